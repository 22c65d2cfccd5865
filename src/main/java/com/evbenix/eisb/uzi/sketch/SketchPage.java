/*
 * Holds one sketch page: stroke, layer and text lists that start empty, a thumbnail and a preview
 * that start null, a gridSize of 2 and a zoom of 1.
 */
package com.evbenix.eisb.uzi.sketch;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

public class SketchPage {

    public List<SketchElement> strokes;
    public List<SketchLayer>layers;
    public List<SketchElement>texts;

    public Bitmap thumbnail;
    public Bitmap preview;
    public int gridSize;
    public int zoom;

    public SketchPage() {
        strokes = new ArrayList<>();
        layers = new ArrayList<>();
        texts = new ArrayList<>();

        thumbnail = null;
        preview = null;
        gridSize = 2;
        zoom = 1;
    }
}
