/*
 * Creates a new UploadInteractor each time get() is called, from one value per provider in
 * constructor order: subscribe scheduler, observe scheduler and MCC provider. It then runs members
 * injection on the object before returning it.
 */
package ru.weltelor.android.utils.library.domain.mcc;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Scheduler;

public final class UploadInteractor_Factory implements Factory<UploadInteractor> {
  private MembersInjector<UploadInteractor> membersInjector;

  private Provider<Scheduler> subscribeScheduler;

  private Provider<Scheduler> observeScheduler;

  private Provider<MccProvider> mccProvider;

  public UploadInteractor_Factory(
      MembersInjector<UploadInteractor> membersInjector,
      Provider<Scheduler> subscribeScheduler,
      Provider<Scheduler> observeScheduler,
      Provider<MccProvider> mccProvider) {
    this.membersInjector = membersInjector;
    this.subscribeScheduler = subscribeScheduler;
    this.observeScheduler = observeScheduler;
    this.mccProvider = mccProvider;
  }

  @Override
  public final UploadInteractor get() {
    UploadInteractor instance = new UploadInteractor(
            subscribeScheduler.get(),
            observeScheduler.get(),
            mccProvider.get());
    // Injection runs after construction, so members it sets cannot be relied on inside the
    // UploadInteractor constructor.
    membersInjector.injectMembers(instance);
    return instance;
  }
}
