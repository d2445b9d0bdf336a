/*
 * Supplies the item views for a flow layout of warranty choices, building one of two card styles
 * per item. getView picks a physical warranty card when isPhysical is "Y" and a plain package card
 * otherwise; both inflate a new view on every call and fill it from the item bean. Each card shows
 * name and price, a struck-through original price only for promotions with a dash price, and the
 * present tag only when its flag is "1". Selection state is shown by swapping the background
 * drawable of the card's group view.
 */
package com.mivaro.mobile.lsy.goodsdetail.detail.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.goodsdetail.R;
import com.mivaro.mobile.lsy.goodsdetail.detail.bean.GoodsStandardSunPackage;
import com.mivaro.mobile.lsy.goodsdetail.detail.view.flowlayout.FlowLayout;
import com.mivaro.mobile.lsy.goodsdetail.detail.view.flowlayout.TagAdapter;

import java.util.List;

public class BuySunPackageAdapter extends TagAdapter<GoodsStandardSunPackage.SunPackageBean.ItemBean> {

    public BuySunPackageAdapter(List<GoodsStandardSunPackage.SunPackageBean.ItemBean> datas) {
        super(datas);
    }

    public BuySunPackageAdapter(GoodsStandardSunPackage.SunPackageBean.ItemBean[] datas) {
        super(datas);
    }

    /**
     * TextUtils.equals is null-safe, so a null isPhysical takes the package branch; only the exact
     * string "Y" gives a care card.
     */
    @Override
    public View getView(FlowLayout parent, int position, GoodsStandardSunPackage.SunPackageBean.ItemBean itemBean) {
        //isPhysical为Y时做为质保卡卡片处理
        if (TextUtils.equals("Y", itemBean.getIsPhysical())) {
            return createCareCardView(parent, position, itemBean);
        } else {
            return createSunPackageView(parent, position, itemBean);
        }
    }

