/*
 * Creates NewsConfigInteractor instances for Dagger. Each get() call asks every provider for a
 * value, passes the values to the constructor and then runs the members injector on the result. A
 * new interactor is built on every get(); whether its dependencies are shared depends on the
 * providers.
 */
package ru.weltelor.android.news.domain.mcc;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import ru.weltelor.android.utils.library.domain.mcc.AppConfig;
import ru.weltelor.android.news.app.preferences.UserPreferencesInfoStorage;
import ru.weltelor.android.utils.library.domain.mcc.MccDataStorage;
import ru.weltelor.android.utils.library.domain.mcc.MccProvider;

import rx.Scheduler;

/**
 * This class supports Dagger in providing instances of type {@link NewsConfigInteractor}. The
 * implementation returns instances constructed via constructor injection with possible members
 * injection of {@link NewsConfigInteractor} classes.
 *
 */
public final class NewsConfigInteractor_Factory implements Factory<NewsConfigInteractor> {
  /**
   * Fields are filled by the constructor; get() needs every one of them set.
   */
  private MembersInjector<NewsConfigInteractor> membersInjector;
  /**
   * The two scheduler providers share the type Provider<Scheduler>, so only their position tells
   * them apart: the first feeds the IO scheduler and the second the main-thread one.
   */
  private Provider<Scheduler> ioSchedulerProvider;
  private Provider<Scheduler> mainSchedulerProvider;
  private Provider<MccProvider> mccProvider;
  private Provider<MccDataStorage> mccDataStorage;
  private Provider<BackupConfigProvider> backupConfigProvider;
  private Provider<ConfigHolder<AppConfig>> configHolder;
  private Provider<UserPreferencesInfoStorage> preferencesStorage;

  public NewsConfigInteractor_Factory(
      MembersInjector<NewsConfigInteractor> membersInjector,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> mainSchedulerProvider,
      Provider<MccProvider> mccProvider,
      Provider<MccDataStorage> mccDataStorage,
      Provider<BackupConfigProvider> backupConfigProvider,
      Provider<ConfigHolder<AppConfig>> configHolder,
      Provider<UserPreferencesInfoStorage> preferencesStorage) {
    this.membersInjector = membersInjector;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.mccProvider = mccProvider;
    this.mccDataStorage = mccDataStorage;
    this.backupConfigProvider = backupConfigProvider;
    this.configHolder = configHolder;
    this.preferencesStorage = preferencesStorage;
  }

  @Override
  public NewsConfigInteractor get() {
    // Arguments follow the constructor's parameter order; swapping the two schedulers would still
    // compile but would give each role the other's scheduler.
    NewsConfigInteractor instance = new NewsConfigInteractor(
            ioSchedulerProvider.get(),
            mainSchedulerProvider.get(),
            mccProvider.get(),
            mccDataStorage.get(),
            backupConfigProvider.get(),
            configHolder.get(),
            preferencesStorage.get());
    // Member injection runs after construction, so the constructor arguments are already in place
    // before any injected members are set.
    membersInjector.injectMembers(instance);
    return instance;
  }
}
