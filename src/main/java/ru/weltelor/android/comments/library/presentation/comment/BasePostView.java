package ru.weltelor.android.comments.library.presentation.comment;

/**
 * Вид с отправкой коммента
 */
public interface BasePostView {
    /**
     * Показать результат отправки
     * @param onModeration результат
     */
    void showPostResult(Boolean onModeration);

    /**
     * Показать ошибку
     * @param ex ошибка
     */
    void showPostError(Throwable ex);

    /**
     * Показать, что коммент добавлен
     */
    void showPosted();
}
