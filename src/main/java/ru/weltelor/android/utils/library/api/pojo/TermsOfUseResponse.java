/*
 * Terms of use answer: the error fields plus the text.
 */
package ru.weltelor.android.utils.library.api.pojo;

public class TermsOfUseResponse extends BaseResponse {
    private String text;

    public String getText() {
        return text;
    }
}
