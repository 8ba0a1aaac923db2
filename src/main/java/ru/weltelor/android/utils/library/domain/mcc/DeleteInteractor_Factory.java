/*
 * Creates a new DeleteInteractor on every get() call, taking the IO scheduler, main-thread
 * scheduler and MccProvider from its providers in that order. It then hands the instance to the
 * members injector.
 */
package ru.weltelor.android.utils.library.domain.mcc;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Scheduler;

public final class DeleteInteractor_Factory implements Factory<DeleteInteractor> {
  private MembersInjector<DeleteInteractor> membersInjector;

  /**
   * Its value becomes the constructor's first argument, the IO scheduler.
   */
  private Provider<Scheduler> schedulerProvider;

  /**
   * Its value becomes the second argument, the main-thread scheduler.
   */
  private Provider<Scheduler> schedulerProvider1;

  private Provider<MccProvider> mccProviderProvider;

  public DeleteInteractor_Factory(
    MembersInjector<DeleteInteractor> membersInjector,
    Provider<Scheduler> schedulerProvider,
    Provider<Scheduler> schedulerProvider1,
    Provider<MccProvider> mccProviderProvider) {
    this.membersInjector = membersInjector;
    this.schedulerProvider = schedulerProvider;
    this.schedulerProvider1 = schedulerProvider1;
    this.mccProviderProvider = mccProviderProvider;
  }

  @Override
  public final DeleteInteractor get() {
    DeleteInteractor instance = new DeleteInteractor(
            schedulerProvider.get(),
            schedulerProvider1.get(),
            mccProviderProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }
}
