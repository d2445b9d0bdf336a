/*
 * Singleton entry point for shopping-cart requests. Each cart method builds a new processor around
 * the caller's Handler and passes its arguments straight through, so each call has its own
 * processor. The hot-sale order lookup differs: it makes the HTTP call itself through
 * OkHttpManager, shows a loading indicator, parses the JSON reply and then shows either a popup
 * window or a toast on the given activity. The public needRequestAgain flag is the only state
 * besides the instance, and only EditDeliveryInfo writes it.
 */
package com.mivaro.newpos.control;

import android.os.Handler;
import android.text.TextUtils;

import com.mivaro.framework.okhttp.OkHttpManager;
import com.mivaro.framework.okhttp.callback.StringCallBack;
import com.mivaro.framework.utils.CommUtil;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.entity.AddShopCarParams;
import com.mivaro.newpos.entity.DeleteCmdtyParam;
import com.mivaro.newpos.entity.EditShopCartParam;
import com.mivaro.newpos.entity.ModifyCmmityPriceParams;
import com.mivaro.newpos.entity.ModifyNameParams;
import com.mivaro.newpos.entity.ModifyQtyParam;
import com.mivaro.newpos.entity.OrderListResult;
import com.mivaro.newpos.entity.OrderResult;
import com.mivaro.newpos.entity.ShopCarParam;
import com.mivaro.newpos.entity.ToPayParam;
import com.mivaro.newpos.processor.QryHotSaleOrderListRequest;
import com.mivaro.newpos.processor.shopcar.AddShopCartProcessor;
import com.mivaro.newpos.processor.shopcar.DeleteCmdtyProcessor;
import com.mivaro.newpos.processor.shopcar.EditArrivalInstalInfoProcessor;
import com.mivaro.newpos.processor.shopcar.EditCartProcessor;
import com.mivaro.newpos.processor.shopcar.EditDeliveryInfoProcessor;
import com.mivaro.newpos.processor.shopcar.EditExtendCmmdtyProcessor;
import com.mivaro.newpos.processor.shopcar.EditRemarkProcessor;
import com.mivaro.newpos.processor.shopcar.EditShopCartProcessor;
import com.mivaro.newpos.processor.shopcar.ModifyCmmdtyPriceProcessor;
import com.mivaro.newpos.processor.shopcar.ModifyNameProcessor;
import com.mivaro.newpos.processor.shopcar.ModifyQtyProcessor;
import com.mivaro.newpos.processor.shopcar.QueryCarProcessor;
import com.mivaro.newpos.processor.shopcar.SubmitCarProcessor;
import com.mivaro.newpos.processor.shopcar.ToPayProcessor;
import com.mivaro.newpos.utils.JsonUtil;
import com.mivaro.newpos.view.HotSaleOrderPopWindow;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/*
* <ul>
* <li><b>@类名</b>: ShopCarController</li>
* <li><b>@描述</b>: 购物车请求处理</li>
*
* </ul>
*/
public class ShopCarController {


    /**
     * Overwritten by every EditDeliveryInfo call just before its request is sent, so any reader
     * sees the value passed to the latest call; a fresh instance after clear() starts at false.
     */
    public boolean needRequestAgain;
    /**
     * volatile so that a thread reading a non-null instance also sees it fully constructed, which
     * the double-checked creation in getInstance depends on.
     */
    private static volatile ShopCarController instance;
    private ShopCarController() {
    }

    /**
     * Creates the instance on the first call and returns that same object on later calls until
     * clear() drops it.
     */
    public static ShopCarController getInstance() {
        if (instance == null) {
            // The lock is taken only while no instance exists; the second null check stops two
            // threads that both saw null from each building one.
            synchronized (ProductController.class) {
                if (instance == null) {
                    instance = new ShopCarController();
                }
            }
        }
        return instance;
    }

