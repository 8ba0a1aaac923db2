/*
 * One-shot layout listener that sets the view's layout height to pagerHeight pixels on the first
 * global layout.
 */
package ru.fenroria.news.lib.core.entity

import android.app.Activity
import android.view.View
import android.view.ViewTreeObserver

class FixHeightGlobalLayoutListener(val activity: Activity,val view: View,  val pagerHeight:Int) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {


        view.post {
            val params = view.layoutParams
            params.height = pagerHeight
            view.layoutParams = params
            view.requestLayout()

        }
        // Removing itself at once makes the resize run only one time, and posting the height
        // change runs it after the current layout pass.
        view.viewTreeObserver.removeOnGlobalLayoutListener(this)

    }
}
