/*
 * Binds stock query rows from GsStockQueryResp list items to a BaseAdapter for a list view.
 * Callers fill the adapter's single list in one of two ways: setData replaces the contents and
 * addData appends a page. Both then call notifyDataSetChanged so getView runs again. getView
 * inflates item_gs_stock_query only for a new row, caches its views in a DecodeHandler stored as
 * the row's tag, and for each non-null item writes or clears every field it fills. The item's
 * awaiting-storage count decides whether the row's bottom strip is visible.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.adapter;

import android.content.Context;
import android.text.TextUtils;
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
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.distributiongoods.utils.GsDistributionGoodsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.bean.GsStockQueryResp;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;

import java.util.ArrayList;
import java.util.List;

public class GsStockQueryAdapter extends BaseAdapter{
    private Context context;
    /**
     * The adapter owns this list and never replaces it. setData and addData copy element
     * references into it, so later changes to the caller's list do not reach the rows.
     */
    private List<GsStockQueryResp.DataBean.DataListBean> takeTheirGoodsInfoList;
    public GsStockQueryAdapter(Context context) {
        takeTheirGoodsInfoList = new ArrayList<GsStockQueryResp.DataBean.DataListBean>();
        this.context = context;
    }

    /**
     * Appends after the existing rows. A null argument throws NullPointerException from addAll,
     * and an empty one only triggers a redraw.
     */
    public void addData(List<GsStockQueryResp.DataBean.DataListBean> becomeSale) {
        takeTheirGoodsInfoList.addAll(becomeSale);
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
    public View getView(int position, View convertView, ViewGroup parent) {
        // A null convertView means a fresh row, so the layout is inflated and every findViewById
        // runs once. Recycled rows get their holder back from the tag instead.
        DecodeHandler decodeHandler = null;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_gs_stock_query, null);
            decodeHandler = new DecodeHandler();
            decodeHandler.goodsImage = (ImageView) convertView.findViewById(R.id.im_goods);
            decodeHandler.goodsNameText= (TextView) convertView.findViewById(R.id.tv_goods_name);
            decodeHandler.standardText = (TextView) convertView.findViewById(R.id.tv_standard);
            decodeHandler.priceText = (TextView) convertView.findViewById(R.id.tv_price);
            decodeHandler.minPriceText = (TextView) convertView.findViewById(R.id.tv_min_price);
            decodeHandler.managerPriceText = (TextView) convertView.findViewById(R.id.tv_manager_price);
            decodeHandler.usableValueText = (TextView) convertView.findViewById(R.id.tv_goods_usable_value);
            decodeHandler.lockingValueText = (TextView) convertView.findViewById(R.id.tv_goods_locking_value);
            decodeHandler.prototypeStockValueText = (TextView) convertView.findViewById(R.id.tv_pototype_stock_value);
            decodeHandler.badValueText = (TextView) convertView.findViewById(R.id.tv_goods_bad_value);
            decodeHandler.goodsCodeText = (TextView) convertView.findViewById(R.id.tv_goods_code);
            decodeHandler.stockNumText = (TextView) convertView.findViewById(R.id.tv_stock_num);
            decodeHandler.stockPurchaseText = (TextView) convertView.findViewById(R.id.tv_stock_purchase);
            decodeHandler.stockReturnText = (TextView) convertView.findViewById(R.id.tv_stock_return);
            decodeHandler.stockBottomLayout = (LinearLayout) convertView.findViewById(R.id.ll_stock_bottom);
            convertView.setTag(decodeHandler);
        } else {
            // Relies on every row this adapter inflates carrying the DecodeHandler tag set in the
            // branch above.
            decodeHandler = (DecodeHandler) convertView.getTag();
        }
        GsStockQueryResp.DataBean.DataListBean dataListBean = takeTheirGoodsInfoList.get(position);
        // For a null entry nothing is written, so the row keeps the text and image from the item
        // it last showed.
        if(GeneralUtils.isNotNull(dataListBean)){
            if (GeneralUtils.isNotNullOrZeroLenght(dataListBean.getImageUrl())) {
                // Stores the raw URL as the image view's tag, then loads the URL that
                // ImageURIBuilder.getSpellImageUrl builds from it with "400" passed twice. The
                // default background serves as both the loading and the failure image.
                decodeHandler.goodsImage.setTag(dataListBean.getImageUrl());
                ImageLoaderUtil.getInstance().displayImage(context, ImageURIBuilder.getSpellImageUrl(dataListBean.getImageUrl(), "400", "400")
                        , decodeHandler.goodsImage, R.mipmap.default_backgroud,  R.mipmap.default_backgroud);
            } else {
                // Without a URL the default background is set directly, so a recycled row does not
                // keep a previous item's picture.
                decodeHandler.goodsImage.setImageResource(R.mipmap.default_backgroud);
            }

            decodeHandler.goodsNameText.setText(dataListBean.getGoodsName());
            // Each of the four inventory fields is set or explicitly cleared, so a null or empty
            // value shows blank instead of text left by a recycled row.
            if(!TextUtils.isEmpty(dataListBean.getSellInventory())){
                decodeHandler.usableValueText.setText(dataListBean.getSellInventory());
            }else{
                decodeHandler.usableValueText.setText("");
            }
            if(!TextUtils.isEmpty(dataListBean.getSampleInvQty())){
                decodeHandler.lockingValueText.setText(dataListBean.getSampleInvQty());
            }else{
                decodeHandler.lockingValueText.setText("");
            }
            if(!TextUtils.isEmpty(dataListBean.getSampleInventory())){
                decodeHandler.prototypeStockValueText.setText(dataListBean.getSampleInventory());
            }else{
                decodeHandler.prototypeStockValueText.setText("");
            }
            if(!TextUtils.isEmpty(dataListBean.getBadInventory())){
                decodeHandler.badValueText.setText(dataListBean.getBadInventory());
            }else{
                decodeHandler.badValueText.setText("");
            }
            decodeHandler.goodsCodeText.setText(GsGoodsUtils.strGoodsCode(dataListBean.getSnCmmdtyCode()));
            // Builds the spec line by joining the non-empty property values with two spaces. The
            // separator depends on the buffer's length, so skipped null or empty entries leave no
            // leading or doubled gap. Example: "A", "", "B" gives "A" at i=0, skips i=1, then
            // appends "  B" to get "A  B". A null property list clears the text.
            if(GeneralUtils.isNotNull(takeTheirGoodsInfoList.get(position).getPropValList())){
                StringBuffer propValue=new StringBuffer();
                for(int i=0;i<takeTheirGoodsInfoList.get(position).getPropValList().size();i++){
                    String dot=propValue.length()==0?"":"  ";
                    if(GeneralUtils.isNotNull(takeTheirGoodsInfoList.get(position).getPropValList().get(i))&&
                            GeneralUtils.isNotNullOrZeroLenght(takeTheirGoodsInfoList.get(position).getPropValList().get(i).getValue())){
                        propValue.append(dot).append(takeTheirGoodsInfoList.get(position).getPropValList().get(i).getValue());
                    }
                }
                decodeHandler.standardText.setText(propValue.toString());
            }else{
                decodeHandler.standardText.setText("");
            }
            decodeHandler.stockNumText.setText(GsGoodsUtils.returnShowStringNoPoint(dataListBean.getNormalNum()));

            // The purchase text and the bottom layout are shown only when the awaiting-storage
            // value parses to something other than 0.0. The text is then the
            // tv_inventory_purchase_no string followed by the raw value. Otherwise both views are
            // set to GONE, so a recycled row never keeps the strip of an earlier item.
            if(0.0!= GsDistributionGoodsUtil.parseDoubleByString(dataListBean.getAwaitStorageNum())){
                decodeHandler.stockBottomLayout.setVisibility(View.VISIBLE);
                decodeHandler.stockPurchaseText.setVisibility(View.VISIBLE);
                decodeHandler.stockPurchaseText.setText(context.getResources().getString(R.string.tv_inventory_purchase_no)+dataListBean.getAwaitStorageNum());
            }else{
                decodeHandler.stockPurchaseText.setVisibility(View.GONE);
                decodeHandler.stockBottomLayout.setVisibility(View.GONE);
            }
        }

        return convertView;
    }
    /**
     * Replaces all rows by clearing first and then copying. data must not be null: addAll would
     * throw after the clear, leaving the list empty and the view not notified.
     */
    public void setData(List<GsStockQueryResp.DataBean.DataListBean> data) {
        takeTheirGoodsInfoList.clear();
        takeTheirGoodsInfoList.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Caches the view references found once per inflated row, so binding a recycled row does no
     * further lookups.
     */
    class DecodeHandler {
        ImageView goodsImage;
        TextView goodsNameText;
        TextView standardText;
        TextView priceText;
        TextView minPriceText;
        TextView managerPriceText;
        TextView usableValueText;
        TextView lockingValueText;
        TextView prototypeStockValueText;
        TextView badValueText;
        /**编码**/
        private TextView goodsCodeText;
        /**库存数**/
        private TextView stockNumText;
        /**采购中**/
        private TextView stockPurchaseText;
        /**退货中**/
        private TextView stockReturnText;
        private LinearLayout stockBottomLayout;
    }

}
