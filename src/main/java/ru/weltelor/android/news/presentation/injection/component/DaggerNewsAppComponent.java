/*
 * Builds and holds the news app's object graph: one caching provider per dependency, created from
 * the modules carried by a Builder. The graph is then served in two ways: through getter methods
 * that hand out objects, and through inject methods that fill the fields of activities, fragments,
 * loaders, widgets and a service. The constructor runs initialize once, and initialize creates the
 * providers in dependency order, so each provider exists before any factory that depends on it.
 * Every provider field except weatherInteractorProvider is wrapped in DoubleCheck, so every getter
 * and injector on one component shares one instance per binding.
 */
package ru.weltelor.android.news.presentation.injection.component;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;

import java.util.Collection;

import javax.inject.Provider;

import okhttp3.Interceptor;

import ru.weltelor.android.comments.library.data.comment.CommentsInfoStorage;
import ru.weltelor.android.comments.library.domain.comment.CommentProvider;
import ru.weltelor.android.comments.library.presentation.injection.module.CommentModule;
import ru.weltelor.android.comments.library.presentation.injection.module.CommentModule_ProvideCommentApiServiceFactory;
import ru.weltelor.android.comments.library.presentation.injection.module.CommentModule_ProvideCommentProviderFactory;
import ru.weltelor.android.comments.library.presentation.injection.module.CommentModule_ProvideCommentsInfoStorageFactory;
import ru.weltelor.android.news.MainActivity;
import ru.weltelor.android.news.MainActivity_MembersInjector;
import ru.weltelor.android.news.SecondaryActivity;
import ru.weltelor.android.news.SecondaryActivity_MembersInjector;
import ru.weltelor.android.utils.library.domain.mcc.AppConfig;
import ru.weltelor.android.news.app.exchange.ExchangeManager;
import ru.weltelor.android.news.app.news.MediaLoader;
import ru.weltelor.android.news.app.news.MediaLoader_MembersInjector;
import ru.weltelor.android.news.app.news.NewsListLoader;
import ru.weltelor.android.news.app.news.NewsListLoader_MembersInjector;
import ru.weltelor.android.news.app.news.NewsManager;
import ru.weltelor.android.news.app.news.NewsProvider_MembersInjector;
import ru.weltelor.android.news.app.preferences.UserPreferencesInfoStorage;
import ru.weltelor.android.news.app.weather.WeatherCitiesLoader;
import ru.weltelor.android.news.app.weather.WeatherCitiesLoader_MembersInjector;
import ru.weltelor.android.news.app.weather.WeatherManager;
import ru.weltelor.android.news.data.weather.WeatherStorage;
import ru.weltelor.android.news.domain.exchange.ExchangeProvider;
import ru.weltelor.android.news.domain.mcc.BackupConfigProvider;
import ru.weltelor.android.news.domain.mcc.ConfigHolder;
import ru.weltelor.android.news.domain.mccnews.MccCheckProvider;
import ru.weltelor.android.news.domain.mccnews.MccNewsDataStorage;
import ru.weltelor.android.news.domain.mccnews.MccNewsProvider;
import ru.weltelor.android.news.domain.news.NewsProvider;
import ru.weltelor.android.news.domain.rate.AppRateDataStorage;
import ru.weltelor.android.news.domain.rate.AppRateProvider;
import ru.weltelor.android.news.domain.weather.WeatherInteractor;
import ru.weltelor.android.news.domain.weather.WeatherInteractor_Factory;
import ru.weltelor.android.news.domain.weather.WeatherProvider;
import ru.weltelor.android.news.fragments.CommonExchangeFragment;
import ru.weltelor.android.news.fragments.CommonExchangeFragment_MembersInjector;
import ru.weltelor.android.news.fragments.CommonNewsDetailsFragment;
import ru.weltelor.android.news.fragments.CommonNewsDetailsFragment_MembersInjector;
import ru.weltelor.android.news.fragments.DigestPreferencesFragment;
import ru.weltelor.android.news.fragments.DigestPreferencesFragment_MembersInjector;
import ru.weltelor.android.news.fragments.FontPreferencesFragment;
import ru.weltelor.android.news.fragments.FontPreferencesFragment_MembersInjector;
import ru.weltelor.android.news.fragments.LocationPickerFragment;
import ru.weltelor.android.news.fragments.LocationPickerFragment_MembersInjector;
import ru.weltelor.android.news.fragments.UnsupportedFragment;
import ru.weltelor.android.news.fragments.UnsupportedFragment_MembersInjector;
import ru.weltelor.android.news.presentation.injection.module.NewsDataModule;
import ru.weltelor.android.news.presentation.injection.module.NewsDataModule_ProvideAppRateDataStorageFactory;
import ru.weltelor.android.news.presentation.injection.module.NewsDataModule_ProvideAppRateProviderFactory;
import ru.weltelor.android.news.presentation.injection.module.NewsDataModule_ProvideBackupConfigProviderFactory;
import ru.weltelor.android.news.presentation.injection.module.NewsDataModule_ProvideConfigHolderFactory;
import ru.weltelor.android.news.presentation.injection.module.NewsDataModule_ProvideExchangeApiServiceFactory;
import ru.weltelor.android.news.presentation.injection.module.NewsDataModule_ProvideExchangeInfoStorageFactory;
import ru.weltelor.android.news.presentation.injection.module.NewsDataModule_ProvideExchangeManagerFactory;
import ru.weltelor.android.news.presentation.injection.module.NewsDataModule_ProvideExchangeProviderFactory;
import ru.weltelor.android.news.presentation.injection.module.NewsDataModule_ProvideFormsUserDataManagerFactory;
import ru.weltelor.android.news.presentation.injection.module.NewsDataModule_ProvideFormsUserInfoStorageFactory;
import ru.weltelor.android.news.presentation.injection.module.NewsDataModule_ProvideMccCheckApiServiceFactory;
import ru.weltelor.android.news.presentation.injection.module.NewsDataModule_ProvideMccCheckProviderFactory;
import ru.weltelor.android.news.presentation.injection.module.NewsDataModule_ProvideMccNewsApiServiceFactory;
import ru.weltelor.android.news.presentation.injection.module.NewsDataModule_ProvideMccNewsDataStorageFactory;
import ru.weltelor.android.news.presentation.injection.module.NewsDataModule_ProvideMccNewsProviderFactory;
import ru.weltelor.android.news.presentation.injection.module.NewsDataModule_ProvideNetworkNotificationManagerFactory;
import ru.weltelor.android.news.presentation.injection.module.NewsDataModule_ProvideNewsApiServiceFactory;
import ru.weltelor.android.news.presentation.injection.module.NewsDataModule_ProvideNewsDatabaseHelperFactory;
import ru.weltelor.android.news.presentation.injection.module.NewsDataModule_ProvideNewsInfoStorageFactory;
import ru.weltelor.android.news.presentation.injection.module.NewsDataModule_ProvideNewsManagerFactory;
import ru.weltelor.android.news.presentation.injection.module.NewsDataModule_ProvideNewsProviderFactory;
import ru.weltelor.android.news.presentation.injection.module.NewsDataModule_ProvideNewsStaticConfigFactory;
import ru.weltelor.android.news.presentation.injection.module.NewsDataModule_ProvideToastLimiterFactory;
import ru.weltelor.android.news.presentation.injection.module.NewsDataModule_ProvideUserPreferencesInfoStorageFactory;
import ru.weltelor.android.news.presentation.injection.module.NewsDataModule_ProvideWeatherApiServiceFactory;
import ru.weltelor.android.news.presentation.injection.module.NewsDataModule_ProvideWeatherManagerFactory;
import ru.weltelor.android.news.presentation.injection.module.NewsDataModule_ProvideWeatherProviderFactory;
import ru.weltelor.android.news.presentation.injection.module.NewsDataModule_ProvideWeatherStorageFactory;
import ru.weltelor.android.news.presentation.injection.module.NewsDomainModule;
import ru.weltelor.android.news.presentation.injection.module.NewsDomainModule_ProvideLocalSchedulerFactory;
import ru.weltelor.android.news.service.BackgroundService;
import ru.weltelor.android.news.service.BackgroundService_MembersInjector;
import ru.weltelor.android.news.utils.FontResizeScaleGestureListener;
import ru.weltelor.android.news.utils.FontResizeScaleGestureListener_MembersInjector;
import ru.weltelor.android.news.widgets.WeatherAppWidgetConfigure2x1;
import ru.weltelor.android.news.widgets.WeatherAppWidgetConfigure2x1_MembersInjector;
import ru.weltelor.android.news.widgets.WeatherAppWidgetConfigure3x1;
import ru.weltelor.android.news.widgets.WeatherAppWidgetConfigure3x1_MembersInjector;
import ru.weltelor.android.news.widgets.WeatherAppWidgetConfigure3x2;
import ru.weltelor.android.news.widgets.WeatherAppWidgetConfigure3x2_MembersInjector;
import ru.weltelor.android.news.widgets.WidgetUpdateStrategy2x1;
import ru.weltelor.android.news.widgets.WidgetUpdateStrategy2x1_MembersInjector;
import ru.weltelor.android.news.widgets.WidgetUpdateStrategy3x1;
import ru.weltelor.android.news.widgets.WidgetUpdateStrategy3x1_MembersInjector;
import ru.weltelor.android.news.widgets.WidgetUpdateStrategy3x2;
import ru.weltelor.android.news.widgets.WidgetUpdateStrategy3x2_MembersInjector;
import ru.weltelor.android.news.widgets.WidgetUpdateStrategyInvalid;
import ru.weltelor.android.news.widgets.WidgetUpdateStrategyInvalid_MembersInjector;
import ru.weltelor.android.utils.library.NetworkNotificationManager;
import ru.weltelor.android.utils.library.ToastLimiter;
import ru.weltelor.android.utils.library.app.EventBus;
import ru.weltelor.android.utils.library.data.auth.AuthorizationManager;
import ru.weltelor.android.utils.library.domain.auth.AuthProvider;
import ru.weltelor.android.utils.library.domain.auth.AuthStorage;
import ru.weltelor.android.utils.library.domain.captcha.CaptchaProvider;
import ru.weltelor.android.utils.library.domain.mcc.BackupServicesProvider;
import ru.weltelor.android.utils.library.domain.mcc.MccDataStorage;
import ru.weltelor.android.utils.library.domain.mcc.MccProvider;
import ru.weltelor.android.utils.library.forms.AFormsUserDataManager;
import ru.weltelor.android.utils.library.forms.FormsUserInfoStorage;
import ru.weltelor.android.utils.library.presentation.injection.module.AppModule;
import ru.weltelor.android.utils.library.presentation.injection.module.AppModule_ProvideContextFactory;
import ru.weltelor.android.utils.library.presentation.injection.module.AppModule_ProvideEventBusFactory;
import ru.weltelor.android.utils.library.presentation.injection.module.AuthAppModule;
import ru.weltelor.android.utils.library.presentation.injection.module.AuthAppModule_ProvideAuthStorageFactory;
import ru.weltelor.android.utils.library.presentation.injection.module.AuthAppModule_ProvideAuthorizationManagerFactory;
import ru.weltelor.android.utils.library.presentation.injection.module.DataModule;
import ru.weltelor.android.utils.library.presentation.injection.module.DataModule_ProvideAuthApiServiceFactory;
import ru.weltelor.android.utils.library.presentation.injection.module.DataModule_ProvideAuthProviderFactory;
import ru.weltelor.android.utils.library.presentation.injection.module.DataModule_ProvideCaptchaApiServiceFactory;
import ru.weltelor.android.utils.library.presentation.injection.module.DataModule_ProvideCaptchaProviderFactory;
import ru.weltelor.android.utils.library.presentation.injection.module.DataModule_ProvideHttpClientFactory;
import ru.weltelor.android.utils.library.presentation.injection.module.DataModule_ProvideHttpInterceptorsFactory;
import ru.weltelor.android.utils.library.presentation.injection.module.DataModule_ProvideMccApiServiceFactory;
import ru.weltelor.android.utils.library.presentation.injection.module.DataModule_ProvideMccProviderFactory;
import ru.weltelor.android.utils.library.presentation.injection.module.DataModule_ProvideProfileApiServiceFactory;
import ru.weltelor.android.utils.library.presentation.injection.module.DomainModule;
import ru.weltelor.android.utils.library.presentation.injection.module.DomainModule_ProvideJobSchedulerFactory;
import ru.weltelor.android.utils.library.presentation.injection.module.DomainModule_ProvideUiSchedulerFactory;
import ru.weltelor.android.utils.library.presentation.injection.module.MccAppModule;
import ru.weltelor.android.utils.library.presentation.injection.module.MccAppModule_ProvideMccStorageFactory;
import ru.weltelor.android.utils.library.presentation.injection.module.MccBackupModule;
import ru.weltelor.android.utils.library.presentation.injection.module.MccBackupModule_ProvideBackupServicesProviderFactory;

