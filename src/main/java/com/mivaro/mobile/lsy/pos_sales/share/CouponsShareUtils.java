/*
 * Drives sharing of one coupon template to Wx friends or moments, from getting share parameters to
 * rendering a share image and handing it to WxShare. toShareCoupons asks WechatPlatformHelper to
 * fill shareBean, and a property change on shareBean opens the channel dialog. Picking channel 1
 * or 2 starts the network task with id 16 or 17, whose result comes back through onResult. The
 * returned coupon data is written into an inflated, parentless layout that is sized by hand, then
 * posted through sendWhenReady to shareHandler, which turns the view into a bitmap and shares it
 * as a mini-program card (what 1) or a moments image (what 2). shareBean, couponTemplateId and
 * couponName are state that several of these steps read.
 */
package com.mivaro.mobile.lsy.pos_sales.share;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.Observable;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.lsy.base.cache.listener.IImageLoaderListener;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.base.util.share.bean.PosShareParamsResp;
import com.mivaro.mobile.lsy.base.util.share.bean.ShareChannel;
import com.mivaro.mobile.lsy.base.util.share.util.DialogUtil;
import com.mivaro.mobile.lsy.base.util.share.util.WxShare;
import com.mivaro.mobile.lsy.base.util.wxshare.PlatFormShareBean;
import com.mivaro.mobile.lsy.base.util.wxshare.WechatPlatformHelper;
import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.common.login.MSTLoginManager;
import com.mivaro.mobile.lsy.pos_sales.common.utils.MSTShareUtils;
import com.mivaro.mobile.lsy.pos_sales.couponmanger.bean.NewCouponShareImageResp;
import com.mivaro.mobile.lsy.pos_sales.couponmanger.bean.NewCouponShareMomentsReq;
import com.mivaro.mobile.lsy.pos_sales.couponmanger.task.GetFriendsCouponImgTask;
import com.mivaro.mobile.lsy.pos_sales.couponmanger.task.GetMomentsCouponImgTask;
import com.mivaro.mobile.lsy.pos_sales.couponmanger.utils.GeneralUtils;
import com.mivaro.mobile.lsy.pos_sales.couponmanger.utils.MSTBitmapUtils;

import org.json.JSONObject;

/**
 * @Description : 优惠券分享工具类
 */

