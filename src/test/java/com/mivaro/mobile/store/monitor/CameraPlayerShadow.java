package com.mivaro.mobile.store.monitor;

import com.jaltatia.smbcloudsdk.bean.PlayerAllStatus;
import com.jaltatia.smbcloudsdk.bean.PlayerTalkStatus;
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKRegionDeviceBean;
import com.jaltatia.smbcloudsdk.player.SMBCloudSDKPlayer;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import standin.camera.CameraPlayerStandIn;

/** The camera SDK player's native calls answered by the camera player's stand-in (robolectric.properties). */
@Implements(value = SMBCloudSDKPlayer.class, isInAndroidSdk = false)
public class CameraPlayerShadow {
    @RealObject
    private SMBCloudSDKPlayer real;

    @Implementation
    protected long initNative(SMBCloudSDKRegionDeviceBean device, boolean isPrivate, String userName, String password) {
        return CameraPlayerStandIn.open(device.getDeviceId(), new CameraPlayerStandIn.Events() {
            @Override
            public void changed(int changeModule, long handle) {
                ReflectionHelpers.callInstanceMethod(real, "onPlayerCallback", ClassParameter.from(int.class, changeModule),
                        ClassParameter.from(boolean.class, false), ClassParameter.from(long.class, handle));
            }

            @Override
            public void saved(long handle, int type, int finishCode, String url) {
                ReflectionHelpers.callInstanceMethod(real, "onMediaSaveCallback", ClassParameter.from(long.class, handle),
                        ClassParameter.from(int.class, type), ClassParameter.from(int.class, finishCode), ClassParameter.from(String.class, url));
            }

            @Override
            public void later(Runnable step) {
                new android.os.Handler(android.os.Looper.getMainLooper()).postDelayed(step, 300);
            }
        });
    }

    @Implementation
    protected void deInitNative(long pointer) {
        CameraPlayerStandIn.close(pointer);
    }

    @Implementation
    protected long startPreview(long pointer, int resolution) {
        CameraPlayerStandIn player = CameraPlayerStandIn.of(pointer);
        return player == null ? 0 : player.startPreview(resolution);
    }

    @Implementation
    protected long startPlayback(long pointer, long startTime, long endTime, String clientID, String storageID, int[] eventTypes,
            int speedNumerator, int speedDenominator) {
        CameraPlayerStandIn player = CameraPlayerStandIn.of(pointer);
        return player == null ? 0 : player.startPlayback(startTime, endTime);
    }

    @Implementation
    protected PlayerAllStatus getPlayerStatusNative(long pointer, long renderHandle, boolean clearCache) {
        CameraPlayerStandIn player = CameraPlayerStandIn.of(pointer);
        return player == null ? null : player.status();
    }

    @Implementation
    protected PlayerTalkStatus getTalkStatusNative(long pointer, boolean nvrTalk) {
        return new PlayerTalkStatus();
    }

    @Implementation
    protected void pause(long pointer, long renderHandle) {
        CameraPlayerStandIn player = CameraPlayerStandIn.of(pointer);
        if (player != null) {
            player.pause(true);
        }
    }

    @Implementation
    protected void resume(long pointer, long renderHandle) {
        CameraPlayerStandIn player = CameraPlayerStandIn.of(pointer);
        if (player != null) {
            player.pause(false);
        }
    }

    @Implementation
    protected void stop(long pointer, long renderHandle) {
        CameraPlayerStandIn player = CameraPlayerStandIn.of(pointer);
        if (player != null) {
            player.stop();
        }
    }

    @Implementation
    protected void seekTime(long pointer, long seekTime) {
        CameraPlayerStandIn player = CameraPlayerStandIn.of(pointer);
        if (player != null) {
            player.seek(seekTime);
        }
    }

    @Implementation
    protected void changeResolution(long pointer, long renderHandle, int resolution) {
        CameraPlayerStandIn player = CameraPlayerStandIn.of(pointer);
        if (player != null) {
            player.quality(resolution);
        }
    }

    @Implementation
    protected void setVolume(long pointer, long renderHandle, float volume) {
        CameraPlayerStandIn player = CameraPlayerStandIn.of(pointer);
        if (player != null) {
            player.volume(volume);
        }
    }

    @Implementation
    protected boolean snapshot(long pointer, long renderHandle, String fileUrl) {
        CameraPlayerStandIn player = CameraPlayerStandIn.of(pointer);
        return player != null && player.snapshot(fileUrl);
    }

    @Implementation
    protected boolean startRecord(long pointer, long renderHandle, String fileUrl) {
        CameraPlayerStandIn player = CameraPlayerStandIn.of(pointer);
        return player != null && player.startRecord(fileUrl);
    }

    @Implementation
    protected void stopRecord(long pointer, long renderHandle) {
        CameraPlayerStandIn player = CameraPlayerStandIn.of(pointer);
        if (player != null) {
            player.stopRecord();
        }
    }
}
