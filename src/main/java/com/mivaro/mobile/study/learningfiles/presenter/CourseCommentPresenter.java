/*
 * Drives a fragment's course comment list: paged loading, posting a comment, replying to one,
 * deleting and toggling praise. Each request builds a task object and sends it with
 * executeNetTask, and onNetResult tells the answers apart by the task's class rather than by an
 * id. The presenter keeps the course id, the last page loaded and the total comment count between
 * calls. setmCourseId has to run before any list or send request, because the tasks read mCourseId
 * when they are built. Delete and praise tasks carry the comment bean, so the result updates that
 * same object.
 */
package com.mivaro.mobile.study.learningfiles.presenter;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter;
import com.mivaro.mobile.study.common.statistics.StudyStsCfg;
import com.mivaro.mobile.study.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.study.learningfiles.bean.MainCommentsListBean;
import com.mivaro.mobile.study.learningfiles.bean.MainCommentsListResult;
import com.mivaro.mobile.study.learningfiles.bean.ReplyItemListResp;
import com.mivaro.mobile.study.learningfiles.task.DeleteReplyTask;
import com.mivaro.mobile.study.learningfiles.task.GetCommentListTask;
import com.mivaro.mobile.study.learningfiles.task.MainReplyCommentTask;
import com.mivaro.mobile.study.learningfiles.task.MainReplyCourseTask;
import com.mivaro.mobile.study.learningfiles.task.ZanReplyTask;
import com.mivaro.mobile.study.learningfiles.ui.CourseCommentFragment;
import com.mivaro.mobile.study.learningfiles.view.ICourseCommentView;

import org.json.JSONObject;

public class CourseCommentPresenter extends PSCBaseFragmentPresenter<ICourseCommentView> {

    /**
     * Read by the list and send tasks; it stays null until setmCourseId is called.
     */
    private String mCourseId;
    /**
     * The last page that loaded. It starts at 0, so the first requestCommentList() asks for page
     * 1. It only advances on a successful list result, so a page that failed is requested again
     * next time.
     */
    private int mCommentPageNum;
    /**
     * Set from the server total on each list result, then lowered locally on delete so the shown
     * count follows without a reload.
     */
    private int totalCommentNum = 0;

    public CourseCommentPresenter(CourseCommentFragment fragment) {
        setFragment(fragment);
    }


    public String getmCourseId() {
        return mCourseId;
    }


    public void initCommentList() {
        // Starts from the page after mCommentPageNum, which is page 1 only while nothing has
        // loaded yet.
        requestCommentList();
    }

    public void requestCommentList() {
        requestCommentList(mCommentPageNum + 1);
    }

    public void requestCommentList(int pageNum) {
        // The page size is fixed at 20.
        SuningNetTask<JSONObject> task = new GetCommentListTask(pageNum, 20, mCourseId);
        executeNetTask(task);
    }

    public void requestDelComment(MainCommentsListBean cmt) {
        DeleteReplyTask task = new DeleteReplyTask(null, cmt.getCommentId());
        task.setBean(cmt);
        executeNetTask(task);
    }

