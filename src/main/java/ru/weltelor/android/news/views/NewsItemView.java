/*
 * Shows one news item as a list row. The constructor inflates the layout once and caches the child
 * views, the title's starting text color and the image container's starting bottom margin. bind
 * fills the row from a NewsItem: bindContent sets the scaled title and date, loads the thumbnail
 * with Glide and adjusts the image spacing for search mode. updateBadges then sets the comment,
 * video, photo and favorite markers and hides the last line when none of them shows. The cached
 * color and margin act as the baseline that later binds return to, so a reused row does not keep
 * the previous item's styling.
 */
package ru.weltelor.android.news.views;

import android.content.Context;
import android.graphics.Typeface;
import androidx.core.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import ru.weltelor.android.news.R;
import ru.weltelor.android.news.domain.news.NewsItem;
import ru.weltelor.android.news.utils.FontHelper;
import ru.weltelor.android.utils.library.DateTimeHelper;

public class NewsItemView extends RelativeLayout {

    /**
     * Static, so a single rotate Animation is shared by every row and loaded with the context of
     * whichever row asks for it first.
     */
    private static Animation waitingAnimation = null;

    private TextView title;
    /**
     * The title color from the inflated layout, restored by setIsNewFlag when the item is not new.
     */
    private int titleColor;
    private TextView created;
    private View imageContainer;
    private ImageView image;
    private ImageView iconVideo;
    private ImageView iconPhoto;
    private View commentsContainer;
    private TextView commentsCount;
    public ImageView favoriteIcon;
    public ImageView waitingIndicator;
    public View waitingOverlay;
    public ViewGroup lastLine;
    private int defaultHalfIndent;
    /**
     * The bottom margin that the layout gives the image container; the search-mode indent is
     * measured from this value.
     */
    private int imageBottomMargin;

