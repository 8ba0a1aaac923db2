/*
 * Lists request kinds and resolves a request name string to its constant. The names are only
 * registered in a lookup map in the constructor and are not otherwise kept, so the mapping runs
 * from string to constant and not back.
 */
package ru.fenroria.news.lib.config.domain.entity.request;

import java.util.HashMap;
import java.util.Map;

public enum RequestType {
    GET_DIGEST("GetMainPage"),
    GET_RUBRIC("GetRubricPage"),
    GET_RECORD("GetRecordPage"),
    GET_POSTS("GetTranslationPosts"),
    GET_POLLS("GetPolls"),
    POST_POLLS("PollsVote"),
    PUT_HITS("PutRecordViews"),
    GET_SESSION("GetAppSession"),
    GET_MENU("GetMenu"),
    GET_COMPANY_DATA("GetAbout"),
    GET_LIST("GetRecordsList"),
    POST_EDITORIAL_OFFICE("PostMailRedaction"),
    POST_RECORD_FEEDBACK("PostMailRecordFeedback"),
    POST_SUPPORT("PostMailSupport"),
    GET_COMMENTS("GetParentComments"),
    GET_NEW_COMMENTS("GetNewComments"),
    GET_COMMENTS_WITH_TOP("GetCommentsWithTop"),
    GET_USER_COMMENTS("GetUserComments"),
    PUT_VOTE("PutCommentsVote"),
    GET_STATIC_PAGE("GetStaticPage"),
    POST_AUTH("PostAppAuth"),
    GET_USER_PROFILE("GetUserProfile"),
    GET_USER_ACCOUNT("GetAccount"),
    POST_UPDATE_USER_PROFILE("PostUserProfile"),
    POST_SEND_COMMENT("PostComment"),
    POST_SEND_MISTAKE("PostMailMistakes"),
    POST_REGISTER("PostAccountRegister"),
    POST_RESEND_CODE("PostAccountRegisterResendCode"),
    POST_RESTORE_PASSWORD("PostAccountRestoreResendCode"),
    POST_CHANGE_PASSWORD("PostAccountRestore"),
    PATCH_CONFIRM("PatchAccountConfirm"),
    GET_AUTO("GetAuto"),
    GET_ARTICLE_VOTES("GetRecordVote"),
    PUT_ARTICLE_VOTES("PutRecordVote"),
    GET_IMAGES_POLLS_VOTE("GetImagesPollsVote"),
    PUT_IMAGES_POLLS_VOTE("PutImagesPollsVote"),
    GET_STORIES("GetStories"),
    GET_NEW_ANSWERS_COUNT("GetNewAnswersCount"),
    DELETE_NEW_ANSWERS("DeleteNewAnswers"),
    GET_NEW_ANSWERS("GetNewAnswers"),
    GET_COMMENTS_COMPLAIN_REASONS("GetCommentComplaintsReasons"),
    POST_COMMENTS_COMPLAIN("PostCommentComplaintSpec"),
    PATCH_USER_BAN("PatchUserBan"),;



    /**
     * The map sits in the nested RequestTypeLookup class because an enum constructor may not use
     * the enum's own static fields. That class is set up on the first put made here.
     */
    RequestType(String requestName) {
        RequestTypeLookup.map.put(requestName, this);
    }

    /**
     * Exact, case-sensitive match: from("GetMainPage") returns GET_DIGEST, and any unknown or null
     * name returns null, so callers must handle null.
     */
    public static RequestType from(String name) {
        return RequestTypeLookup.map.containsKey(name) ? RequestTypeLookup.map.get(name) : null;
    }

    private static class RequestTypeLookup {
        final static Map<String, RequestType> map = new HashMap<>();
    }
}
