/*
 * Builds the tag views for a flow layout from a list of insurance items, choosing one of two row
 * layouts per item. getView sends items whose physical flag is exactly "Y" to createCareCardView
 * and all others to createPackageView. Both inflate a fresh view on every call and fill a holder
 * object that lives only for that call. Selection is shown by swapping between two rounded
 * background drawables, and a gift tail line appears only when the present flag is "1".
 * Construction also derives a per-item width from the screen size and stores it in itemWidth.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.Point;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.pscassistant.order.R;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.MSTInsuranceItemBean;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.flowlayout.FlowLayout;
import com.mivaro.mobile.pscassistant.order.storeorder.custom.flowlayout.TagAdapter;

import java.util.List;

/**
 * 延保卡-适配器
 */
public class MSTDelayInsuranceTabAdapter extends TagAdapter<MSTInsuranceItemBean> {

    /**
     * Kept from the constructor; createPackageView inflates with it, while createCareCardView
     * inflates with the parent's context instead.
     */
    private Context context;
    /**
     * Assigned by computeItemWidth while the adapter is being constructed.
     */
    private int itemWidth;


    /**
     * The context must be an Activity, because computeItemWidth casts it to reach the window
     * manager and read the display size.
     */
    public MSTDelayInsuranceTabAdapter(Context context, List<MSTInsuranceItemBean> listData, int itemWidth) {
        super(listData);
        this.context = context;

        computeItemWidth(context);

    }

    @Override
    public View getView(FlowLayout parent, int position, MSTInsuranceItemBean data) {

        // TextUtils.equals compares null-safely, so a null flag falls through to the package
        // layout; only the exact string "Y" selects the care-card layout.
        if (TextUtils.equals("Y", data.getIsPhysical())) {
            return createCareCardView(parent, position, data);
        } else {
            return createPackageView(parent, position, data);
        }
    }

