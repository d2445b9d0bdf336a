/*
 * Runs one live-stream room screen, driven by a presenter (DhyLivePresenter) that calls back
 * through IDhyLiveView. onCreate binds views and click listeners, then reads the "contId" extra
 * once storage permission is held, and the presenter fetches the room detail. showLiveDetail
 * branches on the content status: preview with a countdown, a live video with chat, likes and
 * float layer, or the ended layout. Every state inside the shared content layer first calls
 * hideAllExClose, so that at most one of the state layouts is visible at a time. A small float
 * video window is shown when leaving for another page while the stream plays, and it is dismissed
 * again on resume, on a new intent and on destroy.
 */
package com.mivaro.mobile.lsy.dhy.ui;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.jalririo.chatlib.ChatKit;
import com.jalririo.chatlib.model.ChatMsgItem;
import com.jalririo.superlikelib.callback.SuperLikeCallBack;
import com.jalririo.superlikelib.util.NoUIHelper;
import com.zalnera.sdk.base.model.PPTVContext;
import com.mivaro.apalyerfacadecontroller.BusinessCallBack;
import com.mivaro.apalyerfacadecontroller.SNPCType;
import com.mivaro.apalyerfacadecontroller.SNPlayerControllerFloatCallback;
import com.mivaro.apalyerfacadecontroller.SNPlayerControllerKit;
import com.mivaro.apalyerfacadecontroller.SNPlayerControllerModel;
import com.mivaro.apalyerfacadecontroller.SNPlayerControllerSDK;
import com.mivaro.apalyerfacadecontroller.SNPlayerControllerSDKConfigModel;
import com.mivaro.apalyerfacadecontroller.SNPlayerSDK;
import com.mivaro.apalyerfacadecontroller.SNUserInfo;
import com.mivaro.apalyerfacadecontroller.chat.ChatHelper;
import com.mivaro.apalyerfacadecontroller.widget.SNChatPanelView;
import com.mivaro.mobile.ebuy.snsdk.net.SuningCaller;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.dhy.R;
import com.mivaro.mobile.lsy.dhy.adapter.NewestTwoGoodsAdapter;
import com.mivaro.mobile.lsy.dhy.bean.ExplainingGoodInfo;
import com.mivaro.mobile.lsy.dhy.bean.GoodLabel;
import com.mivaro.mobile.lsy.dhy.bean.LiveDetailInfoData;
import com.mivaro.mobile.lsy.dhy.bean.NewestGood;
import com.mivaro.mobile.lsy.dhy.presenter.DhyLivePresenter;
import com.mivaro.mobile.lsy.dhy.utils.DhhSuningIntent;
import com.mivaro.mobile.lsy.dhy.utils.GSLoginManager;
import com.mivaro.mobile.study.live.utils.NumFormatUtils;
import com.mivaro.mobile.lsy.dhy.utils.PSCStsCfg;
import com.mivaro.mobile.lsy.cmmdty.detail.utils.StsUtils;
import com.mivaro.mobile.lsy.base.util.TaskUtil;
import com.mivaro.mobile.lsy.dhy.view.IDhyLiveView;
import com.mivaro.mobile.lsy.dhy.view.LsyDhyGiftFloatLinearLayout;
import com.mivaro.mobile.lsy.dhy.view.TagsFixedHorizonLayout;
import com.mivaro.oneplayer.commonutils.localconfig.AppInfo;
import com.mivaro.oneplayer.control.bridge.PlayerSDK;
import com.mivaro.oneplayer.utils.device.DeviceInfo;
import com.mivaro.oneplayer.utils.log.LogUtils;
import com.mivaro.player.commonlib.toast.ToastUtils;
import com.mivaro.sastatistics.StatisticsProcessor;
import com.mivaro.snlive.chat.WsStatus;
import com.mivaro.snlive.chat.parse.Result;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

import org.json.JSONException;
import org.json.JSONObject;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 订货惠直播activity
 */

