/*
 * Parses ad-configuration JSON with Gson into AdJsonFirebaseRemoteConfig and returns parts of its
 * first block. Any exception is caught and turned into an empty default. Each call builds a new
 * Gson and parses the whole string again, so reading several fields parses the same text several
 * times. The String receiver forms only forward to the top-level functions.
 */
package ru.fenroria.news.lib.core.utils

import com.google.gson.Gson
import com.google.gson.JsonElement
import ru.fenroria.news.lib.core.ads.firebaseremoteconfig.AdJsonFirebaseRemoteConfig
import ru.fenroria.news.lib.core.ads.firebaseremoteconfig.BannerParameters
import ru.fenroria.news.lib.core.ads.firebaseremoteconfig.Block
import ru.fenroria.news.lib.core.ads.firebaseremoteconfig.NativeParameters
import ru.fenroria.news.lib.core.ads.firebaseremoteconfig.Parameters

/**
 * Only a JSON object is mapped onto clazz by Gson; arrays, primitives and JSON null all give null.
 */
fun <T> deserializeObjectOrNull(json: JsonElement, clazz: Class<T>): T? = if (json.isJsonArray) {
    null
} else if (json.isJsonObject) {
    Gson().fromJson(json, clazz)
} else {
    null
}

fun getBlockFromJson(json: String) : Block {
    return try {
        // An empty string makes Gson return null, and an empty blocks list fails on index 0; both
        // end in the catch like malformed JSON.
        Gson().fromJson(json, AdJsonFirebaseRemoteConfig::class.java).blocks[0]
    } catch (e: java.lang.Exception) {
        "${e.message} wrong json : $json"
        // Fallback block filled with empty strings and zeros, so callers always get a Block rather
        // than an exception.
        Block(
            emptyList(),
            "", "",
            Parameters(0),
            BannerParameters(0),
            NativeParameters(
                "", false, "", "", 0f, 0f
            ),
            ""
        )
    }
}

/**
 * Gives an empty string on any failure, so a caller cannot tell a broken config from an empty
 * blockID.
 */
fun getBlockIdFromJson(json: String) : String = try {
    Gson().fromJson(json, AdJsonFirebaseRemoteConfig::class.java).blocks[0].blockID
} catch (e: Exception) {
    "${e.message} wrong json : $json"
    ""
}

fun getBlockTypeFromJson(json: String) : String = try {
    Gson().fromJson(json, AdJsonFirebaseRemoteConfig::class.java).blocks[0].type
} catch (e: Exception) {
    "${e.message} wrong json : $json"
    ""
}

fun getNativeParametersFromJson(json: String) : NativeParameters {
    return try {
        Gson().fromJson(json, AdJsonFirebaseRemoteConfig::class.java).blocks[0].nativeParameters
    } catch (e: Exception) {
        "${e.message} wrong json : $json"
        // Same empty defaults as the native part of the fallback Block above.
        NativeParameters("", false, "", "", 0f, 0f)
    }
}

/*
 * The same readers in receiver form, as their callers write them.
 */
@JvmName("blockOf")
fun String.getBlockFromJson(): Block = getBlockFromJson(this)

/**
 * Each receiver form compiles to a static method taking one String, the same JVM signature as its
 * top-level twin, so each needs its own JvmName.
 */
@JvmName("blockIdOf")
fun String.getBlockIdFromJson(): String = getBlockIdFromJson(this)

@JvmName("blockTypeOf")
fun String.getBlockTypeFromJson(): String = getBlockTypeFromJson(this)

@JvmName("nativeParametersOf")
fun String.getNativeParametersFromJson(): NativeParameters = getNativeParametersFromJson(this)
