/*
 * Maps a stored object with two nullable string columns, regex and operationId, and an ordered
 * list of links to parameter objects onto a database row, and moves such objects into and out of a
 * Realm. newProxyInstance places the Realm, the row and the column indices in a thread-local
 * context, and realm$injectObjectContext copies them into proxyState and columnInfo. The accessors
 * then read and write the row through those indices. Static methods cover the other paths: JSON
 * import, copyOrUpdate and copy for object graphs, insert and insertOrUpdate for bulk writes
 * without proxies, and createDetachedCopy for unmanaged copies. Each graph-walking method takes a
 * cache keyed by the source object, so an object reached twice in one pass maps to a single
 * result.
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

import ru.fenroria.news.lib.config.data.storage.entities.RegexItemStoredObject;
import ru.fenroria.news.lib.config.data.storage.entities.RegexParameterStoredObject;

/**
 * Overrides the model's realmGet$ and realmSet$ accessors so they read and write the backing row,
 * and implements RealmObjectProxy so that the static methods here and the library can reach
 * proxyState.
 */
@SuppressWarnings("all")
public class ru_fenroria_news_lib_config_data_storage_entities_RegexItemStoredObjectRealmProxy extends RegexItemStoredObject
    implements RealmObjectProxy {

    /**
     * Holds the column index of each of the three properties, looked up in the schema of the
     * opened file, so the accessors never hard-code column positions.
     */
    static final class RegexItemStoredObjectColumnInfo extends ColumnInfo {
        long regexColumnIndex;
        long operationIdColumnIndex;
        long parametersColumnIndex;

        /**
         * Registers each property under the same Java and internal name and keeps the index
         * returned for it. The 3 passed to super matches the three registrations below.
         */
        RegexItemStoredObjectColumnInfo(OsSchemaInfo schemaInfo) {
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RegexItemStoredObject");
            this.regexColumnIndex = addColumnDetails("regex", "regex", objectSchemaInfo);
            this.operationIdColumnIndex = addColumnDetails("operationId", "operationId", objectSchemaInfo);
            this.parametersColumnIndex = addColumnDetails("parameters", "parameters", objectSchemaInfo);
        }

        /**
         * The base constructor copies its own state. copy(src, this) then fills the three index
         * fields, which the base class does not know about.
         */
        RegexItemStoredObjectColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new RegexItemStoredObjectColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RegexItemStoredObjectColumnInfo src = (RegexItemStoredObjectColumnInfo) rawSrc;
            final RegexItemStoredObjectColumnInfo dst = (RegexItemStoredObjectColumnInfo) rawDst;
            dst.regexColumnIndex = src.regexColumnIndex;
            dst.operationIdColumnIndex = src.operationIdColumnIndex;
            dst.parametersColumnIndex = src.parametersColumnIndex;
        }
    }

    private static final String NO_ALIAS = "";
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * In the shown code, columnInfo and proxyState are assigned only in realm$injectObjectContext
     * and are never reassigned afterwards.
     */
    private RegexItemStoredObjectColumnInfo columnInfo;
    private ProxyState<RegexItemStoredObject> proxyState;
    /**
     * Cache for the wrapper around the row's link list. It is created on the first
     * realmGet$parameters call and returned by every later call, so callers share one RealmList.
     */
    private RealmList<ru.fenroria.news.lib.config.data.storage.entities.RegexParameterStoredObject> parametersRealmList;

    /**
     * The body assumes proxyState was already filled by realm$injectObjectContext. The field has
     * no initializer, so a value set during the superclass constructor is not overwritten when
     * this constructor runs.
     */
    ru_fenroria_news_lib_config_data_storage_entities_RegexItemStoredObjectRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RegexItemStoredObjectColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RegexItemStoredObject>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$regex() {
        // checkIfValid runs before the row is touched, so a read on a Realm instance that can no
        // longer be used fails here.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.regexColumnIndex);
    }

    @Override
    public void realmSet$regex(String value) {
        // While the object is still being built, assignments arriving during construction are
        // written only if the context accepts default values. Otherwise they are dropped and the
        // row keeps its current contents.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // A null argument clears the column instead of storing a string, so the column can
            // hold null.
            if (value == null) {
                row.getTable().setNull(columnInfo.regexColumnIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.regexColumnIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        // After construction, writes go through the row. For a managed object this needs a valid
        // Realm and an open write transaction.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.regexColumnIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.regexColumnIndex, value);
        }
    }

    @Override
    public String realmGet$operationId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.operationIdColumnIndex);
    }

    @Override
    public void realmSet$operationId(String value) {
        // Follows the same construction and null rules as realmSet$regex, applied to the
        // operationId column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.operationIdColumnIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.operationIdColumnIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        // Post-construction path: the Realm is validated first, then null clears the column and
        // any other value overwrites it.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.operationIdColumnIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.operationIdColumnIndex, value);
        }
    }

    @Override
    public RealmList<ru.fenroria.news.lib.config.data.storage.entities.RegexParameterStoredObject> realmGet$parameters() {
        // Validation happens even when the cached list is returned, so a stale Realm is reported
        // on every call.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (parametersRealmList != null) {
            return parametersRealmList;
        } else {
            // The first call wraps the row's native link list. The RealmList reads through to the
            // stored list, so keeping it cached does not go stale.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.parametersColumnIndex);
            parametersRealmList = new RealmList<ru.fenroria.news.lib.config.data.storage.entities.RegexParameterStoredObject>(ru.fenroria.news.lib.config.data.storage.entities.RegexParameterStoredObject.class, osList, proxyState.getRealm$realm());
            return parametersRealmList;
        }
    }

    @Override
    public void realmSet$parameters(RealmList<ru.fenroria.news.lib.config.data.storage.entities.RegexParameterStoredObject> value) {
        // During construction, nothing is written unless defaults are accepted and "parameters" is
        // not in the exclude list that JSON import fills.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("parameters")) {
                return;
            }
            // An unmanaged list cannot be linked directly, so it is rebuilt. Null entries and
            // already managed objects are kept as they are, and each unmanaged entry is replaced
            // by the managed copy that copyToRealm returns.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<ru.fenroria.news.lib.config.data.storage.entities.RegexParameterStoredObject> original = value;
                value = new RealmList<ru.fenroria.news.lib.config.data.storage.entities.RegexParameterStoredObject>();
                for (ru.fenroria.news.lib.config.data.storage.entities.RegexParameterStoredObject item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Reached after construction, and also during construction when the early returns above do
        // not apply.
        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.parametersColumnIndex);
        // A null value counts as zero objects. With an empty stored list, nothing changes; with a
        // non-empty one, the sizes differ and the list is emptied.
        final int objects = (value == null) ? 0 : value.size();
        // Equal lengths are overwritten slot by slot; different lengths are cleared and re-added.
        // Example: 2 stored links and a value of 3 items give removeAll and three addRow calls. 2
        // stored links and a value of 2 give setRow at 0 and 1.
        if (objects != links.size()) {
            links.removeAll();
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                ru.fenroria.news.lib.config.data.storage.entities.RegexParameterStoredObject linkedObject = value.get(i);
                // checkValidObject throws for an entry it cannot link, before the entry's object
                // key is read through the cast to RealmObjectProxy.
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Describes the schema this proxy expects: the class name and three persisted properties,
        // matching the 3 passed here. The list property links to the parameter class by its
        // internal name.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RegexItemStoredObject", false, 3, 0);
        builder.addPersistedProperty("", "regex", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "operationId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "parameters", RealmFieldType.LIST, "RegexParameterStoredObject");
        return builder.build();
    }

    /**
     * Built once in the static initializer and shared by every caller.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static RegexItemStoredObjectColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RegexItemStoredObjectColumnInfo(schemaInfo);
    }

    /**
     * The same name string appears in the schema builder, in ColumnInfo's lookup and in
     * ClassNameHelper; all of them must agree.
     */
    public static String getSimpleClassName() {
        return "RegexItemStoredObject";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "RegexItemStoredObject";
    }

    @SuppressWarnings("cast")
    public static ru.fenroria.news.lib.config.data.storage.entities.RegexItemStoredObject createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // When the JSON supplies "parameters", listing it here makes realmSet$parameters return
        // early during construction, so that field is not filled before the JSON value is applied.
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("parameters")) {
            excludeFields.add("parameters");
        }
        RegexItemStoredObject obj = realm.createObjectInternal(RegexItemStoredObject.class, true, excludeFields);

        if (json.has("regex")) {
            if (json.isNull("regex")) {
                obj.realmSet$regex(null);
            } else {
                obj.realmSet$regex((String) json.getString("regex"));
            }
        }
        if (json.has("operationId")) {
            if (json.isNull("operationId")) {
                obj.realmSet$operationId(null);
            } else {
                obj.realmSet$operationId((String) json.getString("operationId"));
            }
        }
        if (json.has("parameters")) {
            if (json.isNull("parameters")) {
                obj.realmSet$parameters(null);
            } else {
                // The list is emptied first so only the JSON array's elements remain. Each element
                // is then created through the parameter proxy and appended in array order.
                obj.realmGet$parameters().clear();
                JSONArray array = json.getJSONArray("parameters");
                for (int i = 0; i < array.length(); i++) {
                    ru.fenroria.news.lib.config.data.storage.entities.RegexParameterStoredObject item = ru_fenroria_news_lib_config_data_storage_entities_RegexParameterStoredObjectRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$parameters().add(item);
                }
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(11)
    public static ru.fenroria.news.lib.config.data.storage.entities.RegexItemStoredObject createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final RegexItemStoredObject obj = new RegexItemStoredObject();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("regex")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$regex((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$regex(null);
                }
            } else if (name.equals("operationId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$operationId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$operationId(null);
                }
            } else if (name.equals("parameters")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$parameters(null);
                } else {
                    // A new list is assigned before the array is read, and each parsed element is
                    // appended to it through realmGet$parameters.
                    obj.realmSet$parameters(new RealmList<ru.fenroria.news.lib.config.data.storage.entities.RegexParameterStoredObject>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        ru.fenroria.news.lib.config.data.storage.entities.RegexParameterStoredObject item = ru_fenroria_news_lib_config_data_storage_entities_RegexParameterStoredObjectRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$parameters().add(item);
                    }
                    reader.endArray();
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // The managed copy is returned, not obj; later changes to obj are not stored.
        return realm.copyToRealm(obj);
    }

    public static RegexItemStoredObject copyOrUpdate(Realm realm, RegexItemStoredObjectColumnInfo columnInfo, RegexItemStoredObject object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only live proxies are checked here. One from another thread throws, and one already in
        // the same file is returned unchanged. Unmanaged and frozen objects, and those from
        // another file, go on to be copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // An object already copied in this pass is returned from the cache, so repeated references
        // map to one managed object.
        RealmModel results = cache.get(object);
        if (results != null) {
            return (RegexItemStoredObject) results;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static RegexItemStoredObject copy(Realm realm, RegexItemStoredObjectColumnInfo columnInfo, RegexItemStoredObject newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The cache is checked again because copy can also be called directly, not only from
        // copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RegexItemStoredObject) cachedRealmObject;
        }

        final Table table = realm.getTable(RegexItemStoredObject.class);
        // The flags are handed to the builder unchanged; this method does not inspect them.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.regexColumnIndex, newObject.realmGet$regex());
        builder.addString(columnInfo.operationIdColumnIndex, newObject.realmGet$operationId());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        ru_fenroria_news_lib_config_data_storage_entities_RegexItemStoredObjectRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<ru.fenroria.news.lib.config.data.storage.entities.RegexParameterStoredObject> parametersList = newObject.realmGet$parameters();
        // When the source list is null, the new object's list is left as the new row has it.
        // Otherwise the managed list is cleared and refilled in source order.
        if (parametersList != null) {
            RealmList<ru.fenroria.news.lib.config.data.storage.entities.RegexParameterStoredObject> parametersManagedList = realmObjectCopy.realmGet$parameters();
            parametersManagedList.clear();
            for (int i = 0; i < parametersList.size(); i++) {
                ru.fenroria.news.lib.config.data.storage.entities.RegexParameterStoredObject parametersItem = parametersList.get(i);
                // Items already copied in this pass, including ones reached back through a cycle,
                // come from the cache instead of being copied again.
                ru.fenroria.news.lib.config.data.storage.entities.RegexParameterStoredObject cacheparameters = (ru.fenroria.news.lib.config.data.storage.entities.RegexParameterStoredObject) cache.get(parametersItem);
                if (cacheparameters != null) {
                    parametersManagedList.add(cacheparameters);
                } else {
                    parametersManagedList.add(ru_fenroria_news_lib_config_data_storage_entities_RegexParameterStoredObjectRealmProxy.copyOrUpdate(realm, (ru_fenroria_news_lib_config_data_storage_entities_RegexParameterStoredObjectRealmProxy.RegexParameterStoredObjectColumnInfo) realm.getSchema().getColumnInfo(ru.fenroria.news.lib.config.data.storage.entities.RegexParameterStoredObject.class), parametersItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes the object straight into the table without building a proxy and returns the new
     * object key. An object already managed in the same file returns its existing key, and nothing
     * is written.
     */
    public static long insert(Realm realm, RegexItemStoredObject object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        final Table table = realm.getTable(RegexItemStoredObject.class);
        long tableNativePtr = table.getNativePtr();
        RegexItemStoredObjectColumnInfo columnInfo = (RegexItemStoredObjectColumnInfo) realm.getSchema().getColumnInfo(RegexItemStoredObject.class);
        long objKey = OsObject.createRow(table);
        // The key is cached before the list is walked, so a later lookup of this object in the
        // same pass reuses it.
        cache.put(object, objKey);
        String realmGet$regex = object.realmGet$regex();
        // Null strings are not written here, so the column keeps the new row's initial value.
        // insertOrUpdate writes an explicit null instead.
        if (realmGet$regex != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.regexColumnIndex, objKey, realmGet$regex, false);
        }
        String realmGet$operationId = object.realmGet$operationId();
        if (realmGet$operationId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.operationIdColumnIndex, objKey, realmGet$operationId, false);
        }

        RealmList<ru.fenroria.news.lib.config.data.storage.entities.RegexParameterStoredObject> parametersList = object.realmGet$parameters();
        if (parametersList != null) {
            // Each parameter is linked by key, in list order. Parameters not yet in the cache are
            // inserted first through the parameter proxy.
            OsList parametersOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.parametersColumnIndex);
            for (ru.fenroria.news.lib.config.data.storage.entities.RegexParameterStoredObject parametersItem : parametersList) {
                Long cacheItemIndexparameters = cache.get(parametersItem);
                if (cacheItemIndexparameters == null) {
                    cacheItemIndexparameters = ru_fenroria_news_lib_config_data_storage_entities_RegexParameterStoredObjectRealmProxy.insert(realm, parametersItem, cache);
                }
                parametersOsList.addRow(cacheItemIndexparameters);
            }
        }

        return objKey;
    }

    /**
     * Runs the single-object insert steps for each element, fetching the table and column info
     * only once. Every element must be this model class, or the cast throws. Objects already in
     * the cache are skipped, so duplicates are written once. Objects managed in the same file only
     * record their existing key.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        final Table table = realm.getTable(RegexItemStoredObject.class);
        long tableNativePtr = table.getNativePtr();
        RegexItemStoredObjectColumnInfo columnInfo = (RegexItemStoredObjectColumnInfo) realm.getSchema().getColumnInfo(RegexItemStoredObject.class);
        RegexItemStoredObject object = null;
        while (objects.hasNext()) {
            object = (RegexItemStoredObject) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$regex = object.realmGet$regex();
            if (realmGet$regex != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.regexColumnIndex, objKey, realmGet$regex, false);
            }
            String realmGet$operationId = object.realmGet$operationId();
            if (realmGet$operationId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.operationIdColumnIndex, objKey, realmGet$operationId, false);
            }

            RealmList<ru.fenroria.news.lib.config.data.storage.entities.RegexParameterStoredObject> parametersList = object.realmGet$parameters();
            if (parametersList != null) {
                OsList parametersOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.parametersColumnIndex);
                for (ru.fenroria.news.lib.config.data.storage.entities.RegexParameterStoredObject parametersItem : parametersList) {
                    Long cacheItemIndexparameters = cache.get(parametersItem);
                    if (cacheItemIndexparameters == null) {
                        cacheItemIndexparameters = ru_fenroria_news_lib_config_data_storage_entities_RegexParameterStoredObjectRealmProxy.insert(realm, parametersItem, cache);
                    }
                    parametersOsList.addRow(cacheItemIndexparameters);
                }
            }

        }
    }

    /**
     * Differs from insert in three ways. Null strings are written as explicit nulls, the link list
     * is reconciled instead of only appended to, and nested parameters go through insertOrUpdate.
     * Each call still creates a new row with OsObject.createRow.
     */
    public static long insertOrUpdate(Realm realm, RegexItemStoredObject object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        final Table table = realm.getTable(RegexItemStoredObject.class);
        long tableNativePtr = table.getNativePtr();
        RegexItemStoredObjectColumnInfo columnInfo = (RegexItemStoredObjectColumnInfo) realm.getSchema().getColumnInfo(RegexItemStoredObject.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$regex = object.realmGet$regex();
        if (realmGet$regex != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.regexColumnIndex, objKey, realmGet$regex, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.regexColumnIndex, objKey, false);
        }
        String realmGet$operationId = object.realmGet$operationId();
        if (realmGet$operationId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.operationIdColumnIndex, objKey, realmGet$operationId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.operationIdColumnIndex, objKey, false);
        }

        OsList parametersOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.parametersColumnIndex);
        RealmList<ru.fenroria.news.lib.config.data.storage.entities.RegexParameterStoredObject> parametersList = object.realmGet$parameters();
        // Example: a source of 2 items and a stored list of 2 give setRow at 0 and 1. A source of
        // 2 and a stored list of 0 give removeAll, then two addRow calls. A null source gives
        // removeAll only.
        if (parametersList != null && parametersList.size() == parametersOsList.size()) {
            // Lists of equal length are overwritten element by element instead of being cleared first.
            int objects = parametersList.size();
            for (int i = 0; i < objects; i++) {
                ru.fenroria.news.lib.config.data.storage.entities.RegexParameterStoredObject parametersItem = parametersList.get(i);
                Long cacheItemIndexparameters = cache.get(parametersItem);
                if (cacheItemIndexparameters == null) {
                    cacheItemIndexparameters = ru_fenroria_news_lib_config_data_storage_entities_RegexParameterStoredObjectRealmProxy.insertOrUpdate(realm, parametersItem, cache);
                }
                parametersOsList.setRow(i, cacheItemIndexparameters);
            }
        } else {
            // Runs when the lengths differ or the source is null. Clearing first leaves exactly
            // the source's items, in source order.
            parametersOsList.removeAll();
            if (parametersList != null) {
                for (ru.fenroria.news.lib.config.data.storage.entities.RegexParameterStoredObject parametersItem : parametersList) {
                    Long cacheItemIndexparameters = cache.get(parametersItem);
                    if (cacheItemIndexparameters == null) {
                        cacheItemIndexparameters = ru_fenroria_news_lib_config_data_storage_entities_RegexParameterStoredObjectRealmProxy.insertOrUpdate(realm, parametersItem, cache);
                    }
                    parametersOsList.addRow(cacheItemIndexparameters);
                }
            }
        }

        return objKey;
    }

    /**
     * Runs the single-object insertOrUpdate steps for each element, sharing one table and
     * column-info lookup. Cached objects are skipped, and objects managed in the same file only
     * record their key.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        final Table table = realm.getTable(RegexItemStoredObject.class);
        long tableNativePtr = table.getNativePtr();
        RegexItemStoredObjectColumnInfo columnInfo = (RegexItemStoredObjectColumnInfo) realm.getSchema().getColumnInfo(RegexItemStoredObject.class);
        RegexItemStoredObject object = null;
        while (objects.hasNext()) {
            object = (RegexItemStoredObject) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$regex = object.realmGet$regex();
            if (realmGet$regex != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.regexColumnIndex, objKey, realmGet$regex, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.regexColumnIndex, objKey, false);
            }
            String realmGet$operationId = object.realmGet$operationId();
            if (realmGet$operationId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.operationIdColumnIndex, objKey, realmGet$operationId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.operationIdColumnIndex, objKey, false);
            }

            // The same reconciliation as the single-object version: equal lengths overwrite by
            // position, anything else clears and re-adds.
            OsList parametersOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.parametersColumnIndex);
            RealmList<ru.fenroria.news.lib.config.data.storage.entities.RegexParameterStoredObject> parametersList = object.realmGet$parameters();
            if (parametersList != null && parametersList.size() == parametersOsList.size()) {
                int objectCount = parametersList.size();
                for (int i = 0; i < objectCount; i++) {
                    ru.fenroria.news.lib.config.data.storage.entities.RegexParameterStoredObject parametersItem = parametersList.get(i);
                    Long cacheItemIndexparameters = cache.get(parametersItem);
                    if (cacheItemIndexparameters == null) {
                        cacheItemIndexparameters = ru_fenroria_news_lib_config_data_storage_entities_RegexParameterStoredObjectRealmProxy.insertOrUpdate(realm, parametersItem, cache);
                    }
                    parametersOsList.setRow(i, cacheItemIndexparameters);
                }
            } else {
                parametersOsList.removeAll();
                if (parametersList != null) {
                    for (ru.fenroria.news.lib.config.data.storage.entities.RegexParameterStoredObject parametersItem : parametersList) {
                        Long cacheItemIndexparameters = cache.get(parametersItem);
                        if (cacheItemIndexparameters == null) {
                            cacheItemIndexparameters = ru_fenroria_news_lib_config_data_storage_entities_RegexParameterStoredObjectRealmProxy.insertOrUpdate(realm, parametersItem, cache);
                        }
                        parametersOsList.addRow(cacheItemIndexparameters);
                    }
                }
            }

        }
    }

    public static RegexItemStoredObject createDetachedCopy(RegexItemStoredObject realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // A depth beyond maxDepth, or a null object, yields null. Example: with maxDepth 0, the
        // strings are copied and parameters is set to null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RegexItemStoredObject unmanagedObject;
        // Cached at first sight with its depth, so an object reached again in the same pass
        // resolves to the same unmanaged instance.
        if (cachedObject == null) {
            unmanagedObject = new RegexItemStoredObject();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Example: an object first copied at depth 2 and met again at depth 1 is refilled
                // at depth 1, so it can hold one more level of links. Met again at depth 3, it is
                // returned as it is.
                return (RegexItemStoredObject) cachedObject.object;
            }
            unmanagedObject = (RegexItemStoredObject) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        final Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of regex
        unmanagedObject.realmSet$regex(realmObject.realmGet$regex());

        // Deep copy of operationId
        unmanagedObject.realmSet$operationId(realmObject.realmGet$operationId());

        // Deep copy of parameters
        if (currentDepth == maxDepth) {
            // At the depth limit, the list becomes null rather than an empty list, which marks
            // that it was not copied.
            unmanagedObject.realmSet$parameters(null);
        } else {
            final RealmList<ru.fenroria.news.lib.config.data.storage.entities.RegexParameterStoredObject> managedparametersList = realmObject.realmGet$parameters();
            final RealmList<ru.fenroria.news.lib.config.data.storage.entities.RegexParameterStoredObject> unmanagedparametersList = new RealmList<ru.fenroria.news.lib.config.data.storage.entities.RegexParameterStoredObject>();
            unmanagedObject.realmSet$parameters(unmanagedparametersList);
            // Items are copied one level deeper. In this branch currentDepth is below maxDepth, so
            // nextDepth is at most maxDepth.
            int nextDepth = currentDepth + 1;
            int size = managedparametersList.size();
            for (int i = 0; i < size; i++) {
                ru.fenroria.news.lib.config.data.storage.entities.RegexParameterStoredObject item = ru_fenroria_news_lib_config_data_storage_entities_RegexParameterStoredObjectRealmProxy.createDetachedCopy(managedparametersList.get(i), nextDepth, maxDepth, cache);
                unmanagedparametersList.add(item);
            }
        }

        return unmanagedObject;
    }

    static ru_fenroria_news_lib_config_data_storage_entities_RegexItemStoredObjectRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The values set here are what realm$injectObjectContext reads back during construction:
        // false becomes the default-value flag, and the empty list becomes excludeFields.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RegexItemStoredObject.class), false, Collections.<String> emptyList());
        ru_fenroria_news_lib_config_data_storage_entities_RegexItemStoredObjectRealmProxy obj = new ru_fenroria_news_lib_config_data_storage_entities_RegexItemStoredObjectRealmProxy();
        // Clearing after construction keeps this row and column info from reaching the next proxy
        // built on this thread.
        objectContext.clear();
        return obj;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ru_fenroria_news_lib_config_data_storage_entities_RegexItemStoredObjectRealmProxy aRegexItemStoredObject = (ru_fenroria_news_lib_config_data_storage_entities_RegexItemStoredObjectRealmProxy)o;

        final BaseRealm realm = proxyState.getRealm$realm();
        final BaseRealm otherRealm = aRegexItemStoredObject.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Objects read at different transaction versions compare unequal even when they refer to
        // the same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRegexItemStoredObject.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.getRow$realm().getObjectKey() == aRegexItemStoredObject.proxyState.getRow$realm().getObjectKey();

    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XOR-ing its halves. Example: key 0x1_00000002
        // contributes 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RegexItemStoredObject = proxy[");
        stringBuilder.append("{regex:");
        stringBuilder.append(realmGet$regex() != null ? realmGet$regex() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{operationId:");
        stringBuilder.append(realmGet$operationId() != null ? realmGet$operationId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{parameters:");
        // Only the list's size is printed, not its elements, for example
        // RealmList<RegexParameterStoredObject>[2].
        stringBuilder.append("RealmList<RegexParameterStoredObject>[").append(realmGet$parameters().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
