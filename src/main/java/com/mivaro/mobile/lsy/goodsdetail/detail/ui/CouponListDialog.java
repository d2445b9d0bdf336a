/*
 * Shows a bottom sheet listing the coupons passed in the arguments and lets the user share one of
 * them. Tapping share on a row stores the coupon in selectedCoupon and requests share parameters.
 * When they arrive, a channel chooser opens. Channel 0 fetches friends-card data and channel 1
 * fetches moments-poster data. Each response is inflated into a detached view with fixed sizes.
 * The view is handed through postShareImage to shareHandler, which renders it to a bitmap and
 * calls WxShare. selectedCoupon and shareParams are the state carried between these asynchronous
 * callbacks.
 */
package com.mivaro.mobile.lsy.goodsdetail.detail.ui;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.lsy.base.cache.listener.IImageLoaderListener;
import com.mivaro.mobile.lsy.base.customview.bottomsheet.BottomSheetDialogFragment;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.base.util.share.bean.PosShareParamsResp;
import com.mivaro.mobile.lsy.base.util.share.bean.ShareChannel;
import com.mivaro.mobile.lsy.base.util.share.util.DialogUtil;
import com.mivaro.mobile.lsy.base.util.share.util.WxShare;
import com.mivaro.mobile.lsy.goodsdetail.MSTLoginManager;
import com.mivaro.mobile.lsy.goodsdetail.R;
import com.mivaro.mobile.lsy.goodsdetail.detail.adapter.CouponListAdapter;
import com.mivaro.mobile.lsy.goodsdetail.detail.bean.CmmdtyCoupon;
import com.mivaro.mobile.lsy.goodsdetail.detail.bean.NewCouponShareImageResp;
import com.mivaro.mobile.lsy.goodsdetail.detail.bean.NewCouponShareMomentsReq;
import com.mivaro.mobile.lsy.goodsdetail.detail.task.GetFriendsCouponImgTask;
import com.mivaro.mobile.lsy.goodsdetail.detail.task.GetMomentsCouponImgTask;
import com.mivaro.mobile.lsy.goodsdetail.detail.task.GetPosShareParamsTask;
import com.mivaro.mobile.lsy.goodsdetail.detail.utils.share.GSShareUtils;
import com.mivaro.mobile.lsy.goodsdetail.share.util.MSTBitmapUtils;

import java.util.ArrayList;

/**
 * Bottom-sheet fragment whose arguments must hold the coupon list under COUPON_LIST. The sheet is
 * sized in onStart, after the dialog and view exist.
 */
public class CouponListDialog extends BottomSheetDialogFragment {
    /**
     * Argument key for an ArrayList of CmmdtyCoupon parcelables, read in onViewCreated with
     * getParcelableArrayList.
     */
    public static final String COUPON_LIST = "COUPON_LIST";
    private ListView couponListView;
    private ImageView closeView;
    /**
     * Coupon whose share button was tapped last. It is set in the adapter callback and read by the
     * channel chooser and by the friends branch of shareHandler.
     */
    private CmmdtyCoupon selectedCoupon;
    /**
     * Parameters from GetPosShareParamsTask. They are assigned just before showShareDialog runs,
     * and the friends branch of shareHandler extends their page and passes them on.
     */
    private PosShareParamsResp.DataBean shareParams;

