/*
 * Binds the stock goods list, where each row shows an image, name, joined specification values,
 * code, retail, guide and store-manager prices, a status icon and a bottom bar of four action
 * buttons. Taps on those buttons go out through IGoodsListBottomClick with the row position, and
 * the code-manage and price-manage taps also record that position in clickPosition. updateItem
 * later writes edited prices and publish status back into the row at clickPosition, so it relies
 * on a prior tap or a setClickPosition call. setData replaces the rows and addData appends a page.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.ImageURIBuilder;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.common.utils.GsGoodsUtils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.bean.GsStockGoodsListResp;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品-商品管理-商品列表（在售库存），（被动下架、永久下架库存）适配器
 */
public class GsStockGoodsAdapter extends BaseAdapter {

    private Context context;

    /**
     * Adapter-owned copy of the goods rows; setData clears and refills it, and addData appends to
     * it.
     */
    private List<GsStockGoodsListResp.DataBean.DataListBean> takeTheirGoodsInfoList = new ArrayList<GsStockGoodsListResp.DataBean.DataListBean>();

    /**
     * Receiver of the bottom-button taps, fixed at construction.
     */
    private IGoodsListBottomClick iGoodsListBottomClick;

    /**
     * Row that updateItem edits; starts at 0 and changes only on a code-manage or price-manage tap
     * or through setClickPosition.
     */
    private int clickPosition;

    public GsStockGoodsAdapter(Context context, IGoodsListBottomClick iGoodsListBottomClick) {
        this.context = context;
        this.iGoodsListBottomClick = iGoodsListBottomClick;
    }

