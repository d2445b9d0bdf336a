/*
 * Singleton controller for store-level switch, global-constant and receipt requests, and for
 * resetting the cached switch state. batchQuerySwitch puts the store code and a list of switch
 * codes into a request and hands it to PosBatchSwitchProcessor. queryGlobalConstant fetches the
 * partner constants, keeps in dataList only the entries that match this device's position ID,
 * caches the result through CacheData and posts it on EventBus. queryReceiptInfo passes its
 * parameter straight to QueryReceiptProcessor. resetBatchQuerySwitch sets a long list of
 * preference and CacheData switches back to false or empty and clears the cached global-constant
 * bean, which stays absent until queryGlobalConstant succeeds again.
 */
package com.mivaro.newpos.control;

import android.os.Handler;
import android.text.TextUtils;

import com.mivaro.framework.dao.PreferencesHelper;
import com.mivaro.framework.okhttp.OkHttpManager;
import com.mivaro.framework.okhttp.callback.JsonCallBack;
import com.mivaro.framework.utils.CommUtil;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.config.CacheData;
import com.mivaro.newpos.config.Common;
import com.mivaro.newpos.entity.BaseResultTSNPG;
import com.mivaro.newpos.entity.BatchSwitchParam;
import com.mivaro.newpos.entity.CustomGlobalConstantBean;
import com.mivaro.newpos.entity.GlobalConstantBean;
import com.mivaro.newpos.entity.PartnerConstantParam;
import com.mivaro.newpos.entity.QueryReceiptParam;
import com.mivaro.newpos.processor.PosBatchSwitchProcessor;
import com.mivaro.newpos.processor.QueryReceiptProcessor;
import com.mivaro.newpos.utils.ParamUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public class ReceiptInfoController {

    /**
     * Turns each raw constant into a display bean by splitting its value on ';'. The first part is
     * the name, the last part is the h5Url, and every part in between is a code. A bean is
     * returned only when its codes include the current position ID. For example, "N;A;B;U" gives
     * name N, codes [A, B] and h5Url U, and is kept only when the position ID is A or B. The only
     * caller runs this after its CommUtil.isEmpty check on constantValueDtoList.
     */
    private List<CustomGlobalConstantBean> getBeans(BaseActivity cxt, GlobalConstantBean data) {
        List<CustomGlobalConstantBean> list = new ArrayList<CustomGlobalConstantBean>();
        for (GlobalConstantBean.GlobalConstant constant : data.constantValueDtoList) {
            // Null entries and entries with an empty value are skipped and produce no bean.
            if (constant == null || TextUtils.isEmpty(constant.value)) {
                continue;
            }
            // String.split drops trailing empty parts, so a value such as "N;A;;" yields only two
            // parts and is skipped by the next check.
            List<String> tempList = Arrays.asList(constant.value.split(";"));
            // At least three parts are needed so that a name, at least one code and a URL are all
            // present; values such as "N;U" or "N;A" are skipped.
            if (tempList.size() <= 2) {// 带名称，展示页面url和展示机构
                continue;
            }
            CustomGlobalConstantBean bean = new CustomGlobalConstantBean();
            bean.name = tempList.get(0);
            bean.h5Url = tempList.get(tempList.size() - 1);
            // subList(1, size - 1) leaves out the first and last parts, so "N;A;U" gives the
            // single code A.
            bean.code = tempList.subList(1, tempList.size() - 1);
            // Every kept bean carries the partnerModel of the whole response.
            bean.partnerModel = data.partnerModel;
            if (bean.code.contains(ParamUtil.getPositionID(cxt))) {
                list.add(bean);
            }
        }
        return list;

    }

    private static ReceiptInfoController instance = null;

    /**
     * Creates the shared instance lazily; the method is synchronized so that concurrent first
     * calls all get the same instance.
     */
    public static synchronized ReceiptInfoController getInstance() {
        if (instance == null) {
            instance = new ReceiptInfoController();
        }

        return instance;
    }

    /**
     * 批量查询开关
     * @param activity
     * @param handler
     */
    public void batchQuerySwitch(BaseActivity activity, Handler handler){
        BatchSwitchParam param = new BatchSwitchParam();
        param.storeCode = ParamUtil.getStoreCode(activity);

        // Fixed switch codes requested for every store; three more may be added below, depending
        // on Common.FROM.
        List<String> defaultCodeList = Arrays.asList("GWXP", "FDZD", "PRTY", "SFBS", "WEBP", "ZYSD", "ZCYZ", "SMSK", "XPJK","HBSM",
                "SWTH", "YCCX", "ZYGK", "ZDSP", "THYM", "MNLC", "ZDTH", "HYJY", "HBZF", "WXFX", "LYDY", "YXFX", "XPBD", "DQFX", "ZPDY","HBJY","TKXS", "XGZH","DJZS","ZPYH","DZHY","YTYG","MSPZ","GBLR","HHKG","LAFQ","SPDP","YGCX","DGXC","SJSS","QZFQ","CGHB","TJYT","SOTO","FXYG", "TKFX", "HNZX", "ZXSD","MLTG","DZZY","YSHT","XQYH","TGYH","JMXP","XSSM","CDBM","XSSP","ZTSS","YGYB","GUFX","DQHX","TGSX","EOYJ","HXJB","ZQZY","BJGL","TZBZ","DDYH","SHTG","DDDZ","NJSB");
        // Copied into an ArrayList because the list from Arrays.asList has a fixed size, and add()
        // on it would throw UnsupportedOperationException.
        List<String> codeList = new ArrayList<>(defaultCodeList);
        // The three extra codes are requested only when Common.FROM returns 1.
        if (Common.FROM(activity) == 1) {
            codeList.add("QZGX");
            codeList.add("ISLL");
            codeList.add("WDBL");
        }
        param.switchCodes = codeList;

        // The preferences named "IMClerk" on the application context are passed to the processor
        // together with the handler and the activity.
        PreferencesHelper prefHelper = new PreferencesHelper(activity.getApplicationContext(), "IMClerk");

        new PosBatchSwitchProcessor(handler, prefHelper, activity).sendRequest(param);
    }

    /**
     * 查询全局常量
     * @param context
     */
    public void queryGlobalConstant(BaseActivity context) {
        PartnerConstantParam param = new PartnerConstantParam();
        param.storeCode = ParamUtil.getStoreCode(context);
        OkHttpManager.getInstance().httpCall(param, new JsonCallBack<BaseResultTSNPG<GlobalConstantBean>>(context) {
            @Override
            public void onSuccess(BaseResultTSNPG<GlobalConstantBean> bean, Call call, Response response) {
                // super.onSuccess runs before the local handling below.
                super.onSuccess(bean, call, response);
                // A failed result or missing data leaves both the cache and the EventBus
                // subscribers untouched.
                if (bean.isSuccess() && bean.getData() != null) {
                    GlobalConstantBean globalConstantBean = bean.getData();
                    // dataList is rebuilt only when there are raw constants to filter; with an
                    // empty list, dataList stays as the server sent it.
                    if (!CommUtil.isEmpty(globalConstantBean.constantValueDtoList)) {
                        globalConstantBean.dataList = getBeans(context, globalConstantBean);
                    }
                    // The bean is cached before it is posted, so a subscriber that reads CacheData
                    // when the event arrives sees the new value.
                    CacheData.setGlobalConstantBean(context, globalConstantBean);
                    EventBus.getDefault().post(globalConstantBean);
                }
            }
        });
    }

    /**
     * 查询小票信息
     * @param handler
     * @param param
     */
    public void queryReceiptInfo(Handler handler,QueryReceiptParam param) {
        // QueryReceiptProcessor does the sending and any reply through the handler.
        new QueryReceiptProcessor(handler).sendRequest(param);
    }

    /**
     * Both arguments must be non-null; otherwise the method returns without changing anything.
     * Boolean switches are set to false. The string-valued ones (merge pay code and name, the
     * update and unusual switches, the TGSX limit and NJSB) are set to "".
     */
    public void resetBatchQuerySwitch(BaseActivity activity, PreferencesHelper prefHelper) {
        if (activity != null && prefHelper != null) {
            //打单切换开关
            prefHelper.setBoolean("enable_print_new", false);
            //是否是本地打印
            prefHelper.setBoolean("local_print_new", false);
            //亿派店邮宝开关
            prefHelper.setBoolean("yipay_switch", false);
            //是否打2联开关
            prefHelper.setBoolean("print_twice", false);
            prefHelper.setBoolean("zhiying_store", false);
            //验证会员
            prefHelper.setBoolean("member_verify_switch", false);
            //设置财务录入开关
            prefHelper.setBoolean("source_manager", false);
            prefHelper.setString("merge_pay_code", "");
            prefHelper.setString("merge_pay_name", "");
            CacheData.setNetPrinterSwitch(activity, false);
            //门店是否刷卡过机器
            CacheData.setStoreSwingCardSwitch(activity, false);
            //网络打印开关
            prefHelper.setBoolean("net_print_new_or_old_switch", false);
            //更新判断
            prefHelper.setString("update_switch", "");
            prefHelper.setString("unusual_switch", "");
            //退货自动审批
            CacheData.setReturnAutoApprove(activity, false);
            //支持门店扫码会员
            CacheData.setScanMemberSwitch(activity, false);
            //支持门店输手机号录入会员
            CacheData.setVerifyPhoneInputMember(activity, false);
            //是否需要做合并支付
            CacheData.setMergePaySwitch(activity, false);
            CacheData.setBTSwitch(activity, false);
            CacheData.setXPBDSwitch(activity, false);
            //专票开关
            CacheData.setAddTaxSwitch(activity, false);
            //支持多交易中新增红包类交易
            CacheData.setRedPacketTradingSwitch(activity, false);
            //支持公众号/小程序会员录入
            CacheData.setOfficialAccountSwitch(activity, false);

            CacheData.setMisDetailSwitch(activity, false);
            //智拍开关
            CacheData.setZPSwitch(activity, false);
            //益购开关
            CacheData.setYiGoScanSwitch(activity, false);

            CacheData.setGBLRSwitch(activity, false);
            // Once the cached bean is cleared, the filtered dataList built by getBeans is gone
            // until queryGlobalConstant succeeds again.
            CacheData.setGlobalConstantBean(activity, null);
            prefHelper.setBoolean("mao_ning_lian_cai_switch", false);

            prefHelper.setBoolean("actual_return_muti_select_switch", false);

            prefHelper.setBoolean("wx_share_switch", false);

            prefHelper.setBoolean(Common.POS_MARKETING_SHARE_SWITCH, false);

            //代签发现开关
            prefHelper.setBoolean(Common.DQFX_SWITCH, false);
            prefHelper.setBoolean("c_store_tui_ke_switch", false);
            //积分助力
            prefHelper.setBoolean(Common.DJZS_SWITCH, false);

            prefHelper.setBoolean("pos_dzhy_switch", false);
            prefHelper.setBoolean("pos_mspz_switch", false);
            prefHelper.setBoolean("pos_global_constant_switch", false);
            prefHelper.setBoolean("pos_lafq_switch", false);

            CacheData.setSPDPSwitch(activity, false);
            CacheData.setYGCXSwitch(activity, false);
            CacheData.setDGXCSwitch(activity, false);
            CacheData.setSJSSSwitch(activity, false);
            CacheData.setQZFQSwitch(activity, false);
            CacheData.setCGHBSwitch(activity, false);
            CacheData.setTJYTSwitch(activity, false);
            CacheData.setSOTOSwitch(activity, false);
            CacheData.setFXYGSwitch(activity, false);
            CacheData.setTKFXSwitch(activity, false);
            CacheData.setHNZXSwitch(activity, false);
            CacheData.setZXSDSwitch(activity, false);

            CacheData.setMLTGSwitch(activity, false);
            CacheData.setDZZYSwitch(activity, false);

            CacheData.setDqyhSwitch(activity, false);
            CacheData.setYSHTSwitch(activity, false);
            CacheData.setXQYHSwitch(activity, false);
            CacheData.setTGYHSwitch(activity, false);
            CacheData.setJMXPSwitch(activity, false);
            CacheData.setXSSMSwitch(activity, false);
            CacheData.setCDBMSwitch(activity, false);
            CacheData.setXSSPSwitch(activity, false);
            CacheData.setZTSSSwitch(activity, false);
            CacheData.setYGYBSwitch(activity, false);
            CacheData.setGUFXSwitch(activity, false);
            CacheData.setDQHXSwitch(activity, false);
            CacheData.setTGSXLimit(activity, "");
            CacheData.setEOYJSwitch(activity, false);
            CacheData.setHXJBSwitch(activity,false);
            CacheData.setBJGLSwitch(activity,false);
            CacheData.setTZBTSwitch(activity,false);
            CacheData.setDDYHSQSwitch(activity,false);
            CacheData.setDDDZSwitch(activity,false);
            CacheData.setTGJSSwitch(activity,false);
            CacheData.setNJSBSwitch(activity,"");
        }
    }
}
