/*
 * Lists goods for shop decoration, with controls to replace a product or restore its default.
 * getView inflates or reuses a row and sets the bottom bar from the FUNCTION_MOVE permission.
 * showDataByBean then fills the image, name, code, price, stock state and configuration label, and
 * may hide the bar again. Taps on the change and restore buttons pass the row's bean to the
 * OnShopSettingBottomClick callback and record the row in clickPosition. setData replaces the
 * owned list and addData appends to it, each followed by notifyDataSetChanged.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.weishop.weishopHome.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.workbench.config.GSCommonUtil;
import com.mivaro.mobile.goldshopkeeper.workbench.config.GsGoodsUtils;
import com.mivaro.mobile.goldshopkeeper.workbench.supeguidesetting.utils.GSSuperGuideSettingUtil;
import com.mivaro.mobile.goldshopkeeper.workbench.weishop.weishopHome.bean.GsWeiShopGoodsListBean;
import com.mivaro.mobile.lsy.base.authority.GSFunctionAuthority;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.goldshopkeeper.common.utils.ImageURIBuilder;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;

import java.util.ArrayList;
import java.util.List;

/****
 * 微店装修货品列表适配器
 */

public class GSWeiShopGoodsListAdapter extends BaseAdapter {
    /**
     * Position of the last row whose change or restore button was tapped, stored after the
     * callback returns.
     */
    private int clickPosition;
    private Context context;
    private List<GsWeiShopGoodsListBean.DataListBean> gsSuperGoodsBeanList = new ArrayList<>();
    private GSWeiShopGoodsListAdapter.OnShopSettingBottomClick onSuperGuideListBottomClick;

    public GSWeiShopGoodsListAdapter(Context context, GSWeiShopGoodsListAdapter.OnShopSettingBottomClick onSuperGuideListBottomClick) {
        this.context = context;
        this.onSuperGuideListBottomClick = onSuperGuideListBottomClick;
    }

    @Override
    public int getCount() {
        return gsSuperGoodsBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return gsSuperGoodsBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        GSWeiShopGoodsListAdapter.GoodsViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_gs_wei_shop_goods_list, null);
            holder = new GSWeiShopGoodsListAdapter.GoodsViewHolder();
            holder.outOfStockLayout = (LinearLayout) convertView.findViewById(R.id.ll_goods_out_of_stock);
            holder.outOfStockText = (TextView) convertView.findViewById(R.id.tv_goods_out_of_stock);
            holder.goodsImage = (ImageView) convertView.findViewById(R.id.im_goods);
            holder.statusImage = (ImageView) convertView.findViewById(R.id.iv_goods_status);
            holder.goodsName = (TextView) convertView.findViewById(R.id.tv_goods_name);
            holder.goodsCode = (TextView) convertView.findViewById(R.id.tv_goods_code);
            holder.priceText = (TextView) convertView.findViewById(R.id.tv_price);
            holder.configureText = (TextView) convertView.findViewById(R.id.tv_configure);
            holder.bottomLayout = (RelativeLayout) convertView.findViewById(R.id.rl_bottom);
            holder.recoveryDefaultText = (TextView) convertView.findViewById(R.id.tv_recovery_default);
            holder.changeGoodsText = (TextView) convertView.findViewById(R.id.tv_change_goods);
            holder.footerLast = (TextView) convertView.findViewById(R.id.tv_footer_last);

