/*
 * Sets the presenter and preferences fields of a SimpleNewsListFragment from two Dagger providers,
 * calling get on each provider once per injectMembers call. Instances are made only through
 * create, and a null fragment is rejected with NullPointerException before any field is written.
 */
package ru.weltelor.android.news.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.weltelor.android.news.app.preferences.UserPreferencesInfoStorage;
import ru.weltelor.android.news.presentation.news.NewsListViewPresenter;

public final class SimpleNewsListFragment_MembersInjector implements MembersInjector<SimpleNewsListFragment> {
    private final Provider<NewsListViewPresenter> presenterProvider;

    private final Provider<UserPreferencesInfoStorage> preferencesProvider;

    private SimpleNewsListFragment_MembersInjector(
            Provider<NewsListViewPresenter> presenterProvider,
            Provider<UserPreferencesInfoStorage> preferencesProvider) {
        // These asserts reject null providers only when Java assertions are enabled.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert preferencesProvider != null;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public void injectMembers(SimpleNewsListFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The fields have no access modifier in the fragment, so only code in the same package,
        // like this class, can assign them.
        instance.presenter = presenterProvider.get();
        instance.preferences = preferencesProvider.get();
    }

    public static MembersInjector<SimpleNewsListFragment> create(
            Provider<NewsListViewPresenter> presenterProvider,
            Provider<UserPreferencesInfoStorage> preferencesProvider) {
        return new SimpleNewsListFragment_MembersInjector(presenterProvider, preferencesProvider);
    }
}
