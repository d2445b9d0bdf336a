package com.mivaro.mobile.lsy.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.lsy.order.R;

/**
 * Binding of the freight order detail content: state, receiver, address, goods list, freight total and the order info rows.
 */
public abstract class LsyOrderActivityNewFreightOrderDetailBinding extends ViewDataBinding {

    @NonNull
    public final com.mivaro.mobile.lsy.order.custom.PSCCustomListView listView;

    @NonNull
    public final com.mivaro.mobile.lsy.order.custom.OrderDetailOrderInfoFourItem orderInfoCreator;

    @NonNull
    public final com.mivaro.mobile.lsy.order.custom.OrderDetailOrderInfoFourItem orderInfoOrderNo;

    @NonNull
    public final com.mivaro.mobile.lsy.order.custom.OrderDetailOrderInfoFourItem orderInfoPayWay;

    @NonNull
    public final com.mivaro.mobile.lsy.order.custom.OrderDetailOrderInfoFourItem orderInfoStore;

    @NonNull
    public final com.mivaro.mobile.lsy.order.custom.OrderDetailOrderInfoFourItem orderInfoTakeorderTime;

    @NonNull
    public final android.widget.RelativeLayout rlCall;

    @NonNull
    public final android.widget.TextView totalFeeName;

    @NonNull
    public final android.widget.TextView tvAddress;

    @NonNull
    public final android.widget.TextView tvAddressWay;

    @NonNull
    public final android.widget.TextView tvCmmdtyNumTips;

    @NonNull
    public final android.widget.TextView tvContact;

    @NonNull
    public final android.widget.TextView tvCopyOrderNo;

    @NonNull
    public final android.widget.TextView tvFreightOrderState;

    @NonNull
    public final android.widget.TextView tvOrderOperatorTips;

    @NonNull
    public final android.widget.TextView tvTotalFreight;

    protected LsyOrderActivityNewFreightOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, com.mivaro.mobile.lsy.order.custom.PSCCustomListView listView, com.mivaro.mobile.lsy.order.custom.OrderDetailOrderInfoFourItem orderInfoCreator, com.mivaro.mobile.lsy.order.custom.OrderDetailOrderInfoFourItem orderInfoOrderNo, com.mivaro.mobile.lsy.order.custom.OrderDetailOrderInfoFourItem orderInfoPayWay, com.mivaro.mobile.lsy.order.custom.OrderDetailOrderInfoFourItem orderInfoStore, com.mivaro.mobile.lsy.order.custom.OrderDetailOrderInfoFourItem orderInfoTakeorderTime, android.widget.RelativeLayout rlCall, android.widget.TextView totalFeeName, android.widget.TextView tvAddress, android.widget.TextView tvAddressWay, android.widget.TextView tvCmmdtyNumTips, android.widget.TextView tvContact, android.widget.TextView tvCopyOrderNo, android.widget.TextView tvFreightOrderState, android.widget.TextView tvOrderOperatorTips, android.widget.TextView tvTotalFreight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listView = listView;
        this.orderInfoCreator = orderInfoCreator;
        this.orderInfoOrderNo = orderInfoOrderNo;
        this.orderInfoPayWay = orderInfoPayWay;
        this.orderInfoStore = orderInfoStore;
        this.orderInfoTakeorderTime = orderInfoTakeorderTime;
        this.rlCall = rlCall;
        this.totalFeeName = totalFeeName;
        this.tvAddress = tvAddress;
        this.tvAddressWay = tvAddressWay;
        this.tvCmmdtyNumTips = tvCmmdtyNumTips;
        this.tvContact = tvContact;
        this.tvCopyOrderNo = tvCopyOrderNo;
        this.tvFreightOrderState = tvFreightOrderState;
        this.tvOrderOperatorTips = tvOrderOperatorTips;
        this.tvTotalFreight = tvTotalFreight;
    }

    @NonNull
    public static LsyOrderActivityNewFreightOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LsyOrderActivityNewFreightOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LsyOrderActivityNewFreightOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<LsyOrderActivityNewFreightOrderDetailBinding>inflateInternal(inflater, R.layout.lsy_order_activity_new_freight_order_detail, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LsyOrderActivityNewFreightOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LsyOrderActivityNewFreightOrderDetailBinding>inflateInternal(inflater, R.layout.lsy_order_activity_new_freight_order_detail, null, false, component);
    }

    public static LsyOrderActivityNewFreightOrderDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LsyOrderActivityNewFreightOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (LsyOrderActivityNewFreightOrderDetailBinding) bind(component, view, R.layout.lsy_order_activity_new_freight_order_detail);
    }
}
