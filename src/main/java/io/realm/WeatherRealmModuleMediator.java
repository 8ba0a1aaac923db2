/*
 * Routes each Realm storage operation for six weather entity classes (WidgetStoredObject,
 * WeatherCityStoredObject, WaterStoredObject, HourStoredObject, ForecastStoredObject,
 * CurrentWeatherStoredObject) to the matching proxy class's static helper, or to its constructor
 * in newInstance. Most methods pick the route by exact Class equality, getClazzImpl picks it by
 * simple-name string, and hasPrimaryKeyImpl uses isAssignableFrom. A class outside the six ends in
 * getMissingProxyClassException, except in hasPrimaryKeyImpl, which simply answers false. When an
 * object arrives instead of a Class, the model type is taken from the object: insert,
 * insertOrUpdate and copyOrUpdate use the superclass only for RealmObjectProxy instances, while
 * createDetachedCopy and updateEmbeddedObject always use the superclass. The shared state is the
 * unmodifiable MODEL_CLASSES set and, in newInstance, Realm's per-thread object context.
 */
package io.realm;

import android.util.JsonReader;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The module annotation marks this mediator as the holder of exactly the six classes listed below,
 * so a new entity class must be added to the set, the schema map and every dispatch chain at the
 * same time.
 */
@io.realm.annotations.RealmModule
class WeatherRealmModuleMediator extends RealmProxyMediator {

