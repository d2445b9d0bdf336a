/*
 * Routes each POS flow to one of three member-entry screens (manual input, scan, or the
 * WeChat-scan page) and packs the extras each screen expects. It also holds helpers that run once
 * a member lookup is under way. The static routers take a startPage of 0, 1 or 2, matching
 * InputMemberType, which is usually picked by judgeToStartPage from cached switches. Each router
 * then does one of three things: delegates to ScanUtil, builds an InputMemberIntentParam for
 * WXScanInputMemberActivity, or fills a PluginIntent for InputMemberActivity.
 * ToInputMemberActivity turns such a parameter object back into the flat extras
 * InputMemberActivity reads, and the instance helpers reached through the singleton read those
 * extras, choose between a verify-code dialog and an error toast, send the return-to-cart request
 * and find the added item in a cart response. The class keeps no instance state; the one global it
 * writes is the payment config flag FROM_STORE_PLUS_MENU.
 */
package com.mivaro.newpos.utils;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.mivaro.framework.dao.PreferencesHelper;
import com.mivaro.framework.okhttp.OkHttpManager;
import com.mivaro.framework.okhttp.callback.JsonCallBack;
import com.mivaro.framework.utils.CommUtil;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.activity.InputMemberActivity;
import com.mivaro.newpos.activity.RejectsShopCartActivity;
import com.mivaro.newpos.activity.ScanActivity;
import com.mivaro.newpos.activity.WXScanInputMemberActivity;
import com.mivaro.newpos.config.CacheData;
import com.mivaro.newpos.config.Common;
import com.mivaro.newpos.control.MController;
import com.mivaro.newpos.control.ProductController;
import com.mivaro.newpos.entity.AddShopCartParams;
import com.mivaro.newpos.entity.BaseResultT;
import com.mivaro.newpos.entity.InputMemberIntentParam;
import com.mivaro.newpos.entity.JsToCartData;
import com.mivaro.newpos.entity.MemberInfo;
import com.mivaro.newpos.entity.OrderResult;
import com.mivaro.newpos.entity.Product;
import com.mivaro.newpos.entity.QryMemberResult;
import com.mivaro.newpos.entity.QrySizeResult;
import com.mivaro.newpos.entity.QueryMemberData;
import com.mivaro.newpos.entity.RejectsToDoReqVo;
import com.mivaro.newpos.entity.TvServe;
import com.mivaro.newpos.entity.rejects.RejectsCartDetail;
import com.mivaro.newpos.entity.rejects.RejectsParam;
import com.mivaro.newpos.processor.rejects.AddRejectsCartReq;
import com.mivaro.newpos.view.cmmdtypool.PoolProduct;
import com.mivaro.newpos.view.dialog.MemberVerifyCodeDialog;
import com.mivaro.payment.PluginIntent;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Stateless helper: static methods do the routing, and instance methods are reached through
 * getInstance().
 */
public class InputMemberUtil {

    /**
     * Volatile so a thread passing the unlocked null check in getInstance never sees a half-built
     * instance.
     */
    private static volatile InputMemberUtil inputMemberUtil;

    /**
     * These values match the literals 1 and 2 that the routing methods compare startPage against;
     * changing a value here without changing those literals would send flows to the wrong screen.
     */
    public interface InputMemberType {
        int INPUT_PAGE = 0;//输入会员号页面
        int SCAN_PAGE = 1;//扫一扫页面
        int DJZS_PAGE = 2;//微信扫码输入会员页面
    }

    /**
     * Private so getInstance is the only way to create an instance.
     */
    private InputMemberUtil() {
    }

    /**
     * Double-checked locking: the outer check skips the lock once the instance exists, and the
     * inner check stops two threads that both saw null from each creating an instance.
     */
    public static InputMemberUtil getInstance() {
        if (inputMemberUtil == null) {
            synchronized (InputMemberUtil.class) {
                if (inputMemberUtil == null) {
                    inputMemberUtil = new InputMemberUtil();
                }
            }
        }
        return inputMemberUtil;
    }

    /**
     * 样品单跳转输入会员号
     */
    public static void sampleToInputMember(BaseActivity baseActivity, Product product, int startPage, boolean from_wx_scan_input_member) {
        // 1 opens the scan flow through ScanUtil, 2 opens the WeChat-scan page, and any other
        // value, including unexpected ones, falls back to manual input.
        if (startPage == 1) {
            ScanUtil.getInstance().goSampleScanInputMember(baseActivity, product);
        } else if (startPage == 2) {
            InputMemberIntentParam inputMemberIntentParam = new InputMemberIntentParam();
            inputMemberIntentParam.setmProduct(product);
            // The fromPage tag travels inside the parameter object; ToInputMemberActivity turns
            // only certain tags into boolean extras, so a tag not on its list ends up with every
            // source flag false.
            inputMemberIntentParam.setFromPage("from_sample");
            WXScanInputMemberActivity.toWxScanInputMemberActivity(baseActivity, inputMemberIntentParam, from_wx_scan_input_member);
        } else {
            sampleToInputMemberActivity(baseActivity, product);
        }
    }

    /**
     * 样品单跳转输入会员号
     */
    public static void sampleToInputMemberActivity(BaseActivity baseActivity, Product product) {
        // The intent only names the target class here; the product and the actual launch are left
        // to ScanUtil.goSampleInputMember.
        PluginIntent intent = new PluginIntent(baseActivity, InputMemberActivity.class.getName());
        ScanUtil.getInstance().goSampleInputMember(baseActivity, intent, product);
    }

