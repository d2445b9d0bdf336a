/*
 * Runs one exchange with a contactless CPU card (the phone side) and reports a single result
 * through OnReadDataListener.onStatus. readData gets a card handler from the device engine and
 * parses the caller's AID list into aidList and privatePinList. It then selects an AID and splits
 * the select response into the phone random and a key index, looks up the matching 3DES key, and
 * sends an authentication APDU built from the phone and POS randoms. It checks that the card
 * echoes the POS random, then reads a record and runs the TLV command stream it contains. apduCmd,
 * recvBuf and dataOutLen always hold only the latest exchange, so each is read right after its
 * send. notifyStatus powers the card off on every call and lets only the first status per readData
 * reach the listener.
 */
package com.dorsaza.upos.sdk.action.nfc;

import android.os.RemoteException;

import com.dorsaza.upos.sdk.SDKInterface;
import com.dorsaza.upos.sdk.action.base.MainAction;
import com.dorsaza.upos.sdk.utils.common.ByteUtils;
import com.dorsaza.upos.sdk.utils.common.DESUtils;
import com.dorsaza.upos.uapi.card.cpu.APDUCmd;
import com.dorsaza.upos.uapi.card.cpu.CPUCardHandler;
import com.dorsaza.upos.uapi.engine.DeviceServiceEngine;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Random;

/**
 * 读取NFC SDK接口
 */
public class NfcReaderMannager implements SDKInterface {
    /**
     * Fetched from MainAction in readData only while still null, then reused across calls.
     */
    private DeviceServiceEngine engine = null;
    /**
     * Nulled by powerOffCard, so every readData after a power-off asks the engine for a new
     * handler on reader 7.
     */
    private CPUCardHandler cpuCardHandler = null; // CPU卡句柄
    /**
     * Recreated by each exchangeApdu; its status bytes and output are read right after the send by
     * sendApdu and the 9F03 branch.
     */
    private APDUCmd apduCmd = null; //APDU 指令
    /**
     * Reset to false at the start of readData and polled by selectAid while it repeats a select;
     * setting it from outside ends that loop with an error.
     */
    public boolean isDevFinish = false; // 交易过程中是否用户关闭
    /**
     * Set by BeginTimer; CheckTimer measures elapsed time from this value.
     */
    private long timerStart; //计时开始时间
    /**
     * 60 000 ms, the limit passed to CheckTimer at the start and in the select retry loop.
     */
    private long timeoutMs = 60*1000;//

    /**
     * Copy of the data part of the latest response, reallocated on each sendApdu that gets past
     * the first error check.
     */
    private byte[] recvBuf = null;
    /**
     * Length of recvBuf after a sendApdu; boxed, so callers use intValue or byteValue when they
     * need a primitive.
     */
    private Integer dataOutLen = 0;

    //返回数据长度
    public int nRespLen;
    //返回数据
    public byte[] szRespData;

    /**
     * 3DES key bytes taken from a tag 90 entry in parseRandomPinData and used to encrypt the
     * authentication data.
     */
    private byte[] posPinData = null;

    /**
     * Phone random (first '_' field of the select response); not cleared between readData calls.
     */
    private String tlpRandData = null;
    /**
     * Key index as a hex string, matched against tag 8f entries and turned into the P2 byte of the
     * authentication APDU.
     */
    private String pinIndex = null;
    /**
     * -1 means no entry of aidList matched the caller's AID; otherwise the index used first by
     * parseRandomPinData.
     */
    private int selectedAidIndex = -1;
    /**
     * Values of tag 61 in the caller's list, each itself TLV holding a 4f AID and optionally a 91
     * key block.
     */
    private ArrayList<String> aidList = new ArrayList<String>();
    /**
     * Values of top-level tag 91, each TLV with 8f (key index in ASCII) and 90 (key bytes).
     */
    private ArrayList<String> privatePinList = new ArrayList<String>();


