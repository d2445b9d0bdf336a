/*
 * Shows a splash advertisement taken from the launching intent, runs a five-second skip countdown,
 * then opens MainActivity. If no local image loads, it goes to MainActivity at once. A Timer ticks
 * on its own thread and posts each update through the Handler to the main thread. The jumped flag,
 * shared by the countdown and both click handlers, stops the countdown from opening MainActivity
 * after the user has already skipped or opened the ad. onDestroy stops the timer and clears posted
 * work.
 */
package com.mivaro.mobile.goldshopkeeper.base.splash.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ObjectUtils;
import com.didiglobal.booster.instrument.ShadowTimer;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.base.entrance.ui.MainActivity;
import com.mivaro.mobile.goldshopkeeper.common.statistics.GSCfg;
import com.mivaro.mobile.goldshopkeeper.common.utils.AdvertisingUtil;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.gsmyinfo.model.MSTAdvertiseContentResp;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.util.StsPointUtils;

import java.util.Timer;
import java.util.TimerTask;

public class AdvertisingActivity extends SuningLsyBaseActivity {

    public static final String AD_CONTENT_KEY = "ad_content_key";

    private MSTAdvertiseContentResp.DataBean.AdvertisingVO advertisingVO;

    private TextView countDownTextView;
    private ImageView adImageView;

    private Handler handler;
    private Timer timer;
    private TimerTask timerTask;

    /**
     * Request code 1100 marks the detail page started from the ad, so onActivityResult knows to
     * continue to MainActivity.
     */
    private int adRequestCode = 11 * 100;//广告页跳转请求码
    private int countDown;
    /**
     * Set when the user skips or opens the ad detail; the countdown reads it so that reaching zero
     * does not navigate a second time.
     */
    private boolean jumped;//是否已跳转

    private void initData() {

        if (getIntent() != null) {
            advertisingVO = (MSTAdvertiseContentResp.DataBean.AdvertisingVO)
                    getIntent().getSerializableExtra(AD_CONTENT_KEY);
        }
        //授权点过滤逻辑
        authorityAd();
        handler = new Handler();
        // Created before showAdView, which may start the countdown on it.
        timer = new ShadowTimer("\u200bcom.suning.mobile.goldshopkeeper.base.splash.ui.AdvertisingActivity");

        showAdView();
    }

