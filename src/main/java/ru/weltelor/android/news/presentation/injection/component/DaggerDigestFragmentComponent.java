/*
 * Wires the object graph for the digest screen and injects it into DigestFragment. Schedulers,
 * news, weather and exchange sources, config, event bus and preferences come from a parent
 * NewsAppComponent through Factory wrappers that ask the parent on every get(). The two digest
 * interactors and the digest presenter are built from DigestPresentationModule and memoized per
 * component by DoubleCheck. Construction goes through the public two-argument constructor, which
 * delegates to the private one and so to initialize(), reading both public Builder fields.
 * injectDigestFragment then hands the fragment to the MembersInjector assigned last.
 */
package ru.weltelor.android.news.presentation.injection.component;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.weltelor.android.utils.library.domain.mcc.AppConfig;
import ru.weltelor.android.news.app.exchange.ExchangeManager;
import ru.weltelor.android.news.app.news.NewsManager;
import ru.weltelor.android.news.app.preferences.UserPreferencesInfoStorage;
import ru.weltelor.android.news.app.weather.WeatherManager;
import ru.weltelor.android.news.domain.digest.DigestInteractor;
import ru.weltelor.android.news.domain.digest.DigestLocalInteractor;
import ru.weltelor.android.news.domain.exchange.ExchangeProvider;
import ru.weltelor.android.news.domain.mcc.ConfigHolder;
import ru.weltelor.android.news.domain.news.NewsProvider;
import ru.weltelor.android.news.domain.weather.WeatherProvider;
import ru.weltelor.android.news.fragments.DigestFragment;
import ru.weltelor.android.news.fragments.DigestFragment_MembersInjector;
import ru.weltelor.android.news.presentation.digest.DigestViewPresenter;
import ru.weltelor.android.news.presentation.injection.module.DigestPresentationModule;
import ru.weltelor.android.news.presentation.injection.module.DigestPresentationModule_ProvideDigestInteractorFactory;
import ru.weltelor.android.news.presentation.injection.module.DigestPresentationModule_ProvideDigestLocalInteractorFactory;
import ru.weltelor.android.news.presentation.injection.module.DigestPresentationModule_ProvideDigestViewPresenterFactory;
import ru.weltelor.android.utils.library.NetworkNotificationManager;
import ru.weltelor.android.utils.library.app.EventBus;

import rx.Scheduler;

public final class DaggerDigestFragmentComponent implements DigestFragmentComponent {
  /**
   * A per-call wrapper read only by the DigestFragment injector, not by any module factory.
   */
  private Provider<ConfigHolder<AppConfig>> appConfigHolderProvider;

  private Provider<NewsManager> newsManagerProvider;

  private Provider<ExchangeManager> exchangeManagerProvider;

  private Provider<UserPreferencesInfoStorage> userPreferencesInfoStorageProvider;

  private Provider<Scheduler> ioSchedulerProvider;

  private Provider<Scheduler> mainSchedulerProvider;

  private Provider<NewsProvider> newsProviderProvider;

  private Provider<WeatherProvider> weatherProviderProvider;

  /**
   * WeatherManager and ExchangeManager go to all three module factories and, in the exchange case,
   * also to the fragment injector.
   */
  private Provider<WeatherManager> weatherManagerProvider;

  private Provider<ExchangeProvider> exchangeProviderProvider;

  private Provider<DigestInteractor> digestInteractorProvider;

  /**
   * Wraps the parent's namedScheduler(). It is used only by the local interactor, in place of the
   * io scheduler.
   */
  private Provider<Scheduler> namedSchedulerProvider;

  private Provider<DigestLocalInteractor> digestLocalInteractorProvider;

  private Provider<EventBus> eventBusProvider;

  private Provider<NetworkNotificationManager> networkNotificationManagerProvider;

  private Provider<DigestViewPresenter> digestViewPresenterProvider;

  private MembersInjector<DigestFragment> digestFragmentMembersInjector;

  // The second argument is ignored.
  public DaggerDigestFragmentComponent(Builder builder, byte marker) {
    // Delegating keeps initialize() as the single reader of the builder. If newsAppComponent is
    // still null, the wrappers store null and fail with NullPointerException at their first get(),
    // not during construction.
    this(builder);
  }

  private DaggerDigestFragmentComponent(Builder builder) {
    // Evaluated only when assertions are enabled. A null builder otherwise fails with
    // NullPointerException at the first builder field read in initialize().
    assert builder != null;
    initialize(builder);
  }

  /**
   * The returned Builder has no build() method. Callers fill its public fields and pass it to the
   * public constructor.
   */
  public static Builder newBuilder() {
    return new Builder();
  }

