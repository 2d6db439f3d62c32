/*
 * Groups Phone entries under one title for an expandable list, passing both straight to
 * ExpandableGroup.
 */
package com.alvivex.client.screen.lmsdemo;

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import java.util.ArrayList;

public class MobileOS extends ExpandableGroup<Phone> {
    public MobileOS(String title, ArrayList<Phone> items) {
        super(title, items);
    }
}
