/*
 * Stores one article body block as a Realm object that can hold any of many block kinds. Each kind
 * sits in its own nullable link. cascadeDelete removes the linked objects and then the block.
 * parseToDetailItem picks the first non-null link in a fixed priority order and turns it into a
 * domain DetailsItem.
 */
package ru.fenroria.news.lib.news.data.storage.entities.details

import io.realm.RealmObject
import ru.fenroria.news.lib.core.interfaces.CascadeDeletable
import ru.fenroria.news.lib.news.data.storage.mapper.createAudioItem
import ru.fenroria.news.lib.news.data.storage.mapper.createDetailsPhoto
import ru.fenroria.news.lib.news.data.storage.mapper.createFeedbackItem
import ru.fenroria.news.lib.news.data.storage.mapper.createDoublePhoto
import ru.fenroria.news.lib.news.data.storage.mapper.createDocument
import ru.fenroria.news.lib.news.data.storage.mapper.createGallery
import ru.fenroria.news.lib.news.data.storage.mapper.createGif
import ru.fenroria.news.lib.news.data.storage.mapper.createLogotype
import ru.fenroria.news.lib.news.data.storage.mapper.createParagraph
import ru.fenroria.news.lib.news.data.storage.mapper.createForeignAgent
import ru.fenroria.news.lib.news.data.storage.mapper.createPoll
import ru.fenroria.news.lib.news.data.storage.mapper.createInstagramItem
import ru.fenroria.news.lib.news.data.storage.mapper.createTest
import ru.fenroria.news.lib.news.data.storage.mapper.createYesNoTest
import ru.fenroria.news.lib.news.data.storage.mapper.createVideo
import ru.fenroria.news.lib.news.data.storage.mapper.createImagesPollItem
import ru.fenroria.news.lib.news.domain.entities.details.AdsNativeItem
import ru.fenroria.news.lib.news.domain.entities.details.CustomWidgetItem
import ru.fenroria.news.lib.news.domain.entities.details.DetailsItem
import ru.fenroria.news.lib.news.domain.entities.details.DisclaimerItem
import ru.fenroria.news.lib.news.domain.entities.details.IFrameItem
import ru.fenroria.news.lib.news.domain.entities.details.InsetItem
import ru.fenroria.news.lib.news.domain.entities.details.OpinionDisclaimerItem
import ru.fenroria.news.lib.news.domain.entities.details.QuoteItem
import ru.fenroria.news.lib.news.domain.entities.details.ReferenceItem
import ru.fenroria.news.lib.news.domain.entities.details.SubtitleItem
import ru.fenroria.news.lib.news.domain.entities.details.TableItem
import ru.fenroria.news.lib.news.domain.entities.details.TwitterItem
import ru.fenroria.news.lib.news.domain.entities.details.WhitespaceItem

/**
 * Every constructor parameter defaults to null, so the class also has the no-argument constructor
 * Realm needs. A caller sets only the kind it has, and all other links stay null. The class is
 * open because Realm Java builds proxy subclasses of its models.
 */
