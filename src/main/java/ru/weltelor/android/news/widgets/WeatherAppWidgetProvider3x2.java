/*
 * Provider for widgets stored with format "3x2"; all behavior is inherited.
 */
package ru.weltelor.android.news.widgets;

public class WeatherAppWidgetProvider3x2 extends WeatherAppWidgetProvider {
    public WeatherAppWidgetProvider3x2() {
        super("3x2");
    }
}
