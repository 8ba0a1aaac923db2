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

/**
 * Puts the entity classes of the news storage into one module. This mediator answers class-level
 * questions, such as the name and whether a primary key exists, for exactly the classes listed in
 * its branches.
 */
@RealmModule
class NewsRealmModuleMediator extends RealmProxyMediator {

    /**
     * Maps each model class in this module to the fixed name returned for it. An unlisted class
     * ends in the exception at the bottom, so every new entity class needs its own branch here.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        // Runs before any comparison, so a rejected argument never reaches the branch chain below.
        checkClass(clazz);

        // The match uses equals, not isAssignableFrom. A subclass of a listed type therefore gets
        // no name here and reaches the exception, even though hasPrimaryKeyImpl accepts it.
        if (clazz.equals(ThemeStoredObject.class)) {
            // The returned strings are literals, not taken from the class itself. Renaming an
            // entity class without updating its string here makes the two disagree, so the name
            // and the class must be kept in step by hand.
            return "ThemeStoredObject";
        } else if (clazz.equals(RubricStoredObject.class)) {
            return "RubricStoredObject";
        } else if (clazz.equals(MenuStoredObject.class)) {
            return "MenuStoredObject";
        } else if (clazz.equals(HotNewStoreObject.class)) {
            // This string keeps the class's own spelling, HotNewStoreObject, without "Stored".
            // Changing it to look like its neighbours would return a name that no longer matches
            // the class.
            return "HotNewStoreObject";
        } else if (clazz.equals(YoutubeVideoStoredObject.class)) {
            return "YoutubeVideoStoredObject";
        } else if (clazz.equals(YesNoTestStoredObject.class)) {
            return "YesNoTestStoredObject";
        } else if (clazz.equals(YesNoTestResultStoredObject.class)) {
            return "YesNoTestResultStoredObject";
        } else if (clazz.equals(YesNoTestQuestionStoredObject.class)) {
            return "YesNoTestQuestionStoredObject";
        } else if (clazz.equals(YesNoTestAnswerStoredObject.class)) {
            return "YesNoTestAnswerStoredObject";
        } else if (clazz.equals(WhitespaceStoredObject.class)) {
            return "WhitespaceStoredObject";
        } else if (clazz.equals(VoteStoredObject.class)) {
            return "VoteStoredObject";
        } else if (clazz.equals(VideoStoredObject.class)) {
            return "VideoStoredObject";
        } else if (clazz.equals(TwitterStoredObject.class)) {
            return "TwitterStoredObject";
        } else if (clazz.equals(TestStoredObject.class)) {
            return "TestStoredObject";
        } else if (clazz.equals(TestResultStoredObject.class)) {
            return "TestResultStoredObject";
        } else if (clazz.equals(TestAnswerStoredObject.class)) {
            return "TestAnswerStoredObject";
        } else if (clazz.equals(TableStoredObject.class)) {
            return "TableStoredObject";
        } else if (clazz.equals(SupercoverThemeStoredObject.class)) {
            return "SupercoverThemeStoredObject";
        } else if (clazz.equals(SupercoverStoredObject.class)) {
            return "SupercoverStoredObject";
        } else if (clazz.equals(SupercoverRecordStoredObject.class)) {
            return "SupercoverRecordStoredObject";
        } else if (clazz.equals(SubtitleStoredObject.class)) {
            return "SubtitleStoredObject";
        } else if (clazz.equals(SettingsStoredObject.class)) {
            return "SettingsStoredObject";
        } else if (clazz.equals(ReferenceStoredObject.class)) {
            return "ReferenceStoredObject";
        } else if (clazz.equals(QuoteStoredObject.class)) {
            return "QuoteStoredObject";
        } else if (clazz.equals(PostItemStoredObject.class)) {
            return "PostItemStoredObject";
        } else if (clazz.equals(PollStoredObject.class)) {
            return "PollStoredObject";
        } else if (clazz.equals(PollResultStoredObject.class)) {
            return "PollResultStoredObject";
        } else if (clazz.equals(PollAnswerStoredObject.class)) {
            return "PollAnswerStoredObject";
        } else if (clazz.equals(PhotoStoredObject.class)) {
            return "PhotoStoredObject";
        } else if (clazz.equals(ParagraphStoredObject.class)) {
            return "ParagraphStoredObject";
        } else if (clazz.equals(OpinionDisclaimerStoredObject.class)) {
            return "OpinionDisclaimerStoredObject";
        } else if (clazz.equals(NewsDetailsStoredObject.class)) {
            return "NewsDetailsStoredObject";
        } else if (clazz.equals(LogoStoredObject.class)) {
            return "LogoStoredObject";
        } else if (clazz.equals(LinkedNewsStoredObject.class)) {
            return "LinkedNewsStoredObject";
        } else if (clazz.equals(InstagramStoredObject.class)) {
            return "InstagramStoredObject";
        } else if (clazz.equals(InsetStoredObject.class)) {
            return "InsetStoredObject";
        } else if (clazz.equals(ImagesPollStoredObject.class)) {
            return "ImagesPollStoredObject";
        } else if (clazz.equals(IFrameStoredObject.class)) {
            return "IFrameStoredObject";
        } else if (clazz.equals(HeaderStoredObject.class)) {
            return "HeaderStoredObject";
        } else if (clazz.equals(GifStoredObject.class)) {
            return "GifStoredObject";
        } else if (clazz.equals(GalleryStoredObject.class)) {
            return "GalleryStoredObject";
        } else if (clazz.equals(ForeignAgentStoredObject.class)) {
            return "ForeignAgentStoredObject";
        } else if (clazz.equals(FooterStoredObject.class)) {
            return "FooterStoredObject";
        } else if (clazz.equals(FeedbackStoredObject.class)) {
            return "FeedbackStoredObject";
        } else if (clazz.equals(DoublePhotoStoredObject.class)) {
            return "DoublePhotoStoredObject";
        } else if (clazz.equals(DocumentStoredObject.class)) {
            return "DocumentStoredObject";
        } else if (clazz.equals(DisclaimerStoredObject.class)) {
            return "DisclaimerStoredObject";
        } else if (clazz.equals(DetailsVideoStoredObject.class)) {
            return "DetailsVideoStoredObject";
        } else if (clazz.equals(CustomWidgetStoredObject.class)) {
            return "CustomWidgetStoredObject";
        } else if (clazz.equals(CommercialLabelStoredObject.class)) {
            return "CommercialLabelStoredObject";
        } else if (clazz.equals(CategoryStoredObject.class)) {
            return "CategoryStoredObject";
        } else if (clazz.equals(CardItemStoredObject.class)) {
            return "CardItemStoredObject";
        } else if (clazz.equals(BlockElement.class)) {
            // BlockElement is the one listed type whose name has no StoredObject suffix. It is
            // returned exactly as the class is named, like every other branch.
            return "BlockElement";
        } else if (clazz.equals(AudioStoredObject.class)) {
            return "AudioStoredObject";
        } else if (clazz.equals(AnswerStoredObject.class)) {
            return "AnswerStoredObject";
        } else if (clazz.equals(AnswerPollStoredObject.class)) {
            return "AnswerPollStoredObject";
        } else if (clazz.equals(AdsBannerStoredObject.class)) {
            // Up to here the branches cover the menu and details packages. The entries after this
            // come from the base entities package. Branch order only affects how many comparisons
            // run, because each class matches exactly one branch.
            return "AdsBannerStoredObject";
        } else if (clazz.equals(WeatherStoredObject.class)) {
            return "WeatherStoredObject";
        } else if (clazz.equals(VideoOfTheDayStoredObject.class)) {
            return "VideoOfTheDayStoredObject";
        } else if (clazz.equals(TrafficStoredObject.class)) {
            return "TrafficStoredObject";
        } else if (clazz.equals(StoriesStoredObject.class)) {
            return "StoriesStoredObject";
        } else if (clazz.equals(SlideStoredObject.class)) {
            return "SlideStoredObject";
        } else if (clazz.equals(ReferenceStoriesStoredObject.class)) {
            return "ReferenceStoriesStoredObject";
        } else if (clazz.equals(PhotoOfTheDayStoredObject.class)) {
            return "PhotoOfTheDayStoredObject";
        } else if (clazz.equals(PathStoredObject.class)) {
            return "PathStoredObject";
        } else if (clazz.equals(OpinionStoredObject.class)) {
            return "OpinionStoredObject";
        } else if (clazz.equals(ListNewsParamsStoredObject.class)) {
            return "ListNewsParamsStoredObject";
        } else if (clazz.equals(DigestMetaStoredObject.class)) {
            return "DigestMetaStoredObject";
        } else if (clazz.equals(CurrencyStoredObject.class)) {
            return "CurrencyStoredObject";
        } else if (clazz.equals(ConfigItemStoredObject.class)) {
            return "ConfigItemStoredObject";
        } else if (clazz.equals(AutoStoredObject.class)) {
            // This is the last known type. The class list in this chain and the imports above must
            // stay the same set. A type imported but left out of the chain throws at run time, and
            // a branch naming a type that is not imported does not compile.
            return "AutoStoredObject";
        } else {
            // This is reached for any class not named above. It throws rather than returning null,
            // so callers never get an empty or missing name back.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Unlike the name lookup above, this check uses isAssignableFrom, so a subclass of any listed
     * type also reports a primary key, while the name lookup matches exact classes only.
     */
    @Override
    public boolean hasPrimaryKeyImpl(Class<? extends RealmModel> clazz) {
        // Only these ten types report a primary key. Every other type in the module returns false.
        // If a type gains or loses a primary key field, this list has to change to match, or
        // lookups keyed on the primary key will disagree with the stored schema.
        if (YesNoTestStoredObject.class.isAssignableFrom(clazz)) return true;
        if (SupercoverThemeStoredObject.class.isAssignableFrom(clazz)) return true;
        if (SupercoverStoredObject.class.isAssignableFrom(clazz)) return true;
        if (SupercoverRecordStoredObject.class.isAssignableFrom(clazz)) return true;
        if (PostItemStoredObject.class.isAssignableFrom(clazz)) return true;
        if (PollStoredObject.class.isAssignableFrom(clazz)) return true;
        if (NewsDetailsStoredObject.class.isAssignableFrom(clazz)) return true;
        if (StoriesStoredObject.class.isAssignableFrom(clazz)) return true;
        if (SlideStoredObject.class.isAssignableFrom(clazz)) return true;
        if (ListNewsParamsStoredObject.class.isAssignableFrom(clazz)) return true;
        // An unlisted class falls through to false here instead of throwing. There is no
        // checkClass call in this method, so a class outside the module is never rejected; it is
        // simply treated as having no primary key.
        return false;
    }

}
