/*
 * Turns the batch switch query response into locally stored feature switches and reports the
 * outcome to a Handler. sendRequest(BatchSwitchParam) posts a PosBatchSwitchRequest whose listener
 * wraps this object, so the response text comes back through onParseOver(String), and parse
 * failures through parserJSONError. On a successful result the switches are first reset through
 * ReceiptInfoController, then each returned site character whose code matches a known entry writes
 * a value through the shared PreferencesHelper or a CacheData setter. The handler then gets
 * message 981 carrying the parsed result, or 982 carrying an error text.
 */
package com.mivaro.newpos.processor;

import android.os.Handler;
import android.text.TextUtils;

import com.mivaro.framework.dao.PreferencesHelper;
import com.mivaro.framework.http.DefaultJSONListener;
import com.mivaro.framework.http.HttpListenerAdapter;
import com.mivaro.framework.json.DefaultJSONParser;
import com.mivaro.framework.json.IJSONParseOverListener;
import com.mivaro.framework.json.IJSONSetParameterListener;
import com.mivaro.framework.utils.CommUtil;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.config.CacheData;
import com.mivaro.newpos.config.Common;
import com.mivaro.newpos.control.ReceiptInfoController;
import com.mivaro.newpos.entity.BatchSwitchParam;
import com.mivaro.newpos.entity.PosBatchSwitchResult;
import com.mivaro.newpos.utils.JsonUtil;
import com.mivaro.newpos.utils.PosHomeUtil;

import java.util.List;
import java.util.Map;

/**
 * Serves as both the parse callback and the parameter callback for DefaultJSONListener. The
 * handler, helper and activity given to the constructor are kept and used on every response.
 */
public class PosBatchSwitchProcessor implements IJSONParseOverListener, IJSONSetParameterListener {
    /**
     * Created once in the constructor and handed to every request built by sendRequest, so all
     * responses route back to this same instance.
     */
    private HttpListenerAdapter mListener;
    /**
     * Passed to the switch reset and to every CacheData setter, so those switch writes go through
     * this activity.
     */
    private BaseActivity context;
    /**
     * The only channel back to the caller: 981 for success, 982 for every failure path.
     */
    private Handler mHandle;
    /**
     * Preference store that most switches are written to; it is also passed to the reset so both
     * work on the same store.
     */
    private PreferencesHelper mHelper;

    public PosBatchSwitchProcessor(Handler handler, PreferencesHelper helper, BaseActivity mContext) {
        this.mHandle = handler;
        this.mHelper = helper;
        this.context = mContext;
        // Wrapping this object makes the listener call onParseOver and parserJSONError here once
        // the response arrives.
        mListener = new DefaultJSONListener(this);
    }

    @Override
    public void sendRequest(String... params) {

    }