import rx.Scheduler;

/**
 * A component is made by setting a Builder's public module fields and passing the Builder to the
 * public constructor. The component keeps no reference to the Builder after initialize, only the
 * providers and injectors built from its modules. All fields are assigned exactly once, in
 * initialize, and are read afterwards by the getters and the inject methods.
 */
public final class DaggerNewsAppComponent implements NewsAppComponent {
    /**
     * The application context is the root of many branches below (storages, managers, static
     * config), so its provider is assigned first in initialize.
     */
    private Provider<Context> provideContextProvider;

    /**
     * One event bus instance is shared by the auth storage, the user preferences storage, the
     * background service and both activities, because all of them read this single cached
     * provider.
     */
    private Provider<EventBus> provideEventBusProvider;

    private Provider<AuthStorage> provideAuthStorageProvider;

    private Provider<AuthorizationManager> provideAuthorizationManagerProvider;

    /**
     * The interceptor collection is consumed only by the HTTP client factory, which is why it is
     * assigned just before the client.
     */
    private Provider<Collection<Interceptor>> provideHttpInterceptorsProvider;

    /**
     * This single client backs all ten API service providers (auth, profile, captcha, mcc,
     * comment, exchange, weather, news, mcc news and mcc check), so all of them use the same
     * cached client.
     */
    private Provider<okhttp3.OkHttpClient> provideHttpClientProvider;

