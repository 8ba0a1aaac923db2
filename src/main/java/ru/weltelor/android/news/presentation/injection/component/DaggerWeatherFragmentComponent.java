/*
 * Builds the object graph behind a weather fragment. The Builder collects a NewsAppComponent and
 * an optional WeatherPresentationModule, and initialize turns them into a chain of providers.
 * Schedulers, the weather provider and manager, and the network notification manager are fetched
 * from the app component on every get(). Module factory methods combine them into an interactor, a
 * local interactor and a presenter, and DoubleCheck makes each of these one instance per
 * component. injectWeatherFragment hands the fragment to a members injector fed by the presenter
 * provider, so initialize must assign every provider before the factories that consume it.
 */
package ru.weltelor.android.news.presentation.injection.component;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.weltelor.android.news.app.weather.WeatherManager;
import ru.weltelor.android.news.domain.weather.WeatherInteractor;
import ru.weltelor.android.news.domain.weather.WeatherLocalInteractor;
import ru.weltelor.android.news.domain.weather.WeatherProvider;
import ru.weltelor.android.news.fragments.WeatherFragment;
import ru.weltelor.android.news.fragments.WeatherFragment_MembersInjector;
import ru.weltelor.android.news.presentation.injection.module.WeatherPresentationModule;
import ru.weltelor.android.news.presentation.injection.module.WeatherPresentationModule_ProvideWeatherInteractorFactory;
import ru.weltelor.android.news.presentation.injection.module.WeatherPresentationModule_ProvideWeatherLocalInteractorFactory;
import ru.weltelor.android.news.presentation.injection.module.WeatherPresentationModule_ProvideWeatherViewPresenterFactory;
import ru.weltelor.android.news.presentation.weather.WeatherViewPresenter;
import ru.weltelor.android.utils.library.NetworkNotificationManager;

import rx.Scheduler;

public final class DaggerWeatherFragmentComponent implements WeatherFragmentComponent {
  private Provider<Scheduler> ioSchedulerProvider;

  private Provider<Scheduler> mainSchedulerProvider;

  private Provider<WeatherProvider> weatherProvider;

  private Provider<WeatherManager> weatherManagerProvider;

  private Provider<WeatherInteractor> provideWeatherInteractorProvider;

  /**
   * Backed by the app component's LOCAL_SCHEDULER-qualified scheduler; in this class only the
   * local interactor receives it.
   */
  private Provider<Scheduler> namedSchedulerProvider;

  private Provider<WeatherLocalInteractor> provideWeatherLocalInteractorProvider;

  private Provider<NetworkNotificationManager> networkNotificationManagerProvider;

  private Provider<WeatherViewPresenter> provideWeatherViewPresenterProvider;

  private MembersInjector<WeatherFragment> weatherFragmentMembersInjector;

  /**
   * Only reached from Builder.build, which has already ensured appComponent is set and
   * presentationModule is non-null; the assert runs only when assertions are enabled.
   */
  private DaggerWeatherFragmentComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Each anonymous factory copies builder.appComponent into its own field when it is created, so
    // a later appComponent() call on the same Builder does not change this component.
    this.ioSchedulerProvider =
        new Factory<Scheduler>() {
          private final NewsAppComponent appComponent = builder.appComponent;

          @Override
          public Scheduler get() {
            // Nothing is cached here: every get() asks the app component again, and a null result
            // becomes a NullPointerException with this message rather than reaching a module
            // method.
            return Preconditions.checkNotNull(
                appComponent.getScheduler(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.mainSchedulerProvider =
        new Factory<Scheduler>() {
          private final NewsAppComponent appComponent = builder.appComponent;

          @Override
          public Scheduler get() {
            return Preconditions.checkNotNull(
                appComponent.getSecondScheduler(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.weatherProvider =
        new Factory<WeatherProvider>() {
          private final NewsAppComponent appComponent = builder.appComponent;

          @Override
          public WeatherProvider get() {
            return Preconditions.checkNotNull(
                appComponent.weatherProvider(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.weatherManagerProvider =
        new Factory<WeatherManager>() {
          private final NewsAppComponent appComponent = builder.appComponent;

          @Override
          public WeatherManager get() {
            return Preconditions.checkNotNull(
                appComponent.weatherManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // DoubleCheck creates the interactor on the first get() and returns that same instance
    // afterwards, locking so concurrent callers also share one instance; the four input providers
    // are only queried at that first creation.
    this.provideWeatherInteractorProvider =
        DoubleCheck.provider(
            WeatherPresentationModule_ProvideWeatherInteractorFactory.create(
                builder.presentationModule,
                ioSchedulerProvider,
                mainSchedulerProvider,
                weatherProvider,
                weatherManagerProvider));

    this.namedSchedulerProvider =
        new Factory<Scheduler>() {
          private final NewsAppComponent appComponent = builder.appComponent;

          @Override
          public Scheduler get() {
            return Preconditions.checkNotNull(
                appComponent.namedScheduler(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Unlike the interactor above, the local interactor takes the named scheduler in place of the
    // io scheduler, while both share the main scheduler and weather manager.
    this.provideWeatherLocalInteractorProvider =
        DoubleCheck.provider(
            WeatherPresentationModule_ProvideWeatherLocalInteractorFactory.create(
                builder.presentationModule,
                namedSchedulerProvider,
                mainSchedulerProvider,
                weatherManagerProvider));

    this.networkNotificationManagerProvider =
        new Factory<NetworkNotificationManager>() {
          private final NewsAppComponent appComponent = builder.appComponent;

          @Override
          public NetworkNotificationManager get() {
            return Preconditions.checkNotNull(
                appComponent.networkNotificationManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Both interactor providers passed here are already single-instance, and the presenter itself
    // is too, so every fragment injected through this component receives the same presenter.
    this.provideWeatherViewPresenterProvider =
        DoubleCheck.provider(
            WeatherPresentationModule_ProvideWeatherViewPresenterFactory.create(
                builder.presentationModule,
                provideWeatherInteractorProvider,
                provideWeatherLocalInteractorProvider,
                networkNotificationManagerProvider,
                weatherManagerProvider));

    this.weatherFragmentMembersInjector =
        WeatherFragment_MembersInjector.create(provideWeatherViewPresenterProvider);
  }

  /**
   * Can be called more than once; each fragment passed in gets the cached presenter, which is
   * created on the first call.
   */
  @Override
  public void injectWeatherFragment(WeatherFragment weatherFragment) {
    weatherFragmentMembersInjector.injectMembers(weatherFragment);
  }

  public static final class Builder {
    private WeatherPresentationModule presentationModule;

    private NewsAppComponent appComponent;

    private Builder() {}

    /**
     * A missing module is replaced with a default instance, but a missing app component fails with
     * IllegalStateException naming NewsAppComponent, because every weather dependency flows from
     * it.
     */
    public WeatherFragmentComponent build() {
      if (presentationModule == null) {
        this.presentationModule = new WeatherPresentationModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(NewsAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerWeatherFragmentComponent(this);
    }

    /**
     * A null argument is rejected at once with NullPointerException rather than falling back to
     * the default module in build.
     */
    public Builder presentationModule(WeatherPresentationModule presentationModule) {
      this.presentationModule = Preconditions.checkNotNull(presentationModule);
      return this;
    }

    public Builder appComponent(NewsAppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
