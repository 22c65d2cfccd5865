/*
 * Keeps one SketchPage with its layers and strokes, plus a redo list, a mode and the stroke under
 * the finger. Touch events build a stroke from down to up and commit it to the page, or move the
 * topmost photo under the finger. Every committed change goes through changed, which redraws and
 * calls the change listener. Undo and redo move strokes between the page and the redo list, any
 * new stroke or page switch clears that list, and getBitmap renders through the same drawing path.
 */
package com.evbenix.eisb.uzi.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.evbenix.eisb.uzi.sketch.SketchElement;
import com.evbenix.eisb.uzi.sketch.SketchLayer;
import com.evbenix.eisb.uzi.sketch.SketchPage;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws one SketchPage: the background, its photo layers, then its strokes, where an eraser stroke
 * clears the strokes under it. A finger draws in pen and eraser mode and moves a layer in drag mode.
 */
public class SketchView extends View {
    public static final int MODE_STROKE = 0;
    public static final int MODE_ERASER = 1;
    public static final int MODE_DRAG = 2;

    private SketchPage page = new SketchPage();
    /**
     * Strokes undone on the current page, the latest at the end, so redo restores them in reverse
     * order of undoing.
     */
    private final List<SketchElement> redoList = new ArrayList<>();
    private int mode = MODE_STROKE;
    private Drawable background;
    /**
     * The stroke being drawn, not yet on the page; null between gestures.
     */
    private SketchElement current;
    /**
     * The layer moved by the current drag, null when the press hit no layer.
     */
    private SketchLayer dragged;
    /**
     * The previous touch point, used as the control point of the next curve segment and as the
     * origin of drag deltas.
     */
    private float lastX;
    private float lastY;
    private Runnable onChange;

    public SketchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SketchPage getSketchPage() {
        return page;
    }

    public void setSketchPage(SketchPage page) {
        this.page = page;
        // Redo entries belong to the old page, so they are dropped.
        redoList.clear();
        invalidate();
    }

    public void setMode(int mode) {
        // The new mode takes effect on the next press; a gesture in progress keeps its kind.
        this.mode = mode;
    }

    public void setOnChangeListener(Runnable onChange) {
        this.onChange = onChange;
    }

    public void setBackgroundResId(int resId) {
        background = getContext().getDrawable(resId);
        changed();
    }

    public void addPhoto(Bitmap bitmap) {
        SketchLayer layer = new SketchLayer();
        layer.bitmap = bitmap;
        layer.matrix = new Matrix();
        // A new photo takes 1/scale of the board's width, in its middle.
        float s = getWidth() > 0 ? getWidth() / layer.scale / bitmap.getWidth() : 1;
        // Before layout the width is 0, so the scale is 1 and the photo keeps its own size. On a
        // 1000 px board with scale 2, a 2000 px photo gets s = 0.25 and is 500 px wide.
        layer.matrix.setScale(s, s);
        // The leftover width and height are split evenly, so that 500 px photo on the 1000 px
        // board starts at x 250.
        layer.matrix.postTranslate((getWidth() - bitmap.getWidth() * s) / 2, (getHeight() - bitmap.getHeight() * s) / 2);
        // bounds starts as the bitmap's own rectangle and is mapped through the matrix, so it
        // holds the on-screen area that layerAt tests.
        layer.bounds.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
        layer.matrix.mapRect(layer.bounds);
        page.layers.add(layer);
        changed();
    }

    public void undo() {
        // Only strokes are undone; added photos and drags are not recorded.
        if (!page.strokes.isEmpty()) {
            redoList.add(page.strokes.remove(page.strokes.size() - 1));
            changed();
        }
    }

    public void redo() {
        if (!redoList.isEmpty()) {
            page.strokes.add(redoList.remove(redoList.size() - 1));
            changed();
        }
    }

    public void erase() {
        // Clears strokes, photos and the redo list together, so erase itself cannot be undone.
        page.strokes.clear();
        page.layers.clear();
        redoList.clear();
        changed();
    }

