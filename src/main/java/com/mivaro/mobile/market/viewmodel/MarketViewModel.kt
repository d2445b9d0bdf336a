/*
 * Turns an add-to-cart request into a batch cart call. The request's goods become a list of at
 * most one entry, which is combined with the cart code and the current store's location codes. The
 * call is posted on the IO dispatcher, and a failure is shown as a toast. A successful result is
 * not used here.
 */
package com.mivaro.mobile.market.viewmodel

import com.mivaro.mobile.lsy.base.BaseViewModel
import com.mivaro.mobile.lsy.base.config.SuningUrl
import com.mivaro.mobile.lsy.base.network.retrofit.callRequest
import com.mivaro.mobile.lsy.base.network.retrofit.handlerResponse
import com.mivaro.mobile.lsy.base.util.AddressUtil
import com.mivaro.mobile.lsy.base.util.ToastUtil
import com.mivaro.mobile.market.bean.AddCartContent
import com.mivaro.mobile.market.bean.AddCartParams
import com.mivaro.mobile.market.bean.AddShopCartReq
import com.mivaro.mobile.market.bean.CommonParams
import com.mivaro.mobile.market.bean.GoodsListParams
import com.mivaro.mobile.market.network.MarketRetrofitFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MarketViewModel : BaseViewModel() {
    /**
     * A null request still sends a call, with an empty goods list and a null cart code.
     */
    fun AddCartApi(addShopCartReq: AddShopCartReq?) = launchUI {
        val currentStoreInfo = AddressUtil.getCurrentStoreInfo()
        val goodsList = ArrayList<GoodsListParams>()
        // Only goodsType "0" or "1" adds an entry, and both branches build the same one. Any other
        // value, including null, leaves the list empty, so the request carries no goods.
        when (addShopCartReq?.goodsType) {
            "0" -> {
                // The request's storeWarehouseId is copied into warehouseId; the other fields keep
                // their names.
                goodsList.add(
                    GoodsListParams(
                        goodsCode = addShopCartReq?.goodsCode,
                        goodsType = addShopCartReq?.goodsType,
                        quantity = addShopCartReq?.quantity,
                        distributorCode = addShopCartReq?.distributorCode,
                        combinationFlag = addShopCartReq?.combinationFlag,
                        superGuideFlag = addShopCartReq?.superGuideFlag,
                        spItemArray = addShopCartReq?.spItemArray,
                        checkDeficitFlag = addShopCartReq?.checkDeficitFlag,
                        warehouseId = addShopCartReq?.storeWarehouseId
                    )

                )

            }
            "1" -> {
                goodsList.add(
                    GoodsListParams(
                        goodsCode = addShopCartReq?.goodsCode,
                        goodsType = addShopCartReq?.goodsType,
                        quantity = addShopCartReq?.quantity,
                        distributorCode = addShopCartReq?.distributorCode,
                        combinationFlag = addShopCartReq?.combinationFlag,
                        superGuideFlag = addShopCartReq?.superGuideFlag,
                        spItemArray = addShopCartReq?.spItemArray,
                        checkDeficitFlag = addShopCartReq?.checkDeficitFlag,
                        warehouseId = addShopCartReq?.storeWarehouseId
                    )

                )
            }
        }

        // Store and region codes come from the currently selected store rather than the request,
        // and setAddFlag is always sent empty.
        val cartParam = CommonParams(
            cartCode = addShopCartReq?.cartCode,
            storeCode = currentStoreInfo.storeCode,
            provinceCode = currentStoreInfo.provCode,
            cityCode = currentStoreInfo.cityCode,
            districtCode = currentStoreInfo.districtCode,
            townCode = currentStoreInfo.townCode,
            setAddFlag = ""
        )
        // When posted, the body nests as AddCartParams(AddCartContent(goods list, cart params)).
        val addCartContent = AddCartContent(goodsList, cartParam)

        // Only the request runs on IO. withContext then resumes in the launchUI coroutine's
        // context, so the toast below runs there.
        val respond = withContext(Dispatchers.IO) {
            callRequest {
                // Every add-to-cart call creates a new factory, and with it a new service, for the
                // base URL.
                val any = MarketRetrofitFactory.getInstance(SuningUrl.MST_LSY_BASE_URL).service
                    .AddCartApi(AddCartParams(addCartContent))
                // The result of handlerResponse becomes the value of callRequest. That value is
                // later checked with exceptionOrNull.
                return@callRequest handlerResponse(any)
            }
        }

        // Only failures are handled: the exception's message, which may be null, is shown as a
        // toast.
        respond.exceptionOrNull()?.let {

            ToastUtil.showMessage(it.message)
        }


    }

}
