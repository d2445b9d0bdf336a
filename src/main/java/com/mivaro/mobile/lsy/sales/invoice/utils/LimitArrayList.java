/*
 * An ArrayList capped at the element count given to the constructor. Each insert override checks
 * the cap before handing off to ArrayList. A single add is refused once the size reaches
 * maxLength, and a bulk add is taken whole or not at all.
 */
package com.mivaro.mobile.lsy.sales.invoice.utils;

import com.mivaro.mobile.lsy.base.util.GeneralUtils;

import java.util.ArrayList;
import java.util.Collection;

public class LimitArrayList<E> extends ArrayList<E> {
    private int maxLength;

    public LimitArrayList(int length) {
        maxLength = length;
    }

    private boolean isCouldAdd() {
        if (this.size() < maxLength) {
            return true;
        }
        return false;
    }

    /**
     * Rejects a collection that GeneralUtils.isNotNullOrZeroSize does not accept. It then needs
     * both the new total and index + c.size() to stay within the cap: with maxLength 5 and size 2,
     * addAll(3, two items) passes, but addAll(4, two items) fails since 4 + 2 > 5.
     */
    private boolean isCouldAddAll(int location, Collection<? extends E> c) {
        if (!GeneralUtils.isNotNullOrZeroSize(c)) {
            return false;
        }
        int expect = c.size() + this.size();
        if (expect <= maxLength && location + c.size() <= maxLength) {
            return true;
        }
        return false;
    }

    @Override
    public boolean add(E e) {
        if (isCouldAdd()) {
            return super.add(e);
        }
        return false;
    }

    @Override
    public boolean addAll(Collection<? extends E> c) {
        if (isCouldAddAll(0, c)) {
            return super.addAll(c);
        }
        return false;
    }

    /**
     * The void signature gives no way to report a refusal, so an element inserted into a full list
     * is dropped silently.
     */
    @Override
    public void add(int index, E e) {
        if (isCouldAdd()) {
            super.add(index, e);
        }
    }

    @Override
    public boolean addAll(int index, Collection<? extends E> c) {
        if (isCouldAddAll(index, c)) {
            return super.addAll(index, c);
        }
        return false;
    }
}
