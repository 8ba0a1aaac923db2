package ru.weltelor.android.comments.library.presentation.comment;

import java.util.List;
import java.util.Map;

import ru.weltelor.android.comments.library.domain.comment.CommentItem;

/**
 * Основной вид
 */
public interface BaseListView {
    /**
     * Показать весь список
     * @param parentComment коментарий, к которому отображается список
     * @param comments комменты
     * @param childComments ответы на комменты
     * @param startIndex 0-based нумерация
     * @param totalCount всего комментов
     */
    void showFirstPage(CommentItem parentComment, List<CommentItem> comments, Map<Long, List<CommentItem>> childComments, int startIndex, int totalCount);

    /**
     * Показать новую порцию после первой загрузки
     * @param comments комменты
     * @param childComments ответы на комменты
     * @param startIndex 0-based нумерация
     * @param totalCount всего комментов
     */
    void showNextPage(List<CommentItem> comments, Map<Long, List<CommentItem>> childComments, int startIndex, int totalCount);

    /**
     * Восстановить состояние. Можно реализовать как вызов просто showFirstPage с тем же условием
     * @param parentComment коментарий, к которому отображается список
     * @param comments комменты
     * @param childComments ответы на комменты
     * @param startIndex 0-based нумерация
     * @param totalCount всего комментов
     */
    void restoreState(CommentItem parentComment, List<CommentItem> comments, Map<Long, List<CommentItem>> childComments, int startIndex, int totalCount);

    /**
     * Показать ошибку при перезагрузке всего списка
     * @param ex ошибка
     */
    void showFirstPageError(Throwable ex);

    /**
     * Показать ошибку при загрузке следующей порции
     * @param ex ошибка
     */
    void showNextPageError(Throwable ex);

    /**
     * Показать загрузку всего списка
     */
    void showFirstPageLoading();

    /**
     * Показать загрузку порции
     */
    void showNextPageLoading();
}
