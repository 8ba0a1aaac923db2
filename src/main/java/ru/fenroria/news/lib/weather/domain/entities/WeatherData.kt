/*
 * Joins a city with its current weather and forecasts, and tells whether that weather is stale.
 * The Builder gathers the parts one call at a time. build() refuses to run without a city, then
 * passes the builder to the private constructor.
 */
package ru.fenroria.news.lib.weather.domain.entities

class WeatherData (val city: WeatherCityData, val currentWeather: DetailsCurrentWeather?, val forecast: List<DetailsForecast> = ArrayList() ) {
    /**
     * build() checks city for null before it calls this, so the !! does not throw on that path.
     */
    private constructor(builder: Builder):this(builder.city!!,builder.currentWeather,builder.forecast)

    fun isExpired(): Boolean {
        val now: Long = System.currentTimeMillis()
        val currentWeatherTimeLog = currentWeather?.timeLog ?: 0L
        // The comparison is strict. With EXPIRE_TIME at 600000 ms, a timeLog 11 minutes old is
        // expired, one exactly 10 minutes old is not, and a null current weather counts as
        // expired.
        return now - currentWeatherTimeLog > EXPIRE_TIME
    }

    class Builder(){
        var city: WeatherCityData? = null
            private set
        var currentWeather: DetailsCurrentWeather? = null
            private set
        private val forecastItems: MutableList<DetailsForecast> = ArrayList()

        fun city(city: WeatherCityData): Builder {
            this.city = city
            return this
        }

        fun currentWeather(currentWeather: DetailsCurrentWeather): Builder {
            this.currentWeather = currentWeather
            return this
        }

        fun forecast(forecast: DetailsForecast): Builder {
            forecastItems.add(forecast)
            return this
        }

        val forecast: List<DetailsForecast>
            get() = forecastItems

        fun build(): WeatherData {
            if (city == null)
                throw IllegalStateException()
            return WeatherData(this)
        }
    }

    companion object {
        /**
         * 1000 * 60 * 10 = 600000 ms, which is ten minutes.
         */
        const val EXPIRE_TIME = 1000 * 60 * 10
    }
}
