package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmProxyMediator;
import java.util.Collections;
import java.util.HashSet;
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
 * Realm mediator for this module: it declares which stored-object classes belong to the schema. A
 * persisted class left out of MODEL_CLASSES is outside this module's schema.
 */
@RealmModule
class NewsRealmModuleMediator extends RealmProxyMediator {

    /**
     * Built once in the static initializer and never reassigned, so every caller sees the same set
     * of the 71 model classes below.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;

    static {
        // The initial capacity of 71 matches the number of add calls below. Under HashSet's
        // default load factor of 0.75 that gives 128 buckets with a resize threshold of 96, so
        // filling the set never triggers a rehash. When adding or removing a class, keep this
        // number in step with the count. A stale number only affects sizing, not correctness.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(71);
        // The insertion order here carries no meaning, because HashSet keeps none. Each class
        // appears once, and adding a class a second time would leave the set unchanged rather than
        // fail.
        modelClasses.add(ThemeStoredObject.class);
        modelClasses.add(RubricStoredObject.class);
        modelClasses.add(MenuStoredObject.class);
        modelClasses.add(HotNewStoreObject.class);
        modelClasses.add(YoutubeVideoStoredObject.class);
        modelClasses.add(YesNoTestStoredObject.class);
        modelClasses.add(YesNoTestResultStoredObject.class);
        modelClasses.add(YesNoTestQuestionStoredObject.class);
        modelClasses.add(YesNoTestAnswerStoredObject.class);
        modelClasses.add(WhitespaceStoredObject.class);
        modelClasses.add(VoteStoredObject.class);
        modelClasses.add(VideoStoredObject.class);
        modelClasses.add(TwitterStoredObject.class);
        modelClasses.add(TestStoredObject.class);
        modelClasses.add(TestResultStoredObject.class);
        modelClasses.add(TestAnswerStoredObject.class);
        modelClasses.add(TableStoredObject.class);
        modelClasses.add(SupercoverThemeStoredObject.class);
        modelClasses.add(SupercoverStoredObject.class);
        modelClasses.add(SupercoverRecordStoredObject.class);
        modelClasses.add(SubtitleStoredObject.class);
        modelClasses.add(SettingsStoredObject.class);
        modelClasses.add(ReferenceStoredObject.class);
        modelClasses.add(QuoteStoredObject.class);
        modelClasses.add(PostItemStoredObject.class);
        modelClasses.add(PollStoredObject.class);
        modelClasses.add(PollResultStoredObject.class);
        modelClasses.add(PollAnswerStoredObject.class);
        modelClasses.add(PhotoStoredObject.class);
        modelClasses.add(ParagraphStoredObject.class);
        modelClasses.add(OpinionDisclaimerStoredObject.class);
        modelClasses.add(NewsDetailsStoredObject.class);
        modelClasses.add(LogoStoredObject.class);
        modelClasses.add(LinkedNewsStoredObject.class);
        modelClasses.add(InstagramStoredObject.class);
        modelClasses.add(InsetStoredObject.class);
        modelClasses.add(ImagesPollStoredObject.class);
        modelClasses.add(IFrameStoredObject.class);
        modelClasses.add(HeaderStoredObject.class);
        modelClasses.add(GifStoredObject.class);
        modelClasses.add(GalleryStoredObject.class);
        modelClasses.add(ForeignAgentStoredObject.class);
        modelClasses.add(FooterStoredObject.class);
        modelClasses.add(FeedbackStoredObject.class);
        modelClasses.add(DoublePhotoStoredObject.class);
        modelClasses.add(DocumentStoredObject.class);
        modelClasses.add(DisclaimerStoredObject.class);
        modelClasses.add(DetailsVideoStoredObject.class);
        modelClasses.add(CustomWidgetStoredObject.class);
        modelClasses.add(CommercialLabelStoredObject.class);
        modelClasses.add(CategoryStoredObject.class);
        modelClasses.add(CardItemStoredObject.class);
        // BlockElement is registered the same way as the *StoredObject classes. Its naming differs
        // from the rest of the list, but this set treats it no differently.
        modelClasses.add(BlockElement.class);
        modelClasses.add(AudioStoredObject.class);
        modelClasses.add(AnswerStoredObject.class);
        modelClasses.add(AnswerPollStoredObject.class);
        modelClasses.add(AdsBannerStoredObject.class);
        // From here on the classes come from the entities package itself rather than its details
        // or menu subpackages. All three packages feed the same single set.
        modelClasses.add(WeatherStoredObject.class);
        modelClasses.add(VideoOfTheDayStoredObject.class);
        modelClasses.add(TrafficStoredObject.class);
        modelClasses.add(StoriesStoredObject.class);
        modelClasses.add(SlideStoredObject.class);
        modelClasses.add(ReferenceStoriesStoredObject.class);
        modelClasses.add(PhotoOfTheDayStoredObject.class);
        modelClasses.add(PathStoredObject.class);
        modelClasses.add(OpinionStoredObject.class);
        modelClasses.add(ListNewsParamsStoredObject.class);
        modelClasses.add(DigestMetaStoredObject.class);
        modelClasses.add(CurrencyStoredObject.class);
        modelClasses.add(ConfigItemStoredObject.class);
        modelClasses.add(AutoStoredObject.class);
        // The set is wrapped as unmodifiable, so any add or remove through MODEL_CLASSES throws
        // UnsupportedOperationException. The only reference to the mutable HashSet is the local
        // variable, so the set cannot be changed after this initializer finishes.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

}
