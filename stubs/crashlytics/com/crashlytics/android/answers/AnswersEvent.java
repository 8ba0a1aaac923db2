/*
 * Stand-in for Crashlytics Answers (see Answers): an event's type and its attributes.
 */
package com.crashlytics.android.answers;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class AnswersEvent<T extends AnswersEvent<T>> {

    private final String type;
    final Map<String, String> attributes = new LinkedHashMap<>();

    AnswersEvent(String type) {
        this.type = type;
    }

    @SuppressWarnings("unchecked")
    public T putCustomAttribute(String key, String value) {
        // Unchecked here; Answers validates and caps custom attributes.
        attributes.put(key, value);
        return (T) this;
    }

    @Override
    public String toString() {
        return type + attributes;
    }
}
