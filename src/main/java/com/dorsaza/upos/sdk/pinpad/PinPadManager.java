/*
 * Exposes PIN pad operations to callers: key loading and deletion, DES and MAC computation, check
 * values, KSN handling, random data, text and PIN entry, and an external pad display. Every public
 * method follows the same gate sequence: the shared MainAction must exist and be LOGINED, this
 * manager must already be initialized (initPedModule is the exception), many methods also refuse
 * while an input session is active, and arguments are then validated. Each method then builds one
 * Action, runs execute(null) and, for most, casts getRet() to its return type. Bad state or
 * arguments raise SdkException, while result codes come from the action. initPedModule must
 * succeed first, because it alone sets the inited flag and the pad type that later calls read.
 */
package com.dorsaza.upos.sdk.pinpad;

import android.util.Log;

import com.dorsaza.upos.sdk.SDKInterface;
import com.dorsaza.upos.sdk.action.Action;
import com.dorsaza.upos.sdk.action.base.MainAction;
import com.dorsaza.upos.sdk.action.pinpad.CalMacAction;
import com.dorsaza.upos.sdk.action.pinpad.CalcWKeyCheckValueAction;
import com.dorsaza.upos.sdk.action.pinpad.ClearDisplayAction;
import com.dorsaza.upos.sdk.action.pinpad.DeleteMKeyAction;
import com.dorsaza.upos.sdk.action.pinpad.DesActionEnum;
import com.dorsaza.upos.sdk.action.pinpad.DesByPlainKeyAction;
import com.dorsaza.upos.sdk.action.pinpad.DesByTmsKeyAction;
import com.dorsaza.upos.sdk.action.pinpad.DesEncryptAction;
import com.dorsaza.upos.sdk.action.pinpad.FormatAction;
import com.dorsaza.upos.sdk.action.pinpad.GetDiversifiedDecryptDataAction;
import com.dorsaza.upos.sdk.action.pinpad.GetDiversifiedEncryptDataAction;
import com.dorsaza.upos.sdk.action.pinpad.GetKSNAction;
import com.dorsaza.upos.sdk.action.pinpad.GetOnlinePinInnerAction;
import com.dorsaza.upos.sdk.action.pinpad.GetOnlinePinOutterAction;
import com.dorsaza.upos.sdk.action.pinpad.GetRandomAction;
import com.dorsaza.upos.sdk.action.pinpad.GetTextAction;
import com.dorsaza.upos.sdk.action.pinpad.IncreaseKSNAction;
import com.dorsaza.upos.sdk.action.pinpad.InitPedModuleAction;
import com.dorsaza.upos.sdk.action.pinpad.IsInputingAction;
import com.dorsaza.upos.sdk.action.pinpad.LoadKeyByComAction;
import com.dorsaza.upos.sdk.action.pinpad.PrintLineAction;
import com.dorsaza.upos.sdk.action.pinpad.StopInputAction;
import com.dorsaza.upos.sdk.action.pinpad.WriteMKeyAction;
import com.dorsaza.upos.sdk.action.pinpad.WritePlainDesKeyAction;
import com.dorsaza.upos.sdk.action.pinpad.WriteWkeyAction;
import com.dorsaza.upos.sdk.exception.CallServiceException;
import com.dorsaza.upos.sdk.exception.SdkException;
import com.dorsaza.upos.uapi.device.pinpad.KsnType;

import java.util.Map;

/**
 * pinpad管理类
 */
public class PinPadManager implements SDKInterface {

    /**
     * Becomes true only when initPedModule gets 0 back from its action, and nothing in this class
     * sets it back to false. Every public method except initPedModule throws SdkException while it
     * is false.
     */
    private boolean inited = false;//是否初始化

    /**
     * Records the type passed to the last successful initPedModule. ppDispText and ppScrClr
     * require OUTER. getPin picks the inner PIN action only for INNER and the outer action for any
     * other value.
     */
    private PinPadTypeEnum pinPadType;

    /**
     * Asks the service, through IsInputingAction, whether a text or PIN input session is running.
     * The Boolean from getRet() is unboxed on return. It serves as a guard in most methods, and
     * stopInput uses it to skip the stop call when nothing is running.
     */
    private boolean isInputing() throws CallServiceException {
        Action action = new IsInputingAction();
        action.execute(null);
        Boolean ret = (Boolean)action.getRet();
        return ret;
    }

    /**
     * 计算mac
     * @param wKeyEntity 工作密钥信息
     * @param macEntity mac计算输入信息
     * @return 0: 计算成功
     * @throws SdkException 方法状态错误
     * @throws CallServiceException 服务异常
     */
    public int calMac(WorkKeyEntity wKeyEntity, MacEntity macEntity) throws SdkException, CallServiceException{

        // The service session is read from MainAction's static accessor. A null session, or any
        // status other than LOGINED, is logged and rejected with SdkException before any pad state
        // is examined.
        MainAction mainAction = MainAction.getAction();
        if(mainAction != null){
            if(MainAction.getAction() != null &&
                    MainAction.getAction().getStatus() != MainAction.ServiceStatus.LOGINED){
                Log.e("PinPadManager", "main action is " + MainAction.getAction() + " in calMac");
                if(MainAction.getAction() != null){
                    Log.e("PinPadManager", "main action status is "  + MainAction.getAction().getStatus());
                }
                throw new SdkException();
            }
        }else{
            Log.e("PinPadManager", "main action is " + MainAction.getAction() + " in calMac");
            if(MainAction.getAction() != null){
                Log.e("PinPadManager", "main action status is "  + MainAction.getAction().getStatus());
            }
            throw new SdkException();
        }

        // Key operations need a successful initPedModule first; otherwise the call fails here
        // rather than reaching the service.
        if(!this.inited){
            Log.e("PinPadManager", "pinpad is not inited");
            throw new SdkException();
        }

        // A MAC is not computed while a text or PIN entry is in progress, as reported by
        // isInputing; the caller gets SdkException instead.
        if(isInputing()){
            Log.e("PinPadManager", "could not calMac when is inputing");
            throw new SdkException();
        }

        // The declared length may not exceed the real array. For example, an 8-byte orgData with
        // orgDataLen 16 is rejected, while a 16-byte array with orgDataLen 8 passes. Index 0 is
        // accepted, and only negative indexes fail.
        if(wKeyEntity == null || wKeyEntity.getmKeyIdx() < 0 ||
                macEntity == null || macEntity.getOrgData() == null ||
                macEntity.getOrgData().length < macEntity.getOrgDataLen()){
            throw new SdkException();
        }

        // Both entities go to the action unchanged. How the MAC result is delivered back into
        // macEntity is left to the action.
        Action action = new CalMacAction(wKeyEntity, macEntity);
        action.execute(null);

        // The action's result is an Integer that is unboxed on return. The documented success
        // value is 0, and any other code is passed straight through to the caller.
        Integer ret = (Integer)action.getRet();

        return ret;
    }

