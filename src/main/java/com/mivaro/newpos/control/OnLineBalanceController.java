/*
 * Builds settlement-cart requests and sends them through OkHttpManager, then reports each outcome
 * to a callback interface specific to that operation. Each request method follows the same path:
 * it returns at once if the activity is null, shows a loading indicator, and fills the request.
 * The request gets store and cashier values from ParamUtil, member fields (empty strings when
 * there is no member) and the cart2No read from the header of a ShowSettleCartResult. When the
 * response arrives, both the error and success paths cancel the loading indicator before calling
 * back. Success is judged by ResultUtil.isSuccess, and failure messages come from
 * ResultUtil.getErrorMsg, falling back to the system_error string. The only state held is the
 * singleton instance; the cart result returned by the show, delivery and remark calls is the same
 * type every method reads cart2No from.
 */
package com.mivaro.newpos.control;

import android.text.TextUtils;

import com.mivaro.framework.okhttp.OkHttpManager;
import com.mivaro.framework.okhttp.callback.JsonCallBack;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.entity.BaseResultYMG;
import com.mivaro.newpos.entity.OnlineSaveCloudDiamondResult;
import com.mivaro.newpos.entity.QryCouponsResult;
import com.mivaro.newpos.entity.QryMemberResult;
import com.mivaro.newpos.entity.SubmitCarResult;
import com.mivaro.newpos.entity.online.AddressInfoVo;
import com.mivaro.newpos.entity.online.settleCartVo.GcscSettleCartEffectResult;
import com.mivaro.newpos.entity.online.settleCartVo.InputCommodity;
import com.mivaro.newpos.entity.online.settleCartVo.OnLineSaveCouponInfoResult;
import com.mivaro.newpos.entity.online.settleCartVo.OnLineSaveInvoiceInfoResult;
import com.mivaro.newpos.entity.online.settleCartVo.SettleCartDisplayAddr;
import com.mivaro.newpos.entity.online.settleCartVo.SettleCartDisplayHeaderVo;
import com.mivaro.newpos.entity.online.settleCartVo.SettleCartDisplayInfoHeaderVo;
import com.mivaro.newpos.entity.online.settleCartVo.SettleCartDisplayInfoItemVo;
import com.mivaro.newpos.entity.online.settleCartVo.SettleCartDisplayInfoVo;
import com.mivaro.newpos.entity.online.settleCartVo.ShowSettleCartResult;
import com.mivaro.newpos.entity.online.settleCartVo.SubmitOrderRespVo;
import com.mivaro.newpos.entity.online.settleCartVo.WrapInvoiceInfo;
import com.mivaro.newpos.processor.online.GcscSaveTimeEffectReq;
import com.mivaro.newpos.processor.online.ItemNoInfo;
import com.mivaro.newpos.processor.online.MainProduct;
import com.mivaro.newpos.processor.online.OnLineEditSettleCartRemarkReq;
import com.mivaro.newpos.processor.online.OnLineQryCouponReq;
import com.mivaro.newpos.processor.online.OnLineSaveCloudDiamondsReq;
import com.mivaro.newpos.processor.online.OnLineSaveCouponReq;
import com.mivaro.newpos.processor.online.OnLineSaveDeliveryInfoReq;
import com.mivaro.newpos.processor.online.OnLineSaveInvoiceInfoReq;
import com.mivaro.newpos.processor.online.OnLineShowSettleCarReq;
import com.mivaro.newpos.processor.online.OnLineSubmitOrderReq;
import com.mivaro.newpos.processor.online.OnLineUseCouponInfoVo;
import com.mivaro.newpos.processor.online.SettleCartDisplayInvoice;
import com.mivaro.newpos.processor.online.TimeEffectInfoVo;
import com.mivaro.newpos.utils.CommonUtil;
import com.mivaro.newpos.utils.ParamUtil;
import com.mivaro.newpos.utils.ResultUtil;
import com.mivaro.newpos.utils.StringUtil;
import com.mivaro.newpos.view.OnLineInstallInfoPopupWindow;
import com.mivaro.newpos.view.OnLinePsInfoPopupWindow;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 结算台相关
 */

public class OnLineBalanceController {

    /**
     * Lazily created single instance; it is the only field, so nothing else is kept between calls
     * and every method works only from its arguments.
     */
    private static OnLineBalanceController onLineBalanceController;

    /**
     * Private so that getInstance is the only way to obtain the controller.
     */
    private OnLineBalanceController() {}

    /**
     * @return instance.
     */
    public static OnLineBalanceController getInstance() {
        // The outer check skips the lock once the instance exists; the inner check inside the lock
        // stops two threads that both saw null from each creating an instance.
        if (onLineBalanceController == null) {
            synchronized (OnLineBalanceController.class) {
                if (onLineBalanceController == null) {
                    onLineBalanceController = new OnLineBalanceController();
                }
            }
        }
        return onLineBalanceController;
    }

