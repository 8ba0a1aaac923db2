/*
 * Fills five dependency fields of a DigestPhotoFragment for Dagger. The constructor or create
 * stores one Provider per field; injectMembers calls each provider's get() in turn and passes the
 * result to a static inject method that assigns the field directly. Two of the fields,
 * resolveNewsLinkInteractor and resolveLinkInteractor, share the type ResolveNewsLinkInteractor
 * but are fed by separate providers. They hold the same object only if those two providers return
 * it.
 */
package ru.fenroria.news.lib.news.presentation.ui.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.fenroria.news.lib.config.domain.interactor.ResolveNewsLinkInteractor;
import ru.fenroria.news.lib.core.utils.CustomRouter;
import ru.fenroria.news.lib.news.domain.interactor.GetPhotoBundleInteractor;
import ru.fenroria.news.lib.news.presentation.model.SharedElementObserver;

@QualifierMetadata
@DaggerGenerated
public final class DigestPhotoFragment_MembersInjector implements MembersInjector<DigestPhotoFragment> {
  private final Provider<GetPhotoBundleInteractor> getPhotoInteractorProvider;

  private final Provider<CustomRouter> routerProvider;

  private final Provider<ResolveNewsLinkInteractor> resolveNewsLinkInteractorProvider;

  private final Provider<SharedElementObserver> sharedElementObserverProvider;

  /**
   * This is the second provider of ResolveNewsLinkInteractor; it is kept apart from
   * resolveNewsLinkInteractorProvider and feeds only the resolveLinkInteractor field.
   */
  private final Provider<ResolveNewsLinkInteractor> resolveLinkInteractorProvider;

  public DigestPhotoFragment_MembersInjector(
      Provider<GetPhotoBundleInteractor> getPhotoInteractorProvider,
      Provider<CustomRouter> routerProvider,
      Provider<ResolveNewsLinkInteractor> resolveNewsLinkInteractorProvider,
      Provider<SharedElementObserver> sharedElementObserverProvider,
      Provider<ResolveNewsLinkInteractor> resolveLinkInteractorProvider) {
    this.getPhotoInteractorProvider = getPhotoInteractorProvider;
    this.routerProvider = routerProvider;
    this.resolveNewsLinkInteractorProvider = resolveNewsLinkInteractorProvider;
    this.sharedElementObserverProvider = sharedElementObserverProvider;
    this.resolveLinkInteractorProvider = resolveLinkInteractorProvider;
  }

  public static MembersInjector<DigestPhotoFragment> create(
      Provider<GetPhotoBundleInteractor> getPhotoInteractorProvider,
      Provider<CustomRouter> routerProvider,
      Provider<ResolveNewsLinkInteractor> resolveNewsLinkInteractorProvider,
      Provider<SharedElementObserver> sharedElementObserverProvider,
      Provider<ResolveNewsLinkInteractor> resolveLinkInteractorProvider) {
    // The third and fifth arguments have the same type, so swapping them still compiles but
    // quietly exchanges which provider feeds which field; keep this order matching the
    // constructor.
    return new DigestPhotoFragment_MembersInjector(getPhotoInteractorProvider, routerProvider, resolveNewsLinkInteractorProvider, sharedElementObserverProvider, resolveLinkInteractorProvider);
  }

  @Override
  public void injectMembers(DigestPhotoFragment instance) {
    // The order runs getPhotoInteractor, router, resolveNewsLinkInteractor, sharedElementObserver,
    // then resolveLinkInteractor. An exception from any get() stops injection at that point and
    // leaves the remaining fields untouched.
    injectGetPhotoInteractor(instance, getPhotoInteractorProvider.get());
    injectRouter(instance, routerProvider.get());
    injectResolveNewsLinkInteractor(instance, resolveNewsLinkInteractorProvider.get());
    injectSharedElementObserver(instance, sharedElementObserverProvider.get());
    injectResolveLinkInteractor(instance, resolveLinkInteractorProvider.get());
  }

  @InjectedFieldSignature("ru.fenroria.news.lib.news.presentation.ui.fragment.DigestPhotoFragment.getPhotoInteractor")
  public static void injectGetPhotoInteractor(DigestPhotoFragment instance,
      GetPhotoBundleInteractor getPhotoInteractor) {
    instance.getPhotoInteractor = getPhotoInteractor;
  }

  @InjectedFieldSignature("ru.fenroria.news.lib.news.presentation.ui.fragment.DigestPhotoFragment.router")
  public static void injectRouter(DigestPhotoFragment instance, CustomRouter router) {
    instance.router = router;
  }

  @InjectedFieldSignature("ru.fenroria.news.lib.news.presentation.ui.fragment.DigestPhotoFragment.resolveNewsLinkInteractor")
  public static void injectResolveNewsLinkInteractor(DigestPhotoFragment instance,
      ResolveNewsLinkInteractor resolveNewsLinkInteractor) {
    instance.resolveNewsLinkInteractor = resolveNewsLinkInteractor;
  }

  @InjectedFieldSignature("ru.fenroria.news.lib.news.presentation.ui.fragment.DigestPhotoFragment.sharedElementObserver")
  public static void injectSharedElementObserver(DigestPhotoFragment instance,
      SharedElementObserver sharedElementObserver) {
    instance.sharedElementObserver = sharedElementObserver;
  }

  @InjectedFieldSignature("ru.fenroria.news.lib.news.presentation.ui.fragment.DigestPhotoFragment.resolveLinkInteractor")
  public static void injectResolveLinkInteractor(DigestPhotoFragment instance,
      ResolveNewsLinkInteractor resolveLinkInteractor) {
    // As with the other inject methods, there is no null check: whatever the provider returned,
    // null included, replaces the field's previous value.
    instance.resolveLinkInteractor = resolveLinkInteractor;
  }
}
