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

@RealmModule
class NewsRealmModuleMediator extends RealmProxyMediator {

    /**
     * Stores every object of the collection into the given Realm by handing it to the generated
     * proxy class of its model type. The type is taken from the first element only, and that one
     * proxy handles the whole collection. An empty collection writes nothing and throws nothing.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // One identity cache is shared by the first-element call and the iterator call below.
        // Objects already written in this batch therefore map to the same stored row index instead
        // of being handled again. The size of the collection is only an initial capacity hint; the
        // map grows if nested objects add more entries.
        HashMap<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        if (iterator.hasNext()) {
            // A null first element makes the instanceof test false and then fails with a
            // NullPointerException on getClass(), before anything is written.
            RealmModel model = iterator.next();
            //  This is used to get rid of the original class, in case it is a proxy.
            Class objectClass = model instanceof RealmObjectProxy ? model.getClass().getSuperclass() : model.getClass();

            // Matching uses equals() on the exact class, not instanceof. A subclass that is not
            // itself a proxy falls through to the exception at the end, and the order of the
            // branches does not change which one matches.
            if (objectClass.equals(ThemeStoredObject.class)) {
                ru_fenroria_news_lib_news_data_storage_entities_menu_ThemeStoredObjectRealmProxy.insertOrUpdate(realm, (ThemeStoredObject) model, cache);
            } else if (objectClass.equals(RubricStoredObject.class)) {
                ru_fenroria_news_lib_news_data_storage_entities_menu_RubricStoredObjectRealmProxy.insertOrUpdate(realm, (RubricStoredObject) model, cache);
            } else if (objectClass.equals(MenuStoredObject.class)) {
                ru_fenroria_news_lib_news_data_storage_entities_menu_MenuStoredObjectRealmProxy.insertOrUpdate(realm, (MenuStoredObject) model, cache);
            } else if (objectClass.equals(HotNewStoreObject.class)) {
                ru_fenroria_news_lib_news_data_storage_entities_menu_HotNewStoreObjectRealmProxy.insertOrUpdate(realm, (HotNewStoreObject) model, cache);
            } else if (objectClass.equals(YoutubeVideoStoredObject.class)) {
                ru_fenroria_news_lib_news_data_storage_entities_details_YoutubeVideoStoredObjectRealmProxy.insertOrUpdate(realm, (YoutubeVideoStoredObject) model, cache);
            } else if (objectClass.equals(YesNoTestStoredObject.class)) {
                ru_fenroria_news_lib_news_data_storage_entities_details_YesNoTestStoredObjectRealmProxy.insertOrUpdate(realm, (YesNoTestStoredObject) model, cache);
            } else if (objectClass.equals(YesNoTestResultStoredObject.class)) {
                ru_fenroria_news_lib_news_data_storage_entities_details_YesNoTestResultStoredObjectRealmProxy.insertOrUpdate(realm, (YesNoTestResultStoredObject) model, cache);
            } else if (objectClass.equals(YesNoTestQuestionStoredObject.class)) {
                ru_fenroria_news_lib_news_data_storage_entities_details_YesNoTestQuestionStoredObjectRealmProxy.insertOrUpdate(realm, (YesNoTestQuestionStoredObject) model, cache);
            } else if (objectClass.equals(YesNoTestAnswerStoredObject.class)) {
                ru_fenroria_news_lib_news_data_storage_entities_details_YesNoTestAnswerStoredObjectRealmProxy.insertOrUpdate(realm, (YesNoTestAnswerStoredObject) model, cache);
            } else if (objectClass.equals(WhitespaceStoredObject.class)) {
                ru_fenroria_news_lib_news_data_storage_entities_details_WhitespaceStoredObjectRealmProxy.insertOrUpdate(realm, (WhitespaceStoredObject) model, cache);
            } else if (objectClass.equals(VoteStoredObject.class)) {
                ru_fenroria_news_lib_news_data_storage_entities_details_VoteStoredObjectRealmProxy.insertOrUpdate(realm, (VoteStoredObject) model, cache);
            } else if (objectClass.equals(VideoStoredObject.class)) {
                ru_fenroria_news_lib_news_data_storage_entities_details_VideoStoredObjectRealmProxy.insertOrUpdate(realm, (VideoStoredObject) model, cache);
            } else if (objectClass.equals(TwitterStoredObject.class)) {
                ru_fenroria_news_lib_news_data_storage_entities_details_TwitterStoredObjectRealmProxy.insertOrUpdate(realm, (TwitterStoredObject) model, cache);
            } else if (objectClass.equals(TestStoredObject.class)) {
                ru_fenroria_news_lib_news_data_storage_entities_details_TestStoredObjectRealmProxy.insertOrUpdate(realm, (TestStoredObject) model, cache);
            } else if (objectClass.equals(TestResultStoredObject.class)) {
                ru_fenroria_news_lib_news_data_storage_entities_details_TestResultStoredObjectRealmProxy.insertOrUpdate(realm, (TestResultStoredObject) model, cache);
            } else if (objectClass.equals(TestAnswerStoredObject.class)) {
                ru_fenroria_news_lib_news_data_storage_entities_details_TestAnswerStoredObjectRealmProxy.insertOrUpdate(realm, (TestAnswerStoredObject) model, cache);
            } else if (objectClass.equals(TableStoredObject.class)) {
                ru_fenroria_news_lib_news_data_storage_entities_details_TableStoredObjectRealmProxy.insertOrUpdate(realm, (TableStoredObject) model, cache);
            } else if (objectClass.equals(SupercoverThemeStoredObject.class)) {
                ru_fenroria_news_lib_news_data_storage_entities_details_SupercoverThemeStoredObjectRealmProxy.insertOrUpdate(realm, (SupercoverThemeStoredObject) model, cache);
            } else if (objectClass.equals(SupercoverStoredObject.class)) {
                ru_fenroria_news_lib_news_data_storage_entities_details_SupercoverStoredObjectRealmProxy.insertOrUpdate(realm, (SupercoverStoredObject) model, cache);
            } else if (objectClass.equals(SupercoverRecordStoredObject.class)) {
                ru_fenroria_news_lib_news_data_storage_entities_details_SupercoverRecordStoredObjectRealmProxy.insertOrUpdate(realm, (SupercoverRecordStoredObject) model, cache);
            } else if (objectClass.equals(SubtitleStoredObject.class)) {
                ru_fenroria_news_lib_news_data_storage_entities_details_SubtitleStoredObjectRealmProxy.insertOrUpdate(realm, (SubtitleStoredObject) model, cache);
            } else if (objectClass.equals(SettingsStoredObject.class)) {
                ru_fenroria_news_lib_news_data_storage_entities_details_SettingsStoredObjectRealmProxy.insertOrUpdate(realm, (SettingsStoredObject) model, cache);
            } else if (objectClass.equals(ReferenceStoredObject.class)) {
                ru_fenroria_news_lib_news_data_storage_entities_details_ReferenceStoredObjectRealmProxy.insertOrUpdate(realm, (ReferenceStoredObject) model, cache);
            } else if (objectClass.equals(QuoteStoredObject.class)) {
                ru_fenroria_news_lib_news_data_storage_entities_details_QuoteStoredObjectRealmProxy.insertOrUpdate(realm, (QuoteStoredObject) model, cache);
            } else if (objectClass.equals(PostItemStoredObject.class)) {
                ru_fenroria_news_lib_news_data_storage_entities_details_PostItemStoredObjectRealmProxy.insertOrUpdate(realm, (PostItemStoredObject) model, cache);
            } else if (objectClass.equals(PollStoredObject.class)) {
                ru_fenroria_news_lib_news_data_storage_entities_details_PollStoredObjectRealmProxy.insertOrUpdate(realm, (PollStoredObject) model, cache);
            } else if (objectClass.equals(PollResultStoredObject.class)) {
                ru_fenroria_news_lib_news_data_storage_entities_details_PollResultStoredObjectRealmProxy.insertOrUpdate(realm, (PollResultStoredObject) model, cache);
            } else if (objectClass.equals(PollAnswerStoredObject.class)) {
                ru_fenroria_news_lib_news_data_storage_entities_details_PollAnswerStoredObjectRealmProxy.insertOrUpdate(realm, (PollAnswerStoredObject) model, cache);
            } else if (objectClass.equals(PhotoStoredObject.class)) {
                ru_fenroria_news_lib_news_data_storage_entities_details_PhotoStoredObjectRealmProxy.insertOrUpdate(realm, (PhotoStoredObject) model, cache);
            } else if (objectClass.equals(ParagraphStoredObject.class)) {
                ru_fenroria_news_lib_news_data_storage_entities_details_ParagraphStoredObjectRealmProxy.insertOrUpdate(realm, (ParagraphStoredObject) model, cache);
            } else if (objectClass.equals(OpinionDisclaimerStoredObject.class)) {
                ru_fenroria_news_lib_news_data_storage_entities_details_OpinionDisclaimerStoredObjectRealmProxy.insertOrUpdate(realm, (OpinionDisclaimerStoredObject) model, cache);
            } else if (objectClass.equals(NewsDetailsStoredObject.class)) {
                ru_fenroria_news_lib_news_data_storage_entities_details_NewsDetailsStoredObjectRealmProxy.insertOrUpdate(realm, (NewsDetailsStoredObject) model, cache);
            } else if (objectClass.equals(LogoStoredObject.class)) {
                ru_fenroria_news_lib_news_data_storage_entities_details_LogoStoredObjectRealmProxy.insertOrUpdate(realm, (LogoStoredObject) model, cache);
            } else if (objectClass.equals(LinkedNewsStoredObject.class)) {
                ru_fenroria_news_lib_news_data_storage_entities_details_LinkedNewsStoredObjectRealmProxy.insertOrUpdate(realm, (LinkedNewsStoredObject) model, cache);
            } else if (objectClass.equals(InstagramStoredObject.class)) {
                ru_fenroria_news_lib_news_data_storage_entities_details_InstagramStoredObjectRealmProxy.insertOrUpdate(realm, (InstagramStoredObject) model, cache);
            } else if (objectClass.equals(InsetStoredObject.class)) {
                ru_fenroria_news_lib_news_data_storage_entities_details_InsetStoredObjectRealmProxy.insertOrUpdate(realm, (InsetStoredObject) model, cache);
            } else if (objectClass.equals(ImagesPollStoredObject.class)) {
                ru_fenroria_news_lib_news_data_storage_entities_details_ImagesPollStoredObjectRealmProxy.insertOrUpdate(realm, (ImagesPollStoredObject) model, cache);
            } else if (objectClass.equals(IFrameStoredObject.class)) {
                ru_fenroria_news_lib_news_data_storage_entities_details_IFrameStoredObjectRealmProxy.insertOrUpdate(realm, (IFrameStoredObject) model, cache);
            } else if (objectClass.equals(HeaderStoredObject.class)) {
                ru_fenroria_news_lib_news_data_storage_entities_details_HeaderStoredObjectRealmProxy.insertOrUpdate(realm, (HeaderStoredObject) model, cache);
            } else if (objectClass.equals(GifStoredObject.class)) {
                ru_fenroria_news_lib_news_data_storage_entities_details_GifStoredObjectRealmProxy.insertOrUpdate(realm, (GifStoredObject) model, cache);
            } else if (objectClass.equals(GalleryStoredObject.class)) {
                ru_fenroria_news_lib_news_data_storage_entities_details_GalleryStoredObjectRealmProxy.insertOrUpdate(realm, (GalleryStoredObject) model, cache);
            } else if (objectClass.equals(ForeignAgentStoredObject.class)) {
                ru_fenroria_news_lib_news_data_storage_entities_details_ForeignAgentStoredObjectRealmProxy.insertOrUpdate(realm, (ForeignAgentStoredObject) model, cache);
            } else if (objectClass.equals(FooterStoredObject.class)) {
                ru_fenroria_news_lib_news_data_storage_entities_details_FooterStoredObjectRealmProxy.insertOrUpdate(realm, (FooterStoredObject) model, cache);
            } else if (objectClass.equals(FeedbackStoredObject.class)) {
                ru_fenroria_news_lib_news_data_storage_entities_details_FeedbackStoredObjectRealmProxy.insertOrUpdate(realm, (FeedbackStoredObject) model, cache);
            } else if (objectClass.equals(DoublePhotoStoredObject.class)) {
                ru_fenroria_news_lib_news_data_storage_entities_details_DoublePhotoStoredObjectRealmProxy.insertOrUpdate(realm, (DoublePhotoStoredObject) model, cache);
            } else if (objectClass.equals(DocumentStoredObject.class)) {
                ru_fenroria_news_lib_news_data_storage_entities_details_DocumentStoredObjectRealmProxy.insertOrUpdate(realm, (DocumentStoredObject) model, cache);
            } else if (objectClass.equals(DisclaimerStoredObject.class)) {
                ru_fenroria_news_lib_news_data_storage_entities_details_DisclaimerStoredObjectRealmProxy.insertOrUpdate(realm, (DisclaimerStoredObject) model, cache);
            } else if (objectClass.equals(DetailsVideoStoredObject.class)) {
                ru_fenroria_news_lib_news_data_storage_entities_details_DetailsVideoStoredObjectRealmProxy.insertOrUpdate(realm, (DetailsVideoStoredObject) model, cache);
            } else if (objectClass.equals(CustomWidgetStoredObject.class)) {
                ru_fenroria_news_lib_news_data_storage_entities_details_CustomWidgetStoredObjectRealmProxy.insertOrUpdate(realm, (CustomWidgetStoredObject) model, cache);
            } else if (objectClass.equals(CommercialLabelStoredObject.class)) {
                ru_fenroria_news_lib_news_data_storage_entities_details_CommercialLabelStoredObjectRealmProxy.insertOrUpdate(realm, (CommercialLabelStoredObject) model, cache);
            } else if (objectClass.equals(CategoryStoredObject.class)) {
                ru_fenroria_news_lib_news_data_storage_entities_details_CategoryStoredObjectRealmProxy.insertOrUpdate(realm, (CategoryStoredObject) model, cache);
            } else if (objectClass.equals(CardItemStoredObject.class)) {
                ru_fenroria_news_lib_news_data_storage_entities_details_CardItemStoredObjectRealmProxy.insertOrUpdate(realm, (CardItemStoredObject) model, cache);
            } else if (objectClass.equals(BlockElement.class)) {
                ru_fenroria_news_lib_news_data_storage_entities_details_BlockElementRealmProxy.insertOrUpdate(realm, (BlockElement) model, cache);
            } else if (objectClass.equals(AudioStoredObject.class)) {
                ru_fenroria_news_lib_news_data_storage_entities_details_AudioStoredObjectRealmProxy.insertOrUpdate(realm, (AudioStoredObject) model, cache);
            } else if (objectClass.equals(AnswerStoredObject.class)) {
                ru_fenroria_news_lib_news_data_storage_entities_details_AnswerStoredObjectRealmProxy.insertOrUpdate(realm, (AnswerStoredObject) model, cache);
            } else if (objectClass.equals(AnswerPollStoredObject.class)) {
                ru_fenroria_news_lib_news_data_storage_entities_details_AnswerPollStoredObjectRealmProxy.insertOrUpdate(realm, (AnswerPollStoredObject) model, cache);
            } else if (objectClass.equals(AdsBannerStoredObject.class)) {
                ru_fenroria_news_lib_news_data_storage_entities_details_AdsBannerStoredObjectRealmProxy.insertOrUpdate(realm, (AdsBannerStoredObject) model, cache);
            } else if (objectClass.equals(WeatherStoredObject.class)) {
                ru_fenroria_news_lib_news_data_storage_entities_WeatherStoredObjectRealmProxy.insertOrUpdate(realm, (WeatherStoredObject) model, cache);
            } else if (objectClass.equals(VideoOfTheDayStoredObject.class)) {
                ru_fenroria_news_lib_news_data_storage_entities_VideoOfTheDayStoredObjectRealmProxy.insertOrUpdate(realm, (VideoOfTheDayStoredObject) model, cache);
            } else if (objectClass.equals(TrafficStoredObject.class)) {
                ru_fenroria_news_lib_news_data_storage_entities_TrafficStoredObjectRealmProxy.insertOrUpdate(realm, (TrafficStoredObject) model, cache);
            } else if (objectClass.equals(StoriesStoredObject.class)) {
                ru_fenroria_news_lib_news_data_storage_entities_StoriesStoredObjectRealmProxy.insertOrUpdate(realm, (StoriesStoredObject) model, cache);
            } else if (objectClass.equals(SlideStoredObject.class)) {
                ru_fenroria_news_lib_news_data_storage_entities_SlideStoredObjectRealmProxy.insertOrUpdate(realm, (SlideStoredObject) model, cache);
            } else if (objectClass.equals(ReferenceStoriesStoredObject.class)) {
                ru_fenroria_news_lib_news_data_storage_entities_ReferenceStoriesStoredObjectRealmProxy.insertOrUpdate(realm, (ReferenceStoriesStoredObject) model, cache);
            } else if (objectClass.equals(PhotoOfTheDayStoredObject.class)) {
                ru_fenroria_news_lib_news_data_storage_entities_PhotoOfTheDayStoredObjectRealmProxy.insertOrUpdate(realm, (PhotoOfTheDayStoredObject) model, cache);
            } else if (objectClass.equals(PathStoredObject.class)) {
                ru_fenroria_news_lib_news_data_storage_entities_PathStoredObjectRealmProxy.insertOrUpdate(realm, (PathStoredObject) model, cache);
            } else if (objectClass.equals(OpinionStoredObject.class)) {
                ru_fenroria_news_lib_news_data_storage_entities_OpinionStoredObjectRealmProxy.insertOrUpdate(realm, (OpinionStoredObject) model, cache);
            } else if (objectClass.equals(ListNewsParamsStoredObject.class)) {
                ru_fenroria_news_lib_news_data_storage_entities_ListNewsParamsStoredObjectRealmProxy.insertOrUpdate(realm, (ListNewsParamsStoredObject) model, cache);
            } else if (objectClass.equals(DigestMetaStoredObject.class)) {
                ru_fenroria_news_lib_news_data_storage_entities_DigestMetaStoredObjectRealmProxy.insertOrUpdate(realm, (DigestMetaStoredObject) model, cache);
            } else if (objectClass.equals(CurrencyStoredObject.class)) {
                ru_fenroria_news_lib_news_data_storage_entities_CurrencyStoredObjectRealmProxy.insertOrUpdate(realm, (CurrencyStoredObject) model, cache);
            } else if (objectClass.equals(ConfigItemStoredObject.class)) {
                ru_fenroria_news_lib_news_data_storage_entities_ConfigItemStoredObjectRealmProxy.insertOrUpdate(realm, (ConfigItemStoredObject) model, cache);
            } else if (objectClass.equals(AutoStoredObject.class)) {
                ru_fenroria_news_lib_news_data_storage_entities_AutoStoredObjectRealmProxy.insertOrUpdate(realm, (AutoStoredObject) model, cache);
            } else {
                // Reached when the first element's class is not one of the model classes handled
                // here. Nothing from the collection has been written at this point.
                throw getMissingProxyClassException(objectClass);
            }

            // The first element has already been consumed by the iterator and stored above. This
            // second dispatch passes the same iterator, so the chosen proxy continues with element
            // two onward rather than starting over.
            if (iterator.hasNext()) {
                // This chain must list exactly the same classes as the chain above. A class
                // present there but missing here would store the first element and then throw for
                // the rest. The class checked is still the one taken from the first element, so
                // later elements are not looked at individually at this level.
                if (objectClass.equals(ThemeStoredObject.class)) {
                    ru_fenroria_news_lib_news_data_storage_entities_menu_ThemeStoredObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (objectClass.equals(RubricStoredObject.class)) {
                    ru_fenroria_news_lib_news_data_storage_entities_menu_RubricStoredObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (objectClass.equals(MenuStoredObject.class)) {
                    ru_fenroria_news_lib_news_data_storage_entities_menu_MenuStoredObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (objectClass.equals(HotNewStoreObject.class)) {
                    ru_fenroria_news_lib_news_data_storage_entities_menu_HotNewStoreObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (objectClass.equals(YoutubeVideoStoredObject.class)) {
                    ru_fenroria_news_lib_news_data_storage_entities_details_YoutubeVideoStoredObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (objectClass.equals(YesNoTestStoredObject.class)) {
                    ru_fenroria_news_lib_news_data_storage_entities_details_YesNoTestStoredObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (objectClass.equals(YesNoTestResultStoredObject.class)) {
                    ru_fenroria_news_lib_news_data_storage_entities_details_YesNoTestResultStoredObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (objectClass.equals(YesNoTestQuestionStoredObject.class)) {
                    ru_fenroria_news_lib_news_data_storage_entities_details_YesNoTestQuestionStoredObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (objectClass.equals(YesNoTestAnswerStoredObject.class)) {
                    ru_fenroria_news_lib_news_data_storage_entities_details_YesNoTestAnswerStoredObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (objectClass.equals(WhitespaceStoredObject.class)) {
                    ru_fenroria_news_lib_news_data_storage_entities_details_WhitespaceStoredObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (objectClass.equals(VoteStoredObject.class)) {
                    ru_fenroria_news_lib_news_data_storage_entities_details_VoteStoredObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (objectClass.equals(VideoStoredObject.class)) {
                    ru_fenroria_news_lib_news_data_storage_entities_details_VideoStoredObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (objectClass.equals(TwitterStoredObject.class)) {
                    ru_fenroria_news_lib_news_data_storage_entities_details_TwitterStoredObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (objectClass.equals(TestStoredObject.class)) {
                    ru_fenroria_news_lib_news_data_storage_entities_details_TestStoredObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (objectClass.equals(TestResultStoredObject.class)) {
                    ru_fenroria_news_lib_news_data_storage_entities_details_TestResultStoredObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (objectClass.equals(TestAnswerStoredObject.class)) {
                    ru_fenroria_news_lib_news_data_storage_entities_details_TestAnswerStoredObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (objectClass.equals(TableStoredObject.class)) {
                    ru_fenroria_news_lib_news_data_storage_entities_details_TableStoredObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (objectClass.equals(SupercoverThemeStoredObject.class)) {
                    ru_fenroria_news_lib_news_data_storage_entities_details_SupercoverThemeStoredObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (objectClass.equals(SupercoverStoredObject.class)) {
                    ru_fenroria_news_lib_news_data_storage_entities_details_SupercoverStoredObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (objectClass.equals(SupercoverRecordStoredObject.class)) {
                    ru_fenroria_news_lib_news_data_storage_entities_details_SupercoverRecordStoredObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (objectClass.equals(SubtitleStoredObject.class)) {
                    ru_fenroria_news_lib_news_data_storage_entities_details_SubtitleStoredObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (objectClass.equals(SettingsStoredObject.class)) {
                    ru_fenroria_news_lib_news_data_storage_entities_details_SettingsStoredObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (objectClass.equals(ReferenceStoredObject.class)) {
                    ru_fenroria_news_lib_news_data_storage_entities_details_ReferenceStoredObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (objectClass.equals(QuoteStoredObject.class)) {
                    ru_fenroria_news_lib_news_data_storage_entities_details_QuoteStoredObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (objectClass.equals(PostItemStoredObject.class)) {
                    ru_fenroria_news_lib_news_data_storage_entities_details_PostItemStoredObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (objectClass.equals(PollStoredObject.class)) {
                    ru_fenroria_news_lib_news_data_storage_entities_details_PollStoredObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (objectClass.equals(PollResultStoredObject.class)) {
                    ru_fenroria_news_lib_news_data_storage_entities_details_PollResultStoredObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (objectClass.equals(PollAnswerStoredObject.class)) {
                    ru_fenroria_news_lib_news_data_storage_entities_details_PollAnswerStoredObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (objectClass.equals(PhotoStoredObject.class)) {
                    ru_fenroria_news_lib_news_data_storage_entities_details_PhotoStoredObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (objectClass.equals(ParagraphStoredObject.class)) {
                    ru_fenroria_news_lib_news_data_storage_entities_details_ParagraphStoredObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (objectClass.equals(OpinionDisclaimerStoredObject.class)) {
                    ru_fenroria_news_lib_news_data_storage_entities_details_OpinionDisclaimerStoredObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (objectClass.equals(NewsDetailsStoredObject.class)) {
                    ru_fenroria_news_lib_news_data_storage_entities_details_NewsDetailsStoredObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (objectClass.equals(LogoStoredObject.class)) {
                    ru_fenroria_news_lib_news_data_storage_entities_details_LogoStoredObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (objectClass.equals(LinkedNewsStoredObject.class)) {
                    ru_fenroria_news_lib_news_data_storage_entities_details_LinkedNewsStoredObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (objectClass.equals(InstagramStoredObject.class)) {
                    ru_fenroria_news_lib_news_data_storage_entities_details_InstagramStoredObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (objectClass.equals(InsetStoredObject.class)) {
                    ru_fenroria_news_lib_news_data_storage_entities_details_InsetStoredObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (objectClass.equals(ImagesPollStoredObject.class)) {
                    ru_fenroria_news_lib_news_data_storage_entities_details_ImagesPollStoredObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (objectClass.equals(IFrameStoredObject.class)) {
                    ru_fenroria_news_lib_news_data_storage_entities_details_IFrameStoredObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (objectClass.equals(HeaderStoredObject.class)) {
                    ru_fenroria_news_lib_news_data_storage_entities_details_HeaderStoredObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (objectClass.equals(GifStoredObject.class)) {
                    ru_fenroria_news_lib_news_data_storage_entities_details_GifStoredObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (objectClass.equals(GalleryStoredObject.class)) {
                    ru_fenroria_news_lib_news_data_storage_entities_details_GalleryStoredObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (objectClass.equals(ForeignAgentStoredObject.class)) {
                    ru_fenroria_news_lib_news_data_storage_entities_details_ForeignAgentStoredObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (objectClass.equals(FooterStoredObject.class)) {
                    ru_fenroria_news_lib_news_data_storage_entities_details_FooterStoredObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (objectClass.equals(FeedbackStoredObject.class)) {
                    ru_fenroria_news_lib_news_data_storage_entities_details_FeedbackStoredObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (objectClass.equals(DoublePhotoStoredObject.class)) {
                    ru_fenroria_news_lib_news_data_storage_entities_details_DoublePhotoStoredObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (objectClass.equals(DocumentStoredObject.class)) {
                    ru_fenroria_news_lib_news_data_storage_entities_details_DocumentStoredObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (objectClass.equals(DisclaimerStoredObject.class)) {
                    ru_fenroria_news_lib_news_data_storage_entities_details_DisclaimerStoredObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (objectClass.equals(DetailsVideoStoredObject.class)) {
                    ru_fenroria_news_lib_news_data_storage_entities_details_DetailsVideoStoredObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (objectClass.equals(CustomWidgetStoredObject.class)) {
                    ru_fenroria_news_lib_news_data_storage_entities_details_CustomWidgetStoredObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (objectClass.equals(CommercialLabelStoredObject.class)) {
                    ru_fenroria_news_lib_news_data_storage_entities_details_CommercialLabelStoredObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (objectClass.equals(CategoryStoredObject.class)) {
                    ru_fenroria_news_lib_news_data_storage_entities_details_CategoryStoredObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (objectClass.equals(CardItemStoredObject.class)) {
                    ru_fenroria_news_lib_news_data_storage_entities_details_CardItemStoredObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (objectClass.equals(BlockElement.class)) {
                    ru_fenroria_news_lib_news_data_storage_entities_details_BlockElementRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (objectClass.equals(AudioStoredObject.class)) {
                    ru_fenroria_news_lib_news_data_storage_entities_details_AudioStoredObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (objectClass.equals(AnswerStoredObject.class)) {
                    ru_fenroria_news_lib_news_data_storage_entities_details_AnswerStoredObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (objectClass.equals(AnswerPollStoredObject.class)) {
                    ru_fenroria_news_lib_news_data_storage_entities_details_AnswerPollStoredObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (objectClass.equals(AdsBannerStoredObject.class)) {
                    ru_fenroria_news_lib_news_data_storage_entities_details_AdsBannerStoredObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (objectClass.equals(WeatherStoredObject.class)) {
                    ru_fenroria_news_lib_news_data_storage_entities_WeatherStoredObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (objectClass.equals(VideoOfTheDayStoredObject.class)) {
                    ru_fenroria_news_lib_news_data_storage_entities_VideoOfTheDayStoredObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (objectClass.equals(TrafficStoredObject.class)) {
                    ru_fenroria_news_lib_news_data_storage_entities_TrafficStoredObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (objectClass.equals(StoriesStoredObject.class)) {
                    ru_fenroria_news_lib_news_data_storage_entities_StoriesStoredObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (objectClass.equals(SlideStoredObject.class)) {
                    ru_fenroria_news_lib_news_data_storage_entities_SlideStoredObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (objectClass.equals(ReferenceStoriesStoredObject.class)) {
                    ru_fenroria_news_lib_news_data_storage_entities_ReferenceStoriesStoredObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (objectClass.equals(PhotoOfTheDayStoredObject.class)) {
                    ru_fenroria_news_lib_news_data_storage_entities_PhotoOfTheDayStoredObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (objectClass.equals(PathStoredObject.class)) {
                    ru_fenroria_news_lib_news_data_storage_entities_PathStoredObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (objectClass.equals(OpinionStoredObject.class)) {
                    ru_fenroria_news_lib_news_data_storage_entities_OpinionStoredObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (objectClass.equals(ListNewsParamsStoredObject.class)) {
                    ru_fenroria_news_lib_news_data_storage_entities_ListNewsParamsStoredObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (objectClass.equals(DigestMetaStoredObject.class)) {
                    ru_fenroria_news_lib_news_data_storage_entities_DigestMetaStoredObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (objectClass.equals(CurrencyStoredObject.class)) {
                    ru_fenroria_news_lib_news_data_storage_entities_CurrencyStoredObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (objectClass.equals(ConfigItemStoredObject.class)) {
                    ru_fenroria_news_lib_news_data_storage_entities_ConfigItemStoredObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (objectClass.equals(AutoStoredObject.class)) {
                    ru_fenroria_news_lib_news_data_storage_entities_AutoStoredObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    // Reached only if the first element's class matched no branch here. Since the
                    // first chain would already have thrown for such a class, this keeps the two
                    // chains consistent rather than adding a new outcome.
                    throw getMissingProxyClassException(objectClass);
                }
            }
        }
    }

}
