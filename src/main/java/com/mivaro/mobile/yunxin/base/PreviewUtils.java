/*
 * Starts previews: images open ImagePagerActivity with the URL list and a start index, animated or
 * not according to a switch, and videos go to the player only when the video switch is on and the
 * local file exists.
 */
package com.mivaro.mobile.yunxin.base;

import android.content.Intent;
import android.text.TextUtils;

import com.mivaro.mobile.yunxin.activity.ImagePagerActivity;
import com.mivaro.mobile.yunxin.ui.base.SuningBaseActivity;
import com.mivaro.mobile.yunxin.ui.helper.switcher.YxSwitchManager;
import com.mivaro.mobile.yunxin.ui.utils.ActivityJumpUtils;

import java.io.File;
import java.util.ArrayList;

/**
 * 图片、视频预览
 */
public class PreviewUtils {

    private static final String EXTRA_IMAGE_URLS = "image_urls";
    private static final String EXTRA_IMAGE_INDEX = "image_index";

    public static void previewImage(SuningBaseActivity activity, ArrayList<String> imageUrls, int position) {
        // Invalid input is ignored silently; e.g. with 3 URLs only positions 0 to 2 open the
        // pager, and position 3 starts nothing.
        if (activity == null || imageUrls == null || imageUrls.isEmpty() || (position < 0 || position >= imageUrls.size())) {
            return;
        }
        Intent intent = new Intent(activity, ImagePagerActivity.class);
        intent.putExtra(EXTRA_IMAGE_URLS, imageUrls);
        intent.putExtra(EXTRA_IMAGE_INDEX, position);
        if (YxSwitchManager.getInstance().getNeedActivityAnimSwitch(activity)) {
            activity.startPluginActivityWithAnim(intent);
        } else {
            activity.startPluginActivity(intent);
        }
    }

    public static void previewVideo(SuningBaseActivity activity, String path) {
        if (activity == null || TextUtils.isEmpty(path)) {
            return;
        }
        // With the video switch off, the user gets a toast saying video playback is unavailable
        // and no player is started.
        if (!YxSwitchManager.getInstance().getNeedVideoSwitch(activity)) {
            activity.displayToast("小视频业务暂时关闭，无法播放视频");
            return;
        }
        File file = new File(path);
        // A path to a file that does not exist does nothing and shows no message.
        if (file.exists()) {
            ActivityJumpUtils.goToPlayVideo(activity, path);
        }
    }
}
