/*
 * Supplies ad placement settings by reading JSON strings from Firebase Remote Config under
 * per-placement keys and turning them into the app's ad entities. Each lookup parses the remote
 * value first. When a key field comes back empty, it re-reads the same key from the bundled
 * defaults XML resource and parses that instead. Every public property is a computed getter, so
 * each read repeats the fetch, the parse and any fallback, and nothing is cached between reads.
 */
package ru.fenroria.news.ads

import android.content.Context
import android.graphics.Color
import androidx.core.content.ContextCompat
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.internal.DefaultsXmlParser
import ru.fenroria.news.R
import ru.fenroria.news.lib.core.AdsConfig
import ru.fenroria.news.lib.core.ads.entities.AdBlock
import ru.fenroria.news.lib.core.ads.entities.AdParameters
import ru.fenroria.news.lib.core.ads.entities.AdSize
import ru.fenroria.news.lib.core.ads.entities.BannerAdParameters
import ru.fenroria.news.lib.core.ads.entities.NativeAdParameters
import ru.fenroria.news.lib.core.ads.firebaseremoteconfig.Block
import ru.fenroria.news.lib.core.ads.firebaseremoteconfig.NativeParameters
import ru.fenroria.news.lib.core.utils.getBlockFromJson
import ru.fenroria.news.lib.core.utils.getBlockIdFromJson
import ru.fenroria.news.lib.core.utils.getBlockTypeFromJson
import ru.fenroria.news.lib.core.utils.getNativeParametersFromJson

/**
 * Needs a Context only to parse the defaults resource and to resolve the fallback color resources.
 */
class AdsConfigImpl(val context: Context) : AdsConfig {

    /**
     * An empty size field in the parsed remote parameters triggers the fall back to the defaults
     * resource; any other size, even an unknown one, keeps the remote parameters.
     */
    private fun getAdsParameters(identifier: String): NativeAdParameters {
        val configString = firebaseRemoteConfig.getString(identifier)
        val nativeParametersFromConfig = getNativeParametersFromJson(configString)

        return if (nativeParametersFromConfig.size.isEmpty()) {
            // A key absent from the defaults map yields null, which toString turns into the text
            // "null" before it reaches the parser.
            val nativeParametersFromDefaultsString = DefaultsXmlParser.getDefaultsFromXml(
                context,
                R.xml.remote_config_defaults_advertisement
            )[identifier].toString()
            getNativeParametersFromJson(nativeParametersFromDefaultsString).mapToNativeAdParameters()
        } else {
            nativeParametersFromConfig.mapToNativeAdParameters()
        }
    }

    /**
     * Falls back when the parsed block has an empty blockID, and the defaults XML is parsed afresh
     * on every such fallback.
     */
    private fun getBlock(identifier: String): AdBlock {
        val configString = firebaseRemoteConfig.getString(identifier)
        val blockFromConfig = getBlockFromJson(configString)

        return if (blockFromConfig.blockID.isEmpty()) {
            val nativeParametersFromDefaultsString = DefaultsXmlParser.getDefaultsFromXml(
                context,
                R.xml.remote_config_defaults_advertisement
            )[identifier].toString()
            getBlockFromJson(nativeParametersFromDefaultsString).mapToAdBlock()
        } else {
            blockFromConfig.mapToAdBlock()
        }
    }

    /**
     * Returns only the block identifier; an empty remote result falls back to the defaults entry
     * for the same key, and an empty default is returned as it is.
     */
    private fun getBlockId(identifier: String): String {
        val configString = firebaseRemoteConfig.getString(identifier)
        val blockIdFromConfig = getBlockIdFromJson(configString)

        return if (blockIdFromConfig.isEmpty()) {
            val defaultBlockId = DefaultsXmlParser.getDefaultsFromXml(
                context,
                R.xml.remote_config_defaults_advertisement
            )[identifier].toString()
            getBlockIdFromJson(defaultBlockId)
        } else {
            blockIdFromConfig
        }
    }

    /**
     * Same remote-then-defaults order as getBlockId, with an empty block type as the trigger.
     */
    private fun getBlockType(identifier: String): String {
        val configString = firebaseRemoteConfig.getString(identifier)
        val blockTypeFromConfig = getBlockTypeFromJson(configString)

        return if (blockTypeFromConfig.isEmpty()) {
            val defaultBlockId = DefaultsXmlParser.getDefaultsFromXml(
                context,
                R.xml.remote_config_defaults_advertisement
            )[identifier].toString()
            getBlockTypeFromJson(defaultBlockId)
        } else {
            blockTypeFromConfig
        }
    }

    /**
     * An empty string selects the colorAccent resource; otherwise Color.parseColor decodes it, so
     * "#FF0000" gives opaque red, and a string it cannot parse makes it throw
     * IllegalArgumentException.
     */
    private fun getButtonColor(buttonColor: String): Int {
        return if (buttonColor.isEmpty()) {
            ContextCompat.getColor(context, R.color.colorAccent)
        } else {
            Color.parseColor(buttonColor)
        }
    }

    /**
     * Dark-theme counterpart of getButtonColor, with its own fallback color resource.
     */
    private fun getButtonColorDarkTheme(buttonColor: String): Int {
        return if (buttonColor.isEmpty()) {
            ContextCompat.getColor(context, R.color.default_button_color_dark_theme)
        } else {
            Color.parseColor(buttonColor)
        }
    }

