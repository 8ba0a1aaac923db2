package ru.weltelor.android.news.utils;

import android.view.View;
import android.widget.Button;

import ru.weltelor.android.comments.library.domain.comment.CommentItem;
import ru.weltelor.android.news.R;
import ru.weltelor.android.news.adapters.CommentAdapterDelegate;

/**
 * Простое декорирование комментариев.
 * Используется совместно с CommentAdapterDelegate
 *
 * @see ru.weltelor.android.news.adapters.CommentAdapterDelegate.CommentItemDecorator
 */
public class SimpleItemDecorator implements CommentAdapterDelegate.CommentItemDecorator {

    private int basePadding;
    private int maxDepth;
    private int indentStep;
    private int[] colors;
    private int expandIcon;
    private int collapseIcon;

    /**
     * Созадем декоратор
     *
     * @param basePadding   - базовый отступ
     * @param maxDepth      - количество уровней, после которого расширять отступы нельзя
     * @param indentStep    - шаг отступа на каждом уровне
     * @param colors        - последовательность цветов фона
     */
    public SimpleItemDecorator(int basePadding, int maxDepth, int indentStep, int...colors) {
        this.basePadding = basePadding;
        this.maxDepth = maxDepth;
        this.indentStep = indentStep;
        this.colors = colors;

        expandIcon = R.drawable.comments_button_expand;
        collapseIcon = R.drawable.comments_button_collapse;
    }

    /**
     * Устанавливаем отступ в соответствии с уровнем комментария, чередуем цвета
     *
     * @param view - View
     * @param item - комментарий
     * @param position - позиция элемента в списке
     */
    @Override
    public final void decorateItem(View view, CommentItem item, int position) {
        // Colours repeat by list position; an empty colors array causes division by zero here.
        view.setBackgroundColor(colors[position % colors.length]);
        // Indentation stops growing at maxDepth; for example, base 8, step 16, level 5, maxDepth 3
        // gives 8 + 3 * 16 = 56.
        view.setPadding(basePadding + (int) Math.min(maxDepth, item.level) * indentStep,
                view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom());
    }

    /**
     * Устанавливаем кнопку в состояние "Свернуто"
     *
     * @param button - кнопка
     *
     * @see Button
     */
    @Override
    public final void applyCollapsedStyle(Button button) {
        button.setCompoundDrawablesWithIntrinsicBounds(0, 0, expandIcon, 0);
    }

    /**
     * Устанавливаем кнопку в состояние "Развернуто"
     *
     * @param button - кнопка
     *
     * @see Button
     */
    @Override
    public final void applyExpandedStyle(Button button) {
        button.setCompoundDrawablesWithIntrinsicBounds(0, 0, collapseIcon, 0);
    }

}
