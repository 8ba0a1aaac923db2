/*
 * Lays out a RecyclerView as a vertical feed where the first leftColumnCount adapter positions
 * form a narrow left column, one third of the width. That column sits beside the main column's
 * right-side items: RIGHT_CENTRAL singles and RIGHT_LEFT/RIGHT_RIGHT pairs. All other types span
 * the full width. Each layout or scroll pass goes through fill, which reads the topmost visible
 * views into the shared anchors (firstVisiblePosition, mainTop, leftColumnFirstPosition, leftTop),
 * scraps every child and rebuilds. fillUp prepends rows only while scrolling up, then fillDown
 * lays rows down and draws the left column beside them. scrollViewsByDelta clamps each scroll at
 * the list ends first.
 */
package ru.fenroria.news.lib.news.presentation.ui.adapter

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.fenroria.news.lib.news.presentation.model.digest.LayoutType

class DigestLayoutManager : RecyclerView.LayoutManager() {

    companion object {
        /**
         * Divides the width: the left column and the center line both sit at one third, and the
         * right part takes the other two thirds.
         */
        const val LEFT_COLUMN_RATIO = 3
        const val MAX_FLING_SPEED = 400
    }

    /**
     * Top edge of the anchor main row, meaning the anchor view's decorated top less its top
     * margin. fill treats 0 as unset and then falls back to parentTop on an empty layout.
     */
    var mainTop: Int = 0
    /**
     * Top of the left column's anchor item. Int.MAX_VALUE is the sentinel for no left column
     * placed, and fillDown resets it to that when it lays out no right-side row.
     */
    var leftTop: Int = Int.MAX_VALUE
    /**
     * Number of leading adapter positions that belong to the left column; every position from this
     * value on belongs to the main column.
     */
    var leftColumnCount: Int = 0
    /**
     * Adapter position of the topmost visible left-column item, where left filling starts in both
     * directions.
     */
    private var leftColumnFirstPosition = 0
    /**
     * Exact height given to the last left-column item so that it reaches the bottom of the
     * right-side rows. fillDown only ever raises it, and fillUp reuses it.
     */
    private var lastLeftItemHeight = 0

    private var parentTop = 0
    private var parentLeft = 0
    private var parentRight = 0
    private var parentBottom = 0

    /**
     * x coordinate of the boundary between the left column and the right part, e.g. 300 for a
     * width of 900 with no right padding.
     */
    private var center = 0

    private var precalculatedFirstVisiblePosition = 0
    private var precalculatedLeftColumnFirstVisiblePosition = 0
    /**
     * Main column anchor position. It is initialised while leftColumnCount is still 0, and fill
     * and onItemsChanged raise it to at least leftColumnCount whenever no views are attached.
     */
    private var firstVisiblePosition = leftColumnCount


    override fun canScrollVertically(): Boolean {
        return true
    }

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        return LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun generateLayoutParams(
        c: Context,
        attrs: AttributeSet
    ): RecyclerView.LayoutParams {
        return LayoutParams(c, attrs)
    }

    /**
     * The fill and find methods cast every child's params to the nested LayoutParams, so any other
     * type is replaced through the generate methods.
     */
    override fun checkLayoutParams(lp: RecyclerView.LayoutParams): Boolean {
        return lp is LayoutParams
    }

    override fun generateLayoutParams(lp: ViewGroup.LayoutParams): RecyclerView.LayoutParams {
        return LayoutParams(lp)
    }

    override fun onAdapterChanged(
        oldAdapter: RecyclerView.Adapter<*>?,
        newAdapter: RecyclerView.Adapter<*>?
    ) {
        // Views bound by the old adapter are dropped, while the position anchors stay and seed the
        // next layout.
        removeAllViews()
    }