    /**
     * 结算台显示
     *
     * @param baseActivity
     * @param member
     */
    public void showSettleCarReq(final BaseActivity baseActivity, QryMemberResult.MemberInfo member, ShowSettleCartResult showSettleCartResult, final OnShowSettleCarCallBack onShowSettleCarCallBack) {
        // With a null activity the method returns without sending anything and without calling
        // back, so the callback never fires; the same guard opens every request method below.
        if (baseActivity == null) {
            return;
        }
        // Every path of the JsonCallBack below calls cancelLoading, so this indicator is dismissed
        // on network error, server error and success alike.
        baseActivity.displayLoading("");
        OnLineShowSettleCarReq req = new OnLineShowSettleCarReq();
        // A fixed operation-terminal code sent as-is; the other requests in this class do not set
        // it.
        req.setOperationTerminal("04");
        req.setStoreCode(ParamUtil.getStoreCode(baseActivity));
        req.setCustomerNo(member != null ? member.custNum : "");
        // cart2No is set only when both the cart result and its header are present; otherwise the
        // request goes out with cart2No left unset, which covers the first display, when there is
        // no cart yet.
        if (showSettleCartResult != null) {
            SettleCartDisplayHeaderVo settleCartDisplayHeader = showSettleCartResult.getSettleCartDisplayHeader();
            if (settleCartDisplayHeader != null) {
                req.setCart2No(settleCartDisplayHeader.getCart2No());
            }
        }
        OkHttpManager.getInstance().httpCall(req, new JsonCallBack<BaseResultYMG<ShowSettleCartResult>>(baseActivity) {
            @Override
            public void onError(Call call, Response response, Exception e, String errorMsg) {
                // Loading is cancelled before the callback runs, so a callback that opens a new
                // dialog or request does not find the old indicator still showing.
                baseActivity.cancelLoading();
                if (onShowSettleCarCallBack != null) {
                    onShowSettleCarCallBack.onShowSettleCarFail(errorMsg);
                }
            }

            @Override
            public void onSuccess(BaseResultYMG<ShowSettleCartResult> result, Call call, Response response) {
                baseActivity.cancelLoading();
                // On success the callback receives the inner data object of the response;
                // otherwise it receives the server message, or the system_error string when
                // ResultUtil finds none.
                if (ResultUtil.isSuccess(result)) {
                    if (onShowSettleCarCallBack != null) {
                        onShowSettleCarCallBack.onShowSettleCarSuccess(result.getData().data);
                    }
                } else {
                    if (onShowSettleCarCallBack != null) {
                        onShowSettleCarCallBack.onShowSettleCarFail(ResultUtil.getErrorMsg(result, baseActivity.getString(R.string.system_error)));
                    }
                }
            }
        });
    }


    /**
     * 建立订单
     *
     * @param baseActivity
     * @param member
     * @param onCreateOrderCallBack
     */
    public void submitOrderReq(final BaseActivity baseActivity, QryMemberResult.MemberInfo member, ShowSettleCartResult showSettleCartResult, final OnCreateOrderCallBack onCreateOrderCallBack) {
        // Unlike the other requests, order creation also sends system source and cashier id, plus
        // the member's card number, card type, phone and eco type, each defaulting to an empty
        // string when member is null.
        if (baseActivity == null) {
            return;
        }
        baseActivity.displayLoading("");
        OnLineSubmitOrderReq req = new OnLineSubmitOrderReq();
        req.setSystemSource(ParamUtil.getSystemSource(baseActivity));
        req.setStoreCode(ParamUtil.getStoreCode(baseActivity));
        req.setCashierId(ParamUtil.getCashierId(baseActivity));
        req.setCardNo(member != null ? member.cardNo : "");
        req.setCustomerNo(member != null ? member.custNum : "");
        if (showSettleCartResult != null) {
            SettleCartDisplayHeaderVo settleCartDisplayHeader = showSettleCartResult.getSettleCartDisplayHeader();
            if (settleCartDisplayHeader != null) {
                req.setCart2No(settleCartDisplayHeader.getCart2No());
            }
        }
        req.setCustomerCardType(member != null ? member.cardType : "");
        req.setCustPhone(member != null ? member.mobileNum : "");
        req.setEcoType(member != null ? member.ecoType : "");
        OkHttpManager.getInstance().httpCall(req, new JsonCallBack<BaseResultYMG<SubmitOrderRespVo>>(baseActivity) {
            @Override
            public void onError(Call call, Response response, Exception e, String errorMsg) {
                baseActivity.cancelLoading();
                if (onCreateOrderCallBack != null) {
                    // Network failures report an empty error code, so callers can only act on a
                    // code when the server itself rejected the order.
                    onCreateOrderCallBack.onCreateOrderFail(errorMsg, "");
                }
            }

            @Override
            public void onSuccess(BaseResultYMG<SubmitOrderRespVo> result, Call call, Response response) {
                baseActivity.cancelLoading();
                if (ResultUtil.isSuccess(result)) {
                    if (onCreateOrderCallBack != null) {
                        onCreateOrderCallBack.onCreateOrderSuccess(result.getData().data);
                    }
                } else {
                    if (onCreateOrderCallBack != null) {
                        // The code is read only when both the response data and its error object
                        // are present; for example, a server rejection carrying error code "E1"
                        // calls onCreateOrderFail(message, "E1"), while a rejection without an
                        // error object passes "".
                        String errorCode = "";
                        if (result.getData() != null && result.getData().error != null) {
                            errorCode = result.getData().error.code;
                        }
                        onCreateOrderCallBack.onCreateOrderFail(ResultUtil.getErrorMsg(result, baseActivity.getString(R.string.system_error)), errorCode);
                    }
                }
            }
        });
    }

