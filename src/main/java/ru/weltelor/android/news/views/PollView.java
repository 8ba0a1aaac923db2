/*
 * Renders one poll either as selectable answers or as vote results, switching between the two
 * modes in place. setPoll stores the poll, sums the votes, picks the starting mode and rebuilds
 * both lists from poll.getAnswers() in one pass, so answer views and result rows share the same
 * order. Clicks on answers update selectedIndices, which holds list positions rather than answer
 * ids. The vote button turns those positions into ids for OnVoteListener and closes the poll to
 * further voting. The mode button flips between the two lists without touching the selection.
 */
package ru.weltelor.android.news.views;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import androidx.annotation.Nullable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import ru.weltelor.android.news.R;
import ru.weltelor.android.news.api.news.pojo.Answer;
import ru.weltelor.android.news.api.news.pojo.Poll;

public class PollView extends LinearLayout {

    private LinearLayout answersLayout;
    private LinearLayout resultsLayout;
    private TextView titleView;
    private TextView totalVotesView;
    private Button voteButton;
    private Button changeButton;

    /**
     * The poll currently shown. Voting writes back to this same object through setCanVote(false),
     * so the instance passed to setPoll changes too.
     */
    private Poll poll;
    /**
     * Sum of Answer.getVotes() over all answers. Each setPoll call recomputes it, and it is used
     * both for the total label and as the divisor for percentages.
     */
    private long totalVotes;
    /**
     * Positions of checked answers in poll.getAnswers(). These equal the child indices in
     * answersLayout, because each answer view is tagged with the child count before it is added.
     * In single-choice polls the set holds at most one element.
     */
    private Set<Integer> selectedIndices = new HashSet<>();

    private OnChangeViewListener changeViewListener;
    private OnVoteListener voteListener;

    public PollView(Context context) {
        super(context);
        initViews();
    }

    public PollView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public PollView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        inflate(getContext(), R.layout.poll_view, this);
        titleView = (TextView) findViewById(R.id.title);
        answersLayout = (LinearLayout) findViewById(R.id.answers);
        resultsLayout = (LinearLayout) findViewById(R.id.results);
        totalVotesView = (TextView) findViewById(R.id.total_votes);

