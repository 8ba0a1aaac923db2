/*
 * Stores exchange-screen state in SharedPreferences through InfoStorage, with StateSettings that
 * give each exchange update key its own freshness window. The selected city and the last shown
 * page are read only while isVersionCurrent holds; otherwise the constructor's default city and
 * page 0 are used. Saving the page also stamps the version, and the migrate and reset hooks do
 * nothing.
 */
package ru.weltelor.android.news.data.exchange;

import android.content.Context;
import android.content.SharedPreferences;

import ru.weltelor.android.news.domain.exchange.WeltelorCity;
import ru.weltelor.android.utils.library.app.InfoStorage;

public class ExchangeStorage extends InfoStorage<ExchangeStorage.StateSettings> {
    private WeltelorCity defaultCity;

    public ExchangeStorage(Context context, String preferencesName, WeltelorCity defaultCity) {
        super(context, preferencesName, 1);
        // Installs this subclass's StateSettings so the exchange update keys get the windows
        // below.
        setSettings(new StateSettings());
        this.defaultCity = defaultCity;
    }

    @Override
    protected final void onMigrate() {
        // Ничего не делаем
    }

    @Override
    protected final void onReset() {
        // Ничего не делаем
    }

    public class StateSettings extends InfoStorage.StateSettings {
        // Дата последнего обновления списка валют
        public final static String CURRENCY_LAST_UPDATE_KEY = "cbrf_last_update";
        // Дата последнего обновления курсов
        public final static String RATES_LAST_UPDATE_KEY = "all_last_update";
        // Дата последнего обновления предложений
        public final static String OFFERS_LAST_UPDATE_KEY = "offers_last_update";
        // Дата последнего обновления списка городов
        public final static String CITY_LAST_UPDATE_KEY = "cities_last_update";

        @Override
        public final boolean isExpired(String updateDateKey, String data) {
            boolean expired;
            switch (updateDateKey) {
                case CURRENCY_LAST_UPDATE_KEY:
                    // 4 часа
                    expired = isWithin(updateDateKey, data, 14400000);
                    break;
                case RATES_LAST_UPDATE_KEY:
                    // 30 минут
                    expired = isWithin(updateDateKey, data, 1800000);
                    break;
                case OFFERS_LAST_UPDATE_KEY:
                    // 30 минут
                    expired = isWithin(updateDateKey, data, 1800000);
                    break;
                case CITY_LAST_UPDATE_KEY:
                    // сутки
                    expired = isWithin(updateDateKey, data, 86400000);
                    break;
                default:
                    expired = super.isExpired(updateDateKey, data);
                    break;
            }
            return expired;
        }
    }

    public final WeltelorCity getCity() {
        WeltelorCity city;
        // When isVersionCurrent is false, stored city preferences are ignored and the default
        // passed to the constructor is returned.
        if (!isVersionCurrent()) {
            city = defaultCity;
        } else {
            SharedPreferences prefs = getPreferences();
            String cityCode = prefs.getString("citycodedefault", "");
            String cityName = prefs.getString("citynamedefault", "");
            // Both parts are required: a stored code with an empty name, for example, still yields
            // the default city.
            if (cityCode.equals("") || cityName.equals("")) {
                city = defaultCity;
            } else {
                city = new WeltelorCity(cityCode, cityName);
            }
        }
        return city;
    }

    public final int getLastPage() {
        // Returns 0 when the version is not current or no page was saved.
        return isVersionCurrent() ? getPreferences().getInt("last_page", 0) : 0;
    }

    public final void saveLastPage(int lastPage) {
        // When isVersionCurrent is false, the inherited version is written under "v" in the same
        // edit as the page; apply saves that batch asynchronously.
        boolean setVersion = !isVersionCurrent();
        SharedPreferences.Editor editor = getPreferences().edit();
        if (setVersion) editor.putInt("v", version);
        editor.putInt("last_page", lastPage);
        editor.apply();
    }
}
