/*
 * Shows a selectable category list with reset and confirm buttons, and reports the chosen category
 * code when confirm is tapped. A click on an adapter item only records its code in selectedCode.
 * setmCode presets that code and the adapter's highlighted id together, and reset clears both to
 * an empty string. Confirm passes whatever selectedCode holds to the listener stored by
 * setOnConfirmClick, while setDataList fills the adapter from a category bean.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.common.adapter.GsCommonSelectAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.common.bean.GsCategoryListNewBean;

public class GsCommonSelectLayout extends LinearLayout implements View.OnClickListener{

    private Context context;
    ListView selectList;
    TextView resetButton;
    TextView confirmButton;

    /**
     * Code handed to onConfirm; null until an item is clicked or setmCode runs, and an empty
     * string after reset.
     */
    String selectedCode;
    GsCommonSelectAdapter adapter;

    public GsCommonSelectLayout(Context context) {
        super(context);
        this.context = context;
        initView(context);
    }

    public GsCommonSelectLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView(context);
    }

    public GsCommonSelectLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView(context);
    }

    private void initView(Context context) {
        // Inflating with this as root attaches the layout here, so the returned view is this
        // layout and the lookups below search its children.
        View inflate = LayoutInflater.from(context).inflate(R.layout.layout_gs_common_select, this);
        resetButton = inflate.findViewById(R.id.tv_reset);
        confirmButton = inflate.findViewById(R.id.tv_confirm);
        selectList = inflate.findViewById(R.id.lv_select);

        resetButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        adapter = new GsCommonSelectAdapter(this.context);
        selectList.setAdapter(adapter);
        // A click only records the code; nothing reaches onConfirmClick until the confirm button
        // is tapped.
        adapter.setOnGridViewItemClickListener(new GsCommonSelectAdapter.OnGridViewItemClickListener() {
            @Override
            public void onGridViewItemClickListener(String catagroupCode) {
                selectedCode = catagroupCode;
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_reset:
                // Both the stored code and the adapter's selection are cleared so the list and the
                // value sent on confirm agree.
                selectedCode = "";
                adapter.setCatagroupId("");
                break;
            case R.id.tv_confirm:
                onConfirmClick.onConfirm(selectedCode);
                break;
        }
    }

    public void setDataList(GsCategoryListNewBean categoryListBean){
        // A null bean or an empty data list is ignored, so the adapter keeps the items it already
        // had.
        if (GeneralUtils.isNotNull(categoryListBean) && GeneralUtils.isNotNullOrZeroSize(categoryListBean.getData())){
            adapter.setData(categoryListBean.getData());
        }
    }

    OnConfirmClick onConfirmClick;

    public void setOnConfirmClick(OnConfirmClick onConfirmClick) {
        this.onConfirmClick = onConfirmClick;
    }

    public void setmCode(String mCode) {
        this.selectedCode = mCode;
        adapter.setCatagroupId(mCode);
    }

    public interface OnConfirmClick{
        void onConfirm(String catagroupCode);
    }
}
