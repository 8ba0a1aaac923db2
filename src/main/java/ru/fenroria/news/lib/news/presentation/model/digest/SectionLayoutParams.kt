/*
 * Applies a layout type and position-based margins to an item view. The fields are mutable vars
 * with defaults NONE and CENTRAL. LayoutStrategy sets both fields explicitly.
 */
package ru.fenroria.news.lib.news.presentation.model.digest

import android.view.View
import ru.fenroria.news.lib.news.domain.entities.NewsItemPosition
import ru.fenroria.news.lib.news.presentation.common.getPaddingFormatter
import ru.fenroria.news.lib.news.presentation.ui.adapter.DigestLayoutManager

class SectionLayoutParams(
    var sectionPosition: NewsItemPosition = NewsItemPosition.NONE,
    var layoutType: LayoutType = LayoutType.CENTRAL
){
    fun applyParamsTo(itemView: View){
        (itemView.layoutParams as? DigestLayoutManager.LayoutParams)?.layoutType = layoutType
        getPaddingFormatter(itemView.context).applyPadding(itemView,sectionPosition)
    }
}
