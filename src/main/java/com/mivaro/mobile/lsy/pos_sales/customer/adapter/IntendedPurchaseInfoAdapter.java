/*
 * Shows two lists in one list view: intention categories first, then intended goods, each with its
 * own row layout. Positions below the category count index the category list directly. Later
 * positions subtract that count to index the goods list. The sizes are cached when the lists are
 * set, so the lists must not change size unless setData is called again. getCount and getItem are
 * overridden to read these two lists rather than the base adapter's list.
 */
package com.mivaro.mobile.lsy.pos_sales.customer.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.common.bean.CustomerInfoResp;

import java.util.List;

/**
 * @desc : 用户详情 意向品类品牌 列表适配器
 */
public class IntendedPurchaseInfoAdapter extends CommonListAdapter {
    /**
     * View type codes returned by getItemViewType and used to choose the row layout.
     */
    public static final int ITEM_TYPE_CATEGORY_INFO = 0;
    public static final int ITEM_TYPE_GOOD_INFO = 1;
    /**
     * Cached list sizes. A null list counts as 0, and both counts always equal the lists' sizes as
     * of the last constructor or setData call.
     */
    private int mCategorySize = 0;
    private int mGoodsSize = 0;
    private List<CustomerInfoResp.IntentionCategoryVO> mCategoryList;
    private List<CustomerInfoResp.IntentionGoodsVO> mGoodsList;

    /**
     * Leaves both lists unset and both counts at 0, so this adapter shows no rows until setData is
     * called.
     */
    public IntendedPurchaseInfoAdapter(Context context, List<?> listData) {
        super(context, listData);
    }

    public IntendedPurchaseInfoAdapter(Context context, List<CustomerInfoResp.IntentionCategoryVO> categoryList,List<CustomerInfoResp.IntentionGoodsVO> goodsList) {
        // The base adapter gets no list because the rows come from the two lists below.
        super(context, null);
        mCategoryList = categoryList;
        mGoodsList = goodsList;
        if (mCategoryList != null)
            mCategorySize = mCategoryList.size();
        if (mGoodsList != null)
            mGoodsSize = mGoodsList.size();
    }

    @Override
    protected void convert(ViewHolder viewHolder, int position) {
        if (getItemViewType(position) == ITEM_TYPE_CATEGORY_INFO){
            CustomerInfoResp.IntentionCategoryVO categoryVO = mCategoryList.get(position);
            //意向品类
            if (!TextUtils.isEmpty(categoryVO.getIntentionCategoryText())){
                viewHolder.setText(R.id.tv_intention_category_name, categoryVO.getIntentionCategoryText());
                viewHolder.show(R.id.ll_intention_category_name);
            }else {
                viewHolder.hide(R.id.ll_intention_category_name);
            }

            //预计金额
            if (!TextUtils.isEmpty(categoryVO.getExpectedPurchaseAmount())){
                // The currency label and the amount are joined with a space, e.g. the label, a
                // space, then 200.
                String yuanText = context.getResources().getString(R.string.lsy_pos_sales_global_yuan);
                String money = categoryVO.getExpectedPurchaseAmount();
                viewHolder.setText(R.id.tv_intention_money, yuanText + " " + money);
                viewHolder.show(R.id.ll_intention_money);
            }else {
                viewHolder.hide(R.id.ll_intention_money);
            }

            //意向品牌
            if (!TextUtils.isEmpty(categoryVO.getIntentionBrand())){
                viewHolder.setText(R.id.tv_intention_brand, categoryVO.getIntentionBrand());
                viewHolder.show(R.id.ll_intention_brand);
            }else {
                viewHolder.hide(R.id.ll_intention_brand);
            }

        }else {
            // Goods rows come after all category rows. For example, with 2 categories, position 3
            // maps to goods index 1.
            CustomerInfoResp.IntentionGoodsVO goodsVO = mGoodsList.get(position - mCategorySize);
            // Empty image, name or price fields clear whatever the view already shows there.
            ImageView iv = (ImageView) viewHolder.findViewById(R.id.iv_goods_img);
            if (!TextUtils.isEmpty(goodsVO.getImageUrl())){
                ImageLoaderUtil.getInstance().displayImage(context,(Object)goodsVO.getImageUrl(),iv);

            }else {
                iv.setImageDrawable(null);
            }

            // An empty name or price is set to "" so that a recycled row does not keep the
            // previous item's text.
            if (!TextUtils.isEmpty(goodsVO.getGoodsName())){
                viewHolder.setText(R.id.tv_goods_name, goodsVO.getGoodsName());
            }else {
                viewHolder.setText(R.id.tv_goods_name, "");
            }

            if (!TextUtils.isEmpty(goodsVO.getSellingPrice())){
                String yuanText = context.getResources().getString(R.string.lsy_pos_sales_global_yuan);
                String goodsPrice = goodsVO.getSellingPrice();
                viewHolder.setText(R.id.tv_goods_price, yuanText + goodsPrice);
            }else {
                viewHolder.setText(R.id.tv_goods_price, "");
            }
        }
    }

    @Override
    public int getCount() {
        // The row count is the sum of the two cached sizes.
        return mCategorySize + mGoodsSize;
    }

    @Override
    public Object getItem(int position) {
        if (getItemViewType(position) == ITEM_TYPE_CATEGORY_INFO){
            return mCategoryList.get(position);
        }else {
            return mGoodsList.get(position - mCategorySize);
        }
    }

    @Override
    protected int getItemLayoutResID(int position, int viewType) {
        // Category rows and goods rows inflate different layouts, chosen by view type.
        return viewType == ITEM_TYPE_CATEGORY_INFO ? R.layout.lsy_pos_sales_item_user_details_intention_category_info : R.layout.lsy_pos_sales_item_user_details_intention_goods_info;
    }


    @Override
    public int getItemViewType(int position) {
        // The check is the same as position < mCategorySize. With 2 categories, positions 0 and 1
        // are categories and 2 onward are goods; with 0 categories, every row is a goods row.
        if (position + 1 <= mCategorySize){
            return ITEM_TYPE_CATEGORY_INFO;
        }else {
            return ITEM_TYPE_GOOD_INFO;
        }
    }

    /**
     * Either list may be null and then counts as 0. The sizes are recomputed before
     * notifyDataSetChanged so that the redraw sees the new counts.
     */
    public void setData(List<CustomerInfoResp.IntentionCategoryVO> categoryList,List<CustomerInfoResp.IntentionGoodsVO> goodsList){
        mCategoryList = categoryList;
        mGoodsList = goodsList;
        mCategorySize = mCategoryList != null ? mCategoryList.size() : 0;
        mGoodsSize = mGoodsList != null ? mGoodsList.size() : 0;
        notifyDataSetChanged();
    }

}
