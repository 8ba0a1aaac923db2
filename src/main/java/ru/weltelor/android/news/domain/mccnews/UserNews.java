/*
 * A mutable holder filled field by field before sending; nothing is checked here, so any String
 * may be null and files may be null or empty.
 */
package ru.weltelor.android.news.domain.mccnews;

/**
 * A reader's news as the reader wrote it, with what is needed to send it: the subject, the device,
 * the user when signed in, and the uploaded files in their order.
 */
public class UserNews {
    public long subjectId;
    public String place;
    public String author;
    public String email;
    public String phone;
    public String text;
    public boolean authorized;
    public String userId;
    /**
     * A plain int code; this class defines no values for it.
     */
    public int deviceType;
    public String deviceInfo;
    /** The upload session the files were uploaded in. */
    public String sessionId;
    /** The addresses of the uploaded files, in the order the reader arranged them. */
    public String[] files;
}
