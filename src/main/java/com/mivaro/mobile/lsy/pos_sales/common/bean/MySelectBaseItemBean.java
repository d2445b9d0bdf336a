/*
 * Base for the typed rows of the selection list. It carries an id for ordering, a type code for
 * the row kind and a visible flag. Fluent setters return the base type, and each subclass defines
 * clean to reset its own selection state.
 */
package com.mivaro.mobile.lsy.pos_sales.common.bean;

import androidx.annotation.NonNull;

public abstract class MySelectBaseItemBean implements Comparable<MySelectBaseItemBean> {
    protected int id;
    protected int type;
    protected boolean visible;

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public boolean isVisible() {
        return visible;
    }

    /**
     * Returns the base type, so chaining it on a subclass loses that subclass's setters; call it
     * last in a chain.
     */
    public MySelectBaseItemBean setId(int id) {
        this.id = id;
        return this;
    }

    public MySelectBaseItemBean setType(int type) {
        this.type = type;
        return this;
    }

    public MySelectBaseItemBean setVisible(boolean visible) {
        this.visible = visible;
        return this;
    }

    /**
     * Called by MSTSelectItemModel.clearCustomerSelectList on every non-null row.
     */
    public abstract void clean();

    @Override
    public int compareTo(@NonNull MySelectBaseItemBean o) {
        // Orders rows by id, ascending. Equal ids compare as 0, which Java sorts keep in their
        // existing order.
        Integer integer = this.id;
        Integer compareInt = o.id;
        if (integer.compareTo(compareInt) > 0) {
            return 1;
        } else if (integer.compareTo(compareInt) == 0) {
            return 0;
        } else {
            return -1;
        }
    }
}
