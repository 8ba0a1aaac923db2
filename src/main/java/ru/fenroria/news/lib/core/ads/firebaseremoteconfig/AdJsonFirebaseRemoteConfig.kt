/*
 * Root of the Gson-parsed ad config: an autoRewinds flag and its blocks.
 */
package ru.fenroria.news.lib.core.ads.firebaseremoteconfig

import com.google.gson.annotations.SerializedName

data class AdJsonFirebaseRemoteConfig(
    @SerializedName("autoRewinds") var autoRewinds: Boolean,
    @SerializedName("blocks") var blocks: List<Block>)
