/*
 * Stores the user's reading and digest preferences in SharedPreferences through the InfoStorage
 * base, which supplies getPreferences, version, isVersionCurrent and the onMigrate and onReset
 * hooks. Each getter reads stored data only while isVersionCurrent() holds and otherwise returns a
 * default taken from resources, the theme config or a literal. Each setter writes its value and,
 * if the version is not current, also stores version under "v" in the same edit. Theme lists are
 * kept as JSON array strings. onMigrate loads every stored value into the private fields with
 * defaults, and onReset writes those fields back together with "v".
 */
package ru.weltelor.android.news.app.preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;

import ru.weltelor.android.news.R;
import ru.weltelor.android.news.app.App;
import ru.weltelor.android.news.app.events.FontFactorEvent;
import ru.weltelor.android.utils.library.app.EventBus;
import ru.weltelor.android.utils.library.app.InfoStorage;

public class UserPreferencesInfoStorage extends InfoStorage {

	/**
	 * This field and the list, string and boolean fields below are used only by onMigrate and
	 * onReset; the getters read preferences directly.
	 */
	private float fontFactor;

	private static final String NEWS_FONT_FACTOR = "news_font_factor";
	private static final String NEWS_FONT_STYLE = "news_font_style";
	private static final String APP_VERSION = "app_version";
	private static final String START_SCREEN = "start_screen";
	private static final String FAST_EXIT = "fast_exit";
	private static final String NOTIFY_NEW_COMMENTS = "notify_new_comments";
	private static final String REQUEST_FAVORITE = "request_favorite";

	private static final String DIGEST_ORDERED_THEMES = "digest_ordered_themes";
	private static final String DIGEST_VISIBLE_THEMES = "digest_visible_themes";

	private List<String> orderedThemes;
	private Set<String> visibleThemes;

	private int appVersion;
	private String startScreen;
	private String fontStyle;
	private boolean fastExit;
	private boolean notifyNewComments;
	private boolean requestFavorite;

	private boolean largeScreen = false;
	/**
	 * Key view of the configured theme map in config order; it is the default for both theme lists
	 * and is refreshed in onMigrate.
	 */
	public Collection<String> allThemeNames;
	private boolean defaultFastExit;
	private boolean defaultNotifyComments;
	private boolean defaultRequestFavorite;
    private EventBus eventBus;

    @Inject
	public UserPreferencesInfoStorage(Context context, String key, EventBus eventBus) {
		super(context, key, 4);
        this.eventBus = eventBus;
		Resources res = context.getResources();
		largeScreen = res.getBoolean(R.bool.text_large_screen);
		allThemeNames = App.getConfig().getThemes().keySet();
		defaultFastExit = res.getBoolean(R.bool.prefs_fast_exit_default);
		defaultNotifyComments = res.getBoolean(R.bool.prefs_comments_notify_default);
		defaultRequestFavorite = res.getBoolean(R.bool.prefs_request_favorite_default);
	}

	public final String getFontStyle() {
		// ClassCastException arises when the value stored under this key has another type; the
		// literal default is returned instead, as in the other getters.
		try {
			return readString(NEWS_FONT_STYLE, "normal");
		} catch (ClassCastException e) {
			// никакие иные исключения не обрабатываются
			return "normal";
		}
	}

	public final void setFontStyle(String key) {
		writeString(NEWS_FONT_STYLE, key);
	}

	public final String getStartScreen() {
		try {
			return readString(START_SCREEN, "digest");
		} catch (ClassCastException e) {
			return "digest";
		}
	}

	public final void setStartScreen(String key) {
		writeString(START_SCREEN, key);
	}

	public final float getFontFactor() {
		// 1.17 on large screens and 1 otherwise; it is also the result when the version is not
		// current or the stored value is not a float.
		float defFactor = defaultFontFactor();
		try {
			if (isVersionCurrent()) {
				return getPreferences().getFloat(NEWS_FONT_FACTOR, defFactor);
			} else {
				return defFactor;
			}
		} catch (java.lang.ClassCastException e) {
			return defFactor;
		}
	}

	private float defaultFontFactor() {
		if (largeScreen) {
			return 1.17f;
		} else {
			return 1f;
		}
	}

