/*
 * Holds typed references to the store floor layout's views (press description, QR code image,
 * store container and store name) and to the env and click layout variables. The inflate and bind
 * methods without a component pass DataBindingUtil's default component to the deprecated
 * overloads. Those overloads inflate or bind R.layout.lsy_pos_sales_share_store_info_floor through
 * ViewDataBinding. A subclass supplies setEnv, setClick and the dirty tracking, and the getters
 * return the protected fields it writes.
 */
package com.mivaro.mobile.lsy.pos_sales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.cutprice.ui.ShareCutPriceActivity;

/**
 * Unlike the header binding, this one exposes the store container as a public field, so callers
 * can reach the whole store block directly.
 */
public abstract class LsyPosSalesShareStoreInfoFloorBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView sharePressDesc;
    @NonNull
    public final AppCompatImageView shareQrCode;
    @NonNull
    public final ConstraintLayout shareStore;
    @NonNull
    public final AppCompatTextView shareStoreName;
    /**
     * env is the screen object the layout's expressions can read. It is kept in a protected field
     * so that the getter and the subclass share one reference.
     */
    @Bindable
    protected ShareCutPriceActivity mEnv;
    @Bindable
    protected View.OnClickListener mClick;

    /**
     * The views are stored once and are final, so the binding stays tied to the one tree it was
     * created for. _localFieldCount comes from the subclass.
     */
    protected LsyPosSalesShareStoreInfoFloorBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView sharePressDesc, AppCompatImageView shareQrCode, ConstraintLayout shareStore, AppCompatTextView shareStoreName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sharePressDesc = sharePressDesc;
        this.shareQrCode = shareQrCode;
        this.shareStore = shareStore;
        this.shareStoreName = shareStoreName;
    }

    /**
     * Implementations write mEnv, which getEnv returns directly.
     */
    public abstract void setEnv(@Nullable ShareCutPriceActivity env);

    public abstract void setClick(@Nullable View.OnClickListener click);

    @Nullable
    public ShareCutPriceActivity getEnv() {
        return mEnv;
    }

    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }

    /**
     * root supplies the layout parameters, and when attachToRoot is true the tree is also added to
     * it.
     */
    @NonNull
    public static LsyPosSalesShareStoreInfoFloorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LsyPosSalesShareStoreInfoFloorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    @NonNull
    public static LsyPosSalesShareStoreInfoFloorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LsyPosSalesShareStoreInfoFloorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LsyPosSalesShareStoreInfoFloorBinding>inflateInternal(inflater, R.layout.lsy_pos_sales_share_store_info_floor, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static LsyPosSalesShareStoreInfoFloorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LsyPosSalesShareStoreInfoFloorBinding>inflateInternal(inflater, R.layout.lsy_pos_sales_share_store_info_floor, null, false, component);
    }

    @NonNull
    @Deprecated
    public static LsyPosSalesShareStoreInfoFloorBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from this layout id, which the base bind uses to
        // choose the binding class.
        return (LsyPosSalesShareStoreInfoFloorBinding)bind(component, view, R.layout.lsy_pos_sales_share_store_info_floor);
    }
}
