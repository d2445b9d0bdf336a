/*
 * Callbacks a PSCIMvpView implements for a comment's reply screen: loading the reply list with a
 * cache flag and total count, posting and deleting replies, deleting the main comment, zan results
 * and a notice that a reply was deleted. Failures carry only an error message string.
 */
package com.mivaro.mobile.study.learningfiles.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.study.learningfiles.bean.MainCommentsListBean;

import java.util.List;

public interface ICourseCommentReplyView extends PSCIMvpView {

    void reqReplyListSuccess(List<MainCommentsListBean> list, boolean misCache, int totalElements);

    void replyCommentFail(String errorMsg);

    void showReplyCommentSuccess();

    void zanCommentSuccess();

    void showZanCommentFail(String errorMsg);

    void reqReplyListFail(String errorMsg);

    void showReplyNum(String replyNum);

    void delCommentReplySuccess(MainCommentsListBean data);

    void delCommentFail(String errorMsg);

    void delMainCommentSuccess();

    void showReplyIsDel(String errorMsg);
}
