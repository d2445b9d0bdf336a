/*
 * Shows one image from a path in a zoomable PhotoView as a page of PicVideoBrowserActivity.
 * newInstance stores the path in the arguments Bundle, onViewCreated reads it back and hands it to
 * ImageLoaderUtil, and a tap on the image asks the host activity to toggle its title bar.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.newmonitor.picvideobrowser.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.service.ebuy.view.photoview.PhotoView;
import com.mivaro.service.ebuy.view.photoview.PhotoViewAttacher;

/**
 * 视频监控-》监控
 */

public class PicBrowserFragment extends SuningLsyBaseFragment {
    private PhotoView photoView;
    public static final String PATH_PARAM = "PATH_PARAM";
    private String path;

    /**
     * Use this factory rather than the constructor: the path travels in the arguments Bundle,
     * which the framework keeps when it recreates the fragment.
     */
    public static PicBrowserFragment newInstance(String path) {
        Bundle bundle = new Bundle();
        bundle.putString(PATH_PARAM, path);
        PicBrowserFragment picBrowserFragment = new PicBrowserFragment();
        picBrowserFragment.setArguments(bundle);
        return picBrowserFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        return LayoutInflater.from(getActivity()).inflate(R.layout.fragment_pic_browser, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        photoView = (PhotoView) view.findViewById(R.id.pv);
        if (getArguments() != null) {
            path = getArguments().getString(PATH_PARAM);
            // An empty or missing path loads nothing and leaves the PhotoView blank, but the tap
            // listener below is still attached.
            if (!TextUtils.isEmpty(path)) {
                ImageLoaderUtil.getInstance().displayImage(getActivity(), path, photoView);
            }
        }
        photoView.setOnViewTapListener(new PhotoViewAttacher.OnViewTapListener() {
            @Override
            public void onViewTap(View view, float x, float y) {
                // The cast is guarded so the fragment can sit in another activity, where taps then
                // do nothing.
                if (getActivity() instanceof PicVideoBrowserActivity) {
                    ((PicVideoBrowserActivity) getActivity()).hideOrShowTitle();
                }
            }
        });
    }
}
