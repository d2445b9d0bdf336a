/*
 * Shows the pictures of one folder in a grid and lets the user toggle a selection that is shared
 * with GsPictureAlbumActivity. getData reads the caller's extras and fills pictureList from a
 * MediaStore query, with the newest modified pictures first. initView then binds the grid to
 * SelectPictureAdapter over pictureList and selectedPaths. The back action returns the selection
 * with RESULT_OK. Confirm uploads it and returns result 1 with the uploaded bean, which the album
 * screen forwards to its own caller.
 */
package com.mivaro.mobile.goldshopkeeper.common.ui.picture;

import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.snsdk.util.SuningToast;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.base.webview.ui.SelectPictureAdapter;
import com.mivaro.mobile.goldshopkeeper.common.bean.GsUploadPicBean;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsUploadUtils;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.components.header.HeaderBuilder;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * 图片列表
 *
 *
 */
public class GsPictureListActivity extends SuningLsyBaseActivity implements AdapterView.OnItemClickListener{

    private Cursor cursor;
    private List<String> pictureList;
    private GridView pictureGrid;
    private TextView confirmText;
    private String folderName;
    private String currentFolder;
    private HashSet<String> selectedPaths;
    private SelectPictureAdapter adapter;
    private int selectedCount = 0;
    private ArrayList<String> uploadedPaths;
    private String serverUrl;
    /**
     * Default cap used when no intent extra is given; the album screen sends its own value limited
     * to 1..5.
     */
    private int maxChoose = 5;

    private void getData() {
        if(getIntent() != null){
            uploadedPaths = getIntent().getStringArrayListExtra(GsPictureAlbumActivity.UPLOADED_PATH_LIST);
            serverUrl = getIntent().getStringExtra("serverUrl");
            maxChoose = getIntent().getIntExtra(GsPictureAlbumActivity.KEY_MAX_NUM_CAN_CHOOSE, 5);
            // The caller's set is used as the starting selection; a missing extra leaves null,
            // which is replaced by an empty set just below.
            selectedPaths = (HashSet<String>) getIntent().getSerializableExtra(GsPictureAlbumActivity.SELECTED_PATH_SET);
        }
        if(selectedPaths==null){
            selectedPaths = new HashSet<String>();
        }
        // A null folder name makes queryImagesByFolder search by path for Camera, then DCIM,
        // instead of by folder name.
        folderName = getIntent().getStringExtra("Buket");
        if (pictureList == null) {
            pictureList = new ArrayList<String>();
        }
        getImagePaths(folderName);
    }

