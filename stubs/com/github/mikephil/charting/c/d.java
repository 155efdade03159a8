package com.github.mikephil.charting.c;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.h.f;

/**
 * Stand-in for MPAndroidChart's value formatter: the label drawn for a value.
 */
public interface d {
    String a(float value, Entry entry, int dataSetIndex, f viewPortHandler);
}
