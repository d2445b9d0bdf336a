/*
 * Lists prepaid recharge records in a RecyclerView and shows an empty view when there are none.
 * loadData sets up the list, its adapter and the empty view's message and image; qryPreChargeOrder
 * then sends a query built from the cashier id, store code and the given text, and its callback
 * fills the adapter or shows the empty view. A failed request or a result that is not OK is
 * reported as an error toast.
 */
package com.mivaro.newpos.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.framework.okhttp.OkHttpManager;
import com.mivaro.framework.okhttp.callback.JsonCallBack;
import com.mivaro.mobilepos.libsmartpos.mvp.presenter.IBasePresenter;
import com.mivaro.mobilepos.libsmartpos.utils.ScreenUtil;
import com.mivaro.newpos.BaseFragment;
import com.mivaro.newpos.R;
import com.mivaro.newpos.adapter.MyItemDecoration;
import com.mivaro.newpos.adapter.PreRechargeRecordAdapter;
import com.mivaro.newpos.entity.BaseResultT;
import com.mivaro.newpos.entity.PreChargeOrderResult;
import com.mivaro.newpos.processor.QryPreChargeOrderReq;
import com.mivaro.newpos.utils.CommonUtil;
import com.mivaro.newpos.utils.ParamUtil;
import com.mivaro.newpos.view.EmptyView;

import okhttp3.Call;
import okhttp3.Response;

public class PreRechargeRecordFragment extends BaseFragment {
    /**
     * Argument key under which newInstance stores the caller's tag.
     */
    public static final String PRE_RECHARGE_RECORD_FRAGMENT_FROM_TAG = "pre_recharge_record_fragment_from_tag";
    private RecyclerView rv;
    private PreRechargeRecordAdapter preRechargeRecordAdapter;
    private EmptyView emptyView;

    public static PreRechargeRecordFragment newInstance(String fromTag) {
        PreRechargeRecordFragment fragment = new PreRechargeRecordFragment();
        Bundle bundle = new Bundle();
        bundle.putString(PRE_RECHARGE_RECORD_FRAGMENT_FROM_TAG, fromTag);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void bindViews(View view) {
        rv = view.findViewById(R.id.rv);
        emptyView = view.findViewById(R.id.empty_view);
    }

    @Override
    protected IBasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.pos_fragment_pre_recharge_record;
    }

    @Override
    protected void loadData() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(layoutManager);
        preRechargeRecordAdapter = new PreRechargeRecordAdapter();
        rv.setAdapter(preRechargeRecordAdapter);
        // 10 dp converted to pixels is passed as the third of MyItemDecoration's four spacing
        // values; the other three are 0.
        int margin = ScreenUtil.dp2px(getActivity(), 10.0F);
        MyItemDecoration myItemDecoration = new MyItemDecoration(0, 0, margin, 0);
        rv.addItemDecoration(myItemDecoration);

        emptyView.setEmptyMsg(getString(R.string.member_no));
        // The empty view's retry control is hidden.
        emptyView.setmTvRequestAgainVisable(View.GONE);
        emptyView.setEmptyViewResoure(R.drawable.ic_pool_empty);
    }

    @Override
    protected void setEventListener() {

    }


    /**
     * Returns at once when the host activity is finishing. The loading indicator shown here is
     * cancelled in both callbacks. The callback uses the adapter from loadData and the empty view
     * from bindViews, so both must have run first.
     */
    public void qryPreChargeOrder(String info) {

        if (ac.isFinishing()) {
            return;
        }
        displayLoading("");
        QryPreChargeOrderReq qryPreChargeOrderReq = new QryPreChargeOrderReq();
        qryPreChargeOrderReq.setCashierId(ParamUtil.getCashierId(ac));
        qryPreChargeOrderReq.setQueryInfo(info);
        qryPreChargeOrderReq.setStoreCode(ParamUtil.getStoreCode(ac));
        OkHttpManager.getInstance().httpCall(qryPreChargeOrderReq, new JsonCallBack<BaseResultT<PreChargeOrderResult>>(ac) {
            @Override
            public void onError(Call call, Response response, Exception e, String msg) {
                super.onError(call, response, e, msg);
                PreRechargeRecordFragment.this.cancelLoading();
                PreRechargeRecordFragment.this.displayErrorToast(msg);
            }

            @Override
            public void onSuccess(BaseResultT<PreChargeOrderResult> baseResult, Call call, Response response) {
                super.onSuccess(baseResult, call, response);
                PreRechargeRecordFragment.this.cancelLoading();
                if (baseResult.isOK) {
                    PreChargeOrderResult preChargeOrderResult = baseResult.data;
                    // A null result and an empty deposit list are treated alike: the empty view is
                    // shown and the adapter gets null.
                    if (preChargeOrderResult != null && !CommonUtil.isEmpty(preChargeOrderResult.getDepositStructList())) {
                        emptyView.setVisibility(View.GONE);
                        preRechargeRecordAdapter.setRecordData(preChargeOrderResult.getDepositStructList());
                    } else {
                        emptyView.setVisibility(View.VISIBLE);
                        preRechargeRecordAdapter.setRecordData(null);
                    }
                } else {
                    // If the result is not OK and carries no error, the only visible effect is
                    // that the loading indicator closes.
                    BaseResultT.Error error = baseResult.error;
                    if (error != null) {
                        PreRechargeRecordFragment.this.ac.displayErrorToast(error.message);
                    }
                }
            }
        });

    }

}
