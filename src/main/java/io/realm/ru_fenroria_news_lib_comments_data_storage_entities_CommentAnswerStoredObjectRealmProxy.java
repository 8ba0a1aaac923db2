/*
 * Maps the CommentAnswerStoredObject model onto a Realm table of seven columns, and every lookup
 * below searches by commentKey. A proxy reads and writes its row through proxyState and
 * columnInfo. realm$injectObjectContext fills both from BaseRealm.objectContext, so callers set
 * that context, construct the proxy, then clear it. Static methods bring data in from JSON objects
 * and streams, from objects through OsObjectBuilder (copyOrUpdate, copy, update), or by direct
 * native column writes (insert, insertOrUpdate), recording source objects in a caller's cache.
 * createDetachedCopy copies data back out, and equals/hashCode identify a row rather than its
 * values.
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

import ru.fenroria.news.lib.comments.data.storage.entities.CommentAnswerStoredObject;

@SuppressWarnings("all")
public class ru_fenroria_news_lib_comments_data_storage_entities_CommentAnswerStoredObjectRealmProxy extends CommentAnswerStoredObject
    implements RealmObjectProxy {

    /**
     * Holds the column key of each of the seven persisted properties, resolved against the schema
     * of an open Realm. Every getter, setter and native write in this file finds its column only
     * through one of these fields.
     */
    static final class CommentAnswerStoredObjectColumnInfo extends ColumnInfo {
        /**
         * Each key is the value addColumnDetails returned for the property named in both of its
         * string arguments. A key stays meaningful only for the schema it was resolved from.
         */
        long commentKeyColumn;
        long anonymousNameColumn;
        long isAnonymousColumn;
        long answerTextColumn;
        long recordIdColumn;
        long parentIdColumn;
        long timeStampColumn;

        /**
         * super(7) sizes the base info for exactly the seven addColumnDetails calls that follow,
         * so that count and the list must agree. The schema entry is looked up by the same class
         * name that getSimpleClassName and ClassNameHelper return.
         */
        CommentAnswerStoredObjectColumnInfo(OsSchemaInfo schemaInfo) {
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CommentAnswerStoredObject");
            this.commentKeyColumn = addColumnDetails("commentKey", "commentKey", objectSchemaInfo);
            this.anonymousNameColumn = addColumnDetails("anonymousName", "anonymousName", objectSchemaInfo);
            this.isAnonymousColumn = addColumnDetails("isAnonymous", "isAnonymous", objectSchemaInfo);
            this.answerTextColumn = addColumnDetails("answerText", "answerText", objectSchemaInfo);
            this.recordIdColumn = addColumnDetails("recordId", "recordId", objectSchemaInfo);
            this.parentIdColumn = addColumnDetails("parentId", "parentId", objectSchemaInfo);
            this.timeStampColumn = addColumnDetails("timeStamp", "timeStamp", objectSchemaInfo);
        }

        /**
         * The base constructor copies the shared ColumnInfo state and its mutability flag.
         * copy(src, this) then fills the seven typed keys, which the base class knows nothing
         * about.
         */
        CommentAnswerStoredObjectColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Gives a new instance with the same keys, made mutable or not as the caller asks, through
         * the copying constructor above.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new CommentAnswerStoredObjectColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to this subclass, so passing column info built for another model
         * class fails with a ClassCastException before any key is copied.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final CommentAnswerStoredObjectColumnInfo src = (CommentAnswerStoredObjectColumnInfo) rawSrc;
            final CommentAnswerStoredObjectColumnInfo dst = (CommentAnswerStoredObjectColumnInfo) rawDst;
            dst.commentKeyColumn = src.commentKeyColumn;
            dst.anonymousNameColumn = src.anonymousNameColumn;
            dst.isAnonymousColumn = src.isAnonymousColumn;
            dst.answerTextColumn = src.answerTextColumn;
            dst.recordIdColumn = src.recordIdColumn;
            dst.parentIdColumn = src.parentIdColumn;
            dst.timeStampColumn = src.timeStampColumn;
        }
    }

    /**
     * Set only by realm$injectObjectContext, from the context's column info, and used by every
     * accessor to find the column of a property.
     */
    private CommentAnswerStoredObjectColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs. Every accessor dereferences it, so a proxy built
     * without a prepared object context fails on first use.
     */
    private ProxyState<CommentAnswerStoredObject> proxyState;
    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and handed out unchanged by getExpectedObjectSchemaInfo, so
     * all callers share one instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * proxyState is dereferenced here, so it must already hold a value when this body runs, and
     * realm$injectObjectContext is what assigns it. Marking construction finished switches the
     * setters from their default-value branch to their checked, row-writing branch.
     */
    ru_fenroria_news_lib_comments_data_storage_entities_CommentAnswerStoredObjectRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy to the realm, row, column info, default-value flag and excluded fields that
     * a caller put in BaseRealm.objectContext just before constructing it.
     */
    @Override
    public void realm$injectObjectContext() {
        // A second call returns here, so a proxy keeps the row it was first bound to even if the
        // context now describes another row.
        if (this.proxyState != null) {
            return;
        }
        // Meaningful only between a caller's objectContext.set(...) and clear(), as in
        // newProxyInstance and the lookups in copyOrUpdate and createOrUpdateUsingJsonObject.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (CommentAnswerStoredObjectColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<CommentAnswerStoredObject>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * checkIfValid throws when the owning Realm is closed or used from another thread, so reads
     * never reach a stale row.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$commentKey() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.commentKeyColumn);
    }

    /**
     * commentKey is the key this table is searched by, so the proxy never changes it in place. New
     * rows get their key when they are created, through createObjectInternal, OsObjectBuilder or
     * createRowWithPrimaryKey.
     */
    @Override
    public void realmSet$commentKey(String value) {
        // While the object is being built this setter does nothing at all, since the key was
        // already fixed when the row was created.
        if (proxyState.isUnderConstruction()) {
            return;
        }

        proxyState.getRealm$realm().checkIfValid();

        // Once construction is done, any call that passes the validity check throws, whatever the
        // value, even the same key again.
        throw new io.realm.exceptions.RealmException("Primary key field 'commentKey' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$anonymousName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.anonymousNameColumn);
    }

    /**
     * The setters for the six other properties share this shape. During construction they write
     * defaults straight to the table, and afterwards they write through the row after a validity
     * check, mapping null to setNull.
     */
    @Override
    public void realmSet$anonymousName(String value) {
        if (proxyState.isUnderConstruction()) {
            // Construction-time defaults are kept only when the context allowed them. Otherwise
            // the write is dropped and the value supplied by the creator stands.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Writes through the table with the last flag true, marking this as a default-value
            // write for the row identified by its object key.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.anonymousNameColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.anonymousNameColumn, row.getObjectKey(), value, true);
            return;
        }
        // From here on this is an ordinary write, so the Realm must be open, on this thread and
        // able to accept a write, or the calls throw.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.anonymousNameColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.anonymousNameColumn, value);
    }

    /**
     * The column is nullable, so null is checked first. getBoolean yields a primitive, and it
     * can't represent a missing value.
     */
    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$isAnonymous() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isAnonymousColumn)) {
            return null;
        }
        // The cast to boolean is boxed into the Boolean return type, so a stored false comes back
        // as Boolean.FALSE, not null.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isAnonymousColumn);
    }

    /**
     * Same flow as realmSet$anonymousName, with setBoolean for the value and setNull when value is
     * null.
     */
    @Override
    public void realmSet$isAnonymous(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isAnonymousColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.isAnonymousColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isAnonymousColumn);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.isAnonymousColumn, value);
    }

    /**
     * Reads the stored text. Unlike the numeric and Boolean getters, there is no separate null
     * check before getString.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$answerText() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.answerTextColumn);
    }

    /**
     * Same flow as realmSet$anonymousName, writing to the answerText column.
     */
    @Override
    public void realmSet$answerText(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.answerTextColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.answerTextColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.answerTextColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.answerTextColumn, value);
    }

    /**
     * recordId, parentId and timeStamp are nullable integer columns. Each getter returns null for
     * a null cell and otherwise boxes getLong into a Long.
     */
    @Override
    @SuppressWarnings("cast")
    public Long realmGet$recordId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.recordIdColumn)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.recordIdColumn);
    }

    /**
     * Same flow as realmSet$anonymousName, with setLong. The Long unboxes only after the null
     * check, so a null argument never throws here.
     */
    @Override
    public void realmSet$recordId(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.recordIdColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.recordIdColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.recordIdColumn);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.recordIdColumn, value);
    }

    /**
     * Same null-aware read as realmGet$recordId, for the parentId column.
     */
    @Override
    @SuppressWarnings("cast")
    public Long realmGet$parentId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.parentIdColumn)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.parentIdColumn);
    }

    /**
     * Same flow as realmSet$recordId, for the parentId column.
     */
    @Override
    public void realmSet$parentId(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.parentIdColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.parentIdColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.parentIdColumn);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.parentIdColumn, value);
    }

    /**
     * Same null-aware read as realmGet$recordId, for the timeStamp column.
     */
    @Override
    @SuppressWarnings("cast")
    public Long realmGet$timeStamp() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.timeStampColumn)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.timeStampColumn);
    }

    /**
     * Same flow as realmSet$recordId, for the timeStamp column.
     */
    @Override
    public void realmSet$timeStamp(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.timeStampColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.timeStampColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.timeStampColumn);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.timeStampColumn, value);
    }

    /**
     * Describes the table this class expects, so an opened Realm can be compared with it. Property
     * names and types must match the column names ColumnInfo resolves and the types the accessors
     * use.
     */
    @SuppressWarnings("cast")
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The counts are seven persisted properties and zero computed ones, which must equal the
        // number of addPersistedProperty calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "CommentAnswerStoredObject", false, 7, 0);
        // commentKey is the only property with the first flag set, in line with its role as the
        // key every lookup in this file searches.
        builder.addPersistedProperty("", "commentKey", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("", "anonymousName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "isAnonymous", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "answerText", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "recordId", RealmFieldType.INTEGER, false, true, false);
        builder.addPersistedProperty("", "parentId", RealmFieldType.INTEGER, false, true, false);
        builder.addPersistedProperty("", "timeStamp", RealmFieldType.INTEGER, false, true, false);
        return builder.build();
    }

    /**
     * Returns the single shared instance built at class load, not a fresh one.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds new column info resolved against the given schema. The resulting keys belong to that
     * schema only.
     */
    public static CommentAnswerStoredObjectColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CommentAnswerStoredObjectColumnInfo(schemaInfo);
    }

    /**
     * The same class name used for the schema lookup in CommentAnswerStoredObjectColumnInfo and in
     * createExpectedObjectSchemaInfo.
     */
    public static String getSimpleClassName() {
        return "CommentAnswerStoredObject";
    }

    /**
     * Exposes the internal class name as a compile-time constant, equal to the string that
     * getSimpleClassName returns.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "CommentAnswerStoredObject";
    }

    /**
     * Creates or updates one managed object from a JSONObject, copying only the fields the JSON
     * contains. With update true, an existing row with the same commentKey is reused. Otherwise a
     * new row is made, and that fails if the key field is missing.
     */
    @SuppressWarnings("cast")
    public static CommentAnswerStoredObject createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        CommentAnswerStoredObject obj = null;
        // Lookup happens only in update mode. Without it the code always goes on to create a new
        // object below.
        if (update) {
            Table table = realm.getTable(CommentAnswerStoredObject.class);
            final CommentAnswerStoredObjectColumnInfo columnInfo = (CommentAnswerStoredObjectColumnInfo) realm.getSchema().getColumnInfo(CommentAnswerStoredObject.class);
            long pkColumnIndex = columnInfo.commentKeyColumn;
            long rowIndex = Table.NO_MATCH;
            // A JSON null key skips the search, so rowIndex stays NO_MATCH and the code falls
            // through to creating an object with a null key.
            if (!json.isNull("commentKey")) {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("commentKey"));
            }
            // A hit wraps the existing row in a proxy. The context is set just for that
            // construction and cleared in finally, even if the constructor throws.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(CommentAnswerStoredObject.class), false, Collections.<String> emptyList());
                    obj = new io.realm.ru_fenroria_news_lib_comments_data_storage_entities_CommentAnswerStoredObjectRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched. For example, update true with key "k"
        // absent from the table still lands here and creates "k".
        if (obj == null) {
            // The key must be present, though it may be JSON null, because it has to be handed to
            // createObjectInternal. The proxy's own setter refuses to set it later.
            if (!json.has("commentKey")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'commentKey'.");
            }
            // A JSON null key creates the object with a null primary key. Otherwise the string
            // value is used, and the true argument lets the new object take default values.
            obj = json.isNull("commentKey") ? (ru_fenroria_news_lib_comments_data_storage_entities_CommentAnswerStoredObjectRealmProxy) realm.createObjectInternal(CommentAnswerStoredObject.class, null, true, excludeFields) : (ru_fenroria_news_lib_comments_data_storage_entities_CommentAnswerStoredObjectRealmProxy) realm.createObjectInternal(CommentAnswerStoredObject.class, json.getString("commentKey"), true, excludeFields);
        }
        // Each field is handled in three ways. If the name is absent the stored value is left
        // alone, if it is JSON null the column is set to null, and otherwise the value is written.
        // For example, {"commentKey":"k","answerText":null} on an existing row clears answerText
        // and keeps the other columns.
        if (json.has("anonymousName")) {
            if (json.isNull("anonymousName")) {
                obj.realmSet$anonymousName(null);
            } else {
                obj.realmSet$anonymousName((String) json.getString("anonymousName"));
            }
        }
        // getBoolean throws JSONException if the value can't be read as a boolean, and that aborts
        // the import part-way.
        if (json.has("isAnonymous")) {
            if (json.isNull("isAnonymous")) {
                obj.realmSet$isAnonymous(null);
            } else {
                obj.realmSet$isAnonymous((boolean) json.getBoolean("isAnonymous"));
            }
        }
        if (json.has("answerText")) {
            if (json.isNull("answerText")) {
                obj.realmSet$answerText(null);
            } else {
                obj.realmSet$answerText((String) json.getString("answerText"));
            }
        }
        // The three integer fields use getLong, which throws JSONException for values it can't
        // read as a number.
        if (json.has("recordId")) {
            if (json.isNull("recordId")) {
                obj.realmSet$recordId(null);
            } else {
                obj.realmSet$recordId((long) json.getLong("recordId"));
            }
        }
        if (json.has("parentId")) {
            if (json.isNull("parentId")) {
                obj.realmSet$parentId(null);
            } else {
                obj.realmSet$parentId((long) json.getLong("parentId"));
            }
        }
        if (json.has("timeStamp")) {
            if (json.isNull("timeStamp")) {
                obj.realmSet$timeStamp(null);
            } else {
                obj.realmSet$timeStamp((long) json.getLong("timeStamp"));
            }
        }
        // Returns either the proxy of the reused row or the newly created managed object, in both
        // cases live in this Realm.
        return obj;
    }

    /**
     * Reads one JSON object from a stream into a plain model instance, then hands it to
     * copyToRealmOrUpdate. Matching by commentKey therefore follows that method's insert-or-update
     * rules.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static CommentAnswerStoredObject createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // obj is a plain model instance, not a proxy, so the proxy setters above, including the
        // one that rejects commentKey changes, never run here.
        final CommentAnswerStoredObject obj = new CommentAnswerStoredObject();
        boolean jsonHasPrimaryKey = false;
        // The stream must be positioned at an object, or JsonReader throws. Properties may arrive
        // in any order.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("commentKey")) {
                // A JSON null is consumed with skipValue before the field is set to null, so the
                // reader advances past it.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$commentKey(null);
                } else {
                    obj.realmSet$commentKey((String) reader.nextString());
                }
                // Set even when the key is JSON null, because only the presence of the name is
                // required, not a value.
                jsonHasPrimaryKey = true;
            } else if (name.equals("anonymousName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$anonymousName(null);
                } else {
                    obj.realmSet$anonymousName((String) reader.nextString());
                }
            } else if (name.equals("isAnonymous")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$isAnonymous(null);
                } else {
                    obj.realmSet$isAnonymous((boolean) reader.nextBoolean());
                }
            } else if (name.equals("answerText")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$answerText(null);
                } else {
                    obj.realmSet$answerText((String) reader.nextString());
                }
            } else if (name.equals("recordId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$recordId(null);
                } else {
                    obj.realmSet$recordId((long) reader.nextLong());
                }
            } else if (name.equals("parentId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$parentId(null);
                } else {
                    obj.realmSet$parentId((long) reader.nextLong());
                }
            } else if (name.equals("timeStamp")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$timeStamp(null);
                } else {
                    obj.realmSet$timeStamp((long) reader.nextLong());
                }
            } else {
                // Names this model does not know are skipped, including nested values, so extra
                // JSON fields are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object is read, so a stream without commentKey is consumed
        // fully and then rejected.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'commentKey'.");
        }
        // All values are stored in one call here, after reading ends, so nothing is written if
        // reading fails part-way.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Returns a managed object for the given source. A live object already in this Realm comes
     * back as is. With update set, an existing row with the same commentKey is overwritten through
     * update. Otherwise copy creates a new row. The cache maps each source already handled in this
     * operation to its result.
     */
    public static CommentAnswerStoredObject copyOrUpdate(Realm realm, CommentAnswerStoredObjectColumnInfo columnInfo, CommentAnswerStoredObject object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are always copied, even when they belong to the
        // same file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                // A live object owned by a Realm on another thread is rejected before any lookup
                // or write.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and same file means the object already lives here, so it is returned
                // without copying. A different path falls through and is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source that was already processed in this operation maps to its earlier result, so
        // passing it twice yields one managed object, not two.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CommentAnswerStoredObject) cachedRealmObject;
        }

        CommentAnswerStoredObject realmObject = null;
        // canUpdate starts as the caller's flag and becomes false when no row matches, and that
        // routes the call to copy.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(CommentAnswerStoredObject.class);
            long pkColumnIndex = columnInfo.commentKeyColumn;
            String value = object.realmGet$commentKey();
            // Searches commentKey for the source's key. The first matching row is the one that
            // gets overwritten.
            long rowIndex = table.findFirstString(pkColumnIndex, value);
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.ru_fenroria_news_lib_comments_data_storage_entities_CommentAnswerStoredObjectRealmProxy();
                    // The cache entry is stored before the fields are written by update, so later
                    // lookups for this source find the same proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // The update path overwrites the matched row. The copy path creates a new row, and update
        // is still passed on.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row holding all seven values of newObject and returns a proxy bound to it.
     * Nothing here checks for an existing row with the same commentKey.
     */
    public static CommentAnswerStoredObject copy(Realm realm, CommentAnswerStoredObjectColumnInfo columnInfo, CommentAnswerStoredObject newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CommentAnswerStoredObject) cachedRealmObject;
        }

        // The import flags travel with the builder and shape how it treats the values added below.
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(CommentAnswerStoredObject.class), flags);
        // All seven values are added, nulls included, so the new row mirrors the source exactly,
        // and the key is set at creation.
        builder.addString(columnInfo.commentKeyColumn, newObject.realmGet$commentKey());
        builder.addString(columnInfo.anonymousNameColumn, newObject.realmGet$anonymousName());
        builder.addBoolean(columnInfo.isAnonymousColumn, newObject.realmGet$isAnonymous());
        builder.addString(columnInfo.answerTextColumn, newObject.realmGet$answerText());
        builder.addInteger(columnInfo.recordIdColumn, newObject.realmGet$recordId());
        builder.addInteger(columnInfo.parentIdColumn, newObject.realmGet$parentId());
        builder.addInteger(columnInfo.timeStampColumn, newObject.realmGet$timeStamp());

        // newProxyInstance binds a new proxy to the row that createNewObject returns.
        ru_fenroria_news_lib_comments_data_storage_entities_CommentAnswerStoredObjectRealmProxy realmObject = newProxyInstance(realm, builder.createNewObject());
        // Stored under the source object, so repeated references to it in this operation resolve
        // to this one proxy.
        cache.put(newObject, realmObject);
        return realmObject;
    }

    /**
     * Writes one object straight into the native table and returns its object key. It throws if a
     * row with the same commentKey already exists. Only non-null fields are written, so null
     * fields keep whatever the new row starts with.
     */
    public static long insert(Realm realm, CommentAnswerStoredObject object, Map<RealmModel,Long> cache) {
        // A live, unfrozen object already in this Realm file is not written again, and its
        // existing object key is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(CommentAnswerStoredObject.class);
        long tableNativePtr = table.getNativePtr();
        CommentAnswerStoredObjectColumnInfo columnInfo = (CommentAnswerStoredObjectColumnInfo) realm.getSchema().getColumnInfo(CommentAnswerStoredObject.class);
        long pkColumnIndex = columnInfo.commentKeyColumn;
        String value = object.realmGet$commentKey();
        long rowIndex = Table.NO_MATCH;
        // A null key skips the search and goes straight to createRowWithPrimaryKey with null.
        if (value != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, value);
        }
        // The long kept in rowIndex is the object key, the same kind of value the shortcut above
        // returns from getObjectKey.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, value);
        } else {
            // A matching key means a duplicate, so insert refuses instead of overwriting.
            // insertOrUpdate takes the overwrite route.
            Table.throwDuplicatePrimaryKeyException(value);
        }
        // The source is mapped to its key before the fields are written, so the caller's cache can
        // resolve it from then on.
        cache.put(object, rowIndex);
        String realmGet$anonymousName = object.realmGet$anonymousName();
        // Null values are skipped, not written as null. That is the difference from
        // insertOrUpdate, which clears such columns.
        if (realmGet$anonymousName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.anonymousNameColumn, rowIndex, realmGet$anonymousName, false);
        }
        Boolean realmGet$isAnonymous = object.realmGet$isAnonymous();
        if (realmGet$isAnonymous != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isAnonymousColumn, rowIndex, realmGet$isAnonymous, false);
        }
        String realmGet$answerText = object.realmGet$answerText();
        if (realmGet$answerText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.answerTextColumn, rowIndex, realmGet$answerText, false);
        }
        Long realmGet$recordId = object.realmGet$recordId();
        if (realmGet$recordId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.recordIdColumn, rowIndex, realmGet$recordId, false);
        }
        Long realmGet$parentId = object.realmGet$parentId();
        if (realmGet$parentId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.parentIdColumn, rowIndex, realmGet$parentId, false);
        }
        Long realmGet$timeStamp = object.realmGet$timeStamp();
        if (realmGet$timeStamp != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.timeStampColumn, rowIndex, realmGet$timeStamp, false);
        }
        // Returns the object key of the newly created row.
        return rowIndex;
    }

    /**
     * Bulk form of insert. Table, column info and key column are fetched once before the loop, and
     * each object gets the same create-or-throw-on-duplicate handling.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(CommentAnswerStoredObject.class);
        long tableNativePtr = table.getNativePtr();
        CommentAnswerStoredObjectColumnInfo columnInfo = (CommentAnswerStoredObjectColumnInfo) realm.getSchema().getColumnInfo(CommentAnswerStoredObject.class);
        long pkColumnIndex = columnInfo.commentKeyColumn;
        CommentAnswerStoredObject object = null;
        while (objects.hasNext()) {
            object = (CommentAnswerStoredObject) objects.next();
            // Objects already in the cache are skipped, so one object appearing twice in the
            // iterator is written only once.
            if(!cache.containsKey(object)) {
                // A live object already in this file is only recorded with its existing key, and
                // nothing is written for it.
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                String value = object.realmGet$commentKey();
                long rowIndex = Table.NO_MATCH;
                if (value != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, value);
                }
                if (rowIndex == Table.NO_MATCH) {
                    // Same rule as single insert: a new key creates a row and an existing key
                    // throws, which stops the loop with earlier objects already written.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, value);
                } else {
                    Table.throwDuplicatePrimaryKeyException(value);
                }
                cache.put(object, rowIndex);
                String realmGet$anonymousName = object.realmGet$anonymousName();
                if (realmGet$anonymousName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.anonymousNameColumn, rowIndex, realmGet$anonymousName, false);
                }
                Boolean realmGet$isAnonymous = object.realmGet$isAnonymous();
                if (realmGet$isAnonymous != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isAnonymousColumn, rowIndex, realmGet$isAnonymous, false);
                }
                String realmGet$answerText = object.realmGet$answerText();
                if (realmGet$answerText != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.answerTextColumn, rowIndex, realmGet$answerText, false);
                }
                Long realmGet$recordId = object.realmGet$recordId();
                if (realmGet$recordId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.recordIdColumn, rowIndex, realmGet$recordId, false);
                }
                Long realmGet$parentId = object.realmGet$parentId();
                if (realmGet$parentId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.parentIdColumn, rowIndex, realmGet$parentId, false);
                }
                Long realmGet$timeStamp = object.realmGet$timeStamp();
                if (realmGet$timeStamp != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.timeStampColumn, rowIndex, realmGet$timeStamp, false);
                }
            }
        }
    }

    /**
     * Like insert, except that an existing row with the same commentKey is reused instead of
     * rejected, and every column is written. A null in the source overwrites the stored value with
     * null.
     */
    public static long insertOrUpdate(Realm realm, CommentAnswerStoredObject object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(CommentAnswerStoredObject.class);
        long tableNativePtr = table.getNativePtr();
        CommentAnswerStoredObjectColumnInfo columnInfo = (CommentAnswerStoredObjectColumnInfo) realm.getSchema().getColumnInfo(CommentAnswerStoredObject.class);
        long pkColumnIndex = columnInfo.commentKeyColumn;
        String value = object.realmGet$commentKey();
        long rowIndex = Table.NO_MATCH;
        if (value != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, value);
        }
        // Only a missing key creates a row. A match keeps its object key and is overwritten field
        // by field below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, value);
        }
        cache.put(object, rowIndex);
        String realmGet$anonymousName = object.realmGet$anonymousName();
        if (realmGet$anonymousName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.anonymousNameColumn, rowIndex, realmGet$anonymousName, false);
        } else {
            // Nulls are written explicitly so a reused row can't keep stale values. For example,
            // an existing answerText "hi" becomes null when the source's answerText is null.
            Table.nativeSetNull(tableNativePtr, columnInfo.anonymousNameColumn, rowIndex, false);
        }
        Boolean realmGet$isAnonymous = object.realmGet$isAnonymous();
        if (realmGet$isAnonymous != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isAnonymousColumn, rowIndex, realmGet$isAnonymous, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isAnonymousColumn, rowIndex, false);
        }
        String realmGet$answerText = object.realmGet$answerText();
        if (realmGet$answerText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.answerTextColumn, rowIndex, realmGet$answerText, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.answerTextColumn, rowIndex, false);
        }
        Long realmGet$recordId = object.realmGet$recordId();
        if (realmGet$recordId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.recordIdColumn, rowIndex, realmGet$recordId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.recordIdColumn, rowIndex, false);
        }
        Long realmGet$parentId = object.realmGet$parentId();
        if (realmGet$parentId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.parentIdColumn, rowIndex, realmGet$parentId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.parentIdColumn, rowIndex, false);
        }
        Long realmGet$timeStamp = object.realmGet$timeStamp();
        if (realmGet$timeStamp != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.timeStampColumn, rowIndex, realmGet$timeStamp, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.timeStampColumn, rowIndex, false);
        }
        // Returns the key of the reused or created row.
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate. Setup happens once, objects already in the cache or live in
     * this file are only recorded, and all others are upserted with explicit nulls.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(CommentAnswerStoredObject.class);
        long tableNativePtr = table.getNativePtr();
        CommentAnswerStoredObjectColumnInfo columnInfo = (CommentAnswerStoredObjectColumnInfo) realm.getSchema().getColumnInfo(CommentAnswerStoredObject.class);
        long pkColumnIndex = columnInfo.commentKeyColumn;
        CommentAnswerStoredObject object = null;
        while (objects.hasNext()) {
            object = (CommentAnswerStoredObject) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                String value = object.realmGet$commentKey();
                long rowIndex = Table.NO_MATCH;
                if (value != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, value);
                }
                // A key that has no row yet gets one. Otherwise the found row is overwritten, so a
                // key repeated by two different objects ends up holding the later object's values.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, value);
                }
                cache.put(object, rowIndex);
                String realmGet$anonymousName = object.realmGet$anonymousName();
                if (realmGet$anonymousName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.anonymousNameColumn, rowIndex, realmGet$anonymousName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.anonymousNameColumn, rowIndex, false);
                }
                Boolean realmGet$isAnonymous = object.realmGet$isAnonymous();
                if (realmGet$isAnonymous != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isAnonymousColumn, rowIndex, realmGet$isAnonymous, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.isAnonymousColumn, rowIndex, false);
                }
                String realmGet$answerText = object.realmGet$answerText();
                if (realmGet$answerText != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.answerTextColumn, rowIndex, realmGet$answerText, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.answerTextColumn, rowIndex, false);
                }
                Long realmGet$recordId = object.realmGet$recordId();
                if (realmGet$recordId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.recordIdColumn, rowIndex, realmGet$recordId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.recordIdColumn, rowIndex, false);
                }
                Long realmGet$parentId = object.realmGet$parentId();
                if (realmGet$parentId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.parentIdColumn, rowIndex, realmGet$parentId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.parentIdColumn, rowIndex, false);
                }
                Long realmGet$timeStamp = object.realmGet$timeStamp();
                if (realmGet$timeStamp != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.timeStampColumn, rowIndex, realmGet$timeStamp, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.timeStampColumn, rowIndex, false);
                }
            }
        }
    }

    /**
     * Copies a managed object into a plain, unmanaged instance, using the cache to reuse copies
     * and depth limits to bound the walk. Every field of this model is a plain value, so all seven
     * are copied whenever a copy is made.
     */
    public static CommentAnswerStoredObject createDetachedCopy(CommentAnswerStoredObject realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Beyond the depth limit there is no copy at all. For example, with maxDepth 0 the call at
        // depth 0 copies and a call at depth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Cache entries pair each managed object with its copy and the shallowest depth it was
        // reached at.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        CommentAnswerStoredObject unmanagedObject;
        // First visit: the new instance is cached at the current depth before its fields are
        // filled.
        if (cachedObject == null) {
            unmanagedObject = new CommentAnswerStoredObject();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Already detached at this depth or shallower: reuse the cached copy.
            if (currentDepth >= cachedObject.minDepth) {
                return (CommentAnswerStoredObject) cachedObject.object;
            }
            // Reached at a shallower depth than before, so the same instance is refilled and its
            // recorded depth is lowered. For example, a copy first cached at depth 2 and now
            // reached at depth 1 gets minDepth 1.
            unmanagedObject = (CommentAnswerStoredObject) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // These setters run on the plain model instance, so commentKey is copied freely, unlike on
        // a managed proxy.
        unmanagedObject.realmSet$commentKey(realmObject.realmGet$commentKey());
        unmanagedObject.realmSet$anonymousName(realmObject.realmGet$anonymousName());
        unmanagedObject.realmSet$isAnonymous(realmObject.realmGet$isAnonymous());
        unmanagedObject.realmSet$answerText(realmObject.realmGet$answerText());
        unmanagedObject.realmSet$recordId(realmObject.realmGet$recordId());
        unmanagedObject.realmSet$parentId(realmObject.realmGet$parentId());
        unmanagedObject.realmSet$timeStamp(realmObject.realmGet$timeStamp());
        return unmanagedObject;
    }

    /**
     * Builds a proxy bound to the given row by setting the object context, constructing the proxy,
     * and clearing the context.
     */
    static ru_fenroria_news_lib_comments_data_storage_entities_CommentAnswerStoredObjectRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The last two arguments turn off default-value writes and exclude no fields, so the new
        // proxy only reads and writes the row as it is.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(CommentAnswerStoredObject.class), false, Collections.<String>emptyList());
        io.realm.ru_fenroria_news_lib_comments_data_storage_entities_CommentAnswerStoredObjectRealmProxy obj = new io.realm.ru_fenroria_news_lib_comments_data_storage_entities_CommentAnswerStoredObjectRealmProxy();
        // Clearing right after construction keeps later proxy constructions from picking up this
        // row.
        objectContext.clear();
        return obj;
    }

    /**
     * Overwrites an existing row with all seven values of newObject. The builder carries the
     * commentKey value, and that identifies the row.
     */
    static CommentAnswerStoredObject update(Realm realm, CommentAnswerStoredObjectColumnInfo columnInfo, CommentAnswerStoredObject realmObject, CommentAnswerStoredObject newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(CommentAnswerStoredObject.class), flags);
        // The key is added along with the other values, so the builder can address the existing
        // row, and nulls in newObject clear their columns.
        builder.addString(columnInfo.commentKeyColumn, newObject.realmGet$commentKey());
        builder.addString(columnInfo.anonymousNameColumn, newObject.realmGet$anonymousName());
        builder.addBoolean(columnInfo.isAnonymousColumn, newObject.realmGet$isAnonymous());
        builder.addString(columnInfo.answerTextColumn, newObject.realmGet$answerText());
        builder.addInteger(columnInfo.recordIdColumn, newObject.realmGet$recordId());
        builder.addInteger(columnInfo.parentIdColumn, newObject.realmGet$parentId());
        builder.addInteger(columnInfo.timeStampColumn, newObject.realmGet$timeStamp());
        // The updated row is not wrapped in a new proxy. The caller already holds one bound to it.
        builder.updateExistingTopLevelObject();
        // Returns the proxy that copyOrUpdate bound to the matched row, which now reflects the new
        // values.
        return realmObject;
    }

    /**
     * Returns null if the object context was never injected.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Returns a fixed string for deleted or closed objects, so no accessor below runs and throws.
     */
    @Override
    public String toString() {
        // For a valid proxy the output looks like CommentAnswerStoredObject =
        // proxy[{commentKey:k},{anonymousName:null},...], with the fields in schema order.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("CommentAnswerStoredObject = proxy[");
        stringBuilder.append("{commentKey:");
        // Appended directly. For a null key, StringBuilder itself prints "null", so the output
        // matches the other fields.
        stringBuilder.append(realmGet$commentKey());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{anonymousName:");
        stringBuilder.append(realmGet$anonymousName() != null ? realmGet$anonymousName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isAnonymous:");
        stringBuilder.append(realmGet$isAnonymous() != null ? realmGet$isAnonymous() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{answerText:");
        stringBuilder.append(realmGet$answerText() != null ? realmGet$answerText() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{recordId:");
        stringBuilder.append(realmGet$recordId() != null ? realmGet$recordId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{parentId:");
        stringBuilder.append(realmGet$parentId() != null ? realmGet$parentId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timeStamp:");
        stringBuilder.append(realmGet$timeStamp() != null ? realmGet$timeStamp() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hashes where the row lives, not its contents: realm path, table name and object key, so
     * field edits don't change the hash.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int. For example, key 4294967297 gives 4294967297 ^ 1 =
        // 4294967296, which casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they point to the same object in the same Realm file, with the
     * same frozen state and the same version.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Exact class comparison, so a plain model instance never equals a proxy, even with
        // identical field values.
        if (o == null || getClass() != o.getClass()) return false;

        ru_fenroria_news_lib_comments_data_storage_entities_CommentAnswerStoredObjectRealmProxy aCommentAnswerStoredObject = (ru_fenroria_news_lib_comments_data_storage_entities_CommentAnswerStoredObjectRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aCommentAnswerStoredObject.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        // Path comparison treats two null paths as equal, and a null and a non-null path as
        // different.
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        // Frozen and live views of the same row are never equal, even when they share a version.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies read at different versions differ even for the same row. hashCode leaves version
        // and frozen state out, so equal proxies still hash alike.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aCommentAnswerStoredObject.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The final check compares object keys, so two proxies of one row are equal regardless of
        // their field values.
        if (proxyState.getRow$realm().getObjectKey() != aCommentAnswerStoredObject.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
