/*
 * Shows a share panel built from the launching intent. It lays out one button per requested share
 * way in two scrollable rows, then sends the content to the com.tencent.mm app as a friend or
 * timeline share, to QQ or Qzone through the Tencent SDK, or to the clipboard. onCreate must run
 * initView before getIntentData, because getIntentData fills the row lists and tip views that
 * initView creates; it then builds the rows and share text and starts loading the share bitmap. A
 * row click stores its way number in shareWay and calls dealClickEvent, which filters the URLs and
 * dispatches to one share method. Outcomes return through the WeChat listener, QQUiListener, the
 * SMS handler or onActivityResult, and those paths call finish.
 */
package com.mivaro.mobile.goldshopkeeper.base.share.main;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.didiglobal.booster.instrument.ShadowThread;
import com.mivaro.mobile.ebuy.snsdk.net.SuningCaller;
import com.mivaro.mobile.ebuy.snsdk.net.SuningHurlStack;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningApplication;
import com.mivaro.mobile.goldshopkeeper.base.share.task.CreatShortUrlTask;
import com.mivaro.mobile.goldshopkeeper.base.share.util.SuningImageUtil;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.util.StatusBarCompat;
import com.mivaro.mobile.lsy.goodsdetail.CommonUtil;
import com.mivaro.mobile.share.util.ShareUtil;
import com.mivaro.service.ebuy.service.statistics.StatisticsTools;
import com.mivaro.service.ebuy.service.switchs.task.SwitchConfigTask;
import com.mivaro.service.ebuy.service.switchs.util.SwitchManager;
import com.mivaro.service.ebuy.utils.DimenUtils;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ShareActivity extends SuningLsyBaseActivity {
    /**
     * Volatile because the download thread started in getIntentData replaces it while the share
     * methods read it on the main thread.
     */
    private volatile Bitmap shareBitmap = null;

    private String webpageUrl = "http://m.mivaro.com";
    private Tencent tencent;
    /**
     * Both URL fields receive the same extra, but only webpageUrl gets the default and the
     * filtering in dealClickEvent. webpageUrlOrig keeps the raw extra and is sent by the QQ and
     * Qzone paths only when shareFrom is 4359.
     */
    private String webpageUrlOrig = "http://m.mivaro.com";
    private String title = "";
    private String shareText;
    private String content;
    /**
     * Left at 0 when the extra is absent, which is one of the conditions for the empty-intent
     * check in getIntentData.
     */
    private int shareFrom;
    /**
     * Comma-separated share way numbers such as "1,2,8", parsed by buildShareItems.
     */
    private String shareWays;
    private String qzoneUrl = null;
    private List<ShareModel> firstRowModels;
    private List<ShareModel> secondRowModels;
    private HorizontalScrollView shareLayoutOneScroll;
    private HorizontalScrollView shareLayoutTwoScroll;
    private LinearLayout shareLayoutOne;
    private LinearLayout shareLayoutTwo;
    private String barcodeTitle;
    private String imgUrl;
    private String barcodeUrl;
    private ShareUtil.WXShareLisener wxShareListener = null;
    private String specialTitle;
    /**
     * Way number of the last clicked item; isShareShielded reads it to choose which switch to
     * check.
     */
    private int shareWay;
    private String wxCircleTitle;

    /**
     * When true, the next isShareShielded call returns false and clears it, so exactly one check
     * is skipped.
     */
    private boolean skipShieldFlag = false;

    private String tipTitle;
    private String tipContent;
    private SMSContentObserver smsObserver;
    /**
     * Keeps the success toast and finish from running twice, and tells onActivityResult whether
     * request 1001 already ended in a send.
     */
    private boolean sendFinished = false;
    /**
     * Handed to the SMSContentObserver created in onCreate. A message with what 1 shows the
     * send-success toast and closes the panel, only the first time.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                if (!sendFinished) {
                    sendFinished = true;
                    displayToast(R.string.act_share_send_success);
                    finish();
                }
            }
        }
    };

    private TextView tipTitleView;
    private TextView tipContentView;
    private RelativeLayout titleLayout;
    /**
     * Rebuilt on every item click in dealClickEvent and copied as-is by copyToClipboard.
     */
    private String clipboardText;

    /**
     * Calls ShareUtil.shareToWeiXin with an empty final argument. The content text depends on
     * shareFrom: 1000 with a listener sends wxCircleTitle, 4359 sends shareText, and every other
     * value repeats the title. isAppInstalled2 returning 1 goes ahead; 0, 2 and 3 each show their
     * own toast and leave the panel open. When shareFrom is 4354 and isShareShielded returns true,
     * nothing is sent.
     */
    private void shareToWxCircle() {
        StatisticsTools.setClickEvent("121406");
        // Extra click events are recorded for 4360 and 4361 on top of the general one.
        if (shareFrom == 4360) {
            StatisticsTools.setClickEvent("1340302");
        } else if (shareFrom == 4361) {
            StatisticsTools.setClickEvent("1300723");
        }

        if (CommonUtil.isAppInstalled2(this, "com.tencent.mm") == 1) {
            // Registered before sending, so the callback can set the result and close this
            // activity.
            ShareUtil.setWXLisener(wxShareListener);
            if (shareFrom == 4354 && isShareShielded()) {

            } else {
                if (shareFrom == 1000 && wxShareListener != null) {
                    ShareUtil.shareToWeiXin(this, title, wxCircleTitle, shareBitmap, webpageUrl, "");
                    SuningLog.e("---share2wx---", "wx friend,title:" + title + ",content:" + wxCircleTitle);
                } else if (shareFrom == 4359) {
                    ShareUtil.shareToWeiXin(this, title, shareText, shareBitmap, webpageUrl, "");
                }else {
                    ShareUtil.shareToWeiXin(this, title, title, shareBitmap, webpageUrl, "");
                }
            }
            // When shareFrom is 4354, the earlier isShareShielded call has already consumed
            // skipShieldFlag, so this call reads the server switches.
            if (wxShareListener == null && !isShareShielded()) {
                finish();
            }
        } else if (CommonUtil.isAppInstalled2(this, "com.tencent.mm") == 0) {
            displayToast(R.string.app_share_no_weixin);
        } else if (CommonUtil.isAppInstalled2(this, "com.tencent.mm") == 2) {
            displayToast(R.string.app_share_huawei);
        } else if (CommonUtil.isAppInstalled2(this, "com.tencent.mm") == 3) {
            displayToast(R.string.app_share_low_weixin);
        }
    }

    /**
     * Follows the same install checks as shareToWxCircle, but always sends title with shareText
     * and passes "1" as the final argument. When shareFrom is 4358, the listener is unregistered
     * and no share call is made.
     */
    private void shareToWxFriend() {
        StatisticsTools.setClickEvent("121405");
        if (shareFrom == 4360) {
            StatisticsTools.setClickEvent("1340301");
        } else if (shareFrom == 4361) {
            StatisticsTools.setClickEvent("1300722");
        }
        if (CommonUtil.isAppInstalled2(this, "com.tencent.mm") == 1) {
            ShareUtil.setWXLisener(wxShareListener);
            if (shareFrom == 4358) {
                // For 4358 the listener registered just above is removed again.
                ShareUtil.setWXLisener(null);
            } else if (shareFrom == 4354 && isShareShielded()) {

            } else {
                ShareUtil.shareToWeiXin(this, title, shareText, shareBitmap, webpageUrl, "1");
                SuningLog.e("---sharewx---", "wx friend,title:" + title + ",content:" + shareText);
            }
            if (wxShareListener == null && !isShareShielded()) {
                finish();
            }
        } else if (CommonUtil.isAppInstalled2(this, "com.tencent.mm") == 0) {
            displayToast(R.string.app_share_no_weixin);
        } else if (CommonUtil.isAppInstalled2(this, "com.tencent.mm") == 2) {
            displayToast(R.string.app_share_huawei);
        } else if (CommonUtil.isAppInstalled2(this, "com.tencent.mm") == 3) {
            displayToast(R.string.app_share_low_weixin);
        }
    }

    /**
     * Runs on every item click. It passes webpageUrl, barcodeUrl and imgUrl through the network
     * layer's URL filter when one is installed, rebuilds clipboardText, then dispatches by way
     * number. Ways without a case (5, 6, 7, 9) only get the filtering and the clipboard text.
     */
    private void dealClickEvent(int share_way) {
        SuningHurlStack.UrlFilter urlFilter = SuningCaller.getInstance().getTaskUrlFilter();
        if (urlFilter != null) {
            // The three URLs share one try block, so a malformed webpageUrl throws before
            // barcodeUrl and imgUrl are filtered; the exception is only logged.
            try {
                if (!TextUtils.isEmpty(webpageUrl))
                    webpageUrl = urlFilter.performFiltering(new URL(webpageUrl)).toString();
                if (!TextUtils.isEmpty(barcodeUrl))
                    barcodeUrl = urlFilter.performFiltering(new URL(barcodeUrl)).toString();
                if (!TextUtils.isEmpty(imgUrl))
                    imgUrl = urlFilter.performFiltering(new URL(imgUrl)).toString();
            } catch (Exception e) {
                SuningLog.e(TAG, e);
            }
        }
        clipboardText = specialTitle + webpageUrl;
        switch (share_way) {
            case 1:   //微信好友
                shareToWxFriend();
                break;
            case 2:  //微信朋友圈
                shareToWxCircle();
                break;
            case 3:  //QQ好友
                shareToQqFriends();
                break;
            case 4: //QQ空间
                shareToQzone();
                break;
            case 8:  //复制链接
                copyToClipboard();
                break;
        }
    }

    /**
     * Reads the share extras, shows or hides the tip header, applies defaults, builds the share
     * rows and text, and sets up the share bitmap. The view fields it touches must already be
     * bound by initView.
     */
    private void getIntentData() {
        Intent intent = getIntent();
        int localImg = 0;
        try {
            //获取传递的Intent
            shareFrom = intent.getIntExtra("shareFrom", 0);
            title = intent.getStringExtra("title");
            content = intent.getStringExtra("content");
            webpageUrl = intent.getStringExtra("webpageUrl");
            webpageUrlOrig = intent.getStringExtra("webpageUrl");
            barcodeUrl = intent.getStringExtra("barcodeUrl");
            shareWays = intent.getStringExtra("shareWays");
            imgUrl = intent.getStringExtra("imgUrl");
            localImg = intent.getIntExtra("localUrl", 0);
            barcodeTitle = intent.getStringExtra("barcodeTitle");
            specialTitle = intent.getStringExtra("specialTitle");

            wxCircleTitle = intent.getStringExtra("wxCircleTitleForWap");
            tipTitle = intent.getStringExtra("tipTitle");
            tipContent = intent.getStringExtra("tipContent");
        } catch (Exception e) {
            // A failing read is logged. Fields read before the failure keep their new values and
            // the rest keep their initial values.
            SuningLog.e(this, e);
        }

        // Created before the empty-intent check below, so the listener exists before any share
        // method can run.
        initWxListener();

        // The header appears only when tipContent is non-empty; a tipTitle on its own does not
        // show it.
        if(!TextUtils.isEmpty(tipContent)){
            titleLayout.setVisibility(View.VISIBLE);
            tipTitleView.setText(tipTitle);
            tipContentView.setText(tipContent);
        }else{
            titleLayout.setVisibility(View.GONE);
        }

        // When none of the extras carries anything, the panel closes without showing rows.
        if (shareFrom == 0 && TextUtils.isEmpty(title) && TextUtils.isEmpty(content) && TextUtils.isEmpty(webpageUrl)
                && TextUtils.isEmpty(barcodeUrl) && TextUtils.isEmpty(shareWays)
                && TextUtils.isEmpty(imgUrl) && localImg == 0 && TextUtils.isEmpty(barcodeTitle) && TextUtils.isEmpty(specialTitle) && TextUtils.isEmpty(wxCircleTitle)) {
            finish();
            return;
        }
        // Built from the raw title before prepareShareContent fills an empty title. For example,
        // title "Gold" and content "50 off" give "Gold,50 off".
        if (TextUtils.isEmpty(wxCircleTitle)) {
            wxCircleTitle = title + "," + content;
        }
        // Only shareFrom values other than 4354 and 4359 get the default URLs; those two keep
        // whatever the intent gave. For 4354, the config request for shareSwitchKeyB is sent only
        // when the local "cutshare_A" switch is "1". For 4359, the short-URL task is started with
        // the current webpageUrl.
        if (shareFrom == 4354) {
            SwitchManager switchManager = SwitchManager.getInstance(this);
            String sh = switchManager.getSwitchValue(
                    "cutshare_A", "0");
            if ("1".equals(sh)) {
                requestSwitchConfig();
            }
        } else if (shareFrom == 4359) {
            //创建短链
            createShortUrl(webpageUrl);
        } else {
            if (TextUtils.isEmpty(webpageUrl)) {
                webpageUrl = "http://m.mivaro.com";
            }
            if (TextUtils.isEmpty(barcodeUrl)) {
                barcodeUrl = "http://m.mivaro.com";
            }
        }

        // With no shareWays extra, buttons 1 to 4 and 8 are shown.
        if (TextUtils.isEmpty(shareWays)) {
            shareWays = "1,2,3,4,8";
        }
        if (TextUtils.isEmpty(barcodeTitle)) {
            barcodeTitle = title;
        }
        // The rows need only shareWays, so they are built before prepareShareContent; the share
        // text is read later, at click time.
        setupShareViews();
        prepareShareContent();

        // The download runs off the main thread. The fallback icon is used until it returns a
        // bitmap, and stays if the download fails.
        if (!TextUtils.isEmpty(imgUrl)) {//网络图片
            shareBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.square_lion_icon);
            ShadowThread.setThreadName(new ShadowThread(new Runnable() {

                @Override
                public void run() {
                    Bitmap bitmap = SuningImageUtil.returnBitmap(imgUrl, false);
                    if (bitmap != null) {
                        shareBitmap = bitmap;
                    }
                }
            }, "\u200bcom.suning.mobile.goldshopkeeper.base.share.main.ShareActivity"), "\u200bcom.suning.mobile.goldshopkeeper.base.share.main.ShareActivity").start();
        } else {
            // Without imgUrl, a non-zero localUrl extra is decoded as a drawable resource id. If
            // that decode yields null, or no id was given, the fallback icon is used.
            if (localImg != 0) {
                shareBitmap = BitmapFactory.decodeResource(getResources(), localImg);//将项目里的图片加载到内存中为图片对象
            }
            if (shareBitmap == null) {
                shareBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.square_lion_icon);
            }
        }
    }

    /**
     * Binds the panel views, makes the cancel button unregister the WeChat listener before
     * closing, and creates the empty row lists that buildShareItems fills.
     */
    private void initView() {
        shareLayoutOneScroll = (HorizontalScrollView) findViewById(R.id.share_layout_one_hsv);
        shareLayoutTwoScroll = (HorizontalScrollView) findViewById(R.id.share_layout_two_hsv);
        shareLayoutOne = (LinearLayout) findViewById(R.id.share_layout_one_ll);
        shareLayoutTwo = (LinearLayout) findViewById(R.id.share_layout_two_ll);
        tipTitleView = (TextView) findViewById(R.id.share_tip_title);
        tipContentView = (TextView) findViewById(R.id.share_tip_content);
        titleLayout = (RelativeLayout) findViewById(R.id.share_title_ll);
        findViewById(R.id.cancel_share_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ShareUtil keeps the listener beyond this activity, so it is cleared before
                // closing.
                ShareUtil.setWXLisener(null);
                ShareActivity.this.finish();
            }
        });
        firstRowModels = new ArrayList<>();
        secondRowModels = new ArrayList<>();
    }

    /**
     * Returns whether a server switch blocks the current way. Ways 1 and 2 read "CIFWCShield",
     * ways 3 and 4 read "CIFQQShield", and only the value "1" blocks; other ways are never
     * blocked. A pending skipShieldFlag makes one call return false and clears itself, so the
     * order of calls matters.
     */
    private boolean isShareShielded() {
        if (skipShieldFlag) {
            skipShieldFlag = false;
            return false;
        }
        String qqShield = SwitchManager.getInstance(SuningApplication.getInstance()).getSwitchValue("CIFQQShield", "0");
        String wxShield = SwitchManager.getInstance(SuningApplication.getInstance()).getSwitchValue("CIFWCShield", "0");
        switch (this.shareWay) {
            case 1: //微信好友
            case 2: //微信朋友圈
                return "1".equals(wxShield);
            case 3: //QQ好友
            case 4: //QQ空间
                return "1".equals(qqShield);
        }
        return false;
    }
    /**
     * 长链转短链
     *
     * @param longurl
     */
    private void createShortUrl(String longurl) {
        // Tagged with id 101 and run through the base activity's executeNetTask; the reply arrives
        // in onNetResult.
        CreatShortUrlTask task = new CreatShortUrlTask(longurl);
        task.setId(101);
        executeNetTask(task);
    }
    /**
     * 设置分享标题或内容
     */
    private void prepareShareContent() {

        if (!TextUtils.isEmpty(content) && content.contains("http")) {
            shareText = content.substring(0, content.indexOf("http"));
        } else {
            shareText = content;
            content = content + " " + webpageUrl;
        }
        // An empty title falls back to ShareUtil.getShareTitle(), and an empty specialTitle then
        // falls back to the resulting title.
        if (TextUtils.isEmpty(title)) {
            title = ShareUtil.getShareTitle();
        }
        if (TextUtils.isEmpty(specialTitle)) {
            specialTitle = title;
        }
        SuningLog.d("NormalShareContent", "title:" + title
                + "; content:" + content);
    }
    /**
     * 获取开关矩阵
     */
    private void requestSwitchConfig() {
        // Asks for the switch matrix under the "cutshare_B" key, tagged with id 103.
        SwitchConfigTask task = new SwitchConfigTask(shareSwitchKeyB);
        task.setId(103);
        executeNetTask(task);
    }
    private void initWxListener() {
        // Both callbacks return RESULT_OK and then close. The caller tells success from failure
        // only by the "wx_share_result" extra, "1" or "0", not by the result code.
        wxShareListener = new ShareUtil.WXShareLisener() {
            @Override
            public void onWXShareFailed() {
                Intent intent = new Intent();
                intent.putExtra("wx_share_result", "0");
                ShareActivity.this.setResult(
                        Activity.RESULT_OK, intent);
                ShareActivity.this.finish();
            }

            @Override
            public void onWXshareSuccess() {
                Intent intent = new Intent();
                intent.putExtra("wx_share_result", "1");
                ShareActivity.this.setResult(Activity.RESULT_OK, intent);
                ShareActivity.this.finish();

            }
        };
    }

    private static String shareSwitchKeyB = "cutshare_B";
    /**
     * 构建分享方式项
     */
    private void buildShareItems() {
        String[] share_texts = getResources().getStringArray(
                R.array.share_texts);
        TypedArray typedArray = getResources()
                .obtainTypedArray(R.array.share_imgs_new);
        // The resource ids are copied out so the TypedArray can be recycled right away.
        int[] share_imgs = new int[typedArray.length()];
        for (int i = 0; i < typedArray.length(); i++) {
            share_imgs[i] = typedArray.getResourceId(i, 0);
        }
        typedArray.recycle();

        String[] shareTemp = shareWays.split(",");
        int shareSize = shareTemp.length;
        int[] shareSort = new int[shareSize];
        String[] shares = new String[shareSize];
        int[] sharesImgs = new int[shareSize];
        for (int i = 0; i < shareSize; i++) {
            // Trimming lets entries carry spaces, as in "1, 2".
            shareSort[i] = GeneralUtils.getParseIntString(shareTemp[i].trim());
        }
        // Sorting fixes the button order by way number, whatever the order in shareWays.
        Arrays.sort(shareSort); //对数组进行排序,升序.

        for (int i = 0; i < shareSort.length; i++) {
            if (shareSort[i] <= 0) {
                continue;
            }
            shares[i] = share_texts[shareSort[i] - 1];
            sharesImgs[i] = share_imgs[shareSort[i] - 1];
            if (shareSort[i] == 1 || shareSort[i] == 2 || shareSort[i] == 3
                    || shareSort[i] == 4 || shareSort[i] == 6) {
                ShareModel shareModel = new ShareModel();
                shareModel.setTitle(shares[i]);//属性名称
                shareModel.setImgRes(sharesImgs[i]);//属性图片
                shareModel.setShareWay(shareSort[i]);
                firstRowModels.add(shareModel);
            } else if (shareSort[i] == 5 || shareSort[i] == 7
                    || shareSort[i] == 8 || shareSort[i] == 9) {
                ShareModel shareModel = new ShareModel();
                shareModel.setTitle(shares[i]);//属性名称
                shareModel.setImgRes(sharesImgs[i]);//属性图片
                shareModel.setShareWay(shareSort[i]);
                secondRowModels.add(shareModel);
            }
        }
    }

    /**
     * 初始化分享方式项相关视图
     */
    private void setupShareViews() {
        // 分享方式
        buildShareItems();

        // Each row adds one ShareItemView per model, and a click stores the way in shareWay and
        // runs dealClickEvent. The row is then centred by splitting the width left over from five
        // items into equal side margins.
        if (firstRowModels.size() > 0) {
            shareLayoutOneScroll.setVisibility(View.VISIBLE);
            for (int i = 0; i < firstRowModels.size(); i++) {
                ShareItemView shareItemView = new ShareItemView(this);
                shareItemView.setData(firstRowModels.get(i));
                shareItemView.setOnClickListener(new ShareItemView.OnClickListener() {

                    @Override
                    public void onClickListener(int shareWays) {
                        shareWay = shareWays;
                        dealClickEvent(shareWay);
                    }
                });
                shareLayoutOne.addView(shareItemView);
            }
            FrameLayout.LayoutParams lp_blankview = new FrameLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            // This is the space left after five 70dp items, halved per side and clamped at zero.
            // For example, a 1080px-wide screen where 70dp is 210px leaves 1080 - 1050 = 30, so
            // each side gets 15px. Narrower screens get zero margins and the row scrolls.
            int widthPixels = getResources().getDisplayMetrics().widthPixels
                    - DimenUtils.dip2px(this, 70) * 5;
            int left = widthPixels / 2;
            int right = widthPixels / 2;
            if (left > 0) {
                left = left;
            } else {
                left = 0;
            }

            if (right > 0) {
                right = right;
            } else {
                right = 0;
            }
            lp_blankview.setMargins(left, 0, right, 0);// int left, int top, int
            // right, int bottom
            lp_blankview.gravity = Gravity.TOP;
            shareLayoutOne.setLayoutParams(lp_blankview);
        } else {
            shareLayoutOneScroll.setVisibility(View.GONE);
        }
        if (secondRowModels.size() > 0) {
            shareLayoutTwoScroll.setVisibility(View.VISIBLE);
            for (int i = 0; i < secondRowModels.size(); i++) {
                ShareItemView shareItemView = new ShareItemView(this);
                shareItemView.setData(secondRowModels.get(i));
                shareItemView.setOnClickListener(new ShareItemView.OnClickListener() {

                    @Override
                    public void onClickListener(int shareWays) {
                        shareWay = shareWays;
                        dealClickEvent(shareWay);
                    }
                });
                shareLayoutTwo.addView(shareItemView);
            }

            FrameLayout.LayoutParams lp_blankview = new FrameLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            int widthPixels = getResources().getDisplayMetrics().widthPixels
                    - DimenUtils.dip2px(this, 70) * 5;
            int left = widthPixels / 2;
            int right = widthPixels / 2;
            if (left > 0) {
                left = left;
            } else {
                left = 0;
            }

            if (right > 0) {
                right = right;
            } else {
                right = 0;
            }

            // The second row gets a 25dp gap above it only when the first row is shown.
            if(firstRowModels.size() > 0){
                lp_blankview.setMargins(left, DimenUtils.dip2px(this, 25),
                        right, 0);
            }else{
                lp_blankview.setMargins(left, 0,
                        right, 0);
            }

            // int left, int top, int right, int bottom
            lp_blankview.gravity = Gravity.TOP;
            shareLayoutTwo.setLayoutParams(lp_blankview);
        } else {
            shareLayoutTwoScroll.setVisibility(View.GONE);
        }
    }

    /**
     * Copies clipboardText as plain text with the label "sn", confirms with a toast and closes the
     * panel without setting a result.
     */
    private void copyToClipboard() {
        if (shareFrom == 4360) {
            StatisticsTools.setClickEvent("1340306");
        }
        ClipboardManager clip = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("sn", clipboardText);
        clip.setPrimaryClip(clipData);
        displayToast(R.string.act_shake_cloudbox_copy_toast);
        StatisticsTools.setClickEvent("121410");
        SuningLog.e("clipboard_content", clipboardText);
        finish();
    }

    /**
     * isAppInstalled2 returning 1 shares, 0 and 2 show their toasts, and any other value does
     * nothing. When shareFrom is 4359, the raw webpageUrlOrig is sent instead of the filtered or
     * defaulted webpageUrl. Each call gets a new QQUiListener for its outcome.
     */
    private void shareToQqFriends() {
        if (shareFrom == 4360) {
            StatisticsTools.setClickEvent("1340303");
        }
        if (CommonUtil.isAppInstalled2(this, "com.tencent.mobileqq") == 1) {
            if (shareFrom == 4354 && isShareShielded()) {

            } else {
                if (shareFrom == 4359) {
                    ShareUtil.shareToQQfriends(this, tencent,title, shareText, imgUrl,
                            shareBitmap, webpageUrlOrig,
                            new QQUiListener());
                } else {
                    ShareUtil.shareToQQfriends(this, tencent,title, shareText, imgUrl,
                            shareBitmap, webpageUrl,
                            new QQUiListener());
                }
            }
        } else if (CommonUtil.isAppInstalled2(this, "com.tencent.mobileqq") == 0) {
            displayToast(R.string.app_share_no_qq);
        } else if (CommonUtil.isAppInstalled2(this, "com.tencent.mobileqq") == 2) {
            displayToast(R.string.app_share_huawei);
        }
    }

    private void shareToQzone() {
        if (shareFrom == 4360) {
            StatisticsTools.setClickEvent("1340304");
        }
        if (CommonUtil.isAppInstalled2(this, "com.tencent.mobileqq") == 1) {
            if (shareFrom == 4354 && isShareShielded()) {

            } else {
                if (shareFrom == 4359) {
                    ShareUtil.shareToQzone(this, tencent,title, shareText, imgUrl,
                            shareBitmap, webpageUrlOrig,
                            new QQUiListener());
                } else {
                    if (TextUtils.isEmpty(qzoneUrl)) {
                        ShareUtil.shareToQzone(this, tencent,title, shareText, imgUrl,
                                shareBitmap, webpageUrl,
                                new QQUiListener());
                    } else {
                        try {
                            String urlDecoder = URLDecoder.decode(qzoneUrl, "UTF-8");
                            ShareUtil.shareToQzone(this, tencent,title, shareText, imgUrl,
                                    shareBitmap, urlDecoder,
                                    new QQUiListener());
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();

                        }
                    }
                }
            }
        } else if (CommonUtil.isAppInstalled2(this, "com.tencent.mobileqq") == 0) {
            displayToast(R.string.app_share_no_qq);
        } else if (CommonUtil.isAppInstalled2(this, "com.tencent.mobileqq") == 2) {
            displayToast(R.string.app_share_huawei);
        }
    }

    /**
     * Each callback shows a toast, then returns RESULT_OK with "qq_share_result" set to "1" on
     * completion or "0" on cancel or error, and closes the activity. A fresh instance is created
     * per call, and it holds no state.
     */
    public class QQUiListener implements IUiListener {
        private void setShareResult(boolean flag) {
            Intent intent = new Intent();
            if (flag) {
                intent.putExtra("qq_share_result", "1");
            } else {
                intent.putExtra("qq_share_result", "0");
            }
            ShareActivity.this.setResult(
                    Activity.RESULT_OK, intent);
            ShareActivity.this.finish();
        }

        @Override
        public void onCancel() {
            displayToast(R.string.act_share_send_cancel);
            setShareResult(false);
        }

        @Override
        public void onComplete(Object arg0) {
            displayToast(R.string.act_share_send_success);
            setShareResult(true);
        }

        @Override
        public void onError(UiError arg0) {
            SuningLog.i("share onError " + arg0.errorCode + "  " + arg0.errorMessage);
            displayToast(R.string.act_share_send_reject);
            setShareResult(false);
        }

    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes 10103 and 10104 are handed to the Tencent SDK with a new QQUiListener, so
        // the outcome reaches the same result handling. This is skipped when tencent is null.
        if (requestCode == 10103 || requestCode == 10104) {
            if (tencent != null) {
                Tencent.onActivityResultData(requestCode, resultCode, data, new QQUiListener());
            }
        }

        // If request 1001 returns before the SMS handler has reported a send, it is treated as a
        // cancel and the panel closes.
        if (requestCode == 1001) {
            if(!sendFinished){
                displayToast(R.string.act_share_send_cancel);
                finish();
            }
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Registered first, for the whole SMS provider tree including descendants, with the
        // handler receiving its messages; onDestroy unregisters it.
        smsObserver = new SMSContentObserver(this, handler, "suning");
        Uri uri = Uri.parse("content://sms");
        getContentResolver().registerContentObserver(uri, true, smsObserver);

        Intent intent = getIntent();
        if (intent != null) {
            // The orientation is requested before super.onCreate. A missing extra gives 1, which
            // is SCREEN_ORIENTATION_PORTRAIT; every other value, including 0, gives landscape.
            int orientation = 1;
            try {
                orientation = intent.getIntExtra("orientation", 1);
            } catch (Exception e) {
                SuningLog.e(this, e);
            }

            if (ActivityInfo.SCREEN_ORIENTATION_PORTRAIT == orientation) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            } else {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
        }
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_share_new);
        StatusBarCompat.setRootViewFitsSystemWindows(this,true);
        setSatelliteMenuVisible(false);
        // The window is stretched to match the screen in both directions, which includes the area
        // above pop_layout that onTouchEvent watches.
        this.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        initView();
        getIntentData();
        ShareUtil.getWXapi(this);
        // Created after getIntentData, even when getIntentData has already called finish;
        // onDestroy releases it.
        tencent = Tencent.createInstance(ShareUtil.TECENT_APP_ID, this.getApplicationContext());
    }

    @Override
    protected void onDestroy() {
        // Unregisters the SMS observer, drops the handler reference, then releases the Tencent
        // instance.
        if(smsObserver != null){
            getContentResolver().unregisterContentObserver(smsObserver);
            smsObserver = null;
        }
        if(handler != null){
            handler = null;
        }
        if (tencent != null) {
            tencent.releaseResource();
        }
        super.onDestroy();
    }
    @Override
    public void onNetResult(SuningJsonTask task, final SuningNetResult result) {
        if (task.isCanceled()) {
            return;
        }
    }
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A release above the top edge of pop_layout closes the panel; for example, with a top of
        // 800, a release at y 300 closes it. The event is still passed to the superclass.
        LinearLayout share_layout = (LinearLayout)findViewById(R.id.pop_layout);
        int y1 = share_layout.getTop();
        int y = (int) event.getY();

        if ((event.getAction() == MotionEvent.ACTION_UP) && (y < y1)) {
            finish();
        }
        return super.onTouchEvent(event);
    }

}
