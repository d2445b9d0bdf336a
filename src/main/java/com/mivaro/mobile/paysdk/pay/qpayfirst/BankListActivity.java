/*
 * Hosts a BankListFragment, passing this activity's intent extras to it unchanged as arguments and
 * registering it through initFragment under the fragment's simple class name.
 */
package com.mivaro.mobile.paysdk.pay.qpayfirst;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.mivaro.mobile.paysdk.pay.common.BaseActivity;

public class BankListActivity extends BaseActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle bundle = getIntent().getExtras();
		Fragment bankListFragment =new BankListFragment();
		bankListFragment.setArguments(bundle);
		initFragment(bankListFragment,BankListFragment.class.getSimpleName());
	}
}
