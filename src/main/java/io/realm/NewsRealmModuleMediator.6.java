package io.realm;

import android.util.JsonReader;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmProxyMediator;

import java.io.IOException;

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
 * Dispatch here covers only the model classes imported above. A new stored type needs an import
 * and its own branch in createUsingJsonStream, otherwise JSON creation for it ends in the
 * missing-proxy exception.
 */
@RealmModule
class NewsRealmModuleMediator extends RealmProxyMediator {

    /**
     * Creates a model object from a JSON stream by dispatching on the requested
     * class to the matching proxy.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        // Runs before any comparison, so a class this module does not handle is rejected before
        // the reader is touched. The stream position is then still where the caller left it.
        checkClass(clazz);

        // Matching uses equals on the exact Class object, not isAssignableFrom. A subclass of a
        // listed model, or a proxy subclass passed back in, matches no branch and falls through to
        // the exception at the end. Each listed class appears in exactly one branch, so the order
        // of the chain never changes which proxy is chosen. The order only affects how many
        // comparisons run before a match: ThemeStoredObject is found after one check,
        // AutoStoredObject after seventy-one.
        if (clazz.equals(ThemeStoredObject.class)) {
            // Each proxy name is the model's fully qualified name with dots replaced by
            // underscores, followed by RealmProxy. For example,
            // ru.fenroria.news.lib.news.data.storage.entities.menu.ThemeStoredObject maps to
            // ru_fenroria_news_lib_news_data_storage_entities_menu_ThemeStoredObjectRealmProxy. The
            // cast is checked at runtime, so a branch paired with the wrong proxy fails with
            // ClassCastException here instead of returning a mistyped object.
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_menu_ThemeStoredObjectRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RubricStoredObject.class)) {
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_menu_RubricStoredObjectRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MenuStoredObject.class)) {
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_menu_MenuStoredObjectRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(HotNewStoreObject.class)) {
            // The model class is HotNewStoreObject, without the "d", and the proxy name repeats
            // that spelling exactly. If one is renamed, the other must be renamed to match.
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_menu_HotNewStoreObjectRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(YoutubeVideoStoredObject.class)) {
            // From here through AdsBannerStoredObject, the branches cover the details package, and
            // each proxy name carries the details segment.
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_details_YoutubeVideoStoredObjectRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(YesNoTestStoredObject.class)) {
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
            return clazz.cast(ru_fenroria_news_lib_news_data_storage_entities_AutoStoredObjectRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            // Reached for any class without a branch above, including a model class that exists
            // but was never added here. getMissingProxyClassException only builds the exception,
            // so the throw statement is what ends the call. Nothing has been read from the stream
            // at this point.
            throw getMissingProxyClassException(clazz);
        }
    }

}
