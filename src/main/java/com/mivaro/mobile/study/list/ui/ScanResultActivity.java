/*
 * Shows the name of a scanned product and lets the user either go back or open that product's
 * detail page in another module. onCreate reads three intent extras into fields before initView
 * runs, because initView puts the product name on screen right away. onClick later reads the two
 * code fields when it builds the routing bundle. Each click also records a SCAN_RESULT click
 * event: "1" for back and "2" for detail.
 */
package com.mivaro.mobile.study.list.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.study.R;
import com.mivaro.mobile.study.SuningActivity;
import com.mivaro.mobile.study.common.statistics.StudyStsCfg;
import com.mivaro.mobile.study.common.utils.StatisticsToolsUtil;

public class ScanResultActivity extends SuningActivity implements View.OnClickListener {
    private ImageView icBack;
    private String cmmdtyName;
    private String snCmmdtyCode;
    private String distributorCode;
    private TextView tvGoodsName;
    private TextView tvDetail;

    @Override
    public String getStatisticsTitle() {
        return "pageid:An06IqAAaa_pgcate:10001_pgtitle:扫码结果_lsyshopid";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsystudy_lsy_store_spot_scan_result, R.color.pub_color_FAFAFA);
        // Each extra is null when the launching intent did not supply it, and the null value is
        // passed on unchanged to the text view or the routing bundle.
        cmmdtyName = getIntent().getStringExtra("cmmdtyName");
        snCmmdtyCode = getIntent().getStringExtra("snCmmdtyCode");
        distributorCode = getIntent().getStringExtra("distributorCode");
        // This must come after setContentView, because initView looks up views in the inflated
        // layout.
        initView();
    }

    private void initView() {
        icBack = findViewById(R.id.head_iv_back);
        tvDetail = findViewById(R.id.tv_detail);
        tvGoodsName = findViewById(R.id.tv_goods_name);
        tvGoodsName.setText(cmmdtyName);
        icBack.setOnClickListener(this);
        tvDetail.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.head_iv_back) {
            // The click event is recorded before finish() so that it is captured while the
            // activity is still active.
            StatisticsToolsUtil.setClickEvent(StudyStsCfg.SCAN_RESULT, "1");
            finish();
        } else if (id == R.id.tv_detail) {
            Bundle params = new Bundle();
            params.putString("funcKey", "B2b");
            params.putString("goodsCode", snCmmdtyCode);
            params.putString("supplierCode", distributorCode);
            params.putString("keyWord", "pre");
            params.putString("sourceType", "0");
            // The detail page is opened through the bridge's module router, using route "2006" and
            // the bundle built above. The SCAN_RESULT "2" event is recorded after the routing call
            // returns.
            BridgeFactory.getInstance().getModuleManager().pageRouter(this, "2006", params);
            StatisticsToolsUtil.setClickEvent(StudyStsCfg.SCAN_RESULT, "2");
        }

    }
}
