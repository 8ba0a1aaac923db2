/*
 * Binds RealmLinksObject to a Realm table with two nullable string columns, comment and thread.
 * The nested column-info class resolves both column keys from the schema, and each proxy reads and
 * writes its row through those keys via a ProxyState filled from a thread-local object context.
 * Static helpers import from JSON objects or streams, copy objects into a Realm, insert or
 * insert-or-update them one at a time or in batches, and build detached copies. Every helper takes
 * a caller-supplied cache, so an object met twice in one operation is written only once.
 * newProxyInstance must fill the object context before a proxy is constructed.
 */
package io.realm;

import android.annotation.TargetApi;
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
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import ru.fenroria.news.lib.comments.data.storage.RealmLinksObject;

public class ru_fenroria_news_lib_comments_data_storage_RealmLinksObjectRealmProxy extends RealmLinksObject
        implements RealmObjectProxy, ru_fenroria_news_lib_comments_data_storage_RealmLinksObjectRealmProxyInterface {

    /**
     * Holds the native column keys for comment and thread, so accessors can reach a column by key
     * instead of looking it up by name on each call.
     */
    static final class RealmLinksObjectColumnInfo extends ColumnInfo {
        long commentColumn;
        long threadColumn;

        RealmLinksObjectColumnInfo(OsSchemaInfo schemaInfo) {
            // super(2) sizes the base for exactly two columns. Each addColumnDetails call resolves
            // the key for a property name in the RealmLinksObject schema, so these names must
            // match the ones added in createExpectedObjectSchemaInfo.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmLinksObject");
            this.commentColumn = this.addColumnDetails("comment", "comment", objectSchemaInfo);
            this.threadColumn = this.addColumnDetails("thread", "thread", objectSchemaInfo);
        }

        /**
         * The base constructor copies its own state with the mutable flag. copy(src, this) then
         * carries over the two keys that the base does not hold.
         */
        RealmLinksObjectColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a duplicate with the requested mutability. It goes through the copy constructor,
         * so both column keys come along.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new RealmLinksObjectColumnInfo(this, mutable);
        }

        /**
         * Both arguments must really be RealmLinksObjectColumnInfo, or the casts throw
         * ClassCastException. A new column needs its own line here, or copies will keep an unset
         * key for it.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RealmLinksObjectColumnInfo src = (RealmLinksObjectColumnInfo) rawSrc;
            final RealmLinksObjectColumnInfo dst = (RealmLinksObjectColumnInfo) rawDst;
            dst.commentColumn = src.commentColumn;
            dst.threadColumn = src.threadColumn;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads. getExpectedObjectSchemaInfo hands back this same instance
     * on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs, and every accessor below
     * dereferences them.
     */
    private RealmLinksObjectColumnInfo columnInfo;
    private ProxyState<RealmLinksObject> proxyState;

    /**
     * Marks construction finished. From then on the setters skip the default-value branch and take
     * the validity-checked path.
     */
    ru_fenroria_news_lib_comments_data_storage_RealmLinksObjectRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RealmLinksObjectColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RealmLinksObject>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$comment() {
        // checkIfValid throws if the Realm is closed or is used from the wrong thread, and it runs
        // before any row access. A null column comes back as null.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.commentColumn);
    }

    @Override
    public void realmSet$comment(String value) {
        // While the object is still under construction, the value is dropped unless default values
        // are accepted; newProxyInstance passes false. When defaults are accepted, the value is
        // written straight to the table with the default flag set. In either case the method
        // returns before the normal path below.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.commentColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.commentColumn, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // A null value goes to setNull rather than setString. The column is nullable, so both
        // branches are legal.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.commentColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.commentColumn, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$thread() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.threadColumn);
    }

    @Override
    public void realmSet$thread(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.threadColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.threadColumn, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.threadColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.threadColumn, value);
        }
    }

    @SuppressWarnings("ReturnValueIgnored")
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The counts 2 and 0 must match the persisted and computed properties added below. The
        // column-info constructor also looks these properties up by the same names.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RealmLinksObject", false, 2, 0);
        // With all three flags false, each string is neither a primary key nor indexed, and it is
        // not required. That is why null can be stored in it.
        builder.addPersistedProperty("", "comment", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "thread", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static RealmLinksObjectColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RealmLinksObjectColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "RealmLinksObject";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "RealmLinksObject";
    }

    /**
     * Creates a managed object first, then sets only the keys present in the JSON; absent keys
     * keep whatever the new object was given. For example, {"comment":"a"} sets comment to "a" and
     * leaves thread alone, while {"thread":null} explicitly stores null in thread.
     */
    public static RealmLinksObject createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        RealmLinksObject obj = realm.createObjectInternal(RealmLinksObject.class, true, Collections.<String>emptyList());
        if (json.has("comment")) {
            if (json.isNull("comment")) {
                obj.realmSet$comment(null);
            } else {
                obj.realmSet$comment(json.getString("comment"));
            }
        }
        if (json.has("thread")) {
            if (json.isNull("thread")) {
                obj.realmSet$thread(null);
            } else {
                obj.realmSet$thread(json.getString("thread"));
            }
        }
        return obj;
    }

    @TargetApi(11)
    public static RealmLinksObject createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // Fills an unmanaged object from the stream, then copies it into the Realm once at the
        // end. A null token is consumed with skipValue before null is set, which keeps the reader
        // in step. Unknown names are skipped, so {"comment":"a","x":1} stores only comment.
        final RealmLinksObject obj = new RealmLinksObject();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("comment")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$comment(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$comment(null);
                }
            } else if (name.equals("thread")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$thread(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$thread(null);
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    @SuppressWarnings("cast")
    public static RealmLinksObject copyOrUpdate(Realm realm, RealmLinksObjectColumnInfo columnInfo, RealmLinksObject object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Returns an object unchanged when it is already managed, unfrozen, on this thread and in
        // the same Realm file. A managed object from another thread throws. Everything else falls
        // through to the cache and copy path.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source already copied in this operation returns its earlier copy, so shared references
        // map to one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmLinksObject) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }
    @SuppressWarnings("cast")
    public static RealmLinksObject copy(Realm realm, RealmLinksObjectColumnInfo columnInfo, RealmLinksObject newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Repeats the cache check because copy can also be called directly, without going through
        // copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RealmLinksObject) cachedRealmObject;
        }
        Table table = realm.getTable(RealmLinksObject.class);
        // The builder collects both string values and then creates the row in a single
        // createNewObject call.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Add all non-"object reference" fields
        builder.addString(columnInfo.commentColumn, ((ru_fenroria_news_lib_comments_data_storage_RealmLinksObjectRealmProxyInterface) newObject).realmGet$comment());
        builder.addString(columnInfo.threadColumn, ((ru_fenroria_news_lib_comments_data_storage_RealmLinksObjectRealmProxyInterface) newObject).realmGet$thread());

        // Create the underlying object and cache it
        Row row = builder.createNewObject();
        ru_fenroria_news_lib_comments_data_storage_RealmLinksObjectRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Caching the source-to-copy mapping makes later references to the same source inside this
        // operation reuse the row.
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Returns the existing key when the object is already managed in this Realm file. Otherwise it
     * creates a row and writes the fields into it.
     */
    public static long insert(Realm realm, RealmLinksObject object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(RealmLinksObject.class);
        long tableNativePtr = table.getNativePtr();
        RealmLinksObjectColumnInfo columnInfo = (RealmLinksObjectColumnInfo) realm.getSchema().getColumnInfo(RealmLinksObject.class);
        long objKey = OsObject.createRow(table);
        // The key is cached before the fields are written, so later lookups for this object within
        // the same call find it.
        cache.put(object, objKey);
        String realmGet$comment = ((ru_fenroria_news_lib_comments_data_storage_RealmLinksObjectRealmProxyInterface) object).realmGet$comment();
        // Null values are skipped here, leaving that column as the new row was created.
        // insertOrUpdate instead writes the null explicitly.
        if (realmGet$comment != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.commentColumn, objKey, realmGet$comment, false);
        }
        String realmGet$thread = ((ru_fenroria_news_lib_comments_data_storage_RealmLinksObjectRealmProxyInterface) object).realmGet$thread();
        if (realmGet$thread != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.threadColumn, objKey, realmGet$thread, false);
        }
        return objKey;
    }

    /**
     * Resolves the table, pointer and column info once for the whole batch, then handles each
     * element in turn.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RealmLinksObject.class);
        long tableNativePtr = table.getNativePtr();
        RealmLinksObjectColumnInfo columnInfo = (RealmLinksObjectColumnInfo) realm.getSchema().getColumnInfo(RealmLinksObject.class);
        RealmLinksObject object = null;
        while (objects.hasNext()) {
            object = (RealmLinksObject) objects.next();
            // Objects already in the cache are skipped, so an object that appears twice in the
            // iterator, or was written earlier with the same cache, is written once. Objects
            // already managed in this Realm only record their existing key.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy)object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                String realmGet$comment = ((ru_fenroria_news_lib_comments_data_storage_RealmLinksObjectRealmProxyInterface) object).realmGet$comment();
                if (realmGet$comment != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.commentColumn, objKey, realmGet$comment, false);
                }
                String realmGet$thread = ((ru_fenroria_news_lib_comments_data_storage_RealmLinksObjectRealmProxyInterface) object).realmGet$thread();
                if (realmGet$thread != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.threadColumn, objKey, realmGet$thread, false);
                }
            }
        }
    }

    /**
     * Unlike insert, this writes an explicit null for a null property. When the object is not
     * already managed in this Realm, a new row is created every time, with no lookup of an
     * existing one.
     */
    public static long insertOrUpdate(Realm realm, RealmLinksObject object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(RealmLinksObject.class);
        long tableNativePtr = table.getNativePtr();
        RealmLinksObjectColumnInfo columnInfo = (RealmLinksObjectColumnInfo) realm.getSchema().getColumnInfo(RealmLinksObject.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$comment = ((ru_fenroria_news_lib_comments_data_storage_RealmLinksObjectRealmProxyInterface) object).realmGet$comment();
        if (realmGet$comment != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.commentColumn, objKey, realmGet$comment, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.commentColumn, objKey, false);
        }
        String realmGet$thread = ((ru_fenroria_news_lib_comments_data_storage_RealmLinksObjectRealmProxyInterface) object).realmGet$thread();
        if (realmGet$thread != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.threadColumn, objKey, realmGet$thread, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.threadColumn, objKey, false);
        }
        return objKey;
    }

    /**
     * Same batch flow as insert, with the same cache skip, but null properties are written as
     * explicit nulls.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RealmLinksObject.class);
        long tableNativePtr = table.getNativePtr();
        RealmLinksObjectColumnInfo columnInfo = (RealmLinksObjectColumnInfo) realm.getSchema().getColumnInfo(RealmLinksObject.class);
        RealmLinksObject object = null;
        while (objects.hasNext()) {
            object = (RealmLinksObject) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy)object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                String realmGet$comment = ((ru_fenroria_news_lib_comments_data_storage_RealmLinksObjectRealmProxyInterface) object).realmGet$comment();
                if (realmGet$comment != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.commentColumn, objKey, realmGet$comment, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.commentColumn, objKey, false);
                }
                String realmGet$thread = ((ru_fenroria_news_lib_comments_data_storage_RealmLinksObjectRealmProxyInterface) object).realmGet$thread();
                if (realmGet$thread != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.threadColumn, objKey, realmGet$thread, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.threadColumn, objKey, false);
                }
            }
        }
    }

    /**
     * Fills the thread-local context so the proxy's realm$injectObjectContext picks up this realm,
     * row and column info. Passing false for default values makes setters called during
     * construction do nothing.
     */
    static ru_fenroria_news_lib_comments_data_storage_RealmLinksObjectRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RealmLinksObject.class), false, Collections.<String>emptyList());
        ru_fenroria_news_lib_comments_data_storage_RealmLinksObjectRealmProxy obj = new ru_fenroria_news_lib_comments_data_storage_RealmLinksObjectRealmProxy();
        // Clearing the context stops a later construction on this thread from picking up this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns null past maxDepth or for a null object. For example, with maxDepth 0, a call at
     * depth 0 returns a copy and a call at depth 1 returns null.
     */
    public static RealmLinksObject createDetachedCopy(RealmLinksObject realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already in the cache
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmLinksObject unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RealmLinksObject();
            // Put the copy in the cache before filling it in.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // If the object was cached at depth 1 and is now met at depth 3, the cached copy
                // is returned. If it was cached at depth 3 and is now met at depth 1, it is
                // refilled and minDepth drops to 1.
                return (RealmLinksObject) cachedObject.object;
            } else {
                unmanagedObject = (RealmLinksObject) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        ru_fenroria_news_lib_comments_data_storage_RealmLinksObjectRealmProxyInterface unmanagedCopy = (ru_fenroria_news_lib_comments_data_storage_RealmLinksObjectRealmProxyInterface) unmanagedObject;
        ru_fenroria_news_lib_comments_data_storage_RealmLinksObjectRealmProxyInterface realmSource = (ru_fenroria_news_lib_comments_data_storage_RealmLinksObjectRealmProxyInterface) realmObject;
        // Reads through the managed getters, so the source's Realm must still be valid here, or
        // checkIfValid throws.
        unmanagedCopy.realmSet$comment(realmSource.realmGet$comment());
        unmanagedCopy.realmSet$thread(realmSource.realmGet$thread());

        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted object or one whose Realm is closed prints as "Invalid object". Otherwise the
        // output looks like RealmLinksObject = proxy[{comment:abc},{thread:null}].
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmLinksObject = proxy[");
        {
            stringBuilder.append("{comment:");
            stringBuilder.append(realmGet$comment() != null ? realmGet$comment() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{thread:");
            stringBuilder.append(realmGet$thread() != null ? realmGet$thread() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the Realm path, table name and object key, starting from 17 with a multiplier of
     * 31. The 64-bit key is folded by XORing its high and low halves, so a key of 5 contributes 5.
     * The version is left out, so objects that are equal always hash the same.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ru_fenroria_news_lib_comments_data_storage_RealmLinksObjectRealmProxy aRealmLinksObject = (ru_fenroria_news_lib_comments_data_storage_RealmLinksObjectRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aRealmLinksObject.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // The same row seen at two different versions counts as unequal, even when the path and
        // key match.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRealmLinksObject.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aRealmLinksObject.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
