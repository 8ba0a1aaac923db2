/*
 * Dagger Factory that builds a new CheckFileInteractor on each get call. It pulls one value from
 * each of three Providers, then runs the MembersInjector on the finished instance. The constructor
 * is private, so instances come only through create.
 */
package ru.weltelor.android.news.domain.mccnews;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import rx.Scheduler;

public final class CheckFileInteractor_Factory implements Factory<CheckFileInteractor> {
  private final MembersInjector<CheckFileInteractor> membersInjector;
  
  /**
   * Feeds the first constructor parameter, the IO_SCHEDULER one. Both scheduler providers share a
   * type, so swapping them would still compile and would silently swap the schedulers.
   */
  private final Provider<Scheduler> schedulerProvider;
  
  private final Provider<Scheduler> otherSchedulerProvider;
  
  private final Provider<MccCheckProvider> mccCheckProvider;

  private CheckFileInteractor_Factory(MembersInjector<CheckFileInteractor> membersInjector, Provider<Scheduler> schedulerProvider, Provider<Scheduler> otherSchedulerProvider, Provider<MccCheckProvider> mccCheckProvider) {  
    // These null checks run only when Java assertions are enabled; otherwise a null provider fails
    // later, inside get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;  
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;  
    assert otherSchedulerProvider != null;
    this.otherSchedulerProvider = otherSchedulerProvider;  
    assert mccCheckProvider != null;
    this.mccCheckProvider = mccCheckProvider;  
  }

  @Override
  public CheckFileInteractor get() {    CheckFileInteractor instance = new CheckFileInteractor(schedulerProvider.get(), otherSchedulerProvider.get(), mccCheckProvider.get()); membersInjector.injectMembers(instance); return instance;  }

  public static Factory<CheckFileInteractor> create(MembersInjector<CheckFileInteractor> membersInjector, Provider<Scheduler> schedulerProvider, Provider<Scheduler> otherSchedulerProvider, Provider<MccCheckProvider> mccCheckProvider) {    return new CheckFileInteractor_Factory(membersInjector, schedulerProvider, otherSchedulerProvider, mccCheckProvider);  }
}
