/*
 * Shows a paged, filterable order list and starts the actions on each row: cancel, pay, merge pay,
 * sending a verification code, and turning an order into a new cart. queryOrderList picks
 * OrderListAllProcessor or OrderListNotPayedProcessor from the order type and the member-phone
 * flag. It sends the page number, the date filter and getOrderType. Results return through the
 * shared handler, which refills or extends dataList, fetches product pictures, regroups ZTHA
 * bodies in setHHX and advances currentPage. Row callbacks first save their state in fields such
 * as currentPosition, payOrderId and itemOrder, because later handler branches, listener objects
 * and intent2Pay read those fields once the network replies arrive. Each date filter path (preset
 * buttons, calendar event, reserve popup) resets to page one through lazyLoadData.
 */
package com.mivaro.newpos.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.mivaro.framework.okhttp.OkHttpManager;
import com.mivaro.framework.okhttp.callback.JsonCallBack;
import com.mivaro.framework.utils.CommUtil;
import com.mivaro.framework.utils.LogUtil;
import com.mivaro.framework.utils.NetUtils;
import com.mivaro.mobilepos.libsmartpos.mvp.presenter.IBasePresenter;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.activity.MutiPickCalendarActivity;
import com.mivaro.newpos.activity.NewLogisticsDetailActivity;
import com.mivaro.newpos.activity.OrderDetailsActivity;
import com.mivaro.newpos.activity.OrderManageActivity;
import com.mivaro.newpos.activity.OrderServiceLogisticsTraceActivity;
import com.mivaro.newpos.adapter.OrderYdDatePopupWindow;
import com.mivaro.newpos.adapter.orderlist.AllOrderAdapter;
import com.mivaro.newpos.adapter.orderlist.GoodsSubListAdapter;
import com.mivaro.newpos.config.CacheData;
import com.mivaro.newpos.config.Common;
import com.mivaro.newpos.control.MController;
import com.mivaro.newpos.control.OrderPayController;
import com.mivaro.newpos.control.ProductController;
import com.mivaro.newpos.entity.BaseResultT;
import com.mivaro.newpos.entity.BatchQryImageUrlParams;
import com.mivaro.newpos.entity.CalenderEvent;
import com.mivaro.newpos.entity.CopyOrderResult;
import com.mivaro.newpos.entity.CreatePresaleOrderResult;
import com.mivaro.newpos.entity.FragmentParam;
import com.mivaro.newpos.entity.MergeOrderResult;
import com.mivaro.newpos.entity.OrderDetailResult;
import com.mivaro.newpos.entity.OrderListResult;
import com.mivaro.newpos.entity.OrderResult;
import com.mivaro.newpos.entity.PluginBean;
import com.mivaro.newpos.entity.QryMemberResult;
import com.mivaro.newpos.entity.QrySendPreOrderVeryCodeResult;
import com.mivaro.newpos.entity.SubmitMergeResult;
import com.mivaro.newpos.entity.UpdateDataEvent;
import com.mivaro.newpos.processor.CreatePresaleOrderReq;
import com.mivaro.newpos.processor.MergeOrderReq;
import com.mivaro.newpos.processor.SubmitMergePayReq;
import com.mivaro.newpos.processor.UnionOrderDetailReq;
import com.mivaro.newpos.processor.orderlist.CancelOrderProcessor;
import com.mivaro.newpos.processor.orderlist.CheckPreOrderVeryCodeProcessor;
import com.mivaro.newpos.processor.orderlist.OrderListAllProcessor;
import com.mivaro.newpos.processor.orderlist.OrderListNotPayedProcessor;
import com.mivaro.newpos.processor.orderlist.SendPreOrderVeryCodeProcessor;
import com.mivaro.newpos.utils.CommonUtil;
import com.mivaro.newpos.utils.DateUtil;
import com.mivaro.newpos.utils.FunctionUtils;
import com.mivaro.newpos.utils.JsonUtil;
import com.mivaro.newpos.utils.OrderDetailUtil;
import com.mivaro.newpos.utils.OrderUtil;
import com.mivaro.newpos.utils.ParamUtil;
import com.mivaro.newpos.view.HhxPopupWindow;
import com.mivaro.newpos.view.MutiPickCalendarDialog;
import com.mivaro.newpos.view.ZulinDesPopWindow;
import com.mivaro.newpos.view.pullrefresh.PullToRefreshBase;
import com.mivaro.newpos.view.pullrefresh.PullToRefreshListView;
import com.mivaro.payment.PluginIntent;
import com.mivaro.payment.entity.IntentPayParam;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 订单列表
 */
public class OrderFragment extends LazyFragment implements PullToRefreshBase.OnRefreshListener2<ListView>, AllOrderAdapter.OnCancelOrderListener, GoodsSubListAdapter.OnClickToTransListener, AllOrderAdapter.OnPayClickListener, AllOrderAdapter.CancelUnusualListener, RadioGroup.OnCheckedChangeListener, MutiPickCalendarDialog.OnMutiPickCalendarCallBack, View.OnClickListener, AllOrderAdapter.OnRxydClickListener {
	/**
	 * Set in onCreateView and used by bindViews only to inflate emptyView, the list header shown
	 * for an empty result.
	 */
	private LayoutInflater mInflater;

    /**
     * 待提货
     */
	public static final String TYPE_NOT_DELIVERY = "H";
    /**
     * 待签收
     */
    public static final String TYPE_RECEIVE = "F";
    /**
     * 已提货
     */
    public static final String TYPE_DELIVERED = "I";


	/**
	 * 未付款
     */
    public static final String TYPE_NOT_PAY = "G";

	/**
	 * 全部
     */
    public static final String TYPE_ALL = "ALLS";


	/**
	 * 转入异常
     */
    public static final String TYPE_ABNORMAL = "unusual";

    /**
     * 预订单状态
     */
    public static final String TYPE_RESERVE = "K";

    /**
     * 订单搜索
     */
    public static final String TYPE_SEARCH = "search";

    /**
     * The one backing list, handed to the adapter through setDataList. It is final, so it is only
     * cleared, appended to and edited in place, never replaced. Positions from adapter callbacks
     * and from currentPosition index straight into it.
     */
    private final List<OrderListResult.Order> dataList = new ArrayList<OrderListResult.Order>();
	/**
	 * Gets this fragment as the listener for cancel, pay, Rxyd, abnormal-cancel and tick
	 * callbacks. It also gets the shared handler, so its own requests report back through
	 * handleMessage.
	 */
	private AllOrderAdapter adapter;
	private PullToRefreshListView refreshListView;
	/**
	 * Used for TYPE_ALL, TYPE_SEARCH and every member-phone search. Created in bindViews, and
	 * queryOrderList creates it again if it is null.
	 */
	private OrderListAllProcessor allOrderProcessor;
	/**
	 * Used for every other order type outside phone-search mode, with ORDER_TYPE sent as the
	 * status filter.
	 */
	private OrderListNotPayedProcessor otherOrderProcessor;

    // 当前页码
	private int currentPage = 1;
	/**
	 * Status filter read from the "type" argument. It is null or empty until bindViews, loadData
	 * or queryOrderList copies it in. It picks the processor, the adapter's tick mode and the
	 * click-tracking value, and it is added to the class name to tag calendar events for this list
	 * only.
	 */
	private String ORDER_TYPE = "";
	/**
	 * The handler treats a header count of 2 as this view being attached and a count of 1 as not
	 * attached. It adds the view for an empty list and removes it once rows exist.
	 */
	private View emptyView;
	/**
	 * Index in dataList of the row last used by onCancelOrder or onSendMessage. It stays -1 until
	 * one of them runs. The cancel, status-revert and verification-code branches of the handler
	 * read it to update that row or to remove its adapter timer.
	 */
	private int currentPosition = -1;

	/**
	 * dateRadioGroup serves the normal lists. yd_radiogroup_id appears, together with
	 * tvSelectTime, only for TYPE_RESERVE.
	 */
	private RadioGroup dateRadioGroup,yd_radiogroup_id;