    public Animation getWaitingAnimation() {
        if (waitingAnimation == null) {
            waitingAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.rotate);
        }
        return waitingAnimation;
    }

    public NewsItemView(Context context) {
        this(context, null);
    }

    public NewsItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(getContext(), R.layout.news_item_view, this);
        title = (TextView) findViewById(R.id.title);
        titleColor = title.getCurrentTextColor();

        created = (TextView) findViewById(R.id.created);

        imageContainer = findViewById(R.id.image_container);
        // Read before any bind, so it holds the layout's own margin rather than one already raised
        // by search mode.
        imageBottomMargin = ((ViewGroup.MarginLayoutParams) imageContainer.getLayoutParams()).bottomMargin;
        image = (ImageView) findViewById(R.id.image);
        iconVideo = (ImageView) findViewById(R.id.icon_video);
        iconPhoto = (ImageView) findViewById(R.id.icon_photo);

        commentsContainer = findViewById(R.id.comments_container);
        commentsCount = (TextView) commentsContainer.findViewById(R.id.comments_count);

        favoriteIcon = (ImageView) findViewById(R.id.icon_favorite);
        waitingIndicator = (ImageView) findViewById(R.id.waiting_indicator);
        waitingOverlay = findViewById(R.id.waiting_overlay);
        lastLine = (ViewGroup) findViewById(R.id.last_line);
        defaultHalfIndent = getResources().getDimensionPixelOffset(R.dimen.default_half_indent);
    }

    public final void bind(NewsItem item, float fontScaleFactor, Typeface typeface,
                           boolean searchQueryMode) {
        bindContent(item, fontScaleFactor, typeface, searchQueryMode);
    }

    public final void bindContent(NewsItem item, float fontScaleFactor, Typeface typeface,
                                  boolean searchQueryMode) {

        // The date and the comment count go through the bounded scaling helper with this base
        // size, while the title uses the plain one.
        float baseSize = getResources().getDimension(R.dimen.text_medium_small);

        title.setTypeface(typeface);
        FontHelper.scaleText(title, fontScaleFactor);
        title.setText(item.getTitle());
        setIsNewFlag(item.isNew());
        FontHelper.scaleTextBounded(created, fontScaleFactor, baseSize);
        created.setText(DateTimeHelper.formatRelative(item.getDate(), getContext()));

        FontHelper.scaleTextBounded(commentsCount, fontScaleFactor, baseSize);

        updateBadges(item);

        // The medium image is preferred; the small image is used only when the medium one is empty.
        String avatarUrl;
        if (TextUtils.isEmpty(item.getImageMedium())) {
            avatarUrl = item.getImageSmall();
        } else {
            avatarUrl = item.getImageMedium();
        }
        // With no URL at all, any Glide request on the view is cleared so a reused row drops the
        // previous picture, and the placeholder background is shown instead.
        if (TextUtils.isEmpty(avatarUrl)) {
            Glide.with(getContext()).clear(image);
            image.setBackgroundResource(R.drawable.blk_frame_image_dummy);
            image.setImageDrawable(null);
        } else {
            // The placeholder background is removed so it does not show around the loaded,
            // center-cropped image.
            image.setBackgroundResource(0);
            Glide.with(getContext()).load(avatarUrl).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).into(image);
        }

        // Extra bottom indent under the image only while the flag is set
        ViewGroup.MarginLayoutParams imageParams = (ViewGroup.MarginLayoutParams) imageContainer.getLayoutParams();
        // The indent is added only while the margin is at its baseline and removed only while it
        // is above it, so repeated binds never stack it. With a baseline of 8 px and a half indent
        // of 4 px, every search bind gives 12 px and a normal bind returns it to 8 px.
        if (searchQueryMode && imageBottomMargin == imageParams.bottomMargin) {
            imageParams.bottomMargin = imageBottomMargin + defaultHalfIndent;
        } else if (!searchQueryMode && imageBottomMargin < imageParams.bottomMargin) {
            imageParams.bottomMargin = imageBottomMargin;
        }
    }

    public final void updateBadges(NewsItem item) {
        if (item.getCommentCount() > 0L) {
            commentsContainer.setVisibility(VISIBLE);
            // Counts of 1000 or more show as "999+"; with no comments the container is hidden and
            // its text cleared.
            commentsCount.setText(item.getCommentCount() >= 1000L ? "999+" : String.valueOf(item.getCommentCount()));
        } else {
            commentsContainer.setVisibility(GONE);
            commentsCount.setText("");
        }

        if (item.getVideoCount() > 0) {
            iconVideo.setVisibility(VISIBLE);
        } else {
            iconVideo.setVisibility(GONE);
        }
        if (item.getPhotoCount() > 0) {
            iconPhoto.setVisibility(VISIBLE);
        } else {
            iconPhoto.setVisibility(GONE);
        }

        // Stops any animation on the favorite icon before its visibility is set from the item.
        favoriteIcon.clearAnimation();
        int favoriteIconVisibility = item.isFavorite() ? VISIBLE : GONE;
        favoriteIcon.setVisibility(favoriteIconVisibility);
        // Called last so it sees the final visibility of every badge set above.
        updateLastLineVisibility();
    }

    private void updateLastLineVisibility() {
        boolean hasVisibleItems = false;
        // One VISIBLE child is enough to show the line; INVISIBLE children count as hidden, so a
        // line holding only INVISIBLE children is set to GONE.
        for (int index = 0; index < lastLine.getChildCount(); index++) {
            View child = lastLine.getChildAt(index);
            if (child.getVisibility() == VISIBLE) {
                hasVisibleItems = true;
                break;
            }
        }
        lastLine.setVisibility(hasVisibleItems ? VISIBLE : GONE);
    }

    public void setIsNewFlag(boolean aIsVisible) {
        // New items get dark blue; other items get the color captured at construction, not a fixed
        // color.
        title.setTextColor(aIsVisible ? ContextCompat.getColor(getContext(), R.color.dark_blue) : titleColor);
    }

    /**
     * The same favorite update as in updateBadges, for changing only that flag without binding the
     * whole item again.
     */
    public void setFavoriteFlag(boolean aIsFavorite) {
        favoriteIcon.clearAnimation();
        int iconVisibility = aIsFavorite ? VISIBLE : GONE;
        favoriteIcon.setVisibility(iconVisibility);
        updateLastLineVisibility();
    }
}
