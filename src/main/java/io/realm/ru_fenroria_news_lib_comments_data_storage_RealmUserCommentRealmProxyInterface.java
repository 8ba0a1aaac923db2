/*
 * Declares get and set pairs for a stored user comment: its id, date, publication flag, record
 * title, URL and id, parent id, vote counts and text.
 */
package io.realm;

public interface ru_fenroria_news_lib_comments_data_storage_RealmUserCommentRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    public String realmGet$date();
    public void realmSet$date(String value);
    public boolean realmGet$isPublished();
    public void realmSet$isPublished(boolean value);
    public String realmGet$recordTitle();
    public void realmSet$recordTitle(String value);
    public String realmGet$recordUrl();
    public void realmSet$recordUrl(String value);
    /**
     * recordId and parentId here are primitive long, unlike the boxed Long ids in the answers
     * interface, so they cannot be null.
     */
    public long realmGet$recordId();
    public void realmSet$recordId(long value);
    public long realmGet$parentId();
    public void realmSet$parentId(long value);
    public int realmGet$votesPlus();
    public void realmSet$votesPlus(int value);
    public int realmGet$votesMinus();
    public void realmSet$votesMinus(int value);
    public String realmGet$text();
    public void realmSet$text(String value);
}
