/*
 * Hosts two tabs, goods and commission list, that share one container and are switched by hiding
 * and showing fragments. onCreate only wires the views and asks the presenter for the switch list.
 * The fragments are built only when that answer arrives: true when an entry has code "2" and value
 * "1", otherwise false, failure included. initFragment reuses fragments the manager already holds
 * and shows the goods tab first, and later tab taps restyle both labels and call switchFragment.
 * Tab taps before the answer arrives do nothing, because both fragments are still null.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.commission.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.commission.presenter.TuoKeCommissionPresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.commission.view.ITuoKeCommissionView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.bean.QuerySwitchRespBean;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;

import java.util.List;

/**
 * 推客提成界面 -- 包含提成商品和提成列表两个Fragment
 *
 */
public class TuoKeCommissionActivity extends SuningLsyBaseActivity<TuoKeCommissionPresenter, ITuoKeCommissionView> implements View.OnClickListener, ITuoKeCommissionView {

    //返回
    private ImageView backButton;
    //提成商品标签
    private TextView goodsTab;
    //提成列表标签
    private TextView commissionTab;

    //提成商品界面和提成界面
    private Fragment goodsFragment, commissionFragment;
    //Fragment管理类
    private FragmentManager fragmentManager;

    //初始化界面
    private void initFragment(boolean isSwitch) {
        //提成商品和提成列表
        goodsFragment = TuoKeGoodsFragment.createInstance(isSwitch);
        // Both tabs receive the same switch flag.
        commissionFragment = TuoKeCommissionFragment.createInstance(isSwitch);
        // Fragments already restored by the manager are reused instead of the new instances.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof TuoKeGoodsFragment) {
                goodsFragment = fragment;
            } else if (fragment instanceof TuoKeCommissionFragment) {
                commissionFragment = fragment;
            }
        }
        //默认显示提成商品界面
        switchFragment(commissionFragment, goodsFragment);
    }

    private void initView() {
        //提成商品
        goodsTab = findViewById(R.id.tv_tuo_ke_goods);
        //提成列表
        commissionTab = findViewById(R.id.tv_tuo_ke_commission);
        //返回
        backButton = findViewById(R.id.iv_back);

        //提成商品
        goodsTab.setOnClickListener(this);
        //提成列表
        commissionTab.setOnClickListener(this);
        //返回
        backButton.setOnClickListener(this);

    }

    /**
     * 切换Fragment
     *
     * @param from 原Fragment
     * @param to   目标Fragment
     */
    private void switchFragment(Fragment from, Fragment to) {
        // The manager is fetched once and kept for every later switch.
        if (null == fragmentManager) {
            fragmentManager = getSupportFragmentManager();
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        // Runs earlier commits first, so isAdded reflects them before the branch is chosen.
        fragmentManager.executePendingTransactions();
        // Example: on the first call, with goods as to and neither fragment added, goods is added.
        // The first tap on the commission tab then hides goods and adds commission. After that,
        // each tap finds both added, hides one and shows the other.
        if (!to.isAdded()) { // 先判断是否被add过
            if (from.isAdded()) { // 隐藏当前的fragment，显示下一个
                transaction.hide(from);
            }
            transaction.add(R.id.ll_container, to).commit(); // add下一个到Activity中
        } else {
            // When to is already added and from is not, from is added in hidden state and to is
            // left as it is.
            if (!from.isAdded()) {
                // 将原fragment add到Activity中
                transaction.add(R.id.ll_container, from).hide(from).commit();
            } else {
                // 隐藏当前的fragment，显示下一个
                transaction.hide(from).show(to).commit();
            }
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tuo_ke_commission, R.color.pub_color_FFFFFF);
        initView();
        //查询推客开关是否打开
        presenter.querySwitch();
    }

    @Override
    public TuoKeCommissionPresenter createPresenter() {
        return new TuoKeCommissionPresenter(this);
    }

    @Override
    public void loadError() {

    }

    @Override
    public void noData() {

    }


    /**
     * 推客开关查询失败
     */
    @Override
    public void querySwitchFailure(BaseRespBean responseBean) {
        //推客开关默认不打开
        initFragment(false);
    }

    /**
     * 推客开关查询成功
     */
    @Override
    public void querySwitchSuccess(List<QuerySwitchRespBean.QuerySwitchBean> switchBeanList) {
        //会收到所有的开关，这里只需要判断推客开关是否打开
        if (GeneralUtils.isNotNullOrZeroSize(switchBeanList)) {
            for (int i = 0; i < switchBeanList.size(); i++) {
                QuerySwitchRespBean.QuerySwitchBean querySwitchBean = switchBeanList.get(i);
                if (querySwitchBean != null) {
                    if (TextUtils.equals("2", querySwitchBean.getSwitchCode()) && TextUtils.equals("1", querySwitchBean.getSwitchValue())) {
                        // The first matching entry wins, and the return stops a second
                        // initFragment(false) call.
                        initFragment(true);
                        return;
                    }
                }
            }
        }
        //推客开关默认不打开
        initFragment(false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //返回
            case R.id.iv_back:
                finish();
                break;
            //商品
            case R.id.tv_tuo_ke_goods:
                // This guard skips taps made before the switch answer has built the fragments.
                if (null != goodsFragment && null != commissionFragment) {
                    goodsTab.setBackgroundResource(R.drawable.shape_bg_radius_16px_3377ff);
                    goodsTab.setTextColor(Color.parseColor("#FFFFFF"));
                    commissionTab.setBackgroundColor(Color.parseColor("#00000000"));
                    commissionTab.setTextColor(Color.parseColor("#666666"));
                    switchFragment(commissionFragment, goodsFragment);
                }
                break;
            case R.id.tv_tuo_ke_commission:
                if (null != goodsFragment && null != commissionFragment) {
                    goodsTab.setBackgroundColor(Color.parseColor("#00000000"));
                    goodsTab.setTextColor(Color.parseColor("#666666"));
                    commissionTab.setBackgroundResource(R.drawable.shape_bg_radius_16px_3377ff);
                    commissionTab.setTextColor(Color.parseColor("#FFFFFF"));
                    switchFragment(goodsFragment, commissionFragment);
                }
                break;
            default:
                break;
        }
    }
}
