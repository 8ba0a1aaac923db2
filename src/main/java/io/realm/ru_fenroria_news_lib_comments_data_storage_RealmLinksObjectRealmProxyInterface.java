/*
 * Get and set pairs for the two String properties, comment and thread, which the links proxy above
 * implements and casts to when copying or inserting.
 */
package io.realm;

public interface ru_fenroria_news_lib_comments_data_storage_RealmLinksObjectRealmProxyInterface {
    public String realmGet$comment();
    public void realmSet$comment(String value);
    public String realmGet$thread();
    public void realmSet$thread(String value);
}
