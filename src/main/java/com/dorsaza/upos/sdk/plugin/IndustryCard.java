/*
 * Exposes an industry card slot to JavaScript through two actions: "communicate" sends a Base64
 * APDU and answers with the response data plus status words, and "getCardType" returns the card
 * type string. init resolves the card slot from a name, creates the IndustryCardManager and powers
 * the card up when the power-up flag allows; release quits the manager. Both actions depend on the
 * manager set by init and skip the SDK call when it is null. Failure codes are 1 (failed), 2 (bad
 * input), 4 and 5 (SDK and service exceptions) and 8 (unknown action).
 */
package com.dorsaza.upos.sdk.plugin;

import android.util.Base64;
import android.util.Log;

import com.dorsaza.upos.sdk.card.industry.IndustryCardApdu;
import com.dorsaza.upos.sdk.card.industry.IndustryCardManager;
import com.dorsaza.upos.sdk.cardslot.CardSlotTypeEnum;
import com.dorsaza.upos.sdk.exception.CallServiceException;
import com.dorsaza.upos.sdk.exception.SdkException;
import com.dorsaza.upos.sdk.hermes.HermesPluginResult;
import com.dorsaza.upos.sdk.hermes.JsCallbackContext;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class IndustryCard extends BaseCard
{
    private CardSlotTypeEnum cardSlotType;
    private int powerUpFlag=1;
    /**
     * Null before init, after release, or when init could not resolve a slot; communicate and
     * queryCardType check it before use.
     */
    private IndustryCardManager industryCardManager;
    /**
     * Takes args[0] as the callback id and args[1] as the Base64 APDU, parsed as four header bytes
     * followed by either Le alone, or Lc with data and an optional Le.
     */
    private HermesPluginResult communicate( JSONArray args, JsCallbackContext ctx )
    {
        HermesPluginResult ret = new HermesPluginResult();

        try
        {
            String callbackId = args.getString( 0 );
            String apduData_base64 = args.getString( 1 );

            ctx.setCallbackId( callbackId );
            byte[] apduData = Base64.decode( apduData_base64, Base64.DEFAULT );
            int apduRet = 0;
            // Input that decodes to no bytes skips parsing and goes to the else branch below,
            // which reports code 2.
            if(apduData != null && apduData.length > 0)
            {

                IndustryCardApdu apdu = new IndustryCardApdu();
                int length = apduData.length;
                String apdu_len = "apdu size is " + length;
                boolean isLeagle = true;
                if(length >= 5)
                {
                    apdu.setCla(apduData[0]);
                    String str_cla = "apdu cla is " + (apduData[0] & 0x00FF);
                    apdu.setIns(apduData[1]);
                    String str_ins = "apdu ins is " + (apduData[1] & 0x00FF);
                    apdu.setP1(apduData[2]);
                    String str_p1 = "apdu p1 is " + (apduData[2] & 0x00FF);
                    apdu.setP2(apduData[3]);
                    String str_p2 = "apdu p2 is " + (apduData[3] & 0x00FF);
                    if(length == 5)
                    {
                        //CLA+INS+P1+P2+Le
                        apdu.setLe(apduData[4]);

                    }
                    else
                    {
                        // Lc is read unsigned as 0..255, and the total length must be Lc+5 or
                        // Lc+6, so Lc 2 accepts 7 or 8 bytes and rejects 6.
                        int lc = apduData[4] & 0x00FF;
                        apdu.setLc(lc);
                        String str_lc = "apdu lc is " + (lc & 0x00FF);
                        byte[] temp_data = new byte[lc];
                        if(length == (lc + 5))
                        {//CLA+INS+P1+P2+Lc+DIN
                            System.arraycopy(apduData, 5, temp_data, 0, lc);
                            apdu.setDataIn(temp_data);
                        }
                        else if(length == (lc + 6))
                        {//CLA+INS+P1+P2+Lc+DIN+Le
                            System.arraycopy(apduData, 5, temp_data, 0, lc);
                            apdu.setDataIn(temp_data);
                            apdu.setLe(apduData[5 + lc]);
                        }
                        else
                        {
                            isLeagle = false;
                        }
                    }
                }
                else
                {
                    isLeagle = false;
                }

                if(!isLeagle)
                {
                    ret.setCode( 2 );
                    ret.setMessage( "illegal length" );
                    sendErrorCallback( ctx, callbackId, 2, "illegal length" );
                    return ret;
                }

                try
                {
                    // Without a manager no exchange happens and apduRet stays 0, so the failure
                    // test below is skipped and the response is built from the apdu as filled
                    // here.
                    if(industryCardManager != null)
                    {
                        apduRet = industryCardManager.exchange(apdu);
                    }
                }
                catch ( SdkException e )
                {
                    ret.setCode( 4 );
                    ret.setMessage( "Sdk Exception" );
                    sendErrorCallback( ctx, callbackId, 4, "Sdk Exception" );
                    return ret;
                }
                catch ( CallServiceException e )
                {
                    ret.setCode( 5 );
                    ret.setMessage( "Call Service Exception" );
                    sendErrorCallback( ctx, callbackId, 5, "Call Service Exception" );
                    return ret;
                }

                // A non-zero return fails only when SW1 or SW2 is zero; otherwise the response
                // goes out with innerCode set to the return value.
                if(apduRet != 0 && (apdu.getSwa() == 0 || apdu.getSwb() == 0) ) {
                    Log.e("IndustryCard", "communicate failed");
                    ret.setCode(1);
                    ret.setMessage("communicate failed");
                    sendErrorCallback(ctx, callbackId, 1, "communicate failed");
                }
                else
                {
                    int len = apdu.getDataOutLen();
                    byte[] dataOut = apdu.getDataOut();
                    String receive_len = "receive len is " + len;
                    for (int i = 0; i < len; i++)
                    {
                        String dData = "dataOut[" + i + "]=" + dataOut[i];
                    }

                    byte sw1 = apdu.getSwa();
                    byte sw2 = apdu.getSwb();
                    String str_sw1 = "sw1=" + sw1;
                    String str_sw2 = "sw2=" + sw2;
                    // The data bytes come first, then SW1 and SW2; with no output data the array
                    // holds just the two status bytes.
                    byte[] responseData = new byte[len + 2];
                    if (len > 0)
                        System.arraycopy(dataOut, 0, responseData, 0, len);
                    responseData[len] = sw1;
                    responseData[len + 1] = sw2;
                    String responseData_base64 = Base64.encodeToString(responseData, Base64.DEFAULT);

                    JSONArray jsonAry = new JSONArray();
                    // A null first element tells the JS side that the exchange returned 0.
                    JSONObject obj = null;
                    if (apduRet != 0) {
                        try {
                            obj = new JSONObject();
                            obj.put("innerCode", apduRet);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    jsonAry.put(obj);
                    jsonAry.put(responseData_base64);
                    Log.e("IndustryCard", "communicate responseData_base64:" + responseData_base64);
                    ctx.sendJsCallback(jsonAry);
                }

            }
            else
            {
                // Code 2 goes both into the returned result and to the error callback.
                ret.setCode( 2 );
                ret.setMessage( "apduData is null" );
                sendErrorCallback( ctx, callbackId, 2, "illegal length" );
            }
        }
        catch ( JSONException | IllegalArgumentException e )
        {
            // A missing or non-string argument or malformed Base64 ends here, with no error
            // callback.
            ret.setCode( 2 );
            ret.setMessage( "Bad param" );
        }

        return ret;
    }

    /**
     * Returns code 0 with the type as data only when the manager gives a non-empty string; a null
     * manager, or a null or empty type, leaves code 1 "Fail".
     */
    private HermesPluginResult queryCardType()
    {
        HermesPluginResult ret = new HermesPluginResult();

        int code = 1;
        String msg = "Fail";

        try
        {
            if(industryCardManager != null)
            {
                String type = industryCardManager.getCardType();

                String card_type = "getCardType type:" + type;
                if(type != null && !type.isEmpty()){
                    code = 0;
                    msg = "Success";
                    ret.setData(type);
                }
            }
        }
        catch ( SdkException e )
        {
            code = 4;
            msg =  "Sdk Exception";
        }
        catch ( CallServiceException e )
        {
            code = 5;
            msg = "Call Service Exception";
        }

        ret.setCode(code);
        ret.setMessage(msg);

        return ret;
    }

    @Override
    public HermesPluginResult execute( String action, JSONArray args, JsCallbackContext ctx )
    {
        // Logs the arguments and action of every call before dispatch.
        Log.e("IndustryCard", "communicate execute:" + args.toString() + " action:" + action);

        HermesPluginResult ret;
        // Unknown actions get code 8 and no callback.
        if ( action.equals( "communicate" ) )
        {
            ret = communicate( args, ctx );
        }
        else if( action.equals( "getCardType" ) )
        {
            ret = queryCardType();

        }
        else
        {
            ret = new HermesPluginResult();
            ret.setCode( 8 );
            ret.setMessage( "Command not support" );
        }

        return ret;
    }

    @Override
    public int init( String name, byte[] config )
    {

        int ret = 0;
        // A null config is replaced by a 512-byte array before the manager init call.
        if(config == null)
        {
            config =  new byte[512];
        }
        cardSlotType = CardUtils.getNativeCardSlotType( name );
        powerUpFlag = CardUtils.getProwUpFlag();
        Log.e("IndustryCard", "init powerupFlag:" + powerUpFlag);

        // If no slot is found for the name, init returns 2 and leaves the manager null, so later
        // calls skip the SDK.
        if ( cardSlotType == null )
        {
            ret = 2;
        }
        else
        {
            industryCardManager = new IndustryCardManager();
            // With a zero power-up flag the manager exists but its init is not called, and 0 is
            // returned; otherwise a false init gives 1 and exceptions give 4 or 5.
            if(powerUpFlag != 0)//poweron
            {
                if ( cardSlotType != null)
                {
                    try
                    {
                        if ( industryCardManager.init( config, cardSlotType ) == false )
                        {
                            ret = 1;
                            Log.e( "IndustryCard", "init failed" );
                        }
                    }
                    catch ( SdkException e )
                    {
                        ret = 4;
                        Log.e( "IndustryCard", "init failed: sdk exception" );
                    }
                    catch ( CallServiceException e )
                    {
                        ret = 5;
                        Log.e( "IndustryCard", "init failed: call service exception" );
                    }

                }
            }
        }

        return ret;
    }

    @Override
    public int release()
    {
        int ret = 0;
        try
        {
            // Quits and drops the manager, so a repeated release finds it null and returns 0; if
            // quit throws, the manager and slot stay set.
            if(industryCardManager != null)
            {
                industryCardManager.quit();
                industryCardManager = null;
            }
            cardSlotType = null;
        }
        catch ( SdkException e )
        {
            ret = 4;
            Log.e( "IndustryCard", "release failed: sdk exception" );
        }
        catch ( CallServiceException e )
        {
            ret = 5;
            Log.e( "IndustryCard", "release failed: call service exception" );
        }
        return ret;
    }
}
