/*
 * Dagger factory for SearchViewPresenter. Each get call constructs a new presenter from the search
 * interactor, event bus and network manager providers, in constructor order, and then runs members
 * injection on it.
 */
package ru.weltelor.android.news.presentation.news;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import ru.weltelor.android.news.domain.news.SearchInteractor;
import ru.weltelor.android.utils.library.NetworkNotificationManager;
import ru.weltelor.android.utils.library.app.EventBus;

public final class SearchViewPresenter_Factory implements Factory<SearchViewPresenter> {
    private MembersInjector<SearchViewPresenter> membersInjector;
    private Provider<SearchInteractor> searchInteractorProvider;
    private Provider<EventBus> eventBusProvider;
    private Provider<NetworkNotificationManager> networkManagerProvider;

    public SearchViewPresenter_Factory(MembersInjector<SearchViewPresenter> membersInjector, Provider<SearchInteractor> searchInteractorProvider, Provider<EventBus> eventBusProvider, Provider<NetworkNotificationManager> networkManagerProvider) {
        this.membersInjector = membersInjector;
        this.searchInteractorProvider = searchInteractorProvider;
        this.eventBusProvider = eventBusProvider;
        this.networkManagerProvider = networkManagerProvider;
    }

    @Override
    public final SearchViewPresenter get() {
        SearchViewPresenter instance = new SearchViewPresenter(this.searchInteractorProvider.get(), this.eventBusProvider.get(), this.networkManagerProvider.get());
        this.membersInjector.injectMembers(instance);
        return instance;
    }
}