    /**
     * After this the next getInstance builds a new controller, while callers still holding the old
     * reference keep using it.
     */
    public static void clear(){
        if (instance != null){
            instance = null;
        }
    }
//    修改购物车商品数量
    public void modifyCmmdtyQty(Handler handler,ModifyQtyParam modifyQtyParam){
        new ModifyQtyProcessor(handler).sendRequest(modifyQtyParam);
    }

//    查询整个购物车
public void queryShopCar(Handler handler,String memberNo,String saleMode){
    new QueryCarProcessor(handler).sendRequest(memberNo,saleMode);
}


  //    编辑备注信息
  public void EditRemark(Handler handler, List<ShopCarParam.ParamCommdtyRemarkInfo> parmCommdtyRemarkInfoList, String orderNo, List<ShopCarParam.ParamShopRemarkInfo> paramShopRemarkInfoList, String paramMemberNo ){
      new EditRemarkProcessor(handler).sendRequest(parmCommdtyRemarkInfoList, orderNo,paramShopRemarkInfoList,paramMemberNo);
  }

    //    编辑扩展商品列表
    public void EditExtendCmmdty(Handler handler, String orderNo, String paramSaleMode, List<ShopCarParam.ParamExtCommdtyInfo> paramExtCommdtyInfoList, String dealCode, String paramMemberNo ){
        new EditExtendCmmdtyProcessor(handler).sendRequest(orderNo,paramSaleMode,paramExtCommdtyInfoList,dealCode, paramMemberNo);
    }
    //  编辑送货信息列表
    public void EditDeliveryInfo(Handler handler, String orderNo, String paramSaleMode, String paramDealCode, List<ShopCarParam.ParamEditDeliveryInfoCommdtyInfo> paramEditDeliveryInfoCommdtyInfoList, OrderResult.AddressInfo addressInfo, boolean needRequestAgain ) {
		// Stored before the request goes out, so the flag is already set by the time any result
		// reaches the handler.
		this.needRequestAgain = needRequestAgain;
        new EditDeliveryInfoProcessor(handler).sendRequest(orderNo,paramSaleMode,paramDealCode,paramEditDeliveryInfoCommdtyInfoList,addressInfo);
    }
//  编辑购物车 添加/减少商品
    public void EditCart(Handler handler,String orderNo, String saleMode, List<ShopCarParam.ParamEditCartCommdtyInfo> paramEditCartCommdtyInfoList,String memberNo, String dealCode){
        new EditCartProcessor(handler).sendRequest(orderNo,saleMode,paramEditCartCommdtyInfoList,memberNo,dealCode);
    }


//    提交购物车
public void SubmitCar(Handler handler,String orderNo,String saleMode,String memberNo){
    new SubmitCarProcessor(handler).sendRequest(orderNo,saleMode,memberNo);
}

/**
 *  删除购物车商品
 */
public void deleteCmmdty(Handler handler, DeleteCmdtyParam param){
    new DeleteCmdtyProcessor(handler).sendRequest(param);
}


/**
 * 编辑购物车
 */
public void editShopCart(Handler handler, EditShopCartParam param){
    new EditShopCartProcessor(handler).sendRequest(param);
}

/**
 * 添加至购物车流程
 * @param handler 回调通知
 * @param params 请求参数
 */
public void addShopCart(Handler handler,AddShopCarParams params){
    new AddShopCartProcessor(handler).sendRequest(params);
}

/**
 *  购物车商品修改商品名称
 */
public void modifyCmmdtyName(Handler handler, ModifyNameParams params){
    new ModifyNameProcessor(handler).sendRequest(params);
}

    // 修改购物车商品价格
    public void modifyCmmdtyPrice(Handler handler, ModifyCmmityPriceParams params){
        new ModifyCmmdtyPriceProcessor(handler).sendRequest(params);
    }

 /**
     * 去结算
     * @param handler 回调通知
     * @param param 请求参数
     */
    public void toPay(Handler handler, ToPayParam param){
        new ToPayProcessor(handler).sendRequest(param);
    }

