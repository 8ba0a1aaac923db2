/*
 * Deletes an uploaded file on the server through MccProvider, with the base Interactor running the
 * call on the IO scheduler.
 */
package ru.weltelor.android.utils.library.domain.mcc;

import javax.inject.Inject;
import javax.inject.Named;

import ru.weltelor.android.utils.library.domain.common.Interactor;
import ru.weltelor.android.utils.library.presentation.injection.module.DomainModule;

import rx.Observable;
import rx.Scheduler;

/**
 * Интерактор удаления файла с сервера.
 *
 */
public class DeleteInteractor extends Interactor<Void, FileInfo> {

    private final MccProvider mccProvider;

    @Inject
    public DeleteInteractor(@Named(DomainModule.IO_SCHEDULER) Scheduler ioScheduler,
                            @Named(DomainModule.MAIN_THREAD_SCHEDULER) Scheduler mainThreadScheduler,
                            MccProvider mccProvider) {
        super(ioScheduler, mainThreadScheduler);
        this.mccProvider = mccProvider;
    }

    @Override
    protected final Observable<Void> createObservable(FileInfo parameter) {
        // Passes the FileInfo's uploadId as the provider's bucketId and its fileName as the name.
        // The Void Observable reports success by completing.
        return mccProvider.deleteFile(parameter.uploadId, parameter.fileName);
    }
}
