/*
 * Base for versioned stores over a private SharedPreferences file with the given name. The
 * constructor compares the stored version with the current one and, for a non-empty file of
 * another version, runs the subclass hooks around a full clear. Subclasses supply settings through
 * setSettings, and StateSettings reads and writes update dates in the same file under prefixed
 * keys.
 */
package ru.weltelor.android.utils.library.app;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.GregorianCalendar;

import ru.weltelor.android.utils.library.DateTimeHelper;

/**
 * Versioned storage in one SharedPreferences file. The data version is kept under the key "v".
 * When the file holds data of another version, the storage is brought up to date as it is built:
 * the subclass reads the old values ({@link MigrationData#onBeforeMigrate}, {@link #onMigrate()}),
 * the file is cleared, and the subclass writes them back ({@link #onReset()},
 * {@link MigrationData#onAfterMigrate}).
 *
 * @param <S> the storage's settings, which also keep the update dates of its cached data
 */
public abstract class InfoStorage<S extends InfoStorage.StateSettings> {

    private static final String KEY_VERSION = "v";
    private static final String KEY_DATE_PREFIX = "upd:";

    protected final Context context;
    protected final String name;
    protected final int version;

    /**
     * Null until a subclass calls setSettings.
     */
    private S settings;

    protected InfoStorage(Context context, String name, int version) {
        this(context, name, version, false);
    }

    /**
     * @param useMigration whether old data is carried over through {@link #createMigration(int)}
     */
    protected InfoStorage(Context context, String name, int version, boolean useMigration) {
        this.context = context;
        this.name = name;
        this.version = version;

        SharedPreferences preferences = getPreferences();
        // A missing version reads as 0, so a file with other keys but no version counts as another
        // version unless version is 0.
        int storedVersion = preferences.getInt(KEY_VERSION, 0);
        // An empty file skips the whole update and does not get the version written.
        if (storedVersion != version && !preferences.getAll().isEmpty()) {
            // The hooks run from this constructor, before the subclass's own field initialisers,
            // so they can use only what the base class has set.
            MigrationData migration = useMigration ? createMigration(storedVersion) : null;
            // A null migration skips both MigrationData hooks, but onMigrate and onReset still
            // run.
            if (migration != null) {
                migration.onBeforeMigrate(preferences);
            }
            onMigrate();
            // commit writes synchronously, so onReset sees the cleared file; the clear also drops
            // every date key, so all cached data reads as never updated.
            preferences.edit().clear().putInt(KEY_VERSION, version).commit();
            onReset();
            if (migration != null) {
                migration.onAfterMigrate(preferences);
            }
        }
    }

    /** Reads the values of an older version before the file is cleared. */
    protected abstract void onMigrate();

    /** Writes the values back after the file is cleared. */
    protected abstract void onReset();

    /**
     * Override to return a subclass of MigrationData for the old version, or null to skip its
     * hooks.
     */
    protected MigrationData createMigration(int oldVersion) {
        return new MigrationData(oldVersion);
    }

    public SharedPreferences getPreferences() {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /** Whether the file holds data of this storage's version. */
    public final boolean isVersionCurrent() {
        // Unlike the constructor, a missing version reads as -1 here, so a storage of version 0
        // with no version key is not current.
        return getPreferences().getInt(KEY_VERSION, -1) == version;
    }

    /** Whether any version is written in the file. */
    public final boolean isVersionSaved() {
        return getPreferences().contains(KEY_VERSION);
    }

    public final S getSettings() {
        return settings;
    }

    protected final void setSettings(S settings) {
        this.settings = settings;
    }

    /**
     * Carries data of an older version over to the current one.
     */
    public class MigrationData {
        protected final int oldVersion;

        public MigrationData(int oldVersion) {
            this.oldVersion = oldVersion;
        }

        /**
         * Still sees the old values, as it runs before the clear.
         */
        public void onBeforeMigrate(SharedPreferences preferences) {
        }

        /**
         * Runs after onReset, on the cleared file that holds the new version.
         */
        public void onAfterMigrate(SharedPreferences preferences) {
        }
    }

    /**
     * Settings of the storage with the update dates of its data, each kept by a key and a
     * parameter (a city, an author, ...).
     */
    public class StateSettings {

        public final void setDate(String key, String parameter, GregorianCalendar date) {
            // apply writes asynchronously, but the in-memory preferences see the date at once.
            getPreferences().edit().putLong(dateKey(key, parameter), date.getTimeInMillis()).apply();
        }

        /** @return the stored date, or null when none is stored */
        public final GregorianCalendar getDate(String key, String parameter) {
            SharedPreferences preferences = getPreferences();
            String dateKey = dateKey(key, parameter);
            // Checked first because getLong would give 0 for a missing key, which could not be
            // told from a stored epoch.
            if (!preferences.contains(dateKey)) {
                return null;
            }
            // Only the time is replaced; the calendar's other settings come from
            // DateTimeHelper.now.
            GregorianCalendar date = DateTimeHelper.now();
            date.setTimeInMillis(preferences.getLong(dateKey, 0L));
            return date;
        }

        /** Whether the data under the key was updated less than {@code period} ms ago. */
        public final boolean isWithin(String key, String parameter, long period) {
            GregorianCalendar date = getDate(key, parameter);
            // Updated at 1000 and checked at 5000 with a period of 5000: 4000 < 5000 gives true; a
            // missing date gives false.
            return date != null && DateTimeHelper.now().getTimeInMillis() - date.getTimeInMillis() < period;
        }

        public final boolean isExpired(String key, String parameter, long period) {
            return isWithin(key, parameter, period);
        }

        /**
         * Whether the data under the key may still be used; subclasses give each key its lifetime,
         * other keys must always be reloaded.
         */
        public boolean isExpired(String key, String parameter) {
            return false;
        }

        private String dateKey(String key, String parameter) {
            // For example, key "news" with parameter "42" gives "upd:news:42"; a null parameter
            // becomes the text "null".
            return KEY_DATE_PREFIX + key + ":" + parameter;
        }
    }
}