    override fun onItemsChanged(recyclerView: RecyclerView) {
        removeAllViews()
        // The getters read the live fields, which the setters also write. This keeps the current
        // (or restored) scroll anchor across a data change, but never below leftColumnCount, so the
        // main column never starts inside the left-column positions.
        firstVisiblePosition =
            if (getPrecalculatedFirstVisiblePosition() != 0 && getPrecalculatedFirstVisiblePosition() > leftColumnCount)
                getPrecalculatedFirstVisiblePosition()
            else
                leftColumnCount
        leftColumnFirstPosition =
            if (getPrecalculatedLeftColumnFirstVisiblePosition() < leftColumnCount)
                getPrecalculatedLeftColumnFirstVisiblePosition()
            else
                0
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        try {
            // With an empty adapter all views are scrapped and nothing is laid out.
            if (itemCount == 0) {
                detachAndScrapAttachedViews(recycler)
                return
            }
            // A pre-layout pass with nothing attached is skipped, leaving the work to the real
            // layout pass.
            if (childCount == 0 && state.isPreLayout) {
                return
            }
            // NONE means only fillDown runs, starting from the stored anchor.
            fill(DirectionType.NONE, recycler, state)
        } catch (e: Exception) {
        }
    }

    /**
     * Refreshes the parent bounds, derives both column anchors from the views currently attached,
     * scraps them all and lays everything out again from those anchors.
     */
    private fun fill(
        directionType: DirectionType,
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State
    ) {
        parentLeft = paddingLeft
        parentBottom = height - paddingBottom
        parentRight = width - paddingRight
        parentTop = paddingTop
        center = parentRight / LEFT_COLUMN_RATIO
        var mainColumnTopOffset = 0
        val leftColumnTopOffset: Int

        val firstLeftView: View? = findFirstLeftView()
        val firstMainView: View? = findFirstView()
        // With nothing attached, the anchors come from the stored fields under the same rule as
        // onItemsChanged. The main column starts at parentTop unless mainTop holds a saved offset.
        if (childCount == 0) {
            firstVisiblePosition =
                if (getPrecalculatedFirstVisiblePosition() != 0 && getPrecalculatedFirstVisiblePosition() > leftColumnCount)
                    getPrecalculatedFirstVisiblePosition()
                else
                    leftColumnCount
            leftColumnFirstPosition =
                if (getPrecalculatedLeftColumnFirstVisiblePosition() < leftColumnCount)
                    getPrecalculatedLeftColumnFirstVisiblePosition()
                else
                    0
            mainColumnTopOffset = parentTop
        }
        // The topmost main view whose bottom is still on screen becomes the new anchor. For
        // example, a view at decorated top -40 with topMargin 8 gives mainTop -48 and its position
        // as firstVisiblePosition. Without such a view, a nonzero mainTop is reused.
        mainColumnTopOffset = firstMainView?.let {
            mainTop = getDecoratedTop(it) - (it.layoutParams as LayoutParams).topMargin
            firstVisiblePosition = (it.layoutParams as LayoutParams).viewAdapterPosition
            mainTop
        } ?: if (mainTop != 0) mainTop else mainColumnTopOffset

        // Same for the left column. With no left view on screen, the stored leftTop is kept, and
        // that may be the Int.MAX_VALUE sentinel.
        leftColumnTopOffset = firstLeftView?.let {
            leftTop = getDecoratedTop(it) - (it.layoutParams as LayoutParams).topMargin
            leftColumnFirstPosition = (it.layoutParams as LayoutParams).viewAdapterPosition
            leftTop
        } ?: if (leftTop == Int.MAX_VALUE) Int.MAX_VALUE else leftTop

        // Every pass rebuilds all children; scrapped views come back through getViewForPosition
        // without being recreated.
        detachAndScrapAttachedViews(recycler)
        // Only an upward scroll can open a gap above the topmost visible main row, so fillUp runs
        // just then; fillDown always runs from the anchor.
        if (directionType == DirectionType.UP) {
            fillUp(recycler, mainColumnTopOffset, leftColumnTopOffset)
        }
        fillDown(recycler, state, mainColumnTopOffset, leftColumnTopOffset)
    }

