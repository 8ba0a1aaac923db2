/*
 * Builds a real ConfigRepositoryImpl over a MockWebServer that answers every request with the
 * CONFIG document and records each requested path. A system property points the config download at
 * the server's /cfg path. The {base} placeholder in CONFIG is replaced with the server's /api URL,
 * so built requests aim back at the same server. Each test asks for a request or a link
 * resolution, and the single recorded path shows that the config was fetched once. The preferences
 * storage is shared with the repository, so a test can switch test mode before its first request.
 */
package ru.fenroria.news.lib.config.data

import android.app.Application
import android.content.Context
import io.realm.Realm
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import ru.fenroria.news.ConfigContainerImpl
import ru.fenroria.news.lib.config.data.api.ConfigApiService
import ru.fenroria.news.lib.config.data.provider.ConfigProviderImpl
import ru.fenroria.news.lib.config.data.storage.ConfigRealmWrapper
import ru.fenroria.news.lib.config.data.storage.ConfigurationStorageImpl
import ru.fenroria.news.lib.config.data.storage.PreferencesStorageImpl
import ru.fenroria.news.lib.config.data.storage.RequestStorageImpl
import ru.fenroria.news.lib.config.domain.entity.UrlRequestParameters
import ru.fenroria.news.lib.config.domain.entity.link.DetailsResolvedLink
import ru.fenroria.news.lib.config.domain.entity.link.UrlResolvedLink
import ru.fenroria.news.lib.config.domain.entity.link.RegexLinkResolverImpl
import ru.fenroria.news.lib.config.domain.entity.request.Parameter
import ru.fenroria.news.lib.config.domain.entity.request.RequestType
import ru.fenroria.news.lib.config.presentation.LinkFacadeImpl
import ru.fenroria.news.lib.core.interfaces.NetworkManager

