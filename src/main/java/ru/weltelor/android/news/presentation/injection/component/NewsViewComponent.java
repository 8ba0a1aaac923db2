/*
 * Declares a view-scoped component that injects the news list, search list and simple news list
 * fragments.
 */
package ru.weltelor.android.news.presentation.injection.component;

import dagger.Component;

import ru.weltelor.android.news.fragments.NewsListFragment;
import ru.weltelor.android.news.fragments.SearchListFragment;
import ru.weltelor.android.news.fragments.SimpleNewsListFragment;
import ru.weltelor.android.utils.library.presentation.injection.scope.ViewScope;

@Component
@ViewScope
public interface NewsViewComponent {
    void injectNewsListFragment(NewsListFragment listFragment);

    void injectSearchListFragment(SearchListFragment listFragment);

    void injectSimpleNewsListFragment(SimpleNewsListFragment listFragment);
}
