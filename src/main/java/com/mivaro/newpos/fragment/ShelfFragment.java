/*
 * Shows one product list inside the POS home screen, in one of four modes chosen by the creation
 * index: shelf, main push, sales history or O2O history. Loads go through ProductController,
 * MController, TryPriceProcessor or OkHttp, and most of them name mHandler as the reply target.
 * Their results therefore come back as Message codes to one switch, which replaces or extends
 * `products` and redraws ProductAdapter. Adapter listeners start per-row actions such as opening
 * an order, adding to the cart, trying a price, gross profit, commission, sharing and the detail
 * page. Cart state is read from the hosting PosHomeActivity through OrderResult(), and mProduct
 * carries the product under work from request to reply.
 */
package com.mivaro.newpos.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Pair;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.mivaro.framework.okhttp.OkHttpManager;
import com.mivaro.framework.okhttp.callback.JsonCallBack;
import com.mivaro.framework.utils.CommUtil;
import com.mivaro.mobilepos.libsmartpos.mvp.presenter.IBasePresenter;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.activity.CommodityDetailActivity;
import com.mivaro.newpos.activity.PosHomeActivity;
import com.mivaro.newpos.activity.ProductSearchActivity;
import com.mivaro.newpos.adapter.ProductAdapter;
import com.mivaro.newpos.config.CacheData;
import com.mivaro.newpos.config.Common;
import com.mivaro.newpos.control.Events;
import com.mivaro.newpos.control.MController;
import com.mivaro.newpos.control.ProductController;
import com.mivaro.newpos.entity.BaseResultT;
import com.mivaro.newpos.entity.BatchQryImageUrlParams;
import com.mivaro.newpos.entity.EnergySubsidyRebateActivityReqDto;
import com.mivaro.newpos.entity.EstimatedIncomeResult;
import com.mivaro.newpos.entity.GlobalConstantBean;
import com.mivaro.newpos.entity.GrossProfitResult;
import com.mivaro.newpos.entity.OnlinePriceResult;
import com.mivaro.newpos.entity.OrderListResult;
import com.mivaro.newpos.entity.OrderResult;
import com.mivaro.newpos.entity.Product;
import com.mivaro.newpos.entity.QryMemberResult;
import com.mivaro.newpos.entity.QrySizeResult;
import com.mivaro.newpos.entity.RefreshSwitchEvent;
import com.mivaro.newpos.entity.TryPriceBean;
import com.mivaro.newpos.processor.QryContractReq;
import com.mivaro.newpos.processor.QryEstimatedIncomeReq;
import com.mivaro.newpos.processor.TryPriceProcessor;
import com.mivaro.newpos.processor.interf.QrySeniorStorePriceListener;
import com.mivaro.newpos.processor.interf.TryCommissionRateListener;
import com.mivaro.newpos.processor.interf.TryGrossProfitListener;
import com.mivaro.newpos.utils.CloudtytraceUtil;
import com.mivaro.newpos.utils.FunctionUtils;
import com.mivaro.newpos.utils.InputMemberUtil;
import com.mivaro.newpos.utils.OrderUtil;
import com.mivaro.newpos.utils.ParamUtil;
import com.mivaro.newpos.utils.PosHomeUtil;
import com.mivaro.newpos.utils.ProductUtil;
import com.mivaro.newpos.utils.ShopCartUtil;
import com.mivaro.newpos.utils.WebViewUtil;
import com.mivaro.newpos.view.CategoryHorizontalScrollView;
import com.mivaro.newpos.view.CommonDialog;
import com.mivaro.newpos.view.JSAVView;
import com.mivaro.newpos.view.ReturnProtectionJoinDialog;
import com.mivaro.newpos.view.ShareWithPosterUtilWindow;
import com.mivaro.newpos.view.SubListPopupWindow;
import com.mivaro.newpos.view.pullrefresh.PullToRefreshBase;
import com.mivaro.newpos.view.pullrefresh.PullToRefreshListView;
import com.mivaro.payment.PluginIntent;
import com.mivaro.payment.entity.CmmdtyItemCollection;
import com.mivaro.statistics.CloudytraceStatisticsProcessor;
import com.mivaro.statistics.agent.outenum.ModuleDataType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Also serves as the refresh listener for the swipe layout (the no-argument onRefresh) and for the
 * pull-to-refresh list (onRefresh with a view). It is the selection callback for the sub-product
 * popup that showSubList opens.
 */
