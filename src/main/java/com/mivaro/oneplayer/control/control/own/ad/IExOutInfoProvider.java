package com.mivaro.oneplayer.control.control.own.ad;

import com.mivaro.oneplayer.ad.IOutInfoProvider;

/** Ad information of the main video: also its position and end time, in ms and s. */
public interface IExOutInfoProvider extends IOutInfoProvider {
    int getCurrentPosition();

    int getEndTime();
}
