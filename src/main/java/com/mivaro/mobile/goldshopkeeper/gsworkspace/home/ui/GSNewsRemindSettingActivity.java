/*
 * Shows the message-reminder settings: one master push switch and two local toggles, for bell and
 * vibration, all backed by flags in BaseLoginManager. showView reads the stored flags once, when
 * the activity is created, and sets the switch, the two images and the sound section to match. A
 * bell or vibration tap flips its stored flag and its image right away. The master switch first
 * asks GalveDorManager.setPushSwitch to change the push state, and only in the success callback
 * does it store the new setting and show or hide the sound section; on failure the switch is put
 * back. The callbacks touch views only inside runOnUiThread.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.home.ui;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.statistics.GSCfg;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.home.view.SwitchView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;
import com.galvedor.lib.GalveDorManager;
import com.galvedor.lib.umeng.GalveDorSwitchResult;

/**
 * 功能：消息提醒设置页面
 */
public class GSNewsRemindSettingActivity extends SuningLsyBaseActivity implements View.OnClickListener, SwitchView.OnStateChangedListener {
    /**
     * Master push switch; its user changes reach this class through toggleToOn and toggleToOff,
     * not through onClick.
     */
    private SwitchView switchView;
    private ImageView bellImage;
    private ImageView shockImage;
    /**
     * Its background is cast to AnimationDrawable in every callback, so the layout must give it an
     * animation-list background or the cast throws ClassCastException.
     */
    private ImageView loadingImage;
    /**
     * Holds the bell and vibration rows; it is kept visible only while the stored master remind
     * setting is on.
     */
    private LinearLayout soundLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before initView, because findViewById returns null for views
        // that are not yet in the hierarchy.
        setContentView(R.layout.activity_gs_news_remind_setting, true);
        setHeaderTitle(R.string.news_tip_setting);
        setHeaderBackVisible(true);
        setSatelliteMenuVisible(false);
        initView();
    }

    private void initView() {
        switchView = (SwitchView) findViewById(R.id.img_gs_news_remind_setting);
        loadingImage = (ImageView) findViewById(R.id.iv_load_push);
        bellImage = (ImageView) findViewById(R.id.img_gs_news_the_bell);
        shockImage = (ImageView) findViewById(R.id.img_news_shock);
        soundLayout = (LinearLayout) findViewById(R.id.ll_news_remind_sound);
        switchView.setOnStateChangedListener(this);
        bellImage.setOnClickListener(this);
        shockImage.setOnClickListener(this);
        // Runs last so every view reference is assigned before showView reads and changes them.
        showView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Logged on every destroy, not only when the user taps the header back button.
        StatisticsToolsUtil.setClickEvent(GSCfg.GS_NEWS_SETTING_BACK_STRING);
    }

    /**
     * Rebuilds the whole screen from the stored flags, so it works for any mix of on and off
     * values.
     */
    private void showView() {
        if (BaseLoginManager.getNewsRemindSetting()) {
            switchView.setOpened(true);
            soundLayout.setVisibility(View.VISIBLE);
        } else {
            switchView.setOpened(false);
            soundLayout.setVisibility(View.GONE);
        }
        if (BaseLoginManager.getNewsTheBell()) {
            bellImage.setBackgroundResource(R.drawable.gs_switch_on);
        } else {
            bellImage.setBackgroundResource(R.drawable.gs_switch_off);
        }
        if (BaseLoginManager.getNewsShock()) {
            shockImage.setBackgroundResource(R.drawable.gs_switch_on);
        } else {
            shockImage.setBackgroundResource(R.drawable.gs_switch_off);
        }
    }

    @Override
    public void onClick(View view) {
        // Each branch takes the new state from the stored flag, not from the image: a stored true
        // sets the off image and stores false, so the screen and the preference stay in step.
        switch (view.getId()) {
            case R.id.img_gs_news_the_bell:
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_NEWS_SETTING_RING);
                if (BaseLoginManager.getNewsTheBell()) {
                    bellImage.setBackgroundResource(R.drawable.gs_switch_off);
                    BaseLoginManager.setNewsTheBell(false);
                } else {
                    bellImage.setBackgroundResource(R.drawable.gs_switch_on);
                    BaseLoginManager.setNewsTheBell(true);
                }
                break;
            case R.id.img_news_shock:
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_NEWS_SETTING_SHOCK);
                if (BaseLoginManager.getNewsShock()) {
                    shockImage.setBackgroundResource(R.drawable.gs_switch_off);
                    BaseLoginManager.setNewsShock(false);
                } else {
                    shockImage.setBackgroundResource(R.drawable.gs_switch_on);
                    BaseLoginManager.setNewsShock(true);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void toggleToOn(SwitchView view) {
        // The spinner is shown before the request and is stopped in both callbacks.
        loadingImage.setVisibility(View.VISIBLE);
        StatisticsToolsUtil.setClickEvent(GSCfg.GS_NEWS_SETTING_ALL);
        ((AnimationDrawable) loadingImage.getBackground()).start();
        // The value "1" asks to turn push on. Neither callback touches views directly; each first
        // posts its work to the UI thread.
        GalveDorManager.setPushSwitch(getApplicationContext(), "1", new GalveDorSwitchResult() {
            @Override
            public void onSwitchFailure(String s) {
                GSNewsRemindSettingActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ((AnimationDrawable) loadingImage.getBackground()).stop();
                        loadingImage.setVisibility(View.GONE);
                        // On failure the switch goes back to off, and the stored remind setting
                        // stays as it was.
                        switchView.toggleSwitch(false);
                    }
                });
                // The toast is called from the callback's own thread, outside the runnable.
                ToastUtil.showMessage("服务器开小差了，请稍后再试。");
            }

            @Override
            public void onSwitchSuccess(String s) {
                GSNewsRemindSettingActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ((AnimationDrawable) loadingImage.getBackground()).stop();
                        loadingImage.setVisibility(View.GONE);
                        switchView.toggleSwitch(true);
                        // The preference is written only after the server accepts the change,
                        // which keeps it in line with the real push state.
                        BaseLoginManager.setNewsRemindSetting(true);
                        soundLayout.setVisibility(View.VISIBLE);
                    }
                });
            }
        });
    }

    @Override
    public void toggleToOff(SwitchView view) {
        StatisticsToolsUtil.setClickEvent(GSCfg.GS_NEWS_SETTING_ALL);
        // The value "0" asks to turn push off. No spinner is started here, though both callbacks
        // still stop and hide it.
        GalveDorManager.setPushSwitch(getApplicationContext(), "0", new GalveDorSwitchResult() {
            @Override
            public void onSwitchFailure(String s) {
                GSNewsRemindSettingActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ((AnimationDrawable) loadingImage.getBackground()).stop();
                        loadingImage.setVisibility(View.GONE);
                        // On failure the switch goes back to on, so the screen again matches the
                        // stored setting, which was left unchanged.
                        switchView.toggleSwitch(true);
                    }
                });
                ToastUtil.showMessage("服务器开小差了，请稍后再试。");
            }

            @Override
            public void onSwitchSuccess(String s) {
                GSNewsRemindSettingActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ((AnimationDrawable) loadingImage.getBackground()).stop();
                        loadingImage.setVisibility(View.GONE);
                        switchView.toggleSwitch(false);
                        // Hiding the sound section together with the stored flag keeps showView
                        // and the live screen in agreement.
                        BaseLoginManager.setNewsRemindSetting(false);
                        soundLayout.setVisibility(View.GONE);
                    }
                });
            }
        });
    }

    @Override
    public String getStatisticsTitle() {
        return "pageid:lsygj007_pgcate:10005_pgtitle:消息提醒设置页_lsyshopid_roleid_companyid";
    }
}
