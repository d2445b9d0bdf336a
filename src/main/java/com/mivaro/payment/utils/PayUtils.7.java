package com.mivaro.payment.utils;
import android.app.Activity;
import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import com.mivaro.framework.okhttp.callback.JsonCallBack;
import com.mivaro.framework.utils.CommUtil;
import com.mivaro.payment.BaseActivity;
import com.mivaro.payment.PluginIntent;
import com.mivaro.payment.R;
import com.mivaro.payment.activity.RedPacketAuthorizeActivity;
import com.mivaro.payment.config.CacheData;
import com.mivaro.payment.config.Common;
import com.mivaro.payment.dialog.EnergyPopWindow;
import com.mivaro.payment.entity.CmmdtyItemCollection;
import com.mivaro.payment.entity.CmmdtyOrdersBean;
import com.mivaro.payment.entity.DealTypeItem;
import com.mivaro.payment.entity.GoCashPayParams;
import com.mivaro.payment.entity.OrderInfo;
import com.mivaro.payment.entity.PayAllInfo;
import com.mivaro.payment.entity.PayOrderDetailVos;
import com.mivaro.payment.entity.ProductShareAssemblyDataBean;
import com.mivaro.payment.entity.PushScheduleParam;
import com.mivaro.payment.entity.QryMemberResult;
import com.mivaro.payment.entity.SubmitMergeData;
import com.mivaro.payment.entity.SubmitMergeResult;
import com.mivaro.payment.entity.SwingCardCheck;
import com.mivaro.payment.entity.SwingCardCheckData;
import com.mivaro.payment.entity.WarrantySearchResult;
import com.mivaro.payment.entity.WrapCashPay;
import com.mivaro.payment.entity.WrapMoreMenu;
import com.mivaro.payment.processor.BaseResultT;
import com.mivaro.payment.processor.GoCashPayProcessor;
import com.mivaro.payment.processor.QryMemInfoProcessor;
import com.mivaro.payment.processor.WarrantyController;
import com.mivaro.payment.processor.WarrantyRequest;
import com.mivaro.payment.processor.result.OrderDetailResult;
import com.mivaro.payment.processor.result.OrderListResult;
import com.mivaro.payment.processor.share.ImageUploadController;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

public class PayUtils {

    private Base64Codec base64Codec = null;

    public SwingCardCheckData getSwingCardCheckData(SwingCardCheck swingCardCheck){

        if (swingCardCheck != null && swingCardCheck.getData() != null) {
            String encryptData = swingCardCheck.getData();
            if (base64Codec == null) {
                base64Codec = new Base64Codec();
            }
            // The payload is Base64-decoded into UTF-8 text and parsed as JSON. Null comes back
            // when there is no data or the decoded text is empty. The codec is created on first
            // use and then reused.
            String decryptData = Base64Codec.newStringUtf8(base64Codec.decode(encryptData));
            if (!TextUtils.isEmpty(decryptData)) {
                return JsonUtil.deserialize(decryptData, SwingCardCheckData.class);
            }
        }
        return null;
    }

    private String key;

    private CmmdtyOrdersBean cmmdtyOrdersBean;

