/*
 * Empty event class; its type is the whole message it carries.
 */
package ru.weltelor.android.news.app.events;

public class OffersLoadedEvent {
}
