/*
 * Sets the three injected fields of a HistoryPagerFragment, in the same pattern as the favorite
 * pager injector. injectMembers passes the bottom navigation controller to
 * AbstractPagerFragment_MembersInjector for the pager base. It then assigns the history interactor
 * and router declared on HistoryPagerFragment. Providers are only stored at construction, and each
 * is queried once per injectMembers call.
 */
package ru.fenroria.news.lib.news.presentation.ui.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.fenroria.news.lib.core.entity.BottomNavigationController;
import ru.fenroria.news.lib.core.utils.CustomRouter;
import ru.fenroria.news.lib.news.domain.interactor.GetHistoryInteractor;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class HistoryPagerFragment_MembersInjector implements MembersInjector<HistoryPagerFragment> {
    private final Provider<BottomNavigationController> bottomNavigationControllerProvider;

    private final Provider<GetHistoryInteractor> getHistoryInteractorProvider;

    private final Provider<CustomRouter> routerProvider;

    // Keeps all three providers unresolved until injectMembers.
    public HistoryPagerFragment_MembersInjector(
            Provider<BottomNavigationController> bottomNavigationControllerProvider,
            Provider<GetHistoryInteractor> getHistoryInteractorProvider,
            Provider<CustomRouter> routerProvider) {
        this.bottomNavigationControllerProvider = bottomNavigationControllerProvider;
        this.getHistoryInteractorProvider = getHistoryInteractorProvider;
        this.routerProvider = routerProvider;
    }

    // Equivalent to calling the constructor, with the result typed as the MembersInjector
    // interface.
    public static MembersInjector<HistoryPagerFragment> create(
            Provider<BottomNavigationController> bottomNavigationControllerProvider,
            Provider<GetHistoryInteractor> getHistoryInteractorProvider,
            Provider<CustomRouter> routerProvider) {
        return new HistoryPagerFragment_MembersInjector(bottomNavigationControllerProvider, getHistoryInteractorProvider, routerProvider);
    }

    @Override
    public void injectMembers(HistoryPagerFragment instance) {
        // The pager base field is filled before the fragment's own two fields.
        AbstractPagerFragment_MembersInjector.injectBottomNavigationController(instance, bottomNavigationControllerProvider.get());
        injectGetHistoryInteractor(instance, getHistoryInteractorProvider.get());
        injectRouter(instance, routerProvider.get());
    }

    // Stores the interactor as passed, without checks.
    @InjectedFieldSignature("ru.fenroria.news.lib.news.presentation.ui.fragment.HistoryPagerFragment.getHistoryInteractor")
    public static void injectGetHistoryInteractor(HistoryPagerFragment instance,
            GetHistoryInteractor getHistoryInteractor) {
        instance.getHistoryInteractor = getHistoryInteractor;
    }

    // Here the router is a field of HistoryPagerFragment itself and is written directly, so it
    // must be visible in this package; calling this method alone sets only that field.
    @InjectedFieldSignature("ru.fenroria.news.lib.news.presentation.ui.fragment.HistoryPagerFragment.router")
    public static void injectRouter(HistoryPagerFragment instance, CustomRouter router) {
        instance.router = router;
    }
}
