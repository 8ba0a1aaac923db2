/*
 * Builds the RecyclerView list for one news page: a header with gallery and counters, the article
 * body, a footer, an optional block of article links, and, when comments are enabled, a comment
 * header, an optional best comment, a comments footer and the comment rows. Every row position is
 * computed on the fly from articleElements, the links flag, hasComments, bestComment and
 * commentElements, so getItemViewType and onBindViewHolder walk the same chain of index checks in
 * the same order. A CommentsPageOrder strategy decides whether new comment pages go above or below
 * the comments footer, and each CommentElement stores its own adapter position, which addComments,
 * onExpand and onCollapse keep shifted as rows come and go. After changing any of those inputs,
 * updateItemCount must run before the matching notify call. Clicks and load events are forwarded
 * to an optional OnEventListener.
 */
package ru.weltelor.android.news.adapters;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ru.weltelor.android.comments.library.domain.comment.CommentItem;
import ru.weltelor.android.comments.library.view.LoadingStateFooter;
import ru.weltelor.android.news.PhotosList;
import ru.weltelor.android.news.R;
import ru.weltelor.android.news.SecondaryActivity;
import ru.weltelor.android.news.domain.news.ArticleLink;
import ru.weltelor.android.news.domain.news.NewsItem;
import ru.weltelor.android.news.domain.news.Photo;
import ru.weltelor.android.news.format.ArticleElement;
import ru.weltelor.android.news.format.CommentElement;
import ru.weltelor.android.news.fragments.AddAccidentFragment;
import ru.weltelor.android.news.presentation.injection.component.RateViewComponent;
import ru.weltelor.android.news.utils.ClipboardHelper;
import ru.weltelor.android.news.utils.FontHelper;
import ru.weltelor.android.news.utils.StringUtils;
import ru.weltelor.android.news.views.AppRateView;
import ru.weltelor.android.utils.library.DateTimeHelper;
import ru.weltelor.android.utils.library.HtmlCompat;
import ru.weltelor.android.utils.library.LongHelper;
import ru.weltelor.android.utils.library.view.Views;
import ru.weltelor.android.utils.views.HorizontalGallery;

/**
 * Acts as its own photo-click and comment-click listener, so the delegates call back into
 * onPhotoClick, onExpand, onCollapse, onReply and the vote methods here. Example layout with 3
 * body elements, article links, comments, a best comment and 4 comment rows: header 0, body 1 to
 * 3, footer 4, links 5, comment header 6, best comment 7. Normal order puts comments at 8 to 11
 * and the comments footer at 12; reversed order puts the footer at 8 and comments at 9 to 12.
 * itemCount is 13 in both cases.
 */
public class NewsDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ArticleElementAdapterDelegate.OnPhotoClickListener, CommentAdapterDelegate.CommentsClickListener {

    /**
     * News shown by the header, footer, links and comment header rows; its hasArticleLinks also
     * decides whether the links row exists and shifts every later position.
     */
    @NonNull
    private NewsItem newsItem;
    /**
     * Body parts; element i sits at adapter position i + 1, right after the header.
     */
    @NonNull
    public List<ArticleElement> articleElements;
    /**
     * Injects the app-rating view of each footer holder when that holder is created.
     */
    @NonNull
    private RateViewComponent rateViewComponent;
    /**
     * Receives retry, expand, reply, vote and footer-shown events; each call site checks it for
     * null, so it may be absent.
     */
    @Nullable
    private OnEventListener eventListener;

    /** Количество элементов. Обновлено {@link #updateItemCount()}. */
    private int itemCount;

    /** Максимальное число фоток/видеосюжетов, выводимых в виде галереи. */
    public int maxImages = 1;

    /** Показываются ли треды под новостью. */
    public boolean hasComments = false;
    /** Текст подвала тредов (сообщение об ошибке). */
    public String footerMessage = "";
    /** Показывать ли индикатор загрузки в подвале тредов. */
    public boolean footerLoading = false;
    /** Сообщить ли слушателю о показе подвала при следующей его привязке. */
    public boolean footerRetryPending = false;

    /** Вспомогательный класс для вычисления позиций в {@link #commentElements}. */
    public CommentsPageOrder pageOrder = new NormalPageOrder();
    /** Количество загруженных комментариев верхнего уровня. */
    public int loadedCommentCount = 0;
    /** Загруженные ответы, сгруппированные по родительскому комментарию. */
    @NonNull
    public Map<Long, List<CommentItem>> commentsByParent = new HashMap<Long, List<CommentItem>>();
    /** Отображаемые комментарии в виде элементов адаптера. */
    @NonNull
    public List<CommentElement> commentElements;
    /** Изменился ли размер шрифта с последнего обновления списка. */
    public boolean textSizeChanged = false;

    // делегаты адаптера для разного типа элементов

    public ArticleElementAdapterDelegate articleDelegate;
    /**
     * Both delegates keep their own copy of the text size, which setTextSize updates together with
     * the adapter's value.
     */
    public CommentAdapterDelegate commentDelegate;

    // настройки оформления текста

    private float textSize;
    /**
     * Read directly by the holders in this file at bind time; the delegates receive it only in the
     * constructor, when it still holds its default null.
     */
    public Typeface fontTypeface;

    /** Выделенный комментарий, показываемый над списком комментариев. */
    public CommentItem bestComment;