	public final void setFontFactor(float val) {
		boolean reset = !isVersionCurrent();
		SharedPreferences.Editor e = getPreferences().edit();

		// Stamping "v" in the same edit puts the version marker and the new value into one apply.
		if (reset) {
			e.putInt("v", version);
		}
		e.putFloat(NEWS_FONT_FACTOR, val);

		// apply updates the in-memory preferences at once and writes to disk in the background, so
		// a preferences read made after the event is posted already sees val.
		e.apply();

        // Subscribers get the new factor directly in the event, after the write.
        eventBus.post(new FontFactorEvent(val));
	}

	public final int getAppVersion() {
		try {
			if (isVersionCurrent()) {
				// 0 also means not recorded: it is returned for a missing key, a non-current
				// version or a non-int value.
				return getPreferences().getInt(APP_VERSION, 0);
			} else {
				return 0;
			}
		} catch (java.lang.ClassCastException e) {
			return 0;
		}	
	}

	public final void updateAppVersion() {
		boolean reset = !isVersionCurrent();
		SharedPreferences.Editor e = getPreferences().edit();

		if (reset) {
			e.putInt("v", version);
		}
		// Always writes this same constant rather than a value computed at runtime.
		e.putInt(APP_VERSION, 2010002);

		e.apply();
	}

	public final void setOrderedThemes(List<String> themes) {
		writeStringList(DIGEST_ORDERED_THEMES, themes);
	}

	public final void setVisibleThemes(Set<String> themes) {
		writeStringList(DIGEST_VISIBLE_THEMES, themes);
	}

	public final List<String> getOrderedThemes() {
		try {
			// Returns a fresh ArrayList, so callers can reorder it without touching storage; the
			// fallback is allThemeNames in config order.
			return new ArrayList<>(
			readThemeList(DIGEST_ORDERED_THEMES, allThemeNames));
		} catch (java.lang.ClassCastException e) {
			return new ArrayList<>(allThemeNames);
		}
	}

	public final Set<String> getVisibleThemes() {
		try {
			// Converting to a set drops order and duplicates; for example stored ["a","b","a"]
			// yields {a, b}.
			return new HashSet<String>(
			readThemeList(DIGEST_VISIBLE_THEMES, allThemeNames));
		} catch (java.lang.ClassCastException e) {
			return new HashSet<String>(allThemeNames);
		}
	}

	private Collection<String> readThemeList(String key,
			Collection<String> defVal) {
		if (isVersionCurrent()) {
			return readStringList(key, defVal);
		} else {
			// defaults
			return defVal;
		}
	}

	private Collection<String> readStringList(String key,
			Collection<String> defVal) {
		// A missing key gives "", which counts as empty and returns defVal, as a malformed string
		// does.
		String list = getPreferences().getString(key, "");

		if (!TextUtils.isEmpty(list)) {
			Collection<String> themes = new ArrayList<>();
			try {
				// For example "[\"Sport\",\"City\"]" gives [Sport, City] in that order; a
				// JSONException discards any partial list and falls through to defVal.
				JSONArray orderedThemesArray = new JSONArray(list);
				for (int i = 0; i < orderedThemesArray.length(); i++) {
					themes.add(orderedThemesArray.getString(i));
				}

				return themes;
			} catch (JSONException e) {
				// pass through
			}
		}

		return defVal;
	}

	private void writeStringList(String key, Collection<String> value) {
		boolean reset = !isVersionCurrent();
		SharedPreferences.Editor e = getPreferences().edit();

		if (reset) {
			e.putInt("v", version);
		}

		// new JSONArray(Collection) serialises in the collection's iteration order, which
		// readStringList restores element by element.
		e.putString(key, new JSONArray(value).toString());
		e.apply();
	}

	private String readString(String key, String defVal) {
		if (isVersionCurrent()) {
			return getPreferences().getString(key, defVal);
		} else {
			// defaults
			return defVal;
		}
	}

	private void writeString(String key, String value) {
		boolean reset = !isVersionCurrent();
		SharedPreferences.Editor e = getPreferences().edit();

		if (reset) {
			e.putInt("v", version);
		}

		e.putString(key, value);
		e.apply();
	}

	private boolean readBoolean(String key, boolean defVal) {
		if (isVersionCurrent()) {
			return getPreferences().getBoolean(key, defVal);
		} else {
			// defaults
			return defVal;
		}
	}

	private void writeBoolean(String key, boolean value) {
		boolean reset = !isVersionCurrent();
		SharedPreferences.Editor e = getPreferences().edit();

		if (reset) {
			e.putInt("v", version);
		}

		e.putBoolean(key, value);
		e.apply();
	}

	public final boolean isFastExit() {
		return readBoolean(FAST_EXIT, defaultFastExit);
	}

