/*
 * Supplies the job Scheduler from DomainModule.provideJobScheduler, taking nothing but the module.
 * The component wraps this factory in DoubleCheck, so jobScheduler() hands out one Scheduler per
 * component even though get() here calls the module every time.
 */
package ru.fenroria.news.lib.core.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;

@ScopeMetadata("ru.fenroria.news.lib.core.di.CoreScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class DomainModule_ProvideJobSchedulerFactory implements Factory<Scheduler> {
  private final DomainModule module;

  public DomainModule_ProvideJobSchedulerFactory(DomainModule module) {
    this.module = module;
  }

  @Override
  public Scheduler get() {
    return provideJobScheduler(module);
  }

  public static DomainModule_ProvideJobSchedulerFactory create(DomainModule module) {
    return new DomainModule_ProvideJobSchedulerFactory(module);
  }

  public static Scheduler provideJobScheduler(DomainModule instance) {
    // A null Scheduler from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideJobScheduler());
  }
}
