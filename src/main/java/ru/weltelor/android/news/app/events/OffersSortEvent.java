/*
 * Empty event class; subscribers react to its type, not to any data.
 */
package ru.weltelor.android.news.app.events;

public class OffersSortEvent {
}
