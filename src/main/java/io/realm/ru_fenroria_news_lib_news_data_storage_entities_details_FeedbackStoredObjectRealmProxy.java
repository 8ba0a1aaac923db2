/*
 * Maps the FeedbackStoredObject model onto a Realm table with one required integer column and ten
 * nullable string columns. The class is also the managed subclass whose getters and setters read
 * and write one database row, and it holds the static helpers Realm calls to describe the schema
 * and to build, copy, insert and detach such objects. FeedbackStoredObjectColumnInfo resolves each
 * field name to a column key once per schema, and the accessors and insert paths address cells
 * through those keys instead of names. A managed instance is made by newProxyInstance, which
 * stages realm, row and column info in a thread-local context that realm$injectObjectContext reads
 * while the object is being constructed. Unmanaged objects enter the database through copy, which
 * uses an OsObjectBuilder, or through insert and insertOrUpdate, which write native cells
 * directly, and createDetachedCopy turns a managed row back into an unmanaged object.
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

import ru.fenroria.news.lib.news.data.storage.entities.details.FeedbackStoredObject;

/**
 * Overrides the model's realmGet$ and realmSet$ methods so that, once proxyState is bound, every
 * field access goes to the backing row instead of to plain Java fields.
 */
public class ru_fenroria_news_lib_news_data_storage_entities_details_FeedbackStoredObjectRealmProxy extends FeedbackStoredObject
    implements RealmObjectProxy {

    /**
     * Caches the column key of each persisted field, looked up by name in the FeedbackStoredObject
     * object schema; Row and Table calls take these keys, so a key that does not match the open
     * file's schema makes every accessor address the wrong cell.
     */
    static final class FeedbackStoredObjectColumnInfo extends ColumnInfo {
        /**
         * Eleven key fields, one for each property declared in createExpectedObjectSchemaInfo;
         * they are set either by the schema constructor or by copy(ColumnInfo, ColumnInfo), and a
         * field added here needs both places updated.
         */
        long idColumn;
        long textColumn;
        long titleColumn;
        long phoneColumn;
        long emailColumn;
        long instagramColumn;
        long telegramColumn;
        long viberColumn;
        long vkColumn;
        long whatsAppColumn;
        long youtubeColumn;

        /**
         * Resolves keys against a live schema: 11 is passed to the base because exactly eleven
         * columns are registered below, and each addColumnDetails call pairs the Java field name
         * with the column name (identical for every field here) and returns the key it found in
         * objectSchemaInfo.
         */
        FeedbackStoredObjectColumnInfo(OsSchemaInfo schemaInfo) {
            super(11);
            // Uses the same internal class name string that ClassNameHelper.INTERNAL_CLASS_NAME
            // and getSimpleClassName return, so renaming the table needs all three kept in step.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("FeedbackStoredObject");
            this.idColumn = addColumnDetails("id", "id", objectSchemaInfo);
            this.textColumn = addColumnDetails("text", "text", objectSchemaInfo);
            this.titleColumn = addColumnDetails("title", "title", objectSchemaInfo);
            this.phoneColumn = addColumnDetails("phone", "phone", objectSchemaInfo);
            this.emailColumn = addColumnDetails("email", "email", objectSchemaInfo);
            this.instagramColumn = addColumnDetails("instagram", "instagram", objectSchemaInfo);
            this.telegramColumn = addColumnDetails("telegram", "telegram", objectSchemaInfo);
            this.viberColumn = addColumnDetails("viber", "viber", objectSchemaInfo);
            this.vkColumn = addColumnDetails("vk", "vk", objectSchemaInfo);
            this.whatsAppColumn = addColumnDetails("whatsApp", "whatsApp", objectSchemaInfo);
            this.youtubeColumn = addColumnDetails("youtube", "youtube", objectSchemaInfo);
        }

        /**
         * Copying constructor behind copy(boolean): the base records src and the mutable flag,
         * then copy(src, this) transfers the eleven keys so the new instance addresses exactly the
         * same columns as src.
         */
        FeedbackStoredObjectColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new FeedbackStoredObjectColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final FeedbackStoredObjectColumnInfo src = (FeedbackStoredObjectColumnInfo) rawSrc;
            final FeedbackStoredObjectColumnInfo dst = (FeedbackStoredObjectColumnInfo) rawDst;
            dst.idColumn = src.idColumn;
            dst.textColumn = src.textColumn;
            dst.titleColumn = src.titleColumn;
            dst.phoneColumn = src.phoneColumn;
            dst.emailColumn = src.emailColumn;
            dst.instagramColumn = src.instagramColumn;
            dst.telegramColumn = src.telegramColumn;
            dst.viberColumn = src.viberColumn;
            dst.vkColumn = src.vkColumn;
            dst.whatsAppColumn = src.whatsAppColumn;
            dst.youtubeColumn = src.youtubeColumn;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is loaded and handed out by getExpectedObjectSchemaInfo, so all
     * callers share one schema description instead of rebuilding it.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Null until realm$injectObjectContext runs; the accessors dereference it without a check, so
     * an instance that was never bound fails with a NullPointerException on first access.
     */
    private FeedbackStoredObjectColumnInfo columnInfo;
    /**
     * Carries the owning Realm, the backing Row, the default-value flag and the excluded fields; a
     * non-null value is also the marker realm$injectObjectContext uses to bind only once.
     */
    private ProxyState<FeedbackStoredObject> proxyState;

    /**
     * Relies on realm$injectObjectContext having already filled proxyState before this body runs,
     * from the thread-local context that newProxyInstance prepares; from then on setters stop
     * treating writes as construction-time defaults.
     */
    ru_fenroria_news_lib_news_data_storage_entities_details_FeedbackStoredObjectRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy to the realm, row and column info staged in the thread-local object
     * context; it copies the values out instead of keeping the context, because the context is
     * cleared right after construction.
     */
    @Override
    public void realm$injectObjectContext() {
        // A second call returns here, so a proxy that is already bound keeps its original realm
        // and row even if the context now holds something else.
        if (this.proxyState != null) {
            return;
        }

        // The context is thread-local, so it must have been filled on this same thread, as
        // newProxyInstance does immediately before invoking the constructor.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (FeedbackStoredObjectColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<FeedbackStoredObject>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // This flag later decides whether setter calls made while the object is still under
        // construction reach the row or are dropped.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Validity is checked first, so reading from a closed Realm or from the wrong thread throws
     * instead of touching a stale native row.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        // The id column is declared required in the schema, so the cell always holds an integer
        // and no null handling is needed here.
        return (long) proxyState.getRow$realm().getLong(columnInfo.idColumn);
    }

    /**
     * Two modes: while the object is under construction, a write is either dropped (defaults not
     * accepted) or written straight to the table as a default value; after construction it goes
     * through the row once the Realm passes its validity check.
     */
    @Override
    public void realmSet$id(long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // Dropping the write keeps model field initializers from overwriting an existing
                // row; newProxyInstance passes false for this flag, so for example an initializer
                // setting id to 0 leaves the stored id untouched.
                return;
            }
            Row row = proxyState.getRow$realm();
            // Goes through the table with the row's object key because the proxy is not yet
            // finished; the trailing true tells the table this is a default-value write.
            row.getTable().setLong(columnInfo.idColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Ordinary write path, reached only after construction has finished and checkIfValid has
        // passed.
        proxyState.getRow$realm().setLong(columnInfo.idColumn, value);
    }

    /**
     * Returns null when the cell is null; the string columns are declared non-required, so null is
     * a legal stored value.
     */
    @Override
    public String realmGet$text() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.textColumn);
    }

    /**
     * Same two-mode flow as realmSet$id, with one addition: a null value clears the cell with
     * setNull in either mode instead of being handed to setString.
     */
    @Override
    public void realmSet$text(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Null is routed to setNull here because setString is only ever called with a non-null
            // value in this class.
            if (value == null) {
                row.getTable().setNull(columnInfo.textColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.textColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // After construction the same null split applies, e.g. realmSet$text(null) calls setNull
        // on the text cell and leaves the other ten cells as they were.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.textColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.textColumn, value);
    }

    /**
     * Reads through the key resolved at injection time; every string getter below follows this
     * exact pattern with its own column.
     */
    @Override
    public String realmGet$title() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.titleColumn);
    }

    /**
     * Mirrors realmSet$text for the title column, including the dropped-default case and the
     * setNull branch for null.
     */
    @Override
    public void realmSet$title(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.titleColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.titleColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.titleColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.titleColumn, value);
    }

    /**
     * Like the other string getters, throws if the Realm is closed or used off its thread, and
     * otherwise returns the stored value or null.
     */
    @Override
    public String realmGet$phone() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.phoneColumn);
    }

    /**
     * Mirrors realmSet$text for the phone column; an empty string is stored as a value, only null
     * takes the setNull branch.
     */
    @Override
    public void realmSet$phone(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.phoneColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.phoneColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.phoneColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.phoneColumn, value);
    }

    /**
     * Same validity check and nullable read as the text getter, against the email column key.
     */
    @Override
    public String realmGet$email() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.emailColumn);
    }

    /**
     * Mirrors realmSet$text for the email column.
     */
    @Override
    public void realmSet$email(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.emailColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.emailColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.emailColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.emailColumn, value);
    }

    /**
     * Nullable read through this field's own column key, after the same validity check.
     */
    @Override
    public String realmGet$instagram() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.instagramColumn);
    }

    /**
     * Same construction-time and null handling as realmSet$text, applied to this field's column.
     */
    @Override
    public void realmSet$instagram(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.instagramColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.instagramColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.instagramColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.instagramColumn, value);
    }

    /**
     * Nullable string read through this field's column key after the validity check.
     */
    @Override
    public String realmGet$telegram() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.telegramColumn);
    }

    /**
     * Same two-mode write as realmSet$text, with null cleared through setNull.
     */
    @Override
    public void realmSet$telegram(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.telegramColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.telegramColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.telegramColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.telegramColumn, value);
    }

    /**
     * Reads this field's cell, returning null when nothing is stored.
     */
    @Override
    public String realmGet$viber() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.viberColumn);
    }

    /**
     * Same as realmSet$text for this column: default writes may be dropped during construction,
     * and null clears the cell.
     */
    @Override
    public void realmSet$viber(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.viberColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.viberColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.viberColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.viberColumn, value);
    }

    /**
     * Same validity check and nullable read as the other string getters.
     */
    @Override
    public String realmGet$vk() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.vkColumn);
    }

    /**
     * Follows the realmSet$text pattern for this column.
     */
    @Override
    public void realmSet$vk(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.vkColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.vkColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.vkColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.vkColumn, value);
    }

    /**
     * Reads this field's nullable cell after checking the Realm.
     */
    @Override
    public String realmGet$whatsApp() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.whatsAppColumn);
    }

    /**
     * Follows the realmSet$text pattern; null always goes to setNull, never to setString.
     */
    @Override
    public void realmSet$whatsApp(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.whatsAppColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.whatsAppColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.whatsAppColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.whatsAppColumn, value);
    }

    /**
     * Last string getter; same validity check and nullable read.
     */
    @Override
    public String realmGet$youtube() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.youtubeColumn);
    }

    /**
     * Same two-mode write as realmSet$text for the last string column.
     */
    @Override
    public void realmSet$youtube(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.youtubeColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.youtubeColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.youtubeColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.youtubeColumn, value);
    }

    /**
     * Describes the table this proxy expects: 11 persisted properties and 0 computed ones, a count
     * that must stay equal to the number of addPersistedProperty calls below and to the eleven
     * keys in FeedbackStoredObjectColumnInfo.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "FeedbackStoredObject", false, 11, 0);
        // arguments: isPrimaryKey, isIndexed, isRequired
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, false, false, true);
        // Every string property is passed isRequired false, which is what lets the setters and
        // insertOrUpdate store null; none is indexed or a primary key, so the table has no primary
        // key at all.
        builder.addPersistedProperty("", "text", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "title", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "phone", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "email", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "instagram", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "telegram", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "viber", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "vk", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "whatsApp", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "youtube", RealmFieldType.STRING, false, false, false);
        // The result is built exactly once, through the static field initializer above.
        return builder.build();
    }

    /**
     * Returns the shared instance built at class load, not a new one per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call makes a new column-info object whose keys are resolved against the schemaInfo
     * passed in.
     */
    public static FeedbackStoredObjectColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new FeedbackStoredObjectColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "FeedbackStoredObject";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "FeedbackStoredObject";
    }

    /**
     * Creates one managed object and applies the keys present in json: absent keys leave the
     * created values untouched, a JSON null on a string key stores null, and a null id throws
     * IllegalArgumentException after the object has already been created, without removing it.
     */
    @SuppressWarnings("cast")
    public static FeedbackStoredObject createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        // The managed object exists from this point, so a write transaction must already be open
        // on realm.
        FeedbackStoredObject obj = realm.createObjectInternal(FeedbackStoredObject.class, true, excludeFields);

        if (json.has("id")) {
            // id is a required primitive column, so an explicit JSON null cannot be stored and is
            // rejected instead of being silently turned into 0.
            if (json.isNull("id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            } else {
                // JSONObject.getLong coerces as well as reads: a numeric string such as "42" gives
                // 42, and a double such as 3.7 is truncated to 3.
                obj.realmSet$id((long) json.getLong("id"));
            }
        }
        // Every string key below follows the same three cases: key missing means no call, JSON
        // null means a setter call with null, and anything else goes through getString, which
        // turns a non-string value such as 5 into "5".
        if (json.has("text")) {
            if (json.isNull("text")) {
                obj.realmSet$text(null);
            } else {
                obj.realmSet$text((String) json.getString("text"));
            }
        }
        if (json.has("title")) {
            if (json.isNull("title")) {
                obj.realmSet$title(null);
            } else {
                obj.realmSet$title((String) json.getString("title"));
            }
        }
        if (json.has("phone")) {
            if (json.isNull("phone")) {
                obj.realmSet$phone(null);
            } else {
                obj.realmSet$phone((String) json.getString("phone"));
            }
        }
        if (json.has("email")) {
            if (json.isNull("email")) {
                obj.realmSet$email(null);
            } else {
                obj.realmSet$email((String) json.getString("email"));
            }
        }
        if (json.has("instagram")) {
            if (json.isNull("instagram")) {
                obj.realmSet$instagram(null);
            } else {
                obj.realmSet$instagram((String) json.getString("instagram"));
            }
        }
        if (json.has("telegram")) {
            if (json.isNull("telegram")) {
                obj.realmSet$telegram(null);
            } else {
                obj.realmSet$telegram((String) json.getString("telegram"));
            }
        }
        if (json.has("viber")) {
            if (json.isNull("viber")) {
                obj.realmSet$viber(null);
            } else {
                obj.realmSet$viber((String) json.getString("viber"));
            }
        }
        if (json.has("vk")) {
            if (json.isNull("vk")) {
                obj.realmSet$vk(null);
            } else {
                obj.realmSet$vk((String) json.getString("vk"));
            }
        }
        if (json.has("whatsApp")) {
            if (json.isNull("whatsApp")) {
                obj.realmSet$whatsApp(null);
            } else {
                obj.realmSet$whatsApp((String) json.getString("whatsApp"));
            }
        }
        if (json.has("youtube")) {
            if (json.isNull("youtube")) {
                obj.realmSet$youtube(null);
            } else {
                obj.realmSet$youtube((String) json.getString("youtube"));
            }
        }
        return obj;
    }

    /**
     * Streams one JSON object into an unmanaged FeedbackStoredObject and only then copies it into
     * realm; the reader must be positioned just before the object's opening brace.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @SuppressWarnings("cast")
    public static FeedbackStoredObject createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // The object is not attached to realm while fields are being read; nothing is written to
        // the database until copyToRealm at the end.
        FeedbackStoredObject obj = new FeedbackStoredObject();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    // skipValue consumes the null token before the exception, so the reader is
                    // left just past that value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    // nextLong accepts a number or a numeric string but throws
                    // NumberFormatException for a value that is not an exact long, such as 3.5.
                    obj.realmSet$id((long) reader.nextLong());
                }
            } else if (name.equals("text")) {
                // Null tokens must be consumed with skipValue; calling nextString on a null token
                // would throw instead of storing null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$text(null);
                } else {
                    // nextString also returns a number token as its text, e.g. 5 is stored as "5".
                    obj.realmSet$text((String) reader.nextString());
                }
            } else if (name.equals("title")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$title(null);
                } else {
                    obj.realmSet$title((String) reader.nextString());
                }
            } else if (name.equals("phone")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$phone(null);
                } else {
                    obj.realmSet$phone((String) reader.nextString());
                }
            } else if (name.equals("email")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$email(null);
                } else {
                    obj.realmSet$email((String) reader.nextString());
                }
            } else if (name.equals("instagram")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$instagram(null);
                } else {
                    obj.realmSet$instagram((String) reader.nextString());
                }
            } else if (name.equals("telegram")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$telegram(null);
                } else {
                    obj.realmSet$telegram((String) reader.nextString());
                }
            } else if (name.equals("viber")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$viber(null);
                } else {
                    obj.realmSet$viber((String) reader.nextString());
                }
            } else if (name.equals("vk")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$vk(null);
                } else {
                    obj.realmSet$vk((String) reader.nextString());
                }
            } else if (name.equals("whatsApp")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$whatsApp(null);
                } else {
                    obj.realmSet$whatsApp((String) reader.nextString());
                }
            } else if (name.equals("youtube")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$youtube(null);
                } else {
                    obj.realmSet$youtube((String) reader.nextString());
                }
            } else {
                // Unknown names are skipped together with their value, nested objects and arrays
                // included, so extra keys do not fail the parse.
                reader.skipValue();
            }
        }
        // endObject expects the closing brace next, which holds because the loop consumed every
        // member.
        reader.endObject();
        // copyToRealm needs an open write transaction and returns the managed copy, not the
        // unmanaged obj built above.
        return realm.copyToRealm(obj);
    }

    /**
     * Decides whether a copy is needed: an object already managed by a Realm at the same path is
     * returned as is, a managed object from another thread is rejected, an object already copied
     * in this pass comes back from cache, and anything else goes to copy.
     */
    public static FeedbackStoredObject copyOrUpdate(Realm realm, FeedbackStoredObjectColumnInfo columnInfo, FeedbackStoredObject object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects fail this test and go on to the cache lookup and copy path even when they
        // belong to the same file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = objectProxy.realmGet$proxyState().getRealm$realm();
                // The thread check comes before the path check, so a managed object from another
                // thread throws even if its path matches.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file path means the same database, so the object is returned unchanged; a
                // managed object from a different path falls through and is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // cache keeps identity within one copy operation: copying the same source object twice
        // yields one managed object instead of two rows.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (FeedbackStoredObject) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Reads all eleven values from newObject into one OsObjectBuilder, creates the row in a single
     * step and wraps it in a new proxy; the cache check repeats the one in copyOrUpdate for
     * callers that come here directly.
     */
    public static FeedbackStoredObject copy(Realm realm, FeedbackStoredObjectColumnInfo columnInfo, FeedbackStoredObject newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (FeedbackStoredObject) cachedRealmObject;
        }

        // flags carry the caller's import options into the builder, which applies them when it
        // creates the row.
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(FeedbackStoredObject.class), flags);
        // Each value is read through newObject's getters, so a managed source from another file is
        // read through its own proxy, with its Realm validity checks.
        builder.addInteger(columnInfo.idColumn, newObject.realmGet$id());
        builder.addString(columnInfo.textColumn, newObject.realmGet$text());
        builder.addString(columnInfo.titleColumn, newObject.realmGet$title());
        builder.addString(columnInfo.phoneColumn, newObject.realmGet$phone());
        builder.addString(columnInfo.emailColumn, newObject.realmGet$email());
        builder.addString(columnInfo.instagramColumn, newObject.realmGet$instagram());
        builder.addString(columnInfo.telegramColumn, newObject.realmGet$telegram());
        builder.addString(columnInfo.viberColumn, newObject.realmGet$viber());
        builder.addString(columnInfo.vkColumn, newObject.realmGet$vk());
        builder.addString(columnInfo.whatsAppColumn, newObject.realmGet$whatsApp());
        builder.addString(columnInfo.youtubeColumn, newObject.realmGet$youtube());

        // createNewObject inserts the row, and newProxyInstance binds a fresh proxy to it through
        // the thread-local context.
        ru_fenroria_news_lib_news_data_storage_entities_details_FeedbackStoredObjectRealmProxy realmObject = newProxyInstance(realm, builder.createNewObject());
        // Recorded before returning so later references to newObject in the same operation reuse
        // this proxy.
        cache.put(newObject, realmObject);
        return realmObject;
    }

    /**
     * Writes object's values into a new row through native setters and returns its object key
     * without building a proxy; cache maps the source object to that key.
     */
    public static long insert(Realm realm, FeedbackStoredObject object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            // An object already managed at the same Realm path is not inserted again; its existing
            // key is returned and cache is left unchanged.
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(FeedbackStoredObject.class);
        long tableNativePtr = table.getNativePtr();
        FeedbackStoredObjectColumnInfo columnInfo = (FeedbackStoredObjectColumnInfo) realm.getSchema().getColumnInfo(FeedbackStoredObject.class);
        // createRow allocates the row first, and the cells are then filled one by one through the
        // table's native pointer.
        long objKey = OsObject.createRow(table);
        // The key is recorded before any cell is written.
        cache.put(object, objKey);
        // The trailing false marks each of these as an ordinary write rather than a default-value
        // write.
        Table.nativeSetLong(tableNativePtr, columnInfo.idColumn, objKey, object.realmGet$id(), false);
        String realmGet$text = object.realmGet$text();
        // A null string is skipped rather than written, leaving that cell of the new row at its
        // initial value.
        if (realmGet$text != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.textColumn, objKey, realmGet$text, false);
        }
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColumn, objKey, realmGet$title, false);
        }
        String realmGet$phone = object.realmGet$phone();
        if (realmGet$phone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phoneColumn, objKey, realmGet$phone, false);
        }
        String realmGet$email = object.realmGet$email();
        if (realmGet$email != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.emailColumn, objKey, realmGet$email, false);
        }
        String realmGet$instagram = object.realmGet$instagram();
        if (realmGet$instagram != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.instagramColumn, objKey, realmGet$instagram, false);
        }
        String realmGet$telegram = object.realmGet$telegram();
        if (realmGet$telegram != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.telegramColumn, objKey, realmGet$telegram, false);
        }
        String realmGet$viber = object.realmGet$viber();
        if (realmGet$viber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.viberColumn, objKey, realmGet$viber, false);
        }
        String realmGet$vk = object.realmGet$vk();
        if (realmGet$vk != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vkColumn, objKey, realmGet$vk, false);
        }
        String realmGet$whatsApp = object.realmGet$whatsApp();
        if (realmGet$whatsApp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.whatsAppColumn, objKey, realmGet$whatsApp, false);
        }
        String realmGet$youtube = object.realmGet$youtube();
        if (realmGet$youtube != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.youtubeColumn, objKey, realmGet$youtube, false);
        }
        return objKey;
    }

    /**
     * Bulk form of insert: the table, its native pointer and the column info are resolved once,
     * then each object not yet in cache either has its existing key recorded (managed at the same
     * path) or gets a new row filled exactly as in the single-object insert.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(FeedbackStoredObject.class);
        long tableNativePtr = table.getNativePtr();
        FeedbackStoredObjectColumnInfo columnInfo = (FeedbackStoredObjectColumnInfo) realm.getSchema().getColumnInfo(FeedbackStoredObject.class);
        FeedbackStoredObject object = null;
        while (objects.hasNext()) {
            // The cast throws ClassCastException if the iterator yields any other model type.
            object = (FeedbackStoredObject) objects.next();
            // Objects already in cache are skipped, so an object listed twice gets one row; for an
            // iterator of a, b, a this creates two rows and records keys for a and b.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // The existing key is cached, and continue skips the row creation below.
                        cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                // The key goes into cache before the cells are written, just as in the
                // single-object insert.
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                Table.nativeSetLong(tableNativePtr, columnInfo.idColumn, objKey, object.realmGet$id(), false);
                String realmGet$text = object.realmGet$text();
                if (realmGet$text != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.textColumn, objKey, realmGet$text, false);
                }
                String realmGet$title = object.realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleColumn, objKey, realmGet$title, false);
                }
                String realmGet$phone = object.realmGet$phone();
                if (realmGet$phone != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.phoneColumn, objKey, realmGet$phone, false);
                }
                String realmGet$email = object.realmGet$email();
                if (realmGet$email != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.emailColumn, objKey, realmGet$email, false);
                }
                String realmGet$instagram = object.realmGet$instagram();
                if (realmGet$instagram != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.instagramColumn, objKey, realmGet$instagram, false);
                }
                String realmGet$telegram = object.realmGet$telegram();
                if (realmGet$telegram != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.telegramColumn, objKey, realmGet$telegram, false);
                }
                String realmGet$viber = object.realmGet$viber();
                if (realmGet$viber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.viberColumn, objKey, realmGet$viber, false);
                }
                String realmGet$vk = object.realmGet$vk();
                if (realmGet$vk != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.vkColumn, objKey, realmGet$vk, false);
                }
                String realmGet$whatsApp = object.realmGet$whatsApp();
                if (realmGet$whatsApp != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.whatsAppColumn, objKey, realmGet$whatsApp, false);
                }
                String realmGet$youtube = object.realmGet$youtube();
                if (realmGet$youtube != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.youtubeColumn, objKey, realmGet$youtube, false);
                }
            }
        }
    }

    /**
     * Same as insert, except that null strings are written explicitly with nativeSetNull; because
     * the schema declares no primary key, no existing row is looked up, and each unmanaged object
     * gets a new row.
     */
    public static long insertOrUpdate(Realm realm, FeedbackStoredObject object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            // As in insert, an object already managed at this path returns its own key and adds no
            // row.
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(FeedbackStoredObject.class);
        long tableNativePtr = table.getNativePtr();
        FeedbackStoredObjectColumnInfo columnInfo = (FeedbackStoredObjectColumnInfo) realm.getSchema().getColumnInfo(FeedbackStoredObject.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        // id is written unconditionally because it is a primitive long and cannot be null.
        Table.nativeSetLong(tableNativePtr, columnInfo.idColumn, objKey, object.realmGet$id(), false);
        String realmGet$text = object.realmGet$text();
        if (realmGet$text != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.textColumn, objKey, realmGet$text, false);
        } else {
            // Here a null value is written explicitly, whereas insert leaves the cell untouched.
            Table.nativeSetNull(tableNativePtr, columnInfo.textColumn, objKey, false);
        }
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColumn, objKey, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleColumn, objKey, false);
        }
        String realmGet$phone = object.realmGet$phone();
        if (realmGet$phone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phoneColumn, objKey, realmGet$phone, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.phoneColumn, objKey, false);
        }
        String realmGet$email = object.realmGet$email();
        if (realmGet$email != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.emailColumn, objKey, realmGet$email, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.emailColumn, objKey, false);
        }
        String realmGet$instagram = object.realmGet$instagram();
        if (realmGet$instagram != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.instagramColumn, objKey, realmGet$instagram, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.instagramColumn, objKey, false);
        }
        String realmGet$telegram = object.realmGet$telegram();
        if (realmGet$telegram != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.telegramColumn, objKey, realmGet$telegram, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.telegramColumn, objKey, false);
        }
        String realmGet$viber = object.realmGet$viber();
        if (realmGet$viber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.viberColumn, objKey, realmGet$viber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.viberColumn, objKey, false);
        }
        String realmGet$vk = object.realmGet$vk();
        if (realmGet$vk != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vkColumn, objKey, realmGet$vk, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.vkColumn, objKey, false);
        }
        String realmGet$whatsApp = object.realmGet$whatsApp();
        if (realmGet$whatsApp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.whatsAppColumn, objKey, realmGet$whatsApp, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.whatsAppColumn, objKey, false);
        }
        String realmGet$youtube = object.realmGet$youtube();
        if (realmGet$youtube != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.youtubeColumn, objKey, realmGet$youtube, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.youtubeColumn, objKey, false);
        }
        return objKey;
    }

    /**
     * Bulk form of insertOrUpdate: the same cache skip and same-path shortcut as the bulk insert,
     * followed by the null-writing cell loop of the single-object insertOrUpdate.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(FeedbackStoredObject.class);
        long tableNativePtr = table.getNativePtr();
        FeedbackStoredObjectColumnInfo columnInfo = (FeedbackStoredObjectColumnInfo) realm.getSchema().getColumnInfo(FeedbackStoredObject.class);
        FeedbackStoredObject object = null;
        while (objects.hasNext()) {
            object = (FeedbackStoredObject) objects.next();
            // A repeated object is skipped through cache, so for an iterator of a, a only the
            // first a creates a row.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // Managed objects from this Realm path contribute their existing key and
                        // are not rewritten.
                        cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                Table.nativeSetLong(tableNativePtr, columnInfo.idColumn, objKey, object.realmGet$id(), false);
                String realmGet$text = object.realmGet$text();
                if (realmGet$text != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.textColumn, objKey, realmGet$text, false);
                } else {
                    // Nulls are set explicitly, matching the single-object insertOrUpdate.
                    Table.nativeSetNull(tableNativePtr, columnInfo.textColumn, objKey, false);
                }
                String realmGet$title = object.realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleColumn, objKey, realmGet$title, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.titleColumn, objKey, false);
                }
                String realmGet$phone = object.realmGet$phone();
                if (realmGet$phone != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.phoneColumn, objKey, realmGet$phone, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.phoneColumn, objKey, false);
                }
                String realmGet$email = object.realmGet$email();
                if (realmGet$email != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.emailColumn, objKey, realmGet$email, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.emailColumn, objKey, false);
                }
                String realmGet$instagram = object.realmGet$instagram();
                if (realmGet$instagram != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.instagramColumn, objKey, realmGet$instagram, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.instagramColumn, objKey, false);
                }
                String realmGet$telegram = object.realmGet$telegram();
                if (realmGet$telegram != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.telegramColumn, objKey, realmGet$telegram, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.telegramColumn, objKey, false);
                }
                String realmGet$viber = object.realmGet$viber();
                if (realmGet$viber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.viberColumn, objKey, realmGet$viber, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.viberColumn, objKey, false);
                }
                String realmGet$vk = object.realmGet$vk();
                if (realmGet$vk != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.vkColumn, objKey, realmGet$vk, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.vkColumn, objKey, false);
                }
                String realmGet$whatsApp = object.realmGet$whatsApp();
                if (realmGet$whatsApp != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.whatsAppColumn, objKey, realmGet$whatsApp, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.whatsAppColumn, objKey, false);
                }
                String realmGet$youtube = object.realmGet$youtube();
                if (realmGet$youtube != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.youtubeColumn, objKey, realmGet$youtube, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.youtubeColumn, objKey, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object; currentDepth and maxDepth bound the walk, and
     * cache holds one unmanaged copy per source together with the shallowest depth at which it was
     * reached.
     */
    public static FeedbackStoredObject createDetachedCopy(FeedbackStoredObject realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past the depth limit or with a null source the result is null, e.g. currentDepth 2 with
        // maxDepth 1.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        FeedbackStoredObject unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new FeedbackStoredObject();
            // A new source gets its copy cached before the fields are filled, with currentDepth
            // recorded as its minimum depth.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Example: cached with minDepth 1 and reached again at depth 2, the existing copy
                // is returned without being refilled.
                return (FeedbackStoredObject)cachedObject.object;
            }
            // Reached at a shallower depth, e.g. minDepth 2 and currentDepth 1, the same instance
            // is refilled below and its minimum depth becomes 1.
            unmanagedObject = (FeedbackStoredObject)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        FeedbackStoredObject unmanagedCopy = unmanagedObject;
        FeedbackStoredObject realmSource = realmObject;
        // The cast requires a managed source; passing a plain unmanaged model object throws
        // ClassCastException here.
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Each realmGet$ call on the source runs its Realm validity check, so the source's Realm
        // must still be open and used from its own thread.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$text(realmSource.realmGet$text());
        unmanagedCopy.realmSet$title(realmSource.realmGet$title());
        unmanagedCopy.realmSet$phone(realmSource.realmGet$phone());
        unmanagedCopy.realmSet$email(realmSource.realmGet$email());
        unmanagedCopy.realmSet$instagram(realmSource.realmGet$instagram());
        unmanagedCopy.realmSet$telegram(realmSource.realmGet$telegram());
        unmanagedCopy.realmSet$viber(realmSource.realmGet$viber());
        unmanagedCopy.realmSet$vk(realmSource.realmGet$vk());
        unmanagedCopy.realmSet$whatsApp(realmSource.realmGet$whatsApp());
        unmanagedCopy.realmSet$youtube(realmSource.realmGet$youtube());

        // The cached instance itself is returned, so every caller sharing this cache receives the
        // same unmanaged object for a given source.
        return unmanagedObject;
    }

    static ru_fenroria_news_lib_news_data_storage_entities_details_FeedbackStoredObjectRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Stages realm, row and this class's column info in the thread-local context, where
        // realm$injectObjectContext picks them up while the constructor below runs.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(FeedbackStoredObject.class), false, Collections.<String>emptyList());
        ru_fenroria_news_lib_news_data_storage_entities_details_FeedbackStoredObjectRealmProxy obj = new ru_fenroria_news_lib_news_data_storage_entities_details_FeedbackStoredObjectRealmProxy();
        // Cleared right after construction so that a later object built on this thread cannot pick
        // up this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Exposes the binding used by copyOrUpdate, insert and equals to find another proxy's realm
     * and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Two proxies are equal only if they share Realm path, frozen state, Realm version, table name
     * and object key; the getClass test makes unmanaged model objects and other types unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass rather than instanceof, so only this exact proxy class can match.
        if (o == null || getClass() != o.getClass()) return false;

        ru_fenroria_news_lib_news_data_storage_entities_details_FeedbackStoredObjectRealmProxy aFeedbackStoredObject = (ru_fenroria_news_lib_news_data_storage_entities_details_FeedbackStoredObjectRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aFeedbackStoredObject.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Null-safe comparison: two null paths match, and one null path against a non-null one
        // does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Equal path and frozen state are not enough: a frozen snapshot taken at an older version
        // is not equal to the same row seen at a newer version.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aFeedbackStoredObject.proxyState.getRow$realm().getTable().getName();
        // The table name is compared because two different tables can hold rows with the same
        // object key.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Object keys are compared as primitives, so this is value equality of the keys.
        if (proxyState.getRow$realm().getObjectKey() != aFeedbackStoredObject.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Combines path, table name and object key with the 17 and 31 multipliers; version and frozen
     * state are left out, so objects that equals tells apart can still share a hash, which the
     * hashCode contract allows.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XORing its halves, e.g. key 5 gives 5, and key
        // 4294967297 (high half 1, low half 1) gives 0.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Returns "Invalid object" when the proxy is no longer valid, so the getters' checks are never
     * reached on a dead row; otherwise each field is printed as {name:value} inside proxy[...],
     * with null strings shown as null.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("FeedbackStoredObject = proxy[");
        stringBuilder.append("{id:");
        // id is a primitive long, so it needs no null branch.
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{text:");
        // Each nullable getter runs twice, once for the test and once for the value, and every
        // call rereads the row.
        stringBuilder.append(realmGet$text() != null ? realmGet$text() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{phone:");
        stringBuilder.append(realmGet$phone() != null ? realmGet$phone() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{email:");
        stringBuilder.append(realmGet$email() != null ? realmGet$email() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{instagram:");
        stringBuilder.append(realmGet$instagram() != null ? realmGet$instagram() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{telegram:");
        stringBuilder.append(realmGet$telegram() != null ? realmGet$telegram() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{viber:");
        stringBuilder.append(realmGet$viber() != null ? realmGet$viber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{vk:");
        stringBuilder.append(realmGet$vk() != null ? realmGet$vk() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{whatsApp:");
        stringBuilder.append(realmGet$whatsApp() != null ? realmGet$whatsApp() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{youtube:");
        stringBuilder.append(realmGet$youtube() != null ? realmGet$youtube() : "null");
        stringBuilder.append("}");
        // The closing bracket pairs with the proxy[ prefix written at the start.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