    /**
     * textSize and fontTypeface still hold their defaults (zero and null) here, so the delegates
     * start with those until setTextSize runs. itemCount is computed last, after hasComments may
     * have been switched on, so the comment header and comments footer are counted from the first
     * layout.
     */
    public NewsDetailsAdapter(@NonNull Context context,
            @NonNull NewsItem newsItem,
            @NonNull List<ArticleElement> articleElements,
            @NonNull RateViewComponent rateViewComponent,
            @Nullable OnEventListener listener) {
        this.newsItem = newsItem;
        this.articleElements = articleElements;
        this.rateViewComponent = rateViewComponent;
        eventListener = listener;

        commentElements = new ArrayList<CommentElement>();

        // The article delegate reports photo taps back through onPhotoClick.
        articleDelegate = new ArticleElementAdapterDelegate();
        articleDelegate.textSize = textSize;
        articleDelegate.typeface = fontTypeface;
        articleDelegate.photoClickListener = this;

        // The comment delegate gets this adapter as its CommentsClickListener, routing expand,
        // collapse, vote and reply taps here.
        commentDelegate = new CommentAdapterDelegate(context, newsItem, this);
        commentDelegate.textSize = textSize;
        commentDelegate.typeface = fontTypeface;

        // News with comments enabled opens with the comment block already in the loading state,
        // so the first bind of the footer reports onFooterShown to the listener.
        if (newsItem.isCommentsEnabled()) {
            hasComments = true;
            footerLoading = true;
            footerRetryPending = true;
        }

        updateItemCount();
    }

    //
    // Общие методы и классы.
    //

    /** Обновить {@link #itemCount}. */
    public final void updateItemCount() {
        // Two fixed rows, the news header and the news footer, plus one row per body element.
        itemCount = 2 + articleElements.size();
        if (newsItem.hasArticleLinks())
            ++itemCount; // блок ссылок на статьи
        // With comments: the comment header and the comments footer, one row per displayed comment
        // element (expanded replies included), and one more for the best comment when set.
        // Example: 3 body elements, links, 4 comments and a best comment give 2 + 3 + 1 + 2 + 4 +
        // 1 = 13.
        if (hasComments)
            itemCount += 2
                    + commentElements.size()
                    + (bestComment == null ? 0 : 1);
    }

    /** Подсчитывает фактическое количество загруженных комментариев для тредов новости. */
    public final int countComments() {
        // Top-level comments come from the loaded counter; replies are counted from every list in
        // commentsByParent, whether or not they are expanded. Example: 5 loaded plus reply lists
        // of 2 and 3 gives 10.
        int count = loadedCommentCount;
        for (List<CommentItem> items : commentsByParent.values())
            count += items.size();
        return count;
    }

    /**
     * Возвращает позицию подвала новости, следующего сразу за частями статьи.
     */
    private int getArticlesEnd() {
        // The header is position 0 and the body occupies 1 to size, so the footer follows at size
        // + 1; with 3 body elements it is 4.
        return 1 + articleElements.size();
    }

    /**
     * Возвращает позицию, на которой расположен блок ссылок на статьи.
     *
     * @return позиция или -1, если такой блок не нужен
     */
    private int getAboveIndex() {
        // The links row follows the news footer directly, so with 3 body elements it is 5.
        return newsItem.hasArticleLinks()
                ? 1 + getArticlesEnd()
                : -1;
    }

    /**
     * Возвращает позицию, на которой расположен заголовок тредов новости.
     *
     * @return позиция или -1, если треды новости не показываются
     */
    public final int getCommentHeaderIndex() {
        // Follows the news footer, skipping one more slot when the links row is present: with 3
        // body elements it is 5 without links and 6 with them.
        return hasComments
                ? 1 + getArticlesEnd() + (newsItem.hasArticleLinks() ? 1 : 0)
                : -1;
    }

    /**
     * Возвращает позицию, на которой расположен выделенный комментарий, если он есть.
     *
     * @return позиция или -1, если выделенного комментария нет
     * @see #bestComment
     */
    public final int getBestCommentIndex() {
        // Sits directly under the comment header when a best comment is set.
        return bestComment == null ? -1 : getCommentHeaderIndex() + 1;
    }

    /** Вызвать {@link #notifyDataSetChanged()}, если {@link #setTextSize} изменил размер шрифта. */
    public final void notifyTextSizeIfChanged() {
        // The flag is cleared before the refresh, so repeated calls cause a single full rebind per
        // size change.
        if (textSizeChanged) {
            textSizeChanged = false;
            notifyDataSetChanged();
        }
    }

    /** Задаёт размер шрифта; список обновится при {@link #notifyTextSizeIfChanged()}. */
    public final void setTextSize(float size) {
        // Setting the same size again leaves textSizeChanged untouched, so no redundant full
        // refresh follows.
        if (textSize != size) {
            textSize = size;
            articleDelegate.textSize = size;
            commentDelegate.textSize = size;
            textSizeChanged = true;
        }
    }

    /** Показывает сообщение в подвале тредов вместо индикатора загрузки. */
    public final void showFooterMessage(String message) {
        // Without the comment block there is no comments footer row, so the call does nothing.
        // Clearing footerLoading and footerRetryPending makes the next bind take the message
        // branch and not report onFooterShown; only the footer row is rebound, at the position the
        // current page order reports.
        if (hasComments) {
            int footerIndex = pageOrder.getFooterIndex();
            footerRetryPending = false;
            footerLoading = false;
            footerMessage = message;
            notifyItemChanged(footerIndex);
        }
    }

    // интерфейс слушателя событий

    public interface OnEventListener {
        /** Запрашиваются дополнительные комментарии. */
        void onRetryRequested();

        /** Развёрнуты ответы на комментарий. */
        void onCommentsExpanded(int commentIndex);

