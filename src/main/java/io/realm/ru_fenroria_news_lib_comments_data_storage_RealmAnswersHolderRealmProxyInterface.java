/*
 * Accessors for a holder made of a long id and a RealmList of RealmAnswersObject entries, read and
 * replaced as a whole list.
 */
package io.realm;

import ru.fenroria.news.lib.comments.data.storage.RealmAnswersObject;

public interface ru_fenroria_news_lib_comments_data_storage_RealmAnswersHolderRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    public RealmList<RealmAnswersObject> realmGet$items();
    public void realmSet$items(RealmList<RealmAnswersObject> value);
}
