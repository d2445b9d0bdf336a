/*
 * Holds a camera-list response on top of BaseRespBean, whose getMsg supplies the message. The data
 * field carries a list of CameraInfo entries, each pairing a local camera id with a name. toString
 * prints the message and then the list, which uses each entry's own toString.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.newmonitor.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

/**
 * Function:获取摄像头信息
 */
public class GetCameraInfosResp extends BaseRespBean {

    /**
     * Null until setData runs or a deserializer fills it, so an empty list prints as [] and a
     * missing one as null.
     */
    private List<CameraInfo> data;

    public List<CameraInfo> getData() {
        return data;
    }

    public void setData(List<CameraInfo> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "GetCameraInfoResp{" +
                "msg:" + getMsg() +
                " data=" + data +
                '}';
    }

    /**
     * Plain pair of strings with no checks, so either value may be null or empty.
     */
    public static class CameraInfo {

        private String cameraIdLocal;
        private String cameraName;

        public String getCameraIdLocal() {
            return cameraIdLocal;
        }

        public String getCameraName() {
            return cameraName;
        }

        public void setCameraIdLocal(String cameraIdLocal) {
            this.cameraIdLocal = cameraIdLocal;
        }

        public void setCameraName(String cameraName) {
            this.cameraName = cameraName;
        }

        @Override
        public String toString() {
            return "CameraInfo{" +
                    "cameraIdLocal='" + cameraIdLocal + '\'' +
                    ", cameraName='" + cameraName + '\'' +
                    '}';
        }
    }
}
