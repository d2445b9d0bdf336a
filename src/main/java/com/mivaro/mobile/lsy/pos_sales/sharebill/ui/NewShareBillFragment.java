/*
 * Builds a full-screen poster dialog for one promotion from the serialized activity in its
 * arguments. It lays out the product grid, store details, template colours and background, then
 * requests a mini-program code image and a panel advert through network tasks; their results
 * arrive in onResult, routed by task id. A four-entry share panel drives the rest: a click copies
 * the share text, publishes the poster first when opened from bill creation, and then either
 * shares a scaled snapshot, saves the snapshot, or composes and saves one image per product plus
 * closing images on a background thread. The saving channels go through a one-time explanation
 * dialog and the runtime storage permission, with the isSharing flag blocking repeat clicks and
 * the host's SaveListener told when a path completes.
 */
package com.mivaro.mobile.lsy.pos_sales.sharebill.ui;

import android.Manifest;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.didiglobal.booster.instrument.ShadowThread;
import com.mivaro.event.EventBus;
import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.FunctionUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ImageUtils;
import com.mivaro.mobile.lsy.base.util.ToastIconUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.base.util.share.bean.ShareChannel;
import com.mivaro.mobile.lsy.base.util.share.util.WxShare;
import com.mivaro.mobile.lsy.components.view.CustomDialog;
import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.common.statistics.NewStsCfg;
import com.mivaro.mobile.lsy.pos_sales.common.utils.MSTBitmapUtils;
import com.mivaro.mobile.lsy.pos_sales.common.utils.StringUtil;
import com.mivaro.mobile.lsy.pos_sales.common.view.SuningDialogFragment;
import com.mivaro.mobile.lsy.pos_sales.prestorage.bean.ActivityCodeBean;
import com.mivaro.mobile.lsy.pos_sales.prestorage.task.GetActivityCodeNewTask;
import com.mivaro.mobile.lsy.pos_sales.sharebill.adapter.NewBottomShareBillAdapter;
import com.mivaro.mobile.lsy.pos_sales.sharebill.adapter.NewTopShareBillAdapter;
import com.mivaro.mobile.lsy.pos_sales.sharebill.adapter.ShareToAdapter;
import com.mivaro.mobile.lsy.pos_sales.sharebill.bean.ActivityInfoBean;
import com.mivaro.mobile.lsy.pos_sales.sharebill.bean.CmmdtyInfoBean;
import com.mivaro.mobile.goldshopkeeper.workbench.cloudgoodsshelves.bean.ExhibitionRuleBean;
import com.mivaro.mobile.lsy.pos_sales.sharebill.bean.PublishResponseBean;
import com.mivaro.mobile.lsy.pos_sales.sharebill.event.SaveShareBillSuccessEvent;
import com.mivaro.mobile.lsy.pos_sales.sharebill.task.PublishPlaybillTask;
import com.mivaro.mobile.lsy.pos_sales.sharebill.task.QueryExhibitionRuleByTypeTask;
import com.mivaro.mobile.lsy.pos_sales.sharebill.util.BitmapUtils;
import com.mivaro.mobile.lsy.pos_sales.sharebill.util.GridSpaceItemDecoration;
import com.mivaro.mobile.lsy.goodsdetail.share.util.ShareUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import org.json.JSONObject;

/**
 * Serves as result listener for all three network tasks it starts and as click listener for the
 * share panel, so onResult and onItemClicked are the two entry points that move the flow forward
 * after onViewCreated.
 */
public class NewShareBillFragment extends SuningDialogFragment implements SuningNetTask.OnResultListener, ShareToAdapter.OnItemClickListener {
    /**
     * Read from the "from" argument: with FLAG_FROM_CREATE_BILL each share click publishes the
     * poster before acting, while any other value, including FLAG_FROM_SHARE_LIST, goes straight
     * to the action.
     */
    public static final int FLAG_FROM_CREATE_BILL = 0;
    public static final int FLAG_FROM_SHARE_LIST = 1;

    /**
     * Request code matched in onRequestPermissionsResult to recognise the storage-permission
     * answer for this dialog.
     */
    private static final int REQUEST_PERMISSION_WRITE = 11;
    private RecyclerView rvShare;
    /**
     * Holds the channel chosen in checkPermission until the permission result arrives, because
     * that callback receives only the request code; being static, the value is shared by every
     * instance and starts at 3.
     */
    private static int mChannelId = 3;
    /**
     * Set to true in doAction; checkPermissionPrepare returns early while it is true, and in this
     * class it is reset only when the storage permission is denied.
     */
    private boolean isSharing = false;
    private ConstraintLayout constraintLayout;
    private AppCompatTextView tvTop;
    private AppCompatTextView tvTime;
    private AppCompatTextView tvPhone;
    private AppCompatTextView tvPhoneTitle;
    private AppCompatTextView tvPropagation;
    private AppCompatTextView tvIntensity;
    private RecyclerView recyclerView;
    private RecyclerView recyclerView2;
    private AppCompatTextView tvAddress;
    private AppCompatImageView ivHeader;
    private AppCompatTextView tvCode;
    private AppCompatImageView iv;
    private ShareToAdapter shareToAdapter;
    private AppCompatImageView ivCloseShare;
    private AppCompatImageView viewBg;
    private AppCompatImageView ivAd;

