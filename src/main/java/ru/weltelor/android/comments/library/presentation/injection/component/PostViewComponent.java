package ru.weltelor.android.comments.library.presentation.injection.component;

import dagger.Component;

import ru.weltelor.android.comments.library.presentation.comment.CommentAddView;
import ru.weltelor.android.utils.library.presentation.injection.scope.ViewScope;

/**
 * View-scoped injector of the comment form.
 */
@ViewScope
@Component
public interface PostViewComponent {
    void injectCommentAddView(CommentAddView commentAddView);
}
