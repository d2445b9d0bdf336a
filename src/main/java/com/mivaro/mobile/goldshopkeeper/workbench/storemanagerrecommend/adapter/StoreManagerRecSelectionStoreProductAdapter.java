/*
 * Binds a list of store product records to list rows, filling each row's image, title, code,
 * stock, prices and status label, and choosing which action buttons appear. Constructor flags fix
 * the mode: share-bill mode shows an add or exchange button and marks goods already added, while
 * the other mode shows an add or change recommendation button depending on mIsAdd. Button clicks
 * go to the caller's OnItemClickListener, except the detail button, which logs a statistics event
 * and opens a page through the bridge router itself. setShowCostInfo only changes a field that
 * getView reads, so it affects rows bound after the call.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.workbench.config.GSCfg;
import com.mivaro.mobile.goldshopkeeper.workbench.config.GSCommonUtil;
import com.mivaro.mobile.goldshopkeeper.workbench.config.StringUtil;
import com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.bean.SMRStoreProductBean;
import com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.view.RadiusBgSpan;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.goldshopkeeper.common.utils.ImageURIBuilder;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;

import java.util.List;

public class StoreManagerRecSelectionStoreProductAdapter extends BaseAdapter {


    private Context context;
    /**
     * The caller's list reference is kept and read on every getCount and getView call, so a null
     * list simply yields zero rows.
     */
    private List<SMRStoreProductBean.ResultDataBean.DataListBean> list;
    private OnItemClickListener mListener;
    private final boolean mIsAdd;
    /**
     * When true, getView hides both recommendation buttons and never consults mIsAdd.
     */
    private final boolean mEnterShareBill;//是否是精准营销选择分享的商品
    private String cmmdtyId;
    /**
     * Only the value 1 is tested; it makes getView compare each item against singlePosterGoodCode
     * instead of checking the item's share image flag.
     */
    private int posterType;
    /**
     * Matched against each item's merchant goods code, not against getGoodsCode.
     */
    private String singlePosterGoodCode;
    /**
     * Together with cmmdtyId, never rendered; both are handed unchanged to addGoods when the add
     * button is clicked.
     */
    private String goodsName;
    /**
     * Chooses the add button's label and is also forwarded to addGoods.
     */
    private final boolean isExchange;
    /**
     * Not final because setShowCostInfo can change it after construction.
     */
    private boolean showCostInfo;
    /**
     * Only used to pick which statistics event the detail button logs.
     */
    private String mCateGoryCode;

    /**
     * Stores every argument as given without checks; list and listener may be null, and a null
     * list just shows no rows.
     */
    public StoreManagerRecSelectionStoreProductAdapter(boolean isAdd, Context context, List<SMRStoreProductBean.ResultDataBean.DataListBean> list, OnItemClickListener listener, boolean showCostInfo, boolean enterShareBill, int posterType
            , String singlePosterGoodCode, String cmmdtyId, String goodsName, boolean isExchange, String categoryCode) {
        mIsAdd = isAdd;
        this.context = context;
        this.list = list;
        mListener = listener;
        mEnterShareBill = enterShareBill;
        this.cmmdtyId = cmmdtyId;
        this.posterType = posterType;
        this.singlePosterGoodCode = singlePosterGoodCode;
        this.goodsName = goodsName;
        this.isExchange = isExchange;
        this.showCostInfo = showCostInfo;
        mCateGoryCode = categoryCode;
    }

    @Override
    public int getCount() {
        if (list == null) {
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
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = null;
        ViewHolder2 holder = null;
        if (convertView == null) {
            // The parent is passed for layout parameters, with attachToRoot false because the list
            // view attaches the row itself; the holder is kept in the view's tag so recycled rows
            // skip the findViewById lookups.
            view = LayoutInflater.from(context).inflate(R.layout.lsy_apptools_item_smr_product_info, parent, false);
            holder = new ViewHolder2(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder2) convertView.getTag();
            view = convertView;
        }
        // If position is past the end of the list, the row is returned without binding any data.
        if (list != null && list.size() > position) {
            final SMRStoreProductBean.ResultDataBean.DataListBean item = list.get(position);
            if (item == null) {
                return view;
            }

            // 加载图片
            if (!TextUtils.isEmpty(item.getImageUrl())) {
                // A 400 by 400 image URL is built from the item's image address; with no address
                // the placeholder is set explicitly so a recycled ImageView does not keep another
                // item's picture.
                ImageLoaderUtil.getInstance().displayImage(context, ImageURIBuilder.getSpellImageUrl(item.getImageUrl(), "400", "400"), holder.picImage, R.mipmap.default_backgroud);
            } else {
                holder.picImage.setImageResource(R.mipmap.default_backgroud);
            }
            // 数据填充
            if (item.hasRecommend() && item.getGoodsName() != null) {
                String adTitleText = context.getString(R.string.store_manager_recommend_config_had_been_recommend);
                SpannableStringBuilder contentStrBuilder = new SpannableStringBuilder(adTitleText);
                contentStrBuilder.append(" ").append(item.getGoodsName());
                RadiusBgSpan catASpan = new RadiusBgSpan(Color.parseColor("#ff3300"), Color.parseColor("#ffffff"), (int) context.getResources().getDimension(R.dimen.public_space_6px), 0);
                contentStrBuilder.setSpan(catASpan, 0, adTitleText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.titleText.setText(contentStrBuilder);
            } else {
                holder.titleText.setText(item.getGoodsName());
            }

            // The goods code is passed through trimStartZero before being placed in the formatted
            // string.
            holder.codeText.setText(context.getString(R.string.store_manager_recommend_pro_code, GSCommonUtil.trimStartZero(item.getGoodsCode())));
            holder.storageText.setText(context.getString(R.string.store_manager_recommend_can_sell, item.getCanSellStorage()));

            // TextUtils.isEmpty treats null and empty the same, so either shows the no-price text
            // instead of calling formatPrice2.
            if (TextUtils.isEmpty(item.getRetailPrice())) {
                holder.guaPriceText.setText(context.getString(R.string.gs_goods_price_no_tip));
            } else {
                holder.guaPriceText.setText(context.getString(R.string.psc_cart_price_flag, StringUtil.formatPrice2(item.getRetailPrice())));
            }

            //标签
            if (GeneralUtils.isNotNullOrZeroLenght(item.getSaleStatusMsg())) {
                holder.msgText.setVisibility(View.VISIBLE);
                holder.msgText.setText(item.getSaleStatusMsg());
            } else {
                holder.msgText.setVisibility(View.GONE);
            }

            if (TextUtils.isEmpty(item.getSnPrice())) {
                holder.yiPriceText.setText(context.getString(R.string.store_manager_recommend_yi_price_null));
            } else {
                holder.yiPriceText.setText(context.getString(R.string.store_manager_recommend_yi_price, StringUtil.formatPrice2(item.getSnPrice())));
            }
            if (TextUtils.isEmpty(item.getCostPrice())) {
                holder.costPriceText.setText(context.getString(R.string.store_manager_recommend_cost_price_null));
            } else {
                holder.costPriceText.setText(context.getString(R.string.store_manager_recommend_cost_price, StringUtil.formatPrice2(item.getCostPrice())));
            }
            // In share mode the title set above is always rewritten, so the recommended label
            // never shows here.
            if (mEnterShareBill) {
                if (1 == posterType) { //单个商品的海报类型
                    // A null or empty poster goods code never matches, so every item then gets a
                    // visible add button.
                    if (GeneralUtils.isNotNullOrZeroLenght(singlePosterGoodCode) && singlePosterGoodCode.equals(item.getMerchantGoodsCode())) {
                        //单个商品的海报类型，但是已经分享过的商品，不能再添加了
                        holder.addGoodsButton.setVisibility(View.GONE);
                        String adTitleText = context.getString(R.string.store_manager_recommend_config_had_been_add);
                        SpannableStringBuilder contentStrBuilder = new SpannableStringBuilder(adTitleText).append(" ");
                        if (!TextUtils.isEmpty(item.getGoodsName())) {
                            contentStrBuilder.append(item.getGoodsName());
                        }
                        RadiusBgSpan catASpan = new RadiusBgSpan(Color.parseColor("#ff3300"), Color.parseColor("#ffffff"), (int) context.getResources().getDimension(R.dimen.public_space_6px), 0);
                        contentStrBuilder.setSpan(catASpan, 0, adTitleText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        holder.titleText.setText(contentStrBuilder);
                    } else {
                        holder.titleText.setText(item.getGoodsName());
                        holder.addGoodsButton.setVisibility(View.VISIBLE);
                    }


                } else {
                    // For other poster types, a share image flag of exactly "1" marks the item as
                    // already added.
                    if ("1".equals(item.getShareImageFlag())) {
                        holder.addGoodsButton.setVisibility(View.GONE);
                        String adTitleText = context.getString(R.string.store_manager_recommend_config_had_been_add);
                        SpannableStringBuilder contentStrBuilder = new SpannableStringBuilder(adTitleText).append(" ");
                        if (!TextUtils.isEmpty(item.getGoodsName())) {
                            contentStrBuilder.append(item.getGoodsName());
                        }
                        RadiusBgSpan catASpan = new RadiusBgSpan(Color.parseColor("#ff3300"), Color.parseColor("#ffffff"), (int) context.getResources().getDimension(R.dimen.public_space_6px), 0);
                        contentStrBuilder.setSpan(catASpan, 0, adTitleText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        holder.titleText.setText(contentStrBuilder);

                    } else {
                        holder.titleText.setText(item.getGoodsName());
                        holder.addGoodsButton.setVisibility(View.VISIBLE);
                    }
                }
                if (isExchange) {
                    holder.addGoodsButton.setText("更换商品");
                } else {
                    holder.addGoodsButton.setText("添加商品");
                }
                // This visibility is overridden by the showCostInfo check at the end of getView.
                holder.checkInfoButton.setVisibility(View.VISIBLE);
                holder.changeRecommendButton.setVisibility(View.GONE);
                holder.addToRecommendButton.setVisibility(View.GONE);
            } else {
                // Outside share mode, mIsAdd decides whether the add or the change recommendation
                // button is offered.
                if (mIsAdd) {
                    // Already recommended items hide the button; clicks pass the goods and
                    // distributor codes plus the fixed flags "0" and "0".
                    holder.addToRecommendButton.setVisibility(item.hasRecommend() ? View.GONE : View.VISIBLE);
                    holder.changeRecommendButton.setVisibility(View.GONE);
                    holder.addToRecommendButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mListener != null) {
                                mListener.addRec(item.getGoodsCode(), item.getDistributorCode(), "0", "0");
                            }
                        }
                    });
                } else {
                    holder.addToRecommendButton.setVisibility(View.GONE);
                    // Uses the same recommended check, and clicks pass the fixed flags "0" and
                    // "1".
                    holder.changeRecommendButton.setVisibility(item.hasRecommend() ? View.GONE : View.VISIBLE);
                    holder.changeRecommendButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mListener.changeRec(item.getGoodsCode(), item.getDistributorCode(), "0", "1");
                        }
                    });
                }
                // The add goods button is hidden in this mode, although its click handler is still
                // set below.
                holder.addGoodsButton.setVisibility(View.GONE);
            }
            // Handlers are set again on every bind so the captured item is the row's current item,
            // not the one the recycled view first showed.
            holder.addGoodsButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Items whose sale status is "01", "02" or "03" are refused with a toast and
                    // never reach addGoods.
                    if ("01".equals(item.getSaleStatus())
                            || "02".equals(item.getSaleStatus())
                            || "03".equals(item.getSaleStatus())) {
                        ToastUtil.showMessage("请添加可销售的商品");
                    } else {
                        mListener.addGoods(item, cmmdtyId, goodsName, isExchange);
                    }

                }
            });
            holder.checkInfoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // TextUtils.equals tolerates a null category code, which falls through to the
                    // default event.
                    if (TextUtils.equals("HJBK", mCateGoryCode)) {
                        StatisticsToolsUtil.setClickEvent(GSCfg.GS_SMR_CLICK_CHECK_YHJBK_DETAIL);
                    } else if (TextUtils.equals("FXHB", mCateGoryCode)) {
                        StatisticsToolsUtil.setClickEvent(GSCfg.GS_SMR_CLICK_CHECK_FXHB_DETAIL);
                    } else {
                        StatisticsToolsUtil.setClickEvent(GSCfg.GS_SMR_CLICK_CHECK_SHOPOWNER_DETAIL);
                    }
                    // The goods code is sent under the key snCmmdtyCode along with the distributor
                    // code, and the route id is passed to the bridge's page router as it stands.
                    Bundle bundle = new Bundle();
                    bundle.putString("snCmmdtyCode", item.getGoodsCode());
                    bundle.putString("distributorCode", item.getDistributorCode());
                    bundle.putString("isLsy", "1");
                    BridgeFactory.getInstance().getModuleManager().pageRouter(context, "2056", bundle);
                }
            });

            // These run last, so showCostInfo decides the cost price and detail button visibility
            // in both modes.
            holder.costPriceText.setVisibility(showCostInfo ? View.VISIBLE : View.GONE);
            holder.checkInfoButton.setVisibility(showCostInfo ? View.VISIBLE : View.GONE);

        }

        return view;
    }

    /**
     * Nothing is redrawn here; rows already on screen change only after the caller refreshes the
     * list, for example with notifyDataSetChanged.
     */
    public void setShowCostInfo(boolean showCostInfo) {
        this.showCostInfo = showCostInfo;


    }

    /**
     * Implemented by the caller; getView passes the goods code, the distributor code and two fixed
     * flag strings as the four string arguments of addRec and changeRec.
     */
    public interface OnItemClickListener {
        void addRec(String goodsCode, String code2, String code3, String code4);

        void changeRec(String goodsCode, String code2, String code3, String code4);

        /**
         * Receives the whole item plus the constructor's cmmdtyId, goodsName and isExchange
         * values.
         */
        void addGoods(SMRStoreProductBean.ResultDataBean.DataListBean item, String cmmdtyId, String goodName, boolean isExchange);
    }

    /**
     * Caches a row's child views so each bind avoids repeated findViewById lookups.
     */
    static class ViewHolder2 {
        View rootView;
        ImageView picImage;
        TextView titleText;
        TextView codeText;
        TextView storageText;
        TextView guaPriceText;
        TextView yiPriceText;
        TextView costPriceText;
        TextView addGoodsButton;
        TextView checkInfoButton;
        TextView changeRecommendButton;
        TextView addToRecommendButton;
        TextView msgText;

        public ViewHolder2(View view) {
            rootView = view;
            picImage = (ImageView) view.findViewById(R.id.pic);
            titleText = (TextView) view.findViewById(R.id.title);
            codeText = (TextView) view.findViewById(R.id.code);
            storageText = (TextView) view.findViewById(R.id.storage);
            guaPriceText = (TextView) view.findViewById(R.id.gua_price);
            yiPriceText = (TextView) view.findViewById(R.id.yi_price);
            costPriceText = (TextView) view.findViewById(R.id.cost_price);
            addGoodsButton = (TextView) view.findViewById(R.id.btn_add_goods);
            checkInfoButton = (TextView) view.findViewById(R.id.btn_check_info);
            changeRecommendButton = (TextView) view.findViewById(R.id.btn_change_recommend);
            addToRecommendButton = (TextView) view.findViewById(R.id.btn_add_to_recommend);
            msgText = (TextView) view.findViewById(R.id.tv_msg);

            // Starting visibilities for a newly inflated row; getView then sets each of these
            // buttons per item, while fl_label is hidden once here and never shown.
            checkInfoButton.setVisibility(View.VISIBLE);
            changeRecommendButton.setVisibility(View.VISIBLE);
            addToRecommendButton.setVisibility(View.VISIBLE);
            addGoodsButton.setVisibility(View.VISIBLE);
            view.findViewById(R.id.fl_label).setVisibility(View.GONE);
        }
    }
}
