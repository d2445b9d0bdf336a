/*
 * Hosts a coupon issue-record list. The header's back action closes the screen, and on first
 * creation an MSTCouponRecordChildFragment, created with the arguments "2" and true, is added into
 * fl_content.
 */
package com.mivaro.mobile.lsy.pos_sales.coupons.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.components.common.CommonHeader;
import com.mivaro.mobile.lsy.pos_sales.R;

public class CouponsRecord4TKActivity extends SuningLsyBaseActivity {

    /**
     * Opened from CouponsListActivity when CouponsUtils.isTK() is true.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, CouponsRecord4TKActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsy_pos_sales_activity_tk_coupons_recoder);

        CommonHeader header = (CommonHeader) findViewById(R.id.header);
        header.setCallback(new CommonHeader.Callback() {
            @Override
            public void onBack() {
                finish();
            }

            @Override
            public void toNext() {
            }
        });

        // After recreation the fragment manager restores the fragment that was already added, so
        // returning here keeps a second copy from being added.
        if (savedInstanceState != null) {
            return;
        }
        MSTCouponRecordChildFragment fragment = MSTCouponRecordChildFragment.newInstance("2",true);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.fl_content, fragment, TAG);
        transaction.commit();
    }
}
