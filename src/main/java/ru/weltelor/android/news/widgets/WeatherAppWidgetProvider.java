/*
 * Base AppWidget receiver shared by the 2x1, 3x1 and 3x2 widgets. Each subclass passes its format
 * string, and onEnabled matches it against stored settings to reschedule refresh alarms. System
 * updates and the custom refresh broadcast both end in a refresh intent to WeatherWidgetService,
 * which does the drawing. The static helpers build the refresh, configure and open click intents,
 * each with a per-widget data URI.
 */
package ru.weltelor.android.news.widgets;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.Arrays;

import ru.fenroria.news.navigation.presentation.ui.activity.BottomBarNavigationActivity;
import ru.weltelor.android.news.domain.weather.City;

public abstract class WeatherAppWidgetProvider extends AppWidgetProvider {
    final String tag = "WeatherAppWidget";
    /**
     * Layout format this provider serves, for example "3x2"; it is compared with
     * WidgetData.format.
     */
    private final String format;

    public WeatherAppWidgetProvider(final String format) {
        this.format = format;
    }

    @Override
    public void onEnabled(final Context context) {
        super.onEnabled(context);
        // Loops over every stored widget, not just this provider's, so the format check below
        // keeps only the widgets this subclass owns. A refreshRate of 0, the stored default,
        // schedules nothing.
        for (WidgetData widgetData : WidgetPreferences.getInstance(context).getAllWidgets()) {
            int widgetId = widgetData.widgetId;
            long rate = widgetData.refreshRate;
            String format = widgetData.format;
            if (this.format.equals(format) && rate > 0) {
                AlarmManagerHelper.schedule(context, getRefreshPendingIntent(context, widgetId, this.getClass()), rate);
            }
        }
    }

    @Override
    public void onDeleted(final Context context, final int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
        new StringBuilder("onDeleted ").append(Arrays.toString(appWidgetIds));
        // Settings are dropped first. The loop then rebuilds each widget's refresh PendingIntent
        // exactly as onEnabled did, so the cancel matches the scheduled alarm.
        WidgetPreferences.getInstance(context).removeWidgets(appWidgetIds);

        for (int appWidgetId : appWidgetIds) {
            PendingIntent pendingIntent = getRefreshPendingIntent(context, appWidgetId, this.getClass());
            AlarmManagerHelper.cancel(context, pendingIntent);
        }
    }

    @Override
    public void onDisabled(final Context context) {
        super.onDisabled(context);
    }

    @Override
    public void onUpdate(final Context context, final AppWidgetManager appWidgetManager, final int[] appWidgetIds) {
        new StringBuilder("onUpdate ").append(Arrays.toString(appWidgetIds));
        // Each widget id gets its own service start; the service reloads that widget's settings
        // itself.
        for (int appWidgetId : appWidgetIds) {
            context.startService(WeatherWidgetService.createRefreshIntent(context, appWidgetId));
        }
    }

    @Override
    public void onReceive(final Context context, final Intent intent) {
        new StringBuilder("onReceive ").append(intent.toString());
        // The custom refresh action comes from alarms and the refresh button. Every other action
        // goes to super, so the standard widget callbacks still dispatch. A missing widget id
        // extra falls back to 0.
        if (intent.getAction().equals("ru.weltelor.android.news.widgets.WEATHER_REFRESH")) {
            int appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0);
            context.startService(WeatherWidgetService.createRefreshIntent(context, appWidgetId));
        } else {
            super.onReceive(context, intent);
        }
    }

    static PendingIntent getRefreshPendingIntent(Context context, int appWidgetId, Class<? extends WeatherAppWidgetProvider> providerClass) {
        Intent i = new Intent(context, providerClass);
        i.setAction("ru.weltelor.android.news.widgets.WEATHER_REFRESH");
        i.setData(getWidgetUri(appWidgetId));
        i.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        // The request code is 0 for every widget. The data URI set above is what keeps one
        // widget's PendingIntent from replacing another's under FLAG_UPDATE_CURRENT, because
        // extras are ignored when intents are matched.
        return PendingIntent.getBroadcast(context, 0, i, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    static PendingIntent getConfigurePendingIntent(Context context, Class<? extends WeatherAppWidgetConfigure> configureClass, int appWidgetId) {
        Intent i = new Intent(context, configureClass);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        i.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        i.setData(getWidgetUri(appWidgetId));
        return PendingIntent.getActivity(context, 0, i, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    static PendingIntent getOpenPendingIntent(Context context, int appWidgetId, City city) {
        final Intent launchIntent = new Intent(context, BottomBarNavigationActivity.class);
        launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        launchIntent.setData(getWidgetUri(appWidgetId));
        launchIntent.putExtra("from", "widget");
        launchIntent.putExtra("activity", "weather");
        launchIntent.putExtra("city", city);
        return PendingIntent.getActivity(context, 0, launchIntent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * For id 42 this yields a relative URI whose single path segment is "42"; it is used as intent
     * data.
     */
    private static Uri getWidgetUri(int id) {
        Uri.Builder b = new Uri.Builder();
        b.appendPath(String.valueOf(id));
        return b.build();
    }
}