    public void setmCourseId(String courseId) {
        mCourseId = courseId;
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        Object ob = task;
        if (ob instanceof GetCommentListTask) {
            int reqPageNum = ((GetCommentListTask) ob).getPageNum();
            String errMsg = null;
            if (result.isSuccess()) {
                MainCommentsListResult bean = (MainCommentsListResult) result
                        .getData();
                if (bean.isSuccess()) {
                    MainCommentsListResult.DataBean listBean = bean
                            .getDataBean();
                    if (listBean != null) {
                        int totalPage = listBean.getTotalPageCount();
                        totalCommentNum = listBean.getTotalCount();
                        mvpView.showCommentNum(totalCommentNum);
                        mCommentPageNum = reqPageNum;
                        // hasMore is false once the requested page reaches the server's total page
                        // count. For example, page 3 of 3 passes false and page 2 of 3 passes
                        // true. The last argument marks whether this is the first page.
                        if (reqPageNum >= totalPage) {
                            mvpView.showComments(listBean.getCommentsListBeanList(), false, reqPageNum == 1);
                        } else {
                            mvpView.showComments(listBean.getCommentsListBeanList(), true, reqPageNum == 1);
                        }
                        return;
                    }
                } else {
                    errMsg = bean.getMsg();
                }

            }
            // Reached when the transport failed, when the server reported failure (errMsg then
            // holds its message), or when the data bean is null; errMsg may be null.
            mvpView.requestCommentListFail(errMsg);
        } else if (ob instanceof DeleteReplyTask) {
            if (result.isSuccess()) {
                MainCommentsListBean cmt = ((DeleteReplyTask) task).getBean();
                try {
                    // A deleted comment takes its replies with it. With a total of 50 and a
                    // comment holding 4 replies, the count becomes 45. If the reply count does not
                    // parse as a number, only the comment itself is subtracted.
                    totalCommentNum = totalCommentNum - Integer.valueOf(cmt.getReplyNum()) - 1;
                } catch (Exception e) {
                    totalCommentNum--;
                }
                mvpView.showCommentNum(totalCommentNum);
                mvpView.delCommentSuccess(cmt);

            } else {
                String msg = null;
                if (TextUtils.isEmpty(msg)) {
                    msg = "删除失败";
                }
                mvpView.delCommentFail(msg);
            }
        } else if (ob instanceof ZanReplyTask) {
            ZanReplyTask repTask = (ZanReplyTask) task;
            String zanType = repTask.getType();
            if (result.isSuccess()) {
                MainCommentsListBean cmt = repTask.getBean();
                // Type "1" means praise and adds one, and any other type counts as a cancel and
                // subtracts one. The bean's flag is then set to the type just sent, so the next
                // zanComment toggles back.
                if ("1".equals(zanType)) {
                    cmt.setPraiseNum(cmt.getPraiseNum() + 1);
                } else {
                    cmt.setPraiseNum(cmt.getPraiseNum() - 1);
                }
                cmt.setPraiseFlag(zanType);
                mvpView.zanCommentSuccess();
            } else {
                String msg = null;
                if (msg == null) {
                    if ("1".equals(zanType)) {
                        msg = "赞失败";
                    } else {
                        msg = "取消赞失败";
                    }
                }
                mvpView.showZanCommentFail(msg);
            }
        } else if (ob instanceof MainReplyCourseTask) {
            if (result.isSuccess()) {
                ReplyItemListResp resp = (ReplyItemListResp) result.getData();
                if (resp.isSuccess()) {
                    mvpView.showCommentSuccess(resp.getData());
                    return;
                } else {
                    String msg = resp.getMsg();
                    if (TextUtils.isEmpty(msg)) {
                        msg = "发送失败";
                    }
                    mvpView.showCommentFail(msg);
                    return;
                }
            } else {
                String msg = null;
                if (msg == null) {
                    msg = "发送失败";
                }
                mvpView.showCommentFail(msg);
            }

        } else if (ob instanceof MainReplyCommentTask) {
            // Handled like a new comment, except that success hands the view the comment being
            // answered, taken from the task, together with the returned data.
            if (result.isSuccess()) {
                ReplyItemListResp resp = (ReplyItemListResp) result.getData();
                if (resp.isSuccess()) {
                    mvpView.showSendCommentReplySuccess(((MainReplyCommentTask) task).getBean(), resp.getData());
                    return;
                } else {
                    String msg = resp.getMsg();
                    if (TextUtils.isEmpty(msg)) {
                        msg = "发送失败";
                    }
                    mvpView.showCommentFail(msg);
                    return;
                }
            } else {
                String msg = null;
                if (msg == null) {
                    msg = "发送失败";
                }
                mvpView.showCommentFail(msg);
            }
        }
    }

    public void reqSendComment(String content) {
        SuningNetTask<JSONObject> task = new MainReplyCourseTask(mCourseId, content);
        // Loading type 1 is set on both send requests but not on list, delete or praise requests.
        task.setLoadingType(1);
        executeNetTask(task);
    }

    public void reqSendReplyComment(MainCommentsListBean cmt, String content) {
        SuningNetTask task = new MainReplyCommentTask(cmt.getCommentId(), content);
        ((MainReplyCommentTask) task).setBean(cmt);
        task.setLoadingType(1);
        executeNetTask(task);
    }

    public void zanComment(MainCommentsListBean cmt) {
        String praise = cmt.getPraiseFlag();
        // The request asks for the opposite of the current flag: "1" sends "0", and anything else
        // sends "1". The click event is chosen from the old flag in the same way.
        String praiseFlag = "1".equals(praise) ? "0" : "1";
        SuningNetTask zanTask = new ZanReplyTask(null,
                cmt.getCommentId(), praiseFlag);
        ((ZanReplyTask) zanTask).setBean(cmt);
        executeNetTask(zanTask);
        StatisticsToolsUtil.setClickEvent("1".equals(praise) ? StudyStsCfg.COURSE_DETAIL_CANCEL_ZAM_COMMENT : StudyStsCfg.COURSE_DETAIL_ZAM_COMMENT);
    }

}
