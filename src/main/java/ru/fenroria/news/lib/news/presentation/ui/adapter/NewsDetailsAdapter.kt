/*
 * Renders an article's detail screen as one RecyclerView list of mixed items, each drawn by
 * whichever registered delegate accepts that item's type. Callers load a whole list through
 * setItems and then patch it with insertData and removeData, which send matching range
 * notifications. showError and showLoading instead replace all content with a single empty-state
 * item. Comment block titles are reported as sticky headers. Saved list state goes through
 * listStateController, and holders of the CustomFrameViewHolder type are told when they are
 * attached to or detached from the window.
 */
package ru.fenroria.news.lib.news.presentation.ui.adapter

import android.os.Bundle

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.RequestManager

import ru.fenroria.news.lib.authorization.presentation.facade.AuthFacade
import ru.fenroria.news.lib.comments.domain.entity.CommentsBlockTitleItem
import ru.fenroria.news.lib.comments.domain.entity.PopularCommentsBlockTitleItem
import ru.fenroria.news.lib.comments.presentation.adapter.delegate.CommentButtonDelegate
import ru.fenroria.news.lib.comments.presentation.adapter.delegate.CommentDelegate
import ru.fenroria.news.lib.comments.presentation.adapter.delegate.CommentsBlockTitleDelegate
import ru.fenroria.news.lib.comments.presentation.adapter.delegate.CommentsDisabledDelegate
import ru.fenroria.news.lib.comments.presentation.adapter.delegate.NoCommentsDelegate
import ru.fenroria.news.lib.comments.presentation.adapter.delegate.PopularCommentsBlockTitleDelegate
import ru.fenroria.news.lib.comments.presentation.adapter.delegate.TopCommentsBlockDelegate
import ru.fenroria.news.lib.comments.presentation.model.CommentListController
import ru.fenroria.news.lib.comments.presentation.model.OnCommentItemClickListener
import ru.fenroria.news.lib.core.AdsConfig
import ru.fenroria.news.lib.core.ads.AdsStorage
import ru.fenroria.news.lib.core.ads.delegates.AdBannerInCommentsDelegate
import ru.fenroria.news.lib.core.ads.entities.NativeAdParameters
import ru.fenroria.news.lib.core.ads.pager.AdsUnitStorage
import ru.fenroria.news.lib.core.apprate.AppRateController
import ru.fenroria.news.lib.core.apprate.AppRateDelegate
import ru.fenroria.news.lib.core.entity.EmptyStateModel
import ru.fenroria.news.lib.core.interfaces.FontController
import ru.fenroria.news.lib.core.ui.adapter.ListLoadingAdapter
import ru.fenroria.news.lib.core.ui.adapter.delegate.BottomErrorDelegate
import ru.fenroria.news.lib.core.ui.widget.EmptyStateView
import ru.fenroria.news.lib.core.ui.widget.StickyHeaders
import ru.fenroria.news.lib.news.domain.entities.details.BroadcastHeader
import ru.fenroria.news.lib.news.domain.interactor.GetPollDataInteractor
import ru.fenroria.news.lib.news.domain.interactor.SendPollDataInteractor
import ru.fenroria.news.lib.news.presentation.model.audio.AudioController
import ru.fenroria.news.lib.news.presentation.model.details.TestController
import ru.fenroria.news.lib.news.presentation.model.details.ViewsCounter
import ru.fenroria.news.lib.news.presentation.model.details.YesNoTestController
import ru.fenroria.news.lib.news.presentation.model.widgets.ArticleVotesController
import ru.fenroria.news.lib.news.presentation.model.widgets.PollImagesController
import ru.fenroria.news.lib.news.presentation.ui.adapter.delegates.details.AdsBannerDelegate
import ru.fenroria.news.lib.news.presentation.ui.adapter.delegates.details.AdsNativeDelegate
import ru.fenroria.news.lib.news.presentation.ui.adapter.delegates.details.AdsPagerDelegate
import ru.fenroria.news.lib.news.presentation.ui.adapter.delegates.details.AttentionConsumerImageDelegate
import ru.fenroria.news.lib.news.presentation.ui.adapter.delegates.details.AudioDelegate
import ru.fenroria.news.lib.news.presentation.ui.adapter.delegates.details.BottomLoadingDelegate
import ru.fenroria.news.lib.news.presentation.ui.adapter.delegates.details.BroadcastHeaderDelegate
import ru.fenroria.news.lib.news.presentation.ui.adapter.delegates.details.CardTitleDelegate
import ru.fenroria.news.lib.news.presentation.ui.adapter.delegates.details.ContactDelegate
import ru.fenroria.news.lib.news.presentation.ui.adapter.delegates.details.CustomWidgetDelegate
import ru.fenroria.news.lib.news.presentation.ui.adapter.delegates.details.DetailsYesNoTestDelegate
import ru.fenroria.news.lib.news.presentation.ui.adapter.delegates.details.DisclaimerDelegate
import ru.fenroria.news.lib.news.presentation.ui.adapter.delegates.details.DocumentDelegate
import ru.fenroria.news.lib.news.presentation.ui.adapter.delegates.details.DoublePhotoDelegate
import ru.fenroria.news.lib.news.presentation.ui.adapter.delegates.details.EmptyStateDelegate
import ru.fenroria.news.lib.news.presentation.ui.adapter.delegates.details.FeedbackDelegate
import ru.fenroria.news.lib.news.presentation.ui.adapter.delegates.details.FooterDelegate
import ru.fenroria.news.lib.news.presentation.ui.adapter.delegates.details.FootnoteDelegate
import ru.fenroria.news.lib.news.presentation.ui.adapter.delegates.details.ForeignAgentDelegate
import ru.fenroria.news.lib.news.presentation.ui.adapter.delegates.details.GalleryDelegate
import ru.fenroria.news.lib.news.presentation.ui.adapter.delegates.details.GifDelegate
import ru.fenroria.news.lib.news.presentation.ui.adapter.delegates.details.HeaderDelegate
import ru.fenroria.news.lib.news.presentation.ui.adapter.delegates.details.IFrameDelegate
import ru.fenroria.news.lib.news.presentation.ui.adapter.delegates.details.ImagesPollDelegate
import ru.fenroria.news.lib.news.presentation.ui.adapter.delegates.details.InsetDelegate
import ru.fenroria.news.lib.news.presentation.ui.adapter.delegates.details.InstagramDelegate
import ru.fenroria.news.lib.news.presentation.ui.adapter.delegates.details.LeadDelegate
import ru.fenroria.news.lib.news.presentation.ui.adapter.delegates.details.LineItemDelegate
import ru.fenroria.news.lib.news.presentation.ui.adapter.delegates.details.LinkedNewsBlockDelegate
import ru.fenroria.news.lib.news.presentation.ui.adapter.delegates.details.LogoDelegate
import ru.fenroria.news.lib.news.presentation.ui.adapter.delegates.details.OpinionDisclaimerDelegate
import ru.fenroria.news.lib.news.presentation.ui.adapter.delegates.details.ParagraphDelegate
import ru.fenroria.news.lib.news.presentation.ui.adapter.delegates.details.PhotoDelegate
import ru.fenroria.news.lib.news.presentation.ui.adapter.delegates.details.PollDelegate
import ru.fenroria.news.lib.news.presentation.ui.adapter.delegates.details.PostAdsNativeDelegate
import ru.fenroria.news.lib.news.presentation.ui.adapter.delegates.details.PostDateDelegate
import ru.fenroria.news.lib.news.presentation.ui.adapter.delegates.details.QuoteDelegate
import ru.fenroria.news.lib.news.presentation.ui.adapter.delegates.details.ReferenceDelegate
import ru.fenroria.news.lib.news.presentation.ui.adapter.delegates.details.SharingDelegate
import ru.fenroria.news.lib.news.presentation.ui.adapter.delegates.details.SubtitleDelegate
import ru.fenroria.news.lib.news.presentation.ui.adapter.delegates.details.TableDelegate
import ru.fenroria.news.lib.news.presentation.ui.adapter.delegates.details.TestDelegate
import ru.fenroria.news.lib.news.presentation.ui.adapter.delegates.details.TestResultDelegate
import ru.fenroria.news.lib.news.presentation.ui.adapter.delegates.details.VideoDelegate
import ru.fenroria.news.lib.news.presentation.ui.adapter.delegates.details.WhitespaceDelegate
import ru.fenroria.news.lib.news.presentation.ui.adapter.holders.CustomFrameViewHolder
import ru.fenroria.news.lib.news.presentation.ui.adapter.items.EmptyStateListItem
import ru.fenroria.news.lib.news.presentation.ui.adapter.listener.OnAnswerWithPicturesClickListener
import ru.fenroria.news.lib.news.presentation.ui.adapter.listener.OnDetailsItemClickListener
import ru.fenroria.news.lib.news.presentation.ui.adapter.listener.OnWidgetClickListener

