/*
 * Binds a list of product records to RecyclerView rows. Each row shows a name, an image, a price
 * or a not-for-sale message, a purchased count, a supplier, up to four corner badge images and two
 * tag groups. The adapter owns its list: addDataList appends, setDataList replaces, and both
 * refresh the whole view, while clear empties the list without calling notifyDataSetChanged, so
 * the caller must refresh the view itself. onCreateViewHolder inflates a row whose holder caches
 * its views, and onBindViewHolder resets every view it touches because holders are recycled
 * between products. Tapping a row opens product detail, and tapping the standard icon passes the
 * product's codes to the constructor's callback; both taps log a click statistic.
 */
package com.mivaro.mobile.lsy.sales.commodity.list.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.goldshopkeeper.common.utils.ImageURIBuilder;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.attention.utils.CommodityUtils;
import com.mivaro.mobile.lsy.sales.commodity.list.model.PSCAlwaysBuyModel;
import com.mivaro.mobile.lsy.sales.commodity.list.ui.PSCAlwaysBuyFragment;
import com.mivaro.mobile.lsy.sales.commodity.list.view.flowgroup.AbFlowGroupAdapter;
import com.mivaro.mobile.lsy.sales.commodity.list.view.flowgroup.ActivityTagAdapter;
import com.mivaro.mobile.lsy.sales.commodity.list.view.flowgroup.CmmdtyTagAdapter;
import com.mivaro.mobile.lsy.sales.commodity.list.view.flowgroup.FlowGroup;
import com.mivaro.mobile.lsy.sales.common.statistics.PSCStsCfg;
import com.mivaro.mobile.lsy.sales.common.utils.SuningIntent;

import java.util.ArrayList;
import java.util.List;

public class PSCAlwaysBuyAdapter extends RecyclerView.Adapter<PSCAlwaysBuyAdapter.AlwaysBuyViewHolder> {

    /**
     * Created once in the constructor and changed in place afterwards; getmDataList returns this
     * same list, so edits made through it appear after the next refresh.
     */
    private List<PSCAlwaysBuyModel.DataBean.DataListBean.ProductListBean> dataList;

    private Context context;
    /**
     * Receives taps on the standard icon; it must be non-null, because the icon's click listener
     * calls it without a check.
     */
    private PSCAlwaysBuyFragment.MySkipAddCart skipAddCart;


    /**
     * onBindViewHolder casts this context to SuningLsyBaseActivity, so any other context makes
     * binding throw ClassCastException.
     */
    public PSCAlwaysBuyAdapter(Context context, PSCAlwaysBuyFragment.MySkipAddCart skipAddCart2) {
        dataList = new ArrayList<>();
        this.context = context;
        skipAddCart = skipAddCart2;
    }

