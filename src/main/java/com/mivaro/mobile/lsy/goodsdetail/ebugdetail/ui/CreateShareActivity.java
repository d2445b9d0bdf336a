/*
 * Shows a product share page: name, prices and up to four selectable pictures, first from the
 * launching intent and then from a share-info request. That request uses task id 1; a usable reply
 * rebinds the page, and any other reply closes it. Share buttons go through CreateShareController,
 * which maps the tapped view to a ShareChannel, and dispatchShare routes by channel id. Ids 3
 * (save image after a storage-permission step), 4 (copy text) and 5 (open another page) are
 * handled here; any other id goes to ShareProxy. onCreate must create the controller before
 * initData and initView, since both call it. toShare reads shareData, picBeans, selectedIndex,
 * shareChannel, queryString and platFormShareBean, all filled earlier.
 */
package com.mivaro.mobile.lsy.goodsdetail.ebugdetail.ui;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SpanUtils;
import com.mivaro.event.EventBus;
import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.ShareParamsResult;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.lsy.base.cache.listener.IGetBitmapListener;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.base.util.share.util.WxShare;
import com.mivaro.mobile.lsy.base.util.wxshare.PlatFormShareBean;
import com.mivaro.mobile.lsy.base.util.wxshare.WechatPlatformHelper;
import com.mivaro.mobile.lsy.goodsdetail.MSTLoginManager;
import com.mivaro.mobile.lsy.goodsdetail.NewStsCfg;
import com.mivaro.mobile.lsy.goodsdetail.R;
import com.mivaro.mobile.lsy.goodsdetail.databinding.PosCreateShareLayoutBinding;
import com.mivaro.mobile.lsy.goodsdetail.detail.bean.GetPosShareCmmdtyImageResp;
import com.mivaro.mobile.lsy.goodsdetail.ebugdetail.adapter.ChoosePictureAdapter;
import com.mivaro.mobile.lsy.goodsdetail.ebugdetail.bean.PicBean;
import com.mivaro.mobile.lsy.goodsdetail.ebugdetail.controller.CreateShareController;
import com.mivaro.mobile.lsy.goodsdetail.pageroute.SuningIntent;
import com.mivaro.mobile.lsy.goodsdetail.share.ShareProxy;
import com.mivaro.mobile.lsy.goodsdetail.share.bean.ShareChannel;
import com.mivaro.mobile.lsy.goodsdetail.share.bean.ShareParams;
import com.mivaro.mobile.lsy.goodsdetail.share.task.ReqShareInfoTask;
import com.mivaro.mobile.lsy.goodsdetail.share.util.MSTShareUtils;
import com.mivaro.mobile.lsy.goodsdetail.share.util.ShareUtil;
import com.mivaro.service.ebuy.service.base.SuningEvent;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;

import java.util.ArrayList;
import java.util.List;

public class CreateShareActivity extends SuningLsyBaseActivity {

    /**
     * Event code posted through EventBusProvider by shareSuccess, and only when fromShare is "1".
     */
    public static final int SHARE_PAGE_CMMDTY_SHARE_SUCCESS = 201;
    /**
     * One click listener is shared by every share button; the controller tells the buttons apart
     * by the view it receives.
     */
    private final View.OnClickListener clickListener = view -> handleShareClick(view);
    /**
     * Shared by the name and both price views, so a long press on any of them offers the copy
     * popup.
     */
    private final View.OnLongClickListener longClickListener = view -> onShareLongPressed(view);
    /**
     * Both permissions are requested together, but onRequestPermissionsResult decides on the
     * WRITE_EXTERNAL_STORAGE result alone.
     */
    private static String[] permissions = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
    /**
     * Matched in onRequestPermissionsResult to recognise the answer to the storage request.
     */
    private static int permissionRequestCode = 1;
    private PosCreateShareLayoutBinding binding;
    /**
     * Position chosen in the picture list; toShare reads picBeans at this index and falls back to
     * an empty URL if the read throws.
     */
    private int selectedIndex;
    private List<PicBean> picBeans;
    private ChoosePictureAdapter pictureAdapter;
    private String sellPrice;
    private String pgPrice;
    private String goodsName;
    private String snGoodsCode, distributorCode;
    private String partNumber;
    private String shareType, fromShare;
    /**
     * Handed to WechatPlatformHelper in requestShareInfo, and later passed unchanged to
     * shareProxy.share.
     */
    private PlatFormShareBean platFormShareBean = new PlatFormShareBean();
    /**
     * Built in requestShareInfo from store, distributor, goods and type codes; toShare forwards it
     * to ShareProxy.
     */
    private String queryString;
    private ShareProxy shareProxy;
    /**
     * Last channel chosen in dispatchShare; toShare and the task-16 image callback both read it.
     */
    private ShareChannel shareChannel;
    private String pgCmmdtyType;
    /**
     * Created with the activity, so its posts run on the thread that built the activity; onDestroy
     * drops anything still queued.
     */
    private Handler handler = new Handler();
    private ShareParamsResult.DataBean shareData;
    private CreateShareController controller;
    private String activityId;
    private String goodsCode;
    private String snCmmdtyCode;
    private String cmmdtyType;
    /**
     * Text for shareLoadingView; updateLoadingText replaces it for each share state, and a null
     * value hides the view.
     */
    private String loadingText = "分享文案已复制，正在跳转中...";
    private String combinationFlag;
    private String recycleFlag;

