/*
 * Wires LoadingFragment to a configuration presenter, taking its inputs from a parent
 * NewsAppComponent and a ConfigPresentationModule. initialize first creates uncached factories for
 * two schedulers, the Mcc provider and Mcc data storage, a backup config provider, the app config
 * holder and the user preferences storage, each delegating to the parent on every get(). Those
 * seven feed a cached NewsConfigInteractor, which feeds a cached ConfigViewPresenter that the
 * LoadingFragment injector supplies. Instances come either from Builder.build(), which defaults
 * the module and requires the parent, or from the public two-argument constructor, which skips
 * those checks.
 */
package ru.weltelor.android.news.presentation.injection.component;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.weltelor.android.utils.library.domain.mcc.AppConfig;
import ru.weltelor.android.news.app.preferences.UserPreferencesInfoStorage;
import ru.weltelor.android.news.domain.mcc.BackupConfigProvider;
import ru.weltelor.android.news.domain.mcc.ConfigHolder;
import ru.weltelor.android.news.domain.mcc.NewsConfigInteractor;
import ru.weltelor.android.news.fragments.LoadingFragment;
import ru.weltelor.android.news.fragments.LoadingFragment_MembersInjector;
import ru.weltelor.android.news.presentation.config.ConfigViewPresenter;
import ru.weltelor.android.news.presentation.injection.module.ConfigPresentationModule;
import ru.weltelor.android.news.presentation.injection.module.ConfigPresentationModule_ProvideConfigInteractorFactory;
import ru.weltelor.android.news.presentation.injection.module.ConfigPresentationModule_ProvideConfigViewPresenterFactory;
import ru.weltelor.android.utils.library.domain.mcc.MccDataStorage;
import ru.weltelor.android.utils.library.domain.mcc.MccProvider;

import rx.Scheduler;

public final class DaggerConfigViewComponent implements ConfigViewComponent {
  private Provider<Scheduler> schedulerProvider;

  private Provider<Scheduler> secondSchedulerProvider;

  private Provider<MccProvider> getMccProvider;

  private Provider<MccDataStorage> getMccDataStorageProvider;

  private Provider<BackupConfigProvider> backupConfigProvider;

  private Provider<ConfigHolder<AppConfig>> getAppConfigHolderProvider;

  private Provider<UserPreferencesInfoStorage> getUserPreferencesInfoStorageProvider;

  private Provider<NewsConfigInteractor> provideConfigInteractorProvider;

  private Provider<ConfigViewPresenter> provideConfigViewPresenterProvider;

  private MembersInjector<LoadingFragment> loadingFragmentMembersInjector;

  // Used by callers that fill the builder fields directly.
  public DaggerConfigViewComponent(Builder builder, byte marker) {
    // The byte is ignored and only separates this constructor from the private one. Unlike
    // build(), this path neither supplies a default ConfigPresentationModule nor checks that
    // newsAppComponent is set.
    this(builder);
  }

