/*
 * The first step of a multi-picture upload flow. It lists image folders with a cover image and
 * count, and opens PicFromFolders2Activity for the tapped folder, passing the upload URL, the max
 * count and the current selection. The returned selection updates the header counter, and the
 * confirm action uploads the selected paths to serverUrl. On success, the server URLs are returned
 * to the caller as "picsUrlOnServer"; a result code of 1 from the folder screen is forwarded as
 * RESULT_OK and closes this screen.
 */
package com.mivaro.mobile.lsy.base.webview.ui;

import android.content.Intent;
import android.database.Cursor;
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
import com.mivaro.mobile.lsy.base.R;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.lsy.base.util.BitmapUtils;
import com.mivaro.mobile.lsy.components.header.HeaderBuilder;
import com.mivaro.mobile.ucwv.utils.UploadUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * 文件夹列表
 */
public class PicFromFolders1Activity extends SuningLsyBaseActivity implements AdapterView.OnItemClickListener {
    /**
     * Request code that onActivityResult uses to recognise returns from the folder screen.
     */
    private static final int REQCODE_FROM_FOLDER = 101;
    private TextView txtConfirm;
    private ListView mLvFolder;
    private List<HashMap<String, String>> mList;
    public static final String KEY_MAX_NUM_CAN_CHOOSE = "pic_max_num_can_choose";
    private final static int DEF_MAX_NUM = 5;

    private int maxNum;
    private int selectedPicNum = 0;
    /**
     * The selected file paths shared across screens. A HashSet means a path is counted once
     * however often it is chosen. It is replaced wholesale by the set returned from the folder
     * screen.
     */
    private HashSet<String> selectPicPaths = new HashSet<String>(DEF_MAX_NUM);

    /**
     * Builds one map per cursor row with keys imageShow, folderName and imageNum, which the
     * adapter reads back. A null cursor shows a toast and leaves the list empty. An empty cursor
     * is closed and also leaves the list empty, so the adapter shows no rows.
     */
    private void getFolder() {
        mList = new ArrayList<HashMap<String, String>>();
        Cursor cursor = BitmapUtils.queryImageFolderList(this);

        if (null == cursor) {
            displayToast("未找到图片，请确认是否已安装SD卡");
            return;
        }

        if (!cursor.moveToFirst()) {
            cursor.close();
            return;
        }

        for (int i = 0; i < cursor.getCount(); i++) {
            cursor.moveToPosition(i);
            // Column indexes are looked up on every row; getColumnIndexOrThrow throws if the query
            // lacks any of the three columns.
            int imageIdColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            String fileLocale = cursor.getString(imageIdColumn);
            int bucketColumnIndex = cursor.getColumnIndexOrThrow("bucket_display_name");
            String foldname = cursor.getString(bucketColumnIndex);
            int nameNum = cursor.getColumnIndexOrThrow("count");
            String foldnameNum = cursor.getString(nameNum);

            HashMap<String, String> map = new HashMap<String, String>();
            map.put("imageShow", fileLocale);
            map.put("folderName", foldname);
            map.put("imageNum", foldnameNum);

            // Moves a "Camera" folder to the top. At i == 0 it is appended, which is already index
            // 0. For rows A, Camera, B, the list becomes Camera, A, B.
            if ("Camera".equals(foldname) && (i != 0)) {
                mList.add(0, map);
            } else {
                mList.add(map);
            }
        }
        cursor.close();
    }

    /**
     * txtConfirm is assigned in onCreateHeader, so that callback must have run before this, or the
     * first line fails. The folder list is loaded synchronously before the adapter is attached.
     */
    private void initWidget() {
        txtConfirm.setText(R.string.app_dialog_confirm);
        refreshTitleText();

        mLvFolder = (ListView) findViewById(R.id.lv_folder);
        mLvFolder.setOnItemClickListener(this);
        getFolder();
        ImageFolderAdapter mAdapter = new ImageFolderAdapter();
        mLvFolder.setAdapter(mAdapter);

    }


    /**
     * Recomputes the count from the set rather than tracking it separately. An empty selection
     * disables and greys the confirm action. The title shows count and limit, for example 2/5.
     */
    private void refreshTitleText() {
        selectedPicNum = selectPicPaths.size();
        if (selectedPicNum < 1) {
            txtConfirm.setEnabled(false);
            txtConfirm.setTextColor(getResources().getColor(R.color.pub_color_909090));
        } else {
            txtConfirm.setEnabled(true);
            txtConfirm.setTextColor(getResources().getColor(R.color.pub_color_fifteen));
        }
        setHeaderTitle("选择图片（" + selectedPicNum + "/" + maxNum + "）");
    }

    private String serverUrl;

