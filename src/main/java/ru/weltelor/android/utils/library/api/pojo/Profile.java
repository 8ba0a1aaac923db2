/*
 * Profile as the server sends it, filled by Gson: gender as an int and birthday as raw text, with
 * three images, any of which is null when absent from the JSON.
 */
package ru.weltelor.android.utils.library.api.pojo;

/**
 * A user's profile.
 */
public class Profile {
    private String showName;
    private String birthday;
    private int gender;
    private ProfileImage avatar;
    private ProfileImage avatarSmall;
    private ProfileImage photo;

    public String getShowName() {
        return showName;
    }

    public String getBirthday() {
        return birthday;
    }

    public int getGender() {
        return gender;
    }

    public ProfileImage getAvatar() {
        return avatar;
    }

    public ProfileImage getAvatarSmall() {
        return avatarSmall;
    }

    public ProfileImage getPhoto() {
        return photo;
    }
}
