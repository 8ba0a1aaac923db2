/*
 * Maps each request parameter constant to the string name used for it, and back again. Every
 * constant stores its name and, while being constructed, registers itself in a shared lookup map
 * that from() reads.
 */
package ru.fenroria.news.lib.config.domain.entity.request;

import java.util.HashMap;
import java.util.Map;

public enum Parameter {
    REGION_ID("regionId"),
    CITY("city"),
    RUBRIC_NAME("rubricName"),
    RECORD_ID("recordId"),
    LAST_TIME("lastTime"),
    ANSWER("answer"),
    POLL_ID("pollId"),
    VIEWS_TYPE("viewsType"),
    X_APP_SESSION("X-App-Session"),
    PAGE("page"),
    PAGE_SIZE("pagesize"),
    SORT("sort"),
    TEXT("text"),
    RUBRIC("rubric"),
    THEME_ID("themeId"),
    THEME_ALIAS("themeAlias"),
    TAG("tag"),
    FORMAT("format"),
    PUBLISH_MIN("publishMin"),
    PUBLISH_MAX("publishMax"),
    DATE_FROM("dateFrom"),
    DATE_TO("dateTo"),
    NAME("name"),
    CONTENT("content"),
    PHONE("phone"),
    EMAIL("email"),
    PROJECT_TITLE("projectTitle"),
    PROJECT_ID("projectId"),
    ATTACHES("attaches"),
    CONTACT("contact"),
    CONTACT_ID("contactId"),
    TYPE("type"),
    PREV("prev"),
    NEXT("next"),
    DESCRIPTION("description"),
    URL("url"),
    TITLE("title"),
    ENTITY("entity"),
    REGION("region"),
    APP_NAME("appName"),
    USERNAME("username"),
    PASSWORD("password"),
    X_APP_AUTH("X-App-Auth"),
    X_APP_DEVICE_ID("X-App-Device-Id"),
    NICK("nick"),
    SEX("sex"),
    BIRTHDAY("birthday"),
    NEW_AVATAR_FILE("newAvatarFile"),
    ABOUT("about"),
    AVATAR("avatar"),
    PROFILE_ID("profileId"),
    COMMENT_ID("commentId"),
    VOTE("vote"),
    PARENT_ID("parentId"),
    USER_REGION("userRegion"),
    USER("user"),
    LOGIN("login"),
    CODE("code"),
    ANSWER_ID("answerId"),
    SEARCH_DATE("searchDate"),
    IDS("ids"),
    LIMIT("limit"),
    REASON("reason"),
    IS_SPB("isSpb"),
    IS_COMMERCIAL("isCommercial"),
    ;

    private final String parameterName;

    /**
     * An enum constructor may not use the enum's own static fields, so the map lives in the nested
     * ParameterLookup class. That class is initialized on the first put here, before the first
     * constant finishes construction.
     */
    Parameter(String parameterName) {
        this.parameterName = parameterName;
        ParameterLookup.map.put(parameterName, this);
    }

    /**
     * Exact, case-sensitive lookup: from("pagesize") gives PAGE_SIZE, while from("pageSize"), an
     * unknown name or null gives null.
     */
    public static Parameter from(String name) {
        return ParameterLookup.map.containsKey(name) ? ParameterLookup.map.get(name) : null;
    }

    public String getParameterName() {
        return parameterName;
    }

    /**
     * Filled only by the constructors; a name repeated across two constants would keep just the
     * later one.
     */
    private static class ParameterLookup {
        final static Map<String, Parameter> map = new HashMap<>();
    }
}