    /**
     * Built with the no-argument constructor, so messages run on the looper of the thread that
     * creates the fragment. A what of 1 means a friends mini-program share; a what of 2 means a
     * moments image share.
     */
    @SuppressLint("HandlerLeak")
    private Handler shareHandler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            // Messages without a View payload are ignored.
            Object viewObject = message.obj;
            if (viewObject instanceof View) {
                View shareView = (View) viewObject;
                // The snapshot is taken before the switch, so both branches share the same
                // rendered bitmap.
                Bitmap bitmap = MSTBitmapUtils.loadBitmapFromViewWithExtraSize(
                        shareView);
                switch (message.what) {
                    case 1:
                        if (bitmap != null) {
                            // The title is the fixed greeting, the coupon title, "-" and the
                            // current store name, or nothing after the dash when there is no
                            // current store.
                            String title = "恭喜您获得一张优惠券 " +
                                    selectedCoupon.getCouponTitle() +
                                    "-" + (AddressUtil.getCurrentStoreInfo() != null
                                    ? AddressUtil.getCurrentStoreInfo().getStoreName() : "");
                            StoreInfo currentStoreInfo = AddressUtil.getCurrentStoreInfo();
                            String storeCode = "";
                            if (currentStoreInfo != null) {
                                storeCode = currentStoreInfo.getStoreCode();
                            }
                            // Appends the query string. For example, a page "p", template "T1",
                            // store "S9" and customer number "C7" give
                            // "p?couponTemplateId=T1&storeCode=S9&sendCode=C7". storeCode stays
                            // empty when no store is selected.
                            shareParams.setPage(shareParams.getPage() + "?couponTemplateId=" +
                                    selectedCoupon.getCouponTemplateId() +
                                    "&storeCode=" +
                                    storeCode + "&sendCode=" +
                                    MSTLoginManager.getSNCustNo());
                            WxShare.wxShareMiniProgram(shareParams, bitmap, title);
                        }
                        // Returning here keeps case 1 from falling through into the moments share
                        // of case 2.
                        return;
                    case 2:
                        // The moments path shares only the bitmap, with no title or page.
                        WxShare.wxShareImgToMoments(bitmap);
                }
            }

        }
    };

    /**
     * Counts the asynchronous steps still outstanding before a share view may be rendered. Both
     * builders start it at 1.
     */
    private static class PendingCounter {
        int count;

        PendingCounter(int count) {
            this.count = count;
        }

        /**
         * Floors at zero, so further calls never make the count negative and isDone stays true.
         */
        void decrement() {
            if (this.count > 0) {
                this.count--;
            }
        }

        boolean isDone() {
            return count <= 0;
        }
    }

    /**
     * Each call marks one step finished. Only when the counter reaches zero is a pooled Message
     * carrying the view and the share kind sent to shareHandler. With a starting count of 1, the
     * first call sends.
     */
    private void postShareImage(View view, PendingCounter pendingCounter, int what) {
        pendingCounter.decrement();
        if (pendingCounter.isDone()) {
            Message message = Message.obtain();
            message.obj = view;
            message.what = what;
            shareHandler.sendMessage(message);
        }
    }

    /**
     * Inflates the friends card without a parent, binds the store name, value and type label, and
     * fixes its size. It then posts at once with what 1, because there is no image to wait for.
     * Null data returns without sharing.
     */
    private void buildFriendsShareView(final NewCouponShareImageResp.DataBean data) {
        if (GeneralUtils.isNull(data)) {
            return;
        }
        final View rootView = LayoutInflater.from(getActivity()).inflate(R.layout.pos_coupon_share_friends, null);
        TextView storeName = (TextView) rootView.findViewById(R.id.tv_store_name);
        TextView unitAmount = (TextView) rootView.findViewById(R.id.tv_unit_amount);
        TextView unitDiscount = (TextView) rootView.findViewById(R.id.tv_unit_discount);
        TextView couponValue = (TextView) rootView.findViewById(R.id.tv_coupon_value);
        TextView couponType = (TextView) rootView.findViewById(R.id.tv_coupon_type);
        storeName.setText(data.getStoreName());
        // Type "5" shows the discount unit with the rebate ratio. Any other type shows the amount
        // unit with the coupon value; for example, type "2" with value "10" shows "10" beside the
        // amount unit.
        if ("5".equals(data.getCouponType())) {
            unitAmount.setVisibility(View.GONE);
            unitDiscount.setVisibility(View.VISIBLE);
            couponValue.setText(data.getRebateRatio());
        } else {
            unitAmount.setVisibility(View.VISIBLE);
            unitDiscount.setVisibility(View.GONE);
            couponValue.setText(data.getCouponValue());
        }
        // Codes "1", "2" and "5" get their own labels, and every other code gets the default
        // label.
        switch (data.getCouponType()) {
            case "1":
                couponType.setText("[预存券]");
                break;
            case "2":
                couponType.setText("[满减券]");
                break;
            case "5":
                couponType.setText("[折扣券]");
                break;
            default:
                couponType.setText("[无敌券]");
                break;
        }
        // A single pending step, consumed by the postShareImage call at the end of this method.
        final PendingCounter pendingCounter = new PendingCounter(1);
        // Pixel sizes are set on the detached root. The store-name text and the left block are
        // widened to the same 410, so the rendered card keeps this width.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(410, 320);
        SuningLog.d("w = " + layoutParams.width + ", h = " + layoutParams.height);
        rootView.setLayoutParams(layoutParams);
        TextView tv_store_name = (TextView) rootView.findViewById(R.id.tv_store_name);
        ViewGroup.LayoutParams storeLayoutParams = tv_store_name.getLayoutParams();
        storeLayoutParams.width = 410;
        tv_store_name.setLayoutParams(storeLayoutParams);
        ViewGroup viewGroup = (ViewGroup) rootView.findViewById(R.id.ll_coupon_left);
        ViewGroup.LayoutParams couponLeftLayoutParams = viewGroup.getLayoutParams();
        couponLeftLayoutParams.width = 410;
        viewGroup.setLayoutParams(couponLeftLayoutParams);
        postShareImage(rootView, pendingCounter, 1);
    }

    /**
     * Inflates the moments poster and binds the title, validity, value, store name and range text.
     * The size is fixed at 600 by 973. Posting with what 2 waits until the image from wxImgUrl has
     * loaded or failed, and happens immediately when there is no URL.
     */
    private void buildMomentsShareView(final NewCouponShareImageResp.DataBean data) {
        if (GeneralUtils.isNull(data)) {
            return;
        }
        final View rootView = LayoutInflater.from(getActivity()).inflate(R.layout.pos_coupon_share_moment, null);
        final ImageView ivOne = (ImageView) rootView.findViewById(R.id.img);
        RelativeLayout rlBg = (RelativeLayout) rootView.findViewById(R.id.rl_bg);
        TextView tv_coupon_name = (TextView) rootView.findViewById(R.id.tv_coupon_name);
        TextView unitAmount = (TextView) rootView.findViewById(R.id.tv_unit_amount);
        TextView unitDiscount = (TextView) rootView.findViewById(R.id.tv_unit_discount);
        TextView couponValue = (TextView) rootView.findViewById(R.id.tv_coupon_value);
        TextView storeName = (TextView) rootView.findViewById(R.id.tv_coupon_store);
        TextView couponRule = (TextView) rootView.findViewById(R.id.tv_coupon_rule);
        TextView couponDate = (TextView) rootView.findViewById(R.id.tv_coupon_date);

        // The background depends on the current store's service type: "ST1" picks one drawable and
        // any other value picks the other.
        if ("ST1".equals(BridgeFactory.getInstance().getServiceManager().getPSCUserService().getCurrentStoreInfo().getStoreServiceType())) {
            rlBg.setBackgroundResource(R.drawable.pos_coupon_bg_quick_fix);
        } else {
            rlBg.setBackgroundResource(R.drawable.pos_coupon_bg_comment_share);
        }
        tv_coupon_name.setText(data.getCouponTitle());
        String start = data.getUseStartTime();
        String end = data.getUseEndTime();
        // Validate type "1" rebuilds both dates from characters 0-3, 5-6 and 8-9 joined by dots,
        // and writes them as "start-end". A start shorter than 10 characters leaves the date text
        // unset. Other types show validateText only when it is non-empty.
        if ("1".equals(data.getValidateType())) {
            if (start.length() >= 10) {
                start = start.substring(0, 4) + "." + start.substring(5, 7) + "." + start.substring(8,
                        10);
                end = end.substring(0, 4) + "." + end.substring(5, 7) + "." + end.substring(8,
                        10);
                couponDate.setText(start + "-" + end);
            }

        } else {
            if (!TextUtils.isEmpty(data.getValidateText())) {
                couponDate.setText(data.getValidateText());
            }
        }
        if ("5".equals(data.getCouponType())) {
            unitAmount.setVisibility(View.GONE);
            unitDiscount.setVisibility(View.VISIBLE);
            couponValue.setText(data.getRebateRatio());
        } else {
            unitAmount.setVisibility(View.VISIBLE);
            unitDiscount.setVisibility(View.GONE);
            couponValue.setText(data.getCouponValue());
        }
        storeName.setText(data.getStoreName());
        couponRule.setText(data.getRangeView());

        TextView tv_couponType = (TextView) rootView.findViewById(R.id.tv_coupon_type);
        switch (data.getCouponType()) {
            case "1":
                tv_couponType.setText("[预存券]");
                break;
            case "2":
                tv_couponType.setText("[满减券]");
                break;
            case "5":
                tv_couponType.setText("[折扣券]");
                break;
            default:
                tv_couponType.setText("[无敌券]");
                break;
        }
        // The one pending step is completed by either image callback or by the branch for an empty
        // URL.
        final PendingCounter pendingCounter = new PendingCounter(1);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(600, 973);
        SuningLog.d("w = " + layoutParams.width + ", h = " + layoutParams.height);
        rootView.setLayoutParams(layoutParams);
        RelativeLayout rlContent = (RelativeLayout) rootView.findViewById(R.id.rl_content);
        RelativeLayout.LayoutParams rlContentLayoutParams = (RelativeLayout.LayoutParams) rlContent.getLayoutParams();
        rlContentLayoutParams.width = 600;
        rlContent.setLayoutParams(rlContentLayoutParams);
        LinearLayout lnBottom = (LinearLayout) rootView.findViewById(R.id.ln_bottom);
        RelativeLayout.LayoutParams lnBottomLayoutParams = (RelativeLayout.LayoutParams) lnBottom.getLayoutParams();
        lnBottomLayoutParams.width = 600;
        lnBottom.setLayoutParams(lnBottomLayoutParams);
        String url = data.getWxImgUrl();
        if (!TextUtils.isEmpty(url)) {
            // Both success and failure post the view, so the share goes ahead even when the image
            // cannot be loaded.
            ImageLoaderUtil.getInstance().displayImage(getActivity(), url, ivOne, new IImageLoaderListener() {
                @Override
                public void onLoadingComplete(String imageUri, ImageView view) {
                    postShareImage(rootView, pendingCounter, 2);
                }

                @Override
                public void onLoadingFailed(String imageUri, ImageView view, Exception failCause) {
                    postShareImage(rootView, pendingCounter, 2);
                }
            });
        } else {
            postShareImage(rootView, pendingCounter, 2);
        }
    }

    /**
     * Fetches share parameters for a channel code. Response code "000000" stores them and opens
     * the chooser; any other code shows the server message in a toast. An unsuccessful result or
     * missing data does nothing. Results that arrive after the fragment has lost its activity are
     * dropped.
     */
    private void requestShareParams(String channel) {
        GetPosShareParamsTask request = new GetPosShareParamsTask(channel);
        request.setOnResultListener(new SuningNetTask.OnResultListener() {
            @Override
            public <T> void onResult(SuningNetTask<T> task, SuningNetResult result) {
                if (getActivity() == null) {
                    return;
                }
                if (result.isSuccess()) {
                    if (result.getData() != null) {
                        PosShareParamsResp posShareParamsResp = (PosShareParamsResp) result.getData();
                        if (posShareParamsResp != null) {
                            if ("000000".equals(posShareParamsResp.getCode())) {
                                shareParams = posShareParamsResp.getData();
                                showShareDialog();
                            } else {
                                ToastUtil.showMessage(getActivity(), posShareParamsResp.getMsg());
                            }
                        }
                    }
                }

            }
        });
        request.execute();
    }

    /**
     * Sets the sheet container height and makes the dialog non-cancelable. After the next layout
     * pass, it takes the BottomSheetBehavior from the parent's CoordinatorLayout params and sets
     * its callback and peek height. It then expands the sheet and clears the parent background.
     * mBottomSheetBehavior and mBottomSheetBehaviorCallback come from the superclass.
     */
    private void setDialogHeight(final int height) {
        Dialog dialog = getDialog();
        if (dialog != null) {
            // design_bottom_sheet is the id of the material library's sheet container inside the
            // dialog.
            dialog.findViewById(R.id.design_bottom_sheet).getLayoutParams().height = height;
            dialog.setCancelable(false);
        }
        final View view = getView();
        if (view != null) {
            // Posting defers the work until the view is attached and has a parent that carries
            // CoordinatorLayout params.
            view.post(new Runnable() {
                @Override
                public void run() {
                    View v = (View) view.getParent();
                    CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) v.getLayoutParams();
                    CoordinatorLayout.Behavior behavior = params.getBehavior();
                    mBottomSheetBehavior = (BottomSheetBehavior) behavior;
                    if (mBottomSheetBehavior != null) {
                        mBottomSheetBehavior.setBottomSheetCallback(mBottomSheetBehaviorCallback);
                        mBottomSheetBehavior.setPeekHeight(height);
                        mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                        v.setBackgroundColor(0x00000000);
                    }
                    // Cancelling is re-enabled whether or not a behavior was found.
                    setCancelable(true);
                }
            });
        }
    }

    /**
     * Called after a successful friends request. Response data that is null skips building the
     * card.
     */
    public void getCouponShareFriendsImageSuccess(NewCouponShareImageResp resp) {
        if (GeneralUtils.isNotNull(resp.getData())) {
            buildFriendsShareView(resp.getData());
        }

    }

    /**
     * Called after a successful moments request. Response data that is null skips building the
     * poster.
     */
    public void getCouponShareMomentsImageSuccess(NewCouponShareImageResp resp) {
        if (GeneralUtils.isNotNull(resp.getData())) {
            buildMomentsShareView(resp.getData());
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching. The container is used only for the layout params.
        return inflater.inflate(R.layout.posdetail_dialog_coupon_list, container, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The sheet takes 70% of the display height; for example, 2000 px gives 1400. getActivity
        // must be non-null here.
        int mDialogHeight = (int) (getActivity().getWindowManager().getDefaultDisplay().getHeight() * 0.7);
        setDialogHeight(mDialogHeight);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This is the WxShare from the detail share utils package, distinct from the imported one
        // that the handler uses to post shares.
        com.mivaro.mobile.lsy.goodsdetail.detail.utils.share.WxShare.getWxApi(getActivity());
        closeView = (ImageView) view.findViewById(R.id.close_iv);
        couponListView = (ListView) view.findViewById(R.id.coupon_list_rv);
        Bundle bundle = getArguments();
        // Without arguments, no adapter is set and the list stays empty, but the close button is
        // still wired.
        if (bundle != null) {
            ArrayList<CmmdtyCoupon> couponList = bundle.getParcelableArrayList(
                    CouponListDialog.COUPON_LIST);
            CouponListAdapter adapter = new CouponListAdapter(getActivity(),
                    couponList);
            adapter.setCallBack(new CouponListAdapter.CallBack() {
                @Override
                public void share(CmmdtyCoupon coupon) {
                    selectedCoupon = coupon;
                    requestShareParams("4");
                }
            });
            couponListView.setAdapter(adapter);
        }
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Opens the channel chooser. Channel 0 builds a friends request from the template id and store
     * ID. Channel 1 also sets sendCode to the customer number. Other channel ids, a null channel
     * or no selected coupon do nothing, and closing the chooser has no effect.
     */
    public void showShareDialog() {
        DialogUtil.showChooseShareDialog(getActivity(),
                GSShareUtils.getShareChannels(getActivity()),
                new DialogUtil.IShareChannelListener() {
                    @Override
                    public void onShareChannelClicked(ShareChannel channel) {
                        if (GeneralUtils.isNotNull(channel) && GeneralUtils.isNotNull(selectedCoupon)) {
                            switch (channel.getChannelId()) {
                                case 0:
                                    NewCouponShareMomentsReq friendReq = new NewCouponShareMomentsReq();
                                    friendReq.setCouponTemplateId(selectedCoupon.getCouponTemplateId());
                                    friendReq.setStoreCode(MSTLoginManager.getStoreID());
                                    toFriend(friendReq);
                                    break;
                                case 1:
                                    NewCouponShareMomentsReq momentsReq = new NewCouponShareMomentsReq();
                                    momentsReq.setCouponTemplateId(selectedCoupon.getCouponTemplateId());
                                    momentsReq.setSendCode(MSTLoginManager.getSNCustNo());
                                    momentsReq.setStoreCode(MSTLoginManager.getStoreID());
                                    toMoment(momentsReq);
                                    break;
                                default:
                            }
                        }
                    }

                    @Override
                    public void onChooseShareDialogClosed() {

                    }

                });
    }

    /**
     * Requests the friends-card data and, on code "000000", builds the card. Other codes show the
     * message in a toast. Other failures, or a missing activity, end silently.
     */
    public void toFriend(NewCouponShareMomentsReq req) {
        GetFriendsCouponImgTask request = new GetFriendsCouponImgTask(req);
        request.setOnResultListener(new SuningNetTask.OnResultListener() {
            @Override
            public <T> void onResult(SuningNetTask<T> task, SuningNetResult result) {
                if (getActivity() == null) {
                    return;
                }
                if (result.isSuccess()) {
                    if (result.getData() != null) {
                        NewCouponShareImageResp newMomentFriendCouponShareImgResp = (NewCouponShareImageResp) result.getData();
                        if (newMomentFriendCouponShareImgResp != null) {
                            if ("000000".equals(newMomentFriendCouponShareImgResp.getCode())) {
                                getCouponShareFriendsImageSuccess(newMomentFriendCouponShareImgResp);
                            } else {
                                ToastUtil.showMessage(getActivity(), newMomentFriendCouponShareImgResp.getMsg());
                            }
                        }
                    }
                }

            }
        });
        request.execute();
    }

    /**
     * Requests the moments-poster data and, on code "000000", builds the poster. Other codes show
     * the message in a toast. Other failures, or a missing activity, end silently.
     */
    public void toMoment(NewCouponShareMomentsReq req) {
        GetMomentsCouponImgTask request = new GetMomentsCouponImgTask(req);
        request.setOnResultListener(new SuningNetTask.OnResultListener() {
            @Override
            public <T> void onResult(SuningNetTask<T> task, SuningNetResult result) {
                if (getActivity() == null) {
                    return;
                }
                if (result.isSuccess()) {
                    if (result.getData() != null) {
                        NewCouponShareImageResp newMomentCouponShareImgResp =
                                (NewCouponShareImageResp) result.getData();
                        if (newMomentCouponShareImgResp != null) {
                            if ("000000".equals(newMomentCouponShareImgResp.getCode())) {
                                getCouponShareMomentsImageSuccess(newMomentCouponShareImgResp);
                            } else {
                                ToastUtil.showMessage(getActivity(), newMomentCouponShareImgResp.getMsg());
                            }
                        }
                    }
                }

            }
        });
        request.execute();
    }

}