    /**
     * 修改结算台收货地址
     *
     * @param baseActivity
     * @param member
     * @param onSaveDeliveryInfoCallBack
     */
    public void saveDeliveryInfoReq(final BaseActivity baseActivity, QryMemberResult.MemberInfo member, ShowSettleCartResult showSettleCartResult, AddressInfoVo addressInfoVo, ModifyAddressTimeInfo modifyAddressTimeInfo, SettleCartDisplayInfoVo settleCartDisplayInfoVo, final OnSaveDeliveryInfoCallBack onSaveDeliveryInfoCallBack) {
        if (baseActivity == null) {
            return;
        }
        baseActivity.displayLoading("");
        OnLineSaveDeliveryInfoReq req = new OnLineSaveDeliveryInfoReq();
        req.setStoreCode(ParamUtil.getStoreCode(baseActivity));
        req.setCustomerNo(member != null ? member.custNum : "");
        if (showSettleCartResult != null) {
            SettleCartDisplayHeaderVo settleCartDisplayHeader = showSettleCartResult.getSettleCartDisplayHeader();
            if (settleCartDisplayHeader != null) {
                req.setCart2No(settleCartDisplayHeader.getCart2No());
            }
        }
        // The address is copied field by field from addressInfoVo; when it is null, every field,
        // including the address id, is sent as an empty string rather than left out.
        SettleCartDisplayAddr addr = new SettleCartDisplayAddr();
        addr.setProvinceCode(addressInfoVo == null ? "" : addressInfoVo.getProvinceCode());
        addr.setProvinceName(addressInfoVo == null ? "" : addressInfoVo.getProvinceName());
        addr.setCityCode(addressInfoVo == null ? "" : addressInfoVo.getCityCode());
        addr.setCityName(addressInfoVo == null ? "" : addressInfoVo.getCityName());
        addr.setDistrictCode(addressInfoVo == null ? "" : addressInfoVo.getDistrictCode());
        addr.setDistrictName(addressInfoVo == null ? "" : addressInfoVo.getDistrictName());
        addr.setTownCode(addressInfoVo == null ? "" : addressInfoVo.getTownCode());
        addr.setTownName(addressInfoVo == null ? "" : addressInfoVo.getTownName());
        addr.setAddress(addressInfoVo == null ? "" : addressInfoVo.getAddress());
        addr.setReceiveName(addressInfoVo == null ? "" : addressInfoVo.getReceiveName());
        addr.setReceiveMobile(addressInfoVo == null ? "" : addressInfoVo.getReceiveMobile());
        addr.setReceivePhone(addressInfoVo == null ? "" : addressInfoVo.getReceivePhone());
        addr.setAddressID(addressInfoVo == null ? "" : addressInfoVo.getAddressID());
        addr.setAddrTag(addressInfoVo == null ? "" : addressInfoVo.getAddrTag());
        // MODIFY_ADDRESS changes only the address, with modify type "01" and delivery type "01",
        // and sends no commodity list; every other value takes the branch below with modify type
        // "04" and a single-entry commodity list.
        if (ModifyAddressTimeInfo.MODIFY_ADDRESS == modifyAddressTimeInfo) {
            addr.setModifyType("01");
            addr.setDeliveryType("01");
        } else {
            addr.setModifyType("04");
            List<InputCommodity> commodityList = new ArrayList<>();
            InputCommodity inputCommodity = new InputCommodity();
            // MODIFY_ZT and MODIFY_YYZT both set pickup type "01". MODIFY_ZT then uses delivery
            // type "02" and the self-take shop code, and MODIFY_YYZT uses "03" and the self-take
            // locale code. The same delivery type is written to both the commodity and the address
            // so that the two agree.
            if (ModifyAddressTimeInfo.MODIFY_ZT == modifyAddressTimeInfo || ModifyAddressTimeInfo.MODIFY_YYZT == modifyAddressTimeInfo) {
                inputCommodity.setPickupType("01");
                if (ModifyAddressTimeInfo.MODIFY_ZT == modifyAddressTimeInfo) {
                    inputCommodity.setDeliveryType("02");
                    addr.setDeliveryType("02");
                    inputCommodity.setSelfTakeShopCode(addressInfoVo != null ? addressInfoVo.getSelfTakeShopCode() : "");
                } else {
                    inputCommodity.setDeliveryType("03");
                    addr.setDeliveryType("03");
                    inputCommodity.setSelfTakeLocaleCode(addressInfoVo != null ? addressInfoVo.getSelfTakeLocaleCode() : "");
                }
            } else if (ModifyAddressTimeInfo.MODIFY_PS == modifyAddressTimeInfo) {
                inputCommodity.setDeliveryType("01");
                addr.setDeliveryType("01");
            }
            // The commodity's item number comes from the header of the cart line passed in;
            // without that line or its header, the single commodity is sent with no item number.
            if (settleCartDisplayInfoVo != null) {
                SettleCartDisplayInfoHeaderVo settleCartDisplayInfoHeader = settleCartDisplayInfoVo.getSettleCartDisplayInfoHeader();
                if (settleCartDisplayInfoHeader != null) {
                    inputCommodity.setItemNo(settleCartDisplayInfoHeader.getItemNo());
                }
            }
            commodityList.add(inputCommodity);
            req.setInputCommodityList(commodityList);
        }
        // The address is attached in every branch, including the commodity-only modes, so the
        // server always receives an address block, possibly all empty.
        req.setSettleCartDisplayAddr(addr);
        OkHttpManager.getInstance().httpCall(req, new JsonCallBack<BaseResultYMG<ShowSettleCartResult>>(baseActivity) {
            @Override
            public void onError(Call call, Response response, Exception e, String errorMsg) {
                baseActivity.cancelLoading();
                if (onSaveDeliveryInfoCallBack != null) {
                    onSaveDeliveryInfoCallBack.onSaveDeliveryInfoFail(errorMsg);
                }
            }

            @Override
            public void onSuccess(BaseResultYMG<ShowSettleCartResult> result, Call call, Response response) {
                baseActivity.cancelLoading();
                if (ResultUtil.isSuccess(result)) {
                    if (onSaveDeliveryInfoCallBack != null) {
                        onSaveDeliveryInfoCallBack.onSaveDeliveryInfoSuccess(result.getData().data);
                    }
                } else {
                    if (onSaveDeliveryInfoCallBack != null) {
                        onSaveDeliveryInfoCallBack.onSaveDeliveryInfoFail(ResultUtil.getErrorMsg(result, baseActivity.getString(R.string.system_error)));
                    }
                }
            }
        });
    }

