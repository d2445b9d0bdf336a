/*
 * Sends an activity's course-comment requests and turns their results into view callbacks. The
 * public methods forward to a MainCommentsRepository created with this presenter and the activity,
 * and responses return through onNetResult, which picks a branch by task id. Ids 1001 to 1005 cast
 * the body to a specific response type and mostly check its code against "000000". Ids 1006, 2, 3
 * and 1007 decide on result.isSuccess alone and pull a message from a BaseRespBean only on
 * failure. The activity is kept so failure branches can hand it to
 * MSTNetBackUtils.showFailedMessage.
 */
package com.mivaro.mobile.study.learningfiles.presenter;

import android.util.Log;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonArrayTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.study.SuningActivity;
import com.mivaro.mobile.study.common.bean.BaseRespBean;
import com.mivaro.mobile.study.common.utils.GeneralUtils;
import com.mivaro.mobile.study.common.utils.MSTNetBackUtils;
import com.mivaro.mobile.study.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.study.learningfiles.bean.CommonResp;
import com.mivaro.mobile.study.learningfiles.bean.CourseDetailResp;
import com.mivaro.mobile.study.learningfiles.bean.MainCommentsListResult;
import com.mivaro.mobile.study.learningfiles.bean.ReplyItemListResp;
import com.mivaro.mobile.study.learningfiles.model.MainCommentsRepository;
import com.mivaro.mobile.study.learningfiles.view.IRequestMainCommentsView;

public class MainCommentsListPresenter extends PSCBaseActivityPresenter<IRequestMainCommentsView> {

    private MainCommentsRepository mainCommentsRepository;
    /**
     * Used only by MSTNetBackUtils.showFailedMessage in the failure branches of ids 1005, 1006, 2,
     * 3 and 1007.
     */
    private SuningActivity mActivity;

    /**
     * The repository is given this presenter as its callback target, so its results come back to
     * onNetResult below.
     */
    public MainCommentsListPresenter(SuningActivity activity) {
        this.mActivity = activity;
        mainCommentsRepository = new MainCommentsRepository(this, activity);
    }

    /**
     * Unlike the fragment presenters, paging here is passed as ints, size before page, followed by
     * the course id.
     */
    public void getCommentList(int size, int page, String courseId) {
        mainCommentsRepository.getCommentList(size, page, courseId);
    }

    public void replyComment(String commentId, String content) {
        mainCommentsRepository.replyComment(commentId, content);
    }

    public void getCourseDetail(String courseId) {
        mainCommentsRepository.getCourseDetail(courseId);
    }

    public void replyCourse(String replyUserId, String instructorId) {
        mainCommentsRepository.replyCourse(replyUserId, instructorId);
    }

    /**
     * collect is a boxed Boolean handed over unchanged, so a null is not caught here.
     */
    public void collectCourse(String courseId, Boolean collect) {
        mainCommentsRepository.collectCourse(courseId, collect);
    }

    public void likeComments(String commentId, String puid) {
        if (mainCommentsRepository != null) {
            mainCommentsRepository.likeComments(commentId, puid);
        }
    }

    public void like(String commentId, String puid) {
        if (mainCommentsRepository != null) {
            mainCommentsRepository.like(commentId, puid);
        }
    }

    public void unLike(String commentId, String puid) {
        if (mainCommentsRepository != null) {
            mainCommentsRepository.unLike(commentId, puid);
        }
    }

    /**
     * Only the comment id is forwarded; no course id goes with it.
     */
    public void delete(String commentId) {
        if (mainCommentsRepository != null) {
            mainCommentsRepository.delete(commentId);
        }
    }


    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        // The base class sees every result first, including ones dropped below for a null view.
        super.onNetResult(task, result);

