/*
 * Builds a new ServicesInteractor each time get() is called. It takes one value from each of the
 * five providers and passes them to the constructor in order: two schedulers, then the MCC
 * provider, the data storage and the backup services provider. It then hands the object to the
 * members injector before returning it.
 */
package ru.weltelor.android.utils.library.domain.mcc;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Scheduler;

public final class ServicesInteractor_Factory implements Factory<ServicesInteractor> {
  private MembersInjector<ServicesInteractor> membersInjector;

  private Provider<Scheduler> subscribeScheduler;

  private Provider<Scheduler> observeScheduler;

  private Provider<MccProvider> mccProvider;

  private Provider<MccDataStorage> mccDataStorage;

  private Provider<BackupServicesProvider> backupServicesProvider;

  public ServicesInteractor_Factory(
      MembersInjector<ServicesInteractor> membersInjector,
      Provider<Scheduler> subscribeScheduler,
      Provider<Scheduler> observeScheduler,
      Provider<MccProvider> mccProvider,
      Provider<MccDataStorage> mccDataStorage,
      Provider<BackupServicesProvider> backupServicesProvider) {
    this.membersInjector = membersInjector;
    this.subscribeScheduler = subscribeScheduler;
    this.observeScheduler = observeScheduler;
    this.mccProvider = mccProvider;
    this.mccDataStorage = mccDataStorage;
    this.backupServicesProvider = backupServicesProvider;
  }

  @Override
  public final ServicesInteractor get() {
    ServicesInteractor instance = new ServicesInteractor(
            subscribeScheduler.get(),
            observeScheduler.get(),
            mccProvider.get(),
            mccDataStorage.get(),
            backupServicesProvider.get());
    // Members injection runs only after construction, so anything injected into fields or methods
    // is not yet set while the ServicesInteractor constructor runs.
    membersInjector.injectMembers(instance);
    return instance;
  }
}
