/*
 * Shows a popup menu dropped below a parent view and sized for the device type and orientation.
 * createFrom measures the display, picks a column layout and computes the window size. The
 * constructor inflates the menu into a PopupViewHolder and wraps it in a PopupWindow. Callers bind
 * content with bindMenu, then call showMenu. A dismiss, an outside tap or a back press closes the
 * menu, and the list is scrolled back to the top for next time.
 */
package ru.fenroria.news.lib.news.presentation.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.appcompat.app.AppCompatActivity
import ru.fenroria.news.lib.news.R
import ru.fenroria.news.lib.news.domain.entities.menu.MenuType
import ru.fenroria.news.lib.news.domain.entities.menu.OverflowMenuContainer

class OverflowMenu(
    private val context: Context,
    private val parentView: View,
    private val onPopupClickListener: OnPopupClickListener?,
    private val width: Int,
    private val height: Int,
    private val menuType: MenuType
) {

    /**
     * Must stay above popupWindow: createPopUpWindow reads this holder while the properties are
     * initialised in order.
     */
    private val popupViewHolder = createPopupViewHolder()

    private val popupWindow = createPopUpWindow()

    private fun createPopUpWindow() = PopupWindow(popupViewHolder.itemView, width, height).apply {
        // Together with isFocusable, lets a tap outside the window or the back key dismiss it.
        isOutsideTouchable = true
        isFocusable = true
        animationStyle = R.style.MenuAnimation
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Resets scrolling on every dismiss, so each showMenu starts at the top of the list.
        setOnDismissListener { popupViewHolder.scrollToTop() }
    }

    @SuppressLint("InflateParams")
    private fun createPopupViewHolder(): PopupViewHolder {

        // Inflated with no parent because the popup has none, so the root's layout params from XML
        // are not applied.
        val popupView: View = LayoutInflater.from(context).inflate(R.layout.view_popup_menu, null)

        return PopupViewHolder(
            popupView,
            menuType,
            onPopupClickListener
        )
    }

    fun bindMenu(menuContainer: OverflowMenuContainer) {
        popupViewHolder.bind(menuContainer)
    }

    fun dismiss() {
        popupWindow.dismiss()
    }

    /**
     * Places the window just under the parent. A parent at screen y 100 and 56 px tall gives y
     * 156, with the popup against the end edge at x offset 0.
     */
    fun showMenu() {
        val location = IntArray(2)
        parentView.getLocationOnScreen(location)
        val y = location[1] + parentView.getHeight()
        popupWindow.showAtLocation(parentView, Gravity.TOP or Gravity.END, 0, y)
    }

    companion object {

        /**
         * Phones get two columns, tablets in landscape get four, and tablets in portrait get
         * three.
         */
        private fun getMenuType(context: Context): MenuType {
            val isPhone = !context.resources.getBoolean(R.bool.is_tablet)
            val isLandscape = context.resources.getBoolean(R.bool.is_landscape)
            return if (isPhone) {
                MenuType.TWO_COLUMN
            } else if (!isPhone && isLandscape) {
                MenuType.FOUR_COLUMN
            } else {
                MenuType.TREE_COLUMN
            }
        }

        fun createFrom(
            context: Context,
            parentView: View,
            popupListener: OnPopupClickListener?
        ): OverflowMenu {
            val point = Point()
            // The context must be an AppCompatActivity, or this cast throws.
            val activity = context as AppCompatActivity
            activity.getWindowManager().getDefaultDisplay().getSize(point)
            val menuType =
                getMenuType(context)
            val width: Int
            val height: Int
            when (menuType) {
                // Full width and 70% of the height. On a 1080x1920 display this gives 1080 by
                // 1344.
                MenuType.TWO_COLUMN -> {
                    width = point.x
                    height = (point.y * 0.7).toInt()
                }
                // Display width minus one standard margin, with the height wrapping the content.
                MenuType.TREE_COLUMN -> {
                    width =
                        point.x - activity.getResources()
                            .getDimensionPixelSize(R.dimen.standard_margin)
                    height = WindowManager.LayoutParams.WRAP_CONTENT
                }
                MenuType.FOUR_COLUMN -> {
                    // 85% by 70%. On a 2560x1600 display this gives 2176 by 1120.
                    width = (point.x * 0.85).toInt()
                    height = (point.y * 0.7).toInt()
                }
                else -> {
                    width = 0
                    height = 0
                }
            }
            return OverflowMenu(
                context,
                parentView,
                popupListener,
                width,
                height,
                menuType
            )
        }
    }
}
