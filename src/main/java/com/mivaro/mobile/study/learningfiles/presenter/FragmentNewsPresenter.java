/*
 * Drives the replies-to-me list and posting a reply. getReplyList and doReply hand their strings
 * to a FragmentMyNewsRepository that reports back to this presenter, and onNetResult turns the
 * outcome into view callbacks by task id: id 1 serves the reply list and id 5 the posted reply. A
 * body counts as success only with code "000000". Other codes reach the view with the server's
 * code and message, while failed or empty responses get a generic callback; every failure is
 * recorded with StatisticsToolsUtil.
 */
package com.mivaro.mobile.study.learningfiles.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonArrayTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter;
import com.mivaro.mobile.study.SuningFragment;
import com.mivaro.mobile.study.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.study.learningfiles.bean.ReplyMeInfo;
import com.mivaro.mobile.study.learningfiles.bean.ReplyResultBean;
import com.mivaro.mobile.study.learningfiles.model.FragmentMyNewsRepository;
import com.mivaro.mobile.study.learningfiles.view.IRequestMyNewsView;

public class FragmentNewsPresenter extends PSCBaseFragmentPresenter<IRequestMyNewsView> {

    private FragmentMyNewsRepository mSupplierRebateRepository;

    public FragmentNewsPresenter(SuningFragment fragment) {
        mSupplierRebateRepository = new FragmentMyNewsRepository(this, fragment);
    }

    public void getReplyList(String pageNo, String pageSize) {
        mSupplierRebateRepository.getReplyList(pageNo, pageSize);
    }

    /**
     * commentId picks the comment being answered and content is sent as given; no trimming or
     * empty check happens here.
     */
    public void doReply(String commentId, String content) {
        mSupplierRebateRepository.doReply(commentId, content);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // Results arriving while mvpView is null are ignored after the base handling.
        if (result != null && mvpView != null) {

            switch (task.getId()) {

                // 回复列表
                case 1:
                    if (result != null && result.isSuccess() && result.getData() != null) {
                        ReplyMeInfo listResult = (ReplyMeInfo) result.getData();
                        if ("000000".equals(listResult.getCode())) {
                            // Only the inner data of the ReplyMeInfo body is handed to the view,
                            // not the wrapper with its code.
                            mvpView.getReplyListSuccess(listResult.getData());
                        } else {
                            StatisticsToolsUtil.bizCustomData(task);
                            mvpView.getReplyListFail(listResult.getCode(), listResult.getMsg());
                        }
                    } else {
                        StatisticsToolsUtil.bizCustomData(task);
                        mvpView.loadError();
                    }
                    break;

                // 回复评论
                case 5:
                    if (result != null && result.isSuccess() && result.getData() != null) {
                        ReplyResultBean listResult = (ReplyResultBean) result.getData();
                        if ("000000".equals(listResult.getCode())) {
                            mvpView.doReplySuccess();
                        } else {
                            StatisticsToolsUtil.bizCustomData(task);
                            mvpView.doReplyFail(listResult.getCode(), listResult.getMsg());
                        }
                    } else {
                        // Without a body there is no code or message, so a failed reply ends in
                        // noData.
                        StatisticsToolsUtil.bizCustomData(task);
                        mvpView.noData();
                    }
                    break;
            }
        }
    }

    @Override
    public void onNetResult(SuningJsonArrayTask task, SuningNetResult result) {
        super.onNetResult(task, result);
    }
}
