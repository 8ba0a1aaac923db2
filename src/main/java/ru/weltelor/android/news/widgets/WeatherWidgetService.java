/*
 * Background worker that redraws one widget per refresh intent. It loads the widget's stored
 * settings, picks an update strategy by format, shows a loading state, blocks while weather is
 * fetched, then pushes the finished views. As an IntentService it runs onHandleIntent off the main
 * thread, one intent at a time, so the blocking fetch does not stall the UI.
 */
package ru.weltelor.android.news.widgets;

import android.app.IntentService;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;

import ru.weltelor.android.news.app.App;

public class WeatherWidgetService extends IntentService {

    public WeatherWidgetService() {
        super("WeatherWidgetService");
    }

    /**
     * Both paths in WeatherAppWidgetProvider build their service intent here. Only the widget id
     * extra is read back when the intent is handled.
     */
    static Intent createRefreshIntent(final Context context, final int appWidgetId) {
        Intent i = new Intent(context, WeatherWidgetService.class);
        i.setAction("WEATHER_REFRESH");
        i.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        return i;
    }

    @Override
    protected void onHandleIntent(final Intent intent) {
        int appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0);
        WidgetData widgetData = WidgetPreferences.getInstance(this).getWidgetData(appWidgetId);

        final WidgetUpdateStrategy updateStrategy;
        // With no stored settings, the invalid strategy is used without injection. An unknown
        // format also gets the invalid strategy, but that one is injected like the rest. alternate
        // reaches only the 3x1 and 3x2 strategies.
        if (widgetData == null) {
            updateStrategy = new WidgetUpdateStrategyInvalid(WeatherWidgetService.this);
        } else {
            String format = widgetData.format;
            final boolean alternate = widgetData.alternate;
            switch (format) {
                case "2x1":
                    updateStrategy = new WidgetUpdateStrategy2x1(WeatherWidgetService.this);
                    break;
                case "3x1":
                    updateStrategy = new WidgetUpdateStrategy3x1(WeatherWidgetService.this, alternate);
                    break;
                case "3x2":
                    updateStrategy = new WidgetUpdateStrategy3x2(WeatherWidgetService.this, alternate);
                    break;
                default:
                    updateStrategy = new WidgetUpdateStrategyInvalid(WeatherWidgetService.this);
                    break;
            }
            updateStrategy.inject(((App) getApplicationContext()).appComponent);
        }
        final AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(WeatherWidgetService.this);
        // The partial update shows the spinner without discarding the current layout. The full
        // updateAppWidget after loadData then replaces the layout entirely.
        appWidgetManager.partiallyUpdateAppWidget(appWidgetId,
                updateStrategy.buildLoadingViews(WeatherWidgetService.this, widgetData));
        updateStrategy.loadData(widgetData);
        appWidgetManager.updateAppWidget(appWidgetId,
                updateStrategy.buildViews(WeatherWidgetService.this, widgetData));
    }
}
