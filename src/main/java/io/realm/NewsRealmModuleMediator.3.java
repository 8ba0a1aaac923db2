package io.realm;

import io.realm.internal.OsSchemaInfo;

// Mediator class that maps each news model class to the column information of its proxy.
@io.realm.annotations.RealmModule
class NewsRealmModuleMediator extends io.realm.internal.RealmProxyMediator {

    /**
     * Returns the column information for one model class by handing schemaInfo to that class's
     * proxy. Every model class of this module needs its own branch here; a class without one
     * reaches the exception at the end.
     */
    @Override
    public io.realm.internal.ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // Runs before any branch is compared, so whatever checkClass rejects never reaches the
        // proxy calls below.
        checkClass(clazz);

        // Class.equals matches only the exact class object, so a subclass of a listed model
        // matches no branch and falls through to the exception. Because two branches can never
        // match the same class, their order changes only how many comparisons run, not the result.
        if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.menu.ThemeStoredObject.class)) {
            // Each proxy name is the model's fully qualified name with dots replaced by
            // underscores, plus RealmProxy. For example,
            // ru.fenroria.news.lib.news.data.storage.entities.menu.ThemeStoredObject becomes
            // ru_fenroria_news_lib_news_data_storage_entities_menu_ThemeStoredObjectRealmProxy.
            // Renaming or moving a model changes the proxy name this line must use.
            return ru_fenroria_news_lib_news_data_storage_entities_menu_ThemeStoredObjectRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.menu.RubricStoredObject.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_menu_RubricStoredObjectRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.menu.MenuStoredObject.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_menu_MenuStoredObjectRealmProxy.createColumnInfo(schemaInfo);
        }
        // The class is spelled HotNewStoreObject, without "d" and with "New" singular, and its
        // proxy name follows that spelling exactly. Matching the spelling of other models here
        // would point to a proxy name that does not follow this class.
        if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.menu.HotNewStoreObject.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_menu_HotNewStoreObjectRealmProxy.createColumnInfo(schemaInfo);
        }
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
        // VideoStoredObject in the details package has its own branch, separate from
        // DetailsVideoStoredObject and VideoOfTheDayStoredObject further down. Each class keeps
        // its own proxy, so none of them can stand in for another.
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
        // ReferenceStoredObject in details and ReferenceStoriesStoredObject in the root entities
        // package have different names and packages, so each has its own branch and proxy.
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
        // BlockElement does not end in StoredObject, yet it is mapped the same way. The proxy name
        // is built from the class name as written, whatever suffix it has.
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
        // From here on, the models sit directly in the entities package rather than in menu or
        // details, so the package part of their proxy names stops at entities.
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
        if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.AutoStoredObject.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_AutoStoredObjectRealmProxy.createColumnInfo(schemaInfo);
        }
        // Reached only when clazz equals none of the classes above, including any subclass of a
        // listed model. Throwing here means an unknown class never gets a null result.
        throw getMissingProxyClassException(clazz);
    }

}
