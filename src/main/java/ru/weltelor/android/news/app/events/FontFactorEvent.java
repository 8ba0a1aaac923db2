/*
 * Event carrying one float factor, set once by the constructor.
 */
package ru.weltelor.android.news.app.events;

public class FontFactorEvent {
    public float factor;

    public FontFactorEvent(float factor) {
        this.factor = factor;
    }
}
