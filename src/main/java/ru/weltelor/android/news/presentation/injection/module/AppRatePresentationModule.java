/*
 * Supplies the app-rate interactor and its presenter for a view scope. The interactor is built
 * from two schedulers, the AppRateProvider and the EventBus, and the presenter is then built on
 * top of that interactor.
 */
package ru.weltelor.android.news.presentation.injection.module;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

import ru.weltelor.android.news.domain.rate.AppRateInteractor;
import ru.weltelor.android.news.domain.rate.AppRateProvider;
import ru.weltelor.android.news.presentation.rate.AppRateViewPresenter;
import ru.weltelor.android.utils.library.app.EventBus;
import ru.weltelor.android.utils.library.presentation.injection.module.DomainModule;
import ru.weltelor.android.utils.library.presentation.injection.scope.ViewScope;

import rx.Scheduler;

@Module
public class AppRatePresentationModule {

    @Provides
    @ViewScope
    public static AppRateInteractor provideAppRateInteractor(@Named(DomainModule.IO_SCHEDULER) Scheduler subscribeScheduler,
                                                             @Named(DomainModule.MAIN_THREAD_SCHEDULER) Scheduler observeScheduler,
                                                             AppRateProvider appRateProvider,
                                                             EventBus eventBus) {
        return new AppRateInteractor(subscribeScheduler, observeScheduler, appRateProvider, eventBus);
    }

    /**
     * Takes the AppRateInteractor from the graph rather than building one, so within one view
     * scope it gets the scoped interactor made above.
     */
    @Provides
    @ViewScope
    public static AppRateViewPresenter provideAppRateViewPresenter(AppRateInteractor appRateInteractor,
                                                                   EventBus eventBus) {
        return new AppRateViewPresenter(appRateInteractor, eventBus);
    }
}
