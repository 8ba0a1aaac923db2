/*
 * Sets the three injected fields of a FavoritePagerFragment from stored providers. injectMembers
 * first hands the bottom navigation controller to AbstractPagerFragment_MembersInjector, since
 * that field sits on the pager base. It then writes the favorite interactor and router declared on
 * FavoritePagerFragment itself. The constructor and create only keep the providers, and values are
 * fetched once per injectMembers call.
 */
package ru.fenroria.news.lib.news.presentation.ui.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.fenroria.news.lib.core.entity.BottomNavigationController;
import ru.fenroria.news.lib.core.utils.CustomRouter;
import ru.fenroria.news.lib.news.domain.interactor.GetFavoriteInteractor;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class FavoritePagerFragment_MembersInjector implements MembersInjector<FavoritePagerFragment> {
    private final Provider<BottomNavigationController> bottomNavigationControllerProvider;

    private final Provider<GetFavoriteInteractor> getFavoriteInteractorProvider;

    private final Provider<CustomRouter> routerProvider;

    // Keeps the providers without calling any of them; lookup waits for injectMembers.
    public FavoritePagerFragment_MembersInjector(
            Provider<BottomNavigationController> bottomNavigationControllerProvider,
            Provider<GetFavoriteInteractor> getFavoriteInteractorProvider,
            Provider<CustomRouter> routerProvider) {
        this.bottomNavigationControllerProvider = bottomNavigationControllerProvider;
        this.getFavoriteInteractorProvider = getFavoriteInteractorProvider;
        this.routerProvider = routerProvider;
    }

    public static MembersInjector<FavoritePagerFragment> create(
            Provider<BottomNavigationController> bottomNavigationControllerProvider,
            Provider<GetFavoriteInteractor> getFavoriteInteractorProvider,
            Provider<CustomRouter> routerProvider) {
        return new FavoritePagerFragment_MembersInjector(bottomNavigationControllerProvider, getFavoriteInteractorProvider, routerProvider);
    }

    @Override
    public void injectMembers(FavoritePagerFragment instance) {
        // The base-class field comes first; a failure in any get() call stops the method and
        // leaves the later fields unset.
        AbstractPagerFragment_MembersInjector.injectBottomNavigationController(instance, bottomNavigationControllerProvider.get());
        injectGetFavoriteInteractor(instance, getFavoriteInteractorProvider.get());
        injectRouter(instance, routerProvider.get());
    }

    // Writes the field directly, so it must be visible within this package.
    @InjectedFieldSignature("ru.fenroria.news.lib.news.presentation.ui.fragment.FavoritePagerFragment.getFavoriteInteractor")
    public static void injectGetFavoriteInteractor(FavoritePagerFragment instance,
            GetFavoriteInteractor getFavoriteInteractor) {
        instance.getFavoriteInteractor = getFavoriteInteractor;
    }

    // Unlike FavoriteFragment, whose router goes through the list-fragment base, this pager
    // fragment holds its own router field, set here directly.
    @InjectedFieldSignature("ru.fenroria.news.lib.news.presentation.ui.fragment.FavoritePagerFragment.router")
    public static void injectRouter(FavoritePagerFragment instance, CustomRouter router) {
        instance.router = router;
    }
}
