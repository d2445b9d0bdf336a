/*
 * Binds a list of reserved goods to recycled row views and reports taps to a Callback supplied by
 * the host screen. The host fills the list with setData or addData, and each of those calls
 * notifyDataSetChanged, so getView runs again for every visible row. getView fills a MyViewHolder
 * from the row's data bean and delegates to private helpers for the stock message, price,
 * discount, supplier, tags and price-change parts. A long press shows a DeleteItemView whose
 * delete button passes the row position back through the Callback. The host can then call
 * deleteDataFromPosition, and the bounds-checked getters let it read codes by position.
 */
package com.mivaro.mobile.lsy.sales.attention.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.goldshopkeeper.common.utils.ImageURIBuilder;
import com.mivaro.mobile.lsy.base.service.user.PSCUserService;
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.attention.base.BaseAttentionAdapter;
import com.mivaro.mobile.lsy.sales.attention.bean.ReservationGoodsListBean;
import com.mivaro.mobile.lsy.sales.attention.utils.CommodityUtils;
import com.mivaro.mobile.lsy.sales.attention.view.DeleteItemView;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品预约记录列表
 */

public class ReservationGoodsListAdapter extends BaseAttentionAdapter {
    /**
     * Backing rows, in display order; every public mutator ends with notifyDataSetChanged so the
     * list view stays in step with this list.
     */
    private List<ReservationGoodsListBean.DataBean.DataListBean> mDataList = new ArrayList<>();
    private Context mContext;
    /**
     * Left package-private so the static DeleteButtonClickListener can reach it through its
     * adapter reference.
     */
    Callback mCallback;
    private boolean cStorePageSwitchOpen;

    public ReservationGoodsListAdapter(Context mContext, Callback callback,
                                       boolean cStorePageSwitchOpen) {
        this.mContext = mContext;
        this.mCallback = callback;
        this.cStorePageSwitchOpen = cStorePageSwitchOpen;
    }

