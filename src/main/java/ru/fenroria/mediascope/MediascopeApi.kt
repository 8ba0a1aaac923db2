/*
 * Sends one measurement hit per viewed news item as a GET request to a fixed counter host.
 * initWithContext reads the counter ids from Firebase Remote Config, stores URL-encoded app and
 * device fields in this object's private state, and starts an asynchronous fetch of the Firebase
 * installation id. postEvent then packs that state, plus the item's id and URL, into a query and
 * sends it on a new background thread. postEvent does nothing until initWithContext has run with a
 * non-blank remote cid, so the calls must come in that order.
 */
package ru.fenroria.mediascope

import android.content.Context
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.net.URLEncoder
import java.util.HashMap
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request

object MediascopeApi {
    enum class Parameter(
        val parameterName: String
    ) {
        CID("cid"),
        TYP("typ"),
        TMS("tms"),
        UIDC("uidc"),
        UIDT("uidt"),
        UID("uid"),
        HID("hid"),
        APPN("appn"),
        APPV("appv"),
        OS("os"),
        IDC("idc"),
        IDLC("idlc"),
        URLC("urlc"),
        VER("ver"),
        MEDIA("media"),
        TYPE("type"),
        VIEW("view"),
        FTS("fts"),
        DVID("dvid"),
        DVT("dvt"),
        DVI("dvi"),
        DVN("dvn"),
        DVM("dvm");

        /**
         * Every constant registers itself under its query key while the enum class initializes, so
         * lookups by name work once any constant has been touched.
         */
        init {
            ParameterRegistry.getRegistry()[parameterName] = this
        }

        companion object {
            /**
             * Returns the constant for a known key and null otherwise; for example "cid" gives CID
             * and "xyz" gives null.
             */
            fun from(parameterName: String): Parameter? {
                val registry = ParameterRegistry.getRegistry()
                return if (registry.containsKey(parameterName)) registry[parameterName] else null
            }
        }

        private object ParameterRegistry {
            private val parametersByName: MutableMap<String, Parameter> = HashMap()

            fun getRegistry(): MutableMap<String, Parameter> {
                return parametersByName
            }
        }
    }

    private lateinit var cid: String

    // 2
    private const val typ = 2

    private lateinit var tms: String
    private lateinit var idc: String

    // 1
    private const val uidc = 1

    // 2
    private const val uidt = 2
    /**
     * Stays "n/a" until the installation-id task succeeds, so events posted before that, or after
     * a failed fetch, send "n/a" as both uid and dvt.
     */
    private var gaid = "n/a"

    // 4
    private const val type = 4

    // 3
    private const val dvid = 3

    // 3
    private const val dvi = 3

    private lateinit var os: String
    private lateinit var appn: String
    private lateinit var appv: String
    private lateinit var dvn: String
    private lateinit var dvm: String
    private var isInitialized = false

    lateinit var okHttpClient: OkHttpClient

    lateinit var appContext: Context

    /**
     * Returns at once; the id arrives later on the listener, and a failed task leaves gaid
     * unchanged.
     */
    private fun getFirebaseInstallationId() {
        FirebaseInstallations.getInstance().id.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                gaid = task.result
            }
        }
    }

    fun initWithContext(
        context: Context,
        appId: String,
        appVersion: String,
        osVersion: String,
        dvn: String,
        dvm: String
    ) {
        val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        val config = firebaseRemoteConfig.getString("mediascope_cid")
        // A blank cid leaves every lateinit field unset and isInitialized false, which turns every
        // later postEvent call into a no-op.
        if (config.isBlank()) return

        okHttpClient = OkHttpClient()

        okHttpClient.retryOnConnectionFailure

        val builder = okHttpClient.newBuilder()

        builder.build()

        appContext = context

        cid = firebaseRemoteConfig.getString("mediascope_cid")
        tms = firebaseRemoteConfig.getString("mediascope_tms")
        idc = firebaseRemoteConfig.getString("mediascope_idc")

        // The "app:" prefix is added before encoding, so its colon goes out as %3A.
        appn = URLEncoder.encode("app:$appId", "utf-8")
        appv = appVersion
        os = "Android $osVersion"

        this.dvn = URLEncoder.encode(dvn, "utf-8")
        this.dvm = URLEncoder.encode(dvm, "utf-8")

        // The flag is set only after every lateinit field has a value, so postEvent never reads an
        // unset field.
        isInitialized = true

        // Runs last, which means the first events can still carry "n/a" for the device id.
        getFirebaseInstallationId()
    }

    fun postEvent(newsId: String, newsUrl: String) {
        if (!isInitialized) return

        val builder = HttpUrl.Builder()
            .scheme("https")
            .host("tns-counter.ru")
            .addPathSegment("e")
            .addPathSegment("ec01")
            .addQueryParameter(Parameter.CID.parameterName, cid)
            .addQueryParameter(Parameter.TYP.parameterName, "$typ")
            .addQueryParameter(Parameter.TMS.parameterName, tms)
            .addQueryParameter(Parameter.IDC.parameterName, idc)
            .addQueryParameter(Parameter.UIDC.parameterName, "$uidc")
            .addQueryParameter(Parameter.UIDT.parameterName, "$uidt")
            .addQueryParameter(Parameter.UID.parameterName, gaid)
            .addQueryParameter(Parameter.APPN.parameterName, appn)
            .addQueryParameter(Parameter.APPV.parameterName, appv)
            .addQueryParameter(Parameter.OS.parameterName, os)
            .addQueryParameter(Parameter.IDLC.parameterName, newsId)
            .addQueryParameter(Parameter.URLC.parameterName, newsUrl)
            .addQueryParameter(Parameter.VER.parameterName, "0")
            .addQueryParameter(Parameter.TYPE.parameterName, "$type")
            .addQueryParameter(Parameter.DVID.parameterName, "$dvid")
            .addQueryParameter(Parameter.DVT.parameterName, gaid)
            .addQueryParameter(Parameter.DVI.parameterName, "$dvi")
            .addQueryParameter(Parameter.DVN.parameterName, dvn)
            .addQueryParameter(Parameter.DVM.parameterName, dvm)
            .build()

        val url = builder.toString()
        val urlGood = url.replaceFirst("?", "&")
        val request = Request.Builder()
            .url(urlGood)
            .get()
            .build()

        // Each event gets its own thread because execute blocks; use closes the response, and
        // failures are only printed.
        Thread {
            try {
                okHttpClient.newCall(request).execute().use { response ->
                    response.isSuccessful
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }.start()
    }

}
