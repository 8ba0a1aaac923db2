/*
 * Builds a new FeedbackInteractor on each get() call from the IO scheduler, main-thread scheduler
 * and MccProvider providers. It then runs the members injector on the instance before returning
 * it.
 */
package ru.weltelor.android.utils.library.domain.mcc;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Scheduler;

public final class FeedbackInteractor_Factory implements Factory<FeedbackInteractor> {
  private MembersInjector<FeedbackInteractor> membersInjector;

  /**
   * Its value is the first constructor argument, the IO scheduler.
   */
  private Provider<Scheduler> schedulerProvider;

  /**
   * Its value is the second constructor argument, the main-thread scheduler.
   */
  private Provider<Scheduler> schedulerProvider1;

  private Provider<MccProvider> mccProviderProvider;

  public FeedbackInteractor_Factory(
    MembersInjector<FeedbackInteractor> membersInjector,
    Provider<Scheduler> schedulerProvider,
    Provider<Scheduler> schedulerProvider1,
    Provider<MccProvider> mccProviderProvider) {
    this.membersInjector = membersInjector;
    this.schedulerProvider = schedulerProvider;
    this.schedulerProvider1 = schedulerProvider1;
    this.mccProviderProvider = mccProviderProvider;
  }

  @Override
  public final FeedbackInteractor get() {
    FeedbackInteractor instance = new FeedbackInteractor(
            schedulerProvider.get(),
            schedulerProvider1.get(),
            mccProviderProvider.get());
    // Injection needs the built instance, so it follows construction.
    membersInjector.injectMembers(instance);
    return instance;
  }
}