    /**
     * Null and empty strings both hide the view, so callers pass null when they want the view
     * hidden.
     */
    private void setTextOrHide(TextView textView, String text) {
        if (TextUtils.isEmpty(text)) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
            textView.setText(text);
        }
    }

    /**
     * Appends to the existing rows; the argument must be non-null, because addAll throws on null.
     */
    public void addDataList(List<PSCAlwaysBuyModel.DataBean.DataListBean.ProductListBean> list) {
        dataList.addAll(list);
        notifyDataSetChanged();
    }

    public void clear() {
        if (dataList != null) {
            dataList.clear();
        }
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    public List<PSCAlwaysBuyModel.DataBean.DataListBean.ProductListBean> getmDataList() {
        return dataList;
    }

    /**
     * Copies the elements into the owned list, so later changes to the caller's list do not reach
     * the adapter; the argument must be non-null.
     */
    public void setDataList(List<PSCAlwaysBuyModel.DataBean.DataListBean.ProductListBean> mDataList) {
        this.dataList.clear();
        this.dataList.addAll(mDataList);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(PSCAlwaysBuyAdapter.AlwaysBuyViewHolder holder, int position) {
        // Returns early when the position is past the end of the list, for example after clear
        // emptied the list without a refresh.
        if (dataList == null || dataList.size() <= position) {
            return;
        }
        final PSCAlwaysBuyModel.DataBean.DataListBean.ProductListBean product = dataList.get(position);
        if (product == null) {
            return;
        }
        String goodsName = "";
        if (!TextUtils.isEmpty(product.getCmmdtyName())) {
            goodsName = product.getCmmdtyName();
        }
        // A non-empty purchase channel makes CommodityUtils.showProductBlueTitle render the name
        // together with that channel; otherwise the name is shown as plain text, or as empty text
        // if the product has none.
        if (GeneralUtils.isNotNullOrZeroLenght(product.getPurchaseChannel())) {
            CommodityUtils.showProductBlueTitle(context, holder.goodsName, goodsName, product.getPurchaseChannel());
        } else {
            holder.goodsName.setText(goodsName);
        }

        // The icon starts visible and each branch below may hide it; the book-flag check runs
        // last, so it overrides all of them.
        holder.standardIcon.setVisibility(View.VISIBLE);
        SuningLsyBaseActivity activity = (SuningLsyBaseActivity) context;

        // Logged-out users, and users for whom GeneralUtils.isShowPrice is false, see the no-price
        // string in the price slot, with the icon and the status text hidden.
        if (!activity.isLogin() || !GeneralUtils.isShowPrice(activity)) {
            holder.standardIcon.setVisibility(View.GONE);
            holder.salePriceLayout.setVisibility(View.VISIBLE);
            holder.salePrice.setText(context.getResources().getString(R.string.lsy_sales_no_price));
            setTextOrHide(holder.cannotSaleText, null);
        } else {
            // Price and sale status together decide the row. A price with an empty status shows ¥
            // plus the two-decimal price and the icon. No price with an empty status hides the
            // price and shows 暂无价格. Any non-empty status hides the icon and shows the status
            // message, or 暂无价格 if that message is empty.
            String saleStatus = product.getSaleStatus();
            String price = product.getPrice();
            if (!TextUtils.isEmpty(price)) {
                holder.salePriceLayout.setVisibility(View.VISIBLE);
                holder.salePrice.setText("¥" + GeneralUtils.formatDoubleReservedTwo(product.getPrice()));
            } else {
                holder.salePriceLayout.setVisibility(View.GONE);
            }

            if (TextUtils.isEmpty(saleStatus)) {
                if (!TextUtils.isEmpty(price)) {
                    holder.standardIcon.setVisibility(View.VISIBLE);
                    setTextOrHide(holder.cannotSaleText, null);
                } else {
                    holder.standardIcon.setVisibility(View.GONE);
                    setTextOrHide(holder.cannotSaleText, "暂无价格");
                }
            } else {
                String des = product.getSaleStatusMsg();
                if (!TextUtils.isEmpty(des)) {
                    setTextOrHide(holder.cannotSaleText, des);
                } else {
                    setTextOrHide(holder.cannotSaleText, "暂无价格");
                }
                holder.standardIcon.setVisibility(View.GONE);
            }
        }

        // This runs after the price logic, so a book flag of "1" hides the icon even when a price
        // is shown.
        if (TextUtils.equals("1", product.getBookFlag())) {
            holder.standardIcon.setVisibility(View.GONE);
        }

        // The profit label gets its text but stays hidden in every case.
        holder.profitText.setText("毛利率：");
        holder.profitText.setVisibility(View.GONE);
        // A count of 0 hides the label; any other count, for example 3, shows 已采购3件.
        if (product.getSaleCount() != 0) {
            holder.saleOutText.setVisibility(View.VISIBLE);
            holder.saleOutText.setText("已采购" + product.getSaleCount() + "件");
        } else {
            holder.saleOutText.setVisibility(View.GONE);
            holder.saleOutText.setText("");
        }

        if (!TextUtils.isEmpty(product.getSupplierName())) {
            holder.supplierName.setVisibility(View.VISIBLE);
            holder.supplierName.setText(product.getSupplierName());
        } else {
            holder.supplierName.setVisibility(View.GONE);
            holder.supplierName.setText("");
        }

        // Only the first image is loaded, as a 400 by 400 URL built by ImageURIBuilder. With no
        // images the drawable is cleared, so a recycled row does not keep the previous product's
        // picture.
        if (product.getImageUrlList() != null && product.getImageUrlList().size() > 0) {
            String img = ImageURIBuilder.getSpellImageUrl(product.getImageUrlList().get(0), "400", "400");
            ImageLoaderUtil.getInstance().displayImage(context, img, holder.goodsPic);
        } else {
            holder.goodsPic.setImageDrawable(null);
        }

        // Listeners are replaced on every bind and capture this row's product, so a tap acts on
        // the product the row currently shows.
        holder.itemListView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new SuningIntent(context).toCommodityDetail(product.getSupplierCode(), product.getPartNumber());
                StatisticsToolsUtil.setClickEvent(PSCStsCfg.ALWAYS_BUY_GOODS_DETAILS);
            }
        });

        holder.standardIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                skipAddCart.toAddCart(product.getPartNumber(), product.getSupplierCode(), product.getCombinationFlag());
                StatisticsToolsUtil.setClickEvent(PSCStsCfg.ALWAYS_BUY_ADD_CART);
            }
        });

        //初始化爆炸图标
        holder.explosiveLeftTop.setVisibility(View.GONE);
        // All four badges are hidden first, so badges left from a recycled row's previous product
        // do not stay on screen.
        holder.explosiveRightTop.setVisibility(View.GONE);
        holder.explosiveLeftBottom.setVisibility(View.GONE);
        holder.explosiveRightBottom.setVisibility(View.GONE);

        //填充爆炸图标
        if (GeneralUtils.isNotNullOrZeroSize(product.getExplosiveTagList())) {
            List<PSCAlwaysBuyModel.DataBean.DataListBean.ProductListBean.TagInfoResults> explosiveTagList = product.getExplosiveTagList();
            // The loop walks the list backwards. Display styles "1" to "4" pick the top-left,
            // top-right, bottom-left or bottom-right slot, and other styles or empty content are
            // skipped. When two tags share a style, the one earlier in the list is requested last
            // for that slot.
            for (int i = explosiveTagList.size() - 1; i >= 0; i--) {
                String url = explosiveTagList.get(i).getTagContent();
                String displayStyle = explosiveTagList.get(i).getDisplayStyle();
                if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(displayStyle)) {
                    ImageView imageView = null;
                    if ("1".equals(displayStyle)) {
                        imageView = holder.explosiveLeftTop;
                    } else if ("2".equals(displayStyle)) {
                        imageView = holder.explosiveRightTop;
                    } else if ("3".equals(displayStyle)) {
                        imageView = holder.explosiveLeftBottom;
                    } else if ("4".equals(displayStyle)) {
                        imageView = holder.explosiveRightBottom;
                    }
                    if (imageView != null) {
                        imageView.setVisibility(View.VISIBLE);
                        ImageLoaderUtil.getInstance().displayImage(context, url, imageView);
                    }
                }
            }
        }

        //填充商品标签
        if (GeneralUtils.isNotNullOrZeroSize(product.getCmmdtyTagList())) {
            // If the group reports that it is expanded, expand mode is applied again. The group's
            // existing adapter is reused through setData, and a new CmmdtyTagAdapter is attached
            // only the first time this holder's group is filled.
            holder.cmmdtyTagGroup.setVisibility(View.VISIBLE);
            if (holder.cmmdtyTagGroup.isExpanded()) {
                holder.cmmdtyTagGroup.setDisplayModeExpand();
            }
            AbFlowGroupAdapter itemAdapter = holder.cmmdtyTagGroup.getItemAdapter();
            if (null == itemAdapter) {
                CmmdtyTagAdapter adapter = new CmmdtyTagAdapter(product.getCmmdtyTagList());
                holder.cmmdtyTagGroup.setItemAdapter(adapter);
            } else {
                itemAdapter.setData(product.getCmmdtyTagList());
            }
        } else {
            holder.cmmdtyTagGroup.setVisibility(View.GONE);
        }

        //填充活动标签
        if (GeneralUtils.isNotNullOrZeroSize(product.getActivityTagList())) {
            // The activity tags follow the same reuse pattern as the commodity tags, using
            // ActivityTagAdapter.
            holder.activityTagGroup.setVisibility(View.VISIBLE);
            if (holder.activityTagGroup.isExpanded()) {
                holder.activityTagGroup.setDisplayModeExpand();
            }
            AbFlowGroupAdapter itemAdapter = holder.activityTagGroup.getItemAdapter();
            if (null == itemAdapter) {
                ActivityTagAdapter adapter = new ActivityTagAdapter(product.getActivityTagList());
                holder.activityTagGroup.setItemAdapter(adapter);
            } else {
                itemAdapter.setData(product.getActivityTagList());
            }
        } else {
            holder.activityTagGroup.setVisibility(View.GONE);
        }
    }

    @Override
    public AlwaysBuyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The row is inflated with attachToRoot false, because RecyclerView attaches it itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.lsy_sales_act_psc_commdty_item_always_bug, viewGroup, false);
        return new AlwaysBuyViewHolder(view);
    }

    /**
     * As a non-static inner class, each holder keeps a reference to its adapter.
     */
    class AlwaysBuyViewHolder extends RecyclerView.ViewHolder {
        ImageView goodsPic, standardIcon, explosiveLeftTop, explosiveRightTop, explosiveLeftBottom, explosiveRightBottom;
        TextView goodsName, saleOutText, supplierName, cannotSaleText, profitText, fullDiscountText;
        LinearLayout salePriceLayout;
        TextView salePrice;
        View itemListView;
        FlowGroup cmmdtyTagGroup, activityTagGroup;

        public AlwaysBuyViewHolder(View itemView) {
            super(itemView);
            goodsPic = itemView.findViewById(R.id.goods_pic);
            goodsName = itemView.findViewById(R.id.goods_name);
            salePriceLayout = itemView.findViewById(R.id.lin_sale_price);
            salePrice = itemView.findViewById(R.id.tv_sale_price);
            saleOutText = itemView.findViewById(R.id.tv_sale_out);
            cannotSaleText = itemView.findViewById(R.id.goods_des_cannot_sale);
            supplierName = itemView.findViewById(R.id.tv_supplier);
            itemListView = itemView.findViewById(R.id.item_list_view);
            standardIcon = itemView.findViewById(R.id.iv_goods_standard);
            ImageView mSinileIcon = itemView.findViewById(R.id.iv_yangji);
            profitText = itemView.findViewById(R.id.tv_profit);
            ImageView mOrderIcon = itemView.findViewById(R.id.iv_reservation);
            fullDiscountText = itemView.findViewById(R.id.tv_full_discount);

            //爆炸图标
            explosiveLeftTop = itemView.findViewById(R.id.iv_explosive_left_top);
            explosiveRightTop = itemView.findViewById(R.id.iv_explosive_right_top);
            explosiveLeftBottom = itemView.findViewById(R.id.iv_explosive_left_bottom);
            explosiveRightBottom = itemView.findViewById(R.id.iv_explosive_right_bottom);

            //标签
            cmmdtyTagGroup = itemView.findViewById(R.id.fg_cmmdty_tag);
            activityTagGroup = itemView.findViewById(R.id.fg_activity_tag);
        }
    }

    /**
     * Callback that takes a product's part number, supplier code and combination flag, in that
     * order.
     */
    public interface ISkipAddCart {
        /**
         * 加入购物车
         */
        void toAddCart(String partNumber, String supplierCode, String combinationFlag);
    }
}
