/*
 * Wraps the favourites list and turns its events into navigation. createListFragment builds a
 * FavoritesFragment that reports back through ListEventListener. onItemSelected stores the chosen
 * id and flag. On phones it then starts the main screen by intent, and on large screens it shows
 * details in place only while in dual-pane mode. onFragmentReady switches dual-pane on or off
 * depending on whether the list has items. The flag stored by onItemSelected is read once by
 * createDetailsFragment, so it affects only the next details fragment built.
 */
package ru.weltelor.android.news.fragments;

import android.content.Intent;
import android.view.Menu;
import android.view.MenuInflater;

import ru.fenroria.news.navigation.presentation.ui.activity.BottomBarNavigationActivity;
import ru.weltelor.android.news.R;

/**
 * Favourites list wrapper: on phones a selected item opens the main screen's news details, on large screens
 * details show beside the list only while the list has items.
 */
public class CommonFavoritesFragment extends CommonNewsListFragment implements FavoritesFragment.ListEventListener {

    /**
     * Written by onItemSelected and cleared by createDetailsFragment when read, so a stale value
     * cannot reach a later details fragment.
     */
    private boolean detailsFlag = false;

    @Override
    protected final String getAnalyticsName() {
        return "CommonFavoritesFragment";
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

    }

    @Override
    protected final CommonFragment createListFragment() {
        final FavoritesFragment fragment = new FavoritesFragment();
        // The child starts with this fragment's current allowed state instead of its own default.
        fragment.setHardWorkAllowed(hardWorkAllowed);
        return fragment;
    }

    @Override
    public final void onNewsItemSelected(long newsId, String theme) {
        // Favourites report selection through onItemSelected instead, and any call through this
        // route throws.
        throw new UnsupportedOperationException("Method onNewsItemSelected(int, String) is unsupported in CommonFavoritesFragment.");
    }

    @Override
    public final boolean onNewsDataChanged(NewsListFragment fragment, boolean watchForThemes) {
        throw new UnsupportedOperationException("Method onNewsDataChanged(NewsListFragment, boolean) is unsupported in CommonFavoritesFragment.");
    }

    @Override
    protected final void setTitle() {
        setTitle(R.string.nd_favorite);
    }

    @Override
    protected final NewsDetailsFragment createDetailsFragment(long newsId) {
        final boolean flag = detailsFlag;
        // NB: сброс флага в момент использования
        detailsFlag = false;
        return NewsDetailsFragment.newInstance(newsId, flag);
    }

    @Override
    public final void onItemSelected(final long newsId, final boolean detailFlag) {
        // Both fields are kept even on phones, where no details pane is shown.
        this.newsId = newsId;
        this.detailsFlag = detailFlag;
        if (!isLargeScreen) {
            // На мобильных - новость открываем в активити
            if (newsId >= 0) {
                // Only non-negative ids start the activity; an id of -1 does nothing.
                final Intent i = BottomBarNavigationActivity.Companion.newIntentForPush(getActivity(), newsId, "news");
                startActivity(i);
            }
        } else {
            // Для планшетов - в режиме с двумя колонками
            if (dualPane) {
                showDetails(this.newsId);
            }
        }
    }

    @Override
    public final void onDetailToggled(boolean pushed) {
        // true scrolls the shown details down to the first comment if a details fragment exists;
        // false re-selects the current news.
        if (pushed) {
            final NewsDetailsFragment fragment = getDetailsFragment();
            if (fragment != null) {
                fragment.scrollToFirstComment();
            }
        } else {
            onNewsReselected();
        }
    }

    @Override
    public final void onFragmentReady(FavoritesFragment fragment) {
        if (isLargeScreen) {
            // Dual-pane is on exactly when the list has items. If the list empties, true becomes
            // false: the selection resets to -1, details are removed, and the layout is rebuilt.
            // If nothing changed, nothing is touched.
            final boolean newDualPane = fragment.hasItems();
            if (dualPane != newDualPane) {
                newsId = -1;
                detailsPane = false;
                dualPane = newDualPane;
                if (!dualPane) {
                    removeDetails();
                }
                updateLayout(getView());
            }
        }
    }
}