    /**
     * 购物车输入会员号,可选地址
     */
    public static void electricShopCarToInputMember(BaseActivity baseActivity, QryMemberResult.MemberInfo info, OrderResult.AddressInfo addInfo,
                                                    String num, int requestCode) {
        // Passes needDjzs false, so this entry can only pick the scan page or manual input, never
        // the WeChat-scan page, and it always passes true for the first-entrance flag.
        electricShopCarToInputMember(baseActivity, info, addInfo, num, requestCode, judgeToStartPage(baseActivity, false), true);
    }

    /**
     * 购物车输入会员号，可选地址
     */
    public static void electricShopCarToInputMember(BaseActivity baseActivity, QryMemberResult.MemberInfo info, OrderResult.AddressInfo addInfo,
                                                    final String num, int requestCode, int startPage, boolean from_wx_scan_input_member) {
        // The scan branch gets the value 2 as its flag, the same value the other two branches
        // store as address_flag, so every route marks the cart as the source.
        if (startPage == 1) {
            ScanUtil.getInstance().goScanInputMember(baseActivity, 2, info, addInfo, requestCode);
        } else if (startPage == 2) {
            // The WeChat-scan branch carries the same member, address, flag and quantity inside
            // the parameter object; requestCode is not part of it.
            InputMemberIntentParam inputMemberIntentParam = new InputMemberIntentParam();
            inputMemberIntentParam.setmMemberInfo(info);
            inputMemberIntentParam.setmAddressInfo(addInfo);
            inputMemberIntentParam.setAddressFlag(2);
            inputMemberIntentParam.setNum(num);
            WXScanInputMemberActivity.toWxScanInputMemberActivity(baseActivity, inputMemberIntentParam, from_wx_scan_input_member);
        } else {
            PluginIntent intent = new PluginIntent(baseActivity, InputMemberActivity.class.getName());
            intent.putExtra(QryMemberResult.MemberInfo.class.getSimpleName(), info);
            // The address extra is added only when present, so the receiver finds no key rather
            // than a null value.
            if (null != addInfo) {
                intent.putExtra(OrderResult.AddressInfo.class.getSimpleName(), addInfo);
            }
            intent.putExtra("address_flag", 2);//address_flag = 2为从购物车跳转过去的
            intent.putExtra("num", num);
            // Only this branch opens for a result with requestCode, so the caller's result handler
            // receives what InputMemberActivity sends back.
            baseActivity.openActivityForResult(intent, requestCode);
        }
    }

    /**
     * 电销扫一扫，输入会员号
     */
    public static void electricToInputMember(BaseActivity baseActivity, QrySizeResult sizeResult, Product product,
                                             ArrayList<AddShopCartParams.WarrantyInfo> warrantyList, String num, TvServe tvServe) {
        // Writes the quantity into the caller's TvServe object before routing, so the chosen
        // install service carries the same count as the product.
        if (tvServe != null) {
            tvServe.cmmdtyQty = num;
        }
        // needDjzs is true here, so the WeChat-scan page wins when its switch is on, even if the
        // scan switch is also on.
        electricToInputMember(baseActivity, sizeResult, product, warrantyList, num, tvServe, judgeToStartPage(baseActivity, true), true);
    }

    /**
     * 电销扫一扫，输入会员号
     */
    public static void electricToInputMember(BaseActivity baseActivity, QrySizeResult sizeResult, Product product,
                                             ArrayList<AddShopCartParams.WarrantyInfo> warrantyList,
                                             String num, TvServe tvServe, int startPage, boolean from_wx_scan_input_member) {
        // Dereferences product without a null check, so callers must pass a product; for this
        // product kind every requested page, including 2, is overridden to 1.
        if (product.isLsyNative()) {
            //只支持扫一扫输入会员号
            startPage = 1;
        }
        if (startPage == 1) {
            // The value 1 passed here is the same flag slot that the cart route fills with 2.
            ScanUtil.getInstance().goScanInputMember(baseActivity, 1, sizeResult, product, warrantyList, num);
        } else if (startPage == 2) {
            InputMemberIntentParam inputMemberIntentParam = new InputMemberIntentParam();
            inputMemberIntentParam.setQrySizeResult(sizeResult);
            inputMemberIntentParam.setmProduct(product);
            inputMemberIntentParam.setWarrantyInfoList(warrantyList);
            inputMemberIntentParam.setNum(num);
            inputMemberIntentParam.setSelectedTvServer(tvServe);
            // The "from_my_shelf" tag is not one of the tags ToInputMemberActivity compares, so it
            // sets none of the source extras.
            inputMemberIntentParam.setFromPage("from_my_shelf");
            WXScanInputMemberActivity.toWxScanInputMemberActivity(baseActivity, inputMemberIntentParam, from_wx_scan_input_member);
        } else {
            // The extras keys are the simple class names, the same keys ToInputMemberActivity uses
            // when it flattens a parameter object, so InputMemberActivity reads both paths the
            // same way.
            PluginIntent inputMemberIntent = new PluginIntent(baseActivity, InputMemberActivity.class.getName());
            inputMemberIntent.putExtra(QrySizeResult.class.getSimpleName(), sizeResult);
            inputMemberIntent.putExtra(Product.class.getSimpleName(), product);
            inputMemberIntent.putExtra("num", num);
            inputMemberIntent.putParcelableArrayListExtra(AddShopCartParams.WarrantyInfo.class.getSimpleName(), warrantyList);
            inputMemberIntent.putExtra(TvServe.class.getSimpleName(), tvServe);
            // Opened without a request code, unlike the cart route, so no result comes back to the
            // caller.
            baseActivity.openActivity(inputMemberIntent);
        }
    }

