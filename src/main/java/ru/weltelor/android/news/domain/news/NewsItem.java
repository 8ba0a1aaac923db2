/*
 * Holds one news entry's content, media lists, flags and counters as mutable fields with final
 * accessors. It travels between Android components through writeToParcel and the private Parcel
 * constructor, which CREATOR reaches. equals and hashCode compare items by value over most fields,
 * but photos, videos and filesSource take no part in equality. filesSource is not written to the
 * parcel, so it arrives as its empty default.
 */
package ru.weltelor.android.news.domain.news;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;

import ru.weltelor.android.utils.library.DateTimeHelper;
import ru.weltelor.android.utils.library.DeepEqualityHelper;

/**
 * News entry passed between components as a Parcelable; its field order in writeToParcel must
 * match the Parcel constructor exactly.
 * <p>
 * The field updated holds the stored column keeping.
 */
public class NewsItem implements Parcelable {

    protected long newsId = 0;
    protected String title = "";
    /**
     * Starts null here, but the public constructor sets it to DateTimeHelper.fromUnixSeconds(0),
     * as it does updated; only setDate(null) leaves it null.
     */
    protected GregorianCalendar date = null;
    protected String region = "";
    protected String anon = "";
    /**
     * A non-empty placeholder, so a new item's text differs from the empty string until setText is
     * called; it also counts in equals and hashCode.
     */
    protected String text = "#empty#";
    protected String author = "";
    protected long views = 0;
    protected String objectId = "";
    protected String shareData = "";
    protected String imageSmall = "";
    protected String imageMedium = "";
    /**
     * Replaced by empty lists in the public constructor; the setters store whatever list reference
     * they get, including null.
     */
    protected List<Photo> photos = null;
    protected List<Video> videos = null;
    /**
     * Stored on their own and not computed from photos or videos, so they can differ from the list
     * sizes.
     */
    protected int videoCount = 0;
    protected int photoCount = 0;
    protected String filesSource = "";

    /**
     * May be null after setArticleLinks(null); hasArticleLinks treats null and empty alike.
     */
    protected List<ArticleLink> articleLinks = null;

    protected boolean favorite = false;

    protected GregorianCalendar updated = null;

    protected String theme = "";
    protected boolean isNew = true;
    protected boolean digest = false;
    protected boolean hasPoll = false;
    /**
     * Public fields with no accessors, yet they are compared in equals, hashed and parcelled like
     * the others.
     */
    public boolean isMain = false;
    public boolean isDigestMain = false;
    protected boolean commentsEnabled = false;
    protected boolean loginRequired = false;
    protected boolean ratingEnabled = false;


    protected long commentCount = 0;

    /**
     * Sets only the id and replaces the null defaults of date, updated and the three lists. The
     * Parcel constructor chains here first, so both paths start from the same state.
     */
    public NewsItem(long newsId) {
        this.newsId = newsId;
        this.date = DateTimeHelper.fromUnixSeconds(0);
        this.updated = DateTimeHelper.fromUnixSeconds(0);
        this.photos = new ArrayList<>();
        this.videos = new ArrayList<>();
        this.articleLinks = new ArrayList<>();
    }

    public final long getNewsId() {
        return newsId;
    }

