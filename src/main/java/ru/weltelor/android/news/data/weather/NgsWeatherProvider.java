/*
 * Adapts the weather API service to the domain WeatherProvider: each public method takes the
 * service's Observable and maps its response into domain objects. Current conditions and forecasts
 * need the City's timezone, which is passed into the static converters so parsed times can be
 * shifted with WeatherHelper. City search and regional listing share the same pojo-to-City
 * conversion. All timestamp parsing goes through one shared formatter guarded by a lock.
 */
package ru.weltelor.android.news.data.weather;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import javax.inject.Inject;

import ru.weltelor.android.news.api.weather.WeatherApiService;
import ru.weltelor.android.news.api.weather.pojo.CitiesResponse;
import ru.weltelor.android.news.api.weather.pojo.Cloud;
import ru.weltelor.android.news.api.weather.pojo.Current;
import ru.weltelor.android.news.api.weather.pojo.CurrentResponse;
import ru.weltelor.android.news.api.weather.pojo.Forecast;
import ru.weltelor.android.news.api.weather.pojo.ForecastDayTime;
import ru.weltelor.android.news.api.weather.pojo.ForecastResponse;
import ru.weltelor.android.news.api.weather.pojo.Precipitation;
import ru.weltelor.android.news.domain.weather.City;
import ru.weltelor.android.news.domain.weather.WeatherItemAdvanced;
import ru.weltelor.android.news.domain.weather.WeatherItemCurrent;
import ru.weltelor.android.news.domain.weather.WeatherItemDay;
import ru.weltelor.android.news.domain.weather.WeatherProvider;
import ru.weltelor.android.news.utils.WeatherHelper;
import ru.weltelor.android.utils.library.DateTimeHelper;

import rx.Observable;
import rx.functions.Func1;

public class NgsWeatherProvider implements WeatherProvider {
    /**
     * Shared static SimpleDateFormat is not thread-safe; all parses go through parseDate, which
     * synchronizes on it.
     */
    private static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", DateTimeHelper.resolveLocale(DateTimeHelper.RUSSIAN_LOCALE));

    /**
     * Source of every Observable returned here; this class only transforms what it emits.
     */
    private final WeatherApiService api;

    @Inject
    public NgsWeatherProvider(WeatherApiService api) {
        this.api = api;
    }

    @Override
    public final Observable<WeatherItemCurrent> getCurrentWeather(final City city) {
        return api.loadCurrent(city.getAlias())
                .map(new Func1<CurrentResponse, WeatherItemCurrent>() {
                    @Override
                    public WeatherItemCurrent call(CurrentResponse response) {
                        // Uses only the first entry of the current list; an empty list makes
                        // get(0) throw, and RxJava's map delivers that to the subscriber as
                        // onError.
                        return NgsWeatherProvider.toCurrentItem(response.getCurrentList().get(0), city.getTimezone());
                    }
                });
    }

    @Override
    public final Observable<List<WeatherItemDay>> getForecasts(final City city) {
        return api.loadForecast(city.getAlias())
                .map(new Func1<ForecastResponse, List<WeatherItemDay>>() {
                    @Override
                    public List<WeatherItemDay> call(ForecastResponse response) {
                        // The City is captured from the outer call so its timezone can be applied
                        // to every parsed forecast date.
                        return NgsWeatherProvider.toForecastDays(response.getForecastList(), city.getTimezone());
                    }
                });
    }

    @Override
    public final Observable<List<City>> searchCities(final String query) {
        return api.searchCities(query)
                .map(new Func1<CitiesResponse, List<City>>() {
                    @Override
                    public List<City> call(CitiesResponse response) {
                        List<City> list = new ArrayList<>();
                        // Converts each API city to a domain City (alias, title, timezone) in
                        // response order; getCities uses the same conversion.
                        for (ru.weltelor.android.news.api.weather.pojo.City c : response.getCities()) {
                            list.add(new City(c.getAlias(), c.getTitle(), c.getTimezone()));
                        }
                        return list;
                    }
                });
    }

    @Override
    public final Observable<List<City>> getCities(final String regionId) {
        // Lists cities for a region id rather than a free-text query, producing the same
        // List<City> shape as searchCities.
        return api.getCities(regionId)
                .map(new Func1<CitiesResponse, List<City>>() {
                    @Override
                    public List<City> call(CitiesResponse response) {
                        List<City> list = new ArrayList<>();
                        for (ru.weltelor.android.news.api.weather.pojo.City c : response.getCities()) {
                            list.add(new City(c.getAlias(), c.getTitle(), c.getTimezone()));
                        }
                        return list;
                    }
                });
    }

