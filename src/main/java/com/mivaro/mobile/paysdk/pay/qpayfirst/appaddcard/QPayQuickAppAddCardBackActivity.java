/*
 * Handles the return from a bank app opened by a URI. It takes the value of the first query pair
 * as the bank id. For the two known paths it reports success to QPayQuickAppAddCardManager, and
 * then it finishes at once. Any exception while parsing, such as an intent with no data URI,
 * finishes the activity without reporting. onResume and onPause report page statistics.
 */
package com.mivaro.mobile.paysdk.pay.qpayfirst.appaddcard;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.mivaro.mobile.paysdk.kernel.utils.LogUtils;
import com.mivaro.mobile.paysdk.kernel.utils.SnStatisticUtils;
import com.mivaro.mobile.paysdk.pay.R;
import com.mivaro.mobile.paysdk.pay.common.BaseActivity;

import java.util.HashMap;
import java.util.Map;

/**
 *
 * @description  APP内跳转银行APP完成后回跳的Activity
 */
public class QPayQuickAppAddCardBackActivity extends BaseActivity {
    private static final String TAG = "QPayQuickAppAddCardBackActivity";
    private static final String JRScheme = "snpaywap";
    private static final String EBScheme = "suningebuyopenpay";
    private static final String XDScheme = "suningnearbyopenpay";
    private static final String pathQuickBindCard = "/quickbindcard";//快捷支付签约路径
    private static final String pathContinueSign = "/continuesign";//绑卡续签路径
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.paysdk_activity_prepare);
        LogUtils.e(TAG, "onCreate");
        try {
            Intent intent = getIntent();
            Uri uri = intent.getData();

            String wapScheme = uri.getScheme();
            String wapHost = uri.getHost();
            int wapPort = uri.getPort();
            String wapPath = uri.getPath();
            String wapQuery = uri.getQuery();

            LogUtils.e(TAG, "wapScheme:" + wapScheme + "---wapHost:" + wapHost + "---wapPort:" + wapPort+ "---wapPath:" + wapPath+ "---wapQuery:" + wapQuery);

            String bankId = "";
            String[] array;
            if(!TextUtils.isEmpty(wapQuery)){
                // Only the first "&"-separated pair is read, and its key is not checked:
                // "bankId=12&x=1" gives "12", while "flag" with no "=" leaves bankId empty.
                array = wapQuery.split("&")[0].split("=");
                if(array.length > 1){
                    bankId = array[1];
                }
            }


            // Both paths make the same success call. Any other path finishes without notifying, so
            // the manager's waiting fragment stays in place.
            if (pathQuickBindCard.equals(wapPath))
            {//快捷支付签约

                QPayQuickAppAddCardManager.getInstance().appAddCardSuccess(bankId);

            }else if(pathContinueSign.equals(wapPath)){//绑卡续签

                QPayQuickAppAddCardManager.getInstance().appAddCardSuccess(bankId);
            }
            finish();
        } catch (Exception e) {
            // For example, a null data URI throws here. The activity closes, and the manager is
            // not told.
            finish();
        }
    }

    //*************************************************页面统计相关方法***************************************************//

    private Map<String, String> getFragmentShowStatisticsData() {
        // Built fresh on each call, so resume and pause report the same page data.
        Map<String, String> statisticAppFragmentData = new HashMap<>();
        statisticAppFragmentData.put("pageid", "JR010101004100090005");
        statisticAppFragmentData.put("pageName", "SDK收银台-添卡-银行返回中间页");
        return statisticAppFragmentData;

    }

    @Override
    protected void onResume() {
        super.onResume();
        SnStatisticUtils.onActivityResume(this, getFragmentShowStatisticsData());
    }

    @Override
    protected void onPause() {
        SnStatisticUtils.onActivityPause(this, getFragmentShowStatisticsData());
        super.onPause();
    }
}
