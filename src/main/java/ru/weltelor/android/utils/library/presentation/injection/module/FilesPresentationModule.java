/*
 * Builds the upload and delete interactor and presenter pairs for a view-scoped component. Each
 * interactor takes the IO and main-thread schedulers bound under DomainModule's names plus the
 * MccProvider. Each presenter takes the interactor from this module, so Dagger resolves the
 * interactor before its presenter. With @ViewScope there is one instance of each per view-scoped
 * component.
 */
package ru.weltelor.android.utils.library.presentation.injection.module;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

import ru.weltelor.android.utils.library.domain.mcc.DeleteInteractor;
import ru.weltelor.android.utils.library.domain.mcc.MccProvider;
import ru.weltelor.android.utils.library.domain.mcc.UploadInteractor;
import ru.weltelor.android.utils.library.presentation.injection.scope.ViewScope;
import ru.weltelor.android.utils.library.presentation.mcc.DeleteViewPresenter;
import ru.weltelor.android.utils.library.presentation.mcc.UploadViewPresenter;

import rx.Scheduler;

@Module
public class FilesPresentationModule {

    @ViewScope
    @Provides
    public static UploadInteractor provideUploadInteractor(@Named(DomainModule.IO_SCHEDULER) Scheduler ioScheduler,
                                                           @Named(DomainModule.MAIN_THREAD_SCHEDULER) Scheduler mainScheduler,
                                                           MccProvider mccProvider) {
        return new UploadInteractor(ioScheduler, mainScheduler, mccProvider);
    }

    @ViewScope
    @Provides
    public static UploadViewPresenter provideUploadViewPresenter(UploadInteractor interactor) {
        return new UploadViewPresenter(interactor);
    }

    @ViewScope
    @Provides
    public static DeleteInteractor provideDeleteInteractor(@Named(DomainModule.IO_SCHEDULER) Scheduler ioScheduler,
                                                           @Named(DomainModule.MAIN_THREAD_SCHEDULER) Scheduler mainScheduler,
                                                           MccProvider mccProvider) {
        return new DeleteInteractor(ioScheduler, mainScheduler, mccProvider);
    }

    /**
     * Receives the same cached DeleteInteractor that the provider above yields within this view
     * scope.
     */
    @ViewScope
    @Provides
    public static DeleteViewPresenter provideDeleteViewPresenter(DeleteInteractor interactor) {
        return new DeleteViewPresenter(interactor);
    }
}