        voteButton = (Button) findViewById(R.id.vote);
        changeButton = (Button) findViewById(R.id.change);
        changeButton.setOnClickListener(changeClickListener);
        voteButton.setOnClickListener(voteClickListener);
    }

    /**
     * Resets the whole view for a new poll. A null myAnswerIds is treated as no earlier votes;
     * otherwise it is copied into a set for the bold marking and the mode checks. The selection is
     * cleared, so any choice made before this call is dropped.
     */
    public final void setPoll(Poll poll, Collection<Long> myAnswerIds) {
        this.poll = poll;
        selectedIndices.clear();
        Set<Long> myVotes = myAnswerIds != null ? new HashSet<>(myAnswerIds) : new HashSet<Long>();

        // Сколько человек проголосовало всего
        totalVotes = 0;
        for (Answer answer : this.poll.getAnswers()) {
            totalVotes += answer.getVotes();
        }

        // Показываем результаты, в случае если нет возможности голосовать или если уже проголосовали
        boolean showResults = !this.poll.isCanVote() || myVotes.size() > 0 && totalVotes > 0;
        if (showResults) {
            showResults();
        } else {
            showAnswers();
        }
        // Показываем кнопку выбора режима если уже проголосовали
        changeButton.setVisibility(myVotes.size() > 0 && totalVotes > 0 && this.poll.isCanVote() ? VISIBLE : GONE);
        // Неактивна пока не выбран хотя бы один ответ
        voteButton.setEnabled(false);
        // Заголовок
        titleView.setText(this.poll.getQuestion());
        // Сколько человек проголосовало
        totalVotesView.setText(getContext().getString(R.string.vote_total, totalVotes));
        // Удаляем старые варианты ответов/результатов перед заполнением новыми
        answersLayout.removeAllViews();
        resultsLayout.removeAllViews();

        // Иконка для отметки выбранных ответов (флажок или переключатель)
        TypedValue v = new TypedValue();
        // Resolves the platform's checkbox or radio-button indicator from the current theme, so
        // the check mark matches the choice type. resourceId is the form that setCheckMarkDrawable
        // takes.
        getContext().getTheme().resolveAttribute(this.poll.isMultipleChoice() ? android.R.attr.listChoiceIndicatorMultiple
                : android.R.attr.listChoiceIndicatorSingle, v, true);
        int indicatorRes = v.resourceId;

        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Percentages are keyed by answer id. If two answers share an id, the map keeps the later
        // value, and both rows show it.
        Map<Long, Integer> percentages = computePercentages();

        // Вставляем варианты ответа и результаты
        for (Answer answer : this.poll.getAnswers()) {
            final CheckedTextView answerView = (CheckedTextView) inflater.inflate(R.layout.poll_answer_item, answersLayout, false);
            answerView.setCheckMarkDrawable(indicatorRes);
            answerView.setText(answer.getAnswer());
            // The tag is the position this view will take, read before addView.
            // optionClickListener reads it back as the index into both poll.getAnswers() and
            // answersLayout.
            answerView.setTag(answersLayout.getChildCount());
            answerView.setOnClickListener(optionClickListener);
            answersLayout.addView(answerView);

            final View resultView = inflater.inflate(R.layout.poll_result_item, resultsLayout, false);
            ResultViewHolder viewHolder = new ResultViewHolder(resultView);
            viewHolder.textView.setText(answer.getAnswer());
            // Answers the user voted for earlier are shown in bold in the results.
            viewHolder.textView.setTypeface(null, myVotes.contains(answer.getId()) ? Typeface.BOLD : Typeface.NORMAL);
            viewHolder.chartView.setFormat(answer.getVotes(), totalVotes, percentages.get(answer.getId()));
            // The holder is kept as the row's tag, so its text and chart views stay reachable from
            // the row.
            resultView.setTag(viewHolder);
            resultsLayout.addView(resultView);
        }
    }

    /**
     * Switches to results mode: hides the answer choices and the vote button, and relabels the
     * mode button to lead back to the options. The mode button's visibility is left as the caller
     * set it.
     */
    private void showResults() {
        answersLayout.setVisibility(GONE);
        resultsLayout.setVisibility(VISIBLE);
        totalVotesView.setVisibility(VISIBLE);
        changeButton.setText(R.string.vote_options);
        voteButton.setVisibility(GONE);
    }

    /**
     * Opposite of showResults: shows the choices and the vote button, hides the total, and
     * relabels the mode button to lead to the results.
     */
    private void showAnswers() {
        answersLayout.setVisibility(VISIBLE);
        resultsLayout.setVisibility(GONE);
        totalVotesView.setVisibility(GONE);
        changeButton.setText(R.string.vote_results);
        voteButton.setVisibility(VISIBLE);
    }

    /**
     * Handles the vote tap. The poll is marked closed and results are shown even when no listener
     * is set. Without a listener the choice is not reported, but voting is still locked. Indices
     * become answer ids in a set, so their order is not kept.
     */
    private View.OnClickListener voteClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            // Дальнейшее голосование запрещено!
            poll.setCanVote(false);
            // Кнопку переключения режима прячем т.к. повторное голосование запрещено
            changeButton.setVisibility(GONE);
            // Показываем результаты
            showResults();
            // Собираем ID выбранных ответов и оповещаем слушателей
            if (voteListener != null) {
                Set<Long> ids = new HashSet<>();
                for (Integer selectedIndex : selectedIndices) {
                    ids.add(poll.getAnswers().get(selectedIndex).getId());
                }
                voteListener.onVote(ids);
            }
        }
    };

    private View.OnClickListener optionClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            CheckedTextView answer = (CheckedTextView) v;
            // The tag holds the answer's position, set in setPoll.
            final int id = (int) v.getTag();
            if (poll.isMultipleChoice()) {
                // Множественный выбор - просто переключаем флажок и добавляем/убираем индекс ответа в наборе
                answer.setChecked(!answer.isChecked());
                if (answer.isChecked()) {
                    selectedIndices.add(id);
                } else {
                    selectedIndices.remove(id);
                }
            } else {
                // Единичный выбор - если еще не выбран, то убираем предыдущий выбор и добавляем индекс ответа
                boolean isNowSelected = !selectedIndices.contains(id);
                // Tapping the answer that is already selected does nothing in single-choice mode,
                // so a single choice can be changed but not cleared.
                if (isNowSelected) {
                    if (selectedIndices.size() > 0) {
                        // The set holds at most one element here, so the first one from the
                        // iterator is the previous choice. Its view is found at the same index in
                        // answersLayout.
                        int previousId = selectedIndices.iterator().next();
                        final CheckedTextView selected = (CheckedTextView) answersLayout.getChildAt(previousId);
                        selected.setChecked(false);
                        selectedIndices.remove(previousId);
                    }
                    answer.setChecked(true);
                    selectedIndices.add(id);
                }
            }
            // The vote button is enabled exactly when at least one answer is checked, matching the
            // disabled state that setPoll starts with.
            voteButton.setEnabled(selectedIndices.size() > 0);
        }
    };

    private View.OnClickListener changeClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            // The current mode is read from the answers list's visibility, so each tap toggles
            // between results and answers however the current mode was reached.
            boolean showResults = answersLayout.getVisibility() == VISIBLE;
            if (showResults) {
                showResults();
            } else {
                showAnswers();
            }
        }
    };

    /**
     * Turns vote counts into whole percentages per answer id that sum to 100 once anyone has
     * voted. Each answer first gets the truncated 100 * votes / total. The points lost to
     * truncation are then handed out one at a time, from the largest share down. Example: votes 1,
     * 1, 1 give 33 each with 1 point free; after sorting, the first answer becomes 34, so the rows
     * read 34, 33, 33.
     */
    private Map<Long, Integer> computePercentages() {
        // Keeps the exact share for sorting next to the rounded percentage being adjusted.
        class PercentageData {
            long answerId;
            float ratio;
            int count;

            public PercentageData(long answerId, float ratio, int count) {
                this.answerId = answerId;
                this.ratio = ratio;
                this.count = count;
            }
        }

        List<PercentageData> percentageData = new ArrayList<>();
        // В случае если никто не проголосовал, делим на защитную единицу
        long safeVotes = Math.max(1, totalVotes);
        // В начале процентное значение каждого ответа = 0, а свободное это значение = 100
        int freePercents = 100;
        // With no votes, safeVotes is 1 and every ratio is 0, so all answers get 0 and the
        // correction below is skipped. The int cast truncates toward zero, so 2 of 3 votes gives
        // 66, not 67.
        for (Answer answer : poll.getAnswers()) {
            // Доля = сколько проголосовало за ответ / всего проголосовало если это хоть кто-то
            float ratio = (float) answer.getVotes() / safeVotes;
            // Создаем вспомогательный объект с ID ответа, долей и процентным значением в этом ответе
            int percentage = (int) (100 * ratio);
            percentageData.add(new PercentageData(answer.getId(), ratio, percentage));
            // Уменьшаем количество свободных процентов
            freePercents -= percentage;
        }

        // Если уже кто-то проголосовал и процентов еще доступно
        if (totalVotes > 0 && freePercents > 0) {
            // Сортируем вспомогательный объект чтобы в начале шли ответы с большей долей
            Collections.sort(percentageData, new Comparator<PercentageData>() {
                @Override
                public int compare(PercentageData lhs, PercentageData rhs) {
                    // The sign of the float difference gives -1, 0 or 1 and puts larger shares
                    // first. Collections.sort is stable, so equal shares keep the poll's answer
                    // order.
                    return (int) Math.signum(rhs.ratio - lhs.ratio);
                }
            });
            // Пробегаемся циклом от нуля до оставшихся свободных процентов и прибавляем единицу несколько ответам в начале списка
            for (int i = 0; i < freePercents; ++i) {
                // The modulo wraps when more points are free than there are answers. Example: 7
                // answers with one vote each get 14 apiece, 98 in total, so the first two reach
                // 15.
                percentageData.get(i % percentageData.size()).count += 1;
            }
        }
        // В конце преобразуем все во Map чтобы достать список процентов для каждого ответа по его ID
        Map<Long, Integer> percentages = new HashMap<>();
        for (PercentageData data : percentageData) {
            percentages.put(data.answerId, data.count);
        }
        return percentages;
    }

    /**
     * Gives access to the text and chart views inside one poll_result_item row.
     */
    private class ResultViewHolder {
        TextView textView;
        ChartItemView chartView;

        public ResultViewHolder(View view) {
            textView = (TextView) view.findViewById(R.id.item_text);
            chartView = (ChartItemView) view.findViewById(R.id.chart_item_view);
        }
    }

    public void setChangeViewListener(OnChangeViewListener changeViewListener) {
        this.changeViewListener = changeViewListener;
    }

    /**
     * Only the vote button calls this listener. With null, no ids are reported, but a vote tap
     * still closes the poll.
     */
    public void setVoteListener(OnVoteListener voteListener) {
        this.voteListener = voteListener;
    }

    public interface OnChangeViewListener {
    }

    public interface OnVoteListener {
        // Вызывается когда пользователь завершил голосование
        void onVote(Collection<Long> answerIds);
    }
}
