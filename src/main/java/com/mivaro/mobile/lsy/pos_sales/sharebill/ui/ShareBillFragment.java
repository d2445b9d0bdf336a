/*
 * Shows an activity poster from the ActivityInfo passed in the arguments as a full-screen dialog,
 * and lets the user share it or save it through channel ids 1, 2, 3 and 5. onViewCreated binds the
 * poster views and starts three network tasks (code image, ad image and, on demand, publish);
 * onResult sends each reply by task id. A channel click either publishes first
 * (FLAG_FROM_CREATE_BILL) and resumes in onResult, or goes straight to checkPermissionPrepare.
 * From there channels 1 and 2 reach doAction directly, while 3 and 5 pass through the disclosure
 * dialog and the storage permission first. doAction captures constraintLayout as a bitmap or
 * builds one poster per goods item on a background thread. The isSharing flag and the static
 * mChannelId are shared across these steps, and setListener must be called before any channel
 * action because every success path calls listener.saveSuccess.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.didiglobal.booster.instrument.ShadowThread;
import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.FunctionUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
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
import com.mivaro.mobile.lsy.pos_sales.sharebill.adapter.ShareBillAdapter;
import com.mivaro.mobile.lsy.pos_sales.sharebill.adapter.ShareToAdapter;
import com.mivaro.mobile.lsy.pos_sales.sharebill.bean.ActivityInfoBean;
import com.mivaro.mobile.lsy.pos_sales.sharebill.bean.CmmdtyInfoBean;
import com.mivaro.mobile.goldshopkeeper.workbench.cloudgoodsshelves.bean.ExhibitionRuleBean;
import com.mivaro.mobile.lsy.pos_sales.sharebill.bean.PublishResponseBean;
import com.mivaro.mobile.lsy.pos_sales.sharebill.task.PublishPlaybillTask;
import com.mivaro.mobile.lsy.pos_sales.sharebill.task.QueryExhibitionRuleByTypeTask;
import com.mivaro.mobile.lsy.pos_sales.sharebill.util.BitmapUtils;
import com.mivaro.mobile.lsy.pos_sales.sharebill.util.GridSpaceItemDecoration;
import com.mivaro.mobile.lsy.pos_sales.sharebill.util.LinearSpaceItemDecoration;
import com.mivaro.mobile.lsy.goodsdetail.share.util.ShareUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import org.json.JSONObject;

/**
 * Acts as the result listener for all three network tasks it starts, and as the click listener of
 * the channel grid built in onViewCreated.
 */
