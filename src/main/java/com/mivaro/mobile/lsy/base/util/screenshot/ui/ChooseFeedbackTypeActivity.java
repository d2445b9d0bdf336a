/*
 * Shows the screen reached with a screenshot path in the intent, and handles its four tappable
 * rows in one click handler. The prompt text is built in code with a tappable help centre link
 * that opens a web page through the module router. Sharing and feedback both pass the same
 * screenshot path on to the edit screen and differ only in the entry type extra. Sharing first
 * checks that WeChat is installed. The online service row opens a chat screen directly and passes
 * no screenshot.
 */
package com.mivaro.mobile.lsy.base.util.screenshot.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.mivaro.mobile.lsy.base.R;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.base.util.screenshot.constant.ScreenShotConstant;
import com.mivaro.mobile.lsy.base.util.share.util.WxShare;
import com.mivaro.mobile.yunxin.depend.YunXinUtils;
import com.mivaro.mobile.yunxin.depend.impl.YunXinConfig;

/**
 * 截屏反馈，进入的选择反馈类型页面
 */
public class ChooseFeedbackTypeActivity extends SuningLsyBaseActivity implements View.OnClickListener {
    private LinearLayout ll_head_back; // 返回
    private TextView tvPrompt;
    private RelativeLayout rlShareWx;// 分享给微信好友
    private RelativeLayout rlOnlineService;// 点击联系在线客服
    private RelativeLayout rlFeedback;// 提交反馈
    /**
     * Screenshot file path read from the launching intent and forwarded unchanged to the edit
     * screen; it is null when the extra is absent.
     */
    private String snapShotPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsy_base_activity_choose_feedback, R.color.white);
        // Views and listeners are set up before the path is read. This order is harmless because
        // the path is only used when a row is tapped.
        initView();
        initData();
    }

    private void initData() {
        if (getIntent() != null) {
            snapShotPath =getIntent().getStringExtra(ScreenShotConstant.SNAP_SHOT_PATH_KEY);
        }
    }

    private void initView() {
        ll_head_back = findViewById(R.id.ll_head_back);
        tvPrompt = findViewById(R.id.tv_prompt);
        rlShareWx = findViewById(R.id.rl_share_wx);
        rlOnlineService = findViewById(R.id.rl_online_service);
        rlFeedback = findViewById(R.id.rl_feedback);

        setPromptText(tvPrompt);
        ll_head_back.setOnClickListener(this);
        rlShareWx.setOnClickListener(this);
        rlOnlineService.setOnClickListener(this);
        rlFeedback.setOnClickListener(this);
    }

    /**
     * 设置提示文字
     */
    private void setPromptText(TextView tvPrompt) {
        // Returning true consumes long presses on the prompt, so no further long-press handling
        // runs.
        tvPrompt.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
        // The prompt is assembled as plain text, then the clickable link, then plain text again.
        // Each append adds to the end, so the order of these calls is the order shown on screen.
        tvPrompt.setText("如果不清楚业务规则，您可以在");
        SpannableString helpCentreStr = new SpannableString("帮助中心");
        ClickableSpan helpCentreClickableSpan = new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint paint) {
                super.updateDrawState(paint);
                paint.setFakeBoldText(true);
                paint.setColor(getResources().getColor(R.color.pub_color_3377FF));
                paint.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                // Passes the help centre URL under the "url" key to the module router, with page
                // code 1001.
                Bundle webViewMaramter = new Bundle();
                webViewMaramter.putString("url", SuningUrl.HELP_CENTER_URL);
                BridgeFactory.getInstance().getModuleManager()
                        .pageRouter(ChooseFeedbackTypeActivity.this, "1001", webViewMaramter);
            }
        };
        // The range 0 to 4 covers all four characters of the link text. Exclusive ends keep text
        // appended afterwards from taking on the span.
        helpCentreStr.setSpan(helpCentreClickableSpan, 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvPrompt.append(helpCentreStr);
        // Without LinkMovementMethod, the ClickableSpan would not receive taps.
        tvPrompt.setMovementMethod(LinkMovementMethod.getInstance());
        tvPrompt.append("查看操作手册哦～");
        // A transparent highlight hides the colour the link would otherwise show while it is
        // pressed.
        tvPrompt.setHighlightColor(getResources().getColor(android.R.color.transparent));
    }

    /**
     * 跳转到编辑页面
     * @param fromType  进入的类型
     */
    private void gotoSnapShotEditActivity(String fromType) {
        // Both share and feedback go through here. The edit screen reads the path, and its confirm
        // button acts on the type given here.
        Intent shapShotEditIntent = new Intent(this, SnapShotEditActivity.class);
        shapShotEditIntent.putExtra(ScreenShotConstant.SNAP_SHOT_PATH_KEY, snapShotPath);
        shapShotEditIntent.putExtra(ScreenShotConstant.FROM_TYPE, fromType);
        startActivity(shapShotEditIntent);
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.ll_head_back) {
            finish();
        } else if (viewId == R.id.rl_share_wx) {// 分享到微信
            // 是否安装微信
            boolean isWXAppInstalled = WxShare.getWxApi(this).isWXAppInstalled();
            // When WeChat is missing, a toast is shown and the edit screen is never opened for a
            // share that could not be sent.
            if (!isWXAppInstalled) {
                ToastUtil.showMessage(ChooseFeedbackTypeActivity.this,"您的设备暂未安装微信，请安装后再分享此图片");
                return;
            }
            gotoSnapShotEditActivity(ScreenShotConstant.FROM_TYPE_BY_WX);
        } else if (viewId == R.id.rl_online_service) {// 联系在线客服
            // Opens the chat screen for the channel id from the shared configuration.
            YunXinUtils.launchChatActivityByChannelId(ChooseFeedbackTypeActivity.this, YunXinConfig.yunXinConfigBean.getYxChannelId());
        } else if (viewId == R.id.rl_feedback) {// 提交反馈
            gotoSnapShotEditActivity(ScreenShotConstant.FROM_TYPE_BY_FEEDBACK);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public String getStatisticsTitle() {
        return "";
    }
}
