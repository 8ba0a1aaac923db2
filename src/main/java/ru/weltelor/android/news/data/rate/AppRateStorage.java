package ru.weltelor.android.news.data.rate;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.format.DateUtils;

import javax.inject.Inject;

import ru.weltelor.android.news.domain.rate.AppRateDataStorage;

/**
 * Хранилище данных для принятия решения о показе диалога оценки приложения в маркете.
 * Принцип работы показа таков:
 * 1). С каждым запуском приложения счетчик увеличивается на 1 (лимитируется);
 * 2). При прочтении новости счетчик увеличивается на 1 (лимитируется);
 * 3). Диалог показывается, если набрано нужное количество запусков и прочтений и с первого запуска
 * прошло достаточно времени;
 * 4). После отметки об оценке диалог больше не показываем;
 * 5). После отметки о репорте пытаемся показать диалог не ранее чем через 90 дней, после отмены - не ранее
 * чем через 60 дней;
 * 6). При обновлении версии приложения после репорта интервал до сброса счетчиков сокращается до 30 дней.
 */
public class AppRateStorage implements AppRateDataStorage {
    /**
     * Name of the preferences file; all counters and dates below live in it, so renaming it starts
     * every user from zero.
     */
    private static final String RATE_MODEL_PREFS = "rate_model";
    private static final String APP_UPDATED = "app_updated";
    private static final String DATE_REPORTED = "date_reported";
    private static final String APP_RATED = "app_rated";
    private static final String TIMES_LAUNCHED = "times_launched";
    private static final String TIMES_LAUNCHED_IGNORE = "times_launched_ignore";
    private static final String DATE_REPORT_CANCELED = "date_report_canceled";
    private static final String ARTICLES_READ = "articles_read";
    private static final String DATE_FIRST_LAUNCH = "date_first_launch";
    private static final String DATE_FIRST_SHOW = "date_first_show";

    /**
     * Cached copy of APP_RATED; once true, launch, update and article counters are no longer
     * touched.
     */
    private boolean rated = false;
    private SharedPreferences prefs;
    private Timeouts timeouts;

    @Inject
    public AppRateStorage(Context ctx, Timeouts timeouts) {
        prefs = ctx.getSharedPreferences(RATE_MODEL_PREFS, 0);
        rated = prefs.getBoolean(APP_RATED, false);
        this.timeouts = timeouts;
        // Runs at every construction, so an expired report window is cleared before any counter is
        // read.
        if (!rated) {
            //Если с момента репорта прошел интервал перепоказа (сокращенный при обновлении приложения),
            // то сбросим все ранее собранные данные.
            long millis = prefs.getLong(DATE_REPORTED, 0);
            // Zero means no report was ever recorded, so there is nothing to expire.
            if (millis != 0) {
                boolean updated = prefs.getBoolean(APP_UPDATED, false);
                long delay = updated ? this.timeouts.updatedRetryDelay : this.timeouts.reportRetryDelay;
                if (System.currentTimeMillis() - millis >= delay) resetCounters(0, 0);
            }
        }
    }

    @Override
    public final void onLaunch() {
        if (!rated) {
            SharedPreferences.Editor editor = prefs.edit();
            int times = prefs.getInt(TIMES_LAUNCHED, 0) + 1;
            // Counter is capped at minLaunches; storing more would not change shouldShowRate.
            if (times <= timeouts.minLaunches) editor.putInt(TIMES_LAUNCHED, times);
            long date = prefs.getLong(DATE_FIRST_LAUNCH, 0);
            // First launch time is written once and only cleared again by resetCounters.
            if (date == 0) editor.putLong(DATE_FIRST_LAUNCH, System.currentTimeMillis());

            //Если диалог уже показывался, считаем запуски после показа. Когда запусков набралось достаточно
            //и с первого показа прошло достаточно времени - сбрасываем время первого показа.
            long fshow = prefs.getLong(DATE_FIRST_SHOW, 0);
            if (fshow > 0) {
                times = prefs.getInt(TIMES_LAUNCHED_IGNORE, 0) + 1;
                // Both conditions must hold: e.g. 5 launches after the first show but only 3 days
                // elapsed keeps the show date.
                if ((times >= timeouts.maxIgnoredLaunches) && (System.currentTimeMillis() - fshow >= timeouts.ignoreWindow)) {
                    editor.putLong(DATE_FIRST_SHOW, 0);
                }
                // Ignored launches are capped at maxIgnoredLaunches, so the check above keeps
                // passing until the date is cleared.
                if (times <= timeouts.maxIgnoredLaunches) editor.putInt(TIMES_LAUNCHED_IGNORE, times);
            }
            editor.apply();
        }
    }

    @Override
    public final void onAppUpdated() {
        if (!rated) {
            long date = prefs.getLong(DATE_REPORTED, 0);
            if (date != 0) {
                // Past the shortened 30-day window the counters restart at one launch from now
                // instead of waiting for the next start.
                if (System.currentTimeMillis() - date >= timeouts.updatedRetryDelay) {
                    //Регистрируем запуск и проставляем дату первого запуска.
                    resetCounters(1, System.currentTimeMillis());
                } else {
                    //Отмечаем, что после репорта приложение обновили: интервал перепоказа сокращается.
                    prefs.edit().putBoolean(APP_UPDATED, true).apply();
                }
            }
        }
    }

