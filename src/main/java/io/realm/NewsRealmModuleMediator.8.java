package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmProxyMediator;
import java.util.HashMap;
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
 * Mediator for the news storage models. It maps each model class in the entities, entities.details
 * and entities.menu packages to its generated RealmProxy class. Keeping the imports, the schema
 * map entries and MODEL_CLASSES in step is what makes a model class usable through this module.
 */
@RealmModule
class NewsRealmModuleMediator extends RealmProxyMediator {

    /**
     * The set of model classes this mediator reports through getModelClasses. It is meant to list
     * the same classes used as keys in getExpectedObjectSchemaInfoMap.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;

    /**
     * Builds the expected schema for every model class this mediator knows about, keyed by the
     * model's class. Realm compares these descriptions with the schema stored in a database file,
     * so a class missing here is missing from that comparison.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // The initial capacity of 71 matches the 71 entries put below. HashMap rounds it up to a
        // table of 128 slots, and with the default load factor of 0.75 it resizes only after 96
        // entries, so filling this map never triggers a rehash. If model classes are added past
        // 96, the map still works but resizes once while it is filled.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(71);
        // Each key is a model class and each value comes from the proxy class generated for that
        // model. Proxy names are the model's fully qualified name with dots replaced by
        // underscores, plus "RealmProxy". A model added to the schema needs both an import and a
        // matching put here; one left out has no expected schema entry from this method.
        infoMap.put(AdsBannerStoredObject.class, ru_fenroria_news_lib_news_data_storage_entities_details_AdsBannerStoredObjectRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(AnswerPollStoredObject.class, ru_fenroria_news_lib_news_data_storage_entities_details_AnswerPollStoredObjectRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(AnswerStoredObject.class, ru_fenroria_news_lib_news_data_storage_entities_details_AnswerStoredObjectRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(AudioStoredObject.class, ru_fenroria_news_lib_news_data_storage_entities_details_AudioStoredObjectRealmProxy.getExpectedObjectSchemaInfo());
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
        // Entries from the menu package start here. They are grouped by package rather than sorted
        // alphabetically across all classes. Order does not matter for a HashMap, so the grouping
        // only affects readability.
        infoMap.put(HotNewStoreObject.class, ru_fenroria_news_lib_news_data_storage_entities_menu_HotNewStoreObjectRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(MenuStoredObject.class, ru_fenroria_news_lib_news_data_storage_entities_menu_MenuStoredObjectRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RubricStoredObject.class, ru_fenroria_news_lib_news_data_storage_entities_menu_RubricStoredObjectRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ThemeStoredObject.class, ru_fenroria_news_lib_news_data_storage_entities_menu_ThemeStoredObjectRealmProxy.getExpectedObjectSchemaInfo());
        // Entries from the top-level entities package. Their simple names overlap in form with the
        // details package (for example ReferenceStoriesStoredObject here and ReferenceStoredObject
        // there), so the import and the underscore-joined proxy name must name the same package.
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
        infoMap.put(WeatherStoredObject.class, ru_fenroria_news_lib_news_data_storage_entities_WeatherStoredObjectRealmProxy.getExpectedObjectSchemaInfo());
        // A new map is built on every call, so a caller that changes the returned map does not
        // affect later calls. Each call also asks every proxy again for its schema info.
        return infoMap;
    }

    /**
     * Returns the shared static set itself rather than a copy, so every caller sees the same
     * instance.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

}
