/*
 * Feeds a ListView with stock goods: each row shows an image, name, goods code, joined property
 * values, a sold-out badge and three prices. setData replaces the list and addData extends it for
 * paging, and both call notifyDataSetChanged. After a price edit the caller first records the
 * tapped row with setClickPosition, then passes the new prices to updateItem, which copies them
 * into the stored bean at that index and refreshes. getView reuses rows through a tag-held
 * StockGoodsViewHolder, so findViewById runs only when a row is first inflated.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.adapter;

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

public class GsStockGoodsAdapter extends BaseAdapter {
    /**
     * Owned by the adapter: setData and addData copy items in rather than keeping the caller's
     * list, so later changes to that list do not show here.
     */
    private List<GsStockGoodsListResp.DataBean.DataListBean> takeTheirGoodsInfoList = new ArrayList<>();
    /**
     * Index read by updateItem; it starts at 0 and is not adjusted when setData or addData change
     * the list, so it must be set for the current contents before updateItem runs.
     */
    private int clickPosition;
    private Context context;

    public GsStockGoodsAdapter(Context context) {
        this.context = context;
    }

    /**
     * 加载更多
     */
    public void addData(List<GsStockGoodsListResp.DataBean.DataListBean> list){
        // Appends after the existing rows; a null list makes addAll throw a NullPointerException.
        takeTheirGoodsInfoList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return takeTheirGoodsInfoList.size();
    }


    @Override
    public Object getItem(int position) {
        // Returns the position itself, boxed as an Integer, not the bean.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        StockGoodsViewHolder holder = null;
        if (convertView == null) {
            // View.inflate gets a null root, so the item root's own layout params are not applied
            // and the ListView supplies its own.
            convertView = View.inflate(context, R.layout.item_gs_stock_goods, null);
            holder = new StockGoodsViewHolder();
            holder.goodsImage = (ImageView) convertView.findViewById(R.id.im_goods);
            holder.goodsNameText = (TextView) convertView.findViewById(R.id.goods_name);
            holder.colorText = (TextView) convertView.findViewById(R.id.tv_color);
            holder.standardText = (TextView) convertView.findViewById(R.id.tv_standard);
            holder.priceText = (TextView) convertView.findViewById(R.id.tv_price);
            holder.minPriceText = (TextView) convertView.findViewById(R.id.tv_min_price);
            holder.managerPriceText = (TextView) convertView.findViewById(R.id.tv_manager_price);
            ImageView putawayImage = (ImageView) convertView.findViewById(R.id.tv_putaway);
            holder.saleOutImage = (ImageView) convertView.findViewById(R.id.iv_goods_status);
            holder.bottomLayout = (LinearLayout) convertView.findViewById(R.id.ll_goods_item_bottom);
            holder.goodsCodeManageText = (TextView) convertView.findViewById(R.id.tv_goods_code_manage);
            holder.saleRecordsText = (TextView) convertView.findViewById(R.id.tv_goods_sale_records);
            holder.purchaseRecordsText = (TextView) convertView.findViewById(R.id.tv_goods_purchase_records);
            holder.priceManageText = (TextView) convertView.findViewById(R.id.tv_goods_price_manage);
            holder.goodsCodeText = (TextView) convertView.findViewById(R.id.tv_goods_code);
            convertView.setTag(holder); // 给View添加一个格外的数据
        } else {
            holder = (StockGoodsViewHolder) convertView.getTag(); // 把缓存的
            // ConvertView
            // 拿出来
        }

        // Hidden on every call, so a reused row never shows the bottom layout whatever state an
        // earlier row left it in.
        holder.bottomLayout.setVisibility(View.GONE);
        GsStockGoodsListResp.DataBean.DataListBean info = takeTheirGoodsInfoList.get(position);
        // If the bean is null only the bottom layout is reset, and the other views keep the
        // previous row's content.
        if (GeneralUtils.isNotNull(info)) {
            if (GeneralUtils.isNotNullOrZeroLenght(info.getImageUrl())) {
                // The raw URL is stored as the view's tag before the load; the request asks
                // ImageURIBuilder for a 400 by 400 variant and passes the default background as
                // both drawable arguments.
                holder.goodsImage.setTag(info.getImageUrl());
                ImageLoaderUtil.getInstance().displayImage(context
                        , ImageURIBuilder.getSpellImageUrl(info.getImageUrl(), "400", "400")
                        , holder.goodsImage, R.mipmap.default_backgroud, R.mipmap.default_backgroud);
            }else {
                // Without a URL the default image is set explicitly, so a recycled row does not
                // keep an older picture.
                holder.goodsImage.setImageResource(R.mipmap.default_backgroud);
            }
            holder.goodsNameText.setText(info.getCmmdtyName());
            holder.goodsCodeText.setText(GsGoodsUtils.strGoodsCode(info.getGoodsCode()));

            // 颜色规格 参数设置
            if (GeneralUtils.isNotNull(takeTheirGoodsInfoList.get(position).getPropValList())) {
                // Joins each non-null, non-empty value, with two spaces before every value except
                // the one at index 0; for values "红", "", "XL" the text is "红  XL".
                StringBuffer stringBuffer = new StringBuffer();
                for (int i = 0; i < takeTheirGoodsInfoList.get(position).getPropValList().size(); i++) {
                    String symbolSpace = "  ";
                    if (i == 0) {
                        symbolSpace = "";
                    }
                    if (GeneralUtils.isNotNull(takeTheirGoodsInfoList.get(position).getPropValList().get(i))
                            &&GeneralUtils.isNotNullOrZeroLenght(takeTheirGoodsInfoList.get(position).getPropValList().get(i).getValue())) {
                        stringBuffer.append(symbolSpace);
                        stringBuffer.append(takeTheirGoodsInfoList.get(position).getPropValList().get(i).getValue());
                    }

                }
                holder.standardText.setText(stringBuffer.toString());
            } else {
                // A null property list clears the text instead of leaving a reused row's values.
                holder.standardText.setText("");
            }

            holder.goodsNameText.setText(info.getCmmdtyName());
            // Only the exact string "1" hides the sold-out badge; null or any other value shows
            // it.
            if ("1".equals(info.getPublishStatus())) {
                holder.saleOutImage.setVisibility(View.GONE);
            } else {
                holder.saleOutImage.setVisibility(View.VISIBLE);
                holder.saleOutImage.setBackgroundResource(R.drawable.icon_gs_sale_out);
            }

            // These are the three fields updateItem overwrites, so the refresh it triggers redraws
            // them from the changed bean.
            holder.priceText.setText(GsGoodsUtils.setTextViewPrice(context, info.getRetailPrice()));
            holder.minPriceText.setText(GsGoodsUtils.setTextViewPrice(context, info.getGuidePrice()));
            holder.managerPriceText.setText(GsGoodsUtils.setTextViewPrice(context, info.getStoreMgrPrice()));
        }
        return convertView;
    }

    public void setClickPosition(int clickPosition) {
        this.clickPosition = clickPosition;
    }

    public void setData(List<GsStockGoodsListResp.DataBean.DataListBean> infoList) {
        takeTheirGoodsInfoList.clear();
        takeTheirGoodsInfoList.addAll(infoList);
        notifyDataSetChanged();
    }

    public void updateItem(GsStockGoodsListResp.DataBean.DataListBean info){
        // Throws IndexOutOfBoundsException if clickPosition is no longer a valid index; the bean
        // is changed in place, so only its three price fields change and the rest stay as loaded.
        GsStockGoodsListResp.DataBean.DataListBean dataBean = takeTheirGoodsInfoList.get(clickPosition);
        dataBean.setRetailPrice(info.getRetailPrice());
        dataBean.setGuidePrice(info.getGuidePrice());
        dataBean.setStoreMgrPrice(info.getStoreMgrPrice());
        notifyDataSetChanged();
    }

    /**
     * Created once per inflated row and stored as the convertView tag, so reused rows skip
     * findViewById.
     */
    class StockGoodsViewHolder {
        ImageView goodsImage;
        TextView goodsNameText;
        TextView colorText;
        TextView standardText;
        TextView priceText;
        TextView minPriceText;
        TextView managerPriceText;
        ImageView saleOutImage;
        LinearLayout bottomLayout;
        private TextView goodsCodeManageText;
        private TextView saleRecordsText;
        private TextView purchaseRecordsText;
        private TextView priceManageText;
        private TextView goodsCodeText;
    }
}