public class CouponsShareUtils implements SuningNetTask.OnResultListener {
    /**
     * Shown in the mini-program share title, after the fixed greeting.
     */
    String couponName;
    /**
     * Sent in both image requests, and appended as couponTemplateId to the page path and to the
     * query given to the platform helper.
     */
    String couponTemplateId;
    /**
     * Context for inflating views, toasts, image loading and the share dialog that shareCallback
     * opens.
     */
    public SuningLsyBaseActivity mContext;
    /**
     * Starts empty and is filled later by WechatPlatformHelper; it then supplies the original id,
     * the page path and the QR code image URL.
     */
    private PlatFormShareBean shareBean = new PlatFormShareBean();
    private PosShareParamsResp.DataBean shareParams;
    /**
     * Runs on every property change of shareBean, not only the first, so each change opens another
     * share dialog.
     */
    private final Observable.OnPropertyChangedCallback shareCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable observable, int i) {
            showShareDialog(mContext);
        }
    };

    public CouponsShareUtils(SuningLsyBaseActivity context, String couponName, String couponTemplateId) {
        this.mContext = context;
        this.couponName = couponName;
        this.couponTemplateId = couponTemplateId;
    }

    /**
     * The no-argument Handler constructor ties this handler to the Looper of the thread that
     * builds this object; each message carries the filled view in obj and the share target in
     * what.
     */
    @SuppressLint("HandlerLeak")
    private Handler shareHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            Bitmap bitmap;
            if (msg.obj instanceof View) {
                // The view becomes a bitmap only when the message is handled, after every text and
                // image was set; an obj that is not a View is ignored.
                bitmap = MSTBitmapUtils.loadBitmapFromViewWithExtraSize((View) msg.obj);
                switch (msg.what){
                    case 1:  // 微信分享
                        // Of the two branches, only the mini-program branch stops on a null
                        // bitmap.
                        if(bitmap==null) return;
                        StoreInfo info = AddressUtil.getCurrentStoreInfo();
                        // Example: couponName "A" and store name "B" give the greeting followed by
                        // "A-B"; with no store info the title ends in "A-".
                        String title = "恭喜您获得一张优惠券 "+ couponName + "-" + (info != null ? info.getStoreName() : "");
                        String storeCode = "";
                        if (info != null) {
                            storeCode = info.getStoreCode();
                        }

                        // A new DataBean is built for each share from shareBean, replacing
                        // whatever shareParams held. Page and web URL both get the query
                        // "?couponTemplateId=T&storeCode=S&sendCode=C", and S is empty when there
                        // is no store info.
                        shareParams = new PosShareParamsResp.DataBean();
                        // 原始id
                        shareParams.setWdOriginalId(shareBean.getOriginalId());
                        // Page页面路径
                        shareParams.setPage(shareBean.getPagePath() + "?couponTemplateId=" + couponTemplateId +
                                "&storeCode=" + storeCode + "&sendCode=" + MSTLoginManager.getSNCustNo());
                        shareParams.setWebPageUrl(shareBean.getPagePath() + "?couponTemplateId=" + couponTemplateId +
                                "&storeCode=" + storeCode + "&sendCode=" + MSTLoginManager.getSNCustNo() );
                        WxShare.wxShareMiniProgram(shareParams, bitmap, title);
                        break;
                    case 2:  // 朋友圈分享
                        // The moments share takes only the bitmap, with no title or link.
                        WxShare.wxShareImgToMoments(bitmap);
                        break;
                }
            }
        }
    };

    // 倒计时计数器，计数归零后再生成分享图片
    private static class Countdown{
        /**
         * Events still to come before the image may be sent.
         */
        int count;
        Countdown(int count){
            this.count = count;
        }
        void tick(){
            // Never goes below zero, so once done it stays done and every later call to
            // sendWhenReady also posts.
            if( count> 0) count--;
        }
        boolean isDone(){
            return count<=0;
        }
    }
    /**
     * Each call counts one finished event, and the view is posted only when the count reaches
     * zero. With Countdown(1), the first call posts at once.
     */
    private void sendWhenReady(View view, Countdown countdown, int what){
        countdown.tick();
        if(countdown.isDone()){
            // Message.obtain takes a message from the shared pool instead of allocating a new one.
            Message msg = Message.obtain();
            msg.obj = view;
            msg.what = what;
            shareHandler.sendMessage(msg);
        }
    }

    // 微信分享图片
    private void buildFriendsImage(NewCouponShareImageResp.DataBean data){
        // Nothing is shared when the response carries no data.
        if(GeneralUtils.isNull(data)) return;

        // Inflated with a null root, so the root view has no layout params until they are set
        // below.
        final View view =  LayoutInflater.from(mContext).inflate(R.layout.lsy_pos_sales_coupon_share_friends, null);
        TextView tvStoreName = view.findViewById(R.id.tv_store_name);
        TextView tvUnitAmount = view.findViewById(R.id.tv_unit_amount);
        TextView tvUnitDiscount = view.findViewById(R.id.tv_unit_discount);
        TextView tvCouponValue = view.findViewById(R.id.tv_coupon_value);
        TextView tvCouponType = view.findViewById(R.id.tv_coupon_type);

        tvStoreName.setText(data.getStoreName());
        // Type "5" shows the rebate ratio with the discount unit; every other type shows the
        // coupon value with the amount unit.
        if ("5".equals(data.getCouponType())) {
            tvUnitAmount.setVisibility(View.GONE);
            tvUnitDiscount.setVisibility(View.VISIBLE);
            tvCouponValue.setText(data.getRebateRatio());
        } else {
            tvUnitAmount.setVisibility(View.VISIBLE);
            tvUnitDiscount.setVisibility(View.GONE);
            tvCouponValue.setText(data.getCouponValue());
        }

        // Types "1", "2" and "5" get their own label, and any other value gets the default label.
        switch (data.getCouponType()){
            case "1":
                tvCouponType.setText("[预存券]");
                break;
            case "2":
                tvCouponType.setText("[满减券]");
                break;
            case "5":
                tvCouponType.setText("[折扣券]");
                break;
            default:
                tvCouponType.setText("[无敌券]");
                break;
        }

        // Only one event: this card waits for no download, so the single call at the end posts it.
        Countdown countdown = new Countdown(1);// 无图片
        int bestWidth = 410;
        int bestHeight = 320;
        // Fixed 410 by 320 size for the mini-program card.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(bestWidth,bestHeight);
        SuningLog.d("w = " + params.width + ", h = " + params.height);
        view.setLayoutParams(params);

        // 修改分享图片布局
        TextView tvStoreName2 = view.findViewById(R.id.tv_store_name);
        ViewGroup.LayoutParams params2 = tvStoreName2.getLayoutParams();
        params2.width= bestWidth;
        tvStoreName2.setLayoutParams(params2);

        ViewGroup llCouponLeft = view.findViewById(R.id.ll_coupon_left);
        ViewGroup.LayoutParams params3 = llCouponLeft.getLayoutParams();
        params3.width= bestWidth;
        llCouponLeft.setLayoutParams(params3);

        // what 1 sends the view to the mini-program branch of shareHandler.
        sendWhenReady(view, countdown, 1);
    }

    // 朋友圈分享图片
    private void buildMomentsImage(NewCouponShareImageResp.DataBean data) {
        if (GeneralUtils.isNull(data))
            return;

        // Also inflated with a null root, so its size comes only from the params set below.
        final View view = LayoutInflater.from(mContext).inflate(R.layout.lsy_pos_sales_coupon_share_moment, null);

        ImageView qrcode = view.findViewById(R.id.img);
        RelativeLayout rlBg = view.findViewById(R.id.rl_bg);
        TextView tvCouponName = view.findViewById(R.id.tv_coupon_name);
        TextView tvUnitAmount = view.findViewById(R.id.tv_unit_amount);
        TextView tvUnitDiscount = view.findViewById(R.id.tv_unit_discount);
        TextView tvCouponValue = view.findViewById(R.id.tv_coupon_value);
        TextView tvCouponStore = view.findViewById(R.id.tv_coupon_store);
        TextView tvCouponRule = view.findViewById(R.id.tv_coupon_rule);
        TextView tvCouponDate = view.findViewById(R.id.tv_coupon_date);

        // Store service type "ST1" picks a different background. Store info here comes from the
        // bridge's user service, not from AddressUtil.
        if ("ST1".equals(BridgeFactory.getInstance().getServiceManager().getPSCUserService().getCurrentStoreInfo()
                .getStoreServiceType()))
        {
            rlBg.setBackgroundResource(R.drawable.lsy_pos_sales_coupon_bg_quick_fix);
        }
        else
        {
            rlBg.setBackgroundResource(R.drawable.lsy_pos_sales_coupon_bg_comment_share);
        }

        tvCouponName.setText(data.getCouponTitle());
        String satartDate = data.getUseStartTime();
        String endDate = data.getUseEndTime();
        // With validate type "1", the start and end times are reformatted into a range; otherwise
        // the server's validate text is shown if it is not empty.
        if ("1".equals(data.getValidateType()))
        {
            // Keeps characters 0-3, 5-6 and 8-9, so a "yyyy-MM-dd..." value becomes "yyyy.MM.dd";
            // the two dates are then joined with "-".
            if (satartDate.length() >= 10) {
                satartDate = satartDate.substring(0, 4) + "." + satartDate.substring(5, 7) + "." + satartDate.substring(8, 10);
                endDate = endDate.substring(0, 4) + "." + endDate.substring(5, 7) + "." + endDate.substring(8, 10);
                tvCouponDate.setText(satartDate + "-" + endDate);
            }
        }
        else
        {
            if (!TextUtils.isEmpty(data.getValidateText()))
            {
                tvCouponDate.setText(data.getValidateText());
            }
        }

        if ("5".equals(data.getCouponType())) {
            tvUnitAmount.setVisibility(View.GONE);
            tvUnitDiscount.setVisibility(View.VISIBLE);
            tvCouponValue.setText(data.getRebateRatio());
        } else {
            tvUnitAmount.setVisibility(View.VISIBLE);
            tvUnitDiscount.setVisibility(View.GONE);
            tvCouponValue.setText(data.getCouponValue());
        }

        tvCouponStore.setText(data.getStoreName());
        tvCouponRule.setText(data.getRangeView());
        TextView tvCouponType = view.findViewById(R.id.tv_coupon_type);
        // Same labels as on the friends card: "1", "2", "5", and a default for anything else.
        switch (data.getCouponType()){
            case "1":
                tvCouponType.setText("[预存券]");
                break;
            case "2":
                tvCouponType.setText("[满减券]");
                break;
            case "5":
                tvCouponType.setText("[折扣券]");
                break;
            default:
                tvCouponType.setText("[无敌券]");
                break;
        }
        // Only one event, the end of the QR code load, or the no-URL branch when there is nothing
        // to load.
        Countdown countdown = new Countdown(1);
        // Fixed 600 by 973 size for the moments poster.
        int bestWidth = 600;
        int bestHeight = 973;
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(bestWidth,bestHeight);
        SuningLog.d("w = " + params.width + ", h = " + params.height);
        view.setLayoutParams(params);

        // 修改分享图片布局
        RelativeLayout rlContent = view.findViewById(R.id.rl_content);
        // The cast needs rl_content, and ln_bottom below, to sit directly inside a RelativeLayout
        // in the layout file; otherwise it throws ClassCastException.
        RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams)rlContent.getLayoutParams();
        params2.width= bestWidth;
        rlContent.setLayoutParams(params2);

        LinearLayout lnBottom = view.findViewById(R.id.ln_bottom);
        RelativeLayout.LayoutParams params3 = (RelativeLayout.LayoutParams)lnBottom.getLayoutParams();
        params3.width= bestWidth;
        lnBottom.setLayoutParams(params3);
        // QR code image URL that the platform helper placed in shareBean.
        String qrURL = shareBean.getWxCodeImg();
        if (!TextUtils.isEmpty(qrURL)) {
            // The poster is sent after the load ends, whether it worked or not, so the QR code is
            // drawn only when it loaded in time.
            ImageLoaderUtil.getInstance().displayImage(mContext, qrURL, qrcode, new IImageLoaderListener() {
                @Override
                public void onLoadingComplete(String imageUri, ImageView imageView) {
                    sendWhenReady(view, countdown, 2);
                }

                @Override
                public void onLoadingFailed(String imageUri, ImageView imageView, Exception e) {
                    // Without this call a failed download would leave the countdown pending and
                    // the moments share would never start; the poster goes out without the QR
                    // code.
                    sendWhenReady(view, countdown, 2);  // 必须继续执行!!!
                }
            });
        }
        else {
            sendWhenReady(view, countdown, 2); // 必须继续执行!!!
        }
    }

    /**
     * Reached from onResult for task 16; data that is null shares nothing.
     */
    public void getCouponShareFriendsImageSuccess(NewCouponShareImageResp result) {
        if(GeneralUtils.isNotNull(result.getData())){
            buildFriendsImage(result.getData());
        }
    }

    /**
     * Reached from onResult for task 17, with the same null-data rule.
     */
    public void getCouponShareMomentsImageSuccess(NewCouponShareImageResp result) {
        if(GeneralUtils.isNotNull(result.getData())){
            buildMomentsImage(result.getData());
        }
    }

    @Override
    public <T> void onResult(SuningNetTask<T> task, SuningNetResult result) {
        // Ids 9, 16 and 17 must match the ids set on the tasks; any other id, or a null task or
        // result, is ignored.
        if(task!=null && result!=null)
        switch (task.getId()) {
            case 9:
                // Task 9 stores the share params only for response code "000000"; any other code
                // shows the server's message.
                if (result.isSuccess() && result.getData() != null) {
                    PosShareParamsResp resp = (PosShareParamsResp) result.getData();
                    if (resp != null) {
                        if ("000000".equals(resp.getCode())) {
                            // 获取到分享参数
                            shareParams = resp.getData();
                        } else {
                            // 提示错误信息
                            ToastUtil.showMessage(mContext, resp.getMsg());
                        }
                    }
                }
                break;
            case 16:
                if (result.isSuccess()) {
                    // If the cast fails, the exception is swallowed and resp stays null, so
                    // nothing is shared and no message is shown.
                    NewCouponShareImageResp resp = null;
                    try {
                        resp = (NewCouponShareImageResp) result.getData();
                    } catch (Exception e) {
                    }

                    if (resp != null && resp.getData() != null ) {
                        getCouponShareFriendsImageSuccess(resp);
                    } else if (resp != null) {
                        ToastUtil.showMessage(mContext, resp.getMsg());
                    }
                }
                break;
            case 17:
                // Task 17 reads the data before checking success, so a failed result that still
                // holds a response can show its message.
                NewCouponShareImageResp imageResp = null;
                try {
                    imageResp = (NewCouponShareImageResp) result.getData();
                } catch (Exception e) {
                }

                if (result.isSuccess() && imageResp != null && imageResp.getData() != null) {
                    getCouponShareMomentsImageSuccess(imageResp);
                } else {
                    if (imageResp != null && imageResp.getMsg() != null) {
                        ToastUtil.showMessage(mContext, imageResp.getMsg());
                    }
                }
                break;
        }
    }

    /**
     * Channel 1 builds a friends request without a sendCode; channel 2 builds a moments request
     * that also sets sendCode. Other channel ids and closing the dialog do nothing.
     */
    public void showShareDialog(final Context context) {
        DialogUtil.showChooseShareDialog(context, MSTShareUtils.getShareChannels(context), new DialogUtil.IShareChannelListener() {
            @Override
            public void onShareChannelClicked(ShareChannel channel) {
                if (GeneralUtils.isNotNull(channel)) {
                    switch (channel.getChannelId()) {
                        case 1:// 微信好友
                            NewCouponShareMomentsReq request = new NewCouponShareMomentsReq();
                            request.setCouponTemplateId(couponTemplateId);
                            request.setStoreCode(MSTLoginManager.getStoreID());
                            toFriend(request);
                            break;
                        case 2:
                            NewCouponShareMomentsReq request2 = new NewCouponShareMomentsReq();
                            request2.setCouponTemplateId(couponTemplateId);
                            request2.setSendCode(MSTLoginManager.getSNCustNo());
                            request2.setStoreCode(MSTLoginManager.getStoreID());
                            toMoment(request2);
                            break;
                    }
                }
            }

            @Override
            public void onChooseShareDialogClosed() {

            }
        });

    }

    /**
     * Id 16 is how onResult sends this response to the friends branch.
     */
    public void toFriend(NewCouponShareMomentsReq request) {
        //微信分享
        SuningNetTask<JSONObject> shareFriendTask = new GetFriendsCouponImgTask(request);
        shareFriendTask.setId(16);
        shareFriendTask.setOnResultListener(this);
        shareFriendTask.execute();
    }

    /**
     * Id 17 is how onResult sends this response to the moments branch.
     */
    public void toMoment(NewCouponShareMomentsReq request) {
        SuningNetTask<JSONObject> shareMomentsTask = new GetMomentsCouponImgTask(request);
        shareMomentsTask.setId(17);
        shareMomentsTask.setOnResultListener(this);
        shareMomentsTask.execute();
    }

    /**
     * Passes couponCode, the base id and a query of store code, template id and sender to the
     * helper, which fills shareBean.
     */
    public void toShareCoupons(String couponCode) {
        final StoreInfo info = AddressUtil.getCurrentStoreInfo();

        // Store info must be non-null here because it is dereferenced. shareBean is filled later;
        // each property change on it opens the share dialog. A single callback stays registered
        // however many times this is called.
        WechatPlatformHelper.getInstance().onPlatFormShareParamOrWxCode(mContext, couponCode,
                WechatPlatformHelper.getBaseId(), "storeCode="+info.getStoreCode()+
                        "&couponTemplateId="+couponTemplateId+"&sendCode="+MSTLoginManager.getSNCustNo(), shareBean);
        shareBean.removeOnPropertyChangedCallback(shareCallback);
        shareBean.addOnPropertyChangedCallback(shareCallback);
    }

}
