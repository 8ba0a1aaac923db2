/*
 * Process-wide counter whose first call returns 1; the increment is atomic, so concurrent callers
 * never share a number until it wraps past Integer.MAX_VALUE.
 */
package ru.weltelor.android.utils.library.app;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Gives numbers unique in the running app, such as loader ids.
 */
public class UniqueInt {

    private static final AtomicInteger counter = new AtomicInteger();

    public static int next() {
        return counter.incrementAndGet();
    }
}
