// Stub portal (stubs/portal): the static pages and the about page, mail to the editors and to
// support, and the two outside services the app reaches on their own hosts: weather
// (/api/v1/...: current weather, forecasts dated from today, cities by region or by name) and
// exchange (/service/api/exchange/?action=...: cities, central bank currencies and metals, bank offers).
package ru.fenroria.portal

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import okhttp3.HttpUrl
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class ServicesHandler(private val data: PortalData, private val state: PortalState) {

    fun staticPage(call: Call): Any {
        val name = call.required("name")
        val text = data.pages.get(name)?.asString ?: throw ApiError(404, "Not found", "Нет страницы $name")
        return mapOf("static_page" to mapOf("statusCode" to 200, "type" to "static_page", "data" to mapOf("text" to text)))
    }

    fun about(): Any = mapOf(
        "about_links" to mapOf("data" to data.about.getAsJsonArray("links")),
        "legal_info" to mapOf("data" to mapOf("leftColumn" to data.about.str("leftColumn"), "rightColumn" to data.about.str("rightColumn")))
    )

    /**
     * PostMailRedaction, PostMailRecordFeedback, PostMailSupport: kept with their attachments. A
     * stale session gets status "400" in the body (the app renews it and sends again); an empty
     * text is refused.
     */
    fun mail(kind: String, call: Call): Any {
        if (!state.isSession(call.param("X-App-Session")))
            return mapOf("status" to "400", "title" to "Bad request", "detail" to "Сессия устарела")
        val content = call.required("content")
        if (kind == "PostMailRecordFeedback" && call.param("contactId") == null) throw ApiError(400, "Bad request", "Поле «contactId» не заполнено")
        val fields = listOf("contact", "recordId", "contactId", "phone", "email", "regionId").associateWith { call.param(it).orEmpty() }
            .filterValues { it.isNotEmpty() } + ("content" to content)
        state.mails.add(PortalState.Mail(kind, fields, call.files.values.sumOf { it.size }, System.currentTimeMillis()))
        return mapOf("status" to "200", "title" to "OK", "detail" to "Сообщение отправлено")
    }

    // ---- weather

    fun weather(path: String, url: HttpUrl): Any {
        val cities = data.weather.getAsJsonArray("cities").map { it.asJsonObject }
        return when (path.trimEnd('/')) {
            "/api/v1/cities" -> {
                val region = url.queryParameter("region")
                val q = url.queryParameter("q")?.trim()?.lowercase()
                val found = cities.filter { c ->
                    (region == null || c.str("region") == region) &&
                        (q == null || c.str("title").lowercase().contains(q) || c.str("alias").contains(q))
                }
                if (found.isEmpty()) throw ApiError(404, "Not found", "Город не найден")
                mapOf("metadata" to meta(found.size), "cities" to found)
            }
            "/api/v1/forecasts/current" -> {
                val list = aliases(url, cities).map { current(it) }
                mapOf("metadata" to meta(list.size), "forecasts" to list)
            }
            "/api/v1/forecasts/forecast" -> {
                val list = aliases(url, cities).flatMap { forecast(it) }
                mapOf("metadata" to meta(list.size), "forecasts" to list)
            }
            else -> throw ApiError(404, "Not found", path)
        }
    }

    private fun meta(count: Int) = mapOf("resultset" to mapOf("count" to count, "offset" to 0, "limit" to count))

    /** city=alias1,alias2; an unknown alias is a 404. */
    private fun aliases(url: HttpUrl, cities: List<JsonObject>): List<String> {
        val aliases = url.queryParameter("city")?.split(",")?.map { it.trim() }?.filter { it.isNotEmpty() }.orEmpty()
        if (aliases.isEmpty() || aliases.any { a -> cities.none { it.str("alias") == a } })
            throw ApiError(404, "Not found", "Город не найден")
        return aliases
    }

    private fun day(offset: Int): String = Calendar.getInstance().let {
        it.add(Calendar.DAY_OF_MONTH, offset)
        SimpleDateFormat("yyyy-MM-dd", Locale.US).format(it.time)
    }

    private fun current(alias: String): JsonObject {
        val now = data.weather.getAsJsonObject("current").getAsJsonObject(alias).deepCopy()
        now.addProperty("date", day(0))
        now.addProperty("update_date", PortalState.iso(System.currentTimeMillis()))
        now.add("links", JsonObject().apply { addProperty("city", alias) })
        return now
    }

    /** The forecast days of the file, dated today, tomorrow and so on; each day's hours widened from [temperature, ...]. */
    private fun forecast(alias: String): List<Any> {
        val days = data.weather.getAsJsonObject("forecast").getAsJsonArray(alias)
        val hours = data.weather.getAsJsonArray("hours").map { it.asInt }
        return days.mapIndexed { i, element ->
            val d = element.asJsonObject
            val temps = d.getAsJsonArray("t").map { it.asFloat }
            mapOf(
                "date" to day(i), "links" to mapOf("city" to alias), "astronomy" to d["astronomy"],
                "hours" to hours.mapIndexed { h, hour ->
                    val t = temps[h]
                    mapOf(
                        "hour" to hour, "icon" to d.str("icon"), "icon_path" to "",
                        "temperature" to mapOf("min" to t - 1, "max" to t + 1, "avg" to t),
                        "pressure" to mapOf("min" to d["p"].asFloat, "max" to d["p"].asFloat, "avg" to d["p"].asFloat),
                        "humidity" to mapOf("min" to d["h"].asFloat, "max" to d["h"].asFloat, "avg" to d["h"].asFloat),
                        "wind" to mapOf("direction" to d["windDir"], "speed" to mapOf("min" to d["wind"].asFloat, "max" to d["wind"].asFloat + 2, "avg" to d["wind"].asFloat)),
                        "cloud" to d["cloud"], "precipitation" to mapOf("title" to d.str("prec"), "value" to d.str("prec"), "probability" to (d["prob"]?.asInt ?: 0))
                    )
                }
            )
        }
    }

    // ---- exchange

    fun exchange(url: HttpUrl): Any {
        val ex = data.exchange
        // ActualDate in unix seconds
        val date = (url.queryParameter("Date")?.let { d ->
            try { SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(d).time } catch (e: Exception) { throw ApiError(400, "Bad request", "Date: $d") }
        } ?: System.currentTimeMillis()) / 1000
        return when (url.queryParameter("action")) {
            "Cities" -> {
                val region = url.queryParameter("Region") ?: data.region.toString()
                mapOf("ActualDate" to System.currentTimeMillis() / 1000, "Cities" to (ex.getAsJsonObject("cities").getAsJsonArray(region) ?: JsonArray()))
            }
            "CBRFByDate_Currency" -> mapOf("ActualDate" to date, "Exchange" to ex.getAsJsonArray("currencies"))
            "CBRFByDate_Metal" -> mapOf("ActualDate" to date, "Exchange" to ex.getAsJsonArray("metals"))
            "OffersByDate" -> {
                val city = url.queryParameter("CityCode").orEmpty()
                val offers = ex.getAsJsonObject("offers").getAsJsonArray(city) ?: throw ApiError(404, "Not found", "Нет города $city")
                mapOf("ActualDate" to date, "Offers" to offers)
            }
            else -> throw ApiError(400, "Bad request", "Неизвестное действие ${url.queryParameter("action")}")
        }
    }

    companion object {
        /** The digest's weather card (WeatherSectionDataObject) for the region's default city. */
        fun digestWeather(data: PortalData): Any {
            val alias = data.xCustom.asJsonObject.getAsJsonObject("defaultCities").str(data.region.toString())
            val now = data.weather.getAsJsonObject("current").getAsJsonObject(alias)
            val city = data.weather.getAsJsonArray("cities").map { it.asJsonObject }.first { it.str("alias") == alias }
            return mapOf(
                "city" to city.str("title"), "icon" to now.str("icon"), "temperature" to now["temperature"],
                "temperature_feel_like" to now["feel_like_temperature"], "pressure" to now["pressure"],
                "humidity" to now["humidity"], "cloud" to now["cloud"], "wind" to now["wind"]
            )
        }

        /** The digest's currency card: dollar and euro from the central bank rates. */
        fun digestCurrency(data: PortalData): Any = data.exchange.getAsJsonArray("currencies").map { it.asJsonObject }
            .filter { it.str("Valuta") == "USD" || it.str("Valuta") == "EUR" }
            .map { mapOf("name" to it.str("Valuta").lowercase(), "value" to it["Cost"], "delta" to it["Abs"], "nominal" to it["Count"]) }
    }
}
