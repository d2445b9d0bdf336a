/*
 * Is the first screen of a two-step picker for images from the device gallery. It lists image
 * folders (buckets) from the media store, each with a cover image and an image count, and keeps
 * the set of selected file paths. Tapping a folder opens PicFromFolders2Activity with request code
 * 4353 and the current selection, and the set that screen returns replaces this one. The header
 * confirm action uploads the selection to serverUrl through UploadUtils and finishes with the
 * returned string in "picsUrlOnServer". The second screen can also upload on its own and return
 * result code 1, which is passed straight back as RESULT_OK.
 */
package com.mivaro.mobile.goldshopkeeper.base.webview.ui;

import android.content.Intent;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore.Images.Media;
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
import com.mivaro.mobile.goldshopkeeper.common.utils.BitmapUtils;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.lsy.components.header.HeaderBuilder;
import com.mivaro.mobile.ucwv.utils.UploadUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 从图库选择图片
 */
public class PicFromFolders1Activity extends SuningLsyBaseActivity implements AdapterView.OnItemClickListener {
    /**
     * Intent extra key for the selection limit, also read by PicFromFolders2Activity.
     */
    public static final String KEY_MAX_NUM_CAN_CHOOSE = "pic_max_num_can_choose";
    /**
     * Replaced as a whole by the set that the second screen returns, not merged with it.
     */
    private HashSet<String> selectedPaths = new HashSet<String>(5);    //record Selected Pics
    private int maxNum;
    private String serverUrl;
    private ListView folderList;
    /**
     * One map per folder row, with keys "imageShow" (cover image path), "folderName" and
     * "imageNum" (count as text).
     */
    private List<HashMap<String, String>> folders;
    private TextView confirmAction;
    private int selectedCount = 0;

