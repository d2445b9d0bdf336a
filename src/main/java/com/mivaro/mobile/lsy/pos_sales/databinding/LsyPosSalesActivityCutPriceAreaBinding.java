/*
 * Exposes the cut-price area layout as eleven typed view fields plus three bindable variables: a
 * click listener, the owning activity and the radius text. Each getter returns the value most
 * recently stored. The matching setters are abstract, and the concrete subclass decides whether a
 * change marks state dirty and triggers a rebind. Static bind and inflate methods fill in the
 * default component and then delegate to ViewDataBinding with this layout's resource id. The first
 * bind or inflate call therefore yields the subclass instance, on which variables are then set.
 */
package com.mivaro.mobile.lsy.pos_sales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.cutprice.ui.CutPriceAreaActivity;
import com.mivaro.mobile.lsy.pos_sales.cutprice.widget.WatcherEditText;

public abstract class LsyPosSalesActivityCutPriceAreaBinding extends ViewDataBinding {
    @NonNull
    public final ImageFilterView areaMap;
    /**
     * This custom edit text is the field the subclass writes the radius string into.
     */
    @NonNull
    public final WatcherEditText areaRadius;
    @NonNull
    public final AppCompatTextView areaRadiusUnit;
    @NonNull
    public final AppCompatTextView areaTips;
    @NonNull
    public final AppCompatTextView confirm;
    /**
     * A constraint helper that groups other views.
     */
    @NonNull
    public final Layer layer;
    @NonNull
    public final AppCompatTextView statusBar;
    @NonNull
    public final AppCompatTextView title;
    @NonNull
    public final CardView vCard;
    @NonNull
    public final ConstraintLayout vGroup;
    @NonNull
    public final ConstraintLayout vParent;
    /**
     * In the subclass, clicks on confirm and on the root vParent are both forwarded to this one
     * listener, read at click time.
     */
    @Bindable
    protected View.OnClickListener mClick;
    /**
     * The subclass only stores this; no binding pass reads it.
     */
    @Bindable
    protected CutPriceAreaActivity mEnv;
    /**
     * Raw radius text; when it is null or empty, the subclass shows an empty string in areaRadius.
     */
    @Bindable
    protected String mRadius;

    /**
     * Protected so only a subclass that has already located all eleven views can build the
     * binding, and the views must arrive in this parameter order.
     */
    protected LsyPosSalesActivityCutPriceAreaBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageFilterView areaMap, WatcherEditText areaRadius, AppCompatTextView areaRadiusUnit, AppCompatTextView areaTips, AppCompatTextView confirm, Layer layer, AppCompatTextView statusBar, AppCompatTextView title, CardView vCard, ConstraintLayout vGroup, ConstraintLayout vParent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.areaMap = areaMap;
        this.areaRadius = areaRadius;
        this.areaRadiusUnit = areaRadiusUnit;
        this.areaTips = areaTips;
        this.confirm = confirm;
        this.layer = layer;
        this.statusBar = statusBar;
        this.title = title;
        this.vCard = vCard;
        this.vGroup = vGroup;
        this.vParent = vParent;
    }

    public static LsyPosSalesActivityCutPriceAreaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LsyPosSalesActivityCutPriceAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LsyPosSalesActivityCutPriceAreaBinding bind(@NonNull View view, @Nullable Object component) {
        return (LsyPosSalesActivityCutPriceAreaBinding)ViewDataBinding.bind(component, view, R.layout.lsy_pos_sales_activity_cut_price_area);
    }

    @Deprecated
    @NonNull
    public static LsyPosSalesActivityCutPriceAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Same layout id as every other overload here, so all of them build the same cut-price
        // area layout.
        return (LsyPosSalesActivityCutPriceAreaBinding)ViewDataBinding.inflateInternal(inflater, R.layout.lsy_pos_sales_activity_cut_price_area, root, attachToRoot, component);
    }

    @NonNull
    public static LsyPosSalesActivityCutPriceAreaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LsyPosSalesActivityCutPriceAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller must place the root view
        // itself.
        return (LsyPosSalesActivityCutPriceAreaBinding)ViewDataBinding.inflateInternal(inflater, R.layout.lsy_pos_sales_activity_cut_price_area, null, false, component);
    }

    @Nullable
    public View.OnClickListener getClick() {
        // Null until setClick has been called.
        return this.mClick;
    }

    /**
     * The subclass stores the listener, sets dirty bit 2, notifies observers and requests a
     * rebind.
     */
    public abstract void setClick(@Nullable View.OnClickListener click);

    @Nullable
    public CutPriceAreaActivity getEnv() {
        return this.mEnv;
    }

    /**
     * The subclass only stores the activity, with no dirty bit, no notification and no rebind.
     */
    public abstract void setEnv(@Nullable CutPriceAreaActivity env);

    @Nullable
    public String getRadius() {
        return this.mRadius;
    }

    /**
     * The subclass stores the text, sets dirty bit 4 and requests a rebind, so the text reaches
     * areaRadius on the next pass.
     */
    public abstract void setRadius(@Nullable String radius);
}