    /**
     * 计算密钥校验值
     * @param wKeyEntity 工作密钥索引
     * @return 具体校验值
     * @throws SdkException state错误
     * @throws CallServiceException 服务异常
     */
    public byte[] calcWKeyCheckValue(WorkKeyEntity wKeyEntity) throws SdkException, CallServiceException{

        // Same LOGINED session gate as calMac; the log lines name calcWKeyCheckValue so failures
        // can be told apart.
        MainAction mainAction = MainAction.getAction();
        if(mainAction != null){
            if(MainAction.getAction() != null &&
                    MainAction.getAction().getStatus() != MainAction.ServiceStatus.LOGINED){
                Log.e("PinPadManager", "main action is " + MainAction.getAction() + " in calcWKeyCheckValue");
                if(MainAction.getAction() != null){
                    Log.e("PinPadManager", "main action status is "  + MainAction.getAction().getStatus());
                }
                throw new SdkException();
            }
        }else{
            Log.e("PinPadManager", "main action is " + MainAction.getAction() + " in calcWKeyCheckValue");
            if(MainAction.getAction() != null){
                Log.e("PinPadManager", "main action status is "  + MainAction.getAction().getStatus());
            }
            throw new SdkException();
        }

        // Unlike calMac, this method does not consult isInputing, so a check value can be
        // requested while an input session runs.
        if(!this.inited){
            Log.e("PinPadManager", "pinpad is not inited");
            throw new SdkException();
        }

        // Only the work key entity and its non-negative getmKeyIdx() are checked here; its key
        // data is not inspected.
        if(wKeyEntity == null ||wKeyEntity.getmKeyIdx() < 0){
            throw new SdkException();
        }

        // The check value is computed by the action from the work key entity alone.
        Action action = new CalcWKeyCheckValueAction(wKeyEntity);

        action.execute(null);

        // The byte array from the action is returned as is, with no length check in this method.
        byte[] ret = (byte[])action.getRet();

        return ret;
    }

    /**
     * 删除主密钥
     * @param mKeyIndex 主密钥索引
     * @return 是否删除成功
     * @throws SdkException state错误
     * @throws CallServiceException 服务异常
     */
    public boolean deleteMKey(int mKeyIndex) throws SdkException, CallServiceException {
        // Session gate for key deletion. Its log lines carry the text writeMKey, so those messages
        // alone do not show which method failed.
        MainAction mainAction = MainAction.getAction();
        if(mainAction != null){
            if(MainAction.getAction() != null &&
                    MainAction.getAction().getStatus() != MainAction.ServiceStatus.LOGINED){
                Log.e("PinPadManager", "main action is " + MainAction.getAction() + " in writeMKey");
                if(MainAction.getAction() != null){
                    Log.e("PinPadManager", "main action status is "  + MainAction.getAction().getStatus());
                }
                throw new SdkException();
            }
        }else{
            Log.e("PinPadManager", "main action is " + MainAction.getAction() + " in writeMKey");
            if(MainAction.getAction() != null){
                Log.e("PinPadManager", "main action status is "  + MainAction.getAction().getStatus());
            }
            throw new SdkException();
        }

        if(!this.inited){
            Log.e("PinPadManager", "pinpad is not inited");
            throw new SdkException();
        }

        // Deleting a main key is refused while text or PIN entry is active.
        if(isInputing()){
            Log.e("PinPadManager", "could not writeMKey when is inputing");
            throw new SdkException();
        }

        // Negative indexes are logged with their value and rejected, and index 0 is allowed. No
        // upper bound is enforced here.
        if(mKeyIndex < 0){
            Log.e("PinPadManager", "mkIndex is " + mKeyIndex + " in deleteMKey");
            throw new SdkException();
        }

        // The index is the only input the delete action receives.
        Action action = new DeleteMKeyAction(mKeyIndex);

        action.execute(null);

        // The service reports deletion as a boolean that is unboxed here. false is returned to the
        // caller, not thrown.
        boolean ret = (boolean)action.getRet();

        return ret;
    }

    /**
     * 使用明文密钥执行DES解密运算
     * @param desKeyEntity 灌注的密钥信息
     * @param desInfo 设置加解密的输入参数
     * @param writeKey 是否先写入密钥
     * @return 0: 计算成功
     * @throws SdkException state错误
     * @throws CallServiceException 服务异常
     */
    public int desDecryptByPlainKey(DesKeyEntity desKeyEntity, DesEntity desInfo, boolean writeKey) throws SdkException, CallServiceException {
        // Same LOGINED session gate, this time labelled desDecryptByPlainKey in the logs.
        MainAction mainAction = MainAction.getAction();
        if(mainAction != null){
            if(MainAction.getAction() != null &&
                    MainAction.getAction().getStatus() != MainAction.ServiceStatus.LOGINED){
                Log.e("PinPadManager", "main action is " + MainAction.getAction() + " in desDecryptByPlainKey");
                if(MainAction.getAction() != null){
                    Log.e("PinPadManager", "main action status is "  + MainAction.getAction().getStatus());
                }
                throw new SdkException();
            }
        }else{
            Log.e("PinPadManager", "main action is " + MainAction.getAction() + " in desDecryptByPlainKey");
            if(MainAction.getAction() != null){
                Log.e("PinPadManager", "main action status is "  + MainAction.getAction().getStatus());
            }
            throw new SdkException();
        }

        if(!this.inited){
            Log.e("PinPadManager", "pinpad is not inited");
            throw new SdkException();
        }

        if(isInputing()){
            Log.e("PinPadManager", "could not desDecryptByPlainKey when is inputing");
            throw new SdkException();
        }

        // Only DES and TDES are accepted as desType, so any other EncryptTypeEnum value fails
        // before a key is written. The data length rule matches calMac: the array must hold at
        // least getOrgDataLen() bytes.
        if(desInfo == null || desKeyEntity == null || desKeyEntity.getIndex() < 0 ||
                desInfo.getOrgData() == null ||
                desInfo.getOrgData().length < desInfo.getOrgDataLen() ||
                (desInfo.getDesType() != EncryptTypeEnum.DES &&
                        desInfo.getDesType() != EncryptTypeEnum.TDES)){
            throw new SdkException();
        }

        // With writeKey true the plain key is first loaded through writePlainDesKey, which repeats
        // all its own gates. A nonzero load code, for example 3, is returned as the result and no
        // decryption runs.
        if(writeKey){
            int writeRet = this.writePlainDesKey(desKeyEntity);

            if(writeRet != 0){
                return writeRet;
            }
        }

        // DesActionEnum.DEC selects decryption. desEncryptByPlainKey builds the same action class
        // with ENC.
        Action action = new DesByPlainKeyAction(desKeyEntity, desInfo, DesActionEnum.DEC);

        action.execute(null);

        // The decryption status code comes straight from the action, with 0 documented as success.
        int ret = (int)action.getRet();

        return ret;
    }