    private Provider<ru.weltelor.android.utils.library.api.auth.AuthApiService> provideAuthApiServiceProvider;

    private Provider<ru.weltelor.android.utils.library.api.auth.ProfileApiService> provideProfileApiServiceProvider;

    private Provider<ru.weltelor.android.utils.library.domain.auth.AuthProvider> provideAuthProvider;

    private Provider<ru.weltelor.android.utils.library.api.captcha.CaptchaApiService> provideCaptchaApiServiceProvider;

    private Provider<ru.weltelor.android.utils.library.domain.captcha.CaptchaProvider> provideCaptchaProvider;

    private Provider<ru.weltelor.android.utils.library.api.mcc.MccApiService> provideMccApiServiceProvider;

    private Provider<ru.weltelor.android.utils.library.domain.mcc.MccProvider> provideMccProvider;

    private Provider<ru.weltelor.android.utils.library.domain.mcc.MccDataStorage> provideMccStorageProvider;

    private Provider<ru.weltelor.android.utils.library.domain.mcc.BackupServicesProvider> provideBackupServicesProvider;

    /**
     * Three fields share the Scheduler type (job, UI and local), and only the field tells them
     * apart: getScheduler reads this one, getSecondScheduler reads the UI one, and namedScheduler
     * reads the local one.
     */
    private Provider<Scheduler> provideJobSchedulerProvider;

    private Provider<Scheduler> provideUiSchedulerProvider;

    private Provider<ru.weltelor.android.comments.library.api.comment.CommentApiService> provideCommentApiServiceProvider;

    private Provider<ru.weltelor.android.comments.library.domain.comment.CommentProvider> provideCommentProvider;

    private Provider<ru.weltelor.android.comments.library.data.comment.CommentsInfoStorage> provideCommentsInfoStorageProvider;

    private Provider<ru.weltelor.android.news.data.exchange.ExchangeStorage> provideExchangeInfoStorageProvider;

    private Provider<ru.weltelor.android.news.app.exchange.ExchangeManager> provideExchangeManagerProvider;

    private Provider<ru.weltelor.android.news.api.exchange.ExchangeApiService> provideExchangeApiServiceProvider;

    private Provider<ru.weltelor.android.news.domain.exchange.ExchangeProvider> provideExchangeProvider;

    private Provider<ru.weltelor.android.news.app.preferences.UserPreferencesInfoStorage> provideUserPreferencesInfoStorageProvider;

    private Provider<ru.weltelor.android.news.data.weather.WeatherStorage> provideWeatherStorageProvider;

    private Provider<ru.weltelor.android.news.app.weather.WeatherManager> provideWeatherManagerProvider;

    private Provider<ru.weltelor.android.news.api.weather.WeatherApiService> provideWeatherApiServiceProvider;

    private Provider<ru.weltelor.android.news.domain.weather.WeatherProvider> provideWeatherProvider;

    /**
     * One static config instance is shared by the news storage and the backup config provider,
     * since both factories receive this same cached provider.
     */
    private Provider<ru.weltelor.android.news.app.news.NewsStaticConfig> provideNewsStaticConfigProvider;

    private Provider<ru.weltelor.android.news.data.news.NewsStorage> provideNewsInfoStorageProvider;

    private Provider<ru.weltelor.android.news.app.news.DatabaseHelper> provideNewsDatabaseHelperProvider;

    private Provider<ru.weltelor.android.news.app.news.NewsManager> provideNewsManagerProvider;

    private Provider<ru.weltelor.android.news.domain.rate.AppRateDataStorage> provideAppRateDataStorageProvider;

    private Provider<ru.weltelor.android.news.domain.rate.AppRateProvider> provideAppRateProvider;

    private Provider<ru.weltelor.android.news.domain.mcc.BackupConfigProvider> provideBackupConfigProvider;

    /**
     * The config holder is built from the backup config provider and is injected into MainActivity
     * and five fragments, so they all observe one holder object.
     */
    private Provider<ru.weltelor.android.news.domain.mcc.ConfigHolder<ru.weltelor.android.utils.library.domain.mcc.AppConfig>> provideConfigHolderProvider;

    private Provider<FormsUserInfoStorage> provideFormsUserInfoStorageProvider;

    private Provider<AFormsUserDataManager> provideFormsUserDataManagerProvider;

    private Provider<NetworkNotificationManager> provideNetworkNotificationManagerProvider;

    private Provider<ToastLimiter> provideToastLimiterProvider;

    private Provider<ru.weltelor.android.news.api.news.NewsApiService> provideNewsApiServiceProvider;

    private Provider<ru.weltelor.android.news.domain.news.NewsProvider> provideNewsProvider;

    private Provider<ru.weltelor.android.news.api.mccnews.MccNewsApiService> provideMccNewsApiServiceProvider;

    private Provider<ru.weltelor.android.news.domain.mccnews.MccNewsProvider> provideMccNewsProvider;

    private Provider<ru.weltelor.android.news.domain.mccnews.MccNewsDataStorage> provideMccNewsDataStorageProvider;

    private Provider<ru.weltelor.android.news.api.mccnews.MccCheckApiService> provideMccCheckApiServiceProvider;

    private Provider<ru.weltelor.android.news.domain.mccnews.MccCheckProvider> provideMccCheckProvider;

    private Provider<Scheduler> provideLocalSchedulerProvider;

    /**
     * This injector targets app.news.NewsProvider, a different type from domain.news.NewsProvider
     * held by provideNewsProvider. Its only input is the news database helper.
     */
    private MembersInjector<ru.weltelor.android.news.app.news.NewsProvider> newsProviderMembersInjector;

    private MembersInjector<ru.weltelor.android.news.service.BackgroundService> backgroundServiceMembersInjector;

    private MembersInjector<ru.weltelor.android.news.widgets.WeatherAppWidgetConfigure2x1> weatherAppWidgetConfigure2x1MembersInjector;

    private MembersInjector<ru.weltelor.android.news.widgets.WeatherAppWidgetConfigure3x1> weatherAppWidgetConfigure3x1MembersInjector;

    private MembersInjector<ru.weltelor.android.news.widgets.WeatherAppWidgetConfigure3x2> weatherAppWidgetConfigure3x2MembersInjector;

    /**
     * This is the only provider field not wrapped in DoubleCheck. Each get() goes straight to the
     * factory, so the interactor is not cached by this component the way the weather manager is.
     */
    private Provider<ru.weltelor.android.news.domain.weather.WeatherInteractor> weatherInteractorProvider;