        /**
         * Производится действие с комментарием.
         *
         * @param id комментарий, с которым производится действие, 0, если создаётся
         *           новый комментарий
         */
        void onCommentAction(long id);

        /**
         * Оценивается комментарий.
         *
         * @param id комментарий, с которым производится действие
         * @param value оценка: +1, -1
         */
        void onVote(long id, int value);

        /** Отображается подвал тредов с индикатором загрузки. */
        void onFooterShown();
    }

    // порядок страниц комментариев

    /**
     * Вспомогательный класс для вычисления позиций комментариев в {@link #commentElements}
     * в зависимости от порядка сортировки.
     *
     * @see NormalPageOrder
     * @see ReversedPageOrder
     */
    public interface CommentsPageOrder {
        /**
         * Добавляет к существующим загруженным комментариям предоставленные.
         *
         * @param comments добавляемые комментарии
         * @param commentsByParent сгруппированные по родителям добавляемые комментарии
         */
        void addComments(List<CommentItem> comments, Map<Long, List<CommentItem>> commentsByParent);

        /**
         * Возвращает позицию, на которой расположен подвал тредов.
         *
         * @return позиция подвала тредов
         */
        int getFooterIndex();

        /**
         * Возвращает позицию, на которой встраиваются загружаемые комментарии.
         *
         * @return позиция, на которой встраиваются загружаемые комментарии
         */
        int getInsertIndex();

        /**
         * Возвращает позицию в адаптере первого элемента {@link NewsDetailsAdapter#commentElements}.
         *
         * @return смещение комментариев относительно начала списка
         */
        int getCommentOffset();
    }

    // обычный порядок страниц
    public class NormalPageOrder implements CommentsPageOrder {
        /**
         * New comments go just above the comments footer, which slides down. Positions start at
         * the current footer index and orders continue from loadedCommentCount. Example: footer at
         * 10 with 2 loaded, adding 3 gives positions 10, 11, 12 with orders 2, 3, 4, and the
         * footer moves to 13. The insert index is read before updateItemCount, while the footer is
         * still at its old place.
         */
        @Override
        public final void addComments(List<CommentItem> comments,
                                      Map<Long, List<CommentItem>> commentsByParent) {
            int insertIndex = pageOrder.getInsertIndex();
            int position = insertIndex;
            int order = loadedCommentCount;
            for (CommentItem item : comments) {
                commentElements.add(new CommentElement(item, position++, order++));
                loadedCommentCount++;
            }
            // Reply lists are merged after the rows are built; a list for a parent already in the
            // map is replaced, not appended to.
            NewsDetailsAdapter.this.commentsByParent.putAll(commentsByParent);
            // itemCount must be updated before the notify call, since RecyclerView reads
            // getItemCount while handling the insertion.
            updateItemCount();
            notifyItemRangeInserted(insertIndex, comments.size());
        }

        /**
         * In this order the comments footer is the last row of the list.
         */
        @Override
        public final int getFooterIndex() {
            return getItemCount() - 1;
        }

        /**
         * New pages land where the footer currently is, pushing it down.
         */
        @Override
        public final int getInsertIndex() {
            return getFooterIndex();
        }

        /**
         * Comments start after the comment header and, when present, the best comment.
         */
        @Override
        public final int getCommentOffset() {
            return 1 + getCommentHeaderIndex() + (bestComment == null ? 0 : 1);
        }
    }

    // перевёрнутый порядок страниц
    public class ReversedPageOrder implements CommentsPageOrder {
        /**
         * Each new page is placed above all loaded comments, directly under the comments footer.
         * Example: header at 6, no best comment, footer at 7, 2 comments at 8 and 9 with orders 0
         * and 1; adding 3 shifts the old elements by 3 with orders 3 and 4, and the new ones take
         * 8, 9, 10 with orders 0, 1, 2.
         */
        @Override
        public final void addComments(List<CommentItem> comments,
                                      Map<Long, List<CommentItem>> commentsByParent) {
            // The counter is raised up front because orders in this order restart at 0 for the new
            // page rather than continuing from the old count.
            loadedCommentCount += comments.size();
            // все предыдущие комментарии смещаются вниз
            for (CommentElement element : commentElements) {
                element.shift(comments.size());
                element.order += comments.size();
            }
            // The insert index is footer + 1, the same value getCommentOffset returns, so list
            // index 0 maps to it.
            int insertIndex = pageOrder.getInsertIndex();
            int position = insertIndex;
            int order = 0;
            List<CommentElement> immediateCommentElements = new ArrayList<CommentElement>();
            for (CommentItem item : comments)
                immediateCommentElements.add(new CommentElement(item, position++, order++));
            // все новые комментарии добавляются в самое начало, а значит позиции остальных уже учтены
            commentElements.addAll(0, immediateCommentElements);
            NewsDetailsAdapter.this.commentsByParent.putAll(commentsByParent);
            updateItemCount();
            notifyItemRangeInserted(insertIndex, comments.size());
        }

        /**
         * The footer sits right after the comment header or best comment, above all comments.
         */
        @Override
        public final int getFooterIndex() {
            return 1 + getCommentHeaderIndex() + (bestComment == null ? 0 : 1);
        }

        @Override
        public final int getInsertIndex() {
            return getFooterIndex() + 1;
        }

        @Override
        public final int getCommentOffset() {
            return getInsertIndex();
        }
    }

