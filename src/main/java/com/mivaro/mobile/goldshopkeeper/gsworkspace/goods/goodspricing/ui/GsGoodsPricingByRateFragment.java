/*
 * Lets the user set listing, guide and shopkeeper price rates as percentages, previews the price
 * each rate gives, and saves the rates through the hosting GsGoodsNewPriceManageActivity.
 * setPriceData must run after onCreateView, because it fills the views built in initView. It also
 * loads the purchase price, floor and ceiling that both the live preview and the save checks read,
 * and echoes any saved rates. Each rate field's watcher tidies typed input and recomputes price =
 * purchase / (1 − rate/100). The save button logs a statistics event and checks the network, then
 * savePriceRates validates the rates before passing the parameter list to the host.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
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
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.distributiongoods.utils.GsDistributionGoodsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.bean.GsPriceDetailBean;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.authority.GSFunctionAuthority;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

public class GsGoodsPricingByRateFragment extends SuningLsyBaseFragment implements View.OnClickListener {

    private EditText listingPriceRateEdit;
    private EditText guidePriceRateEdit;
    private EditText shopkeeperPriceRateEdit;
    private TextView listingPriceText;
    private TextView guidePriceText;
    private TextView shopkeeperPriceText;
    private TextView listingPriceDefaultText;
    private TextView guidePriceDefaultText;
    private TextView shopkeeperPriceDefaultText;
    /**
     * Host context captured in onCreateView; saving only reaches the server path when it is a
     * GsGoodsNewPriceManageActivity, otherwise validation runs but nothing is handed off.
     */
    private Context activity;
    private Button saveButton;
    /**
     * Set once in initView from the authority check; gates the shopkeeper empty, range and floor
     * checks in savePriceRates.
     */
    private boolean shopkeeperPriceEnabled;
    /**
     * Compared against computed prices for profit text and for the goods-type "2" minimum check.
     */
    private double lowestPrice;
    /**
     * Formatted strings filled by setPriceData and compared via isSuggestPriceBig; null until
     * setPriceData runs.
     */
    private String factoryFloorPrice;
    private String factoryCeilingPrice;
    /**
     * Stays 0 until setPriceData runs, and while it is 0 every watcher shows "--" placeholders
     * instead of a price.
     */
    private double purchasePrice;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gs_pricing_by_rate, container, false);
        // Assigned before initView because the authority check there needs a context.
        activity = getActivity();
        initView(view);
        return view;
    }

    private void initView(View view) {
        listingPriceRateEdit = (EditText) view.findViewById(R.id.et_listing_price_rate);
        listingPriceText = (TextView) view.findViewById(R.id.tv_listing_price);
        listingPriceDefaultText = (TextView) view.findViewById(R.id.tv_listing_price_default);
        guidePriceRateEdit = (EditText) view.findViewById(R.id.et_guide_price_rate);
        guidePriceText = (TextView) view.findViewById(R.id.tv_guide_price);
        guidePriceDefaultText = (TextView) view.findViewById(R.id.tv_guide_price_default);
        shopkeeperPriceRateEdit = (EditText) view.findViewById(R.id.et_shopkeeper_price_rate);
        shopkeeperPriceText = (TextView) view.findViewById(R.id.tv_shopkeeper_price);
        shopkeeperPriceDefaultText = (TextView) view.findViewById(R.id.tv_shopkeeper_price_default);
        saveButton = (Button) view.findViewById(R.id.btn_save_store);
        saveButton.setOnClickListener(this);
        // Each field gets its own watcher and tip template; every template takes a formatted price
        // and a profit argument.
        bindRateWatcher(listingPriceRateEdit, listingPriceText, R.string.gs_goods_pricing_rate_price_gua_tip);
        bindRateWatcher(guidePriceRateEdit, guidePriceText, R.string.gs_goods_pricing_rate_price_guide_tip);
        bindRateWatcher(shopkeeperPriceRateEdit, shopkeeperPriceText, R.string.gs_goods_pricing_rate_price_manage_tip);

        //根据是否有权限产品定价权限来决定是否允许输入店长建议售价
        if (GSFunctionAuthority.isSupportFunction(activity, "FUNCTION_PRICEMANAGE") <= 2) {
            // An authority result of 2 or less enables and darkens the shopkeeper field; otherwise
            // it is disabled and greyed.
            shopkeeperPriceEnabled = true;
            shopkeeperPriceRateEdit.setEnabled(true);
            shopkeeperPriceRateEdit.setTextColor(getResources().getColor(R.color.pub_color_333333));
        } else {
            shopkeeperPriceEnabled = false;
            shopkeeperPriceRateEdit.setEnabled(false);
            shopkeeperPriceRateEdit.setTextColor(getResources().getColor(R.color.pub_color_999999));
        }
    }

    /***
     * editText编辑监听器，如果编辑内容改变，根据编辑框的不同，改变对应价格
     */
    private void bindRateWatcher(final EditText rateEdit, final TextView priceText, final int textResId) {
        rateEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence rate, int i, int i1, int i2) {
                if (rate.toString().contains(".")) {
                    // Keeps at most two decimals: "12.345" has three digits after the dot at index
                    // 2, so it is cut to subSequence(0, 5) = "12.34".
                    if (rate.length() - 1 - rate.toString().indexOf(".") > 2) {
                        rate = rate.toString().subSequence(0,
                                rate.toString().indexOf(".") + 2 + 1);
                        // setText re-enters this watcher with the shortened text before this call
                        // continues with its local copy.
                        rateEdit.setText(rate);
                        rateEdit.setSelection(rate.length());
                    }
                }
                // A lone "." becomes "0." with the cursor placed after the dot.
                if (rate.toString().trim().substring(0).equals(".")) {
                    rate = "0" + rate;
                    rateEdit.setText(rate);
                    rateEdit.setSelection(2);
                }
                // A leading zero not followed by a dot is collapsed: "05" becomes "0", while "0.5"
                // passes through.
                if (rate.toString().startsWith("0")
                        && rate.toString().trim().length() > 1
                        && !rate.toString().substring(1, 2).equals(".")) {
                    rateEdit.setText(rate.subSequence(0, 1));
                    rateEdit.setSelection(1);
                    // Returns so this pass computes no price; the setText above has already re-run
                    // the watcher with "0".
                    return;
                }
                //售价 = 采购价 / (1 - 比例)，比例为100时除数为零，计算异常时忽略
                if (!TextUtils.isEmpty(rate) && purchasePrice != 0) {
                    double rateDouble = GeneralUtils.getParseDoubleString(rate.toString().trim());
                    // Only recomputes while the user edits this field; programmatic setText from
                    // setPriceData on an unfocused field leaves the server-provided price text
                    // alone.
                    if (rateEdit.hasFocus()) {
                        try {
                            if (purchasePrice != 0) {
                                BigDecimal multiply = new BigDecimal(purchasePrice);
                                BigDecimal webChatRate = new BigDecimal(1).subtract(new BigDecimal(rateDouble).divide(new BigDecimal(100)));
                                // Example: purchase 80 and rate 20 give 1 − 0.2 = 0.8 and 80 / 0.8
                                // = 100.00000, rounded HALF_UP to five places before display
                                // formatting.
                                BigDecimal suggestPrice = multiply.divide(webChatRate, 5, RoundingMode.HALF_UP);
                                String formatPriceWithRound = GsGoodsUtils.formatPriceWithRound("" + purchasePrice / (1.0 - rateDouble / 100));
                                // Profit is derived from the double-based price string, while the
                                // displayed price comes from the BigDecimal result.
                                String priceProfit = GsGoodsUtils.getPriceProfit(formatPriceWithRound, lowestPrice);
                                priceText.setText(getString(textResId, "¥" + GsGoodsUtils.formatPriceWithRound(suggestPrice.toString()), priceProfit));
                            }
                        } catch (Exception e) {
                            // 计算异常时不更新价格
                        }
                    }
                } else {
                    // Empty input, or no purchase price yet, resets the preview to "--" for both
                    // price and profit.
                    priceText.setText(getString(textResId, "--", "--"));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    /**
     * 校验比例并保存
     */
    private void savePriceRates() {
        //上架价比例不能为空
        if (TextUtils.isEmpty(listingPriceRateEdit.getText().toString().trim())) {
            ToastUtil.showMessage(getResources().getString(R.string.distribution_goods_listing_ratio_cant_null));
            return;
        }
        //导购价比例不能为空
        if (TextUtils.isEmpty(guidePriceRateEdit.getText().toString().trim())) {
            ToastUtil.showMessage(getResources().getString(R.string.distribution_goods_guide_ratio_cant_null));
            return;
        }
        //店长建议售价比例不能为空
        if (shopkeeperPriceEnabled && TextUtils.isEmpty(shopkeeperPriceRateEdit.getText().toString().trim())) {
            ToastUtil.showMessage(getResources().getString(R.string.distribution_goods_shopkeeper_ratio_cant_null));
            return;
        }
        // If a parse throws, that rate and the ones after it stay 0, and the range checks below
        // then reject a 0 listing or guide rate.
        double listingRate = 0, guideRate = 0, shopkeeperRate = 0;
        try {
            listingRate = GeneralUtils.getParseDoubleString(listingPriceRateEdit.getText().toString().trim());
            guideRate = GeneralUtils.getParseDoubleString(guidePriceRateEdit.getText().toString().trim());
            shopkeeperRate = GeneralUtils.getParseDoubleString(shopkeeperPriceRateEdit.getText().toString().trim());
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // Rates must lie strictly between 0 and 100; a rate of 100 would make the divisor 1 −
        // rate/100 zero.
        if (listingRate <= 0 || listingRate >= 100) {
            ToastUtil.showMessage(getResources().getString(R.string.distribution_goods_please_input_0_100));
            return;
        }
        if (guideRate <= 0 || guideRate >= 100) {
            ToastUtil.showMessage(getResources().getString(R.string.distribution_goods_please_input_0_100));
            return;
        }
        if (shopkeeperPriceEnabled && (shopkeeperRate <= 0 || shopkeeperRate >= 100)) {
            ToastUtil.showMessage(getResources().getString(R.string.distribution_goods_please_input_0_100));
            return;
        }
        // Rates must not rise from listing to guide to shopkeeper; equal rates pass. Example:
        // listing 30 and guide 35 is rejected.
        if (guideRate > listingRate) {
            ToastUtil.showMessage(getResources().getString(R.string.distribution_goods_price_error_tip));
            return;
        }
        if (shopkeeperRate > guideRate) {
            ToastUtil.showMessage(getResources().getString(R.string.distribution_goods_price_error_tip));
            return;
        }
        // Sends the trimmed field text rather than the parsed numbers; the shopkeeper ratio is
        // included even when that field is disabled.
        List<NameValuePair> pricingRateList = new ArrayList<>();
        pricingRateList.add(new BasicNameValuePair("retailPriceRatio", listingPriceRateEdit.getText().toString().trim()));
        pricingRateList.add(new BasicNameValuePair("guidePriceRatio", guidePriceRateEdit.getText().toString().trim()));
        pricingRateList.add(new BasicNameValuePair("storeMgrPriceRatio", shopkeeperPriceRateEdit.getText().toString().trim()));
        pricingRateList.add(new BasicNameValuePair("priceMethod", "2"));

        //有店长建议权限，且店长建议售价低于底价，弹窗提示
        if (shopkeeperPriceEnabled && GsGoodsUtils.isSuggestPriceBig(factoryFloorPrice,
                GsGoodsUtils.formatPriceWithRound("" + purchasePrice / (1 - shopkeeperRate / 100)))
                //顶价有效的情况下
                && GsGoodsUtils.isSuggestPriceBig(factoryCeilingPrice, "0")
                //上架价高于顶价
                && GsGoodsUtils.isSuggestPriceBig(GsGoodsUtils.formatPriceWithRound("" + purchasePrice / (1 - listingRate / 100)), factoryCeilingPrice)) {
            // The combined floor-and-ceiling case must be tested before the floor-only and
            // ceiling-only branches below, or one of them would return first and this joint dialog
            // would never show. Each price is purchase / (1 − rate/100), formatted and compared as
            // a string.
            displayDialog("", getString(R.string.gs_goods_all_price_tip,
                    factoryFloorPrice, factoryCeilingPrice), null, null, getString(R.string.i_know), null);
            return;
        }

        //有店长建议权限，且店长建议售价低于底价，提示后不保存
        if (shopkeeperPriceEnabled && GsGoodsUtils.isSuggestPriceBig(factoryFloorPrice,
                GsGoodsUtils.formatPriceWithRound("" + purchasePrice / (1 - shopkeeperRate / 100)))) {
            // For goods type "2" below lowestPrice, a toast replaces the floor dialog. The method
            // returns either way, so a host of another type shows nothing and saves nothing.
            if (activity instanceof GsGoodsNewPriceManageActivity) {
                if (TextUtils.equals(((GsGoodsNewPriceManageActivity) activity).getGoodsType(), "2")
                        && (purchasePrice / (1 - shopkeeperRate / 100)) < lowestPrice) {
                    ToastUtil.showMessage(activity, R.string.manager_no_greater_than_lowest_tip);
                } else {
                    displayDialog("", getString(R.string.gs_goods_low_price_tip, factoryFloorPrice),
                            null, null, getString(R.string.i_know), null);
                }
            }
            return;
        }

        //有店长建议权限，顶价有效且上架价高于顶价，弹窗提示
        if (shopkeeperPriceEnabled && GsGoodsUtils.isSuggestPriceBig(factoryCeilingPrice, "0")
                && GsGoodsUtils.isSuggestPriceBig(GsGoodsUtils.formatPriceWithRound("" + purchasePrice / (1 - listingRate / 100)), factoryCeilingPrice)) {
            // Applies only when the ceiling compares above "0", and then checks the listing price
            // against it.
            displayDialog("", getString(R.string.gs_goods_high_price_tip, factoryCeilingPrice),
                    null, null, getString(R.string.i_know), null);
            return;
        }
        // Final hand-off once every check has passed; the goods-type "2" minimum still applies
        // here when the floor check did not trigger.
        if (activity instanceof GsGoodsNewPriceManageActivity) {
            // 商品类型为2时，店长建议售价不能低于最低价
            if (TextUtils.equals(((GsGoodsNewPriceManageActivity) activity).getGoodsType(), "2")
                    && (purchasePrice / (1 - shopkeeperRate / 100)) < lowestPrice) {
                ToastUtil.showMessage(activity, R.string.manager_no_greater_than_lowest_tip);
            } else {
                ((GsGoodsNewPriceManageActivity) activity).updatePrice(pricingRateList);
            }
        }
    }

    /***
     * 保存按钮点击事件
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_save_store) {
            // The statistics event depends on the host's goods type; any other host or type logs
            // the shop event.
            if (activity instanceof GsGoodsNewPriceManageActivity
                    && TextUtils.equals(((GsGoodsNewPriceManageActivity) activity).getGoodsType(), "2")) {
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_GOODS_NEW_PRICING_PLATFORM_SAVE_CLICK);
            } else {
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_GOODS_NEW_PRICING_SHOP_SAVE_CLICK);
            }
            // Validation and saving run only with a network; otherwise a toast is shown and
            // nothing is checked.
            if (isNetworkAvailable()) {
                savePriceRates();
            } else {
                ToastUtil.showMessage(getString(R.string.mining_sales_search_orderlist_no_network));
            }
        }

    }

    /**
     * 加载定价详情数据
     *
     * @param priceData 定价详情
     */
    public void setPriceData(GsPriceDetailBean.DataBean priceData) {
        // Both numbers are parsed from the bean's strings; these fields must be set before the
        // setText calls below, whose watchers read purchasePrice.
        lowestPrice = GsDistributionGoodsUtil.parseDoubleByString(priceData.getPurchasePrice());
        purchasePrice = GsDistributionGoodsUtil.parseDoubleByString(priceData.getPurchasePrice());
        factoryFloorPrice = GsDistributionGoodsUtil.formatPrice(priceData.getFactoryFloorPrice());
        factoryCeilingPrice = GsDistributionGoodsUtil.formatPrice(priceData.getFactoryCeilingPrice());
        // A store brand flag of "1" selects the category template, and any other value selects the
        // default one; each template takes the default price and the default rate.
        listingPriceDefaultText.setText(getString(
                TextUtils.equals(priceData.getStoreBrandFlag(), "1")
                        ? R.string.gs_goods_pricing_rate_category : R.string.gs_goods_pricing_rate_default,
                GsGoodsUtils.setTextViewPriceDoubleLine(priceData.getDefaultRetailPrice()),
                GsGoodsUtils.setTextViewRate(priceData.getDefaultRetailPriceRatio())));
        guidePriceDefaultText.setText(getString(TextUtils.equals(priceData.getStoreBrandFlag(), "1")
                        ? R.string.gs_goods_pricing_rate_category : R.string.gs_goods_pricing_rate_default,
                GsGoodsUtils.setTextViewPriceDoubleLine(priceData.getDefaultGuidePrice()),
                GsGoodsUtils.setTextViewRate(priceData.getDefaultGuidePriceRatio())));
        // The condition is negated and the branches are swapped, so the choice matches the two
        // lines above.
        shopkeeperPriceDefaultText.setText(getString(
                !TextUtils.equals(priceData.getStoreBrandFlag(), "1")
                        ? R.string.gs_goods_pricing_rate_default : R.string.gs_goods_pricing_rate_category,
                GsGoodsUtils.setTextViewPriceDoubleLine(priceData.getDefaultStoreMgrPrice()),
                GsGoodsUtils.setTextViewRate(priceData.getDefaultStoreMgrPriceRatio())));
        //回显已设置的比例及价格
        if (GeneralUtils.isNotNullOrZeroLenght(priceData.getRetailPriceRatio())) {
            // This setText fires the watcher; on an unfocused field it at most writes "--", which
            // the next statement overwrites with the saved price and profit.
            listingPriceRateEdit.setText(GsDistributionGoodsUtil.formatPrice(priceData.getRetailPriceRatio()));
            listingPriceText.setText(getString(R.string.gs_goods_pricing_rate_price_gua_tip,
                    GsGoodsUtils.setTextViewPriceDoubleLine(priceData.getRetailPrice()),
                    GsGoodsUtils.getPriceProfit(priceData.getRetailPrice(), lowestPrice)));
        }
        if (GeneralUtils.isNotNullOrZeroLenght(priceData.getGuidePriceRatio())) {
            guidePriceRateEdit.setText(GsDistributionGoodsUtil.formatPrice(priceData.getGuidePriceRatio()));
            guidePriceText.setText(getString(R.string.gs_goods_pricing_rate_price_guide_tip,
                    GsGoodsUtils.setTextViewPriceDoubleLine(priceData.getGuidePrice()),
                    GsGoodsUtils.getPriceProfit(priceData.getGuidePrice(), lowestPrice)));
        }
        if (GeneralUtils.isNotNullOrZeroLenght(priceData.getStoreMgrPriceRatio())) {
            shopkeeperPriceRateEdit.setText(GsDistributionGoodsUtil.formatPrice(priceData.getStoreMgrPriceRatio()));
            shopkeeperPriceText.setText(getString(R.string.gs_goods_pricing_rate_price_manage_tip,
                    GsGoodsUtils.setTextViewPriceDoubleLine(priceData.getStoreMgrPrice()),
                    GsGoodsUtils.getPriceProfit(priceData.getStoreMgrPrice(), lowestPrice)));
        }
    }
}