    /**
     * Walks positions backward from just above firstVisiblePosition, placing main rows bottom-up
     * above startTop until the top edge is passed or the left-column positions are reached. Then
     * it stacks left-column items upward above startLeftTop.
     */
    private fun fillUp(recycler: RecyclerView.Recycler, startTop: Int, startLeftTop: Int) {
        var mainTopOffset = startTop
        var leftTopOffset = startLeftTop
        // Offset 1 starts at the item right above the anchor, since fillDown draws the anchor
        // itself.
        var adapterOffset = 1

        // Set when the left column's bottom is taken from a right-side item met in this walk
        // rather than from an anchored left view.
        var skipLeftMargin = false
        var leftOffsetMargin = 0

        while (firstVisiblePosition - adapterOffset >= leftColumnCount
            && mainTopOffset > parentTop
        ) {
            val child = recycler.getViewForPosition(firstVisiblePosition - adapterOffset)
            val layoutParams = child.layoutParams as LayoutParams
            when (layoutParams.layoutType) {
                // LEFT positions are skipped here. A RIGHT_LEFT is placed together with the
                // RIGHT_RIGHT after it, which this upward walk meets first.
                LayoutType.LEFT, LayoutType.RIGHT_LEFT -> {
                } // do nothing

                LayoutType.RIGHT_CENTRAL -> {
                    // With no left column anchored yet, the column's bottom is aligned with this
                    // item's bottom. The item's bottom margin is kept so the last left item ends
                    // at the same content edge.
                    if (leftTopOffset == Int.MAX_VALUE) {
                        leftTopOffset = mainTopOffset
                        leftOffsetMargin = layoutParams.bottomMargin
                        skipLeftMargin = true
                    }
                    // Inserted at index 0 so the child list keeps top-to-bottom order as rows are
                    // prepended.
                    addView(child, 0)
                    measureChildWithMarginsAndSpec(
                        child,
                        getSpec((width * 2 / 3), View.MeasureSpec.EXACTLY),
                        getSpec()
                    )
                    // The content bottom sits bottomMargin above mainTopOffset; top is the row's
                    // upper edge including both margins.
                    val top =
                        mainTopOffset - layoutParams.topMargin - getDecoratedMeasuredHeight(child) - layoutParams.bottomMargin
                    layoutDecorated(
                        child,
                        center + layoutParams.leftMargin,
                        top + layoutParams.topMargin,
                        parentRight - layoutParams.rightMargin,
                        mainTopOffset - layoutParams.bottomMargin
                    )
                    mainTopOffset = top
                }

                LayoutType.RIGHT_RIGHT -> {
                    if (leftTopOffset == Int.MAX_VALUE) {
                        leftTopOffset = mainTopOffset
                        leftOffsetMargin = layoutParams.bottomMargin
                        skipLeftMargin = true
                    }

                    // Each half of the right part gives up half the right margin. For example,
                    // width 900 and rightMargin 20 give w = 290, so the RIGHT_LEFT item is 290
                    // wide and this one 310 including its margin.
                    val w = (width / 3) - (layoutParams.rightMargin / 2)
                    val p = layoutParams.rightMargin

                    addView(child, 0)
                    measureChildWithMarginsAndSpec(child, getSpec(w + p, View.MeasureSpec.EXACTLY), getSpec())
                    val topR = mainTopOffset - layoutParams.topMargin - getDecoratedMeasuredHeight(child) - layoutParams.bottomMargin

                    // the preceding item shares the row with this one
                    val childL = recycler.getViewForPosition(firstVisiblePosition - adapterOffset - 1)
                    addView(childL, 0)
                    val layoutParamsL = childL.layoutParams as LayoutParams
                    measureChildWithMarginsAndSpec(childL, getSpec(w, View.MeasureSpec.EXACTLY), getSpec())

                    // The row top is the higher of the two tops, so the taller item sets the row
                    // height and both items are laid out to the same row bounds.
                    val topOffset = minOf(topR, mainTopOffset - layoutParamsL.topMargin - getDecoratedMeasuredHeight(childL) - layoutParamsL.bottomMargin)

                    layoutDecorated(
                        child,
                        center + w + layoutParams.leftMargin,
                        topOffset + layoutParams.topMargin,
                        parentRight - layoutParams.rightMargin,
                        mainTopOffset - layoutParams.bottomMargin
                    )
                    layoutDecorated(
                        childL,
                        center + layoutParamsL.leftMargin,
                        topOffset + layoutParamsL.topMargin,
                        center + w - layoutParamsL.rightMargin,
                        mainTopOffset - layoutParamsL.bottomMargin
                    )
                    mainTopOffset = topOffset
                    // The extra step skips the RIGHT_LEFT partner already placed, so together with
                    // the step below the walk moves two positions.
                    adapterOffset++
                }

                else -> {
                    addView(child, 0)
                    // Full-width items; a MATCH_PARENT height means exactly the padded parent
                    // height, e.g. height 1000 with 24 top and bottom padding gives 952.
                    measureChildWithMarginsAndSpec(
                        child, getSpec(width, View.MeasureSpec.EXACTLY),
                        if (layoutParams.height == ViewGroup.LayoutParams.MATCH_PARENT)
                            getSpec(parentBottom - parentTop, View.MeasureSpec.EXACTLY)
                        else getSpec()
                    )
                    val top =
                        mainTopOffset - layoutParams.topMargin - getDecoratedMeasuredHeight(child) - layoutParams.bottomMargin
                    layoutDecorated(
                        child,
                        parentLeft + layoutParams.leftMargin,
                        top + layoutParams.topMargin,
                        parentRight - layoutParams.rightMargin,
                        mainTopOffset - layoutParams.bottomMargin
                    )
                    mainTopOffset = top
                }
            }
            adapterOffset++
        }

        if (leftTopOffset != Int.MAX_VALUE) { //is left element present
            // After the flip, true means the left anchor came from an attached view or the stored
            // leftTop, so fillDown draws that item and this walk starts one position above it.
            // False means the column was started in this pass, so leftColumnFirstPosition itself
            // is drawn ending at the right-side item's bottom.
            skipLeftMargin = skipLeftMargin.xor(true)
            var leftIndexOffset = if (skipLeftMargin) 1 else 0

            // Left items are stacked upward in falling position order, down to 0, until the top
            // edge is passed.
            while (leftColumnFirstPosition - leftIndexOffset >= 0 && leftTopOffset > parentTop) {
                val leftChild = recycler.getViewForPosition(leftColumnFirstPosition - leftIndexOffset)
                addView(leftChild)
                val layoutParams = leftChild.layoutParams as RecyclerView.LayoutParams
                measureChildWithMarginsAndSpec(
                    leftChild, getSpec((width / LEFT_COLUMN_RATIO), View.MeasureSpec.EXACTLY),
                    getSpec()
                )
                var top = leftTopOffset - layoutParams.topMargin - getDecoratedMeasuredHeight(leftChild) - layoutParams.bottomMargin
                // Every left item except the last keeps its natural measured height.
                if (leftColumnFirstPosition - leftIndexOffset < leftColumnCount - 1) {//not last left Element
                    layoutDecorated(
                        leftChild,
                        parentLeft + layoutParams.leftMargin,
                        top + layoutParams.topMargin,
                        center - layoutParams.rightMargin,
                        leftTopOffset - layoutParams.bottomMargin
                    )
                } else {
                    // The last left item is re-measured to the stretched height that fillDown
                    // stored, and it ends leftOffsetMargin above the starting bottom.
                    measureChildWithMarginsAndSpec(
                        leftChild,
                        getSpec((width / LEFT_COLUMN_RATIO), View.MeasureSpec.EXACTLY),
                        getSpec(lastLeftItemHeight, View.MeasureSpec.EXACTLY)
                    )
                    top = leftTopOffset - layoutParams.topMargin - getDecoratedMeasuredHeight(leftChild) - layoutParams.bottomMargin
                    layoutDecorated(
                        leftChild,
                        parentLeft + layoutParams.leftMargin,
                        top + layoutParams.topMargin,
                        center - layoutParams.rightMargin,
                        leftTopOffset - leftOffsetMargin
                    )
                }
                leftTopOffset = top
                leftIndexOffset++
            }
        }
    }

