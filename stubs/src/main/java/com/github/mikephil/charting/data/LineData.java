// Stand-in for com.github.mikephil.charting.data.LineData (MPAndroidChart, not served by the
// registry; a renderer): a line chart's data sets.
package com.github.mikephil.charting.data;

public class LineData extends ChartData<LineDataSet> {
    public LineData(LineDataSet... dataSets) {
        super(dataSets);
    }
}
