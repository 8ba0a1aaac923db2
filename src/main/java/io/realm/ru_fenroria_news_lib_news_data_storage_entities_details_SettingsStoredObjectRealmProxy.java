/*
 * Maps the SettingsStoredObject model onto a Realm table with ten nullable columns: it declares
 * the expected schema, resolves each column's key, and overrides every field accessor so that
 * reads and writes go straight to the object's row. newProxyInstance puts the realm, row and
 * column info into the thread's object context, and realm$injectObjectContext copies them into
 * proxyState and columnInfo, which every accessor then uses. The static helpers bring data in from
 * a JSON object, a JSON stream, an unmanaged copy built through OsObjectBuilder, or raw native
 * writes in insert and insertOrUpdate. Each of these uses a cache so that an object already
 * handled in the same pass is not written twice. createDetachedCopy goes the other way and copies
 * a row's values into a plain unmanaged object.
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

import ru.fenroria.news.lib.news.data.storage.entities.details.SettingsStoredObject;

/**
 * Subclasses the model so that it can be used anywhere a SettingsStoredObject is expected. Every
 * overridden accessor depends on proxyState and columnInfo, so nothing here works until
 * realm$injectObjectContext has filled them in.
 */
public class ru_fenroria_news_lib_news_data_storage_entities_details_SettingsStoredObjectRealmProxy extends SettingsStoredObject
    implements RealmObjectProxy {

    /**
     * Holds the column key of each of the ten properties. The keys are looked up by name in the
     * schema of the opened file, so they can differ from one file to another. The fields are not
     * final because copy has to overwrite them.
     */
    static final class SettingsStoredObjectColumnInfo extends ColumnInfo {
        long idIndex;
        long dateEndIndex;
        long hideResultsIndex;
        long isActiveIndex;
        long isNumberIndex;
        long multipleChoiceIndex;
        long onlyAuthorizedIndex;
        long showResultsBlockIndex;
        long ratioXIndex;
        long ratioYIndex;

        /**
         * super(10) sizes the base column map for ten properties. Each addColumnDetails call looks
         * up the named property in the SettingsStoredObject entry of the schema and returns its
         * column key. The matching field keeps that key and passes it to every row access below.
         */
        SettingsStoredObjectColumnInfo(OsSchemaInfo schemaInfo) {
            super(10);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SettingsStoredObject");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.dateEndIndex = addColumnDetails("dateEnd", "dateEnd", objectSchemaInfo);
            this.hideResultsIndex = addColumnDetails("hideResults", "hideResults", objectSchemaInfo);
            this.isActiveIndex = addColumnDetails("isActive", "isActive", objectSchemaInfo);
            this.isNumberIndex = addColumnDetails("isNumber", "isNumber", objectSchemaInfo);
            this.multipleChoiceIndex = addColumnDetails("multipleChoice", "multipleChoice", objectSchemaInfo);
            this.onlyAuthorizedIndex = addColumnDetails("onlyAuthorized", "onlyAuthorized", objectSchemaInfo);
            this.showResultsBlockIndex = addColumnDetails("showResultsBlock", "showResultsBlock", objectSchemaInfo);
            this.ratioXIndex = addColumnDetails("ratioX", "ratioX", objectSchemaInfo);
            this.ratioYIndex = addColumnDetails("ratioY", "ratioY", objectSchemaInfo);
        }

        /**
         * Copy constructor. The base class takes the mutability flag, then copy moves all ten keys
         * across, so both instances address the same columns.
         */
        SettingsStoredObjectColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new SettingsStoredObjectColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final SettingsStoredObjectColumnInfo src = (SettingsStoredObjectColumnInfo) rawSrc;
            final SettingsStoredObjectColumnInfo dst = (SettingsStoredObjectColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.dateEndIndex = src.dateEndIndex;
            dst.hideResultsIndex = src.hideResultsIndex;
            dst.isActiveIndex = src.isActiveIndex;
            dst.isNumberIndex = src.isNumberIndex;
            dst.multipleChoiceIndex = src.multipleChoiceIndex;
            dst.onlyAuthorizedIndex = src.onlyAuthorizedIndex;
            dst.showResultsBlockIndex = src.showResultsBlockIndex;
            dst.ratioXIndex = src.ratioXIndex;
            dst.ratioYIndex = src.ratioYIndex;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The count 10 declares ten persisted properties and the 0 declares no computed ones, so
        // the 10 must match the addPersistedProperty calls below. The false marks the class as not
        // embedded.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "SettingsStoredObject", false, 10, 0);
        // The three false flags mean the column is not a primary key, not indexed and not
        // required. Every column in this schema can therefore hold null, which is why the getters
        // return boxed types and check isNull first.
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, false, false, false);
        // dateEnd is stored as plain text, so this layer does not parse or validate it as a date.
        builder.addPersistedProperty("", "dateEnd", RealmFieldType.STRING, false, false, false);
        // The six BOOLEAN columns from here on use the same nullable flags, so each one can hold
        // true, false or null.
        builder.addPersistedProperty("", "hideResults", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "isActive", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "isNumber", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "multipleChoice", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "onlyAuthorized", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "showResultsBlock", RealmFieldType.BOOLEAN, false, false, false);
        // ratioX and ratioY are declared as INTEGER columns, which hold 64-bit values, even though
        // the accessors expose them as Integer.
        builder.addPersistedProperty("", "ratioX", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "ratioY", RealmFieldType.INTEGER, false, false, false);
        return builder.build();
    }

    /**
     * Returns the shared instance built once at class load, not a fresh schema on each call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column keys against the schema actually opened, as opposed to the expected schema
     * declared above.
     */
    public static SettingsStoredObjectColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SettingsStoredObjectColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "SettingsStoredObject";
    }

    /**
     * Exposes the internal class name as a compile-time constant, so it can be used where a
     * constant expression is required.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "SettingsStoredObject";
    }

    /**
     * Null until realm$injectObjectContext runs, and then shared by every accessor of this
     * instance.
     */
    private SettingsStoredObjectColumnInfo columnInfo;
    /**
     * Holds this proxy's realm, its row, the accept-default flag and the excluded fields, all
     * taken from the thread's object context.
     */
    private ProxyState<SettingsStoredObject> proxyState;

    /**
     * Requires proxyState to be set already when this body runs. After setConstructionFinished,
     * the setters stop taking the under-construction branch and write through the live row
     * instead.
     */
    ru_fenroria_news_lib_news_data_storage_entities_details_SettingsStoredObjectRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // The early return makes repeated calls harmless, and an object already bound keeps its
        // first realm and row.
        if (this.proxyState != null) {
            return;
        }
        // Reads the thread-local context that newProxyInstance fills just before it constructs the
        // proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (SettingsStoredObjectColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<SettingsStoredObject>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // This flag decides whether setter calls made while the proxy is still under construction
        // write to the row or are dropped.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public Long realmGet$id() {
        // checkIfValid runs before any read, so a getter on an unusable Realm instance throws
        // instead of reading the row.
        proxyState.getRealm$realm().checkIfValid();
        // Checking for null first lets a null cell come back as null instead of a number.
        if (proxyState.getRow$realm().isNull(columnInfo.idIndex)) {
            return null;
        }
        // The long is boxed into a Long, because the getter's return type has to allow null.
        return (long) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(Long value) {
        // While the proxy is under construction, a setter writes only if the accept-default flag
        // is on. newProxyInstance turns that flag off, so setter calls made during construction
        // leave an existing row untouched.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // The trailing true marks this write as a default value, as opposed to the plain
                // row setters used after construction.
                row.getTable().setNull(columnInfo.idIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.idIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        // After construction, the Realm instance is checked first and the row is then written
        // directly.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.idIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.idIndex, value);
        }
    }

    @Override
    public String realmGet$dateEnd() {
        proxyState.getRealm$realm().checkIfValid();
        // The string is returned as read, with no isNull branch as in the boxed getters.
        return proxyState.getRow$realm().getString(columnInfo.dateEndIndex);
    }

    @Override
    public void realmSet$dateEnd(String value) {
        // Follows the same under-construction rule as realmSet$id, here with setString for a
        // non-null value.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dateEndIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.dateEndIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        // setNull and setString are used for the null and non-null cases, which keeps an empty
        // string distinct from null.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dateEndIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.dateEndIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$hideResults() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.hideResultsIndex)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.hideResultsIndex);
    }

    @Override
    public void realmSet$hideResults(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.hideResultsIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.hideResultsIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.hideResultsIndex);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.hideResultsIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$isActive() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isActiveIndex)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isActiveIndex);
    }

    @Override
    public void realmSet$isActive(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isActiveIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.isActiveIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isActiveIndex);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.isActiveIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$isNumber() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isNumberIndex)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isNumberIndex);
    }

    @Override
    public void realmSet$isNumber(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isNumberIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.isNumberIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isNumberIndex);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.isNumberIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$multipleChoice() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.multipleChoiceIndex)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.multipleChoiceIndex);
    }

    @Override
    public void realmSet$multipleChoice(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.multipleChoiceIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.multipleChoiceIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.multipleChoiceIndex);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.multipleChoiceIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$onlyAuthorized() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.onlyAuthorizedIndex)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.onlyAuthorizedIndex);
    }

    @Override
    public void realmSet$onlyAuthorized(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.onlyAuthorizedIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.onlyAuthorizedIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.onlyAuthorizedIndex);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.onlyAuthorizedIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$showResultsBlock() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.showResultsBlockIndex)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.showResultsBlockIndex);
    }

    @Override
    public void realmSet$showResultsBlock(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.showResultsBlockIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.showResultsBlockIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.showResultsBlockIndex);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.showResultsBlockIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$ratioX() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.ratioXIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.ratioXIndex);
    }

    @Override
    public void realmSet$ratioX(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ratioXIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.ratioXIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ratioXIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.ratioXIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$ratioY() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.ratioYIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.ratioYIndex);
    }

    @Override
    public void realmSet$ratioY(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ratioYIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.ratioYIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ratioYIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.ratioYIndex, value);
        }
    }

    /**
     * Creates a managed row first, then applies only the keys present in json. A missing key
     * leaves that column as it was created, and an explicit JSON null stores null. For example,
     * {"id":7,"isActive":null} sets id to 7 and isActive to null and touches nothing else. Unknown
     * keys are ignored, and a value that can't be read as the column's type makes the getter throw
     * JSONException.
     */
    public static SettingsStoredObject createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The true argument lets values set during construction be written as defaults. The empty
        // list excludes no fields.
        SettingsStoredObject obj = realm.createObjectInternal(SettingsStoredObject.class, true, Collections.<String>emptyList());

        // has() and isNull() are checked separately, so that an absent key and a key holding null
        // are handled differently.
        if (json.has("id")) {
            if (json.isNull("id")) {
                obj.realmSet$id(null);
            } else {
                // getLong is boxed into the Long that the setter takes.
                obj.realmSet$id(json.getLong("id"));
            }
        }
        if (json.has("dateEnd")) {
            if (json.isNull("dateEnd")) {
                obj.realmSet$dateEnd(null);
            } else {
                // getString's result is stored as the text of dateEnd, with no date parsing.
                obj.realmSet$dateEnd(json.getString("dateEnd"));
            }
        }
        if (json.has("hideResults")) {
            if (json.isNull("hideResults")) {
                obj.realmSet$hideResults(null);
            } else {
                // The boolean getters below all follow the same present, null or value pattern as
                // id.
                obj.realmSet$hideResults(json.getBoolean("hideResults"));
            }
        }
        if (json.has("isActive")) {
            if (json.isNull("isActive")) {
                obj.realmSet$isActive(null);
            } else {
                obj.realmSet$isActive(json.getBoolean("isActive"));
            }
        }
        if (json.has("isNumber")) {
            if (json.isNull("isNumber")) {
                obj.realmSet$isNumber(null);
            } else {
                obj.realmSet$isNumber(json.getBoolean("isNumber"));
            }
        }
        if (json.has("multipleChoice")) {
            if (json.isNull("multipleChoice")) {
                obj.realmSet$multipleChoice(null);
            } else {
                obj.realmSet$multipleChoice(json.getBoolean("multipleChoice"));
            }
        }
        if (json.has("onlyAuthorized")) {
            if (json.isNull("onlyAuthorized")) {
                obj.realmSet$onlyAuthorized(null);
            } else {
                obj.realmSet$onlyAuthorized(json.getBoolean("onlyAuthorized"));
            }
        }
        if (json.has("showResultsBlock")) {
            if (json.isNull("showResultsBlock")) {
                obj.realmSet$showResultsBlock(null);
            } else {
                obj.realmSet$showResultsBlock(json.getBoolean("showResultsBlock"));
            }
        }
        if (json.has("ratioX")) {
            if (json.isNull("ratioX")) {
                obj.realmSet$ratioX(null);
            } else {
                // getInt reads ratioX as an int, and the value is widened to a long when it is
                // stored.
                obj.realmSet$ratioX(json.getInt("ratioX"));
            }
        }
        if (json.has("ratioY")) {
            if (json.isNull("ratioY")) {
                obj.realmSet$ratioY(null);
            } else {
                obj.realmSet$ratioY(json.getInt("ratioY"));
            }
        }
        // The object returned is the managed row created at the start, not a detached copy.
        return obj;
    }

    @TargetApi(11)
    public static SettingsStoredObject createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        final SettingsStoredObject obj = new SettingsStoredObject();
        // The stream must be positioned at an object's opening brace, or beginObject throws.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // peek looks at the next token without consuming it, so the null check costs
                // nothing when a value follows.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$id(reader.nextLong());
                } else {
                    // The null literal still has to be consumed, or the next nextName call would
                    // find a value where it expects a name.
                    reader.skipValue();
                    obj.realmSet$id(null);
                }
            } else if (name.equals("dateEnd")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$dateEnd(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$dateEnd(null);
                }
            } else if (name.equals("hideResults")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextBoolean throws if the token is not a boolean, so a quoted "true" is
                    // rejected here.
                    obj.realmSet$hideResults(reader.nextBoolean());
                } else {
                    reader.skipValue();
                    obj.realmSet$hideResults(null);
                }
            } else if (name.equals("isActive")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$isActive(reader.nextBoolean());
                } else {
                    reader.skipValue();
                    obj.realmSet$isActive(null);
                }
            } else if (name.equals("isNumber")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$isNumber(reader.nextBoolean());
                } else {
                    reader.skipValue();
                    obj.realmSet$isNumber(null);
                }
            } else if (name.equals("multipleChoice")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$multipleChoice(reader.nextBoolean());
                } else {
                    reader.skipValue();
                    obj.realmSet$multipleChoice(null);
                }
            } else if (name.equals("onlyAuthorized")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$onlyAuthorized(reader.nextBoolean());
                } else {
                    reader.skipValue();
                    obj.realmSet$onlyAuthorized(null);
                }
            } else if (name.equals("showResultsBlock")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$showResultsBlock(reader.nextBoolean());
                } else {
                    reader.skipValue();
                    obj.realmSet$showResultsBlock(null);
                }
            } else if (name.equals("ratioX")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextInt throws NumberFormatException when the value cannot be represented
                    // exactly as an int. For example, 2.5 or 3000000000 fails.
                    obj.realmSet$ratioX(reader.nextInt());
                } else {
                    reader.skipValue();
                    obj.realmSet$ratioX(null);
                }
            } else if (name.equals("ratioY")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$ratioY(reader.nextInt());
                } else {
                    reader.skipValue();
                    obj.realmSet$ratioY(null);
                }
            } else {
                // skipValue consumes the whole value of an unknown key, including any nested
                // arrays or objects.
                reader.skipValue();
            }
        }
        // endObject must balance the beginObject call, leaving the reader just past this object
        // for the caller.
        reader.endObject();
        // Returns the managed copy made by copyToRealm. The local obj is unmanaged and is dropped.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row in a new proxy without writing to that row.
     */
    static ru_fenroria_news_lib_news_data_storage_entities_details_SettingsStoredObjectRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The false turns off accept-default, so setter calls made during construction don't
        // overwrite the stored row. The empty list excludes no fields.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(SettingsStoredObject.class), false, Collections.<String>emptyList());
        ru_fenroria_news_lib_news_data_storage_entities_details_SettingsStoredObjectRealmProxy obj = new ru_fenroria_news_lib_news_data_storage_entities_details_SettingsStoredObjectRealmProxy();
        // Clearing the context after construction keeps a stale realm and row from being handed to
        // the next proxy built on this thread.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns object unchanged when it is already a live object in this same file. Otherwise it
     * reuses a copy already made in this pass, or makes a new one through copy.
     */
    public static SettingsStoredObject copyOrUpdate(Realm realm, SettingsStoredObjectColumnInfo columnInfo,
                                                    SettingsStoredObject object, boolean update,
                                                    Map<RealmModel, RealmObjectProxy> cache,
                                                    Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are always copied, even when they come from the
        // same file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // A live object bound to another thread's Realm instance is rejected before any
                // copy is attempted.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Files are compared by path. A live object from a different file on the same
                // thread falls through and is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // cache maps source objects to the proxies already created for them. A source seen twice
        // in one operation therefore yields one row, not two.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SettingsStoredObject) cachedRealmObject;
        }

        // Only a real miss reaches copy, which checks the same cache again.
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object, for example one that has been deleted, prints a fixed marker instead
        // of reading the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // For id 5 and everything else null, the result starts with SettingsStoredObject =
        // proxy[{id:5},{dateEnd:null} and ends with ,{ratioY:null}].
        StringBuilder stringBuilder = new StringBuilder("SettingsStoredObject = proxy[");
        stringBuilder.append("{id:");
        // Each getter runs twice, once for the null test and once for the value, so each field is
        // read from the row twice.
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dateEnd:");
        stringBuilder.append(realmGet$dateEnd() != null ? realmGet$dateEnd() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hideResults:");
        stringBuilder.append(realmGet$hideResults() != null ? realmGet$hideResults() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isActive:");
        stringBuilder.append(realmGet$isActive() != null ? realmGet$isActive() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isNumber:");
        stringBuilder.append(realmGet$isNumber() != null ? realmGet$isNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{multipleChoice:");
        stringBuilder.append(realmGet$multipleChoice() != null ? realmGet$multipleChoice() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{onlyAuthorized:");
        stringBuilder.append(realmGet$onlyAuthorized() != null ? realmGet$onlyAuthorized() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{showResultsBlock:");
        stringBuilder.append(realmGet$showResultsBlock() != null ? realmGet$showResultsBlock() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ratioX:");
        stringBuilder.append(realmGet$ratioX() != null ? realmGet$ratioX() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ratioY:");
        stringBuilder.append(realmGet$ratioY() != null ? realmGet$ratioY() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Returns the state object itself, which can be null until the context has been injected.
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash uses only the file path, the table name and the object key. Objects that are
        // equal under equals share all three, so they always hash alike.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        // Starting at 17 and multiplying by 31 at each step is the usual combining scheme, so the
        // order of the three inputs affects the result.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // This folds the 64-bit key into an int. For example, key 0x0000000100000002 gives 2 ^ 1 =
        // 3.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Creates a new row from an unmanaged object and returns a proxy bound to that row. Nothing is
     * looked up or updated in place, so every call that misses the cache adds a row.
     */
    public static SettingsStoredObject copy(Realm realm, SettingsStoredObjectColumnInfo columnInfo,
                                            SettingsStoredObject newObject, boolean update,
                                            Map<RealmModel, RealmObjectProxy> cache,
                                            Set<ImportFlag> flags) {
        // The cache is checked again here because copy is public and can be called without going
        // through copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ru.fenroria.news.lib.news.data.storage.entities.details.SettingsStoredObject) cachedRealmObject;
        }

        Table table = realm.getTable(SettingsStoredObject.class);
        // flags are handed to the builder unchanged, and the builder applies them when the object
        // is created.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idIndex, newObject.realmGet$id());
        // A null value is passed straight to the builder, because every column accepts null.
        builder.addString(columnInfo.dateEndIndex, newObject.realmGet$dateEnd());
        builder.addBoolean(columnInfo.hideResultsIndex, newObject.realmGet$hideResults());
        builder.addBoolean(columnInfo.isActiveIndex, newObject.realmGet$isActive());
        builder.addBoolean(columnInfo.isNumberIndex, newObject.realmGet$isNumber());
        builder.addBoolean(columnInfo.multipleChoiceIndex, newObject.realmGet$multipleChoice());
        builder.addBoolean(columnInfo.onlyAuthorizedIndex, newObject.realmGet$onlyAuthorized());
        builder.addBoolean(columnInfo.showResultsBlockIndex, newObject.realmGet$showResultsBlock());
        builder.addInteger(columnInfo.ratioXIndex, newObject.realmGet$ratioX());
        // Each of the ten columns gets exactly one add call, matching the schema declared above.
        builder.addInteger(columnInfo.ratioYIndex, newObject.realmGet$ratioY());

        // Create the underlying object and cache it
        Row row = builder.createNewObject();
        // newProxyInstance turns accept-default off, so the proxy's construction cannot overwrite
        // the values the builder has just stored.
        ru_fenroria_news_lib_news_data_storage_entities_details_SettingsStoredObjectRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Keyed by the unmanaged source object, so a later copyOrUpdate of the same instance
        // returns this same proxy.
        cache.put(newObject, realmObjectCopy);

        // Returns the new managed proxy, while the caller's unmanaged object stays detached.
        return realmObjectCopy;
    }

    /**
     * Writes one object as a new row using native setters, without building a proxy, and returns
     * the row's object key. A live object already in this file is not written; its own key is
     * returned instead.
     */
    public static long insert(Realm realm, SettingsStoredObject object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            // The existing key is returned without touching the cache or writing anything.
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(SettingsStoredObject.class);
        // The native pointer and the column info are fetched once, because every field write below
        // needs them.
        long tableNativePtr = table.getNativePtr();
        SettingsStoredObjectColumnInfo columnInfo = (SettingsStoredObjectColumnInfo) realm.getSchema().getColumnInfo(SettingsStoredObject.class);
        // The row is created and cached before any field is set, so the key is recorded even if a
        // later write throws.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        Long orig_id = object.realmGet$id();
        // A null field is skipped, so that column keeps whatever value the new row started with.
        // insertOrUpdate writes an explicit null in the same case.
        if (orig_id != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, objKey, orig_id, false);
        }
        String realmGet$dateEnd = object.realmGet$dateEnd();
        if (realmGet$dateEnd != null) {
            // The trailing false passed to the native setters here is the opposite of the true
            // used by the setters during construction.
            Table.nativeSetString(tableNativePtr, columnInfo.dateEndIndex, objKey, realmGet$dateEnd, false);
        }
        Boolean realmGet$hideResults = object.realmGet$hideResults();
        if (realmGet$hideResults != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.hideResultsIndex, objKey, realmGet$hideResults, false);
        }
        Boolean realmGet$isActive = object.realmGet$isActive();
        if (realmGet$isActive != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isActiveIndex, objKey, realmGet$isActive, false);
        }
        Boolean realmGet$isNumber = object.realmGet$isNumber();
        if (realmGet$isNumber != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isNumberIndex, objKey, realmGet$isNumber, false);
        }
        Boolean realmGet$multipleChoice = object.realmGet$multipleChoice();
        if (realmGet$multipleChoice != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.multipleChoiceIndex, objKey, realmGet$multipleChoice, false);
        }
        Boolean realmGet$onlyAuthorized = object.realmGet$onlyAuthorized();
        if (realmGet$onlyAuthorized != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.onlyAuthorizedIndex, objKey, realmGet$onlyAuthorized, false);
        }
        Boolean realmGet$showResultsBlock = object.realmGet$showResultsBlock();
        if (realmGet$showResultsBlock != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.showResultsBlockIndex, objKey, realmGet$showResultsBlock, false);
        }
        Integer realmGet$ratioX = object.realmGet$ratioX();
        if (realmGet$ratioX != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.ratioXIndex, objKey, realmGet$ratioX, false);
        }
        Integer realmGet$ratioY = object.realmGet$ratioY();
        if (realmGet$ratioY != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.ratioYIndex, objKey, realmGet$ratioY, false);
        }
        // The key lets the caller find or link the new row without a proxy.
        return objKey;
    }

    /**
     * The batch form of insert. It fetches the table, pointer and column info once and returns
     * nothing; callers read the key for each object from cache.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(SettingsStoredObject.class);
        long tableNativePtr = table.getNativePtr();
        SettingsStoredObjectColumnInfo columnInfo = (SettingsStoredObjectColumnInfo) realm.getSchema().getColumnInfo(SettingsStoredObject.class);
        SettingsStoredObject object = null;
        // object is reassigned on every pass, and each element is cast to SettingsStoredObject, so
        // an element of any other model type throws ClassCastException.
        while (objects.hasNext()) {
            object = (SettingsStoredObject) objects.next();
            // An object already present in cache is skipped. The same instance appearing twice in
            // the iterator is therefore written once.
            if(cache.containsKey(object)) {
                continue;
            }
            // A live object in this file is recorded under its own key and is not written again.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            // From here on, each object gets a new row and its non-null fields are written, the
            // same as in the single-object insert.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            Long orig_id = object.realmGet$id();
            if (orig_id != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, objKey, orig_id, false);
            }
            String realmGet$dateEnd = object.realmGet$dateEnd();
            if (realmGet$dateEnd != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dateEndIndex, objKey, realmGet$dateEnd, false);
            }
            Boolean realmGet$hideResults = object.realmGet$hideResults();
            if (realmGet$hideResults != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.hideResultsIndex, objKey, realmGet$hideResults, false);
            }
            Boolean realmGet$isActive = object.realmGet$isActive();
            if (realmGet$isActive != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isActiveIndex, objKey, realmGet$isActive, false);
            }
            Boolean realmGet$isNumber = object.realmGet$isNumber();
            if (realmGet$isNumber != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isNumberIndex, objKey, realmGet$isNumber, false);
            }
            Boolean realmGet$multipleChoice = object.realmGet$multipleChoice();
            if (realmGet$multipleChoice != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.multipleChoiceIndex, objKey, realmGet$multipleChoice, false);
            }
            Boolean realmGet$onlyAuthorized = object.realmGet$onlyAuthorized();
            if (realmGet$onlyAuthorized != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.onlyAuthorizedIndex, objKey, realmGet$onlyAuthorized, false);
            }
            Boolean realmGet$showResultsBlock = object.realmGet$showResultsBlock();
            if (realmGet$showResultsBlock != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.showResultsBlockIndex, objKey, realmGet$showResultsBlock, false);
            }
            Integer realmGet$ratioX = object.realmGet$ratioX();
            if (realmGet$ratioX != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.ratioXIndex, objKey, realmGet$ratioX, false);
            }
            Integer realmGet$ratioY = object.realmGet$ratioY();
            if (realmGet$ratioY != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.ratioYIndex, objKey, realmGet$ratioY, false);
            }
        }
    }

    /**
     * Differs from insert only in writing an explicit null for every null field. With no primary
     * key to match on, each call that gets past the first check creates a new row.
     */
    public static long insertOrUpdate(Realm realm, SettingsStoredObject object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            // The same shortcut as insert. A live object in this file keeps its row and its key is
            // returned.
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(SettingsStoredObject.class);
        long tableNativePtr = table.getNativePtr();
        SettingsStoredObjectColumnInfo columnInfo = (SettingsStoredObjectColumnInfo) realm.getSchema().getColumnInfo(SettingsStoredObject.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        Long orig_id = object.realmGet$id();
        if (orig_id != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, objKey, orig_id, false);
        } else {
            // The explicit null makes sure a null field in the source ends up as null in the row,
            // instead of whatever value the new row started with.
            Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, objKey, false);
        }
        String realmGet$dateEnd = object.realmGet$dateEnd();
        if (realmGet$dateEnd != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dateEndIndex, objKey, realmGet$dateEnd, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dateEndIndex, objKey, false);
        }
        Boolean realmGet$hideResults = object.realmGet$hideResults();
        if (realmGet$hideResults != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.hideResultsIndex, objKey, realmGet$hideResults, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.hideResultsIndex, objKey, false);
        }
        Boolean realmGet$isActive = object.realmGet$isActive();
        if (realmGet$isActive != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isActiveIndex, objKey, realmGet$isActive, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isActiveIndex, objKey, false);
        }
        Boolean realmGet$isNumber = object.realmGet$isNumber();
        if (realmGet$isNumber != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isNumberIndex, objKey, realmGet$isNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isNumberIndex, objKey, false);
        }
        Boolean realmGet$multipleChoice = object.realmGet$multipleChoice();
        if (realmGet$multipleChoice != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.multipleChoiceIndex, objKey, realmGet$multipleChoice, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.multipleChoiceIndex, objKey, false);
        }
        Boolean realmGet$onlyAuthorized = object.realmGet$onlyAuthorized();
        if (realmGet$onlyAuthorized != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.onlyAuthorizedIndex, objKey, realmGet$onlyAuthorized, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.onlyAuthorizedIndex, objKey, false);
        }
        Boolean realmGet$showResultsBlock = object.realmGet$showResultsBlock();
        if (realmGet$showResultsBlock != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.showResultsBlockIndex, objKey, realmGet$showResultsBlock, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.showResultsBlockIndex, objKey, false);
        }
        Integer realmGet$ratioX = object.realmGet$ratioX();
        if (realmGet$ratioX != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.ratioXIndex, objKey, realmGet$ratioX, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ratioXIndex, objKey, false);
        }
        Integer realmGet$ratioY = object.realmGet$ratioY();
        if (realmGet$ratioY != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.ratioYIndex, objKey, realmGet$ratioY, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ratioYIndex, objKey, false);
        }
        // Returns the key of the new row, which the caller can also look up through cache.
        return objKey;
    }

    /**
     * The batch form of insertOrUpdate. It uses the same skip rules as the batch insert but writes
     * explicit nulls.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(SettingsStoredObject.class);
        long tableNativePtr = table.getNativePtr();
        SettingsStoredObjectColumnInfo columnInfo = (SettingsStoredObjectColumnInfo) realm.getSchema().getColumnInfo(SettingsStoredObject.class);
        SettingsStoredObject object = null;
        while (objects.hasNext()) {
            object = (SettingsStoredObject) objects.next();
            // Objects already seen in this batch, or in an earlier call that shares the same
            // cache, are skipped.
            if(cache.containsKey(object)) {
                continue;
            }
            // A live object in this file is recorded under its existing key instead of being
            // duplicated.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            // Every remaining object gets a new row, and all ten columns are written, including
            // nulls.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            Long orig_id = object.realmGet$id();
            if (orig_id != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, objKey, orig_id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, objKey, false);
            }
            String realmGet$dateEnd = object.realmGet$dateEnd();
            if (realmGet$dateEnd != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dateEndIndex, objKey, realmGet$dateEnd, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.dateEndIndex, objKey, false);
            }
            Boolean realmGet$hideResults = object.realmGet$hideResults();
            if (realmGet$hideResults != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.hideResultsIndex, objKey, realmGet$hideResults, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.hideResultsIndex, objKey, false);
            }
            Boolean realmGet$isActive = object.realmGet$isActive();
            if (realmGet$isActive != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isActiveIndex, objKey, realmGet$isActive, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isActiveIndex, objKey, false);
            }
            Boolean realmGet$isNumber = object.realmGet$isNumber();
            if (realmGet$isNumber != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isNumberIndex, objKey, realmGet$isNumber, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isNumberIndex, objKey, false);
            }
            Boolean realmGet$multipleChoice = object.realmGet$multipleChoice();
            if (realmGet$multipleChoice != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.multipleChoiceIndex, objKey, realmGet$multipleChoice, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.multipleChoiceIndex, objKey, false);
            }
            Boolean realmGet$onlyAuthorized = object.realmGet$onlyAuthorized();
            if (realmGet$onlyAuthorized != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.onlyAuthorizedIndex, objKey, realmGet$onlyAuthorized, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.onlyAuthorizedIndex, objKey, false);
            }
            Boolean realmGet$showResultsBlock = object.realmGet$showResultsBlock();
            if (realmGet$showResultsBlock != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.showResultsBlockIndex, objKey, realmGet$showResultsBlock, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.showResultsBlockIndex, objKey, false);
            }
            Integer realmGet$ratioX = object.realmGet$ratioX();
            if (realmGet$ratioX != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.ratioXIndex, objKey, realmGet$ratioX, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.ratioXIndex, objKey, false);
            }
            Integer realmGet$ratioY = object.realmGet$ratioY();
            if (realmGet$ratioY != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.ratioYIndex, objKey, realmGet$ratioY, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.ratioYIndex, objKey, false);
            }
        }
    }

    /**
     * Copies a managed object into a new unmanaged SettingsStoredObject, stopping at maxDepth. For
     * example, with maxDepth 0, a call at depth 0 copies and a call at depth 1 returns null. cache
     * ensures that an object reached more than once becomes a single copy.
     */
    public static SettingsStoredObject createDetachedCopy(SettingsStoredObject realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Null input, or a depth past the limit, returns null without touching cache.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already cached
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SettingsStoredObject unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new SettingsStoredObject();
            // The copy is cached before its fields are filled, so any other path that reaches the
            // same object while it is being copied gets this instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // An object already copied at this depth or a shallower one is reused as it is.
                // For example, an object first seen at depth 1 and seen again at depth 3 returns
                // the depth-1 copy.
                return (SettingsStoredObject)cachedObject.object;
            }
            unmanagedObject = (SettingsStoredObject) cachedObject.object;
            // When the object is reached at a shallower depth than before, the fields are copied
            // again into the same instance and minDepth is lowered. For example, minDepth drops
            // from 2 to 1.
            cachedObject.minDepth = currentDepth;
        }
        // Deep copy of all fields
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Each value is read from the row and stored on a plain SettingsStoredObject that is not
        // tied to any row, so later changes to the row don't show in the copy.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$dateEnd(realmObject.realmGet$dateEnd());
        unmanagedObject.realmSet$hideResults(realmObject.realmGet$hideResults());
        unmanagedObject.realmSet$isActive(realmObject.realmGet$isActive());
        unmanagedObject.realmSet$isNumber(realmObject.realmGet$isNumber());
        unmanagedObject.realmSet$multipleChoice(realmObject.realmGet$multipleChoice());
        unmanagedObject.realmSet$onlyAuthorized(realmObject.realmGet$onlyAuthorized());
        unmanagedObject.realmSet$showResultsBlock(realmObject.realmGet$showResultsBlock());
        unmanagedObject.realmSet$ratioX(realmObject.realmGet$ratioX());
        unmanagedObject.realmSet$ratioY(realmObject.realmGet$ratioY());

        // Returns either the instance that was just filled or the refreshed cached one.
        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass equality means a plain SettingsStoredObject is never equal to a proxy, even if
        // they hold the same values.
        if (o == null || getClass() != o.getClass()) return false;

        ru_fenroria_news_lib_news_data_storage_entities_details_SettingsStoredObjectRealmProxy aSettingsStoredObject = (ru_fenroria_news_lib_news_data_storage_entities_details_SettingsStoredObjectRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aSettingsStoredObject.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // The null-aware comparison treats two null paths as equal and a single null path as
        // different.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen object and a live object are never equal, even for the same row.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Objects read at different versions of the file are not equal, even when they point at
        // the same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aSettingsStoredObject.proxyState.getRow$realm().getTable().getName();
        // Table names are compared with the same null-aware pattern as the paths.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The object key identifies the row within its table, so equal keys in the same table of
        // the same file mean the same row.
        if (proxyState.getRow$realm().getObjectKey() != aSettingsStoredObject.proxyState.getRow$realm().getObjectKey()) {
            return false;
        }

        return true;
    }
}
