/*
 * Screen fragment that receives the terms-of-use presenter and the config holder by field
 * injection, and reports to analytics under a fixed name that subclasses cannot change.
 */
package ru.weltelor.android.news.fragments;

import javax.inject.Inject;

import ru.weltelor.android.news.domain.mcc.ConfigHolder;
import ru.weltelor.android.utils.library.domain.mcc.AppConfig;
import ru.weltelor.android.utils.library.presentation.mcc.TermsOfUseViewPresenter;

/**
 * The side menu's "About" screen: the app, the terms of use and the region's config.
 */
public class AboutFragment extends CommonFragment {

    @Inject
    TermsOfUseViewPresenter termsOfUsePresenter;

    @Inject
    ConfigHolder<AppConfig> configHolder;

    @Override
    protected final String getAnalyticsName() {
        return "AboutFrag";
    }
}
