package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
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
 * Mediator for the news storage module. It maps each model class in this module to its proxy
 * handling; this file shows only the embedded-object update path.
 */
@RealmModule
class NewsRealmModuleMediator extends RealmProxyMediator {

    /**
     * This method never returns normally: every path through it ends in a throw. None of the
     * classes listed here is treated as embedded, so asking to update any of them as an embedded
     * object is rejected. Only realmObject is read here; unmanagedObject, cache and flags are not
     * used by this code. A null realmObject fails with a NullPointerException on the getClass()
     * call before any check runs.
     */
    @Override
    public <E extends RealmModel> void updateEmbeddedObject(Realm realm, E unmanagedObject, E realmObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Takes the superclass rather than the class itself, because a managed object is an
        // instance of a proxy subclass of the model class. Comparing getClass() directly would
        // never equal any model class below. If a plain model instance is passed instead, its
        // superclass is not a listed model, so control falls through to the missing-proxy
        // exception at the end.
        Class clazz = realmObject.getClass().getSuperclass();
        // Each check uses exact equality, not isAssignableFrom. A model that extends another model
        // matches only its own branch. Because of that, the order of the branches does not change
        // which exception is thrown.
        if (clazz.equals(ThemeStoredObject.class)) {
            // The string passed to each exception is the fully qualified name of the class tested
            // in the same branch. When a model is moved or renamed, the class literal and this
            // string must be changed together, or the error message will name the wrong class.
            throw RealmProxyMediator.getNotEmbeddedClassException("ru.fenroria.news.lib.news.data.storage.entities.menu.ThemeStoredObject");
        } else if (clazz.equals(RubricStoredObject.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("ru.fenroria.news.lib.news.data.storage.entities.menu.RubricStoredObject");
        } else if (clazz.equals(MenuStoredObject.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("ru.fenroria.news.lib.news.data.storage.entities.menu.MenuStoredObject");
        } else if (clazz.equals(HotNewStoreObject.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("ru.fenroria.news.lib.news.data.storage.entities.menu.HotNewStoreObject");
        } else if (clazz.equals(YoutubeVideoStoredObject.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("ru.fenroria.news.lib.news.data.storage.entities.details.YoutubeVideoStoredObject");
        } else if (clazz.equals(YesNoTestStoredObject.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("ru.fenroria.news.lib.news.data.storage.entities.details.YesNoTestStoredObject");
        } else if (clazz.equals(YesNoTestResultStoredObject.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("ru.fenroria.news.lib.news.data.storage.entities.details.YesNoTestResultStoredObject");
        } else if (clazz.equals(YesNoTestQuestionStoredObject.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("ru.fenroria.news.lib.news.data.storage.entities.details.YesNoTestQuestionStoredObject");
        } else if (clazz.equals(YesNoTestAnswerStoredObject.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("ru.fenroria.news.lib.news.data.storage.entities.details.YesNoTestAnswerStoredObject");
        } else if (clazz.equals(WhitespaceStoredObject.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("ru.fenroria.news.lib.news.data.storage.entities.details.WhitespaceStoredObject");
        } else if (clazz.equals(VoteStoredObject.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("ru.fenroria.news.lib.news.data.storage.entities.details.VoteStoredObject");
        } else if (clazz.equals(VideoStoredObject.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("ru.fenroria.news.lib.news.data.storage.entities.details.VideoStoredObject");
        } else if (clazz.equals(TwitterStoredObject.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("ru.fenroria.news.lib.news.data.storage.entities.details.TwitterStoredObject");
        } else if (clazz.equals(TestStoredObject.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("ru.fenroria.news.lib.news.data.storage.entities.details.TestStoredObject");
        } else if (clazz.equals(TestResultStoredObject.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("ru.fenroria.news.lib.news.data.storage.entities.details.TestResultStoredObject");
        } else if (clazz.equals(TestAnswerStoredObject.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("ru.fenroria.news.lib.news.data.storage.entities.details.TestAnswerStoredObject");
        } else if (clazz.equals(TableStoredObject.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("ru.fenroria.news.lib.news.data.storage.entities.details.TableStoredObject");
        } else if (clazz.equals(SupercoverThemeStoredObject.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("ru.fenroria.news.lib.news.data.storage.entities.details.SupercoverThemeStoredObject");
        } else if (clazz.equals(SupercoverStoredObject.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("ru.fenroria.news.lib.news.data.storage.entities.details.SupercoverStoredObject");
        } else if (clazz.equals(SupercoverRecordStoredObject.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("ru.fenroria.news.lib.news.data.storage.entities.details.SupercoverRecordStoredObject");
        } else if (clazz.equals(SubtitleStoredObject.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("ru.fenroria.news.lib.news.data.storage.entities.details.SubtitleStoredObject");
        } else if (clazz.equals(SettingsStoredObject.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("ru.fenroria.news.lib.news.data.storage.entities.details.SettingsStoredObject");
        } else if (clazz.equals(ReferenceStoredObject.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("ru.fenroria.news.lib.news.data.storage.entities.details.ReferenceStoredObject");
        } else if (clazz.equals(QuoteStoredObject.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("ru.fenroria.news.lib.news.data.storage.entities.details.QuoteStoredObject");
        } else if (clazz.equals(PostItemStoredObject.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("ru.fenroria.news.lib.news.data.storage.entities.details.PostItemStoredObject");
        } else if (clazz.equals(PollStoredObject.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("ru.fenroria.news.lib.news.data.storage.entities.details.PollStoredObject");
        } else if (clazz.equals(PollResultStoredObject.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("ru.fenroria.news.lib.news.data.storage.entities.details.PollResultStoredObject");
        } else if (clazz.equals(PollAnswerStoredObject.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("ru.fenroria.news.lib.news.data.storage.entities.details.PollAnswerStoredObject");
        } else if (clazz.equals(PhotoStoredObject.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("ru.fenroria.news.lib.news.data.storage.entities.details.PhotoStoredObject");
        } else if (clazz.equals(ParagraphStoredObject.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("ru.fenroria.news.lib.news.data.storage.entities.details.ParagraphStoredObject");
        } else if (clazz.equals(OpinionDisclaimerStoredObject.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("ru.fenroria.news.lib.news.data.storage.entities.details.OpinionDisclaimerStoredObject");
        } else if (clazz.equals(NewsDetailsStoredObject.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("ru.fenroria.news.lib.news.data.storage.entities.details.NewsDetailsStoredObject");
        } else if (clazz.equals(LogoStoredObject.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("ru.fenroria.news.lib.news.data.storage.entities.details.LogoStoredObject");
        } else if (clazz.equals(LinkedNewsStoredObject.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("ru.fenroria.news.lib.news.data.storage.entities.details.LinkedNewsStoredObject");
        } else if (clazz.equals(InstagramStoredObject.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("ru.fenroria.news.lib.news.data.storage.entities.details.InstagramStoredObject");
        } else if (clazz.equals(InsetStoredObject.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("ru.fenroria.news.lib.news.data.storage.entities.details.InsetStoredObject");
        } else if (clazz.equals(ImagesPollStoredObject.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("ru.fenroria.news.lib.news.data.storage.entities.details.ImagesPollStoredObject");
        } else if (clazz.equals(IFrameStoredObject.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("ru.fenroria.news.lib.news.data.storage.entities.details.IFrameStoredObject");
        } else if (clazz.equals(HeaderStoredObject.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("ru.fenroria.news.lib.news.data.storage.entities.details.HeaderStoredObject");
        } else if (clazz.equals(GifStoredObject.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("ru.fenroria.news.lib.news.data.storage.entities.details.GifStoredObject");
        } else if (clazz.equals(GalleryStoredObject.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("ru.fenroria.news.lib.news.data.storage.entities.details.GalleryStoredObject");
        } else if (clazz.equals(ForeignAgentStoredObject.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("ru.fenroria.news.lib.news.data.storage.entities.details.ForeignAgentStoredObject");
        } else if (clazz.equals(FooterStoredObject.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("ru.fenroria.news.lib.news.data.storage.entities.details.FooterStoredObject");
        } else if (clazz.equals(FeedbackStoredObject.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("ru.fenroria.news.lib.news.data.storage.entities.details.FeedbackStoredObject");
        } else if (clazz.equals(DoublePhotoStoredObject.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("ru.fenroria.news.lib.news.data.storage.entities.details.DoublePhotoStoredObject");
        } else if (clazz.equals(DocumentStoredObject.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("ru.fenroria.news.lib.news.data.storage.entities.details.DocumentStoredObject");
        } else if (clazz.equals(DisclaimerStoredObject.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("ru.fenroria.news.lib.news.data.storage.entities.details.DisclaimerStoredObject");
        } else if (clazz.equals(DetailsVideoStoredObject.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("ru.fenroria.news.lib.news.data.storage.entities.details.DetailsVideoStoredObject");
        } else if (clazz.equals(CustomWidgetStoredObject.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("ru.fenroria.news.lib.news.data.storage.entities.details.CustomWidgetStoredObject");
        } else if (clazz.equals(CommercialLabelStoredObject.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("ru.fenroria.news.lib.news.data.storage.entities.details.CommercialLabelStoredObject");
        } else if (clazz.equals(CategoryStoredObject.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("ru.fenroria.news.lib.news.data.storage.entities.details.CategoryStoredObject");
        } else if (clazz.equals(CardItemStoredObject.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("ru.fenroria.news.lib.news.data.storage.entities.details.CardItemStoredObject");
        } else if (clazz.equals(BlockElement.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("ru.fenroria.news.lib.news.data.storage.entities.details.BlockElement");
        } else if (clazz.equals(AudioStoredObject.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("ru.fenroria.news.lib.news.data.storage.entities.details.AudioStoredObject");
        } else if (clazz.equals(AnswerStoredObject.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("ru.fenroria.news.lib.news.data.storage.entities.details.AnswerStoredObject");
        } else if (clazz.equals(AnswerPollStoredObject.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("ru.fenroria.news.lib.news.data.storage.entities.details.AnswerPollStoredObject");
        } else if (clazz.equals(AdsBannerStoredObject.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("ru.fenroria.news.lib.news.data.storage.entities.details.AdsBannerStoredObject");
        } else if (clazz.equals(WeatherStoredObject.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("ru.fenroria.news.lib.news.data.storage.entities.WeatherStoredObject");
        } else if (clazz.equals(VideoOfTheDayStoredObject.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("ru.fenroria.news.lib.news.data.storage.entities.VideoOfTheDayStoredObject");
        } else if (clazz.equals(TrafficStoredObject.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("ru.fenroria.news.lib.news.data.storage.entities.TrafficStoredObject");
        } else if (clazz.equals(StoriesStoredObject.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("ru.fenroria.news.lib.news.data.storage.entities.StoriesStoredObject");
        } else if (clazz.equals(SlideStoredObject.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("ru.fenroria.news.lib.news.data.storage.entities.SlideStoredObject");
        } else if (clazz.equals(ReferenceStoriesStoredObject.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("ru.fenroria.news.lib.news.data.storage.entities.ReferenceStoriesStoredObject");
        } else if (clazz.equals(PhotoOfTheDayStoredObject.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("ru.fenroria.news.lib.news.data.storage.entities.PhotoOfTheDayStoredObject");
        } else if (clazz.equals(PathStoredObject.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("ru.fenroria.news.lib.news.data.storage.entities.PathStoredObject");
        } else if (clazz.equals(OpinionStoredObject.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("ru.fenroria.news.lib.news.data.storage.entities.OpinionStoredObject");
        } else if (clazz.equals(ListNewsParamsStoredObject.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("ru.fenroria.news.lib.news.data.storage.entities.ListNewsParamsStoredObject");
        } else if (clazz.equals(DigestMetaStoredObject.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("ru.fenroria.news.lib.news.data.storage.entities.DigestMetaStoredObject");
        } else if (clazz.equals(CurrencyStoredObject.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("ru.fenroria.news.lib.news.data.storage.entities.CurrencyStoredObject");
        } else if (clazz.equals(ConfigItemStoredObject.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("ru.fenroria.news.lib.news.data.storage.entities.ConfigItemStoredObject");
        } else if (clazz.equals(AutoStoredObject.class)) {
            // Last listed model. Adding a new model to this module without a branch here sends it
            // to the missing-proxy exception below instead of the not-embedded one.
            throw RealmProxyMediator.getNotEmbeddedClassException("ru.fenroria.news.lib.news.data.storage.entities.AutoStoredObject");
        }
        // Reached only when the superclass matches none of the module's models. That happens when
        // realmObject is not a managed proxy of a model from this module.
        throw RealmProxyMediator.getMissingProxyClassException(clazz);
    }
}
