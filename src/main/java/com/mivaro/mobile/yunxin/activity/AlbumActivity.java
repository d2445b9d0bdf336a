/*
 * Lets the user pick images, and videos when the "is_show_video" extra is set, either to send in
 * chat or to crop as a new avatar when "from" is "modifyHeader". onCreate reads the mode, then
 * initView loads buckets and items through AlbumHelper, initData reads the selection limit, and
 * initListener wires the grid toggles. The current selection lives in the static
 * Bimp.tempSelectBitmap list, and the confirm and preview buttons mirror its size. The folder
 * picker, crop and preview screens are opened with request codes 12, 13 and 14. onActivityResult
 * finishes, refreshes or cancels according to what each screen returns.
 */
package com.mivaro.mobile.yunxin.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.yunxin.R;
import com.mivaro.mobile.yunxin.activity.adapter.AlbumGridViewAdapter;
import com.mivaro.mobile.yunxin.ui.base.SuningBaseActivity;
import com.mivaro.mobile.yunxin.ui.helper.imagepicker.AlbumHelper;
import com.mivaro.mobile.yunxin.ui.helper.imagepicker.Bimp;
import com.mivaro.mobile.yunxin.ui.helper.imagepicker.ImageBucket;
import com.mivaro.mobile.yunxin.ui.helper.imagepicker.ImageItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 照片选择列表
 */
public class AlbumActivity extends SuningBaseActivity
{
    private String      TAG                   = AlbumActivity.class.getSimpleName();
    
    private Context     mContext;
    private Button      okButton;
    private TextView    mPreview;
    private Button      mPhotoRiginalBtn;
    /**
     * One Intent is reused for every sub-screen launch and for setResult, so extras such as
     * "from", "preview_isoriginal" and "isClip" build up on it across launches.
     */
    private Intent      intent;
    private GridView    gridView;
    
    private TextView    mTitleView;
    private static Bitmap bitmap;
    /** 所有可选图片列表 */
    
    private ArrayList<ImageItem>    dataList;
    /**
     * Built over dataList and the shared selection list, so changes to either need
     * notifyDataSetChanged to show.
     */
    private AlbumGridViewAdapter    gridImageAdapter;
    /** 一个目录条目列表 */
    private static List<ImageBucket> contentList;
    /**
     * Static so it can be set through setFolderName; an empty value leaves the title unchanged
     * after the picker returns.
     */
    private static String           folderName            = "";
    /** 最多可选择图片的个数 */
    
    private int                     mSelectImageMaxCount  = 5;
    /**
     * Static bucket index; -1 means none chosen, and onActivityResult ignores any value outside
     * contentList.
     */
    private static int              selectListPos         = -1;
    /**
     * Request codes 12, 13 and 14 tell onActivityResult which sub-screen is answering.
     */
    private int                     pickerImageFile       = 12;
    private int                     clipImageFile         = 13;
    private int                     photosPreview         = 14;
    /**
     * Local copy of the "send original" choice, always pushed into Bimp.setIsSendOribinal when it
     * changes.
     */
    private boolean                 isRiginal             = false;
    private String                  from;
    private SuningBaseActivity      mActivity;
    private boolean                 mIsShowVideoList;