    /**
     * 使用指定的密钥执行DES解密运算，密钥为TMS主密钥
     * @param mainKeyEntity 灌注的密钥信息
     * @param desInfo 设置加解密的输入参数
     * @return 0: 计算成功
     * @throws SdkException state错误
     * @throws CallServiceException 服务异常
     */
    public int desDecryptByTmsKey(MainKeyEntity mainKeyEntity, DesEntity desInfo) throws SdkException, CallServiceException {
        // Session gate for TMS-key decryption.
        MainAction mainAction = MainAction.getAction();
        if(mainAction != null){
            if(MainAction.getAction() != null &&
                    MainAction.getAction().getStatus() != MainAction.ServiceStatus.LOGINED){
                Log.e("PinPadManager", "main action is " + MainAction.getAction() + " in desDecryptByTmsKey");
                if(MainAction.getAction() != null){
                    Log.e("PinPadManager", "main action status is "  + MainAction.getAction().getStatus());
                }
                throw new SdkException();
            }
        }else{
            Log.e("PinPadManager", "main action is " + MainAction.getAction() + " in desDecryptByTmsKey");
            if(MainAction.getAction() != null){
                Log.e("PinPadManager", "main action status is "  + MainAction.getAction().getStatus());
            }
            throw new SdkException();
        }

        if(!this.inited){
            Log.e("PinPadManager", "pinpad is not inited");
            throw new SdkException();
        }

        if(isInputing()){
            Log.e("PinPadManager", "could not desDecryptByTmsKey when is inputing");
            throw new SdkException();
        }

        // Here the key index comes from getKeyIdx() on the main key entity. The data and cipher
        // type rules are the same as for plain-key decryption.
        if(desInfo == null || mainKeyEntity == null || mainKeyEntity.getKeyIdx() < 0 ||
                desInfo.getOrgData() == null ||
                desInfo.getOrgData().length < desInfo.getOrgDataLen() ||
                (desInfo.getDesType() != EncryptTypeEnum.DES && desInfo.getDesType() != EncryptTypeEnum.TDES)){
            throw new SdkException();
        }

        // DEC on DesByTmsKeyAction decrypts with the stored main key rather than a plain key
        // written by this call.
        Action action = new DesByTmsKeyAction(mainKeyEntity, desInfo, DesActionEnum.DEC);

        action.execute(null);

        int ret = (int)action.getRet();

        return ret;
    }

    /**
     * 使用指定的工作密钥执行DES加密计算
     * @param wKeyEntity 工作密钥信息
     * @param desInfo 设置加解密的输入参数
     * @return 0: 计算成功
     */
    public int desEncrypt(WorkKeyEntity wKeyEntity, DesEntity desInfo) throws SdkException, CallServiceException {
        // Session gate for work-key encryption. Its log lines are labelled desEncryptByPlainKey.
        MainAction mainAction = MainAction.getAction();
        if(mainAction != null){
            if(MainAction.getAction() != null &&
                    MainAction.getAction().getStatus() != MainAction.ServiceStatus.LOGINED){
                Log.e("PinPadManager", "main action is " + MainAction.getAction() + " in desEncryptByPlainKey");
                if(MainAction.getAction() != null){
                    Log.e("PinPadManager", "main action status is "  + MainAction.getAction().getStatus());
                }
                throw new SdkException();
            }
        }else{
            Log.e("PinPadManager", "main action is " + MainAction.getAction() + " in desEncryptByPlainKey");
            if(MainAction.getAction() != null){
                Log.e("PinPadManager", "main action status is "  + MainAction.getAction().getStatus());
            }
            throw new SdkException();
        }

        if(!this.inited){
            Log.e("PinPadManager", "pinpad is not inited");
            throw new SdkException();
        }

        // Encryption is refused while an input session is active.
        if(isInputing()){
            Log.e("PinPadManager", "could not desEncryptByPlainKey when is inputing");
            throw new SdkException();
        }

        // Same rules as the other DES calls: non-negative getmKeyIdx(), enough orgData bytes, and
        // desType limited to DES or TDES.
        if(wKeyEntity == null || wKeyEntity.getmKeyIdx() < 0 || desInfo == null ||
                desInfo.getOrgData() == null ||
                desInfo.getOrgData().length < desInfo.getOrgDataLen() ||
                (desInfo.getDesType() != EncryptTypeEnum.DES &&
                desInfo.getDesType() != EncryptTypeEnum.TDES)){
            throw new SdkException();
        }

        // No DesActionEnum is passed here; DesEncryptAction takes only the work key and the input.
        Action action = new DesEncryptAction(wKeyEntity, desInfo);

        action.execute(null);

        // The status code from the action is returned unboxed.
        int ret = (int)action.getRet();

        return ret;
    }

