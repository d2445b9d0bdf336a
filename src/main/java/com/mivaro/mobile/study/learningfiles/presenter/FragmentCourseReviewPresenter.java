/*
 * Connects a fragment's course-comment list and comment deletion to the network through a
 * FragmentReviewReplyRepository that is handed this presenter, so its responses return via
 * onNetResult. Requests pass through untouched, and onNetResult then routes on task id: id 3 goes
 * to the comment-list callbacks and id 6 to the delete callbacks. A response counts as success
 * only when it arrived, carries data and that data's code equals "000000". Both failure paths
 * record statistics before telling the view.
 */
package com.mivaro.mobile.study.learningfiles.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonArrayTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter;
import com.mivaro.mobile.study.SuningFragment;
import com.mivaro.mobile.study.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.study.learningfiles.bean.CourseCommentsBean;
import com.mivaro.mobile.study.learningfiles.bean.DeleteResultBean;
import com.mivaro.mobile.study.learningfiles.model.FragmentReviewReplyRepository;
import com.mivaro.mobile.study.learningfiles.view.IRequestReviewReplyView;

public class FragmentCourseReviewPresenter extends PSCBaseFragmentPresenter<IRequestReviewReplyView> {

    /**
     * Assigned once in the constructor, before any request can be made through this presenter.
     */
    private FragmentReviewReplyRepository mSupplierRebateRepository;

    public FragmentCourseReviewPresenter(SuningFragment fragment) {
        mSupplierRebateRepository = new FragmentReviewReplyRepository(this, fragment);
    }

    public void getCourseCommentsList(String pageNum, String pageSize) {
        mSupplierRebateRepository.getCourseCommentsList(pageNum, pageSize);
    }

    public void doDeleteComment(String courseId){
        mSupplierRebateRepository.doDeleteComment(courseId);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // Nothing reaches the view when mvpView is null; such results are dropped after the base
        // handling.
        if (result != null && mvpView != null) {

            switch (task.getId()) {

                // 我的评论
                case 3:
                    if (result != null && result.isSuccess() && result.getData() != null) {
                        CourseCommentsBean listResult = (CourseCommentsBean) result.getData();
                        // A body that arrived with any other code, for example "200001", is passed
                        // to getCourseCommentsListFail with its own code and message.
                        if ("000000".equals(listResult.getCode())) {
                            mvpView.getCourseCommentsListSuccess(listResult.getData());
                        } else {
                            StatisticsToolsUtil.bizCustomData(task);
                            mvpView.getCourseCommentsListFail(listResult.getCode(), listResult.getMsg());
                        }
                    } else {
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
                        // Transport failure or a missing body on delete ends in noData rather than
                        // loadError.
                        StatisticsToolsUtil.bizCustomData(task);
                        mvpView.noData();
                    }
                    break;
            }
        }
    }

    /**
     * Array responses get only the base class handling, and no view callback follows.
     */
    @Override
    public void onNetResult(SuningJsonArrayTask task, SuningNetResult result) {
        super.onNetResult(task, result);
    }
}