/**
 * The config rules the server requests rest on: a request is built from the downloaded config's
 * template (declared parameters only, path/header/query placement, region and project title added
 * when declared), test mode suffixes the hosts and swaps the region, links resolve by the config's
 * regexes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConfigRepositoryImplTest {

    private lateinit var server: MockWebServer
    private lateinit var prefs: PreferencesStorageImpl
    private lateinit var repository: ConfigRepositoryImpl
    /**
     * Every path the server was asked for. Tests use single() to require exactly one config
     * download.
     */
    private val configPaths = mutableListOf<String>()

    @Before
    fun setUp() {
        val context: Context = RuntimeEnvironment.getApplication()
        // Realm must be initialised before ConfigRealmWrapper is used.
        Realm.init(context)
        server = MockWebServer()
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                configPaths += request.path.orEmpty()
                // Every path gets the same body. trimEnd drops the trailing slash so template
                // paths join cleanly: the base ending in /api plus /v1/auth gives /api/v1/auth.
                return MockResponse().setBody(CONFIG.replace("{base}", server.url("/api").toString().trimEnd('/')))
            }
        }
        server.start()
        // The config download goes to this address. tearDown clears it so it does not reach other
        // tests.
        System.setProperty("nuevo.portal", server.url("/cfg").toString().trimEnd('/'))

        // The preferences storage and the configuration storage share these preferences, so
        // test-mode settings reach both.
        val sharedPrefs = context.getSharedPreferences("config-test", Context.MODE_PRIVATE)
        val appConfig = ConfigContainerImpl()
        prefs = PreferencesStorageImpl(sharedPrefs, appConfig)
        // The base is only the server root; the recorded path shows the config request goes to the
        // property's /cfg address instead.
        val api = Retrofit.Builder()
            .baseUrl(server.url("/"))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .client(OkHttpClient())
            .build()
            .create(ConfigApiService::class.java)
        repository = ConfigRepositoryImpl(
            ConfigurationStorageImpl(sharedPrefs, ConfigRealmWrapper(), appConfig),
            RequestStorageImpl(),
            prefs,
            ConfigProviderImpl(api),
            object : NetworkManager { override fun isOnline() = true }
        )
    }

    @After
    fun tearDown() {
        System.clearProperty("nuevo.portal")
        server.shutdown()
    }

    @Test
    fun getRequestPlacesDeclaredParametersAndAddsRegion() {
        // NICK is not among the template's parameters, so it must not appear anywhere in the built
        // request.
        val request = repository.getRequest(UrlRequestParameters(RequestType.GET_RECORD, mapOf(
            Parameter.RECORD_ID to "1001",
            Parameter.X_APP_SESSION to "token",
            Parameter.NICK to "not declared"
        ))).blockingGet()

        // No region is passed, yet the path holds 76: the repository fills in the declared
        // regionId itself. The page query takes its schema default of 1.
        assertEquals("${server.url("/api")}/v1/regions/76/records/1001?page=1", request.toString())
        // The session token lands in the headers because the template declares it in: header.
        // Accept comes from the content type of the 200 response.
        assertEquals("token", request.header["X-App-Session"])
        assertEquals("application/json", request.accept)
        assertEquals("/cfg/v2/public/configs/nuevo/android/", configPaths.single())
    }

    @Test
    fun postRequestSendsQueryParametersInTheBodyWithProjectTitle() {
        // Only username and password are passed here.
        val request = repository.getRequest(UrlRequestParameters(RequestType.POST_AUTH, mapOf(
            Parameter.USERNAME to "79990000001",
            Parameter.PASSWORD to "secret1"
        ))).blockingGet()

        assertEquals("${server.url("/api")}/v1/auth", request.toString())
        // For a POST, the query-declared parameters go into the body map rather than the URL.
        // projectTitle is added because the template declares it.
        assertEquals(
            mapOf("username" to "79990000001", "password" to "secret1", "projectTitle" to "citynews.example"),
            request.body
        )
    }

    @Test
    fun testModeSuffixesConfigAndApiHostsAndUsesTestRegion() {
        // These are set before the first request because the config is downloaded with the test
        // settings already applied.
        prefs.setTestMode(true)
        prefs.setTestEntryPoint("stage")
        prefs.setTestRegion(42)

        val request = repository.getRequest(UrlRequestParameters(RequestType.GET_RECORD, mapOf(
            Parameter.RECORD_ID to "1001"
        ))).blockingGet()

        // The entry point is appended with a dot to the end of each configured base. With these
        // path-based server URLs, /cfg becomes /cfg.stage and /api becomes /api.stage, and region
        // 42 replaces the usual one.
        assertEquals("/cfg.stage/v2/public/configs/nuevo/android/", configPaths.single())
        assertEquals("${server.url("/api")}.stage/v1/regions/42/records/1001?page=1", request.toString())
    }

    @Test
    fun unknownGetKeepsThePathsOtherMethodsAndAMissingTemplateGivesTheEmptyRequest() {
        // The views path also declares a get that has no request type of its own. The put behind
        // PUT_HITS must still be found.
        val views = repository.getRequest(UrlRequestParameters(RequestType.PUT_HITS, mapOf(
            Parameter.RECORD_ID to "1001"
        ))).blockingGet()
        // CONFIG has no template for GET_MENU, so an invalid request comes back instead of an
        // error.
        val missing = repository.getRequest(UrlRequestParameters(RequestType.GET_MENU, emptyMap())).blockingGet()

        assertEquals("${server.url("/api")}/v1/records/1001/views", views.toString())
        assertFalse(missing.isValid())
    }

    @Test
    fun linksResolveByTheConfigRegexes() {
        val linkFacade = LinkFacadeImpl(repository, RegexLinkResolverImpl())

        // This link matches the DETAILS regex. The named group supplies recordId, and regionId
        // comes from the fixed value in the rule's parameters.
        val details = linkFacade.resolveLink("https://citynews.example/text/city/2026/12/12/1001/").blockingGet()
        // No regex matches, so the link comes back as a plain URL link.
        val other = linkFacade.resolveLink("https://citynews.example/weather/").blockingGet()

        assertTrue(details is DetailsResolvedLink)
        assertEquals("1001", (details as DetailsResolvedLink).recordId)
        assertEquals("76", details.regionId)
        assertEquals("https://citynews.example/weather/", (other as UrlResolvedLink).url)
    }

    private companion object {
        /**
         * A minimal OpenAPI-style config: servers gives the API base, paths holds the request
         * templates and x-custom holds the link rules and default cities. In the raw string the
         * doubled backslashes reach the JSON parser unchanged, and it turns each pair into one
         * backslash for the regex.
         */
        val CONFIG = """
            {
              "servers": [ { "url": "{base}" } ],
              "paths": {
                "/v1/regions/{regionId}/records/{recordId}": {
                  "get": {
                    "operationId": "GetRecordPage",
                    "parameters": [
                      { "name": "regionId", "in": "path", "required": true, "schema": { "type": "integer" } },
                      { "name": "recordId", "in": "path", "required": true, "schema": { "type": "integer" } },
                      { "name": "X-App-Session", "in": "header", "required": false, "schema": { "type": "string" } },
                      { "name": "page", "in": "query", "required": true, "schema": { "type": "integer", "default": "1" } }
                    ],
                    "responses": { "200": { "content": { "application/json": { } } } }
                  }
                },
                "/v1/records/{recordId}/views": {
                  "get": { "operationId": "GetRecordViewsChart", "responses": { "200": { } } },
                  "put": {
                    "operationId": "PutRecordViews",
                    "parameters": [
                      { "name": "recordId", "in": "path", "required": true, "schema": { "type": "integer" } }
                    ],
                    "responses": { "200": { "content": { "application/json": { } } } }
                  }
                },
                "/v1/auth": {
                  "post": {
                    "operationId": "PostAppAuth",
                    "parameters": [
                      { "name": "username", "in": "query", "required": true, "schema": { "type": "string" } },
                      { "name": "password", "in": "query", "required": true, "schema": { "type": "string" } },
                      { "name": "projectTitle", "in": "query", "required": true, "schema": { "type": "string" } }
                    ],
                    "responses": { "200": { "content": { "application/json": { } } } }
                  }
                }
              },
              "x-custom": {
                "defaultCities": { "76": "yaroslavl" },
                "urls": [ {
                  "id": "DETAILS",
                  "regex": "https?://citynews\\.example/text/(?<rubricName>[^/]+)/\\d+/\\d+/\\d+/(?<recordId>\\d+)/?",
                  "parameters": { "regionId": { "from": "value", "value": "76" }, "recordId": { } }
                } ]
              }
            }
        """.trimIndent()
    }
}