    /**
     * Builds the physical card, which unlike the package card also shows stock and keeps its
     * layout's own padding. The holder only groups the looked-up views inside this method and is
     * not attached to the view.
     */
    private View createCareCardView(FlowLayout parent, int position, GoodsStandardSunPackage.SunPackageBean.ItemBean itemBean) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pos_detail_item_warranty_card, parent, false);

        final CareCardHolder holder = new CareCardHolder();
        ConstraintLayout careCard = view.findViewById(R.id.care_card);
        holder.group = view.findViewById(R.id.item_care_card_group);
        //质保卡标记
        AppCompatTextView markTv = view.findViewById(R.id.item_care_card_mark);
        holder.nameTv = view.findViewById(R.id.item_care_card_name);
        AppCompatTextView verticalLineTv = view.findViewById(R.id.item_care_card_vertical_line);
        holder.priceTv = view.findViewById(R.id.item_care_card_price);
        holder.originalPriceTv = view.findViewById(R.id.item_care_card_original_price);
        holder.inventoryTv = view.findViewById(R.id.item_care_card_inventory);
        holder.tailTv = view.findViewById(R.id.item_care_card_tail);


        // A card that cannot be chosen always gets the f5f5f7 background, even when isChoiced is
        // true; only a choosable, chosen card gets the 3377ff one.
        if (!itemBean.isCanChoice()) {
            holder.group.setBackgroundResource(R.drawable.pos_detail_bg_f5f5f7_with_24px_radius);
        } else {
            if (itemBean.isChoiced())
                holder.group.setBackgroundResource(R.drawable.pos_detail_bg_3377ff_with_24px_radius);
            else
                holder.group.setBackgroundResource(R.drawable.pos_detail_bg_f5f5f7_with_24px_radius);
        }
        holder.nameTv.setText(parent.getContext().getString(R.string.sun_package_name, itemBean.getName()));
        holder.priceTv.setText(parent.getContext().getString(R.string.sun_package_price, itemBean.getPrice()));
        // Both the promotion flag and a non-empty dash price are needed for the original price to
        // appear; otherwise it is removed from layout with GONE.
        if (itemBean.isPromotion() && GeneralUtils.isNotNullOrZeroLenght(itemBean.getDashPrice())) {
            holder.originalPriceTv.setVisibility(View.VISIBLE);
            holder.originalPriceTv.setText(parent.getContext().getString(R.string.sun_package_price, itemBean.getDashPrice()));
            holder.originalPriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            holder.originalPriceTv.setVisibility(View.GONE);
        }
        // An empty or null stock quantity is shown as "0".
        holder.inventoryTv.setText(parent.getContext().getString(R.string.pos_detail_sun_pack_inventory, TextUtils.isEmpty(itemBean.getBxGoodsQuantity()) ? "0" : itemBean.getBxGoodsQuantity()));
        //是否显示赠品标签
        if (TextUtils.equals("1", itemBean.getShowPresentFlag())) {
            // Only the exact string "1" shows the present description; any other value hides the
            // tag and empties its text.
            holder.tailTv.setVisibility(View.VISIBLE);
            holder.tailTv.setText(itemBean.getPresentDescribe());
        } else {
            holder.tailTv.setVisibility(View.GONE);
            holder.tailTv.setText("");
        }
        return view;
    }

    /**
     * 创建阳光包套餐卡片
     */
    private View createSunPackageView(FlowLayout parent, int position, GoodsStandardSunPackage.SunPackageBean.ItemBean itemBean) {
        // Builds the non-physical card from a layout that uses the care card's view ids, so apart
        // from having no stock line it fills the same fields by the same rules.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pos_item_buy_sun_package_layout, parent, false);
        final ViewHolder holder = new ViewHolder();
        holder.sunPackLayout = view.findViewById(R.id.item_sun_pack);
        holder.careCardGroup = view.findViewById(R.id.item_care_card_group);
        holder.nameTv = view.findViewById(R.id.item_care_card_name);
        holder.priceTv = view.findViewById(R.id.item_care_card_price);
        holder.originalPriceTv = view.findViewById(R.id.item_care_card_original_price);
        holder.tailTv = view.findViewById(R.id.item_care_card_tail);
        AppCompatTextView verticalLineTv = view.findViewById(R.id.item_care_card_vertical_line);

        // Same background rule as the care card: not choosable gives f5f5f7, choosable and chosen
        // gives 3377ff, choosable but unchosen gives f5f5f7.
        int bgRes = !itemBean.isCanChoice() ? R.drawable.pos_detail_bg_f5f5f7_with_24px_radius :
                itemBean.isChoiced() ? R.drawable.pos_detail_bg_3377ff_with_24px_radius : R.drawable.pos_detail_bg_f5f5f7_with_24px_radius;
        holder.careCardGroup.setBackgroundResource(bgRes);
        holder.nameTv.setText(parent.getContext().getString(R.string.sun_package_name, itemBean.getName()));
        holder.priceTv.setText(parent.getContext().getString(R.string.sun_package_price, itemBean.getPrice()));
        if (itemBean.isPromotion() && GeneralUtils.isNotNullOrZeroLenght(itemBean.getDashPrice())) {
            holder.originalPriceTv.setVisibility(View.VISIBLE);
            holder.originalPriceTv.setText(parent.getContext().getString(R.string.sun_package_price, itemBean.getDashPrice()));
            holder.originalPriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            holder.originalPriceTv.setVisibility(View.GONE);
        }

        //是否显示赠品标签
        if ("1".equals(itemBean.getShowPresentFlag())) {
            holder.tailTv.setVisibility(View.VISIBLE);
            holder.tailTv.setText(itemBean.getPresentDescribe());
        } else {
            holder.tailTv.setVisibility(View.GONE);
            holder.tailTv.setText("");
        }

        // Padding order is left, top, right, bottom, so the 15px dimension goes on the right and
        // the 20px dimension on the bottom, with none on the left or top.
        int paddingLeftOrRight = parent.getContext().getResources().getDimensionPixelSize(R.dimen.public_space_20px);
        int paddingRight = parent.getContext().getResources().getDimensionPixelSize(R.dimen.public_space_15px);
        holder.sunPackLayout.setPadding(0, 0, paddingRight, paddingLeftOrRight);
        return view;
    }

    /**
     * Groups the care card's views while it is being filled; the package card uses ViewHolder
     * instead.
     */
    public static class CareCardHolder {
        ConstraintLayout group;
        AppCompatTextView nameTv, priceTv, originalPriceTv, inventoryTv, tailTv;

    }

    public static class ViewHolder {
        ConstraintLayout sunPackLayout, careCardGroup;
        AppCompatTextView nameTv, priceTv, originalPriceTv, tailTv;
    }

}
