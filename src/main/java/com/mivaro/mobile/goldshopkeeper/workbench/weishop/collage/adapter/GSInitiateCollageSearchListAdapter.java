/*
 * Shows store goods search results as list rows, each with an image, name, code, price and status
 * icon, plus a choose button for goods that can be picked. setData and addData fill the adapter's
 * own list and refresh the view. getView reuses row views through ViewHolder2 and sets the bottom
 * layout from a permission check, then showDataByBean fills the row and may hide that layout
 * again. Tapping the choose button passes that row's bean to the listener given at construction
 * and records its position in clickPosition.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.weishop.collage.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.bean.GSGoodsBySearchByStoreBean;
import com.mivaro.mobile.goldshopkeeper.workbench.config.GSCommonUtil;
import com.mivaro.mobile.goldshopkeeper.workbench.config.GsGoodsUtils;
import com.mivaro.mobile.lsy.base.authority.GSFunctionAuthority;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.goldshopkeeper.common.utils.ImageURIBuilder;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;

import java.util.ArrayList;
import java.util.List;

public class GSInitiateCollageSearchListAdapter extends BaseAdapter {

    private Context context;
    /**
     * The adapter's own list: setData and addData copy elements into it rather than keeping the
     * caller's list, and since it starts empty, getCount returns 0 before any data arrives.
     */
    private List<GSGoodsBySearchByStoreBean> gsGoodsBySearchByStoreBeanList = new ArrayList<>();
    /**
     * Supplied at construction and called from the choose button with the row's bean; there is no
     * null check, so it must be set before any tap.
     */
    private OnInitiateCollageSearchListBottomClick onInitiateCollageSearchListBottomClick;
    /**
     * Position of the row whose choose button was last tapped, set just after the callback
     * returns.
     */
    private int clickPosition;

    /**
     * Holds one row's child views and is stored as the row's tag, so a recycled row skips the
     * findViewById lookups.
     */
    class ViewHolder2 {
        ImageView goodsImage;
        ImageView statusIcon;
        TextView goodsNameText;// 商品名称
        TextView goodsCodeText;// 商品编码
        TextView priceText;// 商品价格
        RelativeLayout bottomLayout;
        TextView chooseGoodsButton;// 选择商品按钮
        View bottomLine;
    }

    public interface OnInitiateCollageSearchListBottomClick {
        void chooseGoods(GSGoodsBySearchByStoreBean gsGoodsBySearchByStoreBean);
    }

    public GSInitiateCollageSearchListAdapter(Context context, OnInitiateCollageSearchListBottomClick onInitiateCollageSearchListBottomClick) {
        this.context = context;
        this.onInitiateCollageSearchListBottomClick = onInitiateCollageSearchListBottomClick;
    }

    @Override
    public int getCount() {
        return gsGoodsBySearchByStoreBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return gsGoodsBySearchByStoreBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder2 viewHolder;
        // Inflates only when the list gives no recycled view; otherwise the holder comes back from
        // the tag set below.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_gs_initiate_collage_search, null);
            viewHolder = new ViewHolder2();
            viewHolder.goodsImage = (ImageView) convertView.findViewById(R.id.im_goods);
            viewHolder.statusIcon = (ImageView) convertView.findViewById(R.id.iv_goods_status);
            viewHolder.goodsNameText = (TextView) convertView.findViewById(R.id.tv_goods_name);
            viewHolder.goodsCodeText = (TextView) convertView.findViewById(R.id.tv_goods_code);
            viewHolder.priceText = (TextView) convertView.findViewById(R.id.tv_price);
            viewHolder.bottomLayout = (RelativeLayout) convertView.findViewById(R.id.rl_bottom);
            viewHolder.chooseGoodsButton = (TextView) convertView.findViewById(R.id.tv_choose_goods);
            viewHolder.bottomLine = convertView.findViewById(R.id.v_bottom_line);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder2) convertView.getTag();
        }

        //如果没有下单的权限，则隐藏底部的布局

        if (GSFunctionAuthority.isSupportFunction(context, "FUNCTION_MOVE") <= 2) {
            viewHolder.bottomLayout.setVisibility(View.VISIBLE);
        } else {
            viewHolder.bottomLayout.setVisibility(View.GONE);
        }

        // Binding runs only when the entry at this position is not null.
        if (GeneralUtils.isNotNull(gsGoodsBySearchByStoreBeanList.get(position))) {
            showDataByBean(viewHolder, gsGoodsBySearchByStoreBeanList.get(position), position);
        }
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        return convertView;
    }

    /**
     * The listener is replaced on every bind, so a recycled button always reports the bean and
     * position of the row it now shows.
     */
    private void setChooseGoodsClick(final ViewHolder2 vh, final GSGoodsBySearchByStoreBean bean, final int position) {
        vh.chooseGoodsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onInitiateCollageSearchListBottomClick.chooseGoods(bean);
                clickPosition = position;
            }
        });
    }

    private void showDataByBean(ViewHolder2 vh, GSGoodsBySearchByStoreBean bean, int position) {
        // With a non-empty URL, a 400 by 400 image address is built and loaded with the default
        // image as fallback; otherwise the default is set directly, so a recycled row never keeps
        // the previous item's picture.
        if (GeneralUtils.isNotNullOrZeroLenght(bean.getImageUrl())) {
            ImageLoaderUtil.getInstance().displayImage(context, ImageURIBuilder.getSpellImageUrl(bean.getImageUrl(), "400", "400"), vh.goodsImage,R.mipmap.default_backgroud);

        } else {
            vh.goodsImage.setImageResource(R.mipmap.default_backgroud);
        }

        vh.goodsNameText.setText(GSCommonUtil.returnShowString(bean.getGoodsName()));
        vh.goodsCodeText.setText(GsGoodsUtils.strGoodsCode(bean.getGoodsCode()));
        vh.priceText.setText(GsGoodsUtils.setTextViewPrice(context, bean.getRetailPrice()));

        // The status icon shows whenever saleStatusMsg has text, regardless of saleStatus.
        if (GeneralUtils.isNotNullOrZeroLenght(bean.getSaleStatusMsg())) {
            vh.statusIcon.setVisibility(View.VISIBLE);
            vh.statusIcon.setImageResource(R.mipmap.gs_icon_no_prd);
        } else {
            vh.statusIcon.setVisibility(View.GONE);
        }

        //商品有效才显示按钮
        if (GeneralUtils.isNullOrZeroLenght(bean.getSaleStatus()) && GeneralUtils.isNullOrZeroLenght(bean.getSaleStatusMsg())) {
            // In the valid case the layout is shown again only with permission; otherwise it keeps
            // the GONE set in getView.
            if (GSFunctionAuthority.isSupportFunction(context, "FUNCTION_MOVE") <= 2) {
                vh.bottomLayout.setVisibility(View.VISIBLE);
            }
            vh.chooseGoodsButton.setVisibility(View.VISIBLE);
            setChooseGoodsClick(vh, bean, position);
        } else {
            vh.bottomLayout.setVisibility(View.GONE);
        }
        // The bottom line follows the layout's final visibility, so this check must come after
        // every change above.
        if (vh.bottomLayout.getVisibility() == View.VISIBLE) {
            vh.bottomLine.setVisibility(View.VISIBLE);
        } else {
            vh.bottomLine.setVisibility(View.GONE);
        }
    }

    /**
     * Replaces all rows with a copy of the given list and redraws.
     */
    public void setData(List<GSGoodsBySearchByStoreBean> gsGoodsBySearchByStoreBeanList) {
        this.gsGoodsBySearchByStoreBeanList.clear();
        this.gsGoodsBySearchByStoreBeanList.addAll(gsGoodsBySearchByStoreBeanList);
        notifyDataSetChanged();
    }

    /**
     * Appends after the current rows without filtering duplicates, then redraws.
     */
    public void addData(List<GSGoodsBySearchByStoreBean> gsGoodsBySearchByStoreBeanList) {
        this.gsGoodsBySearchByStoreBeanList.addAll(gsGoodsBySearchByStoreBeanList);
        notifyDataSetChanged();
    }

    /**
     * Empties the list, skipping the clear when it is null or already empty; unlike setData and
     * addData it does not call notifyDataSetChanged, leaving the redraw to the caller.
     */
    public void clearData() {
        if (GeneralUtils.isNotNullOrZeroSize(gsGoodsBySearchByStoreBeanList)) {
            gsGoodsBySearchByStoreBeanList.clear();
        }
    }
}
