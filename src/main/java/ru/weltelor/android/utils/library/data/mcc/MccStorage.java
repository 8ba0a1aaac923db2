/*
 * Caches server data for the mcc feature in SharedPreferences, handing InfoStorage the name
 * "mcc_prefs" and version 2. It stores a domain string, a Services object and a config JsonObject
 * as JSON text, plus the last app version seen. Each of the first three saves also records the
 * current time through the StateSettings instance, which gives each timestamp key its own
 * freshness window. Every save writes the storage version under "v" when isVersionCurrent()
 * reports it stale, in the same apply() batch as the data. The constructor must install
 * StateSettings before any method that calls getSettings() runs.
 */
package ru.weltelor.android.utils.library.data.mcc;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

import ru.weltelor.android.utils.library.DateTimeHelper;
import ru.weltelor.android.utils.library.app.InfoStorage;
import ru.weltelor.android.utils.library.domain.mcc.MccDataStorage;
import ru.weltelor.android.utils.library.domain.mcc.Services;

public class MccStorage extends InfoStorage<MccStorage.StateSettings> implements MccDataStorage {

    protected static final String KEY_TERMS_OF_USE = "terms_of_use";
    protected static final String KEY_TERMS_OF_USE_LAST_UPDATE_KEY = "terms_of_use_last_update";
    protected static final String KEY_SERVICES = "services";
    protected static final String KEY_SERVICES_LAST_UPDATE_KEY = "services_last_update";
    protected static final String KEY_CONFIG = "config";
    protected static final String KEY_CONFIG_LAST_UPDATE_KEY = "config_last_update";
    protected static final String KEY_LAST_VERSION = "new_version_dialog_has_shown";

    /**
     * Installed app versionCode, used only as the default of getLastVersion; it is 0 when the
     * package lookup fails.
     */
    private int appVersionCode;

    /**
     * Non-static inner class, so it can only be created through an MccStorage instance, as the
     * constructor does.
     */
    public class StateSettings extends InfoStorage.StateSettings {

        @Override
        public final boolean isExpired(String key, String subkey) {
            // Each timestamp key gets its own window, passed to isWithin in milliseconds:
            // 604800000 = 7 × 24 × 3600 × 1000 and 86400000 = 24 × 3600 × 1000. Any other key
            // falls back to the InfoStorage rule.
            if (key.equals(KEY_TERMS_OF_USE_LAST_UPDATE_KEY)) {
                // неделя
                return isWithin(key, subkey, 604800000);
            } else if (key.equals(KEY_CONFIG_LAST_UPDATE_KEY)) {
                // сутки
                return isWithin(key, subkey, 86400000);
            } else if (key.equals(KEY_SERVICES_LAST_UPDATE_KEY)) {
                // сутки
                return isWithin(key, subkey, 86400000);
            }

            return super.isExpired(key, subkey);
        }
    }

    public MccStorage(@NonNull Context context) {
        super(context, "mcc_prefs", 2);
        try {
            appVersionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException ex) {
            appVersionCode = 0;
        }
        // Set last so that getSettings() returns this subclass's rules; every save and every
        // expiry check relies on it.
        setSettings(new StateSettings());
    }

    @Override
    protected final void onMigrate() {

    }

    @Override
    protected final void onReset() {

    }

    @Override
    public final void saveStoredDomain(String domain) {
        boolean isVersionOutdated = !isVersionCurrent();

        SharedPreferences.Editor editor = getPreferences().edit();
        if (isVersionOutdated) {
            // версия хранилища устарела, записываем текущую
            editor.putInt("v", version);
        }

        // The domain is stored under the terms_of_use key, and its timestamp under
        // terms_of_use_last_update with an empty subkey; getStoredDomain and isConfigExpired read
        // those same keys.
        editor.putString(KEY_TERMS_OF_USE, domain);
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so an immediate getStoredDomain already sees the new value.
        editor.apply();

        getSettings().setDate(KEY_TERMS_OF_USE_LAST_UPDATE_KEY, "", DateTimeHelper.now());
    }

    @Override
    public final String getStoredDomain() {
        // Returns null when no domain has been saved yet.
        return getPreferences().getString(KEY_TERMS_OF_USE, null);
    }

    @Override
    public final boolean isConfigExpired() {
        // Checks the timestamp written by saveStoredDomain, so the seven-day window applies here.
        return getSettings().isExpired(KEY_TERMS_OF_USE_LAST_UPDATE_KEY, "");
    }

    @Override
    public final void saveServices(Services services) {
        boolean isVersionOutdated = !isVersionCurrent();

        SharedPreferences.Editor editor = getPreferences().edit();
        if (isVersionOutdated) {
            // версия хранилища устарела, записываем текущую
            editor.putInt("v", version);
        }

        // A new Gson per call serializes the whole Services tree; getServices reads it back with
        // the same default Gson settings.
        editor.putString(KEY_SERVICES, new Gson().toJson(services));
        editor.apply();

        getSettings().setDate(KEY_SERVICES_LAST_UPDATE_KEY, "", DateTimeHelper.now());
    }

    @Override
    public final Services getServices() throws JsonSyntaxException {
        // With nothing stored, the empty default makes Gson.fromJson return null instead of
        // throwing; malformed stored text raises JsonSyntaxException.
        String json = getPreferences().getString(KEY_SERVICES, "");
        return new Gson().fromJson(json, Services.class);
    }

    @Override
    public final boolean isServicesCacheValid() {
        // Returns StateSettings.isExpired for the services timestamp, which uses the one-day
        // window.
        return getSettings().isExpired(KEY_SERVICES_LAST_UPDATE_KEY, "");
    }

    @Override
    public final void saveConfig(JsonObject jsonObject) {
        boolean isVersionOutdated = !isVersionCurrent();

        SharedPreferences.Editor editor = getPreferences().edit();
        if (isVersionOutdated) {
            // версия хранилища устарела, записываем текущую
            editor.putInt("v", version);
        }

        editor.putString(KEY_CONFIG, jsonObject.toString());
        editor.apply();

        getSettings().setDate(KEY_CONFIG_LAST_UPDATE_KEY, "", DateTimeHelper.now());
    }

    @Override
    public final JsonObject getConfig() throws JsonSyntaxException {
        String json = getPreferences().getString(KEY_CONFIG, "");

        // As with getServices, an empty store yields null.
        return new Gson().fromJson(json, JsonObject.class);
    }

    @Override
    public final boolean isConfigCacheValid() {
        // Returns StateSettings.isExpired for the config timestamp, also with the one-day window.
        return getSettings().isExpired(KEY_CONFIG_LAST_UPDATE_KEY, "");
    }

    @Override
    public final long getLastVersion() {
        // Until saveLastVersion runs, this falls back to the installed versionCode, so versionCode
        // 15 gives 15L; after a failed package lookup it gives 0.
        return getPreferences().getLong(KEY_LAST_VERSION, appVersionCode);
    }

    @Override
    public final void saveLastVersion(long lastVersion) {
        boolean isVersionOutdated = !isVersionCurrent();

        SharedPreferences.Editor editor = getPreferences().edit();
        if (isVersionOutdated) {
            // версия хранилища устарела, записываем текущую
            editor.putInt("v", version);
        }

        // No timestamp is recorded here, so this value has no expiry window.
        editor.putLong(KEY_LAST_VERSION, lastVersion);
        editor.apply();
    }
}
