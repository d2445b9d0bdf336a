/*
 * Loads and shows the details of one course, serving them from a shared cache that is keyed by
 * course id whenever it can, and falling back to a network request otherwise. The course id must
 * be set through setCourseId before requestCourseDetail or setUpdateLearnStatus, because it is
 * both the cache key and the argument each task is built with. requestCourseDetail either hands a
 * cached bean straight to the view or starts a GetCommentDetailTask. onNetResult then stores a
 * successful result in the cache before showing it, so later requests for that id skip the
 * network. The learn-status request is only sent; its result is not handled here.
 */
package com.mivaro.mobile.study.learningfiles.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.study.learningfiles.bean.CourseDetailBean;
import com.mivaro.mobile.study.learningfiles.bean.CourseDetailResp;
import com.mivaro.mobile.study.learningfiles.task.GetCommentDetailTask;
import com.mivaro.mobile.study.learningfiles.task.ReqUpdateLearnStatusTask;
import com.mivaro.mobile.study.learningfiles.ui.StudyCourseDetailFragment;
import com.mivaro.mobile.study.learningfiles.utils.CourseDetailCache;
import com.mivaro.mobile.study.learningfiles.view.IStudyCourseDetailFragmentView;

import org.json.JSONObject;

/**
 * @classname StudyCourseDetailFragmentPresenter
 * 课程详情Presenter
 */
public class StudyCourseDetailFragmentPresenter extends PSCBaseFragmentPresenter<IStudyCourseDetailFragmentView> {

    /**
     * Course id used as the cache key and as the task parameter; it stays null until setCourseId
     * is called.
     */
    private String mCourseId;

    /**
     * Hands the fragment to the base presenter, which owns the view binding and the task
     * execution.
     */
    public StudyCourseDetailFragmentPresenter(StudyCourseDetailFragment fragment) {
        setFragment(fragment);
    }

    private void mockData() {
        String json = "{\n" +
                "    \"code\": \"000000\",\n" +
                "    \"msg\": null,\n" +
                "    \"data\": {\n" +
                "        \"courseId\": \"123\",\n" +
                "        \"courseName\": \"大王派我来巡山大王派我来巡山大王派我来巡山大王派我来巡山大王派我来巡山大王派我来巡山大王派我来巡山\",\n" +
                "        \"linkUrl\": \"https://mbd.baidu.com/newspage/data/landingsuper?context=%7B%22nid%22%3A%22news_9632875238425783761%22%7D&n_type=0&p_from=1\",\n" +
                "        \"courseType\": \"0\",\n" +
                "        \"playCode\": \"123\",\n" +
                "        \"imageUrl\": \"https://www.baidu.com/img/superlogo_c4d7df0a003d3db9b65e9ef0fe6da1ec.png?where=super\",\n" +
                "        \"learnedPerson\": \"123\",\n" +
                "        \"praiseNum\": \"123\",\n" +
                "        \"treadNum\": \"123\",\n" +
                "        \"commentsNum\": \"123\",\n" +
                "        \"createDate\": \"123\",\n" +
                "        \"collectFlag\": \"1\",\n" +
                "        \"praiseFlag\": \"123\",\n" +
                "        \"treadFlag\": \"1\",\n" +
                "        \"delFlag\": \"1\",\n" +
                "        \"videoUrlOfMp4\": \"http://clips.vorwaerts-gmbh.de/big_buck_bunny.mp4\",\n" +
                "        \"courseCmmdtyFlag\": \"1\",\n" +
                "        \"courseCmmdtyNum\": \"123\"\n" +
                "\n" +
                "    }\n" +
                "}";

        String json1 = "{\n" +
                "    \"code\": \"000000\",\n" +
                "    \"msg\": null,\n" +
                "    \"data\": {\n" +
                "        \"courseId\": \"123\",\n" +
                "        \"courseName\": \"大王派我来巡山大王派我来巡山大王派我来巡山大王派我来巡山大王派我来巡山大王派我来巡山大王派我来巡山\",\n" +
                "        \"linkUrl\": \"https://mbd.baidu.com/newspage/data/landingsuper?context=%7B%22nid%22%3A%22news_9632875238425783761%22%7D&n_type=0&p_from=1\",\n" +
                "        \"courseType\": \"1\",\n" +
                "        \"playCode\": \"123\",\n" +
                "        \"imageUrl\": \"https://www.baidu.com/img/superlogo_c4d7df0a003d3db9b65e9ef0fe6da1ec.png?where=super\",\n" +
                "        \"learnedPerson\": \"123\",\n" +
                "        \"praiseNum\": \"123\",\n" +
                "        \"treadNum\": \"123\",\n" +
                "        \"commentsNum\": \"123\",\n" +
                "        \"createDate\": \"123\",\n" +
                "        \"collectFlag\": \"1\",\n" +
                "        \"praiseFlag\": \"123\",\n" +
                "        \"treadFlag\": \"1\",\n" +
                "        \"delFlag\": \"1\",\n" +
                "        \"videoUrlOfMp4\": \"http://clips.vorwaerts-gmbh.de/big_buck_bunny.mp4\",\n" +
                "        \"courseCmmdtyFlag\": \"1\",\n" +
                "        \"courseCmmdtyNum\": \"123\"\n" +
                "\n" +
                "    }\n" +
                "}";

        long time = System.currentTimeMillis(); //偶数，0 ； 奇数 1
        String str = time % 2 == 0 ? json : json1;

        if (CourseDetailCache.getInstance().getCourseDetail(mCourseId) != null) {
            mvpView.showCourseDetail(CourseDetailCache.getInstance().getCourseDetail(mCourseId));
        } else {
            CourseDetailResp dataRsp = GsonHelper.toTypeFromString(str, CourseDetailResp.class);
            CourseDetailCache.getInstance().putCoursDetail(mCourseId, dataRsp.getData());
            mvpView.showCourseDetail(dataRsp.getData());
        }
    }