    /**
     * Fills folders from the cursor. On Android Q and later, a first pass counts rows per
     * bucket_id and a second pass keeps only the first row of each bucket. For example, rows with
     * buckets A, A, B give counts {A:2, B:1} and two entries, "2" and "1". On older versions, each
     * row is read as one folder with its own "count" column.
     */
    private void getFolder() {
        folders = new ArrayList<HashMap<String, String>>();
        Cursor cursor = BitmapUtils.queryImageFolderList(this);
        if (cursor == null) {
            // A null cursor leaves folders empty, so the list shows nothing after the toast.
            displayToast("未找到图片，请确认是否已安装SD卡");
            return;
        }
        Map<Long, Long> countMap = new HashMap<Long, Long>();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (cursor.moveToFirst()) {
                do {
                    int bucketIdIndex = cursor.getColumnIndex("bucket_id");
                    long bucketId = cursor.getLong(bucketIdIndex);
                    Long count = countMap.get(bucketId);
                    if (count == null) {
                        count = 1l;
                    } else {
                        count += 1;
                    }
                    countMap.put(bucketId, count);
                } while (cursor.moveToNext());
            }
        }
        if (cursor.moveToFirst()) {
            Set<Long> set = new HashSet<Long>();
            for (int i = 0; i < cursor.getCount(); i++) {
                cursor.moveToPosition(i);
                // The first row seen for a bucket supplies its cover image and display name.
                String img = cursor.getString(cursor
                        .getColumnIndexOrThrow(Media.DATA));
                String fName = cursor.getString(cursor
                        .getColumnIndexOrThrow(Media.BUCKET_DISPLAY_NAME));
                int bucketIdIndex = cursor.getColumnIndex("bucket_id");
                long bucketId = cursor.getLong(bucketIdIndex);
                String count = null;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    if (set.contains(bucketId)) {
                        continue;
                    }
                    // Reads the count worked out in the first pass, e.g. 2 becomes "2".
                    count = String.valueOf(countMap.get(bucketId));
                } else {
                    count = cursor.getString(cursor
                            .getColumnIndexOrThrow("count"));
                }
                HashMap<String, String> map = new HashMap<String, String>();
                map.put("imageShow", img);
                map.put("folderName", fName);
                map.put("imageNum", count);
                // 将相机文件夹置前
                if ("Camera".equals(fName) && i != 0) {
                    folders.add(0, map);
                } else {
                    folders.add(map);
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // A bucket is marked as seen only after its entry is added, so later rows of
                    // it are skipped by the check above.
                    set.add(bucketId);
                }
            }
        }
        // Closed only on this path. With a null cursor the method has already returned.
        cursor.close();
    }

    private void initWidget() {
        // confirmAction must already exist, which onCreateHeader provides.
        confirmAction.setText(R.string.app_dialog_confirm);
        refreshTitleText();
        folderList = (ListView) findViewById(R.id.lv_folder);
        folderList.setOnItemClickListener(this);
        // Must run before the adapter is set, because the adapter reads folders directly on every
        // call.
        getFolder();
        ImageFolderAdapter adapter = new ImageFolderAdapter();
        folderList.setAdapter(adapter);
    }

    private void refreshTitleText() {
        // Recomputes the count from the set. The confirm action is disabled and grayed while
        // nothing is selected. The title reads, for example, "选择图片（2/5）" with two of five chosen.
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

    private void updloadImage() {
        UploadUtils uploadUtils = new UploadUtils();
        // Each message hides the loading view. 1101 shows the message object as a toast when there
        // is one. 1102 carries the result string, which is returned in "picsUrlOnServer" before
        // the selection is cleared and the screen finishes.
        uploadUtils.uploadImage(serverUrl, selectedPaths, new Handler() {

            @Override
            public void handleMessage(Message msg) {
                hideLoadingView();
                switch (msg.what) {
                    case 1101:
                        Object obj = msg.obj;
                        if (null != obj) {
                            String message = (String) obj;
                            SuningToast.showMessage(PicFromFolders1Activity.this, message);
                        }
                        break;
                    case 1102:
                        String pics = (String) msg.obj;
                        Intent intent = new Intent();
                        intent.putExtra("picsUrlOnServer", pics);
                        setResult(RESULT_OK, intent);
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
    protected void onActivityResult(int arg0, int arg1, Intent arg2) {
        super.onActivityResult(arg0, arg1, arg2);
        // 4353 matches the request code in onItemClick. RESULT_OK brings back the second screen's
        // selection under "selected". Result code 1 means the second screen has already uploaded,
        // so its intent is passed on as RESULT_OK and this screen closes as well.
        if (arg0 == 4353) {
            if (arg1 == RESULT_OK) {
                selectedPaths = (HashSet<String>) arg2.getSerializableExtra("selected");
                refreshTitleText();
            } else if (arg1 == 1) {
                setResult(RESULT_OK, arg2);
                finish();
            }
        }
    }

    @Override
    public void onCreate(Bundle arg0) {
        super.onCreate(arg0);
        setContentView(R.layout.publish_folderlist, true);
        setHeaderBackVisible(true);
        setSatelliteMenuVisible(false);

        serverUrl = getIntent().getStringExtra("serverUrl");
        // The limit is kept between 1 and 5: a missing value, 0 or 9 all become 5.
        maxNum = getIntent().getIntExtra(KEY_MAX_NUM_CAN_CHOOSE, 5);
        if (maxNum < 1 || maxNum > 5)
            maxNum = 5;
        initWidget();
    }

    @Override
    protected void onCreateHeader(HeaderBuilder builder) {
        super.onCreateHeader(builder);
        // Created with an empty label. initWidget sets the text later and refreshTitleText sets
        // its enabled state.
        confirmAction = builder.addTextAction("", confirmClickListener);
    }

    private View.OnClickListener confirmClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Does not upload when nothing is selected.
            if (selectedPaths == null || selectedPaths.size() <= 0)
                return;
            showLoadingView();
            updloadImage();
        }
    };

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long l) {
        // Passes the current selection and limit along, so the second screen starts from what was
        // already chosen in other folders.
        Intent intent = new Intent(this, PicFromFolders2Activity.class);
        intent.putExtra("serverUrl", serverUrl);
        intent.putExtra("Buket", folders.get(position).get("folderName"));
        intent.putExtra(KEY_MAX_NUM_CAN_CHOOSE, maxNum);
        intent.putExtra("selectedPicPaths", selectedPaths);
        startActivityForResult(intent, 4353);
    }

    /**
     * Reads folders on every call, so it shows whatever getFolder stored before the adapter was
     * set.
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
        public View getView(int position, View view, ViewGroup parent) {
            // A new holder is built on every call, but for a recycled view it is replaced by the
            // one stored in the view's tag.
            ViewHolder2 holder = new ViewHolder2();
            if (view == null) {
                view = LayoutInflater.from(PicFromFolders1Activity.this)
                        .inflate(R.layout.publish_folder_list_item, null);
                holder.icon = (ImageView) view.findViewById(R.id.iv_image);
                holder.folderName = (TextView) view.findViewById(R.id.tv_folder_name);
                holder.imageNum = (TextView) view.findViewById(R.id.tv_image_num);
                view.setTag(holder);
            } else {
                holder = (ViewHolder2) view.getTag();
                // Resets a recycled row to the placeholder so the previous folder's cover is not
                // shown while the new image loads.
                holder.icon.setImageResource(R.mipmap.default_small);
            }
            holder.folderName
                    .setText(folders.get(position).get("folderName"));
            holder.imageNum.setText(folders.get(position).get("imageNum"));

            ImageLoaderUtil.getInstance().displayImage(PicFromFolders1Activity.this,
                    folders.get(position).get("imageShow"), holder.icon,
                    R.mipmap.default_small);
            return view;
        }

        class ViewHolder2 {
            ImageView icon;
            TextView folderName;
            TextView imageNum;
        }
    }

    @Override
    public String getStatisticsTitle() {
        return "";
    }
}
