package ru.weltelor.android.news.utils;

/**
 * Interface to create new Dagger 2's Components.
 *
 * @param <T> type of Component to create.
 */
public interface ComponentFactory<T> {
    /**
     * Creates a new Component.
     */
    T create();
}
