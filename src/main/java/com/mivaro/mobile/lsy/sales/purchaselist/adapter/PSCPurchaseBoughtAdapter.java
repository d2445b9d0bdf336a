/*
 * Binds a list of frequently bought products into RecyclerView rows. Each row shows the name,
 * image, price or a no-price message, sales record, supplier, tags and a price-cut notice.
 * BoughtViewHolder looks up the row views once per inflated layout, and onBindViewHolder then sets
 * each of them for the product at the position, setting visibility in both branches because
 * holders are reused. The adapter owns the list, which setDataList and addDataList fill and then
 * refresh in full, while clear empties it without notifying. Tapping a row opens the commodity
 * detail and tapping the cart icon calls the MySkipAddCart callback, each also recording a click
 * statistic.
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
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.attention.utils.CommodityUtils;
import com.mivaro.mobile.lsy.sales.commodity.list.view.flowgroup.AbFlowGroupAdapter;
import com.mivaro.mobile.lsy.sales.common.statistics.PSCStsCfg;
import com.mivaro.mobile.lsy.sales.common.utils.SuningIntent;
import com.mivaro.mobile.lsy.sales.purchaselist.adapter.flowgroup.FlowGroupPurchase;
import com.mivaro.mobile.lsy.sales.purchaselist.adapter.flowgroup.PurchaseActivityTagAdapter;
import com.mivaro.mobile.lsy.sales.purchaselist.adapter.flowgroup.PurchaseCmmdtyTagAdapter;
import com.mivaro.mobile.lsy.sales.purchaselist.bean.PSCBoughtModel;
import com.mivaro.mobile.lsy.sales.purchaselist.ui.PurchaseListBoughtFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 采购清单  常购
 */

public class PSCPurchaseBoughtAdapter extends RecyclerView.Adapter<PSCPurchaseBoughtAdapter.BoughtViewHolder> {

    /**
     * Created once in the constructor and only changed in place by setDataList, addDataList and
     * clear, so callers holding it from getmDataList see those changes.
     */
    private List<PSCBoughtModel.DataBean.ProductListBean> dataList;
    private Context context;
    /**
     * Receives the add-to-cart tap; it is called without a null check, so a null callback fails on
     * the first tap.
     */
    private PurchaseListBoughtFragment.MySkipAddCart skipAddCart;

    public PSCPurchaseBoughtAdapter(Context context, PurchaseListBoughtFragment.MySkipAddCart skipAddCart) {
        dataList = new ArrayList<>();
        this.context = context;
        this.skipAddCart = skipAddCart;
    }

