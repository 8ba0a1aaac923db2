/*
 * Creates a SaveCommentAnswerInteractor by giving
 * CommentsModule.provideSaveCommentAnswerInteractor a job scheduler, a UI scheduler and a comments
 * repository. The constructor or create only stores the module and the three providers; nothing is
 * resolved until get(). Each get() resolves the providers in that order, calls the module through
 * the static helper and throws on a null result. No instance is kept between calls.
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
import ru.fenroria.news.lib.comments.domain.interactor.SaveCommentAnswerInteractor;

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
public final class CommentsModule_ProvideSaveCommentAnswerInteractorFactory implements Factory<SaveCommentAnswerInteractor> {
  private final CommentsModule module;

  // The same Scheduler type is used for both scheduler providers, so their argument order is the
  // only thing that keeps the job and UI roles apart.
  private final Provider<Scheduler> jobSchedulerProvider;

  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<CommentsRepository> repositoryProvider;

  public CommentsModule_ProvideSaveCommentAnswerInteractorFactory(CommentsModule module,
      Provider<Scheduler> jobSchedulerProvider, Provider<Scheduler> uiSchedulerProvider,
      Provider<CommentsRepository> repositoryProvider) {
    this.module = module;
    this.jobSchedulerProvider = jobSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SaveCommentAnswerInteractor get() {
    // Argument order is resolution order, so a failing job scheduler provider stops the UI
    // scheduler and repository providers from being called.
    return provideSaveCommentAnswerInteractor(module, jobSchedulerProvider.get(), uiSchedulerProvider.get(), repositoryProvider.get());
  }

  public static CommentsModule_ProvideSaveCommentAnswerInteractorFactory create(CommentsModule module,
      Provider<Scheduler> jobSchedulerProvider, Provider<Scheduler> uiSchedulerProvider,
      Provider<CommentsRepository> repositoryProvider) {
    return new CommentsModule_ProvideSaveCommentAnswerInteractorFactory(module, jobSchedulerProvider, uiSchedulerProvider, repositoryProvider);
  }

  public static SaveCommentAnswerInteractor provideSaveCommentAnswerInteractor(CommentsModule instance,
      Scheduler jobScheduler, Scheduler uiScheduler, CommentsRepository repository) {
    // Rejects a null module result with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSaveCommentAnswerInteractor(jobScheduler, uiScheduler, repository));
  }
}
