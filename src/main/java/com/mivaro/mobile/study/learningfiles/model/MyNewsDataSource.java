package com.mivaro.mobile.study.learningfiles.model;

/**
 * Requests of the news lists: praises, replies to me, and answering a comment.
 */
public interface MyNewsDataSource {
    void doReply(String commentId, String replyContent);

    void getPraisesList(String pageIndex, String limit);

    void getReplyList(String pageIndex, String limit);
}