    @Override
    public BoughtViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.lsy_sales_item_new_purchase_list_bought, parent, false);

        return new BoughtViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BoughtViewHolder holder, int position) {
        // Skips binding when the position is past the end of the list.
        if (dataList == null || dataList.size() <= position) {
            return;
        }
        final PSCBoughtModel.DataBean.ProductListBean bean = dataList.get(position);
        if (bean == null) {
            return;
        }
        //设置标题文字颜色和拉长方式
        String cmmdtyName="";
        // Falls back to an empty string so setText and the title helper never receive a null name.
        if (!TextUtils.isEmpty(bean.getCmmdtyName())) {
            cmmdtyName = bean.getCmmdtyName();
        }
        // With a non-empty purchase channel, CommodityUtils draws the title together with that
        // channel; otherwise the name is set as plain text.
        if (GeneralUtils.isNotNullOrZeroLenght(bean.getPurchaseChannel())) {
            CommodityUtils.showProductBlueTitle(context, holder.goodsNameView, cmmdtyName, bean.getPurchaseChannel());
        } else {
            holder.goodsNameView.setText(cmmdtyName);
        }
        // Resetting to the placeholder first stops a reused holder from keeping the previous
        // product's image when this product has no usable URL.
        holder.cmmdtyImage.setImageResource(R.mipmap.lsy_sales_def_bg);
        if (GeneralUtils.isNotNullOrZeroSize(bean.getImageUrlList())) {
            if (!TextUtils.isEmpty(bean.getImageUrlList().get(0))) {
                // Only the first image URL is used, with the same placeholder passed as the
                // fallback.
                ImageLoaderUtil.getInstance().displayRoundImage(context, bean.getImageUrlList().get(0), holder.cmmdtyImage,
                        R.mipmap.lsy_sales_def_bg, 12);
            }
        }
        //加入采购单
        holder.standardImage.setVisibility(View.VISIBLE);
        // The cast requires the adapter's context to be a SuningLsyBaseActivity; any other context
        // throws ClassCastException here.
        SuningLsyBaseActivity baseActivity = (SuningLsyBaseActivity) context;
        // Prices and the cart icon are shown only to a logged-in user for whom
        // GeneralUtils.isShowPrice allows prices.
        if (baseActivity.isLogin() && GeneralUtils.isShowPrice(baseActivity)) {
            //商品状态
            String saleStatus = bean.getSaleStatus();
            String price = bean.getPrice();
            if (!TextUtils.isEmpty(price)) {
                holder.salePriceLayout.setVisibility(View.VISIBLE);
                holder.salePriceView.setText("¥" + GeneralUtils.formatDoubleReservedTwo(bean.getPrice()));
            } else {
                holder.salePriceLayout.setVisibility(View.GONE);
            }
            // Any non-empty sale status marks the product as not purchasable: its message is
            // shown, or "暂无价格" when the message is empty, and the cart icon is hidden.
            if (!TextUtils.isEmpty(saleStatus)) {
                String saleStatusMsg = bean.getSaleStatusMsg();
                if (!TextUtils.isEmpty(saleStatusMsg)) {
                    setTextOrHide(holder.cannotSaleView, saleStatusMsg);
                } else {
                    setTextOrHide(holder.cannotSaleView, "暂无价格");
                }
                holder.standardImage.setVisibility(View.GONE);
            } else {
                // Without a sale status, the cart icon depends only on having a price; passing
                // null hides the status text through setTextOrHide.
                if (!TextUtils.isEmpty(price)) {
                    holder.standardImage.setVisibility(View.VISIBLE);
                    setTextOrHide(holder.cannotSaleView, null);
                } else {
                    holder.standardImage.setVisibility(View.GONE);
                    setTextOrHide(holder.cannotSaleView, "暂无价格");
                }
            }
        } else {
            // When not logged in or prices are hidden, the price view shows the no-price string
            // instead of an amount.
            holder.standardImage.setVisibility(View.GONE);
            holder.salePriceView.setText(context.getResources().getString(R.string.lsy_sales_no_price));
        }

        //bookFlag 为 1 时不显示加入采购单
        if (TextUtils.equals("1", bean.getBookFlag())) {
            // Runs after the price logic, so a bookFlag of "1" hides the cart icon whatever the
            // earlier branches decided.
            holder.standardImage.setVisibility(View.GONE);
        }
        //销量
        if (bean.getSaleCount() != 0) {
            // The format string receives the purchase frequency and the sale count as strings, and
            // the result is parsed as HTML so that markup in the resource is rendered.
            holder.saleOutView.setVisibility(View.VISIBLE);
            String str = String.format(context.getResources().getString(
                    R.string.lsy_sales_purchase_list_bought_record), bean.getFrequencySale() + "", bean.getSaleCount() + "");
            holder.saleOutView.setText(Html.fromHtml(str));

        } else {
            holder.saleOutView.setVisibility(View.GONE);
            // The text is cleared as well as hidden so a reused row carries no old count.
            holder.saleOutView.setText("");
        }
        //供应商
        if (!TextUtils.isEmpty(bean.getSupplierName()) && !CommodityUtils.isSelf(bean.getSupplierCode())) {
            // The supplier is shown only when it has a name and CommodityUtils.isSelf returns
            // false for its code.
            holder.supplierView.setVisibility(View.VISIBLE);
            holder.supplierView.setText(bean.getSupplierName());
        } else {
            holder.supplierView.setVisibility(View.GONE);
            holder.supplierView.setText("");
        }

        // Listeners are set again on every bind so that they capture the bean for this position
        // rather than one from an earlier binding.
        holder.itemListView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //商详
                SuningIntent suningIntent = new SuningIntent(context);
                // The detail page is located by supplier code and part number.
                suningIntent.toCommodityDetail(bean.getSupplierCode(), bean.getPartNumber());
                StatisticsToolsUtil.setClickEvent(PSCStsCfg.ALWAYS_BUY_GOODS_DETAILS);

            }
        });

        holder.standardImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //加入采购单
                skipAddCart.toAddCart(bean.getPartNumber(), bean.getSupplierCode(), bean.getCombinationFlag());
                // The statistic is recorded after the callback has run.
                StatisticsToolsUtil.setClickEvent(PSCStsCfg.ALWAYS_BUY_ADD_CART);
            }
        });

        //流式布局
        if (GeneralUtils.isNotNullOrZeroSize(bean.getCmmdtyTagList())) {
            // An existing tag adapter is refilled with setData instead of being replaced. If the
            // group reports it is expanded, the expand display mode is applied again before the
            // new data arrives.
            holder.cmmdtyTagGroup.setVisibility(View.VISIBLE);
            if (holder.cmmdtyTagGroup.isExpanded()) {
                holder.cmmdtyTagGroup.setDisplayModeExpand();
            }
            AbFlowGroupAdapter adapter = holder.cmmdtyTagGroup.getItemAdapter();
            if (adapter == null) {
                PurchaseCmmdtyTagAdapter cmmdtyTagAdapter = new PurchaseCmmdtyTagAdapter(bean.getCmmdtyTagList());
                holder.cmmdtyTagGroup.setItemAdapter(cmmdtyTagAdapter);
            } else {
                adapter.setData(bean.getCmmdtyTagList());
            }
        } else {
            holder.cmmdtyTagGroup.setVisibility(View.GONE);
        }
        // The activity tags follow the same reuse and expansion rules as the commodity tags above.
        if (GeneralUtils.isNotNullOrZeroSize(bean.getActivityTagList())) {
            holder.activityTagGroup.setVisibility(View.VISIBLE);
            if (holder.activityTagGroup.isExpanded()) {
                holder.activityTagGroup.setDisplayModeExpand();
            }
            AbFlowGroupAdapter adapter = holder.activityTagGroup.getItemAdapter();
            if (adapter == null) {
                PurchaseActivityTagAdapter activityTagAdapter = new PurchaseActivityTagAdapter(bean.getActivityTagList());
                holder.activityTagGroup.setItemAdapter(activityTagAdapter);
            } else {
                adapter.setData(bean.getActivityTagList());
            }
        } else {
            holder.activityTagGroup.setVisibility(View.GONE);
        }

        // This runs last and sets the price-cut layout's visibility in both branches.
        showPriceChange(holder, bean);
    }

    /**
     * Substitutes substr into the format string and parses the result as HTML so that resource
     * markup renders as styled text.
     */
    private Spanned formatHtmlText(String str, String substr) {
        String string = String.format(str, substr);
        return Html.fromHtml(string);
    }

    /**
     * Null or empty text hides the view; any other text makes it visible and sets it.
     */
    private void setTextOrHide(TextView textView, String text) {
        if (TextUtils.isEmpty(text)) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
            textView.setText(text);
        }
    }

    private void showPriceChange(BoughtViewHolder holder, PSCBoughtModel.DataBean.ProductListBean presetList) {
        // The notice appears only when the flag equals "1" and a difference value is present;
        // otherwise the layout is hidden so that a reused row drops an old notice.
        if ("1".equals(presetList.getPriceDifferFlag()) && !TextUtils.isEmpty(presetList.getPriceDiffer())) {
            holder.priceChangeText.setText(formatHtmlText(context.getResources().getString(
                    R.string.lsy_sales_purchase_list_cut_price_type_goods_notice), presetList.getPriceDiffer()));
            holder.priceChangeIcon.setImageResource(R.drawable.icon_cuts);
            holder.priceChangeLayout.setVisibility(View.VISIBLE);
        } else {
            holder.priceChangeLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // Mirrors the bounds check in onBindViewHolder.
        return dataList == null ? 0 : dataList.size();
    }


    public void addDataList(List<PSCBoughtModel.DataBean.ProductListBean> dataList) {
        // ArrayList.addAll throws NullPointerException for a null list, so callers must pass an
        // empty list instead.
        this.dataList.addAll(dataList);
        notifyDataSetChanged();
    }

    /**
     * Does not call notifyDataSetChanged, so the RecyclerView keeps showing the old rows until the
     * caller refreshes it or adds data.
     */
    public void clear() {
        if (dataList != null) {
            dataList.clear();
        }
    }

    /**
     * Returns the live backing list, not a copy, so changes made through it bypass change
     * notification.
     */
    public List<PSCBoughtModel.DataBean.ProductListBean> getmDataList() {
        return dataList;
    }

    /**
     * Replaces the contents in place and refreshes the whole list, so the list reference stays the
     * same.
     */
    public void setDataList(List<PSCBoughtModel.DataBean.ProductListBean> dataList) {
        this.dataList.clear();
        this.dataList.addAll(dataList);
        notifyDataSetChanged();
    }

     class BoughtViewHolder extends RecyclerView.ViewHolder {

        TextView goodsNameView;
        LinearLayout salePriceLayout;
        TextView salePriceView;
        TextView saleOutView;
        TextView cannotSaleView;
        TextView supplierView;
        View itemListView;
        ImageView standardImage;
        ImageView priceChangeIcon;
        TextView priceChangeText;
        LinearLayout priceChangeLayout;
        FlowGroupPurchase cmmdtyTagGroup;
        FlowGroupPurchase activityTagGroup;
        ImageView cmmdtyImage;

         /**
          * Every lookup assumes the layout inflated in onCreateViewHolder contains these ids with
          * the cast view types.
          */
         public BoughtViewHolder(View itemView) {
            super(itemView);
            goodsNameView = (TextView) itemView.findViewById(R.id.goods_name);
            salePriceLayout = (LinearLayout) itemView.findViewById(R.id.lin_sale_price);
            salePriceView = (TextView) itemView.findViewById(R.id.tv_sale_price);
            saleOutView = (TextView) itemView.findViewById(R.id.tv_sale_out);
            cannotSaleView = (TextView) itemView.findViewById(R.id.goods_des_cannot_sale);
            supplierView = (TextView) itemView.findViewById(R.id.tv_supplier);
            itemListView = itemView.findViewById(R.id.item_list_view);
            standardImage = (ImageView) itemView.findViewById(R.id.iv_goods_standard);
            priceChangeIcon = (ImageView) itemView.findViewById(R.id.iv_price_change);
            priceChangeText = (TextView) itemView.findViewById(R.id.tv_price_change);
            priceChangeLayout = (LinearLayout) itemView.findViewById(R.id.ll_price_change);
            cmmdtyTagGroup = (FlowGroupPurchase) itemView.findViewById(R.id.fg_cmmdty_tag);
            activityTagGroup = (FlowGroupPurchase) itemView.findViewById(R.id.fg_activity_tag);
            cmmdtyImage=(ImageView)itemView.findViewById(R.id.cmmdty_img_iv);

        }
    }
     public interface ISkipAddCart{
     void toAddCart(String partNumber,String suppiersCode,String flag);
    }
}