    /**
     * Deserialized from the "bean" argument; when it is null, onViewCreated sets up nothing, not
     * even the share panel.
     */
    private ActivityInfoBean.ActivityInfo bean;
    private NewTopShareBillAdapter topAdapter;
    private NewBottomShareBillAdapter bottomAdapter;
    /**
     * Comes from the "type" argument, defaulting to 1, and is handed unchanged to both grid
     * adapters.
     */
    private int type;
    private SaveListener listener;
    /**
     * Image URL taken from a successful 4103 response; saveAllPicsToGallery reads it to build the
     * final saved image.
     */
    private String wxCodeImg;
    private int flagFrom = FLAG_FROM_CREATE_BILL;

    @Override
    public String getName() {
        return "ShareBillFragment";
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The dialog style has to be set in onCreate, before the dialog is built, for the no-title
        // window and custom theme to take effect.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.lsy_pos_sales_alert_dialog_style);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Arguments are optional: without a bundle, bean stays null, type keeps 0 and flagFrom
            // keeps FLAG_FROM_CREATE_BILL.
            bean = (ActivityInfoBean.ActivityInfo) bundle.getSerializable("bean");
            type = bundle.getInt("type", 1);
            flagFrom = bundle.getInt("from", FLAG_FROM_CREATE_BILL);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching to the container, since the dialog fragment attaches the
        // returned view itself.
        return inflater.inflate(R.layout.lsy_pos_sales_fragment_share_bill, container, false);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Logged on every dismissal, whether from the close button, a finished share or save, or
        // the system.
        StatisticsToolsUtil.setClickEvent(NewStsCfg.PAGE_SHARE_BILL_DISMISS_DIALOG);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        constraintLayout = view.findViewById(R.id.cl_bill);
        tvTop = view.findViewById(R.id.tv_top);
        tvTime = view.findViewById(R.id.tv_time);
        tvPhone = view.findViewById(R.id.tv_phone);
        tvPhoneTitle = view.findViewById(R.id.tv_phone_title);
        tvPropagation = view.findViewById(R.id.tv_propagation);
        tvIntensity = view.findViewById(R.id.tv_intensity);
        recyclerView = view.findViewById(R.id.rv);
        recyclerView2 = view.findViewById(R.id.rv2);
        tvAddress = view.findViewById(R.id.tv_address_title);
        ivHeader = view.findViewById(R.id.iv_header);
        tvCode = view.findViewById(R.id.tv_code);
        iv = view.findViewById(R.id.iv);
        rvShare = view.findViewById(R.id.rv_share);
        ivCloseShare = view.findViewById(R.id.iv_close_share);
        viewBg = view.findViewById(R.id.view_bg);
        ivAd = view.findViewById(R.id.iv_ad);

        if (bean != null) {
            if (bean.cmmdtyList != null) {
                // The product count picks the grid shape: 1 uses one column; 5 and 7 split into a
                // two-column block above and three items in three columns below; 3 and 9 use only
                // the three-column list; any other count, including 0, uses two columns.
                if (bean.cmmdtyList.size() == 1) {
                    // 1个
                    topAdapter = new NewTopShareBillAdapter(getActivity(), bean.cmmdtyList, R.layout.lsy_pos_sales_item_share_new_bill_one, type, bean.templateInfoVo);
                    // A single product gets its own one-item layout in a one-column grid, and the
                    // lower list is hidden.
                    recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 1));
                    recyclerView.addItemDecoration(new GridSpaceItemDecoration(2, 5, 5));
                    recyclerView.setAdapter(topAdapter);
                    recyclerView2.setVisibility(View.GONE);
                } else if (bean.cmmdtyList.size() == 5 || bean.cmmdtyList.size() == 7) {
                    // 5或者7个 上面2列 最后3个3列
                    List topList = null;
                    // For 5 products the top takes indices 0–1 and the bottom 2–4; for 7 the top
                    // takes 0–3 and the bottom 4–6. The bottom always gets the last three, and
                    // both subLists are views over bean.cmmdtyList.
                    if (bean.cmmdtyList.size() == 5) {
                        topList = bean.cmmdtyList.subList(0, 2);
                    } else if (bean.cmmdtyList.size() == 7) {
                        topList = bean.cmmdtyList.subList(0, 4);
                    }

                    topAdapter = new NewTopShareBillAdapter(getActivity(), topList, R.layout.lsy_pos_sales_item_share_new_bill_two, type, bean.templateInfoVo);
                    recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
                    recyclerView.addItemDecoration(new GridSpaceItemDecoration(2, 5, 5));
                    recyclerView.setAdapter(topAdapter);

                    recyclerView2.setVisibility(View.VISIBLE);
                    List bottomList = null;
                    if (bean.cmmdtyList.size() == 5) {
                        bottomList = bean.cmmdtyList.subList(2, 5);
                    } else if (bean.cmmdtyList.size() == 7) {
                        bottomList = bean.cmmdtyList.subList(4, 7);
                    }
                    // The lower grid uses the three-column item layout with a three-column
                    // decoration, matching the three trailing products.
                    bottomAdapter = new NewBottomShareBillAdapter(getActivity(), bottomList, R.layout.lsy_pos_sales_item_share_new_bill_three, type, bean.templateInfoVo);
                    recyclerView2.setLayoutManager(new GridLayoutManager(getActivity(), 3));
                    recyclerView2.addItemDecoration(new GridSpaceItemDecoration(3, 5, 5));
                    recyclerView2.setAdapter(bottomAdapter);
                } else if (bean.cmmdtyList.size() == 3 || bean.cmmdtyList.size() == 9) {
                    // 3或者9个 都是3列

                    recyclerView.setVisibility(View.GONE);
                    // Here the upper list is hidden and topAdapter is not created, so all
                    // products, for example 9 as three rows of three, go into the lower grid.
                    recyclerView2.setVisibility(View.VISIBLE);
                    bottomAdapter = new NewBottomShareBillAdapter(getActivity(), bean.cmmdtyList,R.layout.lsy_pos_sales_item_share_new_bill_three, type, bean.templateInfoVo);
                    recyclerView2.setLayoutManager(new GridLayoutManager(getActivity(), 3));
                    recyclerView2.addItemDecoration(new GridSpaceItemDecoration(3, 5, 5));
                    recyclerView2.setAdapter(bottomAdapter);

                } else {
                    // 其他数量 都是2列
                    topAdapter = new NewTopShareBillAdapter(getActivity(), bean.cmmdtyList, R.layout.lsy_pos_sales_item_share_new_bill_two, type, bean.templateInfoVo);
                    recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
                    recyclerView.addItemDecoration(new GridSpaceItemDecoration(2, 5, 5));
                    recyclerView.setAdapter(topAdapter);
                    recyclerView2.setVisibility(View.GONE);
                }
            }

