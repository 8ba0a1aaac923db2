/*
 * Maps the SupercoverStoredObject model onto a Realm table with six persisted columns: a required
 * integer primary key id, a nullable labelTitle string, three single links (image, record, theme)
 * and one list of links (links). Each instance of the proxy reads and writes one row, using the
 * column keys in the shared column-info object. Static helpers move data into the table in three
 * ways: building proxies from JSON or a JSON stream, copying or updating unmanaged object graphs
 * through a cache keyed by source object, and bulk inserts that write native rows and return
 * object keys. Nested objects are handed to the proxies of their own classes, and every helper
 * records an object in its cache before it follows that object's links, so shared or cyclic
 * references resolve to one row. createDetachedCopy reverses the direction and builds unmanaged
 * copies down to a given depth.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ru.fenroria.news.lib.news.data.storage.entities.details.LinkedNewsStoredObject;
import ru.fenroria.news.lib.news.data.storage.entities.details.PhotoStoredObject;
import ru.fenroria.news.lib.news.data.storage.entities.details.SupercoverRecordStoredObject;
import ru.fenroria.news.lib.news.data.storage.entities.details.SupercoverStoredObject;
import ru.fenroria.news.lib.news.data.storage.entities.details.SupercoverThemeStoredObject;

/**
 * Row-backed subclass of the model. Every realmGet$ and realmSet$ override works on the row held
 * in proxyState instead of on Java fields, so a proxy is only usable once
 * realm$injectObjectContext has filled columnInfo and proxyState.
 */
