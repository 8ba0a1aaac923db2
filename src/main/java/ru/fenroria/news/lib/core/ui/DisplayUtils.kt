/*
 * Reads the screen size in pixels from the context's display metrics, with a named static form for
 * Java callers.
 */
package ru.fenroria.news.lib.core.ui

import android.content.Context
import android.graphics.Point

/**
 * The size of the screen the context shows on, in px.
 */
fun Context.getDisplaySize(): Point =
    resources.displayMetrics.let { Point(it.widthPixels, it.heightPixels) }

/**
 * Java callers reach this as a static displaySizeOf(context).
 */
@JvmName("displaySizeOf")
fun getDisplaySize(context: Context): Point = context.getDisplaySize()
