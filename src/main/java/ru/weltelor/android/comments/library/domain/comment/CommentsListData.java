/*
 * Result of one comments page: root comments in API order, replies grouped by parent id, an
 * optional top comment, and paging counts copied from the response.
 */
package ru.weltelor.android.comments.library.domain.comment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommentsListData {
    public String objectId;
    public List<CommentItem> rootComments = new ArrayList<>();
    public Map<Long,List<CommentItem>> childComments = new HashMap<>();
    public CommentItem topComment;

    public int perPage;
    public int page;
    public int countAll;
    public int countRoot;
    public int commentsCount;
}
