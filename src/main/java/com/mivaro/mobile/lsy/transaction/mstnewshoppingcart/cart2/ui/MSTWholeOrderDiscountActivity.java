/*
 * Lets the user enter an amount for a whole-order price change on the cart named by the "cartCode"
 * extra and submits it to the server. Tapping save with a non-empty amount sends the input text as
 * modifyAmount together with the cart and store codes. The reply comes back to onResult under task
 * id 21. On success the activity closes; otherwise the server message is shown as a toast and the
 * screen stays open so the user can try again.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.transaction.R;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.MSTCommonUtil;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.NewStsCfg;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.task.MSTModifyCartPriceTask;
import com.mivaro.mobile.lsy.base.bean.DataStringBean;

import java.util.ArrayList;
import java.util.List;

public class MSTWholeOrderDiscountActivity extends SuningLsyBaseActivity implements View.OnClickListener, SuningNetTask.OnResultListener {

    //输入框
    private EditText amountInput;

    private String cartCode;

    private void initData() {
        if (getIntent() != null) {
            cartCode = getIntent().getStringExtra("cartCode");
            // A missing extra becomes an empty string, so the cartCode request parameter is not
            // null.
            if (cartCode == null) {
                cartCode = "";
            }
        }
    }

    private void initView() {
        ImageView backView = findViewById(R.id.iv_item_tool_bar_back);
        amountInput = findViewById(R.id.et_amount);
        TextView saveView = findViewById(R.id.tv_save);
        backView.setOnClickListener(this);
        saveView.setOnClickListener(this);
    }

    /**
     * @description 修改价格
     */
    private void submitModifyPrice() {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("cartCode", cartCode));
        params.add(new BasicNameValuePair("storeCode", MSTCommonUtil.getStoreID()));
        // The input text is sent exactly as typed; no numeric parsing or range check happens here.
        params.add(new BasicNameValuePair("modifyAmount", amountInput.getText().toString()));
        MSTModifyCartPriceTask task = new MSTModifyCartPriceTask();
        task.setParams(params);
        // onResult only acts on results whose task id is 21.
        task.setId(21);
        task.setOnResultListener(this);
        task.execute();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_item_tool_bar_back) {
            finish();
        } else if (view.getId() == R.id.tv_save) {
            // With an empty amount the tap does nothing: no tracking event and no request.
            if (amountInput != null && !TextUtils.isEmpty(amountInput.getText().toString())) {
                StatisticsToolsUtil.setClickEvent(NewStsCfg.SHOP_CART2_SAVE_ALL_DISCOSSTION);
                submitModifyPrice();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsy_transaction_act_whole_order_discount, R.color.color_FFFFFF);
        initView();
        initData();
    }

    @Override
    public <T> void onResult(SuningNetTask<T> task, SuningNetResult result) {
        // Replies that are null, belong to another task, or are not a DataStringBean are ignored
        // without any feedback.
        if (result != null && task.getId() == 21 && result.getData() instanceof DataStringBean) {
            BaseRespBean dataStringBean = (DataStringBean)result.getData();
            if (dataStringBean.isSuccess()) {
                finish();
            } else {
                ToastUtil.showMessage(dataStringBean.getMsg());
            }
        }
    }
}
