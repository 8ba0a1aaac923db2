/*
 * Shows a two-step app rating card: a first question, then a liked or not-liked follow-up, and
 * hides itself once thanked. Button taps go straight to the injected presenter: they read its
 * rating and loading fields and call its interactor with subscribers that report back. The
 * presenter in turn drives the view through the show methods of BaseAppRateView. The presenter
 * must be injected before the view is attached, since attaching and every tap dereference it.
 * Switching between question texts while visible slides the frame out to the left, swaps the
 * texts, and slides it back in from the right.
 */
package ru.weltelor.android.news.views;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import javax.inject.Inject;

import ru.weltelor.android.news.R;
import ru.weltelor.android.news.presentation.rate.AppRateViewPresenter;
import ru.weltelor.android.news.presentation.rate.OpenMarketSubscriber;
import ru.weltelor.android.news.presentation.rate.OpenFeedbackSubscriber;
import ru.weltelor.android.news.presentation.rate.BaseAppRateView;
import ru.weltelor.android.news.utils.AnimationUtils;
import ru.weltelor.android.news.utils.SimpleAnimatorListener;

public class AppRateView extends FrameLayout implements BaseAppRateView {
    private View frameView;
    private TextView titleView;
    private Button positiveButton;
    private Button negativeButton;

    @Inject
    AppRateViewPresenter presenter;
    /**
     * Which texts are on screen: 0 is the initial question, 1 the liked follow-up and 2 the
     * not-liked follow-up. It lets showLiked and showDisliked skip the slide when those texts are
     * already shown.
     */
    private int state = 0;

    public AppRateView(final Context context) {
        super(context);
        initViews();
    }

    public AppRateView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public AppRateView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    /**
     * Shared by all three constructors; the presenter is not touched here, so inflation works
     * before injection, and the click listeners read the presenter field only when tapped.
     */
    private void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_app_rate, this);
        titleView = (TextView) findViewById(R.id.view_app_rate_title);
        positiveButton = (Button) findViewById(R.id.view_app_rate_positive);
        negativeButton = (Button) findViewById(R.id.view_app_rate_negative);
        this.frameView = findViewById(R.id.view_app_rate_frame);
        positiveButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Read at click time rather than captured at setup, because injection fills the
                // field after construction.
                AppRateViewPresenter presenter = AppRateView.this.presenter;
                // ignore clicks while a request is already in progress
                if (!presenter.loading) {
                    // Presenter state 0 moves to a follow-up question. States 1 and 2 set loading
                    // and then send the answer once, so later taps do nothing until it ends.
                    switch (presenter.rating) {
                        case 0:
                            presenter.setState(1);
                            break;
                        case 1:
                            presenter.loading = true;
                            presenter.interactor.acceptLiked(new OpenMarketSubscriber(presenter));
                            break;
                        case 2:
                            presenter.loading = true;
                            presenter.interactor.acceptNotLiked(new OpenFeedbackSubscriber(presenter));
                            break;
                        default:
                            break;
                    }
                }
            }
        });
        negativeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Mirrors the positive button: rating 0 moves the presenter to state 2, and
                // ratings 1 and 2 send the decline for the current follow-up with a plain loading
                // subscriber.
                AppRateViewPresenter presenter = AppRateView.this.presenter;
                if (!presenter.loading) {
                    switch (presenter.rating) {
                        case 0:
                            presenter.setState(2);
                            break;
                        case 1:
                            presenter.loading = true;
                            presenter.interactor.declineLiked(presenter.new LoadingSubscriber());
                            break;
                        case 2:
                            presenter.loading = true;
                            presenter.interactor.declineNotLiked(presenter.new LoadingSubscriber());
                            break;
                        default:
                            break;
                    }
                }
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The presenter gets this view here and null on detach, so it only reaches the view while
        // the view is in a window.
        presenter.attachView(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        presenter.attachView(null);
    }

    @Override
    public final void showInitial() {
        titleView.setText(R.string.title_rate);
        positiveButton.setText(R.string.btn_positive_rate);
        negativeButton.setText(R.string.btn_negative_rate);
        // Makes the card visible again even after showThanks set it to GONE.
        setVisibility(View.VISIBLE);
        this.state = 0;
    }

    @Override
    public final void showLiked() {
        // Animates only a swap between different visible texts; when the card is hidden or already
        // shows the liked texts, the texts are applied at once and the card is made visible
        // without motion.
        if (getVisibility() == View.VISIBLE && this.state != 1) {
            this.animateOutThen(new AnimationEndListener() {
                @Override
                public void run() {
                    applyLikeTexts();
                }
            });
        } else {
            this.applyLikeTexts();
            setVisibility(View.VISIBLE);
        }
    }

    private void applyLikeTexts() {
        titleView.setText(R.string.title_rate_like);
        positiveButton.setText(R.string.btn_positive_rate_like);
        negativeButton.setText(R.string.btn_negative_rate_like);
        this.state = 1;
    }

    @Override
    public final void showDisliked() {
        // Same rule as showLiked, with state 2 in place of 1.
        if (getVisibility() == View.VISIBLE && this.state != 2) {
            this.animateOutThen(new AnimationEndListener() {
                @Override
                public void run() {
                    applyNotLikeTexts();
                }
            });
        } else {
            this.applyNotLikeTexts();
            setVisibility(View.VISIBLE);
        }
    }

    public final void applyNotLikeTexts() {
        titleView.setText(R.string.title_rate_not_like);
        positiveButton.setText(R.string.btn_positive_rate_not_like);
        negativeButton.setText(R.string.btn_negative_rate_not_like);
        this.state = 2;
    }

    @Override
    public final void showThanks() {
        // GONE rather than INVISIBLE, so the card stops taking layout space.
        setVisibility(View.GONE);
    }

    /**
     * Two chained 200 ms phases: the frame slides left by its own width while fading to alpha 0,
     * then, after the listener swaps the texts, jumps right by that width and slides back to 0
     * while fading in. For a 300 px wide frame translationX goes from 0 to -300, is set to 300,
     * then animates to 0.
     */
    private void animateOutThen(final AnimationEndListener listener) {
        this.frameView.animate()
                .translationX(-this.frameView.getWidth())
                .alpha(0)
                .setInterpolator(AnimationUtils.fastOutSlowInInterpolator)
                .setDuration(200L)
                .setListener(new SimpleAnimatorListener() {
                    @Override
                    public void onAnimationEnd(final Animator animation) {
                        if (listener != null) {
                            listener.run();
                        }
                        // Set before the second animation starts, so the frame enters from the
                        // right instead of returning from the left.
                        frameView.setTranslationX(frameView.getWidth());
                        // A fresh empty listener replaces this one on the view's reused property
                        // animator; without it the end of the slide-in would call this callback
                        // again and loop.
                        frameView.animate()
                                .translationX(0)
                                .alpha(1)
                                .setInterpolator(AnimationUtils.fastOutSlowInInterpolator)
                                .setDuration(200L)
                                .setListener(new SimpleAnimatorListener())
                                .start();
                    }
                })
                .start();
    }

    /**
     * Callback run between slide-out and slide-in, while the frame is transparent and off to the
     * left.
     */
    private interface AnimationEndListener {
        void run();
    }
}