    /**
     * Answers taps on the loading overlay with a picture-loading toast.
     */
    private void showLoadingToast(View view) {
        ToastUtil.showMessage(this, "正在加载图片");
    }

    /**
     * The controller turns the tapped view into a ShareChannel; dispatchShare reads its channel id
     * right away.
     */
    private void handleShareClick(View view) {
        dispatchShare(controller.onShareClick(view));
    }

    /**
     * Returning true consumes the long press, so no ordinary click follows it.
     */
    private boolean onShareLongPressed(View view) {
        vibrate();
        showCopyPopup();
        return true;
    }

    /**
     * Copies with a confirmation toast, then closes the popup that offered the copy.
     */
    private void onCopyClicked(PopupWindow window, View view) {
        copyShareText(true);
        window.dismiss();
    }

    /**
     * A null channel is ignored; id 3 saves to the gallery; any other id goes to toShareImage,
     * which acts only on ids 1 and 2.
     */
    private void shareBitmapToChannel(ShareChannel channel, Bitmap bitmap) {
        if (channel != null) {
            int channelId = channel.getChannelId();
            if (channelId == 3) {
                saveBitmapToGallery(bitmap);
            } else {
                toShareImage(this, channelId, bitmap);
            }
        }
    }

    /**
     * An empty text hides the view even when visible is true, so no blank loading banner appears.
     */
    private void updateLoadingView(boolean visible) {
        if (TextUtils.isEmpty(loadingText)) {
            binding.shareLoadingView.setVisibility(View.GONE);
        } else {
            binding.shareLoadingView.setText(loadingText);
            binding.shareLoadingView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * The text is set before visibility so that the banner never shows the previous state's
     * message.
     */
    private void updateShareState(boolean visible, int state) {
        updateLoadingText(state);
        updateLoadingView(visible);
    }

    /**
     * Sends the share-info request (id 1, answered in onNetResult) and then builds the query
     * string for the platform helper; the reply arrives later.
     */
    private void requestShareInfo() {
        ReqShareInfoTask task = new ReqShareInfoTask(buildShareParams());
        task.setId(1);
        task.setLoadingType(1);
        executeNetTask(task);
        //获取门店
        StoreInfo currentStoreInfo = AddressUtil.getCurrentStoreInfo();
        // 转换商品类型取值
        if (TextUtils.equals(cmmdtyType, "0")) {
            cmmdtyType = "1";
        } else if (TextUtils.equals(cmmdtyType, "2")) {
            cmmdtyType = "0";
        }
        // Example: store S1, distributor D9, goods G1, type "1", sn code N5 give
        // "storeCode=S1&distributorCode=D9&goodsCode=G1&goodsType=1&snCmmdtyCode=N5".
        queryString = "storeCode=" + currentStoreInfo.getStoreCode()
                + "&distributorCode=" + GeneralUtils.dealNull(distributorCode)
                + "&goodsCode=" + GeneralUtils.dealNull(goodsCode)
                + "&goodsType=" + GeneralUtils.dealNull(cmmdtyType)
                + "&snCmmdtyCode=" + GeneralUtils.dealNull(snCmmdtyCode);
        WechatPlatformHelper.getInstance().onPlatFormShareParamOrWxCode(this, "2",
                WechatPlatformHelper.getBaseId(), queryString, platFormShareBean);
    }

    private void saveBitmapToGallery(Bitmap bitmap) {
        ShareUtil.saveImageToGallery(this, bitmap);
    }

    /**
     * Builds a one-word copy popup and shows it over the title. It closes on an outside touch or
     * after copying.
     */
    private void showCopyPopup() {
        PopupWindow window = new PopupWindow(this);
        int popupWidth = (int) getResources().getDimension(R.dimen.public_space_116px);
        int popupHeight = (int) getResources().getDimension(R.dimen.public_space_70px);
        window.setWidth(popupWidth);
        window.setHeight(popupHeight);
        TextView view = new TextView(this);
        int padding = (int) getResources().getDimension(R.dimen.public_space_20px);
        view.setPadding(0, (int) getResources().getDimension(R.dimen.public_space_10px), 0, 0);
        view.setText("复制");
        view.setTextColor(Color.WHITE);
        view.setGravity(Gravity.CENTER_HORIZONTAL);
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.public_text_size_26px));
        ViewGroup.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        view.setLayoutParams(params);
        view.setOnClickListener(v -> {
            onCopyClicked(window, v);
        });
        window.setContentView(view);

        window.setBackgroundDrawable(getResources().getDrawable(R.drawable.pos_bg_share_copy_btn));
        // 设置触摸外面时消失
        window.setOutsideTouchable(true);
        window.setTouchable(true);
        // Centres the popup horizontally; for example, a 1080px screen and a 116px popup give x =
        // 482.
        int x = (getScreenWidth() - popupWidth) / 2;

        // A negative offset lifts the popup from below the title by its height minus the 20px
        // dimension, so it overlaps the title's lower edge.
        final int y = (int) (-popupHeight + getResources().getDimension(R.dimen.public_space_20px));
        window.showAsDropDown(binding.shareTitleView, x, y);
    }

