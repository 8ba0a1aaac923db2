package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Map;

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

@RealmModule
class NewsRealmModuleMediator extends RealmProxyMediator {

    /**
     * Dispatches a detached copy to the generated proxy for the object's model class. Every model
     * in this module needs its own branch here; a model that is added to the module without a
     * branch here fails at runtime rather than at compile time.
     */
    @Override
    @SuppressWarnings("cast")
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // getSuperclass() is used because the object passed in is expected to be a generated proxy
        // subclass of the model class, so the model class is one level up. If a plain unmanaged
        // model instance were passed instead, its superclass would be whatever the model itself
        // extends, no branch would match, and the call would end in the missing-proxy exception
        // below.
        Class<?> clazz = realmObject.getClass().getSuperclass();
        // Branch order only affects how many comparisons run before a match. Each test uses equals
        // on the exact class, so at most one branch can match and reordering the branches does not
        // change the result.
        if (clazz.equals(ThemeStoredObject.class)) {
            // The starting depth is always 0, so maxDepth counts levels from the object passed in.
            // With maxDepth 0 only this object's own fields are copied, and with maxDepth 1 the
            // objects it links to directly are copied as well. The same cache map is passed on so
            // that an object reached twice within one copy is copied only once.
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
        // BlockElement is matched like the others, by its exact class. An object whose superclass
        // is a subclass of BlockElement would not match this branch, because equals does not
        // follow inheritance.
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
        if (clazz.equals(AutoStoredObject.class)) {
            return (E) clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_AutoStoredObjectRealmProxy.createDetachedCopy((AutoStoredObject) realmObject, 0, maxDepth, cache));
        }
        // Reached only when the model class has no branch above, for example a class outside this
        // module or a new model whose branch was never added. The exception is thrown instead of
        // returning null, so callers never get a silent empty copy.
        throw getMissingProxyClassException(clazz);
    }

}