    /**
     * 退货跳转输入会员
     */
    public static void rejectsToInputMember(BaseActivity baseActivity, Product product, boolean from_wx_scan_input_member) {
        // Same as the overload that takes startPage, except the page is chosen here with needDjzs
        // true.
        int startPage = judgeToStartPage(baseActivity, true);
        PluginIntent inputMemberIntent;
        if (startPage == 1) {
            // All three targets get the same parameter object under
            // "pos_input_member_intent_param"; only the class differs, and firstEntrance is added
            // only for the WeChat-scan page.
            inputMemberIntent = new PluginIntent(baseActivity, ScanActivity.class.getName());
        } else if (startPage == 2) {
            inputMemberIntent = new PluginIntent(baseActivity, WXScanInputMemberActivity.class.getName());
            inputMemberIntent.putExtra("firstEntrance", from_wx_scan_input_member);
        } else {
            inputMemberIntent = new PluginIntent(baseActivity, InputMemberActivity.class.getName());
        }
        InputMemberIntentParam inputMemberIntentParam = new InputMemberIntentParam();
        // The rejects mark makes ToInputMemberActivity forward this object as a whole instead of
        // flattening it into separate extras.
        inputMemberIntentParam.setFromRejects();
        inputMemberIntentParam.setmProduct(product);
        inputMemberIntent.putExtra("pos_input_member_intent_param", inputMemberIntentParam);
        baseActivity.openActivity(inputMemberIntent);
    }

    /**
     * 退货跳转输入会员
     */
    public static void rejectsToInputMember(BaseActivity baseActivity, Product product, int startPage, boolean from_wx_scan_input_member) {
        // Caller-chosen page variant; the intent is built the same way as in the overload above.
        PluginIntent inputMemberIntent;
        if (startPage == 1) {
            inputMemberIntent = new PluginIntent(baseActivity, ScanActivity.class.getName());
        } else if (startPage == 2) {
            inputMemberIntent = new PluginIntent(baseActivity, WXScanInputMemberActivity.class.getName());
            inputMemberIntent.putExtra("firstEntrance", from_wx_scan_input_member);
        } else {
            inputMemberIntent = new PluginIntent(baseActivity, InputMemberActivity.class.getName());
        }
        InputMemberIntentParam inputMemberIntentParam = new InputMemberIntentParam();
        inputMemberIntentParam.setFromRejects();
        inputMemberIntentParam.setmProduct(product);
        inputMemberIntent.putExtra("pos_input_member_intent_param", inputMemberIntentParam);
        baseActivity.openActivity(inputMemberIntent);
    }

    /**
     * 实物单跳转输入会员
     */
    public static void searchActualToInputMember(BaseActivity baseActivity, Product product, int startPage, boolean from_wx_scan_input_member) {
        // The product is stored as the actual product, which ToInputMemberActivity later puts
        // under "search_actual_billing", not under the Product key.
        if (startPage == 1) {
            ScanUtil.getInstance().goActualScanInputMember(baseActivity, product);
        } else if (startPage == 2) {
            InputMemberIntentParam inputMemberIntentParam = new InputMemberIntentParam();
            inputMemberIntentParam.setActucalProduct(product);
            // "from_pos_home" becomes Common.FROM_POS_HOME true when ToInputMemberActivity
            // flattens this parameter object.
            inputMemberIntentParam.setFromPage("from_pos_home");
            WXScanInputMemberActivity.toWxScanInputMemberActivity(baseActivity, inputMemberIntentParam, from_wx_scan_input_member);
        } else {
            PluginIntent intent = new PluginIntent(baseActivity, InputMemberActivity.class.getName());
            ScanUtil.getInstance().goActualInputMember(baseActivity, intent, product);
        }
    }

    /**
     * 货架跳转输入会员
     */
    public static void actualShelfInoutMember(BaseActivity baseActivity, int startPage, Product product, boolean from_wx_scan_input_member) {
        // Shelf entry: all three branches mark the shelf as the source, the WeChat path through
        // fromPage and the manual path through Common.FROM_SHELF.
        if (startPage == 1) {
            ScanUtil.getInstance().goActualShelfScanInputMember(baseActivity, product);
        } else if (startPage == 2) {
            InputMemberIntentParam inputMemberIntentParam = new InputMemberIntentParam();
            inputMemberIntentParam.setActucalProduct(product);
            inputMemberIntentParam.setFromPage("from_shelf");
            WXScanInputMemberActivity.toWxScanInputMemberActivity(baseActivity, inputMemberIntentParam, from_wx_scan_input_member);
        } else {
            PluginIntent intent = new PluginIntent(baseActivity, InputMemberActivity.class.getName());
            // The product is optional here; without it InputMemberActivity gets only the shelf
            // flag.
            if (product != null) {
                intent.putExtra("search_actual_billing", product);
            }
            intent.putExtra(Common.FROM_SHELF, true);
            baseActivity.openActivity(intent);
        }
    }

