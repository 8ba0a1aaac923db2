/*
 * Backs one stored news record with a Realm table row. The proxy subclass reads and writes
 * seventeen persisted properties straight through the bound row, using column keys that the nested
 * column-info class resolves by name from the opened schema. A proxy takes its Realm, row and
 * construction options from the thread-local BaseRealm.objectContext, so each place here that
 * calls its constructor fills that context first and clears it afterwards. The static methods
 * describe the expected schema, import from a JSONObject or a streaming JsonReader, copy unmanaged
 * object graphs into a Realm (copyOrUpdate choosing copy or update), bulk-write through native
 * table calls (insert and insertOrUpdate), and build detached unmanaged copies limited by depth.
 * Related category, block and photo objects are handed to their own proxy classes, and identity
 * maps passed along these calls make an object met twice in one graph resolve to a single row.
 */
package io.realm;

import android.annotation.TargetApi;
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

import ru.fenroria.news.lib.news.data.storage.entities.details.BlockElement;
import ru.fenroria.news.lib.news.data.storage.entities.details.CategoryStoredObject;
import ru.fenroria.news.lib.news.data.storage.entities.details.PhotoStoredObject;
import ru.fenroria.news.lib.news.data.storage.entities.details.SupercoverRecordStoredObject;

/**
 * Getters check that the owning Realm can still be used and then read the bound row, so field
 * values are not kept in Java fields; the per-instance state is the column keys, the proxy state
 * and the lazily built list wrappers. Row writes through the setters are subject to Realm's usual
 * rule that changes happen inside a write transaction of the owning Realm.
 */
