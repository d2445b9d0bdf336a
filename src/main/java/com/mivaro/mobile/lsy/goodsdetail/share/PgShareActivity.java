/*
 * Shows a product's name and image with a horizontal row of share channels, and shares through
 * ShareProxy when a channel is tapped. onCreate builds the views and sends one ReqShareInfoTask
 * built from the launching Intent's extras. onNetResult fills in the name and first image and
 * keeps the returned data for sharing. Picking a channel stores its id, and the save-image channel
 * first goes through a storage-permission request whose callback resumes the share. toShare passes
 * rebuilt params, the stored data, image URL, source tag and channel id to ShareProxy, which is
 * released in onDestroy.
 */
package com.mivaro.mobile.lsy.goodsdetail.share;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.ShareParamsResult;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.base.util.share.util.WxShare;
import com.mivaro.mobile.lsy.goodsdetail.MSTLoginManager;
import com.mivaro.mobile.lsy.goodsdetail.R;
import com.mivaro.mobile.lsy.goodsdetail.share.adapter.ChooseShareChannelAdapter;
import com.mivaro.mobile.lsy.goodsdetail.share.bean.ShareChannel;
import com.mivaro.mobile.lsy.goodsdetail.share.bean.ShareParams;
import com.mivaro.mobile.lsy.goodsdetail.share.task.ReqShareInfoTask;
import com.mivaro.mobile.lsy.goodsdetail.share.util.MSTShareUtils;

/**
 * Pos拼购商品分享
 */
public class PgShareActivity extends SuningLsyBaseActivity {
    /**
     * Requested together, although the grant check and the resume only look at the write
     * permission.
     */
    private static String[] storagePermissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Matched in onRequestPermissionsResult to tell this request apart from others reaching the
     * activity.
     */
    private static int permissionRequestCode = 1;

    private ImageView goodsImageView;
    private TextView nameView;
    private TextView titleView;
    private String fromShare;
    private ShareProxy shareProxy;
    private ShareParamsResult.DataBean shareData;
    /**
     * Kept in a field because toShare may run later from the permission callback, after
     * onChannelSelected has returned.
     */
    private int channelId;//当前选择的分享渠道
    private String goodsName;
    private String goodsImageUrl;

    private void initView() {
        goodsImageView = findViewById(R.id.iv_goods);
        nameView = findViewById(R.id.tv_name);
        titleView = findViewById(R.id.tv_title);
        ImageView iconView = findViewById(R.id.iv_title);
        RelativeLayout progressLayout = findViewById(R.id.rl_loading);

        RecyclerView recyclerView = findViewById(R.id.rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // The channel list is fixed when the view is built; each tap reports the channel id of its
        // item.
        ChooseShareChannelAdapter adapter = new ChooseShareChannelAdapter(MSTShareUtils.getPgShareChannels(this));
        adapter.setListener(new ChooseShareChannelAdapter.OnclickListener() {
            @Override
            public void onClick(ShareChannel item) {
                onChannelSelected(item.getChannelId());
            }
        });
        recyclerView.setAdapter(adapter);
    }

    /**
     * The request is sent once per onCreate; nothing here retries on failure.
     */
    private void initData() {
        executeNetTask(new ReqShareInfoTask(buildShareParams()));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pos_activity_pg_share, true);

        setHeaderBackVisible(true);
        setSatelliteMenuVisible(false);
        setHeaderTitle("商品分享");

        this.initView();
        this.initData();

        WxShare.getWxApi(this);
        // Created after initData, but it is only used from toShare, which needs a user tap.
        shareProxy = new ShareProxy(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null check and reset guard against a second destroy.
        if (shareProxy != null) {
            shareProxy.destroy();
            shareProxy = null;
        }
    }


    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // Any failed or empty response leaves the name, image and share data unset, and a later
        // share uses those unset values.
        if (task == null || result == null || !result.isSuccess()
                || result.getData() == null) {
            return;
        }
        // The response wraps its payload twice: the net result holds a ShareParamsResult, which
        // holds the DataBean.
        ShareParamsResult data = (ShareParamsResult) result.getData();
        ShareParamsResult.DataBean dataBean = data.getData();
        if (dataBean != null) {
            ShareParamsResult.DataBean.SharedCmmRouBean cmm = dataBean.getSharedCmmRou();
            if (cmm != null) {
                goodsName = cmm.getCmmdtyName();
                // Only the first picture is used. Without a list, goodsImageUrl keeps its previous
                // value and no image is loaded.
                if (GeneralUtils.isNotNullOrZeroSize(cmm.getCmmdtyPicList()))
                    goodsImageUrl = cmm.getCmmdtyPicList().get(0);
                String pgPrice = cmm.getPgPrice();
                String sellPrice = cmm.getSellPrice();
                String codeImageUrl = cmm.getSpQRCode();
                String microShopFlag = dataBean.getMicroShopFlag();

                nameView.setText(goodsName);
                if (!TextUtils.isEmpty(goodsImageUrl)) {
                    ImageLoaderUtil.getInstance().displayImage(
                            this, goodsImageUrl, goodsImageView, R.mipmap.pos_default_backgroud);
                }
            }
            // Stored even when the product section is missing, so a share can proceed with data
            // but no name or image.
            shareData = dataBean;
        }
    }