    /**
     * 获取图片文件路径
     * @param bucket
     *         所属文件夹名
     */
    private void getImagePaths(String bucket) {
        // An empty or null cursor leaves pictureList empty, and the grid then shows nothing.
        cursor = queryImagesByFolder(bucket);
        if (cursor == null || !cursor.moveToFirst()) {
            if (cursor != null) {
                cursor.close();
            }
            return;
        }
        String dirPath = null;
        for (int i = 0, length = cursor.getCount(); i < length; i++) {
            cursor.moveToPosition(i);
            int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DATA);
            // 获取该图片路径
            String path = cursor.getString(columnIndex);

            pictureList.add(path);
            // Keeps the directory part of each path, so after the loop it holds the directory of
            // the last row, the oldest picture under the DESC order. For example,
            // /storage/DCIM/Camera/a.jpg gives /storage/DCIM/Camera.
            dirPath = path.substring(0, path.lastIndexOf("/"));
        }
        cursor.close();
        //未指定文件夹时记录图片所在目录
        if ((bucket == null || "Camera".equals(currentFolder)) && dirPath != null) {
            currentFolder = dirPath;
        }
    }

    private void initView() {
        confirmText.setText(R.string.app_dialog_confirm);

        setHeaderBackClickListener(backClickListener);
        refreshTitleText();
        pictureGrid = (GridView) findViewById(R.id.gdv_pre_showpic);
        pictureGrid.setOnItemClickListener(this);
        adapter = new SelectPictureAdapter(this, pictureList, selectedPaths);
        pictureGrid.setAdapter(adapter);
    }

    /**
     * Returns a cursor of _ID and DATA for external images, ordered newest modified first. A
     * folder name is matched exactly against BUCKET_DISPLAY_NAME. With no name, paths containing
     * "Camera" are tried first, and if that gives no rows, paths containing "DCIM" are tried
     * instead. The values are passed as selection arguments, not joined into the where text.
     */
    private Cursor queryImagesByFolder(String bucket) {
        ContentResolver cr = getContentResolver();
        String where = null;
        String[] values;
        if (bucket == null) {
            where = MediaStore.Images.ImageColumns.DATA + " LIKE ?";
            values = new String[]{"%" + "Camera" + "%"};
        } else {
            where = MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME + " = ?";
            values = new String[]{bucket};
        }
        String[] projection = new String[]{MediaStore.Images.ImageColumns._ID, MediaStore.Images.ImageColumns.DATA};
        Cursor c = cr.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, where, values, MediaStore.Images.ImageColumns.DATE_MODIFIED + " DESC");

        if (bucket == null) {
            if (c == null || c.getCount() == 0) {
                if (c != null) {
                    c.close();
                }
                where = MediaStore.Images.ImageColumns.DATA + " LIKE ?";
                values = new String[]{"%" + "DCIM" + "%"};
                c = cr.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, where, values, MediaStore.Images.ImageColumns.DATE_MODIFIED + " DESC");
            }
        }
        return c;
    }

    /**
     * Enables confirm only when the selection is non-empty and shows a title such as 选择图片（3/5） for
     * 3 picked with a cap of 5.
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
        setHeaderTitle("选择图片（" + selectedCount + "/" + maxChoose + "）");
    }

    /**
     * 上传图片
     *
     */
    private void updloadImage() {
        // Every message hides the loading view shown by the confirm action. A 1101 message shows
        // its text when obj is non-null. A 1102 message finishes with result code 1 instead of
        // RESULT_OK, because the album screen reads 1 as upload done and RESULT_OK as a selection
        // update.
        Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                hideLoadingView();
                switch (msg.what) {
                    case 1101:
                        if(msg.obj!=null){
                            SuningToast.showMessage(GsPictureListActivity.this, (String) msg.obj);
                        }
                        break;
                    case 1102:
                        Intent intent = new Intent();
                        if(msg.obj instanceof GsUploadPicBean) {
                            GsUploadPicBean gsUploadPicBean = (GsUploadPicBean) msg.obj;
                            intent.putExtra(GsPictureAlbumActivity.UPLOADED_PIC_BEAN, gsUploadPicBean);
                        }
                        setResult(1,intent);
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

    /**
     * 返回时回传已选图片
     *
     */
    private View.OnClickListener backClickListener = new View.OnClickListener() {
        // Returns the current selection with RESULT_OK so the album screen adopts any changes made
        // in this folder.
        @Override
        public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra(GsPictureAlbumActivity.SELECTED_PATH_SET, selectedPaths);
                setResult(RESULT_OK, intent);
            finish();
        }
    };


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.publish_pic_grid, true);
        setSatelliteMenuVisible(false);
        setHeaderBackVisible(true);
        getData();
        initView();
    }

    @Override
    protected void onCreateHeader(HeaderBuilder builder) {
        super.onCreateHeader(builder);
        // No empty check is made here; refreshTitleText disables this action while the selection
        // is empty.
        confirmText = builder.addTextAction("", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GsPictureListActivity.this.showLoadingView();
                updloadImage();
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> adapter, View view, int position, long id) {
        String picPath = (String) this.adapter.getItem(position);
        // Pictures the caller reported as already uploaded cannot be picked; a toast is shown and
        // the selection is left unchanged.
        if(GeneralUtils.isNotNullOrZeroSize(uploadedPaths) && uploadedPaths.contains(picPath)){
            SuningToast.showMessage(this,getString(R.string.gs_pic_already_uploaded));
            return;
        }
        // A tap on a selected picture removes it. Otherwise the picture is added only while fewer
        // than maxChoose are selected, so with a cap of 5 and 5 picked, a sixth tap shows the
        // limit toast.
        if (selectedPaths.contains(picPath)) {
            selectedPaths.remove(picPath);
        } else {
            if (selectedPaths.size() >= maxChoose) {
                SuningToast.showMessage(this,getString(R.string.take_pic_max, "" + maxChoose));
            } else {
                selectedPaths.add(picPath);
            }
        }
        // The adapter is notified and the title refreshed after every toggle, so the grid marks
        // and the count stay in step with selectedPaths.
        this.adapter.notifyDataSetChanged();
        refreshTitleText();
    }

    @Override
    public String getStatisticsTitle() {
        return null;
    }
}
