/*
 * Shows the detail screen for one learning task. The task id comes from the launching intent, and
 * every onResume asks the presenter for the detail. The presenter answers through showTaskDetail,
 * which fills the progress ring, title, counters and item list. Exam and courseware taps arrive
 * through checkExam and getLessonLink. Each forwards to the presenter and logs a click event, and
 * the presenter answers with the success or failure callbacks, which open the exam state screen,
 * open the course detail or show the error message. taskId is read once in onCreate and reused by
 * both the detail request and the exam screen launch.
 */
package com.mivaro.mobile.study.learningtask;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.study.R;
import com.mivaro.mobile.study.SuningActivity;
import com.mivaro.mobile.study.SuningIntent;
import com.mivaro.mobile.study.common.bean.BaseRespBean;
import com.mivaro.mobile.study.common.custom.view.CircleProgressView;
import com.mivaro.mobile.study.common.statistics.StudyStsCfg;
import com.mivaro.mobile.study.common.utils.GeneralUtils;
import com.mivaro.mobile.study.common.utils.MSTNetBackUtils;
import com.mivaro.mobile.study.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.study.exam.ui.ExamStateActivity;
import com.mivaro.mobile.study.learningtask.bean.TaskDetailBean;
import com.mivaro.mobile.study.learningtask.present.LearningTasksDetailPresenter;
import com.mivaro.mobile.study.learningtask.requestview.LearningTasksDetailRequestView;
import com.mivaro.mobile.study.professional.bean.MSTGetLinkData;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 学习任务详情
 */
public class LearningTasksDetailActivity extends SuningActivity<LearningTasksDetailPresenter, LearningTasksDetailRequestView> implements LearningTasksDetailRequestView,ExzaCallBack {

