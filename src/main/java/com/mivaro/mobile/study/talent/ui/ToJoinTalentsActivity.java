/*
 * Page where the user types a talent-share text and submits it. onCreate inflates the layout, then
 * finds the counting edit view, sets the header, and wires the submit button, in that order, so
 * the view the click handler reads is already found. A tap sends the field's content through the
 * TalentPresenter built in createPresenter. The presenter later calls back shareSuccess or
 * shareFail, and each shows a toast.
 */
package com.mivaro.mobile.study.talent.ui;

import android.os.Bundle;
import android.view.View;

import com.mivaro.mobile.study.R;
import com.mivaro.mobile.study.SuningActivity;
import com.mivaro.mobile.study.common.utils.ToastUtil;
import com.mivaro.mobile.study.talent.customview.FontCountditEditTextView;
import com.mivaro.mobile.study.talent.presenter.TalentPresenter;
import com.mivaro.mobile.study.talent.view.TalentShareView;

/**
 * 分享正文
 */

public class ToJoinTalentsActivity extends
        SuningActivity<TalentPresenter, TalentShareView> implements TalentShareView, View.OnClickListener {

    private FontCountditEditTextView mFontCountditEditView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsystudy_lsy_talent_activity_join_talents, true);
        initView();
        initData();
        initListener();
    }

    /**
     * 初始化组件
     */
    private void initView() {

        mFontCountditEditView = findViewById(R.id.edit_text_view);
    }

    /**
     * 初始化数据
     */
    private void initData() {
        setHeaderTitle(R.string.lsy_join_talents_title);
        setSatelliteMenuVisible(false);
    }

    /**
     * 设置点击监听事件
     */
    private void initListener() {
        findViewById(R.id.btn_submit).setOnClickListener(this);
    }

    @Override
    public void loadError() {

    }

    @Override
    public void noData() {

    }

    @Override
    public TalentPresenter createPresenter() {
        // Passes this activity so the repository can hand it on to the network task.
        return new TalentPresenter(this);
    }

    /**
     * 点击事件的响应
     *
     * @param v 被点击的视图
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_submit) {
            // getContent yields an empty string for an empty field, so a blank submit still goes
            // to the server.
            presenter.summitTatentShareContent(mFontCountditEditView.getContent());
        }
    }

    /**
     * 显示分享失败
     *
     * @param failMessage 分享失败的原因
     */
    @Override
    public void shareFail(String failMessage) {
        ToastUtil.showMessage(this, failMessage);
    }

    /**
     * 显示分享成功
     */
    @Override
    public void shareSuccess() {
        ToastUtil.showCenterMsg(this, "我们已收到您的分享，请耐心等待回访");
    }
}
