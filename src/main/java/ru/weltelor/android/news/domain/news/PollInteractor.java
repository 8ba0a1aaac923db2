/*
 * Loads the poll attached to one news item and pairs it with the reader's vote state. The stages
 * run in order. First a network check and a database lookup of the poll's tag. Then NewsProvider
 * fetches the poll, using the login token if there is one. The result is saved to the polls and
 * answers tables in one transaction. Any failure on that path, including being offline or a failed
 * save, falls back to the copy saved earlier. Finally, pending or stored vote IDs are merged into
 * a PollData. The args must be the news ID as a Long.
 */
package ru.weltelor.android.news.domain.news;

import android.content.ContentResolver;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.net.Uri;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.Callable;

import javax.inject.Inject;
import javax.inject.Named;

import ru.weltelor.android.news.api.news.pojo.Answer;
import ru.weltelor.android.news.api.news.pojo.Poll;
import ru.weltelor.android.news.app.news.NewsContract;
import ru.weltelor.android.news.app.news.NewsManager;
import ru.weltelor.android.utils.library.NetworkNotificationManager;
import ru.weltelor.android.utils.library.data.auth.AuthorizationManager;
import ru.weltelor.android.utils.library.domain.common.Interactor;
import ru.weltelor.android.utils.library.presentation.injection.module.DomainModule;

import rx.Observable;
import rx.Scheduler;
import rx.functions.Action1;
import rx.functions.Func1;

public class PollInteractor extends Interactor {

    /**
     * Supplies the context, the database helper, the vote storage and the stored vote strings that
     * the read, save and merge stages use.
     */
    final NewsManager newsManager;
    final AuthorizationManager authorizationManager;
    final NetworkNotificationManager networkNotificationManager;
    final NewsProvider newsProvider;