    private MembersInjector<ru.weltelor.android.news.widgets.WidgetUpdateStrategy2x1> widgetUpdateStrategy2x1MembersInjector;

    private MembersInjector<ru.weltelor.android.news.widgets.WidgetUpdateStrategy3x1> widgetUpdateStrategy3x1MembersInjector;

    private MembersInjector<ru.weltelor.android.news.widgets.WidgetUpdateStrategy3x2> widgetUpdateStrategy3x2MembersInjector;

    private MembersInjector<ru.weltelor.android.news.widgets.WidgetUpdateStrategyInvalid> widgetUpdateStrategyInvalidMembersInjector;

    /**
     * Each MembersInjector field below pairs one target class with the providers its injected
     * members need; it is used only by the matching inject method.
     */
    private MembersInjector<SecondaryActivity> secondaryActivityMembersInjector;

    private MembersInjector<MainActivity> mainActivityMembersInjector;

    private MembersInjector<WeatherCitiesLoader> weatherCitiesLoaderMembersInjector;

    private MembersInjector<NewsListLoader> newsListLoaderMembersInjector;

    private MembersInjector<MediaLoader> mediaLoaderMembersInjector;

    private MembersInjector<DigestPreferencesFragment> digestPreferencesFragmentMembersInjector;

    private MembersInjector<FontPreferencesFragment> fontPreferencesFragmentMembersInjector;

    private MembersInjector<CommonNewsDetailsFragment> commonNewsDetailsFragmentMembersInjector;

    private MembersInjector<LocationPickerFragment> locationPickerFragmentMembersInjector;

    private MembersInjector<UnsupportedFragment> unsupportedFragmentMembersInjector;

    private MembersInjector<FontResizeScaleGestureListener> fontResizeScaleGestureListenerMembersInjector;

    /**
     * This is the last injector assigned in initialize; the inject methods rely on every injector
     * field having been set there.
     */
    private MembersInjector<CommonExchangeFragment> commonExchangeFragmentMembersInjector;

    // Public entry point for a builder whose modules were set directly; the byte is ignored.
    public DaggerNewsAppComponent(Builder builder, byte unused) {
        this(builder);
    }

    /**
     * All wiring happens here, at construction, but the objects themselves are built lazily:
     * DoubleCheck calls its wrapped factory on the first get(), not when the provider is created.
     */
    private DaggerNewsAppComponent(Builder builder) {
        // The assert only fires when assertions are enabled. Without them, a null builder instead
        // fails with a NullPointerException on the first builder field read in initialize.
        assert builder != null;
        initialize(builder);
    }