public class DhyLiveActivity extends SuningLsyBaseActivity<DhyLivePresenter, IDhyLiveView>
        implements IDhyLiveView, View.OnClickListener, NewestTwoGoodsAdapter.ClickListener
        , EasyPermissions.PermissionCallbacks {

    /**
     * Passed as the app id on the player's AppInfo in initPlayer.
     */
    public static final String APP_ID = "YOUR_APP_ID";

    /**
     * presenter.loadVideo receives this container, and showLiveVideo resizes it to match the
     * stream's screen orientation.
     */
    private FrameLayout videoContainer;//视频播放容器

    //直播控制模块
    private SNPlayerControllerKit chatController;
    //控件SDK
    private SNPlayerControllerSDK controllerSdk;

    //聊天面板
    private SNChatPanelView chatPanel;


    /**
     * 这个是视频播放器父View
     * 1、直播获取失败
     * 2、直播未开始（预告页）
     * 3、正在播放视频
     * 4、直播结束（结束页）
     */
    private RelativeLayout contentLayerLayout;

    //直播结束的父View
    private LinearLayout liveEndLayout;

    //加载直播的view
    private LinearLayout loadingView;

    //加载直播失败的view
    private LinearLayout loadFailLayout;
    /**
     * loadError writes the failure message here; the no-argument loadError passes a fixed
     * network-error text.
     */
    private TextView loadFailText;

    //预告页的View组件
    private ConstraintLayout previewLayout;
    private TextView previewTitleText;
    private TextView previewActivityDetailText;
    private TextView previewDescribeText;
    private ImageView previewImage;
    /**
     * showCountDownTime writes the day, hour, minute and second views together, padding each to at
     * least two digits.
     */
    private TextView countDownDayText;
    private TextView countDownHourText;
    private TextView countDownMinuteText;
    private TextView countDownSecondText;
    private TextView previewSubscribeText;
    /**
     * Its visibility follows the visible flag passed to showCountDownTime.
     */
    private LinearLayout waitView;

    //解说商品布局
    private ConstraintLayout explainingGoodsLayout;
    private ImageView explainingGoodsImage;
    private TextView explainingGoodsName;
    private TagsFixedHorizonLayout explainingGoodsTagLayout;
    /**
     * showExplainingGoodInfo sets this to a yuan sign followed by the price formatted to two
     * decimals.
     */
    private TextView explainingGoodsPrice;
    private TagsFixedHorizonLayout explainingGoodsActivityTagLayout;
    private ImageView explainingGoodsAddCartButton;
    /**
     * Shown only when the good has a sold status other than empty or "00" and that status also
     * carries a non-empty message.
     */
    private TextView explainingGoodsErrorTagText;
    /**
     * Visible only for goods whose reserve flag is "1"; a click opens the good's detail page, the
     * same as clicking the explaining layout.
     */
    private TextView scheduleGoodButton;

    //订货包裹按钮
    private FrameLayout shoppingPackageButton;
    /**
     * showGoodsTotalNum updates this count; an empty value keeps the previous text.
     */
    private TextView shoppingPackageNumText;

    private ImageView shareButton;
    /**
     * Repeating task that flips the newest-goods pager every three seconds. showNewestTwoGoods
     * replaces it, and onDestroy cancels it with interruption.
     */
    private ScheduledFuture<?> newestGoodsFuture;

    //底部按钮
    private TextView sendButton;
    private ImageView thumbsButton;

    //顶部观看人数按钮
    private ImageView playerHeadImage;
    private TextView playerPositionText;
    private TextView watchNumText;
    private TextView livingActivityDetailText;
    private FrameLayout floatSdkContainer;
    private ImageView rightTopButton;

    //直播商品推荐
    private RelativeLayout explosiveTagLayout;
    private FrameLayout newestGoodsLayout;
    private ViewPager newestGoodsPager;
    /**
     * Kept so that showNewestTwoGoods can remove the previous listener before adding a new one,
     * leaving one listener on the pager.
     */
    private ViewPager.OnPageChangeListener newestGoodsPageListener;

    //商品推荐的小点点
    private ImageView newestGoodsDot1;
    /**
     * Both dots show only when exactly two newest goods are listed; the page listener swaps which
     * dot has the selected drawable.
     */
    private ImageView newestGoodsDot2;

    //点赞的总个数
    private TextView thumbsNumText;

    //直播中页面点赞的动画
    private LsyDhyGiftFloatLinearLayout giftFloatLayout;

    /**
     * A click sends the module router to page route "2036" with no extras.
     */
    private TextView finishBackButton;


    //点赞接口SDK
    final NoUIHelper superLikeHelper = new NoUIHelper(new SuperLikeCallBack() {
        // The like helper reports counts through these three callbacks. A user's praise count and
        // the total praise count both overwrite the same thumbs text, so the last one reported
        // wins.
        @Override
        public void onUserPraiseClick(int i) {
            thumbsNumText.setText(NumFormatUtils.formatNum(i));
        }

        @Override
        public void onTotalUser(int i) {
            // The total user count is shown as the formatted number followed by the watch suffix;
            // superLikeHelper.getLiveUser at the end of initChat requests it.
            watchNumText.setText(NumFormatUtils.formatNum(i) + "观看");
        }

        @Override
        public void onTotalPraise(int i) {
            thumbsNumText.setText(NumFormatUtils.formatNum(i));
        }
    });

    /**
     * showFloatVideoWindow creates this lazily and reuses it; hideFloatVideoWindow dismisses it
     * only when it exists.
     */
    private DhyFloatVideoWindow floatVideoWindow;

    /**
     * Keeps the screen on while the room is open, and binds views and listeners before any data
     * arrives, because the presenter callbacks use those fields without null checks. Loading
     * starts at once when storage permission is held. Otherwise the request's result goes through
     * onRequestPermissionsResult to onPermissionsGranted, which loads, or onPermissionsDenied,
     * which finishes.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.lsy_dhy_activity_dhy_live);
        initView();
        initListener();
        if (EasyPermissions.hasPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            // 拥有权限，执行操作
            initData();
        } else {
            // 没有权限，现在去申请,结果在onRequestPermissionsResult回调
            EasyPermissions.requestPermissions(this
                    , "订货惠直播需要存储权限"
                    , 1
                    , Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The future stays null until a list of two newest goods has been shown.
        if (newestGoodsFuture != null) {
            newestGoodsFuture.cancel(true);
        }
        // chatController exists only after initControllerSdk ran for a preview or live status.
        // Clearing the ChatHelper callback drops the listener that adds messages to this
        // activity's chatPanel from the application-wide helper.
        if (chatController != null) {
            chatController.release();
            ChatHelper.getInstance(getApplicationContext()).setCallback(null);
        }
        // Stops float-layer notifications and any template download started by the preloads in
        // initControllerSdk.
        if (controllerSdk != null) {
            controllerSdk.getFloatLayerSDK().removeEventNotify();
            controllerSdk.getFloatLayerSDK().stopDownloadFloatTemplate();
        }
        if (superLikeHelper != null) {
            superLikeHelper.clear();
        }
        //界面销毁时，需要移除浮窗视频窗口
        hideFloatVideoWindow();
    }

    /**
     * Needs the presenter's room and content ids, and runs at the end of initControllerSdk, after
     * the SDK config and preloads. It builds the room model, creates the controller kit and sets
     * up user info and callbacks. It then hands the chat panel, like helper and float container to
     * the kit, and finally asks the like helper for the viewer count.
     */
    private void initChat() {

        SNPlayerControllerModel model = new SNPlayerControllerModel();
        model.setRoomId(presenter.getmRoomId());
        model.setLiveCid(presenter.getContId());
        model.setCid(presenter.getContId());
        // The product and line ids repeat the values set in the config model in initControllerSdk.
        model.setProductId("42");
        model.setLineId("40000023");
        model.setIdentification(GSLoginManager.getCustNo());
        model.setLongConnect(true);

        chatController = new SNPlayerControllerKit();
        chatController.initWithMode(model, null);

        //设置聊天和点赞的用户信息
        SNUserInfo userInfo = new SNUserInfo();
        // The same user info object, with the customer number and nickname read from the user
        // service, goes to both the chat and the like controllers.
        userInfo.setCustNo(BridgeFactory.getInstance().getServiceManager().getPSCUserService().getCustNo());
        userInfo.setNickName(BridgeFactory.getInstance().getServiceManager().getPSCUserService().getUserName());

        chatController.setChatUserInfo(userInfo);
        chatController.setSuperLikeUserInfo(userInfo);

        chatController.setBusinessCallBack(new BusinessCallBack() {
            @Override
            public void onConnectStatus(WsStatus wsStatus) {
                // Only FAILURE and EXCEPTION produce the toast; other statuses are ignored, and
                // nothing here reconnects.
                if (wsStatus == WsStatus.FAILURE || wsStatus == WsStatus.EXCEPTION) {
                    ToastUtils.show("弹幕链接失败，请退出直播间重新进入");
                }
            }

            @Override
            public void onMessage(Result result) {
                // For "M01500" results, the data object's "msg" field is itself a JSON string.
                // When its "type" is "01", the presenter re-requests the live goods info, which
                // refreshes the explaining good. A missing field or malformed JSON throws a
                // JSONException, which is caught and only printed.
                if (result != null && "M01500".equals(result.getType())) {
                    if (result.getData() != null && result.getData() instanceof JSONObject) {
                        try {
                            String msg = ((JSONObject) result.getData()).getString("msg");
                            if (!TextUtils.isEmpty(msg)) {
                                JSONObject obj = new JSONObject(msg);
                                String type = obj.getString("type");
                                if ("01".equals(type)) {
                                    if (presenter != null) {
                                        presenter.requestLiveGoodsInfo();
                                    }
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                } else if (result !=null && "floatTask".equals(result.getType())) {
                    //浮层消息暂不处理
                }
            }
        });
        //接收到的错误消息
        chatController.setErrorMsgListener(new ChatKit.ErrorMsgListener() {
            @Override
            public void onError(int i, String s) {
                //90003：请输入30字符以内
                if (i == 90003) {
                    ToastUtil.showMessage(R.string.lsy_dhy_please_input_max_30);
                    //80403：发言敏感
                } else if (i == 80403) {
                    ToastUtil.showMessage(R.string.lsy_dhy_input_sensitive_reinput);
                }
                System.out.println("i = [" + i + "], s = [" + s + "]");

            }
        });
        //设置实际封装聊天控件
        chatController.launchController(SNPCType.SNP_CTYPE_CHAT, chatPanel);
        //设置点赞的父类，用来设置点赞布局的显示
        chatController.launchController(SNPCType.SNP_CTYPE_SUPERLIKE, superLikeHelper);
        //设置装浮层按钮的父类
        chatController.launchController(SNPCType.SNPC_TYPE_FLOAT_LAYER, floatSdkContainer);
        //浮层SDK回调
        chatController.setSNPlayerControllerFloatCallback(new SNPlayerControllerFloatCallback() {
            @Override
            public void onErrorWithErrorCode(int i) {

            }

            // The clicked float item's route url travels in a bundle under "key_page_route_url" to
            // router page "1021", and a float-material click event is recorded.
            @Override
            public void onEvent(String routeUrl) {
                Bundle bundle = new Bundle();
                bundle.putString("key_page_route_url", routeUrl);
                BridgeFactory.getInstance().getModuleManager().pageRouter(DhyLiveActivity.this, "1021", bundle);
                //浮窗素材点击统计
                StatisticsToolsUtil.setClickEvent(PSCStsCfg.LIVING_LINK_AD);
            }

            @Override
            public void onBuryingPointInfo(String s, List<Map<String, String>> list) {
                //浮窗素材下载/展示行为上报，这里不处理
            }
        });

        // The helper instance is obtained with the application context, so this callback outlives
        // nothing only because onDestroy sets it back to null. Locally created chat messages are
        // added to chatPanel through it.
        ChatHelper.getInstance(getApplicationContext()).setCallback(new ChatHelper.ChatHelperCallback() {
            @Override
            public void showLocalMsg(ChatMsgItem item) {
                chatPanel.addMessage(item);
            }
        });
        // Requests the room's user totals; the count arrives through onTotalUser and updates
        // watchNumText.
        superLikeHelper.getLiveUser();
    }

    /**
     * Finishes the activity when the intent is missing or its "contId" extra is null or empty.
     * Otherwise it stores the id in the presenter and starts the detail request with the loading
     * view shown.
     */
    private void initData() {
        if (getIntent() == null) {
            finish();
            return;
        }
        String contId = getIntent().getStringExtra("contId");
        if (TextUtils.isEmpty(contId)) {
            finish();
            return;
        }
        presenter.setContId(contId);
        loadLiveDetail();
    }

    private void initListener() {
        shoppingPackageButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        thumbsButton.setOnClickListener(this);
        previewActivityDetailText.setOnClickListener(this);
        livingActivityDetailText.setOnClickListener(this);
        previewSubscribeText.setOnClickListener(this);
        explainingGoodsAddCartButton.setOnClickListener(this);
        rightTopButton.setOnClickListener(this);
        loadFailLayout.setOnClickListener(this);
        scheduleGoodButton.setOnClickListener(this);
        explainingGoodsLayout.setOnClickListener(this);
        sendButton.setOnClickListener(this);
        finishBackButton.setOnClickListener(this);
    }

    //初始化播放器
    private void initPlayer() {
        // Each initPlayer call passes a new random UUID to the player SDK.
        String playerUUId = UUID.randomUUID().toString();
        // Player logs go to a "one_player_log" folder under the app's external cache directory, or
        // under the external storage root when no cache directory is available.
        String logRoot = null;
        if (getExternalCacheDir() != null) {
            logRoot = getExternalCacheDir().getPath();
        } else {
            logRoot = Environment.getExternalStorageDirectory().getAbsolutePath();
        }
        File fLog = new File(logRoot, "one_player_log");
        String playerLogPath = fLog.getAbsolutePath();
        LogUtils.verbose("scboy::playerLogPath::" + playerLogPath);
        AppInfo appInfo = new AppInfo();
        appInfo.setAppPlt("aph");
        appInfo.setAppId(APP_ID);
        appInfo.setMipChannel("sn.cultural");
        appInfo.setPlatform("android3");
        // When the tunnel value is empty, the channel falls back to the same string used as the
        // mip channel.
        String channel = PPTVContext.Ext.tunnel;
        if (TextUtils.isEmpty(channel)) {
            channel = "sn.cultural";
        }
        PlayerSDK playerSDK = new PlayerSDK.Builder(getApplicationContext())
                .setAppInfo(appInfo)
                .setAppVerCode(DeviceInfo.getAppVersionCode(getApplicationContext()) + "")
                .setAppVerName(DeviceInfo.getAppVersionName(getApplicationContext()))
                .setChannel(channel)
                .setPlayerLogDir(playerLogPath)
                .setUuid(playerUUId)
                .build();
        // Maps the app environment onto the player's: "prd" to "prd", "prexg" to "xg", "pre" to
        // "xz", and anything else to "sit". It is set on the shared instance before init is
        // called.
        if ("prd".equals(SuningUrl.ENVIRONMENT)) {
            PlayerSDK.getmInstance().setEnvironment("prd");
        } else if ("prexg".equals(SuningUrl.ENVIRONMENT)) {
            PlayerSDK.getmInstance().setEnvironment("xg");
        } else if ("pre".equals(SuningUrl.ENVIRONMENT)) {
            PlayerSDK.getmInstance().setEnvironment("xz");
        } else {
            PlayerSDK.getmInstance().setEnvironment("sit");
        }
        playerSDK.init();
    }

    /**
     * Binds every view field used elsewhere, so it must run before initListener and before any
     * presenter callback. It also registers four like drawables on giftFloatLayout for the thumbs
     * animation.
     */
    private void initView() {
        //视频播放容器
        videoContainer = findViewById(R.id.video_fl);
        giftFloatLayout = findViewById(R.id.gift_float_ll);
        LinearLayout playerInfoLayout = findViewById(R.id.player_info_and_num_ll);
        playerHeadImage = findViewById(R.id.player_headscu_iv);
        playerPositionText = findViewById(R.id.player_position_tv);
        watchNumText = findViewById(R.id.watch_num_tv);
        shoppingPackageNumText = findViewById(R.id.shopping_package_num_tv);
        chatPanel = findViewById(R.id.chatview);
        explainingGoodsLayout = findViewById(R.id.explaining_goods_cl);
        explainingGoodsImage = findViewById(R.id.explaining_goods_image_iv);
        explainingGoodsName = findViewById(R.id.explaining_goods_name_tv);
        explainingGoodsTagLayout = findViewById(R.id.explaining_goods_tag_tfhl);
        explainingGoodsPrice = findViewById(R.id.explaining_goods_price_tv);
        explainingGoodsActivityTagLayout = findViewById(R.id.explaining_goods_activity_tag_tfhl);
        explainingGoodsAddCartButton = findViewById(R.id.explaining_goods_add_cart_iv);
        RelativeLayout bottomOpLayout = findViewById(R.id.bottom_op_rl);
        shoppingPackageButton = findViewById(R.id.shopping_package_btn_fl);
        sendButton = findViewById(R.id.sendButton);
        shareButton = findViewById(R.id.share_btn_iv);
        thumbsButton = findViewById(R.id.thumbs_btn_iv);
        thumbsNumText = findViewById(R.id.thumbs_num_tv);
        newestGoodsLayout = findViewById(R.id.living_newest_goods_fl);
        newestGoodsPager = findViewById(R.id.living_newest_goods_vp);
        newestGoodsDot1 = findViewById(R.id.living_newest_goods_dot_1);
        newestGoodsDot2 = findViewById(R.id.living_newest_goods_dot_2);
        livingActivityDetailText = findViewById(R.id.living_activity_detail_tv);
        rightTopButton = findViewById(R.id.right_top_btn);

        //预告页
        previewLayout = findViewById(R.id.live_preview_cl);
        previewTitleText = findViewById(R.id.preview_title_tv);
        previewActivityDetailText = findViewById(R.id.preview_activity_detail_tv);
        previewDescribeText = findViewById(R.id.preview_describe_tv);
        previewImage = findViewById(R.id.preview_image_iv);
        waitView = findViewById(R.id.wait_view);
        countDownDayText = findViewById(R.id.preview_count_down_day_tv);
        countDownHourText = findViewById(R.id.preview_count_down_hour_tv);
        countDownMinuteText = findViewById(R.id.preview_count_down_minute_tv);
        countDownSecondText = findViewById(R.id.preview_count_down_second_tv);
        previewSubscribeText = findViewById(R.id.live_preview_sub_tv);

        //直播结束
        liveEndLayout = findViewById(R.id.live_end_ll);

        //加载
        loadingView = findViewById(R.id.loading_view);

        //视频窗口
        contentLayerLayout = findViewById(R.id.content_layer_rl);

        //加载失败
        loadFailLayout = findViewById(R.id.load_fail_ll);


        explainingGoodsErrorTagText = findViewById(R.id.explaining_goods_error_tag_tv);
        scheduleGoodButton = findViewById(R.id.explaining_schedule_good_iv);

        floatSdkContainer = findViewById(R.id.float_sdk_container_fl);
        loadFailText = findViewById(R.id.load_fail_tv);
        //爆发标签容器
        explosiveTagLayout = findViewById(R.id.explaining_explosive_tag_rl);
        giftFloatLayout.addDrawable(R.drawable.lsy_dhy_live_like_1);
        giftFloatLayout.addDrawable(R.drawable.lsy_dhy_live_like_2);
        giftFloatLayout.addDrawable(R.drawable.lsy_dhy_live_like_3);
        giftFloatLayout.addDrawable(R.drawable.lsy_dhy_live_like_4);

        finishBackButton = findViewById(R.id.finish_back_index);

    }

    private void hideLoadFailView() {
        loadFailLayout.setVisibility(View.GONE);
    }


    //初始化聊天，礼物动画，点赞
    private void initControllerSdk() {
        /**
         * 设置WebSocket的Cookie
         */
        if (SuningCaller.getInstance().getCookie("authId") != null) {
            // When an authId cookie exists, its value is copied into a cookie for the fixed domain
            // "auto.match.domain". The installed CookieJar ignores cookies from responses and
            // returns that one cookie for every request URL. Without an authId, no jar is set
            // here.
            final Cookie cookie = new Cookie.Builder()
                    .domain("auto.match.domain")
                    .name("authId")
                    .value(SuningCaller.getInstance().getCookie("authId").getValue()).build();

            SNPlayerSDK.setCookieJar(new CookieJar() {
                @Override
                public void saveFromResponse(@NonNull HttpUrl url, @NonNull List<Cookie> cookies) {

                }

                @NonNull
                @Override
                public List<Cookie> loadForRequest(@NonNull HttpUrl url) {
                    List<Cookie> cookies = new ArrayList<>();
                    cookies.add(cookie);
                    return cookies;
                }
            });
        }


        /**
         * 初始化参数，传入application
         */
        SNPlayerSDK.init(getApplication());

        /**
         * 控件SDK环境
         */
        String evnName = "XGPRE";
        // Maps the app environment to the controller SDK's: "sit" to "SIT", "pre" to "XZPRE",
        // "prd" to "PRD", and both "prexg" and any other value to "XGPRE". This differs from
        // initPlayer, where unknown values map to "sit".
        if ("prexg".equals(SuningUrl.ENVIRONMENT)) {
            evnName = "XGPRE";
        } else if ("sit".equals(SuningUrl.ENVIRONMENT)) {
            evnName = "SIT";
        } else if ("pre".equals(SuningUrl.ENVIRONMENT)) {
            evnName = "XZPRE";
        } else if ("prd".equals(SuningUrl.ENVIRONMENT)) {
            evnName = "PRD";
        }
        //基础配置参数
        SNPlayerControllerSDKConfigModel model = new SNPlayerControllerSDKConfigModel.Builder()
                .setOpenDebug(true)
                .setEvnType(evnName)
                .setStyleType("2")//主制UI外层样式，1为水平样式（横屏），2为垂直样式(竖屏)
                .setEnableCache(true)//是否使用首页内存缓存
                .setMaxWordLength(30)//设置最大的聊天室发言文字长度
                .setMaxMsgCount(500)//设置聊天室最大消息条数
                .setAllowEmptyMsg(false)//设置聊天室是否允许发送空消息,true为允许，false为不允许
                .setLiveType("0")//设置直播类型 0直播， 1回看
                .setProductId("42")//设置产品类型
                .setLineId("40000023")//设置线路
                .build();

        // The config is set before the three resource preloads, and initChat runs last, so the kit
        // is created only after the SDK is configured.
        controllerSdk = new SNPlayerControllerSDK();
        //设置配置参数
        controllerSdk.setConfigModel(model);
        //预加载远程资源
        controllerSdk.preloadResource(this, SNPCType.SNP_CTYPE_CHAT);
        controllerSdk.preloadResource(this, SNPCType.SNP_CTYPE_SUPERLIKE);
        controllerSdk.preloadResource(this, SNPCType.SNPC_TYPE_FLOAT_LAYER);
        initChat();
    }


    private void requestLiveDetail() {
        presenter.requestLiveDetailData();
    }

    //显示加载中并请求直播间详情
    private void loadLiveDetail() {
        // Used for the first load from initData and for retries from the failure layout; the
        // presenter later answers with showLiveDetail or loadError.
        loadingView.setVisibility(View.VISIBLE);
        requestLiveDetail();
    }


    /**
     * Returns without adding the view when the style is null or empty. Otherwise it clears all
     * four parent-alignment rules (a subject of 0 removes a rule), then pins one corner: "1"
     * top-left, "2" top-right, "3" bottom-left, "4" bottom-right. Any other style leaves no
     * alignment rule, so RelativeLayout places the view at its default top-left. The cast holds
     * because the view was inflated against a RelativeLayout parent.
     */
    private void addExplosiveTag(RelativeLayout parentLayout, View sonView, String displayStyle) {
        if (GeneralUtils.isNullOrZeroLenght(displayStyle)) {
            return;
        }
        RelativeLayout.LayoutParams relativeLayout = (RelativeLayout.LayoutParams) sonView.getLayoutParams();
        relativeLayout.addRule(RelativeLayout.ALIGN_PARENT_LEFT, 0);
        relativeLayout.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0);
        relativeLayout.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
        relativeLayout.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 0);
        SuningLog.i("displayStyle:" + displayStyle);
        switch (displayStyle) {
            case "1":
                relativeLayout.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                relativeLayout.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                break;
            case "2":
                relativeLayout.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                relativeLayout.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                break;
            case "3":
                relativeLayout.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                relativeLayout.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                break;
            case "4":
                relativeLayout.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                relativeLayout.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                break;
            default:
                break;
        }
        sonView.setLayoutParams(relativeLayout);
        parentLayout.addView(sonView);
    }

    /**
     * Shows the preview inside the content layer and hides the explaining good, the newest goods,
     * the live activity link and the watch count. It loads only the first preview picture, and
     * only when that picture has a URL. The countdown starts only when a live start time exists;
     * the presenter then reports ticks through showCountDownTime.
     */
    private void showPreview(LiveDetailInfoData detailData) {

        hideAllExClose();

        previewLayout.setVisibility(View.VISIBLE);
        contentLayerLayout.setVisibility(View.VISIBLE);
        explainingGoodsLayout.setVisibility(View.GONE);
        newestGoodsLayout.setVisibility(View.GONE);
        livingActivityDetailText.setVisibility(View.GONE);

        watchNumText.setVisibility(View.GONE);
        // The preview's activity-detail link follows the presenter's flag.
        previewActivityDetailText.setVisibility(presenter.isShowActivityImg() ? View.VISIBLE : View.GONE);

        previewTitleText.setText(detailData.getTitle());
        previewDescribeText.setText(detailData.getDescription());
        if (GeneralUtils.isNotNullOrZeroSize(detailData.getPreviewPic()) && !TextUtils.isEmpty(detailData.getPreviewPic().get(0).getPicUrl())) {
            ImageLoaderUtil.getInstance().displayImage(this, detailData.getPreviewPic().get(0).getPicUrl(), previewImage);
        }

        showSubStatus(detailData.getIsAppt());
        if (detailData.getVideo() != null && !TextUtils.isEmpty(detailData.getVideo().getLiveStartTime())) {
            presenter.startCalcCountDownTime(detailData.getVideo().getLiveStartTime());
        }

    }

    /**
     * The dialog receives the current goods count and content id from the presenter at the time of
     * the click.
     */
    private void showShoppingPackageDialog() {
        ShoppingPackageDialog shoppingPackageDialog = ShoppingPackageDialog.newInstance(presenter.getGoodsNum(), presenter.getContId());
        shoppingPackageDialog.show(getSupportFragmentManager(), ShoppingPackageDialog.class.getSimpleName());
    }

    /**
     * For "horizontal", the container spans the full width at a 750:420 ratio below a fixed top
     * margin; for example, a width of 1080 gives 1080*420/750 = 604 after integer division. Any
     * other value, including null, fills the parent with no margin. The loading view is shown
     * again after hideAllExClose cleared it, and stays until hideLoadingVideoView.
     */
    private void showLiveVideo(String orientation) {
        hideAllExClose();
        videoContainer.setVisibility(View.VISIBLE);
        previewLayout.setVisibility(View.GONE);
        contentLayerLayout.setVisibility(View.VISIBLE);
        watchNumText.setVisibility(View.VISIBLE);
        livingActivityDetailText.setVisibility(presenter.isShowActivityImg() ? View.VISIBLE : View.GONE);

        if ("horizontal".equals(orientation)) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) videoContainer.getLayoutParams();
            layoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
            layoutParams.height = getScreenWidth() * 420 / 750;
            layoutParams.topMargin = (int) getResources().getDimension(R.dimen.public_space_540px);
            videoContainer.setLayoutParams(layoutParams);
        } else {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) videoContainer.getLayoutParams();
            layoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
            layoutParams.height = RelativeLayout.LayoutParams.MATCH_PARENT;
            layoutParams.topMargin = 0;
            videoContainer.setLayoutParams(layoutParams);
        }

        loadingView.setVisibility(View.VISIBLE);
        //播放器初始化
        presenter.loadVideo(videoContainer);
    }

    /**
     * Reports a page view with the fixed category "10001", the current store code (or an empty
     * string when there is no store) and the user's highest role code.
     */
    private void reportPageView(String pageId, String pgtitle, String videoId) {
        Map<String, String> pageData = new HashMap<>();
        pageData.put("pageid", pageId);
        pageData.put("pgcate", "10001");//页面分类
        pageData.put("pgtitle", pgtitle);//页面标题
        pageData.put("videoid", videoId);//存放视频场景的唯一id
        StoreInfo storeInfo = AddressUtil.getCurrentStoreInfo();
        pageData.put("lsyshopid", storeInfo != null ? storeInfo.getStoreCode() : "");// 门店编码
        pageData.put("roleid", BridgeFactory.getInstance().getServiceManager().getPSCUserService().getMaxRoleCode()); // 身份类型
        StatisticsProcessor.onResume(this, "", "", pageData);
    }

    //隐藏与视频同属一个父View的各个状态布局
    public void hideAllExClose() {
        loadingView.setVisibility(View.GONE);
        previewLayout.setVisibility(View.GONE);
        liveEndLayout.setVisibility(View.GONE);
        contentLayerLayout.setVisibility(View.GONE);
        videoContainer.setVisibility(View.GONE);
        loadFailLayout.setVisibility(View.GONE);
    }

    /**
     * Does nothing when no float window was ever created.
     */
    public void hideFloatVideoWindow() {
        if (floatVideoWindow != null) {
            floatVideoWindow.dismissFloatVideoWindow();
        }
    }

    /**
     * The presenter calls this through IDhyLiveView to clear the spinner shown by loadLiveDetail
     * or showLiveVideo.
     */
    @Override
    public void hideLoadingVideoView() {
        loadingView.setVisibility(View.GONE);
    }

    @Override
    public DhyLivePresenter createPresenter() {
        return new DhyLivePresenter(this);
    }

    @Override
    public void loadError() {
        loadError("网络异常，请稍后重试");
    }

    /**
     * Replaces whatever state is showing with the failure layout; tapping that layout hides it and
     * calls loadLiveDetail again.
     */
    @Override
    public void loadError(String errorMsg) {
        hideAllExClose();
        loadFailLayout.setVisibility(View.VISIBLE);
        loadFailText.setText(errorMsg);
    }

    @Override
    public void noData() {
    }

    /**
     * Dispatches on the view id. The activity-detail, explaining-good and newest-good navigations
     * first call showFloatVideoWindow, which shows the float window only while the presenter
     * reports playing. The share and package clicks record a preview or living event depending on
     * presenter.isPreview().
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.preview_activity_detail_tv || view.getId() == R.id.living_activity_detail_tv) {
            showFloatVideoWindow();
            new DhhSuningIntent(this).toDhyActivityDetail(presenter.getContId());
            if (view.getId() == R.id.preview_activity_detail_tv) {
                StatisticsToolsUtil.setClickEvent(PSCStsCfg.LIVE_PREIVEW_ACT_DETAIL);
            } else {
                StatisticsToolsUtil.setClickEvent(PSCStsCfg.LIVING_ACT_DETAIL);
            }
        } else if (view.getId() == R.id.live_preview_sub_tv) {
            presenter.requestSubLive();
        } else if (view.getId() == R.id.shopping_package_btn_fl) {
            showShoppingPackageDialog();
            if (presenter.isPreview() == true) {
                StatisticsToolsUtil.setClickEvent(PSCStsCfg.LIVE_PREIVEW_SHOP_PACKAGE);
            } else {
                StatisticsToolsUtil.setClickEvent(PSCStsCfg.LIVING_SHOP_PACKAGE);
            }

        } else if (view.getId() == R.id.share_btn_iv) {
            ShareLiveDialog shareLiveDialog = ShareLiveDialog.newInstance(presenter.getLiveStatus()
                    , presenter.getLiveTitle()
                    , presenter.getLiveTime());
            shareLiveDialog.show(getSupportFragmentManager(), ShareLiveDialog.class.getSimpleName());
            if (presenter.isPreview() == true) {
                StatisticsToolsUtil.setClickEvent(PSCStsCfg.LIVE_PREIVEW_SHARE);
            } else {
                StatisticsToolsUtil.setClickEvent(PSCStsCfg.LIVING_SHARE);
            }
        } else if (view.getId() == R.id.thumbs_btn_iv) {
            //点赞
            giftFloatLayout.flying();
            superLikeHelper.onPraiseClick();
        } else if (view.getId() == R.id.explaining_goods_add_cart_iv) {
            //加入购物车
            ExplainingGoodInfo goodInfo = presenter.getCurrentExplainingGoodInfo();
            if (goodInfo != null) {
                new DhhSuningIntent(this).toCmmdtyStandard(goodInfo.getProviderCode(), goodInfo.getProductCode());
                StsUtils.setClickEvent(PSCStsCfg.LIVING_EXPLAINING_ADD_CART, new String[]{goodInfo.getProductCode()});
            }
        } else if (view.getId() == R.id.right_top_btn) {
            finish();
        } else if (view.getId() == R.id.load_fail_ll) {
            hideLoadFailView();
            loadLiveDetail();
        } else if (view.getId() == R.id.explaining_schedule_good_iv || view.getId() == R.id.explaining_goods_cl) {
            // Both the schedule button and the whole explaining layout lead to the good's detail
            // page; with no current good, the click is ignored.
            ExplainingGoodInfo goodInfo = presenter.getCurrentExplainingGoodInfo();
            if (goodInfo != null) {
                showFloatVideoWindow();
                new DhhSuningIntent(this).toCmmdtyDetail(goodInfo.getProviderCode(), goodInfo.getProductCode());
                StsUtils.setClickEvent(PSCStsCfg.LIVING_EXPLAINING_CMMDTY_CLICK, new String[]{goodInfo.getProductCode()});
            }
        }else if(view .getId() == R.id.sendButton){
            //聊天发送按钮
            ChatHelper.getInstance(getApplicationContext()).showInputView(this);
        }else if(view.getId() == R.id.finish_back_index){
            BridgeFactory.getInstance().getModuleManager().pageRouter(this, "2036",null);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        //收到新的跳转时关闭浮层视频
        hideFloatVideoWindow();
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.onPause();
    }

    /**
     * Denying storage permission closes the screen, so the room never loads without it.
     */
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        finish();
    }

    /**
     * Starts loading only when the granted list includes write-storage, the one permission
     * requested in onCreate.
     */
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        if (perms.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            initData();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Passes the system result to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Returning to this page removes the float window shown when the user left it.
        presenter.onResume();
        hideFloatVideoWindow();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Posting to a view's queue runs the update on the UI thread, so the presenter may call this
     * from any thread. Each value below 10 gets a leading zero, for example 5 becomes "05" while
     * 12 stays "12", and values of 100 or more show in full.
     */
    @Override
    public void showCountDownTime(final long day, final long hour, final long minute, final long second, final boolean visible) {
        previewSubscribeText.post(new Runnable() {
            @Override
            public void run() {
                waitView.setVisibility(visible ? View.VISIBLE : View.GONE);
                countDownDayText.setText(day < 10 ? "0" + day : String.valueOf(day));
                countDownHourText.setText(hour < 10 ? "0" + hour : String.valueOf(hour));
                countDownMinuteText.setText(minute < 10 ? "0" + minute : String.valueOf(minute));
                countDownSecondText.setText(second < 10 ? "0" + second : String.valueOf(second));
            }
        });
    }

    /**
     * A null good hides the layout. An empty or "00" sold status shows the add-cart button; any
     * other status hides both buttons and shows the error text only when a status message exists.
     * A reserve flag of "1" is checked afterwards and overrides this, showing the schedule button.
     * All three tag containers are cleared on every call, so repeated refreshes do not pile up
     * tags.
     */
    @Override
    public void showExplainingGoodInfo(ExplainingGoodInfo goodInfo) {
        if (goodInfo != null) {
            explainingGoodsLayout.setVisibility(View.VISIBLE);
            ImageLoaderUtil.getInstance().displayImage(this, goodInfo.getProductImgUrl(), explainingGoodsImage, R.drawable.lsy_dhy_live_def_icon);
            explainingGoodsName.setText(goodInfo.getProductName());
            explainingGoodsPrice.setText("¥" + GeneralUtils.formatDoubleReservedTwo(goodInfo.getPrice()));

            if (TextUtils.isEmpty(goodInfo.getSoldStatus()) || "00".equals(goodInfo.getSoldStatus())) {
                explainingGoodsAddCartButton.setVisibility(View.VISIBLE);
                scheduleGoodButton.setVisibility(View.GONE);
                explainingGoodsErrorTagText.setVisibility(View.GONE);
            } else {
                explainingGoodsAddCartButton.setVisibility(View.GONE);
                scheduleGoodButton.setVisibility(View.GONE);
                if (TextUtils.isEmpty(goodInfo.getSoldStatusMsg())) {
                    explainingGoodsErrorTagText.setVisibility(View.GONE);
                } else {
                    explainingGoodsErrorTagText.setVisibility(View.VISIBLE);
                    explainingGoodsErrorTagText.setText(goodInfo.getSoldStatusMsg());
                }
            }
            //未正式上线的预售
            if ("1".equals(goodInfo.getReseveFlag())) {
                explainingGoodsAddCartButton.setVisibility(View.GONE);
                scheduleGoodButton.setVisibility(View.VISIBLE);
            }

            explainingGoodsTagLayout.removeAllViews();
            explainingGoodsActivityTagLayout.removeAllViews();
            explosiveTagLayout.removeAllViews();
            if (GeneralUtils.isNotNullOrZeroSize(goodInfo.getLabelList())) {
                for (GoodLabel label : goodInfo.getLabelList()) {
                    // Null labels and labels with empty content are skipped; types other than "1"
                    // to "4" add nothing.
                    if (label == null || TextUtils.isEmpty(label.getTagContent())) {
                        continue;
                    }
                    //1标签 4本地自定义类型
                    if ("1".equals(label.getTagType()) || "4".equals(label.getTagType())) {
                        ViewGroup tagParentLayout = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.lsy_dhy_explaining_goods_tag, explainingGoodsTagLayout, false);
                        // The tag's text view is taken to be the last child of the inflated tag
                        // layout.
                        TextView tagText = (TextView) tagParentLayout.getChildAt(tagParentLayout.getChildCount() - 1);
                        tagText.setText(label.getTagContent());
                        explainingGoodsTagLayout.addView(tagParentLayout);
                    } else if ("2".equals(label.getTagType())) {
                        //2活动
                        ViewGroup tagParentLayout = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.lsy_dhy_explaining_goods_activity_tag_tv, explainingGoodsActivityTagLayout, false);
                        TextView tagText = (TextView) tagParentLayout.getChildAt(tagParentLayout.getChildCount() - 1);
                        tagText.setText(label.getTagContent());
                        explainingGoodsActivityTagLayout.addView(tagParentLayout);
                    } else if ("3".equals(label.getTagType())) {
                        //3角标类型：在爆发标签容器中按displayStyle定位显示
                        //displayStyle : 1 左上 2 右上 3 左下 4 右下
                        if (GeneralUtils.isNotNullOrZeroLenght(label.getDisplayStyle() + "")) {
                            // For corner labels, the tag content is used as an image URL loaded
                            // into the inflated corner view.
                            String tagUrl = label.getTagContent();
                            View explosiveTagView = LayoutInflater.from(this).inflate(R.layout.lsy_dhy_include_explosive_layout, explosiveTagLayout, false);
                            ImageView imageView = explosiveTagView.findViewById(R.id.imageView);
                            ImageLoaderUtil.getInstance().displayImage(this, tagUrl, imageView);
                            addExplosiveTag(explosiveTagLayout, explosiveTagView, label.getDisplayStyle() + "");
                        }
                    }
                }
            }
        } else {
            explainingGoodsLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Does nothing unless the presenter reports playing; one window instance is created and reused
     * for later calls.
     */
    public void showFloatVideoWindow() {
        if (presenter.isPlaying()) {
            //正在播放时显示浮层视频
            if (floatVideoWindow == null) {
                floatVideoWindow = new DhyFloatVideoWindow();
            }
            floatVideoWindow.show(this, presenter.getContId());
        }
    }

    @Override
    public void showGoodsTotalNum(String num) {
        if (!TextUtils.isEmpty(num)) {
            shoppingPackageNumText.setText(num);
        }
    }

    /**
     * The anchor's avatar and nickname change only when the new values are non-empty. Status "0"
     * sets up the controller SDK, shows the preview and reports the preview page. Status "1" also
     * initialises the player and shows the video, using "horizontal" when there is no video info.
     * Status "2" shows only the ended layout, without SDK or player setup. Any other status
     * changes nothing beyond the anchor info.
     */
    @Override
    public void showLiveDetail(LiveDetailInfoData detailData) {
        //主播头像和昵称
        if (!TextUtils.isEmpty(detailData.getAnchorUrl())) {
            ImageLoaderUtil.getInstance().displayRoundImage(this, detailData.getAnchorUrl(), playerHeadImage, R.drawable.lsy_dhy_head_scu, 18);
        }
        if (!TextUtils.isEmpty(detailData.getNickName())) {
            playerPositionText.setText(detailData.getNickName());
        }

        //预告页
        if ("0".equals(detailData.getContStatus())) {
            initControllerSdk();
            showPreview(detailData);
            reportPageView("AQoVbPaaaA", "直播间预告页", presenter.getContId());
        }
        //直播播放
        else if ("1".equals(detailData.getContStatus())) {
            initControllerSdk();
            initPlayer();
            showLiveVideo(detailData.getVideo() != null ? detailData.getVideo().getScreenOrientation() : "horizontal");
            reportPageView("aqO8BcaAAA", "直播间直播中", presenter.getContId());
        }//直播结束
        else if ("2".equals(detailData.getContStatus())) {
            showLiveEnd();
        }
    }

    @Override
    public void showLiveEnd() {
        hideAllExClose();
        liveEndLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showNewestTwoGoods(List<NewestGood> newestGoods) {
        // The carousel shows only for one or two goods; a null, empty or longer list hides it and
        // returns.
        if (GeneralUtils.isNullOrZeroSize(newestGoods) || newestGoods.size() > 2) {
            newestGoodsLayout.setVisibility(View.GONE);
            return;
        }
        newestGoodsLayout.setVisibility(View.VISIBLE);
        // With one good, the dots are hidden and any running auto-flip is stopped without
        // interruption.
        if (newestGoods.size() == 1) {
            newestGoodsDot1.setVisibility(View.GONE);
            newestGoodsDot2.setVisibility(View.GONE);
            if (newestGoodsFuture != null) {
                newestGoodsFuture.cancel(false);
            }
        } else {
            newestGoodsDot1.setVisibility(View.VISIBLE);
            newestGoodsDot2.setVisibility(View.VISIBLE);
            if (newestGoodsFuture != null) {
                newestGoodsFuture.cancel(false);
            }
            // The flip first runs three seconds after scheduling and then every three seconds. It
            // toggles between pages 0 and 1 by posting to the pager, so the page change happens on
            // the UI thread.
            newestGoodsFuture = TaskUtil.executors.scheduleAtFixedRate(new Runnable() {
                @Override
                public void run() {
                    newestGoodsPager.post(new Runnable() {
                        @Override
                        public void run() {
                            if (newestGoodsPager.getCurrentItem() == 1) {
                                newestGoodsPager.setCurrentItem(0);
                            } else {
                                newestGoodsPager.setCurrentItem(1);
                            }
                        }
                    });
                }
            }, 3, 3, TimeUnit.SECONDS);
        }

        if (newestGoodsPageListener != null) {
            newestGoodsPager.removeOnPageChangeListener(newestGoodsPageListener);
        }
        // The listener is rebuilt on each call. Page 0 marks the first dot selected, and any other
        // page marks the second.
        newestGoodsPageListener = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    newestGoodsDot1.setImageDrawable(getResources().getDrawable(R.drawable.lsy_dhy_up_to_goods_dot_selected));
                    newestGoodsDot2.setImageDrawable(getResources().getDrawable(R.drawable.lsy_dhy_up_to_goods_dot_unselect));
                } else {
                    newestGoodsDot1.setImageDrawable(getResources().getDrawable(R.drawable.lsy_dhy_up_to_goods_dot_unselect));
                    newestGoodsDot2.setImageDrawable(getResources().getDrawable(R.drawable.lsy_dhy_up_to_goods_dot_selected));
                }
            }
        };
        newestGoodsPager.addOnPageChangeListener(newestGoodsPageListener);
        // A new adapter is built from the given list on each call, with this activity receiving
        // its item clicks.
        NewestTwoGoodsAdapter adapter = new NewestTwoGoodsAdapter(this, newestGoods);
        adapter.setmClickListener(this);
        newestGoodsPager.setAdapter(adapter);
    }

    @Override
    public void showSubStatus(String status) {
        // "1" marks the subscribe button selected and shows the cancel-reminder text; any other
        // value, including null, shows the start-reminder text.
        previewSubscribeText.setSelected("1".equals(status) ? true : false);
        previewSubscribeText.setText("1".equals(status) ? "取消提醒" : "开播提醒");
    }

    @Override
    public void showToast(String message) {
        ToastUtil.showMessage(message);
    }


    @Override
    public void onItemClickListener(NewestGood goodsInfo) {
        // A tap on a newest-good banner item shows the float window when playing, opens that
        // good's detail page and records the banner click with its product code.
        showFloatVideoWindow();
        new DhhSuningIntent(this).toCmmdtyDetail(goodsInfo.getProviderCode(), goodsInfo.getProductCode());
        StsUtils.setClickEvent(PSCStsCfg.LIVING_CMMDTY_BANNER, new String[]{goodsInfo.getProductCode()});
    }

}
