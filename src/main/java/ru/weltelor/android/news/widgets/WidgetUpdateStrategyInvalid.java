/*
 * Renders a fixed layout for a strategy that loads no data: a progress indicator while loading and
 * a message once views are built. The base constructor receives layout 0 and no provider or
 * configure classes, and both view-building methods are overridden to inflate their own layout.
 * Both views share one fixed colour scheme.
 */
package ru.weltelor.android.news.widgets;

import android.content.Context;
import android.os.Build;
import androidx.core.content.ContextCompat;
import android.view.View;
import android.widget.RemoteViews;

import ru.weltelor.android.news.R;
import ru.weltelor.android.news.presentation.injection.component.NewsAppComponent;

public class WidgetUpdateStrategyInvalid extends WidgetUpdateStrategy {

    public WidgetUpdateStrategyInvalid(Context context) {
        super(context, 0, null, null);
    }

    @Override
    public final RemoteViews buildLoadingViews(Context context, WidgetData widgetData) {
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.weather_appwidget_invalid);

        remoteViews.setViewVisibility(R.id.widget_message, View.GONE);
        remoteViews.setViewVisibility(R.id.widget_progress, View.VISIBLE);

        applyCommonStyle(context, remoteViews);

        return remoteViews;
    }

    /**
     * Left empty, so no weather request is made and buildViews needs no loaded data.
     */
    @Override
    public final void loadData(WidgetData widgetData) {

    }

    @Override
    public final RemoteViews buildViews(Context context, WidgetData widgetData) {
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.weather_appwidget_invalid);

        // Shows the message and hides the progress bar, the reverse of buildLoadingViews.
        remoteViews.setViewVisibility(R.id.widget_message, View.VISIBLE);
        remoteViews.setViewVisibility(R.id.widget_progress, View.GONE);

        applyCommonStyle(context, remoteViews);

        return remoteViews;
    }

    /**
     * Applies the same colours in both states whatever theme is set: dark message text over a
     * light-tinted, fully opaque background.
     */
    private static void applyCommonStyle(Context context, RemoteViews remoteViews) {
        int colorDark = ContextCompat.getColor(context, R.color.widget_dark);
        int colorLight = ContextCompat.getColor(context, R.color.widget_light);

        remoteViews.setTextColor(R.id.widget_message, colorDark);

        remoteViews.setInt(R.id.bg, "setColorFilter", colorLight);

        // ImageView.setImageAlpha exists from API 16; older releases fall back to setAlpha, and
        // 255 means fully opaque in both.
        if (Build.VERSION.SDK_INT >= 16) {
            remoteViews.setInt(R.id.bg, "setImageAlpha", 255);
        } else {
            remoteViews.setInt(R.id.bg, "setAlpha", 255);
        }
    }

    @Override
    public final void inject(NewsAppComponent component) {
        component.injectWidgetUpdateStrategyInvalid(this);
    }
}