    @Override
    public int getCount() {
        // The null check guards a list that has been set to null; addData and setData recreate it
        // in that case.
        return mDataList != null ? mDataList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A row layout is inflated and its views looked up only once; the holder is kept in the
        // view's tag, and recycled rows skip straight to binding.
        if (null == convertView) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.lsy_sales_item_reservation_goods_list, parent, false);
            final MyViewHolder holder = new MyViewHolder(convertView);
            holder.goodsPic = (ImageView) convertView.findViewById(R.id.goods_pic);
            holder.goodsName = (TextView) convertView.findViewById(R.id.goods_name);
            holder.priceActivityBack = (TextView) convertView.findViewById(R.id.price_activity_back);//商详改价返还
            holder.reserveText = (TextView) convertView.findViewById(R.id.tv_reverse);
            holder.salePrice = (TextView) convertView.findViewById(R.id.tv_sale_price);
            holder.hasLetterText = (TextView) convertView.findViewById(R.id.tv_has_letter);
            holder.cannotSaleText = (TextView) convertView.findViewById(R.id.goods_des_cannot_sale);
            holder.supplierText = (TextView) convertView.findViewById(R.id.tv_supplier);
            holder.itemListView = convertView.findViewById(R.id.item_list_view);
            holder.standardIcon = convertView.findViewById(R.id.iv_goods_standard);
            holder.partNumberText = (TextView) convertView.findViewById(R.id.tv_partnumber);
            holder.sellingPointsText = (TextView) convertView.findViewById(R.id.tv_selling_points);
            holder.tagsLayout = convertView.findViewById(R.id.tags);
            holder.explosiveLayout = convertView.findViewById(R.id.good_exolosive_rl);
            holder.gotoMallText = (TextView) convertView.findViewById(R.id.tv_goto_mall);
            holder.priceChangeLayout = (LinearLayout) convertView.findViewById(R.id.ll_price_change);
            holder.priceChangeText = (TextView) convertView.findViewById(R.id.tv_price_change);
            holder.priceChangeIcon = (ImageView) convertView.findViewById(R.id.iv_price_change);
            holder.deleteView = (DeleteItemView) convertView.findViewById(R.id.dv_delete);
            convertView.setTag(holder);
        }
        // Rows are recycled, so every branch below sets visibility and listeners explicitly;
        // otherwise state from the row previously shown in this view would leak through.
        final MyViewHolder holder = (MyViewHolder) convertView.getTag();
        // An out-of-range position or a null bean returns the row unbound, so it keeps whatever
        // the recycled view last showed.
        if (mDataList != null && mDataList.size() > position) {
            final ReservationGoodsListBean.DataBean.DataListBean bean = mDataList.get(position);
            if (bean == null) {
                return convertView;
            }
            // A recycled view may still have its delete button showing from a long press on
            // another row, so it is hidden before binding.
            holder.deleteView.setVisibility(View.GONE);
            holder.standardIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mCallback != null) {
                        mCallback.onShopCartClick(bean, position);
                    }
                }
            });

            // While the delete button is showing, a tap only hides it and is not forwarded as an
            // item click.
            holder.itemListView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (holder.deleteView.getVisibility() == View.VISIBLE) {
                        changeDeleteItem(holder.deleteView, false);
                        return;
                    }
                    if (mCallback != null) {
                        mCallback.onItemClick(bean, position);
                    }
                }
            });

            // A new listener is created on each bind, so the position it captures always matches
            // the row bound now.
            holder.itemListView.setOnLongClickListener(new ItemLongClickListener(this, holder, position));

            // set product title
            String name = "";
            if (!TextUtils.isEmpty(bean.getCmmdtyName())) {
                name = bean.getCmmdtyName();
            }
            // Goods from a self-operated distributor get the title drawn with a self-support icon;
            // other goods show the plain name, or an empty string when the name is empty.
            if (CommodityUtils.isSelf(bean.getDistributorCode())) {
                CommodityUtils.showProductTitle(mContext, holder.goodsName, name, R.mipmap.lsy_sales_icon_attention_self_support);
            } else {
                holder.goodsName.setText(name);
            }
            // set stock status
            showStockStatusMsg(holder.cannotSaleText, holder.standardIcon, bean);

            //获取是否显示价格这个东西
            boolean isShowPrice = CommodityUtils.isShowPrice(mContext) && PSCUserService.getPSCLoginState();
            // Records whether a price was actually shown; the discount line below is hidden
            // whenever this stays false.
            boolean hasSalePrice = false;
            // 判断是否显示价格
            if (isShowPrice) {
                String sprice = bean.getShowPrice();
                if (!TextUtils.isEmpty(sprice)) {
                    hasSalePrice = true;
                    holder.salePrice.setVisibility(View.VISIBLE);
                    // The value is prefixed with the ¥ sign (U+00A5) after being formatted by the
                    // two-decimal helper.
                    sprice = "\u00A5" + GeneralUtils.formatDoubleReservedTwo(sprice);
                    holder.salePrice.setText(sprice);
                } else {
                    holder.salePrice.setVisibility(View.GONE);
                }
            } else {
                holder.salePrice.setVisibility(View.GONE);
            }
            // 满减活动、抵用券
            if (hasActivityList(bean.getActivityList(), 4)) {
                setFullReduction(hasSalePrice, holder.hasLetterText,
                        getActivityDesc(bean.getActivityList(), 4));
            } else {
                setVoucherAmount(hasSalePrice, holder.hasLetterText,
                        bean.getShowVoucherAmount());
            }

            // set supplier
            if (!TextUtils.isEmpty(bean.getDistributorName())) {
                // One fixed self-operated distributor name hides the supplier label, just like an
                // empty name does.
                if ("苏宁自营".equals(bean.getDistributorName())) {
                    holder.supplierText.setVisibility(View.GONE);
                } else {
                    holder.supplierText.setText(bean.getDistributorName());
                    holder.supplierText.setVisibility(View.VISIBLE);
                }
            } else {
                holder.supplierText.setVisibility(View.GONE);
            }

            // set pic
            if (bean.getImgUrlList() != null && bean.getImgUrlList().size() > 0) {
                // Only the first image is used, requested through the URL builder with 400 by 400
                // arguments and the default background as placeholder.
                String imgUrl = bean.getImgUrlList().get(0);
                imgUrl = ImageURIBuilder.getSpellImageUrl(imgUrl, "400", "400");
                ImageLoaderUtil.getInstance().displayImage(mContext, imgUrl, holder.goodsPic, R.mipmap.lsy_sales_shop_default_backgroud);
            } else {
                holder.goodsPic.setImageResource(R.mipmap.lsy_sales_shop_default_backgroud);
            }

            // set color
            setGoodsInfoColors(holder.cannotSaleText.getVisibility() != View.VISIBLE, holder.goodsName);
            setGoodSaleColorColors(holder.cannotSaleText.getVisibility() != View.VISIBLE,
                    holder.salePrice);

            bindTagsAndProperty(bean, holder);

            visiableActivityBack(bean, holder.priceActivityBack);
            // Runs after showStockStatusMsg because both change standardIcon's visibility and this
            // call has the final say when the booking flag is 1.
            visiableReserve(bean, holder.reserveText, holder.standardIcon);
            visiablePriceChange(holder, bean);
        }
        return convertView;
    }

    /**
     * Rebuilds both tag containers from scratch on every bind, since recycled rows still hold the
     * views added for an earlier item.
     */
    private void bindTagsAndProperty(ReservationGoodsListBean.DataBean.DataListBean bean, MyViewHolder holder) {
        holder.tagsLayout.removeAllViews();
        holder.explosiveLayout.removeAllViews();
        ReservationGoodsListBean.DataBean.DataListBean.TagListBean tagVO = bean.getTagList();
        // With no tag object, the text-tag row is hidden; the image-tag container is left visible
        // but empty after the clearing above.
        if (GeneralUtils.isNull(tagVO)) {
            holder.tagsLayout.setVisibility(View.GONE);
        } else {
            //渲染文字标签
            if (GeneralUtils.isNotNullOrZeroSize(tagVO.getTextTags())) {
                List<ReservationGoodsListBean.DataBean.DataListBean.TagListBean.TextTagsBean> tagVOList =
                        tagVO.getTextTags();
                if (GeneralUtils.isNotNullOrZeroSize(tagVOList)) {
                    for (ReservationGoodsListBean.DataBean.DataListBean.TagListBean.TextTagsBean item : tagVOList) {
                        // Inflating with attachToRoot true adds the tag view to tagsLayout and
                        // returns tagsLayout itself, so the newly added TextView is its last
                        // child.
                        final ViewGroup viewGroup = (ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.lsy_sales_tv_reservation_goods_detail_tags, holder.tagsLayout, true);
                        final TextView textView = (TextView) viewGroup.getChildAt(viewGroup.getChildCount() - 1);
                        textView.setText(item.getTagContent());
                    }
                    holder.tagsLayout.setVisibility(View.VISIBLE);
                } else {
                    holder.tagsLayout.setVisibility(View.GONE);
                }
            } else {
                holder.tagsLayout.setVisibility(View.GONE);
            }
            //渲染图片标签
            if (GeneralUtils.isNotNullOrZeroSize(tagVO.getExplosiveTags())) {
                List<ReservationGoodsListBean.DataBean.DataListBean.TagListBean.ExplosiveTagsBean> explosiveTags = tagVO.getExplosiveTags();
                for (ReservationGoodsListBean.DataBean.DataListBean.TagListBean.ExplosiveTagsBean item : explosiveTags) {
                    // Image tags with an empty display style are skipped, because the position
                    // helper would otherwise add nothing.
                    if (GeneralUtils.isNotNull(item) && GeneralUtils.isNotNullOrZeroLenght(item.getDisplayStyle())) {
                        final String imgUrl = item.getTagContent();
                        // Inflated against the container but not attached, so the layout params
                        // come out as RelativeLayout params that setExplosiveTagPosition can cast
                        // and adjust before adding the view.
                        View explosiveView = LayoutInflater.from(mContext).inflate(R.layout.lsy_sales_rl_reservation_include_explosive_layout, holder.explosiveLayout, false);
                        ImageView imageView = (ImageView) explosiveView.findViewById(R.id.imageView);
                        ImageLoaderUtil.getInstance().displayImage(mContext, imgUrl, imageView);
                        setExplosiveTagPosition(holder.explosiveLayout, explosiveView, item.getDisplayStyle());
                    }
                }
            }
        }
    }

    /**
     * Returns the description of the first activity whose type matches. If none matches, it
     * returns the last entry's description, and it returns null for a null or empty list. getView
     * calls it only after hasActivityList has found a match.
     */
    private String getActivityDesc(List<ReservationGoodsListBean.DataBean.DataListBean.ActivitySimVO> list, int type) {
        if (GeneralUtils.isNullOrZeroSize(list)) {
            return null;
        }
        String activityDesc = null;
        for (ReservationGoodsListBean.DataBean.DataListBean.ActivitySimVO activitySimVO : list) {
            activityDesc = activitySimVO.getActivityDesc();
            // The description is assigned before the type check, which is why a list with no match
            // ends up holding the last entry's value.
            if (type == activitySimVO.getActivityType()) {
                return activityDesc;
            }
        }
        return activityDesc;
    }

    /**
     * True as soon as any activity in the list has the given type; false for a null or empty list.
     */
    private boolean hasActivityList(List<ReservationGoodsListBean.DataBean.DataListBean.ActivitySimVO> list, int type) {
        if (GeneralUtils.isNullOrZeroSize(list)) {
            return false;
        }
        for (ReservationGoodsListBean.DataBean.DataListBean.ActivitySimVO activitySimVO : list) {
            if (type == activitySimVO.getActivityType()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Empty or null text hides the view; otherwise the text is placed into a string-resource
     * template and shown.
     */
    private void setCanNotSaleText(TextView canNotSaleText, String text) {
        if (TextUtils.isEmpty(text)) {
            canNotSaleText.setVisibility(View.GONE);
        } else {
            canNotSaleText.setVisibility(View.VISIBLE);
            canNotSaleText.setText(mContext.getString(R.string.lsy_sales_attention_goods_list_unsale, text));
        }
    }

    /**
     * 爆款标签位置
     */
    private void setExplosiveTagPosition(RelativeLayout containerView,
                                         View explosiveLayout, String position) {
        // An empty style adds nothing, so the tag never appears in the container.
        if (GeneralUtils.isNullOrZeroLenght(position)) {
            return;
        }
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) explosiveLayout.getLayoutParams();
        // Passing 0 clears each parent-alignment rule, so only the corner chosen below stays in
        // effect.
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, 0);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 0);
        // "1" is top-left, "2" top-right, "3" bottom-left and "4" bottom-right; any other value
        // leaves no alignment, so RelativeLayout places the view at its default top-left spot.
        switch (position) {
            case "1":
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                break;
            case "2":
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                break;
            case "3":
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                break;
            case "4":
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                break;
            default:
                break;
        }
        explosiveLayout.setLayoutParams(layoutParams);
        containerView.addView(explosiveLayout);
    }

    /**
     * set sale price color
     */
    private void setGoodSaleColorColors(boolean isOnSale, TextView textView) {
        // isOnSale comes from the cannot-sale message being hidden; when that message shows, the
        // price takes the same color that setGoodsInfoColors uses for goods that are not on sale.
        if (isOnSale) {
            textView.setTextColor(mContext.getResources().getColor(R.color.pub_color_EB2102));
        } else {
            textView.setTextColor(mContext.getResources().getColor(R.color.pub_color_999999));
        }
    }

    /**
     * set good color
     */
    private void setGoodsInfoColors(boolean isOnSale, TextView... textViews) {
        // Varargs let several labels share the on-sale or not-on-sale color; getView currently
        // passes only the goods name.
        if (GeneralUtils.isNull(textViews) || textViews.length == 0) {
            return;
        }
        if (isOnSale) {
            for (TextView textView : textViews) {
                textView.setTextColor(mContext.getResources().getColor(R.color.pub_color_444444));
            }
        } else {
            for (TextView textView : textViews) {
                textView.setTextColor(mContext.getResources().getColor(R.color.pub_color_999999));
            }
        }
    }

    private void visiablePriceChange(MyViewHolder holder, ReservationGoodsListBean.DataBean.DataListBean bean) {
        // The banner is hidden for an empty difference, for the exact string "0.00", or for type
        // 0. Type 1 shows the "up" text and icon, and any other nonzero type shows "down". For
        // example, diffPrice "3.00" with type 2 shows the down banner with 3.00 placed into the
        // template.
        if (TextUtils.isEmpty(bean.getDiffPrice()) || TextUtils.equals("0.00", bean.getDiffPrice()) || 0 == bean.getDiffPriceType()) {
            holder.priceChangeLayout.setVisibility(View.GONE);
        } else {
            holder.priceChangeLayout.setVisibility(View.VISIBLE);
            if (bean.getDiffPriceType() == 1) {
                holder.priceChangeText.setText(mContext.getString(R.string.lsy_sales_attention_goods_list_price_change_up, bean.getDiffPrice()));
                holder.priceChangeIcon.setImageResource(R.mipmap.lsy_sales_icon_price_change_up);
            } else {
                holder.priceChangeText.setText(mContext.getString(R.string.lsy_sales_attention_goods_list_price_change_down, bean.getDiffPrice()));
                holder.priceChangeIcon.setImageResource(R.mipmap.lsy_sales_icon_price_change_down);
            }
        }
    }

    /**
     * The cart icon shows only when the item has no booking flag (0) and no stock status.
     */
    private void showStockStatusMsg(TextView canNotSaleText, ImageView standardIcon, ReservationGoodsListBean.DataBean.DataListBean bean) {
        int bookActivityFlag = bean.getBookActivityFlag();
        String stockStatus = bean.getStockStatus();
        // Sets the cannot-sale message. A non-empty stock status shows its own message, or the
        // fixed no-price text when that message is empty. With no stock status, the message is
        // hidden if a display price exists and shows the no-price text if none does.
        if (0 == bookActivityFlag && TextUtils.isEmpty(stockStatus)) {
            standardIcon.setVisibility(View.VISIBLE);
        } else {
            standardIcon.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(stockStatus)) {
            String stockStatusMsg = bean.getStockStatusMsg();
            if (!TextUtils.isEmpty(stockStatusMsg)) {
                setCanNotSaleText(canNotSaleText, stockStatusMsg);
            } else {
                setCanNotSaleText(canNotSaleText, "暂无价格");
            }
        } else {
            if (!TextUtils.isEmpty(bean.getShowPrice())) {
                setCanNotSaleText(canNotSaleText, null);
            } else {
                setCanNotSaleText(canNotSaleText, "暂无价格");
            }
        }
    }

    private void visiableActivityBack(ReservationGoodsListBean.DataBean.DataListBean bean, TextView priceActivityBack) {
        // Activity type 1 controls the price-activity-back label, separately from the type-4 check
        // used for the discount line.
        if (hasActivityList(bean.getActivityList(), 1)) {
            priceActivityBack.setVisibility(View.VISIBLE);
        } else {
            priceActivityBack.setVisibility(View.GONE);
        }
    }

    private void visiableReserve(ReservationGoodsListBean.DataBean.DataListBean bean, TextView reserveText, ImageView standardIcon) {
        // A booking flag of 1 shows the reserve label and hides the cart icon; any other value
        // hides only the label and leaves the icon as showStockStatusMsg set it.
        if (bean.getBookActivityFlag() == 1) {
            reserveText.setVisibility(View.VISIBLE);
            standardIcon.setVisibility(View.GONE);
        } else {
            reserveText.setVisibility(View.GONE);
        }
    }

    /**
     * 设置满减活动
     */
    public void setFullReduction(boolean hasSalePrice, TextView textView, String activityDesc) {
        // Hidden when no sale price was shown, so a discount never appears next to a missing
        // price.
        if (!hasSalePrice || TextUtils.isEmpty(activityDesc)) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
            textView.setText(activityDesc);
        }
    }

    /**
     * Same gating as setFullReduction, but the amount is placed into a string-resource template
     * rather than shown as is.
     */
    public void setVoucherAmount(boolean hasSalePrice, TextView textView, String voucherAmount) {
        if (!hasSalePrice || TextUtils.isEmpty(voucherAmount)) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
            textView.setText(mContext.getString(R.string.lsy_sales_attention_goods_list_has_letter, voucherAmount));
        }
    }

    /**
     * Appends to the current rows for paged loading. A null or empty page adds nothing but still
     * triggers a refresh.
     */
    public void addData(List<ReservationGoodsListBean.DataBean.DataListBean> dataList) {
        if (null == mDataList) {
            mDataList = new ArrayList<>();
        }
        if (dataList != null && dataList.size() > 0) {
            mDataList.addAll(dataList);
        }
        notifyDataSetChanged();
    }

    /**
     * Replaces all rows; a null or empty input leaves the adapter empty.
     */
    public void setData(List<ReservationGoodsListBean.DataBean.DataListBean> dataList) {
        if (null == mDataList) {
            mDataList = new ArrayList<>();
        }
        mDataList.clear();

        if (dataList != null && dataList.size() > 0) {
            mDataList.addAll(dataList);
        }
        notifyDataSetChanged();
    }

    /**
     * Static class holding explicit references to the adapter, holder and bound position, which
     * the delete button listener reuses.
     */
    static class ItemLongClickListener implements View.OnLongClickListener {
        final MyViewHolder holder;
        final ReservationGoodsListAdapter adapter;
        final int position;

        ItemLongClickListener(ReservationGoodsListAdapter adapter, MyViewHolder holder, int position) {
            this.adapter = adapter;
            this.holder = holder;
            this.position = position;
        }

        @Override
        public boolean onLongClick(View v) {
            // The first long press installs a delete listener tied to this bind's position and
            // asks the adapter to show the delete view; a second long press hides it again.
            if (holder.deleteView.getVisibility() == View.GONE) {
                holder.deleteView.setOnDeleteButtonClickListener(new DeleteButtonClickListener(this));
                adapter.changeDeleteItem(holder.deleteView, true);
            } else {
                adapter.changeDeleteItem(holder.deleteView, false);
            }
            // Returning true consumes the event, so the row's normal click does not also fire
            // after the long press.
            return true;
        }
    }

    static class DeleteButtonClickListener implements DeleteItemView.OnDeleteButtonClickListener {
        final ItemLongClickListener listener;

        DeleteButtonClickListener(ItemLongClickListener listener) {
            this.listener = listener;
        }

        @Override
        public void onDeleteClick() {
            // Hides the delete view first, then reports the captured position through
            // onItemLongClick. Removing the row is left to the callback, which can use
            // deleteDataFromPosition.
            listener.adapter.changeDeleteItem(listener.holder.deleteView, false);
            if (listener.adapter.mCallback != null) {
                listener.adapter.mCallback.onItemLongClick(listener.position);
            }
        }
    }

    /**
     * Implemented by the host. Positions are indexes into this adapter's current list.
     */
    public interface Callback {
        void onItemClick(ReservationGoodsListBean.DataBean.DataListBean bean, int position);

        void onItemLongClick(int position);

        void onShopCartClick(ReservationGoodsListBean.DataBean.DataListBean bean, int position);
    }

    /**
     * Positions outside the list, or an empty list, are ignored without a refresh; a valid removal
     * rebinds every row so the captured positions are current again.
     */
    public void deleteDataFromPosition(int position) {
        if (GeneralUtils.isNotNullOrZeroSize(mDataList) && position >= 0 && position < mDataList.size()) {
            mDataList.remove(position);
            notifyDataSetChanged();
        }
    }

    /**
     * Gives the same count as getCount, with 0 for a null or empty list.
     */
    public int getListSize() {
        if (GeneralUtils.isNotNullOrZeroSize(mDataList)) {
            return mDataList.size();
        }
        return 0;
    }

    /**
     * Returns null for a position out of range or a null entry instead of throwing.
     */
    public String getDataBeanDistributorCode(int position) {
        if (mDataList == null || position < 0 || position >= mDataList.size()) {
            return null;
        }
        ReservationGoodsListBean.DataBean.DataListBean dataBean = mDataList.get(position);
        if (dataBean == null) {
            return null;
        }
        return dataBean.getDistributorCode();
    }

    /**
     * Same bounds and null handling as getDataBeanDistributorCode, but returns the commodity code.
     */
    public String getDataBeanCmmdtyCode(int position) {
        if (mDataList == null || position < 0 || position >= mDataList.size()) {
            return null;
        }
        ReservationGoodsListBean.DataBean.DataListBean dataBean = mDataList.get(position);
        if (dataBean == null) {
            return null;
        }
        return dataBean.getCmmdtyCode();
    }

    /**
     * One holder per inflated row, stored in the view's tag; getView fills its fields just after
     * constructing it, and only rootView is set here.
     */
    public static class MyViewHolder {
        View rootView;
        ImageView goodsPic;
        ImageView standardIcon;
        TextView priceActivityBack;
        TextView reserveText;
        TextView goodsName;//商品名
        TextView gotoMallText;
        TextView salePrice;//商品价格
        TextView hasLetterText;
        TextView cannotSaleText;
        TextView supplierText;
        TextView partNumberText;
        TextView sellingPointsText;
        ViewGroup tagsLayout;
        RelativeLayout explosiveLayout;
        View itemListView;
        LinearLayout priceChangeLayout;
        TextView priceChangeText;
        ImageView priceChangeIcon;
        DeleteItemView deleteView;

        public MyViewHolder(View view) {
            rootView = view;
        }
    }

}
