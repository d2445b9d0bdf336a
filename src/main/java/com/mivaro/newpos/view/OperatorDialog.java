/*
 * A full-width dialog anchored to the bottom of the screen that lists operators in an
 * OperataorRecyclerView and caps the list's height. The constructor inflates the layout, sizes the
 * window, then hands the list and the click listener straight to the recycler view, which handles
 * item selection and its callback. The cancel text dismisses the dialog; touches outside it do
 * not.
 */
package com.mivaro.newpos.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.mivaro.newpos.R;
import com.mivaro.newpos.entity.OperatorResult;

import java.util.List;

public class OperatorDialog extends Dialog implements View.OnClickListener {

    private OperataorRecyclerView mRvOperator;
    private Context mContext;
    private TextView mTvCancel;
    private LinearLayout mLlParent;

    public OperatorDialog(@NonNull Context context, List<OperatorResult.Operator> list, OperataorRecyclerView.ItemClickListener itemClickListener) {
        super(context, R.style.Pos_Dialog);
        mContext = context;
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_operator, null);
        setContentView(view);
        // Outside touches are ignored, so the dialog closes only through the cancel text or by
        // code.
        this.setCanceledOnTouchOutside(false);
        Window window = this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // A width of MATCH_PARENT with bottom gravity makes the dialog span the screen width along
        // the bottom edge.
        lp.width = FrameLayout.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        window.setGravity(Gravity.BOTTOM);

        initView(view);
        initData(list, itemClickListener);
    }

    private void initData(List<OperatorResult.Operator> list, OperataorRecyclerView.ItemClickListener itemClickListener) {
        mRvOperator.setData(list);
        mRvOperator.setItemClickListener(itemClickListener);
    }

    private void initView(View view) {
        mLlParent = view.findViewById(R.id.ll_parent);
        mTvCancel = view.findViewById(R.id.tv_cancel);
        mTvCancel.setOnClickListener(this);
        mRvOperator = view.findViewById(R.id.operatorRecyclerView);

        // Runs after each layout pass. When the measured height exceeds 425dp in pixels (850px at
        // density 2), the height is pinned to that cap so the list scrolls within it; shorter
        // lists keep their own height.
        mRvOperator.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                ViewGroup.LayoutParams layoutParams = mRvOperator.getLayoutParams();
                int height = mRvOperator.getHeight();
                int maxHeight = (int) (425 * mContext.getResources().getDisplayMetrics().density);
                if (height > maxHeight) {
                    layoutParams.height = maxHeight;
                    mRvOperator.setLayoutParams(layoutParams);
                }


            }
        });
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.tv_cancel) {
            dismiss();

        }
    }

    /**
     * Delegates to the list, which clears every flag and refreshes all rows.
     */
    public void setAllNotSelect() {
        mRvOperator.setAllNotSelect();
    }
}