    /**
     * Lays main rows top-down from firstVisiblePosition, starting at childTop, until the bottom
     * edge or the last item, and tracks the lowest right-side row in rowBottom. Then it draws the
     * left column from leftColumnFirstPosition beside those rows.
     */
    fun fillDown(
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State,
        childTop: Int,
        leftColumnTop: Int
    ) {
        var mainTopOffset = childTop
        var leftTopOffset = leftColumnTop
        // bottom of the last row laid out next to the left column
        var rowBottom = Int.MAX_VALUE
        // Bottom margin of the last right-side row, used to end the stretched last left item at
        // the same content edge.
        var lastBottomMargin = 0
        var adapterOffset = 0

        while (firstVisiblePosition + adapterOffset < state.itemCount && mainTopOffset < parentBottom) {
            val child = recycler.getViewForPosition(firstVisiblePosition + adapterOffset)
            val layoutParams = child.layoutParams as LayoutParams
            when (layoutParams.layoutType) {
                // LEFT positions are skipped; a RIGHT_RIGHT is placed together with the RIGHT_LEFT
                // before it.
                LayoutType.LEFT, LayoutType.RIGHT_RIGHT -> {
                } // do nothing

                LayoutType.RIGHT_CENTRAL -> {
                    // With no left anchor, the column starts level with the first right-side row
                    // placed in this pass.
                    if (leftTopOffset == Int.MAX_VALUE) {
                        leftTopOffset = mainTopOffset
                    }
                    addView(child)
                    measureChildWithMarginsAndSpec(
                        child,
                        getSpec(width / 3 * 2, View.MeasureSpec.EXACTLY),
                        getSpec()
                    )
                    rowBottom =
                        layoutParams.topMargin + mainTopOffset + getDecoratedMeasuredHeight(child) + layoutParams.bottomMargin
                    layoutDecorated(
                        child,
                        layoutParams.leftMargin + center,
                        mainTopOffset + layoutParams.topMargin,
                        parentRight - layoutParams.rightMargin,
                        rowBottom - layoutParams.bottomMargin
                    )
                    lastBottomMargin = layoutParams.bottomMargin
                    mainTopOffset = rowBottom
                }

                LayoutType.RIGHT_LEFT -> {
                    if (leftTopOffset == Int.MAX_VALUE) {
                        leftTopOffset = mainTopOffset
                    }
                    // the following item shares the row with this one
                    val childR = recycler.getViewForPosition(firstVisiblePosition + adapterOffset + 1)
                    val layoutParamsR = childR.layoutParams as LayoutParams
                    val w = (width / 3) - (layoutParamsR.rightMargin / 2)
                    val widthSpecR = getSpec(layoutParamsR.rightMargin + w, View.MeasureSpec.EXACTLY)
                    val heightSpec = getSpec()
                    addView(child)
                    measureChildWithMarginsAndSpec(child, getSpec(w, View.MeasureSpec.EXACTLY), heightSpec)
                    addView(childR)
                    measureChildWithMarginsAndSpec(childR, widthSpecR, heightSpec)
                    val bottomR =
                        layoutParamsR.topMargin + mainTopOffset + getDecoratedMeasuredHeight(childR) + layoutParamsR.bottomMargin
                    // The row bottom is the taller of the pair, e.g. bottoms 500 and 560 give 560,
                    // and both items end there less their own bottom margins.
                    val bottom = maxOf(
                        layoutParams.topMargin + mainTopOffset + getDecoratedMeasuredHeight(child) + layoutParams.bottomMargin,
                        bottomR
                    )
                    layoutDecorated(
                        child,
                        layoutParams.leftMargin + center,
                        layoutParams.topMargin + mainTopOffset,
                        center + w - layoutParams.rightMargin,
                        bottom - layoutParams.bottomMargin
                    )
                    layoutDecorated(
                        childR,
                        center + w + layoutParamsR.leftMargin,
                        mainTopOffset + layoutParamsR.topMargin,
                        parentRight - layoutParamsR.rightMargin,
                        bottom - layoutParamsR.bottomMargin
                    )
                    lastBottomMargin = layoutParams.bottomMargin
                    // Skips the RIGHT_RIGHT partner just placed; with the step at the end of the
                    // loop the walk moves two positions.
                    adapterOffset++
                    mainTopOffset = bottom
                    rowBottom = mainTopOffset
                }

                else -> {
                    addView(child)
                    measureChildWithMarginsAndSpec(
                        child, getSpec(width, View.MeasureSpec.EXACTLY),
                        if (layoutParams.height == ViewGroup.LayoutParams.MATCH_PARENT)
                            getSpec(parentBottom - parentTop, View.MeasureSpec.EXACTLY)
                        else getSpec()
                    )
                    val bottom =
                        layoutParams.topMargin + mainTopOffset + getDecoratedMeasuredHeight(child) + layoutParams.bottomMargin
                    layoutDecorated(
                        child,
                        parentLeft + layoutParams.leftMargin,
                        layoutParams.topMargin + mainTopOffset,
                        parentRight - layoutParams.rightMargin,
                        bottom - layoutParams.bottomMargin
                    )
                    mainTopOffset = bottom
                }
            }
            adapterOffset++
        }

        // No right-side row was placed, so the left column has nothing to sit beside and is not
        // drawn. The stored leftTop is cleared so the next fill doesn't reuse that offset.
        if (rowBottom == Int.MAX_VALUE) {
            leftTop = Int.MAX_VALUE
            leftTopOffset = Int.MAX_VALUE
        }

        if (leftTopOffset != Int.MAX_VALUE) { //is left element present
            var leftIndexOffset = 0
            // Left items are drawn only while their top is above the lowest right-side row.
            while (leftColumnFirstPosition + leftIndexOffset < leftColumnCount && leftTopOffset < rowBottom) {
                val leftChild = recycler.getViewForPosition(leftColumnFirstPosition + leftIndexOffset)
                addView(leftChild)
                val layoutParams = leftChild.layoutParams as RecyclerView.LayoutParams
                val leftWidthSpec = getSpec(width / LEFT_COLUMN_RATIO, View.MeasureSpec.EXACTLY)
                measureChildWithMarginsAndSpec(leftChild, leftWidthSpec, getSpec())
                val bottom =
                    layoutParams.topMargin + leftTopOffset + getDecoratedMeasuredHeight(leftChild) + layoutParams.bottomMargin
                if (leftColumnFirstPosition + leftIndexOffset < leftColumnCount - 1) {//not last left Element
                    layoutDecorated(
                        leftChild,
                        parentLeft + layoutParams.leftMargin,
                        layoutParams.topMargin + leftTopOffset,
                        center - layoutParams.rightMargin,
                        bottom - layoutParams.bottomMargin
                    )
                } else {
                    // the last left item is stretched down to the bottom of the right column
                    lastLeftItemHeight =
                        if (rowBottom != Int.MAX_VALUE) maxOf(rowBottom - leftTopOffset, lastLeftItemHeight)
                        else lastLeftItemHeight
                    // Worked case: rowBottom 1200 and leftTopOffset 800 give 400. That is kept
                    // only if larger than the stored height, so this item never shrinks between
                    // passes.
                    measureChildWithMarginsAndSpec(
                        leftChild,
                        leftWidthSpec,
                        getSpec(lastLeftItemHeight, View.MeasureSpec.EXACTLY)
                    )
                    layoutDecorated(
                        leftChild,
                        parentLeft + layoutParams.leftMargin,
                        layoutParams.topMargin + leftTopOffset,
                        center - layoutParams.rightMargin,
                        rowBottom - lastBottomMargin
                    )
                }
                // The next left item starts below this item's natural measured height, taken
                // before any stretching.
                leftIndexOffset++
                leftTopOffset = bottom
            }
        }
    }