    /**
     * 备注保存
     *
     * @param baseActivity
     * @param member
     * @param onEditSettleCarCallBack
     */
    public void editSettleCartRemarkReq(final BaseActivity baseActivity, QryMemberResult.MemberInfo member, ShowSettleCartResult showSettleCartResult, ItemNoInfo itemNoInfo, SettleCartDisplayInfoVo settleCartDisplayInfoVo, final OnEditSettleCarCallBack onEditSettleCarCallBack) {
        if (baseActivity == null) {
            return;
        }
        baseActivity.displayLoading("");
        OnLineEditSettleCartRemarkReq req = new OnLineEditSettleCartRemarkReq();
        req.setCustomerNo(member == null ? "" : member.custNum);
        if (showSettleCartResult != null) {
            SettleCartDisplayHeaderVo settleCartDisplayHeader = showSettleCartResult.getSettleCartDisplayHeader();
            if (settleCartDisplayHeader != null) {
                req.setCart2No(settleCartDisplayHeader.getCart2No());
            }
        }
        // A memo list is built only when the cart line and its header are present; otherwise the
        // request carries just the customer and cart numbers.
        if (settleCartDisplayInfoVo != null) {
            SettleCartDisplayInfoHeaderVo settleCartDisplayInfoHeader = settleCartDisplayInfoVo.getSettleCartDisplayInfoHeader();
            if (settleCartDisplayInfoHeader != null) {
                List<ItemNoInfo> memoList = new ArrayList<>();
                ItemNoInfo info = new ItemNoInfo();
                info.setItemNo(settleCartDisplayInfoHeader == null ? "" : settleCartDisplayInfoHeader.getItemNo());
                // A null itemNoInfo sends empty strings for all three notes. The single entry is
                // keyed by the line's item number, so only that one cart line is edited per call.
                info.setCmmdtyNotes(itemNoInfo == null ? "" : itemNoInfo.getCmmdtyNotes());
                info.setDeliverMemo(itemNoInfo == null ? "" : itemNoInfo.getDeliverMemo());
                info.setSrvMemo(itemNoInfo == null ? "" : itemNoInfo.getSrvMemo());
                memoList.add(info);
                req.setMemoList(memoList);
            }
        }
        OkHttpManager.getInstance().httpCall(req, new JsonCallBack<BaseResultYMG<ShowSettleCartResult>>(baseActivity) {
            @Override
            public void onError(Call call, Response response, Exception e, String errorMsg) {
                baseActivity.cancelLoading();
                if (onEditSettleCarCallBack != null) {
                    onEditSettleCarCallBack.onEditSettleCarFail(errorMsg);
                }
            }

            @Override
            public void onSuccess(BaseResultYMG<ShowSettleCartResult> result, Call call, Response response) {
                baseActivity.cancelLoading();
                if (ResultUtil.isSuccess(result)) {
                    if (onEditSettleCarCallBack != null) {
                        onEditSettleCarCallBack.onEditSettleCarSuccess(result.getData().data);
                    }
                } else {
                    if (onEditSettleCarCallBack != null) {
                        onEditSettleCarCallBack.onEditSettleCarFail(ResultUtil.getErrorMsg(result, baseActivity.getString(R.string.system_error)));
                    }
                }
            }
        });
    }

    /**
     * 修改发票
     *
     * @param baseActivity
     * @param member
     * @param onSaveInvoiceInfoCallBack
     */
    public void saveInvoiceInfoReq(final BaseActivity baseActivity, QryMemberResult.MemberInfo member, ShowSettleCartResult showSettleCartResult, WrapInvoiceInfo wrapInvoiceInfo, final OnSaveInvoiceInfoCallBack onSaveInvoiceInfoCallBack) {
        if (baseActivity == null) {
            return;
        }
        baseActivity.displayLoading("");
        OnLineSaveInvoiceInfoReq req = new OnLineSaveInvoiceInfoReq();
        req.setCustomerNo(member == null ? "" : member.custNum);
        if (showSettleCartResult != null) {
            SettleCartDisplayHeaderVo settleCartDisplayHeader = showSettleCartResult.getSettleCartDisplayHeader();
            if (settleCartDisplayHeader != null) {
                req.setCart2No(settleCartDisplayHeader.getCart2No());
            }
        }
        // Without wrapInvoiceInfo, no invoice block is attached and only the customer and cart
        // numbers are sent.
        if (wrapInvoiceInfo != null) {
            SettleCartDisplayInvoice invoice = new SettleCartDisplayInvoice();
            SubmitCarResult.AvailableInvoices invoices = wrapInvoiceInfo.getInvoices();
            // The invoice type comes from the wrapped available-invoice entry, or is an empty
            // string when that entry is null.
            invoice.setInvoiceType(invoices != null ? invoices.invoiceType : "");
            // Empty phone values are skipped rather than sent as empty strings; the same rule
            // applies to each tax field below.
            if (!TextUtils.isEmpty(wrapInvoiceInfo.getReceivePhone())) {
                invoice.setTaxPayerPhone(wrapInvoiceInfo.getReceivePhone());
            }
            invoice.setInvoiceTitle(wrapInvoiceInfo.getInvoiceTitle());

            String taiTouType = wrapInvoiceInfo.getTaiTouType();
            // The tax payer number, registered address, registered phone, bank and account number
            // are added only when the title type is "02" or the invoice type is "01". For example,
            // a title type of "01" with an invoice type of "02" sends just the type, the phone and
            // the title.
            if ("02".equals(taiTouType) || "01".equals(invoices == null ? "" : invoices.invoiceType)) {
                String taxPayerNo = wrapInvoiceInfo.getTaxPayerNo();
                if (!TextUtils.isEmpty(taxPayerNo)) {
                    invoice.setTaxPayerNo(taxPayerNo);
                }

                String registerAdd = wrapInvoiceInfo.getRegisterAdd();
                if (!TextUtils.isEmpty(registerAdd)) {
                    invoice.setRegAddr(registerAdd);
                }

                String registerPhone = wrapInvoiceInfo.getRegisterPhone();
                if (!TextUtils.isEmpty(registerPhone)) {
                    invoice.setRegPhone(registerPhone);
                }

                String accntBank = wrapInvoiceInfo.getAccntBank();
                if (!TextUtils.isEmpty(accntBank)) {
                    invoice.setAccntBank(accntBank);
                }

                String bankAccntNum = wrapInvoiceInfo.getBankAccntNum();
                if (!TextUtils.isEmpty(bankAccntNum)) {
                    invoice.setBankAccntNum(bankAccntNum);
                }

            }

            // The invoice block is attached even when the tax branch above added nothing.
            req.setSettleCartDisplayInvoice(invoice);
        }
        OkHttpManager.getInstance().httpCall(req, new JsonCallBack<BaseResultYMG<OnLineSaveInvoiceInfoResult>>(baseActivity) {
            @Override
            public void onError(Call call, Response response, Exception e, String errorMsg) {
                baseActivity.cancelLoading();
                if (onSaveInvoiceInfoCallBack != null) {
                    onSaveInvoiceInfoCallBack.onSaveInvoiceInfoFail(errorMsg);
                }
            }

            @Override
            public void onSuccess(BaseResultYMG<OnLineSaveInvoiceInfoResult> result, Call call, Response response) {
                baseActivity.cancelLoading();
                if (ResultUtil.isSuccess(result)) {
                    if (onSaveInvoiceInfoCallBack != null) {
                        onSaveInvoiceInfoCallBack.onSaveInvoiceInfoSuccess(result.getData().data);
                    }
                } else {
                    if (onSaveInvoiceInfoCallBack != null) {
                        onSaveInvoiceInfoCallBack.onSaveInvoiceInfoFail(ResultUtil.getErrorMsg(result, baseActivity.getString(R.string.system_error)));
                    }
                }
            }
        });
    }

