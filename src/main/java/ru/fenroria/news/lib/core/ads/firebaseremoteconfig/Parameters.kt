/*
 * Gson-parsed block parameters holding one Int read from the "gadAddSize" key.
 */
package ru.fenroria.news.lib.core.ads.firebaseremoteconfig

import com.google.gson.annotations.SerializedName

data class Parameters(@SerializedName("gadAddSize") var gadAddSize: Int)