    /**
     * 红孩子派送点收款跳转输入会员
     */
    public static void redBabyDeliveryInputMember(BaseActivity baseActivity, int startPage, boolean from_wx_scan_input_member) {
        // The scan branch marks its source with its own extra, "red_baby_scan_input_member", not
        // with the Common constant used by the other two branches.
        if (startPage == 1) {
            PluginIntent intent = new PluginIntent(baseActivity, ScanActivity.class.getName());
            intent.putExtra("red_baby_scan_input_member", true);
            baseActivity.openActivity(intent);
        } else if (startPage == 2) {
            InputMemberIntentParam inputMemberIntentParam = new InputMemberIntentParam();
            // This tag becomes Common.RED_BABY_DELIVERY_ENTER in ToInputMemberActivity, the same
            // extra the manual branch sets and fromRedBabyDelivery reads.
            inputMemberIntentParam.setFromPage("red_baby_delivery_enter");
            WXScanInputMemberActivity.toWxScanInputMemberActivity(baseActivity, inputMemberIntentParam, from_wx_scan_input_member);
        } else {
            PluginIntent intent = new PluginIntent(baseActivity, InputMemberActivity.class.getName());
            intent.putExtra(Common.RED_BABY_DELIVERY_ENTER, true);
            baseActivity.openActivity(intent);
        }
    }

    /**
     * 散批跳转输入会员
     */
    public static void sundryToInputMember(BaseActivity baseActivity, int startPage, boolean from_wx_scan_input_member) {
        // Built like rejectsToInputMember: one parameter object for every target, with
        // firstEntrance only on the WeChat-scan page.
        PluginIntent intent;
        if (startPage == 1) {
            intent = new PluginIntent(baseActivity, ScanActivity.class.getName());
        } else if (startPage == 2) {
            intent = new PluginIntent(baseActivity, WXScanInputMemberActivity.class.getName());
            intent.putExtra("firstEntrance", from_wx_scan_input_member);
        } else {
            intent = new PluginIntent(baseActivity, InputMemberActivity.class.getName());
        }
        InputMemberIntentParam intentParam = new InputMemberIntentParam();
        // The sundry mark, like the rejects mark, makes ToInputMemberActivity forward the object
        // whole.
        intentParam.setFromSundry();
        intent.putExtra("pos_input_member_intent_param", intentParam);
        baseActivity.openActivity(intent);
    }

    /**
     * 散批跳转输入会员
     */
    public static void enterSundryInputMember(BaseActivity baseActivity, int startPage, boolean from_wx_scan_input_member, boolean from_store_plus_menu) {
        // Writes a static flag in the payment config before routing, and it stays at this value
        // for every later reader until something overwrites it.
        com.mivaro.payment.config.Common.FROM_STORE_PLUS_MENU = from_store_plus_menu;
        sundryToInputMember(baseActivity, startPage, from_wx_scan_input_member);
    }

    /**
     * 输入会员跳转
     */
    public static void ToInputMemberActivity(BaseActivity baseActivity, InputMemberIntentParam intentParam, String scanResult) {
        // Rebuilds the launch for InputMemberActivity from a parameter object and an optional scan
        // result; with a null parameter and an empty scan result it opens a screen with no extras.
        PluginIntent intent = new PluginIntent(baseActivity, InputMemberActivity.class.getName());
        if (null != intentParam) {
            // Sundry and rejects flows store the scan result inside their own parameter object,
            // forward it, and close the current screen. Only this path calls finish.
            if (intentParam.isFromSundry() || intentParam.isFromRejects()) {
                if (!TextUtils.isEmpty(scanResult)) {
                    intentParam.setQueryMemberData(new QueryMemberData(scanResult));
                    intentParam.setFromWxScanLoginQryMember(true);
                }
                intent.putExtra("pos_input_member_intent_param", intentParam);
                baseActivity.openActivity(intent);
                baseActivity.finish();
                return;
            }
            // For the other flows, each field becomes a flat extra under the same keys the direct
            // routers use; null fields are still put under their keys.
            intent.putExtra(QrySizeResult.class.getSimpleName(), intentParam.getQrySizeResult());
            intent.putExtra(Product.class.getSimpleName(), intentParam.getmProduct());
            intent.putExtra("num", intentParam.getNum());
            intent.putParcelableArrayListExtra(AddShopCartParams.WarrantyInfo.class.getSimpleName(), intentParam.getWarrantyInfoList());//延保服务信息
            intent.putExtra(TvServe.class.getSimpleName(), intentParam.getSelectedTvServer());//选择的安装服务信息
            intent.putExtra(QryMemberResult.MemberInfo.class.getSimpleName(), intentParam.getmMemberInfo());//会员信息
            if (null != intentParam.getmAddressInfo()) {
                intent.putExtra(OrderResult.AddressInfo.class.getSimpleName(), intentParam.getmAddressInfo());
            }
            // address_flag is always written, for example 2 when the cart route built the
            // parameter object.
            intent.putExtra("address_flag", intentParam.getAddressFlag());
            if (null != intentParam.getActucalProduct()) {
                intent.putExtra("search_actual_billing", intentParam.getActucalProduct());//实物单
            }
            if (null != intentParam.getScanActualInfo()) {
                intent.putExtra("scan_actual_info", intentParam.getScanActualInfo());
            }
            // Each fromPage tag switches on exactly one boolean extra: for example "from_shelf"
            // sets FROM_SHELF true and every other source extra false, while an unlisted tag
            // leaves them all false.
            intent.putExtra(Common.FROM_POS_HOME, TextUtils.equals(intentParam.getFromPage(), "from_pos_home"));
            intent.putExtra(Common.SLIDE_POS_HOME, TextUtils.equals(intentParam.getFromPage(), "slide_from_pos_home"));
            intent.putExtra("sn_store_actual_member_input", intentParam.getSnStoreActualMemberInput());
            intent.putExtra(Common.RED_BABY_DELIVERY_ENTER, TextUtils.equals(intentParam.getFromPage(), "red_baby_delivery_enter"));
            intent.putExtra(Common.FROM_PHONE, TextUtils.equals(intentParam.getFromPage(), "from_phone"));//微信点餐
            intent.putExtra(Common.FROM_SHELF, TextUtils.equals(intentParam.getFromPage(), "from_shelf"));//货架扫码
            intent.putExtra(Common.SCAN_POS_HOME, TextUtils.equals(intentParam.getFromPage(), "scan_from_pos_home"));//门店进销存扫码
            intent.putExtra("central_air_scan_result_init", TextUtils.equals(intentParam.getFromPage(), "central_air_scan_result_init"));
            intent.putExtra("store_shop_scan_input_member", TextUtils.equals(intentParam.getFromPage(), "store_shop_scan_input_member"));
        }
        // For flattened flows, a scan result travels in a fresh parameter object marked as a
        // WeChat-scan lookup, alongside the flat extras, not merged into them.
        if (!TextUtils.isEmpty(scanResult)) {
            InputMemberIntentParam paramFromWeChat = new InputMemberIntentParam();
            paramFromWeChat.setQueryMemberData(new QueryMemberData(scanResult));
            paramFromWeChat.setFromWxScanLoginQryMember(true);
            intent.putExtra("pos_input_member_intent_param", paramFromWeChat);
        }
        baseActivity.openActivity(intent);
    }

