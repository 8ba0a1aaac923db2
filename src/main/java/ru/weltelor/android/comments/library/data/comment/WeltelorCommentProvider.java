/*
 * Implements CommentProvider over CommentApiService with RxJava 1 chains: each method wraps its
 * argument in Observable.just, calls the API inside flatMap, passes the response through
 * HandleResponseStatus and maps it to a domain value. getComments does the most work, turning a
 * flat page of API comments into root comments and per-parent reply lists, with mapComment copying
 * each API comment into a CommentItem and dateComparator ordering replies. The class keeps no
 * state besides the injected service.
 */
package ru.weltelor.android.comments.library.data.comment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

import ru.weltelor.android.comments.library.api.comment.CommentApiService;
import ru.weltelor.android.comments.library.api.pojo.Comment;
import ru.weltelor.android.comments.library.api.pojo.CommentsData;
import ru.weltelor.android.comments.library.api.pojo.CommentsResponse;
import ru.weltelor.android.comments.library.api.pojo.CountResponse;
import ru.weltelor.android.comments.library.api.pojo.PostResponse;
import ru.weltelor.android.comments.library.domain.comment.CommentItem;
import ru.weltelor.android.comments.library.domain.comment.CommentProvider;
import ru.weltelor.android.comments.library.domain.comment.CommentsListData;
import ru.weltelor.android.comments.library.domain.comment.PageData;
import ru.weltelor.android.comments.library.domain.comment.PostData;
import ru.weltelor.android.comments.library.domain.comment.VoteData;
import ru.weltelor.android.utils.library.DateTimeHelper;
import ru.weltelor.android.utils.library.StringUtils;
import ru.weltelor.android.utils.library.api.HandleResponseStatus;

import rx.Observable;
import rx.functions.Func1;

public class WeltelorCommentProvider implements CommentProvider {

    private final CommentApiService apiService;

    @Inject
    public WeltelorCommentProvider(CommentApiService apiService) {
        this.apiService = apiService;
    }

    @Override
    public final Observable<CommentsListData> getComments(PageData pageData) {
        // Because the API call sits inside flatMap, the request is built only when a subscriber
        // arrives, on whatever scheduler that subscription uses.
        return Observable.just(pageData)
                         .flatMap(new Func1<PageData, Observable<CommentsResponse>>() {
                             @Override
                             public Observable<CommentsResponse> call(PageData postData) {
                                 return apiService.comments(postData.objectId, postData.perPage, postData.page, postData.direction);
                             }
                         })
                         .flatMap(new HandleResponseStatus<CommentsResponse>())
                         .map(new Func1<CommentsResponse, CommentsListData>() {
                             public CommentsListData call(CommentsResponse response) {
                                 CommentsData list = response.getList();
                                 CommentsListData data = new CommentsListData();

                                 // Paging and totals are copied as they are; countAll is the value
                                 // CommentsInteractor later reports to CommentsInfoUpdater.
                                 data.perPage = list.getPerPage();
                                 data.page = list.getPage();
                                 data.countAll = list.getCountAll();
                                 data.countRoot = list.getCountRoot();
                                 data.objectId = list.getObjectId();

                                 // The top comment is mapped on its own and is not added to
                                 // rootComments or childComments; it stays null when the response
                                 // has none.
                                 if (list.getTopComment() != null) {
                                     data.topComment = mapComment(list.getTopComment());
                                 }

                                 if (list.getComments() != null) {
                                     // Counts only the comments on this page; when the API list is
                                     // null, commentsCount stays 0 and both collections stay
                                     // empty.
                                     data.commentsCount = list.getComments().size();

                                     for (Comment comment : list.getComments()) {
                                         CommentItem item = mapComment(comment);

                                         // A parentId of 0 marks a root comment; root comments
                                         // keep the order the API gave them, since only reply
                                         // lists are sorted.
                                         if (item.parentId == 0) {
                                             data.rootComments.add(item);
                                         } else {
                                             // The list is created on the first reply seen for a
                                             // parent, so childComments holds only parents that
                                             // have replies on this page.
                                             if (!data.childComments.containsKey(item.parentId)) {
                                                 data.childComments.put(item.parentId, new ArrayList<CommentItem>());
                                             }

                                             data.childComments.get(item.parentId).add(item);
                                         }
                                     }

                                     // Example: replies B (created 12:05) and C (created 12:00)
                                     // under parent 5 end up as {5: [C, B]}, oldest first.
                                     for (List<CommentItem> items: data.childComments.values()) {
                                         Collections.sort(items, dateComparator);
                                     }
                                 }

                                 return data;
                             }
                         });
    }