    /**
     * Returns the topmost left-column view still on screen: among views at positions below
     * leftColumnCount, the one with the smallest positive decorated bottom. Views with position -1
     * are ignored.
     */
    private fun findFirstLeftView(): View? {
        if (childCount == 0) return null
        var minBottom = Int.MAX_VALUE
        var pos = -1
        for (index in 0 until childCount) {
            val childView = getChildAt(index)
            val layoutParams = childView?.layoutParams as LayoutParams
            if (layoutParams.viewAdapterPosition < leftColumnCount && layoutParams.viewAdapterPosition != -1) {
                val bottomOffset = getDecoratedBottom(childView)
                if (bottomOffset > 0 && bottomOffset < minBottom) {
                    pos = index
                    minBottom = bottomOffset
                }
            }
        }
        return if (pos != -1) getChildAt(pos) else null
    }

    /**
     * Same choice for the main column. RIGHT_RIGHT views are excluded so a pair is represented by
     * its RIGHT_LEFT, the position from which fillDown starts a pair.
     */
    private fun findFirstView(): View? {
        if (childCount == 0) return null
        var minBottom = Int.MAX_VALUE
        var pos = -1
        for (index in 0 until childCount) {
            val childView = getChildAt(index)
            val layoutParams = childView?.layoutParams as LayoutParams
            if (layoutParams.viewAdapterPosition >= leftColumnCount && layoutParams.viewAdapterPosition != -1) {
                val bottomOffset = getDecoratedBottom(childView)

                if (bottomOffset > 0 && bottomOffset < minBottom && layoutParams.layoutType != LayoutType.RIGHT_RIGHT) {
                    pos = index
                    minBottom = bottomOffset
                }
            }
        }
        return if (pos != -1) getChildAt(pos) else null
    }