  /**
   * Order matters because each create() call captures the current provider field values. The
   * interactors must be assigned before the presenter, and the presenter before the fragment
   * injector.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.appConfigHolderProvider =
        new Factory<ConfigHolder<AppConfig>>() {
          // Copies the parent reference when this wrapper is created. Every wrapper below repeats
          // the pattern, so a later change to the Builder field does not reach existing wrappers.
          private final NewsAppComponent newsAppComponent = builder.newsAppComponent;

          @Override
          public ConfigHolder<AppConfig> get() {
            // No caching: each get() asks the parent again, and a null result throws
            // NullPointerException with this message.
            return Preconditions.checkNotNull(
                newsAppComponent.appConfigHolder(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.newsManagerProvider =
        new Factory<NewsManager>() {
          private final NewsAppComponent newsAppComponent = builder.newsAppComponent;

          @Override
          public NewsManager get() {
            return Preconditions.checkNotNull(
                newsAppComponent.newsManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.exchangeManagerProvider =
        new Factory<ExchangeManager>() {
          private final NewsAppComponent newsAppComponent = builder.newsAppComponent;

          @Override
          public ExchangeManager get() {
            return Preconditions.checkNotNull(
                newsAppComponent.exchangeManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.userPreferencesInfoStorageProvider =
        new Factory<UserPreferencesInfoStorage>() {
          private final NewsAppComponent newsAppComponent = builder.newsAppComponent;

          @Override
          public UserPreferencesInfoStorage get() {
            return Preconditions.checkNotNull(
                newsAppComponent.userPreferencesInfoStorage(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.ioSchedulerProvider =
        new Factory<Scheduler>() {
          private final NewsAppComponent newsAppComponent = builder.newsAppComponent;

          @Override
          public Scheduler get() {
            // getScheduler() feeds the io slot, while getSecondScheduler() below feeds the main
            // slot of every digest factory.
            return Preconditions.checkNotNull(
                newsAppComponent.getScheduler(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.mainSchedulerProvider =
        new Factory<Scheduler>() {
          private final NewsAppComponent newsAppComponent = builder.newsAppComponent;

          @Override
          public Scheduler get() {
            return Preconditions.checkNotNull(
                newsAppComponent.getSecondScheduler(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.newsProviderProvider =
        new Factory<NewsProvider>() {
          private final NewsAppComponent newsAppComponent = builder.newsAppComponent;

          @Override
          public NewsProvider get() {
            return Preconditions.checkNotNull(
                newsAppComponent.newsProvider(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.weatherProviderProvider =
        new Factory<WeatherProvider>() {
          private final NewsAppComponent newsAppComponent = builder.newsAppComponent;

          @Override
          public WeatherProvider get() {
            return Preconditions.checkNotNull(
                newsAppComponent.weatherProvider(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.weatherManagerProvider =
        new Factory<WeatherManager>() {
          private final NewsAppComponent newsAppComponent = builder.newsAppComponent;

          @Override
          public WeatherManager get() {
            return Preconditions.checkNotNull(
                newsAppComponent.weatherManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.exchangeProviderProvider =
        new Factory<ExchangeProvider>() {
          private final NewsAppComponent newsAppComponent = builder.newsAppComponent;

          @Override
          public ExchangeProvider get() {
            return Preconditions.checkNotNull(
                newsAppComponent.exchangeProvider(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Takes both schedulers and the news, weather and exchange provider/manager pairs. Being
    // memoized, the first get() reads each of those wrappers to build the interactor once, and
    // later calls reuse it.
    this.digestInteractorProvider =
        DoubleCheck.provider(
            DigestPresentationModule_ProvideDigestInteractorFactory.create(
                builder.digestPresentationModule,
                ioSchedulerProvider,
                mainSchedulerProvider,
                newsProviderProvider,
                newsManagerProvider,
                weatherProviderProvider,
                weatherManagerProvider,
                exchangeProviderProvider,
                exchangeManagerProvider));

    this.namedSchedulerProvider =
        new Factory<Scheduler>() {
          private final NewsAppComponent newsAppComponent = builder.newsAppComponent;

          @Override
          public Scheduler get() {
            return Preconditions.checkNotNull(
                newsAppComponent.namedScheduler(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Takes the named scheduler instead of the io one, and no provider objects. It uses only the
    // three managers and the preferences storage.
    this.digestLocalInteractorProvider =
        DoubleCheck.provider(
            DigestPresentationModule_ProvideDigestLocalInteractorFactory.create(
                builder.digestPresentationModule,
                namedSchedulerProvider,
                mainSchedulerProvider,
                newsManagerProvider,
                weatherManagerProvider,
                exchangeManagerProvider,
                userPreferencesInfoStorageProvider));

    this.eventBusProvider =
        new Factory<EventBus>() {
          private final NewsAppComponent newsAppComponent = builder.newsAppComponent;

          @Override
          public EventBus get() {
            return Preconditions.checkNotNull(
                newsAppComponent.getEventBus(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.networkNotificationManagerProvider =
        new Factory<NetworkNotificationManager>() {
          private final NewsAppComponent newsAppComponent = builder.newsAppComponent;

          @Override
          public NetworkNotificationManager get() {
            return Preconditions.checkNotNull(
                newsAppComponent.networkNotificationManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // The first get() builds whichever of the two memoized interactors is not yet created, then
    // the presenter, and keeps it for this component. The manager and storage wrappers are read at
    // that moment.
    this.digestViewPresenterProvider =
        DoubleCheck.provider(
            DigestPresentationModule_ProvideDigestViewPresenterFactory.create(
                builder.digestPresentationModule,
                digestInteractorProvider,
                digestLocalInteractorProvider,
                eventBusProvider,
                networkNotificationManagerProvider,
                exchangeManagerProvider,
                weatherManagerProvider,
                userPreferencesInfoStorageProvider));

    // Four of the five providers are per-call parent wrappers fetched at every injection. Only the
    // presenter is shared across injections on one component.
    this.digestFragmentMembersInjector =
        DigestFragment_MembersInjector.create(
            appConfigHolderProvider,
            newsManagerProvider,
            exchangeManagerProvider,
            userPreferencesInfoStorageProvider,
            digestViewPresenterProvider);
  }

  @Override
  public void injectDigestFragment(DigestFragment digestFragment) {
    // Resolves the five providers for the fragment, creating the presenter and interactors on the
    // first call.
    digestFragmentMembersInjector.injectMembers(digestFragment);
  }

  /**
   * Holds public fields and offers no setters or build(). Values are assigned directly, and
   * nothing here rejects null or supplies a default module before the constructor reads them.
   */
  public static final class Builder {
    public NewsAppComponent newsAppComponent;

    public DigestPresentationModule digestPresentationModule;

    private Builder() {}
  }
}
