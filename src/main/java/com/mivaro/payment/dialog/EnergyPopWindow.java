/*
 * Shows a half-screen bottom popup for choosing SaveEnergyBean records, titled by an energy-type
 * code, and reports the result to a SaveEnergyPopListener. The constructor binds SaveEnergyAdapter
 * to an initially empty list owned by the popup, passing itself so row clicks return to
 * selectItem, which toggles the check flag on every bean sharing the clicked posOrderId.
 * setSaveEnergyList fills that list. The sure button hands the same list, with its flags, to the
 * listener, and the close button calls the listener's dismiss callback. show(View) dims the host
 * activity, and the dismiss listener restores it.
 */
package com.mivaro.payment.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.mivaro.framework.utils.CommUtil;
import com.mivaro.payment.R;
import com.mivaro.payment.adapter.SaveEnergyAdapter;
import com.mivaro.payment.entity.SaveEnergyBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 节能惠民抵扣
 */
public class EnergyPopWindow extends PopupWindow implements View.OnClickListener, SaveEnergyAdapter.ItemSelectListener {

    /**
     * Type codes passed to the constructor; they pick the title and are handed on to the adapter.
     */
    public static final String HX_ENERGY_TYPE = "01";
    public static final String GX_ENERGY_TYPE = "02";
    public static final String BTYH_ENERGY_TYPE = "03";
    public static final String TZGX_ENERGY_TYPE = "04";

    private final Context context;
    private final String energyType;
    private ListView saveEnergyListView;
    private List<SaveEnergyBean> saveEnergyBeans;
    private final SaveEnergyPopListener saveEnergyPopListener;
    private final SaveEnergyAdapter saveEnergyAdapter;

    /**
     * The context must be an Activity, since backgroundAlpha casts it; saveEnergyPopListener may
     * be null, in which case both buttons do nothing.
     */
    public EnergyPopWindow(Context context, String energyType, SaveEnergyPopListener saveEnergyPopListener) {
        super(context);
        this.context = context;
        this.energyType = energyType;
        this.saveEnergyPopListener = saveEnergyPopListener;
        View view = LayoutInflater.from(context).inflate(R.layout.payment_dialog_save_energy, null);
        view.findViewById(R.id.tv_close).setOnClickListener(this);
        view.findViewById(R.id.tv_sure).setOnClickListener(this);
        TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
        saveEnergyListView = (ListView) view.findViewById(R.id.save_energy_list_view);
        setTitle(context, energyType, tvTitle);
        if (saveEnergyBeans == null) {
            saveEnergyBeans = new ArrayList<>();
        }
        // Passing this makes row selections call back into selectItem, which edits the same list
        // the adapter shows.
        saveEnergyAdapter = new SaveEnergyAdapter(energyType, saveEnergyBeans, this);
        saveEnergyListView.setAdapter(saveEnergyAdapter);
        setContentView(view);
        DisplayMetrics dm = new DisplayMetrics();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay().getMetrics(dm);
        int height = dm.heightPixels;
        setAnimationStyle(R.style.PopupWindowAnimation);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);//全屏
        // Height is half the display height in pixels, e.g. 960 px on a 1920 px tall display,
        // whatever the number of rows.
        setHeight(height / 2);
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
    private void backgroundAlpha(float alpha) {
        WindowManager.LayoutParams layoutParams = ((Activity) context).getWindow().getAttributes();
        layoutParams.alpha = alpha;
        ((Activity) context).getWindow().setAttributes(layoutParams);
    }

    /**
     * 设置标题
     */
    private void setTitle(Context context, String energyType, TextView tvTitle) {
        String title = "";
        // Three codes get their own titles; any other value, including HX_ENERGY_TYPE and null,
        // falls back to the first generic title.
        if (TextUtils.equals(BTYH_ENERGY_TYPE, energyType)) {
            title = context.getString(R.string.pos_select_btyh);
        } else if (TextUtils.equals(GX_ENERGY_TYPE, energyType)) {
            title = context.getString(R.string.payment_select_save_energy_title2);
        } else if (TextUtils.equals(TZGX_ENERGY_TYPE, energyType)) {
            title = "请选择通州补贴";
        } else {
            title = context.getString(R.string.payment_select_save_energy_title1);
        }
        tvTitle.setText(title);
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        // Neither button dismisses the popup here; the listener's callbacks decide when to close
        // it.
        if (i == R.id.tv_close) {
            if (saveEnergyPopListener != null) {
                saveEnergyPopListener.saveEnergyPopDismiss();
            }
        } else if (i == R.id.tv_sure) {
            if (saveEnergyPopListener != null) {
                // The listener receives the popup's own list, not a copy, so a later
                // setSaveEnergyList call changes what it holds.
                saveEnergyPopListener.saveEnergyPopSure(saveEnergyBeans);
            }
        }
    }

    @Override
    public void selectItem(SaveEnergyBean saveEnergyBean) {
        if (!CommUtil.isEmpty(saveEnergyBeans) && saveEnergyBean != null) {
            // The flip state is read once before the loop, since the clicked bean may be in the
            // list and get flipped during it; its posOrderId must be non-null.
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
        // Refills in place so the adapter, which holds this list, needs only notifyDataSetChanged;
        // a null argument throws at addAll.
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

    /**
     * saveEnergyPopSure receives the list with its current check flags; saveEnergyPopDismiss fires
     * on the close button.
     */
    public interface SaveEnergyPopListener {
        void saveEnergyPopSure(List<SaveEnergyBean> cacheListDataList);

        void saveEnergyPopDismiss();
    }
}
