package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.commission.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.mivaro.mobile.goldshopkeeper.AppRun;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.pickerview.lib.WheelView;
import com.mivaro.mobile.lsy.components.view.PSCCart1ErrorView;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.ScrollIndicatorView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import standin.backend.BackendStandIn;

/** The staff commission screens of the sales part, opened after a log-in as a user opens them. */
@RunWith(RobolectricTestRunner.class)
public class CommissionScreensTest {

    private static final String LIST = "/srcskf/price/commission/getStaffPercentageList.tk";

    private BackendStandIn backend;

    @Before
    public void logIn() throws Exception {
        backend = AppRun.backend("start");
        AppRun.laterStart();
        AppRun.rememberedLogin("demo01");
        AppRun.launch();
        AppRun.settle(1500);
        AppRun.start(AppRun.nextStarted());
        AppRun.settle(800);
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    private Activity open(Intent intent) throws ClassNotFoundException {
        Activity screen = AppRun.start(intent).get();
        AppRun.settle(1000);
        return screen;
    }

    private List<String> queries(String path) {
        List<String> found = new ArrayList<>();
        for (BackendStandIn.Request r : backend.requests()) {
            if (r.path.equals(path)) {
                found.add(r.query + " " + r.body);
            }
        }
        return found;
    }

    @Test
    public void failedListShowsTheErrorViewWhoseRetryAsksAgain() throws Exception {
        Activity list = open(new Intent(AppRun.app(), GSCommissionListActivity.class));
        assertEquals(1, queries(LIST).size());

        PSCCart1ErrorView error = list.findViewById(R.id.commission_error_view);
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals("立即刷新", error.retryButton.getText().toString());
        error.retryButton.performClick();
        AppRun.settle(1000);
        assertEquals(2, queries(LIST).size());
    }

    @Test
    public void pickedMonthReachesItsFieldAndTheListAsksForIt() throws Exception {
        Activity list = open(new Intent(AppRun.app(), GSCommissionListActivity.class));
        TextView month = list.findViewById(R.id.tv_time_choose);
        String shown = month.getText().toString();

        list.findViewById(R.id.rl_time_choose).performClick();
        View decor = list.getWindow().getDecorView();
        WheelView years = decor.findViewById(R.id.year);
        assertTrue(years.isShown());
        years.setCurrentItem(1);            // the wheels start at 2018
        ((WheelView) decor.findViewById(R.id.month)).setCurrentItem(4);
        decor.findViewById(R.id.btnSubmit).performClick();
        AppRun.settle(1000);

        assertTrue(month.getText().toString(), month.getText().toString().startsWith("2019年"));
        assertNotEquals(shown, month.getText().toString());
        List<String> asked = queries(LIST);
        assertEquals(2, asked.size());
        assertTrue(asked.get(1), asked.get(1).contains("queryDate=2019"));
    }

    @Test
    public void detailSwitchesToTheTabTapped() throws Exception {
        Intent intent = new Intent(AppRun.app(), GsCommissionDetailActivity.class)
                .putExtra("storeCode", "S001").putExtra("empCustNo", "E7").putExtra("yearMonth", "201903")
                .putExtra("employeeName", "Li").putExtra("percentageType", "0");
        Activity detail = open(intent);
        ScrollIndicatorView tabs = detail.findViewById(R.id.moretab_indicator);
        assertEquals(4, tabs.getIndicatorAdapter().getCount());
        assertEquals("已结算", ((TextView) tabs.getItemView(1)).getText().toString());

        int selected = detail.getResources().getColor(R.color.pub_color_3377FF);
        assertEquals(selected, ((TextView) tabs.getItemView(0)).getCurrentTextColor());

        tabs.getItemView(1).performClick();
        AppRun.settle(1000);
        assertEquals(1, tabs.getCurrentItem());
        assertEquals(1, ((ViewPager) detail.findViewById(R.id.goods_pricing_viewpage)).getCurrentItem());
        assertEquals(selected, ((TextView) tabs.getItemView(1)).getCurrentTextColor());
        assertNotEquals(selected, ((TextView) tabs.getItemView(0)).getCurrentTextColor());
    }
}
