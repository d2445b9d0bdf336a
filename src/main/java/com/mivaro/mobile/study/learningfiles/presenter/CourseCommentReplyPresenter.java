/*
 * Drives the reply screen for one main comment: paged replies, deleting, replying and toggling
 * praise. setMainComment must be called before requestReplyList or initReplyList, because the
 * request reads the main comment's id. Requests go out as task objects through executeNetTask, and
 * onNetResult tells them apart by the task's class. The tasks carry the comment beans they act on,
 * so results update or report those exact objects. Comparing a bean's comment id with the main
 * comment decides which statistics event is recorded. On delete, it also decides whether the view
 * hears that the main comment or a single reply is gone.
 */
package com.mivaro.mobile.study.learningfiles.presenter;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter;
import com.mivaro.mobile.study.common.bean.BaseRespBean;
import com.mivaro.mobile.study.common.statistics.StudyStsCfg;
import com.mivaro.mobile.study.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.study.learningfiles.bean.MainCommentsListBean;
import com.mivaro.mobile.study.learningfiles.bean.MainCommentsListResult;
import com.mivaro.mobile.study.learningfiles.task.DeleteReplyTask;
import com.mivaro.mobile.study.learningfiles.task.GetCommentReplyListTask;
import com.mivaro.mobile.study.learningfiles.task.ReplyCommentTask;
import com.mivaro.mobile.study.learningfiles.task.ZanReplyTask;
import com.mivaro.mobile.study.learningfiles.ui.CourseCommentReplyFragment;
import com.mivaro.mobile.study.learningfiles.view.ICourseCommentReplyView;

import org.json.JSONObject;

public class CourseCommentReplyPresenter extends PSCBaseFragmentPresenter<ICourseCommentReplyView> {

    private MainCommentsListBean mainComment;
    /**
     * The last loaded page. It starts at 0 and is set only on a successful list result, so
     * loadReplyList asks again for a page that failed.
     */
    private int mCurrentPageNum = 0;
    private String mCourseId;

    public CourseCommentReplyPresenter(CourseCommentReplyFragment fragment) {
        setFragment(fragment);
    }

    public MainCommentsListBean getMainComment() {
        return mainComment;
    }

    public void initReplyList() {
        // Always asks for page 1, whatever mCurrentPageNum holds.
        requestReplyList(1);
    }

    /**
     * 判断是否是主评论
     */
    public boolean isMainComment(MainCommentsListBean cmt) {
        if (mainComment != null && mainComment.getCommentId() != null) {
            // The match is by comment id, not object identity, so a separate bean for the same
            // comment still counts as main. While mainComment or its id is null, no comment counts
            // as main.
            return mainComment.getCommentId().equals(cmt.getCommentId());
        }
        return false;
    }

    public void loadReplyList() {
        int pageNum = mCurrentPageNum + 1;
        requestReplyList(pageNum);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);

