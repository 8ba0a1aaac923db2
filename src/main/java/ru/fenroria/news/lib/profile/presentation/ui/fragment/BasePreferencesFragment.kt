/*
 * Base for preference screens that hand each changed value to the subclass to store and then show
 * the chosen list entry as the summary. Summaries are refreshed on every resume by walking the
 * screen and its categories through updatePrefsSummary, which subclasses may override. Reserved
 * icon space is cleared recursively when a screen is set and again for preferences added later
 * through the adapter.
 */
package ru.fenroria.news.lib.profile.presentation.ui.fragment

import android.annotation.SuppressLint
import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.preference.PreferenceCategory
import androidx.preference.PreferenceGroup
import androidx.preference.PreferenceGroupAdapter
import androidx.preference.PreferenceScreen
import ru.fenroria.news.lib.core.moxy.MvpPreferenceFragment

abstract class BasePreferencesFragment : MvpPreferenceFragment(), Preference.OnPreferenceChangeListener {
    override fun onPreferenceChange(preference: Preference, newValue: Any): Boolean {
        // Saves before updating the summary; returning true lets the preference keep newValue.
        savePreferenceToStorage(preference, newValue)
        setToSummary(preference, newValue)
        return true
    }

    override fun onResume() {
        super.onResume()
        initSummary()
    }

    override fun setPreferenceScreen(preferenceScreen: PreferenceScreen?) {
        preferenceScreen?.let {
            setAllPreferencesToAvoidHavingExtraSpace(it)
        }
        super.setPreferenceScreen(preferenceScreen)
    }

    protected open fun updatePrefsSummary(preference: Preference) {
        // Only list preferences get a default summary, the entry for the current value; subclasses
        // override this for other types.
        if (preference is ListPreference) {
            preference.summary = preference.entry
        }
    }

    /**
     * Depth-first over every nested group, so no level keeps the icon indent.
     */
    internal fun setAllPreferencesToAvoidHavingExtraSpace(preference: Preference) {
        preference.isIconSpaceReserved = false
        if (preference is PreferenceGroup) {
            for (i in 0 until preference.preferenceCount) {
                setAllPreferencesToAvoidHavingExtraSpace(preference.getPreference(i))
            }
        }
    }

    private fun setToSummary(preference: Preference, newValue: Any) {
        if (preference is ListPreference) {
            // List values are strings. With entry values ["a","b"] and entries ["One","Two"], "b"
            // gives index 1 and summary "Two"; an unknown value gives -1 and clears the summary.
            val index = preference.findIndexOfValue(newValue as String)
            val entries = preference.entries
            preference.summary = if (index >= 0 && entries != null) {
                preference.entries[index]
            } else {
                null
            }
        }
    }

    @SuppressLint("RestrictedApi")
    override fun onCreateAdapter(preferenceScreen: PreferenceScreen): PreferenceGroupAdapter {
        return object : PreferenceGroupAdapter(preferenceScreen) {
            // Preferences added later also get no reserved icon space
            override fun onPreferenceHierarchyChange(preference: Preference) {
                // Categories are skipped here, leaving their own icon space unchanged.
                if (preference !is PreferenceCategory) {
                    setAllPreferencesToAvoidHavingExtraSpace(preference)
                }
                super.onPreferenceHierarchyChange(preference)
            }
        }
    }

    private fun initSummary() {
        // Only the top level is listed here; initPrefsSummary descends into categories, while
        // other group types go straight to updatePrefsSummary.
        for (i in 0 until preferenceScreen.preferenceCount) {
            val p = preferenceScreen.getPreference(i)
            initPrefsSummary(p)
        }
    }

    private fun initPrefsSummary(p: Preference) {
        if (p is PreferenceCategory) {
            for (j in 0 until p.preferenceCount) {
                val pref = p.getPreference(j)
                initPrefsSummary(pref)
            }
        } else {
            updatePrefsSummary(p)
        }
    }

    /**
     * Called before the summary update on every accepted change.
     */
    protected abstract fun savePreferenceToStorage(preference: Preference, newValue: Any)
}
