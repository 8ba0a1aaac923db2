/*
 * Wires the news screens' presentation layer into Dagger. Interactors are built from two
 * schedulers plus the NewsProvider, the NewsManager or both. The two presenters are built from
 * those interactors, the EventBus and the NetworkNotificationManager. SearchViewPresenter takes
 * the SearchInteractor bound here, and NewsListViewPresenter takes the other seven interactors
 * bound here. Every binding is static and marked @ViewScope, so the module holds no state and
 * object lifetime is set by the component that installs it. Interactors that take NewsProvider get
 * the IO scheduler first, those that take only NewsManager get LOCAL_SCHEDULER first, and all get
 * the main-thread scheduler second.
 */
package ru.weltelor.android.news.presentation.injection.module;

import ru.weltelor.android.utils.library.presentation.injection.module.DomainModule;
import dagger.Provides;

import javax.inject.Named;

import ru.weltelor.android.news.app.news.NewsManager;
import ru.weltelor.android.news.domain.news.CountInteractor;
import ru.weltelor.android.news.domain.news.NewsListInteractor;
import ru.weltelor.android.news.domain.news.NewsLocalInteractor;
import ru.weltelor.android.news.domain.news.NewsProvider;
import ru.weltelor.android.news.domain.news.RemoveFavoriteInteractor;
import ru.weltelor.android.news.domain.news.SearchInteractor;
import ru.weltelor.android.news.domain.news.SetFavoriteInteractor;
import ru.weltelor.android.news.domain.news.SetReadInteractor;
import ru.weltelor.android.news.domain.news.SetUnreadInteractor;
import ru.weltelor.android.news.presentation.news.NewsListViewPresenter;
import ru.weltelor.android.news.presentation.news.SearchViewPresenter;
import ru.weltelor.android.utils.library.NetworkNotificationManager;
import ru.weltelor.android.utils.library.app.EventBus;
import ru.weltelor.android.utils.library.presentation.injection.scope.ViewScope;

import rx.Scheduler;

/**
 * Has no fields. Each provider only forwards its parameters to a constructor, so changing what
 * gets built means changing the matching constructor call below.
 */
@dagger.Module
public class NewsPresentationModule {

    @Provides
    @ViewScope
    public static SearchInteractor provideSearchInteractor(@Named(DomainModule.IO_SCHEDULER) Scheduler firstScheduler,
                                                           @Named(DomainModule.MAIN_THREAD_SCHEDULER) Scheduler secondScheduler,
                                                           NewsProvider newsProvider) {
        return new SearchInteractor(firstScheduler, secondScheduler, newsProvider);
    }

    @Provides
    @ViewScope
    public static SearchViewPresenter provideSearchViewPresenter(SearchInteractor searchInteractor,
                                                                 EventBus eventBus, NetworkNotificationManager networkNotificationManager) {
        return new SearchViewPresenter(searchInteractor, eventBus, networkNotificationManager);
    }

    /**
     * The only interactor binding that also takes NetworkNotificationManager, alongside both
     * NewsProvider and NewsManager. The argument order below must match the CountInteractor
     * constructor.
     */
    @Provides
    @ViewScope
    public static CountInteractor provideCountInteractor(@Named(DomainModule.IO_SCHEDULER) Scheduler firstScheduler,
                                                         @Named(DomainModule.MAIN_THREAD_SCHEDULER) Scheduler secondScheduler,
                                                         NewsProvider provider,
                                                         NewsManager newsManager,
                                                         NetworkNotificationManager networkNotificationManager) {
        return new CountInteractor(firstScheduler, secondScheduler, provider, newsManager,
                networkNotificationManager);
    }

    /**
     * Its first scheduler uses the LOCAL_SCHEDULER name declared in NewsDomainModule rather than
     * DomainModule's IO name. This binding therefore resolves only if a Scheduler under that name
     * is bound in the same graph.
     */
    @Provides
    @ViewScope
    public static NewsLocalInteractor provideNewsLocalInteractor(@Named(NewsDomainModule.LOCAL_SCHEDULER) Scheduler firstScheduler,
                                                                 @Named(DomainModule.MAIN_THREAD_SCHEDULER) Scheduler secondScheduler,
                                                                 NewsManager newsManager) {
        return new NewsLocalInteractor(firstScheduler, secondScheduler, newsManager);
    }

