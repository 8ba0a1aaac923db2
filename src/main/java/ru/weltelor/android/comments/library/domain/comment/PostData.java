package ru.weltelor.android.comments.library.domain.comment;

/**
 * A new comment to post. A signed-in user sends the anonymous flag and the auth token; a guest
 * sends the captcha text and key instead, and token stays empty.
 */
public class PostData {
    public final String objectId;
    public final long parentId;
    public final String name;
    public final String text;
    public final String referer;
    public final int anonymous;
    public final String token;
    public final String captchaText;
    public final String captchaKey;

    public PostData(String objectId, long parentId, String name, String text, String referer,
                    boolean anonymous, String token) {
        this.objectId = objectId;
        this.parentId = parentId;
        this.name = name;
        this.text = text;
        this.referer = referer;
        this.anonymous = anonymous ? 1 : 0;
        this.token = token;
        this.captchaText = null;
        this.captchaKey = null;
    }

    public PostData(String objectId, long parentId, String name, String text, String referer,
                    String captchaText, String captchaKey) {
        this.objectId = objectId;
        this.parentId = parentId;
        this.name = name;
        this.text = text;
        this.referer = referer;
        this.anonymous = 0;
        this.token = "";
        this.captchaText = captchaText;
        this.captchaKey = captchaKey;
    }
}
