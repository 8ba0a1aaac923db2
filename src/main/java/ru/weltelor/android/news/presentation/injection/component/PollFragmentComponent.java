/*
 * Declares a view-scoped component whose single job is injecting a PollFragment's dependencies.
 */
package ru.weltelor.android.news.presentation.injection.component;

import dagger.Component;

import ru.weltelor.android.news.fragments.PollFragment;
import ru.weltelor.android.utils.library.presentation.injection.scope.ViewScope;

@Component
@ViewScope
public interface PollFragmentComponent {
    void injectPollFragment(PollFragment fragment);
}
