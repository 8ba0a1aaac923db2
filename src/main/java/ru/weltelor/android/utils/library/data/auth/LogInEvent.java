package ru.weltelor.android.utils.library.data.auth;

/**
 * Event for bus to notify, when user sign in
 *
 */
public class LogInEvent
{
}
