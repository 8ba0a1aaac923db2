/*
 * Declares a view-scoped component whose single job is injecting dependencies into a
 * NewCommentsItemView.
 */
package ru.weltelor.android.news.presentation.injection.component;

import dagger.Component;

import ru.weltelor.android.news.views.NewCommentsItemView;
import ru.weltelor.android.utils.library.presentation.injection.scope.ViewScope;

@Component
@ViewScope
public interface NewCommentsViewComponent {
    void injectNewCommentsItemView(NewCommentsItemView itemView);
}
