package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import java.util.List;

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
 * Mediator for the news module: maps each stored entity class to the proxy that backs it with a
 * realm row.
 */
@RealmModule
class NewsRealmModuleMediator extends RealmProxyMediator {

    /**
     * Builds the proxy for clazz bound to the given row and column info; acceptDefaultValue and
     * excludeFields are passed through to the context unchanged for the proxy to use.
     */
    @Override
    public <E extends RealmModel> E newInstance(
        Class<E> clazz,
        Object baseRealm,
        Row row,
        ColumnInfo columnInfo,
        boolean acceptDefaultValue,
        List<String> excludeFields) {
        // The context is per thread: proxy constructors read the realm, row and column info from
        // it, so it must be filled before any proxy is constructed and read on the same thread.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // Set before checkClass and before the constructor runs; a proxy created without this
            // call would start with no backing row or realm.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // Fails before any proxy is built when the class is not a valid model; the context is
            // still cleared by the finally block.
            checkClass(clazz);

            // Matching uses equals on the exact class, so a subclass of a listed model does not
            // match any branch and reaches the exception at the end.
            if (clazz.equals(ThemeStoredObject.class)) {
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
                return clazz.cast(new ru_fenroria_news_lib_news_data_storage_entities_AutoStoredObjectRealmProxy());
            } else {
                // Reached for any model class this module has no proxy for; a new stored entity
                // needs its own branch here or creating it through this module fails.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Clearing in finally keeps a row or realm from one call from leaking into the next
            // proxy built on this thread, including when checkClass or a constructor throws.
            objectContext.clear();
        }
    }

    /**
     * Always reports true, so callers treat the model classes as already processed by the bytecode
     * transformer.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }
}
