package ru.weltelor.android.utils.library.data.auth;

/**
 * Event for bus to notify, when user sign out
 *
 */
public class LogOutEvent
{
}
