/*
 * Shows the choices offered after the screenshot popup is tapped: share to WeChat, chat with
 * online customer service, or send feedback. The screenshot path arrives under
 * "snap_shot_path_key" and is kept for later clicks. The share and feedback choices both open
 * SnapShotEditActivity with that path and a FROM_TYPE value that picks its submit action. The chat
 * choice opens a chat screen and does not use the path. A prompt line links to the help centre web
 * page.
 */
package com.mivaro.screenshot.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.PageNavigator;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningActivity;
import com.mivaro.mobile.goldshopkeeper.common.config.EnvConfig;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.share.WeixinShare;
import com.mivaro.yunxin.main.config.YunXinUtils;

/**
 * Description:选择反馈方式页面
 */
public class ChooseFeedbackTypeActivity extends SuningActivity implements View.OnClickListener {

    private RelativeLayout shareWxLayout;
    private RelativeLayout onlineServiceLayout;
    private RelativeLayout feedbackLayout;
    private LinearLayout headBack;
    private TextView promptView;

    private String snapShotPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_feedback);
        initViews();
        // Reading the extras after initViews is enough, because snapShotPath is only read when a
        // choice is clicked. A missing extra leaves it null, and that null is passed on to the
        // edit screen.
        readIntentExtras();
    }


    private void initViews(){
        headBack = (LinearLayout) findViewById(R.id.ll_head_back);
        promptView = (TextView) findViewById(R.id.tv_prompt);
        shareWxLayout = (RelativeLayout) findViewById(R.id.rl_share_wx);
        onlineServiceLayout = (RelativeLayout) findViewById(R.id.rl_online_service);
        feedbackLayout = (RelativeLayout) findViewById(R.id.rl_feedback);
        //设置帮助文案
        setupPromptText(promptView);

        headBack.setOnClickListener(this);
        shareWxLayout.setOnClickListener(this);
        onlineServiceLayout.setOnClickListener(this);
        feedbackLayout.setOnClickListener(this);
    }

    private void readIntentExtras() {
        if(getIntent() != null){
            snapShotPath = getIntent().getStringExtra("snap_shot_path_key");
        }
    }

    private void setupPromptText(TextView promptView) {

        promptView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                //禁用长按拷贝事件
                return true;
            }
        });

        // The prompt is built in three parts: plain text, a clickable span over the whole "帮助中心"
        // string, then more plain text.
        promptView.setText("如果不清楚业务规则，您可以在");
        SpannableString helpString = new SpannableString("帮助中心");
        helpString.setSpan(new ClickableSpan(){

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                //加粗字体
                ds.setFakeBoldText(true);
                //去除下划线设置颜色
                ds.setColor(getResources().getColor(R.color.pub_color_3377FF));
                ds.setUnderlineText(false);

            }

            @Override
            public void onClick(View widget) {
                new PageNavigator(ChooseFeedbackTypeActivity.this).openWebView(EnvConfig.helpUrl, "yes");
                StatisticsToolsUtil.setClickEvent("点击帮助中心", "31302001");
            }
        }, 0, "帮助中心".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        promptView.append(helpString);
        // LinkMovementMethod is needed for the ClickableSpan to receive taps. The transparent
        // highlight colour hides the background that would otherwise appear on the tapped span.
        promptView.setMovementMethod(LinkMovementMethod.getInstance());
        promptView.append("查看操作手册哦～");
        promptView.setHighlightColor(getResources().getColor(android.R.color.transparent));

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ll_head_back:
                finish();
                break;
            case R.id.rl_share_wx:
                // The share route shows a toast instead when the WeChat app is not installed, so
                // the edit screen is not opened for sharing in that case.
                if(!WeixinShare.getApi(this).isWXAppInstalled()){
                    ToastUtil.showMessage(this , "您的设备暂未安装微信，请安装后再分享此图片");
                }else {
                    openSnapShotEdit("FROM_TYPE_BY_WX");
                    StatisticsToolsUtil.setClickEvent("选择发送到微信", "31302002");
                }
                break;
            case R.id.rl_online_service:
                YunXinUtils.launchChatActivityByChannelId(this , EnvConfig.partnerId);
                StatisticsToolsUtil.setClickEvent("选择联系在线客服", "31302003");
                break;
            case R.id.rl_feedback:
                openSnapShotEdit("FROM_TYPE_BY_FEEDBACK");
                StatisticsToolsUtil.setClickEvent("选择意见反馈", "31302004");
                break;
            default:
                break;
        }

    }


    /**
     * 进入截屏编辑页
     * @param from 跳转来源(点击微信 or 意见反馈)
     */
    private void openSnapShotEdit(String from) {
        // These extra keys must match the ones SnapShotEditActivity reads. The from value must be
        // one of the two strings it switches on, or confirming there does nothing.
        Intent intent = new Intent(this , SnapShotEditActivity.class);
        intent.putExtra("snap_shot_path_key", snapShotPath);
        intent.putExtra("FROM_TYPE", from);
        startActivity(intent);
    }


    @Override
    public String getPagerStatistics() {
        return "选择反馈方式页面_313";
    }

    @Override
    protected void onDestroy() {
        // This click event is logged whenever the activity is destroyed, not only when the back
        // button is used.
        super.onDestroy();
        StatisticsToolsUtil.setClickEvent("左部返回按钮", "31301001");
    }
}
