/*
 * Gives access to the host's app bar widgets: its AppBarLayout, Toolbar, Spinner and TabLayout.
 */
package ru.weltelor.android.news.interfaces;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import androidx.appcompat.widget.Toolbar;
import android.widget.Spinner;

public interface ActionBarHost {

    AppBarLayout getAppBarLayout();

    Toolbar getToolbar();

    Spinner getSpinner();

    TabLayout getTabLayout();
}
