/*
 * Shows a toast only when no toast with the same id was shown within the interval; each id keeps
 * its own timestamp in a SparseArray.
 */
package ru.weltelor.android.utils.library;

import android.os.SystemClock;
import android.util.SparseArray;
import android.widget.Toast;

/**
 * Shows a toast of one id at most once in the given interval, so repeated errors don't stack
 * toasts.
 */
public class ToastLimiter {

    private final long interval;
    private final SparseArray<Long> lastShown = new SparseArray<>();

    /** @param interval the least time between two toasts of one id, ms */
    public ToastLimiter(long interval) {
        this.interval = interval;
    }

    public void show(Toast toast, int id) {
        long now = SystemClock.elapsedRealtime();
        Long last = lastShown.get(id);
        // Skipped calls leave the timestamp alone: with 2000 ms and a toast shown at 10000, a call
        // at 11500 is dropped and one at 12000 shows.
        if (last == null || now - last >= interval) {
            lastShown.put(id, now);
            toast.show();
        }
    }
}
