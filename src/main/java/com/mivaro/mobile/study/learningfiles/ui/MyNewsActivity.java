package com.mivaro.mobile.study.learningfiles.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.mivaro.mobile.study.R;
import com.mivaro.mobile.study.SuningActivity;
import com.mivaro.mobile.study.common.statistics.StudyStsCfg;
import com.mivaro.mobile.study.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.study.common.utils.StringUtil;
import com.mivaro.mobile.study.learningfiles.bean.NewsCountInfo;
import com.mivaro.mobile.study.learningfiles.event.NewsEvent;
import com.mivaro.mobile.study.learningfiles.presenter.ActivityNewsPresenter;
import com.mivaro.mobile.study.learningfiles.view.IRequestNewsCountView;

/**
 * 我的消息
 */
public class MyNewsActivity extends SuningActivity<ActivityNewsPresenter, IRequestNewsCountView> implements IRequestNewsCountView, View.OnClickListener {

    /**
     * The fields below are looked up once in initView and assumed non-null by every handler after
     * it.
     */
    public View mViewLineSupplier;
    public View mViewLineCloud;
    public TextView tvMenuSupplier;
    public TextView tvMenuCloud;
    public RelativeLayout rlMenuSupplier;
    public RelativeLayout rlMenuCloud;
    public TextView tvMenuSupplierCount;
    public TextView tvMenuCloudCount;

    /**
     * Handed unchanged to whichever tab fragment gets created.
     */
    private String storeIds = "";

    /**
     * True while the reply tab (lsxy_rl_menu_reply) is the selected one.
     */
    public boolean isFirstTag = true;
    /**
     * Lets a tab click request the unread counts only when no earlier request is pending. Success,
     * failure and loadError all set it back to true.
     */
    public boolean isGetCountFlag = true;

    @Override
    public ActivityNewsPresenter createPresenter() {
        return new ActivityNewsPresenter(this);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsystudy_lsxy_activity_my_news, true);
        initView();
        getData();
        // Despite its name, this shows ReplyFragment, the fragment for the reply tab that
        // isFirstTag starts on.
        creatReceivedPraiseFragment();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void getData() {
        presenter.getNewsCount();
    }

    private void initView() {
        setHeaderTitle("我的消息");
        setSatelliteMenuVisible(false);
        mViewLineSupplier = findViewById(R.id.lsxy_view_line);
        mViewLineCloud = findViewById(R.id.lsxy_view_line_fabulous);
        tvMenuSupplier = (TextView) findViewById(R.id.lsxy_tv_reply);
        tvMenuCloud = (TextView) findViewById(R.id.lsxy_tv_menu_fabulous);
        tvMenuSupplierCount = (TextView) findViewById(R.id.lsxy_tv_reply_count);
        tvMenuCloudCount = (TextView) findViewById(R.id.lsxy_tv_fabulous_count);
        tvMenuCloud = (TextView) findViewById(R.id.lsxy_tv_menu_fabulous);
        rlMenuSupplier = (RelativeLayout) findViewById(R.id.lsxy_rl_menu_reply);
        rlMenuCloud = (RelativeLayout) findViewById(R.id.lsxy_rl_menu_fabulous);
        rlMenuSupplier.setOnClickListener(this);
        rlMenuCloud.setOnClickListener(this);
    }

    @Override
    public boolean onBackKeyPressed() {
        StatisticsToolsUtil.setClickEvent(StudyStsCfg.STUDY_LEARNING_FILES_NEWS_BACK);
        return super.onBackKeyPressed();
    }

    public void onSuningEvent(NewsEvent event) {
    }

    /**
     * Underlines and colours the reply tab. showCloudView is its mirror image.
     */
    private void showSupplierView() {
        mViewLineSupplier.setVisibility(View.VISIBLE);
        mViewLineCloud.setVisibility(View.GONE);
        tvMenuSupplier.setTextColor(getResources().getColor(R.color.pub_color_3D9EFF));
        tvMenuCloud.setTextColor(getResources().getColor(R.color.pub_color_666666));
    }

    private void showCloudView() {
        mViewLineSupplier.setVisibility(View.GONE);
        mViewLineCloud.setVisibility(View.VISIBLE);
        tvMenuSupplier.setTextColor(getResources().getColor(R.color.pub_color_666666));
        tvMenuCloud.setTextColor(getResources().getColor(R.color.pub_color_3D9EFF));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Every tab click refreshes the badges and builds a new fragment, even when that tab is
        // already selected.
        if (id == R.id.lsxy_rl_menu_reply) {
            if (isGetCountFlag) {
                isGetCountFlag = false;
                getData();
            }
            StatisticsToolsUtil.setClickEvent(StudyStsCfg.STUDY_LEARNING_FILES_NEWS_TAB1);
            isFirstTag = true;
            showSupplierView();
            creatReceivedPraiseFragment();
        } else if (id == R.id.lsxy_rl_menu_fabulous) {
            if (isGetCountFlag) {
                isGetCountFlag = false;
                getData();
            }
            StatisticsToolsUtil.setClickEvent(StudyStsCfg.STUDY_LEARNING_FILES_NEWS_TAB2);
            isFirstTag = false;
            showCloudView();
            creatReplyFragment();
        }
    }

    /**
     * Builds ReplyFragment, despite the method name. replace() drops the previous tab's fragment,
     * so the new list always starts from page 1.
     */
    public void creatReceivedPraiseFragment() {
        Fragment fragment = ReplyFragment.newInstance(storeIds);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.lsxy_fl_news_layout, fragment);
        transaction.commit();
    }

    /**
     * Builds ReceivedPraiseFragment, despite the method name.
     */
    public void creatReplyFragment() {
        Fragment fragment = ReceivedPraiseFragment.newInstance(storeIds);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.lsxy_fl_news_layout, fragment);
        transaction.commit();
    }

    @Override
    public void noData() {

    }

    @Override
    public void loadError() {
        // Resetting the flag lets the next tab click retry. The badges are hidden, not left
        // showing stale counts.
        isGetCountFlag = true;
        tvMenuSupplierCount.setVisibility(View.GONE);
        tvMenuCloudCount.setVisibility(View.GONE);
    }

    @Override
    public String getStatisticsTitle() {
        return "pageid:lsxy010_pgcate:10009_pgtitle:我的消息_lsyshopid_companyid";
    }

    @Override
    public void getNewsCountFail(String code, String msg) {
        isGetCountFlag = true;
        tvMenuSupplierCount.setVisibility(View.GONE);
        tvMenuCloudCount.setVisibility(View.GONE);
    }

    @Override
    public void getNewsCountSuccess(NewsCountInfo.DataBean bean) {
        // Reset before the null check, so an empty response still allows the next request.
        isGetCountFlag = true;
        if (bean == null) {
            return;
        }
        String unReadReply = bean.getUnReadReply();
        String unReadPraise = bean.getUnReadPraise();
        // The counts arrive as strings and are only compared with zero. The badge works as a dot
        // and never shows the number.
        if (StringUtil.getDoubleFromStr(unReadReply) > 0) {
            tvMenuSupplierCount.setVisibility(View.VISIBLE);
        } else {
            tvMenuSupplierCount.setVisibility(View.GONE);
        }
        if (StringUtil.getDoubleFromStr(unReadPraise) > 0) {
            tvMenuCloudCount.setVisibility(View.VISIBLE);
        } else {
            tvMenuCloudCount.setVisibility(View.GONE);
        }

    }
}
