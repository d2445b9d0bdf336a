/*
 * Shows a bottom popup listing the warranty offers for a cart item, grouped in an
 * ExpandableListView that stays expanded, and requests each offer's commission when it opens. The
 * constructor inflates the views, wires listeners and installs an InsuranceAdapter built with the
 * caller's InsuranceListener. setInsuranceData must then supply the groups, which also sizes the
 * popup, before show builds one query per offer and passes the result to the adapter. Closing
 * through the close button or OK restores the window alpha and calls InsuranceListener.dismiss.
 */
package com.mivaro.newpos.view;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.mivaro.framework.utils.CommUtil;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.adapter.InsuranceAdapter;
import com.mivaro.newpos.config.Common;
import com.mivaro.newpos.control.ExtendListController;
import com.mivaro.newpos.control.ProductController;
import com.mivaro.newpos.entity.SampleAddCartResultBean;
import com.mivaro.newpos.entity.YanBaoTichengBean;
import com.mivaro.newpos.processor.BatchQryYbTichengParams;
import com.mivaro.newpos.utils.ParamUtil;

import java.util.ArrayList;
import java.util.List;

public class InsurancePopupWindow extends PopupWindow implements View.OnClickListener {

    public interface InsuranceListener {
        /**
         * 保存选择的保险
         */
        void saveWarranty(SampleAddCartResultBean.ItemNewExtCmmdtyInfo.ItemWarrantyCmmdty item);

        /**
         * 弹窗关闭回调
         */
        void dismiss();
    }


    /**
     * Host activity, used for dimming, error toasts, the store code and the anchor view.
     */
    private BaseActivity context;

    //listview
    private InsuranceAdapter insuranceAdapter;
    /**
     * Groups saved by setInsuranceData and read again by show to build the commission query.
     */
    private List<SampleAddCartResultBean.ItemNewExtCmmdtyInfo> insuranceList;
    /**
     * Cart item the offers belong to; only priceInfo.cmmdtyQty is read from it, as each query's
     * sale amount.
     */
    private SampleAddCartResultBean.ItemShowCartCommdtyInfo itemShowCartCommdtyInfo;
    private ExpandableListView insuranceExpandableListView;
    private ImageButton closeBtn;
    private TextView tvOk;

    private InsuranceListener insuranceListener;

    /**
     * initView must run first, because addListener and initData use the views it looks up.
     */
    public InsurancePopupWindow(BaseActivity context, InsuranceListener insuranceListener) {
        super(context);
        this.context = context;
        this.insuranceListener = insuranceListener;
        initView(context);
        addListener();
        initData(context);
    }

