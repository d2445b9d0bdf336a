/*
 * Shows the detail page of one profession. It reads the profession id from the launching intent
 * and asks the presenter for the detail on every resume, then fills a header, a horizontal stage
 * strip and an expandable stage list from the answer. The presenter replies through the
 * ProfessinalDetailView callbacks. getDetailSuccess must store signUpStatus before initMid runs,
 * and initMid must set currentLevel before initList runs, because both the strip and the list
 * expansion read those two fields. The start button sends a sign-up request, and a successful
 * sign-up reloads the whole detail. checkExam and getLessonLink store levelId or currentCourseType
 * in fields before calling the presenter, whose success callbacks open the exam screen or the
 * course detail.
 */
package com.mivaro.mobile.study.professional.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.lsy.base.customview.ExpandableListViewForScrollView;
import com.mivaro.mobile.study.R;
import com.mivaro.mobile.study.SuningActivity;
import com.mivaro.mobile.study.SuningIntent;
import com.mivaro.mobile.study.common.bean.BaseRespBean;
import com.mivaro.mobile.study.common.custom.view.CircleProgressView;
import com.mivaro.mobile.study.common.custom.view.EmptyView;
import com.mivaro.mobile.study.common.statistics.StudyStsCfg;
import com.mivaro.mobile.study.common.utils.CommonUtil;
import com.mivaro.mobile.study.common.utils.GeneralUtils;
import com.mivaro.mobile.study.common.utils.MSTNetBackUtils;
import com.mivaro.mobile.study.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.study.common.utils.ToastUtil;
import com.mivaro.mobile.study.exam.ui.ExamStateActivity;
import com.mivaro.mobile.study.professional.adapter.MSTProfessionalAdapter;
import com.mivaro.mobile.study.professional.bean.MSTGetLinkData;
import com.mivaro.mobile.study.professional.bean.MSTProfessionalData;
import com.mivaro.mobile.study.professional.bean.MSTProfessionalGroup;
import com.mivaro.mobile.study.professional.presenter.ProfessinalDetailPresenter;
import com.mivaro.mobile.study.professional.view.ProfessinalDetailView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ProfessionDetailActivity extends SuningActivity<ProfessinalDetailPresenter, ProfessinalDetailView> implements View.OnClickListener, ProfessinalDetailView {
    private MSTProfessionalAdapter mAdapter;
    /**
     * Read from the "professionId" extra on every initData call, and sent again with the sign-up
     * request and the exam screen intent.
     */
    private String professinalId;
    private TextView name;
    private TextView desc;
    private ImageView logo;
    private LinearLayout leverLayout;
    private TextView start;
    private ExpandableListViewForScrollView eListView;
    /**
     * Raw status string from the detail response: "1" hides the start button and shows the stage
     * strip, and "0" expands every stage group.
     */
    private String signUpStatus;
    private EmptyView emptyView;
    private String currentCourseType;
    /**
     * Holds the level id between checkExam and checkExamSuccess, because the presenter only passes
     * the exam code back.
     */
    private String levelId;
    /**
     * Index into the level list; -1 means no group is flagged as current, or the user has not
     * signed up.
     */
    private int currentLevel = -1;// 当前阶段

    /**
     * Called from onResume, the empty-view retry and joinSuccess, so the detail is fetched again
     * on each of these and every view is rebuilt from the new response.
     */
    private void initData() {
        professinalId = this.getIntent().getStringExtra("professionId");
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new BasicNameValuePair("professionId", professinalId));
        presenter.getDetail(params);

    }

    /**
     * Expansion depends on signUpStatus. With "0" every group opens. With "1" only currentLevel
     * opens; for example, with four groups and currentLevel 2, group 2 expands and groups 0, 1 and
     * 3 collapse. Any other status leaves the groups as they were.
     */
    private void initList(List<MSTProfessionalGroup> levelList) {
        if (GeneralUtils.isNotNullOrZeroSize(levelList)) {
            eListView.setVisibility(View.VISIBLE);
            mAdapter.notifyData(levelList);
            for (int i = 0; i < mAdapter.getGroupCount(); i++) {
                if ("0".equals(signUpStatus)) {
                    eListView.expandGroup(i); // 展开
                } else if ("1".equals(signUpStatus)) {
                    if (i == currentLevel) { // 默认展开能报名阶段
                        eListView.expandGroup(i); // 展开
                    } else {
                        eListView.collapseGroup(i); // 收起
                    }
                }
            }
        } else {
            eListView.setVisibility(View.GONE);
        }
    }

    private void initMid(List<MSTProfessionalGroup> levelList) {
        // Reset so that a reload whose list has no current stage does not keep the index from the
        // previous response.
        currentLevel = -1;
        // 报名数据
        if (GeneralUtils.isNotNullOrZeroSize(levelList) && "1".equals(signUpStatus)) {
            // If several groups are flagged "1", the last one wins; if none is flagged,
            // currentLevel stays -1.
            for (int i = 0; i < levelList.size(); i++) {
                if (levelList.get(i) != null) {
                    if ("1".equals(levelList.get(i).getCurrentLevel())) {
                        currentLevel = i;
                    }
                }
            }
            leverLayout.setVisibility(View.VISIBLE);
            leverLayout.removeAllViews();
            Display display = getWindowManager().getDefaultDisplay();
            int width = display.getWidth();
            // The non-empty check above rules out division by zero. Each stage gets an equal share
            // of the screen width, for example 1080 px / 4 stages = 270 px. Null entries still
            // count in the divisor, but their views are never added.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width / levelList.size(), LinearLayout.LayoutParams.MATCH_PARENT);
            for (int i = 0; i < levelList.size(); i++) {
                View view = getLayoutInflater().inflate(R.layout.lsystudy_layout_level_item, null);
                MSTProfessionalGroup group = levelList.get(i);
                if (group == null) {
                    view.setVisibility(View.GONE);
                } else {
                    setIcon(view, group, i);
                    // 左线
                    setLeftLine(view, i);
                    // 右线
                    setRightLine(view, levelList, i);
                    // 名称
                    TextView tvv = (TextView) view.findViewById(R.id.tv_level);
                    tvv.setText(group.getLevelName());
                    // Only the current stage's name is recoloured; the others keep the layout's
                    // default colour.
                    if (currentLevel == i) {
                        tvv.setTextColor(getResources().getColor(R.color.pub_color_3D9EFF));
                    }
                    view.setLayoutParams(params);
                    leverLayout.addView(view);
                }
            }
        } else {
            leverLayout.setVisibility(View.GONE);
        }


    }

    /**
     * The profession name is used both as the header title and in the body text view; the logo
     * falls back to the default mipmap while loading or on failure.
     */
    private void initTop(String url, String professionName, String mProfessionDesc) {
        setHeaderTitle(professionName);
        ImageLoaderUtil.getInstance().displayImage(this, url, logo, R.mipmap.lsystudy_professinal_defalt);
        name.setText(professionName);
        desc.setText(mProfessionDesc);

    }

    /**
     * Must run before any presenter callback, since the callbacks write into these views; onCreate
     * calls it, and onResume triggers the first request later.
     */
    private void initView() {
        name = (TextView) this.findViewById(R.id.tv_profession_name);
        desc = (TextView) this.findViewById(R.id.tv_profession_detail);
        logo = (ImageView) this.findViewById(R.id.iv_profession_detail);
        leverLayout = (LinearLayout) this.findViewById(R.id.ll_level);
        eListView = (ExpandableListViewForScrollView) this.findViewById(R.id.lv_professional);
        start = (TextView) this.findViewById(R.id.tv_start);
        start.setOnClickListener(this);
        mAdapter = new MSTProfessionalAdapter(this);
        eListView.setAdapter(mAdapter);
        eListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                StatisticsToolsUtil.setClickEvent(StudyStsCfg.STUDY_PROFESSIONAL_DETAILS_THREE);

                // Returning false lets ExpandableListView still expand or collapse the group after
                // the click is logged.
                return false;
            }
        });
        name.setOnClickListener(this);

        emptyView = (EmptyView) this.findViewById(R.id.em_view);
        // Retry hides the empty view and repeats the full detail request.
        emptyView.setOnLoadRetryListener(new EmptyView.OnLoadRetryListener() {
            @Override
            public void onLoadRetry() {
                emptyView.setVisibility(View.GONE);
                initData();
            }
        });
    }

    /**
     * Progress arrives as a fraction string and movePointRight(2) turns it into a percentage:
     * "0.456" becomes 45.6, which intValue shows as 45. An empty or unparsable string leaves it at
     * 0.
     */
    private void setIcon(View view, MSTProfessionalGroup group, int position) {
        ImageView ivIcon = (ImageView) view.findViewById(R.id.iv_icon);
        CircleProgressView cpIcon = (CircleProgressView) view.findViewById(R.id.cl_icon);
        ImageView ivLock = (ImageView) view.findViewById(R.id.iv_lock);
        Double doublePrg = new Double(0);
        try {
            if (GeneralUtils.isNotNullOrZeroLenght(group.getProgress())) {
                doublePrg = Double.parseDouble(group.getProgress());
                doublePrg = BigDecimal.valueOf(doublePrg).movePointRight(2).doubleValue();
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        // The current stage shows a progress ring unless it is at 100%. Every other stage shows
        // its certificate image, locked when it comes after currentLevel. When currentLevel is -1,
        // every position is greater, so every stage shows the lock.
        if (currentLevel == position && doublePrg.intValue() != 100) {// 当前阶段
            ivIcon.setVisibility(View.GONE);
            ivLock.setVisibility(View.GONE);
            cpIcon.setIsProfessinal(true);
            // An empty progress string gives 0 here; this matches the value doublePrg already
            // holds in that case.
            if (!TextUtils.isEmpty(group.getProgress())) {
                cpIcon.setProgress(doublePrg.intValue(), "#3D9EFF", "#3D9EFF");
            } else {
                cpIcon.setProgress(0, "#3D9EFF", "#3D9EFF");
            }
        } else {// 非当前阶段，或当前阶段已完成
            cpIcon.setVisibility(View.GONE);
            ImageLoaderUtil.getInstance().displayImage(this, group.getCertificateImgUrl(), ivIcon);
            if (position > currentLevel) {
                ivLock.setVisibility(View.VISIBLE);
            } else {
                ivLock.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The first stage has no left connector. Connectors leading into stages after the current one
     * are greyed.
     */
    private void setLeftLine(View view, int i) {
        View leftLine = view.findViewById(R.id.left_line);
        if (i == 0) {
            leftLine.setVisibility(View.GONE);
        }
        if (i > currentLevel) {
            leftLine.setBackgroundColor(getResources().getColor(R.color.pub_color_D9D9D9));
        }
    }

    /**
     * The last stage has no right connector. Greying starts at the current stage itself; with
     * currentLevel 1, stage 1 keeps its default-coloured left line but gets a grey right line.
     */
    private void setRightLine(View view, List<MSTProfessionalGroup> detailList, int i) {
        View rightLine = view.findViewById(R.id.right_line);
        if (i == detailList.size() - 1) {
            rightLine.setVisibility(View.GONE);
        }
        if (i >= currentLevel) {
            rightLine.setBackgroundColor(getResources().getColor(R.color.pub_color_D9D9D9));
        }
    }

    /**
     * Stores the level id first so that checkExamSuccess can add it to the exam intent; failures
     * only show the response message.
     */
    public void checkExam(String examCode, String levelIdStr) {
        levelId = levelIdStr;
        presenter.checkExam(examCode);
    }

    @Override
    public void checkExamFailed(BaseRespBean resp) {
        MSTNetBackUtils.showFailedMessage(this, resp);

    }

    @Override
    public void checkExamSuccess(String examCode) {
        Intent intent = new Intent();
        intent.setClass(this, ExamStateActivity.class);
        // The exam code is passed on under the "schemaCode" key, together with the profession id
        // and the stored level id.
        intent.putExtra("schemaCode", examCode);
        intent.putExtra("professionId", professinalId);
        intent.putExtra("levelId", levelId);
        startActivity(intent);
    }

    /**
     * Returns -1 until initMid finds a current stage, or when the user has not signed up.
     */
    public int getCurrentLevel() {
        return currentLevel;
    }

    /**
     * The order matters: signUpStatus is set before initMid, and initMid sets currentLevel before
     * initList uses it.
     */
    @Override
    public void getDetailSuccess(MSTProfessionalData data) {
        emptyView.setVisibility(View.GONE);
        this.signUpStatus = data.getSignUpStatus();
        if ("1".equals(this.signUpStatus)) {// 已报名
            start.setVisibility(View.GONE);
        } else {
            start.setVisibility(View.VISIBLE);
        }
        initTop(data.getBannerImageUrl(), data.getProfessionName(), data.getProfessionDesc());
        initMid(data.getLevelList());
        initList(data.getLevelList());
    }

    /**
     * Sends the course id and type to the presenter; the answer comes back in getLinkSuccess or
     * getLinkFailed.
     */
    public void getLessonLink(String courseId, String courseType) {
        List<NameValuePair> list = new ArrayList<NameValuePair>();
        list.add(new BasicNameValuePair("courseId", courseId));
        list.add(new BasicNameValuePair("courseType", courseType));
        currentCourseType = courseType;
        presenter.getLessonLink(list);
    }

    @Override
    public void getLinkFailed(BaseRespBean resp) {
        MSTNetBackUtils.showFailedMessage(this, resp);

    }

    /**
     * Opens the course detail using the course id returned by the link request.
     */
    @Override
    public void getLinkSuccess(MSTGetLinkData data) {
        SuningIntent mSuningIntent = new SuningIntent(this);
        mSuningIntent.toCourseDetail(data.getCourseId());
    }

    public String getSignUpStatus() {
        return signUpStatus;
    }

    /**
     * 报名结果回调
     *
     * @param resp
     */
    @Override
    public void joinFailed(BaseRespBean resp) {
        MSTNetBackUtils.showFailedMessage(this, resp);

    }

    /**
     * Reloads the detail so that the new sign-up status hides the start button and shows the stage
     * strip.
     */
    @Override
    public void joinSuccess() {
        ToastUtil.showMessage(this, "\u4e13\u4e1a\u62a5\u540d\u6210\u529f");
        initData();
    }

    /**
     * Both load errors and empty responses show the empty view, whose retry listener fetches the
     * detail again.
     */
    @Override
    public void loadError() {
        emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void noData() {
        emptyView.setVisibility(View.VISIBLE);
    }

    /**
     * Logs the back press, then keeps the base class's back behaviour and return value.
     */
    @Override
    public boolean onBackKeyPressed() {
        StatisticsToolsUtil.setClickEvent(StudyStsCfg.STUDY_PROFESSIONAL_DETAILS_ONE);
        return super.onBackKeyPressed();
    }

    // 报名
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_start:
                StatisticsToolsUtil.setClickEvent(StudyStsCfg.STUDY_PROFESSIONAL_DETAILS_TWO);
                List<NameValuePair> list = new ArrayList<NameValuePair>();
                list.add(new BasicNameValuePair("professionId", professinalId));
                // Sends the sign-up request; the result arrives in joinSuccess or joinFailed.
                presenter.getIn(list);
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.lsystudy_activity_profession_detail, true);
        setSatelliteMenuVisible(false);
        // The views are bound here, before the first onResume calls initData.
        initView();
        CommonUtil.init(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Refetching on every resume refreshes the stage progress after returning from the exam or
     * course screens.
     */
    @Override
    public void onResume() {
        super.onResume();
        initData();
    }

    @Override
    public ProfessinalDetailPresenter createPresenter() {
        return new ProfessinalDetailPresenter(this);
    }

    /**
     * Page identifier string reported to the statistics tools.
     */
    @Override
    public String getStatisticsTitle() {
        return "pageid:lsxy019_pgcate:10009_pgtitle:\u4e13\u4e1a\u8be6\u60c5_lsyshopid_companyid";
    }
}
