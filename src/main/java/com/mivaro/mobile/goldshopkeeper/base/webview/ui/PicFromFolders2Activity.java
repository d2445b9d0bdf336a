/*
 * Is the second screen of the gallery picker: a grid of the images in one folder, where tapping
 * toggles a path in a selection capped at maxNum. It gets serverUrl, maxNum, the existing
 * selection and the folder name from the first screen's intent. The header back button returns the
 * selection as RESULT_OK under "selected". The header confirm action uploads the selection and
 * finishes with result code 1 and "picsUrlOnServer". maxNum is used here as passed in, without
 * clamping.
 */
package com.mivaro.mobile.goldshopkeeper.base.webview.ui;

import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore.Images.Media;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.snsdk.util.SuningToast;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.components.header.HeaderBuilder;
import com.mivaro.mobile.ucwv.utils.UploadUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * 从图库选择图片
 */
public class PicFromFolders2Activity extends SuningLsyBaseActivity implements AdapterView.OnItemClickListener {
    private String serverUrl;   //服务端图片上传接口
    private GridView gridView;
    private String folderName;
    private int selectedCount = 0;
    private int maxNum = 5;
    private HashSet<String> selectedPaths;

    private SelectPictureAdapter adapter;
    private Cursor cursor;
    private String folderPath;

    private TextView confirmAction;

    /**
     * Must run before initView, because the adapter and title need selectedPaths and paths to be
     * non-null.
     */
    private void getData() {
        serverUrl = getIntent().getStringExtra("serverUrl");
        maxNum = getIntent().getIntExtra(PicFromFolders1Activity.KEY_MAX_NUM_CAN_CHOOSE, 5);
        selectedPaths = (HashSet<String>) getIntent().getSerializableExtra("selectedPicPaths");
        if (selectedPaths == null) {
            this.selectedPaths = new HashSet<String>();
        }
        folderName = getIntent().getStringExtra("Buket");
        if (paths == null) {
            paths = new ArrayList<String>();
        }
        getImagePaths(folderName);
    }

    private List<String> paths; //path of the child pics

    /**
     * 获取相册data
     */
    private void getImagePaths(String name) {
        // If there are no rows, the cursor is closed and paths stays empty, giving an empty grid.
        cursor = queryImagesByFolder(name);
        if (cursor == null || !cursor.moveToFirst()) {
            if (cursor != null) {
                cursor.close();
            }
            return;
        }
        String imgPath = null;
        for (int i = 0; i < cursor.getCount(); i++) {
            cursor.moveToPosition(i);
            int index = cursor.getColumnIndexOrThrow(Media.DATA);
            String path = cursor.getString(index);
            paths.add(path);
            // Ends as the parent directory of the last row, e.g. "/sdcard/DCIM/Camera" for
            // "/sdcard/DCIM/Camera/a.jpg".
            imgPath = path.substring(0, path.lastIndexOf("/"));
        }
        cursor.close();
        // folderPath starts as null, so with a null name it takes the directory found above.
        if ((null == name || "Camera".equals(folderPath)) && imgPath != null) {
            folderPath = imgPath;
        }
    }

    private void initView() {
        confirmAction.setText(R.string.app_dialog_confirm);
        setHeaderBackClickListener(confirmClickListener);
        refreshTitleText();

        gridView = (GridView) findViewById(R.id.gdv_pre_showpic);
        gridView.setOnItemClickListener(this);
        adapter = new SelectPictureAdapter(this, paths, selectedPaths);
        gridView.setAdapter(adapter);
    }

    /**
     * A null name matches paths containing "Camera" and, if that finds nothing, paths containing
     * "DCIM". Otherwise it matches the bucket display name exactly. Results are sorted by
     * modification date, newest first.
     */
    private Cursor queryImagesByFolder(String name) {
        ContentResolver cr = getContentResolver();
        String where = name == null ? "_data LIKE ?" : Media.BUCKET_DISPLAY_NAME + " = ?";
        String[] whereArgs = name == null ? new String[]{"%Camera%"} : new String[]{name};
        String[] columns = {Media._ID, "_data"};
        String orderBy = Media.DATE_MODIFIED + " DESC";
        Cursor c = cr.query(Media.EXTERNAL_CONTENT_URI, columns, where, whereArgs,
                orderBy);
        if (name == null && (c == null || c.getCount() == 0)) {
            if (c != null) {
                c.close();
            }
            whereArgs = new String[]{"%DCIM%"};
            c = cr.query(Media.EXTERNAL_CONTENT_URI, columns, where, whereArgs, orderBy);
        }
        return c;
    }

    /**
     * Also set as the header back listener in initView, so going back returns the current
     * selection instead of dropping it.
     */
    private View.OnClickListener confirmClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Intent intent = new Intent();
            intent.putExtra("selected", selectedPaths);
            setResult(RESULT_OK, intent);
            finish();
        }
    };

    private void refreshTitleText() {
        selectedCount = selectedPaths.size();
        if (selectedCount < 1) {
            confirmAction.setEnabled(false);
            confirmAction.setTextColor(getResources().getColor(R.color.pub_color_909090));
        } else {
            confirmAction.setEnabled(true);
            confirmAction.setTextColor(getResources().getColor(R.color.pub_color_fifteen));
        }
        setHeaderTitle("选择图片（" + selectedCount + "/" + maxNum + "）");
    }

    /**
     * On success, finishes with result code 1, which the first screen treats as an upload already
     * done and passes back to its caller.
     */
    private void updloadImage() {
        UploadUtils uploadUtils = new UploadUtils();
        uploadUtils.uploadImage(serverUrl, selectedPaths, new Handler() {

            @Override
            public void handleMessage(Message msg) {
                hideLoadingView();
                switch (msg.what) {
                    case 1101:
                        Object obj = msg.obj;
                        if (null != obj) {
                            String message = (String) obj;
                            SuningToast.showMessage(PicFromFolders2Activity.this, message);
                        }
                        break;
                    case 1102:
                        String pics = (String) msg.obj;
                        Intent intent = new Intent();
                        intent.putExtra("picsUrlOnServer", pics);
                        setResult(1, intent);
                        selectedPaths.clear();
                        refreshTitleText();
                        finish();
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle arg0) {
        super.onCreate(arg0);
        setContentView(R.layout.publish_pic_grid, true);
        setSatelliteMenuVisible(false);
        setHeaderBackVisible(true);

        getData();
        initView();
    }

    @Override
    protected void onCreateHeader(HeaderBuilder builder) {
        super.onCreateHeader(builder);
        // Starts the upload without checking the selection size. refreshTitleText disables this
        // action while the set is empty.
        confirmAction = builder.addTextAction("", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showLoadingView();
                updloadImage();
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Toggles the tapped path. At the limit, a new path is refused with a toast; for example,
        // with maxNum 3 and three chosen, a fourth tap shows the toast, while tapping a chosen one
        // removes it and the count drops to 2.
        String path = (String) adapter.getItem(position);
        if (selectedPaths.contains(path)) {
            selectedPaths.remove(path);
        } else if (selectedPaths.size() >= maxNum) {
            SuningToast.showMessage(this, getString(R.string.take_pic_max, "" + maxNum));
        } else {
            selectedPaths.add(path);
        }
        // The adapter was given this same set object, so refreshing it shows the new selection
        // state.
        adapter.notifyDataSetChanged();
        refreshTitleText();
    }

    @Override
    public String getStatisticsTitle() {
        return null;
    }

}
