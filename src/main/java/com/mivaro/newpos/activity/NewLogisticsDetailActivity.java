/*
 * Shows delivery tracking for one order: it decides from the order bodies in the launching intent
 * whether delivery is self-operated or cross-shop, asks the server for tracking, fills in status,
 * arrival time, waybill number, courier phone, receiver and address, and draws the route on a
 * Baidu map. Control runs from onCreate through initComponent into qryCShopAndSelfLogisticsDetail.
 * The self path starts the order-detail and logistics requests at the same time. The cross-shop
 * path fetches logistics first, then order detail, then geocodes the delivery address to add a
 * destination point before drawing the map. Two flags track outstanding requests, and the loading
 * dialog is dismissed only when both are clear.
 */
package com.mivaro.newpos.activity;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeOption;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.google.gson.JsonSyntaxException;
import com.mivaro.framework.okhttp.OkHttpManager;
import com.mivaro.framework.okhttp.callback.JsonCallBack;
import com.mivaro.framework.okhttp.callback.StringCallBack;
import com.mivaro.framework.utils.CommUtil;
import com.mivaro.mobilepos.libsmartpos.mvp.presenter.IBasePresenter;
import com.mivaro.mobilepos.libsmartpos.utils.ScreenUtil;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.adapter.LogisticsDetailCShopAdapter;
import com.mivaro.newpos.adapter.LogisticsDetailSelfAdapter;
import com.mivaro.newpos.config.Configs;
import com.mivaro.newpos.entity.BaseResult;
import com.mivaro.newpos.entity.BaseResultT;
import com.mivaro.newpos.entity.CShopLogistics;
import com.mivaro.newpos.entity.LogisticDetail;
import com.mivaro.newpos.entity.LogisticsInfoVo;
import com.mivaro.newpos.entity.MapLocationInfoVo;
import com.mivaro.newpos.entity.MapPoint;
import com.mivaro.newpos.entity.OrderDetailResult;
import com.mivaro.newpos.entity.OrderListResult;
import com.mivaro.newpos.entity.QryUnMaskPhoneInfoResult;
import com.mivaro.newpos.entity.Step;
import com.mivaro.newpos.entity.Steps;
import com.mivaro.newpos.entity.WayBillResp;
import com.mivaro.newpos.processor.LogisticsDetailNewRequest;
import com.mivaro.newpos.processor.OrderDetailRequest;
import com.mivaro.newpos.processor.QryUnMaskPhoneReq;
import com.mivaro.newpos.utils.AESUtils;
import com.mivaro.newpos.utils.CloudtytraceUtil;
import com.mivaro.newpos.utils.JsonUtil;
import com.mivaro.newpos.utils.LogisticsUtil;
import com.mivaro.newpos.utils.StringUtil;
import com.mivaro.newpos.view.bottomsheet.ContentListView;
import com.mivaro.newpos.view.bottomsheet.ScrollLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 物流配送信息详情页面
 */
