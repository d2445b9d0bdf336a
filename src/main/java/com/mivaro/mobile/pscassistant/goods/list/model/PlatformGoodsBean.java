package com.mivaro.mobile.pscassistant.goods.list.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

/**
 * Answer of the platform goods search (by word or by category): the page counts and the found
 * goods with their rewritten or corrected search word.
 */
public class PlatformGoodsBean extends BaseRespBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * One page of platform goods; handed to the goods list fragment in its arguments.
     */
    public static class DataBean implements Parcelable {

        private int totalCount;
        private int totalPageCount;
        private PlatformDataListBean dataList;

        public DataBean() {
        }

        public int getTotalCount() {
            return totalCount;
        }

        public int getTotalPageCount() {
            return totalPageCount;
        }

        public PlatformDataListBean getDataList() {
            return dataList;
        }

        protected DataBean(Parcel in) {
            totalCount = in.readInt();
            totalPageCount = in.readInt();
            dataList = in.readParcelable(PlatformDataListBean.class.getClassLoader());
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(totalCount);
            dest.writeInt(totalPageCount);
            dest.writeParcelable(dataList, flags);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                return new DataBean(in);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };
    }
}
