/*
 * Marks the task form list screen as a form list view.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.customercomplaint.view;

public interface ITaskFormListView extends IFormListBaseView {
}
