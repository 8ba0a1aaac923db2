/*
 * Assembles NewsListViewPresenter for Dagger from ten Providers given to create(). The first is
 * the module, and the rest are the seven interactors, the EventBus and the
 * NetworkNotificationManager. get() pulls one value from each dependency provider in constructor
 * order and passes them to the static NewsPresentationModule.provideNewsListViewPresenter. Nothing
 * is kept between calls, so each get() builds a new presenter. Any scoping of the interactors
 * depends on the providers the component passes in.
 */
package ru.weltelor.android.news.presentation.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.weltelor.android.news.domain.news.CountInteractor;
import ru.weltelor.android.news.domain.news.NewsListInteractor;
import ru.weltelor.android.news.domain.news.NewsLocalInteractor;
import ru.weltelor.android.news.domain.news.RemoveFavoriteInteractor;
import ru.weltelor.android.news.domain.news.SetFavoriteInteractor;
import ru.weltelor.android.news.domain.news.SetReadInteractor;
import ru.weltelor.android.news.domain.news.SetUnreadInteractor;
import ru.weltelor.android.news.presentation.news.NewsListViewPresenter;
import ru.weltelor.android.utils.library.NetworkNotificationManager;
import ru.weltelor.android.utils.library.app.EventBus;

public final class NewsPresentationModule_ProvideNewsListViewPresenterFactory implements Factory<NewsListViewPresenter> {
    /**
     * Checked at construction and kept, while get() calls the module's static method directly.
     */
    private final NewsPresentationModule module;

    /**
     * The seven interactor providers below map one-to-one, in declaration order, onto the
     * presenter's interactor parameters. A new presenter dependency needs a field here, a
     * constructor argument, a create() argument and a slot in get().
     */
    private final Provider<CountInteractor> countInteractorProvider;

    private final Provider<NewsLocalInteractor> newsLocalInteractorProvider;

    private final Provider<NewsListInteractor> newsListInteractorProvider;

    private final Provider<SetReadInteractor> setReadInteractorProvider;

    private final Provider<SetUnreadInteractor> setUnreadInteractorProvider;

    private final Provider<SetFavoriteInteractor> setFavoriteInteractorProvider;

    private final Provider<RemoveFavoriteInteractor> removeFavoriteInteractorProvider;

    /**
     * The EventBus and the NetworkNotificationManager are not bound in NewsPresentationModule
     * itself. This factory only forwards whatever the component's providers return.
     */
    private final Provider<EventBus> eventBusProvider;

    private final Provider<NetworkNotificationManager> networkNotificationManagerProvider;

    private NewsPresentationModule_ProvideNewsListViewPresenterFactory(NewsPresentationModule module, Provider<CountInteractor> countInteractorProvider, Provider<NewsLocalInteractor> newsLocalInteractorProvider, Provider<NewsListInteractor> newsListInteractorProvider, Provider<SetReadInteractor> setReadInteractorProvider, Provider<SetUnreadInteractor> setUnreadInteractorProvider, Provider<SetFavoriteInteractor> setFavoriteInteractorProvider, Provider<RemoveFavoriteInteractor> removeFavoriteInteractorProvider, Provider<EventBus> eventBusProvider, Provider<NetworkNotificationManager> networkNotificationManagerProvider) {
        // The assertions take effect only when the JVM runs with assertions enabled. With them
        // off, a null provider surfaces later as a NullPointerException inside get().
        assert module != null;
        this.module = module;
        assert countInteractorProvider != null;
        this.countInteractorProvider = countInteractorProvider;
        assert newsLocalInteractorProvider != null;
        this.newsLocalInteractorProvider = newsLocalInteractorProvider;
        assert newsListInteractorProvider != null;
        this.newsListInteractorProvider = newsListInteractorProvider;
        assert setReadInteractorProvider != null;
        this.setReadInteractorProvider = setReadInteractorProvider;
        assert setUnreadInteractorProvider != null;
        this.setUnreadInteractorProvider = setUnreadInteractorProvider;
        assert setFavoriteInteractorProvider != null;
        this.setFavoriteInteractorProvider = setFavoriteInteractorProvider;
        assert removeFavoriteInteractorProvider != null;
        this.removeFavoriteInteractorProvider = removeFavoriteInteractorProvider;
        assert eventBusProvider != null;
        this.eventBusProvider = eventBusProvider;
        assert networkNotificationManagerProvider != null;
        this.networkNotificationManagerProvider = networkNotificationManagerProvider;
    }

    @Override
    public final NewsListViewPresenter get() {
        // Calling each interactor provider may itself run that interactor's factory, so one get()
        // here can build several objects. A null presenter from the module is turned into a
        // NullPointerException by checkNotNull.
        return Preconditions.checkNotNull(NewsPresentationModule.provideNewsListViewPresenter(countInteractorProvider.get(), newsLocalInteractorProvider.get(), newsListInteractorProvider.get(), setReadInteractorProvider.get(), setUnreadInteractorProvider.get(), setFavoriteInteractorProvider.get(), removeFavoriteInteractorProvider.get(), eventBusProvider.get(), networkNotificationManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * The static creation point, used because the constructor is private. It adds no caching or
     * scoping to the factory it returns.
     */
    public static Factory<NewsListViewPresenter> create(NewsPresentationModule module, Provider<CountInteractor> countInteractorProvider, Provider<NewsLocalInteractor> newsLocalInteractorProvider, Provider<NewsListInteractor> newsListInteractorProvider, Provider<SetReadInteractor> setReadInteractorProvider, Provider<SetUnreadInteractor> setUnreadInteractorProvider, Provider<SetFavoriteInteractor> setFavoriteInteractorProvider, Provider<RemoveFavoriteInteractor> removeFavoriteInteractorProvider, Provider<EventBus> eventBusProvider, Provider<NetworkNotificationManager> networkNotificationManagerProvider) {
        return new NewsPresentationModule_ProvideNewsListViewPresenterFactory(module, countInteractorProvider, newsLocalInteractorProvider, newsListInteractorProvider, setReadInteractorProvider, setUnreadInteractorProvider, setFavoriteInteractorProvider, removeFavoriteInteractorProvider, eventBusProvider, networkNotificationManagerProvider);
    }
}
