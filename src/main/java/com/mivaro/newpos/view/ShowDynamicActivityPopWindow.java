/*
 * Bottom-anchored full-screen popup that lists coupon activities for the current order and member
 * and lets the user claim them. A claim click in CouponAdapter runs receiveCoupon, which sends a
 * request through OkHttpManager. On success it copies the returned validity times into the
 * adapter's model, marks the activity received, notifies the callback and then calls saveCoupon.
 * saveCoupon hands a save request to CouponDiamondController together with mHandler, whose message
 * closes the loading indicator and, on a good result, passes the saved data to the callback. Each
 * step opens the activity's loading indicator and relies on the following response to close it.
 */
package com.mivaro.newpos.view;

import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.PopupWindow.OnDismissListener;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.mivaro.framework.okhttp.OkHttpManager;
import com.mivaro.framework.okhttp.callback.StringCallBack;
import com.mivaro.framework.utils.LogUtil;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.adapter.CouponAdapter;
import com.mivaro.newpos.config.CacheData;
import com.mivaro.newpos.control.CouponDiamondController;
import com.mivaro.newpos.entity.CouponSaveParam;
import com.mivaro.newpos.entity.DynamicActivityModel;
import com.mivaro.newpos.entity.QryMemberResult;
import com.mivaro.newpos.entity.ReceiveCouponParams;
import com.mivaro.newpos.entity.ReceiveCouponResult;
import com.mivaro.newpos.entity.RoleInfo;
import com.mivaro.newpos.entity.SaveCouPonData;
import com.mivaro.newpos.entity.SaveCouPonResult;
import com.mivaro.newpos.entity.commmodity.AddCmmdtyResultModel;
import com.mivaro.newpos.utils.DateUtil;
import com.mivaro.newpos.utils.FunctionUtils;
import com.mivaro.newpos.utils.JsonUtil;
import com.mivaro.newpos.utils.ParamUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 优惠券弹窗
 */

public class ShowDynamicActivityPopWindow extends PopupWindow implements View.OnClickListener ,OnDismissListener{
    private static final String  TAG                  = ShowDynamicActivityPopWindow.class.getSimpleName();
    private BaseActivity         mContext;
    private QryMemberResult.MemberInfo        mInfo;
    private ListView        couponListView;
    private CouponAdapter      couponAdapter;
    private ImageView       closeImageView;

    private AddCmmdtyResultModel addCmmdtyResultModel;
    
    private OnShowDynamicActivityCallBack callBack;
    
    /**
     * Built with the no-argument constructor, so it is bound to the Looper of the thread that
     * creates this popup, and save results are handled on that thread.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Loading is cancelled before the switch, so every message, including unknown codes,
            // hides the indicator opened by saveCoupon.
            mContext.cancelLoading();
            switch (msg.what) {
                case 957: {
                    LogUtil.d(TAG, "自动用券成功");
                    SaveCouPonResult result = (SaveCouPonResult) msg.obj;
                    // A missing or failed result returns early and nothing reaches the callback.
                    if (result == null || !result.isOK) {
                        return;
                    }
                    SaveCouPonData data = result.getData();
                    if (callBack != null) {
                        callBack.onSaveCouponSuccess(data);
                    }
                    break;
                }
                case 958: {
                    // A failed save is only logged; the callback hears nothing about it.
                    LogUtil.d(TAG, "自动用券失败");
                    break;
                }
            }
        }
    };
    
    /**
     * addModel and mInfo may be null: receiveCoupon then omits the member id, and saveCoupon sends
     * empty strings for the customer number and pay order.
     */
    public ShowDynamicActivityPopWindow(@NonNull BaseActivity context, AddCmmdtyResultModel addModel, QryMemberResult.MemberInfo mInfo, OnShowDynamicActivityCallBack callBack) {
        super(context);
        this.mContext = context;
        this.mInfo = mInfo;
        this.addCmmdtyResultModel = addModel;
        this.callBack = callBack;
        View view = LayoutInflater.from(context).inflate(R.layout.pop_show_dynamic_activity, null);
        closeImageView = view.findViewById(R.id.imageview_close);
        couponListView = view.findViewById(R.id.listview_coupon);
        couponAdapter = new CouponAdapter(context, addModel, mInfo, new CouponAdapter.OnCouponAdapterCallBack() {
            @Override
            public void onClickReceiveCoupon(DynamicActivityModel model) {
                // Logs a click event with fixed identifier strings before the claim starts.
                FunctionUtils.setComClickEvent(new String[]{"pageid","modid","eleid"},new String[]{"ail9UiAAaA","20gwrj9","10"});
                receiveCoupon(model);
            }
        });
        couponListView.setAdapter(couponAdapter);

        // A footer row with its text made visible closes off the list.
        View footer = LayoutInflater.from(context).inflate(R.layout.pos_footer, null);
        TextView tv = (TextView) footer.findViewById(R.id.tv_footer);
        tv.setVisibility(View.VISIBLE);
        couponListView.addFooterView(footer);
        closeImageView.setOnClickListener(this);

        this.setContentView(view);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        setBackgroundDrawable(dw);
        setOnDismissListener(new OnDismissListener() {
            @Override public void onDismiss() {
            }
        });
    }
    
