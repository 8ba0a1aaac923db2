/*
 * Serves the article rows of a news details list. getElementType maps each element class to a
 * fixed view type from 10 to 14, isElementType recognises that range, and bindElement hands an
 * element to the matching inner holder. The holders are inner classes and read the delegate's
 * public settings (text size, typeface, frame width, click listener and selection callback) at
 * bind or click time. Those settings must therefore be set before rows are bound, and changing
 * them only affects rows bound afterwards. Each holder casts the element to its own type, so a
 * holder must only receive elements whose getElementType gave its view type.
 */
package ru.weltelor.android.news.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.ActionMode;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import ru.weltelor.android.news.R;
import ru.weltelor.android.news.SecondaryActivity;
import ru.weltelor.android.news.domain.news.Photo;
import ru.weltelor.android.news.format.ArticleElement;
import ru.weltelor.android.news.format.FootnoteElement;
import ru.weltelor.android.news.format.ParagraphElement;
import ru.weltelor.android.news.format.PhotoElement;
import ru.weltelor.android.news.format.PollElement;
import ru.weltelor.android.news.format.TableElement;
import ru.weltelor.android.news.fragments.PollFragment;
import ru.weltelor.android.news.utils.FontHelper;

/**
 * Строки статьи в списке деталей новости: абзацы, сноски, таблицы, опрос и фото.
 * Типы элементов: 10 абзац, 11 сноска, 12 таблица, 13 опрос, 14 фото.
 */
public class ArticleElementAdapterDelegate {

    /** Размер шрифта (множитель). */
    public float textSize;
    /**
     * Applied together with textSize on every bind, so the text of reused rows picks up the
     * current font.
     */
    public Typeface typeface;
    /** Ширина фрейма деталей: по ней считается высота фото. */
    public int frameWidth;
    /**
     * When null, taps on photos are ignored.
     */
    public OnPhotoClickListener photoClickListener;
    /** Действия при выделении текста абзацев. */
    public ActionMode.Callback actionModeCallback;

    /**
     * Receives the tapped image view and the photo's index as stored in its photo info, not its
     * adapter position.
     */
    public interface OnPhotoClickListener {
        void onPhotoClick(View view, int index);
    }

    public static boolean isElementType(int viewType) {
        // The whole range 10 to 99 is claimed even though only 10 to 14 are used, so the adapter's
        // other view types must lie outside it.
        return viewType >= 10 && viewType < 100;
    }

    public static int getElementType(ArticleElement element) {
        // A null or unrecognised element matches no instanceof check and ends in the
        // IllegalArgumentException below.
        if (element instanceof ParagraphElement)
            return 10;
        if (element instanceof FootnoteElement)
            return 11;
        if (element instanceof TableElement)
            return 12;
        if (element instanceof PollElement)
            return 13;
        if (element instanceof PhotoElement)
            return 14;
        throw new IllegalArgumentException("Unknown element: " + element);
    }

    /**
     * Throws ClassCastException if the holder was not created by this delegate.
     */
    public static void bindElement(RecyclerView.ViewHolder holder, ArticleElement element) {
        ((ElementViewHolder) holder).bind(element);
    }

    /**
     * Выделяемый текст в RecyclerView перестаёт выделяться после переиспользования строки,
     * поэтому при показе строки он включается заново.
     */
    public static void refreshViewHolder(RecyclerView.ViewHolder holder) {
        // Only paragraph rows are refreshed, since they are the only ones with a selection
        // callback set in bind. Turning enabled off and back on is what re-enables selection on
        // the reused view.
        if (holder instanceof ParagraphViewHolder) {
            TextView textView = ((ParagraphViewHolder) holder).textView;
            textView.setEnabled(false);
            textView.setEnabled(true);
        }
    }

    /**
     * Holders are non-static inner classes because they read the delegate's settings fields. They
     * can only be created through an instance of the delegate.
     */
    abstract class ElementViewHolder extends RecyclerView.ViewHolder {
        ElementViewHolder(View itemView) {
            super(itemView);
        }

        abstract void bind(ArticleElement element);
    }

    public class ParagraphViewHolder extends ElementViewHolder {
        final TextView textView;

