/*
 * Lets the user pick images from the device gallery folder by folder, upload them, and return the
 * server URLs to the caller. onCreate reads the upload URL and a clamped selection limit, then
 * initWidget builds a folder list from MediaStore through getFolder and shows it through
 * ImageFolderAdapter. Tapping a folder opens PicFromFolders2Activity with the current selection.
 * That screen's result either replaces selectPicPaths or ends this screen as well. The header's
 * confirm action uploads selectPicPaths through UploadUtils, and the screen finishes with the
 * result once the upload handler reports success. selectPicPaths is shared by the header title,
 * the folder screen and the upload.
 */
package com.mivaro.mobile.ucwv.ui;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.mivaro.mobile.SuningBaseActivity;
import com.mivaro.mobile.components.toast.SuningToaster;
import com.mivaro.mobile.components.view.header.HeaderBuilder;
import com.mivaro.mobile.ebuy.snsdk.meteor.Meteor;
import com.mivaro.mobile.ebuy.snsdk.meteor.options.LoadOptions;
import com.mivaro.mobile.lsy.base.webview.ui.PicFromFolders2Activity;
import com.mivaro.mobile.ucwv.R;
import com.mivaro.mobile.ucwv.utils.UploadUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * 从图库选择图片<br>
 * <br>
 * 从文件夹中选择(方式一)
 */