    /**
     * Selects the branch taken in saveDeliveryInfoReq and saveInstallArrivalEffect.
     * MODIFY_ADDRESS, MODIFY_PS, MODIFY_ZT and MODIFY_YYZT are tested in the first method.
     * MODIFY_PS_TIME and MODIFY_YYZT_TIME are tested in the second; any other value there falls
     * into its install-time branch.
     */
    public enum ModifyAddressTimeInfo {
        MODIFY_ADDRESS,
        MODIFY_PS,
        MODIFY_ZT,
        MODIFY_YYZT,
        MODIFY_PS_TIME,
        MODIFY_AZ_TIME,
        MODIFY_ZT_TIME,
        MODIFY_YYZT_TIME,
    }

    /**
     * 查询优惠券
     *
     * @param baseActivity
     * @param member
     * @param onQryCouponCallBack
     */
    public void qryCouponInfoReq(final BaseActivity baseActivity, QryMemberResult.MemberInfo member, ShowSettleCartResult showSettleCartResult, final OnQryCouponCallBack onQryCouponCallBack) {
        if (baseActivity == null) {
            return;
        }
        baseActivity.displayLoading("");
        OnLineQryCouponReq req = new OnLineQryCouponReq();
        req.setCustomerNo(member == null ? "" : member.custNum);
        req.setMembertLabel(member != null ? member.labelType : "");
        // The product list is always set on the request, even when empty, for example when the
        // cart result is null or has no display lines.
        List<MainProduct> mainProductList = new ArrayList<>();
        if (showSettleCartResult != null) {
            SettleCartDisplayHeaderVo settleCartDisplayHeader = showSettleCartResult.getSettleCartDisplayHeader();
            if (settleCartDisplayHeader != null) {
                req.setCart2No(settleCartDisplayHeader.getCart2No());
            }
            List<SettleCartDisplayInfoVo> settleCartDisplayInfoList = showSettleCartResult.getSettleCartDisplayInfo();
            if (!CommonUtil.isEmpty(settleCartDisplayInfoList)) {
                // Null lines are skipped. Every other line adds exactly one MainProduct, and a
                // line whose header is null adds an empty product rather than being dropped.
                for (SettleCartDisplayInfoVo temp : settleCartDisplayInfoList) {
                    if (temp == null) {
                        continue;
                    }
                    SettleCartDisplayInfoHeaderVo settleCartDisplayInfoHeader = temp.getSettleCartDisplayInfoHeader();
                    List<SettleCartDisplayInfoItemVo> settleCartDisplayInfoItemList = temp.getSettleCartDisplayInfoItem();

                    MainProduct mainProduct = new MainProduct();
                    if (settleCartDisplayInfoHeader != null) {
                        mainProduct.setActivetyType(settleCartDisplayInfoHeader.getActivityType());
                        // A fixed channel code is set on every product and child product built
                        // here.
                        mainProduct.setChannel("20");
                        mainProduct.setItemNo(settleCartDisplayInfoHeader.getItemNo());
                        mainProduct.setCommdtyCode(settleCartDisplayInfoHeader.getCmmdtyCode());
                        mainProduct.setShopCode(settleCartDisplayInfoHeader.getShopCode());
                        mainProduct.setDeliveryMode(settleCartDisplayInfoHeader.getSelectStrategy());
                        mainProduct.setStdLocatCode(settleCartDisplayInfoHeader.getLocatCode());
                        mainProduct.setInvolvedDiscount(settleCartDisplayInfoHeader.getDisPrice());
                        mainProduct.setProductQty(settleCartDisplayInfoHeader.getCmmdtyQty());
                        mainProduct.setProductListPrice(settleCartDisplayInfoHeader.getListPrice());
                        mainProduct.setProductSalesPrice(settleCartDisplayInfoHeader.getSalesPrice());
                    }

                    // Sub-items of a line become its child products, built field by field like the
                    // parent. Null items are skipped, but an item with a null header still adds an
                    // empty child. For example, two lines where the first has three items, one of
                    // them null, give two main products, the first with two children.
                    if (!CommonUtil.isEmpty(settleCartDisplayInfoItemList)) {
                        List<MainProduct> childProductList = new ArrayList<>();
                        for (SettleCartDisplayInfoItemVo temp1 : settleCartDisplayInfoItemList) {
                            if (temp1 == null) {
                                continue;
                            }
                            SettleCartDisplayInfoHeaderVo settleCartDisplayInfoItemHeaderVo = temp1.getSettleCartDisplayInfoItemHeader();
                            MainProduct mainProduct1 = new MainProduct();
                            if (settleCartDisplayInfoItemHeaderVo != null) {
                                mainProduct1.setActivetyType(settleCartDisplayInfoItemHeaderVo.getActivityType());
                                mainProduct1.setChannel("20");
                                mainProduct1.setItemNo(settleCartDisplayInfoItemHeaderVo.getItemNo());
                                mainProduct1.setCommdtyCode(settleCartDisplayInfoItemHeaderVo.getCmmdtyCode());
                                mainProduct1.setShopCode(settleCartDisplayInfoItemHeaderVo.getShopCode());
                                mainProduct1.setStdLocatCode(settleCartDisplayInfoItemHeaderVo.getLocatCode());
                                mainProduct1.setDeliveryMode(settleCartDisplayInfoItemHeaderVo.getSelectStrategy());
                                mainProduct1.setInvolvedDiscount(settleCartDisplayInfoItemHeaderVo.getDisPrice());
                                mainProduct1.setProductQty(settleCartDisplayInfoItemHeaderVo.getCmmdtyQty());
                                mainProduct1.setProductListPrice(settleCartDisplayInfoItemHeaderVo.getListPrice());
                                mainProduct1.setProductSalesPrice(settleCartDisplayInfoItemHeaderVo.getSalesPrice());
                            }
                            childProductList.add(mainProduct1);
                        }
                        mainProduct.setChildProductList(childProductList);
                    }
                    mainProductList.add(mainProduct);
                }
            }
        }
        // Store, sales organisation and city are read from ParamUtil after the product list is
        // assembled; they do not depend on the cart.
        req.setStoreCode(ParamUtil.getStoreCode(baseActivity));
        req.setSaleOrg(ParamUtil.getOrgId(baseActivity));
        req.setCityCode(ParamUtil.getCityCode(baseActivity));
        req.setMainProductList(mainProductList);
        OkHttpManager.getInstance().httpCall(req, new JsonCallBack<BaseResultYMG<QryCouponsResult.Data>>(baseActivity) {
            @Override
            public void onError(Call call, Response response, Exception e, String errorMsg) {
                // This callback calls the JsonCallBack base handlers before cancelling loading;
                // the other request methods, apart from saveInstallArrivalEffect, override without
                // calling super.
                super.onError(call, response, e, errorMsg);
                baseActivity.cancelLoading();
                if (onQryCouponCallBack != null) {
                    onQryCouponCallBack.onQryCouponFail(errorMsg);
                }
            }

            @Override
            public void onSuccess(BaseResultYMG<QryCouponsResult.Data> result, Call call, Response response) {
                super.onSuccess(result, call, response);
                baseActivity.cancelLoading();
                // A null result is reported as the system_error message before ResultUtil is
                // consulted.
                if (result == null) {
                    if (onQryCouponCallBack != null) {
                        onQryCouponCallBack.onQryCouponFail(baseActivity.getString(R.string.system_error));
                    }
                    return;
                }
                if (ResultUtil.isSuccess(result)) {
                    if (onQryCouponCallBack != null) {
                        onQryCouponCallBack.onQryCouponSuccess(result.getData().data);
                    }
                } else {
                    if (onQryCouponCallBack != null) {
                        String errorMsg = ResultUtil.getErrorMsg(result, baseActivity.getString(R.string.system_error));
                        onQryCouponCallBack.onQryCouponFail(errorMsg);
                    }
                }
            }
        });
    }

