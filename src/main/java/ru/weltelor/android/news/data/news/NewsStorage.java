/*
 * Stores the news state in SharedPreferences under storage version 6: the chosen theme, view data,
 * and the answers the user picked in polls. StateSettings reads and writes the theme and views,
 * and sets a five-minute window for "digest_last_update". NewsMigrationData carries the theme
 * across an upgrade from versions below 6. It reads the old value before InfoStorage migrates and
 * writes the converted id afterwards. Vote data uses two keys for each record, which getVoteData
 * joins back together. Most reads and writes check isVersionCurrent first.
 */
package ru.weltelor.android.news.data.news;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.text.TextUtils;
import android.text.format.DateUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONObject;

import ru.weltelor.android.news.app.news.NewsStaticConfig;
import ru.weltelor.android.news.domain.news.VoteData;
import ru.weltelor.android.utils.library.StringUtils;
import ru.weltelor.android.utils.library.app.InfoStorage;

public class NewsStorage extends InfoStorage<NewsStorage.StateSettings> {
	/**
	 * Its state lives between the two hooks: onBeforeMigrate fills themeId, and onAfterMigrate
	 * writes it to the new storage.
	 */
	private class NewsMigrationData extends MigrationData {
		private String themeId = "";

		public NewsMigrationData(final int oldVersion) {
			super(oldVersion);
		}

		@Override
		public final void onBeforeMigrate(final SharedPreferences oldPreferences) {

			// Чтение данных версии хранилища менее 6
			if (oldVersion < 6) {
				StateSettings oldState = new StateSettings();
				// The theme is read through a fresh StateSettings, and the oldPreferences argument
				// is not used. Old theme names become numeric id strings, for example "Fin"
				// becomes "5". A name that is not listed is kept as it was.
				String currentTheme = oldState.readTheme();
				if (!TextUtils.isEmpty(currentTheme)) {
					switch (currentTheme) {
						case "Auto":
							currentTheme = "2";
							break;
						case "Realty" :
							currentTheme = "4";
							break;
						case "Fin" :
							currentTheme = "5";
							break;
						case "WeekEnd" :
							currentTheme = "6";
							break;
						case "Doctor" :
							currentTheme = "7";
							break;
						case "Diplom" :
							currentTheme = "8";
							break;
						case "GorodOnline" :
							currentTheme = "9";
							break;
						case "Business" :
							currentTheme = "10";
							break;
						case "Tech" :
							currentTheme = "11";
							break;
						default :
							break;
					}
				} else {
					currentTheme = "";
				}
				themeId = currentTheme;
			}
		}

		@Override
		public final void onAfterMigrate(final SharedPreferences newPreferences) {

			// Обновление данных до версии 6
			if (oldVersion < 6 && !TextUtils.isEmpty(themeId)) {
				StateSettings newState = new StateSettings();
				newState.setStateTheme(themeId);
			}
		}
	}

	@Override
	protected final MigrationData createMigration(final int oldVersion) {
		return new NewsMigrationData(oldVersion);
	}

	/**
	 * State settings of news storage
	 */
	public class StateSettings extends InfoStorage.StateSettings {
		/**
		 * Reads current news source of app
		 * @return Identifier of source
		 */
		public final String getStateTheme() throws Resources.NotFoundException {

			String result;
			// The stored theme is trusted only when the storage version is current. A stale
			// version or an empty stored value both fall back to the static config's default
			// theme.
			if (!isVersionCurrent()) {
				result = staticConfig.getDefaultTheme();
			} else {
				result = readTheme();
				if (result.equals("")) {
					result = staticConfig.getDefaultTheme();
				}
			}
			return result;
		}

		protected final String readTheme() {
			SharedPreferences preferences = getPreferences();
			return preferences.getString("statetheme", "");
		}

		/**
		 * Stores news source of app
		 * @param theme Identifier of source
		 */
		public final void setStateTheme(final String theme) throws IllegalArgumentException {
			if (theme == null || theme.equals("")) {
				throw new IllegalArgumentException("Subject can not be null or empty");
			} else {
				// Writing any entry while the version is stale also stamps the current version, so
				// the next read treats the storage as current.
				boolean isInvalid = !isVersionCurrent();
				SharedPreferences.Editor editor = getPreferences().edit();
				if (isInvalid) {
					editor.putInt("v", version);
				}
				editor.putString("statetheme", theme);
				editor.apply();
			}
		}