    private static WeatherItemCurrent toCurrentItem(Current data, String timeZone) {
        WeatherItemCurrent item = new WeatherItemCurrent();

        item.setBarometer(data.getPressure());
        item.setHumidity(data.getHumidity());
        item.setPrecip(describePrecip(data.getCloud(), data.getPrecipitation()));
        item.setIconKey(data.getIcon());
        item.setMagneticStatus(data.getMagneticStatus());

        //Аккуратное преобразование float в int с учетом знака.
        float temperature = data.getTemperature();
        // Adding half with the temperature's sign before truncation rounds away from zero: 2.6
        // becomes 3.1 then 3, -2.6 becomes -3.1 then -3, and 2.4 becomes 2.9 then 2.
        temperature += Math.signum(temperature) * 0.5f;
        item.setTemperature((int) temperature);

        temperature = data.getWind().getSpeed();
        // Wind speed gets a plain +0.5 before truncation, which rounds half up for non-negative
        // speeds: 3.5 becomes 4.0 then 4, and 3.4 becomes 3.9 then 3.
        temperature += 0.5f;
        item.setWindSpeed((int) temperature);

        item.setWindWard(data.getWind().getDirection().getTitleLetter());

        // If the date fails to parse, the error is only printed and the item is still returned
        // with its date left unset.
        try {
            Date date = parseDate(data.getDate());
            GregorianCalendar gc = new GregorianCalendar();
            gc.setTime(date);
            // Shifts the parsed instant by the city's timezone through WeatherHelper so the stored
            // time matches local time there.
            date = WeatherHelper.shiftToTimeZone(gc.getTime(), timeZone);
            item.setDate(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return item;
    }

    private static List<WeatherItemDay> toForecastDays(List<Forecast> data, String timeZone) {
        List<WeatherItemDay> list = new ArrayList<>();
        for (Forecast forecast : data) {
            //Parse date.
            Date date;
            try {
                date = parseDate(forecast.getDate());
                date = WeatherHelper.shiftToTimeZone(date, timeZone);
            } catch (ParseException e) {
                // A forecast whose date cannot be parsed is dropped, so the result may hold fewer
                // days than the response.
                continue;
            }

            WeatherItemDay day = new WeatherItemDay();
            day.setDate(date);

            //Astronomy.
            day.setSunrise(forecast.getAstronomy().getSunrise());
            day.setSunset(forecast.getAstronomy().getSunset());
            day.setDayLength(forecast.getAstronomy().getLengthDayHuman());
            day.setMoonIlluminated(forecast.getAstronomy().getMoonIlluminated());
            // Only the exact phase string "waning" marks the moon as waning; any other value,
            // including null, gives false.
            day.setMoonWaning("waning".equals(forecast.getAstronomy().getMoonPhase()));

            for (ForecastDayTime advanced : forecast.getHours()) {
                WeatherItemAdvanced item = new WeatherItemAdvanced();

                item.setPrecipChance(advanced.getPrecipitation().getProbability());
                item.setPrecip(describePrecip(advanced.getCloud(), advanced.getPrecipitation()));
                item.setIconKey(advanced.getIcon());
                item.setWindWard(advanced.getWind().getDirection().getTitleLetter());

                // The averaged wind, temperature and humidity values are taken as the API supplies
                // them, with no rounding step here.
                item.setWindSpeed(advanced.getWind().getSpeed().getAvg());
                item.setTemperature(advanced.getTemperature().getAvg());
                item.setHumidity(advanced.getHumidity().getAvg());

                item.setHour(advanced.getHour());

                // Each hourly item's time is the shifted day date plus the hour in milliseconds:
                // hour 15 adds 15 × 3,600,000 = 54,000,000 ms.
                item.setDate(new Date(date.getTime() + advanced.getHour() * 60 * 60 * 1000));

                day.addItem(item);
            }
            list.add(day);
        }
        return list;
    }

    private static Date parseDate(String value) throws ParseException {
        synchronized (dateFormat) {
            // Returns the parsed Date or throws ParseException to the caller: toCurrentItem prints
            // it and keeps the item, while toForecastDays skips that day.
            return dateFormat.parse(value);
        }
    }

    private static String describePrecip(Cloud cloud, Precipitation precip) {
        String precipText = "";
        // Precipitation is appended only when its value is not "none", so the text is either the
        // cloud title alone or the cloud title, a comma and the precipitation title.
        if (!"none".equals(precip.getValue())) {
            precipText = ", " + precip.getTitle();
        }
        return cloud.getTitle() + precipText;
    }
}
