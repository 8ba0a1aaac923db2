/*
 * Settings screen for font family and size, start screen, fast exit, comment notifications,
 * favorite requests, comment order and digest themes, backed by UserPreferencesInfoStorage and
 * CommentsInfoStorage. onCreate resolves each key from string resources, inflates the XML screen
 * and registers this fragment as the change listener; the digest entry instead opens a separate
 * activity. Injection happens in onActivityCreated, after which the controls are loaded from
 * storage. Each change reported through onPreferenceValueChanged is written back to storage and
 * logged as an analytics event. updateSummary builds the digest summary from the visible themes.
 */
package ru.weltelor.android.news.fragments;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.preference.Preference;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import ru.weltelor.android.comments.library.data.comment.CommentsInfoStorage;
import ru.weltelor.android.news.DigestPreferencesActivity;
import ru.weltelor.android.news.R;
import ru.weltelor.android.utils.library.domain.mcc.AppConfig;
import ru.weltelor.android.news.app.App;
import ru.weltelor.android.news.app.preferences.UserPreferencesInfoStorage;
import ru.weltelor.android.news.domain.mcc.ConfigHolder;
import ru.weltelor.android.utils.library.StringUtils;
import ru.weltelor.android.utils.library.analytics.CustomEvent;
import ru.weltelor.android.utils.library.analytics.WeltelorAnalytics;