    public final String getTitle() {
        return title;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final GregorianCalendar getDate() {
        return date;
    }

    public final void setDate(GregorianCalendar date) {
        this.date = date;
    }

    public final void setRegion(String region) {
        this.region = region;
    }

    public final String getAnon() {
        return anon;
    }

    public final void setAnon(String anon) {
        this.anon = anon;
    }

    public final String getAuthor() {
        return author;
    }

    public final void setAuthor(String author) {
        this.author = author;
    }

    public final String getText() {
        return text;
    }

    public final void setText(String text) {
        this.text = text;
    }

    public final long getViews() {
        return views;
    }

    public final void setViews(long views) {
        this.views = views;
    }

    public final String getObjectId() {
        return objectId;
    }

    public final void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public final String getShareData() {
        return shareData;
    }

    public final void setShareData(String shareData) {
        this.shareData = shareData;
    }

    public final String getImageSmall() {
        return imageSmall;
    }

    public final void setImageSmall(String imageSmall) {
        this.imageSmall = imageSmall;
    }

    public final String getImageMedium() {
        return imageMedium;
    }

    public final void setImageMedium(String imageMedium) {
        this.imageMedium = imageMedium;
    }

    public final List<Photo> getPhotos() {
        return photos;
    }

    public final void setPhotos(List<Photo> photos) {
        this.photos = photos;
    }

    public final List<Video> getVideos() {
        return videos;
    }

    public final void setVideos(List<Video> videos) {
        this.videos = videos;
    }

    public final int getVideoCount() {
        return videoCount;
    }

    public final void setVideoCount(int videoCount) {
        this.videoCount = videoCount;
    }

    public final int getPhotoCount() {
        return photoCount;
    }

    public final void setPhotoCount(int photoCount) {
        this.photoCount = photoCount;
    }

    public final String getFilesSource() {
        return filesSource;
    }

    public final void setFilesSource(String filesSource) {
        this.filesSource = filesSource;
    }

    public final boolean hasArticleLinks() {
        return articleLinks != null && articleLinks.size() > 0;
    }

    public final List<ArticleLink> getArticleLinks() {
        return articleLinks;
    }

    public final void setArticleLinks(List<ArticleLink> articleLinks) {
        this.articleLinks = articleLinks;
    }

    public final boolean isFavorite() {
        return favorite;
    }

    public final void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public final GregorianCalendar getUpdated() {
        return updated;
    }

    public final void setUpdated(GregorianCalendar updated) {
        this.updated = updated;
    }

    public final String getTheme() {
        return theme;
    }

    public final void setTheme(String theme) {
        this.theme = theme;
    }

    public final boolean isNew() {
        return isNew;
    }

    public final void setNew(boolean isNew) {
        this.isNew = isNew;
    }

    public final boolean isDigest() {
        return digest;
    }

    public final void setDigest(boolean digest) {
        this.digest = digest;
    }

    public final boolean hasPoll() {
        return hasPoll;
    }

    public final void setHasPoll(boolean hasPoll) {
        this.hasPoll = hasPoll;
    }

    public final boolean isCommentsEnabled() {
        return commentsEnabled;
    }

    public final void setCommentsEnabled(boolean commentsEnabled) {
        this.commentsEnabled = commentsEnabled;
    }

    public final boolean isLoginRequired() {
        return loginRequired;
    }

    public final void setLoginRequired(boolean loginRequired) {
        this.loginRequired = loginRequired;
    }

    public final boolean isRatingEnabled() {
        return ratingEnabled;
    }

    public final void setRatingEnabled(boolean ratingEnabled) {
        this.ratingEnabled = ratingEnabled;
    }

    public final long getCommentCount() {
        return commentCount;
    }

    public final void setCommentCount(long commentCount) {
        this.commentCount = commentCount;
    }

    /**
     * Uses getClass rather than instanceof, so a subclass instance never equals a plain NewsItem.
     * String fields are compared null-safely, with both null counting as equal. date and updated
     * use Calendar.compareTo, so two calendars at the same instant match even if other calendar
     * settings differ; if either calendar is null, they match only when both are.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        NewsItem item = (NewsItem) o;

        if (commentCount != item.commentCount) return false;
        if (commentsEnabled != item.commentsEnabled) return false;
        if (loginRequired != item.loginRequired) return false;
        if (ratingEnabled != item.ratingEnabled) return false;
        if (theme != null ? !theme.equals(item.theme) : item.theme != null) {
            return false;
        } else if (!(updated != null && item.updated != null ? 0 == updated.compareTo(item.updated) : item.updated == updated)) {
            return false;
        } else if (favorite != item.favorite) {
            return false;
        } else if (isNew != item.isNew) {
            return false;
        } else if (digest != item.digest) {
            return false;
        } else if (hasPoll != item.hasPoll) {
            return false;
        } else if (isMain != item.isMain) {
            return false;
        } else if (isDigestMain != item.isDigestMain) {
            return false;
        } else if (newsId != item.newsId) {
            return false;
        } else if (photoCount != item.photoCount) {
            return false;
        } else if (videoCount != item.videoCount) {
            return false;
        } else if (views != item.views) {
            return false;
        } else if (region != null ? !region.equals(item.region) : item.region != null) {
            return false;
        } else if (anon != null ? !anon.equals(item.anon) : item.anon != null) {
            return false;
        } else if (author != null ? !author.equals(item.author) : item.author != null) {
            return false;
        } else if (!(item.date != null && date != null ? 0 == date.compareTo(item.date) : item.date == date)) {
            return false;
        } else if (imageMedium != null ? !imageMedium.equals(item.imageMedium) : item.imageMedium != null) {
            return false;
        } else if (imageSmall != null ? !imageSmall.equals(item.imageSmall) : item.imageSmall != null) {
            return false;
        } else if (objectId != null ? !objectId.equals(item.objectId) : item.objectId != null) {
            return false;
        } else if (shareData != null ? !shareData.equals(item.shareData) : item.shareData != null) {
            return false;
        } else if (text != null ? !text.equals(item.text) : item.text != null) {
            return false;
        } else if (title != null ? !title.equals(item.title) : item.title != null) {
            return false;
        }
        // articleLinks is checked last, through DeepEqualityHelper.equalContents rather than
        // List.equals.
        if (!DeepEqualityHelper.equalContents(articleLinks, item.articleLinks)) {
            return false;
        }
        return true;
    }

    /**
     * Chains fields with the usual multiply-by-31 step, and booleans add 1 or 0. Each long is
     * folded to an int by XOR of its high and low 32 bits. For example, newsId 0x100000001 gives
     * 0x100000001 ^ 0x1 = 0x100000000, which the int cast turns into 0. updated, filesSource,
     * photos and videos are not hashed.
     */
    @Override
    public int hashCode() {
        int result = (int) (newsId ^ (newsId >>> 32));
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (date != null ? date.hashCode() : 0);
        result = 31 * result + (region != null ? region.hashCode() : 0);
        result = 31 * result + (anon != null ? anon.hashCode() : 0);
        result = 31 * result + (text != null ? text.hashCode() : 0);
        result = 31 * result + (author != null ? author.hashCode() : 0);
        result = 31 * result + (int) (views ^ (views >>> 32));
        result = 31 * result + (objectId != null ? objectId.hashCode() : 0);
        result = 31 * result + (shareData != null ? shareData.hashCode() : 0);
        result = 31 * result + (imageSmall != null ? imageSmall.hashCode() : 0);
        result = 31 * result + (imageMedium != null ? imageMedium.hashCode() : 0);
        result = 31 * result + videoCount;
        result = 31 * result + photoCount;
        result = 31 * result + (favorite ? 1 : 0);
        result = 31 * result + (isNew ? 1 : 0);
        result = 31 * result + (digest ? 1 : 0);
        result = 31 * result + (hasPoll ? 1 : 0);
        result = 31 * result + (isMain ? 1 : 0);
        result = 31 * result + (isDigestMain ? 1 : 0);
        result = 31 * result + (theme != null ? theme.hashCode() : 0);
        result = 31 * result + (commentsEnabled ? 1 : 0);
        result = 31 * result + (loginRequired ? 1 : 0);
        result = 31 * result + (ratingEnabled ? 1 : 0);
        result = 31 * result + (int) (commentCount ^ (commentCount >>> 32));
        result = 31 * result + (articleLinks != null ? articleLinks.hashCode() : 0);
        return result;
    }

    /**
     * 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Calendars are written as the long from DateTimeHelper.toUnixSeconds and rebuilt with
     * fromUnixSeconds on read. filesSource is never written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(newsId);
        dest.writeString(title);
        dest.writeLong(DateTimeHelper.toUnixSeconds(date));
        dest.writeString(region);
        dest.writeString(anon);
        dest.writeString(text);
        dest.writeString(author);
        dest.writeLong(views);
        dest.writeString(objectId);
        dest.writeString(shareData);
        dest.writeString(imageSmall);
        dest.writeString(imageMedium);
        // Photos and videos go out with no presence flag, unlike articleLinks below.
        dest.writeTypedList(photos);
        dest.writeTypedList(videos);
        dest.writeInt(videoCount);
        dest.writeInt(photoCount);
        // A 1/0 presence flag tells the reader whether a list follows. On read, a 0 leaves
        // articleLinks as the empty list set by the chained constructor, so a null list comes back
        // empty.
        dest.writeInt(articleLinks != null ? 1 : 0);
        if (articleLinks != null) {
            dest.writeTypedList(articleLinks);
        }
        // Booleans travel as ints 1 or 0, and the reader treats only 1 as true.
        dest.writeInt(favorite ? 1 : 0);
        dest.writeLong(DateTimeHelper.toUnixSeconds(updated));
        dest.writeInt(isNew ? 1 : 0);
        dest.writeInt(digest ? 1 : 0);
        dest.writeInt(hasPoll ? 1 : 0);
        dest.writeInt(isMain ? 1 : 0);
        dest.writeInt(isDigestMain ? 1 : 0);
        dest.writeString(theme);
        dest.writeInt(commentsEnabled ? 1 : 0);
        dest.writeInt(loginRequired ? 1 : 0);
        dest.writeInt(ratingEnabled ? 1 : 0);
        dest.writeLong(commentCount);
    }

    /**
     * Android reads this static CREATOR field to rebuild NewsItem objects, and arrays of them,
     * from a parcel.
     */
    public static final Parcelable.Creator<NewsItem> CREATOR
            = new Parcelable.Creator<NewsItem>() {
        @Override
        public NewsItem createFromParcel(Parcel in) {
            return new NewsItem(in);
        }

        @Override
        public NewsItem[] newArray(int size) {
            return new NewsItem[size];
        }
    };

    private NewsItem(Parcel in) {
        // Reading newsId through this(...) keeps it first, matching the first writeLong, and runs
        // the public constructor's setup before the remaining reads.
        this(in.readLong());
        title = in.readString();
        date = DateTimeHelper.fromUnixSeconds(in.readLong());
        region = in.readString();
        anon = in.readString();
        text = in.readString();
        author = in.readString();
        views = in.readLong();
        objectId = in.readString();
        shareData = in.readString();
        imageSmall = in.readString();
        imageMedium = in.readString();
        // Fresh lists are filled in place by readTypedList, using each element type's CREATOR.
        photos = new ArrayList<>();
        in.readTypedList(photos, Photo.CREATOR);
        videos = new ArrayList<>();
        in.readTypedList(videos, Video.CREATOR);
        videoCount = in.readInt();
        photoCount = in.readInt();
        // The test is > 0 rather than == 1, so any positive flag reads a list.
        if (in.readInt() > 0) {
            articleLinks = new ArrayList<>();
            in.readTypedList(articleLinks, ArticleLink.CREATOR);
        }
        favorite = in.readInt() == 1;
        updated = DateTimeHelper.fromUnixSeconds(in.readLong());
        isNew = in.readInt() == 1;
        digest = in.readInt() == 1;
        hasPoll = in.readInt() == 1;
        isMain = in.readInt() == 1;
        isDigestMain = in.readInt() == 1;
        theme = in.readString();
        commentsEnabled = in.readInt() == 1;
        loginRequired = in.readInt() == 1;
        ratingEnabled = in.readInt() == 1;
        commentCount = in.readLong();
    }
}