    /**
     * 保存优惠券
     *
     * @param baseActivity
     * @param member
     * @param onSaveCouponInfoCallBack
     */
    public void saveCouponInfoReq(final BaseActivity baseActivity, QryMemberResult.MemberInfo member, ShowSettleCartResult showSettleCartResult, List<QryCouponsResult.Coupon> coupons, final OnSaveCouponInfoCallBack onSaveCouponInfoCallBack) {
        if (baseActivity == null) {
            return;
        }
        baseActivity.displayLoading("");
        OnLineSaveCouponReq req = new OnLineSaveCouponReq();
        req.setCustomerNo(member == null ? "" : member.custNum);
        if (showSettleCartResult != null) {
            SettleCartDisplayHeaderVo settleCartDisplayHeader = showSettleCartResult.getSettleCartDisplayHeader();
            if (settleCartDisplayHeader != null) {
                req.setCart2No(settleCartDisplayHeader.getCart2No());
            }
        }
        // A null or empty coupon list leaves the coupon list unset on the request. Otherwise each
        // coupon, in list order, maps its number, type and amount into one use-coupon entry.
        if (!CommonUtil.isEmpty(coupons)) {
            ArrayList<OnLineUseCouponInfoVo> useCouponInfoVoList = new ArrayList<>();
            for (QryCouponsResult.Coupon coupon : coupons) {
                OnLineUseCouponInfoVo onLineUseCouponInfoVo = new OnLineUseCouponInfoVo();
                onLineUseCouponInfoVo.setCouponNo(coupon.couponNumber);
                onLineUseCouponInfoVo.setCouponType(coupon.couponType);
                onLineUseCouponInfoVo.setUsedAmount(coupon.amount);
                useCouponInfoVoList.add(onLineUseCouponInfoVo);
            }
            req.setUseCouponInfoVoList(useCouponInfoVoList);
        }
        OkHttpManager.getInstance().httpCall(req, new JsonCallBack<BaseResultYMG<OnLineSaveCouponInfoResult>>(baseActivity) {
            @Override
            public void onError(Call call, Response response, Exception e, String errorMsg) {
                baseActivity.cancelLoading();
                if (onSaveCouponInfoCallBack != null) {
                    onSaveCouponInfoCallBack.onSaveCouponInfoFail(errorMsg);
                }
            }

            @Override
            public void onSuccess(BaseResultYMG<OnLineSaveCouponInfoResult> result, Call call, Response response) {
                baseActivity.cancelLoading();
                if (ResultUtil.isSuccess(result)) {
                    if (onSaveCouponInfoCallBack != null) {
                        onSaveCouponInfoCallBack.onSaveCouponInfoSuccess(result.getData().data);
                    }
                } else {
                    if (onSaveCouponInfoCallBack != null) {
                        onSaveCouponInfoCallBack.onSaveCouponInfoFail(ResultUtil.getErrorMsg(result, baseActivity.getString(R.string.system_error)));
                    }
                }
            }
        });
    }

