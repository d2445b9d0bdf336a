/*
 * Lists invoice file URLs: each row shows a placeholder invoice picture and loads a preview only
 * for URLs without ".pdf". It also wires a download button. PDF downloads go to the
 * IDownloadRequest callback registered with setiDownloadRequest, and other files start a
 * DownLoadImageTask with the Handler given to the constructor. Both click paths first call
 * checkStoragePermission. That method needs the context to be an Activity and, on API 23 and
 * later, asks that Activity for storage write permission when it is missing, so a download happens
 * only once the permission is already granted.
 */
package com.mivaro.mobile.lsy.sales.invoice.order.adapter;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.sales.invoice.order.download.DownLoadImageTask;

import java.util.ArrayList;

public class PSCInvoiceImgAdapter extends BaseAdapter {
    /**
     * The constructor replaces this initial list with the caller's list by reference. getCount and
     * getView therefore read the caller's current list, and a null list throws on getCount.
     */
    private ArrayList<String> list = new ArrayList<String>();
    private Context context;
    private Handler mHandler;
    /**
     * Stays null until setiDownloadRequest is called; until then a PDF click with permission
     * granted does nothing.
     */
    private IDownloadRequest iDownloadRequest;
    public PSCInvoiceImgAdapter(Context context, ArrayList<String> list , Handler mHandler) {
        this.context = context;
        this.list = list;
        this.mHandler = mHandler;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // 重用convertView
        ViewHolder2 holder = null;
        // Views are inflated and looked up once per row view; a recycled view brings its holder
        // back through the tag.
        if (convertView == null) {
            // 创建视图
            convertView = View.inflate(context, R.layout.lsy_sales_item_invoice_img, null);

            // 优化
            holder = new ViewHolder2();
            holder.invoiceImage = (ImageView) convertView.findViewById(R.id.iv_invoice_img);
            holder.downloadButton = (TextView) convertView.findViewById(R.id.tv_download_invoice);
            // 保存
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder2) convertView.getTag();
        }
        // 绑定数据
        holder.invoiceImage.setImageResource(R.drawable.gen_img_iv_invoice_img);
        holder.downloadButton.setOnClickListener(null);
        if(!TextUtils.isEmpty(list.get(position))){
            // A URL containing ".pdf" anywhere, such as "a/b.pdf?x=1", counts as a PDF: no preview
            // is loaded, and a click passes the URL and row position to the callback.
            if(list.get(position).contains(".pdf")){
                holder.downloadButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(checkStoragePermission()){
                            if(iDownloadRequest != null){
                                iDownloadRequest.downloadPdf(list.get(position), position);
                            }
                        }else{
                            ToastUtil.showMessage(context, "请打开存储权限！");
                        }
                    }
                });
            }else {
                // Non-PDF URLs are shown as images, and the button saves the same URL through
                // downloadImage.
                ImageLoaderUtil.getInstance().displayImage(context, list.get(position), holder.invoiceImage);
                holder.downloadButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(checkStoragePermission()){
                            downloadImage(list.get(position));
                        }else{
                            ToastUtil.showMessage(context, "请打开存储权限！");
                        }
                    }
                });
            }
        }
        return convertView;
    }
    /**
     * Returns true when the context is an Activity and either the device is below API 23 or
     * WRITE_EXTERNAL_STORAGE is granted. When it is not granted, the Activity receives a
     * permission request with code 101, a toast is shown, and false is returned, so the user must
     * tap again after granting. A null or non-Activity context always returns false.
     */
    private boolean checkStoragePermission(){
        if(null != context && context instanceof Activity) {
            Activity activity = (Activity) context;
            // 检查存储权限是否被授权，未授权时申请权限
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    activity.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 101);
                    ToastUtil.showMessage(context, "请允许获取存储权限！");
                    return false;
                }else{
                    return true;
                }
            }else{
                return true;
            }
        }
        return false;
    }

    class ViewHolder2{
        TextView downloadButton;
        ImageView invoiceImage;

    }
    private void downloadImage(String urlstr) {
        String name = "";
        if (GeneralUtils.isNotNullOrZeroLenght(urlstr)) {
            if (urlstr.contains("/")) {
                int index = urlstr.lastIndexOf("/", urlstr.length());
                name = urlstr.substring(index + 1);
                new DownLoadImageTask(context, mHandler).execute(urlstr, name);
            }
        }
    }

    /**
     * Implemented by the host screen; position is the row index of the clicked PDF entry.
     */
    public interface IDownloadRequest{
        void downloadPdf(String urlPath, int position);
    }

    public void setiDownloadRequest(IDownloadRequest iDownloadRequest) {
        this.iDownloadRequest = iDownloadRequest;
    }
}
