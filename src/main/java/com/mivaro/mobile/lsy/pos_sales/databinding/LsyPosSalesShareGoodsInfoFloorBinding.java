/*
 * Holds typed references to the eight views of the goods-info floor layout and to the three layout
 * variables env, item and click. It also offers static factories that inflate or bind that layout.
 * The factories that take no component pass DataBindingUtil's default component to the deprecated
 * overloads, which call ViewDataBinding.inflateInternal or bind with
 * R.layout.lsy_pos_sales_share_goods_info_floor. The concrete subclass implements the setters and
 * decides which variable changes schedule a rebind. The getters here only read the protected
 * fields those setters write.
 */
package com.mivaro.mobile.lsy.pos_sales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.cutprice.bean.CutPriceDetailResp;
import com.mivaro.mobile.lsy.pos_sales.cutprice.ui.ShareCutPriceActivity;

/**
 * The views are final and set once in the constructor, so each binding stays tied to the single
 * view tree it was created for.
 */
public abstract class LsyPosSalesShareGoodsInfoFloorBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout itemGoods;
    @NonNull
    public final CardView itemGoodsCard;
    @NonNull
    public final AppCompatTextView itemGoodsName;
    @NonNull
    public final AppCompatTextView itemGoodsOriginalPrice;
    @NonNull
    public final AppCompatImageView itemGoodsPhoto;
    @NonNull
    public final AppCompatImageView itemGoodsPriceMark;
    @NonNull
    public final AppCompatTextView itemGoodsSalePrice;
    @NonNull
    public final ConstraintLayout itemGoodsV;
    /**
     * In the subclass only item feeds executeBindings, so env and click are stored without
     * scheduling a rebind.
     */
    @Bindable
    protected ShareCutPriceActivity mEnv;
    /**
     * This goods entry supplies the name, original price, floor price and image URL that are
     * copied into the views. When it is null, each of those views is handed null.
     */
    @Bindable
    protected CutPriceDetailResp.CutPriceGoods mItem;
    @Bindable
    protected View.OnClickListener mClick;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass registers
     * listeners for; the goods subclass passes 0.
     */
    protected LsyPosSalesShareGoodsInfoFloorBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout itemGoods, CardView itemGoodsCard, AppCompatTextView itemGoodsName, AppCompatTextView itemGoodsOriginalPrice, AppCompatImageView itemGoodsPhoto, AppCompatImageView itemGoodsPriceMark, AppCompatTextView itemGoodsSalePrice, ConstraintLayout itemGoodsV) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemGoods = itemGoods;
        this.itemGoodsCard = itemGoodsCard;
        this.itemGoodsName = itemGoodsName;
        this.itemGoodsOriginalPrice = itemGoodsOriginalPrice;
        this.itemGoodsPhoto = itemGoodsPhoto;
        this.itemGoodsPriceMark = itemGoodsPriceMark;
        this.itemGoodsSalePrice = itemGoodsSalePrice;
        this.itemGoodsV = itemGoodsV;
    }

    public abstract void setEnv(@Nullable ShareCutPriceActivity env);

    /**
     * Implementations write mItem, which getItem returns directly.
     */
    public abstract void setItem(@Nullable CutPriceDetailResp.CutPriceGoods item);

    public abstract void setClick(@Nullable View.OnClickListener click);

    @Nullable
    public ShareCutPriceActivity getEnv() {
        return mEnv;
    }

    @Nullable
    public CutPriceDetailResp.CutPriceGoods getItem() {
        return mItem;
    }

    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }

    /**
     * root supplies the layout parameters, and when attachToRoot is true the inflated tree is also
     * added to it.
     */
    @NonNull
    public static LsyPosSalesShareGoodsInfoFloorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LsyPosSalesShareGoodsInfoFloorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view already inflated from this layout instead of inflating a new tree.
     */
    @NonNull
    public static LsyPosSalesShareGoodsInfoFloorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LsyPosSalesShareGoodsInfoFloorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LsyPosSalesShareGoodsInfoFloorBinding>inflateInternal(inflater, R.layout.lsy_pos_sales_share_goods_info_floor, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static LsyPosSalesShareGoodsInfoFloorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LsyPosSalesShareGoodsInfoFloorBinding>inflateInternal(inflater, R.layout.lsy_pos_sales_share_goods_info_floor, null, false, component);
    }
    @NonNull
    @Deprecated
    public static LsyPosSalesShareGoodsInfoFloorBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from this layout id, because the base bind looks
        // up the binding class by that id.
        return (LsyPosSalesShareGoodsInfoFloorBinding)bind(component, view, R.layout.lsy_pos_sales_share_goods_info_floor);
    }
}
