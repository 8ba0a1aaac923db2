/*
 * Fills NewsListFragment's package-visible viewPresenter, newsManager, preferencesStorage and
 * configHolder fields from four Providers. create passes them to the private constructor in a
 * fixed order. injectMembers rejects a null fragment with NullPointerException, then calls get()
 * once per provider and assigns the results in that order.
 */
package ru.weltelor.android.news.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.weltelor.android.utils.library.domain.mcc.AppConfig;
import ru.weltelor.android.news.app.news.NewsManager;
import ru.weltelor.android.news.app.preferences.UserPreferencesInfoStorage;
import ru.weltelor.android.news.domain.mcc.ConfigHolder;
import ru.weltelor.android.news.presentation.news.NewsListViewPresenter;

public final class NewsListFragment_MembersInjector implements MembersInjector<NewsListFragment> {
    private final Provider<NewsListViewPresenter> viewPresenterProvider;
    private final Provider<NewsManager> newsManagerProvider;
    private final Provider<UserPreferencesInfoStorage> preferencesStorageProvider;
    private final Provider<ConfigHolder<AppConfig>> configHolderProvider;

    private NewsListFragment_MembersInjector(Provider<NewsListViewPresenter> viewPresenterProvider, Provider<NewsManager> newsManagerProvider, Provider<UserPreferencesInfoStorage> preferencesStorageProvider, Provider<ConfigHolder<AppConfig>> configHolderProvider) {
        // These asserts guard against null providers only when assertions are enabled; otherwise
        // the failure appears at get() in injectMembers.
        assert viewPresenterProvider != null;
        this.viewPresenterProvider = viewPresenterProvider;
        assert newsManagerProvider != null;
        this.newsManagerProvider = newsManagerProvider;
        assert preferencesStorageProvider != null;
        this.preferencesStorageProvider = preferencesStorageProvider;
        assert configHolderProvider != null;
        this.configHolderProvider = configHolderProvider;
    }

    public static MembersInjector<NewsListFragment> create(Provider<NewsListViewPresenter> viewPresenterProvider, Provider<NewsManager> newsManagerProvider, Provider<UserPreferencesInfoStorage> preferencesStorageProvider, Provider<ConfigHolder<AppConfig>> configHolderProvider) {
        return new NewsListFragment_MembersInjector(viewPresenterProvider, newsManagerProvider, preferencesStorageProvider, configHolderProvider);
    }

    @Override
    public final void injectMembers(NewsListFragment instance) {
        // Rejecting null before any get() keeps the providers from creating objects that nothing
        // would receive.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each field takes its value from the provider with the same prefix, so adding an injected
        // field needs a provider parameter in both the constructor and create, plus an assignment
        // here.
        instance.viewPresenter = viewPresenterProvider.get();
        instance.newsManager = newsManagerProvider.get();
        instance.preferencesStorage = preferencesStorageProvider.get();
        instance.configHolder = configHolderProvider.get();
    }

}