    /**
     * Uploads every selected path to serverUrl. The handler hides the loading view for any
     * message, including codes outside the two cases. On success, the selection is cleared before
     * finishing. On failure, only a non-null message is toasted, and the screen stays open.
     */
    private void updloadImage() {
        UploadUtils uploadUtils = new UploadUtils();
        uploadUtils.uploadImage(serverUrl, selectPicPaths, new Handler() {
            @Override
            public void handleMessage(Message msg) {
                hideLoadingView();
                switch (msg.what) {
                    // upload succeeded
                    case 1102:
                        String picsUrlOnServer = (String) msg.obj;
                        Intent intent1 = new Intent();
                        intent1.putExtra("picsUrlOnServer", picsUrlOnServer);
                        setResult(RESULT_OK, intent1);
                        selectPicPaths.clear();
                        refreshTitleText();
                        finish();
                        break;
                    // upload failed
                    case 1101:
                        if (msg.obj != null) {
                            String str = (String) msg.obj;
                            SuningToast.showMessage(PicFromFolders1Activity.this, str);
                        }
                        break;
                }
            }
        });
    }

    /**
     * RESULT_OK means the user came back with an updated selection, which replaces the local set.
     * Result code 1 means the folder screen finished the flow itself, so its data is passed
     * straight to this screen's caller.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQCODE_FROM_FOLDER) {
            if (resultCode == RESULT_OK) {
                selectPicPaths = (HashSet<String>) data.getSerializableExtra("selected");
                refreshTitleText();
            } else if (resultCode == 1) {
                this.setResult(RESULT_OK, data);
                finish();
            }
        }
    }

    /**
     * maxNum is clamped to 1..5: a missing extra gives 5, 0 or 8 become 5, and 3 stays 3.
     * serverUrl may be null if the caller omitted it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsy_base_publish_folderlist, true);
        setHeaderBackVisible(true);
        setSatelliteMenuVisible(false);
        serverUrl = getIntent().getStringExtra("serverUrl");
        maxNum = getIntent().getIntExtra(KEY_MAX_NUM_CAN_CHOOSE, DEF_MAX_NUM);
        if (maxNum < 1 || maxNum > DEF_MAX_NUM) {
            maxNum = DEF_MAX_NUM;
        }
        initWidget();
    }

    @Override
    protected void onCreateHeader(HeaderBuilder headerProvider) {
        super.onCreateHeader(headerProvider);
        // The action starts with empty text; initWidget later sets the confirm label and enabled
        // state.
        this.txtConfirm = headerProvider.addTextAction("", lsnClick);
    }

    /**
     * Ignores taps when nothing is selected; otherwise it shows the loading view, which the upload
     * handler hides.
     */
    private View.OnClickListener lsnClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (selectPicPaths != null && selectPicPaths.size() > 0) {
                showLoadingView();
                updloadImage();
            }
        }
    };

    class ImageFolderAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public Object getItem(int position) {
            return mList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Recycled rows are reset to the placeholder before the new image loads, so a stale
         * thumbnail is not shown while loading.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ItemViewHolder holder = new ItemViewHolder();
            if (convertView == null) {
                convertView = LayoutInflater.from(PicFromFolders1Activity.this).inflate(R.layout.lsy_base_publish_folder_list_item, null);
                holder.mIvImg = (ImageView) convertView.findViewById(R.id.iv_image);
                holder.mTvFolderName = (TextView) convertView.findViewById(R.id.tv_folder_name);
                holder.mTvImgNum = (TextView) convertView.findViewById(R.id.tv_image_num);
                convertView.setTag(holder);
            } else {
                holder = (ItemViewHolder) convertView.getTag();
                holder.mIvImg.setImageResource(R.mipmap.lsy_base_default_small);
            }
            holder.mTvFolderName.setText(mList.get(position).get("folderName"));
            holder.mTvImgNum.setText(mList.get(position).get("imageNum"));
            ImageLoaderUtil.getInstance().displayImage(PicFromFolders1Activity.this, mList.get(position).get("imageShow"), holder.mIvImg, R.mipmap.lsy_base_default_small);
            return convertView;
        }

        class ItemViewHolder {
            TextView mTvFolderName;
            TextView mTvImgNum;
            ImageView mIvImg;
        }
    }

    /**
     * Sends the current selection along so the folder screen can continue it under the same
     * maxNum; the result comes back through onActivityResult with REQCODE_FROM_FOLDER.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(this, PicFromFolders2Activity.class);
        intent.putExtra("serverUrl", serverUrl);
        intent.putExtra("Buket", mList.get(position).get("folderName"));
        intent.putExtra(KEY_MAX_NUM_CAN_CHOOSE, maxNum);
        intent.putExtra("selectedPicPaths", selectPicPaths);
        startActivityForResult(intent, REQCODE_FROM_FOLDER);
    }

    @Override
    public String getStatisticsTitle() {
        return "";
    }
}
