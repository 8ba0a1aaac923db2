/*
 * Declares a view-scoped component whose single job is injecting dependencies into a
 * FavoritesFragment.
 */
package ru.weltelor.android.news.presentation.injection.component;

import dagger.Component;

import ru.weltelor.android.news.fragments.FavoritesFragment;
import ru.weltelor.android.utils.library.presentation.injection.scope.ViewScope;

@Component
@ViewScope
public interface FavoritesFragmentComponent {
    void injectFavoritesFragment(FavoritesFragment fragment);
}
