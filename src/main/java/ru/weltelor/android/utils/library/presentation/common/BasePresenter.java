package ru.weltelor.android.utils.library.presentation.common;

/**
 * Общие методы для presenter
 *
 * @param <View> тип представления
 */
public abstract class BasePresenter<View> {
    public View view;

    /**
     * Присоединить view
     *
     * @param view View
     */
    public void attachView(View view) {
        this.view = view;
    }
}
