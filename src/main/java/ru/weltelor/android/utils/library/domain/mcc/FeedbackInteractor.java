/*
 * Turns a FeedbackData into a URL-encoded form and sends it through MccProvider. The form is built
 * on the thread that calls execute, and only the sending moves to the IO scheduler.
 */
package ru.weltelor.android.utils.library.domain.mcc;

import javax.inject.Inject;
import javax.inject.Named;

import okhttp3.FormBody;

import ru.weltelor.android.utils.library.StringUtils;
import ru.weltelor.android.utils.library.domain.common.Interactor;
import ru.weltelor.android.utils.library.presentation.injection.module.DomainModule;

import rx.Observable;
import rx.Scheduler;

public class FeedbackInteractor extends Interactor<Void, FeedbackData> {

    private final MccProvider mccProvider;

    @Inject
    public FeedbackInteractor(@Named(DomainModule.IO_SCHEDULER) Scheduler ioScheduler,
                              @Named(DomainModule.MAIN_THREAD_SCHEDULER) Scheduler mainThreadScheduler,
                              MccProvider mccProvider) {
        super(ioScheduler, mainThreadScheduler);
        this.mccProvider = mccProvider;
    }

    @Override
    protected final Observable<Void> createObservable(FeedbackData feedback) {
        FormBody.Builder bodyBuilder = new FormBody.Builder()
                .add("form_factor", String.valueOf(feedback.formFactor));
        // An authenticated sender is marked "1" and also sends user_id. Otherwise only is_auth "0"
        // is sent.
        if (feedback.isAuth) {
            bodyBuilder.add("is_auth", "1");
            bodyBuilder.add("user_id", feedback.userId);
        } else {
            bodyBuilder.add("is_auth", "0");
        }
        bodyBuilder.add("author", feedback.author);
        // Email, phone, device info and uploader UUID are optional and are left out when
        // StringUtils.isEmpty reports them empty. Author and description are always added.
        if (!StringUtils.isEmpty(feedback.email)) {
            bodyBuilder.add("email", feedback.email);
        }
        if (!StringUtils.isEmpty(feedback.phone)) {
            bodyBuilder.add("phone", feedback.phone);
        }
        bodyBuilder.add("description", feedback.description);
        if (!StringUtils.isEmpty(feedback.deviceInfo)) {
            bodyBuilder.add("device_info", feedback.deviceInfo);
        }
        if (!StringUtils.isEmpty(feedback.uploaderUuid)) {
            bodyBuilder.add("uploader_uuid", feedback.uploaderUuid);
        }
        // Each entry becomes its own pair under the same key, in list order, so ["a","b"] sends
        // uploader_sorting[]=a and uploader_sorting[]=b. A null list throws NullPointerException
        // here.
        for (String uploaderSign : feedback.uploaderSorting) {
            bodyBuilder.add("uploader_sorting[]", uploaderSign);
        }
        return mccProvider.sendFeedback(bodyBuilder.build());
    }
}