    /**
     * Prefers the name from getSharedCmmRou over getSharedCmmdPic and falls back to an empty name
     * if neither exists. It then re-attaches the long-press copy listeners.
     */
    private void bindGoodsDetail() {
        String goodsName = "";
        if (shareData.getSharedCmmRou() != null) {
            goodsName = shareData.getSharedCmmRou().getCmmdtyName();
        } else if (shareData.getSharedCmmdPic() != null) {
            goodsName = shareData.getSharedCmmdPic().getCmmdtyName();
        }
        binding.createShareGoodsDetailInfo.setText(goodsName);
        binding.createShareGoodsDetailInfo.setOnLongClickListener(longClickListener);
        binding.createSharePgPrice.setOnLongClickListener(longClickListener);
        binding.createShareGoodsPrice.setOnLongClickListener(longClickListener);
    }

    /**
     * The getSharedCmmRou branch replaces both the group price and the sell price. The
     * getSharedCmmdPic branch replaces only the sell price, so pgPrice keeps its intent value
     * there. A range price such as "99-199" is cut to "99".
     */
    private void bindPrices() {
        if (shareData.getSharedCmmRou() != null) {
            pgPrice = shareData.getSharedCmmRou().getPgPrice();
            sellPrice = shareData.getSharedCmmRou().getSellPrice();
            sellPrice = getRangePriceMinPrice(sellPrice);

        } else if (shareData.getSharedCmmdPic() != null) {
            sellPrice = shareData.getSharedCmmdPic().getSellPrcie();
            sellPrice = getRangePriceMinPrice(sellPrice);
        }
        if (isValidPrice(pgPrice)) {
            SpanUtils.with(binding.createSharePgPrice)
                    .append("拼购价：")
                    .setForegroundColor(ContextCompat.getColor(this, R.color.pub_color_999999))
                    .setFontSize((int) (getResources().getDimension(R.dimen.public_text_size_28px)))
                    .append(formatPrice(pgPrice))
                    .setForegroundColor(ContextCompat.getColor(this, R.color.pub_color_F23800))
                    .setBold()
                    .setFontSize((int) (getResources().getDimension(R.dimen.public_text_size_36px)))
                    .create();
        } else {
            // With no valid group price the whole line is hidden.
            binding.createSharePgPrice.setVisibility(View.GONE);
        }

        if (isValidPrice(sellPrice)) {
            SpanUtils.with(binding.createShareGoodsPrice)
                    .append("售价：")
                    .setForegroundColor(ContextCompat.getColor(this, R.color.pub_color_999999))
                    .setFontSize((int) (getResources().getDimension(R.dimen.public_text_size_28px)))
                    .append(formatPrice(sellPrice))
                    .setForegroundColor(ContextCompat.getColor(this, R.color.pub_color_F23800))
                    .setBold()
                    .setFontSize((int) (getResources().getDimension(R.dimen.public_text_size_36px)))
                    .create();
        } else {
            // With no valid sell price, formatPrice yields the no-price placeholder text, shown
            // unstyled.
            binding.createShareGoodsPrice.setText(formatPrice(sellPrice));
        }
    }

