/*
 * Binds super-guide goods search results to rows that show image, name, code, price and a status
 * icon, plus a bottom bar with a shelf button. The adapter keeps its own goods list: setData
 * replaces its contents and addData appends to it, and both then notify the list view. Bottom-bar
 * visibility depends on the role level that AuthorityDbHelper returns for FUNCTION_MOVE and on the
 * bean's configGoodsStatus. Tapping the shelf button hands that row's bean to the
 * OnBottomClickListener given at construction.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.supeguidesetting.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.snsdk.cache.ImageLoader;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.authority.AuthorityDbHelper;
import com.mivaro.mobile.goldshopkeeper.common.utils.GSCommonUtil;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.ImageURIBuilder;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.common.format.TextFormatUtils;
import com.mivaro.mobile.goldshopkeeper.workbench.supeguidesetting.bean.GSSuperGoodsBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.supeguidesetting.util.GoodsStatusUtil;

import java.util.ArrayList;
import java.util.List;

public class GSSuperGuideSearchListAdapter extends BaseAdapter {

    private Context context;
    /**
     * Owned list. Callers' lists are copied into it by addAll and never stored, so later changes
     * to those lists do not reach the adapter.
     */
    private List<GSSuperGoodsBean> gsSuperGoodsBeanList = new ArrayList<>();
    private ImageLoader imageLoader;
    private int clickPosition;
    private OnBottomClickListener onSuperGuideListBottomClick;

    public GSSuperGuideSearchListAdapter(Context context, ImageLoader imageLoader, OnBottomClickListener onSuperGuideListBottomClick) {
        this.context = context;
        this.imageLoader = imageLoader;
        this.onSuperGuideListBottomClick = onSuperGuideListBottomClick;
    }

    public void setData(List<GSSuperGoodsBean> gsSuperGoodsBeanList) {
        this.gsSuperGoodsBeanList.clear();
        this.gsSuperGoodsBeanList.addAll(gsSuperGoodsBeanList);
        notifyDataSetChanged();
    }

    public void addData(List<GSSuperGoodsBean> gsSuperGoodsBeans) {
        this.gsSuperGoodsBeanList.addAll(gsSuperGoodsBeans);
        notifyDataSetChanged();
    }

    /**
     * Clears without calling notifyDataSetChanged, so the list view redraws only on the next
     * setData, addData or other notify.
     */
    public void clearData() {
        if (GeneralUtils.isNotNullOrZeroSize(gsSuperGoodsBeanList)) {
            this.gsSuperGoodsBeanList.clear();
        }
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

        ViewHolder holder = null;

        // A row view is inflated only when no recycled view is offered. Its children are cached in
        // a ViewHolder stored as the view's tag.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_gs_super_guide_search, null);
            holder = new ViewHolder();
            holder.imageGoods = (ImageView) convertView.findViewById(R.id.im_goods);
            holder.statusIcon = (ImageView) convertView.findViewById(R.id.iv_goods_status);
            holder.nameText = (TextView) convertView.findViewById(R.id.tv_goods_name);
            holder.codeText = (TextView) convertView.findViewById(R.id.tv_goods_code);
            holder.priceText = (TextView) convertView.findViewById(R.id.tv_price);
            holder.bottomLayout = (RelativeLayout) convertView.findViewById(R.id.rl_bottom);
            holder.shelfText = (TextView) convertView.findViewById(R.id.tv_shelf_goods);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // A role level of 2 or lower shows the bar. showDataByBean decides again for non-null
        // beans, so this result stands only for null items.
        if (AuthorityDbHelper.getMinRoleLevel(context, "FUNCTION_MOVE") <= 2) {
            holder.bottomLayout.setVisibility(View.VISIBLE); //显示
        } else {
            holder.bottomLayout.setVisibility(View.GONE);//隐藏
        }

        if (GeneralUtils.isNotNull(gsSuperGoodsBeanList.get(position))) {
            showDataByBean(holder, gsSuperGoodsBeanList.get(position), position);
        }

        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        return convertView;
    }

    private void showDataByBean(ViewHolder holder, final GSSuperGoodsBean bean, final int position) {

        //商品主图
        if (GeneralUtils.isNotNullOrZeroLenght(bean.getImageUrl())) {
            // The image is requested at 400x400 through ImageURIBuilder, with default_backgroud as
            // the placeholder. An empty URL sets the placeholder directly, which also replaces a
            // recycled row's old image.
            imageLoader.loadImage(ImageURIBuilder.getSpellImageUrl(bean.getImageUrl(), "400", "400"),
                    holder.imageGoods, R.mipmap.default_backgroud);
        } else {
            holder.imageGoods.setImageResource(R.mipmap.default_backgroud);
        }

        //商品名称
        holder.nameText.setText(GSCommonUtil.returnShowString(bean.getGoodsName()));

        //商品编码
        holder.codeText.setText(TextFormatUtils.getTrimmedZeroText(bean.getGoodsCode()));

        //商品价格
        holder.priceText.setText(TextFormatUtils.getPriceOrHint(context, bean.getSellingPrice()));

        //商品状态
        if (GeneralUtils.isNotNullOrZeroLenght(bean.getFailMessage())) {
            // The icon shows only when a fail message exists, and GoodsStatusUtil picks its image
            // from that message.
            holder.statusIcon.setVisibility(View.VISIBLE);
            GoodsStatusUtil.setStatusImage(bean.getFailMessage(), holder.statusIcon);
        } else {
            holder.statusIcon.setVisibility(View.GONE);
        }

        //底部按钮显示
        if(GeneralUtils.isNotNullOrZeroLenght(bean.getConfigGoodsStatus())
                && AuthorityDbHelper.getMinRoleLevel(context, "FUNCTION_MOVE") <= 2){
            // Both the bean's status and the role level must allow the bar. The shelf listener is
            // set on each bind, so a recycled row acts on its current bean.
            holder.bottomLayout.setVisibility(View.VISIBLE);
            holder.shelfText.setVisibility(View.VISIBLE);

            //商品上下架
            setChangeGoodsClick(holder, bean,position);
        }else{
            holder.bottomLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 商品上下架 设置监听
     */
    private void setChangeGoodsClick(ViewHolder holder,final GSSuperGoodsBean bean, final int position){

        holder.shelfText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener receives the bean, not the position.
                onSuperGuideListBottomClick.onBottomClick(bean);
                clickPosition = position;
            }
        });
    }

    /**
     * Implemented by the caller to act on the shelf button for a given bean.
     */
    public interface OnBottomClickListener{
        void onBottomClick (GSSuperGoodsBean bean);
    }

    /**
     * Holds the row's child views so that findViewById runs only on inflation.
     */
    class ViewHolder {
        ImageView imageGoods, statusIcon;
        TextView nameText,  codeText, priceText, shelfText;
        RelativeLayout bottomLayout;
    }
}
