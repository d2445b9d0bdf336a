package com.mivaro.oneplayer.utils.playerkernel.sdk;

/** Sources for adaptive (LAS) playing, used when the switch is on and there is more than one. */
public class MediaLASPlayBean {
    public boolean isAutoLASOpen;
    public MediaSourceBean[] mediaSources;
}