    /**
     * Clears picBeans and fills it again. With no URLs it adds four placeholder entries
     * with empty URLs. Either way the first entry starts checked, and refreshPictureAdapter cuts
     * the list to four.
     */
    private void loadPictures() {
        picBeans.clear();
        List<String> cmmdtyPicList = null;
        if (shareData.getSharedCmmRou() != null) {
            cmmdtyPicList = shareData.getSharedCmmRou().getCmmdtyPicList();
        } else if (shareData.getSharedCmmdPic() != null) {
            cmmdtyPicList = shareData.getSharedCmmdPic().getCmmdtyPicList();
        }
        // Placeholders keep four slots in the strip so its layout stays the same when the server
        // sends no pictures.
        if (cmmdtyPicList == null || cmmdtyPicList.isEmpty()) {
            for (int index = 0; index < 4; index++) {
                PicBean bean = new PicBean("");
                if (index == 0) {
                    bean.setChecked(true);
                }
                picBeans.add(bean);
            }
            refreshPictureAdapter();
            return;
        }
        for (int index = 0; index < cmmdtyPicList.size(); index++) {
            PicBean bean = new PicBean(cmmdtyPicList.get(index));
            if (index == 0) {
                bean.setChecked(true);
            }
            picBeans.add(bean);
        }
        refreshPictureAdapter();

    }

    /**
     * Trims before refreshing so the adapter never receives more than four entries.
     */
    private void refreshPictureAdapter() {
        trimPictures(4);
        pictureAdapter.refresh(picBeans);
    }

    /**
     * State 3 gets the saving-image text, states 1 and 2 get the copied-and-redirecting text, and
     * anything else clears it so updateLoadingView hides the banner.
     */
    private void updateLoadingText(int state) {
        if (state == 3) {
            loadingText = "正在保存图片...";
        } else {
            if (state == 2
                    || state == 1) {
                loadingText = "分享文案已复制，正在跳转中...";
            } else {
                loadingText = null;
            }
        }

    }

    /**
     * Splits on "-" and returns the first piece. "12.50-30.00" gives "12.50", "-5" gives "" and
     * null gives "".
     */
    public static String getRangePriceMinPrice(String sellPrice) {
        if (sellPrice != null) {
            String[] price = sellPrice.split("-");
            if (price.length > 0) {
                return price[0];
            }
        }
        return "";
    }

