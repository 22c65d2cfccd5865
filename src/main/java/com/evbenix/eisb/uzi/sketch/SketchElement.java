/*
 * Holds one drawn item of a sketch: a type code, path, paint, color and bounds, plus text, offsets
 * and a text paint for text items.
 */
package com.evbenix.eisb.uzi.sketch;

import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.text.TextPaint;

public class SketchElement {
    public int type;
    public Path path;
    public Paint paint;
    public int color;
    public RectF bounds;

    // text
    public String text;
    public int offsetX;
    public int offsetY;
    public TextPaint textPaint;

    public SketchElement(int type) {
        this.type = type;
    }
}
