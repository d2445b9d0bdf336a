/*
 * Runs the third checkout step: it reads the order code, amount, countdown text and button flags
 * from the launching intent, starts the payment countdown and asks the presenter for the QR code
 * URL. When getQRCodeSuccess delivers a non-empty URL, it is kept in qrUrl and shown in qrImage.
 * The share dialog later reuses that stored URL to fetch the cached bitmap, merge it onto a
 * background drawable and send it to a friend. The header back action, the back key and the
 * continue button all lead to the POS home screen, and onDestroy stops the countdown.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart3.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.lsy.base.cache.listener.IGetBitmapListener;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.FunctionUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.share.util.WxShare;
import com.mivaro.mobile.lsy.components.header.HeaderBuilder;
import com.mivaro.mobile.lsy.transaction.R;
import com.mivaro.mobile.lsy.transaction.SuningIntent;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.NewStsCfg;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.custom.CountDownTextView;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart3.bean.QRCodeRespBean;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart3.bean.ShareChannel;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart3.presenter.MSTShareCustomerPresenter;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart3.util.BitmapUtils;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart3.util.DialogUtil;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart3.util.MSTShareUtils;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart3.view.MSTShareCustomerView;
import com.mivaro.mobile.util.SuningTextUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 结算第三步：显示应收金额、付款倒计时，并可分享收款二维码
 */
