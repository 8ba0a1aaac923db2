/*
 * Screen fragment that gets the config holder, the news and exchange managers, the user preference
 * storage and its presenter by field injection.
 */
package ru.weltelor.android.news.fragments;

import javax.inject.Inject;

import ru.weltelor.android.news.app.exchange.ExchangeManager;
import ru.weltelor.android.news.app.news.NewsManager;
import ru.weltelor.android.news.app.preferences.UserPreferencesInfoStorage;
import ru.weltelor.android.news.domain.mcc.ConfigHolder;
import ru.weltelor.android.news.presentation.digest.DigestViewPresenter;
import ru.weltelor.android.utils.library.domain.mcc.AppConfig;

/**
 * The side menu's digest screen: the main news of the chosen themes with the weather and exchange cards.
 */
public class DigestFragment extends CommonFragment {

    @Inject
    ConfigHolder<AppConfig> configHolder;

    @Inject
    NewsManager newsManager;

    @Inject
    ExchangeManager exchangeManager;

    @Inject
    UserPreferencesInfoStorage preferencesStorage;

    @Inject
    DigestViewPresenter presenter;

    /**
     * Final, so any subclass reports to analytics under this same name.
     */
    @Override
    protected final String getAnalyticsName() {
        return "DigestFrag";
    }
}