open class BlockElement(
    adsBanner: AdsBannerStoredObject? = null,
    audio: AudioStoredObject? = null,
    customWidget: CustomWidgetStoredObject? = null,
    detailsPhoto: PhotoStoredObject? = null,
    disclaimer: DisclaimerStoredObject? = null,
    doublePhoto: DoublePhotoStoredObject? = null,
    document: DocumentStoredObject? = null,
    gallery: GalleryStoredObject? = null,
    gif: GifStoredObject? = null,
    iframe: IFrameStoredObject? = null,
    instagram: InstagramStoredObject? = null,
    logo: LogoStoredObject? = null,
    paragraph: ParagraphStoredObject? = null,
    foreignAgent: ForeignAgentStoredObject? = null,
    poll: PollStoredObject? = null,
    quote: QuoteStoredObject? = null,
    inset: InsetStoredObject? = null,
    opinionDisclaimer: OpinionDisclaimerStoredObject? = null,
    reference: ReferenceStoredObject? = null,
    subtitle: SubtitleStoredObject? = null,
    test: TestStoredObject? = null,
    yesNoTest: YesNoTestStoredObject? = null,
    table: TableStoredObject? = null,
    twitter: TwitterStoredObject? = null,
    video: VideoStoredObject? = null,
    whitespace: WhitespaceStoredObject? = null,
    feedback: FeedbackStoredObject? = null,
    imagesPoll: ImagesPollStoredObject? = null
) :
    RealmObject(), CascadeDeletable {

    /**
     * These are mutable stored properties rather than constructor vals, so Realm can read and
     * write them through its proxy. Kotlin therefore cannot smart-cast them after a null check.
     */
    var adsBanner: AdsBannerStoredObject? = adsBanner

    var audio: AudioStoredObject? = audio

    var customWidget: CustomWidgetStoredObject? = customWidget

    var detailsPhoto: PhotoStoredObject? = detailsPhoto

    var disclaimer: DisclaimerStoredObject? = disclaimer

    var document: DocumentStoredObject? = document

    var doublePhoto: DoublePhotoStoredObject? = doublePhoto

    var feedback: FeedbackStoredObject? = feedback

    var foreignAgent: ForeignAgentStoredObject? = foreignAgent

    var gallery: GalleryStoredObject? = gallery

    var gif: GifStoredObject? = gif

    var iframe: IFrameStoredObject? = iframe

    var imagesPoll: ImagesPollStoredObject? = imagesPoll

    var inset: InsetStoredObject? = inset

    var instagram: InstagramStoredObject? = instagram

    var logo: LogoStoredObject? = logo

    var opinionDisclaimer: OpinionDisclaimerStoredObject? = opinionDisclaimer

    var paragraph: ParagraphStoredObject? = paragraph

    var poll: PollStoredObject? = poll

    var quote: QuoteStoredObject? = quote

    var reference: ReferenceStoredObject? = reference

    var subtitle: SubtitleStoredObject? = subtitle

    var table: TableStoredObject? = table

    var test: TestStoredObject? = test

    var twitter: TwitterStoredObject? = twitter

    var video: VideoStoredObject? = video

    var whitespace: WhitespaceStoredObject? = whitespace

    var yesNoTest: YesNoTestStoredObject? = yesNoTest

    /**
     * Realm deletes must run inside a write transaction.
     */
    override fun cascadeDelete() {
        adsBanner?.deleteFromRealm()
        // Audio, doublePhoto, gallery, poll, test and yesNoTest go through their own
        // cascadeDelete. Every other link is removed with deleteFromRealm alone, so this method
        // does not touch anything those objects reference.
        audio?.cascadeDelete()
        customWidget?.deleteFromRealm()
        detailsPhoto?.deleteFromRealm()
        disclaimer?.deleteFromRealm()
        doublePhoto?.cascadeDelete()
        document?.deleteFromRealm()
        gallery?.cascadeDelete()
        gif?.deleteFromRealm()
        iframe?.deleteFromRealm()
        instagram?.deleteFromRealm()
        inset?.deleteFromRealm()
        logo?.deleteFromRealm()
        quote?.deleteFromRealm()
        opinionDisclaimer?.deleteFromRealm()
        paragraph?.deleteFromRealm()
        foreignAgent?.deleteFromRealm()
        poll?.cascadeDelete()
        reference?.deleteFromRealm()
        subtitle?.deleteFromRealm()
        test?.cascadeDelete()
        table?.deleteFromRealm()
        twitter?.deleteFromRealm()
        video?.deleteFromRealm()
        whitespace?.deleteFromRealm()
        yesNoTest?.cascadeDelete()
        feedback?.deleteFromRealm()
        imagesPoll?.deleteFromRealm()
        // The block itself is deleted last because a deleted Realm object's fields can no longer
        // be read, and every link above had to be read first.
        deleteFromRealm()
    }

    /**
     * The first non-null link in this order wins. This order differs from the field order; for
     * example, feedback is checked before disclaimer. A block holding both a paragraph and a video
     * yields the paragraph item, and a block with every link null yields null. Links that can't
     * smart-cast use !! right after their null check.
     */
    fun parseToDetailItem(): DetailsItem? = when {
        // The banner's stored fields are not read, so every ads banner maps to an empty
        // AdsNativeItem.
        adsBanner != null -> AdsNativeItem()
        audio != null -> audio!!.createAudioItem()
        // A missing source becomes an empty string rather than null. The same holds for the other
        // orEmpty calls below.
        customWidget != null -> CustomWidgetItem(customWidget?.source.orEmpty())
        detailsPhoto != null -> detailsPhoto!!.createDetailsPhoto()
        feedback != null -> feedback!!.createFeedbackItem()
        disclaimer != null -> DisclaimerItem(disclaimer?.source.orEmpty())
        doublePhoto != null -> doublePhoto!!.createDoublePhoto()
        document != null -> document!!.createDocument()
        gallery != null -> gallery!!.createGallery()
        gif != null -> gif!!.createGif()
        iframe != null -> IFrameItem(
            source = iframe?.source.orEmpty(),
            caption = iframe?.caption.orEmpty(),
            author = iframe?.author.orEmpty()
        )
        logo != null -> logo!!.createLogotype()
        // The text is passed on even when it is null, so createParagraph takes a nullable receiver
        // and decides how to handle null. createForeignAgent on the next branch is called the same
        // way.
        paragraph != null -> paragraph?.text.createParagraph()
        foreignAgent != null -> foreignAgent?.text.createForeignAgent()
        poll != null -> poll!!.createPoll()
        quote != null -> QuoteItem(
            quote?.author.orEmpty(),
            quote?.text.orEmpty()
        )
        inset != null -> InsetItem(inset?.text.orEmpty())
        // an instagram block without url falls through to the following blocks
        instagram != null && instagram?.url != null -> {
            // The url was checked for null in the condition above, but it is read again through
            // the mutable link, so !! is needed. An instagram block whose url is null returns null
            // if no later link is set either.
            instagram?.url!!.createInstagramItem()
        }
        reference != null -> ReferenceItem(
            reference?.text.orEmpty()
        )
        subtitle != null -> SubtitleItem(subtitle?.text.orEmpty())
        test != null -> test!!.createTest()
        yesNoTest != null -> yesNoTest!!.createYesNoTest()
        whitespace != null -> WhitespaceItem()
        video != null -> video!!.createVideo()
        table != null -> TableItem(table?.tableHtml.orEmpty())
        // A missing tweet id becomes 0 rather than dropping the block.
        twitter != null -> TwitterItem(twitter?.id ?: 0)
        opinionDisclaimer != null -> OpinionDisclaimerItem(opinionDisclaimer?.text.orEmpty())
        // The property is passed unchecked, so createImagesPollItem must accept a nullable
        // receiver. The null check above only chooses this branch.
        imagesPoll != null -> imagesPoll.createImagesPollItem()
        else -> null
    }
}
