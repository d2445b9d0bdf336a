/*
 * Models the response to an order-change submission. On top of BaseResult it holds a Data object,
 * whose list carries per-item outcomes, each with an orderItemId, a return code and a message. All
 * three levels implement Parcelable. writeToParcel writes BaseResult's fields first, then the Data
 * object with its class name, and Data writes its list element by element.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SubmitChgOrderResult extends BaseResult implements Parcelable {
    public Data data;

    protected SubmitChgOrderResult(Parcel in) {
        // readParcelable uses Data's class loader to resolve the class named in the stream. A null
        // Data is written as a null marker and comes back as null.
        data = in.readParcelable(Data.class.getClassLoader());
    }

    public static final Creator<SubmitChgOrderResult> CREATOR = new Creator<SubmitChgOrderResult>() {
        @Override
        public SubmitChgOrderResult createFromParcel(Parcel in) {
            return new SubmitChgOrderResult(in);
        }

        @Override
        public SubmitChgOrderResult[] newArray(int size) {
            return new SubmitChgOrderResult[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeParcelable records Data's class name ahead of its contents, which readParcelable
        // later uses to pick Data.CREATOR.
        dest.writeParcelable(data, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static class Data implements Parcelable {
        public List<OrderChangeSubmitOutputItem> orderChangeSubmitOutputItems;

        protected Data(Parcel in) {
            // Elements are rebuilt through OrderChangeSubmitOutputItem.CREATOR. A null list
            // written as -1 comes back as null, so check it before iterating the outcomes.
            orderChangeSubmitOutputItems = in.createTypedArrayList(OrderChangeSubmitOutputItem.CREATOR);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeTypedList(orderChangeSubmitOutputItems);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<Data> CREATOR = new Creator<Data>() {
            @Override
            public Data createFromParcel(Parcel in) {
                return new Data(in);
            }

            @Override
            public Data[] newArray(int size) {
                return new Data[size];
            }
        };
    }

    public static class OrderChangeSubmitOutputItem implements Parcelable {

        public String orderItemId;//订单项ID
        public String returnCode;//返回标识
        public String returnMessage;//返回标识信息

        protected OrderChangeSubmitOutputItem(Parcel in) {
            // The three strings come back in the order writeToParcel writes them, orderItemId
            // first.
            orderItemId = in.readString();
            returnCode = in.readString();
            returnMessage = in.readString();
        }

        public static final Creator<OrderChangeSubmitOutputItem> CREATOR = new Creator<OrderChangeSubmitOutputItem>() {
            @Override
            public OrderChangeSubmitOutputItem createFromParcel(Parcel in) {
                return new OrderChangeSubmitOutputItem(in);
            }

            @Override
            public OrderChangeSubmitOutputItem[] newArray(int size) {
                return new OrderChangeSubmitOutputItem[size];
            }
        };

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(orderItemId);
            dest.writeString(returnCode);
            dest.writeString(returnMessage);
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }
}
