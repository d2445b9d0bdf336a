package com.mivaro.mobile.study.learningfiles.model;

/**
 * Requests of my comments and my replies.
 */
public interface ReviewReplyDataSource {
    void doDeleteComment(String commentId);

    void getCourseCommentsList(String userId, String pageIndex);

    void getMyReplyList(String pageIndex, String limit);
}