    /**
     * 初始化控件
     */
    private void initView()
    {
        AlbumHelper helper = AlbumHelper.getHelper();
        helper.init(mContext);
        // Defaults to false, so only images are loaded unless the caller asks for videos.
        mIsShowVideoList = getIntent().getBooleanExtra("is_show_video", false);
        //all album
        contentList = helper.getImagesBucketList(mIsShowVideoList);
        SuningLog.d(TAG,contentList.toString());
        dataList = helper.getAllImageList(mIsShowVideoList);
        
        /** back */
        LinearLayout backView = (LinearLayout) findViewById(R.id.btn_back);
        backView.setVisibility(View.VISIBLE);
        // The back button and the album label both open the folder picker instead of closing the
        // screen.
        backView.setOnClickListener(new BackListener());
        
        /** index */
        TextView albumView = (TextView) findViewById(R.id.tx_photo);
        albumView.setVisibility(View.VISIBLE);
        albumView.setOnClickListener(new BackListener());
        
        /** title */
        mTitleView = (TextView) findViewById(R.id.title);
        mTitleView.setVisibility(View.VISIBLE);
        mTitleView.setText(getString(R.string.all_album_title));
        
        
        ImageView arrowView = (ImageView) findViewById(R.id.navi_yi);
        arrowView.setVisibility(View.GONE);
        
        Button cancelButton = (Button) findViewById(R.id.btn_right);
        cancelButton.setVisibility(View.GONE);
        
        TextView calcelTitle = (TextView) findViewById(R.id.tx_title_calcel);
        calcelTitle.setVisibility(View.VISIBLE);
        calcelTitle.setOnClickListener(new CancelListener());
        
        RelativeLayout bottomLayout = (RelativeLayout) findViewById(R.id.bottom_layout);
        mPreview = (TextView) findViewById(R.id.tv_preview);
        mPreview.setOnClickListener(imagePreview);
        
        mPhotoRiginalBtn = (Button) findViewById(R.id.btn_photo_riginal);
        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.ll_photo_original);
        linearLayout.setOnClickListener(photoClick);
        
        TextView textView1 = (TextView) findViewById(R.id.textView1);
        
        intent = new Intent();
        gridView = (GridView) findViewById(R.id.myGrid);
        // The adapter receives the same selection list that the buttons below count.
        gridImageAdapter = new AlbumGridViewAdapter(that, dataList, Bimp.tempSelectBitmap);
        gridView.setAdapter(gridImageAdapter);
        
        TextView emptyView = (TextView) findViewById(R.id.myText);
        gridView.setEmptyView(emptyView);
        
        okButton = (Button) findViewById(R.id.ok_button);
        
        // The confirm label carries the count, e.g. with 3 items already selected it reads the
        // confirm string followed by "(3)".
        if (Bimp.tempSelectBitmap.size() > 0)
        {
            String string = getResources().getString(R.string.app_dialog_confirm);
            okButton.setText(string + "(" + Bimp.tempSelectBitmap.size() + ")");
        }
        else
        {
            okButton.setText(getResources().getString(R.string.app_dialog_confirm));
        }
        
        // In avatar mode the bottom bar, the original toggle and its label are hidden because only
        // one cropped image is returned.
        if ("modifyHeader".equals(from))
        {
            // 修改头像时需要隐藏相关功能条目。
            bottomLayout.setVisibility(View.GONE);
            mPhotoRiginalBtn.setVisibility(View.GONE);
            textView1.setVisibility(View.GONE);
        }
        else
        {
            bottomLayout.setVisibility(View.VISIBLE);
            mPhotoRiginalBtn.setVisibility(View.VISIBLE);
            textView1.setVisibility(View.VISIBLE);
        }
        
