/*
 * Confirmation screen shown after an offline return is submitted. initData reads the order
 * channel, code, item name, store code and item image from intent extras, and picks the approval
 * tip from the channel. The WeChat area asks the presenter for a pass code built from those
 * extras. generateWechatPassSuccess shows that code in a copy dialog, or a toast when it is empty.
 * The finish button logs a click and closes the page, and onDestroy logs a back event each time
 * the activity is destroyed.
 */
package com.mivaro.mobile.pscassistant.order.retrunchange.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.pscassistant.order.R;
import com.mivaro.mobile.pscassistant.order.config.NewStsCfg;
import com.mivaro.mobile.pscassistant.order.miningsales.utils.GeneralUtils;
import com.mivaro.mobile.pscassistant.order.retrunchange.presenter.MSTReturnSuccessPresenter;
import com.mivaro.mobile.pscassistant.order.retrunchange.view.IReturnSuccessView;
import com.mivaro.mobile.pscassistant.order.retrunchange.view.MSTCopyWxCodeDialog;

/**
 * 线下退款成功页面
 */
public class MSTReturnSuccessActivity extends SuningLsyBaseActivity<MSTReturnSuccessPresenter,IReturnSuccessView> implements IReturnSuccessView{
    private String orderChannel;//订单渠道（1：pos/2::EPP）
    private String itemName;//商品名称
    private String orderCode;//订单号
    private String itemImageUrl;//商品主图
    private String storeCode;//门店号


    private TextView titleText;
    private TextView confirmTipText;
    private FrameLayout sendWxLayout;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pos_order_activity_mstreturn_success, R.color.pub_color_545266);
        initBar(false);
        // initViews must run before initData, which writes the title and tip into the views it
        // looks up.
        initViews();
        initData();
        initListener();
    }

    private void initData() {
        Intent intent = getIntent();
        // When there is no intent, all five fields stay null. The WeChat request then sends them
        // through dealNull.
        if (GeneralUtils.isNotNull(intent)){
            orderChannel = intent.getStringExtra("order_channel");
            orderCode = intent.getStringExtra("order_code");
            itemName = intent.getStringExtra("order_item_name");
            storeCode = intent.getStringExtra("order_store_code");
            itemImageUrl = intent.getStringExtra("order_item_image");
        }

        titleText.setText(getString(R.string.pos_order_return_change_return_money));
        // Only channel "2" gets the computer-side refund tip. Null or any other value falls
        // through to the POS tip.
        if (GeneralUtils.isNotNull(orderChannel) && orderChannel.equals("2")){//EPP
            confirmTipText.setText("请联系店长进行审核，审核通过后在电脑端退款");
        }else {//POS
            confirmTipText.setText("请联系店长退货审核");
        }
    }
    private void initListener() {
        findViewById(R.id.button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatisticsToolsUtil.setClickEvent(NewStsCfg.RETRUN_SUCCESS_WANCHENG);
                // finish also triggers onDestroy, so this tap logs the back event as well.
                finish();

            }
        });
        sendWxLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Each value goes through GeneralUtils.dealNull first, since any extra may be
                // missing from the intent.
                presenter.generateWechatPass(
                        GeneralUtils.dealNull(orderCode),
                        GeneralUtils.dealNull(itemName),
                        GeneralUtils.dealNull(storeCode),
                        GeneralUtils.dealNull(itemImageUrl));
            }
        });

    }

    private void initViews() {
        titleText = findViewById(R.id.tv_title);
        confirmTipText = findViewById(R.id.tv_comfirm_tip);
        sendWxLayout = findViewById(R.id.fl_send_wx);

    }

    @Override
    protected void onDestroy() {
        // Logged on every destruction, including those after the finish button.
        StatisticsToolsUtil.setClickEvent(NewStsCfg.RETRUN_SUCCESS_BACK);
        super.onDestroy();

    }

    @Override
    public void generateWechatPassSuccess(String wechatPassCode) {
        // A null or empty code only shows a toast. Otherwise the code is passed to
        // MSTCopyWxCodeDialog under the argument key "WX_CODE", and the dialog is tagged with its
        // class's simple name.
        if (TextUtils.isEmpty(wechatPassCode)) {
            ToastUtil.showMessage(getString(R.string.pos_order_wechett_pass_null));
        }else {
            MSTCopyWxCodeDialog returnOnlineSuccessCopyWxDialog = new MSTCopyWxCodeDialog();
            Bundle wxPatchCodeBundle = new Bundle();
            wxPatchCodeBundle.putString("WX_CODE", wechatPassCode);
            returnOnlineSuccessCopyWxDialog.setArguments(wxPatchCodeBundle);
            returnOnlineSuccessCopyWxDialog.show(getSupportFragmentManager(), MSTCopyWxCodeDialog.class.getSimpleName());
        }
    }

    @Override
    public MSTReturnSuccessPresenter createPresenter() {
        return new MSTReturnSuccessPresenter(this);
    }

    @Override
    public void loadError() {

    }

    @Override
    public void noData() {

    }
}
