/*
 * Edits a goods item's three fixed prices, listing, guide and shopkeeper, and shows a margin and
 * profit line under each. setPriceData fills default hints, current prices and the cost, floor and
 * ceiling values; it writes to views, so it must run after onCreateView. Each price field gets a
 * shared input filter and a watcher that recomputes its rate line from the stored cost as the user
 * types. The shopkeeper field is editable only when the price-manage function is allowed. Saving
 * validates the fields, may show a floor or ceiling warning dialog, and otherwise hands the
 * parameters to the hosting GsGoodsNewPriceManageActivity through updatePrice.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.statistics.GSCfg;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.common.utils.GsGoodsUtils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.common.utils.GsPriceInputFilter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.distributiongoods.utils.GsDistributionGoodsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.bean.GsPriceDetailBean;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.authority.GSFunctionAuthority;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

public class GsGoodsPricingByFixedFragment extends SuningLsyBaseFragment implements View.OnClickListener {
    private EditText listingPriceEdit, guidePriceEdit, shopkeeperPriceEdit;
    private TextView listingRateText, listingDefaultText, guideRateText, guideDefaultText, shopkeeperRateText, shopkeeperDefaultText, shopkeeperYuanText;
    private Button saveButton;
    private Context context;
    /**
     * Set in initView; it gates the shopkeeper required-field check and all three floor/ceiling
     * warning branches in savePrice.
     */
    private boolean hasPriceAuthority;
    /**
     * Both are read from the purchase price in setPriceData: costPrice feeds the margin
     * percentage, purchasePrice the profit text and the minimum check for goods type "2". They
     * stay 0 until setPriceData runs, so the rate lines show "--" until then.
     */
    private double purchasePrice, costPrice;
    /**
     * Formatted factory floor and ceiling prices; null until setPriceData runs.
     */
    private String floorPrice, ceilingPrice;
    /**
     * One filter array is shared by all three price fields through bindRateWatcher.
     */
    private InputFilter[] priceFilters = {new GsPriceInputFilter(9)};

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gs_pricing_by_fixed, container, false);
        // Kept so savePrice and onClick can test whether the host is
        // GsGoodsNewPriceManageActivity.
        context = getActivity();
        initView(view);
        return view;
    }

    private void initView(View view) {
        listingPriceEdit = view.findViewById(R.id.et_listing_price);
        listingRateText = view.findViewById(R.id.tv_listing_price_rate);
        listingDefaultText = view.findViewById(R.id.tv_listing_price_default);

        guidePriceEdit = view.findViewById(R.id.et_guide_price);
        guideRateText = view.findViewById(R.id.tv_guide_price_rate);
        guideDefaultText = view.findViewById(R.id.tv_guide_price_default);

        shopkeeperPriceEdit = view.findViewById(R.id.et_shopkeeper_price);
        shopkeeperRateText = view.findViewById(R.id.tv_shopkeeper_price_rate);
        shopkeeperDefaultText = view.findViewById(R.id.tv_shopkeeper_price_default);
        shopkeeperYuanText = view.findViewById(R.id.tv_shopkeeper_yuan);

        saveButton = view.findViewById(R.id.btn_save_store);
        saveButton.setOnClickListener(this);

        // Each price field is paired with its own rate line.
        bindRateWatcher(listingPriceEdit, listingRateText);
        bindRateWatcher(guidePriceEdit, guideRateText);
        bindRateWatcher(shopkeeperPriceEdit, shopkeeperRateText);

        //店长价编辑权限
        int result = GSFunctionAuthority.isSupportFunction(context, "FUNCTION_PRICEMANAGE");
        // A result of 2 or less counts as permission; otherwise the shopkeeper field and its unit
        // are greyed out and the field disabled.
        if (result <= 2) {
            hasPriceAuthority = true;
            shopkeeperYuanText.setTextColor(getResources().getColor(R.color.pub_color_333333));
            shopkeeperPriceEdit.setTextColor(getResources().getColor(R.color.pub_color_333333));
            shopkeeperPriceEdit.setEnabled(true);
        } else {
            hasPriceAuthority = false;
            shopkeeperYuanText.setTextColor(getResources().getColor(R.color.pub_color_999999));
            shopkeeperPriceEdit.setTextColor(getResources().getColor(R.color.pub_color_999999));
            shopkeeperPriceEdit.setEnabled(false);
        }

    }

    /**
     * Margin is (1 - cost / price) * 100, with the division rounded HALF_UP to 5 places. For cost
     * 80 and price 100: 80 / 100 = 0.80000, 1 - 0.8 = 0.2, times 100 = 20, passed to formatPrice
     * and given a "%". Empty text, zero cost, or a price parsing to 0 show "--" for both parts,
     * and a zero price would otherwise divide by zero. Only a focused field recalculates, so text
     * set from code leaves the rate line as setPriceData writes it.
     */
    private void updateRateText(CharSequence s, final EditText editText, final TextView textView) {
        if (TextUtils.isEmpty(s)) {
            textView.setText(getString(R.string.gs_goods_pricing_rate_tip, "--", "--"));
        } else {
            if (costPrice == 0) {
                textView.setText(getString(R.string.gs_goods_pricing_rate_tip, "--", "--"));
                return;
            }
            double retailPrice = GsDistributionGoodsUtil.parseDoubleByString(s.toString().trim());
            if (0 == retailPrice) {
                textView.setText(getString(R.string.gs_goods_pricing_rate_tip, "--", "--"));
                return;
            }
            try {
                if (editText.hasFocus()) {
                    BigDecimal retailRateBigDecimal = (new BigDecimal(1)).subtract(new BigDecimal(costPrice).divide(new BigDecimal(retailPrice), 5, RoundingMode.HALF_UP)).multiply(new BigDecimal(100));
                    String retailPriceRate = GsDistributionGoodsUtil.formatPrice(retailRateBigDecimal.toString()) + "%";
                    textView.setText(getString(R.string.gs_goods_pricing_rate_tip, retailPriceRate, GsGoodsUtils.getPriceProfit(s.toString().trim(), purchasePrice)));
                }
            } catch (Exception e) {
                textView.setText(getString(R.string.gs_goods_pricing_rate_tip, "--", "--"));
            }

        }
    }

    /**
     * Recalculation runs in onTextChanged, so the rate line follows every keystroke.
     */
    private void bindRateWatcher(final EditText editText, final TextView textView) {
        editText.setFilters(priceFilters);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateRateText(s, editText, textView);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * A store brand flag of "1" selects the category template for the default lines and any other
     * value the default template. Each current price and its rate line are filled only when the
     * bean's price is non-empty; otherwise the field keeps whatever it held.
     */
    public void setPriceData(GsPriceDetailBean.DataBean bean) {
        purchasePrice = GsDistributionGoodsUtil.parseDoubleByString(bean.getPurchasePrice());
        costPrice = GsDistributionGoodsUtil.parseDoubleByString(bean.getPurchasePrice());
        floorPrice = GsDistributionGoodsUtil.formatPrice(bean.getFactoryFloorPrice());
        ceilingPrice = GsDistributionGoodsUtil.formatPrice(bean.getFactoryCeilingPrice());
        listingDefaultText.setText(getString(TextUtils.equals(bean.getStoreBrandFlag(), "1") ? R.string.gs_goods_pricing_rate_category : R.string.gs_goods_pricing_rate_default, GsGoodsUtils.setTextViewPriceDoubleLine(bean.getDefaultRetailPrice()), GsGoodsUtils.setTextViewRate(bean.getDefaultRetailPriceRatio())));
        guideDefaultText.setText(getString(TextUtils.equals(bean.getStoreBrandFlag(), "1") ? R.string.gs_goods_pricing_rate_category : R.string.gs_goods_pricing_rate_default, GsGoodsUtils.setTextViewPriceDoubleLine(bean.getDefaultGuidePrice()), GsGoodsUtils.setTextViewRate(bean.getDefaultGuidePriceRatio())));
        // The negated test still picks the same template as the two lines above for the same flag.
        shopkeeperDefaultText.setText(getString(!TextUtils.equals(bean.getStoreBrandFlag(), "1") ? R.string.gs_goods_pricing_rate_default : R.string.gs_goods_pricing_rate_category, GsGoodsUtils.setTextViewPriceDoubleLine(bean.getDefaultStoreMgrPrice()), GsGoodsUtils.setTextViewRate(bean.getDefaultStoreMgrPriceRatio())));

        if (GeneralUtils.isNotNullOrZeroLenght(bean.getRetailPrice())) {
            listingPriceEdit.setText(GsDistributionGoodsUtil.formatPrice(bean.getRetailPrice()));
            listingRateText.setText(getString(R.string.gs_goods_pricing_rate_tip, GsGoodsUtils.setTextViewRate(bean.getRetailPriceRatio()), GsGoodsUtils.getPriceProfit(bean.getRetailPrice(), purchasePrice)));
        }

        if (GeneralUtils.isNotNullOrZeroLenght(bean.getGuidePrice())) {
            guidePriceEdit.setText(GsDistributionGoodsUtil.formatPrice(bean.getGuidePrice()));
            guideRateText.setText(getString(R.string.gs_goods_pricing_rate_tip, GsGoodsUtils.setTextViewRate(bean.getGuidePriceRatio()), GsGoodsUtils.getPriceProfit(bean.getGuidePrice(), purchasePrice)));
        }

        if (GeneralUtils.isNotNullOrZeroLenght(bean.getStoreMgrPrice())) {
            shopkeeperPriceEdit.setText(GsDistributionGoodsUtil.formatPrice(bean.getStoreMgrPrice()));
            shopkeeperRateText.setText(getString(R.string.gs_goods_pricing_rate_tip, GsGoodsUtils.setTextViewRate(bean.getStoreMgrPriceRatio()), GsGoodsUtils.getPriceProfit(bean.getStoreMgrPrice(), purchasePrice)));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_save_store:
                // Records the platform save event when the host's goods type is "2", otherwise the
                // shop save event, before the network check, so it counts even when saving is
                // blocked.
                if (context instanceof GsGoodsNewPriceManageActivity && TextUtils.equals(((GsGoodsNewPriceManageActivity) context).getGoodsType(), "2")) {
                    StatisticsToolsUtil.setClickEvent(GSCfg.GS_GOODS_NEW_PRICING_PLATFORM_SAVE_CLICK);
                } else {
                    StatisticsToolsUtil.setClickEvent(GSCfg.GS_GOODS_NEW_PRICING_SHOP_SAVE_CLICK);
                }
                if (!isNetworkAvailable()) {
                    ToastUtil.showMessage(getString(R.string.mining_sales_search_orderlist_no_network));
                } else {
                    savePrice();
                }
                break;
            default:
                break;
        }
    }

    private void savePrice() {

        // Listing and guide prices are always required; the shopkeeper price only when it is
        // editable.
        if (TextUtils.isEmpty(listingPriceEdit.getText().toString().trim())) {
            ToastUtil.showMessage(context, R.string.gs_goods_listing_ratio_cant_null);
            return;
        }

        if (TextUtils.isEmpty(guidePriceEdit.getText().toString().trim())) {
            ToastUtil.showMessage(context, R.string.gs_goods_guide_ratio_cant_null);
            return;
        }

        if (hasPriceAuthority && TextUtils.isEmpty(shopkeeperPriceEdit.getText().toString().trim())) {
            ToastUtil.showMessage(context, R.string.gs_goods_shopkeeper_ratio_cant_null);
            return;
        }

        // Float.valueOf throws on the first field that does not parse, leaving that value and
        // every later one at 0; an empty shopkeeper field, allowed without authority, gives
        // shopPrice 0.
        float retailPrice = 0, shopPrice = 0, guidePrice = 0;
        try {
            retailPrice = Float.valueOf(listingPriceEdit.getText().toString().trim());
            guidePrice = Float.valueOf(guidePriceEdit.getText().toString().trim());
            shopPrice = Float.valueOf(shopkeeperPriceEdit.getText().toString().trim());
        } catch (Exception exception) {
        }

        // Requires retail >= guide >= shopkeeper, with equal values allowed. For example 100 / 90
        // / 95 passes the first check and fails the second.
        if (guidePrice > retailPrice) {
            ToastUtil.showMessage(context, R.string.distribution_goods_price_error_tip);
            return;
        }
        if (shopPrice > guidePrice) {
            ToastUtil.showMessage(context, R.string.distribution_goods_price_error_tip);
            return;
        }

        // All three prices are sent as trimmed text, so the shopkeeper price is sent even when
        // empty, with priceMethod "1".
        List<NameValuePair> param = new ArrayList<>();
        param.add(new BasicNameValuePair("retailPrice", listingPriceEdit.getText().toString().trim()));
        param.add(new BasicNameValuePair("guidePrice", guidePriceEdit.getText().toString().trim()));
        param.add(new BasicNameValuePair("storeMgrPrice", shopkeeperPriceEdit.getText().toString().trim()));
        param.add(new BasicNameValuePair("priceMethod", "1"));//定价方式：固定价格

        // The combined floor-and-ceiling case is tested first, so a price that meets both
        // conditions shows only the combined dialog. None of the three warning branches calls
        // updatePrice; they only show a dialog, and all of them need price authority.
        if (hasPriceAuthority && GsGoodsUtils.isSuggestPriceBig(floorPrice, shopkeeperPriceEdit.getText().toString().trim()) && GsGoodsUtils.isSuggestPriceBig(ceilingPrice, "0") && GsGoodsUtils.isSuggestPriceBig(listingPriceEdit.getText().toString().trim(), ceilingPrice)) {
            displayDialog("", getString(R.string.gs_goods_all_price_tip, floorPrice, ceilingPrice), null, null, getString(R.string.i_know), null);
        } else if (hasPriceAuthority && GsGoodsUtils.isSuggestPriceBig(floorPrice, shopkeeperPriceEdit.getText().toString().trim())) {
            // This warning dialog appears only inside GsGoodsNewPriceManageActivity; for its goods
            // type "2" a shopkeeper price below the purchase price is rejected first with a toast.
            if (context instanceof GsGoodsNewPriceManageActivity) {
                if (TextUtils.equals(((GsGoodsNewPriceManageActivity) context).getGoodsType(), "2")) {
                    if (shopPrice < purchasePrice) {
                        ToastUtil.showMessage(context, R.string.manager_no_greater_than_lowest_tip);
                        return;
                    }
                }

                displayDialog("", getString(R.string.gs_goods_low_price_tip, floorPrice), null, null, getString(R.string.i_know), null);
            }
        } else if (hasPriceAuthority && GsGoodsUtils.isSuggestPriceBig(ceilingPrice, "0") && GsGoodsUtils.isSuggestPriceBig(listingPriceEdit.getText().toString().trim(), ceilingPrice)) {
            displayDialog("", getString(R.string.gs_goods_high_price_tip, ceilingPrice), null, null, getString(R.string.i_know), null);
        } else {
            // Submission happens only when the host is GsGoodsNewPriceManageActivity; for goods
            // type "2" the same purchase-price minimum check runs first.
            if (context instanceof GsGoodsNewPriceManageActivity) {
                if (TextUtils.equals(((GsGoodsNewPriceManageActivity) context).getGoodsType(), "2")) {
                    if (shopPrice < purchasePrice) {
                        ToastUtil.showMessage(context, R.string.manager_no_greater_than_lowest_tip);
                        return;
                    }
                }
                ((GsGoodsNewPriceManageActivity) context).updatePrice(param);
            }
        }
    }
}