public class ru_fenroria_news_lib_news_data_storage_entities_details_SupercoverStoredObjectRealmProxy extends SupercoverStoredObject
    implements RealmObjectProxy {

  private static final String NO_ALIAS = "";
  /**
   * Built once when the class loads. The property order and types here must match the column
   * lookups in SupercoverStoredObjectColumnInfo.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Column keys for this object's table, taken from the thread's object context when the instance
   * is created. All getters and setters index the row through it.
   */
  private SupercoverStoredObjectColumnInfo columnInfo;
  /**
   * Holds the realm, the row, the accept-default-value flag and the excluded field names for this
   * instance. The constructor calls setConstructionFinished on it, so it must already be set when
   * the constructor body runs.
   */
  private ProxyState<SupercoverStoredObject> proxyState;
  /**
   * Lazily created view of the links list column. It is reused on later reads because it wraps the
   * live native list and not a snapshot.
   */
  private RealmList<LinkedNewsStoredObject> linksRealmList;

  /**
   * Package-private, so instances come only from the static helpers below. Each of them sets
   * BaseRealm.objectContext just before `new` and clears it afterwards. Marking construction
   * finished is what switches every setter from its default-value path to its normal, validated
   * write path.
   */
  ru_fenroria_news_lib_news_data_storage_entities_details_SupercoverStoredObjectRealmProxy() {
    proxyState.setConstructionFinished();
  }

  /**
   * Copies the realm, row, column info, default-value flag and excluded fields out of the
   * thread-local context into a new ProxyState. Without that context (for example a bare `new`
   * with nothing set), the row and realm would be null and every accessor would fail.
   */
  @Override
  public void realm$injectObjectContext() {
    // Guards against running twice for the same instance, which would replace its state with
    // whatever the thread-local context holds by then.
    if (this.proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (SupercoverStoredObjectColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<SupercoverStoredObject>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  @SuppressWarnings("cast")
  @Override
  public long realmGet$id() {
    // checkIfValid throws if the realm is closed or used from the wrong thread, before any row
    // access. Every getter below starts the same way.
    proxyState.getRealm$realm().checkIfValid();
    return (long) proxyState.getRow$realm().getLong(columnInfo.idIndex);
  }

  /**
   * id is the primary key. It is fixed when the row is created, by createObjectInternal,
   * OsObjectBuilder or createRowWithPrimaryKey, and never through this setter.
   */
  @Override
  public void realmSet$id(long value) {
    // During construction the call is ignored, so initializers in the model that assign id do not
    // fail while the proxy is being built.
    if (proxyState.isUnderConstruction()) {
      // default value of the primary key field.
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    // After construction, any attempt to change the key throws, even if the new value equals the
    // current one.
    throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
  }

  @SuppressWarnings("cast")
  @Override
  public PhotoStoredObject realmGet$image() {
    proxyState.getRealm$realm().checkIfValid();
    // An unset link reads as null and not as an empty PhotoStoredObject.
    if (proxyState.getRow$realm().isNullLink(columnInfo.imageIndex)) {
      return null;
    }
    // Builds a proxy for the linked row in the same realm. The false and the empty list are passed
    // so that no default values are applied while that proxy is being created.
    return proxyState.getRealm$realm().get(PhotoStoredObject.class, proxyState.getRow$realm().getLink(columnInfo.imageIndex), false, Collections.<String>emptyList());
  }

  /**
   * Has two paths. During construction, a default value from the model is applied only if defaults
   * are accepted and "image" is not an excluded field. Afterwards, a normal validated write on the
   * row.
   */
  @Override
  public void realmSet$image(PhotoStoredObject value) {
    if (proxyState.isUnderConstruction()) {
      // Proxies built by newProxyInstance and by the JSON and copy helpers set this flag to false,
      // so defaults from the model never create extra rows for them.
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      // Fields that the JSON import is about to fill are excluded here, so their defaults are not
      // written first and then overwritten.
      if (proxyState.getExcludeFields$realm().contains("image")) {
        return;
      }
      // An unmanaged default value is copied in with copyToRealm, not copyToRealmOrUpdate. record
      // and theme below use copyToRealmOrUpdate instead.
      if (value != null && !RealmObject.isManaged(value)) {
        value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.nullifyLink(columnInfo.imageIndex);
      } else {
        proxyState.checkValidObject(value);
        // checkValidObject rejects objects from another realm or invalid ones before the link is
        // written.
        row.getTable().setLink(columnInfo.imageIndex, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
      }
      return;
    }

    // Normal path: both clearing and setting the link require a valid realm first.
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().nullifyLink(columnInfo.imageIndex);
      return;
    }
    proxyState.checkValidObject(value);
    // The link stores the object key of the target row, so value must be a managed proxy by this
    // point. checkValidObject enforces that.
    proxyState.getRow$realm().setLink(columnInfo.imageIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
  }

  /**
   * Returns null when the column holds null, since labelTitle is declared nullable in the schema.
   */
  @SuppressWarnings("cast")
  @Override
  public String realmGet$labelTitle() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.labelTitleIndex);
  }

  /**
   * Writes null with setNull, not as an empty string, so null and "" stay different values in the
   * column.
   */
  @Override
  public void realmSet$labelTitle(String value) {
    // During construction only the accept-default-value flag is checked before the model's default
    // is stored.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      // During construction the write goes through the row's table with the row's object key.
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.labelTitleIndex, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.labelTitleIndex, row.getObjectKey(), value, true);
      }
      return;
    }

    // Normal path: validate the realm, then write either null or the string to the current row.
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.labelTitleIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.labelTitleIndex, value);
  }

  /**
   * Returns a managed list. Adding to or removing from it changes the stored links directly,
   * without a separate setter call.
   */
  @SuppressWarnings("cast")
  @Override
  public RealmList<LinkedNewsStoredObject> realmGet$links() {
    // The cached list is returned only after the validity check, so a closed realm still throws
    // here.
    proxyState.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (linksRealmList != null) {
      return linksRealmList;
    } else {
      // getModelList gives the native list bound to this row's links column. The RealmList built
      // on it is stored in linksRealmList for later calls.
      OsList osList = proxyState.getRow$realm().getModelList(columnInfo.linksIndex);
      linksRealmList = new RealmList<LinkedNewsStoredObject>(LinkedNewsStoredObject.class, osList, proxyState.getRealm$realm());
      return linksRealmList;
    }
  }

  /**
   * Replaces the stored links with the elements of value. A null value leaves the list empty,
   * since a list column itself is never null.
   */
  @Override
  public void realmSet$links(RealmList<LinkedNewsStoredObject> value) {
    // Unlike the single-link setters, the construction path does not return after preparing value.
    // It falls through to the normal write below.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("links")) {
        return;
      }
      // An unmanaged list is rebuilt element by element. Managed items and null items are kept as
      // they are, and other items are copied with copyToRealm so every element has a row key
      // before it is linked.
      if (value != null && !value.isManaged()) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        final RealmList<LinkedNewsStoredObject> original = value;
        value = new RealmList<LinkedNewsStoredObject>();
        for (LinkedNewsStoredObject item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.copyToRealm(item));
          }
        }
      }
    }

    // From here on the two paths are the same: validate and write the native list.
    proxyState.getRealm$realm().checkIfValid();
    OsList osList = proxyState.getRow$realm().getModelList(columnInfo.linksIndex);
    // With equal sizes each slot is overwritten in place. For example, an old list [A,B] and a new
    // one [C,A] become [C,A] through two setRow calls, without first removing everything.
    if (value != null && value.size() == osList.size()) {
      // For lists with equal sizes, set each value into the respective index
      int objects = value.size();
      // Each element is checked before it is written. An invalid element at index i throws after
      // slots 0..i-1 have already been replaced.
      for (int i = 0; i < objects; i++) {
        RealmModel linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    } else {
      // With different sizes, or a null value, the list is cleared and then refilled in order. For
      // a null value it simply ends up empty.
      osList.removeAll();
      if (value == null) {
        return;
      }
      // Otherwise, insert them
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        RealmModel linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    }
  }

  /**
   * Same pattern as realmGet$image: null for an unset link, otherwise a proxy for the linked
   * SupercoverRecordStoredObject row.
   */
  @SuppressWarnings("cast")
  @Override
  public SupercoverRecordStoredObject realmGet$record() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNullLink(columnInfo.recordIndex)) {
      return null;
    }
    return proxyState.getRealm$realm().get(SupercoverRecordStoredObject.class, proxyState.getRow$realm().getLink(columnInfo.recordIndex), false, Collections.<String>emptyList());
  }

  /**
   * Same two-path logic as realmSet$image, for the "record" column.
   */
  @Override
  public void realmSet$record(SupercoverRecordStoredObject value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("record")) {
        return;
      }
      // Unmanaged defaults go through copyToRealmOrUpdate, so a record whose primary key already
      // exists updates that row and no duplicate is created.
      if (value != null && !RealmObject.isManaged(value)) {
        value = ((Realm) proxyState.getRealm$realm()).copyToRealmOrUpdate(value);
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.nullifyLink(columnInfo.recordIndex);
      } else {
        proxyState.checkValidObject(value);
        row.getTable().setLink(columnInfo.recordIndex, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().nullifyLink(columnInfo.recordIndex);
      return;
    }
    proxyState.checkValidObject(value);
    proxyState.getRow$realm().setLink(columnInfo.recordIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
  }

  /**
   * Returns null for an unset link, otherwise a proxy for the linked theme row.
   */
  @SuppressWarnings("cast")
  @Override
  public SupercoverThemeStoredObject realmGet$theme() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNullLink(columnInfo.themeIndex)) {
      return null;
    }
    return proxyState.getRealm$realm().get(SupercoverThemeStoredObject.class, proxyState.getRow$realm().getLink(columnInfo.themeIndex), false, Collections.<String>emptyList());
  }

  /**
   * Same two-path logic as realmSet$record, for the "theme" column.
   */
  @Override
  public void realmSet$theme(SupercoverThemeStoredObject value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("theme")) {
        return;
      }
      // As for record, an unmanaged default is merged by primary key through copyToRealmOrUpdate.
      if (value != null && !RealmObject.isManaged(value)) {
        value = ((Realm) proxyState.getRealm$realm()).copyToRealmOrUpdate(value);
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.nullifyLink(columnInfo.themeIndex);
      } else {
        proxyState.checkValidObject(value);
        row.getTable().setLink(columnInfo.themeIndex, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().nullifyLink(columnInfo.themeIndex);
      return;
    }
    proxyState.checkValidObject(value);
    proxyState.getRow$realm().setLink(columnInfo.themeIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
  }

  /**
   * Describes the table this proxy expects: six persisted properties and no computed ones, with id
   * as the required integer primary key and labelTitle as a nullable string.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "SupercoverStoredObject", false, 6, 0);
    // The id property is flagged as the primary key and as required. This is why the JSON readers
    // reject a missing or null id.
    builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, true, false, true);
    builder.addPersistedLinkProperty("", "image", RealmFieldType.OBJECT, "PhotoStoredObject");
    // labelTitle is not required, so the column accepts null.
    builder.addPersistedProperty("", "labelTitle", RealmFieldType.STRING, false, false, false);
    // links is a LIST of links to the LinkedNewsStoredObject class, while image, record and theme
    // are single OBJECT links.
    builder.addPersistedLinkProperty("", "links", RealmFieldType.LIST, "LinkedNewsStoredObject");
    builder.addPersistedLinkProperty("", "record", RealmFieldType.OBJECT, "SupercoverRecordStoredObject");
    builder.addPersistedLinkProperty("", "theme", RealmFieldType.OBJECT, "SupercoverThemeStoredObject");
    return builder.build();
  }

  /**
   * Returns the schema built once when the class loaded, so callers get the same instance every
   * time.
   */
  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Resolves this class's column keys from the schema of an open realm. Each realm's schema can
   * assign its own keys.
   */
  public static SupercoverStoredObjectColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new SupercoverStoredObjectColumnInfo(schemaInfo);
  }

  /**
   * The internal class name, also used as the table lookup key in
   * SupercoverStoredObjectColumnInfo.
   */
  public static String getSimpleClassName() {
    return "SupercoverStoredObject";
  }

  /**
   * Exposes the same internal name as a compile-time constant.
   */
  public static final class ClassNameHelper {
    public static final String INTERNAL_CLASS_NAME = "SupercoverStoredObject";
  }

  /**
   * With update set, first looks for an existing row whose id matches json "id" and wraps it.
   * Otherwise it creates a new row keyed by that id. Each field present in json is then written,
   * and nested objects are created or updated by their own proxies with the same update flag. Keys
   * absent from json are left unchanged.
   */
  @SuppressWarnings("cast")
  public static SupercoverStoredObject createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
      boolean update) throws JSONException {
    ru_fenroria_news_lib_news_data_storage_entities_details_SupercoverStoredObjectRealmProxy obj = null;
    // Without update, no lookup is made, and an existing row with the same id is left to
    // createObjectInternal to handle.
    if (update) {
      Table table = realm.getTable(SupercoverStoredObject.class);
      SupercoverStoredObjectColumnInfo columnInfo = (SupercoverStoredObjectColumnInfo) realm.getSchema().getColumnInfo(SupercoverStoredObject.class);
      long pkColumnIndex = columnInfo.idIndex;
      long rowIndex = Table.NO_MATCH;
      // A null "id" skips the lookup, so rowIndex stays NO_MATCH and the code falls through to
      // creating a new object.
      if (!json.isNull("id")) {
        rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("id"));
      }
      if (rowIndex != Table.NO_MATCH) {
        // The proxy constructor reads its row from this thread-local context, so the context is
        // set right before `new` and cleared in finally even if construction throws.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
          // false turns off default values, so initializers in the model do not overwrite fields
          // of the existing row.
          objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(SupercoverStoredObject.class), false, Collections.<String> emptyList());
          obj = new ru_fenroria_news_lib_news_data_storage_entities_details_SupercoverStoredObjectRealmProxy();
        } finally {
          objectContext.clear();
        }
      }
    }

    // Reached when update is false or no row matched. A new row has to be created.
    if (obj == null) {
      // Collects the link fields that json will fill. Passed to createObjectInternal as excluded
      // fields, so the model's defaults for those links are skipped and do not create rows that
      // are then replaced.
      List<String> checkedFields = new ArrayList<String>(4);
      if (json.has("image")) {
        checkedFields.add("image");
      }
      if (json.has("links")) {
        checkedFields.add("links");
      }
      if (json.has("record")) {
        checkedFields.add("record");
      }
      if (json.has("theme")) {
        checkedFields.add("theme");
      }
      // A JSON object with no "id" key is rejected before any row is created. An explicit null id
      // takes the next branch instead.
      if (!json.has("id")) {
        throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
      } else if (json.isNull("id")) {
        // A JSON null id asks for a row keyed by null, and createObjectInternal then decides what
        // happens for the required key.
        obj = (ru_fenroria_news_lib_news_data_storage_entities_details_SupercoverStoredObjectRealmProxy) realm.createObjectInternal(SupercoverStoredObject.class, null, true, checkedFields);
      } else {
        obj = (ru_fenroria_news_lib_news_data_storage_entities_details_SupercoverStoredObjectRealmProxy) realm.createObjectInternal(SupercoverStoredObject.class, json.getLong("id"), true, checkedFields);
      }
    }
    // has() is true for a key set to JSON null, so isNull tells "clear this link" apart from
    // "build this object".
    if (json.has("image")) {
      if (json.isNull("image")) {
        obj.realmSet$image(null);
      } else {
        PhotoStoredObject imageObj = ru_fenroria_news_lib_news_data_storage_entities_details_PhotoStoredObjectRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("image"), update);
        obj.realmSet$image(imageObj);
      }
    }
    if (json.has("labelTitle")) {
      if (json.isNull("labelTitle")) {
        obj.realmSet$labelTitle(null);
      } else {
        obj.realmSet$labelTitle((String) json.getString("labelTitle"));
      }
    }
    if (json.has("links")) {
      if (json.isNull("links")) {
        obj.realmSet$links(null);
      } else {
        // The existing list is cleared before it is refilled, so on update the JSON array replaces
        // the stored links instead of adding to them. An empty array leaves an empty list.
        obj.realmGet$links().clear();
        JSONArray array = json.getJSONArray("links");
        // Each array element is created or updated by the LinkedNewsStoredObject proxy and
        // appended in array order.
        for (int i = 0; i < array.length(); i++) {
          LinkedNewsStoredObject item = ru_fenroria_news_lib_news_data_storage_entities_details_LinkedNewsStoredObjectRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
          obj.realmGet$links().add(item);
        }
      }
    }
    if (json.has("record")) {
      if (json.isNull("record")) {
        obj.realmSet$record(null);
      } else {
        SupercoverRecordStoredObject recordObj = ru_fenroria_news_lib_news_data_storage_entities_details_SupercoverRecordStoredObjectRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("record"), update);
        obj.realmSet$record(recordObj);
      }
    }
    if (json.has("theme")) {
      if (json.isNull("theme")) {
        obj.realmSet$theme(null);
      } else {
        SupercoverThemeStoredObject themeObj = ru_fenroria_news_lib_news_data_storage_entities_details_SupercoverThemeStoredObjectRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("theme"), update);
        obj.realmSet$theme(themeObj);
      }
    }
    // Returns the managed proxy. With update set and an existing id, it is the same row that was
    // there before, now changed.
    return obj;
  }

  /**
   * Reads one JSON object from the stream into an unmanaged SupercoverStoredObject through the
   * model's own setters. Nested objects are read by the proxies of their classes. The result is
   * stored with copyToRealmOrUpdate, so an existing row with the same id is updated.
   */
  @SuppressWarnings("cast")
  @TargetApi(Build.VERSION_CODES.HONEYCOMB)
  public static SupercoverStoredObject createUsingJsonStream(Realm realm, JsonReader reader)
      throws IOException {
    // A plain model object, not a proxy. Its setters only fill Java fields, so nothing touches the
    // realm until the final copy.
    final SupercoverStoredObject obj = new SupercoverStoredObject();
    boolean hasId = false;
    // The reader must be positioned at an object start. Names are handled as they arrive, so
    // fields can appear in any order.
    reader.beginObject();
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (name.equals("id")) {
        // The null token is consumed before the exception is thrown, so the reader is past the
        // value.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
        } else {
          obj.realmSet$id((long) reader.nextLong());
        }
        hasId = true;
      } else if (name.equals("image")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.realmSet$image(null);
        } else {
          PhotoStoredObject imageObj = ru_fenroria_news_lib_news_data_storage_entities_details_PhotoStoredObjectRealmProxy.createUsingJsonStream(realm, reader);
          obj.realmSet$image(imageObj);
        }
      } else if (name.equals("labelTitle")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.realmSet$labelTitle(null);
        } else {
          obj.realmSet$labelTitle((String) reader.nextString());
        }
      } else if (name.equals("links")) {
        // JSON null sets the list field to null. Any other value must be an array, whose items are
        // read one by one.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.realmSet$links(null);
        } else {
          // A fresh unmanaged list is installed first, so realmGet$links below returns it for
          // appending.
          obj.realmSet$links(new RealmList<LinkedNewsStoredObject>());
          reader.beginArray();
          while (reader.hasNext()) {
            LinkedNewsStoredObject item = ru_fenroria_news_lib_news_data_storage_entities_details_LinkedNewsStoredObjectRealmProxy.createUsingJsonStream(realm, reader);
            obj.realmGet$links().add(item);
          }
          reader.endArray();
        }
      } else if (name.equals("record")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.realmSet$record(null);
        } else {
          SupercoverRecordStoredObject recordObj = ru_fenroria_news_lib_news_data_storage_entities_details_SupercoverRecordStoredObjectRealmProxy.createUsingJsonStream(realm, reader);
          obj.realmSet$record(recordObj);
        }
      } else if (name.equals("theme")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.realmSet$theme(null);
        } else {
          SupercoverThemeStoredObject themeObj = ru_fenroria_news_lib_news_data_storage_entities_details_SupercoverThemeStoredObjectRealmProxy.createUsingJsonStream(realm, reader);
          obj.realmSet$theme(themeObj);
        }
      } else {
        // Unknown names are skipped along with their whole value, including nested objects or
        // arrays.
        reader.skipValue();
      }
    }
    reader.endObject();
    // Checked only after the whole object is read, because id may come after the other fields.
    if (!hasId) {
      throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
    }
    // copyToRealmOrUpdate also stores the nested objects read above.
    return realm.copyToRealmOrUpdate(obj);
  }

  /**
   * Entry point for copying a model graph into realm. Objects already managed by this realm are
   * returned as is, cached copies are reused, and otherwise the object is either merged into the
   * row with the same id (update) or copied into a new row (copy).
   */
  public static SupercoverStoredObject copyOrUpdate(Realm realm, SupercoverStoredObjectColumnInfo columnInfo, SupercoverStoredObject object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // Frozen objects are never returned directly and always go through copying.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
      if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
        final BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
        // Managed objects from a realm on another thread are refused outright.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Same thread and same file path: the object already lives here, so it is returned
        // unchanged and no cache entry is made.
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // A hit means this source object was already handled earlier in the same graph, for example as
    // a shared child or as part of a cycle, so its managed counterpart is reused.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (SupercoverStoredObject) cachedRealmObject;
    }

    ru_fenroria_news_lib_news_data_storage_entities_details_SupercoverStoredObjectRealmProxy realmObject = null;
    // When no row has this id, canUpdate turns false and copy runs. copy still gets the original
    // update flag, so nested objects may still be merged by their keys.
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.getTable(SupercoverStoredObject.class);
      long pkColumnIndex = columnInfo.idIndex;
      // The lookup uses the primary key column. The source id is compared with the stored ids and
      // the first match is taken.
      long rowIndex = table.findFirstLong(pkColumnIndex, object.realmGet$id());
      if (rowIndex == Table.NO_MATCH) {
        canUpdate = false;
      } else {
        try {
          // Defaults are turned off while wrapping the existing row, so the model's initializers
          // do not overwrite it.
          objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
          realmObject = new ru_fenroria_news_lib_news_data_storage_entities_details_SupercoverStoredObjectRealmProxy();
          // The existing row is cached before update runs, so a cycle back to this object resolves
          // to this row.
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          objectContext.clear();
        }
      }
    }

    // update rewrites the found row from object. copy creates a new row.
    return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Creates a new row from newObject: the scalar fields first, then the links. Each linked object
   * is taken from the cache or copied or updated by its own proxy.
   */
  public static SupercoverStoredObject copy(Realm realm, SupercoverStoredObjectColumnInfo columnInfo, SupercoverStoredObject newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // A second check of the cache, since copy can also be reached directly and not only through
    // copyOrUpdate.
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (SupercoverStoredObject) cachedRealmObject;
    }

    SupercoverStoredObject realmObjectSource = newObject;
    Table table = realm.getTable(SupercoverStoredObject.class);
    // The builder collects column values so the row is created in one step by createNewObject.
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // Add all non-"object reference" fields
    builder.addInteger(columnInfo.idIndex, realmObjectSource.realmGet$id());
    // id and labelTitle are the only non-link columns, so they are set in the builder before the
    // row exists.
    builder.addString(columnInfo.labelTitleIndex, realmObjectSource.realmGet$labelTitle());

    // Create the underlying object and cache it before setting any object/objectlist references
    ru_fenroria_news_lib_news_data_storage_entities_details_SupercoverStoredObjectRealmProxy realmObject = newProxyInstance(realm, builder.createNewObject());
    // Cached right after the row exists and before any links are followed, so a child that points
    // back to newObject gets this proxy and does not cause endless copying.
    cache.put(newObject, realmObject);

    // The link setters below run on a finished proxy, so they take the normal path and need
    // managed values. That is why children are always taken from the cache or from copyOrUpdate
    // first.
    PhotoStoredObject imageObj = realmObjectSource.realmGet$image();
    if (imageObj == null) {
      realmObject.realmSet$image(null);
    } else {
      PhotoStoredObject cacheimage = (PhotoStoredObject) cache.get(imageObj);
      if (cacheimage != null) {
        realmObject.realmSet$image(cacheimage);
      } else {
        realmObject.realmSet$image(ru_fenroria_news_lib_news_data_storage_entities_details_PhotoStoredObjectRealmProxy.copyOrUpdate(realm, (ru_fenroria_news_lib_news_data_storage_entities_details_PhotoStoredObjectRealmProxy.PhotoStoredObjectColumnInfo) realm.getSchema().getColumnInfo(PhotoStoredObject.class), imageObj, update, cache, flags));
      }
    }

    // A null source list leaves the new row's list empty. No clearing is needed then.
    RealmList<LinkedNewsStoredObject> linksList = realmObjectSource.realmGet$links();
    if (linksList != null) {
      RealmList<LinkedNewsStoredObject> linksRealmList = realmObject.realmGet$links();
      // Clears the managed list before appending, so the stored list ends up holding exactly the
      // source elements.
      linksRealmList.clear();
      // Elements are added in source order. An element seen twice resolves through the cache to
      // the same row both times.
      for (int i = 0; i < linksList.size(); i++) {
        LinkedNewsStoredObject linksItem = linksList.get(i);
        LinkedNewsStoredObject cachelinks = (LinkedNewsStoredObject) cache.get(linksItem);
        if (cachelinks != null) {
          linksRealmList.add(cachelinks);
        } else {
          linksRealmList.add(ru_fenroria_news_lib_news_data_storage_entities_details_LinkedNewsStoredObjectRealmProxy.copyOrUpdate(realm, (ru_fenroria_news_lib_news_data_storage_entities_details_LinkedNewsStoredObjectRealmProxy.LinkedNewsStoredObjectColumnInfo) realm.getSchema().getColumnInfo(LinkedNewsStoredObject.class), linksItem, update, cache, flags));
        }
      }
    }

    // record and theme follow the same cache-or-copy rule as image.
    SupercoverRecordStoredObject recordObj = realmObjectSource.realmGet$record();
    if (recordObj == null) {
      realmObject.realmSet$record(null);
    } else {
      SupercoverRecordStoredObject cacherecord = (SupercoverRecordStoredObject) cache.get(recordObj);
      if (cacherecord != null) {
        realmObject.realmSet$record(cacherecord);
      } else {
        realmObject.realmSet$record(ru_fenroria_news_lib_news_data_storage_entities_details_SupercoverRecordStoredObjectRealmProxy.copyOrUpdate(realm, (io.realm.SupercoverRecordColumnInfo) realm.getSchema().getColumnInfo(SupercoverRecordStoredObject.class), recordObj, update, cache, flags));
      }
    }

    // The theme link is filled last. The row already carries id, labelTitle, image, links and
    // record by this point.
    SupercoverThemeStoredObject themeObj = realmObjectSource.realmGet$theme();
    if (themeObj == null) {
      realmObject.realmSet$theme(null);
    } else {
      SupercoverThemeStoredObject cachetheme = (SupercoverThemeStoredObject) cache.get(themeObj);
      if (cachetheme != null) {
        realmObject.realmSet$theme(cachetheme);
      } else {
        realmObject.realmSet$theme(ru_fenroria_news_lib_news_data_storage_entities_details_SupercoverThemeStoredObjectRealmProxy.copyOrUpdate(realm, (io.realm.SupercoverThemeColumnInfo) realm.getSchema().getColumnInfo(SupercoverThemeStoredObject.class), themeObj, update, cache, flags));
      }
    }
    // Returns the new proxy, which is already stored in the cache under newObject.
    return realmObject;
  }

  /**
   * Writes object straight to native rows without creating proxies and returns its object key.
   * Objects already managed by this realm just return their own key. An id that already exists
   * makes the insert fail.
   */
  public static long insert(Realm realm, SupercoverStoredObject object, Map<RealmModel,Long> cache) {
    // Frozen objects always take the insert path, even when they come from this realm.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
      if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    // The native table pointer is used by the static Table setters below, which skip the checks
    // done by Row.
    Table table = realm.getTable(SupercoverStoredObject.class);
    long tableNativePtr = table.getNativePtr();
    SupercoverStoredObjectColumnInfo columnInfo = (SupercoverStoredObjectColumnInfo) realm.getSchema().getColumnInfo(SupercoverStoredObject.class);
    long pkColumnIndex = columnInfo.idIndex;
    Object primaryKeyValue = object.realmGet$id();
    long rowIndex = Table.NO_MATCH;
    // The check is made on the boxed value of the long id.
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
    }
    // A new row is created with the key value stored at creation.
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
    } else {
      // An existing row with the same id is an error here. insertOrUpdate merges into it instead.
      Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
    }
    // Cached before the children are inserted, so a child linking back to object reuses this key
    // and does not insert it again.
    cache.put(object, rowIndex);

    // Only non-null values are written, because a newly created row already starts with null links
    // and a null labelTitle.
    PhotoStoredObject imageObj = object.realmGet$image();
    if (imageObj != null) {
      Long cacheimage = cache.get(imageObj);
      if (cacheimage == null) {
        cacheimage = ru_fenroria_news_lib_news_data_storage_entities_details_PhotoStoredObjectRealmProxy.insert(realm, imageObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.imageIndex, rowIndex, cacheimage, false);
    }
    // A null labelTitle is left untouched, since the new row already holds null there.
    String realmGet$labelTitle = object.realmGet$labelTitle();
    if (realmGet$labelTitle != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.labelTitleIndex, rowIndex, realmGet$labelTitle, false);
    }

    // Each list element is inserted if it is not in the cache, and its key is appended. A null
    // list leaves the new row's list empty.
    RealmList<LinkedNewsStoredObject> linksList = object.realmGet$links();
    if (linksList != null) {
      // Binds a native list to the links column of the new row.
      OsList linksOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.linksIndex);
      for (LinkedNewsStoredObject linksItem : linksList) {
        Long cacheItemIndexlinks = cache.get(linksItem);
        if (cacheItemIndexlinks == null) {
          cacheItemIndexlinks = ru_fenroria_news_lib_news_data_storage_entities_details_LinkedNewsStoredObjectRealmProxy.insert(realm, linksItem, cache);
        }
        linksOsList.addRow(cacheItemIndexlinks);
      }
    }

    // record and theme follow the same cache-or-insert rule as image.
    SupercoverRecordStoredObject recordObj = object.realmGet$record();
    if (recordObj != null) {
      Long cacherecord = cache.get(recordObj);
      if (cacherecord == null) {
        cacherecord = ru_fenroria_news_lib_news_data_storage_entities_details_SupercoverRecordStoredObjectRealmProxy.insert(realm, recordObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.recordIndex, rowIndex, cacherecord, false);
    }

    SupercoverThemeStoredObject themeObj = object.realmGet$theme();
    if (themeObj != null) {
      Long cachetheme = cache.get(themeObj);
      if (cachetheme == null) {
        cachetheme = ru_fenroria_news_lib_news_data_storage_entities_details_SupercoverThemeStoredObjectRealmProxy.insert(realm, themeObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.themeIndex, rowIndex, cachetheme, false);
    }
    // Returns the key of the row just created.
    return rowIndex;
  }

  /**
   * Bulk version of insert. Column info and the table pointer are fetched once for the whole
   * iterator. Every element must be a SupercoverStoredObject, because each is cast without a
   * check.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
    Table table = realm.getTable(SupercoverStoredObject.class);
    long tableNativePtr = table.getNativePtr();
    SupercoverStoredObjectColumnInfo columnInfo = (SupercoverStoredObjectColumnInfo) realm.getSchema().getColumnInfo(SupercoverStoredObject.class);
    long pkColumnIndex = columnInfo.idIndex;
    SupercoverStoredObject object = null;
    while (objects.hasNext()) {
      object = (SupercoverStoredObject) objects.next();
      // Objects already in the cache were inserted earlier in this call, for example as a child of
      // another element, so they are skipped.
      if(cache.containsKey(object)) {
        continue;
      }
      // Objects managed by this realm are only given a cache entry with their own key. Nothing is
      // written for them.
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
        continue;
      }
      // From here on each element is handled the same way as in the single insert: find by id,
      // fail on a duplicate, create the row, cache it, then write its fields.
      Object primaryKeyValue = object.realmGet$id();
      long rowIndex = Table.NO_MATCH;
      if (primaryKeyValue != null) {
        rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
      }
      if (rowIndex == Table.NO_MATCH) {
        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
      } else {
        // A duplicate id stops the whole batch at this element. Rows written for earlier elements
        // are not undone here.
        Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
      }
      // Cached before the links are followed, for the same cycle reason as in the single insert.
      cache.put(object, rowIndex);
      PhotoStoredObject imageObj = object.realmGet$image();
      if (imageObj != null) {
        Long cacheimage = cache.get(imageObj);
        if (cacheimage == null) {
          cacheimage = ru_fenroria_news_lib_news_data_storage_entities_details_PhotoStoredObjectRealmProxy.insert(realm, imageObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.imageIndex, rowIndex, cacheimage, false);
      }
      String realmGet$labelTitle = object.realmGet$labelTitle();
      if (realmGet$labelTitle != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.labelTitleIndex, rowIndex, realmGet$labelTitle, false);
      }

      RealmList<LinkedNewsStoredObject> linksList = object.realmGet$links();
      if (linksList != null) {
        OsList linksOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.linksIndex);
        for (LinkedNewsStoredObject linksItem : linksList) {
          Long cacheItemIndexlinks = cache.get(linksItem);
          if (cacheItemIndexlinks == null) {
            cacheItemIndexlinks = ru_fenroria_news_lib_news_data_storage_entities_details_LinkedNewsStoredObjectRealmProxy.insert(realm, linksItem, cache);
          }
          linksOsList.addRow(cacheItemIndexlinks);
        }
      }

      SupercoverRecordStoredObject recordObj = object.realmGet$record();
      if (recordObj != null) {
        Long cacherecord = cache.get(recordObj);
        if (cacherecord == null) {
          cacherecord = ru_fenroria_news_lib_news_data_storage_entities_details_SupercoverRecordStoredObjectRealmProxy.insert(realm, recordObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.recordIndex, rowIndex, cacherecord, false);
      }

      SupercoverThemeStoredObject themeObj = object.realmGet$theme();
      if (themeObj != null) {
        Long cachetheme = cache.get(themeObj);
        if (cachetheme == null) {
          cachetheme = ru_fenroria_news_lib_news_data_storage_entities_details_SupercoverThemeStoredObjectRealmProxy.insert(realm, themeObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.themeIndex, rowIndex, cachetheme, false);
      }
    }
  }

  /**
   * Like insert, but an existing row with the same id is reused and overwritten. Every column is
   * written, so null fields in object clear the stored values and the row ends up matching object
   * exactly.
   */
  public static long insertOrUpdate(Realm realm, SupercoverStoredObject object, Map<RealmModel,Long> cache) {
    // Frozen objects always take the write path below, even when they come from this realm.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
      if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(SupercoverStoredObject.class);
    long tableNativePtr = table.getNativePtr();
    SupercoverStoredObjectColumnInfo columnInfo = (SupercoverStoredObjectColumnInfo) realm.getSchema().getColumnInfo(SupercoverStoredObject.class);
    long pkColumnIndex = columnInfo.idIndex;
    long rowIndex = Table.NO_MATCH;
    Object primaryKeyValue = object.realmGet$id();
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
    }
    // A row is created only if the id is new. Otherwise rowIndex keeps the existing row and its
    // fields are overwritten below.
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
    }
    // Cached before the children, so cyclic references resolve to this row.
    cache.put(object, rowIndex);

    PhotoStoredObject imageObj = object.realmGet$image();
    if (imageObj != null) {
      Long cacheimage = cache.get(imageObj);
      if (cacheimage == null) {
        cacheimage = ru_fenroria_news_lib_news_data_storage_entities_details_PhotoStoredObjectRealmProxy.insertOrUpdate(realm, imageObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.imageIndex, rowIndex, cacheimage, false);
    } else {
      // A null image clears the stored link. insert skips this step because its rows are always
      // new.
      Table.nativeNullifyLink(tableNativePtr, columnInfo.imageIndex, rowIndex);
    }
    String realmGet$labelTitle = object.realmGet$labelTitle();
    if (realmGet$labelTitle != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.labelTitleIndex, rowIndex, realmGet$labelTitle, false);
    } else {
      // A null labelTitle is written explicitly as null, replacing any stored title.
      Table.nativeSetNull(tableNativePtr, columnInfo.labelTitleIndex, rowIndex, false);
    }

    // Unlike insert, the native list is always opened, because a reused row may already hold links
    // that must be replaced or removed.
    OsList linksOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.linksIndex);
    RealmList<LinkedNewsStoredObject> linksList = object.realmGet$links();
    // With equal sizes the slots are overwritten in place. For example, stored [A,B] and new [B,C]
    // give setRow(0,B) and setRow(1,C).
    if (linksList != null && linksList.size() == linksOsList.size()) {
      int objectsCount = linksList.size();
      for (int i = 0; i < objectsCount; i++) {
        LinkedNewsStoredObject linksItem = linksList.get(i);
        Long cacheItemIndexlinks = cache.get(linksItem);
        if (cacheItemIndexlinks == null) {
          cacheItemIndexlinks = ru_fenroria_news_lib_news_data_storage_entities_details_LinkedNewsStoredObjectRealmProxy.insertOrUpdate(realm, linksItem, cache);
        }
        linksOsList.setRow(i, cacheItemIndexlinks);
      }
    } else {
      // With different sizes, or a null list, everything is removed first. A null list leaves the
      // stored list empty.
      linksOsList.removeAll();
      if (linksList != null) {
        for (LinkedNewsStoredObject linksItem : linksList) {
          Long cacheItemIndexlinks = cache.get(linksItem);
          if (cacheItemIndexlinks == null) {
            cacheItemIndexlinks = ru_fenroria_news_lib_news_data_storage_entities_details_LinkedNewsStoredObjectRealmProxy.insertOrUpdate(realm, linksItem, cache);
          }
          linksOsList.addRow(cacheItemIndexlinks);
        }
      }
    }

    // record and theme are set from the cache or by insertOrUpdate, or cleared when null.
    SupercoverRecordStoredObject recordObj = object.realmGet$record();
    if (recordObj != null) {
      Long cacherecord = cache.get(recordObj);
      if (cacherecord == null) {
        cacherecord = ru_fenroria_news_lib_news_data_storage_entities_details_SupercoverRecordStoredObjectRealmProxy.insertOrUpdate(realm, recordObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.recordIndex, rowIndex, cacherecord, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.recordIndex, rowIndex);
    }

    SupercoverThemeStoredObject themeObj = object.realmGet$theme();
    if (themeObj != null) {
      Long cachetheme = cache.get(themeObj);
      if (cachetheme == null) {
        cachetheme = ru_fenroria_news_lib_news_data_storage_entities_details_SupercoverThemeStoredObjectRealmProxy.insertOrUpdate(realm, themeObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.themeIndex, rowIndex, cachetheme, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.themeIndex, rowIndex);
    }
    return rowIndex;
  }

  /**
   * Bulk version of insertOrUpdate, with the same per-element steps. Column info and the table
   * pointer are fetched once for all elements.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
    Table table = realm.getTable(SupercoverStoredObject.class);
    long tableNativePtr = table.getNativePtr();
    SupercoverStoredObjectColumnInfo columnInfo = (SupercoverStoredObjectColumnInfo) realm.getSchema().getColumnInfo(SupercoverStoredObject.class);
    long pkColumnIndex = columnInfo.idIndex;
    SupercoverStoredObject object = null;
    while (objects.hasNext()) {
      object = (SupercoverStoredObject) objects.next();
      // Elements already handled in this call, directly or as someone's child, are skipped.
      if(cache.containsKey(object)) {
        continue;
      }
      // Objects managed by this realm only get a cache entry with their existing key.
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
        continue;
      }
      long rowIndex = Table.NO_MATCH;
      Object primaryKeyValue = object.realmGet$id();
      if (primaryKeyValue != null) {
        rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
      }
      // No duplicate error here: a matching row is reused and overwritten.
      if (rowIndex == Table.NO_MATCH) {
        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
      }
      // Cached before following links, so an element reached again as a child later in the loop is
      // skipped or reused.
      cache.put(object, rowIndex);
      PhotoStoredObject imageObj = object.realmGet$image();
      if (imageObj != null) {
        Long cacheimage = cache.get(imageObj);
        if (cacheimage == null) {
          cacheimage = ru_fenroria_news_lib_news_data_storage_entities_details_PhotoStoredObjectRealmProxy.insertOrUpdate(realm, imageObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.imageIndex, rowIndex, cacheimage, false);
      } else {
        // A missing image clears any link the reused row had.
        Table.nativeNullifyLink(tableNativePtr, columnInfo.imageIndex, rowIndex);
      }
      String realmGet$labelTitle = object.realmGet$labelTitle();
      if (realmGet$labelTitle != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.labelTitleIndex, rowIndex, realmGet$labelTitle, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.labelTitleIndex, rowIndex, false);
      }

      OsList linksOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.linksIndex);
      RealmList<LinkedNewsStoredObject> linksList = object.realmGet$links();
      // Same in-place update versus clear-and-refill rule for the links list as in the single
      // insertOrUpdate.
      if (linksList != null && linksList.size() == linksOsList.size()) {
        int objectsCount = linksList.size();
        for (int i = 0; i < objectsCount; i++) {
          LinkedNewsStoredObject linksItem = linksList.get(i);
          Long cacheItemIndexlinks = cache.get(linksItem);
          if (cacheItemIndexlinks == null) {
            cacheItemIndexlinks = ru_fenroria_news_lib_news_data_storage_entities_details_LinkedNewsStoredObjectRealmProxy.insertOrUpdate(realm, linksItem, cache);
          }
          linksOsList.setRow(i, cacheItemIndexlinks);
        }
      } else {
        // Clearing first means a shorter, longer or null list replaces whatever the row held.
        linksOsList.removeAll();
        if (linksList != null) {
          for (LinkedNewsStoredObject linksItem : linksList) {
            Long cacheItemIndexlinks = cache.get(linksItem);
            if (cacheItemIndexlinks == null) {
              cacheItemIndexlinks = ru_fenroria_news_lib_news_data_storage_entities_details_LinkedNewsStoredObjectRealmProxy.insertOrUpdate(realm, linksItem, cache);
            }
            linksOsList.addRow(cacheItemIndexlinks);
          }
        }
      }

      SupercoverRecordStoredObject recordObj = object.realmGet$record();
      if (recordObj != null) {
        Long cacherecord = cache.get(recordObj);
        if (cacherecord == null) {
          cacherecord = ru_fenroria_news_lib_news_data_storage_entities_details_SupercoverRecordStoredObjectRealmProxy.insertOrUpdate(realm, recordObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.recordIndex, rowIndex, cacherecord, false);
      } else {
        Table.nativeNullifyLink(tableNativePtr, columnInfo.recordIndex, rowIndex);
      }

      SupercoverThemeStoredObject themeObj = object.realmGet$theme();
      if (themeObj != null) {
        Long cachetheme = cache.get(themeObj);
        if (cachetheme == null) {
          cachetheme = ru_fenroria_news_lib_news_data_storage_entities_details_SupercoverThemeStoredObjectRealmProxy.insertOrUpdate(realm, themeObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.themeIndex, rowIndex, cachetheme, false);
      } else {
        Table.nativeNullifyLink(tableNativePtr, columnInfo.themeIndex, rowIndex);
      }
    }
  }

  /**
   * Builds an unmanaged copy of realmObject down to maxDepth levels of links. Objects reached at
   * depth maxDepth+1 become null. cache maps each managed object to its copy and the smallest
   * depth at which it was copied, so shared objects are copied once.
   */
  public static SupercoverStoredObject createDetachedCopy(SupercoverStoredObject realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
    // A null source, or a depth past the limit, yields null. This is what cuts single links off at
    // the limit.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    // A cached copy can be reused as is only if it was built at the same or a smaller depth, which
    // means at least as many of its levels were filled.
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    SupercoverStoredObject unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new SupercoverStoredObject();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Example: copied first at depth 2 with maxDepth 3, then reached again at depth 1. Since 1 <
      // 2 it is refilled below and keeps one more level of links.
      if (currentDepth >= cachedObject.minDepth) {
        return (SupercoverStoredObject)cachedObject.object;
      }
      // The same unmanaged instance is refilled, so other copies that already point to it see the
      // deeper data.
      unmanagedObject = (SupercoverStoredObject) cachedObject.object;
      // Records the new smaller depth so later visits at depth 1 or more reuse it.
      cachedObject.minDepth = currentDepth;
    }
    SupercoverStoredObject unmanagedCopy = unmanagedObject;
    SupercoverStoredObject realmSource = realmObject;
    // The source's realm, read from its proxy state. The source must therefore be a managed proxy.
    Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

    // Deep copy of id
    unmanagedCopy.realmSet$id(realmSource.realmGet$id());

    // Deep copy of image
    unmanagedCopy.realmSet$image(ru_fenroria_news_lib_news_data_storage_entities_details_PhotoStoredObjectRealmProxy.createDetachedCopy(realmSource.realmGet$image(), currentDepth + 1, maxDepth, cache));

    // Deep copy of labelTitle
    unmanagedCopy.realmSet$labelTitle(realmSource.realmGet$labelTitle());

    // Deep copy of links
    if (currentDepth == maxDepth) {
      // At the depth limit the list is set to null instead of to an empty list. Single links below
      // reach depth maxDepth+1 and become null too. With maxDepth 0, only id and labelTitle are
      // kept.
      unmanagedCopy.realmSet$links(null);
    } else {
      // Below the limit every element is copied at the next depth. The list is attached to the
      // copy before it is filled.
      RealmList<LinkedNewsStoredObject> managedlinksList = realmSource.realmGet$links();
      RealmList<LinkedNewsStoredObject> unmanagedlinksList = new RealmList<LinkedNewsStoredObject>();
      unmanagedCopy.realmSet$links(unmanagedlinksList);
      // All elements share nextDepth, so each child gets the same remaining budget.
      int nextDepth = currentDepth + 1;
      int size = managedlinksList.size();
      for (int i = 0; i < size; i++) {
        // A child already copied at a shallow enough depth comes back from the cache. The copy's
        // list can therefore hold the same instance more than once if the source does.
        LinkedNewsStoredObject item = ru_fenroria_news_lib_news_data_storage_entities_details_LinkedNewsStoredObjectRealmProxy.createDetachedCopy(managedlinksList.get(i), nextDepth, maxDepth, cache);
        unmanagedlinksList.add(item);
      }
    }

    // Deep copy of record
    unmanagedCopy.realmSet$record(ru_fenroria_news_lib_news_data_storage_entities_details_SupercoverRecordStoredObjectRealmProxy.createDetachedCopy(realmSource.realmGet$record(), currentDepth + 1, maxDepth, cache));

    // Deep copy of theme
    unmanagedCopy.realmSet$theme(ru_fenroria_news_lib_news_data_storage_entities_details_SupercoverThemeStoredObjectRealmProxy.createDetachedCopy(realmSource.realmGet$theme(), currentDepth + 1, maxDepth, cache));

    // Returns the copy, which is also stored in cache with its depth.
    return unmanagedObject;
  }

  /**
   * Wraps an existing row in a new proxy. Defaults are off and no fields are excluded, so building
   * the proxy never writes the row.
   */
  static ru_fenroria_news_lib_news_data_storage_entities_details_SupercoverStoredObjectRealmProxy newProxyInstance(BaseRealm realm, Row row) {
    // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The context must be set before `new`, since the constructor reads it through
    // realm$injectObjectContext.
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(SupercoverStoredObject.class), false, Collections.<String>emptyList());
    ru_fenroria_news_lib_news_data_storage_entities_details_SupercoverStoredObjectRealmProxy obj = new ru_fenroria_news_lib_news_data_storage_entities_details_SupercoverStoredObjectRealmProxy();
    // Cleared right after, so a later construction on this thread does not pick up this row. This
    // is not in a finally block, so the context stays set if the constructor throws.
    objectContext.clear();
    return obj;
  }

  /**
   * Overwrites every column of the row behind realmObject with newObject's values, in a single
   * updateExistingTopLevelObject call. A null link in newObject clears the stored link, and a null
   * list writes an empty list.
   */
  static SupercoverStoredObject update(Realm realm, SupercoverStoredObjectColumnInfo columnInfo, SupercoverStoredObject realmObject, SupercoverStoredObject newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    SupercoverStoredObject realmObjectSource = newObject;
    Table table = realm.getTable(SupercoverStoredObject.class);
    // All values are gathered in the builder first. Children that are not in the cache are copied
    // or updated into realm while this happens.
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    // id is included so the builder can find the row to update. It equals the stored key, since
    // copyOrUpdate found the row by this id.
    builder.addInteger(columnInfo.idIndex, realmObjectSource.realmGet$id());

    PhotoStoredObject imageObj = realmObjectSource.realmGet$image();
    if (imageObj == null) {
      // addNull clears the stored image link when the new object has none.
      builder.addNull(columnInfo.imageIndex);
    } else {
      PhotoStoredObject cacheimage = (PhotoStoredObject) cache.get(imageObj);
      if (cacheimage != null) {
        builder.addObject(columnInfo.imageIndex, cacheimage);
      } else {
        builder.addObject(columnInfo.imageIndex, ru_fenroria_news_lib_news_data_storage_entities_details_PhotoStoredObjectRealmProxy.copyOrUpdate(realm, (ru_fenroria_news_lib_news_data_storage_entities_details_PhotoStoredObjectRealmProxy.PhotoStoredObjectColumnInfo) realm.getSchema().getColumnInfo(PhotoStoredObject.class), imageObj, true, cache, flags));
      }
    }
    // A null labelTitle is passed on too, clearing any stored title.
    builder.addString(columnInfo.labelTitleIndex, realmObjectSource.realmGet$labelTitle());

    // The new list is built as managed children first, then handed to the builder as a whole. It
    // replaces the stored list.
    RealmList<LinkedNewsStoredObject> linksList = realmObjectSource.realmGet$links();
    if (linksList != null) {
      RealmList<LinkedNewsStoredObject> linksManagedCopy = new RealmList<LinkedNewsStoredObject>();
      for (int i = 0; i < linksList.size(); i++) {
        LinkedNewsStoredObject linksItem = linksList.get(i);
        LinkedNewsStoredObject cachelinks = (LinkedNewsStoredObject) cache.get(linksItem);
        if (cachelinks != null) {
          linksManagedCopy.add(cachelinks);
        } else {
          linksManagedCopy.add(ru_fenroria_news_lib_news_data_storage_entities_details_LinkedNewsStoredObjectRealmProxy.copyOrUpdate(realm, (ru_fenroria_news_lib_news_data_storage_entities_details_LinkedNewsStoredObjectRealmProxy.LinkedNewsStoredObjectColumnInfo) realm.getSchema().getColumnInfo(LinkedNewsStoredObject.class), linksItem, true, cache, flags));
        }
      }
      // The builder receives the full list, so the stored list ends up holding exactly these
      // elements in this order.
      builder.addObjectList(columnInfo.linksIndex, linksManagedCopy);
    } else {
      // A null source list is written as an empty list, removing all stored links.
      builder.addObjectList(columnInfo.linksIndex, new RealmList<LinkedNewsStoredObject>());
    }

    SupercoverRecordStoredObject recordObj = realmObjectSource.realmGet$record();
    if (recordObj == null) {
      builder.addNull(columnInfo.recordIndex);
    } else {
      SupercoverRecordStoredObject cacherecord = (SupercoverRecordStoredObject) cache.get(recordObj);
      if (cacherecord != null) {
        builder.addObject(columnInfo.recordIndex, cacherecord);
      } else {
        builder.addObject(columnInfo.recordIndex, ru_fenroria_news_lib_news_data_storage_entities_details_SupercoverRecordStoredObjectRealmProxy.copyOrUpdate(realm, (io.realm.SupercoverRecordColumnInfo) realm.getSchema().getColumnInfo(SupercoverRecordStoredObject.class), recordObj, true, cache, flags));
      }
    }

    SupercoverThemeStoredObject themeObj = realmObjectSource.realmGet$theme();
    if (themeObj == null) {
      builder.addNull(columnInfo.themeIndex);
    } else {
      SupercoverThemeStoredObject cachetheme = (SupercoverThemeStoredObject) cache.get(themeObj);
      if (cachetheme != null) {
        builder.addObject(columnInfo.themeIndex, cachetheme);
      } else {
        builder.addObject(columnInfo.themeIndex, ru_fenroria_news_lib_news_data_storage_entities_details_SupercoverThemeStoredObjectRealmProxy.copyOrUpdate(realm, (io.realm.SupercoverThemeColumnInfo) realm.getSchema().getColumnInfo(SupercoverThemeStoredObject.class), themeObj, true, cache, flags));
      }
    }

    // Applies the collected values to the existing row with the same primary key.
    builder.updateExistingTopLevelObject();
    // Returns the proxy that copyOrUpdate built for the existing row and already put in the cache.
    return realmObject;
  }

  /**
   * Describes the row in a fixed format, for example "SupercoverStoredObject =
   * proxy[{id:7},{image:null},{labelTitle:null},{links:RealmList<LinkedNewsStoredObject>[0]},{record:null},{theme:null}]".
   */
  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    // Deleted or closed objects give a fixed text instead of throwing from the getters.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("SupercoverStoredObject = proxy[");
    stringBuilder.append("{id:");
    stringBuilder.append(realmGet$id());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{image:");
    // Linked objects are shown only by class name or "null", so printing never walks the object
    // graph.
    stringBuilder.append(realmGet$image() != null ? "PhotoStoredObject" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{labelTitle:");
    stringBuilder.append(realmGet$labelTitle() != null ? realmGet$labelTitle() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{links:");
    // The links list is shown only by its size.
    stringBuilder.append("RealmList<LinkedNewsStoredObject>[").append(realmGet$links().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{record:");
    stringBuilder.append(realmGet$record() != null ? "SupercoverRecordStoredObject" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{theme:");
    stringBuilder.append(realmGet$theme() != null ? "SupercoverThemeStoredObject" : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Gives the static helpers access to this proxy's realm and row.
   */
  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  /**
   * Hashes the realm path, table name and object key, which are the same values equals compares,
   * except for the frozen state and version.
   */
  @Override
  public int hashCode() {
    // Each call reads the realm and row, so this requires a proxy whose state was injected.
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long rowIndex = proxyState.getRow$realm().getObjectKey();

    // Standard 17/31 mixing. Two proxies for the same row in the same file get the same hash.
    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit key into an int. For key 5 the result is 5, and for key 4294967297 (2^32+1)
    // the XOR gives 2^32, which casts to 0.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Two proxies are equal when they refer to the same row, in the same file, at the same frozen
   * state and the same realm version. Equal field values alone are not enough.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Only objects of exactly this proxy class can be equal, so an unmanaged
    // SupercoverStoredObject never equals a proxy.
    if (o == null || getClass() != o.getClass()) return false;
    ru_fenroria_news_lib_news_data_storage_entities_details_SupercoverStoredObjectRealmProxy aSupercoverStoredObject = (ru_fenroria_news_lib_news_data_storage_entities_details_SupercoverStoredObjectRealmProxy)o;

    BaseRealm otherRealm = aSupercoverStoredObject.proxyState.getRealm$realm();
    BaseRealm thisRealm = proxyState.getRealm$realm();
    String path1 = thisRealm.getPath();
    String path2 = otherRealm.getPath();
    // Paths are compared null-safely. Both null counts as a match.
    if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
    // A frozen and a live view of the same row are not equal.
    if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
    // Proxies read at different realm versions are not equal, even for the same row.
    if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
      return false;
    }

    // Table names are compared null-safely, like the paths.
    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aSupercoverStoredObject.proxyState.getRow$realm().getTable().getName();
    if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

    // Finally the rows must have the same object key.
    if (proxyState.getRow$realm().getObjectKey() != aSupercoverStoredObject.proxyState.getRow$realm().getObjectKey()) {
      return false;
    }

    return true;
  }

  /**
   * Holds the column key of each of the six properties for one realm's schema. Proxies share an
   * instance through the object context and index rows with these keys.
   */
  static final class SupercoverStoredObjectColumnInfo extends ColumnInfo {
    long idIndex;
    long imageIndex;
    long labelTitleIndex;
    long linksIndex;
    long recordIndex;
    long themeIndex;

    /**
     * Looks up each property by name in the "SupercoverStoredObject" schema of the given realm.
     */
    SupercoverStoredObjectColumnInfo(OsSchemaInfo schemaInfo) {
      // 6 is the number of columns registered below.
      super(6);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SupercoverStoredObject");
      // Each call maps a Java field name to the internal column name and returns that column's
      // key. Here both names are the same.
      this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
      this.imageIndex = addColumnDetails("image", "image", objectSchemaInfo);
      this.labelTitleIndex = addColumnDetails("labelTitle", "labelTitle", objectSchemaInfo);
      this.linksIndex = addColumnDetails("links", "links", objectSchemaInfo);
      this.recordIndex = addColumnDetails("record", "record", objectSchemaInfo);
      this.themeIndex = addColumnDetails("theme", "theme", objectSchemaInfo);
    }

    /**
     * Copy constructor used by copy(boolean). The base class handles mutability, then the six keys
     * are copied over.
     */
    SupercoverStoredObjectColumnInfo(ColumnInfo src, boolean mutable) {
      super(src, mutable);
      // Without this step the new instance would keep zero for every key.
      copy(src, this);
    }

    /**
     * Gives a new ColumnInfo with the same keys and the requested mutability.
     */
    @Override
    protected final ColumnInfo copy(boolean mutable) {
      return new SupercoverStoredObjectColumnInfo(this, mutable);
    }

    /**
     * Both arguments must be SupercoverStoredObjectColumnInfo, because they are cast without a
     * check. The six keys are copied field by field.
     */
    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final SupercoverStoredObjectColumnInfo src = (SupercoverStoredObjectColumnInfo) rawSrc;
      final SupercoverStoredObjectColumnInfo dst = (SupercoverStoredObjectColumnInfo) rawDst;
      dst.idIndex = src.idIndex;
      dst.imageIndex = src.imageIndex;
      dst.labelTitleIndex = src.labelTitleIndex;
      dst.linksIndex = src.linksIndex;
      dst.recordIndex = src.recordIndex;
      dst.themeIndex = src.themeIndex;
    }
  }
}
