/*
 * Shows the pictures of one media-store bucket in a grid and lets the user pick up to maxSelected
 * of them. If no bucket is given, it shows pictures whose path contains "Camera", falling back to
 * "DCIM" when there are none. getData reads the intent extras and fills mImagePaths before
 * initView builds the adapter. The adapter keeps the same list and the same selection set, so a
 * toggle in onItemClick appears once notifyDataSetChanged runs. Back returns the selected local
 * paths with RESULT_OK. Confirm uploads them through UploadUtils and returns the server's URL
 * string with result code 1.
 */
package com.mivaro.mobile.lsy.base.webview.ui;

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
import com.mivaro.mobile.lsy.base.R;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.components.header.HeaderBuilder;
import com.mivaro.mobile.ucwv.utils.UploadUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * 从文件夹选取图片的子页面（支持多选图片，默认最多5张）
 */
public class PicFromFolders2Activity extends SuningLsyBaseActivity implements AdapterView.OnItemClickListener {

    /**
     * Header confirm action. Until onCreateHeader assigns it, this is null, so initView and
     * refreshTitleText need the header built first. refreshTitleText enables it only while at
     * least one picture is selected.
     */
    private TextView txtConfirm;
    private GridView mGdvPre;
    private SelectPictureAdapter mAdapter;
    /**
     * Picture paths in query order, newest modified first; the adapter reads this same list.
     */
    private List<String> mImagePaths;
    private String mCameraFolder;
    private Cursor mCursor;
    private String mTargetFolder;
    private String serverUrl;
    /**
     * Selected paths, shared by reference with the adapter. They can be prefilled from the
     * "selectedPicPaths" extra so reopening the page keeps earlier picks.
     */
    private HashSet<String> mSelectedPicPaths;
    private int selectedPicNum = 0;
    /**
     * Default limit; the "pic_max_num_can_choose" extra replaces it when present.
     */
    private int maxSelected = 5;
    /**
     * Back handler: returns the current local selection under "selected" with RESULT_OK and
     * uploads nothing.
     */
    private View.OnClickListener lsnClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent();
            intent.putExtra("selected", mSelectedPicPaths);
            setResult(RESULT_OK, intent);
            finish();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsy_base_publish_pic_grid, true);
        setSatelliteMenuVisible(false);
        setHeaderBackVisible(true);
        // getData must run before initView, because the adapter is built from mImagePaths and
        // mSelectedPicPaths.
        getData();
        initView();
    }

    @Override
    protected void onCreateHeader(HeaderBuilder builder) {
        super.onCreateHeader(builder);
        // Added with empty text; initView later sets the confirm label on it.
        txtConfirm = builder.addTextAction("", new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // The loading view shown here is hidden by the upload handler whichever message
                // comes back.
                showLoadingView();
                updloadImage();
            }
        });
    }

    @Override
    public String getStatisticsTitle() {
        return null;
    }

    private void getData() {
        serverUrl = getIntent().getStringExtra("serverUrl");
        maxSelected = getIntent().getIntExtra("pic_max_num_can_choose", maxSelected);
        // The extra is cast to HashSet. When it is missing the result is null, and an empty set
        // replaces it so later size and contains calls work.
        mSelectedPicPaths = (HashSet<String>) getIntent().getSerializableExtra("selectedPicPaths");
        if (mSelectedPicPaths == null) {
            mSelectedPicPaths = new HashSet<String>();
        }
        // Bucket display name to list; null selects the Camera, then DCIM, path search in
        // queryImagesByFolder.
        mTargetFolder = getIntent().getStringExtra("Buket");
        if (mImagePaths == null) {
            mImagePaths = new ArrayList<String>();
        }
        getImagePaths(mTargetFolder);
    }

    /**
     * Walks every row of the query and appends its DATA path, keeping the directory part of the
     * last row. For example, "/sdcard/DCIM/Camera/a.jpg" gives "/sdcard/DCIM/Camera". The cursor
     * is closed on both branches, whether it had rows or was empty.
     */
    private void getImagePaths(String mTargetFolder) {
        mCursor = queryImagesByFolder(mTargetFolder);
        if (mCursor != null && mCursor.moveToFirst()) {
            String lastFolderPath = null;
            int count = mCursor.getCount();
            for (int i = 0; i < count; i++) {
                mCursor.moveToPosition(i);
                String path = mCursor.getString(mCursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DATA));
                mImagePaths.add(path);
                lastFolderPath = path.substring(0, path.lastIndexOf("/"));
            }
            mCursor.close();
            if (mTargetFolder == null || CAMERA.equals(mCameraFolder)) {
                if (lastFolderPath != null) {
                    mCameraFolder = lastFolderPath;
                }
            }
        } else if (mCursor != null) {
            mCursor.close();
        }
    }

    private static final String CAMERA = "Camera";

    private void initView() {
        txtConfirm.setText(R.string.app_dialog_confirm);

        setHeaderBackClickListener(lsnClick);

        refreshTitleText();

        mGdvPre = (GridView) findViewById(R.id.gdv_pre_showpic);
        mGdvPre.setOnItemClickListener(this);
        mAdapter = new SelectPictureAdapter(this, mImagePaths, mSelectedPicPaths);
        mGdvPre.setAdapter(mAdapter);
    }

    /**
     * @param floderName <br/>
     * 目录名<br/>
     *                   floderName == null则查询相机目录的图片，查不到时再查询DCIM目录
     * @return Cursor包含该目录的图片
     */
    private Cursor queryImagesByFolder(String floderName) {
        ContentResolver cr = getContentResolver();

        // Without a folder name, the query matches any path containing the text. With one, it
        // needs an exact bucket name match. Both go through selectionArgs rather than string
        // concatenation.
        String selection = floderName == null ? MediaStore.Images.Media.DATA + " LIKE ?" : MediaStore.Images.Media.BUCKET_DISPLAY_NAME + " = ?";
        String[] selectionArgs = floderName == null ? new String[]{"%" + CAMERA + "%"} : new String[]{floderName};
        String[] projection = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA};
        Cursor mCursorTemp = cr.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, selection, selectionArgs,
                MediaStore.Images.Media.DATE_MODIFIED + " DESC");
        // The fallback runs only when no folder was named and the Camera search gave nothing. The
        // empty first cursor is closed before being replaced. The same DATA LIKE selection is
        // reused with "%DCIM%".
        if (floderName == null && (mCursorTemp == null || mCursorTemp.getCount() == 0)) {//未指定目录，且未查询到相机图片时
            if (mCursorTemp != null) {
                mCursorTemp.close();
            }
            selectionArgs = new String[]{"%" + "DCIM" + "%"};
            mCursorTemp = cr.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, selection, selectionArgs,
                    MediaStore.Images.Media.DATE_MODIFIED + " DESC");
        }
        return mCursorTemp;
    }

    /**
     * 调整标题栏的显示（选中的图片数量等）
     */
    private void refreshTitleText() {
        // The count comes from the set size, so the title always matches the grid. For example, 3
        // picks with a limit of 5 shows "选择图片（3/5）" and enables confirm.
        selectedPicNum = mSelectedPicPaths.size();
        if (selectedPicNum < 1) {
            txtConfirm.setEnabled(false);
            txtConfirm.setTextColor(getResources().getColor(R.color.pub_color_909090));
        } else {
            txtConfirm.setEnabled(true);
            txtConfirm.setTextColor(getResources().getColor(R.color.pub_color_fifteen));
        }
        setHeaderTitle("选择图片（" + selectedPicNum + "/" + maxSelected + "）");

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Tapping a picked image always unselects it, even at the limit. A new pick when size >=
        // maxSelected only shows the limit toast and leaves the set unchanged.
        String pickedPicPath = (String) mAdapter.getItem(position);
        if (mSelectedPicPaths.contains(pickedPicPath)) {
            mSelectedPicPaths.remove(pickedPicPath);
        } else {
            if (mSelectedPicPaths.size() >= maxSelected) {
                SuningToast.showMessage(PicFromFolders2Activity.this, getString(R.string.lsy_base_take_pic_max, maxSelected));
            } else {
                mSelectedPicPaths.add(pickedPicPath);
            }
        }
        // Every cell is redrawn because the adapter reads selection state straight from the shared
        // set.
        mAdapter.notifyDataSetChanged();
        refreshTitleText();
    }

    private void updloadImage() {
        UploadUtils uploadUtils = new UploadUtils();
        // The Handler is created inside the confirm click, so it binds to that thread's looper and
        // handleMessage runs there.
        uploadUtils.uploadImage(serverUrl, mSelectedPicPaths, new Handler() {
            public void handleMessage(Message msg) {
                hideLoadingView();

                switch (msg.what) {
                    // Upload failure: shows the optional message text and stays on the page so the
                    // user can retry.
                    case 1101: {
                        if (msg.obj != null) {
                            String message = (String) msg.obj;
                            SuningToast.showMessage(PicFromFolders2Activity.this, message);
                        }
                    }
                    break;

                    // Upload success: obj is taken as the server URL string. The selection is
                    // cleared and the title refreshed before finish, so the result carries only
                    // the uploaded URLs.
                    case 1102: {
                        String picsUrlOnServer = (String) msg.obj;

                        Intent intentData = new Intent();
                        intentData.putExtra("picsUrlOnServer", picsUrlOnServer);
                        setResult(1, intentData);

                        mSelectedPicPaths.clear();
                        refreshTitleText();
                        finish();
                    }
                    break;
                }
            }
        });
    }
}
