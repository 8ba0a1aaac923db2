/*
 * Builds the fixed, ordered entries of the side menu that SlidingMenuAdapter displays. Items use
 * type 0 for separators, 1 for ordinary rows and 2 for the favorites row, which matches the
 * adapter's three layouts. Each non-separator entry names either a fragment class or, for settings
 * only, an activity class together with an argument Bundle. When LargeScreenHelper.isLargeScreen
 * returns true, three entries get a dialog width and height from dimension resources; otherwise
 * both stay 0 and hasSize returns false. Every call returns a new list, so a caller may change it
 * without affecting later builds.
 */
package ru.weltelor.android.news.sidemenu;

import android.content.Context;
import android.os.Bundle;
import android.preference.PreferenceActivity;

import java.util.ArrayList;
import java.util.List;

import ru.weltelor.android.news.PreferencesHoneycomb;
import ru.weltelor.android.news.R;
import ru.weltelor.android.news.fragments.AboutFragment;
import ru.weltelor.android.news.fragments.AddAccidentFragment;
import ru.weltelor.android.news.fragments.CommonExchangeFragment;
import ru.weltelor.android.news.fragments.CommonFavoritesFragment;
import ru.weltelor.android.news.fragments.CommonMoreFragment;
import ru.weltelor.android.news.fragments.CommonNewsListFragment;
import ru.weltelor.android.news.fragments.DigestFragment;
import ru.weltelor.android.news.fragments.FeedbackFragment;
import ru.weltelor.android.news.fragments.FontPreferencesFragment;
import ru.weltelor.android.news.fragments.WeatherFragment;
import ru.weltelor.android.news.utils.LargeScreenHelper;

public class SlidingMenuBuilder {

