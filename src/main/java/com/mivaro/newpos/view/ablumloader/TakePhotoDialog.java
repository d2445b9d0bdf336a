/*
 * Bottom-anchored dialog with three rows for taking a photo, picking from the album or cancelling.
 * The constructor builds and styles the Dialog, and each row's tap is forwarded to the
 * SelectListener. No tap dismisses the dialog, so the caller closes it with dismiss. By default
 * neither the back key nor an outside tap closes it; setCancelable can change that.
 */
package com.mivaro.newpos.view.ablumloader;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.mivaro.dl.core.utils.DimenUtils;
import com.mivaro.newpos.R;

/**
 * Description:选择图片对话框
 */


public class TakePhotoDialog implements View.OnClickListener {

    private Context mContext;
    private Dialog mDialog;
    /**
     * Free-form string the caller can attach with setTag and read back with getTag; nothing in
     * this class reads it.
     */
    private String tag;

    public interface SelectListener{
        void doTakePhoto();
        void fromTakeAlbum();
        void onCancel();
    }
    private SelectListener selectListener;

    public static final String TAKE_PHOTO = "take_photo";
    public static final String DELAY_PHOTO = "from_album";

    public TakePhotoDialog(Context context) {
        mContext = context;
        View rootView = LayoutInflater.from(context).inflate(R.layout.pos_dialog_take_photo, null);
        mDialog = new Dialog(context);
        // The title feature must be requested before setContentView, or the window rejects the
        // request.
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(rootView);
        mDialog.setCancelable(false);
        mDialog.setCanceledOnTouchOutside(false);
        setDialogWindow();

        rootView.findViewById(R.id.linear_take_photo).setOnClickListener(this);
        rootView.findViewById(R.id.linear_from_album).setOnClickListener(this);
        rootView.findViewById(R.id.linear_cancel).setOnClickListener(this);
    }

    /**
     * Returns early if the Dialog has no window. Otherwise it gives the window a transparent
     * background and pins it to the bottom edge with 4dp padding on the left, right and bottom. It
     * also stretches the window to full width with wrap-content height.
     */
    private void setDialogWindow() {
        Window dialogWindow = mDialog.getWindow();
        if (dialogWindow == null)
            return;
        dialogWindow.setBackgroundDrawableResource(R.color.transparent);
        dialogWindow.setGravity(Gravity.BOTTOM);
        int padding = DimenUtils.dip2px(mContext, 4.0f);
        dialogWindow.getDecorView().setPadding(padding, 0, padding, padding);

        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
    }

    public void dismiss(){
        mDialog.dismiss();
    }
    public void setTag(String tag){
        this.tag = tag;
    }
    public void setSelectListener(SelectListener selectListener){
        this.selectListener = selectListener;
    }
    public String getTag(){
        return tag;
    }

    /**
     * Any other view id is ignored, and with no listener set, each row does nothing.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.linear_take_photo) {
            if(selectListener != null){
                selectListener.doTakePhoto();
            }
        } else if (id == R.id.linear_from_album) {
            if(selectListener != null){
                selectListener.fromTakeAlbum();
            }
        } else if (id == R.id.linear_cancel) {
            if(selectListener != null){
                selectListener.onCancel();
            }
        }
    }

    public void show(){
        mDialog.show();
    }

    public void setCancelable(boolean cancelable,boolean canceledOnTouchOutside){
        mDialog.setCancelable(cancelable);
        mDialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
    }
}
