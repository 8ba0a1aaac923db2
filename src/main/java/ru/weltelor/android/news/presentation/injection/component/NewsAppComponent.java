/*
 * Declares the application-wide singleton component that holds shared services. Provision methods
 * expose schedulers, providers, storages and managers that dependent components read directly;
 * DaggerWeatherFragmentComponent, for example, pulls its schedulers, weather provider, weather
 * manager and notification manager through them and rejects null results. Injection methods fill
 * fields of objects created elsewhere: activities, loaders, fragments, a background service,
 * widget configuration screens and widget update strategies. Extending CommentComponent adds that
 * interface's methods to this contract; the getScheduler and getSecondScheduler calls made by the
 * weather component compile only because they are inherited that way.
 */
package ru.weltelor.android.news.presentation.injection.component;

import dagger.Component;

import javax.inject.Named;
import javax.inject.Singleton;

import ru.weltelor.android.comments.library.presentation.injection.component.CommentComponent;
import ru.weltelor.android.news.MainActivity;
import ru.weltelor.android.news.SecondaryActivity;
import ru.weltelor.android.utils.library.domain.mcc.AppConfig;
import ru.weltelor.android.news.app.exchange.ExchangeManager;
import ru.weltelor.android.news.app.news.MediaLoader;
import ru.weltelor.android.news.app.news.NewsListLoader;
import ru.weltelor.android.news.app.news.NewsManager;
import ru.weltelor.android.news.app.preferences.UserPreferencesInfoStorage;
import ru.weltelor.android.news.app.weather.WeatherCitiesLoader;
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
import ru.weltelor.android.news.domain.weather.WeatherProvider;
import ru.weltelor.android.news.fragments.CommonExchangeFragment;
import ru.weltelor.android.news.fragments.CommonNewsDetailsFragment;
import ru.weltelor.android.news.fragments.DigestPreferencesFragment;
import ru.weltelor.android.news.fragments.FontPreferencesFragment;
import ru.weltelor.android.news.fragments.LocationPickerFragment;
import ru.weltelor.android.news.fragments.UnsupportedFragment;
import ru.weltelor.android.news.presentation.injection.module.NewsDomainModule;
import ru.weltelor.android.news.service.BackgroundService;
import ru.weltelor.android.news.utils.FontResizeScaleGestureListener;
import ru.weltelor.android.news.widgets.WeatherAppWidgetConfigure2x1;
import ru.weltelor.android.news.widgets.WeatherAppWidgetConfigure3x1;
import ru.weltelor.android.news.widgets.WeatherAppWidgetConfigure3x2;
import ru.weltelor.android.news.widgets.WidgetUpdateStrategy2x1;
import ru.weltelor.android.news.widgets.WidgetUpdateStrategy3x1;
import ru.weltelor.android.news.widgets.WidgetUpdateStrategy3x2;
import ru.weltelor.android.news.widgets.WidgetUpdateStrategyInvalid;
import ru.weltelor.android.utils.library.NetworkNotificationManager;
import ru.weltelor.android.utils.library.ToastLimiter;
import ru.weltelor.android.utils.library.forms.AFormsUserDataManager;

import rx.Scheduler;

@Component
@Singleton
public interface NewsAppComponent extends CommentComponent {
    /**
     * The qualifier selects a distinct scheduler binding; the weather component feeds this one
     * only into its local interactor.
     */
    @Named(NewsDomainModule.LOCAL_SCHEDULER)
    Scheduler namedScheduler();

    /**
     * Each provision method makes a binding reachable from components built on top of this one;
     * bindings not listed here cannot be pulled through this interface.
     */
    NewsProvider newsProvider();
    MccNewsProvider mccNewsProvider();
    MccCheckProvider mccCheckProvider();
    BackupConfigProvider backupConfigProvider();

    MccNewsDataStorage mccNewsDataStorage();
    ExchangeProvider exchangeProvider();
    AppRateDataStorage appRateDataStorage();
    AppRateProvider appRateProvider();
    AFormsUserDataManager formsUserDataManager();

    ExchangeManager exchangeManager();
    NewsManager newsManager();
    WeatherManager weatherManager();
    WeatherProvider weatherProvider();
    /**
     * Generic type is part of the binding key, so only a ConfigHolder bound for AppConfig
     * satisfies this method.
     */
    ConfigHolder<AppConfig> appConfigHolder();
    ToastLimiter toastLimiter();
    NetworkNotificationManager networkNotificationManager();
    UserPreferencesInfoStorage userPreferencesInfoStorage();
    WeatherStorage weatherStorage();

    /**
     * Members-injection methods set fields on instances that already exist, such as activities the
     * platform creates, instead of constructing them.
     */
    void injectMainActivity(MainActivity activity);
    void injectSecondaryActivity(SecondaryActivity activity);

    void injectMediaLoader(MediaLoader loader);
    void injectNewsListLoader(NewsListLoader loader);
    void injectWeatherCitiesLoader(WeatherCitiesLoader loader);

    /**
     * Fully qualified because the imported NewsProvider names the domain type; this overload
     * injects the separate app.news class.
     */
    void injectAppNewsProvider(ru.weltelor.android.news.app.news.NewsProvider provider);

    void injectCommonExchangeFragment(CommonExchangeFragment fragment);
    void injectCommonNewsDetailsFragment(CommonNewsDetailsFragment fragment);
    void injectDigestPreferencesFragment(DigestPreferencesFragment fragment);
    void injectFontPreferencesFragment(FontPreferencesFragment fragment);
    void injectLocationPickerFragment(LocationPickerFragment fragment);
    void injectUnsupportedFragment(UnsupportedFragment fragment);

    void injectBackgroundService(BackgroundService service);

    void injectFontResizeScaleGestureListener(FontResizeScaleGestureListener templateScaleGestureListener);

    /**
     * One method per widget size, since members injection is chosen by the declared parameter type
     * and a shared supertype would not fill subclass fields.
     */
    void injectWeatherAppWidgetConfigure2x1(WeatherAppWidgetConfigure2x1 weatherAppWidgetConfigure2x1);
    void injectWeatherAppWidgetConfigure3x1(WeatherAppWidgetConfigure3x1 weatherAppWidgetConfigure3x1);
    void injectWeatherAppWidgetConfigure3x2(WeatherAppWidgetConfigure3x2 weatherAppWidgetConfigure3x2);

    /**
     * Same per-type rule applies to the update strategies, including the one used for invalid
     * widgets.
     */
    void injectWidgetUpdateStrategy2x1(WidgetUpdateStrategy2x1 widgetUpdateStrategy2x1);
    void injectWidgetUpdateStrategy3x1(WidgetUpdateStrategy3x1 widgetUpdateStrategy3x1);
    void injectWidgetUpdateStrategy3x2(WidgetUpdateStrategy3x2 widgetUpdateStrategy3x2);
    void injectWidgetUpdateStrategyInvalid(WidgetUpdateStrategyInvalid widgetUpdateStrategyInvalid);
}
