/*
 * Fills the rows of a goods list from ArrivalNoticeGoodsBean entries held in mDataList, which
 * setData replaces and addData extends before each notifyDataSetChanged. getView inflates a row
 * once, keeps its child views in a MyViewHolder stored as the row's tag, and on every bind resets
 * per-row state, wires the listeners, then fills name, stock message, price, distributor, image,
 * tags and reserve label through the private helpers. Taps, delete-button presses and cart-icon
 * presses go to the Callback with the row position, which the code lookups also take.
 * showStockStatusMsg has to run before the colour helpers and visiableReserve, because they read
 * or override the visibility it sets.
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
import com.mivaro.mobile.lsy.base.util.PSCPermissionUtils;
import com.mivaro.mobile.lsy.base.util.watermark.WaterMarkUtils;
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.attention.base.BaseAttentionAdapter;
import com.mivaro.mobile.lsy.sales.attention.bean.ArrivalNoticeGoodsBean;
import com.mivaro.mobile.lsy.sales.attention.utils.CommodityUtils;
import com.mivaro.mobile.lsy.sales.attention.view.DeleteItemView;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class ArrivalNoticeListAdapter extends BaseAttentionAdapter {

    /**
     * Backing rows, indexed by the position that getView, deleteDataFromPosition and the code
     * lookups receive; it starts empty, and addData or setData recreate it if it is ever null.
     */
    private List<ArrivalNoticeGoodsBean.DataBean.DataListBean> mDataList = new ArrayList<ArrivalNoticeGoodsBean.DataBean.DataListBean>();
    private Context mContext;
    /**
     * May be null; every use below checks it first, so a null callback just makes taps and deletes
     * do nothing.
     */
    private Callback mCallback;
    private boolean cStorePageSwitchOpen;

    public ArrivalNoticeListAdapter(Context context, Callback callback, boolean cStorePageSwitchOpen) {
        this.mContext = context;
        this.mCallback = callback;
        this.cStorePageSwitchOpen = cStorePageSwitchOpen;
    }


    /**
     * 长按事件处理
     */
    private boolean handleItemLongClick(MyViewHolder holder, int position, View v) {
        // Long-press toggles the delete view: when it is hidden, the delete button is armed and
        // changeDeleteItem gets true only with the DELETE_REMIND_OF_ARRIVAL permission, otherwise
        // a toast is shown; when it is already visible, changeDeleteItem gets false.
        if (holder.dvDelete.getVisibility() == View.GONE) {
            // The listener is set again on each long-press so it captures the holder and position
            // passed in for this bind, not those of whatever item the recycled row showed earlier.
            holder.dvDelete.setOnDeleteButtonClickListener(new DeleteItemView.OnDeleteButtonClickListener() {
                @Override
                public void onDeleteClick() {
                    changeDeleteItem(holder.dvDelete, false);
                    // The adapter only reports the position here; removing the row is up to the
                    // callback, which can use deleteDataFromPosition.
                    if (mCallback != null) {
                        mCallback.onItemLongClick(position);
                    }
                }
            });
            if (PSCPermissionUtils.hasPermission("DELETE_REMIND_OF_ARRIVAL")) {
                changeDeleteItem(holder.dvDelete, true);
            } else {
                ToastUtil.showMessage(mContext, mContext.getString(R.string.lsy_sales_has_no_prower));
            }
        } else {
            changeDeleteItem(holder.dvDelete, false);
        }
        // Returning true consumes the long-press, so the row's click listener does not fire for
        // the same touch.
        return true;
    }

    private void bindTagsAndProperty(ArrivalNoticeGoodsBean.DataBean.DataListBean data, MyViewHolder holder) {
        // Rows are recycled, so all three tag containers are emptied first; otherwise tags of a
        // previously bound item would stay and new ones would pile up after them.
        holder.tags.removeAllViews();
        holder.rlExplosive.removeAllViews();
        holder.activityTags.removeAllViews();
        ArrivalNoticeGoodsBean.DataBean.DataListBean.TagListBean tagList = data.getTagList();
        // A null tag list hides only the text-tag row here; the explosive container was just
        // emptied, and activity tags get their own null check below.
        if (GeneralUtils.isNull(tagList)) {
            holder.tags.setVisibility(View.GONE);
        } else {
            /** 处理tag标签 **/
            if (!GeneralUtils.isNotNullOrZeroSize(tagList.getCmmdtyTags())) {
                holder.tags.setVisibility(View.GONE);
            } else {
                List<ArrivalNoticeGoodsBean.DataBean.DataListBean.TagListBean.TextTagsBean> tags = tagList.getCmmdtyTags();
                if (!GeneralUtils.isNotNullOrZeroSize(tags)) {
                    holder.tags.setVisibility(View.GONE);
                } else {
                    for (ArrivalNoticeGoodsBean.DataBean.DataListBean.TagListBean.TextTagsBean tag : tags) {
                        // Inflating with attachToRoot true appends the tag view to holder.tags and
                        // returns holder.tags itself, so the last child is the view just added;
                        // e.g. with two tags already added, count is 3 and index 2 gets this text.
                        ViewGroup viewGroup = (ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.lsy_sales_tv_attention_goods_detail_tags, holder.tags, true);
                        int count = viewGroup.getChildCount();
                        TextView tv = (TextView) viewGroup.getChildAt(count - 1);
                        tv.setText(tag.getTagContent());
                    }
                    holder.tags.setVisibility(View.VISIBLE);
                }
            }

            /** 处理爆品标签  **/
            if (GeneralUtils.isNotNullOrZeroSize(tagList.getExplosiveTags())){
                for (ArrivalNoticeGoodsBean.DataBean.DataListBean.TagListBean.ExplosiveTagsBean tag : tagList.getExplosiveTags()){
                    // Only tags with a displayStyle are shown, since that style picks the corner;
                    // the tag content is used as the image URL.
                    if(GeneralUtils.isNotNull(tag) && GeneralUtils.isNotNullOrZeroLenght(tag.getDisplayStyle())){
                        String url = tag.getTagContent();
                        // attachToRoot is false so the view gets RelativeLayout params from the
                        // container without being added; setExplosiveTagPosition edits them and
                        // then adds the view.
                        View view = LayoutInflater.from(mContext).inflate(R.layout.lsy_sales_rl_attention_include_explosive_layout, holder.rlExplosive, false);
                        ImageView imageView = (ImageView) view.findViewById(R.id.imageView);
                        ImageLoaderUtil.getInstance().displayImage(mContext, url, imageView);
                        setExplosiveTagPosition(holder.rlExplosive, view, tag.getDisplayStyle());
                    }

                }
            }
        }

        /** 处理活动标签 **/
        if (GeneralUtils.isNull(tagList) || !GeneralUtils.isNotNullOrZeroSize(tagList.getActivityTags())) {
            holder.activityTags.setVisibility(View.GONE);
        } else {
            List<ArrivalNoticeGoodsBean.DataBean.DataListBean.TagListBean.ActivityTagsBean> activitytags = tagList.getActivityTags();
            if (!GeneralUtils.isNotNullOrZeroSize(activitytags)) {
                holder.activityTags.setVisibility(View.GONE);
            } else {
                for (ArrivalNoticeGoodsBean.DataBean.DataListBean.TagListBean.ActivityTagsBean tag : activitytags) {
                    // Empty activity tags are skipped; if all of them are empty the container is
                    // still made visible, just with no children.
                    if (TextUtils.isEmpty(tag.getTagContent())) {
                        continue;
                    }
                    ViewGroup viewGroup = (ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.lsy_sales_tv_attention_goods_activity_tags, holder.activityTags, true);
                    int count = viewGroup.getChildCount();
                    TextView tv = (TextView) viewGroup.getChildAt(count - 1);
                    tv.setText(tag.getTagContent());
                }
                holder.activityTags.setVisibility(View.VISIBLE);
            }
        }
    }

    /***
     * 不可售文案
     *
     * @param tvGoodsInfoCannotSale 不可售文案控件
     * @param saleablesStatusMsg    不可售文案
     */
    private void setCanNotSaleText(TextView tvGoodsInfoCannotSale, String saleablesStatusMsg) {
        // A null or empty message hides the view, which is how callers clear it; otherwise the
        // message is put into a formatted string resource.
        if (TextUtils.isEmpty(saleablesStatusMsg)) {
            tvGoodsInfoCannotSale.setVisibility(View.GONE);
        } else {
            tvGoodsInfoCannotSale.setVisibility(View.VISIBLE);
            tvGoodsInfoCannotSale.setText(mContext.getString(R.string.lsy_sales_attention_goods_list_unsale, saleablesStatusMsg));
        }
    }

    /**
     * 爆品标签位置：1左上 2右上 3左下 4右下
     */
    private void setExplosiveTagPosition(RelativeLayout rl_goods_exolosive, View view, String position) {
        // With no position the view is never added, so an explosive tag without a style does not
        // appear at all.
        if (GeneralUtils.isNullOrZeroLenght(position)) {
            return;
        }
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) view.getLayoutParams();
        // Passing 0 as the anchor removes each parent-alignment rule, dropping any the inflated
        // layout set so only the chosen corner applies.
        lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT, 0);
        lp.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0);
        lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
        lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 0);

        // E.g. "3" adds ALIGN_PARENT_LEFT and ALIGN_PARENT_BOTTOM, the lower-left corner; any
        // other value keeps all four rules cleared and the view is still added with no parent
        // alignment.
        switch (position) {
            case "1":
                lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                lp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                break;
            case "2":
                lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                lp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                break;
            case "3":
                lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                break;
            case "4":
                lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                break;
            default:
                break;
        }
        view.setLayoutParams(lp);
        rl_goods_exolosive.addView(view);
    }

    /***
     * 售价文案颜色设置
     *
     * @param isHasPrice    是否有价格
     * @param tvItemGoodsPrice 售价控件
     */
    private void setGoodSaleColorColors(boolean isHasPrice, TextView tvItemGoodsPrice) {
        // getView passes whether the cannot-sale text is hidden, so a saleable row gets the EB2102
        // colour resource and an unsaleable one the 999999 resource that setGoodsInfoColors also
        // uses.
        if (isHasPrice) {
            tvItemGoodsPrice.setTextColor(mContext.getResources().getColor(R.color.pub_color_EB2102));
        } else {
            tvItemGoodsPrice.setTextColor(mContext.getResources().getColor(R.color.pub_color_999999));
        }
    }

    /**
     * 商品名称字体颜色
     *
     * @param canSale          是否可售
     * @param views 商品信息相关文本控件
     */
    private void setGoodsInfoColors(boolean canSale, TextView... views) {
        // Varargs let several text views be coloured in one call; getView passes only the goods
        // name.
        if (GeneralUtils.isNull(views) || views.length == 0) {
            return;
        }
        if (canSale) {
            for (TextView view : views) {
                view.setTextColor(mContext.getResources().getColor(R.color.pub_color_444444));
            }
        } else {
            for (TextView view : views) {
                view.setTextColor(mContext.getResources().getColor(R.color.pub_color_999999));
            }
        }
    }

    /**
     * 设置售卖状态和不可售原因文案
     *
     * @param tvItemGoodsInfoCannotSale 不可售原因文案
     * @param ivGoodsStandard           加购按钮
     * @param data                      商品数据
     */
    private void showStockStatusMsg(TextView tvItemGoodsInfoCannotSale, ImageView ivGoodsStandard, ArrivalNoticeGoodsBean.DataBean.DataListBean data) {
        // The cart icon shows only when the booking flag is 0 and there is no stock status;
        // visiableReserve, called later in getView, can hide it again.
        int bookingFlag = data.getBookActivityFlag();
        String stockStatus = data.getStockStatus();
        if (bookingFlag == 0 && TextUtils.isEmpty(stockStatus)) {
            ivGoodsStandard.setVisibility(View.VISIBLE);
        } else {
            ivGoodsStandard.setVisibility(View.GONE);
        }

        // A non-empty stockStatus always yields a cannot-sale message, the server's stockStatusMsg
        // if present, else the fixed fallback string; with no stockStatus the message is cleared
        // when showPrice exists and the fallback is shown when it does not.
        if (!TextUtils.isEmpty(stockStatus)) {
            String stockStatusMsg = data.getStockStatusMsg();
            if (!TextUtils.isEmpty(stockStatusMsg)) {
                //不可售原因文案
                setCanNotSaleText(tvItemGoodsInfoCannotSale, stockStatusMsg);
            } else {
                //暂无价格
                setCanNotSaleText(tvItemGoodsInfoCannotSale, "\u6682\u65e0\u4ef7\u683c");
            }
        } else {
            String showPrice = data.getShowPrice();
            if (!TextUtils.isEmpty(showPrice)) {
                //隐藏不可售文案
                setCanNotSaleText(tvItemGoodsInfoCannotSale, null);
            } else {
                //暂无价格
                setCanNotSaleText(tvItemGoodsInfoCannotSale, "\u6682\u65e0\u4ef7\u683c");
            }
        }
    }

    /**
     * 可预约
     *
     * @param data    商品数据
     * @param tvOrder tv_reverse
     * @param ivGoodsStandard           加购按钮
     */
    private void visiableReserve(ArrivalNoticeGoodsBean.DataBean.DataListBean data, TextView tvOrder, ImageView ivGoodsStandard) {
        // Runs after showStockStatusMsg, so flag 1 overrides that method's choice by hiding the
        // cart icon and showing the reserve label; any other flag only hides the label and leaves
        // the icon as it was set there.
        int bookingFlag = data.getBookActivityFlag();
        if (bookingFlag == 1) {
            tvOrder.setVisibility(View.VISIBLE);
            ivGoodsStandard.setVisibility(View.GONE);
        } else {
            tvOrder.setVisibility(View.GONE);
        }
    }

    public void addData(List<ArrivalNoticeGoodsBean.DataBean.DataListBean> dataList) {
        // Appends to the current rows; null or empty input leaves them as they are but still
        // triggers a refresh.
        if (mDataList == null) {
            mDataList = new ArrayList<ArrivalNoticeGoodsBean.DataBean.DataListBean>();
        }

        if (dataList != null && dataList.size() > 0) {
            mDataList.addAll(dataList);
        }
        notifyDataSetChanged();
    }

    /**
     * 根据位置删除关注信息
     */
    public void deleteDataFromPosition(int position) {
        // Empty lists and out-of-range positions are ignored with no refresh, so a stale position
        // from a callback cannot throw.
        if (GeneralUtils.isNotNullOrZeroSize(mDataList) && position >= 0 && position < mDataList.size()) {
            mDataList.remove(position);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        // Returns 0 for a null list instead of throwing.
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

    public String getDataBeanCmmdtyCode(int position) {
        String cmmdtyCode = null;
        // Yields null when the position is out of range or the row itself is null, so callers must
        // check the result before using it.
        if (null != mDataList && position >= 0 && position < mDataList.size()) {
            ArrivalNoticeGoodsBean.DataBean.DataListBean dataBean = mDataList.get(position);
            if (null != dataBean) {
                cmmdtyCode = dataBean.getCmmdtyCode();
            }
        }
        return cmmdtyCode;
    }

    public String getDataBeanDistributorCode(int position) {
        String distributorCode = null;
        // Same bounds and null rules as getDataBeanCmmdtyCode, reading the distributor code
        // instead.
        if (null != mDataList && position >= 0 && position < mDataList.size()) {
            ArrivalNoticeGoodsBean.DataBean.DataListBean dataBean = mDataList.get(position);
            if (null != dataBean) {
                distributorCode = dataBean.getDistributorCode();
            }
        }
        return distributorCode;
    }

    public int getListSize() {
        int size = 0;
        // Gives the same value as getCount: 0 for a null or empty list, otherwise its size.
        if (GeneralUtils.isNotNullOrZeroSize(mDataList)) {
            size = mDataList.size();
        }
        return size;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // First use of a row: inflate it, look up each child view once and keep the holder as the
        // view's tag, so recycled rows skip findViewById.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.lsy_sales_item_arrival_notice_list, parent, false);
            MyViewHolder holder = new MyViewHolder(convertView);
            holder.ivGoodsPic = (ImageView) convertView.findViewById(R.id.goods_pic);
            holder.tvGoodsName = (TextView) convertView.findViewById(R.id.goods_name);
            holder.tvPriceActivityBack = (TextView) convertView.findViewById(R.id.price_activity_back);
            holder.tvReverse = (TextView) convertView.findViewById(R.id.tv_reverse);
            holder.tvSalePrice = (TextView) convertView.findViewById(R.id.tv_sale_price);
            holder.tvHasLetter = (TextView) convertView.findViewById(R.id.tv_has_letter);
            holder.tvCannotSale = (TextView) convertView.findViewById(R.id.goods_des_cannot_sale);
            holder.tvSupplier = (TextView) convertView.findViewById(R.id.tv_supplier);
            holder.itemListView = convertView.findViewById(R.id.item_list_view);
            holder.ivGoodsStandard = (ImageView) convertView.findViewById(R.id.iv_goods_standard);
            holder.tvPartNumber = (TextView) convertView.findViewById(R.id.tv_partnumber);
            holder.tvSellingPoints = (TextView) convertView.findViewById(R.id.tv_selling_points);
            holder.activityTags = (ViewGroup) convertView.findViewById(R.id.activitytags);
            holder.tags = (ViewGroup) convertView.findViewById(R.id.tags);
            holder.rlExplosive = (RelativeLayout) convertView.findViewById(R.id.good_exolosive_rl);
            holder.tvGotoMall = (TextView) convertView.findViewById(R.id.tv_goto_mall);
            holder.llPriceChange = (LinearLayout) convertView.findViewById(R.id.ll_price_change);
            holder.tvPriceChange = (TextView) convertView.findViewById(R.id.tv_price_change);
            ImageView iv_price_change = (ImageView) convertView.findViewById(R.id.iv_price_change);
            holder.dvDelete = (DeleteItemView)convertView.findViewById(R.id.dv_delete);
            // The delete label does not depend on the item, so it is set once per inflated row
            // rather than on every bind.
            holder.dvDelete.setTvDeleteMsg(mContext.getString(R.string.lsy_sales_delete_attention_two));
            convertView.setTag(holder);
        }
        final MyViewHolder holder = (MyViewHolder) convertView.getTag();
        // A position past the list end, or a null entry, returns the row unchanged, leaving
        // whatever a recycled view last showed.
        if (mDataList != null && mDataList.size() > position) {
            final ArrivalNoticeGoodsBean.DataBean.DataListBean item = mDataList.get(position);
            if (null == item) {
                return convertView;
            }
            // Hidden on every bind so a delete view left open on a recycled row does not carry
            // over to the new item.
            holder.dvDelete.setVisibility(View.GONE);
            // Listeners are set again on each bind so they capture this item and position, not
            // those of the row's earlier use.
            holder.ivGoodsStandard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mCallback != null) {
                        mCallback.onShopCartClick(item, position);
                    }
                }
            });

            holder.itemListView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // While the delete view is visible, a tap goes to changeDeleteItem with false
                    // rather than to onItemClick.
                    if (holder.dvDelete.getVisibility() == View.VISIBLE) {
                        changeDeleteItem(holder.dvDelete, false);
                    } else if (mCallback != null) {
                        mCallback.onItemClick(item, position);
                    }
                }
            });

            holder.itemListView.setOnLongClickListener((v)-> handleItemLongClick(holder, position, v));

            String cmmdtyName = "";
            if (!TextUtils.isEmpty(item.getCmmdtyName())) {
                cmmdtyName = item.getCmmdtyName();
            }
            // A non-empty procurement channel hands the title to
            // CommodityUtils.showProductRedTitle; otherwise the plain name is set, empty when the
            // item has none.
            if(GeneralUtils.isNotNullOrZeroLenght(item.getProcurementChannel())){
                CommodityUtils.showProductRedTitle(mContext,holder.tvGoodsName, cmmdtyName, item.getProcurementChannel());
            }else{
                holder.tvGoodsName.setText(cmmdtyName);
            }

            //设置不可售文案
            showStockStatusMsg(holder.tvCannotSale, holder.ivGoodsStandard, item);
            // Price shows only when CommodityUtils allows it and the user is logged in; the amount
            // goes through formatDoubleReservedTwo after a yen sign, and the view then gets the
            // watermark cover layer.
            boolean isShowPrice = CommodityUtils.isShowPrice(mContext) && PSCUserService.getPSCLoginState();
            if (isShowPrice) {
                String price = item.getShowPrice();
                if (!TextUtils.isEmpty(price)) {
                    holder.tvSalePrice.setVisibility(View.VISIBLE);
                    holder.tvSalePrice.setText("¥" + GeneralUtils.formatDoubleReservedTwo(price));
                    WaterMarkUtils.setPriceCoverLayer(holder.tvSalePrice);
                } else {
                    holder.tvSalePrice.setVisibility(View.GONE);
                }
            } else {
                holder.tvSalePrice.setVisibility(View.GONE);
            }

            //设置经销商信息
            if (!TextUtils.isEmpty(item.getDistributorName())) {
                // One fixed distributor name is never shown as the supplier; every other non-empty
                // name is shown.
                if ("\u82cf\u5b81\u81ea\u8425".equals(item.getDistributorName())) {
                    holder.tvSupplier.setVisibility(View.GONE);
                } else {
                    holder.tvSupplier.setText(item.getDistributorName());
                    holder.tvSupplier.setVisibility(View.VISIBLE);
                }
            } else {
                holder.tvSupplier.setVisibility(View.GONE);
            }

            if (null != item.getImgUrlList() && item.getImgUrlList().size() > 0) {
                // Only the first image is loaded, with 400 and 400 as size arguments; the default
                // background is passed as placeholder and also set directly when there are no
                // images.
                String imgUrl = ImageURIBuilder.getSpellImageUrl(item.getImgUrlList().get(0), "400", "400");
                ImageLoaderUtil.getInstance().displayImage(mContext, imgUrl, holder.ivGoodsPic, R.mipmap.lsy_sales_shop_default_backgroud);
            } else {
                holder.ivGoodsPic.setImageResource(R.mipmap.lsy_sales_shop_default_backgroud);
            }
            // Saleability is read back from the cannot-sale view's visibility set above, so these
            // calls must stay after showStockStatusMsg.
            setGoodsInfoColors((holder.tvCannotSale.getVisibility() != View.VISIBLE), holder.tvGoodsName);
            setGoodSaleColorColors((holder.tvCannotSale.getVisibility() != View.VISIBLE), holder.tvSalePrice);
            bindTagsAndProperty(item, holder);

            //显示可预约
            visiableReserve(item, holder.tvReverse, holder.ivGoodsStandard);
            //隐藏降价提醒相关
            holder.llPriceChange.setVisibility(View.GONE);
        }

        return convertView;
    }

    /**
     * Holds the child views found once per inflated row; getView stores it in the row's tag and
     * reads it back on every bind.
     */
    public static class MyViewHolder {
        View itemView;
        ImageView ivGoodsPic, ivGoodsStandard;
        TextView tvPriceActivityBack, tvReverse, tvGoodsName, tvGotoMall, tvSalePrice, tvHasLetter, tvSupplier, tvPartNumber, tvCannotSale, tvSellingPoints, tvPriceChange;
        View itemListView;
        ViewGroup activityTags, tags;
        RelativeLayout rlExplosive;
        LinearLayout llPriceChange;
        DeleteItemView dvDelete;

        public MyViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    /**
     * Clears and refills the same list object, and clears even for null or empty data, so passing
     * either empties the list.
     */
    public void setData(List<ArrivalNoticeGoodsBean.DataBean.DataListBean> data) {
        if (mDataList == null) {
            mDataList = new ArrayList<ArrivalNoticeGoodsBean.DataBean.DataListBean>();
        }
        mDataList.clear();
        if (data != null && data.size() > 0) {
            mDataList.addAll(data);
        }
        notifyDataSetChanged();
    }

    /**
     * Positions index mDataList as it was at bind time; onItemLongClick fires from the delete
     * button's press, not from the long-press itself.
     */
    public interface Callback {
        void onItemClick(ArrivalNoticeGoodsBean.DataBean.DataListBean data, int position);

        void onItemLongClick(int position);

        void onShopCartClick(ArrivalNoticeGoodsBean.DataBean.DataListBean data, int position);
    }
}