        if (task instanceof GetCommentReplyListTask) {
            // The task keeps the page number as a string, and it is parsed back to an int here.
            int pageNum = Integer.valueOf(((GetCommentReplyListTask) task).getPageNum());
            String errMsg = null;
            if (result.isSuccess()) {
                MainCommentsListResult bean = (MainCommentsListResult) result.getData();
                if (bean.isSuccess()) {
                    MainCommentsListResult.DataBean listBean = bean.getDataBean();
                    if (listBean != null) {
                        mCurrentPageNum = pageNum;
                        int totalPage = listBean.getTotalPageCount();
                        // hasMore is false once pageNum reaches the total page count, for example
                        // page 2 of 2. The page number itself is passed on to the view.
                        if (pageNum >= totalPage) {
                            mvpView.reqReplyListSuccess(listBean.getCommentsListBeanList(), false, pageNum);
                        } else {
                            mvpView.reqReplyListSuccess(listBean.getCommentsListBeanList(), true, pageNum);
                        }

                        return;
                    }

                } else {
                    errMsg = bean.getMsg();
                }
            }
            // A null message, from a failed transport or a missing data bean, becomes "加载失败" (load
            // failed).
            errMsg = errMsg == null ? "加载失败" : errMsg;
            mvpView.reqReplyListFail(errMsg);

        } else if (task instanceof DeleteReplyTask) {
            if (result.isSuccess()) {
                MainCommentsListBean cmt = ((DeleteReplyTask) task).getBean();
                // Here the deleted bean is compared with equals, unlike the id comparisons
                // elsewhere in this class.
                if (cmt.equals(mainComment)) {
                    mvpView.delMainCommentSuccess();
                } else {
                    mvpView.delCommentReplySuccess(cmt);
                }

            } else {
                BaseRespBean bean = (BaseRespBean) result.getData();
                String msg = bean.getMsg();
                // A null server message is passed on as an empty string.
                msg = msg == null ? "" : msg;
                mvpView.delCommentFail(msg);
            }
        } else if (task instanceof ZanReplyTask) {
            ZanReplyTask repTask = (ZanReplyTask) task;
            String zanType = repTask.getType();
            if (result.isSuccess()) {
                MainCommentsListBean cmt = repTask.getBean();
                // "1" means praise and adds one; any other type subtracts one. The flag is then
                // set to the type sent, so the next toggle reverses it.
                if ("1".equals(zanType)) {
                    cmt.setPraiseNum(cmt.getPraiseNum() + 1);
                } else {
                    cmt.setPraiseNum(cmt.getPraiseNum() - 1);
                }
                cmt.setPraiseFlag(zanType);
                mvpView.zanCommentSuccess();

            } else {
                String msg = "1".equals(zanType) ? "赞失败" : "取消赞失败";

                mvpView.showZanCommentFail(msg);
            }
        } else if (task instanceof ReplyCommentTask) {
            if (result.isSuccess()) {
                mvpView.showReplyCommentSuccess();
            } else {
                BaseRespBean bean = (BaseRespBean) result.getData();
                if (bean != null) {
                    String msg = bean.getMsg();
                    // This code sends the view to showReplyIsDel instead of the ordinary fail
                    // path. When the payload is null, neither callback runs.
                    if ("DAS_MOF_COMMENTS_0001".equals(bean.getCode())) {
                        mvpView.showReplyIsDel(msg);
                    } else {
                        msg = TextUtils.isEmpty(msg) ? "发送失败" : msg;
                        mvpView.replyCommentFail(msg);
                    }
                }

            }
        }
    }


    public void reqDelComment(MainCommentsListBean cmt) {
        DeleteReplyTask task = new DeleteReplyTask(null, cmt.getCommentId());
        task.setBean(cmt);
        executeNetTask(task);
        // The main-comment event is recorded only when the deleted comment's id equals the main
        // comment's; deleting a reply records no event.
        if (mainComment != null && mainComment.getCommentId() != null && mainComment.getCommentId().equals(cmt.getCommentId())) {
            StatisticsToolsUtil.setClickEvent(StudyStsCfg.COURSE_DETAIL_DEL_MAIN_COMMENT);
        }
    }

    public void reqSendReplyComment(MainCommentsListBean cmt, String content) {
        ReplyCommentTask ttt = new ReplyCommentTask(cmt.getCommentId(), content);
        ttt.setBean(cmt);
        // Ids are set on the tasks (1008 here, 1005 for the list), but onNetResult picks branches
        // by task class.
        ttt.setId(1008);
        executeNetTask(ttt);
        if (mainComment != null && mainComment.getCommentId() != null) {
            if (mainComment.getCommentId().equals(cmt.getCommentId())) {
                StatisticsToolsUtil.setClickEvent(StudyStsCfg.COURSE_DETAIL_REPLY_MAIN_COMMENT);
            } else {
                StatisticsToolsUtil.setClickEvent(StudyStsCfg.COURSE_DETAIL_REPLY_REPLY_COMMENT);
            }
        }
    }

    public void requestReplyList(int pageNum) {
        // The page size is fixed at "20".
        SuningNetTask<JSONObject> task = new GetCommentReplyListTask(String.valueOf(pageNum), "20", mainComment.getCommentId());
        task.setId(1005);
        executeNetTask(task);
    }

    public void setCourseId(String mCourseId) {
        this.mCourseId = mCourseId;
    }

    public void setMainComment(MainCommentsListBean mainComment) {
        this.mainComment = mainComment;
    }

    public void zanComment(MainCommentsListBean cmt) {
        String praise = cmt.getPraiseFlag();
        // Sends the opposite of the current flag: "1" becomes "0", and anything else becomes "1".
        // The old flag also picks the praise or cancel event, split between the main comment and
        // replies.
        String pr = "1".equals(praise) ? "0" : "1";
        SuningNetTask zanTask = new ZanReplyTask(null,
                cmt.getCommentId(), pr);
        ((ZanReplyTask) zanTask).setBean(cmt);
        executeNetTask(zanTask);
        if (mainComment != null && mainComment.getCommentId() != null) {
            if (mainComment.getCommentId().equals(cmt.getCommentId())) {
                StatisticsToolsUtil.setClickEvent("1".equals(praise) ? StudyStsCfg.COURSE_DETAIL_CANCEL_ZAN_MAIN_COMMENT : StudyStsCfg.COURSE_DETAIL_ZAN_MAIN_COMMENT);
            } else {
                StatisticsToolsUtil.setClickEvent("1".equals(praise) ? StudyStsCfg.COURSE_DETAIL_CANCEL_ZAN_REPLY_COMMENT : StudyStsCfg.COURSE_DETAIL_ZAN_REPLY_COMMENT);
            }
        }
    }
}
