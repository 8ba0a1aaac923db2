/*
 * Declares the schema for a Realm as a fixed set of stored entity classes. These are the
 * feed-level records (stories, weather, traffic, currency, digest config and the photo and video
 * of the day), the article-detail block and poll/test classes, and the menu classes. Realm reads
 * this annotation when a configuration is built with the module. The module then adds exactly the
 * classes named here to that Realm's schema. The class has no members and does nothing at runtime;
 * all of its effect comes from the annotation. Because library = true, Realm does not pick the
 * module up as the default one, so a configuration has to name it.
 */
package ru.fenroria.news.lib.news.data.storage

import io.realm.annotations.RealmModule
import ru.fenroria.news.lib.news.data.storage.entities.AutoStoredObject
import ru.fenroria.news.lib.news.data.storage.entities.ConfigItemStoredObject
import ru.fenroria.news.lib.news.data.storage.entities.CurrencyStoredObject
import ru.fenroria.news.lib.news.data.storage.entities.DigestMetaStoredObject
import ru.fenroria.news.lib.news.data.storage.entities.ListNewsParamsStoredObject
import ru.fenroria.news.lib.news.data.storage.entities.OpinionStoredObject
import ru.fenroria.news.lib.news.data.storage.entities.PathStoredObject
import ru.fenroria.news.lib.news.data.storage.entities.PhotoOfTheDayStoredObject
import ru.fenroria.news.lib.news.data.storage.entities.ReferenceStoriesStoredObject
import ru.fenroria.news.lib.news.data.storage.entities.SlideStoredObject
import ru.fenroria.news.lib.news.data.storage.entities.StoriesStoredObject
import ru.fenroria.news.lib.news.data.storage.entities.TrafficStoredObject
import ru.fenroria.news.lib.news.data.storage.entities.VideoOfTheDayStoredObject
import ru.fenroria.news.lib.news.data.storage.entities.WeatherStoredObject
import ru.fenroria.news.lib.news.data.storage.entities.details.AdsBannerStoredObject
import ru.fenroria.news.lib.news.data.storage.entities.details.AnswerPollStoredObject
import ru.fenroria.news.lib.news.data.storage.entities.details.AnswerStoredObject
import ru.fenroria.news.lib.news.data.storage.entities.details.AudioStoredObject
import ru.fenroria.news.lib.news.data.storage.entities.details.BlockElement
import ru.fenroria.news.lib.news.data.storage.entities.details.CardItemStoredObject
import ru.fenroria.news.lib.news.data.storage.entities.details.CategoryStoredObject
import ru.fenroria.news.lib.news.data.storage.entities.details.CommercialLabelStoredObject
import ru.fenroria.news.lib.news.data.storage.entities.details.CustomWidgetStoredObject
import ru.fenroria.news.lib.news.data.storage.entities.details.DetailsVideoStoredObject
import ru.fenroria.news.lib.news.data.storage.entities.details.DisclaimerStoredObject
import ru.fenroria.news.lib.news.data.storage.entities.details.DocumentStoredObject
import ru.fenroria.news.lib.news.data.storage.entities.details.DoublePhotoStoredObject
import ru.fenroria.news.lib.news.data.storage.entities.details.FeedbackStoredObject
import ru.fenroria.news.lib.news.data.storage.entities.details.FooterStoredObject
import ru.fenroria.news.lib.news.data.storage.entities.details.ForeignAgentStoredObject
import ru.fenroria.news.lib.news.data.storage.entities.details.GalleryStoredObject
import ru.fenroria.news.lib.news.data.storage.entities.details.GifStoredObject
import ru.fenroria.news.lib.news.data.storage.entities.details.HeaderStoredObject
import ru.fenroria.news.lib.news.data.storage.entities.details.IFrameStoredObject
import ru.fenroria.news.lib.news.data.storage.entities.details.ImagesPollStoredObject
import ru.fenroria.news.lib.news.data.storage.entities.details.InsetStoredObject
import ru.fenroria.news.lib.news.data.storage.entities.details.InstagramStoredObject
import ru.fenroria.news.lib.news.data.storage.entities.details.LinkedNewsStoredObject
import ru.fenroria.news.lib.news.data.storage.entities.details.LogoStoredObject
import ru.fenroria.news.lib.news.data.storage.entities.details.NewsDetailsStoredObject
import ru.fenroria.news.lib.news.data.storage.entities.details.OpinionDisclaimerStoredObject
import ru.fenroria.news.lib.news.data.storage.entities.details.ParagraphStoredObject
import ru.fenroria.news.lib.news.data.storage.entities.details.PhotoStoredObject
import ru.fenroria.news.lib.news.data.storage.entities.details.PollAnswerStoredObject
import ru.fenroria.news.lib.news.data.storage.entities.details.PollResultStoredObject
import ru.fenroria.news.lib.news.data.storage.entities.details.PollStoredObject
import ru.fenroria.news.lib.news.data.storage.entities.details.PostItemStoredObject
import ru.fenroria.news.lib.news.data.storage.entities.details.QuoteStoredObject
import ru.fenroria.news.lib.news.data.storage.entities.details.ReferenceStoredObject
import ru.fenroria.news.lib.news.data.storage.entities.details.SettingsStoredObject
import ru.fenroria.news.lib.news.data.storage.entities.details.SubtitleStoredObject
import ru.fenroria.news.lib.news.data.storage.entities.details.SupercoverRecordStoredObject
import ru.fenroria.news.lib.news.data.storage.entities.details.SupercoverStoredObject
import ru.fenroria.news.lib.news.data.storage.entities.details.SupercoverThemeStoredObject
import ru.fenroria.news.lib.news.data.storage.entities.details.TableStoredObject
import ru.fenroria.news.lib.news.data.storage.entities.details.TestAnswerStoredObject
import ru.fenroria.news.lib.news.data.storage.entities.details.TestResultStoredObject
import ru.fenroria.news.lib.news.data.storage.entities.details.TestStoredObject
import ru.fenroria.news.lib.news.data.storage.entities.details.TwitterStoredObject
import ru.fenroria.news.lib.news.data.storage.entities.details.VideoStoredObject
import ru.fenroria.news.lib.news.data.storage.entities.details.VoteStoredObject
import ru.fenroria.news.lib.news.data.storage.entities.details.WhitespaceStoredObject
import ru.fenroria.news.lib.news.data.storage.entities.details.YesNoTestAnswerStoredObject
import ru.fenroria.news.lib.news.data.storage.entities.details.YesNoTestQuestionStoredObject
import ru.fenroria.news.lib.news.data.storage.entities.details.YesNoTestResultStoredObject
import ru.fenroria.news.lib.news.data.storage.entities.details.YesNoTestStoredObject
import ru.fenroria.news.lib.news.data.storage.entities.details.YoutubeVideoStoredObject
import ru.fenroria.news.lib.news.data.storage.entities.menu.HotNewStoreObject
import ru.fenroria.news.lib.news.data.storage.entities.menu.MenuStoredObject
import ru.fenroria.news.lib.news.data.storage.entities.menu.RubricStoredObject
import ru.fenroria.news.lib.news.data.storage.entities.menu.ThemeStoredObject

