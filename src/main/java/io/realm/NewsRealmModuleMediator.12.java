package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmProxyMediator;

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

// Realm module mediator for the news models. isEmbedded reports for each model class
// whether it is embedded, and rejects classes that this module does not know.
@RealmModule
class NewsRealmModuleMediator extends RealmProxyMediator {

    /**
     * Reports whether a model class of this module is embedded. Every class listed here answers
     * false, so each is a top-level object type rather than one that lives only inside a parent
     * object. A class that this module does not list is not answered with false; it fails instead.
     */
    @Override
    public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        // Matching uses Class.equals, which for Class objects is identity, so only the exact class
        // listed matches. A subclass of a listed model falls through every branch and reaches the
        // exception below. A null clazz throws NullPointerException here, before any branch is
        // tried.
        if (clazz.equals(ThemeStoredObject.class)) {
            // Changing any of these answers to true changes how the object type is treated, not
            // just what this method reports. An embedded object can only exist inside a parent
            // object, so this answer has to agree with how the model class itself is declared.
            return false;
        } else if (clazz.equals(RubricStoredObject.class)) {
            return false;
        } else if (clazz.equals(MenuStoredObject.class)) {
            return false;
        } else if (clazz.equals(HotNewStoreObject.class)) {
            return false;
        } else if (clazz.equals(YoutubeVideoStoredObject.class)) {
            return false;
        } else if (clazz.equals(YesNoTestStoredObject.class)) {
            return false;
        } else if (clazz.equals(YesNoTestResultStoredObject.class)) {
            return false;
        } else if (clazz.equals(YesNoTestQuestionStoredObject.class)) {
            return false;
        } else if (clazz.equals(YesNoTestAnswerStoredObject.class)) {
            return false;
        } else if (clazz.equals(WhitespaceStoredObject.class)) {
            return false;
        } else if (clazz.equals(VoteStoredObject.class)) {
            return false;
        } else if (clazz.equals(VideoStoredObject.class)) {
            return false;
        } else if (clazz.equals(TwitterStoredObject.class)) {
            return false;
        } else if (clazz.equals(TestStoredObject.class)) {
            return false;
        } else if (clazz.equals(TestResultStoredObject.class)) {
            return false;
        } else if (clazz.equals(TestAnswerStoredObject.class)) {
            return false;
        } else if (clazz.equals(TableStoredObject.class)) {
            return false;
        } else if (clazz.equals(SupercoverThemeStoredObject.class)) {
            return false;
        } else if (clazz.equals(SupercoverStoredObject.class)) {
            return false;
        } else if (clazz.equals(SupercoverRecordStoredObject.class)) {
            return false;
        } else if (clazz.equals(SubtitleStoredObject.class)) {
            return false;
        } else if (clazz.equals(SettingsStoredObject.class)) {
            return false;
        } else if (clazz.equals(ReferenceStoredObject.class)) {
            return false;
        } else if (clazz.equals(QuoteStoredObject.class)) {
            return false;
        } else if (clazz.equals(PostItemStoredObject.class)) {
            return false;
        } else if (clazz.equals(PollStoredObject.class)) {
            return false;
        } else if (clazz.equals(PollResultStoredObject.class)) {
            return false;
        } else if (clazz.equals(PollAnswerStoredObject.class)) {
            return false;
        } else if (clazz.equals(PhotoStoredObject.class)) {
            return false;
        } else if (clazz.equals(ParagraphStoredObject.class)) {
            return false;
        } else if (clazz.equals(OpinionDisclaimerStoredObject.class)) {
            return false;
        } else if (clazz.equals(NewsDetailsStoredObject.class)) {
            return false;
        } else if (clazz.equals(LogoStoredObject.class)) {
            return false;
        } else if (clazz.equals(LinkedNewsStoredObject.class)) {
            return false;
        } else if (clazz.equals(InstagramStoredObject.class)) {
            return false;
        } else if (clazz.equals(InsetStoredObject.class)) {
            return false;
        } else if (clazz.equals(ImagesPollStoredObject.class)) {
            return false;
        } else if (clazz.equals(IFrameStoredObject.class)) {
            return false;
        } else if (clazz.equals(HeaderStoredObject.class)) {
            return false;
        } else if (clazz.equals(GifStoredObject.class)) {
            return false;
        } else if (clazz.equals(GalleryStoredObject.class)) {
            return false;
        } else if (clazz.equals(ForeignAgentStoredObject.class)) {
            return false;
        } else if (clazz.equals(FooterStoredObject.class)) {
            return false;
        } else if (clazz.equals(FeedbackStoredObject.class)) {
            return false;
        } else if (clazz.equals(DoublePhotoStoredObject.class)) {
            return false;
        } else if (clazz.equals(DocumentStoredObject.class)) {
            return false;
        } else if (clazz.equals(DisclaimerStoredObject.class)) {
            return false;
        } else if (clazz.equals(DetailsVideoStoredObject.class)) {
            return false;
        } else if (clazz.equals(CustomWidgetStoredObject.class)) {
            return false;
        } else if (clazz.equals(CommercialLabelStoredObject.class)) {
            return false;
        } else if (clazz.equals(CategoryStoredObject.class)) {
            return false;
        } else if (clazz.equals(CardItemStoredObject.class)) {
            return false;
        } else if (clazz.equals(BlockElement.class)) {
            return false;
        } else if (clazz.equals(AudioStoredObject.class)) {
            return false;
        } else if (clazz.equals(AnswerStoredObject.class)) {
            return false;
        } else if (clazz.equals(AnswerPollStoredObject.class)) {
            return false;
        } else if (clazz.equals(AdsBannerStoredObject.class)) {
            return false;
        } else if (clazz.equals(WeatherStoredObject.class)) {
            return false;
        } else if (clazz.equals(VideoOfTheDayStoredObject.class)) {
            return false;
        } else if (clazz.equals(TrafficStoredObject.class)) {
            return false;
        } else if (clazz.equals(StoriesStoredObject.class)) {
            return false;
        } else if (clazz.equals(SlideStoredObject.class)) {
            return false;
        } else if (clazz.equals(ReferenceStoriesStoredObject.class)) {
            return false;
        } else if (clazz.equals(PhotoOfTheDayStoredObject.class)) {
            return false;
        } else if (clazz.equals(PathStoredObject.class)) {
            return false;
        } else if (clazz.equals(OpinionStoredObject.class)) {
            return false;
        } else if (clazz.equals(ListNewsParamsStoredObject.class)) {
            return false;
        } else if (clazz.equals(DigestMetaStoredObject.class)) {
            return false;
        } else if (clazz.equals(CurrencyStoredObject.class)) {
            return false;
        } else if (clazz.equals(ConfigItemStoredObject.class)) {
            return false;
        } else if (clazz.equals(AutoStoredObject.class)) {
            return false;
        } else {
            // Throws rather than returning a default, so an unknown class cannot be silently
            // treated as non-embedded. The exception object comes from the base mediator, and the
            // throw happens here.
            throw getMissingProxyClassException(clazz);
        }
    }

}
