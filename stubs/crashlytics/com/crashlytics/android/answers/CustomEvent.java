/*
 * Stand-in for Crashlytics Answers (see Answers): an event with the app's own name.
 */
package com.crashlytics.android.answers;

public class CustomEvent extends AnswersEvent<CustomEvent> {

    public CustomEvent(String name) {
        super(name);
    }
}
