/*
 * Backs a list of goods found by a search, one row per GSSuperGoodsBean. getView recycles rows
 * through SearchItemHolder, and showDataByBean fills each row with the image, name, code, two
 * prices and a status image when the bean carries a fail message. Each row also has a bottom area
 * whose shelf button passes the bean to the OnSuperGuideListBottomClick given to the constructor.
 * The bottom area and its line follow a function-authority check made on every bind. setData
 * replaces the single backing list and addData appends to it, and both redraw the list.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.supeguidesetting.adapter;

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
 * 功能描述：超导搜索字段的搜索结果列表
 *
 * @desc 文件名 GSSuperGuideSearchListAdapter
 */
public class GSSuperGuideSearchListAdapter extends BaseAdapter {
    private Context context;
    //选中
    private int clickPosition;
    //商品列表
    private List<GSSuperGoodsBean> gsSuperGoodsBeanList = new ArrayList<>();
    //标志
    private String mFlag = "";
    /**
     * The shelf button handler calls this without a null check, so the constructor must receive a
     * non-null listener.
     */
    private OnSuperGuideListBottomClick onSuperGuideListBottomClick;

    public GSSuperGuideSearchListAdapter(Context context, OnSuperGuideListBottomClick onSuperGuideListBottomClick, String flag) {
        this.context = context;
        this.onSuperGuideListBottomClick = onSuperGuideListBottomClick;
        this.mFlag = flag;
    }

    /**
     * 商品信息实体
     */
    class SearchItemHolder {
        //商品图片
        ImageView goodsImage;
        //商品状态图
        ImageView statusImage;
        //商品名称
        TextView goodsNameText;
        //商品编号
        TextView goodsCodeText;
        //售价
        TextView listingPriceText;
        //进货价
        TextView purchasePriceText;
        //底部点击区
        RelativeLayout bottomLayout;
        TextView shelfButton;
        //底部条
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SearchItemHolder holder;
        // Inflation and view lookups happen only for new rows; recycled rows reuse the holder
        // stored in their tag.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_gs_super_guide_search, null);
            holder = new SearchItemHolder();
            holder.goodsImage = convertView.findViewById(R.id.im_goods);
            holder.statusImage = convertView.findViewById(R.id.iv_goods_status);
            holder.goodsNameText = convertView.findViewById(R.id.tv_goods_name);
            holder.goodsCodeText = convertView.findViewById(R.id.tv_goods_code);
            RelativeLayout sellingLayout = convertView.findViewById(R.id.rl_listing); //售价
            holder.listingPriceText = convertView.findViewById(R.id.tv_listing_price);
            RelativeLayout distributionLayout = convertView.findViewById(R.id.rl_purchase);//进货价
            holder.purchasePriceText = convertView.findViewById(R.id.tv_purchase_price);
            holder.bottomLayout = convertView.findViewById(R.id.rl_bottom);
            holder.shelfButton = convertView.findViewById(R.id.tv_shelf_goods);
            holder.bottomLine = convertView.findViewById(R.id.v_bottom_line);
            convertView.setTag(holder);
        } else {
            holder = (SearchItemHolder) convertView.getTag();
        }

        // Both branches set visibility because a recycled row may arrive in either state from an
        // earlier item; results of 2 or less show the area.
        if (GSFunctionAuthority.isSupportFunction(context, "FUNCTION_MOVE") <= 2) {
            holder.bottomLayout.setVisibility(View.VISIBLE);
        } else {
            holder.bottomLayout.setVisibility(View.GONE);
        }

        // Null entries are not bound.
        if (GeneralUtils.isNotNull(gsSuperGoodsBeanList.get(position))) {
            showDataByBean(holder, gsSuperGoodsBeanList.get(position), position);
        }

        // 条目点击不做处理
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        return convertView;
    }

    /**
     * 展示数据
     */
    private void showDataByBean(SearchItemHolder holder, GSSuperGoodsBean gsSuperGoodsBean, int position) {
        // Without an image URL the default picture is set directly, so a recycled row does not
        // keep the previous item's image.
        if (GeneralUtils.isNotNullOrZeroLenght(gsSuperGoodsBean.getImageUrl())) {
            ImageLoaderUtil.getInstance().displayImage(context, ImageURIBuilder.getSpellImageUrl(gsSuperGoodsBean.getImageUrl(), "400", "400"),
                    holder.goodsImage, R.mipmap.default_backgroud);
        } else {
            holder.goodsImage.setImageResource(R.mipmap.default_backgroud);
        }
        holder.goodsNameText.setText(GSCommonUtil.returnShowString(gsSuperGoodsBean.getGoodsName()));//商品名称
        holder.goodsCodeText.setText(GsGoodsUtils.strGoodsCode(gsSuperGoodsBean.getGoodsCode()));//商品编号
        holder.listingPriceText.setText(GsGoodsUtils.setTextViewPrice(context, gsSuperGoodsBean.getSellingPrice()));//售价
        holder.purchasePriceText.setText(GsGoodsUtils.setTextViewPrice(context, gsSuperGoodsBean.getDistributorPrice()));//进货价

        //商品状态图
        if (GeneralUtils.isNotNullOrZeroLenght(gsSuperGoodsBean.getFailMessage())) {
            holder.statusImage.setVisibility(View.VISIBLE);
            GSSuperGuideSettingUtil.setImageByFailMsg(gsSuperGoodsBean.getFailMessage(), holder.statusImage);
        } else {
            holder.statusImage.setVisibility(View.GONE);
        }

        // Runs after the authority check in getView; the bottom area and bottom line are shown
        // only when that check allows it.
        if (GSFunctionAuthority.isSupportFunction(context, "FUNCTION_MOVE") <= 2) {
            holder.bottomLayout.setVisibility(View.VISIBLE);//显示底部的点击区
        }
        holder.shelfButton.setVisibility(View.VISIBLE);//显示上架按钮
        setChangeGoodsClick(holder, gsSuperGoodsBean, position);

        //底线
        if (holder.bottomLayout.getVisibility() == View.VISIBLE) {
            holder.bottomLine.setVisibility(View.VISIBLE);
        } else {
            holder.bottomLine.setVisibility(View.GONE);
        }
    }

    /**
     * 换品操作(上架按钮)
     */
    private void setChangeGoodsClick(SearchItemHolder holder, final GSSuperGoodsBean gsSuperGoodsBean, final int position) {
        // A new listener on each bind, so a recycled button reports the bean now in its row; the
        // callback runs before clickPosition is recorded.
        holder.shelfButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //上架商品
                onSuperGuideListBottomClick.shelfGoods(gsSuperGoodsBean);
                clickPosition = position;
            }
        });
    }

    /**
     * 追加数据
     */
    public void addData(List<GSSuperGoodsBean> list) {
        // Appends after the items already present; a null list makes addAll throw.
        gsSuperGoodsBeanList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * 清空数据
     */
    public void clearData() {
        // Empties the list without notifyDataSetChanged, so the rows on screen change only when a
        // later call such as setData or addData notifies.
        if (GeneralUtils.isNotNullOrZeroSize(gsSuperGoodsBeanList)) {
            gsSuperGoodsBeanList.clear();
        }
    }

    /**
     * 设置数据
     */
    public void setData(List<GSSuperGoodsBean> list) {
        // Clears and refills the list, then redraws once.
        gsSuperGoodsBeanList.clear();
        gsSuperGoodsBeanList.addAll(list);
        notifyDataSetChanged();
    }

    public interface OnSuperGuideListBottomClick {
        void shelfGoods(GSSuperGoodsBean gsSuperGoodsBean);
    }
}
