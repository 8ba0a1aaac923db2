/*
 * Shows a gallery's videos and photos in a swipeable pager, and a tap on any page switches between
 * a dimmed, immersive mode and a visible action bar with caption. The gallery id, title and start
 * page come from the arguments. A loader delivers the media to MediaLoaderListener, which rebuilds
 * mediaItems with videos first; refreshPager then pushes the list into the adapter, the counter
 * title, the caption and the options menu. The current page index and the uiVisible flag are the
 * shared state: the page listener writes position, the tap listener flips uiVisible, and both are
 * saved across recreation. Each page loads its image through Glide, video pages get a play button
 * that opens a player, and a menu action shares the current item.
 */
package ru.weltelor.android.news.fragments;

import android.animation.LayoutTransition;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.core.view.MenuItemCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import ru.weltelor.android.news.R;
import ru.weltelor.android.news.VideoYouTubeActivity;
import ru.weltelor.android.news.VideosDetails;
import ru.weltelor.android.news.app.news.MediaLoader;
import ru.weltelor.android.news.app.news.MediaLoaderCallbacks;
import ru.weltelor.android.news.domain.news.Photo;
import ru.weltelor.android.news.domain.news.Video;
import ru.weltelor.android.news.utils.LargeScreenHelper;
import ru.weltelor.android.utils.WeltelorAnalyticsHelper;
import ru.weltelor.android.utils.library.view.EmptyView;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class PhotoListFragment extends AnalyticsFragment {

    private ViewPager pager;

    private TextView descriptionView;

    /**
     * False means immersive mode: low-profile system bars, hidden action bar and no caption. It is
     * saved as "visibleUi" and flipped by every tap on a page.
     */
    private boolean uiVisible = false;

    /**
     * Page to show. It starts from the "position" argument, is replaced by saved state when there
     * is any, and is updated on each page selection so refreshPager can restore it after a reload.
     */
    private int position;

    /**
     * Shown as the action bar subtitle, and only on large screens.
     */
    private String title = "";

    protected long mediaId;

    /**
     * Videos first, then photos. The adapter and the title, share and play logic all index this
     * list by pager position. It is rebuilt only in onMediaLoaded, which calls refreshPager
     * straight after so the adapter count follows it.
     */
    protected List<MediaItem> mediaItems = new ArrayList<>();

    /**
     * Packs the three values under the keys onCreate reads back; position is only the initial
     * page.
     */
    public static PhotoListFragment newInstance(long galleryId, String title, int position) {
        Bundle args = new Bundle();
        args.putLong("id", galleryId);
        args.putString("title", title);
        args.putInt("position", position);
        PhotoListFragment fragment = new PhotoListFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected final String getAnalyticsName() {
        return "Photos Gallery";
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A missing "title" argument gives null here, not the empty-string default of the field.
        mediaId = getArguments().getLong("id", 0);
        title = getArguments().getString("title");
        position = getArguments().getInt("position", 0);

        // Saved state overrides the arguments, so recreation keeps the page that was swiped to and
        // the chosen chrome state.
        if (savedInstanceState != null) {
            position = savedInstanceState.getInt("position", 0);
            uiVisible = savedInstanceState.getBoolean("visibleUi");
        }

        if(!uiVisible) {
            setLowProfileUi();
        }

        final MediaLoaderListener mediaListener = new MediaLoaderListener();
        final MediaLoaderCallbacks loaderListener = new MediaLoaderCallbacks(this, mediaListener);
        final Bundle args = new Bundle();
        // The loader receives only the gallery id. initLoader reuses an existing loader with this
        // id after recreation, and the results come back through MediaLoaderListener.
        args.putLong("id", getArguments().getLong("id"));
        getLoaderManager().initLoader(MediaLoader.LOADER_ID, args, loaderListener);

        // The share button depends on mediaItems being non-empty, which is why refreshPager
        // invalidates the menu once data arrives.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View fragment = inflater.inflate(R.layout.fragment_gallery, container, false);
        pager = (ViewPager) fragment.findViewById(R.id.fragment_gallery_pager);
        // The adapter reads mediaItems directly, so its count is zero until the loader fills the
        // list.
        pager.setAdapter(new MediaListAdapter(getContext()));
        descriptionView = (TextView) fragment.findViewById(R.id.fragment_gallery_text);

        pager.addOnPageChangeListener(new PhotosPageChangeListener());

        final ViewGroup galleryContainer =
            (ViewGroup) fragment.findViewById(R.id.fragment_gallery_container);
        // The container may have no layout transition, so the start delays are tuned only when one
        // exists.
        final LayoutTransition transition = galleryContainer.getLayoutTransition();
        if(transition != null) {

            // Don't delay the change-disappearing animation
            transition.setStartDelay(LayoutTransition.CHANGE_DISAPPEARING, 0);
            // Delay the appearing animation
            transition.setStartDelay(LayoutTransition.APPEARING, 200);
        }

        return fragment;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // onCreateView adds a fresh page listener for each new view, so the old pager's listener
        // is dropped here.
        pager.clearOnPageChangeListeners();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The support action bar is reached through the activity, so showing or hiding it waits
        // until the activity is created.
        updateActionBar();
    }

    @Override
    public void onStart() {
        super.onStart();
        if(!uiVisible) {
            setLowProfileUi();
        }
        // Re-applies the current list on every start, including when the view is rebuilt while
        // data is already loaded.
        refreshPager();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("position", position);
        outState.putBoolean("visibleUi", uiVisible);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        if (!mediaItems.isEmpty()) {
            MenuItem shareButton = menu.add(R.string.media_list_share);
            shareButton.setIcon(R.drawable.ic_share_white);
            MenuItemCompat.setShowAsAction(shareButton, MenuItemCompat.SHOW_AS_ACTION_ALWAYS);
            shareButton.setOnMenuItemClickListener(new ShareButtonListener());
        }
    }

    /**
     * ORs in the low-profile flag and keeps the other system UI flags. It only ever sets the flag;
     * PhotoClickListener is what toggles it.
     */
    private void setLowProfileUi() {
        int uiOptions = getActivity().getWindow().getDecorView().getSystemUiVisibility();
        uiOptions |= View.SYSTEM_UI_FLAG_LOW_PROFILE;
        getActivity().getWindow().getDecorView().setSystemUiVisibility(uiOptions);
    }

    private ActionBar getSupportBar() {
        return ((AppCompatActivity) getActivity()).getSupportActionBar();
    }

    private void updateActionBar() {
        if (uiVisible) {
            getSupportBar().show();
        } else {
            getSupportBar().hide();
        }
    }

    /**
     * With no items, both pager and caption are hidden. Otherwise notifyDataSetChanged runs first
     * so setCurrentItem sees the new count. The saved page is then restored without animation, bar
     * and caption are synced, and the menu is rebuilt so the share button appears.
     */
    private void refreshPager() {
        pager.getAdapter().notifyDataSetChanged();
        if(mediaItems.isEmpty()) {
            descriptionView.setVisibility(View.GONE);
            pager.setVisibility(View.GONE);
        } else {
            // ViewPager clamps an out-of-range index, and updateTitle reads the page back from the
            // pager instead of from position.
            pager.setCurrentItem(position, false);
            updateActionBar();
            updateDescription();
            pager.setVisibility(View.VISIBLE);
            updateTitle();
            getActivity().supportInvalidateOptionsMenu();
        }
    }

    /**
     * Reads the page from the pager and shows it one-based, with the item count. For example,
     * index 2 of 7 items formats the title with 3 and 7. It then puts that item's caption or video
     * title into descriptionView and reapplies visibility. Callers reach this only with a
     * non-empty list.
     */
    private void updateTitle() {
        final int position = pager.getCurrentItem();
        getSupportBar().setTitle(getString(
            R.string.media_list_title, position + 1, mediaItems.size()));

        if (LargeScreenHelper.isLargeScreen(getResources())) {
            getSupportBar().setSubtitle(title);
        }
        descriptionView.setText(mediaItems.get(position).getDescription());
        updateDescription();
    }

    /**
     * The caption appears only in visible mode and only when its text is non-empty. An item with
     * no caption therefore stays hidden even when the chrome is shown.
     */
    private void updateDescription() {
        descriptionView.setVisibility(
            uiVisible &&
            !TextUtils.isEmpty(descriptionView.getText()) ?
                View.VISIBLE:
                View.GONE);
    }
    /**
     * Makes one page per entry of mediaItems. Each page is freshly inflated and removed on
     * destroy, and the page view itself serves as its key object.
     */
    protected class MediaListAdapter extends PagerAdapter {
        private Context context;

        private LayoutInflater inflater;

        private int imageSize;

        public MediaListAdapter(Context context) {
            this.context = context;
            inflater = LayoutInflater.from(this.context);
            final DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
            // Decode bound is twice the longer screen side: a 1080x1920 display gives 3840, which
            // is passed to Glide's override as a square bound.
            imageSize = Math.max(displayMetrics.widthPixels, displayMetrics.heightPixels) * 2;
        }

        @Override
        public int getCount() {
            return mediaItems.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = inflater.inflate(R.layout.item_pager_image, container, false);
            final PhotoView photoView = (PhotoView) view.findViewById(R.id.image);
            final ImageView playButton = (ImageView) view.findViewById(R.id.btn_play);
            final EmptyView emptyView = (EmptyView) view.findViewById(R.id.empty);
            // Taps are handled both on the page view and through PhotoView's view-tap callback,
            // and both toggle the chrome.
            view.setOnClickListener(new PhotoClickListener());
            photoView.setOnViewTapListener(new PhotoClickListener());

            // Video pages get a working play button and no zoom. Only for videos is the button
            // handed to the request listener, so it becomes visible only on video pages once the
            // thumbnail loads.
            final boolean isVideo = mediaItems.get(position) instanceof VideoItem;
            if(isVideo) {
                playButton.setOnClickListener(new PlayClickListener());
                photoView.setZoomable(false);
            } else {
                photoView.setZoomable(true);
            }
            // The request is tied to the container's context. It has no crossfade, caches on disk
            // with DiskCacheStrategy.ALL, and is capped at imageSize in each dimension.
            Glide.with(container.getContext())
                .load(mediaItems.get(position).getUrl())
                .dontAnimate().diskCacheStrategy(DiskCacheStrategy.ALL)
                .listener(new MyRequestListener(
                    emptyView,
                    photoView,
                    isVideo ?
                        playButton :
                        null))
                .override(imageSize, imageSize).into(photoView);
            container.addView(view, 0);
            return view;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the inflated view itself, so equality with the view
            // identifies the page.
            return view.equals(object);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            View view = (View) object;
            // Both tap listeners are cleared before the page leaves the container.
            view.setOnClickListener(null);
            ((PhotoView) view.findViewById(R.id.image)).setOnViewTapListener(null);
            container.removeView(view);
        }
    }

    /**
     * Tapping a page flips uiVisible and flips the low-profile bit with XOR. The two stay in step
     * because onCreate and onStart set the bit whenever uiVisible is false.
     */
    private class PhotoClickListener implements View.OnClickListener, PhotoViewAttacher.OnViewTapListener {
        @Override
        public void onClick(View v) {
            uiVisible = !uiVisible;
            // Toggle the low-profile system UI flag
            int newUiOptions =
                getActivity().getWindow().getDecorView().getSystemUiVisibility() ^ View.SYSTEM_UI_FLAG_LOW_PROFILE;
            getActivity().getWindow().getDecorView().setSystemUiVisibility(newUiOptions);

            updateActionBar();
            updateDescription();
        }

        @Override
        public final void onViewTap(View view, float x, float y) {
            // Taps on the photo take the same toggle path as taps on the page.
            onClick(view);
        }
    }

    private class PlayClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // The current pager item picks the video. The cast holds because this listener is
            // attached only on pages whose item is a VideoItem.
            int position = pager.getCurrentItem();

            Video video = (Video) mediaItems.get(position).item;

            // YouTube videos open by their external id. Any other video opens the details screen
            // only when it has at least one source; with none, the tap does nothing.
            if ("YouTube".equals(video.type)) {
                startActivity(VideoYouTubeActivity.createIntent(getActivity(), video.externalId));

            } else if(!video.getSources().isEmpty()) {
                startActivity(VideosDetails.createIntent(getActivity(), video));
            }
        }
    }

    public class ShareButtonListener implements MenuItem.OnMenuItemClickListener {
        @Override
        public boolean onMenuItemClick(MenuItem item) {
            String shareString;
            Intent sendIntent;
            // Shares whichever item is on the current page.
            int position = pager.getCurrentItem();

            if(mediaItems.get(position) instanceof VideoItem) {
                Video video = (Video) mediaItems.get(position).item;
                // For YouTube, the shared link is a youtu.be URL built from the external id. For
                // other videos it is the quality field of the highest source, or an empty string
                // when there are no sources. The link is passed as sourceUrl and the localized
                // type word as shareString.
                shareString = "YouTube".equals(video.type) ?
                    "http://youtu.be/" + video.externalId:
                    !video.getSources().isEmpty() ?
                        video.getHighestSource().quality:
                        "";
                sendIntent = buildShareIntent(shareString, video.getTitle(),
                    getResources().getString(R.string.video));
            } else {
                Photo photo = (Photo) mediaItems.get(position).item;
                shareString = photo.getUrl();
                sendIntent = buildShareIntent(shareString, photo.getCaption(),
                    getResources().getString(R.string.photo));
            }

            startActivity(Intent.createChooser(sendIntent,
                getResources().getString(R.string.share_to)));
            return true;
        }

        /**
         * Builds a plain-text ACTION_SEND. The format string receives the type word, a fixed host
         * string and the link, plus the item name when there is one. A null or empty name selects
         * the shorter format without a title.
         */
        private Intent buildShareIntent(String sourceUrl, String itemName, String shareString) {
            Intent sendIntent = new Intent();

            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");

            if (!TextUtils.isEmpty(itemName)) {
                sendIntent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.share_media_string_w_title, shareString,
                    "citynews.example",
                    sourceUrl,
                    itemName));
            } else {
                sendIntent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.share_media_string,
                    shareString,
                    "citynews.example",
                    sourceUrl));
            }

            return sendIntent;
        }
    }

    /**
     * Holds the page views weakly, and each callback checks every reference for null. Returning
     * true marks the event as handled in Glide. On success the drawable is therefore set here
     * instead of by the target, and on failure the target receives no error callback.
     */
    private class MyRequestListener implements RequestListener<Drawable> {

        private Reference<EmptyView> emptyViewRef;
        private Reference<PhotoView> photoViewRef;
        private Reference<View> playButtonRef;

        public MyRequestListener(EmptyView emptyView, PhotoView photoView, View playButton) {
            emptyViewRef = new WeakReference<>(emptyView);
            photoViewRef = new WeakReference<>(photoView);
            playButtonRef = new WeakReference<>(playButton);
        }

        @Override
        public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
            final EmptyView v = emptyViewRef.get();
            // A non-null button reference marks a video page, which selects the video error text.
            final View b = playButtonRef.get();
            if(v != null) {
                v.showMessage(v.getContext()
                    .getString(b != null ?
                        R.string.error_load_gallery_video :
                        R.string.error_load_gallery_photo));
                v.setVisibility(View.VISIBLE);
                // The failure is reported only while the empty view still exists. A null exception
                // is reported as "no description".
                WeltelorAnalyticsHelper.reportImageLoadingFailure("PhotoListFragment", e == null ? "no description" : e.getMessage());
            }
            return true;
        }

        @Override
        public final boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

            if (photoViewRef.get() != null) {
                photoViewRef.get().setImageDrawable(drawable);
            }
            if(emptyViewRef.get() != null) {
                emptyViewRef.get().setVisibility(View.GONE);
            }
            // The play button appears only after the thumbnail has loaded.
            if(playButtonRef.get() != null) {
                playButtonRef.get().setVisibility(View.VISIBLE);
            }
            return true;
        }
    }

    protected class PhotosPageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            // Stores the selected page for saved state and refreshPager, then refreshes the
            // counter and caption.
            PhotoListFragment.this.position = position;
            updateTitle();
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }

    /**
     * Replaces the whole list on each delivery, videos before photos, so indices match page order.
     * For example, 2 videos and 3 photos give video pages 0–1 and photo pages 2–4.
     */
    public class MediaLoaderListener implements MediaLoaderCallbacks.OnMediaLoadListener {
        @Override
        public final void onMediaLoaded(List<Video> videos, List<Photo> photos) {
            mediaItems.clear();
            for (Video video : videos) {
                mediaItems.add(new VideoItem(video));
            }
            for (Photo photo : photos) {
                mediaItems.add(new PhotoItem(photo));
            }
            refreshPager();
        }
    }

    /**
     * Wraps a domain object with the two accessors pages need: description maps to a video's title
     * or a photo's caption. The play and share listeners read the raw item and cast it according
     * to the page's item type.
     */
    private abstract class MediaItem<T> {
        T item;

        public MediaItem(T item) {
            this.item = item;
        }

        public abstract String getDescription();

        public abstract String getUrl();
    }

    private class VideoItem extends MediaItem<Video> {
        public VideoItem(Video video) {
            super(video);
        }

        @Override
        public final String getDescription() {
            return item.getTitle();
        }

        @Override
        public final String getUrl() {
            return item.getUrl();
        }
    }

    private class PhotoItem extends MediaItem<Photo> {
        public PhotoItem(Photo photo) {
            super(photo);
        }

        @Override
        public final String getDescription() {
            return item.getCaption();
        }

        @Override
        public final String getUrl() {
            return item.getUrl();
        }
    }
}
