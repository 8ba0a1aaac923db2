/*
 * Declares the accessor pair for the single text property.
 */
package io.realm;

public interface ru_fenroria_news_lib_news_data_storage_entities_details_OpinionDisclaimerStoredObjectRealmProxyInterface {
    public String realmGet$text();
    public void realmSet$text(String value);
}
