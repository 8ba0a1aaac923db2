/*
 * Creates a SendCommentAnswerInteractor for Dagger. It stores the module and providers for a job
 * scheduler, a UI scheduler and a comments repository, and resolves them only inside get(). It
 * then passes the values to CommentsModule.provideSendCommentAnswerInteractor through the static
 * helper, which refuses a null result. Each get() builds afresh through the module, because the
 * factory keeps nothing.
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
import ru.fenroria.news.lib.comments.domain.interactor.SendCommentAnswerInteractor;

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
public final class CommentsModule_ProvideSendCommentAnswerInteractorFactory implements Factory<SendCommentAnswerInteractor> {
  private final CommentsModule module;

  // This provider and uiSchedulerProvider have the same type, so passing them to create in the
  // wrong order compiles and silently gives the module the wrong scheduler for each role.
  private final Provider<Scheduler> jobSchedulerProvider;

  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<CommentsRepository> repositoryProvider;

  public CommentsModule_ProvideSendCommentAnswerInteractorFactory(CommentsModule module,
      Provider<Scheduler> jobSchedulerProvider, Provider<Scheduler> uiSchedulerProvider,
      Provider<CommentsRepository> repositoryProvider) {
    this.module = module;
    this.jobSchedulerProvider = jobSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SendCommentAnswerInteractor get() {
    // Providers are resolved left to right. An exception from one leaves the later providers and
    // the module untouched.
    return provideSendCommentAnswerInteractor(module, jobSchedulerProvider.get(), uiSchedulerProvider.get(), repositoryProvider.get());
  }

  public static CommentsModule_ProvideSendCommentAnswerInteractorFactory create(
      CommentsModule module, Provider<Scheduler> jobSchedulerProvider,
      Provider<Scheduler> uiSchedulerProvider, Provider<CommentsRepository> repositoryProvider) {
    return new CommentsModule_ProvideSendCommentAnswerInteractorFactory(module, jobSchedulerProvider, uiSchedulerProvider, repositoryProvider);
  }

  public static SendCommentAnswerInteractor provideSendCommentAnswerInteractor(CommentsModule instance,
      Scheduler jobScheduler, Scheduler uiScheduler, CommentsRepository repository) {
    // The static path lets callers with ready-made arguments reach the module directly, while the
    // null check still throws on a null result.
    return Preconditions.checkNotNullFromProvides(instance.provideSendCommentAnswerInteractor(jobScheduler, uiScheduler, repository));
  }
}
