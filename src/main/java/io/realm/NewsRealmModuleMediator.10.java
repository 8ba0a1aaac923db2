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

/*
 * Maps model classes to their Realm proxies. The insert dispatch picks the
 * proxy for a model's class and delegates the insert to it.
 */
@RealmModule
class NewsRealmModuleMediator extends RealmProxyMediator {

    /**
     * Inserts one model object by handing it to the generated proxy for its exact model class and
     * returns whatever that proxy's insert returns. The same cache map is passed through
     * untouched, so nested inserts started by one proxy share it with this call.
     */
    @Override
    public long insert(Realm realm, RealmModel object, Map<RealmModel,Long> cache) {
        // A managed object arrives as a generated RealmObjectProxy subclass of its model class, so
        // its runtime class never equals a model class literal. Stepping up one superclass
        // recovers the model class for proxies, while plain unmanaged objects keep their own
        // class. Without this step every managed object would fall through to the exception at the
        // end.
        Class clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

        // Matching uses equals on Class, not instanceof, so a subclass of a model class matches no
        // branch and reaches the exception. Because every test is an exact match, no two branches
        // can both be true, and their order does not change the result. New model classes need
        // their own branch; placing it anywhere in the chain works the same.
        if (clazz.equals(ThemeStoredObject.class)) {
            // The cast cannot fail here: clazz equals ThemeStoredObject either because the object
            // is that class or because it is a proxy whose superclass is that class. The same
            // holds for every cast below.
            return ru_fenroria_news_lib_news_data_storage_entities_menu_ThemeStoredObjectRealmProxy.insert(realm, (ThemeStoredObject) object, cache);
        } else if (clazz.equals(RubricStoredObject.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_menu_RubricStoredObjectRealmProxy.insert(realm, (RubricStoredObject) object, cache);
        } else if (clazz.equals(MenuStoredObject.class)) {
            return ru_fenroria_news_lib_news_data_storage_entities_menu_MenuStoredObjectRealmProxy.insert(realm, (MenuStoredObject) object, cache);
        } else if (clazz.equals(HotNewStoreObject.class)) {
            // The model class is HotNewStoreObject, without the "d" the other names carry. The
            // proxy name is built from the class name, so it keeps the same spelling, and the
            // class literal and proxy name must change together.
            return ru_fenroria_news_lib_news_data_storage_entities_menu_HotNewStoreObjectRealmProxy.insert(realm, (HotNewStoreObject) object, cache);
        } else if (clazz.equals(YoutubeVideoStoredObject.class)) {
            // Proxy class names follow one pattern: the model's full package with dots replaced by
            // underscores, then the simple class name, then RealmProxy. For example,
            // details.YoutubeVideoStoredObject maps to
            // ru_fenroria_news_lib_news_data_storage_entities_details_YoutubeVideoStoredObjectRealmProxy.
            // Moving a model to another package changes its proxy name.
            return ru_fenroria_news_lib_news_data_storage_entities_details_YoutubeVideoStoredObjectRealmProxy.insert(realm, (YoutubeVideoStoredObject) object, cache);
        } else if (clazz.equals(YesNoTestStoredObject.class)) {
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
            // This is one branch among many and is matched only on the exact class, like the rest.
            // Any child objects it holds are inserted through the same cache argument rather than
            // through a new map.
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
            // BlockElement does not follow the StoredObject suffix used by the neighbouring
            // models, but its proxy name still follows the package-plus-simple-name pattern,
            // giving ..._details_BlockElementRealmProxy.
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
            return ru_fenroria_news_lib_news_data_storage_entities_AutoStoredObjectRealmProxy.insert(realm, (AutoStoredObject) object, cache);
        } else {
            // The exception is built from the resolved clazz, not from object.getClass(). For a
            // managed object it therefore names the model class rather than the proxy subclass.
            throw getMissingProxyClassException(clazz);
        }
    }
}
