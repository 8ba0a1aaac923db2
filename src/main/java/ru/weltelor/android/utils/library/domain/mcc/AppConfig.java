/*
 * Holds the app's settings as read from a config: text fields start as empty strings, numbers as
 * zero and the theme list as null. ConfigInteractor parses JSON into a subclass of this type. It
 * then fills the thirteen string fields from domain through shareApplicationUrl from a default
 * config when they are empty, and the remaining fields keep whatever the parse produced. Getters
 * return fields as stored, and setters replace them without checks.
 */
package ru.weltelor.android.utils.library.domain.mcc;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * App config.
 *
 */
public class AppConfig {

    protected String domain = "";
    protected String domainUrl = "";
    protected String regionDomain = "";
    protected String regionDomainUrl = "";
    protected String cityCode = "";
    protected String cityName = "";
    protected String regionName = "";
    protected String supportPhoneFriendly = "";
    protected String supportPhone = "";
    protected String supportEmail = "";
    protected String registerUrl = "";
    protected String forgotUrl = "";
    protected String shareApplicationUrl = "";
    /**
     * Zero until set. It is not covered by the merge with the default config, so a config without
     * it keeps zero.
     */
    protected long lastVersion;
    protected String updateTitle = "";
    protected String updateText = "";
    /**
     * Null unless set or parsed, and getThemes reports that case as a null map rather than an
     * empty one.
     */
    protected List<IdNamePair> themes;
    protected String defaultTheme = "";
    protected String cityAlias = "";
    protected String timeZone = "";
    /**
     * Latitude and longitude both stay 0.0 when unset, and nothing here tells an unset coordinate
     * from a real zero.
     */
    protected double latitude;
    protected double longitude;
    /**
     * Has no merge fallback, so an absent value stays 0.
     */
    protected long commentLength;
    /**
     * These two have getters but no setters in this class. They change only by direct field access
     * from a subclass or the package, or by reflection-based parsing.
     */
    protected String newsReportPhoneFriendly = "";
    protected String newsReportHours = "";

    /**
     * An id with its name, as the config lists the news themes.
     */
    public static class IdNamePair {
        /**
         * Both fields are public and mutable, and getThemes reads them when it builds its map.
         */
        public String id;
        public String name;

        public IdNamePair(String id, String name) {
            this.id = id;
            this.name = name;
        }
    }

    /**
     * @return the themes' names by their ids, in the config's order; null when the config has no
     * theme list
     */
    public LinkedHashMap<String, String> getThemes() {
        // A null list gives null, while an empty list gives an empty map, so callers must handle
        // both.
        if (themes == null) {
            return null;
        }
        // A new map is built on each call, so changes to it do not reach the stored list.
        LinkedHashMap<String, String> result = new LinkedHashMap<>();
        // Insertion order follows the list. A repeated id overwrites the earlier name but keeps
        // the earlier position, so [(1,A),(2,B),(1,C)] gives {1=C, 2=B}. A null element throws
        // NullPointerException when its id is read.
        for (IdNamePair theme : themes) {
            result.put(theme.id, theme.name);
        }
        return result;
    }

    /**
     * Keeps the caller's list itself, so later changes to that list show up in getThemes.
     */
    public void setThemes(List<IdNamePair> themes) {
        this.themes = themes;
    }

    public String getDefaultTheme() {
        return defaultTheme;
    }

    public void setDefaultTheme(String defaultTheme) {
        this.defaultTheme = defaultTheme;
    }

    public String getCityAlias() {
        return cityAlias;
    }

    public void setCityAlias(String cityAlias) {
        this.cityAlias = cityAlias;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public long getCommentLength() {
        return commentLength;
    }

    public void setCommentLength(long commentLength) {
        this.commentLength = commentLength;
    }

    public String getNewsReportPhoneFriendly() {
        return newsReportPhoneFriendly;
    }

    public String getNewsReportHours() {
        return newsReportHours;
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public String getDomainUrl() {
        return domainUrl;
    }

    public void setDomainUrl(String domainUrl) {
        this.domainUrl = domainUrl;
    }

    public String getRegionDomain() {
        return regionDomain;
    }

    public void setRegionDomain(String regionDomain) {
        this.regionDomain = regionDomain;
    }

    public String getRegionDomainUrl() {
        return regionDomainUrl;
    }

    public void setRegionDomainUrl(String regionDomainUrl) {
        this.regionDomainUrl = regionDomainUrl;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public String getSupportPhoneFriendly() {
        return supportPhoneFriendly;
    }

    public void setSupportPhoneFriendly(String supportPhoneFriendly) {
        this.supportPhoneFriendly = supportPhoneFriendly;
    }

    public String getSupportPhone() {
        return supportPhone;
    }

    public void setSupportPhone(String supportPhone) {
        this.supportPhone = supportPhone;
    }

    public String getSupportEmail() {
        return supportEmail;
    }

    public void setSupportEmail(String supportEmail) {
        this.supportEmail = supportEmail;
    }

    public String getRegisterUrl() {
        return registerUrl;
    }

    public void setRegisterUrl(String registerUrl) {
        this.registerUrl = registerUrl;
    }

    public String getForgotUrl() {
        return forgotUrl;
    }

    public void setForgotUrl(String forgotUrl) {
        this.forgotUrl = forgotUrl;
    }

    public String getShareApplicationUrl() {
        return shareApplicationUrl;
    }

    public void setShareApplicationUrl(String shareApplicationUrl) {
        this.shareApplicationUrl = shareApplicationUrl;
    }

    public long getLastVersion() {
        return lastVersion;
    }

    public void setLastVersion(long lastVersion) {
        this.lastVersion = lastVersion;
    }

    public String getUpdateTitle() {
        return updateTitle;
    }

    public void setUpdateTitle(String updateTitle) {
        this.updateTitle = updateTitle;
    }

    public String getUpdateText() {
        return updateText;
    }

    public void setUpdateText(String updateText) {
        this.updateText = updateText;
    }
}
