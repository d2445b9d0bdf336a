package com.mivaro.mobile.paysdk.pay.qpayfirst;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.mivaro.mobile.epa.kits.utils.ToastUtil;
import com.mivaro.mobile.paysdk.kernel.utils.ActivityUtil;
import com.mivaro.mobile.paysdk.kernel.utils.net.NetDataListener;
import com.mivaro.mobile.paysdk.kernel.utils.net.model.CashierBean;
import com.mivaro.mobile.paysdk.pay.R;
import com.mivaro.mobile.paysdk.pay.common.BaseFragment;
import com.mivaro.mobile.paysdk.kernel.utils.ResUtil;
import com.mivaro.mobile.paysdk.pay.common.view.ProgressView;
import com.mivaro.mobile.paysdk.pay.qpayfirst.net.QPayNetHelper;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 支持的银行列表：每行为银行名称与支持的卡类型。请求参数为页面参数（payOrderId 等）
 */
public class BankListFragment extends BaseFragment {

    private QPayNetHelper mNetHelper;
    private ArrayAdapter<String> mAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.paysdk_fragment_bank_list, container, false);
        interceptViewClickListener(view);
        setHeadTitle("支持银行");
        mAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1);
        ((ListView) view.findViewById(R.id.paysdk_bank_list)).setAdapter(mAdapter);
        mNetHelper = new QPayNetHelper();
        mNetHelper.setSupportBankList(new NetDataListener<CashierBean>() {
            @Override
            public void onUpdate(CashierBean bean) {
                ProgressView.getInstance().dismissProgress();
                if (ActivityUtil.isFragmentDestory(getActivity(), BankListFragment.this) || bean == null || bean.getError() != null) {
                    return;
                }
                if (!"0000".equals(bean.getResponseCode()) || bean.getJsonObject() == null) {
                    if (!TextUtils.isEmpty(bean.getResponseMsg())) {
                        ToastUtil.showMessage(bean.getResponseMsg());
                    }
                    return;
                }
                JSONArray banks = bean.getJsonObject().optJSONArray("bankList");
                for (int i = 0; banks != null && i < banks.length(); i++) {
                    JSONObject bank = banks.optJSONObject(i);
                    if (bank != null) {
                        mAdapter.add(bank.optString("bankName") + "  " + bank.optString("cardTypeDesc"));
                    }
                }
            }
        });
        ProgressView.getInstance().showProgressView(getActivity(), ResUtil.getString(R.string.paysdk_loading));
        mNetHelper.sendSupportBankListRequest(getArguments() != null ? getArguments() : new Bundle());
        return view;
    }

    @Override
    public void onDestroy() {
        if (mNetHelper != null) {
            mNetHelper.cancelPendingRequests();
        }
        super.onDestroy();
    }
}
