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
 * Realm mediator of the news module. Among other things it maps a model
 * class name received as a string to its matching Realm model class,
 * throwing an error for names it does not know.
 */
@RealmModule
class NewsRealmModuleMediator extends RealmProxyMediator {

    /**
     * Resolves a simple class name string to its Realm model class. The match is exact and
     * case-sensitive on the unqualified name, with no package prefix, so "ThemeStoredObject"
     * matches but "menu.ThemeStoredObject" or "themestoredobject" falls through to the exception.
     * Every class imported into this file has exactly one branch, and the name tested in each
     * branch is the same text as the class it returns.
     */
    @Override
    public Class<? extends RealmModel> getClazzImpl(String className) {
        // The name is validated before any comparison, so a rejected name never reaches the chain
        // of equals calls below. Because each branch calls equals on className itself, a null that
        // got past this check would throw a NullPointerException at the first comparison rather
        // than reach the missing-proxy exception.
        checkClassName(className);
        // Assigned on every path that returns normally, because the final else throws instead of
        // leaving the variable unset. This lets the single return at the end stand without a
        // default value.
        Class<? extends RealmModel> clazz;
        // Branches are tried top to bottom and the first match wins. No name appears twice in the
        // chain, so the order only affects how many comparisons a lookup costs, not which class is
        // returned. A name near the end, such as "AutoStoredObject", is compared against every
        // earlier entry first.
        if (className.equals("ThemeStoredObject")) {
            clazz = ThemeStoredObject.class;
        } else if (className.equals("RubricStoredObject")) {
            clazz = RubricStoredObject.class;
        } else if (className.equals("MenuStoredObject")) {
            clazz = MenuStoredObject.class;
        } else if (className.equals("HotNewStoreObject")) {
            clazz = HotNewStoreObject.class;
        } else if (className.equals("YoutubeVideoStoredObject")) {
            clazz = YoutubeVideoStoredObject.class;
        } else if (className.equals("YesNoTestStoredObject")) {
            clazz = YesNoTestStoredObject.class;
        } else if (className.equals("YesNoTestResultStoredObject")) {
            clazz = YesNoTestResultStoredObject.class;
        } else if (className.equals("YesNoTestQuestionStoredObject")) {
            clazz = YesNoTestQuestionStoredObject.class;
        } else if (className.equals("YesNoTestAnswerStoredObject")) {
            clazz = YesNoTestAnswerStoredObject.class;
        } else if (className.equals("WhitespaceStoredObject")) {
            clazz = WhitespaceStoredObject.class;
        } else if (className.equals("VoteStoredObject")) {
            clazz = VoteStoredObject.class;
        } else if (className.equals("VideoStoredObject")) {
            clazz = VideoStoredObject.class;
        } else if (className.equals("TwitterStoredObject")) {
            clazz = TwitterStoredObject.class;
        } else if (className.equals("TestStoredObject")) {
            clazz = TestStoredObject.class;
        } else if (className.equals("TestResultStoredObject")) {
            clazz = TestResultStoredObject.class;
        } else if (className.equals("TestAnswerStoredObject")) {
            clazz = TestAnswerStoredObject.class;
        } else if (className.equals("TableStoredObject")) {
            clazz = TableStoredObject.class;
        } else if (className.equals("SupercoverThemeStoredObject")) {
            clazz = SupercoverThemeStoredObject.class;
        } else if (className.equals("SupercoverStoredObject")) {
            clazz = SupercoverStoredObject.class;
        } else if (className.equals("SupercoverRecordStoredObject")) {
            clazz = SupercoverRecordStoredObject.class;
        } else if (className.equals("SubtitleStoredObject")) {
            clazz = SubtitleStoredObject.class;
        } else if (className.equals("SettingsStoredObject")) {
            clazz = SettingsStoredObject.class;
        } else if (className.equals("ReferenceStoredObject")) {
            clazz = ReferenceStoredObject.class;
        } else if (className.equals("QuoteStoredObject")) {
            clazz = QuoteStoredObject.class;
        } else if (className.equals("PostItemStoredObject")) {
            clazz = PostItemStoredObject.class;
        } else if (className.equals("PollStoredObject")) {
            clazz = PollStoredObject.class;
        } else if (className.equals("PollResultStoredObject")) {
            clazz = PollResultStoredObject.class;
        } else if (className.equals("PollAnswerStoredObject")) {
            clazz = PollAnswerStoredObject.class;
        } else if (className.equals("PhotoStoredObject")) {
            clazz = PhotoStoredObject.class;
        } else if (className.equals("ParagraphStoredObject")) {
            clazz = ParagraphStoredObject.class;
        } else if (className.equals("OpinionDisclaimerStoredObject")) {
            clazz = OpinionDisclaimerStoredObject.class;
        } else if (className.equals("NewsDetailsStoredObject")) {
            clazz = NewsDetailsStoredObject.class;
        } else if (className.equals("LogoStoredObject")) {
            clazz = LogoStoredObject.class;
        } else if (className.equals("LinkedNewsStoredObject")) {
            clazz = LinkedNewsStoredObject.class;
        } else if (className.equals("InstagramStoredObject")) {
            clazz = InstagramStoredObject.class;
        } else if (className.equals("InsetStoredObject")) {
            clazz = InsetStoredObject.class;
        } else if (className.equals("ImagesPollStoredObject")) {
            clazz = ImagesPollStoredObject.class;
        } else if (className.equals("IFrameStoredObject")) {
            clazz = IFrameStoredObject.class;
        } else if (className.equals("HeaderStoredObject")) {
            clazz = HeaderStoredObject.class;
        } else if (className.equals("GifStoredObject")) {
            clazz = GifStoredObject.class;
        } else if (className.equals("GalleryStoredObject")) {
            clazz = GalleryStoredObject.class;
        } else if (className.equals("ForeignAgentStoredObject")) {
            clazz = ForeignAgentStoredObject.class;
        } else if (className.equals("FooterStoredObject")) {
            clazz = FooterStoredObject.class;
        } else if (className.equals("FeedbackStoredObject")) {
            clazz = FeedbackStoredObject.class;
        } else if (className.equals("DoublePhotoStoredObject")) {
            clazz = DoublePhotoStoredObject.class;
        } else if (className.equals("DocumentStoredObject")) {
            clazz = DocumentStoredObject.class;
        } else if (className.equals("DisclaimerStoredObject")) {
            clazz = DisclaimerStoredObject.class;
        } else if (className.equals("DetailsVideoStoredObject")) {
            clazz = DetailsVideoStoredObject.class;
        } else if (className.equals("CustomWidgetStoredObject")) {
            clazz = CustomWidgetStoredObject.class;
        } else if (className.equals("CommercialLabelStoredObject")) {
            clazz = CommercialLabelStoredObject.class;
        } else if (className.equals("CategoryStoredObject")) {
            clazz = CategoryStoredObject.class;
        } else if (className.equals("CardItemStoredObject")) {
            clazz = CardItemStoredObject.class;
        } else if (className.equals("BlockElement")) {
            clazz = BlockElement.class;
        } else if (className.equals("AudioStoredObject")) {
            clazz = AudioStoredObject.class;
        } else if (className.equals("AnswerStoredObject")) {
            clazz = AnswerStoredObject.class;
        } else if (className.equals("AnswerPollStoredObject")) {
            clazz = AnswerPollStoredObject.class;
        } else if (className.equals("AdsBannerStoredObject")) {
            clazz = AdsBannerStoredObject.class;
        } else if (className.equals("WeatherStoredObject")) {
            clazz = WeatherStoredObject.class;
        } else if (className.equals("VideoOfTheDayStoredObject")) {
            clazz = VideoOfTheDayStoredObject.class;
        } else if (className.equals("TrafficStoredObject")) {
            clazz = TrafficStoredObject.class;
        } else if (className.equals("StoriesStoredObject")) {
            clazz = StoriesStoredObject.class;
        } else if (className.equals("SlideStoredObject")) {
            clazz = SlideStoredObject.class;
        } else if (className.equals("ReferenceStoriesStoredObject")) {
            clazz = ReferenceStoriesStoredObject.class;
        } else if (className.equals("PhotoOfTheDayStoredObject")) {
            clazz = PhotoOfTheDayStoredObject.class;
        } else if (className.equals("PathStoredObject")) {
            clazz = PathStoredObject.class;
        } else if (className.equals("OpinionStoredObject")) {
            clazz = OpinionStoredObject.class;
        } else if (className.equals("ListNewsParamsStoredObject")) {
            clazz = ListNewsParamsStoredObject.class;
        } else if (className.equals("DigestMetaStoredObject")) {
            clazz = DigestMetaStoredObject.class;
        } else if (className.equals("CurrencyStoredObject")) {
            clazz = CurrencyStoredObject.class;
        } else if (className.equals("ConfigItemStoredObject")) {
            clazz = ConfigItemStoredObject.class;
        } else if (className.equals("AutoStoredObject")) {
            clazz = AutoStoredObject.class;
        } else {
            throw getMissingProxyClassException(className);
        }
        // Reached only after one branch has assigned clazz, so the value returned is always one of
        // the classes listed above.
        return clazz;
    }
}
