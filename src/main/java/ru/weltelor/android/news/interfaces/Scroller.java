package ru.weltelor.android.news.interfaces;

/**
 * Для видов, поддерживающих скроллинг.
 */
public interface Scroller {

    /**
     * Включить / отключить скроллинг
     */
    void setScrollEnabled(boolean enabled);
}
