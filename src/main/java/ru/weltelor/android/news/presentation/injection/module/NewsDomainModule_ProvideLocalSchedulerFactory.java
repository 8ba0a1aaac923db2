/*
 * Supplies the rx Scheduler from NewsDomainModule.provideComputationScheduler, which returns
 * Schedulers.computation().
 */
package ru.weltelor.android.news.presentation.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rx.Scheduler;

public final class NewsDomainModule_ProvideLocalSchedulerFactory implements Factory<Scheduler> {
  private final NewsDomainModule module;

  private NewsDomainModule_ProvideLocalSchedulerFactory(NewsDomainModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public Scheduler get() {  
    // Schedulers.computation() normally hands back RxJava's shared computation scheduler, so
    // repeated get() calls yield that scheduler even though this class caches nothing; a null
    // result would throw a NullPointerException.
    return Preconditions.checkNotNull(
        NewsDomainModule.provideComputationScheduler(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Scheduler> create(NewsDomainModule module) {  
    return new NewsDomainModule_ProvideLocalSchedulerFactory(module);
  }
}
