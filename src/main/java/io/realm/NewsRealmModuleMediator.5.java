package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmProxyMediator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Realm module mediator for the news storage entities. Each model class listed in the branches
 * below is handled by its own generated proxy class, and this mediator only routes a call to the
 * matching proxy.
 */
@RealmModule
class NewsRealmModuleMediator extends RealmProxyMediator {

    /**
     * Creates a managed object of the given model class from a JSON object, or updates an existing
     * one when update is true, by handing both flags and data to that class's proxy. The concrete
     * class is picked by exact equality on clazz, so a subclass of a listed model does not match
     * its parent's branch and falls through to the final exception. Any JSONException raised by a
     * proxy is passed on unchanged to the caller.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject obj, boolean update) throws JSONException {
        // Runs the base class's check on the requested class before any branch is compared, so
        // whatever it rejects never reaches a proxy.
        checkClass(clazz);

        // The branches compare distinct classes, so at most one can match and their order does not
        // change the result. A new model class needs its own branch here, with the same class
        // named in both the test and its proxy call, or it ends in the exception below.
        if (clazz.equals(ru.fenroria.news.lib.news.data.storage.entities.menu.ThemeStoredObject.class)) {
            // clazz.cast returns the proxy's result as E; with a mismatched pairing of model and
            // proxy it would throw ClassCastException at this point rather than later.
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
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_AutoStoredObjectRealmProxy.createOrUpdateUsingJsonObject(realm, obj, update));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

}
