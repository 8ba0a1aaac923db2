/*
 * Declares getter and setter pairs for a nullable Long id and a nullable Boolean isRead.
 */
package io.realm;

public interface ru_fenroria_news_lib_profile_data_storage_entity_NotificationStoredObjectRealmProxyInterface {
    public Long realmGet$id();
    public void realmSet$id(Long value);
    public Boolean realmGet$isRead();
    public void realmSet$isRead(Boolean value);
}
