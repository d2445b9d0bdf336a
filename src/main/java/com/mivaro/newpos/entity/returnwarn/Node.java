/*
 * Holds one timeline step: a time string, two description strings and a list of picture strings.
 * It parcels the four fields in declaration order, and the Parcel constructor and readFromParcel
 * both perform the same reads.
 */
package com.mivaro.newpos.entity.returnwarn;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class Node implements Parcelable {
    /**
     * No-argument constructor; fields stay null until the setters fill them.
     */
    public Node() {
    }

    private String nodeTime;
    private String nodeDesc;
    private String nodeDescSec;
    private List<String> nodePics;

    public String getNodeDesc() {
        return this.nodeDesc;
    }

    public String getNodeDescSec() {
        return this.nodeDescSec;
    }

    public List<String> getNodePics() {
        return this.nodePics;
    }

    public String getNodeTime() {
        return this.nodeTime;
    }

    /**
     * Refills an existing instance from a parcel in the order writeToParcel uses, overwriting all
     * four fields.
     */
    public void readFromParcel(Parcel in) {
        this.nodeTime = in.readString();
        this.nodeDesc = in.readString();
        this.nodeDescSec = in.readString();
        this.nodePics = in.createStringArrayList();
    }

    public void setNodeDesc(String nodeDesc) {
        this.nodeDesc = nodeDesc;
    }

    public void setNodeDescSec(String nodeDescSec) {
        this.nodeDescSec = nodeDescSec;
    }

    public void setNodePics(List<String> nodePics) {
        this.nodePics = nodePics;
    }

    public void setNodeTime(String nodeTime) {
        this.nodeTime = nodeTime;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * The sequence time, desc, descSec, pics is the layout that both readers depend on.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.nodeTime);
        dest.writeString(this.nodeDesc);
        dest.writeString(this.nodeDescSec);
        // Written as a string list; on the read side, createStringArrayList returns a new
        // ArrayList, or null when null was written.
        dest.writeStringList(this.nodePics);
    }

    protected Node(Parcel in) {
        this.nodeTime = in.readString();
        this.nodeDesc = in.readString();
        this.nodeDescSec = in.readString();
        this.nodePics = in.createStringArrayList();
    }

    /**
     * RetrieveOrder and AfterDealRowData use this to rebuild the elements of their nodeList.
     */
    public static final Creator<Node> CREATOR = new Creator<Node>() {
        @Override
        public Node createFromParcel(Parcel source) {
            return new Node(source);
        }

        @Override
        public Node[] newArray(int size) {
            return new Node[size];
        }
    };
}