	private RadioButton allRbt, oneWeekRbt, oneMonthRbt, customRbt, yd_rb_ys, yd_rb_rxyd;
	/**
	 * Range code sent with each request. The all, week and month buttons set it to "4", "2" and
	 * "3". A custom date choice empties it, so only the range or the start/end dates is non-empty
	 * at any time. The default "2" matches oneWeekRbt, which bindViews checks.
	 */
	private String selectedRange = "2";
	/**
	 * Custom range bounds, empty unless a calendar date pair was chosen. The preset buttons clear
	 * both.
	 */
	private String startDate = "";
	private String endDate = "";
	/**
	 * Saved by onPayClick before any async step, because createPresaleOrder, the handler and
	 * intent2Pay read them only after the network replies. A null order leaves them as empty
	 * strings.
	 */
	private String payOrderId, payMemInCardNo, payOldOrderStatusName;
	/**
	 * Copied from order.isTgOrder(). A true value skips the unbindOrder step for unpaid orders and
	 * is passed on in IntentPayParam.
	 */
	private boolean isTaogouOrder;
	/**
	 * The orderStaus argument of onPayClick, forwarded unchanged to whichever payment screen
	 * intent2Pay opens.
	 */
	private String businessType;
	/**
	 * When true, the next page result replaces dataList instead of being appended. First-page
	 * loads set it to true, pull-up sets it to false, and nothing resets it after a load.
	 */
	private boolean isFromStart;
	/**
	 * Member number for phone-search mode. queryOrderList fills it from the "memberNo" argument
	 * only while it is empty. A matching UpdateDataEvent can overwrite it for later queries.
	 */
	private String mMemberNo;
	private RelativeLayout mainRl;
	/**
	 * Merge-pay bottom bar. refreshMergePayBottom shows it only when the merge-pay switch is on
	 * and at least one order is ticked.
	 */
	private RelativeLayout rLMergePay;

	/**
	 * Created on the first successful merge step and reused. Its merge order number is overwritten
	 * on each merge.
	 */
	private SubmitMergePayReq submitMergePayReq;

	private TextView mergeAmount, mergeAll, goMergePay;
	/**
	 * Kept from the merge step so that the goPay step, reached after submitMergePay returns, can
	 * use the same business type and merge order number.
	 */
	private String mergeBusinessType, mergeOrderNo;
	/**
	 * The order from the last onPayClick. Its newMergeOrder is used as the merge id, and the whole
	 * order is serialized into the pay parameter.
	 */
	private OrderListResult.Order itemOrder;
    /**
     * Static, so every OrderFragment instance shares one value. newInstance clears it, and each
     * bindViews overwrites it from its own "member_phone_search" argument.
     */
    private static boolean mergePayByMemberPhone;

	/**
	 * Copied from FragmentParam on every query. When set, getOrderType returns "BPT" instead of
	 * "BYJ" in the FROM_STORE_PLUS_CGSC case.
	 */
	private boolean yjCommonOrderSelect;
	/**
	 * Sent as a string with every request. The handler advances currentPage after any non-empty
	 * page, not only after a full page of this size.
	 */
	private static final String PAGE_SIZE = "10";

    /**
     * First member from the last successful member query. It is needed to build a cart and to open
     * the shop car screen.
     */
    private QryMemberResult.MemberInfo mInfo;
    /**
     * Set by onRxydToSale and cleared by the copy-result branch. While non-null, the member-result
     * branch builds the cart from this order instead of from the adapter's CopyOrderResult.
     */
    private OrderListResult.Order mRxydToSaleOrder;

	/**
	 * Clears the static phone-search flag so a normal list does not inherit it. It stores type and
	 * FragmentParam only when they are present, so a missing type makes later getString("type")
	 * calls return null.
	 */
	public static OrderFragment newInstance(String type, FragmentParam fragmentParam) {
		mergePayByMemberPhone = false;
        OrderFragment result = new OrderFragment();
        Bundle args = new Bundle();
		if (!TextUtils.isEmpty(type)) {
			args.putString("type", type);
		}
        if (fragmentParam != null){
            args.putParcelable("fragment_param",fragmentParam);
        }
		result.setArguments(args);
		return result;
	}

	/**
	 * 手机号查询全部订单
	 */
	public static OrderFragment getMemberPhoneFragment(String type,FragmentParam fragmentParam) {

        // Builds the phone-search variant. Unlike newInstance, it does not touch the static flag
        // here; bindViews sets the flag from the argument.
        OrderFragment result = new OrderFragment();
        Bundle b = new Bundle();

        // The FragmentParam's current search text becomes the member number. Without a
        // FragmentParam it stays empty.
        String currentContent = "";
		if (fragmentParam != null) {
			currentContent = fragmentParam.getCurrentContent();
			b.putParcelable("fragment_param", fragmentParam);
		}

        // The search flag, member number and type are stored only for a non-empty type. With an
        // empty type the fragment has no member_phone_search argument, so queryOrderList takes the
        // normal path.
        if (!TextUtils.isEmpty(type)){
            // 搜索内容
            b.putString("memberNo", currentContent);
            b.putBoolean("member_phone_search", true);
            b.putString("type", type);
        }
		result.setArguments(b);
		return result;
	}

    private String getOrderType() {
		// The abnormal list always sends an empty business type, before any store check.
		if (TYPE_ABNORMAL.equals(ORDER_TYPE)) return "";
        // When Common.FROM_STORE_PLUS_CGSC is "1" or "0", the result is "BPT" if
        // yjCommonOrderSelect is set or, through ac, an OrderManageActivity's tv_common_cg_order
        // view is selected, and "BYJ" otherwise.
        if (TextUtils.equals("1",com.mivaro.payment.config.Common.FROM_STORE_PLUS_CGSC) ||
                TextUtils.equals("0",com.mivaro.payment.config.Common.FROM_STORE_PLUS_CGSC)){
            return  yjCommonOrderSelect||(ac instanceof OrderManageActivity&&((OrderManageActivity) ac).findViewById(R.id.tv_common_cg_order).isSelected())?"BPT":"BYJ";
        }
		// Franchiser stores get a fixed comma-separated list. Every other case sends an empty
		// string.
		if (CacheData.isFranchiserStore(ac)) return "CPT,CYJ,XXHC,DTM,BGK,CTJJ";
		return "";
	}