    /**
     * Returns the lowest main-column view whose top is above the bottom edge. RIGHT_LEFT is
     * excluded so a pair is represented by its RIGHT_RIGHT, the higher position, which
     * scrollViewsByDelta compares with itemCount - 1.
     */
    private fun findLastView(): View? {
        if (childCount == 0) return null
        var maxTop = Int.MIN_VALUE
        var pos = -1
        for (index in 0 until childCount) {
            val childView = getChildAt(index)
            val layoutParams = childView?.layoutParams as LayoutParams
            if (layoutParams.viewAdapterPosition >= leftColumnCount && layoutParams.viewAdapterPosition != -1 && layoutParams.layoutType != LayoutType.RIGHT_LEFT) {
                val topOffset = getDecoratedTop(childView)
                if (topOffset < height && topOffset > maxTop) {
                    pos = index
                    maxTop = topOffset
                }
            }
        }
        return if (pos != -1) getChildAt(pos) else null
    }

    /**
     * The defaults build an UNSPECIFIED spec, which lets children take their natural height.
     */
    private fun getSpec(size: Int = 0, mode: Int = View.MeasureSpec.UNSPECIFIED): Int {
        return View.MeasureSpec.makeMeasureSpec(size, mode)
    }

    fun getPrecalculatedLeftColumnFirstVisiblePosition() = leftColumnFirstPosition

