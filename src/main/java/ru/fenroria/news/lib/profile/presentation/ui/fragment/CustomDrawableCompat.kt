/*
 * Applies a SRC_ATOP color filter to a drawable, choosing the filter call by platform version.
 */
package ru.fenroria.news.lib.profile.presentation.ui.fragment

import android.graphics.BlendMode
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Build

import androidx.annotation.ColorInt

import unnamed.BlendColorFilterFactory
import unnamed.BlendModeColorFilterCheck

object CustomDrawableCompat {
    fun setColorFilter(drawable: Drawable, @ColorInt color: Int) {
        // From Android Q on, the filter comes from BlendColorFilterFactory with BlendMode.SRC_ATOP
        // after BlendModeColorFilterCheck.verify() runs; older versions use the deprecated
        // PorterDuff overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            BlendModeColorFilterCheck.verify()
            drawable.colorFilter = BlendColorFilterFactory.create(color, BlendMode.SRC_ATOP)
        } else {
            @Suppress("DEPRECATION")
            drawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
        }
    }
}
