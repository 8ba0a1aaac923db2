/*
 * Routes the storage operations for 71 news model classes to the proxy class of each model, so
 * that callers can work with a model class or object without naming its proxy. Most methods
 * compare the incoming class against each model in turn. For an object, that class is the one
 * behind a managed proxy. The matching branch calls that proxy's static method, and in the
 * dispatch chains a class that matches no branch ends in getMissingProxyClassException.
 * MODEL_CLASSES holds the model list, and getClazzImpl and getSimpleClassNameImpl mirror each
 * other. Adding, renaming or moving a model means changing every chain the same way.
 */
package io.realm;

import android.util.JsonReader;
import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.json.JSONException;
import org.json.JSONObject;

import ru.fenroria.news.lib.news.data.storage.entities.AutoStoredObject;
import ru.fenroria.news.lib.news.data.storage.entities.ConfigItemStoredObject;
import ru.fenroria.news.lib.news.data.storage.entities.CurrencyStoredObject;
import ru.fenroria.news.lib.news.data.storage.entities.DigestMetaStoredObject;
import ru.fenroria.news.lib.news.data.storage.entities.ListNewsParamsStoredObject;
import ru.fenroria.news.lib.news.data.storage.entities.OpinionStoredObject;
import ru.fenroria.news.lib.news.data.storage.entities.PathStoredObject;
import ru.fenroria.news.lib.news.data.storage.entities.PhotoOfTheDayStoredObject;
import ru.fenroria.news.lib.news.data.storage.entities.ReferenceStoriesStoredObject;
import ru.fenroria.news.lib.news.data.storage.entities.SlideStoredObject;
import ru.fenroria.news.lib.news.data.storage.entities.StoriesStoredObject;
import ru.fenroria.news.lib.news.data.storage.entities.TrafficStoredObject;
import ru.fenroria.news.lib.news.data.storage.entities.VideoOfTheDayStoredObject;
import ru.fenroria.news.lib.news.data.storage.entities.WeatherStoredObject;
import ru.fenroria.news.lib.news.data.storage.entities.details.AdsBannerStoredObject;
import ru.fenroria.news.lib.news.data.storage.entities.details.AnswerPollStoredObject;
import ru.fenroria.news.lib.news.data.storage.entities.details.AnswerStoredObject;
import ru.fenroria.news.lib.news.data.storage.entities.details.AudioStoredObject;
import ru.fenroria.news.lib.news.data.storage.entities.details.BlockElement;
import ru.fenroria.news.lib.news.data.storage.entities.details.CardItemStoredObject;
import ru.fenroria.news.lib.news.data.storage.entities.details.CategoryStoredObject;
import ru.fenroria.news.lib.news.data.storage.entities.details.CommercialLabelStoredObject;
import ru.fenroria.news.lib.news.data.storage.entities.details.CustomWidgetStoredObject;
import ru.fenroria.news.lib.news.data.storage.entities.details.DetailsVideoStoredObject;
import ru.fenroria.news.lib.news.data.storage.entities.details.DisclaimerStoredObject;
import ru.fenroria.news.lib.news.data.storage.entities.details.DocumentStoredObject;
import ru.fenroria.news.lib.news.data.storage.entities.details.DoublePhotoStoredObject;
import ru.fenroria.news.lib.news.data.storage.entities.details.FeedbackStoredObject;
import ru.fenroria.news.lib.news.data.storage.entities.details.FooterStoredObject;
import ru.fenroria.news.lib.news.data.storage.entities.details.ForeignAgentStoredObject;
import ru.fenroria.news.lib.news.data.storage.entities.details.GalleryStoredObject;
import ru.fenroria.news.lib.news.data.storage.entities.details.GifStoredObject;
import ru.fenroria.news.lib.news.data.storage.entities.details.HeaderStoredObject;
import ru.fenroria.news.lib.news.data.storage.entities.details.IFrameStoredObject;
import ru.fenroria.news.lib.news.data.storage.entities.details.ImagesPollStoredObject;
import ru.fenroria.news.lib.news.data.storage.entities.details.InsetStoredObject;
import ru.fenroria.news.lib.news.data.storage.entities.details.InstagramStoredObject;
import ru.fenroria.news.lib.news.data.storage.entities.details.LinkedNewsStoredObject;
import ru.fenroria.news.lib.news.data.storage.entities.details.LogoStoredObject;
import ru.fenroria.news.lib.news.data.storage.entities.details.NewsDetailsStoredObject;
import ru.fenroria.news.lib.news.data.storage.entities.details.OpinionDisclaimerStoredObject;
import ru.fenroria.news.lib.news.data.storage.entities.details.ParagraphStoredObject;
import ru.fenroria.news.lib.news.data.storage.entities.details.PhotoStoredObject;
import ru.fenroria.news.lib.news.data.storage.entities.details.PollAnswerStoredObject;
import ru.fenroria.news.lib.news.data.storage.entities.details.PollResultStoredObject;
import ru.fenroria.news.lib.news.data.storage.entities.details.PollStoredObject;
import ru.fenroria.news.lib.news.data.storage.entities.details.PostItemStoredObject;
import ru.fenroria.news.lib.news.data.storage.entities.details.QuoteStoredObject;
import ru.fenroria.news.lib.news.data.storage.entities.details.ReferenceStoredObject;
import ru.fenroria.news.lib.news.data.storage.entities.details.SettingsStoredObject;
import ru.fenroria.news.lib.news.data.storage.entities.details.SubtitleStoredObject;
import ru.fenroria.news.lib.news.data.storage.entities.details.SupercoverRecordStoredObject;
import ru.fenroria.news.lib.news.data.storage.entities.details.SupercoverStoredObject;
import ru.fenroria.news.lib.news.data.storage.entities.details.SupercoverThemeStoredObject;
import ru.fenroria.news.lib.news.data.storage.entities.details.TableStoredObject;
import ru.fenroria.news.lib.news.data.storage.entities.details.TestAnswerStoredObject;
import ru.fenroria.news.lib.news.data.storage.entities.details.TestResultStoredObject;
import ru.fenroria.news.lib.news.data.storage.entities.details.TestStoredObject;
import ru.fenroria.news.lib.news.data.storage.entities.details.TwitterStoredObject;
import ru.fenroria.news.lib.news.data.storage.entities.details.VideoStoredObject;
import ru.fenroria.news.lib.news.data.storage.entities.details.VoteStoredObject;
import ru.fenroria.news.lib.news.data.storage.entities.details.WhitespaceStoredObject;
import ru.fenroria.news.lib.news.data.storage.entities.details.YesNoTestAnswerStoredObject;
import ru.fenroria.news.lib.news.data.storage.entities.details.YesNoTestQuestionStoredObject;
import ru.fenroria.news.lib.news.data.storage.entities.details.YesNoTestResultStoredObject;
import ru.fenroria.news.lib.news.data.storage.entities.details.YesNoTestStoredObject;
import ru.fenroria.news.lib.news.data.storage.entities.details.YoutubeVideoStoredObject;
import ru.fenroria.news.lib.news.data.storage.entities.menu.HotNewStoreObject;
import ru.fenroria.news.lib.news.data.storage.entities.menu.MenuStoredObject;
import ru.fenroria.news.lib.news.data.storage.entities.menu.RubricStoredObject;
import ru.fenroria.news.lib.news.data.storage.entities.menu.ThemeStoredObject;

/**
 * The class extends RealmProxyMediator and overrides its methods. The base class supplies the
 * helpers the bodies below call: checkClass, checkClassName, getMissingProxyClassException and
 * getNotEmbeddedClassException. The class declaration carries no access modifier, so it is
 * package-private and only code in the io.realm package can reach it directly. It keeps no
 * per-instance state: the only field is the static, unmodifiable MODEL_CLASSES set. Every method
 * therefore answers from its arguments and the fixed branch lists, and any number of callers can
 * share one instance without affecting each other.
 */
@RealmModule
class NewsRealmModuleMediator extends RealmProxyMediator {

    /**
     * Holds the 71 model classes of this module. The static block below builds it once, and
     * getModelClasses returns it as it is. Because it is wrapped as unmodifiable before
     * assignment, every caller gets the same instance and none can add or remove a class.
     * Membership here is independent of the if-chains below: a class added only to this set would
     * still reach getMissingProxyClassException in every dispatch method. A class added only to
     * the chains would be missing from what getModelClasses reports.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;

    static {
        // The initial capacity of 71 equals the number of add calls that follow.
        // java.util.HashMap, which backs a HashSet, rounds 71 up to a table of 128 buckets with a
        // resize threshold of 96 at the default load factor of 0.75. All 71 entries therefore fit
        // without a rehash. A duplicate add would be ignored silently and leave the set with fewer
        // than 71 members, so each class appears exactly once below.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(71);
        // The adds run through the four menu classes, then the details classes, then the classes
        // directly in the entities package. A HashSet keeps no insertion order, so code iterating
        // over getModelClasses must not rely on this sequence. The same grouping and order recur
        // in most dispatch chains below, which makes it easy to line up one model's branch across
        // methods when adding or removing a class.
        modelClasses.add(ThemeStoredObject.class);
        modelClasses.add(RubricStoredObject.class);
        modelClasses.add(MenuStoredObject.class);
        modelClasses.add(HotNewStoreObject.class);
        // The 53 classes from the details package start here, with YoutubeVideoStoredObject, and
        // end with AdsBannerStoredObject. Together with the four menu classes above and the 14
        // entities classes below, they make up the 71 members of the set. The same three counts,
        // 4, 53 and 14, hold for each dispatch chain below, so a chain whose branch count differs
        // from 71 is out of step with this set.
        modelClasses.add(YoutubeVideoStoredObject.class);
        modelClasses.add(YesNoTestStoredObject.class);
        modelClasses.add(YesNoTestResultStoredObject.class);
        modelClasses.add(YesNoTestQuestionStoredObject.class);
        modelClasses.add(YesNoTestAnswerStoredObject.class);
        modelClasses.add(WhitespaceStoredObject.class);
        modelClasses.add(VoteStoredObject.class);
        modelClasses.add(VideoStoredObject.class);
        modelClasses.add(TwitterStoredObject.class);
        modelClasses.add(TestStoredObject.class);
        modelClasses.add(TestResultStoredObject.class);
        modelClasses.add(TestAnswerStoredObject.class);
        modelClasses.add(TableStoredObject.class);
        modelClasses.add(SupercoverThemeStoredObject.class);
        modelClasses.add(SupercoverStoredObject.class);
        modelClasses.add(SupercoverRecordStoredObject.class);
        modelClasses.add(SubtitleStoredObject.class);
        modelClasses.add(SettingsStoredObject.class);
        modelClasses.add(ReferenceStoredObject.class);
        modelClasses.add(QuoteStoredObject.class);
        modelClasses.add(PostItemStoredObject.class);
        modelClasses.add(PollStoredObject.class);
        modelClasses.add(PollResultStoredObject.class);
        modelClasses.add(PollAnswerStoredObject.class);
        modelClasses.add(PhotoStoredObject.class);
        modelClasses.add(ParagraphStoredObject.class);
        modelClasses.add(OpinionDisclaimerStoredObject.class);
        modelClasses.add(NewsDetailsStoredObject.class);
        modelClasses.add(LogoStoredObject.class);
        modelClasses.add(LinkedNewsStoredObject.class);
        modelClasses.add(InstagramStoredObject.class);
        modelClasses.add(InsetStoredObject.class);
        modelClasses.add(ImagesPollStoredObject.class);
        modelClasses.add(IFrameStoredObject.class);
        modelClasses.add(HeaderStoredObject.class);
        modelClasses.add(GifStoredObject.class);
        modelClasses.add(GalleryStoredObject.class);
        modelClasses.add(ForeignAgentStoredObject.class);
        modelClasses.add(FooterStoredObject.class);
        modelClasses.add(FeedbackStoredObject.class);
        modelClasses.add(DoublePhotoStoredObject.class);
        modelClasses.add(DocumentStoredObject.class);
        modelClasses.add(DisclaimerStoredObject.class);
        modelClasses.add(DetailsVideoStoredObject.class);
        modelClasses.add(CustomWidgetStoredObject.class);
        modelClasses.add(CommercialLabelStoredObject.class);
        modelClasses.add(CategoryStoredObject.class);
        modelClasses.add(CardItemStoredObject.class);
        modelClasses.add(BlockElement.class);
        modelClasses.add(AudioStoredObject.class);
        modelClasses.add(AnswerStoredObject.class);
        modelClasses.add(AnswerPollStoredObject.class);
        modelClasses.add(AdsBannerStoredObject.class);
        // The last 14 classes, WeatherStoredObject through AutoStoredObject, sit directly in the
        // entities package with no menu or details segment. The imports at the top of the file
        // follow that same package split.
        modelClasses.add(WeatherStoredObject.class);
        modelClasses.add(VideoOfTheDayStoredObject.class);
        modelClasses.add(TrafficStoredObject.class);
        modelClasses.add(StoriesStoredObject.class);
        modelClasses.add(SlideStoredObject.class);
        modelClasses.add(ReferenceStoriesStoredObject.class);
        modelClasses.add(PhotoOfTheDayStoredObject.class);
        modelClasses.add(PathStoredObject.class);
        modelClasses.add(OpinionStoredObject.class);
        modelClasses.add(ListNewsParamsStoredObject.class);
        modelClasses.add(DigestMetaStoredObject.class);
        modelClasses.add(CurrencyStoredObject.class);
        modelClasses.add(ConfigItemStoredObject.class);
        modelClasses.add(AutoStoredObject.class);
        // The set is wrapped only after every add has run. Any later add or remove on the wrapped
        // view throws UnsupportedOperationException, while reads such as contains and iteration
        // work normally. The local modelClasses variable goes out of scope at the end of the
        // block, so the wrapper is the only path to the underlying HashSet from here on.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Copies an object into the realm, or updates what is stored, by calling the matching proxy's
     * copyOrUpdate with that model's column info from realm.getSchema().getColumnInfo. The update
     * flag, the cache map and the import flags pass through unchanged, and what update means for
     * existing data is decided in the proxy. A null obj fails with NullPointerException at
     * obj.getClass(). Example: a managed TableStoredObject proxy instance yields
     * TableStoredObject.class, so the TableStoredObject branch runs and its result is returned
     * through clazz.cast.
     */
    @Override
    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (obj instanceof RealmObjectProxy) ? (Class<E>) obj.getClass().getSuperclass() : (Class<E>) obj.getClass();

