// Stand-in for com.github.mikephil.charting.data.PieDataSet (MPAndroidChart, not served by the
// registry; a renderer): the slices of a pie.
package com.github.mikephil.charting.data;

import java.util.List;

public class PieDataSet extends DataSet<PieEntry> {
    private float sliceSpace;

    public PieDataSet(List<PieEntry> values, String label) {
        super(values, label);
    }

    public void setSliceSpace(float spaceDp) {
        // The space is kept as given, while MPAndroidChart clamps it to 0..20 and converts dp to
        // pixels.
        sliceSpace = spaceDp;
    }
}
