/*
 * Shows a bottom sheet for one goods item where the user picks how many units to move from each of
 * three cloud inventories into a transfer order. The caller injects the item with setUiBean and
 * the result callback with setBatchAddCloudStorage before the sheet is shown. onViewCreated fills
 * the labels, caps each CommonNumberEditor at its inventory and starts every editor at 0. Every
 * editor callback writes the new value back into its editor and recomputes the add button's
 * enabled state, background and label from all three editors. onStart sizes the sheet to 45% of
 * the display height and expands it, and tapping the button hands the three counts to the callback
 * as strings.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.mivaro.mobile.ebuy.snsdk.util.SuningToast;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.uiBean.CSGoodsItem4Ui;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.custom.CommonNumberEditor;
import com.mivaro.mobile.lsy.base.customview.bottomsheet.BottomSheetDialogFragment;

/**
 * The view fields below are null until onViewCreated assigns them, so none of the update methods
 * may run before then.
 */
@SuppressLint("ValidFragment") public class TransferOrderDialog extends BottomSheetDialogFragment {

    ImageView ivClose;
    TextView goodsNameText;
    TextView goodsCodeText;
    TextView copyText;
    TextView addTransferOrderButton;
    /**
     * Must be set through setUiBean before the view is created, because onViewCreated dereferences
     * it without a null check.
     */
    CSGoodsItem4Ui uiBean;
    CommonNumberEditor selfGoodsNumEditor;
    CommonNumberEditor storeGoodsNumEditor;
    CommonNumberEditor plantGoodsNumEditor;
    TextView selfCountText;
    TextView storeCountText;
    TextView plantCountText;
    /**
     * Called without a null check when the add button is tapped, so it must be set before the user
     * can tap.
     */
    BatchAddCloudStorage batchAddCloudStorage;
    LinearLayout cloudSelfLayout;
    LinearLayout cloudStoreLayout;
    LinearLayout cloudPlatformLayout;

    private void updateAddButtonText() {
        int addNum = 0;
        // The label shows the sum of all three editors: for example, 2 self, 0 store and 3
        // platform give 加入调拨单(5).
        addNum += selfGoodsNumEditor.getCurrentCount() + storeGoodsNumEditor.getCurrentCount() + plantGoodsNumEditor.getCurrentCount();
        addTransferOrderButton.setText("加入调拨单(" + addNum + ")");
    }

    /**
     * A non-null number is put on the system clipboard and a success toast is shown. A null number
     * clears the clipboard text and shows no toast. The fragment must be attached, since
     * getActivity() is used directly.
     */
    private void setClickCopy(String mNumber) {
        ClipboardManager clip = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        if (clip == null)
            return;
        if (mNumber == null) {
            clip.setText("");
        } else {
            clip.setText(mNumber);
            SuningToast.showMessage(getActivity(), "复制成功");
        }
    }

