package ru.weltelor.android.comments.library.presentation.injection.component;

import dagger.Component;

import javax.inject.Singleton;

import ru.weltelor.android.comments.library.data.comment.CommentsInfoStorage;
import ru.weltelor.android.comments.library.domain.comment.CommentProvider;
import ru.weltelor.android.utils.library.presentation.injection.component.AppComponent;

/**
 * App-wide graph of the comments library: the app graph plus the comment provider and storage
 * that the view components read.
 */
@Singleton
@Component
public interface CommentComponent extends AppComponent {
    CommentProvider getCommentProvider();

    CommentsInfoStorage getCommentsInfoStorage();
}