    /**
     * 显示验证码弹框
     */
    public void showVerifyDialog(BaseActivity baseActivity, QryMemberResult qryMemberResult, String phoneNum, MemberVerifyCodeDialog.VerifyListener listener) {
        // Returns without any feedback unless the result carries an error object, even if isOK is
        // set.
        if (baseActivity == null || qryMemberResult == null || qryMemberResult.error == null) {
            return;
        }
        // The dialog path needs a non-empty phone, a listener and an activity that is not
        // finishing; without any of them the method only decides on a toast.
        if (!TextUtils.isEmpty(phoneNum) && listener != null && !baseActivity.isFinishing()) {
            //验证码
            if (isPhone(phoneNum)) {
                // Only error codes accepted by checkNoMemberCode open the verify dialog; any other
                // error on a valid phone number falls through to the toast.
                if (checkNoMemberCode(qryMemberResult.error.code)) {
                    MemberVerifyCodeDialog memberVerifyCodeDialog = new MemberVerifyCodeDialog();
                    // Shown through the platform fragment manager with the tag "VerifyCodeDialog",
                    // and the method returns at once, so no toast is shown alongside the dialog.
                    memberVerifyCodeDialog.setData(phoneNum).setListener(listener).show(baseActivity.getFragmentManager(), "VerifyCodeDialog");
                    return;
                }
            }
            // A toast needs both a failed result and a non-empty message.
            if (!TextUtils.isEmpty(qryMemberResult.error.message) && !qryMemberResult.isOK) {
                baseActivity.displayErrorToast(qryMemberResult.error.message);
            }
            return;
        }
        // The same toast rule applies when the dialog path was not possible, for example when the
        // activity is finishing.
        if (!TextUtils.isEmpty(qryMemberResult.error.message) && !qryMemberResult.isOK) {
            baseActivity.displayErrorToast(qryMemberResult.error.message);
        }
    }

    /**
     * 是否为需要验证码的错误码
     */
    public boolean checkNoMemberCode(String code) {
        // TextUtils.equals handles null, so a null code returns false.
        if (TextUtils.equals("SRV_BILLREG_021", code) || TextUtils.equals("SRV_BILLREG_022", code) || TextUtils.equals("SRV_BILLREG_041", code)) {
            return true;
        }
        return false;
    }

    /**
     * 是否为手机号
     */
    public boolean isPhone(String phoneNum) {
        // Needs exactly 11 characters with a leading "1"; for example "12345678901" passes every
        // check, "1234567890a" fails the digit check, and "01234567890" fails the prefix check.
        if (TextUtils.isEmpty(phoneNum) || phoneNum.length() != 11 || !phoneNum.startsWith("1")) {
            return false;
        }
        // matches() tests the whole string, so every character must be a digit; the length check
        // above already rules out the empty string that "*" would allow.
        Pattern p = Pattern.compile("[0-9]*");
        Matcher m = p.matcher(phoneNum);
        return m.matches();
    }

    /**
     * 不为空时 显示云钻数量
     */
    public void showYunZuanNum(BaseActivity baseActivity, TextView view, QryMemberResult.MemberInfo memberInfo) {
        // When the description is empty the view is left as it was; it is not hidden here.
        if (baseActivity == null || view == null || memberInfo == null || TextUtils.isEmpty(memberInfo.integralQuantityDesc)) {
            return;
        }

        view.setVisibility(View.VISIBLE);
        // The text is a resource prefix, then the description, then a resource suffix, joined
        // directly.
        view.setText(baseActivity.getString(R.string.sum) + memberInfo.integralQuantityDesc + baseActivity.getString(R.string.clould_suning));
    }

    /*距离上次显示时间超过5分钟*/
    public boolean hideMoreTime(MemberInfo.Info info) {
        // 5 * 60 * 1000 is 300000 ms. A lastShowTime of 0 gives true at any current time, a
        // negative value always gives false, and a time only 299999 ms old gives false.
        return info != null && info.lastShowTime >= 0 && (System.currentTimeMillis() - info.lastShowTime) > (5 * 60 * 1000);
    }