    /**
     * The returned Builder has every module field null. initialize passes each module field to its
     * factories exactly as found, so any field left unset reaches those factories as null.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters here: each factory's create call receives the Provider objects as they are at
     * that moment. A dependency field must therefore be assigned before the statement that creates
     * its dependents. Moving a statement above one whose field it reads would pass null into that
     * factory.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        // Assigned first because the auth storage, mcc storage, comment storage and most news
        // storages and managers read it.
        this.provideContextProvider =
                DoubleCheck.provider(AppModule_ProvideContextFactory.create(builder.appModule));
        this.provideEventBusProvider =
                DoubleCheck.provider(AppModule_ProvideEventBusFactory.create(builder.appModule));
        // The auth storage needs both the context and the event bus, so it must follow both of
        // their assignments.
        this.provideAuthStorageProvider =
                DoubleCheck.provider(
                        AuthAppModule_ProvideAuthStorageFactory.create(
                                builder.authAppModule, provideContextProvider, provideEventBusProvider));
        // The authorization manager reads the auth storage. This provider is reused by the forms
        // user data manager, the background service and both activities.
        this.provideAuthorizationManagerProvider =
                DoubleCheck.provider(
                        AuthAppModule_ProvideAuthorizationManagerFactory.create(
                                builder.authAppModule, provideAuthStorageProvider));
        // The interceptors depend only on the data module and must be ready before the HTTP client
        // factory is created at the next step.
        this.provideHttpInterceptorsProvider =
                DoubleCheck.provider(
                        DataModule_ProvideHttpInterceptorsFactory.create(builder.dataModule));
        // The HTTP client takes the interceptor provider. Every API service provider below passes
        // this same client provider, so all of them must come after this line.
        this.provideHttpClientProvider =
                DoubleCheck.provider(
                        DataModule_ProvideHttpClientFactory.create(
                                builder.dataModule, provideHttpInterceptorsProvider));
        // This is the first of the API services built on the shared client; like the others, it is
        // cached, so one service object exists per component.
        this.provideAuthApiServiceProvider =
                DoubleCheck.provider(
                        DataModule_ProvideAuthApiServiceFactory.create(
                                builder.dataModule, provideHttpClientProvider));
        this.provideProfileApiServiceProvider =
                DoubleCheck.provider(
                        DataModule_ProvideProfileApiServiceFactory.create(
                                builder.dataModule, provideHttpClientProvider));
        // The auth provider combines two API services, auth and profile, so both must be assigned
        // before it.
        this.provideAuthProvider =
                DoubleCheck.provider(
                        DataModule_ProvideAuthProviderFactory.create(
                                builder.dataModule,
                                provideAuthApiServiceProvider,
                                provideProfileApiServiceProvider));
        this.provideCaptchaApiServiceProvider =
                DoubleCheck.provider(
                        DataModule_ProvideCaptchaApiServiceFactory.create(
                                builder.dataModule, provideHttpClientProvider));
        // The captcha provider wraps the captcha API service created just above and is exposed
        // only through getCaptchaProvider.
        this.provideCaptchaProvider =
                DoubleCheck.provider(
                        DataModule_ProvideCaptchaProviderFactory.create(
                                builder.dataModule, provideCaptchaApiServiceProvider));
        this.provideMccApiServiceProvider =
                DoubleCheck.provider(
                        DataModule_ProvideMccApiServiceFactory.create(
                                builder.dataModule, provideHttpClientProvider));
        // The mcc provider wraps the mcc API service; its getter is getMccProvider, separate from
        // the mcc storage exposed by getMccDataStorage.
        this.provideMccProvider =
                DoubleCheck.provider(
                        DataModule_ProvideMccProviderFactory.create(
                                builder.dataModule, provideMccApiServiceProvider));
        // The mcc storage comes from the mcc app module plus the context. It is both exposed by
        // getMccDataStorage and injected into MainActivity.
        this.provideMccStorageProvider =
                DoubleCheck.provider(
                        MccAppModule_ProvideMccStorageFactory.create(
                                builder.mccAppModule, provideContextProvider));
        // The backup services provider takes only its module and no other provider, so it could
        // sit anywhere in this sequence.
        this.provideBackupServicesProvider =
                DoubleCheck.provider(
                        MccBackupModule_ProvideBackupServicesProviderFactory.create(
                                builder.mccBackupModule));
        // The job and UI schedulers both come from the domain module with no dependencies. They
        // differ only in which factory fills them.
        this.provideJobSchedulerProvider =
                DoubleCheck.provider(DomainModule_ProvideJobSchedulerFactory.create(builder.domainModule));
        this.provideUiSchedulerProvider =
                DoubleCheck.provider(DomainModule_ProvideUiSchedulerFactory.create(builder.domainModule));
        // The comment API service uses the shared HTTP client, so the comment bindings must come
        // after that client.
        this.provideCommentApiServiceProvider =
                DoubleCheck.provider(
                        CommentModule_ProvideCommentApiServiceFactory.create(
                                builder.commentModule, provideHttpClientProvider));
        this.provideCommentProvider =
                DoubleCheck.provider(
                        CommentModule_ProvideCommentProviderFactory.create(
                                builder.commentModule, provideCommentApiServiceProvider));
        // The comments info storage needs only the context; besides getCommentsInfoStorage, it is
        // injected into the font preferences fragment.
        this.provideCommentsInfoStorageProvider =
                DoubleCheck.provider(
                        CommentModule_ProvideCommentsInfoStorageFactory.create(
                                builder.commentModule, provideContextProvider));
        // The exchange storage is created before the exchange manager, which takes both the
        // context and this storage.
        this.provideExchangeInfoStorageProvider =
                DoubleCheck.provider(
                        NewsDataModule_ProvideExchangeInfoStorageFactory.create(
                                builder.newsDataModule, provideContextProvider));
        // This single exchange manager instance is returned by exchangeManager() and injected into
        // MainActivity and the exchange fragment.
        this.provideExchangeManagerProvider =
                DoubleCheck.provider(
                        NewsDataModule_ProvideExchangeManagerFactory.create(
                                builder.newsDataModule, provideContextProvider, provideExchangeInfoStorageProvider));
        this.provideExchangeApiServiceProvider =
                DoubleCheck.provider(
                        NewsDataModule_ProvideExchangeApiServiceFactory.create(
                                builder.newsDataModule, provideHttpClientProvider));
        // The exchange provider depends only on the exchange API service from the previous step,
        // not on the exchange manager or storage.
        this.provideExchangeProvider =
                DoubleCheck.provider(
                        NewsDataModule_ProvideExchangeProviderFactory.create(
                                builder.newsDataModule, provideExchangeApiServiceProvider));
        // The user preferences storage takes the context and the event bus. It is injected into
        // both activities, the digest and font preference fragments, and the font resize gesture
        // listener.
        this.provideUserPreferencesInfoStorageProvider =
                DoubleCheck.provider(
                        NewsDataModule_ProvideUserPreferencesInfoStorageFactory.create(
                                builder.newsDataModule, provideContextProvider, provideEventBusProvider));
        // The weather storage feeds the weather manager, so it is assigned first.
        this.provideWeatherStorageProvider =
                DoubleCheck.provider(
                        NewsDataModule_ProvideWeatherStorageFactory.create(
                                builder.newsDataModule, provideContextProvider));
        // The weather manager is the most widely shared news binding: it reaches the three widget
        // configure screens, the four update strategies, the interactor, MainActivity and the
        // cities loader.
        this.provideWeatherManagerProvider =
                DoubleCheck.provider(
                        NewsDataModule_ProvideWeatherManagerFactory.create(
                                builder.newsDataModule, provideWeatherStorageProvider));
        this.provideWeatherApiServiceProvider =
                DoubleCheck.provider(
                        NewsDataModule_ProvideWeatherApiServiceFactory.create(
                                builder.newsDataModule, provideHttpClientProvider));
        // The weather provider wraps the weather API service. It is used by the interactor and the
        // cities loader, and it is also exposed by weatherProvider().
        this.provideWeatherProvider =
                DoubleCheck.provider(
                        NewsDataModule_ProvideWeatherProviderFactory.create(
                                builder.newsDataModule, provideWeatherApiServiceProvider));
        // The static config must precede both the news storage and the backup config provider,
        // which each receive it.
        this.provideNewsStaticConfigProvider =
                DoubleCheck.provider(
                        NewsDataModule_ProvideNewsStaticConfigFactory.create(
                                builder.newsDataModule, provideContextProvider));
        // The news storage takes the context and the static config; the news manager below depends
        // on it.
        this.provideNewsInfoStorageProvider =
                DoubleCheck.provider(
                        NewsDataModule_ProvideNewsInfoStorageFactory.create(
                                builder.newsDataModule, provideContextProvider, provideNewsStaticConfigProvider));
        // The database helper is used twice: by the news manager and by the members injector of
        // app.news.NewsProvider.
        this.provideNewsDatabaseHelperProvider =
                DoubleCheck.provider(
                        NewsDataModule_ProvideNewsDatabaseHelperFactory.create(
                                builder.newsDataModule, provideContextProvider));
        // The news manager needs the context, the news storage and the database helper, so it
        // comes after all three. It reaches the background service, MainActivity and both news
        // loaders.
        this.provideNewsManagerProvider =
                DoubleCheck.provider(
                        NewsDataModule_ProvideNewsManagerFactory.create(
                                builder.newsDataModule,
                                provideContextProvider,
                                provideNewsInfoStorageProvider,
                                provideNewsDatabaseHelperProvider));
        this.provideAppRateDataStorageProvider =
                DoubleCheck.provider(
                        NewsDataModule_ProvideAppRateDataStorageFactory.create(
                                builder.newsDataModule, provideContextProvider));
        // The app rate provider reads the rate data storage created on the previous statement.
        this.provideAppRateProvider =
                DoubleCheck.provider(
                        NewsDataModule_ProvideAppRateProviderFactory.create(
                                builder.newsDataModule, provideAppRateDataStorageProvider));
        // The backup config provider needs the context and the static config; the config holder is
        // built from it next.
        this.provideBackupConfigProvider =
                DoubleCheck.provider(
                        NewsDataModule_ProvideBackupConfigProviderFactory.create(
                                builder.newsDataModule, provideContextProvider, provideNewsStaticConfigProvider));
        // The config holder depends only on the backup config provider and is typed to AppConfig.
        this.provideConfigHolderProvider =
                DoubleCheck.provider(
                        NewsDataModule_ProvideConfigHolderFactory.create(
                                builder.newsDataModule, provideBackupConfigProvider));
        this.provideFormsUserInfoStorageProvider =
                DoubleCheck.provider(
                        NewsDataModule_ProvideFormsUserInfoStorageFactory.create(
                                builder.newsDataModule, provideContextProvider));
        // The forms data manager joins the authorization manager from the auth branch with the
        // forms info storage, so it must follow both.
        this.provideFormsUserDataManagerProvider =
                DoubleCheck.provider(
                        NewsDataModule_ProvideFormsUserDataManagerFactory.create(
                                builder.newsDataModule,
                                provideAuthorizationManagerProvider,
                                provideFormsUserInfoStorageProvider));
        // The network notification manager takes only the context. It is injected into the
        // background service, every widget configure screen and update strategy, and the location
        // picker.
        this.provideNetworkNotificationManagerProvider =
                DoubleCheck.provider(
                        NewsDataModule_ProvideNetworkNotificationManagerFactory.create(
                                builder.newsDataModule, provideContextProvider));
        // The toast limiter has no provider dependencies and is reached only through
        // toastLimiter().
        this.provideToastLimiterProvider =
                DoubleCheck.provider(
                        NewsDataModule_ProvideToastLimiterFactory.create(builder.newsDataModule));
        this.provideNewsApiServiceProvider =
                DoubleCheck.provider(
                        NewsDataModule_ProvideNewsApiServiceFactory.create(
                                builder.newsDataModule, provideHttpClientProvider));
        // This provider builds the domain NewsProvider from the news API service. It is injected
        // into the background service and returned by newsProvider().
        this.provideNewsProvider =
                DoubleCheck.provider(
                        NewsDataModule_ProvideNewsProviderFactory.create(
                                builder.newsDataModule, provideNewsApiServiceProvider));
        this.provideMccNewsApiServiceProvider =
                DoubleCheck.provider(
                        NewsDataModule_ProvideMccNewsApiServiceFactory.create(
                                builder.newsDataModule, provideHttpClientProvider));
        // The mcc news provider and the mcc check provider below each wrap their own API service;
        // the mcc news data storage between them uses only the context.
        this.provideMccNewsProvider =
                DoubleCheck.provider(
                        NewsDataModule_ProvideMccNewsProviderFactory.create(
                                builder.newsDataModule, provideMccNewsApiServiceProvider));
        this.provideMccNewsDataStorageProvider =
                DoubleCheck.provider(
                        NewsDataModule_ProvideMccNewsDataStorageFactory.create(
                                builder.newsDataModule, provideContextProvider));
        this.provideMccCheckApiServiceProvider =
                DoubleCheck.provider(
                        NewsDataModule_ProvideMccCheckApiServiceFactory.create(
                                builder.newsDataModule, provideHttpClientProvider));
        this.provideMccCheckProvider =
                DoubleCheck.provider(
                        NewsDataModule_ProvideMccCheckProviderFactory.create(
                                builder.newsDataModule, provideMccCheckApiServiceProvider));
        // The local scheduler comes from the news domain module, a separate module from the one
        // that supplies the job and UI schedulers.
        this.provideLocalSchedulerProvider =
                DoubleCheck.provider(
                        NewsDomainModule_ProvideLocalSchedulerFactory.create(builder.newsDomainModule));
        // The members injectors start here; they take providers, not built objects, so every
        // provider they read must already be assigned above.
        this.newsProviderMembersInjector =
                NewsProvider_MembersInjector.create(provideNewsDatabaseHelperProvider);
        // The background service is given six providers: news manager, authorization manager,
        // comment provider, domain news provider, network notification manager and event bus.
        this.backgroundServiceMembersInjector =
                BackgroundService_MembersInjector.create(
                        provideNewsManagerProvider,
                        provideAuthorizationManagerProvider,
                        provideCommentProvider,
                        provideNewsProvider,
                        provideNetworkNotificationManagerProvider,
                        provideEventBusProvider);
        // All three widget configure injectors receive the same two providers, so the weather
        // manager and network notification manager they inject are the shared cached instances.
        this.weatherAppWidgetConfigure2x1MembersInjector =
                WeatherAppWidgetConfigure2x1_MembersInjector.create(
                        provideWeatherManagerProvider, provideNetworkNotificationManagerProvider);
        this.weatherAppWidgetConfigure3x1MembersInjector =
                WeatherAppWidgetConfigure3x1_MembersInjector.create(
                        provideWeatherManagerProvider, provideNetworkNotificationManagerProvider);
        this.weatherAppWidgetConfigure3x2MembersInjector =
                WeatherAppWidgetConfigure3x2_MembersInjector.create(
                        provideWeatherManagerProvider, provideNetworkNotificationManagerProvider);
        // MembersInjectors.noOp makes member injection on the interactor do nothing, so the
        // interactor gets its inputs only through the factory: two schedulers, the weather
        // provider and the weather manager.
        this.weatherInteractorProvider =
                WeatherInteractor_Factory.create(
                        MembersInjectors.<WeatherInteractor>noOp(),
                        provideJobSchedulerProvider,
                        provideUiSchedulerProvider,
                        provideWeatherProvider,
                        provideWeatherManagerProvider);
        // The interactor provider must be assigned before the update strategy injectors, since
        // they take it as their third argument.
        this.widgetUpdateStrategy2x1MembersInjector =
                WidgetUpdateStrategy2x1_MembersInjector.create(
                        provideWeatherManagerProvider,
                        provideNetworkNotificationManagerProvider,
                        weatherInteractorProvider);
        this.widgetUpdateStrategy3x1MembersInjector =
                WidgetUpdateStrategy3x1_MembersInjector.create(
                        provideWeatherManagerProvider,
                        provideNetworkNotificationManagerProvider,
                        weatherInteractorProvider);
        this.widgetUpdateStrategy3x2MembersInjector =
                WidgetUpdateStrategy3x2_MembersInjector.create(
                        provideWeatherManagerProvider,
                        provideNetworkNotificationManagerProvider,
                        weatherInteractorProvider);
        // The invalid strategy receives exactly the same three providers as the sized strategies
        // above.
        this.widgetUpdateStrategyInvalidMembersInjector =
                WidgetUpdateStrategyInvalid_MembersInjector.create(
                        provideWeatherManagerProvider,
                        provideNetworkNotificationManagerProvider,
                        weatherInteractorProvider);
        // SecondaryActivity gets the first three of the eight providers that MainActivity receives
        // below, in the same order.
        this.secondaryActivityMembersInjector =
                SecondaryActivity_MembersInjector.create(
                        provideUserPreferencesInfoStorageProvider,
                        provideEventBusProvider,
                        provideAuthorizationManagerProvider);
        // MainActivity takes eight providers, touching the preferences, event bus, auth, news,
        // weather, exchange, config and mcc branches. It therefore has to come after all of them.
        this.mainActivityMembersInjector =
                MainActivity_MembersInjector.create(
                        provideUserPreferencesInfoStorageProvider,
                        provideEventBusProvider,
                        provideAuthorizationManagerProvider,
                        provideNewsManagerProvider,
                        provideWeatherManagerProvider,
                        provideExchangeManagerProvider,
                        provideConfigHolderProvider,
                        provideMccStorageProvider);
        // The weather cities loader uses both the weather manager and the weather provider.
        this.weatherCitiesLoaderMembersInjector =
                WeatherCitiesLoader_MembersInjector.create(
                        provideWeatherManagerProvider, provideWeatherProvider);
        // Both news loaders depend on the news manager alone.
        this.newsListLoaderMembersInjector =
                NewsListLoader_MembersInjector.create(provideNewsManagerProvider);
        this.mediaLoaderMembersInjector = MediaLoader_MembersInjector.create(provideNewsManagerProvider);
        this.digestPreferencesFragmentMembersInjector =
                DigestPreferencesFragment_MembersInjector.create(
                        provideUserPreferencesInfoStorageProvider, provideConfigHolderProvider);
        // The font preferences fragment combines the user preferences storage, the comments
        // storage and the config holder.
        this.fontPreferencesFragmentMembersInjector =
                FontPreferencesFragment_MembersInjector.create(
                        provideUserPreferencesInfoStorageProvider,
                        provideCommentsInfoStorageProvider,
                        provideConfigHolderProvider);
        this.commonNewsDetailsFragmentMembersInjector =
                CommonNewsDetailsFragment_MembersInjector.create(provideConfigHolderProvider);
        // The location picker is the only fragment that takes the network notification manager.
        this.locationPickerFragmentMembersInjector =
                LocationPickerFragment_MembersInjector.create(
                        provideNetworkNotificationManagerProvider, provideConfigHolderProvider);
        this.unsupportedFragmentMembersInjector =
                UnsupportedFragment_MembersInjector.create(provideConfigHolderProvider);
        // The gesture listener is not a fragment or activity, yet it is filled the same way, from
        // the user preferences storage.
        this.fontResizeScaleGestureListenerMembersInjector =
                FontResizeScaleGestureListener_MembersInjector.create(
                        provideUserPreferencesInfoStorageProvider);
        // The exchange fragment receives the same cached exchange manager as MainActivity.
        this.commonExchangeFragmentMembersInjector =
                CommonExchangeFragment_MembersInjector.create(provideExchangeManagerProvider);
    }

    /**
     * Each getter returns its provider's get(). Because these providers are DoubleCheck, the first
     * call builds the object and every later call on this component returns that same instance.
     */
    @Override
    public EventBus getEventBus() {
        return provideEventBusProvider.get();
    }

