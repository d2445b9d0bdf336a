/*
 * Lets the user pick photos from the device's image store in a grid, either one at a time (a tap
 * opens a preview screen) or several with numbered selection up to a limit, and returns the chosen
 * items as a "CheckedItems" parcelable list. The static launchers request the external storage
 * write permission and then start the screen with the single or multi flag. onCreate reads that
 * flag, binds the views and starts a background thread that loads every image and the album groups
 * through AblumImageHelper; mHandler then builds the grid adapter on the main thread. Selection
 * state lives on each item as the strings isCheck and flagNum, while mSysAblum holds all images
 * and mSelectAblum holds the album picked from the popup. The screen closes on send, on a
 * confirmed preview result, on cancel, on a camera result or on a selected-poster event.
 */
package com.mivaro.newpos.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.didiglobal.booster.instrument.ShadowThread;
import com.mivaro.mobilepos.libsmartpos.mvp.presenter.IBasePresenter;
import com.mivaro.mobilepos.libsmartpos.permission.PermissionsController;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.entity.ActualSelectePosterEvent;
import com.mivaro.newpos.utils.BitmapUtil;
import com.mivaro.newpos.utils.CommonUtil;
import com.mivaro.newpos.view.ablumloader.AblumAdapter;
import com.mivaro.framework.ablum.AblumImageHelper;
import com.mivaro.newpos.view.ablumloader.AblumListPopupWindow;
import com.mivaro.framework.ablum.ImageInfo;
import com.mivaro.newpos.view.ablumloader.PicFullAct;
import com.mivaro.payment.PluginIntent;
import com.mivaro.payment.utils.ToastUtils;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 图片相册（近期照片）
 */
public class AblumRecentActivity extends BaseActivity {
    /**
     * Intent extra key read in onCreate; the launchers write the same literal "single_tag" rather
     * than this constant.
     */
    public static final String SINGLE_TAG = "single_tag";
    public static final String CHAT_TAG = "chat_tag";

    /**
     * Request codes matched in onActivityResult; FULL_PHOTO is the one the preview text starts
     * PicFullAct with.
     */
    private static final int TAKE_PHOTO = 103;//打开相机
    private static final int PREVIEW_PHOTO = 104;//预览
    private static final int FULL_PHOTO = 100;
    // 打开相机时，存放图片路径key
    private static final String KEY_CACHE_TAKE_PHOTO_PATH = "temp";
    // SDCARD的目录
    private static final String SDCARD_ROOT = Environment.getExternalStorageDirectory() + "/";
    /**
     * Message code posted by getPhotoList once loading finishes and handled by mHandler.
     */
    private static final int SHOW_NORMAL = 1;// 处理打开相册事件

    /**
     * Rebuilt whenever the shown list changes; null until the first load completes, which single
     * mode checks before opening a preview.
     */
    private AblumAdapter mAblumAdapter;
    /**
     * Images of the album picked from the popup; while it is empty, grid clicks fall back to
     * mSysAblum.
     */
    private List<ImageInfo.SingleImageInfo> mSelectAblum = new ArrayList<>();
    /**
     * Every image from the helper, replaced by the background load; preview and send collect
     * checked items from this list only.
     */
    private List<ImageInfo.SingleImageInfo> mSysAblum = new ArrayList<>();
    private LinkedList<ImageInfo> mImageInfos = new LinkedList<>();
    /**
     * Album groups shown in the popup; each entry's tag is its image list and isCheckAblum marks
     * the current album.
     */
    private LinkedList<ImageInfo> linkedList = new LinkedList<>();
    private TextView mTv_yulan;
    private GridView mGridView;
    private RelativeLayout mBtnAblumList;
    private Button mBtnConfirm;
    /**
     * Static handle set in onCreate and cleared in onDestroy, so other screens can reach the live
     * picker.
     */
    public static AblumRecentActivity instance = null;
    private AblumListPopupWindow alPopupWindow;
    private Bitmap bitmap;
    private AblumImageHelper mHelper;
    /**
     * Kept as a string and parsed with Integer.parseInt in notifyAdapterAndChangeNum and sendData;
     * it stays "0" in single mode.
     */
    private String selectedNum = "0";//需要限制的选择数量
    private String takePhotoPath;
    private TextView cancelTextView;//取消
    private boolean isSingle;//是否为单张选择  true 为单选

