package ru.weltelor.android.news.interfaces;

/**
 * Методы контроллера навигации.
 */
public interface INavigationController {

    /**
     * Выбрать страницу из главного меню
     */
    void setCurrentPage(int index);

    /**
     * Открывает внутренний экран приложения
     *
     * @param screenName
     *         идентификатор экрана
     * @param withAnimation
     *         запускать ли анимацию
     * @param replace
     *         использовать метод replace
     */
    void openScreen(String screenName, boolean withAnimation, boolean replace);

    /**
     * Turns the navigation drawer on or off.
     */
    void setDrawerEnabled(boolean isEnabled);

    /**
     * Locks the drawer so it cannot be opened or closed.
     */
    void setDrawerLocked(boolean isLocked);

    void closeDrawer();

    interface OnDrawerStateChangedListener {
    }
}
