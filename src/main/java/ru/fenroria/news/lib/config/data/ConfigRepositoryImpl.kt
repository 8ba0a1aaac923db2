/*
 * Builds Request objects from stored request templates and loads the remote configuration the
 * first time one is needed. getRequest and getUrlRegex both go through loadConfigsIfRequired. It
 * returns true at once after a successful load; otherwise it fetches the configuration when online
 * or fails with NoInternetConnectionException. A load counts as done only when both template
 * storage and configuration storage accept the data, and only then is isInitialized set, so a
 * failed store leads to another fetch on the next call. Test mode in PreferencesStorage changes
 * both the base URL suffix and the region used.
 */
package ru.fenroria.news.lib.config.data

import io.reactivex.Single
import kotlin.text.startsWith
import ru.fenroria.news.lib.config.data.model.RequestBuilder
import ru.fenroria.news.lib.config.data.provider.ConfigProvider
import ru.fenroria.news.lib.config.data.storage.ConfigurationStorage
import ru.fenroria.news.lib.config.data.storage.PreferencesStorage
import ru.fenroria.news.lib.config.data.storage.RequestStorage
import ru.fenroria.news.lib.config.domain.ConfigRepository
import ru.fenroria.news.lib.config.domain.entity.UrlRequestParameters
import ru.fenroria.news.lib.config.domain.entity.request.Parameter
import ru.fenroria.news.lib.config.domain.entity.request.Request
import ru.fenroria.news.lib.config.domain.entity.request.RequestTemplate
import ru.fenroria.news.lib.config.domain.entity.url.UrlRegexContainer
import ru.fenroria.news.lib.core.exception.NoInternetConnectionException
import ru.fenroria.news.lib.core.interfaces.NetworkManager
import ru.fenroria.news.lib.core.utils.portalHost

/**
 * configurationStorage is internal so that UrlRegexFetcher can read the stored regexes.
 */
class ConfigRepositoryImpl(
        internal val configurationStorage: ConfigurationStorage,
        private val requestStorage: RequestStorage,
        private val preferencesStorage: PreferencesStorage,
        private val configProvider: ConfigProvider,
        private val networkManager: NetworkManager
): ConfigRepository {

    /**
     * Volatile so that a true written by a load on one Rx thread is seen by later calls on other
     * threads.
     */
    @Volatile
    private var isInitialized = false

    override fun getRequest(params: UrlRequestParameters): Single<Request> {
        return loadConfigsIfRequired()
            .flatMap { _ ->
                val requestTemplate = requestStorage.getRequestTemplate(params.requestType)
                // A request type with no stored template yields Request.empty() instead of an
                // error. This also happens when the load returned false, because its result is
                // ignored.
                requestTemplate?.let { createRequest(it, params) }
                ?: Single.just(Request.empty())
            }
    }

    private fun getBaseUrl(baseUrl: String): String {
        val testEntryPoint = preferencesStorage.getTestEntryPoint()

        var result = baseUrl

        // In test mode the entry point is appended directly when it is empty or already starts
        // with a dot; otherwise a dot is inserted first. For base "h", entry "abc" gives "h.abc",
        // ".abc" also gives "h.abc", and "" leaves "h".
        if (preferencesStorage.isInTestMode() && (testEntryPoint.startsWith(".") || testEntryPoint.isEmpty())) {
            result += testEntryPoint
        } else if (preferencesStorage.isInTestMode()) {
            result += ".$testEntryPoint"
        }

        return result
    }

    private fun createRequest(requestTemplate: RequestTemplate, params: UrlRequestParameters): Single<Request> {
        return Single.fromCallable {
            val requestBuilder = RequestBuilder(requestTemplate)
            requestBuilder.baseUrl = getBaseUrl(configurationStorage.baseUrl)

            if (requestTemplate.isCityRequired()) {
                requestBuilder.appendParameter(Parameter.CITY, configurationStorage.currentWeatherCity)
            }

            // Region values come from getCurrentRegionId and are added only when the caller did
            // not pass that parameter. The city, above, is added without such a check.
            if (requestTemplate.isRegionIdRequired() && !params.parameters.containsKey(Parameter.REGION_ID)) {
                requestBuilder.appendParameter(Parameter.REGION_ID, getCurrentRegionId().toString())
            }

            if (requestTemplate.isUserRegionIdRequired() && !params.parameters.containsKey(Parameter.USER_REGION)) {
                requestBuilder.appendParameter(Parameter.USER_REGION, getCurrentRegionId().toString())
            }

            if (requestTemplate.isRegionRequired() && !params.parameters.containsKey(Parameter.REGION)) {
                requestBuilder.appendParameter(Parameter.REGION, getCurrentRegionId().toString())
            }

            if (requestTemplate.isProjectTitleRequired() && !params.parameters.containsKey(Parameter.PROJECT_TITLE)) {
                requestBuilder.appendParameter(Parameter.PROJECT_TITLE, configurationStorage.projectTitle)
            }

            if (params.multipart.isNotEmpty()) {
                requestBuilder.addMultipart(params.multipart)
            }

            // Caller parameters are appended after the derived ones.
            requestBuilder.appendParameters(params.parameters)
            requestBuilder.createRequest()
        }
    }

    /**
     * In test mode the test region replaces the stored region, both for loading the config and for
     * request parameters.
     */
    private fun getCurrentRegionId() = when {
        preferencesStorage.isInTestMode() -> preferencesStorage.getTestRegion()
        else -> configurationStorage.regionId
    }

    private fun getMainConfigUrl() = "${getBaseUrl(portalHost("https://newsapi.portal.example"))}/v2/public/configs/nuevo/android/"

    override fun getUrlRegex(): Single<UrlRegexContainer> = Single
            .fromCallable { configurationStorage.urlRegexs }
            .flatMap {
                // An empty regex map is treated as not yet loaded. After loading, storage is read
                // again through UrlRegexFetcher and the load's boolean is discarded.
                if (it.regexMap.isEmpty()) {
                    loadConfigsIfRequired()
                        .map { UrlRegexFetcher(this)(it) }
                } else {
                    Single.just(it)
                }
            }

    private fun loadConfig(): Single<Boolean> {
        // The && short-circuits: if the templates are not stored, the configuration data is not
        // stored either and false is emitted.
        return configProvider.getConfigs(getCurrentRegionId(), getMainConfigUrl())
            .map { container ->
                if (requestStorage.storeRequestTemplateData(container.requestTemplates) &&
                    configurationStorage.storeConfigData(container)) {

                    isInitialized = true
                    true

                } else {
                    false
                }
            }
    }

    private fun loadConfigsIfRequired(): Single<Boolean> {
        // isInitialized is read when this Single is built, not when it is subscribed. The online
        // check inside flatMap runs at subscription.
        return Single.just(isInitialized)
            .flatMap{
                if (it) {
                    Single.just(true)
                } else if (!it && networkManager.isOnline()) {
                    loadConfig()
                } else {
                    Single.error(NoInternetConnectionException())
                }
            }
    }
}