    /**
     * @param baseActivity 上个界面的实例
     * @param isSingle     单多选的标志位
     */
    public static void toAblumRecentActivity(final BaseActivity baseActivity, final boolean isSingle) {
        // Started with startActivity, so the caller never receives the picker's result intent; if
        // permission is refused, only a toast is shown and nothing is launched.
        new PermissionsController(baseActivity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, true, new PermissionsController.RequestPermissionCallback() {
            @Override
            public void onPermission(boolean isGet) {
                if (isGet) {
                    Intent intent = new PluginIntent(baseActivity, AblumRecentActivity.class);
                    intent.putExtra("single_tag", isSingle);
                    baseActivity.startActivity(intent);
                } else {
                    ToastUtils.showToast(baseActivity, baseActivity.getString(R.string.allow_permission));
                }
            }
        }).startApplyPermissions();

    }

    /**
     * @param baseActivity 上个界面的实例
     * @param isSingle     单多选的标志位
     * @param requestCode  请求码
     */
    public static void toAblumRecentActivity(final BaseActivity baseActivity, final boolean isSingle, final int requestCode) {
        // Same flow, but started for a result, so the "CheckedItems" list comes back to the
        // caller's onActivityResult under requestCode.
        new PermissionsController(baseActivity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, true, new PermissionsController.RequestPermissionCallback() {
            @Override
            public void onPermission(boolean isGet) {
                if (isGet) {
                    Intent intent = new PluginIntent(baseActivity, AblumRecentActivity.class);
                    intent.putExtra("single_tag", isSingle);
                    baseActivity.startActivityForResult(intent, requestCode);
                } else {
                    ToastUtils.showToast(baseActivity, baseActivity.getString(R.string.allow_permission));
                }
            }
        }).startApplyPermissions();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.pos_activity_ablum_recent;
    }

    @Override
    protected void bindViews() {

    }

    @Override
    protected void setEventListener() {

    }

    @Override
    protected void loadData() {

    }

    @Override
    protected IBasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so a cancelled preview leaves the picker open with its
        // selection intact.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case FULL_PHOTO:// 处理大图事件
                    // The preview screen's "send_yulan_list" is forwarded unchanged as
                    // "CheckedItems"; a null data intent forwards a null list.
                    ArrayList<ImageInfo.SingleImageInfo> arrayList = data == null ? null : data
                            .getParcelableArrayListExtra("send_yulan_list");
                    Intent intent = new Intent();
                    intent.putParcelableArrayListExtra("CheckedItems", arrayList);
                    setResult(RESULT_OK, intent);
                    finish();
                    break;
                case TAKE_PHOTO:
                    doCameraResult();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = AblumRecentActivity.this;
        // Defaults to true, so a launch without the extra gives single-pick mode.
        isSingle = getIntent().getBooleanExtra(SINGLE_TAG, true);
        initComponent();
        setStatisticsTitle("选择照片");
        // Multi mode shows the preview text and bottom bar and swaps the album button for the send
        // button; the limit defaults to "5" when the caller passes no "selectedNum".
        if (!isSingle) {//不是单张选择
            mTv_yulan.setVisibility(View.VISIBLE);
            findViewById(R.id.btn).setVisibility(View.VISIBLE);
            findViewById(R.id.btn).setBackgroundColor(getResources().getColor(R.color.black));
            mBtnAblumList.setVisibility(View.GONE);
            mBtnConfirm.setVisibility(View.VISIBLE);
            mBtnConfirm.setText("发送");
            //上个页面传来的可选择的数量
            selectedNum = getIntent().getStringExtra("selectedNum") == null ? "5" : getIntent().getStringExtra("selectedNum");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        instance = null;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the camera photo path across recreation of the activity.
        outState.putString(KEY_CACHE_TAKE_PHOTO_PATH, takePhotoPath);
    }

    private void initComponent() {
        cancelTextView = findViewById(R.id.tv_pos_ablum_cancel);
        mGridView = findViewById(R.id.ablumPhoto);
        mBtnConfirm = findViewById(R.id.btnConfirm);
        mBtnAblumList = findViewById(R.id.btnAblumList);
        mTv_yulan = findViewById(R.id.tv_yulan);
        cancelTextView.setOnClickListener(clickListener);
        mBtnConfirm.setOnClickListener(clickListener);
        mBtnAblumList.setOnClickListener(clickListener);
        mTv_yulan.setOnClickListener(clickListener);
        mGridView.setOnItemClickListener(onItemClickListener);
        // The media query runs off the main thread, and its results reach the views only through
        // mHandler, because views may be touched only on the main thread.
        ShadowThread.setThreadName(new ShadowThread(new Runnable() {
            public void run() {
                getPhotoList();
            }
        }, "\u200bcom.suning.newpos.activity.AblumRecentActivity"), "\u200bcom.suning.newpos.activity.AblumRecentActivity").start();
    }

