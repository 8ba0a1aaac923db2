/*
 * Binds the data layer into the injection graph: preference storages, the managers built over
 * them, Retrofit API services that share one OkHttpClient, and the providers that wrap each
 * service. Every provider method is static and scoped @Singleton, so within one component each
 * type is built once, on first request, and then shared. The graph resolves dependencies by type
 * in chains. For example, the XML-built NewsStaticConfig feeds both NewsStorage and the backup
 * config, and the backup config in turn seeds the ConfigHolder. Context, OkHttpClient, EventBus
 * and AuthorizationManager are used here but not provided by this module.
 */
package ru.weltelor.android.news.presentation.injection.module;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import java.io.IOException;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;

import org.xmlpull.v1.XmlPullParserException;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import ru.weltelor.android.news.R;
import ru.weltelor.android.news.api.exchange.ExchangeApiService;
import ru.weltelor.android.utils.library.domain.mcc.AppConfig;
import ru.weltelor.android.news.api.mccnews.MccCheckApiService;
import ru.weltelor.android.news.api.mccnews.MccNewsApiService;
import ru.weltelor.android.news.api.news.NewsApiService;
import ru.weltelor.android.news.api.weather.WeatherApiService;
import ru.weltelor.android.news.app.Config;
import ru.weltelor.android.news.app.exchange.ExchangeManager;
import ru.weltelor.android.news.app.forms.FormsManager;
import ru.weltelor.android.news.app.news.DatabaseHelper;
import ru.weltelor.android.news.app.news.NewsManager;
import ru.weltelor.android.news.app.news.NewsStaticConfig;
import ru.weltelor.android.news.app.preferences.UserPreferencesInfoStorage;
import ru.weltelor.android.news.app.weather.WeatherManager;
import ru.weltelor.android.news.data.exchange.ExchangeStorage;
import ru.weltelor.android.news.data.exchange.WeltelorExchangeProvider;
import ru.weltelor.android.news.data.mcc.NewsConfigHolder;
import ru.weltelor.android.news.data.mccnews.MccNewsInfoStorage;
import ru.weltelor.android.news.data.mccnews.WeltelorMccCheckProvider;
import ru.weltelor.android.news.data.mccnews.WeltelorMccNewsProvider;
import ru.weltelor.android.news.data.news.NewsStorage;
import ru.weltelor.android.news.data.news.WeltelorNewsProvider;
import ru.weltelor.android.news.data.rate.AppRateStorage;
import ru.weltelor.android.news.data.rate.LocalAppRateProvider;
import ru.weltelor.android.news.data.weather.NgsWeatherProvider;
import ru.weltelor.android.news.data.weather.WeatherStorage;
import ru.weltelor.android.news.domain.exchange.ExchangeProvider;
import ru.weltelor.android.news.domain.exchange.WeltelorCity;
import ru.weltelor.android.news.domain.mcc.BackupConfigProvider;
import ru.weltelor.android.news.domain.mcc.ConfigHolder;
import ru.weltelor.android.news.domain.mcc.DefaultBackupConfig;
import ru.weltelor.android.news.domain.mccnews.MccCheckProvider;
import ru.weltelor.android.news.domain.mccnews.MccNewsDataStorage;
import ru.weltelor.android.news.domain.mccnews.MccNewsProvider;
import ru.weltelor.android.news.domain.news.NewsProvider;
import ru.weltelor.android.news.domain.rate.AppRateDataStorage;
import ru.weltelor.android.news.domain.rate.AppRateProvider;
import ru.weltelor.android.news.domain.weather.WeatherProvider;
import ru.weltelor.android.utils.library.NetworkNotificationManager;
import ru.weltelor.android.utils.library.ToastLimiter;
import ru.weltelor.android.utils.library.app.EventBus;
import ru.weltelor.android.utils.library.data.auth.AuthorizationManager;
import ru.weltelor.android.utils.library.forms.AFormsUserDataManager;
import ru.weltelor.android.utils.library.forms.FormsUserInfoStorage;

/**
 * A module providing singleton storages, managers, API services and data providers.
 */
@Module
public class NewsDataModule {