public class ShelfFragment extends BaseShelfFragment implements SwipeRefreshLayout.OnRefreshListener,
		PullToRefreshBase.OnRefreshListener<ListView>, SubListPopupWindow.OnSubProductSelectCallback {

	/**
	 * Argument keys written by newInstance and read back in onCreate; the INDEX value becomes
	 * mMode, not a list position.
	 */
	private static final String INDEX = "index";
	private static final String SHOPCARTSTATUS = "isShopCart";
	private static final String MEMBERINFO = "memberInfo";
	/**
	 * Product currently being added, priced or opened. It is set before each request so that the
	 * reply branches, the retry dialog and the sub-list popup act on it; a later action overwrites
	 * it before an earlier reply is read.
	 */
	private Product mProduct;
	public PullToRefreshListView mRefreshListView;
	/**
	 * List read by the adapter, the store-price and image callbacks and the display-flag loops.
	 * Most handler branches clear and refill it in place, but the 782/931 branch replaces the
	 * reference with the list carried by the message.
	 */
	private List<Product> products = new CopyOnWriteArrayList<Product>();
	private List<String> categoryCodes;

    /**
     * Filled from the arguments only in shopcart mode, or later by setShelfData; it is passed to
     * cart adds, the modify-price screen and detail pages.
     */
    private QryMemberResult.MemberInfo mMemberInfo;
    private boolean isShopcart;
    /**
     * Overwritten in onCreate from the INDEX argument; every mode-dependent branch in this class
     * reads it.
     */
    private int mMode = MODE_SHELF;

    // 首页模式
    public static final int MODE_SHELF = 0;
    /**
     * Values compared against mMode in queryData, initView and the click statistics;
     * setUserVisibleHint and onRefresh compare against the literal 1 for main push.
     */
    public static final int MODE_MAINPUSH = 1;
    public static final int MODE_HISTORY = 2;
    public static final int MODE_O2OIM = 3;

    private ProductAdapter mAdapter;
    private Context mContext;

    private CommonDialog addProductDialog;

    private ReturnProtectionJoinDialog returnProtectionJoinDialog;

    public RelativeLayout mSwipeRefreshLayout;

    //底部textview
    private TextView mNoMoreView;
    private TextView mEmptyTv;
    private JSAVView jsavv;//JSAV按钮控件
    private CategoryHorizontalScrollView categoryHorizontalScrollView;//类目筛选
    /**
     * Rebuilt by getCategoryHashMap on every call; insertion order matters because callers take
     * the first key as the default category.
     */
    private LinkedHashMap<String, String> categoryHashMap;

    private String storeCode;

    public ShelfFragment() {
    }

	//网络请求每页数量
	private final int PAGE_SIZE = 10;
	//初始页号
	private int mCurrPage = 1;
	//筛选条件JSAV
	private String queryType = null;
	//默认类目
	private String mCurrCategory = "00001";
	//加载更多(下拉刷新)
	private boolean mainPushLoadMore = false;

	/**
	 * Guards setUserVisibleHint so that the first main-push load runs only once per fragment
	 * instance.
	 */
	private boolean hasOnResume = false;

	//模块id(用于统计)
	private String moduleId;
	/**
	 * Commodity codes of every line currently in the cart. The same list object is handed to the
	 * adapter, and initCartCommodityCode clears and refills it rather than replacing it. Outside
	 * shopcart mode it stays null until the first successful cart add or onRefreshList.
	 */
	private List<String> mCartCommodityCode;
	/**
	 * One field shared by both sub-list popups (cart add and combo pack); onDestroy dismisses
	 * whichever was opened last.
	 */
	private SubListPopupWindow operatePopupWindow;
	private ShareWithPosterUtilWindow shareWithPosterUtilWindow;
	/**
	 * Receives replies from ProductController, MController, TryPriceProcessor and the adapter,
	 * which were all given this handler. It is bound to the looper of the thread that constructs
	 * the fragment. msg.what picks the branch, and each branch casts msg.obj to the payload type
	 * it expects.
	 */
	private final Handler mHandler = new Handler(){
    	@Override
    	public void handleMessage(Message msg) {
    		
    		// Replies that arrive after the activity has started finishing are dropped. Every
    		// accepted reply first ends any pull-to-refresh animation, whatever its code.
    		if(ac != null && !ac.isFinishing()) {
    			mRefreshListView.onRefreshComplete();
	    		switch (msg.what) {
					case 770 : {
						cancelLoading();
						QrySizeResult qrySizeResult = (QrySizeResult) msg.obj;
						// The size check succeeded; isFromShopCar decides whether the product goes
						// straight into the cart or through the member input flow.
						if (qrySizeResult.isOK) {
							//判断是否可以走增加购物车流程
							if (ShopCartUtil.getInstance().isFromShopCar((BaseActivity) getActivity(), isShopcart, OrderResult(), mProduct)){

								//获取地址信息
								OrderResult.AddressInfo addressInfo = ShopCartUtil.getInstance().getAddressInfo(OrderResult());
								// For small sizes, an address is passed only when it carries a
								// community code. An address with an empty communityCode is sent
								// as null, and so is a missing address.
								if ("Y".equals(qrySizeResult.data.smallSizeFlag)){
									OrderResult.AddressInfo addressInfoUse = null;
									if (addressInfo == null || !TextUtils.isEmpty(addressInfo.communityCode)){
										addressInfoUse = addressInfo;
									}

									comitShopCart(true, mProduct, addressInfoUse);
								}else {
									// Large sizes need an address. Without one, the flow moves to
									// member input and no cart add follows; with one, the cart add
									// uses that address unchanged.
									if (addressInfo == null) {
										//大件没有地址则后续不需处理
										InputMemberUtil.electricShopCarToInputMember(ac, mMemberInfo, null, "", 5);
									} else {
										comitShopCart(false, mProduct, addressInfo);
									}
								}
							}else {
								InputMemberUtil.electricToInputMember(ac, qrySizeResult, mProduct , null, "", null);
							}
						}else{
							// In shopcart mode, any error except code "04" opens a retry dialog
							// that re-runs addProduct on mProduct. Code "04", and every error
							// outside shopcart mode, only shows a toast.
							if(isShopcart && !"04".equals(qrySizeResult.error.code)) {
								addProductErrorDialog(qrySizeResult.error.message);
							} else {
								displayErrorToast(qrySizeResult.error.message);
							}
						}
					}
					break;
					case 772 : {
						cancelLoading();
						OrderResult orderResult = (OrderResult) msg.obj;
						// Successful cart add: the activity's order result is replaced first, so
						// that initCartCommodityCode and getCommdtyByProduct read the new cart.
						if (orderResult.isOK) {
							((PosHomeActivity)mContext).setOrderResult(orderResult);
							initCartCommodityCode();
							mAdapter.setCartCommodityCode(mCartCommodityCode);
							mAdapter.setProducts(products);
							mAdapter.notifyDataSetChanged();
							// Looks up the cart line for mProduct; when none matches, nothing
							// happens beyond the list redraw.
							OrderResult.ShowCartCommdtyInfo cmmdty = getCommdtyByProduct(OrderResult(), mProduct);

							if (cmmdty != null){
								// Status flag "1" or "2" shows the line's status message and
								// stops. Otherwise an editable price opens the modify-price
								// screen, and a non-editable price in shopcart mode returns
								// through doBack.
								if (cmmdty.baseInfo != null && (cmmdty.baseInfo.statusFlag != null && (cmmdty.baseInfo.statusFlag.equals("1") || cmmdty.baseInfo.statusFlag.equals("2")))){
									displayErrorToast(cmmdty.baseInfo.statusMsg);
								}else {
									//加入购物车成功,判断是否可改价
									if (cmmdty.priceInfo.canModify){
										// The modify-price screen receives the cart line, the cart
										// header, the member, the address when present, the
										// product and the full order result. Its result returns to
										// the activity under request code 33.
										PluginIntent intent = new PluginIntent(getActivity(), ShopCartUtil.getInstance().getModifyPriceActivity(getActivity()));
										intent.putExtra(OrderResult.ShowCartCommdtyInfo.class.getSimpleName(), cmmdty);
										if (OrderResult().data.addressInfo != null) intent.putExtra(OrderResult.AddressInfo.class.getSimpleName(), OrderResult().data.addressInfo);
										intent.putExtra(OrderResult.ShowCartHeaderInfo.class.getSimpleName(), OrderResult().data.cartHeaderInfo);
										intent.putExtra(QryMemberResult.MemberInfo.class.getSimpleName(), mMemberInfo);
										intent.putExtra("from", ProductSearchActivity.class.getSimpleName());
										intent.putExtra("isShopcart", isShopcart);
										intent.putExtra(OrderResult.class.getSimpleName(), ((PosHomeActivity)mContext).OrderResult());
                                        intent.putExtra(Product.class.getSimpleName(),mProduct);
										ac.openActivityForResult(intent, 33);
									}else if (isShopcart){
										((PosHomeActivity) mContext).doBack();
									}
								}
							}
						}else{
							addProductErrorDialog(orderResult.error.message);
						}
					}
					break;
					case 833: {
						cancelLoading();
						OrderListResult orderListResult = (OrderListResult) msg.obj;
						products.clear();
						// Sales-history orders are flattened by dealOrders into one product per
						// distinct commodity code; store prices and images are then requested for
						// the new list.
						products.addAll(dealOrders(orderListResult));
						mAdapter.setProducts(products);
						mAdapter.notifyDataSetChanged();
						mNoMoreView.setVisibility(products.size() > 3 ? View.VISIBLE : View.GONE);
						ProductUtil.getInstance().qrySeniorStorePriceReq(ac, getSelectedSearchType(), products, qrySeniorStorePriceListener);
						batchQryImage(products);
					}
					break;
					// Shared success branch, where only 782 also enables the on-shelf switch. The
					// list from the message is reversed in place before display, so its last
					// element becomes the first row.
					case 782:
					case 931: {
                        cancelLoading();
                        CloudtytraceUtil.setModuleInitTimeData(ModuleDataType.httpEnd, moduleId);
						if(msg.what == 782) {
							ProductController.getInstance().setOnShelfEnabled(true);
						}

						products = (List<Product>) msg.obj;
						Collections.reverse(products);
						mAdapter.setProducts(products);
						mAdapter.notifyDataSetChanged();

						// The footer appears only when there are more than three rows; the other
						// list branches use the same threshold.
						if(products.size() > 3) {
							mNoMoreView.setVisibility(View.VISIBLE);
						} else {
							mNoMoreView.setVisibility(View.GONE);
						}
						batchQryImage(products);
						CloudtytraceUtil.setModuleInitTimeData(ModuleDataType.moduleEnd, moduleId);
                        // 调用高级门店价接口 qrySeniorStorePrice
						ProductUtil.getInstance().qrySeniorStorePriceReq(ac, getSelectedSearchType(), products, qrySeniorStorePriceListener);
                    }
                    break;
					// Shared failure branch, where only 783 disables the on-shelf switch. The rows
					// already shown stay, and the message string is toasted.
					case 783:
					case 932:
						cancelLoading();
						CloudtytraceUtil.setModuleInitTimeData(ModuleDataType.httpEnd, moduleId);
						if(msg.what == 783) {
							ProductController.getInstance().setOnShelfEnabled(false);
						}
						mAdapter.notifyDataSetChanged();
						displayErrorToast((String) msg.obj);
						CloudtytraceUtil.setModuleInitTimeData(ModuleDataType.moduleEnd, moduleId);
						break;
                    case 834: {
                        cancelLoading();
                        Bundle bundle = (Bundle) msg.obj;
                        String message = bundle.getString("error_msg");
                        displayErrorToast(message);
                    }
											break;
					case 876:
						{
							cancelLoading();
							// Page 1 means a fresh query (category, filter button or first load),
							// so earlier rows are dropped before the new page is appended.
							if (mCurrPage == 1){
								products.clear();
								mNoMoreView.setVisibility(View.GONE);
							}
							List<Product> t = (List<Product>) msg.obj;
							// A full page means more may follow, so pulling from the end stays
							// enabled. Example with PAGE_SIZE 10: page 1 returns 10 rows, so the
							// mode becomes PULL_FROM_END and mCurrPage becomes 2. Page 2 then
							// returns 4 rows, so the mode becomes DISABLED and the footer shows
							// because 10 + 4 > 3.
							if (t != null && t.size() >= PAGE_SIZE) {
								mRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
							} else {
								mRefreshListView.setMode(PullToRefreshBase.Mode.DISABLED);
								// The footer test adds t's size because products has not been
								// extended yet at this point.
								mNoMoreView.setVisibility((products.size() + (t != null ? t.size() : 0)) > 3 ? View.VISIBLE : View.GONE);
							}
							// The page counter advances even when t is null or short, so the next
							// load-more asks for the following page.
							mCurrPage++;
							if (t != null){
								products.addAll(t);
							}
							mAdapter.setProducts(products);
							mAdapter.notifyDataSetChanged();
							if(products.size() == 0) {
								mEmptyTv.setVisibility(View.VISIBLE);
							} else {
								mEmptyTv.setVisibility(View.GONE);
							}
							// Only the newly received page is sent for images, while the
							// store-price query covers the whole list.
							batchQryImage(t);
							// 调用高级门店价接口 qrySeniorStorePrice
							ProductUtil.getInstance().qrySeniorStorePriceReq(ac, getSelectedSearchType(), products, qrySeniorStorePriceListener);
						}
						break;
					case 877:
						cancelLoading();
						// A failed first page empties the list; a failed later page keeps the rows
						// already shown.
						if (mCurrPage == 1){
							products.clear();
							mAdapter.notifyDataSetChanged();
						}
						displayErrorToast((String) msg.obj);
						break;
					case 784 : {
						cancelLoading();
						CacheData.getShelfMap().remove(((String) msg.obj));

						// Drops the key from the cached shelf map, then removes the first row
						// whose commodity code equals msg.obj. The loop breaks right after the
						// removal because its bound mSize was taken beforehand and the indexes
						// shift.
						int mSize = products.size();
						for(int i=0; i<mSize; i++) {
							if(((String) msg.obj).equals(products.get(i).getCommodityCode())) {
								products.remove(i);
								break;
							}
						}

						mAdapter.notifyDataSetChanged();
						int count = products.size();
						mNoMoreView.setVisibility(count > 3 ? View.VISIBLE : View.GONE);
					}
						break;
					case 785 :
						cancelLoading();
						displayErrorToast((String) msg.obj);
						break;
					case 786 : {
						cancelLoading();
						// The pair holds the commodity code and the new alias; only the first
						// matching row is renamed.
						Pair<String, String> pair = (Pair<String, String>) msg.obj;
						String commodityCode = pair.first;
						String commodityAlias = pair.second;

						//更新数据更新UI
						int size = products.size();
						for (int i = 0; i < size; i++) {
							if (commodityCode.equals(products.get(i).getCommodityCode())) {
								products.get(i).setCommodityAlias(commodityAlias); // 换名字成功
								break; // 避免重复
							}
						}
						mAdapter.notifyDataSetChanged();
					}
						break;
					case 787 :
						cancelLoading();
						displayErrorToast((String) msg.obj);
						break;
					// 多试价
					case 850: {
						cancelLoading();
						TryPriceBean tryPriceBean = (TryPriceBean) msg.obj;
						// Sets all six display flags to true on every row, then sets isShowNomal
						// false only on the row at msg.arg1, so exactly one row has it false. The
						// commission, gross-profit and estimated-income callbacks repeat this
						// pattern, each clearing a different flag.
						for (Product product : products) {//遮住所有view
							product.isShowNomal = true;
							product.isShowGrossProfitNomal = true;
							product.isShowGrossProfitNomal_ = true;
							product.isShowCommissionRateNomal = true;
							product.supportGrossCommission = true;
							product.isShowErrorMsg = true;
						}
						products.get(msg.arg1).isShowNomal = false;
                        //更新数据更新UI
						products.get(msg.arg1).setLowestPrice(tryPriceBean.getLowestPrice());
						products.get(msg.arg1).setLanAPrice(tryPriceBean.getMiniPrice());
						products.get(msg.arg1).setAvailableAllowance(tryPriceBean.getAvailableAllowance());
						products.get(msg.arg1).setSaleGuidPrice(tryPriceBean.getSaleGuidPrice());
						products.get(msg.arg1).setMiniBillPrice(tryPriceBean.getMiniBillPrice());
						products.get(msg.arg1).setHhyhAllowance(tryPriceBean.getHhyhAvailableAllowance());
						products.get(msg.arg1).setRecordPrice(tryPriceBean.getRecordPrice());
                        products.get(msg.arg1).setTotalIncome(tryPriceBean.getTotalIncome());
						mAdapter.notifyDataSetChanged();
						mAdapter.updateTimer();
					}
						break;
					case 851:
						cancelLoading();
						displayErrorToast((String) msg.obj);
						break;
					// Sub list for a combo pack requested by addProduct. The popup it opens calls
					// back onSubProductSelected, which adds the chosen sub product to the cart.
					case 852: {
						cancelLoading();
						List<Product> productList = (List<Product>) msg.obj;
						showSubList(productList);
					}
						break;
					case 853: {
						cancelLoading();
						String message = (String) msg.obj;
						displayErrorToast(message);
					}
						break;

				}
			}
    	}
    	
    };

	/**
	 * Second handler, used only by the combo-pack order listener. Here the same sub-list reply
	 * opens a popup whose selection goes to the combo pack page instead of the cart. An empty list
	 * closes without a message, and loading is cancelled for every message.
	 */
	private final Handler onComboPackOrderHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			cancelLoading();
			switch (msg.what) {
				case 852:
					List<Product> list = (List<Product>) msg.obj;
					if(CommUtil.isEmpty(list)) {
						// 默认不提示信息
						return;
					}
					// Replaces any popup already held in operatePopupWindow, so onDestroy only
					// dismisses this latest one.
					operatePopupWindow = new SubListPopupWindow(ac, mProduct, list);
					operatePopupWindow.setOnSubProductSelectCallback(new SubListPopupWindow.OnSubProductSelectCallback() {

						@Override
						public void onSubProductSelected(Product product) {
							// 进入子组合界面
							ProductUtil.goComboPack(ac, product);
						}
					});
					operatePopupWindow.showAtLocation(ac.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
					break;
				case 853:
					String errorMsg = (String) msg.obj;
					displayErrorToast(errorMsg);
					break;
			}
		}

	};

	/**
	 * 调用高级门店价接口 qrySeniorStorePrice
	 */
	private final QrySeniorStorePriceListener qrySeniorStorePriceListener = new QrySeniorStorePriceListener() {
		// Merges store prices into `products` by commodity code, normalized through getNormalCode
		// on both sides. For each row it scans tryList and stops at the first match; rows without
		// a match keep their old price fields.
		@Override
		public void onQrySeniorStorePriceSuccess(List<Product> tryList) {
			if (CommUtil.isEmpty(products) || CommUtil.isEmpty(tryList)){
				return;
			}

			for (Product product:products){
				String commodityCode= ProductController.getInstance().getNormalCode(product.getCommodityCode());
				for (Product product1:tryList){
					String commodityCode1 = ProductController.getInstance().getNormalCode(product1.getCommodityCode());
					if (TextUtils.equals(commodityCode,commodityCode1)){

						product.refPrice = product1.refPrice;
						product.status = product1.status;
						// Status "1" copies refPrice into the store price; any other status stores
						// the literal "no_price" instead.
						if(TextUtils.equals("1",product1.status)) {
                            product.setStorePrice(product.refPrice);
                        } else {
                            product.setStorePrice("no_price");
                        }
						product.setPrice(product1.getPrice());
						product.setJmsLmtPrice(product1.getJmsLmtPrice());
						product.setCmmdtyCode(product1.getCmmdtyCode());
						product.setErrorMsg(product1.getErrorMsg());
						break;
					}
				}
			}
			mAdapter.notifyDataSetChanged();
		}
	};

    /**
     * 查询转佣
     */
    private final TryCommissionRateListener commissionRateListener = new TryCommissionRateListener() {
        @Override
        public void onTryTryCommissionRateBack(Product product, EnergySubsidyRebateActivityReqDto reqDto) {
            // An empty ratio only produces a toast and leaves every row unchanged. Otherwise the
            // ratio is cached on the product, and after the reset loop only that row has
            // isShowCommissionRateNomal false.
            if (TextUtils.isEmpty(reqDto.getReturnRatio())) {
                displayErrorToast(getString(R.string.pos_return_ratio));
            }else {//缓存转佣比例
                product.setReturnRatio(reqDto.getReturnRatio());
                for (Product product1 : products) {//遮住所有的VIEW
                    product1.isShowNomal = true;
                    product1.isShowGrossProfitNomal = true;
                    product1.isShowGrossProfitNomal_ = true;
                    product1.isShowCommissionRateNomal = true;
                    product1.supportGrossCommission = true;
                    product1.isShowErrorMsg = true;
                }
                product.isShowCommissionRateNomal = false;
                mAdapter.updateTimer();
                mAdapter.notifyDataSetChanged();
            }
        }
    };

	/**
	 * 查询毛利
	 */
	private final TryGrossProfitListener profitListener = new TryGrossProfitListener() {
		@Override
		public void onGrossProfitFail(Product product, String msg) {
			displayErrorToast(msg);
		}

		// Stores the result list on the product, resets all six display flags on every row, then
		// clears only isShowGrossProfitNomal on this product. updateTimer is called before the
		// redraw.
		@Override
		public void onGrossProfitSuccess(Product product, List<GrossProfitResult> result) {
			// 1、缓存毛利
			product.grossProfitResults = result;
			// 2、遮住所有的VIEW
			for (Product product1 : products) {
                product1.isShowNomal = true;
                product1.isShowGrossProfitNomal = true;
				product1.isShowGrossProfitNomal_ = true;
				product1.isShowCommissionRateNomal = true;
				product1.supportGrossCommission = true;
				product1.isShowErrorMsg = true;
			}
			product.isShowGrossProfitNomal  = false;
			mAdapter.updateTimer();
			mAdapter.notifyDataSetChanged();
		}
	};

    /**
     * Builds the fragment with the mode index, the shopcart flag and the module id in its
     * arguments; member info is stored only for shopcart use. The context goes into a field, not
     * the bundle, so OrderResult() and the PosHomeActivity casts depend on this factory having
     * been used.
     */
    public static ShelfFragment newInstance(Context context, boolean isShopcart, QryMemberResult.MemberInfo memberInfo,
            int index, String moduleId) {
		ShelfFragment fragment = new ShelfFragment();
		fragment.mContext = context;
        Bundle bundle = new Bundle();
		bundle.putInt(INDEX, index);
		bundle.putBoolean(SHOPCARTSTATUS, isShopcart);
        if (isShopcart) {
            bundle.putParcelable(MEMBERINFO, memberInfo);
        }
        bundle.putString("moduleId", moduleId);
        fragment.setArguments(bundle);
        return fragment;
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
			// A missing bundle leaves shelf mode, non-shopcart, and a null member and module id.
			mMode = bundle.getInt(INDEX, MODE_SHELF);
			isShopcart = bundle.getBoolean(SHOPCARTSTATUS, false);
            if (isShopcart) {
                mMemberInfo = bundle.getParcelable(MEMBERINFO);
            }
            moduleId = bundle.getString("moduleId");
        }
	}

    @Override
    protected void setEventListener() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.shelf_fragment;
    }

    @Override
    protected IBasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void bindViews(View parentView) {

		if (isShopcart) {
			initCartCommodityCode();
		}

        initView(parentView);
    }

    @Override
    protected void loadData() {
        initData();
    }

	@Override
	public void onResume() {
		super.onResume();
		com.mivaro.payment.utils.FunctionUtils.setCmmdtyItemUtmCollectionInfo(CmmdtyItemCollection.PageTypeEnum.FIRST_LEVEL_PAGE, "08");
		com.mivaro.payment.utils.FunctionUtils.setCmmdtyItemUtmCollectionInfo(CmmdtyItemCollection.PageTypeEnum.SECOND_LEVEL_PAGE, "02");
	}

	/**
	 * Main push sends nothing from initData. Its first request is sent here the first time the
	 * fragment becomes visible, with requestContract true so that franchise stores fetch their
	 * category codes again.
	 */
	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		// 主推首次可见时加载数据
		if (isVisibleToUser && !hasOnResume && 1 == mMode) {
			hasOnResume = true;
			dealFranchiserStoreMainPush(true);
		}
	}

	/**
	 * Rebuilds the cart code list from every shop's cart lines in the activity's order result;
	 * with no order result or no shops, the list is left empty.
	 */
	private void initCartCommodityCode() {
		if (mCartCommodityCode == null) {
			mCartCommodityCode = new ArrayList<>();
		} else {
			mCartCommodityCode.clear();
		}
		// Reading OrderResult() twice is safe here only because the null checks cover both the
		// result and its data.
		ArrayList<OrderResult.ShopInfo> shopInfos = null;
		if (OrderResult() != null && OrderResult().data != null) {
			shopInfos = OrderResult().data.shopInfos;
		}
		if (!CommUtil.isEmpty(shopInfos)) {
			int shopSize = shopInfos.size();
			for (int i = 0; i < shopSize; i++) {
				ArrayList<OrderResult.ShowCartCommdtyInfo> showCartCommdtyInfos = shopInfos.get(i).showCartCommdtyInfos;
				if (!CommUtil.isEmpty(showCartCommdtyInfos)) {
					int cmmdtySize = showCartCommdtyInfos.size();
					for (int j = 0; j < cmmdtySize; j++) {
						OrderResult.ShowCartCommdtyInfo cmmdty = showCartCommdtyInfos.get(j);
						mCartCommodityCode.add(cmmdty.commdtyInfo.cmmdtyCode);
					}
				}
			}
		}
	}

    private void initData() {
		// Without the host activity, no adapter is built. This is why clearFranchiserStoreData,
		// onRefreshList and the event subscribers check mAdapter for null.
		if(ac == null) {
			getActivity().finish();
			return;
		}
		storeCode = ParamUtil.getStoreCode(ac);

		// The adapter shares mHandler, so requests it sends reply into the same switch as the
		// fragment's own.
		mAdapter = new ProductAdapter(ac, mHandler, mMode, isShopcart, mCartCommodityCode, this);
		mAdapter.setListView(mRefreshListView.getRefreshableView());
		// Open-order click: logs a per-mode event, then splits by commodity code. Codes starting
		// with "2" go to the member input flow, which is blocked while Common.fromYunTaiChat is
		// set; every other code goes through addProduct.
		mAdapter.setOnOrderListener(new ProductAdapter.onToOrderListener() {
			
			@Override
			public void setOnToOrderListener(Product product) {
				//统计点击事件
				if (mMode == MODE_SHELF) {
					FunctionUtils.setClickEvent("bt主卖商品-立即开单");
				}else if (mMode == MODE_MAINPUSH) {
					FunctionUtils.setClickEvent("bt主推-立即开单");
				}else if (mMode == MODE_O2OIM) {
					FunctionUtils.setClickEvent("bt历史商品-立即开单");
				} else {
					FunctionUtils.setClickEvent("bt销售历史-立即开单");
				}
				//实物商品编码是2开头
				if(product.getCommodityCode() != null && product.getCommodityCode().startsWith("2")){
                    //云直播不能开实物商品订单
                    if (Common.fromYunTaiChat){
                        showToast(getString(R.string.oto_no_support));
                    }else {
                        FunctionUtils.setClickEvent("实物销售商品立即开单");

                        // The member input flow reads cmmdtyCode, so it is copied from the
                        // commodity code before the call.
                        product.setCmmdtyCode(product.getCommodityCode());
						int entrance = InputMemberUtil.judgeToStartPage(ac, true);
						InputMemberUtil.actualShelfInoutMember(ac, entrance, product, true);
                    }
				} else {
					addProduct(product);
				}
			}
		});

		//服务
		mAdapter.setOnComboPackOrderListener(new ProductAdapter.OnComboPackOrder() {
			@Override
			public void onComboPackOrder(Product product) {
				mProduct = product;
				// Type "20" combo packs fetch their sub list through onComboPackOrderHandler, so
				// the picked sub product opens the combo pack page. Other types open the combo
				// pack page directly.
				if("20".equals(product.getCommodityType())) {
					// 处理组合包，查询其子列表
					displayLoading("");
					ProductController.getInstance().querySubList(product.getCommodityCode(), onComboPackOrderHandler);
				} else {
					ProductUtil.goComboPack(ac, product);
				}
			}
		});

		// 分享海报
		mAdapter.setOnToShareListener(new ProductAdapter.OnToShareListener() {
			@Override
			public void setOnToShareListener(Product product) {
				// 分享埋点
				FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"},
						new String[]{"AIl6uAaAAa", "44itebh", "5"});
				shareWithPosterUtilWindow = new ShareWithPosterUtilWindow(getActivity(), (BaseActivity)
						getActivity(), product);
				shareWithPosterUtilWindow.show(getActivity().getWindow().getDecorView());
			}
		});

		// 多试价
		mAdapter.setOnTryPriceListener(new ProductAdapter.onTryPriceListener() {
			@Override
			public void setTryPrice(int position, String businessTypeFT) {
				// In the jms_zt search type no request is sent; the row at position is revealed
				// using the price data it already holds. Other types call searchTryPrice, whose
				// reply arrives as the try-price message in mHandler.
				if (TextUtils.equals("jms_zt",Common.JMS_SEARCH_TYPE)){
					if (CommUtil.isEmpty(products)){
						return;
					}
					for (Product product :products){
						product.isShowNomal = true;
						product.isShowGrossProfitNomal = true;
						product.isShowGrossProfitNomal_ = true;
						product.isShowCommissionRateNomal = true;
						product.supportGrossCommission = true;
						product.isShowErrorMsg = true;
					}
					products.get(position).isShowNomal = false;//试价效果
					mAdapter.notifyDataSetChanged();//刷新试价后的数据
					mAdapter.updateTimer();
				}else {
					searchTryPrice(position, businessTypeFT);
				}
			}

			@Override
			public void goQuotation(Product product) {
				String url = WebViewUtil.getQuotationUrl(ac,product);
				WebViewUtil.displayWebViewPage(ac, url, true);
			}

			@Override
			public void setGrossCommission(Product product) {
				ProductUtil.getInstance().qryGrossCommission(ac, product, products, mAdapter);
			}

			/**
			 * 查询转佣
			 */
			@Override
			public void setCommissionRate(Product product) {
				ProductUtil.getInstance().qryCommissionRate(ac, product, commissionRateListener);
			}

			/**
			 * 查询毛利
			 */
			@Override
			public void setTryGrossProfit(Product product) {
				qryEstimatedIncome(product);
			}

			@Override
			public void setTryGrossProfitPrice(Product product) {
				// 2、查询毛利
				ProductUtil.getInstance().qryGrossProfit(ac, product, profitListener);
			}
		});
		mAdapter.setOnMoreClickListener(new ProductAdapter.OnMoreClickListener() {
			@Override
			public void onItemClick(Product product,boolean isOnSale) {
				// Detail click. With Common.fromYunTaiChat unset, every product opens the detail
				// page with price, sale-way and type extras. With it set, types "3" and "30" are
				// ignored and the others open a reduced detail page. In shopcart mode the page
				// receives the member and the order as JSON and is opened for result code 3.
				final String prdId = product.getCommodityCode();
				String distChannel = ProductUtil.getProductChannel(product);
				FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid", "prdid", "distChannel", "salestatus"},
						new String[]{"AIl6uAaAAa", "44itebh", "10", prdId,distChannel,isOnSale?"1":"2"});
				if (Common.fromYunTaiChat && !"3".equals(product.getCommodityType()) && !"30".equals(product.getCommodityType())) {
					String channelId = ParamUtil.getUserId(mContext);
					if (!TextUtils.isEmpty(channelId)) {
						// The channel id sent with the statistics event loses its first character
						// when it is longer than eight characters: "123456789" becomes "23456789".
						if (channelId.length()>8){
							channelId = channelId.substring(1);
						}
						FunctionUtils.setClickEvent(new String[]{"commodityCode","channelId"},new String[]{
								product.getCommodityCode(),channelId});
					}
					PluginIntent intent = new PluginIntent(ac, CommodityDetailActivity.class.getName());
					intent.putExtra("commoityCode", product.getCommodityCode());
					if (isShopcart) {//如果是购物车过来的
						intent.putExtra("fromShopcar", true);
						intent.putExtra("MemberInfo", new Gson().toJson(mMemberInfo));
						intent.putExtra("OrderResult", new Gson().toJson(OrderResult()));
						ac.openActivityForResult(intent, 3);
					} else {
						ac.openActivity(intent);
					}
				} else if (!Common.fromYunTaiChat) {
					PluginIntent intent = new PluginIntent(ac, CommodityDetailActivity.class.getName());
					intent.putExtra("commoityCode", product.getCommodityCode());
					if(product.getOfflinePriceData()!=null){
						if(product.getOfflinePriceData().price!=null){
							intent.putExtra("old_to_new_flag", product.getOfflinePriceData().price.oldChangeFlag);
						}
					}
					intent.putExtra("current_fragment_index", product.getPageIndex());
					intent.putExtra("saleWay", OrderUtil.getInstance().getPriceSourceList2Str(product.getSaleWales()));
					intent.putExtra("currentSource", OrderUtil.getInstance().getPriceSource2Str(product.getPriceSource()));
					intent.putExtra("bookType", product.getBookType());
					intent.putExtra("presaleControl", product.getPresaleControl());
					// Types "3" and "30" are marked as packages, and types "01" and "5" as
					// services, for the detail page; any other type gets neither extra.
					if ("3".equals(product.getCommodityType())
							|| "30".equals(product.getCommodityType())) {
						intent.putExtra("isPackage", true);
					}
					if ("01".equals(product.getCommodityType())|| "5".equals(product.getCommodityType())) {
						intent.putExtra("isServer", true);
					}
					if (isShopcart) {//如果是购物车过来的
						intent.putExtra("fromShopcar", true);
						intent.putExtra("MemberInfo", new Gson().toJson(mMemberInfo));
						intent.putExtra("OrderResult", new Gson().toJson(OrderResult()));
						ac.openActivityForResult(intent, 3);
					} else {
						ac.openActivity(intent);
					}
				}

			}

			@Override
			public void onMoreClick(Product product) {

				// The more action sends a shelf change with type "2" for jms_ps and "1" for
				// jms_zt, but only for franchise stores that have a search type set; in every
				// other case the type is null. The reply goes to mHandler.
				String type = null;
				if(CacheData.isFranchiserStore(ac) && !TextUtils.isEmpty(Common.JMS_SEARCH_TYPE)) {
					if (TextUtils.equals("jms_ps", Common.JMS_SEARCH_TYPE)) {
						type = "2";
					} else if (TextUtils.equals("jms_zt", Common.JMS_SEARCH_TYPE)) {
						type = "1";
					}

				}
				ProductController.getInstance().modifyShelf(product.getCommodityCode(),
						product.getCommodityOrder(),
						"2",
						"",
						type,
						mHandler);
			}
		});
		mRefreshListView.setAdapter(mAdapter);
		// Only shelf mode shows a loading dialog for the first load. History and O2O load without
		// one, and main push sends nothing from queryData at this point.
		if (mMode == MODE_SHELF) {
			displayLoading("");
		}
		queryData();
    }

	private void initView(View parentView) {
		mSwipeRefreshLayout = (RelativeLayout) parentView.findViewById(R.id.swipe_layout);
		mRefreshListView = (PullToRefreshListView) parentView.findViewById(R.id.refresh_listview);
		// The list is registered with the host's pull-to-show layout. If the host is not a
		// PosHomeActivity or the layout is missing, the error goes to statistics and the activity
		// closes before any view is set up.
		try {
			((PosHomeActivity) getActivity()).pullToShowLayout.setCurrentListView(mRefreshListView);
		} catch (Exception e) {
			CloudytraceStatisticsProcessor.setCustomData("biz", "error", e.toString());
			getActivity().finish();
			return;
		}

		// Load-more starts disabled; only a full main-push page in the paging branch turns on
		// pull-from-end.
		mRefreshListView.setMode(PullToRefreshBase.Mode.DISABLED);
		mRefreshListView.setOnRefreshListener(this);

		mEmptyTv = (TextView) parentView.findViewById(R.id.tv_no_content);

		//主推支持选择子类目
		if (mMode == MODE_MAINPUSH) {
			View header = LayoutInflater.from(getActivity()).inflate(R.layout.pos_list_header, null);

			categoryHorizontalScrollView = (CategoryHorizontalScrollView) header.findViewById(R.id.chsv);//类别栏

			jsavv = (JSAVView) header.findViewById(R.id.jsavv); //JSVA按钮栏
			// A filter-button press restarts main push from page 1 with the mapped queryType, and
			// a button type not listed clears the filter to null. The jms_yj and jms_tjj search
			// types ignore both these presses and category taps.
			jsavv.setJSAVListener(new JSAVView.JSAVListener() {

				@Override
				public void onJSAVListener(JSAVView.JSAVType type) {
					if (TextUtils.equals("jms_yj", Common.JMS_SEARCH_TYPE) || TextUtils.equals("jms_tjj", Common.JMS_SEARCH_TYPE)) {
						return;
					}
					if (JSAVView.JSAVType.J == type) {
						queryType = "01";//J按钮
					} else if (JSAVView.JSAVType.S == type) {
						queryType = "02";//S按钮
					} else if (JSAVView.JSAVType.A == type) {
						queryType = "03";//A按钮
					} else if (JSAVView.JSAVType.V == type) {
						queryType = "04";//V按钮
					} else if (JSAVView.JSAVType.SN == type) {
						queryType = "07";//SN按钮
					} else if (JSAVView.JSAVType.AN == type) {
						queryType = "08";//AN按钮
					} else if (JSAVView.JSAVType.JN == type) {
						queryType = "09";//JN按钮
					} else if (JSAVView.JSAVType.N == type) {
						queryType = "06";//N按钮
					} else {
						queryType = null;
					}
					mCurrPage = 1;
					displayLoading(getString(R.string.loading_ing));
					String storeCode = ParamUtil.getStoreCode(ac);
					ProductController.getInstance().setZTSSSwitch(CacheData.getZTSSSwitch(ac));
					ProductController.getInstance().queryMainpush(mHandler, storeCode, queryType, mCurrCategory, mCurrPage+"", PAGE_SIZE+"");
				}
			});
			categoryHorizontalScrollView.setOnCategoryListener(new CategoryHorizontalScrollView.OnCategoryListener() {
				@Override
				public void onCategoryListener(String category) {
					if (TextUtils.equals("jms_yj", Common.JMS_SEARCH_TYPE) || TextUtils.equals("jms_tjj", Common.JMS_SEARCH_TYPE)) {
						return;
					}
					mCurrPage = 1;
					mCurrCategory = category;
					displayLoading(getString(R.string.loading_ing));
					String storeCode = ParamUtil.getStoreCode(ac);
					ProductController.getInstance().setZTSSSwitch(CacheData.getZTSSSwitch(ac));
					ProductController.getInstance().queryMainpush(mHandler, storeCode, queryType, mCurrCategory, mCurrPage+"", PAGE_SIZE+"");
				}
			});
			// Fills the category bar before the header is attached, so main push starts with its
			// categories in place.
			dealCateGoryView();
			mRefreshListView.getRefreshableView().addHeaderView(header);
		}

		View footer = LayoutInflater.from(getActivity()).inflate(R.layout.pos_footer, null);
		mRefreshListView.getRefreshableView().addFooterView(footer);
		mNoMoreView = (TextView) footer.findViewById(R.id.tv_footer);
        String emptyText = null;
		if (mMode == MODE_SHELF) {
            emptyText = getString(R.string.home_no_goods);
		} else if (mMode == MODE_MAINPUSH) {
            emptyText = getString(R.string.qs_no_recommend);
		} else if (mMode == MODE_O2OIM) {
			emptyText = getString(R.string.no_history_products);
		}else {
            emptyText = getString(R.string.no_sales_records);
        }

        mEmptyTv.setText(emptyText);
		//主推不需要展示空view
		if (mMode != MODE_MAINPUSH) mRefreshListView.setEmptyView(mEmptyTv);
	}

    @Override
    public PullToRefreshListView getPullToRefreshListView() {
        return mRefreshListView;
    }

	/**
	 * Pull-from-end handler: in main push it marks the request as load-more, so queryData sends
	 * the page held in mCurrPage; other modes reload their whole list.
	 */
	@Override
	public void onRefresh(PullToRefreshBase<ListView> refreshView) {
		if (1 == mMode) {
			mainPushLoadMore = true;
		} else {
			mainPushLoadMore = false;
		}

		queryData();
	}

    @Override
    public void queryData(){
		// Sends one load per mode. Shelf maps jms_ps to "2" and jms_zt to "1"; history maps jms_zt
		// to "CPT" and jms_ps to "XXHC"; any other search type leaves the flag null.
		if (mMode == MODE_SHELF){
			if (!Common.fromYunTaiChat) {
                CloudtytraceUtil.setModuleInitTimeData(ModuleDataType.httpStart, moduleId);
            }
			String flag = null;
			if(TextUtils.equals("jms_ps",Common.JMS_SEARCH_TYPE)) {
                flag = "2";
            } else if(TextUtils.equals("jms_zt",Common.JMS_SEARCH_TYPE)){
                flag = "1";
            }
			ProductController.getInstance().queryShelf(flag,mHandler);
		} else if (mMode == MODE_HISTORY) {// 显示历史
			String flag = null;
			if(TextUtils.equals("jms_zt",Common.JMS_SEARCH_TYPE)) {
                flag = "CPT";
            } else if(TextUtils.equals("jms_ps",Common.JMS_SEARCH_TYPE)){
                flag = "XXHC";
            }
			ProductController.getInstance().queryHistory(mHandler, flag, mContext);
		} else if (mMode == MODE_O2OIM) {// 显示历史
			if (Common.fromYunTaiChat) {
                CloudtytraceUtil.setModuleInitTimeData(ModuleDataType.httpStart, moduleId);
            }
			ProductController.getInstance().queryO2OProduct(mHandler);
		} else if (mainPushLoadMore) {//加载更多
			mainPushLoadMore = false;
			ProductController.getInstance().setZTSSSwitch(CacheData.getZTSSSwitch(ac));
			ProductController.getInstance().queryMainpush(mHandler, storeCode, queryType, mCurrCategory, mCurrPage+"", PAGE_SIZE+"");
		}
	}

    /**
	 * 加购物车
	 */
	private void addProduct2Car(Product product){
		displayLoading(getString(R.string.loading_ing));
		// Remembers the product for the reply branches and routes MController replies to mHandler
		// before asking for the sellable size. The size result then drives the add-to-cart
		// decision in the handler.
		mProduct = product;
		MController.getInstance().setHandler(mHandler);
		MController.getInstance().qryProductSize(product, ParamUtil.getStoreCode(ac));

	}

	/**
	 * Retry dialog; its positive button re-runs addProduct on mProduct, so the return-protection
	 * prompt can appear again.
	 */
	private void addProductErrorDialog(String errorMsg) {
		String defaultMsg = getString(R.string.goods_add_fail);
		String message = !TextUtils.isEmpty(errorMsg) ? errorMsg : defaultMsg;
		addProductDialog = new CommonDialog(ac, getString(R.string.dialog_tip), message, getString(R.string.cancel),
				getString(R.string.again));
		addProductDialog.show();
		addProductDialog.getPositiveButton().setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// 重新加入购物车
				addProductDialog.dismiss();
				addProduct(mProduct);
			}
		});
	}

	/**
	 * Entry point for adding a product. When its activity list contains a return-protection
	 * activity, a dialog first records the user's choice on the product. In both paths, type "20"
	 * fetches its sub list into mHandler for the sub-product popup, and any other type starts the
	 * size check.
	 */
	public void addProduct(final Product product) {
		// 返还保障
		OnlinePriceResult.ProductActivity productActivity = ProductUtil.getInstance().getReturnProtection(product.getActivityList());
		// 如果包涵返还保障促销
		if (productActivity != null){
			// The dialog instance is kept between calls and its listener is replaced each time, so
			// the latest product is the one updated.
			if (returnProtectionJoinDialog == null) returnProtectionJoinDialog = new ReturnProtectionJoinDialog(ac);
			returnProtectionJoinDialog.setTvTitle(productActivity.promotionDesc);
			returnProtectionJoinDialog.setReturnProtectionJoinListener(new ReturnProtectionJoinDialog.ReturnProtectionJoinListener() {
				@Override
				public void onJoin(boolean isJoin, boolean isJoinReturnProtection) {
					product.setReturnProtectionJoin(isJoinReturnProtection);
					mProduct = product;
					returnProtectionJoinDialog.dismiss();
					if ("20".equals(product.getCommodityType())) {
						// 处理组合包，查询其子列表
						displayLoading("");
						ProductController.getInstance().querySubList(product.getCommodityCode(), mHandler);
					} else {
						addProduct2Car(product);//查询可售尺寸
					}
				}
			});
			returnProtectionJoinDialog.show();
		}else {
			mProduct = product;
			if ("20".equals(product.getCommodityType())) {
				// 处理组合包，查询其子列表
				displayLoading("");
				ProductController.getInstance().querySubList(product.getCommodityCode(), mHandler);
			} else {
				addProduct2Car(product);//查询可售尺寸
			}
		}

	}

	/**
	 * Popup for combo-pack sub products reached through mHandler. Selection returns through
	 * onSubProductSelected on this fragment, which adds the sub product, not the pack, to the
	 * cart.
	 */
	private void showSubList(List<Product> list) {
		// 进入主子商品匹配界面
		operatePopupWindow = new SubListPopupWindow(getActivity(), mProduct, list);
		operatePopupWindow.setOnSubProductSelectCallback(this);
		operatePopupWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
	}

	@Override
    public void onSubProductSelected(Product product) {
        addProduct2Car(product);
    }

	/**
	 * 主推
	 */
	public void dealFranchiserStoreMainPush(boolean requestContract) {
		if (!isAdded()){
			return;
		}
		//不是加盟店调原有接口
		if (!CacheData.isFranchiserStore(ac)) {
			// Does nothing when the fragment is detached. Non-franchise stores query the current
			// category and page as they stand. jms_zt with the ZTSS switch resets to page 1 and
			// the first fixed category, and every other franchise case goes through qryContract.
			ProductController.getInstance().setZTSSSwitch(CacheData.getZTSSSwitch(ac));
			ProductController.getInstance().queryMainpush(mHandler, storeCode, queryType, mCurrCategory, mCurrPage+"", PAGE_SIZE+"");
			return;
		}
		if (TextUtils.equals("jms_zt", Common.JMS_SEARCH_TYPE) && CacheData.getZTSSSwitch(ac)) {
			dealCateGoryView();
			mCurrPage = 1;
			if (!CommUtil.isEmpty(products)){
				products.clear();
				mAdapter.notifyDataSetChanged();
			}
			// The first key of the rebuilt map becomes the category, so the map needs at least one
			// entry here.
			mCurrCategory = getCategoryHashMap().keySet().iterator().next();
			ProductController.getInstance().setZTSSSwitch(CacheData.getZTSSSwitch(ac));
			ProductController.getInstance().queryMainpush(mHandler, storeCode, queryType, mCurrCategory, mCurrPage+"", PAGE_SIZE+"");
			return;
		}
		qryContract(requestContract);
	}
	/**
	 * 主推选择器处理
	 */
	private void dealCateGoryView() {
		// The map is rebuilt on each call, so the bar follows the current search type, switch and
		// category codes.
		categoryHorizontalScrollView.setCategoryData(mMode,getCategoryHashMap());
	}

	/**
	 * 销售历史订单转换为商品列表，按商品编码去重
	 */
	private List<Product> dealOrders(OrderListResult result) {
		// Walks every line of every order; lines with sapOrderType "ZTHA" are skipped, and order
		// and line lists that are empty are passed over.
		List<Product> list = new ArrayList<>();
		Set<String> codes = new HashSet<>();
		if (result != null && result.data != null) {
			List<OrderListResult.Order> orders = result.data.orders;
			if (!CommUtil.isEmpty(orders)) {
				for (OrderListResult.Order order : orders) {
					List<OrderListResult.OrderBody> orderbodyLists = order.orderbodyLists;
					if (CommUtil.isEmpty(orderbodyLists)) {
						continue;
					}
					for (OrderListResult.OrderBody body : orderbodyLists) {
						if ("ZTHA".equals(body.sapOrderType)) {
							continue;
						}
						Product product = new Product();
						product.setCommodityCode(ProductController.getInstance().getNormalCode(body.cmmdtyCode));
						product.setCommodityName(body.cmmdtyName);
						// "ZS02" and "ZS12" become type "01". Other lines become "30" when a
						// deal-type item "03"/"GD01" exists and sub commodities are present, and
						// "10" otherwise.
						if ("ZS02".equals(body.sapOrderType) || "ZS12".equals(body.sapOrderType)) {
							product.setCommodityType("01");
						} else {
							boolean isPackage = false;
							List<OrderListResult.DealTypeItem> dealTypeFlagList = body.dealTypeFlagList;
							List<OrderListResult.SubCmmdtyForListRespDto> subCmmdtyForListRespDtos = body.subCmmdtyForListRespDtos;
							if (!CommUtil.isEmpty(dealTypeFlagList)) {
								for (OrderListResult.DealTypeItem item : dealTypeFlagList) {
									if ("03".equals(item.dealType) && "GD01".equals(item.dealTypeFlag)
											&& !CommUtil.isEmpty(subCmmdtyForListRespDtos)) {
										isPackage = true;
										break;
									}
								}
							}
							product.setCommodityType(isPackage ? "30" : "10");
						}
						// De-duplication keys on the raw code while the product stores the
						// getNormalCode form; the first line seen for each raw code wins.
						if (!codes.contains(body.cmmdtyCode)) {
							list.add(product);
							codes.add(body.cmmdtyCode);
						}
					}
				}
			}
		}
		return list;
	}

	/**
	 * Gathers try-price inputs from the row at position. With an empty list, every field keeps its
	 * empty-string or null default and the request is still sent. location, storeType and
	 * saleWayTye stay null in every case.
	 */
	private void searchTryPrice(int position,String businessTypeFT) {//businessTypeFT FT
		displayLoading(getString(R.string.loading_ing));
		String commodityCode ="";
		String limitType= "";
		String location= null;
		String saleWayTye= null;
		String storeType= null;
		String stdLocatCode= "";
		String supplierCode= "";
		String priceSource = "";
		QryEstimatedIncomeReq req = null;
		if (!CommUtil.isEmpty(products)){
			commodityCode = products.get(position).getCommodityCode();
			limitType = products.get(position).getBusinessMode();
			stdLocatCode = products.get(position).stdLocatCode;
			// supplierCode goes through fillZero with width 10 before it is sent.
			supplierCode = ProductController.getInstance().fillZero(products.get(position).supplierCode,10);

			//加盟店构造查询可用额度期望收益入参
			if (CacheData.isFranchiserStore(getActivity()) || ParamUtil.isStrongJoinStore(mContext)) {
				// The estimated-income request is built only for franchise or strong-join stores;
				// otherwise req stays null.
				req = ProductUtil.getInstance().getQryEstimatedIncomeReq(getActivity(), products.get(position));
			}

			//区分实物、延保
			priceSource = products.get(position).getPriceSource() == Product.PRICE_SOURCE.EBUY_PRICE?"20":"";//EBUY_PRICE 延保商品
		}
		String businessFT = "";
		//judge is B store
		if (ParamUtil.isLimitStoreB(ac)){
			// Limit-B stores send business type "09"; all others send an empty string.
			businessFT = "09";
		}

		// The processor is given mHandler and the row position; the try-price branch reads its row
		// index from msg.arg1.
		TryPriceProcessor processor = new TryPriceProcessor(mHandler, position, getActivity());
		processor.sendRequest(req, commodityCode, Common.getDeviceId(getActivity()), businessTypeFT, limitType, location, storeType, saleWayTye, priceSource, businessFT, stdLocatCode, supplierCode);
	}

	/**
	 * 商家抽佣 查询毛利请求
	 * @param product
	 */
	private void qryEstimatedIncome(final Product product) {
		displayLoading("");
		// Sends the estimated-income request directly through OkHttp. On success, the total income
		// is stored (null when data is missing), and after all rows are reset only this row's
		// isShowGrossProfitNomal_ is cleared. A non-OK result without an error object leaves the
		// list untouched.
		final QryEstimatedIncomeReq qryEstimatedIncomeReq = ProductUtil.getInstance().getQryEstimatedIncomeReq(getActivity(), product);
		OkHttpManager.getInstance().httpCall(qryEstimatedIncomeReq, new JsonCallBack<BaseResultT<EstimatedIncomeResult>>(getActivity()){

			@Override
			public void onError(Call call, Response response, Exception e, String errorMsg) {
				super.onError(call, response, e, errorMsg);
				cancelLoading();
				displayErrorToast(errorMsg);
			}

			@Override
			public void onSuccess(BaseResultT<EstimatedIncomeResult> result, Call call, Response response) {
				super.onSuccess(result, call, response);
				cancelLoading();
				if (result.isOK) {
					product.setTotalIncome(result.data != null?result.data.getTotalIncome():null);
					for (Product product1 : products) {//遮住所有的VIEW
						product1.isShowNomal = true;
						product1.isShowGrossProfitNomal = true;
						product1.isShowGrossProfitNomal_ = true;
						product1.isShowCommissionRateNomal = true;
						product1.supportGrossCommission = true;
						product1.isShowErrorMsg = true;
					}
					product.isShowGrossProfitNomal_ = false;
					mAdapter.updateTimer();
					mAdapter.notifyDataSetChanged();
				} else if (result.error != null){
					displayErrorToast(result.error.message);
				}
			}
		});
	}

	@Override
	public void onRefresh() {
		// Swipe refresh resets to page 1 and clears load-more, so in main push mode the queryData
		// that follows sends nothing.
		mCurrPage = 1;
		mainPushLoadMore = false;
		queryData();
	}

	public OrderResult OrderResult() {
		// Reads the cart from the hosting activity; null when mContext was never set by
		// newInstance.
		return mContext == null ? null : ((PosHomeActivity)mContext).OrderResult();
	}

	/*
			 * 根据商品的id 去找到其在购物车中的信息
			 * return ShowCartCommdtyInfo
			 */
	private OrderResult.ShowCartCommdtyInfo getCommdtyByProduct(OrderResult results,Product pro){
		// Returns the first cart line, across all shops, whose commodity code equals the product's
		// code exactly; null when none matches or the cart is absent.
		String productId = pro.getCommodityCode();

		if (results != null && results.data != null){
			ArrayList<OrderResult.ShopInfo> shopInfos = results.data.shopInfos;
			if (!CommUtil.isEmpty(shopInfos)){
				for (OrderResult.ShopInfo shopInfo : shopInfos){
					ArrayList<OrderResult.ShowCartCommdtyInfo> commodityInfos = shopInfo.showCartCommdtyInfos;
					if (!CommUtil.isEmpty(commodityInfos)){
						for (OrderResult.ShowCartCommdtyInfo commdty : commodityInfos){
							if (commdty.commdtyInfo.cmmdtyCode.equals(productId)){
								return commdty;
							}
						}
					}
				}
			}
		}

		return null;
	}

	/**
	 * This private overload adds the given product, while the public override below adds mProduct.
	 * Both route MController replies to mHandler, so the cart-add result reaches the same branch.
	 */
	private void comitShopCart(boolean smallSizeFlag, Product product, OrderResult.AddressInfo addressInfo1) {
		displayLoading(getString(R.string.loading_ing));
		//进行加入购物车操作
		ArrayList<Product> pds = new ArrayList<>();
		pds.add(product);

		MController.getInstance().setHandler(mHandler);
		MController.getInstance().doAddShopCart((BaseActivity) getActivity(), smallSizeFlag, mMemberInfo, pds, addressInfo1, "1", null, null);
	}

	@Override
	public void comitShopCart(boolean smallSizeFlag, OrderResult.AddressInfo addressInfo1) {
		displayLoading(getString(R.string.loading_ing));
		//进行加入购物车操作
		ArrayList<Product> pds = new ArrayList<>();
		pds.add(mProduct);

		MController.getInstance().setHandler(mHandler);
		MController.getInstance().doAddShopCart((BaseActivity) getActivity(), smallSizeFlag, mMemberInfo, pds, addressInfo1, "1", null, null);
	}

	/**
	 * Null arguments keep the current member and product.
	 */
	public void setShelfData(QryMemberResult.MemberInfo memberInfo, Product product) {
		if (memberInfo != null) {
			mMemberInfo = memberInfo;
		}
		if (product != null) {
			mProduct = product;
		}
	}

	public int getMode() {
		return mMode;
	}

	/**
	 * Null when the host is not a PosHomeActivity; the value selects the search type for the
	 * store-price query.
	 */
	public String getSelectedSearchType() {
		if (ac instanceof PosHomeActivity) {
			return ((PosHomeActivity) ac).getSelectedSearchType();
		}
		return null;
	}

    @Override
    public void onDestroy() {
        // Dismisses any share, sub-list, retry or return-protection window still open, releases
        // the adapter, and calls PosHomeUtil's onDestroy.
        super.onDestroy();
        if (shareWithPosterUtilWindow!=null){
            shareWithPosterUtilWindow.dismiss();
            shareWithPosterUtilWindow = null;
        }
        if (operatePopupWindow != null) {
			operatePopupWindow.dismiss();
			operatePopupWindow = null;
		}
        if (addProductDialog != null) {
            addProductDialog.dismiss();
            addProductDialog = null;
        }
		if (returnProtectionJoinDialog != null){
			returnProtectionJoinDialog.dismiss();
			returnProtectionJoinDialog = null;
		}
		if (mAdapter != null) mAdapter.onDestroy();
		PosHomeUtil.getInstance().onDestroy();
    }

	/**
	 * EventBus subscriber run on the main thread; it passes the global constants to the adapter
	 * once the adapter exists.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void globalConstantEvent(GlobalConstantBean bean) {
		if (mAdapter != null) {
			mAdapter.setGlobalConstant(bean);
		}
	}

	/**
	 * Otto subscriber; only main push reacts, reloading page 1 of the posted category with the
	 * current filter.
	 */
	@com.squareup.otto.Subscribe
	public void handleCategoryChanged(Events.MainPushCategoryEvent event) {
		if (mMode != MODE_MAINPUSH) {
			return;
		}
		mCurrPage = 1;
		mCurrCategory = event.getCategoryNo();
		displayLoading(getString(R.string.loading_ing));
		ProductController.getInstance().setZTSSSwitch(CacheData.getZTSSSwitch(ac));
		ProductController.getInstance().queryMainpush(mHandler, storeCode, queryType, mCurrCategory, mCurrPage+"", PAGE_SIZE+"");
	}

	/**
	 * Any non-null event rereads the red-packet trading switch from CacheData and redraws; the
	 * event's own contents are not used.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void refreshSwitchEvent(RefreshSwitchEvent event) {
		if (event != null && mAdapter != null) {
			mAdapter.setRedPacketTradingSwitch(CacheData.getRedPacketTradingSwitch(getActivity()));
			mAdapter.notifyDataSetChanged();
		}
	}

	/**
	 * Recomputes the cart codes in place and redraws. No setter is called here; the adapter
	 * received this list object at construction.
	 */
	@Override
	public void onRefreshList() {
		if (mAdapter != null) {
			initCartCommodityCode();
			mAdapter.notifyDataSetChanged();
		}
	}

	/**
	 * Requests main pictures for the given rows in one call and assigns the returned URLs by
	 * index, so the i-th URL has to belong to the i-th product. The parameter shadows the field,
	 * but the Product objects are the same ones shown, so their rows change too.
	 */
	private void batchQryImage(final List<Product> products) {
		if (CommUtil.isEmpty(products)) {
			return;
		}
		BatchQryImageUrlParams params = new BatchQryImageUrlParams();
		List<BatchQryImageUrlParams.CmmdtyMainPicture> infos = new ArrayList<>();
		for (Product product : products) {
			BatchQryImageUrlParams.CmmdtyMainPicture picture = new BatchQryImageUrlParams.CmmdtyMainPicture();
			picture.cmmdtyCode = ProductController.getInstance().getCommodityCode(product.getCommodityCode());
			picture.supplierCode = TextUtils.isEmpty(product.getBizCode())?"00000000":product.getBizCode();//供应商code
			infos.add(picture);
		}
		params.cmmdtyInfos = infos;
		params.picType = "1";
		ProductController.getInstance().batchQueryImageUrl(params, getActivity(), new ProductController.BatchQryImageListener() {
			@Override
			public void callback(List<String> urls) {
				// When fewer URLs than products come back, the catch stops assignment at the first
				// missing index, and earlier rows keep their new images.
				try {
					for (int i = 0; i < products.size(); i++) {
						products.get(i).productImage = urls.get(i);
					}
				}catch (IndexOutOfBoundsException e){
					// 返回的图片数量少于商品数量时忽略其余商品
				}
				mAdapter.notifyDataSetChanged();
			}
		});
	}

	/**
	 * Empties the list and redraws; it does nothing before initData has built the adapter.
	 */
	public void clearFranchiserStoreData() {
		if (mAdapter == null) {
			return;
		}
		if (!CommUtil.isEmpty(products)) products.clear();
		mAdapter.setProducts(products);
		mAdapter.notifyDataSetChanged();
	}

	/**
	 * 获取主推，SKU类目
	 */
	private void qryContract(final boolean requestContract) {
		//类目不在内存中或要求重新请求时请求接口
		if (CommUtil.isEmpty(categoryCodes) || requestContract) {
			// Fetches category codes only when none are cached or a refresh is forced; otherwise
			// nothing is sent and the list is not reloaded. Both outcomes rebuild the category
			// bar, clear the list and load page 1 of the first category.
			PosHomeUtil.getInstance().displayLoading3(ac, null, "");
			QryContractReq request = new QryContractReq();
			OkHttpManager.getInstance().httpCall(request, new JsonCallBack<BaseResultT<List<String>>>(ac) {

				@Override
				public void onError(Call call, Response response, Exception e, String errorMsg) {
					super.onError(call, response, e, errorMsg);
					PosHomeUtil.getInstance().cancelLoading3();
					dealCateGoryView();
					mCurrPage = 1;
					if (!CommUtil.isEmpty(products)) {
						products.clear();
						mAdapter.notifyDataSetChanged();
					}
					mCurrCategory = getCategoryHashMap().keySet().iterator().next();
					ProductController.getInstance().setZTSSSwitch(CacheData.getZTSSSwitch(ac));
					ProductController.getInstance().queryMainpush(mHandler, storeCode, queryType, mCurrCategory, "" + mCurrPage, "" + PAGE_SIZE);
				}

				@Override
				public void onSuccess(BaseResultT<List<String>> result, Call call, Response response) {
					super.onSuccess(result, call, response);
					PosHomeUtil.getInstance().cancelLoading3();
					if (result.isOK) {
						// A non-OK reply, like a failure, keeps the previous codes, so filtering
						// uses them or shows every default category when none were ever loaded.
						categoryCodes = result.data;
					}
					dealCateGoryView();
					mCurrPage = 1;
					if (!CommUtil.isEmpty(products)) {
						products.clear();
						mAdapter.notifyDataSetChanged();
					}
					mCurrCategory = getCategoryHashMap().keySet().iterator().next();
					ProductController.getInstance().setZTSSSwitch(CacheData.getZTSSSwitch(ac));
					ProductController.getInstance().queryMainpush(mHandler, storeCode, queryType, mCurrCategory, "" + mCurrPage, "" + PAGE_SIZE);
				}
			});
		}
	}

	/**
	 * Rebuilds the map on each call. jms_zt with the ZTSS switch gets a fixed set of six
	 * categories; every other case starts from nine.
	 */
	private LinkedHashMap<String, String> getCategoryHashMap() {
		if (categoryHashMap == null) {
			categoryHashMap = new LinkedHashMap<String, String>(9);
		}
		if(!categoryHashMap.isEmpty()) {
			categoryHashMap.clear();
		}
		if (TextUtils.equals("jms_zt", Common.JMS_SEARCH_TYPE) && CacheData.getZTSSSwitch(ac)) {
			categoryHashMap.put("293006","电视");
			categoryHashMap.put("244009","影音");
			categoryHashMap.put("157122","电脑");
			categoryHashMap.put("20089","数码");
			categoryHashMap.put("20358","小家电");
			categoryHashMap.put("20320","厨卫");
			return categoryHashMap;
		}

		categoryHashMap.put("00001","空调");
		categoryHashMap.put("00002","冰洗");
		categoryHashMap.put("00003","黑电");
		categoryHashMap.put("00004","数码");
		categoryHashMap.put("00005","电脑");
		categoryHashMap.put("00006","通讯");
		categoryHashMap.put("00007","小家电");
		categoryHashMap.put("00013","厨卫");
		categoryHashMap.put("00047","精选优品");

		// Franchise stores with cached codes keep only the categories whose key is in
		// categoryCodes. Example: codes ["00001","00007"] leave two entries, and "00001" becomes
		// the default category.
		if (CacheData.isFranchiserStore(getActivity())) {
			if (!CommUtil.isEmpty(categoryCodes)) {
				Iterator<Map.Entry<String, String>> entryIterator = categoryHashMap.entrySet().iterator();
				while (entryIterator.hasNext()){
					Map.Entry<String, String> entry = entryIterator.next();
					if (!categoryCodes.contains(entry.getKey())){
						entryIterator.remove();
					}
				}
			}
		}
		return categoryHashMap;

	}

}
