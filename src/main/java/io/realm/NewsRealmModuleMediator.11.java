package io.realm;

/**
 * The module annotation marks this mediator as the entry point that routes each model class of
 * this schema to its generated proxy; a model class left out of the chain below cannot be written
 * through this path.
 */
@io.realm.annotations.RealmModule
class NewsRealmModuleMediator extends io.realm.internal.RealmProxyMediator {

    /**
     * Writes one model object, and through its proxy anything it links to, into the given Realm,
     * inserting a new row or updating the row that already holds the same key, and returns the
     * index of the row written.
     */
    @Override
    public long insertOrUpdate(io.realm.Realm realm, io.realm.RealmModel object, java.util.Map<io.realm.RealmModel, java.lang.Long> cache) {
        // Managed objects are proxy subclasses, so dispatch on the model class they extend
        java.lang.Class clazz = (object instanceof io.realm.internal.RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

        // Matching uses equals on the exact class, not instanceof, so a subclass of a listed model
        // class is not matched by its parent's branch and falls through to the exception at the
        // end.
        if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.menu.ThemeStoredObject.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_menu_ThemeStoredObjectRealmProxy.insertOrUpdate(realm, (ru.fenroria.news.lib.news.data.storage.entities.menu.ThemeStoredObject) object, cache);
        } else if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.menu.RubricStoredObject.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_menu_RubricStoredObjectRealmProxy.insertOrUpdate(realm, (ru.fenroria.news.lib.news.data.storage.entities.menu.RubricStoredObject) object, cache);
        } else if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.menu.MenuStoredObject.class)) {
            // Menu objects are matched here like any other class; if a menu holds themes, rubrics
            // or hot news entries, those nested objects are written by the menu proxy through the
            // same cache, not by separate calls on this method.
            return ru_fenroria_news_lib_news_data_storage_entities_menu_MenuStoredObjectRealmProxy.insertOrUpdate(realm, (ru.fenroria.news.lib.news.data.storage.entities.menu.MenuStoredObject) object, cache);
        } else if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.menu.HotNewStoreObject.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_menu_HotNewStoreObjectRealmProxy.insertOrUpdate(realm, (ru.fenroria.news.lib.news.data.storage.entities.menu.HotNewStoreObject) object, cache);
        } else if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.details.YoutubeVideoStoredObject.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_details_YoutubeVideoStoredObjectRealmProxy.insertOrUpdate(realm, (ru.fenroria.news.lib.news.data.storage.entities.details.YoutubeVideoStoredObject) object, cache);
        } else if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.details.YesNoTestStoredObject.class)) {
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
            // The news details proxy is the one most likely to reach many of the block and media
            // classes listed in this chain through its links, and each of those nested writes adds
            // entries to the shared cache.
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
            // BlockElement is the one model class in this chain whose name lacks the StoredObject
            // suffix; it is dispatched the same way, by exact class equality, to its own proxy.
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
            return ru_fenroria_news_lib_news_data_storage_entities_ListNewsParamsStoredObjectRealmProxy.insertOrUpdate(realm, (ru.fenroria.news.lib.news.data.storage.entities.ListNewsParamsStoredObject) object, cache);
        } else if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.DigestMetaStoredObject.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_DigestMetaStoredObjectRealmProxy.insertOrUpdate(realm, (ru.fenroria.news.lib.news.data.storage.entities.DigestMetaStoredObject) object, cache);
        } else if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.CurrencyStoredObject.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_CurrencyStoredObjectRealmProxy.insertOrUpdate(realm, (ru.fenroria.news.lib.news.data.storage.entities.CurrencyStoredObject) object, cache);
        } else if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.ConfigItemStoredObject.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_ConfigItemStoredObjectRealmProxy.insertOrUpdate(realm, (ru.fenroria.news.lib.news.data.storage.entities.ConfigItemStoredObject) object, cache);
        } else if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.AutoStoredObject.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_AutoStoredObjectRealmProxy.insertOrUpdate(realm, (ru.fenroria.news.lib.news.data.storage.entities.AutoStoredObject) object, cache);
        } else {
            // Reached for any class not listed above, including a proxy whose direct superclass is
            // itself a proxy subclass or an unrelated RealmModel; the object is not written and
            // the caller gets the exception from the mediator base class instead of a row index.
            throw io.realm.internal.RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }

}
