/*
 * Keeps a vertical list of IntentionBrandItemView rows, one per intention category code, both in
 * the layout and in a map keyed by that code. Rows come one at a time from addItemView with empty
 * amount and brand, or in bulk from setData, which clears and rebuilds everything from the
 * response list. Each row reports back to this view, which removes a deleted row itself and then
 * forwards delete and price-change events to the single outer listener, if one is set.
 */
package com.mivaro.mobile.lsy.pos_sales.newaddcustomer.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.mivaro.mobile.lsy.pos_sales.common.bean.CustomerInfoResp;
import com.mivaro.mobile.lsy.pos_sales.common.utils.GeneralUtils;

import java.util.HashMap;
import java.util.List;

/**
 * 品牌意向输入
 */
public class IntentionBrandBaseView extends LinearLayout implements IntentionBrandItemView.OnChangeClickListener {

    private Context context;

    /**
     * Map from category code to row; a repeated code replaces the map entry while addView still
     * appends another row to the layout.
     */
    private HashMap<String, IntentionBrandItemView> itemViews = new HashMap<>();

    public IntentionBrandBaseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public IntentionBrandBaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public IntentionBrandBaseView(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context){
        this.context = context;
        setOrientation(VERTICAL);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
        setLayoutParams(params);
    }

    /**
     * 添加输入View
     * @param categoryCode 意向品类码
     * @param name 意向品类名称
     */
    public void addItemView(String categoryCode, String name){
        IntentionBrandItemView itemView = new IntentionBrandItemView(context);
        itemView.setData(categoryCode, name, "", "");
        // Tag is the map size before insertion, so adding rows 0, 1 and 2, deleting one and adding
        // again gives a second row tagged 2.
        itemView.setTag(itemViews.size());
        itemView.setOnChangeClickListener(this);
        itemViews.put(categoryCode,itemView);
        addView(itemView);
    }

    /**
     * Returns the live map, so callers see later adds and removes.
     */
    public HashMap<String, IntentionBrandItemView> getItemViews() {
        return itemViews;
    }

    @Override
    public void onDeleteClick(String categoryCode, String money) {
        // The row leaves the screen and the map before the outer listener runs, so the listener
        // sees the map without it.
        removeView(itemViews.get(categoryCode));
        itemViews.remove(categoryCode);
        if (itemChangeListener != null){
            itemChangeListener.itemDeleteClick(categoryCode, money);
        }
    }

    @Override
    public void onPriceChange() {
        if (itemChangeListener != null){
            itemChangeListener.itemPriceChange();
        }
    }

    /**
     * 移除输入View
     * @param categoryCode 品类码
     */
    public void removeItemView(String categoryCode){
        removeView(itemViews.get(categoryCode));
        itemViews.remove(categoryCode);
    }

    /**
     * 设置数据
     * @param list 意向品类列表
     */
    public void setData(List<CustomerInfoResp.IntentionCategoryVO> list){
        itemViews.clear();
        removeAllViews();
        if (GeneralUtils.isNotNullOrZeroSize(list)){
            int size = list.size();
            for (int i = 0; i < size; i++){
                CustomerInfoResp.IntentionCategoryVO vo = list.get(i);
                // Null entries are skipped but the tag keeps the list index, so a null at index 1
                // leaves tags 0 and 2.
                if (vo == null) {
                    continue;
                }
                IntentionBrandItemView itemView = new IntentionBrandItemView(context);
                itemView.setData(vo.getIntentionCategory(), vo.getIntentionCategoryText(), vo.getExpectedPurchaseAmount(), vo.getIntentionBrand());
                itemView.setTag(i);
                itemView.setOnChangeClickListener(this);
                itemViews.put(vo.getIntentionCategory(),itemView);
                addView(itemView);
            }
        }
    }


    private OnItemChangeClickListener itemChangeListener;

    public void setOnItemChangeClickListener(OnItemChangeClickListener listener){
        itemChangeListener = listener;
    }

    public interface OnItemChangeClickListener {
        void itemDeleteClick(String categoryCode, String money);

        void itemPriceChange();
    }
}
