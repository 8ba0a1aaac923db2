/*
 * Mutable bag of a feedback message's fields, with no checks; uploaderSorting starts as an empty
 * list, so items can be added without a null check.
 */
package ru.weltelor.android.utils.library.domain.mcc;

import java.util.ArrayList;
import java.util.List;

/**
 * A feedback message with its author's contacts and the uploaded files' order.
 */
public class FeedbackData {
    public int formFactor;
    public boolean isAuth;
    public String userId;
    public String author;
    public String email;
    public String phone;
    public String description;
    public String deviceInfo;
    public String uploaderUuid;
    public List<String> uploaderSorting = new ArrayList<>();
}
