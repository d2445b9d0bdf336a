/*
 * Picker that shows fault reasons in one wheel and reports the chosen reason's type and
 * description. setData copies each non-null ServiceReasonInfo into two parallel lists and gives
 * the descriptions to the wheel adapter. On submit, the wheel's current index picks the matching
 * entry from both lists before the listener is called and the picker dismissed; cancel only
 * dismisses.
 */
package com.mivaro.mobile.pscassistant.order.repair.custom;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.pscassistant.order.R;
import com.mivaro.mobile.pscassistant.order.afterservice.bean.ServiceReasonInfo;
import com.mivaro.mobile.pscassistant.order.afterservice.custom.BasePickerView;
import com.mivaro.mobile.goldshopkeeper.common.pickerview.adapter.ArrayWheelAdapter;
import com.mivaro.mobile.pscassistant.order.storeorder.custom.scrollpicker.WheelView;

import java.util.ArrayList;
import java.util.List;

/**
 * 故障类型
 */
public class FaultTypePickerView extends BasePickerView implements View.OnClickListener {
    WheelView faultTypeWheel;
    private View submitButton;
    private View cancelButton;
    private TextView titleView;
    private OnFaultSelectListener faultSelectListener;
    /**
     * Parallel to reasonTypes: index i in both lists comes from the same ServiceReasonInfo, which
     * is how a wheel index maps back to a type.
     */
    private ArrayList<String> reasonDescs;
    private ArrayList<String> reasonTypes;

    public FaultTypePickerView(Context context) {
        super(context);
        // Inflated into contentContainer, inherited from BasePickerView, so the findViewById calls
        // below find these children.
        LayoutInflater.from(context).inflate(R.layout.pos_order_pickerview_fault_type, contentContainer);
        submitButton = findViewById(R.id.btnSubmit);
        // onClick compares these tags, not view ids, to tell cancel from submit.
        submitButton.setTag("submit");
        cancelButton = findViewById(R.id.btnCancel);
        cancelButton.setTag("cancel");
        submitButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        titleView = (TextView) findViewById(R.id.tvTitle);
        faultTypeWheel = (WheelView) findViewById(R.id.type_fault);
        reasonTypes = new ArrayList<>();
        reasonDescs = new ArrayList<>();
    }

    @Override
    public void onClick(View v) {
        String tag = (String) v.getTag();
        if (tag.equals("cancel")) {
            dismiss();
            return;
        } else {
            // Nothing is reported without a listener or loaded reasons, but the picker still
            // dismisses. The index check skips a wheel position past the list, e.g. position 3
            // with 3 reasons.
            if (null != faultSelectListener && GeneralUtils.isNotNullOrZeroSize(reasonTypes)) {
                if (faultTypeWheel.getCurrentItem() < reasonTypes.size()) {
                    faultSelectListener.onFaultSelect(reasonTypes.get(faultTypeWheel.getCurrentItem()), reasonDescs.get(faultTypeWheel.getCurrentItem()));
                }
            }
            dismiss();
        }
    }

    public void setCyclic(boolean cyclic) {
        faultTypeWheel.setCyclic(cyclic);
    }

    @SuppressWarnings("rawtypes")
    public void setData(List<ServiceReasonInfo> data) {

        if (null != data) {
            // Null entries are skipped in both lists together, so their lengths stay equal;
            // entries append to any loaded earlier.
            for (ServiceReasonInfo info : data) {
                if (null != info) {
                    reasonDescs.add(info.getReasonDesc());
                    reasonTypes.add(info.getReasonType());
                }
            }
            faultTypeWheel.setLabel("");
            ArrayWheelAdapter wheelAdapter = new ArrayWheelAdapter(reasonDescs, data.size());
            faultTypeWheel.setAdapter(wheelAdapter);
        }
    }

    public void setOnTimeSelectListener(OnFaultSelectListener listener) {
        this.faultSelectListener = listener;
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public interface OnFaultSelectListener {
        void onFaultSelect(String reasonType, String reasonDesc);
    }
}
