/*
 * Shows course detail pages in a vertically swiped ViewPager, each page identified by a
 * CourseIdItem, after setting up the player SDK. onCreate runs the guide, player, views, listeners
 * and intent data in that order. initData checks the intent extras, seeds the adapter with the
 * opened course and, when an entry type is given, passes the extras to the presenter and requests
 * the course list. Presenter callbacks feed further ids into the adapter; selecting a page near
 * the end requests more while isHaveMore holds, and a failure shows either a full-screen error or
 * a toast. onDestroy clears the shared CourseDetailCache.
 */
package com.mivaro.mobile.study.learningfiles.ui;

import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.base.util.simpleGuide.Page;
import com.mivaro.mobile.lsy.base.util.simpleGuide.PageGuideDispose;
import com.mivaro.mobile.study.R;
import com.mivaro.mobile.study.common.statistics.StudyStsCfg;
import com.mivaro.mobile.study.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.study.learningfiles.adapter.CourseDetailVerticalAdapter;
import com.mivaro.mobile.study.learningfiles.bean.CourseIdItem;
import com.mivaro.mobile.study.learningfiles.presenter.StudyCourseDetailPresenter;
import com.mivaro.mobile.study.learningfiles.utils.CourseDetailCache;
import com.mivaro.mobile.study.learningfiles.view.IStudyCourseDetailView;
import com.mivaro.mobile.study.live.utils.Helpers;
import com.mivaro.mobile.yunxin.base.AppInfoUtils;
import com.mivaro.oneplayer.commonutils.localconfig.AppInfo;
import com.mivaro.oneplayer.control.bridge.PlayerSDK;
import com.mivaro.oneplayer.utils.device.DeviceInfo;
import com.mivaro.oneplayer.utils.log.LogUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * 课程详情
 */
public class StudyCourseDetailActivity extends SuningLsyBaseActivity<StudyCourseDetailPresenter, IStudyCourseDetailView> implements IStudyCourseDetailView {
    /**
     * Passed to the player AppInfo as its app id.
     */
    public static final String APP_ID = "YOUR_PLAYER_APP_ID";
    private LinearLayout mLodErrorLl;
    private TextView mFailMsgTv;
    private TextView mReloadAgainTv;
    private ImageView mCloseIv;
    private ViewPager mVerticalVp;

