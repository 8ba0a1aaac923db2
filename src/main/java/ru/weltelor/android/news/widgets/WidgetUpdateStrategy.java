/*
 * Base renderer for one weather widget layout. Subclasses supply the layout, provider and
 * configure classes and their own injection. The service calls buildLoadingViews, loadData and
 * buildViews in that order. loadData blocks until the interactor's observable finishes; buildViews
 * then reads weather through weatherManager, fills the layout and wires the clicks. Both builders
 * end with applyTheme, so the loading and final views share colors and opacity.
 */
package ru.weltelor.android.news.widgets;

import android.content.Context;
import android.os.Build;
import androidx.annotation.LayoutRes;
import androidx.core.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import ru.weltelor.android.news.R;
import ru.weltelor.android.news.app.weather.WeatherManager;
import ru.weltelor.android.news.domain.weather.City;
import ru.weltelor.android.news.domain.weather.WeatherInteractor;
import ru.weltelor.android.news.domain.weather.WeatherItemDay;
import ru.weltelor.android.news.domain.weather.WeatherItems;
import ru.weltelor.android.news.presentation.injection.component.NewsAppComponent;
import ru.weltelor.android.news.utils.WeatherHelper;
import ru.weltelor.android.utils.library.DateTimeHelper;
import ru.weltelor.android.utils.library.NetworkNotificationManager;

import rx.Observable;
import rx.Scheduler;
import rx.internal.operators.OperatorDelay;
import rx.observables.BlockingObservable;
import rx.schedulers.Schedulers;

public abstract class WidgetUpdateStrategy {
    protected Locale locale;
    protected SimpleDateFormat dateFormat;

    @Inject
    WeatherManager weatherManager;
    @Inject
    NetworkNotificationManager networkNotificationManager;
    @Inject
    WeatherInteractor weatherInteractor;

    private final Context context;
    private final Class<? extends WeatherAppWidgetConfigure> configureClass;
    private final Class<? extends WeatherAppWidgetProvider> providerClass;
    private final int layoutId;

    public abstract void inject(final NewsAppComponent newsAppComponent);

    public WidgetUpdateStrategy(final Context context,
                                @LayoutRes final int layoutId,
                                final Class<? extends WeatherAppWidgetProvider> providerClass,
                                final Class<? extends WeatherAppWidgetConfigure> configureClass) {
        this.context = context;
        this.layoutId = layoutId;
        this.providerClass = providerClass;
        this.configureClass = configureClass;
        // dateFormat renders the last update time as hours and minutes, for example 14:05, in the
        // locale resolved here.
        this.locale = DateTimeHelper.resolveLocale(DateTimeHelper.RUSSIAN_LOCALE);
        this.dateFormat = new SimpleDateFormat("HH:mm", locale);
    }

    /**
     * Builds fresh RemoteViews for the same layout, with the refresh button hidden and the spinner
     * shown. The caller applies them as a partial update, so the rest of the widget stays.
     */
    public RemoteViews buildLoadingViews(Context context, WidgetData widgetData) {
        final boolean darkTheme = widgetData.darkTheme;
        final int opacity = widgetData.opacity;
        final RemoteViews views = new RemoteViews(context.getPackageName(), layoutId);
        views.setViewVisibility(R.id.refresh, View.GONE);
        views.setViewVisibility(R.id.widget_progress, View.VISIBLE);
        applyTheme(context, views, darkTheme, opacity);
        return views;
    }

    public void loadData(WidgetData widgetData) {
        final City city = widgetData.city;
        // An empty city alias or no network skips the fetch, leaving buildViews to show whatever
        // weatherManager already returns.
        if (!TextUtils.isEmpty(city.getAlias()) && networkNotificationManager.isNetworkAvailable()) {
            try {
                Observable observable = weatherInteractor.createObservable(city);
                TimeUnit unit = TimeUnit.SECONDS;
                Scheduler scheduler = Schedulers.computation();
                // Each emission is delayed one second on the computation scheduler. The blocking
                // subscribe holds the service thread until the stream ends and rethrows its error
                // into the catch below.
                BlockingObservable.from(observable.lift(new OperatorDelay(1, unit, scheduler))).subscribe();
            } catch (Exception ignored) {
                // NOTE: упали с ошибкой, но мы уже покрасили виджет, пошли дальше
            }
        }
    }

