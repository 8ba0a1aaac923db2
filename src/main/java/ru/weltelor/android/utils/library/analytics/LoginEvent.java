/*
 * Plain mutable holder of the login method and whether the login succeeded.
 */
package ru.weltelor.android.utils.library.analytics;

/**
 * An analytics event for a login attempt.
 */
public class LoginEvent {

    public String method;
    public boolean success;
}
