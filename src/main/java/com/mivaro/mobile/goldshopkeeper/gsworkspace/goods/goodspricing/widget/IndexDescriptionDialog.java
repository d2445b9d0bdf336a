/*
 * Shows a list of indicator descriptions in a dialog pinned to the bottom of the screen at full
 * width and 40 percent of the screen height. newInstance stores the list and calls show, and
 * showing runs onCreate, which hands the stored list to an IndexDescriptionAdapter. onStart then
 * sizes and places the window, and the close view only dismisses the dialog.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.bean.DescriptionBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.bean.IndexDescriptionAdapter;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 指标说明弹窗
 **/
public class IndexDescriptionDialog extends Dialog {

    private RecyclerView recyclerView;
    private List<DescriptionBean> descriptionList;

    public IndexDescriptionDialog(@NonNull @NotNull Context context) {
        super(context);
    }

    public IndexDescriptionDialog(@NonNull @NotNull Context context, int themeResId) {
        super(context, themeResId);
    }

    private void onCloseClick(View view){
        dismiss();
    }

    @NotNull
    public static IndexDescriptionDialog newInstance(Context context, List<DescriptionBean> listData) {
        // setDescriptionVOS must run before show, because onCreate reads descriptionList once, as
        // it stands at that moment, to build the adapter.
        IndexDescriptionDialog walletPayDialog = new IndexDescriptionDialog(context,R.style.dialog_float_up);
        walletPayDialog.setDescriptionVOS(listData);
        walletPayDialog.show();
        return walletPayDialog;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.index_description_dialog);
        findViewById(R.id.index_description_close).setOnClickListener(view ->onCloseClick(view));
        recyclerView = findViewById(R.id.index_description_rv);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        IndexDescriptionAdapter adapter = new IndexDescriptionAdapter(descriptionList);
        recyclerView.setAdapter(adapter);

    }

    @Override
    protected void onStart() {
        super.onStart();
        DisplayMetrics dm = GeneralUtils.getScreenDisplay(getContext());
        Window dialogWindow = getWindow();
        // Height is 40 percent of the screen height, truncated to int; on a 2340-pixel screen that
        // is (int)(936.0) = 936 pixels.
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,(int)(dm.heightPixels*0.4));
        dialogWindow.setGravity(Gravity.BOTTOM);
    }


    /**
     * Only stores the list; once the dialog has been created, the adapter already built in
     * onCreate is not given the new list.
     */
    public void setDescriptionVOS(List<DescriptionBean> descriptionVOS) {
        this.descriptionList = descriptionVOS;
    }

}
