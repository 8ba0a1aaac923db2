/*
 * Mutable analytics event: callers set the three content fields directly and chain putAttribute
 * calls to fill the attribute map.
 */
package ru.weltelor.android.utils.library.analytics;

import java.util.HashMap;
import java.util.Map;

/**
 * An analytics event for a shown screen: its content's name, type and id, with text attributes.
 */
public class ContentViewEvent {

    public String contentName;
    public String contentType;
    public String contentId;
    public final Map<String, String> attributes = new HashMap<>();

    /**
     * A repeated key replaces the earlier value.
     */
    public ContentViewEvent putAttribute(String key, String value) {
        attributes.put(key, value);
        return this;
    }
}
