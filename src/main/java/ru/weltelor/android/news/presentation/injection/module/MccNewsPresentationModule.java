/*
 * Dagger module for two Mcc news views, each built as an interactor plus a presenter. The subjects
 * chain passes a scheduler pair, an MccNewsProvider, an MccNewsDataStorage and a
 * NetworkNotificationManager into SubjectsInteractor, which SubjectsViewPresenter then wraps. The
 * post chain gives a scheduler pair and an MccNewsProvider to PostNewsInteractor, which
 * PostNewsViewPresenter wraps. All four methods are static and carry @ViewScope.
 */
package ru.weltelor.android.news.presentation.injection.module;

import dagger.Provides;

import javax.inject.Named;

import ru.weltelor.android.news.domain.mccnews.MccNewsDataStorage;
import ru.weltelor.android.news.domain.mccnews.MccNewsProvider;
import ru.weltelor.android.news.domain.mccnews.PostNewsInteractor;
import ru.weltelor.android.news.domain.mccnews.SubjectsInteractor;
import ru.weltelor.android.news.presentation.mccnews.PostNewsViewPresenter;
import ru.weltelor.android.news.presentation.mccnews.SubjectsViewPresenter;
import ru.weltelor.android.utils.library.NetworkNotificationManager;
import ru.weltelor.android.utils.library.presentation.injection.module.DomainModule;
import ru.weltelor.android.utils.library.presentation.injection.scope.ViewScope;

import rx.Scheduler;

@dagger.Module
public class MccNewsPresentationModule {

    @ViewScope
    @Provides
    public static SubjectsInteractor createSubjectsInteractor(@Named(DomainModule.IO_SCHEDULER) Scheduler subscribeScheduler,
                                                              @Named(DomainModule.MAIN_THREAD_SCHEDULER) Scheduler observeScheduler,
                                                              MccNewsProvider mccNewsProvider,
                                                              MccNewsDataStorage mccNewsDataStorage,
                                                              NetworkNotificationManager networkNotificationManager) {
        return new SubjectsInteractor(subscribeScheduler, observeScheduler, mccNewsProvider, mccNewsDataStorage, networkNotificationManager);
    }

    @ViewScope
    @Provides
    public static SubjectsViewPresenter createSubjectsViewPresenter(SubjectsInteractor subjectsInteractor) {
        return new SubjectsViewPresenter(subjectsInteractor);
    }

    /**
     * Unlike the subjects interactor, this one receives neither the data storage nor the network
     * notification manager; only the two schedulers and the provider are passed.
     */
    @ViewScope
    @Provides
    public static PostNewsInteractor createPostNewsInteractor(@Named(DomainModule.IO_SCHEDULER) Scheduler subscribeScheduler,
                                                              @Named(DomainModule.MAIN_THREAD_SCHEDULER) Scheduler observeScheduler,
                                                              MccNewsProvider mccNewsProvider) {
        return new PostNewsInteractor(subscribeScheduler, observeScheduler, mccNewsProvider);
    }

    @ViewScope
    @Provides
    public static PostNewsViewPresenter createPostNewsViewPresenter(PostNewsInteractor postNewsInteractor) {
        return new PostNewsViewPresenter(postNewsInteractor);
    }
}
