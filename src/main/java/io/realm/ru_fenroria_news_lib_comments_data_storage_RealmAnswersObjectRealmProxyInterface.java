/*
 * Declares get and set pairs for a stored answer: scalar fields for id, date, text and vote
 * counts, plus references to a links object, a user and another answer. Callers read and write
 * every property through these pairs.
 */
package io.realm;

import ru.fenroria.news.lib.comments.data.storage.RealmAnswersObject;
import ru.fenroria.news.lib.comments.data.storage.RealmLinksObject;
import ru.fenroria.news.lib.comments.data.storage.RealmUser;

public interface ru_fenroria_news_lib_comments_data_storage_RealmAnswersObjectRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    public String realmGet$date();
    public void realmSet$date(String value);
    /**
     * parentPosition, parentId, recordId, directParentId and inTop use boxed types, so null can
     * stand for an absent value. id, votesPlus and votesMinus are primitives and always hold a
     * number.
     */
    public Integer realmGet$parentPosition();
    public void realmSet$parentPosition(Integer value);
    public Long realmGet$parentId();
    public void realmSet$parentId(Long value);
    public Long realmGet$recordId();
    public void realmSet$recordId(Long value);
    public Long realmGet$directParentId();
    public void realmSet$directParentId(Long value);
    public RealmLinksObject realmGet$links();
    public void realmSet$links(RealmLinksObject value);
    public String realmGet$text();
    public void realmSet$text(String value);
    public RealmUser realmGet$user();
    public void realmSet$user(RealmUser value);
    public int realmGet$votesPlus();
    public void realmSet$votesPlus(int value);
    public int realmGet$votesMinus();
    public void realmSet$votesMinus(int value);
    public Boolean realmGet$inTop();
    public void realmSet$inTop(Boolean value);
    /**
     * parentAnswersObject has the same type as the object that holds it, so one answer can point
     * at another answer.
     */
    public RealmAnswersObject realmGet$parentAnswersObject();
    public void realmSet$parentAnswersObject(RealmAnswersObject value);
}
