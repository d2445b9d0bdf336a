/*
 * Lets a store set three percentage ratios (selling, guide floor, store floor) for one category
 * and brand pair, then submits them through GsBatchPriceManagePresenter. The pair either comes
 * fixed from a list item passed in the intent, which locks both pickers, or is picked through two
 * chooser activities whose results arrive in onActivityResult. Once both codes are known, the
 * platform default ratios and the nearby-store margin range are requested and shown in
 * getPlatformPriceSuccess. Five boolean flags, set by the pickers and by a RatioTextWatcher on
 * each input, decide whether the save button is enabled; saving validates the values again before
 * sending them. A successful save returns result code 101 to the caller and closes the page.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.util.SuningToast;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.statistics.GSCfg;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.common.view.MyDelImgView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.distributiongoods.utils.GsDistributionGoodsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.bean.GsBatchPriceListResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.bean.GsPlatformPriceBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.bean.GsPlatformPriceBeanReq;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.constant.GsGoodsPricingCanstants;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.presenter.GsBatchPriceManagePresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.view.GsBatchPriceManageView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 批量定价页面
 */

public class GsBatchPriceManageActivity extends SuningLsyBaseActivity<GsBatchPriceManagePresenter, GsBatchPriceManageView> implements GsBatchPriceManageView, View.OnClickListener {

    private TextView categoryText,brandText,saleRateText,platformDefaultRateText,platformDefaultRateText2,platformDefaultRateText3;
    private EditText sellingPriceRatioEdit,guideFloorPriceRatioEdit,storeFloorPriceRatioEdit;
    private Button saveButton;
    private String categoryCode,brandCode,categoryName,brandName;//当前页面的品类代码，品牌代码
    /**
     * The five flags below are combined only by refreshSaveButtonState; the save button is enabled
     * only while all of them are true.
     */
    private boolean categoryChosen;//品类是否已经选择
    private boolean brandChosen;//品牌是否已经选择
    private boolean sellingRatioFilled;//销售比例是否都有填写
    private boolean guideRatioFilled;//指导比例是否填写
    private boolean storeRatioFilled;//门店底价是否填写
    private View blankView;
    @Override
    public GsBatchPriceManagePresenter createPresenter() {
        // The presenter is built with this activity, which implements GsBatchPriceManageView.
        return new GsBatchPriceManagePresenter(this);
    }

    @Override
    public void loadError() {

    }

    @Override
    public void noData() {

    }

    @Override
    public String getStatisticsTitle() {
        return "pageid:QrN.aJzejOaaaa_pgcate:100016_pgtitle:批量定价更改页_lsyshopid_roleid_companyid";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gs_batch_price_manage,true);
        setHeaderTitle(R.string.gs_stock_goods_price_manage_);
        setHeaderBackVisible(true);
        setSatelliteMenuVisible(false);
        // initView must run before initData, because initData writes into the views and relies on
        // the text watchers already being attached to set the filled flags.
        initView();
        initData();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void initView(){
        saveButton = (Button) findViewById(R.id.btn_save_store);
        categoryText = (TextView) findViewById(R.id.tv_choose_category);
        brandText = (TextView) findViewById(R.id.tv_choose_brand);
        saleRateText = (TextView) findViewById(R.id.tv_sale_rate);
        blankView = findViewById(R.id.view_blank);
        platformDefaultRateText = (TextView) findViewById(R.id.tv_platform_default_rate);
        platformDefaultRateText2 = (TextView) findViewById(R.id.tv_platform_default_rate2);
        platformDefaultRateText3 = (TextView) findViewById(R.id.tv_platform_default_rate3);
        sellingPriceRatioEdit = (EditText) findViewById(R.id.et_listing_price_rate);
        guideFloorPriceRatioEdit = (EditText) findViewById(R.id.et_guide_price_rate);
        storeFloorPriceRatioEdit = (EditText) findViewById(R.id.et_shopkeeper_price_rate);
        saveButton.setOnClickListener(this);
        categoryText.setOnClickListener(this);
        brandText.setOnClickListener(this);
        // Each delete icon is bound to one ratio input.
        MyDelImgView del1 = (MyDelImgView) findViewById(R.id.img_delete1);
        del1.setOperEditText(sellingPriceRatioEdit);
        MyDelImgView del2 = (MyDelImgView) findViewById(R.id.img_delete2);
        del2.setOperEditText(guideFloorPriceRatioEdit);
        MyDelImgView del3 = (MyDelImgView) findViewById(R.id.img_delete3);
        del3.setOperEditText(storeFloorPriceRatioEdit);
        // The number passed to each watcher selects which filled flag afterTextChanged updates for
        // that input.
        sellingPriceRatioEdit.addTextChangedListener(new RatioTextWatcher(1,sellingPriceRatioEdit));
        guideFloorPriceRatioEdit.addTextChangedListener(new RatioTextWatcher(2,guideFloorPriceRatioEdit));
        storeFloorPriceRatioEdit.addTextChangedListener(new RatioTextWatcher(3,storeFloorPriceRatioEdit));
    }

