/*
 * Maps weather data to display resources: part-of-day labels from an hour, rotated wind-arrow
 * bitmaps from a direction string, icon resources from a precipitation key, and moon-phase icons
 * from a phase number, plus a time-zone shift for dates. The instance methods need a Context,
 * whose Resources and localized day-part strings are captured once in the constructor; the icon
 * and date helpers are static and need none. Wind lookups switch first on key length, then on the
 * exact key, and draw one of three base images at a fixed angle through DrawableUtil. Unknown
 * precipitation keys are logged through Crashlytics or fall back to a default icon.
 */
package ru.weltelor.android.news.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import androidx.annotation.DrawableRes;
import android.view.View;
import android.widget.ImageView;

import com.crashlytics.android.Crashlytics;

import java.util.Date;
import java.util.TimeZone;

import ru.weltelor.android.news.R;
import ru.weltelor.android.news.domain.weather.WeatherItemAdvanced;
import ru.weltelor.android.utils.library.DrawableUtil;

public class WeatherHelper {

    /**
     * Kept public. loadRotatedDrawable reads images from it, so it must stay set for the wind
     * methods to work.
     */
    public Resources resources;
    private String nightText;
    private String morningText;
    private String dayText;
    private String eveningText;

    /**
     * The four day-part labels are resolved once here, so they follow the resources of the context
     * given at construction and do not pick up later changes.
     */
    public WeatherHelper(Context context) {
        resources = context.getResources();
        nightText = resources.getString(R.string.weather_dp_night);
        morningText = resources.getString(R.string.weather_dp_morning);
        dayText = resources.getString(R.string.weather_dp_day);
        eveningText = resources.getString(R.string.weather_dp_evening);
    }

    /**
     * Splits the hours into four six-hour bands with inclusive lower bounds: hour 5 gives the
     * night text, 6 morning, 12 day and 18 evening. Every hour from 18 upward, even above 23,
     * counts as evening.
     */
    public final String getDayPart(WeatherItemAdvanced item) {
        int hours = item.getHour();
        String daypart;
        if (hours < 6 && hours >= 0) {
            daypart = nightText;
        } else if (hours < 12 && hours >= 6) {
            daypart = morningText;
        } else if (hours < 18 && hours >= 12) {
            daypart = dayText;
        } else if (hours >= 18) {
            daypart = eveningText;
        } else {
            // Reached only for hours below 0.
            daypart = "";
        }
        return daypart;
    }

    /**
     * Looks the direction up exactly as given, without the truncation and lower-casing that
     * getWindBitmap applies, so "СЗ" finds nothing here while getWindBitmap finds "сз". A match
     * shows the bitmap; no match hides the view with GONE, so it also takes no layout space.
     */
    public final void showWindIcon(ImageView imageView, String direction) {
        Bitmap windBitmap = findWindBitmap(direction);
        if (windBitmap != null) {
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageBitmap(windBitmap);
        } else {
            imageView.clearAnimation();
            imageView.setVisibility(View.GONE);
        }
    }

    /**
     * Keeps at most the first three chars and lower-cases them, so a longer value whose first
     * three letters form a listed key still matches. A null direction throws.
     */
    public final Bitmap getWindBitmap(String direction) {
        String key = direction.length() > 3 ? direction.substring(0, 3).toLowerCase() : direction.toLowerCase();
        return findWindBitmap(key);
    }

