/*
 * Fills the three dependency fields of a CommentComplainFragment from Dagger providers. The
 * dependencies are the complain-reasons interactor, the auth facade and the preferences facade.
 * The providers are stored at construction or through create, and injectMembers takes one value
 * from each. Each value goes to a static setter that assigns it directly to the fragment's field.
 */
package ru.fenroria.news.lib.comments.presentation.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.fenroria.news.lib.authorization.presentation.facade.AuthFacade;
import ru.fenroria.news.lib.comments.domain.interactor.CommentComplainReasonsInteractor;
import ru.fenroria.news.lib.config.presentation.PreferencesFacade;

/**
 * Its only state is the three final providers, so one instance can be reused for every
 * CommentComplainFragment it is asked to inject.
 */
@QualifierMetadata
@DaggerGenerated
public final class CommentComplainFragment_MembersInjector implements MembersInjector<CommentComplainFragment> {
  private final Provider<CommentComplainReasonsInteractor> commentComplainReasonsInteractorProvider;

  private final Provider<AuthFacade> authFacadeProvider;

  private final Provider<PreferencesFacade> preferencesFacadeProvider;

  /**
   * Only stores the providers and resolves nothing; a null provider fails later, when
   * injectMembers calls get() on it.
   */
  public CommentComplainFragment_MembersInjector(
      Provider<CommentComplainReasonsInteractor> commentComplainReasonsInteractorProvider,
      Provider<AuthFacade> authFacadeProvider, Provider<PreferencesFacade> preferencesFacadeProvider) {
    this.commentComplainReasonsInteractorProvider = commentComplainReasonsInteractorProvider;
    this.authFacadeProvider = authFacadeProvider;
    this.preferencesFacadeProvider = preferencesFacadeProvider;
  }

  public static MembersInjector<CommentComplainFragment> create(
      Provider<CommentComplainReasonsInteractor> commentComplainReasonsInteractorProvider,
      Provider<AuthFacade> authFacadeProvider, Provider<PreferencesFacade> preferencesFacadeProvider) {
    return new CommentComplainFragment_MembersInjector(commentComplainReasonsInteractorProvider, authFacadeProvider, preferencesFacadeProvider);
  }

  /**
   * Calls the providers in a fixed order: reasons interactor, auth facade, preferences facade. If
   * the auth provider throws, the reasons interactor is already set and the preferences facade is
   * not. Values are stored without a null check.
   */
  @Override
  public void injectMembers(CommentComplainFragment instance) {
    injectCommentComplainReasonsInteractor(instance, commentComplainReasonsInteractorProvider.get());
    injectAuthFacade(instance, authFacadeProvider.get());
    injectPreferencesFacade(instance, preferencesFacadeProvider.get());
  }

  /**
   * Direct field assignment with no null check, callable on its own to set only this field. The
   * two setters after it work the same way.
   */
  @InjectedFieldSignature("ru.fenroria.news.lib.comments.presentation.fragment.CommentComplainFragment.commentComplainReasonsInteractor")
  public static void injectCommentComplainReasonsInteractor(CommentComplainFragment instance,
      CommentComplainReasonsInteractor commentComplainReasonsInteractor) {
    instance.commentComplainReasonsInteractor = commentComplainReasonsInteractor;
  }

  @InjectedFieldSignature("ru.fenroria.news.lib.comments.presentation.fragment.CommentComplainFragment.authFacade")
  public static void injectAuthFacade(CommentComplainFragment instance, AuthFacade authFacade) {
    instance.authFacade = authFacade;
  }

  @InjectedFieldSignature("ru.fenroria.news.lib.comments.presentation.fragment.CommentComplainFragment.preferencesFacade")
  public static void injectPreferencesFacade(CommentComplainFragment instance,
      PreferencesFacade preferencesFacade) {
    instance.preferencesFacade = preferencesFacade;
  }
}
