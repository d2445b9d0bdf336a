/*
 * Binds distribution goods into rows with image, name, code, spec values, sale status and three
 * price ratios. Each row also has a bottom bar whose sale records and price manage buttons appear
 * according to permission. Button taps go to IGoodsListBottomClick with the row position, and a
 * price manage tap also records clickPosition. updateItem later copies new price ratios into the
 * row at that position and refreshes, so it must follow the tap on the intended row or a
 * setClickPosition call. setData replaces the list and addData appends to it.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.distributiongoods.adapter;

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
import com.mivaro.mobile.lsy.base.bean.GsDistributionListRespBean;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;

import java.util.ArrayList;
import java.util.List;

public class GsDistributionGoodsAdapter extends BaseAdapter {

    private Context context;
    /**
     * Rows backing the list, owned here; data is copied in by addAll.
     */
    private List<GsDistributionListRespBean.DataBean.DataListBean> takeTheirGoodsInfoList = new ArrayList<>();
    /**
     * Row index that updateItem writes into; 0 until a price manage tap or setClickPosition
     * changes it.
     */
    private int clickPosition;
    private IGoodsListBottomClick iGoodsListBottomClick;

    /**
     * Positions passed to both methods are indexes into this adapter's list, matching the position
     * given to getView.
     */
    public interface IGoodsListBottomClick {
        void clickSaleRecords(int positon);

        void clickPriceManage(int positon);
    }


    public GsDistributionGoodsAdapter(Context context, IGoodsListBottomClick iGoodsListBottomClick) {
        this.context = context;
        this.iGoodsListBottomClick = iGoodsListBottomClick;
    }

    public void setClickPosition(int clickPosition) {
        this.clickPosition = clickPosition;
    }

    /**
     * Listeners are set on every bind because holders are reused across positions; each listener
     * captures the position of the row it was last bound to.
     */
    private void setBottomBtnClick(GoodsViewHolder holder, final int position) {


        holder.saleRecordsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iGoodsListBottomClick.clickSaleRecords(position);
            }
        });


        holder.priceManageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // clickPosition is assigned after the callback returns, so an updateItem call made
                // inside clickPriceManage still targets the previously recorded row.
                iGoodsListBottomClick.clickPriceManage(position);
                clickPosition = position;
            }
        });

    }

    /**
     * Appends after the existing rows and refreshes; setData is used to replace them.
     */
    public void addData(List<GsDistributionListRespBean.DataBean.DataListBean> dataListBeans) {
        takeTheirGoodsInfoList.addAll(dataListBeans);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return takeTheirGoodsInfoList.size();
    }

    /**
     * Returns the position, not the bean.
     */
    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        GoodsViewHolder holder;
        // Views are looked up once per inflated row and kept in the holder stored as its tag.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_gs_distribution_goods, null);
            holder = new GoodsViewHolder();
            holder.goodsImage = (ImageView) convertView.findViewById(R.id.im_goods);
            holder.goodsNameText = (TextView) convertView.findViewById(R.id.goods_name);
            holder.colorText = (TextView) convertView.findViewById(R.id.tv_color);
            holder.standardText = (TextView) convertView.findViewById(R.id.tv_standard);
            holder.priceText = (TextView) convertView.findViewById(R.id.tv_price);
            holder.minPriceText = (TextView) convertView.findViewById(R.id.tv_min_price);
            holder.managerPriceText = (TextView) convertView.findViewById(R.id.tv_manager_price);
            ImageView putawayStatus = (ImageView) convertView.findViewById(R.id.tv_putaway);
            holder.statusImage = (ImageView) convertView.findViewById(R.id.iv_goods_status);
            holder.bottomLayout = (LinearLayout) convertView.findViewById(R.id.ll_goods_item_bottom);
            holder.codeManageButton = (TextView) convertView.findViewById(R.id.tv_goods_code_manage);//编码管理
            holder.saleRecordsButton = (TextView) convertView.findViewById(R.id.tv_goods_sale_records);
            holder.purchaseRecordsButton = (TextView) convertView.findViewById(R.id.tv_goods_purchase_records);
            holder.priceManageButton = (TextView) convertView.findViewById(R.id.tv_goods_price_manage);
            holder.goodsCodeText = (TextView) convertView.findViewById(R.id.tv_goods_code);
            convertView.setTag(holder);
        } else {
            holder = (GoodsViewHolder) convertView.getTag();
        }

        /* 校验权限*/
        //销售记录
        GsGoodsUtils.checkPermissionsAndShow(context, holder.saleRecordsButton, "FUNCTION_SHIP_SALES_RECORDS");
        //价格管理
        GsGoodsUtils.checkPermissionsAndShow(context, holder.priceManageButton, "FUNCTION_SHIP_PRICE_MANAGE");

        // Reads the visibility the permission checks just left on the two buttons; the bar is
        // hidden only when both are GONE, and INVISIBLE on either keeps it shown.
        if (holder.saleRecordsButton.getVisibility() == View.GONE && holder.priceManageButton.getVisibility() == View.GONE) {
            holder.bottomLayout.setVisibility(View.GONE);
        } else {
            holder.bottomLayout.setVisibility(View.VISIBLE);
        }
        /* 底部点击事件 */
        setBottomBtnClick(holder, position);

        /* 设置数据 */
        GsDistributionListRespBean.DataBean.DataListBean dataListBean = takeTheirGoodsInfoList.get(position);

        // A null bean skips binding, so a reused row keeps the values it showed before.
        if (GeneralUtils.isNotNull(dataListBean)) {
            // 图片地址
            if (GeneralUtils.isNotNullOrZeroLenght(dataListBean.getImageUrl())) {
                // A present image URL is loaded at 400 by 400 through ImageURIBuilder, with the
                // default background as placeholder. A null or empty URL shows the default
                // background directly, which also replaces a recycled row's old image.
                ImageLoaderUtil.getInstance().displayImage(context,
                        ImageURIBuilder.getSpellImageUrl(dataListBean.getImageUrl(),
                                "400", "400"),
                        holder.goodsImage, R.mipmap.default_backgroud);
            } else {
                holder.goodsImage.setImageResource(R.mipmap.default_backgroud);
            }

            // 商品名称
            holder.goodsNameText.setText(dataListBean.getCmmdtyName());

            // 商品编码
            holder.goodsCodeText.setText(GsGoodsUtils.strGoodsCode(dataListBean.getGoodsCode()));

            // 规格
            if (GeneralUtils.isNotNull(takeTheirGoodsInfoList.get(position).getPropValList())) {
                // Joins the non-empty spec values with two spaces; for example, values Red, empty
                // and XL become "Red  XL".
                StringBuffer buffer = new StringBuffer();
                for (int i = 0; i < takeTheirGoodsInfoList.get(position).getPropValList().size(); i++) {
                    // The separator goes only after a value already appended, so an empty first
                    // value puts none before the second.
                    String propertyValue = buffer.length() == 0 ? "" : "  ";
                    // Null entries and entries with a null or empty value are skipped without
                    // adding a separator.
                    if (GeneralUtils.isNotNull(takeTheirGoodsInfoList.get(position).getPropValList().get(i))
                            && GeneralUtils.isNotNullOrZeroLenght(takeTheirGoodsInfoList.get(position).getPropValList().get(i).getValue())) {
                        buffer.append(propertyValue).append(takeTheirGoodsInfoList.get(position).getPropValList().get(i).getValue());
                    }
                }
                // If the spec list is null, standardText is cleared instead.
                holder.standardText.setText(buffer.toString());
            } else {
                holder.standardText.setText("");
            }

            // 商品状态
            holder.goodsNameText.setText(dataListBean.getCmmdtyName());
            // Only a sale status of exactly "1" hides the status image; any other value, including
            // null, shows the no-sale icon.
            if ("1".equals(dataListBean.getSaleStatus())) {
                holder.statusImage.setVisibility(View.GONE);
            } else {
                holder.statusImage.setVisibility(View.VISIBLE);
                holder.statusImage.setBackgroundResource(R.drawable.icon_gs_no_sale);
            }

            // 零售价(含税):
            holder.priceText.setText(GsGoodsUtils.setTextViewPriceRate(context, dataListBean.getRetailPriceRatio()));

            // 导购底价:
            holder.minPriceText.setText(GsGoodsUtils.setTextViewPriceRate(context, dataListBean.getGuidePriceRatio()));

            // 店长底价:
            holder.managerPriceText.setText(GsGoodsUtils.setTextViewPriceRate(context, dataListBean.getStoreMgrPriceRatio()));
        }

        return convertView;
    }

    /**
     * Clears before adding so the rows match the given list; clickPosition keeps its value across
     * the replacement.
     */
    public void setData(List<GsDistributionListRespBean.DataBean.DataListBean> data) {
        takeTheirGoodsInfoList.clear();
        takeTheirGoodsInfoList.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Copies only the retail, guide and store manager price ratios from bean into the row at
     * clickPosition, leaving its other fields, then refreshes. For example, after a price manage
     * tap on row 4, the returned ratios land in row 4.
     */
    public void updateItem(GsDistributionListRespBean.DataBean.DataListBean bean) {

        GsDistributionListRespBean.DataBean.DataListBean dataListBean = takeTheirGoodsInfoList.get(clickPosition);

        dataListBean.setRetailPriceRatio(bean.getRetailPriceRatio());
        dataListBean.setGuidePriceRatio(bean.getGuidePriceRatio());
        dataListBean.setStoreMgrPriceRatio(bean.getStoreMgrPriceRatio());
        notifyDataSetChanged();
    }


    /**
     * 缓存类
     */
    class GoodsViewHolder {
        ImageView goodsImage;
        TextView goodsNameText;
        TextView colorText;
        TextView standardText;
        TextView priceText;
        TextView minPriceText;
        TextView managerPriceText;
        ImageView statusImage;
        LinearLayout bottomLayout;
        private TextView codeManageButton;
        private TextView saleRecordsButton;
        private TextView purchaseRecordsButton;
        private TextView priceManageButton;
        private TextView goodsCodeText;
    }
}