    @Override
    public AuthStorage getAuthStorage() {
        // The auth storage is the same instance that the authorization manager was built with,
        // since both come from one cached provider.
        return provideAuthStorageProvider.get();
    }

    @Override
    public AuthorizationManager getAuthorizationManager() {
        return provideAuthorizationManagerProvider.get();
    }

    @Override
    public okhttp3.OkHttpClient getOkHttpClient() {
        // Returns the one client shared by every API service in this graph. Changing its state
        // affects all of those services.
        return provideHttpClientProvider.get();
    }

    @Override
    public AuthProvider getAuthProvider() {
        return provideAuthProvider.get();
    }

    @Override
    public CaptchaProvider getCaptchaProvider() {
        return provideCaptchaProvider.get();
    }

    @Override
    public MccProvider getMccProvider() {
        return provideMccProvider.get();
    }

    @Override
    public MccDataStorage getMccDataStorage() {
        // The getter name says data storage, but it reads provideMccStorageProvider, the binding
        // made from the mcc app module.
        return provideMccStorageProvider.get();
    }

    @Override
    public BackupServicesProvider getBackupServicesProvider() {
        return provideBackupServicesProvider.get();
    }

    @Override
    public Scheduler getScheduler() {
        // getScheduler returns the job scheduler from the domain module, not the UI one.
        return provideJobSchedulerProvider.get();
    }

