/*
 * Declares a view-scoped component that injects AppRateView; DetailsViewComponent inherits this
 * method.
 */
package ru.weltelor.android.news.presentation.injection.component;

import dagger.Component;

import ru.weltelor.android.news.views.AppRateView;
import ru.weltelor.android.utils.library.presentation.injection.scope.ViewScope;

@Component
@ViewScope
public interface RateViewComponent {
    void injectAppRateView(AppRateView appRateView);
}
