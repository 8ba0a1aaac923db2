/*
 * Empty LoadFailedEvent subtype; subscribers tell this failure apart by its type.
 */
package ru.weltelor.android.news.app.events;

public class ExchangesLoadFailedEvent extends LoadFailedEvent {
}