    /**
     * Empty keys and keys longer than three chars hit no case and return null, as does any
     * unlisted key of a valid length. One-char keys use weather_wind_s, two-char keys
     * weather_wind_sw and three-char keys weather_wind_w_sw, each turned by the angle in its case.
     */
    private Bitmap findWindBitmap(String direction) {
        Bitmap windBitmap = null;
        switch (direction.length()) {
            case 1:
                switch (direction) {
                    case "с":
                        // Because all four keys share one base image, "с" and "ю" are drawn 180
                        // degrees apart, and "в" and "з" are drawn at 270 and 90.
                        windBitmap = loadRotatedDrawable(R.drawable.weather_wind_s, 180);
                        break;
                    case "ю":
                        windBitmap = loadRotatedDrawable(R.drawable.weather_wind_s, 0);
                        break;
                    case "в":
                        windBitmap = loadRotatedDrawable(R.drawable.weather_wind_s, 270);
                        break;
                    case "з":
                        windBitmap = loadRotatedDrawable(R.drawable.weather_wind_s, 90);
                        break;
                }
                break;
            case 2:
                switch (direction) {
                    case "юз":
                        // The diagonal image is used unrotated for "юз"; the other three diagonals
                        // are quarter or half turns of it.
                        windBitmap = loadRotatedDrawable(R.drawable.weather_wind_sw, 0);
                        break;
                    case "св":
                        windBitmap = loadRotatedDrawable(R.drawable.weather_wind_sw, 180);
                        break;
                    case "юв":
                        windBitmap = loadRotatedDrawable(R.drawable.weather_wind_sw, 270);
                        break;
                    case "сз":
                        windBitmap = loadRotatedDrawable(R.drawable.weather_wind_sw, 90);
                        break;
                }
                break;
            case 3:
                switch (direction) {
                    // All in-between directions share one image, each at its own angle.
                    case "ююз":
                        // The eight keys here take every multiple of 45 degrees from 0 to 315
                        // exactly once, from 0 for "зюз" to 315 for "ююз".
                        windBitmap = loadRotatedDrawable(R.drawable.weather_wind_w_sw, 315);
                        break;
                    case "зюз":
                        windBitmap = loadRotatedDrawable(R.drawable.weather_wind_w_sw, 0);
                        break;
                    case "ссз":
                        windBitmap = loadRotatedDrawable(R.drawable.weather_wind_w_sw, 90);
                        break;
                    case "зсз":
                        windBitmap = loadRotatedDrawable(R.drawable.weather_wind_w_sw, 45);
                        break;
                    case "ссв":
                        windBitmap = loadRotatedDrawable(R.drawable.weather_wind_w_sw, 135);
                        break;
                    case "всв":
                        windBitmap = loadRotatedDrawable(R.drawable.weather_wind_w_sw, 180);
                        break;
                    case "ююв":
                        windBitmap = loadRotatedDrawable(R.drawable.weather_wind_w_sw, 270);
                        break;
                    case "вюв":
                        windBitmap = loadRotatedDrawable(R.drawable.weather_wind_w_sw, 225);
                        break;
                }
        }
        return windBitmap;
    }

    /**
     * Delegates to DrawableUtil with this instance's resources. This class caches nothing, so
     * every wind lookup calls DrawableUtil again.
     */
    public final Bitmap loadRotatedDrawable(@DrawableRes int resId, float rotation) {
        return DrawableUtil.getRotatedBitmap(resources, resId, rotation);
    }

    /**
     * @param precipKey ключ погоды
     * @return иконка, соответствующая переданному ключу погоды.
     */

