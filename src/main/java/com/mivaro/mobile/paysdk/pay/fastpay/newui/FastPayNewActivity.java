/*
 * Hosts the fast-pay opening flow. It titles the header from the lead type, shows a
 * FastPayNewFragment built from the launch extras, and sends the header's left button to that
 * fragment's cancel handling. A fragment reports a recovered password through findPwdSuccess, and
 * the next onResume then replaces the top back-stack entry with a FastPayNewSimpleFragment. The
 * extras survive recreation because five of their keys are copied into the saved state, which
 * onCreate reads in place of the intent.
 */
package com.mivaro.mobile.paysdk.pay.fastpay.newui;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.mivaro.mobile.paysdk.pay.R;
import com.mivaro.mobile.paysdk.pay.common.BaseActivity;
import com.mivaro.mobile.paysdk.pay.common.utils.fragmentBackManager.BackHandlerHelper;

public class FastPayNewActivity extends BaseActivity {
    private boolean pwdFound;
    private Bundle arguments;

    private void initHeader() {
        // A lead type of UPDATE_SCP picks the update title; any other or missing value gets the
        // new-fastpay title.
        if ("UPDATE_SCP".equals(arguments.getString("leadType", ""))) {
            setHeadTitle(R.string.paysdk_app_title_update_fastpay);
        } else {
            setHeadTitle(R.string.paysdk_app_title_new_fastpay);
        }

        setHeadBackground(R.color.paysdk_colorWhite);
        //设置标题颜色
        TextView text = findViewById(R.id.title);
        text.setTextColor(0xff000000);
        setHeadLeftBtn(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The lookup uses the same tag that onCreate passes to initFragment; if no such
                // fragment is attached, the click does nothing.
                FastPayNewFragment fppayNewFragment = (FastPayNewFragment) getSupportFragmentManager().findFragmentByTag("FastPayNewFragment");
                if (fppayNewFragment != null) {
                    fppayNewFragment.executeCancelBtn();
                }

            }
        });
        Button button = findViewById(R.id.btn_back);
        Drawable drawable = getResources().getDrawable(R.drawable.paysdk2_act_close_black);
        // setCompoundDrawables draws nothing without bounds, so the icon is first sized to its
        // minimum width and height.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                           drawable.getMinimumHeight());
        button.setCompoundDrawables(drawable, null, null, null);
    }

    public void findPwdSuccess() {
        pwdFound = true;
    }

    @Override
    public void onBackPressed() {
        // With an empty back stack the press is consumed and nothing happens, so back never
        // finishes this activity. Otherwise the helper gets the press first, and the top entry is
        // popped only when the helper returns false.
        if (getSupportFragmentManager().getBackStackEntryCount() == 0) {

        } else {
            if (!BackHandlerHelper.handleFastPayBackPress(this)) {
                getSupportFragmentManager().popBackStack();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState == null) {
            arguments = getIntent().getExtras();
        } else {
            // After recreation the saved bundle replaces the intent extras, so only the keys
            // written in onSaveInstanceState reach the header and the fragments.
            arguments = savedInstanceState;
        }
        initHeader();

        FastPayNewFragment fastPayFragment = new FastPayNewFragment();
        fastPayFragment.setArguments(arguments);
        initFragment(fastPayFragment, "FastPayNewFragment");

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is reset before the swap, so a later resume does not repeat it.
        // commitAllowingStateLoss lets the transaction run even after state has been saved.
        if (pwdFound) {
            pwdFound = false;
            getSupportFragmentManager().popBackStack();
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            FastPayNewSimpleFragment fastPayNewSimpleFragment = new FastPayNewSimpleFragment();
            fastPayNewSimpleFragment.setArguments(arguments);
            transaction.add(R.id.layout_fullscreen_fragment, fastPayNewSimpleFragment, null);
            transaction.addToBackStack(null);
            transaction.commitAllowingStateLoss();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The activity's class loader is set so the two parcelables can be unmarshalled when
        // onCreate reads this bundle back.
        outState.setClassLoader(this.getClass().getClassLoader());
        outState.putParcelable("singleClickPaySecurity", arguments.getParcelable("singleClickPaySecurity"));
        outState.putParcelable("singleClickPayLeadInfo", arguments.getParcelable("singleClickPayLeadInfo"));
        outState.putBoolean("isOnlyOpen", arguments.getBoolean("isOnlyOpen", false));
        outState.putString("leadType", arguments.getString("leadType", ""));
        outState.putBoolean("isPre", arguments.getBoolean("isPre", false));
    }

}
