/*
 * Stand-in for Crashlytics Answers (see Answers): a login event.
 */
package com.crashlytics.android.answers;

public class LoginEvent extends AnswersEvent<LoginEvent> {

    public LoginEvent() {
        super("login");
    }

    public LoginEvent putSuccess(boolean success) {
        attributes.put("success", Boolean.toString(success));
        return this;
    }

    public LoginEvent putMethod(String method) {
        attributes.put("method", method);
        return this;
    }
}
