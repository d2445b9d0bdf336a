/*
 * Toggles like, dislike ("tread") and favourite on the course detail held in mCourseDetail, and
 * keeps the view's counts and flags in step with that detail. Each click reads the current flag,
 * sends the opposite state, tags the task with an id and logs a click statistic. onNetResult
 * routes results by that id, and the matching handler updates the bean in place and then the view.
 * A successful like clears an active dislike, and a successful dislike clears an active like.
 * Every count that is decreased is floored at 0, and a failed request changes no state and only
 * shows a toast.
 */
package com.mivaro.mobile.study.learningfiles.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter;
import com.mivaro.mobile.study.common.statistics.StudyStsCfg;
import com.mivaro.mobile.study.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.study.learningfiles.bean.CommonResp;
import com.mivaro.mobile.study.learningfiles.bean.CourseDetailBean;
import com.mivaro.mobile.study.learningfiles.task.CaiCommentsTask;
import com.mivaro.mobile.study.learningfiles.task.CollectCourseTask;
import com.mivaro.mobile.study.learningfiles.task.ZanCommentsTask;
import com.mivaro.mobile.study.learningfiles.ui.StudyCourseDetailTxtFragment;
import com.mivaro.mobile.study.learningfiles.view.IStudyCourseDetailTxtView;

import org.json.JSONObject;

/**
 * @classname StudyCourseDetailTxtPresenter
 */
public class StudyCourseDetailTxtPresenter extends PSCBaseFragmentPresenter<IStudyCourseDetailTxtView> {

    /**
     * Shared mutable detail: the click methods read its flags, and the result handlers write
     * counts and flags back into it. The click methods do nothing while it is null.
     */
    private CourseDetailBean mCourseDetail;

    public StudyCourseDetailTxtPresenter(StudyCourseDetailTxtFragment fragment) {
        setFragment(fragment);
    }

    /**
     * 踩评论
     */
    public void clickThumbsDown() {
        if (mCourseDetail == null){
            return;
        }
        // treadFlag "1" means the course is already disliked, so "0" is sent to cancel; any other
        // value, null included, sends "1".
        boolean isCancel = "1".equals(mCourseDetail.getTreadFlag());
        SuningNetTask<JSONObject> task = new CaiCommentsTask(null,
                mCourseDetail.getCourseId(), isCancel ? "0" : "1");
        // Id 3 is the key that onNetResult switches on to reach dealCaiCommentsResult.
        task.setId(3);
        task.setLoadingType(0);
        executeNetTask(task);
        // The statistic is logged when the request is sent, whatever its outcome.
        StatisticsToolsUtil.setClickEvent(isCancel ? StudyStsCfg.COURSE_DETAIL_CANCEL_CAI : StudyStsCfg.COURSE_DETAIL_CAI);
    }

    /**
     * 点赞
     */
    public void clickThumbsUp() {
        if (mCourseDetail == null){
            return;
        }
        // Same toggle rule as for dislike: praiseFlag "1" sends "0", and anything else sends "1".
        boolean isCancel = "1".equals(mCourseDetail.getPraiseFlag());
        SuningNetTask<JSONObject> task = new ZanCommentsTask(null,
                mCourseDetail.getCourseId(), isCancel ? "0" : "1");
        // Id 2 routes the result to dealZanCommentsResult.
        task.setId(2);
        task.setLoadingType(0);
        executeNetTask(task);
        StatisticsToolsUtil.setClickEvent(isCancel ? StudyStsCfg.COURSE_DETAIL_CANCEL_ZAN : StudyStsCfg.COURSE_DETAIL_ZAN);
    }

    public void collectCourse() {
        if (mCourseDetail == null){
            return;
        }
        // The second argument is true only when collectFlag is "0", which asks to collect; any
        // other value asks to uncollect. Example: collectFlag "1" gives false.
        CollectCourseTask task = new CollectCourseTask(mCourseDetail.getCourseId(),
                "0".equals(mCourseDetail.getCollectFlag()));
        // Id 1005 routes the result to dealCollectCourseResult.
        task.setId(1005);
        task.setLoadingType(1);
        executeNetTask(task);
        // Uses the same "0" test as the task, so the logged event always matches the request sent.
        StatisticsToolsUtil.setClickEvent("0".equals(mCourseDetail.getCollectFlag()) ? StudyStsCfg.COURSE_DETAIL_COLLECT : StudyStsCfg.COURSE_DETAIL_CANCEL_COLLECT);

    }

    public boolean isPraise() {
        return "1".equals(mCourseDetail.getPraiseFlag());
    }