    /**
     * Copies the launch extras into fields; picBeans is created here, before initView and
     * loadPictures use it.
     */
    private void initData() {
        picBeans = new ArrayList<>();
        if (getIntent() != null) {
            ArrayList<String> urls = getIntent().getStringArrayListExtra("urls");
            sellPrice = getIntent().getStringExtra("goods_price");
            pgPrice = getIntent().getStringExtra("pg_price");
            goodsName = getIntent().getStringExtra("goods_name");
            partNumber = getIntent().getStringExtra("part_number");
            distributorCode = getIntent().getStringExtra("vendor_code");
            snGoodsCode = getIntent().getStringExtra("sn_goods_code");
            pgCmmdtyType = getIntent().getStringExtra("pgCmmdtyType");
            activityId = getIntent().getStringExtra("activityId");
            goodsCode = getIntent().getStringExtra("goodsCode");
            snCmmdtyCode = getIntent().getStringExtra("snCmmdtyCode");
            cmmdtyType = getIntent().getStringExtra("cmmdtyType");
            shareData = getIntent().getParcelableExtra("ShareParamsResult");
            combinationFlag = getIntent().getStringExtra("combinationFlag");
            recycleFlag = getIntent().getStringExtra("recycleFlag");
            String posCmmdtyType = getIntent().getStringExtra("posCmmdtyType");
            // The controller receives cmmdtyType as it arrived, before requestShareInfo remaps the
            // field.
            controller.setPosCmmdtyType(cmmdtyType);
            // 补零到10位，仅用于判断默认值
            String paddedCode = distributorCode;
            // Left-pads with zeros to ten characters, for the comparison only; for example "123"
            // becomes "0000000123". Codes of ten or more characters stay as they are.
            if (paddedCode != null) {
                int length = paddedCode.length();
                if (length < 10) {
                    for (int index = 0; index < 10 - length; index++) {
                        paddedCode = "0" + paddedCode;
                    }
                }
            }
            // The "zi_yin" default is true only when the padded code is all zeros, such as "0" or
            // "0000000000".
            boolean keyBooleanExtra = getIntent().getBooleanExtra("zi_yin", "0000000000".equals(paddedCode));
            shareType = getIntent().getStringExtra("type");
            fromShare = getIntent().getStringExtra("fromShare");
            // A combination flag of "1" hides the copy and both WeChat buttons and shows the
            // poster tip, leaving save-picture as the visible share action.
            if ("1".equals(combinationFlag)) {
                binding.copyTextIv.setVisibility(View.GONE);
                binding.copyTextTv.setVisibility(View.GONE);
                binding.wechatFriendsIv.setVisibility(View.GONE);
                binding.wechatFriendsTv.setVisibility(View.GONE);
                binding.wechatFriendsCircleIv.setVisibility(View.GONE);
                binding.wechatFriendsCircleTv.setVisibility(View.GONE);
                binding.showPosterTip.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Wires the back, loading and share buttons, builds the horizontal picture strip, and binds
     * the intent data. Server data in shareData, when present, then overrides that data.
     */
    private void initView() {
        binding.iconCreateShareBack.setOnClickListener(v -> {
            onBackClicked(v);
        });
        binding.loadingView.setOnClickListener((v) -> {
            showLoadingToast(v);
        });
        binding.copyTextIv.setOnClickListener(this.clickListener);
        binding.copyTextTv.setOnClickListener(this.clickListener);
        binding.savePictureIv.setOnClickListener(this.clickListener);
        binding.savePictureTv.setOnClickListener(this.clickListener);
        binding.wechatFriendsIv.setOnClickListener(this.clickListener);
        binding.wechatFriendsTv.setOnClickListener(this.clickListener);
        binding.wechatFriendsCircleIv.setOnClickListener(this.clickListener);
        binding.wechatFriendsCircleTv.setOnClickListener(this.clickListener);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        binding.rvChoosePicture.setLayoutManager(linearLayoutManager);
        pictureAdapter = new ChoosePictureAdapter(this);
        pictureAdapter.setListener(new ChoosePictureAdapter.Listener() {
            @Override
            public void onPictureSelected(int position) {
                // Only positions 0 to 3 are logged, matching the four-picture limit; other
                // positions update selectedIndex silently.
                switch (position) {
                    case 0:
                        StatisticsToolsUtil.setClickEvent(NewStsCfg.CPS_SHARE_CLICK_1_PIC);
                        break;
                    case 1:
                        StatisticsToolsUtil.setClickEvent(NewStsCfg.CPS_SHARE_CLICK_2_PIC);
                        break;
                    case 2:
                        StatisticsToolsUtil.setClickEvent(NewStsCfg.CPS_SHARE_CLICK_3_PIC);
                        break;
                    case 3:
                        StatisticsToolsUtil.setClickEvent(NewStsCfg.CPS_SHARE_CLICK_4_PIC);
                        break;
                }
                selectedIndex = position;
                // The checked-state refresh is posted to the handler, so it runs after this
                // adapter callback returns rather than inside it.
                handler.post(() -> {
                    refreshSelectedStatus();
                });
            }

            @Override
            public void onPictureClicked(List<PicBean> data, int position) {
                // Opens the full-screen viewer at the tapped position with every URL in picBeans.
                openFullScreenImage(position);
            }

            @Override
            public void onLoadImageError(String error) {
                SuningLog.i(CreateShareActivity.this.TAG, "onImageLoadError: " + error);
            }

            @Override
            public void onLoadImagesCompleted() {
                SuningLog.e(CreateShareActivity.this.TAG, "onLoadImagesCompleted: ");
            }

            @Override
            public void onLoadOne(String url) {

            }

            private void refreshSelectedStatus() {
                pictureAdapter.refreshCheckedStatus(selectedIndex);
            }

        });
        binding.rvChoosePicture.setAdapter(pictureAdapter);
        binding.createShareGoodsDetailInfo.setText(goodsName);
        binding.createShareGoodsDetailInfo.setOnLongClickListener(longClickListener);
        binding.createShareGoodsPrice.setOnLongClickListener(longClickListener);
        binding.createSharePgPrice.setOnLongClickListener(longClickListener);
        if (isValidPrice(pgPrice)) {
            SpanUtils.with(binding.createSharePgPrice)
                    .append("拼购价：")
                    .setForegroundColor(ContextCompat.getColor(this, R.color.pub_color_999999))
                    .setFontSize((int) (getResources().getDimension(R.dimen.public_text_size_28px)))
                    .append(formatPrice(pgPrice))
                    .setForegroundColor(ContextCompat.getColor(this, R.color.pub_color_F23800))
                    .setBold()
                    .setFontSize((int) (getResources().getDimension(R.dimen.public_text_size_36px)))
                    .create();
        } else {
            binding.createSharePgPrice.setVisibility(View.GONE);
        }
        if (shareData != null) {
            bindGoodsDetail();
            bindPrices();
            loadPictures();
        }
        // For store stock or sales-before-purchase goods the text is copied at once without a
        // toast. The copy button is relabelled "生成海报" (generate poster), and the poster tip shows
        // unless the combination flag is "1".
        if (controller.isStoreStock() || controller.isSalesBeforePurchase()) {
            binding.shareTitleView.setText("分享文案已复制");
            copyShareText(false);
            binding.copyTextIv.setImageResource(R.mipmap.share_generate_poster_icon);
            binding.copyTextTv.setText("生成海报");
            if (!"1".equals(combinationFlag)) {
                binding.showPosterTip.setVisibility(View.VISIBLE);
            } else {
                binding.showPosterTip.setVisibility(View.GONE);
            }
        } else {
            // Any other case keeps the plain copy-text button and hides the poster tip.
            binding.shareTitleView.setText("分享文案");
            binding.copyTextIv.setImageResource(R.drawable.pos_icon_share_copy_txt);
            binding.copyTextTv.setText("复制文案");
            binding.showPosterTip.setVisibility(View.GONE);
        }
    }

    /**
     * Logs the back click before closing the page.
     */
    private void onTopBackClicked() {
        StatisticsToolsUtil.setClickEvent(NewStsCfg.CPS_SHARE_BACK);
        finish();
    }

    /**
     * Above API 21 it checks the write permission at runtime and asks for both storage permissions
     * if write is missing. The answer continues in onRequestPermissionsResult. On older versions
     * it shares at once.
     */
    private void checkStoragePermissionAndShare() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            int writePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            // 需要申请权限
            if (writePermission != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, permissions, permissionRequestCode);
            } else {
                toShare();
            }
        } else {
            toShare();
        }
    }

