/*
 * Shows a bottom-docked share dialog for a paid order: it builds a poster from order share data,
 * loads a code image onto it, and lets the user send the poster through ShareUtil or save it to
 * the gallery. setData stores the share data and order references, then runs bindData to fill the
 * poster views and requestSunCode to fetch the code image. Both steps branch on the fxyg flag,
 * which initData sets during construction. In the fxyg case, a shortened order-detail URL is
 * rendered as a QR bitmap and two poster bitmaps go to PayUtils. Otherwise a code image URL is
 * queried and loaded with Glide. Worker threads build bitmaps and hand results back through
 * runOnUiThread.
 */
package com.mivaro.payment.dialog;

import android.Manifest;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.didiglobal.booster.instrument.ShadowThread;
import com.mivaro.framework.utils.CommUtil;
import com.mivaro.mobilepos.libsmartpos.permission.PermissionsController;
import com.mivaro.mobilepos.libsmartpos.utils.ScreenUtil;
import com.mivaro.payment.BaseActivity;
import com.mivaro.payment.R;
import com.mivaro.payment.activity.NewPayActivity;
import com.mivaro.payment.config.CacheData;
import com.mivaro.payment.config.Common;
import com.mivaro.payment.config.Configs;
import com.mivaro.payment.entity.OrderInfo;
import com.mivaro.payment.entity.SubmitMergeData;
import com.mivaro.payment.processor.ConvertShortRequest;
import com.mivaro.payment.processor.result.QueryShareDetailResult;
import com.mivaro.payment.processor.result.QuerySunCodeResult;
import com.mivaro.payment.utils.ChineseChangeUtil;
import com.mivaro.payment.utils.GlideUtil;
import com.mivaro.payment.utils.MemberUtil;
import com.mivaro.payment.utils.ParamUtil;
import com.mivaro.payment.utils.PayUtils;
import com.mivaro.payment.utils.PictureUtil;
import com.mivaro.payment.utils.QrUtils;
import com.mivaro.payment.utils.ShareUtil;
import com.mivaro.payment.utils.StringUtil;
import com.mivaro.payment.utils.ToastUtils;
import com.mivaro.payment.view.OrderShareTabView;
import com.mivaro.payment.view.PeriodFreeView;

import java.math.BigDecimal;
import java.net.URLEncoder;

/**
 * @description 微信分享
 */
public class WxShareDialog extends Dialog implements View.OnClickListener {
    private ImageView mIvProduct;
    private TextView mTvProductName;
    private TextView mTvTotalMoney;
    private ImageView mIvSunCode;
    private TextView sunCodeDes;
    private TextView mTvWx;
    private TextView mTvLocal;
    /**
     * The poster region that is turned into a bitmap both for the share button and for saving to
     * the gallery, so whatever it shows at that moment is what the user gets.
     */
    private LinearLayout mRlSavePic;

    private TextView mTvCancel;
    private TextView mTvProductCount;
    //支付结果信息集合
    private SubmitMergeData payResultData;

    //获取公众号members
    private String mPublicMember;
    //字体
    private Typeface typeFace;
    /**
     * Set from ParamUtil in initData; getLongUrl appends it directly after each order number, with
     * no separator, when it is non-empty.
     */
    private String storeCode = "";
    //太阳码图片地址
    private String sunPickUrl;

    //能量金
    private LinearLayout mLlEnergy;
    private TextView mTvEnergyAmount;
    //权益专享
    private PeriodFreeView mPeriodFreeView;

    /**
     * Host activity, used for resources, toasts, the loading indicator and runOnUiThread; the
     * isFinishing checks on it guard every asynchronous callback before views are touched.
     */
    private BaseActivity mBaseActivity;

    //店铺类型
    private ImageView mCurStoreTypeImageView;

    //分享工具
    private ShareUtil mShareUtil;

    //红包
    private String realPayAmount;
    /**
     * Only setRedPacketInfo assigns this field and realPayAmount. bindData reads them in the
     * red-packet branch, so they must be set before setData for the values to appear without a
     * later rebind.
     */
    private String redPacketPrice;
    private LinearLayout llPriceCount;
    private LinearLayout redPacketSharePoster;
    private TextView listPrice, mayGetRedPacket, getPriceUnit, getPrice;

