/*
 * Builds a SendFeedbackInteractor through SupportModule from two schedulers and the
 * SupportRepository. get() fetches one value from each provider in parameter order (job scheduler,
 * UI scheduler, repository) and passes them to the static method, which rejects a null result.
 * Nothing is cached here, so every get() call runs the module method again.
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
import ru.fenroria.news.lib.support.domain.interactor.SendFeedbackInteractor;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata
public final class SupportModule_ProvideSendFeedbackInteractorFactory implements Factory<SendFeedbackInteractor> {
  private final SupportModule module;

  /**
   * jobSchedulerProvider and uiSchedulerProvider share one type. Swapping them in the constructor
   * or in create() still compiles but gives each scheduler the wrong role, so keep the parameter
   * order.
   */
  private final Provider<Scheduler> jobSchedulerProvider;

  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<SupportRepository> supportRepositoryProvider;

  public SupportModule_ProvideSendFeedbackInteractorFactory(SupportModule module,
      Provider<Scheduler> jobSchedulerProvider,
      Provider<Scheduler> uiSchedulerProvider,
      Provider<SupportRepository> supportRepositoryProvider) {
    this.module = module;
    this.jobSchedulerProvider = jobSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.supportRepositoryProvider = supportRepositoryProvider;
  }

  @Override
  public SendFeedbackInteractor get() {
    return provideSendFeedbackInteractor(module, jobSchedulerProvider.get(), uiSchedulerProvider.get(), supportRepositoryProvider.get());
  }

  /**
   * Takes the providers in the same order as the constructor.
   */
  public static SupportModule_ProvideSendFeedbackInteractorFactory create(SupportModule module,
      Provider<Scheduler> jobSchedulerProvider,
      Provider<Scheduler> uiSchedulerProvider,
      Provider<SupportRepository> supportRepositoryProvider) {
    return new SupportModule_ProvideSendFeedbackInteractorFactory(module, jobSchedulerProvider, uiSchedulerProvider, supportRepositoryProvider);
  }

  /**
   * Throws NullPointerException if the module returns null.
   */
  public static SendFeedbackInteractor provideSendFeedbackInteractor(SupportModule instance,
      Scheduler jobScheduler, Scheduler uiScheduler, SupportRepository supportRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideSendFeedbackInteractor(jobScheduler, uiScheduler, supportRepository));
  }
}
