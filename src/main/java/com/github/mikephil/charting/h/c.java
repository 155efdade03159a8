package com.github.mikephil.charting.h;

/**
 * Holds a value together with its index and its data set.
 */
public class c {

    public float a;
    public int b;
    public com.github.mikephil.charting.e.a.d c;
    
    /**
     * Stores the value, its index and its data set exactly as passed; nothing is copied or
     * checked.
     */
    public c(float value, int index, com.github.mikephil.charting.e.a.d dataSet) {
        this.a = value;
        this.b = index;
        this.c = dataSet;
    }
}
