/*
 * Provider for widgets stored with format "3x1"; all behavior is inherited.
 */
package ru.weltelor.android.news.widgets;

public class WeatherAppWidgetProvider3x1 extends WeatherAppWidgetProvider {
    public WeatherAppWidgetProvider3x1() {
        super("3x1");
    }
}
