/*
 * Holds one bitmap layer of a sketch with its matrix, scale and bounds; bounds start empty and
 * scale starts at 3.
 */
package com.evbenix.eisb.uzi.sketch;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;

public class SketchLayer {
    public Bitmap bitmap;
    public Matrix matrix;
    public float scale;
    public RectF bounds;

    public SketchLayer() {
        bounds = new RectF();
        scale = 3;
    }
}
