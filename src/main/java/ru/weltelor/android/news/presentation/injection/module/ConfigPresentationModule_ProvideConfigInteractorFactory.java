/*
 * Builds a NewsConfigInteractor on demand. Each get() pulls one value from each of seven providers
 * and passes them, in a fixed order, to the module's static provideNewsConfigInteractor. The
 * providers are set once through create and never replaced. No built interactor is kept here, so
 * any sharing of one instance has to happen outside this class.
 */
package ru.weltelor.android.news.presentation.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.weltelor.android.utils.library.domain.mcc.AppConfig;
import ru.weltelor.android.news.app.preferences.UserPreferencesInfoStorage;
import ru.weltelor.android.news.domain.mcc.BackupConfigProvider;
import ru.weltelor.android.news.domain.mcc.ConfigHolder;
import ru.weltelor.android.news.domain.mcc.NewsConfigInteractor;
import ru.weltelor.android.utils.library.domain.mcc.MccDataStorage;
import ru.weltelor.android.utils.library.domain.mcc.MccProvider;

import rx.Scheduler;

public final class ConfigPresentationModule_ProvideConfigInteractorFactory implements Factory<NewsConfigInteractor> {
  private final ConfigPresentationModule module;

  /**
   * The subscribe and observe schedulers come from two providers of the same type, so only their
   * position in create tells them apart. Swapping the two arguments swaps the schedulers without
   * any compile error.
   */
  private final Provider<Scheduler> subscribeSchedulerProvider;

  private final Provider<Scheduler> observeSchedulerProvider;

  private final Provider<MccProvider> mccProvider;

  private final Provider<MccDataStorage> mccDataStorageProvider;

  private final Provider<BackupConfigProvider> backupConfigProvider;

  /**
   * Keeps the full generic type, so get() hands the module a ConfigHolder<AppConfig> without a
   * cast.
   */
  private final Provider<ConfigHolder<AppConfig>> configHolderProvider;

  private final Provider<UserPreferencesInfoStorage> userPreferencesInfoStorageProvider;

  /**
   * Each assert guards one provider, but only when assertions are enabled. With them off, a null
   * provider is stored and surfaces as a NullPointerException on the first get().
   */
  private ConfigPresentationModule_ProvideConfigInteractorFactory(ConfigPresentationModule module, Provider<Scheduler> subscribeSchedulerProvider, Provider<Scheduler> observeSchedulerProvider, Provider<MccProvider> mccProvider, Provider<MccDataStorage> mccDataStorageProvider, Provider<BackupConfigProvider> backupConfigProvider, Provider<ConfigHolder<AppConfig>> configHolderProvider, Provider<UserPreferencesInfoStorage> userPreferencesInfoStorageProvider) {  
    assert module != null;
    this.module = module;
    assert subscribeSchedulerProvider != null;
    this.subscribeSchedulerProvider = subscribeSchedulerProvider;
    assert observeSchedulerProvider != null;
    this.observeSchedulerProvider = observeSchedulerProvider;
    assert mccProvider != null;
    this.mccProvider = mccProvider;
    assert mccDataStorageProvider != null;
    this.mccDataStorageProvider = mccDataStorageProvider;
    assert backupConfigProvider != null;
    this.backupConfigProvider = backupConfigProvider;
    assert configHolderProvider != null;
    this.configHolderProvider = configHolderProvider;
    assert userPreferencesInfoStorageProvider != null;
    this.userPreferencesInfoStorageProvider = userPreferencesInfoStorageProvider;
  }

  /**
   * Providers are asked left to right in argument order, so an exception from an earlier one stops
   * the later ones from being asked. The non-null check then turns a null interactor into a
   * NullPointerException with the message below.
   */
  @Override
  public NewsConfigInteractor get() {  
    return Preconditions.checkNotNull(
    		ConfigPresentationModule.provideNewsConfigInteractor(subscribeSchedulerProvider.get(), observeSchedulerProvider.get(), mccProvider.get(), mccDataStorageProvider.get(), backupConfigProvider.get(), configHolderProvider.get(), userPreferencesInfoStorageProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * This is the sole entry point, since the constructor is private. The argument order here must
   * match both the constructor and the module method.
   */
  public static Factory<NewsConfigInteractor> create(ConfigPresentationModule module, Provider<Scheduler> subscribeSchedulerProvider, Provider<Scheduler> observeSchedulerProvider, Provider<MccProvider> mccProvider, Provider<MccDataStorage> mccDataStorageProvider, Provider<BackupConfigProvider> backupConfigProvider, Provider<ConfigHolder<AppConfig>> configHolderProvider, Provider<UserPreferencesInfoStorage> userPreferencesInfoStorageProvider) {  
    return new ConfigPresentationModule_ProvideConfigInteractorFactory(module, subscribeSchedulerProvider, observeSchedulerProvider, mccProvider, mccDataStorageProvider, backupConfigProvider, configHolderProvider, userPreferencesInfoStorageProvider);
  }
}
