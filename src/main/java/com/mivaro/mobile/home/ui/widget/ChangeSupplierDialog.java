/*
 * Shows a bottom-anchored dialog that lists suppliers in a RecyclerView. Tapping a supplier opens
 * another page with that supplier's distributor code and the stored commodity code. onCreate
 * inflates the layout and calls setupView, which builds the adapter over the supplierBeans list.
 * setChangeSupplierBeans later refills that same list in place and notifies the adapter. The
 * adapter is null until onCreate has run, so supplier data passed before then is dropped, and
 * setCmmdtyCode must be called before a tap for navigation to happen.
 */
package com.mivaro.mobile.home.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.mivaro.mobile.home.R;
import com.mivaro.mobile.home.adapter.ChangeSupplierAdapter;
import com.mivaro.mobile.home.bean.AllDistributorCmmdtyBean;
import com.mivaro.mobile.home.databinding.LsyHomeChangeSupplierDialogBinding;
import com.mivaro.mobile.home.statistics.PSCStsCfg;
import com.mivaro.mobile.home.ui.view.IView;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.components.adapter.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 切换供应商dialog
 */
public class ChangeSupplierDialog extends Dialog implements IView {
    private LsyHomeChangeSupplierDialogBinding binding;


    /**
     * Backing list owned by this dialog and handed to the adapter; it is cleared and refilled
     * rather than reassigned, so the adapter keeps seeing the same instance.
     */
    private List<AllDistributorCmmdtyBean.AllDistributorCmmdtyVO> supplierBeans = new ArrayList<>();
    private ChangeSupplierAdapter adapter;
    private String cmmdtyCode;

    public ChangeSupplierDialog(Context context) {
        super(context);
    }

    public ChangeSupplierDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.lsy_home_change_supplier_dialog, null, false);
        setContentView(binding.getRoot());
        setupView();
        setupData();
        setupCode();
    }

    @Override
    protected void onStart() {
        super.onStart();
        double bottomHeight = 0.417;
        DisplayMetrics displayMetrics = getContext().getResources().getDisplayMetrics();
        // The window is full width and 41.7% of the screen height: on a 2400px tall screen that is
        // 2400 * 0.417 = 1000.8, truncated to 1000px. This is set in onStart so it is applied each
        // time the dialog is shown.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, (int) (displayMetrics.heightPixels * bottomHeight));
        getWindow().setGravity(Gravity.BOTTOM);
    }

    @Override
    public void setupCode() {

    }

    @Override
    public void setupData() {

    }

    public void setChangeSupplierBeans(List<AllDistributorCmmdtyBean.AllDistributorCmmdtyVO> supplierBeans) {
        // A null or empty list, or a call made before setupView has created the adapter, leaves
        // the current entries unchanged.
        if (GeneralUtils.isNotNullOrZeroSize(supplierBeans) && adapter != null) {
            this.supplierBeans.clear();
            this.supplierBeans.addAll(supplierBeans);
            adapter.notifyDataSetChanged();
        }
    }

    public void setCmmdtyCode(String cmmdtyCode) {
        this.cmmdtyCode = cmmdtyCode;
    }

    @Override
    public void setupView() {
        binding.supplierCloseTv.setOnClickListener(this::onCloseClick);
        adapter = new ChangeSupplierAdapter(supplierBeans);
        binding.mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onSupplierItemClick);
    }

    private void onCloseClick(View view) {
        dismiss();
    }


    private void onSupplierItemClick(BaseQuickAdapter adapter, View view, int position) {
        StatisticsToolsUtil.setClickEvent(PSCStsCfg.HOME_TOP_FREQUENT_PURCHASE_SHOP_SUPPLIER_CARD);
        // The position indexes supplierBeans directly, which works because the adapter was built
        // on that same list.
        AllDistributorCmmdtyBean.AllDistributorCmmdtyVO supplierInfo = supplierBeans.get(position);
        // Both codes must be non-empty to route; otherwise a toast reports the missing code and
        // nothing opens.
        if (GeneralUtils.isNotNullOrZeroLenght(cmmdtyCode) &&
                GeneralUtils.isNotNullOrZeroLenght(supplierInfo.getDistributorCode())) {
            Bundle bundle = new Bundle();
            bundle.putString("distributorCode", supplierInfo.getDistributorCode());
            bundle.putString("cmmdtyCode", cmmdtyCode);
            BridgeFactory.getInstance().getModuleManager().pageRouter(getContext(), "1013", bundle);
        }else {
            ToastUtil.showMessage("缺少商品编码或者供应商编码~");
        }
    }
}