        public ParagraphViewHolder(View itemView) {
            super(itemView);
            // The layout has to contain a view with id text; otherwise textView is null and the
            // next line throws.
            textView = (TextView) itemView.findViewById(R.id.text);
            // LinkMovementMethod makes links inside the paragraph text respond to taps.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }

        @Override
        void bind(ArticleElement element) {
            FontHelper.scaleTextWithTypeface(textView, textSize, typeface);
            // Only paragraphs get the custom selection actions; footnotes and tables use the
            // default ones.
            textView.setCustomSelectionActionModeCallback(actionModeCallback);
            textView.setText(((ParagraphElement) element).text);
        }
    }

    public class FootnoteViewHolder extends ElementViewHolder {
        final TextView textView;

        public FootnoteViewHolder(View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.text);
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }

        @Override
        void bind(ArticleElement element) {
            FontHelper.scaleTextWithTypeface(textView, textSize, typeface);
            // Unlike paragraphs, footnotes get no selection callback, so selecting text here shows
            // the default actions.
            textView.setText(((FootnoteElement) element).text);
        }
    }

    public class TableViewHolder extends ElementViewHolder {
        final TextView textView;

        public TableViewHolder(View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.text);
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }

        /** Строки таблицы идут строками текста, ячейки разделены табуляцией. */
        @Override
        void bind(ArticleElement element) {
            FontHelper.scaleTextWithTypeface(textView, textSize, typeface);
            // Rows become lines and cells are joined with tabs. For example, rows [A, B] and [C,
            // D] give "A\tB\nC\tD". A newline goes before each row except the first, so an empty
            // table shows empty text.
            SpannableStringBuilder text = new SpannableStringBuilder();
            for (List<CharSequence> row : ((TableElement) element).rows) {
                if (text.length() > 0)
                    text.append('\n');
                text.append(TextUtils.join("\t", row));
            }
            textView.setText(text);
        }
    }

    public class PollViewHolder extends ElementViewHolder implements View.OnClickListener {
        final TextView textView;
        /**
         * Set on each bind, so a click opens the poll of the news item this reused row shows now.
         */
        long newsId;

        public PollViewHolder(View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.text);
            textView.setOnClickListener(this);
        }

        @Override
        void bind(ArticleElement element) {
            newsId = ((PollElement) element).newsId;
            FontHelper.scaleTextWithTypeface(textView, textSize, typeface);
            // The row shows a fixed label instead of the poll content; the poll itself opens on
            // tap.
            textView.setText(R.string.news_poll);
        }

        @Override
        public void onClick(View v) {
            Context context = v.getContext();
            // The arguments are taken from a fragment built by PollFragment.newInstance, which
            // keeps the way the news id is packed in one place. That throwaway fragment is only
            // used for its Bundle.
            context.startActivity(SecondaryActivity.createIntent(context, PollFragment.class,
                    PollFragment.newInstance(newsId).getArguments()));
        }
    }

    public class PhotoViewHolder extends ElementViewHolder implements View.OnClickListener {
        final ImageView imageView;
        final TextView captionView;
        /**
         * The photo's index within the news item's photo info, passed to the click listener.
         */
        int index;

        public PhotoViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.image);
            captionView = (TextView) itemView.findViewById(R.id.caption);
            imageView.setOnClickListener(this);
        }

        @Override
        void bind(ArticleElement element) {
            PhotoElement photoElement = (PhotoElement) element;
            Photo photo = photoElement.photoInfo.photo;
            index = photoElement.photoInfo.index;
            // высота по пропорциям фото при известной ширине фрейма
            if (frameWidth > 0 && photo.getWidth() > 0 && photo.getHeight() > 0)
                imageView.getLayoutParams().height = frameWidth * photo.getHeight() / photo.getWidth();
            // Glide loads the image asynchronously into the view, so the height set above decides
            // the space the row takes before the picture arrives.
            Glide.with(imageView.getContext()).load(photo.getUrl()).into(imageView);
            FontHelper.scaleTextWithTypeface(captionView, textSize, typeface);
            captionView.setText(photoElement.caption);
            // TextUtils.isEmpty treats null as empty, so a missing caption hides its view instead
            // of leaving a blank line.
            captionView.setVisibility(TextUtils.isEmpty(photoElement.caption) ? View.GONE : View.VISIBLE);
        }

        @Override
        public void onClick(View v) {
            // The listener is read at click time, so one set after binding still receives taps.
            if (photoClickListener != null)
                photoClickListener.onPhotoClick(v, index);
        }
    }
}
