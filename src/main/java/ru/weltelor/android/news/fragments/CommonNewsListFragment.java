/*
 * Builds a two-pane screen in code, with a list container and a details container side by side,
 * and puts a SimpleNewsListFragment in the list pane. A chosen item reaches onNewsSelected, which
 * records its id and calls showDetails. showDetails either replaces the details pane or starts the
 * navigation activity, depending on dualPane. The selection, layout and saved-state methods share
 * newsId, dualPane and detailsPane, and all three survive recreation through the instance-state
 * bundle.
 */
package ru.weltelor.android.news.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import ru.fenroria.news.navigation.presentation.ui.activity.BottomBarNavigationActivity;
import ru.weltelor.android.news.R;

/**
 * The news list screen: the list, and on large screens the selected item's details beside it.
 * On other screens a selected item opens the main screen's news details.
 */
public class CommonNewsListFragment extends CommonFragment implements SimpleNewsListFragment.NewsListControlEventsListener {

    /**
     * Id of the last chosen item; -1 means none, and any id from 0 up counts as chosen.
     */
    protected long newsId = -1;
    /** The details are shown beside the list. */
    protected boolean dualPane = false;
    /** The details pane holds an item. */
    protected boolean detailsPane = false;

    @Override
    protected String getAnalyticsName() {
        return "CommonNewsListFragment";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Starts from the screen size, but a saved value wins, so a restored fragment keeps the
        // mode it had before.
        dualPane = isLargeScreen;
        if (savedInstanceState != null) {
            newsId = savedInstanceState.getLong("newsId", -1);
            dualPane = savedInstanceState.getBoolean("dualPane", dualPane);
            detailsPane = savedInstanceState.getBoolean("detailsPane", false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.HORIZONTAL);
        final FrameLayout list = new FrameLayout(getContext());
        list.setId(R.id.news_list_container);
        // Weights 1 and 2 give the list a third of the width and the details two thirds; when the
        // details pane is gone, the list takes the whole width.
        layout.addView(list, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        final FrameLayout details = new FrameLayout(getContext());
        details.setId(R.id.news_details_container);
        layout.addView(details, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 2));
        return layout;
    }

    @Override
    public void onViewCreated(View view, Bundle savedFragmentState) {
        super.onViewCreated(view, savedFragmentState);
        // After recreation the child fragment manager has already restored the list, so a new one
        // is added only when the container is empty; otherwise a fresh list would replace the
        // restored one.
        if (getChildFragmentManager().findFragmentById(R.id.news_list_container) == null) {
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.news_list_container, createListFragment())
                    .commit();
        }
        updateLayout(view);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setTitle();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putLong("newsId", newsId);
        outState.putBoolean("dualPane", dualPane);
        outState.putBoolean("detailsPane", detailsPane);
    }

    protected CommonFragment createListFragment() {
        final SimpleNewsListFragment fragment = new SimpleNewsListFragment();
        fragment.setHardWorkAllowed(hardWorkAllowed);
        return fragment;
    }

    protected void setTitle() {
        setTitle(R.string.nd_news);
    }

    protected NewsDetailsFragment createDetailsFragment(long newsId) {
        return NewsDetailsFragment.newInstance(newsId);
    }

    /**
     * An item of a news list was chosen; the theme is the list's own.
     */
    public void onNewsItemSelected(long newsId, String theme) {
        onNewsSelected(newsId);
    }

    /**
     * The items of a news list changed. Returns whether the details are shown beside it.
     */
    public boolean onNewsDataChanged(NewsListFragment fragment, boolean watchForThemes) {
        // Both arguments are ignored; the answer depends only on the pane mode.
        return dualPane;
    }

    @Override
    public void onNewsSelected(long newsId) {
        this.newsId = newsId;
        showDetails(newsId);
    }

    /**
     * The selected item was chosen again: its details open anew.
     */
    @Override
    public void onNewsReselected() {
        // Does nothing until an item has been chosen, because newsId stays -1 before that.
        if (newsId >= 0) {
            showDetails(newsId);
        }
    }

    protected final void showDetails(long newsId) {
        // For example, choosing item 42 with dualPane true puts a details fragment for 42 into the
        // right pane and marks the pane filled; with dualPane false, the activity opens for 42 and
        // detailsPane keeps its value.
        if (dualPane) {
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.news_details_container, createDetailsFragment(newsId))
                    .commit();
            detailsPane = true;
        } else {
            startActivity(BottomBarNavigationActivity.Companion.newIntentForPush(getActivity(), newsId, "news"));
        }
    }

    protected final NewsDetailsFragment getDetailsFragment() {
        final Fragment fragment = getChildFragmentManager().findFragmentById(R.id.news_details_container);
        // Returns null when the pane is empty or holds some other fragment.
        return fragment instanceof NewsDetailsFragment ? (NewsDetailsFragment) fragment : null;
    }

    protected final void removeDetails() {
        final NewsDetailsFragment fragment = getDetailsFragment();
        if (fragment != null) {
            getChildFragmentManager().beginTransaction().remove(fragment).commit();
        }
        // Cleared even when no details fragment was found.
        detailsPane = false;
    }

    protected final void updateLayout(View view) {
        if (view != null) {
            view.findViewById(R.id.news_details_container).setVisibility(dualPane ? View.VISIBLE : View.GONE);
        }
    }
}
