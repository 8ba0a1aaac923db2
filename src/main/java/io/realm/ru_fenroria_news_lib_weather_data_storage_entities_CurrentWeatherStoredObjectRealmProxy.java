/*
 * Stores weather records in a Realm database by binding the CurrentWeatherStoredObject model to
 * its table. The proxy subclass overrides each realmGet$/realmSet$ accessor so that reads and
 * writes go to one native row, using column keys held in the nested column-info class. Static
 * helpers do the rest of the work: they build the expected schema, import from a JSONObject or a
 * streaming JsonReader, copy unmanaged objects in (copyOrUpdate, copy, update), write rows
 * directly without proxies (insert, insertOrUpdate), and produce unmanaged copies
 * (createDetachedCopy). A managed instance gets its realm, row and column info from the
 * thread-local BaseRealm.objectContext, which the helpers set just before constructing a proxy and
 * clear right after. city is the primary key, and water is a list of links to WaterStoredObject
 * rows that is always handed to the matching WaterStoredObject proxy. Cache maps passed between
 * the helpers make each source object produce at most one row per operation.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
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

import ru.fenroria.news.lib.weather.data.storage.entities.CurrentWeatherStoredObject;
import ru.fenroria.news.lib.weather.data.storage.entities.WaterStoredObject;

/**
 * A managed instance is usable only after realm$injectObjectContext has filled columnInfo and
 * proxyState, because every overridden accessor dereferences both; identity for equals and
 * hashCode is the row, not the field values.
 */