    /**
     * 售后查询
     *
     * @param mBaseActivity
     * @param customNum
     */
    public void getWarrantyList(final BaseActivity mBaseActivity, final Handler mHandler, String paramKey, final String customNum) {
        if (TextUtils.isEmpty(paramKey) || mBaseActivity.isFinishing()) {
            return;
        }
        mBaseActivity.displayLoading("");
        // The previous order is cleared before querying, so goWarrantCart never sends an order
        // from an earlier search. The search key, however, is replaced right away, even if this
        // query later fails.
        cmmdtyOrdersBean = null;
        WarrantyRequest mWarrantyRequest = new WarrantyRequest();
        mWarrantyRequest.setPageNo(1);
        mWarrantyRequest.setPageSize(10);
        mWarrantyRequest.setCustomerNo(customNum);
        mWarrantyRequest.setTimePeriod("1");
        mWarrantyRequest.setChannelFlag("10");
        mWarrantyRequest.setQueryNo(paramKey);
        key = paramKey;
        WarrantyController.getInstance().queryWarranty(mWarrantyRequest, new JsonCallBack<BaseResultT<WarrantySearchResult>>(mBaseActivity) {
            @Override
            public void onSuccess(BaseResultT<WarrantySearchResult> result, Call call, Response response) {
                if (result != null && result.isOK && result.data != null) {
                    List<CmmdtyOrdersBean> cmmdtyOrders = result.data.getCmmdtyOrders();
                    if (CommUtil.isEmpty(cmmdtyOrders)) {
                        mBaseActivity.cancelLoading();
                        mBaseActivity.displayErrorToast("没有服务条件的订单");
                        return;
                    }
                    // Only the first returned order is used.
                    cmmdtyOrdersBean = cmmdtyOrders.get(0);
                    // "000" lets the flow go on to the member query, and loading stays up while it
                    // runs. Any other value is shown to the user as the error text.
                    if ("000".equals(cmmdtyOrdersBean.getNotAvailReason())) {
                        new QryMemInfoProcessor(mHandler).sendRequest(Common.getEncryptStr(customNum), "", "");
                    } else {
                        mBaseActivity.cancelLoading();
                        String message = StringUtil.nullToString(cmmdtyOrdersBean.getNotAvailReason());
                        mBaseActivity.displayErrorToast(message);
                    }
                    return;
                }
                mBaseActivity.cancelLoading();
                if (result != null && result.error != null && !TextUtils.isEmpty(result.error.message)) {
                    mBaseActivity.displayErrorToast(result.error.message);
                }

            }

            @Override
            public void onError(Call call, Response response, Exception e, String message) {
                super.onError(call, response, e, message);
                mBaseActivity.cancelLoading();
                mBaseActivity.displayErrorToast(message);
            }
        });

    }
    /**
     * 跳转售后小车界面
     *
     * @param mBaseActivity
     * @param mMemberInfo
     * @param timePeriod
     * @param type
     */
    public void goWarrantCart(BaseActivity mBaseActivity, QryMemberResult.MemberInfo mMemberInfo, String timePeriod, String type) {
        PluginIntent intent = new PluginIntent(mBaseActivity, "com.mivaro.newpos.activity.WarrantyCartActivity");
        if (cmmdtyOrdersBean != null) {
            intent.putExtra("after_insurance_info_json", JsonUtil.serialize(cmmdtyOrdersBean));
        }
        if (mMemberInfo != null) {
            intent.putExtra("after_insurance_member_info_json", JsonUtil.serialize(mMemberInfo));
        }
        if (!TextUtils.isEmpty(key)) {
            intent.putExtra("after_insurance_search_key", key);
        }
        if (!TextUtils.isEmpty(timePeriod)) {
            intent.putExtra("after_insurance_time", timePeriod);
        }
        if (!TextUtils.isEmpty(type)) {
            intent.putExtra("after_insurance_type", type);
        }
        // The order, member and key extras depend on state left by getWarrantyList. Each extra is
        // added only when it is present, so the cart page must handle any of them being absent.
        mBaseActivity.openActivityForResult(intent, 666);

    }

    private String authorizeStaffId;
    private EnergyPopWindow gxEnergyPopWindow;


