/*
 * Shows the result screen after an order for this kind of goods is submitted. It joins the order
 * ids from the intent into one line of text between a fixed prefix and a fixed suffix. It also
 * wires a button that opens a web page for the application form, passing the cart address's store
 * code and any business number.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.transaction.R;
import com.mivaro.mobile.lsy.transaction.SuningIntent;

import java.util.List;

/**
 * 发电机单提交订单
 **/

public class CommitEngineMachineOrderSuccessActivity extends SuningLsyBaseActivity {
    /**
     * Ids from the "constant_order_id" string-list extra; it may be null or contain empty entries.
     */
    private List<String> orderIds;
    /**
     * Optional value from the "business_no" extra, added to the web link only when it is
     * non-empty.
     */
    private String businessNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsy_transaction_activity_commit_engine_machine_order_success, R.color.pub_color_FFFFFF);
        getWindow().setBackgroundDrawable(null);
        initView();
    }

    private void initView() {
        findViewById(R.id.ll_header_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        orderIds = getIntent().getStringArrayListExtra("constant_order_id");
        businessNo = getIntent().getStringExtra("business_no");
        StringBuilder stringBuilder = new StringBuilder().append("\u7533\u8bf7\u5355\u53f7\uff1a");
        // The prefix length is used to tell whether an id has been written yet, so a separator
        // goes only between ids.
        int prefixLength = stringBuilder.length();
        // Empty ids are skipped without leaving a gap. For example, ids ["A1", "", "B2"] produce
        // the prefix followed by "A1, B2".
        if (GeneralUtils.isNotNullOrZeroSize(orderIds)) {
            for (int i = 0; i < orderIds.size(); i++) {
                if (!TextUtils.isEmpty(orderIds.get(i))) {
                    if (stringBuilder.length() > prefixLength) {
                        stringBuilder.append(", ");
                    }
                    stringBuilder.append(orderIds.get(i));
                }
            }
        }
        // The fixed suffix is always appended, even when no ids were written.
        stringBuilder.append(" \u8bf7\u7b49\u5f85\u4f9b\u5e94\u5546\u6539\u4ef7\uff0c\u5ba1\u6838\u540e\u53ef\u5728\u91c7\u8d2d\u5355-\u5f85\u652f\u4ed8\u5217\u8868\u8fdb\u884c\u652f\u4ed8");
        ((TextView) findViewById(R.id.tv_desc)).setText(stringBuilder.toString());

        findViewById(R.id.tv_go_to_order).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StringBuilder sb = new StringBuilder();
                sb.append(SuningUrl.PSC_BASE_SRCFEWSH5)
                        .append("engineering-product/#/engineering-product/application-form?storeCode=");
                // If there is no cart address, the storeCode parameter is left with no value
                // rather than being dropped.
                StoreInfo addressInfo = AddressUtil.getCart2Address();
                if (addressInfo != null) {
                    sb.append(addressInfo.getStoreCode());
                }
                sb.append("&isFromNative=1");
                if (GeneralUtils.isNotNullOrZeroLenght(businessNo)) {
                    sb.append("&businessNo=" +businessNo);
                }
                // Opens the built URL in the app's web view; the false flag is passed through
                // unchanged.
                new SuningIntent(CommitEngineMachineOrderSuccessActivity.this).toWebview(sb.toString(), false);
            }
        });
    }
}
