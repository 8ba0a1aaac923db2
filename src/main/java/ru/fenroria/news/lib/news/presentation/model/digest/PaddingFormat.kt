/*
 * Sets the margins of a list item view from its NewsItemPosition, with one rule set for each of
 * three screen formats. Every branch calls setMargins with all four sides (left, top, right,
 * bottom), so margins set by an earlier call are always replaced, including by zeros. All non-zero
 * margins use the single dimension standard_margin. The view's layoutParams must be a
 * ViewGroup.MarginLayoutParams, or the cast throws ClassCastException.
 * SectionLayoutParams.applyParamsTo calls applyPadding through getPaddingFormatter.
 */
package ru.fenroria.news.lib.news.presentation.model.digest

import android.view.View
import android.view.ViewGroup
import ru.fenroria.news.lib.news.R
import ru.fenroria.news.lib.news.domain.entities.NewsItemPosition

enum class PaddingFormat {
    PHONE {
        // Phone items get only bottom space, and only after LAST, SINGLE or WIDGET_SECTION. The
        // WIDGET, BANNER and else branches all set zero margins.
        override fun applyPadding(view: View, position: NewsItemPosition) {
            val sideMargin = view.context.resources.getDimensionPixelSize(R.dimen.standard_margin)

            val params = view.layoutParams as ViewGroup.MarginLayoutParams

            when (position) {
                NewsItemPosition.LAST -> params.setMargins(0, 0, 0, sideMargin)
                NewsItemPosition.SINGLE -> params.setMargins(0, 0, 0, sideMargin)
                NewsItemPosition.WIDGET_SECTION -> params.setMargins(0, 0, 0, sideMargin)
                NewsItemPosition.WIDGET -> params.setMargins(0, 0, 0, 0)
                NewsItemPosition.BANNER -> params.setMargins(0, 0, 0, 0)
                else -> params.setMargins(0, 0, 0, 0)
            }
        }
    },
    TABLET_PORTRAIT {
        // Portrait tablet cards are inset on both sides. FIRST also adds space on top and LAST
        // adds none at the bottom, so consecutive items join into one column. SINGLE gets only a
        // top margin.
        override fun applyPadding(view: View, position: NewsItemPosition) {
            val sideMargin = view.context.resources.getDimensionPixelSize(R.dimen.standard_margin)

            val params = view.layoutParams as ViewGroup.MarginLayoutParams

            when (position) {
                // With a margin of 16px, FIRST gets left 16, top 16, right 16, bottom 0.
                NewsItemPosition.FIRST -> params.setMargins(sideMargin, sideMargin, sideMargin, 0)
                NewsItemPosition.LAST -> params.setMargins(sideMargin, 0, sideMargin, 0)
                NewsItemPosition.SINGLE -> params.setMargins(0, sideMargin, 0, 0)
                NewsItemPosition.WIDGET_SECTION -> params.setMargins(sideMargin, sideMargin, sideMargin, 0)
                NewsItemPosition.WIDGET -> params.setMargins(0, 0, 0, 0)
                NewsItemPosition.BANNER -> params.setMargins(sideMargin, 0, sideMargin, 0)
                NewsItemPosition.NONE -> params.setMargins(0, 0, 0, 0)
                else -> params.setMargins(sideMargin, 0, sideMargin, 0)
            }
        }
    },

    TABLET_LANDSCAPE {
        // Handles the two-column positions (LEFT/RIGHT and their TOP/BOTTOM forms). A left cell
        // gets only the left outer margin and a right cell only the right one, so no margin is
        // added between the two columns.
        override fun applyPadding(view: View, position: NewsItemPosition) {
            val sideMargin = view.context.resources.getDimensionPixelSize(R.dimen.standard_margin)
            val params = view.layoutParams as ViewGroup.MarginLayoutParams
            when (position) {
                NewsItemPosition.LEFT ->  params.setMargins(sideMargin, 0, 0, 0)
                NewsItemPosition.RIGHT -> params.setMargins(0, 0, sideMargin, 0)
                NewsItemPosition.LEFT_TOP ->  params.setMargins(sideMargin, sideMargin, 0, 0)
                NewsItemPosition.RIGHT_TOP -> params.setMargins(0, sideMargin, sideMargin, 0)
                NewsItemPosition.SINGLE -> params.setMargins(0, sideMargin, 0, 0)
                NewsItemPosition.FIRST -> params.setMargins(sideMargin, sideMargin, sideMargin, 0)
                NewsItemPosition.LAST -> params.setMargins(sideMargin, 0, sideMargin, 0)
                NewsItemPosition.LEFT_BOTTOM ->  params.setMargins(sideMargin, 0, 0, 0)
                NewsItemPosition.RIGHT_BOTTOM -> params.setMargins(0, 0, sideMargin, 0)
                NewsItemPosition.MIDDLE ->  params.setMargins(sideMargin, 0, sideMargin, 0)
                NewsItemPosition.WIDGET_SECTION -> params.setMargins(sideMargin, sideMargin, sideMargin, 0)
                NewsItemPosition.WIDGET -> params.setMargins(0, 0, 0, 0)
                // SECTION is the position TABLET_LAND gives to a whole top-news section, so that
                // block is inset on three sides.
                NewsItemPosition.SECTION -> params.setMargins(sideMargin, sideMargin, sideMargin, 0)
                NewsItemPosition.TOP -> params.setMargins(0, sideMargin, 0, 0)
                NewsItemPosition.BOTTOM ->  params.setMargins(0, 0, 0, 0)
                // On this format, banners get space only below them.
                NewsItemPosition.BANNER -> params.setMargins(0, 0, 0, sideMargin)
                else -> params.setMargins(0, 0, 0, 0)
            }
        }
    };

    abstract fun applyPadding(view: View, position: NewsItemPosition)
}
