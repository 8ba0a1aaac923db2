package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Map;
import java.util.Set;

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
 * Registers this mediator as a Realm module covering the stored-object classes handled below. Each
 * model class needs a branch in every dispatch method, so adding, renaming or removing a model
 * class means editing this chain too.
 */
@RealmModule
class NewsRealmModuleMediator extends RealmProxyMediator {

    /**
     * Routes a managed-or-unmanaged model object to the proxy of its exact class, which copies it
     * into the given Realm or updates the existing row. The proxy receives update, cache and flags
     * unchanged. The proxy, not this method, decides whether an existing row is overwritten. The
     * same cache map is passed into every branch, so an object already copied earlier in this
     * operation maps to its existing proxy rather than being copied twice.
     */
    @Override
    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (obj instanceof RealmObjectProxy) ? (Class<E>) obj.getClass().getSuperclass() : (Class<E>) obj.getClass();

        // Matching uses equals on the exact class, not instanceof. A subclass of a listed model
        // therefore never reaches that model's branch and ends in the exception at the bottom. The
        // order of the branches has no effect on which one is taken, because at most one class can
        // be equal to clazz.
        if (clazz.equals(ThemeStoredObject.class)) {
            // Every branch follows the same pattern. It looks up the column info for the class
            // from the Realm's schema, casts it and the object to the types that proxy's
            // copyOrUpdate takes, and casts the result back to E through clazz. A mismatch between
            // a branch's class literal, column-info type or object cast fails with a
            // ClassCastException here, not at compile time.
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_menu_ThemeStoredObjectRealmProxy.copyOrUpdate(realm, (io.realm.ThemeStoredObjectColumnInfo) realm.getSchema().getColumnInfo(ThemeStoredObject.class), (ThemeStoredObject) obj, update, cache, flags));
        }
        else if (clazz.equals(RubricStoredObject.class)) {
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_menu_RubricStoredObjectRealmProxy.copyOrUpdate(realm, (io.realm.RubricStoredObjectColumnInfo) realm.getSchema().getColumnInfo(RubricStoredObject.class), (RubricStoredObject) obj, update, cache, flags));
        }
        else if (clazz.equals(MenuStoredObject.class)) {
            // The column-info type is named per class, either nested inside the proxy or at
            // package level in io.realm. Each branch must use the type its own proxy's
            // copyOrUpdate declares, so copy that type from the proxy rather than from a
            // neighbouring branch.
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_menu_MenuStoredObjectRealmProxy.copyOrUpdate(realm, (ru_fenroria_news_lib_news_data_storage_entities_menu_MenuStoredObjectRealmProxy.MenuStoredObjectColumnInfo) realm.getSchema().getColumnInfo(MenuStoredObject.class), (MenuStoredObject) obj, update, cache, flags));
        }
        else if (clazz.equals(HotNewStoreObject.class)) {
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_menu_HotNewStoreObjectRealmProxy.copyOrUpdate(realm, (io.realm.HotNewStoreObjectColumnInfo) realm.getSchema().getColumnInfo(HotNewStoreObject.class), (HotNewStoreObject) obj, update, cache, flags));
        }
        else if (clazz.equals(YoutubeVideoStoredObject.class)) {
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_YoutubeVideoStoredObjectRealmProxy.copyOrUpdate(realm, (io.realm.YoutubeVideoStoredObjectColumnInfo) realm.getSchema().getColumnInfo(YoutubeVideoStoredObject.class), (YoutubeVideoStoredObject) obj, update, cache, flags));
        }
        else if (clazz.equals(YesNoTestStoredObject.class)) {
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
            // BlockElement is matched only by exact class, like the others. An instance of any
            // class extending it does not take this branch.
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
            // The entities-package classes follow the details and menu ones. The exact-class
            // checks make this grouping irrelevant to which branch runs.
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_WeatherStoredObjectRealmProxy.copyOrUpdate(realm, (io.realm.WeatherStoredObjectColumnInfo) realm.getSchema().getColumnInfo(WeatherStoredObject.class), (WeatherStoredObject) obj, update, cache, flags));
        }
        else if (clazz.equals(VideoOfTheDayStoredObject.class)) {
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_VideoOfTheDayStoredObjectRealmProxy.copyOrUpdate(realm, (io.realm.VideoOfTheDayStoredObjectColumnInfo) realm.getSchema().getColumnInfo(VideoOfTheDayStoredObject.class), (VideoOfTheDayStoredObject) obj, update, cache, flags));
        }
        else if (clazz.equals(TrafficStoredObject.class)) {
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_TrafficStoredObjectRealmProxy.copyOrUpdate(realm, (io.realm.TrafficStoredObjectColumnInfo) realm.getSchema().getColumnInfo(TrafficStoredObject.class), (TrafficStoredObject) obj, update, cache, flags));
        }
        else if (clazz.equals(StoriesStoredObject.class)) {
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
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_AutoStoredObjectRealmProxy.copyOrUpdate(realm, (io.realm.AutoStoredObjectColumnInfo) realm.getSchema().getColumnInfo(AutoStoredObject.class), (AutoStoredObject) obj, update, cache, flags));
        }
        else {
            // Reached when clazz matches none of the branches above, for example a model class
            // outside this module. The exception comes from the base mediator and is thrown rather
            // than returning null, so callers never receive a null copy for an unknown class.
            throw getMissingProxyClassException(clazz);
        }
    }

}