    public static int getWeatherIconRes(final String precipKey) {
        // 0 is the result for a null key, for a key with none of the known prefixes, or for an
        // unlisted sunshine key. It is not a valid resource id, so callers must check for it
        // before using the value.
        int iconRes = 0;

        if (precipKey != null) {
            // Each prefix branch first maps the full key to a local iconKey number, then maps that
            // number to a drawable, so several keys share one icon by sharing a case group. The
            // iconKey numbers mean nothing outside their own branch.
            if (precipKey.startsWith("sunshine")) {
                int iconKey;

                switch (precipKey) {
                    case "sunshine_none_day":
                        iconKey = 0;
                        break;
                    case "sunshine_light_rain_day":
                        iconKey = 1;
                        break;
                    case "sunshine_light_snow_day":
                        iconKey = 2;
                        break;
                    case "sunshine_none_night":
                        iconKey = 3;
                        break;
                    case "sunshine_light_snow_night":
                        iconKey = 4;
                        break;
                    case "sunshine_light_rain_night":
                        iconKey = 5;
                        break;
                    default:
                        // An unlisted sunshine key gets -1, which the next switch logs while
                        // leaving iconRes at 0.
                        iconKey = -1;
                }

                // Keys 0 to 2 are the day variants and 3 to 5 the night variants, so light rain or
                // snow under sunshine still shows the plain ic_sunshine or ic_night icon.
                switch (iconKey) {
                    case 0:
                    case 1:
                    case 2:
                        iconRes = R.drawable.ic_sunshine;
                        break;
                    case 3:
                    case 4:
                    case 5:
                        iconRes = R.drawable.ic_night;
                        break;
                    default:
                        // This is the only prefix branch that logs an unlisted key; the other
                        // branches fall back to an icon without logging.
                        logMissingWeatherIcon(precipKey);
                }
            } else if (precipKey.startsWith("partly")) {
                int iconKey;

                switch (precipKey) {
                    case "partly_cloudy_none_day":
                        iconKey = 0;
                        break;
                    case "partly_cloudy_rainless_day":
                        iconKey = 1;
                        break;
                    case "partly_cloudy_none_night":
                        iconKey = 2;
                        break;
                    case "partly_cloudy_rainless_night":
                        iconKey = 3;
                        break;
                    case "partly_cloudy_rain_day":
                        iconKey = 4;
                        break;
                    case "partly_cloudy_heavy_rain_day":
                        iconKey = 5;
                        break;
                    case "partly_cloudy_rain_night":
                        iconKey = 6;
                        break;
                    case "partly_cloudy_heavy_rain_night":
                        iconKey = 7;
                        break;
                    case "partly_cloudy_light_rain_day":
                        iconKey = 8;
                        break;
                    case "partly_cloudy_light_rain_night":
                        iconKey = 9;
                        break;
                    case "partly_cloudy_snow_day":
                        iconKey = 10;
                        break;
                    case "partly_cloudy_heavy_snow_day":
                        iconKey = 11;
                        break;
                    case "partly_cloudy_snow_night":
                        iconKey = 12;
                        break;
                    case "partly_cloudy_heavy_snow_night":
                        iconKey = 13;
                        break;
                    case "partly_cloudy_light_snow_day":
                        iconKey = 14;
                        break;
                    case "partly_cloudy_sleet_day":
                        iconKey = 15;
                        break;
                    case "partly_cloudy_snow_with_rain_day":
                        iconKey = 16;
                        break;
                    case "partly_cloudy_rain_with_snow_day":
                        iconKey = 17;
                        break;
                    case "partly_cloudy_light_snow_night":
                        iconKey = 18;
                        break;
                    case "partly_cloudy_sleet_night":
                        iconKey = 19;
                        break;
                    case "partly_cloudy_snow_with_rain_night":
                        iconKey = 20;
                        break;
                    case "partly_cloudy_rain_with_snow_night":
                        iconKey = 21;
                        break;
                    case "partly_cloudy_thunderstorm_day":
                        iconKey = 22;
                        break;
                    case "partly_cloudy_thunderstorm_night":
                        iconKey = 23;
                        break;
                    default:
                        iconKey = -1;
                }

                // Rain of any strength maps to the light-rain icon for its part of day; for
                // example, "partly_cloudy_heavy_rain_day" is key 5 and gives
                // ic_partly_cloudy_light_rain_day. Snow, sleet and mixed snow and rain likewise
                // map to the light-snow icon for the day or night.
                switch (iconKey) {
                    case 0:
                    case 1:
                        iconRes = R.drawable.ic_partly_cloudy_day;
                        break;
                    case 2:
                    case 3:
                        iconRes = R.drawable.ic_partly_cloudy_night;
                        break;
                    case 4:
                    case 5:
                        iconRes = R.drawable.ic_partly_cloudy_light_rain_day;
                        break;
                    case 6:
                    case 7:
                        iconRes = R.drawable.ic_partly_cloudy_light_rain_night;
                        break;
                    case 8:
                        iconRes = R.drawable.ic_partly_cloudy_light_rain_day;
                        break;
                    case 9:
                        iconRes = R.drawable.ic_partly_cloudy_light_rain_night;
                        break;
                    case 10:
                    case 11:
                        iconRes = R.drawable.ic_partly_cloudy_light_snow_day;
                        break;
                    case 12:
                    case 13:
                        iconRes = R.drawable.ic_partly_cloudy_light_snow_night;
                        break;
                    case 14:
                    case 15:
                    case 16:
                    case 17:
                        iconRes = R.drawable.ic_partly_cloudy_light_snow_day;
                        break;
                    case 18:
                    case 19:
                    case 20:
                    case 21:
                        iconRes = R.drawable.ic_partly_cloudy_light_snow_night;
                        break;
                    case 22:
                        iconRes = R.drawable.ic_partly_cloudy_thunderstorm_day;
                        break;
                    case 23:
                        iconRes = R.drawable.ic_partly_cloudy_thunderstorm_night;
                        break;
                    default:
                        // An unlisted partly key falls back to ic_mostly_cloudy rather than a
                        // partly-cloudy icon, and nothing is logged.
                        iconRes = R.drawable.ic_mostly_cloudy;
                }

            } else if (precipKey.startsWith("mostly")) {
                int iconKey;

                // Keys here may lack the _day or _night suffix. Both forms map to the same icons,
                // because none of the mostly-cloudy drawables used here has a day or night
                // variant.
                switch (precipKey) {
                    case "mostly_cloudy_none_day":
                        iconKey = 0;
                        break;
                    case "mostly_cloudy_none_night":
                        iconKey = 1;
                        break;
                    case "mostly_cloudy_rain_day":
                        iconKey = 2;
                        break;
                    case "mostly_cloudy_rain_night":
                        iconKey = 3;
                        break;
                    case "mostly_cloudy_rain":
                        iconKey = 4;
                        break;
                    case "mostly_cloudy_light_rain_day":
                        iconKey = 5;
                        break;
                    case "mostly_cloudy_light_rain_night":
                        iconKey = 6;
                        break;
                    case "mostly_cloudy_light_rain":
                        iconKey = 7;
                        break;
                    case "mostly_cloudy_snow_day":
                        iconKey = 8;
                        break;
                    case "mostly_cloudy_snow_night":
                        iconKey = 9;
                        break;
                    case "mostly_cloudy_snow":
                        iconKey = 10;
                        break;
                    case "mostly_cloudy_light_snow_day":
                        iconKey = 11;
                        break;
                    case "mostly_cloudy_light_snow_night":
                        iconKey = 12;
                        break;
                    case "mostly_cloudy_light_snow":
                        iconKey = 13;
                        break;
                    case "mostly_cloudy_sleet":
                        iconKey = 14;
                        break;
                    case "mostly_cloudy_snow_with_rain":
                        iconKey = 15;
                        break;
                    case "mostly_cloudy_rain_with_snow":
                        iconKey = 16;
                        break;
                    case "mostly_cloudy_heavy_rain":
                        iconKey = 17;
                        break;
                    case "mostly_cloudy_heavy_snow":
                        iconKey = 18;
                        break;
                    case "mostly_cloudy_thunderstorm_day":
                        iconKey = 19;
                        break;
                    case "mostly_cloudy_thunderstorm_night":
                        iconKey = 20;
                        break;
                    case "mostly_cloudy_rainless":
                        iconKey = 21;
                        break;
                    default:
                        iconKey = -1;
                }

                // Rain at any strength, heavy included as key 17, gives ic_mostly_cloudy_rain, and
                // every snow, sleet or mixed key gives ic_mostly_cloudy_light_snow. For example,
                // "mostly_cloudy_heavy_snow" is key 18 and lands on the light-snow icon.
                switch (iconKey) {
                    case 0:
                    case 1:
                        iconRes = R.drawable.ic_mostly_cloudy;
                        break;
                    case 2:
                    case 3:
                    case 4:
                        iconRes = R.drawable.ic_mostly_cloudy_rain;
                        break;
                    case 5:
                    case 6:
                    case 7:
                        iconRes = R.drawable.ic_mostly_cloudy_rain;
                        break;
                    case 8:
                    case 9:
                    case 10:
                        iconRes = R.drawable.ic_mostly_cloudy_light_snow;
                        break;
                    case 11:
                    case 12:
                    case 13:
                    case 14:
                    case 15:
                    case 16:
                        iconRes = R.drawable.ic_mostly_cloudy_light_snow;
                        break;
                    case 17:
                        iconRes = R.drawable.ic_mostly_cloudy_rain;
                        break;
                    case 18:
                        iconRes = R.drawable.ic_mostly_cloudy_light_snow;
                        break;
                    case 19:
                    case 20:
                        iconRes = R.drawable.ic_mostly_cloudy_thunderstorm;
                        break;
                    default:
                        // "mostly_cloudy_rainless" is listed as key 21 but has no case of its own,
                        // so it reaches this default and gets ic_mostly_cloudy, the same as an
                        // unlisted key.
                        iconRes = R.drawable.ic_mostly_cloudy;
                }

            } else if (precipKey.startsWith("cloudy")) {
                int iconKey;

                // As in the mostly branch, suffix-free keys such as "cloudy_rain" share icons with
                // their _day and _night forms.
                switch (precipKey) {
                    case "cloudy_none_day":
                        iconKey = 0;
                        break;
                    case "cloudy_none_night":
                        iconKey = 1;
                        break;
                    case "cloudy_rain_day":
                        iconKey = 2;
                        break;
                    case "cloudy_rain_night":
                        iconKey = 3;
                        break;
                    case "cloudy_rain":
                        iconKey = 4;
                        break;
                    case "cloudy_heavy_rain":
                        iconKey = 5;
                        break;
                    case "cloudy_light_rain_day":
                        iconKey = 6;
                        break;
                    case "cloudy_light_rain_night":
                        iconKey = 7;
                        break;
                    case "cloudy_snow_day":
                        iconKey = 8;
                        break;
                    case "cloudy_snow_night":
                        iconKey = 9;
                        break;
                    case "cloudy_snow":
                        iconKey = 10;
                        break;
                    case "cloudy_light_snow_day":
                        iconKey = 11;
                        break;
                    case "cloudy_light_snow_night":
                        iconKey = 12;
                        break;
                    case "cloudy_light_snow":
                        iconKey = 13;
                        break;
                    case "cloudy_sleet":
                        iconKey = 14;
                        break;
                    case "cloudy_snow_with_rain":
                        iconKey = 15;
                        break;
                    case "cloudy_rain_with_snow":
                        iconKey = 16;
                        break;
                    case "cloudy_thunderstorm_day":
                        iconKey = 17;
                        break;
                    case "cloudy_thunderstorm_night":
                        iconKey = 18;
                        break;
                    default:
                        iconKey = -1;
                }

                // Rain of any strength, heavy included, maps to ic_cloudy_light_rain, and all snow
                // and mixed keys map to ic_cloudy_light_snow. For example, "cloudy_heavy_rain"
                // traces as key 5 to ic_cloudy_light_rain.
                switch (iconKey) {
                    case 0:
                    case 1:
                        iconRes = R.drawable.ic_cloudy;
                        break;
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                        iconRes = R.drawable.ic_cloudy_light_rain;
                        break;
                    case 6:
                    case 7:
                        iconRes = R.drawable.ic_cloudy_light_rain;
                        break;
                    case 8:
                    case 9:
                    case 10:
                        iconRes = R.drawable.ic_cloudy_light_snow;
                        break;
                    case 11:
                    case 12:
                    case 13:
                    case 14:
                    case 15:
                    case 16:
                        iconRes = R.drawable.ic_cloudy_light_snow;
                        break;
                    case 17:
                    case 18:
                        iconRes = R.drawable.ic_cloudy_thunderstorm;
                        break;
                    default:
                        // Unlisted cloudy keys show ic_cloudy without logging.
                        iconRes = R.drawable.ic_cloudy;
                }

            } else if (precipKey.startsWith("light")) {
                int iconKey;

                // Keys with the "light" prefix reuse the mostly-cloudy drawables; this branch has
                // no icon set of its own.
                switch (precipKey) {
                    case "light_cloudy_none_day":
                        iconKey = 0;
                        break;
                    case "light_cloudy_none_night":
                        iconKey = 1;
                        break;
                    case "light_cloudy":
                        iconKey = 2;
                        break;
                    case "light_cloudy_rainless":
                        iconKey = 3;
                        break;
                    case "light_cloudy_light_rain":
                        iconKey = 4;
                        break;

                    case "light_cloudy_rain":
                        iconKey = 5;
                        break;
                    case "light_cloudy_heavy_rain":
                        iconKey = 6;
                        break;
                    case "light_cloudy_light_snow":
                        iconKey = 7;
                        break;
                    case "light_cloudy_sleet":
                        iconKey = 8;
                        break;
                    case "light_cloudy_snow_with_rain":
                        iconKey = 9;
                        break;
                    case "light_cloudy_rain_with_snow":
                        iconKey = 10;
                        break;

                    case "light_cloudy_snow":
                        iconKey = 11;
                        break;
                    case "light_cloudy_heavy_snow":
                        iconKey = 12;
                        break;
                    default:
                        iconKey = -1;
                }

                // Any unlisted key gets ic_mostly_cloudy. For example, "light_cloudy_heavy_snow"
                // is key 12 and gives ic_mostly_cloudy_light_snow.
                switch (iconKey) {
                    case 0:
                    case 1:
                        iconRes = R.drawable.ic_mostly_cloudy;
                        break;
                    case 2:
                    case 3:
                        iconRes = R.drawable.ic_mostly_cloudy;
                        break;

                    case 4:
                        iconRes = R.drawable.ic_mostly_cloudy_rain;
                        break;
                    case 5:
                    case 6:
                        iconRes = R.drawable.ic_mostly_cloudy_rain;
                        break;
                    case 7:
                    case 8:
                    case 9:
                    case 10:
                        iconRes = R.drawable.ic_mostly_cloudy_light_snow;
                        break;
                    case 11:
                    case 12:
                        iconRes = R.drawable.ic_mostly_cloudy_light_snow;
                        break;
                    default:
                        iconRes = R.drawable.ic_mostly_cloudy;
                }

            } else {
                // A key matching none of the five prefixes is logged, and the method returns 0.
                logMissingWeatherIcon(precipKey);
            }
        }

        return iconRes;
    }

