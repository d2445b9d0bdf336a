/*
 * Shows a single share poster in a full-screen dialog and lets the user send it to WeChat friends
 * or Moments, or save it to the gallery. The poster image is loaded asynchronously from the bean
 * passed in the arguments and kept as the bitmap used for sharing. A channel click copies the
 * share text to the clipboard. When the dialog was opened from the create page, a publish request
 * runs first and its result continues the flow; from the list page the flow goes straight to
 * sharing. Saving, unlike the WeChat channels, first passes an explanation dialog and a
 * write-storage permission check, with the chosen channel kept in a static field across the
 * permission request.
 */
package com.mivaro.mobile.lsy.pos_sales.sharebill.ui;

import android.Manifest;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.FunctionUtil;
import com.mivaro.mobile.lsy.base.util.ImageUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.base.util.share.bean.ShareChannel;
import com.mivaro.mobile.lsy.base.util.share.util.WxShare;
import com.mivaro.mobile.lsy.components.view.CustomDialog;
import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.common.statistics.NewStsCfg;
import com.mivaro.mobile.lsy.pos_sales.common.utils.MSTBitmapUtils;
import com.mivaro.mobile.lsy.pos_sales.common.view.SuningDialogFragment;
import com.mivaro.mobile.lsy.pos_sales.sharebill.adapter.ShareToAdapter;
import com.mivaro.mobile.lsy.pos_sales.sharebill.bean.PublishActSingleReqBean;
import com.mivaro.mobile.lsy.pos_sales.sharebill.task.CreateShareBillTask;
import com.mivaro.mobile.lsy.goodsdetail.share.util.ShareUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * description:单张分享海报
 */
public class SinglePosterShareBillFragment extends SuningDialogFragment implements SuningNetTask.OnResultListener, ShareToAdapter.OnItemClickListener {

    /**
     * 从创建分享数据页面弹出
     */
    public static final int FLAG_FROM_CREATE_BILL = 0;

    /**
     * 从分享数据列表页面弹出
     */
    public static final int FLAG_FROM_SHARE_LIST = 1;

    /**
     * 保存海报权限
     */
    private static final int REQUEST_PERMISSION_WRITE = 11;

    /**
     * Channel remembered by checkPermission so onRequestPermissionsResult can resume it; being
     * static, the value is shared by every instance of this dialog and defaults to 3 (save).
     */
    private static int mChannelId = 3;

    private ConstraintLayout constraintLayout;
    private RecyclerView rvShare;
    private ShareToAdapter shareToAdapter;
    private AppCompatImageView ivCloseShare;
    private AppCompatImageView viewBg;
    /**
     * Bitmap used for sharing and saving; null until the Glide callback fires, and the WeChat
     * channels do nothing while it is still null.
     */
    private Bitmap mBitmap;
    /**
     * Read from the "bean" argument; supplies the image URL, the share copywriting and every field
     * sent by the publish request.
     */
    private PublishActSingleReqBean bean;
    /**
     * Called after a WeChat share is started or a save completes, whether or not the save
     * succeeded.
     */
    private SaveListener listener;
    /**
     * Decides whether a channel click first publishes the poster (create page) or goes straight to
     * sharing (list page).
     */
    private int flagFrom = FLAG_FROM_CREATE_BILL;

    /**
     * When equal to "1", the old-for-new tag is shown and the shared bitmap becomes a snapshot of
     * the whole layout instead of the raw image.
     */
    private String recycleFlag;

    private AppCompatImageView oldForNewTag;

    public void setListener(SaveListener listener) {
        this.listener = listener;
    }