    /**
     * 云钻抵用
     *
     * @param baseActivity
     * @param member
     * @param onSaveCloudDiamondsCallBack
     */
    public void saveCloudDiamondsReq(final BaseActivity baseActivity, QryMemberResult.MemberInfo member, ShowSettleCartResult showSettleCartResult, String usedAmount, final OnSaveCloudDiamondsCallBack onSaveCloudDiamondsCallBack) {
        if (baseActivity == null) {
            return;
        }
        baseActivity.displayLoading("");
        OnLineSaveCloudDiamondsReq req = new OnLineSaveCloudDiamondsReq();
        req.setStoreCode(ParamUtil.getStoreCode(baseActivity));
        req.setCustomerNo(member != null ? member.custNum : "");
        if (showSettleCartResult != null) {
            SettleCartDisplayHeaderVo settleCartDisplayHeader = showSettleCartResult.getSettleCartDisplayHeader();
            if (settleCartDisplayHeader != null) {
                req.setCart2No(settleCartDisplayHeader.getCart2No());
            }
        }
        // The amount is forwarded as the caller's string, unparsed; it is parsed only after
        // success to compute the flag passed to the callback.
        req.setUsedAmount(usedAmount);

        OkHttpManager.getInstance().httpCall(req, new JsonCallBack<BaseResultYMG<OnlineSaveCloudDiamondResult>>(baseActivity) {
            @Override
            public void onError(Call call, Response response, Exception e, String errorMsg) {
                baseActivity.cancelLoading();
                if (onSaveCloudDiamondsCallBack != null) {
                    onSaveCloudDiamondsCallBack.onSaveCloudDiamondsFail(errorMsg);
                }
            }

            @Override
            public void onSuccess(BaseResultYMG<OnlineSaveCloudDiamondResult> result, Call call, Response response) {
                baseActivity.cancelLoading();
                if (ResultUtil.isSuccess(result)) {
                    if (onSaveCloudDiamondsCallBack != null) {
                        // The second argument is true when the amount parses to zero or less. For
                        // example, "0" gives true and "12.5" gives false, which lets the caller
                        // tell a cleared deduction from an applied one.
                        onSaveCloudDiamondsCallBack.onSaveCloudDiamondsSuccess(result.getData().data, StringUtil.toDouble(usedAmount) <= 0);
                    }
                } else {
                    if (onSaveCloudDiamondsCallBack != null) {
                        onSaveCloudDiamondsCallBack.onSaveCloudDiamondsFail(ResultUtil.getErrorMsg(result, baseActivity.getString(R.string.system_error)));
                    }
                }
            }
        });
    }

