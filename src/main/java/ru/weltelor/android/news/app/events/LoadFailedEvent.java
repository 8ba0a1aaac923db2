/*
 * Empty abstract base that the three failure events here extend.
 */
package ru.weltelor.android.news.app.events;

public abstract class LoadFailedEvent
{
}
