package com.jaltatia.smbcloudsdk;

import static org.junit.Assert.assertTrue;

import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKDeviceInfoBean;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.camera.CameraCloudStandIn;

/** Setting a camera's speaker volume through the request passed to the camera. */
@RunWith(RobolectricTestRunner.class)
public class SetSpeakerVolumeTest {

    @Test
    public void speakerVolumeIsSentAsTheSpeakersVolume() throws Exception {
        CameraCloudStandIn.putDevice("SPK01", "前台", "C200", "SPKQRCODE0000001");
        SMBCloudSDKDeviceInfoBean camera = new SMBCloudSDKDeviceInfoBean("SPK01", "0", -1);
        BuildersKt.<Unit>runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> SetSpeakerVolumeKt.setSpeakerVolume(camera, 40, code -> Unit.INSTANCE, continuation));
        String sent = "";
        for (String request : CameraCloudStandIn.cloudRequests()) {
            if (request.startsWith("SPK01 ")) {
                sent = request;
            }
        }
        assertTrue(sent, sent.contains("\"audio_config\":{\"speaker\":{\"volume\":40}}"));
    }
}
