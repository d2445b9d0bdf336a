/*
 * MVP contract for the all-replies screen. The presenter and the data source declare the same five
 * operations with identical signatures, and the view has a success and a failure callback for
 * each, matched by name. Only the list failure receives the whole BaseRespBean; the other failures
 * receive a message string.
 */
package com.mivaro.mobile.study.learningfiles.contract;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.study.common.bean.BaseRespBean;
import com.mivaro.mobile.study.learningfiles.bean.MainCommentsListBean;
import com.mivaro.mobile.study.learningfiles.bean.MainCommentsListResult;

public interface AllReplyContract {

    interface AllReplyView extends PSCIMvpView {

        void getAllReplyListSuccess(MainCommentsListResult.DataBean dataBean);

        void getAllReplyListFail(BaseRespBean response);

        void getAllReplyDetailSuccess(MainCommentsListBean mainCommentsListBean);

        void getAllReplyDetailFail(String errMessage);

        void likeFail(String str);

        void likeSuccess();

        //回复
        void replySuccess();

        void replyFail(String str);

        //是否删除
        void replyIsDeleted(String str);

        //删除是否成功
        void deleteSuccess();

        void deleteFail(String str);
    }

    interface AllReplyPresenter {

        /**
         * pageSize is a String, like Constant.PAGE_NUM.
         */
        void getAllReplyList(String courseId, String commentId, String pageSize);

        void getReplyDetail(String id);

        /**
         * Takes the type first and the id second, the reverse of the like in CommentsListContract.
         */
        void like(String type, String mId);

        //回复
        void reply(String commentId, String replyContent);

        //删除
        void delete(String replyId);
    }

    interface AllReplyDataSource {

        void getAllReplyList(String courseId, String commentId, String pageSize);

        void getReplyDetail(String id);

        void like(String type, String mId);

        //回复
        void reply(String commentId, String replyContent);

        //删除
        void delete(String replyId);
    }
}
