/*
 * Declares paired read and write accessors for a stored user profile: nine String properties and
 * two boolean flags. Code that holds an object through this interface reads and writes each
 * property by its own get and set pair.
 */
package io.realm;

public interface ru_fenroria_news_lib_authorization_data_storage_entity_UserProfileStoredObjectRealmProxyInterface {
    public String realmGet$avatarUrl();
    public void realmSet$avatarUrl(String value);
    public String realmGet$registerDate();
    public void realmSet$registerDate(String value);
    public String realmGet$birthday();
    public void realmSet$birthday(String value);
    public String realmGet$sex();
    public void realmSet$sex(String value);
    public String realmGet$link();
    public void realmSet$link(String value);
    public String realmGet$email();
    public void realmSet$email(String value);
    public String realmGet$userId();
    public void realmSet$userId(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$about();
    public void realmSet$about(String value);
    /**
     * These two flags are primitive boolean, so unlike the String properties above they cannot
     * hold null.
     */
    public boolean realmGet$trusted();
    public void realmSet$trusted(boolean value);
    public boolean realmGet$hasProfile();
    public void realmSet$hasProfile(boolean value);
}
