/*
 * Gson-parsed look of a native ad: size, domain visibility, light and dark theme button colours,
 * border weight and height.
 */
package ru.fenroria.news.lib.core.ads.firebaseremoteconfig

import com.google.gson.annotations.SerializedName

/**
 * Unlike BannerParameters, maxHeight here is a Float.
 */
data class NativeParameters(
    @SerializedName("size") val size: String,
    @SerializedName("showDomain") var showDomain: Boolean,
    @SerializedName("buttonColor") var buttonColor: String,
    @SerializedName("buttonColorDarkTheme") var buttonColorDarkTheme: String,
    @SerializedName("buttonBorderWeight") var buttonBorderWeight: Float,
    @SerializedName("maxHeight") var maxHeight: Float
)
