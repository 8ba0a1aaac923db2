/*
 * Supplies an ArticleVotesController by passing a vote-reading interactor and a vote-sending
 * interactor to NewsModule.provideArticleVotesController. The constructor or create() stores the
 * module and two providers. Each get() resolves both providers at that moment and hands the
 * results to the static method, which throws NullPointerException if the module returns null.
 */
package ru.fenroria.news.lib.news.presentation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenroria.news.lib.news.domain.interactor.GetArticleVotesInteractor;
import ru.fenroria.news.lib.news.domain.interactor.SendUserVoteInteractor;
import ru.fenroria.news.lib.news.presentation.model.widgets.ArticleVotesController;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NewsModule_ProvideArticleVotesControllerFactory implements Factory<ArticleVotesController> {
  private final NewsModule module;

  /**
   * Supplies the interactor passed as the module method's first argument; the sending interactor
   * goes second.
   */
  private final Provider<GetArticleVotesInteractor> getArticleVotesInteractorProvider;

  private final Provider<SendUserVoteInteractor> sendUserVoteInteractorProvider;

  public NewsModule_ProvideArticleVotesControllerFactory(NewsModule module,
      Provider<GetArticleVotesInteractor> getArticleVotesInteractorProvider,
      Provider<SendUserVoteInteractor> sendUserVoteInteractorProvider) {
    this.module = module;
    this.getArticleVotesInteractorProvider = getArticleVotesInteractorProvider;
    this.sendUserVoteInteractorProvider = sendUserVoteInteractorProvider;
  }

  @Override
  public ArticleVotesController get() {
    // Both providers are resolved on every get() in argument order, so each new controller
    // receives whatever instances the providers yield then, and nothing is kept between calls.
    return provideArticleVotesController(module, getArticleVotesInteractorProvider.get(), sendUserVoteInteractorProvider.get());
  }

  public static NewsModule_ProvideArticleVotesControllerFactory create(NewsModule module,
      Provider<GetArticleVotesInteractor> getArticleVotesInteractorProvider,
      Provider<SendUserVoteInteractor> sendUserVoteInteractorProvider) {
    return new NewsModule_ProvideArticleVotesControllerFactory(module, getArticleVotesInteractorProvider, sendUserVoteInteractorProvider);
  }

  public static ArticleVotesController provideArticleVotesController(NewsModule instance,
      GetArticleVotesInteractor getArticleVotesInteractor,
      SendUserVoteInteractor sendUserVoteInteractor) {
    // The static form skips the providers, for callers that already hold both interactors.
    return Preconditions.checkNotNullFromProvides(instance.provideArticleVotesController(getArticleVotesInteractor, sendUserVoteInteractor));
  }
}