@SuppressWarnings("all")
public class ru_fenroria_news_lib_weather_data_storage_entities_CurrentWeatherStoredObjectRealmProxy extends CurrentWeatherStoredObject
    implements RealmObjectProxy {

    // Column keys of the CurrentWeatherStoredObject table, one per persisted field.
    static final class CurrentWeatherStoredObjectColumnInfo extends ColumnInfo {
        /**
         * Key of the primary-key column; the JSON import, copyOrUpdate, insert and insertOrUpdate
         * all search this column with findFirstString or nativeFindFirstString to locate an
         * existing row.
         */
        long cityColKey;
        long temperatureColKey;
        long feelTemperatureColKey;
        long cloudColKey;
        long windSpeedColKey;
        long windDirColKey;
        long humidityColKey;
        long pressureColKey;
        long precipitationColKey;
        long precipValueColKey;
        long uvIndexColKey;
        long lengthDayHumanColKey;
        long sunriseColKey;
        long sunsetColKey;
        long solarRadiationColKey;
        long radiationColKey;
        long magneticStatusColKey;
        long moonPhaseColKey;
        long moonIlluminatedColKey;
        long temperatureTrendColKey;
        long iconKeyColKey;
        /**
         * Holds a long-valued column, the only one read back without narrowing to int.
         */
        long timeLogColKey;
        /**
         * Key of the link-list column; it is read through getModelList or wrapped in a new OsList,
         * never through getString or getLong like the scalar columns.
         */
        long waterColKey;

        /**
         * Resolves each field's column key from the schema entry named CurrentWeatherStoredObject.
         * The 23 passed to super equals the 23 addColumnDetails calls below and the persisted
         * count given to the builder in createExpectedObjectSchemaInfo, so a new field has to be
         * registered in all three places.
         */
        CurrentWeatherStoredObjectColumnInfo(OsSchemaInfo schemaInfo) {
            super(23);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CurrentWeatherStoredObject");
            // Each field is registered under a single name used for both arguments, so the Java
            // field name and the stored column name are the same string for every column here.
            this.cityColKey = addColumnDetails("city", "city", objectSchemaInfo);
            this.temperatureColKey = addColumnDetails("temperature", "temperature", objectSchemaInfo);
            this.feelTemperatureColKey = addColumnDetails("feelTemperature", "feelTemperature", objectSchemaInfo);
            this.cloudColKey = addColumnDetails("cloud", "cloud", objectSchemaInfo);
            this.windSpeedColKey = addColumnDetails("windSpeed", "windSpeed", objectSchemaInfo);
            this.windDirColKey = addColumnDetails("windDir", "windDir", objectSchemaInfo);
            this.humidityColKey = addColumnDetails("humidity", "humidity", objectSchemaInfo);
            this.pressureColKey = addColumnDetails("pressure", "pressure", objectSchemaInfo);
            this.precipitationColKey = addColumnDetails("precipitation", "precipitation", objectSchemaInfo);
            this.precipValueColKey = addColumnDetails("precipValue", "precipValue", objectSchemaInfo);
            this.uvIndexColKey = addColumnDetails("uvIndex", "uvIndex", objectSchemaInfo);
            this.lengthDayHumanColKey = addColumnDetails("lengthDayHuman", "lengthDayHuman", objectSchemaInfo);
            this.sunriseColKey = addColumnDetails("sunrise", "sunrise", objectSchemaInfo);
            this.sunsetColKey = addColumnDetails("sunset", "sunset", objectSchemaInfo);
            this.solarRadiationColKey = addColumnDetails("solarRadiation", "solarRadiation", objectSchemaInfo);
            this.radiationColKey = addColumnDetails("radiation", "radiation", objectSchemaInfo);
            this.magneticStatusColKey = addColumnDetails("magneticStatus", "magneticStatus", objectSchemaInfo);
            this.moonPhaseColKey = addColumnDetails("moonPhase", "moonPhase", objectSchemaInfo);
            this.moonIlluminatedColKey = addColumnDetails("moonIlluminated", "moonIlluminated", objectSchemaInfo);
            this.temperatureTrendColKey = addColumnDetails("temperatureTrend", "temperatureTrend", objectSchemaInfo);
            this.iconKeyColKey = addColumnDetails("iconKey", "iconKey", objectSchemaInfo);
            this.timeLogColKey = addColumnDetails("timeLog", "timeLog", objectSchemaInfo);
            this.waterColKey = addColumnDetails("water", "water", objectSchemaInfo);
        }

        /**
         * Builds a snapshot of another column-info: super records the mutability flag and
         * copy(src, this) transfers every key. A key field left out of copy would keep its default
         * of 0 in the snapshot.
         */
        CurrentWeatherStoredObjectColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a fresh instance rather than this, so the caller gets its own set of keys with
         * the requested mutability.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new CurrentWeatherStoredObjectColumnInfo(this, mutable);
        }

        /**
         * Casts both sides to this class, so passing the column-info of another model fails with
         * ClassCastException; every key field, including waterColKey, is assigned so that source
         * and destination match afterwards.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final CurrentWeatherStoredObjectColumnInfo src = (CurrentWeatherStoredObjectColumnInfo) rawSrc;
            final CurrentWeatherStoredObjectColumnInfo dst = (CurrentWeatherStoredObjectColumnInfo) rawDst;
            dst.cityColKey = src.cityColKey;
            dst.temperatureColKey = src.temperatureColKey;
            dst.feelTemperatureColKey = src.feelTemperatureColKey;
            dst.cloudColKey = src.cloudColKey;
            dst.windSpeedColKey = src.windSpeedColKey;
            dst.windDirColKey = src.windDirColKey;
            dst.humidityColKey = src.humidityColKey;
            dst.pressureColKey = src.pressureColKey;
            dst.precipitationColKey = src.precipitationColKey;
            dst.precipValueColKey = src.precipValueColKey;
            dst.uvIndexColKey = src.uvIndexColKey;
            dst.lengthDayHumanColKey = src.lengthDayHumanColKey;
            dst.sunriseColKey = src.sunriseColKey;
            dst.sunsetColKey = src.sunsetColKey;
            dst.solarRadiationColKey = src.solarRadiationColKey;
            dst.radiationColKey = src.radiationColKey;
            dst.magneticStatusColKey = src.magneticStatusColKey;
            dst.moonPhaseColKey = src.moonPhaseColKey;
            dst.moonIlluminatedColKey = src.moonIlluminatedColKey;
            dst.temperatureTrendColKey = src.temperatureTrendColKey;
            dst.iconKeyColKey = src.iconKeyColKey;
            dst.timeLogColKey = src.timeLogColKey;
            dst.waterColKey = src.waterColKey;
        }
    }

    /**
     * Passed as the alias argument of the class and of every property in
     * createExpectedObjectSchemaInfo.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo hands out this same instance on
     * every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for the row this proxy wraps; assigned only in realm$injectObjectContext and
     * read by every accessor.
     */
    private CurrentWeatherStoredObjectColumnInfo columnInfo;
    /**
     * Holds the realm, row, default-value flag and excluded fields for this proxy; it is null
     * until realm$injectObjectContext runs, and the construction flag it carries decides which
     * branch each setter takes.
     */
    private ProxyState<CurrentWeatherStoredObject> proxyState;
    /**
     * Lazily created wrapper around the row's water link list; realmGet$water creates it once and
     * reuses it for this proxy.
     */
    private RealmList<WaterStoredObject> waterRealmList;

    /**
     * The body dereferences proxyState, so realm$injectObjectContext must already have bound this
     * proxy by this point. Marking construction finished switches every setter from its
     * under-construction branch to ordinary checked writes.
     */
    ru_fenroria_news_lib_weather_data_storage_entities_CurrentWeatherStoredObjectRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the thread-local context that a caller stored with objectContext.set into this proxy.
     * The early return makes a second call a no-op, so a bound proxy keeps its original row even
     * if the context later points elsewhere.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the caller stored this model's column info in the context; column info
        // of another model would throw ClassCastException.
        this.columnInfo = (CurrentWeatherStoredObjectColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<CurrentWeatherStoredObject>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // acceptDefaultValue decides whether values assigned while the object is still under
        // construction are written to the row or dropped.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // The excluded fields let the water setter skip a list during construction, as the
        // JSONObject import does when the JSON carries its own water array.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$city() {
        // checkIfValid throws if the owning realm cannot be used from here, so a getter never
        // reads a row through a closed or foreign-thread realm.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.cityColKey);
    }

    /**
     * During construction the call is ignored, because the row already got its key when it was
     * created. After construction any call throws RealmException, so city never changes on a
     * managed object, not even to the same value.
     */
    @Override
    public void realmSet$city(String value) {
        if (proxyState.isUnderConstruction()) {
            return;
        }

        // The validity check runs before the throw, so a call on an unusable realm reports that
        // problem instead of the primary-key message.
        proxyState.getRealm$realm().checkIfValid();
        throw new io.realm.exceptions.RealmException("Primary key field 'city' cannot be changed after object was created.");
    }

    /**
     * The row stores integers as long and the cast narrows to int, so a stored value outside int
     * range comes back wrapped.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$temperature() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.temperatureColKey);
    }

    /**
     * Two paths. While under construction the value is written through the table with the default
     * flag only if acceptDefaultValue is set, and is dropped otherwise. After construction the
     * realm is checked and the value is written to the row directly.
     */
    @Override
    public void realmSet$temperature(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // The final true marks this as a default-value write, unlike the plain setLong used
            // once construction has finished.
            row.getTable().setLong(columnInfo.temperatureColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.temperatureColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$feelTemperature() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.feelTemperatureColKey);
    }

    /**
     * Follows the same construction and default-value rules as realmSet$temperature, writing to
     * its own column key.
     */
    @Override
    public void realmSet$feelTemperature(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.feelTemperatureColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.feelTemperatureColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$cloud() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.cloudColKey);
    }

    /**
     * Like the int setters but with a null check in both branches: the column is declared
     * REQUIRED, so null throws IllegalArgumentException before anything is written. A null passed
     * while acceptDefaultValue is false is dropped silently, because that return comes before the
     * check.
     */
    @Override
    public void realmSet$cloud(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'cloud' to null.");
            }
            row.getTable().setString(columnInfo.cloudColKey, row.getObjectKey(), value, true);
            return;
        }

        // The realm check comes before the null check, so an unusable realm is reported first even
        // when value is null.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'cloud' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.cloudColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$windSpeed() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.windSpeedColKey);
    }

    /**
     * Integer setter for windSpeed; the int widens to long without loss, so any int round-trips
     * through the getter unchanged.
     */
    @Override
    public void realmSet$windSpeed(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.windSpeedColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.windSpeedColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$windDir() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.windDirColKey);
    }

    /**
     * String setter for windDir with the same two null checks as realmSet$cloud; empty strings are
     * accepted, and only null is rejected.
     */
    @Override
    public void realmSet$windDir(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'windDir' to null.");
            }
            row.getTable().setString(columnInfo.windDirColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'windDir' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.windDirColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$humidity() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.humidityColKey);
    }

    /**
     * Integer setter for humidity; no range is enforced here, so negative or large values are
     * stored as given.
     */
    @Override
    public void realmSet$humidity(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.humidityColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.humidityColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$pressure() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.pressureColKey);
    }

    /**
     * Integer setter for pressure, following the same branches as the other int setters.
     */
    @Override
    public void realmSet$pressure(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.pressureColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.pressureColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$precipitation() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.precipitationColKey);
    }

    /**
     * String setter for precipitation; like the other required strings, it rejects null both
     * during and after construction.
     */
    @Override
    public void realmSet$precipitation(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'precipitation' to null.");
            }
            row.getTable().setString(columnInfo.precipitationColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'precipitation' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.precipitationColKey, value);
    }

    /**
     * Read from a FLOAT column, so the value comes back without the narrowing cast the int getters
     * apply.
     */
    @SuppressWarnings("cast")
    @Override
    public float realmGet$precipValue() {
        proxyState.getRealm$realm().checkIfValid();
        return (float) proxyState.getRow$realm().getFloat(columnInfo.precipValueColKey);
    }

    /**
     * Uses setFloat rather than setLong; the column is declared FLOAT in
     * createExpectedObjectSchemaInfo, so changing the Java type means changing the schema
     * declaration as well.
     */
    @Override
    public void realmSet$precipValue(float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setFloat(columnInfo.precipValueColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setFloat(columnInfo.precipValueColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public float realmGet$uvIndex() {
        proxyState.getRealm$realm().checkIfValid();
        return (float) proxyState.getRow$realm().getFloat(columnInfo.uvIndexColKey);
    }

    /**
     * Float setter for uvIndex with the usual construction and default-value branches.
     */
    @Override
    public void realmSet$uvIndex(float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setFloat(columnInfo.uvIndexColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setFloat(columnInfo.uvIndexColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$lengthDayHuman() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.lengthDayHumanColKey);
    }

    /**
     * String setter for lengthDayHuman; the value is stored verbatim and its format is not
     * checked.
     */
    @Override
    public void realmSet$lengthDayHuman(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lengthDayHuman' to null.");
            }
            row.getTable().setString(columnInfo.lengthDayHumanColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'lengthDayHuman' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.lengthDayHumanColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$sunrise() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.sunriseColKey);
    }

    /**
     * String setter for sunrise; the value is stored verbatim, and only null is rejected.
     */
    @Override
    public void realmSet$sunrise(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'sunrise' to null.");
            }
            row.getTable().setString(columnInfo.sunriseColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'sunrise' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.sunriseColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$sunset() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.sunsetColKey);
    }

    /**
     * String setter for sunset, which rejects null with the same message pattern as the other
     * required strings.
     */
    @Override
    public void realmSet$sunset(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'sunset' to null.");
            }
            row.getTable().setString(columnInfo.sunsetColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'sunset' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.sunsetColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$solarRadiation() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.solarRadiationColKey);
    }

    /**
     * Integer setter for solarRadiation, with the same two branches as realmSet$temperature.
     */
    @Override
    public void realmSet$solarRadiation(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.solarRadiationColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.solarRadiationColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$radiation() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.radiationColKey);
    }

    /**
     * Integer setter for radiation, written to its own column, which is separate from
     * solarRadiation.
     */
    @Override
    public void realmSet$radiation(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.radiationColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.radiationColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$magneticStatus() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.magneticStatusColKey);
    }

    /**
     * String setter for magneticStatus; non-null values of any content are stored.
     */
    @Override
    public void realmSet$magneticStatus(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'magneticStatus' to null.");
            }
            row.getTable().setString(columnInfo.magneticStatusColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'magneticStatus' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.magneticStatusColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$moonPhase() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.moonPhaseColKey);
    }

    /**
     * String setter for moonPhase, with null rejected in both branches.
     */
    @Override
    public void realmSet$moonPhase(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'moonPhase' to null.");
            }
            row.getTable().setString(columnInfo.moonPhaseColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'moonPhase' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.moonPhaseColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$moonIlluminated() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.moonIlluminatedColKey);
    }

    /**
     * Integer setter for moonIlluminated; the number is stored as given with no range check.
     */
    @Override
    public void realmSet$moonIlluminated(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.moonIlluminatedColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.moonIlluminatedColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$temperatureTrend() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.temperatureTrendColKey);
    }

    /**
     * Integer setter for temperatureTrend; negative values are stored like any other int.
     */
    @Override
    public void realmSet$temperatureTrend(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.temperatureTrendColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.temperatureTrendColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$iconKey() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.iconKeyColKey);
    }

    /**
     * String setter for iconKey, with null rejected before the write.
     */
    @Override
    public void realmSet$iconKey(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'iconKey' to null.");
            }
            row.getTable().setString(columnInfo.iconKeyColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'iconKey' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.iconKeyColKey, value);
    }

    /**
     * The only integer getter that returns long, so the full 64-bit stored value comes back
     * unchanged.
     */
    @SuppressWarnings("cast")
    @Override
    public long realmGet$timeLog() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.timeLogColKey);
    }

    /**
     * Takes a long, so unlike the int setters it can store any value the column holds.
     */
    @Override
    public void realmSet$timeLog(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.timeLogColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.timeLogColKey, value);
    }

    /**
     * Creates the RealmList wrapper on the first call and caches it in waterRealmList. Later calls
     * return that same live list, so changes made through it go straight to this row's links.
     */
    @SuppressWarnings("cast")
    @Override
    public RealmList<WaterStoredObject> realmGet$water() {
        proxyState.getRealm$realm().checkIfValid();
        if (waterRealmList != null) {
            return waterRealmList;
        } else {
            // getModelList returns the native link list bound to this row's water column.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.waterColKey);
            waterRealmList = new RealmList<WaterStoredObject>(WaterStoredObject.class, osList, proxyState.getRealm$realm());
            return waterRealmList;
        }
    }

    /**
     * While under construction the setter does nothing unless default values are accepted and
     * water is not excluded. An unmanaged list is then rebuilt with each unmanaged item copied in
     * through copyToRealm, while null and already-managed items are kept as they are. Both paths
     * then fall through to the checked write below.
     */
    @Override
    public void realmSet$water(RealmList<WaterStoredObject> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("water")) {
                return;
            }
            // Example: an unmanaged list [managedA, newB] becomes [managedA, copyToRealm(newB)],
            // so every remaining item has a row before the links are written.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<WaterStoredObject> original = value;
                value = new RealmList<WaterStoredObject>();
                for (WaterStoredObject item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Both the construction path and ordinary calls reach this point, so the realm is checked
        // before the link list is touched in either case.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.waterColKey);
        // When the sizes match, existing link slots are overwritten in place by index. For
        // example, 3 new items over 3 stored links gives three setRow calls and no removal, while
        // 2 new items over 3 stored links clears the list and appends two links.
        if (value != null && value.size() == osList.size()) {
            int objs = value.size();
            for (int i = 0; i < objs; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                // checkValidObject rejects an item that is not a valid managed object of this
                // realm before its row key is read.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // A null value empties the list and returns, so null and an empty list leave the same
            // stored state.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objs = value.size();
            for (int i = 0; i < objs; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Describes the table the realm should contain: 23 persisted properties (22 scalar columns
     * plus one link list) and 0 computed ones. city is the only primary key, and every scalar is
     * marked REQUIRED, which is why the string setters reject null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "CurrentWeatherStoredObject", false, 23, 0);
        // city is marked PRIMARY_KEY but not INDEXED; key lookups in this class still go through
        // findFirstString on this column.
        builder.addPersistedProperty(NO_ALIAS, "city", RealmFieldType.STRING, Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "temperature", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "feelTemperature", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "cloud", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "windSpeed", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "windDir", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "humidity", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "pressure", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "precipitation", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "precipValue", RealmFieldType.FLOAT, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "uvIndex", RealmFieldType.FLOAT, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "lengthDayHuman", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "sunrise", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "sunset", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "solarRadiation", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "radiation", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "magneticStatus", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "moonPhase", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "moonIlluminated", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "temperatureTrend", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "iconKey", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "timeLog", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        // The link list targets the WaterStoredObject table, so that model must be part of the
        // same schema for this one to build.
        builder.addPersistedLinkProperty(NO_ALIAS, "water", RealmFieldType.LIST, "WaterStoredObject");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a new column-info resolved against the given schema on each call; nothing is cached
     * in this method.
     */
    public static CurrentWeatherStoredObjectColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CurrentWeatherStoredObjectColumnInfo(schemaInfo);
    }

    /**
     * Returns the same string as ClassNameHelper.INTERNAL_CLASS_NAME and the table name looked up
     * in the column-info constructor.
     */
    public static String getSimpleClassName() {
        return "CurrentWeatherStoredObject";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "CurrentWeatherStoredObject";
    }

    /**
     * With update true, the method first looks for a row whose city equals the JSON city and wraps
     * it in a proxy if one exists. Otherwise it creates a new object keyed by city, and fails if
     * the key is missing. Every JSON property present is then applied and absent ones are left
     * untouched; water is rebuilt from its array, element by element, through the
     * WaterStoredObject proxy using the same update flag.
     */
    @SuppressWarnings("cast")
    public static CurrentWeatherStoredObject createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Collects fields the creation step must not initialise; only water is ever added, which
        // is why the capacity is 1.
        final List<String> excludeFields = new ArrayList<String>(1);
        ru_fenroria_news_lib_weather_data_storage_entities_CurrentWeatherStoredObjectRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(CurrentWeatherStoredObject.class);
            final long pkColumnKey = ((CurrentWeatherStoredObjectColumnInfo) realm.getSchema().getColumnInfo(CurrentWeatherStoredObject.class)).cityColKey;
            long rowIndex = Table.NO_MATCH;
            // A JSON null city leaves rowIndex at NO_MATCH, so the update branch matches no row
            // and falls through to creation with a null key.
            if (!json.isNull("city")) {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("city"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The context is set only for the duration of the proxy constructor, and the
                // finally clears it even if construction throws, so no later proxy on this thread
                // picks up this row by accident.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Default values are off and no fields are excluded, so wrapping an existing
                    // row never overwrites any of its columns.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(CurrentWeatherStoredObject.class), false, Collections.<String> emptyList());
                    obj = new ru_fenroria_news_lib_weather_data_storage_entities_CurrentWeatherStoredObjectRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // When the JSON has water, the field is excluded from creation so that the list is
            // filled only from the array further down.
            if (json.has("water")) {
                excludeFields.add("water");
            }
            if (json.has("city")) {
                if (json.isNull("city")) {
                    obj = (ru_fenroria_news_lib_weather_data_storage_entities_CurrentWeatherStoredObjectRealmProxy) realm.createObjectInternal(CurrentWeatherStoredObject.class, null, true, excludeFields);
                } else {
                    obj = (ru_fenroria_news_lib_weather_data_storage_entities_CurrentWeatherStoredObjectRealmProxy) realm.createObjectInternal(CurrentWeatherStoredObject.class, json.getString("city"), true, excludeFields);
                }
            } else {
                // Without a city property nothing can be created or matched, so the import stops
                // before any field is set.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'city'.");
            }
        }
        // Numeric fields reject a JSON null with IllegalArgumentException; a property missing from
        // the JSON keeps the created or existing value.
        if (json.has("temperature")) {
            if (json.isNull("temperature")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'temperature' to null.");
            } else {
                obj.realmSet$temperature((int) json.getInt("temperature"));
            }
        }
        if (json.has("feelTemperature")) {
            if (json.isNull("feelTemperature")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'feelTemperature' to null.");
            } else {
                obj.realmSet$feelTemperature((int) json.getInt("feelTemperature"));
            }
        }
        // For string fields a JSON null is forwarded to the setter, where the required-column
        // check throws. For example, {"city":"X","cloud":null} fails inside realmSet$cloud after
        // the row for X has already been created or found.
        if (json.has("cloud")) {
            if (json.isNull("cloud")) {
                obj.realmSet$cloud(null);
            } else {
                obj.realmSet$cloud((String) json.getString("cloud"));
            }
        }
        if (json.has("windSpeed")) {
            if (json.isNull("windSpeed")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'windSpeed' to null.");
            } else {
                obj.realmSet$windSpeed((int) json.getInt("windSpeed"));
            }
        }
        if (json.has("windDir")) {
            if (json.isNull("windDir")) {
                obj.realmSet$windDir(null);
            } else {
                obj.realmSet$windDir((String) json.getString("windDir"));
            }
        }
        if (json.has("humidity")) {
            if (json.isNull("humidity")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'humidity' to null.");
            } else {
                obj.realmSet$humidity((int) json.getInt("humidity"));
            }
        }
        if (json.has("pressure")) {
            if (json.isNull("pressure")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'pressure' to null.");
            } else {
                obj.realmSet$pressure((int) json.getInt("pressure"));
            }
        }
        if (json.has("precipitation")) {
            if (json.isNull("precipitation")) {
                obj.realmSet$precipitation(null);
            } else {
                obj.realmSet$precipitation((String) json.getString("precipitation"));
            }
        }
        if (json.has("precipValue")) {
            if (json.isNull("precipValue")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'precipValue' to null.");
            } else {
                // getDouble followed by a cast to float, so precision beyond float is dropped; 0.1
                // is stored as the nearest float value.
                obj.realmSet$precipValue((float) json.getDouble("precipValue"));
            }
        }
        if (json.has("uvIndex")) {
            if (json.isNull("uvIndex")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'uvIndex' to null.");
            } else {
                obj.realmSet$uvIndex((float) json.getDouble("uvIndex"));
            }
        }
        if (json.has("lengthDayHuman")) {
            if (json.isNull("lengthDayHuman")) {
                obj.realmSet$lengthDayHuman(null);
            } else {
                obj.realmSet$lengthDayHuman((String) json.getString("lengthDayHuman"));
            }
        }
        if (json.has("sunrise")) {
            if (json.isNull("sunrise")) {
                obj.realmSet$sunrise(null);
            } else {
                obj.realmSet$sunrise((String) json.getString("sunrise"));
            }
        }
        if (json.has("sunset")) {
            if (json.isNull("sunset")) {
                obj.realmSet$sunset(null);
            } else {
                obj.realmSet$sunset((String) json.getString("sunset"));
            }
        }
        if (json.has("solarRadiation")) {
            if (json.isNull("solarRadiation")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'solarRadiation' to null.");
            } else {
                obj.realmSet$solarRadiation((int) json.getInt("solarRadiation"));
            }
        }
        if (json.has("radiation")) {
            if (json.isNull("radiation")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'radiation' to null.");
            } else {
                obj.realmSet$radiation((int) json.getInt("radiation"));
            }
        }
        if (json.has("magneticStatus")) {
            if (json.isNull("magneticStatus")) {
                obj.realmSet$magneticStatus(null);
            } else {
                obj.realmSet$magneticStatus((String) json.getString("magneticStatus"));
            }
        }
        if (json.has("moonPhase")) {
            if (json.isNull("moonPhase")) {
                obj.realmSet$moonPhase(null);
            } else {
                obj.realmSet$moonPhase((String) json.getString("moonPhase"));
            }
        }
        if (json.has("moonIlluminated")) {
            if (json.isNull("moonIlluminated")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'moonIlluminated' to null.");
            } else {
                obj.realmSet$moonIlluminated((int) json.getInt("moonIlluminated"));
            }
        }
        if (json.has("temperatureTrend")) {
            if (json.isNull("temperatureTrend")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'temperatureTrend' to null.");
            } else {
                obj.realmSet$temperatureTrend((int) json.getInt("temperatureTrend"));
            }
        }
        if (json.has("iconKey")) {
            if (json.isNull("iconKey")) {
                obj.realmSet$iconKey(null);
            } else {
                obj.realmSet$iconKey((String) json.getString("iconKey"));
            }
        }
        if (json.has("timeLog")) {
            if (json.isNull("timeLog")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'timeLog' to null.");
            } else {
                // getLong keeps the full width of timeLog, while the other integer fields go
                // through getInt.
                obj.realmSet$timeLog((long) json.getLong("timeLog"));
            }
        }
        // A JSON null empties the list through realmSet$water(null). An array first clears the
        // stored links and then appends each element in array order, so an update replaces the old
        // list rather than merging into it.
        if (json.has("water")) {
            if (json.isNull("water")) {
                obj.realmSet$water(null);
            } else {
                obj.realmGet$water().clear();
                JSONArray array = json.getJSONArray("water");
                for (int i = 0; i < array.length(); i++) {
                    // Each element is imported on its own by the WaterStoredObject proxy and may
                    // itself create or update rows, depending on update.
                    WaterStoredObject item = ru_fenroria_news_lib_weather_data_storage_entities_WaterStoredObjectRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$water().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Unlike the JSONObject variant, fields are read in stream order into a plain unmanaged
     * CurrentWeatherStoredObject, and this object's row is written only at the end by
     * copyToRealmOrUpdate. Setters on the plain object have no required-column checks shown here,
     * so null strings are passed on to the final copy.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static CurrentWeatherStoredObject createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        final CurrentWeatherStoredObject obj = new CurrentWeatherStoredObject();
        // Set when a city name is seen, even with a null value, and checked only after the whole
        // object has been read.
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        // Names are handled in the order they appear; if a name repeats, the later value
        // overwrites the earlier one for that field.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("city")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$city((String) reader.nextString());
                } else {
                    // skipValue consumes the null token, so the reader stays positioned on the
                    // next name.
                    reader.skipValue();
                    obj.realmSet$city(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("temperature")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before the throw, so the reader is left past the
                    // value even though the import aborts.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'temperature' to null.");
                } else {
                    obj.realmSet$temperature((int) reader.nextInt());
                }
            } else if (name.equals("feelTemperature")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'feelTemperature' to null.");
                } else {
                    obj.realmSet$feelTemperature((int) reader.nextInt());
                }
            } else if (name.equals("cloud")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$cloud((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$cloud(null);
                }
            } else if (name.equals("windSpeed")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'windSpeed' to null.");
                } else {
                    obj.realmSet$windSpeed((int) reader.nextInt());
                }
            } else if (name.equals("windDir")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$windDir((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$windDir(null);
                }
            } else if (name.equals("humidity")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'humidity' to null.");
                } else {
                    obj.realmSet$humidity((int) reader.nextInt());
                }
            } else if (name.equals("pressure")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'pressure' to null.");
                } else {
                    obj.realmSet$pressure((int) reader.nextInt());
                }
            } else if (name.equals("precipitation")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$precipitation((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$precipitation(null);
                }
            } else if (name.equals("precipValue")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'precipValue' to null.");
                } else {
                    // Read as double and cast to float, with the same precision loss as in the
                    // JSONObject import.
                    obj.realmSet$precipValue((float) reader.nextDouble());
                }
            } else if (name.equals("uvIndex")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'uvIndex' to null.");
                } else {
                    obj.realmSet$uvIndex((float) reader.nextDouble());
                }
            } else if (name.equals("lengthDayHuman")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$lengthDayHuman((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$lengthDayHuman(null);
                }
            } else if (name.equals("sunrise")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$sunrise((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$sunrise(null);
                }
            } else if (name.equals("sunset")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$sunset((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$sunset(null);
                }
            } else if (name.equals("solarRadiation")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'solarRadiation' to null.");
                } else {
                    obj.realmSet$solarRadiation((int) reader.nextInt());
                }
            } else if (name.equals("radiation")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'radiation' to null.");
                } else {
                    obj.realmSet$radiation((int) reader.nextInt());
                }
            } else if (name.equals("magneticStatus")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$magneticStatus((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$magneticStatus(null);
                }
            } else if (name.equals("moonPhase")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$moonPhase((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$moonPhase(null);
                }
            } else if (name.equals("moonIlluminated")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'moonIlluminated' to null.");
                } else {
                    obj.realmSet$moonIlluminated((int) reader.nextInt());
                }
            } else if (name.equals("temperatureTrend")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'temperatureTrend' to null.");
                } else {
                    obj.realmSet$temperatureTrend((int) reader.nextInt());
                }
            } else if (name.equals("iconKey")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$iconKey((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$iconKey(null);
                }
            } else if (name.equals("timeLog")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'timeLog' to null.");
                } else {
                    // nextLong keeps the full range of timeLog; a fractional or out-of-range
                    // number makes the reader throw.
                    obj.realmSet$timeLog((long) reader.nextLong());
                }
            } else if (name.equals("water")) {
                // JSON null clears the list field. An array replaces the list with a fresh one and
                // reads each element from the same reader through the WaterStoredObject proxy
                // until the array ends.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$water(null);
                } else {
                    obj.realmSet$water(new RealmList<WaterStoredObject>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        WaterStoredObject item = ru_fenroria_news_lib_weather_data_storage_entities_WaterStoredObjectRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$water().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unknown names are skipped together with their whole value, so extra JSON
                // properties are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The check runs only after endObject, so a missing city is reported after the whole
        // object has been consumed.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'city'.");
        }
        // Writes the unmanaged object and its water list; a row that already has the same city is
        // updated instead of causing a failure.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a proxy: it stores realm, row and column info in the thread-local
     * context, constructs the proxy, which takes them from there, and clears the context. Default
     * values are off and no fields are excluded, so constructing cannot change the row.
     */
    static ru_fenroria_news_lib_weather_data_storage_entities_CurrentWeatherStoredObjectRealmProxy newProxyInstance(BaseRealm otherRealm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(otherRealm, row, otherRealm.getSchema().getColumnInfo(CurrentWeatherStoredObject.class), false, Collections.<String> emptyList());
        ru_fenroria_news_lib_weather_data_storage_entities_CurrentWeatherStoredObjectRealmProxy obj = new ru_fenroria_news_lib_weather_data_storage_entities_CurrentWeatherStoredObjectRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Checks run in this order. An unfrozen proxy from another thread throws; one already stored
     * in this same realm file is returned unchanged; a source already in the cache returns its
     * copy. With update true, a row with the same city is wrapped and overwritten by update;
     * otherwise copy creates a new row.
     */
    public static CurrentWeatherStoredObject copyOrUpdate(Realm realm, CurrentWeatherStoredObjectColumnInfo columnInfo, CurrentWeatherStoredObject object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Frozen objects skip the thread and path checks and are always copied, even when they
            // come from this realm file.
            if (!RealmObject.isFrozen(object)) {
                if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                    final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                    if (otherRealm.threadId != realm.threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    // A matching path means the object already lives in this realm, so returning
                    // it avoids a second row.
                    if (otherRealm.getPath().equals(realm.getPath())) {
                        return object;
                    }
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache is keyed by the source object; a hit means this operation has already produced
        // a managed counterpart for it.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CurrentWeatherStoredObject) cachedRealmObject;
        }

        CurrentWeatherStoredObject realmObject = null;
        // canUpdate drops to false when no row has the key, so update true with a new city falls
        // back to copy, which still passes update on to the nested water items.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(CurrentWeatherStoredObject.class);
            long pkColumnKey = columnInfo.cityColKey;
            String value = object.realmGet$city();
            long rowIndex = table.findFirstString(pkColumnKey, value);
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new ru_fenroria_news_lib_weather_data_storage_entities_CurrentWeatherStoredObjectRealmProxy();
                    // The proxy is cached before update runs, so a later meeting with the same
                    // source object in this operation reuses it instead of matching the row again.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Puts every scalar column into one OsObjectBuilder, creates the row in a single
     * createNewObject call and binds a proxy with newProxyInstance. The copy is cached before the
     * water list is filled, so nested copies that meet this same source object reuse it rather
     * than creating another row.
     */
    public static CurrentWeatherStoredObject copy(Realm realm, CurrentWeatherStoredObjectColumnInfo columnInfo, CurrentWeatherStoredObject newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CurrentWeatherStoredObject) cachedRealmObject;
        }

        CurrentWeatherStoredObject realmObjectSource = newObject;

        Table table = realm.getTable(CurrentWeatherStoredObject.class);
        // The caller's import flags are handed to the builder unchanged and govern how it writes
        // the row.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // city goes through the builder like any other column, which makes it the primary key of
        // the new row.
        builder.addString(columnInfo.cityColKey, realmObjectSource.realmGet$city());
        builder.addInteger(columnInfo.temperatureColKey, realmObjectSource.realmGet$temperature());
        builder.addInteger(columnInfo.feelTemperatureColKey, realmObjectSource.realmGet$feelTemperature());
        builder.addString(columnInfo.cloudColKey, realmObjectSource.realmGet$cloud());
        builder.addInteger(columnInfo.windSpeedColKey, realmObjectSource.realmGet$windSpeed());
        builder.addString(columnInfo.windDirColKey, realmObjectSource.realmGet$windDir());
        builder.addInteger(columnInfo.humidityColKey, realmObjectSource.realmGet$humidity());
        builder.addInteger(columnInfo.pressureColKey, realmObjectSource.realmGet$pressure());
        builder.addString(columnInfo.precipitationColKey, realmObjectSource.realmGet$precipitation());
        builder.addFloat(columnInfo.precipValueColKey, realmObjectSource.realmGet$precipValue());
        builder.addFloat(columnInfo.uvIndexColKey, realmObjectSource.realmGet$uvIndex());
        builder.addString(columnInfo.lengthDayHumanColKey, realmObjectSource.realmGet$lengthDayHuman());
        builder.addString(columnInfo.sunriseColKey, realmObjectSource.realmGet$sunrise());
        builder.addString(columnInfo.sunsetColKey, realmObjectSource.realmGet$sunset());
        builder.addInteger(columnInfo.solarRadiationColKey, realmObjectSource.realmGet$solarRadiation());
        builder.addInteger(columnInfo.radiationColKey, realmObjectSource.realmGet$radiation());
        builder.addString(columnInfo.magneticStatusColKey, realmObjectSource.realmGet$magneticStatus());
        builder.addString(columnInfo.moonPhaseColKey, realmObjectSource.realmGet$moonPhase());
        builder.addInteger(columnInfo.moonIlluminatedColKey, realmObjectSource.realmGet$moonIlluminated());
        builder.addInteger(columnInfo.temperatureTrendColKey, realmObjectSource.realmGet$temperatureTrend());
        builder.addString(columnInfo.iconKeyColKey, realmObjectSource.realmGet$iconKey());
        builder.addInteger(columnInfo.timeLogColKey, realmObjectSource.realmGet$timeLog());

        // The row exists from here on; the later water handling adds links to it but creates no
        // second row.
        ru_fenroria_news_lib_weather_data_storage_entities_CurrentWeatherStoredObjectRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);

        // A null source list leaves the new row's list empty. Otherwise each item is taken from
        // the cache or passed to the WaterStoredObject proxy's copyOrUpdate, and the original
        // order is kept.
        RealmList<WaterStoredObject> waterList = realmObjectSource.realmGet$water();
        if (waterList != null) {
            RealmList<WaterStoredObject> waterRealmList = realmObjectCopy.realmGet$water();
            // The row is new, so clear only guarantees an empty list before items are appended.
            waterRealmList.clear();
            for (int i = 0; i < waterList.size(); i++) {
                WaterStoredObject waterItem = waterList.get(i);
                WaterStoredObject cachewater = (WaterStoredObject) cache.get(waterItem);
                if (cachewater != null) {
                    waterRealmList.add(cachewater);
                } else {
                    waterRealmList.add(ru_fenroria_news_lib_weather_data_storage_entities_WaterStoredObjectRealmProxy.copyOrUpdate(realm, (io.realm.WaterStoredObjectColumnInfo) realm.getSchema().getColumnInfo(WaterStoredObject.class), waterItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes straight through static native table calls without creating proxies, and returns the
     * row key. A managed unfrozen object of this realm returns its own key at once. An existing
     * city goes to throwDuplicatePrimaryKeyException instead of being overwritten; insertOrUpdate
     * is the variant that reuses the row.
     */
    public static long insert(Realm realm, CurrentWeatherStoredObject object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(CurrentWeatherStoredObject.class);
        // The native pointer lets the static Table.native* calls write columns without a Row
        // object for each field.
        long tableNativePtr = table.getNativePtr();
        CurrentWeatherStoredObjectColumnInfo columnInfo = (CurrentWeatherStoredObjectColumnInfo) realm.getSchema().getColumnInfo(CurrentWeatherStoredObject.class);
        long pkColumnKey = columnInfo.cityColKey;
        String primaryKeyValue = object.realmGet$city();
        long rowIndex = Table.NO_MATCH;
        // A null city skips the lookup and goes straight to row creation with a null key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached before any water item is inserted, so a nested reference back to this
        // source object resolves from the cache instead of inserting it again.
        cache.put(object, rowIndex);
        // The trailing false on each native setter marks an ordinary write, in contrast to the
        // default-value writes made by the setters during construction.
        Table.nativeSetLong(tableNativePtr, columnInfo.temperatureColKey, rowIndex, object.realmGet$temperature(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.feelTemperatureColKey, rowIndex, object.realmGet$feelTemperature(), false);
        // Null strings are skipped, which leaves the new row's initial value in that column.
        String realmGet$cloud = object.realmGet$cloud();
        if (realmGet$cloud != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cloudColKey, rowIndex, realmGet$cloud, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.windSpeedColKey, rowIndex, object.realmGet$windSpeed(), false);
        String realmGet$windDir = object.realmGet$windDir();
        if (realmGet$windDir != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.windDirColKey, rowIndex, realmGet$windDir, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.humidityColKey, rowIndex, object.realmGet$humidity(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.pressureColKey, rowIndex, object.realmGet$pressure(), false);
        String realmGet$precipitation = object.realmGet$precipitation();
        if (realmGet$precipitation != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.precipitationColKey, rowIndex, realmGet$precipitation, false);
        }
        Table.nativeSetFloat(tableNativePtr, columnInfo.precipValueColKey, rowIndex, object.realmGet$precipValue(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.uvIndexColKey, rowIndex, object.realmGet$uvIndex(), false);
        String realmGet$lengthDayHuman = object.realmGet$lengthDayHuman();
        if (realmGet$lengthDayHuman != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lengthDayHumanColKey, rowIndex, realmGet$lengthDayHuman, false);
        }
        String realmGet$sunrise = object.realmGet$sunrise();
        if (realmGet$sunrise != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sunriseColKey, rowIndex, realmGet$sunrise, false);
        }
        String realmGet$sunset = object.realmGet$sunset();
        if (realmGet$sunset != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sunsetColKey, rowIndex, realmGet$sunset, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.solarRadiationColKey, rowIndex, object.realmGet$solarRadiation(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.radiationColKey, rowIndex, object.realmGet$radiation(), false);
        String realmGet$magneticStatus = object.realmGet$magneticStatus();
        if (realmGet$magneticStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.magneticStatusColKey, rowIndex, realmGet$magneticStatus, false);
        }
        String realmGet$moonPhase = object.realmGet$moonPhase();
        if (realmGet$moonPhase != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.moonPhaseColKey, rowIndex, realmGet$moonPhase, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.moonIlluminatedColKey, rowIndex, object.realmGet$moonIlluminated(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.temperatureTrendColKey, rowIndex, object.realmGet$temperatureTrend(), false);
        String realmGet$iconKey = object.realmGet$iconKey();
        if (realmGet$iconKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.iconKeyColKey, rowIndex, realmGet$iconKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.timeLogColKey, rowIndex, object.realmGet$timeLog(), false);

        // An item not yet in the cache is inserted by the WaterStoredObject proxy and its key
        // appended. An item seen before is linked again through its cached key, so a repeated item
        // becomes repeated links to one row.
        RealmList<WaterStoredObject> waterList = object.realmGet$water();
        if (waterList != null) {
            // The list is opened on the row only when the source list is non-null; a null list
            // leaves the row's links empty.
            OsList waterOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.waterColKey);
            for (WaterStoredObject waterItem: waterList) {
                Long cacheItemIndexwater = cache.get(waterItem);
                if (cacheItemIndexwater == null) {
                    cacheItemIndexwater = ru_fenroria_news_lib_weather_data_storage_entities_WaterStoredObjectRealmProxy.insert(realm, waterItem, cache);
                }
                waterOsList.addRow(cacheItemIndexwater);
            }
        }

        return rowIndex;
    }

    /**
     * Looks up the table, native pointer and column info once for the whole iterator, then runs
     * the single insert's steps for each object. Objects already in the cache are skipped, so an
     * instance that appears twice yields one row; managed objects of this realm only record their
     * existing key.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(CurrentWeatherStoredObject.class);
        long tableNativePtr = table.getNativePtr();
        CurrentWeatherStoredObjectColumnInfo columnInfo = (CurrentWeatherStoredObjectColumnInfo) realm.getSchema().getColumnInfo(CurrentWeatherStoredObject.class);
        long pkColumnKey = columnInfo.cityColKey;
        // Declared outside the loop and reassigned for each element of the iterator.
        CurrentWeatherStoredObject object = null;
        while (objects.hasNext()) {
            object = (CurrentWeatherStoredObject) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            String primaryKeyValue = object.realmGet$city();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            } else {
                // The first duplicate city stops the whole batch here; this method does not undo
                // rows it already wrote for earlier objects.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.temperatureColKey, rowIndex, object.realmGet$temperature(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.feelTemperatureColKey, rowIndex, object.realmGet$feelTemperature(), false);
            String realmGet$cloud = object.realmGet$cloud();
            if (realmGet$cloud != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.cloudColKey, rowIndex, realmGet$cloud, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.windSpeedColKey, rowIndex, object.realmGet$windSpeed(), false);
            String realmGet$windDir = object.realmGet$windDir();
            if (realmGet$windDir != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.windDirColKey, rowIndex, realmGet$windDir, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.humidityColKey, rowIndex, object.realmGet$humidity(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.pressureColKey, rowIndex, object.realmGet$pressure(), false);
            String realmGet$precipitation = object.realmGet$precipitation();
            if (realmGet$precipitation != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.precipitationColKey, rowIndex, realmGet$precipitation, false);
            }
            Table.nativeSetFloat(tableNativePtr, columnInfo.precipValueColKey, rowIndex, object.realmGet$precipValue(), false);
            Table.nativeSetFloat(tableNativePtr, columnInfo.uvIndexColKey, rowIndex, object.realmGet$uvIndex(), false);
            String realmGet$lengthDayHuman = object.realmGet$lengthDayHuman();
            if (realmGet$lengthDayHuman != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lengthDayHumanColKey, rowIndex, realmGet$lengthDayHuman, false);
            }
            String realmGet$sunrise = object.realmGet$sunrise();
            if (realmGet$sunrise != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.sunriseColKey, rowIndex, realmGet$sunrise, false);
            }
            String realmGet$sunset = object.realmGet$sunset();
            if (realmGet$sunset != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.sunsetColKey, rowIndex, realmGet$sunset, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.solarRadiationColKey, rowIndex, object.realmGet$solarRadiation(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.radiationColKey, rowIndex, object.realmGet$radiation(), false);
            String realmGet$magneticStatus = object.realmGet$magneticStatus();
            if (realmGet$magneticStatus != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.magneticStatusColKey, rowIndex, realmGet$magneticStatus, false);
            }
            String realmGet$moonPhase = object.realmGet$moonPhase();
            if (realmGet$moonPhase != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.moonPhaseColKey, rowIndex, realmGet$moonPhase, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.moonIlluminatedColKey, rowIndex, object.realmGet$moonIlluminated(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.temperatureTrendColKey, rowIndex, object.realmGet$temperatureTrend(), false);
            String realmGet$iconKey = object.realmGet$iconKey();
            if (realmGet$iconKey != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.iconKeyColKey, rowIndex, realmGet$iconKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.timeLogColKey, rowIndex, object.realmGet$timeLog(), false);

            RealmList<WaterStoredObject> waterList = object.realmGet$water();
            if (waterList != null) {
                OsList waterOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.waterColKey);
                for (WaterStoredObject waterItem: waterList) {
                    Long cacheItemIndexwater = cache.get(waterItem);
                    if (cacheItemIndexwater == null) {
                        cacheItemIndexwater = ru_fenroria_news_lib_weather_data_storage_entities_WaterStoredObjectRealmProxy.insert(realm, waterItem, cache);
                    }
                    waterOsList.addRow(cacheItemIndexwater);
                }
            }
        }
    }

    /**
     * Same flow as insert, except that a row with the same city is reused and overwritten, and
     * null strings are written as null instead of skipped. Afterwards every scalar column reflects
     * the source object.
     */
    public static long insertOrUpdate(Realm realm, CurrentWeatherStoredObject object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(CurrentWeatherStoredObject.class);
        long tableNativePtr = table.getNativePtr();
        CurrentWeatherStoredObjectColumnInfo columnInfo = (CurrentWeatherStoredObjectColumnInfo) realm.getSchema().getColumnInfo(CurrentWeatherStoredObject.class);
        long pkColumnKey = columnInfo.cityColKey;
        String primaryKeyValue = object.realmGet$city();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // Only a missing key creates a row; a found key falls through and overwrites that
            // row's columns.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.temperatureColKey, rowIndex, object.realmGet$temperature(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.feelTemperatureColKey, rowIndex, object.realmGet$feelTemperature(), false);
        String realmGet$cloud = object.realmGet$cloud();
        if (realmGet$cloud != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cloudColKey, rowIndex, realmGet$cloud, false);
        } else {
            // Null is written explicitly so that an old value in a reused row does not survive the
            // update.
            Table.nativeSetNull(tableNativePtr, columnInfo.cloudColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.windSpeedColKey, rowIndex, object.realmGet$windSpeed(), false);
        String realmGet$windDir = object.realmGet$windDir();
        if (realmGet$windDir != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.windDirColKey, rowIndex, realmGet$windDir, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.windDirColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.humidityColKey, rowIndex, object.realmGet$humidity(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.pressureColKey, rowIndex, object.realmGet$pressure(), false);
        String realmGet$precipitation = object.realmGet$precipitation();
        if (realmGet$precipitation != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.precipitationColKey, rowIndex, realmGet$precipitation, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.precipitationColKey, rowIndex, false);
        }
        Table.nativeSetFloat(tableNativePtr, columnInfo.precipValueColKey, rowIndex, object.realmGet$precipValue(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.uvIndexColKey, rowIndex, object.realmGet$uvIndex(), false);
        String realmGet$lengthDayHuman = object.realmGet$lengthDayHuman();
        if (realmGet$lengthDayHuman != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lengthDayHumanColKey, rowIndex, realmGet$lengthDayHuman, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lengthDayHumanColKey, rowIndex, false);
        }
        String realmGet$sunrise = object.realmGet$sunrise();
        if (realmGet$sunrise != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sunriseColKey, rowIndex, realmGet$sunrise, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sunriseColKey, rowIndex, false);
        }
        String realmGet$sunset = object.realmGet$sunset();
        if (realmGet$sunset != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sunsetColKey, rowIndex, realmGet$sunset, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sunsetColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.solarRadiationColKey, rowIndex, object.realmGet$solarRadiation(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.radiationColKey, rowIndex, object.realmGet$radiation(), false);
        String realmGet$magneticStatus = object.realmGet$magneticStatus();
        if (realmGet$magneticStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.magneticStatusColKey, rowIndex, realmGet$magneticStatus, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.magneticStatusColKey, rowIndex, false);
        }
        String realmGet$moonPhase = object.realmGet$moonPhase();
        if (realmGet$moonPhase != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.moonPhaseColKey, rowIndex, realmGet$moonPhase, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.moonPhaseColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.moonIlluminatedColKey, rowIndex, object.realmGet$moonIlluminated(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.temperatureTrendColKey, rowIndex, object.realmGet$temperatureTrend(), false);
        String realmGet$iconKey = object.realmGet$iconKey();
        if (realmGet$iconKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.iconKeyColKey, rowIndex, realmGet$iconKey, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.iconKeyColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.timeLogColKey, rowIndex, object.realmGet$timeLog(), false);

        // The stored list is opened before the sizes are compared. Equal sizes overwrite links by
        // index; otherwise the list is cleared and refilled. A null source list therefore empties
        // the stored list: 2 stored links plus a null list end with 0 links.
        OsList waterOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.waterColKey);
        RealmList<WaterStoredObject> waterList = object.realmGet$water();
        if (waterList != null && waterList.size() == waterOsList.size()) {
            int objects = waterList.size();
            for (int i = 0; i < objects; i++) {
                WaterStoredObject waterItem = waterList.get(i);
                Long cacheItemIndexwater = cache.get(waterItem);
                if (cacheItemIndexwater == null) {
                    // Nested items go through the WaterStoredObject proxy's insertOrUpdate with
                    // the shared cache, so each distinct item is written once per call.
                    cacheItemIndexwater = ru_fenroria_news_lib_weather_data_storage_entities_WaterStoredObjectRealmProxy.insertOrUpdate(realm, waterItem, cache);
                }
                waterOsList.setRow(i, cacheItemIndexwater);
            }
        } else {
            waterOsList.removeAll();
            if (waterList != null) {
                for (WaterStoredObject waterItem : waterList) {
                    Long cacheItemIndexwater = cache.get(waterItem);
                    if (cacheItemIndexwater == null) {
                        cacheItemIndexwater = ru_fenroria_news_lib_weather_data_storage_entities_WaterStoredObjectRealmProxy.insertOrUpdate(realm, waterItem, cache);
                    }
                    waterOsList.addRow(cacheItemIndexwater);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Runs the single insertOrUpdate's steps for each object, with the cache and same-realm checks
     * of the bulk insert. No duplicate check throws here, so two different objects with the same
     * city write to one row, and the later object's values win.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(CurrentWeatherStoredObject.class);
        long tableNativePtr = table.getNativePtr();
        CurrentWeatherStoredObjectColumnInfo columnInfo = (CurrentWeatherStoredObjectColumnInfo) realm.getSchema().getColumnInfo(CurrentWeatherStoredObject.class);
        long pkColumnKey = columnInfo.cityColKey;
        CurrentWeatherStoredObject object = null;
        while (objects.hasNext()) {
            object = (CurrentWeatherStoredObject) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            String primaryKeyValue = object.realmGet$city();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            // A second object with a city already written earlier in this batch finds that row and
            // overwrites it instead of creating another.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.temperatureColKey, rowIndex, object.realmGet$temperature(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.feelTemperatureColKey, rowIndex, object.realmGet$feelTemperature(), false);
            String realmGet$cloud = object.realmGet$cloud();
            if (realmGet$cloud != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.cloudColKey, rowIndex, realmGet$cloud, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.cloudColKey, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.windSpeedColKey, rowIndex, object.realmGet$windSpeed(), false);
            String realmGet$windDir = object.realmGet$windDir();
            if (realmGet$windDir != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.windDirColKey, rowIndex, realmGet$windDir, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.windDirColKey, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.humidityColKey, rowIndex, object.realmGet$humidity(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.pressureColKey, rowIndex, object.realmGet$pressure(), false);
            String realmGet$precipitation = object.realmGet$precipitation();
            if (realmGet$precipitation != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.precipitationColKey, rowIndex, realmGet$precipitation, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.precipitationColKey, rowIndex, false);
            }
            Table.nativeSetFloat(tableNativePtr, columnInfo.precipValueColKey, rowIndex, object.realmGet$precipValue(), false);
            Table.nativeSetFloat(tableNativePtr, columnInfo.uvIndexColKey, rowIndex, object.realmGet$uvIndex(), false);
            String realmGet$lengthDayHuman = object.realmGet$lengthDayHuman();
            if (realmGet$lengthDayHuman != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lengthDayHumanColKey, rowIndex, realmGet$lengthDayHuman, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lengthDayHumanColKey, rowIndex, false);
            }
            String realmGet$sunrise = object.realmGet$sunrise();
            if (realmGet$sunrise != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.sunriseColKey, rowIndex, realmGet$sunrise, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.sunriseColKey, rowIndex, false);
            }
            String realmGet$sunset = object.realmGet$sunset();
            if (realmGet$sunset != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.sunsetColKey, rowIndex, realmGet$sunset, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.sunsetColKey, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.solarRadiationColKey, rowIndex, object.realmGet$solarRadiation(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.radiationColKey, rowIndex, object.realmGet$radiation(), false);
            String realmGet$magneticStatus = object.realmGet$magneticStatus();
            if (realmGet$magneticStatus != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.magneticStatusColKey, rowIndex, realmGet$magneticStatus, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.magneticStatusColKey, rowIndex, false);
            }
            String realmGet$moonPhase = object.realmGet$moonPhase();
            if (realmGet$moonPhase != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.moonPhaseColKey, rowIndex, realmGet$moonPhase, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.moonPhaseColKey, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.moonIlluminatedColKey, rowIndex, object.realmGet$moonIlluminated(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.temperatureTrendColKey, rowIndex, object.realmGet$temperatureTrend(), false);
            String realmGet$iconKey = object.realmGet$iconKey();
            if (realmGet$iconKey != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.iconKeyColKey, rowIndex, realmGet$iconKey, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.iconKeyColKey, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.timeLogColKey, rowIndex, object.realmGet$timeLog(), false);

            OsList waterOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.waterColKey);
            RealmList<WaterStoredObject> waterList = object.realmGet$water();
            if (waterList != null && waterList.size() == waterOsList.size()) {
                int objectCount = waterList.size();
                for (int i = 0; i < objectCount; i++) {
                    WaterStoredObject waterItem = waterList.get(i);
                    Long cacheItemIndexwater = cache.get(waterItem);
                    if (cacheItemIndexwater == null) {
                        cacheItemIndexwater = ru_fenroria_news_lib_weather_data_storage_entities_WaterStoredObjectRealmProxy.insertOrUpdate(realm, waterItem, cache);
                    }
                    waterOsList.setRow(i, cacheItemIndexwater);
                }
            } else {
                waterOsList.removeAll();
                if (waterList != null) {
                    for (WaterStoredObject waterItem : waterList) {
                        Long cacheItemIndexwater = cache.get(waterItem);
                        if (cacheItemIndexwater == null) {
                            cacheItemIndexwater = ru_fenroria_news_lib_weather_data_storage_entities_WaterStoredObjectRealmProxy.insertOrUpdate(realm, waterItem, cache);
                        }
                        waterOsList.addRow(cacheItemIndexwater);
                    }
                }
            }
        }
    }

    /**
     * Produces an unmanaged copy that follows links down to maxDepth. The cache maps each managed
     * object to its copy and the shallowest depth at which it was reached. A repeat visit at equal
     * or greater depth reuses the copy as it is, while a shallower visit refills it so that more
     * levels of links are included.
     */
    public static CurrentWeatherStoredObject createDetachedCopy(CurrentWeatherStoredObject realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past maxDepth, or for null input, the link is cut and null is returned.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        CurrentWeatherStoredObject unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new CurrentWeatherStoredObject();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Example: an object cached at depth 2 and now reached at depth 1 has 1 < 2, so the
            // same instance is refilled and minDepth becomes 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (CurrentWeatherStoredObject) cachedObject.object;
            }
            unmanagedObject = (CurrentWeatherStoredObject) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        final Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedObject.realmSet$city(realmObject.realmGet$city());
        unmanagedObject.realmSet$temperature(realmObject.realmGet$temperature());
        unmanagedObject.realmSet$feelTemperature(realmObject.realmGet$feelTemperature());
        unmanagedObject.realmSet$cloud(realmObject.realmGet$cloud());
        unmanagedObject.realmSet$windSpeed(realmObject.realmGet$windSpeed());
        unmanagedObject.realmSet$windDir(realmObject.realmGet$windDir());
        unmanagedObject.realmSet$humidity(realmObject.realmGet$humidity());
        unmanagedObject.realmSet$pressure(realmObject.realmGet$pressure());
        unmanagedObject.realmSet$precipitation(realmObject.realmGet$precipitation());
        unmanagedObject.realmSet$precipValue(realmObject.realmGet$precipValue());
        unmanagedObject.realmSet$uvIndex(realmObject.realmGet$uvIndex());
        unmanagedObject.realmSet$lengthDayHuman(realmObject.realmGet$lengthDayHuman());
        unmanagedObject.realmSet$sunrise(realmObject.realmGet$sunrise());
        unmanagedObject.realmSet$sunset(realmObject.realmGet$sunset());
        unmanagedObject.realmSet$solarRadiation(realmObject.realmGet$solarRadiation());
        unmanagedObject.realmSet$radiation(realmObject.realmGet$radiation());
        unmanagedObject.realmSet$magneticStatus(realmObject.realmGet$magneticStatus());
        unmanagedObject.realmSet$moonPhase(realmObject.realmGet$moonPhase());
        unmanagedObject.realmSet$moonIlluminated(realmObject.realmGet$moonIlluminated());
        unmanagedObject.realmSet$temperatureTrend(realmObject.realmGet$temperatureTrend());
        unmanagedObject.realmSet$iconKey(realmObject.realmGet$iconKey());
        unmanagedObject.realmSet$timeLog(realmObject.realmGet$timeLog());

        // At maxDepth the water list is set to null rather than copied, so the depth limit shows
        // up as a null list, not an empty one.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$water(null);
        } else {
            RealmList<WaterStoredObject> managedwaterList = realmObject.realmGet$water();
            RealmList<WaterStoredObject> unmanagedwaterList = new RealmList<WaterStoredObject>();
            // The new list is attached before it is filled, so the copy already refers to it while
            // the nested copies are made.
            unmanagedObject.realmSet$water(unmanagedwaterList);
            int nextDepth = currentDepth + 1;
            // The loop walks the managed list by index and adds one detached item per link,
            // keeping order and any repeats.
            int size = managedwaterList.size();
            for (int i = 0; i < size; i++) {
                WaterStoredObject item = ru_fenroria_news_lib_weather_data_storage_entities_WaterStoredObjectRealmProxy.createDetachedCopy(managedwaterList.get(i), nextDepth, maxDepth, cache);
                unmanagedwaterList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Overwrites the existing row behind realmObject with every column of newObject in one builder
     * pass, including city, which equals the matched key. Water items come from the cache or from
     * the WaterStoredObject proxy with update forced to true, and the list always replaces the
     * stored one; a null source list stores an empty list. The proxy passed in is returned.
     */
    static CurrentWeatherStoredObject update(Realm realm, CurrentWeatherStoredObjectColumnInfo columnInfo, CurrentWeatherStoredObject realmObject, CurrentWeatherStoredObject newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(CurrentWeatherStoredObject.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addString(columnInfo.cityColKey, newObject.realmGet$city());
        builder.addInteger(columnInfo.temperatureColKey, newObject.realmGet$temperature());
        builder.addInteger(columnInfo.feelTemperatureColKey, newObject.realmGet$feelTemperature());
        builder.addString(columnInfo.cloudColKey, newObject.realmGet$cloud());
        builder.addInteger(columnInfo.windSpeedColKey, newObject.realmGet$windSpeed());
        builder.addString(columnInfo.windDirColKey, newObject.realmGet$windDir());
        builder.addInteger(columnInfo.humidityColKey, newObject.realmGet$humidity());
        builder.addInteger(columnInfo.pressureColKey, newObject.realmGet$pressure());
        builder.addString(columnInfo.precipitationColKey, newObject.realmGet$precipitation());
        builder.addFloat(columnInfo.precipValueColKey, newObject.realmGet$precipValue());
        builder.addFloat(columnInfo.uvIndexColKey, newObject.realmGet$uvIndex());
        builder.addString(columnInfo.lengthDayHumanColKey, newObject.realmGet$lengthDayHuman());
        builder.addString(columnInfo.sunriseColKey, newObject.realmGet$sunrise());
        builder.addString(columnInfo.sunsetColKey, newObject.realmGet$sunset());
        builder.addInteger(columnInfo.solarRadiationColKey, newObject.realmGet$solarRadiation());
        builder.addInteger(columnInfo.radiationColKey, newObject.realmGet$radiation());
        builder.addString(columnInfo.magneticStatusColKey, newObject.realmGet$magneticStatus());
        builder.addString(columnInfo.moonPhaseColKey, newObject.realmGet$moonPhase());
        builder.addInteger(columnInfo.moonIlluminatedColKey, newObject.realmGet$moonIlluminated());
        builder.addInteger(columnInfo.temperatureTrendColKey, newObject.realmGet$temperatureTrend());
        builder.addString(columnInfo.iconKeyColKey, newObject.realmGet$iconKey());
        builder.addInteger(columnInfo.timeLogColKey, newObject.realmGet$timeLog());

        RealmList<WaterStoredObject> waterList = newObject.realmGet$water();
        if (waterList != null) {
            RealmList<WaterStoredObject> waterManagedCopy = new RealmList<WaterStoredObject>();
            for (int i = 0; i < waterList.size(); i++) {
                WaterStoredObject waterItem = waterList.get(i);
                WaterStoredObject cachewater = (WaterStoredObject) cache.get(waterItem);
                if (cachewater != null) {
                    waterManagedCopy.add(cachewater);
                } else {
                    waterManagedCopy.add(ru_fenroria_news_lib_weather_data_storage_entities_WaterStoredObjectRealmProxy.copyOrUpdate(realm, (io.realm.WaterStoredObjectColumnInfo) realm.getSchema().getColumnInfo(WaterStoredObject.class), waterItem, true, cache, flags));
                }
            }
            // The list is handed to the builder together with the scalar columns, so links and
            // fields are stored in the same write.
            builder.addObjectList(columnInfo.waterColKey, waterManagedCopy);
        } else {
            builder.addObjectList(columnInfo.waterColKey, new RealmList<WaterStoredObject>());
        }

        // Nothing is stored before this call; all columns and the list are applied to the existing
        // row at once.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Gives the static helpers and other proxies access to this object's realm and row, for
     * example when reading a linked object's row key.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Returns fixed text for an invalid object instead of reading the row. water is summarised by
     * its size only, e.g. RealmList<WaterStoredObject>[3], so linked objects are not printed.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("CurrentWeatherStoredObject = proxy[");
        stringBuilder.append("{city:");
        stringBuilder.append(realmGet$city());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{temperature:");
        stringBuilder.append(realmGet$temperature());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{feelTemperature:");
        stringBuilder.append(realmGet$feelTemperature());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cloud:");
        stringBuilder.append(realmGet$cloud());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{windSpeed:");
        stringBuilder.append(realmGet$windSpeed());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{windDir:");
        stringBuilder.append(realmGet$windDir());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{humidity:");
        stringBuilder.append(realmGet$humidity());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pressure:");
        stringBuilder.append(realmGet$pressure());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{precipitation:");
        stringBuilder.append(realmGet$precipitation());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{precipValue:");
        stringBuilder.append(realmGet$precipValue());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{uvIndex:");
        stringBuilder.append(realmGet$uvIndex());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lengthDayHuman:");
        stringBuilder.append(realmGet$lengthDayHuman());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sunrise:");
        stringBuilder.append(realmGet$sunrise());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sunset:");
        stringBuilder.append(realmGet$sunset());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{solarRadiation:");
        stringBuilder.append(realmGet$solarRadiation());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{radiation:");
        stringBuilder.append(realmGet$radiation());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{magneticStatus:");
        stringBuilder.append(realmGet$magneticStatus());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{moonPhase:");
        stringBuilder.append(realmGet$moonPhase());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{moonIlluminated:");
        stringBuilder.append(realmGet$moonIlluminated());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{temperatureTrend:");
        stringBuilder.append(realmGet$temperatureTrend());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{iconKey:");
        stringBuilder.append(realmGet$iconKey());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timeLog:");
        stringBuilder.append(realmGet$timeLog());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{water:");
        stringBuilder.append("RealmList<WaterStoredObject>[").append(realmGet$water().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines realm path, table name and row key using the 17/31 scheme, folding the key's high
     * and low 32 bits together with XOR. Two proxies for the same row in the same file therefore
     * hash alike whatever their field values.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Equal only when both objects are this proxy class and share realm path, frozen state, realm
     * version, table name and row key. Field values are never compared, so two rows holding
     * identical data are unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ru_fenroria_news_lib_weather_data_storage_entities_CurrentWeatherStoredObjectRealmProxy aCurrentWeatherStoredObject = (ru_fenroria_news_lib_weather_data_storage_entities_CurrentWeatherStoredObjectRealmProxy)o;

        BaseRealm otherRealm = aCurrentWeatherStoredObject.proxyState.getRealm$realm();
        String path = proxyState.getRealm$realm().getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (otherRealm.isFrozen() != proxyState.getRealm$realm().isFrozen()) return false;
        // Proxies read at different versions of the realm compare unequal even when they point at
        // the same row.
        if (!otherRealm.sharedRealm.getVersionID().equals(proxyState.getRealm$realm().sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aCurrentWeatherStoredObject.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Within one table and version, the row key alone identifies the object, so this is the
        // final test.
        if (proxyState.getRow$realm().getObjectKey() != aCurrentWeatherStoredObject.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
