/*
 * Shows download progress in a non-cancelable Android dialog as a bar, a percentage and a megabyte
 * count. init must run first, because it creates the dialog and looks up the views that every
 * other public method uses. setProgress ignores values outside 0..size. Otherwise it feeds the bar
 * and both labels from the same pair of numbers.
 */
package com.mivaro.mobile.lsy.base.upgrade.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.R;

import java.math.BigDecimal;
import java.text.NumberFormat;

public class DownloadProgress {
    private Dialog mProgressDialog;// 对话框
    private TextView mTvPercent;// 进度百分比
    private TextView mTvProgress;
    private ProgressBar mBar;// 进度条
    /**
     * Bytes per megabyte (1048576). getProgress divides byte counts by this to get M values.
     */
    public final static double M_SIZE = 1024 * 1024;// 1M 字节

    /**
     * Example: total 200 and progress 50 give 25.0, formatted as 25%, with at most two fraction
     * digits. If total and progress are both 0, 0/0 gives NaN, and NumberFormat prints its NaN
     * symbol.
     */
    private String getPercent(int total, int progress) {// 获取百分比
        float f = (float) progress / total * 100.0F;
        NumberFormat nf = NumberFormat.getInstance();
        nf.setMaximumFractionDigits(2);
        return nf.format(f) + "%";
    }

    private String getProgress(int total, int progress) {// 下载进度
        StringBuffer sb = new StringBuffer();
        // Example: progress 1572864 and total 3145728 give 1.50M/3.00M. Each side is rounded
        // half-up to two decimal places.
        BigDecimal a = new BigDecimal(progress / M_SIZE);
        BigDecimal b = new BigDecimal(total / M_SIZE);
        sb.append(String.valueOf(a.setScale(2, BigDecimal.ROUND_HALF_UP)) + "M");
        sb.append("/" + String.valueOf(b.setScale(2, BigDecimal.ROUND_HALF_UP)) + "M");
        return sb.toString();
    }

    public void dismiss() {
        mProgressDialog.dismiss();
    }

    public void init(Context context) {
        // 创建进度对话框
        mProgressDialog = new Dialog(context, R.style.lsy_base_catedialog);
        LinearLayout view = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.lsy_base_dialog_progress, null);
        mTvPercent = (TextView) view.findViewById(R.id.percent);
        mTvProgress = (TextView) view.findViewById(R.id.progress);
        mBar = (ProgressBar) view.findViewById(R.id.progressBar1);
        TextView tvTitle = (TextView) view.findViewById(R.id.title);
        mProgressDialog.setContentView(view);
        tvTitle.setText(R.string.lsy_base_act_update_download_downloading);
        mProgressDialog.setCancelable(false);
    }

    public boolean isShowing() {
        return mProgressDialog.isShowing();
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        mProgressDialog.setOnDismissListener(onDismissListener);
    }

    /**
     * Out-of-range values leave the bar and both labels unchanged. The bar maximum is set again on
     * every call, so the total may change from one call to the next.
     */
    public void setProgress(int size, int Progress) {
        if (Progress < 0 || Progress > size) {
            return;
        }
        mBar.setMax(size);// 设置进度条最大值
        mBar.setProgress(Progress);// 设置进度条当前值
        mTvPercent.setText(getPercent(size, Progress));
        mTvProgress.setText(getProgress(size, Progress));
    }

    public void show() {
        mProgressDialog.show();
    }
}