		/**
		 * Читает информацию по просмотрам
		 * @return Карту просмотров в JSON-объекте
		 */
		public final JSONObject getStateViews() {

			JSONObject result;
			String json = getPreferences().getString("state_views", "{}");
			try {
				result = new JSONObject(json);
			} catch (Exception e) {
				result = new JSONObject();
			}
			return result;
		}

		@Override
		public final boolean isExpired(final String key, final String parameter) {
			if (key.equals("digest_last_update")) {
				// This is a five-minute window for the digest key. All other keys go to the base
				// InfoStorage rule.
				return isWithin(key, parameter, DateUtils.MINUTE_IN_MILLIS * 5);
			} else {
				return super.isExpired(key, parameter);
			}
		}

	}

	@Override
	protected final void onMigrate() {
	}

	@Override
	protected final void onReset() {
	}

	@Inject
	public NewsStorage(final Context context, final String baseName, final NewsStaticConfig staticConfig) {
		// Version 6 is the target of the migration hooks. The meaning of the true flag lies in
		// InfoStorage.
		super(context, baseName, 6, true);
		this.staticConfig = staticConfig;
		setSettings(new NewsStorage.StateSettings());
	}

	private NewsStaticConfig staticConfig;

	public final int getVersion() {
		return version;
	}

	/**
	 * Stores voting answer ids separated by comma
	 * @param idsData Voting answers ids
	 */
	public final void saveVoteIds(final String hash, final long recordId, final Collection<Long> idsData) {
		boolean isInvalid = !isVersionCurrent();
		SharedPreferences.Editor editor = getPreferences().edit();
		if (isInvalid) {
			editor.putInt("v", version);
		}
		// For example, recordId 42, hash "abc" and ids [3, 7] store "vrids_42abc" = "3,7" and
		// "vr_42" = "abc". The "vr_" key holds only the latest hash for a record.
		editor.putString("vrids_" + recordId + hash, StringUtils.join(idsData, ","));
		editor.putString("vr_" + recordId, hash);
		editor.apply();
	}

	/**
	 * Удаляет сохраненные данные голосования
	 * @param hash Хэш голосования
	 * @param recordId Идентификатор записи
	 */
	public final void removeVoteIds(final String hash, final long recordId) {
		boolean isInvalid = !isVersionCurrent();
		SharedPreferences.Editor editor = getPreferences().edit();
		if (isInvalid) {
			editor.putInt("v", version);
		}
		editor.remove("vrids_" + recordId + hash);
		editor.remove("vr_" + recordId);
		editor.apply();
	}

	/**
	 * Extracts selected values for voting from storage
	 * @param hash Hash name of vote
	 * @param recordId ITEM record ID of vote
	 * @return List of voting answer ids or null if not present
	 */
	public final Collection<Long> getVoteIds(final String hash, final long recordId) {
		if (!isVersionCurrent()) {
			// Unlike getVoteData, this read throws when the version is stale instead of returning
			// an empty result.
			throw new Resources.NotFoundException("News version of data invalid");
		}

		String ids = getPreferences().getString("vrids_" + recordId + hash, "");
		// An empty or missing entry gives null, so parseIds never sees an empty string here.
		return TextUtils.isEmpty(ids) ? null : parseIds(ids);
	}

	private static List<Long> parseIds(final String source) {
		List<Long> resultData = new ArrayList<>();
		String[] parts = source.split(",");
		for (String part : parts) {
			// A part that is not a number makes Long.valueOf throw NumberFormatException.
			resultData.add(Long.valueOf(part));
		}
		return resultData;
	}

	/**
	 * Extracts stored votes from storage
	 * @return List of stored votes with chosen answer ids
	 */
	public final List<VoteData> getVoteData() {

		List<VoteData> result = new ArrayList<>();
		if (isVersionCurrent()) {
			Map<String, ?> storedData = getPreferences().getAll();
			for (String key : storedData.keySet()) {
				// Only the index keys match this prefix, because "vrids_" has 'i' where "vr_" has
				// '_'. Each index key gives the record id after its three-character prefix, and
				// its value, the hash, rebuilds the matching "vrids_" key.
				if (key.startsWith("vr_")) {
					long recordId = Long.valueOf(key.substring(3));
					String voteHash = (String) storedData.get(key);
					String vridsNames = "vrids_" + recordId + voteHash;
					String ids = (String) storedData.get(vridsNames);
					result.add(new VoteData(recordId, voteHash, parseIds(ids)));
				}
			}
		}
		return result;
	}
}