    /**
     * 使用明文密钥执行DES加密计算
     * @param desKeyEntity 灌注的密钥信息
     * @param desInfo 设置加解密的输入参数
     * @param writeKey 是否先写入密钥
     * @return 0: 计算成功
     */
    public int desEncryptByPlainKey(DesKeyEntity desKeyEntity, DesEntity desInfo, boolean writeKey) throws SdkException, CallServiceException {
        // Session gate for plain-key encryption.
        MainAction mainAction = MainAction.getAction();
        if(mainAction != null){
            if(MainAction.getAction() != null &&
                    MainAction.getAction().getStatus() != MainAction.ServiceStatus.LOGINED){
                Log.e("PinPadManager", "main action is " + MainAction.getAction() + " in desEncryptByPlainKey");
                if(MainAction.getAction() != null){
                    Log.e("PinPadManager", "main action status is "  + MainAction.getAction().getStatus());
                }
                throw new SdkException();
            }
        }else{
            Log.e("PinPadManager", "main action is " + MainAction.getAction() + " in desEncryptByPlainKey");
            if(MainAction.getAction() != null){
                Log.e("PinPadManager", "main action status is "  + MainAction.getAction().getStatus());
            }
            throw new SdkException();
        }

        if(!this.inited){
            Log.e("PinPadManager", "pinpad is not inited");
            throw new SdkException();
        }

        if(isInputing()){
            Log.e("PinPadManager", "could not desEncryptByPlainKey when is inputing");
            throw new SdkException();
        }

        // The checks mirror desDecryptByPlainKey, so a rejected call throws before anything is
        // written to the pad.
        if(desInfo == null || desKeyEntity == null || desKeyEntity.getIndex() < 0 ||
                desInfo.getOrgData() == null ||
                desInfo.getOrgData().length < desInfo.getOrgDataLen() ||
                (desInfo.getDesType() != EncryptTypeEnum.DES &&
                desInfo.getDesType() != EncryptTypeEnum.TDES)){
            throw new SdkException();
        }

        // The optional key load runs first, and a nonzero code from writePlainDesKey ends the call
        // with that code.
        if(writeKey){
            int writeRet = this.writePlainDesKey(desKeyEntity);

            if(writeRet != 0){
                return writeRet;
            }
        }

        // ENC picks the encryption direction on the shared plain-key action class.
        Action action = new DesByPlainKeyAction(desKeyEntity, desInfo, DesActionEnum.ENC);

        action.execute(null);

        int ret = (int)action.getRet();

        return ret;
    }

    /**
     * 使用指定的密钥执行DES加密计算，密钥为TMS主密钥
     * @param mainKeyEntity 灌注的主密钥信息
     * @param desInfo 设置加解密的输入参数
     * @return 0: 计算成功
     */
    public int desEncryptByTmsKey(MainKeyEntity mainKeyEntity, DesEntity desInfo) throws SdkException, CallServiceException {
        // Session gate for TMS-key encryption.
        MainAction mainAction = MainAction.getAction();
        if(mainAction != null){
            if(MainAction.getAction() != null &&
                    MainAction.getAction().getStatus() != MainAction.ServiceStatus.LOGINED){
                Log.e("PinPadManager", "main action is " + MainAction.getAction() + " in desEncryptByTmsKey");
                if(MainAction.getAction() != null){
                    Log.e("PinPadManager", "main action status is "  + MainAction.getAction().getStatus());
                }
                throw new SdkException();
            }
        }else{
            Log.e("PinPadManager", "main action is " + MainAction.getAction() + " in desEncryptByTmsKey");
            if(MainAction.getAction() != null){
                Log.e("PinPadManager", "main action status is "  + MainAction.getAction().getStatus());
            }
            throw new SdkException();
        }

        if(!this.inited){
            Log.e("PinPadManager", "pinpad is not inited");
            throw new SdkException();
        }

        if(isInputing()){
            Log.e("PinPadManager", "could not desEncryptByTmsKey when is inputing");
            throw new SdkException();
        }

        // Same rules as desDecryptByTmsKey: a non-negative main key index, enough data, and DES or
        // TDES only.
        if(desInfo == null || mainKeyEntity == null || mainKeyEntity.getKeyIdx() < 0 ||
                desInfo.getOrgData() == null ||
                desInfo.getOrgData().length < desInfo.getOrgDataLen() ||
                (desInfo.getDesType() != EncryptTypeEnum.DES &&
                desInfo.getDesType() != EncryptTypeEnum.TDES)){
            throw new SdkException();
        }

        // ENC on DesByTmsKeyAction encrypts with the stored main key.
        Action action = new DesByTmsKeyAction(mainKeyEntity, desInfo, DesActionEnum.ENC);

        action.execute(null);

        int ret = (int)action.getRet();

        return ret;
    }

    /**
     * Runs FormatAction after the session and init gates and returns its boolean. It takes no
     * arguments and does not check isInputing.
     */
    public boolean format() throws SdkException, CallServiceException {
        MainAction mainAction = MainAction.getAction();
        if(mainAction != null){
            if(MainAction.getAction() != null &&
                    MainAction.getAction().getStatus() != MainAction.ServiceStatus.LOGINED){
                Log.e("PinPadManager", "main action is " + MainAction.getAction() + " in getText");
                if(MainAction.getAction() != null){
                    Log.e("PinPadManager", "main action status is "  + MainAction.getAction().getStatus());
                }
                throw new SdkException();
            }
        }else{
            Log.e("PinPadManager", "main action is " + MainAction.getAction() + " in getText");
            if(MainAction.getAction() != null){
                Log.e("PinPadManager", "main action status is "  + MainAction.getAction().getStatus());
            }
            throw new SdkException();
        }

        // Formatting still needs a prior successful initPedModule.
        if(!this.inited){
            Log.e("PinPadManager", "pinpad is not inited");
            throw new SdkException();
        }

        // Whatever the format action does on the device happens inside execute; this method only
        // reports its boolean.
        Action action = new FormatAction();

        action.execute(null);

        boolean ret = (boolean)action.getRet();

        return ret;
    }

    /**
     * 分散解密数据
     * @param keyIndex 密钥索引
     * @param factor 分散因子
     * @param data 输入数据
     * @return 解密结果
     */
    public String getDiversifiedDecryptData(int keyIndex, String factor, String data) throws SdkException, CallServiceException {
        // Session gate for diversified decryption.
        MainAction mainAction = MainAction.getAction();
        if(mainAction != null){
            if(MainAction.getAction() != null &&
                    MainAction.getAction().getStatus() != MainAction.ServiceStatus.LOGINED){
                Log.e("PinPadManager", "main action is " + MainAction.getAction() + " in printLine");
                if(MainAction.getAction() != null){
                    Log.e("PinPadManager", "main action status is "  + MainAction.getAction().getStatus());
                }
                throw new SdkException();
            }
        }else{
            Log.e("PinPadManager", "main action is " + MainAction.getAction() + " in printLine");
            if(MainAction.getAction() != null){
                Log.e("PinPadManager", "main action status is "  + MainAction.getAction().getStatus());
            }
            throw new SdkException();
        }

        // Only the init state is checked. keyIndex, factor and data are not validated, and
        // isInputing is not consulted.
        if(!this.inited){
            Log.e("PinPadManager", "pinpad is not inited");
            throw new SdkException();
        }

        // All three arguments go to the action as given, so a null or negative value reaches the
        // action.
        Action action = new GetDiversifiedDecryptDataAction(keyIndex, factor, data);

        action.execute(null);

        // The action's String result is returned without checks, including when it is null.
        String ret = (String)action.getRet();

        return ret;
    }

