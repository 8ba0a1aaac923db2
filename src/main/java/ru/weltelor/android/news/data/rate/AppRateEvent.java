/*
 * Declares an empty rate-event type with no fields or methods.
 */
package ru.weltelor.android.news.data.rate;

public class AppRateEvent {
}
