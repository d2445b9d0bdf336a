/*
 * Bottom dialog that shows a list of strings on a wheel and returns the chosen string and its
 * index. onCreate binds the confirm and cancel buttons and calls setupWheel, which builds the
 * wheel adapter from items and scrolls to the index that findSelectedIndex computes from selected.
 * onChanged then keeps selected and selectedIndex in step with the wheel until confirm passes both
 * to the OnFixedListener. setList and setSelect only store values, so after onCreate notifyChage
 * must be called to show them.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.unionpay.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.salesorder.adapter.StringWheelAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.salesorder.view.OnWheelChangedListener;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.salesorder.view.WheelView;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;

import java.util.List;

public class StringListDialog extends Dialog implements View.OnClickListener, OnWheelChangedListener {

    private TextView confirmButton;
    private TextView cancelButton;
    private WheelView wheelView;

    private List<String> items;
    private String selected;
    private int selectedIndex;
    private Context context;
    private OnFixedListener listener;


    /**
     * An empty selected with a non-empty list defaults to the first item, so confirming at once
     * reports items[0] and index 0.
     */
    public StringListDialog(Context context, String selected, List<String> items) {
        super(context, R.style.customdialog);
        this.items = items;
        this.context = context;
        if (GeneralUtils.isNullOrZeroLenght(selected) && GeneralUtils.isNotNullOrZeroSize(items)) {
            this.selected = items.get(0);
        } else {
            this.selected = selected;
        }

    }

    /**
     * Leaves items and selected null; setList has to be called before the dialog is shown, because
     * setupWheel builds its adapter from items.
     */
    public StringListDialog(@NonNull Context context) {
        super(context, R.style.customdialog);
        this.context = context;
    }

    /**
     * Returns the position of selected in items and also stores it in the selectedIndex field. An
     * empty selection, an empty list or no match all give 0. With items A, B, C and selected B the
     * result is 1, while selected D gives 0 and selected stays D until the wheel moves.
     */
    private int findSelectedIndex() {
        if (TextUtils.isEmpty(selected) || !GeneralUtils.isNotNullOrZeroSize(items)) {
            selectedIndex = 0;
            return 0;
        }

        for (int i = 0; i < items.size(); i++) {
            if (selected.equals(items.get(i))) {
                selectedIndex = i;
                return i;
            }
        }
        selectedIndex = 0;
        return 0;
    }

    private void setupWheel() {
        StringWheelAdapter wheelAdapter = new StringWheelAdapter(this.items);
        wheelView.setAdapter(wheelAdapter);
        int selectedIndex = this.findSelectedIndex();
        wheelView.setCurrentItem(selectedIndex);
        // Added after setCurrentItem, so the initial positioning never reaches onChanged and the
        // values from findSelectedIndex stand.
        wheelView.addChangingListener(this);
        wheelView.setTextColor(this.context.getResources().getColor(R.color.pub_color_A5A5A5));
        wheelView.setSelectedTextColor(this.context.getResources().getColor(R.color.pub_color_222222));
        wheelView.setTextSize(this.context.getResources().getDimensionPixelSize(R.dimen.public_text_size_30px));
        wheelView.setUnSelectedTextSize(this.context.getResources().getDimensionPixelSize(R.dimen.public_text_size_36px));
        wheelView.setItemHeight(this.context.getResources().getDimensionPixelSize(R.dimen.public_space_26px));
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                // Drops the context reference on dismissal; code that reads this.context, such as
                // setupWheel, must run before then.
                context = null;
            }
        });
    }

    /**
     * Rebuilds the adapter from the current items and repositions the wheel; it needs wheelView,
     * so it only works after onCreate.
     */
    public void notifyChage() {
        StringWheelAdapter wheelAdapter = new StringWheelAdapter(this.items);
        wheelView.setAdapter(wheelAdapter);
        int selectedIndex = this.findSelectedIndex();
        wheelView.setCurrentItem(selectedIndex);
    }


    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            // Both buttons dismiss the dialog whether or not a listener is set.
            case R.id.btn_confirm:
                if (listener != null) {
                    listener.onFixedVal(selected, selectedIndex);
                }
                dismiss();
                break;
            case R.id.btn_cancel:
                if (listener != null) {
                    listener.onDismiss();
                }
                dismiss();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_wheel_selection);

        confirmButton = (TextView) findViewById(R.id.btn_confirm);
        cancelButton = (TextView) findViewById(R.id.btn_cancel);
        confirmButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);

        wheelView = (WheelView) findViewById(R.id.wheel_diploma);
        setupWheel();

        final WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(lp);
    }

    /**
     * Only the wheel with id wheel_diploma updates the selection, and newValue indexes items
     * directly.
     */
    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {

        switch (wheel.getId()) {
            case R.id.wheel_diploma:
                selected = items.get(newValue);
                selectedIndex = newValue;
                break;
        }

    }

    public void setList(List<String> items) {
        this.items = items;
    }

    public interface OnFixedListener {
        void onFixedVal(String version, int postion);

        void onDismiss();
    }

    public void setOnFixedListener(OnFixedListener listener) {
        this.listener = listener;
    }

    public void setSelect(String selected) {
        this.selected = selected;
    }
}
