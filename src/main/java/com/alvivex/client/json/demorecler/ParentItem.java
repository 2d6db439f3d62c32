/*
 * Pairs a title with a list of ChildItem objects, both given at construction and replaceable
 * through setters, with getters returning the stored values.
 */
package com.alvivex.client.json.demorecler;

import java.util.List;

public class ParentItem {

    private String ParentItemTitle;
    private List<ChildItem> ChildItemList;

    /**
     * Keeps the caller's list reference rather than a copy, so later changes the caller makes to
     * that list show through getChildItemList.
     */
    public ParentItem(String Title, List<ChildItem> ChildList) {

        this.ParentItemTitle = Title;
        this.ChildItemList = ChildList;
    }

    public List<ChildItem> getChildItemList() {
        return ChildItemList;
    }

    public String getParentItemTitle() {
        return ParentItemTitle;
    }

    public void setChildItemList(List<ChildItem> childItemList) {

        ChildItemList = childItemList;
    }

    public void setParentItemTitle(String parentItemTitle) {

        ParentItemTitle = parentItemTitle;
    }
}
