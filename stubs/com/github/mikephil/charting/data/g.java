package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.c.d;

import java.util.List;

/**
 * Stand-in for MPAndroidChart's pie data: the x labels, one data set and how its values are
 * labelled.
 */
public class g {
    public final List<String> xLabels;
    public final h dataSet;
    public d formatter;
    public float textSize = 13f;
    public int textColor = Color.BLACK;

    public g(List<String> xLabels, h dataSet) {
        this.xLabels = xLabels;
        this.dataSet = dataSet;
    }

    public void a(d formatter) {
        this.formatter = formatter;
    }

    public void a(float textSize) {
        this.textSize = textSize;
    }

    public void b(int textColor) {
        this.textColor = textColor;
    }
}