@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class FontPreferencesFragment extends CommonPreferencesFragment {
    /**
     * Keys are resolved from resources in onCreate and compared with Preference.getKey() to route
     * each change.
     */
    private String digestKey;
    private String fastExitKey;
    private String fontFamilyKey;
    private String fontFactorKey;
    private String startScreenKey;
    private String commentsNotifyKey;
    private String requestFavoriteKey;
    private String commentsDirectionKey;

    private CheckBoxPreference fastExitPreference;
    private ListPreference fontFamilyPreference;
    private ListPreference fontFactorPreference;
    private ListPreference startScreenPreference;
    private CheckBoxPreference commentsNotifyPreference;
    private CheckBoxPreference requestFavoritePreference;
    private CheckBoxPreference commentsDirectionPreference;

    @Inject
    UserPreferencesInfoStorage preferencesStorage;
    @Inject
    CommentsInfoStorage commentsStorage;
    @Inject
    ConfigHolder<AppConfig> configHolder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        fastExitKey = getString(R.string.pref_key_fast_exit);
        digestKey = getString(R.string.pref_key_digest);
        fontFamilyKey = getString(R.string.pref_key_font_family);
        fontFactorKey = getString(R.string.pref_key_font_factor);
        startScreenKey = getString(R.string.pref_key_start_screen);
        commentsNotifyKey = getString(R.string.pref_key_comments_notify);
        requestFavoriteKey = getString(R.string.pref_key_request_favorite);
        commentsDirectionKey = getString(R.string.pref_key_comments_direction);

        // The XML must be inflated before the findPreference calls below, and each key must name a
        // preference of the cast type, or the cast throws.
        addPreferencesFromResource(R.xml.preferences_news);

        fastExitPreference = (CheckBoxPreference) findPreference(fastExitKey);
        fastExitPreference.setOnPreferenceChangeListener(this);

        // The digest entry holds no value here; a click starts DigestPreferencesActivity, and
        // returning true marks the click as handled.
        findPreference(digestKey).setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                Intent intent = DigestPreferencesActivity.createIntent(getActivity());
                startActivity(intent);
                return true;
            }
        });

        fontFamilyPreference = (ListPreference) findPreference(fontFamilyKey);
        fontFamilyPreference.setOnPreferenceChangeListener(this);

        fontFactorPreference = (ListPreference) findPreference(fontFactorKey);
        fontFactorPreference.setOnPreferenceChangeListener(this);

        startScreenPreference = (ListPreference) findPreference(startScreenKey);
        startScreenPreference.setOnPreferenceChangeListener(this);

        commentsNotifyPreference = (CheckBoxPreference) findPreference(commentsNotifyKey);
        commentsNotifyPreference.setOnPreferenceChangeListener(this);

        requestFavoritePreference = (CheckBoxPreference) findPreference(requestFavoriteKey);
        requestFavoritePreference.setOnPreferenceChangeListener(this);

        commentsDirectionPreference = (CheckBoxPreference) findPreference(commentsDirectionKey);
        commentsDirectionPreference.setOnPreferenceChangeListener(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((App) getActivity().getApplicationContext()).appComponent.injectFontPreferencesFragment(this);

        fastExitPreference.setChecked(preferencesStorage.isFastExit());

        // findIndexOfValue returns -1 when the stored value is not among the entry values, so each
        // stored value must match an entry.
        fontFamilyPreference.setValueIndex(fontFamilyPreference.findIndexOfValue(preferencesStorage.getFontStyle()));

        // The factor becomes text through String.valueOf, so a stored 1.0f looks for the entry
        // value "1.0", and an entry written as "1" would not match.
        fontFactorPreference.setValueIndex(fontFactorPreference.findIndexOfValue(String.valueOf(preferencesStorage.getFontFactor())));

        startScreenPreference.setValueIndex(startScreenPreference.findIndexOfValue(preferencesStorage.getStartScreen()));

        commentsNotifyPreference.setChecked(preferencesStorage.isNotifyNewComments());

        requestFavoritePreference.setChecked(preferencesStorage.isRequestFavorite());

        // The box is checked exactly when the stored list direction is -1.
        commentsDirectionPreference.setChecked(commentsStorage.getListDirection() == -1);
    }

    @Override
    protected final void onPreferenceValueChanged(Preference preference, Object newValue) {
        // Routes by key; a key not listed here changes no storage but is still logged below.
        if (preference.getKey().equals(fontFamilyKey)) {
            String name = (String) newValue;
            preferencesStorage.setFontStyle(name);
        } else if (preference.getKey().equals(fontFactorKey)) {
            String value = (String) newValue;
            // Entry values must parse as floats; otherwise Float.parseFloat throws
            // NumberFormatException.
            preferencesStorage.setFontFactor(Float.parseFloat(value));
        } else if (preference.getKey().equals(fastExitKey)) {
            Boolean boolValue = (Boolean) newValue;
            preferencesStorage.setFastExit(boolValue);
        } else if (preference.getKey().equals(startScreenKey)) {
            String value = (String) newValue;
            preferencesStorage.setStartScreen(value);
        } else if (preference.getKey().equals(commentsNotifyKey)) {
            Boolean checked = (Boolean) newValue;
            preferencesStorage.setNotifyNewComments(checked);
        } else if (preference.getKey().equals(requestFavoriteKey)) {
            Boolean checked = (Boolean) newValue;
            preferencesStorage.setRequestFavorite(checked);
        } else if (preference.getKey().equals(commentsDirectionKey)) {
            Boolean checked = (Boolean) newValue;
            // Checked stores -1 and unchecked stores 1, matching the read in onActivityCreated.
            commentsStorage.setListDirection(checked ? -1 : 1);
        }
        // One analytics event per change, carrying only the key and never the new value.
        WeltelorAnalytics.getInstance().logEvent(new CustomEvent("Preference changed")
                .putAttribute("Key", preference.getKey()));
    }

    @Override
    public final void updateSummary(Preference preference) {
        // All other preferences get their summary from CommonPreferencesFragment.
        if (digestKey.equals(preference.getKey())) {
            final List<String> orderedThemes = preferencesStorage.getOrderedThemes();
            final Set<String> visibleThemes = preferencesStorage.getVisibleThemes();
            final LinkedHashMap<String, String> themes = configHolder.getConfig().getThemes();
            // возьмем только отмеченные дайджесты в нужном порядке
            orderedThemes.retainAll(visibleThemes);
            // Each code is replaced by its display name from the config's theme map, and the names
            // are joined with ", ".
            preference.setSummary(StringUtils.join(orderedThemes, new StringUtils.Format() {
                @Override
                public String format(Object object) {
                    String code = (String) object;
                    return themes.get(code);
                }
            }, ", "));
        } else {
            super.updateSummary(preference);
        }
    }
}
