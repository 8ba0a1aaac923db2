/*
 * Keeps each list preference's summary equal to its chosen entry. onResume walks the whole
 * preference tree, and onPreferenceChange refreshes the one changed preference after telling the
 * subclass.
 */
package ru.weltelor.android.news.fragments;

import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.preference.PreferenceGroup;

/**
 * Base of the settings screens: listens to the changes of its preferences and shows the chosen
 * entry of each list preference as its summary.
 */
public abstract class CommonPreferencesFragment extends PreferenceFragment implements Preference.OnPreferenceChangeListener {

    protected abstract void onPreferenceValueChanged(Preference preference, Object newValue);

    @Override
    public void onResume() {
        super.onResume();
        updateSummaries(getPreferenceScreen());
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        onPreferenceValueChanged(preference, newValue);
        // The framework stores the new value only after this listener returns true, so the value
        // is set here first; otherwise getEntry would still give the old entry and the summary
        // would lag one change behind.
        if (preference instanceof ListPreference) {
            ((ListPreference) preference).setValue((String) newValue);
        }
        updateSummary(preference);
        return true;
    }

    private void updateSummaries(PreferenceGroup group) {
        if (group == null) {
            return;
        }
        for (int i = 0; i < group.getPreferenceCount(); i++) {
            final Preference preference = group.getPreference(i);
            // Groups such as categories are descended into, so nested list preferences are updated
            // too.
            if (preference instanceof PreferenceGroup) {
                updateSummaries((PreferenceGroup) preference);
            } else {
                updateSummary(preference);
            }
        }
    }

    public void updateSummary(Preference preference) {
        if (preference instanceof ListPreference) {
            preference.setSummary(((ListPreference) preference).getEntry());
        }
    }
}
