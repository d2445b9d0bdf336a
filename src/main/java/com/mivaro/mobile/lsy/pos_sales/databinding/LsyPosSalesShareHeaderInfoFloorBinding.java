/*
 * Holds typed references to four views of the share header floor layout (photo, step, time and
 * title) and to the layout variables env and click. The static inflate and bind methods without a
 * component fall through to the deprecated overloads with DataBindingUtil's default component.
 * Those overloads inflate or bind R.layout.lsy_pos_sales_share_header_info_floor. The subclass
 * implements the setters, and the getters return the protected fields those setters fill.
 */
package com.mivaro.mobile.lsy.pos_sales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.cutprice.ui.ShareCutPriceActivity;

/**
 * The root ConstraintLayout has no public field here; the subclass keeps it in a private field.
 */
public abstract class LsyPosSalesShareHeaderInfoFloorBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView sharePhoto;
    @NonNull
    public final AppCompatTextView shareStep;
    @NonNull
    public final AppCompatTextView shareTime;
    @NonNull
    public final AppCompatTextView shareTitle;
    /**
     * env provides the backUrl, activityTime and shareTitle observable fields that the subclass
     * listens to and shows.
     */
    @Bindable
    protected ShareCutPriceActivity mEnv;
    @Bindable
    protected View.OnClickListener mClick;

    /**
     * The subclass passes 3 for _localFieldCount, one slot for each observed field of env.
     */
    protected LsyPosSalesShareHeaderInfoFloorBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView sharePhoto, AppCompatTextView shareStep, AppCompatTextView shareTime, AppCompatTextView shareTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sharePhoto = sharePhoto;
        this.shareStep = shareStep;
        this.shareTime = shareTime;
        this.shareTitle = shareTitle;
    }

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
    public static LsyPosSalesShareHeaderInfoFloorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LsyPosSalesShareHeaderInfoFloorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    @NonNull
    public static LsyPosSalesShareHeaderInfoFloorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LsyPosSalesShareHeaderInfoFloorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LsyPosSalesShareHeaderInfoFloorBinding>inflateInternal(inflater, R.layout.lsy_pos_sales_share_header_info_floor, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static LsyPosSalesShareHeaderInfoFloorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LsyPosSalesShareHeaderInfoFloorBinding>inflateInternal(inflater, R.layout.lsy_pos_sales_share_header_info_floor, null, false, component);
    }

    @NonNull
    @Deprecated
    public static LsyPosSalesShareHeaderInfoFloorBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from this layout id, which the base bind uses to
        // pick the binding class.
        return (LsyPosSalesShareHeaderInfoFloorBinding)bind(component, view, R.layout.lsy_pos_sales_share_header_info_floor);
    }
}
