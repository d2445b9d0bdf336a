/*
 * A parcelable record of an index, an AID byte array and a name. It crosses Binder as index,
 * length, bytes, name, and writeToParcel and CREATOR must keep that exact order.
 */
package com.welmenix.aidl.pboc;

import android.os.Parcel;
import android.os.Parcelable;

public class AidEntry implements Parcelable {

    public static final Parcelable.Creator<AidEntry> CREATOR
            = new Parcelable.Creator<AidEntry>() {
        public AidEntry createFromParcel(Parcel in) {
            int index = in.readInt() ;
            byte []aid ;
            int len = in.readInt() ;

            // A negative length yields a null aid.
            if (len >= 0) {
                aid = new byte[len] ;
                // writeByteArray also stored its own length, and readByteArray checks it against
                // this array, which the first length int has sized.
                in.readByteArray(aid) ;
            }
            else {
                aid = null ;
            }

            String name = in.readString() ;

            return new AidEntry(index, aid, name);
        }

        public AidEntry[] newArray(int size) {
            return new AidEntry[size];
        }
    };


    private int index ;

    private byte aid[] ;

    private String name ;


    public AidEntry(int index, byte aid[], String name){
        this.index = index ;
        this.aid = aid ;
        this.name = name ;
    }

    public static Parcelable.Creator<AidEntry> getCreator() {
        return CREATOR;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(index) ;

        if (aid != null) {
            out.writeInt(aid.length) ;
            out.writeByteArray(aid) ;
        }
        else {
            // A -1 marks a null aid and no bytes follow, so the reader goes straight on to the
            // name.
            out.writeInt(-1) ;
        }

        out.writeString(name) ;
    }

    /**
     * Returns the stored array itself, not a copy, so changes made by a caller alter this entry.
     */
    public byte[] getAid() {
        return aid;
    }

    public int getIndex() {
        return index;
    }

    public String getName() {
        return name;
    }

}