    private void setDialogHeight(int heightPx) {
        Dialog dialog = getDialog();
        if (dialog != null) {
            View bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
            if (bottomSheet != null) {
                bottomSheet.getLayoutParams().height = heightPx;
            }
            // Cancelling is blocked until the posted runnable below has attached the behavior, and
            // it is re-enabled at the runnable's end.
            dialog.setCancelable(false);
        }
        final View view = getView();

        if (view != null) {
            // Posted so it runs after the view is attached, because only then does it have a
            // CoordinatorLayout parent whose layout params carry the BottomSheetBehavior.
            view.post(new Runnable() {
                @Override
                public void run() {
                    View parent = (View) view.getParent();
                    CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) parent.getLayoutParams();
                    CoordinatorLayout.Behavior behavior = params.getBehavior();
                    // Stores the behavior in the inherited field and registers the inherited
                    // callback, so state changes reach it. The sheet opens fully expanded and the
                    // parent background is cleared.
                    mBottomSheetBehavior = (BottomSheetBehavior) behavior;
                    if (mBottomSheetBehavior != null) {
                        mBottomSheetBehavior.setBottomSheetCallback(mBottomSheetBehaviorCallback);
                        mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                        parent.setBackgroundColor(Color.TRANSPARENT);
                    }
                    setCancelable(true);
                }
            });
        }
    }

    @Nullable @Override public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // The container supplies layout params, but attachToRoot is false because the fragment
        // manager attaches the view itself.
        return LayoutInflater.from(getActivity()).inflate(R.layout.dialog_transfer_order, container, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        Display disp = getActivity().getWindowManager().getDefaultDisplay();
        // The height is 45% of the display: for example, 1920 px gives 864 px. It is recomputed
        // each time the fragment starts.
        setDialogHeight((int) (disp.getHeight() * 0.45));
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ivClose = view.findViewById(R.id.iv_close);
        goodsNameText = view.findViewById(R.id.tv_goods_name);
        goodsCodeText = view.findViewById(R.id.tv_goods_number);
        copyText = view.findViewById(R.id.tv_copy);
        selfCountText = view.findViewById(R.id.tv_self_count);
        storeCountText = view.findViewById(R.id.tv_store_count);
        plantCountText = view.findViewById(R.id.tv_plant_count);
        addTransferOrderButton = view.findViewById(R.id.tv_add_transfer_order);
        selfGoodsNumEditor = view.findViewById(R.id.cne_self_goods_num_editor);
        storeGoodsNumEditor = view.findViewById(R.id.cne_store_goods_num_editor);
        plantGoodsNumEditor = view.findViewById(R.id.cne_plant_goods_num_editor);
        cloudSelfLayout = view.findViewById(R.id.ll_cloud_self);
        cloudStoreLayout = view.findViewById(R.id.ll_cloud_store);
        cloudPlatformLayout = view.findViewById(R.id.ll_cloud_platform);
        goodsNameText.setText(uiBean.getGoodsName());
        goodsCodeText.setText("商品编码：" + uiBean.getGoodsCode());
        selfCountText.setText("自营云仓：" + uiBean.getCloudStoreNum());
        // The three inventory strings must be plain integers, or parseInt throws
        // NumberFormatException.
        selfGoodsNumEditor.setMaxCount(Integer.parseInt(uiBean.getCloudStoreNum()));
        // Each editor ranges from 0 to its inventory and starts at 0, so the button starts
        // disabled.
        selfGoodsNumEditor.setMIN_COUNT(0);
        selfGoodsNumEditor.setCurrentNumber("0");
        storeCountText.setText("门店云仓：" + uiBean.getStoreCloudSellInventory());
        storeGoodsNumEditor.setMaxCount(Integer.parseInt(uiBean.getStoreCloudSellInventory()));
        storeGoodsNumEditor.setMIN_COUNT(0);
        storeGoodsNumEditor.setCurrentNumber("0");
        plantCountText.setText("平台商户云仓：" + uiBean.getPlatformCloudSellInventory());
        plantGoodsNumEditor.setMaxCount(Integer.parseInt(uiBean.getPlatformCloudSellInventory()));
        plantGoodsNumEditor.setMIN_COUNT(0);
        plantGoodsNumEditor.setCurrentNumber("0");
        // A zero inventory hides its row, and the platform row is also hidden for business type
        // "2". A hidden editor stays at 0, so it adds nothing to the total or to the submitted
        // counts.
        if ("0".equals(uiBean.getCloudStoreNum())) {
            cloudSelfLayout.setVisibility(View.GONE);
        }
        if ("0".equals(uiBean.getStoreCloudSellInventory())) {
            cloudStoreLayout.setVisibility(View.GONE);
        }
        if ("0".equals(uiBean.getPlatformCloudSellInventory()) || "2".equals(uiBean.getBusinessType())) {
            cloudPlatformLayout.setVisibility(View.GONE);
        }
        // Sets the initial disabled state and the (0) label.
        updateBtnAddStatus();
        copyText.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // Only a non-empty code is copied, so the null branch of setClickCopy is not
                // reached from here.
                if (uiBean != null && GeneralUtils.isNotNullOrZeroLenght(uiBean.getGoodsCode())) {
                    setClickCopy(uiBean.getGoodsCode());
                }
            }
        });
        addTransferOrderButton.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                int selfCount = selfGoodsNumEditor.getCurrentCount();
                int storeCount = storeGoodsNumEditor.getCurrentCount();
                int plantCount = plantGoodsNumEditor.getCurrentCount();
                // Counts are passed as decimal strings in the order self, platform, store,
                // matching the interface's (count, plantCount, storeCount) parameters. Zero counts
                // are included.
                batchAddCloudStorage.addCloud(selfCount + "", plantCount + "", storeCount + "");
            }
        });
        // Each callback stores the editor's new value before recounting, because the button state
        // is computed from getCurrentCount on all three editors rather than from the value passed
        // in.
        selfGoodsNumEditor.setCallback(new CommonNumberEditor.Callback() {
            @Override public void onAdd(int index, int value) {
                selfGoodsNumEditor.setCurrentNumber(value + "");
                int count = plantGoodsNumEditor.getCurrentCount();
                updateBtnAddStatus(count, value);
            }

            @Override public void onSub(int index, int value) {
                selfGoodsNumEditor.setCurrentNumber(value + "");
                int count = plantGoodsNumEditor.getCurrentCount();
                updateBtnAddStatus(count, value);
            }

            @Override public void onEdit(int index, int value) {
                selfGoodsNumEditor.setCurrentNumber(value + "");
                int count = plantGoodsNumEditor.getCurrentCount();
                updateBtnAddStatus(count, value);
            }
        });
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                dismiss();
            }
        });
        storeGoodsNumEditor.setCallback(new CommonNumberEditor.Callback() {
            @Override public void onAdd(int index, int value) {
                storeGoodsNumEditor.setCurrentNumber(value + "");
                updateBtnAddStatus();
            }

            @Override public void onSub(int index, int value) {
                storeGoodsNumEditor.setCurrentNumber(value + "");
                updateBtnAddStatus();
            }

            @Override public void onEdit(int index, int value) {
                storeGoodsNumEditor.setCurrentNumber(value + "");
                updateBtnAddStatus();
            }
        });

        plantGoodsNumEditor.setCallback(new CommonNumberEditor.Callback() {
            @Override public void onAdd(int index, int value) {
                plantGoodsNumEditor.setCurrentNumber(value + "");
                int selfCount = selfGoodsNumEditor.getCurrentCount();
                updateBtnAddStatus(selfCount, value);
            }

            @Override public void onSub(int index, int value) {
                plantGoodsNumEditor.setCurrentNumber(value + "");
                int selfCount = selfGoodsNumEditor.getCurrentCount();
                updateBtnAddStatus(selfCount, value);
            }

            @Override public void onEdit(int index, int value) {
                plantGoodsNumEditor.setCurrentNumber(value + "");
                int selfCount = selfGoodsNumEditor.getCurrentCount();
                updateBtnAddStatus(selfCount, value);
            }
        });


    }

    public void setBatchAddCloudStorage(BatchAddCloudStorage batchAddCloudStorage) {
        this.batchAddCloudStorage = batchAddCloudStorage;
    }

    public void setUiBean(CSGoodsItem4Ui uiBean) {
        this.uiBean = uiBean;
    }

    /**
     * The result depends only on the three editors' current counts, not on the arguments, and the
     * method ends by refreshing the label again.
     */
    public void updateBtnAddStatus(int count1, int count2) {
        updateBtnAddStatus();
        updateAddButtonText();
    }

    /**
     * The button is disabled, with its background drawable swapped, only when all three counts are
     * 0; any positive count enables it. The method reads the view fields, so it must run after
     * onViewCreated.
     */
    public void updateBtnAddStatus() {
        if (selfGoodsNumEditor.getCurrentCount() == 0 && storeGoodsNumEditor.getCurrentCount() == 0 && plantGoodsNumEditor.getCurrentCount() == 0) {
            addTransferOrderButton.setEnabled(false);
            addTransferOrderButton.setBackgroundResource(R.drawable.bg_btn_radius_30px_eeeeee);
        } else {
            addTransferOrderButton.setEnabled(true);
            addTransferOrderButton.setBackgroundResource(R.drawable.bg_btn_radius_30px_3377ff);
        }
        updateAddButtonText();
    }

    /**
     * Implemented by the host to receive the chosen counts for self, platform and store.
     */
    public interface BatchAddCloudStorage {
        void addCloud(String count, String plantCount, String storeCount);
    }
}