    /**
     * Exchange storage under the name exchange_rate_prefs, given a fixed default city built from a
     * hard-coded code and display name. Editing either string changes the default seen by every
     * consumer of this singleton.
     */
    @Provides
    @Singleton
    public static ExchangeStorage provideExchangeInfoStorage(Context context) {
        return new ExchangeStorage(context, "exchange_rate_prefs", new WeltelorCity("0010010240000010000000", "Ярославль"));
    }

    /**
     * Receives the singleton ExchangeStorage built above, so the manager and other consumers share
     * one storage object.
     */
    @Provides
    @Singleton
    public static ExchangeManager provideExchangeManager(Context context, ExchangeStorage exchangeStorage) {
        return new ExchangeManager(context, exchangeStorage);
    }

    /**
     * The RxJava call adapter lets service methods return observables, and Gson converts bodies.
     * This shares its base URL with the news service but is a separate Retrofit instance. Both use
     * the injected OkHttpClient, so whatever interceptors and connection pool that client has are
     * common to both.
     */
    @Provides
    @Singleton
    public static ExchangeApiService provideExchangeApiService(OkHttpClient okHttpClient) {
        return new Retrofit.Builder()
                .client(okHttpClient)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl("https://backend.example")
                .build().create(ExchangeApiService.class);
    }

    /**
     * Depends only on the exchange API service, so the Retrofit setup above runs first on the
     * first request.
     */
    @Provides
    @Singleton
    public static ExchangeProvider provideExchangeProvider(ExchangeApiService api) {
        return new WeltelorExchangeProvider(api);
    }

    /**
     * Common storage under common_prefs, given the same EventBus instance the rest of the graph
     * receives.
     */
    @Provides
    @Singleton
    public static UserPreferencesInfoStorage provideUserPreferencesInfoStorage(Context context, EventBus eventBus) {
        return new UserPreferencesInfoStorage(context, "common_prefs", eventBus);
    }

    @Provides
    @Singleton
    public static WeatherStorage provideWeatherStorage(Context context) {
        return new WeatherStorage(context, "weather_prefs");
    }

    /**
     * Built over the singleton WeatherStorage, so the manager and any other holder of the storage
     * refer to the same object.
     */
    @Provides
    @Singleton
    public static WeatherManager provideWeatherManager(WeatherStorage storage) {
        return new WeatherManager(storage);
    }

    /**
     * Configured like the exchange client but pointed at its own weather base URL.
     */
    @Provides
    @Singleton
    public static WeatherApiService provideWeatherApiService(OkHttpClient okHttpClient) {
        return new Retrofit.Builder()
                .client(okHttpClient)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl("https://weather.example")
                .build().create(WeatherApiService.class);
    }

    @Provides
    @Singleton
    public static WeatherProvider provideWeatherProvider(WeatherApiService api) {
        return new NgsWeatherProvider(api);
    }

    /**
     * Needs NewsStaticConfig, so if the news_themes XML cannot be parsed, building this storage
     * fails as well.
     */
    @Provides
    @Singleton
    public static NewsStorage provideNewsInfoStorage(Context context, NewsStaticConfig newsConfig) {
        return new NewsStorage(context, "news_prefs", newsConfig);
    }

    /**
     * One helper per component, passed to NewsManager.
     */
    @Provides
    @Singleton
    public static DatabaseHelper provideNewsDatabaseHelper(Context context) {
        return new DatabaseHelper(context);
    }

    /**
     * Requesting this pulls in the whole static-config chain through NewsStorage, along with the
     * database helper.
     */
    @Provides
    @Singleton
    public static NewsManager provideNewsManager(Context context, NewsStorage newsStorage, DatabaseHelper databaseHelper) {
        return new NewsManager(context, newsStorage, databaseHelper);
    }

    /**
     * Timeouts come from the static Config.timeouts field, read when this singleton is first
     * created.
     */
    @Provides
    @Singleton
    public static AppRateDataStorage provideAppRateDataStorage(Context context) {
        return new AppRateStorage(context, Config.timeouts);
    }

    @Provides
    @Singleton
    public static AppRateProvider provideAppRateProvider(AppRateDataStorage dataStorage) {
        return new LocalAppRateProvider(dataStorage);
    }