    /**
     * Matches the name exactly, so "large" gives LARGE while "small", "Large" or an empty string
     * all give SMALL.
     */
    private fun mapSize(sizeName: String): AdSize {
        return when (sizeName) {
            DEFAULT_SIZE_SMALL -> AdSize.SMALL
            DEFAULT_SIZE_LARGE -> AdSize.LARGE
            else -> AdSize.SMALL
        }
    }

    /**
     * A missing bannerParameters object becomes a banner max height of 0; the nested native
     * parameters go through the same color and size mapping as getAdsParameters.
     */
    private fun Block.mapToAdBlock(): AdBlock {
        return AdBlock(
            allowed,
            blockID,
            network,
            AdParameters(parameters.gadAddSize),
            BannerAdParameters(bannerParameters?.maxHeight ?: 0),
            nativeParameters.mapToNativeAdParameters(),
            type
        )
    }

    /**
     * Colors are resolved here, so a malformed color in config throws when the property is read,
     * not when the config is fetched.
     */
    private fun NativeParameters.mapToNativeAdParameters(): NativeAdParameters {
        return NativeAdParameters(
            mapSize(size),
            showDomain,
            getButtonColor(buttonColor),
            getButtonColorDarkTheme(buttonColorDarkTheme),
            buttonBorderWeight,
            maxHeight
        )
    }

    /**
     * Each getter below runs a full lookup on every access, so callers that read a property
     * repeatedly pay for repeated parsing.
     */
    override val adPlaceComments get() = getBlock(COMMENTS_BLOCK_ID)

    override val currenciesBlock get() = getBlock(CURRENCIES_BLOCK_ID)

    /**
     * The footer key feeds three properties: its native parameters, the whole block and the bare
     * block id.
     */
    override val detailsFooterAdsParameters get() = getAdsParameters(DETAILS_FOOTER_BLOCK_ID)

    override val detailsFooterBlock get() = getBlock(DETAILS_FOOTER_BLOCK_ID)

    override val detailsFooterBlockId get() = getBlockId(DETAILS_FOOTER_BLOCK_ID)

    override val detailsInTextBannerAdsParameters get() = getAdsParameters(DETAILS_IN_TEXT_BANNER_BLOCK_ID)

    override val detailsInTextBannerBlock get() = getBlock(DETAILS_IN_TEXT_BANNER_BLOCK_ID)

    override val detailsInTextBannerBlockId get() = getBlockId(DETAILS_IN_TEXT_BANNER_BLOCK_ID)

    override val detailsInTextBannerBlockType get() = getBlockType(DETAILS_IN_TEXT_BANNER_BLOCK_ID)

    override val detailsPagerAdsParameters get() = getAdsParameters(DETAILS_PAGER_BLOCK_ID)

    override val detailsPagerBlock get() = getBlock(DETAILS_PAGER_BLOCK_ID)

    override val detailsPagerBlockId get() = getBlockId(DETAILS_PAGER_BLOCK_ID)

    override val detailsPostNativeBlock get() = getBlock(DETAILS_POST_NATIVE_BLOCK_ID)

    override val digestBlock get() = getBlock(DIGEST_BLOCK_ID)

    override val interstitialAdsParameters get() = getAdsParameters(INTERSTITIAL_BLOCK_ID)

    override val interstitialBlock get() = getBlock(INTERSTITIAL_BLOCK_ID)

    override val interstitialBlockId get() = getBlockId(INTERSTITIAL_BLOCK_ID)

    override val listBlock get() = getBlock(LIST_BLOCK_ID)

    override val weatherBlock get() = getBlock(WEATHER_BLOCK_ID)

    /**
     * Declared after the getters but read only inside methods, so it is already set when any
     * property is read after construction.
     */
    private val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

    /**
     * Keys shared by Remote Config and the defaults XML; the fallback finds a real value only when
     * the key also exists in the defaults resource.
     */
    companion object {
        const val DETAILS_POST_NATIVE_BLOCK_ID = "adPlaceNewsDetailsTranslation"
        const val DIGEST_BLOCK_ID = "adPlaceNewsDigest"
        const val DIGEST_STICKY_BLOCK_ID = "adPlaceNewsDigestSticky"
        const val LIST_BLOCK_ID = "adPlaceNewsList"
        const val COMMENTS_BLOCK_ID = "adPlaceComments"
        const val CURRENCIES_BLOCK_ID = "adPlaceExchangeOffers"
        const val DETAILS_PAGER_BLOCK_ID = "adPlaceDetailsFooterSlider"
        const val DETAILS_FOOTER_BLOCK_ID = "adPlaceNewsDetailsFooter"
        const val INTERSTITIAL_BLOCK_ID = "adPlaceNewsDetailsInterstitial"
        const val DETAILS_IN_TEXT_BANNER_BLOCK_ID = "adPlaceNewsDetailsInText"
        const val WEATHER_BLOCK_ID = "adPlaceWeatherForecasts"
        // Size names that mapSize matches.
        const val DEFAULT_SIZE_SMALL = "small"
        const val DEFAULT_SIZE_LARGE = "large"
    }
}
