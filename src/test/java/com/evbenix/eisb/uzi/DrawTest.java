/*
 * Drives the drawing board end to end: each test opens it from the launcher's drawing tab, sends
 * synthetic touch drags to the SketchView and checks the page's stroke and layer lists, the
 * rendered bitmap, the saved PNG and the screens started for results. openBoard must run first,
 * because click and drag act on the board and sketch fields it fills. Shared helpers from Robo
 * start the launcher, pick up started intents and drain the main looper.
 */
package com.evbenix.eisb.uzi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;

import androidx.recyclerview.widget.RecyclerView;

import com.evbenix.eisb.uzi.activity.LauncherActivity;
import com.evbenix.eisb.uzi.activity.SelectBgActivity;
import com.evbenix.eisb.uzi.activity.WhiteBoardActivity;
import com.evbenix.eisb.uzi.sketch.SketchElement;
import com.evbenix.eisb.uzi.sketch.SketchPage;
import com.evbenix.eisb.uzi.view.SketchView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.List;

import pocket.wallpaper.theme.R;

/**
 * The pixel checks need bitmaps that really hold what was drawn, which the native graphics mode
 * gives.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrawTest extends Robo {
    /**
     * Set by openBoard and used by click and drag; null until it has run.
     */
    private WhiteBoardActivity board;
    private SketchView sketch;

    @Test
    public void drawTabOpensABlankBoardOrATemplate() {
        LauncherActivity launcher = launcher("绘画工具");
        launcher.findViewById(R.id.draw_btn).performClick();
        // The plain draw button starts the board with no imgResId extra, which gives the blank
        // board.
        assertFalse(started(launcher, WhiteBoardActivity.class).hasExtra("imgResId"));
        // The fragment's tag is the same text as its tab.
        RecyclerView templates = launcher.getSupportFragmentManager().findFragmentByTag("绘画工具").getView().findViewById(R.id.rv);
        tapItem(templates, 1);
        // Tapping a template starts the board a second time, now with that template's drawable id
        // in imgResId.
        assertEquals(R.mipmap.fs11, started(launcher, WhiteBoardActivity.class).getIntExtra("imgResId", 0));
    }

    @Test
    public void strokesUndoRedoEraseEmptyAndSave() throws Exception {
        openBoard();
        // The test keeps this one reference, so it relies on undo, redo and empty changing this
        // list in place rather than replacing it.
        List<SketchElement> strokes = sketch.getSketchPage().strokes;
        click(R.id.btn_undo); // nothing to undo
        // Traced: two strokes, undo leaves 1, redo restores 2, undo leaves 1 again, a new stroke
        // makes 2 and the following redo has nothing left to restore.
        drag(20, 40, 200, 40);
        drag(20, 120, 200, 120);
        click(R.id.btn_undo);
        assertEquals(1, strokes.size());
        click(R.id.btn_redo);
        assertEquals(2, strokes.size());
        click(R.id.btn_undo);
        drag(20, 200, 200, 200); // a new stroke ends the redo list
        click(R.id.btn_redo);
        assertEquals(2, strokes.size());

        click(R.id.btn_save);
        // Saving writes into the app's external Pictures folder; taking the first entry assumes
        // the save left exactly one file there.
        File saved = board.getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles()[0];
        assertTrue(ShadowToast.getTextOfLatestToast().contains(saved.getAbsolutePath()));
        Bitmap png = BitmapFactory.decodeStream(new FileInputStream(saved));
        // The kept strokes run along y 40 and y 200, so (100, 40) lies on a black stroke and (100,
        // 80) between them on the white background.
        assertEquals(Color.BLACK, png.getPixel(100, 40));
        assertEquals(Color.WHITE, png.getPixel(100, 80));

        // The eraser drag runs down x 100 from y 20 to 60, across the stroke at y 40; it is
        // recorded as a third stroke of eraser type that paints white, rather than removing the
        // black stroke.
        click(R.id.btn_eraser);
        drag(100, 20, 100, 60);
        assertEquals(SketchView.MODE_ERASER, strokes.get(2).type);
        assertEquals(Color.WHITE, sketch.getBitmap().getPixel(100, 40));
        // Empty clears every stroke, eraser strokes included.
        click(R.id.btn_empty);
        assertTrue(strokes.isEmpty());
    }

    @Test
    public void aPickedPhotoIsALayerThatDragMoves() throws Exception {
        openBoard();
        // A 60 by 60 red PNG is written to the cache, and its file Uri is returned as the picker's
        // result.
        File photo = new File(board.getCacheDir(), "photo.png");
        Bitmap red = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        red.compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream(photo));
        click(R.id.btn_photo);
        Intent pick = shadowOf(board).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // Feeding the result straight to the board runs its result handling as if the picker had
        // answered.
        shadowOf(board).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The photo becomes the page's first layer. The same RectF is read again after the drag,
        // so the test relies on moving the layer updating these bounds in place.
        RectF bounds = sketch.getSketchPage().layers.get(0).bounds;
        float x = bounds.centerX();
        assertEquals(Color.RED, sketch.getBitmap().getPixel((int) x, (int) bounds.centerY()));

        click(R.id.btn_drag);
        // In drag mode a drag from the photo's centre by 30 across and 10 down moves the layer by
        // that much: its centre x goes from x to x + 30, and red is drawn there.
        drag(x, bounds.centerY(), x + 30, bounds.centerY() + 10);
        assertEquals(x + 30, bounds.centerX(), 0.01);
        assertEquals(Color.RED, sketch.getBitmap().getPixel((int) x + 30, (int) bounds.centerY()));
        // Neither the photo nor the drag added a stroke.
        assertTrue(sketch.getSketchPage().strokes.isEmpty());
    }

    @Test
    public void pagesAddSwitchAndDeleteWithinTheirLimits() {
        openBoard();
        // The grid lists one cell per page followed by an add cell, so with n pages the add cell
        // is at position n.
        GridView pages = board.findViewById(R.id.sketch_data_gv);
        SketchPage first = sketch.getSketchPage();
        drag(20, 40, 200, 40);
        // With one page, position 1 is the add cell; the new page becomes the current one and
        // starts empty.
        cell(pages, 1, R.id.grid_add).performClick();
        assertTrue(sketch.getSketchPage().strokes.isEmpty());
        drag(20, 90, 200, 90);
        // Going back to cell 0 restores the very same page object with its stroke, and that page
        // now has a preview.
        cell(pages, 0, R.id.grid_sketch_lay).performClick();
        assertSame(first, sketch.getSketchPage());
        assertEquals(1, first.strokes.size());
        assertTrue(first.preview != null);
        // Each round taps the add cell at position n: n = 2 to 9 bring the count to 10 pages, and
        // the tap at n = 10 is refused with a toast.
        for (int n = 2; n <= 10; n++) {
            cell(pages, n, R.id.grid_add).performClick();
        }
        assertEquals(11, pages.getAdapter().getCount()); // 10 pages and the add cell
        assertEquals("画板已达最大数量", ShadowToast.getTextOfLatestToast());
        // Nine deletes of the first cell take 10 pages down to one.
        for (int n = 10; n > 1; n--) {
            cell(pages, 0, R.id.grid_delete).performClick();
        }
        assertEquals(2, pages.getAdapter().getCount());
        // The last page's cell hides its delete button, so the last page cannot be removed.
        assertEquals(View.GONE, cell(pages, 0, R.id.grid_delete).getVisibility());
    }

    @Test
    public void aChosenBackgroundComesBackToTheBoard() {
        openBoard();
        click(R.id.btn_background);
        ShadowActivity.IntentForResult request = shadowOf(board).getNextStartedActivityForResult();
        // The board asks for the background with request code 103 and gets the answer back under
        // it.
        assertEquals(103, request.requestCode);
        // The select screen is built from the very intent the board sent.
        SelectBgActivity select = Robolectric.buildActivity(SelectBgActivity.class, request.intent).setup().get();
        RecyclerView list = select.findViewById(R.id.list);
        assertEquals(20, list.getAdapter().getItemCount());
        // Item 18 answers RESULT_OK with fs18's drawable id.
        tapItem(list, 18);
        assertEquals(Activity.RESULT_OK, shadowOf(select).getResultCode());
        Intent result = shadowOf(select).getResultIntent();
        assertEquals(R.mipmap.fs18, result.getIntExtra("imgResId", 0));
        // Read before the result is delivered, so the comparison shows the background was applied
        // to the bitmap.
        int before = sketch.getBitmap().getPixel(5, 5);
        shadowOf(board).receiveResult(request.intent, Activity.RESULT_OK, result);
        assertNotEquals(before, sketch.getBitmap().getPixel(5, 5));
    }

    /**
     * Opens the blank board through the plain draw button and keeps its activity and SketchView.
     */
    private void openBoard() {
        LauncherActivity launcher = launcher("绘画工具");
        launcher.findViewById(R.id.draw_btn).performClick();
        board = next(launcher, WhiteBoardActivity.class);
        sketch = board.findViewById(R.id.sketch_view);
    }

    /**
     * Idles afterwards so work the click posts has run before the caller's asserts.
     */
    private void click(int id) {
        board.findViewById(id).performClick();
        idle();
    }

    /** The page grid's cell at that position, as its adapter makes it. */
    private static View cell(GridView pages, int position, int id) {
        // Passing null as convertView makes the adapter build a fresh cell on each call, so the
        // click runs the listener the adapter sets, not one from the grid's laid-out children.
        return pages.getAdapter().getView(position, null, pages).findViewById(id);
    }

    private void drag(float x0, float y0, float x1, float y1) {
        // Sends DOWN, two MOVEs and UP 10 ms apart, sharing one down time, at 0, 1/2, 1 and 1 of
        // the way; drag(20, 40, 200, 40) gives x 20, 110, 200, 200 at y 40, so the last MOVE and
        // the UP both sit on the end point.
        long t = SystemClock.uptimeMillis();
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < 4; i++) {
            float f = Math.min(i, 2) / 2f;
            sketch.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, actions[i], x0 + (x1 - x0) * f, y0 + (y1 - y0) * f, 0));
        }
    }
}
