/*
 * Turns a UserNews argument into a URL-encoded form, posts it through MccNewsProvider and returns
 * the provider's Observable unchanged. Form_factor, is_auth, subject, place, author and
 * description are added on every call; the optional fields are added only when non-empty.
 */
package ru.weltelor.android.news.domain.mccnews;

import javax.inject.Inject;
import javax.inject.Named;

import okhttp3.FormBody;

import ru.weltelor.android.utils.library.StringUtils;
import ru.weltelor.android.utils.library.domain.common.Interactor;

import rx.Observable;
import rx.Scheduler;
import static ru.weltelor.android.utils.library.presentation.injection.module.DomainModule.IO_SCHEDULER;
import static ru.weltelor.android.utils.library.presentation.injection.module.DomainModule.MAIN_THREAD_SCHEDULER;

public class PostNewsInteractor extends Interactor {

    private final MccNewsProvider newsProvider;

    @Override
    protected final Observable createObservable(Object args) {
        UserNews news = (UserNews) args;

        FormBody.Builder builderApp = new FormBody.Builder();
        builderApp.add("form_factor", String.valueOf(news.deviceType));
        // Authorized users send is_auth=1 plus user_id; all others send is_auth=0 and no user_id
        // field at all.
        if (news.authorized) {
            builderApp.add("is_auth", "1");
            builderApp.add("user_id", news.userId);
        } else {
            builderApp.add("is_auth", "0");
        }
        builderApp.add("subject", String.valueOf(news.subjectId));
        builderApp.add("place", news.place);
        builderApp.add("author", news.author);
        // Email, phone, device_info and uploader_uuid are skipped when StringUtils.isEmpty reports
        // them empty, so the server sees no key rather than a blank value.
        if (!StringUtils.isEmpty(news.email)) {
            builderApp.add("email", news.email);
        }
        if (!StringUtils.isEmpty(news.phone)) {
            builderApp.add("phone", news.phone);
        }
        builderApp.add("description", news.text);
        if (!StringUtils.isEmpty(news.deviceInfo)) {
            builderApp.add("device_info", news.deviceInfo);
        }
        if (!StringUtils.isEmpty(news.sessionId)) {
            builderApp.add("uploader_uuid", news.sessionId);
        }
        // Each file URL is added under the same repeated key, in list order; for example, two
        // files give two uploader_sorting[] pairs. A null files list throws NullPointerException
        // here.
        for (String url : news.files) {
            builderApp.add("uploader_sorting[]", url);
        }
        return newsProvider.postNews(builderApp.build());
    }

    @Inject
    public PostNewsInteractor(@Named(IO_SCHEDULER) Scheduler ioScheduler,
                              @Named(MAIN_THREAD_SCHEDULER) Scheduler mainThreadScheduler,
                              MccNewsProvider newsProvider) {
        super(ioScheduler, mainThreadScheduler);
        this.newsProvider = newsProvider;
    }
}