    /**
     * 分散加密数据
     * @param keyIndex 密钥索引
     * @param factor 分散因子
     * @param data 输入数据
     * @return 加密结果
     */
    public String getDiversifiedEncryptData(int keyIndex, String factor, String data) throws SdkException, CallServiceException {
        // Session gate for diversified encryption.
        MainAction mainAction = MainAction.getAction();
        if(mainAction != null){
            if(MainAction.getAction() != null &&
                    MainAction.getAction().getStatus() != MainAction.ServiceStatus.LOGINED){
                Log.e("PinPadManager", "main action is " + MainAction.getAction() + " in printLine");
                if(MainAction.getAction() != null){
                    Log.e("PinPadManager", "main action status is "  + MainAction.getAction().getStatus());
                }
                throw new SdkException();
            }
        }else{
            Log.e("PinPadManager", "main action is " + MainAction.getAction() + " in printLine");
            if(MainAction.getAction() != null){
                Log.e("PinPadManager", "main action status is "  + MainAction.getAction().getStatus());
            }
            throw new SdkException();
        }

        // As with the decrypt variant, only the init state is enforced before the action runs.
        if(!this.inited){
            Log.e("PinPadManager", "pinpad is not inited");
            throw new SdkException();
        }

        // The key index, factor and data are forwarded unchanged to the encryption action.
        Action action = new GetDiversifiedEncryptDataAction(keyIndex, factor, data);

        action.execute(null);

        String ret = (String)action.getRet();

        return ret;
    }

    /**
     * 获取随机数
     * @return 随机数据
     */
    public byte[] getRandom() throws SdkException, CallServiceException {
        // Session gate for random data. Its log lines are labelled getText.
        MainAction mainAction = MainAction.getAction();
        if(mainAction != null){
            if(MainAction.getAction() != null &&
                    MainAction.getAction().getStatus() != MainAction.ServiceStatus.LOGINED){
                Log.e("PinPadManager", "main action is " + MainAction.getAction() + " in getText");
                if(MainAction.getAction() != null){
                    Log.e("PinPadManager", "main action status is "  + MainAction.getAction().getStatus());
                }
                throw new SdkException();
            }
        }else{
            Log.e("PinPadManager", "main action is " + MainAction.getAction() + " in getText");
            if(MainAction.getAction() != null){
                Log.e("PinPadManager", "main action status is "  + MainAction.getAction().getStatus());
            }
            throw new SdkException();
        }

        // Random bytes still require a successful initPedModule.
        if(!this.inited){
            Log.e("PinPadManager", "pinpad is not inited");
            throw new SdkException();
        }

        // Runs GetRandomAction, and the length of the returned data is fixed by that action rather
        // than by this method.
        Action action = new GetRandomAction();

        action.execute(null);

        byte[] ret = (byte[])action.getRet();

        return ret;
    }

    /**
     * 获取文本输入
     * @param listener 输入监听
     * @param inputMode 输入模式
     */
    public void getText(final OnInputPinListener listener, InputModeEnum inputMode) throws SdkException, CallServiceException {
        // Session gate for text entry.
        MainAction mainAction = MainAction.getAction();
        if(mainAction != null){
            if(MainAction.getAction() != null &&
                    MainAction.getAction().getStatus() != MainAction.ServiceStatus.LOGINED){
                Log.e("PinPadManager", "main action is " + MainAction.getAction() + " in getText");
                if(MainAction.getAction() != null){
                    Log.e("PinPadManager", "main action status is "  + MainAction.getAction().getStatus());
                }
                throw new SdkException();
            }
        }else{
            Log.e("PinPadManager", "main action is " + MainAction.getAction() + " in getText");
            if(MainAction.getAction() != null){
                Log.e("PinPadManager", "main action status is "  + MainAction.getAction().getStatus());
            }
            throw new SdkException();
        }

        if(!this.inited){
            Log.e("PinPadManager", "pinpad is not inited");
            throw new SdkException();
        }

        // Only one input session is allowed: starting text entry while another is active throws.
        if(isInputing()){
            Log.e("PinPadManager", "could not getText when is inputing");
            throw new SdkException();
        }

        // A listener is required because input results come back only through it. inputMode itself
        // is not checked.
        if(listener == null){
            throw new SdkException();
        }

        // The caller's listener is wrapped in OnInputPinListenerWrapper before the action receives
        // it.
        OnInputPinListenerWrapper listenerWrapper = new OnInputPinListenerWrapper(listener);

        Action action = new GetTextAction(listenerWrapper, inputMode);

        // The action's result is not read; the outcome of the entry goes to the wrapped listener.
        action.execute(null);

        return ;
    }

    /**
     * 获取KSN数据
     * @return 交易KSN数据
     */
    public Map<String, String> getKSN() throws SdkException, CallServiceException {
        // Session gate for reading KSN data. Its log lines are labelled getDeviceInfo.
        MainAction mainAction = MainAction.getAction();
        if(mainAction != null){
            if(MainAction.getAction() != null && MainAction.getAction().getStatus() != MainAction.ServiceStatus.LOGINED){
                Log.e("PinPadManager", "main action is " + MainAction.getAction() + " in getDeviceInfo");
                if(MainAction.getAction() != null){
                    Log.e("PinPadManager", "main action status is "  + MainAction.getAction().getStatus());
                }
                throw new SdkException();
            }
        }else{
            Log.e("PinPadManager", "main action is " + MainAction.getAction() + " in getDeviceInfo");
            if(MainAction.getAction() != null){
                Log.e("PinPadManager", "main action status is "  + MainAction.getAction().getStatus());
            }
            throw new SdkException();
        }

        // The KSN can be read only after initPedModule has succeeded.
        if(!this.inited){
            Log.e("PinPadManager", "pinpad is not inited");
            throw new SdkException();
        }
        Action action = new GetKSNAction();

        action.execute(null);

        // An unchecked cast: the map's keys and values are whatever GetKSNAction returns, and this
        // method does not check them.
        Map<String, String> ret = (Map<String, String>)action.getRet();

        return ret;
    }