    /**
     * Called on every bind, so a recycled row's listeners are replaced and report the position it
     * now shows, not the one it was inflated for.
     */
    private void setBottomBtnClick(StockGoodsViewHolder stockGoodsViewHolder, final int position) {
        stockGoodsViewHolder.codeManageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iGoodsListBottomClick.clickCodeManage(position);
                clickPosition = position;
            }
        });

        stockGoodsViewHolder.saleRecordsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iGoodsListBottomClick.clickSaleRecords(position);
            }
        });

        stockGoodsViewHolder.purchaseRecordsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iGoodsListBottomClick.clickPurchaseRecords(position);
            }
        });

        stockGoodsViewHolder.priceManageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iGoodsListBottomClick.clickPriceManage(position);
                clickPosition = position;
            }
        });
    }

    /**
     * Appends after the current rows; clickPosition is left as it was.
     */
    public void addData(List<GsStockGoodsListResp.DataBean.DataListBean> items) {
        takeTheirGoodsInfoList.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return takeTheirGoodsInfoList.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {

        StockGoodsViewHolder stockGoodsViewHolder;
        if (convertView == null) {

            convertView = View.inflate(context, R.layout.item_gs_stock_goods, null);
            stockGoodsViewHolder = new StockGoodsViewHolder();
            stockGoodsViewHolder.image = (ImageView) convertView.findViewById(R.id.im_goods);
            stockGoodsViewHolder.name = (TextView) convertView.findViewById(R.id.goods_name);
            stockGoodsViewHolder.standard = (TextView) convertView.findViewById(R.id.tv_standard);
            stockGoodsViewHolder.price = (TextView) convertView.findViewById(R.id.tv_price);
            stockGoodsViewHolder.minPrice = (TextView) convertView.findViewById(R.id.tv_min_price);
            stockGoodsViewHolder.managerPrice = (TextView) convertView.findViewById(R.id.tv_manager_price);
            ImageView putawayView = (ImageView) convertView.findViewById(R.id.tv_putaway);
            stockGoodsViewHolder.statusIcon = (ImageView) convertView.findViewById(R.id.iv_goods_status);

            stockGoodsViewHolder.bottomLayout = (LinearLayout) convertView.findViewById(R.id.ll_goods_item_bottom);
            stockGoodsViewHolder.codeManageButton = (TextView) convertView.findViewById(R.id.tv_goods_code_manage);
            stockGoodsViewHolder.saleRecordsButton = (TextView) convertView.findViewById(R.id.tv_goods_sale_records);
            stockGoodsViewHolder.purchaseRecordsButton = (TextView) convertView.findViewById(R.id.tv_goods_purchase_records);
            stockGoodsViewHolder.priceManageButton = (TextView) convertView.findViewById(R.id.tv_goods_price_manage);
            stockGoodsViewHolder.code = (TextView) convertView.findViewById(R.id.tv_goods_code);
            convertView.setTag(stockGoodsViewHolder);
        } else {
            stockGoodsViewHolder = (StockGoodsViewHolder) convertView.getTag();
        }
        // Each of these three buttons is shown or hidden by GsGoodsUtils.checkPermissionsAndShow
        // for its permission key; the code-manage button gets no such check.
        GsGoodsUtils.checkPermissionsAndShow(context, stockGoodsViewHolder.purchaseRecordsButton, "FUNCTION_STOCK_PURCHASE_RECORDS");
        GsGoodsUtils.checkPermissionsAndShow(context, stockGoodsViewHolder.saleRecordsButton, "FUNCTION_STOCK_SALES_RECORDS");
        GsGoodsUtils.checkPermissionsAndShow(context, stockGoodsViewHolder.priceManageButton, "FUNCTION_STOCK_PRICE_MANAGE");

        // The bar is hidden only when all three permission-checked buttons ended up GONE;
        // otherwise it is set back to VISIBLE, since a recycled row may have hidden it earlier.
        if (stockGoodsViewHolder.purchaseRecordsButton.getVisibility() == View.GONE && stockGoodsViewHolder.saleRecordsButton.getVisibility() == View.GONE && stockGoodsViewHolder.priceManageButton.getVisibility() == View.GONE){
            stockGoodsViewHolder.bottomLayout.setVisibility(View.GONE);
        }else{
            stockGoodsViewHolder.bottomLayout.setVisibility(View.VISIBLE);
        }
        setBottomBtnClick(stockGoodsViewHolder, position);

        GsStockGoodsListResp.DataBean.DataListBean bean = takeTheirGoodsInfoList.get(position);

        if (GeneralUtils.isNotNull(bean)) {

            // A missing or empty URL falls back to the default background image, which also
            // replaces any image a recycled row was still showing.
            if (GeneralUtils.isNotNullOrZeroLenght(bean.getImageUrl())) {
                stockGoodsViewHolder.image.setTag(bean.getImageUrl());
                ImageLoaderUtil.getInstance().displayImage(context, ImageURIBuilder.getSpellImageUrl(bean.getImageUrl(), "400", "400"), stockGoodsViewHolder.image, R.mipmap.default_backgroud, R.mipmap.default_backgroud);
            } else {
                stockGoodsViewHolder.image.setImageResource(R.mipmap.default_backgroud);
            }
            stockGoodsViewHolder.code.setText(GsGoodsUtils.strGoodsCode(bean.getGoodsCode()));
            // A null value list clears the text, so a recycled row does not keep an earlier row's
            // specification.
            if (GeneralUtils.isNotNull(takeTheirGoodsInfoList.get(position).getPropValList())) {

                StringBuffer goodsStandardAttributes = new StringBuffer();
                // 规格值之间以两个空格分隔
                for (int index = 0; index < takeTheirGoodsInfoList.get(position).getPropValList().size(); index++) {
                    // The separator depends on whether anything has been appended yet, not on the
                    // index, so skipped entries never cause a leading or doubled gap: values Gold,
                    // empty, 18K give "Gold  18K".
                    String separator = goodsStandardAttributes.length() == 0 ? "" : "  ";
                    if (GeneralUtils.isNotNull(takeTheirGoodsInfoList.get(position).getPropValList().get(index))
                            && GeneralUtils.isNotNullOrZeroLenght(takeTheirGoodsInfoList.get(position)
                            .getPropValList().get(index).getValue())) {
                        goodsStandardAttributes.append(separator);
                        goodsStandardAttributes.append(takeTheirGoodsInfoList.get(position)
                                .getPropValList().get(index).getValue());
                    }
                }
                stockGoodsViewHolder.standard.setText(goodsStandardAttributes.toString());

            } else {
                stockGoodsViewHolder.standard.setText("");
            }
            stockGoodsViewHolder.name.setText(bean.getCmmdtyName());

            // Only a publish status of exactly "1" hides the icon; any other value, null included,
            // shows the sold-out drawable.
            if ("1".equals(bean.getPublishStatus())) {
                stockGoodsViewHolder.statusIcon.setVisibility(View.GONE);
            }else {
                stockGoodsViewHolder.statusIcon.setVisibility(View.VISIBLE);
                stockGoodsViewHolder.statusIcon.setBackgroundResource(R.drawable.icon_gs_sale_out);
            }
            // All three prices are formatted through GsGoodsUtils.setTextViewPrice with the
            // adapter's context.
            stockGoodsViewHolder.price.setText(GsGoodsUtils.setTextViewPrice(context, bean.getRetailPrice()));
            stockGoodsViewHolder.minPrice.setText(GsGoodsUtils.setTextViewPrice(context, bean.getGuidePrice()));
            stockGoodsViewHolder.managerPrice.setText(GsGoodsUtils.setTextViewPrice(context, bean.getStoreMgrPrice()));
        }
        return convertView;
    }
    /**
     * Lets the owner choose which row updateItem will edit when no button tap has set it.
     */
    public void setClickPosition(int clickPosition) {
        this.clickPosition = clickPosition;
    }

    /**
     * Clearing first makes the adapter's list independent of the caller's; passing null throws
     * after the old rows are already cleared.
     */
    public void setData(List<GsStockGoodsListResp.DataBean.DataListBean> goodsInfoList) {

        takeTheirGoodsInfoList.clear();
        takeTheirGoodsInfoList.addAll(goodsInfoList);
        notifyDataSetChanged();
    }

    class StockGoodsViewHolder {
        ImageView image;
        TextView name;
        TextView standard;
        TextView price;
        TextView minPrice;
        TextView managerPrice;
        ImageView statusIcon;
        LinearLayout bottomLayout;
        private TextView codeManageButton;
        private TextView saleRecordsButton;
        private TextView purchaseRecordsButton;
        private TextView priceManageButton;
        private TextView code;
    }
    /**
     * Writes edited data into the row at clickPosition: the three prices are copied as given, even
     * when null, while publish status is copied only when non-null, so an absent status keeps the
     * old one. An empty list or a clickPosition outside the list makes get throw
     * IndexOutOfBoundsException.
     */
    public void updateItem(GsStockGoodsListResp.DataBean.DataListBean skuData) {
        GsStockGoodsListResp.DataBean.DataListBean dataListBean = takeTheirGoodsInfoList.get(clickPosition);
        dataListBean.setRetailPrice(skuData.getRetailPrice());
        dataListBean.setGuidePrice(skuData.getGuidePrice());
        dataListBean.setStoreMgrPrice(skuData.getStoreMgrPrice());
         if (GeneralUtils.isNotNull(skuData.getPublishStatus())){
             dataListBean.setPublishStatus(skuData.getPublishStatus());
         }
        notifyDataSetChanged();
    }

    /**
     * 商品列表item底部点击接口
     */
    public interface IGoodsListBottomClick {
        /**
         * 串码管理点击事件
         */
        void clickCodeManage(int position);

        /**
         * 销售记录点击事件
         */
        void clickSaleRecords(int position);


        /**
         * 进货记录点击事件
         */
        void clickPurchaseRecords(int position);


        /**
         * 价格管理点击事件
         */
        void clickPriceManage(int position);

    }

}
