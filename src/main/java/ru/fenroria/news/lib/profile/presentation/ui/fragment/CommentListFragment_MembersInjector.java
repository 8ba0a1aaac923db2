/*
 * Fills five fields of a CommentListFragment: the LocalCiceroneHolder, the CommentsLogic, the
 * AuthFacade, the ProfileFacade and the PreferencesFacade. injectMembers resolves each provider
 * once per call, in that fixed order, and writes the value through a matching static method that
 * assigns the field directly. Because of this, each field must stay non-private and visible within
 * this package, and its type must match the one this class expects. The fragment gets the cicerone
 * holder itself rather than a ready router.
 */
package ru.fenroria.news.lib.profile.presentation.ui.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.fenroria.news.lib.authorization.presentation.facade.AuthFacade;
import ru.fenroria.news.lib.authorization.presentation.facade.ProfileFacade;
import ru.fenroria.news.lib.comments.domain.entity.CommentsLogic;
import ru.fenroria.news.lib.config.presentation.PreferencesFacade;
import ru.fenroria.news.lib.core.cicerone.LocalCiceroneHolder;

@QualifierMetadata
@DaggerGenerated
public final class CommentListFragment_MembersInjector implements MembersInjector<CommentListFragment> {
  /**
   * The holder is injected as is, and any router the fragment needs has to be taken from it by the
   * fragment's own code.
   */
  private final Provider<LocalCiceroneHolder> ciceroneHolderProvider;

  private final Provider<CommentsLogic> commentsLogicProvider;

  private final Provider<AuthFacade> authFacadeProvider;

  private final Provider<ProfileFacade> profileFacadeProvider;

  private final Provider<PreferencesFacade> prefsFacadeProvider;

  public CommentListFragment_MembersInjector(Provider<LocalCiceroneHolder> ciceroneHolderProvider,
      Provider<CommentsLogic> commentsLogicProvider, Provider<AuthFacade> authFacadeProvider,
      Provider<ProfileFacade> profileFacadeProvider,
      Provider<PreferencesFacade> prefsFacadeProvider) {
    this.ciceroneHolderProvider = ciceroneHolderProvider;
    this.commentsLogicProvider = commentsLogicProvider;
    this.authFacadeProvider = authFacadeProvider;
    this.profileFacadeProvider = profileFacadeProvider;
    this.prefsFacadeProvider = prefsFacadeProvider;
  }

  public static MembersInjector<CommentListFragment> create(
      Provider<LocalCiceroneHolder> ciceroneHolderProvider,
      Provider<CommentsLogic> commentsLogicProvider, Provider<AuthFacade> authFacadeProvider,
      Provider<ProfileFacade> profileFacadeProvider,
      Provider<PreferencesFacade> prefsFacadeProvider) {
    return new CommentListFragment_MembersInjector(ciceroneHolderProvider, commentsLogicProvider, authFacadeProvider, profileFacadeProvider, prefsFacadeProvider);
  }

  @Override
  public void injectMembers(CommentListFragment instance) {
    // Assignment is sequential with no rollback. If, say, the AuthFacade provider throws, the
    // holder and CommentsLogic are already set, while both facades from that point on keep their
    // previous values.
    injectCiceroneHolder(instance, ciceroneHolderProvider.get());
    injectCommentsLogic(instance, commentsLogicProvider.get());
    injectAuthFacade(instance, authFacadeProvider.get());
    injectProfileFacade(instance, profileFacadeProvider.get());
    // The preferences facade is set last, so it is only present once all four earlier providers
    // have succeeded.
    injectPrefsFacade(instance, prefsFacadeProvider.get());
  }

  @InjectedFieldSignature("ru.fenroria.news.lib.profile.presentation.ui.fragment.CommentListFragment.ciceroneHolder")
  public static void injectCiceroneHolder(CommentListFragment instance,
      LocalCiceroneHolder ciceroneHolder) {
    // Direct write with no null check, and calling it again simply overwrites the previous holder.
    instance.ciceroneHolder = ciceroneHolder;
  }

  @InjectedFieldSignature("ru.fenroria.news.lib.profile.presentation.ui.fragment.CommentListFragment.commentsLogic")
  public static void injectCommentsLogic(CommentListFragment instance,
      CommentsLogic commentsLogic) {
    instance.commentsLogic = commentsLogic;
  }

  @InjectedFieldSignature("ru.fenroria.news.lib.profile.presentation.ui.fragment.CommentListFragment.authFacade")
  public static void injectAuthFacade(CommentListFragment instance, AuthFacade authFacade) {
    // As with the other static methods, this one can be used on its own to replace just the auth
    // facade, leaving the other four fields unchanged.
    instance.authFacade = authFacade;
  }

  @InjectedFieldSignature("ru.fenroria.news.lib.profile.presentation.ui.fragment.CommentListFragment.profileFacade")
  public static void injectProfileFacade(CommentListFragment instance,
      ProfileFacade profileFacade) {
    instance.profileFacade = profileFacade;
  }

  @InjectedFieldSignature("ru.fenroria.news.lib.profile.presentation.ui.fragment.CommentListFragment.prefsFacade")
  public static void injectPrefsFacade(CommentListFragment instance,
      PreferencesFacade prefsFacade) {
    instance.prefsFacade = prefsFacade;
  }
}
