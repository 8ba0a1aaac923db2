package ru.weltelor.android.comments.library.domain.comment;

/**
 * A new comment to post. A signed-in user sends the anonymous flag (login) and the auth token
 * (password); a guest sends the captcha text and key instead, and password stays empty.
 */
public class PostData {
    public final String objectId;
    public final long parentId;
    public final String name;
    public final String text;
    public final String city;
    public final int login;
    public final String password;
    public final String captchaId;
    public final String captchaValue;

    public PostData(String objectId, long parentId, String name, String text, String city,
                    boolean anonymous, String token) {
        this.objectId = objectId;
        this.parentId = parentId;
        this.name = name;
        this.text = text;
        this.city = city;
        this.login = anonymous ? 1 : 0;
        this.password = token;
        this.captchaId = null;
        this.captchaValue = null;
    }

    public PostData(String objectId, long parentId, String name, String text, String city,
                    String captchaId, String captchaValue) {
        this.objectId = objectId;
        this.parentId = parentId;
        this.name = name;
        this.text = text;
        this.city = city;
        this.login = 0;
        this.password = "";
        this.captchaId = captchaId;
        this.captchaValue = captchaValue;
    }
}