public class ru_fenroria_news_lib_news_data_storage_entities_details_SupercoverRecordStoredObjectRealmProxy extends SupercoverRecordStoredObject
    implements RealmObjectProxy {

    /**
     * Passed as the first argument to the class entry and to every property entry in
     * createExpectedObjectSchemaInfo, so all of them share the same alias value.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once, while the class is initialised, and handed out by getExpectedObjectSchemaInfo.
     * NO_ALIAS is a compile-time constant, so it already has its value when this initialiser runs,
     * even though both are static fields.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Holds one column key per persisted property, resolved by name from the schema of the Realm
     * that is actually open. Because of this, the accessors do not depend on where a column sits
     * in the file. The base class asks for copies through the two copy methods below, which have
     * to carry every typed key field across.
     */
    static final class SupercoverRecordStoredObjectColumnInfo extends ColumnInfo {
        /**
         * Column keys are opaque values returned by addColumnDetails. Store them and pass them to
         * row and table calls, but do not compute with them or assume an order between them.
         */
        long idColumn;
        long commentsCountColumn;
        long customUrlColumn;
        long formatsColumn;
        long headerColumn;
        long leadColumn;
        long mainPhotoColumn;
        long publishAtColumn;
        long rubricsColumn;
        long subheaderColumn;
        long themesColumn;
        long typeColumn;
        long urlColumn;
        long urlCommentColumn;
        long viewsCountColumn;
        long updateTimeStampColumn;
        long lastVisitedTimeStampColumn;

        /**
         * super(17) sizes the base for the seventeen properties registered below. If a property is
         * added or removed, this count, the key fields, both copy paths and the expected schema
         * must change together. Each addColumnDetails call takes the Java field name and the
         * stored column name, which are identical here. It looks the column up in the class schema
         * and returns its key, which is then kept in the matching field.
         */
        SupercoverRecordStoredObjectColumnInfo(OsSchemaInfo schemaInfo) {
            super(17);
            // The lookup uses the same internal class name as createExpectedObjectSchemaInfo and
            // ClassNameHelper. A different string here would not reach the schema of this table.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SupercoverRecordStoredObject");
            this.idColumn = addColumnDetails("id", "id", objectSchemaInfo);
            this.commentsCountColumn = addColumnDetails("commentsCount", "commentsCount", objectSchemaInfo);
            this.customUrlColumn = addColumnDetails("customUrl", "customUrl", objectSchemaInfo);
            this.formatsColumn = addColumnDetails("formats", "formats", objectSchemaInfo);
            this.headerColumn = addColumnDetails("header", "header", objectSchemaInfo);
            this.leadColumn = addColumnDetails("lead", "lead", objectSchemaInfo);
            this.mainPhotoColumn = addColumnDetails("mainPhoto", "mainPhoto", objectSchemaInfo);
            this.publishAtColumn = addColumnDetails("publishAt", "publishAt", objectSchemaInfo);
            this.rubricsColumn = addColumnDetails("rubrics", "rubrics", objectSchemaInfo);
            this.subheaderColumn = addColumnDetails("subheader", "subheader", objectSchemaInfo);
            this.themesColumn = addColumnDetails("themes", "themes", objectSchemaInfo);
            this.typeColumn = addColumnDetails("type", "type", objectSchemaInfo);
            this.urlColumn = addColumnDetails("url", "url", objectSchemaInfo);
            this.urlCommentColumn = addColumnDetails("urlComment", "urlComment", objectSchemaInfo);
            this.viewsCountColumn = addColumnDetails("viewsCount", "viewsCount", objectSchemaInfo);
            this.updateTimeStampColumn = addColumnDetails("updateTimeStamp", "updateTimeStamp", objectSchemaInfo);
            this.lastVisitedTimeStampColumn = addColumnDetails("lastVisitedTimeStamp", "lastVisitedTimeStamp", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean). The base constructor copies the shared
         * name-to-details mapping with the requested mutability. A base class cannot see subclass
         * fields, so copy(src, this) then fills in the typed key fields.
         */
        SupercoverRecordStoredObjectColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new instance of this subclass. That way a copy keeps its typed key fields
         * instead of being reduced to a plain ColumnInfo.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new SupercoverRecordStoredObjectColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to this subclass, so column info of another model class makes
         * this throw ClassCastException. Every key field has to be listed here; a field left out
         * keeps whatever value it already had in the destination.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final SupercoverRecordStoredObjectColumnInfo src = (SupercoverRecordStoredObjectColumnInfo) rawSrc;
            final SupercoverRecordStoredObjectColumnInfo dst = (SupercoverRecordStoredObjectColumnInfo) rawDst;
            dst.idColumn = src.idColumn;
            dst.commentsCountColumn = src.commentsCountColumn;
            dst.customUrlColumn = src.customUrlColumn;
            dst.formatsColumn = src.formatsColumn;
            dst.headerColumn = src.headerColumn;
            dst.leadColumn = src.leadColumn;
            dst.mainPhotoColumn = src.mainPhotoColumn;
            dst.publishAtColumn = src.publishAtColumn;
            dst.rubricsColumn = src.rubricsColumn;
            dst.subheaderColumn = src.subheaderColumn;
            dst.themesColumn = src.themesColumn;
            dst.typeColumn = src.typeColumn;
            dst.urlColumn = src.urlColumn;
            dst.urlCommentColumn = src.urlCommentColumn;
            dst.viewsCountColumn = src.viewsCountColumn;
            dst.updateTimeStampColumn = src.updateTimeStampColumn;
            dst.lastVisitedTimeStampColumn = src.lastVisitedTimeStampColumn;
        }
    }

    /**
     * Assigned in realm$injectObjectContext from the thread-local context. It is the column info
     * the context was filled with, so its keys belong to the schema of the Realm this proxy is
     * bound to.
     */
    private SupercoverRecordStoredObjectColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs, and its being non-null is what turns a second
     * injection into a no-op. Holds the Realm, the row, the under-construction flag, the
     * default-value flag and the excluded-field list that the setters consult.
     */
    private ProxyState<SupercoverRecordStoredObject> proxyState;
    /**
     * Wrapper over the formats link list of the bound row. It is created on the first
     * realmGet$formats call and reused after that. The setter writes to the same stored list
     * through a fresh native handle, so reads through this wrapper see those writes.
     */
    private RealmList<CategoryStoredObject> formatsRealmList;
    /**
     * Same lazy caching as formatsRealmList, for the lead list of BlockElement links.
     */
    private RealmList<BlockElement> leadRealmList;
    /**
     * Same lazy caching for the rubrics list; themesRealmList below does the same for themes. The
     * two lists and formats all link to CategoryStoredObject but are separate columns.
     */
    private RealmList<CategoryStoredObject> rubricsRealmList;
    private RealmList<CategoryStoredObject> themesRealmList;

    /**
     * The body dereferences proxyState, so realm$injectObjectContext must already have run with
     * the thread-local context filled. If it has not, the field is still null and this line throws
     * NullPointerException. Until setConstructionFinished is called, every setter takes its
     * under-construction branch, which is where values assigned while building the object are
     * filtered.
     */
    ru_fenroria_news_lib_news_data_storage_entities_details_SupercoverRecordStoredObjectRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the Realm, row, default-value flag and excluded-field list from the thread-local
     * context into a new ProxyState. The early return keeps the first binding if this is called
     * again, so a constructed proxy cannot be moved to another row this way. The context has to be
     * filled before construction and cleared afterwards, as newProxyInstance does.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (SupercoverRecordStoredObjectColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<SupercoverRecordStoredObject>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Like each getter here, this checks the Realm before reading. Reading through a closed Realm,
     * or from a thread that does not own it, then fails instead of touching the native row.
     */
    @SuppressWarnings("cast")
    public long realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        // id is a required integer column, so the stored value comes back as a plain long and the
        // cast changes nothing.
        return (long) proxyState.getRow$realm().getLong(columnInfo.idColumn);
    }

    /**
     * After construction this method first validates the Realm and then throws, whatever the
     * value, even one equal to the current id. The key is fixed when the row is created, as in the
     * createObjectInternal calls and createRowWithPrimaryKey below, so a record with another id
     * has to be created as a new object.
     */
    public void realmSet$id(long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public long realmGet$commentsCount() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.commentsCountColumn);
    }

    /**
     * During construction the value is written only when the context accepts default values.
     * newProxyInstance and the row lookups in copyOrUpdate and createOrUpdateUsingJsonObject pass
     * false, so values assigned while those proxies are built leave the stored row untouched.
     */
    public void realmSet$commentsCount(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The write goes through the table with the trailing true, which marks it as a default
            // value rather than an ordinary user write.
            row.getTable().setLong(columnInfo.commentsCountColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Outside construction the Realm is validated and the row written directly. commentsCount
        // is required and primitive, so there is no null branch.
        proxyState.getRow$realm().setLong(columnInfo.commentsCountColumn, value);
    }

    @SuppressWarnings("cast")
    public java.lang.String realmGet$customUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.customUrlColumn);
    }

    /**
     * Nullable string. A null value clears the column with setNull instead of storing a string, in
     * both the construction path and the normal path. header, publishAt, subheader, type, url and
     * urlComment follow the same two-branch pattern.
     */
    public void realmSet$customUrl(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Null is handled before setString, so the string setter is only ever reached with a
            // non-null value.
            if (value == null) {
                row.getTable().setNull(columnInfo.customUrlColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.customUrlColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.customUrlColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.customUrlColumn, value);
    }

    /**
     * Returns one cached RealmList per proxy, so repeated calls give the same instance. It is a
     * live view over the stored link list, so its size and contents follow later writes, including
     * those made by realmSet$formats and by the JSON import.
     */
    @SuppressWarnings("cast")
    public RealmList<CategoryStoredObject> realmGet$formats() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (formatsRealmList != null) {
            return formatsRealmList;
        } else {
            // getModelList gives the native list of links in the formats column of the bound row.
            // The wrapper is tied to this proxy's Realm, so its items come back as managed
            // CategoryStoredObject objects.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.formatsColumn);
            formatsRealmList = new RealmList<CategoryStoredObject>(CategoryStoredObject.class, osList, proxyState.getRealm$realm());
            return formatsRealmList;
        }
    }

    /**
     * During construction the list is skipped when default values are not accepted or when formats
     * is in the excluded fields. createOrUpdateUsingJsonObject fills that list for relation keys
     * present in its JSON, so those keys are written later from the JSON instead. This branch does
     * not return: the possibly converted list continues into the shared write path below.
     */
    public void realmSet$formats(RealmList<CategoryStoredObject> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (proxyState.getExcludeFields$realm().contains("formats")) {
                return;
            }
            // A managed list already refers to rows and passes through unchanged. An unmanaged one
            // is rebuilt into a new list, keeping the original order.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<CategoryStoredObject> original = value;
                value = new RealmList<CategoryStoredObject>();
                for (CategoryStoredObject item : original) {
                    // Null and already managed items are kept as they are. Unmanaged ones are
                    // copied into the Realm with copyToRealm, which creates rows for them before
                    // this object links to them.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Reached after construction and as the tail of the construction branch. Outside
        // construction no conversion is done, so the list must already hold managed objects of
        // this Realm. checkValidObject rejects an item that is not, before the item's row key is
        // read through the RealmObjectProxy cast.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.formatsColumn);
        // Lists of equal length are updated element by element in place.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                CategoryStoredObject linkedObject = value.get(i);
                // Each item is checked before its key is taken, so an item that fails the check is
                // not written at its index.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // For a different length, or null, the stored list is emptied first; null then leaves
            // it empty and returns. Example: with 3 links stored and 2 given, removeAll runs, then
            // two addRow calls append the keys in the given order. With 3 stored and 3 given, the
            // branch above replaces the three keys in place with setRow.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                CategoryStoredObject linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @SuppressWarnings("cast")
    public java.lang.String realmGet$header() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.headerColumn);
    }

    public void realmSet$header(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.headerColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.headerColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.headerColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.headerColumn, value);
    }

    /**
     * Same caching rule as realmGet$formats, over the lead column of BlockElement links.
     */
    @SuppressWarnings("cast")
    public RealmList<BlockElement> realmGet$lead() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (leadRealmList != null) {
            return leadRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.leadColumn);
            leadRealmList = new RealmList<BlockElement>(BlockElement.class, osList, proxyState.getRealm$realm());
            return leadRealmList;
        }
    }

    /**
     * Follows the formats setter step by step, with BlockElement items and lead as the exclusion
     * key. Changes to the conversion or write rules of one list setter should be made in all four
     * list setters.
     */
    public void realmSet$lead(RealmList<BlockElement> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (proxyState.getExcludeFields$realm().contains("lead")) {
                return;
            }
            // Unmanaged lead lists are rebuilt with unmanaged blocks copied into the Realm, so the
            // write path below can read a row key from every non-null item.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<BlockElement> original = value;
                value = new RealmList<BlockElement>();
                for (BlockElement item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // The same equal-length rule as for formats applies: a lead of the same size is rewritten
        // slot by slot, any other size or null is emptied and, if non-null, appended in order.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.leadColumn);
        // Lists of equal length are updated element by element in place.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                BlockElement linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                BlockElement linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Returns null for an empty link. Otherwise it resolves the link's row key to a
     * PhotoStoredObject through the Realm, with default values off and no excluded fields.
     */
    public PhotoStoredObject realmGet$mainPhoto() {
        proxyState.getRealm$realm().checkIfValid();
        // isNullLink is checked first because the link column can be empty; getLink is read only
        // when a target exists.
        if (proxyState.getRow$realm().isNullLink(columnInfo.mainPhotoColumn)) {
            return null;
        }
        // Unlike the list properties, nothing is cached in a field, so the lookup runs on each
        // call.
        return proxyState.getRealm$realm().get(PhotoStoredObject.class, proxyState.getRow$realm().getLink(columnInfo.mainPhotoColumn), false, Collections.<String>emptyList());
    }

    /**
     * The Realm is cast to Realm up front because the construction branch may need copyToRealm.
     * During construction an unmanaged photo is first copied into the Realm and then linked with
     * the default-value flag set. Outside construction the value is not copied: it must pass
     * checkValidObject as a managed object of this Realm. In both paths null clears the link.
     */
    public void realmSet$mainPhoto(PhotoStoredObject value) {
        Realm realm = (Realm) proxyState.getRealm$realm();

        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Excluded when the JSON import has its own mainPhoto value to apply after the object
            // is created.
            if (proxyState.getExcludeFields$realm().contains("mainPhoto")) {
                return;
            }
            // Copying turns an unmanaged photo into a row in this Realm, so a row key exists to
            // link to.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.mainPhotoColumn);
            } else {
                // Even a freshly copied photo goes through checkValidObject before its key is read
                // from its proxy.
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.mainPhotoColumn, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        // From here the setter behaves like an ordinary write on a live object: validate the
        // Realm, then clear or set the link on the row.
        proxyState.getRealm$realm().checkIfValid();

        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.mainPhotoColumn);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.mainPhotoColumn, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * publishAt is stored as a nullable string, not a date column, so whatever text is given is
     * stored and returned as is.
     */
    @SuppressWarnings("cast")
    public java.lang.String realmGet$publishAt() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.publishAtColumn);
    }

    /**
     * Same nullable-string pattern as customUrl: construction writes are dropped unless default
     * values are accepted, and null becomes setNull.
     */
    public void realmSet$publishAt(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.publishAtColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.publishAtColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.publishAtColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.publishAtColumn, value);
    }

    /**
     * Same lazy wrapper as realmGet$formats, for the separate rubrics column of
     * CategoryStoredObject links.
     */
    @SuppressWarnings("cast")
    public RealmList<CategoryStoredObject> realmGet$rubrics() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (rubricsRealmList != null) {
            return rubricsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.rubricsColumn);
            rubricsRealmList = new RealmList<CategoryStoredObject>(CategoryStoredObject.class, osList, proxyState.getRealm$realm());
            return rubricsRealmList;
        }
    }

    /**
     * Same rules as the formats setter, with rubrics as the exclusion key. An equal-length list is
     * rewritten in place, otherwise the stored list is emptied and refilled.
     */
    public void realmSet$rubrics(RealmList<CategoryStoredObject> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (proxyState.getExcludeFields$realm().contains("rubrics")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<CategoryStoredObject> original = value;
                value = new RealmList<CategoryStoredObject>();
                for (CategoryStoredObject item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.rubricsColumn);
        // Lists of equal length are updated element by element in place.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                CategoryStoredObject linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                CategoryStoredObject linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @SuppressWarnings("cast")
    public java.lang.String realmGet$subheader() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.subheaderColumn);
    }

    public void realmSet$subheader(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.subheaderColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.subheaderColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.subheaderColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.subheaderColumn, value);
    }

    /**
     * Same lazy wrapper again, for the themes column.
     */
    @SuppressWarnings("cast")
    public RealmList<CategoryStoredObject> realmGet$themes() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (themesRealmList != null) {
            return themesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.themesColumn);
            themesRealmList = new RealmList<CategoryStoredObject>(CategoryStoredObject.class, osList, proxyState.getRealm$realm());
            return themesRealmList;
        }
    }

    /**
     * Same rules as the other CategoryStoredObject list setters, with themes as the exclusion key
     * checked during construction.
     */
    public void realmSet$themes(RealmList<CategoryStoredObject> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (proxyState.getExcludeFields$realm().contains("themes")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<CategoryStoredObject> original = value;
                value = new RealmList<CategoryStoredObject>();
                for (CategoryStoredObject item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.themesColumn);
        // Lists of equal length are updated element by element in place.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                CategoryStoredObject linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                CategoryStoredObject linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @SuppressWarnings("cast")
    public java.lang.String realmGet$type() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.typeColumn);
    }

    /**
     * type is a free nullable string, and nothing here limits which values it may hold.
     */
    public void realmSet$type(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.typeColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.typeColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.typeColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.typeColumn, value);
    }

    @SuppressWarnings("cast")
    public java.lang.String realmGet$url() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.urlColumn);
    }

    /**
     * url and urlComment below are plain nullable strings, stored without any format checks.
     */
    public void realmSet$url(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.urlColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.urlColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.urlColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.urlColumn, value);
    }

    @SuppressWarnings("cast")
    public java.lang.String realmGet$urlComment() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.urlCommentColumn);
    }

    public void realmSet$urlComment(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.urlCommentColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.urlCommentColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.urlCommentColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.urlCommentColumn, value);
    }

    @SuppressWarnings("cast")
    public long realmGet$viewsCount() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.viewsCountColumn);
    }

    /**
     * viewsCount is required. Both JSON importers reject a JSON null for it before they call this
     * setter.
     */
    public void realmSet$viewsCount(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.viewsCountColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.viewsCountColumn, value);
    }

    @SuppressWarnings("cast")
    public long realmGet$updateTimeStamp() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.updateTimeStampColumn);
    }

    /**
     * A plain required long. This code does not fix a unit, so everything that writes or compares
     * it has to agree on one.
     */
    public void realmSet$updateTimeStamp(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.updateTimeStampColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.updateTimeStampColumn, value);
    }

    @SuppressWarnings("cast")
    public long realmGet$lastVisitedTimeStamp() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.lastVisitedTimeStampColumn);
    }

    /**
     * Same required-long pattern as updateTimeStamp. The row is written directly once construction
     * has finished.
     */
    public void realmSet$lastVisitedTimeStamp(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.lastVisitedTimeStampColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.lastVisitedTimeStampColumn, value);
    }

    /**
     * Gives the Realm helpers used in this file access to this proxy's Realm and row. The managed
     * checks in copyOrUpdate, insert and insertOrUpdate, and the key reads in the list setters, go
     * through it.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Two proxies are equal only when they share the Realm file path, the frozen state, the Realm
     * version, the table and the object key. A live and a frozen view of one row therefore differ.
     * A plain unmanaged SupercoverRecordStoredObject never equals a proxy, because getClass must
     * match exactly.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ru_fenroria_news_lib_news_data_storage_entities_details_SupercoverRecordStoredObjectRealmProxy aSupercoverRecordStoredObject = (ru_fenroria_news_lib_news_data_storage_entities_details_SupercoverRecordStoredObjectRealmProxy)o;

        BaseRealm otherRealm = aSupercoverRecordStoredObject.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String otherRealmPath = otherRealm.getPath();
        String realmPath = thisRealm.getPath();
        // Null-safe path comparison: two null paths count as equal, and one null against a
        // non-null path does not.
        if (otherRealmPath == null ? realmPath != null : !otherRealmPath.equals(realmPath)) return false;
        // Frozen state is compared separately from the version, so a frozen snapshot is not equal
        // to the live object even at the same version.
        if (otherRealm.isFrozen() != thisRealm.isFrozen()) return false;
        // Versions must match as well, so the same row seen through two Realm instances at
        // different versions compares unequal.
        if (!otherRealm.sharedRealm.getVersionID().equals(thisRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aSupercoverRecordStoredObject.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Object keys are compared last, as primitive longs, once Realm and table are known to be
        // the same.
        if (proxyState.getRow$realm().getObjectKey() != aSupercoverRecordStoredObject.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Combines path, table name and object key with the usual 17 and 31 scheme. Frozen state and
     * version are left out. Equal objects still hash alike, because equals requires these three to
     * match.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int. Example: key 5 gives 5 ^ 0 = 5. Key 4294967297, which
        // is 2^32 + 1, gives (2^32 + 1) ^ 1 = 2^32, and casting that to int keeps the low 32 bits,
        // which are 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Lists into a single line the fields of a valid object, in schema order.
     */
    @Override
    public String toString() {
        // An invalid object, for example a deleted one or one whose Realm is closed, prints a
        // fixed text. Reading its row would throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SupercoverRecordStoredObject = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{commentsCount:");
        stringBuilder.append(realmGet$commentsCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{customUrl:");
        stringBuilder.append(realmGet$customUrl() != null ? realmGet$customUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{formats:");
        // Lists are printed as their size, so printing never walks into linked objects. A graph
        // with cycles cannot make it loop.
        stringBuilder.append("RealmList<CategoryStoredObject>[").append(realmGet$formats().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{header:");
        stringBuilder.append(realmGet$header() != null ? realmGet$header() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lead:");
        stringBuilder.append("RealmList<BlockElement>[").append(realmGet$lead().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mainPhoto:");
        // The photo is printed only as its type name or null, for the same reason.
        stringBuilder.append(realmGet$mainPhoto() != null ? "PhotoStoredObject" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{publishAt:");
        stringBuilder.append(realmGet$publishAt() != null ? realmGet$publishAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rubrics:");
        stringBuilder.append("RealmList<CategoryStoredObject>[").append(realmGet$rubrics().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{subheader:");
        stringBuilder.append(realmGet$subheader() != null ? realmGet$subheader() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{themes:");
        stringBuilder.append("RealmList<CategoryStoredObject>[").append(realmGet$themes().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{url:");
        stringBuilder.append(realmGet$url() != null ? realmGet$url() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{urlComment:");
        stringBuilder.append(realmGet$urlComment() != null ? realmGet$urlComment() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{viewsCount:");
        stringBuilder.append(realmGet$viewsCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updateTimeStamp:");
        stringBuilder.append(realmGet$updateTimeStamp());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastVisitedTimeStamp:");
        stringBuilder.append(realmGet$lastVisitedTimeStamp());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns the description built once at class initialisation; callers get that shared instance
     * each time.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Describes the table this proxy expects, under the class name SupercoverRecordStoredObject.
     * The 17 matches the number of persisted entries added below, and the order of entries matches
     * the column-info fields.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "SupercoverRecordStoredObject", false, 17, 0);
        // flags: isPrimaryKey, isIndexed, isRequired
        builder.addPersistedProperty(NO_ALIAS, "id", RealmFieldType.INTEGER, true, false, true);
        // Integer properties are marked required, so they cannot hold null. The JSON importers
        // enforce this by throwing on a JSON null for them.
        builder.addPersistedProperty(NO_ALIAS, "commentsCount", RealmFieldType.INTEGER, false, false, true);
        // String properties have the required flag false. This is why the setters, insertOrUpdate
        // and update all have explicit null branches for them.
        builder.addPersistedProperty(NO_ALIAS, "customUrl", RealmFieldType.STRING, false, false, false);
        // Link entries name their target class. formats, rubrics and themes all target
        // CategoryStoredObject, so one category row can appear in several lists of one record.
        builder.addPersistedLinkProperty(NO_ALIAS, "formats", RealmFieldType.LIST, "CategoryStoredObject");
        builder.addPersistedProperty(NO_ALIAS, "header", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty(NO_ALIAS, "lead", RealmFieldType.LIST, "BlockElement");
        // A single object link. Unlike the lists, it can be empty, which the getter reports as
        // null.
        builder.addPersistedLinkProperty(NO_ALIAS, "mainPhoto", RealmFieldType.OBJECT, "PhotoStoredObject");
        builder.addPersistedProperty(NO_ALIAS, "publishAt", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty(NO_ALIAS, "rubrics", RealmFieldType.LIST, "CategoryStoredObject");
        builder.addPersistedProperty(NO_ALIAS, "subheader", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty(NO_ALIAS, "themes", RealmFieldType.LIST, "CategoryStoredObject");
        builder.addPersistedProperty(NO_ALIAS, "type", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "url", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "urlComment", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "viewsCount", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "updateTimeStamp", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "lastVisitedTimeStamp", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    /**
     * Resolves the column keys against the schema of the Realm being opened. The result is what
     * injection later casts to the nested column-info type.
     */
    public static SupercoverRecordStoredObjectColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SupercoverRecordStoredObjectColumnInfo(schemaInfo);
    }

    /**
     * Same class name as the schema entry. Code that looks up this table by name must use it.
     */
    public static String getSimpleClassName() {
        return "SupercoverRecordStoredObject";
    }

    /**
     * Internal class name constant, matching the schema entry and the column-info lookup.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "SupercoverRecordStoredObject";
    }

    /**
     * Imports one record from a JSONObject. With update true, an existing row with the same id is
     * reused through a proxy bound to it. Otherwise, or when no row matches, a new object is
     * created with the id from the JSON. After that only keys present in the JSON are written, so
     * absent keys keep their stored or default values. An explicit null on a required integer
     * throws IllegalArgumentException after earlier keys have already been written.
     */
    public static SupercoverRecordStoredObject createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 5 matches the five relation keys that may be excluded below.
        final List<String> excludeFields = new ArrayList<String>(5);
        SupercoverRecordStoredObject obj = null;
        if (update) {
            final Table table = realm.getTable(SupercoverRecordStoredObject.class);
            final SupercoverRecordStoredObjectColumnInfo columnInfo = (SupercoverRecordStoredObjectColumnInfo) realm.getSchema().getColumnInfo(SupercoverRecordStoredObject.class);
            long pkColumnIndex = columnInfo.idColumn;
            long rowIndex = Table.NO_MATCH;
            // A JSON null id skips the lookup, so no existing row can match, and creation is
            // handled below.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("id"));
            }
            // A matching row is wrapped in a proxy instead of creating a new object. The relation
            // keys are then not excluded, so the list and photo code further down rewrites them
            // from the JSON.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context is filled with default values off and no exclusions before the
                    // constructor runs. It is cleared in finally, so a failure does not leave this
                    // row in the thread-local context for the next proxy built on this thread.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(SupercoverRecordStoredObject.class), false, Collections.<String> emptyList());
                    obj = new ru_fenroria_news_lib_news_data_storage_entities_details_SupercoverRecordStoredObjectRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Relation keys present in the JSON are excluded from creation. The setters skip them
        // while the new object is built, and they are filled from the JSON further down instead.
        if (obj == null) {
            if (json.has("formats")) {
                excludeFields.add("formats");
            }
            if (json.has("lead")) {
                excludeFields.add("lead");
            }
            if (json.has("mainPhoto")) {
                excludeFields.add("mainPhoto");
            }
            if (json.has("rubrics")) {
                excludeFields.add("rubrics");
            }
            if (json.has("themes")) {
                excludeFields.add("themes");
            }
            // The id key has to be present to create. If it is present but null, a null primary
            // key is passed; if it is missing, the import is refused.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    // Cast to the proxy type because later steps call proxy setters on the created
                    // object.
                    obj = (ru_fenroria_news_lib_news_data_storage_entities_details_SupercoverRecordStoredObjectRealmProxy) realm.createObjectInternal(SupercoverRecordStoredObject.class, null, true, excludeFields);
                } else {
                    obj = (ru_fenroria_news_lib_news_data_storage_entities_details_SupercoverRecordStoredObjectRealmProxy) realm.createObjectInternal(SupercoverRecordStoredObject.class, json.getLong("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }

        // Required column: an explicit null is refused, while a missing key leaves the value
        // unchanged.
        if (json.has("commentsCount")) {
            if (json.isNull("commentsCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'commentsCount' to null.");
            } else {
                obj.realmSet$commentsCount((long) json.getLong("commentsCount"));
            }
        }
        // Nullable strings accept an explicit JSON null, which clears the column through the
        // setter's setNull branch.
        if (json.has("customUrl")) {
            if (json.isNull("customUrl")) {
                obj.realmSet$customUrl(null);
            } else {
                obj.realmSet$customUrl((java.lang.String) json.getString("customUrl"));
            }
        }
        // A JSON null clears the stored list through realmSet$formats. An array replaces the
        // contents: the list is cleared, then each element is imported through the category
        // proxy's own JSON method, with the same update flag, and appended. Example: an array of
        // two objects leaves formats with exactly those two entries, in array order.
        if (json.has("formats")) {
            if (json.isNull("formats")) {
                obj.realmSet$formats(null);
            } else {
                // realmGet$formats returns the cached live list, so clear and add act on the
                // stored list directly rather than on a copy.
                obj.realmGet$formats().clear();
                JSONArray array = json.getJSONArray("formats");
                for (int i = 0; i < array.length(); i++) {
                    // With update true, a category whose key already exists is updated and reused,
                    // so the same category listed in several records stays one row.
                    CategoryStoredObject item = ru_fenroria_news_lib_news_data_storage_entities_details_CategoryStoredObjectRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$formats().add(item);
                }
            }
        }
        if (json.has("header")) {
            if (json.isNull("header")) {
                obj.realmSet$header(null);
            } else {
                obj.realmSet$header((java.lang.String) json.getString("header"));
            }
        }
        if (json.has("lead")) {
            if (json.isNull("lead")) {
                obj.realmSet$lead(null);
            } else {
                obj.realmGet$lead().clear();
                JSONArray array = json.getJSONArray("lead");
                for (int i = 0; i < array.length(); i++) {
                    BlockElement item = ru_fenroria_news_lib_news_data_storage_entities_details_BlockElementRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$lead().add(item);
                }
            }
        }
        // mainPhoto is imported with the same update flag and then linked. A JSON null removes the
        // link.
        if (json.has("mainPhoto")) {
            if (json.isNull("mainPhoto")) {
                obj.realmSet$mainPhoto(null);
            } else {
                PhotoStoredObject mainPhotoObj = ru_fenroria_news_lib_news_data_storage_entities_details_PhotoStoredObjectRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("mainPhoto"), update);
                obj.realmSet$mainPhoto(mainPhotoObj);
            }
        }
        if (json.has("publishAt")) {
            if (json.isNull("publishAt")) {
                obj.realmSet$publishAt(null);
            } else {
                obj.realmSet$publishAt((java.lang.String) json.getString("publishAt"));
            }
        }
        if (json.has("rubrics")) {
            if (json.isNull("rubrics")) {
                obj.realmSet$rubrics(null);
            } else {
                obj.realmGet$rubrics().clear();
                JSONArray array = json.getJSONArray("rubrics");
                for (int i = 0; i < array.length(); i++) {
                    CategoryStoredObject item = ru_fenroria_news_lib_news_data_storage_entities_details_CategoryStoredObjectRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$rubrics().add(item);
                }
            }
        }
        if (json.has("subheader")) {
            if (json.isNull("subheader")) {
                obj.realmSet$subheader(null);
            } else {
                obj.realmSet$subheader((java.lang.String) json.getString("subheader"));
            }
        }
        if (json.has("themes")) {
            if (json.isNull("themes")) {
                obj.realmSet$themes(null);
            } else {
                obj.realmGet$themes().clear();
                JSONArray array = json.getJSONArray("themes");
                for (int i = 0; i < array.length(); i++) {
                    CategoryStoredObject item = ru_fenroria_news_lib_news_data_storage_entities_details_CategoryStoredObjectRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$themes().add(item);
                }
            }
        }
        if (json.has("type")) {
            if (json.isNull("type")) {
                obj.realmSet$type(null);
            } else {
                obj.realmSet$type((java.lang.String) json.getString("type"));
            }
        }
        if (json.has("url")) {
            if (json.isNull("url")) {
                obj.realmSet$url(null);
            } else {
                obj.realmSet$url((java.lang.String) json.getString("url"));
            }
        }
        if (json.has("urlComment")) {
            if (json.isNull("urlComment")) {
                obj.realmSet$urlComment(null);
            } else {
                obj.realmSet$urlComment((java.lang.String) json.getString("urlComment"));
            }
        }
        // Same rule as commentsCount: null is rejected, a missing key leaves the stored value
        // alone.
        if (json.has("viewsCount")) {
            if (json.isNull("viewsCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'viewsCount' to null.");
            } else {
                obj.realmSet$viewsCount((long) json.getLong("viewsCount"));
            }
        }
        if (json.has("updateTimeStamp")) {
            if (json.isNull("updateTimeStamp")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'updateTimeStamp' to null.");
            } else {
                obj.realmSet$updateTimeStamp((long) json.getLong("updateTimeStamp"));
            }
        }
        if (json.has("lastVisitedTimeStamp")) {
            if (json.isNull("lastVisitedTimeStamp")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lastVisitedTimeStamp' to null.");
            } else {
                obj.realmSet$lastVisitedTimeStamp((long) json.getLong("lastVisitedTimeStamp"));
            }
        }
        // The returned object is managed. With update true and a matching id, it is the existing
        // row with the JSON keys applied.
        return obj;
    }

    /**
     * Streams one record into a new unmanaged object and then hands it to copyToRealmOrUpdate, so
     * a record whose id already exists replaces the stored one. Properties may arrive in any
     * order, and unknown names are skipped. A null on id or on a required integer throws
     * IllegalArgumentException, and the id has to appear somewhere in the object.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static SupercoverRecordStoredObject createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // obj is a plain model instance, so the setters called on it are the model class's own,
        // not this proxy's row setters.
        SupercoverRecordStoredObject obj = new SupercoverRecordStoredObject();
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // Names are matched exactly and case-sensitively. A differently spelled key falls
            // through to the skip branch at the end.
            if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, leaving the reader positioned
                    // after the offending value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    obj.realmSet$id((long) reader.nextLong());
                }
                // Set only after a non-null id was read. The check after endObject relies on this
                // flag.
                jsonHasPrimaryKey = true;
            } else if (name.equals("commentsCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'commentsCount' to null.");
                } else {
                    obj.realmSet$commentsCount((long) reader.nextLong());
                }
            } else if (name.equals("customUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$customUrl(null);
                } else {
                    obj.realmSet$customUrl((java.lang.String) reader.nextString());
                }
            } else if (name.equals("formats")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$formats(null);
                } else {
                    // A new unmanaged list is installed first so the loop can append to it. The
                    // category proxy's stream method reads each element from the shared reader,
                    // and it must consume exactly one element so that hasNext sees the next one.
                    obj.realmSet$formats(new RealmList<CategoryStoredObject>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // The element is read through the category proxy, so each element goes
                        // through that proxy's own stream import.
                        CategoryStoredObject item = ru_fenroria_news_lib_news_data_storage_entities_details_CategoryStoredObjectRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$formats().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("header")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$header(null);
                } else {
                    obj.realmSet$header((java.lang.String) reader.nextString());
                }
            } else if (name.equals("lead")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$lead(null);
                } else {
                    obj.realmSet$lead(new RealmList<BlockElement>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        BlockElement item = ru_fenroria_news_lib_news_data_storage_entities_details_BlockElementRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$lead().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("mainPhoto")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$mainPhoto(null);
                } else {
                    // The nested photo object is read from the same reader by the photo proxy's
                    // stream method and then set on the unmanaged record.
                    PhotoStoredObject mainPhotoObj = ru_fenroria_news_lib_news_data_storage_entities_details_PhotoStoredObjectRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$mainPhoto(mainPhotoObj);
                }
            } else if (name.equals("publishAt")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$publishAt(null);
                } else {
                    obj.realmSet$publishAt((java.lang.String) reader.nextString());
                }
            } else if (name.equals("rubrics")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$rubrics(null);
                } else {
                    obj.realmSet$rubrics(new RealmList<CategoryStoredObject>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        CategoryStoredObject item = ru_fenroria_news_lib_news_data_storage_entities_details_CategoryStoredObjectRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$rubrics().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("subheader")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$subheader(null);
                } else {
                    obj.realmSet$subheader((java.lang.String) reader.nextString());
                }
            } else if (name.equals("themes")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$themes(null);
                } else {
                    obj.realmSet$themes(new RealmList<CategoryStoredObject>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        CategoryStoredObject item = ru_fenroria_news_lib_news_data_storage_entities_details_CategoryStoredObjectRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$themes().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("type")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$type(null);
                } else {
                    obj.realmSet$type((java.lang.String) reader.nextString());
                }
            } else if (name.equals("url")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$url(null);
                } else {
                    obj.realmSet$url((java.lang.String) reader.nextString());
                }
            } else if (name.equals("urlComment")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$urlComment(null);
                } else {
                    obj.realmSet$urlComment((java.lang.String) reader.nextString());
                }
            } else if (name.equals("viewsCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'viewsCount' to null.");
                } else {
                    obj.realmSet$viewsCount((long) reader.nextLong());
                }
            } else if (name.equals("updateTimeStamp")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'updateTimeStamp' to null.");
                } else {
                    obj.realmSet$updateTimeStamp((long) reader.nextLong());
                }
            } else if (name.equals("lastVisitedTimeStamp")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'lastVisitedTimeStamp' to null.");
                } else {
                    obj.realmSet$lastVisitedTimeStamp((long) reader.nextLong());
                }
            } else {
                // Unknown property names are skipped together with their whole value, whether that
                // value is scalar, object or array.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The check runs after endObject, so the full object has been consumed even when the id is
        // missing.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // copyToRealmOrUpdate matches on the id: an existing record is overwritten, otherwise a
        // new row is added.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Entry point for copying an object graph into realm. A live managed object from another
     * thread's Realm is refused, and one already in a Realm with the same path is returned as it
     * is; frozen objects and objects from a different file are copied. The identity cache returns
     * the earlier copy for an object met again, so shared and cyclic references map to one row.
     * With update true and a stored row with the same id, that row is bound and overwritten by
     * update; otherwise copy creates a new row.
     */
    public static SupercoverRecordStoredObject copyOrUpdate(Realm realm, SupercoverRecordStoredObjectColumnInfo columnInfo, SupercoverRecordStoredObject object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm realm$other = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // Thread ids are compared before paths, so an object from another thread is
                // refused even if it lives in the same file.
                if (realm$other.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same path and same thread: the object is already where it should be, and copying
                // it would duplicate the row.
                if (realm$other.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // An object already handled earlier in this copy pass returns its earlier result, so a
        // cycle ends here instead of recursing.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SupercoverRecordStoredObject) cachedRealmObject;
        }

        SupercoverRecordStoredObject realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(SupercoverRecordStoredObject.class);
            long pkColumnIndex = columnInfo.idColumn;
            long rowIndex = table.findFirstLong(pkColumnIndex, object.realmGet$id());
            // No row with this id exists, so even though update was requested, the object is
            // created fresh through copy.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new ru_fenroria_news_lib_news_data_storage_entities_details_SupercoverRecordStoredObjectRealmProxy();
                    // Cached before update runs, so a nested reference back to this object during
                    // the update resolves to this proxy instead of starting another update.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // canUpdate is true only when the lookup found a row and realmObject was bound to it,
        // which is what update needs.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from a source object. Scalar and string values are collected in an
     * OsObjectBuilder and written in one createNewObject call. The new proxy is then registered in
     * the cache, and only after that are links and lists filled. A linked object that points back
     * to this record therefore finds the new copy in the cache. Related objects come from the
     * cache or are copied through their own proxies' copyOrUpdate, with the caller's update flag.
     */
    public static SupercoverRecordStoredObject copy(Realm realm, SupercoverRecordStoredObjectColumnInfo columnInfo, SupercoverRecordStoredObject newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SupercoverRecordStoredObject) cachedRealmObject;
        }

        Table table = realm.getTable(SupercoverRecordStoredObject.class);
        // flags carry the caller's import options to the row builder.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The id goes in with the first batch of values, so the row is created with its primary
        // key already set.
        builder.addInteger(columnInfo.idColumn, newObject.realmGet$id());
        builder.addInteger(columnInfo.commentsCountColumn, newObject.realmGet$commentsCount());
        builder.addString(columnInfo.customUrlColumn, newObject.realmGet$customUrl());
        builder.addString(columnInfo.headerColumn, newObject.realmGet$header());
        builder.addString(columnInfo.publishAtColumn, newObject.realmGet$publishAt());
        builder.addString(columnInfo.subheaderColumn, newObject.realmGet$subheader());
        builder.addString(columnInfo.typeColumn, newObject.realmGet$type());
        builder.addString(columnInfo.urlColumn, newObject.realmGet$url());
        builder.addString(columnInfo.urlCommentColumn, newObject.realmGet$urlComment());
        builder.addInteger(columnInfo.viewsCountColumn, newObject.realmGet$viewsCount());
        builder.addInteger(columnInfo.updateTimeStampColumn, newObject.realmGet$updateTimeStamp());
        builder.addInteger(columnInfo.lastVisitedTimeStampColumn, newObject.realmGet$lastVisitedTimeStamp());

        // newProxyInstance binds a proxy to the created row with default values off, so building
        // it does not overwrite anything just written.
        ru_fenroria_news_lib_news_data_storage_entities_details_SupercoverRecordStoredObjectRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Registered before the links are resolved. Without this, a cycle back to this record
        // would produce a second copy.
        cache.put(newObject, realmObjectCopy);

        // Linked objects are attached after the row has been created.
        RealmList<CategoryStoredObject> formatsRealmList = newObject.realmGet$formats();
        // A null source list leaves the new row's list as created. Otherwise the managed list is
        // cleared and refilled in source order.
        if (formatsRealmList != null) {
            RealmList<CategoryStoredObject> formatsManagedCopy = realmObjectCopy.realmGet$formats();
            formatsManagedCopy.clear();
            for (int i = 0; i < formatsRealmList.size(); i++) {
                CategoryStoredObject formatsItem = formatsRealmList.get(i);
                // Items already copied in this pass are reused from the cache. An item listed
                // twice, or also present in rubrics or themes, becomes references to one row.
                CategoryStoredObject cachecategoryStoredObject = (CategoryStoredObject) cache.get(formatsItem);
                if (cachecategoryStoredObject != null) {
                    formatsManagedCopy.add(cachecategoryStoredObject);
                } else {
                    formatsManagedCopy.add(ru_fenroria_news_lib_news_data_storage_entities_details_CategoryStoredObjectRealmProxy.copyOrUpdate(realm, (ru_fenroria_news_lib_news_data_storage_entities_details_CategoryStoredObjectRealmProxy.CategoryStoredObjectColumnInfo) realm.getSchema().getColumnInfo(CategoryStoredObject.class), formatsItem, update, cache, flags));
                }
            }
        }

        RealmList<BlockElement> leadRealmList = newObject.realmGet$lead();
        if (leadRealmList != null) {
            RealmList<BlockElement> leadManagedCopy = realmObjectCopy.realmGet$lead();
            leadManagedCopy.clear();
            for (int i = 0; i < leadRealmList.size(); i++) {
                BlockElement leadItem = leadRealmList.get(i);
                BlockElement cacheblockElement = (BlockElement) cache.get(leadItem);
                if (cacheblockElement != null) {
                    leadManagedCopy.add(cacheblockElement);
                } else {
                    leadManagedCopy.add(ru_fenroria_news_lib_news_data_storage_entities_details_BlockElementRealmProxy.copyOrUpdate(realm, (ru_fenroria_news_lib_news_data_storage_entities_details_BlockElementRealmProxy.BlockElementColumnInfo) realm.getSchema().getColumnInfo(BlockElement.class), leadItem, update, cache, flags));
                }
            }
        }

        PhotoStoredObject mainPhotoObj = newObject.realmGet$mainPhoto();
        // A null photo clears the link explicitly rather than relying on the new row's initial
        // state.
        if (mainPhotoObj == null) {
            realmObjectCopy.realmSet$mainPhoto(null);
        } else {
            PhotoStoredObject cachePhotoStoredObject = (PhotoStoredObject) cache.get(mainPhotoObj);
            if (cachePhotoStoredObject != null) {
                realmObjectCopy.realmSet$mainPhoto(cachePhotoStoredObject);
            } else {
                realmObjectCopy.realmSet$mainPhoto(ru_fenroria_news_lib_news_data_storage_entities_details_PhotoStoredObjectRealmProxy.copyOrUpdate(realm, (ru_fenroria_news_lib_news_data_storage_entities_details_PhotoStoredObjectRealmProxy.PhotoStoredObjectColumnInfo) realm.getSchema().getColumnInfo(PhotoStoredObject.class), mainPhotoObj, update, cache, flags));
            }
        }

        RealmList<CategoryStoredObject> rubricsRealmList = newObject.realmGet$rubrics();
        if (rubricsRealmList != null) {
            RealmList<CategoryStoredObject> rubricsManagedCopy = realmObjectCopy.realmGet$rubrics();
            rubricsManagedCopy.clear();
            for (int i = 0; i < rubricsRealmList.size(); i++) {
                CategoryStoredObject rubricsItem = rubricsRealmList.get(i);
                CategoryStoredObject cachecategoryStoredObject = (CategoryStoredObject) cache.get(rubricsItem);
                if (cachecategoryStoredObject != null) {
                    rubricsManagedCopy.add(cachecategoryStoredObject);
                } else {
                    rubricsManagedCopy.add(ru_fenroria_news_lib_news_data_storage_entities_details_CategoryStoredObjectRealmProxy.copyOrUpdate(realm, (ru_fenroria_news_lib_news_data_storage_entities_details_CategoryStoredObjectRealmProxy.CategoryStoredObjectColumnInfo) realm.getSchema().getColumnInfo(CategoryStoredObject.class), rubricsItem, update, cache, flags));
                }
            }
        }

        RealmList<CategoryStoredObject> themesRealmList = newObject.realmGet$themes();
        if (themesRealmList != null) {
            RealmList<CategoryStoredObject> themesManagedCopy = realmObjectCopy.realmGet$themes();
            themesManagedCopy.clear();
            for (int i = 0; i < themesRealmList.size(); i++) {
                CategoryStoredObject themesItem = themesRealmList.get(i);
                CategoryStoredObject cachecategoryStoredObject = (CategoryStoredObject) cache.get(themesItem);
                if (cachecategoryStoredObject != null) {
                    themesManagedCopy.add(cachecategoryStoredObject);
                } else {
                    themesManagedCopy.add(ru_fenroria_news_lib_news_data_storage_entities_details_CategoryStoredObjectRealmProxy.copyOrUpdate(realm, (ru_fenroria_news_lib_news_data_storage_entities_details_CategoryStoredObjectRealmProxy.CategoryStoredObjectColumnInfo) realm.getSchema().getColumnInfo(CategoryStoredObject.class), themesItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes one object straight through native table calls, without building proxies, and returns
     * its row key. An object already managed by a Realm with the same path is not rewritten; its
     * existing key is returned. Otherwise a new row is created with the id, and if that id is
     * already stored, throwDuplicatePrimaryKeyException ends the call. The key is cached before
     * any links are written, so related objects that lead back to this one reuse it.
     */
    public static long insert(Realm realm, SupercoverRecordStoredObject object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(SupercoverRecordStoredObject.class);
        long tableNativePtr = table.getNativePtr();
        SupercoverRecordStoredObjectColumnInfo columnInfo = (SupercoverRecordStoredObjectColumnInfo) realm.getSchema().getColumnInfo(SupercoverRecordStoredObject.class);
        long pkColumnIndex = columnInfo.idColumn;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = object.realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
        } else {
            // Plain insert refuses an id that is already stored. insertOrUpdate is the variant
            // that reuses the row.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Caching here, before the links, is what lets a related object that refers back to this
        // record find its key instead of inserting it again.
        cache.put(object, rowIndex);
        // The trailing false writes an ordinary value, not a default value.
        Table.nativeSetLong(tableNativePtr, columnInfo.commentsCountColumn, rowIndex, object.realmGet$commentsCount(), false);
        java.lang.String realmGet$customUrl = object.realmGet$customUrl();
        // Null strings are skipped rather than written, leaving the new row's column in its
        // initial state.
        if (realmGet$customUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.customUrlColumn, rowIndex, realmGet$customUrl, false);
        }

        RealmList<CategoryStoredObject> formatsList = object.realmGet$formats();
        if (formatsList != null) {
            // The list is opened on the new row, and items are appended in order. Each item's key
            // comes from the cache or from inserting it through its own proxy class with the same
            // cache.
            OsList formatsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.formatsColumn);
            for (CategoryStoredObject formatsItem : formatsList) {
                // A cache hit means the item was inserted or found earlier in this call tree, so
                // only its key is appended and no second row is made.
                Long cacheItemIndexformats = cache.get(formatsItem);
                if (cacheItemIndexformats == null) {
                    cacheItemIndexformats = ru_fenroria_news_lib_news_data_storage_entities_details_CategoryStoredObjectRealmProxy.insert(realm, formatsItem, cache);
                }
                formatsOsList.addRow(cacheItemIndexformats);
            }
        }

        java.lang.String realmGet$header = object.realmGet$header();
        if (realmGet$header != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.headerColumn, rowIndex, realmGet$header, false);
        }

        RealmList<BlockElement> leadList = object.realmGet$lead();
        if (leadList != null) {
            OsList leadOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.leadColumn);
            for (BlockElement leadItem : leadList) {
                Long cacheItemIndexlead = cache.get(leadItem);
                if (cacheItemIndexlead == null) {
                    cacheItemIndexlead = ru_fenroria_news_lib_news_data_storage_entities_details_BlockElementRealmProxy.insert(realm, leadItem, cache);
                }
                leadOsList.addRow(cacheItemIndexlead);
            }
        }

        PhotoStoredObject mainPhotoObj = object.realmGet$mainPhoto();
        if (mainPhotoObj != null) {
            Long cacheMainPhotoObj = cache.get(mainPhotoObj);
            if (cacheMainPhotoObj == null) {
                cacheMainPhotoObj = ru_fenroria_news_lib_news_data_storage_entities_details_PhotoStoredObjectRealmProxy.insert(realm, mainPhotoObj, cache);
            }
            // The link is set only for a non-null photo. For null, the new row's link stays empty.
            Table.nativeSetLink(tableNativePtr, columnInfo.mainPhotoColumn, rowIndex, cacheMainPhotoObj, false);
        }
        java.lang.String realmGet$publishAt = object.realmGet$publishAt();
        if (realmGet$publishAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.publishAtColumn, rowIndex, realmGet$publishAt, false);
        }

        RealmList<CategoryStoredObject> rubricsList = object.realmGet$rubrics();
        if (rubricsList != null) {
            OsList rubricsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.rubricsColumn);
            for (CategoryStoredObject rubricsItem : rubricsList) {
                Long cacheItemIndexrubrics = cache.get(rubricsItem);
                if (cacheItemIndexrubrics == null) {
                    cacheItemIndexrubrics = ru_fenroria_news_lib_news_data_storage_entities_details_CategoryStoredObjectRealmProxy.insert(realm, rubricsItem, cache);
                }
                rubricsOsList.addRow(cacheItemIndexrubrics);
            }
        }

        java.lang.String realmGet$subheader = object.realmGet$subheader();
        if (realmGet$subheader != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subheaderColumn, rowIndex, realmGet$subheader, false);
        }

        RealmList<CategoryStoredObject> themesList = object.realmGet$themes();
        if (themesList != null) {
            OsList themesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.themesColumn);
            for (CategoryStoredObject themesItem : themesList) {
                Long cacheItemIndexthemes = cache.get(themesItem);
                if (cacheItemIndexthemes == null) {
                    cacheItemIndexthemes = ru_fenroria_news_lib_news_data_storage_entities_details_CategoryStoredObjectRealmProxy.insert(realm, themesItem, cache);
                }
                themesOsList.addRow(cacheItemIndexthemes);
            }
        }

        java.lang.String realmGet$type = object.realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColumn, rowIndex, realmGet$type, false);
        }
        java.lang.String realmGet$url = object.realmGet$url();
        if (realmGet$url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlColumn, rowIndex, realmGet$url, false);
        }
        java.lang.String realmGet$urlComment = object.realmGet$urlComment();
        if (realmGet$urlComment != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlCommentColumn, rowIndex, realmGet$urlComment, false);
        }
        // Required integers are written unconditionally. The getters return a primitive long, so
        // there is no null to skip.
        Table.nativeSetLong(tableNativePtr, columnInfo.viewsCountColumn, rowIndex, object.realmGet$viewsCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.updateTimeStampColumn, rowIndex, object.realmGet$updateTimeStamp(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.lastVisitedTimeStampColumn, rowIndex, object.realmGet$lastVisitedTimeStamp(), false);
        // The returned key is the value that was also stored in the cache for this object.
        return rowIndex;
    }

    /**
     * Bulk version of insert. Each object from the iterator goes through the same steps, and the
     * table, native pointer and column info are looked up once for the whole batch.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(SupercoverRecordStoredObject.class);
        long tableNativePtr = table.getNativePtr();
        SupercoverRecordStoredObjectColumnInfo columnInfo = (SupercoverRecordStoredObjectColumnInfo) realm.getSchema().getColumnInfo(SupercoverRecordStoredObject.class);
        long pkColumnIndex = columnInfo.idColumn;
        SupercoverRecordStoredObject object = null;
        while (objects.hasNext()) {
            object = (SupercoverRecordStoredObject) objects.next();
            // Objects already in the cache are skipped. An object listed twice, or already
            // inserted as a link of an earlier object, is written once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A managed object of this Realm is recorded under its existing key and
                        // not rewritten. Later objects linking to it then use that key.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = object.realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
                } else {
                    // A stored id ends the whole batch with an exception. Objects handled earlier
                    // in the loop have already been written by then.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.commentsCountColumn, rowIndex, object.realmGet$commentsCount(), false);
                java.lang.String realmGet$customUrl = object.realmGet$customUrl();
                if (realmGet$customUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.customUrlColumn, rowIndex, realmGet$customUrl, false);
                }

                RealmList<CategoryStoredObject> formatsList = object.realmGet$formats();
                if (formatsList != null) {
                    OsList formatsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.formatsColumn);
                    for (CategoryStoredObject formatsItem : formatsList) {
                        Long cacheItemIndexformats = cache.get(formatsItem);
                        if (cacheItemIndexformats == null) {
                            cacheItemIndexformats = ru_fenroria_news_lib_news_data_storage_entities_details_CategoryStoredObjectRealmProxy.insert(realm, formatsItem, cache);
                        }
                        formatsOsList.addRow(cacheItemIndexformats);
                    }
                }

                java.lang.String realmGet$header = object.realmGet$header();
                if (realmGet$header != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.headerColumn, rowIndex, realmGet$header, false);
                }

                RealmList<BlockElement> leadList = object.realmGet$lead();
                if (leadList != null) {
                    OsList leadOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.leadColumn);
                    for (BlockElement leadItem : leadList) {
                        Long cacheItemIndexlead = cache.get(leadItem);
                        if (cacheItemIndexlead == null) {
                            cacheItemIndexlead = ru_fenroria_news_lib_news_data_storage_entities_details_BlockElementRealmProxy.insert(realm, leadItem, cache);
                        }
                        leadOsList.addRow(cacheItemIndexlead);
                    }
                }

                PhotoStoredObject mainPhotoObj = object.realmGet$mainPhoto();
                if (mainPhotoObj != null) {
                    Long cacheMainPhotoObj = cache.get(mainPhotoObj);
                    if (cacheMainPhotoObj == null) {
                        cacheMainPhotoObj = ru_fenroria_news_lib_news_data_storage_entities_details_PhotoStoredObjectRealmProxy.insert(realm, mainPhotoObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.mainPhotoColumn, rowIndex, cacheMainPhotoObj, false);
                }
                java.lang.String realmGet$publishAt = object.realmGet$publishAt();
                if (realmGet$publishAt != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.publishAtColumn, rowIndex, realmGet$publishAt, false);
                }

                RealmList<CategoryStoredObject> rubricsList = object.realmGet$rubrics();
                if (rubricsList != null) {
                    OsList rubricsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.rubricsColumn);
                    for (CategoryStoredObject rubricsItem : rubricsList) {
                        Long cacheItemIndexrubrics = cache.get(rubricsItem);
                        if (cacheItemIndexrubrics == null) {
                            cacheItemIndexrubrics = ru_fenroria_news_lib_news_data_storage_entities_details_CategoryStoredObjectRealmProxy.insert(realm, rubricsItem, cache);
                        }
                        rubricsOsList.addRow(cacheItemIndexrubrics);
                    }
                }

                java.lang.String realmGet$subheader = object.realmGet$subheader();
                if (realmGet$subheader != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.subheaderColumn, rowIndex, realmGet$subheader, false);
                }

                RealmList<CategoryStoredObject> themesList = object.realmGet$themes();
                if (themesList != null) {
                    OsList themesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.themesColumn);
                    for (CategoryStoredObject themesItem : themesList) {
                        Long cacheItemIndexthemes = cache.get(themesItem);
                        if (cacheItemIndexthemes == null) {
                            cacheItemIndexthemes = ru_fenroria_news_lib_news_data_storage_entities_details_CategoryStoredObjectRealmProxy.insert(realm, themesItem, cache);
                        }
                        themesOsList.addRow(cacheItemIndexthemes);
                    }
                }

                java.lang.String realmGet$type = object.realmGet$type();
                if (realmGet$type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.typeColumn, rowIndex, realmGet$type, false);
                }
                java.lang.String realmGet$url = object.realmGet$url();
                if (realmGet$url != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.urlColumn, rowIndex, realmGet$url, false);
                }
                java.lang.String realmGet$urlComment = object.realmGet$urlComment();
                if (realmGet$urlComment != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.urlCommentColumn, rowIndex, realmGet$urlComment, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.viewsCountColumn, rowIndex, object.realmGet$viewsCount(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.updateTimeStampColumn, rowIndex, object.realmGet$updateTimeStamp(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.lastVisitedTimeStampColumn, rowIndex, object.realmGet$lastVisitedTimeStamp(), false);
            }
        }
    }

    /**
     * Like insert, but an existing row with the same id is reused instead of refused. Every column
     * is written even when the new value is null: null strings are set to null, a null photo
     * removes the link, and a null list empties the stored list, so nothing the reused row held
     * survives unless the object carries it. List columns of equal length are rewritten in place;
     * other lengths are emptied and refilled.
     */
    public static long insertOrUpdate(Realm realm, SupercoverRecordStoredObject object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(SupercoverRecordStoredObject.class);
        long tableNativePtr = table.getNativePtr();
        SupercoverRecordStoredObjectColumnInfo columnInfo = (SupercoverRecordStoredObjectColumnInfo) realm.getSchema().getColumnInfo(SupercoverRecordStoredObject.class);
        long pkColumnIndex = columnInfo.idColumn;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = object.realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        }
        // A new row is created only when the id is not yet stored. Otherwise the found row becomes
        // the target.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
        }
        // Cached before children are processed, so a related object that refers back to this
        // record takes this key rather than recursing into it.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.commentsCountColumn, rowIndex, object.realmGet$commentsCount(), false);
        java.lang.String realmGet$customUrl = object.realmGet$customUrl();
        if (realmGet$customUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.customUrlColumn, rowIndex, realmGet$customUrl, false);
        } else {
            // Needed because the row may be an existing one, and its old string must not survive
            // the update.
            Table.nativeSetNull(tableNativePtr, columnInfo.customUrlColumn, rowIndex, false);
        }
        OsList formatsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.formatsColumn);
        RealmList<CategoryStoredObject> formatsList = object.realmGet$formats();
        // Example: 3 stored format links and a new list of 3 gives three setRow calls at indexes 0
        // to 2. A new list of 5 goes to removeAll followed by five appends, and null goes to
        // removeAll with nothing appended.
        if (formatsList != null && formatsList.size() == formatsOsList.size()) {
            // Lists of equal length are updated element by element in place.
            int objects = formatsList.size();
            for (int i = 0; i < objects; i++) {
                CategoryStoredObject formatsItem = formatsList.get(i);
                Long cacheItemIndexformats = cache.get(formatsItem);
                if (cacheItemIndexformats == null) {
                    cacheItemIndexformats = ru_fenroria_news_lib_news_data_storage_entities_details_CategoryStoredObjectRealmProxy.insertOrUpdate(realm, formatsItem, cache);
                }
                formatsOsList.setRow(i, cacheItemIndexformats);
            }
        } else {
            // Emptying first means the stored order ends up exactly the new list's order, with no
            // links left over from the old list.
            formatsOsList.removeAll();
            if (formatsList != null) {
                for (CategoryStoredObject formatsItem : formatsList) {
                    Long cacheItemIndexformats = cache.get(formatsItem);
                    if (cacheItemIndexformats == null) {
                        cacheItemIndexformats = ru_fenroria_news_lib_news_data_storage_entities_details_CategoryStoredObjectRealmProxy.insertOrUpdate(realm, formatsItem, cache);
                    }
                    formatsOsList.addRow(cacheItemIndexformats);
                }
            }
        }

        java.lang.String realmGet$header = object.realmGet$header();
        if (realmGet$header != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.headerColumn, rowIndex, realmGet$header, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.headerColumn, rowIndex, false);
        }
        OsList leadOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.leadColumn);
        RealmList<BlockElement> leadList = object.realmGet$lead();
        if (leadList != null && leadList.size() == leadOsList.size()) {
            // Lists of equal length are updated element by element in place.
            int objects = leadList.size();
            for (int i = 0; i < objects; i++) {
                BlockElement leadItem = leadList.get(i);
                Long cacheItemIndexlead = cache.get(leadItem);
                if (cacheItemIndexlead == null) {
                    cacheItemIndexlead = ru_fenroria_news_lib_news_data_storage_entities_details_BlockElementRealmProxy.insertOrUpdate(realm, leadItem, cache);
                }
                leadOsList.setRow(i, cacheItemIndexlead);
            }
        } else {
            leadOsList.removeAll();
            if (leadList != null) {
                for (BlockElement leadItem : leadList) {
                    Long cacheItemIndexlead = cache.get(leadItem);
                    if (cacheItemIndexlead == null) {
                        cacheItemIndexlead = ru_fenroria_news_lib_news_data_storage_entities_details_BlockElementRealmProxy.insertOrUpdate(realm, leadItem, cache);
                    }
                    leadOsList.addRow(cacheItemIndexlead);
                }
            }
        }

        PhotoStoredObject mainPhotoObj = object.realmGet$mainPhoto();
        if (mainPhotoObj != null) {
            Long cacheMainPhotoObj = cache.get(mainPhotoObj);
            if (cacheMainPhotoObj == null) {
                cacheMainPhotoObj = ru_fenroria_news_lib_news_data_storage_entities_details_PhotoStoredObjectRealmProxy.insertOrUpdate(realm, mainPhotoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mainPhotoColumn, rowIndex, cacheMainPhotoObj, false);
        } else {
            // nativeNullifyLink clears any old photo link left on a reused row.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.mainPhotoColumn, rowIndex);
        }
        java.lang.String realmGet$publishAt = object.realmGet$publishAt();
        if (realmGet$publishAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.publishAtColumn, rowIndex, realmGet$publishAt, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.publishAtColumn, rowIndex, false);
        }
        OsList rubricsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.rubricsColumn);
        RealmList<CategoryStoredObject> rubricsList = object.realmGet$rubrics();
        if (rubricsList != null && rubricsList.size() == rubricsOsList.size()) {
            // Lists of equal length are updated element by element in place.
            int objects = rubricsList.size();
            for (int i = 0; i < objects; i++) {
                CategoryStoredObject rubricsItem = rubricsList.get(i);
                Long cacheItemIndexrubrics = cache.get(rubricsItem);
                if (cacheItemIndexrubrics == null) {
                    cacheItemIndexrubrics = ru_fenroria_news_lib_news_data_storage_entities_details_CategoryStoredObjectRealmProxy.insertOrUpdate(realm, rubricsItem, cache);
                }
                rubricsOsList.setRow(i, cacheItemIndexrubrics);
            }
        } else {
            rubricsOsList.removeAll();
            if (rubricsList != null) {
                for (CategoryStoredObject rubricsItem : rubricsList) {
                    Long cacheItemIndexrubrics = cache.get(rubricsItem);
                    if (cacheItemIndexrubrics == null) {
                        cacheItemIndexrubrics = ru_fenroria_news_lib_news_data_storage_entities_details_CategoryStoredObjectRealmProxy.insertOrUpdate(realm, rubricsItem, cache);
                    }
                    rubricsOsList.addRow(cacheItemIndexrubrics);
                }
            }
        }

        java.lang.String realmGet$subheader = object.realmGet$subheader();
        if (realmGet$subheader != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subheaderColumn, rowIndex, realmGet$subheader, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.subheaderColumn, rowIndex, false);
        }
        OsList themesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.themesColumn);
        RealmList<CategoryStoredObject> themesList = object.realmGet$themes();
        if (themesList != null && themesList.size() == themesOsList.size()) {
            // Lists of equal length are updated element by element in place.
            int objects = themesList.size();
            for (int i = 0; i < objects; i++) {
                CategoryStoredObject themesItem = themesList.get(i);
                Long cacheItemIndexthemes = cache.get(themesItem);
                if (cacheItemIndexthemes == null) {
                    cacheItemIndexthemes = ru_fenroria_news_lib_news_data_storage_entities_details_CategoryStoredObjectRealmProxy.insertOrUpdate(realm, themesItem, cache);
                }
                themesOsList.setRow(i, cacheItemIndexthemes);
            }
        } else {
            themesOsList.removeAll();
            if (themesList != null) {
                for (CategoryStoredObject themesItem : themesList) {
                    Long cacheItemIndexthemes = cache.get(themesItem);
                    if (cacheItemIndexthemes == null) {
                        cacheItemIndexthemes = ru_fenroria_news_lib_news_data_storage_entities_details_CategoryStoredObjectRealmProxy.insertOrUpdate(realm, themesItem, cache);
                    }
                    themesOsList.addRow(cacheItemIndexthemes);
                }
            }
        }

        java.lang.String realmGet$type = object.realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColumn, rowIndex, realmGet$type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeColumn, rowIndex, false);
        }
        java.lang.String realmGet$url = object.realmGet$url();
        if (realmGet$url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlColumn, rowIndex, realmGet$url, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.urlColumn, rowIndex, false);
        }
        java.lang.String realmGet$urlComment = object.realmGet$urlComment();
        if (realmGet$urlComment != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlCommentColumn, rowIndex, realmGet$urlComment, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.urlCommentColumn, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.viewsCountColumn, rowIndex, object.realmGet$viewsCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.updateTimeStampColumn, rowIndex, object.realmGet$updateTimeStamp(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.lastVisitedTimeStampColumn, rowIndex, object.realmGet$lastVisitedTimeStamp(), false);
        return rowIndex;
    }

    /**
     * Bulk version of insertOrUpdate, with the same per-object rules. Objects already in the cache
     * are skipped, and managed objects of this Realm are recorded under their current key without
     * being rewritten.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(SupercoverRecordStoredObject.class);
        long tableNativePtr = table.getNativePtr();
        SupercoverRecordStoredObjectColumnInfo columnInfo = (SupercoverRecordStoredObjectColumnInfo) realm.getSchema().getColumnInfo(SupercoverRecordStoredObject.class);
        long pkColumnIndex = columnInfo.idColumn;
        SupercoverRecordStoredObject object = null;
        while (objects.hasNext()) {
            object = (SupercoverRecordStoredObject) objects.next();
            // Containment is checked before anything else, so an object reached both directly in
            // the iterator and as a link of an earlier one is written only once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = object.realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.commentsCountColumn, rowIndex, object.realmGet$commentsCount(), false);
                java.lang.String realmGet$customUrl = object.realmGet$customUrl();
                if (realmGet$customUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.customUrlColumn, rowIndex, realmGet$customUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.customUrlColumn, rowIndex, false);
                }
                OsList formatsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.formatsColumn);
                RealmList<CategoryStoredObject> formatsList = object.realmGet$formats();
                if (formatsList != null && formatsList.size() == formatsOsList.size()) {
                    // Lists of equal length are updated element by element in place.
                    int objectsCount = formatsList.size();
                    // The loop bound is named objectsCount because objects is already the iterator
                    // parameter, and Java does not allow a local variable with that name in this
                    // method.
                    for (int i = 0; i < objectsCount; i++) {
                        CategoryStoredObject formatsItem = formatsList.get(i);
                        Long cacheItemIndexformats = cache.get(formatsItem);
                        if (cacheItemIndexformats == null) {
                            cacheItemIndexformats = ru_fenroria_news_lib_news_data_storage_entities_details_CategoryStoredObjectRealmProxy.insertOrUpdate(realm, formatsItem, cache);
                        }
                        formatsOsList.setRow(i, cacheItemIndexformats);
                    }
                } else {
                    formatsOsList.removeAll();
                    if (formatsList != null) {
                        for (CategoryStoredObject formatsItem : formatsList) {
                            Long cacheItemIndexformats = cache.get(formatsItem);
                            if (cacheItemIndexformats == null) {
                                cacheItemIndexformats = ru_fenroria_news_lib_news_data_storage_entities_details_CategoryStoredObjectRealmProxy.insertOrUpdate(realm, formatsItem, cache);
                            }
                            formatsOsList.addRow(cacheItemIndexformats);
                        }
                    }
                }

                java.lang.String realmGet$header = object.realmGet$header();
                if (realmGet$header != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.headerColumn, rowIndex, realmGet$header, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.headerColumn, rowIndex, false);
                }
                OsList leadOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.leadColumn);
                RealmList<BlockElement> leadList = object.realmGet$lead();
                if (leadList != null && leadList.size() == leadOsList.size()) {
                    // Lists of equal length are updated element by element in place.
                    int objectsCount = leadList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        BlockElement leadItem = leadList.get(i);
                        Long cacheItemIndexlead = cache.get(leadItem);
                        if (cacheItemIndexlead == null) {
                            cacheItemIndexlead = ru_fenroria_news_lib_news_data_storage_entities_details_BlockElementRealmProxy.insertOrUpdate(realm, leadItem, cache);
                        }
                        leadOsList.setRow(i, cacheItemIndexlead);
                    }
                } else {
                    leadOsList.removeAll();
                    if (leadList != null) {
                        for (BlockElement leadItem : leadList) {
                            Long cacheItemIndexlead = cache.get(leadItem);
                            if (cacheItemIndexlead == null) {
                                cacheItemIndexlead = ru_fenroria_news_lib_news_data_storage_entities_details_BlockElementRealmProxy.insertOrUpdate(realm, leadItem, cache);
                            }
                            leadOsList.addRow(cacheItemIndexlead);
                        }
                    }
                }

                PhotoStoredObject mainPhotoObj = object.realmGet$mainPhoto();
                if (mainPhotoObj != null) {
                    Long cacheMainPhotoObj = cache.get(mainPhotoObj);
                    if (cacheMainPhotoObj == null) {
                        cacheMainPhotoObj = ru_fenroria_news_lib_news_data_storage_entities_details_PhotoStoredObjectRealmProxy.insertOrUpdate(realm, mainPhotoObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.mainPhotoColumn, rowIndex, cacheMainPhotoObj, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.mainPhotoColumn, rowIndex);
                }
                java.lang.String realmGet$publishAt = object.realmGet$publishAt();
                if (realmGet$publishAt != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.publishAtColumn, rowIndex, realmGet$publishAt, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.publishAtColumn, rowIndex, false);
                }
                OsList rubricsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.rubricsColumn);
                RealmList<CategoryStoredObject> rubricsList = object.realmGet$rubrics();
                if (rubricsList != null && rubricsList.size() == rubricsOsList.size()) {
                    // Lists of equal length are updated element by element in place.
                    int objectsCount = rubricsList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        CategoryStoredObject rubricsItem = rubricsList.get(i);
                        Long cacheItemIndexrubrics = cache.get(rubricsItem);
                        if (cacheItemIndexrubrics == null) {
                            cacheItemIndexrubrics = ru_fenroria_news_lib_news_data_storage_entities_details_CategoryStoredObjectRealmProxy.insertOrUpdate(realm, rubricsItem, cache);
                        }
                        rubricsOsList.setRow(i, cacheItemIndexrubrics);
                    }
                } else {
                    rubricsOsList.removeAll();
                    if (rubricsList != null) {
                        for (CategoryStoredObject rubricsItem : rubricsList) {
                            Long cacheItemIndexrubrics = cache.get(rubricsItem);
                            if (cacheItemIndexrubrics == null) {
                                cacheItemIndexrubrics = ru_fenroria_news_lib_news_data_storage_entities_details_CategoryStoredObjectRealmProxy.insertOrUpdate(realm, rubricsItem, cache);
                            }
                            rubricsOsList.addRow(cacheItemIndexrubrics);
                        }
                    }
                }

                java.lang.String realmGet$subheader = object.realmGet$subheader();
                if (realmGet$subheader != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.subheaderColumn, rowIndex, realmGet$subheader, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.subheaderColumn, rowIndex, false);
                }
                OsList themesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.themesColumn);
                RealmList<CategoryStoredObject> themesList = object.realmGet$themes();
                if (themesList != null && themesList.size() == themesOsList.size()) {
                    // Lists of equal length are updated element by element in place.
                    int objectsCount = themesList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        CategoryStoredObject themesItem = themesList.get(i);
                        Long cacheItemIndexthemes = cache.get(themesItem);
                        if (cacheItemIndexthemes == null) {
                            cacheItemIndexthemes = ru_fenroria_news_lib_news_data_storage_entities_details_CategoryStoredObjectRealmProxy.insertOrUpdate(realm, themesItem, cache);
                        }
                        themesOsList.setRow(i, cacheItemIndexthemes);
                    }
                } else {
                    themesOsList.removeAll();
                    if (themesList != null) {
                        for (CategoryStoredObject themesItem : themesList) {
                            Long cacheItemIndexthemes = cache.get(themesItem);
                            if (cacheItemIndexthemes == null) {
                                cacheItemIndexthemes = ru_fenroria_news_lib_news_data_storage_entities_details_CategoryStoredObjectRealmProxy.insertOrUpdate(realm, themesItem, cache);
                            }
                            themesOsList.addRow(cacheItemIndexthemes);
                        }
                    }
                }

                java.lang.String realmGet$type = object.realmGet$type();
                if (realmGet$type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.typeColumn, rowIndex, realmGet$type, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.typeColumn, rowIndex, false);
                }
                java.lang.String realmGet$url = object.realmGet$url();
                if (realmGet$url != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.urlColumn, rowIndex, realmGet$url, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.urlColumn, rowIndex, false);
                }
                java.lang.String realmGet$urlComment = object.realmGet$urlComment();
                if (realmGet$urlComment != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.urlCommentColumn, rowIndex, realmGet$urlComment, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.urlCommentColumn, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.viewsCountColumn, rowIndex, object.realmGet$viewsCount(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.updateTimeStampColumn, rowIndex, object.realmGet$updateTimeStamp(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.lastVisitedTimeStampColumn, rowIndex, object.realmGet$lastVisitedTimeStamp(), false);
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed record, following links down to maxDepth. currentDepth
     * is this object's level. Past maxDepth, or for a null input, the result is null. The cache
     * maps each managed object to its copy and to the smallest depth it was copied at. The photo
     * link is not depth-checked here: its own createDetachedCopy receives currentDepth + 1 and
     * handles the limit.
     */
    public static SupercoverRecordStoredObject createDetachedCopy(SupercoverRecordStoredObject realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Example: with maxDepth 1, a record reached at depth 2 becomes null in its parent's list
        // or link.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache is shared across the whole detach call tree, so an object reached through
        // several paths becomes one unmanaged instance.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SupercoverRecordStoredObject unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new SupercoverRecordStoredObject();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Reached again at the same or a greater depth, the earlier copy is complete
                // enough and is returned. Example: first met at depth 2 and later at depth 1, the
                // second visit goes past this return and refills the same copy, so links cut off
                // before now get another level.
                return (SupercoverRecordStoredObject) cachedObject.object;
            }
            unmanagedObject = (SupercoverRecordStoredObject) cachedObject.object;
            // The smaller depth is recorded so a later visit at that depth or deeper reuses this
            // copy instead of refilling it again.
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        SupercoverRecordStoredObject unmanagedCopy = unmanagedObject;
        SupercoverRecordStoredObject realmSource = realmObject;
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$commentsCount(realmSource.realmGet$commentsCount());
        unmanagedCopy.realmSet$customUrl(realmSource.realmGet$customUrl());

        // Deep copy of formats
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$formats(null);
        } else {
            RealmList<CategoryStoredObject> managedformatsList = realmSource.realmGet$formats();
            RealmList<CategoryStoredObject> unmanagedformatsList = new RealmList<CategoryStoredObject>();
            // The new list is attached to the copy before it is filled. Its children are copied
            // one level deeper with the shared cache, so a category present in several lists maps
            // to one unmanaged instance.
            unmanagedCopy.realmSet$formats(unmanagedformatsList);
            // Children are one level below this record. A child past maxDepth comes back as null
            // and is still added to the list.
            int nextDepth = currentDepth + 1;
            int size = managedformatsList.size();
            for (int i = 0; i < size; i++) {
                CategoryStoredObject item = ru_fenroria_news_lib_news_data_storage_entities_details_CategoryStoredObjectRealmProxy.createDetachedCopy(managedformatsList.get(i), nextDepth, maxDepth, cache);
                unmanagedformatsList.add(item);
            }
        }

        unmanagedCopy.realmSet$header(realmSource.realmGet$header());

        // Deep copy of lead
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$lead(null);
        } else {
            RealmList<BlockElement> managedleadList = realmSource.realmGet$lead();
            RealmList<BlockElement> unmanagedleadList = new RealmList<BlockElement>();
            unmanagedCopy.realmSet$lead(unmanagedleadList);
            int nextDepth = currentDepth + 1;
            int size = managedleadList.size();
            for (int i = 0; i < size; i++) {
                BlockElement item = ru_fenroria_news_lib_news_data_storage_entities_details_BlockElementRealmProxy.createDetachedCopy(managedleadList.get(i), nextDepth, maxDepth, cache);
                unmanagedleadList.add(item);
            }
        }

        // Deep copy of mainPhoto
        unmanagedCopy.realmSet$mainPhoto(ru_fenroria_news_lib_news_data_storage_entities_details_PhotoStoredObjectRealmProxy.createDetachedCopy(realmSource.realmGet$mainPhoto(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$publishAt(realmSource.realmGet$publishAt());

        // Deep copy of rubrics
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$rubrics(null);
        } else {
            RealmList<CategoryStoredObject> managedrubricsList = realmSource.realmGet$rubrics();
            RealmList<CategoryStoredObject> unmanagedrubricsList = new RealmList<CategoryStoredObject>();
            unmanagedCopy.realmSet$rubrics(unmanagedrubricsList);
            int nextDepth = currentDepth + 1;
            int size = managedrubricsList.size();
            for (int i = 0; i < size; i++) {
                CategoryStoredObject item = ru_fenroria_news_lib_news_data_storage_entities_details_CategoryStoredObjectRealmProxy.createDetachedCopy(managedrubricsList.get(i), nextDepth, maxDepth, cache);
                unmanagedrubricsList.add(item);
            }
        }

        unmanagedCopy.realmSet$subheader(realmSource.realmGet$subheader());

        // Deep copy of themes
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$themes(null);
        } else {
            RealmList<CategoryStoredObject> managedthemesList = realmSource.realmGet$themes();
            RealmList<CategoryStoredObject> unmanagedthemesList = new RealmList<CategoryStoredObject>();
            unmanagedCopy.realmSet$themes(unmanagedthemesList);
            int nextDepth = currentDepth + 1;
            int size = managedthemesList.size();
            for (int i = 0; i < size; i++) {
                CategoryStoredObject item = ru_fenroria_news_lib_news_data_storage_entities_details_CategoryStoredObjectRealmProxy.createDetachedCopy(managedthemesList.get(i), nextDepth, maxDepth, cache);
                unmanagedthemesList.add(item);
            }
        }

        unmanagedCopy.realmSet$type(realmSource.realmGet$type());
        unmanagedCopy.realmSet$url(realmSource.realmGet$url());
        unmanagedCopy.realmSet$urlComment(realmSource.realmGet$urlComment());
        unmanagedCopy.realmSet$viewsCount(realmSource.realmGet$viewsCount());
        unmanagedCopy.realmSet$updateTimeStamp(realmSource.realmGet$updateTimeStamp());
        unmanagedCopy.realmSet$lastVisitedTimeStamp(realmSource.realmGet$lastVisitedTimeStamp());
        return unmanagedObject;
    }

    /**
     * Builds a proxy for an existing row. It fills the thread-local context for that row,
     * constructs the proxy, which picks the context up during injection, and clears the context,
     * so the next construction on this thread cannot inherit this row.
     */
    static ru_fenroria_news_lib_news_data_storage_entities_details_SupercoverRecordStoredObjectRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(SupercoverRecordStoredObject.class), false, Collections.<String>emptyList());
        ru_fenroria_news_lib_news_data_storage_entities_details_SupercoverRecordStoredObjectRealmProxy obj = new ru_fenroria_news_lib_news_data_storage_entities_details_SupercoverRecordStoredObjectRealmProxy();
        // Clearing right after construction keeps the context from pointing at this row when an
        // unrelated object is built later on this thread.
        objectContext.clear();
        return obj;
    }

    /**
     * Overwrites an existing row with every value of newObject. All columns, including the id, are
     * gathered in an OsObjectBuilder and applied by updateExistingTopLevelObject. A null list is
     * written as an empty list and a null photo as an empty link, so nothing from the old row
     * survives except what newObject carries. Related objects are resolved through the cache or
     * copied with update forced to true, so they also replace stored rows with matching keys.
     * Returns the proxy that copyOrUpdate bound to the row.
     */
    static SupercoverRecordStoredObject update(Realm realm, SupercoverRecordStoredObjectColumnInfo columnInfo, SupercoverRecordStoredObject realmObject, SupercoverRecordStoredObject newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(SupercoverRecordStoredObject.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The id written here is the one copyOrUpdate matched, so the key of the target row stays
        // the same.
        builder.addInteger(columnInfo.idColumn, newObject.realmGet$id());
        builder.addInteger(columnInfo.commentsCountColumn, newObject.realmGet$commentsCount());
        builder.addString(columnInfo.customUrlColumn, newObject.realmGet$customUrl());

        // Deep copy of formats
        RealmList<CategoryStoredObject> formatsList = newObject.realmGet$formats();
        if (formatsList != null) {
            RealmList<CategoryStoredObject> formatsManagedCopy = new RealmList<CategoryStoredObject>();
            for (int i = 0; i < formatsList.size(); i++) {
                CategoryStoredObject formatsItem = formatsList.get(i);
                // A category already handled in this pass is reused, which also stops cycles
                // through category links.
                CategoryStoredObject cachecategoryStoredObject = (CategoryStoredObject) cache.get(formatsItem);
                if (cachecategoryStoredObject != null) {
                    formatsManagedCopy.add(cachecategoryStoredObject);
                } else {
                    formatsManagedCopy.add(ru_fenroria_news_lib_news_data_storage_entities_details_CategoryStoredObjectRealmProxy.copyOrUpdate(realm, (ru_fenroria_news_lib_news_data_storage_entities_details_CategoryStoredObjectRealmProxy.CategoryStoredObjectColumnInfo) realm.getSchema().getColumnInfo(CategoryStoredObject.class), formatsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.formatsColumn, formatsManagedCopy);
        } else {
            // An empty list is written rather than the column being skipped, so a null source list
            // empties the stored formats.
            builder.addObjectList(columnInfo.formatsColumn, new RealmList<CategoryStoredObject>());
        }
        builder.addString(columnInfo.headerColumn, newObject.realmGet$header());

        // Deep copy of lead
        RealmList<BlockElement> leadList = newObject.realmGet$lead();
        if (leadList != null) {
            RealmList<BlockElement> leadManagedCopy = new RealmList<BlockElement>();
            for (int i = 0; i < leadList.size(); i++) {
                BlockElement leadItem = leadList.get(i);
                BlockElement cacheblockElement = (BlockElement) cache.get(leadItem);
                if (cacheblockElement != null) {
                    leadManagedCopy.add(cacheblockElement);
                } else {
                    leadManagedCopy.add(ru_fenroria_news_lib_news_data_storage_entities_details_BlockElementRealmProxy.copyOrUpdate(realm, (ru_fenroria_news_lib_news_data_storage_entities_details_BlockElementRealmProxy.BlockElementColumnInfo) realm.getSchema().getColumnInfo(BlockElement.class), leadItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.leadColumn, leadManagedCopy);
        } else {
            builder.addObjectList(columnInfo.leadColumn, new RealmList<BlockElement>());
        }

        // Deep copy of mainPhoto
        PhotoStoredObject mainPhotoObj = newObject.realmGet$mainPhoto();
        if (mainPhotoObj == null) {
            // A null photo is written as an explicit null, removing any existing link from the
            // row.
            builder.addNull(columnInfo.mainPhotoColumn);
        } else {
            PhotoStoredObject cachePhotoStoredObject = (PhotoStoredObject) cache.get(mainPhotoObj);
            if (cachePhotoStoredObject != null) {
                builder.addObject(columnInfo.mainPhotoColumn, cachePhotoStoredObject);
            } else {
                builder.addObject(columnInfo.mainPhotoColumn, ru_fenroria_news_lib_news_data_storage_entities_details_PhotoStoredObjectRealmProxy.copyOrUpdate(realm, (ru_fenroria_news_lib_news_data_storage_entities_details_PhotoStoredObjectRealmProxy.PhotoStoredObjectColumnInfo) realm.getSchema().getColumnInfo(PhotoStoredObject.class), mainPhotoObj, true, cache, flags));
            }
        }
        builder.addString(columnInfo.publishAtColumn, newObject.realmGet$publishAt());

        // Deep copy of rubrics
        RealmList<CategoryStoredObject> rubricsList = newObject.realmGet$rubrics();
        if (rubricsList != null) {
            RealmList<CategoryStoredObject> rubricsManagedCopy = new RealmList<CategoryStoredObject>();
            for (int i = 0; i < rubricsList.size(); i++) {
                CategoryStoredObject rubricsItem = rubricsList.get(i);
                CategoryStoredObject cachecategoryStoredObject = (CategoryStoredObject) cache.get(rubricsItem);
                if (cachecategoryStoredObject != null) {
                    rubricsManagedCopy.add(cachecategoryStoredObject);
                } else {
                    rubricsManagedCopy.add(ru_fenroria_news_lib_news_data_storage_entities_details_CategoryStoredObjectRealmProxy.copyOrUpdate(realm, (ru_fenroria_news_lib_news_data_storage_entities_details_CategoryStoredObjectRealmProxy.CategoryStoredObjectColumnInfo) realm.getSchema().getColumnInfo(CategoryStoredObject.class), rubricsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.rubricsColumn, rubricsManagedCopy);
        } else {
            builder.addObjectList(columnInfo.rubricsColumn, new RealmList<CategoryStoredObject>());
        }
        builder.addString(columnInfo.subheaderColumn, newObject.realmGet$subheader());

        // Deep copy of themes
        RealmList<CategoryStoredObject> themesList = newObject.realmGet$themes();
        if (themesList != null) {
            RealmList<CategoryStoredObject> themesManagedCopy = new RealmList<CategoryStoredObject>();
            for (int i = 0; i < themesList.size(); i++) {
                CategoryStoredObject themesItem = themesList.get(i);
                CategoryStoredObject cachecategoryStoredObject = (CategoryStoredObject) cache.get(themesItem);
                if (cachecategoryStoredObject != null) {
                    themesManagedCopy.add(cachecategoryStoredObject);
                } else {
                    themesManagedCopy.add(ru_fenroria_news_lib_news_data_storage_entities_details_CategoryStoredObjectRealmProxy.copyOrUpdate(realm, (ru_fenroria_news_lib_news_data_storage_entities_details_CategoryStoredObjectRealmProxy.CategoryStoredObjectColumnInfo) realm.getSchema().getColumnInfo(CategoryStoredObject.class), themesItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.themesColumn, themesManagedCopy);
        } else {
            builder.addObjectList(columnInfo.themesColumn, new RealmList<CategoryStoredObject>());
        }
        builder.addString(columnInfo.typeColumn, newObject.realmGet$type());
        builder.addString(columnInfo.urlColumn, newObject.realmGet$url());
        builder.addString(columnInfo.urlCommentColumn, newObject.realmGet$urlComment());
        builder.addInteger(columnInfo.viewsCountColumn, newObject.realmGet$viewsCount());
        builder.addInteger(columnInfo.updateTimeStampColumn, newObject.realmGet$updateTimeStamp());
        builder.addInteger(columnInfo.lastVisitedTimeStampColumn, newObject.realmGet$lastVisitedTimeStamp());
        // The builder calls above only collect values. This call applies them to the stored row
        // with the matching primary key.
        builder.updateExistingTopLevelObject();
        // The same proxy copyOrUpdate bound and cached is returned, now showing the updated row.
        return realmObject;
    }

}
