/*
 * Hosts the single-click payment screens. It starts with PayAssistScpMainFragment, built from the
 * intent extras, or from the saved state after recreation, and keeps only the assistBean
 * parcelable across recreation. The header's close button logs a click event and exits the assist
 * SDK with ABORT. When password recovery succeeds, CashierAssistScpErrorHandler calls
 * findPwdSuccess, and the next onResume pops the back stack and adds PayAssistScpSimpleFragment
 * with the same arguments.
 */
package com.mivaro.mobile.paysdk.pay.assist.singleclick;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.mivaro.mobile.paysdk.kernel.utils.SnStatisticUtils;
import com.mivaro.mobile.paysdk.pay.R;
import com.mivaro.mobile.paysdk.pay.SNPayAssist;
import com.mivaro.mobile.paysdk.pay.assist.singleclick.fragment.PayAssistScpMainFragment;
import com.mivaro.mobile.paysdk.pay.assist.singleclick.fragment.PayAssistScpSimpleFragment;
import com.mivaro.mobile.paysdk.pay.common.BaseActivity;
import com.mivaro.mobile.paysdk.pay.common.utils.SDKUtils;
import com.mivaro.mobile.paysdk.pay.common.utils.fragmentBackManager.BackHandlerHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * 一键闪付正文主页面activity
 */

public class PayAssistScpEnterActivity extends BaseActivity {
    /**
     * Set by findPwdSuccess while the recovery screen may be in front. onResume reads it and
     * clears it, so the fragment swap happens once per success.
     */
    private boolean pwdFound;
    /**
     * Arguments shared by the main and simple fragments. They must contain assistBean, the only
     * entry onSaveInstanceState copies out.
     */
    private Bundle assistArgs;

    /**
     * Fixed identifiers sent to SnStatisticUtils with the close-button click event.
     */
    private Map<String, String> getCloseClickMap() {
        Map<String, String> map = new HashMap<>();
        map.put("pageid", "JR010101003100090001");
        map.put("modid", "div20191025144219378");
        map.put("eleid", "pit20191025144337259");
        return map;
    }

    private void initHeadView() {
        setHeadTitle(R.string.paysdk_app_title_new_fastpay);
        setHeadBackground(R.color.paysdk_colorWhite);
        TextView tvTitle = (TextView) findViewById(R.id.title);
        tvTitle.setTextColor(Color.BLACK);
        setHeadLeftBtn(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SnStatisticUtils.setClickEvent(getCloseClickMap());
                SDKUtils.exitAssistSDK(SNPayAssist.SDKResult.ABORT);
            }
        });

        Button leftBtn = (Button)findViewById(R.id.btn_back);
        // Replaces the back icon with a close icon. setBounds is needed because
        // setCompoundDrawables, unlike the WithIntrinsicBounds variant, draws nothing for a
        // drawable that has no bounds.
        Drawable closeDrawable = this.getResources().getDrawable(R.drawable.paysdk2_act_close_black);
        closeDrawable.setBounds(0, 0, closeDrawable.getMinimumWidth(), closeDrawable.getMinimumHeight());
        leftBtn.setCompoundDrawables(closeDrawable, null, null, null);
    }

    public void findPwdSuccess(){
        pwdFound = true;
    }

    @Override
    public void onBackPressed() {
        // BackHandlerHelper gets the first chance, and the stack is popped only if it declines.
        // When the back stack is empty, back does nothing, so it never closes this activity.
        if (getSupportFragmentManager().getBackStackEntryCount() != 0
                && !BackHandlerHelper.handleAssistScpBackPress(this)) {
            getSupportFragmentManager().popBackStack();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // After recreation the saved bundle itself becomes the arguments, so it carries only what
        // onSaveInstanceState stored.
        if(savedInstanceState==null){
            assistArgs = getIntent().getExtras();
        }else{
            assistArgs = savedInstanceState;
        }
        initHeadView();
        Fragment fragment = new PayAssistScpMainFragment();
        fragment.setArguments(assistArgs);
        initFragment(fragment, "PayAssistScpMainFragment");
    }

    @Override
    protected void onResume() {
        super.onResume();
        //找回或者设置密码成功后，删除PayAssistScpMainFragment，添加PayAssistScpSimpleFragment
        if (pwdFound) {
            pwdFound = false;
            // Pops the top back-stack entry, then adds the simple fragment on its own new entry.
            // commitAllowingStateLoss lets the commit go through even if the state has already
            // been saved.
            getSupportFragmentManager().popBackStack();
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            Fragment fragment = new PayAssistScpSimpleFragment();
            fragment.setArguments(assistArgs);
            ft.add(R.id.layout_fullscreen_fragment, fragment, null);
            ft.addToBackStack(null);
            ft.commitAllowingStateLoss();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Setting the class loader lets the bundle locate the parcelable's class when it is read
        // back.
        outState.setClassLoader(this.getClass().getClassLoader());
        outState.putParcelable("assistBean",assistArgs.getParcelable("assistBean"));
    }
}