    /**
     * The left anchor set here survives the next fill only while no views are attached and only if
     * it is below leftColumnCount; otherwise it becomes 0 or is re-derived from attached views.
     */
    fun setPrecalculatedLeftColumnFirstVisiblePosition(precalculatedLeftColumnFirstVisiblePosition: Int) {
        this.precalculatedLeftColumnFirstVisiblePosition =
            precalculatedLeftColumnFirstVisiblePosition
        leftColumnFirstPosition = precalculatedLeftColumnFirstVisiblePosition
    }

    fun getPrecalculatedFirstVisiblePosition() = firstVisiblePosition

    /**
     * The main anchor set here survives the next fill only while no views are attached and only if
     * it is above leftColumnCount; otherwise fill re-derives it from the first attached main view.
     */
    fun setPrecalculatedFirstVisiblePosition(precalculatedFirstVisiblePosition: Int) {
        this.precalculatedFirstVisiblePosition = precalculatedFirstVisiblePosition
        firstVisiblePosition = precalculatedFirstVisiblePosition
    }

    /**
     * Measures the child after subtracting its margins and decoration insets from the given specs,
     * so a spec's size describes the whole slot the item occupies.
     */
    private fun measureChildWithMarginsAndSpec(
        child: View,
        widhtSpec: Int,
        heightSpec: Int
    ) {
        val decorRect = Rect()
        calculateItemDecorationsForChild(child, decorRect)
        val layoutParams = child.layoutParams as RecyclerView.LayoutParams

        val widthSpec: Int = updateMeasureSpec(
            widhtSpec,
            layoutParams.leftMargin + decorRect.left,
            layoutParams.rightMargin + decorRect.right
        )
        val heightSpecUp: Int = updateMeasureSpec(
            heightSpec,
            layoutParams.topMargin + decorRect.top,
            layoutParams.bottomMargin + decorRect.bottom
        )

        child.measure(widthSpec, heightSpecUp)
    }