    //
    // Реализация RecyclerView.Adapter<RecyclerView.ViewHolder>
    //

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Fixed rows use view types 0 to 5, article rows use the 10 to 14 range accepted by
        // ArticleElementAdapterDelegate.isElementType, and comment rows use 100. These numbers
        // must match what getItemViewType returns; any other value throws
        // IllegalArgumentException.
        final RecyclerView.ViewHolder holder;
        switch (viewType) {
            case 0: {
                View headerView = LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.view_details_news_header, parent, false);
                holder = new HeaderViewHolder(headerView);
                break;
            }
            case 1: {
                View footerView = LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.view_details_news_footer, parent, false);
                holder = new FooterViewHolder(footerView);
                break;
            }
            case 2: {
                View aboveHeaderView = LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.view_details_news_above, parent, false);
                holder = new AboveViewHolder(aboveHeaderView);
                break;
            }
            case 3: {
                View headerCommentView = LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.comment_list_header, parent, false);
                holder = new CommentHeaderViewHolder(headerCommentView);
                break;
            }
            case 4: {
                View footerCommentView = LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.comment_list_custom_footer, parent, false);
                holder = new CommentFooterViewHolder(footerCommentView);
                break;
            }
            case 5: {
                View bestView = LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.comment_list_custom_top, parent, false);
                holder = new CommentBestViewHolder(bestView);
                break;
            }
            default:
                if (ArticleElementAdapterDelegate.isElementType(viewType)) {
                    switch (viewType) {
                        case 10: {
                            View paragraphView = LayoutInflater.from(parent.getContext()).inflate(
                                    R.layout.view_paragraph, parent, false);
                            holder = articleDelegate.new ParagraphViewHolder(paragraphView);
                            break;
                        }
                        case 11: {
                            View footnoteView = LayoutInflater.from(parent.getContext()).inflate(
                                    R.layout.view_footnote, parent, false);
                            holder = articleDelegate.new FootnoteViewHolder(footnoteView);
                            break;
                        }
                        // Tables and polls reuse the paragraph layout; only the holder class
                        // differs.
                        case 12: {
                            View tableView = LayoutInflater.from(parent.getContext()).inflate(
                                    R.layout.view_paragraph, parent, false);
                            holder = articleDelegate.new TableViewHolder(tableView);
                            break;
                        }
                        case 13: {
                            View pollView = LayoutInflater.from(parent.getContext()).inflate(
                                    R.layout.view_paragraph, parent, false);
                            holder = articleDelegate.new PollViewHolder(pollView);
                            break;
                        }
                        case 14: {
                            View photoView = LayoutInflater.from(parent.getContext()).inflate(
                                    R.layout.view_photo, parent, false);
                            holder = articleDelegate.new PhotoViewHolder(photoView);
                            break;
                        }
                        default:
                            throw new IllegalArgumentException("Unknown view type: " + viewType);
                    }
                }
                else if (CommentAdapterDelegate.isCommentType(viewType)) {
                    switch (viewType) {
                        case 100: {
                            View commentView = LayoutInflater.from(parent.getContext()).inflate(
                                    R.layout.comment_list_custom_item, parent, false);
                            // Comment holders are created through the commentDelegate instance.
                            holder = commentDelegate.new CommentViewHolder(commentView);
                            break;
                        }
                        default:
                            throw new IllegalArgumentException("Unknown view type: " + viewType);
                    }
                }
                else
                    throw new IllegalArgumentException("Unknown view type: " + viewType);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Positions are tested in the same order as getItemViewType: header, body, footer, links,
        // comment header, best comment, comments footer, otherwise a comment row. The order
        // matters because absent optional rows report -1, and the best comment is checked before
        // the footer that may directly follow it.
        if (position == 0) {
            HeaderViewHolder header = (HeaderViewHolder) holder;
            NewsItem item = newsItem;

            // Kept on the holder so its click listeners, created once in the constructor, open the
            // right news; photoIndex is the video count, the start position the photos button
            // uses.
            header.newsId = item.getNewsId();
            header.newsTitle = item.getTitle();
            header.photoIndex = item.getVideoCount();

            Resources resources = header.itemView.getResources();
            // Date, author and the photo and video buttons scale with textSize but are capped by
            // this dimension; the title follows textSize and the chosen font.
            float photoTextSize = resources.getDimension(R.dimen.text_medium_small);
            FontHelper.scaleTextBounded(header.dateView, textSize, photoTextSize);
            FontHelper.scaleTextBounded(header.authorView, textSize, photoTextSize);
            FontHelper.scaleTextBounded(header.photosButton, textSize, photoTextSize);
            FontHelper.scaleTextBounded(header.videosButton, textSize, photoTextSize);
            FontHelper.scaleTextWithTypeface(header.headerView, textSize, fontTypeface);

            List<HorizontalGallery.GalleryImage> photos = new ArrayList<HorizontalGallery.GalleryImage>();
            // With no photos or videos but a non-empty medium image url, the gallery gets one
            // image-less Photo carrying that url as its caption, and clicks on it open nothing.
            header.imagesFromBody = item.getPhotos().size() == 0
                    && item.getVideos().size() == 0
                    && !TextUtils.isEmpty(item.getImageMedium());
            if (header.imagesFromBody) {
                Photo mediumImage = new Photo();
                mediumImage.setCaption(item.getImageMedium());
                photos.add(mediumImage);
            }
            else {
                // Videos first, then photos, so a gallery index matches the photos-list position
                // and photos start at the video count.
                photos.addAll(item.getVideos());
                photos.addAll(item.getPhotos());
            }

            final Context context = header.itemView.getContext();
            if (photos.size() > 0) {
                // The gallery is reloaded only when it is empty, holds more than maxImages, or
                // holds fewer than maxImages while more images exist; otherwise a rebind keeps the
                // images already set. Example: maxImages 1 with one image already shown means no
                // reload.
                int existingSize = header.gallery.getImages().size();
                if (existingSize <= 0
                        || existingSize > maxImages
                        || (existingSize < maxImages && existingSize < photos.size())) {
                    header.gallery.fitCenter = header.imagesFromBody;
                    // Capped at maxImages: with 2 videos, 3 photos and maxImages 1, only the first
                    // video is shown.
                    if (photos.size() <= maxImages)
                        header.gallery.setImages(photos);
                    else
                        header.gallery.setImages(photos.subList(0, maxImages));
                    // кнопка видео
                    int videos = Math.min(item.getVideos().size(), maxImages);
                    // Videos sit at the front of the list, so the first min(videos, maxImages)
                    // gallery items get the play drawable, pushed down by the top-shift dimension.
                    // Items whose holder tag or overlay view is missing are skipped.
                    for (int index = 0; index < videos; ++index) {
                        HorizontalGallery gallery = header.gallery;
                        Drawable playDrawable = ContextCompat.getDrawable(context, R.drawable.btn_play);
                        Rect margins = new Rect();
                        margins.top = header.itemView.getResources().getDimensionPixelOffset(
                                R.dimen.details_video_button_shift_top);
                        HorizontalGallery.ItemViewHolder itemHolder = (HorizontalGallery.ItemViewHolder) gallery
                                .getItemView(index).getTag(R.id.view_holder);
                        if (itemHolder != null && itemHolder.atopImage != null) {
                            Views.setBackground(itemHolder.atopImage, playDrawable);
                            HorizontalGallery.setItemMargins(itemHolder.atopImage, margins);
                        }
                    }
                }
                header.gallery.setVisibility(View.VISIBLE);
            }
            else
                header.gallery.setVisibility(View.GONE);

            // The photos button needs both a positive reported count and a non-empty loaded list;
            // its label uses the loaded list size. Whenever either button is hidden, the separator
            // between them is hidden too.
            if (item.getPhotoCount() > 0) {
                if (item.getPhotos().size() > 0) {
                    header.photosButton.setText(resources.getString(R.string.news_photo_text, item.getPhotos().size()));
                    header.photosButton.setVisibility(View.VISIBLE);
                }
                else {
                    header.videoPhotoSeparator.setVisibility(View.GONE);
                    header.photosButton.setVisibility(View.GONE);
                }
            }
            else {
                header.videoPhotoSeparator.setVisibility(View.GONE);
                header.photosButton.setVisibility(View.GONE);
            }

            // Same rule for the videos button.
            if (item.getVideoCount() > 0) {
                if (item.getVideos().size() > 0) {
                    header.videosButton.setText(resources.getString(R.string.news_video_text, item.getVideos().size()));
                    header.videosButton.setVisibility(View.VISIBLE);
                }
                else {
                    header.videoPhotoSeparator.setVisibility(View.GONE);
                    header.videosButton.setVisibility(View.GONE);
                }
            }
            else {
                header.videoPhotoSeparator.setVisibility(View.GONE);
                header.videosButton.setVisibility(View.GONE);
            }

            header.authorView.setText(item.getAuthor());

            header.dateView.setText(DateTimeHelper.formatRelative(item.getDate(), context));

            header.headerView.setText(item.getTitle());
        }
        else if (position < getArticlesEnd()) {
            // Body element i is at position i + 1.
            ArticleElement element = articleElements.get(position - 1);
            ArticleElementAdapterDelegate.bindElement(holder, element);
        }
        else if (position == getArticlesEnd()) {
            FooterViewHolder footer = (FooterViewHolder) holder;
            NewsItem item = newsItem;

            Resources resources = footer.itemView.getResources();
            float photoTextSize = resources.getDimension(R.dimen.text_medium_small);
            // Footer texts are capped at the same small dimension as the header counters.
            FontHelper.scaleTextBounded(footer.viewsView, textSize, photoTextSize);
            FontHelper.scaleTextBounded(footer.filesSourceView, textSize, photoTextSize);
            FontHelper.scaleTextBounded(footer.reportLabel, textSize, photoTextSize);

            // The plural form needs an int, so the view count is clamped for choosing the form
            // while the full long value is passed for formatting.
            footer.viewsView.setText(resources.getQuantityString(R.plurals.news_views,
                    LongHelper.toIntClamped(item.getViews()), item.getViews()));
            // An empty source hides the row and clears its text; otherwise the source is rendered
            // as HTML.
            if (TextUtils.isEmpty(item.getFilesSource())) {
                footer.filesSourceView.setText("");
                footer.filesSourceView.setVisibility(View.GONE);
            }
            else {
                footer.filesSourceView.setText(HtmlCompat.fromHtml(item.getFilesSource()));
                footer.filesSourceView.setVisibility(View.VISIBLE);
            }
        }
        else if (position == getAboveIndex()) {
            AboveViewHolder footer = (AboveViewHolder) holder;
            NewsItem item = newsItem;

            footer.bindLinks(item);
        }
        else if (position == getCommentHeaderIndex()) {
            CommentHeaderViewHolder header = (CommentHeaderViewHolder) holder;
            NewsItem item = newsItem;

            header.bindNews(item);
        }
        else if (position == getBestCommentIndex()) {
            // Reached only when bestComment is set, since the index is -1 otherwise.
            CommentBestViewHolder bestHolder = (CommentBestViewHolder) holder;
            CommentItem commentItem = bestComment;

            // The author name is kept for the long-press copy handler.
            bestHolder.authorName = commentItem.name;

            FontHelper.scaleTextWithTypeface(bestHolder.headerView, textSize, fontTypeface);
            FontHelper.scaleTextWithTypeface(bestHolder.authorView, textSize, fontTypeface);
            FontHelper.scaleTextWithTypeface(bestHolder.textView, textSize, fontTypeface);

            Resources resources = bestHolder.itemView.getResources();
            bestHolder.authorView.setText(commentItem.name);
            bestHolder.cityView.setVisibility(TextUtils.isEmpty(commentItem.cityName) ? View.GONE : View.VISIBLE);
            bestHolder.cityView.setText(commentItem.cityName);
            // The day format drops the year when the comment was created in the year the holder
            // captured at creation.
            bestHolder.createdTimeView.setText(DateTimeHelper.format(commentItem.created,
                    resources.getString(R.string.comment_created_time)));
            bestHolder.createdDayView.setText(DateTimeHelper.format(commentItem.created, resources.getString(
                    commentItem.created.get(GregorianCalendar.YEAR) == bestHolder.currentYear ?
                            R.string.comment_created_day : R.string.comment_created_day_year)));

            // Vote counts are shown only when the news allows rating.
            if (newsItem.isRatingEnabled()) {
                bestHolder.votesView.setVisibility(View.VISIBLE);
                bestHolder.minusView.setText(CommentBestViewHolder
                        .formatVotes(resources, commentItem.votesNegative, false));
                bestHolder.plusView.setText(CommentBestViewHolder
                        .formatVotes(resources, commentItem.votesPositive, true));
            }
            else
                bestHolder.votesView.setVisibility(View.GONE);

            StringUtils.shortenLinks(bestHolder.textView, commentItem.text);
            bestHolder.textView.setTag(commentItem.name);
        }
        else if (position == pageOrder.getFooterIndex()) {
            // Three states: loading shows progress at full height and, when pending, reports
            // onFooterShown; an empty message collapses the row to 1 pixel with no click handler;
            // any other message is shown with this holder as click listener, so tapping it asks
            // the listener for a retry.
            CommentFooterViewHolder footer = (CommentFooterViewHolder) holder;
            boolean progress = footerLoading;
            String message = footerMessage;
            boolean willFix = footerRetryPending;

            if (progress) {
                footer.footer.showProgress();
                footer.footer.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                if (willFix) {
                    if (eventListener != null)
                        eventListener.onFooterShown();
                }
            }
            else if (TextUtils.isEmpty(message)) {
                footer.footer.showMessage(message, null);
                footer.footer.getLayoutParams().height = 1;
            }
            else {
                footer.footer.showMessage(message, footer);
                footer.footer.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
            // Cleared on every footer bind, so onFooterShown fires at most once each time
            // footerRetryPending is set to true.
            footerRetryPending = false;
        }
        else {
            // коммментарии
            int fixedPosition = position - pageOrder.getCommentOffset();
            // Subtracting the page order's comment offset turns the adapter position into a
            // commentElements index; with comments starting at 8, position 10 reads element 2.
            CommentElement element = commentElements.get(fixedPosition);
            CommentAdapterDelegate.bindElement(holder, element);
        }
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        // Runs the article delegate's refresh for each attached holder, whatever its type.
        ArticleElementAdapterDelegate.refreshViewHolder(holder);
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    @Override
    public int getItemViewType(int position) {
        // Must test positions in the same order as onBindViewHolder and return only numbers
        // onCreateViewHolder handles.
        int element;
        if (position == 0)
            element = 0;
        else if (position < getArticlesEnd())
            element = ArticleElementAdapterDelegate.getElementType(articleElements.get(position - 1));
        else if (position == getArticlesEnd())
            element = 1;
        else if (position == getAboveIndex())
            element = 2;
        else if (position == getCommentHeaderIndex())
            element = 3;
        else if (position == getBestCommentIndex())
            element = 5;
        else if (position == pageOrder.getFooterIndex())
            element = 4;
        else {
            // коммментарии
            int fixedPosition = position - pageOrder.getCommentOffset();
            commentElements.get(fixedPosition);
            element = 100;
        }
        return element;
    }

    //
    // Реализация CommentAdapterDelegate.CommentsClickListener
    //

    @Override
    public final void onExpand(long id) {
        // Inserts the loaded replies of one comment directly below it. Example: parent at position
        // 9 with comment offset 8 (list index 1) and 3 replies: the replies get positions 10, 11,
        // 12 at list indices 2 to 4, every later element is shifted by 3, and positions 10 to 12
        // are reported inserted. The listener then receives 9.
        CommentElement element = findCommentElement(id);
        int position;
        if (element == null) {
            position = -1;
        }
        else {
            int order = element.order;
            position = element.position;
            int insertPosition = position + 1;
            int insertIndex = position - pageOrder.getCommentOffset() + 1;
            List<CommentElement> children = new ArrayList<CommentElement>();
            // Precondition: commentsByParent must hold a list for id, since a missing entry makes
            // get return null and the loop throws NullPointerException. Replies inherit the
            // parent's order value.
            for (CommentItem item : commentsByParent.get(id))
                children.add(new CommentElement(item, children.size() + insertPosition, order));
            commentElements.addAll(insertIndex, children);
            // все следующие комментарии смещаются вниз
            for (int index = children.size() + insertIndex; index < commentElements.size(); index++)
                commentElements.get(index).shift(children.size());
            element.expanded = true;
            updateItemCount();
            notifyItemRangeInserted(insertPosition, children.size());
        }
        // The listener is told only when the comment was found.
        if (position != -1 && eventListener != null)
            eventListener.onCommentsExpanded(position);
    }

    @Override
    public final void onCollapse(long id) {
        // Removes the run of elements right after the parent whose level is deeper than the
        // parent's, covering its replies and anything nested under them. Example: parent at list
        // index 1 with level 0 followed by levels 1, 1, 2, 0: indices 2 to 4 are removed and later
        // elements shift by -3. If nothing deeper follows, nothing changes and expanded stays set.
        CommentElement element = findCommentElement(id);
        if (element != null) {
            int position = element.position;
            int removePosition = position + 1;
            int parentIndex = position - pageOrder.getCommentOffset();
            int firstChild = parentIndex + 1;
            int lastChild = -1;
            // The parent's level is read by list index, relying on the stored position minus the
            // offset pointing back at this element.
            long level = commentElements.get(parentIndex).comment.level;
            // ответы идут сразу за комментарием и вложены глубже него
            for (int index = firstChild; index >= 0 && index < commentElements.size()
                    && commentElements.get(index).comment.level > level; index++)
                lastChild = index;
            if (lastChild >= firstChild) {
                commentElements.subList(firstChild, lastChild + 1).clear();
                int removed = lastChild + 1 - firstChild;
                for (int index = firstChild; index < commentElements.size(); index++)
                    commentElements.get(index).shift(-removed);
                element.expanded = false;
                updateItemCount();
                notifyItemRangeRemoved(removePosition, removed);
            }
        }
    }

    @Override
    public final void onVotePlus(long id) {
        if (eventListener != null)
            eventListener.onVote(id, 1);
    }

    @Override
    public final void onVoteMinus(long id) {
        if (eventListener != null)
            eventListener.onVote(id, -1);
    }

    @Override
    public final void onReply(long id) {
        if (eventListener != null)
            eventListener.onCommentAction(id);
    }

    /** Ищет отображаемый комментарий по идентификатору. */
    public final CommentElement findCommentElement(long id) {
        for (CommentElement element : commentElements) {
            // Elements with order -1 are never matched; the first remaining element with the id is
            // returned, or null if none.
            if (element.order != -1 && element.comment.id == id)
                return element;
        }
        return null;
    }

    //
    // Реализация ArticleElementAdapterDelegate.OnPhotoClickListener
    //

    @Override
    public final void onPhotoClick(View view, int index) {
        // Adds the news video count so the article photo index counts past the videos, the same
        // start the header's photos button uses.
        Intent intent = PhotosList.createIntent(view.getContext(), newsItem.getNewsId(), newsItem.getTitle(),
                newsItem.getVideoCount() + index);
        view.getContext().startActivity(intent);
    }

    /**
     * Views are looked up once; the click listeners read newsId, newsTitle, photoIndex and
     * imagesFromBody, which onBindViewHolder refreshes on every bind.
     */
    private class HeaderViewHolder extends RecyclerView.ViewHolder {
        HorizontalGallery gallery;
        TextView videosButton;
        View videoPhotoSeparator;
        TextView photosButton;

        TextView headerView;
        TextView authorView;
        TextView dateView;

        long newsId;
        String newsTitle;
        int photoIndex;
        boolean imagesFromBody;

        public HeaderViewHolder(View itemView) {
            super(itemView);

            gallery = (HorizontalGallery) itemView.findViewById(R.id.picture);
            videosButton = (TextView) itemView.findViewById(R.id.videos_button);
            videoPhotoSeparator = itemView.findViewById(R.id.video_photo_separator);
            photosButton = (TextView) itemView.findViewById(R.id.photos_button);

            authorView = (TextView) itemView.findViewById(R.id.author);
            dateView = (TextView) itemView.findViewById(R.id.date);
            headerView = (TextView) itemView.findViewById(R.id.header);

            final Context context = itemView.getContext();

            View.OnClickListener openPhotos = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The photos button opens the list at photoIndex, which holds the news video
                    // count from the last bind; the videos button opens it at 0.
                    int selection = v.getId() == R.id.photos_button ? photoIndex : 0;
                    Intent intent = PhotosList.createIntent(context, newsId, newsTitle, selection);
                    context.startActivity(intent);
                }
            };
            photosButton.setOnClickListener(openPhotos);
            videosButton.setOnClickListener(openPhotos);
            // Gallery items are separated by black dividers sized by a dimension.
            gallery.setSeparator(new ColorDrawable(Color.BLACK));
            gallery.setSeparatorSize(context.getResources()
                    .getDimensionPixelSize(R.dimen.separator_size));
            gallery.setOnImageClickListener(new HorizontalGallery.OnImageClickListener() {
                @Override
                public final void onItemClick(int index) {
                    // The image-less medium image item opens nothing.
                    if (!imagesFromBody) {
                        // The gallery index is passed unchanged, since the gallery lists videos
                        // before photos.
                        Intent intent = PhotosList.createIntent(context, newsId, newsTitle, index);
                        context.startActivity(intent);
                    }
                }
            });
        }
    }

    /**
     * The report button opens AddAccidentFragment in SecondaryActivity with no arguments. The
     * app-rating view is injected once, when the holder is created, not on each bind.
     */
    private class FooterViewHolder extends RecyclerView.ViewHolder {
        TextView reportLabel;
        TextView viewsView;
        TextView filesSourceView;

        public FooterViewHolder(View itemView) {
            super(itemView);

            View reportView = itemView.findViewById(R.id.report);
            reportLabel = (TextView) reportView.findViewById(R.id.report_label);
            viewsView = (TextView) itemView.findViewById(R.id.views);
            filesSourceView = (TextView) itemView.findViewById(R.id.files_source);

            reportView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = SecondaryActivity.createIntent(v.getContext(), AddAccidentFragment.class, null);
                    v.getContext().startActivity(intent);
                }
            });

            AppRateView appRate = (AppRateView) itemView.findViewById(R.id.app_rate_view);
            rateViewComponent.injectAppRateView(appRate);
        }
    }

    private class AboveViewHolder extends RecyclerView.ViewHolder {
        TextView headerView;
        ViewGroup itemsContainer;

        public AboveViewHolder(View itemView) {
            super(itemView);

            headerView = (TextView) itemView.findViewById(R.id.above_header);
            itemsContainer = (ViewGroup) itemView.findViewById(R.id.above_items);

        }

        /**
         * Clears the container first so a rebind does not duplicate rows. Each link becomes one
         * inflated TextView holding its date in dd.MM.yyyy form followed by an HTML anchor built
         * from the link's url and title, rendered through setLinkedHtml.
         */
        public final void bindLinks(NewsItem item) {
            Context context = itemView.getContext();
            float photoTextSize = itemView.getResources().getDimension(R.dimen.text_medium_large);
            FontHelper.scaleTextBounded(headerView, textSize, photoTextSize);

            itemsContainer.removeAllViews();
            for (ArticleLink link : item.getArticleLinks()) {
                TextView view = (TextView) View.inflate(context, R.layout.view_details_above_item, null);
                FontHelper.scaleTextWithTypeface(view, textSize, fontTypeface);
                StringBuilder builder = new StringBuilder();
                builder
                        .append(DateTimeHelper.format(link.date, "dd.MM.yyyy"))
                        .append(" <a href=\"")
                        .append(link.url)
                        .append("\">")
                        .append(link.title)
                        .append("</a>");
                StringUtils.setLinkedHtml(view, builder.toString());
                itemsContainer.addView(view);
            }
        }
    }

    /**
     * Its add-comment button calls onReply(0), which reaches the listener as onCommentAction(0),
     * the id used for a new comment.
     */
    private class CommentHeaderViewHolder extends RecyclerView.ViewHolder {
        protected TextView commentsView;

        public CommentHeaderViewHolder(View itemView) {
            super(itemView);

            commentsView = (TextView) itemView.findViewById(R.id.comments);

            itemView.findViewById(R.id.add_comment).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onReply(0);
                }
            });
        }

        public final void bindNews(NewsItem item) {
            FontHelper.scaleTextWithTypeface(commentsView, textSize, fontTypeface);
            long commentCount = item.getCommentCount();
            Resources resources = itemView.getResources();
            // A positive count uses the formatted count string; zero or a negative count uses the
            // plain label.
            String text = commentCount > 0
                    ? resources.getString(R.string.news_comments, commentCount)
                    : resources.getString(R.string.news_ic_list_comments);
            commentsView.setText(text);
        }
    }

    /**
     * Field initializers run right after the super(itemView) call, so itemView is already set when
     * these lookups run. currentYear is taken once per holder.
     */
    private class CommentBestViewHolder extends RecyclerView.ViewHolder {
        int currentYear = DateTimeHelper.now().get(GregorianCalendar.YEAR);
        String authorName;

        TextView headerView = (TextView) itemView.findViewById(R.id.comment_header);
        TextView authorView = (TextView) itemView.findViewById(R.id.comment_author);
        TextView cityView = (TextView) itemView.findViewById(R.id.comment_city);
        TextView createdTimeView = (TextView) itemView.findViewById(R.id.comment_created_time);
        TextView createdDayView = (TextView) itemView.findViewById(R.id.comment_created_day);
        View votesView = itemView.findViewById(R.id.comment_votes);
        TextView minusView = (TextView) votesView.findViewById(R.id.comment_vote_minus);
        TextView plusView = (TextView) votesView.findViewById(R.id.comment_vote_plus);
        TextView textView = (TextView) itemView.findViewById(R.id.comment_text);

        public CommentBestViewHolder(View itemView) {
            super(itemView);

            // Long press copies the comment text with the author name as label and shows a toast,
            // only when both are non-empty; it returns true either way, so the press is always
            // consumed.
            textView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public final boolean onLongClick(View v) {
                    TextView commentView = (TextView) v;
                    CharSequence title = commentView.getText();
                    if (!TextUtils.isEmpty(authorName) && !TextUtils.isEmpty(title)) {
                        ClipboardHelper.copyToClipboard(v.getContext(), authorName, title.toString());
                        Toast.makeText(v.getContext(), R.string.comment_copied_to_clipboard, Toast.LENGTH_SHORT).show();
                    }
                    return true;
                }
            });
        }

        /** Форматирует количество голосов поста за/против. */
        static String formatVotes(Resources resources, long votes, boolean forVote) {
            // Zero votes uses the unsigned format; other counts use the plus or minus format, each
            // given the long count as its argument.
            String label = resources.getString(forVote ? R.string.comment_vote_plus : R.string.comment_vote_minus);
            String unsigned = resources.getString(R.string.comment_vote_unsigned);
            return String.format(votes == 0 ? unsigned : label, votes);
        }
    }

    /**
     * The holder itself is the click listener that the footer bind passes to showMessage.
     */
    private class CommentFooterViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        LoadingStateFooter footer;

        public CommentFooterViewHolder(View itemView) {
            super(itemView);
            // The inflated root view must be a LoadingStateFooter, or this cast throws
            // ClassCastException.
            footer = (LoadingStateFooter) itemView;
        }

        @Override
        public final void onClick(View v) {
            if (eventListener != null)
                eventListener.onRetryRequested();
        }
    }
}
