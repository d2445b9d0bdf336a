/*
 * Bottom-anchored screen that lists insurance offers for one cart item and saves the user's
 * choice. onCreate checks the network, builds the list, and asks the presenter to query insurance
 * using the launching intent's extras plus the store and cart codes. getInsuranceSuccess pre-ticks
 * the items whose codes the caller passed in codeList and hands the groups to the adapter. The
 * confirm button collects at most one chosen code per group and sends them through
 * changeInsurance. saveSuccess then closes the screen with the slide-out animation.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.transaction.R;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.MSTCommonUtil;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.NewStsCfg;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.adapter.MSTInsuranceAdapter;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.bean.MSTInsuranceBean;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.bean.MSTInsuranceItemBean;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.presenter.MSTInsurancePresenter;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.view.MSTInsuranceAView;

import java.util.ArrayList;
import java.util.List;

public class MSTInsuranceActivity extends SuningLsyBaseActivity<MSTInsurancePresenter, MSTInsuranceAView>
        implements View.OnClickListener, MSTInsuranceAView {
    private ListView standardList;
    private TextView sureButton;
    private MSTInsuranceAdapter adapter;
    /**
     * Groups from the last successful query; the confirm handler reads the choiced flag on these
     * objects to build the saved selection.
     */
    private List<MSTInsuranceBean> insuranceBeans;
    /**
     * Codes already selected for the item, replaced in initData by the "codeList" intent extra. It
     * is used to pre-tick items and to decide whether an empty selection still needs a save
     * request.
     */
    private List<String> codeList = new ArrayList<>();
    /**
     * Identifies the cart item in both the insurance query and the save request.
     */
    private String cartItemCode;

    private void setListVisible(boolean visibility) {
        if (visibility) {
            standardList.setVisibility(View.VISIBLE);
        } else {
            standardList.setVisibility(View.GONE);
        }
    }

    private void initData() {
        Intent intent = getIntent();
        codeList = intent.getStringArrayListExtra("codeList");
        cartItemCode = intent.getStringExtra("cartItemCode");
        List<NameValuePair> param = new ArrayList<>();
        param.add(new BasicNameValuePair("goodsCode", intent.getStringExtra("goodsCode")));
        param.add(new BasicNameValuePair("goodsType", intent.getStringExtra("goodsType")));
        param.add(new BasicNameValuePair("distributorCode", intent.getStringExtra("distributorCode")));
        param.add(new BasicNameValuePair("storeCode", MSTCommonUtil.getStoreID()));
        param.add(new BasicNameValuePair("cartCode", MSTCommonUtil.getCartCode()));
        param.add(new BasicNameValuePair("cartItemCode", cartItemCode));
        // The outcome comes back through the view callbacks getInsuranceSuccess or
        // getInsuranceFailed.
        presenter.queryInsurance(param);
    }

    private void initView() {
        findViewById(R.id.iv_cmmdty_close).setOnClickListener(this);
        sureButton = findViewById(R.id.btn_sure);
        sureButton.setOnClickListener(this);
        standardList = (ListView) findViewById(R.id.cmmdty_standard_list);
        adapter = new MSTInsuranceAdapter(this);

        standardList.setAdapter(adapter);

        setListVisible(true);
    }

    private void onStandardCloseClicked() {
        finish();
    }

    /**
     * Applies the slide-up exit animation after finishing; when the activity is hosted in a parent
     * activity, the transition is set on the parent instead.
     */
    @Override
    public void finish() {
        super.finish();
        if (getParent() != null) {
            getParent().overridePendingTransition(0, R.anim.activity_slide_up_out);
        } else {
            overridePendingTransition(0, R.anim.activity_slide_up_out);
        }
    }

    @Override
    public void getInsuranceFailed(BaseRespBean bean) {
        PSCNetBackUtils.showFailedMessage(bean);
    }

    /**
     * Groups with no items are skipped, and every item whose bxGoodsCode is in codeList is marked
     * chosen. For example, codeList [X] with a group holding items X and Y marks only X. Nothing
     * is unticked here, so flags that were already true in the response stay true.
     */
    @Override
    public void getInsuranceSuccess(List<MSTInsuranceBean> result) {
        insuranceBeans = result;
        if (GeneralUtils.isNotNullOrZeroSize(codeList)) {
            for (MSTInsuranceBean insuranceBean : insuranceBeans) {
                if (GeneralUtils.isNullOrZeroSize(insuranceBean.getSpItemList())) {
                    continue;
                }
                List<MSTInsuranceItemBean> itemBeanList = insuranceBean.getSpItemList();
                for (MSTInsuranceItemBean itemBean : itemBeanList) {
                    if (codeList.contains(itemBean.getBxGoodsCode())) {
                        itemBean.setChoiced(true);
                    }
                }
            }
        }

        adapter.setData(insuranceBeans);
    }

    /**
     * Closes through finish so the same exit animation runs, and returns true to report the back
     * key as handled.
     */
    @Override
    public boolean onBackKeyPressed() {
        finish();
        return true;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_sure) {
            StatisticsToolsUtil.setClickEvent(NewStsCfg.SHOP_CART1_CLICK_SAVE_INSURANCE);
            List<NameValuePair> param = new ArrayList<>();
            param.add(new BasicNameValuePair("cartItemCode", cartItemCode));
            // Builds a comma-separated code string from only the first chosen item in each group,
            // because of the break. For example, groups [A chosen, B chosen] and [C chosen] give
            // "A,C,".
            StringBuffer stringBuffer = new StringBuffer();
            if (GeneralUtils.isNotNullOrZeroSize(insuranceBeans)) {
                for (MSTInsuranceBean insuranceBean : insuranceBeans) {
                    List<MSTInsuranceItemBean> itemList = insuranceBean.getSpItemList();
                    if (GeneralUtils.isNullOrZeroSize(itemList)) {
                        continue;
                    }
                    for (MSTInsuranceItemBean itemBean : itemList) {
                        if (itemBean.isChoiced()) {
                            stringBuffer.append(itemBean.getBxGoodsCode() + ",");
                            break;
                        }
                    }
                }
            }
            // If there was no earlier selection and nothing is chosen now, the screen closes
            // without a request. If codeList had codes but nothing is chosen now, the request is
            // still sent, just without spItemArray.
            if (GeneralUtils.isNullOrZeroSize(codeList) && GeneralUtils.isNullOrZeroLenght(stringBuffer.toString())) {
                finish();
                return;
            }
            if (GeneralUtils.isNotNullOrZeroLenght(stringBuffer.toString())) {
                // Drops the trailing comma, so "A,C," becomes "A,C".
                param.add(new BasicNameValuePair("spItemArray", stringBuffer.substring(0, stringBuffer.length() - 1).toString()));
            }
            param.add(new BasicNameValuePair("storeCode", MSTCommonUtil.getStoreID()));
            param.add(new BasicNameValuePair("cartCode", MSTCommonUtil.getCartCode()));
            presenter.changeInsurance(param);
        } else if (v.getId() == R.id.iv_cmmdty_close) {
            StatisticsToolsUtil.setClickEvent(NewStsCfg.SHOP_CART1_CLICK_CLOSE_INSURANCE);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsy_transaction_mst_activity_insurance);
        // Full-width, content-height window pinned to the bottom of the screen.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        getWindow().getAttributes().gravity = Gravity.BOTTOM;
        // With no network the screen closes right away, before initView and initData, so no query
        // is made.
        if (!isNetworkAvailable()) {
            displayToast(getString(R.string.lsy_transaction_net_error_check));
            finish();
            return;
        }
        initView();
        initData();
    }

    @Override
    public void saveFailed(BaseRespBean bean) {
        PSCNetBackUtils.showFailedMessage(bean);
    }

    /**
     * A successful save only closes the screen; no result is set for the caller.
     */
    @Override
    public void saveSuccess() {
        finish();
    }

    @Override
    public String getStatisticsTitle() {
        return "";
    }

    @Override
    public void initBar(boolean showSignIn) {
    }

    @Override
    public MSTInsurancePresenter createPresenter() {
        return new MSTInsurancePresenter(this);
    }

    @Override
    public void loadError() {

    }

    @Override
    public void noData() {

    }
}
