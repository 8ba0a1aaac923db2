/*
 * Empty LoadFailedEvent subtype, told apart from the others only by type.
 */
package ru.weltelor.android.news.app.events;

public class OffersCitiesLoadFailedEvent extends LoadFailedEvent {
}
