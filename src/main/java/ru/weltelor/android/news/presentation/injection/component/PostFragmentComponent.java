/*
 * Declares a view-scoped component for the comment-adding fragment, extending the comments
 * library's PostViewComponent.
 */
package ru.weltelor.android.news.presentation.injection.component;

import dagger.Component;

import ru.weltelor.android.comments.library.presentation.injection.component.PostViewComponent;
import ru.weltelor.android.news.fragments.CommentAddFragment;
import ru.weltelor.android.utils.library.presentation.injection.scope.ViewScope;

@Component
@ViewScope
public interface PostFragmentComponent extends PostViewComponent {
    void injectCommentAddFragment(CommentAddFragment fragment);
}
