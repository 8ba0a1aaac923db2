/*
 * Drives toolbar menus, dialogs, popups and gestures under Robolectric the way a user would, on
 * top of the shared tap, click and wait helpers. tapOverflowItem searches the view tree for the
 * overflow button, taps it and lets pending work run before it hands the title to tapInPopup, so
 * the popup exists before its item is looked up. Dialog and popup taps both wait after the click
 * so that the item's handler has run before the test goes on. drawFrames draws the root view into
 * an off-screen bitmap again and again, so animations that advance while drawing can finish.
 */
package ru.fenroria.news.lib.profile

import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.ActionMenuView
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import ru.fenroria.news.clickText
import ru.fenroria.news.drag
import ru.fenroria.news.later
import ru.fenroria.news.onScreen
import ru.fenroria.news.tap

/** The toolbar's overflow button under a screen (the "more" button an ActionMenuView adds). */
private fun View.overflowButton(): View? {
    // Inside an ActionMenuView the button is picked by its class's simple name rather than by
    // type, and the last such child wins. When there is none, null comes back without a deeper
    // search.
    if (this is ActionMenuView) return (0 until childCount).map { getChildAt(it) }.lastOrNull { it.javaClass.simpleName == "OverflowMenuButton" }
    // Other groups are searched depth first, and the first hit in child order is returned.
    if (this is ViewGroup) for (i in 0 until childCount) getChildAt(i).overflowButton()?.let { return it }
    return null
}

/** Opens a screen's toolbar overflow menu and taps its item with this title, as a user does. */
fun View.tapOverflowItem(title: String) {
    (overflowButton() ?: throw AssertionError("no overflow menu on screen")).tap()
    // The popup window only appears after pending work has run, so without this tapInPopup could
    // find no window.
    later()
    tapInPopup(title)
}

/** Taps a text in the dialog shown last (a list item or a button). */
fun tapInDialog(text: String) {
    // Fails at once when no dialog is recorded, instead of clicking into nothing.
    val dialog: Dialog = ShadowDialog.getLatestDialog() ?: throw AssertionError("no dialog shown")
    dialog.window!!.decorView.clickText(text)
    // a list clicks its item once the pressed state has shown
    later(200)
}

/** Taps an item of the popup list shown last (a spinner's or a menu's). */
fun tapInPopup(text: String) {
    shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.clickText(text)
    later(200)
}

/**
 * Drags a finger up across the view's visible part, as a user scrolls a list up: a list under a
 * scrolling app bar first scrolls the bar away.
 */
fun View.swipeUp() {
    val rect = onScreen() ?: throw AssertionError("can't swipe a view that isn't shown")
    // Both ends sit 2 px inside the rect so the touch points fall on the view itself, and the
    // finger moves from its bottom to its top.
    drag(rect.exactCenterX(), rect.bottom - 2f, rect.exactCenterX(), rect.top + 2f)
}

/** Lets the window draw frames for a while, as a device does: a ViewPager slides to a tapped tab's page while it draws. */
fun View.drawFrames() {
    val root = rootView
    // The bitmap takes the root's current size. A root that isn't laid out yet has zero width, and
    // createBitmap throws on that.
    val canvas = Canvas(Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888))
    // Fifteen rounds of waiting and then drawing give animations that are driven by draw calls
    // many frames.
    repeat(15) {
        later(50)
        root.draw(canvas)
    }
}