    /**
     * Builds the request from the Intent extras. It also sets fromShare as a side effect, so the
     * source tag exists once initData has run. toShare calls this again for a fresh copy.
     */
    private ShareParams buildShareParams() {
        String cmmdtyCode = "";
        String distributorCode = "";
        String ygCmdtyType = "";
        String activityId = "";

        if (getIntent() != null) {
            cmmdtyCode = getIntent().getStringExtra("CMMDTY_CODE");
            distributorCode = getIntent().getStringExtra("DISTRIBUTOR_CODE");
            ygCmdtyType = getIntent().getStringExtra("YG_CMMDTY_TYPE");
            // Read only here and used as the source argument to ShareProxy.
            fromShare = getIntent().getStringExtra("FROM_SHARE");
            activityId = getIntent().getStringExtra("ACTIVITY_ID");
        }

        ShareParams params = new ShareParams();
        params.setCmmdtyCode(cmmdtyCode);
        params.setDistributorCode(distributorCode);
        params.setCmmdtyType("1");
        params.setYgCmmdtyType(ygCmdtyType);
        params.setStoreCode(MSTLoginManager.getStoreID());
        params.setActivityId(activityId);
        // Leading zeros are removed from the product code only. For store "7001", code "000010234"
        // and distributor "0070", the scene is "7001-10234-0070".
        params.setScene(MSTLoginManager.getStoreID() + "-" + cmmdtyCode.replaceFirst("^0+", "") + "-" + distributorCode);
        params.setSceneType("1");
        params.setVersionFlag("2");
        return params;
    }

    /**
     * 选择分享渠道
     *
     * @param channelId
     */
    private void onChannelSelected(int channelId) {
        this.channelId = channelId;
        // Saving an image writes to storage, so this path checks the permission first and skips
        // the canShare check used by the other channels.
        if (this.channelId == ShareConstants.SHARE_TO_SAVE) {//保存图片，需要动态权限
            checkPermissionAndShare();
            return;
        }
        // Other channels share only when MSTShareUtils.canShare allows it; otherwise the tap does
        // nothing here.
        if (MSTShareUtils.canShare(this, channelId)) {
            toShare();
        }
    }

    private void checkPermissionAndShare() {
        // At API level 21 and below the permission is not checked and sharing starts directly.
        if (Build.VERSION.SDK_INT > 21) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                // Sharing resumes in onRequestPermissionsResult instead of here, because the
                // request completes asynchronously.
                ActivityCompat.requestPermissions(this, storagePermissions, permissionRequestCode);
            } else {
                toShare();
            }
        } else {
            toShare();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == permissionRequestCode) {
            // Each returned permission is handled on its own. Only a granted write permission
            // starts sharing, and every denied entry shows a toast.
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {//用户同意使用权限
                    if (Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permissions[i])) {
                        toShare();
                    }
                } else {//用户不同意，向用户展示该权限作用
                    ToastUtil.showMessage("权限被拒绝,连接USB设备终止");
                }
            }
        }

    }

    private void toShare() {
        // The listener callbacks are empty, so this screen does nothing when the share becomes
        // ready, starts or finishes.
        shareProxy.share(buildShareParams(), shareData, goodsImageUrl, fromShare, channelId, new ShareProxy.Listener() {
            @Override
            public void onReady(int shareChannel) {

            }

            @Override
            public void onStart(int shareChannel) {

            }

            @Override
            public void onFinish(int shareChannel, Bitmap shareBitmap) {

            }
        });

    }
}
