/*
 * Dagger factory for NewsListViewPresenter. It holds one provider per constructor argument plus a
 * members injector. Each get call asks every provider for a value, passes them to the constructor
 * in parameter order, and then runs members injection on the new instance before returning it.
 * create is a static shortcut to the constructor, taking the same arguments in the same order.
 */
package ru.weltelor.android.news.presentation.news;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import ru.weltelor.android.news.domain.news.CountInteractor;
import ru.weltelor.android.news.domain.news.NewsListInteractor;
import ru.weltelor.android.news.domain.news.NewsLocalInteractor;
import ru.weltelor.android.news.domain.news.RemoveFavoriteInteractor;
import ru.weltelor.android.news.domain.news.SetFavoriteInteractor;
import ru.weltelor.android.news.domain.news.SetReadInteractor;
import ru.weltelor.android.news.domain.news.SetUnreadInteractor;
import ru.weltelor.android.utils.library.NetworkNotificationManager;
import ru.weltelor.android.utils.library.app.EventBus;

public final class NewsListViewPresenter_Factory implements Factory<NewsListViewPresenter> {
    /**
     * Applied in get after the constructor returns, so anything it injects is not yet set while
     * the presenter's constructor runs.
     */
    private MembersInjector<NewsListViewPresenter> membersInjector;
    private Provider<CountInteractor> countInteractorProvider;
    /**
     * Supplies the constructor's localInteractor argument.
     */
    private Provider<NewsLocalInteractor> newsLocalInteractorProvider;
    /**
     * Supplies the constructor's newsInteractor argument.
     */
    private Provider<NewsListInteractor> newsListInteractorProvider;
    private Provider<SetReadInteractor> setReadInteractorProvider;
    private Provider<SetUnreadInteractor> setUnreadInteractorProvider;
    private Provider<SetFavoriteInteractor> setFavoriteInteractorProvider;
    private Provider<RemoveFavoriteInteractor> removeFavoriteInteractorProvider;
    private Provider<EventBus> eventBusProvider;
    private Provider<NetworkNotificationManager> networkManagerProvider;

    public NewsListViewPresenter_Factory(MembersInjector<NewsListViewPresenter> membersInjector, Provider<CountInteractor> countInteractorProvider, Provider<NewsLocalInteractor> newsLocalInteractorProvider, Provider<NewsListInteractor> newsListInteractorProvider, Provider<SetReadInteractor> setReadInteractorProvider, Provider<SetUnreadInteractor> setUnreadInteractorProvider, Provider<SetFavoriteInteractor> setFavoriteInteractorProvider, Provider<RemoveFavoriteInteractor> removeFavoriteInteractorProvider, Provider<EventBus> eventBusProvider, Provider<NetworkNotificationManager> networkManagerProvider) {
        this.membersInjector = membersInjector;
        this.countInteractorProvider = countInteractorProvider;
        this.newsLocalInteractorProvider = newsLocalInteractorProvider;
        this.newsListInteractorProvider = newsListInteractorProvider;
        this.setReadInteractorProvider = setReadInteractorProvider;
        this.setUnreadInteractorProvider = setUnreadInteractorProvider;
        this.setFavoriteInteractorProvider = setFavoriteInteractorProvider;
        this.removeFavoriteInteractorProvider = removeFavoriteInteractorProvider;
        this.eventBusProvider = eventBusProvider;
        this.networkManagerProvider = networkManagerProvider;
    }

    /**
     * Takes the same arguments in the same order as the constructor; the provider order must match
     * the presenter constructor's parameter order used in get.
     */
    public static Factory<NewsListViewPresenter> create(MembersInjector<NewsListViewPresenter> membersInjector, Provider<CountInteractor> countInteractorProvider, Provider<NewsLocalInteractor> newsLocalInteractorProvider, Provider<NewsListInteractor> newsListInteractorProvider, Provider<SetReadInteractor> setReadInteractorProvider, Provider<SetUnreadInteractor> setUnreadInteractorProvider, Provider<SetFavoriteInteractor> setFavoriteInteractorProvider, Provider<RemoveFavoriteInteractor> removeFavoriteInteractorProvider, Provider<EventBus> eventBusProvider, Provider<NetworkNotificationManager> networkManagerProvider) {
        return new NewsListViewPresenter_Factory(membersInjector, countInteractorProvider, newsLocalInteractorProvider, newsListInteractorProvider, setReadInteractorProvider, setUnreadInteractorProvider, setFavoriteInteractorProvider, removeFavoriteInteractorProvider, eventBusProvider, networkManagerProvider);
    }

    @Override
    public final NewsListViewPresenter get() {
        // A new presenter is built on every call, and each provider's get is called once per
        // build. Each presenter therefore attaches its own stub view in its constructor.
        NewsListViewPresenter instance = new NewsListViewPresenter(this.countInteractorProvider.get(), this.newsLocalInteractorProvider.get(), this.newsListInteractorProvider.get(), this.setReadInteractorProvider.get(), this.setUnreadInteractorProvider.get(), this.setFavoriteInteractorProvider.get(), this.removeFavoriteInteractorProvider.get(), this.eventBusProvider.get(), this.networkManagerProvider.get());
        // Members injection runs only after construction has finished, including the constructor's
        // stub attach.
        this.membersInjector.injectMembers(instance);
        return instance;
    }
}