    @Override
    public Scheduler getSecondScheduler() {
        // getSecondScheduler returns the UI scheduler; the two scheduler getters differ only by
        // which field they read.
        return provideUiSchedulerProvider.get();
    }

    @Override
    public CommentProvider getCommentProvider() {
        return provideCommentProvider.get();
    }

    @Override
    public CommentsInfoStorage getCommentsInfoStorage() {
        return provideCommentsInfoStorageProvider.get();
    }

    @Override
    public ExchangeManager exchangeManager() {
        // The getters from here on return the news module's bindings. Each still goes through the
        // same cached providers that the injectors use.
        return provideExchangeManagerProvider.get();
    }

    @Override
    public ExchangeProvider exchangeProvider() {
        return provideExchangeProvider.get();
    }

    @Override
    public UserPreferencesInfoStorage userPreferencesInfoStorage() {
        return provideUserPreferencesInfoStorageProvider.get();
    }

    @Override
    public WeatherStorage weatherStorage() {
        return provideWeatherStorageProvider.get();
    }

    @Override
    public WeatherManager weatherManager() {
        return provideWeatherManagerProvider.get();
    }

    @Override
    public WeatherProvider weatherProvider() {
        return provideWeatherProvider.get();
    }

    @Override
    public NewsManager newsManager() {
        // The manager returned here is the instance injected into the background service,
        // MainActivity and the news loaders.
        return provideNewsManagerProvider.get();
    }

    @Override
    public AppRateDataStorage appRateDataStorage() {
        return provideAppRateDataStorageProvider.get();
    }

    @Override
    public AppRateProvider appRateProvider() {
        return provideAppRateProvider.get();
    }

    @Override
    public ConfigHolder<AppConfig> appConfigHolder() {
        // The holder returned here is also the one injected into MainActivity and the five
        // fragments.
        return provideConfigHolderProvider.get();
    }

    @Override
    public AFormsUserDataManager formsUserDataManager() {
        // The first call here also builds the authorization manager and the forms info storage, if
        // they do not exist yet, since both feed this factory.
        return provideFormsUserDataManagerProvider.get();
    }

    @Override
    public NetworkNotificationManager networkNotificationManager() {
        return provideNetworkNotificationManagerProvider.get();
    }

    @Override
    public ToastLimiter toastLimiter() {
        return provideToastLimiterProvider.get();
    }

    @Override
    public BackupConfigProvider backupConfigProvider() {
        // Returns the same backup config provider instance that the config holder was built from.
        return provideBackupConfigProvider.get();
    }

    @Override
    public NewsProvider newsProvider() {
        // This returns the domain NewsProvider; app.news.NewsProvider is not exposed by any getter
        // and is only filled by injectAppNewsProvider.
        return provideNewsProvider.get();
    }

    @Override
    public MccNewsProvider mccNewsProvider() {
        return provideMccNewsProvider.get();
    }

    @Override
    public MccNewsDataStorage mccNewsDataStorage() {
        return provideMccNewsDataStorageProvider.get();
    }

    @Override
    public MccCheckProvider mccCheckProvider() {
        return provideMccCheckProvider.get();
    }

    @Override
    public Scheduler namedScheduler() {
        // namedScheduler reads the local scheduler from the news domain module, not the job or UI
        // scheduler.
        return provideLocalSchedulerProvider.get();
    }

    @Override
    public void injectAppNewsProvider(ru.weltelor.android.news.app.news.NewsProvider appNewsProvider) {
        // This fills an object of app.news.NewsProvider that the caller created, supplying the
        // database helper through the injector set up in initialize.
        newsProviderMembersInjector.injectMembers(appNewsProvider);
    }