public class NewLogisticsDetailActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Shop code that marks an order as self-operated in isSelf, unless its SAP order type is Z01,
     * which is checked first and takes precedence.
     */
    private static final String SELF_SHOP_CODE = "0000000000"; // 自营店号

    /**
     * Placeholder written into text views whenever a value is missing or empty; the copy buttons
     * copy whatever text the view holds, so they can copy this placeholder.
     */
    private static final String NULL_REPLACE = "--";
    private String memInCardNo;
    private String orderId;

    private ClipboardManager cm;
    private ImageView back;
    private RelativeLayout logisticEmptyData;
    private LinearLayout llDeliveryPhone;
    private LinearLayout llExpressNo;
    private TextView arrivalTime;
    private TextView logisticsStatus;
    private TextView showDispatching;
    private TextView expressNo;
    private TextView receiveAddress;
    private TextView copyReceiveAddress;
    private TextView receiver;
    private TextView deliveryPhone;
    private TextView copyExpressNo;
    private ImageView hintExpand;
    private ContentListView lvAddress;
    private MapView mapView;
    /** 跨店配送物流信息 */
    private CShopLogistics cShopLogisticsResult;

    /**
     * Order bodies come from the intent extras "orderbody" and "orderBody2"; either or both may be
     * null, and isSelf and getOrderItemId read both.
     */
    private OrderDetailResult.OMSOrderBody orderBody;
    private OrderListResult.OrderBody orderBody2;

    //地图位置信息类
    private List<MapPoint> csHopMapPoints;
    /**
     * City name from reverse geocoding, used as the label of the destination point appended in
     * showCSHopMap.
     */
    private String endAddress;
    /**
     * Destination coordinates, narrowed from double to float when reverse geocoding succeeds; they
     * are read only when showCSHopMap is called with true.
     */
    private float latitude;
    private float longitude;
    private String moduleId;
    /**
     * Cross-shop map info kept from the logistics response for showCSHopMap; shopResultOk assigns
     * it before any path can start queryOrderDetail, so the map drawn afterwards sees it.
     */
    private MapLocationInfoVo mapInfo;

    private LogisticsDetailCShopAdapter logisticsDetailCShopAdapter;
    private LogisticsDetailSelfAdapter selfDetailAdapter;

    /**
     * True while the logistics request is outstanding, and (next field) while the order-detail
     * chain is outstanding; for cross-shop orders the order-detail flag stays set until geocoding
     * finishes.
     */
    private boolean queryLogisticsDetailFlag;
    private boolean queryOrderDetailFlag;

    /**
     * 弹出框的状态改变监听
     */
    private final ScrollLayout.OnScrollChangedListener mOnScrollChangedListener = new ScrollLayout.OnScrollChangedListener() {
        @Override
        public void onScrollProgressChanged(float currentProgress) {
        }

        @Override
        public void onScrollFinished(ScrollLayout.Status currentStatus) {
            // Only OPENED and CLOSED change the arrow icon; any other status leaves it as it was.
            if (currentStatus == ScrollLayout.Status.OPENED) {
                if (null != hintExpand) {
                    hintExpand.setBackgroundResource(R.drawable.member_arrow_up);
                }
            } else if (currentStatus == ScrollLayout.Status.CLOSED) {
                if (null != hintExpand) {
                    hintExpand.setBackgroundResource(R.drawable.member_arrow_down);
                }
            }

        }

        @Override
        public void onChildScroll(int top) {
        }

    };

    /**
     * 两个请求都结束后才隐藏加载框
     */
    private void dismissDialog() {
        // Example: on the self path, if logistics returns first, its flag clears but order detail
        // is still set, so loading stays until the second callback also clears.
        if (!queryOrderDetailFlag && !queryLogisticsDetailFlag) {
            cancelLoading();
        }
    }

    /**
     * 预计到达时间 estimateTime
     */
    private String getEstimateTime(String estimateTime) {
        return TextUtils.isEmpty(estimateTime) ? NULL_REPLACE : estimateTime;
    }

    /**
     * 物流公司 expressCompanyName
     */
    private String getExpressCompanyName(String expressCompanyName) {
        // Unlike getEstimateTime, an empty company name becomes an empty label rather than the
        // placeholder.
        return TextUtils.isEmpty(expressCompanyName) ? "" : expressCompanyName;
    }

    /**
     * Handles the unmasked-phone response: it closes loading, then either dials the returned
     * number or shows the server's error message. A body that fails JSON parsing produces neither.
     */
    private void httpSuccess(String body) {
        cancelLoading();
        try {
            QryUnMaskPhoneInfoResult errorResult = JsonUtil.deserialize(body, QryUnMaskPhoneInfoResult.class);
            if (null != errorResult) {
                if (errorResult.isOK) {
                    // The number arrives encrypted in data and is decrypted before it reaches the
                    // dialer.
                    String phoneNum = AESUtils.Decrypt(errorResult.data);
                    LogisticsUtil.getInstance().callPhone(phoneNum, this);
                } else {
                    BaseResult.Error error = errorResult.error;
                    if (null != error) {
                        displayErrorToast(error.message);
                    }
                }
            }
        } catch (JsonSyntaxException ignored) {
        }
    }

    /**
     * 初始化控件
     *
     * @param savedInstanceState Bundle对象
     */
    private void initComponent(Bundle savedInstanceState) {
        back = (ImageView) findViewById(R.id.back);
        back.setOnClickListener(this);
        mapView = (MapView) findViewById(R.id.tmv);

        //初始化弹出框
        hintExpand = (ImageView) findViewById(R.id.hint_expand);
        ScrollLayout scrollLayout = (ScrollLayout) findViewById(R.id.scroll_layout);
        // The bottom sheet moves between 0 and 176 dp, exits at the same 176 dp offset, starts in
        // the exit state and has a fully transparent background.
        scrollLayout.setMinOffset(0);
        scrollLayout.setMaxOffset(ScreenUtil.dp2px(this, 176));
        scrollLayout.setExitOffset(ScreenUtil.dp2px(this, 176));
        scrollLayout.setIsSupportExit(true);
        scrollLayout.setAllowHorizontalScroll(true);
        scrollLayout.setOnScrollChangedListener(mOnScrollChangedListener);
        scrollLayout.setToExit();
        scrollLayout.getBackground().setAlpha(0);

        lvAddress = (ContentListView) findViewById(R.id.lv_address);
        arrivalTime = (TextView) findViewById(R.id.arrival_time);
        logisticsStatus = (TextView) findViewById(R.id.logistics_status);
        showDispatching = (TextView) findViewById(R.id.show_dispatching);
        receiver = (TextView) findViewById(R.id.receiver);
        llDeliveryPhone = (LinearLayout) findViewById(R.id.ll_delivery_phone);
        deliveryPhone = (TextView) findViewById(R.id.delivery_phone);

        deliveryPhone.setOnClickListener(this);
        findViewById(R.id.call_delivery_phone).setOnClickListener(this);
        findViewById(R.id.call_phone).setOnClickListener(this);

        llExpressNo = (LinearLayout) findViewById(R.id.ll_express_no);
        expressNo = (TextView) findViewById(R.id.express_no);
        copyExpressNo = (TextView) findViewById(R.id.copy_express_no);
        copyExpressNo.setOnClickListener(this);
        receiveAddress = (TextView) findViewById(R.id.receive_address);
        copyReceiveAddress = (TextView) findViewById(R.id.copy_receive_address);
        copyReceiveAddress.setOnClickListener(this);

        logisticEmptyData = (RelativeLayout) findViewById(R.id.logistic_empty_data);

        LogisticsUtil.getInstance().initLogisticsMap(mapView);
        // Extras are read before isSelf runs, because its answer depends on both order bodies.
        memInCardNo = getIntent().getStringExtra("memInCardNo");
        orderId = getIntent().getStringExtra("orderId");
        orderBody = getIntent().getParcelableExtra("orderbody");
        orderBody2 = getIntent().getParcelableExtra("orderBody2");

        // The adapter created here must match the self flag: each response handler fills only its
        // own adapter and skips a null one.
        final boolean self = isSelf();
        if (self) {
            selfDetailAdapter = new LogisticsDetailSelfAdapter(this);
            lvAddress.setAdapter(selfDetailAdapter);
        } else {
            logisticsDetailCShopAdapter = new LogisticsDetailCShopAdapter(this);
            lvAddress.setAdapter(logisticsDetailCShopAdapter);
        }

        // The queries start here; they depend on every view looked up above already being bound.
        qryCShopAndSelfLogisticsDetail(self);
    }

    /**
     * 是否是自营物流
     *
     * @return 自营物流则true，反之false
     */
    private boolean isSelf() {
        // Rules in order: Z01 on either body means not self; otherwise the self shop code on
        // either body means self; otherwise self if any present body has a type other than ZC.
        // Example: orderBody typed ZC with shop code 123 and orderBody2 null gives false; both
        // bodies null gives false.
        if (null != orderBody && "Z01".equals(orderBody.sapOrderType)) {
            return false;
        }
        if (null != orderBody2 && "Z01".equals(orderBody2.sapOrderType)) {
            return false;
        }

        if (null != orderBody && SELF_SHOP_CODE.equals(orderBody.shopCode)) {
            return true;
        }
        if (null != orderBody2 && SELF_SHOP_CODE.equals(orderBody2.shopCode)) {
            return true;
        }

        // ZC 类型不是自营
        return ((null != orderBody && !"ZC".equals(orderBody.sapOrderType)) ||
                (null != orderBody2 && !"ZC".equals(orderBody2.sapOrderType)));
    }

    /**
     * Fills status and waybill from a cross-shop waybill and returns true only when it has a
     * non-empty step list. In that case it also loads the list adapter and starts
     * queryOrderDetail. Returning false lets shopResultOk write placeholders and start the
     * order-detail query itself, so the query runs exactly once either way.
     */
    private boolean logisticDetail(LogisticDetail logisticDetail) {
        if (null != logisticDetail) {
            String status = logisticDetail.getWayBillStatus();
            String statusName = LogisticsUtil.getInstance().getCShopLogisticStatus(status);
            logisticsStatus.setText(statusName);

            String waybillNum = logisticDetail.getExpressNo();
            expressNo.setText(TextUtils.isEmpty(waybillNum) ? NULL_REPLACE : waybillNum);

            Steps steps = logisticDetail.getSteps();
            if (null != steps) {
                List<Step> infoList = steps.getStep();
                if (!CommUtil.isEmpty(infoList)) {
                    // The current step is chosen by LogisticsUtil; its status text is searched for
                    // a number, which is shown as the courier phone only if it passes the check in
                    // setStrNum.
                    Step shopCurrentLogistic = LogisticsUtil.getInstance().getCShopCurrentLogisticBean(infoList);
                    String statusContent = shopCurrentLogistic.getStatusContent();
                    String strNum = LogisticsUtil.getInstance().getStrNum(statusContent);
                    setStrNum(strNum);

                    // 设置列表详情
                    if (null != logisticsDetailCShopAdapter) {
                        logisticsDetailCShopAdapter.setCShopLogisticsInfoList(infoList, shopCurrentLogistic);
                    }

                    queryOrderDetail();
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Shows loading and marks the logistics request outstanding. It then sends one request whose
     * shape and response type depend on self: a list of item ids returning LogisticsInfoVo, or a
     * single item id returning CShopLogistics.
     */
    private void qryCShopAndSelfLogisticsDetail(boolean self) {
        displayLoading("");
        queryLogisticsDetailFlag = true;
        LogisticsDetailNewRequest logisticsDetailRequest = new LogisticsDetailNewRequest();
        logisticsDetailRequest.setSelf(self);

        // One order-item id is derived from both order bodies and is also used later to pick the
        // self arrival time.
        String orderItemId = LogisticsUtil.getInstance().getOrderItemId(orderBody, orderBody2);

        // On the self path, order detail is started before logistics, so both requests are in
        // flight together and each clears its own flag.
        if (self) {
            // 查询收货人、配送地址
            queryOrderDetail();
            List<String> orderItemIds = new ArrayList<>();
            orderItemIds.add(orderItemId);
            // The self request takes a list, here holding exactly one id.
            logisticsDetailRequest.setOrderItemIds(orderItemIds);
            OkHttpManager.getInstance().httpCall(logisticsDetailRequest, new JsonCallBack<BaseResultT<LogisticsInfoVo>>(this) {
                @Override
                public void onError(Call call, Response response, Exception e, String error) {
                    super.onError(call, response, e, error);
                    // The flag is cleared before dismissDialog so the check there sees this
                    // request as finished.
                    queryLogisticsDetailFlag = false;
                    dismissDialog();
                    showToast(error);
                }

                @Override
                public void onSuccess(BaseResultT<LogisticsInfoVo> result, Call call, Response response) {
                    super.onSuccess(result, call, response);
                    queryLogisticsDetailFlag = false;
                    dismissDialog();
                    if (result != null) {
                        if (result.isOK) {
                            LogisticsInfoVo logisticsInfoVo = result.data;
                            // The arrival time is looked up for the same item id that was sent in
                            // the request.
                            String arrivalTimeStr = LogisticsUtil.getInstance().getSelfArrivalTime(logisticsInfoVo, orderItemId);
                            arrivalTime.setText(arrivalTimeStr);

                            LogisticDetail logisticDetail = LogisticsUtil.getInstance().getSelfCurrentLogisticBean(logisticsInfoVo);
                            String operateName = logisticDetail == null ? NULL_REPLACE : LogisticsUtil.getInstance().getSelfLogisticStatus(logisticDetail.getOperateTypeCode());
                            logisticsStatus.setText(operateName);

                            // The waybill row is hidden for self delivery; shopResultOk makes it
                            // visible for cross-shop orders.
                            llExpressNo.setVisibility(View.GONE);
                            setDeliveryPhone(logisticDetail);

                            showDispatching.setText(R.string.suning_delivery);

                            //设置地图路径显示
                            List<MapPoint> mapPoints = LogisticsUtil.getInstance().getSelfMapPoint(logisticsInfoVo);
                            // The route is drawn only when points exist; currentPos picks which
                            // point is marked as the current position.
                            if (!CommUtil.isEmpty(mapPoints)) {
                                int currentPos = LogisticsUtil.getInstance().getSelfMapPos(logisticsInfoVo);
                                LogisticsUtil.getInstance().drawTrackOnMap(NewLogisticsDetailActivity.this, currentPos, mapView, mapPoints);
                            }

                            // 相应地更改列表详细信息
                            List<LogisticDetail> selfLogisticInfoList = LogisticsUtil.getInstance().getLogisticList(logisticsInfoVo);
                            // A null logisticDetail is passed through so the adapter can still
                            // show the list when no current entry was found.
                            setLogisticDetail(logisticDetail, selfLogisticInfoList);
                        } else {
                            BaseResultT.Error error = result.error;
                            if (null != error) {
                                displayErrorToast(error.message);
                            }
                        }
                    }
                }
            });
        } else {
            // Cross-shop orders send a single item id instead of a list.
            logisticsDetailRequest.setOrderItemId(orderItemId);
            OkHttpManager.getInstance().httpCall(logisticsDetailRequest, new JsonCallBack<BaseResultT<CShopLogistics>>(this) {
                @Override
                public void onError(Call call, Response response, Exception e, String error) {
                    super.onError(call, response, e, error);
                    queryLogisticsDetailFlag = false;
                    dismissDialog();
                    showToast(error);
                }

                @Override
                public void onSuccess(BaseResultT<CShopLogistics> result, Call call, Response response) {
                    super.onSuccess(result, call, response);
                    queryLogisticsDetailFlag = false;
                    dismissDialog();
                    if (result != null) {
                        if (result.isOK) {
                            // On cross-shop success the order-detail query is started from
                            // shopResultOk or logisticDetail, never from here directly.
                            shopResultOk(result);
                        } else {
                            BaseResultT.Error error = result.error;
                            if (null != error) {
                                displayErrorToast(error.message);
                            }
                        }
                    }
                }
            });
        }
    }


    /**
     * 获取收货人、收货人地址
     */
    private void queryOrderDetail() {
        // Loading is shown again because on the cross-shop path the logistics flag has already
        // cleared and the dialog may have been dismissed.
        displayLoading("");
        queryOrderDetailFlag = true;
        OrderDetailRequest detailRequest = new OrderDetailRequest();
        detailRequest.setMemInCardNo(memInCardNo);
        detailRequest.setOrderId(orderId);
        OkHttpManager.getInstance().httpCall(detailRequest, new StringCallBack(this) {
            @Override
            public void onError(Call call, Response response, Exception e, String error) {
                super.onError(call, response, e, error);
                queryOrderDetailFlag = false;
                dismissDialog();
                showCSHopMap(false);
                displayErrorToast(error);
            }

            @Override
            public void onSuccess(String body, Call call, Response response) {
                super.onSuccess(body, call, response);
                try {
                    OrderDetailResult orderDetailResult = JsonUtil.deserialize(body, OrderDetailResult.class);
                    if (null != orderDetailResult) {
                        if (orderDetailResult.isOK) {
                            // With no detail entries, placeholders are shown and control falls
                            // through to the shared clean-up at the end.
                            if (CommUtil.isEmpty(orderDetailResult.data)) {
                                receiver.setText(NULL_REPLACE);
                                receiveAddress.setText(NULL_REPLACE);
                            } else {
                                // Only the first order-detail entry is used for receiver and
                                // address.
                                OrderDetailResult.OrderDetail orderDetail = orderDetailResult.data.get(0);
                                if (orderDetail != null) {
                                    String receiverStr = orderDetail.name;
                                    receiver.setText(TextUtils.isEmpty(receiverStr) ? NULL_REPLACE : receiverStr);

                                    String address = orderDetail.deliveryAddrMain;
                                    receiveAddress.setText(TextUtils.isEmpty(address) ? NULL_REPLACE : address);

                                    // Cross-shop orders return without clearing the flag; the
                                    // geocoder callbacks clear it and draw the map. Self orders
                                    // clear it and return, since their route comes from the
                                    // logistics response.
                                    if (!isSelf()) {
                                        getLngLatByAddress(NewLogisticsDetailActivity.this, orderDetail.deliveryAddrMain);
                                        return;
                                    }

                                    queryOrderDetailFlag = false;
                                    dismissDialog();
                                    return;
                                } else {
                                    receiver.setText(NULL_REPLACE);
                                    receiveAddress.setText(NULL_REPLACE);
                                }
                            }
                        } else {
                            BaseResult.Error error = orderDetailResult.error;
                            if (null != error) {
                                displayErrorToast(error.message);
                            }
                        }
                    }
                } catch (JsonSyntaxException ignored) {
                }
                // Shared ending for a server error, an empty or null result, or a parse failure:
                // clear the flag and draw the cross-shop map without a destination point.
                // showCSHopMap does nothing for self orders.
                queryOrderDetailFlag = false;
                dismissDialog();
                showCSHopMap(false);
            }
        });
    }

    /**
     * 显示配送人员的电话
     */
    private void setDeliveryPhone(LogisticDetail logisticDetail) {
        // A null detail becomes an empty string, so getStrNum still receives text.
        String statusContent = logisticDetail == null ? "" : logisticDetail.getText();
        String strNum = LogisticsUtil.getInstance().getStrNum(statusContent);
        // Example: "1" followed by ten more characters passes and the row is shown; a 12-character
        // string or one starting with "0" hides it.
        if (!TextUtils.isEmpty(strNum) && strNum.startsWith("1") && strNum.length() == 11) {
            deliveryPhone.setText(strNum);
            llDeliveryPhone.setVisibility(View.VISIBLE);
        } else {
            llDeliveryPhone.setVisibility(View.GONE);
        }
    }

    /**
     * 设置列表详细信息
     */
    private void setLogisticDetail(LogisticDetail logisticDetail, List<LogisticDetail> selfLogisticInfoList) {
        if (CommUtil.isEmpty(selfLogisticInfoList)) {
            lvAddress.setEmptyView(logisticEmptyData);
        } else {
            if (selfDetailAdapter != null) {
                // Reverses the list in place, so the adapter receives entries in the opposite
                // order to the one getLogisticList returned.
                Collections.reverse(selfLogisticInfoList);
                selfDetailAdapter.setSelfLogisticsInfoList(selfLogisticInfoList, logisticDetail);
            }
        }
    }

    /**
     * Same eleven-character, leading "1" rule as setDeliveryPhone, applied to a number already
     * extracted from the current cross-shop step.
     */
    private void setStrNum(String strNum) {
        if (!TextUtils.isEmpty(strNum) && strNum.startsWith("1") && strNum.length() == 11) {
            deliveryPhone.setText(strNum);
            llDeliveryPhone.setVisibility(View.VISIBLE);
        } else {
            llDeliveryPhone.setVisibility(View.GONE);
        }
    }

    /**
     * 跨店配送请求成功后，数据有效性判断
     */
    private void shopResultOk(BaseResultT<CShopLogistics> result) {
        // Keeps the whole response; the waybill row is shown even when data is null, in which case
        // it holds the placeholder.
        cShopLogisticsResult = result.data;
        llExpressNo.setVisibility(View.VISIBLE);
        if (cShopLogisticsResult != null) {
            MapLocationInfoVo mapLocationInfoVo = cShopLogisticsResult.getMapLocationInfoVo();
            if (mapLocationInfoVo != null) {
                String estimateTime = mapLocationInfoVo.getEstimateTime();
                arrivalTime.setText(getEstimateTime(estimateTime));
            } else {
                arrivalTime.setText(NULL_REPLACE);
            }

            // A missing map info yields null here, which getExpressCompanyName turns into an empty
            // label.
            String expressCompanyName = mapLocationInfoVo != null ? mapLocationInfoVo.getExpressCompanyName() : null;
            showDispatching.setText(getExpressCompanyName(expressCompanyName));

            mapInfo = cShopLogisticsResult.getMapLocationInfoVo();

            WayBillResp wayBillResp = cShopLogisticsResult.getWayBillResp();
            // Each link of the waybill chain is null-checked. A true result means logisticDetail
            // has already started the order-detail query, so returning here avoids a second one.
            if (wayBillResp != null && wayBillResp.getWayBillQuery() != null
                    && wayBillResp.getWayBillQuery().getWayBills() != null
                    && logisticDetail(wayBillResp.getWayBillQuery().getWayBills().getWayBill())) {
                return;
            }
            // These placeholders overwrite any status and number that logisticDetail set when the
            // waybill had no steps.
            logisticsStatus.setText(NULL_REPLACE); // 无运单跟踪信息
            expressNo.setText(NULL_REPLACE);
        } else {
            arrivalTime.setText(NULL_REPLACE);
            logisticsStatus.setText(NULL_REPLACE);
            expressNo.setText(NULL_REPLACE);
        }

        // Order detail still runs without tracking steps, so receiver, address and the map appear.
        // The list then falls back to its empty view.
        queryOrderDetail();
        lvAddress.setEmptyView(logisticEmptyData);
    }

    /**
     * 展示跨店地图
     */
    private void showCSHopMap(boolean isAdd) {
        // For cross-shop orders, builds map points from the saved map info. With isAdd, it appends
        // the geocoded destination, labelled with the resolved city, and then draws the track. For
        // self orders it does nothing.
        if (!isSelf()) {
            csHopMapPoints = LogisticsUtil.getInstance().getCSHopMapPoints(mapInfo);
            if (isAdd) {
                if (CommUtil.isEmpty(csHopMapPoints)) {
                    // The list is created when empty so the destination can be appended; with no
                    // saved points the map then shows only the destination.
                    csHopMapPoints = new ArrayList<>();
                }
                MapPoint point = new MapPoint();
                point.setLng(longitude);
                point.setLat(latitude);
                point.setCityName(StringUtil.nullToString(endAddress));
                csHopMapPoints.add(point);
            }
            // The current position comes from mapInfo alone, so the appended destination does not
            // change which point is marked.
            int currentPos = LogisticsUtil.getInstance().getCShopMapCurrentPos(mapInfo);
            LogisticsUtil.getInstance().drawTrackOnMap(NewLogisticsDetailActivity.this, currentPos, mapView, csHopMapPoints);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pos_new_logistics_detail;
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
    protected boolean isFullScreen() {
        return true;
    }

    /**
     * 根据收货地址解析经纬度并展示地图
     */
    public void getLngLatByAddress(Context context, String address) {
        // An empty address skips geocoding but still clears the flag and draws the map without a
        // destination.
        if (TextUtils.isEmpty(address)) {
            queryOrderDetailFlag = false;
            dismissDialog();
            showCSHopMap(false);
            return;
        }

        // Each finishing path in the two callbacks destroys this coder, and each clears the
        // order-detail flag.
        final GeoCoder mCoder = GeoCoder.newInstance();
        mCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
                //查询地理编码结果
                if (null == geoCodeResult || geoCodeResult.getLocation() == null) {
                    mCoder.destroy();
                    showCSHopMap(false);
                    queryOrderDetailFlag = false;
                    dismissDialog();
                    return;
                }

                // A lookup that reports an error is treated like a missing location: the map is
                // drawn without a destination.
                if (geoCodeResult.error != SearchResult.ERRORNO.NO_ERROR) {
                    mCoder.destroy();
                    showCSHopMap(false);
                    queryOrderDetailFlag = false;
                    dismissDialog();
                    return;
                }

                LatLng latLng = geoCodeResult.getLocation();
                // The location was already checked non-null above, so the reverse lookup is always
                // issued here; its callback finishes the chain.
                if (latLng != null) {
                    //反向地理编码
                    mCoder.reverseGeoCode(new ReverseGeoCodeOption().location(latLng));
                }
            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
                //反向查询地理编码结果
                mCoder.destroy();
                // The flag is cleared before the result checks, so loading can end even when
                // reverse geocoding fails.
                queryOrderDetailFlag = false;
                dismissDialog();
                if (result == null || result.getLocation() == null) {
                    showCSHopMap(false);
                    return;
                }

                if (result.error != SearchResult.ERRORNO.NO_ERROR) {
                    showCSHopMap(false);
                    return;
                }

                // Coordinates come from the reverse result, not the forward one, and are narrowed
                // to float for MapPoint.
                latitude = (float) result.getLocation().latitude;
                longitude = (float) result.getLocation().longitude;
                ReverseGeoCodeResult.AddressComponent detail = result.getAddressDetail();
                if (null != detail) {
                    endAddress = detail.city;
                    showCSHopMap(true);
                } else {
                    showCSHopMap(false);
                }

            }
        });
        // The city is left empty, so the lookup relies on the address text alone.
        mCoder.geocode(new GeoCodeOption().city("").address(address));

    }

    @Override
    public void onClick(View view) {

        int id = view.getId();
        if (id == R.id.back) { //返回键
            finish();
        } else if (id == R.id.copy_express_no) { // 复制货运单号
            // The current text of the waybill view is copied, which may be the placeholder.
            LogisticsUtil.getInstance().copyToClipboard(this, "copy_express_no", expressNo.getText().toString());
        } else if (id == R.id.call_phone) { // 电话客服
            // Customer-service dialing fetches an unmasked phone for this card number and order
            // id; the success body is handled by httpSuccess.
            displayLoading("");
            QryUnMaskPhoneReq qryUnMaskPhoneReq = new QryUnMaskPhoneReq();
            qryUnMaskPhoneReq.setCustNum(memInCardNo);
            qryUnMaskPhoneReq.setOmsOrderId(orderId);
            OkHttpManager.getInstance().httpCall(qryUnMaskPhoneReq, new StringCallBack(this) {
                @Override
                public void onError(Call call, Response response, Exception e, String error) {
                    super.onError(call, response, e, error);
                    cancelLoading();
                    displayErrorToast(error);
                }

                @Override
                public void onSuccess(String body, Call call, Response response) {
                    super.onSuccess(body, call, response);
                    httpSuccess(body);
                }
            });
        } else if (id == R.id.delivery_phone || id == R.id.call_delivery_phone) { // 配送员电话
            // The courier number is read back from the view, so it is whatever setStrNum or
            // setDeliveryPhone last displayed.
            LogisticsUtil.getInstance().callPhone(deliveryPhone.getText().toString().trim(), this);
        } else if (id == R.id.copy_receive_address) { // 复制收货地址
            LogisticsUtil.getInstance().copyToClipboard(this, "copy_receive_address", receiveAddress.getText().toString());
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initPlugin();
        // Starts a trace module for the logistics query URL built from Configs.httpDjHead; the
        // returned id is kept in moduleId.
        moduleId = CloudtytraceUtil.moduleStart("订单详情", Configs.httpDjHead + "sawp/logistics/queryLogisticsNew.do");
        initComponent(savedInstanceState);
        setStatisticsTitle(getString(R.string.install_detail));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both flags are cleared so that a late callback reaching dismissDialog sees no request
        // outstanding.
        queryOrderDetailFlag = false;
        queryLogisticsDetailFlag = false;
        // The map view, clipboard helper and whichever adapter was created are released through
        // their own onDestroy calls.
        LogisticsUtil.getInstance().onDestroy(mapView);
        LogisticsUtil.getInstance().onDestroyClipboard();
        if (logisticsDetailCShopAdapter != null) {
            logisticsDetailCShopAdapter.onDestroy();
        }
        if (selfDetailAdapter != null) {
            selfDetailAdapter.onDestroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The map view's lifecycle is forwarded through LogisticsUtil here, in onResume and in
        // onSaveInstanceState.
        LogisticsUtil.getInstance().onPause(mapView);
    }

    @Override
    public void onResume() {
        super.onResume();
        LogisticsUtil.getInstance().onResume(mapView);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        LogisticsUtil.getInstance().onSaveInstanceState(outState, mapView);
    }
}
