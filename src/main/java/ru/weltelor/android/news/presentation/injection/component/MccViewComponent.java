/*
 * Declares a view-scoped component that injects dependencies into the common "more" fragment and
 * the about fragment.
 */
package ru.weltelor.android.news.presentation.injection.component;

import dagger.Component;

import ru.weltelor.android.news.fragments.AboutFragment;
import ru.weltelor.android.news.fragments.CommonMoreFragment;
import ru.weltelor.android.utils.library.presentation.injection.scope.ViewScope;

@Component
@ViewScope
public interface MccViewComponent {
    void injectCommonMoreFragment(CommonMoreFragment fragment);
    void injectAboutFragment(AboutFragment fragment);
}
