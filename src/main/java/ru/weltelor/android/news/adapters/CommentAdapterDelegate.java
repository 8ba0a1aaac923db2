/*
 * Binds comment rows of a news details list and turns taps on their buttons into calls on a
 * CommentsClickListener. The delegate owns the shared state: the news item, the listener, a
 * decorator built once from resources, and a font size and typeface that callers may change
 * between binds. Its inner CommentViewHolder finds its views once, then bind fills them from a
 * CommentElement and keeps that element. onClick later reads the comment id and the expanded flag
 * from that same element.
 */
package ru.weltelor.android.news.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.GregorianCalendar;

import ru.weltelor.android.comments.library.domain.comment.CommentItem;
import ru.weltelor.android.news.R;
import ru.weltelor.android.news.domain.news.NewsItem;
import ru.weltelor.android.news.format.CommentElement;
import ru.weltelor.android.news.utils.ClipboardHelper;
import ru.weltelor.android.news.utils.FontHelper;
import ru.weltelor.android.news.utils.SimpleItemDecorator;
import ru.weltelor.android.news.utils.StringUtils;
import ru.weltelor.android.utils.library.DateTimeHelper;

/**
 * Строки комментариев (тип 100 и выше) в списке деталей новости.
 */
public class CommentAdapterDelegate {

    /** Размер шрифта (множитель). */
    public float textSize;
    /**
     * Read together with textSize on every bind, so a change shows only after rows are bound
     * again.
     */
    public Typeface typeface;

    private final NewsItem newsItem;
    private final CommentsClickListener listener;
    private final CommentItemDecorator decorator;
    /**
     * Taken once, when the delegate is created; bind compares each comment's year with it to
     * choose the day format.
     */
    private final int currentYear = DateTimeHelper.now().get(GregorianCalendar.YEAR);

    /**
     * Every callback gets the id of the comment whose row was tapped, taken from the bound
     * element.
     */
    public interface CommentsClickListener {
        void onExpand(long id);

        void onCollapse(long id);

        void onVotePlus(long id);

        void onVoteMinus(long id);

        void onReply(long id);
    }

    /** Оформление строки комментария по его уровню и состоянию ответов. */
    public interface CommentItemDecorator {
        void decorateItem(View view, CommentItem item, int position);

        void applyCollapsedStyle(Button button);

        void applyExpandedStyle(Button button);
    }

    /**
     * Builds the row decorator once from the half indent, the constant 5 and two colours, so every
     * row shares it.
     */
    public CommentAdapterDelegate(Context context, NewsItem newsItem, CommentsClickListener listener) {
        this.newsItem = newsItem;
        this.listener = listener;
        Resources resources = context.getResources();
        int indent = resources.getDimensionPixelSize(R.dimen.default_half_indent);
        decorator = new SimpleItemDecorator(indent, 5, indent,
                ContextCompat.getColor(context, R.color.window_background),
                ContextCompat.getColor(context, R.color.bg_gray));
    }

    /**
     * View types from 100 upward are comment rows: 99 gives false, 100 and 250 give true.
     */
    public static boolean isCommentType(int viewType) {
        return viewType >= 100;
    }

    /**
     * The holder must be a CommentViewHolder created by this delegate, or the cast throws
     * ClassCastException.
     */
    public static void bindElement(RecyclerView.ViewHolder holder, CommentElement element) {
        ((CommentViewHolder) holder).bind(element);
    }

    /**
     * Inner, not static, so it reads textSize, typeface, newsItem, listener and decorator from its
     * delegate.
     */
    public class CommentViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        /**
         * Null until the first bind; the click and long-click handlers check for that.
         */
        CommentElement element;

        TextView authorView;
        TextView cityView;
        TextView createdTimeView;
        TextView createdDayView;
        View votesView;
        TextView minusView;
        TextView plusView;
        TextView textView;
        Button expandButton;
        Button replyButton;

