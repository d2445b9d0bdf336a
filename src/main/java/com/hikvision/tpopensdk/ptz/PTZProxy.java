/*
 * Sends pan-tilt-zoom commands for a device channel. controlPTZ maps the four direction commands
 * to EZOpenSDK.controlPTZ and hands every other command to httpCloudControl. That method posts
 * zoom and focus commands to the HTTP start or stop endpoint and returns false for any other
 * command. Both paths return only once the result is known: the SDK call returns it directly, and
 * the HTTP call uses SyncHttpClient, so its handler has run before the result is read.
 */
package com.hikvision.tpopensdk.ptz;

import androidx.annotation.NonNull;

import com.hikvision.tpopensdk.http.GenericHandler;
import com.hikvision.tpopensdk.http.SdkURL;
import com.hikvision.tpopensdk.util.P;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.SyncHttpClient;
import com.videogo.exception.BaseException;
import com.videogo.openapi.EZConstants;
import com.videogo.openapi.EZOpenSDK;

import org.apache.http.Header;

public class PTZProxy {

    /**
     * 当萤石云SDK无法正常处理PTZ的时候，通过HTTP云台控制接口处理。
     * PTZ:pan-tilt-zoom,即云台变焦
     *
     * @return 请求成功返回true，命令无法处理或请求失败返回false
     */
    private boolean httpCloudControl(String serial, int channelNo, PTZCommand cmd, PTZAction action, int speed) {
        //direction:
        // 8放大[变倍+]
        // 9缩小[变倍-]
        // 10近焦距[焦距调近]
        // 11远焦距[焦距调远]
        final boolean[] result = new boolean[1];
        int direction;
        if (PTZCommand.PTZCommandEnlarge == cmd) {
            direction = 8;
        } else if (PTZCommand.PTZCommandShrink == cmd) {
            direction = 9;
        } else if (PTZCommand.PTZCommandNearFocus == cmd) {
            direction = 10;
        } else if (PTZCommand.PTZCommandFarFocus == cmd) {
            direction = 11;
        } else {
            //其余命令无法通过HTTP方式处理
            return false;
        }
        RequestParams requestParams = new RequestParams();
        // The token is read from the SDK's current access token at call time, not passed in by the
        // caller.
        requestParams.put("accessToken", EZOpenSDK.getInstance().getEZAccessToken().getAccessToken());
        requestParams.put("deviceSerial", serial);
        requestParams.put("channelNo", channelNo);
        requestParams.put("direction", direction);
        requestParams.put("speed", speed);
        SyncHttpClient client = new SyncHttpClient();
        // Any action other than PTZActionStart goes to the stop endpoint. SyncHttpClient runs the
        // handler on this thread before post returns, which is why result[0] can be read right
        // after.
        client.post(action == PTZAction.PTZActionStart ? SdkURL.CLOUD_CONTROL_START : SdkURL.CLOUD_CONTROL_STOP, requestParams, new GenericHandler<PTZHttpResponse>() {

            @Override
            public void onFail(int statusCode, Header[] headers, String responseString, Exception e) {
                result[0] = false;
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString, @NonNull PTZHttpResponse model) {
                // Success needs the parsed body's code to be the string "200"; an HTTP success
                // with any other code gives false.
                if (model.getCode().equals("200")) {
                    result[0] = true;
                } else {
                    result[0] = false;
                }
            }
        });
        return result[0];
    }

    /**
     * Up, down, left and right go through the SDK and can throw BaseException; other commands take
     * the HTTP path, which reports failure as false. channelCredit is passed on as the channel
     * number.
     */
    public boolean controlPTZ(String deviceSerial, int channelCredit, String ticket, PTZCommand ptzCommand, PTZAction ptzAction, int speed) throws BaseException {
        EZOpenSDK ezOpenSDK = EZOpenSDK.getInstance();
        EZConstants.EZPTZCommand ezptzCommand;
        if (ptzCommand == PTZCommand.PTZCommandUp) {
            ezptzCommand = EZConstants.EZPTZCommand.EZPTZCommandUp;
        } else if (ptzCommand == PTZCommand.PTZCommandDown) {
            ezptzCommand = EZConstants.EZPTZCommand.EZPTZCommandDown;
        } else if (ptzCommand == PTZCommand.PTZCommandLeft) {
            ezptzCommand = EZConstants.EZPTZCommand.EZPTZCommandLeft;
        } else if (ptzCommand == PTZCommand.PtzCommandRight) {
            ezptzCommand = EZConstants.EZPTZCommand.EZPTZCommandRight;
        } else {
            return httpCloudControl(deviceSerial, channelCredit, ptzCommand, ptzAction, speed);
        }

        // Any action other than PTZActionStart is sent as a stop.
        EZConstants.EZPTZAction ezptzAction = ptzAction == PTZAction.PTZActionStart ? EZConstants.EZPTZAction.EZPTZActionSTART : EZConstants.EZPTZAction.EZPTZActionSTOP;
        P.i("Got ptzCommand=" + ezptzCommand.toString() + ",ezptzAction=" + ezptzAction.toString());
        boolean commandResult = ezOpenSDK.controlPTZ(deviceSerial, channelCredit, ezptzCommand, ezptzAction, speed);
        P.i("Command result:" + commandResult);
        return commandResult;
    }

}