    /**
     * Removes entries from the end until desiredCount remain; with 6 entries and a count of 4,
     * indices 5 and 4 go. A null list or a short list is left untouched.
     */
    private void trimPictures(int desiredCount) {
        if (picBeans != null && picBeans.size() > desiredCount) {
            int deltaCount = picBeans.size() - desiredCount;
            int index = picBeans.size() - 1;
            while (deltaCount > 0) {
                picBeans.remove(index);
                index--;
                deltaCount--;
            }
        }
    }

    /**
     * Builds the clipboard text as name, a blank line, the sell price, then a blank line and the
     * group price if valid. The sell line is never empty, because formatPrice falls back to the
     * placeholder. The group line uses the raw pgPrice after "¥", while the sell line uses
     * formatPrice. trim drops the leading newlines when the name is empty. hasMessages only
     * controls the toast.
     */
    private void copyShareText(boolean hasMessages) {
        StringBuilder shareText = new StringBuilder();
        String goodsInfo = binding.createShareGoodsDetailInfo.getText().toString();
        String goodsPrice = "";
        String assemblePrice = "";
        if (isValidPrice(sellPrice)) {
            goodsPrice = "售价：" + formatPrice(sellPrice);
        } else {
            goodsPrice = formatPrice(sellPrice);
        }
        if (isValidPrice(pgPrice)) {
            assemblePrice = "拼购价：¥" + pgPrice;
        }
        shareText.append(goodsInfo);

        if (!TextUtils.isEmpty(goodsPrice)) {
            shareText.append("\n\n")
                    .append(goodsPrice);
        }
        if (!TextUtils.isEmpty(assemblePrice)) {
            shareText.append("\n\n")
                    .append(assemblePrice);
        }

        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        if (cmb != null) {
            cmb.setText(shareText.toString().trim());
        }
        if (hasMessages) {
            ToastUtil.showMessage("分享文案已复制");
        }
    }

    /**
     * fromShare "1" also posts the success event; "0" and "1" share one statistics code, "2" has
     * its own, and any other value, null included, uses the detail-page code.
     */
    private void shareSuccess() {
        if ("1".equals(fromShare)) {
            EventBusProvider.postEvent(new SuningEvent(SHARE_PAGE_CMMDTY_SHARE_SUCCESS));
        }
        if ("0".equals(fromShare) || "1".equals(fromShare)) {
            StatisticsToolsUtil.setClickEvent(NewStsCfg.SHARE_PAGE_SHARE_SUCCESS_CLICK_SHARE_SUCCESS);
        } else if ("2".equals(fromShare)) {
            StatisticsToolsUtil.setClickEvent(NewStsCfg.CPS_PAGE_SHARE_SUCCESS_CLICK_SHARE_SUCCESS);
        } else {
            StatisticsToolsUtil.setClickEvent(NewStsCfg.CPS_DETAIL_SHARE_SUCCESS_CLICK_SHARE_SUCCESS);
        }
    }

    /**
     * Valid prices get "¥" and GeneralUtils.formatDoubleReservedTwo; anything else becomes the
     * no-price placeholder.
     */
    private String formatPrice(String price) {
        if (isValidPrice(price)) {
            return "¥" + GeneralUtils.formatDoubleReservedTwo(price);
        }

        return "暂无价格";
    }