/**
 * The classes stored in the news Realm that NewsRealmWrapper opens.
 */
@RealmModule(
    library = true,
    classes = [
        AutoStoredObject::class,
        ConfigItemStoredObject::class,
        CurrencyStoredObject::class,
        DigestMetaStoredObject::class,
        ListNewsParamsStoredObject::class,
        OpinionStoredObject::class,
        PathStoredObject::class,
        PhotoOfTheDayStoredObject::class,
        ReferenceStoriesStoredObject::class,
        SlideStoredObject::class,
        StoriesStoredObject::class,
        TrafficStoredObject::class,
        VideoOfTheDayStoredObject::class,
        WeatherStoredObject::class,
        AdsBannerStoredObject::class,
        AnswerPollStoredObject::class,
        AnswerStoredObject::class,
        AudioStoredObject::class,
        BlockElement::class,
        CardItemStoredObject::class,
        CategoryStoredObject::class,
        CommercialLabelStoredObject::class,
        CustomWidgetStoredObject::class,
        DetailsVideoStoredObject::class,
        DisclaimerStoredObject::class,
        DocumentStoredObject::class,
        DoublePhotoStoredObject::class,
        FeedbackStoredObject::class,
        FooterStoredObject::class,
        ForeignAgentStoredObject::class,
        GalleryStoredObject::class,
        GifStoredObject::class,
        HeaderStoredObject::class,
        IFrameStoredObject::class,
        ImagesPollStoredObject::class,
        InsetStoredObject::class,
        InstagramStoredObject::class,
        LinkedNewsStoredObject::class,
        LogoStoredObject::class,
        NewsDetailsStoredObject::class,
        OpinionDisclaimerStoredObject::class,
        ParagraphStoredObject::class,
        PhotoStoredObject::class,
        PollAnswerStoredObject::class,
        PollResultStoredObject::class,
        PollStoredObject::class,
        PostItemStoredObject::class,
        QuoteStoredObject::class,
        ReferenceStoredObject::class,
        SettingsStoredObject::class,
        SubtitleStoredObject::class,
        SupercoverRecordStoredObject::class,
        SupercoverStoredObject::class,
        SupercoverThemeStoredObject::class,
        TableStoredObject::class,
        TestAnswerStoredObject::class,
        TestResultStoredObject::class,
        TestStoredObject::class,
        TwitterStoredObject::class,
        VideoStoredObject::class,
        VoteStoredObject::class,
        WhitespaceStoredObject::class,
        YesNoTestAnswerStoredObject::class,
        YesNoTestQuestionStoredObject::class,
        YesNoTestResultStoredObject::class,
        YesNoTestStoredObject::class,
        YoutubeVideoStoredObject::class,
        HotNewStoreObject::class,
        MenuStoredObject::class,
        RubricStoredObject::class,
        ThemeStoredObject::class
    ]
)
/**
 * A RealmObject class used in this Realm has to appear in the classes array, and that includes
 * classes that are only reached through a link or a RealmList from a listed class, such as
 * PhotoStoredObject under the photo fields or CategoryStoredObject under rubrics and themes. If a
 * class is left out, it is not part of the schema, and Realm rejects queries, writes or links that
 * involve it. Adding or removing an entry, or changing a listed class's fields, changes the schema
 * that Realm compares with an existing file when it opens it.
 */
class NewsRealmModule
