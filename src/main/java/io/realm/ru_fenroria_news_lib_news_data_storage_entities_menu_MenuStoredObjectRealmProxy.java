/*
 * Backs MenuStoredObject with a row in a Realm table. Its getters and setters read and write four
 * columns: two link lists (rubrics, themes), one link (hotNew) and a long (timeStamp). They work
 * through the ProxyState that realm$injectObjectContext fills from the thread-local context set by
 * newProxyInstance, and through column positions resolved once into MenuStoredObjectColumnInfo.
 * The static methods turn outside data into rows: JSON objects and streams, unmanaged objects
 * passed through copy/copyOrUpdate, and bulk insert/insertOrUpdate calls that write straight to
 * the native table. Each passes a cache of already handled objects to the linked classes' proxies,
 * and createDetachedCopy builds unmanaged copies down to a depth limit.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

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

import ru.fenroria.news.lib.news.data.storage.entities.menu.HotNewStoreObject;
import ru.fenroria.news.lib.news.data.storage.entities.menu.MenuStoredObject;
import ru.fenroria.news.lib.news.data.storage.entities.menu.RubricStoredObject;
import ru.fenroria.news.lib.news.data.storage.entities.menu.ThemeStoredObject;

/**
 * Instances made by newProxyInstance are bound to one row of the MenuStoredObject table, and every
 * accessor below reads or writes that row instead of Java fields.
 */
public class ru_fenroria_news_lib_news_data_storage_entities_menu_MenuStoredObjectRealmProxy extends MenuStoredObject implements RealmObjectProxy {
    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and returned as is by getExpectedObjectSchemaInfo, so every
     * caller gets the same schema description object.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Column positions for this object's table; stays null until realm$injectObjectContext takes
     * them from the thread-local context.
     */
    private MenuStoredObjectColumnInfo columnInfo;
    /**
     * Holds the Realm, row, default-value flag and excluded field names for this object;
     * realm$injectObjectContext sets it once, and every accessor goes through it.
     */
    private ProxyState<MenuStoredObject> proxyState;
    /**
     * Wrapper built on the first realmGet$rubrics call and returned by later calls, so callers
     * share one RealmList over the same link list.
     */
    private RealmList<RubricStoredObject> rubricsRealmList;
    /**
     * Same lazy wrapper as rubricsRealmList, for the themes column.
     */
    private RealmList<ThemeStoredObject> themesRealmList;

    /**
     * Maps each property of MenuStoredObject to its column index in the table as read from the
     * schema, so accessors never look columns up by name.
     */
    static final class MenuStoredObjectColumnInfo extends ColumnInfo {
        long hotNewColumnIndex;
        long rubricsColumnIndex;
        long themesColumnIndex;
        long timeStampColumnIndex;

        MenuStoredObjectColumnInfo(OsSchemaInfo schemaInfo) {
            // Sized for the four columns registered below.
            super(4);
            // The indices come from the object schema found under the internal class name, not
            // from the order in which the fields are declared here.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MenuStoredObject");
            this.rubricsColumnIndex = addColumnDetails("rubrics", "rubrics", objectSchemaInfo);
            this.themesColumnIndex = addColumnDetails("themes", "themes", objectSchemaInfo);
            this.hotNewColumnIndex = addColumnDetails("hotNew", "hotNew", objectSchemaInfo);
            this.timeStampColumnIndex = addColumnDetails("timeStamp", "timeStamp", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean); the base constructor takes the mutability flag
         * and copy(src, this) carries over the four indices.
         */
        MenuStoredObjectColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a duplicate whose column mutability is set by mutableColumns, with the same four
         * indices.
         */
        @Override // io.realm.internal.ColumnInfo
        protected final ColumnInfo copy(boolean mutableColumns) {
            return new MenuStoredObjectColumnInfo(this, mutableColumns);
        }

        @Override // io.realm.internal.ColumnInfo
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            MenuStoredObjectColumnInfo src = (MenuStoredObjectColumnInfo) rawSrc;
            MenuStoredObjectColumnInfo dst = (MenuStoredObjectColumnInfo) rawDst;
            dst.rubricsColumnIndex = src.rubricsColumnIndex;
            dst.themesColumnIndex = src.themesColumnIndex;
            dst.hotNewColumnIndex = src.hotNewColumnIndex;
            dst.timeStampColumnIndex = src.timeStampColumnIndex;
        }
    }

    /**
     * Ends the under-construction phase: from here on the setters skip their default-value branch
     * and write to the row after checkIfValid.
     */
    ru_fenroria_news_lib_news_data_storage_entities_menu_MenuStoredObjectRealmProxy() {
        this.proxyState.setConstructionFinished();
    }

    @Override // io.realm.internal.RealmObjectProxy
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context is per thread and only holds data between objectContext.set and clear in
        // newProxyInstance, so this must run on that thread within that window.
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (MenuStoredObjectColumnInfo) context.getColumnInfo();
        ProxyState<MenuStoredObject> proxyState = new ProxyState<>(this);
        this.proxyState = proxyState;
        proxyState.setRealm$realm(context.getRealm());
        this.proxyState.setRow$realm(context.getRow());
        this.proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        this.proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override // io.realm.internal.RealmObjectProxy
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    @Override
    public RealmList<RubricStoredObject> realmGet$rubrics() {
        this.proxyState.getRealm$realm().checkIfValid();
        RealmList<RubricStoredObject> realmList = this.rubricsRealmList;
        if (realmList != null) {
            return realmList;
        }
        // The RealmList is built over the row's OsList, so adds, removes and clears made through
        // it change the stored links directly.
        RealmList<RubricStoredObject> rubricStoredObjectRealmList = new RealmList<>((Class<RubricStoredObject>) RubricStoredObject.class, this.proxyState.getRow$realm().getModelList(this.columnInfo.rubricsColumnIndex), this.proxyState.getRealm$realm());
        this.rubricsRealmList = rubricStoredObjectRealmList;
        return rubricStoredObjectRealmList;
    }