	public final void setFastExit(boolean value) {
		writeBoolean(FAST_EXIT, value);
	}

	public final boolean isNotifyNewComments() {
		return readBoolean(NOTIFY_NEW_COMMENTS, defaultNotifyComments);
	}

	public final void setNotifyNewComments(boolean value) {
		writeBoolean(NOTIFY_NEW_COMMENTS, value);
	}

	public final boolean isRequestFavorite() {
		return readBoolean(REQUEST_FAVORITE, defaultRequestFavorite);
	}

	public final void setRequestFavorite(boolean value) {
		writeBoolean(REQUEST_FAVORITE, value);
	}

	@Override
	protected final void onMigrate() {
		// Defaults are re-read from resources and config before the stored values so that each
		// fallback below uses current defaults.
		largeScreen = context.getResources().getBoolean(R.bool.text_large_screen);

		defaultFastExit = context.getResources().getBoolean(R.bool.prefs_fast_exit_default);
		defaultNotifyComments = context.getResources().getBoolean(R.bool.prefs_comments_notify_default);
		defaultRequestFavorite = context.getResources().getBoolean(R.bool.prefs_request_favorite_default);

		allThemeNames = App.getConfig().getThemes().keySet();

		// These fields start from defaults so one whose stored value has the wrong type keeps its
		// default; each read has its own try, so one bad key does not stop the rest.
		fontStyle = "normal";
		fontFactor = defaultFontFactor();
		appVersion = 0;
		orderedThemes = new ArrayList<>();
		visibleThemes = new HashSet<String>();
		startScreen = "digest";

		// Reads here bypass isVersionCurrent, unlike the getters, so values stored under an older
		// version are still picked up.
		SharedPreferences prefs = getPreferences();
		try {
            fontStyle = prefs.getString(NEWS_FONT_STYLE, "normal");
		}
		catch (ClassCastException e) {
			e.getMessage();
		}
		try {
            fontFactor = prefs.getFloat(NEWS_FONT_FACTOR,
					defaultFontFactor());
		} catch (ClassCastException e) {
            e.getMessage();
		}
		try {
			appVersion = prefs.getInt(APP_VERSION, 0);
		} catch (ClassCastException e) {
            e.getMessage();
		}
		try {
			// readStringList already falls back to allThemeNames on empty or malformed JSON; the
			// catch covers a stored value that is not a string.
			orderedThemes = new ArrayList<String>(
                    readStringList(DIGEST_ORDERED_THEMES, allThemeNames));
		} catch (ClassCastException e) {
            e.getMessage();
		}

		try {
			visibleThemes = new HashSet<String>(
                    readStringList(DIGEST_VISIBLE_THEMES, allThemeNames));
		} catch (ClassCastException e) {
            e.getMessage();
		}

		try {
			startScreen = prefs.getString(START_SCREEN, "digest");
		}
		catch (ClassCastException e) {
            e.getMessage();
		}

		try {
			fastExit = prefs.getBoolean(FAST_EXIT, defaultFastExit);
		}
		catch (ClassCastException e) {
            e.getMessage();
		}

		try {
			notifyNewComments = prefs
					.getBoolean(NOTIFY_NEW_COMMENTS, defaultNotifyComments);
		}
		catch (ClassCastException e) {
            e.getMessage();
		}

		try {
			requestFavorite = prefs
					.getBoolean(REQUEST_FAVORITE, defaultRequestFavorite);
		}
		catch (ClassCastException e) {
            e.getMessage();
		}
	}

	@Override
	protected final void onReset() {
		// Writes every field loaded by onMigrate, plus "v", in one apply, using the same key names
		// and formats the getters read.
		SharedPreferences.Editor editor = getPreferences().edit();
		editor.putInt("v", version);

		editor.putInt(APP_VERSION, appVersion);
		editor.putFloat(NEWS_FONT_FACTOR, fontFactor);
		editor.putString(NEWS_FONT_STYLE, fontStyle);

		editor.putString(DIGEST_ORDERED_THEMES, new JSONArray(orderedThemes).toString());
		editor.putString(DIGEST_VISIBLE_THEMES, new JSONArray(visibleThemes).toString());

		editor.putString(START_SCREEN, startScreen);
		editor.putBoolean(FAST_EXIT, fastExit);
		editor.putBoolean(NOTIFY_NEW_COMMENTS, notifyNewComments);
		editor.putBoolean(REQUEST_FAVORITE, requestFavorite);

		editor.apply();
	}
}
