/*
 * Implements the cart-page data source on a PSCFragmentNetTask bound to a fragment rather than an
 * activity. Each method creates a new task, sets a numeric id and its input, then runs it. Nothing
 * is returned, so results come back through the runner. Within this class every method has a
 * distinct id (1, 5–7, 10–12, 16, 18–24), and none of these ids appears in the other repositories
 * of this package.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.model;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.network.PSCFragmentNetTask;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.bean.MSTApplyRequestBean;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.task.MSTApplyAuthorizeTask;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.task.MSTCancelAuthorizeTask;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.task.MSTCartOneAddressTask;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.task.MSTCartOneInfoTask;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.task.MSTCheckCartReceiveCityTask;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.task.MSTDeleteAllTask;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.task.MSTDeleteEditGoodsTask;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.task.MSTDeleteGoodsTask;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.task.MSTDeleteInvalidTask;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.task.MSTNewChangeNumTask;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.task.MSTNewChangePriceTask;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.task.MSTNewToCartTwoTask;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.task.MSTQueryAuthorizeStateTask;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.task.MSTSaveAddressTask;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.task.MSTNewQueryAreaTask;

import java.util.List;

import org.json.JSONObject;

public class MSTNewShopCartRepository implements MSTNewShopCartDataSource {

    private PSCFragmentNetTask netTask;

    public MSTNewShopCartRepository(PSCFragmentNetTask netTask, SuningLsyBaseFragment fragment) {
        this.netTask = netTask;
        // Binds the runner to the fragment once; a null netTask fails here, and every method below
        // relies on this binding.
        this.netTask.setFragment(fragment);
    }

    @Override
    public void applyAuthorize(MSTApplyRequestBean requestBean) {

        MSTApplyAuthorizeTask applyAuthorizeTask = new MSTApplyAuthorizeTask();
        // Uses id 22, not the 2 that MSTNewAuthorizeRepository gives the same task class.
        applyAuthorizeTask.setId(22);
        applyAuthorizeTask.setParams(requestBean);
        netTask.executeNetTask(applyAuthorizeTask);
    }

    @Override
    public void cancelAuthorize(List<NameValuePair> nameValuePairs) {
        // Runs MSTCancelAuthorizeTask, not the MSTNewCancelAuthorizeTask used by the authorize
        // repository, under id 23.
        MSTCancelAuthorizeTask cancelAuthorizeTask = new MSTCancelAuthorizeTask();
        cancelAuthorizeTask.setId(23);
        cancelAuthorizeTask.setParams(nameValuePairs);
        netTask.executeNetTask(cancelAuthorizeTask);
    }

    @Override
    public void changeNum(List<NameValuePair> nameValuePairs) {
        // Quantity and price changes use separate tasks, ids 6 and 7, though both take pair lists.
        MSTNewChangeNumTask changeNumTask = new MSTNewChangeNumTask();
        changeNumTask.setParams(nameValuePairs);
        changeNumTask.setId(6);
        netTask.executeNetTask(changeNumTask);
    }

    @Override
    public void changePrice(List<NameValuePair> nameValuePairs) {
        MSTNewChangePriceTask changePriceTask = new MSTNewChangePriceTask();
        changePriceTask.setParams(nameValuePairs);
        changePriceTask.setId(7);
        netTask.executeNetTask(changePriceTask);
    }

    @Override
    public void checkCartReceiveCity(String cityCode) {
        MSTCheckCartReceiveCityTask checkTask = new MSTCheckCartReceiveCityTask();
        checkTask.setId(16);
        // The city code string goes straight into setParams; no pair list is built.
        checkTask.setParams(cityCode);
        netTask.executeNetTask(checkTask);
    }

    @Override
    public void deleteAll() {
        // Held as SuningNetTask<JSONObject>; with no parameters, only the id is set before
        // running.
        SuningNetTask<JSONObject> deleteAllTask = new MSTDeleteAllTask();
        deleteAllTask.setId(11);
        netTask.executeNetTask(deleteAllTask);
    }

    @Override
    public void deleteEditGoods(List<NameValuePair> nameValuePairs) {
        // Separate from deleteGoods, with its own task class and id 18 against 10.
        MSTDeleteEditGoodsTask deleteEditGoodsTask = new MSTDeleteEditGoodsTask();
        deleteEditGoodsTask.setParams(nameValuePairs);
        deleteEditGoodsTask.setId(18);
        netTask.executeNetTask(deleteEditGoodsTask);
    }

    @Override
    public void deleteGoods(List<NameValuePair> nameValuePairs) {
        MSTDeleteGoodsTask deleteGoodsTask = new MSTDeleteGoodsTask();
        deleteGoodsTask.setParams(nameValuePairs);
        deleteGoodsTask.setId(10);
        netTask.executeNetTask(deleteGoodsTask);
    }

    @Override
    public void deleteInvalid() {
        // Like deleteAll it takes no parameters; only the id 12 tells it apart by number.
        SuningNetTask<JSONObject> deleteInvalidTask = new MSTDeleteInvalidTask();
        deleteInvalidTask.setId(12);
        netTask.executeNetTask(deleteInvalidTask);
    }

    @Override
    public void queryAuthorizeState(List<NameValuePair> nameValuePairs) {
        MSTQueryAuthorizeStateTask queryAuthorizeStateTask = new MSTQueryAuthorizeStateTask();
        queryAuthorizeStateTask.setParams(nameValuePairs);
        // The only method here that sets a loading type, 0 in this case.
        queryAuthorizeStateTask.setLoadingType(0);
        // Id 24, whereas the authorize repository uses 3 for its state queries.
        queryAuthorizeStateTask.setId(24);
        netTask.executeNetTask(queryAuthorizeStateTask);
    }

    @Override
    public void queryCartOneAddress(List<NameValuePair> nameValuePairs) {
        MSTCartOneAddressTask cartOneAddressTask = new MSTCartOneAddressTask();
        // The address query uses id 20; saveAddress below uses 21.
        cartOneAddressTask.setId(20);
        cartOneAddressTask.setParams(nameValuePairs);
        netTask.executeNetTask(cartOneAddressTask);
    }

    @Override
    public void queryCartOneInfo(List<NameValuePair> nameValuePairs) {
        MSTCartOneInfoTask cartOneInfoTask = new MSTCartOneInfoTask();
        // The cart info query, id 5, sets no loading type, unlike queryAuthorizeState.
        cartOneInfoTask.setId(5);
        cartOneInfoTask.setParams(nameValuePairs);
        netTask.executeNetTask(cartOneInfoTask);
    }

    @Override
    public void reqAreaInfo(String storeCode) {
        // The area task comes from the cart2 package and takes the store code through
        // setStoreCode, not setParams.
        MSTNewQueryAreaTask areaTask = new MSTNewQueryAreaTask();
        areaTask.setId(19);
        areaTask.setStoreCode(storeCode);
        netTask.executeNetTask(areaTask);
    }

    @Override
    public void saveAddress(List<NameValuePair> nameValuePairs) {
        MSTSaveAddressTask saveTask = new MSTSaveAddressTask();
        saveTask.setId(21);
        saveTask.setParams(nameValuePairs);
        netTask.executeNetTask(saveTask);
    }

    @Override
    public void toCartTwo(List<NameValuePair> nameValuePairs) {
        MSTNewToCartTwoTask toCartTwoTask = new MSTNewToCartTwoTask();
        // Moves on to the cart-two step with id 1; the input pairs are passed on as given.
        toCartTwoTask.setId(1);
        toCartTwoTask.setParams(nameValuePairs);
        netTask.executeNetTask(toCartTwoTask);
    }
}