    /**
     * For example, EXACTLY 600 with margins 16 and 16 and no decoration gives EXACTLY 568.
     * UNSPECIFIED specs pass through unchanged.
     */
    private fun updateMeasureSpec(spec: Int, startInset: Int, endInset: Int): Int {
        if (startInset == 0 && endInset == 0) return spec
        val mode = View.MeasureSpec.getMode(spec)
        return if (mode == View.MeasureSpec.AT_MOST || mode == View.MeasureSpec.EXACTLY) {
            getSpec(View.MeasureSpec.getSize(spec) - startInset - endInset, mode)
        } else spec
    }

    /**
     * Clamps dy, shifts all children, then rebuilds from the new anchors. The returned delta tells
     * RecyclerView how far it actually scrolled, so 0 stops the scroll at an edge.
     */
    override fun scrollVerticallyBy(
        dy: Int,
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State
    ): Int {
        var delta = scrollViewsByDelta(dy)
        offsetChildrenVertical(-delta)
        when {
            delta < 0 -> fill(DirectionType.UP, recycler, state)
            delta > 0 -> fill(DirectionType.DOWN, recycler, state)
        }
        return delta
    }

    private fun scrollViewsByDelta(dy: Int): Int {
        var y = dy
        // With nothing attached, or with no main-column view among the children, no scrolling
        // happens.
        if (childCount == 0 || y == 0) return 0
        val firstChild: View? = findFirstView()
        val lastChild: View? = findLastView()
        if (firstChild == null || lastChild == null) return 0

        val maxBottomMargin = (lastChild.layoutParams as LayoutParams).bottomMargin
        val maxTopMArgin = (firstChild.layoutParams as LayoutParams).topMargin
        val childPos = getPosition(firstChild)
        // Scrolling up at the first main item stops when its row top reaches 0. For example,
        // decorated top -50 and topMargin 10 allow at most 60 px, so y becomes -60.
        if (y < 0) {
            if (childPos <= leftColumnCount) {
                y = maxOf(getDecoratedTop(firstChild) - maxTopMArgin, y)
            }
        } else {
            // Scrolling down at the last item stops when its bottom plus margin meets the view's
            // bottom. For example, bottom 1100, margin 20 and height 1000 allow 120 px.
            if (getPosition(lastChild) >= (itemCount - 1)) {
                y = minOf(getDecoratedBottom(lastChild) + maxBottomMargin - height, y)
            }
        }
        return y
    }

    /**
     * Carries layoutType, which the fill methods read to place the child; the default CENTRAL
     * takes the full-width branch.
     */
    class LayoutParams : RecyclerView.LayoutParams {

        var layoutType: LayoutType = LayoutType.CENTRAL

        constructor(c: Context, attrs: AttributeSet) : super(c, attrs)

        constructor(width: Int, height: Int) : super(width, height)

        constructor(source: ViewGroup.MarginLayoutParams) : super(source)

        constructor(source: ViewGroup.LayoutParams) : super(source)

        constructor(source: RecyclerView.LayoutParams) : super(source)
    }
}
