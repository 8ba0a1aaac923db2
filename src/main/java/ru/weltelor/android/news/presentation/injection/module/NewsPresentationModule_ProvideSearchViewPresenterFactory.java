/*
 * Produces SearchViewPresenter instances for Dagger. It takes a SearchInteractor, an EventBus and
 * a NetworkNotificationManager from Providers and passes them to the static
 * NewsPresentationModule.provideSearchViewPresenter. create() is the only entry point. The factory
 * keeps nothing, so each get() builds a new presenter.
 */
package ru.weltelor.android.news.presentation.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.weltelor.android.news.domain.news.SearchInteractor;
import ru.weltelor.android.news.presentation.news.SearchViewPresenter;
import ru.weltelor.android.utils.library.NetworkNotificationManager;
import ru.weltelor.android.utils.library.app.EventBus;

public final class NewsPresentationModule_ProvideSearchViewPresenterFactory implements Factory<SearchViewPresenter> {
    private final NewsPresentationModule module;

    /**
     * Reading this provider may in turn run the SearchInteractor factory. Whether the interactor
     * is shared depends on the provider the component passes in.
     */
    private final Provider<SearchInteractor> searchInteractorProvider;

    private final Provider<EventBus> eventBusProvider;

    private final Provider<NetworkNotificationManager> networkNotificationManagerProvider;

    /**
     * The assertions guard against null providers only when the JVM runs with assertions enabled.
     * Otherwise the null goes unnoticed until get() dereferences it.
     */
    private NewsPresentationModule_ProvideSearchViewPresenterFactory(NewsPresentationModule module, Provider<SearchInteractor> searchInteractorProvider, Provider<EventBus> eventBusProvider, Provider<NetworkNotificationManager> networkNotificationManagerProvider) {
        assert module != null;
        this.module = module;
        assert searchInteractorProvider != null;
        this.searchInteractorProvider = searchInteractorProvider;
        assert eventBusProvider != null;
        this.eventBusProvider = eventBusProvider;
        assert networkNotificationManagerProvider != null;
        this.networkNotificationManagerProvider = networkNotificationManagerProvider;
    }

    @Override
    public final SearchViewPresenter get() {
        // The providers are read in constructor order. A null from the module method is rejected
        // by checkNotNull with a NullPointerException.
        return Preconditions.checkNotNull(NewsPresentationModule.provideSearchViewPresenter(searchInteractorProvider.get(), eventBusProvider.get(), networkNotificationManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SearchViewPresenter> create(NewsPresentationModule module, Provider<SearchInteractor> searchInteractorProvider, Provider<EventBus> eventBusProvider, Provider<NetworkNotificationManager> networkNotificationManagerProvider) {
        return new NewsPresentationModule_ProvideSearchViewPresenterFactory(module, searchInteractorProvider, eventBusProvider, networkNotificationManagerProvider);
    }
}
