/*
 * Forwards the reply screen's list, detail, like, delete and reply actions to AllReplyRepository
 * and maps the returned network results to AllReplyView callbacks. The repository gets this
 * presenter as its callback, so each request comes back through onNetResult, where the task id
 * picks the branch. Every failure branch takes the same steps: it uses the payload as a
 * BaseRespBean if it is one, shows its message through MSTNetBackUtils, then calls the matching
 * fail method. Detail and reply failures first check for the code that marks the target reply as
 * deleted.
 */
package com.mivaro.mobile.study.learningfiles.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.study.SuningActivity;
import com.mivaro.mobile.study.common.bean.BaseRespBean;
import com.mivaro.mobile.study.common.utils.MSTNetBackUtils;
import com.mivaro.mobile.study.learningfiles.bean.MainCommentsListResult;
import com.mivaro.mobile.study.learningfiles.bean.ReplyDetailResult;
import com.mivaro.mobile.study.learningfiles.contract.AllReplyContract;
import com.mivaro.mobile.study.learningfiles.model.AllReplyRepository;

public class AllReplyPresenterImpl extends PSCBaseActivityPresenter<AllReplyContract.AllReplyView> implements AllReplyContract.AllReplyPresenter {
    /**
     * This is set once in the constructor. The null checks in the request methods only skip a
     * request if it is ever missing.
     */
    private AllReplyContract.AllReplyDataSource mDataSource;

    /**
     * Kept so that failure messages can be shown against this activity.
     */
    private SuningActivity mActivity;

    public AllReplyPresenterImpl(SuningActivity activity) {
        mActivity = activity;
        mDataSource = new AllReplyRepository(this, activity);
    }

    @Override
    public void getAllReplyList(String pageNum, String pageSize, String commentId) {
        if (mDataSource != null) {
            mDataSource.getAllReplyList(pageNum, pageSize, commentId);
        }
    }

    @Override
    public void getReplyDetail(String commentId) {
        if (mDataSource != null) {
            mDataSource.getReplyDetail(commentId);
        }
    }

    @Override
    public void like(String postId, String type) {
        if (mDataSource != null) {
            mDataSource.like(postId, type);
        }
    }

    @Override
    public void delete(String commentId) {
        if (mDataSource != null) {
            mDataSource.delete(commentId);
        }
    }

    @Override
    public void reply(String commentId, String content) {
        if (mDataSource != null) {
            mDataSource.reply(commentId, content);
        }
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);

        // A missing task or result ends handling, but only after the base class has already seen
        // it.
        if (task == null || result == null) {
            return;
        }

        // This value is fresh for each result. It stays "" when a failed payload is not a
        // BaseRespBean, so fail callbacks then receive an empty string.
        String failMessage = "";

        switch (task.getId()) {
            //获取回复列表
            case 1005:
                // Success needs a MainCommentsListResult payload with a non-null data bean. A
                // result flagged successful with any other payload falls into the failure branch.
                if (result.isSuccess() && result.getData() != null && result.getData() instanceof MainCommentsListResult
                        && ((MainCommentsListResult) result.getData()).getDataBean() != null) {
                    mvpView.getAllReplyListSuccess(((MainCommentsListResult) result.getData()).getDataBean());

                } else {
                    BaseRespBean baseRespBean = null;
                    if (result.getData() != null && result.getData() instanceof BaseRespBean) {
                        baseRespBean = (BaseRespBean) result.getData();
                        failMessage = baseRespBean.getMsg();
                    }
                    // baseRespBean is null here when the payload is missing or of another type.
                    // The list failure hands that bean itself to the view, not the message.
                    MSTNetBackUtils.showFailedMessage(mActivity, baseRespBean);

                    mvpView.getAllReplyListFail(baseRespBean);
                }
                break;
            //获取回复详情
            case 1009:
                if (result.isSuccess() && result.getData() != null && result.getData() instanceof ReplyDetailResult
                        && ((ReplyDetailResult) result.getData()).getDataBean() != null) {
                    mvpView.getAllReplyDetailSuccess(((ReplyDetailResult) result.getData()).getDataBean());

                } else {
                    BaseRespBean baseRespBean = null;
                    if (result.getData() != null && result.getData() instanceof BaseRespBean) {
                        baseRespBean = (BaseRespBean) result.getData();
                        failMessage = baseRespBean.getMsg();
                    }
                    MSTNetBackUtils.showFailedMessage(mActivity, baseRespBean);

                    // The failure code "DAS_MOF_COMMENTS_0001" goes to replyIsDeleted with the
                    // server message instead of the ordinary fail callback. Reply results (1008)
                    // make the same check.
                    if (baseRespBean != null && "DAS_MOF_COMMENTS_0001".equals(baseRespBean.getCode())) {
                        mvpView.replyIsDeleted(baseRespBean.getMsg());
                    } else {
                        mvpView.getAllReplyDetailFail(failMessage);
                    }

                }
                break;
            //点赞
            case 1006:
                // Like, delete and reply count as successful on result.isSuccess() alone; their
                // payload is not inspected.
                if (result.isSuccess()) {
                    mvpView.likeSuccess();
                } else {
                    BaseRespBean baseRespBean = null;
                    if (result.getData() != null && result.getData() instanceof BaseRespBean) {
                        baseRespBean = (BaseRespBean) result.getData();
                        failMessage = baseRespBean.getMsg();
                    }
                    MSTNetBackUtils.showFailedMessage(mActivity, baseRespBean);

                    mvpView.likeFail(failMessage);
                }
                break;
            case 1007:
                if (result.isSuccess()) {
                    mvpView.deleteSuccess();
                } else {
                    BaseRespBean baseRespBean = null;
                    if (result.getData() != null && result.getData() instanceof BaseRespBean) {
                        baseRespBean = (BaseRespBean) result.getData();
                        failMessage = baseRespBean.getMsg();
                    }
                    MSTNetBackUtils.showFailedMessage(mActivity, baseRespBean);

                    mvpView.deleteFail(failMessage);
                }
                break;
            //评论回复
            case 1008:
                if (result.isSuccess()) {
                    mvpView.replySuccess();
                } else {
                    BaseRespBean baseRespBean = null;
                    if (result.getData() != null && result.getData() instanceof BaseRespBean) {
                        baseRespBean = (BaseRespBean) result.getData();
                        failMessage = baseRespBean.getMsg();
                    }
                    MSTNetBackUtils.showFailedMessage(mActivity, baseRespBean);

                    if (baseRespBean != null && "DAS_MOF_COMMENTS_0001".equals(baseRespBean.getCode())) {
                        mvpView.replyIsDeleted(baseRespBean.getMsg());
                    } else {
                        mvpView.replyFail(failMessage);
                    }

                }
                break;
            // Task ids not listed above are ignored.
            default:
                break;
        }
    }


}
