/*
 * Binds a paged list of followed-goods beans to reusable list rows and routes row taps, long
 * presses and selection changes to a Callback. getView inflates a row only when none is recycled
 * and caches its child views in a MyViewHolder stored as the row's tag. Each bind refills the
 * name, image, price, supplier, stock message, tags, reserve label and price-cut notice from the
 * bean at that position. A long press toggles an in-row delete view, and its delete button reports
 * the position through onItemLongClick. The public isOnEdit flag is read both when a row is bound
 * and again when it is tapped, so it switches rows between selection mode and normal taps.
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
import com.mivaro.mobile.lsy.base.util.watermark.WaterMarkUtils;
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.attention.base.BaseAttentionAdapter;
import com.mivaro.mobile.lsy.sales.attention.bean.AttentionGoodsBean;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.sales.purchaselist.utils.PurchaselistUtils;
import com.mivaro.mobile.lsy.sales.purchaselist.view.DeleteItemViewNewPurchase;

import java.util.ArrayList;
import java.util.List;

public class PurchaseListAttentionAdapter extends BaseAttentionAdapter {
    /**
     * Holds the rows to display. setData replaces its contents, addData appends a page, and
     * getData hands out this same list instance rather than a copy.
     */
    private List<AttentionGoodsBean.DataBean.DataListBean> mDataList;
    private Context mContext;
    /**
     * May be null; every call through it is guarded, so taps do nothing without a callback.
     */
    Callback mCallback;
    private boolean cStorePageSwitchOpen;
    /**
     * Chooses the price-cut notice text. Value 1 uses the notice string and 2 uses the attention
     * string; any other value leaves the text view as it was.
     */
    private int type;

    /**
     * Read at bind time to show the select icon and hide the standard icon, and again at tap time
     * to decide whether a tap toggles selection.
     */
    public boolean isOnEdit;

    public PurchaseListAttentionAdapter(Context c, Callback callback, boolean cStorePageSwitchOpen, int type) {
        this.mDataList = new ArrayList<>();
        this.mContext = c;
        this.mCallback = callback;
        this.cStorePageSwitchOpen = cStorePageSwitchOpen;
        this.type = type;
    }

    @Override
    public int getCount() {
        return mDataList != null ? mDataList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // Returns no item, so callers read beans through getData or the position-based getters
        // below.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Rows are inflated only when nothing is recycled, and the view lookups are cached in the
        // tag so that later binds skip findViewById.
        if (convertView == null) {
            convertView = LayoutInflater.from(this.mContext).inflate(R.layout.lsy_sales_item_new_purchase_list,
                    parent, false);
            MyViewHolder holder = new MyViewHolder(convertView);
            holder.itemLayout= (RelativeLayout) convertView.findViewById(R.id.lsy_sales_rl_new_purchase_list_item);
            holder.selectIcon = (ImageView) convertView.findViewById(R.id.item_iv_select);
            holder.goodsName = (TextView) convertView.findViewById(R.id.goods_name);
            holder.activityBackPrice = (TextView) convertView.findViewById(R.id.price_activity_back);
            holder.reserveText = (TextView) convertView.findViewById(R.id.tv_reverse);
            holder.salePrice = (TextView) convertView.findViewById(R.id.tv_sale_price);
            holder.hasLetter = (TextView) convertView.findViewById(R.id.tv_has_letter);
            holder.cannotSaleText = (TextView) convertView.findViewById(R.id.goods_des_cannot_sale);
            holder.supplierName = (TextView) convertView.findViewById(R.id.tv_supplier);
            holder.itemView = convertView.findViewById(R.id.item_list_view);
            holder.standardIcon = (ImageView) convertView.findViewById(R.id.iv_goods_standard);

            holder.partNumber = (TextView) convertView.findViewById(R.id.tv_partnumber);
            holder.sellingPoints = (TextView) convertView.findViewById(R.id.tv_selling_points);

            holder.tagsContainer = (ViewGroup) convertView.findViewById(R.id.tags);
            holder.activityTagsContainer = (ViewGroup) convertView.findViewById(R.id.activitytags);
            holder.priceChangeLayout = (LinearLayout) convertView.findViewById(R.id.ll_price_change);
            holder.priceChangeText = (TextView) convertView.findViewById(R.id.tv_price_change);
            holder.priceChangeIcon = (ImageView) convertView.findViewById(R.id.iv_price_change);
            holder.deleteItemView = (DeleteItemViewNewPurchase) convertView.findViewById(R.id.dv_delete);
            holder.goodsImage = (ImageView) convertView.findViewById(R.id.cmmdty_img_iv);
            convertView.setTag(holder);
        }

        final MyViewHolder tag = (MyViewHolder) convertView.getTag();
        // A position past the end of the list returns the row without binding it.
        if (mDataList != null && mDataList.size() > position) {
            final AttentionGoodsBean.DataBean.DataListBean bean = mDataList.get(position);

            if (bean == null) {
                return convertView;
            }

            // Each bind closes the delete view first, so a recycled row never shows a delete view
            // that was opened for a different item.
            tag.deleteItemView.setVisibility(View.GONE);
            tag.standardIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(mCallback != null) {
                        mCallback.onShopCartClick(bean, position);
                    }
                }
            });
            // In edit mode the select icon is toggled first. If the delete view is open, the tap
            // only closes it and returns before onItemClick. Outside edit mode, selected stays
            // false.
            tag.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    boolean selected = false;
                    if (tag.selectIcon != null && isOnEdit) {
                        tag.selectIcon.setSelected(!tag.selectIcon.isSelected());
                        selected = tag.selectIcon.isSelected();
                    }
                    if (tag.deleteItemView.getVisibility() == View.VISIBLE) {
                        changeDeleteItem(tag.deleteItemView, false);
                        return;
                    }
                    if (mCallback != null) {
                        mCallback.onItemClick(bean, position, selected);
                    }
                }
            });
            // Same handling as the outer layout, so a tap on either view behaves alike.
            tag.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    boolean selected = false;
                    if (tag.selectIcon != null && isOnEdit) {
                        tag.selectIcon.setSelected(!tag.selectIcon.isSelected());
                        selected = tag.selectIcon.isSelected();
                    }
                    if (tag.deleteItemView.getVisibility() == View.VISIBLE) {
                        changeDeleteItem(tag.deleteItemView, false);
                        return;
                    }
                    if (mCallback != null) {
                        mCallback.onItemClick(bean, position, selected);
                    }
                }
            });
            // A fresh listener is made on each bind so that it captures this bind's holder and
            // position.
            tag.itemView.setOnLongClickListener(new ItemLongClickListener(tag, position));
            String tempName = "";
            if (!TextUtils.isEmpty(bean.getCmmdtyName())) {
                tempName = bean.getCmmdtyName();
            }
            // Only the first image URL is used, drawn rounded with radius 12. A missing list or an
            // empty first URL falls back to the default drawable.
            if (GeneralUtils.isNotNullOrZeroSize(bean.getImgUrlList()) && !TextUtils.isEmpty(bean.getImgUrlList().get(0))) {
                ImageLoaderUtil.getInstance().displayRoundImage(mContext, bean.getImgUrlList().get(0),
                        tag.goodsImage, R.mipmap.lsy_sales_def_bg,12);
            } else {
                tag.goodsImage.setImageResource(R.mipmap.lsy_sales_def_bg);
            }
            if (GeneralUtils.isNotNullOrZeroLenght(bean.getProcurementChannel())) {
                PurchaselistUtils.setLabelStrockText(tag.goodsName, tempName, bean.getProcurementChannel());
            } else {
                tag.goodsName.setText(tempName);
            }
            // Must run before the colour step below, because it decides whether cannotSaleText is
            // visible, and that visibility is what marks a row as on sale.
            showStockStatusMsg(tag.cannotSaleText, tag.standardIcon, bean);
            String price = "";
            // Booking items (flag 1) take their price from a type "6" activity. All others use the
            // show price. An empty result hides the price view.
            if (bean.getBookActivityFlag() == 1) {
                price = getBookPrice(bean);
            } else {
                price = bean.getShowPrice();
            }
            if (!TextUtils.isEmpty(price)) {
                tag.salePrice.setVisibility(View.VISIBLE);
                tag.salePrice.setText("¥" + GeneralUtils.formatDoubleReservedTwo(price));
                WaterMarkUtils.setPriceCoverLayer(tag.salePrice);
            } else {
                tag.salePrice.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(bean.getDistributorName())) {
                // For this one distributor name the supplier label is hidden. Any other non-empty
                // name is shown.
                if ("苏宁自营".equals(bean.getDistributorName())) {
                    tag.supplierName.setVisibility(View.GONE);
                } else {
                    tag.supplierName.setText(bean.getDistributorName());
                    tag.supplierName.setVisibility(View.VISIBLE);
                }
            } else {
                tag.supplierName.setVisibility(View.GONE);
            }
            // The select listener is attached only in edit mode. Outside it the icon is hidden, so
            // a listener left from an earlier bind cannot be tapped.
            if (isOnEdit) {
                tag.selectIcon.setVisibility(View.VISIBLE);
                tag.selectIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tag.selectIcon.setSelected(!tag.selectIcon.isSelected());
                        if (mCallback != null) {
                            mCallback.onItemClick(bean, position, tag.selectIcon.isSelected());
                        }
                    }
                });
            } else {
                tag.selectIcon.setVisibility(View.GONE);
            }
            // The bean's check flag is reapplied on every bind, overwriting any visual toggle the
            // recycled view carried from another item.
            if (bean.isCheck()) {
                tag.selectIcon.setSelected(true);
            }else{
                tag.selectIcon.setSelected(false);
            }

            setGoodsInfoColors(tag.cannotSaleText.getVisibility() != View.VISIBLE , tag.goodsName);
            // Standard icon visibility is set by three steps in turn, and the last one wins.
            // Example: booking flag 1, empty stock status and a non-empty price.
            // showStockStatusMsg hides the icon, this call shows it again when not editing, and
            // visibleReserve hides it once more.
            setGoodSaleColorColors(tag.cannotSaleText.getVisibility() != View.VISIBLE ?true:false, tag.salePrice, tag.standardIcon);

            bindTagsAndProperty(bean, tag);

            visibleReserve(bean, tag.reserveText, tag.standardIcon);

            visiblePriceChange(tag, bean);
        }
        return convertView;
    }

    private void visiblePriceChange(MyViewHolder tag, AttentionGoodsBean.DataBean.DataListBean bean) {
        // The notice is hidden when the difference is empty, exactly "0.00", or its type is 0 or
        // 1. Example: diffPrice "5.00", diffPriceType 2 and type 1 show the notice string
        // formatted with "5.00" and the cut icon.
        if (TextUtils.isEmpty(bean.getDiffPrice()) || TextUtils.equals("0.00", bean.getDiffPrice()) || bean.getDiffPriceType() == 0) {
            tag.priceChangeLayout.setVisibility(View.GONE);
        } else {
            if (bean.getDiffPriceType() == 1) {
                tag.priceChangeLayout.setVisibility(View.GONE);
            } else {
                SuningLog.d("PurchaseListAttentionAdapter type = " + type + "---diffPrice = " + bean.getDiffPrice());
                if (type == 1) {
                    tag.priceChangeText.setText(getFormatString(mContext.getResources().getString(R.string.lsy_sales_purchase_list_cut_price_type_goods_notice), bean.getDiffPrice()));
                } else if(type == 2) {
                    tag.priceChangeText.setText((getFormatString(mContext.getResources().getString(R.string.lsy_sales_purchase_list_cut_price_type_goods_attention), bean.getDiffPrice())));
                }
                tag.priceChangeIcon.setImageResource(R.drawable.icon_cuts);
                tag.priceChangeLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    private Spanned getFormatString(String format, String args) {
        // The resource string is formatted first and then parsed as HTML, so its markup is
        // rendered around the inserted price.
        return Html.fromHtml(String.format(format, args));
    }

    /**
     * For booking items this shows the reserve label and hides the standard icon. Otherwise it
     * hides only the label and leaves the icon as earlier steps set it.
     */
    private void visibleReserve(AttentionGoodsBean.DataBean.DataListBean bean, TextView reserveText, ImageView standardIcon) {
        if (bean.getBookActivityFlag() == 1) {
            reserveText.setVisibility(View.VISIBLE);
            standardIcon.setVisibility(View.GONE);
        } else {
            reserveText.setVisibility(View.GONE);
        }
    }

    /**
     * Scans every activity, so when several have type "6" the last one's booking price wins. Null
     * entries are skipped, and with no match it returns "", which hides the price.
     */
    private String getBookPrice(AttentionGoodsBean.DataBean.DataListBean bean) {
        String price = "";
        List<AttentionGoodsBean.DataBean.DataListBean.ActivitySimVO> activityList = bean.getActivityList();
        if (GeneralUtils.isNotNullOrZeroSize(activityList)) {
            for (int i = 0;i < activityList.size(); i++) {
                AttentionGoodsBean.DataBean.DataListBean.ActivitySimVO activityVO = activityList.get(i);
                if (activityVO != null) {
                    if ("6".equals(activityVO.getActivityType())) {
                        price = activityVO.getBookPrice();
                    }
                }
            }
        }
        return price;
    }

    /**
     * Both containers are emptied on each bind, because inflating with attachToRoot true appends a
     * new child every time and a recycled row would otherwise keep the previous item's tags.
     */
    private void bindTagsAndProperty(AttentionGoodsBean.DataBean.DataListBean data, MyViewHolder holder) {
        //商品标签
        holder.tagsContainer.removeAllViews();
        holder.activityTagsContainer.removeAllViews();
        // A null tag list hides both containers. Otherwise each container is judged by its own
        // list.
        if (GeneralUtils.isNull(data.getTagList())) {
            holder.tagsContainer.setVisibility(View.GONE);
            holder.activityTagsContainer.setVisibility(View.GONE);
        } else {
            List<AttentionGoodsBean.DataBean.DataListBean.TagListBean.TextTagsBean> cmmdtyTags = data.getTagList().getCmmdtyTags();
            if (GeneralUtils.isNotNullOrZeroSize(cmmdtyTags)) {
                for (AttentionGoodsBean.DataBean.DataListBean.TagListBean.TextTagsBean tagBean : cmmdtyTags) {
                    ViewGroup view = (ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.lsy_sales_tv_purchase_list_detail_tags, holder.tagsContainer, true);
                    // With attachToRoot true, inflate returns the container itself, so the tag
                    // view just added is its last child.
                    TextView textView = (TextView) view.getChildAt(view.getChildCount() - 1);
                    textView.setText(tagBean.getTagContent());
                }
                holder.tagsContainer.setVisibility(View.VISIBLE);
            } else {
                holder.tagsContainer.setVisibility(View.GONE);
            }
            //活动标签
            List<AttentionGoodsBean.DataBean.DataListBean.TagListBean.ActivityTagsBean> activityTags = data.getTagList().getActivityTags();
            if (GeneralUtils.isNotNullOrZeroSize(activityTags)) {
                for (AttentionGoodsBean.DataBean.DataListBean.TagListBean.ActivityTagsBean tagBean : activityTags) {
                    // Tags with empty content are skipped, yet the container is still made visible
                    // when the list itself is non-empty.
                    if (!TextUtils.isEmpty(tagBean.getTagContent())) {
                        ViewGroup view = (ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.lsy_sales_tv_purchase_list_attention_activity_tags, holder.activityTagsContainer, true);
                        TextView textView = (TextView) view.getChildAt(view.getChildCount() - 1);
                        textView.setText(tagBean.getTagContent());
                    }
                }
                holder.activityTagsContainer.setVisibility(View.VISIBLE);
            } else {
                holder.activityTagsContainer.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 添加加一页数据
     */
    public void addData(List<AttentionGoodsBean.DataBean.DataListBean> addList) {
        // A null or empty page appends nothing, but the adapter is still notified.
        if (mDataList == null) {
            mDataList = new ArrayList<>();
        }
        if (addList != null && addList.size() > 0) {
            mDataList.addAll(addList);
        }
        notifyDataSetChanged();
    }

    /**
     * 设置数据
     */
    public void setData(List<AttentionGoodsBean.DataBean.DataListBean> data) {
        // The entries are copied into the adapter's own list, so clearing never touches the
        // caller's list. Null or empty input leaves the adapter empty.
        if (mDataList == null) {
            mDataList = new ArrayList<>();
        }
        mDataList.clear();
        if (data != null && data.size() > 0) {
            mDataList.addAll(data);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, so changes made by the caller show up after the next
     * notifyDataSetChanged.
     */
    public List<AttentionGoodsBean.DataBean.DataListBean> getData() {
        SuningLog.d("mDataList.size = " + mDataList.size());
        return mDataList;
    }

    /**
     * Returns null when the index is out of range or the entry is null.
     */
    public String getDataBeanDistributorCode(int pos) {
        if (mDataList != null && pos >= 0 && pos < mDataList.size()) {
            AttentionGoodsBean.DataBean.DataListBean item = mDataList.get(pos);
            if (item != null) {
                return item.getDistributorCode();
            }
        }
        return null;
    }

    public String getDataBeanCmmdtyCode(int pos) {
        if (mDataList != null && pos >= 0 && pos < mDataList.size()) {
            AttentionGoodsBean.DataBean.DataListBean item = mDataList.get(pos);
            if (item != null) {
                return item.getCmmdtyCode();
            }
        }
        return null;
    }

    /**
     * Holds the holder and position from the bind that created it. A toggle acts on that row's
     * delete view.
     */
    class ItemLongClickListener implements View.OnLongClickListener {
        MyViewHolder holder;
        int position;

        public ItemLongClickListener(MyViewHolder holder, int position) {
            this.holder = holder;
            this.position = position;
        }

        @Override
        public boolean onLongClick(View v) {
            // Opening the delete view attaches a new delete listener each time. A second long
            // press closes the view instead.
            if (holder.deleteItemView.getVisibility() == View.GONE) {
                holder.deleteItemView.setOnDeleteButtonClickListener(new DeleteClickListener());
                changeDeleteItem(holder.deleteItemView, true);
            } else {
                changeDeleteItem(holder.deleteItemView, false);
            }
            // Returning true consumes the long press, so no click is also delivered for it.
            return true;
        }

        /**
         * Closes the delete view and reports only the position. Removal from the list happens only
         * if the callback then calls deleteDataFromPosition.
         */
        class DeleteClickListener implements DeleteItemViewNewPurchase.OnDeleteButtonClickListener {
            @Override
            public void onDeleteClick() {
                changeDeleteItem(holder.deleteItemView, false);
                if (mCallback != null) {
                    mCallback.onItemLongClick(position);
                }
            }
        }
    }

    public void deleteDataFromPosition(int position) {
        // Out-of-range positions and empty lists are ignored without a toast. Otherwise it shows
        // the success toast, removes the entry and refreshes the list.
        if (GeneralUtils.isNotNullOrZeroSize(mDataList) && position >= 0 && position < mDataList.size()) {
            ToastUtil.showMessage(mContext, "取消关注成功");
            mDataList.remove(position);
            notifyDataSetChanged();
        }
    }

    /**
     * onItemClick gets isChecked false for every tap outside edit mode. onItemLongClick fires only
     * from the delete button, not from the long press itself.
     */
    public interface Callback {
        void onItemLongClick(int pos);
        void onItemClick(AttentionGoodsBean.DataBean.DataListBean bean, int pos, boolean isChecked);
        void onShopCartClick(AttentionGoodsBean.DataBean.DataListBean bean, int pos);

    }

    /**
     * Gives the same count as getCount.
     */
    public int getListSize() {
        if (GeneralUtils.isNotNullOrZeroSize(mDataList)) {
            return mDataList.size();
        }
        return 0;
    }

    /**
     * The fields are filled by getView after construction. The constructor stores only the root
     * view.
     */
    public static class MyViewHolder {
        View rootView;
        RelativeLayout itemLayout;
        ImageView selectIcon;
        ImageView standardIcon;
        TextView activityBackPrice;
        TextView reserveText;
        TextView goodsName;
        TextView salePrice;
        TextView hasLetter;
        TextView supplierName;
        TextView partNumber;
        TextView cannotSaleText;
        TextView sellingPoints;
        View itemView;
        ViewGroup tagsContainer;
        ViewGroup activityTagsContainer;
        LinearLayout priceChangeLayout;
        TextView priceChangeText;
        ImageView priceChangeIcon;
        DeleteItemViewNewPurchase deleteItemView;
        ImageView goodsImage;


        public MyViewHolder(View rootView) {
            this.rootView = rootView;
        }

    }

    /**
     * The standard icon is shown only for non-booking items with an empty stock status. Later
     * steps in getView may change it again.
     */
    private void showStockStatusMsg(TextView cannotSaleText, ImageView standardIcon, AttentionGoodsBean.DataBean.DataListBean bean) {
        int bookActivityFlag = bean.getBookActivityFlag();
        String stockStatus = bean.getStockStatus();
        if (bookActivityFlag == 0 && TextUtils.isEmpty(stockStatus)) {
            standardIcon.setVisibility(View.VISIBLE);
        } else {
            standardIcon.setVisibility(View.GONE);
        }

        // A non-empty stock status means the item is not on sale. Its message is shown, or the
        // fixed no-price text if the message is empty. An on-sale item hides the text only when it
        // has a show price.
        if (!TextUtils.isEmpty(stockStatus)) {
            //不在售
            String stockMsg = bean.getStockStatusMsg();
            if (!TextUtils.isEmpty(stockMsg)) {
                setCanNotSaleText(cannotSaleText, stockMsg);
            } else {
                setCanNotSaleText(cannotSaleText, "暂无价格");
            }
        } else {
            //在售
            if (!TextUtils.isEmpty(bean.getShowPrice())) {
                setCanNotSaleText(cannotSaleText, null);
            } else {
                setCanNotSaleText(cannotSaleText, "暂无价格");
            }

        }
    }


    /**
     * An empty status hides the view. Otherwise the status is inserted into the unsale resource
     * string.
     */
    private void setCanNotSaleText(TextView view, String status) {
        if (TextUtils.isEmpty(status)) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
            view.setText(mContext.getString(R.string.lsy_sales_attention_goods_list_unsale,status));
        }
    }

    /**
     * Darker text is used for sellable rows and grey for the rest. A null or empty varargs array
     * does nothing.
     */
    private void setGoodsInfoColors(boolean canSale, TextView... textViews) {
        if (GeneralUtils.isNull(textViews) || textViews.length == 0) {
            return;
        }
        if (canSale) {
            // In Stock
            for (TextView textView : textViews) {
                textView.setTextColor(mContext.getResources().getColor(R.color.pub_color_333333));
            }
        } else {
            // Out of Stock
            for (TextView textView : textViews) {
                textView.setTextColor(mContext.getResources().getColor(R.color.pub_color_999999));
            }
        }
    }

    /**
     * Sellable rows get a highlighted price, and the icon is hidden in edit mode. Other rows get a
     * grey price and the icon is always hidden.
     */
    private void setGoodSaleColorColors(boolean canSale, TextView salePrice, ImageView flagSNIV) {
        if (canSale) {
            // In Stock
            salePrice.setTextColor(mContext.getResources().getColor(R.color.pub_color_FF3300));
            if (isOnEdit) {
                flagSNIV.setVisibility(View.GONE);
            }else{
                flagSNIV.setVisibility(View.VISIBLE);
            }
        } else {
            // Out of Stock
            salePrice.setTextColor(mContext.getResources().getColor(R.color.pub_color_999999));
            flagSNIV.setVisibility(View.GONE);
        }
    }
}