  private DaggerConfigViewComponent(Builder builder) {
    // Effective only with JVM assertions enabled; otherwise a null builder throws
    // NullPointerException when initialize reads its first field.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Parent lookups are plain factories, not cached: each get() calls the NewsAppComponent
    // captured here, and a null answer becomes a NullPointerException carrying the message below.
    this.schedulerProvider =
        new Factory<Scheduler>() {
          private final NewsAppComponent newsAppComponent = builder.newsAppComponent;

          @Override
          public Scheduler get() {
            return Preconditions.checkNotNull(
                newsAppComponent.getScheduler(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.secondSchedulerProvider =
        new Factory<Scheduler>() {
          private final NewsAppComponent newsAppComponent = builder.newsAppComponent;

          @Override
          public Scheduler get() {
            return Preconditions.checkNotNull(
                newsAppComponent.getSecondScheduler(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.getMccProvider =
        new Factory<MccProvider>() {
          private final NewsAppComponent newsAppComponent = builder.newsAppComponent;

          @Override
          public MccProvider get() {
            return (MccProvider) Preconditions.checkNotNull(
                newsAppComponent.getMccProvider(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.getMccDataStorageProvider =
        new Factory<MccDataStorage>() {
          private final NewsAppComponent newsAppComponent = builder.newsAppComponent;

          @Override
          public MccDataStorage get() {
            return (MccDataStorage) Preconditions.checkNotNull(
                newsAppComponent.getMccDataStorage(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.backupConfigProvider =
        new Factory<BackupConfigProvider>() {
          private final NewsAppComponent newsAppComponent = builder.newsAppComponent;

          @Override
          public BackupConfigProvider get() {
            return Preconditions.checkNotNull(
                newsAppComponent.backupConfigProvider(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.getAppConfigHolderProvider =
        new Factory<ConfigHolder<AppConfig>>() {
          private final NewsAppComponent newsAppComponent = builder.newsAppComponent;

          @Override
          public ConfigHolder<AppConfig> get() {
            return (ConfigHolder<AppConfig>) Preconditions.checkNotNull(
                newsAppComponent.appConfigHolder(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.getUserPreferencesInfoStorageProvider =
        new Factory<UserPreferencesInfoStorage>() {
          private final NewsAppComponent newsAppComponent = builder.newsAppComponent;

          @Override
          public UserPreferencesInfoStorage get() {
            return Preconditions.checkNotNull(
                newsAppComponent.userPreferencesInfoStorage(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // DoubleCheck caches the interactor after its first get(), so one component yields one
    // interactor. The seven providers are passed by position and must all be assigned above, since
    // create receives the field values as they are at this point.
    this.provideConfigInteractorProvider =
        DoubleCheck.provider(
            ConfigPresentationModule_ProvideConfigInteractorFactory.create(
                builder.configPresentationModule,
                schedulerProvider,
                secondSchedulerProvider,
                getMccProvider,
                getMccDataStorageProvider,
                backupConfigProvider,
                getAppConfigHolderProvider,
                getUserPreferencesInfoStorageProvider));

    // Cached the same way and built on the cached interactor, so repeated injectLoadingFragment
    // calls share one presenter.
    this.provideConfigViewPresenterProvider =
        DoubleCheck.provider(
            ConfigPresentationModule_ProvideConfigViewPresenterFactory.create(
                builder.configPresentationModule, provideConfigInteractorProvider));

    this.loadingFragmentMembersInjector =
        LoadingFragment_MembersInjector.create(provideConfigViewPresenterProvider);
  }

  @Override
  public void injectLoadingFragment(LoadingFragment loadingFragment) {
    // Each call sets the fragment's injected members from the cached presenter provider.
    loadingFragmentMembersInjector.injectMembers(loadingFragment);
  }

  public static final class Builder {
    /**
     * Public like newsAppComponent, so assigning directly bypasses the setters' null checks.
     */
    public ConfigPresentationModule configPresentationModule;

    public NewsAppComponent newsAppComponent;

    private Builder() {}

    /**
     * Example: builder().newsAppComponent(app).build() leaves the module null, so build creates a
     * new ConfigPresentationModule; omitting newsAppComponent throws IllegalStateException naming
     * the NewsAppComponent class.
     */
    public ConfigViewComponent build() {
      if (configPresentationModule == null) {
        this.configPresentationModule = new ConfigPresentationModule();
      }
      if (newsAppComponent == null) {
        throw new IllegalStateException(NewsAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerConfigViewComponent(this);
    }

    public Builder configPresentationModule(ConfigPresentationModule configPresentationModule) {
      // checkNotNull rejects a null module here with NullPointerException, whereas leaving the
      // field unset lets build supply a default.
      this.configPresentationModule = Preconditions.checkNotNull(configPresentationModule);
      return this;
    }

    public Builder newsAppComponent(NewsAppComponent newsAppComponent) {
      // Passing null throws NullPointerException immediately rather than the IllegalStateException
      // build would give for an unset field.
      this.newsAppComponent = Preconditions.checkNotNull(newsAppComponent);
      return this;
    }
  }
}
