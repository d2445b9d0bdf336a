/*
 * MVP contract for the course comment list. The presenter and the data source both declare loading
 * a page of comments, like and unlike, and the view has a success and a failure callback for each
 * of the three.
 */
package com.mivaro.mobile.study.learningfiles.contract;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.study.learningfiles.bean.CommentsListResult;

public interface CommentsListContract {

    interface CommentsListView extends PSCIMvpView {

        void getCommentsListSuccess(CommentsListResult.Data data);

        void getCommentsListFail(String errMessage);

        void likeFail(String errMessage);

        void likeSuccess();

        void unLikeFail(String errMessage);

        void unlikeSuccess();
    }

    interface CommentsListPresenter {

        /**
         * Pages are chosen by index, passed as a String.
         */
        void getCommentsList(String courseId, String pageIndex);

        void like(String id, String type);

        void unLike(String id, String type);
    }

    interface CommentsListDataSource {

        void getCommentsList(String courseId, String pageIndex);

        void like(String id, String type);

        void unLike(String id, String type);
    }
}
