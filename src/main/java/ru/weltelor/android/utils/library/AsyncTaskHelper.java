/*
 * Empty class with no members, so it holds no behavior.
 */
package ru.weltelor.android.utils.library;

public class AsyncTaskHelper {
}
