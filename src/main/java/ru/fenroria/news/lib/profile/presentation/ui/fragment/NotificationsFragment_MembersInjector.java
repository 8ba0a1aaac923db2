/*
 * Assigns four dependencies of a NotificationsFragment: a router, a notifications loader, comments
 * logic and a link-resolving interactor. The constructor or create captures one provider per
 * dependency. On each injectMembers call, every provider is asked once, and the result goes
 * through a static inject method that writes the matching field. Calling the static inject methods
 * directly sets one field without touching the others.
 */
package ru.fenroria.news.lib.profile.presentation.ui.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.fenroria.news.lib.comments.domain.entity.CommentsLogic;
import ru.fenroria.news.lib.config.domain.interactor.ResolveNewsLinkInteractor;
import ru.fenroria.news.lib.core.utils.CustomRouter;
import ru.fenroria.news.lib.profile.domain.entity.NotificationsLoader;

@DaggerGenerated
@QualifierMetadata
public final class NotificationsFragment_MembersInjector implements MembersInjector<NotificationsFragment> {
  private final Provider<CustomRouter> routerProvider;

  private final Provider<NotificationsLoader> notificationsLoaderProvider;

  private final Provider<CommentsLogic> commentsLogicProvider;

  private final Provider<ResolveNewsLinkInteractor> resolveNewsLinkInteractorProvider;

  /**
   * No null checks: a missing provider surfaces only later, as a NullPointerException from get()
   * inside injectMembers.
   */
  public NotificationsFragment_MembersInjector(Provider<CustomRouter> routerProvider,
      Provider<NotificationsLoader> notificationsLoaderProvider,
      Provider<CommentsLogic> commentsLogicProvider,
      Provider<ResolveNewsLinkInteractor> resolveNewsLinkInteractorProvider) {
    this.routerProvider = routerProvider;
    this.notificationsLoaderProvider = notificationsLoaderProvider;
    this.commentsLogicProvider = commentsLogicProvider;
    this.resolveNewsLinkInteractorProvider = resolveNewsLinkInteractorProvider;
  }

  public static MembersInjector<NotificationsFragment> create(
      Provider<CustomRouter> routerProvider,
      Provider<NotificationsLoader> notificationsLoaderProvider,
      Provider<CommentsLogic> commentsLogicProvider,
      Provider<ResolveNewsLinkInteractor> resolveNewsLinkInteractorProvider) {
    return new NotificationsFragment_MembersInjector(routerProvider, notificationsLoaderProvider, commentsLogicProvider, resolveNewsLinkInteractorProvider);
  }

  @Override
  public void injectMembers(NotificationsFragment instance) {
    // Each provider is called before its field is written. With a null fragment, the router
    // provider still runs once before the write throws. A second call on the same fragment
    // replaces all four fields.
    injectRouter(instance, routerProvider.get());
    injectNotificationsLoader(instance, notificationsLoaderProvider.get());
    injectCommentsLogic(instance, commentsLogicProvider.get());
    injectResolveNewsLinkInteractor(instance, resolveNewsLinkInteractorProvider.get());
  }

  /**
   * The annotation records the fragment field this method sets; assignment is direct, so the field
   * must be reachable from this package.
   */
  @InjectedFieldSignature("ru.fenroria.news.lib.profile.presentation.ui.fragment.NotificationsFragment.router")
  public static void injectRouter(NotificationsFragment instance, CustomRouter router) {
    instance.router = router;
  }

  @InjectedFieldSignature("ru.fenroria.news.lib.profile.presentation.ui.fragment.NotificationsFragment.notificationsLoader")
  public static void injectNotificationsLoader(NotificationsFragment instance,
      NotificationsLoader notificationsLoader) {
    instance.notificationsLoader = notificationsLoader;
  }

  @InjectedFieldSignature("ru.fenroria.news.lib.profile.presentation.ui.fragment.NotificationsFragment.commentsLogic")
  public static void injectCommentsLogic(NotificationsFragment instance,
      CommentsLogic commentsLogic) {
    instance.commentsLogic = commentsLogic;
  }

  @InjectedFieldSignature("ru.fenroria.news.lib.profile.presentation.ui.fragment.NotificationsFragment.resolveNewsLinkInteractor")
  public static void injectResolveNewsLinkInteractor(NotificationsFragment instance,
      ResolveNewsLinkInteractor resolveNewsLinkInteractor) {
    instance.resolveNewsLinkInteractor = resolveNewsLinkInteractor;
  }
}