    /**
     * 跳转扫码界面（合并扫码）
     * @param mBaseActivity
     * @param initPrice
     * @param mergeScanRequestCode
     * @param payCode4841
     * @param payCode5136
     * @param payCode5137
     * @param payCode5159
     * @param payCode5159_new
     */
    public void goScanActivity(BaseActivity mBaseActivity, String initPrice, int mergeScanRequestCode, int payCode4841, int payCode5136, int payCode5137, int payCode5159, int payCode5159_new) {
        if (mBaseActivity != null) {
            // Reset so that the code read after this scan is not left over from an earlier one.
            mBaseActivity.authCode = "";
            PluginIntent intent = new PluginIntent(mBaseActivity, "com.mivaro.newpos.activity.ScanActivity");
            intent.putExtra("isfromPayActivity", true);
            // The first match wins. If payCode5159_new equals one of the three codes, only
            // icbcScan is set.
            if (payCode4841 == payCode5159 || payCode4841 == payCode5136 || payCode4841 == payCode5137) {
                intent.putExtra("icbcScan", true);

            } else if (payCode4841 == payCode5159_new) {
                intent.putExtra("mergeScan", true);

            }
            // Any exception here, including the class not being found, is only logged, and the
            // scanner opens anyway.
            try {
                PayUtils.getInstance().popActivity(mBaseActivity.getApplication(), Class.forName("com.mivaro.newpos.activity.ScanActivity"));
            } catch (Exception e) {
                e.printStackTrace();
            }
            mBaseActivity.openActivityForResult(intent, mergeScanRequestCode);
        }
    }
    /**
     * 跳转扫码界面（聚合扫码）
     * @param mBaseActivity
     */
    public void goJhshScanActivity(BaseActivity mBaseActivity) {
        if (mBaseActivity != null) {
            mBaseActivity.authCode = "";
            PluginIntent intent = new PluginIntent(mBaseActivity, "com.mivaro.newpos.activity.ScanActivity");
            intent.putExtra("isfromPayActivity", true);
            intent.putExtra("jhsh", true);
            try {
                PayUtils.getInstance().popActivity(mBaseActivity.getApplication(), Class.forName("com.mivaro.newpos.activity.ScanActivity"));
            } catch (Exception e) {
                e.printStackTrace();
            }
            mBaseActivity.openActivityForResult(intent, 153);
        }
    }
    /**
     * 跳转外租登录界面
     * @param mBaseActivity
     * @param isFinish
     */
    public void goOutRentLoginActivity(BaseActivity mBaseActivity, boolean isFinish) {
        if (mBaseActivity != null) {
            PluginIntent intent = new PluginIntent(mBaseActivity, "com.jalririo.pos.activity.OutRentLoginActivity");
            mBaseActivity.openActivity(intent);
            // Finishing after the new page opens leaves the login page in place of this one.
            if (isFinish) {
                mBaseActivity.finish();
            }
        }
    }

    /**
     * 能量高校弹窗消失
     */
    public void gxEnergyPopDismiss() {
        if (gxEnergyPopWindow != null) {
            gxEnergyPopWindow.dismiss();
            // Nulled so a second call does nothing.
            gxEnergyPopWindow = null;
        }
    }