    @Override
    public void injectBackgroundService(BackgroundService backgroundService) {
        // Each inject method passes the target to its injector. The values it receives come from
        // the providers captured in initialize, so they are the same cached instances the getters
        // return.
        backgroundServiceMembersInjector.injectMembers(backgroundService);
    }

    @Override
    public void injectWeatherAppWidgetConfigure2x1(
            WeatherAppWidgetConfigure2x1 weatherAppWidgetConfigure2x1) {
        // The three configure inject methods differ only in target type; their injectors were
        // built from identical providers.
        weatherAppWidgetConfigure2x1MembersInjector.injectMembers(weatherAppWidgetConfigure2x1);
    }

    @Override
    public void injectWeatherAppWidgetConfigure3x1(
            WeatherAppWidgetConfigure3x1 weatherAppWidgetConfigure3x1) {
        weatherAppWidgetConfigure3x1MembersInjector.injectMembers(weatherAppWidgetConfigure3x1);
    }

    @Override
    public void injectWeatherAppWidgetConfigure3x2(
            WeatherAppWidgetConfigure3x2 weatherAppWidgetConfigure3x2) {
        weatherAppWidgetConfigure3x2MembersInjector.injectMembers(weatherAppWidgetConfigure3x2);
    }

    @Override
    public void injectWidgetUpdateStrategy2x1(WidgetUpdateStrategy2x1 widgetUpdateStrategy2x1) {
        // Strategies get the weather manager and notification manager as shared cached instances.
        // The interactor comes from an uncached provider, so this component does not share it
        // between targets.
        widgetUpdateStrategy2x1MembersInjector.injectMembers(widgetUpdateStrategy2x1);
    }

    @Override
    public void injectWidgetUpdateStrategy3x1(WidgetUpdateStrategy3x1 widgetUpdateStrategy3x1) {
        widgetUpdateStrategy3x1MembersInjector.injectMembers(widgetUpdateStrategy3x1);
    }

    @Override
    public void injectWidgetUpdateStrategy3x2(WidgetUpdateStrategy3x2 widgetUpdateStrategy3x2) {
        widgetUpdateStrategy3x2MembersInjector.injectMembers(widgetUpdateStrategy3x2);
    }

    @Override
    public void injectWidgetUpdateStrategyInvalid(
            WidgetUpdateStrategyInvalid widgetUpdateStrategyInvalid) {
        // The invalid strategy is filled exactly like the sized strategies, including the
        // interactor.
        widgetUpdateStrategyInvalidMembersInjector.injectMembers(widgetUpdateStrategyInvalid);
    }

    @Override
    public void injectSecondaryActivity(SecondaryActivity secondaryActivity) {
        secondaryActivityMembersInjector.injectMembers(secondaryActivity);
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
        // Filling MainActivity touches eight providers, so on a first call it can build a large
        // part of the graph lazily at this point.
        mainActivityMembersInjector.injectMembers(mainActivity);
    }

    @Override
    public void injectWeatherCitiesLoader(WeatherCitiesLoader weatherCitiesLoader) {
        weatherCitiesLoaderMembersInjector.injectMembers(weatherCitiesLoader);
    }

    @Override
    public void injectNewsListLoader(NewsListLoader newsListLoader) {
        // NewsListLoader and MediaLoader are filled from the same news manager provider.
        newsListLoaderMembersInjector.injectMembers(newsListLoader);
    }

    @Override
    public void injectMediaLoader(MediaLoader mediaLoader) {
        mediaLoaderMembersInjector.injectMembers(mediaLoader);
    }

    @Override
    public void injectDigestPreferencesFragment(DigestPreferencesFragment digestPreferencesFragment) {
        digestPreferencesFragmentMembersInjector.injectMembers(digestPreferencesFragment);
    }

    @Override
    public void injectFontPreferencesFragment(FontPreferencesFragment fontPreferencesFragment) {
        // Filling this fragment can also build the comments storage, if no earlier getter or
        // injection has built it.
        fontPreferencesFragmentMembersInjector.injectMembers(fontPreferencesFragment);
    }

    @Override
    public void injectCommonNewsDetailsFragment(
            CommonNewsDetailsFragment commonNewsDetailsFragment) {
        commonNewsDetailsFragmentMembersInjector.injectMembers(commonNewsDetailsFragment);
    }

    @Override
    public void injectLocationPickerFragment(LocationPickerFragment locationPickerFragment) {
        locationPickerFragmentMembersInjector.injectMembers(locationPickerFragment);
    }

    @Override
    public void injectUnsupportedFragment(UnsupportedFragment unsupportedFragment) {
        // This fragment receives only the config holder.
        unsupportedFragmentMembersInjector.injectMembers(unsupportedFragment);
    }

    @Override
    public void injectFontResizeScaleGestureListener(
            FontResizeScaleGestureListener fontResizeScaleGestureListener) {
        // The gesture listener is filled with the same user preferences storage as the activities
        // and preference fragments.
        fontResizeScaleGestureListenerMembersInjector.injectMembers(fontResizeScaleGestureListener);
    }

    @Override
    public void injectCommonExchangeFragment(CommonExchangeFragment commonExchangeFragment) {
        // This is the last inject method; it supplies the exchange manager shared with
        // MainActivity and exchangeManager().
        commonExchangeFragmentMembersInjector.injectMembers(commonExchangeFragment);
    }

    /**
     * Holds the modules that initialize reads. The fields are public and unchecked, so whatever
     * they hold when the component is constructed is passed on to the factories. Only builder() or
     * the package-level byte constructor can create one.
     */
    public static final class Builder {
        /**
         * Read by the context and event bus factories.
         */
        public AppModule appModule;

        /**
         * Read by the auth storage and authorization manager factories.
         */
        public AuthAppModule authAppModule;

        /**
         * Read by nine factories: interceptors, HTTP client, auth and profile API, auth provider,
         * captcha API and provider, and mcc API and provider.
         */
        public DataModule dataModule;

        /**
         * Read only by the mcc storage factory.
         */
        public MccAppModule mccAppModule;

        /**
         * Read only by the backup services factory.
         */
        public MccBackupModule mccBackupModule;

        /**
         * Read by the job scheduler and UI scheduler factories.
         */
        public DomainModule domainModule;

        /**
         * Read by the three comment factories: API service, provider and info storage.
         */
        public CommentModule commentModule;

        /**
         * Read by every news data binding, from the exchange storage through the mcc check
         * provider.
         */
        public NewsDataModule newsDataModule;

        /**
         * Read only by the local scheduler factory.
         */
        public NewsDomainModule newsDomainModule;

        // The byte argument is ignored.
        Builder(byte unused) {
            // Delegates to the private constructor, so this path also starts with every module
            // field null.
            this();
        }

        /**
         * Declares no initial values, so every module field starts null until the caller assigns
         * it.
         */
        private Builder() {}
    }
}
