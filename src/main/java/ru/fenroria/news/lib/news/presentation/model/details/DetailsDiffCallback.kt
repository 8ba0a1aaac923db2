/*
 * Tells RecyclerView's DiffUtil how the detail-page item list changed between two snapshots that
 * hold items of many unrelated types. DiffUtil asks for both sizes and calls areItemsTheSame to
 * pair old and new positions. Only for pairs it accepts does it call areContentsTheSame, to decide
 * whether that row needs rebinding. Identity is decided per concrete type: some types match on
 * class alone, others also need a key field to be equal, and anything else counts as a different
 * item.
 */
package ru.fenroria.news.lib.news.presentation.model.details

import androidx.recyclerview.widget.DiffUtil
import ru.fenroria.news.lib.comments.domain.entity.CommentButtonItem
import ru.fenroria.news.lib.comments.domain.entity.CommentItem
import ru.fenroria.news.lib.comments.domain.entity.CommentsBlockTitleItem
import ru.fenroria.news.lib.comments.domain.entity.TopCommentsBlockItem
import ru.fenroria.news.lib.core.ads.delegates.AdBannerInCommentsDelegate
import ru.fenroria.news.lib.news.domain.entities.details.AdsBannerItem
import ru.fenroria.news.lib.news.domain.entities.details.AdsNativeItem
import ru.fenroria.news.lib.news.domain.entities.details.AdsUnitItem
import ru.fenroria.news.lib.news.domain.entities.details.BroadcastHeader
import ru.fenroria.news.lib.news.domain.entities.details.CustomWidgetItem
import ru.fenroria.news.lib.news.domain.entities.details.DetailsHeaderItem
import ru.fenroria.news.lib.news.domain.entities.details.DetailsPhotoItem
import ru.fenroria.news.lib.news.domain.entities.details.DisclaimerItem
import ru.fenroria.news.lib.news.domain.entities.details.DoublePhotoItem
import ru.fenroria.news.lib.news.domain.entities.details.FeedbackItem
import ru.fenroria.news.lib.news.domain.entities.details.FooterItem
import ru.fenroria.news.lib.news.domain.entities.details.FootnoteItem
import ru.fenroria.news.lib.news.domain.entities.details.GalleryItem
import ru.fenroria.news.lib.news.domain.entities.details.IFrameItem
import ru.fenroria.news.lib.news.domain.entities.details.ImagesPollItem
import ru.fenroria.news.lib.news.domain.entities.details.InsetItem
import ru.fenroria.news.lib.news.domain.entities.details.InstagramItem
import ru.fenroria.news.lib.news.domain.entities.details.LinkedNewsBlock
import ru.fenroria.news.lib.news.domain.entities.details.LinkedNewsItem
import ru.fenroria.news.lib.news.domain.entities.details.LinkedNewsTitleItem
import ru.fenroria.news.lib.news.domain.entities.details.LogoItem
import ru.fenroria.news.lib.news.domain.entities.details.ParagraphItem
import ru.fenroria.news.lib.news.domain.entities.details.PostAdsNativeItem
import ru.fenroria.news.lib.news.domain.entities.details.PostDate
import ru.fenroria.news.lib.news.domain.entities.details.QuoteItem
import ru.fenroria.news.lib.news.domain.entities.details.ReferenceItem
import ru.fenroria.news.lib.news.domain.entities.details.SubtitleItem
import ru.fenroria.news.lib.news.domain.entities.details.TestItem
import ru.fenroria.news.lib.news.domain.entities.details.WhitespaceItem

/**
 * oldList is the snapshot currently shown and newlist the one about to be shown; DiffUtil indexes
 * both directly with the positions it passes in, so neither list should change while the diff
 * runs.
 */
class DetailsDiffCallback(private val oldList: List<Any>, private val newlist: List<Any>) : DiffUtil.Callback() {
    override fun getOldListSize() = oldList.size

    override fun getNewListSize() = newlist.size