    /**
     * Hands everything ShareProxy needs to share the selected picture. onReady hides the loading
     * banner and onStart shows it, each with the text for the given state.
     */
    private void toShare() {
        String url = "";
        try {
            // An out-of-range selectedIndex or empty list throws here and leaves url as "".
            url = picBeans.get(selectedIndex).getUrl();
        } catch (Exception e) {
        }
        shareProxy.share(buildShareParams(), shareData, url, fromShare, shareChannel.getChannelId(), platFormShareBean,
                queryString, new ShareProxy.Listener() {
                    @Override
                    public void onReady(int state) {
                        updateShareState(false, state);
                    }

                    @Override
                    public void onStart(int state) {
                        updateShareState(true, state);
                    }

                    @Override
                    public void onFinish(int state, Bitmap bitmap) {

                    }
                });
    }

    /**
     * 分享图片到微信
     */
    public static void toShareImage(Context context, int channelId, Bitmap image) {
        // Ignores ids at or below zero and missing context or image. Past MSTShareUtils.canShare
        // it sends id 1 to friends and id 2 to moments; other ids do nothing.
        if (channelId <= 0 || context == null || image == null) {
            SuningLog.e("MSTShareUtils", "toShareImage: context or image or channelId is invalid!");
            return;
        }
        if (MSTShareUtils.canShare(context, channelId)) {
            switch (channelId) {
                case 1://好友
                    WxShare.wxShareImgToFriend(image);
                    break;
                case 2://朋友圈
                    WxShare.wxShareImgToMoments(image);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * The goods code is partNumber when shareType is "2" and snGoodsCode otherwise; activityId is
     * sent only for group types "2" and "3".
     */
    private ShareParams buildShareParams() {
        ShareParams shareParams = new ShareParams();
        if ("2".equals(shareType)) {
            shareParams.setCmmdtyCode(partNumber);
        } else {
            shareParams.setCmmdtyCode(snGoodsCode);
        }
        shareParams.setDistributorCode(distributorCode);
        shareParams.setCmmdtyType(shareType);

        shareParams.setYgCmmdtyType(pgCmmdtyType);
        shareParams.setStoreCode(MSTLoginManager.getStoreID());

        if ("2".equals(pgCmmdtyType) || "3".equals(pgCmmdtyType)) {
            shareParams.setActivityId(activityId);
        }
        // Scene is store-sn-distributor with the sn code's leading zeros removed; store "7001", sn
        // "000123" and distributor "0070" give "7001-123-0070". snGoodsCode must be non-null here.
        shareParams.setScene(MSTLoginManager.getStoreID() + "-" + snGoodsCode.replaceFirst("^0+", "") + "-" + distributorCode);
        shareParams.setSceneType("1");

        shareParams.setVersionFlag("2");
        return shareParams;
    }

    /**
     * Placeholder entries with empty URLs are passed to the viewer as well.
     */
    private void openFullScreenImage(int position) {
        ArrayList<String> urls = new ArrayList<>();
        for (int index = 0; index < picBeans.size(); index++) {
            urls.add(picBeans.get(index).getUrl());
        }
        new SuningIntent(this)
                .toFullScreenImageDisplayPage(position, urls);
    }

    private void vibrate() {
        Vibrator vib = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        if (vib != null) {
            // Pattern {0, 1000}: no delay, then one 1000 ms vibration; repeat index -1 plays it
            // once.
            long[] pattern = new long[]{0, 1000};
            vib.vibrate(pattern, -1);
        }
    }

    /**
     * 分享操作的统一出口
     */
    private void dispatchShare(ShareChannel channel) {
        // Stored first so that toShare and the task-16 image callback use this channel.
        this.shareChannel = channel;
        int channelId = channel.getChannelId();
        if (3 == channelId) {
            // The explanation dialog appears until the user confirms once. Confirming sets the
            // preference and starts the permission check, and cancelling leaves the flag false so
            // the dialog returns next time.
            if (!SuningSP.getInstance().getPreferencesVal("createshareactivity_share_write_external_storage", false)) {
                String msg = "零售云需要如下权限以保存图片\n\n·写外部存储权限\n\n如您已授权，可直接使用；您也可以在APP设置-隐私设置或系统设置中管理";
                String cancelName = "取消";
                String sure = "确认";
                displayDialog(null, msg, false, cancelName, null,
                        sure, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                checkStoragePermissionAndShare();
                                SuningSP.getInstance().putPreferencesVal("createshareactivity_share_write_external_storage", true);
                            }
                        },
                        3);
            } else {
                checkStoragePermissionAndShare();
            }
        } else if (4 == channelId) {
            copyShareText(true);
        } else if (5 == channelId) {
            // Opens page "21027" with the goods identifiers; cmmdtyType here is the value remapped
            // in requestShareInfo.
            Bundle params = new Bundle();
            params.putString("cmmdtyType", cmmdtyType);
            params.putString("distributorCode", distributorCode);
            params.putString("snCmmdtyCode", snCmmdtyCode);
            params.putString("goodsCode", goodsCode);
            params.putString("recycleFlag", recycleFlag);
            BridgeFactory.getInstance().getModuleManager().pageRouter(this, "21027", params);
        } else {
            // Remaining channels share only when MSTShareUtils.canShare allows this channel.
            if (MSTShareUtils.canShare(this, channel)) {
                toShare();
            }
        }
    }

    /**
     * Empty text and both placeholder strings, "暂无价格" and "暂无售价", count as no price.
     */
    private boolean isValidPrice(String price) {
        return !TextUtils.isEmpty(price) && !"暂无价格".equals(price) && !"暂无售价".equals(price);
    }

    private void onBackClicked(View view) {
        onTopBackClicked();
    }

    @Override
    protected boolean onBackKeyPressed() {
        return super.onBackKeyPressed();
    }

    /**
     * The order matters. The binding must exist before initData touches its views. The controller
     * must exist before initData and initView call it. requestShareInfo needs the intent fields
     * that initData reads.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PosCreateShareLayoutBinding.inflate(getLayoutInflater());
        binding.setLifecycleOwner(this);
        setContentView(binding.getRoot(), false);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        controller = new CreateShareController(this);
        initData();
        initBar(false);
        initView();
        WxShare.getWxApi(this);
        shareProxy = new ShareProxy(this, false);
        shareProxy.setRecycleFlag(recycleFlag);
        requestShareInfo();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops queued refreshSelectedStatus posts so they cannot touch the adapter after the page
        // is destroyed.
        handler.removeCallbacksAndMessages(null);
        if (shareProxy != null) {
            shareProxy.destroy();
        }
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // Task 16 carries a share image URL. The bitmap is fetched from the image cache and sent
        // to the current channel, and shareSuccess runs as soon as the fetch starts, not when the
        // bitmap arrives.
        if (task.getId() == 16) {
            if (result.isSuccess() && (GeneralUtils.isNotNull(result.getData()) && result.getData() instanceof GetPosShareCmmdtyImageResp)) {
                GetPosShareCmmdtyImageResp data = (GetPosShareCmmdtyImageResp) result.getData();
                if (GeneralUtils.isNotNull(data.getData())) {
                    ImageLoaderUtil.getInstance().getBitmapFromCache(this, data.getData(), new IGetBitmapListener() {
                        @Override
                        public void onBitmap(Bitmap bitmap) {
                            if (bitmap != null) {
                                shareBitmapToChannel(shareChannel, bitmap);
                            }
                        }
                    });
                    shareSuccess();
                }
            } else {
                StatisticsToolsUtil.bizCustomData(task);
                ToastUtil.showMessage(this, "分享失败");
            }
        } else if (task.getId() == 1) {
            boolean success = false;
            if (result.isSuccess()) {
                ShareParamsResult data = (ShareParamsResult) result.getData();
                if (data != null && data.isSuccess() && data.getData() != null && (data.getData().getSharedCmmdPic() != null || data.getData().getSharedCmmRou() != null)) {
                    success = true;
                    shareData = data.getData();
                    bindGoodsDetail();
                    bindPrices();
                    loadPictures();
                } else {
                    SuningLog.e(TAG, "share error:" + data);
                }
            } else {
                SuningLog.e(TAG, "share error:" + result.getErrorMessage());
            }

            if (!success) {
                ToastUtil.showMessage("分享失败");
                finish();
            }
        }
    }

    /**
     * Only the WRITE_EXTERNAL_STORAGE entry decides the outcome. An empty grantResults, such as a
     * cancelled request, ends with neither a share nor a toast.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == permissionRequestCode) {
            boolean granted = false;
            for (int index = 0; index < permissions.length; index++) {
                if (Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permissions[index])) {
                    granted = grantResults[index] == PackageManager.PERMISSION_GRANTED;
                }
            }
            if (granted) {
                toShare();
            } else if (grantResults.length > 0) {
                ToastUtil.showMessage("保存图片需要设备存储权限,请允许存储权限后再次操作！");
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Page identifier handed to the statistics tools; returned as a fixed string.
     */
    @Override
    public String getStatisticsTitle() {
        return "pageid:ApZEneAaaa_pgcate:10001_pgtitle:易购商品分享页_lsyshopid_roleid";
    }
}
