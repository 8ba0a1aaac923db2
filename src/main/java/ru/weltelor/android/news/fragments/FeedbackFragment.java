/*
 * Screen fragment whose collaborators all arrive by field injection: the authorization manager,
 * the feedback, terms-of-use and file check presenters, the forms user data manager, the network
 * notifier, a toast limiter and the config holder. It reports to analytics under a fixed name that
 * subclasses cannot change, since getAnalyticsName is final.
 */
package ru.weltelor.android.news.fragments;

import javax.inject.Inject;

import ru.weltelor.android.news.domain.mcc.ConfigHolder;
import ru.weltelor.android.news.presentation.mccnews.FileCheckViewPresenter;
import ru.weltelor.android.utils.library.NetworkNotificationManager;
import ru.weltelor.android.utils.library.ToastLimiter;
import ru.weltelor.android.utils.library.data.auth.AuthorizationManager;
import ru.weltelor.android.utils.library.domain.mcc.AppConfig;
import ru.weltelor.android.utils.library.forms.AFormsUserDataManager;
import ru.weltelor.android.utils.library.presentation.mcc.FeedbackViewPresenter;
import ru.weltelor.android.utils.library.presentation.mcc.TermsOfUseViewPresenter;

/**
 * The side menu's feedback form: a message with files to the editors.
 */
public class FeedbackFragment extends CommonFragment {

    @Inject
    AuthorizationManager authorizationManager;

    @Inject
    FeedbackViewPresenter feedbackPresenter;

    @Inject
    TermsOfUseViewPresenter termsOfUsePresenter;

    @Inject
    FileCheckViewPresenter fileCheckPresenter;

    @Inject
    AFormsUserDataManager formsUserDataManager;

    @Inject
    NetworkNotificationManager networkNotificationManager;

    @Inject
    ToastLimiter toastLimiter;

    @Inject
    ConfigHolder<AppConfig> configHolder;

    @Override
    protected final String getAnalyticsName() {
        return "FeedbackFrag";
    }
}
