/*
 * Switches named indicator LEDs on or off for JavaScript. exec maps the "on" and "off" actions to
 * a boolean, and setLights looks up each name from the first argument in a fixed table and calls
 * BaseSystemManager.setLed for it. Results use code 0 for success, 1 for an unknown name, 2 for
 * bad arguments, 4 and 5 for SDK and service exceptions, and 8 for other actions.
 */
package com.dorsaza.upos.sdk.plugin;

import android.util.Log;

import com.dorsaza.upos.sdk.exception.CallServiceException;
import com.dorsaza.upos.sdk.exception.SdkException;
import com.dorsaza.upos.sdk.hermes.HermesPluginEntry;
import com.dorsaza.upos.sdk.hermes.HermesPluginResult;
import com.dorsaza.upos.sdk.hermes.JsCallbackContext;
import com.dorsaza.upos.sdk.system.BaseSystemManager;
import com.dorsaza.upos.sdk.system.LightModeEnum;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;

public class Led extends HermesPluginEntry
{

    private HashMap<String, LightModeEnum> lightModes;

    public Led()
    {
        // Passes an identifier, the name "led" and "0.1.0" to the base entry, then fills the light
        // table that setLights reads.
        super( "6b2737ce9f519efcf3b368eb86a383d4", "led", "0.1.0" );
        initLightModes();
    }

    private void initLightModes()
    {

        // Keys are matched exactly, so "red" or "Red" count as unknown lights.
        lightModes = new HashMap<String, LightModeEnum>();
        lightModes.put( "RED", LightModeEnum.RED );
        lightModes.put( "GREEN", LightModeEnum.GREEN );
        lightModes.put( "YELLOW", LightModeEnum.YELLOW );
        lightModes.put( "BLUE", LightModeEnum.BLUE );

    }

    /**
     * Expects args[0] to be an array of light names; a missing or non-array first argument returns
     * code 2 before any LED changes.
     */
    private HermesPluginResult setLights( JSONArray args, JsCallbackContext ctx, boolean on )
    {
        HermesPluginResult ret = new HermesPluginResult();
        JSONArray lightArray = args.optJSONArray( 0 );
        if ( lightArray == null )
        {
            ret.setCode( 2 );
            ret.setMessage( "Bad param" );
            return ret;
        }

        try
        {
            // Each name overwrites the result, so the last name decides it: ["RED", "PINK",
            // "GREEN"] turns RED and GREEN on and returns 0 "Success" despite PINK. An empty array
            // sets no code. An exception stops the loop, and any earlier lights stay switched.
            for ( int j = 0, len = lightArray.length(); j < len; j++ )
            {
                String lightName = lightArray.getString( j );
                LightModeEnum lme = lightModes.get( lightName );
                if ( lme != null )
                {
                    BaseSystemManager.getInstance().setLed( lme, on );
                    ret.setCode( 0 );
                    ret.setMessage( "Success" );
                }
                else
                {
                    Log.e( "Led", "setLed failed: unknown light" );
                    ret.setCode( 1 );
                    ret.setMessage( "unknown light" );
                }
            }

        }
        catch ( JSONException e )
        {
            Log.e( "Led", "setLed failed: bad param" );
            ret.setCode( 2 );
            ret.setMessage( "Bad param" );
        }
        catch ( SdkException e )
        {
            Log.e( "Led", "setLed failed: sdk exception" );
            ret.setCode( 4 );
            ret.setMessage( "Sdk Exception" );
        }
        catch ( CallServiceException e )
        {
            Log.e( "Led", "setLed failed: call service exception" );
            ret.setCode( 5 );
            ret.setMessage( "Call Service Exception" );
        }

        return ret;
    }

    @Override
    public HermesPluginResult exec( String target, String action, JSONArray args, JsCallbackContext ctx )
    {
        HermesPluginResult ret;
        if ( action.equals( "on" ) )
        {
            ret = setLights( args, ctx, true );
        }
        else if ( action.equals( "off" ) )
        {
            ret = setLights( args, ctx, false );
        }
        else
        {
            ret = new HermesPluginResult();
            ret.setCode( 8 );
            ret.setMessage( "Command not support" );
        }
        return ret;
    }
}
