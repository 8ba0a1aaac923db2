/*
 * Creates a StoreCommentForAnswerInteractor from a job scheduler, a UI scheduler and a comments
 * repository. The constructor and create only keep the module and the three providers. Every get()
 * resolves the providers in that order, calls
 * CommentsModule.provideStoreCommentForAnswerInteractor through the static helper, and turns a
 * null result into a NullPointerException. No result is retained, so each get() goes back to the
 * module.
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
import ru.fenroria.news.lib.comments.domain.interactor.StoreCommentForAnswerInteractor;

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
public final class CommentsModule_ProvideStoreCommentForAnswerInteractorFactory implements Factory<StoreCommentForAnswerInteractor> {
  private final CommentsModule module;

  // Both schedulers arrive as Provider<Scheduler>, so their position in the constructor and in
  // create is what assigns the job role and the UI role. A swap would still compile.
  private final Provider<Scheduler> jobSchedulerProvider;

  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<CommentsRepository> repositoryProvider;

  public CommentsModule_ProvideStoreCommentForAnswerInteractorFactory(CommentsModule module,
      Provider<Scheduler> jobSchedulerProvider, Provider<Scheduler> uiSchedulerProvider,
      Provider<CommentsRepository> repositoryProvider) {
    this.module = module;
    this.jobSchedulerProvider = jobSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public StoreCommentForAnswerInteractor get() {
    // The repository provider is asked last. If either scheduler provider throws, the repository
    // is never requested and the module method is never called.
    return provideStoreCommentForAnswerInteractor(module, jobSchedulerProvider.get(), uiSchedulerProvider.get(), repositoryProvider.get());
  }

  public static CommentsModule_ProvideStoreCommentForAnswerInteractorFactory create(
      CommentsModule module, Provider<Scheduler> jobSchedulerProvider,
      Provider<Scheduler> uiSchedulerProvider, Provider<CommentsRepository> repositoryProvider) {
    return new CommentsModule_ProvideStoreCommentForAnswerInteractorFactory(module, jobSchedulerProvider, uiSchedulerProvider, repositoryProvider);
  }

  public static StoreCommentForAnswerInteractor provideStoreCommentForAnswerInteractor(
      CommentsModule instance, Scheduler jobScheduler, Scheduler uiScheduler,
      CommentsRepository repository) {
    // Callers that already hold all three values can use this helper directly; it still throws
    // when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideStoreCommentForAnswerInteractor(jobScheduler, uiScheduler, repository));
  }
}