    private void initView() {
        adImageView = findViewById(R.id.iv_ad_image);
        countDownTextView = findViewById(R.id.tv_count_down_time);

        //倒计时层点击
        findViewById(R.id.tv_count_down_ly).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skip tap: records the close click with the ad's element name, marks jumped so a
                // running countdown does not navigate again, then opens MainActivity.
                StatisticsToolsUtil.setClickEvent(
                        AdvertisingUtil.getResolvedArray(
                                AdvertisingActivity.this,
                                advertisingVO.getElementName(),
                                GSCfg.ADVERTISEMENT_CLICK_SPLASH_CLOSE_KEY));
                jumped = true;
                gotoMain();
            }
        });

        //查看详情层点击
        View adGoToTv = findViewById(R.id.tv_ad_finish_btn);
        adGoToTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SuningLog.e("AdvertisingActivity", "onClick(AdvertisingActivity.java:146)" + "onclick-start" + System.currentTimeMillis());
                if (GeneralUtils.isNull(advertisingVO)) {
                    return;
                }
                if (!GeneralUtils.isNullOrZeroLenght(advertisingVO.getLinkUrl())) {

                    String linkUrl = advertisingVO.getLinkUrl();
                    if (ObjectUtils.isNotEmpty(linkUrl)) {
                        // Links that carry both markers get a detailed click event built from the
                        // addId parameter; any other link records the generic enter event.
                        if (linkUrl.contains("snstoreTypeCode=2b1002") && linkUrl.contains("NeedPoint")) {
                            // Example: from a query containing addId=42_p1&x=1, idSection becomes
                            // 42_p1 after cutting at the ampersand, and splitting on the
                            // underscore gives addId 42 and headPhotoName p1. A missing addId or
                            // underscore leaves these values empty.
                            int addIdIndex = linkUrl.indexOf("addId=");
                            String idSection = addIdIndex >= 0 ? linkUrl.substring(addIdIndex + 6) : "";
                            int paramEnd = idSection.indexOf('&');
                            if (paramEnd >= 0) {
                                idSection = idSection.substring(0, paramEnd);
                            }
                            String[] idParts = idSection.split("_");
                            String addId = idParts.length > 0 ? idParts[0] : "";
                            String headPhotoName = idParts.length > 1 ? idParts[1] : "";

                            StsPointUtils.setClickEvent(GSCfg.ADVERTISEMENT_CLICK_SPLASH_ENTER_KEY01,
                                    new String[]{advertisingVO.getElementName(), headPhotoName, addId});
                        } else {
                            StatisticsToolsUtil.setClickEvent(
                                    AdvertisingUtil.getResolvedArray(
                                            AdvertisingActivity.this,
                                            advertisingVO.getElementName(),
                                            GSCfg.ADVERTISEMENT_CLICK_SPLASH_ENTER_KEY));
                        }
                    } else {
                        StatisticsToolsUtil.setClickEvent(
                                AdvertisingUtil.getResolvedArray(
                                        AdvertisingActivity.this,
                                        advertisingVO.getElementName(),
                                        GSCfg.ADVERTISEMENT_CLICK_SPLASH_ENTER_KEY));
                    }
                    //跳转广告页 标志跳转用来指示倒计时是否停止
                    try {
                        // jumped is set before the detail page starts, so the countdown cannot
                        // open MainActivity while the detail is showing; a failed start is only
                        // logged.
                        jumped = true;
                        startActivityForResult(AdvertisingUtil.toAdvertDetail(AdvertisingActivity.this, advertisingVO.getLinkUrl()), adRequestCode);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Drops all pending posts and nulls the handler; TimerTask runs that fire afterwards see null
     * and post nothing.
     */
    private void clearHandler() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    /**
     * The task fires at once and then every 1000 ms on the timer thread, and each tick is posted
     * to the main thread, where it shows the number and then decrements it. The ticks show 5, 4,
     * 3, 2, 1, 0, so MainActivity opens on the sixth tick, about 5000 ms after start. Later ticks
     * leave countDown negative and change nothing visible.
     */
    private void startCountDown() {

        countDown = 5;//设定倒计时时间
        if (timerTask != null) {
            timerTask.cancel();
        }
        timerTask = new TimerTask() {
            @Override
            public void run() {
                if (handler != null) {
                    handler.post(new Runnable() {
                        @SuppressLint("SetTextI18n")
                        @Override
                        public void run() {
                            SuningLog.e("AdvertisingActivity", "run(AdvertisingActivity.java:345)" + countDown + "+" + System.currentTimeMillis());
                            //更新进度
                            if (countDown >= 0) {
                                countDownTextView.setText(countDown + " 跳过");
                            }
                            //到时候后跳转
                            if (countDown == 0 && !jumped) {
                                gotoMain();
                            }
                            //倒计时时长减一秒
                            countDown--;
                        }
                    });
                }
            }
        };
        //每1000ms执行倒计时
        timer.schedule(timerTask, 0, 1000);
    }

    /**
     * 取消定时器
     */
    private void cancelTimers() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
    }

    /**
     * 展示图片
     */
    private void showAdView() {
        // Without a readable local image the ad is skipped and MainActivity opens at once; the
        // bitmap is loaded once for the check and again for display.
        if (GeneralUtils.isNotNull(AdvertisingUtil.getLocalBitmap(advertisingVO.getLocalImagePath()))) {
            adImageView.setImageBitmap(AdvertisingUtil.getLocalBitmap(advertisingVO.getLocalImagePath()));
            startCountDown();
        } else {
            gotoMain();
        }
    }

    /**
     * Decides whether the detail button stays visible. With no ad or no trick point it is shown,
     * and with a null role code it is hidden. When the role code contains null and the trick
     * points contain 8, it is shown; otherwise it is shown only if the role code contains one of
     * the comma-separated trick points as a substring. Example: trick points 3,5 split into 3 and
     * 5, and role R5 contains 5, so the button stays.
     */
    public void authorityAd() {
        String roleCode = BridgeFactory.getInstance().getServiceManager().getPSCUserService().getRoleCode();
        boolean isshowFinishBtn = false;
        if (advertisingVO != null && advertisingVO.getTrickPoint() != null && !TextUtils.isEmpty(advertisingVO.getTrickPoint())) {//关联授权点
            if (roleCode != null) {
                if (!roleCode.contains("null") || !advertisingVO.getTrickPoint().contains("8")) {

                    String[] trickPointArr = advertisingVO.getTrickPoint().split(",");
                    if (trickPointArr != null && trickPointArr.length > 0) {
                        for (int i = 0; i < trickPointArr.length; i++) {
                            if (roleCode.contains(trickPointArr[i])) {
                                isshowFinishBtn = true;
                                break;
                            }
                        }
                    }
                } else {
                    isshowFinishBtn = true;
                }
            }
        } else {
            isshowFinishBtn = true;
        }


        if (!isshowFinishBtn) {
            findViewById(R.id.tv_ad_finish_btn).setVisibility(View.GONE);
        }

    }

    @Override
    public String getStatisticsTitle() {
        // When an ad is present, the page statistics title ends with its element name; otherwise
        // the activity title string is used.
        if (GeneralUtils.isNotNull(advertisingVO)) {
            SuningLog.d("AdvertisingActivity", "getPagerStatistics(AdvertisingActivity.java:474)" + advertisingVO.getElementName());
            String pagerStatistics = "pageid:lsygj104_pgcate:10005_pgtitle:启动广告页" + "_lsyshopid_roleid_companyid_text:" + advertisingVO.getElementName();

            return pagerStatistics;
        }
        return getString(R.string.act_initial_title);

    }

    /**
     * Shared exit toward MainActivity for the timer, both buttons, the missing-image case and the
     * return from the detail page; finish removes the splash from the back stack.
     */
    public void gotoMain() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advertising);
        setSatelliteMenuVisible(false);
        // initView must run before initData, because initData puts the image into adImageView,
        // which initView looks up.
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        cancelTimers();
        clearHandler();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result from the detail page continues to MainActivity, since resultCode is not
        // checked.
        if (requestCode == adRequestCode) {//返回主页面
            gotoMain();
        }
    }
}
