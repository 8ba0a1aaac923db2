/*
 * Declares the accessor contract for the news-details model: one realmGet$/realmSet$ pair per
 * persisted property. The pairs cover scalar columns (long, int, boolean, String), single links to
 * other stored objects, and lists of linked objects or of strings. Generic code casts an instance
 * to this interface and reads or writes fields through these pairs, as the opinion-disclaimer
 * proxy does with its own one-property interface. Each property name and Java type here must
 * therefore match the model's schema.
 */
package io.realm;

import ru.fenroria.news.lib.news.data.storage.entities.details.BlockElement;
import ru.fenroria.news.lib.news.data.storage.entities.details.CardItemStoredObject;
import ru.fenroria.news.lib.news.data.storage.entities.details.CategoryStoredObject;
import ru.fenroria.news.lib.news.data.storage.entities.details.CommercialLabelStoredObject;
import ru.fenroria.news.lib.news.data.storage.entities.details.LinkedNewsStoredObject;
import ru.fenroria.news.lib.news.data.storage.entities.details.PhotoStoredObject;
import ru.fenroria.news.lib.news.data.storage.entities.details.PollResultStoredObject;
import ru.fenroria.news.lib.news.data.storage.entities.details.PostItemStoredObject;
import ru.fenroria.news.lib.news.data.storage.entities.details.TestResultStoredObject;
import ru.fenroria.news.lib.news.data.storage.entities.details.VoteStoredObject;

/**
 * Every property has a getter and a setter with the same suffix and matching types, declared next
 * to each other. Adding a stored property means adding both halves here, or a cast to this
 * interface will not expose it.
 */
public interface ru_fenroria_news_lib_news_data_storage_entities_details_NewsDetailsStoredObjectRealmProxyInterface {
    /**
     * id, the counters and the timestamps are primitive longs, so unlike the String properties
     * they cannot hold null.
     */
    public long realmGet$id();
    public void realmSet$id(long value);
    public String realmGet$alias();
    public void realmSet$alias(String value);
    public String realmGet$seoTitle();
    public void realmSet$seoTitle(String value);
    /**
     * themes, rubrics and formats all use CategoryStoredObject elements. Each setter takes a
     * complete list and there is no per-element setter, so changing one entry goes through the
     * list the getter returns.
     */
    public RealmList<CategoryStoredObject> realmGet$themes();
    public void realmSet$themes(RealmList<CategoryStoredObject> value);
    public RealmList<CategoryStoredObject> realmGet$rubrics();
    public void realmSet$rubrics(RealmList<CategoryStoredObject> value);
    public RealmList<CategoryStoredObject> realmGet$formats();
    public void realmSet$formats(RealmList<CategoryStoredObject> value);
    public String realmGet$header();
    public void realmSet$header(String value);
    public String realmGet$subheader();
    public void realmSet$subheader(String value);
    public String realmGet$customUrl();
    public void realmSet$customUrl(String value);
    public String realmGet$url();
    public void realmSet$url(String value);
    public String realmGet$urlComment();
    public void realmSet$urlComment(String value);
    public RealmList<CardItemStoredObject> realmGet$cards();
    public void realmSet$cards(RealmList<CardItemStoredObject> value);
    public long realmGet$commentsCount();
    public void realmSet$commentsCount(long value);
    public String realmGet$publishAt();
    public void realmSet$publishAt(String value);
    public boolean realmGet$isValidated();
    public void realmSet$isValidated(boolean value);
    /**
     * lead and detailsList share BlockElement as their element type but are separate properties,
     * so content written to one does not show up in the other.
     */
    public RealmList<BlockElement> realmGet$lead();
    public void realmSet$lead(RealmList<BlockElement> value);
    public String realmGet$sourceAndAuthors();
    public void realmSet$sourceAndAuthors(String value);
    /**
     * mainPhoto and commercialLabel are single references to one other stored object, not lists,
     * so a missing value is a null reference rather than an empty list.
     */
    public PhotoStoredObject realmGet$mainPhoto();
    public void realmSet$mainPhoto(PhotoStoredObject value);
    public boolean realmGet$hasMainPhotoCommercialLabel();
    public void realmSet$hasMainPhotoCommercialLabel(boolean value);
    public String realmGet$updatesStatus();
    public void realmSet$updatesStatus(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public boolean realmGet$isBaa();
    public void realmSet$isBaa(boolean value);
    public String realmGet$trend();
    public void realmSet$trend(String value);
    public String realmGet$weltelorCommentsUuid();
    public void realmSet$weltelorCommentsUuid(String value);
    public boolean realmGet$isMatureContent();
    public void realmSet$isMatureContent(boolean value);
    public String realmGet$metaThemeName();
    public void realmSet$metaThemeName(String value);
    public boolean realmGet$isCommercial();
    public void realmSet$isCommercial(boolean value);
    public CommercialLabelStoredObject realmGet$commercialLabel();
    public void realmSet$commercialLabel(CommercialLabelStoredObject value);
    /**
     * authors, socialShare, headerKeywords and tags hold plain strings rather than links to stored
     * objects.
     */
    public RealmList<String> realmGet$authors();
    public void realmSet$authors(RealmList<String> value);
    public RealmList<String> realmGet$socialShare();
    public void realmSet$socialShare(RealmList<String> value);
    public long realmGet$viewsCount();
    public void realmSet$viewsCount(long value);
    public boolean realmGet$isFavorite();
    public void realmSet$isFavorite(boolean value);
    public boolean realmGet$isCommentsAllowed();
    public void realmSet$isCommentsAllowed(boolean value);
    public RealmList<String> realmGet$headerKeywords();
    public void realmSet$headerKeywords(RealmList<String> value);
    public RealmList<String> realmGet$tags();
    public void realmSet$tags(RealmList<String> value);
    public RealmList<LinkedNewsStoredObject> realmGet$links();
    public void realmSet$links(RealmList<LinkedNewsStoredObject> value);
    public long realmGet$updateTimeStamp();
    public void realmSet$updateTimeStamp(long value);
    public RealmList<VoteStoredObject> realmGet$votes();
    public void realmSet$votes(RealmList<VoteStoredObject> value);
    public RealmList<BlockElement> realmGet$detailsList();
    public void realmSet$detailsList(RealmList<BlockElement> value);
    public RealmList<TestResultStoredObject> realmGet$testResults();
    public void realmSet$testResults(RealmList<TestResultStoredObject> value);
    public String realmGet$userVote();
    public void realmSet$userVote(String value);
    public boolean realmGet$isContraindications();
    public void realmSet$isContraindications(boolean value);
    public boolean realmGet$isCriminal();
    public void realmSet$isCriminal(boolean value);
    /**
     * totalTestCount is the only int property; every other whole-number property is a long.
     */
    public int realmGet$totalTestCount();
    public void realmSet$totalTestCount(int value);
    public long realmGet$lastVisitedTimeStamp();
    public void realmSet$lastVisitedTimeStamp(long value);
    public RealmList<PollResultStoredObject> realmGet$pollResults();
    public void realmSet$pollResults(RealmList<PollResultStoredObject> value);
    public RealmList<PostItemStoredObject> realmGet$posts();
    public void realmSet$posts(RealmList<PostItemStoredObject> value);
}
