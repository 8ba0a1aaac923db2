/*
 * Binds the WidgetStoredObject model to a Realm table row: the subclass overrides each field
 * accessor so that reads and writes go to columns of the bound row instead of Java fields. Column
 * keys are looked up once per schema by the nested ColumnInfo class and handed to each new proxy
 * through BaseRealm.objectContext, which callers fill just before the no-argument constructor runs
 * and clear right after. Static helpers bring data in from a JSONObject, a JsonReader stream or an
 * unmanaged instance, where copyOrUpdate sends each object either to copy or to update. Other
 * helpers write rows directly through native Table calls (insert, insertOrUpdate) or build
 * detached unmanaged copies. The int id is the primary key, and all ten columns are marked
 * required.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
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

import ru.fenroria.news.lib.weather.data.storage.entities.WidgetStoredObject;

/**
 * Managed form of WidgetStoredObject. An instance stays bound to one row for its whole life and
 * forwards every realmGet$/realmSet$ call to that row.
 */
@SuppressWarnings("all")
public class ru_fenroria_news_lib_weather_data_storage_entities_WidgetStoredObjectRealmProxy extends ru.fenroria.news.lib.weather.data.storage.entities.WidgetStoredObject
    implements RealmObjectProxy {

    /**
     * Holds the column key for each of the ten persisted fields, resolved by name from the schema.
     * A single instance is shared by every proxy of this class in a realm, so each getter and
     * setter reads its key from here, not from a string lookup.
     */
    static final class WidgetStoredObjectColumnInfo extends ColumnInfo {
        long idColumn;
        long widgetTypeColumn;
        long cityColumn;
        long cityAliasColumn;
        long isMonochromaticColumn;
        long isLightColumn;
        long isUpdateTimeVisibleColumn;
        long opacityColumn;
        long isWeekForecastColumn;
        long refreshRateColumn;

        /**
         * super(10) sizes the base class for ten column entries. Each addColumnDetails call pairs
         * a Java field name with its internal column name, which are identical here, and returns
         * the key that the accessors use.
         */
        WidgetStoredObjectColumnInfo(OsSchemaInfo schemaInfo) {
            super(10);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("WidgetStoredObject");
            this.idColumn = addColumnDetails("id", "id", objectSchemaInfo);
            this.widgetTypeColumn = addColumnDetails("widgetType", "widgetType", objectSchemaInfo);
            this.cityColumn = addColumnDetails("city", "city", objectSchemaInfo);
            this.cityAliasColumn = addColumnDetails("cityAlias", "cityAlias", objectSchemaInfo);
            this.isMonochromaticColumn = addColumnDetails("isMonochromatic", "isMonochromatic", objectSchemaInfo);
            this.isLightColumn = addColumnDetails("isLight", "isLight", objectSchemaInfo);
            this.isUpdateTimeVisibleColumn = addColumnDetails("isUpdateTimeVisible", "isUpdateTimeVisible", objectSchemaInfo);
            this.opacityColumn = addColumnDetails("opacity", "opacity", objectSchemaInfo);
            this.isWeekForecastColumn = addColumnDetails("isWeekForecast", "isWeekForecast", objectSchemaInfo);
            this.refreshRateColumn = addColumnDetails("refreshRate", "refreshRate", objectSchemaInfo);
        }

        /**
         * Builds a copy of another column info. The base constructor handles the mutable flag and
         * the shared details, then copy(src, this) fills in the ten key fields.
         */
        WidgetStoredObjectColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Lets the base class take a copy whose mutability differs from this one.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new WidgetStoredObjectColumnInfo(this, mutable);
        }

        /**
         * Every key field has to be listed here. A field left out would keep whatever value dst
         * already held, and that dst's accessors would then hit the wrong column.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final WidgetStoredObjectColumnInfo src = (WidgetStoredObjectColumnInfo) rawSrc;
            final WidgetStoredObjectColumnInfo dst = (WidgetStoredObjectColumnInfo) rawDst;
            dst.idColumn = src.idColumn;
            dst.widgetTypeColumn = src.widgetTypeColumn;
            dst.cityColumn = src.cityColumn;
            dst.cityAliasColumn = src.cityAliasColumn;
            dst.isMonochromaticColumn = src.isMonochromaticColumn;
            dst.isLightColumn = src.isLightColumn;
            dst.isUpdateTimeVisibleColumn = src.isUpdateTimeVisibleColumn;
            dst.opacityColumn = src.opacityColumn;
            dst.isWeekForecastColumn = src.isWeekForecastColumn;
            dst.refreshRateColumn = src.refreshRateColumn;
        }
    }

    /**
     * Passed as the alias argument for the class and for every property in
     * createExpectedObjectSchemaInfo.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads. getExpectedObjectSchemaInfo hands out this same instance
     * every time.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs. After that they never change,
     * because that method returns early on any later call.
     */
    private WidgetStoredObjectColumnInfo columnInfo;
    private ProxyState<WidgetStoredObject> proxyState;

    /**
     * proxyState is dereferenced here, so the object context has to be filled and injected before
     * this body runs, as newProxyInstance and copyOrUpdate do. Until setConstructionFinished is
     * called, isUnderConstruction() sends every setter into its construction-time branch.
     */
    ru_fenroria_news_lib_weather_data_storage_entities_WidgetStoredObjectRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the realm, row, column info, default-value flag and excluded fields out of the
     * current object context. The null check makes the first injection final, so a proxy can never
     * be moved to a different row.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // Reads whatever a caller stored in the context just before constructing. If the context
        // was left empty, the proxy gets bound to nothing useful.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (WidgetStoredObjectColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<WidgetStoredObject>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Realm keeps integers as long, so the value is narrowed to int. A stored value above the int
     * range would wrap, for example 2^32 + 5 reads back as 5.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.idColumn);
    }

    /**
     * A call made during construction, such as a field initialiser in the model class, is dropped
     * so it can't touch the key that the row already has. Any later call always throws, whatever
     * the value.
     */
    @Override
    public void realmSet$id(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // The primary key cannot be changed once the object exists.
        proxyState.getRealm$realm().checkIfValid();
        // checkIfValid runs first, so a proxy whose realm is no longer usable fails there and
        // never reaches the primary-key error.
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$widgetType() {
        // Validity is checked on every read, so an unusable realm fails here before the row is
        // touched.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.widgetTypeColumn);
    }

    /**
     * There are two paths. During construction the value is written only when the context accepted
     * default values, and it goes through the table marked as a default. After construction it
     * goes to the row after a validity check. Null is rejected on both paths because the column is
     * required.
     */
    @Override
    public void realmSet$widgetType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'widgetType' to null.");
            }
            // The final true flags this write as a default value, which is how field initialisers
            // reach the row while the object is being created.
            row.getTable().setString(columnInfo.widgetTypeColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Null is checked after the validity check, so a closed realm reports that problem first.
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'widgetType' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.widgetTypeColumn, value);
    }

    /**
     * Reads the required city string straight from the bound row.
     */
    @Override
    public String realmGet$city() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.cityColumn);
    }

    /**
     * Follows the same two-path rule as realmSet$widgetType, including the null rejection on both
     * paths.
     */
    @Override
    public void realmSet$city(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'city' to null.");
            }
            // Default-value write for city, made only while the proxy is being constructed.
            row.getTable().setString(columnInfo.cityColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'city' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.cityColumn, value);
    }

    @Override
    public String realmGet$cityAlias() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.cityAliasColumn);
    }

    /**
     * Same construction and null handling as the other string setters, applied to cityAlias.
     */
    @Override
    public void realmSet$cityAlias(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'cityAlias' to null.");
            }
            row.getTable().setString(columnInfo.cityAliasColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'cityAlias' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.cityAliasColumn, value);
    }

    /**
     * Boolean columns have no null case, so the getter returns the stored value directly.
     */
    @Override
    public boolean realmGet$isMonochromatic() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isMonochromaticColumn);
    }

    /**
     * With a primitive argument no null check is needed. Only the construction-time default rule
     * and the validity check apply.
     */
    @Override
    public void realmSet$isMonochromatic(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Written as a default value (true flag) during construction, the same way as the
            // string fields.
            row.getTable().setBoolean(columnInfo.isMonochromaticColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isMonochromaticColumn, value);
    }

    @Override
    public boolean realmGet$isLight() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isLightColumn);
    }

    /**
     * Same pattern as realmSet$isMonochromatic, applied to isLight.
     */
    @Override
    public void realmSet$isLight(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isLightColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isLightColumn, value);
    }

    @Override
    public boolean realmGet$isUpdateTimeVisible() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isUpdateTimeVisibleColumn);
    }

    /**
     * Same pattern as the other boolean setters. During construction the write happens only if the
     * context accepts default values.
     */
    @Override
    public void realmSet$isUpdateTimeVisible(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isUpdateTimeVisibleColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isUpdateTimeVisibleColumn, value);
    }

    /**
     * Narrowed from the stored long in the same way as realmGet$id.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$opacity() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.opacityColumn);
    }

    /**
     * The int is widened to long for storage, so every int value is kept exactly.
     */
    @Override
    public void realmSet$opacity(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.opacityColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.opacityColumn, value);
    }

    @Override
    public boolean realmGet$isWeekForecast() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isWeekForecastColumn);
    }

    /**
     * Same construction-time and normal paths as the other boolean setters.
     */
    @Override
    public void realmSet$isWeekForecast(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isWeekForecastColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isWeekForecastColumn, value);
    }

    /**
     * Narrowed from the stored long in the same way as opacity.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$refreshRate() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.refreshRateColumn);
    }

    /**
     * Same pattern as realmSet$opacity. The int is widened to long for storage.
     */
    @Override
    public void realmSet$refreshRate(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.refreshRateColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.refreshRateColumn, value);
    }

    /**
     * Declares the table layout Realm expects for this class. The constructor arguments are the
     * alias, the internal name, the embedded flag (false), and room for 10 persisted and 0
     * computed properties. Only id is marked as primary key, and every property is marked
     * required.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "WidgetStoredObject", false, 10, 0);
        // arguments after the type: isPrimaryKey, isIndexed, isRequired
        builder.addPersistedProperty(NO_ALIAS, "id", RealmFieldType.INTEGER, true, false, true);
        // Marked required, so a null for this string is rejected by the setters and by the JSON
        // loaders.
        builder.addPersistedProperty(NO_ALIAS, "widgetType", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "city", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "cityAlias", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "isMonochromatic", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "isLight", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "isUpdateTimeVisible", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "opacity", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "isWeekForecast", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "refreshRate", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    /**
     * Returns the layout built once at class load. It is used to compare against, or create, the
     * table for this class.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column keys for this class against a given schema. The result is what the
     * accessors and static helpers index into.
     */
    public static WidgetStoredObjectColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new WidgetStoredObjectColumnInfo(schemaInfo);
    }

    /**
     * The class name as Realm knows it, matching the name used in the schema and the column info
     * lookup.
     */
    public static String getSimpleClassName() {
        return "WidgetStoredObject";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "WidgetStoredObject";
    }

    /**
     * Applies a JSONObject to a managed object. When update is true and the id matches a row, that
     * row is bound and only the keys present in the JSON are changed. Otherwise a new object is
     * created with that id. For example, {"id":7,"city":"X"} with update true and row 7 present
     * changes only city. A missing "id" key throws. String keys set to null fail in the setter,
     * and primitive keys set to null fail here.
     */
    @SuppressWarnings("cast")
    public static ru.fenroria.news.lib.weather.data.storage.entities.WidgetStoredObject createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // No fields are excluded when this method creates an object.
        final List<String> excludeFields = Collections.<String> emptyList();
        ru.fenroria.news.lib.weather.data.storage.entities.WidgetStoredObject obj = null;
        if (update) {
            Table table = realm.getTable(ru.fenroria.news.lib.weather.data.storage.entities.WidgetStoredObject.class);
            WidgetStoredObjectColumnInfo columnInfo = (WidgetStoredObjectColumnInfo) realm.getSchema().getColumnInfo(ru.fenroria.news.lib.weather.data.storage.entities.WidgetStoredObject.class);
            long pkColumnIndex = columnInfo.idColumn;
            long rowIndex = Table.NO_MATCH;
            // A null id skips the lookup, leaving rowIndex at NO_MATCH so the code falls through
            // to the create path.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // acceptDefaultValue is false because the row already holds data. The finally
                    // block clears the context even if construction throws, so a stale row can't
                    // be picked up by a later proxy.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(ru.fenroria.news.lib.weather.data.storage.entities.WidgetStoredObject.class), false, Collections.<String> emptyList());
                    obj = new io.realm.ru_fenroria_news_lib_weather_data_storage_entities_WidgetStoredObjectRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Also reached when update is false, or when no row carries the given id.
        if (obj == null) {
            if (!json.has("id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
            if (json.isNull("id")) {
                // The primary key is passed as null when the JSON gives "id": null.
                obj = (ru.fenroria.news.lib.weather.data.storage.entities.WidgetStoredObject) realm.createObjectInternal(ru.fenroria.news.lib.weather.data.storage.entities.WidgetStoredObject.class, null, true, excludeFields);
            } else {
                // Passing true for acceptDefaultValue lets field initialisers run during creation.
                // The JSON values below then overwrite them.
                obj = (ru.fenroria.news.lib.weather.data.storage.entities.WidgetStoredObject) realm.createObjectInternal(ru.fenroria.news.lib.weather.data.storage.entities.WidgetStoredObject.class, json.getInt("id"), true, excludeFields);
            }
        }

        // A key that is absent leaves the field as it is, either the existing row value or the
        // creation default. An explicit null reaches the setter, which throws because the column
        // is required.
        if (json.has("widgetType")) {
            if (json.isNull("widgetType")) {
                obj.realmSet$widgetType(null);
            } else {
                obj.realmSet$widgetType((String) json.getString("widgetType"));
            }
        }
        if (json.has("city")) {
            if (json.isNull("city")) {
                obj.realmSet$city(null);
            } else {
                obj.realmSet$city((String) json.getString("city"));
            }
        }
        if (json.has("cityAlias")) {
            if (json.isNull("cityAlias")) {
                obj.realmSet$cityAlias(null);
            } else {
                obj.realmSet$cityAlias((String) json.getString("cityAlias"));
            }
        }
        // Primitive fields can't take null, so a JSON null throws here before any setter is
        // called.
        if (json.has("isMonochromatic")) {
            if (json.isNull("isMonochromatic")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isMonochromatic' to null.");
            } else {
                obj.realmSet$isMonochromatic((boolean) json.getBoolean("isMonochromatic"));
            }
        }
        if (json.has("isLight")) {
            if (json.isNull("isLight")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isLight' to null.");
            } else {
                obj.realmSet$isLight((boolean) json.getBoolean("isLight"));
            }
        }
        if (json.has("isUpdateTimeVisible")) {
            if (json.isNull("isUpdateTimeVisible")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isUpdateTimeVisible' to null.");
            } else {
                obj.realmSet$isUpdateTimeVisible((boolean) json.getBoolean("isUpdateTimeVisible"));
            }
        }
        // getInt reads the number as int before the setter widens it back to long for storage.
        if (json.has("opacity")) {
            if (json.isNull("opacity")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'opacity' to null.");
            } else {
                obj.realmSet$opacity((int) json.getInt("opacity"));
            }
        }
        if (json.has("isWeekForecast")) {
            if (json.isNull("isWeekForecast")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isWeekForecast' to null.");
            } else {
                obj.realmSet$isWeekForecast((boolean) json.getBoolean("isWeekForecast"));
            }
        }
        // Null is rejected for refreshRate in the same way as the other primitive fields.
        if (json.has("refreshRate")) {
            if (json.isNull("refreshRate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'refreshRate' to null.");
            } else {
                obj.realmSet$refreshRate((int) json.getInt("refreshRate"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a plain, unmanaged WidgetStoredObject, then
     * stores it with copyToRealmOrUpdate. An existing row with the same id is therefore
     * overwritten with every field, including ones the stream never mentioned. Names that aren't
     * recognised are skipped.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static ru.fenroria.news.lib.weather.data.storage.entities.WidgetStoredObject createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Recorded when "id" is read, so the primary-key check can wait until the whole object has
        // been consumed and "id" may appear anywhere in it.
        boolean jsonHasPrimaryKey = false;
        final ru.fenroria.news.lib.weather.data.storage.entities.WidgetStoredObject obj = new ru.fenroria.news.lib.weather.data.storage.entities.WidgetStoredObject();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, so the reader has moved past
                    // this value when the exception is raised.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    obj.realmSet$id((int) reader.nextInt());
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("widgetType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // The null is stored on the plain object here. The required-column rule only
                    // applies once the object reaches the realm.
                    obj.realmSet$widgetType(null);
                } else {
                    obj.realmSet$widgetType((String) reader.nextString());
                }
            } else if (name.equals("city")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$city(null);
                } else {
                    obj.realmSet$city((String) reader.nextString());
                }
            } else if (name.equals("cityAlias")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$cityAlias(null);
                } else {
                    obj.realmSet$cityAlias((String) reader.nextString());
                }
            } else if (name.equals("isMonochromatic")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isMonochromatic' to null.");
                } else {
                    obj.realmSet$isMonochromatic((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isLight")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isLight' to null.");
                } else {
                    obj.realmSet$isLight((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isUpdateTimeVisible")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isUpdateTimeVisible' to null.");
                } else {
                    obj.realmSet$isUpdateTimeVisible((boolean) reader.nextBoolean());
                }
            } else if (name.equals("opacity")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'opacity' to null.");
                } else {
                    obj.realmSet$opacity((int) reader.nextInt());
                }
            } else if (name.equals("isWeekForecast")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isWeekForecast' to null.");
                } else {
                    obj.realmSet$isWeekForecast((boolean) reader.nextBoolean());
                }
            } else if (name.equals("refreshRate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'refreshRate' to null.");
                } else {
                    obj.realmSet$refreshRate((int) reader.nextInt());
                }
            } else {
                // skipValue also consumes nested arrays or objects, so unknown keys of any shape
                // are passed over.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after endObject, so a stream with no "id" at all is fully read and then
        // rejected.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // The detached object is handed to the realm, which goes through copyOrUpdate for this
        // class with update enabled.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Builds a proxy for an existing row. The context is filled with the row and column info, with
     * default values off and no excluded fields, then the constructor injects it and the context
     * is cleared for the next caller.
     */
    static ru_fenroria_news_lib_weather_data_storage_entities_WidgetStoredObjectRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ru.fenroria.news.lib.weather.data.storage.entities.WidgetStoredObject.class), false, Collections.<String>emptyList());
        ru_fenroria_news_lib_weather_data_storage_entities_WidgetStoredObjectRealmProxy proxyObject = new ru_fenroria_news_lib_weather_data_storage_entities_WidgetStoredObjectRealmProxy();
        objectContext.clear();
        return proxyObject;
    }

    /**
     * Makes sure the realm holds the given object and returns its managed form. A live proxy
     * already in this realm's file is returned unchanged, and one from another thread is rejected.
     * Frozen proxies skip both checks. With update true, a row with the same id is bound and
     * overwritten through update. Otherwise copy creates a new row.
     */
    public static ru.fenroria.news.lib.weather.data.storage.entities.WidgetStoredObject copyOrUpdate(Realm realm, WidgetStoredObjectColumnInfo columnInfo, ru.fenroria.news.lib.weather.data.storage.entities.WidgetStoredObject object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            if (((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A managed object from a different realm file on the same thread gets past this
                // check and is copied like an unmanaged one.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to managed results within one operation, so the same
        // source object always maps to the same proxy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ru.fenroria.news.lib.weather.data.storage.entities.WidgetStoredObject) cachedRealmObject;
        }

        ru.fenroria.news.lib.weather.data.storage.entities.WidgetStoredObject realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(ru.fenroria.news.lib.weather.data.storage.entities.WidgetStoredObject.class);
            long pkColumnIndex = columnInfo.idColumn;
            // Looks up the existing row by the object's id. If none is found, canUpdate drops to
            // false and the object is copied as a new row instead.
            long rowIndex = table.findFirstLong(pkColumnIndex, object.realmGet$id());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // Binds the proxy to the matching row with default values off. The finally
                    // block clears the context even if construction fails.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.ru_fenroria_news_lib_weather_data_storage_entities_WidgetStoredObjectRealmProxy();
                    // Cached before update runs, so any repeat lookup of this source object during
                    // the call returns the bound proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update overwrites the bound row and returns realmObject. copy creates a new row and
        // returns a new proxy.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes all ten values into an OsObjectBuilder and creates the row in one step, with the
     * import flags applied, then binds a new proxy to it. A source object already in the cache
     * returns its earlier proxy and no second row is made.
     */
    public static ru.fenroria.news.lib.weather.data.storage.entities.WidgetStoredObject copy(Realm realm, WidgetStoredObjectColumnInfo columnInfo, ru.fenroria.news.lib.weather.data.storage.entities.WidgetStoredObject newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ru.fenroria.news.lib.weather.data.storage.entities.WidgetStoredObject) cachedRealmObject;
        }

        Table table = realm.getTable(ru.fenroria.news.lib.weather.data.storage.entities.WidgetStoredObject.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // id is added like any other column. The builder uses it as the primary key when it
        // creates the row.
        builder.addInteger(columnInfo.idColumn, newObject.realmGet$id());
        builder.addString(columnInfo.widgetTypeColumn, newObject.realmGet$widgetType());
        builder.addString(columnInfo.cityColumn, newObject.realmGet$city());
        builder.addString(columnInfo.cityAliasColumn, newObject.realmGet$cityAlias());
        builder.addBoolean(columnInfo.isMonochromaticColumn, newObject.realmGet$isMonochromatic());
        builder.addBoolean(columnInfo.isLightColumn, newObject.realmGet$isLight());
        builder.addBoolean(columnInfo.isUpdateTimeVisibleColumn, newObject.realmGet$isUpdateTimeVisible());
        builder.addInteger(columnInfo.opacityColumn, newObject.realmGet$opacity());
        builder.addBoolean(columnInfo.isWeekForecastColumn, newObject.realmGet$isWeekForecast());
        builder.addInteger(columnInfo.refreshRateColumn, newObject.realmGet$refreshRate());

        // newProxyInstance fills and clears the object context around construction. The proxy is
        // cached right after.
        ru_fenroria_news_lib_weather_data_storage_entities_WidgetStoredObjectRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * Writes one object straight into the table without building a proxy and returns the row's
     * object key. A proxy already in this realm's file returns its own key. If a row with the same
     * id exists, throwDuplicatePrimaryKeyException is called. For example, inserting two objects
     * with id 3 creates the row for the first and throws on the second.
     */
    public static long insert(Realm realm, ru.fenroria.news.lib.weather.data.storage.entities.WidgetStoredObject object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ru.fenroria.news.lib.weather.data.storage.entities.WidgetStoredObject.class);
        long tableNativePtr = table.getNativePtr();
        // The column keys are read from the realm's schema, not passed in, so the method works
        // without a ColumnInfo from the caller.
        WidgetStoredObjectColumnInfo columnInfo = (WidgetStoredObjectColumnInfo) realm.getSchema().getColumnInfo(ru.fenroria.news.lib.weather.data.storage.entities.WidgetStoredObject.class);
        long pkColumnIndex = columnInfo.idColumn;
        long rowIndex = Table.NO_MATCH;
        Integer primaryKeyValue = object.realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            // The row is created with its primary key already set. The remaining columns are
            // filled in just below.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Records the row for this object so the bulk insert can skip it if it comes up again.
        cache.put(object, rowIndex);
        String realmGet$widgetType = object.realmGet$widgetType();
        // A null string is not written, so the column keeps the value the new row was created
        // with.
        if (realmGet$widgetType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.widgetTypeColumn, rowIndex, realmGet$widgetType, false);
        }
        String realmGet$city = object.realmGet$city();
        if (realmGet$city != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cityColumn, rowIndex, realmGet$city, false);
        }
        String realmGet$cityAlias = object.realmGet$cityAlias();
        if (realmGet$cityAlias != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cityAliasColumn, rowIndex, realmGet$cityAlias, false);
        }
        // The final false on each native setter means these are real values, not defaults.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isMonochromaticColumn, rowIndex, object.realmGet$isMonochromatic(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isLightColumn, rowIndex, object.realmGet$isLight(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isUpdateTimeVisibleColumn, rowIndex, object.realmGet$isUpdateTimeVisible(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.opacityColumn, rowIndex, object.realmGet$opacity(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isWeekForecastColumn, rowIndex, object.realmGet$isWeekForecast(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.refreshRateColumn, rowIndex, object.realmGet$refreshRate(), false);
        return rowIndex;
    }

    /**
     * Bulk form of insert. The table, native pointer and column info are fetched once for the
     * whole iterator. Objects already in the cache, or proxies already in this realm's file, are
     * recorded and skipped without a write. The first duplicate id stops the loop by throwing.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ru.fenroria.news.lib.weather.data.storage.entities.WidgetStoredObject.class);
        long tableNativePtr = table.getNativePtr();
        WidgetStoredObjectColumnInfo columnInfo = (WidgetStoredObjectColumnInfo) realm.getSchema().getColumnInfo(ru.fenroria.news.lib.weather.data.storage.entities.WidgetStoredObject.class);
        long pkColumnIndex = columnInfo.idColumn;
        ru.fenroria.news.lib.weather.data.storage.entities.WidgetStoredObject object = null;
        while (objects.hasNext()) {
            object = (ru.fenroria.news.lib.weather.data.storage.entities.WidgetStoredObject) objects.next();
            // An object met earlier in this pass, or in an earlier call that shared the cache, is
            // skipped, so it is written only once.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Same-realm proxies already have a row, so only their key is recorded.
                    cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            Integer primaryKeyValue = object.realmGet$id();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
            } else {
                // Throws on the first id that already has a row, so objects later in the iterator
                // are never reached.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            // Null strings are skipped, just as in single insert.
            String realmGet$widgetType = object.realmGet$widgetType();
            if (realmGet$widgetType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.widgetTypeColumn, rowIndex, realmGet$widgetType, false);
            }
            String realmGet$city = object.realmGet$city();
            if (realmGet$city != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.cityColumn, rowIndex, realmGet$city, false);
            }
            String realmGet$cityAlias = object.realmGet$cityAlias();
            if (realmGet$cityAlias != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.cityAliasColumn, rowIndex, realmGet$cityAlias, false);
            }
            // Primitive columns are always written, so these six columns always carry the object's
            // values.
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isMonochromaticColumn, rowIndex, object.realmGet$isMonochromatic(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isLightColumn, rowIndex, object.realmGet$isLight(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isUpdateTimeVisibleColumn, rowIndex, object.realmGet$isUpdateTimeVisible(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.opacityColumn, rowIndex, object.realmGet$opacity(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isWeekForecastColumn, rowIndex, object.realmGet$isWeekForecast(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.refreshRateColumn, rowIndex, object.realmGet$refreshRate(), false);
        }
    }

    /**
     * Like insert, but a row with the same id is reused and every column is overwritten instead of
     * raising a duplicate-key error. Null strings are written as null through nativeSetNull, so no
     * column keeps an earlier value. Returns the object key of the written row.
     */
    public static long insertOrUpdate(Realm realm, ru.fenroria.news.lib.weather.data.storage.entities.WidgetStoredObject object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ru.fenroria.news.lib.weather.data.storage.entities.WidgetStoredObject.class);
        long tableNativePtr = table.getNativePtr();
        WidgetStoredObjectColumnInfo columnInfo = (WidgetStoredObjectColumnInfo) realm.getSchema().getColumnInfo(ru.fenroria.news.lib.weather.data.storage.entities.WidgetStoredObject.class);
        long pkColumnIndex = columnInfo.idColumn;
        long rowIndex = Table.NO_MATCH;
        Integer primaryKeyValue = object.realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        }
        // No matching row means a new one is created. Otherwise rowIndex points at the existing
        // row, which the writes below fully overwrite.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
        }
        cache.put(object, rowIndex);
        String realmGet$widgetType = object.realmGet$widgetType();
        if (realmGet$widgetType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.widgetTypeColumn, rowIndex, realmGet$widgetType, false);
        } else {
            // Unlike insert, a null clears the column so the stored row exactly mirrors the source
            // object.
            Table.nativeSetNull(tableNativePtr, columnInfo.widgetTypeColumn, rowIndex, false);
        }
        String realmGet$city = object.realmGet$city();
        if (realmGet$city != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cityColumn, rowIndex, realmGet$city, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cityColumn, rowIndex, false);
        }
        String realmGet$cityAlias = object.realmGet$cityAlias();
        if (realmGet$cityAlias != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cityAliasColumn, rowIndex, realmGet$cityAlias, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cityAliasColumn, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isMonochromaticColumn, rowIndex, object.realmGet$isMonochromatic(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isLightColumn, rowIndex, object.realmGet$isLight(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isUpdateTimeVisibleColumn, rowIndex, object.realmGet$isUpdateTimeVisible(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.opacityColumn, rowIndex, object.realmGet$opacity(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isWeekForecastColumn, rowIndex, object.realmGet$isWeekForecast(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.refreshRateColumn, rowIndex, object.realmGet$refreshRate(), false);
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate. It shares the cache-skip and same-realm shortcuts of the bulk
     * insert, but overwrites existing rows instead of throwing on a duplicate id.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ru.fenroria.news.lib.weather.data.storage.entities.WidgetStoredObject.class);
        long tableNativePtr = table.getNativePtr();
        WidgetStoredObjectColumnInfo columnInfo = (WidgetStoredObjectColumnInfo) realm.getSchema().getColumnInfo(ru.fenroria.news.lib.weather.data.storage.entities.WidgetStoredObject.class);
        long pkColumnIndex = columnInfo.idColumn;
        ru.fenroria.news.lib.weather.data.storage.entities.WidgetStoredObject object = null;
        while (objects.hasNext()) {
            object = (ru.fenroria.news.lib.weather.data.storage.entities.WidgetStoredObject) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            Integer primaryKeyValue = object.realmGet$id();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
            }
            // An existing row for the id is reused, so repeated ids in one batch end up holding
            // the last object's values.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
            }
            cache.put(object, rowIndex);
            // Each string column is either set or cleared, so every column is rewritten for every
            // object.
            String realmGet$widgetType = object.realmGet$widgetType();
            if (realmGet$widgetType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.widgetTypeColumn, rowIndex, realmGet$widgetType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.widgetTypeColumn, rowIndex, false);
            }
            String realmGet$city = object.realmGet$city();
            if (realmGet$city != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.cityColumn, rowIndex, realmGet$city, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.cityColumn, rowIndex, false);
            }
            String realmGet$cityAlias = object.realmGet$cityAlias();
            if (realmGet$cityAlias != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.cityAliasColumn, rowIndex, realmGet$cityAlias, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.cityAliasColumn, rowIndex, false);
            }
            // Primitive columns are written the same way in both branches.
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isMonochromaticColumn, rowIndex, object.realmGet$isMonochromatic(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isLightColumn, rowIndex, object.realmGet$isLight(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isUpdateTimeVisibleColumn, rowIndex, object.realmGet$isUpdateTimeVisible(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.opacityColumn, rowIndex, object.realmGet$opacity(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isWeekForecastColumn, rowIndex, object.realmGet$isWeekForecast(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.refreshRateColumn, rowIndex, object.realmGet$refreshRate(), false);
        }
    }

    /**
     * Returns an unmanaged copy of a managed object, or null when realmObject is null or
     * currentDepth exceeds maxDepth. For example, with maxDepth 0 a call at depth 0 copies and a
     * call at depth 1 returns null. The cache keeps one copy per source object along with the
     * smallest depth at which it was seen.
     */
    public static ru.fenroria.news.lib.weather.data.storage.entities.WidgetStoredObject createDetachedCopy(ru.fenroria.news.lib.weather.data.storage.entities.WidgetStoredObject realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ru.fenroria.news.lib.weather.data.storage.entities.WidgetStoredObject unmanagedObject;
        // On first sight the empty copy is cached before it is filled, so later lookups find this
        // same instance.
        if (cachedObject == null) {
            unmanagedObject = new ru.fenroria.news.lib.weather.data.storage.entities.WidgetStoredObject();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Already copied at the same or a smaller depth, so the existing copy is returned
                // unchanged.
                return (ru.fenroria.news.lib.weather.data.storage.entities.WidgetStoredObject)cachedObject.object;
            }
            // Seen before only at a greater depth, so the same instance is filled again and
            // minDepth is lowered. For example, a copy cached at depth 2 and met again at depth 1
            // ends with minDepth 1.
            unmanagedObject = (ru.fenroria.news.lib.weather.data.storage.entities.WidgetStoredObject)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // unmanagedObject is a plain WidgetStoredObject, not this proxy class, so these calls go
        // to the base class setters. The proxy's rule that id can't change does not apply here.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$widgetType(realmObject.realmGet$widgetType());
        unmanagedObject.realmSet$city(realmObject.realmGet$city());
        unmanagedObject.realmSet$cityAlias(realmObject.realmGet$cityAlias());
        unmanagedObject.realmSet$isMonochromatic(realmObject.realmGet$isMonochromatic());
        unmanagedObject.realmSet$isLight(realmObject.realmGet$isLight());
        unmanagedObject.realmSet$isUpdateTimeVisible(realmObject.realmGet$isUpdateTimeVisible());
        unmanagedObject.realmSet$opacity(realmObject.realmGet$opacity());
        unmanagedObject.realmSet$isWeekForecast(realmObject.realmGet$isWeekForecast());
        unmanagedObject.realmSet$refreshRate(realmObject.realmGet$refreshRate());

        return unmanagedObject;
    }

    /**
     * Collects all ten values from newObject and writes them to the stored object with this id
     * through updateExistingTopLevelObject, applying the given flags. It returns the proxy passed
     * in, which now reads the new values. The cache is not used here.
     */
    static ru.fenroria.news.lib.weather.data.storage.entities.WidgetStoredObject update(Realm realm, WidgetStoredObjectColumnInfo columnInfo, ru.fenroria.news.lib.weather.data.storage.entities.WidgetStoredObject realmObject, ru.fenroria.news.lib.weather.data.storage.entities.WidgetStoredObject newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(ru.fenroria.news.lib.weather.data.storage.entities.WidgetStoredObject.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // id is added first, and the builder uses it to find the row to overwrite.
        builder.addInteger(columnInfo.idColumn, newObject.realmGet$id());
        builder.addString(columnInfo.widgetTypeColumn, newObject.realmGet$widgetType());
        builder.addString(columnInfo.cityColumn, newObject.realmGet$city());
        builder.addString(columnInfo.cityAliasColumn, newObject.realmGet$cityAlias());
        builder.addBoolean(columnInfo.isMonochromaticColumn, newObject.realmGet$isMonochromatic());
        builder.addBoolean(columnInfo.isLightColumn, newObject.realmGet$isLight());
        builder.addBoolean(columnInfo.isUpdateTimeVisibleColumn, newObject.realmGet$isUpdateTimeVisible());
        builder.addInteger(columnInfo.opacityColumn, newObject.realmGet$opacity());
        builder.addBoolean(columnInfo.isWeekForecastColumn, newObject.realmGet$isWeekForecast());
        builder.addInteger(columnInfo.refreshRateColumn, newObject.realmGet$refreshRate());
        // Performs the write. No new row is created here, unlike createNewObject in copy.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * For a valid object the output has the form WidgetStoredObject =
     * proxy[{id:4},{widgetType:...},...,{refreshRate:...}]. Null strings print as null. If the
     * object is not valid, the text "Invalid object" is returned without reading any column.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Each field is appended as {name:value}, comma-separated inside the brackets, in schema
        // order.
        StringBuilder stringBuilder = new StringBuilder("WidgetStoredObject = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{widgetType:");
        stringBuilder.append(realmGet$widgetType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{city:");
        stringBuilder.append(realmGet$city());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cityAlias:");
        stringBuilder.append(realmGet$cityAlias());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isMonochromatic:");
        stringBuilder.append(realmGet$isMonochromatic());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isLight:");
        stringBuilder.append(realmGet$isLight());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isUpdateTimeVisible:");
        stringBuilder.append(realmGet$isUpdateTimeVisible());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{opacity:");
        stringBuilder.append(realmGet$opacity());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isWeekForecast:");
        stringBuilder.append(realmGet$isWeekForecast());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{refreshRate:");
        stringBuilder.append(realmGet$refreshRate());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * The state is set by realm$injectObjectContext and is read by the static helpers to find an
     * object's realm and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * The hash is built from where the object lives (realm path, table name, object key), not from
     * its field values, so editing a field leaves it unchanged. The key is folded to 32 bits. For
     * example, key 2^32 gives (2^32 ^ 1) cast to int, which is 1.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Starting from 17 and multiplying by 31 at each step mixes the three parts in order.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they share the class, realm path, frozen state, realm
     * version, table name and object key. Two proxies for the same row taken at different versions
     * are therefore not equal. Field values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ru_fenroria_news_lib_weather_data_storage_entities_WidgetStoredObjectRealmProxy aWidgetStoredObject = (ru_fenroria_news_lib_weather_data_storage_entities_WidgetStoredObjectRealmProxy)o;

        final BaseRealm realm = proxyState.getRealm$realm();
        final BaseRealm otherRealm = aWidgetStoredObject.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen proxy never equals a live one, even for the same row.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // The version check keeps snapshots of the same row from different versions apart.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aWidgetStoredObject.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Object keys are compared last, once realm and table are known to match.
        if (proxyState.getRow$realm().getObjectKey() != aWidgetStoredObject.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