public class PicFromFolders1Activity extends SuningBaseActivity implements
        AdapterView.OnItemClickListener {
    /** 本文件请求码 */
    private static final int REQCODE_FROM_FOLDER = 0x1101;
    /** 默认可选取的图片个数 */
    private final static int DEF_MAX_NUM = 5;
    /** 从外部传入最多数量 */
    public static final String KEY_MAX_NUM_CAN_CHOOSE = "pic_max_num_can_choose";
    // 图片文件路径
    private HashSet<String> selectPicPaths = new HashSet<String>(DEF_MAX_NUM);
    //设置文件夹数据源
    private List<HashMap<String,String>> mList;
    /** 服务器拓地址 */
    private String serverUrl;
    /**
     * Upper bound on the selection, clamped in onCreate and shown in the header title as the
     * denominator.
     */
    private int maxNum;
    private TextView txtConfirm;
    private View.OnClickListener lsnClick = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // Does nothing while no picture is selected, which matches the disabled state
            // refreshTitleText gives the confirm button.
            if (selectPicPaths != null && selectPicPaths.size()>0) {
                //选择完成按钮监听事件
                showLoadingView();UploadUtils utils = new UploadUtils();
                // The Handler is created inside onClick, so it is bound to the main thread's
                // Looper and handleMessage can update views directly.
                utils.uploadImage(serverUrl, selectPicPaths, new Handler(){
                    @Override
                    public void handleMessage(Message msg) {
                        // 更新UI：停止进度
                        hideLoadingView();
                        // The loading view is hidden for every result. Code 1101 carries an
                        // optional error text to toast, and 1102 carries the uploaded URLs string,
                        // which is returned to the caller under picsUrlOnServer.
                        final int what = msg.what;
                        switch (what) {
                            case 1101:// 结果失败
                                Object error_desc = msg.obj;
                                if (error_desc != null) {
                                    String message = (String) error_desc;
                                    SuningToaster.showMessage(PicFromFolders1Activity.this, message);
                                }
                                break;
                            case 1102:// 结果成功
                                String ok_uploadPicUrlOnServerString = (String)msg.obj;
                                Intent intent = new Intent();
                                intent.putExtra("picsUrlOnServer", ok_uploadPicUrlOnServerString);
                                setResult(RESULT_OK, intent);
                                selectPicPaths.clear();refreshTitleText();
                                finish();
                                break;
                        }
                    }
                });
            }
        }
    };
    // 通过ContentProvider获取图片列表文件夹
    private void getFolder(){
        // 生成图片列表
        Uri mImageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        // Only the file path column is read, restricted to JPEG and PNG and ordered
        // newest-modified first. Because of this order, each folder's first photo is its most
        // recent one, and that photo is used below as the cover.
        String[] searchKey = { MediaStore.Images.Media.DATA };
        String[] searchParams = { "image/jpeg", "image/png" };
        Cursor mCursor = getContentResolver().query(mImageUri, searchKey,
                MediaStore.Images.Media.MIME_TYPE + "=? or "
                        + MediaStore.Images.Media.MIME_TYPE + "=?", searchParams,
                MediaStore.Images.Media.DATE_MODIFIED + " DESC");

        // A null cursor leaves mList null, which the adapter shows as an empty list.
        if (mCursor == null) {
            return;
        }
        // 所有图片
        ArrayList<WebPhotoAlbumGridItemInfo> mData = new ArrayList<WebPhotoAlbumGridItemInfo>();
        // 添加文件路径
        while (mCursor.moveToNext()) {
            String path = mCursor.getString(mCursor
                    .getColumnIndex(MediaStore.Images.Media.DATA));
            // Rows with no path, or whose file no longer exists on disk, are skipped.
            if (!TextUtils.isEmpty(path)){
                File file = new File(path);
                //判断文件是否存在
                if (!file.exists()){continue;}
            }else{continue;}
            WebPhotoAlbumGridItemInfo moGridItemInfo = new WebPhotoAlbumGridItemInfo();
            moGridItemInfo.setPhotoPath(path);
            mData.add(moGridItemInfo);
        }
        mCursor.close();
        // With no usable photos, mList also stays null.
        if (mData.isEmpty()){return;}
        // 数据存储
        int mPhotoSize = mData.size();
        ArrayList<String> mPhotoFileNames = new ArrayList<String>();
        // 文件夹名称存贮
        HashMap<String, List<WebPhotoAlbumGridItemInfo>> mPhotoMap = new HashMap<String, List<WebPhotoAlbumGridItemInfo>>();
        // 获取文件夹数据
        for (int i = 0; i < mPhotoSize; i++) {
            WebPhotoAlbumGridItemInfo mMediaItemInfo = mData.get(i);
            // totalNumber is the photo's position in the whole list, photoNumber its position
            // within its folder, and fileNumber the 1-based order in which its folder was first
            // seen.
            mMediaItemInfo.setPhotoNumber(0);
            mMediaItemInfo.setTotalNumber(i);
            if (!TextUtils.isEmpty(mMediaItemInfo.getPhotoPath())){
                File file = new File(mMediaItemInfo.getPhotoPath());
                //判断文件是否存在
                if (!file.exists()){continue;}
            }else{continue;}
            File filePhoto = new File(mMediaItemInfo.getPhotoPath());
            if (filePhoto.getParentFile() != null) {
                // Photos are grouped by the parent directory's name alone, so same-named
                // directories in different locations share one entry.
                String unitFileName = filePhoto.getParentFile().getName();
                // 判断文件夹名称是否存在
                if (!mPhotoFileNames.contains(unitFileName)) {
                    mPhotoFileNames.add(unitFileName);
                    mMediaItemInfo.setFileNumber(mPhotoFileNames.size());
                    // 创建新数据
                    ArrayList<WebPhotoAlbumGridItemInfo> mPhotoInfos = new ArrayList<WebPhotoAlbumGridItemInfo>();
                    mPhotoInfos.add(mMediaItemInfo);
                    mPhotoMap.put(unitFileName, mPhotoInfos);
                } else {// 文件夹已经存在
                    // list加入数据
                    int mPhotoListNumber = mPhotoMap.get(unitFileName).get(0)
                            .getFileNumber();
                    mMediaItemInfo.setFileNumber(mPhotoListNumber);
                    mMediaItemInfo.setPhotoNumber(mPhotoMap
                            .get(unitFileName).size());
                    mPhotoMap.get(unitFileName).add(mMediaItemInfo);
                }
            }
        }
        // 数据拼装
        mList = new ArrayList<HashMap<String,String>>();
        for (int i = 0; i < mPhotoFileNames.size(); i++) {
            String fileNames = mPhotoFileNames.get(i);
            HashMap<String, String> mFolder = new HashMap<String, String>();
            // Each entry holds the cover path (the folder's first and newest photo), the folder
            // name, and the photo count as text.
            mFolder.put("imageShow", mPhotoMap.get(fileNames).get(0).getPhotoPath());
            mFolder.put("folderName", fileNames);
            mFolder.put("imageNum", mPhotoMap.get(fileNames).size()+"");
            // A folder named Camera is moved to the front unless it is already first, so
            // Screenshots, Camera, Download becomes Camera, Screenshots, Download.
            if ("Camera".equals(fileNames) && i!=0){
                mList.add(0, mFolder);
            }else {
                mList.add(mFolder);
            }
        }
    }

    @Override
    public boolean isPagerStatisticsEnable() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.ucwv_publish_folderlist,true);//设置header和footer
        setHeaderBackVisible(true);
        setSatelliteMenuVisible(false);
        serverUrl = this.getIntent().getStringExtra("serverUrl");
        // 获取最大图片可选数量
        maxNum = this.getIntent().getIntExtra(KEY_MAX_NUM_CAN_CHOOSE, DEF_MAX_NUM);
        // A missing extra, a value below 1 or one above DEF_MAX_NUM all end up as DEF_MAX_NUM, so
        // 8 or 0 yields 5.
        if (maxNum < 1 || maxNum > DEF_MAX_NUM) {
            maxNum = DEF_MAX_NUM;
        }
        // initWidget writes to txtConfirm, which is assigned only in onCreateHeader, so the header
        // must already be built by this point.
        initWidget();//初始化控件
    }


    //初始化显示控件
    private void initWidget() {
        // 初始化标题栏
        txtConfirm.setText(R.string.ucwv_pub_confirm);
        refreshTitleText();
        //显示文件夹列表
        ListView lv = (ListView) findViewById(R.id.lv_folder);
        lv.setOnItemClickListener(this);
        // Folder data is built before the adapter is attached, because the adapter reads mList
        // directly.
        getFolder();//获取文件夹数据
        ImageFolderAdapter mAdapter = new ImageFolderAdapter();
        //列表显示
        lv.setAdapter(mAdapter);
    }

    private void refreshTitleText() {
        // With nothing selected, the confirm action is disabled and greyed. The header shows the
        // selected count over maxNum, for example 2/5.
        int num = selectPicPaths.size();
        if (num < 1){
            txtConfirm.setEnabled(false);
            txtConfirm.setTextColor(getResources().getColor(R.color.ucwv_pub_color_eighteen));
        }else{
            txtConfirm.setEnabled(true);
            txtConfirm.setTextColor(getResources().getColor(R.color.pub_color_fifteen));
        }
        setHeaderTitle("选择图片（" + num + "/" + maxNum + "）");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQCODE_FROM_FOLDER) {
            if (resultCode == RESULT_OK) {//选择图片完成跳转回来
                // The second screen's result replaces the whole selection rather than merging with
                // it, so deselections made there take effect here.
                selectPicPaths = (HashSet<String>)data.getSerializableExtra("selected");
                refreshTitleText();
            }else if(resultCode == RESULT_FIRST_USER){//发布界面改变标题
                this.setResult(RESULT_OK, data);
                this.finish();
            }
        }
    }

    //文件夹监听事件
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
            long id) {
        //设置跳转Intent
        Intent intent = new Intent(this,PicFromFolders2Activity.class);
        intent.putExtra("serverUrl", serverUrl);
        // The folder name goes under Buket, together with the limit and the current selection, so
        // the next screen continues from the existing choice.
        intent.putExtra("Buket", mList.get(position).get("folderName"));
        intent.putExtra(KEY_MAX_NUM_CAN_CHOOSE, maxNum);
        intent.putExtra("selectedPicPaths", selectPicPaths);
        this.startActivityForResult(intent, REQCODE_FROM_FOLDER);
    }

    class ImageFolderAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // mList stays null when no images were found, so the count falls back to 0.
            return mList == null ? 0 : mList.size();
        }

        @Override
        public Object getItem(int position) {
            return mList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView,
                ViewGroup parent) {
            // 优化ListView
            ItemViewHolder holder;
            if (convertView == null) {
                convertView = LayoutInflater
                    .from(PicFromFolders1Activity.this)
                    .inflate(
                            R.layout.ucwv_publish_folder_list_item,
                            null);
                holder = new ItemViewHolder();
                holder.mIvImg = (ImageView) convertView.findViewById(R.id.iv_image);
                holder.mTvFolderName = (TextView) convertView.findViewById(R.id.tv_folder_name);
                holder.mTvImgNum = (TextView) convertView.findViewById(R.id.tv_image_num);
                convertView.setTag(holder);
            } else {
                holder = (ItemViewHolder) convertView.getTag();
                // A recycled row is reset to the default image first, so the previous folder's
                // cover is not shown while the new one loads.
                holder.mIvImg.setImageResource(R.drawable.ucwv_default_small);
            }
            holder.mTvFolderName.setText((String) mList.get(position).get(
                    "folderName"));
            holder.mTvImgNum.setText(mList.get(position).get("imageNum"));

            Meteor.with(PicFromFolders1Activity.this).loadImage(
                    mList.get(position).get("imageShow"),
                    LoadOptions.with(
                            holder.mIvImg,
                            100,
                            100,
                            R.drawable.ucwv_default_small));

            return convertView;
        }

        class ItemViewHolder {
            ImageView mIvImg;
            TextView mTvFolderName;
            TextView mTvImgNum;
        }
    }

    @Override
    public String getStatisticsTitle() {
        return null;
    }

    @Override
    protected void onCreateHeader(HeaderBuilder builder) {
        super.onCreateHeader(builder);
        // The confirm action starts with empty text. initWidget sets its label, and
        // refreshTitleText sets its enabled state and colour.
        txtConfirm = builder.addTextAction("", this.lsnClick);
    }

}
