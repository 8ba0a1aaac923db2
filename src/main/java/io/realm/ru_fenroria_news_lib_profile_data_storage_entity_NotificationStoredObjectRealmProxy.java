/*
 * Maps the NotificationStoredObject model onto a Realm table row. A managed instance reads and
 * writes a nullable integer primary key "id" and a nullable boolean "isRead" through a ProxyState
 * that holds its Realm and Row, using column keys resolved into a
 * NotificationStoredObjectColumnInfo. Static helpers bring data in from a JSONObject, a JsonReader
 * stream or unmanaged objects, and createDetachedCopy turns rows back into unmanaged objects.
 * Instances are built by setting the thread-local BaseRealm.objectContext, calling the no-argument
 * constructor, then clearing it. Equality and hashing depend on Realm path, table name and object
 * key, never on field values.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.exceptions.RealmException;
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

import ru.fenroria.news.lib.profile.data.storage.entity.NotificationStoredObject;

public class ru_fenroria_news_lib_profile_data_storage_entity_NotificationStoredObjectRealmProxy extends NotificationStoredObject
    implements RealmObjectProxy {

    /**
     * Holds the column keys of both persisted properties of the "NotificationStoredObject" table;
     * super(2) sizes the base class for exactly those two columns.
     */
    static final class NotificationStoredObjectColumnInfo extends ColumnInfo {
        long idIndex;
        long isReadIndex;

        /**
         * Looks up each key in the live schema; the Java field name and the internal column name
         * are identical here, so each addColumnDetails call passes the name twice.
         */
        NotificationStoredObjectColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("NotificationStoredObject");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.isReadIndex = addColumnDetails("isRead", "isRead", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean): the base class copies its own state with the mutability flag,
         * then copy(src, this) transfers the two key fields.
         */
        NotificationStoredObjectColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new NotificationStoredObjectColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            // Both casts throw ClassCastException if given column info that belongs to another
            // model.
            final NotificationStoredObjectColumnInfo rawSrcColumnInfo = (NotificationStoredObjectColumnInfo) src;
            final NotificationStoredObjectColumnInfo rawDstColumnInfo = (NotificationStoredObjectColumnInfo) dst;
            rawDstColumnInfo.idIndex = rawSrcColumnInfo.idIndex;
            rawDstColumnInfo.isReadIndex = rawSrcColumnInfo.isReadIndex;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and returned unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Both fields stay null until realm$injectObjectContext runs, and the accessors below
     * dereference them without checks.
     */
    private NotificationStoredObjectColumnInfo columnInfo;
    private ProxyState<NotificationStoredObject> proxyState;

    /**
     * The body dereferences proxyState, so realm$injectObjectContext must already have run against
     * a filled objectContext, or this throws NullPointerException.
     */
    ru_fenroria_news_lib_profile_data_storage_entity_NotificationStoredObjectRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Injection runs once per instance; a second call keeps the original Realm and Row instead
        // of overwriting them from whatever context is current.
        if (this.proxyState != null) {
            return;
        }
        // The thread-local context must already hold the realm, row, column info and flags, as set
        // by objectContext.set in newProxyInstance and the factory methods.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        this.columnInfo = (NotificationStoredObjectColumnInfo) objectContext.getColumnInfo();

        this.proxyState = new ProxyState<NotificationStoredObject>(this);
        proxyState.setRealm$realm(objectContext.getRealm());
        proxyState.setRow$realm(objectContext.getRow());
        proxyState.setAcceptDefaultValue$realm(objectContext.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(objectContext.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public Long realmGet$id() {
        // Validates the owning Realm before every read, so a closed or otherwise unusable Realm
        // fails here rather than in the row access.
        proxyState.getRealm$realm().checkIfValid();
        // The column is nullable and getLong cannot express null, so the null test must come
        // first.
        if (proxyState.getRow$realm().isNull(columnInfo.idIndex)) {
            return null;
        }
        return (java.lang.Long) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(Long value) {
        if (proxyState.isUnderConstruction()) {
            // the primary key is written when the row is created
            return;
        }

        // Once construction is finished, any assignment throws, even one with the current value;
        // the validity check runs first, so an unusable Realm reports that error instead.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$isRead() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isReadIndex)) {
            return null;
        }
        return (java.lang.Boolean) proxyState.getRow$realm().getBoolean(columnInfo.isReadIndex);
    }

    @Override
    public void realmSet$isRead(Boolean value) {
        // Outside construction, writes go straight to the row, and a null value clears the column.
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.isReadIndex);
            } else {
                proxyState.getRow$realm().setBoolean(columnInfo.isReadIndex, value);
            }
            return;
        }

        // During construction the value is written only when defaults are accepted; the trailing
        // true marks the write as a default value.
        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isReadIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.isReadIndex, row.getObjectKey(), value, true);
            }
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Arguments are the internal class name, not embedded, two persisted properties and no
        // computed ones.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "NotificationStoredObject", false, 2, 0);
        // id is the primary key, not indexed and not required, so null is a legal key value;
        // isRead below is likewise optional.
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, true, false, false);
        builder.addPersistedProperty("", "isRead", RealmFieldType.BOOLEAN, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static NotificationStoredObjectColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new NotificationStoredObjectColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "NotificationStoredObject";
    }

    /**
     * Same name as getSimpleClassName and the schema table name above.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "NotificationStoredObject";
    }

    @SuppressWarnings("cast")
    public static NotificationStoredObject createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        ru_fenroria_news_lib_profile_data_storage_entity_NotificationStoredObjectRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(NotificationStoredObject.class);
            long pkColumnKey = ((NotificationStoredObjectColumnInfo) realm.getSchema().getColumnInfo(NotificationStoredObject.class)).idIndex;
            long rowIndex;
            // JSONObject.isNull is also true for an absent key, so with update a missing "id"
            // searches for the row whose key is null.
            if (json.isNull("id")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The row already exists, so acceptDefaultValue is false and the constructor
                    // only binds the proxy to it.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(NotificationStoredObject.class), false, Collections.<String> emptyList());
                    obj = new io.realm.ru_fenroria_news_lib_profile_data_storage_entity_NotificationStoredObjectRealmProxy();
                } finally {
                    // Clearing in finally keeps a failed construction from leaving stale context
                    // for the next proxy built on this thread.
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // The key check happens only when no existing row was reused, so the update path with
            // an absent "id" and a null-key row skips it.
            if (!json.has("id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
            if (json.isNull("id")) {
                // The third argument accepts default values, so the setters below run as normal
                // writes on the new row.
                obj = (io.realm.ru_fenroria_news_lib_profile_data_storage_entity_NotificationStoredObjectRealmProxy) realm.createObjectInternal(NotificationStoredObject.class, null, true, excludeFields);
            } else {
                obj = (io.realm.ru_fenroria_news_lib_profile_data_storage_entity_NotificationStoredObjectRealmProxy) realm.createObjectInternal(NotificationStoredObject.class, json.getLong("id"), true, excludeFields);
            }
        }
        // An absent "isRead" leaves the column as it was: the existing value when updating, or the
        // column's initial value on a new row.
        if (json.has("isRead")) {
            if (json.isNull("isRead")) {
                obj.realmSet$isRead(null);
            } else {
                obj.realmSet$isRead((boolean) json.getBoolean("isRead"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(11)
    public static NotificationStoredObject createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        NotificationStoredObject obj = new NotificationStoredObject();
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // skipValue consumes the JSON null token so the reader is positioned at the next
                // name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$id(null);
                } else {
                    obj.realmSet$id((long) reader.nextLong());
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("isRead")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$isRead(null);
                } else {
                    obj.realmSet$isRead((boolean) reader.nextBoolean());
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // The missing-key error is raised only after the whole object has been consumed from the
        // reader.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a proxy for the given Realm; the context is set just for the
     * constructor and cleared right after.
     */
    static ru_fenroria_news_lib_profile_data_storage_entity_NotificationStoredObjectRealmProxy newProxyInstance(BaseRealm otherRealm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(otherRealm, row, otherRealm.getSchema().getColumnInfo(NotificationStoredObject.class), false, Collections.<String>emptyList());
        ru_fenroria_news_lib_profile_data_storage_entity_NotificationStoredObjectRealmProxy obj = new ru_fenroria_news_lib_profile_data_storage_entity_NotificationStoredObjectRealmProxy();
        objectContext.clear();
        return obj;
    }

    public static NotificationStoredObject copyOrUpdate(Realm realm, NotificationStoredObjectColumnInfo columnInfo, NotificationStoredObject object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A live managed object is returned unchanged when it already lives in the same Realm
        // file; one from another thread throws first.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmProxy = (RealmObjectProxy)object;
            if (realmProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = realmProxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its managed proxy, so an object met twice in one
        // copy is written once.
        RealmObjectProxy cachedProxy = cache.get(object);
        if (cachedProxy != null) {
            return (NotificationStoredObject) cachedProxy;
        }

        ru_fenroria_news_lib_profile_data_storage_entity_NotificationStoredObjectRealmProxy realmObject = null;
        boolean canUpdate = update;
        // With update, the row is located by id, a null id matching the row whose key is null; no
        // match falls back to copy, which creates a new row.
        if (canUpdate) {
            Table table = realm.getTable(NotificationStoredObject.class);
            Long primaryKeyValue = object.realmGet$id();
            long rowIndex;
            if (primaryKeyValue == null) {
                rowIndex = table.findFirstNull(columnInfo.idIndex);
            } else {
                rowIndex = table.findFirstLong(columnInfo.idIndex, primaryKeyValue.longValue());
            }
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new io.realm.ru_fenroria_news_lib_profile_data_storage_entity_NotificationStoredObjectRealmProxy();
                    // Cached before update runs so later references to the same source object
                    // resolve to this proxy.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes both fields into a new row with OsObjectBuilder, wraps that row in a proxy and caches
     * it against the source object.
     */
    public static NotificationStoredObject copy(Realm realm, NotificationStoredObjectColumnInfo columnInfo, NotificationStoredObject newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedProxy = cache.get(newObject);
        if (cachedProxy != null) {
            return (NotificationStoredObject) cachedProxy;
        }

        Table table = realm.getTable(NotificationStoredObject.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.idIndex, newObject.realmGet$id());
        builder.addBoolean(columnInfo.isReadIndex, newObject.realmGet$isRead());

        ru_fenroria_news_lib_profile_data_storage_entity_NotificationStoredObjectRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * Plain insert: a proxy already in this Realm returns its object key, an id that already
     * exists throws, otherwise a row is created with the key and isRead is filled in; returns the
     * row's object key.
     */
    public static long insert(Realm realm, NotificationStoredObject object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmProxy = (RealmObjectProxy)object;
            if (realmProxy.realmGet$proxyState().getRealm$realm() != null && realmProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(NotificationStoredObject.class);
        long tableNativePtr = table.getNativePtr();
        NotificationStoredObjectColumnInfo columnInfo = (NotificationStoredObjectColumnInfo) realm.getSchema().getColumnInfo(NotificationStoredObject.class);
        long pkColumnKey = columnInfo.idIndex;
        long rowIndex;
        Long primaryKeyValue = object.realmGet$id();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$id());
        } else {
            // Any existing row with this key, including a null key, is treated as a duplicate.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The cache maps the source object to its object key for the caller.
        cache.put(object, rowIndex);
        Boolean realmGet$isRead = object.realmGet$isRead();
        // A null isRead is not written, leaving the freshly created row's initial value.
        if (realmGet$isRead != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isReadIndex, rowIndex, realmGet$isRead, false);
        }
        return rowIndex;
    }

    /**
     * Applies single-object insert rules to each element; objects already in the cache are
     * skipped, so an object repeated in the iterator is inserted once, and a
     * non-NotificationStoredObject element throws ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(NotificationStoredObject.class);
        long tableNativePtr = table.getNativePtr();
        NotificationStoredObjectColumnInfo columnInfo = (NotificationStoredObjectColumnInfo) realm.getSchema().getColumnInfo(NotificationStoredObject.class);
        long pkColumnKey = columnInfo.idIndex;
        NotificationStoredObject object = null;
        while (objects.hasNext()) {
            object = (NotificationStoredObject) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy cachedRealmObject = (RealmObjectProxy)object;
                    if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex;
                Long primaryKeyValue = object.realmGet$id();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$id());
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Boolean realmGet$isRead = object.realmGet$isRead();
                if (realmGet$isRead != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isReadIndex, rowIndex, realmGet$isRead, false);
                }
            }
        }
    }

    /**
     * Like insert, but an existing row with the same id is reused instead of throwing, and every
     * field is rewritten.
     */
    public static long insertOrUpdate(Realm realm, NotificationStoredObject object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmProxy = (RealmObjectProxy)object;
            if (realmProxy.realmGet$proxyState().getRealm$realm() != null && realmProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(NotificationStoredObject.class);
        long tableNativePtr = table.getNativePtr();
        NotificationStoredObjectColumnInfo columnInfo = (NotificationStoredObjectColumnInfo) realm.getSchema().getColumnInfo(NotificationStoredObject.class);
        long pkColumnKey = columnInfo.idIndex;
        long rowIndex;
        if (object.realmGet$id() == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$id());
        }
        cache.put(object, rowIndex);
        Boolean realmGet$isRead = object.realmGet$isRead();
        // Null is written explicitly because a reused row may hold a value: row 7 with isRead
        // true, given id 7 and isRead null, ends with isRead null.
        if (realmGet$isRead != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isReadIndex, rowIndex, realmGet$isRead, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isReadIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate with the same cache skipping as the batch insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(NotificationStoredObject.class);
        long tableNativePtr = table.getNativePtr();
        NotificationStoredObjectColumnInfo columnInfo = (NotificationStoredObjectColumnInfo) realm.getSchema().getColumnInfo(NotificationStoredObject.class);
        long pkColumnKey = columnInfo.idIndex;
        NotificationStoredObject object = null;
        while (objects.hasNext()) {
            object = (NotificationStoredObject) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy cachedRealmObject = (RealmObjectProxy)object;
                    if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex;
                if (object.realmGet$id() == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$id());
                }
                cache.put(object, rowIndex);
                Boolean realmGet$isRead = object.realmGet$isRead();
                if (realmGet$isRead != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isReadIndex, rowIndex, realmGet$isRead, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.isReadIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Returns null past maxDepth or for null input. The cache records the shallowest depth each
     * object was reached at: met again at depth 3 after depth 2, the cached copy is returned; met
     * at depth 1, the copy is reused, its minDepth lowered to 1 and its fields refilled.
     */
    public static NotificationStoredObject createDetachedCopy(NotificationStoredObject realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        NotificationStoredObject unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new NotificationStoredObject();
            // Reference to an object
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reference to an already seen object.
            if (currentDepth >= cachedObject.minDepth) {
                return (NotificationStoredObject) cachedObject.object;
            } else {
                unmanagedObject = (NotificationStoredObject) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        // The cast requires a managed proxy; an unmanaged argument throws ClassCastException.
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$isRead(realmObject.realmGet$isRead());

        return unmanagedObject;
    }

    /**
     * Writes both fields onto the existing row matched by the primary key added below and returns
     * the managed proxy passed in, not a new one.
     */
    static NotificationStoredObject update(Realm realm, NotificationStoredObjectColumnInfo columnInfo, NotificationStoredObject realmObject, NotificationStoredObject newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(NotificationStoredObject.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idIndex, newObject.realmGet$id());
        builder.addBoolean(columnInfo.isReadIndex, newObject.realmGet$isRead());


        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object, such as one whose row was deleted, yields a fixed marker instead of
        // throwing from the getters.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example output: NotificationStoredObject = proxy[{id:5},{isRead:null}].
        StringBuilder stringBuilder = new StringBuilder("NotificationStoredObject = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isRead:");
        stringBuilder.append(realmGet$isRead() != null ? realmGet$isRead() : "null");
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
        // Uses the same identity as equals (path, table, object key); equals also compares frozen
        // state and version, which only narrows equality, so equal objects still hash alike.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the high 32 bits of the object key into the low ones before the int cast.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass must match exactly, so an unmanaged NotificationStoredObject never equals a
        // proxy.
        if (o == null || getClass() != o.getClass()) return false;

        ru_fenroria_news_lib_profile_data_storage_entity_NotificationStoredObjectRealmProxy aNotificationStoredObject = (ru_fenroria_news_lib_profile_data_storage_entity_NotificationStoredObjectRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aNotificationStoredObject.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies of the same row taken from different Realm versions compare unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aNotificationStoredObject.proxyState.getRow$realm().getTable().getName();

        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Same file, table and version leave the object key as the last test of identity.
        if (proxyState.getRow$realm().getObjectKey() != aNotificationStoredObject.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
