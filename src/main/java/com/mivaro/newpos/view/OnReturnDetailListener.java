/*
 * Declares callbacks for opening logistics by URL and for reporting an edit change.
 */
package com.mivaro.newpos.view;

public interface OnReturnDetailListener {
    void goLogistic(String   url);

    void editChange();
}
