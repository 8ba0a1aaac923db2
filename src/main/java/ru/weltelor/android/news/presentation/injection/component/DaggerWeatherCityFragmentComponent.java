/*
 * Prepares WeatherCityFragment with a WeatherManager and a WeatherCityViewPresenter. initialize()
 * wraps NewsAppComponent's weather manager, schedulers, weather provider and network notification
 * manager in Factories that call through on each get(). It then memoizes the cities interactor and
 * the presenter built from it. The fragment's members injector gets the WeatherManager provider
 * and the presenter provider, so the manager is requested from the app component at injection time
 * while the presenter is shared per component. The Builder's fields must be set before a
 * constructor runs.
 */
package ru.weltelor.android.news.presentation.injection.component;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.weltelor.android.news.app.weather.WeatherManager;
import ru.weltelor.android.news.domain.weather.WeatherCitiesInteractor;
import ru.weltelor.android.news.domain.weather.WeatherProvider;
import ru.weltelor.android.news.fragments.WeatherCityFragment;
import ru.weltelor.android.news.fragments.WeatherCityFragment_MembersInjector;
import ru.weltelor.android.news.presentation.injection.module.WeatherCityPresentationModule;
import ru.weltelor.android.news.presentation.injection.module.WeatherCityPresentationModule_ProvideWeatherCitiesInteractorFactory;
import ru.weltelor.android.news.presentation.injection.module.WeatherCityPresentationModule_ProvideWeatherCitiesViewPresenterFactory;
import ru.weltelor.android.news.presentation.weather.WeatherCityViewPresenter;
import ru.weltelor.android.utils.library.NetworkNotificationManager;

import rx.Scheduler;

public final class DaggerWeatherCityFragmentComponent implements WeatherCityFragmentComponent {
  private Provider<WeatherManager> weatherManagerProvider;
  private Provider<Scheduler> ioSchedulerProvider;
  private Provider<Scheduler> mainSchedulerProvider;
  private Provider<WeatherProvider> getWeatherProvider;
  private Provider<WeatherCitiesInteractor> provideWeatherCitiesInteractorProvider;
  private Provider<NetworkNotificationManager> getNotifyManagerProvider;
  private Provider<WeatherCityViewPresenter> provideWeatherCitiesViewPresenterProvider;
  private MembersInjector<WeatherCityFragment> weatherCityFragmentMembersInjector;

  /**
   * Public constructor for a Builder filled in by the caller. The byte value is ignored; it only
   * tells this overload apart from the private one.
   */
  public DaggerWeatherCityFragmentComponent(Builder builder, byte ignored) {
    this(builder);
  }

  /**
   * initialize() runs at once and reads presentationModule and newsAppComponent from the Builder,
   * so later changes to those fields do not reach this component.
   */
  private DaggerWeatherCityFragmentComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Only the fragment injector uses this provider, and it calls weatherManager() again on every
    // get().
    this.weatherManagerProvider = new Factory<WeatherManager>() {
      private final NewsAppComponent newsAppComponent = builder.newsAppComponent;

      @Override
      public WeatherManager get() {
        return Preconditions.checkNotNull(
            newsAppComponent.weatherManager(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.ioSchedulerProvider = new Factory<Scheduler>() {
      private final NewsAppComponent newsAppComponent = builder.newsAppComponent;

      @Override
      public Scheduler get() {
        return Preconditions.checkNotNull(
            newsAppComponent.getScheduler(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.mainSchedulerProvider = new Factory<Scheduler>() {
      private final NewsAppComponent newsAppComponent = builder.newsAppComponent;

      @Override
      public Scheduler get() {
        return Preconditions.checkNotNull(
            newsAppComponent.getSecondScheduler(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.getWeatherProvider = new Factory<WeatherProvider>() {
      private final NewsAppComponent newsAppComponent = builder.newsAppComponent;

      @Override
      public WeatherProvider get() {
        return Preconditions.checkNotNull(
            newsAppComponent.weatherProvider(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    // The interactor depends only on the schedulers and the weather provider, so the notification
    // manager can be assigned after it. DoubleCheck keeps one interactor per component.
    this.provideWeatherCitiesInteractorProvider =
        DoubleCheck.provider(
            WeatherCityPresentationModule_ProvideWeatherCitiesInteractorFactory.create(
                builder.presentationModule,
                ioSchedulerProvider,
                mainSchedulerProvider,
                getWeatherProvider));
    this.getNotifyManagerProvider = new Factory<NetworkNotificationManager>() {
      private final NewsAppComponent newsAppComponent = builder.newsAppComponent;

      @Override
      public NetworkNotificationManager get() {
        return Preconditions.checkNotNull(
            newsAppComponent.networkNotificationManager(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    // Assigned after both the memoized interactor and the notification manager provider, because
    // create() keeps the provider references it is given. A single presenter is then reused.
    this.provideWeatherCitiesViewPresenterProvider =
        DoubleCheck.provider(
            WeatherCityPresentationModule_ProvideWeatherCitiesViewPresenterFactory.create(
                builder.presentationModule,
                provideWeatherCitiesInteractorProvider,
                getNotifyManagerProvider));
    this.weatherCityFragmentMembersInjector =
        WeatherCityFragment_MembersInjector.create(
            weatherManagerProvider, provideWeatherCitiesViewPresenterProvider);
  }

  @Override
  public void injectWeatherCityFragment(WeatherCityFragment weatherCityFragment) {
    // Each call sets the fragment's WeatherManager from a new app component call and its presenter
    // from the memoized instance.
    weatherCityFragmentMembersInjector.injectMembers(weatherCityFragment);
  }

  public static final class Builder {
    /**
     * Assigned directly by the caller. No default module is created and no null check is made, so
     * both fields must be set before construction.
     */
    public WeatherCityPresentationModule presentationModule;
    public NewsAppComponent newsAppComponent;

    private Builder() {}
  }
}
