package com.mivaro.mobile.ebuy.member.myebuy.entrance.card;

import static org.junit.Assert.assertEquals;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.ebuy.member.R;
import com.mivaro.mobile.ebuy.member.myebuy.entrance.model.QuanInfo;
import com.mivaro.mobile.goldshopkeeper.AppRun;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The coupon floor of the member centre: a coupon to receive (type "2") has its own row. */
@RunWith(RobolectricTestRunner.class)
public class CouponAdapterTest {

    @Test
    public void couponToReceiveShowsItsRulesAndATapHandsItToTheCallback() throws Exception {
        AppRun.initialized();
        List<QuanInfo> received = new ArrayList<>();
        CouponAdapter adapter = new CouponAdapter(AppRun.app());
        adapter.setReceiveQuanCallback(received::add);
        // as MyYiGouTask reads a recommended coupon
        QuanInfo coupon = new QuanInfo(new JSONObject("{\"couponRulesShowMsg\":\"满100减10\",\"promotionLabel\":\"全品类\"}"), "2");
        adapter.setQuanList(new ArrayList<>(Collections.singletonList(coupon)));

        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(new FrameLayout(AppRun.app()), adapter.getItemViewType(0));
        adapter.onBindViewHolder(row, 0);
        assertEquals("满100减10", ((TextView) row.itemView.findViewById(R.id.tv_quan_item_desc)).getText().toString());
        row.itemView.performClick();
        assertEquals(Collections.singletonList(coupon), received);
    }
}
