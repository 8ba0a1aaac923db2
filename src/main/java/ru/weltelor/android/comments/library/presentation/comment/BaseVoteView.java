package ru.weltelor.android.comments.library.presentation.comment;

/**
 * Вид с голосованием
 */
public interface BaseVoteView {
    /**
     * Показать результат для конкретного коммента
     * @param commentId id комментария
     * @param rate результат в голосе
     */
    void showVoteResult(long commentId, int rate);

    /**
     * Показать ошибку
     * @param commentId id комментария
     * @param ex ошибка
     */
    void showVoteError(long commentId, Throwable ex);
}