        // The column-info cast in each branch has to name the type that the proxy's copyOrUpdate
        // declares for that parameter. Two forms appear: top-level io.realm types such as
        // ThemeStoredObjectColumnInfo, and types nested inside the proxy class, such as
        // MenuStoredObjectColumnInfo. The getColumnInfo call returns the general ColumnInfo type,
        // so a wrong cast compiles but throws ClassCastException at runtime, before the proxy
        // runs.
        if (clazz.equals(ThemeStoredObject.class)) {
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_menu_ThemeStoredObjectRealmProxy.copyOrUpdate(realm, (io.realm.ThemeStoredObjectColumnInfo) realm.getSchema().getColumnInfo(ThemeStoredObject.class), (ThemeStoredObject) obj, update, cache, flags));
        }
        else if (clazz.equals(RubricStoredObject.class)) {
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_menu_RubricStoredObjectRealmProxy.copyOrUpdate(realm, (io.realm.RubricStoredObjectColumnInfo) realm.getSchema().getColumnInfo(RubricStoredObject.class), (RubricStoredObject) obj, update, cache, flags));
        }
        else if (clazz.equals(MenuStoredObject.class)) {
            // MenuStoredObject is the first branch whose column-info type is nested inside its own
            // proxy class rather than declared at the top level of io.realm. The rest of the chain
            // mixes both forms: for example, Rubric above and HotNew below use the top-level form.
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_menu_MenuStoredObjectRealmProxy.copyOrUpdate(realm, (ru_fenroria_news_lib_news_data_storage_entities_menu_MenuStoredObjectRealmProxy.MenuStoredObjectColumnInfo) realm.getSchema().getColumnInfo(MenuStoredObject.class), (MenuStoredObject) obj, update, cache, flags));
        }
        else if (clazz.equals(HotNewStoreObject.class)) {
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_menu_HotNewStoreObjectRealmProxy.copyOrUpdate(realm, (io.realm.HotNewStoreObjectColumnInfo) realm.getSchema().getColumnInfo(HotNewStoreObject.class), (HotNewStoreObject) obj, update, cache, flags));
        }
        else if (clazz.equals(YoutubeVideoStoredObject.class)) {
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_YoutubeVideoStoredObjectRealmProxy.copyOrUpdate(realm, (io.realm.YoutubeVideoStoredObjectColumnInfo) realm.getSchema().getColumnInfo(YoutubeVideoStoredObject.class), (YoutubeVideoStoredObject) obj, update, cache, flags));
        }
        else if (clazz.equals(YesNoTestStoredObject.class)) {
            // YesNoTestStoredObject is one of the ten classes for which hasPrimaryKeyImpl returns
            // true. This branch hands the proxy exactly the same arguments as the branches for
            // classes without a key, so any difference in how update behaves comes from inside the
            // proxy and not from the dispatch here.
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_YesNoTestStoredObjectRealmProxy.copyOrUpdate(realm, (io.realm.YesNoTestStoredObjectColumnInfo) realm.getSchema().getColumnInfo(YesNoTestStoredObject.class), (YesNoTestStoredObject) obj, update, cache, flags));
        }
        else if (clazz.equals(YesNoTestResultStoredObject.class)) {
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_YesNoTestResultStoredObjectRealmProxy.copyOrUpdate(realm, (io.realm.YesNoTestResultStoredObjectColumnInfo) realm.getSchema().getColumnInfo(YesNoTestResultStoredObject.class), (YesNoTestResultStoredObject) obj, update, cache, flags));
        }
        else if (clazz.equals(YesNoTestQuestionStoredObject.class)) {
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_YesNoTestQuestionStoredObjectRealmProxy.copyOrUpdate(realm, (ru_fenroria_news_lib_news_data_storage_entities_details_YesNoTestQuestionStoredObjectRealmProxy.YesNoTestQuestionStoredObjectColumnInfo) realm.getSchema().getColumnInfo(YesNoTestQuestionStoredObject.class), (YesNoTestQuestionStoredObject) obj, update, cache, flags));
        }
        else if (clazz.equals(YesNoTestAnswerStoredObject.class)) {
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_YesNoTestAnswerStoredObjectRealmProxy.copyOrUpdate(realm, (ru_fenroria_news_lib_news_data_storage_entities_details_YesNoTestAnswerStoredObjectRealmProxy.YesNoTestAnswerStoredObjectColumnInfo) realm.getSchema().getColumnInfo(YesNoTestAnswerStoredObject.class), (YesNoTestAnswerStoredObject) obj, update, cache, flags));
        }
        else if (clazz.equals(WhitespaceStoredObject.class)) {
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_WhitespaceStoredObjectRealmProxy.copyOrUpdate(realm, (io.realm.WhitespaceStoredObjectColumnInfo) realm.getSchema().getColumnInfo(WhitespaceStoredObject.class), (WhitespaceStoredObject) obj, update, cache, flags));
        }
        else if (clazz.equals(VoteStoredObject.class)) {
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_VoteStoredObjectRealmProxy.copyOrUpdate(realm, (ru_fenroria_news_lib_news_data_storage_entities_details_VoteStoredObjectRealmProxy.VoteStoredObjectColumnInfo) realm.getSchema().getColumnInfo(VoteStoredObject.class), (VoteStoredObject) obj, update, cache, flags));
        }
        else if (clazz.equals(VideoStoredObject.class)) {
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_VideoStoredObjectRealmProxy.copyOrUpdate(realm, (io.realm.VideoStoredObjectColumnInfo) realm.getSchema().getColumnInfo(VideoStoredObject.class), (VideoStoredObject) obj, update, cache, flags));
        }
        else if (clazz.equals(TwitterStoredObject.class)) {
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_TwitterStoredObjectRealmProxy.copyOrUpdate(realm, (ru_fenroria_news_lib_news_data_storage_entities_details_TwitterStoredObjectRealmProxy.TwitterStoredObjectColumnInfo) realm.getSchema().getColumnInfo(TwitterStoredObject.class), (TwitterStoredObject) obj, update, cache, flags));
        }
        else if (clazz.equals(TestStoredObject.class)) {
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_TestStoredObjectRealmProxy.copyOrUpdate(realm, (io.realm.TestStoredObjectColumnInfo) realm.getSchema().getColumnInfo(TestStoredObject.class), (TestStoredObject) obj, update, cache, flags));
        }
        else if (clazz.equals(TestResultStoredObject.class)) {
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_TestResultStoredObjectRealmProxy.copyOrUpdate(realm, (ru_fenroria_news_lib_news_data_storage_entities_details_TestResultStoredObjectRealmProxy.TestResultStoredObjectColumnInfo) realm.getSchema().getColumnInfo(TestResultStoredObject.class), (TestResultStoredObject) obj, update, cache, flags));
        }
        else if (clazz.equals(TestAnswerStoredObject.class)) {
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_TestAnswerStoredObjectRealmProxy.copyOrUpdate(realm, (ru_fenroria_news_lib_news_data_storage_entities_details_TestAnswerStoredObjectRealmProxy.TestAnswerStoredObjectColumnInfo) realm.getSchema().getColumnInfo(TestAnswerStoredObject.class), (TestAnswerStoredObject) obj, update, cache, flags));
        }
        else if (clazz.equals(TableStoredObject.class)) {
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_TableStoredObjectRealmProxy.copyOrUpdate(realm, (io.realm.TableStoredObjectColumnInfo) realm.getSchema().getColumnInfo(TableStoredObject.class), (TableStoredObject) obj, update, cache, flags));
        }
        else if (clazz.equals(SupercoverThemeStoredObject.class)) {
            // SupercoverThemeStoredObject, SupercoverStoredObject and
            // SupercoverRecordStoredObject, in this branch and the next two, are all among the ten
            // classes for which hasPrimaryKeyImpl returns true. Their column-info casts differ:
            // Theme and Record use types nested in their proxies, while SupercoverStoredObject
            // uses the top-level io.realm.SupercoverStoredObjectColumnInfo.
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_SupercoverThemeStoredObjectRealmProxy.copyOrUpdate(realm, (ru_fenroria_news_lib_news_data_storage_entities_details_SupercoverThemeStoredObjectRealmProxy.SupercoverThemeStoredObjectColumnInfo) realm.getSchema().getColumnInfo(SupercoverThemeStoredObject.class), (SupercoverThemeStoredObject) obj, update, cache, flags));
        }
        else if (clazz.equals(SupercoverStoredObject.class)) {
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_SupercoverStoredObjectRealmProxy.copyOrUpdate(realm, (io.realm.SupercoverStoredObjectColumnInfo) realm.getSchema().getColumnInfo(SupercoverStoredObject.class), (SupercoverStoredObject) obj, update, cache, flags));
        }
        else if (clazz.equals(SupercoverRecordStoredObject.class)) {
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_SupercoverRecordStoredObjectRealmProxy.copyOrUpdate(realm, (ru_fenroria_news_lib_news_data_storage_entities_details_SupercoverRecordStoredObjectRealmProxy.SupercoverRecordStoredObjectColumnInfo) realm.getSchema().getColumnInfo(SupercoverRecordStoredObject.class), (SupercoverRecordStoredObject) obj, update, cache, flags));
        }
        else if (clazz.equals(SubtitleStoredObject.class)) {
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_SubtitleStoredObjectRealmProxy.copyOrUpdate(realm, (io.realm.SubtitleStoredObjectColumnInfo) realm.getSchema().getColumnInfo(SubtitleStoredObject.class), (SubtitleStoredObject) obj, update, cache, flags));
        }
        else if (clazz.equals(SettingsStoredObject.class)) {
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_SettingsStoredObjectRealmProxy.copyOrUpdate(realm, (io.realm.SettingsStoredObjectColumnInfo) realm.getSchema().getColumnInfo(SettingsStoredObject.class), (SettingsStoredObject) obj, update, cache, flags));
        }
        else if (clazz.equals(ReferenceStoredObject.class)) {
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_ReferenceStoredObjectRealmProxy.copyOrUpdate(realm, (ru_fenroria_news_lib_news_data_storage_entities_details_ReferenceStoredObjectRealmProxy.ReferenceStoredObjectColumnInfo) realm.getSchema().getColumnInfo(ReferenceStoredObject.class), (ReferenceStoredObject) obj, update, cache, flags));
        }
        else if (clazz.equals(QuoteStoredObject.class)) {
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_QuoteStoredObjectRealmProxy.copyOrUpdate(realm, (io.realm.QuoteStoredObjectColumnInfo) realm.getSchema().getColumnInfo(QuoteStoredObject.class), (QuoteStoredObject) obj, update, cache, flags));
        }
        else if (clazz.equals(PostItemStoredObject.class)) {
            // PostItemStoredObject and PollStoredObject, in this branch and the next, both belong
            // to the ten keyed classes of hasPrimaryKeyImpl. PollResultStoredObject and
            // PollAnswerStoredObject, which follow them, do not, so a change that relies on keys
            // cannot treat the Poll family as one group.
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_PostItemStoredObjectRealmProxy.copyOrUpdate(realm, (ru_fenroria_news_lib_news_data_storage_entities_details_PostItemStoredObjectRealmProxy.PostItemStoredObjectColumnInfo) realm.getSchema().getColumnInfo(PostItemStoredObject.class), (PostItemStoredObject) obj, update, cache, flags));
        }
        else if (clazz.equals(PollStoredObject.class)) {
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_PollStoredObjectRealmProxy.copyOrUpdate(realm, (io.realm.PollStoredObjectColumnInfo) realm.getSchema().getColumnInfo(PollStoredObject.class), (PollStoredObject) obj, update, cache, flags));
        }
        else if (clazz.equals(PollResultStoredObject.class)) {
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_PollResultStoredObjectRealmProxy.copyOrUpdate(realm, (ru_fenroria_news_lib_news_data_storage_entities_details_PollResultStoredObjectRealmProxy.PollResultStoredObjectColumnInfo) realm.getSchema().getColumnInfo(PollResultStoredObject.class), (PollResultStoredObject) obj, update, cache, flags));
        }
        else if (clazz.equals(PollAnswerStoredObject.class)) {
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_PollAnswerStoredObjectRealmProxy.copyOrUpdate(realm, (io.realm.PollAnswerStoredObjectColumnInfo) realm.getSchema().getColumnInfo(PollAnswerStoredObject.class), (PollAnswerStoredObject) obj, update, cache, flags));
        }
        else if (clazz.equals(PhotoStoredObject.class)) {
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_PhotoStoredObjectRealmProxy.copyOrUpdate(realm, (ru_fenroria_news_lib_news_data_storage_entities_details_PhotoStoredObjectRealmProxy.PhotoStoredObjectColumnInfo) realm.getSchema().getColumnInfo(PhotoStoredObject.class), (PhotoStoredObject) obj, update, cache, flags));
        }
        else if (clazz.equals(ParagraphStoredObject.class)) {
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_ParagraphStoredObjectRealmProxy.copyOrUpdate(realm, (ru_fenroria_news_lib_news_data_storage_entities_details_ParagraphStoredObjectRealmProxy.ParagraphStoredObjectColumnInfo) realm.getSchema().getColumnInfo(ParagraphStoredObject.class), (ParagraphStoredObject) obj, update, cache, flags));
        }
        else if (clazz.equals(OpinionDisclaimerStoredObject.class)) {
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_OpinionDisclaimerStoredObjectRealmProxy.copyOrUpdate(realm, (io.realm.OpinionDisclaimerStoredObjectColumnInfo) realm.getSchema().getColumnInfo(OpinionDisclaimerStoredObject.class), (OpinionDisclaimerStoredObject) obj, update, cache, flags));
        }
        else if (clazz.equals(NewsDetailsStoredObject.class)) {
            // NewsDetailsStoredObject is another class for which hasPrimaryKeyImpl returns true.
            // Its column info uses the type nested in its proxy. Like every other branch, this one
            // reads the column info from the realm's schema on each call instead of caching it in
            // the mediator.
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_NewsDetailsStoredObjectRealmProxy.copyOrUpdate(realm, (ru_fenroria_news_lib_news_data_storage_entities_details_NewsDetailsStoredObjectRealmProxy.NewsDetailsStoredObjectColumnInfo) realm.getSchema().getColumnInfo(NewsDetailsStoredObject.class), (NewsDetailsStoredObject) obj, update, cache, flags));
        }
        else if (clazz.equals(LogoStoredObject.class)) {
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_LogoStoredObjectRealmProxy.copyOrUpdate(realm, (ru_fenroria_news_lib_news_data_storage_entities_details_LogoStoredObjectRealmProxy.LogoStoredObjectColumnInfo) realm.getSchema().getColumnInfo(LogoStoredObject.class), (LogoStoredObject) obj, update, cache, flags));
        }
        else if (clazz.equals(LinkedNewsStoredObject.class)) {
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_LinkedNewsStoredObjectRealmProxy.copyOrUpdate(realm, (ru_fenroria_news_lib_news_data_storage_entities_details_LinkedNewsStoredObjectRealmProxy.LinkedNewsStoredObjectColumnInfo) realm.getSchema().getColumnInfo(LinkedNewsStoredObject.class), (LinkedNewsStoredObject) obj, update, cache, flags));
        }
        else if (clazz.equals(InstagramStoredObject.class)) {
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_InstagramStoredObjectRealmProxy.copyOrUpdate(realm, (io.realm.InstagramStoredObjectColumnInfo) realm.getSchema().getColumnInfo(InstagramStoredObject.class), (InstagramStoredObject) obj, update, cache, flags));
        }
        else if (clazz.equals(InsetStoredObject.class)) {
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_InsetStoredObjectRealmProxy.copyOrUpdate(realm, (io.realm.InsetStoredObjectColumnInfo) realm.getSchema().getColumnInfo(InsetStoredObject.class), (InsetStoredObject) obj, update, cache, flags));
        }
        else if (clazz.equals(ImagesPollStoredObject.class)) {
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_ImagesPollStoredObjectRealmProxy.copyOrUpdate(realm, (ru_fenroria_news_lib_news_data_storage_entities_details_ImagesPollStoredObjectRealmProxy.ImagesPollStoredObjectColumnInfo) realm.getSchema().getColumnInfo(ImagesPollStoredObject.class), (ImagesPollStoredObject) obj, update, cache, flags));
        }
        else if (clazz.equals(IFrameStoredObject.class)) {
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_IFrameStoredObjectRealmProxy.copyOrUpdate(realm, (io.realm.IFrameStoredObjectColumnInfo) realm.getSchema().getColumnInfo(IFrameStoredObject.class), (IFrameStoredObject) obj, update, cache, flags));
        }
        else if (clazz.equals(HeaderStoredObject.class)) {
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_HeaderStoredObjectRealmProxy.copyOrUpdate(realm, (io.realm.HeaderStoredObjectColumnInfo) realm.getSchema().getColumnInfo(HeaderStoredObject.class), (HeaderStoredObject) obj, update, cache, flags));
        }
        else if (clazz.equals(GifStoredObject.class)) {
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_GifStoredObjectRealmProxy.copyOrUpdate(realm, (io.realm.GifStoredObjectColumnInfo) realm.getSchema().getColumnInfo(GifStoredObject.class), (GifStoredObject) obj, update, cache, flags));
        }
        else if (clazz.equals(GalleryStoredObject.class)) {
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_GalleryStoredObjectRealmProxy.copyOrUpdate(realm, (io.realm.GalleryStoredObjectColumnInfo) realm.getSchema().getColumnInfo(GalleryStoredObject.class), (GalleryStoredObject) obj, update, cache, flags));
        }
        else if (clazz.equals(ForeignAgentStoredObject.class)) {
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_ForeignAgentStoredObjectRealmProxy.copyOrUpdate(realm, (ru_fenroria_news_lib_news_data_storage_entities_details_ForeignAgentStoredObjectRealmProxy.ForeignAgentStoredObjectColumnInfo) realm.getSchema().getColumnInfo(ForeignAgentStoredObject.class), (ForeignAgentStoredObject) obj, update, cache, flags));
        }
        else if (clazz.equals(FooterStoredObject.class)) {
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_FooterStoredObjectRealmProxy.copyOrUpdate(realm, (io.realm.FooterStoredObjectColumnInfo) realm.getSchema().getColumnInfo(FooterStoredObject.class), (FooterStoredObject) obj, update, cache, flags));
        }
        else if (clazz.equals(FeedbackStoredObject.class)) {
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_FeedbackStoredObjectRealmProxy.copyOrUpdate(realm, (io.realm.FeedbackStoredObjectColumnInfo) realm.getSchema().getColumnInfo(FeedbackStoredObject.class), (FeedbackStoredObject) obj, update, cache, flags));
        }
        else if (clazz.equals(DoublePhotoStoredObject.class)) {
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_DoublePhotoStoredObjectRealmProxy.copyOrUpdate(realm, (io.realm.DoublePhotoStoredObjectColumnInfo) realm.getSchema().getColumnInfo(DoublePhotoStoredObject.class), (DoublePhotoStoredObject) obj, update, cache, flags));
        }
        else if (clazz.equals(DocumentStoredObject.class)) {
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_DocumentStoredObjectRealmProxy.copyOrUpdate(realm, (io.realm.DocumentStoredObjectColumnInfo) realm.getSchema().getColumnInfo(DocumentStoredObject.class), (DocumentStoredObject) obj, update, cache, flags));
        }
        else if (clazz.equals(DisclaimerStoredObject.class)) {
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_DisclaimerStoredObjectRealmProxy.copyOrUpdate(realm, (io.realm.DisclaimerStoredObjectColumnInfo) realm.getSchema().getColumnInfo(DisclaimerStoredObject.class), (DisclaimerStoredObject) obj, update, cache, flags));
        }
        else if (clazz.equals(DetailsVideoStoredObject.class)) {
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_DetailsVideoStoredObjectRealmProxy.copyOrUpdate(realm, (ru_fenroria_news_lib_news_data_storage_entities_details_DetailsVideoStoredObjectRealmProxy.DetailsVideoStoredObjectColumnInfo) realm.getSchema().getColumnInfo(DetailsVideoStoredObject.class), (DetailsVideoStoredObject) obj, update, cache, flags));
        }
        else if (clazz.equals(CustomWidgetStoredObject.class)) {
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_CustomWidgetStoredObjectRealmProxy.copyOrUpdate(realm, (io.realm.CustomWidgetStoredObjectColumnInfo) realm.getSchema().getColumnInfo(CustomWidgetStoredObject.class), (CustomWidgetStoredObject) obj, update, cache, flags));
        }
        else if (clazz.equals(CommercialLabelStoredObject.class)) {
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_CommercialLabelStoredObjectRealmProxy.copyOrUpdate(realm, (ru_fenroria_news_lib_news_data_storage_entities_details_CommercialLabelStoredObjectRealmProxy.CommercialLabelStoredObjectColumnInfo) realm.getSchema().getColumnInfo(CommercialLabelStoredObject.class), (CommercialLabelStoredObject) obj, update, cache, flags));
        }
        else if (clazz.equals(CategoryStoredObject.class)) {
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_CategoryStoredObjectRealmProxy.copyOrUpdate(realm, (ru_fenroria_news_lib_news_data_storage_entities_details_CategoryStoredObjectRealmProxy.CategoryStoredObjectColumnInfo) realm.getSchema().getColumnInfo(CategoryStoredObject.class), (CategoryStoredObject) obj, update, cache, flags));
        }
        else if (clazz.equals(CardItemStoredObject.class)) {
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_CardItemStoredObjectRealmProxy.copyOrUpdate(realm, (ru_fenroria_news_lib_news_data_storage_entities_details_CardItemStoredObjectRealmProxy.CardItemStoredObjectColumnInfo) realm.getSchema().getColumnInfo(CardItemStoredObject.class), (CardItemStoredObject) obj, update, cache, flags));
        }
        else if (clazz.equals(BlockElement.class)) {
            // BlockElement is the only model here whose name lacks a StoredObject or StoreObject
            // suffix. Its branch still follows the same pattern: the exact class is compared, the
            // column info is cast to the type nested in its proxy, and the call goes to the
            // proxy's copyOrUpdate.
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_BlockElementRealmProxy.copyOrUpdate(realm, (ru_fenroria_news_lib_news_data_storage_entities_details_BlockElementRealmProxy.BlockElementColumnInfo) realm.getSchema().getColumnInfo(BlockElement.class), (BlockElement) obj, update, cache, flags));
        }
        else if (clazz.equals(AudioStoredObject.class)) {
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_AudioStoredObjectRealmProxy.copyOrUpdate(realm, (io.realm.AudioStoredObjectColumnInfo) realm.getSchema().getColumnInfo(AudioStoredObject.class), (AudioStoredObject) obj, update, cache, flags));
        }
        else if (clazz.equals(AnswerStoredObject.class)) {
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_AnswerStoredObjectRealmProxy.copyOrUpdate(realm, (io.realm.AnswerStoredObjectColumnInfo) realm.getSchema().getColumnInfo(AnswerStoredObject.class), (AnswerStoredObject) obj, update, cache, flags));
        }
        else if (clazz.equals(AnswerPollStoredObject.class)) {
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_AnswerPollStoredObjectRealmProxy.copyOrUpdate(realm, (io.realm.AnswerPollStoredObjectColumnInfo) realm.getSchema().getColumnInfo(AnswerPollStoredObject.class), (AnswerPollStoredObject) obj, update, cache, flags));
        }
        else if (clazz.equals(AdsBannerStoredObject.class)) {
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_AdsBannerStoredObjectRealmProxy.copyOrUpdate(realm, (io.realm.AdsBannerStoredObjectColumnInfo) realm.getSchema().getColumnInfo(AdsBannerStoredObject.class), (AdsBannerStoredObject) obj, update, cache, flags));
        }
        else if (clazz.equals(WeatherStoredObject.class)) {
            // The entities-package group starts here. As with every branch in this method, the
            // proxy receives the realm, the column info for WeatherStoredObject, the object cast
            // to its model type, the update flag, the cache and the flags, in that order.
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_WeatherStoredObjectRealmProxy.copyOrUpdate(realm, (io.realm.WeatherStoredObjectColumnInfo) realm.getSchema().getColumnInfo(WeatherStoredObject.class), (WeatherStoredObject) obj, update, cache, flags));
        }
        else if (clazz.equals(VideoOfTheDayStoredObject.class)) {
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_VideoOfTheDayStoredObjectRealmProxy.copyOrUpdate(realm, (io.realm.VideoOfTheDayStoredObjectColumnInfo) realm.getSchema().getColumnInfo(VideoOfTheDayStoredObject.class), (VideoOfTheDayStoredObject) obj, update, cache, flags));
        }
        else if (clazz.equals(TrafficStoredObject.class)) {
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_TrafficStoredObjectRealmProxy.copyOrUpdate(realm, (io.realm.TrafficStoredObjectColumnInfo) realm.getSchema().getColumnInfo(TrafficStoredObject.class), (TrafficStoredObject) obj, update, cache, flags));
        }
        else if (clazz.equals(StoriesStoredObject.class)) {
            // StoriesStoredObject and SlideStoredObject, in this branch and the next, are the
            // first two of the three keyed classes in the entities package.
            // ListNewsParamsStoredObject, a few branches down, is the third.
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_StoriesStoredObjectRealmProxy.copyOrUpdate(realm, (io.realm.StoriesStoredObjectColumnInfo) realm.getSchema().getColumnInfo(StoriesStoredObject.class), (StoriesStoredObject) obj, update, cache, flags));
        }
        else if (clazz.equals(SlideStoredObject.class)) {
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_SlideStoredObjectRealmProxy.copyOrUpdate(realm, (io.realm.SlideStoredObjectColumnInfo) realm.getSchema().getColumnInfo(SlideStoredObject.class), (SlideStoredObject) obj, update, cache, flags));
        }
        else if (clazz.equals(ReferenceStoriesStoredObject.class)) {
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_ReferenceStoriesStoredObjectRealmProxy.copyOrUpdate(realm, (ru_fenroria_news_lib_news_data_storage_entities_ReferenceStoriesStoredObjectRealmProxy.ReferenceStoriesStoredObjectColumnInfo) realm.getSchema().getColumnInfo(ReferenceStoriesStoredObject.class), (ReferenceStoriesStoredObject) obj, update, cache, flags));
        }
        else if (clazz.equals(PhotoOfTheDayStoredObject.class)) {
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_PhotoOfTheDayStoredObjectRealmProxy.copyOrUpdate(realm, (ru_fenroria_news_lib_news_data_storage_entities_PhotoOfTheDayStoredObjectRealmProxy.PhotoOfTheDayStoredObjectColumnInfo) realm.getSchema().getColumnInfo(PhotoOfTheDayStoredObject.class), (PhotoOfTheDayStoredObject) obj, update, cache, flags));
        }
        else if (clazz.equals(PathStoredObject.class)) {
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_PathStoredObjectRealmProxy.copyOrUpdate(realm, (io.realm.PathStoredObjectColumnInfo) realm.getSchema().getColumnInfo(PathStoredObject.class), (PathStoredObject) obj, update, cache, flags));
        }
        else if (clazz.equals(OpinionStoredObject.class)) {
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_OpinionStoredObjectRealmProxy.copyOrUpdate(realm, (io.realm.OpinionStoredObjectColumnInfo) realm.getSchema().getColumnInfo(OpinionStoredObject.class), (OpinionStoredObject) obj, update, cache, flags));
        }
        else if (clazz.equals(ListNewsParamsStoredObject.class)) {
            // ListNewsParamsStoredObject is the last class in this chain for which
            // hasPrimaryKeyImpl returns true. Its column info comes from the type nested in its
            // proxy.
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_ListNewsParamsStoredObjectRealmProxy.copyOrUpdate(realm, (ru_fenroria_news_lib_news_data_storage_entities_ListNewsParamsStoredObjectRealmProxy.ListNewsParamsStoredObjectColumnInfo) realm.getSchema().getColumnInfo(ListNewsParamsStoredObject.class), (ListNewsParamsStoredObject) obj, update, cache, flags));
        }
        else if (clazz.equals(DigestMetaStoredObject.class)) {
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_DigestMetaStoredObjectRealmProxy.copyOrUpdate(realm, (io.realm.DigestMetaStoredObjectColumnInfo) realm.getSchema().getColumnInfo(DigestMetaStoredObject.class), (DigestMetaStoredObject) obj, update, cache, flags));
        }
        else if (clazz.equals(CurrencyStoredObject.class)) {
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_CurrencyStoredObjectRealmProxy.copyOrUpdate(realm, (io.realm.CurrencyStoredObjectColumnInfo) realm.getSchema().getColumnInfo(CurrencyStoredObject.class), (CurrencyStoredObject) obj, update, cache, flags));
        }
        else if (clazz.equals(ConfigItemStoredObject.class)) {
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_ConfigItemStoredObjectRealmProxy.copyOrUpdate(realm, (ru_fenroria_news_lib_news_data_storage_entities_ConfigItemStoredObjectRealmProxy.ConfigItemStoredObjectColumnInfo) realm.getSchema().getColumnInfo(ConfigItemStoredObject.class), (ConfigItemStoredObject) obj, update, cache, flags));
        }
        else if (clazz.equals(AutoStoredObject.class)) {
            // AutoStoredObject is compared last, so an AutoStoredObject argument goes through 70
            // failed equals checks before this branch. ThemeStoredObject, compared first, needs
            // one. Cost therefore grows with a class's position in the chain.
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_AutoStoredObjectRealmProxy.copyOrUpdate(realm, (io.realm.AutoStoredObjectColumnInfo) realm.getSchema().getColumnInfo(AutoStoredObject.class), (AutoStoredObject) obj, update, cache, flags));
        }
        else {
            // Reached for any class outside the 71. The comparisons use equals and not
            // isAssignableFrom, so only exact model classes match. An unmanaged object of a
            // subclass of a model, for example, has getClass() equal to that subclass, matches no
            // branch and ends here.
            throw getMissingProxyClassException(clazz);
        }
    }

    // Mediator class that maps each news model class to the column information of its proxy.
    @Override
    public io.realm.internal.ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // The base class's checkClass runs on clazz before any comparison, so any rejection it
        // makes happens before a proxy is touched. The method can return early only through one of
        // the branches below or throw at the end.
        checkClass(clazz);

        // These branches use fully qualified class literals where other methods use the imported
        // simple names. Both forms denote the same classes. Each if returns, so the chain needs no
        // else, and because the 71 classes are distinct, the order of the checks does not change
        // which proxy is chosen.
        if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.menu.ThemeStoredObject.class)) {
            // Each proxy name is the model's fully qualified name with dots replaced by
            // underscores, plus RealmProxy. For example,
            // ru.fenroria.news.lib.news.data.storage.entities.menu.ThemeStoredObject becomes
            // ru_fenroria_news_lib_news_data_storage_entities_menu_ThemeStoredObjectRealmProxy.
            // Renaming or moving a model changes the proxy name this line must use.
            return ru_fenroria_news_lib_news_data_storage_entities_menu_ThemeStoredObjectRealmProxy.createColumnInfo(schemaInfo);
        }
        // Every branch hands the same OsSchemaInfo to its proxy's static createColumnInfo and
        // returns the result unchanged. The declared return type is the general ColumnInfo, so
        // callers that need the specific type must cast, as copyOrUpdate does above.
        if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.menu.RubricStoredObject.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_menu_RubricStoredObjectRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.menu.MenuStoredObject.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_menu_MenuStoredObjectRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.menu.HotNewStoreObject.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_menu_HotNewStoreObjectRealmProxy.createColumnInfo(schemaInfo);
        }
        // The details group begins here. Its proxy names carry the details segment, for example
        // the one used in the line below for YoutubeVideoStoredObject.
        if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.details.YoutubeVideoStoredObject.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_details_YoutubeVideoStoredObjectRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.details.YesNoTestStoredObject.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_details_YesNoTestStoredObjectRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.details.YesNoTestResultStoredObject.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_details_YesNoTestResultStoredObjectRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.details.YesNoTestQuestionStoredObject.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_details_YesNoTestQuestionStoredObjectRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.details.YesNoTestAnswerStoredObject.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_details_YesNoTestAnswerStoredObjectRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.details.WhitespaceStoredObject.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_details_WhitespaceStoredObjectRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.details.VoteStoredObject.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_details_VoteStoredObjectRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.details.VideoStoredObject.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_details_VideoStoredObjectRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.details.TwitterStoredObject.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_details_TwitterStoredObjectRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.details.TestStoredObject.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_details_TestStoredObjectRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.details.TestResultStoredObject.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_details_TestResultStoredObjectRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.details.TestAnswerStoredObject.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_details_TestAnswerStoredObjectRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.details.TableStoredObject.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_details_TableStoredObjectRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.details.SupercoverThemeStoredObject.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_details_SupercoverThemeStoredObjectRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.details.SupercoverStoredObject.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_details_SupercoverStoredObjectRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.details.SupercoverRecordStoredObject.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_details_SupercoverRecordStoredObjectRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.details.SubtitleStoredObject.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_details_SubtitleStoredObjectRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.details.SettingsStoredObject.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_details_SettingsStoredObjectRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.details.ReferenceStoredObject.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_details_ReferenceStoredObjectRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.details.QuoteStoredObject.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_details_QuoteStoredObjectRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.details.PostItemStoredObject.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_details_PostItemStoredObjectRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.details.PollStoredObject.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_details_PollStoredObjectRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.details.PollResultStoredObject.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_details_PollResultStoredObjectRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.details.PollAnswerStoredObject.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_details_PollAnswerStoredObjectRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.details.PhotoStoredObject.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_details_PhotoStoredObjectRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.details.ParagraphStoredObject.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_details_ParagraphStoredObjectRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.details.OpinionDisclaimerStoredObject.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_details_OpinionDisclaimerStoredObjectRealmProxy.createColumnInfo(schemaInfo);
        }
        // NewsDetailsStoredObject has a primary key according to hasPrimaryKeyImpl. Whatever
        // column info its proxy builds for that key comes from the proxy alone; this method only
        // chooses which proxy runs.
        if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.details.NewsDetailsStoredObject.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_details_NewsDetailsStoredObjectRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.details.LogoStoredObject.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_details_LogoStoredObjectRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.details.LinkedNewsStoredObject.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_details_LinkedNewsStoredObjectRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.details.InstagramStoredObject.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_details_InstagramStoredObjectRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.details.InsetStoredObject.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_details_InsetStoredObjectRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.details.ImagesPollStoredObject.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_details_ImagesPollStoredObjectRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.details.IFrameStoredObject.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_details_IFrameStoredObjectRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.details.HeaderStoredObject.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_details_HeaderStoredObjectRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.details.GifStoredObject.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_details_GifStoredObjectRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.details.GalleryStoredObject.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_details_GalleryStoredObjectRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.details.ForeignAgentStoredObject.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_details_ForeignAgentStoredObjectRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.details.FooterStoredObject.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_details_FooterStoredObjectRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.details.FeedbackStoredObject.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_details_FeedbackStoredObjectRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.details.DoublePhotoStoredObject.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_details_DoublePhotoStoredObjectRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.details.DocumentStoredObject.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_details_DocumentStoredObjectRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.details.DisclaimerStoredObject.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_details_DisclaimerStoredObjectRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.details.DetailsVideoStoredObject.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_details_DetailsVideoStoredObjectRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.details.CustomWidgetStoredObject.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_details_CustomWidgetStoredObjectRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.details.CommercialLabelStoredObject.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_details_CommercialLabelStoredObjectRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.details.CategoryStoredObject.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_details_CategoryStoredObjectRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.details.CardItemStoredObject.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_details_CardItemStoredObjectRealmProxy.createColumnInfo(schemaInfo);
        }
        // BlockElement's proxy is named from its class name with no StoredObject suffix. Keeping
        // this branch's literal and proxy name in step with the getClazzImpl string "BlockElement"
        // matters when the class is renamed.
        if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.details.BlockElement.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_details_BlockElementRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.details.AudioStoredObject.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_details_AudioStoredObjectRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.details.AnswerStoredObject.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_details_AnswerStoredObjectRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.details.AnswerPollStoredObject.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_details_AnswerPollStoredObjectRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.details.AdsBannerStoredObject.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_details_AdsBannerStoredObjectRealmProxy.createColumnInfo(schemaInfo);
        }
        // From here on, the classes live in the entities package itself, and their proxy names
        // drop the menu or details segment.
        if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.WeatherStoredObject.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_WeatherStoredObjectRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.VideoOfTheDayStoredObject.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_VideoOfTheDayStoredObjectRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.TrafficStoredObject.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_TrafficStoredObjectRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.StoriesStoredObject.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_StoriesStoredObjectRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.SlideStoredObject.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_SlideStoredObjectRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.ReferenceStoriesStoredObject.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_ReferenceStoriesStoredObjectRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.PhotoOfTheDayStoredObject.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_PhotoOfTheDayStoredObjectRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.PathStoredObject.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_PathStoredObjectRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.OpinionStoredObject.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_OpinionStoredObjectRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.ListNewsParamsStoredObject.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_ListNewsParamsStoredObjectRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.DigestMetaStoredObject.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_DigestMetaStoredObjectRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.CurrencyStoredObject.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_CurrencyStoredObjectRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.ConfigItemStoredObject.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_ConfigItemStoredObjectRealmProxy.createColumnInfo(schemaInfo);
        }
        // AutoStoredObject is the last explicit check. Any class that is not equal to one of the
        // 71 literals falls through to the throw below.
        if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.AutoStoredObject.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_AutoStoredObjectRealmProxy.createColumnInfo(schemaInfo);
        }
        // Unlike the else-terminated chains elsewhere, this throw follows a run of independent
        // ifs. It is reached only when none of them returned.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Builds an unmanaged copy of a managed object by calling the proxy's createDetachedCopy with
     * a current depth of 0 and the caller's maxDepth. The cache map instance goes to the proxy
     * unchanged, so any entries the proxy records there are visible to the caller afterwards. This
     * method does no cycle handling or depth arithmetic of its own; both stay with the proxies.
     */
    @Override
    @SuppressWarnings("cast")
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // getSuperclass is taken without checking whether realmObject is a proxy, so only a proxy
        // instance resolves. Example: for a managed ThemeStoredObject the proxy's superclass is
        // ThemeStoredObject, and the first branch runs. For a plain unmanaged ThemeStoredObject
        // the superclass is whatever ThemeStoredObject extends, no branch matches, and the method
        // throws getMissingProxyClassException.
        Class<?> clazz = realmObject.getClass().getSuperclass();
        // Each check is an independent if that returns, so the chain needs no else. Depth 0 is
        // passed for the object the caller asked for; maxDepth is forwarded as given.
        if (clazz.equals(ThemeStoredObject.class)) {
            // The (E) cast on the result is unchecked at compile time. clazz.cast still verifies
            // at runtime that the copy is an instance of the model class before the value is
            // returned.
            return (E) clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_menu_ThemeStoredObjectRealmProxy.createDetachedCopy((ThemeStoredObject) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RubricStoredObject.class)) {
            return (E) clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_menu_RubricStoredObjectRealmProxy.createDetachedCopy((RubricStoredObject) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(MenuStoredObject.class)) {
            return (E) clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_menu_MenuStoredObjectRealmProxy.createDetachedCopy((MenuStoredObject) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(HotNewStoreObject.class)) {
            return (E) clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_menu_HotNewStoreObjectRealmProxy.createDetachedCopy((HotNewStoreObject) realmObject, 0, maxDepth, cache));
        }
        // The details group starts here and keeps the same call shape: the object cast to its
        // model type, depth 0, maxDepth and the shared cache.
        if (clazz.equals(YoutubeVideoStoredObject.class)) {
            return (E) clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_YoutubeVideoStoredObjectRealmProxy.createDetachedCopy((YoutubeVideoStoredObject) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(YesNoTestStoredObject.class)) {
            return (E) clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_YesNoTestStoredObjectRealmProxy.createDetachedCopy((YesNoTestStoredObject) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(YesNoTestResultStoredObject.class)) {
            return (E) clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_YesNoTestResultStoredObjectRealmProxy.createDetachedCopy((YesNoTestResultStoredObject) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(YesNoTestQuestionStoredObject.class)) {
            return (E) clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_YesNoTestQuestionStoredObjectRealmProxy.createDetachedCopy((YesNoTestQuestionStoredObject) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(YesNoTestAnswerStoredObject.class)) {
            return (E) clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_YesNoTestAnswerStoredObjectRealmProxy.createDetachedCopy((YesNoTestAnswerStoredObject) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(WhitespaceStoredObject.class)) {
            return (E) clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_WhitespaceStoredObjectRealmProxy.createDetachedCopy((WhitespaceStoredObject) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(VoteStoredObject.class)) {
            return (E) clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_VoteStoredObjectRealmProxy.createDetachedCopy((VoteStoredObject) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(VideoStoredObject.class)) {
            return (E) clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_VideoStoredObjectRealmProxy.createDetachedCopy((VideoStoredObject) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(TwitterStoredObject.class)) {
            return (E) clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_TwitterStoredObjectRealmProxy.createDetachedCopy((TwitterStoredObject) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(TestStoredObject.class)) {
            return (E) clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_TestStoredObjectRealmProxy.createDetachedCopy((TestStoredObject) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(TestResultStoredObject.class)) {
            return (E) clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_TestResultStoredObjectRealmProxy.createDetachedCopy((TestResultStoredObject) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(TestAnswerStoredObject.class)) {
            return (E) clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_TestAnswerStoredObjectRealmProxy.createDetachedCopy((TestAnswerStoredObject) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(TableStoredObject.class)) {
            return (E) clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_TableStoredObjectRealmProxy.createDetachedCopy((TableStoredObject) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(SupercoverThemeStoredObject.class)) {
            return (E) clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_SupercoverThemeStoredObjectRealmProxy.createDetachedCopy((SupercoverThemeStoredObject) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(SupercoverStoredObject.class)) {
            return (E) clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_SupercoverStoredObjectRealmProxy.createDetachedCopy((SupercoverStoredObject) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(SupercoverRecordStoredObject.class)) {
            return (E) clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_SupercoverRecordStoredObjectRealmProxy.createDetachedCopy((SupercoverRecordStoredObject) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(SubtitleStoredObject.class)) {
            return (E) clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_SubtitleStoredObjectRealmProxy.createDetachedCopy((SubtitleStoredObject) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(SettingsStoredObject.class)) {
            return (E) clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_SettingsStoredObjectRealmProxy.createDetachedCopy((SettingsStoredObject) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(ReferenceStoredObject.class)) {
            return (E) clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_ReferenceStoredObjectRealmProxy.createDetachedCopy((ReferenceStoredObject) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(QuoteStoredObject.class)) {
            return (E) clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_QuoteStoredObjectRealmProxy.createDetachedCopy((QuoteStoredObject) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(PostItemStoredObject.class)) {
            return (E) clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_PostItemStoredObjectRealmProxy.createDetachedCopy((PostItemStoredObject) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(PollStoredObject.class)) {
            return (E) clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_PollStoredObjectRealmProxy.createDetachedCopy((PollStoredObject) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(PollResultStoredObject.class)) {
            return (E) clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_PollResultStoredObjectRealmProxy.createDetachedCopy((PollResultStoredObject) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(PollAnswerStoredObject.class)) {
            return (E) clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_PollAnswerStoredObjectRealmProxy.createDetachedCopy((PollAnswerStoredObject) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(PhotoStoredObject.class)) {
            return (E) clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_PhotoStoredObjectRealmProxy.createDetachedCopy((PhotoStoredObject) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(ParagraphStoredObject.class)) {
            return (E) clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_ParagraphStoredObjectRealmProxy.createDetachedCopy((ParagraphStoredObject) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(OpinionDisclaimerStoredObject.class)) {
            return (E) clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_OpinionDisclaimerStoredObjectRealmProxy.createDetachedCopy((OpinionDisclaimerStoredObject) realmObject, 0, maxDepth, cache));
        }
        // NewsDetailsStoredObject is one of the keyed classes. Detaching it goes through the same
        // call shape as the unkeyed ones.
        if (clazz.equals(NewsDetailsStoredObject.class)) {
            return (E) clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_NewsDetailsStoredObjectRealmProxy.createDetachedCopy((NewsDetailsStoredObject) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(LogoStoredObject.class)) {
            return (E) clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_LogoStoredObjectRealmProxy.createDetachedCopy((LogoStoredObject) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(LinkedNewsStoredObject.class)) {
            return (E) clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_LinkedNewsStoredObjectRealmProxy.createDetachedCopy((LinkedNewsStoredObject) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(InstagramStoredObject.class)) {
            return (E) clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_InstagramStoredObjectRealmProxy.createDetachedCopy((InstagramStoredObject) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(InsetStoredObject.class)) {
            return (E) clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_InsetStoredObjectRealmProxy.createDetachedCopy((InsetStoredObject) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(ImagesPollStoredObject.class)) {
            return (E) clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_ImagesPollStoredObjectRealmProxy.createDetachedCopy((ImagesPollStoredObject) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(IFrameStoredObject.class)) {
            return (E) clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_IFrameStoredObjectRealmProxy.createDetachedCopy((IFrameStoredObject) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(HeaderStoredObject.class)) {
            return (E) clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_HeaderStoredObjectRealmProxy.createDetachedCopy((HeaderStoredObject) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(GifStoredObject.class)) {
            return (E) clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_GifStoredObjectRealmProxy.createDetachedCopy((GifStoredObject) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(GalleryStoredObject.class)) {
            return (E) clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_GalleryStoredObjectRealmProxy.createDetachedCopy((GalleryStoredObject) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(ForeignAgentStoredObject.class)) {
            return (E) clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_ForeignAgentStoredObjectRealmProxy.createDetachedCopy((ForeignAgentStoredObject) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(FooterStoredObject.class)) {
            return (E) clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_FooterStoredObjectRealmProxy.createDetachedCopy((FooterStoredObject) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(FeedbackStoredObject.class)) {
            return (E) clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_FeedbackStoredObjectRealmProxy.createDetachedCopy((FeedbackStoredObject) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(DoublePhotoStoredObject.class)) {
            return (E) clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_DoublePhotoStoredObjectRealmProxy.createDetachedCopy((DoublePhotoStoredObject) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(DocumentStoredObject.class)) {
            return (E) clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_DocumentStoredObjectRealmProxy.createDetachedCopy((DocumentStoredObject) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(DisclaimerStoredObject.class)) {
            return (E) clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_DisclaimerStoredObjectRealmProxy.createDetachedCopy((DisclaimerStoredObject) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(DetailsVideoStoredObject.class)) {
            return (E) clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_DetailsVideoStoredObjectRealmProxy.createDetachedCopy((DetailsVideoStoredObject) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(CustomWidgetStoredObject.class)) {
            return (E) clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_CustomWidgetStoredObjectRealmProxy.createDetachedCopy((CustomWidgetStoredObject) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(CommercialLabelStoredObject.class)) {
            return (E) clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_CommercialLabelStoredObjectRealmProxy.createDetachedCopy((CommercialLabelStoredObject) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(CategoryStoredObject.class)) {
            return (E) clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_CategoryStoredObjectRealmProxy.createDetachedCopy((CategoryStoredObject) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(CardItemStoredObject.class)) {
            return (E) clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_CardItemStoredObjectRealmProxy.createDetachedCopy((CardItemStoredObject) realmObject, 0, maxDepth, cache));
        }
        // BlockElement gets its copy from its own proxy. The copy is returned through the same
        // unchecked (E) cast after the runtime clazz.cast check.
        if (clazz.equals(BlockElement.class)) {
            return (E) clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_BlockElementRealmProxy.createDetachedCopy((BlockElement) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(AudioStoredObject.class)) {
            return (E) clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_AudioStoredObjectRealmProxy.createDetachedCopy((AudioStoredObject) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(AnswerStoredObject.class)) {
            return (E) clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_AnswerStoredObjectRealmProxy.createDetachedCopy((AnswerStoredObject) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(AnswerPollStoredObject.class)) {
            return (E) clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_AnswerPollStoredObjectRealmProxy.createDetachedCopy((AnswerPollStoredObject) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(AdsBannerStoredObject.class)) {
            return (E) clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_AdsBannerStoredObjectRealmProxy.createDetachedCopy((AdsBannerStoredObject) realmObject, 0, maxDepth, cache));
        }
        // The first of the 14 entities-package branches. The copy they return is built by the
        // proxy classes named without a menu or details segment.
        if (clazz.equals(WeatherStoredObject.class)) {
            return (E) clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_WeatherStoredObjectRealmProxy.createDetachedCopy((WeatherStoredObject) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(VideoOfTheDayStoredObject.class)) {
            return (E) clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_VideoOfTheDayStoredObjectRealmProxy.createDetachedCopy((VideoOfTheDayStoredObject) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(TrafficStoredObject.class)) {
            return (E) clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_TrafficStoredObjectRealmProxy.createDetachedCopy((TrafficStoredObject) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(StoriesStoredObject.class)) {
            return (E) clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_StoriesStoredObjectRealmProxy.createDetachedCopy((StoriesStoredObject) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(SlideStoredObject.class)) {
            return (E) clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_SlideStoredObjectRealmProxy.createDetachedCopy((SlideStoredObject) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(ReferenceStoriesStoredObject.class)) {
            return (E) clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_ReferenceStoriesStoredObjectRealmProxy.createDetachedCopy((ReferenceStoriesStoredObject) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(PhotoOfTheDayStoredObject.class)) {
            return (E) clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_PhotoOfTheDayStoredObjectRealmProxy.createDetachedCopy((PhotoOfTheDayStoredObject) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(PathStoredObject.class)) {
            return (E) clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_PathStoredObjectRealmProxy.createDetachedCopy((PathStoredObject) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(OpinionStoredObject.class)) {
            return (E) clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_OpinionStoredObjectRealmProxy.createDetachedCopy((OpinionStoredObject) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(ListNewsParamsStoredObject.class)) {
            return (E) clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_ListNewsParamsStoredObjectRealmProxy.createDetachedCopy((ListNewsParamsStoredObject) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(DigestMetaStoredObject.class)) {
            return (E) clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_DigestMetaStoredObjectRealmProxy.createDetachedCopy((DigestMetaStoredObject) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(CurrencyStoredObject.class)) {
            return (E) clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_CurrencyStoredObjectRealmProxy.createDetachedCopy((CurrencyStoredObject) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(ConfigItemStoredObject.class)) {
            return (E) clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_ConfigItemStoredObjectRealmProxy.createDetachedCopy((ConfigItemStoredObject) realmObject, 0, maxDepth, cache));
        }
        // AutoStoredObject is checked last here as in the other chains. Any superclass not matched
        // by this point goes to the throw below.
        if (clazz.equals(AutoStoredObject.class)) {
            return (E) clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_AutoStoredObjectRealmProxy.createDetachedCopy((AutoStoredObject) realmObject, 0, maxDepth, cache));
        }
        // The class reported in the exception is the superclass of realmObject's class, not
        // realmObject's own class. For an unmanaged object this is the model's parent type and not
        // the model itself.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Creates or updates an object from a JSONObject through the proxy's
     * createOrUpdateUsingJsonObject, forwarding realm, obj and update. No branch catches anything,
     * so a JSONException from a proxy reaches the caller unchanged, as the throws clause allows.
     * The requested class, not any object, drives the dispatch, so no proxy unwrapping is needed
     * here.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject obj, boolean update) throws JSONException {
        // The base class's checkClass runs before any comparison, so a class it rejects never
        // reaches a proxy.
        checkClass(clazz);

        // Matching uses fully qualified literals and exact equals. A subclass of a model passed as
        // clazz therefore ends in the final throw rather than in its parent's branch.
        if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.menu.ThemeStoredObject.class)) {
            // clazz.cast checks at runtime that the proxy's result belongs to the requested class,
            // so a branch paired with the wrong proxy fails here with ClassCastException and does
            // not return a mistyped object.
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_menu_ThemeStoredObjectRealmProxy.createOrUpdateUsingJsonObject(realm, obj, update));
        } else if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.menu.RubricStoredObject.class)) {
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_menu_RubricStoredObjectRealmProxy.createOrUpdateUsingJsonObject(realm, obj, update));
        } else if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.menu.MenuStoredObject.class)) {
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_menu_MenuStoredObjectRealmProxy.createOrUpdateUsingJsonObject(realm, obj, update));
        } else if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.menu.HotNewStoreObject.class)) {
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_menu_HotNewStoreObjectRealmProxy.createOrUpdateUsingJsonObject(realm, obj, update));
        } else if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.details.YoutubeVideoStoredObject.class)) {
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_YoutubeVideoStoredObjectRealmProxy.createOrUpdateUsingJsonObject(realm, obj, update));
        } else if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.details.YesNoTestStoredObject.class)) {
            // YesNoTestStoredObject has a primary key according to hasPrimaryKeyImpl. The update
            // flag reaches its proxy exactly as it reaches the proxies of unkeyed classes.
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_YesNoTestStoredObjectRealmProxy.createOrUpdateUsingJsonObject(realm, obj, update));
        } else if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.details.YesNoTestResultStoredObject.class)) {
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_YesNoTestResultStoredObjectRealmProxy.createOrUpdateUsingJsonObject(realm, obj, update));
        } else if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.details.YesNoTestQuestionStoredObject.class)) {
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_YesNoTestQuestionStoredObjectRealmProxy.createOrUpdateUsingJsonObject(realm, obj, update));
        } else if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.details.YesNoTestAnswerStoredObject.class)) {
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_YesNoTestAnswerStoredObjectRealmProxy.createOrUpdateUsingJsonObject(realm, obj, update));
        } else if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.details.WhitespaceStoredObject.class)) {
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_WhitespaceStoredObjectRealmProxy.createOrUpdateUsingJsonObject(realm, obj, update));
        } else if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.details.VoteStoredObject.class)) {
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_VoteStoredObjectRealmProxy.createOrUpdateUsingJsonObject(realm, obj, update));
        } else if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.details.VideoStoredObject.class)) {
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_VideoStoredObjectRealmProxy.createOrUpdateUsingJsonObject(realm, obj, update));
        } else if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.details.TwitterStoredObject.class)) {
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_TwitterStoredObjectRealmProxy.createOrUpdateUsingJsonObject(realm, obj, update));
        } else if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.details.TestStoredObject.class)) {
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_TestStoredObjectRealmProxy.createOrUpdateUsingJsonObject(realm, obj, update));
        } else if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.details.TestResultStoredObject.class)) {
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_TestResultStoredObjectRealmProxy.createOrUpdateUsingJsonObject(realm, obj, update));
        } else if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.details.TestAnswerStoredObject.class)) {
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_TestAnswerStoredObjectRealmProxy.createOrUpdateUsingJsonObject(realm, obj, update));
        } else if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.details.TableStoredObject.class)) {
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_TableStoredObjectRealmProxy.createOrUpdateUsingJsonObject(realm, obj, update));
        } else if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.details.SupercoverThemeStoredObject.class)) {
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_SupercoverThemeStoredObjectRealmProxy.createOrUpdateUsingJsonObject(realm, obj, update));
        } else if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.details.SupercoverStoredObject.class)) {
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_SupercoverStoredObjectRealmProxy.createOrUpdateUsingJsonObject(realm, obj, update));
        } else if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.details.SupercoverRecordStoredObject.class)) {
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_SupercoverRecordStoredObjectRealmProxy.createOrUpdateUsingJsonObject(realm, obj, update));
        } else if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.details.SubtitleStoredObject.class)) {
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_SubtitleStoredObjectRealmProxy.createOrUpdateUsingJsonObject(realm, obj, update));
        } else if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.details.SettingsStoredObject.class)) {
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_SettingsStoredObjectRealmProxy.createOrUpdateUsingJsonObject(realm, obj, update));
        } else if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.details.ReferenceStoredObject.class)) {
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_ReferenceStoredObjectRealmProxy.createOrUpdateUsingJsonObject(realm, obj, update));
        } else if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.details.QuoteStoredObject.class)) {
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_QuoteStoredObjectRealmProxy.createOrUpdateUsingJsonObject(realm, obj, update));
        } else if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.details.PostItemStoredObject.class)) {
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_PostItemStoredObjectRealmProxy.createOrUpdateUsingJsonObject(realm, obj, update));
        } else if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.details.PollStoredObject.class)) {
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_PollStoredObjectRealmProxy.createOrUpdateUsingJsonObject(realm, obj, update));
        } else if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.details.PollResultStoredObject.class)) {
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_PollResultStoredObjectRealmProxy.createOrUpdateUsingJsonObject(realm, obj, update));
        } else if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.details.PollAnswerStoredObject.class)) {
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_PollAnswerStoredObjectRealmProxy.createOrUpdateUsingJsonObject(realm, obj, update));
        } else if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.details.PhotoStoredObject.class)) {
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_PhotoStoredObjectRealmProxy.createOrUpdateUsingJsonObject(realm, obj, update));
        } else if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.details.ParagraphStoredObject.class)) {
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_ParagraphStoredObjectRealmProxy.createOrUpdateUsingJsonObject(realm, obj, update));
        } else if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.details.OpinionDisclaimerStoredObject.class)) {
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_OpinionDisclaimerStoredObjectRealmProxy.createOrUpdateUsingJsonObject(realm, obj, update));
        } else if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.details.NewsDetailsStoredObject.class)) {
            // NewsDetailsStoredObject's proxy parses this JSON object. This mediator neither
            // inspects obj nor validates any of its fields.
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_NewsDetailsStoredObjectRealmProxy.createOrUpdateUsingJsonObject(realm, obj, update));
        } else if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.details.LogoStoredObject.class)) {
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_LogoStoredObjectRealmProxy.createOrUpdateUsingJsonObject(realm, obj, update));
        } else if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.details.LinkedNewsStoredObject.class)) {
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_LinkedNewsStoredObjectRealmProxy.createOrUpdateUsingJsonObject(realm, obj, update));
        } else if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.details.InstagramStoredObject.class)) {
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_InstagramStoredObjectRealmProxy.createOrUpdateUsingJsonObject(realm, obj, update));
        } else if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.details.InsetStoredObject.class)) {
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_InsetStoredObjectRealmProxy.createOrUpdateUsingJsonObject(realm, obj, update));
        } else if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.details.ImagesPollStoredObject.class)) {
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_ImagesPollStoredObjectRealmProxy.createOrUpdateUsingJsonObject(realm, obj, update));
        } else if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.details.IFrameStoredObject.class)) {
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_IFrameStoredObjectRealmProxy.createOrUpdateUsingJsonObject(realm, obj, update));
        } else if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.details.HeaderStoredObject.class)) {
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_HeaderStoredObjectRealmProxy.createOrUpdateUsingJsonObject(realm, obj, update));
        } else if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.details.GifStoredObject.class)) {
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_GifStoredObjectRealmProxy.createOrUpdateUsingJsonObject(realm, obj, update));
        } else if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.details.GalleryStoredObject.class)) {
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_GalleryStoredObjectRealmProxy.createOrUpdateUsingJsonObject(realm, obj, update));
        } else if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.details.ForeignAgentStoredObject.class)) {
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_ForeignAgentStoredObjectRealmProxy.createOrUpdateUsingJsonObject(realm, obj, update));
        } else if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.details.FooterStoredObject.class)) {
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_FooterStoredObjectRealmProxy.createOrUpdateUsingJsonObject(realm, obj, update));
        } else if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.details.FeedbackStoredObject.class)) {
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_FeedbackStoredObjectRealmProxy.createOrUpdateUsingJsonObject(realm, obj, update));
        } else if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.details.DoublePhotoStoredObject.class)) {
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_DoublePhotoStoredObjectRealmProxy.createOrUpdateUsingJsonObject(realm, obj, update));
        } else if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.details.DocumentStoredObject.class)) {
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_DocumentStoredObjectRealmProxy.createOrUpdateUsingJsonObject(realm, obj, update));
        } else if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.details.DisclaimerStoredObject.class)) {
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_DisclaimerStoredObjectRealmProxy.createOrUpdateUsingJsonObject(realm, obj, update));
        } else if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.details.DetailsVideoStoredObject.class)) {
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_DetailsVideoStoredObjectRealmProxy.createOrUpdateUsingJsonObject(realm, obj, update));
        } else if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.details.CustomWidgetStoredObject.class)) {
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_CustomWidgetStoredObjectRealmProxy.createOrUpdateUsingJsonObject(realm, obj, update));
        } else if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.details.CommercialLabelStoredObject.class)) {
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_CommercialLabelStoredObjectRealmProxy.createOrUpdateUsingJsonObject(realm, obj, update));
        } else if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.details.CategoryStoredObject.class)) {
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_CategoryStoredObjectRealmProxy.createOrUpdateUsingJsonObject(realm, obj, update));
        } else if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.details.CardItemStoredObject.class)) {
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_CardItemStoredObjectRealmProxy.createOrUpdateUsingJsonObject(realm, obj, update));
        } else if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.details.BlockElement.class)) {
            // BlockElement follows the same call shape: the realm, the JSON object and the update
            // flag go to its proxy, and the result is cast back to the requested class.
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_BlockElementRealmProxy.createOrUpdateUsingJsonObject(realm, obj, update));
        } else if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.details.AudioStoredObject.class)) {
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_AudioStoredObjectRealmProxy.createOrUpdateUsingJsonObject(realm, obj, update));
        } else if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.details.AnswerStoredObject.class)) {
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_AnswerStoredObjectRealmProxy.createOrUpdateUsingJsonObject(realm, obj, update));
        } else if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.details.AnswerPollStoredObject.class)) {
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_AnswerPollStoredObjectRealmProxy.createOrUpdateUsingJsonObject(realm, obj, update));
        } else if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.details.AdsBannerStoredObject.class)) {
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_AdsBannerStoredObjectRealmProxy.createOrUpdateUsingJsonObject(realm, obj, update));
        } else if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.WeatherStoredObject.class)) {
            // The entities-package group begins here, reached after the four menu and 53 details
            // comparisons.
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_WeatherStoredObjectRealmProxy.createOrUpdateUsingJsonObject(realm, obj, update));
        } else if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.VideoOfTheDayStoredObject.class)) {
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_VideoOfTheDayStoredObjectRealmProxy.createOrUpdateUsingJsonObject(realm, obj, update));
        } else if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.TrafficStoredObject.class)) {
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_TrafficStoredObjectRealmProxy.createOrUpdateUsingJsonObject(realm, obj, update));
        } else if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.StoriesStoredObject.class)) {
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_StoriesStoredObjectRealmProxy.createOrUpdateUsingJsonObject(realm, obj, update));
        } else if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.SlideStoredObject.class)) {
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_SlideStoredObjectRealmProxy.createOrUpdateUsingJsonObject(realm, obj, update));
        } else if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.ReferenceStoriesStoredObject.class)) {
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_ReferenceStoriesStoredObjectRealmProxy.createOrUpdateUsingJsonObject(realm, obj, update));
        } else if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.PhotoOfTheDayStoredObject.class)) {
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_PhotoOfTheDayStoredObjectRealmProxy.createOrUpdateUsingJsonObject(realm, obj, update));
        } else if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.PathStoredObject.class)) {
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_PathStoredObjectRealmProxy.createOrUpdateUsingJsonObject(realm, obj, update));
        } else if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.OpinionStoredObject.class)) {
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_OpinionStoredObjectRealmProxy.createOrUpdateUsingJsonObject(realm, obj, update));
        } else if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.ListNewsParamsStoredObject.class)) {
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_ListNewsParamsStoredObjectRealmProxy.createOrUpdateUsingJsonObject(realm, obj, update));
        } else if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.DigestMetaStoredObject.class)) {
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_DigestMetaStoredObjectRealmProxy.createOrUpdateUsingJsonObject(realm, obj, update));
        } else if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.CurrencyStoredObject.class)) {
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_CurrencyStoredObjectRealmProxy.createOrUpdateUsingJsonObject(realm, obj, update));
        } else if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.ConfigItemStoredObject.class)) {
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_ConfigItemStoredObjectRealmProxy.createOrUpdateUsingJsonObject(realm, obj, update));
        } else if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.AutoStoredObject.class)) {
            // AutoStoredObject is compared last. Any class not equal to one of the 71 literals
            // continues to the else below.
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_AutoStoredObjectRealmProxy.createOrUpdateUsingJsonObject(realm, obj, update));
        } else {
            // Reached only for a class that passed checkClass but matches none of the literals.
            // The exception comes from the base class's getMissingProxyClassException for clazz.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Creates a model object from a JSON stream by dispatching on the requested
     * class to the matching proxy.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        // The base class's checkClass runs first. Unlike createOrUpdateUsingJsonObject, the stream
        // variant takes no update flag. No branch catches anything, so an IOException raised while
        // a proxy reads from reader propagates to the caller.
        checkClass(clazz);

        // Dispatch is on the requested class, compared with equals against the imported simple
        // names. These name the same classes as the fully qualified literals used in the
        // JSONObject variant.
        if (clazz.equals(ThemeStoredObject.class)) {
            // Each proxy name is the model's fully qualified name with dots replaced by
            // underscores, followed by RealmProxy. For example,
            // ru.fenroria.news.lib.news.data.storage.entities.menu.ThemeStoredObject maps to
            // ru_fenroria_news_lib_news_data_storage_entities_menu_ThemeStoredObjectRealmProxy. The
            // cast is checked at runtime, so a branch paired with the wrong proxy fails with
            // ClassCastException here instead of returning a mistyped object.
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_menu_ThemeStoredObjectRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RubricStoredObject.class)) {
            // From the second branch on, every branch repeats the first one's shape: the realm and
            // the reader go to the proxy, and the result comes back through clazz.cast.
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_menu_RubricStoredObjectRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MenuStoredObject.class)) {
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_menu_MenuStoredObjectRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(HotNewStoreObject.class)) {
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_menu_HotNewStoreObjectRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(YoutubeVideoStoredObject.class)) {
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_YoutubeVideoStoredObjectRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(YesNoTestStoredObject.class)) {
            // YesNoTestStoredObject is one of the ten keyed classes. This branch passes nothing
            // key-related; anything the proxy does with a key found in the stream happens inside
            // the proxy.
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_YesNoTestStoredObjectRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(YesNoTestResultStoredObject.class)) {
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_YesNoTestResultStoredObjectRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(YesNoTestQuestionStoredObject.class)) {
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_YesNoTestQuestionStoredObjectRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(YesNoTestAnswerStoredObject.class)) {
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_YesNoTestAnswerStoredObjectRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(WhitespaceStoredObject.class)) {
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_WhitespaceStoredObjectRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(VoteStoredObject.class)) {
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_VoteStoredObjectRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(VideoStoredObject.class)) {
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_VideoStoredObjectRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(TwitterStoredObject.class)) {
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_TwitterStoredObjectRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(TestStoredObject.class)) {
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_TestStoredObjectRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(TestResultStoredObject.class)) {
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_TestResultStoredObjectRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(TestAnswerStoredObject.class)) {
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_TestAnswerStoredObjectRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(TableStoredObject.class)) {
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_TableStoredObjectRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SupercoverThemeStoredObject.class)) {
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_SupercoverThemeStoredObjectRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SupercoverStoredObject.class)) {
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_SupercoverStoredObjectRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SupercoverRecordStoredObject.class)) {
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_SupercoverRecordStoredObjectRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SubtitleStoredObject.class)) {
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_SubtitleStoredObjectRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SettingsStoredObject.class)) {
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_SettingsStoredObjectRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ReferenceStoredObject.class)) {
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_ReferenceStoredObjectRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(QuoteStoredObject.class)) {
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_QuoteStoredObjectRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PostItemStoredObject.class)) {
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_PostItemStoredObjectRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PollStoredObject.class)) {
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_PollStoredObjectRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PollResultStoredObject.class)) {
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_PollResultStoredObjectRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PollAnswerStoredObject.class)) {
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_PollAnswerStoredObjectRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PhotoStoredObject.class)) {
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_PhotoStoredObjectRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ParagraphStoredObject.class)) {
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_ParagraphStoredObjectRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(OpinionDisclaimerStoredObject.class)) {
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_OpinionDisclaimerStoredObjectRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(NewsDetailsStoredObject.class)) {
            // NewsDetailsStoredObject, another keyed class, is read by its own proxy from the same
            // reader. The reader is not reset or rewound between calls here.
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_NewsDetailsStoredObjectRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(LogoStoredObject.class)) {
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_LogoStoredObjectRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(LinkedNewsStoredObject.class)) {
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_LinkedNewsStoredObjectRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(InstagramStoredObject.class)) {
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_InstagramStoredObjectRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(InsetStoredObject.class)) {
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_InsetStoredObjectRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ImagesPollStoredObject.class)) {
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_ImagesPollStoredObjectRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(IFrameStoredObject.class)) {
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_IFrameStoredObjectRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(HeaderStoredObject.class)) {
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_HeaderStoredObjectRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(GifStoredObject.class)) {
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_GifStoredObjectRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(GalleryStoredObject.class)) {
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_GalleryStoredObjectRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ForeignAgentStoredObject.class)) {
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_ForeignAgentStoredObjectRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(FooterStoredObject.class)) {
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_FooterStoredObjectRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(FeedbackStoredObject.class)) {
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_FeedbackStoredObjectRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DoublePhotoStoredObject.class)) {
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_DoublePhotoStoredObjectRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DocumentStoredObject.class)) {
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_DocumentStoredObjectRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DisclaimerStoredObject.class)) {
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_DisclaimerStoredObjectRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DetailsVideoStoredObject.class)) {
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_DetailsVideoStoredObjectRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CustomWidgetStoredObject.class)) {
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_CustomWidgetStoredObjectRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CommercialLabelStoredObject.class)) {
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_CommercialLabelStoredObjectRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CategoryStoredObject.class)) {
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_CategoryStoredObjectRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CardItemStoredObject.class)) {
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_CardItemStoredObjectRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(BlockElement.class)) {
            // BlockElement keeps its own name without the StoredObject suffix, and its proxy
            // follows the same naming rule:
            // ru_fenroria_news_lib_news_data_storage_entities_details_BlockElementRealmProxy.
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_BlockElementRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AudioStoredObject.class)) {
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_AudioStoredObjectRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AnswerStoredObject.class)) {
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_AnswerStoredObjectRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AnswerPollStoredObject.class)) {
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_AnswerPollStoredObjectRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AdsBannerStoredObject.class)) {
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_AdsBannerStoredObjectRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(WeatherStoredObject.class)) {
            // The entities-package group starts here, after the menu and details groups have been
            // checked.
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_WeatherStoredObjectRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(VideoOfTheDayStoredObject.class)) {
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_VideoOfTheDayStoredObjectRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(TrafficStoredObject.class)) {
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_TrafficStoredObjectRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(StoriesStoredObject.class)) {
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_StoriesStoredObjectRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SlideStoredObject.class)) {
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_SlideStoredObjectRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ReferenceStoriesStoredObject.class)) {
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_ReferenceStoriesStoredObjectRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PhotoOfTheDayStoredObject.class)) {
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_PhotoOfTheDayStoredObjectRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PathStoredObject.class)) {
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_PathStoredObjectRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(OpinionStoredObject.class)) {
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_OpinionStoredObjectRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ListNewsParamsStoredObject.class)) {
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_ListNewsParamsStoredObjectRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DigestMetaStoredObject.class)) {
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_DigestMetaStoredObjectRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CurrencyStoredObject.class)) {
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_CurrencyStoredObjectRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ConfigItemStoredObject.class)) {
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_ConfigItemStoredObjectRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AutoStoredObject.class)) {
            // AutoStoredObject is the 71st and last comparison in this chain.
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_AutoStoredObjectRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            // Reached only for a class that passed checkClass but is not one of the 71.
            throw getMissingProxyClassException(clazz);
        }
    }

    // Realm mediator of the news module. Among other things it maps a model class name received as
    // a string to its matching Realm model class, throwing an error for names it does not know.
    @Override
    public Class<? extends RealmModel> getClazzImpl(String className) {
        // The base class's checkClassName runs on the name before any comparison, so its rejection
        // comes before the chain below.
        checkClassName(className);
        // Declared without an initial value. Every branch below either assigns it or throws, so
        // the compiler accepts the single return at the end.
        Class<? extends RealmModel> clazz;
        // Matching is exact and case-sensitive on simple names. "PollStoredObject" matches, but
        // "pollStoredObject" or the fully qualified ru.fenroria...PollStoredObject reaches the
        // final throw. Each string here is the value getSimpleClassNameImpl returns for the same
        // class, so the two methods round-trip.
        if (className.equals("ThemeStoredObject")) {
            // Assigning and falling through to one return, rather than returning inside each
            // branch, leaves the method with a single exit on success.
            clazz = ThemeStoredObject.class;
        } else if (className.equals("RubricStoredObject")) {
            clazz = RubricStoredObject.class;
        } else if (className.equals("MenuStoredObject")) {
            clazz = MenuStoredObject.class;
        } else if (className.equals("HotNewStoreObject")) {
            // HotNewStoreObject is spelled without a d before Object, matching its class name. The
            // string "HotNewStoredObject" would not match and would throw.
            clazz = HotNewStoreObject.class;
        } else if (className.equals("YoutubeVideoStoredObject")) {
            clazz = YoutubeVideoStoredObject.class;
        } else if (className.equals("YesNoTestStoredObject")) {
            clazz = YesNoTestStoredObject.class;
        } else if (className.equals("YesNoTestResultStoredObject")) {
            clazz = YesNoTestResultStoredObject.class;
        } else if (className.equals("YesNoTestQuestionStoredObject")) {
            clazz = YesNoTestQuestionStoredObject.class;
        } else if (className.equals("YesNoTestAnswerStoredObject")) {
            clazz = YesNoTestAnswerStoredObject.class;
        } else if (className.equals("WhitespaceStoredObject")) {
            clazz = WhitespaceStoredObject.class;
        } else if (className.equals("VoteStoredObject")) {
            clazz = VoteStoredObject.class;
        } else if (className.equals("VideoStoredObject")) {
            clazz = VideoStoredObject.class;
        } else if (className.equals("TwitterStoredObject")) {
            clazz = TwitterStoredObject.class;
        } else if (className.equals("TestStoredObject")) {
            clazz = TestStoredObject.class;
        } else if (className.equals("TestResultStoredObject")) {
            clazz = TestResultStoredObject.class;
        } else if (className.equals("TestAnswerStoredObject")) {
            clazz = TestAnswerStoredObject.class;
        } else if (className.equals("TableStoredObject")) {
            clazz = TableStoredObject.class;
        } else if (className.equals("SupercoverThemeStoredObject")) {
            clazz = SupercoverThemeStoredObject.class;
        } else if (className.equals("SupercoverStoredObject")) {
            clazz = SupercoverStoredObject.class;
        } else if (className.equals("SupercoverRecordStoredObject")) {
            clazz = SupercoverRecordStoredObject.class;
        } else if (className.equals("SubtitleStoredObject")) {
            clazz = SubtitleStoredObject.class;
        } else if (className.equals("SettingsStoredObject")) {
            clazz = SettingsStoredObject.class;
        } else if (className.equals("ReferenceStoredObject")) {
            clazz = ReferenceStoredObject.class;
        } else if (className.equals("QuoteStoredObject")) {
            clazz = QuoteStoredObject.class;
        } else if (className.equals("PostItemStoredObject")) {
            clazz = PostItemStoredObject.class;
        } else if (className.equals("PollStoredObject")) {
            clazz = PollStoredObject.class;
        } else if (className.equals("PollResultStoredObject")) {
            clazz = PollResultStoredObject.class;
        } else if (className.equals("PollAnswerStoredObject")) {
            clazz = PollAnswerStoredObject.class;
        } else if (className.equals("PhotoStoredObject")) {
            clazz = PhotoStoredObject.class;
        } else if (className.equals("ParagraphStoredObject")) {
            clazz = ParagraphStoredObject.class;
        } else if (className.equals("OpinionDisclaimerStoredObject")) {
            clazz = OpinionDisclaimerStoredObject.class;
        } else if (className.equals("NewsDetailsStoredObject")) {
            clazz = NewsDetailsStoredObject.class;
        } else if (className.equals("LogoStoredObject")) {
            clazz = LogoStoredObject.class;
        } else if (className.equals("LinkedNewsStoredObject")) {
            clazz = LinkedNewsStoredObject.class;
        } else if (className.equals("InstagramStoredObject")) {
            clazz = InstagramStoredObject.class;
        } else if (className.equals("InsetStoredObject")) {
            clazz = InsetStoredObject.class;
        } else if (className.equals("ImagesPollStoredObject")) {
            clazz = ImagesPollStoredObject.class;
        } else if (className.equals("IFrameStoredObject")) {
            clazz = IFrameStoredObject.class;
        } else if (className.equals("HeaderStoredObject")) {
            clazz = HeaderStoredObject.class;
        } else if (className.equals("GifStoredObject")) {
            clazz = GifStoredObject.class;
        } else if (className.equals("GalleryStoredObject")) {
            clazz = GalleryStoredObject.class;
        } else if (className.equals("ForeignAgentStoredObject")) {
            clazz = ForeignAgentStoredObject.class;
        } else if (className.equals("FooterStoredObject")) {
            clazz = FooterStoredObject.class;
        } else if (className.equals("FeedbackStoredObject")) {
            clazz = FeedbackStoredObject.class;
        } else if (className.equals("DoublePhotoStoredObject")) {
            clazz = DoublePhotoStoredObject.class;
        } else if (className.equals("DocumentStoredObject")) {
            clazz = DocumentStoredObject.class;
        } else if (className.equals("DisclaimerStoredObject")) {
            clazz = DisclaimerStoredObject.class;
        } else if (className.equals("DetailsVideoStoredObject")) {
            clazz = DetailsVideoStoredObject.class;
        } else if (className.equals("CustomWidgetStoredObject")) {
            clazz = CustomWidgetStoredObject.class;
        } else if (className.equals("CommercialLabelStoredObject")) {
            clazz = CommercialLabelStoredObject.class;
        } else if (className.equals("CategoryStoredObject")) {
            clazz = CategoryStoredObject.class;
        } else if (className.equals("CardItemStoredObject")) {
            clazz = CardItemStoredObject.class;
        } else if (className.equals("BlockElement")) {
            // "BlockElement" is the one name without a Store suffix. It must stay equal to the
            // string getSimpleClassNameImpl returns for BlockElement.class.
            clazz = BlockElement.class;
        } else if (className.equals("AudioStoredObject")) {
            clazz = AudioStoredObject.class;
        } else if (className.equals("AnswerStoredObject")) {
            clazz = AnswerStoredObject.class;
        } else if (className.equals("AnswerPollStoredObject")) {
            clazz = AnswerPollStoredObject.class;
        } else if (className.equals("AdsBannerStoredObject")) {
            clazz = AdsBannerStoredObject.class;
        } else if (className.equals("WeatherStoredObject")) {
            // The entities-package names begin here. Package does not appear in any string, so two
            // models with the same simple name in different packages could not both be told apart
            // by this method.
            clazz = WeatherStoredObject.class;
        } else if (className.equals("VideoOfTheDayStoredObject")) {
            clazz = VideoOfTheDayStoredObject.class;
        } else if (className.equals("TrafficStoredObject")) {
            clazz = TrafficStoredObject.class;
        } else if (className.equals("StoriesStoredObject")) {
            clazz = StoriesStoredObject.class;
        } else if (className.equals("SlideStoredObject")) {
            clazz = SlideStoredObject.class;
        } else if (className.equals("ReferenceStoriesStoredObject")) {
            clazz = ReferenceStoriesStoredObject.class;
        } else if (className.equals("PhotoOfTheDayStoredObject")) {
            clazz = PhotoOfTheDayStoredObject.class;
        } else if (className.equals("PathStoredObject")) {
            clazz = PathStoredObject.class;
        } else if (className.equals("OpinionStoredObject")) {
            clazz = OpinionStoredObject.class;
        } else if (className.equals("ListNewsParamsStoredObject")) {
            clazz = ListNewsParamsStoredObject.class;
        } else if (className.equals("DigestMetaStoredObject")) {
            clazz = DigestMetaStoredObject.class;
        } else if (className.equals("CurrencyStoredObject")) {
            clazz = CurrencyStoredObject.class;
        } else if (className.equals("ConfigItemStoredObject")) {
            clazz = ConfigItemStoredObject.class;
        } else if (className.equals("AutoStoredObject")) {
            // "AutoStoredObject" is the 71st and last name compared.
            clazz = AutoStoredObject.class;
        } else {
            // This uses the String overload of getMissingProxyClassException, since no class is
            // available when the name is unknown.
            throw getMissingProxyClassException(className);
        }
        // Reached only after a branch has assigned clazz; the unknown case has already thrown.
        return clazz;
    }

    /**
     * Builds a new map on every call. Each entry pairs a model class with the object schema its
     * proxy expects, from getExpectedObjectSchemaInfo. The keys are the same 71 classes as
     * MODEL_CLASSES, so a model added in one place must be added in the other. Callers get their
     * own mutable HashMap, and changing it does not affect later calls.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // The capacity of 71 matches the 71 put calls below. As in the static block,
        // java.util.HashMap rounds this to 128 buckets with a threshold of 96, so no rehash
        // happens while it is filled.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(71);
        // Entries here run in package order, details first, then menu, then the entities package,
        // with alphabetical order inside each group. That order differs from the other chains, but
        // a HashMap keeps no order, so callers see no difference.
        infoMap.put(AdsBannerStoredObject.class, ru_fenroria_news_lib_news_data_storage_entities_details_AdsBannerStoredObjectRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(AnswerPollStoredObject.class, ru_fenroria_news_lib_news_data_storage_entities_details_AnswerPollStoredObjectRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(AnswerStoredObject.class, ru_fenroria_news_lib_news_data_storage_entities_details_AnswerStoredObjectRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(AudioStoredObject.class, ru_fenroria_news_lib_news_data_storage_entities_details_AudioStoredObjectRealmProxy.getExpectedObjectSchemaInfo());
        // BlockElement's schema comes from its own proxy like the rest. A class put twice would
        // keep only the later value and leave 70 distinct keys.
        infoMap.put(BlockElement.class, ru_fenroria_news_lib_news_data_storage_entities_details_BlockElementRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CardItemStoredObject.class, ru_fenroria_news_lib_news_data_storage_entities_details_CardItemStoredObjectRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CategoryStoredObject.class, ru_fenroria_news_lib_news_data_storage_entities_details_CategoryStoredObjectRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CommercialLabelStoredObject.class, ru_fenroria_news_lib_news_data_storage_entities_details_CommercialLabelStoredObjectRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CustomWidgetStoredObject.class, ru_fenroria_news_lib_news_data_storage_entities_details_CustomWidgetStoredObjectRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DetailsVideoStoredObject.class, ru_fenroria_news_lib_news_data_storage_entities_details_DetailsVideoStoredObjectRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DisclaimerStoredObject.class, ru_fenroria_news_lib_news_data_storage_entities_details_DisclaimerStoredObjectRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DocumentStoredObject.class, ru_fenroria_news_lib_news_data_storage_entities_details_DocumentStoredObjectRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DoublePhotoStoredObject.class, ru_fenroria_news_lib_news_data_storage_entities_details_DoublePhotoStoredObjectRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(FeedbackStoredObject.class, ru_fenroria_news_lib_news_data_storage_entities_details_FeedbackStoredObjectRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(FooterStoredObject.class, ru_fenroria_news_lib_news_data_storage_entities_details_FooterStoredObjectRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ForeignAgentStoredObject.class, ru_fenroria_news_lib_news_data_storage_entities_details_ForeignAgentStoredObjectRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(GalleryStoredObject.class, ru_fenroria_news_lib_news_data_storage_entities_details_GalleryStoredObjectRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(GifStoredObject.class, ru_fenroria_news_lib_news_data_storage_entities_details_GifStoredObjectRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(HeaderStoredObject.class, ru_fenroria_news_lib_news_data_storage_entities_details_HeaderStoredObjectRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(IFrameStoredObject.class, ru_fenroria_news_lib_news_data_storage_entities_details_IFrameStoredObjectRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ImagesPollStoredObject.class, ru_fenroria_news_lib_news_data_storage_entities_details_ImagesPollStoredObjectRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(InsetStoredObject.class, ru_fenroria_news_lib_news_data_storage_entities_details_InsetStoredObjectRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(InstagramStoredObject.class, ru_fenroria_news_lib_news_data_storage_entities_details_InstagramStoredObjectRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(LinkedNewsStoredObject.class, ru_fenroria_news_lib_news_data_storage_entities_details_LinkedNewsStoredObjectRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(LogoStoredObject.class, ru_fenroria_news_lib_news_data_storage_entities_details_LogoStoredObjectRealmProxy.getExpectedObjectSchemaInfo());
        // NewsDetailsStoredObject's expected schema is whatever its proxy reports. Whatever it
        // holds for a key column is defined there; the map only collects it.
        infoMap.put(NewsDetailsStoredObject.class, ru_fenroria_news_lib_news_data_storage_entities_details_NewsDetailsStoredObjectRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(OpinionDisclaimerStoredObject.class, ru_fenroria_news_lib_news_data_storage_entities_details_OpinionDisclaimerStoredObjectRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ParagraphStoredObject.class, ru_fenroria_news_lib_news_data_storage_entities_details_ParagraphStoredObjectRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(PhotoStoredObject.class, ru_fenroria_news_lib_news_data_storage_entities_details_PhotoStoredObjectRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(PollAnswerStoredObject.class, ru_fenroria_news_lib_news_data_storage_entities_details_PollAnswerStoredObjectRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(PollResultStoredObject.class, ru_fenroria_news_lib_news_data_storage_entities_details_PollResultStoredObjectRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(PollStoredObject.class, ru_fenroria_news_lib_news_data_storage_entities_details_PollStoredObjectRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(PostItemStoredObject.class, ru_fenroria_news_lib_news_data_storage_entities_details_PostItemStoredObjectRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(QuoteStoredObject.class, ru_fenroria_news_lib_news_data_storage_entities_details_QuoteStoredObjectRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ReferenceStoredObject.class, ru_fenroria_news_lib_news_data_storage_entities_details_ReferenceStoredObjectRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SettingsStoredObject.class, ru_fenroria_news_lib_news_data_storage_entities_details_SettingsStoredObjectRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SubtitleStoredObject.class, ru_fenroria_news_lib_news_data_storage_entities_details_SubtitleStoredObjectRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SupercoverRecordStoredObject.class, ru_fenroria_news_lib_news_data_storage_entities_details_SupercoverRecordStoredObjectRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SupercoverStoredObject.class, ru_fenroria_news_lib_news_data_storage_entities_details_SupercoverStoredObjectRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SupercoverThemeStoredObject.class, ru_fenroria_news_lib_news_data_storage_entities_details_SupercoverThemeStoredObjectRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(TableStoredObject.class, ru_fenroria_news_lib_news_data_storage_entities_details_TableStoredObjectRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(TestAnswerStoredObject.class, ru_fenroria_news_lib_news_data_storage_entities_details_TestAnswerStoredObjectRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(TestResultStoredObject.class, ru_fenroria_news_lib_news_data_storage_entities_details_TestResultStoredObjectRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(TestStoredObject.class, ru_fenroria_news_lib_news_data_storage_entities_details_TestStoredObjectRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(TwitterStoredObject.class, ru_fenroria_news_lib_news_data_storage_entities_details_TwitterStoredObjectRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(VideoStoredObject.class, ru_fenroria_news_lib_news_data_storage_entities_details_VideoStoredObjectRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(VoteStoredObject.class, ru_fenroria_news_lib_news_data_storage_entities_details_VoteStoredObjectRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(WhitespaceStoredObject.class, ru_fenroria_news_lib_news_data_storage_entities_details_WhitespaceStoredObjectRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(YesNoTestAnswerStoredObject.class, ru_fenroria_news_lib_news_data_storage_entities_details_YesNoTestAnswerStoredObjectRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(YesNoTestQuestionStoredObject.class, ru_fenroria_news_lib_news_data_storage_entities_details_YesNoTestQuestionStoredObjectRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(YesNoTestResultStoredObject.class, ru_fenroria_news_lib_news_data_storage_entities_details_YesNoTestResultStoredObjectRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(YesNoTestStoredObject.class, ru_fenroria_news_lib_news_data_storage_entities_details_YesNoTestStoredObjectRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(YoutubeVideoStoredObject.class, ru_fenroria_news_lib_news_data_storage_entities_details_YoutubeVideoStoredObjectRealmProxy.getExpectedObjectSchemaInfo());
        // The four menu classes come after the details group in this method, unlike in the
        // dispatch chains, where they come first.
        infoMap.put(HotNewStoreObject.class, ru_fenroria_news_lib_news_data_storage_entities_menu_HotNewStoreObjectRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(MenuStoredObject.class, ru_fenroria_news_lib_news_data_storage_entities_menu_MenuStoredObjectRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RubricStoredObject.class, ru_fenroria_news_lib_news_data_storage_entities_menu_RubricStoredObjectRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ThemeStoredObject.class, ru_fenroria_news_lib_news_data_storage_entities_menu_ThemeStoredObjectRealmProxy.getExpectedObjectSchemaInfo());
        // The 14 entities-package classes close the map, starting with AutoStoredObject, in
        // alphabetical order.
        infoMap.put(AutoStoredObject.class, ru_fenroria_news_lib_news_data_storage_entities_AutoStoredObjectRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ConfigItemStoredObject.class, ru_fenroria_news_lib_news_data_storage_entities_ConfigItemStoredObjectRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CurrencyStoredObject.class, ru_fenroria_news_lib_news_data_storage_entities_CurrencyStoredObjectRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DigestMetaStoredObject.class, ru_fenroria_news_lib_news_data_storage_entities_DigestMetaStoredObjectRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ListNewsParamsStoredObject.class, ru_fenroria_news_lib_news_data_storage_entities_ListNewsParamsStoredObjectRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(OpinionStoredObject.class, ru_fenroria_news_lib_news_data_storage_entities_OpinionStoredObjectRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(PathStoredObject.class, ru_fenroria_news_lib_news_data_storage_entities_PathStoredObjectRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(PhotoOfTheDayStoredObject.class, ru_fenroria_news_lib_news_data_storage_entities_PhotoOfTheDayStoredObjectRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ReferenceStoriesStoredObject.class, ru_fenroria_news_lib_news_data_storage_entities_ReferenceStoriesStoredObjectRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SlideStoredObject.class, ru_fenroria_news_lib_news_data_storage_entities_SlideStoredObjectRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(StoriesStoredObject.class, ru_fenroria_news_lib_news_data_storage_entities_StoriesStoredObjectRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(TrafficStoredObject.class, ru_fenroria_news_lib_news_data_storage_entities_TrafficStoredObjectRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(VideoOfTheDayStoredObject.class, ru_fenroria_news_lib_news_data_storage_entities_VideoOfTheDayStoredObjectRealmProxy.getExpectedObjectSchemaInfo());
        // WeatherStoredObject is the 71st put. After it the map holds exactly one entry per model
        // class, provided no class was put twice.
        infoMap.put(WeatherStoredObject.class, ru_fenroria_news_lib_news_data_storage_entities_WeatherStoredObjectRealmProxy.getExpectedObjectSchemaInfo());
        // The map is returned as a plain HashMap, without a read-only wrapper.
        return infoMap;
    }

    /**
     * Returns the same unmodifiable set instance on every call, with no copying. A caller that
     * tries to add or remove a class gets UnsupportedOperationException.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        // The set was filled once in the static block, so repeated calls cost only a field read.
        return MODEL_CLASSES;
    }

    /**
     * Maps a model class to its simple name, the inverse of getClazzImpl. Example:
     * TableStoredObject.class returns "TableStoredObject", and getClazzImpl("TableStoredObject")
     * returns TableStoredObject.class again. The strings are literals rather than
     * Class.getSimpleName calls, so renaming a model's class without changing its literal here
     * changes nothing in this method's output.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        // The base class's checkClass runs before any comparison, so it can reject a class before
        // the chain is tried.
        checkClass(clazz);

        // Matching is by exact equals. A proxy class passed here does not match its model's
        // branch, so callers must pass the model class itself.
        if (clazz.equals(ThemeStoredObject.class)) {
            // Each returned literal equals the class's simple name and the string getClazzImpl
            // compares for the same class.
            return "ThemeStoredObject";
        } else if (clazz.equals(RubricStoredObject.class)) {
            return "RubricStoredObject";
        } else if (clazz.equals(MenuStoredObject.class)) {
            return "MenuStoredObject";
        } else if (clazz.equals(HotNewStoreObject.class)) {
            // "HotNewStoreObject" has no d before Object. Both this literal and the one in
            // getClazzImpl must keep that spelling for the round trip to hold.
            return "HotNewStoreObject";
        } else if (clazz.equals(YoutubeVideoStoredObject.class)) {
            return "YoutubeVideoStoredObject";
        } else if (clazz.equals(YesNoTestStoredObject.class)) {
            return "YesNoTestStoredObject";
        } else if (clazz.equals(YesNoTestResultStoredObject.class)) {
            return "YesNoTestResultStoredObject";
        } else if (clazz.equals(YesNoTestQuestionStoredObject.class)) {
            return "YesNoTestQuestionStoredObject";
        } else if (clazz.equals(YesNoTestAnswerStoredObject.class)) {
            return "YesNoTestAnswerStoredObject";
        } else if (clazz.equals(WhitespaceStoredObject.class)) {
            return "WhitespaceStoredObject";
        } else if (clazz.equals(VoteStoredObject.class)) {
            return "VoteStoredObject";
        } else if (clazz.equals(VideoStoredObject.class)) {
            return "VideoStoredObject";
        } else if (clazz.equals(TwitterStoredObject.class)) {
            return "TwitterStoredObject";
        } else if (clazz.equals(TestStoredObject.class)) {
            return "TestStoredObject";
        } else if (clazz.equals(TestResultStoredObject.class)) {
            return "TestResultStoredObject";
        } else if (clazz.equals(TestAnswerStoredObject.class)) {
            return "TestAnswerStoredObject";
        } else if (clazz.equals(TableStoredObject.class)) {
            return "TableStoredObject";
        } else if (clazz.equals(SupercoverThemeStoredObject.class)) {
            return "SupercoverThemeStoredObject";
        } else if (clazz.equals(SupercoverStoredObject.class)) {
            return "SupercoverStoredObject";
        } else if (clazz.equals(SupercoverRecordStoredObject.class)) {
            return "SupercoverRecordStoredObject";
        } else if (clazz.equals(SubtitleStoredObject.class)) {
            return "SubtitleStoredObject";
        } else if (clazz.equals(SettingsStoredObject.class)) {
            return "SettingsStoredObject";
        } else if (clazz.equals(ReferenceStoredObject.class)) {
            return "ReferenceStoredObject";
        } else if (clazz.equals(QuoteStoredObject.class)) {
            return "QuoteStoredObject";
        } else if (clazz.equals(PostItemStoredObject.class)) {
            return "PostItemStoredObject";
        } else if (clazz.equals(PollStoredObject.class)) {
            return "PollStoredObject";
        } else if (clazz.equals(PollResultStoredObject.class)) {
            return "PollResultStoredObject";
        } else if (clazz.equals(PollAnswerStoredObject.class)) {
            return "PollAnswerStoredObject";
        } else if (clazz.equals(PhotoStoredObject.class)) {
            return "PhotoStoredObject";
        } else if (clazz.equals(ParagraphStoredObject.class)) {
            return "ParagraphStoredObject";
        } else if (clazz.equals(OpinionDisclaimerStoredObject.class)) {
            return "OpinionDisclaimerStoredObject";
        } else if (clazz.equals(NewsDetailsStoredObject.class)) {
            return "NewsDetailsStoredObject";
        } else if (clazz.equals(LogoStoredObject.class)) {
            return "LogoStoredObject";
        } else if (clazz.equals(LinkedNewsStoredObject.class)) {
            return "LinkedNewsStoredObject";
        } else if (clazz.equals(InstagramStoredObject.class)) {
            return "InstagramStoredObject";
        } else if (clazz.equals(InsetStoredObject.class)) {
            return "InsetStoredObject";
        } else if (clazz.equals(ImagesPollStoredObject.class)) {
            return "ImagesPollStoredObject";
        } else if (clazz.equals(IFrameStoredObject.class)) {
            return "IFrameStoredObject";
        } else if (clazz.equals(HeaderStoredObject.class)) {
            return "HeaderStoredObject";
        } else if (clazz.equals(GifStoredObject.class)) {
            return "GifStoredObject";
        } else if (clazz.equals(GalleryStoredObject.class)) {
            return "GalleryStoredObject";
        } else if (clazz.equals(ForeignAgentStoredObject.class)) {
            return "ForeignAgentStoredObject";
        } else if (clazz.equals(FooterStoredObject.class)) {
            return "FooterStoredObject";
        } else if (clazz.equals(FeedbackStoredObject.class)) {
            return "FeedbackStoredObject";
        } else if (clazz.equals(DoublePhotoStoredObject.class)) {
            return "DoublePhotoStoredObject";
        } else if (clazz.equals(DocumentStoredObject.class)) {
            return "DocumentStoredObject";
        } else if (clazz.equals(DisclaimerStoredObject.class)) {
            return "DisclaimerStoredObject";
        } else if (clazz.equals(DetailsVideoStoredObject.class)) {
            return "DetailsVideoStoredObject";
        } else if (clazz.equals(CustomWidgetStoredObject.class)) {
            return "CustomWidgetStoredObject";
        } else if (clazz.equals(CommercialLabelStoredObject.class)) {
            return "CommercialLabelStoredObject";
        } else if (clazz.equals(CategoryStoredObject.class)) {
            return "CategoryStoredObject";
        } else if (clazz.equals(CardItemStoredObject.class)) {
            return "CardItemStoredObject";
        } else if (clazz.equals(BlockElement.class)) {
            // The name for BlockElement has no Store suffix, matching its class name.
            return "BlockElement";
        } else if (clazz.equals(AudioStoredObject.class)) {
            return "AudioStoredObject";
        } else if (clazz.equals(AnswerStoredObject.class)) {
            return "AnswerStoredObject";
        } else if (clazz.equals(AnswerPollStoredObject.class)) {
            return "AnswerPollStoredObject";
        } else if (clazz.equals(AdsBannerStoredObject.class)) {
            return "AdsBannerStoredObject";
        } else if (clazz.equals(WeatherStoredObject.class)) {
            // The entities-package names begin here. Since no package appears in the strings, each
            // simple name must be unique across the module.
            return "WeatherStoredObject";
        } else if (clazz.equals(VideoOfTheDayStoredObject.class)) {
            return "VideoOfTheDayStoredObject";
        } else if (clazz.equals(TrafficStoredObject.class)) {
            return "TrafficStoredObject";
        } else if (clazz.equals(StoriesStoredObject.class)) {
            return "StoriesStoredObject";
        } else if (clazz.equals(SlideStoredObject.class)) {
            return "SlideStoredObject";
        } else if (clazz.equals(ReferenceStoriesStoredObject.class)) {
            return "ReferenceStoriesStoredObject";
        } else if (clazz.equals(PhotoOfTheDayStoredObject.class)) {
            return "PhotoOfTheDayStoredObject";
        } else if (clazz.equals(PathStoredObject.class)) {
            return "PathStoredObject";
        } else if (clazz.equals(OpinionStoredObject.class)) {
            return "OpinionStoredObject";
        } else if (clazz.equals(ListNewsParamsStoredObject.class)) {
            return "ListNewsParamsStoredObject";
        } else if (clazz.equals(DigestMetaStoredObject.class)) {
            return "DigestMetaStoredObject";
        } else if (clazz.equals(CurrencyStoredObject.class)) {
            return "CurrencyStoredObject";
        } else if (clazz.equals(ConfigItemStoredObject.class)) {
            return "ConfigItemStoredObject";
        } else if (clazz.equals(AutoStoredObject.class)) {
            // "AutoStoredObject" is the last name returned before the fall-through.
            return "AutoStoredObject";
        } else {
            // Reached for a class that passed checkClass but is not one of the 71.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Reports whether a class has a primary key. Only ten classes answer true. The rest, and any
     * unknown class, fall through to false with no checkClass call and no exception.
     * isAssignableFrom, unlike the equals used elsewhere, also matches subclasses. A managed
     * PollStoredObject proxy's class therefore answers true, just as PollStoredObject.class does.
     * A null clazz throws NullPointerException from isAssignableFrom.
     */
    @Override
    public boolean hasPrimaryKeyImpl(Class<? extends RealmModel> clazz) {
        // YesNoTestStoredObject is the only keyed class among the YesNo test models. Its result,
        // answer and question models are not in this list and return false.
        if (YesNoTestStoredObject.class.isAssignableFrom(clazz)) return true;
        // The three Supercover classes on this line and the next two are all keyed, in contrast to
        // most details models.
        if (SupercoverThemeStoredObject.class.isAssignableFrom(clazz)) return true;
        if (SupercoverStoredObject.class.isAssignableFrom(clazz)) return true;
        if (SupercoverRecordStoredObject.class.isAssignableFrom(clazz)) return true;
        // PostItemStoredObject and PollStoredObject, on this line and the next, are keyed.
        // PollResultStoredObject, PollAnswerStoredObject and AnswerPollStoredObject are not listed
        // and return false.
        if (PostItemStoredObject.class.isAssignableFrom(clazz)) return true;
        if (PollStoredObject.class.isAssignableFrom(clazz)) return true;
        // NewsDetailsStoredObject closes the details entries in this list.
        if (NewsDetailsStoredObject.class.isAssignableFrom(clazz)) return true;
        // StoriesStoredObject and SlideStoredObject, on this line and the next, are the two keyed
        // classes whose names suggest stories content. ReferenceStoriesStoredObject is not listed
        // and returns false.
        if (StoriesStoredObject.class.isAssignableFrom(clazz)) return true;
        if (SlideStoredObject.class.isAssignableFrom(clazz)) return true;
        // ListNewsParamsStoredObject is the tenth and last keyed class. Order here does not matter
        // because each check returns on its own.
        if (ListNewsParamsStoredObject.class.isAssignableFrom(clazz)) return true;
        // Reached for the other 61 model classes and for any class outside the module alike.
        // Callers cannot tell an unknown class from an unkeyed one by this result.
        return false;
    }

    // Maps model classes to their Realm proxies. The insert dispatch picks the proxy for a model's
    // class and delegates the insert to it.
    @Override
    public long insert(Realm realm, RealmModel object, Map<RealmModel,Long> cache) {
        // A managed object is a proxy whose superclass is the model, so the model class is taken
        // from getSuperclass. A plain object is used as it is. The caller's cache map is passed to
        // the proxy untouched, and the long returned is whatever the proxy's insert returns. A
        // null object fails with NullPointerException at getClass.
        Class clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

        // Matching is by exact equals. An unmanaged object of a subclass of a model has that
        // subclass as its class and reaches the final throw.
        if (clazz.equals(ThemeStoredObject.class)) {
            // The object is cast to the model type before the call. This cast cannot fail once the
            // class test above has passed.
            return ru_fenroria_news_lib_news_data_storage_entities_menu_ThemeStoredObjectRealmProxy.insert(realm, (ThemeStoredObject) object, cache);
        } else if (clazz.equals(RubricStoredObject.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_menu_RubricStoredObjectRealmProxy.insert(realm, (RubricStoredObject) object, cache);
        } else if (clazz.equals(MenuStoredObject.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_menu_MenuStoredObjectRealmProxy.insert(realm, (MenuStoredObject) object, cache);
        } else if (clazz.equals(HotNewStoreObject.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_menu_HotNewStoreObjectRealmProxy.insert(realm, (HotNewStoreObject) object, cache);
        } else if (clazz.equals(YoutubeVideoStoredObject.class)) {
            // Proxy class names follow one pattern: the model's full package with dots replaced by
            // underscores, then the simple class name, then RealmProxy. For example,
            // details.YoutubeVideoStoredObject maps to
            // ru_fenroria_news_lib_news_data_storage_entities_details_YoutubeVideoStoredObjectRealmProxy.
            // Moving a model to another package changes its proxy name.
            return ru_fenroria_news_lib_news_data_storage_entities_details_YoutubeVideoStoredObjectRealmProxy.insert(realm, (YoutubeVideoStoredObject) object, cache);
        } else if (clazz.equals(YesNoTestStoredObject.class)) {
            // YesNoTestStoredObject is keyed according to hasPrimaryKeyImpl. This plain insert
            // branch passes it on the same way as unkeyed models, with no key check here.
            return ru_fenroria_news_lib_news_data_storage_entities_details_YesNoTestStoredObjectRealmProxy.insert(realm, (YesNoTestStoredObject) object, cache);
        } else if (clazz.equals(YesNoTestResultStoredObject.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_details_YesNoTestResultStoredObjectRealmProxy.insert(realm, (YesNoTestResultStoredObject) object, cache);
        } else if (clazz.equals(YesNoTestQuestionStoredObject.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_details_YesNoTestQuestionStoredObjectRealmProxy.insert(realm, (YesNoTestQuestionStoredObject) object, cache);
        } else if (clazz.equals(YesNoTestAnswerStoredObject.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_details_YesNoTestAnswerStoredObjectRealmProxy.insert(realm, (YesNoTestAnswerStoredObject) object, cache);
        } else if (clazz.equals(WhitespaceStoredObject.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_details_WhitespaceStoredObjectRealmProxy.insert(realm, (WhitespaceStoredObject) object, cache);
        } else if (clazz.equals(VoteStoredObject.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_details_VoteStoredObjectRealmProxy.insert(realm, (VoteStoredObject) object, cache);
        } else if (clazz.equals(VideoStoredObject.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_details_VideoStoredObjectRealmProxy.insert(realm, (VideoStoredObject) object, cache);
        } else if (clazz.equals(TwitterStoredObject.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_details_TwitterStoredObjectRealmProxy.insert(realm, (TwitterStoredObject) object, cache);
        } else if (clazz.equals(TestStoredObject.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_details_TestStoredObjectRealmProxy.insert(realm, (TestStoredObject) object, cache);
        } else if (clazz.equals(TestResultStoredObject.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_details_TestResultStoredObjectRealmProxy.insert(realm, (TestResultStoredObject) object, cache);
        } else if (clazz.equals(TestAnswerStoredObject.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_details_TestAnswerStoredObjectRealmProxy.insert(realm, (TestAnswerStoredObject) object, cache);
        } else if (clazz.equals(TableStoredObject.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_details_TableStoredObjectRealmProxy.insert(realm, (TableStoredObject) object, cache);
        } else if (clazz.equals(SupercoverThemeStoredObject.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_details_SupercoverThemeStoredObjectRealmProxy.insert(realm, (SupercoverThemeStoredObject) object, cache);
        } else if (clazz.equals(SupercoverStoredObject.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_details_SupercoverStoredObjectRealmProxy.insert(realm, (SupercoverStoredObject) object, cache);
        } else if (clazz.equals(SupercoverRecordStoredObject.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_details_SupercoverRecordStoredObjectRealmProxy.insert(realm, (SupercoverRecordStoredObject) object, cache);
        } else if (clazz.equals(SubtitleStoredObject.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_details_SubtitleStoredObjectRealmProxy.insert(realm, (SubtitleStoredObject) object, cache);
        } else if (clazz.equals(SettingsStoredObject.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_details_SettingsStoredObjectRealmProxy.insert(realm, (SettingsStoredObject) object, cache);
        } else if (clazz.equals(ReferenceStoredObject.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_details_ReferenceStoredObjectRealmProxy.insert(realm, (ReferenceStoredObject) object, cache);
        } else if (clazz.equals(QuoteStoredObject.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_details_QuoteStoredObjectRealmProxy.insert(realm, (QuoteStoredObject) object, cache);
        } else if (clazz.equals(PostItemStoredObject.class)) {
            // PostItemStoredObject, also keyed, goes to its proxy's insert with no key handling in
            // this method.
            return ru_fenroria_news_lib_news_data_storage_entities_details_PostItemStoredObjectRealmProxy.insert(realm, (PostItemStoredObject) object, cache);
        } else if (clazz.equals(PollStoredObject.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_details_PollStoredObjectRealmProxy.insert(realm, (PollStoredObject) object, cache);
        } else if (clazz.equals(PollResultStoredObject.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_details_PollResultStoredObjectRealmProxy.insert(realm, (PollResultStoredObject) object, cache);
        } else if (clazz.equals(PollAnswerStoredObject.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_details_PollAnswerStoredObjectRealmProxy.insert(realm, (PollAnswerStoredObject) object, cache);
        } else if (clazz.equals(PhotoStoredObject.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_details_PhotoStoredObjectRealmProxy.insert(realm, (PhotoStoredObject) object, cache);
        } else if (clazz.equals(ParagraphStoredObject.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_details_ParagraphStoredObjectRealmProxy.insert(realm, (ParagraphStoredObject) object, cache);
        } else if (clazz.equals(OpinionDisclaimerStoredObject.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_details_OpinionDisclaimerStoredObjectRealmProxy.insert(realm, (OpinionDisclaimerStoredObject) object, cache);
        } else if (clazz.equals(NewsDetailsStoredObject.class)) {
            // NewsDetailsStoredObject goes to its proxy's insert. Any nested objects it holds are
            // handled there and may use the same cache map.
            return ru_fenroria_news_lib_news_data_storage_entities_details_NewsDetailsStoredObjectRealmProxy.insert(realm, (NewsDetailsStoredObject) object, cache);
        } else if (clazz.equals(LogoStoredObject.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_details_LogoStoredObjectRealmProxy.insert(realm, (LogoStoredObject) object, cache);
        } else if (clazz.equals(LinkedNewsStoredObject.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_details_LinkedNewsStoredObjectRealmProxy.insert(realm, (LinkedNewsStoredObject) object, cache);
        } else if (clazz.equals(InstagramStoredObject.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_details_InstagramStoredObjectRealmProxy.insert(realm, (InstagramStoredObject) object, cache);
        } else if (clazz.equals(InsetStoredObject.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_details_InsetStoredObjectRealmProxy.insert(realm, (InsetStoredObject) object, cache);
        } else if (clazz.equals(ImagesPollStoredObject.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_details_ImagesPollStoredObjectRealmProxy.insert(realm, (ImagesPollStoredObject) object, cache);
        } else if (clazz.equals(IFrameStoredObject.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_details_IFrameStoredObjectRealmProxy.insert(realm, (IFrameStoredObject) object, cache);
        } else if (clazz.equals(HeaderStoredObject.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_details_HeaderStoredObjectRealmProxy.insert(realm, (HeaderStoredObject) object, cache);
        } else if (clazz.equals(GifStoredObject.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_details_GifStoredObjectRealmProxy.insert(realm, (GifStoredObject) object, cache);
        } else if (clazz.equals(GalleryStoredObject.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_details_GalleryStoredObjectRealmProxy.insert(realm, (GalleryStoredObject) object, cache);
        } else if (clazz.equals(ForeignAgentStoredObject.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_details_ForeignAgentStoredObjectRealmProxy.insert(realm, (ForeignAgentStoredObject) object, cache);
        } else if (clazz.equals(FooterStoredObject.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_details_FooterStoredObjectRealmProxy.insert(realm, (FooterStoredObject) object, cache);
        } else if (clazz.equals(FeedbackStoredObject.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_details_FeedbackStoredObjectRealmProxy.insert(realm, (FeedbackStoredObject) object, cache);
        } else if (clazz.equals(DoublePhotoStoredObject.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_details_DoublePhotoStoredObjectRealmProxy.insert(realm, (DoublePhotoStoredObject) object, cache);
        } else if (clazz.equals(DocumentStoredObject.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_details_DocumentStoredObjectRealmProxy.insert(realm, (DocumentStoredObject) object, cache);
        } else if (clazz.equals(DisclaimerStoredObject.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_details_DisclaimerStoredObjectRealmProxy.insert(realm, (DisclaimerStoredObject) object, cache);
        } else if (clazz.equals(DetailsVideoStoredObject.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_details_DetailsVideoStoredObjectRealmProxy.insert(realm, (DetailsVideoStoredObject) object, cache);
        } else if (clazz.equals(CustomWidgetStoredObject.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_details_CustomWidgetStoredObjectRealmProxy.insert(realm, (CustomWidgetStoredObject) object, cache);
        } else if (clazz.equals(CommercialLabelStoredObject.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_details_CommercialLabelStoredObjectRealmProxy.insert(realm, (CommercialLabelStoredObject) object, cache);
        } else if (clazz.equals(CategoryStoredObject.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_details_CategoryStoredObjectRealmProxy.insert(realm, (CategoryStoredObject) object, cache);
        } else if (clazz.equals(CardItemStoredObject.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_details_CardItemStoredObjectRealmProxy.insert(realm, (CardItemStoredObject) object, cache);
        } else if (clazz.equals(BlockElement.class)) {
            // BlockElement uses the same call shape as the StoredObject models.
            return ru_fenroria_news_lib_news_data_storage_entities_details_BlockElementRealmProxy.insert(realm, (BlockElement) object, cache);
        } else if (clazz.equals(AudioStoredObject.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_details_AudioStoredObjectRealmProxy.insert(realm, (AudioStoredObject) object, cache);
        } else if (clazz.equals(AnswerStoredObject.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_details_AnswerStoredObjectRealmProxy.insert(realm, (AnswerStoredObject) object, cache);
        } else if (clazz.equals(AnswerPollStoredObject.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_details_AnswerPollStoredObjectRealmProxy.insert(realm, (AnswerPollStoredObject) object, cache);
        } else if (clazz.equals(AdsBannerStoredObject.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_details_AdsBannerStoredObjectRealmProxy.insert(realm, (AdsBannerStoredObject) object, cache);
        } else if (clazz.equals(WeatherStoredObject.class)) {
            // From here on the models sit directly in the entities package with no menu or details
            // segment. Their proxy names therefore have one segment fewer, for example
            // ru_fenroria_news_lib_news_data_storage_entities_WeatherStoredObjectRealmProxy.
            return ru_fenroria_news_lib_news_data_storage_entities_WeatherStoredObjectRealmProxy.insert(realm, (WeatherStoredObject) object, cache);
        } else if (clazz.equals(VideoOfTheDayStoredObject.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_VideoOfTheDayStoredObjectRealmProxy.insert(realm, (VideoOfTheDayStoredObject) object, cache);
        } else if (clazz.equals(TrafficStoredObject.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_TrafficStoredObjectRealmProxy.insert(realm, (TrafficStoredObject) object, cache);
        } else if (clazz.equals(StoriesStoredObject.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_StoriesStoredObjectRealmProxy.insert(realm, (StoriesStoredObject) object, cache);
        } else if (clazz.equals(SlideStoredObject.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_SlideStoredObjectRealmProxy.insert(realm, (SlideStoredObject) object, cache);
        } else if (clazz.equals(ReferenceStoriesStoredObject.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_ReferenceStoriesStoredObjectRealmProxy.insert(realm, (ReferenceStoriesStoredObject) object, cache);
        } else if (clazz.equals(PhotoOfTheDayStoredObject.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_PhotoOfTheDayStoredObjectRealmProxy.insert(realm, (PhotoOfTheDayStoredObject) object, cache);
        } else if (clazz.equals(PathStoredObject.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_PathStoredObjectRealmProxy.insert(realm, (PathStoredObject) object, cache);
        } else if (clazz.equals(OpinionStoredObject.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_OpinionStoredObjectRealmProxy.insert(realm, (OpinionStoredObject) object, cache);
        } else if (clazz.equals(ListNewsParamsStoredObject.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_ListNewsParamsStoredObjectRealmProxy.insert(realm, (ListNewsParamsStoredObject) object, cache);
        } else if (clazz.equals(DigestMetaStoredObject.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_DigestMetaStoredObjectRealmProxy.insert(realm, (DigestMetaStoredObject) object, cache);
        } else if (clazz.equals(CurrencyStoredObject.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_CurrencyStoredObjectRealmProxy.insert(realm, (CurrencyStoredObject) object, cache);
        } else if (clazz.equals(ConfigItemStoredObject.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_ConfigItemStoredObjectRealmProxy.insert(realm, (ConfigItemStoredObject) object, cache);
        } else if (clazz.equals(AutoStoredObject.class)) {
            // AutoStoredObject is the 71st comparison. A class that fails every comparison reaches
            // the throw below.
            return ru_fenroria_news_lib_news_data_storage_entities_AutoStoredObjectRealmProxy.insert(realm, (AutoStoredObject) object, cache);
        } else {
            // No proxy has run when this throws, because each branch returns directly from its
            // proxy call.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts a new object or updates an existing one through the proxy's insertOrUpdate,
     * returning the proxy's long result. It mirrors the single-object insert in dispatch and
     * arguments; only the proxy method differs. All types here are written fully qualified, which
     * does not change which class each name denotes.
     */
    @Override
    public long insertOrUpdate(io.realm.Realm realm, io.realm.RealmModel object, java.util.Map<io.realm.RealmModel, java.lang.Long> cache) {
        // Managed objects are proxy subclasses, so dispatch on the model class they extend
        java.lang.Class clazz = (object instanceof io.realm.internal.RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

        // The menu group is checked first, as in the insert chain. The first match on exact class
        // equality wins.
        if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.menu.ThemeStoredObject.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_menu_ThemeStoredObjectRealmProxy.insertOrUpdate(realm, (ru.fenroria.news.lib.news.data.storage.entities.menu.ThemeStoredObject) object, cache);
        } else if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.menu.RubricStoredObject.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_menu_RubricStoredObjectRealmProxy.insertOrUpdate(realm, (ru.fenroria.news.lib.news.data.storage.entities.menu.RubricStoredObject) object, cache);
        } else if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.menu.MenuStoredObject.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_menu_MenuStoredObjectRealmProxy.insertOrUpdate(realm, (ru.fenroria.news.lib.news.data.storage.entities.menu.MenuStoredObject) object, cache);
        } else if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.menu.HotNewStoreObject.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_menu_HotNewStoreObjectRealmProxy.insertOrUpdate(realm, (ru.fenroria.news.lib.news.data.storage.entities.menu.HotNewStoreObject) object, cache);
        } else if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.details.YoutubeVideoStoredObject.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_details_YoutubeVideoStoredObjectRealmProxy.insertOrUpdate(realm, (ru.fenroria.news.lib.news.data.storage.entities.details.YoutubeVideoStoredObject) object, cache);
        } else if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.details.YesNoTestStoredObject.class)) {
            // YesNoTestStoredObject is keyed. Whether insertOrUpdate updates an existing row for
            // it is decided by the proxy, since this branch forwards only realm, object and cache.
            return ru_fenroria_news_lib_news_data_storage_entities_details_YesNoTestStoredObjectRealmProxy.insertOrUpdate(realm, (ru.fenroria.news.lib.news.data.storage.entities.details.YesNoTestStoredObject) object, cache);
        } else if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.details.YesNoTestResultStoredObject.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_details_YesNoTestResultStoredObjectRealmProxy.insertOrUpdate(realm, (ru.fenroria.news.lib.news.data.storage.entities.details.YesNoTestResultStoredObject) object, cache);
        } else if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.details.YesNoTestQuestionStoredObject.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_details_YesNoTestQuestionStoredObjectRealmProxy.insertOrUpdate(realm, (ru.fenroria.news.lib.news.data.storage.entities.details.YesNoTestQuestionStoredObject) object, cache);
        } else if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.details.YesNoTestAnswerStoredObject.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_details_YesNoTestAnswerStoredObjectRealmProxy.insertOrUpdate(realm, (ru.fenroria.news.lib.news.data.storage.entities.details.YesNoTestAnswerStoredObject) object, cache);
        } else if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.details.WhitespaceStoredObject.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_details_WhitespaceStoredObjectRealmProxy.insertOrUpdate(realm, (ru.fenroria.news.lib.news.data.storage.entities.details.WhitespaceStoredObject) object, cache);
        } else if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.details.VoteStoredObject.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_details_VoteStoredObjectRealmProxy.insertOrUpdate(realm, (ru.fenroria.news.lib.news.data.storage.entities.details.VoteStoredObject) object, cache);
        } else if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.details.VideoStoredObject.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_details_VideoStoredObjectRealmProxy.insertOrUpdate(realm, (ru.fenroria.news.lib.news.data.storage.entities.details.VideoStoredObject) object, cache);
        } else if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.details.TwitterStoredObject.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_details_TwitterStoredObjectRealmProxy.insertOrUpdate(realm, (ru.fenroria.news.lib.news.data.storage.entities.details.TwitterStoredObject) object, cache);
        } else if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.details.TestStoredObject.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_details_TestStoredObjectRealmProxy.insertOrUpdate(realm, (ru.fenroria.news.lib.news.data.storage.entities.details.TestStoredObject) object, cache);
        } else if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.details.TestResultStoredObject.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_details_TestResultStoredObjectRealmProxy.insertOrUpdate(realm, (ru.fenroria.news.lib.news.data.storage.entities.details.TestResultStoredObject) object, cache);
        } else if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.details.TestAnswerStoredObject.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_details_TestAnswerStoredObjectRealmProxy.insertOrUpdate(realm, (ru.fenroria.news.lib.news.data.storage.entities.details.TestAnswerStoredObject) object, cache);
        } else if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.details.TableStoredObject.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_details_TableStoredObjectRealmProxy.insertOrUpdate(realm, (ru.fenroria.news.lib.news.data.storage.entities.details.TableStoredObject) object, cache);
        } else if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.details.SupercoverThemeStoredObject.class)) {
            // SupercoverThemeStoredObject, SupercoverStoredObject and
            // SupercoverRecordStoredObject, from this branch on, are all keyed classes.
            return ru_fenroria_news_lib_news_data_storage_entities_details_SupercoverThemeStoredObjectRealmProxy.insertOrUpdate(realm, (ru.fenroria.news.lib.news.data.storage.entities.details.SupercoverThemeStoredObject) object, cache);
        } else if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.details.SupercoverStoredObject.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_details_SupercoverStoredObjectRealmProxy.insertOrUpdate(realm, (ru.fenroria.news.lib.news.data.storage.entities.details.SupercoverStoredObject) object, cache);
        } else if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.details.SupercoverRecordStoredObject.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_details_SupercoverRecordStoredObjectRealmProxy.insertOrUpdate(realm, (ru.fenroria.news.lib.news.data.storage.entities.details.SupercoverRecordStoredObject) object, cache);
        } else if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.details.SubtitleStoredObject.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_details_SubtitleStoredObjectRealmProxy.insertOrUpdate(realm, (ru.fenroria.news.lib.news.data.storage.entities.details.SubtitleStoredObject) object, cache);
        } else if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.details.SettingsStoredObject.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_details_SettingsStoredObjectRealmProxy.insertOrUpdate(realm, (ru.fenroria.news.lib.news.data.storage.entities.details.SettingsStoredObject) object, cache);
        } else if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.details.ReferenceStoredObject.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_details_ReferenceStoredObjectRealmProxy.insertOrUpdate(realm, (ru.fenroria.news.lib.news.data.storage.entities.details.ReferenceStoredObject) object, cache);
        } else if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.details.QuoteStoredObject.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_details_QuoteStoredObjectRealmProxy.insertOrUpdate(realm, (ru.fenroria.news.lib.news.data.storage.entities.details.QuoteStoredObject) object, cache);
        } else if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.details.PostItemStoredObject.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_details_PostItemStoredObjectRealmProxy.insertOrUpdate(realm, (ru.fenroria.news.lib.news.data.storage.entities.details.PostItemStoredObject) object, cache);
        } else if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.details.PollStoredObject.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_details_PollStoredObjectRealmProxy.insertOrUpdate(realm, (ru.fenroria.news.lib.news.data.storage.entities.details.PollStoredObject) object, cache);
        } else if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.details.PollResultStoredObject.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_details_PollResultStoredObjectRealmProxy.insertOrUpdate(realm, (ru.fenroria.news.lib.news.data.storage.entities.details.PollResultStoredObject) object, cache);
        } else if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.details.PollAnswerStoredObject.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_details_PollAnswerStoredObjectRealmProxy.insertOrUpdate(realm, (ru.fenroria.news.lib.news.data.storage.entities.details.PollAnswerStoredObject) object, cache);
        } else if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.details.PhotoStoredObject.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_details_PhotoStoredObjectRealmProxy.insertOrUpdate(realm, (ru.fenroria.news.lib.news.data.storage.entities.details.PhotoStoredObject) object, cache);
        } else if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.details.ParagraphStoredObject.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_details_ParagraphStoredObjectRealmProxy.insertOrUpdate(realm, (ru.fenroria.news.lib.news.data.storage.entities.details.ParagraphStoredObject) object, cache);
        } else if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.details.OpinionDisclaimerStoredObject.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_details_OpinionDisclaimerStoredObjectRealmProxy.insertOrUpdate(realm, (ru.fenroria.news.lib.news.data.storage.entities.details.OpinionDisclaimerStoredObject) object, cache);
        } else if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.details.NewsDetailsStoredObject.class)) {
            // NewsDetailsStoredObject, keyed, goes to its proxy's insertOrUpdate. The cache map
            // passed in is the caller's own.
            return ru_fenroria_news_lib_news_data_storage_entities_details_NewsDetailsStoredObjectRealmProxy.insertOrUpdate(realm, (ru.fenroria.news.lib.news.data.storage.entities.details.NewsDetailsStoredObject) object, cache);
        } else if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.details.LogoStoredObject.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_details_LogoStoredObjectRealmProxy.insertOrUpdate(realm, (ru.fenroria.news.lib.news.data.storage.entities.details.LogoStoredObject) object, cache);
        } else if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.details.LinkedNewsStoredObject.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_details_LinkedNewsStoredObjectRealmProxy.insertOrUpdate(realm, (ru.fenroria.news.lib.news.data.storage.entities.details.LinkedNewsStoredObject) object, cache);
        } else if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.details.InstagramStoredObject.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_details_InstagramStoredObjectRealmProxy.insertOrUpdate(realm, (ru.fenroria.news.lib.news.data.storage.entities.details.InstagramStoredObject) object, cache);
        } else if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.details.InsetStoredObject.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_details_InsetStoredObjectRealmProxy.insertOrUpdate(realm, (ru.fenroria.news.lib.news.data.storage.entities.details.InsetStoredObject) object, cache);
        } else if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.details.ImagesPollStoredObject.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_details_ImagesPollStoredObjectRealmProxy.insertOrUpdate(realm, (ru.fenroria.news.lib.news.data.storage.entities.details.ImagesPollStoredObject) object, cache);
        } else if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.details.IFrameStoredObject.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_details_IFrameStoredObjectRealmProxy.insertOrUpdate(realm, (ru.fenroria.news.lib.news.data.storage.entities.details.IFrameStoredObject) object, cache);
        } else if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.details.HeaderStoredObject.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_details_HeaderStoredObjectRealmProxy.insertOrUpdate(realm, (ru.fenroria.news.lib.news.data.storage.entities.details.HeaderStoredObject) object, cache);
        } else if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.details.GifStoredObject.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_details_GifStoredObjectRealmProxy.insertOrUpdate(realm, (ru.fenroria.news.lib.news.data.storage.entities.details.GifStoredObject) object, cache);
        } else if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.details.GalleryStoredObject.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_details_GalleryStoredObjectRealmProxy.insertOrUpdate(realm, (ru.fenroria.news.lib.news.data.storage.entities.details.GalleryStoredObject) object, cache);
        } else if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.details.ForeignAgentStoredObject.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_details_ForeignAgentStoredObjectRealmProxy.insertOrUpdate(realm, (ru.fenroria.news.lib.news.data.storage.entities.details.ForeignAgentStoredObject) object, cache);
        } else if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.details.FooterStoredObject.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_details_FooterStoredObjectRealmProxy.insertOrUpdate(realm, (ru.fenroria.news.lib.news.data.storage.entities.details.FooterStoredObject) object, cache);
        } else if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.details.FeedbackStoredObject.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_details_FeedbackStoredObjectRealmProxy.insertOrUpdate(realm, (ru.fenroria.news.lib.news.data.storage.entities.details.FeedbackStoredObject) object, cache);
        } else if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.details.DoublePhotoStoredObject.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_details_DoublePhotoStoredObjectRealmProxy.insertOrUpdate(realm, (ru.fenroria.news.lib.news.data.storage.entities.details.DoublePhotoStoredObject) object, cache);
        } else if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.details.DocumentStoredObject.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_details_DocumentStoredObjectRealmProxy.insertOrUpdate(realm, (ru.fenroria.news.lib.news.data.storage.entities.details.DocumentStoredObject) object, cache);
        } else if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.details.DisclaimerStoredObject.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_details_DisclaimerStoredObjectRealmProxy.insertOrUpdate(realm, (ru.fenroria.news.lib.news.data.storage.entities.details.DisclaimerStoredObject) object, cache);
        } else if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.details.DetailsVideoStoredObject.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_details_DetailsVideoStoredObjectRealmProxy.insertOrUpdate(realm, (ru.fenroria.news.lib.news.data.storage.entities.details.DetailsVideoStoredObject) object, cache);
        } else if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.details.CustomWidgetStoredObject.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_details_CustomWidgetStoredObjectRealmProxy.insertOrUpdate(realm, (ru.fenroria.news.lib.news.data.storage.entities.details.CustomWidgetStoredObject) object, cache);
        } else if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.details.CommercialLabelStoredObject.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_details_CommercialLabelStoredObjectRealmProxy.insertOrUpdate(realm, (ru.fenroria.news.lib.news.data.storage.entities.details.CommercialLabelStoredObject) object, cache);
        } else if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.details.CategoryStoredObject.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_details_CategoryStoredObjectRealmProxy.insertOrUpdate(realm, (ru.fenroria.news.lib.news.data.storage.entities.details.CategoryStoredObject) object, cache);
        } else if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.details.CardItemStoredObject.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_details_CardItemStoredObjectRealmProxy.insertOrUpdate(realm, (ru.fenroria.news.lib.news.data.storage.entities.details.CardItemStoredObject) object, cache);
        } else if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.details.BlockElement.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_details_BlockElementRealmProxy.insertOrUpdate(realm, (ru.fenroria.news.lib.news.data.storage.entities.details.BlockElement) object, cache);
        } else if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.details.AudioStoredObject.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_details_AudioStoredObjectRealmProxy.insertOrUpdate(realm, (ru.fenroria.news.lib.news.data.storage.entities.details.AudioStoredObject) object, cache);
        } else if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.details.AnswerStoredObject.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_details_AnswerStoredObjectRealmProxy.insertOrUpdate(realm, (ru.fenroria.news.lib.news.data.storage.entities.details.AnswerStoredObject) object, cache);
        } else if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.details.AnswerPollStoredObject.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_details_AnswerPollStoredObjectRealmProxy.insertOrUpdate(realm, (ru.fenroria.news.lib.news.data.storage.entities.details.AnswerPollStoredObject) object, cache);
        } else if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.details.AdsBannerStoredObject.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_details_AdsBannerStoredObjectRealmProxy.insertOrUpdate(realm, (ru.fenroria.news.lib.news.data.storage.entities.details.AdsBannerStoredObject) object, cache);
        } else if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.WeatherStoredObject.class)) {
            // The entities-package group starts here with WeatherStoredObject.
            return ru_fenroria_news_lib_news_data_storage_entities_WeatherStoredObjectRealmProxy.insertOrUpdate(realm, (ru.fenroria.news.lib.news.data.storage.entities.WeatherStoredObject) object, cache);
        } else if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.VideoOfTheDayStoredObject.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_VideoOfTheDayStoredObjectRealmProxy.insertOrUpdate(realm, (ru.fenroria.news.lib.news.data.storage.entities.VideoOfTheDayStoredObject) object, cache);
        } else if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.TrafficStoredObject.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_TrafficStoredObjectRealmProxy.insertOrUpdate(realm, (ru.fenroria.news.lib.news.data.storage.entities.TrafficStoredObject) object, cache);
        } else if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.StoriesStoredObject.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_StoriesStoredObjectRealmProxy.insertOrUpdate(realm, (ru.fenroria.news.lib.news.data.storage.entities.StoriesStoredObject) object, cache);
        } else if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.SlideStoredObject.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_SlideStoredObjectRealmProxy.insertOrUpdate(realm, (ru.fenroria.news.lib.news.data.storage.entities.SlideStoredObject) object, cache);
        } else if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.ReferenceStoriesStoredObject.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_ReferenceStoriesStoredObjectRealmProxy.insertOrUpdate(realm, (ru.fenroria.news.lib.news.data.storage.entities.ReferenceStoriesStoredObject) object, cache);
        } else if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.PhotoOfTheDayStoredObject.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_PhotoOfTheDayStoredObjectRealmProxy.insertOrUpdate(realm, (ru.fenroria.news.lib.news.data.storage.entities.PhotoOfTheDayStoredObject) object, cache);
        } else if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.PathStoredObject.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_PathStoredObjectRealmProxy.insertOrUpdate(realm, (ru.fenroria.news.lib.news.data.storage.entities.PathStoredObject) object, cache);
        } else if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.OpinionStoredObject.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_OpinionStoredObjectRealmProxy.insertOrUpdate(realm, (ru.fenroria.news.lib.news.data.storage.entities.OpinionStoredObject) object, cache);
        } else if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.ListNewsParamsStoredObject.class)) {
            // ListNewsParamsStoredObject is the last keyed class reached in this chain.
            return ru_fenroria_news_lib_news_data_storage_entities_ListNewsParamsStoredObjectRealmProxy.insertOrUpdate(realm, (ru.fenroria.news.lib.news.data.storage.entities.ListNewsParamsStoredObject) object, cache);
        } else if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.DigestMetaStoredObject.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_DigestMetaStoredObjectRealmProxy.insertOrUpdate(realm, (ru.fenroria.news.lib.news.data.storage.entities.DigestMetaStoredObject) object, cache);
        } else if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.CurrencyStoredObject.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_CurrencyStoredObjectRealmProxy.insertOrUpdate(realm, (ru.fenroria.news.lib.news.data.storage.entities.CurrencyStoredObject) object, cache);
        } else if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.ConfigItemStoredObject.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_ConfigItemStoredObjectRealmProxy.insertOrUpdate(realm, (ru.fenroria.news.lib.news.data.storage.entities.ConfigItemStoredObject) object, cache);
        } else if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.AutoStoredObject.class)) {
            // AutoStoredObject is compared last.
            return ru_fenroria_news_lib_news_data_storage_entities_AutoStoredObjectRealmProxy.insertOrUpdate(realm, (ru.fenroria.news.lib.news.data.storage.entities.AutoStoredObject) object, cache);
        } else {
            // This uses the fully qualified static form of getMissingProxyClassException. It is
            // the same method the other chains call without qualification.
            throw io.realm.internal.RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }

    // Realm module mediator for the news models. isEmbedded reports for each model class whether it
    // is embedded, and rejects classes that this module does not know.
    @Override
    public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        // Answers whether a model class is embedded. Every one of the 71 branches returns false,
        // so this method never returns true, and a class outside the module throws instead of
        // answering. No checkClass runs first. Matching is by exact equals, so a proxy class
        // passed in does not match its model and throws.
        if (clazz.equals(ThemeStoredObject.class)) {
            // The false answer here agrees with updateEmbeddedObject, which throws
            // getNotEmbeddedClassException for the same class.
            return false;
        } else if (clazz.equals(RubricStoredObject.class)) {
            return false;
        } else if (clazz.equals(MenuStoredObject.class)) {
            return false;
        } else if (clazz.equals(HotNewStoreObject.class)) {
            return false;
        } else if (clazz.equals(YoutubeVideoStoredObject.class)) {
            return false;
        } else if (clazz.equals(YesNoTestStoredObject.class)) {
            return false;
        } else if (clazz.equals(YesNoTestResultStoredObject.class)) {
            return false;
        } else if (clazz.equals(YesNoTestQuestionStoredObject.class)) {
            return false;
        } else if (clazz.equals(YesNoTestAnswerStoredObject.class)) {
            return false;
        } else if (clazz.equals(WhitespaceStoredObject.class)) {
            return false;
        } else if (clazz.equals(VoteStoredObject.class)) {
            return false;
        } else if (clazz.equals(VideoStoredObject.class)) {
            return false;
        } else if (clazz.equals(TwitterStoredObject.class)) {
            return false;
        } else if (clazz.equals(TestStoredObject.class)) {
            return false;
        } else if (clazz.equals(TestResultStoredObject.class)) {
            return false;
        } else if (clazz.equals(TestAnswerStoredObject.class)) {
            return false;
        } else if (clazz.equals(TableStoredObject.class)) {
            return false;
        } else if (clazz.equals(SupercoverThemeStoredObject.class)) {
            return false;
        } else if (clazz.equals(SupercoverStoredObject.class)) {
            return false;
        } else if (clazz.equals(SupercoverRecordStoredObject.class)) {
            return false;
        } else if (clazz.equals(SubtitleStoredObject.class)) {
            return false;
        } else if (clazz.equals(SettingsStoredObject.class)) {
            return false;
        } else if (clazz.equals(ReferenceStoredObject.class)) {
            return false;
        } else if (clazz.equals(QuoteStoredObject.class)) {
            return false;
        } else if (clazz.equals(PostItemStoredObject.class)) {
            return false;
        } else if (clazz.equals(PollStoredObject.class)) {
            return false;
        } else if (clazz.equals(PollResultStoredObject.class)) {
            return false;
        } else if (clazz.equals(PollAnswerStoredObject.class)) {
            return false;
        } else if (clazz.equals(PhotoStoredObject.class)) {
            return false;
        } else if (clazz.equals(ParagraphStoredObject.class)) {
            return false;
        } else if (clazz.equals(OpinionDisclaimerStoredObject.class)) {
            return false;
        } else if (clazz.equals(NewsDetailsStoredObject.class)) {
            return false;
        } else if (clazz.equals(LogoStoredObject.class)) {
            return false;
        } else if (clazz.equals(LinkedNewsStoredObject.class)) {
            return false;
        } else if (clazz.equals(InstagramStoredObject.class)) {
            return false;
        } else if (clazz.equals(InsetStoredObject.class)) {
            return false;
        } else if (clazz.equals(ImagesPollStoredObject.class)) {
            return false;
        } else if (clazz.equals(IFrameStoredObject.class)) {
            return false;
        } else if (clazz.equals(HeaderStoredObject.class)) {
            return false;
        } else if (clazz.equals(GifStoredObject.class)) {
            return false;
        } else if (clazz.equals(GalleryStoredObject.class)) {
            return false;
        } else if (clazz.equals(ForeignAgentStoredObject.class)) {
            return false;
        } else if (clazz.equals(FooterStoredObject.class)) {
            return false;
        } else if (clazz.equals(FeedbackStoredObject.class)) {
            return false;
        } else if (clazz.equals(DoublePhotoStoredObject.class)) {
            return false;
        } else if (clazz.equals(DocumentStoredObject.class)) {
            return false;
        } else if (clazz.equals(DisclaimerStoredObject.class)) {
            return false;
        } else if (clazz.equals(DetailsVideoStoredObject.class)) {
            return false;
        } else if (clazz.equals(CustomWidgetStoredObject.class)) {
            return false;
        } else if (clazz.equals(CommercialLabelStoredObject.class)) {
            return false;
        } else if (clazz.equals(CategoryStoredObject.class)) {
            return false;
        } else if (clazz.equals(CardItemStoredObject.class)) {
            return false;
        } else if (clazz.equals(BlockElement.class)) {
            // BlockElement, like all the others, reports false.
            return false;
        } else if (clazz.equals(AudioStoredObject.class)) {
            return false;
        } else if (clazz.equals(AnswerStoredObject.class)) {
            return false;
        } else if (clazz.equals(AnswerPollStoredObject.class)) {
            return false;
        } else if (clazz.equals(AdsBannerStoredObject.class)) {
            return false;
        } else if (clazz.equals(WeatherStoredObject.class)) {
            return false;
        } else if (clazz.equals(VideoOfTheDayStoredObject.class)) {
            return false;
        } else if (clazz.equals(TrafficStoredObject.class)) {
            return false;
        } else if (clazz.equals(StoriesStoredObject.class)) {
            return false;
        } else if (clazz.equals(SlideStoredObject.class)) {
            return false;
        } else if (clazz.equals(ReferenceStoriesStoredObject.class)) {
            return false;
        } else if (clazz.equals(PhotoOfTheDayStoredObject.class)) {
            return false;
        } else if (clazz.equals(PathStoredObject.class)) {
            return false;
        } else if (clazz.equals(OpinionStoredObject.class)) {
            return false;
        } else if (clazz.equals(ListNewsParamsStoredObject.class)) {
            return false;
        } else if (clazz.equals(DigestMetaStoredObject.class)) {
            return false;
        } else if (clazz.equals(CurrencyStoredObject.class)) {
            return false;
        } else if (clazz.equals(ConfigItemStoredObject.class)) {
            return false;
        } else if (clazz.equals(AutoStoredObject.class)) {
            // AutoStoredObject is the 71st and last check.
            return false;
        } else {
            // Unknown classes throw rather than return false, unlike hasPrimaryKeyImpl, which
            // answers false for them.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Creates an empty proxy object for clazz bound to a realm row. The context object obtained at
     * the start is filled with the realm, row, column info, default-value flag and excluded fields
     * before the proxy is constructed, and it is cleared in finally whatever happens. The proxies
     * are built with no-argument constructors, so nothing reaches them except through that
     * context. Example: clazz PollStoredObject creates a PollStoredObject proxy instance while the
     * context holds the given row.
     */
    @Override
    public <E extends RealmModel> E newInstance(
        Class<E> clazz,
        Object baseRealm,
        Row row,
        ColumnInfo columnInfo,
        boolean acceptDefaultValue,
        List<String> excludeFields) {
        // Fetched once, before the try, so the finally block can clear the same context object
        // that set filled.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Everything from set onward sits inside the try, so a failure at any point still reaches
        // the clear in finally.
        try {
            // Setting the context comes before checkClass and before construction. The (BaseRealm)
            // cast throws ClassCastException for any other argument type, and the finally block
            // still clears the context.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // checkClass runs after the context is set, so a rejection here also passes through
            // finally and leaves the context cleared.
            checkClass(clazz);

            // Matching is by exact equals on the requested model class. The object built is the
            // proxy subclass, which is why clazz.cast succeeds for it.
            if (clazz.equals(ThemeStoredObject.class)) {
                // Construction happens while the context holds this call's row. A proxy created
                // outside this method would not find those values in the context.
                return clazz.cast(new ru_fenroria_news_lib_news_data_storage_entities_menu_ThemeStoredObjectRealmProxy());
            } else if (clazz.equals(RubricStoredObject.class)) {
                return clazz.cast(new ru_fenroria_news_lib_news_data_storage_entities_menu_RubricStoredObjectRealmProxy());
            } else if (clazz.equals(MenuStoredObject.class)) {
                return clazz.cast(new ru_fenroria_news_lib_news_data_storage_entities_menu_MenuStoredObjectRealmProxy());
            } else if (clazz.equals(HotNewStoreObject.class)) {
                return clazz.cast(new ru_fenroria_news_lib_news_data_storage_entities_menu_HotNewStoreObjectRealmProxy());
            } else if (clazz.equals(YoutubeVideoStoredObject.class)) {
                return clazz.cast(new ru_fenroria_news_lib_news_data_storage_entities_details_YoutubeVideoStoredObjectRealmProxy());
            } else if (clazz.equals(YesNoTestStoredObject.class)) {
                return clazz.cast(new ru_fenroria_news_lib_news_data_storage_entities_details_YesNoTestStoredObjectRealmProxy());
            } else if (clazz.equals(YesNoTestResultStoredObject.class)) {
                return clazz.cast(new ru_fenroria_news_lib_news_data_storage_entities_details_YesNoTestResultStoredObjectRealmProxy());
            } else if (clazz.equals(YesNoTestQuestionStoredObject.class)) {
                return clazz.cast(new ru_fenroria_news_lib_news_data_storage_entities_details_YesNoTestQuestionStoredObjectRealmProxy());
            } else if (clazz.equals(YesNoTestAnswerStoredObject.class)) {
                return clazz.cast(new ru_fenroria_news_lib_news_data_storage_entities_details_YesNoTestAnswerStoredObjectRealmProxy());
            } else if (clazz.equals(WhitespaceStoredObject.class)) {
                return clazz.cast(new ru_fenroria_news_lib_news_data_storage_entities_details_WhitespaceStoredObjectRealmProxy());
            } else if (clazz.equals(VoteStoredObject.class)) {
                return clazz.cast(new ru_fenroria_news_lib_news_data_storage_entities_details_VoteStoredObjectRealmProxy());
            } else if (clazz.equals(VideoStoredObject.class)) {
                return clazz.cast(new ru_fenroria_news_lib_news_data_storage_entities_details_VideoStoredObjectRealmProxy());
            } else if (clazz.equals(TwitterStoredObject.class)) {
                return clazz.cast(new ru_fenroria_news_lib_news_data_storage_entities_details_TwitterStoredObjectRealmProxy());
            } else if (clazz.equals(TestStoredObject.class)) {
                return clazz.cast(new ru_fenroria_news_lib_news_data_storage_entities_details_TestStoredObjectRealmProxy());
            } else if (clazz.equals(TestResultStoredObject.class)) {
                return clazz.cast(new ru_fenroria_news_lib_news_data_storage_entities_details_TestResultStoredObjectRealmProxy());
            } else if (clazz.equals(TestAnswerStoredObject.class)) {
                return clazz.cast(new ru_fenroria_news_lib_news_data_storage_entities_details_TestAnswerStoredObjectRealmProxy());
            } else if (clazz.equals(TableStoredObject.class)) {
                return clazz.cast(new ru_fenroria_news_lib_news_data_storage_entities_details_TableStoredObjectRealmProxy());
            } else if (clazz.equals(SupercoverThemeStoredObject.class)) {
                return clazz.cast(new ru_fenroria_news_lib_news_data_storage_entities_details_SupercoverThemeStoredObjectRealmProxy());
            } else if (clazz.equals(SupercoverStoredObject.class)) {
                return clazz.cast(new ru_fenroria_news_lib_news_data_storage_entities_details_SupercoverStoredObjectRealmProxy());
            } else if (clazz.equals(SupercoverRecordStoredObject.class)) {
                return clazz.cast(new ru_fenroria_news_lib_news_data_storage_entities_details_SupercoverRecordStoredObjectRealmProxy());
            } else if (clazz.equals(SubtitleStoredObject.class)) {
                return clazz.cast(new ru_fenroria_news_lib_news_data_storage_entities_details_SubtitleStoredObjectRealmProxy());
            } else if (clazz.equals(SettingsStoredObject.class)) {
                return clazz.cast(new ru_fenroria_news_lib_news_data_storage_entities_details_SettingsStoredObjectRealmProxy());
            } else if (clazz.equals(ReferenceStoredObject.class)) {
                return clazz.cast(new ru_fenroria_news_lib_news_data_storage_entities_details_ReferenceStoredObjectRealmProxy());
            } else if (clazz.equals(QuoteStoredObject.class)) {
                return clazz.cast(new ru_fenroria_news_lib_news_data_storage_entities_details_QuoteStoredObjectRealmProxy());
            } else if (clazz.equals(PostItemStoredObject.class)) {
                return clazz.cast(new ru_fenroria_news_lib_news_data_storage_entities_details_PostItemStoredObjectRealmProxy());
            } else if (clazz.equals(PollStoredObject.class)) {
                // PollStoredObject, a keyed class, gets its proxy through the same no-argument
                // constructor as unkeyed ones. The row it belongs to comes only from the context
                // set above.
                return clazz.cast(new ru_fenroria_news_lib_news_data_storage_entities_details_PollStoredObjectRealmProxy());
            } else if (clazz.equals(PollResultStoredObject.class)) {
                return clazz.cast(new ru_fenroria_news_lib_news_data_storage_entities_details_PollResultStoredObjectRealmProxy());
            } else if (clazz.equals(PollAnswerStoredObject.class)) {
                return clazz.cast(new ru_fenroria_news_lib_news_data_storage_entities_details_PollAnswerStoredObjectRealmProxy());
            } else if (clazz.equals(PhotoStoredObject.class)) {
                return clazz.cast(new ru_fenroria_news_lib_news_data_storage_entities_details_PhotoStoredObjectRealmProxy());
            } else if (clazz.equals(ParagraphStoredObject.class)) {
                return clazz.cast(new ru_fenroria_news_lib_news_data_storage_entities_details_ParagraphStoredObjectRealmProxy());
            } else if (clazz.equals(OpinionDisclaimerStoredObject.class)) {
                return clazz.cast(new ru_fenroria_news_lib_news_data_storage_entities_details_OpinionDisclaimerStoredObjectRealmProxy());
            } else if (clazz.equals(NewsDetailsStoredObject.class)) {
                return clazz.cast(new ru_fenroria_news_lib_news_data_storage_entities_details_NewsDetailsStoredObjectRealmProxy());
            } else if (clazz.equals(LogoStoredObject.class)) {
                return clazz.cast(new ru_fenroria_news_lib_news_data_storage_entities_details_LogoStoredObjectRealmProxy());
            } else if (clazz.equals(LinkedNewsStoredObject.class)) {
                return clazz.cast(new ru_fenroria_news_lib_news_data_storage_entities_details_LinkedNewsStoredObjectRealmProxy());
            } else if (clazz.equals(InstagramStoredObject.class)) {
                return clazz.cast(new ru_fenroria_news_lib_news_data_storage_entities_details_InstagramStoredObjectRealmProxy());
            } else if (clazz.equals(InsetStoredObject.class)) {
                return clazz.cast(new ru_fenroria_news_lib_news_data_storage_entities_details_InsetStoredObjectRealmProxy());
            } else if (clazz.equals(ImagesPollStoredObject.class)) {
                return clazz.cast(new ru_fenroria_news_lib_news_data_storage_entities_details_ImagesPollStoredObjectRealmProxy());
            } else if (clazz.equals(IFrameStoredObject.class)) {
                return clazz.cast(new ru_fenroria_news_lib_news_data_storage_entities_details_IFrameStoredObjectRealmProxy());
            } else if (clazz.equals(HeaderStoredObject.class)) {
                return clazz.cast(new ru_fenroria_news_lib_news_data_storage_entities_details_HeaderStoredObjectRealmProxy());
            } else if (clazz.equals(GifStoredObject.class)) {
                return clazz.cast(new ru_fenroria_news_lib_news_data_storage_entities_details_GifStoredObjectRealmProxy());
            } else if (clazz.equals(GalleryStoredObject.class)) {
                return clazz.cast(new ru_fenroria_news_lib_news_data_storage_entities_details_GalleryStoredObjectRealmProxy());
            } else if (clazz.equals(ForeignAgentStoredObject.class)) {
                return clazz.cast(new ru_fenroria_news_lib_news_data_storage_entities_details_ForeignAgentStoredObjectRealmProxy());
            } else if (clazz.equals(FooterStoredObject.class)) {
                return clazz.cast(new ru_fenroria_news_lib_news_data_storage_entities_details_FooterStoredObjectRealmProxy());
            } else if (clazz.equals(FeedbackStoredObject.class)) {
                return clazz.cast(new ru_fenroria_news_lib_news_data_storage_entities_details_FeedbackStoredObjectRealmProxy());
            } else if (clazz.equals(DoublePhotoStoredObject.class)) {
                return clazz.cast(new ru_fenroria_news_lib_news_data_storage_entities_details_DoublePhotoStoredObjectRealmProxy());
            } else if (clazz.equals(DocumentStoredObject.class)) {
                return clazz.cast(new ru_fenroria_news_lib_news_data_storage_entities_details_DocumentStoredObjectRealmProxy());
            } else if (clazz.equals(DisclaimerStoredObject.class)) {
                return clazz.cast(new ru_fenroria_news_lib_news_data_storage_entities_details_DisclaimerStoredObjectRealmProxy());
            } else if (clazz.equals(DetailsVideoStoredObject.class)) {
                return clazz.cast(new ru_fenroria_news_lib_news_data_storage_entities_details_DetailsVideoStoredObjectRealmProxy());
            } else if (clazz.equals(CustomWidgetStoredObject.class)) {
                return clazz.cast(new ru_fenroria_news_lib_news_data_storage_entities_details_CustomWidgetStoredObjectRealmProxy());
            } else if (clazz.equals(CommercialLabelStoredObject.class)) {
                return clazz.cast(new ru_fenroria_news_lib_news_data_storage_entities_details_CommercialLabelStoredObjectRealmProxy());
            } else if (clazz.equals(CategoryStoredObject.class)) {
                return clazz.cast(new ru_fenroria_news_lib_news_data_storage_entities_details_CategoryStoredObjectRealmProxy());
            } else if (clazz.equals(CardItemStoredObject.class)) {
                return clazz.cast(new ru_fenroria_news_lib_news_data_storage_entities_details_CardItemStoredObjectRealmProxy());
            } else if (clazz.equals(BlockElement.class)) {
                return clazz.cast(new ru_fenroria_news_lib_news_data_storage_entities_details_BlockElementRealmProxy());
            } else if (clazz.equals(AudioStoredObject.class)) {
                return clazz.cast(new ru_fenroria_news_lib_news_data_storage_entities_details_AudioStoredObjectRealmProxy());
            } else if (clazz.equals(AnswerStoredObject.class)) {
                return clazz.cast(new ru_fenroria_news_lib_news_data_storage_entities_details_AnswerStoredObjectRealmProxy());
            } else if (clazz.equals(AnswerPollStoredObject.class)) {
                return clazz.cast(new ru_fenroria_news_lib_news_data_storage_entities_details_AnswerPollStoredObjectRealmProxy());
            } else if (clazz.equals(AdsBannerStoredObject.class)) {
                return clazz.cast(new ru_fenroria_news_lib_news_data_storage_entities_details_AdsBannerStoredObjectRealmProxy());
            } else if (clazz.equals(WeatherStoredObject.class)) {
                return clazz.cast(new ru_fenroria_news_lib_news_data_storage_entities_WeatherStoredObjectRealmProxy());
            } else if (clazz.equals(VideoOfTheDayStoredObject.class)) {
                return clazz.cast(new ru_fenroria_news_lib_news_data_storage_entities_VideoOfTheDayStoredObjectRealmProxy());
            } else if (clazz.equals(TrafficStoredObject.class)) {
                return clazz.cast(new ru_fenroria_news_lib_news_data_storage_entities_TrafficStoredObjectRealmProxy());
            } else if (clazz.equals(StoriesStoredObject.class)) {
                return clazz.cast(new ru_fenroria_news_lib_news_data_storage_entities_StoriesStoredObjectRealmProxy());
            } else if (clazz.equals(SlideStoredObject.class)) {
                return clazz.cast(new ru_fenroria_news_lib_news_data_storage_entities_SlideStoredObjectRealmProxy());
            } else if (clazz.equals(ReferenceStoriesStoredObject.class)) {
                return clazz.cast(new ru_fenroria_news_lib_news_data_storage_entities_ReferenceStoriesStoredObjectRealmProxy());
            } else if (clazz.equals(PhotoOfTheDayStoredObject.class)) {
                return clazz.cast(new ru_fenroria_news_lib_news_data_storage_entities_PhotoOfTheDayStoredObjectRealmProxy());
            } else if (clazz.equals(PathStoredObject.class)) {
                return clazz.cast(new ru_fenroria_news_lib_news_data_storage_entities_PathStoredObjectRealmProxy());
            } else if (clazz.equals(OpinionStoredObject.class)) {
                return clazz.cast(new ru_fenroria_news_lib_news_data_storage_entities_OpinionStoredObjectRealmProxy());
            } else if (clazz.equals(ListNewsParamsStoredObject.class)) {
                return clazz.cast(new ru_fenroria_news_lib_news_data_storage_entities_ListNewsParamsStoredObjectRealmProxy());
            } else if (clazz.equals(DigestMetaStoredObject.class)) {
                return clazz.cast(new ru_fenroria_news_lib_news_data_storage_entities_DigestMetaStoredObjectRealmProxy());
            } else if (clazz.equals(CurrencyStoredObject.class)) {
                return clazz.cast(new ru_fenroria_news_lib_news_data_storage_entities_CurrencyStoredObjectRealmProxy());
            } else if (clazz.equals(ConfigItemStoredObject.class)) {
                return clazz.cast(new ru_fenroria_news_lib_news_data_storage_entities_ConfigItemStoredObjectRealmProxy());
            } else if (clazz.equals(AutoStoredObject.class)) {
                // AutoStoredObject is the 71st and last branch.
                return clazz.cast(new ru_fenroria_news_lib_news_data_storage_entities_AutoStoredObjectRealmProxy());
            } else {
                // Thrown inside the try, so the context is cleared before the exception leaves the
                // method.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Clearing runs on every exit, whether a proxy was returned or an exception was
            // thrown. A later newInstance call, or other use of the same context object, then
            // starts without this call's row, column info or excluded fields.
            objectContext.clear();
        }
    }

    /**
     * Returns a constant. Nothing in this class changes the answer at runtime.
     */
    @Override
    public boolean transformerApplied() {
        // The value is true on every call.
        return true;
    }

    // Mediator for the news storage module. It maps each model class in this module to its proxy
    // handling.
    @Override
    public <E extends RealmModel> void updateEmbeddedObject(Realm realm, E unmanagedObject, E realmObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The model class is taken from getSuperclass without checking for a proxy, so realmObject
        // is expected to be a managed proxy. Every one of the 71 branches throws
        // getNotEmbeddedClassException, and an unmatched class throws
        // getMissingProxyClassException. This method therefore never completes normally and never
        // touches unmanagedObject, cache or flags. This agrees with isEmbedded, which returns
        // false for every class here.
        Class clazz = realmObject.getClass().getSuperclass();
        // Each branch passes the model's fully qualified name as a string. The exception text
        // therefore names the package as well as the class, unlike the simple names used by
        // getSimpleClassNameImpl.
        if (clazz.equals(ThemeStoredObject.class)) {
            // The string must be kept in step with the class's real package. The menu classes use
            // entities.menu, the details classes entities.details, and the rest entities directly.
            throw RealmProxyMediator.getNotEmbeddedClassException("ru.fenroria.news.lib.news.data.storage.entities.menu.ThemeStoredObject");
        } else if (clazz.equals(RubricStoredObject.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("ru.fenroria.news.lib.news.data.storage.entities.menu.RubricStoredObject");
        } else if (clazz.equals(MenuStoredObject.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("ru.fenroria.news.lib.news.data.storage.entities.menu.MenuStoredObject");
        } else if (clazz.equals(HotNewStoreObject.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("ru.fenroria.news.lib.news.data.storage.entities.menu.HotNewStoreObject");
        } else if (clazz.equals(YoutubeVideoStoredObject.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("ru.fenroria.news.lib.news.data.storage.entities.details.YoutubeVideoStoredObject");
        } else if (clazz.equals(YesNoTestStoredObject.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("ru.fenroria.news.lib.news.data.storage.entities.details.YesNoTestStoredObject");
        } else if (clazz.equals(YesNoTestResultStoredObject.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("ru.fenroria.news.lib.news.data.storage.entities.details.YesNoTestResultStoredObject");
        } else if (clazz.equals(YesNoTestQuestionStoredObject.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("ru.fenroria.news.lib.news.data.storage.entities.details.YesNoTestQuestionStoredObject");
        } else if (clazz.equals(YesNoTestAnswerStoredObject.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("ru.fenroria.news.lib.news.data.storage.entities.details.YesNoTestAnswerStoredObject");
        } else if (clazz.equals(WhitespaceStoredObject.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("ru.fenroria.news.lib.news.data.storage.entities.details.WhitespaceStoredObject");
        } else if (clazz.equals(VoteStoredObject.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("ru.fenroria.news.lib.news.data.storage.entities.details.VoteStoredObject");
        } else if (clazz.equals(VideoStoredObject.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("ru.fenroria.news.lib.news.data.storage.entities.details.VideoStoredObject");
        } else if (clazz.equals(TwitterStoredObject.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("ru.fenroria.news.lib.news.data.storage.entities.details.TwitterStoredObject");
        } else if (clazz.equals(TestStoredObject.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("ru.fenroria.news.lib.news.data.storage.entities.details.TestStoredObject");
        } else if (clazz.equals(TestResultStoredObject.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("ru.fenroria.news.lib.news.data.storage.entities.details.TestResultStoredObject");
        } else if (clazz.equals(TestAnswerStoredObject.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("ru.fenroria.news.lib.news.data.storage.entities.details.TestAnswerStoredObject");
        } else if (clazz.equals(TableStoredObject.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("ru.fenroria.news.lib.news.data.storage.entities.details.TableStoredObject");
        } else if (clazz.equals(SupercoverThemeStoredObject.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("ru.fenroria.news.lib.news.data.storage.entities.details.SupercoverThemeStoredObject");
        } else if (clazz.equals(SupercoverStoredObject.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("ru.fenroria.news.lib.news.data.storage.entities.details.SupercoverStoredObject");
        } else if (clazz.equals(SupercoverRecordStoredObject.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("ru.fenroria.news.lib.news.data.storage.entities.details.SupercoverRecordStoredObject");
        } else if (clazz.equals(SubtitleStoredObject.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("ru.fenroria.news.lib.news.data.storage.entities.details.SubtitleStoredObject");
        } else if (clazz.equals(SettingsStoredObject.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("ru.fenroria.news.lib.news.data.storage.entities.details.SettingsStoredObject");
        } else if (clazz.equals(ReferenceStoredObject.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("ru.fenroria.news.lib.news.data.storage.entities.details.ReferenceStoredObject");
        } else if (clazz.equals(QuoteStoredObject.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("ru.fenroria.news.lib.news.data.storage.entities.details.QuoteStoredObject");
        } else if (clazz.equals(PostItemStoredObject.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("ru.fenroria.news.lib.news.data.storage.entities.details.PostItemStoredObject");
        } else if (clazz.equals(PollStoredObject.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("ru.fenroria.news.lib.news.data.storage.entities.details.PollStoredObject");
        } else if (clazz.equals(PollResultStoredObject.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("ru.fenroria.news.lib.news.data.storage.entities.details.PollResultStoredObject");
        } else if (clazz.equals(PollAnswerStoredObject.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("ru.fenroria.news.lib.news.data.storage.entities.details.PollAnswerStoredObject");
        } else if (clazz.equals(PhotoStoredObject.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("ru.fenroria.news.lib.news.data.storage.entities.details.PhotoStoredObject");
        } else if (clazz.equals(ParagraphStoredObject.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("ru.fenroria.news.lib.news.data.storage.entities.details.ParagraphStoredObject");
        } else if (clazz.equals(OpinionDisclaimerStoredObject.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("ru.fenroria.news.lib.news.data.storage.entities.details.OpinionDisclaimerStoredObject");
        } else if (clazz.equals(NewsDetailsStoredObject.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("ru.fenroria.news.lib.news.data.storage.entities.details.NewsDetailsStoredObject");
        } else if (clazz.equals(LogoStoredObject.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("ru.fenroria.news.lib.news.data.storage.entities.details.LogoStoredObject");
        } else if (clazz.equals(LinkedNewsStoredObject.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("ru.fenroria.news.lib.news.data.storage.entities.details.LinkedNewsStoredObject");
        } else if (clazz.equals(InstagramStoredObject.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("ru.fenroria.news.lib.news.data.storage.entities.details.InstagramStoredObject");
        } else if (clazz.equals(InsetStoredObject.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("ru.fenroria.news.lib.news.data.storage.entities.details.InsetStoredObject");
        } else if (clazz.equals(ImagesPollStoredObject.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("ru.fenroria.news.lib.news.data.storage.entities.details.ImagesPollStoredObject");
        } else if (clazz.equals(IFrameStoredObject.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("ru.fenroria.news.lib.news.data.storage.entities.details.IFrameStoredObject");
        } else if (clazz.equals(HeaderStoredObject.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("ru.fenroria.news.lib.news.data.storage.entities.details.HeaderStoredObject");
        } else if (clazz.equals(GifStoredObject.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("ru.fenroria.news.lib.news.data.storage.entities.details.GifStoredObject");
        } else if (clazz.equals(GalleryStoredObject.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("ru.fenroria.news.lib.news.data.storage.entities.details.GalleryStoredObject");
        } else if (clazz.equals(ForeignAgentStoredObject.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("ru.fenroria.news.lib.news.data.storage.entities.details.ForeignAgentStoredObject");
        } else if (clazz.equals(FooterStoredObject.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("ru.fenroria.news.lib.news.data.storage.entities.details.FooterStoredObject");
        } else if (clazz.equals(FeedbackStoredObject.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("ru.fenroria.news.lib.news.data.storage.entities.details.FeedbackStoredObject");
        } else if (clazz.equals(DoublePhotoStoredObject.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("ru.fenroria.news.lib.news.data.storage.entities.details.DoublePhotoStoredObject");
        } else if (clazz.equals(DocumentStoredObject.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("ru.fenroria.news.lib.news.data.storage.entities.details.DocumentStoredObject");
        } else if (clazz.equals(DisclaimerStoredObject.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("ru.fenroria.news.lib.news.data.storage.entities.details.DisclaimerStoredObject");
        } else if (clazz.equals(DetailsVideoStoredObject.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("ru.fenroria.news.lib.news.data.storage.entities.details.DetailsVideoStoredObject");
        } else if (clazz.equals(CustomWidgetStoredObject.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("ru.fenroria.news.lib.news.data.storage.entities.details.CustomWidgetStoredObject");
        } else if (clazz.equals(CommercialLabelStoredObject.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("ru.fenroria.news.lib.news.data.storage.entities.details.CommercialLabelStoredObject");
        } else if (clazz.equals(CategoryStoredObject.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("ru.fenroria.news.lib.news.data.storage.entities.details.CategoryStoredObject");
        } else if (clazz.equals(CardItemStoredObject.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("ru.fenroria.news.lib.news.data.storage.entities.details.CardItemStoredObject");
        } else if (clazz.equals(BlockElement.class)) {
            // BlockElement's name in the message is
            // ru.fenroria.news.lib.news.data.storage.entities.details.BlockElement, with no
            // StoredObject suffix.
            throw RealmProxyMediator.getNotEmbeddedClassException("ru.fenroria.news.lib.news.data.storage.entities.details.BlockElement");
        } else if (clazz.equals(AudioStoredObject.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("ru.fenroria.news.lib.news.data.storage.entities.details.AudioStoredObject");
        } else if (clazz.equals(AnswerStoredObject.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("ru.fenroria.news.lib.news.data.storage.entities.details.AnswerStoredObject");
        } else if (clazz.equals(AnswerPollStoredObject.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("ru.fenroria.news.lib.news.data.storage.entities.details.AnswerPollStoredObject");
        } else if (clazz.equals(AdsBannerStoredObject.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("ru.fenroria.news.lib.news.data.storage.entities.details.AdsBannerStoredObject");
        } else if (clazz.equals(WeatherStoredObject.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("ru.fenroria.news.lib.news.data.storage.entities.WeatherStoredObject");
        } else if (clazz.equals(VideoOfTheDayStoredObject.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("ru.fenroria.news.lib.news.data.storage.entities.VideoOfTheDayStoredObject");
        } else if (clazz.equals(TrafficStoredObject.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("ru.fenroria.news.lib.news.data.storage.entities.TrafficStoredObject");
        } else if (clazz.equals(StoriesStoredObject.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("ru.fenroria.news.lib.news.data.storage.entities.StoriesStoredObject");
        } else if (clazz.equals(SlideStoredObject.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("ru.fenroria.news.lib.news.data.storage.entities.SlideStoredObject");
        } else if (clazz.equals(ReferenceStoriesStoredObject.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("ru.fenroria.news.lib.news.data.storage.entities.ReferenceStoriesStoredObject");
        } else if (clazz.equals(PhotoOfTheDayStoredObject.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("ru.fenroria.news.lib.news.data.storage.entities.PhotoOfTheDayStoredObject");
        } else if (clazz.equals(PathStoredObject.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("ru.fenroria.news.lib.news.data.storage.entities.PathStoredObject");
        } else if (clazz.equals(OpinionStoredObject.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("ru.fenroria.news.lib.news.data.storage.entities.OpinionStoredObject");
        } else if (clazz.equals(ListNewsParamsStoredObject.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("ru.fenroria.news.lib.news.data.storage.entities.ListNewsParamsStoredObject");
        } else if (clazz.equals(DigestMetaStoredObject.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("ru.fenroria.news.lib.news.data.storage.entities.DigestMetaStoredObject");
        } else if (clazz.equals(CurrencyStoredObject.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("ru.fenroria.news.lib.news.data.storage.entities.CurrencyStoredObject");
        } else if (clazz.equals(ConfigItemStoredObject.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("ru.fenroria.news.lib.news.data.storage.entities.ConfigItemStoredObject");
        } else if (clazz.equals(AutoStoredObject.class)) {
            // AutoStoredObject is the last known class. There is no else here, so control falls to
            // the throw after the chain when nothing matches.
            throw RealmProxyMediator.getNotEmbeddedClassException("ru.fenroria.news.lib.news.data.storage.entities.AutoStoredObject");
        }
        // Reached when the superclass of realmObject's class is not one of the 71 models. For an
        // unmanaged model object, this is the model's parent type.
        throw RealmProxyMediator.getMissingProxyClassException(clazz);
    }

    // Routes bulk inserts for this module's model classes to the generated proxy class of each
    // model, one branch per model type. Each model needs a branch in both dispatch chains of
    // insert.
    // Bulk insert: picks the proxy for the model type of the first element and hands the
    // remaining elements to that proxy.
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // The iterator is shared by both dispatch steps. The single-object call consumes the first
        // element, and the same iterator, already past it, goes to the proxy for the remaining
        // elements.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // The cache is sized to the number of elements and is shared by both steps. Entries
        // recorded while inserting the first element are therefore visible while the rest are
        // inserted. A HashMap still grows past that size if more entries are put. For an empty
        // collection the map is created with capacity 0 and left unused.
        HashMap<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // An empty collection skips everything. Nothing is inserted and no exception is thrown,
        // even though no class could be determined.
        if (iterator.hasNext()) {
            // Only this first element's class is examined by this method. The remaining elements
            // go to the proxy chosen for it without their classes being compared here. A null
            // first element fails with NullPointerException at getClass on the next line.
            RealmModel first = iterator.next();
            // A managed first element is a proxy, so its superclass is the model. A plain one is
            // used as it is. Example: a list of three unmanaged PollStoredObject instances gives
            // PollStoredObject.class here.
            Class clazz = (first instanceof RealmObjectProxy) ? first.getClass().getSuperclass() : first.getClass();

            // This first chain inserts only the first element through the proxy's single-object
            // insert and ignores the returned long. An unknown class throws in this chain before
            // anything is inserted.
            if (clazz.equals(ThemeStoredObject.class)) {
                // The single-object insert receives the shared cache, so whatever it records there
                // carries over to the bulk call below.
                ru_fenroria_news_lib_news_data_storage_entities_menu_ThemeStoredObjectRealmProxy.insert(realm, (ThemeStoredObject) first, cache);
            } else if (clazz.equals(RubricStoredObject.class)) {
                ru_fenroria_news_lib_news_data_storage_entities_menu_RubricStoredObjectRealmProxy.insert(realm, (RubricStoredObject) first, cache);
            } else if (clazz.equals(MenuStoredObject.class)) {
                ru_fenroria_news_lib_news_data_storage_entities_menu_MenuStoredObjectRealmProxy.insert(realm, (MenuStoredObject) first, cache);
            } else if (clazz.equals(HotNewStoreObject.class)) {
                ru_fenroria_news_lib_news_data_storage_entities_menu_HotNewStoreObjectRealmProxy.insert(realm, (HotNewStoreObject) first, cache);
            } else if (clazz.equals(YoutubeVideoStoredObject.class)) {
                ru_fenroria_news_lib_news_data_storage_entities_details_YoutubeVideoStoredObjectRealmProxy.insert(realm, (YoutubeVideoStoredObject) first, cache);
            } else if (clazz.equals(YesNoTestStoredObject.class)) {
                ru_fenroria_news_lib_news_data_storage_entities_details_YesNoTestStoredObjectRealmProxy.insert(realm, (YesNoTestStoredObject) first, cache);
            } else if (clazz.equals(YesNoTestResultStoredObject.class)) {
                ru_fenroria_news_lib_news_data_storage_entities_details_YesNoTestResultStoredObjectRealmProxy.insert(realm, (YesNoTestResultStoredObject) first, cache);
            } else if (clazz.equals(YesNoTestQuestionStoredObject.class)) {
                ru_fenroria_news_lib_news_data_storage_entities_details_YesNoTestQuestionStoredObjectRealmProxy.insert(realm, (YesNoTestQuestionStoredObject) first, cache);
            } else if (clazz.equals(YesNoTestAnswerStoredObject.class)) {
                ru_fenroria_news_lib_news_data_storage_entities_details_YesNoTestAnswerStoredObjectRealmProxy.insert(realm, (YesNoTestAnswerStoredObject) first, cache);
            } else if (clazz.equals(WhitespaceStoredObject.class)) {
                ru_fenroria_news_lib_news_data_storage_entities_details_WhitespaceStoredObjectRealmProxy.insert(realm, (WhitespaceStoredObject) first, cache);
            } else if (clazz.equals(VoteStoredObject.class)) {
                ru_fenroria_news_lib_news_data_storage_entities_details_VoteStoredObjectRealmProxy.insert(realm, (VoteStoredObject) first, cache);
            } else if (clazz.equals(VideoStoredObject.class)) {
                ru_fenroria_news_lib_news_data_storage_entities_details_VideoStoredObjectRealmProxy.insert(realm, (VideoStoredObject) first, cache);
            } else if (clazz.equals(TwitterStoredObject.class)) {
                ru_fenroria_news_lib_news_data_storage_entities_details_TwitterStoredObjectRealmProxy.insert(realm, (TwitterStoredObject) first, cache);
            } else if (clazz.equals(TestStoredObject.class)) {
                ru_fenroria_news_lib_news_data_storage_entities_details_TestStoredObjectRealmProxy.insert(realm, (TestStoredObject) first, cache);
            } else if (clazz.equals(TestResultStoredObject.class)) {
                ru_fenroria_news_lib_news_data_storage_entities_details_TestResultStoredObjectRealmProxy.insert(realm, (TestResultStoredObject) first, cache);
            } else if (clazz.equals(TestAnswerStoredObject.class)) {
                ru_fenroria_news_lib_news_data_storage_entities_details_TestAnswerStoredObjectRealmProxy.insert(realm, (TestAnswerStoredObject) first, cache);
            } else if (clazz.equals(TableStoredObject.class)) {
                ru_fenroria_news_lib_news_data_storage_entities_details_TableStoredObjectRealmProxy.insert(realm, (TableStoredObject) first, cache);
            } else if (clazz.equals(SupercoverThemeStoredObject.class)) {
                ru_fenroria_news_lib_news_data_storage_entities_details_SupercoverThemeStoredObjectRealmProxy.insert(realm, (SupercoverThemeStoredObject) first, cache);
            } else if (clazz.equals(SupercoverStoredObject.class)) {
                ru_fenroria_news_lib_news_data_storage_entities_details_SupercoverStoredObjectRealmProxy.insert(realm, (SupercoverStoredObject) first, cache);
            } else if (clazz.equals(SupercoverRecordStoredObject.class)) {
                ru_fenroria_news_lib_news_data_storage_entities_details_SupercoverRecordStoredObjectRealmProxy.insert(realm, (SupercoverRecordStoredObject) first, cache);
            } else if (clazz.equals(SubtitleStoredObject.class)) {
                ru_fenroria_news_lib_news_data_storage_entities_details_SubtitleStoredObjectRealmProxy.insert(realm, (SubtitleStoredObject) first, cache);
            } else if (clazz.equals(SettingsStoredObject.class)) {
                ru_fenroria_news_lib_news_data_storage_entities_details_SettingsStoredObjectRealmProxy.insert(realm, (SettingsStoredObject) first, cache);
            } else if (clazz.equals(ReferenceStoredObject.class)) {
                ru_fenroria_news_lib_news_data_storage_entities_details_ReferenceStoredObjectRealmProxy.insert(realm, (ReferenceStoredObject) first, cache);
            } else if (clazz.equals(QuoteStoredObject.class)) {
                ru_fenroria_news_lib_news_data_storage_entities_details_QuoteStoredObjectRealmProxy.insert(realm, (QuoteStoredObject) first, cache);
            } else if (clazz.equals(PostItemStoredObject.class)) {
                ru_fenroria_news_lib_news_data_storage_entities_details_PostItemStoredObjectRealmProxy.insert(realm, (PostItemStoredObject) first, cache);
            } else if (clazz.equals(PollStoredObject.class)) {
                // Continuing the example of three PollStoredObject instances, the first one is
                // inserted here through the single-object insert. Two elements remain on the
                // iterator.
                ru_fenroria_news_lib_news_data_storage_entities_details_PollStoredObjectRealmProxy.insert(realm, (PollStoredObject) first, cache);
            } else if (clazz.equals(PollResultStoredObject.class)) {
                ru_fenroria_news_lib_news_data_storage_entities_details_PollResultStoredObjectRealmProxy.insert(realm, (PollResultStoredObject) first, cache);
            } else if (clazz.equals(PollAnswerStoredObject.class)) {
                ru_fenroria_news_lib_news_data_storage_entities_details_PollAnswerStoredObjectRealmProxy.insert(realm, (PollAnswerStoredObject) first, cache);
            } else if (clazz.equals(PhotoStoredObject.class)) {
                ru_fenroria_news_lib_news_data_storage_entities_details_PhotoStoredObjectRealmProxy.insert(realm, (PhotoStoredObject) first, cache);
            } else if (clazz.equals(ParagraphStoredObject.class)) {
                ru_fenroria_news_lib_news_data_storage_entities_details_ParagraphStoredObjectRealmProxy.insert(realm, (ParagraphStoredObject) first, cache);
            } else if (clazz.equals(OpinionDisclaimerStoredObject.class)) {
                ru_fenroria_news_lib_news_data_storage_entities_details_OpinionDisclaimerStoredObjectRealmProxy.insert(realm, (OpinionDisclaimerStoredObject) first, cache);
            } else if (clazz.equals(NewsDetailsStoredObject.class)) {
                ru_fenroria_news_lib_news_data_storage_entities_details_NewsDetailsStoredObjectRealmProxy.insert(realm, (NewsDetailsStoredObject) first, cache);
            } else if (clazz.equals(LogoStoredObject.class)) {
                ru_fenroria_news_lib_news_data_storage_entities_details_LogoStoredObjectRealmProxy.insert(realm, (LogoStoredObject) first, cache);
            } else if (clazz.equals(LinkedNewsStoredObject.class)) {
                ru_fenroria_news_lib_news_data_storage_entities_details_LinkedNewsStoredObjectRealmProxy.insert(realm, (LinkedNewsStoredObject) first, cache);
            } else if (clazz.equals(InstagramStoredObject.class)) {
                ru_fenroria_news_lib_news_data_storage_entities_details_InstagramStoredObjectRealmProxy.insert(realm, (InstagramStoredObject) first, cache);
            } else if (clazz.equals(InsetStoredObject.class)) {
                ru_fenroria_news_lib_news_data_storage_entities_details_InsetStoredObjectRealmProxy.insert(realm, (InsetStoredObject) first, cache);
            } else if (clazz.equals(ImagesPollStoredObject.class)) {
                ru_fenroria_news_lib_news_data_storage_entities_details_ImagesPollStoredObjectRealmProxy.insert(realm, (ImagesPollStoredObject) first, cache);
            } else if (clazz.equals(IFrameStoredObject.class)) {
                ru_fenroria_news_lib_news_data_storage_entities_details_IFrameStoredObjectRealmProxy.insert(realm, (IFrameStoredObject) first, cache);
            } else if (clazz.equals(HeaderStoredObject.class)) {
                ru_fenroria_news_lib_news_data_storage_entities_details_HeaderStoredObjectRealmProxy.insert(realm, (HeaderStoredObject) first, cache);
            } else if (clazz.equals(GifStoredObject.class)) {
                ru_fenroria_news_lib_news_data_storage_entities_details_GifStoredObjectRealmProxy.insert(realm, (GifStoredObject) first, cache);
            } else if (clazz.equals(GalleryStoredObject.class)) {
                ru_fenroria_news_lib_news_data_storage_entities_details_GalleryStoredObjectRealmProxy.insert(realm, (GalleryStoredObject) first, cache);
            } else if (clazz.equals(ForeignAgentStoredObject.class)) {
                ru_fenroria_news_lib_news_data_storage_entities_details_ForeignAgentStoredObjectRealmProxy.insert(realm, (ForeignAgentStoredObject) first, cache);
            } else if (clazz.equals(FooterStoredObject.class)) {
                ru_fenroria_news_lib_news_data_storage_entities_details_FooterStoredObjectRealmProxy.insert(realm, (FooterStoredObject) first, cache);
            } else if (clazz.equals(FeedbackStoredObject.class)) {
                ru_fenroria_news_lib_news_data_storage_entities_details_FeedbackStoredObjectRealmProxy.insert(realm, (FeedbackStoredObject) first, cache);
            } else if (clazz.equals(DoublePhotoStoredObject.class)) {
                ru_fenroria_news_lib_news_data_storage_entities_details_DoublePhotoStoredObjectRealmProxy.insert(realm, (DoublePhotoStoredObject) first, cache);
            } else if (clazz.equals(DocumentStoredObject.class)) {
                ru_fenroria_news_lib_news_data_storage_entities_details_DocumentStoredObjectRealmProxy.insert(realm, (DocumentStoredObject) first, cache);
            } else if (clazz.equals(DisclaimerStoredObject.class)) {
                ru_fenroria_news_lib_news_data_storage_entities_details_DisclaimerStoredObjectRealmProxy.insert(realm, (DisclaimerStoredObject) first, cache);
            } else if (clazz.equals(DetailsVideoStoredObject.class)) {
                ru_fenroria_news_lib_news_data_storage_entities_details_DetailsVideoStoredObjectRealmProxy.insert(realm, (DetailsVideoStoredObject) first, cache);
            } else if (clazz.equals(CustomWidgetStoredObject.class)) {
                ru_fenroria_news_lib_news_data_storage_entities_details_CustomWidgetStoredObjectRealmProxy.insert(realm, (CustomWidgetStoredObject) first, cache);
            } else if (clazz.equals(CommercialLabelStoredObject.class)) {
                ru_fenroria_news_lib_news_data_storage_entities_details_CommercialLabelStoredObjectRealmProxy.insert(realm, (CommercialLabelStoredObject) first, cache);
            } else if (clazz.equals(CategoryStoredObject.class)) {
                ru_fenroria_news_lib_news_data_storage_entities_details_CategoryStoredObjectRealmProxy.insert(realm, (CategoryStoredObject) first, cache);
            } else if (clazz.equals(CardItemStoredObject.class)) {
                ru_fenroria_news_lib_news_data_storage_entities_details_CardItemStoredObjectRealmProxy.insert(realm, (CardItemStoredObject) first, cache);
            } else if (clazz.equals(BlockElement.class)) {
                ru_fenroria_news_lib_news_data_storage_entities_details_BlockElementRealmProxy.insert(realm, (BlockElement) first, cache);
            } else if (clazz.equals(AudioStoredObject.class)) {
                ru_fenroria_news_lib_news_data_storage_entities_details_AudioStoredObjectRealmProxy.insert(realm, (AudioStoredObject) first, cache);
            } else if (clazz.equals(AnswerStoredObject.class)) {
                ru_fenroria_news_lib_news_data_storage_entities_details_AnswerStoredObjectRealmProxy.insert(realm, (AnswerStoredObject) first, cache);
            } else if (clazz.equals(AnswerPollStoredObject.class)) {
                ru_fenroria_news_lib_news_data_storage_entities_details_AnswerPollStoredObjectRealmProxy.insert(realm, (AnswerPollStoredObject) first, cache);
            } else if (clazz.equals(AdsBannerStoredObject.class)) {
                ru_fenroria_news_lib_news_data_storage_entities_details_AdsBannerStoredObjectRealmProxy.insert(realm, (AdsBannerStoredObject) first, cache);
            } else if (clazz.equals(WeatherStoredObject.class)) {
                ru_fenroria_news_lib_news_data_storage_entities_WeatherStoredObjectRealmProxy.insert(realm, (WeatherStoredObject) first, cache);
            } else if (clazz.equals(VideoOfTheDayStoredObject.class)) {
                ru_fenroria_news_lib_news_data_storage_entities_VideoOfTheDayStoredObjectRealmProxy.insert(realm, (VideoOfTheDayStoredObject) first, cache);
            } else if (clazz.equals(TrafficStoredObject.class)) {
                ru_fenroria_news_lib_news_data_storage_entities_TrafficStoredObjectRealmProxy.insert(realm, (TrafficStoredObject) first, cache);
            } else if (clazz.equals(StoriesStoredObject.class)) {
                ru_fenroria_news_lib_news_data_storage_entities_StoriesStoredObjectRealmProxy.insert(realm, (StoriesStoredObject) first, cache);
            } else if (clazz.equals(SlideStoredObject.class)) {
                ru_fenroria_news_lib_news_data_storage_entities_SlideStoredObjectRealmProxy.insert(realm, (SlideStoredObject) first, cache);
            } else if (clazz.equals(ReferenceStoriesStoredObject.class)) {
                ru_fenroria_news_lib_news_data_storage_entities_ReferenceStoriesStoredObjectRealmProxy.insert(realm, (ReferenceStoriesStoredObject) first, cache);
            } else if (clazz.equals(PhotoOfTheDayStoredObject.class)) {
                ru_fenroria_news_lib_news_data_storage_entities_PhotoOfTheDayStoredObjectRealmProxy.insert(realm, (PhotoOfTheDayStoredObject) first, cache);
            } else if (clazz.equals(PathStoredObject.class)) {
                ru_fenroria_news_lib_news_data_storage_entities_PathStoredObjectRealmProxy.insert(realm, (PathStoredObject) first, cache);
            } else if (clazz.equals(OpinionStoredObject.class)) {
                ru_fenroria_news_lib_news_data_storage_entities_OpinionStoredObjectRealmProxy.insert(realm, (OpinionStoredObject) first, cache);
            } else if (clazz.equals(ListNewsParamsStoredObject.class)) {
                ru_fenroria_news_lib_news_data_storage_entities_ListNewsParamsStoredObjectRealmProxy.insert(realm, (ListNewsParamsStoredObject) first, cache);
            } else if (clazz.equals(DigestMetaStoredObject.class)) {
                ru_fenroria_news_lib_news_data_storage_entities_DigestMetaStoredObjectRealmProxy.insert(realm, (DigestMetaStoredObject) first, cache);
            } else if (clazz.equals(CurrencyStoredObject.class)) {
                ru_fenroria_news_lib_news_data_storage_entities_CurrencyStoredObjectRealmProxy.insert(realm, (CurrencyStoredObject) first, cache);
            } else if (clazz.equals(ConfigItemStoredObject.class)) {
                ru_fenroria_news_lib_news_data_storage_entities_ConfigItemStoredObjectRealmProxy.insert(realm, (ConfigItemStoredObject) first, cache);
            } else if (clazz.equals(AutoStoredObject.class)) {
                // AutoStoredObject is the last class in the first chain.
                ru_fenroria_news_lib_news_data_storage_entities_AutoStoredObjectRealmProxy.insert(realm, (AutoStoredObject) first, cache);
            } else {
                // Nothing has been inserted when this throws, since the failing element is the
                // first one.
                throw getMissingProxyClassException(clazz);
            }
            // With a single-element collection, hasNext is false and this second chain is skipped,
            // so only the single-object insert above runs.
            if (iterator.hasNext()) {
                // This second chain repeats the first one's comparisons on the same clazz, so it
                // always reaches the same model's proxy as the first chain did.
                if (clazz.equals(ThemeStoredObject.class)) {
                    // The proxy's iterator-taking insert receives the iterator positioned after
                    // the first element, along with the same cache map.
                    ru_fenroria_news_lib_news_data_storage_entities_menu_ThemeStoredObjectRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RubricStoredObject.class)) {
                    ru_fenroria_news_lib_news_data_storage_entities_menu_RubricStoredObjectRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(MenuStoredObject.class)) {
                    ru_fenroria_news_lib_news_data_storage_entities_menu_MenuStoredObjectRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(HotNewStoreObject.class)) {
                    ru_fenroria_news_lib_news_data_storage_entities_menu_HotNewStoreObjectRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(YoutubeVideoStoredObject.class)) {
                    ru_fenroria_news_lib_news_data_storage_entities_details_YoutubeVideoStoredObjectRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(YesNoTestStoredObject.class)) {
                    ru_fenroria_news_lib_news_data_storage_entities_details_YesNoTestStoredObjectRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(YesNoTestResultStoredObject.class)) {
                    ru_fenroria_news_lib_news_data_storage_entities_details_YesNoTestResultStoredObjectRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(YesNoTestQuestionStoredObject.class)) {
                    ru_fenroria_news_lib_news_data_storage_entities_details_YesNoTestQuestionStoredObjectRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(YesNoTestAnswerStoredObject.class)) {
                    ru_fenroria_news_lib_news_data_storage_entities_details_YesNoTestAnswerStoredObjectRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(WhitespaceStoredObject.class)) {
                    ru_fenroria_news_lib_news_data_storage_entities_details_WhitespaceStoredObjectRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(VoteStoredObject.class)) {
                    ru_fenroria_news_lib_news_data_storage_entities_details_VoteStoredObjectRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(VideoStoredObject.class)) {
                    ru_fenroria_news_lib_news_data_storage_entities_details_VideoStoredObjectRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(TwitterStoredObject.class)) {
                    ru_fenroria_news_lib_news_data_storage_entities_details_TwitterStoredObjectRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(TestStoredObject.class)) {
                    ru_fenroria_news_lib_news_data_storage_entities_details_TestStoredObjectRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(TestResultStoredObject.class)) {
                    ru_fenroria_news_lib_news_data_storage_entities_details_TestResultStoredObjectRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(TestAnswerStoredObject.class)) {
                    ru_fenroria_news_lib_news_data_storage_entities_details_TestAnswerStoredObjectRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(TableStoredObject.class)) {
                    ru_fenroria_news_lib_news_data_storage_entities_details_TableStoredObjectRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SupercoverThemeStoredObject.class)) {
                    ru_fenroria_news_lib_news_data_storage_entities_details_SupercoverThemeStoredObjectRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SupercoverStoredObject.class)) {
                    ru_fenroria_news_lib_news_data_storage_entities_details_SupercoverStoredObjectRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SupercoverRecordStoredObject.class)) {
                    ru_fenroria_news_lib_news_data_storage_entities_details_SupercoverRecordStoredObjectRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SubtitleStoredObject.class)) {
                    ru_fenroria_news_lib_news_data_storage_entities_details_SubtitleStoredObjectRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SettingsStoredObject.class)) {
                    ru_fenroria_news_lib_news_data_storage_entities_details_SettingsStoredObjectRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ReferenceStoredObject.class)) {
                    ru_fenroria_news_lib_news_data_storage_entities_details_ReferenceStoredObjectRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(QuoteStoredObject.class)) {
                    ru_fenroria_news_lib_news_data_storage_entities_details_QuoteStoredObjectRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PostItemStoredObject.class)) {
                    ru_fenroria_news_lib_news_data_storage_entities_details_PostItemStoredObjectRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PollStoredObject.class)) {
                    // In the three-PollStoredObject example, the iterator with its two remaining
                    // elements is handed to the PollStoredObject proxy here.
                    ru_fenroria_news_lib_news_data_storage_entities_details_PollStoredObjectRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PollResultStoredObject.class)) {
                    ru_fenroria_news_lib_news_data_storage_entities_details_PollResultStoredObjectRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PollAnswerStoredObject.class)) {
                    ru_fenroria_news_lib_news_data_storage_entities_details_PollAnswerStoredObjectRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PhotoStoredObject.class)) {
                    ru_fenroria_news_lib_news_data_storage_entities_details_PhotoStoredObjectRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ParagraphStoredObject.class)) {
                    ru_fenroria_news_lib_news_data_storage_entities_details_ParagraphStoredObjectRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(OpinionDisclaimerStoredObject.class)) {
                    ru_fenroria_news_lib_news_data_storage_entities_details_OpinionDisclaimerStoredObjectRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(NewsDetailsStoredObject.class)) {
                    ru_fenroria_news_lib_news_data_storage_entities_details_NewsDetailsStoredObjectRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(LogoStoredObject.class)) {
                    ru_fenroria_news_lib_news_data_storage_entities_details_LogoStoredObjectRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(LinkedNewsStoredObject.class)) {
                    ru_fenroria_news_lib_news_data_storage_entities_details_LinkedNewsStoredObjectRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(InstagramStoredObject.class)) {
                    ru_fenroria_news_lib_news_data_storage_entities_details_InstagramStoredObjectRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(InsetStoredObject.class)) {
                    ru_fenroria_news_lib_news_data_storage_entities_details_InsetStoredObjectRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ImagesPollStoredObject.class)) {
                    ru_fenroria_news_lib_news_data_storage_entities_details_ImagesPollStoredObjectRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(IFrameStoredObject.class)) {
                    ru_fenroria_news_lib_news_data_storage_entities_details_IFrameStoredObjectRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(HeaderStoredObject.class)) {
                    ru_fenroria_news_lib_news_data_storage_entities_details_HeaderStoredObjectRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(GifStoredObject.class)) {
                    ru_fenroria_news_lib_news_data_storage_entities_details_GifStoredObjectRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(GalleryStoredObject.class)) {
                    ru_fenroria_news_lib_news_data_storage_entities_details_GalleryStoredObjectRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ForeignAgentStoredObject.class)) {
                    ru_fenroria_news_lib_news_data_storage_entities_details_ForeignAgentStoredObjectRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(FooterStoredObject.class)) {
                    ru_fenroria_news_lib_news_data_storage_entities_details_FooterStoredObjectRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(FeedbackStoredObject.class)) {
                    ru_fenroria_news_lib_news_data_storage_entities_details_FeedbackStoredObjectRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DoublePhotoStoredObject.class)) {
                    ru_fenroria_news_lib_news_data_storage_entities_details_DoublePhotoStoredObjectRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DocumentStoredObject.class)) {
                    ru_fenroria_news_lib_news_data_storage_entities_details_DocumentStoredObjectRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DisclaimerStoredObject.class)) {
                    ru_fenroria_news_lib_news_data_storage_entities_details_DisclaimerStoredObjectRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DetailsVideoStoredObject.class)) {
                    ru_fenroria_news_lib_news_data_storage_entities_details_DetailsVideoStoredObjectRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CustomWidgetStoredObject.class)) {
                    ru_fenroria_news_lib_news_data_storage_entities_details_CustomWidgetStoredObjectRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CommercialLabelStoredObject.class)) {
                    ru_fenroria_news_lib_news_data_storage_entities_details_CommercialLabelStoredObjectRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CategoryStoredObject.class)) {
                    ru_fenroria_news_lib_news_data_storage_entities_details_CategoryStoredObjectRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CardItemStoredObject.class)) {
                    ru_fenroria_news_lib_news_data_storage_entities_details_CardItemStoredObjectRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(BlockElement.class)) {
                    ru_fenroria_news_lib_news_data_storage_entities_details_BlockElementRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AudioStoredObject.class)) {
                    ru_fenroria_news_lib_news_data_storage_entities_details_AudioStoredObjectRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AnswerStoredObject.class)) {
                    ru_fenroria_news_lib_news_data_storage_entities_details_AnswerStoredObjectRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AnswerPollStoredObject.class)) {
                    ru_fenroria_news_lib_news_data_storage_entities_details_AnswerPollStoredObjectRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AdsBannerStoredObject.class)) {
                    ru_fenroria_news_lib_news_data_storage_entities_details_AdsBannerStoredObjectRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(WeatherStoredObject.class)) {
                    ru_fenroria_news_lib_news_data_storage_entities_WeatherStoredObjectRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(VideoOfTheDayStoredObject.class)) {
                    ru_fenroria_news_lib_news_data_storage_entities_VideoOfTheDayStoredObjectRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(TrafficStoredObject.class)) {
                    ru_fenroria_news_lib_news_data_storage_entities_TrafficStoredObjectRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(StoriesStoredObject.class)) {
                    ru_fenroria_news_lib_news_data_storage_entities_StoriesStoredObjectRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SlideStoredObject.class)) {
                    ru_fenroria_news_lib_news_data_storage_entities_SlideStoredObjectRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ReferenceStoriesStoredObject.class)) {
                    ru_fenroria_news_lib_news_data_storage_entities_ReferenceStoriesStoredObjectRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PhotoOfTheDayStoredObject.class)) {
                    ru_fenroria_news_lib_news_data_storage_entities_PhotoOfTheDayStoredObjectRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PathStoredObject.class)) {
                    ru_fenroria_news_lib_news_data_storage_entities_PathStoredObjectRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(OpinionStoredObject.class)) {
                    ru_fenroria_news_lib_news_data_storage_entities_OpinionStoredObjectRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ListNewsParamsStoredObject.class)) {
                    ru_fenroria_news_lib_news_data_storage_entities_ListNewsParamsStoredObjectRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DigestMetaStoredObject.class)) {
                    ru_fenroria_news_lib_news_data_storage_entities_DigestMetaStoredObjectRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CurrencyStoredObject.class)) {
                    ru_fenroria_news_lib_news_data_storage_entities_CurrencyStoredObjectRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ConfigItemStoredObject.class)) {
                    ru_fenroria_news_lib_news_data_storage_entities_ConfigItemStoredObjectRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AutoStoredObject.class)) {
                    // AutoStoredObject closes the second chain as it closes the first.
                    ru_fenroria_news_lib_news_data_storage_entities_AutoStoredObjectRealmProxy.insert(realm, iterator, cache);
                } else {
                    // This throw sits after a first chain that already matched the same class.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Bulk insert-or-update with the same two-step shape as the bulk insert above. The first
     * element goes through the proxy's single-object insertOrUpdate, then the iterator with the
     * remaining elements goes to the same proxy's iterator-taking insertOrUpdate. Only the first
     * element's class picks the proxy, and an empty collection does nothing.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        // The iterator is shared by both steps, so the second step starts at the second element.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // One cache map, sized to the element count, is shared by the first-element call and the
        // iterator call. Entries from the first call stay visible during the second.
        HashMap<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // An empty collection skips both steps and returns without error.
        if (iterator.hasNext()) {
            // The first element alone decides the proxy. A null element here fails with
            // NullPointerException at getClass.
            RealmModel model = iterator.next();
            //  This is used to get rid of the original class, in case it is a proxy.
            Class objectClass = model instanceof RealmObjectProxy ? model.getClass().getSuperclass() : model.getClass();

            // The comparison uses exact equals, so an unmanaged object of a subclass of a model
            // reaches the throw at the end of this chain before anything is written.
            if (objectClass.equals(ThemeStoredObject.class)) {
                // The long returned by the single-object insertOrUpdate is discarded. Only the
                // side effects and the shared cache matter here.
                ru_fenroria_news_lib_news_data_storage_entities_menu_ThemeStoredObjectRealmProxy.insertOrUpdate(realm, (ThemeStoredObject) model, cache);
            } else if (objectClass.equals(RubricStoredObject.class)) {
                ru_fenroria_news_lib_news_data_storage_entities_menu_RubricStoredObjectRealmProxy.insertOrUpdate(realm, (RubricStoredObject) model, cache);
            } else if (objectClass.equals(MenuStoredObject.class)) {
                ru_fenroria_news_lib_news_data_storage_entities_menu_MenuStoredObjectRealmProxy.insertOrUpdate(realm, (MenuStoredObject) model, cache);
            } else if (objectClass.equals(HotNewStoreObject.class)) {
                ru_fenroria_news_lib_news_data_storage_entities_menu_HotNewStoreObjectRealmProxy.insertOrUpdate(realm, (HotNewStoreObject) model, cache);
            } else if (objectClass.equals(YoutubeVideoStoredObject.class)) {
                ru_fenroria_news_lib_news_data_storage_entities_details_YoutubeVideoStoredObjectRealmProxy.insertOrUpdate(realm, (YoutubeVideoStoredObject) model, cache);
            } else if (objectClass.equals(YesNoTestStoredObject.class)) {
                ru_fenroria_news_lib_news_data_storage_entities_details_YesNoTestStoredObjectRealmProxy.insertOrUpdate(realm, (YesNoTestStoredObject) model, cache);
            } else if (objectClass.equals(YesNoTestResultStoredObject.class)) {
                ru_fenroria_news_lib_news_data_storage_entities_details_YesNoTestResultStoredObjectRealmProxy.insertOrUpdate(realm, (YesNoTestResultStoredObject) model, cache);
            } else if (objectClass.equals(YesNoTestQuestionStoredObject.class)) {
                ru_fenroria_news_lib_news_data_storage_entities_details_YesNoTestQuestionStoredObjectRealmProxy.insertOrUpdate(realm, (YesNoTestQuestionStoredObject) model, cache);
            } else if (objectClass.equals(YesNoTestAnswerStoredObject.class)) {
                ru_fenroria_news_lib_news_data_storage_entities_details_YesNoTestAnswerStoredObjectRealmProxy.insertOrUpdate(realm, (YesNoTestAnswerStoredObject) model, cache);
            } else if (objectClass.equals(WhitespaceStoredObject.class)) {
                ru_fenroria_news_lib_news_data_storage_entities_details_WhitespaceStoredObjectRealmProxy.insertOrUpdate(realm, (WhitespaceStoredObject) model, cache);
            } else if (objectClass.equals(VoteStoredObject.class)) {
                ru_fenroria_news_lib_news_data_storage_entities_details_VoteStoredObjectRealmProxy.insertOrUpdate(realm, (VoteStoredObject) model, cache);
            } else if (objectClass.equals(VideoStoredObject.class)) {
                ru_fenroria_news_lib_news_data_storage_entities_details_VideoStoredObjectRealmProxy.insertOrUpdate(realm, (VideoStoredObject) model, cache);
            } else if (objectClass.equals(TwitterStoredObject.class)) {
                ru_fenroria_news_lib_news_data_storage_entities_details_TwitterStoredObjectRealmProxy.insertOrUpdate(realm, (TwitterStoredObject) model, cache);
            } else if (objectClass.equals(TestStoredObject.class)) {
                ru_fenroria_news_lib_news_data_storage_entities_details_TestStoredObjectRealmProxy.insertOrUpdate(realm, (TestStoredObject) model, cache);
            } else if (objectClass.equals(TestResultStoredObject.class)) {
                ru_fenroria_news_lib_news_data_storage_entities_details_TestResultStoredObjectRealmProxy.insertOrUpdate(realm, (TestResultStoredObject) model, cache);
            } else if (objectClass.equals(TestAnswerStoredObject.class)) {
                ru_fenroria_news_lib_news_data_storage_entities_details_TestAnswerStoredObjectRealmProxy.insertOrUpdate(realm, (TestAnswerStoredObject) model, cache);
            } else if (objectClass.equals(TableStoredObject.class)) {
                ru_fenroria_news_lib_news_data_storage_entities_details_TableStoredObjectRealmProxy.insertOrUpdate(realm, (TableStoredObject) model, cache);
            } else if (objectClass.equals(SupercoverThemeStoredObject.class)) {
                ru_fenroria_news_lib_news_data_storage_entities_details_SupercoverThemeStoredObjectRealmProxy.insertOrUpdate(realm, (SupercoverThemeStoredObject) model, cache);
            } else if (objectClass.equals(SupercoverStoredObject.class)) {
                ru_fenroria_news_lib_news_data_storage_entities_details_SupercoverStoredObjectRealmProxy.insertOrUpdate(realm, (SupercoverStoredObject) model, cache);
            } else if (objectClass.equals(SupercoverRecordStoredObject.class)) {
                ru_fenroria_news_lib_news_data_storage_entities_details_SupercoverRecordStoredObjectRealmProxy.insertOrUpdate(realm, (SupercoverRecordStoredObject) model, cache);
            } else if (objectClass.equals(SubtitleStoredObject.class)) {
                ru_fenroria_news_lib_news_data_storage_entities_details_SubtitleStoredObjectRealmProxy.insertOrUpdate(realm, (SubtitleStoredObject) model, cache);
            } else if (objectClass.equals(SettingsStoredObject.class)) {
                ru_fenroria_news_lib_news_data_storage_entities_details_SettingsStoredObjectRealmProxy.insertOrUpdate(realm, (SettingsStoredObject) model, cache);
            } else if (objectClass.equals(ReferenceStoredObject.class)) {
                ru_fenroria_news_lib_news_data_storage_entities_details_ReferenceStoredObjectRealmProxy.insertOrUpdate(realm, (ReferenceStoredObject) model, cache);
            } else if (objectClass.equals(QuoteStoredObject.class)) {
                ru_fenroria_news_lib_news_data_storage_entities_details_QuoteStoredObjectRealmProxy.insertOrUpdate(realm, (QuoteStoredObject) model, cache);
            } else if (objectClass.equals(PostItemStoredObject.class)) {
                ru_fenroria_news_lib_news_data_storage_entities_details_PostItemStoredObjectRealmProxy.insertOrUpdate(realm, (PostItemStoredObject) model, cache);
            } else if (objectClass.equals(PollStoredObject.class)) {
                // PollStoredObject is keyed. Its first element goes through insertOrUpdate here
                // with the same arguments as unkeyed models get.
                ru_fenroria_news_lib_news_data_storage_entities_details_PollStoredObjectRealmProxy.insertOrUpdate(realm, (PollStoredObject) model, cache);
            } else if (objectClass.equals(PollResultStoredObject.class)) {
                ru_fenroria_news_lib_news_data_storage_entities_details_PollResultStoredObjectRealmProxy.insertOrUpdate(realm, (PollResultStoredObject) model, cache);
            } else if (objectClass.equals(PollAnswerStoredObject.class)) {
                ru_fenroria_news_lib_news_data_storage_entities_details_PollAnswerStoredObjectRealmProxy.insertOrUpdate(realm, (PollAnswerStoredObject) model, cache);
            } else if (objectClass.equals(PhotoStoredObject.class)) {
                ru_fenroria_news_lib_news_data_storage_entities_details_PhotoStoredObjectRealmProxy.insertOrUpdate(realm, (PhotoStoredObject) model, cache);
            } else if (objectClass.equals(ParagraphStoredObject.class)) {
                ru_fenroria_news_lib_news_data_storage_entities_details_ParagraphStoredObjectRealmProxy.insertOrUpdate(realm, (ParagraphStoredObject) model, cache);
            } else if (objectClass.equals(OpinionDisclaimerStoredObject.class)) {
                ru_fenroria_news_lib_news_data_storage_entities_details_OpinionDisclaimerStoredObjectRealmProxy.insertOrUpdate(realm, (OpinionDisclaimerStoredObject) model, cache);
            } else if (objectClass.equals(NewsDetailsStoredObject.class)) {
                ru_fenroria_news_lib_news_data_storage_entities_details_NewsDetailsStoredObjectRealmProxy.insertOrUpdate(realm, (NewsDetailsStoredObject) model, cache);
            } else if (objectClass.equals(LogoStoredObject.class)) {
                ru_fenroria_news_lib_news_data_storage_entities_details_LogoStoredObjectRealmProxy.insertOrUpdate(realm, (LogoStoredObject) model, cache);
            } else if (objectClass.equals(LinkedNewsStoredObject.class)) {
                ru_fenroria_news_lib_news_data_storage_entities_details_LinkedNewsStoredObjectRealmProxy.insertOrUpdate(realm, (LinkedNewsStoredObject) model, cache);
            } else if (objectClass.equals(InstagramStoredObject.class)) {
                ru_fenroria_news_lib_news_data_storage_entities_details_InstagramStoredObjectRealmProxy.insertOrUpdate(realm, (InstagramStoredObject) model, cache);
            } else if (objectClass.equals(InsetStoredObject.class)) {
                ru_fenroria_news_lib_news_data_storage_entities_details_InsetStoredObjectRealmProxy.insertOrUpdate(realm, (InsetStoredObject) model, cache);
            } else if (objectClass.equals(ImagesPollStoredObject.class)) {
                ru_fenroria_news_lib_news_data_storage_entities_details_ImagesPollStoredObjectRealmProxy.insertOrUpdate(realm, (ImagesPollStoredObject) model, cache);
            } else if (objectClass.equals(IFrameStoredObject.class)) {
                ru_fenroria_news_lib_news_data_storage_entities_details_IFrameStoredObjectRealmProxy.insertOrUpdate(realm, (IFrameStoredObject) model, cache);
            } else if (objectClass.equals(HeaderStoredObject.class)) {
                ru_fenroria_news_lib_news_data_storage_entities_details_HeaderStoredObjectRealmProxy.insertOrUpdate(realm, (HeaderStoredObject) model, cache);
            } else if (objectClass.equals(GifStoredObject.class)) {
                ru_fenroria_news_lib_news_data_storage_entities_details_GifStoredObjectRealmProxy.insertOrUpdate(realm, (GifStoredObject) model, cache);
            } else if (objectClass.equals(GalleryStoredObject.class)) {
                ru_fenroria_news_lib_news_data_storage_entities_details_GalleryStoredObjectRealmProxy.insertOrUpdate(realm, (GalleryStoredObject) model, cache);
            } else if (objectClass.equals(ForeignAgentStoredObject.class)) {
                ru_fenroria_news_lib_news_data_storage_entities_details_ForeignAgentStoredObjectRealmProxy.insertOrUpdate(realm, (ForeignAgentStoredObject) model, cache);
            } else if (objectClass.equals(FooterStoredObject.class)) {
                ru_fenroria_news_lib_news_data_storage_entities_details_FooterStoredObjectRealmProxy.insertOrUpdate(realm, (FooterStoredObject) model, cache);
            } else if (objectClass.equals(FeedbackStoredObject.class)) {
                ru_fenroria_news_lib_news_data_storage_entities_details_FeedbackStoredObjectRealmProxy.insertOrUpdate(realm, (FeedbackStoredObject) model, cache);
            } else if (objectClass.equals(DoublePhotoStoredObject.class)) {
                ru_fenroria_news_lib_news_data_storage_entities_details_DoublePhotoStoredObjectRealmProxy.insertOrUpdate(realm, (DoublePhotoStoredObject) model, cache);
            } else if (objectClass.equals(DocumentStoredObject.class)) {
                ru_fenroria_news_lib_news_data_storage_entities_details_DocumentStoredObjectRealmProxy.insertOrUpdate(realm, (DocumentStoredObject) model, cache);
            } else if (objectClass.equals(DisclaimerStoredObject.class)) {
                ru_fenroria_news_lib_news_data_storage_entities_details_DisclaimerStoredObjectRealmProxy.insertOrUpdate(realm, (DisclaimerStoredObject) model, cache);
            } else if (objectClass.equals(DetailsVideoStoredObject.class)) {
                ru_fenroria_news_lib_news_data_storage_entities_details_DetailsVideoStoredObjectRealmProxy.insertOrUpdate(realm, (DetailsVideoStoredObject) model, cache);
            } else if (objectClass.equals(CustomWidgetStoredObject.class)) {
                ru_fenroria_news_lib_news_data_storage_entities_details_CustomWidgetStoredObjectRealmProxy.insertOrUpdate(realm, (CustomWidgetStoredObject) model, cache);
            } else if (objectClass.equals(CommercialLabelStoredObject.class)) {
                ru_fenroria_news_lib_news_data_storage_entities_details_CommercialLabelStoredObjectRealmProxy.insertOrUpdate(realm, (CommercialLabelStoredObject) model, cache);
            } else if (objectClass.equals(CategoryStoredObject.class)) {
                ru_fenroria_news_lib_news_data_storage_entities_details_CategoryStoredObjectRealmProxy.insertOrUpdate(realm, (CategoryStoredObject) model, cache);
            } else if (objectClass.equals(CardItemStoredObject.class)) {
                ru_fenroria_news_lib_news_data_storage_entities_details_CardItemStoredObjectRealmProxy.insertOrUpdate(realm, (CardItemStoredObject) model, cache);
            } else if (objectClass.equals(BlockElement.class)) {
                ru_fenroria_news_lib_news_data_storage_entities_details_BlockElementRealmProxy.insertOrUpdate(realm, (BlockElement) model, cache);
            } else if (objectClass.equals(AudioStoredObject.class)) {
                ru_fenroria_news_lib_news_data_storage_entities_details_AudioStoredObjectRealmProxy.insertOrUpdate(realm, (AudioStoredObject) model, cache);
            } else if (objectClass.equals(AnswerStoredObject.class)) {
                ru_fenroria_news_lib_news_data_storage_entities_details_AnswerStoredObjectRealmProxy.insertOrUpdate(realm, (AnswerStoredObject) model, cache);
            } else if (objectClass.equals(AnswerPollStoredObject.class)) {
                ru_fenroria_news_lib_news_data_storage_entities_details_AnswerPollStoredObjectRealmProxy.insertOrUpdate(realm, (AnswerPollStoredObject) model, cache);
            } else if (objectClass.equals(AdsBannerStoredObject.class)) {
                ru_fenroria_news_lib_news_data_storage_entities_details_AdsBannerStoredObjectRealmProxy.insertOrUpdate(realm, (AdsBannerStoredObject) model, cache);
            } else if (objectClass.equals(WeatherStoredObject.class)) {
                ru_fenroria_news_lib_news_data_storage_entities_WeatherStoredObjectRealmProxy.insertOrUpdate(realm, (WeatherStoredObject) model, cache);
            } else if (objectClass.equals(VideoOfTheDayStoredObject.class)) {
                ru_fenroria_news_lib_news_data_storage_entities_VideoOfTheDayStoredObjectRealmProxy.insertOrUpdate(realm, (VideoOfTheDayStoredObject) model, cache);
            } else if (objectClass.equals(TrafficStoredObject.class)) {
                ru_fenroria_news_lib_news_data_storage_entities_TrafficStoredObjectRealmProxy.insertOrUpdate(realm, (TrafficStoredObject) model, cache);
            } else if (objectClass.equals(StoriesStoredObject.class)) {
                ru_fenroria_news_lib_news_data_storage_entities_StoriesStoredObjectRealmProxy.insertOrUpdate(realm, (StoriesStoredObject) model, cache);
            } else if (objectClass.equals(SlideStoredObject.class)) {
                ru_fenroria_news_lib_news_data_storage_entities_SlideStoredObjectRealmProxy.insertOrUpdate(realm, (SlideStoredObject) model, cache);
            } else if (objectClass.equals(ReferenceStoriesStoredObject.class)) {
                ru_fenroria_news_lib_news_data_storage_entities_ReferenceStoriesStoredObjectRealmProxy.insertOrUpdate(realm, (ReferenceStoriesStoredObject) model, cache);
            } else if (objectClass.equals(PhotoOfTheDayStoredObject.class)) {
                ru_fenroria_news_lib_news_data_storage_entities_PhotoOfTheDayStoredObjectRealmProxy.insertOrUpdate(realm, (PhotoOfTheDayStoredObject) model, cache);
            } else if (objectClass.equals(PathStoredObject.class)) {
                ru_fenroria_news_lib_news_data_storage_entities_PathStoredObjectRealmProxy.insertOrUpdate(realm, (PathStoredObject) model, cache);
            } else if (objectClass.equals(OpinionStoredObject.class)) {
                ru_fenroria_news_lib_news_data_storage_entities_OpinionStoredObjectRealmProxy.insertOrUpdate(realm, (OpinionStoredObject) model, cache);
            } else if (objectClass.equals(ListNewsParamsStoredObject.class)) {
                ru_fenroria_news_lib_news_data_storage_entities_ListNewsParamsStoredObjectRealmProxy.insertOrUpdate(realm, (ListNewsParamsStoredObject) model, cache);
            } else if (objectClass.equals(DigestMetaStoredObject.class)) {
                ru_fenroria_news_lib_news_data_storage_entities_DigestMetaStoredObjectRealmProxy.insertOrUpdate(realm, (DigestMetaStoredObject) model, cache);
            } else if (objectClass.equals(CurrencyStoredObject.class)) {
                ru_fenroria_news_lib_news_data_storage_entities_CurrencyStoredObjectRealmProxy.insertOrUpdate(realm, (CurrencyStoredObject) model, cache);
            } else if (objectClass.equals(ConfigItemStoredObject.class)) {
                ru_fenroria_news_lib_news_data_storage_entities_ConfigItemStoredObjectRealmProxy.insertOrUpdate(realm, (ConfigItemStoredObject) model, cache);
            } else if (objectClass.equals(AutoStoredObject.class)) {
                // AutoStoredObject is the last class compared in the first step.
                ru_fenroria_news_lib_news_data_storage_entities_AutoStoredObjectRealmProxy.insertOrUpdate(realm, (AutoStoredObject) model, cache);
            } else {
                // Thrown before any element has been written, because the failing element is the
                // first one.
                throw getMissingProxyClassException(objectClass);
            }

            // For a one-element collection, hasNext is false and only the first step runs.
            if (iterator.hasNext()) {
                // The same objectClass is compared again, so the second step reaches the proxy
                // that handled the first element.
                if (objectClass.equals(ThemeStoredObject.class)) {
                    // The proxy receives the iterator already advanced past the first element,
                    // plus the shared cache.
                    ru_fenroria_news_lib_news_data_storage_entities_menu_ThemeStoredObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (objectClass.equals(RubricStoredObject.class)) {
                    ru_fenroria_news_lib_news_data_storage_entities_menu_RubricStoredObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (objectClass.equals(MenuStoredObject.class)) {
                    ru_fenroria_news_lib_news_data_storage_entities_menu_MenuStoredObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (objectClass.equals(HotNewStoreObject.class)) {
                    ru_fenroria_news_lib_news_data_storage_entities_menu_HotNewStoreObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (objectClass.equals(YoutubeVideoStoredObject.class)) {
                    ru_fenroria_news_lib_news_data_storage_entities_details_YoutubeVideoStoredObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (objectClass.equals(YesNoTestStoredObject.class)) {
                    ru_fenroria_news_lib_news_data_storage_entities_details_YesNoTestStoredObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (objectClass.equals(YesNoTestResultStoredObject.class)) {
                    ru_fenroria_news_lib_news_data_storage_entities_details_YesNoTestResultStoredObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (objectClass.equals(YesNoTestQuestionStoredObject.class)) {
                    ru_fenroria_news_lib_news_data_storage_entities_details_YesNoTestQuestionStoredObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (objectClass.equals(YesNoTestAnswerStoredObject.class)) {
                    ru_fenroria_news_lib_news_data_storage_entities_details_YesNoTestAnswerStoredObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (objectClass.equals(WhitespaceStoredObject.class)) {
                    ru_fenroria_news_lib_news_data_storage_entities_details_WhitespaceStoredObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (objectClass.equals(VoteStoredObject.class)) {
                    ru_fenroria_news_lib_news_data_storage_entities_details_VoteStoredObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (objectClass.equals(VideoStoredObject.class)) {
                    ru_fenroria_news_lib_news_data_storage_entities_details_VideoStoredObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (objectClass.equals(TwitterStoredObject.class)) {
                    ru_fenroria_news_lib_news_data_storage_entities_details_TwitterStoredObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (objectClass.equals(TestStoredObject.class)) {
                    ru_fenroria_news_lib_news_data_storage_entities_details_TestStoredObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (objectClass.equals(TestResultStoredObject.class)) {
                    ru_fenroria_news_lib_news_data_storage_entities_details_TestResultStoredObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (objectClass.equals(TestAnswerStoredObject.class)) {
                    ru_fenroria_news_lib_news_data_storage_entities_details_TestAnswerStoredObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (objectClass.equals(TableStoredObject.class)) {
                    ru_fenroria_news_lib_news_data_storage_entities_details_TableStoredObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (objectClass.equals(SupercoverThemeStoredObject.class)) {
                    ru_fenroria_news_lib_news_data_storage_entities_details_SupercoverThemeStoredObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (objectClass.equals(SupercoverStoredObject.class)) {
                    ru_fenroria_news_lib_news_data_storage_entities_details_SupercoverStoredObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (objectClass.equals(SupercoverRecordStoredObject.class)) {
                    ru_fenroria_news_lib_news_data_storage_entities_details_SupercoverRecordStoredObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (objectClass.equals(SubtitleStoredObject.class)) {
                    ru_fenroria_news_lib_news_data_storage_entities_details_SubtitleStoredObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (objectClass.equals(SettingsStoredObject.class)) {
                    ru_fenroria_news_lib_news_data_storage_entities_details_SettingsStoredObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (objectClass.equals(ReferenceStoredObject.class)) {
                    ru_fenroria_news_lib_news_data_storage_entities_details_ReferenceStoredObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (objectClass.equals(QuoteStoredObject.class)) {
                    ru_fenroria_news_lib_news_data_storage_entities_details_QuoteStoredObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (objectClass.equals(PostItemStoredObject.class)) {
                    ru_fenroria_news_lib_news_data_storage_entities_details_PostItemStoredObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (objectClass.equals(PollStoredObject.class)) {
                    // For a list of PollStoredObject instances, the remaining elements after the
                    // first reach the PollStoredObject proxy's iterator-taking insertOrUpdate
                    // here.
                    ru_fenroria_news_lib_news_data_storage_entities_details_PollStoredObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (objectClass.equals(PollResultStoredObject.class)) {
                    ru_fenroria_news_lib_news_data_storage_entities_details_PollResultStoredObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (objectClass.equals(PollAnswerStoredObject.class)) {
                    ru_fenroria_news_lib_news_data_storage_entities_details_PollAnswerStoredObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (objectClass.equals(PhotoStoredObject.class)) {
                    ru_fenroria_news_lib_news_data_storage_entities_details_PhotoStoredObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (objectClass.equals(ParagraphStoredObject.class)) {
                    ru_fenroria_news_lib_news_data_storage_entities_details_ParagraphStoredObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (objectClass.equals(OpinionDisclaimerStoredObject.class)) {
                    ru_fenroria_news_lib_news_data_storage_entities_details_OpinionDisclaimerStoredObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (objectClass.equals(NewsDetailsStoredObject.class)) {
                    ru_fenroria_news_lib_news_data_storage_entities_details_NewsDetailsStoredObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (objectClass.equals(LogoStoredObject.class)) {
                    ru_fenroria_news_lib_news_data_storage_entities_details_LogoStoredObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (objectClass.equals(LinkedNewsStoredObject.class)) {
                    ru_fenroria_news_lib_news_data_storage_entities_details_LinkedNewsStoredObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (objectClass.equals(InstagramStoredObject.class)) {
                    ru_fenroria_news_lib_news_data_storage_entities_details_InstagramStoredObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (objectClass.equals(InsetStoredObject.class)) {
                    ru_fenroria_news_lib_news_data_storage_entities_details_InsetStoredObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (objectClass.equals(ImagesPollStoredObject.class)) {
                    ru_fenroria_news_lib_news_data_storage_entities_details_ImagesPollStoredObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (objectClass.equals(IFrameStoredObject.class)) {
                    ru_fenroria_news_lib_news_data_storage_entities_details_IFrameStoredObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (objectClass.equals(HeaderStoredObject.class)) {
                    ru_fenroria_news_lib_news_data_storage_entities_details_HeaderStoredObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (objectClass.equals(GifStoredObject.class)) {
                    ru_fenroria_news_lib_news_data_storage_entities_details_GifStoredObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (objectClass.equals(GalleryStoredObject.class)) {
                    ru_fenroria_news_lib_news_data_storage_entities_details_GalleryStoredObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (objectClass.equals(ForeignAgentStoredObject.class)) {
                    ru_fenroria_news_lib_news_data_storage_entities_details_ForeignAgentStoredObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (objectClass.equals(FooterStoredObject.class)) {
                    ru_fenroria_news_lib_news_data_storage_entities_details_FooterStoredObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (objectClass.equals(FeedbackStoredObject.class)) {
                    ru_fenroria_news_lib_news_data_storage_entities_details_FeedbackStoredObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (objectClass.equals(DoublePhotoStoredObject.class)) {
                    ru_fenroria_news_lib_news_data_storage_entities_details_DoublePhotoStoredObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (objectClass.equals(DocumentStoredObject.class)) {
                    ru_fenroria_news_lib_news_data_storage_entities_details_DocumentStoredObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (objectClass.equals(DisclaimerStoredObject.class)) {
                    ru_fenroria_news_lib_news_data_storage_entities_details_DisclaimerStoredObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (objectClass.equals(DetailsVideoStoredObject.class)) {
                    ru_fenroria_news_lib_news_data_storage_entities_details_DetailsVideoStoredObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (objectClass.equals(CustomWidgetStoredObject.class)) {
                    ru_fenroria_news_lib_news_data_storage_entities_details_CustomWidgetStoredObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (objectClass.equals(CommercialLabelStoredObject.class)) {
                    ru_fenroria_news_lib_news_data_storage_entities_details_CommercialLabelStoredObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (objectClass.equals(CategoryStoredObject.class)) {
                    ru_fenroria_news_lib_news_data_storage_entities_details_CategoryStoredObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (objectClass.equals(CardItemStoredObject.class)) {
                    ru_fenroria_news_lib_news_data_storage_entities_details_CardItemStoredObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (objectClass.equals(BlockElement.class)) {
                    ru_fenroria_news_lib_news_data_storage_entities_details_BlockElementRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (objectClass.equals(AudioStoredObject.class)) {
                    ru_fenroria_news_lib_news_data_storage_entities_details_AudioStoredObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (objectClass.equals(AnswerStoredObject.class)) {
                    ru_fenroria_news_lib_news_data_storage_entities_details_AnswerStoredObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (objectClass.equals(AnswerPollStoredObject.class)) {
                    ru_fenroria_news_lib_news_data_storage_entities_details_AnswerPollStoredObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (objectClass.equals(AdsBannerStoredObject.class)) {
                    ru_fenroria_news_lib_news_data_storage_entities_details_AdsBannerStoredObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (objectClass.equals(WeatherStoredObject.class)) {
                    ru_fenroria_news_lib_news_data_storage_entities_WeatherStoredObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (objectClass.equals(VideoOfTheDayStoredObject.class)) {
                    ru_fenroria_news_lib_news_data_storage_entities_VideoOfTheDayStoredObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (objectClass.equals(TrafficStoredObject.class)) {
                    ru_fenroria_news_lib_news_data_storage_entities_TrafficStoredObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (objectClass.equals(StoriesStoredObject.class)) {
                    ru_fenroria_news_lib_news_data_storage_entities_StoriesStoredObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (objectClass.equals(SlideStoredObject.class)) {
                    ru_fenroria_news_lib_news_data_storage_entities_SlideStoredObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (objectClass.equals(ReferenceStoriesStoredObject.class)) {
                    ru_fenroria_news_lib_news_data_storage_entities_ReferenceStoriesStoredObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (objectClass.equals(PhotoOfTheDayStoredObject.class)) {
                    ru_fenroria_news_lib_news_data_storage_entities_PhotoOfTheDayStoredObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (objectClass.equals(PathStoredObject.class)) {
                    ru_fenroria_news_lib_news_data_storage_entities_PathStoredObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (objectClass.equals(OpinionStoredObject.class)) {
                    ru_fenroria_news_lib_news_data_storage_entities_OpinionStoredObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (objectClass.equals(ListNewsParamsStoredObject.class)) {
                    ru_fenroria_news_lib_news_data_storage_entities_ListNewsParamsStoredObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (objectClass.equals(DigestMetaStoredObject.class)) {
                    ru_fenroria_news_lib_news_data_storage_entities_DigestMetaStoredObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (objectClass.equals(CurrencyStoredObject.class)) {
                    ru_fenroria_news_lib_news_data_storage_entities_CurrencyStoredObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (objectClass.equals(ConfigItemStoredObject.class)) {
                    ru_fenroria_news_lib_news_data_storage_entities_ConfigItemStoredObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (objectClass.equals(AutoStoredObject.class)) {
                    // AutoStoredObject is the last branch of the second step.
                    ru_fenroria_news_lib_news_data_storage_entities_AutoStoredObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    // This throw follows a first step that already matched the same objectClass.
                    throw getMissingProxyClassException(objectClass);
                }
            }
        }
    }
}
