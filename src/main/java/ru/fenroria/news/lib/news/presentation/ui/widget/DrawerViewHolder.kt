/*
 * Links a handle view to one drawer of a DrawerLayout. A short tap on the handle toggles the
 * drawer. Any other touch is copied, shifted and passed to the DrawerLayout, so dragging the
 * handle drags the drawer. As a DrawerListener, it moves the handle with the drawer while it
 * slides and reports open or closed through onDrawerChange. The constructor wires every listener,
 * so once it is built only init(isDetails) and the open and close helpers are left to call.
 */
package ru.fenroria.news.lib.news.presentation.ui.widget

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import androidx.core.view.GravityCompat
import androidx.core.view.ViewCompat
import androidx.drawerlayout.widget.DrawerLayout
import ru.fenroria.news.lib.news.R

class DrawerViewHolder(
        private val drawerLayout: DrawerLayout,
        private val drawer: View,
        private val handle: View,
        private val onDrawerChange: (Boolean) -> Unit
) : DrawerLayout.DrawerListener {

    /**
     * Resolved once to an absolute side, such as LEFT or RIGHT, from the drawer's layout params
     * and layout direction. The drawer must already carry DrawerLayout.LayoutParams, or the cast
     * throws during construction.
     */
    private val gravity = getDrawerViewGravity(drawer)

    /**
     * Tells taps from drags by timing each down-to-up sequence.
     */
    private val onTouchListener = object : View.OnTouchListener {
        // Milliseconds between down and up that still count as a tap.
        private val MAX_CLICK_DURATION = 200
        private var startClickTime = 0L

        @SuppressLint("RtlHardcoded")
        override fun onTouch(v: View, event: MotionEvent): Boolean {

            // Masking removes the pointer-index bits, so multi-pointer events still match the
            // plain action constants.
            when (event.action and MotionEvent.ACTION_MASK) {

                MotionEvent.ACTION_DOWN -> {
                    startClickTime = System.currentTimeMillis()
                }

                MotionEvent.ACTION_UP -> {
                    val clickDuration = System.currentTimeMillis() - startClickTime
                    // For example, down at 1000 ms and up at 1150 ms gives 150, under 200, so
                    // performClick fires the handle's click listener, which toggles the drawer.
                    // This UP is then not forwarded.
                    if (clickDuration < MAX_CLICK_DURATION) {
                        // Close/Open the Drawer
                        v.performClick()
                        return true
                    }
                }
            }

            // Every other event, including the UP that ends a long press, is forwarded as a copy,
            // so the original event is left unchanged.
            val newEvent = MotionEvent.obtain(event)
            newEvent.edgeFlags = MotionEvent.EDGE_TOP or MotionEvent.EDGE_BOTTOM or MotionEvent.EDGE_LEFT or MotionEvent.EDGE_RIGHT
            // Uses screen-raw coordinates shifted half a handle width toward the drawer. With a 40
            // px handle at rawX 500, a left drawer receives 480 and a right drawer 520.
            newEvent.setLocation(event.rawX +
                    if (gravity != Gravity.LEFT && gravity != GravityCompat.START)
                        handle.width / 2
                    else
                        -handle.width / 2, event.rawY)

            try {
                drawerLayout.onTouchEvent(newEvent)
            } catch (ignored: Exception) {
            }

            // The copy came from obtain and is returned to the pool here. It must not be used
            // after this.
            newEvent.recycle()

            // Every touch is consumed, so the handle's own default touch handling never runs.
            // Clicks arrive only through the performClick above.
            return true
        }
    }

    init {
        // Toggles by the current state: an open drawer closes, and anything else opens it.
        handle.setOnClickListener {
            when {
                drawerLayout.isDrawerOpen(drawer) -> drawerLayout.closeDrawer(drawer)
                else -> drawerLayout.openDrawer(drawer)
            }
        }

        handle.setOnTouchListener(onTouchListener)

        // Registering makes the slide, open and close callbacks below fire for this DrawerLayout.
        drawerLayout.addDrawerListener(this)

    }

    private fun getDrawerViewGravity(drawerView: View): Int {
        val gravity = (drawerView.layoutParams as DrawerLayout.LayoutParams).gravity
        return GravityCompat.getAbsoluteGravity(gravity, ViewCompat.getLayoutDirection(drawerView))
    }

    /**
     * Does nothing when isDetails is true. Otherwise it opens the drawer and sets the handle
     * straight to the drawer_width offset, as if already fully open.
     */
    fun init(isDetails: Boolean) {
        if (isDetails) return

        drawerLayout.openDrawer(gravity)
        handle.translationX = drawerLayout.context.resources.getDimension(R.dimen.drawer_width)
    }

    /**
     * slideOffset runs from 0 (closed) to 1 (open). With a 300 px drawer at 0.5, a left drawer
     * gives 150 and a right drawer gives -150, keeping the handle on the drawer's moving edge.
     */
    private fun getTranslation(slideOffset: Float): Float {
        val translation: Float

        translation = if (gravity == Gravity.LEFT || gravity == GravityCompat.START) {
            drawer.width * slideOffset
        } else {
            drawer.width * -slideOffset
        }

        return translation
    }

    /**
     * Opens by gravity, so the call acts on whichever drawer of the layout sits on that side.
     */
    fun openDrawer() {
        drawerLayout.openDrawer(gravity)
    }

    fun closeDrawer() {
        drawerLayout.closeDrawer(gravity)
    }

    override fun onDrawerStateChanged(newState: Int) {

    }

    /**
     * Called on each step of a drag or animation, so the handle follows continuously.
     */
    override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
        handle.translationX = getTranslation(slideOffset)
    }

    /**
     * Reports false to the owner once the drawer has fully closed.
     */
    override fun onDrawerClosed(drawerView: View) {
        onDrawerChange(false)
    }

    /**
     * Reports true to the owner once the drawer has fully opened.
     */
    override fun onDrawerOpened(drawerView: View) {
        onDrawerChange(true)
    }
}