    public java.lang.String getCustomerNo(OrderResult intentData) {
        // Gives "" when the result, its data or the cart header is missing; otherwise the customer
        // number goes through StringUtil.nullToString.
        return intentData != null && intentData.data != null &&
                intentData.data.cartHeaderInfo != null ?
                StringUtil.nullToString(intentData.data.cartHeaderInfo.customerNo) : "";
    }

    public java.lang.String getCart1No(OrderResult intentData) {
        // Same null chain as getCustomerNo, but reads cart1No.
        return intentData != null && intentData.data != null &&
                intentData.data.cartHeaderInfo != null ?
                StringUtil.nullToString(intentData.data.cartHeaderInfo.cart1No) : "";
    }

    /**
     * Has a side effect: when the slide flag is true it clears the cached actual-shelf flag before
     * returning true.
     */
    public boolean slideActualSell(BaseActivity baseActivity, Intent intent) {
        if (baseActivity != null && intent != null) {
            if (intent.hasExtra(Common.SLIDE_POS_HOME) && intent.getBooleanExtra(Common.SLIDE_POS_HOME, false)) {
                CacheData.setFromActualShelf(baseActivity, false);
                return true;
            }
        }
        return false;
    }

    public boolean fromRedBabyDelivery(Intent intent) {
        // Reads the extra that redBabyDeliveryInputMember and ToInputMemberActivity set for the
        // delivery flow.
        return intent != null && intent.hasExtra(Common.RED_BABY_DELIVERY_ENTER) && intent.getBooleanExtra(Common.RED_BABY_DELIVERY_ENTER, false);
    }

    public boolean fromRedBabyShopCart(Intent intent) {
        // This key is not set anywhere in this class; a missing key gives false.
        return intent != null && intent.hasExtra("red_baby_shop_cart_to_input_member") && intent.getBooleanExtra("red_baby_shop_cart_to_input_member", false);
    }

    //是否来自点餐
    public boolean fromPhoneMeal(Intent intent) {
        // The extra that ToInputMemberActivity sets when fromPage is "from_phone".
        return intent != null && intent.hasExtra(Common.FROM_PHONE) && intent.getBooleanExtra(Common.FROM_PHONE, false);
    }

    /**
     * Priority is the WeChat-scan switch (only when needDjzs is true), then the scan switch, then
     * manual input. For example, with both switches on and needDjzs false the result is SCAN_PAGE
     * (1).
     */
    public static int judgeToStartPage(BaseActivity baseActivity, boolean needDjzs) {
        if (needDjzs) {
            if (CacheData.checkDJZSSwitch(baseActivity)) {
                return InputMemberType.DJZS_PAGE;
            }
        }
        if (CacheData.getScanMemberSwitch(baseActivity)) {
            return InputMemberType.SCAN_PAGE;
        }
        return InputMemberType.INPUT_PAGE;
    }

    /**
     * 门店进销存扫展示商品查询会员参数
     */
    public boolean fromStoreShopScanInputMember(Intent intent) {
        // The flag ToInputMemberActivity sets for the "store_shop_scan_input_member" tag; a
        // missing key gives false.
        if (intent != null && intent.hasExtra("store_shop_scan_input_member")) {
            return intent.getBooleanExtra("store_shop_scan_input_member", false);
        }
        return false;
    }

    /**
     * Tells InputMemberActivity whether it was opened by one of several special entries.
     */
    public boolean initInputMember(BaseActivity baseActivity, Intent intent) {
        if (baseActivity == null || intent == null) {
            return false;
        }
        // The checks short-circuit in order, so slideActualSell, which changes the cache, always
        // runs first and stops the rest when it returns true. While the static Common.isSample is
        // set, the result is true for any intent.
        return InputMemberUtil.getInstance().slideActualSell(baseActivity, intent) ||
                InputMemberUtil.getInstance().fromRedBabyDelivery(intent) ||
                InputMemberUtil.getInstance().fromPhoneMeal(intent) ||
                ScanUtil.getInstance().electricSearchToInputMember(intent) ||
                Common.isSample ||
                ScanUtil.getInstance().fromCentralAirInitInputMember(intent) ||
                ScanUtil.getInstance().fromActivityQryInitInputMember(intent);
    }

    /**
     * Returns "Y", "N" or "". Central-air auto registration always gives "Y". Otherwise a legal
     * phone with member_verify_switch on gives "N" and with the switch off gives "Y", while an
     * illegal phone, or a null preferences helper, gives "".
     */
    public String isAutoRegister(String phoneNum, PreferencesHelper preferencesHelper, boolean isCentralAirAutoReg) {
        String autoRegister = "Y";
        if (!isCentralAirAutoReg) {
            if (ChineseChangeUtil.isPhoneLegal(phoneNum, true) && preferencesHelper != null) {
                if (preferencesHelper.getBoolean("member_verify_switch", false)) {
                    autoRegister = "N";
                }
            } else {
                autoRegister = "";
            }
        }
        return autoRegister;
    }