            tvTop.setText(bean.activityTitle);

            // Only an exactly empty string hides the time row; any other value is set as text and
            // shown.
            if ("".equals(bean.activityTime)) {
                tvTime.setVisibility(View.GONE);
            } else {
                tvTime.setText(bean.activityTime);
                tvTime.setVisibility(View.VISIBLE);
            }

            // The propagation text and the header avatar are shown or hidden together, so the
            // avatar never appears without that text.
            if (!TextUtils.isEmpty(bean.activityPropagation)) {
                tvPropagation.setText(bean.activityPropagation);
                tvPropagation.setVisibility(View.VISIBLE);
                ivHeader.setVisibility(View.VISIBLE);
            } else {
                tvPropagation.setVisibility(View.GONE);
                ivHeader.setVisibility(View.GONE);
            }

            // Shown only for non-empty text; otherwise the view keeps the visibility given in the
            // layout.
            if (!TextUtils.isEmpty(bean.activityIntensity)) {
                tvIntensity.setText(bean.activityIntensity);
                tvIntensity.setVisibility(View.VISIBLE);
            }

            // The store address is shown after a fixed label prefix in the same text view.
            tvAddress.setText("\u95e8\u5e97\u5730\u5740\uff1a" + bean.storeAddress);
            tvPhone.setText(bean.storeTel);

            // Loads the signed-in user's head image as a circle into the header, with a default
            // drawable used as the placeholder.
            ImageLoaderUtil.getInstance().displayCircleImage(getActivity(), BridgeFactory.getInstance().getServiceManager().getPSCUserService().getHeadImgUrl(), ivHeader, R.drawable.login_default_head);

            // 获取小程序二维码
            getActivityCode(bean.activityid);

            // 获取分享面板广告
            queryAd();

            // Template data is optional; without it the layout's own background and text colours
            // stay in place.
            if (bean.templateInfoVo != null) {
                // 海报背景图片
                if (getActivity() != null) {
                    ImageLoaderUtil.getInstance().displayImage(getActivity(), bean.templateInfoVo.posterPgUrl, viewBg);
                }

                // The colour is trimmed, then must be at least six characters and pass
                // isValidColour before use. " ff3300 " becomes "ff3300" and is applied as
                // "#ff3300", "#abc" is rejected for length, and "FF3300" fails the lowercase
                // pattern, leaving the background unchanged.
                String backColor = bean.templateInfoVo.backColour == null ? null : bean.templateInfoVo.backColour.trim();
                if (GeneralUtils.isNotNullOrZeroLenght(backColor) && backColor.length() >= 6 && isValidColour(backColor)) {
                    if (backColor.startsWith("#")) {
                        constraintLayout.setBackgroundColor(Color.parseColor(backColor));
                    } else {
                        constraintLayout.setBackgroundColor(Color.parseColor("#" + backColor));
                    }
                }

                // The same validation and '#' prefixing apply to the word colour, which recolours
                // the phone, phone title, address and code texts.
                String wordColour = bean.templateInfoVo.wordColour == null ? null : bean.templateInfoVo.wordColour.trim();
                if (GeneralUtils.isNotNullOrZeroLenght(wordColour) && wordColour.length() >= 6 && isValidColour(wordColour)) {
                    if (wordColour.startsWith("#")) {
                        tvPhone.setTextColor(Color.parseColor(wordColour));
                        tvPhoneTitle.setTextColor(Color.parseColor(wordColour));
                        tvAddress.setTextColor(Color.parseColor(wordColour));
                        tvCode.setTextColor(Color.parseColor(wordColour));
                    } else {
                        tvPhone.setTextColor(Color.parseColor("#" + wordColour));
                        tvPhoneTitle.setTextColor(Color.parseColor("#" + wordColour));
                        tvAddress.setTextColor(Color.parseColor("#" + wordColour));
                        tvCode.setTextColor(Color.parseColor("#" + wordColour));
                    }
                }
            }

            ivCloseShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the state-loss-tolerant dismissal, so closing works even after the host
                    // state has been saved.
                    dismissAllowingStateLoss();
                }
            });

            // Four columns fit the four channels returned by getShareChannels on one row.
            rvShare.setLayoutManager(new GridLayoutManager(getActivity(), 4));
            shareToAdapter = new ShareToAdapter(this);
            shareToAdapter.getList().addAll(getShareChannels());
            rvShare.setAdapter(shareToAdapter);
        }
    }

    /**
     * Requests the panel advert; the id 65556 set here is what routes the response to the advert
     * branch of onResult.
     */
    private void queryAd() {
        SuningNetTask<JSONObject> task = new QueryExhibitionRuleByTypeTask();
        task.setId(65556);
        task.setOnResultListener(this);
        task.execute();
    }

    /**
     * Every completion path calls listener.saveSuccess() directly, so a listener has to be set
     * before a share or save can finish.
     */
    public void setListener(SaveListener listener) {
        this.listener = listener;
    }

    /**
     * Removes any fragment already registered under the same tag before adding this one, so
     * repeated calls replace rather than stack dialogs. An IllegalStateException from super.show,
     * thrown when the manager state is already saved, is caught and printed, and the dialog is
     * then not shown.
     */
    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        Fragment fragment = manager.findFragmentByTag(tag);
        if (fragment != null) {
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.remove(fragment);
            transaction.commitAllowingStateLoss();
        }

        try {
            super.show(manager, tag);
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * Renders the poster area (constraintLayout) to a bitmap and saves it to the gallery. The
     * listener is notified, the click is logged and the dialog is dismissed after either outcome.
     */
    private void save() {
        Bitmap bitmap = MSTBitmapUtils.loadBitmapFromViewWithExtraSizeWidth(constraintLayout);
        if (ShareUtil.saveImageToGallery(getActivity(), bitmap)) {
            ToastUtil.showMessage("\u5206\u4eab\u6587\u6848\u5df2\u590d\u5236\uff0c\u6d77\u62a5\u4fdd\u5b58\u6210\u529f");
        } else {
            ToastUtil.showMessage("\u4fdd\u5b58\u5931\u8d25");
        }

        listener.saveSuccess();
        StatisticsToolsUtil.setClickEvent(NewStsCfg.PAGE_SHARE_BILL_SAVE_PIC);
        dismissAllowingStateLoss();
    }

    /**
     * The type is the channel id from getShareChannels: 1, 2, 3 or 5. The share text is copied to
     * the clipboard before any branch, so it is available even if publishing later fails. In the
     * create-bill flow the channel rides on the publish task and resumes in onResult; otherwise it
     * goes straight to checkPermissionPrepare. Any other id only copies the text.
     */
    @Override
    public void onItemClicked(int type) {
        FunctionUtil.setClipboard(getActivity(), "share", bean.shareCopywriting);
        switch (type) {
            case 1:
                if (flagFrom == FLAG_FROM_CREATE_BILL) {
                    publishPlaybill(bean.activityid, type);
                    StatisticsToolsUtil.setClickEvent(NewStsCfg.PAGE_SHARE_BILL_FRIEND);
                } else {
                    checkPermissionPrepare(type);
                    StatisticsToolsUtil.setClickEvent(NewStsCfg.PAGE_BILL_LIST_FRIEND);
                }
                break;
            case 2:
                if (flagFrom == FLAG_FROM_CREATE_BILL) {
                    publishPlaybill(bean.activityid, type);
                    StatisticsToolsUtil.setClickEvent(NewStsCfg.PAGE_SHARE_BILL_MOMENTS);
                } else {
                    checkPermissionPrepare(type);
                    StatisticsToolsUtil.setClickEvent(NewStsCfg.PAGE_BILL_LIST_MOMENTS);
                }

                break;
            case 3:
                if (flagFrom == FLAG_FROM_CREATE_BILL) {
                    publishPlaybill(bean.activityid, type);
                    StatisticsToolsUtil.setClickEvent(NewStsCfg.PAGE_SHARE_BILL_SAVE_BILL);
                } else {
                    checkPermissionPrepare(type);
                    StatisticsToolsUtil.setClickEvent(NewStsCfg.PAGE_BILL_LIST_SAVE_BILL);
                }

                break;

            case 5:
                if (flagFrom == FLAG_FROM_CREATE_BILL) {
                    publishPlaybill(bean.activityid, type);
                    StatisticsToolsUtil.setClickEvent(NewStsCfg.PAGE_SHARE_BILL_SAVE_GOODS_BILL);
                } else {
                    checkPermissionPrepare(type);
                    StatisticsToolsUtil.setClickEvent(NewStsCfg.PAGE_BILL_LIST_SAVE_GOODS_BILL);
                }

                break;
        }
    }

    /**
     * Marks a share as in progress, then acts by channel. For 1 and 2, a toast shows first and the
     * share of the scaled snapshot runs 2200 ms later, followed by dismissal and the listener
     * call; new Handler() binds to the looper of the calling thread.
     */
    private void doAction(int channelId){
        isSharing = true;
        switch (channelId) {
            case 1:
                ToastUtil.showMessage("\u5206\u4eab\u6587\u6848\u5df2\u590d\u5236\uff0c\u6b63\u5728\u8df3\u8f6c\u4e2d");
                new Handler().postDelayed(new Runnable(){
                    public void run() {
                        WxShare.wxShareImgToFriend(getBitmap());
                        dismissAllowingStateLoss();
                        listener.saveSuccess();
                    }
                }, 2200);
                break;
            case 2:
                ToastUtil.showMessage("\u5206\u4eab\u6587\u6848\u5df2\u590d\u5236\uff0c\u6b63\u5728\u8df3\u8f6c\u4e2d");
                new Handler().postDelayed(new Runnable(){
                    public void run() {
                        WxShare.wxShareImgToMoments(getBitmap());
                        dismissAllowingStateLoss();
                        listener.saveSuccess();
                    }
                }, 2200);
                break;
            // Channel 3 saves the full-size snapshot synchronously, while channel 5 hands the
            // multi-image download to saveGoods.
            case 3:
                save();
                break;
            case 5:
                saveGoods();
                break;
        }
    }

    /**
     * Ignores clicks while a share is in progress. Channels 1 and 2 pass the bitmap to the share
     * helper without the storage check. The other channels post SaveShareBillSuccessEvent(3)
     * before the permission flow starts, so the event goes out even if the user later cancels.
     */
    private void checkPermissionPrepare(final int channelId) {
        if (isSharing) {
            return;
        }

        if (channelId == 1 || channelId == 2) {
            doAction(channelId);
        } else {
            EventBus.getDefault().post(new SaveShareBillSuccessEvent(3));
            showPermissionDialog(channelId);
        }

    }

    /**
     * The preference flag becomes true after the first confirm, so later saves skip the
     * explanation dialog. Cancel has no listener, so nothing further happens and isSharing stays
     * false, which allows a retry.
     */
    private void showPermissionDialog(final int channelId) {
        boolean permission = SuningSP.getInstance().getPreferencesVal("createshareactivity_share_write_external_storage", false);
        if (!permission) {
            CustomDialog dialog = new CustomDialog.Builder()
                    .setTitle(null)
                    .setMessage("\u96f6\u552e\u4e91\u9700\u8981\u5982\u4e0b\u6743\u9650\u4ee5\u4fdd\u5b58\u56fe\u7247\n" + "\n" + "\u00b7\u5199\u5916\u90e8\u5b58\u50a8\u6743\u9650\n" + "\n" + "\u5982\u60a8\u5df2\u6388\u6743\uff0c\u53ef\u76f4\u63a5\u4f7f\u7528\uff1b\u60a8\u4e5f\u53ef\u4ee5\u5728APP\u8bbe\u7f6e-\u9690\u79c1\u8bbe\u7f6e\u6216\u7cfb\u7edf\u8bbe\u7f6e\u4e2d\u7ba1\u7406")
                    .setLeftButton("\u53d6\u6d88", null)
                    .setRightButton("\u786e\u8ba4", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            checkPermission(channelId);
                            SuningSP.getInstance().putPreferencesVal("createshareactivity_share_write_external_storage", true);
                        }
                    })
                    .setCancelable(false)
                    .setContentGravity(Gravity.LEFT)
                    .create();
            dialog.show(getActivity().getSupportFragmentManager(), dialog.getName());
        } else {
            checkPermission(channelId);
        }
    }

    /**
     * Stores the channel for the asynchronous permission result, then runs the action at once when
     * storage write access is already granted.
     */
    private void checkPermission(int channelId) {
        mChannelId = channelId;
        if (ContextCompat.checkSelfPermission(getActivity(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            doAction(channelId);
        } else {
            // The request is made through the fragment, so the answer comes back to this
            // fragment's onRequestPermissionsResult with REQUEST_PERMISSION_WRITE.
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_PERMISSION_WRITE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_PERMISSION_WRITE) {
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    doAction(mChannelId);
                } else {
                    isSharing = false;
                    ToastUtil.showMessage("\u4fdd\u5b58\u56fe\u7247\u9700\u8981\u8bbe\u5907\u5b58\u50a8\u6743\u9650,\u8bf7\u5141\u8bb8\u5b58\u50a8\u6743\u9650\u540e\u518d\u6b21\u64cd\u4f5c\uff01");
                }
            }
        }
    }

    /**
     * Sends the activity id to publish the poster. The channel is stored on the task itself so
     * that the 4102 branch of onResult can continue with the same action once publishing succeeds.
     */
    private void publishPlaybill(String activityId, final int channelId) {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("activityId", activityId));
        PublishPlaybillTask task = new PublishPlaybillTask();
        task.setParams(params);
        task.setChannelId(channelId);
        task.setId(4102);
        task.setOnResultListener(this);
        task.execute();
    }

    /**
     * Returns a fresh list on each call; the ids 1, 2, 3 and 5 must match the cases in
     * onItemClicked and doAction, and the add order sets the panel order.
     */
    public static List<ShareChannel> getShareChannels() {
        List<ShareChannel> channels = new ArrayList<>();
        ShareChannel channel0 = new ShareChannel("\u5fae\u4fe1\u597d\u53cb", R.mipmap.lsy_pos_sales_pos_weixin_friend_new, 1);
        ShareChannel channel1 = new ShareChannel("\u5fae\u4fe1\u670b\u53cb\u5708", R.mipmap.lsy_pos_sales_pos_weixin_moments_new, 2);
        ShareChannel channel2 = new ShareChannel("\u4fdd\u5b58\u6d77\u62a5", R.mipmap.lsy_pos_sales_save_bill, 3);
        ShareChannel channel4 = new ShareChannel("\u4fdd\u5b58\u5546\u54c1\u6d77\u62a5", R.mipmap.lsy_pos_sales_save_bill_goods, 5);

        channels.add(channel0);
        channels.add(channel1);
        channels.add(channel2);
        channels.add(channel4);

        return channels;
    }

    @Override
    public <T> void onResult(SuningNetTask<T> task, SuningNetResult result) {
        if (result == null) {
            return;
        }
        switch (task.getId()) {
            case 4102:
                // Publishing continues to the action only when both the network result and the
                // body report success and failMsg is empty. A non-empty failMsg is shown and stops
                // the flow; on failure, failMsg is preferred and the generic failure message is
                // used otherwise.
                if (result.isSuccess()) {
                    PublishResponseBean bean = (PublishResponseBean) result.getData();
                    if (bean != null && bean.isSuccess()) {
                        String message = bean.data.failMsg;
                        if(ObjectUtils.isNotEmpty(message)){
                            ToastUtil.showMessage(message);
                        }else{
                            PublishPlaybillTask publishTask = (PublishPlaybillTask) task;
                            checkPermissionPrepare(publishTask.getChannelId());
                        }
                    } else {
                        String message = bean != null && bean.data != null ? bean.data.failMsg : null;
                        if(ObjectUtils.isNotEmpty(message)){
                            ToastUtil.showMessage(message);
                        }else{
                            PSCNetBackUtils.showFailedMessage(bean);
                        }
                    }
                } else {
                    PSCNetBackUtils.showFailedMessage((PublishResponseBean) result.getData());
                }
                break;
            case 4103:
                if (result.isSuccess()) {
                    ActivityCodeBean activity = (ActivityCodeBean) result.getData();
                    if (activity != null && activity.isSuccess()) {
                        // Kept for the closing image and also displayed in the poster, so the code
                        // becomes part of any snapshot taken afterwards by save or getBitmap.
                        wxCodeImg = activity.getData().getWxCodeImg();
                        if (getActivity() != null) {
                            ImageLoaderUtil.getInstance().displayImage(getActivity(), activity.getData().getWxCodeImg(), iv);
                        }
                    } else {
                        PSCNetBackUtils.showFailedMessage(activity);
                    }
                } else {
                    PSCNetBackUtils.showFailedMessage((BaseRespBean) result.getData());
                }
                break;
            case 65556:
                // Only the first rule's URL is used; the advert view stays hidden when the list or
                // URL is empty, and failures show nothing.
                if (result.isSuccess()) {
                    ExhibitionRuleBean rulebean = (ExhibitionRuleBean) result.getData();
                    if (rulebean != null && rulebean.isSuccess()) {
                        if (rulebean.getData() != null && rulebean.getData().size() > 0) {
                            if (!TextUtils.isEmpty(rulebean.getData().get(0).getUrl())) {
                                ivAd.setVisibility(View.VISIBLE);
                                String url = rulebean.getData().get(0).getUrl();
                                if (getActivity() != null) {
                                    ImageLoaderUtil.getInstance().displayRoundImage(getActivity(), url, ivAd, R.mipmap.default_backgroud, getResources().getDimensionPixelSize(R.dimen.public_space_19px));
                                }
                            }
                        }
                    }
                }
                break;
            default:
                break;
        }

    }

    /**
     * Requests the code image with scene id "9"; the id 4103 routes the response to the branch
     * that fills wxCodeImg and iv.
     */
    private void getActivityCode(String id) {
        GetActivityCodeNewTask task = new GetActivityCodeNewTask(id);
        task.setId(4103);
        task.setSceneId("9");
        task.setOnResultListener(this);
        task.execute();
    }

    /**
     * 判断输入的字符串是否是十六进制的颜色
     */
    private boolean isValidColour(String kw) {
        if (TextUtils.isEmpty(kw)) {
            return false;
        }
        String regEx = "#?([a-f0-9]{3}|[a-f0-9]{6}|[a-f0-9]{8})";
        return Pattern.matches(regEx, kw);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window exists only once the dialog has been created, so sizing is done in onStart.
        // It is made full screen, laid out behind the status bar, and given a transparent status
        // bar.
        Window window = getDialog() != null ? getDialog().getWindow() : null;
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

    /**
     * Scales the poster snapshot to 70 percent with truncation, so 1080×1920 becomes 756×1344,
     * before it is passed to the share helper.
     */
    private Bitmap getBitmap() {
        Bitmap b = MSTBitmapUtils.loadBitmapFromViewWithExtraSizeWidth(constraintLayout);
        float radio = 0.7f;
        b = ImageUtils.scale(b, (int) (b.getWidth() * radio), (int) (b.getHeight() * radio));
        return b;
    }

    private void saveGoods() {
        // Without template data the product images cannot be built, so an error toast is shown and
        // the dialog closes with no files written.
        if (ObjectUtils.isEmpty(bean.templateInfoVo)) {
            ToastIconUtils.showErrorToast("\u83b7\u53d6\u6a21\u677f\u56fe\u7247\u6570\u636e\u4e3a\u7a7a,\u65e0\u6cd5\u4e0b\u8f7d!");
            dismissAllowingStateLoss();
            return;
        }
        // Runs the downloads, decoding and gallery writes on a separate named thread, so all UI
        // work inside has to be posted back to the main thread.
        ShadowThread.setThreadName(new ShadowThread(() -> {
            saveAllPicsToGallery();
        }, "\u200bcom.suning.mobile.lsy.pos_sales.sharebill.ui.NewShareBillFragment"),
                "\u200bcom.suning.mobile.lsy.pos_sales.sharebill.ui.NewShareBillFragment").start();
    }

    /**
     * Saves images in order: the optional opening image, one composed image per product, and then
     * a closing image. Toasts are posted via runOnUiThread, and getActivity() is checked before
     * each use because the fragment can be detached while this runs.
     */
    private void saveAllPicsToGallery() {

        // The total counts the opening image if present, one closing image, and the products. With
        // an opening URL and 4 products it is 2 + 4 = 6; without an opening URL and with 3
        // products it is 1 + 3 = 4.
        int totalCount = ObjectUtils.isNotEmpty(bean.templateInfoVo) && !TextUtils.isEmpty(bean.templateInfoVo.firstPicUrl) ? 2 : 1;
        List<CmmdtyInfoBean> cmmdtyInfoBeans = bean.cmmdtyList;
        if (cmmdtyInfoBeans != null) {
            totalCount += cmmdtyInfoBeans.size();
        }

        // 保存开头
        if (ObjectUtils.isNotEmpty(bean.templateInfoVo) && !TextUtils.isEmpty(bean.templateInfoVo.firstPicUrl)) {
            if (getActivity() != null) {
                int finalTotalCount = totalCount;
                getActivity().runOnUiThread(() -> ToastUtil.showMessage("\u6b63\u5728\u4e0b\u8f7d\u7b2c" + 1 + "/" + finalTotalCount + "\u5f20\u56fe\u7247"));
            }
            // Fetches the opening image bytes from the template URL and decodes them; a null
            // bitmap or a failed save shows the failure message.
            byte[] bytes = BitmapUtils.getStream(bean.templateInfoVo.firstPicUrl);
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            if (bitmap == null || !ShareUtil.saveImageToGallery(getActivity(), bitmap)) {
                ToastUtil.showMessage("\u4fdd\u5b58\u5931\u8d25");
            } else {
                if (totalCount == 1) {// 只有一张就直接完成
                    if (getActivity() != null) {
                        getActivity().runOnUiThread(() -> ToastUtil.showMessage("\u5206\u4eab\u6587\u6848\u5df2\u590d\u5236\uff0c\u6d77\u62a5\u4fdd\u5b58\u6210\u529f"));
                    }
                    dismissAllowingStateLoss();
                    new Handler(Looper.getMainLooper()).post(() -> notifyFirstPicSaved());
                }
            }
        }

        // 保存商品列表 并添加底图
        if (bean.cmmdtyList != null) {
            for (int i = 0; i < bean.cmmdtyList.size(); i++) {
                CmmdtyInfoBean cmmdtyInfoBean = bean.cmmdtyList.get(i);
                // 计算第几张
                int position = ObjectUtils.isEmpty(bean.templateInfoVo) || TextUtils.isEmpty(bean.templateInfoVo.firstPicUrl) ? i + 1 : i + 2;
                if (getActivity() != null) {
                    int finalPosition = position;
                    int finalTotalCount1 = totalCount;
                    getActivity().runOnUiThread(() -> ToastUtil.showMessage("\u6b63\u5728\u4e0b\u8f7d\u7b2c" + finalPosition + "/" + finalTotalCount1 + "\u5f20\u56fe\u7247"));
                }
                // 底图
                // 商品图
                Bitmap bg = null;
                Bitmap img = null;
                // 优先使用模板背景
                if (bean.templateInfoVo != null && !TextUtils.isEmpty(bean.templateInfoVo.productBgUrl)) {
                    byte[] bytes = BitmapUtils.getStream(bean.templateInfoVo.productBgUrl);
                    bg = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                } else {// 没有背景图时使用本地背景
                    bg = BitmapFactory.decodeResource(getResources(), R.mipmap.lsy_pos_sales_icon_bg_test);
                }
                // Products without an image URL use the default drawable, so every product still
                // produces a composed picture.
                if (TextUtils.isEmpty(cmmdtyInfoBean.imageUrl)) {
                    img = BitmapFactory.decodeResource(getResources(), R.mipmap.default_backgroud);
                } else {
                    byte[] bytes = BitmapUtils.getStream(cmmdtyInfoBean.imageUrl);
                    img = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                }
                // Composes background, product image, name and formatted retail price into one
                // bitmap, saved as its own gallery image.
                Bitmap result = BitmapUtils.mergePic(getActivity(), bg, img, cmmdtyInfoBean.cmmdtyName, StringUtil.formatPrice(cmmdtyInfoBean.retailPrice));
                ShareUtil.saveImageToGallery(getActivity(), result);


            }
        }

        // 保存结尾
        if (ObjectUtils.isNotEmpty(bean.templateInfoVo) && !TextUtils.isEmpty(bean.templateInfoVo.lastPicUrl)) {
            if (getActivity() != null) {
                int finalTotalCount = totalCount;
                // The closing image is always reported as the last one, for example 6 of 6.
                getActivity().runOnUiThread(() -> ToastUtil.showMessage("\u6b63\u5728\u4e0b\u8f7d\u7b2c" + finalTotalCount + "/" + finalTotalCount + "\u5f20\u56fe\u7247"));
            }
            byte[] bgBytes = BitmapUtils.getStream(bean.templateInfoVo.lastPicUrl);
            Bitmap bg = BitmapFactory.decodeByteArray(bgBytes, 0, bgBytes.length);
            byte[] wxCodeBytes = BitmapUtils.getStream(wxCodeImg);
            Bitmap wxCode = BitmapFactory.decodeByteArray(wxCodeBytes, 0, wxCodeBytes.length);
            // With a closing URL, its background is merged with the code image, store address and
            // phone. The listener is notified through a main-looper Handler because this code runs
            // on the background thread.
            if (wxCode == null || !ShareUtil.saveImageToGallery(getActivity(), BitmapUtils.mergeLastNew(getActivity(), bg, wxCode, bean.storeAddress, bean.storeTel))) {
                ToastUtil.showMessage("\u4fdd\u5b58\u5931\u8d25");
            } else {
                if (getActivity() != null) {
                    getActivity().runOnUiThread(() -> ToastUtil.showMessage("\u5206\u4eab\u6587\u6848\u5df2\u590d\u5236\uff0c\u6d77\u62a5\u4fdd\u5b58\u6210\u529f"));
                }
                dismissAllowingStateLoss();
                new Handler(Looper.getMainLooper()).post(() -> notifyLastPicSaved());
            }
        } else {
            if (getActivity() != null) {
                int finalTotalCount = totalCount;
                getActivity().runOnUiThread(() -> ToastUtil.showMessage("\u6b63\u5728\u4e0b\u8f7d\u7b2c" + finalTotalCount + "/" + finalTotalCount + "\u5f20\u56fe\u7247"));
            }
            // 没有结尾图时只保存小程序码
            byte[] wxCodeBytes = BitmapUtils.getStream(wxCodeImg);
            Bitmap wxCode = BitmapFactory.decodeByteArray(wxCodeBytes, 0, wxCodeBytes.length);
            if (wxCode == null || !ShareUtil.saveImageToGallery(getActivity(), BitmapUtils.mergeWxCodePic(wxCode))) {
                ToastUtil.showMessage("\u4fdd\u5b58\u5931\u8d25");
            } else {
                if (getActivity() != null) {
                    getActivity().runOnUiThread(() -> ToastUtil.showMessage("\u5206\u4eab\u6587\u6848\u5df2\u590d\u5236\uff0c\u6d77\u62a5\u4fdd\u5b58\u6210\u529f"));
                }
                dismissAllowingStateLoss();
                new Handler(Looper.getMainLooper()).post(() -> notifyWxCodePicSaved());
            }
        }
    }

    /**
     * Each of these notifiers forwards to listener.saveSuccess() and is posted to the main looper
     * by saveAllPicsToGallery.
     */
    private void notifyFirstPicSaved() {
        listener.saveSuccess();
    }

    private void notifyLastPicSaved() {
        listener.saveSuccess();
    }

    private void notifyWxCodePicSaved() {
        listener.saveSuccess();
    }

    /**
     * Implemented by the host and set through setListener; saveSuccess() is called when a share, a
     * snapshot save or the multi-image save completes.
     */
    public interface SaveListener {
        void saveSuccess();
    }
}