    public String getmCourseId() {
        return mCourseId;
    }

    public void setCourseId(String courseId) {
        this.mCourseId = courseId;
    }

    /**
     * The base handling runs first, and then only GetCommentDetailTask results are acted on, so
     * the result of a learn-status task passes through unhandled.
     */
    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        if (task instanceof GetCommentDetailTask) {
            // msg stays null on a transport failure, and becomes the server message on a business
            // failure; in both cases the view gets a message, with a default text filling in for
            // null.
            String msg = null;
            if (result.isSuccess()) {
                // The cast relies on GetCommentDetailTask parsing its response into a
                // CourseDetailResp.
                CourseDetailResp dataRsp = (CourseDetailResp) result.getData();
                if (dataRsp.isSuccess()) {
                    CourseDetailBean bean = dataRsp.getData();
                    // The bean is cached under the current mCourseId, so the next
                    // requestCourseDetail for that id is answered from the cache without a new
                    // request.
                    CourseDetailCache.getInstance().putCoursDetail(mCourseId, bean);
                    this.mvpView.showCourseDetail(bean);
                    return;
                }
                msg = dataRsp.getMsg();
            }
            // Example: the server answers with a failure and a null msg, so the view receives the
            // default load-failure text.
            mvpView.requestCourseDetailFail(msg == null ? "课程详情加载失败" : msg);
        }
    }

    /**
     * Cache first: a hit shows the stored bean at once and sends no request, while a miss starts
     * the task, and the view is updated later in onNetResult.
     */
    public void requestCourseDetail() {
        if (CourseDetailCache.getInstance().getCourseDetail(mCourseId) != null) {
            mvpView.showCourseDetail(CourseDetailCache.getInstance().getCourseDetail(mCourseId));
        } else {
            SuningNetTask<JSONObject> task = new GetCommentDetailTask(mCourseId);
            task.setLoadingType(0);
            executeNetTask(task);
        }
    }

    /**
     * Sends a learn-status update for mCourseId. onNetResult ignores its result, so neither
     * success nor failure reaches the view.
     */
    public void setUpdateLearnStatus() {
        ReqUpdateLearnStatusTask task = new ReqUpdateLearnStatusTask(mCourseId);
        executeNetTask(task);
    }
}
