/*
 * Builds a Cicerone activity screen whose intent opens BrowserActivity for the link carried in the
 * given WebParams.
 */
package ru.fenroria.news.lib.core.ui

import android.content.Context
import android.content.Intent
import com.github.terrakok.cicerone.androidx.ActivityScreen
import ru.fenroria.news.lib.core.entity.WebParams

fun BrowserScreen(webParams: WebParams): ActivityScreen = ActivityScreen { context ->
    BrowserActivity.newIntent(context, webParams.link)
}