    /**
     * 增加交易KSN
     * @return 增加交易KSN是否成功
     */
    public boolean increaseKSN(KsnType ksnType) throws SdkException, CallServiceException {
        // Session gate for increasing the KSN.
        MainAction mainAction = MainAction.getAction();
        if(mainAction != null){
            if(MainAction.getAction() != null &&
                    MainAction.getAction().getStatus() != MainAction.ServiceStatus.LOGINED){
                Log.e("PinPadManager", "main action is " + MainAction.getAction() + " in printLine");
                if(MainAction.getAction() != null){
                    Log.e("PinPadManager", "main action status is "  + MainAction.getAction().getStatus());
                }
                throw new SdkException();
            }
        }else{
            Log.e("PinPadManager", "main action is " + MainAction.getAction() + " in printLine");
            if(MainAction.getAction() != null){
                Log.e("PinPadManager", "main action status is "  + MainAction.getAction().getStatus());
            }
            throw new SdkException();
        }

        // The KSN can be increased only after initialization, but isInputing is not consulted.
        if(!this.inited){
            Log.e("PinPadManager", "pinpad is not inited");
            throw new SdkException();
        }

        // ksnType goes to the action without a null check.
        Action action = new IncreaseKSNAction(ksnType);

        action.execute(null);

        // The boolean success flag from the action is unboxed and returned.
        boolean ret = (boolean)action.getRet();

        return ret;
    }

    /**
     * 初始化密码键盘模块
     * @param pinPadTypeEnum pinPadTypeEnum
     * @return 0: 初始化成功
     */
    public int initPedModule(PinPadTypeEnum pinPadTypeEnum) throws SdkException, CallServiceException {
        // initPedModule checks only the session, not inited, so it can be called again to
        // re-initialize or to switch pad type.
        MainAction mainAction = MainAction.getAction();
        if(mainAction != null){
            if(MainAction.getAction() != null &&
                    MainAction.getAction().getStatus() != MainAction.ServiceStatus.LOGINED){
                Log.e("PinPadManager", "main action is " + MainAction.getAction() + " in initPedModule");
                if(MainAction.getAction() != null){
                    Log.e("PinPadManager", "main action status is "  + MainAction.getAction().getStatus());
                }
                throw new SdkException();
            }
        }else{
            Log.e("PinPadManager", "main action is " + MainAction.getAction() + " in initPedModule");
            if(MainAction.getAction() != null){
                Log.e("PinPadManager", "main action status is "  + MainAction.getAction().getStatus());
            }
            throw new SdkException();
        }

        // A null pad type is rejected before the service is called.
        if(pinPadTypeEnum == null){
            throw new SdkException();
        }

        // The init action receives the requested pad type, and its int code decides whether this
        // manager becomes usable.
        Action action = new InitPedModuleAction(pinPadTypeEnum);

        action.execute(null);

        int ret = (int)action.getRet();

        // State changes only on code 0. For example, after a successful INNER init, an OUTER init
        // that returns nonzero leaves inited true and pinPadType INNER.
        if(ret == 0){
            this.inited = true;

            this.pinPadType = pinPadTypeEnum;
        }

        return ret;
    }

    /**
     * 通过COM接口灌注密钥
     * @param portNo 串口号
     * @param keyType 密钥类型
     * @return 灌注密钥是否成功
     */
    public int loadKeyByCom(int portNo, MainKeyTypeEnum keyType) throws SdkException, CallServiceException {
        // Session gate for loading keys over a serial port.
        MainAction mainAction = MainAction.getAction();
        if(mainAction != null){
            if(MainAction.getAction() != null &&
                    MainAction.getAction().getStatus() != MainAction.ServiceStatus.LOGINED){
                Log.e("PinPadManager", "main action is " + MainAction.getAction() + " in loadKeyByCom");
                if(MainAction.getAction() != null){
                    Log.e("PinPadManager", "main action status is "  + MainAction.getAction().getStatus());
                }
                throw new SdkException();
            }
        }else{
            Log.e("PinPadManager", "main action is " + MainAction.getAction() + " in loadKeyByCom");
            if(MainAction.getAction() != null){
                Log.e("PinPadManager", "main action status is "  + MainAction.getAction().getStatus());
            }
            throw new SdkException();
        }

        if(!this.inited){
            Log.e("PinPadManager", "pinpad is not inited");
            throw new SdkException();
        }

        // Key injection over COM is refused during an input session.
        if(isInputing()){
            Log.e("PinPadManager", "could not loadKeyByCom when is inputing");
            throw new SdkException();
        }

        // Negative port numbers are logged and rejected; port 0 is accepted. keyType is not
        // checked.
        if(portNo < 0){
            Log.e("PinPadManager", "portNo is " + portNo);
            throw new SdkException();
        }
        // The port number and key type go to the action, whose int code is returned.
        Action action = new LoadKeyByComAction(portNo, keyType);

        action.execute(null);

        int ret = (int)action.getRet();

        return ret;
    }

    /**
     * 在外置密码键盘屏幕上显示字符串数据
     * @param line 输入字符串
     * @param mode 显示模式
     */
    public void ppDispText(String line, int mode) throws SdkException, CallServiceException{
        // Session gate for showing text on the pad display.
        MainAction mainAction = MainAction.getAction();
        if(mainAction != null){
            if(MainAction.getAction() != null &&
                    MainAction.getAction().getStatus() != MainAction.ServiceStatus.LOGINED){
                Log.e("PinPadManager", "main action is " + MainAction.getAction() + " in printLine");
                if(MainAction.getAction() != null){
                    Log.e("PinPadManager", "main action status is "  + MainAction.getAction().getStatus());
                }
                throw new SdkException();
            }
        }else{
            Log.e("PinPadManager", "main action is " + MainAction.getAction() + " in printLine");
            if(MainAction.getAction() != null){
                Log.e("PinPadManager", "main action status is "  + MainAction.getAction().getStatus());
            }
            throw new SdkException();
        }
        // This needs both a successful init and an OUTER pad type. pinPadType is still null before
        // init, but the inited test already fails at that point.
        if(!this.inited || this.pinPadType != PinPadTypeEnum.OUTER){
            Log.e("PinPadManager", "pinpad is not inited or is not a outter pinpad");
            throw new SdkException();
        }

        // line and mode go to the action unchecked, and the action's result is not read.
        Action action = new PrintLineAction(line, mode);

        action.execute(null);

        return;
    }

    /**
     * 清空外置密码键盘屏幕内容
     * @param mode mode
     */
    public void ppScrClr(int mode) throws SdkException, CallServiceException {
        // Session gate for clearing the pad display.
        MainAction mainAction = MainAction.getAction();
        if(mainAction != null){
            if(MainAction.getAction() != null &&
                    MainAction.getAction().getStatus() != MainAction.ServiceStatus.LOGINED){
                Log.e("PinPadManager", "main action is " + MainAction.getAction() + " in printLine");
                if(MainAction.getAction() != null){
                    Log.e("PinPadManager", "main action status is "  + MainAction.getAction().getStatus());
                }
                throw new SdkException();
            }
        }else{
            Log.e("PinPadManager", "main action is " + MainAction.getAction() + " in printLine");
            if(MainAction.getAction() != null){
                Log.e("PinPadManager", "main action status is "  + MainAction.getAction().getStatus());
            }
            throw new SdkException();
        }
        // Clearing the screen also needs an initialized OUTER pad, the same rule as ppDispText.
        if(!this.inited || this.pinPadType != PinPadTypeEnum.OUTER){
            Log.e("PinPadManager", "pinpad is not inited or is not a outter pinpad");
            throw new SdkException();
        }

        // mode is forwarded unchanged, and nothing is returned to the caller.
        Action action = new ClearDisplayAction(mode);

        action.execute(null);

        return ;
    }

