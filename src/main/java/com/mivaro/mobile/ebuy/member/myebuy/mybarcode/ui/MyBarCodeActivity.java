/*
 * Displays the signed-in member's QR code page with name, avatar, VIP badge, introduction text, an
 * optional banner and a points line. onCreate builds the views and the DeviceIdHandler first, then
 * starts three requests whose results all arrive in onNetResult, told apart by the ids 16, 17 and
 * 260 set on each task. The code request (16) is sent only after the user-info query succeeds.
 * Each successful code response schedules message 0 on the handler 59 seconds later, which queries
 * user info again and so refreshes the code in a loop until onDestroy clears the handler's queue.
 * The QR bitmap is drawn locally with ZXing, with a logo overlaid at its center.
 */
package com.mivaro.mobile.ebuy.member.myebuy.mybarcode.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.mivaro.mobile.commonview.CircleImageView;
import com.mivaro.mobile.ebuy.member.R;
import com.mivaro.mobile.ebuy.member.myebuy.AppEnvironment;
import com.mivaro.mobile.ebuy.member.myebuy.entrance.task.DiamondPointsTask;
import com.mivaro.mobile.ebuy.member.myebuy.mybarcode.task.BarCodeUpdateTask;
import com.mivaro.mobile.ebuy.member.myebuy.mybarcode.task.UserBarCodeTask;
import com.mivaro.mobile.ebuy.member.myebuy.statistics.StatisticsHelper;
import com.mivaro.mobile.ebuy.member.myebuy.util.BusyStatHelper;
import com.mivaro.mobile.ebuy.snsdk.meteor.Meteor;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.module.BaseModule;
import com.mivaro.mobile.module.Module;
import com.mivaro.mobile.snbase.SNBaseActivity;
import com.mivaro.service.ebuy.service.user.UserService;
import com.mivaro.service.ebuy.service.user.model.UserInfo;
import com.mivaro.service.ebuy.utils.DimenUtils;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 易购显示用户条码信息
 *
 */
public class MyBarCodeActivity extends SNBaseActivity implements View.OnClickListener {

    private ImageView barCodeView;
    /**
     * Last QR bitmap built from a code response; it is replaced on each refresh.
     */
    private Bitmap barCodeBitmap;
    private TextView introView;
    private CircleImageView headerImage;
    private TextView userNameView;
    private ImageView vipCrownView;
    private ImageView barCodeUpdateImage;
    /**
     * Created in initViews; it drives the 59-second refresh and the 2-second icon reset, and is
     * emptied in onDestroy.
     */
    private DeviceIdHandler handler;
    private TextView yunzuanView;
    private ImageView bannerView;

    @Override
    protected int getSatelliteMenuDrawable() {
        return R.drawable.myebuy_app_menu_two_normal;
    }

    @Override
    public String getStatisticsTitle() {
        return getResources().getString(R.string.myebuy_act_myebuy_mybarcode_statistic_title);
    }

    @Override
    protected boolean onBackKeyPressed() {
        // Finishes directly and returns true so the key counts as handled.
        this.finish();
        return true;
    }

