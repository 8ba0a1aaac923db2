/*
 * Picks a padding format from two boolean resources. A tablet gets the portrait or landscape
 * format according to the landscape flag, and any other device gets the phone format.
 */
package ru.fenroria.news.lib.news.presentation.common

import android.content.Context
import ru.fenroria.news.lib.news.R
import ru.fenroria.news.lib.news.presentation.model.digest.PaddingFormat

fun getPaddingFormatter(context: Context): PaddingFormat {
    val isPhone = !context.resources.getBoolean(R.bool.is_tablet)
    val isTabletLandscape = context.resources.getBoolean(R.bool.is_tablet_landscape)
    // On a phone the landscape flag is never consulted, so the result is PHONE even when that flag
    // reads true.
    return if (!isPhone && !isTabletLandscape) PaddingFormat.TABLET_PORTRAIT
    else if (!isPhone && isTabletLandscape) PaddingFormat.TABLET_LANDSCAPE
    else PaddingFormat.PHONE
}