    /**
     * Returns every counter to its initial state; the report date is cleared, so the retry check
     * in shouldShowRate passes again.
     */
    private void resetCounters(int launches, long firstLaunchDate) {
        prefs.edit().putBoolean(APP_UPDATED, false)
                .putLong(DATE_REPORTED, 0)
                .putInt(TIMES_LAUNCHED, launches)
                .putLong(DATE_FIRST_LAUNCH, firstLaunchDate)
                .putInt(ARTICLES_READ, 0)
                .putLong(DATE_FIRST_SHOW, 0)
                .putLong(TIMES_LAUNCHED_IGNORE, 0).apply();
    }

    @Override
    public final void markFirstShown() {
        //При повторных вызовах данная отметка будет фиксироваться только в первый раз.
        if (prefs.getLong(DATE_FIRST_SHOW, 0) == 0) {
            // Recording the first show also restarts the ignored-launch count from zero.
            prefs.edit().putLong(DATE_FIRST_SHOW, System.currentTimeMillis()).putInt(TIMES_LAUNCHED_IGNORE, 0).apply();
        }
    }

    @Override
    public final void onArticleRead() {
        if (!rated) {
            int times = prefs.getInt(ARTICLES_READ, 0) + 1;
            // Capped at minArticlesRead, like the launch counter.
            if (times <= timeouts.minArticlesRead) prefs.edit().putInt(ARTICLES_READ, times).apply();
        }
    }

    @Override
    public final void markRated() {
        // Persisted first, then cached, so the constructor restores the same state on the next
        // start.
        prefs.edit().putBoolean(APP_RATED, true).apply();
        rated = true;
    }

    @Override
    public final void markReported() {
        // Clearing the first-show date lets a later show start a fresh 30-minute window.
        prefs.edit().putLong(DATE_REPORTED, System.currentTimeMillis()).putLong(DATE_FIRST_SHOW, 0)
                .putInt(TIMES_LAUNCHED_IGNORE, 0).apply();
    }

    @Override
    public final void onRateConfirmed() {
        markRated();
    }

    @Override
    public final void markReportCanceled() {
        prefs.edit().putLong(DATE_REPORT_CANCELED, System.currentTimeMillis()).putLong(DATE_FIRST_SHOW, 0)
                .putInt(TIMES_LAUNCHED_IGNORE, 0).apply();
    }

    @Override
    public final boolean shouldShowRate() {
        // A zero stored date makes the difference with the current time huge, so an absent report
        // or cancel never blocks showing.
        boolean show = !rated && prefs.getInt(TIMES_LAUNCHED, 0) >= timeouts.minLaunches
                && prefs.getInt(ARTICLES_READ, 0) >= timeouts.minArticlesRead
                && (System.currentTimeMillis() - prefs.getLong(DATE_FIRST_LAUNCH, 0) >= timeouts.minDaysSinceLaunch)
                && ((System.currentTimeMillis() - prefs.getLong(DATE_REPORTED, 0)) >= timeouts.reportRetryDelay)
                && ((System.currentTimeMillis() - prefs.getLong(DATE_REPORT_CANCELED, 0)) >= timeouts.reportCancelDelay);

        //Показываем диалог, если он еще не показывался или с момента первого показа прошло меньше лимита.
        if (show) {
            long start = prefs.getLong(DATE_FIRST_SHOW, 0);
            // Once shown, the dialog may reappear only within showInterval, e.g. 30 minutes, of
            // the first show.
            show = (start == 0) || ((System.currentTimeMillis() - start) < timeouts.showInterval);
        }
        return show;
    }

    /**
     * Defaults only; the fields are private with no setters shown, so these values are what the
     * storage uses.
     */
    public static class Timeouts {
        //Необходимое минимальное количество запусков приложения перед показом диалога.
        private int minLaunches = 3;
        //Необходимое минимальное количество прочтений новостей перед показом диалога.
        private int minArticlesRead = 10;
        //Интервал между вступлением в пользование приложением (первым запуском) и показом диалога, в мс.
        private long minDaysSinceLaunch = (long) 3 * DateUtils.DAY_IN_MILLIS;
        //Интервал после репорта до сброса счетчиков, применяемый при обновлении приложения.
        private long updatedRetryDelay = (long) 30 * DateUtils.DAY_IN_MILLIS;
        //Интервал между репортом и повторным показом диалога.
        private long reportRetryDelay = (long) 90 * DateUtils.DAY_IN_MILLIS;
        //Интервал между отменой и повторным показом диалога.
        private long reportCancelDelay = (long) 60 * DateUtils.DAY_IN_MILLIS;

        //Количество запусков приложения после первого показа диалога, по достижении которого (с учетом
        //ignoreWindow) время первого показа сбрасывается.
        private int maxIgnoredLaunches = 5;

        //Время с момента первого показа диалога, по истечении которого (с учетом maxIgnoredLaunches)
        //время первого показа сбрасывается, в мс.
        private long ignoreWindow = (long) 7 * DateUtils.DAY_IN_MILLIS;

        //Интервал с момента первого показа, в течение которого диалог может показываться, в мс.
        private long showInterval = (long) 30 * DateUtils.MINUTE_IN_MILLIS;
    }
}
