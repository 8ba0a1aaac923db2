/*
 * Sets the single rules-interactor field of a CommentRulesFragment. The value comes from one
 * Dagger provider given at construction or through create. injectMembers resolves that provider
 * once per call and writes the value straight into the fragment.
 */
package ru.fenroria.news.lib.comments.presentation.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.fenroria.news.lib.comments.domain.interactor.GetCommentRulesInteractor;

@QualifierMetadata
@DaggerGenerated
public final class CommentRulesFragment_MembersInjector implements MembersInjector<CommentRulesFragment> {
  private final Provider<GetCommentRulesInteractor> getCommentRulesInteractorProvider;

  public CommentRulesFragment_MembersInjector(
      Provider<GetCommentRulesInteractor> getCommentRulesInteractorProvider) {
    this.getCommentRulesInteractorProvider = getCommentRulesInteractorProvider;
  }

  public static MembersInjector<CommentRulesFragment> create(
      Provider<GetCommentRulesInteractor> getCommentRulesInteractorProvider) {
    return new CommentRulesFragment_MembersInjector(getCommentRulesInteractorProvider);
  }

  /**
   * Each call invokes get() again, so injecting two fragments makes two provider calls. Whatever
   * they return, including null, is assigned unchanged.
   */
  @Override
  public void injectMembers(CommentRulesFragment instance) {
    injectGetCommentRulesInteractor(instance, getCommentRulesInteractorProvider.get());
  }

  /**
   * Public and static so the field can also be set directly, without going through a provider.
   */
  @InjectedFieldSignature("ru.fenroria.news.lib.comments.presentation.fragment.CommentRulesFragment.getCommentRulesInteractor")
  public static void injectGetCommentRulesInteractor(CommentRulesFragment instance,
      GetCommentRulesInteractor getCommentRulesInteractor) {
    instance.getCommentRulesInteractor = getCommentRulesInteractor;
  }
}
