/*
 * Activity that shows the popup_select_screen layout and makes its root view fit system windows
 * after setting content, while its click handler takes no action.
 */
package com.mivaro.mobile.goldshopkeeper.base.home.view;

import android.os.Bundle;
import android.view.View;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.util.StatusBarCompat;

public class SelectScreenPopupWindow extends SuningLsyBaseActivity implements View.OnClickListener{
   @Override
    protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.popup_select_screen);
       /* 状态栏沉浸 */
       StatusBarCompat.setRootViewFitsSystemWindows(this, true);
    }

    @Override
    public void onClick(View v) {

    }
}