    @Override
    public void onClick(View v) {
        // Only the rules link is wired to this listener; a tap on it opens MyBarcodeRuleActivity.
        if (R.id.my_use_guize == v.getId()) {
            Intent intent = new Intent(this, MyBarcodeRuleActivity.class);
            startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.myebuy_act_my_barcode, true);
        setHeaderTitle(R.string.myebuy_act_myebuy_mybarcode_title2);
        setHeaderTitleTextColor(Color.WHITE);
        setHeaderBackActionImageResource(R.drawable.myebuy_btn_back_white);
        setHeaderBackgroundColor(getResources().getColor(R.color.black));
        setHeaderBackVisible(true);
        setSatelliteMenuVisible(false);
        // initViews must run before any request is sent, because result handling uses the handler
        // and the views it assigns.
        initViews();
        // The device id from AppEnvironment gates the whole code flow: if it is empty,
        // loadUserInfo returns at once and no code is requested or refreshed.
        loadUserInfo(AppEnvironment.getInstance().getDeviceInfo().getDeviceId(AppEnvironment.getInstance().getApplication()));
        loadIntroduction();
        loadYunzuan();
        // 统计
        getPageStatisticsData().setPageName(getStatisticsTitle());
        getPageStatisticsData().setLayer1(getString(R.string.myebuy_cuscard_page_layer1));
        getPageStatisticsData().setLayer3(getString(R.string.myebuy_cuscard_page_layer3));
        getPageStatisticsData().setLayer4(getString(R.string.myebuy_act_myebuy_mybarcode_layer4));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing every pending message and runnable stops the 59-second refresh loop and the
        // delayed icon reset from touching this finished screen.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        // A null task or result is ignored.
        if (null == task || null == result) {
            return;
        }
        switch (task.getId()) {
            case 16: // 条码更新
                if (result.isSuccess()) {
                    BusyStatHelper.reportSuccess(getClass().getName(), R.string.myebuy_new_bps_eb_bar_up);

                    // Swaps the update icon for 2000 ms to signal a refresh, then the runnable
                    // restores the normal icon.
                    barCodeUpdateImage.setImageResource(R.drawable.myebuy_mybarcode_update);
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            barCodeUpdateImage.setImageResource(R.drawable.myebuy_my_gengxin);
                        }

                    }, 2000);
                    String codeUrl = (String) result.getData();
                    if (!TextUtils.isEmpty(codeUrl)) {
                        // The response data is the text to encode; the bundled center icon is
                        // decoded on each refresh and overlaid as a logo.
                        barCodeBitmap = createQrBitmap(codeUrl, BitmapFactory.decodeResource(getResources(), R.drawable.myebuy_barcode_center_icon));
                        if (null != barCodeBitmap && null != barCodeView) {
                            barCodeView.setImageBitmap(barCodeBitmap);
                        }
                    }
                    // Schedules the next refresh: message 0 reaches DeviceIdHandler after 59
                    // seconds, which calls loadUserInfo and thus sends this request again.
                    handler.sendEmptyMessageDelayed(0, 59 * 1000);
                } else {
                    // A failed code request only reports the failure; no retry is scheduled, so
                    // the refresh loop ends here.
                    BusyStatHelper.reportStartAndFail(getClass().getName(), R.string.myebuy_new_bps_eb_bar_up,
                            R.string.myebuy_new_bps_eb_bar_up_errcode, R.string.myebuy_new_bps_bar_up_errmes);
                }
                break;
            case 17: // 条码说明和推广入口
                if (result.isSuccess()) {
                    // The introduction task delivers a Bundle; key "name" holds the introduction
                    // text and "url" the banner target.
                    Bundle bundle = (Bundle) result.getData();
                    if (introView != null && bundle != null) {
                        String intro = bundle.getString("name", "");
                        if (!TextUtils.isEmpty(intro)) {
                            introView.setText(intro);
                        }
                    }
                    // With a null bundle the banner's visibility is not changed.
                    if (bundle != null) {
                        final String url = bundle.getString("url");
                        if (!TextUtils.isEmpty(url)) {
                            // A non-empty url shows the banner and makes taps forward to that url
                            // through BaseModule.homeBtnForward; an empty url hides it.
                            bannerView.setVisibility(View.VISIBLE);
                            bannerView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    BaseModule.homeBtnForward(MyBarCodeActivity.this, url);
                                }
                            });
                        } else {
                            bannerView.setVisibility(View.GONE);
                        }
                    }
                }
                break;
            case 260: // 云钻
                if (result.isSuccess()) {
                    String data = (String) result.getData();
                    if (!TextUtils.isEmpty(data) && null != yunzuanView) {
                        // The data is appended to the prefix string, so a result of "120" shows
                        // the prefix directly followed by 120.
                        String yunzuanString = getResources().getString(R.string.myebuy_now_yunzuan) + data;
                        yunzuanView.setText(yunzuanString);
                    }
                }
                break;
            default:
                break;
        }

    }

    //加载条码说明和推广入口
    private void loadIntroduction() {
        // The result comes back in onNetResult as id 17.
        SuningNetTask<JSONObject> introductionTask = new UserBarCodeTask();
        StatisticsHelper.setTaskPageName(introductionTask, "com.mivaro.mobile.ebuy.member.myebuy.mybarcode.ui.MyBarCodeActivity");
        introductionTask.setId(17);
        executeNetTask(introductionTask);
    }

    /***
     * 本地控件实例化
     */
    private void initViews() {
        handler = new DeviceIdHandler(this);
        barCodeView = (ImageView) findViewById(R.id.iv_my_barcode);
        introView = (TextView) findViewById(R.id.tv_my_barcode_introduction);
        headerImage = (CircleImageView) findViewById(R.id.iv_member_info_header);
        vipCrownView = (ImageView) findViewById(R.id.iv_myebuy_barcode_vip_crown);
        userNameView = (TextView) findViewById(R.id.txt_user_name);
        yunzuanView = (TextView) findViewById(R.id.tv_my_yunzuan);
        barCodeUpdateImage = (ImageView) findViewById(R.id.my_barcode_image);
        TextView gzView = (TextView) findViewById(R.id.my_use_guize);
        gzView.setOnClickListener(this);
        bannerView = (ImageView) findViewById(R.id.iv_bar_toepp);

        if (null != barCodeBitmap && null != barCodeView) {
            barCodeView.setImageBitmap(barCodeBitmap);
            barCodeView.setScaleType(ImageView.ScaleType.FIT_XY);
        }
    }

    private void loadYunzuan() {
        SuningNetTask<JSONObject> task = new DiamondPointsTask();
        StatisticsHelper.setTaskPageName(task, "com.mivaro.mobile.ebuy.member.myebuy.mybarcode.ui.MyBarCodeActivity");
        // Loading type 0 is set only on this request; the other two requests do not set it.
        task.setLoadingType(0);
        task.setId(260);
        executeNetTask(task);
    }

    /**
     * 获取vip图标
     */
    private int getVipBadgeRes(String levelNumber) {
        // Maps each of five exact level codes to a badge drawable; any other value, including
        // null, gives -1, which the caller treats as no badge.
        if ("161000000100".equals(levelNumber)) {
            return R.drawable.myebuy_my_new;
        } else if ("161000000110".equals(levelNumber)) {
            return R.drawable.myebuy_my_one;
        } else if ("161000000120".equals(levelNumber)) {
            return R.drawable.myebuy_my_two;
        } else if ("161000000130".equals(levelNumber)) {
            return R.drawable.myebuy_my_three;
        } else if ("161000000140".equals(levelNumber)) {
            return R.drawable.myebuy_my_four;
        }
        return -1;
    }

    /***
     * 获取用户的基本信息，显示用户名称和头像，并刷新条码
     */
    private void loadUserInfo(String deviceId) {
        // An empty device id ends here, so neither user info nor the code is loaded.
        if (TextUtils.isEmpty(deviceId)) {
            return;
        }
        getUserService().queryUserInfo(true, new UserService.QueryUserInfoCallback() {
            @Override
            public void onQueryFail(int code, String msg) {
                BusyStatHelper.reportStartAndFail(getClass().getName(), R.string.myebuy_new_bps_eb_bar_member, R.string.myebuy_new_bps_eb_bar_member_errcode,
                        R.string.myebuy_new_bps_bar_member_errmes);
            }

            @Override
            public void onQuerySuccess(UserInfo userInfo) {
                BusyStatHelper.reportSuccess(getClass().getName(), R.string.myebuy_new_bps_eb_bar_member);
                //设置用户名后面的VIP标志
                if (!TextUtils.isEmpty(userInfo.custLevelNum) && getVipBadgeRes(userInfo.custLevelNum) != -1) {
                    Drawable b = getResources().getDrawable(getVipBadgeRes(userInfo.custLevelNum));
                    // setCompoundDrawables draws nothing without bounds, so the bounds are set to
                    // the drawable's minimum size.
                    b.setBounds(0, 0, b.getMinimumWidth(), b.getMinimumHeight());
                    userNameView.setCompoundDrawables(null, null, b, null);
                    userNameView.setCompoundDrawablePadding(DimenUtils.dip2px(MyBarCodeActivity.this, 5));
                }
                // The shown name comes from the service's stored user info, not from the callback
                // argument: nickname first, then user name, then logonIdTM limited to 12 ems,
                // otherwise a single space.
                if (!TextUtils.isEmpty(getUserService().getUserInfo().nickName)) {
                    String userName = getUserService().getUserInfo().nickName;
                    userNameView.setText(userName);
                } else if (!TextUtils.isEmpty(getUserService().getUserInfo().userName)) {
                    String userName = getUserService().getUserInfo().userName;
                    userNameView.setText(userName);
                } else if (!TextUtils.isEmpty(getUserService().getUserInfo().logonIdTM)) {
                    userNameView.setMaxEms(12);
                    userNameView.setText(getUserService().getUserInfo().logonIdTM);
                } else {
                    userNameView.setText(" ");
                }
                //加载用户头像
                Meteor.with(getApplicationContext()).loadImage(userInfo.headImageUrl, headerImage);
                //判断是否为付费会员，显示不同样式头像
                if (userInfo.isPayMember()) {
                    // Paying members get a framed avatar background and the crown; others get
                    // background 0, which clears it, and an invisible crown that still keeps its
                    // space.
                    headerImage.setBackgroundResource(R.drawable.myebuy_vip_header_img_bg);
                    vipCrownView.setVisibility(View.VISIBLE);
                } else {
                    headerImage.setBackgroundResource(0);
                    vipCrownView.setVisibility(View.INVISIBLE);
                }
                // The code request is built only here, after user info succeeds, because it needs
                // userInfo.custNum alongside the device id; its result arrives in onNetResult as
                // id 16.
                BarCodeUpdateTask barCodeTask = new BarCodeUpdateTask(deviceId);
                StatisticsHelper.setTaskPageName(barCodeTask, "com.mivaro.mobile.ebuy.member.myebuy.mybarcode.ui.MyBarCodeActivity");
                barCodeTask.setId(16);
                barCodeTask.setCustNum(userInfo.custNum);
                executeNetTask(barCodeTask);
            }
        });
    }


    /**
     * Holds the activity weakly so a queued refresh message does not keep a destroyed activity
     * alive; a cleared reference makes the message a no-op.
     */
    private static class DeviceIdHandler extends Handler {
        private WeakReference<MyBarCodeActivity> weakReference;

        public DeviceIdHandler(MyBarCodeActivity activity) {
            weakReference = new WeakReference<MyBarCodeActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            MyBarCodeActivity activity = weakReference.get();
            if (null == activity) {
                return;
            }
            // Message 0 is the refresh tick. The device id is read again here from the device info
            // service rather than AppEnvironment, and an empty id skips the refresh, which ends
            // the loop.
            if (msg.what == 0) {
                String deviceId = Module.getDeviceInfoService().getCompatDeviceId(activity, false);
                if (!TextUtils.isEmpty(deviceId)) {
                    activity.loadUserInfo(deviceId);
                }
            }
        }
    }

    /**
     * 构造字符串生产二维码位图，支持logo
     *
     * @param text   字符串
     * @param center logo位图
     */
    private Bitmap createQrBitmap(String text, Bitmap center) {
        // Square side of 480 dp in pixels; if dip2px returns 1440, the pixel array below holds
        // 1440 × 1440 = 2,073,600 ints.
        final int size = DimenUtils.dip2px(this, 120 * 4);
        Bitmap bitmap = null;
        // Null or empty text yields a null bitmap, which the caller checks before showing it.
        if (text != null && !"".equals(text) && text.length() >= 1) {
            try {
                Map<EncodeHintType, Object> hints = new HashMap<>();
                hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
                // Error correction level H lets the code still decode with its middle covered by
                // the logo; margin 1 keeps the quiet zone to one module.
                hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
                hints.put(EncodeHintType.MARGIN, 1);
                BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size, hints);
                int[] pixel = new int[size * size];
                for (int y = 0; y < size; y++) {
                    for (int x = 0; x < size; x++) {
                        // Set modules become opaque black; unset ones are fully transparent, so
                        // the view's background shows through.
                        if (matrix.get(x, y)) {
                            pixel[y * size + x] = 0xff000000;
                        } else {
                            pixel[y * size + x] = 0x00FFFFFF;
                        }
                    }
                }
                bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
                bitmap.setPixels(pixel, 0, size, 0, 0, size, size);
                if (center != null) {
                    bitmap = overlayCenterLogo(bitmap, center);
                }
            } catch (WriterException e) {
                SuningLog.e(this, e);
            }
        }
        return bitmap;
    }

    /**
     * 二维码中间添加logo
     */
    private static Bitmap overlayCenterLogo(Bitmap b, Bitmap bitmap) {
        // A null or zero-sized code gives null; a null or zero-sized logo returns the code
        // unchanged.
        if (b == null) {
            return null;
        }
        if (bitmap == null) {
            return b;
        }
        int w1 = b.getWidth();
        int h1 = b.getHeight();
        int w2 = bitmap.getWidth();
        int h2 = bitmap.getHeight();
        if (w1 == 0 || h1 == 0) {
            return null;
        }
        if (w2 == 0 || h2 == 0) {
            return b;
        }
        // Scales the logo to one fifth of the code's width: for a 1440-pixel code and a 96-pixel
        // logo, ratio = 288 / 96 = 3.
        float ratio = (w1 * 1.0f / 5) / w2;
        Bitmap mBitmap = Bitmap.createBitmap(w1, h1, Bitmap.Config.ARGB_8888);

        try {
            Canvas canvas = new Canvas(mBitmap);
            canvas.drawBitmap(b, 0, 0, null);
            // The logo is drawn at its centered offset after scaling about the canvas center, so
            // it stays centered at the new size; a logo wider than one fifth gets a ratio below 1
            // and shrinks.
            canvas.scale(ratio, ratio, w1 / 2, h1 / 2);
            canvas.drawBitmap(bitmap, (w1 - w2) / 2, (h1 - h2) / 2, null);
            canvas.save();
            canvas.restore();
        } catch (Exception e) {
            // Any drawing failure is logged and null is returned, so the caller leaves the
            // previously shown code in place.
            SuningLog.e("MyBarCodeActivity", e);
            mBitmap = null;
        }
        return mBitmap;
    }
}