public class ShareBillFragment extends SuningDialogFragment implements SuningNetTask.OnResultListener, ShareToAdapter.OnItemClickListener {
    /**
     * Compared with flagFrom in onItemClicked; only this value makes a channel click call the
     * publish task before sharing or saving.
     */
    public static final int FLAG_FROM_CREATE_BILL = 0;
    public static final int FLAG_FROM_SHARE_LIST = 1;
    private AppCompatTextView tvTop;
    private RecyclerView recyclerView;
    private AppCompatTextView tvTime, tvPropagation;
    private ShareBillAdapter adapter;
    private AppCompatTextView tvAddress, tvCode;
    /**
     * iv shows the activity code image from task 4103, ivAd the ad image from task 65556, and
     * viewBg the template background image.
     */
    private AppCompatImageView iv, ivAd, ivCloseShare, viewBg;
    private RecyclerView rvShare;
    private ShareToAdapter shareToAdapter;
    /**
     * This layout is the area captured into the bitmap that is shared or saved for channels 1, 2
     * and 3, and it takes the template background colour.
     */
    private ConstraintLayout constraintLayout;
    /**
     * 预览图片需要的数据
     */
    private ActivityInfoBean.ActivityInfo bean;
    /**
     * Passed unchanged to ShareBillAdapter; onCreate defaults it to 1 when the argument is
     * missing.
     */
    private int type;
    private SaveListener listener;
    /**
     * 来源  0-新建，1-从列表创建
     */
    private int flagFrom = 0;
    /**
     * Matched in onRequestPermissionsResult so that only the storage request started by
     * checkPermission resumes an action.
     */
    private static final int REQUEST_PERMISSION_WRITE = 11;
    /**
     * Keeps the channel chosen in checkPermission so onRequestPermissionsResult knows which action
     * to run once the permission answer arrives; being static, it is shared by every instance.
     */
    private static int mChannelId = 3;
    /**
     * Set by doAction and cleared in this class only when storage permission is denied or the code
     * image for the goods posters cannot be decoded. While it
     * is true, checkPermissionPrepare ignores further channel clicks.
     */
    private boolean isSharing = false;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The dialog style has to be set here, before the dialog is created, for it to take
        // effect.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.lsy_pos_sales_alert_dialog_style);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Arguments are read under the keys "bean", "type" and "from"; with no bundle, bean
            // stays null and onViewCreated binds nothing and wires no click handlers.
            bean = (ActivityInfoBean.ActivityInfo) bundle.getSerializable("bean");
            type = bundle.getInt("type", 1);
            flagFrom = bundle.getInt("from",0);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.lsy_pos_sales_fragment_share_bill, container, false);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        StatisticsToolsUtil.setClickEvent(NewStsCfg.PAGE_SHARE_BILL_DISMISS_DIALOG);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        constraintLayout = view.findViewById(R.id.cl_bill);
        tvTop = view.findViewById(R.id.tv_top);
        tvTime = view.findViewById(R.id.tv_time);
        tvPropagation = view.findViewById(R.id.tv_propagation);
        recyclerView = view.findViewById(R.id.rv);
        tvAddress = view.findViewById(R.id.tv_address);
        tvCode = view.findViewById(R.id.tv_code);
        iv = view.findViewById(R.id.iv);
        rvShare = view.findViewById(R.id.rv_share);
        ivCloseShare = view.findViewById(R.id.iv_close_share);
        viewBg = view.findViewById(R.id.view_bg);
        ivAd = view.findViewById(R.id.iv_ad);
        if (bean != null) {
            if (bean.cmmdtyList != null) {
                // With 3 or more goods the list becomes a 3-column grid using item layout 2; for
                // example, 2 goods use a vertical list with item layout 1.
                if (bean.cmmdtyList.size() >= 3) {
                    adapter = new ShareBillAdapter(getActivity(), bean.cmmdtyList, R.layout.lsy_pos_sales_item_share_bill_2, type,bean.templateInfoVo);
                    recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
                    recyclerView.addItemDecoration(new GridSpaceItemDecoration(3, 5, 5));
                } else {
                    adapter = new ShareBillAdapter(getActivity(), bean.cmmdtyList, R.layout.lsy_pos_sales_item_share_bill_1, type,bean.templateInfoVo);
                    recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                    recyclerView.addItemDecoration(new LinearSpaceItemDecoration(5, 5, 5));
                }
            }
            // When cmmdtyList is null no adapter is built, so a null adapter is set and the list
            // stays empty.
            recyclerView.setAdapter(adapter);

            tvTop.setText(bean.activityTitle);
            // Only an exact empty string hides the time; a null value goes to the else branch and
            // the view is shown.
            if ("".equals(bean.activityTime)) {
                tvTime.setVisibility(View.GONE);
            } else {
                tvTime.setText(bean.activityTime);
                tvTime.setVisibility(View.VISIBLE);
            }

            if (!TextUtils.isEmpty(bean.activityPropagation)) {
                tvPropagation.setText(bean.activityPropagation);
                tvPropagation.setVisibility(View.VISIBLE);
            }else {
                // INVISIBLE rather than GONE keeps the slogan's space in the layout, so the rest
                // of the poster does not shift.
                tvPropagation.setVisibility(View.INVISIBLE);
            }
            
            //显示活动地址
            tvAddress.setText(bean.storeAddress);
            //显示微信码
            getActivityCode(bean.activityid);
            //查询广告
            queryAd();

            /**
             * 按模板配置设置背景图、背景颜色和字体/微信码颜色，未配置的属性使用默认值
             */
            if (bean.templateInfoVo != null) {
                //背景图
                if (getActivity() != null) {
                    // The background image is requested only while the fragment is attached,
                    // because the loader needs the activity.
                    ImageLoaderUtil.getInstance().displayImage(getActivity(), bean.templateInfoVo.posterPgUrl, viewBg);
                }

                //背景色
                String backColour = bean.templateInfoVo.backColour == null ? "" : bean.templateInfoVo.backColour.trim();
                //颜色值可能不完整，例如:"ffffff-53x53"
                if (GeneralUtils.isNotNullOrZeroLenght(backColour) && backColour.length() >= 6 && isValidColour(backColour)) {
                    //颜色值可能带#也可能不带#，统一处理
                    if (backColour.startsWith("#")) {
                        // Only values that pass isValidColour with at least 6 characters get here,
                        // so Color.parseColor receives 6 or 8 hex digits; for example "ffffff"
                        // becomes "#ffffff", while "#fff" fails the length check and the layout
                        // background is left unchanged.
                        constraintLayout.setBackgroundColor(Color.parseColor(backColour));
                    } else {
                        constraintLayout.setBackgroundColor(Color.parseColor("#" + backColour));
                    }
                }

                //字体颜色
                String wordColour = bean.templateInfoVo.wordColour == null ? "" : bean.templateInfoVo.wordColour.trim();
                //颜色值可能不完整，例如:"ffffff-53x53"
                if (GeneralUtils.isNotNullOrZeroLenght(wordColour) && wordColour.length() >= 6 && isValidColour(wordColour)) {
                    //颜色值可能带#也可能不带#，统一处理
                    if (wordColour.startsWith("#")) {
                        // The template word colour applies only to the address and code texts;
                        // other texts keep their layout colours.
                        tvAddress.setTextColor(Color.parseColor(wordColour));
                        tvCode.setTextColor(Color.parseColor(wordColour));
                    } else {
                        tvAddress.setTextColor(Color.parseColor("#" + wordColour));
                        tvCode.setTextColor(Color.parseColor("#" + wordColour));
                    }
                }
            }

            /**
             * 关闭弹窗
             */
            ivCloseShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The state-loss variant avoids an exception when the close button is tapped
                    // after the activity has saved its state.
                    ShareBillFragment.this.dismissAllowingStateLoss();
                }
            });
            /**
             * 显示分享到的渠道
             */
            rvShare.setLayoutManager(new GridLayoutManager(getActivity(), 4));
            // The adapter gets this fragment as its listener, so taps on the channel grid arrive
            // in onItemClicked.
            shareToAdapter = new ShareToAdapter(this);
            shareToAdapter.getList().addAll(getShareChannels());
            rvShare.setAdapter(shareToAdapter);
        }
    }

    /**
     * Must be called before any channel is used, since the share, save and goods-save paths call
     * saveSuccess on it without a null check.
     */
    public void setListener(SaveListener listener) {
        this.listener = listener;
    }

    /**
     * Copies the activity title to the clipboard on every tap, including unknown ids. For a poster
     * created in this flow, the tap only starts publishPlaybill, and the share or save resumes in
     * onResult once case 4102 succeeds. For a poster opened from the list, it goes straight to
     * checkPermissionPrepare. Each branch also records its own click event.
     */
    @Override
    public void onItemClicked(int channelId) {
        //将标题复制到剪贴板
        FunctionUtil.setClipboard(getActivity(), "share", bean.activityTitle);
        switch (channelId) {
            case 1://微信好友
                if (flagFrom == FLAG_FROM_CREATE_BILL) {//新建仅发布
                    publishPlaybill(bean.activityid, channelId);
                    StatisticsToolsUtil.setClickEvent(NewStsCfg.PAGE_SHARE_BILL_FRIEND);
                    //若是从分享列表过来，则不触发调用发布海报接口
                } else {
                    checkPermissionPrepare(channelId);
                    StatisticsToolsUtil.setClickEvent(NewStsCfg.PAGE_BILL_LIST_FRIEND);
                    return;
                }
                break;
            case 2://微信朋友圈
                if (flagFrom == FLAG_FROM_CREATE_BILL){
                    publishPlaybill(bean.activityid, channelId);
                    StatisticsToolsUtil.setClickEvent(NewStsCfg.PAGE_SHARE_BILL_MOMENTS);
                } else {
                    checkPermissionPrepare(channelId);
                    StatisticsToolsUtil.setClickEvent(NewStsCfg.PAGE_BILL_LIST_MOMENTS);
                    return;
                }
                break;
            case 3://保存海报至本地
                if (flagFrom == FLAG_FROM_CREATE_BILL){
                    publishPlaybill(bean.activityid, channelId);
                    StatisticsToolsUtil.setClickEvent(NewStsCfg.PAGE_SHARE_BILL_SAVE_BILL);
                } else {
                    checkPermissionPrepare(channelId);
                    StatisticsToolsUtil.setClickEvent(NewStsCfg.PAGE_BILL_LIST_SAVE_BILL);
                    return;
                }
                break;
            case 5://保存商品海报至本地
                if (flagFrom == FLAG_FROM_CREATE_BILL){
                    publishPlaybill(bean.activityid, channelId);
                    StatisticsToolsUtil.setClickEvent(NewStsCfg.PAGE_SHARE_BILL_SAVE_GOODS_BILL);
                } else {
                    checkPermissionPrepare(channelId);
                    StatisticsToolsUtil.setClickEvent(NewStsCfg.PAGE_BILL_LIST_SAVE_GOODS_BILL);
                    return;
                }
                break;
            default:
                break;
        }
    }

    /**
     * 请求权限前预处理
     * @param channelId 分享渠道类型
     */
    private void checkPermissionPrepare(int channelId) {
        // While an action is running, later taps are dropped here, including the continuation
        // coming from a publish result.
        if (isSharing) {
            return;
        }
        //微信好友 微信朋友圈不需要读写权限
        if (channelId == 1 || channelId == 2) {
            doAction(channelId);
            return;
        }
        showPermissionDialog(channelId);

    }

    private void showPermissionDialog(int channelId) {
        // The flag records that the user has confirmed the storage disclosure. Once it is set, the
        // dialog is skipped and the flow goes straight to checkPermission. Cancel has no handler,
        // so it only closes the dialog and nothing is started.
        boolean isAccept = SuningSP.getInstance().getPreferencesVal("createshareactivity_share_write_external_storage", false);
        if (!isAccept) {
            CustomDialog dialog = new CustomDialog.Builder()
                    .setTitle(null)
                    .setMessage("零售云需要如下权限以保存图片\n\n·写外部存储权限\n\n如您已授权，可直接使用；您也可以在APP设置-隐私设置或系统设置中管理")
                    .setLeftButton("取消", null)
                    .setRightButton("确认", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            checkPermission(channelId);
                            SuningSP.getInstance().putPreferencesVal("createshareactivity_share_write_external_storage", true);
                        }
                    })
                    .setCancelable(false)
                    .setContentGravity(Gravity.LEFT)
                    .create();
            // Requires the fragment to be attached, since the dialog is shown on the activity's
            // fragment manager.
            dialog.show(getActivity().getSupportFragmentManager(), dialog.getName());
        } else {
            checkPermission(channelId);
        }
    }

    private void checkPermission(int channelId) {
        // Stored before any permission request so the asynchronous permission result can run the
        // same channel.
        mChannelId = channelId;
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            //已有存储权限
            doAction(channelId);
        } else {
            // Calling the fragment's requestPermissions sends the answer to this fragment's
            // onRequestPermissionsResult under REQUEST_PERMISSION_WRITE.
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_PERMISSION_WRITE);
        }
    }

    private void doAction(int channelId) {
        // Set before dispatching so repeated taps are ignored while the share or save is under
        // way.
        isSharing = true;
        switch (channelId) {
            case 3://保存海报
                save();
                break;
            case 1://微信好友
                // The poster is captured from the visible layout at the moment of the tap, handed
                // to WxShare, and then the dialog is closed and the listener notified.
                WxShare.wxShareImgToFriend(getBitmap());
                dismissAllowingStateLoss();
                listener.saveSuccess();
                break;
            case 2://微信朋友圈
                WxShare.wxShareImgToMoments(getBitmap());
                dismissAllowingStateLoss();
                listener.saveSuccess();
                break;
            case 5:
                saveGoods();
                break;
            default:
                break;
        }
    }

    /**
     * Captures constraintLayout through the bitmap helper; only views inside that layout appear in
     * the shared image.
     */
    private Bitmap getBitmap() {
        return MSTBitmapUtils.loadBitmapFromViewWithExtraSizeWidth(constraintLayout);
    }

    /**
     * 将生成的View保存至画廊
     */
    private void save() {
        // The listener is notified and the dialog closed whether or not the gallery save
        // succeeded; only the toast text differs.
        Bitmap bitmap = MSTBitmapUtils.loadBitmapFromViewWithExtraSizeWidth(constraintLayout);
        if (ShareUtil.saveImageToGallery(getActivity(), bitmap)) {
            ToastUtil.showMessage("保存成功");
        } else {
            ToastUtil.showMessage("保存失败");
        }
        listener.saveSuccess();
        StatisticsToolsUtil.setClickEvent(NewStsCfg.PAGE_SHARE_BILL_SAVE_PIC);
        dismissAllowingStateLoss();
    }


    /**
     * Builds the channel grid in display order: ids 1, 2, 3 and 5, the same ids handled in
     * onItemClicked and doAction.
     */
    public static List<ShareChannel> getShareChannels() {
        List<ShareChannel> shareChannels = new ArrayList<>();
        ShareChannel wxFriend = new ShareChannel("微信好友", R.mipmap.lsy_pos_sales_pos_weixin_friend_new, 1);
        ShareChannel wxMoments = new ShareChannel("微信朋友圈", R.mipmap.lsy_pos_sales_pos_weixin_moments_new, 2);
        ShareChannel saveBill = new ShareChannel("保存海报", R.mipmap.lsy_pos_sales_save_bill, 3);
        ShareChannel saveGoodsBill = new ShareChannel("保存商品海报", R.mipmap.lsy_pos_sales_save_bill_goods, 5);

        shareChannels.add(wxFriend);
        shareChannels.add(wxMoments);
        shareChannels.add(saveBill);
        shareChannels.add(saveGoodsBill);
        return shareChannels;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window;
        // Makes the dialog window fill the screen and draw behind a transparent status bar, so the
        // poster covers the full display.
        if (getDialog() != null) {
            window = getDialog().getWindow();
        } else {
            window = null;
        }
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

    /**
     * 验证了颜色值是否合法
     *
     * @param color
     *         一个颜色ARGB值
     *
     * @return true/false
     */
    private boolean isValidColour(String color) {
        //这里验证了ARGB值(Transparency+RGB..)
        if (TextUtils.isEmpty(color)) {
            return false;
        } else {
            // The match must cover the whole string: an optional '#', then 3, 6 or 8 lowercase hex
            // digits. For example "#1a2b3c" passes, while "1A2B3C" and "ffffff-53x53" fail.
            String regex = "#?([a-f0-9]{3}|[a-f0-9]{6}|[a-f0-9]{8})";
            return Pattern.matches(regex, color);
        }
    }

    //调用发布海报接口
    private void publishPlaybill(String activityId, int channelId) {
        // The channel id is stored on the task itself, so onResult can read it back with
        // getChannelId and continue the right action after publishing.
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("activityId", activityId));
        PublishPlaybillTask task = new PublishPlaybillTask();
        task.setParams(params);
        task.setChannelId(channelId);
        // Id 4102 selects the publish branch in onResult.
        task.setId(4102);
        task.setOnResultListener(this);
        task.execute();
    }

    /**
     * 获取活动微信码
     */
    private void getActivityCode(String activityId) {
        GetActivityCodeNewTask task = new GetActivityCodeNewTask(activityId);
        // Id 4103 selects the code-image branch in onResult.
        task.setId(4103);
        task.setSceneId("9");
        task.setOnResultListener(this);
        task.execute();
    }

    /**
     * 查询右上角广告
     */
    private void queryAd() {
        SuningNetTask<JSONObject> task = new QueryExhibitionRuleByTypeTask();
        // Id 65556 selects the ad branch in onResult.
        task.setId(65556);
        task.setOnResultListener(this);
        task.execute();
    }

    @Override
    public <T> void onResult(SuningNetTask<T> task, SuningNetResult result) {
        // A null result is ignored for every task id.
        if (result == null) {
            return;
        }
        switch (task.getId()) {
            case 65556://查看右上角广告图
                if (result.isSuccess()) {
                    // ivAd is made visible only when the first rule has a non-empty URL; otherwise
                    // its visibility stays as the layout set it.
                    ExhibitionRuleBean bean = (ExhibitionRuleBean) result.getData();
                    if (bean != null && bean.isSuccess()) {
                        if (bean.getData() != null && bean.getData().size() > 0 && !TextUtils.isEmpty(bean.getData().get(0).getUrl())) {
                            ivAd.setVisibility(View.VISIBLE);
                            if (getActivity() != null) {
                                ImageLoaderUtil.getInstance().displayRoundImage(getActivity(), bean.getData().get(0).getUrl(), ivAd,
                                        R.mipmap.default_backgroud, getResources().getDimensionPixelSize(R.dimen.public_space_19px));
                            }
                        }
                    }
                }
                break;
            case 4103://查看微信码结果
                if (result.isSuccess()) {
                    ActivityCodeBean bean = (ActivityCodeBean) result.getData();
                    if (bean != null && bean.isSuccess()) {
                        //保存商品海报时使用
                        wxCodeImg = bean.getData().getWxCodeImg();
                        if (getActivity() != null) {
                            ImageLoaderUtil.getInstance().displayImage(getActivity(), bean.getData().getWxCodeImg(), iv);
                        }
                    } else {
                        PSCNetBackUtils.showFailedMessage(bean);
                    }
                } else {
                    PSCNetBackUtils.showFailedMessage(((BaseRespBean) result.getData()));
                }
                break;
            case 4102://查看分享结果
                if (result.isSuccess()) {
                    PublishResponseBean publishResponseBean = (PublishResponseBean) result.getData();
                    if (publishResponseBean != null && publishResponseBean.isSuccess()) {
                        // Even a successful response stops the flow when it carries a non-empty
                        // failMsg; only an empty failMsg continues into checkPermissionPrepare
                        // with the task's channel.
                        if (ObjectUtils.isNotEmpty(publishResponseBean.data.failMsg)) {
                            ToastUtil.showMessage(publishResponseBean.data.failMsg);
                        }else {
                            checkPermissionPrepare(((PublishPlaybillTask) task).getChannelId());
                        }
                    } else {
                        if (publishResponseBean != null && publishResponseBean.data != null
                                && ObjectUtils.isNotEmpty(publishResponseBean.data.failMsg)) {
                            ToastUtil.showMessage(publishResponseBean.data.failMsg);
                        } else {
                            PSCNetBackUtils.showFailedMessage(publishResponseBean);
                        }
                    }
                } else {
                    // On a failed request the result data is cast to the publish response type
                    // before the failure message is shown.
                    PSCNetBackUtils.showFailedMessage(((PublishResponseBean) result.getData()));
                }
                break;
            default:
                break;
        }

    }

    /**
     * Written by the 4103 branch of onResult and read by saveGoodsImages on the background thread.
     */
    private String wxCodeImg;

    /**
     * 保存商品图片
     */
    private void saveGoods() {
        // Runs saveGoodsImages on a separately named thread because it downloads and decodes
        // images one after another.
        ShadowThread.setThreadName(new ShadowThread(() -> saveGoodsImages(), "\u200Bcom.suning.mobile.lsy.pos_sales.sharebill.ui.ShareBillFragment"), "\u200Bcom.suning.mobile.lsy.pos_sales.sharebill.ui.ShareBillFragment").start();
    }

    private void saveGoodsImages() {
        //合成图片
        int i = 1;
        if (bean.cmmdtyList != null) {
            // One extra image is counted for the final code poster; for example, 2 goods give
            // progress toasts 1/3 and 2/3, then 3/3 before the code poster.
            int size = 1 + bean.cmmdtyList.size();
            for (CmmdtyInfoBean itemBean : bean.cmmdtyList) {
                int finalI = i++;
                final int finalSize = size;
                if (getActivity() != null) {
                    // Toasts are posted to the UI thread because this loop runs on the background
                    // thread.
                    getActivity().runOnUiThread(() -> ToastUtil.showMessage("正在下载第" + finalI + "/" + finalSize + "张图片"));
                }
                //海报背景图
                Bitmap bgBitmap;
                // The template background is downloaded again for each item, so every goods poster
                // gets its own background bitmap.
                if (bean.templateInfoVo != null && !TextUtils.isEmpty(bean.templateInfoVo.productBgUrl)) {
                    byte[] bytes = BitmapUtils.getStream(bean.templateInfoVo.productBgUrl);
                    bgBitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                } else {
                    bgBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.lsy_pos_sales_icon_bg_test);
                }
                //商品图
                Bitmap ivBitmap;
                if (TextUtils.isEmpty(itemBean.imageUrl)) {
                    ivBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.default_backgroud);
                } else {
                    byte[] bytes = BitmapUtils.getStream(itemBean.imageUrl);
                    ivBitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                }

                // Draws the item's image, name and formatted price onto the background; each
                // merged poster is saved separately and the save result is not checked.
                Bitmap bitmap = BitmapUtils.mergePic(getActivity(),
                        bgBitmap,
                        ivBitmap,
                        itemBean.cmmdtyName,
                        StringUtil.formatPrice(itemBean.retailPrice));
                ShareUtil.saveImageToGallery(getActivity(), bitmap);
            }
        }

        if (getActivity() != null) {
            // After the loop, i equals the item count plus one, matching size; with a null list it
            // stays 1 and the toast reads 1/1.
            final int finalSize = i;
            getActivity().runOnUiThread(() -> ToastUtil.showMessage("正在下载第" + finalSize + "/" + finalSize + "张图片"));
        }
        byte[] bytes = BitmapUtils.getStream(wxCodeImg);
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);

        // Clearing isSharing here lets the user tap a channel again after the code image could not
        // be decoded.
        if (bitmap==null){
            isSharing = false;
            ToastUtil.showMessage("保存失败");
            return;
        }

        // The code image is turned into its own poster before being saved as the last image.
        bitmap = BitmapUtils.mergeWxCodePic(bitmap);
        if (ShareUtil.saveImageToGallery(getActivity(), bitmap)) {
            if (getActivity() != null) {
                getActivity().runOnUiThread(() -> ToastUtil.showMessage("保存成功"));
            }
            dismissAllowingStateLoss();
            Handler handler = new Handler(Looper.getMainLooper());
            // The listener callback is posted to the main looper, because this method runs on the
            // background thread.
            handler.post(() -> notifySaveSuccess());
        } else {
            ToastUtil.showMessage("保存失败");
        }
    }

    private void notifySaveSuccess() {
        listener.saveSuccess();
    }

    /**
     * Implemented by the caller and registered with setListener; called once per completed share
     * or save.
     */
    public interface SaveListener {
        /**
         * 保存海报成功的回调
         */
        void saveSuccess();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_PERMISSION_WRITE: {
                //用户同意使用write
                for (int i = 0; i < permissions.length; i++) {
                    if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        doAction(mChannelId);
                    } else {
                        isSharing = false;
                        ToastUtil.showMessage("保存图片需要设备存储权限,请允许存储权限后再次操作！");
                    }
                }
            }
            break;
            default:
                break;
        }
    }

    @Override
    public String getName() {
        return "ShareBillFragment";
    }

    /**
     * 先移除同tag的旧实例，显示时忽略状态已保存导致的异常
     */
    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        // Any fragment already shown under the same tag is removed first, so only one copy is on
        // screen. An IllegalStateException from show is caught and printed instead of being
        // thrown.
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
}
