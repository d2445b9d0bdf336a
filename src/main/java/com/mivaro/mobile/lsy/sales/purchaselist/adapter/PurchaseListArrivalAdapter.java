/*
 * Binds a list of arrival-notice goods to the rows of an adapter-backed list and routes row
 * gestures to a Callback. getView inflates a row once, caches its views in a MyViewHolder stored
 * as the view's tag, then rebinds image, title, price, supplier, selection, tags, reserve label
 * and price-change strip from the bean at that position. Taps report through Callback.onItemClick
 * or onShopCartClick. A long press goes through ItemLongClickListener and then
 * DeleteButtonClickListener, ending in onItemLongClick. The public isOnEdit flag, read on each
 * bind and each tap, switches rows between browsing and multi-select.
 */
package com.mivaro.mobile.lsy.sales.purchaselist.adapter;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.lsy.base.service.user.PSCUserService;
import com.mivaro.mobile.lsy.base.util.watermark.WaterMarkUtils;
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.attention.base.BaseAttentionAdapter;
import com.mivaro.mobile.lsy.sales.attention.bean.ArrivalNoticeGoodsBean;
import com.mivaro.mobile.lsy.sales.attention.utils.CommodityUtils;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.sales.purchaselist.utils.PurchaselistUtils;
import com.mivaro.mobile.lsy.sales.purchaselist.view.DeleteItemViewNewPurchase;

import java.util.ArrayList;
import java.util.List;

public class PurchaseListArrivalAdapter extends BaseAttentionAdapter {
    /**
     * Package-private so the delete button listener can reach it; every use checks it for null, so
     * a null callback only silences events.
     */
    Callback mCallback;
    private Context mContext;
    private List<ArrivalNoticeGoodsBean.DataBean.DataListBean> mDataList = new ArrayList<>();
    /**
     * Chooses which price-change text resource visiblePriceChange uses; values 1 and 2 each pick
     * one.
     */
    private int type;
    /**
     * Read while binding and inside click handlers: in edit mode the select icon shows and the
     * cart icon hides. Rows pick up a change as they are next bound.
     */
    public boolean isOnEdit;
    private boolean cStorePageSwitchOpen;


    public PurchaseListArrivalAdapter(Context context, Callback callback, boolean cStorePageSwitchOpen, int type) {
        this.mContext = context;
        this.mCallback = callback;
        this.cStorePageSwitchOpen = cStorePageSwitchOpen;
        this.type = type;
    }


