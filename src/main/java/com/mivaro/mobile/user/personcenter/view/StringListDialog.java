/*
 * Bottom-anchored dialog with one wheel listing strings, where the user picks one and confirms.
 * The chosen value is kept as a string; moving the wheel replaces it with the item at the new
 * index, and the wheel starts on the first list entry equal to it. The list comes from the
 * three-argument constructor or setList and must be present before onCreate builds the wheel;
 * notifyChage rebuilds it afterwards. Confirm hands the stored string to the listener, cancel
 * calls onDismiss, and both close the dialog.
 */
package com.mivaro.mobile.user.personcenter.view;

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

import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.components.view.wheel.adapter.StringWheelAdapter;
import com.mivaro.mobile.lsy.components.view.wheel.listener.OnWheelChangedListener;
import com.mivaro.mobile.lsy.components.view.wheel.view.WheelView;
import com.mivaro.mobile.user.R;

import java.util.List;

public class StringListDialog extends Dialog implements View.OnClickListener, OnWheelChangedListener {

    private Button confirmButton;
    private Button cancelButton;

    private WheelView diplomaWheel;

    private List<String> list;
    private String selected;

    /**
     * Leaves the list and selection unset, so setList has to be called before the dialog is shown.
     */
    public StringListDialog(@NonNull Context context) {
        super(context, R.style.user_customdialog);
    }

    /**
     * Returns the index of the first element equal to selected; with list A, B, C and "B" it gives
     * 1, and with no match, an empty selection or an empty list it gives 0.
     */
    private int getSelectedIndex() {
        int index = 0;
        if (!TextUtils.isEmpty(selected) && GeneralUtils.isNotNullOrZeroSize(list)) {
            for (int i = 0; i < list.size(); i++) {
                if (selected.equals(list.get(i))) {
                    index = i;
                    break;
                }
            }
        }
        return index;
    }

    private void setupWheel() {
        diplomaWheel.setAdapter(new StringWheelAdapter(list));
        // On a fallback to index 0 the stored selection is not changed, so confirming without
        // moving the wheel still sends the original string.
        diplomaWheel.setCurrentItem(getSelectedIndex());
        diplomaWheel.addChangingListener(this);
    }

    /**
     * Rebuilds the wheel after the list or selection has changed; it needs the wheel from onCreate
     * and, unlike setupWheel, does not add the change listener again.
     */
    public void notifyChage() {
        diplomaWheel.setAdapter(new StringWheelAdapter(list));
        diplomaWheel.setCurrentItem(getSelectedIndex());
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        if (wheel.getId() == R.id.wheel_diploma) {
            // newValue indexes the same list that built the adapter.
            selected = list.get(newValue);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_confirm) {
            if (listener != null) {
                listener.onFixedVal(selected);
            }
            dismiss();

        } else if (v.getId() == R.id.btn_cancel) {
            if (listener != null) {
                listener.onDismiss();
            }

            dismiss();

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_dialog_diploma_setting);

        confirmButton = (Button) findViewById(R.id.btn_confirm);
        cancelButton = (Button) findViewById(R.id.btn_cancel);
        confirmButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        diplomaWheel = (WheelView) findViewById(R.id.wheel_diploma);
        setupWheel();

        WindowManager.LayoutParams wlp = getWindow().getAttributes();

        wlp.gravity = Gravity.BOTTOM;
        wlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wlp.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        View view = getWindow().getDecorView();
        view.setPadding(0, 0, 0, 0);
        getWindow().setAttributes(wlp);
    }

    public interface OnFixedListener {
        void onFixedVal(String val);

        void onDismiss();
    }

    private OnFixedListener listener;

    public void setList(List<String> list) {
        this.list = list;
    }

    public void setOnFixedListener(OnFixedListener listener) {
        this.listener = listener;
    }

    public StringListDialog(Context context, String selectedVal, List<String> list) {
        super(context, R.style.user_customdialog);
        this.list = list;
        // With no given value and a non-empty list, the first item is preselected, so confirming
        // without scrolling returns list item 0.
        if (GeneralUtils.isNullOrZeroLenght(selectedVal) && GeneralUtils.isNotNullOrZeroSize(list)) {
            this.selected = list.get(0);
        } else {
            this.selected = selectedVal;
        }
    }

    /**
     * Only updates the stored value; the wheel moves to it at the next setupWheel or notifyChage.
     */
    public void setSelect(String string) {
        this.selected = string;
    }
}
