/*
 * Fills the five injected fields of a HistoryFragment. injectMembers routes the router, menu
 * interactor and news link resolver to AbstractListFragment_MembersInjector, because those fields
 * live on the list base. It then sets the history interactor and preferences facade declared on
 * HistoryFragment. It follows the shape of the favorite list injector, without the event bus and
 * the favorite-setting interactor. The constructor or create stores the providers, which are
 * queried only inside injectMembers.
 */
package ru.fenroria.news.lib.news.presentation.ui.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.fenroria.news.lib.config.domain.interactor.ResolveNewsLinkInteractor;
import ru.fenroria.news.lib.config.presentation.PreferencesFacade;
import ru.fenroria.news.lib.core.utils.CustomRouter;
import ru.fenroria.news.lib.news.domain.interactor.GetHistoryInteractor;
import ru.fenroria.news.lib.news.domain.interactor.GetMenuInteractor;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class HistoryFragment_MembersInjector implements MembersInjector<HistoryFragment> {
    private final Provider<CustomRouter> routerProvider;

    private final Provider<GetMenuInteractor> getMenuInteractorProvider;

    private final Provider<ResolveNewsLinkInteractor> resolveNewsLinkInteractorProvider;

    private final Provider<GetHistoryInteractor> getHistoryInteractorProvider;

    private final Provider<PreferencesFacade> preferencesFacadeProvider;

    // Stores the five providers without calling any; dependency lookup is deferred to
    // injectMembers.
    public HistoryFragment_MembersInjector(Provider<CustomRouter> routerProvider,
            Provider<GetMenuInteractor> getMenuInteractorProvider,
            Provider<ResolveNewsLinkInteractor> resolveNewsLinkInteractorProvider,
            Provider<GetHistoryInteractor> getHistoryInteractorProvider,
            Provider<PreferencesFacade> preferencesFacadeProvider) {
        this.routerProvider = routerProvider;
        this.getMenuInteractorProvider = getMenuInteractorProvider;
        this.resolveNewsLinkInteractorProvider = resolveNewsLinkInteractorProvider;
        this.getHistoryInteractorProvider = getHistoryInteractorProvider;
        this.preferencesFacadeProvider = preferencesFacadeProvider;
    }

    // Static factory taking the providers in the constructor's order.
    public static MembersInjector<HistoryFragment> create(Provider<CustomRouter> routerProvider,
            Provider<GetMenuInteractor> getMenuInteractorProvider,
            Provider<ResolveNewsLinkInteractor> resolveNewsLinkInteractorProvider,
            Provider<GetHistoryInteractor> getHistoryInteractorProvider,
            Provider<PreferencesFacade> preferencesFacadeProvider) {
        return new HistoryFragment_MembersInjector(routerProvider, getMenuInteractorProvider, resolveNewsLinkInteractorProvider, getHistoryInteractorProvider, preferencesFacadeProvider);
    }

    @Override
    public void injectMembers(HistoryFragment instance) {
        // Base fields are set first, then the fragment's own. Each provider is asked once per
        // call, so injecting two fragments calls every get() twice, and whether they share an
        // object depends on the provider.
        AbstractListFragment_MembersInjector.injectRouter(instance, routerProvider.get());
        AbstractListFragment_MembersInjector.injectGetMenuInteractor(instance, getMenuInteractorProvider.get());
        AbstractListFragment_MembersInjector.injectResolveNewsLinkInteractor(instance, resolveNewsLinkInteractorProvider.get());
        // The two setters below belong to this class; they write HistoryFragment fields directly,
        // which must therefore be visible in this package.
        injectGetHistoryInteractor(instance, getHistoryInteractorProvider.get());
        injectPreferencesFacade(instance, preferencesFacadeProvider.get());
    }

    @InjectedFieldSignature("ru.fenroria.news.lib.news.presentation.ui.fragment.HistoryFragment.getHistoryInteractor")
    public static void injectGetHistoryInteractor(HistoryFragment instance,
            GetHistoryInteractor getHistoryInteractor) {
        instance.getHistoryInteractor = getHistoryInteractor;
    }

    // Assigns the facade as given; nothing here rejects a null value.
    @InjectedFieldSignature("ru.fenroria.news.lib.news.presentation.ui.fragment.HistoryFragment.preferencesFacade")
    public static void injectPreferencesFacade(HistoryFragment instance,
            PreferencesFacade preferencesFacade) {
        instance.preferencesFacade = preferencesFacade;
    }
}
