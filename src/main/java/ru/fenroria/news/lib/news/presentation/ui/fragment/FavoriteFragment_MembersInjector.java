/*
 * Fills the dependency fields of a FavoriteFragment from seven providers held by the injector. A
 * caller builds the injector through create or the constructor, which only store the providers,
 * and then calls injectMembers on each fragment instance. injectMembers first sets the three
 * fields that belong to the list-fragment base through AbstractListFragment_MembersInjector. It
 * then writes the four fields declared on FavoriteFragment itself through the static inject
 * methods below. Nothing is shared between fragments except whatever the providers themselves
 * return.
 */
package ru.fenroria.news.lib.news.presentation.ui.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.fenroria.news.lib.config.domain.interactor.ResolveNewsLinkInteractor;
import ru.fenroria.news.lib.config.presentation.PreferencesFacade;
import ru.fenroria.news.lib.core.eventbus.EventBus;
import ru.fenroria.news.lib.core.utils.CustomRouter;
import ru.fenroria.news.lib.news.domain.interactor.GetFavoriteInteractor;
import ru.fenroria.news.lib.news.domain.interactor.GetMenuInteractor;
import ru.fenroria.news.lib.news.domain.interactor.SetFavoriteNewsInteractor;

/**
 * Final and holding only its providers, so one injector can serve any number of fragment
 * instances; each injectMembers call asks every provider for a value again.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class FavoriteFragment_MembersInjector implements MembersInjector<FavoriteFragment> {
    // The first three providers feed fields of the list-fragment base rather than of
    // FavoriteFragment, which is why their values are passed to
    // AbstractListFragment_MembersInjector.
    private final Provider<CustomRouter> routerProvider;

    private final Provider<GetMenuInteractor> getMenuInteractorProvider;

    private final Provider<ResolveNewsLinkInteractor> resolveNewsLinkInteractorProvider;

    private final Provider<EventBus> eventBusProvider;

    private final Provider<SetFavoriteNewsInteractor> setFavoriteNewsInteractorProvider;

    private final Provider<GetFavoriteInteractor> getFavoriteInteractorProvider;

    private final Provider<PreferencesFacade> preferencesFacadeProvider;

    // Only stores the providers and calls none of them, so building the injector resolves no
    // dependency.
    public FavoriteFragment_MembersInjector(Provider<CustomRouter> routerProvider,
            Provider<GetMenuInteractor> getMenuInteractorProvider,
            Provider<ResolveNewsLinkInteractor> resolveNewsLinkInteractorProvider,
            Provider<EventBus> eventBusProvider,
            Provider<SetFavoriteNewsInteractor> setFavoriteNewsInteractorProvider,
            Provider<GetFavoriteInteractor> getFavoriteInteractorProvider,
            Provider<PreferencesFacade> preferencesFacadeProvider) {
        this.routerProvider = routerProvider;
        this.getMenuInteractorProvider = getMenuInteractorProvider;
        this.resolveNewsLinkInteractorProvider = resolveNewsLinkInteractorProvider;
        this.eventBusProvider = eventBusProvider;
        this.setFavoriteNewsInteractorProvider = setFavoriteNewsInteractorProvider;
        this.getFavoriteInteractorProvider = getFavoriteInteractorProvider;
        this.preferencesFacadeProvider = preferencesFacadeProvider;
    }

    // Takes the same arguments in the same order as the constructor and returns the injector typed
    // as the MembersInjector interface.
    public static MembersInjector<FavoriteFragment> create(Provider<CustomRouter> routerProvider,
            Provider<GetMenuInteractor> getMenuInteractorProvider,
            Provider<ResolveNewsLinkInteractor> resolveNewsLinkInteractorProvider,
            Provider<EventBus> eventBusProvider,
            Provider<SetFavoriteNewsInteractor> setFavoriteNewsInteractorProvider,
            Provider<GetFavoriteInteractor> getFavoriteInteractorProvider,
            Provider<PreferencesFacade> preferencesFacadeProvider) {
        return new FavoriteFragment_MembersInjector(routerProvider, getMenuInteractorProvider, resolveNewsLinkInteractorProvider, eventBusProvider, setFavoriteNewsInteractorProvider, getFavoriteInteractorProvider, preferencesFacadeProvider);
    }

    @Override
    public void injectMembers(FavoriteFragment instance) {
        // Base-class fields are set before the fragment's own, so every field is in place once the
        // method returns; a provider that throws stops the method and leaves the later fields
        // unset.
        AbstractListFragment_MembersInjector.injectRouter(instance, routerProvider.get());
        AbstractListFragment_MembersInjector.injectGetMenuInteractor(instance, getMenuInteractorProvider.get());
        AbstractListFragment_MembersInjector.injectResolveNewsLinkInteractor(instance, resolveNewsLinkInteractorProvider.get());
        // Each of the next four lines calls get() once and hands the value to a static setter of
        // this class.
        injectEventBus(instance, eventBusProvider.get());
        injectSetFavoriteNewsInteractor(instance, setFavoriteNewsInteractorProvider.get());
        injectGetFavoriteInteractor(instance, getFavoriteInteractorProvider.get());
        injectPreferencesFacade(instance, preferencesFacadeProvider.get());
    }

    // Assigns the field directly, so FavoriteFragment.eventBus must be visible from this package;
    // the method can also be called alone to set just this one field.
    @InjectedFieldSignature("ru.fenroria.news.lib.news.presentation.ui.fragment.FavoriteFragment.eventBus")
    public static void injectEventBus(FavoriteFragment instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }

    @InjectedFieldSignature("ru.fenroria.news.lib.news.presentation.ui.fragment.FavoriteFragment.setFavoriteNewsInteractor")
    public static void injectSetFavoriteNewsInteractor(FavoriteFragment instance,
            SetFavoriteNewsInteractor setFavoriteNewsInteractor) {
        instance.setFavoriteNewsInteractor = setFavoriteNewsInteractor;
    }

    @InjectedFieldSignature("ru.fenroria.news.lib.news.presentation.ui.fragment.FavoriteFragment.getFavoriteInteractor")
    public static void injectGetFavoriteInteractor(FavoriteFragment instance,
            GetFavoriteInteractor getFavoriteInteractor) {
        instance.getFavoriteInteractor = getFavoriteInteractor;
    }

    @InjectedFieldSignature("ru.fenroria.news.lib.news.presentation.ui.fragment.FavoriteFragment.preferencesFacade")
    public static void injectPreferencesFacade(FavoriteFragment instance,
            PreferencesFacade preferencesFacade) {
        instance.preferencesFacade = preferencesFacade;
    }
}