    /**
     * 安装到达时段
     *
     * @param baseActivity
     * @param onSaveInstallArrivalEffectCallBack
     */
    public void saveInstallArrivalEffect(final BaseActivity baseActivity, QryMemberResult.MemberInfo member, ShowSettleCartResult showSettleCartResult, SettleCartDisplayInfoVo commdityInfo, String date, ModifyAddressTimeInfo modifyAddressTimeInfo, final OnSaveInstallArrivalEffectCallBack onSaveInstallArrivalEffectCallBack) {
        if (baseActivity == null) {
            return;
        }
        baseActivity.displayLoading("");
        GcscSaveTimeEffectReq req = new GcscSaveTimeEffectReq();
        req.setStoreCode(ParamUtil.getStoreCode(baseActivity));
        req.setCustomerNo(member != null ? member.custNum : "");
        if (showSettleCartResult != null) {
            SettleCartDisplayHeaderVo settleCartDisplayHeader = showSettleCartResult.getSettleCartDisplayHeader();
            if (settleCartDisplayHeader != null) {
                req.setCart2No(settleCartDisplayHeader.getCart2No());
            }
        }
        // Time-effect info is sent only when the cart line and its header are present; otherwise
        // the request holds only the store, customer and cart numbers.
        if (commdityInfo != null) {
            SettleCartDisplayInfoHeaderVo settleCartDisplayInfoHeader = commdityInfo.getSettleCartDisplayInfoHeader();
            if (settleCartDisplayInfoHeader != null) {
                ArrayList<TimeEffectInfoVo> timeEffectInfoVoList = new ArrayList<>();
                TimeEffectInfoVo timeEffectInfoVo = new TimeEffectInfoVo();
                timeEffectInfoVo.setItemNo(settleCartDisplayInfoHeader.getItemNo());
                // MODIFY_PS_TIME and MODIFY_YYZT_TIME set only an arrival time, derived from the
                // date by OnLineInstallInfoPopupWindow. Every other value sets an install time
                // derived by OnLinePsInfoPopupWindow and an install interval derived by
                // OnLineInstallInfoPopupWindow from the same date string.
                if (ModifyAddressTimeInfo.MODIFY_PS_TIME == modifyAddressTimeInfo || ModifyAddressTimeInfo.MODIFY_YYZT_TIME == modifyAddressTimeInfo) {
                    timeEffectInfoVo.setSelectedArrivalTime(OnLineInstallInfoPopupWindow.getIntervalTimeByDay(baseActivity, date));
                } else {
                    String installInterval = OnLineInstallInfoPopupWindow.getInstallIntervalByTime(baseActivity, date);
                    timeEffectInfoVo.setSelectedInstallTime(OnLinePsInfoPopupWindow.getTimeByDay(date));
                    timeEffectInfoVo.setSelectedInstallInterval(installInterval);
                }
                // The same fixed strategy code is sent in both branches, and the list always holds
                // exactly one entry, for the given line's item number.
                timeEffectInfoVo.setSelectStrategy("10");
                timeEffectInfoVoList.add(timeEffectInfoVo);
                req.setTimeEffectInfoVoList(timeEffectInfoVoList);
            }
        }
        OkHttpManager.getInstance().httpCall(req, new JsonCallBack<BaseResultYMG<GcscSettleCartEffectResult>>(baseActivity) {
            @Override
            public void onError(Call call, Response response, Exception e, String errorMsg) {
                super.onError(call, response, e, errorMsg);
                baseActivity.cancelLoading();
                if (onSaveInstallArrivalEffectCallBack != null) {
                    onSaveInstallArrivalEffectCallBack.onSaveInstallArrivalEffectFail(errorMsg);
                }
            }

            @Override
            public void onSuccess(BaseResultYMG<GcscSettleCartEffectResult> result, Call call, Response response) {
                super.onSuccess(result, call, response);
                baseActivity.cancelLoading();
                // A null result is reported as the system_error message, matching
                // qryCouponInfoReq.
                if (result == null) {
                    if (onSaveInstallArrivalEffectCallBack != null) {
                        onSaveInstallArrivalEffectCallBack.onSaveInstallArrivalEffectFail(baseActivity.getString(R.string.system_error));
                    }
                    return;
                }
                if (ResultUtil.isSuccess(result)) {
                    if (onSaveInstallArrivalEffectCallBack != null) {
                        onSaveInstallArrivalEffectCallBack.onSaveInstallArrivalEffectSuccess(result.getData().data);
                    }
                } else {
                    if (onSaveInstallArrivalEffectCallBack != null) {
                        onSaveInstallArrivalEffectCallBack.onSaveInstallArrivalEffectFail(ResultUtil.getErrorMsg(result, baseActivity.getString(R.string.system_error)));
                    }
                }
            }
        });
    }


    /**
     * 结算台展示 Callback
     */
    public interface OnShowSettleCarCallBack {
        /**
         * Receives the refreshed cart; its header holds the cart2No that every request in this
         * class reads.
         */
        void onShowSettleCarSuccess(ShowSettleCartResult showSettleCartResult);

        void onShowSettleCarFail(String errorMsg);
    }

    /**
     * 创建订单 Callback
     */
    public interface OnCreateOrderCallBack {
        void onCreateOrderSuccess(SubmitOrderRespVo submitOrderRespVo);

        /**
         * errorCode is an empty string after network errors and after server rejections that carry
         * no error object.
         */
        void onCreateOrderFail(String errorMsg, String errorCode);
    }

    /**
     * 修改结算台收获地址 callback
     */
    public interface OnSaveDeliveryInfoCallBack {
        /**
         * Called with the updated cart that the server returns after the delivery change.
         */
        void onSaveDeliveryInfoSuccess(ShowSettleCartResult showSettleCartResult);

        void onSaveDeliveryInfoFail(String errorMsg);
    }

    /**
     * 备注 callback
     */
    public interface OnEditSettleCarCallBack {
        /**
         * Called with the updated cart that the server returns after the remark is saved.
         */
        void onEditSettleCarSuccess(ShowSettleCartResult showSettleCartResult);

        void onEditSettleCarFail(String errorMsg);
    }

    /**
     * 修改发票 callback
     */
    public interface OnSaveInvoiceInfoCallBack {
        void onSaveInvoiceInfoSuccess(OnLineSaveInvoiceInfoResult onLineSaveInvoiceInfoResult);

        void onSaveInvoiceInfoFail(String errorMsg);
    }

    /**
     * 优惠券callback
     */
    public interface OnQryCouponCallBack {
        /**
         * Receives the inner data of the coupon query response; on failure the message falls back
         * to the system_error string.
         */
        void onQryCouponSuccess(QryCouponsResult.Data qryCouponResult);

        void onQryCouponFail(String errorMsg);
    }

    /**
     * 保存优惠券 callback
     */
    public interface OnSaveCouponInfoCallBack {
        void onSaveCouponInfoSuccess(OnLineSaveCouponInfoResult onLineSaveCouponResult);

        void onSaveCouponInfoFail(String errorMsg);
    }

    /**
     * 云钻抵用 callback
     */
    public interface OnSaveCloudDiamondsCallBack {
        /**
         * isZero is true when the submitted amount parsed to zero or less.
         */
        void onSaveCloudDiamondsSuccess(OnlineSaveCloudDiamondResult onlineSaveCloudDiamondResult, boolean isZero);

        void onSaveCloudDiamondsFail(String errorMsg);
    }

    /**
     * 安装到达时段 callback
     */
    public interface OnSaveInstallArrivalEffectCallBack {
        /**
         * Receives the server's result after the selected arrival or install time is saved.
         */
        void onSaveInstallArrivalEffectSuccess(GcscSettleCartEffectResult gcscSettleCartEffectResult);

        void onSaveInstallArrivalEffectFail(String errorMsg);
    }

}
