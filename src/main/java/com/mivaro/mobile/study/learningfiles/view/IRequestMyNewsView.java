/*
 * Success and failure callbacks for the praise list, the reply-to-me list and sending a reply;
 * list successes receive the DataBean nested in PraiseInfo or ReplyMeInfo, and failures carry an
 * error code and message.
 */
package com.mivaro.mobile.study.learningfiles.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.study.learningfiles.bean.PraiseInfo;
import com.mivaro.mobile.study.learningfiles.bean.ReplyMeInfo;

public interface IRequestMyNewsView extends PSCIMvpView {
    void getPraisesListSuccess(PraiseInfo.DataBean dataBean);

    void getPraisesListFail(String errorCode, String errorMsg);

    void getReplyListSuccess(ReplyMeInfo.DataBean dataBean);

    void getReplyListFail(String errorCode, String errorMsg);

    void doReplySuccess();

    void doReplyFail(String errorCode, String errorMsg);
}