    /**
     * Parses the related-item count. A null or non-numeric value throws, is caught and gives 0.
     * Example: "12" gives 12, and "abc" gives 0.
     */
    public int getRelCmmdtyNum() {
        String courseNum = mCourseDetail.getCourseCmmdtyNum();
        try {
            int num = Integer.valueOf(courseNum);
            return num;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }
    /**
     * Returns an empty string rather than null while no detail is set.
     */
    public String getCourseId() {
        return mCourseDetail != null ? mCourseDetail.getCourseId() : "";
    }

    public CourseDetailBean getCourseDetail() {
        return mCourseDetail;
    }

    public void setCourseDetail(CourseDetailBean courseDetail) {
        this.mCourseDetail = courseDetail;
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // Switches on the id set when the task was sent, and the instanceof check guards each
        // cast.
        switch (task.getId()) {
            case 1005:
                if (task instanceof CollectCourseTask) {
                    dealCollectCourseResult(((CollectCourseTask) task).getStar(), result);
                }
                break;
            case 3:
                if (task instanceof CaiCommentsTask) {
                    dealCaiCommentsResult(((CaiCommentsTask) task).getType(),result);
                }
                break;
            case 2:
                if (task instanceof ZanCommentsTask) {
                    dealZanCommentsResult(((ZanCommentsTask) task).getType(),result);
                }
                break;
        }
    }

    /**
     * A type of "1" means a like was sent. On success the like count rises by 1 and, if a dislike
     * was active, the dislike count falls. Example: praise 5 and tread 2 with the tread active
     * become 6 and 1. Any other type lowers the like count and clears the flag.
     */
    private void dealZanCommentsResult(String type, SuningNetResult result) {
        if (result.isSuccess()){
            if ("1".equals(type)){
                int praiseNum = mCourseDetail.getPraiseNum() + 1;
                mCourseDetail.setPraiseNum(praiseNum);
                mCourseDetail.setPraiseFlag("1");
                mvpView.showPraiseNum(praiseNum);
                mvpView.showPraiseFlag(mCourseDetail.getPraiseFlag());
                if ("1".equals(mCourseDetail.getTreadFlag())){
                    int treadNum = mCourseDetail.getTreadNum() - 1;
                    // Floors the count at 0 so it never shows a negative number.
                    if (treadNum < 0){
                        treadNum = 0;
                    }
                    mCourseDetail.setTreadNum(treadNum);
                    mCourseDetail.setTreadFlag("0");
                    mvpView.showTreadNum(treadNum);
                    mvpView.showTreadFlag(mCourseDetail.getTreadFlag());
                }
            }else{
                int praiseNum = mCourseDetail.getPraiseNum() - 1;
                if (praiseNum < 0){
                    praiseNum = 0;
                }
                mCourseDetail.setPraiseNum(praiseNum);
                mCourseDetail.setPraiseFlag("0");
                mvpView.showPraiseNum(praiseNum);
                mvpView.showPraiseFlag(mCourseDetail.getPraiseFlag());
            }
        }else {
            // On failure the bean is left untouched, so the next click sends the same request
            // again.
            mvpView.showToast("1".equals(type)?"赞失败":"取消赞失败");
        }
    }


    /**
     * Mirrors dealZanCommentsResult with like and dislike swapped: a successful dislike clears an
     * active like, and a cancel lowers the dislike count, floored at 0.
     */
    private void dealCaiCommentsResult(String type, SuningNetResult result) {
        if (result.isSuccess()){
            if ("1".equals(type)){
                int treadNum = mCourseDetail.getTreadNum() + 1;
                mCourseDetail.setTreadNum(treadNum);
                mCourseDetail.setTreadFlag("1");
                mvpView.showTreadNum(treadNum);
                mvpView.showTreadFlag(mCourseDetail.getTreadFlag());
                if ("1".equals(mCourseDetail.getPraiseFlag())){
                    int praiseNum = mCourseDetail.getPraiseNum() - 1;
                    if (praiseNum < 0){
                        praiseNum = 0;
                    }
                    mCourseDetail.setPraiseNum(praiseNum);
                    mCourseDetail.setPraiseFlag("0");
                    mvpView.showPraiseNum(praiseNum);
                    mvpView.showPraiseFlag(mCourseDetail.getPraiseFlag());
                }
            }else{
                int treadNum = mCourseDetail.getTreadNum() - 1;
                if (treadNum < 0){
                    treadNum = 0;
                }
                mCourseDetail.setTreadNum(treadNum);
                mCourseDetail.setTreadFlag("0");
                mvpView.showTreadNum(treadNum);
                mvpView.showTreadFlag(mCourseDetail.getTreadFlag());
            }
        }else{
            mvpView.showToast("1".equals(type)?"踩失败":"取消踩失败");
        }
    }

    /**
     * star is true for a collect request. Success needs both a transport success and a successful
     * non-null CommonResp. Otherwise the toast shows the server message, or a default text chosen
     * by star.
     */
    private void dealCollectCourseResult(Boolean star, SuningNetResult result) {
        String errorMsg = null;
        if (result.isSuccess()) {
            CommonResp commonResp = (CommonResp) result.getData();
            if (commonResp != null && commonResp.isSuccess()){
                // The flag is written from the request's direction rather than read back from the
                // server, and it becomes the state that the next collectCourse call reads.
                mCourseDetail.setCollectFlag(star ? "1" : "0");
                mvpView.showToast(star ? "已收藏": "已取消收藏");
                mvpView.showCollectFlag(mCourseDetail.getCollectFlag());
                return;
            }
            errorMsg = commonResp != null ? commonResp.getMsg() : null;
        }
        mvpView.showToast(errorMsg != null ? errorMsg :(star ? "收藏失败" : "取消收藏失败"));
    }
}
