/*
 * Creates a new TermsOfUseInteractor each time get() is called. It takes one value from each of
 * its four providers in constructor order: subscribe scheduler, observe scheduler, MCC provider,
 * then data storage.
 */
package ru.weltelor.android.utils.library.domain.mcc;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Scheduler;

public final class TermsOfUseInteractor_Factory implements Factory<TermsOfUseInteractor> {
  private MembersInjector<TermsOfUseInteractor> membersInjector;

  private Provider<Scheduler> subscribeScheduler;

  private Provider<Scheduler> observeScheduler;

  private Provider<MccProvider> mccProvider;

  private Provider<MccDataStorage> mccDataStorage;

  public TermsOfUseInteractor_Factory(
      MembersInjector<TermsOfUseInteractor> membersInjector,
      Provider<Scheduler> subscribeScheduler,
      Provider<Scheduler> observeScheduler,
      Provider<MccProvider> mccProvider,
      Provider<MccDataStorage> mccDataStorage) {
    this.membersInjector = membersInjector;
    this.subscribeScheduler = subscribeScheduler;
    this.observeScheduler = observeScheduler;
    this.mccProvider = mccProvider;
    this.mccDataStorage = mccDataStorage;
  }

  @Override
  public final TermsOfUseInteractor get() {
    // Nothing is cached here, so two get() calls yield two separate interactors.
    TermsOfUseInteractor instance = new TermsOfUseInteractor(
            subscribeScheduler.get(),
            observeScheduler.get(),
            mccProvider.get(),
            mccDataStorage.get());
    // Members injection happens after the constructor returns, so anything it injects is
    // unavailable inside the TermsOfUseInteractor constructor.
    membersInjector.injectMembers(instance);
    return instance;
  }
}