    /**
     * Fills name, sale price, an optional struck-through original price, inventory and tail text;
     * because the holder is local, nothing is reused between calls and every field is set afresh.
     */
    private View createCareCardView(FlowLayout parent, int position, MSTInsuranceItemBean data) {
        View contentView = LayoutInflater.from(parent.getContext()).inflate(R.layout.pos_order_item_warranty_card, parent, false);
        CareCardHolder careCardHolder = new CareCardHolder();
        ConstraintLayout itemContentGroup = contentView.findViewById(R.id.actual_group);
        careCardHolder.cardGroup = contentView.findViewById(R.id.item_care_card_group);
        AppCompatTextView itemMark = contentView.findViewById(R.id.item_care_card_mark);
        careCardHolder.nameText = contentView.findViewById(R.id.item_care_card_name);
        AppCompatTextView verticalLine = contentView.findViewById(R.id.item_care_card_vertical_line);
        careCardHolder.priceText = contentView.findViewById(R.id.item_care_card_price);
        careCardHolder.originalPriceText = contentView.findViewById(R.id.item_care_card_original_price);
        careCardHolder.inventoryText = contentView.findViewById(R.id.item_care_card_inventory);
        careCardHolder.tailText = contentView.findViewById(R.id.item_care_card_tail);

        // 选中不中
        if (data.isChoiced()){
            // Chosen items get the 3377ff drawable and the rest get the f5f5f7 one;
            // createPackageView uses the same pair, so both row types look alike when selected.
            careCardHolder.cardGroup.setBackgroundResource(R.drawable.pos_order_bg_3377ff_with_24px_radius);
        } else {
            careCardHolder.cardGroup.setBackgroundResource(R.drawable.pos_order_bg_f5f5f7_with_24px_radius);
        }

        // 标题显示
        careCardHolder.nameText.setText(parent.getContext().getString(R.string.pos_order_sun_package_name, data.getBxGoodsName()));


        // 价格显示
        careCardHolder.priceText.setText(parent.getContext().getString(R.string.pos_order_sun_package_price, data.getBxSalePrice()));
        // 促销价
        if (data.isPromotion() && GeneralUtils.isNotNullOrZeroLenght(data.getBxOriginalSalePrice())) {
            // The original price shows only for a promotion with a non-empty original price; in
            // every other case the view is hidden, so no value from another item can appear.
            careCardHolder.originalPriceText.setVisibility(View.VISIBLE);
            careCardHolder.originalPriceText.setText(parent.getContext().getString(R.string.pos_order_sun_package_price, data.getBxOriginalSalePrice()));
            // 实线删除线
            careCardHolder.originalPriceText.getPaint().setFlags(careCardHolder.originalPriceText.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            careCardHolder.originalPriceText.setVisibility(View.GONE);
        }

        // 库存显示
        careCardHolder.inventoryText.setText(parent.getContext().getString(R.string.pos_order_sun_pack_inventory, TextUtils.isEmpty(data.getBxGoodsQuantity()) ? "0" : data.getBxGoodsQuantity()));

        // 尾巴
        if (TextUtils.equals("1", data.getShowPresentFlag())) {
            // The tail shows only when the present flag is exactly "1"; any other value, including
            // null, hides the view and clears its text.
            careCardHolder.tailText.setVisibility(View.VISIBLE);
            careCardHolder.tailText.setText(data.getPresentDescribe());
        } else {
            careCardHolder.tailText.setVisibility(View.GONE);
            careCardHolder.tailText.setText("");
        }
        return contentView;
    }

    /**
     * Inflates with the stored context rather than the parent's context, then pads the outer
     * layout on the right and bottom so neighbouring tags in the flow layout are spaced apart.
     */
    private View createPackageView(FlowLayout parent, int position, MSTInsuranceItemBean data) {
        ViewHolder holder = new ViewHolder();
        View convertView = LayoutInflater.from(context).inflate(R.layout.pos_order_item_child_delay_salable_supackage_list, parent, false);
        holder.sunPackLayout = convertView.findViewById(R.id.item_sun_pack);
        holder.cardGroup = convertView.findViewById(R.id.item_care_card_group);
        holder.nameText = convertView.findViewById(R.id.item_care_card_name);
        holder.priceText = convertView.findViewById(R.id.item_care_card_price);
        holder.tailText = convertView.findViewById(R.id.item_care_card_tail);
        holder.verticalLine = convertView.findViewById(R.id.item_care_card_vertical_line);

        // With null data, name and price are cleared and the row is returned early, skipping the
        // selection background, the tail handling and the padding step.
        if (data != null) {
            boolean isChoiced = data.isChoiced();

            holder.nameText.setText(data.getBxGoodsName());
            holder.priceText.setText(context.getString(R.string.pos_order_sun_package_price, data.getBxSalePrice()));

            if (isChoiced) {
                holder.cardGroup.setBackgroundResource(R.drawable.pos_order_bg_3377ff_with_24px_radius);

            } else {
                holder.cardGroup.setBackgroundResource(R.drawable.pos_order_bg_f5f5f7_with_24px_radius);
            }

            // 尾巴
            if ("1".equals(data.getShowPresentFlag())) {
                holder.tailText.setVisibility(View.VISIBLE);
                holder.tailText.setText(data.getPresentDescribe());
            } else {
                holder.tailText.setVisibility(View.GONE);
                holder.tailText.setText("");
            }
        } else {
            holder.nameText.setText(null);
            holder.priceText.setText(null);
            convertView.setActivated(false);
            return convertView;
        }

        // 右侧与底部留白
        int paddBottom = parent.getContext().getResources().getDimensionPixelSize(R.dimen.public_space_20px);
        int paddRight = parent.getContext().getResources().getDimensionPixelSize(R.dimen.public_space_15px);
        // Left and top padding are zero, so the spacing between tags comes only from the right and
        // bottom edges.
        holder.sunPackLayout.setPadding(0,0,paddRight,paddBottom);
        return convertView;
    }

    /**
     * 计算Item宽度
     * @param context 所在的Activity
     */
    private int computeItemWidth(Context context) {

        // 屏幕宽度
        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        // Display.getSize fills the point with the display size in pixels, and only its x value is
        // used below.
        Point size = new Point();
        display.getSize(size);

        // 宽度 = 屏幕宽度的一半 - 200px - 10px
        int width = size.x / 2 - context.getResources().getDimensionPixelSize(R.dimen.public_space_200px) - context.getResources().getDimensionPixelSize(R.dimen.public_space_10px);
        // Example: a 1080-pixel-wide display gives 540; if the two dimensions resolve to 200 and
        // 10 pixels, the width is 330. No lower bound is applied to the result.
        itemWidth = width;
        return width;
    }

    /**
     * Holds the views of one package row; a new one is made for each createPackageView call and is
     * not stored as a view tag.
     */
    public static class ViewHolder {
        ConstraintLayout sunPackLayout;
        ConstraintLayout cardGroup;
        AppCompatTextView nameText;
        AppCompatTextView priceText;
        AppCompatTextView tailText;
        View verticalLine;
    }

    /**
     * Holds the views of one care-card row and lives only within a single createCareCardView call.
     */
    public static class CareCardHolder {
        ConstraintLayout cardGroup;
        AppCompatTextView nameText;
        AppCompatTextView priceText;
        AppCompatTextView originalPriceText;
        AppCompatTextView inventoryText;
        AppCompatTextView tailText;
    }

    /**
     * The click callback takes no arguments, so a receiver has to track on its own which item was
     * clicked.
     */
    public interface ItemClickListener {

        void onItemClickListener();

    }
}