    //点击事件
    private void addListener() {
        closeBtn.setOnClickListener(this);
        tvOk.setOnClickListener(this);
        insuranceExpandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition,
                                        long id) {
                // Returning true consumes group taps, so groups cannot be collapsed and stay as
                // setInsuranceData expanded them.
                return true;
            }
        });


        //添加pop窗口关闭事件
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
                if (insuranceListener != null) {
                    insuranceListener.dismiss();
                }
            }
        });
    }

    /**
     * The inflated view gets no size here; width and height are set in setInsuranceData.
     */
    private void initView(Activity context) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_popup_insurance, null);
        closeBtn = (ImageButton) view.findViewById(R.id.closeBtn);
        tvOk = (TextView) view.findViewById(R.id.tv_ok);
        insuranceExpandableListView = view.findViewById(R.id.insuranceExpandableListView);
        setContentView(view);
    }


    private void setBackgroundAlpha(float bgAlpha) {
        if (this.context != null) {
            WindowManager.LayoutParams lp = this.context.getWindow().getAttributes();
            lp.alpha = bgAlpha;
            this.context.getWindow().setAttributes(lp);
        }
    }

    public void initData(Activity context) {
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        // Touches outside the popup do not close it, and focusable lets it take key input.
        setOutsideTouchable(false);
        setFocusable(true);
        insuranceAdapter = new InsuranceAdapter(context, insuranceListener);
        insuranceExpandableListView.setAdapter(insuranceAdapter);

    }

    /**
     * Receives the commission results of show's batch query: failures become a toast on the host
     * activity, and successes go to the adapter.
     */
    private final ExtendListController.OnBatchQueryYanBaoTichengCallBack onBatchQueryYanBaoTichengCallBack = new ExtendListController.OnBatchQueryYanBaoTichengCallBack() {
        @Override
        public void onQryFail(String msg) {
            InsurancePopupWindow.this.context.displayErrorToast(msg);
        }

        @Override
        public void onQrySuccess(List<YanBaoTichengBean> list) {
            if (InsurancePopupWindow.this.insuranceAdapter != null) {
                insuranceAdapter.setInsuranceCommissionData(list);
            }
        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.closeBtn:
            // OK saves nothing itself; both buttons only dismiss, and the dismiss listener then
            // notifies the caller.
            case R.id.tv_ok:
                dismiss();
                break;
        }
    }

    /**
     * 刷新保险勾选状态
     */
    public void refreshTickedStatus() {
        // Only redraws rows from the adapter's current data; it does not reload insuranceList.
        if (insuranceAdapter != null) {
            insuranceAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Counts offers across all groups to size the popup: up to five rows wrap content, and more
     * are capped at 70% of Common.SCREEN_HEIGHT, so 6 offers on a height of 1920 give 1344. Groups
     * are expanded only after the adapter holds the new list.
     */
    public void setInsuranceData(SampleAddCartResultBean.ItemShowCartCommdtyInfo itemShowCartCommdtyInfo, List<SampleAddCartResultBean.ItemNewExtCmmdtyInfo> list) {
        insuranceList = list;
        this.itemShowCartCommdtyInfo = itemShowCartCommdtyInfo;
        int itemCount = 0;
        if (!CommUtil.isEmpty(insuranceList)) {
            for (int i = 0; i < insuranceList.size(); i++) {
                SampleAddCartResultBean.ItemNewExtCmmdtyInfo itemNewExtCmmdtyInfos = insuranceList.get(i);
                if (!CommUtil.isEmpty(itemNewExtCmmdtyInfos.warrantyCmmdties)) {
                    itemCount += itemNewExtCmmdtyInfos.warrantyCmmdties.size();
                }
            }
        }
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        if (itemCount <= 5) {
            this.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        } else {
            this.setHeight((int) (Common.SCREEN_HEIGHT * 0.7));
        }
        if (insuranceAdapter != null) {
            insuranceAdapter.setInsuranceData(list);
        }
        if (!CommUtil.isEmpty(list)) {
            for (int i = 0; i < list.size(); i++) {
                insuranceExpandableListView.expandGroup(i);
            }
        }
    }

    /**
     * 展示insuranceListPop
     */
    public void show() {
        setBackgroundAlpha(0.3f);
        // Nothing is queried or shown while the activity is finishing.
        if (this.context != null && !context.isFinishing()) {
            List<BatchQryYbTichengParams.QryItemParam> qryItemParamList = new ArrayList<>();
            if (!CommUtil.isEmpty(insuranceList)) {
                for (SampleAddCartResultBean.ItemNewExtCmmdtyInfo itemNewExtCmmdtyInfo : insuranceList) {
                    List<SampleAddCartResultBean.ItemNewExtCmmdtyInfo.ItemWarrantyCmmdty> itemWarrantyCmms = itemNewExtCmmdtyInfo.warrantyCmmdties;
                    if (!CommUtil.isEmpty(itemWarrantyCmms)) {
                        for (SampleAddCartResultBean.ItemNewExtCmmdtyInfo.ItemWarrantyCmmdty itemWarrantyCmm : itemWarrantyCmms) {
                            BatchQryYbTichengParams.QryItemParam qryItemParam = new BatchQryYbTichengParams.QryItemParam();
                            // Builds one query item per offer, carrying the converted commodity
                            // code, the store, the offer's supplier, and fixed channel, brand and
                            // group values.
                            qryItemParam.setCmmdtyCode(ProductController.getInstance().getCommodityCode(itemWarrantyCmm.cmmdtyCode));
                            qryItemParam.setStoreCode(ParamUtil.getStoreCode(this.context));
                            qryItemParam.setDistChannel("10");
                            qryItemParam.setSupplierCode(itemWarrantyCmm.goodsSupplierCode);
                            qryItemParam.setModelFlag("Y");
                            qryItemParam.setBrandCode("00030");
                            qryItemParam.setGdsGroupCode("00000000");
                            // Bonus price is quantity times unit warranty price, turned into text
                            // by concatenation, so 2 and 50 give 100 before conversion.
                            qryItemParam.setBonusPrice((itemWarrantyCmm.cmmdtyQty * itemWarrantyCmm.warrantyPrice) + "");
                            if (itemShowCartCommdtyInfo != null && itemShowCartCommdtyInfo.priceInfo != null)
                                qryItemParam.setSaleAmount(itemShowCartCommdtyInfo.priceInfo.cmmdtyQty);
                            qryItemParamList.add(qryItemParam);
                        }
                    }
                }
            }
            // The query is sent even when the list is empty, and the popup opens at the bottom of
            // the activity content without waiting for the result.
            ExtendListController.getInstance().batchQueryYanBaoTicheng(this.context, qryItemParamList, onBatchQueryYanBaoTichengCallBack);
            showAtLocation((View) context.findViewById(android.R.id.content), Gravity.BOTTOM, 0, 0);
        }
    }

}