    /**
     * Replaces the contents by copying into the adapter's own list, so later changes to the
     * caller's list are not seen; null or empty input leaves the list empty.
     */
    public void setData(List<ArrivalNoticeGoodsBean.DataBean.DataListBean> list) {
        if (mDataList == null) {
            mDataList = new ArrayList<>();
        }
        mDataList.clear();
        if (list != null && list.size() > 0) {
            mDataList.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Removes one row and shows a success toast; an empty list or an index outside 0 to size minus
     * one does nothing, with no toast.
     */
    public void deleteDataFromPosition(int position) {
        if (GeneralUtils.isNotNullOrZeroSize(mDataList) && position >= 0 && position < mDataList.size()) {
            ToastUtil.showMessage(mContext, "取消通知成功");
            mDataList.remove(position);
            notifyDataSetChanged();
        }
    }

    /**
     * Appends for the next page of results; null or empty input still triggers a refresh.
     */
    public void addData(List<ArrivalNoticeGoodsBean.DataBean.DataListBean> list) {
        if (mDataList == null) {
            mDataList = new ArrayList<>();
        }
        if (list != null && list.size() > 0) {
            mDataList.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the live backing list, not a copy, so outside changes only appear after a
     * notifyDataSetChanged call.
     */
    public List<ArrivalNoticeGoodsBean.DataBean.DataListBean> getData() {
        return mDataList;
    }

    public int getListSize() {
        if (GeneralUtils.isNotNullOrZeroSize(mDataList)) {
            return mDataList.size();
        } else {
            return 0;
        }
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows.
        int size = mDataList != null ? mDataList.size() : 0;
        return size;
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
    public View getView(int position, View convertView, ViewGroup parent) {
        // Views are looked up only when a row is first inflated; recycled rows reuse the holder
        // kept in the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.lsy_sales_item_new_purchase_list, parent, false);
            MyViewHolder holder = new MyViewHolder(convertView);
            holder.itemLayout = convertView.findViewById(R.id.lsy_sales_rl_new_purchase_list_item);
            holder.selectImage = (ImageView) convertView.findViewById(R.id.item_iv_select);
            holder.goodsName = (TextView) convertView.findViewById(R.id.goods_name);
            holder.priceActivityBack = (TextView) convertView.findViewById(R.id.price_activity_back);
            holder.reserveText = convertView.findViewById(R.id.tv_reverse);
            holder.salePrice = (TextView) convertView.findViewById(R.id.tv_sale_price);
            holder.hasLetterText = (TextView) convertView.findViewById(R.id.tv_has_letter);
            holder.cannotSaleText = (TextView) convertView.findViewById(R.id.goods_des_cannot_sale);
            holder.supplierText = (TextView) convertView.findViewById(R.id.tv_supplier);
            holder.listItemView = convertView.findViewById(R.id.item_list_view);
            holder.standardImage = (ImageView) convertView.findViewById(R.id.iv_goods_standard);
            holder.partNumberText = convertView.findViewById(R.id.tv_partnumber);
            holder.sellingPointsText = (TextView) convertView.findViewById(R.id.tv_selling_points);
            holder.tagsContainer = (ViewGroup) convertView.findViewById(R.id.tags);
            holder.activityTagsContainer = (ViewGroup) convertView.findViewById(R.id.activitytags);
            holder.priceChangeLayout = (LinearLayout) convertView.findViewById(R.id.ll_price_change);
            holder.priceChangeText = convertView.findViewById(R.id.tv_price_change);
            holder.priceChangeImage = (ImageView) convertView.findViewById(R.id.iv_price_change);
            holder.deleteView = (DeleteItemViewNewPurchase) convertView.findViewById(R.id.dv_delete);
            holder.commodityImage = (ImageView) convertView.findViewById(R.id.cmmdty_img_iv);
            convertView.setTag(holder);
        }
        // Read back from the tag whether the row was just inflated or recycled.
        MyViewHolder holder = (MyViewHolder) convertView.getTag();
        // Set on every bind, so the delete view always carries the cancel-notice wording.
        holder.deleteView.setTvDeleteMsg("取消通知");
        final ArrivalNoticeGoodsBean.DataBean.DataListBean bean;
        // A position past the list end returns the row without binding anything.
        if (mDataList != null && mDataList.size() > position) {
            bean = mDataList.get(position);
            // A null bean also returns the row without rebinding it.
            if (bean == null) return convertView;
            // Closed on each bind so a recycled row never shows a delete view that was opened for
            // another item.
            holder.deleteView.setVisibility(View.GONE);
            /**购物车按钮点击*/
            holder.standardImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mCallback != null) {
                        mCallback.onShopCartClick(bean, position);
                    }
                }
            });
            // Only the first URL is used; a missing or empty one falls back to the default
            // placeholder, which also replaces an image left from a recycled row.
            if (GeneralUtils.isNotNullOrZeroSize(bean.getImgUrlList()) && !TextUtils.isEmpty(bean.getImgUrlList().get(0))) {
                ImageLoaderUtil.getInstance().displayRoundImage(mContext, bean.getImgUrlList().get(0), holder.commodityImage, R.mipmap.lsy_sales_def_bg, 12);
            } else {
                holder.commodityImage.setImageResource(R.mipmap.lsy_sales_def_bg);
            }
            // Listeners are replaced on every bind, so the bean and position they capture always
            // belong to the item shown now.
            final MyViewHolder finalHolder = holder;
            // Tap: in edit mode the select icon flips first. Then an open delete view is just
            // closed with no callback; otherwise onItemClick gets the new selection state, which
            // is always false outside edit mode.
            holder.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    boolean isSelect = false;
                    if (finalHolder.selectImage != null && isOnEdit) {
                        isSelect = !finalHolder.selectImage.isSelected();
                        finalHolder.selectImage.setSelected(isSelect);
                    }
                    if (finalHolder.deleteView.getVisibility() == View.VISIBLE) {
                        changeDeleteItem(finalHolder.deleteView, false);
                    } else {
                        if (mCallback != null) {
                            mCallback.onItemClick(bean, position, isSelect);
                        }
                    }
                }
            });
            // Same behaviour as the row layout's handler, for the inner click area.
            holder.listItemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    boolean isSelect = false;
                    if (finalHolder.selectImage != null && isOnEdit) {
                        isSelect = !finalHolder.selectImage.isSelected();
                        finalHolder.selectImage.setSelected(isSelect);
                    }
                    if (finalHolder.deleteView.getVisibility() == View.VISIBLE) {
                        changeDeleteItem(finalHolder.deleteView, false);
                    } else {
                        if (mCallback != null) {
                            mCallback.onItemClick(bean, position, isSelect);
                        }
                    }
                }
            });
            // A fresh long-click listener per bind captures this holder and position for the
            // delete flow.
            holder.listItemView.setOnLongClickListener(new ItemLongClickListener(this, holder, position));
            String goodsTitle = "";
            if (!TextUtils.isEmpty(bean.getCmmdtyName())) {
                goodsTitle = bean.getCmmdtyName();
            }
            // With a procurement channel the title is drawn together with that label by the
            // utility; otherwise it is plain text.
            if (GeneralUtils.isNotNullOrZeroLenght(bean.getProcurementChannel())) {
                PurchaselistUtils.setLabelStrockText(holder.goodsName, goodsTitle, bean.getProcurementChannel());
            } else {
                holder.goodsName.setText(goodsTitle);
            }

            // Must run before the colour setters below, which read the visibility of
            // cannotSaleText that this call sets.
            showStockStatusMsg(holder.cannotSaleText, holder.standardImage, bean);
            // Prices show only when the display setting allows it and the user is logged in;
            // otherwise the price line is hidden.
            boolean priceAble = CommodityUtils.isShowPrice(mContext) && PSCUserService.getPSCLoginState();
            if (priceAble) {
                String strPrice;
                if ("1".equals(bean.getBookActivityFlag())) { //1活动有预定价
                    strPrice = getBookPrice(bean);
                } else {//正品价
                    strPrice = bean.getShowPrice();
                }
                if (!TextUtils.isEmpty(strPrice)) {
                    holder.salePrice.setVisibility(View.VISIBLE);
                    // The price gets a currency sign in front of the helper's formatted value,
                    // then is passed to the watermark utility.
                    holder.salePrice.setText("¥" + GeneralUtils.formatDoubleReservedTwo(strPrice));
                    WaterMarkUtils.setPriceCoverLayer(holder.salePrice);
                } else {
                    holder.salePrice.setVisibility(View.GONE);
                }
            } else {
                holder.salePrice.setVisibility(View.GONE);;
            }

            if (!TextUtils.isEmpty(bean.getDistributorName())) {
                // One exact distributor name hides the supplier line; any other non-empty name is
                // shown.
                if ("苏宁自营".equals(bean.getDistributorName())) {
                    holder.supplierText.setVisibility(View.GONE);
                } else {
                    holder.supplierText.setText(bean.getDistributorName());
                    holder.supplierText.setVisibility(View.VISIBLE);
                }
            } else {
                holder.supplierText.setVisibility(View.GONE);
            }

            // The select icon's listener is attached only in edit mode; outside it the icon is
            // hidden.
            if (isOnEdit) {
                holder.selectImage.setVisibility(View.VISIBLE);
                holder.selectImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Flips the icon and reports the new state; unlike the row taps it does
                        // not check the delete view.
                        finalHolder.selectImage.setSelected(!finalHolder.selectImage.isSelected());
                        if (mCallback != null) {
                            mCallback.onItemClick(bean, position, finalHolder.selectImage.isSelected());
                        }
                    }
                });
            } else {
                holder.selectImage.setVisibility(View.GONE);
            }
            // The on-screen selection is restored from the bean on every bind, so it survives
            // scrolling only if the bean's check flag is kept in step.
            if (bean.isCheck()) {
                holder.selectImage.setSelected(true);
            } else {
                holder.selectImage.setSelected(false);
            }

            // A visible not-for-sale line means the item cannot be sold, which greys the title
            // and, below, the price.
            setGoodsInfoColors(holder.cannotSaleText.getVisibility() != View.VISIBLE, holder.goodsName);
            // This overrides the cart icon visibility set by showStockStatusMsg, and
            // visibleReserve may hide it again, so the last of the three calls decides.
            setGoodSaleColorColors(holder.cannotSaleText.getVisibility() != View.VISIBLE, holder.salePrice, holder.standardImage);

            bindTagsAndProperty(bean, holder);
            visibleReserve(bean, holder.reserveText, holder.standardImage);
            visiblePriceChange(holder, bean);
        }
        return convertView;
    }

    /**
     * 商品标签/卖点的展示
     */
    private void bindTagsAndProperty(ArrivalNoticeGoodsBean.DataBean.DataListBean bean, MyViewHolder holder) {
        // Both containers are emptied first so recycled rows do not keep tags from an earlier
        // item.
        holder.tagsContainer.removeAllViews();
        holder.activityTagsContainer.removeAllViews();
        //Tab 标签
        ArrivalNoticeGoodsBean.DataBean.DataListBean.TagListBean cmmdtyTagsEntity = bean.getTagList();
        // With no tag list only the text tag container is hidden; the activity container keeps its
        // previous visibility, though now empty.
        if (GeneralUtils.isNull(cmmdtyTagsEntity)) {
            holder.tagsContainer.setVisibility(View.GONE);
        } else {
            if (!GeneralUtils.isNotNullOrZeroSize(cmmdtyTagsEntity.getCmmdtyTags())) {
                holder.tagsContainer.setVisibility(View.GONE);
            } else {
                //1.文字标签
                List<ArrivalNoticeGoodsBean.DataBean.DataListBean.TagListBean.TextTagsBean> list = cmmdtyTagsEntity.getCmmdtyTags();
                if (!GeneralUtils.isNotNullOrZeroSize(list)) {
                    holder.tagsContainer.setVisibility(View.GONE);
                } else {
                    ViewGroup tagGroup;
                    for (ArrivalNoticeGoodsBean.DataBean.DataListBean.TagListBean.TextTagsBean textTagEntity : list) {

                        // With attachToRoot true, inflate returns the container itself, so its
                        // last child is the tag just added; for example, the third tag lands at
                        // index 2.
                        tagGroup = (ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.lsy_sales_tv_purchase_list_detail_tags, holder.tagsContainer, true);

                        ((TextView) tagGroup.getChildAt(tagGroup.getChildCount() - 1)).setText(textTagEntity.getTagContent());
                    }
                    holder.tagsContainer.setVisibility(View.VISIBLE);
                }
            }

            if (!GeneralUtils.isNotNullOrZeroSize(cmmdtyTagsEntity.getActivityTags())) {
                holder.activityTagsContainer.setVisibility(View.GONE);
            } else {
                List<ArrivalNoticeGoodsBean.DataBean.DataListBean.TagListBean.ActivityTagsBean> list = cmmdtyTagsEntity.getActivityTags();
                if (!GeneralUtils.isNotNullOrZeroSize(list)) {
                    holder.activityTagsContainer.setVisibility(View.GONE);
                } else {
                    ViewGroup tagGroup;
                    for (ArrivalNoticeGoodsBean.DataBean.DataListBean.TagListBean.ActivityTagsBean textTagEntity : list) {
                        // Activity tags with empty text are skipped, yet the container is still
                        // shown even when every entry is skipped.
                        if (!TextUtils.isEmpty(textTagEntity.getTagContent())) {
                            tagGroup = (ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.lsy_sales_tv_purchase_list_activity_tags, holder.activityTagsContainer, true);

                            ((TextView) tagGroup.getChildAt(tagGroup.getChildCount() - 1)).setText(textTagEntity.getTagContent());
                        }
                    }
                    holder.activityTagsContainer.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * 有不可售文案时展示，否则隐藏
     */
    private void setCanNotSaleText(TextView tvText, String canNotSale) {
        // Empty or null hides the line; otherwise the text is placed into a formatted string
        // resource.
        if (TextUtils.isEmpty(canNotSale)) {
            tvText.setVisibility(View.GONE);
        } else {
            tvText.setVisibility(View.VISIBLE);
            tvText.setText(mContext.getString(R.string.lsy_sales_attention_goods_list_unsale, canNotSale));

        }
    }

    /**
     * Returns null when the index is out of range or the bean there is null.
     */
    public String getDataBeanCmmdtyCode(int position) {
        String cmmdtyCode = null;
        if (mDataList != null) {
            if (position >= 0 && position < mDataList.size()) {
                ArrivalNoticeGoodsBean.DataBean.DataListBean dataBean = mDataList.get(position);
                if (dataBean != null) {
                    cmmdtyCode = dataBean.getCmmdtyCode();
                }
            }
        }
        return cmmdtyCode;
    }

    /**
     * Same lookup as getDataBeanCmmdtyCode, for the distributor code.
     */
    public String getDataBeanDistributorCode(int position) {
        String distributorCode = null;
        if (mDataList != null) {
            if (position >= 0 && position < mDataList.size()) {
                ArrivalNoticeGoodsBean.DataBean.DataListBean dataBean = mDataList.get(position);
                if (dataBean != null) {
                    distributorCode = dataBean.getDistributorCode();
                }
            }
        }
        return distributorCode;
    }


    /**
     * Events raised by rows; each position is the index the row had when it was last bound.
     */
    public interface Callback {
        /**
         * 查看详情
         *
         * @param position 点击条目
         */
        void onItemClick(ArrivalNoticeGoodsBean.DataBean.DataListBean dataBean, int position, boolean isSelect);

        /**
         * 删除条目
         *
         * @param position 点击条目
         */
        void onItemLongClick(int position);

        void onShopCartClick(ArrivalNoticeGoodsBean.DataBean.DataListBean dataBean, int position);
    }


    /**
     * 我的到货通知 预定展示判断
     *
     * @param bean
     * @param reserveText
     * @param standardImage
     */
    private void visibleReserve(ArrivalNoticeGoodsBean.DataBean.DataListBean bean, TextView reserveText, ImageView standardImage) {
        // Flag 1 shows the reserve label and hides the cart icon, overriding earlier visibility
        // calls; other values leave the cart icon as it was.
        if (bean.getBookActivityFlag() == 1) {
            reserveText.setVisibility(View.VISIBLE);
            standardImage.setVisibility(View.GONE);
        } else {
            reserveText.setVisibility(View.GONE);
        }


    }


    /**
     * Caches one row's views; getView fills the fields right after construction, and only rootView
     * is set here.
     */
    public static class MyViewHolder {
        RelativeLayout itemLayout;
        ImageView selectImage;
        ImageView standardImage;
        TextView goodsName;
        TextView priceActivityBack;
        TextView reserveText;
        TextView salePrice;
        TextView supplierText;
        // 缺货信息(暂无报价)
        TextView cannotSaleText;
        TextView hasLetterText;
        View rootView;
        TextView partNumberText;
        // 商品卖点
        TextView sellingPointsText;
        // 商品标签
        ViewGroup tagsContainer;
        // 商品促销标签
        ViewGroup activityTagsContainer;
        // listview 的Item 点击布局
        View listItemView;
        // 价格变动 展示条
        LinearLayout priceChangeLayout;

        TextView priceChangeText;

        ImageView priceChangeImage;

        public MyViewHolder(View rootView) {
            this.rootView = rootView;
        }

        DeleteItemViewNewPurchase deleteView;
        ImageView commodityImage;
    }

    /**
     * Sets every given TextView to the dark colour when sellable and to grey otherwise; a null or
     * empty argument list does nothing.
     */
    private void setGoodsInfoColors(boolean canSale, TextView... textviews) {
        if (canSale) {
            if (!GeneralUtils.isNull(textviews) && textviews.length != 0) {
                for (TextView t : textviews) {
                    t.setTextColor(mContext.getResources().getColor(R.color.pub_color_333333));
                }
            }
        } else {
            if (!GeneralUtils.isNull(textviews) && textviews.length != 0) {
                for (TextView t : textviews) {
                    t.setTextColor(mContext.getResources().getColor(R.color.pub_color_999999));
                }
            }
        }
    }

    /**
     * Sellable: price in red and cart icon shown except in edit mode. Not sellable: price grey and
     * cart icon hidden.
     */
    private void setGoodSaleColorColors(boolean canSale, TextView textviews, ImageView buy) {
        if (canSale) {
            textviews.setTextColor(mContext.getResources().getColor(R.color.pub_color_FF3300));
            if (isOnEdit) {
                buy.setVisibility(View.GONE);
            } else {
                buy.setVisibility(View.VISIBLE);
            }
        } else {
            textviews.setTextColor(mContext.getResources().getColor(R.color.pub_color_999999));
            buy.setVisibility(View.GONE);
        }
    }

    /**
     * Decides the cart icon and the not-for-sale line from the activity flag, the stock status and
     * the shown price.
     */
    private void showStockStatusMsg(TextView cannotSaleText, ImageView standardImage, ArrivalNoticeGoodsBean.DataBean.DataListBean dataBean) {
        int bookActivityFlag = dataBean.getBookActivityFlag();//（0:无活动，非0:有活动）
        String stockStatus = dataBean.getStockStatus();
        // 无活动且无库存状态时才展示加车按钮
        if (bookActivityFlag == 0 && TextUtils.isEmpty(stockStatus)) {
            // For example, flag 0 with an empty status shows the icon, while flag 2 or any status
            // text hides it.
            standardImage.setVisibility(View.VISIBLE);
        } else {
            standardImage.setVisibility(View.GONE);
        }
        // Any stock status text shows its message, or the no-price placeholder when that message
        // is empty; with no status, the line hides only when a shown price exists.
        if (!TextUtils.isEmpty(stockStatus)) {
            String stockStatusMsg = dataBean.getStockStatusMsg();
            if (!TextUtils.isEmpty(stockStatusMsg)) {
                setCanNotSaleText(cannotSaleText, stockStatusMsg);
            } else {
                setCanNotSaleText(cannotSaleText, "暂无价格");
            }
        } else {
            if (!TextUtils.isEmpty(dataBean.getShowPrice())) {
                setCanNotSaleText(cannotSaleText, null);
            } else {
                setCanNotSaleText(cannotSaleText, "暂无价格");
            }
        }
    }

    private String getBookPrice(ArrivalNoticeGoodsBean.DataBean.DataListBean bookActivityBean) {
        return "";
    }

    /**
     * 设置到货通知当前价格变动展示
     *
     * @param holder
     * @param dataListBean
     */
    private void visiblePriceChange(MyViewHolder holder, ArrivalNoticeGoodsBean.DataBean.DataListBean dataListBean) {
        //价格差为空，价格差为0.00，价格差展示开关为0，价格差展示开关为1，我的到货通知中展示价格
        if (TextUtils.isEmpty(dataListBean.getDiffPrice()) || TextUtils.equals("0.00", dataListBean.getDiffPrice()) || dataListBean.getDiffPriceType() == 0) {
            // Hidden when the difference is empty, is exactly the text 0.00 (other zero spellings
            // such as 0 pass), or its type is 0.
            holder.priceChangeLayout.setVisibility(View.GONE);
        } else if (dataListBean.getDiffPriceType() == 1) {
            // Type 1 is hidden as well, so only other type values reach the strip.
            holder.priceChangeLayout.setVisibility(View.GONE);
        } else {
            SuningLog.d("PurchaseListAttentionAdapter type = " + type + "---diffPrice = " + dataListBean.getDiffPrice());
            // The adapter type picks the resource; for example, type 1 with difference 5.00
            // formats the notice resource with 5.00.
            switch (type) {
                case 1:
                    holder.priceChangeText.setText(getFormatString(mContext.getResources().getString(R.string.lsy_sales_purchase_list_cut_price_type_goods_notice), dataListBean.getDiffPrice()));
                    break;
                case 2:
                    holder.priceChangeText.setText(getFormatString(mContext.getResources().getString(R.string.lsy_sales_purchase_list_cut_price_type_goods_attention), dataListBean.getDiffPrice()));
                    break;
            }
            // The icon is set again on each bind that shows the strip.
            holder.priceChangeImage.setImageResource(R.drawable.icon_cuts);
            holder.priceChangeLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Substitutes the argument with String.format, then parses the result as HTML so the resource
     * can carry markup.
     */
    private static Spanned getFormatString(String value, String args) {
        return Html.fromHtml(String.format(value, args));
    }

}
