/*
 * Declares a view-scoped component whose single job is injecting dependencies into an
 * ExchangeOffersFragment.
 */
package ru.weltelor.android.news.presentation.injection.component;

import dagger.Component;

import ru.weltelor.android.news.fragments.ExchangeOffersFragment;
import ru.weltelor.android.utils.library.presentation.injection.scope.ViewScope;

@Component
@ViewScope
public interface OffersFragmentComponent {
    void injectExchangeOffersFragment(ExchangeOffersFragment fragment);
}
