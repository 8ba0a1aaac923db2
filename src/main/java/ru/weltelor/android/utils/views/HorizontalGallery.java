/*
 * A horizontal row of images built from a list of GalleryImage items, with a separator view
 * between each pair of item views so that items sit at even child indexes and separators at odd
 * ones. setImages rebuilds the children, inflating one item layout per image and keeping its image
 * views in a holder stored as a tag. onMeasure sizes the items either as squares of the grid
 * height or by splitting the available width. loadImages runs after setImages and after every
 * layout, and starts one Glide load per image view. In fitCenter mode a blurred copy of each
 * loaded bitmap is built on a computation thread and set as that view's background on the main
 * thread; the width it was built for is recorded so it is rebuilt when the view is resized.
 */
package ru.weltelor.android.utils.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.crashlytics.android.Crashlytics;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import ru.weltelor.android.news.R;
import ru.weltelor.android.news.utils.SimpleSubscriber;
import ru.weltelor.android.utils.WeltelorAnalyticsHelper;
import ru.weltelor.android.utils.library.bitmap.app.BitmapManager;
import ru.weltelor.android.utils.library.view.Views;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HorizontalGallery extends LinearLayout {
    /**
     * Starts empty so that loadImages and getHeightFromImages work before setImages is called;
     * setImages stores the list it is given.
     */
    private List<? extends GalleryImage> images = new ArrayList<>();

    /**
     * Read by setImages when it picks each image's scale type, and by the load listener when it
     * decides whether to blur. Changing it later does not alter the scale type of views that
     * already exist.
     */
    public boolean fitCenter = false;

    private OnImageClickListener onImageClickListener;

    /**
     * Width in pixels of each separator child. onMeasure reads it directly and also uses it for
     * the total separator width.
     */
    private int separatorSize = 0;
    private Drawable separator;
    /**
     * One instance is shared by every item image and created by each constructor.
     */
    private ImageClickListener clickListener;

    public HorizontalGallery(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        initClickListener();
    }

    public HorizontalGallery(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        initClickListener();
    }

    @SuppressLint("NewApi")
    public HorizontalGallery(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOrientation(HORIZONTAL);
        initClickListener();
    }

    private void initClickListener() {
        clickListener = new ImageClickListener();
    }

    @Override
    public void setOrientation(int orientation) {
        if (orientation == HORIZONTAL) {
            super.setOrientation(orientation);
        }
    }

    /**
     * Reads the position tag that setImages put on each image. Positions at or beyond the current
     * list size are dropped, and nothing is forwarded while no listener is set.
     */
    private class ImageClickListener implements OnClickListener {
        @Override
        public void onClick(View v) {
            if (onImageClickListener != null && v.getTag(R.id.position) != null) {
                int pos = (int) v.getTag(R.id.position);
                if (pos < images.size()) {
                    images.get(pos);
                    onImageClickListener.onItemClick(pos);
                }
            }
        }
    }

    public OnImageClickListener getOnImageClickListener() {
        return onImageClickListener;
    }

    public void setOnImageClickListener(OnImageClickListener onImageClickListener) {
        this.onImageClickListener = onImageClickListener;
    }

    public int getSeparatorSize() {
        return separatorSize;
    }

    /**
     * Negative sizes become 0. Existing separators get the new layout width; the layout pass
     * itself takes its widths from this field.
     */
    public void setSeparatorSize(int separatorSize) {
        if (separatorSize < 0) {
            separatorSize = 0;
        }
        this.separatorSize = separatorSize;

        updateSeparatorWidths();
    }

    public Drawable getSeparator() {
        return separator;
    }

    /**
     * The drawable's intrinsic width is adopted only while no positive size is set: with size 0
     * and an intrinsic width of 2 the size becomes 2. The drawable itself is applied only to
     * separators created by later setImages calls.
     */
    public void setSeparator(Drawable separator) {
        this.separator = separator;

        if (separatorSize <= 0 && separator != null && separator.getIntrinsicWidth() > 0) {
            separatorSize = separator.getIntrinsicWidth();
        }

        updateSeparatorWidths();
    }

    private void updateSeparatorWidths() {
        // Only the separator children at odd indexes are touched.
        for (int i = 0; i < getChildCount(); i++) {
            if (!isItemIndex(i)) {
                View child = getChildAt(i);
                ViewGroup.LayoutParams lp = child.getLayoutParams();
                lp.width = separatorSize;
            }
        }
    }

    /**
     * Items are interleaved with separators, so item index k maps to child index 2k (item 2 is
     * child 4). Indexes past the last child return null.
     */
    public final View getItemView(int index) {
        int pos = index * 2;
        if (pos < getChildCount()) {
            return getChildAt(pos);
        } else {
            return null;
        }
    }

    /**
     * The view's layout params must be MarginLayoutParams, otherwise the cast throws.
     */
    public static void setItemMargins(ImageView itemView, Rect rectPadding) {
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) itemView.getLayoutParams();
        lp.leftMargin = rectPadding.left;
        lp.topMargin = rectPadding.top;
        lp.rightMargin = rectPadding.right;
        lp.bottomMargin = rectPadding.bottom;
    }

    public List<? extends GalleryImage> getImages() {
        return images;
    }

    /**
     * Drawables and backgrounds are cleared on the old item images before they are removed, so the
     * removed views no longer reference the loaded bitmaps. A null list throws at images.size().
     */
    public void setImages(List<? extends GalleryImage> images) {
        for (int i = 0; i < getChildCount(); i++) {
            if (isItemIndex(i)) {
                ImageView image = null;
                ImageView atopImage = null;

                ItemViewHolder holder = (ItemViewHolder) getChildAt(i).getTag(R.id.view_holder);
                if (holder != null) {
                    image = holder.image;
                }
                if (holder != null) {
                    atopImage = holder.atopImage;
                }
                if (image != null) {
                    image.setImageDrawable(null);
                    image.setBackgroundResource(0);
                }
                if (atopImage != null) {
                    atopImage.setImageDrawable(null);
                }
            }
        }

        removeAllViews();

        this.images = images;

        // For n images this builds 2n-1 children; 3 images give item, separator, item, separator,
        // item. An empty list leaves no children.
        for (int i = 0; i < images.size(); i++) {
            // A separator is added before every item except the first, giving n-1 separators.
            if (i > 0) {
                View separator = new View(getContext());
                if (this.separator != null) {
                    Views.setBackground(separator, this.separator);
                }
                addView(separator, getSeparatorLayoutParams());
            }
            View parent = LayoutInflater.from(getContext()).inflate(R.layout.item_horizontal_gallery, this, false);
            ItemViewHolder holder = new ItemViewHolder();
            holder.image = (ImageView) parent.findViewById(R.id.image);
            holder.atopImage = (ImageView) parent.findViewById(R.id.image_atop);
            // The position tag is the index into the images list, which ImageClickListener reads
            // back.
            holder.image.setTag(R.id.position, i);
            holder.image.setOnClickListener(clickListener);
            // The scale type is fixed here from fitCenter at the time the view is created.
            holder.image.setScaleType(fitCenter ? ImageView.ScaleType.FIT_CENTER : ImageView.ScaleType.CENTER_CROP);
            parent.setTag(R.id.view_holder, holder);

            // MATCH_PARENT is only a placeholder, because onMeasure gives every child an exact
            // width and height.
            addView(parent, getItemLayoutParams());
        }

        // This does nothing until the gallery has a nonzero size; onLayout calls it again once
        // sizes are known.
        loadImages();
    }

    /**
     * Stored on the inflated item view under R.id.view_holder, so setImages and loadImages can
     * find its image views.
     */
    public static class ItemViewHolder {
        ImageView image;
        public ImageView atopImage;

        ItemViewHolder() {}
    }

    private ViewGroup.LayoutParams getSeparatorLayoutParams() {
        return new ViewGroup.LayoutParams(separatorSize, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    private ViewGroup.LayoutParams getItemLayoutParams() {
        return new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /**
     * super.onMeasure is not called; every child is measured here with EXACTLY specs. The reported
     * height is always heightSize from the spec, while the children receive gridHeight.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        new StringBuilder("HorizontalGallery").append(hashCode());

        int childCount = getChildCount();
        int itemViewCount = getItemViewCount();

        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        int measuredWidth = 0;

        if (childCount > 0) {
            // определяем высоту грида
            int gridHeight = getHeightFromImages();
            // With an EXACTLY spec the spec height wins, and with AT_MOST it caps the image
            // height. With UNSPECIFIED the smallest image height is used, which is 0 if no image
            // reports a height.
            switch (heightMode) {
                case MeasureSpec.EXACTLY:
                    gridHeight = heightSize;
                    break;
                case MeasureSpec.AT_MOST:
                    if (gridHeight >= heightSize) {
                        gridHeight = heightSize;
                    }
                    break;
            }

            // теоретическая ширина картинок, если не ограничена ширина грида
            int widthByHeights = itemViewCount * gridHeight + separatorSize * (itemViewCount - 1);

            // ширина всех сепараторов
            int separatorsWidth = (itemViewCount - 1) * separatorSize;

            for (int i = 0; i < childCount; i++) {
                View child = getChildAt(i);

                // индекс картинки
                final int imageIndex = i / 2;
                int childWidth;

                if (isItemIndex(i)) {
                    // item
                    if (widthMode == MeasureSpec.UNSPECIFIED ||
                            (widthMode == MeasureSpec.AT_MOST && widthByHeights < widthSize)) {
                        // грид без ограничения ширины
                        // или ограничения ширины, но высота меньше ширины
                        childWidth = gridHeight;
                    } else {
                        // грид с ограничением по ширине
                        // вычислим ширину с учётом сепараторов,
                        // рассчитав начало и конец с учётом pixel perfect
                        float imageWidth = (float) (widthSize - separatorsWidth) / itemViewCount;
                        float start = imageIndex * imageWidth;
                        float viewEnd = imageIndex * separatorSize + start;
                        float end = imageWidth + viewEnd;
                        childWidth = Math.round(end) - Math.round(viewEnd);
                    }
                } else {
                    // separator
                    if (widthMode == MeasureSpec.UNSPECIFIED ||
                            (widthMode == MeasureSpec.AT_MOST && widthByHeights < widthSize)) {
                        // грид без ограничения ширины
                        // или ограничения ширины, но высота меньше ширины
                        childWidth = separatorSize;
                    } else {
                        // грид с ограничением по ширине
                        // вычислим ширину с учётом сепараторов,
                        // рассчитав начало и конец с учётом pixel perfect
                        float imageWidth = (float) (widthSize - separatorsWidth) / itemViewCount;
                        // Rounding x and x plus an integer differs by exactly that integer, so
                        // separators get exactly separatorSize in this mode too.
                        float start = imageWidth * imageIndex;
                        float viewEnd = (imageIndex - 1) * separatorSize + start;
                        float end = separatorSize + viewEnd;
                        childWidth = Math.round(end) - Math.round(viewEnd);
                    }
                }

                int childWidthMeasureSpec = MeasureSpec.makeMeasureSpec(childWidth, MeasureSpec.EXACTLY);
                int childHeightMeasureSpec = MeasureSpec.makeMeasureSpec(gridHeight, MeasureSpec.EXACTLY);
                measureChild(child, childWidthMeasureSpec, childHeightMeasureSpec);

                measuredWidth += childWidth;
            }
        } else {
            // With no children, an AT_MOST spec shrinks the width to 0 and any other spec takes
            // the full spec width. The suggested minimum width below still applies.
            if (widthMode == MeasureSpec.AT_MOST) {
                measuredWidth = 0;
            } else {
                measuredWidth = widthSize;
            }
        }

        if (measuredWidth < getSuggestedMinimumWidth()) {
            measuredWidth = getSuggestedMinimumWidth();
        }

        setMeasuredDimension(measuredWidth, heightSize);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        new StringBuilder("HorizontalGallery").append(hashCode());

        // LinearLayout places the children one after another using the widths from onMeasure; once
        // that is done the image views have real sizes, so loads can start.
        super.onLayout(changed, l, t, r, b);
        loadImages();
    }

    private void loadImages() {
        // Both the gallery and each image view must have a nonzero size. length guards against a
        // list that does not match the current children.
        if (images.size() > 0 && isLaidOut(this) && getItemViewCount() > 0) {
            int length = Math.min(images.size(), getItemViewCount());
            for (int i = 0; i < length; i++) {
                GalleryImage image = images.get(i);
                ImageView view = null;
                ItemViewHolder holder = (ItemViewHolder) getItemView(i).getTag(R.id.view_holder);
                if (holder != null) {
                    view = holder.image;
                }
                if (view != null && isLaidOut(view)) {
                    if (view.getTag(R.id.loading_image) == null) {
                        new StringBuilder("HorizontalGallery:").append(hashCode());
                        // The tag is set before the request so that later layout passes do not
                        // start a second load for the same view.
                        view.setTag(R.id.loading_image, true);
                        Glide.with(getContext()).asBitmap().load(image.getUrl())
                                .dontAnimate().diskCacheStrategy(DiskCacheStrategy.ALL)
                                .listener(new ImageLoadingListener(view))
                                .into(view);
                    } else {
                        // Если фоновое изображение уже есть,
                        // но не соответствует ширине картинки,
                        // то обновляем размытие
                        if (view.getTag(R.id.bg_image_width) != null &&
                                (int) view.getTag(R.id.bg_image_width) != view.getWidth()) {
                            Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
                            blurBackground(view, bitmap);
                        }
                    }
                }
            }
        }
    }

    /**
     * Holds the view weakly so that a pending load does not keep it alive. Both callbacks return
     * false, so Glide still sets the bitmap into the target or handles the failure as usual.
     */
    private class ImageLoadingListener implements RequestListener<Bitmap> {
        private Reference<View> viewRef;

        public ImageLoadingListener(View view) {
            this.viewRef = new WeakReference<>(view);
        }

        @Override
        public final boolean onResourceReady(Bitmap bitmap, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {

            View view = viewRef.get();
            if (view != null) {
                // Добавить фоновое размытое изображение
                if (fitCenter && isLaidOut(view)) {
                    blurBackground(view, bitmap);
                }
            }
            return false;
        }

        @Override
        public final boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
            // A null exception is reported as "no description".
            WeltelorAnalyticsHelper.reportImageLoadingFailure("Details", e == null ? "no description" : e.getMessage());
            return false;
        }
    }

    /**
     * Checks the current size rather than any layout flag, so a view whose width or height is 0
     * counts as not laid out.
     */
    private static boolean isLaidOut(View view) {
        return view.getWidth() > 0 && view.getHeight() > 0;
    }

    /**
     * Assumes the children strictly alternate and start and end with an item: 2n-1 children give n
     * items, for example 5 gives 3.
     */
    private int getItemViewCount() {
        int count = getChildCount();
        if (count <= 0) {
            return 0;
        } else {
            // Картинка и сепаратор идут поочерёдно
            return count / 2 + 1;
        }
    }

    private static boolean isItemIndex(int i) {
        return i % 2 == 0;
    }

    /**
     * Returns the smallest nonzero height, and zero heights are skipped. Heights [0, 300, 200]
     * give 0, then 300, then 200. An empty list or all zero heights give 0.
     */
    private int getHeightFromImages() {
        int height = 0;
        if (images.size() > 0) {
            height = images.get(0).getHeight();
        }
        for (GalleryImage image : images) {
            if (height == 0 || (image.getHeight() != 0 && image.getHeight() < height)) {
                height = image.getHeight();
            }
        }
        return height;
    }

    private void blurBackground(final View view, final Bitmap source) {
        // The size is captured now and used on the background thread, so the blur matches the view
        // as it is at the time of the call.
        final int nominalWidth = view.getWidth();
        final int nominalHeight = view.getHeight();

        Observable<BitmapDrawable> observable = Observable.fromCallable(new Callable<BitmapDrawable>() {
                    @Override
                    public BitmapDrawable call() throws Exception {
                        final float rect = 1F * nominalWidth / nominalHeight;

                        // Получаем обрезанное изображение нужной высоты
                        Bitmap cropped = BitmapManager.cropToAspect(source,rect);

                        int width = cropped.getWidth();
                        int height = cropped.getHeight();
                        // Вычисляем коэффициент сжатия
                        int scaleDown = Math.max(1, (int) (Math.max(width, height) * 1F / 64F + 0.5F));
                        // Уменьшаем размер, чтобы размытие работало быстрее
                        Bitmap scaledDown = Bitmap.createScaledBitmap(cropped,
                                width / scaleDown,
                                height / scaleDown,
                                true);

                        // The source is the bitmap shown by the ImageView, so only intermediate
                        // bitmaps are recycled.
                        if (cropped != source) {
                            cropped.recycle();
                        }

                        // Получаем размытое изображение
                        BitmapDrawable drawable = new BitmapDrawable(getResources(), BitmapManager.blur(scaledDown));

                        if (scaledDown != source) {
                            scaledDown.recycle();
                        }

                        return drawable;
                    }
                })
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread());
        observable.subscribe(new BlurSubscriber(view));
    }

    /**
     * Sets the blurred drawable as the view's background and records the width it was built for,
     * which loadImages compares on each layout. On error the exception is logged and the
     * background is left unchanged.
     */
    private class BlurSubscriber extends SimpleSubscriber {
        private Reference<View> viewRef;

        public BlurSubscriber(View view) {
            this.viewRef = new WeakReference<>(view);
        }

        @Override
        public void onError(Throwable e) {
            Crashlytics.logException(e);
        }

        @Override
        public void onNext(Object o) {
            BitmapDrawable drawable = (BitmapDrawable) o;
            View view = viewRef.get();
            if (view != null) {
                Views.setBackground(view, drawable);
                view.setTag(R.id.bg_image_width, view.getWidth());
            }
        }
    }

    /**
     * getHeight feeds the grid height in onMeasure, and a value of 0 is treated as unknown.
     */
    public interface GalleryImage {
        String getUrl();
        int getHeight();
    }

    /**
     * position is the index of the clicked image in the list passed to setImages.
     */
    public interface OnImageClickListener {
        void onItemClick(int position);
    }
}
