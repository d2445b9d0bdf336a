/*
 * Binds product rows for a platform selection list from DataListBean items, showing image, code,
 * total sales, prices, cost price and an optional failure message. In share-bill mode a row either
 * marks its product as already added, with a coloured label before the name, or shows an
 * add/replace button; outside that mode the button is hidden. The add button forwards to
 * OnItemClickListener.addGoods unless the item's fail code blocks it. The check button records a
 * click statistic and routes to another page through the bridge module manager.
 * notifyDataSetChanged(ListView, int) rebinds one visible row in place.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.workbench.config.GSCfg;
import com.mivaro.mobile.goldshopkeeper.workbench.config.GSCommonUtil;
import com.mivaro.mobile.goldshopkeeper.workbench.config.StringUtil;
import com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.bean.SMRPlatformSelectionBean;
import com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.view.RadiusBgSpan;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.goldshopkeeper.common.utils.ImageURIBuilder;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.pos_sales.common.utils.SuningTextUtil;

import java.util.List;

public class PlatformSelectionAdapter extends BaseAdapter {
    private Context context;
    private List<SMRPlatformSelectionBean.DataBean.DataListBean> list;
    private OnItemClickListener mListener;
    /**
     * Share-bill mode flag. Within it, posterType 1 judges "added" by singlePosterGoodCode and any
     * other value judges it by the item's isActCmd flag.
     */
    private final boolean mEnterShareBill;
    private int posterType;
    private String singlePosterGoodCode;
    /**
     * cmmdtyId and goodsName are not shown in rows; they are passed unchanged to addGoods.
     */
    private String cmmdtyId;
    private String goodsName;
    /**
     * Picks the add button's label and is also passed to addGoods.
     */
    private final boolean isExchange;
    public PlatformSelectionAdapter(Context context, List<SMRPlatformSelectionBean.DataBean.DataListBean> list,
                                    OnItemClickListener mListener, boolean enterShareBill, int posterType,
                                    String singlePosterGoodCode, String cmmdtyId, String goodsName, boolean isExchange) {
        this.context = context;
        this.posterType = posterType;
        this.list = list;
        mEnterShareBill = enterShareBill;
        this.mListener = mListener;
        this.singlePosterGoodCode = singlePosterGoodCode;
        this.cmmdtyId = cmmdtyId;
        this.goodsName = goodsName;
        this.isExchange = isExchange;
    }

    @Override
    public int getCount() {
        // A null list counts as empty.
        if (null == list) {
            return 0;
        }
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ItemViewHolder holder;
        // Rows are recycled: a new view stores its ItemViewHolder as its tag and a recycled one
        // reuses it. Every text and visibility below must therefore be set on each bind to replace
        // the previous item's values.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.lsy_apptools_item_smr_product_info, parent, false);
            holder = new ItemViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ItemViewHolder) convertView.getTag();
        }
        // Out-of-range positions and null items return the row without rebinding it.
        if (null == list || list.size() <= position) {
            return convertView;
        }
        final SMRPlatformSelectionBean.DataBean.DataListBean item = list.get(position);
        if (null == item)
            return convertView;
        // Requests a 400 x 400 image URL from ImageURIBuilder; an empty URL shows the default
        // placeholder directly.
        if (!TextUtils.isEmpty(item.getImageUrl())) {
            ImageLoaderUtil.getInstance().displayImage(context, ImageURIBuilder.getSpellImageUrl(item.getImageUrl(), "400", "400"), holder.pic, R.mipmap.default_backgroud);
        } else {
            holder.pic.setImageResource(R.mipmap.default_backgroud);
        }
        // The product code is shown with its leading zeros trimmed.
        holder.code.setText(context.getString(R.string.store_manager_recommend_pro_code, GSCommonUtil.trimStartZero(item.getSnCmmdtyCode())));
        // An empty sales count is displayed as 0; otherwise the value goes through getNoneDecimal.
        if (TextUtils.isEmpty(item.getSalesNum())) {
            holder.storage.setText(context.getString(R.string.store_manager_recommend_total_sell, "0"));
        } else {
            holder.storage.setText(context.getString(R.string.store_manager_recommend_total_sell, SuningTextUtil.getNoneDecimal(item.getSalesNum())));
        }
        // Each price follows one rule: an empty value shows a fallback string, otherwise
        // formatPrice2 fills the template.
        if (TextUtils.isEmpty(item.getRetailPrice())) {
            holder.guaPrice.setText(context.getString(R.string.gs_goods_price_no_tip));
        } else {
            holder.guaPrice.setText(context.getString(R.string.psc_cart_price_flag, StringUtil.formatPrice2(item.getRetailPrice())));
        }
        if (TextUtils.isEmpty(item.getSnPrice())) {
            holder.yiPrice.setText(context.getString(R.string.store_manager_recommend_yi_price_null));
        } else {
            holder.yiPrice.setText(context.getString(R.string.store_manager_recommend_yi_price, StringUtil.formatPrice2(item.getSnPrice())));
        }

        // The failure message is shown only when non-empty and hidden otherwise, so a recycled row
        // doesn't keep an old message.
        if (GeneralUtils.isNotNullOrZeroLenght(item.getFailMsg())) {
            holder.msgText.setVisibility(View.VISIBLE);
            holder.msgText.setText(item.getFailMsg());

        } else holder.msgText.setVisibility(View.GONE);

        if (TextUtils.isEmpty(item.getCostPrice())) {
            holder.costPrice.setText(context.getString(R.string.store_manager_recommend_cost_price_null));
        } else {
            holder.costPrice.setText(context.getString(R.string.store_manager_recommend_cost_price, StringUtil.formatPrice2(item.getCostPrice())));
        }
        if (mEnterShareBill) {//晒单页面
            if (posterType == 1) {
                // With posterType 1 exactly one product counts as added: the one whose code equals
                // singlePosterGoodCode.
                if (GeneralUtils.isNotNullOrZeroLenght(singlePosterGoodCode) && singlePosterGoodCode.equals(item.getSnCmmdtyCode())) {//已添加
                    holder.btnAddGoods.setVisibility(View.GONE);
                    String haveAddString = context.getString(R.string.store_manager_recommend_config_had_been_add);
                    SpannableStringBuilder builder = new SpannableStringBuilder(haveAddString);
                    builder.append(" ");
                    if (!TextUtils.isEmpty(item.getCmmdtyName()))
                        builder.append(item.getCmmdtyName());
                    // The span covers only the "added" text, not the following space or name, so
                    // only that prefix gets the rounded red background with white text.
                    builder.setSpan(new RadiusBgSpan(Color.parseColor("#ff3300"), Color.parseColor("#ffffff"), (int) context.getResources().getDimension(R.dimen.public_space_6px), 0), 0, haveAddString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    holder.title.setText(builder);
                } else {//未添加
                    holder.title.setText(item.getCmmdtyName());
                    holder.btnAddGoods.setVisibility(View.VISIBLE);
                }
            } else {
                // For other poster types, an isActCmd value of "1" marks the item as added.
                if ("1".equals(item.getIsActCmd())) {//已添加
                    holder.btnAddGoods.setVisibility(View.GONE);
                    String haveAddString = context.getString(R.string.store_manager_recommend_config_had_been_add);
                    SpannableStringBuilder builder = new SpannableStringBuilder(haveAddString);
                    builder.append(" ");
                    if (!TextUtils.isEmpty(item.getCmmdtyName()))
                        builder.append(item.getCmmdtyName());
                    builder.setSpan(new RadiusBgSpan(Color.parseColor("#ff3300"), Color.parseColor("#ffffff"), (int) context.getResources().getDimension(R.dimen.public_space_6px), 0), 0, haveAddString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    holder.title.setText(builder);
                } else {//未添加
                    holder.title.setText(item.getCmmdtyName());
                    holder.btnAddGoods.setVisibility(View.VISIBLE);
                }
            }
            if(isExchange){
                holder.btnAddGoods.setText("更换商品");
            }else{
                holder.btnAddGoods.setText("添加商品");
            }
            // The check button is shown here, but its final visibility is set by showCostInfo at
            // the end of the method.
            holder.btnCheckInfo.setVisibility(View.VISIBLE);
            holder.btnChangeRecommend.setVisibility(View.GONE);
            holder.btnAddToRecommend.setVisibility(View.GONE);
        } else {
            // Outside share-bill mode only the add button is hidden; the other buttons keep the
            // visibility set in ItemViewHolder.
            holder.btnAddGoods.setVisibility(View.GONE);
        }
        // Listeners are replaced on every bind, so a click acts on this row's item and position.
        holder.btnAddGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fail codes 01, 02 and 03 block adding and show a toast; any other code,
                // including null, goes on to addGoods.
                if ("01".equals(item.getFailCode()) || "02".equals(item.getFailCode()) || "03".equals(item.getFailCode())) {
                    ToastUtil.showMessage("请添加可销售的商品");
                } else {
                    mListener.addGoods(item, cmmdtyId, goodsName, isExchange, position);
                }
            }
        });
        holder.btnCheckInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatisticsToolsUtil.setClickEvent(GSCfg.PAGE_PLATFORM_SELECTION_CHECK);
                // Passes the product code and distributor code, with isLsy set to "2", to the page
                // that the bridge routes for "2056".
                Bundle bundle = new Bundle();
                bundle.putString("snCmmdtyCode", item.getSnCmmdtyCode());
                bundle.putString("distributorCode", item.getDistributorCode());
                bundle.putString("isLsy", "2");
                BridgeFactory.getInstance().getModuleManager().pageRouter(context, "2056", bundle);
            }
        });
        // These run last and override earlier settings: showCostInfo decides whether the cost
        // price and the check button appear.
        holder.costPrice.setVisibility(item.showCostInfo() ? View.VISIBLE : View.GONE);// 是否显示成本价
        holder.btnCheckInfo.setVisibility(!item.showCostInfo() ? View.GONE : View.VISIBLE);// 是否显示查看按钮
        return convertView;
    }

    /**
     * Rebinds a single row by running getView on its existing child view instead of refreshing the
     * whole list. Positions outside the visible range are skipped and get bound normally when they
     * scroll into view.
     */
    public void notifyDataSetChanged(ListView listView, int index) {
        //得到第一个可显示控件的位置   
        int visiblePosition = listView.getFirstVisiblePosition();
        //只有当要更新的视图处于可见状态才去更新    
        if (index >= visiblePosition
                && index <= listView.getLastVisiblePosition()) {
            View view = listView.getChildAt(index - visiblePosition + 1);
            getView(index, view, listView);
        }
    }

    /**
     * Maps null to "0" and returns any other string unchanged.
     */
    private String getNonNull(String str) {
        return str == null ? "0" : str;
    }

    /**
     * Looks up a row's views once per inflated row.
     */
    static class ItemViewHolder {
        View rootView;
        public ImageView pic;
        public TextView title;
        public TextView code;
        public TextView storage;
        public TextView guaPrice;
        public TextView yiPrice;
        public TextView costPrice;
        public TextView btnAddGoods;
        public TextView btnCheckInfo;
        public TextView btnChangeRecommend;
        public TextView btnAddToRecommend;
        public TextView msgText;

        ItemViewHolder(View  rootView) {
            this.rootView = rootView;
            pic = rootView.findViewById(R.id.pic);
            title =  rootView.findViewById(R.id.title);
            code =  rootView.findViewById(R.id.code);
            storage =  rootView.findViewById(R.id.storage);
            guaPrice =  rootView.findViewById(R.id.gua_price);
            yiPrice =  rootView.findViewById(R.id.yi_price);
            costPrice =  rootView.findViewById(R.id.cost_price);
            btnAddGoods =  rootView.findViewById(R.id.btn_add_goods);
            btnCheckInfo =  rootView.findViewById(R.id.btn_check_info);
            btnChangeRecommend =  rootView.findViewById(R.id.btn_change_recommend);
            btnAddToRecommend =  rootView.findViewById(R.id.btn_add_to_recommend);
            msgText = rootView.findViewById(R.id.tv_msg);
            // Every button starts visible and fl_label is hidden once; getView then hides buttons
            // according to the mode.
            btnCheckInfo.setVisibility(View.VISIBLE);
            btnChangeRecommend.setVisibility(View.VISIBLE);
            btnAddToRecommend.setVisibility(View.VISIBLE);
            btnAddGoods.setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.fl_label).setVisibility(View.GONE);

        }
    }

    public interface OnItemClickListener {
        /**
         * Receives the row's item together with the adapter's cmmdtyId, goodsName and isExchange,
         * plus the row position.
         */
        void addGoods(SMRPlatformSelectionBean.DataBean.DataListBean item, String cmmdtyId, String goodsName,
                             boolean isExchange , int position);

        //更换平台推荐
        void changeRec(String snCmmdtyCode, String distributorCode, String cmmdtyId,String skuId);
    }
}