public class MSTTuoKeCartThreeActivity extends
        SuningLsyBaseActivity<MSTShareCustomerPresenter, MSTShareCustomerView> implements View.OnClickListener,
        MSTShareCustomerView, DialogUtil.IShareChannelListener {
    private TextView receivableText;//待结算金额
    private TextView continueBillingText;//继续结算
    private CountDownTextView payTipView;//付款倒计时提示
    private TextView callBossView;//联系老板
    private String bossPhone ;//老板联系方式
    private RelativeLayout shareLayout;//分享
    /**
     * Receives the QR code image once getQRCodeSuccess returns a usable URL.
     */
    private ImageView qrImage;
    /**
     * Stays null until getQRCodeSuccess stores a non-empty URL, so sharing before the QR request
     * succeeds passes null to the image loader.
     */
    private String qrUrl ;

    /**
     * Starts as "" but is overwritten by the intent extra, which is null when the extra is
     * missing.
     */
    private String orderCode = "";//订单编码
    private String price = "";//价格


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView, because initView looks up every view with
        // findViewById.
        setContentView(R.layout.lsy_transaction_activity_tuoke_cart_three, true);
        // Prepares the share API while the screen opens, ahead of any share click that calls
        // WxShare.wxShareImgToFriend.
        WxShare.getWxApi(this);

        setHeaderTitle(R.string.lsy_transaction_pay);
        setSatelliteMenuVisible(false);
        initBar(true);
        // initView must run before initData, because initData writes to payTipView,
        // receivableText, shareLayout and callBossView.
        initView();
        initData();
        bindContinueClick();
    }

    @Override
    protected void onCreateHeader(HeaderBuilder builder) {
        super.onCreateHeader(builder);
        builder.setBackActionListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The header back action opens the POS home screen instead of returning to the
                // previous checkout step.
                new SuningIntent(MSTTuoKeCartThreeActivity.this).toPosHome(MSTTuoKeCartThreeActivity.this);
            }
        });
    }

    /**
     * 加载页面数据
     */
    private void initData() {
        orderCode = getIntent().getStringExtra("order_code");
        String remainTimeTip = getIntent().getStringExtra("remainTimeTip");
        String remainTimes = getIntent().getStringExtra("remainTime");
        bossPhone = getIntent().getStringExtra("BOSS_PHONE");
        // The countdown takes the remaining time and its tip text as raw intent strings; it runs
        // until onDestroy stops it.
        payTipView.setSecond(remainTimes)
                .setOriginStringTxt(remainTimeTip)
                .start();
        price = getIntent().getStringExtra("price");

        // An empty or missing price leaves the layout's default text in receivableText.
        if (GeneralUtils.isNotNullOrZeroLenght(price)) {
            receivableText.setText(getString(R.string.lsy_transaction_psc_cart_price_flag, SuningTextUtil.formatPriceString(price)));
        }

        String constantShowShareBtn = getIntent().getStringExtra("constant_show_share_btn");
        String constantShowContactBossBtn = getIntent().getStringExtra("constant_show_contact_boss_btn");
        // Only the exact string "0" hides the share area; a null extra, "1" or any other value
        // keeps it visible.
        if (TextUtils.equals("0", constantShowShareBtn)) {//隐藏分享二维码
            shareLayout.setVisibility(View.GONE);
        }

        if (TextUtils.equals("0", constantShowContactBossBtn)) {//隐藏联系老板
            callBossView.setVisibility(View.GONE);
        }

        // The QR request is sent last, after the views exist; its result arrives through
        // getQRCodeSuccess or getQRCodeFailure.
        presenter.getQRUrl(orderCode);
    }

    private void initView() {
        receivableText = (TextView) findViewById(R.id.tv_receivable_value);
        continueBillingText = (TextView) findViewById(R.id.tv_continue_billing);
        payTipView = (CountDownTextView) findViewById(R.id.tv_pay_tip);
        callBossView = (TextView) findViewById(R.id.tv_call_boss);
        shareLayout = (RelativeLayout) findViewById(R.id.rl_share);
        qrImage = (ImageView) findViewById(R.id.iv_qr);
        callBossView.setOnClickListener(this);
        shareLayout.setOnClickListener(this);
    }

    /**
     * Builds a single channel with id 0, which is the only id that showShareDialog's listener acts
     * on.
     */
    private List<ShareChannel> buildShareChannels() {
        List<ShareChannel> channels = new ArrayList<ShareChannel>();
        channels.add(new ShareChannel("微信好友", R.drawable.lsy_transaction_weixin_friend, 0));
        return channels;
    }

    private void bindContinueClick() {
        continueBillingText.setOnClickListener(this);
    }


    @Override
    public MSTShareCustomerPresenter createPresenter() {
        return new MSTShareCustomerPresenter(this);
    }


    @Override
    public void loadError() {

    }

    @Override
    public void noData() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stopping the countdown here keeps it from ticking on views of a destroyed activity; the
        // null check covers a destroy that happens before initView has run.
        if (null != payTipView) {
            payTipView.stop();
        }
    }

    @Override
    public void onClick(View v) {
        // Clicks are routed by view id, and only the three views registered in initView and
        // bindContinueClick reach this method.
        if (v.getId() == R.id.tv_continue_billing) {
            StatisticsToolsUtil.setClickEvent(NewStsCfg.PAGE_PAY_METHOD_CONTINUE_CLICK);
            new SuningIntent(this).toPosHome(this);
        } else if (v.getId() == R.id.tv_call_boss) {
            // Shows a call dialog for bossPhone, which is null if the launching intent had no
            // BOSS_PHONE extra.
            FunctionUtil.telDialog(this, bossPhone,
                    "联系老板 " + bossPhone, getString(R.string.app_dialog_cancel), "呼叫");
        } else if (v.getId() == R.id.rl_share) {
            showShareDialog();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key opens POS home, and the method returns false for every key, so the event is
        // never reported as consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            new SuningIntent(this).toPosHome(this);
        }
        return false;
    }

    /**
     * 微信分享二维码图片
     */
    private void shareQrImageToWxFriend(String url) {
        ImageLoaderUtil imageLoaderUtil = ImageLoaderUtil.getInstance();
        // The bitmap comes back through a callback, so the share happens only after the image
        // loader delivers a result for this url.
        imageLoaderUtil.getBitmapFromCache(MSTTuoKeCartThreeActivity.this, url, new IGetBitmapListener() {
            @Override
            public void onBitmap(Bitmap bitmap) {
                // Sharing needs both a loaded QR bitmap and a passing MSTShareUtils.canShare check
                // for channel 0; if either fails, the share is dropped without any message.
                if (bitmap != null && MSTShareUtils.canShare(MSTTuoKeCartThreeActivity.this, 0)) {
                    Bitmap shareBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.lsy_transaction_bg_share);
                    if (shareBitmap != null) {
                        // The QR bitmap is merged onto the decoded background drawable before it
                        // is sent, and nothing happens if the background fails to decode.
                        WxShare.wxShareImgToFriend(BitmapUtils.combineBitmap(shareBitmap, bitmap));
                    }
                }
            }
        });

    }

    private void showShareDialog() {
        // The dialog gets its own anonymous listener, so channel clicks are handled here rather
        // than by the activity's onShareChannelClicked.
        DialogUtil.showOrderShareDialog(MSTTuoKeCartThreeActivity.this,
                this.buildShareChannels(),
                new DialogUtil.IShareChannelListener() {
                    @Override
                    public void onShareChannelClicked(ShareChannel channel) {
                        if (channel == null) {
                            return;
                        }
                        // Channel id 0 matches the single channel built in buildShareChannels; any
                        // other id is ignored.
                        if (channel.getChannelId() == 0) {
                            shareQrImageToWxFriend(qrUrl);
                        }

                    }

                    @Override
                    public void onChooseShareDialogClosed() {

                    }
                });
    }

    @Override
    public void getQRCodeSuccess(QRCodeRespBean bean) {
        // A null bean or empty data leaves qrUrl and qrImage as they were, so an earlier
        // successful value is kept.
        if (bean != null && !TextUtils.isEmpty(bean.getData())) {
            qrUrl = bean.getData();
            ImageLoaderUtil.getInstance().displayImage(this, bean.getData(), qrImage);
        }
    }

    @Override
    public void getQRCodeFailure(BaseRespBean bean) {

    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onShareChannelClicked(ShareChannel channel) {

    }

    @Override
    public void onChooseShareDialogClosed() {

    }
}
