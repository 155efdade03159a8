package com.github.mikephil.charting.h;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;

/**
 * Holds the chart size and the content rectangle inside the chart offsets.
 */
public class f {

    /**
     * Matrix returned by n(); callers get this same instance, not a copy.
     */
    protected final Matrix a = new Matrix();

    /** content area inside the chart offsets */
    protected RectF b = new RectF();
    
    /** chart width */
    protected float c = 0.f;
    /** chart height */
    protected float d = 0.f;

    private float f = 1f;

    private float g = Float.MAX_VALUE;

    private float h = 1f;

    private float i = Float.MAX_VALUE;

    private float j = 1f, k = 1f;

    private float l = 0f, m = 0f;

    private float n = 0f, o = 0f;

    /**
     * Nine slots, the size of an android.graphics.Matrix value array.
     */
    protected final float[] e = new float[9];
    
    public float a() {
        return b.left;
    }
    
    /**
     * Right offset is measured from the chart width, e.g. width 100 and content right 90 give 10.
     */
    public float b() {
        return c - b.right;
    }
    
    public float c() {
        return b.top;
    }
    
    /**
     * Bottom offset is measured from the chart height, the same way as the right offset.
     */
    public float d() {
        return d - b.bottom;
    }
    
    public float f() {
        return b.left;
    }
    
    public float g() {
        return b.right;
    }
    
    public float h() {
        return b.bottom;
    }
    
    public float l() {
        return d;
    }
    
    public float m() {
        return c;
    }
    
    public float i() {
        return b.width();
    }
    
    public RectF j() {
        return b;
    }
    
    public PointF k() {
        return new PointF(b.centerX(), b.centerY());
    }
    
    public float e() {
        return b.top;
    }
    
    public Matrix n() {
        return a;
    }

    /**
     * Sets the chart dimensions based on the width and height of the chart,
     * keeping the current offsets.
     * @param width
     * @param height
     */
    public void a(float width, float height) {
        
        // Offsets must be read before the size changes, because b() and d() derive them from the
        // old width and height.
        float offsetLeft = a();
        float offsetTop = c();
        float offsetRight = b();
        float offsetBottom = d();
        
        this.d = height;
        this.c = width;
        
        // Rebuilds the content rect so each offset stays the same, e.g. right offset 10 at new
        // width 200 puts the right edge at 190.
        a(offsetLeft, offsetTop, offsetRight, offsetBottom);
    }
    
    /**
     * Right and bottom are offsets, not coordinates; width and height must already be set for the
     * rect to be right.
     */
    public void a(float left, float top, float right, float bottom) {
        b.set(left, top, c - right, d - bottom);
    }

    public boolean a(float x) {
        return c(x) && d(x);
    }

    public boolean b(float y) {
        return e(y) && f(y);
    }

    public boolean c(float x) {
        return b.left <= x;
    }

    /**
     * Truncation, e.g. 90.004 becomes 90.0, lets a point just past the right edge still count as
     * inside.
     */
    public boolean d(float x) {
        // cut to two decimals before comparing
        x = (int) (x * 100) / 100f;
        return b.right >= x;
    }

    public boolean e(float y) {
        return b.top <= y;
    }

    /**
     * Same two-decimal truncation as d(), applied against the bottom edge.
     */
    public boolean f(float y) {
        // cut to two decimals before comparing
        y = (int) (y * 100) / 100f;
        return b.bottom >= y;
    }

    public boolean b(float x, float y) {
        return a(x) && b(y);
    }

  
    /**
     * True only when k is at most f and f is at most 1.
     */
    public boolean o() {
        if(k > f || f > 1)
            return false;
        
        return true;
    }
}
