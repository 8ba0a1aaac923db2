/*
 * Provides the shared AppConfigContainer defaults: test mode off, a fixed shared-preferences key,
 * comments on, and a user-agent suffix for subclasses.
 */
package ru.fenroria.news

import android.os.Build
import ru.fenroria.news.lib.core.AppConfigContainer

abstract class AbstractConfigContainer : AppConfigContainer {

    override val defaultTestMode: Boolean = false
    override val providerAuthorities: Int = R.string.provider_authorities
    override val isNuevo: Boolean = false
    override val sharedPrefsKey = "ru.weltelor.android.news.r76.shared_prefs"
    /**
     * The suffix ends with the device SDK level, for example "...build:3251667; 33)".
     */
    protected val userAgentMeta: String =
        "/3.25.16 (ru.weltelor.android.news.r76; build:3251667; " + Build.VERSION.SDK_INT + ")"
    override val hasComments: Boolean = true

}

//: Version: 3.25.16
