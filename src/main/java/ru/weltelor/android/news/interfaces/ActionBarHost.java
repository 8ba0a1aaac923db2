package ru.weltelor.android.news.interfaces;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;
import android.widget.Spinner;

/**
 * Gives access to the host's app bar widgets.
 */
public interface ActionBarHost {

    AppBarLayout getAppBarLayout();

    Toolbar getToolbar();

    Spinner getSpinner();

    TabLayout getTabLayout();
}
