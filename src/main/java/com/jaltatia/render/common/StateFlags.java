/*
 * Holds a pair of boolean flags, both false by default, and can copy another pair in while
 * reporting whether either value changed.
 */
package com.jaltatia.render.common;

public class StateFlags {
    public boolean leftFlag;
    public boolean rightFlag;

    public StateFlags() {
        this.leftFlag = false;
        this.rightFlag = false;
    }

    public StateFlags(boolean left, boolean right) {
        this.leftFlag = left;
        this.rightFlag = right;
    }

    public boolean updateFrom(StateFlags stateFlags) {
        // For example, (true, false) updated from (true, true) returns true; an identical pair
        // returns false, and the copy below happens in both cases.
        boolean changed = this.leftFlag != stateFlags.leftFlag || this.rightFlag != stateFlags.rightFlag;
        this.leftFlag = stateFlags.leftFlag;
        this.rightFlag = stateFlags.rightFlag;
        return changed;
    }
}
