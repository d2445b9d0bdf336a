/*
 * Shows a dialog that lists TKProduct entries in a CStoreRecyclerView, with cancel and share
 * actions. setData marks the first product as selected and then hands the list to the recycler
 * view. Share dismisses the dialog and then opens the share screen for whichever product the
 * recycler view reports as selected. When the dialog is created, its root height is capped at 70%
 * of the screen height.
 */
package com.mivaro.newpos.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.mivaro.mobilepos.libsmartpos.utils.ScreenUtil;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.entity.TKProduct;
import com.mivaro.newpos.utils.CommonUtil;
import com.mivaro.newpos.utils.OfflineShareUtil;

import java.util.List;

public class TKSelectCStoreDialog extends Dialog implements View.OnClickListener {
    private Context mContext;
    private CStoreRecyclerView mRvCStore;
    private TextView mTvCancel;
    private TextView mTvShare;
    private LinearLayout mClRoot;


    public TKSelectCStoreDialog(@NonNull Context context) {
        super(context, R.style.Pos_Dialog);
        mContext = context;
        setContentView(R.layout.dialog_pos_tk_c_store);
        initView();
        initListener();
    }


    private void checkHeight() {
        if (mClRoot != null) {
            // Posts the check so it runs after layout, when getMeasuredHeight holds the real
            // content height. For example, a 2000px screen caps the root at 1400px.
            mClRoot.post(new Runnable() {
                @Override
                public void run() {
                    int maxHeight = (int) (ScreenUtil.getScreenHeight(mContext) * 0.7f);
                    if (mClRoot.getMeasuredHeight() > maxHeight) {
                        ViewGroup.LayoutParams layoutParams = mClRoot.getLayoutParams();
                        layoutParams.height = maxHeight;
                        mClRoot.setLayoutParams(layoutParams);
                    }
                }
            });
        }
    }

    private void goShare() {
        TKProduct product = mRvCStore.getSelected();
        // The dialog must be built from a BaseActivity, or this cast throws.
        BaseActivity context = (BaseActivity) mContext;
        OfflineShareUtil.goToCommodityShareActivity(context, OfflineShareUtil.getParam(product));
    }

    private void initListener() {
        mTvCancel.setOnClickListener(this);
        mTvShare.setOnClickListener(this);
    }

    private void initView() {
        mRvCStore = findViewById(R.id.rv_c_store);
        mTvCancel = findViewById(R.id.tv_cancel);
        mTvShare = findViewById(R.id.tv_share);
        mClRoot = findViewById(R.id.cl_root);
    }

    private void selectFirst(List<TKProduct> productList) {
        // A null or empty list is passed on to the recycler view unchanged.
        if (CommonUtil.isEmpty(productList)) {
            return;
        }
        for (int i = 0; i < productList.size(); i++) {
            TKProduct product = productList.get(i);
            if (product != null) {
                // Clears any earlier selection on the other entries. If the first entry is null,
                // no product ends up selected.
                product.isSelected = (i == 0);
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_cancel) {
            dismiss();
        } else if (v.getId() == R.id.tv_share) {
            // Dismisses the dialog before the share screen is launched.
            dismiss();
            goShare();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkHeight();
    }

    public void setData(List<TKProduct> productList) {
        selectFirst(productList);
        mRvCStore.setData(productList);
    }
}