    private void receiveCoupon(DynamicActivityModel model) {
        // Kept final so the success callback can find the same model in the adapter after the
        // request returns.
        final String activityId = model.getActivityId();
        ReceiveCouponParams params = new ReceiveCouponParams();
        params.setActivityId(activityId);
        params.setActivitySecretKey(model.getActivitySecretKey());
        params.setBonusTrigerId("126");
        params.setCaller("2");
        params.setChannelId("10");
        // City and store codes come from the cached role info and stay unset when none is cached;
        // the other codes above are sent as given.
        RoleInfo roleInfo = CacheData.getRoleInfo(mContext);
        if (roleInfo != null) {
            params.setCityId(roleInfo.cityCode);
        }
        params.setCouponAmount(model.getCouponValue());
        if (mInfo != null) {
            params.setMemberId(mInfo.custNum);
        }
        params.setOperateType("2");
        params.setPayDate(DateUtil.getNowTime());
        if (roleInfo != null) {
            params.setStoreCode(roleInfo.storeCode);
        }
        // The indicator is cancelled in both onError and onSuccess.
        mContext.displayLoading("");
        OkHttpManager.getInstance().httpCall(params, new StringCallBack(mContext) {
            @Override
            public void onError(Call call, Response response, Exception e, String errorInfo) {
                super.onError(call, response, e, errorInfo);
                mContext.cancelLoading();
                mContext.displayErrorToast(errorInfo);
            }
            
            @Override
            public void onSuccess(String body, Call call, Response response) {
                super.onSuccess(body, call, response);
                mContext.cancelLoading();
                // When deserialization gives null, nothing further happens after the indicator is
                // hidden.
                ReceiveCouponResult result = JsonUtil.deserializeWithOutExce(body, ReceiveCouponResult.class);
                if (result != null) {
                    if (result.isOK) {
                        mContext.displaySuccessToast(mContext.getString(R.string.receive_success));
                        if (couponAdapter != null) {
                            // Looks up the adapter's own model by activity id, so the new start
                            // and end times show in the list after notifyDataSetChanged.
                            DynamicActivityModel dynamicActivityModel = couponAdapter.getDynamicActivityModel(activityId);
                            if (dynamicActivityModel != null && result.getData() != null) {
                                dynamicActivityModel.setStartTime(result.getData().getCouponStartTime());
                                dynamicActivityModel.setEndTime(result.getData().getCouponEndTime());
                            }
                            couponAdapter.addReceivedCouponList(activityId);
                            couponAdapter.notifyDataSetChanged();
                        }
                        if (callBack != null) {
                            callBack.onReceiveCouponSuccess();
                        }
                        // Saving starts only after a successful claim and opens a second loading
                        // indicator, which mHandler closes.
                        saveCoupon();
                    } else {
                        // A failed result without an error object shows no message.
                        if (result.error != null) {
                            mContext.displayErrorToast(result.error.message);
                        }
                    }
                }
            }
        });
    }

    private void saveCoupon() {
        mContext.displayLoading("");
        CouponSaveParam saveParam = new CouponSaveParam();
        saveParam.setCashierId(ParamUtil.getCashierId(mContext));
        saveParam.setCustNum(mInfo == null ? "" : mInfo.custNum);
        saveParam.setPayOrderId(addCmmdtyResultModel == null ? "" : addCmmdtyResultModel.getPayOrderId());
        saveParam.setOpType("3");
        // The used-coupon list is sent as an empty list rather than null.
        saveParam.setCouponUsedList(new ArrayList<>());
        saveParam.setSaleOrg(ParamUtil.getOrgId(mContext));
        saveParam.setCityCode(ParamUtil.getCityCode(mContext));
        saveParam.setStoreCode(ParamUtil.getStoreCode(mContext));           //门店编码
        saveParam.setSystemSource(ParamUtil.getSystemSource(mContext));
        CouponDiamondController.getInstance().saveCoupon(mHandler, saveParam);
    }
    
    /**
     * Returns a new empty list when there is no adapter, otherwise whatever list the adapter
     * returns.
     */
    public List<String> getReceivedCouponList() {
        List<String> receivedCouponList = new ArrayList<>();
        if (couponAdapter != null) {
            receivedCouponList = couponAdapter.getReceivedCouponList();
        }
        return receivedCouponList;
    }
    
    /**
     * Reports false when there is no adapter.
     */
    public boolean isReceived(DynamicActivityModel m) {
        if (couponAdapter != null) {
            return couponAdapter.isReceived(m);
        }
        return false;
    }
    
    @Override
    public void onDismiss() {
    }
    
    @Override
    public void onClick(View v) {
        if (R.id.imageview_close == v.getId()) {
            dismiss();
        }
    }
    
    /**
     * Anchors at the bottom of rootView's window with no offset; with both sizes set to
     * MATCH_PARENT the popup covers the window.
     */
    public void show(View rootView) {
        showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
    }
    
    public interface OnShowDynamicActivityCallBack {
        void onSaveCouponSuccess(SaveCouPonData data);
        
        void onReceiveCouponSuccess();
    }
}
