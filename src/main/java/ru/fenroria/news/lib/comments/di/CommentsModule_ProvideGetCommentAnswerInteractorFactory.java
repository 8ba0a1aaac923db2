/*
 * Creates a GetCommentAnswerInteractor by passing a job scheduler, a UI scheduler, a comments
 * repository, an auth facade and a profile facade to
 * CommentsModule.provideGetCommentAnswerInteractor. The constructor or create stores the module
 * and five providers. Each get() resolves all five providers at that moment and hands the values
 * to the static provide method. That method calls the module and rejects a null result. The
 * factory holds no instance, so every get() asks the module again.
 */
package ru.fenroria.news.lib.comments.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import ru.fenroria.news.lib.authorization.presentation.facade.AuthFacade;
import ru.fenroria.news.lib.authorization.presentation.facade.ProfileFacade;
import ru.fenroria.news.lib.comments.domain.CommentsRepository;
import ru.fenroria.news.lib.comments.domain.interactor.GetCommentAnswerInteractor;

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
public final class CommentsModule_ProvideGetCommentAnswerInteractorFactory implements Factory<GetCommentAnswerInteractor> {
  private final CommentsModule module;

  // Both scheduler providers have the same type, so swapping them in the constructor or in create
  // still compiles but gives the module the UI scheduler as its job scheduler.
  private final Provider<Scheduler> jobSchedulerProvider;

  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<CommentsRepository> repositoryProvider;

  private final Provider<AuthFacade> authFacadeProvider;

  private final Provider<ProfileFacade> profileFacadeProvider;

  public CommentsModule_ProvideGetCommentAnswerInteractorFactory(CommentsModule module,
      Provider<Scheduler> jobSchedulerProvider, Provider<Scheduler> uiSchedulerProvider,
      Provider<CommentsRepository> repositoryProvider, Provider<AuthFacade> authFacadeProvider,
      Provider<ProfileFacade> profileFacadeProvider) {
    this.module = module;
    this.jobSchedulerProvider = jobSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.repositoryProvider = repositoryProvider;
    this.authFacadeProvider = authFacadeProvider;
    this.profileFacadeProvider = profileFacadeProvider;
  }

  @Override
  public GetCommentAnswerInteractor get() {
    // Arguments are evaluated left to right: job, UI, repository, auth, then profile. If one
    // provider throws, the later ones are never called and the module is never reached.
    return provideGetCommentAnswerInteractor(module, jobSchedulerProvider.get(), uiSchedulerProvider.get(), repositoryProvider.get(), authFacadeProvider.get(), profileFacadeProvider.get());
  }

  public static CommentsModule_ProvideGetCommentAnswerInteractorFactory create(CommentsModule module,
      Provider<Scheduler> jobSchedulerProvider, Provider<Scheduler> uiSchedulerProvider,
      Provider<CommentsRepository> repositoryProvider, Provider<AuthFacade> authFacadeProvider,
      Provider<ProfileFacade> profileFacadeProvider) {
    return new CommentsModule_ProvideGetCommentAnswerInteractorFactory(module, jobSchedulerProvider, uiSchedulerProvider, repositoryProvider, authFacadeProvider, profileFacadeProvider);
  }

  public static GetCommentAnswerInteractor provideGetCommentAnswerInteractor(CommentsModule instance,
      Scheduler jobScheduler, Scheduler uiScheduler, CommentsRepository repository,
      AuthFacade authFacade, ProfileFacade profileFacade) {
    // A null from the module causes a NullPointerException here rather than reaching an injection
    // site.
    return Preconditions.checkNotNullFromProvides(instance.provideGetCommentAnswerInteractor(jobScheduler, uiScheduler, repository, authFacade, profileFacade));
  }
}