	@Override
	protected void bindViews(View view) {
        mainRl = view.findViewById(R.id.mainRl);
        dateRadioGroup = view.findViewById(R.id.date_radiogroup_id);
        tvSelectTime = view.findViewById(R.id.tvSelectTime);
        yd_radiogroup_id = view.findViewById(R.id.yd_radiogroup_id);
        // Read before the visibility and adapter setup below, because both depend on whether this
        // is a phone search.
        mergePayByMemberPhone = getArguments() != null && getArguments().getBoolean("member_phone_search");
		// ORDER_TYPE is copied from the arguments only when it is still empty, so a value that is
		// already set wins.
		if (TextUtils.isEmpty(ORDER_TYPE)) {
			Bundle args = getArguments();
			if (args != null){
			    ORDER_TYPE = getArguments().getString("type");
			}
		}
        // 合并支付
        rLMergePay = view.findViewById(R.id.rl_merge_pay);
        mergeAmount = view.findViewById(R.id.merge_amount);
        mergeAll = view.findViewById(R.id.merge_all);
        mergeAll.setOnClickListener(this);
        goMergePay = view.findViewById(R.id.go_merge_pay);
        goMergePay.setOnClickListener(this);


		allRbt = view.findViewById(R.id.date_rb_all);
		oneWeekRbt = view.findViewById(R.id.date_rb_week);
		oneMonthRbt = view.findViewById(R.id.date_rb_month);
		customRbt = view.findViewById(R.id.date_rb_custom);

		yd_rb_ys= view.findViewById(R.id.yd_rb_ys);
		yd_rb_rxyd= view.findViewById(R.id.yd_rb_rxyd);

        tvSelectTime.setOnClickListener(this);
        yd_rb_ys.setOnClickListener(this);
        yd_rb_rxyd.setOnClickListener(this);
        allRbt.setOnClickListener(this);
        oneWeekRbt.setOnClickListener(this);
        oneMonthRbt.setOnClickListener(this);
        customRbt.setOnClickListener(this);
        // Reserve lists replace the date group with the tvSelectTime drop-down and the yd pair,
        // defaulting to yd_rb_ys. INVISIBLE keeps the date buttons in place so showSelectDatePopup
        // can still click them. setChecked does not fire the OnClickListeners set above, so these
        // defaults start no request.
        if (TextUtils.equals(ORDER_TYPE, TYPE_RESERVE)){
            dateRadioGroup.setVisibility(View.INVISIBLE);
            tvSelectTime.setVisibility(View.VISIBLE);
            yd_radiogroup_id.setVisibility(View.VISIBLE);
            yd_rb_ys.setChecked(true);
        }else{
            // Phone search hides the date group entirely; other lists start on the one-week button
            // to match selectedRange "2".
            dateRadioGroup.setVisibility(mergePayByMemberPhone ? View.GONE : View.VISIBLE);
            tvSelectTime.setVisibility(View.GONE);
            yd_radiogroup_id.setVisibility(View.GONE);
            oneWeekRbt.setChecked(true);
        }

        refreshListView = view.findViewById(R.id.all_order_list_view);
        // BOTH enables pull-down, which reloads page one, and pull-up, which requests currentPage.
        // Both arrive through the OnRefreshListener2 methods below.
        refreshListView.setMode(PullToRefreshBase.Mode.BOTH);
        // 添加刷新接口回调
        refreshListView.setOnRefreshListener(this);
        // 设置点击事件
        refreshListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The clicked position minus one is used as the dataList index, which fits a
                // single header ahead of the rows. The size check skips clicks while the list is
                // empty. Tg orders open no detail screen.
                if (dataList.size() > 0) {
					if (dataList.get(i - 1).isTgOrder()) {
						return;
					}
                    PluginIntent intent = new PluginIntent(getActivity(),
                            OrderDetailsActivity.class);
                    intent.putExtra("memInCardNo",
                            dataList.get(i - 1).memInCardNo);
                    intent.putExtra(
                            "orderId",
							dataList.get(i - 1).orderItemId);
                    intent.putExtra(
                            OrderListResult.Order.class.getSimpleName(),
                            dataList.get(i - 1));
                    // Passes the original "type" argument, not ORDER_TYPE, to the detail screen.
                    intent.putExtra("orderType", getArguments() != null ? getArguments().getString("type") : "");
                    ((BaseActivity) getActivity()).openActivity(intent);
                }
            }
        });
		// 初始化 当 ORDER_TYPE 为全部订单或未付款时，显示对勾
		boolean showTicked = TYPE_ALL.equals(ORDER_TYPE) || TYPE_NOT_PAY.equals(ORDER_TYPE);

		// showTicked turns tick boxes on only for the all and unpaid lists. The phone-search flag
		// goes to the adapter as well.
		adapter = new AllOrderAdapter(this,  showTicked, mergePayByMemberPhone,  getActivity());
		adapter.setDataList(dataList);
		adapter.setOnCancelOrderListener(this);
		adapter.setOnPayClickListener(this);
		adapter.setOnRxydClickListener(this);
		adapter.setHandler(handler);
		adapter.setOrderType(getArguments() != null ? getArguments().getString("type") : "");
		adapter.setCancelUnusualListener(this);
		refreshListView.setAdapter(adapter);
		// Inflated with no parent because it is attached later, and only as a list header by the
		// handler.
		emptyView = mInflater.inflate(R.layout.order_list_empty_layout, null);
		// 初始化一个AllOrderProcessor
		allOrderProcessor = new OrderListAllProcessor(handler, getActivity());
		otherOrderProcessor = new OrderListNotPayedProcessor(handler, getActivity());

        // Set last, after every view, the adapter and both processors exist.
        isPrepared = true;
	}

	/**
	 * Trigger for the reserve-list date popup. Its text shows the last option chosen there.
	 */
	private TextView tvSelectTime;

	/**
	 * Reads the type argument again on each call. Only the search type loads here; other types
	 * load through lazyLoadData, the refresh methods or filter clicks.
	 */
	@Override
	protected void loadData() {
		Bundle args = getArguments();
		if (args != null) {
			ORDER_TYPE = args.getString("type");
		}
		if (TextUtils.equals(ORDER_TYPE, TYPE_SEARCH)){
			lazyLoadData();
		}
    }

	// 懒加载
	@Override
	public void lazyLoadData() {
		// Goes back to page one and sets isFromStart so the handler replaces dataList. Every date
		// or yd filter change ends here.
		currentPage = 1;
        isFromStart = true;
		queryOrderList(false);
	}

	/**
	 * @param isPullRefresh 是否是下拉刷新或加载更多操作
     */
	private void queryOrderList(boolean isPullRefresh) {
		// Pull loads skip the loading dialog. The handler calls onRefreshComplete and
		// cancelLoading on every message, which ends either kind. isAdded guards the dialog while
		// the fragment is detached.
		if (!isPullRefresh) {
			try {
				if (isAdded()) {
					displayLoading("");
				}
			} catch (Exception e) {
                LogUtil.je("queryOrderList",e);
			}
		}
        // Covers calls that come before bindViews or loadData have copied the type.
        if (TextUtils.isEmpty(ORDER_TYPE)) {
            Bundle args = getArguments();
            if (args != null) {
                ORDER_TYPE = args.getString("type");
            }
        }
		// FragmentParam is read again on every query, so yjCommonOrderSelect follows the argument.
		// highLevelWorkBench stays null when no FragmentParam exists.
		String highLevelWorkBench = null;
        if(getArguments() !=null){
            FragmentParam fragmentParam = getArguments().getParcelable("fragment_param");
            if (fragmentParam != null){
                highLevelWorkBench = fragmentParam.getHighLevelWorkBench();
                yjCommonOrderSelect = fragmentParam.isYjCommonOrderSelect();
            }
        }
        // Phone-search mode always uses the all-orders processor with mMemberNo and ORDER_TYPE.
        // For a reserve list with yd_rb_rxyd checked, it sends TYPE_ALL plus an extra trailing "P"
        // instead.
        if (getArguments() != null && getArguments().getBoolean("member_phone_search")) {
            if (allOrderProcessor == null) {
                allOrderProcessor = new OrderListAllProcessor(handler, getActivity());
            }
            if (TextUtils.isEmpty(mMemberNo)) {
                mMemberNo = getArguments().getString("memberNo", "");
            }
            if (TextUtils.equals(ORDER_TYPE, TYPE_RESERVE) && yd_rb_rxyd.isChecked()){
                allOrderProcessor.sendRequest("" + currentPage, mMemberNo, "", TYPE_ALL, "", PAGE_SIZE, selectedRange, "", startDate, endDate, highLevelWorkBench,getOrderType(),"P");
            }else{
                allOrderProcessor.sendRequest("" + currentPage, mMemberNo, "", ORDER_TYPE, "", PAGE_SIZE, selectedRange, "", startDate, endDate, highLevelWorkBench,getOrderType());
            }
        } else {
			// Click tracking fires only on the non-phone-search path, once per query, including
			// page loads.
			addClickEvent();
			// The all list sends no member number or order id, only the type, page and date
			// filter.
			if (TYPE_ALL.equals(ORDER_TYPE)) {
				if (allOrderProcessor == null) {
					allOrderProcessor = new OrderListAllProcessor(handler, getActivity());
				}
				allOrderProcessor.sendRequest(currentPage + "", "", "", ORDER_TYPE, "", PAGE_SIZE, selectedRange, "", startDate, endDate, highLevelWorkBench,getOrderType());
			} else if (TYPE_SEARCH.equals(ORDER_TYPE)) {
				if (allOrderProcessor == null) {
					allOrderProcessor = new OrderListAllProcessor(handler, getActivity());
				}
				final Bundle b = getArguments();
				String memberNo = b.getString("memberNo", "");
				String orderId = b.getString("orderId", "");
                String mobilePhoneNum = b.containsKey("mobilePhoneNum") ? b.getString("mobilePhoneNum", "") : "";
				allOrderProcessor.sendRequest(currentPage + "", memberNo, orderId, TYPE_ALL, "", PAGE_SIZE, selectedRange, TextUtils.isEmpty(mobilePhoneNum)? "" : Common.getEncryptStr(mobilePhoneNum), startDate, endDate, highLevelWorkBench,getOrderType());
			} else {
				// Every other type goes to the not-paid processor with ORDER_TYPE as the status
				// filter.
				if (otherOrderProcessor == null) {
					otherOrderProcessor = new OrderListNotPayedProcessor(handler, getActivity());
				}
				// Same reserve/yd_rb_rxyd switch as the phone-search path: TYPE_ALL plus "P"
				// replaces ORDER_TYPE.
				if (TextUtils.equals(ORDER_TYPE, TYPE_RESERVE) && yd_rb_rxyd.isChecked()){
                    otherOrderProcessor.sendRequest(currentPage + "", TYPE_ALL, PAGE_SIZE, selectedRange, startDate, endDate, highLevelWorkBench,getOrderType(),"P");
                }else{
                    otherOrderProcessor.sendRequest(currentPage + "", ORDER_TYPE, PAGE_SIZE, selectedRange, startDate, endDate, highLevelWorkBench,getOrderType());
                }
			}
		}
	}

	@Override
	protected void setEventListener() {

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
        // Calls the teardown on the OrderUtil singleton that matches the dealPickUpCode call made
        // in pickUpCode.
        OrderUtil.getInstance().onDestroyPickUpCode();
	}

	/**
	 * 处理请求回调消息
	 */
	@SuppressLint("HandlerLeak")
    private final Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// Every message first ends the pull refresh and hides the loading dialog. A branch
			// that starts another request must therefore call displayLoading again, as case 997
			// does.
			if (refreshListView != null) {
				refreshListView.onRefreshComplete();
			}
			cancelLoading();
			super.handleMessage(msg);
			String errorMsg;
			switch (msg.what) {
                // Clears mRxydToSaleOrder so the member-result branch uses the adapter's
                // CopyOrderResult. It then asks MController for that order's member by encrypted
                // card number and card type, pointing MController at this handler for the reply.
                case 997:
                    mRxydToSaleOrder = null;
                    cancelLoading();
                    if (adapter != null && adapter.getCopyOrderResult() != null){
                        CopyOrderResult copyOrderResult = adapter.getCopyOrderResult();
                        if (copyOrderResult.orderItem != null){
                            displayLoading("");
                            MController.getInstance().setHandler(handler);
                            MController.getInstance().qryMemberInfo(Common.getEncryptStr(copyOrderResult.orderItem.memInCardNo), copyOrderResult.orderItem.memCardType,"");
                        }
                    }
                    break;
                // Takes the first member in the list. A pending Rxyd order takes priority over a
                // copy result. A failed result or an empty member list leaves mInfo as it was and
                // builds no cart.
                case 769:
                    cancelLoading();
                    QryMemberResult qryMemberResult =  (QryMemberResult)msg.obj;
                    if (qryMemberResult != null && qryMemberResult.isOK){
                        if (!CommUtil.isEmpty(qryMemberResult.data.memberInfoList)){
                            mInfo = qryMemberResult.data.memberInfoList.get(0);
                            if (mRxydToSaleOrder != null){
                                OrderDetailUtil.addCartByRxyd((BaseActivity)getActivity(),null,mRxydToSaleOrder,mInfo,handler);
                            }else if (adapter!= null && adapter.getCopyOrderResult() != null){
                                CopyOrderResult copyOrderResult = adapter.getCopyOrderResult();
                                try {
                                    OrderDetailUtil.addCart((BaseActivity) getActivity(), copyOrderResult.orderItem, mInfo, handler);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                    break;
                // Opens the shop car only when a member was loaded earlier. Otherwise the order
                // result is dropped.
                case 772:
                    cancelLoading();
                    OrderResult orderResult = (OrderResult) msg.obj;
                    if (orderResult != null && orderResult.isOK && mInfo != null){
                        OrderDetailUtil.goToShopCarActivity((BaseActivity)getActivity(),orderResult,mInfo);
                    }
                    break;
                // List page result: replaces dataList on a first-page load, otherwise appends,
                // then starts picture lookup for only the newly received orders.
                case 833:
                    OrderListResult result = (OrderListResult) msg.obj;
                    if (result.data != null) {
                        if (isFromStart || currentPage == 1) {
                            dataList.clear();
                        }
                        dataList.addAll(result.data.orders);
                        batchQryImage(result.data.orders);
                        if (refreshListView != null) {
                            if (dataList.size() > 0) {
                                // Toggles the empty header against the whole list, not the page.
                                // An empty later page leaves an already non-empty list without the
                                // header.
                                if (refreshListView.getRefreshableView().getHeaderViewsCount() == 2) {
                                    refreshListView.getRefreshableView().removeHeaderView(emptyView);
                                }
                            } else {
                                if (refreshListView.getRefreshableView().getHeaderViewsCount() == 1) {
                                    refreshListView.getRefreshableView().addHeaderView(emptyView);
                                }
                            }
                        }
						// setHHX runs before the notify because it moves bodies and can remove
						// orders. It walks all of dataList, but older orders have no ZTHA bodies
						// left, so they are unchanged.
						setHHX();
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                        // The page advances only when orders came back, so an empty page keeps
                        // currentPage and the next pull-up asks for it again. For example, two
                        // pages of 10 leave currentPage at 3.
                        List<OrderListResult.Order> remains = result.data.orders;
                        if (remains != null && remains.size() > 0) {
                            currentPage++;
                        }
                        // In phone-search mode on the all or unpaid list, the merge bar is
                        // recounted only while it is visible, so ticks on newly appended rows show
                        // in the total.
                        if (mergePayByMemberPhone) {
                            if (rLMergePay.getVisibility() == View.VISIBLE && (TYPE_ALL.equals(ORDER_TYPE) || TYPE_NOT_PAY.equals(ORDER_TYPE))) {
                                refreshMergePayBottom();
                            }
                        }
                    }
                    break;
                // Same handling for results from the other processor.
                case 835:
                    result = (OrderListResult) msg.obj;
                    if (result.data != null) {
                        if (isFromStart || currentPage == 1)
                            dataList.clear();
                        dataList.addAll(result.data.orders);
						batchQryImage(result.data.orders);
						if (refreshListView != null) {
                            if (dataList.size() > 0) {
                                if (refreshListView.getRefreshableView().getHeaderViewsCount() == 2)
                                    refreshListView.getRefreshableView().removeHeaderView(emptyView);
                            } else {
                                if (refreshListView.getRefreshableView().getHeaderViewsCount() == 1)
                                    refreshListView.getRefreshableView().addHeaderView(emptyView);
                            }
                        }
						setHHX();
                        if (adapter != null)
                            adapter.notifyDataSetChanged();

                        List<OrderListResult.Order> remains = result.data.orders;
                        if (remains != null && remains.size() > 0) {
                            currentPage++;
                        }
                        if (mergePayByMemberPhone) {
                            if (rLMergePay.getVisibility() == View.VISIBLE && (ORDER_TYPE == TYPE_ALL || ORDER_TYPE == TYPE_NOT_PAY)) {
                                refreshMergePayBottom();
                            }
                        }
                    }
                    break;
                // These error branches carry a Bundle whose "error_msg" string is shown.
                case 834:
                case 836:
                    Bundle bundle = (Bundle) msg.obj;
                    displayErrorToast(bundle.getString("error_msg"));
                    break;
                // These branches carry the error text directly as a String.
                case 895:
                case 899:
                    errorMsg = (String) msg.obj;
                    displayErrorToast(errorMsg);
                    break;
                // Cancel success updates the row at currentPosition in place, without reloading:
                // status name, posOrderStatus "80" and each body's item status.
                case 843:
                    if (isAdded()) {
                        displaySuccessToast(getString(R.string.cancel_success));
                    }
                    OrderListResult.Order item = dataList.get(currentPosition);
                    item.orderStatusName = "已取消";
                    item.posOrderStatus = "80";
                    for (int i = 0; i < item.orderbodyLists.size(); i++) {
                        item.orderbodyLists.get(i).orderItemStatusName = "已取消";
                    }
                    adapter.notifyDataSetChanged();
                    break;
                case 844:
                    bundle = (Bundle) msg.obj;
                    displayErrorToast(bundle.getString("error_msg"));
                    break;
                // Uses the pay fields saved by onPayClick and makes the same merge-switch choice
                // as onPayClick's direct path.
                case 894:
                    if (CacheData.getMergePaySwitch(getActivity())) {
                        qryUnionOrderDetail(true, payMemInCardNo, itemOrder != null ? itemOrder.newMergeOrder : "");
                    } else {
                        intent2Pay(null);
                    }
                    break;
                // Shows the String error only when it is non-empty.
                case 256:
                    cancelLoading();
                    errorMsg = (String) msg.obj;
                    if (!TextUtils.isEmpty(errorMsg))
                        displayErrorToast(errorMsg);
                    break;
                // Reverts the row whose position onCancelOrder stored to 待付款 with posOrderStatus
                // "10", body by body, then redraws.
                case 898:
                    OrderListResult.Order order = dataList.get(currentPosition);
                    order.orderStatusName = "待付款";
                    order.posOrderStatus = "10";
                    for (int i = 0; i < order.orderbodyLists.size(); i++) {
                        order.orderbodyLists.get(i).orderItemStatusName = "待付款";
                    }
                    adapter.notifyDataSetChanged();
                    break;
                // When data is true and the network is up, sends the code request for the first
                // body's posOrderId of the row at currentPosition. Otherwise it shows the reason
                // and removes that row's adapter timer.
                case 908:
                    QrySendPreOrderVeryCodeResult sendPreOrderVeryCodeResult = (QrySendPreOrderVeryCodeResult) msg.obj;
                    if (sendPreOrderVeryCodeResult.data) {
                        if (NetUtils.isNetWorkAvailable(getActivity())) {
                            OrderListResult.Order order1 = dataList.get(currentPosition);
                            if (isAdded()) {
                                displayLoading(getString(R.string.loading_ing));
                            }
                            new SendPreOrderVeryCodeProcessor(handler).sendRequest("", order1.orderbodyLists.get(0).posOrderId);
                        } else {
                            if (isAdded()) {
                                displayErrorToast(getResources().getString(R.string.please_check_net));
                            }
                            adapter.removeTimer(currentPosition);
                        }
                    } else {
                        if (isAdded()) {
                            if (sendPreOrderVeryCodeResult.error != null) {
                                displayErrorToast(sendPreOrderVeryCodeResult.error.message);
                            }
                        }
                        adapter.removeTimer(currentPosition);
                    }
                    break;
                // Only a success toast; the adapter timer is left running.
                case 906:
                    if (isAdded()) {
                        displaySuccessToast(getString(R.string.has_send));
                    }
                    break;
                // Failure removes the row's adapter timer as well as showing the message.
                case 907:
                    bundle = (Bundle) msg.obj;
                    displayErrorToast(bundle.getString("error_msg"));
                    adapter.removeTimer(currentPosition);
                    break;
                // The error Bundle may be null here and is checked. The timer is removed either
                // way.
                case 909:
                    if (isAdded()) {
                        bundle = (Bundle) msg.obj;
                        if (bundle != null) {
                            displayErrorToast(bundle.getString("error_msg"));
                        }
                    }
                    adapter.removeTimer(currentPosition);
                    break;
            }
		}
	};

	/**
	 * Stores the position for the handler's row update. Orders shown as 支付中* first have their
	 * payment quit through OrderPayController; all others are cancelled directly.
	 */
	@Override
	public void onCancelOrder(int position) {
		currentPosition = position;
		OrderListResult.Order order = dataList.get(position);
		if ("支付中*".equals(order.orderStatusName)) {
			displayLoading(getString(R.string.loading_ing));
			OrderPayController.getInstance().quitPay(handler, order.orderItemId);
		} else {
			// 直接取消订单
            cancelOrder(order);
        }
	}

    // 跳转物流详情
	@Override
	public void OnClickToTrans(OrderListResult.Order order, OrderListResult.OrderBody orderBody) {
		// Opens logistics detail with both the order and the chosen body. Any exception while
		// building or opening the intent is only logged.
		try {
			PluginIntent intent = new PluginIntent(getActivity(),NewLogisticsDetailActivity.class.getName());
			intent.putExtra("memInCardNo", order.memInCardNo);
			intent.putExtra("orderId", order.orderItemId);
			intent.putExtra("orderBody2", orderBody);
			intent.putExtra(OrderListResult.Order.class.getSimpleName(), order);
			ac.openActivity(intent);
		} catch (Exception ex) {
			LogUtil.je("OnClickToTrans",ex);
		}
	}

	@Override
	public void OnClickZulinDes() {
		// Created once and reused on later taps.
		if (zulinDesPopWindow == null) {
			zulinDesPopWindow = new ZulinDesPopWindow(getActivity(),
					getActivity());
		}
		zulinDesPopWindow.show(mainRl);
	}

	private ZulinDesPopWindow zulinDesPopWindow;

	// 跳转服务进度
	@Override
	public void OnClickToServiceProgress(OrderListResult.Order order, OrderListResult.OrderBody orderBody) {
		try {
			PluginIntent intent = new PluginIntent(getActivity(),
					OrderServiceLogisticsTraceActivity.class.getName());

			intent.putExtra("memInCardNo", order.memInCardNo);
			intent.putExtra("orderId", order.orderItemId);
			// Only the first service order id is passed, and only when the list is non-empty.
			if (!CommUtil.isEmpty(orderBody.srvOrderId)) {
				intent.putExtra("srvOrderId", orderBody.srvOrderId.get(0));
			}
			intent.putExtra(OrderListResult.Order.class.getSimpleName(), order);

			ac.openActivity(intent);
		} catch (Exception ex) {
            LogUtil.je("OnClickToServiceProgress",ex);
		}
	}

	/**
	 * Saves the order's fields first, because createPresaleOrder, the handler and intent2Pay all
	 * read them after async calls. A null order gives empty strings and isTaogouOrder false.
	 */
	@Override
	public void onPayClick(OrderListResult.Order order, String orderStaus) {
		itemOrder = order;
		payOrderId = order == null ? "" : order.orderItemId;
		isTaogouOrder = order != null && order.isTgOrder();
		payMemInCardNo = order == null ? "" : order.memInCardNo;
		payOldOrderStatusName = order == null ? "" : order.orderStatusName;
		businessType = orderStaus;

		// Click tracking only for orders whose status is 支付中* or 支付中.
		if ("支付中*".equals(payOldOrderStatusName) || "支付中".equals(payOldOrderStatusName)) {
			FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"}, new String[]{"aIL7UGaAAa", "1gg8g6v", "3"});
		}

		// The deposit and final-payment-time checks look at the first body only and stay false
		// when the order has no bodies.
		boolean isDingjinOrder = false;

		boolean hasFinalPayTime = false;
		if (order != null && !CommUtil.isEmpty(order.orderbodyLists)) {
			isDingjinOrder = OrderUtil.getInstance().isReserve2(true,order.orderbodyLists.get(0).dealTypeFlagList);
			hasFinalPayTime = OrderUtil.getInstance().hasDepositFinalEffectTime(order.orderbodyLists);
		}

		// A deposit order in a status accepted by isReverseFinalStatus, with a final payment time,
		// goes through createPresaleOrder and skips the rest of this method.
		if (isDingjinOrder && OrderUtil.getInstance().isReverseFinalStatus(payOldOrderStatusName) && hasFinalPayTime){
			createPresaleOrder();
			return;
		}

		// Unpaid non-tg orders first call unbindOrder, and payment continues when the handler gets
		// the reply. Every other order goes to payment now, through the union order detail when
		// the merge-pay switch is on.
		if ("待付款".equals(payOldOrderStatusName) && !isTaogouOrder) {
			displayLoading("");
			OrderPayController.getInstance().unbindOrder(handler, payOrderId);
		} else {
			if (CacheData.getMergePaySwitch(getActivity())) {
				qryUnionOrderDetail(true, payMemInCardNo, itemOrder != null ? itemOrder.newMergeOrder : "");
			} else {
				intent2Pay(null);
			}
		}
	}
    /**
     * Runs the three merge-pay steps started by go_merge_pay: mergeOrder returns a merge order
     * number, submitMergePay submits it, and goPay opens payment with dataList. The loading dialog
     * stays up from step one to step two because the success path returns before cancelLoading.
     */
    private final OrderUtil.SubmitMergePayListener submitMergePayListener = new OrderUtil.SubmitMergePayListener() {
        @Override
        public void mergeOrderOnSuccess(BaseResultT<MergeOrderResult> baseResultT) {
            if (baseResultT != null) {
                if (baseResultT.isOK) {
                    MergeOrderResult mergeOrderResult = baseResultT.data;
                    if (submitMergePayReq == null) {
                        submitMergePayReq = new SubmitMergePayReq();
                    }
                    // Null data still continues, with empty business type and merge order number.
                    mergeBusinessType = mergeOrderResult == null ? "" : mergeOrderResult
                            .getBusinessType();
                    mergeOrderNo = mergeOrderResult == null ? "" : mergeOrderResult.getNewMergeOrder();
                    submitMergePayReq.setMergeOrderNo(mergeOrderNo);
                    // 二步
                    OrderUtil.getInstance().submitMergePay(getActivity(), submitMergePayReq,
                            submitMergePayListener);
                    return;
                } else {
                    if (baseResultT.error != null) {
                        displayErrorToast(baseResultT.error.message);
                    }
                }
            }
            cancelLoading();
        }

        @Override
        public void submitMergePayOnSuccess(String s) {
            cancelLoading();
            // A null parse result hides the dialog and does nothing more. A not-OK result shows
            // its error if present.
            SubmitMergeResult submitMergeResult = JsonUtil.deserializeWithOutExce(s,
                    SubmitMergeResult.class);
            if (submitMergeResult != null) {
                if (submitMergeResult.isOK) {
                    // 三步--去支付
                    OrderUtil.getInstance().goPay((BaseActivity) getActivity(), mergeBusinessType,
                            mergeOrderNo, dataList, submitMergeResult,getPluginBeanJson());
                } else {
                    if (submitMergeResult.error != null) {
                        displayErrorToast(submitMergeResult.error.message);
                    }
                }
            }
        }

        @Override
        public void mergeOrderOnError(String s) {
            cancelLoading();
            displayErrorToast(s);
        }

        @Override
        public void submitMergePayOnError(String s) {
            cancelLoading();
            displayErrorToast(s);
        }
    };

    /**
     * 创建预售订单
     */
    private void createPresaleOrder() {
        // The dialog stays up on success, because the follow-up call below passes false and does
        // not show a second one. Both failure paths hide it.
        displayLoading("");

        CreatePresaleOrderReq req = new CreatePresaleOrderReq();
        req.setOmsOrderId(payOrderId);
        req.setMemberCustId(payMemInCardNo);
        // On success, the returned member id and merge order number replace the saved values as
        // input for the union order detail query.
        OkHttpManager.getInstance().httpCall(req, new JsonCallBack<BaseResultT<CreatePresaleOrderResult>>(getActivity()){
            @Override
            public void onError(Call call, Response response, Exception e, String errorMsg) {
                super.onError(call, response, e, errorMsg);
                cancelLoading();
                displayErrorToast(errorMsg);
            }

            @Override
            public void onSuccess(BaseResultT<CreatePresaleOrderResult> baseResultT, Call call, Response response) {
                super.onSuccess(baseResultT, call, response);
                if (baseResultT.isOK && baseResultT.data != null){
                    CreatePresaleOrderResult result = baseResultT.data;
                    qryUnionOrderDetail(false,result.getMemberCustId(),result.getMergeOrderNo());
                }else{
                    cancelLoading();
                    if (baseResultT.error != null){
                        displayErrorToast(baseResultT.error.message);
                    }
                }
            }
        });
    }

    /**
     * 组装参数，跳转收银台——合单支付——查询订单详情
     */
    private void qryUnionOrderDetail(boolean showLoading, String memInCardNo, String mergeOrderNo) {
        // Callers that already show the dialog pass false.
        if (showLoading) {
            displayLoading("");
        }
        // Adds the store code and cashier id from ParamUtil. The reply goes to
        // unionOrderDetailListener, which hides the dialog on both outcomes.
        UnionOrderDetailReq req = new UnionOrderDetailReq();
        req.setMemInCardNo(memInCardNo);
        req.setOrderId(mergeOrderNo);
        req.setStoreCode(ParamUtil.getStoreCode(getActivity()));
        req.setUserId(ParamUtil.getCashierId(getActivity()));

        // 支付查订单详情
        OrderUtil.getInstance().qryUnionOrderDetail(getActivity(), req, unionOrderDetailListener);
    }

    /**
     * An OK parsed detail goes on to intent2Pay. A not-OK result shows its error, and a null parse
     * shows nothing.
     */
    private final OrderUtil.UnionOrderDetailListener unionOrderDetailListener = new OrderUtil.UnionOrderDetailListener() {

        @Override
        public void qryUnionOrderDetailSuccess(String response) {
            cancelLoading();
            SubmitMergeResult unionOrderDetailRst = JsonUtil.deserializeWithOutExce(response, SubmitMergeResult.class);
            if (unionOrderDetailRst != null) {
                if (unionOrderDetailRst.isOK) {
                    intent2Pay(unionOrderDetailRst);
                } else {
                    if (unionOrderDetailRst.error != null) {
                        displayErrorToast(unionOrderDetailRst.error.message);
                    }
                }
            }

        }

        @Override
        public void qryUnionOrderDetailError(String content) {
            cancelLoading();
            displayErrorToast(content);
        }
    };

	/**
	 * With the merge-pay switch on, opens NewPayActivity by class name with an IntentPayParam
	 * holding the saved pay fields plus JSON of the detail and itemOrder, marked as a continued
	 * payment.
	 */
	private void intent2Pay(SubmitMergeResult unionOrderDetailRst) {
		if (CacheData.getMergePaySwitch(getActivity())) {// 合并支付
			PluginIntent intent = new PluginIntent(ac, "com.mivaro.payment.activity.NewPayActivity");
			IntentPayParam param = new IntentPayParam();
			param.isTaogouOrder = isTaogouOrder;
			param.setOrderId(payOrderId);
			param.setPosMergeId(itemOrder == null ? "" : itemOrder.newMergeOrder);
			param.setMemInCardNo(payMemInCardNo);
			param.setOldOrderStatusName(payOldOrderStatusName);
			param.setBusinessType(businessType);
			param.setMergeResult(OrderUtil.getInstance().toJsonStr(unionOrderDetailRst));
			param.setItemOrder(OrderUtil.getInstance().toJsonStr(itemOrder));
			param.setContinuePay(true);
			param.setOrderType(getArguments() != null ? getArguments().getString("type") : "");

			intent.putExtra(com.mivaro.newpos.config.Common.INTENT_PAY_PARAM, param);
			intent.putExtra(PluginBean.class.getSimpleName(), getPluginBeanJson());

			ac.openActivity(intent);
		} else {
			// With the switch off, Common.FROM picks the screen: 2 opens PaySuccessActivity and 1
			// opens PayActivity, both with the saved fields as plain extras. Any other value opens
			// nothing.
			if (Common.FROM(getActivity()) == 2) {
				PluginIntent intent = new PluginIntent(ac, "com.mivaro.payment.activity.PaySuccessActivity");
				intent.putExtra("orderId", payOrderId);
				intent.putExtra("memInCardNo", payMemInCardNo);
				intent.putExtra("oldOrderStatusName", payOldOrderStatusName);
				intent.putExtra("businessType", businessType);
				intent.putExtra(PluginBean.class.getSimpleName(), getPluginBeanJson());
				intent.putExtra("orderType", getArguments() != null ? getArguments().getString("type") : "");
				ac.openActivity(intent);
			} else if (Common.FROM(getActivity()) == 1) {
				PluginIntent intent = new PluginIntent(ac, "com.mivaro.payment.activity.PayActivity");
				intent.putExtra("orderId", payOrderId);
				intent.putExtra("memInCardNo", payMemInCardNo);
				intent.putExtra("oldOrderStatusName", payOldOrderStatusName);
				intent.putExtra("businessType", businessType);
				intent.putExtra(PluginBean.class.getSimpleName(), getPluginBeanJson());
				intent.putExtra("orderType", getArguments() != null ? getArguments().getString("type") : "");
				ac.openActivity(intent);
			}
		}
	}

	/**
	 * Reload from page one; isFromStart makes the handler replace the list.
	 */
	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        isFromStart = true;
		currentPage = 1;
		queryOrderList(true);
	}

	/**
	 * Keeps currentPage, which the handler already moved past the last non-empty page, and clears
	 * isFromStart so results are appended. If currentPage is still 1, the handler replaces the
	 * list anyway.
	 */
	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        isFromStart = false;
		queryOrderList(true);
	}

	@Override
	public void onMoveToRefresh(PullToRefreshBase<ListView> refreshView) {

	}

	/**
	 * Keeps the inflater for bindViews' empty header, then defers to the base class.
	 */
	@Override
	@Nullable
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
		mInflater = inflater;
		return super.onCreateView(inflater, container, savedInstanceState);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_all_order;
	}

	/**
	 * Requests go through processors and controllers with the handler, so no presenter is created.
	 */
	@Override
	protected IBasePresenter createPresenter() {
		return null;
	}

	/**
	 * Same reset as lazyLoadData: page one, replace on result, with the loading dialog.
	 */
	public void onRefresh() {
        currentPage = 1;
        isFromStart = true;
		queryOrderList(false);
	}

	@Override
	public void onCheckedChanged(RadioGroup radioGroup, int i) {
    }

	/**
	 * A custom date pair clears selectedRange so only the dates filter the list. It then relabels
	 * the custom button and reloads.
	 */
	@Override
	public void onDateSelected(String startDate, String endDate) {
		selectedRange = "";
		this.startDate = startDate;
		this.endDate = endDate;

		refreshCustomRbtState();
		lazyLoadData();
	}

	/**
	 * Hands the pick-up code action to the OrderUtil singleton, whose state onDestroy tears down.
	 */
	@Override
	public void pickUpCode(OrderListResult.Order item) {
		OrderUtil.getInstance().dealPickUpCode(ac, item);
	}

	@Override
	public void OnClickHhx(OrderListResult.OrderBody orderBody) {
		// Maps the body's two flags to the popup tag: both true gives 2, only hhxStatus gives 0,
		// only btbhStatus gives 1, and neither keeps the default 2.
		int tag = 2;
		if (orderBody.hhxStatus && orderBody.btbhStatus) {
			tag = 2;
		} else if (orderBody.hhxStatus && !orderBody.btbhStatus) {
				tag= 0;
		} else if (!orderBody.hhxStatus && orderBody.btbhStatus) {
				tag = 1;
		}
		HhxPopupWindow hhxPopupWindow = new HhxPopupWindow(getActivity(),tag);
		hhxPopupWindow.showAtLocation(mainRl, Gravity.BOTTOM,0,0);
	}
	/**
	 * Accepts only calendar events whose source equals the class name plus ORDER_TYPE, which is
	 * the comFrom value the custom button sends. For a reserve list the tag is "OrderFragmentK",
	 * so other list types ignore it.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void messageEvent(CalenderEvent event) {
		if (event != null){
			LogUtil.d("OrderFragment",event.getmComeFrom());
			if ((OrderFragment.class.getSimpleName()+ORDER_TYPE).equals(event.getmComeFrom())){
                selectedRange = "";
                startDate = event.getmStartDate();
                endDate = event.getmEndDate();
                refreshCustomRbtState();
                lazyLoadData();
            }
		}
	}
    private void refreshCustomRbtState(){
        // With no start date, restores the default custom label and common text size, but only if
        // a range label is showing.
        if (TextUtils.isEmpty(startDate) ){
            if (!getString(R.string.date_custom).equals(customRbt.getText())){
                customRbt.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimensionPixelSize(R.dimen.common_text_size));
                customRbt.setText(R.string.date_custom);
            }
        }else{
            // The smaller text size is applied only while the label is still the default. The two
            // dates are formatted with DateUtil.getDateTime5 on separate lines.
            if (getString(R.string.date_custom).equals(customRbt.getText())){
                customRbt.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimensionPixelSize(R.dimen.text_size_11));
            }
            String text = DateUtil.getDateTime5(startDate) + "\n" + DateUtil.getDateTime5(endDate);
            customRbt.setText(text);
        }
    }

	/**
	 * Saves the order so the member-result branch builds the cart from it. It then queries the
	 * member by encrypted card number with an empty card type, pointing MController at this
	 * handler.
	 */
	@Override
	public void onRxydToSale(OrderListResult.Order order) {
        mRxydToSaleOrder = order;
        displayLoading("");
        MController.getInstance().setHandler(handler);
        MController.getInstance().qryMemberInfo(Common.getEncryptStr(mRxydToSaleOrder.memInCardNo), "","");
	}

    /**
     * 添加点击动作--埋点
     */

    private void addClickEvent() {
        // Sends one click-tracking value per list type. TYPE_NOT_DELIVERY and TYPE_DELIVERED share
        // a value, and search or any other type sends none.
        if (TYPE_ALL.equals(ORDER_TYPE)) {
            FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"}, new String[]{"aIL7UGaAAa", "0gsspcg", "1"});
        } else if (TYPE_NOT_PAY.equals(ORDER_TYPE)) {
            FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"}, new String[]{"aIL7UGaAAa", "0gsspcg", "2"});
        } else if (TYPE_RESERVE.equals(ORDER_TYPE)) {
            FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"}, new String[]{"aIL7UGaAAa", "0gsspcg", "3"});
        } else if (TYPE_NOT_DELIVERY.equals(ORDER_TYPE) || TYPE_DELIVERED.equals(ORDER_TYPE)) {
            FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"}, new String[]{"aIL7UGaAAa", "0gsspcg", "4"});
        } else if (TYPE_RECEIVE.equals(ORDER_TYPE)) {
            FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"}, new String[]{"aIL7UGaAAa", "0gsspcg", "5"});
        } else if (TYPE_ABNORMAL.equals(ORDER_TYPE)) {
            FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"}, new String[]{"aIL7UGaAAa", "0gsspcg", "6"});
        }
    }

	/**
	 * 批量查询商品图片
     */
    private void batchQryImage(final List<OrderListResult.Order> orders) {
        // Null or empty input means no request.
        if (CommUtil.isEmpty(orders)){
            return;
        }
        // Flattens the bodies of all given orders, in order. Orders with no bodies add nothing, so
        // request entries and bodies keep the same index. These are the same body objects held in
        // dataList, so later edits show in the rows.
        final List<OrderListResult.OrderBody> orderbodyLists = new ArrayList<>();
        for (OrderListResult.Order order : orders) {
            List<OrderListResult.OrderBody> bodyList = order.orderbodyLists;
            if (CommUtil.isEmpty(bodyList)){
                continue;
            }
            orderbodyLists.addAll(bodyList);
        }

        BatchQryImageUrlParams reqBean = new BatchQryImageUrlParams();
        /** 参数列表 **/
        List<BatchQryImageUrlParams.CmmdtyMainPicture> params = new ArrayList<>();
        for (OrderListResult.OrderBody body : orderbodyLists) {
            BatchQryImageUrlParams.CmmdtyMainPicture mainPicture = new BatchQryImageUrlParams.CmmdtyMainPicture();
            mainPicture.cmmdtyCode =  ProductController.getInstance().getCommodityCode(body.cmmdtyCode);
            // Every entry gets the same fixed supplier code, and the whole request uses one
            // picture type.
            mainPicture.supplierCode = "00000000";
            params.add(mainPicture);
        }
        reqBean.cmmdtyInfos = params;
        reqBean.picType = "1";

        ProductController.getInstance().batchQueryImageUrl(reqBean, getActivity(),
                new ProductController.BatchQryImageListener() {
                    @Override
                    public void callback(List<String> pics) {
                        // Pictures are matched to bodies by index. A body's own pictureLink is
                        // kept, passed through wrapImgUrl, and only an empty one takes the queried
                        // picture.
                        for (int i = 0; i < orderbodyLists.size(); i++) {
                            String originPic = orderbodyLists.get(i).pictureLink;
                            orderbodyLists.get(i).pictureLink = TextUtils.isEmpty(originPic) ? pics.get(i) : ProductController.getInstance().wrapImgUrl(originPic);
                        }
						if (adapter != null) {
							adapter.notifyDataSetChanged();
						}
                    }
                });
    }

	/**
	 * Only events whose fromFlag equals this class's simple name update mMemberNo. The change
	 * takes effect on the next query.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void setMemberNo(UpdateDataEvent event) {
		if (event != null && getClass().getSimpleName().equals(event.getFromFlag())) {
			mMemberNo = event.getData();
		}
	}
	// 更新合并支付页面
	private void refreshMergePayBottom() {
		// Recomputes select-all and the ticked count from dataList, and shows the bar only with
		// the merge-pay switch on and at least one tick.
		if (adapter != null) {
			adapter.notifyDataSetChanged();
		}
		mergeAll.setSelected(OrderUtil.getInstance().allTicked(dataList));
		int amount = OrderUtil.getInstance().getTickedCount(dataList);
		mergeAmount.setText(String.format(getString(R.string.merge_total_amount), amount + ""));

		boolean showMergePay = CacheData.getMergePaySwitch(getActivity());
		rLMergePay.setVisibility(showMergePay &&  amount > 0 ? View.VISIBLE : View.GONE);
		// go_merge_pay is disabled at exactly one tick and enabled at two or more. For example,
		// one tick disables it and three enable it. With zero ticks the bar is hidden and the
		// button state stays as it was.
		if (amount == 1) {
			goMergePay.setBackgroundColor(getResources().getColor(R.color.common_green_dis2));
			goMergePay.setEnabled(false);
		}
		if (amount > 1) {
			goMergePay.setEnabled(true);
			goMergePay.setBackgroundColor(getResources().getColor(R.color.scan_disable));
		}
	}

	/**
	 * Finds the first row with the same orderItemId and sets its tick to the opposite of the
	 * passed order's state. Rows without an id are skipped.
	 */
	@Override
	public void onMergePayTickedClick(OrderListResult.Order order) {
		if (!CommonUtil.isEmpty(dataList)) {
			for (OrderListResult.Order itemOrder : dataList) {
				if (itemOrder.orderItemId != null
						&& itemOrder.orderItemId.equals(order.orderItemId)) {
					itemOrder.isTicked = !order.isTicked;
					break;
				}
			}
		}
		refreshMergePayBottom();
	}

	@Override
	public void onClick(View v) {
	    int id = v.getId();
        if (id == R.id.date_rb_all) {
            FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"}, new String[]{"aIL7UGaAAa", "1ysnoub", "1"});
            // Each preset range clears the custom dates so only the range code is sent, then
            // reloads from page one.
            selectedRange = "4";
            startDate = "";
            endDate = "";
            refreshCustomRbtState();
            lazyLoadData();
        } else if (id == R.id.date_rb_week) {
            FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"}, new String[]{"aIL7UGaAAa", "1ysnoub", "2"});
            selectedRange = "2";
            startDate = "";
            endDate = "";
            refreshCustomRbtState();
            lazyLoadData();
        } else if (id == R.id.date_rb_month) {
            FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"}, new String[]{"aIL7UGaAAa", "1ysnoub", "3"});
            selectedRange = "3";
            startDate = "";
            endDate = "";
            refreshCustomRbtState();
            lazyLoadData();
        } else if (id == R.id.date_rb_custom) {
            // Opens the calendar with the current dates. The choice comes back as a CalenderEvent
            // tagged with comFrom and is handled by messageEvent.
            FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"}, new String[]{"aIL7UGaAAa", "1ysnoub", "4"});
            //show custom date picker
            PluginIntent intent = new PluginIntent(getActivity(),
                    MutiPickCalendarActivity.class);
            intent.putExtra("strStartDate", startDate);
            intent.putExtra("strEndDate", endDate);
            intent.putExtra("showMonthCount", 12);
            intent.putExtra("comFrom", OrderFragment.class.getSimpleName()+ORDER_TYPE);
            ((BaseActivity) getActivity()).openActivity(intent);
        } else if (id == R.id.tvSelectTime){
            showSelectDatePopup();
        } else if (id == R.id.yd_rb_ys) {
            // Both yd buttons only reload; queryOrderList reads yd_rb_rxyd.isChecked() to choose
            // the request.
            lazyLoadData();
        } else if (id == R.id.yd_rb_rxyd) {
            lazyLoadData();
        } else if (id == R.id.merge_all) {
            // 全选/全不选
            if (!CommonUtil.isEmpty(dataList)) {
                for (OrderListResult.Order order : dataList) {
                    if(OrderUtil.getInstance().showOrderMergePayTicked(order)) {
                        order.isTicked = !mergeAll.isSelected();
                    }
                }
            }
            refreshMergePayBottom();
        } else if (id == R.id.go_merge_pay) {
            FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"}, new String[]{"aIL7UGaAAa", "1gg8g6v", "4"});
            // First merge-pay step, built from dataList. The chain continues in
            // submitMergePayListener.
            displayLoading("");
            MergeOrderReq req = OrderUtil.getInstance().getMergeOrderReq(dataList);
            OrderUtil.getInstance().mergeOrder(getActivity(), req, submitMergePayListener);
        }
    }

	/**
	 * Removes the row at the given position and redraws, without reloading the list.
	 */
	@Override
	public void onCancelUnusualSuccess(int position) {
		if (dataList != null) {
			dataList.remove(position);
			adapter.notifyDataSetChanged();
		}
	}

	/**
	 * Stores the row for the handler. With no network, removes the row's adapter timer at once;
	 * otherwise sends the check request for the first body's posOrderId.
	 */
	@Override
	public void onSendMessage(int position) {
		currentPosition = position;
		//查看当前网络状态
		if (NetUtils.isNetWorkAvailable(getActivity())) {
			//检验付尾款验证码
			OrderListResult.Order order = dataList.get(position);
			displayLoading(getString(R.string.loading_ing));
			new CheckPreOrderVeryCodeProcessor(handler).sendRequest("", order.orderbodyLists.get(0).posOrderId);
		} else {
			displayErrorToast(getResources().getString(R.string.please_check_net));
			adapter.removeTimer(currentPosition);
		}
	}
    /**
     * Tg orders are cancelled by newMergeOrder and others by orderItemId. The processor is told
     * which kind it gets.
     */
    private void cancelOrder(OrderListResult.Order order) {
        displayLoading(getString(R.string.loading_ing));
        boolean tgOrder = order.isTgOrder();
        String orderId = order.orderItemId;
        new CancelOrderProcessor(handler,tgOrder).sendRequest(tgOrder?order.newMergeOrder:orderId);
    }

    /**
     * Dims the window to 0.7 alpha while the popup is open and sets it back to 1.0 on dismiss. A
     * chosen label is matched against the week, month, all and custom strings and replayed as a
     * click on the hidden date button, so the reserve list reuses onClick's range handling.
     */
    private void showSelectDatePopup() {
        OrderYdDatePopupWindow popupWindow = new OrderYdDatePopupWindow(getActivity());
        popupWindow.setCurrentSelectedPosition(selectedDatePosition);
        popupWindow.showAsDropDown(tvSelectTime);
        popupWindow.onShow();
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = 0.7f;
        getActivity().getWindow().setAttributes(lp);
        popupWindow.setOnOrderClickCallBack(new OrderYdDatePopupWindow.OnOrderClickCallBack() {
            @Override
            public void onClickPos(final int pos, String time) {
                selectedDatePosition = pos;
                if (TextUtils.equals(time,getResources().getString(R.string.date_one_week))){
                    oneWeekRbt.performClick();
                }else if (TextUtils.equals(time,getResources().getString(R.string.date_one_month))){
                    oneMonthRbt.performClick();
                }else if (TextUtils.equals(time,getResources().getString(R.string.date_all))){
                    allRbt.performClick();
                }else if (TextUtils.equals(time,getResources().getString(R.string.date_custom))){
                    customRbt.performClick();
                }
                tvSelectTime.setText(time);
                popupWindow.dismiss();
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                lp.alpha = 1.0f;
                getActivity().getWindow().setAttributes(lp);
            }
        });
    }
    /**
     * Remembered so the popup highlights the last option when it opens again.
     */
    private int selectedDatePosition = 0;
	/**
	 * Moves every body with sapOrderType "ZTHA" out of its order. Each remaining body whose
	 * orderItemId equals a removed body's relationItem is marked isHHX, and for bodies flagged
	 * dealType "03" with "GD01" the matching sub-commodities are marked too. For example, bodies A
	 * and a ZTHA body pointing to A leave just A, marked isHHX.
	 */
	private void setHHX() {
		if (CommUtil.isEmpty(dataList)) return;
		for (OrderListResult.Order order : dataList) {
			List<OrderListResult.OrderBody> bodyList = order.orderbodyLists;
			// Collected through the iterator so removal does not break the loop; the relations are
			// matched only against bodies that remain.
			List<OrderListResult.OrderBody> ztha = new ArrayList<>();
			Iterator<OrderListResult.OrderBody> iterator = bodyList.iterator();
			while (iterator.hasNext()){
				OrderListResult.OrderBody body = iterator.next();
				if ("ZTHA".equals(body.sapOrderType)) {
					ztha.add(body);
					iterator.remove();
				}
			}
			// ZTHA bodies with no relations are skipped.
			for (OrderListResult.OrderBody zth : ztha) {
				if (CommUtil.isEmpty(zth.ordRelationship)) continue;
				for (OrderDetailResult.OrderRelation or : zth.ordRelationship) {
					for (OrderListResult.OrderBody bd : bodyList) {
						List<OrderListResult.DealTypeItem> dealTypeItems = bd.dealTypeFlagList;
						List<OrderListResult.SubCmmdtyForListRespDto> subCmmdtys = bd.subCmmdtyForListRespDtos;
						boolean isJiechaoZhifa = false;
						// The sub-commodity check needs the flag pair and a non-empty
						// sub-commodity list.
						if (!CommUtil.isEmpty(dealTypeItems)) {
							for (OrderListResult.DealTypeItem item : dealTypeItems) {
								if ("03".equals(item.dealType) && "GD01".equals(item.dealTypeFlag)  && !CommUtil.isEmpty(subCmmdtys)) {
									isJiechaoZhifa = true;
									break;
								}
							}
						}
						if (isJiechaoZhifa){
							for (OrderListResult.SubCmmdtyForListRespDto subCmmdty : subCmmdtys) {
								if (or.relationItem.equals(subCmmdty.orderItemId)){
									subCmmdty.isHHX = true;
								}
							}
						}
						// The body itself is marked whenever its orderItemId matches, whatever its
						// flags.
						if (or.relationItem.equals(bd.orderItemId)){
							bd.isHHX = true;
						}
					}
				}
			}
		}
		// Runs after all orders are processed and removes orders left with no bodies, such as an
		// order holding only ZTHA bodies, again through the iterator.
		Iterator<OrderListResult.Order> iterator = dataList.iterator();
		while (iterator.hasNext()){
			OrderListResult.Order order = iterator.next();
			if (CommUtil.isEmpty(order.orderbodyLists)){
				iterator.remove();
			}
		}
	}
}
