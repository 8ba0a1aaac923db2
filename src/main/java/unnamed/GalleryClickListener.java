package unnamed;

import android.view.View;
import android.widget.ProgressBar;

import com.bumptech.glide.request.RequestOptions;
import uk.co.senab.photoview.PhotoView;

import ru.fenroria.news.lib.news.presentation.ui.adapter.GalleryAdapter;

// Обработчик нажатия на элемент галереи
public final class GalleryClickListener implements View.OnClickListener {
    /**
     * The views, adapter, url, options and position are fixed when the listener is made, so a
     * recycled view can still point to the item it was bound with.
     */
    public final ProgressBar progressBar;
    public final PhotoView photoView;
    public final View container;
    public final GalleryAdapter adapter;
    public final String url;
    public final RequestOptions options;
    public final int position;

    public GalleryClickListener(ProgressBar progressBar, PhotoView photoView, View container, GalleryAdapter adapter, String url, RequestOptions options, int position) {
        this.progressBar = progressBar;
        this.photoView = photoView;
        this.container = container;
        this.adapter = adapter;
        this.url = url;
        this.options = options;
        this.position = position;
    }

    /**
     * Forwards all stored values plus the clicked view to GalleryAdapter.handleImageClick, keeping
     * the constructor order.
     */
    @Override
    public final void onClick(View view) {
        GalleryAdapter.handleImageClick(progressBar, photoView, container, adapter, url, options, position, view);
    }
}
