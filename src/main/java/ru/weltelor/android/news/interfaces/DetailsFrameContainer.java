package ru.weltelor.android.news.interfaces;

/**
 * Работа с DetailsFrame внутри некоторого контейнера
 */
public interface DetailsFrameContainer {

    /**
     * Возвращает ширину DetailsFrame.
     */
    int getFrameWidth();

    /**
     * Возвращает высоту DetailsFrame.
     */
    int getFrameHeight();
}