            convertView.setTag(holder);
        } else {
            holder = (GSWeiShopGoodsListAdapter.GoodsViewHolder) convertView.getTag();
        }
        // 判断当前门店是否有权限调整商品列表
        if(GSFunctionAuthority.isSupportFunction(context, "FUNCTION_MOVE") <= 2){
            holder.bottomLayout.setVisibility(View.VISIBLE);
        }else {
            holder.bottomLayout.setVisibility(View.GONE);
        }
        // A null bean binds nothing, so a reused row keeps its previous item's contents.
        if (GeneralUtils.isNotNull(gsSuperGoodsBeanList.get(position))) {
            showDataByBean(holder, gsSuperGoodsBeanList.get(position), position);
        }
        return convertView;
    }

    private void showDataByBean(final GSWeiShopGoodsListAdapter.GoodsViewHolder holder, final GsWeiShopGoodsListBean.DataListBean goodsData, int position) {

        // Without a URL the placeholder is set directly, which also replaces an image left on a
        // reused row.
        if (GeneralUtils.isNotNullOrZeroLenght(goodsData.getImageUrl())){
            ImageLoaderUtil.getInstance().displayImage(context, ImageURIBuilder.getSpellImageUrl(goodsData.getImageUrl(), "400", "400"), holder.goodsImage, R.mipmap.default_backgroud);
        }else {
            holder.goodsImage.setImageResource(R.mipmap.default_backgroud);
        }

        holder.goodsName.setText(GSCommonUtil.returnShowString(goodsData.getCmmdtyName()));
        holder.goodsCode.setText(GsGoodsUtils.strGoodsCode(goodsData.getSnCmmdtyCode()));
        holder.priceText.setText(GsGoodsUtils.setTextViewPrice2(goodsData.getRetailPrice()));

        // A non-empty stock message shows the no-stock icon and sets the message text. The message
        // panel itself appears only when buttonFlag is "1", and with no message both icon and
        // panel are hidden.
        if(GeneralUtils.isNotNullOrZeroLenght(goodsData.getStockStatusMsg())){
            if(TextUtils.equals("1",goodsData.getButtonFlag())){
                holder.outOfStockLayout.setVisibility(View.VISIBLE);
            }else{
                holder.outOfStockLayout.setVisibility(View.GONE);
            }

            holder.statusImage.setVisibility(View.VISIBLE);
            holder.outOfStockText.setText(goodsData.getStockStatusMsg());
            holder.statusImage.setImageResource(R.mipmap.gs_icon_no_prd);
        }else{
            holder.outOfStockLayout.setVisibility(View.GONE);
            holder.statusImage.setVisibility(View.GONE);
        }
        // The label and buttons need a non-empty defaultFlag and buttonFlag "1", and the bar is
        // then set again from the permission. Example: permission level 1, defaultFlag "1" and
        // buttonFlag "1" give the custom label with both buttons. With buttonFlag "0" the label
        // and bar are hidden whatever the permission.
        if (GeneralUtils.isNotNullOrZeroLenght(goodsData.getDefaultFlag())&&TextUtils.equals("1",goodsData.getButtonFlag())) {
            holder.configureText.setVisibility(View.VISIBLE);
            holder.bottomLayout.setVisibility(GSFunctionAuthority.isSupportFunction(context, "FUNCTION_MOVE") <= 2 ? View.VISIBLE : View.GONE);
            // The shared helper handles the label first; for "0" and "1" the switch below then
            // replaces its text.
            GSSuperGuideSettingUtil.setTextByConfigGoodsStatus(goodsData.getDefaultFlag(), holder.configureText);
            switch (goodsData.getDefaultFlag()) {
                // Platform setting: only replacing the product is offered. The hidden restore
                // button keeps whatever listener an earlier bind gave it but can't be tapped.
                case "0":
                    holder.configureText.setText(R.string.wei_shop_platform_setting);
                    holder.recoveryDefaultText.setVisibility(View.GONE);
                    holder.changeGoodsText.setVisibility(View.VISIBLE);
                    setChangeGoodsClick(holder,goodsData,position);
                    break;
                // Custom setting: both replacing the product and restoring the default are
                // offered.
                case "1":
                    holder.configureText.setText(R.string.custom_setting);
                    holder.recoveryDefaultText.setVisibility(View.VISIBLE);
                    holder.changeGoodsText.setVisibility(View.VISIBLE);
                    setChangeGoodsClick(holder,goodsData,position);
                    setRecoveryDefaultClick(holder,goodsData,position);
                    break;
                // Any other flag hides the label and the whole bar.
                default:
                    holder.configureText.setVisibility(View.GONE);
                    holder.bottomLayout.setVisibility(View.GONE);
                    break;
            }
        } else {
            holder.configureText.setVisibility(View.GONE);
            holder.bottomLayout.setVisibility(View.GONE);
        }
        if(goodsData.isLast()){
            holder.footerLast.setVisibility(View.VISIBLE);
        }else{
            holder.footerLast.setVisibility(View.GONE);
        }
    }

    /**
     * The listener captures the bean bound here rather than looking it up by position when tapped,
     * so the callback gets the item the row showed at its last bind.
     */
    private void setChangeGoodsClick(final GSWeiShopGoodsListAdapter.GoodsViewHolder holder, final GsWeiShopGoodsListBean.DataListBean goodsData, final int position) {
        holder.changeGoodsText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onSuperGuideListBottomClick.changeGoods(goodsData);
                clickPosition = position;
            }
        });
    }

    /**
     * Attached only for defaultFlag "1", the one case in which the restore button is visible.
     */
    private void setRecoveryDefaultClick(final GSWeiShopGoodsListAdapter.GoodsViewHolder holder, final GsWeiShopGoodsListBean.DataListBean goodsData, final int position) {
        holder.recoveryDefaultText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onSuperGuideListBottomClick.recoveryDefault(goodsData);
                clickPosition = position;
            }
        });
    }

    /**
     * Empties the list without notifying; the view refreshes on the next notify call.
     */
    public void clearData() {
        if (GeneralUtils.isNotNullOrZeroSize(gsSuperGoodsBeanList)) {
            gsSuperGoodsBeanList.clear();
        }
    }

    /**
     * A null list makes addAll throw after the old rows are already gone.
     */
    public void setData(List<GsWeiShopGoodsListBean.DataListBean> gsSuperGoodsBeanList) {
        this.gsSuperGoodsBeanList.clear();
        this.gsSuperGoodsBeanList.addAll(gsSuperGoodsBeanList);
        notifyDataSetChanged();
    }

    /*
        * 方法：加载更多的时候调用
        * 参数：gsSuperGoodsBeanList：滚动请求回来的bean类
        * */
    public void addData(List<GsWeiShopGoodsListBean.DataListBean> gsSuperGoodsBeanList) {
        // New rows go after existing ones, so clickPosition values already recorded still point at
        // the same items.
        this.gsSuperGoodsBeanList.addAll(gsSuperGoodsBeanList);
        notifyDataSetChanged();
    }

    class GoodsViewHolder {
        ImageView goodsImage;
        ImageView statusImage;
        TextView goodsName;
        TextView goodsCode;
        TextView priceText;
        TextView configureText;
        RelativeLayout bottomLayout;
        TextView recoveryDefaultText;
        TextView changeGoodsText;
        LinearLayout outOfStockLayout;
        TextView outOfStockText;
        TextView footerLast;
    }

    /**
     * Receives the bean of the tapped row; the adapter only forwards it and records the position.
     */
    public interface OnShopSettingBottomClick {
        void changeGoods(GsWeiShopGoodsListBean.DataListBean dataListBean);

        void recoveryDefault(GsWeiShopGoodsListBean.DataListBean dataListBean);
    }
}
