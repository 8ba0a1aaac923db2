/*
 * Runnable that scrolls the fragment's list to a stored position when the list's message queue
 * runs it.
 */
package ru.weltelor.android.news.fragments;

class FavoritesScrollTask implements Runnable {
    final FavoritesFragment fragment;
    final int position;

    FavoritesScrollTask(FavoritesFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void run() {
        fragment.recyclerView.scrollToPosition(position);
    }
}
