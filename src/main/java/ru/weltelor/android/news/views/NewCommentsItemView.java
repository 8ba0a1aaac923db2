/*
 * A row with a title, an icon and a new-comments counter that a presenter and an event bus keep up
 * to date. Dagger injection runs in initView, so every constructor leaves presenter and eventBus
 * set before the view can be attached. While attached, the view is bound to the presenter and
 * three bus subscriptions are live. Two of them, for comment resets and favorite updates, sit in
 * the presenter's container; the third, for comment counts, sits in this view's own container.
 * Detaching clears both containers and unbinds the view. Becoming visible asks the presenter to
 * reload the count.
 */
package ru.weltelor.android.news.views;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.drawable.Drawable;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import javax.inject.Inject;

import ru.weltelor.android.news.R;
import ru.weltelor.android.news.app.App;
import ru.weltelor.android.news.app.events.FavoriteUpdatedEvent;
import ru.weltelor.android.news.data.comment.NewsCommentsResetEvent;
import ru.weltelor.android.news.presentation.comments.BaseNewCommentsView;
import ru.weltelor.android.news.presentation.comments.NewCommentsViewPresenter;
import ru.weltelor.android.news.presentation.comments.CommentsResetAction;
import ru.weltelor.android.news.presentation.comments.FavoriteUpdatedAction;
import ru.weltelor.android.news.presentation.injection.component.DaggerNewCommentsViewComponent;
import ru.weltelor.android.news.presentation.injection.module.NewCommentsPresentationModule;
import ru.weltelor.android.news.service.CommentsEvent;
import ru.weltelor.android.utils.library.app.EventBus;

import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

public class NewCommentsItemView extends LinearLayout implements BaseNewCommentsView {

    @Inject
    NewCommentsViewPresenter presenter;
    @Inject
    EventBus eventBus;

    private TextView title;
    private ImageView icon;
    private TextView counter;
    private ImageView commentIcon;
    /**
     * Holds only the CommentsEvent subscription. It is cleared rather than unsubscribed on detach,
     * so the same container can be reused on the next attach.
     */
    private CompositeSubscription subscriptions = new CompositeSubscription();

    public NewCommentsItemView(Context aContext) {
        super(aContext);
        initView();
    }

    public NewCommentsItemView(Context aContext, AttributeSet aAttrs) {
        super(aContext, aAttrs);
        initView();
    }

    public NewCommentsItemView(Context aContext, AttributeSet aAttrs, int aDefStyle) {
        super(aContext, aAttrs, aDefStyle);
        initView();
    }

    @TargetApi(21)
    public NewCommentsItemView(Context aContext, AttributeSet aAttrs, int aDefStyleAttr, int aDefStyleRes) {
        super(aContext, aAttrs, aDefStyleAttr, aDefStyleRes);
        initView();
    }

    private void initView() {
        inflate(getContext(), R.layout.item_new_comments, this);

        title = (TextView) findViewById(R.id.title);
        icon = (ImageView) findViewById(R.id.icon);
        counter = (TextView) findViewById(R.id.counter);
        commentIcon = (ImageView) findViewById(R.id.comment_icon);
        // The comment icon starts hidden and is shown only together with a positive count.
        commentIcon.setVisibility(GONE);

        // Builds the component from the application's appComponent, so the application context
        // must be an App or the cast throws.
        DaggerNewCommentsViewComponent.builder()
                .newsAppComponent(((App) getContext().getApplicationContext()).appComponent)
                .newCommentsPresentationModule(new NewCommentsPresentationModule())
                .build().injectNewCommentsItemView(this);
    }

    public void setTitle(final String aTitle) {
        title.setText(aTitle);
    }

    public void setIcon(@DrawableRes int aIconRes) {
        icon.setImageResource(aIconRes);
    }

    public void setIcon(Drawable aIconDrawable) {
        icon.setImageDrawable(aIconDrawable);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Each attach adds fresh subscriptions; the matching clears in onDetachedFromWindow keep
        // repeated attach and detach cycles from stacking them.
        presenter.attachView(this);
        presenter.subscriptions.add(presenter.eventBus.subscribe(NewsCommentsResetEvent.class, new CommentsResetAction(presenter)));
        presenter.subscriptions.add(presenter.eventBus.subscribe(FavoriteUpdatedEvent.class, new FavoriteUpdatedAction(presenter)));
        subscriptions.add(eventBus.subscribe(CommentsEvent.class, new Action1() {
            @Override
            public void call(Object o) {
                // The listener is a raw Action1, so the event arrives as Object and is cast back
                // to CommentsEvent.
                CommentsEvent event = (CommentsEvent) o;
                setNewCommentsCount(event.commentsCount);
            }
        }));
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The presenter's subscriptions are dropped before the view is unbound from it.
        presenter.subscriptions.clear();
        presenter.clearSubscriptions();
        presenter.attachView(null);
        subscriptions.clear();
    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Only a change to VISIBLE starts a reload; hiding the view leaves the last count as it
        // was.
        if (visibility == VISIBLE) {
            presenter.loadNewCommentsCount();
        }
    }

    @Override
    public void setNewCommentsCount(int aCount) {
        if (aCount > 0) {
            // Counts above 999 are capped in the text: 1000 shows "999+" and 999 shows "999". A
            // count of zero or below hides both the counter and the icon.
            counter.setText(aCount > 999 ? "999+" : String.valueOf(aCount));
            counter.setVisibility(VISIBLE);
            commentIcon.setVisibility(VISIBLE);
        } else {
            counter.setVisibility(GONE);
            commentIcon.setVisibility(GONE);
        }
    }
}
