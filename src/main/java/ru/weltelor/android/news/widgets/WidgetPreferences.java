/*
 * Stores per-widget settings in the private "widget_pref" SharedPreferences file, one key per
 * field suffixed with the widget id, plus a "widget_ids" string listing ids in braces. Every
 * getInstance call builds a new object and rechecks the schema version "v", migrating when it is
 * not 1. Reads rebuild WidgetData objects from the keys. Removal deletes the keys and the id token
 * in a single apply.
 */
package ru.weltelor.android.news.widgets;

import android.content.Context;
import android.content.SharedPreferences;
import androidx.annotation.Nullable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import ru.weltelor.android.news.domain.weather.City;

public class WidgetPreferences {
    SharedPreferences prefs;

    public static WidgetPreferences getInstance(Context context) {
        return new WidgetPreferences(context);
    }

    private WidgetPreferences(Context context) {
        prefs = context.getSharedPreferences("widget_pref", Context.MODE_PRIVATE);

        // A missing version reads as 0, which is the only value migrate converts field by field.
        int version = prefs.getInt("v", 0);
        if (version != 1)
            migrate(version);
    }

    @Nullable
    public final WidgetData getWidgetData(int appWidgetId) {
        // An absent or empty format marks an unconfigured widget, so null is returned. Other
        // fields default to false or 0, and the city fields default to empty strings.
        String format = prefs.getString("widget_format_" + appWidgetId, "");
        if (TextUtils.isEmpty(format))
            return null;

        WidgetData w = new WidgetData(appWidgetId);
        w.format = format;
        w.showTime = prefs.getBoolean("widget_show_time_" + appWidgetId, false);
        w.alternate = prefs.getBoolean("widget_alternate_" + appWidgetId, false);
        w.darkTheme = prefs.getBoolean("widget_dark_theme_" + appWidgetId, false);
        w.opacity = prefs.getInt("widget_opacity_" + appWidgetId, 0);
        w.refreshRate = prefs.getLong("widget_refresh_rate_" + appWidgetId, 0);

        w.city = new City(
                prefs.getString("widget_city_alias_" + appWidgetId, ""),
                prefs.getString("widget_city_name_" + appWidgetId, ""),
                prefs.getString("widget_city_timezone_" + appWidgetId, ""));

        return w;
    }

    public final List<WidgetData> getAllWidgets() {
        String ids = prefs.getString("widget_ids", "");
        // For "{12}{7}" the split gives "", "12", "", "7". Ids whose format key is gone are
        // skipped, and a non-numeric token makes parseInt throw.
        String[] idsArray = ids.split("\\{|\\}");
        List<WidgetData> result = new ArrayList<>();
        for (String id : idsArray) {
            // NOTE: split оставляет пустые строки между скобками
            if (!TextUtils.isEmpty(id)) {
                WidgetData widgetData = getWidgetData(Integer.parseInt(id));
                if (widgetData != null)
                    result.add(widgetData);
            }
        }
        return result;
    }

    public final void removeWidgets(int[] appWidgetIds) {
        String ids = prefs.getString("widget_ids", "");
        SharedPreferences.Editor edit = this.prefs.edit();
        for (int id : appWidgetIds) {
            edit.remove("widget_show_time_" + id)
                    .remove("widget_alternate_" + id)
                    .remove("widget_dark_theme_" + id)
                    .remove("widget_opacity_" + id)
                    .remove("widget_refresh_rate_" + id)
                    .remove("widget_city_name_" + id)
                    .remove("widget_city_alias_" + id)
                    .remove("widget_city_timezone_" + id)
                    .remove("widget_format_" + id);
            // Only the whole braced token matches, so removing id 1 leaves "{12}" intact.
            ids = ids.replace("{" + id + "}", "");
        }
        edit.putString("widget_ids", ids);
        edit.apply();
    }

    private void migrate(int version) {
        SharedPreferences.Editor edit = this.prefs.edit();
        if (version == 0) {
            // Old settings are read before clear wipes the file. The ids string and each widget's
            // format, flags, opacity and refresh rate are then written back.
            List<WidgetData> onlyTimeWidgets = getAllWidgets();
            String ids = this.prefs.getString("widget_ids", "");
            edit.clear().putString("widget_ids", ids);
            for (WidgetData widget : onlyTimeWidgets) {
                int widgetId = widget.widgetId;
                edit.putString("widget_format_" + widgetId, widget.format)
                        .putBoolean("widget_show_time_" + widgetId, widget.showTime)
                        .putBoolean("widget_alternate_" + widgetId, widget.alternate)
                        .putBoolean("widget_dark_theme_" + widgetId, widget.darkTheme)
                        .putInt("widget_opacity_" + widgetId, widget.opacity)
                        .putLong("widget_refresh_rate_" + widgetId, widget.refreshRate);
            }
            edit.apply();
        }
        // This runs for every version other than 1, so a version that is neither 0 nor 1 only has
        // "v" set to 1.
        edit.putInt("v", 1).apply();
    }

}
