/*
 * Creates a VoteForCommentInteractor by handing a job scheduler, a UI scheduler and a comments
 * repository to CommentsModule.provideVoteForCommentInteractor. The module and the three providers
 * are fixed at construction. Each get() resolves the providers in that order, calls the module
 * through the static helper, and rejects a null result. Nothing is cached, so repeated get() calls
 * reach the module every time.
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
import ru.fenroria.news.lib.comments.domain.interactor.VoteForCommentInteractor;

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
public final class CommentsModule_ProvideVoteForCommentInteractorFactory implements Factory<VoteForCommentInteractor> {
  private final CommentsModule module;

  // Shares its type with uiSchedulerProvider, so the compiler does not catch a swapped argument
  // order in the constructor or in create; the module would receive the schedulers in reversed
  // roles.
  private final Provider<Scheduler> jobSchedulerProvider;

  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<CommentsRepository> repositoryProvider;

  public CommentsModule_ProvideVoteForCommentInteractorFactory(CommentsModule module,
      Provider<Scheduler> jobSchedulerProvider, Provider<Scheduler> uiSchedulerProvider,
      Provider<CommentsRepository> repositoryProvider) {
    this.module = module;
    this.jobSchedulerProvider = jobSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public VoteForCommentInteractor get() {
    // Left-to-right evaluation means a throwing provider stops every provider after it as well as
    // the module call.
    return provideVoteForCommentInteractor(module, jobSchedulerProvider.get(), uiSchedulerProvider.get(), repositoryProvider.get());
  }

  public static CommentsModule_ProvideVoteForCommentInteractorFactory create(CommentsModule module,
      Provider<Scheduler> jobSchedulerProvider, Provider<Scheduler> uiSchedulerProvider,
      Provider<CommentsRepository> repositoryProvider) {
    return new CommentsModule_ProvideVoteForCommentInteractorFactory(module, jobSchedulerProvider, uiSchedulerProvider, repositoryProvider);
  }

  public static VoteForCommentInteractor provideVoteForCommentInteractor(CommentsModule instance,
      Scheduler jobScheduler, Scheduler uiScheduler, CommentsRepository repository) {
    // Throws a NullPointerException instead of returning null when the module yields nothing.
    return Preconditions.checkNotNullFromProvides(instance.provideVoteForCommentInteractor(jobScheduler, uiScheduler, repository));
  }
}