    @Override
    protected final Observable createObservable(final Object args) {
        // The args must be a non-null Long news ID, and every stage below captures this same
        // value.
        final Long newsId = (Long) args;

        // Без сети не продолжаем; тэг опроса берём из БД по ID новости
        return Observable.fromCallable(new Callable<String>() {
            @Override
            public String call() throws Exception {
                if (!networkNotificationManager.isOnline()) {
                    // This error skips both the network fetch and the save, and it is caught only
                    // by onErrorResumeNext further down.
                    throw new Exception("Offline");
                }
                // Only the tag column of the first row matching the news ID is read.
                Cursor cursor = newsManager.context.getContentResolver()
                        .query(Uri.withAppendedPath(NewsContract.PollColumns.CONTENT_URI, "item/"), null, "news_id=?",
                                new String[]{String.valueOf(newsId.longValue())}, null);
                // With no stored row the tag is an empty string, and the network request is still
                // made with that empty tag.
                String tag = cursor != null && cursor.moveToFirst()
                        ? cursor.getString(cursor.getColumnIndex("tag")) : "";
                if (cursor != null) {
                    cursor.close();
                }
                return tag;
            }
        })
                .flatMap(new Func1<String, Observable<Poll>>() { // Получаем из сети опрос
            @Override
            public final Observable<Poll> call(String tag) {
                // Получаем токен, если авторизован
                String token = "";
                // When the reader is not logged in the token stays empty, and NewsProvider
                // receives it either way.
                if (authorizationManager.isLoggedIn()) {
                    token = authorizationManager.getAuthData().token;
                }

                return newsProvider.getPoll(tag, newsId, token);
            }
        })
                .doOnNext(new Action1<Poll>() { // Сохраняем опрос в БД
                    @Override
                    public void call(Poll poll) {
                        long id = newsId;
                        // The voted column is read before the write and bound again, so replacing
                        // the poll row keeps the answer IDs the reader already chose.
                        String votedIds = newsManager.getPollVoted(id);
                        SQLiteDatabase db = newsManager.dbHelper.getWritableDatabase();
                        // Both statements run inside one transaction. If any bind or insert
                        // throws, endTransaction runs without setTransactionSuccessful and rolls
                        // back everything written here, and the error then flows to the database
                        // fallback below.
                        try {
                            db.beginTransaction();
                            SQLiteStatement pollStatement = db.compileStatement("INSERT OR REPLACE INTO polls (news_id,question,to_date,tag,multi_choice,can_vote,voted) VALUES (?, ?, ?, ?, ?, ?, ?)");
                            SQLiteStatement answerStatement = db.compileStatement("INSERT OR REPLACE INTO answers (_id,answer,votes,poll_id) VALUES (?, ?, ?, ?)");
                            pollStatement.clearBindings();
                            pollStatement.bindLong(1, id);
                            // bindString throws IllegalArgumentException on null, so a poll with
                            // no question, tag or answer text aborts the whole save.
                            pollStatement.bindString(2, poll.getQuestion());
                            pollStatement.bindLong(3, poll.getDate());
                            pollStatement.bindString(4, poll.getTag());
                            pollStatement.bindLong(5, poll.isMultipleChoice() ? 1L : 0L);
                            pollStatement.bindLong(6, poll.isCanVote() ? 1L : 0L);
                            pollStatement.bindString(7, votedIds);
                            pollStatement.executeInsert();
                            // Each answer row's poll_id is bound to the news ID, the same key the
                            // fallback query below uses to read the answers back.
                            for (Answer answer : poll.getAnswers()) {
                                answerStatement.clearBindings();
                                answerStatement.bindLong(1, answer.getId());
                                answerStatement.bindString(2, answer.getAnswer());
                                answerStatement.bindLong(3, answer.getVotes());
                                answerStatement.bindLong(4, id);
                                answerStatement.executeInsert();
                            }
                            // Marked successful only after the poll row and every answer row have
                            // been inserted.
                            db.setTransactionSuccessful();
                        } finally {
                            db.endTransaction();
                        }
                    }
                })
                .onErrorResumeNext(new Func1<Object, Observable<Poll>>() { // Получаем опрос из БД
            // When the poll can't be loaded (offline, server error), the poll stored earlier is
            // read back from the database.
            @Override
            public final Observable<Poll> call(Object o) {
                Poll poll = null;
                long id = newsId;
                ContentResolver contentResolver = newsManager.context.getContentResolver();
                Cursor pollCursor = contentResolver.query(
                        Uri.withAppendedPath(NewsContract.PollColumns.CONTENT_URI, "item/"), null,
                        "news_id=?", new String[]{String.valueOf(id)}, null);
                Poll storedPoll;
                // Only the first matching poll row is used.
                if (pollCursor != null && pollCursor.moveToFirst()) {
                    int questionIndex = pollCursor.getColumnIndex("question");
                    int multiChoiceIndex = pollCursor.getColumnIndex("multi_choice");
                    int toDateIndex = pollCursor.getColumnIndex("to_date");
                    int tagIndex = pollCursor.getColumnIndex("tag");
                    int canVoteIndex = pollCursor.getColumnIndex("can_vote");
                    storedPoll = new Poll();
                    storedPoll.setQuestion(pollCursor.getString(questionIndex));
                    // The save step stores these booleans as 1 or 0, so any value above zero reads
                    // back as true.
                    storedPoll.setMultipleChoice(pollCursor.getInt(multiChoiceIndex) > 0);
                    storedPoll.setDate(pollCursor.getLong(toDateIndex));
                    storedPoll.setTag(pollCursor.getString(tagIndex));
                    storedPoll.setCanVote(pollCursor.getInt(canVoteIndex) > 0);
                } else {
                    storedPoll = null;
                }
                if (pollCursor != null) {
                    pollCursor.close();
                }
                // Answers are queried only when a poll row exists; if there are no answer rows,
                // nothing is added to the poll.
                if (storedPoll != null) {
                    Cursor answerCursor = contentResolver.query(
                            Uri.withAppendedPath(NewsContract.AnswerColumns.CONTENT_URI, "list/"), null,
                            "poll_id=?", new String[]{String.valueOf(id)}, null);
                    if (answerCursor != null && answerCursor.moveToFirst()) {
                        int idIndex = answerCursor.getColumnIndex("_id");
                        int answerIndex = answerCursor.getColumnIndex("answer");
                        int votesIndex = answerCursor.getColumnIndex("votes");
                        do {
                            Answer answer = new Answer();
                            answer.setId(answerCursor.getLong(idIndex));
                            answer.setAnswer(answerCursor.getString(answerIndex));
                            answer.setVotes(answerCursor.getLong(votesIndex));
                            storedPoll.getAnswers().add(answer);
                        } while (answerCursor.moveToNext());
                    }
                    if (answerCursor != null) {
                        answerCursor.close();
                    }
                    poll = storedPoll;
                }
                // When nothing is stored, the original error is replaced by this
                // NullPointerException, so the subscriber sees it instead of the Offline or
                // network error. When a poll is stored, the original error is dropped entirely.
                return poll != null ? Observable.just(poll) : Observable.error(new NullPointerException("Poll data is null"));
            }
        })
                .map(new Func1<Poll, Object>() {
                    @Override
                    public final Object call(Poll poll) {
                        VoteState state = new VoteState();
                        // A non-null result means a vote is still pending in storage.
                        // PollVoteInteractor saves it there when sending fails with a non-API
                        // error, and removes it after a successful send.
                        Collection<Long> selectedIds = newsManager.storage.getVoteIds(poll.getTag(), newsId);
                        if (selectedIds != null) {
                            // A pending vote forces canVote off and marks the state voted,
                            // whatever the server or the stored poll said.
                            poll.setCanVote(false);
                            state.voted = true;
                        } else {
                            selectedIds = new ArrayList<Long>();
                            String idsString = newsManager.getPollVoted(newsId.longValue());
                            // The stored string is a comma-separated list: for example, "4,9"
                            // becomes [4, 9], and an empty or blank string gives an empty list.
                            // Each part goes to Long.valueOf as it is, so a non-numeric part
                            // throws NumberFormatException. Because this map runs after
                            // onErrorResumeNext, that exception reaches the subscriber.
                            if (!TextUtils.isEmpty(idsString.trim())) {
                                String[] pollIdsString = idsString.split(",");
                                for (String id : pollIdsString) {
                                    selectedIds.add(Long.valueOf(id));
                                }
                            }
                            // Without a pending vote, the state stays not voted, but the stored
                            // IDs still become the selection.
                            state.voted = false;
                        }

                        state.selectedIds = selectedIds;

                        // The newsId here is the news ID given in args, not a poll ID.
                        return new PollData(newsId, poll, state);
                    }
                });
    }

    /**
     * The scheduler named IO_SCHEDULER goes to Interactor as the subscribe scheduler, and the one
     * named MAIN_THREAD_SCHEDULER as the observe scheduler.
     */
    @Inject
    public PollInteractor(@Named(DomainModule.IO_SCHEDULER) final Scheduler subscribeScheduler,
                          @Named(DomainModule.MAIN_THREAD_SCHEDULER) final Scheduler observeScheduler,
                          NewsProvider newsProvider,
                          NewsManager newsManager,
                          AuthorizationManager authorizationManager,
                          NetworkNotificationManager networkNotificationManager) {
        super(subscribeScheduler, observeScheduler);
        this.newsProvider = newsProvider;
        this.newsManager = newsManager;
        this.authorizationManager = authorizationManager;
        this.networkNotificationManager = networkNotificationManager;
    }
}
