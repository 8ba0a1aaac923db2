package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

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
 * Routes bulk inserts for this module's model classes to the generated proxy class of each model,
 * one branch per model type. Each model needs a branch in both dispatch chains of insert.
 */
@RealmModule
class NewsRealmModuleMediator extends RealmProxyMediator {

    // Bulk insert: picks the proxy for the model type of the first element and hands the
    // remaining elements to that proxy.
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // One iterator serves both stages. next() below takes the first element, so the iterator
        // handed on later starts at the second element. Creating a fresh iterator for the second
        // stage would insert the first element twice.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // One map is shared by the single-object insert and the iterator insert, so anything
        // recorded while inserting the first element is visible when the rest are inserted. It is
        // sized from objects.size() so a batch of that many entries can be added without resizing;
        // an empty collection gives a map of capacity zero that is never used.
        HashMap<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // An empty collection does nothing: no proxy is chosen, nothing is written and no
        // exception is thrown.
        if (iterator.hasNext()) {
            RealmModel first = iterator.next();
            // Only the first element's class is checked, and it picks the proxy for the whole
            // batch. A managed object is a generated proxy subclass of its model, so
            // getSuperclass() gets back the model class. An unmanaged object is already an
            // instance of the model class and is used as it is. Without this step, managed objects
            // would match no branch below and would throw.
            Class clazz = (first instanceof RealmObjectProxy) ? first.getClass().getSuperclass() : first.getClass();

            // Matching uses equals on the exact class, not instanceof. A subclass of a model is
            // matched only by its own branch, never by its parent's. Because the classes are
            // distinct, the order of the branches does not change which one is taken.
            if (clazz.equals(ThemeStoredObject.class)) {
                // The first element is inserted on its own through the single-object overload,
                // cast to the type its class just matched. The remaining elements go through the
                // iterator overload further down.
                ru_fenroria_news_lib_news_data_storage_entities_menu_ThemeStoredObjectRealmProxy.insert(realm, (ThemeStoredObject) first, cache);
            } else if (clazz.equals(RubricStoredObject.class)) {
                // Each branch pairs a model class with the proxy named after its fully qualified
                // name, with dots replaced by underscores and "RealmProxy" appended. The cast and
                // the proxy must name the same model.
                ru_fenroria_news_lib_news_data_storage_entities_menu_RubricStoredObjectRealmProxy.insert(realm, (RubricStoredObject) first, cache);
            } else if (clazz.equals(MenuStoredObject.class)) {
                ru_fenroria_news_lib_news_data_storage_entities_menu_MenuStoredObjectRealmProxy.insert(realm, (MenuStoredObject) first, cache);
            } else if (clazz.equals(HotNewStoreObject.class)) {
                // HotNewStoreObject is used by name as it stands; its proxy follows the same
                // naming rule.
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
                // BlockElement has no "StoredObject" suffix, so its proxy name ends in
                // BlockElementRealmProxy; the naming rule is the same.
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
                // From here on the models sit directly in the entities package, so their proxy
                // names have no menu or details segment.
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
                ru_fenroria_news_lib_news_data_storage_entities_AutoStoredObjectRealmProxy.insert(realm, (AutoStoredObject) first, cache);
            } else {
                // An unrecognised model class throws here, before anything from the collection has
                // been written, because this is the first write attempted.
                throw getMissingProxyClassException(clazz);
            }
            // With a one-element collection the iterator is already exhausted, so the second
            // dispatch is skipped and only the single-object insert has run.
            if (iterator.hasNext()) {
                // This chain must list exactly the same classes as the chain above. A model added
                // to one chain but not the other will either throw below after the first element
                // has already been written, or never be reached.
                if (clazz.equals(ThemeStoredObject.class)) {
                    // The iterator overload receives the partly consumed iterator, so it starts at
                    // the second element. It receives the same cache as the first insert.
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
                    // The second dispatch for BlockElement uses the same proxy as the first,
                    // keeping the pairing between the two chains.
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
                    // The entities-package models follow here in the same order as in the first
                    // chain, which makes it easier to check that the two chains match.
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
                    // AutoStoredObject is the last branch in both chains; a new model can be added
                    // after it in each chain, in the same position.
                    ru_fenroria_news_lib_news_data_storage_entities_AutoStoredObjectRealmProxy.insert(realm, iterator, cache);
                } else {
                    // This is reached only if clazz matched the first chain but not this one,
                    // which means the two chains differ. If it fires, the first element has
                    // already been inserted and the rest of the batch has not.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

}
