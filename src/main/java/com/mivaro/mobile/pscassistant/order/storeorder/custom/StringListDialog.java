/*
 * A bottom-anchored dialog with a wheel of strings. The chosen value is kept in `selected`, which
 * onChanged updates as the wheel scrolls. The confirm button passes that value to the listener and
 * the cancel button calls onDismiss; both then close the dialog. onCreate inflates the layout and
 * fills the wheel, so wheelView exists only after the dialog has been created. setList and
 * setSelect change only the fields, and the wheel shows those changes only after notifyChage or
 * the first onCreate.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.custom;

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
import com.mivaro.mobile.pscassistant.order.R;

import java.util.List;

public class StringListDialog extends Dialog implements View.OnClickListener, OnWheelChangedListener {
    /**
     * onFixedVal gets the current value on confirm. onDismiss is called only from the cancel
     * button in this class.
     */
    public interface OnFixedListener {
        void onDismiss();
        void onFixedVal(String fixedVal);
    }
    private List<String> items;
    /**
     * The value reported on confirm. If the wheel is never moved, it stays the value set at
     * construction or by setSelect, which may be null.
     */
    private String selected;
    private OnFixedListener fixedListener;

    public StringListDialog(@NonNull Context context) {
        super(context, R.style.pos_order_customdialog);
    }

    /**
     * Returns the first position whose item equals selected. It falls back to 0 when selected is
     * empty, the list is null or empty, or nothing matches; for example, "B" in [A, B, C] gives 1.
     */
    private int findSelectedIndex() {
        int index = 0;
        if (!TextUtils.isEmpty(selected) && GeneralUtils.isNotNullOrZeroSize(items)) {
            for (int i=0; i<items.size(); i++) {
                if (selected.equals(items.get(i))) {
                    index = i;
                    break;
                }
            }
        }
        return index;
    }

    /**
     * Null until onCreate runs.
     */
    private WheelView wheelView;

    private Button confirmButton;

    private Button cancelButton;

    /**
     * Called once from onCreate; it is the only place the change listener is registered.
     */
    private void setupWheel() {
        wheelView.setAdapter(new StringWheelAdapter(items));
        wheelView.setCurrentItem(findSelectedIndex());
        wheelView.addChangingListener(this);
    }

    /**
     * Replaces the adapter with one for the current items and moves to the matching position. It
     * does not add the listener again, and it needs onCreate to have run first.
     */
    public void notifyChage() {
        wheelView.setAdapter(new StringWheelAdapter(items));
        wheelView.setCurrentItem(findSelectedIndex());
    }

    public StringListDialog(Context context, String selected, List<String> items) {
        super(context ,R.style.pos_order_customdialog);

        this.items = items;
        // An empty selection defaults to the first item; for example, "" with [A, B] becomes "A".
        if (GeneralUtils.isNullOrZeroLenght(selected) && GeneralUtils.isNotNullOrZeroSize(items)) {
            this.selected = this.items.get(0);
        } else {
            this.selected = selected;
        }
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        // newValue indexes `items` directly, so `items` must be the same list the wheel's adapter
        // was built from.
        if (wheel.getId() == R.id.wheel_diploma) {
            selected = items.get(newValue);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_confirm) {
            if (fixedListener != null) {
                fixedListener.onFixedVal(selected);
            }
            // The dialog closes after the listener runs, whether or not a listener is set.
            this.dismiss();
        } else if (id == R.id.btn_cancel) {
            if (fixedListener != null) {
                fixedListener.onDismiss();
            }

            this.dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pos_order_dialog_diploma_setting);

        confirmButton = findViewById(R.id.btn_confirm);
        cancelButton = findViewById(R.id.btn_cancel);
        confirmButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);

        // The wheel must be looked up before setupWheel runs.
        wheelView = findViewById(R.id.wheel_diploma);
        setupWheel();

        // Bottom gravity, full width and zero decor padding make the dialog sit flush along the
        // bottom edge of the screen.
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.gravity = Gravity.BOTTOM;
        p.width = WindowManager.LayoutParams.MATCH_PARENT;
        p.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().getDecorView().setPadding(0,0,0,0);
        getWindow().setAttributes(p);
    }

    /**
     * The wheel is not rebuilt here; call notifyChage once the dialog is showing.
     */
    public void setList(List<String> items) {
        this.items = items;
    }

    public void setOnFixedListener(OnFixedListener listener) {
        this.fixedListener = listener;
    }

    /**
     * Like setList, this only takes effect on the wheel through onCreate or notifyChage.
     */
    public void setSelect(String selected) {
        this.selected = selected;
    }
}
