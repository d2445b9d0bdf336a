/*
 * Binds weishop search results (GSSuperGoodsBean) into list rows with an image, name, code,
 * listing price, purchase price, a fail-message icon and a bottom bar. getView reuses rows through
 * SearchViewHolder and sets the bar from the FUNCTION_MOVE authority check. It then passes each
 * non-null bean to showDataByBean, which fills the views and wires the shelf button through
 * setChangeGoodsClick. A button tap hands the bean to the OnSuperGuideListBottomClick callback
 * given to the constructor. Contents change only through setData, addData and clearData.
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
import com.mivaro.mobile.goldshopkeeper.workbench.config.GSCommonUtil;
import com.mivaro.mobile.goldshopkeeper.workbench.config.GsGoodsUtils;
import com.mivaro.mobile.goldshopkeeper.workbench.supeguidesetting.bean.GSSuperGoodsBean;
import com.mivaro.mobile.goldshopkeeper.workbench.supeguidesetting.utils.GSSuperGuideSettingUtil;
import com.mivaro.mobile.lsy.base.authority.GSFunctionAuthority;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.goldshopkeeper.common.utils.ImageURIBuilder;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * goldshopkeeper.
 * <p/>
 * 微店搜索商品adapter
 */

public class GSWeiShopSearchListAdapter extends BaseAdapter {

    private Context context;
    /**
     * Created empty and never reassigned, so getCount and getItem always work on a real list.
     */
    private List<GSSuperGoodsBean> gsSuperGoodsBeanList = new ArrayList<>();
    /**
     * Holds the position of the last row whose button was tapped; it is written after the callback
     * runs.
     */
    private int clickPosition;
    private String mFlag = "";
    /**
     * Invoked without a null check, so it must be non-null whenever a row's button can be tapped.
     */
    private OnSuperGuideListBottomClick onSuperGuideListBottomClick;

    public interface OnSuperGuideListBottomClick{
        void shelfGoods(GSSuperGoodsBean gsSuperGoodsBean);
    }

    public GSWeiShopSearchListAdapter(Context context, OnSuperGuideListBottomClick onSuperGuideListBottomClick, String flag){
        this.context = context;
        this.onSuperGuideListBottomClick = onSuperGuideListBottomClick;
        this.mFlag = flag;
    }

    /**
     * Stored as the row's tag, so a recycled row skips the findViewById lookups.
     */
    class SearchViewHolder{
        ImageView goodsImage;  //商品图片
        ImageView statusImage; //商品状态icon
        TextView nameText;
        TextView codeText;
        TextView sellingPriceText;  //上架价格
        TextView distributorPriceText;  //进货价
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
        // Ids equal row indexes, so they change whenever the list contents shift.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        SearchViewHolder holder;

        if (convertView == null){
            convertView = View.inflate(context, R.layout.item_gs_wei_shop_search, null);
            holder = new SearchViewHolder();
            holder.goodsImage = (ImageView)convertView.findViewById(R.id.im_goods);
            holder.statusImage = (ImageView)convertView.findViewById(R.id.iv_goods_status);
            holder.nameText = (TextView)convertView.findViewById(R.id.tv_goods_name);
            holder.codeText = (TextView)convertView.findViewById(R.id.tv_goods_code);
            RelativeLayout listingLayout = (RelativeLayout)convertView.findViewById(R.id.rl_listing);
            holder.sellingPriceText = (TextView)convertView.findViewById(R.id.tv_listing_price);
            RelativeLayout purchaseLayout = (RelativeLayout)convertView.findViewById(R.id.rl_purchase);
            holder.distributorPriceText = (TextView)convertView.findViewById(R.id.tv_purchase_price);
            holder.bottomLayout = (RelativeLayout)convertView.findViewById(R.id.rl_bottom);
            holder.shelfButton = (TextView)convertView.findViewById(R.id.tv_shelf_goods);
            holder.bottomLine = convertView.findViewById(R.id.v_bottom_line);
            convertView.setTag(holder);
        } else {
            holder = (SearchViewHolder) convertView.getTag();
        }

        // 移货权限允许时显示底部操作栏
        if (GSFunctionAuthority.isSupportFunction(context, "FUNCTION_MOVE") <= 2) {
            holder.bottomLayout.setVisibility(View.VISIBLE);
        } else {
            holder.bottomLayout.setVisibility(View.GONE);
        }

