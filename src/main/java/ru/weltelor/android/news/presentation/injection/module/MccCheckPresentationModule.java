/*
 * Dagger module for the Mcc file check view. It builds a CheckFileInteractor from a scheduler pair
 * and an MccCheckProvider, then a FileCheckViewPresenter that takes that interactor together with
 * a NetworkNotificationManager. Both methods are static, so the graph can call them without a
 * module instance, and both carry @ViewScope.
 */
package ru.weltelor.android.news.presentation.injection.module;

import dagger.Provides;

import javax.inject.Named;

import ru.weltelor.android.news.domain.mccnews.CheckFileInteractor;
import ru.weltelor.android.news.domain.mccnews.MccCheckProvider;
import ru.weltelor.android.news.presentation.mccnews.FileCheckViewPresenter;
import ru.weltelor.android.utils.library.NetworkNotificationManager;
import ru.weltelor.android.utils.library.presentation.injection.module.DomainModule;
import ru.weltelor.android.utils.library.presentation.injection.scope.ViewScope;

import rx.Scheduler;

@dagger.Module
public class MccCheckPresentationModule {

    /**
     * The two Scheduler parameters differ by their qualifiers. The subscribe scheduler comes
     * first, as the constructor takes it.
     */
    @ViewScope
    @Provides
    public static CheckFileInteractor createCheckFileInteractor(@Named(DomainModule.IO_SCHEDULER) Scheduler subscribeScheduler,
                                                                @Named(DomainModule.MAIN_THREAD_SCHEDULER) Scheduler observeScheduler,
                                                                MccCheckProvider mccCheckProvider) {
        return new CheckFileInteractor(subscribeScheduler, observeScheduler, mccCheckProvider);
    }

    /**
     * The presenter takes the CheckFileInteractor produced by the method above, so a request for
     * the presenter makes the graph supply that interactor first.
     */
    @ViewScope
    @Provides
    public static FileCheckViewPresenter createFileCheckViewPresenter(CheckFileInteractor checkFileInteractor,
                                                                      NetworkNotificationManager networkNotificationManager) {
        return new FileCheckViewPresenter(checkFileInteractor, networkNotificationManager);
    }
}
