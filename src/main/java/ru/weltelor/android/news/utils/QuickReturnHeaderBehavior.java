package ru.weltelor.android.news.utils;

import android.animation.Animator;
import android.content.Context;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewPropertyAnimator;

/**
 * A CoordinatorLayout.Behavior that will hide or show the attached view depending on which a user
 * scrolls down or up.
 * <p/>
 * Поведение, при котором View скрывается, когда прокрутка вниз превысила его высоту,
 * и снова показывается при прокрутке вверх.
 */
public class QuickReturnHeaderBehavior extends CoordinatorLayout.Behavior<View> {

    public boolean hiding;
    public boolean showing;
    /**
     * Signed sum of dy within one scroll direction: positive while scrolling down, negative while
     * scrolling up.
     */
    public int scrollDelta; // how far "beypond" or "under" we are in a given gesture

    public QuickReturnHeaderBehavior() {
    }

    public QuickReturnHeaderBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, View child, View directTargetChild,
                                       View target, int nestedScrollAxes) {
        // Only vertical nested scrolls are tracked.
        return (nestedScrollAxes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, View child, View target,
                               int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {

        // A change of direction cancels the running animation and restarts the count.
        if ((dyConsumed > 0 && scrollDelta < 0) || (dyConsumed < 0 && scrollDelta > 0)) {
            child.animate().cancel();
            scrollDelta = 0;
        }
        scrollDelta += dyConsumed;

        // Hides only after scrolling down past the full header height, and only if the header is
        // fully shown and not already hiding.
        if (scrollDelta > child.getHeight() && child.getTranslationY() == 0 && !hiding) {
            hideHeader(child);
        } else if (scrollDelta < 0 && child.getTranslationY() == -child.getHeight() && !showing) {
            showHeader(child);
        }
    }

    /**
     * Анимация сокрытия хедера.
     */
    private void hideHeader(View view) {
        hiding = true;
        ViewPropertyAnimator animator = view.animate()
                .translationY(-view.getHeight())
                .setInterpolator(AnimationUtils.fastOutSlowInInterpolator)
                .setDuration(200L);
        animator.setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                hiding = false;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                // A hide cancelled by a change of direction is followed by a show, so the header
                // never stays half hidden.
                hiding = false;
                // If cancelled, and we're still in "under" state, then snap show
                if (!showing) {
                    showHeader(view);
                }
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        animator.start();
    }

    private void showHeader(View view) {
        showing = true;
        ViewPropertyAnimator animator = view.animate()
                .translationY(0)
                .setInterpolator(AnimationUtils.fastOutSlowInInterpolator)
                .setDuration(200L);
        animator.setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                showing = false;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                // The reverse of the hide case: a cancelled show is followed by a hide, unless a
                // hide is already running.
                showing = false;
                // If cancelled, and we're still in "beyond" state, then snap hide
                if (!hiding) {
                    hideHeader(view);
                }
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        animator.start();
    }
}
