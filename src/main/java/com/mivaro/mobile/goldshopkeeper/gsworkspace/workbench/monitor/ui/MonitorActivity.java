/*
 * Shows the store's surveillance cameras and plays a live feed from the one the user taps, using
 * the TPOpenSDK player library. Stores come from the preference store; choosing one loads its
 * camera list (task 4). Tapping a camera loads its channels (task 5), and playback then goes
 * through ensureSdkReady, which may first fetch a token (task 32) and initialise the SDK before
 * startPlay builds a player on the SurfaceView. The pendingPlay flag links these asynchronous
 * steps, so playback resumes once initialisation succeeds. A long press unbinds a camera (task 6)
 * and reloads the list. All network replies arrive in onNetResult, which routes them by task id.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.monitor.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hikvision.tpopensdk.base.TPOpenSDK;
import com.hikvision.tpopensdk.base.TPPlayer;
import com.hikvision.tpopensdk.play.OnRealPlayCallback;
import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningActivity;
import com.mivaro.mobile.goldshopkeeper.SuningApplication;
import com.mivaro.mobile.goldshopkeeper.common.authority.UserPrefs;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.PSCCart1ErrorView;
import com.mivaro.mobile.goldshopkeeper.common.utils.GSNetBackUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.utils.ViewUtils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.ui.StoreListDialog;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.monitor.camera.ChannelListRequest;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.monitor.camera.StoreCameraListRequest;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.monitor.camera.SupplierTokenRequest;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.monitor.camera.UnbindCameraRequest;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.monitor.bean.ChanelListBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.monitor.bean.DeviceListBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.monitor.bean.TokenBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.monitor.bean.UnBindBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements View.OnClickListener for the header, add and full-screen buttons; the voice and
 * snapshot buttons use their own listener fields instead.
 */
public class MonitorActivity extends SuningActivity implements View.OnClickListener {

