/*
 * Binds the opinion-disclaimer model, whose only property is a nullable string called text, to a
 * Realm table. newProxyInstance fills the thread's object context, realm$injectObjectContext
 * copies the Realm, row and column info from it, and only then is construction marked finished.
 * After that, the getter and setter work directly on the row. The static helpers load data from
 * JSON objects, JSON streams and unmanaged instances, and make detached copies, all through the
 * column key resolved by the column-info class. Equality and hashing use the Realm path, table
 * name and object key, never text.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import ru.fenroria.news.lib.news.data.storage.entities.details.OpinionDisclaimerStoredObject;

public class ru_fenroria_news_lib_news_data_storage_entities_details_OpinionDisclaimerStoredObjectRealmProxy extends OpinionDisclaimerStoredObject
    implements RealmObjectProxy {

    /**
     * Resolves the column key for each property from the runtime schema. super(1) sizes the base
     * for exactly one column, matching the single text property.
     */
    static final class OpinionDisclaimerStoredObjectColumnInfo extends ColumnInfo {

        long textColumnIndex;

        OpinionDisclaimerStoredObjectColumnInfo(OsSchemaInfo schemaInfo) {
            super(1);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("OpinionDisclaimerStoredObject");
            // Looks up the text column in the schema class named OpinionDisclaimerStoredObject.
            // The key depends on the opened file, so it is read at runtime rather than fixed at
            // compile time.
            this.textColumnIndex = addColumnDetails("text", "text", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean) to clone this info with a different mutable flag. copy(src, this)
         * carries the text key across so the clone points at the same column.
         */
        OpinionDisclaimerStoredObjectColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new OpinionDisclaimerStoredObjectColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final OpinionDisclaimerStoredObjectColumnInfo src = (OpinionDisclaimerStoredObjectColumnInfo) rawSrc;
            final OpinionDisclaimerStoredObjectColumnInfo dst = (OpinionDisclaimerStoredObjectColumnInfo) rawDst;
            dst.textColumnIndex = src.textColumnIndex;
        }
    }

    /**
     * Both fields stay null until realm$injectObjectContext runs, so any accessor called before
     * then would fail when it dereferences proxyState.
     */
    private OpinionDisclaimerStoredObjectColumnInfo columnInfo;
    private ProxyState<OpinionDisclaimerStoredObject> proxyState;
    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and handed out by getExpectedObjectSchemaInfo. Every caller
     * therefore sees the same schema description.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * proxyState is dereferenced here, so realm$injectObjectContext must already have run before
     * this body executes. newProxyInstance arranges that by filling the thread's object context
     * before it calls new.
     */
    ru_fenroria_news_lib_news_data_storage_entities_details_OpinionDisclaimerStoredObjectRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Makes injection happen only once; a second call keeps the Realm and row from the first.
        if (this.proxyState != null) {
            return;
        }

        // Reads the per-thread context that newProxyInstance set just before constructing this
        // proxy. With no context in place, this method would have nothing to bind to.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (OpinionDisclaimerStoredObjectColumnInfo) context.getColumnInfo();

        this.proxyState = new ProxyState<OpinionDisclaimerStoredObject>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public String realmGet$text() {
        // checkIfValid runs before the row is touched, so reading from a closed or otherwise
        // unusable Realm fails at this point.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.textColumnIndex);
    }

    public void realmSet$text(String value) {
        // Writes that arrive while the proxy is still being constructed land in this branch.
        // newProxyInstance passes false for acceptDefaultValue, so a default the model assigns
        // during construction is dropped instead of overwriting the stored row.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // The trailing true marks the write as a default value, unlike the plain row
                // setters used after construction.
                row.getTable().setNull(columnInfo.textColumnIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.textColumnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Null is stored as null because the schema declares text as not required.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.textColumnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.textColumnIndex, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Describes a non-embedded class with one persisted property and no computed ones. The
        // three false flags on text make it neither a primary key, indexed, nor required.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "OpinionDisclaimerStoredObject", false, 1, 0);
        builder.addPersistedProperty("", "text", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static OpinionDisclaimerStoredObjectColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new OpinionDisclaimerStoredObjectColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "OpinionDisclaimerStoredObject";
    }

    /**
     * Creates a managed object first and then sets text on it, so it needs an open write
     * transaction. If the key is missing, the column is left alone. For example, {"text":null}
     * stores null, {"text":"x"} stores "x", and {} leaves the new object's default.
     */
    public static OpinionDisclaimerStoredObject createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        OpinionDisclaimerStoredObject obj = realm.createObjectInternal(OpinionDisclaimerStoredObject.class, true, excludeFields);
        if (json.has("text")) {
            if (json.isNull("text")) {
                ((ru_fenroria_news_lib_news_data_storage_entities_details_OpinionDisclaimerStoredObjectRealmProxyInterface) obj).realmSet$text(null);
            } else {
                ((ru_fenroria_news_lib_news_data_storage_entities_details_OpinionDisclaimerStoredObjectRealmProxyInterface) obj).realmSet$text((String) json.getString("text"));
            }
        }
        return obj;
    }

    /**
     * Fills an unmanaged instance while reading the stream and copies it into the Realm only after
     * endObject. Unknown names are skipped, so {"text":"a","extra":1} yields a managed object with
     * text "a".
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static OpinionDisclaimerStoredObject createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        OpinionDisclaimerStoredObject obj = new OpinionDisclaimerStoredObject();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // A JSON null is consumed with skipValue before null is assigned. Without that, the
            // reader would still be positioned on the null token when it looks for the next name.
            if (name.equals("text")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ru_fenroria_news_lib_news_data_storage_entities_details_OpinionDisclaimerStoredObjectRealmProxyInterface) obj).realmSet$text(null);
                } else {
                    ((ru_fenroria_news_lib_news_data_storage_entities_details_OpinionDisclaimerStoredObjectRealmProxyInterface) obj).realmSet$text((String) reader.nextString());
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    /**
     * Returns the same instance when it is already managed by a Realm at this path, so nothing is
     * duplicated. A managed object from another thread is rejected, while a frozen object is
     * always copied.
     */
    public static OpinionDisclaimerStoredObject copyOrUpdate(Realm realm, OpinionDisclaimerStoredObjectColumnInfo columnInfo, OpinionDisclaimerStoredObject object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            BaseRealm realmObjectContext = proxy.realmGet$proxyState().getRealm$realm();
            if (realmObjectContext != null) {
                if (realmObjectContext.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (realmObjectContext.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its managed copy for one whole copy operation, so a
        // source reached twice produces one row, not two.
        RealmObjectProxy realmObjectProxy = cache.get(object);
        if (realmObjectProxy != null) {
            return (OpinionDisclaimerStoredObject) realmObjectProxy;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Gathers the text value in an OsObjectBuilder and creates the row in a single step. The
     * schema has no primary key, so no existing row is looked up whatever update says.
     */
    public static OpinionDisclaimerStoredObject copy(Realm realm, OpinionDisclaimerStoredObjectColumnInfo columnInfo, OpinionDisclaimerStoredObject newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy realmObjectProxy = cache.get(newObject);
        if (realmObjectProxy != null) {
            return (OpinionDisclaimerStoredObject) realmObjectProxy;
        }

        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(OpinionDisclaimerStoredObject.class), flags);
        builder.addString(columnInfo.textColumnIndex, newObject.realmGet$text());

        ru_fenroria_news_lib_news_data_storage_entities_details_OpinionDisclaimerStoredObjectRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // The copy is registered before returning so that later references to the same source
        // within this operation resolve to it.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Depth limits how far the detached graph extends. With maxDepth 0, the object at depth 0 is
     * copied and anything reached at depth 1 comes back as null. A null source also yields null.
     */
    public static OpinionDisclaimerStoredObject createDetachedCopy(OpinionDisclaimerStoredObject realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }

        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        OpinionDisclaimerStoredObject unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new OpinionDisclaimerStoredObject();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // An object already copied at depth 2 and reached again at depth 3 is returned as is.
            // Reached again at depth 1, it is refilled and its minDepth lowered to 1, so a
            // shallower path wins.
            if (currentDepth >= cachedObject.minDepth) {
                return (OpinionDisclaimerStoredObject) cachedObject.object;
            }
            unmanagedObject = (OpinionDisclaimerStoredObject) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        ru_fenroria_news_lib_news_data_storage_entities_details_OpinionDisclaimerStoredObjectRealmProxyInterface unmanagedCopy = (ru_fenroria_news_lib_news_data_storage_entities_details_OpinionDisclaimerStoredObjectRealmProxyInterface) unmanagedObject;
        ru_fenroria_news_lib_news_data_storage_entities_details_OpinionDisclaimerStoredObjectRealmProxyInterface realmSource = (ru_fenroria_news_lib_news_data_storage_entities_details_OpinionDisclaimerStoredObjectRealmProxyInterface) realmObject;

        // text is a plain string, so the detached copy holds the current value with no reference
        // back to the row.
        unmanagedCopy.realmSet$text(realmSource.realmGet$text());

        return unmanagedObject;
    }

    static ru_fenroria_news_lib_news_data_storage_entities_details_OpinionDisclaimerStoredObjectRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The context has to be set immediately before construction because
        // realm$injectObjectContext, reached from the constructor, reads it from the current
        // thread.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(OpinionDisclaimerStoredObject.class), false, Collections.<String>emptyList());
        ru_fenroria_news_lib_news_data_storage_entities_details_OpinionDisclaimerStoredObjectRealmProxy obj = new ru_fenroria_news_lib_news_data_storage_entities_details_OpinionDisclaimerStoredObjectRealmProxy();
        // Cleared right after construction so the next proxy built on this thread cannot pick up a
        // stale Realm or row.
        objectContext.clear();
        return obj;
    }

    /**
     * Writes straight to the native table instead of building a proxy and returns the new object
     * key. An object already managed by this Realm just returns its existing key. A null text is
     * not written, leaving the new row's column as created.
     */
    public static long insert(Realm realm, OpinionDisclaimerStoredObject object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            BaseRealm realmObjectContext = proxy.realmGet$proxyState().getRealm$realm();
            if (realmObjectContext != null && realmObjectContext.getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(OpinionDisclaimerStoredObject.class);
        long tableNativePtr = table.getNativePtr();
        OpinionDisclaimerStoredObjectColumnInfo columnInfo = (OpinionDisclaimerStoredObjectColumnInfo) realm.getSchema().getColumnInfo(OpinionDisclaimerStoredObject.class);
        long objKey = OsObject.createRow(table);
        // The key is cached before fields are written, so an object that refers back to this one
        // would resolve to this row instead of inserting another.
        cache.put(object, objKey);
        String realmGet$text = ((ru_fenroria_news_lib_news_data_storage_entities_details_OpinionDisclaimerStoredObjectRealmProxyInterface) object).realmGet$text();
        if (realmGet$text != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.textColumnIndex, objKey, realmGet$text, false);
        }
        return objKey;
    }

    /**
     * Bulk variant that resolves the table and column info once for the whole iterator. An object
     * already in the cache is skipped, so an iterator yielding the same instance twice inserts one
     * row.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(OpinionDisclaimerStoredObject.class);
        long tableNativePtr = table.getNativePtr();
        OpinionDisclaimerStoredObjectColumnInfo columnInfo = (OpinionDisclaimerStoredObjectColumnInfo) realm.getSchema().getColumnInfo(OpinionDisclaimerStoredObject.class);
        OpinionDisclaimerStoredObject object = null;
        while (objects.hasNext()) {
            object = (OpinionDisclaimerStoredObject) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    BaseRealm realmObjectContext = proxy.realmGet$proxyState().getRealm$realm();
                    if (realmObjectContext != null && realmObjectContext.getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                String realmGet$text = ((ru_fenroria_news_lib_news_data_storage_entities_details_OpinionDisclaimerStoredObjectRealmProxyInterface) object).realmGet$text();
                if (realmGet$text != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.textColumnIndex, objKey, realmGet$text, false);
                }
            }
        }
    }

    /**
     * Unlike insert, a null text is written explicitly as null. With no primary key, every
     * unmanaged input still gets a new row from createRow.
     */
    public static long insertOrUpdate(Realm realm, OpinionDisclaimerStoredObject object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            BaseRealm realmObjectContext = proxy.realmGet$proxyState().getRealm$realm();
            if (realmObjectContext != null && realmObjectContext.getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(OpinionDisclaimerStoredObject.class);
        long tableNativePtr = table.getNativePtr();
        OpinionDisclaimerStoredObjectColumnInfo columnInfo = (OpinionDisclaimerStoredObjectColumnInfo) realm.getSchema().getColumnInfo(OpinionDisclaimerStoredObject.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$text = ((ru_fenroria_news_lib_news_data_storage_entities_details_OpinionDisclaimerStoredObjectRealmProxyInterface) object).realmGet$text();
        if (realmGet$text != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.textColumnIndex, objKey, realmGet$text, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.textColumnIndex, objKey, false);
        }
        return objKey;
    }

    /**
     * Same per-object steps as the single-object insertOrUpdate, with table lookups hoisted out of
     * the loop and the same cache-based skipping of repeats.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(OpinionDisclaimerStoredObject.class);
        long tableNativePtr = table.getNativePtr();
        OpinionDisclaimerStoredObjectColumnInfo columnInfo = (OpinionDisclaimerStoredObjectColumnInfo) realm.getSchema().getColumnInfo(OpinionDisclaimerStoredObject.class);
        OpinionDisclaimerStoredObject object = null;
        while (objects.hasNext()) {
            object = (OpinionDisclaimerStoredObject) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    BaseRealm realmObjectContext = proxy.realmGet$proxyState().getRealm$realm();
                    if (realmObjectContext != null && realmObjectContext.getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                String realmGet$text = ((ru_fenroria_news_lib_news_data_storage_entities_details_OpinionDisclaimerStoredObjectRealmProxyInterface) object).realmGet$text();
                if (realmGet$text != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.textColumnIndex, objKey, realmGet$text, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.textColumnIndex, objKey, false);
                }
            }
        }
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("OpinionDisclaimerStoredObject = proxy[");
        stringBuilder.append("{text:");
        stringBuilder.append(realmGet$text() != null ? realmGet$text() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash draws on the same three things equals compares, so equal proxies always hash
        // alike.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by xoring its two halves. For key 5, the high half is
        // 0, so the term added is 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they share the Realm path, frozen state, snapshot version,
     * table name and object key. The same row read at two different versions is therefore not
     * equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ru_fenroria_news_lib_news_data_storage_entities_details_OpinionDisclaimerStoredObjectRealmProxy aOpinionDisclaimerStoredObject = (ru_fenroria_news_lib_news_data_storage_entities_details_OpinionDisclaimerStoredObjectRealmProxy)o;

        BaseRealm otherRealm = aOpinionDisclaimerStoredObject.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String otherRealmPath = otherRealm.getPath();
        String realmPath = thisRealm.getPath();
        if (realmPath != null ? !realmPath.equals(otherRealmPath) : otherRealmPath != null) return false;
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;
        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aOpinionDisclaimerStoredObject.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        if (proxyState.getRow$realm().getObjectKey() != aOpinionDisclaimerStoredObject.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * This name must match the schema class name used in the column-info lookup, the expected
     * schema and getSimpleClassName.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "OpinionDisclaimerStoredObject";
    }

}
