/*
 * Empty LoadFailedEvent subtype, told apart from the others by type.
 */
package ru.weltelor.android.news.app.events;

public class OffersLoadFailedEvent extends LoadFailedEvent {
}
