/*
 * Wraps a single title string for a nested list item; the constructor sets it and the setter can
 * replace it later.
 */
package com.alvivex.client.json.demorecler;

public class ChildItem {
    private String ChildItemTitle;

    public ChildItem(String title) {

        ChildItemTitle = title;
    }

    public String getChildItemTitle() {
        return ChildItemTitle;
    }

    public void setChildItemTitle(String title) {

        ChildItemTitle = title;
    }

}