        public CommentViewHolder(View itemView) {
            super(itemView);
            authorView = (TextView) itemView.findViewById(R.id.comment_author);
            cityView = (TextView) itemView.findViewById(R.id.comment_city);
            createdTimeView = (TextView) itemView.findViewById(R.id.comment_created_time);
            createdDayView = (TextView) itemView.findViewById(R.id.comment_created_day);
            votesView = itemView.findViewById(R.id.comment_votes);
            // The vote buttons are looked up inside the votes container, which bind shows or hides
            // as one block.
            minusView = (TextView) votesView.findViewById(R.id.comment_vote_minus);
            plusView = (TextView) votesView.findViewById(R.id.comment_vote_plus);
            textView = (TextView) itemView.findViewById(R.id.comment_text);
            expandButton = (Button) itemView.findViewById(R.id.comment_expand);
            replyButton = (Button) itemView.findViewById(R.id.comment_reply);

            minusView.setOnClickListener(this);
            plusView.setOnClickListener(this);
            expandButton.setOnClickListener(this);
            replyButton.setOnClickListener(this);
            // A long press copies the text shown in the row, passing the author name along with
            // it. It returns true even when nothing was copied, so the long press never goes on to
            // other handlers.
            textView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    CharSequence text = textView.getText();
                    // Nothing is copied from an unbound holder or an empty text, and no toast is
                    // shown then.
                    if (element != null && !TextUtils.isEmpty(text)) {
                        ClipboardHelper.copyToClipboard(v.getContext(), element.comment.name, text.toString());
                        Toast.makeText(v.getContext(), R.string.comment_copied_to_clipboard, Toast.LENGTH_SHORT).show();
                    }
                    return true;
                }
            });
        }

        void bind(CommentElement element) {
            this.element = element;
            CommentItem comment = element.comment;
            Resources resources = itemView.getResources();

            // Only the author and the comment text are scaled; the city, date and button texts
            // keep their layout sizes.
            FontHelper.scaleTextWithTypeface(authorView, textSize, typeface);
            FontHelper.scaleTextWithTypeface(textView, textSize, typeface);

            authorView.setText(comment.name);
            // The city view is hidden for a null or empty city, but its text is still set, so a
            // reused row never keeps an old city.
            cityView.setVisibility(TextUtils.isEmpty(comment.cityName) ? View.GONE : View.VISIBLE);
            cityView.setText(comment.cityName);
            createdTimeView.setText(DateTimeHelper.format(comment.created,
                    resources.getString(R.string.comment_created_time)));
            // If the comment was written in currentYear, the short day format is used; otherwise
            // the format with the year is used.
            createdDayView.setText(DateTimeHelper.format(comment.created, resources.getString(
                    comment.created.get(GregorianCalendar.YEAR) == currentYear ?
                            R.string.comment_created_day : R.string.comment_created_day_year)));

            // голосование как у выделенного комментария; после голоса кнопки неактивны
            if (newsItem.isRatingEnabled()) {
                votesView.setVisibility(View.VISIBLE);
                minusView.setText(formatVotes(resources, comment.votesNegative, false));
                plusView.setText(formatVotes(resources, comment.votesPositive, true));
                // Once the element is marked voted, both buttons are disabled, so no second vote
                // can be sent from this row.
                minusView.setEnabled(!element.voted);
                plusView.setEnabled(!element.voted);
            }
            else
                votesView.setVisibility(View.GONE);

            // The text view is filled through StringUtils.shortenLinks, and the long-click copy
            // takes whatever that leaves in the view.
            StringUtils.shortenLinks(textView, comment.text);

            if (comment.childCount > 0) {
                expandButton.setVisibility(View.VISIBLE);
                // childCount is a long, cast to int both to choose the plural form and as the
                // format argument; with 3 answers both are 3.
                expandButton.setText(resources.getQuantityString(R.plurals.answers,
                        (int) comment.childCount, (int) comment.childCount));
                // The button style and onClick read the same element.expanded flag, so the style
                // always matches the callback a tap sends.
                if (element.expanded)
                    decorator.applyExpandedStyle(expandButton);
                else
                    decorator.applyCollapsedStyle(expandButton);
            }
            else
                expandButton.setVisibility(View.GONE);

            // The decorator runs last, after the content is set, and gets the element's own
            // position rather than the adapter position.
            decorator.decorateItem(itemView, comment, element.position);
        }

        @Override
        public void onClick(View v) {
            // Taps before the first bind or with no listener are ignored.
            if (element == null || listener == null)
                return;
            long id = element.comment.id;
            // Views are compared by identity; the vote buttons are the ones found inside
            // votesView.
            if (v == expandButton) {
                if (element.expanded)
                    listener.onCollapse(id);
                else
                    listener.onExpand(id);
            }
            else if (v == replyButton)
                listener.onReply(id);
            else if (v == plusView)
                listener.onVotePlus(id);
            else if (v == minusView)
                listener.onVoteMinus(id);
        }
    }

    /** Количество голосов за/против, как у выделенного комментария. */
    static String formatVotes(Resources resources, long votes, boolean forVote) {
        // A zero count uses the unsigned format; otherwise the plus or minus label is used. For
        // example, 0 gives comment_vote_unsigned and 5 with forVote true gives comment_vote_plus;
        // either format gets the count as a long.
        String label = resources.getString(forVote ? R.string.comment_vote_plus : R.string.comment_vote_minus);
        String unsigned = resources.getString(R.string.comment_vote_unsigned);
        return String.format(votes == 0 ? unsigned : label, votes);
    }
}