/**
 * Almost every constructor argument is only handed to the delegates built in init.
 * nextPageListener goes to ListLoadingAdapter, and listStateController is used only by the save
 * and restore methods. Two AdsStorage instances arrive: adsStorage feeds the native delegate bound
 * to the details footer block, and postAdsStorage feeds the post-native delegate, so swapping them
 * would show ads from the wrong block.
 */
class NewsDetailsAdapter(
    private val listener: OnDetailsItemClickListener,
    private val widgetListener: OnWidgetClickListener,
    private val commentListener: OnCommentItemClickListener,
    private val testController: TestController,
    private val yesNoTestController: YesNoTestController,
    private val viewsCounter: ViewsCounter,
    private val fontController: FontController,
    private val getPollDataInteractor: GetPollDataInteractor,
    private val sendPollDataInteractor: SendPollDataInteractor,
    private val authFacade: AuthFacade,
    private val glide: RequestManager,
    private val appRateController: AppRateController,
    private val articleVotesController: ArticleVotesController,
    private val listStateController: HorizontalListStateController,
    private val audioController: AudioController,
    nextPageListener: () -> Unit,
    private val adsStorage: AdsStorage,
    private val adsConfig: AdsConfig,
    private val listController: CommentListController,
    private val postAdsStorage: AdsStorage,
    private val adsSliderUnitStorage: AdsUnitStorage,
    private val currentRegionId: Int,
    private val onAnswerWithPicturesClickListener: OnAnswerWithPicturesClickListener,
    private val pollImagesController: PollImagesController,
    private val nativeAdParameters: NativeAdParameters,
    private val isTestMode: Boolean
) : ListLoadingAdapter(nextPageListener), StickyHeaders {

    /**
     * Stays false until the first setItems call. After that it is true only when the latest list
     * passed to setItems holds a BroadcastHeader. It is public and writable, so outside code can
     * also change it, and insertData and removeData never recompute it.
     */
    var isBroadcast: Boolean = false

    init {
        // Every item kind that can appear in items needs a delegate registered here. An item whose
        // type no delegate accepts cannot be bound. Shared collaborators such as glide,
        // fontController, listener and commentListener are passed to many delegates at once, so
        // changing one of these objects affects every block that uses it.
        with(delegatesManager) {
            addDelegate(AdsBannerDelegate())
            // Built with adsConfig.detailsFooterBlockId. The same isTestMode flag also goes to
            // PostAdsNativeDelegate below, so both native ad kinds follow one test setting.
            addDelegate(
                AdsNativeDelegate(
                    adsStorage,
                    adsConfig.detailsFooterBlockId,
                    isTestMode = isTestMode
                )
            )
            // Slider ads read from adsSliderUnitStorage, not from either AdsStorage, and are set
            // up by nativeAdParameters.
            addDelegate(AdsPagerDelegate(adsSliderUnitStorage, nativeAdParameters))
            addDelegate(PostAdsNativeDelegate(postAdsStorage, adsConfig.detailsPostNativeBlock, isTestMode))
            addDelegate(DisclaimerDelegate(glide))
            addDelegate(DoublePhotoDelegate(listener, fontController, glide))
            addDelegate(
                FooterDelegate(
                    listener,
                    fontController,
                    articleVotesController
                )
            )
            addDelegate(FootnoteDelegate(listener, fontController))
            addDelegate(OpinionDisclaimerDelegate(fontController))
            addDelegate(GalleryDelegate(listener, glide, fontController))
            addDelegate(GifDelegate(listener, fontController, glide))
            addDelegate(LogoDelegate(listener, glide))
            addDelegate(ParagraphDelegate(listener, fontController))
            addDelegate(ForeignAgentDelegate(listener, fontController))
            addDelegate(PhotoDelegate(listener, fontController, glide))
            addDelegate(FeedbackDelegate(listener, fontController, glide))
            // The only delegate given both poll interactors and authFacade, so it can fetch and
            // send poll data itself. ImagesPollDelegate below gets authFacade and
            // pollImagesController instead of the interactors.
            addDelegate(
                PollDelegate(
                    getPollDataInteractor,
                    sendPollDataInteractor,
                    authFacade,
                    listener,
                    glide
                )
            )
            addDelegate(QuoteDelegate())
            addDelegate(SubtitleDelegate())
            addDelegate(TableDelegate())
            addDelegate(TestDelegate(listener, testController, glide))
            addDelegate(TestResultDelegate(listener, testController, glide))
            addDelegate(DetailsYesNoTestDelegate(listener, yesNoTestController, glide))
            // currentRegionId reaches only the header delegate. viewsCounter is also used only
            // here.
            addDelegate(HeaderDelegate(listener, fontController, viewsCounter, currentRegionId))
            addDelegate(WhitespaceDelegate())
            addDelegate(IFrameDelegate(listener))
            addDelegate(EmptyStateDelegate())
            addDelegate(CustomWidgetDelegate())
            addDelegate(ContactDelegate())
            addDelegate(InsetDelegate())
            addDelegate(ReferenceDelegate(listener))
            addDelegate(InstagramDelegate(listener, glide))
            addDelegate(LinkedNewsBlockDelegate(listener, fontController))
            addDelegate(BroadcastHeaderDelegate(listener))
            addDelegate(PostDateDelegate())
            addDelegate(VideoDelegate(listener, glide))
            // The comment delegates from here on use commentListener and not the article listener.
            // Both comment-list delegates share one listController.
            addDelegate(CommentButtonDelegate(commentListener))
            addDelegate(CommentsBlockTitleDelegate(commentListener))
            addDelegate(PopularCommentsBlockTitleDelegate(commentListener))
            addDelegate(BottomLoadingDelegate())
            addDelegate(BottomErrorDelegate())
            addDelegate(CommentDelegate(commentListener, listController, fontController))
            addDelegate(NoCommentsDelegate())
            addDelegate(CommentsDisabledDelegate())
            addDelegate(TopCommentsBlockDelegate(commentListener, listController, fontController))
            addDelegate(AppRateDelegate(appRateController))
            addDelegate(DocumentDelegate(listener, fontController))
            addDelegate(AudioDelegate(audioController, glide))
            addDelegate(ImagesPollDelegate(listener, onAnswerWithPicturesClickListener, fontController, pollImagesController, authFacade))
            addDelegate(CardTitleDelegate(listener, fontController))
            addDelegate(LineItemDelegate())
            addDelegate(AttentionConsumerImageDelegate())
            addDelegate(LeadDelegate(listener, fontController))
            addDelegate(SharingDelegate())
            addDelegate(AdBannerInCommentsDelegate())
        }
    }

    /**
     * Inserts data into items starting at index startPosition, shifting later items down, then
     * reports count inserted rows. count must equal data.size, or RecyclerView's idea of the list
     * will differ from items. For example, startPosition 5 with three items puts them at 5, 6 and
     * 7, and the old item 5 moves to 8. An out-of-range start makes addAll throw before any
     * change. That exception is caught and dropped, so no notification is sent.
     */
    fun insertData(data: List<Any>, startPosition: Int, count: Int) {
        try {
            items.addAll(startPosition, data)
            notifyItemRangeInserted(startPosition, count)
        } catch (e: Exception) {
        }
    }

    /**
     * Called with adapter positions. It returns true only for the two comment block title item
     * types. A position outside items throws inside the try and yields false, not a crash.
     */
    override fun isStickyHeader(position: Int): Boolean {
        return try {
            items[position] is CommentsBlockTitleItem || items[position] is PopularCommentsBlockTitleItem
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Only hands the bundle to listStateController. The bundle may be null, and any exception from
     * the controller is caught and ignored.
     */
    fun onSaveInstanceState(outState: Bundle?) {
        try {
            listStateController.savePositionsTo(outState)
        } catch (e: Exception) {
        }
    }

    /**
     * super runs before the holder's own hook, while the detach override below runs the hook
     * before super. So a CustomFrameViewHolder's work always sits inside the base adapter's attach
     * and detach handling.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (holder is CustomFrameViewHolder) {
            holder.onAttachedToWindow()
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        if (holder is CustomFrameViewHolder) {
            holder.onDetachedFromWindow()
        }
        super.onViewDetachedFromWindow(holder)
    }

    /**
     * subList gives a view of the backing list, so clearing it removes the range from items
     * itself. For example, startPosition 3 and count 2 removes indexes 3 and 4 and reports two
     * removed rows from 3. If startPosition plus count is past the end, subList throws before
     * anything is removed. The exception is caught, and no notification is sent.
     */
    fun removeData(startPosition: Int, count: Int) {
        try {
            items.subList(startPosition, startPosition + count).clear()
            notifyItemRangeRemoved(startPosition, count)
        } catch (e: Exception) {
        }
    }

    /**
     * Mirror of onSaveInstanceState. A null or unsuitable bundle, or a controller failure, is
     * caught and ignored.
     */
    fun restoreInstanceState(savedInstanceState: Bundle?) {
        try {
            listStateController.restorePositionsFrom(savedInstanceState)
        } catch (e: Exception) {
        }
    }

    /**
     * Drops all current content, including comments and ads, so the list shows only the error
     * state. Note the parameter order: the method takes icon first, but EmptyStateModel receives
     * text first. A full data-set change is sent because every row is replaced.
     */
    fun showError(iconId: Int, textId: Int, buttonTextId: Int, buttonClickListener: EmptyStateView.ButtonClickListener){
        items.clear()
        items.add(EmptyStateListItem(EmptyStateModel(textId, iconId, buttonTextId, buttonClickListener)))
        notifyDataSetChanged()
    }

    /**
     * Same single-item replacement as showError, but with all resource ids 0, no button listener
     * and the trailing flag set to true. This state differs from the error state only through that
     * model.
     */
    fun showLoading(){
        items.clear()
        items.add(EmptyStateListItem(EmptyStateModel(0, 0, 0, null, true)))
        notifyDataSetChanged()
    }

    /**
     * Scans until the first BroadcastHeader and stops there. An empty list gives false.
     */
    private fun isBroadcast(model: List<Any>): Boolean {
        return model.find { it is BroadcastHeader } != null
    }

    /**
     * The flag is computed from the incoming model before items is replaced, so it always matches
     * the new content. No notify call is made here, so rows on screen refresh only when a change
     * notification follows this call.
     */
    override fun setItems(model: List<Any>) {
        isBroadcast = isBroadcast(model)
        items.clear()
        items.addAll(model)
    }
}
