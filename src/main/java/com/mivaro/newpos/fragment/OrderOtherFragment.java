/*
 * Shows three entries for other order lists and opens each through
 * OrderOtherActivity.jumpOtherOrder with a list code of 5, 7 or 8. The highLevelWorkBench value is
 * read from the fragment arguments in loadData and passed only with codes 7 and 8, while code 5
 * gets an empty string. The code 5 entry is hidden when ParamUtil.isOutRent or
 * ParamUtil.isHhrModel is true.
 */
package com.mivaro.newpos.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.mivaro.mobilepos.libsmartpos.mvp.presenter.IBasePresenter;
import com.mivaro.newpos.BaseFragment;
import com.mivaro.newpos.R;
import com.mivaro.newpos.activity.OrderOtherActivity;
import com.mivaro.newpos.utils.ParamUtil;

/**
 * Description 其他订单入口：售后单、热销品、自提单
 */
public class OrderOtherFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Stays null until loadData reads it, or when the arguments lack the key; a click before then
     * passes null.
     */
    private String hLWBValue;

    private TextView tvServiceExc, tvHotSale, tvPickFm;//售后单,热销品,自提商品单;
    public OrderOtherFragment() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.pos_tab_view_pager_other;
    }

    @Override
    protected void bindViews(View view) {
        initView(view);
    }

    @Override
    protected void setEventListener() {

    }

    @Override
    protected IBasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void loadData() {
        if (ac == null) {
            return;
        }
        initData();
    }

    private void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            hLWBValue = bundle.getString("highLevelWorkBench");
        }
    }

    private void initView(View view) {
        tvServiceExc = (TextView) view.findViewById(R.id.tvServiceExc);
        tvHotSale = (TextView) view.findViewById(R.id.tvHotSale);
        tvPickFm = (TextView) view.findViewById(R.id.tvPickFm);

        tvServiceExc.setOnClickListener(this);
        tvHotSale.setOnClickListener(this);
        tvPickFm.setOnClickListener(this);

        // Either check hides only the after-sale entry; the other two stay visible.
        if (ParamUtil.isOutRent(getContext()) || ParamUtil.isHhrModel(getContext())) {
            tvServiceExc.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        // The clicked view id decides the code, and so which list the activity opens.
        int id = view.getId();
        if (id == R.id.tvServiceExc) {//售后单
            OrderOtherActivity.jumpOtherOrder(getContext(), 5, "");
        } else if (id == R.id.tvHotSale) {//热销品
            OrderOtherActivity.jumpOtherOrder(getContext(), 7, hLWBValue);
        } else if (id == R.id.tvPickFm) {//自提单
            OrderOtherActivity.jumpOtherOrder(getContext(), 8, hLWBValue);
        }
    }
}