    public RemoteViews buildViews(final Context context, final WidgetData widgetData) {
        final int appWidgetId = widgetData.widgetId;
        final boolean showTime = widgetData.showTime;
        final boolean darkTheme = widgetData.darkTheme;
        final int opacity = widgetData.opacity;
        final City city = widgetData.city;

        final RemoteViews views = new RemoteViews(context.getPackageName(), layoutId);
        views.setViewVisibility(R.id.refresh, View.VISIBLE);
        views.setViewVisibility(R.id.widget_progress, View.GONE);

        final WeatherItems weatherItems;
        // With an alias, the city name is shown and the refresh, configure and open clicks are
        // wired. With an empty alias, the content is hidden and the update message opens
        // configuration instead.
        if (!TextUtils.isEmpty(city.getAlias())) {
            weatherItems = weatherManager.loadItems(city);
            views.setTextViewText(R.id.city, city.getName());
            views.setOnClickPendingIntent(R.id.refresh,
                    WeatherAppWidgetProvider.getRefreshPendingIntent(context, appWidgetId, providerClass));
            views.setOnClickPendingIntent(R.id.configure,
                    WeatherAppWidgetProvider.getConfigurePendingIntent(context, configureClass, appWidgetId));
            views.setOnClickPendingIntent(R.id.content_view, WeatherAppWidgetProvider
                    .getOpenPendingIntent(context, appWidgetId, city));
            views.setViewVisibility(R.id.content_view, View.VISIBLE);
            views.setViewVisibility(R.id.update_message, View.GONE);
        } else {
            weatherItems = null;
            views.setOnClickPendingIntent(R.id.update_message,
                    WeatherAppWidgetProvider.getConfigurePendingIntent(context, configureClass, appWidgetId));
            views.setViewVisibility(R.id.content_view, View.GONE);
            views.setViewVisibility(R.id.update_message, View.VISIBLE);
        }

        // A null from loadItems also lands in bindEmpty, and content_view is left visible in that
        // case.
        if (weatherItems != null) {
            bindWeather(context, views, weatherItems);
        } else {
            bindEmpty(views);
        }

        // This is applied after binding, so showTime decides visibility whichever branch filled
        // the time text.
        views.setViewVisibility(R.id.time, showTime ? View.VISIBLE : View.GONE);

        applyTheme(context, views, darkTheme, opacity);

        return views;
    }

    protected final Date getUpdateTime(City city) {
        return weatherManager.getLastUpdate(city).getTime();
    }

    protected final String formatTemperature(long degrees) {
        // 5 gives "+5", 0 gives "0" and -3 gives "-3", because negative values already carry their
        // sign. The result is inserted into the weather_advanced_temp string.
        final String sign = degrees > 0 ? "+" : "";
        return context.getString(R.string.weather_advanced_temp, sign + degrees);
    }

    protected void bindWeather(final Context context, final RemoteViews views, final WeatherItems forecast) {
        final Date lastUpdate = getUpdateTime(forecast.getCity());

        views.setTextViewText(R.id.temp, formatTemperature(forecast.getCurrent().getTemperature()));
        // Appends ", " so the time reads as a prefix such as "14:05, ".
        views.setTextViewText(R.id.time, dateFormat.format(lastUpdate) + ", ");

        // The day temperature comes from the first forecast entry and the night temperature from
        // the second. With one entry only the day is set, and a missing day or night part leaves
        // its view unchanged.
        if (forecast.getForecasts().size() > 0) {
            final WeatherItemDay dayForecast = forecast.getForecasts().get(0);
            if (dayForecast.getDay() != null)
                views.setTextViewText(R.id.temp_day, formatTemperature(dayForecast.getDay().getTemperature()));
        }
        if (forecast.getForecasts().size() > 1) {
            final WeatherItemDay nightForecast = forecast.getForecasts().get(1);
            if (nightForecast.getNight() != null)
                views.setTextViewText(R.id.temp_night, formatTemperature(nightForecast.getNight().getTemperature()));
        }

        views.setImageViewResource(R.id.icon, WeatherHelper.getWeatherIconRes(forecast.getCurrent().getIconKey()));

        views.setViewVisibility(R.id.content_weather, View.VISIBLE);
    }

    protected void bindEmpty(final RemoteViews views) {
        views.setTextViewText(R.id.time, "");
        views.setViewVisibility(R.id.content_weather, View.GONE);
    }

    protected void applyTheme(final Context context, final RemoteViews views, final boolean darkTheme, final int opacity) {
        // The dark theme pairs light text with a dark background, and the light theme does the
        // reverse. temp_night and both icons use the accent color in either theme.
        final int textColor = ContextCompat.getColor(context, darkTheme ? R.color.widget_light : R.color.widget_dark);
        final int accentColor = ContextCompat.getColor(context, R.color.widget_blue);
        views.setTextColor(R.id.update_message, textColor);
        views.setTextColor(R.id.temp, textColor);
        views.setTextColor(R.id.city, textColor);
        views.setTextColor(R.id.time, textColor);
        views.setTextColor(R.id.temp_day, textColor);
        views.setInt(R.id.refresh_icon, "setColorFilter", accentColor);
        views.setInt(R.id.configure_icon, "setColorFilter", accentColor);

        views.setTextColor(R.id.temp_night, accentColor);

        final int bgColor = ContextCompat.getColor(context, !darkTheme
                ? R.color.widget_light
                : R.color.widget_dark);

        views.setInt(R.id.bg, "setColorFilter", bgColor);
        // ImageView.setImageAlpha exists from API 16, and older releases use setAlpha instead. The
        // stored opacity is used as the alpha, so its default of 0 gives a fully transparent
        // background.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            views.setInt(R.id.bg, "setImageAlpha", opacity);
        } else {
            views.setInt(R.id.bg, "setAlpha", opacity);
        }

        views.setInt(R.id.border, "setBackgroundResource", darkTheme
                ? R.drawable.weather_appwidget_border
                : R.drawable.weather_appwidget_border_dark);
    }
}
