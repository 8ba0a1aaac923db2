/*
 * Removes the left inset of a SearchView's query field by zeroing the left padding of its text
 * view and the left margin of its edit frame. A view that is not found is skipped.
 */
package ru.weltelor.android.news.utils;

import android.view.View;
import android.view.ViewGroup;

import ru.weltelor.android.news.R;

/**
 * Вспомогательный класс для работы с {@link androidx.appcompat.widget.SearchView}
 */
public class SearchViewHelper {

    public static void removeSearchViewInsets(View v) {
        View searchSrcText = v.findViewById(R.id.search_src_text);
        if (searchSrcText != null) {
            // Only the left padding changes; the top, right and bottom values are read back and
            // kept.
            searchSrcText.setPadding(0, searchSrcText.getPaddingTop(),
                    searchSrcText.getPaddingRight(), searchSrcText.getPaddingBottom());
        }
        // Убираем левый отступ у рамки поля ввода
        View searchFrame = v.findViewById(R.id.search_edit_frame);
        if (searchFrame != null) {
            ((ViewGroup.MarginLayoutParams) searchFrame.getLayoutParams()).leftMargin = 0;
        }
    }

}
