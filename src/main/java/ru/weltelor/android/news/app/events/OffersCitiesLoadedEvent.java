/*
 * Empty event class; it carries no data, only its type.
 */
package ru.weltelor.android.news.app.events;

public class OffersCitiesLoadedEvent {
}
