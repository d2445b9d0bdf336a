/*
 * Lets the user browse image folders on the device and upload the chosen pictures, keeping one
 * selection set across folders. getFolder reads one row per folder from a media cursor into the
 * folders list, and ImageFolderAdapter renders that list. Tapping a folder opens
 * GsPictureListActivity with the current selection and waits for its result. A RESULT_OK reply
 * replaces selectedPaths, and a reply of 1 is forwarded back to this screen's caller. The header
 * confirm action uploads selectedPaths through GsUploadUtils, whose handler reply finishes the
 * screen with the uploaded bean.
 */
package com.mivaro.mobile.goldshopkeeper.common.ui.picture;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.snsdk.util.SuningToast;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.bean.GsUploadPicBean;
import com.mivaro.mobile.goldshopkeeper.common.utils.BitmapUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsUploadUtils;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.lsy.components.header.HeaderBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 图片文件夹
 *
 *
 */
public class GsPictureAlbumActivity extends SuningLsyBaseActivity implements AdapterView.OnItemClickListener{

    private TextView confirmText;
    private ListView folderList;
    /**
     * One map per folder with keys "imageShow" (path of a picture used as the thumbnail),
     * "folderName" and "imageNum" (the count as text); the adapter reads these same keys.
     */
    private List<HashMap<String, String>> folders;
    public static final String UPLOADED_PATH_LIST = "uploaded_path_list";
    /**
     * Paths received from the caller under UPLOADED_PATH_LIST; they are passed on unchanged to the
     * picture list screen.
     */
    private ArrayList<String> uploadedPaths;
    private int selectedCount = 0;
    /**
     * The shared selection: it is sent to the picture list, replaced by that screen's reply, and
     * cleared after an upload message 1102.
     */
    private HashSet<String> selectedPaths = new HashSet<String>(5);
    public static final String SELECTED_PATH_SET = "selected_path_set";
    private String serverUrl;
    /**
     * Limited to 1..5 in onCreate, shown as the denominator of the title, and passed on to the
     * picture list.
     */
    private int maxNumCanChoose;
    public static final String KEY_MAX_NUM_CAN_CHOOSE = "pic_max_num_can_choose";
    public static final String UPLOADED_PIC_BEAN = "uploaded_pic_bean";

    /**
     * 获取文件夹信息
     *
     */
    private void getFolder() {
        // The list is created before the null check, so the adapter sees an empty list rather than
        // null when no cursor is returned.
        folders = new ArrayList<HashMap<String, String>>();
        Cursor cursor = BitmapUtils.queryImageFolderList(this);
        if (cursor == null) {
            displayToast("未找到图片，请确认是否已安装SD卡");
            return;
        }

        Map<Long, Long> picMap = new HashMap<Long, Long>();
        int apiLevel = Build.VERSION.SDK_INT;
        // On API level 29 and above, a first pass tallies rows per bucket_id, for example three
        // rows with bucket 7 give picMap {7=3}; this tally replaces the "count" column read below
        // that level.
        if(apiLevel >= 29 && cursor.moveToFirst()){
            do {
                long index = cursor.getLong(cursor.getColumnIndex("bucket_id"));
                Long i = picMap.get(index);
                if(i==null){
                    i = 1L;
                }else{
                    i = i + 1;
                }
                picMap.put(index, i);
            } while (cursor.moveToNext());
        }
        // Second pass builds one entry per row. On level 29+ the bucket set skips any bucket
        // already added, so each bucket_id yields one entry whose thumbnail is its first row's
        // path.
        if (cursor.moveToFirst()) {
            Set<Long> bucket = new HashSet<>();
            for (int i = 0, length = cursor.getCount(); i < length; i++) {
                cursor.moveToPosition(i);
                long index;
                int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DATA);
                // 获取该图片路径
                String dirPath = cursor.getString(columnIndex);

                String folderName = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME));
                index = cursor.getLong(cursor.getColumnIndex("bucket_id"));

                String pictureNums = null;
                if(apiLevel<29){
                    pictureNums = cursor.getString(cursor.getColumnIndexOrThrow("count"));
                }else{
                    if(bucket.contains(index)){
                        continue;
                    }else{
                        Long count = picMap.get(index);
                        pictureNums = String.valueOf(count);
                    }
                }

