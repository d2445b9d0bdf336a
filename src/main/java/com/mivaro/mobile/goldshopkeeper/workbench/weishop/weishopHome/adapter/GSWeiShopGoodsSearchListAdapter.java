/*
 * Binds platform search results into list rows that show an image, name, code, price and a
 * stock-status icon, plus an optional bottom bar with a "选择" button. getView reuses rows through
 * GoodsViewHolder and sets the bar from the FUNCTION_MOVE authority check. It then hands the bean
 * to showDataByBean, which narrows the bar by stock status and wires the button through
 * setChangeGoodsClick. A button tap passes the row's bean to the OnSuperGuideListBottomClick
 * callback given to the constructor. The list changes only through setData, addData and clearData.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.weishop.weishopHome.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.bean.GSGoodsBySearchByPlatformBean;
import com.mivaro.mobile.goldshopkeeper.workbench.config.GSCommonUtil;
import com.mivaro.mobile.goldshopkeeper.workbench.config.GsGoodsUtils;
import com.mivaro.mobile.lsy.base.authority.GSFunctionAuthority;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.goldshopkeeper.common.utils.ImageURIBuilder;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * goldshopkeeper.
 * <p/>
 * 微店首页搜索商品adapter
 */

public class GSWeiShopGoodsSearchListAdapter extends BaseAdapter {

    private Context context;
    /**
     * Starts empty and is never reassigned, so getCount never sees null.
     */
    private List<GSGoodsBySearchByPlatformBean> gsSuperGoodsBeanList = new ArrayList<>();
    /**
     * Records the position of the last row whose button was tapped, set right after the callback
     * returns.
     */
    private int clickPosition;
    /**
     * Called without a null check, so it must be non-null whenever a button can be tapped.
     */
    private OnSuperGuideListBottomClick onSuperGuideListBottomClick;

    public interface OnSuperGuideListBottomClick{
        void shelfGoods(GSGoodsBySearchByPlatformBean gsGoodsBySearchByPlatformBean);
    }

    public GSWeiShopGoodsSearchListAdapter(Context context, OnSuperGuideListBottomClick onSuperGuideListBottomClick) {
        this.context = context;
        this.onSuperGuideListBottomClick = onSuperGuideListBottomClick;
    }

    /**
     * Caches a row's child views in the row's tag, so a recycled row is bound again without
     * repeated findViewById calls.
     */
    class GoodsViewHolder {
        ImageView goodsImage;  //商品图片
        ImageView statusImage; //商品状态icon
        TextView nameText;
        TextView codeText;
        TextView priceText;
        RelativeLayout bottomLayout;
        TextView shelfButton;
        View bottomLine;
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
        // The row index doubles as the id, so ids shift when items are inserted before a row or
        // the list is replaced.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        GoodsViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_gs_weishop_search, null);
            holder = new GoodsViewHolder();
            holder.goodsImage = (ImageView) convertView.findViewById(R.id.im_goods);
            holder.statusImage = (ImageView) convertView.findViewById(R.id.iv_goods_status);
            holder.nameText = (TextView) convertView.findViewById(R.id.tv_goods_name);
            holder.codeText = (TextView) convertView.findViewById(R.id.tv_goods_code);
            holder.priceText = (TextView) convertView.findViewById(R.id.tv_price);
            holder.bottomLayout = (RelativeLayout) convertView.findViewById(R.id.rl_bottom);
            holder.shelfButton = (TextView) convertView.findViewById(R.id.tv_shelf_goods);
            holder.bottomLine = convertView.findViewById(R.id.v_bottom_line);
            convertView.setTag(holder);
        } else {
            // A recycled row still shows its previous item until the steps below overwrite each
            // view.
            holder = (GoodsViewHolder) convertView.getTag();
        }

        // 移货权限允许时显示底部操作栏
        if (GSFunctionAuthority.isSupportFunction(context, "FUNCTION_MOVE") <= 2) {
            holder.bottomLayout.setVisibility(View.VISIBLE);
        } else {
            holder.bottomLayout.setVisibility(View.GONE);
        }

        // For a non-null bean, showDataByBean also hides bottomLayout when the stock status is
        // not empty, keeping the authority result above otherwise. A null bean also skips
        // binding, so a recycled row keeps the previous item's content.
        if (GeneralUtils.isNotNull(gsSuperGoodsBeanList.get(position))) {
            showDataByBean(holder, gsSuperGoodsBeanList.get(position), position);
        }

