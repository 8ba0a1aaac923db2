/*
 * Produces a SendNewsInteractor by passing two schedulers and a SupportRepository to
 * SupportModule. It mirrors the feedback-interactor factory: get() resolves the job scheduler, the
 * UI scheduler and the repository, left to right. It then calls the static
 * provideSendNewsInteractor, which throws NullPointerException if the module returns null. No
 * instance is kept, so each get() builds afresh.
 */
package ru.fenroria.news.lib.support.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import ru.fenroria.news.lib.support.domain.SupportRepository;
import ru.fenroria.news.lib.support.domain.interactor.SendNewsInteractor;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata
public final class SupportModule_ProvideSendNewsInteractorFactory implements Factory<SendNewsInteractor> {
  private final SupportModule module;

  /**
   * Both scheduler providers are typed Provider<Scheduler>, and the compiler cannot tell them
   * apart. Argument order alone decides which one the module receives as the job scheduler and
   * which as the UI scheduler.
   */
  private final Provider<Scheduler> jobSchedulerProvider;

  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<SupportRepository> supportRepositoryProvider;

  public SupportModule_ProvideSendNewsInteractorFactory(SupportModule module,
      Provider<Scheduler> jobSchedulerProvider,
      Provider<Scheduler> uiSchedulerProvider,
      Provider<SupportRepository> supportRepositoryProvider) {
    this.module = module;
    this.jobSchedulerProvider = jobSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.supportRepositoryProvider = supportRepositoryProvider;
  }

  @Override
  public SendNewsInteractor get() {
    return provideSendNewsInteractor(module, jobSchedulerProvider.get(), uiSchedulerProvider.get(), supportRepositoryProvider.get());
  }

  public static SupportModule_ProvideSendNewsInteractorFactory create(SupportModule module,
      Provider<Scheduler> jobSchedulerProvider,
      Provider<Scheduler> uiSchedulerProvider,
      Provider<SupportRepository> supportRepositoryProvider) {
    return new SupportModule_ProvideSendNewsInteractorFactory(module, jobSchedulerProvider, uiSchedulerProvider, supportRepositoryProvider);
  }

  /**
   * Usable without a factory instance when the caller already holds the three values.
   */
  public static SendNewsInteractor provideSendNewsInteractor(SupportModule instance,
      Scheduler jobScheduler, Scheduler uiScheduler, SupportRepository supportRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideSendNewsInteractor(jobScheduler, uiScheduler, supportRepository));
  }
}
