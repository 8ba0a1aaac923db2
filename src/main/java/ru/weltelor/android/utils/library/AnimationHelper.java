package ru.weltelor.android.utils.library;

import android.os.Build;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorListener;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

public class AnimationHelper {

	/**
	 * Cross-fade two views: fades one in and the other out.
	 * 
	 * @param showView
	 *            The content view to show
	 * @param hideView
	 *            The content view to hide
	 * @param duration
	 *            The duration of the transition
	 */
	public static void crossFade(@NonNull final View showView, @NonNull final View hideView, int duration) {
		// The view is made transparent before it is shown, so it does not flash at full opacity.
		ViewCompat.setAlpha(showView, 0f);
		showView.setVisibility(View.VISIBLE);
		ViewCompat.animate(showView).alpha(1f).setDuration(duration).setListener(null);

		ViewCompat.animate(hideView).alpha(0f).setDuration(duration)
				.setListener(new SimpleViewPropertyAnimatorListener() {
							@Override
							public final void onAnimationEnd(View view) {
								// The alpha is restored after hiding so that a later show starts
								// from full opacity.
								view.setVisibility(View.GONE);

								// Reset the alpha of the hidden view
								ViewCompat.setAlpha(hideView, 1f);
							}
						});

		// Below API 14 hide the view at once and restore its alpha
		if (Build.VERSION.SDK_INT < 14) {
			hideView.setVisibility(View.GONE);
			ViewCompat.setAlpha(hideView, 1f);
		}
	}

	/**
	 * @param duration
	 *            The duration of the transition. 
	 */
	public static void fadeIn(@NonNull View view, int duration) {
		// Starting from zero alpha before making it visible avoids a flash.
		ViewCompat.setAlpha(view, 0f);
		view.setVisibility(View.VISIBLE);
		ViewCompat.animate(view).alpha(1f).setDuration(duration);
	}

	public static void setSlideVisible(final @NonNull View view, final boolean visible) {
		slide(view, visible, 250, false, null);
	}

	public static void setSlideVisible(final @NonNull View view, final boolean visible, final @Nullable Animation.AnimationListener animationListener) {
		slide(view, visible, 250, false, animationListener);
	}


	public static void slideIn(final @NonNull View view) {
		slide(view, true, 300, true, null);
	}

	/**
	 * Slides the view vertically in or out of sight.
	 */
	public static void slide(final @NonNull View view, final boolean visible, final int duration, final boolean fromBottom, final @Nullable Animation.AnimationListener animationListener) {
		// 1 starts or ends the slide below the view, -1 above it.
		final int constant = fromBottom ? 1 : -1;
		final ViewWrapper viewWrapper = new ViewWrapper(view);
		viewWrapper.visible = visible;

		if (visible) {
			// The view must be visible before the animation so the slide-in can be seen.
			view.setVisibility(View.VISIBLE);
		}

		// The offset uses the measured height, so a view not yet measured moves by zero.
		final TranslateAnimation animate = new TranslateAnimation(
				0, 0,
				visible ? view.getMeasuredHeight() * constant : 0,
				visible ? 0 : view.getMeasuredHeight() * constant);

		animate.setDuration(duration);
		// The transform is not kept, so the hidden state comes from setting GONE when the
		// animation ends.
		animate.setFillAfter(false);
		animate.setAnimationListener(new MyAnimationListener(viewWrapper, animationListener));
		view.startAnimation(animate);
	}

	/**
	 * Wrapper for view.
	 */
	private static class ViewWrapper {
		View view;
		boolean visible;

		public ViewWrapper(View view) {
			this.view = view;
		}
	}

	/**
	 * Animation listener.
	 */
	private static class MyAnimationListener implements Animation.AnimationListener {
		ViewWrapper wrapper;
		Animation.AnimationListener listener;

		public MyAnimationListener(ViewWrapper wrapper, Animation.AnimationListener listener) {
			this.wrapper = wrapper;
			this.listener = listener;
		}

		@Override
		public void onAnimationStart(Animation animation) {
			if (listener != null) {
				listener.onAnimationStart(animation);
			}
		}

		@Override
		public void onAnimationEnd(Animation animation) {
			// The view is hidden only after a slide-out ends, so it stays on screen while it
			// moves.
			if (!wrapper.visible) {
				wrapper.view.setVisibility(View.GONE);
			}
			// References are cleared after the first end, so a second end callback would throw.
			wrapper.view = null;
			wrapper = null;

			if (listener != null) {
				listener.onAnimationEnd(animation);
			}
		}

		@Override
		public void onAnimationRepeat(Animation animation) {
			if (listener != null) {
				listener.onAnimationRepeat(animation);
			}
		}
	}

	/**
	 * A no-op listener (so that our listeners don't have to
	 * implement all of the methods).
	 */
	public static class SimpleViewPropertyAnimatorListener implements ViewPropertyAnimatorListener {
		/**
		 * Subclasses override only the callbacks they need.
		 */
		@Override
		public void onAnimationStart(View view) {
		}

		@Override
		public void onAnimationEnd(View view) {
		}

		@Override
		public void onAnimationCancel(View view) {
		}
	}

}
