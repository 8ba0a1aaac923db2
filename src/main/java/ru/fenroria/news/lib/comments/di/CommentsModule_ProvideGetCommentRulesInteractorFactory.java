/*
 * Creates a GetCommentRulesInteractor from a job scheduler, a UI scheduler and a comments
 * repository. On every get() it resolves its three providers in that order and calls
 * CommentsModule.provideGetCommentRulesInteractor through the static helper, which throws if the
 * module returns null. No result is kept, so repeated get() calls build again through the module.
 */
package ru.fenroria.news.lib.comments.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import ru.fenroria.news.lib.comments.domain.CommentsRepository;
import ru.fenroria.news.lib.comments.domain.interactor.GetCommentRulesInteractor;

@DaggerGenerated
@QualifierMetadata({
    "javax.inject.Named"
})
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CommentsModule_ProvideGetCommentRulesInteractorFactory implements Factory<GetCommentRulesInteractor> {
  private final CommentsModule module;

  // This provider and uiSchedulerProvider share a type and are told apart only by their position
  // in the constructor and in create.
  private final Provider<Scheduler> jobSchedulerProvider;

  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<CommentsRepository> repositoryProvider;

  public CommentsModule_ProvideGetCommentRulesInteractorFactory(CommentsModule module,
      Provider<Scheduler> jobSchedulerProvider, Provider<Scheduler> uiSchedulerProvider,
      Provider<CommentsRepository> repositoryProvider) {
    this.module = module;
    this.jobSchedulerProvider = jobSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetCommentRulesInteractor get() {
    // Because the providers are resolved in argument order, a failure in the UI scheduler provider
    // stops the repository provider from being called at all.
    return provideGetCommentRulesInteractor(module, jobSchedulerProvider.get(), uiSchedulerProvider.get(), repositoryProvider.get());
  }

  public static CommentsModule_ProvideGetCommentRulesInteractorFactory create(CommentsModule module,
      Provider<Scheduler> jobSchedulerProvider, Provider<Scheduler> uiSchedulerProvider,
      Provider<CommentsRepository> repositoryProvider) {
    return new CommentsModule_ProvideGetCommentRulesInteractorFactory(module, jobSchedulerProvider, uiSchedulerProvider, repositoryProvider);
  }

  // Callers that already hold the three values can call this directly, skip the providers and keep
  // the null check.
  public static GetCommentRulesInteractor provideGetCommentRulesInteractor(CommentsModule instance,
      Scheduler jobScheduler, Scheduler uiScheduler, CommentsRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetCommentRulesInteractor(jobScheduler, uiScheduler, repository));
  }
}