    private static void logMissingWeatherIcon(final String precipKey) {
        // Records the key through Crashlytics.log, so unknown keys appear alongside crash reports.
        // The caller then continues with iconRes unchanged.
        Crashlytics.log("There is no weather icon for precip key \"" + precipKey + "\"");
    }

    /**
     * @param moonPhase идентификатор фазы луны
     * @return иконка, соответствующая переданному идентификатору.
     */

    @DrawableRes
    public static int getMoonPhaseIcon(int moonPhase) {
        int resId;
        // Phases 0 to 9 use images 0 to 7: 4 and 5 both give moon_waxing_4, and 8 and 9 both give
        // moon_waxing_7, so from phase 6 upward the image number lags the phase (phase 6 gives
        // moon_waxing_5). Any value outside 0 to 9, negatives included, gets moon_waxing_8.
        switch (moonPhase) {
            case 0:
                resId = R.drawable.moon_waxing_0;
                break;
            case 1:
                resId = R.drawable.moon_waxing_1;
                break;
            case 2:
                resId = R.drawable.moon_waxing_2;
                break;
            case 3:
                resId = R.drawable.moon_waxing_3;
                break;
            case 4:
            case 5:
                resId = R.drawable.moon_waxing_4;
                break;
            case 6:
                resId = R.drawable.moon_waxing_5;
                break;
            case 7:
                resId = R.drawable.moon_waxing_6;
                break;
            case 8:
            case 9:
                resId = R.drawable.moon_waxing_7;
                break;
            default:
                resId = R.drawable.moon_waxing_8;
        }
        return resId;
    }

    /**
     * Смещает date из дефолтного времени Java в таймзону timeZoneId
     * @param date дата в UTC
     * @param timeZoneId таймзона, в которую смещаем
     * @return смещенная дата относительно UTC
     */
    public static Date shiftToTimeZone(Date date, String timeZoneId) {
        // An unrecognised id makes TimeZone.getTimeZone return GMT, so the shift becomes the
        // negated offset of the default zone. date must be non-null.
        TimeZone tz1 = TimeZone.getTimeZone(timeZoneId);
        TimeZone tz2 = TimeZone.getDefault();
        long orig = date.getTime();
        // Both offsets are taken at the given instant, so daylight-saving rules apply. With a
        // UTC+3 target and a UTC default, 10,800,000 ms are added, and formatting the result in
        // the default zone shows the target zone's wall-clock time.
        long time = orig + (tz1.getOffset(orig) - tz2.getOffset(orig));
        return new Date(time);
    }
}