    @Override
    public void realmSet$rubrics(RealmList<RubricStoredObject> value) {
        int i = 0;
        // While under construction the value is ignored if defaults are not accepted or the field
        // is excluded; otherwise an unmanaged list is rebuilt before linking.
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject excludes rubrics when the JSON has that key, so this
            // default write is skipped and the JSON value is the only one set.
            if (!this.proxyState.getExcludeFields$realm().contains("rubrics")) {
                // Each non-null unmanaged element is copied into this Realm so it has a row key to
                // link to; managed elements are kept as they are, and null elements are added as
                // null.
                if (value != null && !value.isManaged()) {
                    Realm realm = (Realm) this.proxyState.getRealm$realm();
                    RealmList<RubricStoredObject> realmList = new RealmList<>();
                    Iterator<RubricStoredObject> it = value.iterator();
                    while (it.hasNext()) {
                        RubricStoredObject item = it.next();
                        if (item != null) {
                            if (!RealmObject.isManaged(item)) {
                                item = (RubricStoredObject) realm.copyToRealm(item);
                            }
                            realmList.add(item);
                        } else {
                            realmList.add(item);
                        }
                    }
                    // From here value is a list of managed objects, which the shared code below
                    // can turn into row keys.
                    value = realmList;
                }
            } else {
                return;
            }
        }
        // The normal path and the construction path both end up here, so the Realm must still be
        // valid and on the right thread.
        this.proxyState.getRealm$realm().checkIfValid();
        OsList links = this.proxyState.getRow$realm().getModelList(this.columnInfo.rubricsColumnIndex);
        // Null or a size change rebuilds the list: clear all links, then append one key per
        // element. Example: 3 stored links and a 2-element value clear the list and append 2 keys;
        // a null value just leaves it empty.
        if (value == null || value.size() != links.size()) {
            links.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            while (i < objects) {
                RealmModel linkedObject = (RubricStoredObject) value.get(i);
                // Rejects an element that is not a valid managed object of this Realm, before the
                // cast to RealmObjectProxy on the next line reads its object key.
                this.proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
                i++;
            }
            return;
        }
        // Equal sizes overwrite each position in place with setRow instead of clearing first.
        // Example: 3 stored links and 3 new objects replace the keys at positions 0, 1 and 2.
        int objects2 = value.size();
        while (i < objects2) {
            RealmModel linkedObject2 = (RubricStoredObject) value.get(i);
            this.proxyState.checkValidObject(linkedObject2);
            links.setRow(i, ((RealmObjectProxy) linkedObject2).realmGet$proxyState().getRow$realm().getObjectKey());
            i++;
        }
    }

    @Override
    public RealmList<ThemeStoredObject> realmGet$themes() {
        this.proxyState.getRealm$realm().checkIfValid();
        RealmList<ThemeStoredObject> realmList = this.themesRealmList;
        if (realmList != null) {
            return realmList;
        }
        RealmList<ThemeStoredObject> themeStoredObjectRealmList = new RealmList<>((Class<ThemeStoredObject>) ThemeStoredObject.class, this.proxyState.getRow$realm().getModelList(this.columnInfo.themesColumnIndex), this.proxyState.getRealm$realm());
        this.themesRealmList = themeStoredObjectRealmList;
        return themeStoredObjectRealmList;
    }

    @Override
    public void realmSet$themes(RealmList<ThemeStoredObject> value) {
        int i = 0;
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Excluded when the JSON passed to createOrUpdateUsingJsonObject has a themes key.
            if (!this.proxyState.getExcludeFields$realm().contains("themes")) {
                if (value != null && !value.isManaged()) {
                    Realm realm = (Realm) this.proxyState.getRealm$realm();
                    RealmList<ThemeStoredObject> realmList = new RealmList<>();
                    Iterator<ThemeStoredObject> it = value.iterator();
                    while (it.hasNext()) {
                        ThemeStoredObject item = it.next();
                        if (item != null) {
                            if (!RealmObject.isManaged(item)) {
                                item = (ThemeStoredObject) realm.copyToRealm(item);
                            }
                            realmList.add(item);
                        } else {
                            realmList.add(item);
                        }
                    }
                    value = realmList;
                }
            } else {
                return;
            }
        }
        this.proxyState.getRealm$realm().checkIfValid();
        OsList links = this.proxyState.getRow$realm().getModelList(this.columnInfo.themesColumnIndex);
        // Example: 1 stored link and a 4-element value clear the list and append 4 keys in the
        // order of value.
        if (value == null || value.size() != links.size()) {
            links.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            while (i < objects) {
                RealmModel linkedObject = (ThemeStoredObject) value.get(i);
                this.proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
                i++;
            }
            return;
        }
        // Sizes match, so position i gets the key of value.get(i) and the list length stays the
        // same.
        int objects2 = value.size();
        while (i < objects2) {
            RealmModel linkedObject2 = (ThemeStoredObject) value.get(i);
            this.proxyState.checkValidObject(linkedObject2);
            links.setRow(i, ((RealmObjectProxy) linkedObject2).realmGet$proxyState().getRow$realm().getObjectKey());
            i++;
        }
    }

    @Override
    public HotNewStoreObject realmGet$hotNew() {
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.proxyState.getRow$realm().isNullLink(this.columnInfo.hotNewColumnIndex)) {
            return null;
        }
        return (HotNewStoreObject) this.proxyState.getRealm$realm().get(HotNewStoreObject.class, this.proxyState.getRow$realm().getLink(this.columnInfo.hotNewColumnIndex), false, Collections.emptyList());
    }

    @Override
    public void realmSet$hotNew(HotNewStoreObject value) {
        Realm realm = (Realm) this.proxyState.getRealm$realm();
        // Under construction the write is skipped if defaults are not accepted or hotNew is
        // excluded.
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (!this.proxyState.getExcludeFields$realm().contains("hotNew")) {
                // An unmanaged value is copied into this Realm first, because only a managed
                // object has a row key to store.
                if (value != null && !RealmObject.isManaged(value)) {
                    value = (HotNewStoreObject) realm.copyToRealm(value);
                }
                Row row = this.proxyState.getRow$realm();
                if (value == null) {
                    row.nullifyLink(this.columnInfo.hotNewColumnIndex);
                    return;
                } else {
                    this.proxyState.checkValidObject(value);
                    // Written through the table with the last flag true, the same flag
                    // realmSet$timeStamp passes for construction-time writes.
                    row.getTable().setLink(this.columnInfo.hotNewColumnIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
                    return;
                }
            } else {
                return;
            }
        }
        // Outside construction the value is not copied: it must already be a valid managed object
        // of this Realm, and only its object key is stored.
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().nullifyLink(this.columnInfo.hotNewColumnIndex);
            return;
        }
        this.proxyState.checkValidObject(value);
        this.proxyState.getRow$realm().setLink(this.columnInfo.hotNewColumnIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    public long realmGet$timeStamp() {
        // timeStamp is a required integer column, so there is no null case to handle.
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getLong(this.columnInfo.timeStampColumnIndex);
    }

    @Override
    public void realmSet$timeStamp(long value) {
        // Under construction the value is written unless defaults are not accepted; unlike the
        // link fields, timeStamp is never checked against the excluded field names.
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            row.getTable().setLong(this.columnInfo.timeStampColumnIndex, row.getObjectKey(), value, true);
            return;
        }
        // Outside construction the Realm must be valid before the long is written to the row.
        this.proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().setLong(this.columnInfo.timeStampColumnIndex, value);
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * States the table expected in the file: class MenuStoredObject, not embedded, sized for the
     * four properties below, with each link property naming its target by internal class name.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "MenuStoredObject", false, 4, 0);
        builder.addPersistedLinkProperty("", "rubrics", RealmFieldType.LIST, "RubricStoredObject");
        builder.addPersistedLinkProperty("", "themes", RealmFieldType.LIST, "ThemeStoredObject");
        builder.addPersistedLinkProperty("", "hotNew", RealmFieldType.OBJECT, "HotNewStoreObject");
        // timeStamp is declared as a required, non-primary-key, non-indexed INTEGER, which matches
        // the null checks that throw in both JSON readers.
        builder.addPersistedProperty("", "timeStamp", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    /**
     * Resolves the real column indices from an opened file's schema, while
     * createExpectedObjectSchemaInfo only states what is expected.
     */
    public static MenuStoredObjectColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MenuStoredObjectColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "MenuStoredObject";
    }

    /**
     * Creates a new managed object and fills only the keys present in json; absent keys keep what
     * construction gave them. The update flag is only passed on to the linked classes' JSON
     * methods.
     */
    public static MenuStoredObject createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // Link fields present in the JSON are listed so their construction-time setters return
        // early. timeStamp is never listed, so its default may be written and then overwritten
        // below. Capacity 3 fits the three link fields.
        List<String> excludeFields = new ArrayList<>(3);
        if (json.has("rubrics")) {
            excludeFields.add("rubrics");
        }
        if (json.has("themes")) {
            excludeFields.add("themes");
        }
        if (json.has("hotNew")) {
            excludeFields.add("hotNew");
        }
        MenuStoredObject obj = (MenuStoredObject) realm.createObjectInternal(MenuStoredObject.class, true, excludeFields);
        if (json.has("rubrics")) {
            // A JSON null clears the list; otherwise the list is emptied and each array element
            // becomes a rubric through its own proxy's JSON method, appended in array order.
            // Example: a two-element array gives two rubrics, and an empty array leaves the list
            // empty.
            if (json.isNull("rubrics")) {
                obj.realmSet$rubrics(null);
            } else {
                obj.realmGet$rubrics().clear();
                JSONArray array = json.getJSONArray("rubrics");
                for (int i = 0; i < array.length(); i++) {
                    // getJSONObject throws JSONException if an element is not a JSON object; items
                    // read before it stay in the list.
                    JSONObject item = array.getJSONObject(i);
                    RubricStoredObject rubricsItem = ru_fenroria_news_lib_news_data_storage_entities_menu_RubricStoredObjectRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    obj.realmGet$rubrics().add(rubricsItem);
                }
            }
        }
        if (json.has("themes")) {
            // Same null, clear and append handling as rubrics, for the themes array.
            if (json.isNull("themes")) {
                obj.realmSet$themes(null);
            } else {
                obj.realmGet$themes().clear();
                JSONArray array2 = json.getJSONArray("themes");
                for (int i2 = 0; i2 < array2.length(); i2++) {
                    JSONObject item2 = array2.getJSONObject(i2);
                    ThemeStoredObject themesItem = ru_fenroria_news_lib_news_data_storage_entities_menu_ThemeStoredObjectRealmProxy.createOrUpdateUsingJsonObject(realm, item2, update);
                    obj.realmGet$themes().add(themesItem);
                }
            }
        }
        if (json.has("hotNew")) {
            // A JSON null clears the link; an object value is built by the HotNewStoreObject proxy
            // and linked here.
            if (json.isNull("hotNew")) {
                obj.realmSet$hotNew(null);
            } else {
                obj.realmSet$hotNew(ru_fenroria_news_lib_news_data_storage_entities_menu_HotNewStoreObjectRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("hotNew"), update));
            }
        }
        if (json.has("timeStamp")) {
            // timeStamp may be absent but not null. A JSON null throws IllegalArgumentException
            // after the link fields have already been written to the new object.
            if (json.isNull("timeStamp")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'timeStamp' to null.");
            }
            obj.realmSet$timeStamp(json.getLong("timeStamp"));
            return obj;
        }
        return obj;
    }

    @TargetApi(11)
    public static MenuStoredObject createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        MenuStoredObject obj = new MenuStoredObject();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("rubrics")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$rubrics(null);
                } else {
                    // A new empty list is set first, then each array element is parsed by the
                    // rubric proxy and appended in stream order; endArray must close the array
                    // before the next key is read.
                    obj.realmSet$rubrics(new RealmList<>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RubricStoredObject item = ru_fenroria_news_lib_news_data_storage_entities_menu_RubricStoredObjectRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$rubrics().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("themes")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$themes(null);
                } else {
                    // Same array handling as rubrics, for themes.
                    obj.realmSet$themes(new RealmList<>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        ThemeStoredObject item2 = ru_fenroria_news_lib_news_data_storage_entities_menu_ThemeStoredObjectRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$themes().add(item2);
                    }
                    reader.endArray();
                }
            } else if (name.equals("hotNew")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$hotNew(null);
                } else {
                    // The nested object is read from the same reader, which leaves it after that
                    // object's end.
                    obj.realmSet$hotNew(ru_fenroria_news_lib_news_data_storage_entities_menu_HotNewStoreObjectRealmProxy.createUsingJsonStream(realm, reader));
                }
            } else if (name.equals("timeStamp")) {
                // The null token is consumed before throwing, matching the rule in
                // createOrUpdateUsingJsonObject that timeStamp cannot be null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'timeStamp' to null.");
                }
                obj.realmSet$timeStamp(reader.nextLong());
            } else {
                // Values of keys not matched above are skipped whole, including nested objects and
                // arrays.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm writes the unmanaged object and its links as rows and returns the managed
        // object that is handed back to the caller.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns object itself when it is a live, non-frozen managed object of this Realm file. It
     * returns the earlier copy when the map already holds one, and otherwise copies it.
     */
    public static MenuStoredObject copyOrUpdate(Realm realm, MenuStoredObjectColumnInfo columnInfo, MenuStoredObject object, boolean update, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> flags) {
        if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                // An object bound to a Realm on another thread is rejected rather than read from
                // this thread.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same file path means the object already lives in this Realm. One from
                // another file, or a frozen one, falls through to the copy below.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = map.get(object);
        if (cachedRealmObject != null) {
            return (MenuStoredObject) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, map, flags);
    }

    /**
     * Builds a new row with timeStamp through OsObjectBuilder, wraps it in a proxy, then fills the
     * two lists and the link one field at a time.
     */
    public static MenuStoredObject copy(Realm realm, MenuStoredObjectColumnInfo columnInfo, MenuStoredObject newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (MenuStoredObject) cachedRealmObject;
        }
        Table table = realm.getTable(MenuStoredObject.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.timeStampColumnIndex, Long.valueOf(newObject.realmGet$timeStamp()));
        ru_fenroria_news_lib_news_data_storage_entities_menu_MenuStoredObjectRealmProxy realmObject = newProxyInstance(realm, builder.createNewObject());
        // Caching before the links are copied lets a cycle that leads back to newObject reuse this
        // proxy instead of copying it again without end.
        cache.put(newObject, realmObject);
        RealmList<RubricStoredObject> rubricsList = newObject.realmGet$rubrics();
        // A null source list leaves the new list untouched. Otherwise the new list is cleared and
        // each item becomes the cached copy or a copyOrUpdate result, in the same order.
        if (rubricsList != null) {
            RealmList<RubricStoredObject> rubricsRealmList = realmObject.realmGet$rubrics();
            rubricsRealmList.clear();
            for (int i = 0; i < rubricsList.size(); i++) {
                RubricStoredObject rubricsItem = rubricsList.get(i);
                RubricStoredObject cacherubrics = (RubricStoredObject) cache.get(rubricsItem);
                if (cacherubrics != null) {
                    rubricsRealmList.add(cacherubrics);
                } else {
                    // The column info comes from this Realm's schema for RubricStoredObject, so
                    // the child proxy uses that table's real indices.
                    rubricsRealmList.add(ru_fenroria_news_lib_news_data_storage_entities_menu_RubricStoredObjectRealmProxy.copyOrUpdate(realm, (io.realm.RubricStoredObjectColumnInfo) realm.getSchema().getColumnInfo(RubricStoredObject.class), rubricsItem, update, cache, flags));
                }
            }
        }
        RealmList<ThemeStoredObject> themesList = newObject.realmGet$themes();
        // Same cached-or-copied handling as rubrics, for themes.
        if (themesList != null) {
            RealmList<ThemeStoredObject> themesRealmList = realmObject.realmGet$themes();
            themesRealmList.clear();
            for (int i2 = 0; i2 < themesList.size(); i2++) {
                ThemeStoredObject themesItem = themesList.get(i2);
                ThemeStoredObject cachethemes = (ThemeStoredObject) cache.get(themesItem);
                if (cachethemes != null) {
                    themesRealmList.add(cachethemes);
                } else {
                    themesRealmList.add(ru_fenroria_news_lib_news_data_storage_entities_menu_ThemeStoredObjectRealmProxy.copyOrUpdate(realm, (io.realm.ThemeStoredObjectColumnInfo) realm.getSchema().getColumnInfo(ThemeStoredObject.class), themesItem, update, cache, flags));
                }
            }
        }
        HotNewStoreObject hotNewObj = newObject.realmGet$hotNew();
        // A null source link is written as null; otherwise the cached copy or a new copyOrUpdate
        // result is linked.
        if (hotNewObj == null) {
            realmObject.realmSet$hotNew(null);
        } else {
            HotNewStoreObject cachehotNew = (HotNewStoreObject) cache.get(hotNewObj);
            if (cachehotNew != null) {
                realmObject.realmSet$hotNew(cachehotNew);
            } else {
                realmObject.realmSet$hotNew(ru_fenroria_news_lib_news_data_storage_entities_menu_HotNewStoreObjectRealmProxy.copyOrUpdate(realm, (io.realm.HotNewStoreObjectColumnInfo) realm.getSchema().getColumnInfo(HotNewStoreObject.class), hotNewObj, update, cache, flags));
            }
        }
        return realmObject;
    }

    /**
     * Writes object as a new row through native calls without building proxies, and returns its
     * object key; an object already managed in the same file returns its existing key with nothing
     * written.
     */
    public static long insert(Realm realm, MenuStoredObject object, Map<RealmModel, Long> cache) {
        if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(MenuStoredObject.class);
        long tableNativePtr = table.getNativePtr();
        MenuStoredObjectColumnInfo columnInfo = (MenuStoredObjectColumnInfo) realm.getSchema().getColumnInfo(MenuStoredObject.class);
        long createRow = OsObject.createRow(table);
        // The key is cached before any child is written, so a cycle or shared child that points
        // back here resolves to this row.
        cache.put(object, Long.valueOf(createRow));
        RealmList<RubricStoredObject> rubricsList = object.realmGet$rubrics();
        // For each item, a key already in cache is reused; otherwise the item is inserted through
        // its own proxy and the returned key is appended, keeping list order.
        if (rubricsList != null) {
            OsList rubricsOsList = new OsList(table.getUncheckedRow(createRow), columnInfo.rubricsColumnIndex);
            Iterator<RubricStoredObject> it = rubricsList.iterator();
            while (it.hasNext()) {
                RubricStoredObject rubricsItem = it.next();
                Long cacheItemIndexrubrics = cache.get(rubricsItem);
                if (cacheItemIndexrubrics == null) {
                    cacheItemIndexrubrics = Long.valueOf(ru_fenroria_news_lib_news_data_storage_entities_menu_RubricStoredObjectRealmProxy.insert(realm, rubricsItem, cache));
                }
                rubricsOsList.addRow(cacheItemIndexrubrics.longValue());
            }
        }
        RealmList<ThemeStoredObject> themesList = object.realmGet$themes();
        if (themesList != null) {
            OsList themesOsList = new OsList(table.getUncheckedRow(createRow), columnInfo.themesColumnIndex);
            Iterator<ThemeStoredObject> it2 = themesList.iterator();
            while (it2.hasNext()) {
                ThemeStoredObject themesItem = it2.next();
                Long cacheItemIndexthemes = cache.get(themesItem);
                if (cacheItemIndexthemes == null) {
                    cacheItemIndexthemes = Long.valueOf(ru_fenroria_news_lib_news_data_storage_entities_menu_ThemeStoredObjectRealmProxy.insert(realm, themesItem, cache));
                }
                themesOsList.addRow(cacheItemIndexthemes.longValue());
            }
        }
        HotNewStoreObject hotNewObj = object.realmGet$hotNew();
        // A null hotNew writes nothing to the link column in this method.
        if (hotNewObj != null) {
            Long cacheItemIndexhotNew = cache.get(hotNewObj);
            if (cacheItemIndexhotNew == null) {
                cacheItemIndexhotNew = Long.valueOf(ru_fenroria_news_lib_news_data_storage_entities_menu_HotNewStoreObjectRealmProxy.insert(realm, hotNewObj, cache));
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.hotNewColumnIndex, createRow, cacheItemIndexhotNew.longValue(), false);
        }
        // timeStamp is written last, after all linked rows exist.
        Table.nativeSetLong(tableNativePtr, columnInfo.timeStampColumnIndex, createRow, object.realmGet$timeStamp(), false);
        return createRow;
    }

    /**
     * Same per-object writes as the single insert, with the table, native pointer and column info
     * looked up once for the whole iterator.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(MenuStoredObject.class);
        long tableNativePtr = table.getNativePtr();
        MenuStoredObjectColumnInfo columnInfo = (MenuStoredObjectColumnInfo) realm.getSchema().getColumnInfo(MenuStoredObject.class);
        while (objects.hasNext()) {
            // Every element must be a MenuStoredObject, or the cast throws ClassCastException.
            MenuStoredObject object = (MenuStoredObject) objects.next();
            // Objects already in cache, from this batch or from a linking call, are skipped so
            // each gets at most one row.
            if (!cache.containsKey(object)) {
                // Managed objects of the same file only have their existing key recorded; nothing
                // is written for them.
                if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, Long.valueOf(((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey()));
                } else {
                    long createRow = OsObject.createRow(table);
                    cache.put(object, Long.valueOf(createRow));
                    RealmList<RubricStoredObject> rubricsList = object.realmGet$rubrics();
                    if (rubricsList != null) {
                        OsList rubricsOsList = new OsList(table.getUncheckedRow(createRow), columnInfo.rubricsColumnIndex);
                        Iterator<RubricStoredObject> it = rubricsList.iterator();
                        while (it.hasNext()) {
                            RubricStoredObject rubricsItem = it.next();
                            Long cacheItemIndexrubrics = cache.get(rubricsItem);
                            if (cacheItemIndexrubrics == null) {
                                cacheItemIndexrubrics = Long.valueOf(ru_fenroria_news_lib_news_data_storage_entities_menu_RubricStoredObjectRealmProxy.insert(realm, rubricsItem, cache));
                            }
                            rubricsOsList.addRow(cacheItemIndexrubrics.longValue());
                        }
                    }
                    RealmList<ThemeStoredObject> themesList = object.realmGet$themes();
                    if (themesList != null) {
                        OsList themesOsList = new OsList(table.getUncheckedRow(createRow), columnInfo.themesColumnIndex);
                        Iterator<ThemeStoredObject> it2 = themesList.iterator();
                        while (it2.hasNext()) {
                            ThemeStoredObject themesItem = it2.next();
                            Long cacheItemIndexthemes = cache.get(themesItem);
                            if (cacheItemIndexthemes == null) {
                                cacheItemIndexthemes = Long.valueOf(ru_fenroria_news_lib_news_data_storage_entities_menu_ThemeStoredObjectRealmProxy.insert(realm, themesItem, cache));
                            }
                            themesOsList.addRow(cacheItemIndexthemes.longValue());
                        }
                    }
                    HotNewStoreObject hotNewObj = object.realmGet$hotNew();
                    if (hotNewObj != null) {
                        Long cacheItemIndexhotNew = cache.get(hotNewObj);
                        if (cacheItemIndexhotNew == null) {
                            cacheItemIndexhotNew = Long.valueOf(ru_fenroria_news_lib_news_data_storage_entities_menu_HotNewStoreObjectRealmProxy.insert(realm, hotNewObj, cache));
                        }
                        Table.nativeSetLink(tableNativePtr, columnInfo.hotNewColumnIndex, createRow, cacheItemIndexhotNew.longValue(), false);
                    }
                    Table.nativeSetLong(tableNativePtr, columnInfo.timeStampColumnIndex, createRow, object.realmGet$timeStamp(), false);
                }
            }
        }
    }

    /**
     * Like insert, but children go through their proxies' insertOrUpdate, list columns use the
     * size comparison from realmSet$rubrics, and a null hotNew clears the link explicitly. A new
     * row is created for each object not already managed in this file.
     */
    public static long insertOrUpdate(Realm realm, MenuStoredObject object, Map<RealmModel, Long> cache) {
        if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(MenuStoredObject.class);
        long tableNativePtr = table.getNativePtr();
        MenuStoredObjectColumnInfo columnInfo = (MenuStoredObjectColumnInfo) realm.getSchema().getColumnInfo(MenuStoredObject.class);
        long createRow = OsObject.createRow(table);
        cache.put(object, Long.valueOf(createRow));
        // The OsList for the new row is opened before the comparison, so its current size decides
        // between rebuild and overwrite.
        OsList rubricsOsList = new OsList(table.getUncheckedRow(createRow), columnInfo.rubricsColumnIndex);
        RealmList<RubricStoredObject> rubricsList = object.realmGet$rubrics();
        // Null or a size mismatch clears and appends. Example: a 2-item source against a 0-length
        // stored list clears it, then appends 2 keys.
        if (rubricsList == null || rubricsList.size() != rubricsOsList.size()) {
            rubricsOsList.removeAll();
            if (rubricsList != null) {
                Iterator<RubricStoredObject> it = rubricsList.iterator();
                while (it.hasNext()) {
                    RubricStoredObject rubricsItem = it.next();
                    Long cacheItemIndexrubrics = cache.get(rubricsItem);
                    if (cacheItemIndexrubrics == null) {
                        cacheItemIndexrubrics = Long.valueOf(ru_fenroria_news_lib_news_data_storage_entities_menu_RubricStoredObjectRealmProxy.insertOrUpdate(realm, rubricsItem, cache));
                    }
                    rubricsOsList.addRow(cacheItemIndexrubrics.longValue());
                }
            }
        } else {
            // Sizes match, so each position is overwritten with the key of the item at the same
            // index.
            int objectCount = rubricsList.size();
            for (int i = 0; i < objectCount; i++) {
                RubricStoredObject rubricsItem2 = rubricsList.get(i);
                Long cacheItemIndexrubrics2 = cache.get(rubricsItem2);
                if (cacheItemIndexrubrics2 == null) {
                    cacheItemIndexrubrics2 = Long.valueOf(ru_fenroria_news_lib_news_data_storage_entities_menu_RubricStoredObjectRealmProxy.insertOrUpdate(realm, rubricsItem2, cache));
                }
                rubricsOsList.setRow(i, cacheItemIndexrubrics2.longValue());
            }
        }
        OsList themesOsList = new OsList(table.getUncheckedRow(createRow), columnInfo.themesColumnIndex);
        RealmList<ThemeStoredObject> themesList = object.realmGet$themes();
        // Same rebuild-or-overwrite rule as rubrics, for themes.
        if (themesList == null || themesList.size() != themesOsList.size()) {
            themesOsList.removeAll();
            if (themesList != null) {
                Iterator<ThemeStoredObject> it2 = themesList.iterator();
                while (it2.hasNext()) {
                    ThemeStoredObject themesItem = it2.next();
                    Long cacheItemIndexthemes = cache.get(themesItem);
                    if (cacheItemIndexthemes == null) {
                        cacheItemIndexthemes = Long.valueOf(ru_fenroria_news_lib_news_data_storage_entities_menu_ThemeStoredObjectRealmProxy.insertOrUpdate(realm, themesItem, cache));
                    }
                    themesOsList.addRow(cacheItemIndexthemes.longValue());
                }
            }
        } else {
            int objectCount2 = themesList.size();
            for (int i2 = 0; i2 < objectCount2; i2++) {
                ThemeStoredObject themesItem2 = themesList.get(i2);
                Long cacheItemIndexthemes2 = cache.get(themesItem2);
                if (cacheItemIndexthemes2 == null) {
                    cacheItemIndexthemes2 = Long.valueOf(ru_fenroria_news_lib_news_data_storage_entities_menu_ThemeStoredObjectRealmProxy.insertOrUpdate(realm, themesItem2, cache));
                }
                themesOsList.setRow(i2, cacheItemIndexthemes2.longValue());
            }
        }
        HotNewStoreObject hotNewObj = object.realmGet$hotNew();
        if (hotNewObj != null) {
            Long cacheItemIndexhotNew = cache.get(hotNewObj);
            if (cacheItemIndexhotNew == null) {
                cacheItemIndexhotNew = Long.valueOf(ru_fenroria_news_lib_news_data_storage_entities_menu_HotNewStoreObjectRealmProxy.insertOrUpdate(realm, hotNewObj, cache));
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.hotNewColumnIndex, createRow, cacheItemIndexhotNew.longValue(), false);
        } else {
            // The link is cleared explicitly, so a null hotNew leaves the column empty instead of
            // keeping an earlier link.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.hotNewColumnIndex, createRow);
        }
        // timeStamp is written after the links, as in insert.
        Table.nativeSetLong(tableNativePtr, columnInfo.timeStampColumnIndex, createRow, object.realmGet$timeStamp(), false);
        return createRow;
    }

    /**
     * Batch form of insertOrUpdate: the table, pointer and column info are looked up once, cached
     * objects are skipped, and managed objects of the same file only have their key recorded.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(MenuStoredObject.class);
        long tableNativePtr = table.getNativePtr();
        MenuStoredObjectColumnInfo columnInfo = (MenuStoredObjectColumnInfo) realm.getSchema().getColumnInfo(MenuStoredObject.class);
        while (objects.hasNext()) {
            MenuStoredObject object = (MenuStoredObject) objects.next();
            if (!cache.containsKey(object)) {
                if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, Long.valueOf(((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey()));
                } else {
                    long createRow = OsObject.createRow(table);
                    cache.put(object, Long.valueOf(createRow));
                    OsList rubricsOsList = new OsList(table.getUncheckedRow(createRow), columnInfo.rubricsColumnIndex);
                    RealmList<RubricStoredObject> rubricsList = object.realmGet$rubrics();
                    // Same rebuild-on-mismatch, overwrite-on-equal rule as the single
                    // insertOrUpdate.
                    if (rubricsList == null || rubricsList.size() != rubricsOsList.size()) {
                        rubricsOsList.removeAll();
                        if (rubricsList != null) {
                            Iterator<RubricStoredObject> it = rubricsList.iterator();
                            while (it.hasNext()) {
                                RubricStoredObject rubricsItem = it.next();
                                Long cacheItemIndexrubrics = cache.get(rubricsItem);
                                if (cacheItemIndexrubrics == null) {
                                    cacheItemIndexrubrics = Long.valueOf(ru_fenroria_news_lib_news_data_storage_entities_menu_RubricStoredObjectRealmProxy.insertOrUpdate(realm, rubricsItem, cache));
                                }
                                rubricsOsList.addRow(cacheItemIndexrubrics.longValue());
                            }
                        }
                    } else {
                        int objectCount = rubricsList.size();
                        for (int i = 0; i < objectCount; i++) {
                            RubricStoredObject rubricsItem2 = rubricsList.get(i);
                            Long cacheItemIndexrubrics2 = cache.get(rubricsItem2);
                            if (cacheItemIndexrubrics2 == null) {
                                cacheItemIndexrubrics2 = Long.valueOf(ru_fenroria_news_lib_news_data_storage_entities_menu_RubricStoredObjectRealmProxy.insertOrUpdate(realm, rubricsItem2, cache));
                            }
                            rubricsOsList.setRow(i, cacheItemIndexrubrics2.longValue());
                        }
                    }
                    OsList themesOsList = new OsList(table.getUncheckedRow(createRow), columnInfo.themesColumnIndex);
                    RealmList<ThemeStoredObject> themesList = object.realmGet$themes();
                    if (themesList == null || themesList.size() != themesOsList.size()) {
                        themesOsList.removeAll();
                        if (themesList != null) {
                            Iterator<ThemeStoredObject> it2 = themesList.iterator();
                            while (it2.hasNext()) {
                                ThemeStoredObject themesItem = it2.next();
                                Long cacheItemIndexthemes = cache.get(themesItem);
                                if (cacheItemIndexthemes == null) {
                                    cacheItemIndexthemes = Long.valueOf(ru_fenroria_news_lib_news_data_storage_entities_menu_ThemeStoredObjectRealmProxy.insertOrUpdate(realm, themesItem, cache));
                                }
                                themesOsList.addRow(cacheItemIndexthemes.longValue());
                            }
                        }
                    } else {
                        int objectCount2 = themesList.size();
                        for (int i2 = 0; i2 < objectCount2; i2++) {
                            ThemeStoredObject themesItem2 = themesList.get(i2);
                            Long cacheItemIndexthemes2 = cache.get(themesItem2);
                            if (cacheItemIndexthemes2 == null) {
                                cacheItemIndexthemes2 = Long.valueOf(ru_fenroria_news_lib_news_data_storage_entities_menu_ThemeStoredObjectRealmProxy.insertOrUpdate(realm, themesItem2, cache));
                            }
                            themesOsList.setRow(i2, cacheItemIndexthemes2.longValue());
                        }
                    }
                    HotNewStoreObject hotNewObj = object.realmGet$hotNew();
                    if (hotNewObj != null) {
                        Long cacheItemIndexhotNew = cache.get(hotNewObj);
                        if (cacheItemIndexhotNew == null) {
                            cacheItemIndexhotNew = Long.valueOf(ru_fenroria_news_lib_news_data_storage_entities_menu_HotNewStoreObjectRealmProxy.insertOrUpdate(realm, hotNewObj, cache));
                        }
                        Table.nativeSetLink(tableNativePtr, columnInfo.hotNewColumnIndex, createRow, cacheItemIndexhotNew.longValue(), false);
                    } else {
                        // Clears the link so a null hotNew leaves the column empty.
                        Table.nativeNullifyLink(tableNativePtr, columnInfo.hotNewColumnIndex, createRow);
                    }
                    Table.nativeSetLong(tableNativePtr, columnInfo.timeStampColumnIndex, createRow, object.realmGet$timeStamp(), false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following links until maxDepth. The cache maps
     * each managed object to its copy and to the smallest depth at which it was reached.
     */
    public static MenuStoredObject createDetachedCopy(MenuStoredObject realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        MenuStoredObject unmanagedObject;
        // Past the limit, or for a null link, the result is null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        // A first visit makes a new copy. A visit shallower than before reuses the copy but
        // refills it so it can hold more levels. Any other visit returns the copy as it is.
        // Example: reached at depth 2 and then depth 1 with maxDepth 2, the second visit fills the
        // lists the first visit left null.
        if (cachedObject == null) {
            unmanagedObject = new MenuStoredObject();
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
        } else if (currentDepth < cachedObject.minDepth) {
            RealmModel realmModel = cachedObject.object;
            cachedObject.minDepth = currentDepth;
            unmanagedObject = (MenuStoredObject) realmModel;
        } else {
            return (MenuStoredObject) cachedObject.object;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // At the depth limit the lists are set to null instead of copied, because their elements
        // would lie beyond maxDepth. Example: maxDepth 0 gives a copy with null rubrics and
        // themes.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$rubrics(null);
        } else {
            RealmList<RubricStoredObject> rubricsList = realmObject.realmGet$rubrics();
            RealmList<RubricStoredObject> rubricsManagedCopy = new RealmList<>();
            unmanagedObject.realmSet$rubrics(rubricsManagedCopy);
            // Elements are one level deeper than this object, so with maxDepth 1 the rubrics
            // copied from depth 0 are at their limit and get null lists of their own.
            int nextDepth = currentDepth + 1;
            int size = rubricsList.size();
            for (int i = 0; i < size; i++) {
                rubricsManagedCopy.add(ru_fenroria_news_lib_news_data_storage_entities_menu_RubricStoredObjectRealmProxy.createDetachedCopy(rubricsList.get(i), nextDepth, maxDepth, cache));
            }
        }
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$themes(null);
        } else {
            RealmList<ThemeStoredObject> themesList = realmObject.realmGet$themes();
            RealmList<ThemeStoredObject> themesManagedCopy = new RealmList<>();
            unmanagedObject.realmSet$themes(themesManagedCopy);
            int nextDepth2 = currentDepth + 1;
            int size2 = themesList.size();
            for (int i2 = 0; i2 < size2; i2++) {
                themesManagedCopy.add(ru_fenroria_news_lib_news_data_storage_entities_menu_ThemeStoredObjectRealmProxy.createDetachedCopy(themesList.get(i2), nextDepth2, maxDepth, cache));
            }
        }
        // hotNew is passed one level deeper, and the HotNewStoreObject proxy receives currentDepth
        // + 1 to weigh against maxDepth.
        unmanagedObject.realmSet$hotNew(ru_fenroria_news_lib_news_data_storage_entities_menu_HotNewStoreObjectRealmProxy.createDetachedCopy(realmObject.realmGet$hotNew(), currentDepth + 1, maxDepth, cache));
        // timeStamp is a plain value, so it is copied at every depth, including the limit.
        unmanagedObject.realmSet$timeStamp(realmObject.realmGet$timeStamp());
        return unmanagedObject;
    }

    /**
     * Puts the Realm, row and column info into the thread-local context, constructs the proxy,
     * then clears the context. realm$injectObjectContext reads that context, and clearing it keeps
     * this row out of any later construction on this thread.
     */
    static ru_fenroria_news_lib_news_data_storage_entities_menu_MenuStoredObjectRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // false and the empty list mean defaults are not accepted and no field is excluded, so
        // setters called during construction return without writing.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(MenuStoredObject.class), false, Collections.emptyList());
        ru_fenroria_news_lib_news_data_storage_entities_menu_MenuStoredObjectRealmProxy obj = new ru_fenroria_news_lib_news_data_storage_entities_menu_MenuStoredObjectRealmProxy();
        objectContext.clear();
        return obj;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ru_fenroria_news_lib_news_data_storage_entities_menu_MenuStoredObjectRealmProxy aMenuStoredObject = (ru_fenroria_news_lib_news_data_storage_entities_menu_MenuStoredObjectRealmProxy) o;
        String path = this.proxyState.getRealm$realm().getPath();
        String otherPath = aMenuStoredObject.proxyState.getRealm$realm().getPath();
        if (path == null ? otherPath != null : !path.equals(otherPath)) {
            return false;
        }
        if (this.proxyState.getRealm$realm().isFrozen() != aMenuStoredObject.proxyState.getRealm$realm().isFrozen()) {
            return false;
        }
        // The version check makes a frozen object from an older version differ from the live one,
        // even on the same row.
        if (!this.proxyState.getRealm$realm().sharedRealm.getVersionID().equals(aMenuStoredObject.proxyState.getRealm$realm().sharedRealm.getVersionID())) {
            return false;
        }
        String tableName = this.proxyState.getRow$realm().getTable().getName();
        String otherTableName = aMenuStoredObject.proxyState.getRow$realm().getTable().getName();
        // Table names that are both null count as equal; then the object keys decide.
        if (tableName == null ? otherTableName == null : tableName.equals(otherTableName)) {
            return this.proxyState.getRow$realm().getObjectKey() == aMenuStoredObject.proxyState.getRow$realm().getObjectKey();
        }
        return false;
    }

    @Override
    public int hashCode() {
        String realmName = this.proxyState.getRealm$realm().getPath();
        String tableName = this.proxyState.getRow$realm().getTable().getName();
        long objKey = this.proxyState.getRow$realm().getObjectKey();
        // Example: key 0x100000003 folds to (int) (0x1 ^ 0x100000003) = 2, and a null path adds 0,
        // giving (527 * 31 + tableHash) * 31 + 2.
        return (((((realmName != null ? realmName.hashCode() : 0) + 527) * 31) + (tableName != null ? tableName.hashCode() : 0)) * 31) + ((int) ((objKey >>> 32) ^ objKey));
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("MenuStoredObject = proxy[");
        stringBuilder.append("{rubrics:");
        stringBuilder.append("RealmList<RubricStoredObject>[");
        stringBuilder.append(realmGet$rubrics().size());
        stringBuilder.append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{themes:");
        stringBuilder.append("RealmList<ThemeStoredObject>[");
        stringBuilder.append(realmGet$themes().size());
        stringBuilder.append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hotNew:");
        stringBuilder.append(realmGet$hotNew() != null ? "HotNewStoreObject" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timeStamp:");
        stringBuilder.append(realmGet$timeStamp());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the internal class name, the same string used in the schema and returned by
     * getSimpleClassName.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "MenuStoredObject";
    }
}