        // For a non-null bean, showDataByBean applies the same authority check to bottomLayout.
        // A null bean leaves the recycled row's
        // previous content.
        if (GeneralUtils.isNotNull(gsSuperGoodsBeanList.get(position))) {
            showDataByBean(holder, gsSuperGoodsBeanList.get(position), position);
        }

        return convertView;
    }

    /**
     * Binds one non-null bean. Every view is set on both branches of its condition, so nothing
     * from a recycled row's earlier item survives.
     */
    private void showDataByBean(SearchViewHolder viewHolder, GSSuperGoodsBean bean, int position) {
        // An empty or null URL shows the default_backgroud placeholder instead of loading.
        if (GeneralUtils.isNotNullOrZeroLenght(bean.getImageUrl())) {
            ImageLoaderUtil.getInstance().displayImage(context,
                    ImageURIBuilder.getSpellImageUrl(bean.getImageUrl(), "400", "400"),
                    viewHolder.goodsImage, R.mipmap.default_backgroud);
        } else {
            viewHolder.goodsImage.setImageResource(R.mipmap.default_backgroud);
        }

        viewHolder.nameText.setText(GSCommonUtil.returnShowString(bean.getGoodsName()));
        viewHolder.codeText.setText(GsGoodsUtils.strGoodsCode(bean.getGoodsCode()));
        // Both prices go through the same formatter; only the bean getter differs.
        viewHolder.sellingPriceText.setText(GsGoodsUtils.setTextViewPrice(context,bean.getSellingPrice()));
        viewHolder.distributorPriceText.setText(GsGoodsUtils.setTextViewPrice(context,bean.getDistributorPrice()));

        // The icon is picked by GSSuperGuideSettingUtil from the message text; an empty message
        // hides it.
        if (GeneralUtils.isNotNullOrZeroLenght(bean.getFailMessage())){
            viewHolder.statusImage.setVisibility(View.VISIBLE);
            GSSuperGuideSettingUtil.setImageByFailMsg(bean.getFailMessage(), viewHolder.statusImage);
        } else {
            viewHolder.statusImage.setVisibility(View.GONE);
        }

        // The bar shows when move permission allows; the button shows for every item, whatever
        // its fail message.
        viewHolder.bottomLayout.setVisibility(GSFunctionAuthority.isSupportFunction(context, "FUNCTION_MOVE") <= 2 ? View.VISIBLE : View.GONE);
        viewHolder.shelfButton.setVisibility(View.VISIBLE);
        // The listener is reset on each bind, so a recycled row reports its current bean and
        // position, not a previous one.
        setChangeGoodsClick(viewHolder, bean, position);

        // The divider follows the bar's visibility.
        if (viewHolder.bottomLayout.getVisibility() == View.VISIBLE) {
            viewHolder.bottomLine.setVisibility(View.VISIBLE);
        } else {
            viewHolder.bottomLine.setVisibility(View.GONE);
        }

    }

    private void setChangeGoodsClick(SearchViewHolder viewHolder, final GSSuperGoodsBean bean, final int position){
        // Each bind replaces the previous listener, so a row never holds more than one handler.
        viewHolder.shelfButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSuperGuideListBottomClick.shelfGoods(bean);
                clickPosition = position;
            }
        });
    }

    /**
     * Does not call notifyDataSetChanged, so the view refreshes only on the next addData or
     * setData.
     */
    public void clearData() {
        if (GeneralUtils.isNotNullOrZeroSize(gsSuperGoodsBeanList)) {
            gsSuperGoodsBeanList.clear();
        }
    }

    /**
     * Appends a page of results; a null argument makes ArrayList.addAll throw
     * NullPointerException.
     */
    public void addData(List<GSSuperGoodsBean> listData) {
        gsSuperGoodsBeanList.addAll(listData);
        notifyDataSetChanged();
    }

    /**
     * Clears and refills the same list object, then refreshes the view.
     */
    public void setData(List<GSSuperGoodsBean> listData) {
        gsSuperGoodsBeanList.clear();
        gsSuperGoodsBeanList.addAll(listData);
        notifyDataSetChanged();
    }

}
