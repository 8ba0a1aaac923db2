/*
 * Fragment that receives its presenter, news manager, preference storage and config holder by
 * field injection.
 */
package ru.weltelor.android.news.fragments;

import androidx.recyclerview.widget.RecyclerView;

import javax.inject.Inject;

import ru.weltelor.android.news.app.news.NewsManager;
import ru.weltelor.android.news.app.preferences.UserPreferencesInfoStorage;
import ru.weltelor.android.news.domain.mcc.ConfigHolder;
import ru.weltelor.android.news.presentation.news.NewsListViewPresenter;
import ru.weltelor.android.utils.library.domain.mcc.AppConfig;

/**
 * A news list of one theme, with the members its injector sets and its list.
 */
public class NewsListFragment extends CommonFragment {

    @Inject
    NewsListViewPresenter viewPresenter;
    @Inject
    NewsManager newsManager;
    @Inject
    UserPreferencesInfoStorage preferencesStorage;
    @Inject
    ConfigHolder<AppConfig> configHolder;

    /**
     * The only member here not filled by injection; it stays null until other code assigns it.
     */
    RecyclerView recyclerView;

    /**
     * Not final, unlike the About, Digest and Feedback screens, so a subclass may report under its
     * own name.
     */
    @Override
    protected String getAnalyticsName() {
        return "NewsListFrag";
    }
}
