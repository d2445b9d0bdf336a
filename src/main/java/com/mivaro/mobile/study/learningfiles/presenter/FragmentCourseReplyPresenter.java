/*
 * Connects a fragment's reply list and comment deletion to the network. The public methods forward
 * their arguments unchanged to a FragmentReviewReplyRepository, which is given this presenter and
 * so reports back through onNetResult. onNetResult routes on task id: id 4 feeds the reply-list
 * callbacks and id 6 the delete callbacks. Each branch tells a failed or empty response apart from
 * a delivered body whose code is not "000000", and records statistics on both failure paths.
 */
package com.mivaro.mobile.study.learningfiles.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonArrayTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter;
import com.mivaro.mobile.study.SuningFragment;
import com.mivaro.mobile.study.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.study.learningfiles.bean.DeleteResultBean;
import com.mivaro.mobile.study.learningfiles.bean.MyReplyBean;
import com.mivaro.mobile.study.learningfiles.model.FragmentReviewReplyRepository;
import com.mivaro.mobile.study.learningfiles.view.IRequestReviewReplyView;

public class FragmentCourseReplyPresenter extends PSCBaseFragmentPresenter<IRequestReviewReplyView> {

    /**
     * Built once in the constructor, so every request from this presenter shares this instance.
     */
    private FragmentReviewReplyRepository mSupplierRebateRepository;

    public FragmentCourseReplyPresenter(SuningFragment fragment) {
        mSupplierRebateRepository = new FragmentReviewReplyRepository(this, fragment);
    }

    public void getMyReplyList(String pageNum, String pageSize) {
        mSupplierRebateRepository.getMyReplyList(pageNum, pageSize);
    }

    public void doDeleteComment(String courseId){
        mSupplierRebateRepository.doDeleteComment(courseId);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        // The base handling runs before the null checks, so it still sees results that are then
        // dropped when mvpView is null.
        super.onNetResult(task, result);
        if (result != null && mvpView != null) {

            switch (task.getId()) {

                // 我的回复
                case 4:
                    if (result != null && result.isSuccess() && result.getData() != null) {
                        MyReplyBean listResult = (MyReplyBean) result.getData();
                        // Only an exact "000000" match succeeds; a body with code "100001" would
                        // go to getMyReplyListFail with that code and its message.
                        if ("000000".equals(listResult.getCode())) {
                            mvpView.getMyReplyListSuccess(listResult.getData());
                        } else {
                            StatisticsToolsUtil.bizCustomData(task);
                            mvpView.getMyReplyListFail(listResult.getCode(), listResult.getMsg());
                        }
                    } else {
                        // With no usable body there is no code to report, so the view gets the
                        // generic loadError instead.
                        StatisticsToolsUtil.bizCustomData(task);
                        mvpView.loadError();
                    }
                    break;

                // 删除评论
                case 6:
                    if (result != null && result.isSuccess() && result.getData() != null) {
                        DeleteResultBean listResult = (DeleteResultBean) result.getData();
                        if ("000000".equals(listResult.getCode())) {
                            mvpView.doDeleteSuccess();
                        } else {
                            StatisticsToolsUtil.bizCustomData(task);
                            mvpView.doDeleteFail(listResult.getCode(), listResult.getMsg());
                        }
                    } else {
                        // A delete that fails in transport reports noData, not loadError as the
                        // list branch does.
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
