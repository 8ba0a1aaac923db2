/*
 * Profile answer: BaseResponse's error fields plus the profile, which is null when absent.
 */
package ru.weltelor.android.utils.library.api.pojo;

public class ProfileResponse extends BaseResponse {
    private Profile profile;

    public Profile getProfile() {
        return profile;
    }
}
