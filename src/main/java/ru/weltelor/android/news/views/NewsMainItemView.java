/*
 * Shows one NewsItem's title, relative date, comment count, video, photo and favorite markers and
 * thumbnail in a compact row. setNewsItem sets every part on each call and shows or hides each
 * marker, so a reused view carries nothing over from the previous item. Unlike the list row, it
 * applies no font scaling, new-item coloring or search spacing, and it has no last-line container
 * to collapse. The favorite icon and waiting indicator are public fields, and getWaitingAnimation
 * lazily loads one rotation shared by all instances.
 */
package ru.weltelor.android.news.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.DrawableImageViewTarget;

import ru.weltelor.android.news.R;
import ru.weltelor.android.news.domain.news.NewsItem;
import ru.weltelor.android.utils.library.DateTimeHelper;

public class NewsMainItemView extends RelativeLayout {

    /**
     * Static: loaded once with the context of the first instance that asks for it, then shared by
     * all.
     */
    private static Animation waitingAnimation = null;

    private TextView title;
    private TextView created;
    private ImageView image;
    private ImageView iconVideo;
    private ImageView iconPhoto;
    private ImageView iconComments;
    private TextView commentsCount;
    public ImageView favoriteIcon;
    public ImageView waitingIndicator;

    public Animation getWaitingAnimation() {
        if (waitingAnimation == null) {
            waitingAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.rotate);
        }
        return waitingAnimation;
    }

    public NewsMainItemView(Context context) {
        this(context, null);
    }

    public NewsMainItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(getContext(), R.layout.news_main_item_view, this);
        title = (TextView) findViewById(R.id.title);
        created = (TextView) findViewById(R.id.created);
        image = (ImageView) findViewById(R.id.image);

        iconVideo = (ImageView) findViewById(R.id.icon_video);
        iconPhoto = (ImageView) findViewById(R.id.icon_photo);

        iconComments = (ImageView) findViewById(R.id.icon_comments);
        commentsCount = (TextView) findViewById(R.id.comments_count);

        favoriteIcon = (ImageView) findViewById(R.id.icon_favorite);
        waitingIndicator = (ImageView) findViewById(R.id.waiting_indicator);
    }

    public final void setNewsItem(final NewsItem aNewsItem) {

        title.setText(aNewsItem.getTitle());
        created.setText(DateTimeHelper.formatRelative(aNewsItem.getDate(), getContext()));

        // Counts of 1000 or more read "999+". With no comments, both the icon and the count are
        // hidden rather than left blank.
        if (aNewsItem.getCommentCount() > 0L) {
            iconComments.setVisibility(VISIBLE);
            commentsCount.setText(aNewsItem.getCommentCount() >= 1000L ? "999+" : String.valueOf(aNewsItem.getCommentCount()));
            commentsCount.setVisibility(VISIBLE);
        } else {
            iconComments.setVisibility(GONE);
            commentsCount.setVisibility(GONE);
        }

        if (aNewsItem.getVideoCount() > 0) {
            iconVideo.setVisibility(VISIBLE);
        } else {
            iconVideo.setVisibility(GONE);
        }
        if (aNewsItem.getPhotoCount() > 0) {
            iconPhoto.setVisibility(VISIBLE);
        } else {
            iconPhoto.setVisibility(GONE);
        }

        // Stops any animation on the favorite icon before its visibility is set from the item.
        favoriteIcon.clearAnimation();
        int favoriteIconVisibility = aNewsItem.isFavorite() ? VISIBLE : GONE;
        favoriteIcon.setVisibility(favoriteIconVisibility);

        // The medium image is preferred over the small one, matching the full row.
        String avatarUrl;
        if (TextUtils.isEmpty(aNewsItem.getImageMedium())) {
            avatarUrl = aNewsItem.getImageSmall();
        } else {
            avatarUrl = aNewsItem.getImageMedium();
        }
        // An empty URL clears any Glide request on the view and shows the placeholder background,
        // so a reused view drops the previous picture.
        if (TextUtils.isEmpty(avatarUrl)) {
            Glide.with(getContext()).clear(image);
            image.setBackgroundResource(R.drawable.blk_frame_image_dummy);
            image.setImageDrawable(null);
        } else {
            image.setBackgroundResource(0);
            // The picture is loaded into an explicit DrawableImageViewTarget wrapping the
            // ImageView; the placeholder background is removed first so it does not show behind
            // the picture.
            Glide.with(getContext()).load(avatarUrl).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).into(new DrawableImageViewTarget(image));
        }
    }

    /**
     * Updates only the favorite marker, with the same stop-animation step as setNewsItem.
     */
    public void setFavoriteFlag(boolean aIsFavorite) {
        favoriteIcon.clearAnimation();
        int iconVisibility = aIsFavorite ? VISIBLE : GONE;
        favoriteIcon.setVisibility(iconVisibility);
    }
}
