/*
 * Decides whether the soft keyboard is open by comparing the root view's full height with the
 * window's visible frame on each global layout pass, and tells registered listeners when it opens.
 * It must be added as a global layout listener on a ViewTreeObserver to receive any passes. The
 * open flag flips only when the height difference crosses the threshold, so repeated layouts while
 * the keyboard stays open do not notify again.
 */
package ru.weltelor.android.utils;

import android.graphics.Rect;
import androidx.annotation.NonNull;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.LinkedList;
import java.util.List;

/**
 * Watches layout changes to detect whether the soft keyboard is shown.
 */
public class SoftKeyboardStateHelper implements ViewTreeObserver.OnGlobalLayoutListener {

	/**
	 * This is a public mutable list that callers add listeners to directly; null entries are
	 * skipped when notifying.
	 */
	public final List<ISoftKeyboardStateListener> listeners = new LinkedList<ISoftKeyboardStateListener>();
	private int keyboardHeight;
	private int lastOrientation;
	private final View rootView;
	private boolean keyboardOpen = false;

	public SoftKeyboardStateHelper(@NonNull View activityRootView) {
		this(activityRootView, (byte) 0);
	}

	private SoftKeyboardStateHelper(@NonNull View activityRootView, byte unused) {
		rootView = activityRootView;
		keyboardOpen = false;
		lastOrientation = rootView.getResources().getConfiguration().orientation;
	}

	@Override
	public void onGlobalLayout() {
		int newOrientation = rootView.getResources().getConfiguration().orientation;

		// A pass that follows a rotation only records the new orientation and skips detection; the
		// next pass in the same orientation is measured normally.
		if (lastOrientation != newOrientation) {
			lastOrientation = newOrientation;
		} else {
			Rect r = new Rect();
			rootView.getWindowVisibleDisplayFrame(r);

			// height hidden from the visible frame, taken as the keyboard height
			int heightDiff = rootView.getRootView().getHeight() - (r.bottom - r.top);
			// Example: a root height of 1920 and a visible frame from 0 to 1100 give 820, which is
			// above 100, so opening is reported. A difference of exactly 100 matches neither
			// branch and leaves the state unchanged.
			if (!keyboardOpen && heightDiff > 100) {
				keyboardOpen = true;
				notifyKeyboardShown(heightDiff);
			} else if (keyboardOpen && heightDiff < 100) {
				keyboardOpen = false;
				notifyKeyboardHidden();
			}
		}
	}

	private void notifyKeyboardShown(int keyboardHeight) {
		this.keyboardHeight = keyboardHeight;
		for (ISoftKeyboardStateListener listener : listeners) {
			if (listener != null) {
				listener.onSoftKeyboardOpened();
			}
		}
	}

	private void notifyKeyboardHidden() {
		for (ISoftKeyboardStateListener listener : listeners	) {

		}
	}

	public interface ISoftKeyboardStateListener {
		void onSoftKeyboardOpened();
	}
}
