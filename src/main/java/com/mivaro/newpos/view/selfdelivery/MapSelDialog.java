/*
 * Wraps an Android Dialog that lets the user pick a map app from a sheet pinned to the bottom of
 * the screen. The constructor inflates the layout, styles the window and routes clicks on the
 * three map rows and the cancel row to this object. setMapList then stores the names of installed
 * maps and makes the matching rows visible. Taps are passed on to the MapSelectListener as a name
 * string or as a cancel, and closing the dialog is left to dismiss().
 */
package com.mivaro.newpos.view.selfdelivery;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.mivaro.dl.core.utils.DimenUtils;
import com.mivaro.newpos.R;
import com.mivaro.newpos.utils.CommonUtil;
import com.mivaro.newpos.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：地图选择弹框
 */
public class MapSelDialog implements View.OnClickListener {

    public static final int MAP_AMAP = 1;    //高德地图
    public static final int MAP_BAIDU = 2;    //百度地图
    public static final int MAP_TECENT = 3;    //腾讯地图

    /**
     * Holds the names from the last non-empty setMapList call; showByInstalled acts only on
     * "gaode", "baidu" and "tecent" and ignores any other entry.
     */
    private List<String> mMapNames = new ArrayList<>();

    private Context mContext;
    private Dialog mDialog;

    private View mGaodeV, mGaodeLineV, mBaiduV, mBaiduLineV, mTecentV;
    /**
     * May stay null; each branch of onClick checks it first, so taps with no listener set do
     * nothing.
     */
    private MapSelectListener mSelectListener;

    public MapSelDialog(Context context) {
        mContext = context;

        View contentV = LayoutInflater.from(context).inflate(R.layout.pos_dialog_map_sel, null);
        mDialog = new Dialog(context);
        // Must come before setContentView, because Android rejects window features requested after
        // content has been added.
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(contentV);

        // Runs after setContentView so the window attributes apply to the dialog that already
        // holds the content.
        setDialogWindow();

        mGaodeV = contentV.findViewById(R.id.map_gaode_tv);
        mGaodeLineV = contentV.findViewById(R.id.line_gaode);
        mBaiduV = contentV.findViewById(R.id.map_baidu_tv);
        mBaiduLineV = contentV.findViewById(R.id.line_baidu);
        mTecentV = contentV.findViewById(R.id.map_tecent_tv);
        UIUtils.setClickListener(mGaodeV, this);
        UIUtils.setClickListener(mBaiduV, this);
        UIUtils.setClickListener(mTecentV, this);
        // The cancel row has no field; onClick recognises it only by its id.
        UIUtils.setClickListener(contentV.findViewById(R.id.cancel_tv), this);
    }

    private void setDialogWindow() {
        Window window = mDialog.getWindow();
        // getWindow can return null, and then the dialog keeps its default background, position
        // and size.
        if (window == null) {
            return;
        }
        // The transparent background lets the 4-dip decor padding show as a gap on the left, right
        // and bottom, with none at the top.
        window.setBackgroundDrawableResource(R.color.transparent);
        window.setGravity(Gravity.BOTTOM);

        int margin = DimenUtils.dip2px(mContext, 4.0F);
        window.getDecorView().setPadding(margin, 0, margin, margin);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Spans the full width minus that side padding, with a height that fits the content.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    /**
     * 根据手机中安装的地图显示UI
     */
    private void showByInstalled() {
        // Only ever makes rows visible and never hides them, so a row shown by an earlier call
        // stays shown; the first two options also reveal their separator line, the third has none.
        for (String name : mMapNames) {
            if ("gaode".equals(name)) {
                UIUtils.showWidget(mGaodeV, true);
                UIUtils.showWidget(mGaodeLineV, true);
            } else if ("baidu".equals(name)) {
                UIUtils.showWidget(mBaiduV, true);
                UIUtils.showWidget(mBaiduLineV, true);
            } else if ("tecent".equals(name)) {
                UIUtils.showWidget(mTecentV, true);
            }
        }
    }


    public void dismiss() {
        mDialog.dismiss();
    }

    @Override
    public void onClick(View v) {
        // Each map row reports the same string that setMapList uses, so the listener can match it
        // against the list it supplied; the dialog stays open.
        int i = v.getId();
        if (i == R.id.map_gaode_tv) {  //高德地图
            if (mSelectListener != null) {
                mSelectListener.onMapSel("gaode");
            }

        } else if (i == R.id.map_baidu_tv) {  //百度地图
            if (mSelectListener != null) {
                mSelectListener.onMapSel("baidu");
            }

        } else if (i == R.id.map_tecent_tv) {  //腾讯地图
            if (mSelectListener != null) {
                mSelectListener.onMapSel("tecent");
            }

        } else if (i == R.id.cancel_tv) {  //取消
            // Cancel only notifies the listener; the caller must still call dismiss() to close the
            // dialog.
            if (mSelectListener != null) {
                mSelectListener.onCancel();
            }
        }
    }

    public void setCancelable(boolean cancelable) {
        if (mDialog != null) {
            mDialog.setCancelable(cancelable);
        }
    }

    public void setCanceledOnTouchOutside(boolean cancel) {
        if (mDialog != null) {
            mDialog.setCanceledOnTouchOutside(cancel);
        }
    }

    /**
     * 设置手机安装地图情况
     *
     * @param maps 地图名称列表
     */
    public void setMapList(List<String> maps) {
        // If CommonUtil.isEmpty reports the list as empty, the method returns early and the
        // previous names and visible rows stay as they were.
        if (CommonUtil.isEmpty(maps)) {
            return;
        }

        // Copies the entries into the field, so later changes to the caller's list do not change
        // what is stored.
        mMapNames.clear();
        mMapNames.addAll(maps);
        showByInstalled();
    }

    public void setMapSelectListener(MapSelectListener selectListener) {
        mSelectListener = selectListener;
    }

    public void show() {
        mDialog.show();
    }

    public interface MapSelectListener {

        /**
         * mapType is one of "gaode", "baidu" or "tecent", as sent by onClick.
         */
        void onMapSel(String mapType);

        void onCancel();
    }
}
