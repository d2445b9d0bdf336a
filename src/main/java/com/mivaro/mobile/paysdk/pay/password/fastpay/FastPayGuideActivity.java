/*
 * Hosts the fast-pay guide screen. onCreate gives the shared header a white background, dark title
 * text and no left button, then hands the body to FastPayGuideFragment, while back presses only
 * pop the fragment back stack.
 */
package com.mivaro.mobile.paysdk.pay.password.fastpay;

import android.os.Bundle;
import android.widget.TextView;

import com.mivaro.mobile.paysdk.pay.R;
import com.mivaro.mobile.paysdk.pay.common.BaseActivity;
import com.mivaro.mobile.paysdk.kernel.utils.ResUtil;

public class FastPayGuideActivity extends BaseActivity {
    @Override
    public void onBackPressed() {
        // With an empty back stack the press does nothing, so the activity is never finished from
        // here.
        if (getSupportFragmentManager().getBackStackEntryCount() != 0) {
            getSupportFragmentManager().popBackStack();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setHeadTitle(R.string.paysdk_fastpay_lead_text);
        setHeadBackground(R.color.paysdk_colorWhite);
        TextView tvTitle = (TextView) findViewById(R.id.title);
        tvTitle.setTextColor(ResUtil.getColor(R.color.paysdk_color_333333));

        dismissHeadLeftBtn();

        initFragment(new FastPayGuideFragment(), FastPayGuideFragment.class.getSimpleName());

    }
}