    /**
     * Needs both NewsProvider and NewsManager, and so follows the IO-first pattern like the other
     * interactors that take NewsProvider.
     */
    @Provides
    @ViewScope
    public static NewsListInteractor provideNewsListInteractor(@Named(DomainModule.IO_SCHEDULER) Scheduler firstScheduler,
                                                               @Named(DomainModule.MAIN_THREAD_SCHEDULER) Scheduler secondScheduler,
                                                               NewsProvider provider, NewsManager newsManager) {
        return new NewsListInteractor(firstScheduler, secondScheduler, provider, newsManager);
    }

    /**
     * This binding and the unread, set-favorite and remove-favorite bindings below all have the
     * same shape: LOCAL_SCHEDULER, then the main-thread scheduler, then NewsManager.
     */
    @Provides
    @ViewScope
    public static SetReadInteractor provideSetReadInteractor(@Named(NewsDomainModule.LOCAL_SCHEDULER) Scheduler firstScheduler,
                                                             @Named(DomainModule.MAIN_THREAD_SCHEDULER) Scheduler secondScheduler,
                                                             NewsManager newsManager) {
        return new SetReadInteractor(firstScheduler, secondScheduler, newsManager);
    }

    @Provides
    @ViewScope
    public static SetUnreadInteractor provideSetUnreadInteractor(@Named(NewsDomainModule.LOCAL_SCHEDULER) Scheduler firstScheduler,
                                                                 @Named(DomainModule.MAIN_THREAD_SCHEDULER) Scheduler secondScheduler,
                                                                 NewsManager newsManager) {
        return new SetUnreadInteractor(firstScheduler, secondScheduler, newsManager);
    }

    @Provides
    @ViewScope
    public static SetFavoriteInteractor provideSetFavoriteInteractor(@Named(NewsDomainModule.LOCAL_SCHEDULER) Scheduler firstScheduler,
                                                                     @Named(DomainModule.MAIN_THREAD_SCHEDULER) Scheduler secondScheduler,
                                                                     NewsManager newsManager) {
        return new SetFavoriteInteractor(firstScheduler, secondScheduler, newsManager);
    }

    @Provides
    @ViewScope
    public static RemoveFavoriteInteractor provideRemoveFavoriteInteractor(@Named(NewsDomainModule.LOCAL_SCHEDULER) Scheduler firstScheduler,
                                                                           @Named(DomainModule.MAIN_THREAD_SCHEDULER) Scheduler secondScheduler,
                                                                           NewsManager newsManager) {
        return new RemoveFavoriteInteractor(firstScheduler, secondScheduler, newsManager);
    }

    @Provides
    @ViewScope
    public static NewsListViewPresenter provideNewsListViewPresenter(CountInteractor countInteractor,
                                                                     NewsLocalInteractor newsLocalInteractor,
                                                                     NewsListInteractor newsListInteractor,
                                                                     SetReadInteractor setReadInteractor,
                                                                     SetUnreadInteractor setUnreadInteractor,
                                                                     SetFavoriteInteractor setFavoriteInteractor,
                                                                     RemoveFavoriteInteractor removeFavoriteInteractor,
                                                                     EventBus eventBus, NetworkNotificationManager networkNotificationManager) {
        // The arguments follow the presenter constructor's order. The interactors are all distinct
        // types, so a misplaced interactor fails to compile. Only the order of same-typed values
        // would go unnoticed, and there are none here.
        return new NewsListViewPresenter(countInteractor, newsLocalInteractor,
                newsListInteractor, setReadInteractor, setUnreadInteractor,
                setFavoriteInteractor, removeFavoriteInteractor, eventBus, networkNotificationManager);
    }
}
