/*
 * Node of a doubly linked chain of guide pages: each holds a layout resource id, a label, and two
 * parallel arrays, view ids and click listeners, matched by index. Setters return this so a page
 * can be built in one chained expression.
 */
package com.mivaro.mobile.lsy.base.util.simpleGuide;

public class Page {
    private Page pre;
    private Page next;
    private int layoutId;
    private int[] onClickIds;
    private PageButtonClickListener[] onClickEvents;
    private String label;

    public Page(int layoutId, String label) {
        this.layoutId = layoutId;
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    public int getLayoutId() {
        return layoutId;
    }

    public Page getNext() {
        return next;
    }

    public PageButtonClickListener[] getOnClickEvents() {
        return onClickEvents;
    }

    public int[] getOnClickIds() {
        return onClickIds;
    }

    public Page getPre() {
        return pre;
    }

    public Page setLabel(String label) {
        this.label = label;
        return this;
    }

    public Page setLayoutId(int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    /**
     * Only this side of the link is set; the next page's pre is left as it was, and
     * PageGuideDispose follows next alone.
     */
    public Page setNext(Page next) {
        this.next = next;
        return this;
    }

    public Page setOnClickEvents(PageButtonClickListener[] onClickEvents) {
        this.onClickEvents = onClickEvents;
        return this;
    }

    public Page setOnClickIds(int[] onClickIds) {
        this.onClickIds = onClickIds;
        return this;
    }

    public Page setPre(Page pre) {
        this.pre = pre;
        return this;
    }
}
