/*
 * Declares a view-scoped component for FeedbackFragment, inheriting whatever file-related
 * injection methods FilesViewComponent declares.
 */
package ru.weltelor.android.news.presentation.injection.component;

import dagger.Component;

import ru.weltelor.android.news.fragments.FeedbackFragment;
import ru.weltelor.android.utils.library.presentation.injection.component.FilesViewComponent;
import ru.weltelor.android.utils.library.presentation.injection.scope.ViewScope;

@Component
@ViewScope
public interface FeedbackFragmentComponent extends FilesViewComponent {
    void injectFeedbackFragment(FeedbackFragment feedbackFragment);
}