    /**
     * Set by doAction and checked by checkPermissionPrepare so repeated clicks are ignored while a
     * share is in progress; only a denied permission clears it.
     */
    private boolean isSharing = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style has to be set here, before the dialog is created, to take effect.
        setStyle(STYLE_NO_TITLE, R.style.lsy_pos_sales_alert_dialog_style);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Each value falls back to its default when absent, e.g. a missing "from" is treated
            // as the create page.
            bean = (PublishActSingleReqBean) bundle.getSerializable("bean");
            flagFrom = bundle.getInt("from", FLAG_FROM_CREATE_BILL);
            recycleFlag = bundle.getString("recycleFlag","");
        }

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.lsy_pos_sales_fragment_single_poster_share_bill, container, false);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Logged on every dismissal, including those triggered by sharing, saving or the close
        // button.
        StatisticsToolsUtil.setClickEvent(NewStsCfg.PAGE_SHARE_BILL_DISMISS_DIALOG);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        constraintLayout = view.findViewById(R.id.cl_bill);
        rvShare = view.findViewById(R.id.rv_share);
        ivCloseShare = view.findViewById(R.id.iv_close_share);
        viewBg = view.findViewById(R.id.view_bg);
        oldForNewTag = view.findViewById(R.id.old_for_new_tag);
        // The tag's visibility is set before the image arrives so that the layout snapshot taken
        // in the Glide callback already includes or excludes it.
        oldForNewTag.setVisibility(TextUtils.equals("1",recycleFlag) ? View.VISIBLE : View.GONE);
        // Without a bean no image is loaded and no channel list or close handler is set up.
        if (bean != null) {
            // The load is asynchronous, so mBitmap stays null until onResourceReady runs.
            Glide.with(getContext()).asBitmap().load(bean.activityImg).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    viewBg.setImageBitmap(resource);
                    // With recycleFlag "1" the layout is captured right after the image is placed,
                    // so the shared poster carries the tag overlay; otherwise the downloaded
                    // bitmap is used as is.
                    mBitmap = TextUtils.equals("1",recycleFlag)? MSTBitmapUtils.loadBitmapFromViewWithExtraSizeWidth(constraintLayout): resource;
                }
            });
            ivCloseShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismissAllowingStateLoss();
                }
            });
            // Three columns put the three channels from getShareChannels in one row.
            rvShare.setLayoutManager(new GridLayoutManager(getActivity(), 3));
            shareToAdapter = new ShareToAdapter(this);
            shareToAdapter.getList().addAll(getShareChannels());
            rvShare.setAdapter(shareToAdapter);
        }
    }

    /**
     * 获取分享的渠道
     */
    public static List<ShareChannel> getShareChannels() {
        // The trailing ids 1, 2 and 3 are the channel ids that onItemClicked and doAction switch
        // on.
        List<ShareChannel> channels = new ArrayList<>();
        channels.add(new ShareChannel("微信好友", R.mipmap.lsy_pos_sales_pos_weixin_friend_new, 1));
        channels.add(new ShareChannel("微信朋友圈", R.mipmap.lsy_pos_sales_pos_weixin_moments_new, 2));
        channels.add(new ShareChannel("保存海报", R.mipmap.lsy_pos_sales_save_bill, 3));
        return channels;
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        // Any fragment already registered under the same tag is removed first, so the dialog never
        // appears twice; an IllegalStateException from showing after state was saved is caught and
        // only printed.
        Fragment mFragment = manager.findFragmentByTag(tag);
        if (mFragment != null) {
            FragmentTransaction ft = manager.beginTransaction();
            ft.remove(mFragment);
            ft.commitAllowingStateLoss();
        }
        try {
            super.show(manager, tag);
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * The share copywriting is copied before any channel runs, which is why the later toasts say
     * it was copied. Each channel then either publishes first or proceeds directly, and logs a
     * different statistics event depending on the origin page.
     */
    @Override
    public void onItemClicked(int channelId) {
        /* 复制分享文案 */
        FunctionUtil.setClipboard(getActivity(), "share", bean.shareCopywriting);
        switch (channelId) {
            case 1:
                if (flagFrom == FLAG_FROM_CREATE_BILL) {
                    publishPlaybill(channelId);
                    StatisticsToolsUtil.setClickEvent(NewStsCfg.PAGE_SHARE_BILL_CREATE_SHARE_SINGLE_WECHAT);
                } else {
                    checkPermissionPrepare(channelId);
                    StatisticsToolsUtil.setClickEvent(NewStsCfg.PAGE_SHARE_BILL_LIST_SHARE_SINGLE_WECHAT);
                }
                break;
            case 2:
                if (flagFrom == FLAG_FROM_CREATE_BILL) {
                    publishPlaybill(channelId);
                    StatisticsToolsUtil.setClickEvent(NewStsCfg.PAGE_SHARE_BILL_CREATE_SHARE_SINGLE_WECHAT_CIRCLE);
                } else {
                    checkPermissionPrepare(channelId);
                    StatisticsToolsUtil.setClickEvent(NewStsCfg.PAGE_SHARE_BILL_LIST_SHARE_SINGLE_WECHAT_CIRCLE);
                }
                break;
            case 3:
                if (flagFrom == FLAG_FROM_CREATE_BILL) {
                    publishPlaybill(channelId);
                    StatisticsToolsUtil.setClickEvent(NewStsCfg.PAGE_SHARE_BILL_CREATE_SHARE_SINGLE_SAVE);
                } else {
                    checkPermissionPrepare(channelId);
                    StatisticsToolsUtil.setClickEvent(NewStsCfg.PAGE_SHARE_BILL_LIST_SHARE_SINGLE_SAVE);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 上传分享海报发布
     */
    private void publishPlaybill(int channelId) {
        // Every parameter is taken from the bean as it was passed in.
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("storeCode", bean.storeCode));
        params.add(new BasicNameValuePair("activityImg", bean.activityImg));
        params.add(new BasicNameValuePair("storeAddress", bean.storeAddress));
        params.add(new BasicNameValuePair("storeTel", bean.storeTel));
        params.add(new BasicNameValuePair("motherSetCode", bean.motherSetCode));
        params.add(new BasicNameValuePair("motherSetName", bean.motherSetName));
        params.add(new BasicNameValuePair("distributorCode", bean.distributorCode));
        params.add(new BasicNameValuePair("snCmmdtyCode", bean.snCmmdtyCode));
        params.add(new BasicNameValuePair("goodsCode", bean.goodsCode));
        params.add(new BasicNameValuePair("cmmdtyType", bean.cmmdtyType));
        params.add(new BasicNameValuePair("actLinePrice", bean.actLinePrice));
        params.add(new BasicNameValuePair("shareCopywriting", bean.shareCopywriting));

        CreateShareBillTask task = new CreateShareBillTask();
        task.setParams(params);
        // The channel travels with the task so onResult knows which share to resume after the
        // publish succeeds.
        task.setChannelId(channelId);
        // Id 4102 is the value onResult checks to recognise this request.
        task.setId(4102);
        task.setOnResultListener(this);
        task.execute();
    }

    @Override
    public <T> void onResult(SuningNetTask<T> task, SuningNetResult netResult) {
        // A null result is ignored, leaving the dialog open with nothing shared.
        if (netResult == null) {
            return;
        }
        if (task.getId() == 4102) {
            if (netResult.isSuccess()) {
                BaseRespBean baseRespBean = (BaseRespBean) netResult.getData();
                if (baseRespBean != null && baseRespBean.isSuccess()) {
                    // Only a successful network call whose body also reports success continues to
                    // sharing; both failure paths show the server's failure message.
                    checkPermissionPrepare(((CreateShareBillTask) task).getChannelId());
                } else {
                    PSCNetBackUtils.showFailedMessage(baseRespBean);
                }
            } else {
                PSCNetBackUtils.showFailedMessage((BaseRespBean) netResult.getData());
            }
        }
    }

    /**
     * 权限检查
     */
    private void checkPermission(int channelId) {
        // Stored before the request so the permission callback can resume the same channel.
        mChannelId = channelId;
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            doAction(channelId);
        } else {
            // Requesting through the fragment routes the answer to this fragment's
            // onRequestPermissionsResult with code REQUEST_PERMISSION_WRITE.
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_PERMISSION_WRITE);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = null;
        if (getDialog() != null) {
            window = getDialog().getWindow();
        }
        if (null != window) {
            // The dialog fills the window and lays out under a transparent status bar.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_PERMISSION_WRITE:
                // For each returned permission, a grant resumes the remembered channel and a
                // denial clears isSharing so the user can try again after the toast.
                for (int i = 0; i < permissions.length; i++) {
                    if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        doAction(mChannelId);
                    } else {
                        isSharing = false;
                        ToastUtil.showMessage("保存图片需要设备存储权限,请允许存储权限后再次操作！");
                    }
                }
                break;
        }
    }

    /**
     * 根据选中的分享渠道分享
     */
    private void doAction(int channelId) {
        // Set before any branch so further clicks are ignored from this point on.
        isSharing = true;
        switch (channelId) {
            case 1:
                // If the image has not finished loading, nothing is shared.
                if (null == mBitmap) {
                    return;
                }
                ToastUtil.showMessage("分享文案已复制，正在跳转中");
                // The share runs 2200 ms after the toast appears, on a Handler bound to the
                // calling thread's looper.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // A scaled-down copy is shared, then the dialog closes and the listener is
                        // notified.
                        WxShare.wxShareImgToFriend(compressBitmap(mBitmap));
                        dismissAllowingStateLoss();
                        listener.saveSuccess();
                    }
                }, 2200);

                break;
            case 2:
                if (null == mBitmap) {
                    return;
                }
                ToastUtil.showMessage("分享文案已复制，正在跳转中");

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        WxShare.wxShareImgToMoments(compressBitmap(mBitmap));
                        dismissAllowingStateLoss();
                        listener.saveSuccess();
                    }
                }, 2200);
                break;
            case 3:
                save();
                break;
            default:
                break;
        }
    }

    private Bitmap compressBitmap(Bitmap bitmap) {
        // Both sides are scaled to 70% and truncated to int, e.g. 1000x1500 becomes 700x1050,
        // about 49% of the original pixel count.
        int scaleWidth = (int) (bitmap.getWidth() * 0.7f);
        int scaleHeight = (int) (bitmap.getHeight() * 0.7f);
        Bitmap bmp = ImageUtils.scale(bitmap, scaleWidth, scaleHeight);
        return bmp;
    }

    private void save() {
        // saveImageToGallery reports success as a boolean; in both cases the listener is notified,
        // the save event is logged and the dialog closes.
        if (ShareUtil.saveImageToGallery(getActivity(), mBitmap)) {
            ToastUtil.showMessage("分享文案已复制，海报保存成功");
        } else {
            ToastUtil.showMessage("保存失败");

        }
        listener.saveSuccess();
        StatisticsToolsUtil.setClickEvent(NewStsCfg.PAGE_SHARE_BILL_SAVE_PIC);
        dismissAllowingStateLoss();
    }


    private void checkPermissionPrepare(int channelId) {
        // Drops the click while an earlier share is still under way.
        if (isSharing) {
            return;
        }
        // The WeChat channels go straight to doAction without a storage permission check; only
        // save goes through the permission dialog.
        if (channelId == 1 || channelId == 2) {
            doAction(channelId);
        } else {
            showPermissionDialog(channelId);
        }
    }

    private void showPermissionDialog(final int channelId) {
        // The stored flag records that the user has already confirmed the explanation dialog; once
        // true, the dialog is skipped and the permission check runs directly.
        boolean showPermissionDialog = SuningSP.getInstance().getPreferencesVal("createshareactivity_share_write_external_storage", false);

        if (!showPermissionDialog) {
            CustomDialog mCustomDialog = new CustomDialog.Builder().setTitle(null)
                    .setMessage("零售云需要如下权限以保存图片\n\n"
                            + "·写外部存储权限\n\n"
                            + "如您已授权，可直接使用；您也可以在APP设置-隐私设置或系统设置中管理")
                    .setLeftButton("取消", null)
                    .setRightButton("确认", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Confirming starts the permission check and stores the flag;
                            // cancelling does neither, so the explanation appears again on the
                            // next save.
                            checkPermission(channelId);
                            SuningSP.getInstance().putPreferencesVal("createshareactivity_share_write_external_storage", true);
                        }
                    }).setCancelable(false).setContentGravity(Gravity.LEFT).create();
            mCustomDialog.show(getActivity().getSupportFragmentManager(), mCustomDialog.getName());
        } else {
            checkPermission(channelId);
        }
    }

    @Override
    public String getName() {
        return "ShareBillFragment";
    }

    /**
     * Implemented by the host to react when a share has been started or a save has finished.
     */
    public interface SaveListener {
        void saveSuccess();
    }
}
