/*
 * Maps BankStoredObject fields onto rows of a Realm table, where each getter and setter reads or
 * writes the current row through column keys held in BankStoredObjectColumnInfo. Those keys are
 * resolved from the schema under the name "BankStoredObject". A proxy gets its Realm, row and
 * column keys in realm$injectObjectContext from a per-thread object context, which
 * newProxyInstance fills just before constructing the proxy and clears right after. Static helpers
 * bring data in from a JSONObject, a JsonReader stream or an unmanaged object (copy, copyOrUpdate,
 * insert, insertOrUpdate), and createDetachedCopy turns managed objects back into plain ones. The
 * insert helpers share a cache map from source object to object key, which the batch forms consult
 * to skip objects they have already handled.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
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

import org.json.JSONException;
import org.json.JSONObject;

import ru.fenroria.news.lib.exchange.data.storage.entities.BankStoredObject;

/**
 * Extends the entity so a proxy can stand wherever a BankStoredObject is expected, overriding its
 * realmGet$ and realmSet$ accessors so that they go through the stored row instead of Java fields.
 */
@SuppressWarnings("all")
public class ru_fenroria_news_lib_exchange_data_storage_entities_BankStoredObjectRealmProxy extends BankStoredObject
    implements RealmObjectProxy {

    /**
     * Holds the column key of each of the ten persisted fields, looked up by name in the schema;
     * every accessor and insert helper addresses its column through these keys rather than by
     * position.
     */
    static final class BankStoredObjectColumnInfo extends ColumnInfo {
        long bankNameKey;
        long streetKey;
        long houseKey;
        long workingHoursKey;
        long mapXKey;
        long mapYKey;
        long spanXKey;
        long spanYKey;
        long phonesKey;
        long cityCodeKey;

        /**
         * Resolves keys from the given schema; super(10) sizes the base for the ten columns added
         * below, and each addColumnDetails call registers the field name and returns its key.
         */
        BankStoredObjectColumnInfo(OsSchemaInfo schemaInfo) {
            super(10);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("BankStoredObject");
            this.bankNameKey = addColumnDetails("bankName", "bankName", objectSchemaInfo);
            this.streetKey = addColumnDetails("street", "street", objectSchemaInfo);
            this.houseKey = addColumnDetails("house", "house", objectSchemaInfo);
            this.workingHoursKey = addColumnDetails("workingHours", "workingHours", objectSchemaInfo);
            this.mapXKey = addColumnDetails("mapX", "mapX", objectSchemaInfo);
            this.mapYKey = addColumnDetails("mapY", "mapY", objectSchemaInfo);
            this.spanXKey = addColumnDetails("spanX", "spanX", objectSchemaInfo);
            this.spanYKey = addColumnDetails("spanY", "spanY", objectSchemaInfo);
            this.phonesKey = addColumnDetails("phones", "phones", objectSchemaInfo);
            this.cityCodeKey = addColumnDetails("cityCode", "cityCode", objectSchemaInfo);
        }

        /**
         * The base constructor takes the mutable flag, and copy(src, this) then moves over the ten
         * key fields that the base class does not hold itself.
         */
        BankStoredObjectColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            // Returns a new instance with the same keys and the requested mutability, through the
            // copy constructor.
            return new BankStoredObjectColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must be BankStoredObjectColumnInfo or these casts throw
            // ClassCastException; a field added to the schema needs a line here too, or copies
            // would carry a zero key for it.
            final BankStoredObjectColumnInfo src = (BankStoredObjectColumnInfo) rawSrc;
            final BankStoredObjectColumnInfo dst = (BankStoredObjectColumnInfo) rawDst;
            dst.bankNameKey = src.bankNameKey;
            dst.streetKey = src.streetKey;
            dst.houseKey = src.houseKey;
            dst.workingHoursKey = src.workingHoursKey;
            dst.mapXKey = src.mapXKey;
            dst.mapYKey = src.mapYKey;
            dst.spanXKey = src.spanXKey;
            dst.spanYKey = src.spanYKey;
            dst.phonesKey = src.phonesKey;
            dst.cityCodeKey = src.cityCodeKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and shared; getExpectedObjectSchemaInfo hands out this same
     * instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for this proxy's Realm, taken from the object context; null until
     * realm$injectObjectContext runs.
     */
    private BankStoredObjectColumnInfo columnInfo;
    /**
     * Realm, row and construction flags of this proxy; the accessors dereference it without a null
     * check, so it must be set before any getter or setter is called.
     */
    private ProxyState<BankStoredObject> proxyState;
    /**
     * Lazily built wrapper over the row's phones list, kept so that repeated realmGet$phones calls
     * return the same RealmList.
     */
    private RealmList<String> phonesRealmList;

    /**
     * The body calls into proxyState, so the field must already be set by
     * realm$injectObjectContext from the context newProxyInstance prepares. Marking construction
     * finished switches every setter from its under-construction branch to the normal checked
     * write.
     */
    ru_fenroria_news_lib_exchange_data_storage_entities_BankStoredObjectRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early on a second call so an already bound proxy keeps its original row and
        // Realm.
        if (this.proxyState != null) {
            return;
        }
        // The context is a per-thread holder that newProxyInstance sets just before the
        // constructor and clears just after, so this read must happen within that window.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (BankStoredObjectColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<BankStoredObject>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // With acceptDefaultValue false, as newProxyInstance passes, setters called while
        // construction is unfinished return without writing, so values already in the row are
        // kept.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Names of fields whose construction-time writes must be skipped; in this class only
        // realmSet$phones consults the list.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$bankName() {
        // Fails fast when the Realm is closed or used from another thread, before the row is
        // touched.
        proxyState.getRealm$realm().checkIfValid();
        // Reads from the row on every call, so the value reflects the Realm's current state rather
        // than a cached copy.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.bankNameKey);
    }

    @Override
    public void realmSet$bankName(String value) {
        // During construction the value is written through the table with the row's object key,
        // and the trailing true marks it as a default; after construction the write goes through
        // the row after a validity check.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // Defaults are refused, as for proxies made by newProxyInstance, so the row keeps
                // what it already stores.
                return;
            }
            Row row = proxyState.getRow$realm();
            // Null is rejected in both branches because the schema marks bankName as required; a
            // JSON null for this key reaches here and throws.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'bankName' to null.");
            }
            row.getTable().setString(columnInfo.bankNameKey, row.getObjectKey(), value, true);
            return;
        }

        // Outside construction the write needs an open Realm on this thread and, by Realm's rules,
        // an active write transaction.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'bankName' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.bankNameKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$street() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.streetKey);
    }

    @Override
    public void realmSet$street(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // street is also required, so null throws whether or not construction has
                // finished, exactly as for bankName.
                throw new IllegalArgumentException("Trying to set non-nullable field 'street' to null.");
            }
            row.getTable().setString(columnInfo.streetKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'street' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.streetKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$house() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.houseKey);
    }

    @Override
    public void realmSet$house(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // house follows the same required-string rule; an empty string is accepted, only
                // null is refused.
                throw new IllegalArgumentException("Trying to set non-nullable field 'house' to null.");
            }
            row.getTable().setString(columnInfo.houseKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'house' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.houseKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$workingHours() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.workingHoursKey);
    }

    @Override
    public void realmSet$workingHours(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // workingHours is stored as free text with no format check; only null is refused.
                throw new IllegalArgumentException("Trying to set non-nullable field 'workingHours' to null.");
            }
            row.getTable().setString(columnInfo.workingHoursKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'workingHours' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.workingHoursKey, value);
    }

    @Override
    public double realmGet$mapX() {
        proxyState.getRealm$realm().checkIfValid();
        // Double columns are primitive and required, so there is no null case to handle on read.
        return (double) proxyState.getRow$realm().getDouble(columnInfo.mapXKey);
    }

    @Override
    public void realmSet$mapX(double value) {
        // The double setters have no null check; only the acceptDefaultValue flag decides whether
        // a write made during construction lands.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Same table-and-object-key path as the string setters, with the trailing true marking
            // a default write.
            row.getTable().setDouble(columnInfo.mapXKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.mapXKey, value);
    }

    @Override
    public double realmGet$mapY() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.mapYKey);
    }

    @Override
    public void realmSet$mapY(double value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.mapYKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Like the other coordinate and span setters, this writes through the row immediately;
        // nothing is batched or validated for range.
        proxyState.getRow$realm().setDouble(columnInfo.mapYKey, value);
    }

    @Override
    public double realmGet$spanX() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.spanXKey);
    }

    @Override
    public void realmSet$spanX(double value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.spanXKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.spanXKey, value);
    }

    @Override
    public double realmGet$spanY() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.spanYKey);
    }

    @Override
    public void realmSet$spanY(double value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.spanYKey, row.getObjectKey(), value, true);
            return;
        }

        // Any double is stored as given, including negative values.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.spanYKey, value);
    }

    @Override
    public RealmList<String> realmGet$phones() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (phonesRealmList != null) {
            return phonesRealmList;
        } else {
            // The first call wraps the row's string list in a RealmList and keeps it; later calls
            // return that same wrapper, which stays live over the stored list, so it needs no
            // refresh.
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.phonesKey, RealmFieldType.STRING_LIST);
            phonesRealmList = new RealmList<String>(String.class, osList, proxyState.getRealm$realm());
            return phonesRealmList;
        }
    }

    @Override
    public void realmSet$phones(RealmList<String> value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject puts "phones" in the exclude list when its JSON has
            // that key, so no default list is written before the JSON contents are applied.
            if (proxyState.getExcludeFields$realm().contains("phones")) {
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        // Replaces rather than merges: the stored list is cleared first, so null leaves it empty
        // and, for example, ["a", null] ends as exactly two entries, "a" then a null element.
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.phonesKey, RealmFieldType.STRING_LIST);
        osList.removeAll();
        if (value == null) {
            return;
        }

        for (String linkedObject : value) {
            if (linkedObject == null) {
                // Null elements are kept as null entries; the schema declares the list with its
                // required flag false.
                osList.addNull();
            } else {
                osList.addString(linkedObject);
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$cityCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.cityCodeKey);
    }

    @Override
    public void realmSet$cityCode(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // cityCode is required and is the one indexed column, yet the setter treats it like
            // the other strings: null throws in both branches.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'cityCode' to null.");
            }
            row.getTable().setString(columnInfo.cityCodeKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'cityCode' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.cityCodeKey, value);
    }

    /**
     * Describes the table this class expects to find: ten persisted properties, matching the ten
     * add calls below, none of them a primary key.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // properties: primary key, indexed, required
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "BankStoredObject", false, 10, 0);
        // Every scalar here is required (last flag true) and none is a primary key; this is why
        // the setters reject null strings and the JSON readers throw on null doubles.
        builder.addPersistedProperty("", "bankName", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "street", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "house", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "workingHours", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "mapX", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "mapY", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "spanX", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "spanY", RealmFieldType.DOUBLE, false, false, true);
        // phones is a list of strings whose elements may be null, since its required flag is
        // false.
        builder.addPersistedValueListProperty("", "phones", RealmFieldType.STRING_LIST, false);
        // cityCode is the only indexed property (fifth argument true), which speeds equality
        // queries on it at some cost to writes.
        builder.addPersistedProperty("", "cityCode", RealmFieldType.STRING, false, true, true);
        return builder.build();
    }

    /**
     * Returns the single instance built at class load, not a fresh one.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static BankStoredObjectColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Keys are resolved by name from the given schema, so the result belongs to that schema's
        // Realm.
        return new BankStoredObjectColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        // The simple name and INTERNAL_CLASS_NAME below are both "BankStoredObject", the same name
        // used for the schema lookup.
        return "BankStoredObject";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "BankStoredObject";
    }

    /**
     * Creates a managed object in the given Realm and then copies each JSON key that is present;
     * absent keys keep the value written at creation, and keys outside the schema are ignored.
     * Creating a managed object requires an active write transaction.
     */
    @SuppressWarnings("cast")
    public static BankStoredObject createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update) throws JSONException {
        // Sized for at most one name, phones, the only list field.
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("phones")) {
            excludeFields.add("phones");
        }
        // The true argument lets defaults be written during construction, except for fields named
        // in excludeFields.
        final BankStoredObject obj = realm.createObjectInternal(BankStoredObject.class, true, excludeFields);

        if (json.has("bankName")) {
            // A JSON null is passed on to the managed setter, which throws
            // IllegalArgumentException because bankName is required; a missing key, by contrast,
            // is simply skipped.
            if (json.isNull("bankName")) {
                obj.realmSet$bankName(null);
            } else {
                obj.realmSet$bankName((java.lang.String) json.getString("bankName"));
            }
        }
        if (json.has("street")) {
            if (json.isNull("street")) {
                obj.realmSet$street(null);
            } else {
                obj.realmSet$street((java.lang.String) json.getString("street"));
            }
        }
        if (json.has("house")) {
            if (json.isNull("house")) {
                obj.realmSet$house(null);
            } else {
                obj.realmSet$house((java.lang.String) json.getString("house"));
            }
        }
        if (json.has("workingHours")) {
            if (json.isNull("workingHours")) {
                obj.realmSet$workingHours(null);
            } else {
                obj.realmSet$workingHours((java.lang.String) json.getString("workingHours"));
            }
        }
        if (json.has("mapX")) {
            if (json.isNull("mapX")) {
                // A JSON null for a double fails here before any setter, since a primitive cannot
                // hold null; {"mapX": null} throws, while {} leaves mapX as created.
                throw new IllegalArgumentException("Trying to set non-nullable field 'mapX' to null.");
            } else {
                // org.json's getDouble also coerces numeric strings, so "55.7" is accepted as
                // 55.7.
                obj.realmSet$mapX((double) json.getDouble("mapX"));
            }
        }
        if (json.has("mapY")) {
            if (json.isNull("mapY")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'mapY' to null.");
            } else {
                obj.realmSet$mapY((double) json.getDouble("mapY"));
            }
        }
        if (json.has("spanX")) {
            if (json.isNull("spanX")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'spanX' to null.");
            } else {
                obj.realmSet$spanX((double) json.getDouble("spanX"));
            }
        }
        if (json.has("spanY")) {
            if (json.isNull("spanY")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'spanY' to null.");
            } else {
                obj.realmSet$spanY((double) json.getDouble("spanY"));
            }
        }
        // Called whether or not the key is present; how an absent phones key and the update flag
        // are handled rests with ProxyUtils.
        ProxyUtils.setRealmListWithJsonObject(realm, obj.realmGet$phones(), json, "phones", update);
        if (json.has("cityCode")) {
            if (json.isNull("cityCode")) {
                obj.realmSet$cityCode(null);
            } else {
                obj.realmSet$cityCode((java.lang.String) json.getString("cityCode"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static BankStoredObject createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // Fields are gathered on a plain, unmanaged object first, and only the finished object is
        // written by copyToRealm at the end, so a stream that fails partway leaves no row behind.
        final BankStoredObject obj = new BankStoredObject();
        // The stream must be positioned at the start of a JSON object; keys may come in any order,
        // and a repeated key overwrites the earlier value.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("bankName")) {
                // skipValue consumes the null token so the reader stays in step, and the null is
                // then handed to the plain object's setter.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$bankName(null);
                } else {
                    obj.realmSet$bankName((java.lang.String) reader.nextString());
                }
            } else if (name.equals("street")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$street(null);
                } else {
                    obj.realmSet$street((java.lang.String) reader.nextString());
                }
            } else if (name.equals("house")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$house(null);
                } else {
                    obj.realmSet$house((java.lang.String) reader.nextString());
                }
            } else if (name.equals("workingHours")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$workingHours(null);
                } else {
                    obj.realmSet$workingHours((java.lang.String) reader.nextString());
                }
            } else if (name.equals("mapX")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // The null token is consumed before throwing, but the exception still ends
                    // parsing, and nothing has been written to the Realm at this point.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'mapX' to null.");
                } else {
                    obj.realmSet$mapX((double) reader.nextDouble());
                }
            } else if (name.equals("mapY")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'mapY' to null.");
                } else {
                    obj.realmSet$mapY((double) reader.nextDouble());
                }
            } else if (name.equals("spanX")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'spanX' to null.");
                } else {
                    obj.realmSet$spanX((double) reader.nextDouble());
                }
            } else if (name.equals("spanY")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'spanY' to null.");
                } else {
                    obj.realmSet$spanY((double) reader.nextDouble());
                }
            } else if (name.equals("phones")) {
                // The whole JSON array for phones is read into a standalone list, which is then
                // set on the plain object.
                obj.realmSet$phones(ProxyUtils.createRealmListWithJsonStream(String.class, reader));
            } else if (name.equals("cityCode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$cityCode(null);
                } else {
                    obj.realmSet$cityCode((java.lang.String) reader.nextString());
                }
            } else {
                // Unknown keys are skipped together with their whole value, nested structures
                // included, so extra fields in the input are tolerated.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm needs an open write transaction and returns the managed copy; obj itself
        // stays unmanaged.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed BankStoredObject for the given object: the object itself when it already
     * lives in this Realm's file, a copy already made in this cache, or a fresh copy.
     */
    public static BankStoredObject copyOrUpdate(Realm realm, BankStoredObjectColumnInfo columnInfo,
            BankStoredObject object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        // A live managed object from another thread's Realm is refused; frozen objects skip both
        // this check and the next, so they go to the cache or to a new copy.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // The same file path means no copy is needed, and the object is returned unchanged.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to copies already made with this map, so an object reached
        // twice is copied once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (BankStoredObject) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static BankStoredObject copy(Realm realm, BankStoredObjectColumnInfo columnInfo,
            BankStoredObject newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        // Checked here as well because copy is public and can be called without going through
        // copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (BankStoredObject) cachedRealmObject;
        }

        Table table = realm.getTable(BankStoredObject.class);
        // All ten column values are collected in the builder and the row is created in one step by
        // createNewObject.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.bankNameKey, newObject.realmGet$bankName());
        builder.addString(columnInfo.streetKey, newObject.realmGet$street());
        builder.addString(columnInfo.houseKey, newObject.realmGet$house());
        builder.addString(columnInfo.workingHoursKey, newObject.realmGet$workingHours());
        builder.addDouble(columnInfo.mapXKey, newObject.realmGet$mapX());
        builder.addDouble(columnInfo.mapYKey, newObject.realmGet$mapY());
        builder.addDouble(columnInfo.spanXKey, newObject.realmGet$spanX());
        builder.addDouble(columnInfo.spanYKey, newObject.realmGet$spanY());
        builder.addStringList(columnInfo.phonesKey, newObject.realmGet$phones());
        builder.addString(columnInfo.cityCodeKey, newObject.realmGet$cityCode());

        // Create the underlying object and cache it
        Row row = builder.createNewObject();
        ru_fenroria_news_lib_exchange_data_storage_entities_BankStoredObjectRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Cached under the source object so later references that share this map reuse this row
        // instead of creating another.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Adds the object as a new row without creating a proxy and returns its object key; an object
     * already managed by this Realm's file returns its own key instead.
     */
    public static long insert(Realm realm, BankStoredObject object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(BankStoredObject.class);
        long tableNativePtr = table.getNativePtr();
        BankStoredObjectColumnInfo columnInfo = (BankStoredObjectColumnInfo) realm.getSchema().getColumnInfo(BankStoredObject.class);
        long rowIndex = OsObject.createRow(table);
        // The cache is filled as soon as the row exists, before any field is written.
        cache.put(object, rowIndex);
        String realmGet$bankName = object.realmGet$bankName();
        // A null string is skipped, leaving the column as created, whereas insertOrUpdate writes
        // an explicit null instead.
        if (realmGet$bankName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bankNameKey, rowIndex, realmGet$bankName, false);
        }
        String realmGet$street = object.realmGet$street();
        if (realmGet$street != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.streetKey, rowIndex, realmGet$street, false);
        }
        String realmGet$house = object.realmGet$house();
        if (realmGet$house != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.houseKey, rowIndex, realmGet$house, false);
        }
        String realmGet$workingHours = object.realmGet$workingHours();
        if (realmGet$workingHours != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.workingHoursKey, rowIndex, realmGet$workingHours, false);
        }
        // Doubles have no null case and are written unconditionally.
        Table.nativeSetDouble(tableNativePtr, columnInfo.mapXKey, rowIndex, object.realmGet$mapX(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.mapYKey, rowIndex, object.realmGet$mapY(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.spanXKey, rowIndex, object.realmGet$spanX(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.spanYKey, rowIndex, object.realmGet$spanY(), false);

        RealmList<String> realmGet$phones = object.realmGet$phones();
        if (realmGet$phones != null) {
            // The list is filled on the new row only when the source has one; a null list adds no
            // elements.
            OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.phonesKey);
            for (String phonesItem : realmGet$phones) {
                if (phonesItem == null) {
                    osList.addNull();
                } else {
                    osList.addString(phonesItem);
                }
            }
        }
        String realmGet$cityCode = object.realmGet$cityCode();
        if (realmGet$cityCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cityCodeKey, rowIndex, realmGet$cityCode, false);
        }
        return rowIndex;
    }

    /**
     * Inserts each object in turn, reading the table and column keys once for the whole batch.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects,
            Map<RealmModel, Long> cache) {
        Table table = realm.getTable(BankStoredObject.class);
        long tableNativePtr = table.getNativePtr();
        BankStoredObjectColumnInfo columnInfo = (BankStoredObjectColumnInfo) realm.getSchema().getColumnInfo(BankStoredObject.class);
        BankStoredObject object = null;
        while (objects.hasNext()) {
            // Each element must be a BankStoredObject, or this cast throws ClassCastException.
            object = (BankStoredObject) objects.next();
            // An object already in the cache, from earlier in this batch or from a previous call
            // sharing the map, is skipped; an iterator of [a, b, a] inserts two rows.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // A managed object from this same Realm is not reinserted; its existing key is
                // cached and the loop moves on.
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$bankName = object.realmGet$bankName();
            if (realmGet$bankName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.bankNameKey, rowIndex, realmGet$bankName, false);
            }
            String realmGet$street = object.realmGet$street();
            if (realmGet$street != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.streetKey, rowIndex, realmGet$street, false);
            }
            String realmGet$house = object.realmGet$house();
            if (realmGet$house != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.houseKey, rowIndex, realmGet$house, false);
            }
            String realmGet$workingHours = object.realmGet$workingHours();
            if (realmGet$workingHours != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.workingHoursKey, rowIndex, realmGet$workingHours, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.mapXKey, rowIndex, object.realmGet$mapX(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.mapYKey, rowIndex, object.realmGet$mapY(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.spanXKey, rowIndex, object.realmGet$spanX(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.spanYKey, rowIndex, object.realmGet$spanY(), false);

            RealmList<String> realmGet$phones = object.realmGet$phones();
            if (realmGet$phones != null) {
                OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.phonesKey);
                for (String phonesItem : realmGet$phones) {
                    if (phonesItem == null) {
                        osList.addNull();
                    } else {
                        osList.addString(phonesItem);
                    }
                }
            }
            String realmGet$cityCode = object.realmGet$cityCode();
            if (realmGet$cityCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.cityCodeKey, rowIndex, realmGet$cityCode, false);
            }
        }
    }

    /**
     * Works like insert except that every nullable path is written explicitly: null strings become
     * nulls and phones is cleared before it is refilled.
     */
    public static long insertOrUpdate(Realm realm, BankStoredObject object,
            Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(BankStoredObject.class);
        long tableNativePtr = table.getNativePtr();
        BankStoredObjectColumnInfo columnInfo = (BankStoredObjectColumnInfo) realm.getSchema().getColumnInfo(BankStoredObject.class);
        // A new row is created here, and its object key is what the method returns.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$bankName = object.realmGet$bankName();
        if (realmGet$bankName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bankNameKey, rowIndex, realmGet$bankName, false);
        } else {
            // A null string is written as an explicit null rather than leaving the column as
            // created.
            Table.nativeSetNull(tableNativePtr, columnInfo.bankNameKey, rowIndex, false);
        }
        String realmGet$street = object.realmGet$street();
        if (realmGet$street != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.streetKey, rowIndex, realmGet$street, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.streetKey, rowIndex, false);
        }
        String realmGet$house = object.realmGet$house();
        if (realmGet$house != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.houseKey, rowIndex, realmGet$house, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.houseKey, rowIndex, false);
        }
        String realmGet$workingHours = object.realmGet$workingHours();
        if (realmGet$workingHours != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.workingHoursKey, rowIndex, realmGet$workingHours, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.workingHoursKey, rowIndex, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.mapXKey, rowIndex, object.realmGet$mapX(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.mapYKey, rowIndex, object.realmGet$mapY(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.spanXKey, rowIndex, object.realmGet$spanX(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.spanYKey, rowIndex, object.realmGet$spanY(), false);

        OsList phonesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.phonesKey);
        // Clearing first makes the stored list match the source exactly; a null source list leaves
        // it empty.
        phonesOsList.removeAll();
        RealmList<String> realmGet$phones = object.realmGet$phones();
        if (realmGet$phones != null) {
            for (String phonesItem : realmGet$phones) {
                if (phonesItem == null) {
                    phonesOsList.addNull();
                } else {
                    phonesOsList.addString(phonesItem);
                }
            }
        }

        String realmGet$cityCode = object.realmGet$cityCode();
        if (realmGet$cityCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cityCodeKey, rowIndex, realmGet$cityCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cityCodeKey, rowIndex, false);
        }
        return rowIndex;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
            Map<RealmModel, Long> cache) {
        Table table = realm.getTable(BankStoredObject.class);
        long tableNativePtr = table.getNativePtr();
        BankStoredObjectColumnInfo columnInfo = (BankStoredObjectColumnInfo) realm.getSchema().getColumnInfo(BankStoredObject.class);
        BankStoredObject object = null;
        while (objects.hasNext()) {
            object = (BankStoredObject) objects.next();
            // The same skip rules as the batch insert apply: cached objects and objects already in
            // this Realm produce no new row.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$bankName = object.realmGet$bankName();
            if (realmGet$bankName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.bankNameKey, rowIndex, realmGet$bankName, false);
            } else {
                // Nulls are written explicitly here too, matching the single-object insertOrUpdate
                // above.
                Table.nativeSetNull(tableNativePtr, columnInfo.bankNameKey, rowIndex, false);
            }
            String realmGet$street = object.realmGet$street();
            if (realmGet$street != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.streetKey, rowIndex, realmGet$street, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.streetKey, rowIndex, false);
            }
            String realmGet$house = object.realmGet$house();
            if (realmGet$house != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.houseKey, rowIndex, realmGet$house, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.houseKey, rowIndex, false);
            }
            String realmGet$workingHours = object.realmGet$workingHours();
            if (realmGet$workingHours != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.workingHoursKey, rowIndex, realmGet$workingHours, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.workingHoursKey, rowIndex, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.mapXKey, rowIndex, object.realmGet$mapX(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.mapYKey, rowIndex, object.realmGet$mapY(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.spanXKey, rowIndex, object.realmGet$spanX(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.spanYKey, rowIndex, object.realmGet$spanY(), false);

            OsList phonesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.phonesKey);
            // Each row's list is cleared before filling, as in the single-object form.
            phonesOsList.removeAll();
            RealmList<String> realmGet$phones = object.realmGet$phones();
            if (realmGet$phones != null) {
                for (String phonesItem : realmGet$phones) {
                    if (phonesItem == null) {
                        phonesOsList.addNull();
                    } else {
                        phonesOsList.addString(phonesItem);
                    }
                }
            }
            String realmGet$cityCode = object.realmGet$cityCode();
            if (realmGet$cityCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.cityCodeKey, rowIndex, realmGet$cityCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.cityCodeKey, rowIndex, false);
            }
        }
    }

    /**
     * Produces unmanaged copies bounded by depth, returning null when currentDepth exceeds
     * maxDepth or the input is null; with maxDepth 0 a call at depth 0 copies and a call at depth
     * 1 returns null.
     */
    public static BankStoredObject createDetachedCopy(BankStoredObject realmObject, int currentDepth,
            int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already in the cache
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        BankStoredObject unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (BankStoredObject) cachedObject.object;
            }
            unmanagedObject = (BankStoredObject) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new BankStoredObject();
            // The entry is stored before the fields are copied, so a path that reaches this object
            // again finds it in the cache.
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        // realmObject must be a managed proxy here, or this cast throws ClassCastException.
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Deep copy of all fields.
        unmanagedObject.realmSet$bankName(realmObject.realmGet$bankName());
        unmanagedObject.realmSet$street(realmObject.realmGet$street());
        unmanagedObject.realmSet$house(realmObject.realmGet$house());
        unmanagedObject.realmSet$workingHours(realmObject.realmGet$workingHours());
        unmanagedObject.realmSet$mapX(realmObject.realmGet$mapX());
        unmanagedObject.realmSet$mapY(realmObject.realmGet$mapY());
        unmanagedObject.realmSet$spanX(realmObject.realmGet$spanX());
        unmanagedObject.realmSet$spanY(realmObject.realmGet$spanY());

        // Deep copy of phones
        unmanagedObject.realmSet$phones(new RealmList<String>());
        // A new standalone list is set first and the managed elements are added into it, so the
        // detached copy does not share a list with the Realm.
        unmanagedObject.realmGet$phones().addAll(realmObject.realmGet$phones());

        unmanagedObject.realmSet$cityCode(realmObject.realmGet$cityCode());
        return unmanagedObject;
    }

    static ru_fenroria_news_lib_exchange_data_storage_entities_BankStoredObjectRealmProxy newProxyInstance(
            BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Column info is looked up from the Realm's schema by class on each call, and no field is
        // excluded.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(BankStoredObject.class), false, Collections.<String>emptyList());
        ru_fenroria_news_lib_exchange_data_storage_entities_BankStoredObjectRealmProxy obj = new ru_fenroria_news_lib_exchange_data_storage_entities_BankStoredObjectRealmProxy();
        // Cleared right after construction so that a later construction on this thread does not
        // pick up this row.
        objectContext.clear();
        return obj;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Gives the static helpers here access to any object's Realm and row through the
        // RealmObjectProxy interface.
        return proxyState;
    }

    /**
     * Two proxies are equal only when they point at the same object key in the same table of the
     * same Realm file, with the same frozen state and the same version.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass rules out plain BankStoredObject instances, so an unmanaged object never equals
        // a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        ru_fenroria_news_lib_exchange_data_storage_entities_BankStoredObjectRealmProxy aBankStoredObject = (ru_fenroria_news_lib_exchange_data_storage_entities_BankStoredObjectRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aBankStoredObject.proxyState.getRealm$realm();

        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // The same row read at different versions compares unequal; for example, two frozen copies
        // taken at different versions are not equal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aBankStoredObject.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aBankStoredObject.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Combines the file path, table name and object key, which are the same facts equals compares
     * apart from frozen state and version, so equal proxies get equal hashes.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XOR of its halves, so key 0x100000002 gives 1 ^ 2 =
        // 3; with a null path and table name the result would be 31 * (31 * 17) + 3 = 16340.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // An invalid object, for example one that has been deleted or whose Realm is closed,
        // prints "Invalid object" instead of reading its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The phones list is shown only by its size, so three numbers print as
        // "{phones:RealmList<String>[3]}"; the other fields print their current stored values.
        return "BankStoredObject = proxy[" +
                "{bankName:" + realmGet$bankName() + "}" +
                "," +
                "{street:" + realmGet$street() + "}" +
                "," +
                "{house:" + realmGet$house() + "}" +
                "," +
                "{workingHours:" + realmGet$workingHours() + "}" +
                "," +
                "{mapX:" + realmGet$mapX() + "}" +
                "," +
                "{mapY:" + realmGet$mapY() + "}" +
                "," +
                "{spanX:" + realmGet$spanX() + "}" +
                "," +
                "{spanY:" + realmGet$spanY() + "}" +
                "," +
                "{phones:" + "RealmList<String>[" + realmGet$phones().size() + "]" + "}" +
                "," +
                "{cityCode:" + realmGet$cityCode() + "}" +
                "]";
    }
}
