/*
 * Activity that runs the base activity's setup in onCreate and then sets the select-screen popup
 * layout as its content.
 */
package com.mivaro.mobile.home.view;

import android.os.Bundle;
import android.view.View;

import com.mivaro.mobile.home.R;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;

/**
 * 筛选弹出窗
 *
 */

public class SelectScreenPopupWindow extends SuningLsyBaseActivity implements View.OnClickListener{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsy_home_popup_select_screen);
    }

    @Override
    public void onClick(View view) {

    }
}