    /**
     * 编辑网点信息列表
     * @param paramDeliveryInfoList
     */
    public void EditArrivalInstalInfo(Handler handler, String paramMemberNo, String paramDealCode, List<ShopCarParam.ParamArrivalInstallInfo> paramDeliveryInfoList){
        new EditArrivalInstalInfoProcessor(handler).sendRequest(paramMemberNo,paramDealCode,paramDeliveryInfoList);
    }

	/**
     * 查询可绑定的热销预定订单，有订单时弹窗展示
     */
    public void qryHotSaleOrder(BaseActivity baseActivity, String memberNo, String virtualOrderNo, String cmmdtyCode, HotSaleOrderPopWindow.HosSaleOrderListener listener){
        // Every path through both callbacks below cancels this loading indicator before doing
        // anything else with the result.
        baseActivity.displayLoading("");
        QryHotSaleOrderListRequest request = new QryHotSaleOrderListRequest();
        request.memberNo = memberNo;
        request.cmmdtyCode = cmmdtyCode;
        OkHttpManager.getInstance().httpCall(request, new StringCallBack(baseActivity) {
            @Override
            public void onError(Call call, Response response, Exception e, String errorMsg) {
                // The base callback's error handling runs first; the toast is added only when
                // there is a non-empty message, so an empty message only hides the loading
                // indicator.
                super.onError(call, response, e, errorMsg);
                baseActivity.cancelLoading();
                if (!TextUtils.isEmpty(errorMsg)){
                    baseActivity.displayErrorToast(errorMsg);
                }
            }

            @Override
            public void onSuccess(String json, Call call, Response response) {
                baseActivity.cancelLoading();
                try {
                    OrderListResult orderListResult = JsonUtil.deserialize(json, OrderListResult.class);
                    // Three outcomes: a successful reply with data goes on to the order check, a
                    // failed reply with a server message shows that message, and anything else
                    // (null result, no data, no message) shows the generic system error.
                    if (orderListResult != null && orderListResult.isOK && orderListResult.data != null){
                        if (!CommUtil.isEmpty(orderListResult.data.orders)){ //有订单
                            List<OrderListResult.Order> orders = orderListResult.data.orders;
                            // virtualOrderNo and listener go to the popup unchanged, so whatever
                            // happens when the user picks an order is handled by the popup and the
                            // caller's listener, not here.
                            HotSaleOrderPopWindow pw = new HotSaleOrderPopWindow(baseActivity,orders,virtualOrderNo,listener);
                            pw.show(baseActivity.getWindow().getDecorView());
                        }else{ //无可绑定的热销预定订单
                            baseActivity.showToast("没有可绑定的热销预定的订单");
                        }
                    }else if (orderListResult != null && orderListResult.error != null && !TextUtils.isEmpty(orderListResult.error.message)){
                        baseActivity.displayErrorToast(orderListResult.error.message);
                    }else{
                        baseActivity.displayErrorToast(baseActivity.getString(R.string.system_error));
                    }
                }catch (Exception e){
                    baseActivity.displayErrorToast(baseActivity.getString(R.string.system_error));
                }
            }
        });

    }

    /**
     * Counts cart line entries, not item quantities: two shops with 3 and 2 entries give 5. A null
     * result, missing data or no shops give 0, and a shop whose entry list is null or empty adds
     * nothing.
     */
    private int getShopcarCmmdtyTotal(OrderResult orderResult) {
        int total = 0;
        if (orderResult != null && orderResult.data != null && !CommUtil.isEmpty(orderResult.data.shopInfos)){
            for (OrderResult.ShopInfo shopInfo : orderResult.data.shopInfos) {
                if (!CommUtil.isEmpty(shopInfo.showCartCommdtyInfos)){
                    total += shopInfo.showCartCommdtyInfos.size();
                }
            }
        }
        return total;
    }
}