                HashMap<String, String> map = new HashMap<String, String>();
                map.put("imageShow", dirPath);
                map.put("folderName", folderName);
                map.put("imageNum", pictureNums);
                // A "Camera" folder is moved to the front; the i != 0 test only avoids a redundant
                // insert, because at row 0 the list is still empty and add already puts it first.
                // Rows A, Camera, B give Camera, A, B.
                if ("Camera".equals(folderName) && i != 0) {
                    folders.add(0, map);                 //相机文件夹排在列表最前
                } else {
                    folders.add(map);
                }
                if(apiLevel>=29){
                    bucket.add(index);
                }
            }
        }
        cursor.close();
    }

    /**
     * 初始化控件
     *
     */
    private void initWidget() {
        // Paths already uploaded are read here so they can be forwarded to the picture list when a
        // folder is opened.
        if(getIntent()!=null){
            uploadedPaths = getIntent().getStringArrayListExtra(UPLOADED_PATH_LIST);
        }
        // confirmText is assigned only in onCreateHeader, so the header must be built before this
        // method runs.
        confirmText.setText(R.string.app_dialog_confirm);

        refreshTitleText();

        folderList = (ListView) findViewById(R.id.lv_folder);
        folderList.setOnItemClickListener(this);

        getFolder();
        ImageFolderAdapter adapter = new ImageFolderAdapter();
        folderList.setAdapter(adapter);
    }

    /**
     * Keeps the header in step with selectedPaths. Confirm is enabled only when at least one path
     * is selected; with 2 selected and a maximum of 5 the title reads 选择图片（2/5）.
     */
    private void refreshTitleText() {
        selectedCount = selectedPaths.size();
        if (selectedCount < 1) {
            confirmText.setEnabled(false);
            confirmText.setTextColor(getResources().getColor(R.color.pub_color_909090));
        }else {
            confirmText.setEnabled(true);
            confirmText.setTextColor(getResources().getColor(R.color.pub_color_fifteen));
        }
        setHeaderTitle("选择图片（" + selectedCount + "/" + maxNumCanChoose + "）");
    }

    /**
     * 上传图片
     *
     */
    @SuppressLint("HandlerLeak")
    private void updloadImage() {
        // Every message hides the loading view shown by the confirm listener. A 1101 message with
        // a non-null obj shows that obj as a toast and leaves the screen open. A 1102 message
        // returns RESULT_OK carrying the GsUploadPicBean, if one was sent, then clears the
        // selection and finishes.
        Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                hideLoadingView();
                switch (msg.what) {
                    case 1101:
                        if(msg.obj!=null){
                            SuningToast.showMessage(GsPictureAlbumActivity.this, (String) msg.obj);
                        }
                        break;
                    case 1102:
                        Intent intent = new Intent();
                        if(msg.obj instanceof GsUploadPicBean) {
                            GsUploadPicBean gsUploadPicBean = (GsUploadPicBean) msg.obj;
                            intent.putExtra(UPLOADED_PIC_BEAN, gsUploadPicBean);
                        }
                        setResult(RESULT_OK, intent);
                        selectedPaths.clear();
                        refreshTitleText();
                        finish();
                        break;
                }
            }
        };
        GsUploadUtils uploadUtils = new GsUploadUtils();
        uploadUtils.uploadImage(serverUrl, selectedPaths, handler);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 4353 is the request code used in onItemClick. RESULT_OK means the list screen was left
        // with its back action and carries the updated selection set. A result of 1 means the list
        // screen uploaded by itself, so its data is passed on to this screen's caller.
        if(requestCode==4353) {
            if (resultCode == RESULT_OK) {
                selectedPaths = (HashSet<String>) data.getSerializableExtra(SELECTED_PATH_SET);
                refreshTitleText();
            } else if (resultCode == 1) {
                setResult(RESULT_OK,data);
                finish();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.publish_folderlist, true);
        setHeaderBackVisible(true);
        setSatelliteMenuVisible(false);

        serverUrl = getIntent().getStringExtra("serverUrl");
        maxNumCanChoose = getIntent().getIntExtra(KEY_MAX_NUM_CAN_CHOOSE, 5);
        // Out-of-range values fall back to 5, so an extra of 0 or 8 both become 5.
        if(maxNumCanChoose<1 || maxNumCanChoose>5){
            maxNumCanChoose = 5;
        }
        // Runs after setContentView because initWidget looks up R.id.lv_folder in the inflated
        // layout.
        initWidget();
    }

    @Override
    protected void onCreateHeader(HeaderBuilder builder) {
        super.onCreateHeader(builder);
        // The action starts with empty text; refreshTitleText fills it in and enables or disables
        // it.
        confirmText = builder.addTextAction("", confirmClickListener);
    }

    /**
     * 文件夹列表适配器
     *
     */
    class ImageFolderAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return folders.size();
        }

        @Override
        public Object getItem(int position) {
            return folders.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder2 holder = new ViewHolder2();
            // New rows inflate the item layout and store a holder in the view's tag. Recycled rows
            // reuse the tagged holder and reset the thumbnail to the placeholder, so the previous
            // folder's image is not shown while the new one loads.
            if (convertView == null) {
                convertView = LayoutInflater.from(GsPictureAlbumActivity.this).inflate(R.layout.publish_folder_list_item, null);
                holder.imageView = (ImageView) convertView.findViewById(R.id.iv_image);
                holder.folderNameView = (TextView) convertView.findViewById(R.id.tv_folder_name);
                holder.imageNumView = (TextView) convertView.findViewById(R.id.tv_image_num);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder2) convertView.getTag();
                holder.imageView.setImageResource(R.mipmap.default_small);
            }
            holder.folderNameView.setText(folders.get(position).get("folderName"));
            holder.imageNumView.setText(folders.get(position).get("imageNum"));
            ImageLoaderUtil.getInstance().displayImage(GsPictureAlbumActivity.this,folders.get(position).get("imageShow"), holder.imageView, R.mipmap.default_small);
            return convertView;
        }
        class ViewHolder2 {
            ImageView imageView;
            TextView folderNameView;
            TextView imageNumView;
        }

    }

    /**
     * 确认按钮监听事件
     */
    private View.OnClickListener confirmClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {

            // Uploading starts only when something is selected; the loading view shown here is
            // hidden by the upload handler.
            if (selectedPaths!=null && selectedPaths.size()>0){
                GsPictureAlbumActivity.this.showLoadingView();
                updloadImage();
            }
        }
    };

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(this, GsPictureListActivity.class);
        intent.putExtra("serverUrl", serverUrl);
        // The folder's display name is sent under the key "Buket", which is the key
        // GsPictureListActivity reads, so this key must stay the same in both classes.
        intent.putExtra("Buket", folders.get(position).get("folderName"));
        intent.putExtra(KEY_MAX_NUM_CAN_CHOOSE, maxNumCanChoose);
        intent.putStringArrayListExtra(UPLOADED_PATH_LIST, uploadedPaths);
        // The current selection is sent so picks made in earlier folders stay counted against the
        // maximum on the next screen.
        intent.putExtra(SELECTED_PATH_SET, selectedPaths);
        startActivityForResult(intent, 4353);
    }


    @Override
    public String getStatisticsTitle() {
        return "";
    }
}
