/*
 * Supplies the interactors behind the news details view and the presenter that ties them together,
 * all view-scoped. Two interactors, the details one and the increment-views one, subscribe on the
 * io scheduler and take the NewsProvider. The other five subscribe on the local scheduler from
 * NewsDomainModule; four of them work with the NewsManager, and text formatting needs only
 * schedulers. Every interactor observes on the main-thread scheduler. The presenter receives all
 * seven interactors plus the event bus, the network notification manager and the app-rate data
 * storage.
 */
package ru.weltelor.android.news.presentation.injection.module;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

import ru.weltelor.android.news.app.news.NewsManager;
import ru.weltelor.android.news.domain.news.DetailsInteractor;
import ru.weltelor.android.news.domain.news.DetailsLocalInteractor;
import ru.weltelor.android.news.domain.news.IncrementViewsInteractor;
import ru.weltelor.android.news.domain.news.NewsProvider;
import ru.weltelor.android.news.domain.news.RemoveFavoriteInteractor;
import ru.weltelor.android.news.domain.news.SetFavoriteInteractor;
import ru.weltelor.android.news.domain.news.SetReadInteractor;
import ru.weltelor.android.news.domain.news.TextFormatInteractor;
import ru.weltelor.android.news.domain.rate.AppRateDataStorage;
import ru.weltelor.android.news.presentation.news.DetailsViewPresenter;
import ru.weltelor.android.utils.library.NetworkNotificationManager;
import ru.weltelor.android.utils.library.app.EventBus;
import ru.weltelor.android.utils.library.presentation.injection.module.DomainModule;
import ru.weltelor.android.utils.library.presentation.injection.scope.ViewScope;

import rx.Scheduler;

@Module
public class DetailsPresentationModule {

    /**
     * Subscribes on the io scheduler and needs both the NewsProvider and the NewsManager, whereas
     * the local details interactor below gets only the NewsManager.
     */
    @Provides
    @ViewScope
    public static DetailsInteractor provideDetailsInteractor(@Named(DomainModule.IO_SCHEDULER) Scheduler subscribeScheduler,
                                                             @Named(DomainModule.MAIN_THREAD_SCHEDULER) Scheduler observeScheduler,
                                                             NewsProvider newsProvider,
                                                             NewsManager newsManager) {
        return new DetailsInteractor(subscribeScheduler, observeScheduler, newsProvider, newsManager);
    }

    /**
     * Subscribes on NewsDomainModule.LOCAL_SCHEDULER instead of the io scheduler. That name is a
     * separate qualifier, so a Scheduler binding under it must exist in the graph or the component
     * fails to build.
     */
    @Provides
    @ViewScope
    public static DetailsLocalInteractor provideDetailsLocalInteractor(@Named(NewsDomainModule.LOCAL_SCHEDULER) Scheduler subscribeScheduler,
                                                                       @Named(DomainModule.MAIN_THREAD_SCHEDULER) Scheduler observeScheduler,
                                                                       NewsManager newsManager) {
        return new DetailsLocalInteractor(subscribeScheduler, observeScheduler, newsManager);
    }

    /**
     * Needs no data source at all, only the local scheduler to subscribe on and the main-thread
     * scheduler to observe on.
     */
    @Provides
    @ViewScope
    public static TextFormatInteractor provideTextFormatInteractor(@Named(NewsDomainModule.LOCAL_SCHEDULER) Scheduler subscribeScheduler,
                                                                   @Named(DomainModule.MAIN_THREAD_SCHEDULER) Scheduler observeScheduler) {
        return new TextFormatInteractor(subscribeScheduler, observeScheduler);
    }

    /**
     * Takes the same local scheduler and NewsManager pair as the local details interactor and the
     * two favorite interactors.
     */
    @Provides
    @ViewScope
    public static SetReadInteractor provideSetReadInteractor(@Named(NewsDomainModule.LOCAL_SCHEDULER) Scheduler subscribeScheduler,
                                                             @Named(DomainModule.MAIN_THREAD_SCHEDULER) Scheduler observeScheduler,
                                                             NewsManager newsManager) {
        return new SetReadInteractor(subscribeScheduler, observeScheduler, newsManager);
    }

    /**
     * The only interactor here besides DetailsInteractor that subscribes on the io scheduler. It
     * is also the only interactor in this module that receives the NetworkNotificationManager,
     * which the presenter gets as well.
     */
    @Provides
    @ViewScope
    public static IncrementViewsInteractor provideIncrementViewsInteractor(@Named(DomainModule.IO_SCHEDULER) Scheduler subscribeScheduler,
                                                                           @Named(DomainModule.MAIN_THREAD_SCHEDULER) Scheduler observeScheduler,
                                                                           NewsProvider newsProvider,
                                                                           NewsManager newsManager,
                                                                           NetworkNotificationManager networkNotificationManager) {
        return new IncrementViewsInteractor(subscribeScheduler, observeScheduler, newsProvider, newsManager, networkNotificationManager);
    }

    /**
     * Setting and removing a favorite are two separate bindings with identical inputs. Because
     * their types differ, each gets its own instance, though both share the local scheduler and
     * the NewsManager.
     */
    @Provides
    @ViewScope
    public static SetFavoriteInteractor provideSetFavoriteInteractor(@Named(NewsDomainModule.LOCAL_SCHEDULER) Scheduler subscribeScheduler,
                                                                     @Named(DomainModule.MAIN_THREAD_SCHEDULER) Scheduler observeScheduler,
                                                                     NewsManager newsManager) {
        return new SetFavoriteInteractor(subscribeScheduler, observeScheduler, newsManager);
    }

    /**
     * Mirrors provideSetFavoriteInteractor parameter for parameter; only the constructed type
     * differs.
     */
    @Provides
    @ViewScope
    public static RemoveFavoriteInteractor provideRemoveFavoriteInteractor(@Named(NewsDomainModule.LOCAL_SCHEDULER) Scheduler subscribeScheduler,
                                                                           @Named(DomainModule.MAIN_THREAD_SCHEDULER) Scheduler observeScheduler,
                                                                           NewsManager newsManager) {
        return new RemoveFavoriteInteractor(subscribeScheduler, observeScheduler, newsManager);
    }

    /**
     * Depends on the scoped bindings above, so within one view scope the presenter shares the
     * interactor instances with anything else injected there. Dagger resolves these whatever order
     * the methods have in this class.
     */
    @Provides
    @ViewScope
    public static DetailsViewPresenter provideDetailsViewPresenter(DetailsInteractor detailsInteractor,
                                                                   DetailsLocalInteractor detailsLocalInteractor,
                                                                   TextFormatInteractor textFormatInteractor,
                                                                   SetReadInteractor setReadInteractor,
                                                                   IncrementViewsInteractor incrementViewsInteractor,
                                                                   SetFavoriteInteractor setFavoriteInteractor,
                                                                   RemoveFavoriteInteractor removeFavoriteInteractor,
                                                                   EventBus eventBus,
                                                                   NetworkNotificationManager networkNotificationManager,
                                                                   AppRateDataStorage appRateDataStorage) {
        return new DetailsViewPresenter(detailsInteractor, detailsLocalInteractor, textFormatInteractor, setReadInteractor, incrementViewsInteractor, setFavoriteInteractor, removeFavoriteInteractor, eventBus, networkNotificationManager, appRateDataStorage);
    }
}
