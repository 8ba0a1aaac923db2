/*
 * Implements all four animator callbacks as no-ops, so a subclass overrides only the events it
 * reacts to, such as the end of an animation.
 */
package ru.weltelor.android.news.utils;

import android.animation.Animator;

/**
 * An animator listener that does nothing; subclasses override the events they need.
 */
public class SimpleAnimatorListener implements Animator.AnimatorListener {

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