    /**
     * Poster view that is inflated off screen in the fxyg branch of bindData and never attached to
     * a window; fxygQrCodeListener later turns it into smpShareBitmap.
     */
    private View smpShareView;
    //迷你商城海报
    private Bitmap smpShareBitmap;
    //父容器滚动
    private ScrollView scrollView;
    private OrderShareTabView orderShareTabView;
    /**
     * Starts as NONE, becomes MINI_APP in initView and then follows the tab listener; bindData
     * shows the period-free view only while this is PERIOD_FREE.
     */
    private OrderShareTabView.SelectTab selectTab = OrderShareTabView.SelectTab.NONE;

    //数据
    private QueryShareDetailResult.QueryShareDetailData mShareData;
    /**
     * Computed once in initData and left false for store shops, because the assignment sits in the
     * non-store branch there.
     */
    private boolean fxyg;
    private String mMemberCustId;
    private String mOrderNo;

    /**
     * initView must run first because initListener and initData both use the views it finds;
     * touching outside the dialog does not dismiss it.
     */
    public WxShareDialog(BaseActivity context) {
        super(context, R.style.Bluetooth_Dialog);
        this.mBaseActivity = context;
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_wx_share, null);
        setContentView(view);
        setCanceledOnTouchOutside(false);
        initView();
        initListener();
        initData();
    }

    /**
     * Picks one of three layouts: the red-packet poster when PayUtils reports it, else the
     * off-screen fxyg poster with the tab bar hidden, else the normal poster whose tab bar shows
     * only when period-free applies. It does nothing until setData supplies non-null data.
     */
    private void bindData() {
        if (mShareData == null) {
            return;
        }
        setName();
        // The energy row and period-free view are hidden first, so a rebind after a tab change
        // starts clean and only re-shows what the current data and tab allow.
        mLlEnergy.setVisibility(View.GONE);
        mPeriodFreeView.setVisibility(View.GONE);
        //显示能量金
        if (isShowEnergy()) {
            mLlEnergy.setVisibility(View.VISIBLE);
            String energy = getEnergy();
            String noneSpaceDecimalMoney = StringUtil.getNoneSpaceDecimalMoney(energy, mBaseActivity);
            // The energy amount is the raw payMoney of the matching pay entry, formatted by
            // StringUtil into the payment_energy_amout string.
            mTvEnergyAmount.setText(String.format(mBaseActivity.getString(R.string.payment_energy_amout), noneSpaceDecimalMoney));
        }

        if (PayUtils.getInstance().getShowRedPacket()) {
            llPriceCount.setVisibility(View.GONE);
            redPacketSharePoster.setVisibility(View.VISIBLE);
            listPrice.setVisibility(View.GONE);
            //实付价格23 • 高能领红包56
            String cnyUnit = ChineseChangeUtil.priceUnit(mBaseActivity);
            getPriceUnit.setText(cnyUnit);
            getPrice.setTypeface(typeFace);
            // In this branch the large price comes from realPayAmount passed in through
            // setRedPacketInfo, not from mShareData.
            getPrice.setText(StringUtil.getDecimalNum(realPayAmount));

            String getRedPacket = mBaseActivity.getString(R.string.payment_may_get_red_packet);
            // The red-packet amount is appended straight after the localized label with no added
            // separator.
            mayGetRedPacket.setText(getRedPacket + StringUtil.getNoneSpaceDecimalMoney(redPacketPrice, mBaseActivity));
        } else {
            if (fxyg) {
                orderShareTabView.setVisibility(View.GONE);
                //分销易购，展示海报

                smpShareView = LayoutInflater.from(getContext()).inflate(R.layout.payment_layout_smp_share_view, null);
                ImageView ivProduct = smpShareView.findViewById(R.id.iv_cmmdty_pic);
                String imagesUrl = "";
                if (mShareData != null) {
                    imagesUrl = mShareData.goodsPicture;
                }
                GlideUtil.loadForShare(mBaseActivity, imagesUrl, ivProduct);
                TextView tvTotalMoney = smpShareView.findViewById(R.id.tv_cmmdty_price);
                String money = "0";
                if (mShareData != null) {
                    money = mShareData.payAmount;
                }
                tvTotalMoney.setTypeface(typeFace);
                tvTotalMoney.setText(StringUtil.getNoneSpaceDecimalMoney(money, mBaseActivity));

                TextView tvProductCount = smpShareView.findViewById(R.id.tv_total_qty);
                String quantity = "0";
                if (mShareData != null) {
                    quantity = mShareData.quantity;
                }
                tvProductCount.setText(String.format(mBaseActivity.getString(R.string.payment_total_cmmdty_qty), quantity));

                //加载view
                smpShareView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                smpShareView.layout(0, 0, smpShareView.getMeasuredWidth(), smpShareView.getMeasuredHeight());
            } else {
                //普通商品
                if (isShowPeriodFree()) {
                    // Visibility is only written when it differs, so repeated rebinds from tab
                    // changes leave the tab bar as it is.
                    if (orderShareTabView.getVisibility() != View.VISIBLE) {
                        orderShareTabView.setVisibility(View.VISIBLE);
                    }
                    if (orderShareTabView.getPeriodFreeVisibility() != View.VISIBLE) {
                        orderShareTabView.setPeriodFreeVisibility(View.VISIBLE);
                    }
                    // On any other tab the period-free view stays hidden from the reset at the top
                    // of this method.
                    if (OrderShareTabView.SelectTab.PERIOD_FREE == this.selectTab) {
                        mPeriodFreeView.setVisibility(View.VISIBLE);
                        String isBest = "";
                        if (mShareData != null) {
                            isBest = mShareData.isBest;
                        }
                        mPeriodFreeView.setData(isBest);
                        mPeriodFreeView.setTextSize(8.8f);
                        mPeriodFreeView.setTextPadding(4);
                    }
                } else {
                    orderShareTabView.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Returns the payMoney of the first non-null pay entry whose payId is "5109" and whose money
     * is non-empty; entries with empty money are skipped. It returns "" when there is no data, no
     * entries or no match.
     */
    private String getEnergy() {
        if (mShareData != null) {
            if (!CommUtil.isEmpty(mShareData.payInfos)) {
                for (QueryShareDetailResult.PayInfo payInfo : mShareData.payInfos) {
                    if (payInfo != null && "5109".equals(payInfo.payId)) {
                        if (!TextUtils.isEmpty(payInfo.payMoney)) {
                            return payInfo.payMoney;
                        }
                    }
                }
            }
        }
        return "";
    }

    /**
     * Builds the order-detail link encoded into the fxyg QR code. Each non-empty old merge order
     * number is joined with commas and followed by storeCode; for example, orders "A1" and "B2"
     * with store "S9" give "A1S9,B2S9". It returns null when no order has such a number.
     */
    private String getLongUrl() {
        StringBuilder ids = new StringBuilder();
        if (payResultData != null && !CommUtil.isEmpty(payResultData.getOrderInfoList())) {
            int size = payResultData.getOrderInfoList().size();
            for (int i = 0; i < size; i++) {
                OrderInfo order = payResultData.getOrderInfoList().get(i);
                String orderNO = order.getOldMergeOrder();
                if (!TextUtils.isEmpty(orderNO)) {
                    if (ids.length() > 0) {
                        ids.append(",");
                    }
                    ids.append(orderNO);
                    if (!TextUtils.isEmpty(storeCode)) {
                        ids.append(storeCode);
                    }
                }
            }
        }

        if (!TextUtils.isEmpty(ids)) {
            String page = "/packageA/pages/order/orderDetail/orderDetail?orderId=" + ids + "&vendorCode=0000000000&sourceFrom=pos";
            // The ids appear twice: raw in adId, followed by "_0000000000_", and inside the page
            // path, which is URL-encoded as a single page parameter.
            return Configs.replace2Https(Configs.mWapProductUrlPrefix) + "/?adTypeCode=1033&sourceFrom=pos&adId=" + ids + "_0000000000_&page=" + URLEncoder.encode(page);
        }
        return null;
    }

    //支付金额
    private String getMoney() {
        if (mShareData == null) {
            return "";
        }
        try {
            if (isShowEnergy()) {
                BigDecimal bigDecimal = new BigDecimal(mShareData.payAmount);
                BigDecimal energy = new BigDecimal(getEnergy());
                BigDecimal subtract = bigDecimal.subtract(energy);
                return subtract.toString();
            }
            return mShareData.payAmount;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 获取原总价
     */
    private String getOriginalPrice(String payMoney, String payEnergyMoney) {
        String sLiJiFu = payMoney;
        String sEnegry = payEnergyMoney;
        if (TextUtils.isEmpty(sLiJiFu)) {
            sLiJiFu = "0.00";
        }
        if (TextUtils.isEmpty(sEnegry)) {
            sEnegry = "0.00";
        }
        try {
            double dLiJiFu = Double.parseDouble(sLiJiFu);
            double dEnergy = Double.parseDouble(sEnegry);
            return StringUtil.getDoubleMoney(dLiJiFu + dEnergy);
        } catch (Exception e) {
            return "0.00";
        }
    }

    //权益专享二维码
    private void getPeriodFreeQrCode() {
        ShadowThread.setThreadName(new ShadowThread(new Runnable() {
            @Override
            public void run() {
                final String smpUrl = mShareData.url;
                int dp = ScreenUtil.dp2px(mBaseActivity, 69.5f);
                final Bitmap bitmap = QrUtils.createQRImage(smpUrl, dp, dp, 0);
                if (bitmap != null && mBaseActivity != null && !mBaseActivity.isFinishing()) {
                    mBaseActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                sunCodeDes.setVisibility(View.VISIBLE);
                                mIvSunCode.setImageBitmap(bitmap);
                            } catch (Exception e) {
                                // If setting the image fails, the code description is hidden so
                                // the poster does not show a caption without a code.
                                e.printStackTrace();
                                sunCodeDes.setVisibility(View.GONE);
                            }
                        }
                    });
                }
            }
        }, "\u200bcom.suning.payment.dialog.WxShareDialog"), "\u200bcom.suning.payment.dialog.WxShareDialog").start();
    }

    //获取太阳码
    private void getSunCode() {
        PayUtils.getInstance().qrySunCode(mBaseActivity, mMemberCustId, mOrderNo, mPublicMember,
                "2", null, new PayUtils.QrySunCodeListener() {
                    @Override
                    public void qrySunCodeOnError(String errorMsg) {
                        scrollToBottom();
                        if (mBaseActivity == null || mBaseActivity.isFinishing()) {
                            return;
                        }
                        mBaseActivity.displayErrorToast(errorMsg);
                    }

                    @Override
                    public void qrySunCodeOnSuccess(QuerySunCodeResult response) {
                        if (mBaseActivity == null || mBaseActivity.isFinishing()) {
                            scrollToBottom();
                            return;
                        }
                        if (response != null && response.isOK && response.getData() != null) {
                            sunCodeDes.setVisibility(View.VISIBLE);
                            sunPickUrl = response.getData().getUrl();
                            GlideUtil.load(mBaseActivity, sunPickUrl, mIvSunCode);
                        } else {
                            // A response that is not OK or has no data counts as failure: the
                            // description is hidden and the get_suncode_error toast is shown.
                            sunCodeDes.setVisibility(View.GONE);
                            // 获取订单二维码失败 ，请稍后重试
                            mBaseActivity.displayErrorToast(mBaseActivity.getString(R.string.get_suncode_error));
                        }
                        scrollToBottom();
                    }
                });
    }

    /**
     * Loads the typeface, share utility and store code, then chooses the store-type logo. Store
     * shops get payment_pic_baihuo. Otherwise fxyg is evaluated. When it is true, the padding is
     * cleared and a decoded logo bitmap is used, and the early return skips the last step. When it
     * is false, the last image set is payment_pic_dianqi.
     */
    private void initData() {
        typeFace = PayUtils.getDinTypeFace(mBaseActivity);
        mShareUtil = new ShareUtil(mBaseActivity);
        this.storeCode = ParamUtil.getStoreCode(mBaseActivity);

        //店铺类型
        int paddingBottom = ScreenUtil.dp2px(mBaseActivity, 5);
        mCurStoreTypeImageView.setPadding(0, paddingBottom, 0, paddingBottom);
        if (ParamUtil.isStoreShop(mBaseActivity)) {
            mCurStoreTypeImageView.setImageResource(R.drawable.payment_pic_baihuo);
        } else {
            if (CacheData.getYGCXSwitch(mBaseActivity)) {
                mCurStoreTypeImageView.setImageResource(R.drawable.payment_yigou_logo_sun);
            }

            //分销易购支付
            fxyg = CacheData.getSOTOSwitch(mBaseActivity)
                    && CacheData.getFXYGSwitch(mBaseActivity)
                    && mBaseActivity instanceof NewPayActivity
                    && 2 == Common.FROM(mBaseActivity);
            if (fxyg) {
                mCurStoreTypeImageView.setPadding(0, 0, 0, 0);
                mCurStoreTypeImageView.setImageBitmap(BitmapFactory.decodeResource(
                        mBaseActivity.getResources(), R.drawable.payment_yigou_logo_sun));
                return;
            }
            mCurStoreTypeImageView.setImageResource(R.drawable.payment_pic_dianqi);
        }
    }

    private void initView() {
        mRlSavePic = findViewById(R.id.rl_save_pic);
        scrollView = findViewById(R.id.scroll_view);
        mIvProduct = findViewById(R.id.iv_product);
        mTvProductName = findViewById(R.id.tv_product_name);
        mTvTotalMoney = findViewById(R.id.tv_total_money);
        mIvSunCode = findViewById(R.id.iv_sun_code);
        sunCodeDes = findViewById(R.id.sun_code_des);
        mTvWx = findViewById(R.id.tv_wx);
        mTvLocal = findViewById(R.id.tv_local);
        mTvCancel = findViewById(R.id.tv_cancel);
        mTvProductCount = findViewById(R.id.tv_product_count);
        mLlEnergy = findViewById(R.id.ll_energy);
        mTvEnergyAmount = findViewById(R.id.tv_energy_amount);
        mPeriodFreeView = findViewById(R.id.periodFreeView);
        mCurStoreTypeImageView = findViewById(R.id.imageview_cur_storetype);
        llPriceCount = findViewById(R.id.ll_price_count);
        redPacketSharePoster = findViewById(R.id.red_packet_share_poster);
        listPrice = findViewById(R.id.list_price);
        mayGetRedPacket = findViewById(R.id.may_get_red_packet);
        getPriceUnit = findViewById(R.id.get_price_unit);
        getPrice = findViewById(R.id.get_price);
        orderShareTabView = findViewById(R.id.order_share_tab);
        // The default tab is pushed to the tab view here so its initial selection matches the
        // field that bindData checks.
        selectTab = OrderShareTabView.SelectTab.MINI_APP;
        orderShareTabView.setSelectTab(selectTab);
    }

    /**
     * True only when the first "5109" entry with non-empty, parseable money is greater than zero;
     * "0" or "-1" give false. An unparseable amount is logged and the scan moves on to later
     * entries.
     */
    private boolean isShowEnergy() {
        if (mShareData != null) {
            if (!CommUtil.isEmpty(mShareData.payInfos)) {
                for (QueryShareDetailResult.PayInfo payInfo : mShareData.payInfos) {
                    if (payInfo != null && "5109".equals(payInfo.payId)) {
                        if (!TextUtils.isEmpty(payInfo.payMoney)) {
                            try {
                                BigDecimal bigDecimal = new BigDecimal(payInfo.payMoney);
                                return bigDecimal.compareTo(BigDecimal.ZERO) > 0;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    private boolean isShowPeriodFree() {
        // The period-free tab applies only when shareOrder is exactly "4"; null data or any other
        // value hides it.
        return mShareData != null && TextUtils.equals("4", mShareData.shareOrder);
    }

    //保存到本地
    private void saveToLocal() {
        mBaseActivity.displayLoading("");
        ShadowThread.setThreadName(new ShadowThread(new Runnable() {
            @Override
            public void run() {
                Bitmap currentBitmap = PictureUtil.loadBitmapFromView(mRlSavePic);
                if (currentBitmap == null) {
                    currentBitmap = BitmapFactory.decodeResource(mBaseActivity.getResources(), R.drawable.cmmdty_default_bg);
                }
                String pictureName = System.currentTimeMillis() + ".jpg";

                final boolean success = PictureUtil.saveImageToGallery(mBaseActivity, currentBitmap, pictureName);
                mBaseActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mBaseActivity.cancelLoading();
                        mBaseActivity.showToast(success ? mBaseActivity.getString(R.string.save_success)
                                : mBaseActivity.getString(R.string.save_fail));
                    }
                });
            }
        }, "\u200bcom.suning.payment.dialog.WxShareDialog"), "\u200bcom.suning.payment.dialog.WxShareDialog").start();
    }

    //下滑
    private void scrollToBottom() {
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                scrollView.fullScroll(View.FOCUS_DOWN);
            }
        });
    }

    /**
     * Relies on mShareData being non-null, which bindData checks before calling this; the price is
     * the currency unit followed by getMoney passed through getDecimalNum.
     */
    private void setName() {
        mTvProductName.setText(mShareData.body);
        mTvProductCount.setText(String.format(mBaseActivity.getString(R.string.payment_all_count), mShareData.quantity));
        GlideUtil.loadForShare(mBaseActivity, mShareData.goodsPicture, mIvProduct);
        mTvTotalMoney.setTypeface(typeFace);

        String unitPre = ChineseChangeUtil.priceUnit(mBaseActivity);
        String decimalNum = StringUtil.getDecimalNum(getMoney());
        mTvTotalMoney.setText(unitPre + decimalNum);
    }

    /**
     * Public, but the constructor already calls it, and calling it again only replaces the same
     * listeners.
     */
    public void initListener() {
        mTvWx.setOnClickListener(this);
        mTvLocal.setOnClickListener(this);
        mTvCancel.setOnClickListener(this);
        orderShareTabView.setCheckTabListener(checkTabListener);
    }

    /**
     * Stores the chosen tab and rebinds before loading the code image, so the period-free view's
     * visibility is set before the QR arrives. PERIOD_FREE builds a local QR from the share URL;
     * other tabs reload the image URL that getSunCode cached.
     */
    private final OrderShareTabView.CheckTabListener checkTabListener = new OrderShareTabView.CheckTabListener() {
        @Override
        public void checkTab(OrderShareTabView.SelectTab selectTab) {
            WxShareDialog.this.selectTab = selectTab;
            bindData();
            if (OrderShareTabView.SelectTab.PERIOD_FREE == selectTab) {
                getPeriodFreeQrCode();
            } else {
                GlideUtil.load(mBaseActivity, sunPickUrl, mIvSunCode);
            }
            scrollToBottom();
        }
    };

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_wx) {
            // The poster is captured at click time, so it includes whatever code image has loaded
            // so far.
            Bitmap currentBitmap = PictureUtil.loadBitmapFromView(mRlSavePic);
            mShareUtil.authWeixin(true, currentBitmap);

        } else if (view.getId() == R.id.tv_local) {
            // Saving waits for write-storage permission through PermissionsController; a refusal
            // shows the allow_permission toast and saves nothing.
            new PermissionsController(mBaseActivity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    true, new PermissionsController.RequestPermissionCallback() {
                @Override
                public void onPermission(boolean result) {
                    if (result) {
                        saveToLocal();
                    } else {
                        //请允许存储权限
                        ToastUtils.showToast(mBaseActivity, mBaseActivity.getString(R.string.allow_permission));
                    }
                }
            }).startApplyPermissions();

        } else if (view.getId() == R.id.tv_cancel) {
            dismiss();
        }
    }

    /**
     * Docks the window at the bottom at full width and content height, with a transparent window
     * background so only the layout's own drawing shows.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT; // 宽度
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
    }

    /**
     * Recycles the mini-app poster bitmap if one exists and clears the field, so a second call
     * does nothing.
     */
    public void releaseBitmap() {
        if (smpShareBitmap != null && !smpShareBitmap.isRecycled()) {
            smpShareBitmap.recycle();
            smpShareBitmap = null;
        }
    }

    /**
     * Order matters here: the old poster bitmap is released before rebinding, and the code request
     * runs after bindData. Calling it again rebinds and starts a new request.
     */
    public void setData(QueryShareDetailResult.QueryShareDetailData shareData,
                        String memberCustId, String orderNo, SubmitMergeData payResultData) {
        this.mShareData = shareData;
        this.mMemberCustId = memberCustId;
        this.mOrderNo = orderNo;
        this.payResultData = payResultData;
        releaseBitmap();
        bindData();
        requestSunCode();
    }

    /**
     * Picks one of three code sources. fxyg shortens getLongUrl through PayUtils and receives the
     * result in fxygQrCodeListener. Store shops first look up the public member and then query.
     * Everything else queries directly.
     */
    public void requestSunCode() {
        if (fxyg) {
            if (mBaseActivity != null && !mBaseActivity.isFinishing()) {
                ConvertShortRequest convertShortRequest = new ConvertShortRequest();
                // This can be null when no order has an old merge number; PayUtils receives it as
                // is.
                convertShortRequest.longUrl = getLongUrl();
                convertShortRequest.bizCode = "226";
                // bizCode is "226" unless Common.ENV is exactly "PRE", in which case it is "1458".
                if (TextUtils.equals(Common.ENV, "PRE")) {
                    convertShortRequest.bizCode = "1458";
                }
                PayUtils.getInstance().dealFXYGQrCode(mBaseActivity,
                        convertShortRequest, fxygQrCodeListener, scrollView);
            }
        } else if (ParamUtil.isStoreShop(mBaseActivity)) {
            //白货
            MemberUtil.getInstance().queryPublicMember(mBaseActivity, new MemberUtil.PublicMemberListener() {
                @Override
                public void backPublicMember(String memberNo) {
                    mPublicMember = memberNo;
                    getSunCode();
                }
            });
        } else {
            //收银
            getSunCode();
        }
    }

    public void setRedPacketInfo(String realPayAmount, String redPacketPrice) {
        this.realPayAmount = realPayAmount;
        this.redPacketPrice = redPacketPrice;
    }

    //分销易购获取二维码图片
    private final PayUtils.FXYGQrCodeListener fxygQrCodeListener = new PayUtils.FXYGQrCodeListener() {
        @Override
        public void onSuccessFXYGQrCode(String qrCode) {
            try {
                if (mBaseActivity.isFinishing()) {
                    return;
                }
                int dp = ScreenUtil.dp2px(mBaseActivity, 69.5f);
                Bitmap bitmap = QrUtils.createQRImage(qrCode, dp, dp, 0);
                sunCodeDes.setVisibility(View.VISIBLE);
                mIvSunCode.setImageBitmap(bitmap);

                // UNSPECIFIED specs make the capture cover the region's full content size rather
                // than its on-screen bounds inside the scroll view.
                mRlSavePic.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                int width = mRlSavePic.getMeasuredWidth();
                int height = mRlSavePic.getMeasuredHeight();
                mRlSavePic.layout(0, 0, width, height);
                // A white background is set before capture so that transparent areas do not come
                // out transparent in the bitmap.
                mRlSavePic.setBackgroundColor(mBaseActivity.getResources().getColor(R.color.white));
                Bitmap shareRegion = PictureUtil.loadBitmapFromView(mRlSavePic);
                Bitmap bmp = PictureUtil.getRoundedCornerBitmap(shareRegion, mBaseActivity.getResources().
                        getColor(R.color.color_f2ffffff), 10, 10);
                // Kept in a field so releaseBitmap can recycle it when setData is next called.
                smpShareBitmap = PictureUtil.loadBitmapFromView(smpShareView);
                PayUtils.getInstance().goPosterSharePageActivity(mBaseActivity, bmp, smpShareBitmap, payResultData);
            } catch (Exception e) {
                e.printStackTrace();
                sunCodeDes.setVisibility(View.GONE);
            }
        }
    };
}