    /**
     * 关闭读卡器
     */
    private void powerOffCard(){
        // The null check makes repeated calls harmless; nulling the handler makes the next
        // readData acquire a fresh one.
        try {
            if (cpuCardHandler != null){
                cpuCardHandler.setPowerOff();
                cpuCardHandler = null;
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }
    /**
     * APDU 指令返回处理
     * @param byteSW1   返回字节
     * @param byteSW2   返回字节
     * @param dataOutLen    应用层返回信息字节个数
     * @return  1  表示操作出错且不需要再发送了
     *          2 表示操作出错但是需要再发送
     *          0 表示操作正常结束
     * @throws Exception
     */
    public static int apudRetCheck(byte byteSW1, byte byteSW2,int dataOutLen) throws Exception {

        // Maps the two status bytes to a result: 6A86 gives 2 (selectAid resends), 9000 and 9001
        // give 0, and everything else, including 0000 and any 6Cxx, gives 1. The dataOutLen
        // argument does not change the result.
        if (byteSW1 == 0x00 && byteSW2 == 0x00) {
            return 1;
        }
        if (byteSW1 == (byte) 0x6A && byteSW2 == (byte) 0x86) { // 需要重新发送
            return 2;
        }
        if (byteSW1 == (byte) 0x90 && byteSW2 == (byte) 0x01) { // 成功
            return 0;
        }
        if (byteSW1 == (byte) 0x90 && byteSW2 == (byte) 0x00) { // 成功
            return 0;
        }
        if (byteSW1 == 0x6C) { // Le 长度错误，以下的数就是期望的长度
            String errApdu = "APDU返回 长度错误: " + byteSW2;
            return 1;
        } else { // 其它错误信息
            String errApdu = "APDU返回SW错误: " + String.format("%02x%02x", byteSW1, byteSW2);
            return 1;
        }
    }

    /**
     * 发送APDU指令
     * @param listener
     * @param sendBuf
     * @param errMsg
     * @param retFlag    与 isTry 均为 false 时，指令失败即通知错误并结束流程
     * @return apudRetCheck 的结果，出错时为 1
     */
    private int sendApdu(OnReadDataListener listener,byte[] sendBuf,String errMsg,boolean retFlag, boolean isTry){
        // Sends one raw APDU and returns 0 on success, 1 on error or 2 for a resend status. With
        // retFlag or isTry set, the handler's return code is ignored and only the status bytes
        // decide.
        int ret = -1;
        try {
            ret = exchangeApdu(sendBuf);
            // A 9001 status counts as success even when the handler returned non-zero.
            if (apduCmd.getSwa() == (byte) 0x90 && apduCmd.getSwb() == (byte) 0x01) {
                ret = 0;
            }

            // Only when both flags are false does a bad handler result report errMsg to the
            // listener and stop here, before recvBuf is touched.
            if (!retFlag && !isTry){
                if (ret != 0){
                    notifyStatus(1,listener,errMsg);
                    return 1;
                }
            }
            String realLenStr = "";
            if(dataOutLen.intValue() == 0) {
                realLenStr = "";
                dataOutLen = 0;
            } else{
                realLenStr = "";
            }
            // Taken from apduCmd so that recvBuf below gets exactly the response's data length.
            dataOutLen = apduCmd.getDataOutLen();
            realLenStr = "puiRecLen:"+dataOutLen + " cmd data:" + ByteUtils.byteArray2HexString(apduCmd.getDataOut()) + " ret:"+ret;

            // A fresh array per call, so recvBuf never keeps bytes from an earlier response.
            recvBuf = new byte[dataOutLen];
            System.arraycopy(apduCmd.getDataOut(), 0, recvBuf, 0, dataOutLen);
            realLenStr = "recvBuf:"+ByteUtils.byteArray2HexString(recvBuf)+" SW1:"+apduCmd.getSwa()+" sw2:"+apduCmd.getSwb();

            // From here the status bytes alone set the result; for example 6A86 returns 2 even
            // though data was copied.
            ret = apudRetCheck(apduCmd.getSwa(), apduCmd.getSwb(), dataOutLen);
            realLenStr = "apudRetCheck ret:"+ret;
            if (ret != 0) {
                realLenStr = errMsg+": "+ ret + " " + dataOutLen + " " + ByteUtils.hex2Str(recvBuf);
            }
            return ret;
        } catch (Exception e) {
            // Any exception, such as a missing output buffer, returns 1; the listener hears of it
            // only when isTry is false.
            e.printStackTrace();
            String realLenStr = errMsg + "\n" + e;
            if (!isTry) {
                notifyStatus(1,listener,errMsg);
            }
            return 1;
        }
    }


    /**
     * 执行APDU指令
     * @param sendBuf
     * @return
     */
    private int exchangeApdu(byte[] sendBuf){
        // Turns a raw APDU into APDUCmd fields: 5 bytes is header plus Le, and anything longer is
        // header, Lc and data with an optional trailing Le. Returns -1 without talking to the card
        // when the length fits neither form.
        int ret = -1;
        int sLen = sendBuf.length;
        String realLenStr = "apdu size is "+sLen;
        // Always starts from a new APDUCmd, so Lc, Le or input data from the previous command
        // cannot carry over.
        if (apduCmd != null){
            apduCmd = null;
        }
        if (apduCmd == null){
            apduCmd = new APDUCmd();
        }
        // Fewer than 4 bytes cannot hold CLA, INS, P1 and P2.
        if (sLen < 4){
            return ret;
        }
        byte CLA = sendBuf[0];
        apduCmd.setCla(CLA);
        realLenStr = "apdu cla is "+(CLA & 0xff);

        byte INS = sendBuf[1];
        apduCmd.setIns(INS);
        realLenStr = "apdu ins is "+(INS & 0xff);

        byte P1 = sendBuf[2];
        apduCmd.setP1(P1);
        realLenStr = "apdu p1 is "+(P1 & 0xff);

        byte P2 = sendBuf[3];
        apduCmd.setP2(P2);
        realLenStr = "apdu p2 is "+(P2 & 0xff);

        // Exactly 5 bytes means no input data, and byte 4 is Le.
        if (sLen == 5){
            byte Le = sendBuf[4];
            apduCmd.setLe(Le);
            realLenStr = "apdu le is "+(Le & 0xff);
        } else {
            // 大于 Lc, 有后续数据
            int iLc =  sendBuf[4] & 0xff;
            apduCmd.setLc(iLc);
            realLenStr = "apdu lc is "+(iLc & 0xff);
            // Lc comes from one byte (0 to 255), so a 256-byte buffer always holds the data; bytes
            // past Lc stay zero.
            byte[] dataIn = new byte[256];
            // Header plus Lc data bytes; for example a select with a 7-byte AID is 12 bytes with
            // Lc 7.
            if (sLen == iLc + 5){
                realLenStr = "sendbuf length:"+sendBuf.length;
                System.arraycopy(sendBuf, 5, dataIn, 0, iLc);
                apduCmd.setDataIn(dataIn);
                realLenStr = "dataIn:"+ByteUtils.byteArray2HexString(dataIn);
            } else if(sLen == iLc + 6) {
                System.arraycopy(sendBuf, 5, dataIn, 0, iLc);
                apduCmd.setDataIn(dataIn);
                realLenStr = "dataIn:"+ByteUtils.byteArray2HexString(dataIn);

                byte Le = sendBuf[5+iLc];
                apduCmd.setLe(Le);
                realLenStr = "apdu le is "+(Le & 0xff);
            } else {
                return ret;
            }
        }
        try {
            // The handler's return code goes back to sendApdu; a RemoteException falls through and
            // returns -1.
            ret = cpuCardHandler.exchangeAPDUCmd(apduCmd);
            realLenStr = "apdu exchangeAPDUCmd  ret:"+ret;
            return ret;
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        return  ret;
    }


    /**
     * Up to three attempts with isTry set, so failed attempts stay silent; only after the third
     * one is errMsg reported, once. Callers check statusSent afterwards, and on success recvBuf
     * holds the last response.
     */
    private void sendApduWithRetry(OnReadDataListener listener,byte[] sendBuf,String errMsg){
        String realLenStr = "loopTry sendbuf "+ByteUtils.byteArray2HexString(sendBuf);
        int count = 3;
        int iRet = 0;
        while(count > 0){
            realLenStr = "loopTry sendbuf "+ByteUtils.byteArray2HexString(sendBuf) + " iTryTimes:" + count;
            iRet = sendApdu(listener,sendBuf,errMsg,false,true);
            if(iRet == 0){
                return;
            }
            if (count == 1){
                notifyStatus(1,listener,errMsg);
                return;
            }
            count--;
        }
    }

    /**
     * Reset by readData; once true, later notifyStatus calls still power off but no longer call
     * the listener.
     */
    private boolean statusSent = false;
    /**
     * Powers the card off first, even when status is 0, so any APDU after a notification runs
     * without a handler. Returns status unchanged.
     */
    private int notifyStatus(int status, OnReadDataListener listener, String msg) {
        powerOffCard();
        if (!statusSent) {
            listener.onStatus(status, msg);
            statusSent = true;
        }
        return status;
    }
    private void parseAidList(String aidListString) {
        // Both lists are rebuilt from scratch on each call; top-level tags other than 61 and 91
        // are ignored, and the order of entries is kept.
        aidList.clear();
        privatePinList.clear();
        TLVDataList dataList = TLVDataList.fromBinary(aidListString);
        int aidIndex = 0;
        int priIndex = 0;
        for (int i = 0; i < dataList.size(); i++) {
            TLVData tlvData = dataList.getTLV(i);
            if ("61".equals(tlvData.getTag())) {
                String paresAid = "paresAID 61 value:" + tlvData.getValue();
                // Values are uppercased so later hex and tag lookups see one case.
                aidList.add(aidIndex, tlvData.getValue().toUpperCase());
                aidIndex++;
            }
            if ("91".equals(tlvData.getTag())) {
                String paresAid = "paresAID 91 value:" + tlvData.getValue();
                privatePinList.add(priIndex, tlvData.getValue().toUpperCase());
                priIndex++;
            }
        }
    }

    private int selectAid(byte[] szAid,OnReadDataListener listener){
        // SELECT by name: CLA 00, INS A4, P1 04, P2 00, Lc set to the AID length, then the AID.
        byte[] head = new byte[5];
        head[1] = (byte) 0xA4;
        head[2] = 0x04;
        head[4] = (byte)szAid.length;
        byte[] sendbuf = ByteUtils.merage(head,szAid);
        String sErr = "APDU指令交互错";
        while (true){
            // retFlag true keeps sendApdu from reporting; a result of 2 loops and resends, and any
            // other result returns to readData.
            int flag = sendApdu(listener,sendbuf,sErr,true,false);
            if (flag == 2){}
            else {return flag;}

            // Only a timeout from the timer started in readData, or isDevFinish, ends the resend
            // loop with an error.
            if (CheckTimer(timeoutMs) || isDevFinish){
                String realLenStr = "交易过程中是否用户关闭_手机333"+isDevFinish;
                notifyStatus(1,listener,"选择应用失败");
                return 1;
            }
        }
    }

    /**
     * 解析随机数、密钥索引，并取得对应的密钥
     */
    private void parseRandomPinData(OnReadDataListener listener){
        // The select response is read as ASCII, for example "12345678_01" gives random "12345678"
        // and index "01", and "12345678_3_01" also sets the mode field. Without '_' the method
        // returns and leaves the fields as they were.
        String tmp = ByteUtils.ascii2Str(recvBuf);
        String realLenStr = "手机端随机数 tmp:"+tmp;
        int length = tmp.length();
        String szRandomData = tmp.substring(0,length);
        if (!szRandomData.toLowerCase().contains("_")){
            return;
        }

        final String temp = szRandomData;
        String desMode = null;
        String[] data = temp.split("_");

        realLenStr = "手机端手机端随机数 data:"+data.length;

        // 三段式
        if (data.length > 2){
            tlpRandData = data[0];
            desMode = data[1];
            pinIndex = data[2];

            realLenStr = "手机端手机端随机数 tlpRandData:"+data[0] + " desMode:"+data[1] + " pinIndex:"+data[2];
        } else {
            // 两段式
            tlpRandData = data[0];
            pinIndex = data[1];

            realLenStr = "手机端手机端随机数 tlpRandData:"+data[0] + " pinIndex:"+data[1];
        }
        realLenStr = "手机端随机数 tlpPinData:"+tlpRandData+" pinIndex:"+pinIndex+ " desMode:"+desMode;

        String selectAid;
        boolean pinFlag = false;
        // When the caller's AID matched an entry and that entry has its own 91 block, that block
        // alone decides the key, and privatePinList is not consulted.
        if(-1 != selectedAidIndex) {
            // 已选中的AID自带密钥信息时优先使用
            selectAid = aidList.get(selectedAidIndex);
            realLenStr = "手机端随机数 selectAid:"+selectAid;

            TLVDataList list = TLVDataList.fromBinary(selectAid);
            if (list != null){
                TLVData data92 = list.getTLV("91");
                if (data92 != null) {
                    // private key info, PIN
                    realLenStr = "手机端私钥 data91:"+data92.getValue();

                    TLVDataList tlvlist = TLVDataList.fromBinary(data92.getValue());
                    TLVData dat8f = tlvlist.getTLV("8f");
                    realLenStr = "手机端私钥 8f:"+ByteUtils.ascii2Str(dat8f.getBytesValue());

                    // The index comparison ignores case; a mismatch reports an error and leaves
                    // posPinData unset.
                    if (!pinIndex.toUpperCase().equals(ByteUtils.ascii2Str(dat8f.getBytesValue()).toUpperCase())){
                        notifyStatus(1,listener,"请更新应用密钥");
                    } else {
                        posPinData = tlvlist.getTLV("90").getBytesValue();
                    }
                    realLenStr = "posPinData："+ByteUtils.byteArray2HexString(posPinData);

                    // Returns whether or not the key was found, since a mismatch has already been
                    // reported.
                    return;
                }
            }
        }

        // Otherwise the first privatePinList entry whose 8f matches pinIndex, ignoring case,
        // supplies the key from its tag 90.
        for (int i = 0; i < privatePinList.size(); i++) {
            // 由返回的索引号从密钥列表中获取相对应的密钥
            TLVDataList taglist91 = TLVDataList.fromBinary(privatePinList.get(i));
            TLVData data8f = taglist91.getTLV("8f");
            String privatePinIndex = ByteUtils.ascii2Str(data8f.getBytesValue());
            realLenStr = "privatePinIndex："+privatePinIndex;
            if (pinIndex.toUpperCase().equals(ByteUtils.ascii2Str(data8f.getBytesValue()).toUpperCase())){
                posPinData = taglist91.getTLV("90").getBytesValue();
                pinFlag = true;
                break;
            }
        }

        realLenStr = "posPinData："+ByteUtils.byteArray2HexString(posPinData);
        // No matching entry means no key, and readData then stops on statusSent.
        if(!pinFlag){
            // PIN不存在
            notifyStatus(1,listener,"请更新应用密钥");
            return;
        }
    }

    /**
     * 读取数据
     * @param listener 监听
     * @param transAmount 交易金额
     * @param tlparaindexcode 获取约定密钥的TLVList
     * @param szSelectAid 约定的AID
     * @param moduleNo 模块号
     * @param versionNo 版本号
     */
    public void readData(OnReadDataListener listener, final String transAmount, final String tlparaindexcode,
                             final String szSelectAid, final String moduleNo, final String versionNo) {
        // statusSent is cleared here and again after parsing, so each call can report exactly one
        // status.
        statusSent = false;
        if(engine == null) {
            engine = MainAction.getAction().getService();
        }
        if(cpuCardHandler == null) {
            try {
                // Any RemoteException while getting the reader or handler ends the call with an
                // error status.
                cpuCardHandler = engine.getCPUCardHandler(engine.getIccCardReader(7));
            } catch (RemoteException e) {
                e.printStackTrace();
                notifyStatus(1,listener, "应用未初始化");
                return;
            }
        }
        // A null or empty list stops here, before any APDU is sent.
        if (tlparaindexcode== null || tlparaindexcode.length() <= 0){
            notifyStatus(1,listener, "AID列表为空");
            return;
        }

        // 解析 应用AID
        parseAidList(tlparaindexcode);

        statusSent = false;
        // Will hold the POS random as 8 ASCII bytes, compared later with the card's reply.
        byte[] szRandom = new byte[8];
        //获取交易开始时时间（交易超时）
        isDevFinish = false;
        try {
            // The timer starts here and is checked once right away; selectAid keeps checking it
            // while it resends.
            BeginTimer();
            if (CheckTimer(timeoutMs) || isDevFinish){
                String errMsg = "交易过程中是否用户关闭_手机222"+isDevFinish;
                notifyStatus(1,listener,"交易过程中用户关闭");
                return;
            }
            int flag = -1;
            byte[] szSelect9f01Aid ;
            // With a caller AID, the loop only finds which list entry holds the same 4f bytes; the
            // select is sent with the caller's AID even when nothing matches.
            if( szSelectAid != null && !szSelectAid.isEmpty() ){
                // 指定应用AID
                szSelect9f01Aid = ByteUtils.hexString2ByteArray(szSelectAid);
                selectedAidIndex = -1;
                for (int i = 0; i < aidList.size(); i++) {
                    TLVDataList dataList = TLVDataList.fromBinary(aidList.get(i));
                    String paresAIDStart = "开始选择AID "+"list:"+aidList.get(i)+" dataList:"+dataList;
                    TLVData aid = dataList.getTLV("4f");
                    paresAIDStart = "开始选择AID "+"4F:"+aid;
                    if (null != aid){
                        // 检测列表中的AID是否与指定的AID相同
                        if (Arrays.equals(aid.getBytesValue(), szSelect9f01Aid)) {
                            selectedAidIndex = i;
                            break;
                        } else {
                            paresAIDStart = "开始选择AID "+"4F:"+aid.getValue();
                        }
                    }
                }

                String paresAIDStart = "szSelect9f01Aid"+ByteUtils.byteArray2HexString(szSelect9f01Aid)+" selectAIDIndex:"+selectedAidIndex;
                flag = selectAid(szSelect9f01Aid,listener);
                paresAIDStart = "开始选择AID "+"szSelect9f01Aid flag:"+flag;
            } else {
                // 依次选择列表中的AID
                flag = -1;
                szSelect9f01Aid = null;
                // Without a caller AID, entries are tried in list order and the first select
                // returning 0 wins; entries without 4f are skipped.
                for(int i=0;i < aidList.size(); i++) {
                    TLVDataList dataList = TLVDataList.fromBinary(aidList.get(i));
                    String paresAIDStart = "开始选择AID "+"list:"+aidList.get(i)+" dataList:"+dataList;
                    TLVData aid = dataList.getTLV("4f");
                    paresAIDStart = "开始选择AID "+"4F:"+aid;
                    if (null != aid) {
                        szSelect9f01Aid = aid.getBytesValue();
                        paresAIDStart = "开始选择AID "+"4F:"+aid.getValue();
                        flag = selectAid(szSelect9f01Aid,listener);
                    }
                    if (flag == 0){
                        // 选择AID成功
                        selectedAidIndex = i;
                        break;
                    }
                }
            }

            if (flag != 0){
                notifyStatus(1,listener,"选择应用失败");
                return;
            }

            String realLenStr = "选择AID成功 bExtAuthFlag:"+true;

            // recvBuf here holds the select response, which carries the phone random and key
            // index.
            if(null != recvBuf && recvBuf.length > 0 ){
                // 分离 随机数、密钥索引
                parseRandomPinData(listener);
                if(statusSent){
                    // 有错误
                    return;
                }
            }

            // Eight decimal digits from SecureRandom, for example "40318275", kept as ASCII bytes
            // in szRandom.
            StringBuilder posRand = new StringBuilder();
            Random rand = new SecureRandom();
            for (int i = 0; i < 8; i++) {
                posRand.append(rand.nextInt(10));
            }

            realLenStr = "获取POS端随机数成功  szPosRand:" + posRand.toString();

            System.arraycopy(posRand.toString().getBytes(), 0, szRandom, 0, 8);


            if (tlpRandData == null || posPinData == null){
                notifyStatus(1,listener,"密钥索引不存在");
                return;
            }
            // 拼接手机端与POS端随机数，用密钥加密
            byte[] extAuthData = ByteUtils.merage(tlpRandData.getBytes(), posRand.toString().getBytes());
            realLenStr = "开始外部认证 "+"随机数 " + ByteUtils.ascii2Str(extAuthData) +" posPinData:"+posPinData;

            extAuthData = DESUtils.desEdeEncrypt(extAuthData, posPinData);
            realLenStr = "加密后数据 extAuthData："+ByteUtils.byteArray2HexString(extAuthData);

            // 通过APDU执行外部认证
            if (pinIndex == null || pinIndex.isEmpty()){
                notifyStatus(1,listener,"密钥索引不存在");
                return;
            }
            // The first byte of the hex index, so "01" gives P2 = 0x01.
            byte schemeIndex = ByteUtils.hexString2ByteArray(pinIndex)[0];//秘钥索引
            realLenStr = "外部认证索引号 index:"+schemeIndex;

            // Header CLA 00, INS 28, P1 00, P2 key index, Lc 0x10, then the first 16 encrypted
            // bytes: a 21-byte APDU.
            byte[] sendbuf = new byte[5];
            sendbuf[1] = ((byte)0x28);
            sendbuf[3] = schemeIndex;// schemeIndex
            sendbuf[4] = 0x10;// extAuthData length
            sendbuf = ByteUtils.merage(sendbuf, ByteUtils.subBytes(extAuthData, 0, 16));

            realLenStr = "外部认证sendbuf："+ByteUtils.byteArray2HexString(sendbuf)+" index:"+schemeIndex;

            String sErr = "外部认证失败";
            sendApduWithRetry(listener,sendbuf,sErr);
            if(statusSent){
                // 有错误
                return;
            }

            realLenStr="外部认证成功 recvBuf:"+recvBuf;

            byte[] subBytes = null;
            // The card must return the POS random in the first 8 bytes of its response, or the
            // call ends with an error.
            subBytes = ByteUtils.subBytes(recvBuf, 0, 8);
            realLenStr = "认证成功  szPosRand:"+ByteUtils.ascii2Str(szRandom)+" recRam:"+ByteUtils.ascii2Str(subBytes);
            if(!Arrays.equals(szRandom, subBytes)) {
                String errMsg = "身份认证未通过";
                notifyStatus(1,listener,errMsg);
                return;
            }

            sErr = "读取记录文件失败";
            // INS B2 with P1 01, P2 12 and Le 0xFF; the returned record is the TLV command stream
            // handled below.
            sendbuf = new byte[5];
            sendbuf[1] = ((byte)0xB2);
            sendbuf[2] = 0x01;
            sendbuf[3] = 12;
            sendbuf[4] = ((byte)0xff);//最多返回数据

            sendApduWithRetry(listener,sendbuf,sErr);
            if(statusSent){
                // 有错误
                return;
            }
            boolean exceptionFlag = false;
            // Only the first dataOutLen bytes are parsed. cCmdTlv collects items later sent back
            // to the card by 9F02, and cRespTlv collects the 9F0D results meant for the caller.
            TLVDataList tlvlist = TLVDataList.fromBinary(ByteUtils.subBytes(recvBuf, 0, dataOutLen));
            realLenStr = "开始解析指令流 "+"tlvlist:"+tlvlist;
            TLVDataList cRespTlv = new TLVDataList();
            TLVDataList cCmdTlv = new TLVDataList();
            for(int i=0;i<tlvlist.size();i++){
                TLVData tlvData = tlvlist.getTLV(i);
                realLenStr = "执行指令流"+"getTag"+tlvData.getTag();
                // The value starts with an AID length n, then n AID bytes, then one flag byte; for
                // example a 7-byte AID needs a value of at least 9 bytes. This tag marks the
                // stream as valid, restarts the timer and empties cCmdTlv.
                if (tlvData.getTag().toUpperCase().equals("9F01")){ // 应用选择
                    byte[] data9f01 = tlvData.getBytesValue();
                    szSelect9f01Aid = ByteUtils.subBytes(data9f01, 1, data9f01[0]);
                    realLenStr = "9F01 szSelect9f01Aid"+ByteUtils.byteArray2HexString(szSelect9f01Aid);

                    byte bExtAuth = data9f01[data9f01[0] + 1];

                    exceptionFlag = true;
                    BeginTimer();
                    cCmdTlv = new TLVDataList();
                } else if (tlvData.getTag().toUpperCase().equals("9F02")){
                    // INS DC, P1 02, P2 0C, and Lc set to the length of cCmdTlv serialised as TLV;
                    // cCmdTlv is kept afterwards, so later items add to it.
                    byte[] sendbuf2 = new byte[5];
                    sendbuf2[1] = ((byte) 0xDC);
                    sendbuf2[2] = 0x02;
                    sendbuf2[3] = 0x0C;

                    TLVDataList tlvDataList = cCmdTlv;
                    byte[] data = tlvDataList.toBinary();
                    sendbuf2[4] = (byte)data.length;

                    data = ByteUtils.merage(sendbuf2,data);

                    sErr = "APDU 9f02指令交互错";
                    sendApduWithRetry(listener,data,sErr);
                    if(statusSent){
                        // 有错误
                        return;
                    }

                } else if (tlvData.getTag().toUpperCase().equals("9F03")) {
                    // Byte 0 is a type and the rest is a raw APDU forwarded to the card. The reply
                    // is repacked as SW1, SW2, length and data; for 4 data bytes that gives 7
                    // bytes.
                    byte[] data = new byte[256];
                    byte[] subdata = tlvData.getBytesValue();
                    byte returnedType = subdata[0];
                    sendApduWithRetry(listener,ByteUtils.subBytes(subdata, 1, subdata.length - 1),"APDU 9F03指令交互错");
                    if(statusSent){
                        // 有错误
                        return;
                    }

                    data[0] = apduCmd.getSwa();
                    data[1] = apduCmd.getSwb();
                    data[2] = dataOutLen.byteValue();
                    System.arraycopy(recvBuf, 0, data, 3, dataOutLen);
                    data = ByteUtils.subBytes(data, 0, dataOutLen+3);

                    // Types 00 and 02 put the result into the command list sent back by the next
                    // 9F02.
                    if( returnedType == 0x00 || returnedType == 0x02 ) {
                        cCmdTlv.addTLV(TLVData.fromData("9F03", data));
                    }
                } else if (tlvData.getTag().toUpperCase().equals("9F04")){
                    // moduleNo must give at least 16 bytes and versionNo at least 8 in the default
                    // charset, or arraycopy throws and the outer catch reports an error. Only
                    // those first 24 bytes are sent.
                    byte[] data = new byte[256];
                    byte[] subdata = tlvData.getBytesValue();
                    byte datatag = subdata[0];
                    realLenStr = "执行9f04 moduleNo："+ moduleNo+" versionNo:"+ versionNo;
                    byte[] modelno = moduleNo.getBytes();
                    byte[] versionno = versionNo.getBytes();
                    System.arraycopy(modelno, 0, data, 0, 16);
                    System.arraycopy(versionno, 0, data, 16, 8);
                    data = ByteUtils.subBytes(data, 0, 24);

                    if( datatag == 0x00 || datatag == 0x02 ) {    // Command Tlv
                        cCmdTlv.addTLV(TLVData.fromData("9F04", data));
                    }
                } else if (tlvData.getTag().toUpperCase().equals("9F05")){
                    // not support
                } else if ( tlvData.getTag().toUpperCase().equals("9F06") ) {
                    // not support
                    byte[] asubdata = new byte[0];
                    byte[] subdata = tlvData.getBytesValue();
                    byte datatag = subdata[0];

                    if( datatag == 0x00 || datatag == 0x02 ) {    // Command Tlv
                        cCmdTlv.addTLV(TLVData.fromData("9F06", asubdata));
                    }
                } else if ( tlvData.getTag().toUpperCase().equals("9F07")){
                    // not support
                    byte[] asubdata = new byte[0];
                    byte[] subdata = tlvData.getBytesValue();
                    byte datatag = subdata[0];

                    if( datatag == 0x00 || datatag == 0x02 ) {    // Command Tlv
                        cCmdTlv.addTLV(TLVData.fromData("9F07", asubdata));
                    }
                } else if ( tlvData.getTag().toUpperCase().equals("9F08")){ // 终端当前日期时间
                    byte[] data = new byte[256];
                    byte[] subdata = tlvData.getBytesValue();
                    byte datatag = subdata[0];

                    // Local time as 14 ASCII digits, for example 20240131235959 for 23:59:59 on 31
                    // January 2024.
                    SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
                    String timeStampString = format.format(new Date());


                    System.arraycopy(timeStampString.getBytes(), 0, data, 0, 14);
                    data = ByteUtils.subBytes(data, 0, 14);

                    if( datatag == 0x00 || datatag == 0x02 ) {    // Command Tlv
                        cCmdTlv.addTLV(TLVData.fromData("9F08", data));
                    }
                } else if ( tlvData.getTag().toUpperCase().equals("9F09")){
                    // not support
                    byte[] asubdata = new byte[0];
                    byte[] subdata = tlvData.getBytesValue();
                    byte datatag = subdata[0];

                    if( datatag == 0x00 || datatag == 0x02 ) {    // Command Tlv
                        cCmdTlv.addTLV(TLVData.fromData("9F09", asubdata));
                    }
                } else if ( tlvData.getTag().toUpperCase().equals("9F0A")){ // 交易金额
                    byte[] data = new byte[256];
                    byte[] subdata = tlvData.getBytesValue();
                    byte datatag = subdata[0];
                    realLenStr = "Amount:"+ transAmount;
                    // transAmount is a hex string that must decode to at least 6 bytes; for
                    // example "000000010000" gives 6 bytes, and only the first 6 are sent.
                    byte[] amount = ByteUtils.hexString2ByteArray(transAmount);
                    System.arraycopy(amount, 0, data, 0, 6);
                    data = ByteUtils.subBytes(data, 0, 6);

                    if( datatag == 0x00 || datatag == 0x02 ) {    // Command Tlv
                        cCmdTlv.addTLV(TLVData.fromData("9F0A", data));
                    }
                } else if ( tlvData.getTag().toUpperCase().equals("9F0B")){
                    // not support
                    byte[] asubdata = new byte[0];
                    byte[] subdata = tlvData.getBytesValue();
                    byte datatag = subdata[0];

                    if( datatag == 0x00 || datatag == 0x02 ) {    // Command Tlv
                        cCmdTlv.addTLV(TLVData.fromData("9F0B", asubdata));
                    }
                } else if ( tlvData.getTag().toUpperCase().equals("9F0C")){
                    // not support
                    byte[] asubdata = new byte[0];
                    byte[] subdata = tlvData.getBytesValue();
                    byte datatag = subdata[0];

                    if( datatag == 0x00 || datatag == 0x02 ) {    // Command Tlv
                        cCmdTlv.addTLV(TLVData.fromData("9F0C", asubdata));
                    }
                } else if ( tlvData.getTag().toUpperCase().equals("9F0D")){ // 读取记录并返回给调用方
                    byte[] data = new byte[256];
                    byte[] subdata = tlvData.getBytesValue();
                    byte datatag = subdata[0];

                    // The same record read as after authentication, with up to three tries.
                    sendbuf = new byte[5];
                    sendbuf[1] = ((byte)0xB2);
                    sendbuf[2] = 0x01;
                    sendbuf[3] = 12;
                    sendbuf[4] = ((byte)0xff);//最多返回数据

                    int numberApduTimes=3;
                    for(int k=numberApduTimes;k>0;k--) {
                        if(recvBuf !=null && recvBuf.length>0){
                            recvBuf = null;
                        }
                        // With both flags false, sendApdu itself reports a failed exchange through
                        // notifyStatus.
                        int iRet = sendApdu(listener,sendbuf,"APDU 9F0D指令交互错",false,false);
                        if(iRet == 0){
                            System.arraycopy(recvBuf, 0, data, 0, dataOutLen);
                            data = ByteUtils.subBytes(data, 0, dataOutLen);
                            TLVData cRespData = TLVData.fromData("9F0D", data);
                            if( datatag == 0x00 || datatag == 0x02 ) {    // Command Tlv
                                cCmdTlv.addTLV(cRespData);
                            }
                            // Types 01 and 02 make the record the call's result: it is stored for
                            // getRespData, reported with status 0 as hex, and the rest of the
                            // stream is skipped. Type 00 only adds it to the command list and goes
                            // on.
                            if( datatag == 0x01 || datatag == 0x02) {    // Response Tlv
                                cRespTlv.addTLV(cRespData);
                                szRespData = data;
                                nRespLen = data.length;
                                realLenStr = "9F0D szCmdOutData:"+ByteUtils.byteArray2HexString(data);
                                String callBackMsg = ByteUtils.byteArray2HexString(data);
                                notifyStatus(0,listener,callBackMsg);
                                return;
                            }
                            break;
                        }
                        if (k == 1){
                            notifyStatus(1,listener,"APDU指令交互错");
                            if (recvBuf !=null && recvBuf.length>0){
                                realLenStr = "9F0D数据获取失败  "+dataOutLen+" "+ByteUtils.byteArray2HexString(recvBuf);
                            }
                            return;
                        }
                    }
                }
            }

            // A stream without any 9F01 counts as a failed exchange.
            if (!exceptionFlag){
                notifyStatus(1,listener,"APDU指令交互错");
                return;
            }
            // On success the listener gets, as hex, the AID from the last 9F01 item.
            notifyStatus(0,listener,ByteUtils.byteArray2HexString(szSelect9f01Aid));
        } catch (Exception e) {
            e.printStackTrace();
            notifyStatus(1,listener,"APDU指令交互错");
            try {
                // The exception is rethrown and caught again at once, so readData never throws;
                // the caller learns of it only through the error status.
                throw e;
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        } finally {
            try {
                // Runs on every path, so the card is powered off even when no status was sent.
                powerOffCard();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public long BeginTimer(){
        // Stores the current time in timerStart and returns it.
        return timerStart = System.currentTimeMillis();
    }

    public boolean CheckTimer(long span){
        long end =EndTimer(timerStart);
        // True once elapsed time reaches span; with span 60000, exactly 60000 ms elapsed already
        // counts as timed out.
        if (span > end){
            return false;
        }
        return true;
    }

    public long EndTimer(long start){
        // Milliseconds from start until now.
        long end = System.currentTimeMillis();
        long tPass = end - start;
        return tPass;
    }

    /**
     * 获取返回数据
     */
    public byte[] getRespData() {
        // Set only by a 9F0D item of type 01 or 02 and not cleared by readData, so it can still
        // hold an earlier call's record.
        return szRespData;
    }
}
