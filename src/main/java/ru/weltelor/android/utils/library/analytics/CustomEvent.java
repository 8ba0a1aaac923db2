/*
 * Analytics event whose name is fixed at construction and whose text attributes are added through
 * chained putAttribute calls.
 */
package ru.weltelor.android.utils.library.analytics;

import java.util.HashMap;
import java.util.Map;

/**
 * An analytics event with a name and text attributes.
 */
public class CustomEvent {

    public final String name;
    public final Map<String, String> attributes = new HashMap<>();

    public CustomEvent(String name) {
        this.name = name;
    }

    /**
     * Returns this for chaining; a repeated key overwrites the earlier value.
     */
    public CustomEvent putAttribute(String key, String value) {
        attributes.put(key, value);
        return this;
    }
}
