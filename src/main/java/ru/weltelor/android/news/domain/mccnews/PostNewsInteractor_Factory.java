/*
 * Dagger Factory that produces a fresh PostNewsInteractor on each get call. Each of the three
 * Providers is asked once, in constructor parameter order, and the MembersInjector then runs on
 * the built instance. The private constructor leaves create as the only entry point.
 */
package ru.weltelor.android.news.domain.mccnews;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import rx.Scheduler;

public final class PostNewsInteractor_Factory implements Factory<PostNewsInteractor> {
  private final MembersInjector<PostNewsInteractor> membersInjector;
  
  /**
   * Supplies the IO_SCHEDULER parameter, and otherSchedulerProvider supplies the main-thread one.
   * They are matched only by position, since both have the same type.
   */
  private final Provider<Scheduler> schedulerProvider;
  
  private final Provider<Scheduler> otherSchedulerProvider;
  
  private final Provider<MccNewsProvider> newsProviderSource;

  private PostNewsInteractor_Factory(MembersInjector<PostNewsInteractor> membersInjector, Provider<Scheduler> schedulerProvider, Provider<Scheduler> otherSchedulerProvider, Provider<MccNewsProvider> newsProviderSource) {  
    // Assertions are off unless enabled in the JVM, so in normal runs a null here is noticed only
    // when get calls it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;  
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;  
    assert otherSchedulerProvider != null;
    this.otherSchedulerProvider = otherSchedulerProvider;  
    assert newsProviderSource != null;
    this.newsProviderSource = newsProviderSource;  
  }

  @Override
  public PostNewsInteractor get() {    PostNewsInteractor instance = new PostNewsInteractor(schedulerProvider.get(), otherSchedulerProvider.get(), newsProviderSource.get()); membersInjector.injectMembers(instance); return instance;  }

  public static Factory<PostNewsInteractor> create(MembersInjector<PostNewsInteractor> membersInjector, Provider<Scheduler> schedulerProvider, Provider<Scheduler> otherSchedulerProvider, Provider<MccNewsProvider> newsProviderSource) {    return new PostNewsInteractor_Factory(membersInjector, schedulerProvider, otherSchedulerProvider, newsProviderSource);  }
}
