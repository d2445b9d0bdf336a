/*
 * Shows a bottom popup that lists SaveEnergyBean records through SaveEnergyJsAdapter, with a close
 * icon, dimming the activity while open. The constructor copies the given beans into the popup's
 * own list and binds the adapter to it. setSaveEnergyList later swaps that list's contents in
 * place and refreshes. show(View) dims the activity to 0.3 and anchors the popup at the bottom,
 * and dismissing by any route restores full opacity through the dismiss listener.
 */
package com.mivaro.payment.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.mivaro.framework.utils.CommUtil;
import com.mivaro.payment.R;
import com.mivaro.payment.adapter.SaveEnergyAdapter;
import com.mivaro.payment.adapter.SaveEnergyJsAdapter;
import com.mivaro.payment.entity.SaveEnergyBean;

import java.util.ArrayList;
import java.util.List;

public class EnergyJsPopWindow extends PopupWindow implements View.OnClickListener, SaveEnergyAdapter.ItemSelectListener {
    private final Context context;
    private ListView saveEnergyListView;
    private List<SaveEnergyBean> saveEnergyBeans;
    private final SaveEnergyJsAdapter saveEnergyAdapter;

    /**
     * The context must be an Activity, because backgroundAlpha casts it to reach the window;
     * saveEnergyList must be non-null for addAll.
     */
    public EnergyJsPopWindow(Context context, List<SaveEnergyBean> saveEnergyList) {
        super(context);
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.payment_dialog_save_energy_js, null);
        view.findViewById(R.id.ivColse).setOnClickListener(this);
        saveEnergyListView = (ListView) view.findViewById(R.id.save_energy_list_view);
        if (saveEnergyBeans == null) {
            saveEnergyBeans = new ArrayList<>();
        }else{
            saveEnergyBeans.clear();
        }
        // Copies the elements so later changes to the caller's list do not alter the rows, though
        // the beans themselves are shared, so check flags set here show on the caller's objects.
        saveEnergyBeans.addAll(saveEnergyList);
        saveEnergyAdapter = new SaveEnergyJsAdapter(saveEnergyBeans);
        saveEnergyListView.setAdapter(saveEnergyAdapter);
        setContentView(view);
        DisplayMetrics dm = new DisplayMetrics();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay().getMetrics(dm);
        setAnimationStyle(R.style.PopupWindowAnimation);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);//全屏
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        // Being focusable lets the popup receive key events such as back, which dismisses it.
        setFocusable(true);
        setBackgroundDrawable(new BitmapDrawable(context.getResources(), (Bitmap) null));// 设置背景透明
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
    }

    /**
     * 设置背景
     */
    private void backgroundAlpha(float alpha){
        WindowManager.LayoutParams layoutParams = ((Activity) context).getWindow().getAttributes();
        layoutParams.alpha = alpha;
        ((Activity) context).getWindow().setAttributes(layoutParams);
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.ivColse){
            EnergyJsPopWindow.this.dismiss();
        }
    }

    @Override
    public void selectItem(SaveEnergyBean saveEnergyBean) {
        if (!CommUtil.isEmpty(saveEnergyBeans) && saveEnergyBean != null) {
            // The new state is read from the clicked bean before the loop, because that bean may
            // itself be in the list and get flipped mid-loop; e.g. clicking an unchecked bean
            // whose posOrderId appears in two rows checks both. The clicked bean's posOrderId must
            // be non-null.
            boolean newCheck = !saveEnergyBean.isHasCheck();
            for (SaveEnergyBean saveEnergy : saveEnergyBeans) {
                if (saveEnergyBean.getPosOrderId().equals(saveEnergy.getPosOrderId())) {
                    saveEnergy.setHasCheck(newCheck);
                }
            }
        }
        if (saveEnergyAdapter != null) {
            saveEnergyAdapter.notifyDataSetChanged();
        }
    }


    /**
     * 设置节能惠民抵扣数据
     */
    public void setSaveEnergyList(List<SaveEnergyBean> cacheListDataList) {
        if (saveEnergyBeans == null) {
            saveEnergyBeans = new ArrayList<SaveEnergyBean>();
        }
        // Clears and refills the same list instance the adapter holds, so notifyDataSetChanged is
        // enough to show the new rows; a null argument throws at addAll.
        saveEnergyBeans.clear();
        saveEnergyBeans.addAll(cacheListDataList);
        if (saveEnergyAdapter != null) {
            saveEnergyAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 从底部弹出显示
     */
    public void show(View view) {
        backgroundAlpha(0.3f);
        showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

}
