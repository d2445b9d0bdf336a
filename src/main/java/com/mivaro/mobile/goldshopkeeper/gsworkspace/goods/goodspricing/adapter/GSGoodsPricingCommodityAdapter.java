/*
 * Renders one pricing row per GSChangePriceInfoBean and routes every button tap in a row to the
 * OnActivityBottomClick given to the constructor. setData replaces the rows and stores the
 * commodity code that the operation-record link sends, addData appends rows, and setPromotion
 * switches the promotion button on type "2" rows. getView reuses recycled views through
 * GoodsPricingViewHolder, then calls initShow to hide the optional buttons before showDataByType
 * fills the row. showDataByType chooses labels, buttons and callbacks from the row's typeCode ("1"
 * or "2") and priceMethod, and formats cells with setTextViewPriceByRMB and
 * setTextViewPriceByPercentage.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningIntent;
import com.mivaro.mobile.goldshopkeeper.common.utils.GSCommonUtil;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.common.utils.GsGoodsUtils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.bean.GSChangePriceInfoBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.utils.GsPriceManageUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.utils.GsStockGoodsUtils;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GSGoodsPricingCommodityAdapter extends BaseAdapter {
    private Context context;
    /**
     * Holds the adapter's own list. setData and addData copy the caller's elements into it, so
     * later changes to the caller's list do not change the rows until one of them is called again.
     */
    private List<GSChangePriceInfoBean> changePriceInfoBeansList = new ArrayList<>();
    /**
     * Receives every tap that a row handles. Some listeners below check it for null before calling
     * it and others do not.
     */
    private OnActivityBottomClick onGoodsPricingCommodityBottomClick;
    private String distributorCode;
    private String purchasePrice;
    private int clickPosition;
    /**
     * Set only by setData. The operation-record listener reads it when the tap happens, so a later
     * setData changes what rows that are already bound will send.
     */
    private String snCmmdtyCode;
    /**
     * Only the value "1" shows the promotion button on type "2" rows. The default empty string
     * keeps it hidden.
     */
    private String isPromotion = "";

    public GSGoodsPricingCommodityAdapter(Context context, OnActivityBottomClick onGoodsPricingCommodityBottomClick) {
        this.context = context;
        this.onGoodsPricingCommodityBottomClick = onGoodsPricingCommodityBottomClick;
    }

    /**
     * Replaces all rows and the stored codes in one call, then redraws. goodsPricingBeans must not
     * be null, because addAll throws on a null collection.
     */
    public void setData(List<GSChangePriceInfoBean> goodsPricingBeans, String distributorCode, String purchasePrice, String snCmmdtyCode) {
        changePriceInfoBeansList.clear();
        changePriceInfoBeansList.addAll(goodsPricingBeans);
        this.distributorCode = distributorCode;
        this.purchasePrice = purchasePrice;
        this.snCmmdtyCode = snCmmdtyCode;
        notifyDataSetChanged();
    }

    /**
     * Appends rows and leaves the stored codes from the last setData call as they were.
     */
    public void addData(List<GSChangePriceInfoBean> goodsPricingBeans) {
        changePriceInfoBeansList.addAll(goodsPricingBeans);
        notifyDataSetChanged();
    }

    /**
     * Redraws so that rows already on screen show or hide the promotion button. Only type "2" rows
     * look at this flag.
     */
    public void setPromotion(String isPromotion) {
        this.isPromotion = isPromotion;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return changePriceInfoBeansList.size();
    }

    @Override
    public Object getItem(int position) {
        return changePriceInfoBeansList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GoodsPricingViewHolder viewHolder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_gs_goods_pricing_commodity, null);
            viewHolder = new GoodsPricingViewHolder();
            viewHolder.tv_pricing_type = (TextView) convertView.findViewById(R.id.tv_pricing_type);
            viewHolder.tv_pricing_source = (TextView) convertView.findViewById(R.id.tv_pricing_source);
            viewHolder.tv_left_first_value = (TextView) convertView.findViewById(R.id.tv_left_first_value);
            viewHolder.tv_left_first_explain = (TextView) convertView.findViewById(R.id.tv_left_first_explain);
            viewHolder.tv_left_second_value = (TextView) convertView.findViewById(R.id.tv_left_second_value);
            viewHolder.tv_left_second_explain = (TextView) convertView.findViewById(R.id.tv_left_second_explain);
            viewHolder.tv_middle_first_value = (TextView) convertView.findViewById(R.id.tv_middle_first_value);
            viewHolder.tv_middle_first_explain = (TextView) convertView.findViewById(R.id.tv_middle_first_explain);
            viewHolder.tv_middle_second_value = (TextView) convertView.findViewById(R.id.tv_middle_second_value);
            viewHolder.tv_middle_second_explain = (TextView) convertView.findViewById(R.id.tv_middle_second_explain);
            viewHolder.tv_right_first_value = (TextView) convertView.findViewById(R.id.tv_right_first_value);
            viewHolder.tv_right_first_explain = (TextView) convertView.findViewById(R.id.tv_right_first_explain);
            viewHolder.tv_right_second_value = (TextView) convertView.findViewById(R.id.tv_right_second_value);
            viewHolder.tv_right_second_explain = (TextView) convertView.findViewById(R.id.tv_right_second_explain);
            viewHolder.tv_change_pricing = (TextView) convertView.findViewById(R.id.tv_change_pricing);
            viewHolder.tv_restore_default_pricing = (TextView) convertView.findViewById(R.id.tv_restore_default_pricing);
            viewHolder.tv_purchase_value = (TextView) convertView.findViewById(R.id.tv_purchase_value);
            viewHolder.tv_purchase_record = (TextView) convertView.findViewById(R.id.tv_purchase_record);
            viewHolder.tv_sales_record = (TextView) convertView.findViewById(R.id.tv_sales_record);
            viewHolder.tv_promotion = (TextView) convertView.findViewById(R.id.tv_promotion);
            viewHolder.tv_operation_record = (TextView) convertView.findViewById(R.id.tv_operation_record);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (GoodsPricingViewHolder) convertView.getTag();
        }
        GSChangePriceInfoBean goodsPricingBean = changePriceInfoBeansList.get(position);
        // Must run before the row is filled. Type "2" rows hide the purchase record button but
        // leave the promotion button alone when isPromotion is not "1", and rows with another
        // typeCode touch none of these buttons. Without this reset, a recycled view would keep
        // buttons from the row it showed before.
        initShow(viewHolder);
        if (GeneralUtils.isNotNull(goodsPricingBean)) {
            showDataByType(goodsPricingBean, viewHolder);
        }
        return convertView;
    }

    private void initShow(GoodsPricingViewHolder viewHolder) {
        viewHolder.tv_purchase_record.setVisibility(View.GONE);
        viewHolder.tv_sales_record.setVisibility(View.GONE);
        viewHolder.tv_promotion.setVisibility(View.GONE);
    }

    /**
     * Rounds with HALF_UP to two decimals and adds "%". For example, "12.345" gives "12.35%" and
     * "5" gives "5.00%". A value that BigDecimal cannot parse gives "0.00%". A value that fails
     * the isNotNullOrZeroLenght check gives "--".
     */
    private String setTextViewPriceByPercentage(String price) {
        String percentage;
        if (GeneralUtils.isNotNullOrZeroLenght(price)) {
            try {
                BigDecimal bigPrice = new BigDecimal(price).setScale(2, RoundingMode.HALF_UP);
                percentage = bigPrice.toString() + "%";
            } catch (Exception e) {
                percentage = "0.00%";
            }
        } else {
            percentage = "--";
        }
        return percentage;
    }

    /**
     * Puts "¥" before whatever GsStockGoodsUtils.formatPrice returns. A value that fails the
     * isNotNullOrZeroLenght check gives "--" with no currency sign.
     */
    private String setTextViewPriceByRMB(String price) {
        String rmb;
        if (GeneralUtils.isNotNullOrZeroLenght(price)) {
            rmb = "¥" + GsStockGoodsUtils.formatPrice(price);
        } else {
            rmb = "--";
        }
        return rmb;
    }

    /**
     * Callbacks that the host supplies. This adapter only decides which method a tap reaches, and
     * the implementer decides what each one does.
     */
    public interface OnActivityBottomClick {
        void changePricingByPlatform();

        void restoreDefaultPricingByPlatform();

        void changePricingByShop();

        void restoreDefaultPricingByShop();

        void toStoreGoodsPurchaseRecordDetail(GSChangePriceInfoBean bean);

        void toStoreGoodsSalesRecordDetail(GSChangePriceInfoBean bean);

        void toPlatformGoodsSalesRecordDetail(GSChangePriceInfoBean bean);

        void synchronizedPrice();

        void checkPromotion(GSChangePriceInfoBean bean);

    }

    /**
     * A bean with an empty or null typeCode gets no text and no listeners. A typeCode other than
     * "1" or "2" gets only the operation-record listener. In both cases the texts from the
     * recycled view stay as they were. Within each type, a priceMethod of "2" puts the "预估"
     * wording on the three price labels. Any other value, including null (TextUtils.equals treats
     * null safely), puts that wording on the ratio labels instead.
     */
    private void showDataByType(final GSChangePriceInfoBean bean, GoodsPricingViewHolder viewHolder) {
        if (GeneralUtils.isNotNullOrZeroLenght(bean.getTypeCode())) {
            if ("1".equals(bean.getTypeCode())) {
                viewHolder.tv_pricing_type.setText(bean.getTypeName());
                viewHolder.tv_pricing_source.setText(bean.getSourceName());
                // Type "1" labels the ratios "毛利率" in the "2" layout, while type "2" uses longer
                // ratio labels. The else branches of the two types are the same.
                if (TextUtils.equals("2", bean.getPriceMethod())) {
                    viewHolder.tv_left_first_value.setText(setTextViewPriceByRMB(bean.getSellingPrice()));
                    viewHolder.tv_left_first_explain.setText("预估挂牌价");
                    viewHolder.tv_left_second_value.setText(setTextViewPriceByPercentage(bean.getSellingPriceRatio()));
                    viewHolder.tv_left_second_explain.setText("毛利率");

                    viewHolder.tv_middle_first_value.setText(setTextViewPriceByRMB(bean.getGuideFloorPrice()));
                    viewHolder.tv_middle_first_explain.setText("预估导购限价");
                    viewHolder.tv_middle_second_value.setText(setTextViewPriceByPercentage(bean.getGuideFloorPriceRatio()));
                    viewHolder.tv_middle_second_explain.setText("毛利率");

                    viewHolder.tv_right_first_value.setText(setTextViewPriceByRMB(bean.getStoreFloorPrice()));
                    viewHolder.tv_right_first_explain.setText("预估店长限价");
                    viewHolder.tv_right_second_value.setText(setTextViewPriceByPercentage(bean.getStoreFloorPriceRatio()));
                    viewHolder.tv_right_second_explain.setText("毛利率");
                } else {
                    viewHolder.tv_left_first_value.setText(setTextViewPriceByRMB(bean.getSellingPrice()));
                    viewHolder.tv_left_first_explain.setText("挂牌价");
                    viewHolder.tv_left_second_value.setText(setTextViewPriceByPercentage(bean.getSellingPriceRatio()));
                    viewHolder.tv_left_second_explain.setText("预估毛利率");

                    viewHolder.tv_middle_first_value.setText(setTextViewPriceByRMB(bean.getGuideFloorPrice()));
                    viewHolder.tv_middle_first_explain.setText("导购限价");
                    viewHolder.tv_middle_second_value.setText(setTextViewPriceByPercentage(bean.getGuideFloorPriceRatio()));
                    viewHolder.tv_middle_second_explain.setText("预估毛利率");

                    viewHolder.tv_right_first_value.setText(setTextViewPriceByRMB(bean.getStoreFloorPrice()));
                    viewHolder.tv_right_first_explain.setText("店长限价");
                    viewHolder.tv_right_second_value.setText(setTextViewPriceByPercentage(bean.getStoreFloorPriceRatio()));
                    viewHolder.tv_right_second_explain.setText("预估毛利率");
                }
                // Listeners are set again on every bind, so a recycled view never keeps the
                // previous row's handler. Type "1" rows send this tap to changePricingByShop.
                viewHolder.tv_change_pricing.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onGoodsPricingCommodityBottomClick.changePricingByShop();
                    }
                });
                // Type "1" rows never show this button. Hiding it here is needed because a
                // recycled type "2" view may have left it visible.
                viewHolder.tv_restore_default_pricing.setVisibility(View.GONE);
                // With a purchase price, the cell shows the value from setTextViewPriceZero
                // followed by the freight text built by getStorePriceDesc from the subsidy freight
                // and the freight allowance deduction. Without one, it shows the "暂无价格"
                // placeholder.
                if (GeneralUtils.isNotNullOrZeroLenght(bean.getPurchasePrice())) {
                    String priceDesc = "";
                    priceDesc += GsPriceManageUtil.getStorePriceDesc("含预估运费", bean.getSubsidyFreight(), "扣减运费补贴", bean.getDeductionOfFreightAllowance());
                    viewHolder.tv_purchase_value.setText(GsGoodsUtils.setTextViewPriceZero(bean.getPurchasePrice()) + priceDesc);
                } else {
                    viewHolder.tv_purchase_value.setText("暂无价格");
                }
                viewHolder.tv_purchase_record.setVisibility(View.VISIBLE);
                viewHolder.tv_sales_record.setVisibility(View.VISIBLE);
                // The listener captures the final bean, so a tap reports the row that was bound
                // most recently, not the position at the time of the tap.
                viewHolder.tv_purchase_record.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onGoodsPricingCommodityBottomClick != null) {
                            onGoodsPricingCommodityBottomClick.toStoreGoodsPurchaseRecordDetail(bean);
                        }
                    }
                });
                viewHolder.tv_sales_record.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onGoodsPricingCommodityBottomClick != null) {
                            onGoodsPricingCommodityBottomClick.toStoreGoodsSalesRecordDetail(bean);
                        }
                    }
                });
            } else if ("2".equals(bean.getTypeCode())) {
                viewHolder.tv_pricing_type.setText(bean.getTypeName());
                viewHolder.tv_pricing_source.setText(bean.getSourceName());
                if (TextUtils.equals("2", bean.getPriceMethod())) {
                    viewHolder.tv_left_first_value.setText(setTextViewPriceByRMB(bean.getSellingPrice()));
                    viewHolder.tv_left_first_explain.setText("预估挂牌价");
                    viewHolder.tv_left_second_value.setText(setTextViewPriceByPercentage(bean.getSellingPriceRatio()));
                    viewHolder.tv_left_second_explain.setText("挂牌价毛利率");

                    viewHolder.tv_middle_first_value.setText(setTextViewPriceByRMB(bean.getGuideFloorPrice()));
                    viewHolder.tv_middle_first_explain.setText("预估导购限价");
                    viewHolder.tv_middle_second_value.setText(setTextViewPriceByPercentage(bean.getGuideFloorPriceRatio()));
                    viewHolder.tv_middle_second_explain.setText("导购限价毛利率");

                    viewHolder.tv_right_first_value.setText(setTextViewPriceByRMB(bean.getStoreFloorPrice()));
                    viewHolder.tv_right_first_explain.setText("预估店长限价");
                    viewHolder.tv_right_second_value.setText(setTextViewPriceByPercentage(bean.getStoreFloorPriceRatio()));
                    viewHolder.tv_right_second_explain.setText("店长限价毛利率");
                } else {
                    viewHolder.tv_left_first_value.setText(setTextViewPriceByRMB(bean.getSellingPrice()));
                    viewHolder.tv_left_first_explain.setText("挂牌价");
                    viewHolder.tv_left_second_value.setText(setTextViewPriceByPercentage(bean.getSellingPriceRatio()));
                    viewHolder.tv_left_second_explain.setText("预估毛利率");

                    viewHolder.tv_middle_first_value.setText(setTextViewPriceByRMB(bean.getGuideFloorPrice()));
                    viewHolder.tv_middle_first_explain.setText("导购限价");
                    viewHolder.tv_middle_second_value.setText(setTextViewPriceByPercentage(bean.getGuideFloorPriceRatio()));
                    viewHolder.tv_middle_second_explain.setText("预估毛利率");

                    viewHolder.tv_right_first_value.setText(setTextViewPriceByRMB(bean.getStoreFloorPrice()));
                    viewHolder.tv_right_first_explain.setText("店长限价");
                    viewHolder.tv_right_second_value.setText(setTextViewPriceByPercentage(bean.getStoreFloorPriceRatio()));
                    viewHolder.tv_right_second_explain.setText("预估毛利率");
                }
                // Type "2" rows send the change-pricing tap to changePricingByPlatform rather than
                // the shop callback.
                viewHolder.tv_change_pricing.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onGoodsPricingCommodityBottomClick.changePricingByPlatform();
                    }
                });
                // The restore button is shown only when getSynchronizedPriceButton equals "0", and
                // a tap on it calls synchronizedPrice. A null or any other value hides it.
                if (TextUtils.equals("0", bean.getSynchronizedPriceButton())) {
                    viewHolder.tv_restore_default_pricing.setVisibility(View.VISIBLE);
                    viewHolder.tv_restore_default_pricing.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onGoodsPricingCommodityBottomClick.synchronizedPrice();
                        }
                    });
                } else {
                    viewHolder.tv_restore_default_pricing.setVisibility(View.GONE);
                }
                if (GeneralUtils.isNotNullOrZeroLenght(bean.getPurchasePrice())) {
                    String priceDesc = "";
                    // The presale voucher pair is passed to getPlatformPriceDesc only when
                    // getDeductionActivityVoucherAmount is not empty. Otherwise the shorter
                    // overload runs with only the order reduction and the freight pairs.
                    if (GeneralUtils.isNotNullOrZeroLenght(bean.getDeductionActivityVoucherAmount())) {
                        priceDesc += GsPriceManageUtil.getPlatformPriceDesc("扣减下单立减", bean.getDeductionOrderReduction(), "扣减预售优惠", bean.getDeductionActivityVoucherAmount(), "含预估运费", bean.getSubsidyFreight(), "扣减运费补贴", bean.getDeductionOfFreightAllowance());
                    } else {
                        priceDesc += GsPriceManageUtil.getPlatformPriceDesc("扣减下单立减", bean.getDeductionOrderReduction(), "含预估运费", bean.getSubsidyFreight(), "扣减运费补贴", bean.getDeductionOfFreightAllowance());
                    }
                    viewHolder.tv_purchase_value.setText(GsGoodsUtils.setTextViewPriceZero(bean.getPurchasePrice()) + priceDesc);
                } else {
                    viewHolder.tv_purchase_value.setText("暂无价格");
                }
                // Platform rows have no purchase record button. Only the sales record button
                // shows, and it goes to toPlatformGoodsSalesRecordDetail.
                viewHolder.tv_purchase_record.setVisibility(View.GONE);
                viewHolder.tv_sales_record.setVisibility(View.VISIBLE);
                viewHolder.tv_sales_record.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onGoodsPricingCommodityBottomClick != null) {
                            onGoodsPricingCommodityBottomClick.toPlatformGoodsSalesRecordDetail(bean);
                        }
                    }
                });
                // When isPromotion is not "1", nothing is changed here, and the button stays
                // hidden from initShow.
                if (TextUtils.equals(isPromotion, "1")) {
                    viewHolder.tv_promotion.setVisibility(View.VISIBLE);
                    viewHolder.tv_promotion.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (onGoodsPricingCommodityBottomClick != null) {
                                onGoodsPricingCommodityBottomClick.checkPromotion(bean);
                            }
                        }
                    });
                }
            }
            // Attached for every bean that has a non-empty typeCode, after the type branches. When
            // tapped, it builds a map with storeCode from the current login store, the adapter's
            // snCmmdtyCode and the row's typeCode. It then opens the "operation-record" page built
            // by getLSYMemberAnalyzeHtmlUrl in a webview.
            viewHolder.tv_operation_record.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Map<String, String> params = new HashMap<>();
                    params.put("storeCode", BaseLoginManager.getStoreInfo().getStoreCode());
                    params.put("snCmmdtyCode", snCmmdtyCode);
                    params.put("typeCode", bean.getTypeCode());
                    new SuningIntent(context).toWebview(GSCommonUtil.getLSYMemberAnalyzeHtmlUrl("operation-record", params), "no");
                }
            });
        }
    }

    /**
     * Holds the row's views, found once per inflated layout and reused through the view tag on
     * later binds.
     */
    class GoodsPricingViewHolder {
        private TextView tv_pricing_type;
        private TextView tv_pricing_source;
        private TextView tv_left_first_value;
        private TextView tv_left_first_explain;
        private TextView tv_left_second_value;
        private TextView tv_left_second_explain;
        private TextView tv_middle_first_value;
        private TextView tv_middle_first_explain;
        private TextView tv_middle_second_value;
        private TextView tv_middle_second_explain;
        private TextView tv_right_first_value;
        private TextView tv_right_first_explain;
        private TextView tv_right_second_value;
        private TextView tv_right_second_explain;
        private TextView tv_change_pricing;
        private TextView tv_restore_default_pricing;
        private TextView tv_purchase_value;
        private TextView tv_purchase_record;
        private TextView tv_sales_record;
        private TextView tv_promotion;
        private TextView tv_operation_record;
    }

    public void setClickPosition(int clickPosition) {
        this.clickPosition = clickPosition;
    }
}
