// Stand-in for com.github.mikephil.charting.formatter.IValueFormatter (MPAndroidChart, not served
// by the registry; a renderer): turns an entry's value into its label.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.data.Entry;

public interface IValueFormatter {
    String getFormattedValue(float value, Entry entry, int dataSetIndex);
}
