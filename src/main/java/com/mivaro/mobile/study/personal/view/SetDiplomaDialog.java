/*
 * Bottom-anchored dialog with a single wheel listing the given school entries, starting at the
 * given position. Each wheel change records the new index. Confirm reports that index to the
 * listener set through setOnDiplomaFixedListener before closing, while cancel closes without
 * reporting. The wheel and its adapter are created in onCreate from the list passed to the
 * constructor.
 */
package com.mivaro.mobile.study.personal.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import com.mivaro.mobile.study.R;
import com.mivaro.mobile.study.personal.adapter.DiplomaWheelAdapter;
import com.mivaro.mobile.study.personal.model.SchoolResult;

import java.util.List;

public class SetDiplomaDialog extends Dialog
        implements View.OnClickListener, OnWheelChangedListener {

    private Button mButtonConfirm, mButtonCancel;
    private WheelView wheelDiploma;

    /**
     * Index into schoolList; the caller maps it back to an entry.
     */
    private int selectPosition = 0;
    private OnDiplomaFixedListener diplomaFixedListener;
    private List<SchoolResult.DataBean> schoolList;

    public SetDiplomaDialog(Context context, int position, List<SchoolResult.DataBean> list) {
        super(context, R.style.customdialog);
        selectPosition = position;
        schoolList = list;
    }

    private void initDiplomaWheel() {
        DiplomaWheelAdapter mDiplomaWheelAdapter = new DiplomaWheelAdapter(schoolList);
        wheelDiploma.setAdapter(mDiplomaWheelAdapter);
        wheelDiploma.setCurrentItem(selectPosition);
        // The change listener is attached after the starting item is set, so moving to the initial
        // position does not pass through onChanged.
        wheelDiploma.addChangingListener(this);
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        if (wheel.getId() == R.id.wheel_diploma) {
            // 直接更新selectPosition，回调时再使用；
            selectPosition = newValue;
        }
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.btn_confirm) {
            if (diplomaFixedListener != null) {
                // Reports only the index; if the wheel was never moved, this is the position
                // passed to the constructor.
                diplomaFixedListener.onDiploma(selectPosition);

            }
            SetDiplomaDialog.this.dismiss();
        } else if (i == R.id.btn_cancel) {
            SetDiplomaDialog.this.dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsystudy_dialog_diploma_setting);

        mButtonConfirm = (Button) findViewById(R.id.btn_confirm);
        mButtonCancel = (Button) findViewById(R.id.btn_cancel);
        mButtonConfirm.setOnClickListener(this);
        mButtonCancel.setOnClickListener(this);

        wheelDiploma = (WheelView) findViewById(R.id.wheel_diploma);
        initDiplomaWheel();

        // Same bottom, full-width placement with no decor padding as the birthday dialog.
        WindowManager.LayoutParams l = getWindow().getAttributes();
        l.gravity = Gravity.BOTTOM;
        l.width = WindowManager.LayoutParams.MATCH_PARENT;
        l.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(l);
    }

    public interface OnDiplomaFixedListener {
        void onDiploma(int position);
    }

    public void setOnDiplomaFixedListener(OnDiplomaFixedListener diplomaFixedListener) {
        this.diplomaFixedListener = diplomaFixedListener;
    }
}