    private ImageView backButton;
    private View headerView;
    private TextView storeSwitchView;
    private TextView storeTitleView;
    private View lineView;
    /**
     * Code of the store whose cameras are shown; every list reload and unbind request uses it, and
     * it stays null when no stores were cached.
     */
    private String storeCode;
    /**
     * Cached store list read once in loadStoreInfo; indexes in the store dialog refer to positions
     * in this list.
     */
    private ArrayList<StoreInfo> storeList = null;
    /**
     * Display names kept in the same order as storeList, so a dialog index selects the matching
     * StoreInfo.
     */
    private List<String> storeNames = new ArrayList<>();
    private Button addMonitorButton;
    private TextView addMonitorText;
    private TPOpenSDK sdk;
    private TPPlayer player;
    private SurfaceView surfaceView;
    private TextView progressView;
    /**
     * Serial and channel of the feed to play, filled from the first channel of the tapped camera
     * or from the full-screen screen's result; startPlay reads both.
     */
    private String deviceSerial;
    private int channelNo;
    private RelativeLayout playView;
    private ListView deviceListView;
    /**
     * Cameras of the current store as returned by task 4; the adapter and both item listeners
     * index into it by list position.
     */
    private List<DeviceListBean.DataBean> devices;
    private ListAdapter adapter;
    /**
     * List position of the camera being watched, or -1 for none; the adapter highlights only this
     * row.
     */
    private int selectedDevice = -1;
    /**
     * Index of the store last picked in the dialog; it starts at 0, matching the first store that
     * loadStoreInfo shows by default.
     */
    private int selectedStoreIndex;
    private LinearLayout noCameraLayout;
    private List<ChanelListBean.DataBean> channels;
    /**
     * Set when playback was asked for before the SDK was ready; initSdk's success callback clears
     * it and starts playback.
     */
    private Boolean pendingPlay = false;
    private ImageView voiceButton;
    private ImageView snapshotButton;
    /**
     * Tracks whether sound is on; it changes only when the SDK accepts the toggle.
     */
    private boolean soundEnabled = true;
    private boolean loaded = true;
    /**
     * Playback stage: 0 after stopPlay, 1 while preparing, 2 once the live feed is running; the
     * voice toggle needs 2.
     */
    private int playState = 0;
    private ImageView fullscreenButton;
    /**
     * The request code tags the full-screen launch; onActivityResult acts only when the result
     * code equals RESULT_FULLSCREEN_OK.
     */
    private final int REQUEST_FULLSCREEN = 1001;
    private final int RESULT_FULLSCREEN_OK = 1002;
    private RelativeLayout controlBar;
    private PSCCart1ErrorView errorView;
    private LinearLayout listLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gs_monitor, false);
        // Views must exist before loadStoreInfo, because it writes the store title and shows the
        // store switch.
        initViews();
        loadStoreInfo();
    }

    private void initViews() {
        headerView = findViewById(R.id.rl_header_view);
        backButton = (ImageView) findViewById(R.id.head_iv_back);
        storeSwitchView = (TextView) findViewById(R.id.tv_cut);
        storeTitleView = (TextView) findViewById(R.id.cashier_mode_store_tv_title);
        // The store switch stays hidden until loadStoreInfo finds at least one cached store.
        storeSwitchView.setVisibility(View.GONE);
        lineView = findViewById(R.id.view_line);
        addMonitorButton = (Button) findViewById(R.id.btn_add_monitor);
        addMonitorButton.setOnClickListener(this);
        addMonitorText = (TextView) findViewById(R.id.tv_add_monitor);
        addMonitorText.setOnClickListener(this);
        storeSwitchView.setOnClickListener(this);
        backButton.setOnClickListener(this);

        sdk = TPOpenSDK.getInstance();
        surfaceView = (SurfaceView) findViewById(R.id.surfaceView);
        // The callback releases the player when the surface is destroyed, so no player keeps
        // drawing to a surface that no longer exists.
        surfaceView.getHolder().addCallback(surfaceCallback);
        progressView = (TextView) findViewById(R.id.tvProgress);
        playView = (RelativeLayout) findViewById(R.id.playView);
        deviceListView = (ListView) findViewById(R.id.listview_monitor);
        // The adapter holds no data of its own; it reads the devices field directly, so
        // notifyDataSetChanged is enough after devices is replaced.
        adapter = new ListAdapter(this);
        deviceListView.setAdapter(adapter);
        deviceListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Marks the row, releases any running player, then asks for the channels of the
                // tapped camera; playback starts when task 5 returns.
                selectedDevice = position;
                adapter.notifyDataSetChanged();
                stopPlay();
                loadChannels(devices.get(position).getDeviceId());
                StatisticsToolsUtil.setClickEvent("点击观看按钮", "22102002");
            }
        });


        deviceListView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
                StatisticsToolsUtil.setClickEvent("点击删除按钮", "22102003");
                // The cancel action only records a statistic; only the confirm action sends the
                // unbind request.
                displayDialog(null, getResources().getString(R.string.monitor_delete), getResources().getString(R.string.pub_cancel),
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                StatisticsToolsUtil.setClickEvent("点击摄像头删除提示框取消按钮", "22103001");
                            }
                        }, getResources().getString(R.string.confirm), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The position was captured at long press, so the device is looked
                                // up in the devices list as it stands when confirm is tapped.
                                unbindDevice(devices.get(position).getDeviceId());
                                StatisticsToolsUtil.setClickEvent("点击摄像头删除提示框删除按钮", "22103002");
                            }
                        });
                // Returning true consumes the long press, so no item click follows.
                return true;
            }
        });
        noCameraLayout = (LinearLayout) findViewById(R.id.layout_no_camera);
        fullscreenButton = (ImageView) findViewById(R.id.fullscreen_button);
        fullscreenButton.setOnClickListener(this);
        controlBar = (RelativeLayout) findViewById(R.id.controlBar);

        errorView = (PSCCart1ErrorView) findViewById(R.id.camera_list_error_view);
        listLayout = (LinearLayout) findViewById(R.id.layout_list);

        snapshotButton = (ImageView) findViewById(R.id.img_jietu);
        snapshotButton.setOnClickListener(snapshotClickListener);
        voiceButton = (ImageView) findViewById(R.id.img_voice);
        voiceButton.setOnClickListener(voiceClickListener);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cut:
                StatisticsToolsUtil.setClickEvent("摄像头列表店铺切换按钮", "22101002");
                showStoreDialog();
                break;
            case R.id.head_iv_back:
                StatisticsToolsUtil.setClickEvent("摄像头列表左部返回按钮", "22101001");
                finish();
                break;
            case R.id.tv_add_monitor:
                openAddMonitor();
                break;
            case R.id.fullscreen_button:
                // The local player is released before the full-screen screen opens, which gets the
                // same serial and channel to play on its own.
                stopPlay();
                Intent intent = new Intent(MonitorActivity.this, FullScreenActivity.class);
                intent.putExtra("mSerialNoStr", deviceSerial);
                intent.putExtra("channelNo", channelNo);
                startActivityForResult(intent, REQUEST_FULLSCREEN);
                break;
            case R.id.btn_add_monitor:
                openAddMonitor();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a full-screen result carrying RESULT_FULLSCREEN_OK restores playback here, using
        // the serial and channel it sends back; any other result leaves the feed stopped.
        if (REQUEST_FULLSCREEN == requestCode && RESULT_FULLSCREEN_OK == resultCode) {
            if (data == null) return;
            deviceSerial = data.getStringExtra("mSerialNoStr");
            channelNo = data.getIntExtra("channelNo", 0);
            ensureSdkReady();
        }
    }

    /**
     * Only surfaceDestroyed does any work. Unlike stopPlay it leaves playState unchanged.
     */
    private SurfaceHolder.Callback surfaceCallback = new SurfaceHolder.Callback() {
        public void surfaceCreated(SurfaceHolder holder) {

        }

        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

        }

        public void surfaceDestroyed(SurfaceHolder holder) {
            if (player != null) {
                player.stopRealPlay();
                TPOpenSDK.releasePlayer(player);
                player = null;
            }
        }
    };

    @Override
    protected void onStop() {
        super.onStop();
        stopPlay();
    }

    public void openAddMonitor() {
        StatisticsToolsUtil.setClickEvent("添加摄像头按钮", "22102001");
        startActivity(new Intent(this, SupplierActivity.class));
    }

    /**
     * Row binding for the camera list, with each row showing a name and a play or playing state.
     */
    private class ListAdapter extends BaseAdapter {

        Context context;

        public ListAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getCount() {
            // Returns 0 while devices is null or empty, so the list can be drawn before task 4 has
            // answered.
            return devices != null && devices.size() > 0 ? devices.size() : 0;
        }

        @Override
        public Object getItem(int position) {
            // getItem and getItemId both return the position; the data itself is read from devices
            // in getView and the click listeners.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Row views are recycled: the ViewHolder is created once per inflated view and reused
            // from its tag afterwards.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = View.inflate(context, R.layout.monitor_item, null);
                holder.nameView = (TextView) convertView.findViewById(R.id.tv_camera_name);
                holder.selectedIcon = (ImageView) convertView.findViewById(R.id.iv_supplier_selected);
                holder.statusView = (TextView) convertView.findViewById(R.id.tv_play_status);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.nameView.setText(devices.get(position).getDeviceName());
            // Both branches set every styled property, so a recycled row never keeps the highlight
            // of the row it showed before.
            if (selectedDevice == position) {
                holder.nameView.setTextColor(context.getResources().getColor(R.color.pub_color_3377FF));
                holder.selectedIcon.setBackgroundResource(R.drawable.monitor_playing_btn);
                holder.statusView.setTextColor(context.getResources().getColor(R.color.pub_color_3377FF));
                holder.statusView.setText(R.string.playing);
            } else {
                holder.nameView.setTextColor(context.getResources().getColor(R.color.pub_color_444444));
                holder.selectedIcon.setBackgroundResource(R.drawable.monitor_play_btn);
                holder.statusView.setTextColor(context.getResources().getColor(R.color.pub_color_444444));
                holder.statusView.setText(R.string.play);
            }
            return convertView;
        }

    }

    /**
     * Caches the three child views of a row so getView does not search the layout again for
     * recycled rows.
     */
    static class ViewHolder {
        public TextView nameView;
        public ImageView selectedIcon;
        public TextView statusView;
    }

    private void loadStoreInfo() {
        // The stored object is cast to a list; if reading or casting throws, the exception is
        // printed and storeList stays null, so no store is selected.
        try {
            storeList = (ArrayList<StoreInfo>) SuningSP.getInstance().getPreferencesObj("store_info");
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (storeList != null && !storeList.isEmpty()) {
            storeNames.clear();
            for (int i = 0; i < storeList.size(); i++) {
                storeNames.add(storeList.get(i).getStoreName());
            }
            // The first cached store becomes the default; for example, a cached list of two stores
            // shows the first one's name and loads its cameras in onResume.
            storeCode = storeList.get(0).getStoreCode();
            storeTitleView.setText(storeList.get(0).getStoreName());
            storeSwitchView.setVisibility(View.VISIBLE);
        }
    }

    private void showStoreDialog() {

        String currentShopName = storeTitleView.getText().toString();
        // With no store names, a toast is shown instead of the dialog.
        if (storeNames != null && storeNames.size() > 0) {
            // lineView's bottom edge is passed to the dialog, and the window is dimmed to 0.4
            // alpha while it is open; the dismiss listener restores full opacity.
            StoreListDialog storeDialog = new StoreListDialog(this, storeNames, currentShopName, lineView.getBottom());
            storeDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    ViewUtils.setWindowAlpha(getWindow(), 1.0f);
                }
            });
            storeDialog.setItemSelectListener(new StoreListDialog.ItemSelectListener() {
                @Override
                public void onItemSelected(int selectedIndex) {
                    // Picking the store already shown does nothing; otherwise playback stops, the
                    // highlight is cleared and the new store's cameras are requested.
                    if (selectedStoreIndex != selectedIndex) {
                        if (GeneralUtils.isNotNullOrZeroSize(storeList)) {
                            storeCode = storeList.get(selectedIndex).getStoreCode();
                            storeTitleView.setText(storeList.get(selectedIndex).getStoreName());
                            stopPlay();
                            selectedDevice = -1;
                            adapter.notifyDataSetChanged();
                            loadDeviceList(storeCode);
                        }
                        // The index is recorded even when storeList is empty, so the same pick is
                        // ignored next time.
                        selectedStoreIndex = selectedIndex;
                    }
                }
            });

            ViewUtils.setWindowAlpha(getWindow(), 0.4f);
            storeDialog.show();

        } else {
            ToastUtil.showMessage(R.string.get_shoplist_fail);
        }
    }

    @Override
    public String getPagerStatistics() {
        return "远程巡店主页面_221";
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        hideLoadingView();
        if (task == null || result == null) return;

        switch (task.getId()) {
            // store camera list
            case 4:
                if (result.isSuccess()) {
                    if (result.getData() != null) {
                        DeviceListBean resultData = (DeviceListBean) result.getData();
                        if ("000000".equals(resultData.getCode())) {
                            if (resultData.getData() != null && resultData.getData().size() > 0) {
                                playView.setVisibility(View.VISIBLE);
                                listLayout.setVisibility(View.VISIBLE);
                                noCameraLayout.setVisibility(View.GONE);
                                errorView.setVisibility(View.GONE);
                                devices = resultData.getData();
                                adapter.notifyDataSetChanged();
                            } else {
                                showNoCamera();
                            }
                        } else if ("000002".equals(resultData.getCode())) {
                            StatisticsToolsUtil.bizCustomData(task);
                            GSNetBackUtils.showFailedMessage(resultData);
                            fetchToken();
                            showLoadError();
                        } else {
                            StatisticsToolsUtil.bizCustomData(task);
                            GSNetBackUtils.showFailedMessage(resultData);
                            showLoadError();
                        }
                    } else {
                        StatisticsToolsUtil.bizCustomData(task);
                        GSNetBackUtils.showFailedMessage(null);
                    }
                } else {
                    StatisticsToolsUtil.bizCustomData(task);
                    GSNetBackUtils.showFailedMessage(null);
                    showLoadError();
                }
                break;
            // camera channel list
            case 5:
                if (result.isSuccess()) {
                    if (result.getData() != null) {
                        ChanelListBean resultData = (ChanelListBean) result.getData();
                        if ("000000".equals(resultData.getCode())) {
                            if (resultData.getData() != null && resultData.getData().size() > 0) {
                                channels = resultData.getData();
                                channelNo = channels.get(0).getChannelNo();
                                deviceSerial = channels.get(0).getDeviceSerial();
                                ensureSdkReady();
                            }
                        } else if ("000002".equals(resultData.getCode())) {
                            StatisticsToolsUtil.bizCustomData(task);
                            GSNetBackUtils.showFailedMessage(resultData);
                            fetchToken();
                        } else {
                            StatisticsToolsUtil.bizCustomData(task);
                            GSNetBackUtils.showFailedMessage(resultData);
                        }
                    } else {
                        StatisticsToolsUtil.bizCustomData(task);
                        GSNetBackUtils.showFailedMessage(null);
                    }
                } else {
                    StatisticsToolsUtil.bizCustomData(task);
                    GSNetBackUtils.showFailedMessage(null);
                }
                break;
            // camera unbind
            case 6:
                if (result.isSuccess()) {
                    if (result.getData() != null) {
                        UnBindBean resultData = (UnBindBean) result.getData();
                        if ("000000".equals(resultData.getCode())) {
                            // After a successful unbind the list is reloaded for the store shown
                            // in the title. The request itself used the same store.
                            loadDeviceList(storeCode);
                        } else if ("000002".equals(resultData.getCode())) {
                            StatisticsToolsUtil.bizCustomData(task);
                            GSNetBackUtils.showFailedMessage(resultData);
                            fetchToken();
                        } else {
                            StatisticsToolsUtil.bizCustomData(task);
                            GSNetBackUtils.showFailedMessage(resultData);
                        }
                    } else {
                        StatisticsToolsUtil.bizCustomData(task);
                        GSNetBackUtils.showFailedMessage(null);
                    }
                } else {
                    StatisticsToolsUtil.bizCustomData(task);
                    GSNetBackUtils.showFailedMessage(null);
                }
                break;
            // supplier token
            case 32:
                if (result.isSuccess()) {
                    if (result.getData() != null) {
                        TokenBean resultData = (TokenBean) result.getData();
                        if ("000000".equals(resultData.getCode())) {
                            if (resultData.getData() != null) {
                                String token = resultData.getData();
                                SuningSP.getInstance().putPreferencesVal("monitor_token", token);
                                initSdk(token);
                            }
                        } else {
                            StatisticsToolsUtil.bizCustomData(task);
                            GSNetBackUtils.showFailedMessage(resultData);
                        }
                    } else {
                        StatisticsToolsUtil.bizCustomData(task);
                        GSNetBackUtils.showFailedMessage(null);
                    }
                } else {
                    StatisticsToolsUtil.bizCustomData(task);
                    GSNetBackUtils.showFailedMessage(null);
                }
                break;
        }

    }

    public void loadDeviceList(String storeCode) {
        // The progress text is shown before the request; for a store with cameras it stays visible
        // until onRealPlaySuccess hides it.
        progressView.setVisibility(View.VISIBLE);
        StoreCameraListRequest request = new StoreCameraListRequest(storeCode);
        request.setId(4);
        request.setLoadingType(1);
        executeNetTask(request);
    }

    /**
     * Player creation is asynchronous: onSuccess binds the player to the surface and starts the
     * feed, with realPlayCallback reporting progress.
     */
    private void startPlay() {
        try {
            TPOpenSDK.createPlayer(MonitorActivity.this, deviceSerial, channelNo, new TPOpenSDK.OnCreateTPPlayerCallback() {
                @Override
                public void onSuccess(TPPlayer sender) {
                    player = sender;
                    player.setPlayerView(surfaceView.getHolder());
                    player.startRealPlay(realPlayCallback);
                    controlBar.setVisibility(View.VISIBLE);
                }

                @Override
                public void onFail(String errorInfo) {
                    ToastUtil.showMessage("创建Player失败:" + errorInfo);
                    progressView.setVisibility(View.VISIBLE);
                    controlBar.setVisibility(View.GONE);
                }
            });
        } catch (Exception e) {
            pendingPlay = true;
            fetchToken();
            progressView.setVisibility(View.VISIBLE);
            controlBar.setVisibility(View.GONE);
            String msg = e.getMessage();
        }
    }

    /**
     * Stops and releases the player if one exists; with no player it does nothing, and playState
     * keeps its value.
     */
    private void stopPlay() {
        if (player != null) {
            playState = 0;
            player.stopRealPlay();
            TPOpenSDK.releasePlayer(player);
            player = null;
        }
    }

    /**
     * Drives the progress text and playState: prepare progress sets 1 and shows the percentage,
     * success sets 2 and hides the text, and an error shows its code and releases the player.
     */
    private OnRealPlayCallback realPlayCallback = new OnRealPlayCallback() {

        @Override
        public void onRealPlaySuccess() {
            progressView.setVisibility(View.GONE);
            playState = 2;
        }

        @Override
        public void onRealPlayError(int errorCode) {
            progressView.setVisibility(View.VISIBLE);
            progressView.setText("播放异常:" + errorCode);
            stopPlay();
        }

        @Override
        public void onPrepareProgress(int progress) {
            progressView.setVisibility(View.VISIBLE);
            progressView.setText(progress + "%");
            playState = 1;
        }

    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (player != null) {
            player.stopRealPlay();
            player.stopVoiceTalk();
            TPOpenSDK.releasePlayer(player);
            player = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadDeviceList(storeCode);
    }

    public void showLoadError() {
        // Hides the player, list and no-camera layout so only the error view shows; its action
        // button retries the camera list.
        playView.setVisibility(View.GONE);
        listLayout.setVisibility(View.GONE);
        noCameraLayout.setVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);
        errorView.setErrorType(3);
        errorView.setErrorText("数据获取失败");
        errorView.setActionText("立即刷新");
        errorView.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // storeCode is read when the button is tapped, so a retry after a store switch
                // loads the newly chosen store.
                loadDeviceList(storeCode);
            }
        });
    }

    public void showNoCamera() {
        // Shown when the store has no cameras; the player, list and error view are hidden.
        errorView.setVisibility(View.GONE);
        playView.setVisibility(View.GONE);
        listLayout.setVisibility(View.GONE);
        noCameraLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Requests the channels of one camera under id 5; the reply picks the first channel and starts
     * playback.
     */
    public void loadChannels(String deviceId) {
        ChannelListRequest request = new ChannelListRequest(deviceId);
        request.setId(5);
        request.setLoadingType(0);
        executeNetTask(request);
    }

    public void unbindDevice(String deviceId) {
        // The request uses the selected store, falling back to the store code from UserPrefs when
        // no store was cached.
        UnbindCameraRequest request = new UnbindCameraRequest(deviceId, storeCode != null ? storeCode : UserPrefs.getStoreInfo().getStoreCode());
        request.setId(6);
        request.setLoadingType(1);
        executeNetTask(request);
    }

    /**
     * Requests a token under id 32; the reply stores it and calls initSdk.
     */
    public void fetchToken() {
        SupplierTokenRequest request = new SupplierTokenRequest();
        request.setId(32);
        request.setLoadingType(0);
        executeNetTask(request);
    }

    /**
     * Takes one of three paths, tried in order. If the "monitor_init" flag is set, play at once.
     * If a token is cached, initialise with it and play after success. Otherwise fetch a token
     * first. For example, on a fresh install both values are empty, so playback waits for task 32
     * and then initSdk.
     */
    public void ensureSdkReady() {
        if (SuningSP.getInstance().getPreferencesVal("monitor_init", false)) {
            startPlay();
        } else {
            if (!TextUtils.isEmpty(SuningSP.getInstance().getPreferencesVal("monitor_token", ""))) {
                pendingPlay = true;
                initSdk(SuningSP.getInstance().getPreferencesVal("monitor_token", ""));
            } else {
                pendingPlay = true;
                fetchToken();
            }
        }
    }

    private void initSdk(String token) {
        // The outcome is saved as "monitor_init": success saves true and starts any pending
        // playback; failure saves false, so the next ensureSdkReady initialises again with the
        // cached token.
        TPOpenSDK.initLib(SuningApplication.getInstance(), token, new TPOpenSDK.OnInitResultCallBack() {
            @Override
            public void onSuccess() {
                SuningSP.getInstance().putPreferencesVal("monitor_init", true);
                if (pendingPlay) {
                    pendingPlay = false;
                    startPlay();
                }
            }

            @Override
            public void onFail(String errorMsg) {
                SuningSP.getInstance().putPreferencesVal("monitor_init", false);
            }

        });
    }

    private View.OnClickListener voiceClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {

            // The toggle is ignored unless a player exists and the feed is running (playState 2);
            // the icon shows the new sound state.
            if (v == voiceButton && player != null && playState == 2) {
                boolean result = false;
                if (soundEnabled) {
                    result = player.closeSound();
                    if (result) voiceButton.setImageResource(R.drawable.close_voice);
                } else {
                    result = player.openSound();
                    if (result) voiceButton.setImageResource(R.drawable.voice);
                }
                // soundEnabled flips only when the SDK call returns true. The icon is switched
                // only in that case as well.
                soundEnabled = result ? !soundEnabled : soundEnabled;
            }
        }
    };


    private View.OnClickListener snapshotClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The captured frame goes to the device gallery with an empty title and description; a
            // null capture shows no toast.
            if (player != null) {
                final Bitmap capturedBitmap = player.capture();
                if (capturedBitmap != null) {
                    MediaStore.Images.Media.insertImage(getContentResolver(), capturedBitmap, "", "");
                    ToastUtil.showMessage("截图成功，请在相册中查看");
                }
            }
        }
    };


}
