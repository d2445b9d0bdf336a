/*
 * Drives a grid of complaint pictures followed by a trailing "add" tile. setPathList copies the
 * local paths out of GsUploadPicBean items into the adapter's own list and redraws. getCount adds
 * one cell for the add tile while fewer than five pictures are held, so the add tile is always the
 * cell whose position equals the list size. Tapping the add tile launches the picker through
 * PicUtil; on first use a permission explanation dialog is shown first, and its confirmation is
 * remembered under a preference key. Deletions go to the listener, and tapping a picture opens
 * GsPhotoViewActivity.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.complaint.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.bean.GsUploadPicBean;
import com.mivaro.mobile.goldshopkeeper.workbench.complaint.constants.GsComplaintConstant;
import com.mivaro.mobile.goldshopkeeper.workbench.complaint.ui.GsPhotoViewActivity;
import com.mivaro.mobile.goldshopkeeper.workbench.complaint.util.PhotoBitmapUtils;
import com.mivaro.mobile.goldshopkeeper.workbench.complaint.util.PicUtil;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;

import java.util.ArrayList;

/**
 * @desc 投诉上传图片适配器
 */
public class GsComplainPictureAdapter extends BaseAdapter {
    //最多显示5张
    private static final int MAX_SHOW_PIC_COUNT = 5;
    //最多上传1张
    private static final int MAX_UPLOAD_PIC_COUNT = 1;
    /**
     * Local file paths of the chosen pictures; created once in the constructor and only cleared
     * and refilled afterwards, so it is never null.
     */
    private ArrayList<String> mPathList;
    private LayoutInflater inflater;
    private Context context;
    private OnPicOperateListener picOperateListener;
    /**
     * Preference flag that records whether the permission explanation dialog was confirmed; once
     * it is true the picker opens directly.
     */
    private String PER_KEY = "GsComplainPictureAdapter_UPLOAD_PIC_CAMERA";

    public GsComplainPictureAdapter(Context context, OnPicOperateListener listener) {
        picOperateListener = listener;
        this.context = context;
        inflater = LayoutInflater.from(context);
        mPathList = new ArrayList<>();
    }

    @Override
    public int getCount() {
        // With 3 paths this returns 4 (3 pictures plus the add tile); with 5 it returns 5 and the
        // add tile disappears.
        if (GeneralUtils.isNotNullOrZeroSize(mPathList)) {
            if (mPathList.size() < MAX_SHOW_PIC_COUNT) {
                // 允许添加一个加号
                return mPathList.size() + 1;
            } else {
                return mPathList.size();
            }
        } else {
            // An empty list yields one cell; position 0 then equals the list size 0, so that cell
            // is the add tile.
            return MAX_UPLOAD_PIC_COUNT;
        }
    }

    @Override
    public Object getItem(int position) {
        if (GeneralUtils.isNotNullOrZeroSize(mPathList)) {
            return mPathList.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final PictureViewHolder viewHolder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.gs_complain_select_picture_grid_item, null);
            viewHolder = new PictureViewHolder();
            viewHolder.picImage = (ImageView) convertView.findViewById(R.id.iv_image);
            viewHolder.deletePicIcon = (ImageView) convertView.findViewById(R.id.iv_delete_pic);
            viewHolder.addPicIcon = (ImageView) convertView.findViewById(R.id.iv_add_pic);
            viewHolder.picContent = (RelativeLayout) convertView.findViewById (R.id.rl_pic_content);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (PictureViewHolder) convertView.getTag();
        }
        //最后一格显示添加图片按钮
        if (position == mPathList.size()) {
            // Only the cell at position == size is the add tile: the picture area is hidden and
            // the plus icon shown.
            viewHolder.picContent.setVisibility(View.GONE);
            viewHolder.addPicIcon.setVisibility(View.VISIBLE);
            viewHolder.addPicIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The picker is opened only from a SuningLsyBaseActivity; with any other
                    // context the tap does nothing.
                    if (context instanceof SuningLsyBaseActivity) {
                        // The flag is written only inside the confirm button's listener, so
                        // dismissing the dialog with the exit button leaves it unset and the
                        // dialog appears again on the next tap.
                        if (!SuningSP.getInstance().getPreferencesVal(PER_KEY, false)) {
                            ((SuningLsyBaseActivity)context).displayDialog("", "零售云需要如下权限以上传图片\n\n·相机权限\n·使用外部存储权限\n\n如您已授权，可直接使用；您也可以在APP设置-隐私设置或系统设置中管理", false, "退出", null, "确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Passes the current path list and the upload limit of 1 along
                                    // with the upload URL constant.
                                    PicUtil.getInstance().optPictures((SuningLsyBaseActivity) context, GsComplaintConstant.UPLOAD_COMPLAIN_IMAGE_URL, mPathList, MAX_UPLOAD_PIC_COUNT);
                                    SuningSP.getInstance().putPreferencesVal(PER_KEY, true);
                                }
                            }, 3);
                        } else {
                            PicUtil.getInstance().optPictures((SuningLsyBaseActivity) context, GsComplaintConstant.UPLOAD_COMPLAIN_IMAGE_URL, mPathList, MAX_UPLOAD_PIC_COUNT);
                        }
                    }
                }
            });
        } else {
            // Picture cells show the picture area and hide the plus icon, undoing what a recycled
            // add tile may have set.
            viewHolder.picContent.setVisibility(View.VISIBLE);
            viewHolder.addPicIcon.setVisibility(View.GONE);
            if (GeneralUtils.isNotNullOrZeroSize(mPathList)) {
                final String picPath = mPathList.get(position);
                viewHolder.deletePicIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only the position is reported; the adapter's list changes only when the
                        // caller passes the new list to setPathList.
                        picOperateListener.onDeletePic(position);
                    }
                });
                viewHolder.picContent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, GsPhotoViewActivity.class);
                        // The local file path is sent under the "imageUrl" extra.
                        intent.putExtra("imageUrl", picPath);
                        context.startActivity(intent);
                    }
                });
                if (GeneralUtils.isNotNullOrZeroLenght(picPath)) {
                    // The bitmap is decoded through PhotoBitmapUtils.getRotatePhoto on every bind;
                    // an empty path falls back to the default image.
                    viewHolder.picImage.setImageBitmap(PhotoBitmapUtils.getRotatePhoto(picPath));
                } else {
                    viewHolder.picImage.setImageResource(R.mipmap.default_backgroud);
                }
            }
        }
        return convertView;
    }

    public void setPathList(ArrayList<GsUploadPicBean> paths) {
        // Clearing before the null check means null or empty input leaves an empty list, so the
        // grid shows only the add tile.
        mPathList.clear();
        if (GeneralUtils.isNotNullOrZeroSize(paths)) {
            mPathList.clear();
            for (int i = 0; i < paths.size(); i++) {
                mPathList.add(paths.get(i).getPicLocalPath());
            }
        }
        notifyDataSetChanged();
    }

    class PictureViewHolder {
        ImageView picImage, deletePicIcon, addPicIcon;
        RelativeLayout picContent;
    }

    public interface OnPicOperateListener {
        //删除图片回调
        void onDeletePic(int positon);
    }
}
