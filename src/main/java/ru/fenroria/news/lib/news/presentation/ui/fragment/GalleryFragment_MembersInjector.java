/*
 * Fills the four injected fields of a GalleryFragment: router, gallery list interactor, news link
 * resolver and shared element observer. Unlike the list and pager injectors in this package, it
 * calls no base-class injector, and every field is written by one of its own static methods.
 * create or the constructor stores the providers. injectMembers then fetches one value from each
 * provider in declaration order and assigns it.
 */
package ru.fenroria.news.lib.news.presentation.ui.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.fenroria.news.lib.config.domain.interactor.ResolveNewsLinkInteractor;
import ru.fenroria.news.lib.core.utils.CustomRouter;
import ru.fenroria.news.lib.news.domain.interactor.GetGalleryListInteractor;
import ru.fenroria.news.lib.news.presentation.model.SharedElementObserver;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class GalleryFragment_MembersInjector implements MembersInjector<GalleryFragment> {
    private final Provider<CustomRouter> routerProvider;

    private final Provider<GetGalleryListInteractor> getGalleryListInteractorProvider;

    private final Provider<ResolveNewsLinkInteractor> resolveNewsLinkInteractorProvider;

    private final Provider<SharedElementObserver> sharedElementObserverProvider;

    // The providers are stored as given with no null check, so a null provider only shows up as a
    // NullPointerException when injectMembers calls get() on it.
    public GalleryFragment_MembersInjector(Provider<CustomRouter> routerProvider,
            Provider<GetGalleryListInteractor> getGalleryListInteractorProvider,
            Provider<ResolveNewsLinkInteractor> resolveNewsLinkInteractorProvider,
            Provider<SharedElementObserver> sharedElementObserverProvider) {
        this.routerProvider = routerProvider;
        this.getGalleryListInteractorProvider = getGalleryListInteractorProvider;
        this.resolveNewsLinkInteractorProvider = resolveNewsLinkInteractorProvider;
        this.sharedElementObserverProvider = sharedElementObserverProvider;
    }

    // Returns the same injector the constructor would build, typed as the MembersInjector
    // interface.
    public static MembersInjector<GalleryFragment> create(Provider<CustomRouter> routerProvider,
            Provider<GetGalleryListInteractor> getGalleryListInteractorProvider,
            Provider<ResolveNewsLinkInteractor> resolveNewsLinkInteractorProvider,
            Provider<SharedElementObserver> sharedElementObserverProvider) {
        return new GalleryFragment_MembersInjector(routerProvider, getGalleryListInteractorProvider, resolveNewsLinkInteractorProvider, sharedElementObserverProvider);
    }

    @Override
    public void injectMembers(GalleryFragment instance) {
        // get() runs before the setter, so a null instance is only hit after the provider has been
        // asked for its value; the assignment then throws NullPointerException.
        injectRouter(instance, routerProvider.get());
        injectGetGalleryListInteractor(instance, getGalleryListInteractorProvider.get());
        injectResolveNewsLinkInteractor(instance, resolveNewsLinkInteractorProvider.get());
        // The shared element observer is set last; a provider that throws earlier leaves this
        // field at whatever it held before.
        injectSharedElementObserver(instance, sharedElementObserverProvider.get());
    }

    // Each static setter assigns one field directly, so these fields must be visible from this
    // package; a caller can use one alone to replace a single dependency.
    @InjectedFieldSignature("ru.fenroria.news.lib.news.presentation.ui.fragment.GalleryFragment.router")
    public static void injectRouter(GalleryFragment instance, CustomRouter router) {
        instance.router = router;
    }

    @InjectedFieldSignature("ru.fenroria.news.lib.news.presentation.ui.fragment.GalleryFragment.getGalleryListInteractor")
    public static void injectGetGalleryListInteractor(GalleryFragment instance,
            GetGalleryListInteractor getGalleryListInteractor) {
        instance.getGalleryListInteractor = getGalleryListInteractor;
    }

    @InjectedFieldSignature("ru.fenroria.news.lib.news.presentation.ui.fragment.GalleryFragment.resolveNewsLinkInteractor")
    public static void injectResolveNewsLinkInteractor(GalleryFragment instance,
            ResolveNewsLinkInteractor resolveNewsLinkInteractor) {
        instance.resolveNewsLinkInteractor = resolveNewsLinkInteractor;
    }

    @InjectedFieldSignature("ru.fenroria.news.lib.news.presentation.ui.fragment.GalleryFragment.sharedElementObserver")
    public static void injectSharedElementObserver(GalleryFragment instance,
            SharedElementObserver sharedElementObserver) {
        instance.sharedElementObserver = sharedElementObserver;
    }
}
