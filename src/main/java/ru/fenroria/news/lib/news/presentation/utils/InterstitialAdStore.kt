/*
 * Keeps one interstitial ad loaded and decides when to show it, on phones only and only while the
 * "subscription" flag is unset. Construction reads the stored next-show time and version. On a
 * version match it reads the view threshold and interval from remote config, builds the impression
 * listener and loads an ad; otherwise it only stores the version, so that instance never loads
 * one. Callers report details views through clickDetails, which hands off to show once the
 * threshold is reached.
 */
package ru.fenroria.news.lib.news.presentation.utils

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.yandex.metrica.AdType
import com.yandex.mobile.ads.common.AdError
import com.yandex.mobile.ads.common.AdRequest
import com.yandex.mobile.ads.common.AdRequestConfiguration
import com.yandex.mobile.ads.common.AdRequestError
import com.yandex.mobile.ads.common.ImpressionData
import com.yandex.mobile.ads.interstitial.InterstitialAd
import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener
import com.yandex.mobile.ads.interstitial.InterstitialAdLoadListener
import com.yandex.mobile.ads.interstitial.InterstitialAdLoader

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import ru.fenroria.news.lib.core.analytics.sendAdRevenue
import ru.fenroria.news.lib.core.analytics.sendAdsLoadFailed
import ru.fenroria.news.lib.core.apprate.AppRateConfig
import ru.fenroria.news.lib.core.interfaces.NetworkManager
import ru.fenroria.news.lib.core.utils.isTablet
import ru.fenroria.news.lib.news.domain.NewsRepository

class InterstitialAdStore(private val interstitialBlockId: String, private val appContext: Context, private val currentVersion: String, private val sharedPreferences: SharedPreferences,
                          private val appRateConfig: AppRateConfig,
                          val newsRepository: NewsRepository, val currentRegionId: Int, val networkManager: NetworkManager) {

    /**
     * Earliest epoch millis at which show may display an ad; with nothing stored it defaults to
     * the construction moment, so the time check passes almost at once.
     */
    private var time: Long
    private var disposable: Disposable? = null
    /**
     * Details views counted since the last displayed ad; reset to 0 only inside show's success
     * path.
     */
    private var countDetails: Int = 0
    private var adRequest: AdRequest? = null
    private var mInterstitialAd: InterstitialAd? = null
    private var adEventListener: InterstitialAdEventListener? = null
    /**
     * Stays null unless init reads remote config; the users then fall back to 2 views and 180
     * seconds.
     */
    private var adInterstitialsDetailsViewCount: Long? = null
    private var adInterstitialsDisplayInterval: Long? = null

    init {
        time = getDate()
        if (!isTablet(appContext) && !isSubscription()) {
            // A differing stored version, including the empty default on first run, sends control
            // to the else branch.
            if (currentVersion == getVersion()) {

                FirebaseRemoteConfig.getInstance().let {
                    adInterstitialsDetailsViewCount = it.getLong("adInterstitialsDetailsViewCount")
                    adInterstitialsDisplayInterval = it.getLong("adInterstitialsDisplayInterval")
                }

                if (mInterstitialAd == null) {
                        adEventListener = object : InterstitialAdEventListener {
                            override fun onAdClicked() {
                            }

                            override fun onAdDismissed() {
                            }

                            override fun onAdFailedToShow(adError: AdError) {
                                "onAdFailedToShow ${adError.description}"
                            }

                            override fun onAdImpression(impressionData: ImpressionData?) {
                                sendAdRevenue(impressionData, AdType.INTERSTITIAL)
                            }

                            override fun onAdShown() {
                            }
                        }
                    loadAd()
                }
            } else setVersion(currentVersion)
        }
    }

    private fun getDate() = sharedPreferences.getLong(DATA_INTERSTITIAL, System.currentTimeMillis())

    private fun getVersion() = sharedPreferences.getString(VERSION_INTERSTITIAL, "") ?: ""

    private fun isSubscription(): Boolean {
        return sharedPreferences.getBoolean("subscription", false)
    }

    /**
     * Uses a new loader on each call; a loaded ad replaces mInterstitialAd and gets the shared
     * event listener, while a failure is only reported and leaves the old reference in place.
     */
    private fun loadAd(){
        val loader = InterstitialAdLoader(appContext)
        loader.setAdLoadListener(object : InterstitialAdLoadListener {
            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                mInterstitialAd = interstitialAd
                adEventListener?.let { interstitialAd.setAdEventListener(it) }
            }

            override fun onAdFailedToLoad(adRequestError: AdRequestError) {
                sendAdsLoadFailed(adRequestError)
            }

        })
        val adRequestConfiguration = AdRequestConfiguration.Builder(interstitialBlockId).build()
        loader.loadAd(adRequestConfiguration)
    }

    private fun setDate(data: Long) {
        sharedPreferences.edit().putLong(DATA_INTERSTITIAL, data).apply()
    }


    private fun setVersion(version: String) {
        sharedPreferences.edit().putString(VERSION_INTERSTITIAL, version).apply()
    }

    fun clickDetails(id: Long, activity: Activity) {
        // Example with threshold 2: the first two calls raise the count to 1 and 2, and the third
        // reaches show; if show displays nothing, the count stays at 2 and every later call
        // retries show.
        if (countDetails.toLong() >= (adInterstitialsDetailsViewCount ?: 2L)) {
            show(id, activity)
        }else{
            ++countDetails
        }
    }

    fun show(id: Long, activity: Activity) {
        // Skipped while the app-rate screen is due or the cooldown stored in time has not passed.
        if (!appRateConfig.shouldShowAppRateScreen() && time < System.currentTimeMillis()) {
            if (networkManager.isOnline()){
                if (mInterstitialAd != null){
                    // Cancels any pending lookup so only the latest id's result can trigger
                    // display.
                    disposable?.dispose()
                    disposable = newsRepository.isReadDetails(id)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            // Only ids the repository reports as read lead to an ad being shown.
                            if (it){
                                mInterstitialAd?.show(activity)
                                countDetails = 0
                                // Example: an interval of 180 stores now + 180000 ms; apply
                                // updates the in-memory preferences at once, so getDate returns
                                // that new value for time.
                                setDate(System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(adInterstitialsDisplayInterval ?: 180L)).also { time = getDate()}
                                // Until this load succeeds, mInterstitialAd still references the
                                // ad just shown.
                                loadAd()
                            }
                        }, {
                            it.toString()
                        })
                }
            }
        }
    }

    companion object {
        /**
         * Preference keys for the next allowed show time and the last seen version.
         */
        const val DATA_INTERSTITIAL = "data_interstitial"
        const val VERSION_INTERSTITIAL = "version_interstitial"
    }
}
