/*
 * Backs CommentsListContract for an activity. It forwards list, like and unlike requests to a
 * MyCommentsListRepository held through the contract's data-source type, and maps responses back
 * to the view in onNetResult by task id. Id 1 is the list, 2 a like and 3 an unlike. All three
 * share one failure shape: if the failed result carries a BaseRespBean its message is used,
 * otherwise an empty string, and the activity shows the failure through MSTNetBackUtils before the
 * view's fail callback runs.
 */
package com.mivaro.mobile.study.learningfiles.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.study.SuningActivity;
import com.mivaro.mobile.study.common.bean.BaseRespBean;
import com.mivaro.mobile.study.common.utils.MSTNetBackUtils;
import com.mivaro.mobile.study.learningfiles.bean.CommentsListResult;
import com.mivaro.mobile.study.learningfiles.contract.CommentsListContract;
import com.mivaro.mobile.study.learningfiles.model.MyCommentsListRepository;

public class MyCommentsListPresenter extends PSCBaseActivityPresenter<CommentsListContract.CommentsListView> implements CommentsListContract.CommentsListPresenter {

    /**
     * Held as the contract's data-source interface, while the concrete MyCommentsListRepository is
     * chosen only in the constructor.
     */
    private CommentsListContract.CommentsListDataSource mDataSource;
    private SuningActivity mActivity;

    public MyCommentsListPresenter(SuningActivity mActivity) {
        this.mActivity = mActivity;
        mDataSource = new MyCommentsListRepository(this, mActivity);
    }

    @Override
    public void getCommentsList(String sid, String page) {
        if (mDataSource != null) {
            mDataSource.getCommentsList(sid, page);
        }
    }

    @Override
    public void like(String commentId, String sid) {
        if (mDataSource != null) {
            mDataSource.like(commentId, sid);
        }
    }

    @Override
    public void unLike(String commentId, String sid) {
        if (mDataSource != null) {
            mDataSource.unLike(commentId, sid);
        }
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // A null task or result ends handling right after the base class has seen it, so
        // task.getId is never called on null.
        if (task == null || result == null) {
            return;
        }
        switch (task.getId()) {
            case 1:
                //获取评论列表
                if (result.isSuccess()
                        && result.getData() != null
                        && result.getData() instanceof CommentsListResult.Data) {//成功
                    // Success here is decided by the body's type, not a code: the data must
                    // already be a CommentsListResult.Data, which is passed straight to the view.
                    CommentsListResult.Data data = (CommentsListResult.Data) result.getData();
                    mvpView.getCommentsListSuccess(data);
                } else {//失败
                    String msg = "";
                    // A failed list response whose data is not a BaseRespBean, or is null, leaves
                    // msg as "" and baseRespBean null for both calls below.
                    BaseRespBean baseRespBean = null;
                    if (result.getData() != null &&
                            result.getData() instanceof BaseRespBean) {
                        baseRespBean = (BaseRespBean) result.getData();
                        msg = baseRespBean.getMsg();
                    }
                    MSTNetBackUtils.showFailedMessage(mActivity, baseRespBean);
                    mvpView.getCommentsListFail(msg);
                }
                break;
            case 2:
                //点赞回调
                if (result.isSuccess()) {//成功
                    // Likes ignore the body on success; only result.isSuccess decides.
                    mvpView.likeSuccess();
                } else {//失败
                    String msg = "";
                    BaseRespBean baseRespBean = null;
                    if (result.getData() != null &&
                            result.getData() instanceof BaseRespBean) {
                        baseRespBean = (BaseRespBean) result.getData();
                        msg = baseRespBean.getMsg();
                    }
                    MSTNetBackUtils.showFailedMessage(mActivity, baseRespBean);
                    mvpView.likeFail(msg);
                }
                break;
            case 3:
                //取消点赞回调
                if (result.isSuccess()) {//成功
                    mvpView.unlikeSuccess();
                } else {//失败
                    String msg = "";
                    BaseRespBean baseRespBean = null;
                    if (result.getData() != null &&
                            result.getData() instanceof BaseRespBean) {
                        baseRespBean = (BaseRespBean) result.getData();
                        msg = baseRespBean.getMsg();
                    }
                    MSTNetBackUtils.showFailedMessage(mActivity, baseRespBean);
                    mvpView.unLikeFail(msg);
                }
                break;
        }
    }
}