    /**
     * The holder is constructed around the backup config from the start. That config comes from
     * the context and the parsed static config, so an XML failure also blocks this holder.
     */
    @Provides
    @Singleton
    public static ConfigHolder<AppConfig> provideConfigHolder(BackupConfigProvider backupConfigProvider) {
        return new NewsConfigHolder(backupConfigProvider.getBackupConfig());
    }

    @Provides
    @Singleton
    public static FormsUserInfoStorage provideFormsUserInfoStorage(Context context) {
        return new FormsUserInfoStorage(context, "forms_prefs");
    }

    /**
     * Bound to AFormsUserDataManager, so consumers request that type and receive the FormsManager
     * built here from the authorization manager and forms storage.
     */
    @Provides
    @Singleton
    public static AFormsUserDataManager provideFormsUserDataManager(AuthorizationManager authorizationManager, FormsUserInfoStorage infoStorage) {
        return new FormsManager(authorizationManager, infoStorage);
    }

    @Provides
    @Singleton
    public static NetworkNotificationManager provideNetworkNotificationManager(Context context) {
        return new NetworkNotificationManager(context);
    }

    /**
     * One shared limiter, built with the fixed argument 6000.
     */
    @Provides
    @Singleton
    public static ToastLimiter provideToastLimiter() {
        return new ToastLimiter(6000);
    }

    //static configs

    @Provides
    @Singleton
    public static NewsStaticConfig provideNewsStaticConfig(Context context) {
        // Parses the news_themes XML resource. As a singleton, this parse runs once per component.
        try {
            return new NewsStaticConfig(context.getResources().getXml(R.xml.news_themes));
        } catch (IOException | XmlPullParserException e) {
            // Checked parse and I/O errors are rethrown unchecked, so the method declares none.
            // The failure reaches whoever first requests this config or anything built on it. Only
            // the caught exception's message text is carried into the new exception.
            throw new RuntimeException("NewsStaticConfig initialization error: " + e.getMessage());
        }
    }

    /**
     * Built from the parsed static config, which is also the source of the holder's initial value.
     */
    @Provides
    @Singleton
    public static BackupConfigProvider provideBackupConfigProvider(Context context, NewsStaticConfig newsStaticConfig) {
        return new DefaultBackupConfig(context, newsStaticConfig);
    }

    //api

    @Provides
    @Singleton
    public static NewsApiService provideNewsApiService(OkHttpClient okHttpClient) {
        // Same base URL and converters as the exchange client, but a separate Retrofit instance
        // and service proxy.
        return new Retrofit.Builder()
                .client(okHttpClient)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl("https://backend.example")
                .build().create(NewsApiService.class);
    }

    @Provides
    @Singleton
    public static NewsProvider provideNewsProvider(NewsApiService api) {
        return new WeltelorNewsProvider(api);
    }

    @Provides
    @Singleton
    public static MccNewsApiService provideMccNewsApiService(OkHttpClient okHttpClient) {
        // MccCheckApiService below uses the same base URL, but with a differently configured
        // Retrofit.
        return new Retrofit.Builder()
                .client(okHttpClient)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl("https://settings.example")
                .build().create(MccNewsApiService.class);
    }

    @Provides
    @Singleton
    public static MccNewsProvider provideMccNewsProvider(MccNewsApiService api) {
        return new WeltelorMccNewsProvider(api);
    }

    /**
     * Storage under user_news_prefs, bound to the MccNewsDataStorage type.
     */
    @Provides
    @Singleton
    public static MccNewsDataStorage provideMccNewsDataStorage(Context context) {
        return new MccNewsInfoStorage(context, "user_news_prefs");
    }

    @Provides
    @Singleton
    public static MccCheckApiService provideMccCheckApiService(OkHttpClient okHttpClient) {
        // Unlike every other service in this module, no RxJava call adapter or Gson converter is
        // added. MccCheckApiService methods therefore cannot use observable return types or
        // Gson-parsed bodies, and are limited to what Retrofit supports by default.
        return new Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl("https://settings.example")
                .build().create(MccCheckApiService.class);
    }

    /**
     * Consumers receive the check service wrapped as MccCheckProvider.
     */
    @Provides
    @Singleton
    public static MccCheckProvider provideMccCheckProvider(MccCheckApiService api) {
        return new WeltelorMccCheckProvider(api);
    }

}
