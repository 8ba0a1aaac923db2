/*
 * Gson-parsed banner settings holding one Int read from the "maxHeight" key.
 */
package ru.fenroria.news.lib.core.ads.firebaseremoteconfig

import com.google.gson.annotations.SerializedName

data class BannerParameters(@SerializedName("maxHeight") var maxHeight: Int)
