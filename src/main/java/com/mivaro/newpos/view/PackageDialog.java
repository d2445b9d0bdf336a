/*
 * Bottom-anchored, full-width dialog for picking an operator data package from a
 * PackageRecyclerView. The constructor passes the caller's item listener to the list. show(List)
 * resets the list height to wrap content, loads the data and opens the dialog, and a global layout
 * listener then caps the list at 425dp so that long lists scroll inside the dialog. Only the
 * cancel text closes the dialog; outside touches are ignored, and tapping an item does not dismiss
 * it by itself.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.newpos.R;
import com.mivaro.newpos.entity.OperatorPackageResult;

import java.util.List;

/**
 * <p/>
 * Description: 选择运营商流量包时的弹框
 * <p/>
 */
public class PackageDialog extends Dialog implements View.OnClickListener {
    private Context mContext;

    private PackageRecyclerView mRvPackage;
    private TextView mTvCancel;
    private LinearLayout mLlParent;

    public PackageDialog(Context context, PackageRecyclerView.ItemClickListener listener) {
        super(context, R.style.Pos_Dialog);
        this.mContext = context;

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_package, null);
        setContentView(view);

        //点击外部不消失
        setCanceledOnTouchOutside(false);

        Window window = getWindow();

        //设置dialog的宽度
        WindowManager.LayoutParams lp = window.getAttributes();
        // Width is forced to match the parent, so together with bottom gravity the dialog spans
        // the bottom edge of the screen.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);

        window.setGravity(Gravity.BOTTOM);

        initView(view);
        initData(listener);
    }

    private void initData(PackageRecyclerView.ItemClickListener listener) {
        mRvPackage.setItemClickListener(listener);
    }

    private void initView(View view) {
        mLlParent = view.findViewById(R.id.ll_parent);

        mTvCancel = view.findViewById(R.id.tv_cancel);
        mTvCancel.setOnClickListener(this);

        mRvPackage = view.findViewById(R.id.packageRecyclerView);

        mRvPackage.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // 425dp converted to pixels with the screen density, for example 425 × 2.0 = 850
                // px on a density-2 screen.
                int maxHeight = (int) (425 * mContext.getResources().getDisplayMetrics().density);

                ViewGroup.LayoutParams layoutParams = mRvPackage.getLayoutParams();
                int recycleViewHeight = mRvPackage.getHeight();

                //列表高度超过425dp时，限制为425dp
                if (recycleViewHeight > maxHeight) {
                    layoutParams.height = maxHeight;
                    mRvPackage.setLayoutParams(layoutParams);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_cancel) {
            dismiss();
        }
    }

    public void show(List<OperatorPackageResult.OperatorPackage> datas) {
        ViewGroup.LayoutParams layoutParams = mRvPackage.getLayoutParams();
        // Restores wrap content before loading new data, so a cap left by an earlier, longer list
        // does not leave a short list with empty space; the layout listener caps it again if
        // needed.
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        mRvPackage.setLayoutParams(layoutParams);
        mRvPackage.setData(datas);
        show();
    }
}