        // Confirm goes to cropping in avatar mode, or otherwise returns the selection to the
        // caller.
        okButton.setOnClickListener(new AlbumSendListener());
    }
    
    /**
     * Recomputes the confirm label and the enabled states from the selection size. okButton is
     * null until initView runs, so calls before then do nothing.
     */
    public void isShowOkBt()
    {
        if (okButton != null)
        {
            if (Bimp.tempSelectBitmap.size() > 0)
            {
                String string = getResources().getString(R.string.app_dialog_confirm);
                okButton.setText(string + "(" + Bimp.tempSelectBitmap.size() + ")");
                okButton.setEnabled(true);
                mPreview.setEnabled(true);
                mPreview.setTextColor(0xFFFF5500);
            }
            else
            {
                okButton.setText(getResources().getString(R.string.app_dialog_confirm));
                okButton.setEnabled(false);
                mPreview.setEnabled(false);
                mPreview.setTextColor(0xFF222222);
            }
        }
    }
    
    @Override
    public void onRestart()
    {
        // Refreshes the buttons from the shared selection when the user comes back from another
        // screen.
        isShowOkBt();
        super.onRestart();
    }
    
    private void initData()
    {
        if (null == getIntent())
        {
            // With no intent the default limit of 5 stays.
            return;
        }
        try
        {
            // A missing extra keeps the current limit, and any exception is swallowed so the
            // default survives.
            mSelectImageMaxCount = getIntent().getIntExtra("KEY_SELECT_IAMGE_MAX_COUNT", mSelectImageMaxCount);
        }
        catch (Exception e)
        {
        }
    }
    
    /**
     * 返回网格中最后一个可见条目的位置，不超出数据范围
     */
    private int getEndPos(int targetPos)
    {
        if (gridView == null)
        {
            return targetPos;
        }
        int endPos = gridView.getLastVisiblePosition();
        if (endPos >= dataList.size())
        {
            endPos = dataList.size() - 1;
        }
        return endPos;
    }
    
    /**
     * 初始化图片选择相关的监听
     */
    private void initListener()
    {
        
        gridImageAdapter.setOnItemClickListener(new AlbumGridViewAdapter.OnItemClickListener()
        {
            
            @Override
            public void onItemClick(final ToggleButton toggleButton, int position, boolean isChecked, Button chooseBt)
            {
                ImageItem dataItem = dataList.get(position);
                // Example with the limit at 5 and 5 items selected: checking a sixth reverts its
                // toggle. removeOneData returns false because the item is not in the list, so the
                // limit toast shows. An item already in the list is removed silently instead.
                if (Bimp.tempSelectBitmap.size() >= mSelectImageMaxCount && isChecked)
                {
                    toggleButton.setChecked(false);
                    chooseBt.setSelected(false);
                    if (!removeOneData(dataItem))
                    {
                        mActivity.displayToast(getResources().getString(R.string.only_choose_num, mSelectImageMaxCount));
                    }
                    return;
                }
                // Items whose getDuration exceeds 300999 are refused with a toast, whatever the
                // selection count.
                if (dataItem.getDuration() > 300999)
                {
                    toggleButton.setChecked(false);
                    chooseBt.setSelected(false);
                    mActivity.displayToast("视频过大，无法选择");
                    return;
                }
                else
                {
                    // The per-item flag is what addCheckedImages reads to rebuild the shared list.
                    dataList.get(position).setSelected(isChecked);
                }
                if (isChecked)
                {
                    chooseBt.setSelected(true);
                    toggleButton.setChecked(true);

                    if ("modifyHeader".equals(from))
                    {
                        // 当前功能修改头像，需要剪切返回
                        Bimp.tempSelectBitmap.clear();
                        Bimp.tempSelectBitmap.add(dataList.get(position));
                        gridImageAdapter.notifyDataSetChanged();

                        intent.setClassName(mActivity, "com.mivaro.mobile.yunxin.activity.ClipPictureActivity");
                        intent.putExtra("from", "album");
                        startPluginActivityForResult(intent, clipImageFile);
                    }
                    else
                    {
                        // Not a plain add: every flagged item in dataList that is missing from the
                        // selection is appended.
                        addCheckedImages();
                    }
                }
                else
                {
                    // Removal uses the item itself, so any duplicate entries would need separate
                    // removals.
                    Bimp.tempSelectBitmap.remove(dataList.get(position));
                    chooseBt.setSelected(false);
                    toggleButton.setChecked(false);

                }

                if (okButton != null)
                {

                    if (Bimp.tempSelectBitmap.size() > 0)
                    {
                        /** show select count */
                        String sd = getResources().getString(R.string.app_dialog_confirm);
                        okButton.setText(sd + "(" + Bimp.tempSelectBitmap.size() + ")");
                        okButton.setEnabled(true);

                        // Preview stays enabled once any selected item has duration 0 and stays
                        // disabled if none does. For [video, image], the first pass disables it
                        // and the second enables it and breaks.
                        for (int i = 0; i < Bimp.tempSelectBitmap.size(); i++)
                        {
                            if (Bimp.tempSelectBitmap.get(i).getDuration() == 0)
                            {
                                mPreview.setEnabled(true);
                                mPreview.setTextColor(0xFFFF5500);
                                break;
                            }
                            mPreview.setEnabled(false);
                            mPreview.setTextColor(0xFF222222);
                        }
                    }
                    else
                    {
                        okButton.setText(getResources().getString(R.string.app_dialog_confirm));
                        okButton.setEnabled(false);
                        mPreview.setEnabled(false);
                        mPreview.setTextColor(0xFF222222);
                    }
                }
            }
        });
    }
    
    /**
     * Walks dataList in order and appends flagged items not yet selected, so repeated calls add no
     * duplicates.
     */
    private void addCheckedImages()
    {
        if (null != dataList && !dataList.isEmpty())
        {
            for (ImageItem imageItem : dataList)
            {
                if (imageItem.isSelected() && !(Bimp.tempSelectBitmap.contains(imageItem)))
                {
                    Bimp.tempSelectBitmap.add(imageItem);
                }
            }
        }
    }

    private class AlbumSendListener implements View.OnClickListener
    {
        public void onClick(View v)
        { // 完成按钮的监听
            // Avatar mode opens cropping again, while the chat flow returns RESULT_OK and leaves
            // the picks in Bimp.tempSelectBitmap.
            if ("modifyHeader".equals(from))
            { // 剪切图片,添加了完成按钮的监听
                intent.setClassName(mActivity, "com.mivaro.mobile.yunxin.activity.ClipPictureActivity");
                intent.putExtra("from", "album");
                startPluginActivityForResult(intent, clipImageFile);
            }
            else
            {
                intent.setClass(mActivity, ChatActivity.class);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        }

    }

    private class BackListener implements View.OnClickListener
    {
        public void onClick(View v)
        { // 进入图库照片列表
            // "from" is passed along so the folder picker knows the mode; its answer is handled
            // under pickerImageFile.
            intent.setClass(mActivity, ImageFileActivity.class);
            intent.putExtra("from", from);
            startPluginActivityForResult(intent, pickerImageFile);
        }

    }

    private class CancelListener implements View.OnClickListener
    {
        public void onClick(View v)
        { // 取消
            cancelSelectPhoto();
        }
    }

    /**
     * 取消选中的图片
     */
    private void cancelSelectPhoto()
    {
        Bimp.tempSelectBitmap.clear();
        finish();
    }

    private View.OnClickListener imagePreview = new View.OnClickListener()
    { // 预览图片
        @Override
        public void onClick(View v)
        {
            // The current original flag goes to the preview, which returns its own flag handled
            // under photosPreview.
            intent.putExtra("preview_isoriginal", Bimp.isSendOribinal());
            intent.setClass(mActivity, AlbumPreviewActivity.class);
            startPluginActivityForResult(intent, photosPreview);
        }
    };

    private View.OnClickListener photoClick = new View.OnClickListener()
    {
        @Override
        public void onClick(View v)
        { // 原图选项
            // Each tap flips the flag, stores it in Bimp and swaps the toggle drawable to match.
            isRiginal = !isRiginal;
            Bimp.setIsSendOribinal(isRiginal);
            SuningLog.w(TAG, "--isSendOribinal = " + Bimp.isSendOribinal());
            if (isRiginal)
            {
                mPhotoRiginalBtn.setBackgroundResource(R.drawable.photo_selected);
            }
            else
            {
                mPhotoRiginalBtn.setBackgroundResource(R.drawable.photo_normal);
            }
        }
    };

    @Override
    public String getStatisticsTitle
    ()
    {
        return "云信消息-所有照片";
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK)
        {
            if (requestCode == pickerImageFile)
            {
                SuningLog.e("AlbumActivity", "selectListPos:" + selectListPos);
                // The bucket's imageList is copied into the existing dataList, so the adapter,
                // which holds that same list, shows it. For example, index 2 with 4 buckets loads
                // bucket 2, and -1 keeps the current grid.
                if (selectListPos >= 0 && selectListPos < contentList.size())
                {
                    if (dataList != null)
                    {
                        dataList.clear();
                        dataList.addAll(contentList.get(selectListPos).imageList);
                        gridImageAdapter.notifyDataSetChanged();
                    }
                }

                if (!TextUtils.isEmpty(folderName))
                {
                    mTitleView.setText(folderName);
                }
            }
            else if (requestCode == clipImageFile)
            { // 修改头像后的返回
                // When cropping was done, the cropped bytes under "bitmap" are passed through to
                // the caller and this screen finishes.
                boolean isClip = data.getBooleanExtra("isClip", false);
                byte[] imagebyte = data.getByteArrayExtra("bitmap");
                if (isClip)
                { // 剪切并保存图片
                    intent.putExtra("isClip", true);
                    intent.putExtra("bitmap", imagebyte);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
                else
                { // 取消后更新gridView
                    // 需要清空已经选择的图片，原因是只有修改头像的时候，才会跳转此界面。
                    Bimp.tempSelectBitmap.clear();
                    gridImageAdapter.notifyDataSetChanged(); // 更新gridView图片
                }
            }
            else if (requestCode == photosPreview)
            {
                // "previewsend" true finishes with RESULT_OK just like the confirm button;
                // otherwise the grid is redrawn to reflect any changes made in the preview.
                boolean isSelect = data.getBooleanExtra("previewsend", false);
                boolean isOriginal = data.getBooleanExtra("preview_isoriginal", false);
                if (isSelect)
                {
                    intent.setClass(mActivity, ChatActivity.class);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
                else
                {
                    gridImageAdapter.notifyDataSetChanged(); // 更新gridView图片
                    // The button and isRiginal follow the flag returned by the preview.
                    isRiginal = isOriginal;
                    if (isOriginal)
                    {
                        mPhotoRiginalBtn.setBackgroundResource(R.drawable.photo_selected);
                    }
                    else
                    {
                        mPhotoRiginalBtn.setBackgroundResource(R.drawable.photo_normal);
                    }
                }
            }
        }
        else if (resultCode == Activity.RESULT_CANCELED)
        {
            cancelSelectPhoto();
        }
    }
    
    /**
     * Exposes the static bucket list filled by initView.
     */
    public static List<ImageBucket> getContentList()
    {
        return contentList;
    }
    
    public static void setContentList(List<ImageBucket> contentList)
    {
        AlbumActivity.contentList = contentList;
    }
    
    /**
     * Not range-checked here; onActivityResult checks it against contentList when the picker
     * answers.
     */
    public static void setSelectListPos(int selectListPos)
    {
        AlbumActivity.selectListPos = selectListPos;
    }
    
    public static void setFolderName(String folderName)
    {
        AlbumActivity.folderName = folderName;
    }
    
    /**
     * 删除已经选择了的图片
     */
    private boolean removeOneData(ImageItem item)
    {
        if (Bimp.tempSelectBitmap.contains(item))
        {
            Bimp.tempSelectBitmap.remove(item);
            isShowOkBt();
            return true;
        }
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.plugin_camera_album, true);
        mActivity = this;
        mContext = that;

        // Read before initView, which hides the bottom bar in avatar mode.
        from = getIntent().getStringExtra("from");
        bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.plugin_camera_no_pictures);

        // Resets the shared original flag to this screen's starting value of false.
        Bimp.setIsSendOribinal(isRiginal);
        initView();
        initData();
        initListener();
        // Runs last because initView sets only the label, not the enabled states.
        isShowOkBt();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // Back finishes without clearing Bimp.tempSelectBitmap, unlike the cancel label. Every key
        // returns false without calling super.
        if (keyCode == KeyEvent.KEYCODE_BACK)
        {
            finish();
        }
        return false;
    }

}
