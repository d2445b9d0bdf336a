/*
 * Bridges a JavaScript "communicate" call to a contact CPU card or to a PSAM slot. init resolves
 * the slot from a name, creates the matching manager and powers the card up when the power-up flag
 * allows. communicate decodes a Base64 APDU, parses it, exchanges it and answers with the response
 * data plus status words as Base64; release quits the manager and clears the slot. The slot fields
 * set by init are shared state that decides which manager communicate and release use, so init
 * must run before communicate. Failure codes are 1 (init or exchange failed), 2 (bad input), 4 and
 * 5 (SDK and service exceptions) and 8 (unknown action).
 */
package com.dorsaza.upos.sdk.plugin;

import android.util.Base64;
import android.util.Log;

import com.dorsaza.upos.sdk.card.cpu.Apdu;
import com.dorsaza.upos.sdk.card.cpu.CpuCardManager;
import com.dorsaza.upos.sdk.card.psam.PsamCardManager;
import com.dorsaza.upos.sdk.card.psam.PsamSlotNoEnum;
import com.dorsaza.upos.sdk.cardslot.CardSlotTypeEnum;
import com.dorsaza.upos.sdk.exception.CallServiceException;
import com.dorsaza.upos.sdk.exception.SdkException;
import com.dorsaza.upos.sdk.hermes.HermesPluginResult;
import com.dorsaza.upos.sdk.hermes.JsCallbackContext;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CpuCard extends BaseCard
{
    /**
     * Null when the name resolves to no card slot; together with psamSlotNo it picks the manager
     * that communicate and release use.
     */
    private CardSlotTypeEnum cardSlotType;
    private PsamSlotNoEnum psamSlotNo;
    /**
     * Read from CardUtils in init; when it is zero, init creates the managers but calls neither
     * manager's init, so no power-up happens there.
     */
    private int powerUpFlag = 1;
    private CpuCardManager cpuCardManager;
    private PsamCardManager psamCardManager;
    /**
     * Expects args[0] as the callback id and args[1] as the Base64 APDU; the answer goes to the JS
     * callback, and the returned result carries an error code only on the failure paths.
     */
    private HermesPluginResult communicate( JSONArray args, JsCallbackContext ctx )
    {
        HermesPluginResult ret = new HermesPluginResult();
        String callbackId = null;
        try
        {
            // Read first so that the error callbacks below can name it; if this getString throws,
            // no callback is sent.
            callbackId = args.getString( 0 );
            String apduData_base64 = args.getString( 1 );

            ctx.setCallbackId( callbackId );
            // Base64.decode throws IllegalArgumentException on malformed input, which ends in the
            // Bad param handler at the bottom.
            byte[] apduData = Base64.decode( apduData_base64, Base64.DEFAULT );

            Apdu apdu = new Apdu();
            int length = apduData.length;
            String apdu_len = "apdu size is " + length;
            boolean isLeagle = true;
            // Fewer than five bytes cannot hold CLA, INS, P1, P2 and a length byte, so a 4-byte
            // input is rejected as illegal length.
            if ( length >= 5 )
            {
                apdu.setCla( apduData[0] );
                String str_cla = "apdu cla is " + ( apduData[0] & 0x00FF );
                apdu.setIns( apduData[1] );
                String str_ins = "apdu ins is " + ( apduData[1] & 0x00FF );
                apdu.setP1( apduData[2] );
                String str_p1 = "apdu p1 is " + ( apduData[2] & 0x00FF );
                apdu.setP2( apduData[3] );
                String str_p2 = "apdu p2 is " + ( apduData[3] & 0x00FF );
                if ( length == 5 )
                {
                    //CLA+INS+P1+P2+Le
                    apdu.setLe( apduData[4] );
                }
                else
                {
                    // Masking with 0xFF reads the Lc byte as 0..255 rather than as a negative Java
                    // byte, so 0x80 gives 128.
                    int lc = ( apduData[4] & 0x00FF );
                    apdu.setLc( lc );
                    String str_lc = "apdu lc is " + ( lc & 0x00FF );
                    byte[] temp_data = new byte[lc];
                    // The total length must equal the header plus Lc data bytes, optionally plus
                    // one Le byte. With Lc 3, 8 bytes means data only, 9 bytes means data then Le
                    // at index 8, and 7 or 10 bytes are illegal. With Lc 0, a 6-byte input takes
                    // the Le branch with empty data.
                    if ( length == ( lc + 5 ) )
                    {
                        //CLA+INS+P1+P2+Lc+DIN
                        System.arraycopy( apduData, 5, temp_data, 0, lc );
                        apdu.setDataIn( temp_data );
                    }
                    else if ( length == ( lc + 6 ) )
                    {
                        //CLA+INS+P1+P2+Lc+DIN+Le
                        System.arraycopy( apduData, 5, temp_data, 0, lc );
                        apdu.setDataIn( temp_data );
                        apdu.setLe( apduData[5 + lc] );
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

            // Reported both in the returned result and through the error callback, and the
            // exchange is skipped.
            if ( isLeagle == false )
            {
                ret.setCode( 2 );
                ret.setMessage( "illegal length" );
                sendErrorCallback( ctx, callbackId, 2, "illegal length" );
                return ret;
            }


            int apduRet;
            try
            {
                // This test must match init and release: only a PSAM1..PSAM3 name with no card slot
                // uses psamCardManager, and everything else goes to cpuCardManager.
                if (cardSlotType != null || (psamSlotNo!= PsamSlotNoEnum.PSAM1 && psamSlotNo!= PsamSlotNoEnum.PSAM2 && psamSlotNo!= PsamSlotNoEnum.PSAM3)) {
                    apduRet = cpuCardManager.exchange(apdu);
                } else {
                    apduRet = psamCardManager.exchange(apdu);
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

            // A non-zero return counts as a failure only when a status byte is zero; if SW1 and
            // SW2 are both non-zero, the card's response is still sent, with the return code
            // attached as innerCode.
            if ( apduRet != 0 && ( apdu.getSwa() == 0 || apdu.getSwb() == 0 ) )
            {
                Log.e( "CpuCard", "communicate failed" );
                ret.setCode( 1 );
                ret.setMessage( "communicate failed" );
                sendErrorCallback( ctx, callbackId, 1, "communicate failed" );
            }
            else
            {
                int len = apdu.getDataOutLen();
                byte[] dataOut = apdu.getDataOut();
                String receive_len = "receive len is " + len;
                for ( int i = 0; i < len; i++ )
                {
                    String dData = "dataOut[" + i + "]=" + dataOut[i];
                }

                byte sw1 = apdu.getSwa();
                byte sw2 = apdu.getSwb();
                String str_sw1 = "sw1=" + sw1;

                String str_sw2 = "sw2=" + sw2;
                // The response is the output data followed by SW1 and SW2, so 3 data bytes with
                // status 90 00 give a 5-byte array before Base64 encoding.
                byte[] responseData = new byte[len + 2];
                if ( len > 0 )
                    System.arraycopy( dataOut, 0, responseData, 0, len );
                responseData[len] = sw1;
                responseData[len + 1] = sw2;

                String responseData_base64 = Base64.encodeToString( responseData, Base64.DEFAULT );

                JSONArray jsonAry = new JSONArray();
                JSONObject obj = null;
                // The first callback element stays null on a zero return, so the JS side sees
                // [null, base64] on success and [{innerCode: n}, base64] otherwise.
                if ( apduRet != 0 )
                {
                    try
                    {
                        obj = new JSONObject();
                        obj.put( "innerCode", apduRet );
                    }
                    catch ( JSONException e )
                    {
                        e.printStackTrace();
                    }
                }

                jsonAry.put( obj );
                jsonAry.put( responseData_base64 );
                ctx.sendJsCallback( jsonAry );
            }
        }
        catch ( JSONException | IllegalArgumentException e )
        {
            // Reached for a missing or non-string argument or for bad Base64; unlike the other
            // failures, no error callback is sent from here.
            ret.setCode( 2 );
            ret.setMessage( "Bad param" );
        }

        return ret;
    }

    @Override
    public HermesPluginResult execute( String action, JSONArray args, JsCallbackContext ctx )
    {
        HermesPluginResult ret;
        // Only "communicate" is handled; any other action returns code 8 without a callback.
        if ( action.equals( "communicate" ) )
        {
            ret = communicate( args, ctx );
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

        // A null config is replaced by a new 512-byte array, so the manager init calls below
        // always receive an array.
        if ( config == null )
        {
            config = new byte[512];
        }

        // CardUtils maps the name to a card slot, a PSAM slot or neither; if both are null, init
        // returns 2 and creates no manager.
        cardSlotType = CardUtils.getNativeCardSlotType( name );
        psamSlotNo = CardUtils.getNativePsamCardSlotType( name );
        powerUpFlag = CardUtils.getProwUpFlag();
        Log.e( "CpuCard", "init powerupFlag:" + powerUpFlag );

        if ( cardSlotType == null && psamSlotNo == null )
        {
            ret = 2;
        }
        else
        {
            // The CPU manager is created for every resolved name, while the PSAM manager is
            // created only for PSAM1..PSAM3 with no card slot, the same test that communicate and
            // release apply.
            cpuCardManager = new CpuCardManager();
            if ( cardSlotType == null && ( psamSlotNo==PsamSlotNoEnum.PSAM1||psamSlotNo==PsamSlotNoEnum.PSAM2||psamSlotNo==PsamSlotNoEnum.PSAM3 ) )
            {
                psamCardManager = new PsamCardManager();
            }
            // Power-up goes to the card slot when there is one, otherwise to a PSAM1..PSAM3 slot.
            // A false init gives 1 and exceptions give 4 or 5; a zero flag, or a PSAM value
            // outside PSAM1..PSAM3, skips init and leaves 0.
            if ( powerUpFlag != 0 && cardSlotType != null )
            {
                try
                {
                    if ( cpuCardManager.init( config, cardSlotType ) == false )
                    {
                        ret = 1;
                        Log.e( "CpuCard", "init failed" );
                    }
                }
                catch ( SdkException e )
                {
                    ret = 4;
                    Log.e( "CpuCard", "init failed: sdk exception" );
                }
                catch ( CallServiceException e )
                {
                    ret = 5;
                    Log.e( "CpuCard", "init failed: call service exception" );
                }

            }
            else if( powerUpFlag != 0 && ( psamSlotNo==PsamSlotNoEnum.PSAM1||psamSlotNo==PsamSlotNoEnum.PSAM2||psamSlotNo==PsamSlotNoEnum.PSAM3 ) )
            {
                psamCardManager = new PsamCardManager();
                try
                {
                    if ( psamCardManager.init(psamSlotNo,config) == false )
                    {
                        ret = 1;
                        Log.e( "CpuCard", "init failed" );
                    }
                }
                catch ( SdkException e )
                {
                    ret = 4;
                    Log.e( "CpuCard", "init failed: sdk exception" );
                }
                catch ( CallServiceException e )
                {
                    ret = 5;
                    Log.e( "CpuCard", "init failed: call service exception" );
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
            // Quits the manager chosen by the same slot test that communicate uses, then nulls
            // that reference.
            if(cardSlotType == null && (psamSlotNo==PsamSlotNoEnum.PSAM1||psamSlotNo==PsamSlotNoEnum.PSAM2||psamSlotNo==PsamSlotNoEnum.PSAM3)) {
                if (psamCardManager != null) {
                    psamCardManager.quit();
                    psamCardManager = null;
                }
            }
            else
            {
                if (cpuCardManager != null) {
                    cpuCardManager.quit();
                    cpuCardManager = null;
                }
            }
            // Cleared only after quit succeeds; if quit throws, the slot fields keep their values
            // and the code is 4 or 5.
            psamSlotNo=null;
            cardSlotType = null;
        }
        catch ( SdkException e )
        {
            ret = 4;
            Log.e( "CpuCard", "release failed: sdk exception" );
        }
        catch ( CallServiceException e )
        {
            ret = 5;
            Log.e( "CpuCard", "release failed: call service exception" );
        }
        return ret;
    }
}
