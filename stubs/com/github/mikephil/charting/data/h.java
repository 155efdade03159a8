package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for MPAndroidChart's pie data set: its entries and slice colours.
 */
public class h implements com.github.mikephil.charting.e.a.d {
    public final List<Entry> entries;
    public List<Integer> colors = new ArrayList<Integer>();

    public h(List<Entry> entries, String label) {
        this.entries = entries;
    }

    /** setSliceSpace: the stand-in draws slices edge to edge */
    public void b(float sliceSpace) {
    }

    /** setSelectionShift: the stand-in highlights nothing */
    public void c(float selectionShift) {
    }

    public void a(List<Integer> colors) {
        this.colors = colors;
    }
}
