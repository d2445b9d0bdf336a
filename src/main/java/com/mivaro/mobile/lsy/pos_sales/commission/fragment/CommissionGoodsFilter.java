/*
 * Shows a right-side dialog where the user picks a goods source with two radio buttons, then hands
 * the edited filter back to the host list activity on confirm. The filter object arrives in the
 * arguments bundle built by newFilterDialog and is read in onCreate. The radio group listener and
 * reset then edit that same object in place. Confirm passes the object to the activity and closes
 * the dialog.
 */
package com.mivaro.mobile.lsy.pos_sales.commission.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;

import com.mivaro.mobile.lsy.components.view.SuningDialogFragment;
import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.commission.bean.CommissionGoodsFilterData;
import com.mivaro.mobile.lsy.pos_sales.commission.ui.CommissionGoodsListActivity;

/**
 * 筛选弹窗
 */
public class CommissionGoodsFilter extends SuningDialogFragment {
    /**
     * 筛选条件传递入口
     */
    public static final String FILTER_PARAMS = "FILTER_PARAMS";
    /**
     * Filter being edited. It is null when the dialog was created without arguments, and then
     * initView leaves the radio buttons as inflated.
     */
    private CommissionGoodsFilterData filterData;
    private RadioButton storeRadio;
    private RadioButton lsyRadio;
    /**
     * When true, the radio group listener skips the next check change instead of saving it, and
     * lowers the flag itself.
     */
    private boolean ignoreCheckChange = false;

    /**
     * 更新RadioButton的checked状态
     */
    private void updateRadioButtons(CommissionGoodsFilterData filterData) {
        // Value 0 checks the store button, 1 checks the lsy button, and any other value leaves
        // both unchecked.
        int goodsSource = filterData.getGoodsSource();
        if (goodsSource == 0) {
            storeRadio.setChecked(true);
            lsyRadio.setChecked(false);
        } else if (goodsSource == 1) {
            storeRadio.setChecked(false);
            lsyRadio.setChecked(true);
        } else {
            storeRadio.setChecked(false);
            lsyRadio.setChecked(false);
        }
    }

    /**
     * 根据选中的RadioButton保存商品来源
     */
    private void saveGoodsSource(int checkedId) {
        // Any other id leaves the stored source unchanged, such as -1 when the group is cleared.
        if (checkedId == R.id.rb_store) {
            filterData.setGoodsSource(0);
        } else if (checkedId == R.id.rb_lsy) {
            filterData.setGoodsSource(1);
        }
    }

    private void initView(View contentView) {
        final RadioGroup radioGroup = contentView.findViewById(R.id.rg_goods_source);
        storeRadio = contentView.findViewById(R.id.rb_store);
        lsyRadio = contentView.findViewById(R.id.rb_lsy);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Skips a change fired by updateRadioButtons during reset, so it is not written
                // back into filterData.
                if (ignoreCheckChange) {
                    ignoreCheckChange = false;
                    return;
                }
                saveGoodsSource(checkedId);
            }
        });
        contentView.findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onConfirmClicked();
            }
        });
        contentView.findViewById(R.id.btn_reset).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onResetClicked();
            }
        });
        if (filterData != null) {
            updateRadioButtons(filterData);
        }
    }

    /**
     * Stores the filter in the arguments bundle so onCreate can read it back, including after the
     * fragment is recreated.
     */
    public static CommissionGoodsFilter newFilterDialog(CommissionGoodsFilterData filterParams) {
        CommissionGoodsFilter target = new CommissionGoodsFilter();
        Bundle arg = new Bundle();
        arg.putParcelable(FILTER_PARAMS, filterParams);
        target.setArguments(arg);
        return target;
    }

    private void onConfirmClicked() {
        // The edited filter is only handed over when the host is the commission goods list
        // activity; the dialog closes either way.
        if (getActivity() instanceof CommissionGoodsListActivity) {
            ((CommissionGoodsListActivity) getActivity()).syncFilterDialogData(filterData);
        }
        dismiss();
    }

    private void onResetClicked() {
        filterData.reset();
        // Raising the flag keeps the check change fired by setChecked from reaching
        // saveGoodsSource, so filterData keeps what reset() left. The flag is lowered again
        // afterwards in case no change fired.
        ignoreCheckChange = true;
        updateRadioButtons(filterData);
        ignoreCheckChange = false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.lsy_pos_sales_cps_dialog_style);
        Bundle arguments = getArguments();
        if (arguments != null) {
            filterData = arguments.getParcelable(FILTER_PARAMS);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.lsy_pos_sales_layout_commission_filter,
                container, false);
        initView(contentView);
        return contentView;
    }

    @Override
    public void onStart() {
        //适配软键盘的压缩问题
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        //适配
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        // The dialog fills the screen height and 90% of its width, anchored to the right. On a
        // screen 1080 pixels wide that is 972 pixels.
        params.width = (int) (getActivity().getResources().getDisplayMetrics().widthPixels * 9f / 10f);
        params.gravity = Gravity.RIGHT;
        // Runs after the window attributes are changed, because the base onStart is what shows the
        // dialog.
        super.onStart();
    }

    @Override
    public String getName() {
        return "CommissionGoodsFilter";
    }
}
