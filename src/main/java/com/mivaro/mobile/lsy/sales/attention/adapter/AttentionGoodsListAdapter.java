/*
 * Binds a list of followed goods to list rows: each row shows the name, image, price, supplier,
 * stock message, tag strips, corner badges, a price-change hint and a hidden delete overlay. The
 * host pushes rows with setData or addData and removes one with deleteDataFromPosition. All three
 * notify the list view, which then calls getView for each visible position. getView fills a
 * recycled MyViewHolder and then runs helper steps that depend on one another. Taps on the row,
 * the cart icon and the delete button go to the host through the Callback passed to the
 * constructor.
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
import com.mivaro.mobile.lsy.base.util.watermark.WaterMarkUtils;
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.attention.base.BaseAttentionAdapter;
import com.mivaro.mobile.lsy.sales.attention.bean.AttentionGoodsBean;
import com.mivaro.mobile.lsy.sales.attention.utils.CommodityUtils;
import com.mivaro.mobile.lsy.sales.attention.view.DeleteItemView;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;

import java.util.ArrayList;
import java.util.List;

public class AttentionGoodsListAdapter extends BaseAttentionAdapter {
    private Context mContext;
    /**
     * Backing rows for getCount and getView, in display order. It starts empty and is only
     * replaced through the mutators below, so the adapter keeps its own list rather than holding
     * the caller's.
     */
    private List<AttentionGoodsBean.DataBean.DataListBean> mDataList = new ArrayList<>();
    private Callback mCallback;
    private boolean cStorePageSwitchOpen;

    public AttentionGoodsListAdapter(Context context, Callback callback, boolean cStorePageSwitchOpen) {
        this.mContext = context;
        this.mCallback = callback;
        this.cStorePageSwitchOpen = cStorePageSwitchOpen;
    }

    /**
     * Replaces every row with the given list. A null or empty list clears the adapter, and the
     * view is notified in both cases.
     */
    public void setData(List<AttentionGoodsBean.DataBean.DataListBean> list) {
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
     * Appends after the existing rows, so 20 loaded rows plus a list of 10 gives 30. A null or
     * empty list leaves the rows unchanged but still notifies the view.
     */
    public void addData(List<AttentionGoodsBean.DataBean.DataListBean> list) {
        if (mDataList == null) {
            mDataList = new ArrayList<>();
        }
        if (null != list && list.size() > 0) {
            mDataList.addAll(list);
        }
        notifyDataSetChanged();
    }
    /**
     * Removes one row only when the position is in range, so a stale index such as -1 or size()
     * does nothing and does not refresh the view.
     */
    public void deleteDataFromPosition(int position) {
        if (GeneralUtils.isNotNullOrZeroSize(mDataList)
                && position >= 0 && position < mDataList.size()) {
            mDataList.remove(position);
            notifyDataSetChanged();
        }
    }

    /**
     * Reports the row count to the list view, and 0 when there is no list.
     */
    @Override
    public int getCount() {
        int count = 0;
        if (null != mDataList) {
            count = mDataList.size();
        }
        return count;
    }

    /**
     * Returns the same row count as getCount for callers outside the list view, and 0 for a
     * missing or empty list.
     */
    public int getListSize() {
        int size = 0;
        if (GeneralUtils.isNotNullOrZeroSize(mDataList)) {
            size = mDataList.size();
        }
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
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.lsy_sales_item_attention_goods_list, parent, false);
            MyViewHolder holder = new MyViewHolder(convertView);
            holder.goodsPic = (ImageView) convertView.findViewById(R.id.goods_pic);
            holder.goodsName = (TextView) convertView.findViewById(R.id.goods_name);
            holder.priceActivityBack = (TextView) convertView.findViewById(R.id.price_activity_back);
            holder.reserveText = (TextView) convertView.findViewById(R.id.tv_reverse);
            holder.salePrice = (TextView) convertView.findViewById(R.id.tv_sale_price);
            holder.hasLetterText = (TextView) convertView.findViewById(R.id.tv_has_letter);
            holder.cannotSaleText = (TextView) convertView.findViewById(R.id.goods_des_cannot_sale);
            holder.supplierName = (TextView) convertView.findViewById(R.id.tv_supplier);
            holder.listItemView = convertView.findViewById(R.id.item_list_view);
            holder.standardIcon = (ImageView) convertView.findViewById(R.id.iv_goods_standard);
            holder.partNumber = (TextView) convertView.findViewById(R.id.tv_partnumber);
            holder.sellingPoints = (TextView) convertView.findViewById(R.id.tv_selling_points);
            holder.tagsContainer = (ViewGroup) convertView.findViewById(R.id.tags);
            holder.activityTagsContainer = (ViewGroup) convertView.findViewById(R.id.activitytags);
            holder.explosiveContainer = (RelativeLayout) convertView.findViewById(R.id.good_exolosive_rl);
            holder.gotoMallText = (TextView) convertView.findViewById(R.id.tv_goto_mall);
            holder.priceChangeLayout = (LinearLayout) convertView.findViewById(R.id.ll_price_change);
            holder.priceChangeText = (TextView) convertView.findViewById(R.id.tv_price_change);
            holder.priceChangeIcon = (ImageView) convertView.findViewById(R.id.iv_price_change);
            holder.deleteItemView = (DeleteItemView) convertView.findViewById(R.id.dv_delete);
            convertView.setTag(holder);
        }
        // The holder always exists here, because a freshly inflated view receives its tag in the
        // block above.
        final MyViewHolder tag = (MyViewHolder) convertView.getTag();
        // An out-of-range position or a null row returns the view unbound, still showing whatever
        // a recycled view held before.
        if (mDataList == null || mDataList.size() <= position) {
            return convertView;
        }
        final AttentionGoodsBean.DataBean.DataListBean bean = mDataList.get(position);

        if (bean == null) {
            return convertView;
        }

        // Resets the delete overlay on each bind, so a recycled view never shows an overlay opened
        // on a different row.
        tag.deleteItemView.setVisibility(View.GONE);
        tag.standardIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCallback != null) {
                    mCallback.onShopCartClick(bean, position);
                }
            }
        });

        // A tap while the delete overlay is open only closes the overlay. The item-click callback
        // fires only when the overlay is hidden.
        tag.listItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (tag.deleteItemView.getVisibility() == View.VISIBLE) {
                    changeDeleteItem(tag.deleteItemView, false);
                } else {
                    if (mCallback != null) {
                        mCallback.onItemClick(bean, position);
                    }
                }
            }
        });
        // Long press toggles the delete overlay for this holder and this position.
        tag.listItemView.setOnLongClickListener(view -> toggleDeleteOnLongClick(tag,position,view));
        String cmmdtyName = "";
        if (!TextUtils.isEmpty(bean.getCmmdtyName())) {
            cmmdtyName = bean.getCmmdtyName();
        }
        // A non-empty procurement channel routes the title through CommodityUtils. Otherwise the
        // plain name is shown, or an empty string when the name is missing.
        if (GeneralUtils.isNotNullOrZeroLenght(bean.getProcurementChannel())) {
            CommodityUtils.showProductRedTitle(mContext, tag.goodsName, cmmdtyName, bean.getProcurementChannel());
        } else {
            tag.goodsName.setText(cmmdtyName);
        }

        // Sets the cart icon and the stock message. Its result, whether the message is visible,
        // drives the text colours set further down.
        showStockStatusMsg(tag.cannotSaleText, tag.standardIcon, bean);

        // The price shows only when CommodityUtils allows it and the user is logged in. Otherwise
        // the price view is hidden.
        boolean isShowPrice = CommodityUtils.isShowPrice(mContext);
        isShowPrice = isShowPrice && PSCUserService.getPSCLoginState();
        if (isShowPrice) {
            String salePrice = bean.getShowPrice();
            // Rows with booking flag 1 show the booking price from the activity list instead of
            // the regular price. When no matching activity exists that price is empty, so the
            // price view is hidden.
            if (bean.getBookActivityFlag() == 1) {
                salePrice = getBookPrice(bean);
            }
            if (!TextUtils.isEmpty(salePrice)){
                tag.salePrice.setVisibility(View.VISIBLE);
                tag.salePrice.setText("¥" + GeneralUtils.formatDoubleReservedTwo(salePrice));
                //给价格加水印
                WaterMarkUtils.setPriceCoverLayer(tag.salePrice);
            }else{
                tag.salePrice.setVisibility(View.GONE);
            }
        } else {
            tag.salePrice.setVisibility(View.GONE);
        }


        // The supplier line is hidden when the name is missing or equals the fixed literal
        // compared here, and shown with the name otherwise.
        if (!TextUtils.isEmpty(bean.getDistributorName())) {
            if("苏宁自营".equals(bean.getDistributorName())){
                tag.supplierName.setVisibility(View.GONE);
            }else {
                tag.supplierName.setText(bean.getDistributorName());
                tag.supplierName.setVisibility(View.VISIBLE);
            }
        } else {
            tag.supplierName.setVisibility(View.GONE);
        }

        // Only the first image URL is used, requested at 400 by 400. The default background shows
        // while loading and is also used when the list is missing or empty.
        if (bean.getImgUrlList() != null && bean.getImgUrlList().size() > 0) {
            String spellImageUrl = ImageURIBuilder.getSpellImageUrl(bean.getImgUrlList().get(0), "400", "400");
            ImageLoaderUtil.getInstance().displayImage(mContext, spellImageUrl, tag.goodsPic, R.mipmap.lsy_sales_shop_default_backgroud);
        } else {
            tag.goodsPic.setImageResource(R.mipmap.lsy_sales_shop_default_backgroud);
        }

        // A visible stock message marks the goods as not buyable, which greys both the name and
        // the price.
        setGoodsInfoColors(tag.cannotSaleText.getVisibility() != View.VISIBLE, tag.goodsName);
        setGoodSaleColorColors(tag.cannotSaleText.getVisibility() != View.VISIBLE, tag.salePrice);
        bindTagsAndProperty(bean, tag);
        // Runs after showStockStatusMsg. For booking rows it shows the reserve label and hides the
        // cart icon again, so the order of these two calls decides the icon's final visibility.
        visiableReserve(bean, tag.reserveText, tag.standardIcon);
        visiablePriceChange(tag, bean);
        return convertView;
    }

    /**
     * On the first long press, installs a delete listener and opens the overlay. A second long
     * press closes it. Pressing delete closes the overlay and reports the position through
     * onItemLongClick; this adapter does not remove the row itself.
     */
    private boolean toggleDeleteOnLongClick(MyViewHolder holder, int position, View view) {
        if (holder.deleteItemView.getVisibility() == View.GONE) {
            holder.deleteItemView.setOnDeleteButtonClickListener(new DeleteItemView.OnDeleteButtonClickListener() {
                @Override
                public void onDeleteClick() {
                    changeDeleteItem(holder.deleteItemView, false);
                    if (mCallback != null) {
                        mCallback.onItemLongClick(position);
                    }
                }
            });
            changeDeleteItem(holder.deleteItemView, true);
        } else {
            changeDeleteItem(holder.deleteItemView, false);
        }
        // Returning true consumes the long press, so the row's click listener does not also fire
        // when the finger lifts.
        return true;
    }

    /**
     * Booking flag 1 shows the reserve label and hides the cart icon. Any other value only hides
     * the label and leaves the icon as showStockStatusMsg set it.
     */
    private void visiableReserve(AttentionGoodsBean.DataBean.DataListBean bean, TextView reserveText, ImageView standardIcon) {
        int bookActivityFlag = bean.getBookActivityFlag();
        if (bookActivityFlag == 1) {
            reserveText.setVisibility(View.VISIBLE);
            standardIcon.setVisibility(View.GONE);
        } else {
            reserveText.setVisibility(View.GONE);
        }
    }

    /**
     * Scans every activity without stopping early, so the last entry whose type equals "6" wins.
     * For types ["1","6","6"], the third entry's booking price is returned. Null entries are
     * skipped, and the result is "" when nothing matches.
     */
    private String getBookPrice(AttentionGoodsBean.DataBean.DataListBean bean) {
        String bookPrice = "";
        List<AttentionGoodsBean.DataBean.DataListBean.ActivitySimVO> activityList = bean.getActivityList();
        if (GeneralUtils.isNotNullOrZeroSize(activityList)) {
            for(int i = 0; i < activityList.size(); i ++) {
                AttentionGoodsBean.DataBean.DataListBean.ActivitySimVO activityInfo = activityList.get(i);
                if(activityInfo != null){
                    String activityType = activityInfo.getActivityType();
                    if ("6".equals(activityType)) {
                        bookPrice = activityInfo.getBookPrice();
                    }
                }
            }
        }
        return bookPrice;
    }

    /**
     * The hint is hidden when the difference is empty, equals the exact string "0.00", or has type
     * 0. Type 1 uses the up string and icon, and every other non-zero type uses the down ones. For
     * example, a difference of "3.50" with type 2 shows the down text formatted with "3.50".
     */
    private void visiablePriceChange(MyViewHolder tag, AttentionGoodsBean.DataBean.DataListBean bean) {
        if (TextUtils.isEmpty(bean.getDiffPrice()) || TextUtils.equals("0.00", bean.getDiffPrice()) || bean.getDiffPriceType() == 0) {
            tag.priceChangeLayout.setVisibility(View.GONE);
        } else {
            tag.priceChangeLayout.setVisibility(View.VISIBLE);
            if (bean.getDiffPriceType() == 1) {
                tag.priceChangeText.setText(mContext.getString(R.string.lsy_sales_attention_goods_list_price_change_up, bean.getDiffPrice()));
                tag.priceChangeIcon.setImageResource(R.mipmap.lsy_sales_icon_price_change_up);
            } else {
                tag.priceChangeText.setText(mContext.getString(R.string.lsy_sales_attention_goods_list_price_change_down, bean.getDiffPrice()));
                tag.priceChangeIcon.setImageResource(R.mipmap.lsy_sales_icon_price_change_down);
            }
        }
    }

    /**
     * Clears all three containers first, so recycled rows never keep tags added for another row.
     * The text tags, corner badges and activity tags are then rebuilt from the row's tag list.
     */
    private void bindTagsAndProperty(AttentionGoodsBean.DataBean.DataListBean bean, MyViewHolder holder) {
        holder.tagsContainer.removeAllViews();
        holder.explosiveContainer.removeAllViews();
        holder.activityTagsContainer.removeAllViews();
        AttentionGoodsBean.DataBean.DataListBean.TagListBean tagList = bean.getTagList();
        if (GeneralUtils.isNull(tagList)) {
            holder.tagsContainer.setVisibility(View.GONE);
        } else {
            boolean isNotNullOrEmptyTags = GeneralUtils.isNotNullOrZeroSize(tagList.getCmmdtyTags());
            if (isNotNullOrEmptyTags) {
                List<AttentionGoodsBean.DataBean.DataListBean.TagListBean.TextTagsBean> textTags = tagList.getCmmdtyTags();
                if (GeneralUtils.isNotNullOrZeroSize(textTags)) {
                    for (AttentionGoodsBean.DataBean.DataListBean.TagListBean.TextTagsBean textTag : textTags) {
                        // Inflating with attachToRoot set to true returns the container, not the
                        // new view, so the label is taken as the container's last child. The cast
                        // assumes that the inflated layout's root is a TextView.
                        ViewGroup llInflate = (ViewGroup) (LayoutInflater.from(mContext).inflate(R.layout.lsy_sales_tv_attention_goods_detail_tags, holder.tagsContainer, true));
                        TextView tvLabel = (TextView) (llInflate.getChildAt(llInflate.getChildCount() - 1));
                        tvLabel.setText(textTag.getTagContent());
                    }
                    holder.tagsContainer.setVisibility(View.VISIBLE);
                } else {
                    holder.tagsContainer.setVisibility(View.GONE);
                }
            } else {
                holder.tagsContainer.setVisibility(View.GONE);
            }
            // Badges are added only when they have a display style. The explosive container's
            // visibility is never changed here, so an empty list simply leaves it with no
            // children.
            boolean isExplosive = GeneralUtils.isNotNullOrZeroSize(tagList.getExplosiveTags());
            if (isExplosive) {
                List<AttentionGoodsBean.DataBean.DataListBean.TagListBean.ExplosiveTagsBean> explosiveTags = tagList.getExplosiveTags();
                for (AttentionGoodsBean.DataBean.DataListBean.TagListBean.ExplosiveTagsBean explosiveTag : explosiveTags) {
                    if (GeneralUtils.isNotNull(explosiveTag) && GeneralUtils.isNotNullOrZeroLenght(explosiveTag.getDisplayStyle())) {
                        String imagePath = explosiveTag.getTagContent();
                        // Inflates with the parent but without attaching it, so the view gets
                        // RelativeLayout params that setExplosiveTagPosition can cast and adjust
                        // before adding it.
                        View layoutView = LayoutInflater.from(mContext).inflate(R.layout.lsy_sales_rl_attention_include_explosive_layout, holder.explosiveContainer, false);
                        ImageView imageView = (ImageView) layoutView.findViewById(R.id.imageView);
                        ImageLoaderUtil.getInstance().displayImage(mContext, imagePath, imageView);
                        setExplosiveTagPosition(holder.explosiveContainer, layoutView, explosiveTag.getDisplayStyle());
                    }
                }
            }
            // Activity tags with empty content are skipped. The container is still shown when the
            // list is non-empty, even if every entry was skipped.
            boolean isShowActivityTags = GeneralUtils.isNotNullOrZeroSize(tagList.getActivityTags());
            if (isShowActivityTags) {
                List<AttentionGoodsBean.DataBean.DataListBean.TagListBean.ActivityTagsBean> activityTags = tagList.getActivityTags();
                if (GeneralUtils.isNotNullOrZeroSize(activityTags)) {
                    for (AttentionGoodsBean.DataBean.DataListBean.TagListBean.ActivityTagsBean textTag : activityTags) {
                        if (!TextUtils.isEmpty(textTag.getTagContent())) {
                            ViewGroup llInflate = (ViewGroup) (LayoutInflater.from(mContext).inflate(R.layout.lsy_sales_tv_attention_goods_activity_tags, holder.activityTagsContainer, true));
                            TextView tvLabel = (TextView) (llInflate.getChildAt(llInflate.getChildCount() - 1));
                            tvLabel.setText(textTag.getTagContent());
                        }
                    }
                    holder.activityTagsContainer.setVisibility(View.VISIBLE);
                }else {
                    holder.activityTagsContainer.setVisibility(View.GONE);
                }
            } else {
                holder.activityTagsContainer.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Places one badge in a corner of the RelativeLayout and adds it there. An empty style adds
     * nothing.
     */
    private void setExplosiveTagPosition(RelativeLayout root, View layoutView, String displayStyle) {
        if (!GeneralUtils.isNullOrZeroLenght(displayStyle)) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) layoutView.getLayoutParams();
            // Passing 0 removes any parent alignment carried over from the inflated layout, so
            // only the corner chosen below takes effect.
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, 0);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 0);
            // "1" is top-left, "2" top-right, "3" bottom-left and "4" bottom-right. Any other
            // value adds the badge with no alignment rule, which a RelativeLayout draws at its
            // top-left.
            switch (displayStyle) {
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
            }
            layoutView.setLayoutParams(layoutParams);
            root.addView(layoutView);
        }
    }


    /**
     * Caches each row's child views so getView avoids repeated findViewById calls. It is created
     * once per inflated row, stored as the view's tag, and filled field by field in getView.
     */
    public static class MyViewHolder {
        View rootView;
        ImageView goodsPic;
        // 商品名称
        TextView goodsName;
        TextView priceActivityBack;
        TextView reserveText;
        // 商品在库描述
        TextView cannotSaleText;
        // 商品介绍
        TextView sellingPoints;
        TextView gotoMallText;
        // 供应商
        TextView supplierName;
        // 件号
        TextView partNumber;
        TextView hasLetterText;
        // 售价
        TextView salePrice;
        // 购物车
        ImageView standardIcon;
        // 标签
        ViewGroup tagsContainer;
        //活动标签
        ViewGroup activityTagsContainer;
        //爆点
        RelativeLayout explosiveContainer;
        //价格变动
        LinearLayout priceChangeLayout;
        //价格变动文字
        TextView priceChangeText;
        //价格变动箭头
        ImageView priceChangeIcon;
        //布局
        View listItemView;
        //删除布局
        DeleteItemView deleteItemView;

        public MyViewHolder(View rootView) {
            this.rootView = rootView;
        }

    }

    /**
     * Hides the message for null or empty input. Otherwise it formats the given text into a string
     * resource and shows it.
     */
    private void setCanNotSaleText(TextView cannotSaleText, String cannotSaleDes) {
        if (TextUtils.isEmpty(cannotSaleDes)) {
            cannotSaleText.setVisibility(View.GONE);
        } else {
            cannotSaleText.setVisibility(View.VISIBLE);
            cannotSaleText.setText(mContext.getString(R.string.lsy_sales_attention_goods_list_unsale, cannotSaleDes));
        }
    }

    /**
     * Applies the dark colour to every given view when the goods can be bought, and the grey
     * colour otherwise. A null or empty array is ignored.
     */
    private void setGoodsInfoColors(boolean isCanBuy, TextView... textViews) {
        if (GeneralUtils.isNull(textViews) || textViews.length == 0) {
            return;
        }
        if (isCanBuy) {
            for (TextView view : textViews) {
                view.setTextColor(mContext.getResources().getColor(R.color.pub_color_444444));
            }
        } else {
            for (TextView view : textViews) {
                view.setTextColor(mContext.getResources().getColor(R.color.pub_color_999999));
            }
        }
    }

    /**
     * Buyable goods get the red price colour, and others get the same grey used for the name.
     */
    private void setGoodSaleColorColors(boolean isCanBuy, TextView salePrice) {
        if (isCanBuy) {
            salePrice.setTextColor(mContext.getResources().getColor(R.color.pub_color_EB2102));
        } else {
            salePrice.setTextColor(mContext.getResources().getColor(R.color.pub_color_999999));
        }
    }


    /**
     * The cart icon is visible only for non-booking rows (flag 0) with no stock status. A
     * non-empty stock status shows its message, or a fixed placeholder when the message is empty.
     * Without a stock status, the message is hidden when a display price exists and the
     * placeholder shows when it does not.
     */
    private void showStockStatusMsg(TextView cannotSaleText, ImageView standardIcon, AttentionGoodsBean.DataBean.DataListBean bean) {
        int bookActivityFlag = bean.getBookActivityFlag();
        String stockStatus = bean.getStockStatus();
        if (bookActivityFlag == 0 && TextUtils.isEmpty(stockStatus)) {
            standardIcon.setVisibility(View.VISIBLE);
        } else {
            standardIcon.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(stockStatus)) {
            String stockStatusMsg = bean.getStockStatusMsg();
            if (TextUtils.isEmpty(stockStatusMsg)) {
                setCanNotSaleText(cannotSaleText, "暂无价格");
            } else {
                setCanNotSaleText(cannotSaleText, stockStatusMsg);
            }
        } else if (!TextUtils.isEmpty(bean.getShowPrice())) {
            setCanNotSaleText(cannotSaleText, null);
        } else {
            setCanNotSaleText(cannotSaleText, "暂无价格");
        }
    }

    /**
     * Returns the commodity code of the row, or null for an out-of-range position or a null row.
     */
    public String getDataBeanCmmdtyCode(int position) {
        String cmmdtyCode = null;
        if (null != mDataList && position >= 0 && position < mDataList.size()) {
            AttentionGoodsBean.DataBean.DataListBean bean = mDataList.get(position);
            if (bean != null) {
                cmmdtyCode = bean.getCmmdtyCode();
            }
        }
        return cmmdtyCode;
    }

    /**
     * Same range and null handling as getDataBeanCmmdtyCode, but for the distributor code.
     */
    public String getDataBeanDistributorCode(int position) {
        String distributorCode = null;
        if (null != mDataList && position >= 0 && position < mDataList.size()) {
            AttentionGoodsBean.DataBean.DataListBean bean = mDataList.get(position);
            if (bean != null) {
                distributorCode = bean.getDistributorCode();
            }
        }
        return distributorCode;
    }

    /**
     * Host hooks fired from row interactions. onItemClick fires on a row tap while the overlay is
     * closed, onShopCartClick on a cart-icon tap, and onItemLongClick when the delete button
     * inside the overlay is pressed.
     */
    public interface Callback {
        void onItemClick(AttentionGoodsBean.DataBean.DataListBean bean, int position);

        void onShopCartClick(AttentionGoodsBean.DataBean.DataListBean bean, int position);

        void onItemLongClick(int position);
    }
}
