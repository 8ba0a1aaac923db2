/*
 * Renders the 2x1 widget layout, links it to the 2x1 provider and configure classes, and injects
 * through the app component.
 */
package ru.weltelor.android.news.widgets;

import android.content.Context;

import ru.weltelor.android.news.R;
import ru.weltelor.android.news.presentation.injection.component.NewsAppComponent;

public class WidgetUpdateStrategy2x1 extends WidgetUpdateStrategy {
    public WidgetUpdateStrategy2x1(final Context context) {
        super(context,
                R.layout.weather_appwidget_2x1,
                WeatherAppWidgetProvider2x1.class,
                WeatherAppWidgetConfigure2x1.class);
    }

    @Override
    public final void inject(final NewsAppComponent newsAppComponent) {
        // Fills the three @Inject fields, which must happen before loadData or buildViews runs.
        newsAppComponent.injectWidgetUpdateStrategy2x1(this);
    }
}
