/*
 * Hosts the out-stock and in-stock list fragments in one container and switches between them with
 * a two-button radio group, showing one and hiding the other. initData reuses any fragments the
 * fragment manager restored, or creates them and shows the out-stock list first, passing it an
 * optional search text from the launching intent. isOutStockShown records the visible tab; it
 * chooses the back-click statistics event and decides which fragment receives forwarded activity
 * results.
 */
package com.mivaro.mobile.pscassistant.order.storagemanage.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.IdRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.pscassistant.order.R;
import com.mivaro.mobile.pscassistant.order.config.NewStsCfg;

public class MSTOutOrInStockListActivity extends SuningLsyBaseActivity implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {
    /**
     * The same key names the intent extra read in initData and the argument placed in the
     * out-stock fragment's bundle.
     */
    public static final String SEARCH_CONTENT = "search_content";
    private RadioGroup orderTypeGroup;
    private ImageView backImage;
    private MSTOutStockListFragment outStockFragment;
    private MSTInStockListFragment inStockFragment;

    private RadioButton outStockRadio;
    private RadioButton inStockRadio;
    /**
     * Starts true to match initData, which shows the out-stock fragment first.
     */
    private boolean isOutStockShown = true;
    private FragmentManager fragmentManager;
    private FragmentTransaction fragmentTransaction;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pos_order_activity_mstout_or_in_stock_list);
        initBar(false);
        initView();
        initData();
    }

    private void stsClickBack() {
        if (isOutStockShown) {
            StatisticsToolsUtil.setClickEvent(NewStsCfg.OUT_STOCK_LIST_CLICK_BACK);
        } else {
            StatisticsToolsUtil.setClickEvent(NewStsCfg.IN_STOCK_LIST_CLICK_BACK);
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The statistics event fires after the default back handling has run.
        stsClickBack();
    }


    private void initView() {
        backImage = (ImageView) findViewById(R.id.head_iv_back);
        backImage.setOnClickListener(this);
        orderTypeGroup = (RadioGroup) findViewById(R.id.rg_order_type);
        orderTypeGroup.setOnCheckedChangeListener(this);
        outStockRadio =  (RadioButton) findViewById(R.id.rb_order_out_stock);
        inStockRadio =  (RadioButton) findViewById(R.id.rb_order_in_stock);
        LinearLayout llContainer = (LinearLayout) findViewById(R.id.ll_order_out_or_in_stock);
    }

    private void initData() {
        // After recreation the fragment manager has already restored the fragments it held.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MSTOutStockListFragment) {
                outStockFragment = (MSTOutStockListFragment) fragment;
            } else if (fragment instanceof MSTInStockListFragment) {
                inStockFragment = (MSTInStockListFragment) fragment;
            }
        }
        if (inStockFragment == null) {
            // The in-stock fragment is only created here; it is added to the container the first
            // time its tab is chosen.
            inStockFragment = new MSTInStockListFragment();
        }
        if (outStockFragment != null) {
            // A restored out-stock fragment means the manager already rebuilt the visible state,
            // so no switch is made.
            return;
        }
        outStockFragment = new MSTOutStockListFragment();
        String searchContent = getIntent().getStringExtra(SEARCH_CONTENT);
        if (!TextUtils.isEmpty(searchContent)) {
            Bundle bundle = new Bundle();
            bundle.putString(SEARCH_CONTENT, searchContent);
            outStockFragment.setArguments(bundle);
        }
        // On first launch neither fragment is added, so this call adds only the out-stock
        // fragment.
        switchFragment(inStockFragment, outStockFragment);
    }

    /**
     * 更换子fragment
     *
     * @param hide 要隐藏的fragment
     * @param show 要显示的fragment
     */
    public void switchFragment(Fragment hide, Fragment show) {

        if (fragmentManager == null) {
            fragmentManager = getSupportFragmentManager();
        }

        // A new transaction per call, since a committed transaction cannot be reused.
        fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        // Flushes earlier commits so the isAdded checks below see their effect.
        fragmentManager.executePendingTransactions();

        // When the fragment to show is not yet in the container, it is added. The other one is
        // hidden only if it was already added. The commit is executed at once so the next switch
        // sees it as added.
        if (!show.isAdded()) {
            fragmentTransaction.add(R.id.ll_order_out_or_in_stock, show);
            if (hide.isAdded())
                fragmentTransaction.hide(hide).show(show);
            fragmentTransaction.commit();
            fragmentManager.executePendingTransactions();
        }
        else {
            if (!hide.isAdded()) {
                fragmentTransaction.add(R.id.ll_order_out_or_in_stock, hide).commit();
            } else {
                // With both already added, visibility is swapped in one commit. Neither fragment
                // is rebuilt, so its list and page state survive the switch.
                fragmentTransaction.hide(hide).show(show).commit();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //把回调转给当前显示的fragment
        if (isOutStockShown) {
            if (outStockFragment != null) {
                outStockFragment.onActivityResult(requestCode, resultCode, data);
            }
        } else {
            if (inStockFragment != null) {
                inStockFragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        // Any id other than the out-stock button is treated as the in-stock tab. The other button
        // is unchecked and the text colours swapped before the fragments change.
        if (checkedId == R.id.rb_order_out_stock) {
            isOutStockShown = true;
            StatisticsToolsUtil.setClickEvent(NewStsCfg.IN_STOCK_LIST_CLICK_GOODS_OUT);
            inStockRadio.setChecked(false);
            inStockRadio .setTextColor(getResources().getColor(R.color.white));
            outStockRadio.setTextColor(getResources().getColor(R.color.pub_title_text_colour));
            switchFragment(inStockFragment, outStockFragment);

        } else {
            StatisticsToolsUtil.setClickEvent(NewStsCfg.OUT_STOCK_LIST_CLICK_GOODS_IN);
            isOutStockShown = false;
            outStockRadio.setChecked(false);
            outStockRadio.setTextColor(getResources().getColor(R.color.white));
            inStockRadio .setTextColor(getResources().getColor(R.color.pub_title_text_colour));
            switchFragment(outStockFragment, inStockFragment);
        }
    }

      @Override
    public void onClick(View v) {
          if (v.getId() == R.id.head_iv_back) {
              // The back icon logs the back event itself and finishes without going through
              // onBackPressed, so the event is recorded once.
              stsClickBack();
              finish();
          }
    }
}