    private void initData(){
        Intent intent = getIntent();
        // Without extras the page stays in pick mode: all flags stay false and the save button
        // stays disabled until the user chooses and types.
        if (intent == null || intent.getExtras() == null){
            return;
        }
        // A bean here means an existing row is being edited, so its category, brand and ratios
        // prefill the page.
        GsBatchPriceListResp.DataBean.DataListBean bean = (GsBatchPriceListResp.DataBean.DataListBean) intent.getExtras().getSerializable(GsGoodsPricingCanstants.BUNDLE_BATCH_PRICE_BEAN);
        if (GeneralUtils.isNull(bean))return;
        // For each ratio, an empty value leaves the input empty with a hint; otherwise the
        // formatted value is set, which fires that input's watcher and sets its filled flag before
        // refreshSaveButtonState runs below.
        if (TextUtils.isEmpty(bean.getSellingPriceRatio())){
            sellingPriceRatioEdit.setHint(getString(R.string.gs_goods_price_batch_setting_hint));
        }else{
            sellingPriceRatioEdit.setText(GsDistributionGoodsUtil.formatPrice(bean.getSellingPriceRatio()));
        }

        if (TextUtils.isEmpty(bean.getGuideFloorPriceRatio())){
            guideFloorPriceRatioEdit.setHint(getString(R.string.gs_goods_price_batch_setting_hint));
        }else{
            guideFloorPriceRatioEdit.setText(GsDistributionGoodsUtil.formatPrice(bean.getGuideFloorPriceRatio()));
        }

        if (TextUtils.isEmpty(bean.getStoreFloorPriceRatio())){
            storeFloorPriceRatioEdit.setHint(getString(R.string.gs_goods_price_batch_setting_hint));
        }else{
            storeFloorPriceRatioEdit.setText(GsDistributionGoodsUtil.formatPrice(bean.getStoreFloorPriceRatio()));
        }

        // Removing the drawables and disabling both texts locks category and brand, so clicks on
        // them no longer reach onClick and the choosers cannot open for this row.
        categoryText.setCompoundDrawables(null,null,null,null);
        brandText.setCompoundDrawables(null,null,null,null);
        categoryText.setEnabled(false);
        brandText.setEnabled(false);

        categoryText.setText(bean.getCategoryName());
        brandText.setText(bean.getBrandName());

        categoryName = bean.getCategoryName();
        brandName = bean.getBrandName();
        categoryCode = bean.getCategoryCode();
        brandCode = bean.getBrandCode();
        // Both chosen flags are set even if the bean's codes are empty; checkInputsAndSave still
        // tests the codes themselves before submitting.
        categoryChosen = true;
        brandChosen = true;
        refreshSaveButtonState();
        // Platform prices are fetched only when both codes are present, since the request sends
        // both.
        if (!TextUtils.isEmpty(categoryCode) && !TextUtils.isEmpty(brandCode)){
            requestPlatformPrice();
        }

    }
    @Override
    public void getPlatformPriceSuccess(GsPlatformPriceBeanReq resp) {
        if (GeneralUtils.isNotNull(resp.getData())){
            GsPlatformPriceBean bean = resp.getData();
            // Each default ratio is shown with a percent sign, for example "15" becomes
            // "平台默认比例:\t15%"; an empty value falls back to the placeholder string.
            if (!TextUtils.isEmpty(bean.getDefaultRetailPriceRatio())){
                platformDefaultRateText.setText("平台默认比例:\t"+bean.getDefaultRetailPriceRatio()+"%");
            }else{
                platformDefaultRateText.setText(getString(R.string.gs_goods_price_batch_platform_default_rate));
            }

            if (!TextUtils.isEmpty(bean.getDefaultGuidePriceRatio())){
                platformDefaultRateText2.setText(("平台默认比例:\t"+bean.getDefaultGuidePriceRatio()+"%"));
            }else{
                platformDefaultRateText2.setText(getString(R.string.gs_goods_price_batch_platform_default_rate));
            }

            if (!TextUtils.isEmpty(bean.getDefaultStoreMgrPriceRatio())){
                platformDefaultRateText3.setText(("平台默认比例:\t"+bean.getDefaultStoreMgrPriceRatio()+"%"));
            }else{
                platformDefaultRateText3.setText(getString(R.string.gs_goods_price_batch_platform_default_rate));
            }

            // min and max stay empty unless the bean supplies them. The branches below pick the
            // label: only max shows max, only min shows min, and both show a range such as
            // "5%\t-12%". With neither, the label is hidden and blankView takes its place.
            String min = "";
            String max = "";
            if(!TextUtils.isEmpty(bean.getNearStoreSaleMINRatio())){
                min = bean.getNearStoreSaleMINRatio()+"%";
            }

            if (!TextUtils.isEmpty(bean.getNearStoreSaleMAXRatio())){
                max = bean.getNearStoreSaleMAXRatio() + "%";
            }
            if (TextUtils.isEmpty(min) && !TextUtils.isEmpty(max)){
                blankView.setVisibility(View.GONE);
                saleRateText.setVisibility(View.VISIBLE);
                saleRateText.setText("周边门店销售毛利率: \t"+max);
            }else if (!TextUtils.isEmpty(min) && TextUtils.isEmpty(max)){
                blankView.setVisibility(View.GONE);
                saleRateText.setVisibility(View.VISIBLE);
                saleRateText.setText("周边门店销售毛利率: \t"+min);
            }else if(!TextUtils.isEmpty(min) && !TextUtils.isEmpty(max)){
                blankView.setVisibility(View.GONE);
                saleRateText.setVisibility(View.VISIBLE);
                saleRateText.setText("周边门店销售毛利率: "+min+"\t-"+max);
            }else{
                blankView.setVisibility(View.VISIBLE);
                saleRateText.setVisibility(View.GONE);
            }

        }else{
            // Without data the margin label is hidden and all three defaults revert to the
            // placeholder.
            blankView.setVisibility(View.VISIBLE);
            saleRateText.setVisibility(View.GONE);
            platformDefaultRateText.setText(getString(R.string.gs_goods_price_batch_platform_default_rate));
            platformDefaultRateText2.setText(getString(R.string.gs_goods_price_batch_platform_default_rate));
            platformDefaultRateText3.setText(getString(R.string.gs_goods_price_batch_platform_default_rate));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A chooser that closes without a result intent changes nothing on this page.
        if (GeneralUtils.isNull(data)) return;
        // Request and result codes must both match: 102 for the category chooser and 103 for the
        // brand chooser, as started in onClick.
        if (102 == requestCode && 102 == resultCode){
            //品类
            categoryCode = data.getStringExtra(GsGoodsPricingCanstants.CATEGORY_CODE);
            // categoryCode takes the returned value before this check, so an empty return clears
            // the code while categoryChosen keeps its old value; checkInputsAndSave catches the
            // empty code on save.
            if (GeneralUtils.isNotNullOrZeroLenght(categoryCode)){
                categoryName = data.getStringExtra(GsGoodsPricingCanstants.CATEGORY_NAME);
                categoryText.setText(categoryName);
                // A category result unlocks the brand picker; platform prices are not requested
                // until a brand is chosen too.
                brandText.setEnabled(true);
                brandText.setHint(getString(R.string.gs_goods_price_batch_pinpai_choose_tip_));
                categoryChosen = true;
                refreshSaveButtonState();
            }
        }else if (103 == requestCode && 103 == resultCode){
            //品牌
            brandCode = data.getStringExtra(GsGoodsPricingCanstants.BRAND_CODE);
            if (GeneralUtils.isNotNullOrZeroLenght(brandCode)){
                brandName = data.getStringExtra(GsGoodsPricingCanstants.BRAND_NAME);
                brandText.setText(brandName);
                brandChosen = true;
                refreshSaveButtonState();
                // The brand result triggers the request, pairing the new brandCode with the
                // current categoryCode.
                requestPlatformPrice();
            }
        }
    }

    private void requestPlatformPrice(){
        // When offline only a toast is shown, and the platform texts keep whatever they showed
        // before.
        if (!isNetworkAvailable()){
            ToastUtil.showMessage(getString(R.string.mining_sales_search_orderlist_no_network));
            return;
        }
        List<NameValuePair> params = new ArrayList<>();//品类代码,品牌代码，门店代码
        params.add(new BasicNameValuePair("categoryCode", categoryCode));
        params.add(new BasicNameValuePair("brandCode", brandCode));
        params.add(new BasicNameValuePair("storeCode", BaseLoginManager.getStoreCode()));
        presenter.getPlatformPrice(params);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_choose_category:
                //品类
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_GOODS_BATCH_PRICING_CHOSE_CATEGORY_OR_BRAND);
                // The displayed texts and the brand selection are reset here. The category code and
                // flag change only when a chooser returns a result.
                brandText.setText("");//重新选择品类时清空品牌
                brandCode = null;
                brandName = null;
                brandChosen = false;
                refreshSaveButtonState();
                // The platform texts revert to placeholders because they described the previous
                // pair; saleRateText gets placeholder text but keeps its current visibility.
                platformDefaultRateText.setText(getString(R.string.gs_goods_price_batch_platform_default_rate));
                platformDefaultRateText2.setText(getString(R.string.gs_goods_price_batch_platform_default_rate));
                platformDefaultRateText3.setText(getString(R.string.gs_goods_price_batch_platform_default_rate));
                saleRateText.setText(getString(R.string.gs_goods_price_batch_sale_rate));
                Intent intent = new Intent(this,GsChooseCategoryActivity.class);
                Bundle bundle = new Bundle();
                // The current category name is handed to the chooser; it is null when no category
                // has been picked yet.
                bundle.putString(GsGoodsPricingCanstants.CATEGORY_NAME,categoryName);
                intent.putExtras(bundle);
                startActivityForResult(intent,102);
                break;
            case R.id.tv_choose_brand:
                //品牌
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_GOODS_BATCH_PRICING_CHOSE_CATEGORY_OR_BRAND);
                Intent intent1 = new Intent(this,GsChooseBrandActivity.class);
                Bundle bundle1 = new Bundle();
                // The brand chooser receives the current categoryCode, so brands are looked up for
                // that category.
                bundle1.putString(GsGoodsPricingCanstants.CATEGORY_CODE,categoryCode);
                intent1.putExtras(bundle1);
                startActivityForResult(intent1,103);
                break;
            case R.id.btn_save_store:
                //提交
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_GOODS_BATCH_PRICING_SETTING_SAVE);
                // The network check comes before validation, so an offline tap shows only the
                // network toast.
                if (!isNetworkAvailable()){
                    ToastUtil.showMessage(getString(R.string.mining_sales_search_orderlist_no_network));
                    return;
                }
                checkInputsAndSave();
                break;
        }
    }
    /**
     * 刷新提交按钮状态--按钮是否可点击
     */
    private void refreshSaveButtonState(){
        // Only presence is checked here; range and ordering of the ratios are left to
        // checkInputsAndSave.
        if (categoryChosen && brandChosen && sellingRatioFilled && guideRatioFilled && storeRatioFilled){
            saveButton.setEnabled(true);
        }else{
            saveButton.setEnabled(false);
        }
    }

    /**
     * 检查数值后提交
     * 各比例须在0到100之间;
     * 到手价比例 >= 指导价比例 >= 门店底价比例。
     */
    private void checkInputsAndSave(){

        // Checks run in a fixed order and stop at the first failure with a single toast: category
        // code, brand code, empty inputs, range, then ordering.
        if (TextUtils.isEmpty(categoryCode)){
            ToastUtil.showMessage(getResources().getString(R.string.gs_goods_price_batch_pinlei_choose_tip));
            return;
        }
        if (TextUtils.isEmpty(brandCode)){
            ToastUtil.showMessage(getResources().getString(R.string.gs_goods_price_batch_pinpai_choose_tip_));
            return;
        }
        if (TextUtils.isEmpty(sellingPriceRatioEdit.getText().toString().trim())){
            ToastUtil.showMessage(getResources().getString(R.string.distribution_goods_listing_ratio_cant_null_));
            return;
        }
        if (TextUtils.isEmpty(guideFloorPriceRatioEdit.getText().toString().trim())){
            ToastUtil.showMessage(getResources().getString(R.string.distribution_goods_guide_ratio_cant_null_));
            return;
        }
        if (TextUtils.isEmpty(storeFloorPriceRatioEdit.getText().toString().trim())){
            ToastUtil.showMessage(getResources().getString(R.string.distribution_goods_shopkeeper_ratio_cant_null_));
            return;
        }
        double listingRatio = 0;
        double guideRatio = 0;
        double storeRatio = 0;
        // If parsing throws, the ratios not yet assigned stay 0, and the range checks below reject
        // 0, so nothing is submitted.
        try {
            listingRatio = GeneralUtils.getParseDoubleString(sellingPriceRatioEdit.getText().toString().trim());
            guideRatio = GeneralUtils.getParseDoubleString(guideFloorPriceRatioEdit.getText().toString().trim());
            storeRatio = GeneralUtils.getParseDoubleString(storeFloorPriceRatioEdit.getText().toString().trim());
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // Both bounds are exclusive: 0 and 100 are rejected, while 0.01 and 99.99 pass.
        if (listingRatio<= 0 || listingRatio >= 100){
            ToastUtil.showMessage(getResources().getString(R.string.distribution_goods_please_input_0_100_));
            return;
        }

        if (guideRatio<= 0 || guideRatio >= 100){
            ToastUtil.showMessage(getResources().getString(R.string.distribution_goods_please_input_0_100_));
            return;
        }

        if (storeRatio<= 0 || storeRatio >= 100){
            ToastUtil.showMessage(getResources().getString(R.string.distribution_goods_please_input_0_100_));
            return;
        }

        // Equal ratios pass. Selling 80, guide 60 and store 60 are submitted, but guide 85 against
        // selling 80 is rejected; both ordering checks use the same message.
        if (guideRatio  > listingRatio){
            ToastUtil.showMessage(getResources().getString(R.string.distribution_goods_shopkeeper_not_allow));
            return;
        }

        if (storeRatio > guideRatio){
            ToastUtil.showMessage(getResources().getString(R.string.distribution_goods_shopkeeper_not_allow));
            return;
        }
        //提交
        submitPrice();

    }

    private void submitPrice(){
        // The ratios are sent as the trimmed input text, not as the parsed doubles, so "80.5" goes
        // out exactly as typed, together with the names and the logged-in store code.
        List<NameValuePair> list = new ArrayList<>();
        list.add(new BasicNameValuePair("categoryCode",categoryCode));
        list.add(new BasicNameValuePair("categoryName",categoryName));
        list.add(new BasicNameValuePair("brandCode",brandCode));
        list.add(new BasicNameValuePair("brandName",brandName));
        list.add(new BasicNameValuePair("sellingPriceRatio",sellingPriceRatioEdit.getText().toString().trim()));
        list.add(new BasicNameValuePair("guideFloorPriceRatio",guideFloorPriceRatioEdit.getText().toString().trim()));
        list.add(new BasicNameValuePair("storeFloorPriceRatio",storeFloorPriceRatioEdit.getText().toString().trim()));
        list.add(new BasicNameValuePair("storeCode",BaseLoginManager.getStoreCode()));
        presenter.updatePrice(list);
    }

    @Override
    public void updatePriceSuccess() {
        SuningToast.showMessage(this,R.string.gs_stock_goods_batch_price_success_);
        // 101 tells the calling list page to refresh; no result intent is attached.
        setResult(101);//通知父页面列表，刷新
        finish();
    }
    /**
     * 输入框输入内容监听器
     */
    private class RatioTextWatcher implements TextWatcher {
        /**
         * 输入框类型：1到手价，2指导价，3门店底价
         */
        int watchType ;
        /**
         * The EditText this watcher is attached to; calling setText on it in onTextChanged fires
         * this watcher again with the corrected text.
         */
        EditText watchedEditText;

        RatioTextWatcher(int watchType , EditText edittext){
            this.watchType = watchType;
            this.watchedEditText = edittext;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int before, int count) {

        }

        /**
         * The new text is normalised in three steps, each writing back through setText and placing
         * the cursor itself, so a corrected value reaches afterTextChanged as well.
         */
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if(s.toString().contains(".")) {
                // Counts the digits after the point: "12.345" has length 6 and the point at index
                // 2, so 6-1-2 = 3 > 2 and the text is cut to "12.34".
                if(s.length() - 1 - s.toString().indexOf(".") > 2) {
                    // The local s is replaced so the later checks test the truncated text.
                    s = s.toString().subSequence(0,s.toString().indexOf(".") + 2+1);
                    watchedEditText.setText(s);
                    watchedEditText.setSelection(s.length());

                }
            }
            // substring(0) is the whole trimmed text, so this matches only input that is exactly
            // "."; it becomes "0." with the cursor after the point.
            if(s.toString().trim().substring(0).equals(".")){
                s = "0"+s;
                watchedEditText.setText(s);
                watchedEditText.setSelection(2);
            }

            // A leading zero may only be followed by a point: "0." and "0.5" stay, while "00" or
            // "05" fall back to "0" with the cursor after it.
            if(s.toString().startsWith("0")&&s.toString().trim().length()>1){
                if(!s.toString().substring(1, 2).equals(".")){
                    watchedEditText.setText(s.subSequence(0, 1));
                    watchedEditText.setSelection(1);
                }
            }

        }

        @Override
        public void afterTextChanged(Editable s) {
            // The filled flag for this input follows whether its trimmed text has content, and
            // refreshSaveButtonState reruns after every edit so the button tracks the inputs live.
            switch (watchType){
                case 1:
                    //到手价比例框
                    if (GeneralUtils.isNotNullOrZeroLenght(s.toString().trim())){
                        sellingRatioFilled = true;
                    }else{
                        sellingRatioFilled = false;
                    }
                    refreshSaveButtonState();
                    break;
                case 2:
                    //指导价比例框
                    if (GeneralUtils.isNotNullOrZeroLenght(s.toString().trim())){
                        guideRatioFilled = true;
                    }else{
                        guideRatioFilled = false;
                    }
                    refreshSaveButtonState();
                    break;
                case 3:
                    //门店底价比例框
                    if (GeneralUtils.isNotNullOrZeroLenght(s.toString().trim())){
                        storeRatioFilled = true;
                    }else{
                        storeRatioFilled = false;
                    }
                    refreshSaveButtonState();
                    break;

            }

        }
    }
}
