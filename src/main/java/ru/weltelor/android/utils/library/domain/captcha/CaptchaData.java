/*
 * Immutable holder of a captcha's key, value and token, all set once in the constructor with no
 * checks.
 */
package ru.weltelor.android.utils.library.domain.captcha;

/**
 * What a captcha image is requested with.
 */
public class CaptchaData {
    public final String key;
    public final String value;
    public final String token;

    public CaptchaData(String key, String value, String token) {
        this.key = key;
        this.value = value;
        this.token = token;
    }
}