    @Override
    public final Observable<Void> vote(VoteData data) {
        return Observable.just(data)
                         .flatMap(new Func1<VoteData, Observable<?>>() {
                             @Override
                             public Observable<?> call(VoteData voteData) {
                                 return apiService.vote(voteData.objectId, voteData.commentId, voteData.vote, voteData.token);
                             }
                         })
                         .flatMap(new HandleResponseStatus())
                         .map(new Func1<Object, Void>() {
                             // The response body is discarded; a successful vote emits a single
                             // null, so only success or error carries meaning.
                             public Void call(Object response) {
                                 return null;
                             }
                         });
    }

    @Override
    public final Observable<Boolean> post(PostData data) {
        return Observable.just(data)
                         .flatMap(new Func1<PostData, Observable<PostResponse>>() {
                             @Override
                             public Observable<PostResponse> call(PostData postData) {
                                 // An empty token selects the captcha variant of the post call;
                                 // otherwise the anonymous flag and token are sent.
                                 return StringUtils.isEmpty(postData.token) ?
                                         apiService.post(postData.objectId, postData.parentId, postData.name, postData.text, postData.referer, postData.captchaText, postData.captchaKey)
                                         : apiService.post(postData.objectId, postData.parentId, postData.name, postData.text, postData.referer, postData.anonymous, postData.token);
                             }
                         })
                         .flatMap(new HandleResponseStatus<PostResponse>())
                         .map(new Func1<PostResponse, Boolean>() {
                             public Boolean call(PostResponse response) {
                                 // Emits whether the new comment went to premoderation, not the
                                 // comment itself.
                                 return response.getPost().isOnPremoderation();
                             }
                         });
    }

    @Override
    public final Observable<Integer> getCount(String objectId) {
        return Observable.just(objectId)
                         .flatMap(new Func1<String, Observable<CountResponse>>() {
                             @Override
                             public Observable<CountResponse> call(String s) {
                                 // The count endpoint is called with the object id passed to
                                 // getCount, and its total is emitted as an Integer.
                                 return apiService.count(s);
                             }
                         })
                         .flatMap(new HandleResponseStatus<CountResponse>())
                         .map(new Func1<CountResponse, Integer>() {
                             public Integer call(CountResponse response) {
                                 return response.getCount();
                             }
                         });
    }

    /**
     * Orders replies by creation time, oldest first, via GregorianCalendar.compareTo on their time
     * values; one static instance serves every call.
     */
    static Comparator<CommentItem> dateComparator = new Comparator<CommentItem>() {
        @Override
        public int compare(CommentItem lhs, CommentItem rhs) {
            return lhs.created.compareTo(rhs.created);
        }
    };

    /**
     * Copies an API comment field by field into a new CommentItem; created is converted from Unix
     * seconds by DateTimeHelper, which is the value dateComparator compares.
     */
    private static CommentItem mapComment(Comment commentIn) {
        CommentItem commentOut = new CommentItem(commentIn.getCommentId());

        commentOut.objectId = commentIn.getObjectId();
        // The API's parent value becomes parentId, which getComments uses to split root comments
        // from replies.
        commentOut.parentId = commentIn.getParent();
        commentOut.level = commentIn.getLevel();
        commentOut.created = DateTimeHelper.fromUnixSeconds(commentIn.getCreated());
        commentOut.name = commentIn.getName();
        commentOut.text = commentIn.getText();
        commentOut.visible = commentIn.isVisible();
        commentOut.votesPositive = commentIn.getVotesPositive();
        commentOut.votesNegative = commentIn.getVotesNegative();
        commentOut.childCount = commentIn.getChildCount();
        commentOut.cityName = commentIn.getCityName();

        return commentOut;
    }
}
