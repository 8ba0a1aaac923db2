/*
 * Field-less event; its type alone is the whole message.
 */
package ru.weltelor.android.news.app.events;

public class ExchangesLoadedEvent {
}
