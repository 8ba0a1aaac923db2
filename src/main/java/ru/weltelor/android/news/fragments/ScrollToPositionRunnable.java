/*
 * Holds a NewsListFragment and an adapter position; when run, it scrolls that fragment's
 * recyclerView to the position.
 */
package ru.weltelor.android.news.fragments;

class ScrollToPositionRunnable implements Runnable {
    final NewsListFragment fragment;
    final int position;

    ScrollToPositionRunnable(NewsListFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void run() {
        fragment.recyclerView.scrollToPosition(position);
    }
}