    /**
     * 停止输入
     * @return 停止输入是否成功
     */
    public boolean stopInput() throws SdkException, CallServiceException {
        // Session gate for stopping input.
        MainAction mainAction = MainAction.getAction();
        if(mainAction != null){
            if(MainAction.getAction() != null &&
                    MainAction.getAction().getStatus() != MainAction.ServiceStatus.LOGINED){
                Log.e("PinPadManager", "main action is " + MainAction.getAction() + " in printLine");
                if(MainAction.getAction() != null){
                    Log.e("PinPadManager", "main action status is "  + MainAction.getAction().getStatus());
                }
                throw new SdkException();
            }
        }else{
            Log.e("PinPadManager", "main action is " + MainAction.getAction() + " in printLine");
            if(MainAction.getAction() != null){
                Log.e("PinPadManager", "main action status is "  + MainAction.getAction().getStatus());
            }
            throw new SdkException();
        }
        // Stopping input also needs a successful initPedModule.
        if(!this.inited){
            Log.e("PinPadManager", "pinpad is not inited");
            throw new SdkException();
        }

        // When no session is running, the call returns true without contacting the stop action, so
        // a repeated stopInput still yields true.
        if(!isInputing()){
            Log.e("PinPadManager", "not inputing");
            return true;
        }

        // The stop action is reached only while isInputing reports an active session.
        Action action = new StopInputAction();

        action.execute(null);

        // The action's boolean result is returned, so false means the service did not confirm the
        // stop.
        boolean ret = (boolean)action.getRet();

        return ret;
    }

    /**
     * 灌注主密钥
     * @param mainKeyEntity 密钥实体
     * @param isSave 主密钥是否保存
     * @return 是否写入成功
     * @throws SdkException state错误
     * @throws CallServiceException 服务异常
     */
    public int writeMKey(MainKeyEntity mainKeyEntity, boolean isSave) throws SdkException, CallServiceException {
        // Session gate for writing a main key from the entity's own index.
        MainAction mainAction = MainAction.getAction();
        if(mainAction != null){
            if(MainAction.getAction() != null &&
                    MainAction.getAction().getStatus() != MainAction.ServiceStatus.LOGINED){
                Log.e("PinPadManager", "main action is " + MainAction.getAction() + " in writeMKey");
                if(MainAction.getAction() != null){
                    Log.e("PinPadManager", "main action status is "  + MainAction.getAction().getStatus());
                }
                throw new SdkException();
            }
        }else{
            Log.e("PinPadManager", "main action is " + MainAction.getAction() + " in writeMKey");
            if(MainAction.getAction() != null){
                Log.e("PinPadManager", "main action status is "  + MainAction.getAction().getStatus());
            }
            throw new SdkException();
        }

        if(!this.inited){
            Log.e("PinPadManager", "pinpad is not inited");
            throw new SdkException();
        }

        // Main keys cannot be written during an input session.
        if(isInputing()){
            Log.e("PinPadManager", "could not writeMKey when is inputing");
            throw new SdkException();
        }

        // The key data must hold at least getKeyDataLen() bytes; a 16-byte array with length 24
        // fails. The slot comes from getKeyIdx() and must be non-negative.
        if(mainKeyEntity == null ||
                mainKeyEntity.getKeyData() == null ||
                mainKeyEntity.getKeyData().length < mainKeyEntity.getKeyDataLen() ||
                mainKeyEntity.getKeyIdx() < 0){
            throw new SdkException();
        }

        // isSave is passed through to the action; what it changes is decided by WriteMKeyAction.
        Action action = new WriteMKeyAction(mainKeyEntity, isSave);

        action.execute(null);

        // The write status is returned as an int, although the Javadoc speaks of success in
        // yes-or-no terms.
        int ret = (int)action.getRet();

        return ret;
    }

    /**
     * 灌注明文DES密钥
     * @param desKeyEntity des密钥实体信息
     * @return 是否写入成功
     * @throws SdkException state错误
     * @throws CallServiceException 服务异常
     */
    public int writePlainDesKey(DesKeyEntity desKeyEntity) throws SdkException, CallServiceException {
        // Session gate for writing a plain DES key. It applies again when this method is reached
        // through the desXxxByPlainKey calls.
        MainAction mainAction = MainAction.getAction();
        if(mainAction != null){
            if(MainAction.getAction() != null &&
                    MainAction.getAction().getStatus() != MainAction.ServiceStatus.LOGINED){
                Log.e("PinPadManager", "main action is " + MainAction.getAction() + " in writePlainDesKey");
                if(MainAction.getAction() != null){
                    Log.e("PinPadManager", "main action status is "  + MainAction.getAction().getStatus());
                }
                throw new SdkException();
            }
        }else{
            Log.e("PinPadManager", "main action is " + MainAction.getAction() + " in writePlainDesKey");
            if(MainAction.getAction() != null){
                Log.e("PinPadManager", "main action status is "  + MainAction.getAction().getStatus());
            }
            throw new SdkException();
        }

        if(!this.inited){
            Log.e("PinPadManager", "pinpad is not inited");
            throw new SdkException();
        }

        // Plain keys cannot be written during an input session. The plain-key DES calls have
        // already made this check before they call here.
        if(isInputing()){
            Log.e("PinPadManager", "could not writePlainDesKey when is inputing");
            throw new SdkException();
        }

        // The key array must hold at least getKeyLen() bytes, and the index must be non-negative.
        // For example, 16 key bytes with getKeyLen() 24 is rejected.
        if(desKeyEntity == null ||
                desKeyEntity.getIndex() < 0 ||
                desKeyEntity.getKey() == null ||
                desKeyEntity.getKey().length < desKeyEntity.getKeyLen()){
            throw new SdkException();
        }

        // The whole entity, with index, key and length, goes to the write action.
        Action action = new WritePlainDesKeyAction(desKeyEntity);

        action.execute(null);

        // A code of 0 lets the plain-key DES methods go on; any other value is returned to their
        // caller.
        int ret = (int)action.getRet();

        return ret;
    }