    private CourseDetailVerticalAdapter mCourseDetailVerticalAdapter;
    /**
     * Cleared by noMore, or in initData when there is no entry type; it gates the prefetch in
     * onPageSelected but not the reload button.
     */
    private boolean isHaveMore = true;
    /**
     * Last selected page, compared with the new one to choose the previous or next statistic.
     */
    private int oldPosition = 0;
    private String courseId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //保持屏幕常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.lsystudy_activity_study_course_detail);
        initBar(false);
        // initView has to run before iniListener and initData, because both use mVerticalVp and
        // the adapter it creates.
        initGuide();
        initPlayer();
        initView();
        iniListener();
        initData();
    }

    private void initGuide() {
        PageGuideDispose.showPageGuide(this, new Page(R.layout.lsystudy_layout_guide_study_course_detail, "study_course_detail"));
    }

    private void initPlayer() {
        // A fresh random UUID is created every time the activity is created and becomes the SDK's
        // uuid.
        String entryId = UUID.randomUUID().toString();
        // Uses the external cache directory when there is one, otherwise the external storage
        // root; player logs go to its "one_player_log" subfolder.
        String sFilePath = getExternalCacheDir() != null ? getExternalCacheDir().getPath() : Environment.getExternalStorageDirectory().getAbsolutePath();
        File f = new File(sFilePath, "one_player_log");
        String playerLogPath = f.getAbsolutePath();
        LogUtils.verbose("devlog::playerLogPath::" + playerLogPath);
        AppInfo appInfo = new AppInfo();
        appInfo.setAppPlt("aph");
        appInfo.setAppId(APP_ID);
        appInfo.setMipChannel("sn.cultural");
        appInfo.setPlatform("android3");
        String sChannel = AppInfoUtils.getChannel();
        // An empty channel from AppInfoUtils falls back to the same value given as the mip
        // channel.
        if (TextUtils.isEmpty(sChannel)) {
            sChannel = "sn.cultural";
        }
        PlayerSDK twoLan = new PlayerSDK.Builder(getApplicationContext())
                .setAppInfo(appInfo)
                .setAppVerCode(DeviceInfo.getAppVersionCode(StudyCourseDetailActivity.this.getApplicationContext()) + "")
                .setAppVerName(DeviceInfo.getAppVersionName(StudyCourseDetailActivity.this.getApplicationContext()))
                .setChannel(sChannel)
                .setPlayerLogDir(playerLogPath)
                .setUuid(entryId).build();
        // Only an exact "prd" match selects "prd" on the SDK singleton; any other configured
        // environment selects "sit".
        if ("prd".equals(SuningUrl.ENVIRONMENT)) {
            PlayerSDK.getmInstance().setEnvironment("prd");
        } else {
            PlayerSDK.getmInstance().setEnvironment("sit");
        }
        // init runs after the environment is set on the singleton, and the P2P engine starts
        // afterwards with the application context.
        twoLan.init();
        Helpers.startP2PEngine(getApplicationContext());
    }

    private void initView() {
        mLodErrorLl = (LinearLayout) findViewById(R.id.load_error_ll);
        mFailMsgTv = (TextView) findViewById(R.id.load_fail_msg);
        mReloadAgainTv = (TextView) findViewById(R.id.reload_again_tv);
        mCloseIv = (ImageView) findViewById(R.id.close_iv);
        mVerticalVp = (ViewPager) findViewById(R.id.vertical_vp);

        mCourseDetailVerticalAdapter = new CourseDetailVerticalAdapter(getSupportFragmentManager());
        mVerticalVp.setAdapter(mCourseDetailVerticalAdapter);
    }

    private void iniListener() {
        mVerticalVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (mCourseDetailVerticalAdapter == null) {
                    return;
                }
                // With 10 pages, selecting positions 5 to 9 requests ids after the adapter's last
                // item; with fewer than 6 pages, every position qualifies. The request repeats on
                // each qualifying selection while isHaveMore is true.
                if (position > mCourseDetailVerticalAdapter.getCount() - 6 && isHaveMore) {
                    CourseIdItem lastCourseId = mCourseDetailVerticalAdapter.getLastItem();
                    presenter.loadMoreList(lastCourseId.getCourseId(), lastCourseId.getMicroCourseId());
                }
                // Reselecting the same position logs neither statistic.
                if (oldPosition > position) {
                    StatisticsToolsUtil.setClickEvent(StudyStsCfg.COURSE_DETAIL_PREVIOUS_COURSE_DETAIL);
                } else if (oldPosition < position) {
                    StatisticsToolsUtil.setClickEvent(StudyStsCfg.COURSE_DETAIL_NEXT_COURSE_DETAIL);
                }
                oldPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        mReloadAgainTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retries from the adapter's last item even when isHaveMore is false.
                if (mCourseDetailVerticalAdapter == null) {
                    return;
                }
                //重新请求最后一个视频以后的视频
                CourseIdItem lastCourseId = mCourseDetailVerticalAdapter.getLastItem();
                presenter.loadMoreList(lastCourseId.getCourseId(), lastCourseId.getMicroCourseId());
            }
        });
        mCloseIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back statistic is logged after finish() is called.
                finish();
                StatisticsToolsUtil.setClickEvent(StudyStsCfg.COURSE_DETAIL_BACK);
            }
        });
    }

    @Override
    public StudyCourseDetailPresenter createPresenter() {
        return new StudyCourseDetailPresenter(this);
    }

    @Override
    public void noData() {

    }

    @Override
    public void loadError() {

    }

    @Override
    public void loadCourseIdListSuccess(List<CourseIdItem> courseIdList) {
        // A null or empty list returns early, leaving isHaveMore and the pages unchanged;
        // otherwise the ids go to addDatas.
        if (!GeneralUtils.isNotNullOrZeroSize(courseIdList)) {
            return;
        }
        if (courseIdList.isEmpty()) {
            noMore();
        } else {
            mCourseDetailVerticalAdapter.addDatas(courseIdList);
        }
    }

    @Override
    public void noMore() {
        isHaveMore = false;
    }

    @Override
    public void loadCourseIdListFail(String error) {
        // With no pages, the pager is replaced by the error layout showing the message; otherwise
        // a toast appears and the current pages stay.
        if (mCourseDetailVerticalAdapter.isEmpty()) {
            mVerticalVp.setVisibility(View.GONE);
            mLodErrorLl.setVisibility(View.VISIBLE);
            mFailMsgTv.setText(error);
        } else {
            ToastUtil.showMessage(error);
        }
    }

    @Override
    public String getStatisticsTitle() {
        // courseId is null until initData has read it from the intent.
        return "pageid:lsxy007" + "_pgcate:10004" + "_pgtitle:课程学习" + "_lsyshopid_lesid:" + courseId;
    }

    private void initData() {
        if (getIntent() == null) {
            return;
        }
        courseId = getIntent().getStringExtra("course_id");
        String type = getIntent().getStringExtra("entryType");      // 入口类型
        String channel = getIntent().getStringExtra("channel");
        String courseCategoryId = getIntent().getStringExtra("courseCategoryId");
        String keyWords = getIntent().getStringExtra("keyWords");
        String dateLy = getIntent().getStringExtra("date");
        String microCourseId = getIntent().getStringExtra("microCourseId");    // 如果传微课id 表示是微课数据

        if (TextUtils.isEmpty(courseId)) {
            // finish() only schedules closing, so return to stop the rest of this method.
            finish();
            return;
        }
        // Entry type "2" needs a micro course id; without one the activity closes.
        if ("2".equals(type) && TextUtils.isEmpty(microCourseId)) {
            finish();
            return;
        }

        // Only non-empty extras are forwarded, each keyed by the name of the intent extra it came
        // from.
        List<NameValuePair> extraData = new ArrayList<>();
        if (TextUtils.isEmpty(type)) {
        } else {
            extraData.add(new BasicNameValuePair("entryType", type));
        }
        if (TextUtils.isEmpty(channel)) {
        } else {
            extraData.add(new BasicNameValuePair("channel", channel));
        }
        if (TextUtils.isEmpty(courseCategoryId)) {
        } else {
            extraData.add(new BasicNameValuePair("courseCategoryId", courseCategoryId));
        }
        if (TextUtils.isEmpty(keyWords)) {
        } else {
            extraData.add(new BasicNameValuePair("keyWords", keyWords));
        }
        if (TextUtils.isEmpty(dateLy)) {
        } else {
            extraData.add(new BasicNameValuePair("date", dateLy));
        }

        // The opened course is added first, so it becomes page 0 before any list request.
        mCourseDetailVerticalAdapter.addData(new CourseIdItem(courseId, microCourseId));
        if (TextUtils.isEmpty(type)) {
            // 没有入口类型时只显示当前课程，不加载更多
            isHaveMore = false;
            mVerticalVp.setVisibility(View.VISIBLE);
        } else {
            // The parameters are set before firstReqData, so the first course list request already
            // has them.
            presenter.setReqParams(extraData);
            firstReqData(courseId, microCourseId);
        }
    }

    /**
     * 首次加载数据
     */
    private void firstReqData(String courseId, String microCourseId) {
        // When offline, the failure path shows the network message and no request is sent.
        if (isNetworkAvailable()) {
            mVerticalVp.setVisibility(View.VISIBLE);
            presenter.requestCourseList(courseId, microCourseId);
        } else {
            loadCourseIdListFail("网络异常，请稍后重试");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The cache is a shared singleton, so it is cleared when this activity is destroyed.
        CourseDetailCache.getInstance().clear();
    }
}