    /**
     * Sends the chosen items to the rejects cart service, then either returns the cart to the
     * previous screen or opens RejectsShopCartActivity, depending on onOrderType.
     */
    public void addRejectsCart(final BaseActivity baseActivity, List<String> commdtyCodeList, List<RejectsToDoReqVo> blpToDoList,
                               String cartNo, final int onOrderType, final QryMemberResult.MemberInfo memberInfo) {
        if (baseActivity == null) {
            return;
        }
        // The loading indicator shown here is cancelled in both callbacks, so every path through
        // the request closes it.
        baseActivity.displayLoading("");
        AddRejectsCartReq req = new AddRejectsCartReq();
        // Member fields are copied only when a member is given; without one the request carries no
        // customer data.
        if (memberInfo != null) {
            req.setEcoType(memberInfo.ecoType);
            req.setMemCardNo(memberInfo.cardNo);
            req.setCardType(memberInfo.cardType);
            req.setCustomerNo(memberInfo.custNum);
            req.setMemberName(memberInfo.partyName);
        }
        boolean dwdyd = false;
        // onOrderType 0 or 3 sends the serial number list with product type "02". Any other type
        // sends the blp list with "01", and the list for the other mode is left out even if it has
        // entries.
        if (onOrderType == 0 || 3 == onOrderType) {
            dwdyd = true;
        }
        if (dwdyd && !CommUtil.isEmpty(commdtyCodeList)) {
            req.setSerialNumList(commdtyCodeList);
        }
        if (!dwdyd && !CommUtil.isEmpty(blpToDoList)) {
            req.setBlpToDoList(blpToDoList);
        }
        if (!TextUtils.isEmpty(cartNo)) {
            req.setCartNo(cartNo);
        }
        // Channel and terminal values are constants for every call.
        req.setOperationChannel("10");
        req.setOperationTerminal("04");
        req.setProductType(dwdyd ? "02" : "01");

        // City, area and store codes come from ParamUtil for the current device setup.
        req.setCityCode(ParamUtil.getCityCode(baseActivity));
        req.setAreaCode(ParamUtil.getAreaCode(baseActivity));
        req.setOperationStoreCode(ParamUtil.getStoreCode(baseActivity));

        OkHttpManager.getInstance().httpCall(req, new JsonCallBack<BaseResultT<RejectsCartDetail>>(baseActivity) {
            @Override
            public void onSuccess(BaseResultT<RejectsCartDetail> response, Call call, Response rawResponse) {
                // The base callback runs first, before this screen hides loading or reads the
                // response.
                super.onSuccess(response, call, rawResponse);
                baseActivity.cancelLoading();
                if (response.isOK) {
                    // Type 3 hands the cart back as the result and finishes this screen. Every
                    // other type opens the rejects cart screen and keeps this screen open, passing
                    // on the order type and the member.
                    if (3 == onOrderType) {//带结果返回上一页
                        Intent resultIntent = new Intent();
                        RejectsParam mRejectsParam = new RejectsParam();
                        // The result is returned even when the response has no data, and then the
                        // parameter carries no cart detail.
                        if (response.data != null) {
                            mRejectsParam.setRejectsCartDetail(response.data);
                        }
                        resultIntent.putExtra("pos_rejects_cart_param", mRejectsParam);
                        baseActivity.setResult(Activity.RESULT_OK, resultIntent);
                        baseActivity.finish();
                    } else {
                        Intent shopCartIntent = new Intent(baseActivity, RejectsShopCartActivity.class);
                        RejectsParam mRejectsParam = new RejectsParam();
                        mRejectsParam.setOnOrderType(onOrderType);
                        if (memberInfo != null) {
                            mRejectsParam.setMemberInfo(memberInfo);
                        }
                        if (response.data != null) {
                            mRejectsParam.setRejectsCartDetail(response.data);
                        }
                        shopCartIntent.putExtra("pos_rejects_cart_param", mRejectsParam);
                        baseActivity.startActivity(shopCartIntent);
                    }
                } else {
                    // A failure without an error object gives no message; only the loading
                    // indicator is cleared.
                    if (response.error != null) {
                        baseActivity.displayErrorToast(response.error.message);
                    }
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e, String errMsg) {
                // Network or parse failures show the callback's errMsg after clearing loading.
                super.onError(call, response, e, errMsg);
                baseActivity.cancelLoading();
                baseActivity.displayErrorToast(errMsg);
            }
        });
    }

    /**
     * Finds the cart line that matches what was just added, or returns null. An assembled product
     * of wrap type "0" matches a line of activity type "30" whose sub items cover every part. A
     * null SN product uses the no-SN list, and otherwise the SN product code or its linked JS cart
     * data decides. shoppingCartDetail and its data are read without a null check.
     */
    public OrderResult.ShowCartCommdtyInfo checkShopCartCmmdty(OrderResult shoppingCartDetail, Product mSnStoreProduct, ArrayList<Product> mNoSNProductList) {
        OrderResult.ShowCartCommdtyInfo showCartCommdtyInfo = null;
        List<PoolProduct> wrapProductList = null;
        if (mSnStoreProduct != null && mSnStoreProduct.getWrapProduct() != null) {
            // Only wrap type "0" fills wrapProductList; any other wrap type leaves it null, so the
            // product falls to the single-product branches below.
            if ("0".equals(mSnStoreProduct.getWrapProduct().getWrapProductType())) {//拼装单
                wrapProductList = mSnStoreProduct.getWrapProduct().getShopCartProductList();
            }
        }
        if (!CommUtil.isEmpty(shoppingCartDetail.data.shopInfos)) {
            for (OrderResult.ShopInfo shopInfo : shoppingCartDetail.data.shopInfos) {
                List<OrderResult.ShowCartCommdtyInfo> showCartCommdtyInfos = shopInfo.showCartCommdtyInfos;
                for (OrderResult.ShowCartCommdtyInfo sccommdtyInfo : showCartCommdtyInfos) {
                    // Reset for each cart line, so each line is scored only on its own sub items.
                    int existCount = 0;
                    if (!CommonUtil.isEmpty(wrapProductList)) {//拼装单
                        if (sccommdtyInfo.activityInfo != null && "30".equals(sccommdtyInfo.activityInfo.activityType)) {
                            List<OrderResult.SubNsfCartCmmdty> subNsfCartCmmdtys = sccommdtyInfo.subNsfCartCmmdtys;
                            //处理非空的情况
                            if (!CommUtil.isEmpty(subNsfCartCmmdtys)) {
                                // Each sub item counts at most once because of the break. For
                                // example, parts A and B against sub items A, B, C give existCount
                                // 2, which equals the part count, so the line matches.
                                for (OrderResult.SubNsfCartCmmdty subNsfCartCmmdty : subNsfCartCmmdtys) {
                                    if (subNsfCartCmmdty.commdtyInfo != null) {
                                        // Codes are compared after
                                        // ProductController.getNormalCode, so different formats of
                                        // the same code still match.
                                        String shopCartCode = ProductController.getInstance().getNormalCode(subNsfCartCmmdty.commdtyInfo.cmmdtyCode);
                                        for (PoolProduct poolProduct : wrapProductList) {
                                            String code = ProductController.getInstance().getNormalCode(poolProduct.getCommdtyCode());
                                            if (shopCartCode != null && shopCartCode.equals(code)) {
                                                existCount++;
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                            // The break leaves only this shop's lines; later shops are still
                            // scanned, and a match there replaces this one.
                            if (existCount == wrapProductList.size()) {
                                showCartCommdtyInfo = sccommdtyInfo;
                                break;
                            }
                        }
                    } else {
                        // Without an SN product, a line matches when its normalized code equals
                        // that of any product in the no-SN list.
                        if (mSnStoreProduct == null) {//无序列号商品
                            if (!CommUtil.isEmpty(mNoSNProductList)) {
                                for (Product oProduct : mNoSNProductList) {
                                    if (oProduct != null && !TextUtils.isEmpty(oProduct.getCommodityCode())) {
                                        String shopCartCode = ProductController.getInstance().getNormalCode(sccommdtyInfo.commdtyInfo.cmmdtyCode);
                                        String oProductCode = ProductController.getInstance().getNormalCode(oProduct.getCommodityCode());
                                        if (shopCartCode.equals(oProductCode)) {
                                            showCartCommdtyInfo = sccommdtyInfo;
                                            // This break leaves only the product-list loop, so
                                            // later cart lines are still checked and the last
                                            // matching line is kept.
                                            break;
                                        }
                                    }
                                }
                            }
                        } else {
                            // Here the raw codes are compared, not normalized ones as in the other
                            // branches.
                            if (!TextUtils.isEmpty(mSnStoreProduct.getCommodityCode())
                                    && sccommdtyInfo.commdtyInfo.cmmdtyCode.equals(mSnStoreProduct.getCommodityCode())) {
                                //有序列号商品
                                showCartCommdtyInfo = sccommdtyInfo;
                                break;
                            } else if (!CommonUtil.isEmpty(mSnStoreProduct.getJsToAndroidCartDataList())) {
                                //服务关联需要关联商品
                                List<JsToCartData> jsToAndroidCartDataList = mSnStoreProduct.getJsToAndroidCartDataList();
                                // Fallback when the SN product code does not match this line: the
                                // line matches if any linked JS cart entry has the same normalized
                                // code.
                                boolean findProduct = false;
                                for (JsToCartData jsToAndroidCartData : jsToAndroidCartDataList) {
                                    AddShopCartParams.ShoppingCartCmmdtyInfoListDto shoppingCartCmmdtyInfo = jsToAndroidCartData.getShoppingCartCmmdtyInfo();
                                    if (shoppingCartCmmdtyInfo != null) {
                                        String apjsgNormalCode = ProductController.getInstance().getNormalCode(shoppingCartCmmdtyInfo.cmmdtyCode);
                                        String apShopCartNormaCode = ProductController.getInstance().getNormalCode(sccommdtyInfo.commdtyInfo.cmmdtyCode);
                                        if (TextUtils.equals(apjsgNormalCode, apShopCartNormaCode)) {
                                            findProduct = true;
                                            break;
                                        }
                                    }
                                }
                                // A linked match stops scanning this shop's remaining lines.
                                if (findProduct) {
                                    showCartCommdtyInfo = sccommdtyInfo;
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        }
        return showCartCommdtyInfo;
    }

    /**
     * Forwards to MController.switchTo. A non-null SN product takes precedence, the no-SN list is
     * used only when it is null, and with neither the method does nothing.
     */
    public void electricSwitchTo(OrderResult shopping, Product cmmdtyCode, ArrayList<Product> mNoSNProductList, QryMemberResult.MemberInfo mMemberInfo, final BaseActivity activity,
                                 OrderResult.ShowCartCommdtyInfo shopCartCommdtyInfo) {
        if (activity == null) {
            return;
        }
        if (cmmdtyCode != null) {
            MController.switchTo(shopping, cmmdtyCode, mMemberInfo, activity, shopCartCommdtyInfo);
        } else if (!CommUtil.isEmpty(mNoSNProductList)) {
            MController.switchTo(shopping, mNoSNProductList, mMemberInfo, activity, shopCartCommdtyInfo);
        }
    }
}
