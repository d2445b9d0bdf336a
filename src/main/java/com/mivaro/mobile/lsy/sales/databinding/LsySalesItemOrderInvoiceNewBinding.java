/*
 * Holds typed references to every view of the lsy_sales_item_order_invoice_new layout, plus the
 * invoice-list bean shown in it, and offers the static entry points that create such a holder.
 * Each inflate and bind overload ends in the Android Data Binding library. The library builds a
 * concrete subclass, fills the final view fields through the protected constructor and returns it
 * typed as this class. Callers then pass a bean to setBean, which the subclass implements; it
 * schedules a rebind that copies the bean's fields into these views. getBean returns whatever was
 * last set.
 */
package com.mivaro.mobile.lsy.sales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.invoice.main.bean.QueryWarehouseFeeInvoiceBean;

/**
 * Abstract because setBean and the binding logic live in the subclass the library instantiates, so
 * callers should hold this type and obtain it only through inflate or bind.
 */
public abstract class LsySalesItemOrderInvoiceNewBinding extends ViewDataBinding {
    @NonNull
    public final View bottom;
    @NonNull
    public final View bottom1;
    @NonNull
    public final Group groupSpecial;
    @NonNull
    public final WebView invoice;
    @NonNull
    public final View line;
    @NonNull
    public final TextView tvCode;
    @NonNull
    public final TextView tvCodeTitle;
    @NonNull
    public final Button tvLookUpElectronic;
    @NonNull
    public final TextView tvNum;
    @NonNull
    public final TextView tvNumTitle;
    @NonNull
    public final TextView tvReceiverName;
    @NonNull
    public final TextView tvReceiverNameTitle;
    @NonNull
    public final TextView tvSendData;
    @NonNull
    public final TextView tvSendDataTitle;
    @NonNull
    public final TextView tvSendNo;
    @NonNull
    public final TextView tvSendNoTitle;
    @NonNull
    public final TextView tvSendType;
    @NonNull
    public final TextView tvSendTypeTitle;
    @NonNull
    public final TextView tvType;
    @NonNull
    public final TextView tvTypeTitle;
    @Bindable
    protected QueryWarehouseFeeInvoiceBean.DataBean.InvoiceListBean mBean;

    /**
     * Receives views already located in the inflated hierarchy. _localFieldCount is the number of
     * observable fields the binding tracks, zero in the subclass. Arguments are positional, so the
     * subclass must pass its slots in exactly this order or the fields end up holding the wrong
     * views.
     */
    protected LsySalesItemOrderInvoiceNewBinding(Object _bindingComponent, View _root, int _localFieldCount, View bottom, View bottom1, Group groupSpecial, WebView invoice, View line, TextView tvCode, TextView tvCodeTitle, Button tvLookUpElectronic, TextView tvNum, TextView tvNumTitle, TextView tvReceiverName, TextView tvReceiverNameTitle, TextView tvSendData, TextView tvSendDataTitle, TextView tvSendNo, TextView tvSendNoTitle, TextView tvSendType, TextView tvSendTypeTitle, TextView tvType, TextView tvTypeTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottom = bottom;
        this.bottom1 = bottom1;
        this.groupSpecial = groupSpecial;
        this.invoice = invoice;
        this.line = line;
        this.tvCode = tvCode;
        this.tvCodeTitle = tvCodeTitle;
        this.tvLookUpElectronic = tvLookUpElectronic;
        this.tvNum = tvNum;
        this.tvNumTitle = tvNumTitle;
        this.tvReceiverName = tvReceiverName;
        this.tvReceiverNameTitle = tvReceiverNameTitle;
        this.tvSendData = tvSendData;
        this.tvSendDataTitle = tvSendDataTitle;
        this.tvSendNo = tvSendNo;
        this.tvSendNoTitle = tvSendNoTitle;
        this.tvSendType = tvSendType;
        this.tvSendTypeTitle = tvSendTypeTitle;
        this.tvType = tvType;
        this.tvTypeTitle = tvTypeTitle;
    }

    /**
     * Null is accepted: the subclass then binds null strings and hides the receiver, send-date,
     * send-number and send-type rows.
     */
    public abstract void setBean(@Nullable com.mivaro.mobile.lsy.sales.invoice.main.bean.QueryWarehouseFeeInvoiceBean.DataBean.InvoiceListBean bean);

    @Nullable
    public com.mivaro.mobile.lsy.sales.invoice.main.bean.QueryWarehouseFeeInvoiceBean.DataBean.InvoiceListBean getBean() {
        return mBean;
    }

    /**
     * Usual entry point. Passing the parent as root with attachToRoot false gives the new view the
     * parent's layout params without adding it to the parent.
     */
    @NonNull
    public static LsySalesItemOrderInvoiceNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the root view gets no layout params from a parent and stays
     * detached.
     */
    @NonNull
    public static LsySalesItemOrderInvoiceNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Both deprecated overloads take an explicit binding component, while the non-deprecated ones
     * pass DataBindingUtil.getDefaultComponent().
     */
    @Deprecated
    @NonNull
    public static LsySalesItemOrderInvoiceNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LsySalesItemOrderInvoiceNewBinding>inflateInternal(inflater, R.layout.lsy_sales_item_order_invoice_new, null, false, component);
    }

    @Deprecated
    @NonNull
    public static LsySalesItemOrderInvoiceNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LsySalesItemOrderInvoiceNewBinding>inflateInternal(inflater, R.layout.lsy_sales_item_order_invoice_new, root, attachToRoot, component);
    }

    /**
     * Wraps a view that is already inflated. The lookup is keyed by the
     * lsy_sales_item_order_invoice_new layout id, so the view is expected to be the root of that
     * layout.
     */
    public static LsySalesItemOrderInvoiceNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LsySalesItemOrderInvoiceNewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the library returns a binding for this layout id, which is this class's
        // concrete subclass.
        return (LsySalesItemOrderInvoiceNewBinding)bind(component, view, R.layout.lsy_sales_item_order_invoice_new);
    }
}