        // Every branch below relies on this check, so none of them re-tests result or mvpView.
        if (result != null && mvpView != null) {
            switch (task.getId()) {
                case 1003:
                    // The raw result is logged before the success test, so failed responses are
                    // logged too.
                    Log.e("yys", "TASK_ID_COURSE_COMMENT_MAIN" + result.toString());
                    // Any successful response with data counts here; the body's code is not
                    // inspected, so replyCommentSuccess receives the whole ReplyItemListResp
                    // whatever its code.
                    if (result.isSuccess() && result.getData() != null) {
                        ReplyItemListResp commonResp = (ReplyItemListResp) result.getData();
                        Log.e("yys", "commonResp" + result.toString());
                        Log.e("yys", "回复成功" + result.toString());
                        mvpView.replyCommentSuccess(commonResp);
                    } else {
                        StatisticsToolsUtil.bizCustomData(task);
                        mvpView.loadError();
                    }
                    break;
                case 1001:
                    // A failed or empty response reports loadError, while a delivered body with
                    // another code reports getCommentListFail with its code and message.
                    if (result.isSuccess() && result.getData() != null) {
                        MainCommentsListResult listResult = (MainCommentsListResult) result.getData();
                        SuningLog.e("成功" + result.toString());
                        // On success the whole MainCommentsListResult goes to the view, wrapper
                        // included, not just its inner data.
                        if ("000000".equals(listResult.getCode())) {
                            mvpView.getCommentListSuccess(listResult);
                        } else {
                            StatisticsToolsUtil.bizCustomData(task);
                            mvpView.getCommentListFail(listResult.getCode(), listResult.getMsg());
                        }
                    } else {
                        // No body means no code, so only the generic loadError is reported here.
                        StatisticsToolsUtil.bizCustomData(task);
                        mvpView.loadError();
                    }

                    break;
                //课程详情
                case 1002:
                    Log.e("yys", "TASK_ID_GET_COMMENT_DETAIL" + result.toString());
                    if (result.isSuccess() && result.getData() != null) {
                        CourseDetailResp listResult = (CourseDetailResp) result.getData();
                        Log.e("yys", "listResult" + result.toString());
                        // Both the "000000" code and non-null inner data are required; a body with
                        // the right code but null data fails this test.
                        if ("000000".equals(listResult.getCode()) && GeneralUtils.isNotNull(listResult.getData())) {
                            Log.e("yys", "getCourseDetailSuccess" + result.toString());
                            mvpView.getCourseDetailSuccess(listResult.getData());
                        } else {
                            // This path records statistics only; the view gets no failure callback
                            // for a delivered body that fails the check.
                            StatisticsToolsUtil.bizCustomData(task);
                        }
                    } else {
                        StatisticsToolsUtil.bizCustomData(task);
                        mvpView.loadError();
                    }
                    break;

                case 1004:
                    Log.e("yys", "回复评论" + result.toString());
                    if (result.isSuccess() && result.getData() != null) {
                        ReplyItemListResp commonResp = (ReplyItemListResp) result.getData();
                        Log.e("yys", "commonResp" + result.toString());
                        // Unlike 1003, this branch checks the code, so a body with "400001" goes
                        // to replyCommentFail with that code and message.
                        if ("000000".equals(commonResp.getCode())) {
                            mvpView.replyCommentSuccess(commonResp);
                        } else {
                            StatisticsToolsUtil.bizCustomData(task);
                            mvpView.replyCommentFail(commonResp.getCode(), commonResp.getMsg());
                        }
                    } else {
                        StatisticsToolsUtil.bizCustomData(task);
                        mvpView.loadError();

                    }
                    break;
                case 1005:
                    if (result.isSuccess() && result.getData() != null) {
                        // CommonResp is the body type here, and a success code calls
                        // collectCourseSuccess with no payload.
                        CommonResp commonResp = (CommonResp) result.getData();
                        Log.e("yys", "commonResp" + result.toString());
                        if ("000000".equals(commonResp.getCode())) {
                            Log.e("yys", "回复成功" + result.toString());
                            mvpView.collectCourseSuccess();
                        } else {
                            StatisticsToolsUtil.bizCustomData(task);
                            // The failure is shown through the activity as well as being passed to
                            // collectCourseFail, which receives only the message, not the code.
                            MSTNetBackUtils.showFailedMessage(mActivity, commonResp);
                            mvpView.collectCourseFail(commonResp.getMsg());
                        }
                    } else {
                        StatisticsToolsUtil.bizCustomData(task);
                        mvpView.loadError();
                    }
                    break;
                case 1006:
                    // Success depends only on the network result; the body is not cast or checked
                    // for a code.
                    if (result.isSuccess()) {
                        mvpView.likeCommentsSuccess();
                    } else {
                        // msg stays empty and baseRespBean null unless the failed result carries a
                        // BaseRespBean, so likeCommentsFail may receive an empty string.
                        String msg = "";
                        BaseRespBean baseRespBean = null;
                        if (result.getData() != null &&
                                result.getData() instanceof BaseRespBean) {
                            baseRespBean = (BaseRespBean) result.getData();
                            msg = baseRespBean.getMsg();
                        }

                        MSTNetBackUtils.showFailedMessage(mActivity, baseRespBean);
                        mvpView.likeCommentsFail(msg);
                    }
                    break;
                // Ids 2 and 3 share this switch with the 1000-range ids and follow the same
                // isSuccess-only pattern as 1006.
                case 2:

                    if (result.isSuccess()) {
                        mvpView.likeSuccess();
                    } else {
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
                    if (result.isSuccess()) {
                        mvpView.unlikeSuccess();
                    } else {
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
                // Deletion follows the same pattern: no body check on success, and deleteFail gets
                // the BaseRespBean message or an empty string.
                case 1007:
                    if (result.isSuccess()) {
                        mvpView.deleteSuccess();
                    } else {
                        String msg = "";
                        BaseRespBean baseRespBean = null;
                        if (result.getData() != null &&
                                result.getData() instanceof BaseRespBean) {
                            baseRespBean = (BaseRespBean) result.getData();
                            msg = baseRespBean.getMsg();
                        }

                        MSTNetBackUtils.showFailedMessage(mActivity, baseRespBean);
                        mvpView.deleteFail(msg);
                    }
                    break;
            }
        }
    }

    /**
     * Array responses are not routed; after the base handling the result is only logged.
     */
    @Override
    public void onNetResult(SuningJsonArrayTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        SuningLog.e("失败" + result.toString());
    }
}