    /**
     * 灌注工作密钥
     * @param wKeyEntity 工作密钥实体
     * @return 是否写入成功
     */
    public int writeWkey(WorkKeyEntity wKeyEntity) throws SdkException, CallServiceException {
        // Session gate for writing a work key.
        MainAction mainAction = MainAction.getAction();
        if(mainAction != null){
            if(MainAction.getAction() != null &&
                    MainAction.getAction().getStatus() != MainAction.ServiceStatus.LOGINED){
                Log.e("PinPadManager", "main action is " + MainAction.getAction() + " in writeWkey");
                if(MainAction.getAction() != null){
                    Log.e("PinPadManager", "main action status is "  + MainAction.getAction().getStatus());
                }
                throw new SdkException();
            }
        }else{
            Log.e("PinPadManager", "main action is " + MainAction.getAction() + " in writeWkey");
            if(MainAction.getAction() != null){
                Log.e("PinPadManager", "main action status is "  + MainAction.getAction().getStatus());
            }
            throw new SdkException();
        }

        if(!this.inited){
            Log.e("PinPadManager", "pinpad is not inited");
            throw new SdkException();
        }

        // Work keys cannot be written during an input session.
        if(isInputing()){
            Log.e("PinPadManager", "could not writeWkey when is inputing");
            throw new SdkException();
        }

        // The key data must be at least getKeyDataLen() bytes long, and getmKeyIdx() must be
        // non-negative.
        if(wKeyEntity == null ||
                wKeyEntity.getKeyData() == null ||
                wKeyEntity.getKeyData().length < wKeyEntity.getKeyDataLen() ||
                wKeyEntity.getmKeyIdx() < 0){
            throw new SdkException();
        }

        // The work key entity is the only input to the write action.
        Action action = new WriteWkeyAction(wKeyEntity);

        action.execute(null);

        int ret = (int)action.getRet();

        return ret;
    }

    /**
     * 灌注主密钥
     * @param mainKeyEntity 密钥实体
     * @param keyIndex 主密钥存放的密钥区
     * @param isSave 主密钥是否保存
     * @return 是否写入成功
     * @throws SdkException state错误
     * @throws CallServiceException 服务异常
     */
    public int writeMKey(MainKeyEntity mainKeyEntity, int keyIndex, boolean isSave) throws SdkException, CallServiceException {
        // Session gate for the overload that takes an explicit key slot.
        MainAction mainAction = MainAction.getAction();
        if(mainAction != null){
            if(MainAction.getAction() != null &&
                    MainAction.getAction().getStatus() != MainAction.ServiceStatus.LOGINED){
                Log.e("PinPadManager", "main action is " + MainAction.getAction() + " in writeMKey");
                if(MainAction.getAction() != null){
                    Log.e("PinPadManager", "main action status is "  + MainAction.getAction().getStatus());
                }
                throw new SdkException();
            }
        }else{
            Log.e("PinPadManager", "main action is " + MainAction.getAction() + " in writeMKey");
            if(MainAction.getAction() != null){
                Log.e("PinPadManager", "main action status is "  + MainAction.getAction().getStatus());
            }
            throw new SdkException();
        }

        if(!this.inited){
            Log.e("PinPadManager", "pinpad is not inited");
            throw new SdkException();
        }

        // Same input-session restriction as the other key writes.
        if(isInputing()){
            Log.e("PinPadManager", "could not writeMKey when is inputing");
            throw new SdkException();
        }

        // Here the explicit keyIndex is checked instead of the entity's getKeyIdx(), which this
        // overload does not inspect.
        if(mainKeyEntity == null ||
                mainKeyEntity.getKeyData() == null ||
                mainKeyEntity.getKeyData().length < mainKeyEntity.getKeyDataLen() ||
                keyIndex < 0){
            throw new SdkException();
        }

        // The action receives the entity, the explicit slot and isSave.
        Action action = new WriteMKeyAction(mainKeyEntity, keyIndex, isSave);

        action.execute(null);

        int ret = (int)action.getRet();

        return ret;
    }

    /**
     * 获取联机PIN
     * @param wKeyEntity 密钥实体
     * @param pinEntity pin实体
     * @param listener listener
     * @throws SdkException 方法状态错误
     * @throws CallServiceException 服务异常
     */
    public void getPin(WorkKeyEntity wKeyEntity, PinEntity pinEntity, final OnInputPinListener listener) throws SdkException, CallServiceException {
        // Session gate for online PIN entry.
        MainAction mainAction = MainAction.getAction();
        if(mainAction != null){
            if(MainAction.getAction() != null &&
                    MainAction.getAction().getStatus() != MainAction.ServiceStatus.LOGINED){
                Log.e("PinPadManager", "main action is " + MainAction.getAction() + " in getPin");
                if(MainAction.getAction() != null){
                    Log.e("PinPadManager", "main action status is "  + MainAction.getAction().getStatus());
                }
                throw new SdkException();
            }
        }else{
            Log.e("PinPadManager", "main action is " + MainAction.getAction() + " in getPin");
            if(MainAction.getAction() != null){
                Log.e("PinPadManager", "main action status is "  + MainAction.getAction().getStatus());
            }
            throw new SdkException();
        }

        if(!this.inited){
            Log.e("PinPadManager", "pinpad is not inited");
            throw new SdkException();
        }

        // Only one input session may run at a time, so a PIN request during text or PIN entry
        // throws.
        if(isInputing()){
            Log.e("PinPadManager", "could not getPin when is inputing");
            throw new SdkException();
        }

        // A listener, a work key with non-negative getmKeyIdx(), and a pin entity with non-null
        // PAN data are all required. The PAN content itself is not checked.
        if(listener == null || wKeyEntity == null ||
                wKeyEntity.getmKeyIdx() < 0 ||
                pinEntity == null || pinEntity.getPanData() == null){
            throw new SdkException();
        }

        // The wrapper is built once and handed to whichever PIN action is chosen below.
        OnInputPinListenerWrapper listenerWrapper = new OnInputPinListenerWrapper(listener);

        // The pad type saved by initPedModule picks the action: INNER uses the inner PIN action,
        // and any other value uses the outer one.
        if(this.pinPadType == PinPadTypeEnum.INNER){
            Action action = new GetOnlinePinInnerAction(wKeyEntity, pinEntity, listenerWrapper);
            action.execute(null);
        }else{
            Action action = new GetOnlinePinOutterAction(wKeyEntity, pinEntity, listenerWrapper);
            action.execute(null);
        }

        // Nothing is returned; the PIN result reaches the caller only through the wrapped
        // listener.
        return ;
    }
}