    private ListView mListView;
    private CircleProgressView progressbar;
    private LearningDetailAdapter gsStockHomeAdapter;
    private TextView taskTitle, completeNum, learningNum;
    private String taskId;
    private String currentCourseType;//当前的职业课程类型


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsystudy_activity_learning_detail, R.color.white);
        if (getIntent() != null) {
            // The extra may be absent, leaving taskId null, and it is still passed to
            // getTaskDetail in onResume and to the exam screen.
            taskId = getIntent().getStringExtra("task_id");
        }
        initView();
        initListener();
    }


    private void initListener() {
        findViewById(R.id.iv_classic_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                StatisticsToolsUtil.setClickEvent("返回", "1720101");
                StatisticsToolsUtil.setClickEvent(StudyStsCfg.LEARNING_TASK_DETAIL_BACK);
            }
        });
    }

    private void initView() {
        mListView = (ListView) findViewById(R.id.lv_one_level);
        progressbar = (CircleProgressView) findViewById(R.id.circleProgressbar);
        progressbar.setTextIsWhite(true);
        SuningLog.i("ccc", "create");
        taskTitle = (TextView) findViewById(R.id.tv_task_title);
        completeNum = (TextView) findViewById(R.id.tv_complete_num);
        learningNum = (TextView) findViewById(R.id.tv_learning_num);
    }


    @Override
    public LearningTasksDetailPresenter createPresenter() {
        return new LearningTasksDetailPresenter(this);
    }


    @Override
    public void onResume() {
        super.onResume();
        // The detail is requested on every resume, not only on creation, so progress and counts
        // are refreshed after returning from an exam or course screen.
        presenter.getTaskDetail(taskId);
    }

    @Override
    public void showDefeatToast(SuningNetResult result) {

    }

    @Override
    public void loadError() {

    }

    @Override
    public void noData() {

    }

    @Override
    public void showTaskDetail(TaskDetailBean.DataBean data) {
        // progress stays 0 when the value is empty or unparsable. Otherwise the string is read as
        // a fraction, scaled by 100 and truncated, so "0.756" becomes 75.6 and then 75.
        int progress = 0;
        if (GeneralUtils.isNotNullOrZeroLenght(data.progress)) {
            double parseDouble = 0;
            try {
                parseDouble = Double.parseDouble(data.progress);
                // BigDecimal.valueOf works from the double's decimal string, so shifting the point
                // avoids binary rounding such as 0.29 * 100 giving 28.999... and truncating to 28.
                progress = BigDecimal.valueOf(parseDouble).movePointRight(2).intValue();
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

        }
        SuningLog.i("ccc", "resume");
        progressbar.setProgress(progress, "#79aeed", "#FFFFFF");

        // Each text field is set only when the server value is non-empty, so otherwise the layout
        // text or the text from an earlier resume remains.
        if (GeneralUtils.isNotNullOrZeroLenght(data.taskName)) {
            taskTitle.setText(data.taskName);
        }
        if (GeneralUtils.isNotNullOrZeroLenght(data.finishedPerson)) {
            completeNum.setText(data.finishedPerson + "人完成任务");
        }
        if (GeneralUtils.isNotNullOrZeroLenght(data.learningNum)) {
            learningNum.setText(data.learningNum + "人正在学习");
        }

        List<TaskDetailBean.DataBean.DetailLearningExamVOBean> list = data.detailLearningExamandCourseGroup;
        // A new adapter is installed on each non-empty response, and an empty list leaves the
        // previous adapter and rows in place.
        if (GeneralUtils.isNotNullOrZeroSize(list)) {
            // The adapter receives this activity, which also implements ExzaCallBack.
            gsStockHomeAdapter = new LearningDetailAdapter(this, list);
            mListView.setAdapter(gsStockHomeAdapter);
        }
    }

    /**
     * 检查考试状态
     *
     * @param schemaCode
     */
    @Override
    public void checkExam(String schemaCode) {
        // The result comes back asynchronously through checkExamSuccess or checkExamFailed.
        presenter.checkExam(schemaCode);
        StatisticsToolsUtil.setClickEvent("考试", "1720104");
        StatisticsToolsUtil.setClickEvent(StudyStsCfg.LEARNING_TASK_DETAIL_CLICK_EXAM);
    }

    @Override
    public void checkExamFailed(BaseRespBean errorBean) {
        MSTNetBackUtils.showFailedMessage(this, errorBean);
    }

    /**
     * 跳转考试页面
     *
     * @param schemaCode
     */
    @Override
    public void checkExamSuccess(String schemaCode) {
        Intent intent = new Intent();
        intent.setClass(this, ExamStateActivity.class);
        // The exam screen also gets the task id taken from this screen's intent.
        intent.putExtra("schemaCode", schemaCode);
        intent.putExtra("task_id",taskId);
        startActivity(intent);
    }

    @Override
    public void getLessonLink(String courseId, String courseType) {
        List<NameValuePair> formparams = new ArrayList<>();
        formparams.add(new BasicNameValuePair("courseId", courseId));
        formparams.add(new BasicNameValuePair("courseType", courseType));
        // Holds the course type of the latest request, and each tap overwrites it.
        currentCourseType = courseType;
        // The two form fields go to the presenter, which answers through getLinkSuccess or
        // getLinkFailed.
        presenter.getLessonLink(formparams);
        StatisticsToolsUtil.setClickEvent("课件", "1720103");
        StatisticsToolsUtil.setClickEvent(StudyStsCfg.LEARNING_TASK_DETAIL_CLICK_COURSE);
    }

    @Override
    public void getLinkFailed(BaseRespBean errorBean) {
        MSTNetBackUtils.showFailedMessage(this, errorBean);
    }

    @Override
    public void getLinkSuccess(MSTGetLinkData data) {
        // Opens the course by the id in the response, not by the courseId that was sent.
        new SuningIntent(this).toCourseDetail(data.getCourseId());
    }

    @Override
    public String getStatisticsTitle() {
        return "pageid:lsxy017_pgcate:10009_pgtitle:学习任务详情_lsyshopid";
    }
}