    private AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(android.widget.AdapterView<?> parent, View view,
                                int position, long id) {
            onGridViewItemClick(position);
        }
    };

    /**
     * 面板点击事件
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {

        @SuppressWarnings("unchecked")
        @Override
        public void onClick(View v) {
            int viewId = v.getId();
            // Branches on the id of the tapped view; any other view is ignored.
            if (viewId == R.id.btnAblumList) {// 按下分类的按钮
                // The popup is built on the first tap over the linkedList reference held at that
                // moment, and built again after the background load replaces that list.
                if (alPopupWindow == null) {
                    alPopupWindow = new AblumListPopupWindow(AblumRecentActivity.this, linkedList);
                }
                showAblumPoupWindow();
            } else if (viewId == R.id.btnConfirm) {//确认
                sendData();
            } else if (viewId == R.id.tv_yulan) {//预览
                ArrayList<ImageInfo.SingleImageInfo> sendYulanList = new ArrayList<>();
                // Collects the checked items in list order; if none are checked, no preview is
                // opened.
                if (mSysAblum != null && mSysAblum.size() > 0) {
                    for (int i = 0; i < mSysAblum.size(); i++) {
                        if ("1".equals(mSysAblum.get(i).isCheck)) {
                            sendYulanList.add(mSysAblum.get(i));
                        }
                    }
                }
                if (sendYulanList.size() > 0) {
                    Intent mIntent = new Intent(AblumRecentActivity.this, PicFullAct.class);
                    mIntent.putParcelableArrayListExtra("CheckedItems", sendYulanList);
                    startActivityForResult(mIntent, FULL_PHOTO);
                }
            } else if (viewId == R.id.tv_pos_ablum_cancel) {
                finish();
            }
        }
    };

    /**
     * grid中item点击事件
     *
     * @param position 点击的item位置
     */
    private void onGridViewItemClick(int position) {
        // Uses the same list the adapter shows, so position maps to the tapped item.
        List<ImageInfo.SingleImageInfo> showImageList = CommonUtil.isEmpty(mSelectAblum) ? mSysAblum : mSelectAblum;
        ImageInfo.SingleImageInfo image = showImageList.get(position);
        if (!BitmapUtil.isImgFile(image.ablum)) {
            displayErrorToast(getString(R.string.load_photo_error));
            return;
        }

        // Recycles the previous thumbnail before loading a new one from the image id parsed as a
        // long; the thumbnail is used only to check that the image decodes with a positive size.
        BitmapUtil.recyleBitmap(bitmap);
        bitmap = MediaStore.Images.Thumbnails.getThumbnail(getContentResolver(), Long.parseLong(image.id),
                MediaStore.Images.Thumbnails.MICRO_KIND, new BitmapFactory.Options());
        if (bitmap == null) {
            displayErrorToast(getString(R.string.load_photo_error));
            return;
        }
        if (bitmap.getWidth() <= 0 || bitmap.getHeight() <= 0) {// 资源错误
            displayErrorToast(getString(R.string.load_photo_error));
            return;
        }
        // Single mode opens the upload preview for the tapped image, but does nothing until the
        // adapter exists.
        if (isSingle) {
            if (mAblumAdapter == null) {
                return;
            }
            PicPreViewForUpLoadActivity.toPreViewActivity(this, "firstUpload", false, image);
        } else {
            // Checking an item marks it "1" and numbers it by the checked count including itself;
            // for example, with two already checked, the new one gets flagNum "3".
            if ("0".equals(image.isCheck)) {
                image.isCheck = "1";
                int cnt = 0;
                for (int i = 0; i < showImageList.size(); i++) {
                    if ("1".equals(showImageList.get(i).isCheck)) {
                        cnt++;
                    }
                }
                showImageList.get(position).flagNum = cnt + "";
                notifyAdapterAndChangeNum(showImageList, position);
            } else {
                // Unchecking an item renumbers the rest in list order; for example, if positions
                // 2, 5 and 7 hold numbers 1, 2 and 3, unchecking 5 leaves position 2 as "1" and
                // position 7 as "2".
                image.isCheck = "0";
                showImageList.get(position).flagNum = "0";
                int cnt = 0;
                for (int i = 0; i < showImageList.size(); i++) {
                    if ("1".equals(showImageList.get(i).isCheck)) {
                        cnt++;
                    }
                }
                List<String> flagList = new ArrayList<>();
                for (int i = 0; i < showImageList.size(); i++) {
                    if ("1".equals(showImageList.get(i).isCheck)) {
                        flagList.add(i + "");
                    }
                }
                for (int j = 0; j < cnt; j++) {
                    ImageInfo.SingleImageInfo info = showImageList.get(Integer.parseInt(flagList.get(j)));
                    info.flagNum = (j + 1) + "";
                }
                notifyAdapterAndChangeNum(showImageList, position);
            }
        }
    }

    /**
     * 刷新adapter还有绑定发送按钮
     *
     * @param imageInfoList adapter展示的数据
     * @param position      展示数据的当前位置
     */
    private void notifyAdapterAndChangeNum(List<ImageInfo.SingleImageInfo> imageInfoList, int position) {
        int cnt = 0;
        for (int i = 0; i < imageInfoList.size(); i++) {
            if ("1".equals(imageInfoList.get(i).isCheck)) {
                cnt++;
            }
        }
        // The send button shows the count, e.g. "发送(3)", and is disabled when nothing is checked.
        if (cnt == 0) {
            mBtnConfirm.setText("发送");
            mBtnConfirm.setEnabled(false);
        } else {
            mBtnConfirm.setText(new StringBuffer("发送").append("(").append(cnt).append(")"));
            mBtnConfirm.setEnabled(true);
        }
        //刷新adapter
        mAblumAdapter.setImageListData(imageInfoList);
        // With the limit "5", the fifth check switches the adapter to setImageListDataIsMengCeng
        // with the limit; below that, the plain list update is used.
        if (cnt >= Integer.parseInt(selectedNum)) {
            mAblumAdapter.setImageListDataIsMengCeng(imageInfoList, selectedNum);
        } else {
            mAblumAdapter.setImageListData(imageInfoList);
        }
    }

    /**
     * 点击发送
     */
    private void sendData() {
        // Gathers checked items from mSysAblum; if they exceed the limit, a toast is shown and the
        // screen stays open.
        ArrayList<ImageInfo.SingleImageInfo> sendYulanList = new ArrayList<>();
        for (int i = 0; i < mSysAblum.size(); i++) {
            if ("1".equals(mSysAblum.get(i).isCheck)) {
                sendYulanList.add(mSysAblum.get(i));
            }
        }
        if (sendYulanList.size() > Integer.parseInt(selectedNum)) {
            ToastUtils.showToast(this, "最多只可选择" + selectedNum + "张图片");
            return;
        }
        Intent intent = new Intent();
        intent.putParcelableArrayListExtra("CheckedItems", sendYulanList);
        setResult(RESULT_OK, intent);
        finish();
    }


    private void getPhotoList() {
        try {
            // The helper scans from the external storage root; on any exception the trace is
            // printed, no message is sent and the grid stays empty.
            mHelper = new AblumImageHelper(this, SDCARD_ROOT);
            mImageInfos = mHelper.getThumbnailsPhotoInfo();
            mSysAblum = mHelper.getSingleImageInfos();
            linkedList = mHelper.getAllImageInfos(mImageInfos, mSysAblum);
            mHandler.sendEmptyMessage(SHOW_NORMAL);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == SHOW_NORMAL) {
                // Drops any popup built before the load, because it still holds the old album
                // list.
                if (alPopupWindow != null) {
                    alPopupWindow.dismiss();
                    alPopupWindow = null;
                }
                if (mSysAblum != null) {
                    // The grid first shows every image, through an adapter built over mSysAblum.
                    mAblumAdapter = new AblumAdapter(AblumRecentActivity.this, mSysAblum, isSingle);
                    mGridView.setAdapter(mAblumAdapter);
                }
            }
        }
    };

    /**
     * 设置Ablum信息
     */
    protected void showAblumPoupWindow() {

        View btn = findViewById(R.id.btn);
        // Shows the album list at the bottom, anchored to the bar view, and sets its item listener
        // again on each showing.
        alPopupWindow.showAtLocation(btn, Gravity.BOTTOM, 0, 0);
        alPopupWindow.setOnItemClick(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // The picked album's list becomes mSelectAblum, which from then on drives grid
                // clicks; the label and adapter follow it, and only the picked album is marked
                // "1".
                mSelectAblum = linkedList.get(position).tag;
                ((TextView) AblumRecentActivity.this.findViewById(R.id.btnAblum_text)).setText(linkedList.get(position).displayName);
                mAblumAdapter = new AblumAdapter(AblumRecentActivity.this, mSelectAblum, isSingle);
                mGridView.setAdapter(mAblumAdapter);
                // 默认全部设置为"不选择"(isCheckAblum=0)
                for (ImageInfo itemAblums : linkedList) {
                    itemAblums.isCheckAblum = "0";
                }
                // 把当前选择的 设置为被选中状态
                linkedList.get(position).isCheckAblum = "1";
                alPopupWindow.dismiss();
            }
        });
    }

    /**
     * 拍照完成
     */
    private void doCameraResult() {
        // Closes the picker without setting a result.
        finish();
    }

    /**
     * 收到已选海报事件时关闭相册
     *
     * @param messageEvent 已选海报事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectedBitmap(ActualSelectePosterEvent messageEvent) {
        // Delivered on the main thread; any non-null event closes the picker.
        if (messageEvent != null) {
            finish();
        }
    }
}