    public static List<SlidingMenuItem> buildItems(final Context context) {

        // Read once here and reused for all three sized entries below.
        final boolean isLandsLargeScreen = LargeScreenHelper.isLargeScreen(context.getResources());

        // The double-brace block creates an anonymous ArrayList subclass that captures context, so
        // holding on to the list keeps that Context reachable.
        return new ArrayList<SlidingMenuItem>() {{

            // A separator sets only its type. Its empty title and zero icon are never read,
            // because the adapter does not look at the item for type 0.
            SlidingMenuItem separator = new SlidingMenuItem();
            separator.type = 0;
            add(separator);

            // Positions in the list include the separators, so digest sits at position 1 and news
            // at 2. Separators are at 0, 5, 8 and 11, and the list holds 15 entries in total.
            SlidingMenuItem digestItem = new SlidingMenuItem();
            digestItem.icon = R.drawable.menu_ic_digest;
            digestItem.title = context.getString(R.string.nd_digest);
            // Only digest and news are marked selectable; every other entry keeps the default
            // false.
            digestItem.selectable = true;
            digestItem.fragmentClass = DigestFragment.class;
            digestItem.type = 1;
            add(digestItem);

            SlidingMenuItem newsItem = new SlidingMenuItem();
            newsItem.icon = R.drawable.menu_ic_news;
            newsItem.title = context.getString(R.string.nd_news);
            newsItem.selectable = true;
            newsItem.fragmentClass = CommonNewsListFragment.class;
            newsItem.type = 1;
            add(newsItem);

            SlidingMenuItem favoritesItem = new SlidingMenuItem();
            favoritesItem.icon = R.drawable.menu_ic_favorites;
            favoritesItem.title = context.getString(R.string.nd_favorite);
            favoritesItem.fragmentClass = CommonFavoritesFragment.class;
            // Type 2 makes the adapter show this row with the nd_item_favorites layout.
            favoritesItem.type = 2;
            add(favoritesItem);

            SlidingMenuItem reportItem = new SlidingMenuItem();
            reportItem.icon = R.drawable.menu_ic_report;
            reportItem.title = context.getString(R.string.nd_report);
            reportItem.fragmentClass = AddAccidentFragment.class;
            reportItem.type = 1;
            add(reportItem);

            separator = new SlidingMenuItem();
            separator.type = 0;
            add(separator);

            SlidingMenuItem exchangeItem = new SlidingMenuItem();
            exchangeItem.icon = R.drawable.menu_ic_exchange;
            exchangeItem.title = context.getString(R.string.nd_exchange);
            exchangeItem.fragmentClass = CommonExchangeFragment.class;
            exchangeItem.type = 1;
            add(exchangeItem);

            SlidingMenuItem weatherItem = new SlidingMenuItem();
            weatherItem.icon = R.drawable.menu_ic_weather;
            weatherItem.title = context.getString(R.string.nd_weather);
            weatherItem.fragmentClass = WeatherFragment.class;
            weatherItem.type = 1;
            add(weatherItem);


            separator = new SlidingMenuItem();
            separator.type = 0;
            add(separator);

            SlidingMenuItem moreItem = new SlidingMenuItem();
            moreItem.icon = R.drawable.menu_ic_apps;
            moreItem.title = context.getString(R.string.nd_mobile);
            moreItem.fragmentClass = CommonMoreFragment.class;
            moreItem.type = 1;
            // The more and services entries both open CommonMoreFragment. They differ only in
            // title, icon and the value given to createArguments: 0 here and 1 below.
            moreItem.arguments = CommonMoreFragment.createArguments(0);
            // On a large screen both sizes come from the tablet_more_dialog dimensions. Otherwise
            // setSize(0, 0) is called, and hasSize returns false.
            moreItem.setSize(
                    isLandsLargeScreen ? context.getResources().getDimensionPixelSize(R.dimen.tablet_more_dialog_width) : 0,
                    isLandsLargeScreen ? context.getResources().getDimensionPixelSize(R.dimen.tablet_more_dialog_height) : 0);
            add(moreItem);

            SlidingMenuItem servicesItem = new SlidingMenuItem();
            servicesItem.icon = R.drawable.menu_ic_services;
            servicesItem.title = context.getString(R.string.nd_web);
            servicesItem.fragmentClass = CommonMoreFragment.class;
            servicesItem.type = 1;
            servicesItem.arguments = CommonMoreFragment.createArguments(1);
            servicesItem.setSize(
                    isLandsLargeScreen ? context.getResources().getDimensionPixelSize(R.dimen.tablet_more_dialog_width) : 0,
                    isLandsLargeScreen ? context.getResources().getDimensionPixelSize(R.dimen.tablet_more_dialog_height) : 0);
            add(servicesItem);

            separator = new SlidingMenuItem();
            separator.type = 0;
            add(separator);

            SlidingMenuItem feedbackItem = new SlidingMenuItem();
            feedbackItem.icon = R.drawable.menu_ic_feedback;
            feedbackItem.title = context.getString(R.string.nd_feedback);
            feedbackItem.fragmentClass = FeedbackFragment.class;
            feedbackItem.type = 1;
            add(feedbackItem);

            SlidingMenuItem settingsItem = new SlidingMenuItem();
            settingsItem.icon = R.drawable.menu_ic_settings;
            settingsItem.title = context.getString(R.string.nd_preferences);
            // Settings is the only entry that sets activityClass instead of fragmentClass, so its
            // fragmentClass stays null.
            settingsItem.activityClass = PreferencesHoneycomb.class;
            Bundle bundle = new Bundle();
            // These PreferenceActivity extras make the preferences screen open
            // FontPreferencesFragment directly and hide the header list.
            bundle.putString(PreferenceActivity.EXTRA_SHOW_FRAGMENT, FontPreferencesFragment.class.getName());
            bundle.putBoolean(PreferenceActivity.EXTRA_NO_HEADERS, true);
            settingsItem.arguments = bundle;
            settingsItem.type = 1;
            add(settingsItem);

            SlidingMenuItem aboutItem = new SlidingMenuItem();
            aboutItem.icon = R.drawable.menu_ic_about;
            aboutItem.title = context.getString(R.string.nd_about);
            aboutItem.fragmentClass = AboutFragment.class;
            aboutItem.type = 1;
            // About uses its own tablet_about_dialog dimensions, not the ones shared by more and
            // services.
            aboutItem.setSize(
                    isLandsLargeScreen ? context.getResources().getDimensionPixelSize(R.dimen.tablet_about_dialog_width) : 0,
                    isLandsLargeScreen ? context.getResources().getDimensionPixelSize(R.dimen.tablet_about_dialog_height) : 0);
            add(aboutItem);
        }};
    }
}
