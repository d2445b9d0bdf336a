/*
 * Builds add-to-cart requests for services attached to a main item, and shapes server service data
 * for display. A server TvServe entry counts as chosen when its itemNo is non-empty, and one of
 * its FPylon items counts as chosen when any of its Pylon nodes is non-empty. getDisplayList
 * groups entries by serveFlag into copies whose FPylon items carry each source entry's fields.
 * setOnlyServeData and setLocalSelected fill and mark FPylon lists in place. addCart prefers what
 * was clicked in the recycler view over the server choice and reports through AddCartListener.
 */
package com.mivaro.newpos.utils;

import android.content.Context;
import android.text.TextUtils;

import com.mivaro.framework.okhttp.OkHttpManager;
import com.mivaro.framework.okhttp.callback.JsonCallBack;
import com.mivaro.framework.utils.CommUtil;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.entity.BaseResultT;
import com.mivaro.newpos.entity.TvServe;
import com.mivaro.newpos.processor.shopcar.TvServeRequest;
import com.mivaro.newpos.view.TvServeRecyclerView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class TvServeUtil {

    /**
     * onAddCartSuccess fires only for an OK result, and onAddCartError only from the transport
     * error callback, so a non-OK result calls neither.
     */
    public interface AddCartListener {

        /**
         *添加到购物车成功
         */
        void onAddCartSuccess();

        /**
         *添加到购物车失败
         */
        void onAddCartError();
    }

    /**
     * mContext must be a BaseActivity, since it is cast to one for loading and toasts. The loading
     * indicator shown before the call is cancelled in both callbacks.
     */
    public static void addCart(Context mContext, String shoppingCartNo, String customerNo, String itemNo, String qty,
                               TvServeRecyclerView tvServeRecyclerView, List<TvServe> serverDatas, final AddCartListener listener){
        TvServeRequest addCartRequest = new TvServeRequest();
        addCartRequest.storeCode = ParamUtil.getStoreCode(mContext);
        addCartRequest.shoppingCartNo = shoppingCartNo;
        addCartRequest.customerNo = customerNo;
        // Gives "01" when a serve was clicked locally, "02" when only the server has one, and ""
        // when neither has one.
        addCartRequest.opType = getType(tvServeRecyclerView.getClickServe(), getServerServeSelected(serverDatas));

        TvServeRequest.MainCommdty mainCommdty = new TvServeRequest.MainCommdty();
        mainCommdty.itemNo = itemNo;
        // Produces a list with zero or one item; the local click wins, and only then is the
        // clicked FPylon used.
        mainCommdty.serveCodeItems = getServeCodeItems(tvServeRecyclerView.getClickServe(), getServerServeSelected(serverDatas),
                getServerFPylonSelected(serverDatas), tvServeRecyclerView.getClickFPylon(), qty);
        addCartRequest.mainCommdty = mainCommdty;

        ((BaseActivity)mContext).displayLoading("");
        OkHttpManager.getInstance().httpCall(addCartRequest, new JsonCallBack<BaseResultT<Object>>(mContext) {

            @Override
            public void onSuccess(BaseResultT<Object> result, Call call, Response response) {
                super.onSuccess(result, call, response);
                ((BaseActivity)mContext).cancelLoading();
                // A null or non-OK result shows the server message from StringUtil.getErrorMsg,
                // falling back to select_error.
                if(result == null || !result.isOK) {
                    ((BaseActivity)mContext).displayErrorToast(StringUtil.getErrorMsg(result,
                            mContext.getResources().getString(R.string.select_error)));
                    return;
                }

                ((BaseActivity)mContext).displaySuccessToast(mContext.getResources().getString(R.string.select_success));
                if(null != listener) {
                    listener.onAddCartSuccess();
                }

            }

            @Override
            public void onError(Call call, Response response, Exception exception, String errMsg) {
                super.onError(call, response, exception, errMsg);
                ((BaseActivity)mContext).cancelLoading();
                ((BaseActivity)mContext).displayErrorToast(TextUtils.isEmpty(errMsg) ? mContext.getResources().getString(R.string.select_error) : errMsg);

                if(null != listener) {
                    listener.onAddCartError();
                }
            }
        });
    }

    /**
     * Appends copies of serve's FPylon items to each local entry with the same serveFlag, creating
     * its list when it is null. Each copy is stamped with serve's own item, code, quantity, name,
     * flag, price and type, so every FPylon records which server entry it came from. An empty
     * localData or a null serve changes nothing.
     */
    private static void addToExistTvServe(List<TvServe> localData, TvServe serve){
        if(CommonUtil.isEmpty(localData)){
            return;
        }
        if(null == serve){
            return;
        }
        for(TvServe localServe: localData){
            if(null == localServe){
                continue;
            }
            if(TextUtils.equals(localServe.serveFlag, serve.serveFlag)){
                List<TvServe.FPylon> fPylonTemp = new ArrayList<>();
                if(!CommonUtil.isEmpty(serve.fPylonsList)){
                    for(TvServe.FPylon fPylon : serve.fPylonsList){
                        TvServe.FPylon fPylonNew = new TvServe.FPylon();
                        fPylonNew.itemNo = serve.itemNo;
                        fPylonNew.serveCode = serve.serveCode;
                        fPylonNew.cmmdtyQty = serve.cmmdtyQty;
                        fPylonNew.serveName = serve.serveName;
                        fPylonNew.serveFlag = serve.serveFlag;
                        fPylonNew.serveCodePrice = serve.serveCodePrice;
                        fPylonNew.serveType = serve.serveType;

                        fPylonNew.isSelected = fPylon.isSelected;
                        fPylonNew.listNode = fPylon.listNode;
                        fPylonNew.pylonsList = fPylon.pylonsList;
                        fPylonTemp.add(fPylonNew);
                    }
                }
                if(null != localServe.fPylonsList) {
                    localServe.fPylonsList.addAll(fPylonTemp);
                } else {
                    localServe.fPylonsList = new ArrayList<>();
                    localServe.fPylonsList.addAll(fPylonTemp);
                }
            }
        }
    }

    /**
     * Keeps the first entry for each serveFlag and merges later ones into it. For example, A with
     * flag 1, B with flag 2 and C with flag 1 give two entries: flag 1 with A's fields and the
     * FPylons of A then C, and flag 2 with B's. A null server entry adds a null element.
     */
    public static List<TvServe> getDisplayList(List<TvServe> serverDatas){
        if(CommonUtil.isEmpty(serverDatas)){
            return new ArrayList<>();
        }
        List<TvServe> localData = new ArrayList<>();
        for (int i = 0; i < serverDatas.size(); i++) {
            TvServe serve = serverDatas.get(i);
            if(!hasAdd(localData, serve)) {
                localData.add(getDisplayTvServe(serve));
            } else {
                addToExistTvServe(localData, serve);
            }
        }
        return localData;
    }

    /**
     * Copies the top-level fields and builds one new FPylon per source FPylon, carrying the
     * parent's fields plus its own isSelected, listNode and pylonsList; pylonsList is the same
     * list object. A null input returns null, and a missing list gives an empty one.
     */
    public static TvServe getDisplayTvServe(TvServe serverDataItem){
        if(null == serverDataItem){
            return null;
        }
        TvServe serve = new TvServe();
        serve.itemNo = serverDataItem.itemNo;
        serve.serveCode = serverDataItem.serveCode;
        serve.cmmdtyQty = serverDataItem.cmmdtyQty;
        serve.serveName = serverDataItem.serveName;
        serve.serveFlag = serverDataItem.serveFlag;
        serve.serveCodePrice = serverDataItem.serveCodePrice;
        serve.serveType = serverDataItem.serveType;

        List<TvServe.FPylon> fPylonList = new ArrayList<>();
        if(!CommonUtil.isEmpty(serverDataItem.fPylonsList)){
            for(TvServe.FPylon fPylon: serverDataItem.fPylonsList){
                TvServe.FPylon fPylonNew = new TvServe.FPylon();
                fPylonNew.itemNo = serverDataItem.itemNo;
                fPylonNew.serveCode = serverDataItem.serveCode;
                fPylonNew.cmmdtyQty = serverDataItem.cmmdtyQty;
                fPylonNew.serveName = serverDataItem.serveName;
                fPylonNew.serveFlag = serverDataItem.serveFlag;
                fPylonNew.serveCodePrice = serverDataItem.serveCodePrice;
                fPylonNew.serveType = serverDataItem.serveType;

                fPylonNew.isSelected = fPylon.isSelected;
                fPylonNew.listNode = fPylon.listNode;
                fPylonNew.pylonsList = fPylon.pylonsList;
                fPylonList.add(fPylonNew);
            }
        }
        serve.fPylonsList = fPylonList;
        return serve;
    }

    public static List<TvServe> getServeCodeItems(TvServe localClickServe, TvServe serverServeSelected,
                                                  TvServe.FPylon serverFPylonSelected, TvServe.FPylon localClickFPylon, String qty){
        List<TvServe>  tvServes = new ArrayList<>();
        if(null == localClickServe) {
            if(null != serverServeSelected) {
                tvServes.add(getServeCodeItems(serverServeSelected, serverFPylonSelected, qty));
            }
        } else {// 本地点击选中的Serve
            tvServes.add(getServeCodeItems(localClickServe, localClickFPylon, qty));
        }
        return tvServes;
    }

    /**
     * Builds one request item: an empty itemNo is replaced by the current time in milliseconds,
     * qty replaces the entry's quantity, and name, price and type are not copied. A non-null
     * fPylon is added as is, not copied.
     */
    public static TvServe getServeCodeItems(TvServe serve, TvServe.FPylon fPylon, String qty){
        if(null == serve){
            return null;
        }
        TvServe serveNew = new TvServe();
        serveNew.itemNo = serve.itemNo;
        if(TextUtils.isEmpty(serveNew.itemNo)) {
            serveNew.itemNo = String.valueOf(System.currentTimeMillis());
        }
        serveNew.serveCode = serve.serveCode;
        serveNew.cmmdtyQty = qty;
        serveNew.serveFlag = serve.serveFlag;
        List<TvServe.FPylon> fPylons = new ArrayList<>();
        if(null != fPylon){
            fPylons.add(fPylon);
        }
        serveNew.fPylonsList = fPylons;
        return serveNew;
    }

    public static String getType(TvServe localClickServer, TvServe serverServer){
        if(null == localClickServer){
            if(null == serverServer){
                return "";
            } else { // 服务器已选
                return "02";
            }
        }
        // 本地点击选中
        return "01";
    }

    /**
     * Matches on serveFlag with TextUtils.equals, so two null flags count as a match.
     */
    private static boolean hasAdd(List<TvServe> serves, TvServe serve){
        if(CommonUtil.isEmpty(serves)){
            return false;
        }
        if(null == serve){
            return false;
        }
        for(TvServe tvServe: serves){
            if(null == tvServe){
                continue;
            }
            if(TextUtils.equals(tvServe.serveFlag, serve.serveFlag)){
                return true;
            }
        }
        return false;
    }

    /**
     * Flags "1", "2" and "3" map to their string resources; any other flag, or a null argument,
     * gives "".
     */
    public static String getServeNameFromFlag(Context mContext, TvServe localClickServer){
        if(null == mContext){
            return "";
        }
        if(null == localClickServer){
            return "";
        }
        if("1".equals(localClickServer.serveFlag)) {
            return mContext.getResources().getString(R.string.zuo_zhuang);
        } else if("2".equals(localClickServer.serveFlag)) {
            return mContext.getResources().getString(R.string.gua_zhuang);
        } else if("3".equals(localClickServer.serveFlag)) {
            return mContext.getResources().getString(R.string.zi_xing_zhuang);
        } else {
            return "";
        }
    }

    /**
     * Returns the first non-null FPylon of the server-selected entry that has a non-empty Pylon
     * node, or null.
     */
    public static TvServe.FPylon getServerFPylonSelected(List<TvServe> serverDatas) {
        TvServe serverServeSelected = getServerServeSelected(serverDatas);
        if(null != serverServeSelected && !CommUtil.isEmpty(serverServeSelected.fPylonsList)) {
            for (TvServe.FPylon fPylon : serverServeSelected.fPylonsList) {
                if(null != fPylon) {
                    if(isServerPylonSelected(fPylon.pylonsList)){
                        return fPylon;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Returns the first non-null entry with a non-empty itemNo, so only one server entry is
     * treated as chosen even when several have one.
     */
    public static TvServe getServerServeSelected(List<TvServe> serverDatas) {
        if(CommonUtil.isEmpty(serverDatas)){
            return null;
        }
        for (TvServe tvServe: serverDatas){
            if(null != tvServe) {
                if (!TextUtils.isEmpty(tvServe.itemNo)) {
                    return tvServe;
                }
            }
        }
        return null;
    }

    /**
     * Returns true as soon as one non-null Pylon has a non-empty node; a null or empty list gives
     * false.
     */
    public static boolean isServerPylonSelected(List<TvServe.Pylon> pylons) {
        if(!CommonUtil.isEmpty(pylons)) {
            for (TvServe.Pylon pylon : pylons) {
                if(null != pylon) {
                    if (!TextUtils.isEmpty(pylon.node)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Works in place on entries with an itemNo only, overwriting each FPylon's isSelected, so an
     * FPylon without a node is cleared.
     */
    public static void setLocalSelected(List<TvServe> serverDatas) {
        if(CommonUtil.isEmpty(serverDatas)){
            return;
        }
        for (TvServe tvServe: serverDatas){
            if(null != tvServe) {
                if (!TextUtils.isEmpty(tvServe.itemNo) && !CommonUtil.isEmpty(tvServe.fPylonsList)) {
                    for(TvServe.FPylon fPylon: tvServe.fPylonsList){
                        if(null != fPylon){
                            fPylon.isSelected = isServerPylonSelected(fPylon.pylonsList);
                        }
                    }
                }
            }
        }
    }

    /**
     * Gives each non-null entry with no FPylon items one built from its own fields, chosen when
     * its itemNo is non-empty; afterwards every non-null entry has at least one FPylon.
     */
    public static void setOnlyServeData(List<TvServe> serverDatas) {
        if(CommonUtil.isEmpty(serverDatas)){
            return;
        }
        for (TvServe tvServe: serverDatas){
            if(null != tvServe) {
                if (CommonUtil.isEmpty(tvServe.fPylonsList)) {
                    tvServe.fPylonsList = new ArrayList<>();
                    TvServe.FPylon fPylon = new TvServe.FPylon();
                    fPylon.itemNo = tvServe.itemNo;
                    fPylon.serveCode = tvServe.serveCode;
                    fPylon.cmmdtyQty = tvServe.cmmdtyQty;
                    fPylon.serveName = tvServe.serveName;
                    fPylon.serveFlag = tvServe.serveFlag;
                    fPylon.serveCodePrice = tvServe.serveCodePrice;
                    fPylon.serveType = tvServe.serveType;
                    fPylon.isSelected = !TextUtils.isEmpty(fPylon.itemNo);
                    tvServe.fPylonsList.add(fPylon);
                }
            }
        }
    }

}