    /**
     * 是否有商品当前处于尾款支付时间内
     * @param submitMergeResult
     * @return
     */
    public boolean hasDepositFinalEffectTime(SubmitMergeData submitMergeResult) {
        boolean hasIlle = false;
        String balanceStartTime, balanceEndTime;
        Date balanceStartDate, balanceEndDate;
        if (submitMergeResult == null || CommUtil.isEmpty(submitMergeResult.getOrderInfoList())) {
            return hasIlle;
        }

        // The labelled loop lets the first qualifying detail end all three loops at once, so a
        // later item outside its window can never reset the answer to false.
        loop:for (OrderInfo orderOrderInfoVo : submitMergeResult.getOrderInfoList()) {
            if (!CommUtil.isEmpty(orderOrderInfoVo.getPayOrderDetailVos())) {
                for (PayOrderDetailVos payOrderInfoItem : orderOrderInfoVo.getPayOrderDetailVos()) {
                    OrderListResult.ReserveInfo reserveInfo = payOrderInfoItem.getReserveOrderItemDetail();
                    //是否是有会员补贴
                    boolean hasMemberSubsidies = false;
                    //是否是有预约下单
                    boolean hasReservation = false;
                    if (CommUtil.isEmpty(payOrderInfoItem.getActivitys())) {
                        continue;
                    }
                    for (DealTypeItem dealTypeItem : payOrderInfoItem.getActivitys()) {
                        String dealtypeflag = dealTypeItem.getDealtypeflag();
                        String dealType = dealTypeItem.getDealType();
                        if ("01".equals(dealType) && "612".equals(dealtypeflag)) {
                            hasMemberSubsidies = true;
                        }
                        if ("02".equals(dealType) && "17".equals(dealtypeflag)) {
                            hasReservation = true;
                        }
                        // A detail qualifies by the single "02"/"124" pair alone, or once both
                        // flags above have been seen. After that, every later activity of the same
                        // detail checks the window again.
                        if (("02".equals(dealType) && "124".equals(dealtypeflag)) || (hasMemberSubsidies && hasReservation)) {
                            balanceStartTime = reserveInfo.balanceStartTime;
                            balanceEndTime = reserveInfo.balanceEndTime;
                            if (!TextUtils.isEmpty(balanceStartTime) && !TextUtils.isEmpty(balanceEndTime)) {
                                balanceStartDate = DateUtil.getDateFromString(balanceStartTime);
                                balanceEndDate = DateUtil.getDateFromString(balanceEndTime);
                                // The window is checked against cached server time, not the device
                                // clock. The bounds are inclusive: a "now" equal to the start or
                                // end time counts as inside.
                                Date now = new Date(CacheData.getCurrServerTime());
                                if (now.before(balanceStartDate) || now.after(balanceEndDate)) {
                                    hasIlle = false;
                                } else {
                                    hasIlle = true;
                                }
                                if (hasIlle) {
                                    break loop;
                                }
                            }
                        }
                    }
                }
            }
        }
        return hasIlle;
    }
    /**
     * 跳转易估红包扣减授权页面
     * @param bActivity
     */
    public void goRedPacketAuthorizeActivity(BaseActivity bActivity, String omsOrderId, String mergeNo, String memberNo, String estimatedRedPacketAmount) {
        if (bActivity == null) {
            return;
        }
        Intent mIntent = new Intent(bActivity,
                RedPacketAuthorizeActivity.class);
        PushScheduleParam mForgotScheduleinfo = new PushScheduleParam();
        mForgotScheduleinfo.setOmsOrderId(omsOrderId);
        mForgotScheduleinfo.setMergeNo(mergeNo);
        mForgotScheduleinfo.setMemberNo(memberNo);
        mForgotScheduleinfo.setOperateFlag("2");
        mForgotScheduleinfo.setDiscountAmount(estimatedRedPacketAmount);
        mIntent.putExtra("payment_red_packet_push", mForgotScheduleinfo);
        // Uses a plain Intent to a local class, unlike the PluginIntent pages. The result returns
        // to bActivity under request code 4116.
        bActivity.startActivityForResult(mIntent,
                4116);
    }

    /**
     * 门店现金去支付
     * @param mBaseActivity
     * @param mHandler
     * @param wrapCashPay
     */
    public void goCashPay(BaseActivity mBaseActivity, Handler mHandler, WrapCashPay wrapCashPay) {

        // Nothing is sent, and no loading is shown, unless the activity is alive and the handler
        // and wrapper are all present.
        if (mBaseActivity != null && !mBaseActivity.isFinishing() && mHandler != null && wrapCashPay != null) {
            mBaseActivity.displayLoading("");
            GoCashPayProcessor go4841Processor = new GoCashPayProcessor(mHandler);
            GoCashPayParams mGoCashPayParams = new GoCashPayParams();
            mGoCashPayParams.systemSource = "APOS";
            OrderDetailResult.OrderDetail orderDetail = wrapCashPay.getOrderDetail();
            mGoCashPayParams.mergeOrderId = orderDetail.newMergeOrder;
            // Exactly one payment line is sent, carrying the whole realPayAmount. Coupon is
            // checked before class cash, so coupon wins when both are set.
            mGoCashPayParams.payDetails = new ArrayList<>(1);
            String payMount = orderDetail.realPayAmount;
            if (wrapCashPay.isCoupon()) {
                mGoCashPayParams.payDetails.add(new GoCashPayParams.PayDetailsItem("5011", payMount));
            } else if (wrapCashPay.isPayByClassCash()) {
                mGoCashPayParams.payDetails.add(new GoCashPayParams.PayDetailsItem("4448", payMount));
            } else {
                mGoCashPayParams.payDetails.add(new GoCashPayParams.PayDetailsItem("1001", payMount));
            }
            // Read from the shared getInstance() object, not from this object's field. It is sent
            // only when non-empty.
            String authorizeId = getInstance().getAuthorizeStaffId();
            if (!TextUtils.isEmpty(authorizeId)) {
                mGoCashPayParams.confirmStaffId = authorizeId;
            }
            // 收款方式信息
            mGoCashPayParams.collectionInfoList = FunctionUtils.getCollectionInfos(CmmdtyItemCollection.CollectionPageType.PAY,
                    CmmdtyItemCollection.CollectionType.PAY_STORE_COLLECTION, mBaseActivity);
            go4841Processor.sendRequest(mGoCashPayParams);
        }
    }

