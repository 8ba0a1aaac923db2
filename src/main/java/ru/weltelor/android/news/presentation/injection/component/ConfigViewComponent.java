/*
 * View-scoped Dagger component whose single method fills a LoadingFragment's injected members.
 */
package ru.weltelor.android.news.presentation.injection.component;

import dagger.Component;

import ru.weltelor.android.news.fragments.LoadingFragment;
import ru.weltelor.android.utils.library.presentation.injection.scope.ViewScope;

@Component
@ViewScope
public interface ConfigViewComponent {

    void injectLoadingFragment(LoadingFragment fragment);
}
