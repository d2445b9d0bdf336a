/*
 * Bottom-anchored single-wheel picker over a list of strings that reports the chosen string and
 * its position through OnFixedListener. selectedValue and selectedIndex hold the current choice,
 * and the constructor or setSelect sets the value. findSelectedIndex turns that value into a wheel
 * position when the wheel is built in onCreate or rebuilt by notifyChage. onChanged updates both
 * fields as the wheel moves.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.salesorder.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;

import androidx.annotation.NonNull;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.salesorder.adapter.StringWheelAdapter;

import java.util.List;

public class StringListDialog extends Dialog implements View.OnClickListener, OnWheelChangedListener {

    private String selectedValue;
    private int selectedIndex;
    private List<String> items;

    private Button confirmButton;
    private Button cancelButton;
    private WheelView wheel;

    private OnFixedListener fixedListener;

    public StringListDialog(@NonNull Context context) {
        super(context, R.style.customdialog);
    }

    public StringListDialog(Context context, String selected,List<String> sourceList) {
        super(context, R.style.customdialog);
        items = sourceList;

        // An empty selection on a non-empty list defaults to the first item, so (ctx, "", [A, B])
        // starts on A.
        if (GeneralUtils.isNullOrZeroLenght(selected) && GeneralUtils.isNotNullOrZeroSize(sourceList)) {
            selectedValue = sourceList.get(0);
        } else {
            selectedValue = selected;
        }
    }

    /**
     * setSelect and setList only store values; the wheel reflects them at onCreate or after
     * notifyChage.
     */
    public void setSelect(String select) {
        selectedValue = select;
    }

    public void setList(List<String> list) {
        items = list;
    }

    /**
     * Returns the first matching index and caches it in selectedIndex. An empty value, an empty or
     * null list, or no match all give 0, so with items [A, B, A] and value A the result is 0.
     */
    private int findSelectedIndex() {
        if (!TextUtils.isEmpty(selectedValue) && GeneralUtils.isNotNullOrZeroSize(items)) {
            for (int i = 0; i < items.size(); i++) {
                if (selectedValue.equals(items.get(i))) {
                    selectedIndex = i;
                    return i;
                }
            }
        }
        selectedIndex = 0;
        return 0;
    }

    private void setupWheel() {
        wheel.setAdapter(new StringWheelAdapter(items));
        wheel.setCurrentItem(findSelectedIndex());
        // The change listener is added only here, once per onCreate, so notifyChage can rebuild
        // the adapter without registering it again.
        wheel.addChangingListener(this);
    }

    /**
     * Needs the wheel from onCreate; call it after setList or setSelect to refresh the shown items
     * and position.
     */
    public void notifyChage() {
        wheel.setAdapter(new StringWheelAdapter(items));
        wheel.setCurrentItem(findSelectedIndex());
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        switch (wheel.getId()) {
            // Only changes from the wheel with this id update the selection; newValue is used
            // directly as the item index.
            case R.id.wheel_diploma:
                selectedValue = items.get(newValue);
                selectedIndex = newValue;
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Both buttons dismiss the dialog; confirm reports the value and index, and cancel
            // calls onDismiss.
            case R.id.btn_confirm:
                if (fixedListener != null) {
                    fixedListener.onFixedVal(selectedValue, selectedIndex);
                }
                dismiss();
                break;
            case R.id.btn_cancel:
                if (fixedListener != null) {
                    fixedListener.onDismiss();
                }
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_diploma_setting);
        confirmButton = findViewById(R.id.btn_confirm);
        cancelButton = findViewById(R.id.btn_cancel);
        confirmButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);

        wheel = findViewById(R.id.wheel_diploma);
        setupWheel();

        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(layoutParams);
    }

    public void setOnFixedListener(OnFixedListener l) {
        this.fixedListener = l;
    }

    public interface OnFixedListener {

        void onFixedVal(String val, int pos);

        void onDismiss();
    }
}