    public boolean hasActivityStack(Application context, String target) {
        if (context == null || TextUtils.isEmpty(target)) {
            return false;
        }
        try {
            // Walks Application.mLoadedApk, then mActivityThread, then mActivities, then each
            // record's "activity" field. It reads the framework's private fields by name. If any
            // lookup or cast throws, the exception is logged and the method reports false.
            Field mLoadedApkField = Application.class.getDeclaredField("mLoadedApk");
            mLoadedApkField.setAccessible(true);
            Object mLoadedApk = mLoadedApkField.get(context);

            Field mainThreadField = mLoadedApk.getClass().getDeclaredField("mActivityThread");
            mainThreadField.setAccessible(true);
            Object mainThread = mainThreadField.get(mLoadedApk);

            Field mActivitiesField = mainThread.getClass().getDeclaredField("mActivities");
            mActivitiesField.setAccessible(true);

            Object mActivities = mActivitiesField.get(mainThread);
            if (mActivities instanceof Map) {
                Iterator iterator = ((Map) mActivities).entrySet().iterator();
                while (iterator.hasNext()) {
                    Object record = ((Map.Entry) iterator.next()).getValue();
                    Field activityField = record.getClass().getDeclaredField("activity");
                    activityField.setAccessible(true);
                    Activity oldValue = (Activity) (activityField.get(record));
                    String name = oldValue.getClass().getName();
                    // The target must be the fully qualified class name. A simple name never
                    // matches.
                    if (name.equals(target)) {
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;

    }
    public boolean hasAddTax(SubmitMergeResult submitMergeResult) {
        boolean hasIlle = false;
        if (submitMergeResult == null || submitMergeResult.getData() == null || CommUtil.isEmpty(submitMergeResult.getData().getOrderInfoList())) {
            return hasIlle;
        }
        loop : for (OrderInfo orderOrderInfoVo : submitMergeResult.getData().getOrderInfoList()) {
            List<PayOrderDetailVos> payOrderInfo = orderOrderInfoVo.getPayOrderDetailVos();
            if (!CommUtil.isEmpty(payOrderInfo)) {
                for (PayOrderDetailVos payOrderInfoItem : payOrderInfo) {
                    if (payOrderInfoItem != null) {
                        // Returns true as soon as any non-null detail has invoice type "01". Null
                        // details are skipped.
                        if (TextUtils.equals(payOrderInfoItem.getInvoiceType(), "01")) {
                            hasIlle = true;
                        } else {
                            hasIlle = false;
                        }
                        if (hasIlle) {
                            break loop;
                        }
                    }
                }
            }
        }
        return hasIlle;
    }
    /**
     * 跳转海报界面
     * @param mBaseActivity
     * @param posterBmp
     */
    public void goPosterSharePageActivity(final BaseActivity mBaseActivity, Bitmap posterBmp, final Bitmap smpShareBmp, final SubmitMergeData payResultData) {
        // The steps run in order: save the big image, upload it, save the small image, upload it,
        // then open the share page. Any failure stops the chain, and loading is cancelled on every
        // exit.
        boolean isSuccess = PictureUtil.saveImageToGallery(mBaseActivity, posterBmp, "order_poster_bigger.jpg");
        if (!isSuccess) {
            mBaseActivity.displayErrorToast(mBaseActivity.getString(R.string.save_fail));
            return;
        }
        mBaseActivity.displayLoading("");
        // The path is rebuilt here rather than returned by the save call. It has to stay in step
        // with the file name passed to saveImageToGallery.
        final String storePath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "suning" + File.separator + "order_poster_bigger.jpg";
        ImageUploadController.getInstance().uploadImage(mBaseActivity, storePath, "snsawp_common", "", new ImageUploadController.OnUploadResultListener() {
            @Override
            public void success(final String biggerImageUrl) {
                if (TextUtils.isEmpty(biggerImageUrl)) {
                    mBaseActivity.cancelLoading();
                    mBaseActivity.displayErrorToast(mBaseActivity.getString(R.string.payment_upload_fail));
                    return;
                }
                boolean isSuccess = PictureUtil.saveImageToGallery(mBaseActivity, smpShareBmp, "order_poster_smaller.jpg");
                if (!isSuccess) {
                    mBaseActivity.cancelLoading();
                    mBaseActivity.displayErrorToast(mBaseActivity.getString(R.string.save_fail));
                    return;
                }
                final String smallerStorePath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "suning" + File.separator + "order_poster_smaller.jpg";

                ImageUploadController.getInstance().uploadImage(mBaseActivity, smallerStorePath, "snsawp_common", "", new ImageUploadController.OnUploadResultListener() {
                    @Override
                    public void success(String smpSharePicUrl) {
                        mBaseActivity.cancelLoading();
                        if (TextUtils.isEmpty(smpSharePicUrl)) {
                            mBaseActivity.displayErrorToast(mBaseActivity.getString(R.string.payment_upload_fail));
                            return;
                        }
                        try {
                            Intent intent = new Intent();
                            intent.setClassName(mBaseActivity, "com.mivaro.mobile.im.smart.ui.posterSharePage.PosterSharePageActivity");
                            ProductShareAssemblyDataBean m = new ProductShareAssemblyDataBean();
                            m.shareType = "1";
                            m.businessCode = "0000";
                            m.sharePicUrl = biggerImageUrl;
                            m.smpCardTitle = "您有一笔待支付订单";
                            m.smpSharePicUrl = smpSharePicUrl;
                            m.smpUserName = "YOUR_SMP_USER_NAME";
							StringBuilder smpLinkUrl=new StringBuilder();
                            smpLinkUrl.append("/packageA/pages/order/orderDetail/orderDetail?orderId=");
                            if(payResultData!=null && !CommUtil.isEmpty(payResultData.getOrderInfoList())){
                                // Builds a comma-separated list of old merge numbers, each
                                // followed by the store code when present. Example: orders "A" and
                                // "B" with store code "S" give "orderId=AS,BS".
                                int size = payResultData.getOrderInfoList().size();
                                String storeCode =ParamUtil.getStoreCode(mBaseActivity);
                                for(int i=0;i<size;i++) {
                                    String mergeNo = payResultData.getOrderInfoList().get(i).getOldMergeOrder();
                                    if (!TextUtils.isEmpty(mergeNo)) {
                                        smpLinkUrl.append(mergeNo);
                                        if(!TextUtils.isEmpty(storeCode)){
                                            smpLinkUrl.append(storeCode);
                                        }
										// The comma depends on the index, not on whether a later
										// order adds an entry.
										if(i!=(size-1)){
                                            smpLinkUrl.append(",");
                                        }
                                    }
                                }
                            }
                            smpLinkUrl.append("&vendorCode=0000000000&sourceFrom=pos");
                            m.smpPath = smpLinkUrl.toString();
                            intent.putExtra("paramsJson", JsonUtil.serialize(m));
                            mBaseActivity.startActivity(intent);
                            // The small file is deleted only after the share page starts. When
                            // ActivityNotFoundException is caught, nothing is shown to the user.
                            PictureUtil.deletePic(smallerStorePath);
                        } catch (ActivityNotFoundException e) {

                        }
                    }

                    @Override
                    public void fail(String msg) {
                        mBaseActivity.cancelLoading();
                        mBaseActivity.displayErrorToast(TextUtils.isEmpty(msg) ? mBaseActivity.getString(R.string.payment_upload_fail) : msg);
                        PictureUtil.deletePic(smallerStorePath);
                    }
                });
            }

            @Override
            public void fail(String msg) {
                mBaseActivity.cancelLoading();
                mBaseActivity.displayErrorToast(TextUtils.isEmpty(msg) ? mBaseActivity.getString(R.string.payment_upload_fail) : msg);
                // The big image is deleted here only when its upload fails.
                PictureUtil.deletePic(storePath);
            }
        });
    }
    /**
     *  是否显示更多菜单
     * @param mWrapMoreMenu
     * @return
     */
    public boolean hasMoreMenu(WrapMoreMenu mWrapMoreMenu) {
        if (mWrapMoreMenu == null) {
            return false;
        }
        // This flag hides the menu whatever the item visibilities are.
        if (Common.sopVillageBilling) {
            return false;
        }

        if (mWrapMoreMenu.getModifyOrderVisibility() == View.VISIBLE || mWrapMoreMenu.getCopyOrderVisibility() == View.VISIBLE) {
            return true;
        }
        // The share item alone opens the menu when return protection is set, or when csPaymentFlag
        // is false.
        if (mWrapMoreMenu.isReturnProtection() && mWrapMoreMenu.getShareOrderVisibility() == View.VISIBLE) {
            return true;
        }
        return mWrapMoreMenu.getGoOnOrderVisibility() == View.VISIBLE || mWrapMoreMenu.isFromPos() || (!mWrapMoreMenu.isCsPaymentFlag() && mWrapMoreMenu.getShareOrderVisibility() == View.VISIBLE);

    }

    /**
     * 是否能量支付
     */
    public boolean hasEnergy(List<OrderDetailResult.PayInfo> payInfos) {
        if (!CommUtil.isEmpty(payInfos)) {
            for (OrderDetailResult.PayInfo p : payInfos) {
                // Null entries are skipped. hasEnergyNew applies the same code check to PayAllInfo
                // lists.
                if (p != null && TextUtils.equals(p.payCode, "5109")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 是否能量支付(new)
     * @param payInfos
     * @return
     */
    public boolean hasEnergyNew(List<PayAllInfo> payInfos) {
        if (!CommUtil.isEmpty(payInfos)) {
            for (PayAllInfo p : payInfos) {
                if (p != null && TextUtils.equals(p.getPayCode(), "5109")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 是否卡类支付
     *
     * @param code
     * @return
     */
    public boolean hasCardPay(String code) {
        return "2056".equals(code)
                || "2133".equals(code)
                || "2035".equals(code)
                || "2136".equals(code);
    }

    public boolean hasRefunded(String totalSaleValue, String totalReturnValue) {
        boolean hardRefunded = false;
        // An empty value counts as zero. Example: "" and "" give 0 == 0, which is not positive, so
        // the result is false.
        if(TextUtils.isEmpty(totalSaleValue)){
            totalSaleValue="0.00";
        }
        if(TextUtils.isEmpty(totalReturnValue)){
            totalReturnValue="0.00";
        }
        try {
            double mTotalSaleValue=Double.parseDouble(totalSaleValue);
            double mTotalReturnValue=Double.parseDouble(totalReturnValue);
            // True only when the returned total equals the sale total exactly and is above zero.
            // Example: "100.00" and "100.00" give true, "100.00" and "50.00" give false. A value
            // that fails to parse gives false.
            if(mTotalReturnValue==mTotalSaleValue && mTotalReturnValue>0){
                hardRefunded=true;
            }
        }catch (Exception e){
        }
        return hardRefunded;

    }
}
