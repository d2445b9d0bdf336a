/*
 * An ArrayList with a capacity set at construction; its four add methods check for room first and
 * return false, or do nothing, instead of growing past it.
 */
package com.mivaro.mobile.lsy.pos_sales.prestorage.utils;

import com.mivaro.mobile.lsy.pos_sales.common.utils.GeneralUtils;

import java.util.ArrayList;
import java.util.Collection;

/**
 * 限制长度的ArrayList
 */
public class LimitArrayList<E> extends ArrayList<E>{
    private int maxLength;

    public LimitArrayList(int s) {
        this.maxLength = s;
    }

    private boolean isCouldAdd( ) {
        return size() < maxLength;
    }

    /**
     * A bulk add needs a collection accepted by GeneralUtils.isNotNullOrZeroSize, room for all of
     * it, and index plus its size within the limit. With limit 5 and size 3, two elements fit, and
     * three are rejected as a whole.
     */
    private boolean isCouldAddAll( int index ,Collection c) {
        return GeneralUtils.isNotNullOrZeroSize(c) && ( c.size() + size() )<=maxLength && index + c.size() <= maxLength;
    }

    @Override
    public boolean add(E object) {
        if (isCouldAdd()) {
            return super.add(object);
        }
        return false;
    }

    @Override
    public boolean addAll(Collection<? extends E> collection) {
        if (isCouldAddAll(0 ,collection)) {
            return super.addAll(collection);
        }
        return false;
    }

    @Override
    public void add(int location, E object) {
        // When full, the element is dropped silently, because this signature cannot return false.
        if (isCouldAdd()) {
            super.add(location, object);
        }
    }

    @Override
    public boolean addAll(int location, Collection<? extends E> collection) {
        if (isCouldAddAll(location ,collection)) {
           return super.addAll(location, collection);
        }
        return false;
    }
}