    @Override
    public void onParseOver(String source) {
        // A null or empty body reports 982 before any parsing, and the reset is skipped, so the
        // stored switches keep their previous values.
        if (TextUtils.isEmpty(source)) {
            mHandle.sendMessage(mHandle.obtainMessage(982, "响应数据为空"));
            return;
        }

        // A null result or one with isOK false falls through to the else branch and reports 982
        // without touching any switch.
        PosBatchSwitchResult data = JsonUtil.deserialize(source, PosBatchSwitchResult.class);
        if (data != null && data.isOK) {
            //重置系统开关状态
            ReceiptInfoController.getInstance().resetBatchQuerySwitch(context,mHelper);
            // A null data payload still reaches the 981 message, with no switch set beyond the
            // reset.
            if (data != null && data.data != null) {
                List<PosBatchSwitchResult.SiteCharacter> characterList = data.data.siteCharacterList;
                // A null or empty list is skipped the same way, leaving only the reset state.
                if (!CommUtil.isEmpty(characterList)) {
                    // Each character walks the else-if chain and only the first matching branch
                    // runs; codes not listed are ignored. For repeated codes the boolean switches
                    // end the same, while string-valued entries keep the last occurrence.
                    for (PosBatchSwitchResult.SiteCharacter character : characterList) {
                        // The value must be exactly "Y". "y", "N" or null skips the branch, and
                        // since no later branch tests the same code, the switch stays as the reset
                        // left it.
                        if ("GWXP".equals(character.code) && "Y".equals(character.value)) {
                            // GWXP and FDZD both write enable_print_new, so either one set to "Y"
                            // turns it on.
                            mHelper.setBoolean("enable_print_new", true);
                        } else if ("FDZD".equals(character.code) && "Y".equals(character.value)) {
                            mHelper.setBoolean("enable_print_new", true);
                        } else if ("PRTY".equals(character.code) && "Y".equals(character.value)) {
                            mHelper.setBoolean("local_print_new", true);
                        } else if ("SFBS".equals(character.code) && "Y".equals(character.value)) {
                            mHelper.setBoolean("yipay_switch", true);
                        } else if ("ISLL".equals(character.code) && "Y".equals(character.value)) {
                            mHelper.setBoolean("print_twice", true);
                        } else if ("WEBP".equals(character.code) && "Y".equals(character.value)) {
                            CacheData.setNetPrinterSwitch(context, true);
                        } else if ("ZYSD".equals(character.code) && "Y".equals(character.value)) {
                            mHelper.setBoolean("zhiying_store", true);
                            // Besides storing the switch, this code also notifies PosHomeUtil at
                            // once.
                            PosHomeUtil.getInstance().noticeZYSSwitch(true);
                        } else if ("ZCYZ".equals(character.code) && "Y".equals(character.value)) {
                            mHelper.setBoolean("member_verify_switch", true);
                        } else if ("SMSK".equals(character.code) && "Y".equals(character.value)) {
                            CacheData.setStoreSwingCardSwitch(context, true);
                        } else if ("XPJK".equals(character.code) && "Y".equals(character.value)) {
                            mHelper.setBoolean("net_print_new_or_old_switch", true);
                        } else if ("HBSM".equals(character.code) && character.value != null) {
                            mHelper.setString("merge_pay_code", character.value);
                            mHelper.setString("merge_pay_name", character.name);
                        } else if ("SWTH".equals(character.code) && "Y".equals(character.value)) {
                            mHelper.setBoolean("acutal_return_switch", true);
                        } else if ("QZGX".equals(character.code) && character.value != null) {
                            // Stored as the raw string with any non-null value, so "N" is saved
                            // too, unlike the "Y"-only boolean branches.
                            mHelper.setString("update_switch", character.value);
                        } else if ("YCCX".equals(character.code) && character.value != null) {
                            // Same raw-string handling as QZGX: whatever non-null value arrives is
                            // stored.
                            mHelper.setString("unusual_switch", character.value);
                        } else if ("ZYGK".equals(character.code) && "Y".equals(character.value)) {
                            mHelper.setBoolean("source_manager", true);
                        } else if ("ZDSP".equals(character.code) && "Y".equals(character.value)) {
                            CacheData.setReturnAutoApprove(context, true);
                        } else if ("THYM".equals(character.code) && "Y".equals(character.value)) {
                            CacheData.setScanMemberSwitch(context, true);
                        } else if ("MNLC".equals(character.code) && "Y".equals(character.value)) {
                            mHelper.setBoolean("mao_ning_lian_cai_switch", true);
                        } else if ("ZDTH".equals(character.code) && "Y".equals(character.value)) {
                            mHelper.setBoolean("actual_return_muti_select_switch", true);
                        } else if ("HYJY".equals(character.code) && "Y".equals(character.value)) {
                            CacheData.setVerifyPhoneInputMember(context, true);
                        } else if ("HBZF".equals(character.code) && "Y".equals(character.value)) {
                            CacheData.setMergePaySwitch(context, true);
                        } else if ("WXFX".equals(character.code) && "Y".equals(character.value)) {
                            mHelper.setBoolean("wx_share_switch", true);
                        } else if ("LYDY".equals(character.code) && "Y".equals(character.value)) {
                            CacheData.setBTSwitch(context, true);
                        } else if ("YXFX".equals(character.code) && "Y".equals(character.value)) {
                            mHelper.setBoolean(Common.POS_MARKETING_SHARE_SWITCH, true);//营销页面分享
                        } else if ("XPBD".equals(character.code) && "Y".equals(character.value)) {
                            CacheData.setXPBDSwitch(context, true);
                        } else if ("DQFX".equals(character.code) && "Y".equals(character.value)) {
                            mHelper.setBoolean(Common.DQFX_SWITCH, true);
                        } else if ("ZPDY".equals(character.code) && "Y".equals(character.value)) {
                            CacheData.setAddTaxSwitch(context, true);
                        } else if ("HBJY".equals(character.code) && "Y".equals(character.value)) {
                            CacheData.setRedPacketTradingSwitch(context, true);
                        } else if ("TKXS".equals(character.code) && "Y".equals(character.value)) {
                            mHelper.setBoolean("c_store_tui_ke_switch", true);//退客显示
                        } else if ("XGZH".equals(character.code) && "Y".equals(character.value)) {
                            CacheData.setOfficialAccountSwitch(context, true);//关注公众号
                        } else if ("DJZS".equals(character.code) && "Y".equals(character.value)) {
                            mHelper.setBoolean(Common.DJZS_SWITCH, true);//点金增收
                        } else if ("WDBL".equals(character.code) && "Y".equals(character.value)) {
                            mHelper.setBoolean("pos_mis_detail_switch", true);//明细
                        } else if ("ZPYH".equals(character.code) && "Y".equals(character.value)) {
                            mHelper.setBoolean("pos_zp_switch", true);
                        } else if ("DZHY".equals(character.code) && "Y".equals(character.value)) {
                            mHelper.setBoolean("pos_dzhy_switch", true);
                        } else if ("YTYG".equals(character.code) && "Y".equals(character.value)) {
                            mHelper.setBoolean("pos_ytyg_switch", true);
                        } else if ("MSPZ".equals(character.code) && "Y".equals(character.value)) {
                            mHelper.setBoolean("pos_mspz_switch", true);
                        } else if ("GBLR".equals(character.code) && "Y".equals(character.value)) {
                            mHelper.setBoolean("pos_gblr_switch", true);
                        }else if ("HHKG".equals(character.code) && TextUtils.equals("Y", character.value)) {
                            mHelper.setBoolean("pos_global_constant_switch", true);
                        }else if ("LAFQ".equals(character.code) && TextUtils.equals("Y", character.value)) {
                            mHelper.setBoolean("pos_lafq_switch", true);
                        } else if ("SPDP".equals(character.code) && TextUtils.equals("Y", character.value)) {
                            CacheData.setSPDPSwitch(context, true);
                        }
                        else if ("YGCX".equals(character.code) && TextUtils.equals("Y",character.value)) {
                            CacheData.setYGCXSwitch(context, true);
                        } else if ("DGXC".equals(character.code) && TextUtils.equals("Y",character.value)) {
                            CacheData.setDGXCSwitch(context, true);
                        } else if ("SJSS".equals(character.code) && TextUtils.equals("Y",character.value)) {
                            CacheData.setSJSSSwitch(context, true);
                        } else if ("QZFQ".equals(character.code) && TextUtils.equals("Y",character.value)) {
                            CacheData.setQZFQSwitch(context, true);
                        } else if ("CGHB".equals(character.code) && TextUtils.equals("Y",character.value)) {
                            CacheData.setCGHBSwitch(context, true);
                        } else if ("TJYT".equals(character.code) && TextUtils.equals("Y",character.value)) {
                            CacheData.setTJYTSwitch(context, true);
                        } else if ("SOTO".equals(character.code) && TextUtils.equals("Y",character.value)) {
                            CacheData.setSOTOSwitch(context, true);
                        } else if ("FXYG".equals(character.code) && TextUtils.equals("Y",character.value)) {
                            CacheData.setFXYGSwitch(context, true);
                        } else if ("TKFX".equals(character.code) && TextUtils.equals("Y",character.value)) {
                            CacheData.setTKFXSwitch(context, true);
                        } else if ("HNZX".equals(character.code) && TextUtils.equals("Y",character.value)) {
                            CacheData.setHNZXSwitch(context, true);
                        } else if ("ZXSD".equals(character.code) && TextUtils.equals("Y",character.value)) {
                            CacheData.setZXSDSwitch(context, true);
                        } else if ("MLTG".equals(character.code) && TextUtils.equals("Y",character.value)) {
                            CacheData.setMLTGSwitch(context, true);
                        } else if ("DZZY".equals(character.code) && TextUtils.equals("Y",character.value)) {
                            CacheData.setDZZYSwitch(context, true);
                        } else if ("ZQZY".equals(character.code) && TextUtils.equals("Y",character.value)) {
                            CacheData.setDqyhSwitch(context, true);
                        } else if ("YSHT".equals(character.code) && TextUtils.equals("Y",character.value)) {
                            CacheData.setYSHTSwitch(context, true);
                        } else if ("XQYH".equals(character.code) && TextUtils.equals("Y",character.value)) {
                            CacheData.setXQYHSwitch(context, true);
                        } else if ("TGYH".equals(character.code) && TextUtils.equals("Y",character.value)) {
                            CacheData.setTGYHSwitch(context, true);
                        } else if ("JMXP".equals(character.code) && TextUtils.equals("Y",character.value)) {
                            CacheData.setJMXPSwitch(context, true);
                        } else if ("XSSM".equals(character.code) && TextUtils.equals("Y",character.value)) {
                            CacheData.setXSSMSwitch(context, true);
                        }else if ("CDBM".equals(character.code) && TextUtils.equals("Y",character.value)) {
                            CacheData.setCDBMSwitch(context, true);
                        }else if ("XSSP".equals(character.code) && TextUtils.equals("Y",character.value)) {
                            CacheData.setXSSPSwitch(context, true);
                        }else if ("ZTSS".equals(character.code) && TextUtils.equals("Y",character.value)) {
                            CacheData.setZTSSSwitch(context, true);
                        }else if ("YGYB".equals(character.code) && TextUtils.equals("Y",character.value)) {
                            CacheData.setYGYBSwitch(context, true);
                        }else if ("GUFX".equals(character.code) && TextUtils.equals("Y",character.value)) {
                            CacheData.setGUFXSwitch(context, true);
                        }else if ("DQHX".equals(character.code) && TextUtils.equals("Y",character.value)) {
                            CacheData.setDQHXSwitch(context, true);
                        }else if ("TGSX".equals(character.code)) {
                            CacheData.setTGSXLimit(context,character.value);
                        } else if ("EOYJ".equals(character.code) && TextUtils.equals("Y",character.value)) {
                            CacheData.setEOYJSwitch(context, true);
                        } else if ("HXJB".equals(character.code) && TextUtils.equals("Y",character.value)) {
                            CacheData.setHXJBSwitch(context, true);
                        } else if ("BJGL".equals(character.code) && TextUtils.equals("Y",character.value)) {
                            CacheData.setBJGLSwitch(context, true);
                        }else if ("TZBZ".equals(character.code) && TextUtils.equals("Y",character.value)) {
                            CacheData.setTZBTSwitch(context, true);
                        }else if ("DDYH".equals(character.code) && TextUtils.equals("Y",character.value)) {
                            CacheData.setDDYHSQSwitch(context, true);
                        }else if ("DDDZ".equals(character.code) && TextUtils.equals("Y",character.value)) {
                            CacheData.setDDDZSwitch(context, true);
                        }else if ("SHTG".equals(character.code) && TextUtils.equals("Y",character.value)) {
                            CacheData.setTGJSSwitch(context, true);
                        }else if ("NJSB".equals(character.code)) {
                            CacheData.setNJSBSwitch(context, character.value);
                        }
                    }
                }
            }
            // Sent only after every write above, so the handler reads updated switches; the whole
            // result object travels with the message.
            mHandle.sendMessage(mHandle.obtainMessage(981, data));
        } else {
            // Reached when the parsed result is null or isOK is false.
            mHandle.sendMessage(mHandle.obtainMessage(982, "请求数据失败"));
        }

    }

    @Override
    public void parserJSONError(int errorType, String errorString) {
        // The framework's error text is forwarded as a 982 message; errorType is not used.
        mHandle.sendMessage(mHandle.obtainMessage(982, errorString));
    }

    /**
     * Each call builds a new request. The param becomes the JSON body in
     * PosBatchSwitchRequest.getPostJSON, and the reply lands in onParseOver(String).
     */
    public void sendRequest(BatchSwitchParam param) {
        PosBatchSwitchRequest switchRequest = new PosBatchSwitchRequest(mListener);
        switchRequest.setParams(param);
        switchRequest.httpPost();
    }

    @Override
    public void onParseOver(Map<String, DefaultJSONParser.JSONDataHolder> result) {

    }
}
