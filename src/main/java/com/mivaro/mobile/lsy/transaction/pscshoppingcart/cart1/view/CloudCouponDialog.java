/*
 * Bottom-sheet dialog that lists coupons passed in its arguments and lets the user claim them one
 * at a time. onViewCreated wires the close button and the list, then initData reads the coupon
 * list and optional distributor code and installs the adapter. Tapping a row calls receiveCoupon,
 * which starts a claim task tagged with id 25 and the row position. onResult matches that id and
 * updates the claimed row in place or shows the server's message, while onStart sizes the sheet
 * and makes it non-cancelable.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart1.view;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.customview.bottomsheet.BottomSheetDialogFragment;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.base.util.watermark.WaterMarkUtils;
import com.mivaro.mobile.lsy.transaction.R;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.bean.MSTQueryCouponsResp;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.bean.MSTReceiveCouponsResp;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.task.MSTReceiveCouponsTask;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart1.adapter.CloudCouponAdapter;

import java.util.ArrayList;
import java.util.List;

public class CloudCouponDialog extends BottomSheetDialogFragment implements SuningNetTask.OnResultListener {
    private RecyclerView recyclerView;
    private CloudCouponAdapter adapter;
    /**
     * Read from the arguments in initData; only null is filtered out before it is sent.
     */
    private String distributorCode;//领取优惠券时若不为空则一并传给接口

    /**
     * The position indexes the adapter's list here and is stored on the task so onResult can find
     * the same row when the reply arrives.
     */
    private void receiveCoupon(int position) {
        List<NameValuePair> params = new ArrayList<>();
        StoreInfo storeInfo = AddressUtil.getCurrentStoreInfo();
        // All four parameters depend on a current store; without one the task is still executed
        // with an empty parameter list.
        if (null != storeInfo) {
            params.add(new BasicNameValuePair("activityId", adapter.getResp().get(position).getActivityId()));
            params.add(new BasicNameValuePair("lesCityCode", storeInfo.getCityCode()));
            params.add(new BasicNameValuePair("storeCode", storeInfo.getStoreCode()));
            if (null != distributorCode) {
                params.add(new BasicNameValuePair("distributorCode", distributorCode));
            }
        }
        MSTReceiveCouponsTask task = new MSTReceiveCouponsTask();
        task.setId(25);
        task.setPosition(position);
        task.setParams(params);
        task.setOnResultListener(this);
        task.execute();
    }

    private void initData() {
        // Expects the fragment to be created with arguments holding "coupon_list" and
        // "distributorCode"; a missing list leaves the adapter without data.
        MSTQueryCouponsResp model = (MSTQueryCouponsResp) getArguments().getSerializable("coupon_list");
        distributorCode = getArguments().getString("distributorCode");
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new CloudCouponAdapter();
        if (model != null && model.getData() != null) {
            adapter.setResp(model.getData());
        }
        adapter.setListener(new CloudCouponAdapter.OnReceiveListener() {
            @Override
            public void onReceive(int position) {
                receiveCoupon(position);
            }
        });
        recyclerView.setAdapter(adapter);
    }

    /**
     * description :动态设置弹出框高度
     */
    private void setDialogHeight(int height) {
        Dialog dialog = getDialog();
        if (dialog != null) {
            View bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
            bottomSheet.getLayoutParams().height = height;
            // Back press and outside taps no longer close the sheet, leaving the close icon's
            // click handler to dismiss it.
            dialog.setCancelable(false);
        }
        View view = getView();
        if (view != null) {
            ((View) view.getParent()).setBackgroundColor(0);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        return LayoutInflater.from(getActivity()).inflate(R.layout.lsy_transaction_dialog_coupon, container, false);
    }

    @Override
    public <T> void onResult(SuningNetTask<T> task, SuningNetResult result) {
        if (result == null) {
            return;
        }
        // Only claim replies from receiveCoupon are handled; this id check must stay in step with
        // the setId call there.
        if (task.getId() == 25 && result.getData() instanceof MSTReceiveCouponsResp) {
            MSTReceiveCouponsResp.DataBean resp = ((MSTReceiveCouponsResp) result.getData()).getData();
            if (((MSTReceiveCouponsResp) result.getData()).isSuccess() && resp != null) {
                // Only a successFlag equal to "1" updates the row; any other flag shows the nested
                // errorMsg, while an unsuccessful envelope or null data shows the outer msg
                // instead.
                if ("1".equals(resp.getSuccessFlag())) {
                    int position = ((MSTReceiveCouponsTask) task).getPosition();
                    if (adapter.getResp() != null) {
                        // Empty values from the server do not overwrite the row's existing receive
                        // count or received state, and only this row is redrawn through
                        // notifyItemChanged.
                        if (!TextUtils.isEmpty(((MSTReceiveCouponsResp) result.getData()).getData().getReceiveTimes())) {
                            adapter.getResp().get(position).setReceiveTimes(((MSTReceiveCouponsResp) result.getData()).getData().getReceiveTimes());
                        }
                        if (!TextUtils.isEmpty(((MSTReceiveCouponsResp) result.getData()).getData().getIsReceive())) {
                            adapter.getResp().get(position).setIsReceive(((MSTReceiveCouponsResp) result.getData()).getData().getIsReceive());
                        }
                        adapter.notifyItemChanged(position);
                    }
                } else {
                    ToastUtil.showMessage(((MSTReceiveCouponsResp) result.getData()).getData().getErrorMsg());
                }
            } else {
                ToastUtil.showMessage(((MSTReceiveCouponsResp) result.getData()).getMsg());
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Takes 60% of the display height, so a 1920-pixel display gives 1152; this runs on every
        // start, after onViewCreated, so getView is available when setDialogHeight clears the
        // background.
        int height = (int) (getActivity().getWindowManager().getDefaultDisplay().getHeight() * 0.6);
        setDialogHeight(height);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        WaterMarkUtils.addBgWaterMarkOnView(view.findViewById(R.id.fl_coupon));

        ImageView iv_close = view.findViewById(R.id.iv_close);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // Must be assigned before initData, which sets the layout manager and adapter on it.
        recyclerView = view.findViewById(R.id.rv);
        initData();
    }
}
