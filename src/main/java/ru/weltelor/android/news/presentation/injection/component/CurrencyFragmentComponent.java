/*
 * View-scoped Dagger component whose single method fills an ExchangeCurrencyFragment's injected
 * members from this component's bindings.
 */
package ru.weltelor.android.news.presentation.injection.component;

import dagger.Component;

import ru.weltelor.android.news.fragments.ExchangeCurrencyFragment;
import ru.weltelor.android.utils.library.presentation.injection.scope.ViewScope;

@Component
@ViewScope
public interface CurrencyFragmentComponent {

    void injectExchangeCurrencyFragment(ExchangeCurrencyFragment fragment);
}