    /**
     * The page as drawn on the board, at the board's size.
     */
    public Bitmap getBitmap() {
        // Calls draw rather than onDraw, so the white fill, background, photos and strokes all
        // land in the bitmap as on screen.
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        draw(new Canvas(bitmap));
        return bitmap;
    }

    private void changed() {
        invalidate();
        if (onChange != null) {
            onChange.run();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // White goes first, so the getBitmap result is opaque wherever nothing else is drawn.
        canvas.drawColor(Color.WHITE);
        if (background != null) {
            background.setBounds(0, 0, getWidth(), getHeight());
            background.draw(canvas);
        }
        for (SketchLayer layer : page.layers) {
            canvas.drawBitmap(layer.bitmap, layer.matrix, null);
        }
        // Strokes go to an offscreen layer, so an eraser's CLEAR wipes only earlier strokes in
        // that layer. When the layer is restored, the background and photos show through the wiped
        // spots instead of being erased themselves.
        int saved = canvas.saveLayer(null, null);
        for (SketchElement stroke : page.strokes) {
            canvas.drawPath(stroke.path, stroke.paint);
        }
        // The stroke in progress is drawn on the same layer, so an eraser shows its effect while
        // the finger moves.
        if (current != null) {
            canvas.drawPath(current.path, current.paint);
        }
        canvas.restoreToCount(saved);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // In drag mode a press only picks a layer, and current stays null, so the up event
                // just ends the drag.
                if (mode == MODE_DRAG) {
                    dragged = layerAt(x, y);
                } else {
                    current = newStroke(x, y);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Matrix and bounds move by the same delta, so later hit tests follow the moved
                // photo.
                if (dragged != null) {
                    dragged.matrix.postTranslate(x - lastX, y - lastY);
                    dragged.bounds.offset(x - lastX, y - lastY);
                } else if (current != null) {
                    // Each move adds a quadratic curve with the previous point as control and the
                    // midpoint as end, which smooths the line. From (0,0) to (10,20), the segment
                    // ends at (5,10).
                    current.path.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (current != null) {
                    // lineTo reaches the lift point, which the midpoint curves stop short of.
                    current.path.lineTo(x, y);
                    // Bounds are computed once at commit, since the path no longer changes after
                    // this.
                    current.path.computeBounds(current.bounds, true);
                    page.strokes.add(current);
                    // A new stroke clears the redo list, so strokes undone before it can no longer
                    // come back.
                    redoList.clear();
                    current = null;
                    changed();
                } else if (dragged != null) {
                    dragged = null;
                    changed();
                }
                break;
            // Other actions, such as a second finger going down, are not consumed, and lastX and
            // lastY keep their values.
            default:
                return false;
        }
        // Updated after every handled event, so the next move measures from here.
        lastX = x;
        lastY = y;
        return true;
    }

    private SketchElement newStroke(float x, float y) {
        // The stroke keeps the mode it was made in; pen strokes are always black.
        SketchElement stroke = new SketchElement(mode);
        stroke.color = Color.BLACK;
        stroke.path = new Path();
        stroke.path.moveTo(x, y);
        stroke.bounds = new RectF();
        stroke.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        stroke.paint.setStyle(Paint.Style.STROKE);
        stroke.paint.setStrokeJoin(Paint.Join.ROUND);
        stroke.paint.setStrokeCap(Paint.Cap.ROUND);
        float density = getResources().getDisplayMetrics().density;
        // The eraser is six times the pen width and both scale with density, so at density 2 they
        // are 48 px and 8 px.
        if (mode == MODE_ERASER) {
            stroke.paint.setStrokeWidth(24 * density);
            // CLEAR makes the pixels under the stroke transparent within the stroke layer.
            stroke.paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        } else {
            stroke.paint.setStrokeWidth(4 * density);
            stroke.paint.setColor(stroke.color);
        }
        return stroke;
    }

    private SketchLayer layerAt(float x, float y) {
        // Searches from the end, where the last-added and topmost layer sits, so overlapping
        // photos yield the one drawn on top.
        for (int i = page.layers.size() - 1; i >= 0; i--) {
            if (page.layers.get(i).bounds.contains(x, y)) {
                return page.layers.get(i);
            }
        }
        return null;
    }
}
