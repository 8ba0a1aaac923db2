/*
 * Plain holder for one widget's stored settings, filled by WidgetPreferences.getWidgetData and
 * read throughout the refresh pipeline.
 */
package ru.weltelor.android.news.widgets;

import ru.weltelor.android.news.domain.weather.City;

public class WidgetData {
    boolean alternate;
    City city;
    boolean darkTheme;
    String format;
    int opacity;
    long refreshRate;
    boolean showTime;
    int widgetId;

    public WidgetData(int widgetId) {
        this.widgetId = widgetId;
    }
}
