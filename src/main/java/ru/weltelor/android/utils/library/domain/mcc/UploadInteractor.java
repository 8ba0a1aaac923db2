/*
 * Turns an UploadData request into a FileInfo result. It may first compress the file, then wraps
 * it in a multipart form body with a ProgressRequestBody, and sends it through
 * MccProvider.uploadFile. The steps run as a chain on a single-item Rx stream, so each stage gets
 * the output of the one before. Only the compression stage has a fallback; any failure after it
 * reaches the subscriber.
 */
package ru.weltelor.android.utils.library.domain.mcc;

import java.io.File;

import javax.inject.Inject;
import javax.inject.Named;

import okhttp3.MediaType;
import okhttp3.MultipartBody;

import ru.weltelor.android.utils.library.MimeHelper;
import ru.weltelor.android.utils.library.api.ProgressRequestBody;
import ru.weltelor.android.utils.library.domain.common.Interactor;
import ru.weltelor.android.utils.library.presentation.injection.module.DomainModule;

import rx.Observable;
import rx.Scheduler;
import rx.functions.Func1;

public class UploadInteractor extends Interactor<FileInfo, UploadData> {

    final MccProvider mccProvider;

    @Inject
    public UploadInteractor(@Named(DomainModule.IO_SCHEDULER) Scheduler subscribeScheduler,
                            @Named(DomainModule.MAIN_THREAD_SCHEDULER) Scheduler observeScheduler,
                            MccProvider mccProvider) {
        super(subscribeScheduler, observeScheduler);
        this.mccProvider = mccProvider;
    }

    @Override
    protected final Observable<FileInfo> createObservable(UploadData data) {
        return Observable.just(data)
                .map(new Func1<UploadData, UploadData>() {
                    @Override
                    public UploadData call(UploadData data) {
                        // Compression is tried only when a file processor is set. A null result
                        // from compress keeps the original data, while a non-null file is wrapped
                        // in a new UploadData that keeps the type, uuid and listener.
                        if (data.fileProcessor != null) {
                            File file = data.fileProcessor.compress(data.file.getPath());
                            if (file != null) {
                                return new UploadData(data.type, data.uuid, file, data.listener, null);
                            }
                        }
                        return data;
                    }
                })
                .onErrorResumeNext(Observable.just(data))
                .map(new Func1<UploadData, MultipartBody>() {
                    @Override
                    public MultipartBody call(UploadData data) {
                        // The file part's media type comes from MimeHelper for the file actually
                        // being sent, which may be the compressed one.
                        String type = MimeHelper.getMimeType(data.file);
                        return new MultipartBody.Builder().setType(MultipartBody.FORM)
                                .addFormDataPart("type", String.valueOf(data.type))
                                .addFormDataPart("uuid", data.uuid)
                                .addPart(MultipartBody.Part.createFormData("file", data.file.getName(), new ProgressRequestBody(MediaType.parse(type),
                                        data.file, data.listener)))
                                .build();
                    }
                })
                .flatMap(new Func1<MultipartBody, Observable<FileInfo>>() {
                    @Override
                    public Observable<FileInfo> call(MultipartBody body) {
                        return mccProvider.uploadFile(body);
                    }
                });
    }

}
