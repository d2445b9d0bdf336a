/*
 * Receives tap coordinates; TapGestureListener returns its result from onSingleTapUp.
 */
package com.prirara.camera;

interface OnTapListener {
    boolean onListen(int x, int y);
}