    /**
     * Fixed set of the six model classes this mediator serves, built once when the class loads and
     * then shared by every getModelClasses call.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // An initial capacity of 6 becomes an internal table of 8 with a resize threshold of 8 ×
        // 0.75 = 6, so the six entries fit without rehashing; a seventh class would cause one
        // harmless resize.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(6);
        modelClasses.add(ru.fenroria.news.lib.weather.data.storage.entities.WidgetStoredObject.class);
        modelClasses.add(ru.fenroria.news.lib.weather.data.storage.entities.WeatherCityStoredObject.class);
        modelClasses.add(ru.fenroria.news.lib.weather.data.storage.entities.WaterStoredObject.class);
        modelClasses.add(ru.fenroria.news.lib.weather.data.storage.entities.HourStoredObject.class);
        modelClasses.add(ru.fenroria.news.lib.weather.data.storage.entities.ForecastStoredObject.class);
        modelClasses.add(ru.fenroria.news.lib.weather.data.storage.entities.CurrentWeatherStoredObject.class);
        // Only the unmodifiable view is published, so a caller of getModelClasses cannot add or
        // remove model classes from the shared set.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    @Override
    public Map<Class<? extends RealmModel>, io.realm.internal.OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // Sized like the set above: six entries fit in the default table without a resize.
        Map<Class<? extends RealmModel>, io.realm.internal.OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, io.realm.internal.OsObjectSchemaInfo>(6);
        infoMap.put(ru.fenroria.news.lib.weather.data.storage.entities.WidgetStoredObject.class, ru_fenroria_news_lib_weather_data_storage_entities_WidgetStoredObjectRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ru.fenroria.news.lib.weather.data.storage.entities.WeatherCityStoredObject.class, ru_fenroria_news_lib_weather_data_storage_entities_WeatherCityStoredObjectRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ru.fenroria.news.lib.weather.data.storage.entities.WaterStoredObject.class, ru_fenroria_news_lib_weather_data_storage_entities_WaterStoredObjectRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ru.fenroria.news.lib.weather.data.storage.entities.HourStoredObject.class, ru_fenroria_news_lib_weather_data_storage_entities_HourStoredObjectRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ru.fenroria.news.lib.weather.data.storage.entities.ForecastStoredObject.class, ru_fenroria_news_lib_weather_data_storage_entities_ForecastStoredObjectRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ru.fenroria.news.lib.weather.data.storage.entities.CurrentWeatherStoredObject.class, ru_fenroria_news_lib_weather_data_storage_entities_CurrentWeatherStoredObjectRealmProxy.getExpectedObjectSchemaInfo());
        // The caller receives a fresh mutable map, so changes it makes do not affect later calls.
        return infoMap;
    }

    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // The inherited class check runs before any branch, so its outcome comes first for an
        // unsupported class.
        checkClass(clazz);

        // Matching uses Class.equals, so only the exact model class is accepted; a subclass passed
        // here falls through to the exception branch.
        if (clazz.equals(ru.fenroria.news.lib.weather.data.storage.entities.WidgetStoredObject.class)) {
            // Each proxy builds its own ColumnInfo subtype from the schema info; copyOrUpdate
            // below later reads these objects back from realm.getSchema() and casts them to the
            // per-class type.
            return ru_fenroria_news_lib_weather_data_storage_entities_WidgetStoredObjectRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ru.fenroria.news.lib.weather.data.storage.entities.WeatherCityStoredObject.class)) {
            return ru_fenroria_news_lib_weather_data_storage_entities_WeatherCityStoredObjectRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ru.fenroria.news.lib.weather.data.storage.entities.WaterStoredObject.class)) {
            return ru_fenroria_news_lib_weather_data_storage_entities_WaterStoredObjectRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ru.fenroria.news.lib.weather.data.storage.entities.HourStoredObject.class)) {
            return ru_fenroria_news_lib_weather_data_storage_entities_HourStoredObjectRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ru.fenroria.news.lib.weather.data.storage.entities.ForecastStoredObject.class)) {
            return ru_fenroria_news_lib_weather_data_storage_entities_ForecastStoredObjectRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ru.fenroria.news.lib.weather.data.storage.entities.CurrentWeatherStoredObject.class)) {
            return ru_fenroria_news_lib_weather_data_storage_entities_CurrentWeatherStoredObjectRealmProxy.createColumnInfo(schemaInfo);
        } else {
            // Reached only when the class passed the check but matches none of the six branches.
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context is per thread, so concurrent newInstance calls on different threads do not
        // see each other's row.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // The context is filled before checkClass and before construction, so the no-argument
            // proxy constructor can read the realm and row while it runs.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // The check runs inside the try, so the context is cleared even when the class is
            // rejected here.
            checkClass(clazz);

            if (clazz.equals(ru.fenroria.news.lib.weather.data.storage.entities.WidgetStoredObject.class)) {
                // clazz.cast gives back the proxy typed as E; the proxy extends the model class,
                // so the cast succeeds for the matching branch.
                return clazz.cast(new ru_fenroria_news_lib_weather_data_storage_entities_WidgetStoredObjectRealmProxy());
            } else if (clazz.equals(ru.fenroria.news.lib.weather.data.storage.entities.WeatherCityStoredObject.class)) {
                return clazz.cast(new ru_fenroria_news_lib_weather_data_storage_entities_WeatherCityStoredObjectRealmProxy());
            } else if (clazz.equals(ru.fenroria.news.lib.weather.data.storage.entities.WaterStoredObject.class)) {
                return clazz.cast(new ru_fenroria_news_lib_weather_data_storage_entities_WaterStoredObjectRealmProxy());
            } else if (clazz.equals(ru.fenroria.news.lib.weather.data.storage.entities.HourStoredObject.class)) {
                return clazz.cast(new ru_fenroria_news_lib_weather_data_storage_entities_HourStoredObjectRealmProxy());
            } else if (clazz.equals(ru.fenroria.news.lib.weather.data.storage.entities.ForecastStoredObject.class)) {
                return clazz.cast(new ru_fenroria_news_lib_weather_data_storage_entities_ForecastStoredObjectRealmProxy());
            } else if (clazz.equals(ru.fenroria.news.lib.weather.data.storage.entities.CurrentWeatherStoredObject.class)) {
                return clazz.cast(new ru_fenroria_news_lib_weather_data_storage_entities_CurrentWeatherStoredObjectRealmProxy());
            } else {
                // Throwing here still runs the finally block below, so a rejected class does not
                // leave a stale row in the thread's context.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Clearing the context after each construction keeps the row and column info of this
            // call from reaching the next proxy built on the same thread.
            objectContext.clear();
        }
    }

    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        // Returns the same unmodifiable instance every time; no copy is made.
        return MODEL_CLASSES;
    }

    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        checkClass(clazz);

        if (clazz.equals(ru.fenroria.news.lib.weather.data.storage.entities.WidgetStoredObject.class)) {
            // Example: WidgetStoredObject.class gives "WidgetStoredObject", and
            // getClazzImpl("WidgetStoredObject") gives WidgetStoredObject.class back.
            return "WidgetStoredObject";
        } else if (clazz.equals(ru.fenroria.news.lib.weather.data.storage.entities.WeatherCityStoredObject.class)) {
            return "WeatherCityStoredObject";
        } else if (clazz.equals(ru.fenroria.news.lib.weather.data.storage.entities.WaterStoredObject.class)) {
            return "WaterStoredObject";
        } else if (clazz.equals(ru.fenroria.news.lib.weather.data.storage.entities.HourStoredObject.class)) {
            return "HourStoredObject";
        } else if (clazz.equals(ru.fenroria.news.lib.weather.data.storage.entities.ForecastStoredObject.class)) {
            return "ForecastStoredObject";
        } else if (clazz.equals(ru.fenroria.news.lib.weather.data.storage.entities.CurrentWeatherStoredObject.class)) {
            return "CurrentWeatherStoredObject";
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public Class<? extends RealmModel> getClazzImpl(String className) {
        // The name check runs first, before any string comparison below.
        checkClassName(className);

        if (className.equals("WidgetStoredObject")) {
            return ru.fenroria.news.lib.weather.data.storage.entities.WidgetStoredObject.class;
        } else if (className.equals("WeatherCityStoredObject")) {
            return ru.fenroria.news.lib.weather.data.storage.entities.WeatherCityStoredObject.class;
        } else if (className.equals("WaterStoredObject")) {
            return ru.fenroria.news.lib.weather.data.storage.entities.WaterStoredObject.class;
        } else if (className.equals("HourStoredObject")) {
            return ru.fenroria.news.lib.weather.data.storage.entities.HourStoredObject.class;
        } else if (className.equals("ForecastStoredObject")) {
            return ru.fenroria.news.lib.weather.data.storage.entities.ForecastStoredObject.class;
        } else if (className.equals("CurrentWeatherStoredObject")) {
            return ru.fenroria.news.lib.weather.data.storage.entities.CurrentWeatherStoredObject.class;
        } else {
            // The String overload of the exception is used here because only the name is known.
            throw getMissingProxyClassException(className);
        }
    }

    @Override
    public long insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        // Checks are by exact class, in a fixed order; each model class appears once, so the order
        // does not change which branch is taken.
        if (clazz.equals(ru.fenroria.news.lib.weather.data.storage.entities.WidgetStoredObject.class)) {
            // The cache map is passed through as given; this method neither reads nor clears it,
            // so the caller decides how long it lives.
            return ru_fenroria_news_lib_weather_data_storage_entities_WidgetStoredObjectRealmProxy.insert(realm, (ru.fenroria.news.lib.weather.data.storage.entities.WidgetStoredObject) object, cache);
        } else if (clazz.equals(ru.fenroria.news.lib.weather.data.storage.entities.WeatherCityStoredObject.class)) {
            return ru_fenroria_news_lib_weather_data_storage_entities_WeatherCityStoredObjectRealmProxy.insert(realm, (ru.fenroria.news.lib.weather.data.storage.entities.WeatherCityStoredObject) object, cache);
        } else if (clazz.equals(ru.fenroria.news.lib.weather.data.storage.entities.WaterStoredObject.class)) {
            return ru_fenroria_news_lib_weather_data_storage_entities_WaterStoredObjectRealmProxy.insert(realm, (ru.fenroria.news.lib.weather.data.storage.entities.WaterStoredObject) object, cache);
        } else if (clazz.equals(ru.fenroria.news.lib.weather.data.storage.entities.HourStoredObject.class)) {
            return ru_fenroria_news_lib_weather_data_storage_entities_HourStoredObjectRealmProxy.insert(realm, (ru.fenroria.news.lib.weather.data.storage.entities.HourStoredObject) object, cache);
        } else if (clazz.equals(ru.fenroria.news.lib.weather.data.storage.entities.ForecastStoredObject.class)) {
            return ru_fenroria_news_lib_weather_data_storage_entities_ForecastStoredObjectRealmProxy.insert(realm, (ru.fenroria.news.lib.weather.data.storage.entities.ForecastStoredObject) object, cache);
        } else if (clazz.equals(ru.fenroria.news.lib.weather.data.storage.entities.CurrentWeatherStoredObject.class)) {
            return ru_fenroria_news_lib_weather_data_storage_entities_CurrentWeatherStoredObjectRealmProxy.insert(realm, (ru.fenroria.news.lib.weather.data.storage.entities.CurrentWeatherStoredObject) object, cache);
        } else {
            // An object whose resolved class is none of the six, for example a subclass of a model
            // class that is not a proxy, ends here.
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // The cache is sized to the collection, and a single map is shared by the first
        // single-object insert and the iterator insert that follows it.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // An empty collection skips everything: nothing is inserted and no exception is thrown,
        // though the iterator and cache are still created.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            //  This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            // The first element is written alone through the single-object helper; the iterator
            // has already moved past it, so it is not written again below.
            if (clazz.equals(ru.fenroria.news.lib.weather.data.storage.entities.WidgetStoredObject.class)) {
                ru_fenroria_news_lib_weather_data_storage_entities_WidgetStoredObjectRealmProxy.insert(realm, (ru.fenroria.news.lib.weather.data.storage.entities.WidgetStoredObject) object, cache);
            } else if (clazz.equals(ru.fenroria.news.lib.weather.data.storage.entities.WeatherCityStoredObject.class)) {
                ru_fenroria_news_lib_weather_data_storage_entities_WeatherCityStoredObjectRealmProxy.insert(realm, (ru.fenroria.news.lib.weather.data.storage.entities.WeatherCityStoredObject) object, cache);
            } else if (clazz.equals(ru.fenroria.news.lib.weather.data.storage.entities.WaterStoredObject.class)) {
                ru_fenroria_news_lib_weather_data_storage_entities_WaterStoredObjectRealmProxy.insert(realm, (ru.fenroria.news.lib.weather.data.storage.entities.WaterStoredObject) object, cache);
            } else if (clazz.equals(ru.fenroria.news.lib.weather.data.storage.entities.HourStoredObject.class)) {
                ru_fenroria_news_lib_weather_data_storage_entities_HourStoredObjectRealmProxy.insert(realm, (ru.fenroria.news.lib.weather.data.storage.entities.HourStoredObject) object, cache);
            } else if (clazz.equals(ru.fenroria.news.lib.weather.data.storage.entities.ForecastStoredObject.class)) {
                ru_fenroria_news_lib_weather_data_storage_entities_ForecastStoredObjectRealmProxy.insert(realm, (ru.fenroria.news.lib.weather.data.storage.entities.ForecastStoredObject) object, cache);
            } else if (clazz.equals(ru.fenroria.news.lib.weather.data.storage.entities.CurrentWeatherStoredObject.class)) {
                ru_fenroria_news_lib_weather_data_storage_entities_CurrentWeatherStoredObjectRealmProxy.insert(realm, (ru.fenroria.news.lib.weather.data.storage.entities.CurrentWeatherStoredObject) object, cache);
            } else {
                // If the first element is of an unknown class, nothing from the collection is
                // written and the rest is never examined.
                throw getMissingProxyClassException(clazz);
            }
            // A one-element collection stops here. Otherwise the same, partly used iterator is
            // passed on, so the proxy continues from the second element.
            if (iterator.hasNext()) {
                if (clazz.equals(ru.fenroria.news.lib.weather.data.storage.entities.WidgetStoredObject.class)) {
                    // The iterator overload takes every remaining element under the first
                    // element's class; the class of later elements is not checked again in this
                    // method.
                    ru_fenroria_news_lib_weather_data_storage_entities_WidgetStoredObjectRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ru.fenroria.news.lib.weather.data.storage.entities.WeatherCityStoredObject.class)) {
                    ru_fenroria_news_lib_weather_data_storage_entities_WeatherCityStoredObjectRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ru.fenroria.news.lib.weather.data.storage.entities.WaterStoredObject.class)) {
                    ru_fenroria_news_lib_weather_data_storage_entities_WaterStoredObjectRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ru.fenroria.news.lib.weather.data.storage.entities.HourStoredObject.class)) {
                    ru_fenroria_news_lib_weather_data_storage_entities_HourStoredObjectRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ru.fenroria.news.lib.weather.data.storage.entities.ForecastStoredObject.class)) {
                    ru_fenroria_news_lib_weather_data_storage_entities_ForecastStoredObjectRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ru.fenroria.news.lib.weather.data.storage.entities.CurrentWeatherStoredObject.class)) {
                    ru_fenroria_news_lib_weather_data_storage_entities_CurrentWeatherStoredObjectRealmProxy.insert(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    @Override
    public long insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        if (clazz.equals(ru.fenroria.news.lib.weather.data.storage.entities.WidgetStoredObject.class)) {
            return ru_fenroria_news_lib_weather_data_storage_entities_WidgetStoredObjectRealmProxy.insertOrUpdate(realm, (ru.fenroria.news.lib.weather.data.storage.entities.WidgetStoredObject) obj, cache);
        } else if (clazz.equals(ru.fenroria.news.lib.weather.data.storage.entities.WeatherCityStoredObject.class)) {
            return ru_fenroria_news_lib_weather_data_storage_entities_WeatherCityStoredObjectRealmProxy.insertOrUpdate(realm, (ru.fenroria.news.lib.weather.data.storage.entities.WeatherCityStoredObject) obj, cache);
        } else if (clazz.equals(ru.fenroria.news.lib.weather.data.storage.entities.WaterStoredObject.class)) {
            return ru_fenroria_news_lib_weather_data_storage_entities_WaterStoredObjectRealmProxy.insertOrUpdate(realm, (ru.fenroria.news.lib.weather.data.storage.entities.WaterStoredObject) obj, cache);
        } else if (clazz.equals(ru.fenroria.news.lib.weather.data.storage.entities.HourStoredObject.class)) {
            return ru_fenroria_news_lib_weather_data_storage_entities_HourStoredObjectRealmProxy.insertOrUpdate(realm, (ru.fenroria.news.lib.weather.data.storage.entities.HourStoredObject) obj, cache);
        } else if (clazz.equals(ru.fenroria.news.lib.weather.data.storage.entities.ForecastStoredObject.class)) {
            return ru_fenroria_news_lib_weather_data_storage_entities_ForecastStoredObjectRealmProxy.insertOrUpdate(realm, (ru.fenroria.news.lib.weather.data.storage.entities.ForecastStoredObject) obj, cache);
        } else if (clazz.equals(ru.fenroria.news.lib.weather.data.storage.entities.CurrentWeatherStoredObject.class)) {
            return ru_fenroria_news_lib_weather_data_storage_entities_CurrentWeatherStoredObjectRealmProxy.insertOrUpdate(realm, (ru.fenroria.news.lib.weather.data.storage.entities.CurrentWeatherStoredObject) obj, cache);
        } else {
            // Reached for any object whose resolved class is not one of the six models.
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // One cache serves the whole collection, shared between the first element's write and the
        // iterator write.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // For an empty collection the method returns without writing and without throwing.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            //  This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            if (clazz.equals(ru.fenroria.news.lib.weather.data.storage.entities.WidgetStoredObject.class)) {
                ru_fenroria_news_lib_weather_data_storage_entities_WidgetStoredObjectRealmProxy.insertOrUpdate(realm, (ru.fenroria.news.lib.weather.data.storage.entities.WidgetStoredObject) object, cache);
            } else if (clazz.equals(ru.fenroria.news.lib.weather.data.storage.entities.WeatherCityStoredObject.class)) {
                ru_fenroria_news_lib_weather_data_storage_entities_WeatherCityStoredObjectRealmProxy.insertOrUpdate(realm, (ru.fenroria.news.lib.weather.data.storage.entities.WeatherCityStoredObject) object, cache);
            } else if (clazz.equals(ru.fenroria.news.lib.weather.data.storage.entities.WaterStoredObject.class)) {
                ru_fenroria_news_lib_weather_data_storage_entities_WaterStoredObjectRealmProxy.insertOrUpdate(realm, (ru.fenroria.news.lib.weather.data.storage.entities.WaterStoredObject) object, cache);
            } else if (clazz.equals(ru.fenroria.news.lib.weather.data.storage.entities.HourStoredObject.class)) {
                ru_fenroria_news_lib_weather_data_storage_entities_HourStoredObjectRealmProxy.insertOrUpdate(realm, (ru.fenroria.news.lib.weather.data.storage.entities.HourStoredObject) object, cache);
            } else if (clazz.equals(ru.fenroria.news.lib.weather.data.storage.entities.ForecastStoredObject.class)) {
                ru_fenroria_news_lib_weather_data_storage_entities_ForecastStoredObjectRealmProxy.insertOrUpdate(realm, (ru.fenroria.news.lib.weather.data.storage.entities.ForecastStoredObject) object, cache);
            } else if (clazz.equals(ru.fenroria.news.lib.weather.data.storage.entities.CurrentWeatherStoredObject.class)) {
                ru_fenroria_news_lib_weather_data_storage_entities_CurrentWeatherStoredObjectRealmProxy.insertOrUpdate(realm, (ru.fenroria.news.lib.weather.data.storage.entities.CurrentWeatherStoredObject) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // With exactly one element nothing more happens; with more, the iterator already
            // points at the second element.
            if (iterator.hasNext()) {
                if (clazz.equals(ru.fenroria.news.lib.weather.data.storage.entities.WidgetStoredObject.class)) {
                    // The remaining elements are routed under the first element's class, since no
                    // further class check happens here.
                    ru_fenroria_news_lib_weather_data_storage_entities_WidgetStoredObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ru.fenroria.news.lib.weather.data.storage.entities.WeatherCityStoredObject.class)) {
                    ru_fenroria_news_lib_weather_data_storage_entities_WeatherCityStoredObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ru.fenroria.news.lib.weather.data.storage.entities.WaterStoredObject.class)) {
                    ru_fenroria_news_lib_weather_data_storage_entities_WaterStoredObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ru.fenroria.news.lib.weather.data.storage.entities.HourStoredObject.class)) {
                    ru_fenroria_news_lib_weather_data_storage_entities_HourStoredObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ru.fenroria.news.lib.weather.data.storage.entities.ForecastStoredObject.class)) {
                    ru_fenroria_news_lib_weather_data_storage_entities_ForecastStoredObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ru.fenroria.news.lib.weather.data.storage.entities.CurrentWeatherStoredObject.class)) {
                    ru_fenroria_news_lib_weather_data_storage_entities_CurrentWeatherStoredObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Runs before the branches, so its outcome comes before any JSON is read.
        checkClass(clazz);

        if (clazz.equals(ru.fenroria.news.lib.weather.data.storage.entities.WidgetStoredObject.class)) {
            @SuppressWarnings("cast")
            E obj = (E) clazz.cast(ru_fenroria_news_lib_weather_data_storage_entities_WidgetStoredObjectRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
            return obj;
        } else if (clazz.equals(ru.fenroria.news.lib.weather.data.storage.entities.WeatherCityStoredObject.class)) {
            @SuppressWarnings("cast")
            E obj = (E) clazz.cast(ru_fenroria_news_lib_weather_data_storage_entities_WeatherCityStoredObjectRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
            return obj;
        } else if (clazz.equals(ru.fenroria.news.lib.weather.data.storage.entities.WaterStoredObject.class)) {
            @SuppressWarnings("cast")
            E obj = (E) clazz.cast(ru_fenroria_news_lib_weather_data_storage_entities_WaterStoredObjectRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
            return obj;
        } else if (clazz.equals(ru.fenroria.news.lib.weather.data.storage.entities.HourStoredObject.class)) {
            @SuppressWarnings("cast")
            E obj = (E) clazz.cast(ru_fenroria_news_lib_weather_data_storage_entities_HourStoredObjectRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
            return obj;
        } else if (clazz.equals(ru.fenroria.news.lib.weather.data.storage.entities.ForecastStoredObject.class)) {
            @SuppressWarnings("cast")
            E obj = (E) clazz.cast(ru_fenroria_news_lib_weather_data_storage_entities_ForecastStoredObjectRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
            return obj;
        } else if (clazz.equals(ru.fenroria.news.lib.weather.data.storage.entities.CurrentWeatherStoredObject.class)) {
            @SuppressWarnings("cast")
            E obj = (E) clazz.cast(ru_fenroria_news_lib_weather_data_storage_entities_CurrentWeatherStoredObjectRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
            return obj;
        } else {
            // Reached when the class passed the check but matches none of the six branches; the
            // JSON is not read in that case.
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        // The class is checked first, so an unsupported class fails before the reader is touched.
        checkClass(clazz);

        if (clazz.equals(ru.fenroria.news.lib.weather.data.storage.entities.WidgetStoredObject.class)) {
            @SuppressWarnings("cast")
            E obj = (E) clazz.cast(ru_fenroria_news_lib_weather_data_storage_entities_WidgetStoredObjectRealmProxy.createUsingJsonStream(realm, reader));
            return obj;
        } else if (clazz.equals(ru.fenroria.news.lib.weather.data.storage.entities.WeatherCityStoredObject.class)) {
            @SuppressWarnings("cast")
            E obj = (E) clazz.cast(ru_fenroria_news_lib_weather_data_storage_entities_WeatherCityStoredObjectRealmProxy.createUsingJsonStream(realm, reader));
            return obj;
        } else if (clazz.equals(ru.fenroria.news.lib.weather.data.storage.entities.WaterStoredObject.class)) {
            @SuppressWarnings("cast")
            E obj = (E) clazz.cast(ru_fenroria_news_lib_weather_data_storage_entities_WaterStoredObjectRealmProxy.createUsingJsonStream(realm, reader));
            return obj;
        } else if (clazz.equals(ru.fenroria.news.lib.weather.data.storage.entities.HourStoredObject.class)) {
            @SuppressWarnings("cast")
            E obj = (E) clazz.cast(ru_fenroria_news_lib_weather_data_storage_entities_HourStoredObjectRealmProxy.createUsingJsonStream(realm, reader));
            return obj;
        } else if (clazz.equals(ru.fenroria.news.lib.weather.data.storage.entities.ForecastStoredObject.class)) {
            @SuppressWarnings("cast")
            E obj = (E) clazz.cast(ru_fenroria_news_lib_weather_data_storage_entities_ForecastStoredObjectRealmProxy.createUsingJsonStream(realm, reader));
            return obj;
        } else if (clazz.equals(ru.fenroria.news.lib.weather.data.storage.entities.CurrentWeatherStoredObject.class)) {
            @SuppressWarnings("cast")
            E obj = (E) clazz.cast(ru_fenroria_news_lib_weather_data_storage_entities_CurrentWeatherStoredObjectRealmProxy.createUsingJsonStream(realm, reader));
            return obj;
        } else {
            // The reader is left unread when the class is not one of the six models.
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update,
                                                 Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        if (clazz.equals(ru.fenroria.news.lib.weather.data.storage.entities.WidgetStoredObject.class)) {
            // The schema returns a general ColumnInfo; it is cast to the per-class type that
            // createColumnInfo above produced for this class, which the proxy's copyOrUpdate
            // expects.
            io.realm.WidgetStoredObjectColumnInfo columnInfo = (io.realm.WidgetStoredObjectColumnInfo) realm.getSchema().getColumnInfo(ru.fenroria.news.lib.weather.data.storage.entities.WidgetStoredObject.class);
            // The cache, keyed by object and holding proxies, is passed unchanged, and clazz.cast
            // types the proxy's result as E.
            return clazz.cast(ru_fenroria_news_lib_weather_data_storage_entities_WidgetStoredObjectRealmProxy.copyOrUpdate(realm, columnInfo, (ru.fenroria.news.lib.weather.data.storage.entities.WidgetStoredObject) obj, update, cache, flags));
        } else if (clazz.equals(ru.fenroria.news.lib.weather.data.storage.entities.WeatherCityStoredObject.class)) {
            io.realm.WeatherCityStoredObjectColumnInfo columnInfo = (io.realm.WeatherCityStoredObjectColumnInfo) realm.getSchema().getColumnInfo(ru.fenroria.news.lib.weather.data.storage.entities.WeatherCityStoredObject.class);
            return clazz.cast(ru_fenroria_news_lib_weather_data_storage_entities_WeatherCityStoredObjectRealmProxy.copyOrUpdate(realm, columnInfo, (ru.fenroria.news.lib.weather.data.storage.entities.WeatherCityStoredObject) obj, update, cache, flags));
        } else if (clazz.equals(ru.fenroria.news.lib.weather.data.storage.entities.WaterStoredObject.class)) {
            io.realm.WaterStoredObjectColumnInfo columnInfo = (io.realm.WaterStoredObjectColumnInfo) realm.getSchema().getColumnInfo(ru.fenroria.news.lib.weather.data.storage.entities.WaterStoredObject.class);
            return clazz.cast(ru_fenroria_news_lib_weather_data_storage_entities_WaterStoredObjectRealmProxy.copyOrUpdate(realm, columnInfo, (ru.fenroria.news.lib.weather.data.storage.entities.WaterStoredObject) obj, update, cache, flags));
        } else if (clazz.equals(ru.fenroria.news.lib.weather.data.storage.entities.HourStoredObject.class)) {
            io.realm.HourStoredObjectColumnInfo columnInfo = (io.realm.HourStoredObjectColumnInfo) realm.getSchema().getColumnInfo(ru.fenroria.news.lib.weather.data.storage.entities.HourStoredObject.class);
            return clazz.cast(ru_fenroria_news_lib_weather_data_storage_entities_HourStoredObjectRealmProxy.copyOrUpdate(realm, columnInfo, (ru.fenroria.news.lib.weather.data.storage.entities.HourStoredObject) obj, update, cache, flags));
        } else if (clazz.equals(ru.fenroria.news.lib.weather.data.storage.entities.ForecastStoredObject.class)) {
            io.realm.ForecastStoredObjectColumnInfo columnInfo = (io.realm.ForecastStoredObjectColumnInfo) realm.getSchema().getColumnInfo(ru.fenroria.news.lib.weather.data.storage.entities.ForecastStoredObject.class);
            return clazz.cast(ru_fenroria_news_lib_weather_data_storage_entities_ForecastStoredObjectRealmProxy.copyOrUpdate(realm, columnInfo, (ru.fenroria.news.lib.weather.data.storage.entities.ForecastStoredObject) obj, update, cache, flags));
        } else if (clazz.equals(ru.fenroria.news.lib.weather.data.storage.entities.CurrentWeatherStoredObject.class)) {
            io.realm.CurrentWeatherStoredObjectColumnInfo columnInfo = (io.realm.CurrentWeatherStoredObjectColumnInfo) realm.getSchema().getColumnInfo(ru.fenroria.news.lib.weather.data.storage.entities.CurrentWeatherStoredObject.class);
            return clazz.cast(ru_fenroria_news_lib_weather_data_storage_entities_CurrentWeatherStoredObjectRealmProxy.copyOrUpdate(realm, columnInfo, (ru.fenroria.news.lib.weather.data.storage.entities.CurrentWeatherStoredObject) obj, update, cache, flags));
        } else {
            // An object of an unknown class ends here before any schema lookup is made.
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth,
                                                       Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        if (clazz.equals(ru.fenroria.news.lib.weather.data.storage.entities.WidgetStoredObject.class)) {
            // The starting depth of 0 marks the object passed in as the top level; the proxy
            // compares deeper levels against maxDepth.
            return clazz.cast(ru_fenroria_news_lib_weather_data_storage_entities_WidgetStoredObjectRealmProxy.createDetachedCopy((ru.fenroria.news.lib.weather.data.storage.entities.WidgetStoredObject) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ru.fenroria.news.lib.weather.data.storage.entities.WeatherCityStoredObject.class)) {
            return clazz.cast(ru_fenroria_news_lib_weather_data_storage_entities_WeatherCityStoredObjectRealmProxy.createDetachedCopy((ru.fenroria.news.lib.weather.data.storage.entities.WeatherCityStoredObject) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ru.fenroria.news.lib.weather.data.storage.entities.WaterStoredObject.class)) {
            return clazz.cast(ru_fenroria_news_lib_weather_data_storage_entities_WaterStoredObjectRealmProxy.createDetachedCopy((ru.fenroria.news.lib.weather.data.storage.entities.WaterStoredObject) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ru.fenroria.news.lib.weather.data.storage.entities.HourStoredObject.class)) {
            return clazz.cast(ru_fenroria_news_lib_weather_data_storage_entities_HourStoredObjectRealmProxy.createDetachedCopy((ru.fenroria.news.lib.weather.data.storage.entities.HourStoredObject) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ru.fenroria.news.lib.weather.data.storage.entities.ForecastStoredObject.class)) {
            return clazz.cast(ru_fenroria_news_lib_weather_data_storage_entities_ForecastStoredObjectRealmProxy.createDetachedCopy((ru.fenroria.news.lib.weather.data.storage.entities.ForecastStoredObject) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ru.fenroria.news.lib.weather.data.storage.entities.CurrentWeatherStoredObject.class)) {
            return clazz.cast(ru_fenroria_news_lib_weather_data_storage_entities_CurrentWeatherStoredObjectRealmProxy.createDetachedCopy((ru.fenroria.news.lib.weather.data.storage.entities.CurrentWeatherStoredObject) realmObject, 0, maxDepth, cache));
        } else {
            // Reached when the superclass is not one of the six models.
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public boolean transformerApplied() {
        return true;
    }

    @Override
    public boolean hasPrimaryKeyImpl(Class<? extends RealmModel> clazz) {
        return ru.fenroria.news.lib.weather.data.storage.entities.WidgetStoredObject.class.isAssignableFrom(clazz) ||
                ru.fenroria.news.lib.weather.data.storage.entities.WeatherCityStoredObject.class.isAssignableFrom(clazz) ||
                ru.fenroria.news.lib.weather.data.storage.entities.CurrentWeatherStoredObject.class.isAssignableFrom(clazz);
    }

    @Override
    public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        if (clazz.equals(ru.fenroria.news.lib.weather.data.storage.entities.WidgetStoredObject.class)) {
            return false;
        } else if (clazz.equals(ru.fenroria.news.lib.weather.data.storage.entities.WeatherCityStoredObject.class)) {
            return false;
        } else if (clazz.equals(ru.fenroria.news.lib.weather.data.storage.entities.WaterStoredObject.class)) {
            return false;
        } else if (clazz.equals(ru.fenroria.news.lib.weather.data.storage.entities.HourStoredObject.class)) {
            return false;
        } else if (clazz.equals(ru.fenroria.news.lib.weather.data.storage.entities.ForecastStoredObject.class)) {
            return false;
        } else if (clazz.equals(ru.fenroria.news.lib.weather.data.storage.entities.CurrentWeatherStoredObject.class)) {
            return false;
        } else {
            // This is the only way the method fails: an unknown class gets the missing-proxy
            // exception instead of an answer.
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public <E extends RealmModel> void updateEmbeddedObject(Realm realm, E unmanagedRealmObject, E realmObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // As in createDetachedCopy, the superclass is taken unconditionally, so realmObject is
        // expected to be a proxy of one of the model classes.
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        if (clazz.equals(ru.fenroria.news.lib.weather.data.storage.entities.WidgetStoredObject.class)) {
            // The full class name string given to the exception has to match the class in its
            // branch, so a renamed model class needs this string changed as well.
            throw getNotEmbeddedClassException("ru.fenroria.news.lib.weather.data.storage.entities.WidgetStoredObject");
        } else if (clazz.equals(ru.fenroria.news.lib.weather.data.storage.entities.WeatherCityStoredObject.class)) {
            throw getNotEmbeddedClassException("ru.fenroria.news.lib.weather.data.storage.entities.WeatherCityStoredObject");
        } else if (clazz.equals(ru.fenroria.news.lib.weather.data.storage.entities.WaterStoredObject.class)) {
            throw getNotEmbeddedClassException("ru.fenroria.news.lib.weather.data.storage.entities.WaterStoredObject");
        } else if (clazz.equals(ru.fenroria.news.lib.weather.data.storage.entities.HourStoredObject.class)) {
            throw getNotEmbeddedClassException("ru.fenroria.news.lib.weather.data.storage.entities.HourStoredObject");
        } else if (clazz.equals(ru.fenroria.news.lib.weather.data.storage.entities.ForecastStoredObject.class)) {
            throw getNotEmbeddedClassException("ru.fenroria.news.lib.weather.data.storage.entities.ForecastStoredObject");
        } else if (clazz.equals(ru.fenroria.news.lib.weather.data.storage.entities.CurrentWeatherStoredObject.class)) {
            throw getNotEmbeddedClassException("ru.fenroria.news.lib.weather.data.storage.entities.CurrentWeatherStoredObject");
        } else {
            // Reached when the superclass is none of the six models; the unmanaged object is never
            // looked at.
            throw getMissingProxyClassException(clazz);
        }
    }
}