    /**
     * Returns true when both positions hold the same logical row, so DiffUtil can keep or move it
     * instead of removing one and inserting the other. A pair of different classes, or a class
     * absent from the chain, always gives false. Classes matched by type alone, such as
     * FooterItem, CommentItem or the ad items, pair any old instance with any new one of that
     * class.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList[oldItemPosition]
        val newItem = newlist[newItemPosition]
        // Each line is its own clause because && binds tighter than ||, and evaluation stops at
        // the first match. Example: two ParagraphItem values with equal text match, but after an
        // edit to the text they do not, so DiffUtil reports a removal plus an insertion.
        // DoublePhotoItem needs both the left and right image URLs to match. GalleryItem compares
        // whole photo lists element by element. LogoItem and WhitespaceItem need full equality
        // here, so for them areContentsTheSame is then always true.
        return oldItem is BroadcastHeader && newItem is BroadcastHeader ||
                oldItem is CustomWidgetItem && newItem is CustomWidgetItem && newItem.source == oldItem.source ||
                oldItem is DetailsHeaderItem && newItem is DetailsHeaderItem ||
                oldItem is DetailsPhotoItem && newItem is DetailsPhotoItem && oldItem.imageUrl == newItem.imageUrl ||
                oldItem is DisclaimerItem && newItem is DisclaimerItem && oldItem.source == newItem.source ||
                oldItem is DoublePhotoItem &&
                newItem is DoublePhotoItem &&
                oldItem.rightPhoto.imageUrl == newItem.rightPhoto.imageUrl &&
                oldItem.leftPhoto.imageUrl == newItem.leftPhoto.imageUrl ||
                oldItem is FooterItem && newItem is FooterItem ||
                oldItem is GalleryItem && newItem is GalleryItem && oldItem.photoList == newItem.photoList ||
                oldItem is IFrameItem && newItem is IFrameItem && newItem.source == oldItem.source ||
                oldItem is InsetItem && newItem is InsetItem && oldItem.text == newItem.text ||
                oldItem is InstagramItem && newItem is InstagramItem && oldItem.imageUrl == newItem.imageUrl ||
                oldItem is LinkedNewsItem && newItem is LinkedNewsItem && oldItem.title == newItem.title ||
                oldItem is LogoItem && newItem is LogoItem && newItem == oldItem ||
                oldItem is LinkedNewsTitleItem && newItem is LinkedNewsTitleItem &&
                oldItem.title == newItem.title ||
                oldItem is ParagraphItem && newItem is ParagraphItem && oldItem.text == newItem.text ||
                oldItem is PostDate &&
                newItem is PostDate &&
                oldItem.dateTimeStamp == newItem.dateTimeStamp ||
                oldItem is QuoteItem && newItem is QuoteItem && oldItem.text == newItem.text ||
                oldItem is ReferenceItem && newItem is ReferenceItem && oldItem.text == newItem.text ||
                oldItem is SubtitleItem && newItem is SubtitleItem && oldItem.subtitle == newItem.subtitle ||
                oldItem is TestItem && newItem is TestItem && oldItem.testId == newItem.testId ||
                oldItem is WhitespaceItem && newItem is WhitespaceItem && newItem == oldItem ||
                oldItem is FootnoteItem && newItem is FootnoteItem ||
                oldItem is AdsBannerItem && newItem is AdsBannerItem ||
                oldItem is CommentItem && newItem is CommentItem ||
                oldItem is TopCommentsBlockItem && newItem is TopCommentsBlockItem ||
                oldItem is AdsNativeItem && newItem is AdsNativeItem ||
                oldItem is PostAdsNativeItem && newItem is PostAdsNativeItem ||
                oldItem is AdsUnitItem && newItem is AdsUnitItem ||
                oldItem is CommentsBlockTitleItem && newItem is CommentsBlockTitleItem ||
                oldItem is CommentButtonItem && newItem is CommentButtonItem ||
                oldItem is LinkedNewsBlock && newItem is LinkedNewsBlock ||
                oldItem is FeedbackItem && newItem is FeedbackItem ||
                oldItem is ImagesPollItem && newItem is ImagesPollItem ||
                oldItem is AdBannerInCommentsDelegate && newItem is AdBannerInCommentsDelegate
    }

    /**
     * Called only for pairs that areItemsTheSame accepted, and relies on each item's equals. A
     * false result, such as a CommentItem whose fields changed, makes DiffUtil report that row as
     * changed so it is rebound in place.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList[oldItemPosition]
        val newItem = newlist[newItemPosition]
        return oldItem == newItem
    }
}
