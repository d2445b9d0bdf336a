package com.mivaro.mobile.components.marketingdialog.marketingview;

import static org.junit.Assert.assertTrue;

import com.mivaro.mobile.components.marketingdialog.R;
import com.mivaro.mobile.components.marketingdialog.bean.MarketingDialogBaseBean;
import com.mivaro.mobile.components.marketingdialog.bean.WitCouponBean;
import com.mivaro.mobile.components.marketingdialog.newlucky.NewLuckyListener;
import com.mivaro.mobile.goldshopkeeper.AppRun;
import com.mivaro.statistics.StatisticsProcessor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The coupon dialog of template TK11 and the statistics of its taps. */
@RunWith(RobolectricTestRunner.class)
public class NewLuckyWitTK11ViewTest {

    @Test
    public void closeTapIsReportedWithTheSceneOfTheDialog() {
        AppRun.initialized();
        WitCouponBean bean = new WitCouponBean();
        bean.setSceneId("scene7");
        NewLuckyWitTK11View view = new NewLuckyWitTK11View(RuntimeEnvironment.getApplication(), new NewLuckyListener() {
            @Override
            public void onClose(MarketingDialogBaseBean b) {
            }

            @Override
            public void onGoUseClick(MarketingDialogBaseBean b) {
            }

            @Override
            public void onReceiveClick(MarketingDialogBaseBean b) {
            }
        }, bean);
        view.onClick(view.findViewById(R.id.cancel_img));
        String records = StatisticsProcessor.getRecords().toString();
        assertTrue(records, records.contains("sceneId=scene7"));
    }
}
