/*
 * Provider for widgets stored with format "2x1"; all behavior is inherited.
 */
package ru.weltelor.android.news.widgets;

public class WeatherAppWidgetProvider2x1 extends WeatherAppWidgetProvider {
    public WeatherAppWidgetProvider2x1() {
        super("2x1");
    }
}