        // 拦截条目点击，不做处理
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        return convertView;
    }

    /**
     * Must run after getView's authority check, because it reads the bottomLayout visibility set
     * there. Example: if authority passes and the stock status is "", the bar and button show; if
     * the stock status is non-empty, the bar is gone whatever authority allowed.
     */
    private void showDataByBean(GoodsViewHolder viewHolder, GSGoodsBySearchByPlatformBean bean, int position) {

        // Only the first image URL is used; a null or empty list, or an empty first entry, falls
        // to the placeholder.
        if (GeneralUtils.isNotNullOrZeroSize(bean.getImageUrlList()) && GeneralUtils.isNotNullOrZeroLenght(bean.getImageUrlList().get(0))) {
            ImageLoaderUtil.getInstance().displayImage(context,
                    ImageURIBuilder.getSpellImageUrl(bean.getImageUrlList().get(0), "400", "400"),
                    viewHolder.goodsImage, R.mipmap.default_backgroud);
        } else {
            // Setting the placeholder explicitly also replaces an image left over from the row's
            // earlier item.
            viewHolder.goodsImage.setImageResource(R.mipmap.default_backgroud);
        }

        viewHolder.nameText.setText(GSCommonUtil.returnShowString(bean.getCmmdtyName())); // 名称
        viewHolder.codeText.setText(GsGoodsUtils.strGoodsCode(bean.getPartNumber())); // 货号
        viewHolder.priceText.setText(GsGoodsUtils.setTextViewPrice(context,bean.getPrice())); // 售价

        // Any non-empty stock status shows the same gs_icon_no_prd icon; the status text itself is
        // not displayed.
        if (GeneralUtils.isNotNullOrZeroLenght(bean.getStockStatus())) {
            viewHolder.statusImage.setVisibility(View.VISIBLE);
            viewHolder.statusImage.setImageResource(R.mipmap.gs_icon_no_prd);
        } else {
            viewHolder.statusImage.setVisibility(View.GONE);
        }

        // Only items with an empty stock status, shown with move permission, get the 选择 button.
        // Others hide the whole bar, so the button's old listener stays but cannot be tapped.
        if (GeneralUtils.isNullOrZeroLenght(bean.getStockStatus())
                && viewHolder.bottomLayout.getVisibility() == View.VISIBLE) {
            viewHolder.bottomLayout.setVisibility(View.VISIBLE);
            viewHolder.shelfButton.setVisibility(View.VISIBLE);
            viewHolder.shelfButton.setText("选择");
            // Rebinding on every call points the listener at this row's current bean and position,
            // not at those of the item the recycled row showed before.
            setChangeGoodsClick(viewHolder, bean, position);
        } else {
            viewHolder.bottomLayout.setVisibility(View.GONE);
        }

        // The divider reads the bar's final visibility, after both the authority and stock-status
        // checks.
        if (viewHolder.bottomLayout.getVisibility() == View.VISIBLE) {
            viewHolder.bottomLine.setVisibility(View.VISIBLE);
        } else {
            viewHolder.bottomLine.setVisibility(View.GONE);
        }
    }

    /**
     * The bean and position are captured as finals, so each tap reports the item the row was bound
     * to.
     */
    private void setChangeGoodsClick(GoodsViewHolder viewHolder, final GSGoodsBySearchByPlatformBean bean, final int position) {
        viewHolder.shelfButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSuperGuideListBottomClick.shelfGoods(bean);
                clickPosition = position;
            }
        });
    }

    /**
     * Does not call notifyDataSetChanged, so the list view shows the change only after the next
     * addData or setData call.
     */
    public void clearData() {
        if (GeneralUtils.isNotNullOrZeroSize(gsSuperGoodsBeanList)) {
            gsSuperGoodsBeanList.clear();
        }
    }

    /**
     * Appends after the current items; a null argument makes ArrayList.addAll throw
     * NullPointerException.
     */
    public void addData(List<GSGoodsBySearchByPlatformBean> listData) {
        gsSuperGoodsBeanList.addAll(listData);
        notifyDataSetChanged();
    }

    public void setData(List<GSGoodsBySearchByPlatformBean> listData) {
        gsSuperGoodsBeanList.clear();
        gsSuperGoodsBeanList.addAll(listData);
        notifyDataSetChanged();
    }

}
