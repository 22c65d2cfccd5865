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
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evbenix.eisb.uzi.activity.LauncherActivity;
import com.evbenix.eisb.uzi.activity.SelectBgActivity;
import com.evbenix.eisb.uzi.activity.WhiteBoardActivity;
import com.evbenix.eisb.uzi.sketch.SketchElement;
import com.evbenix.eisb.uzi.sketch.SketchPage;
import com.evbenix.eisb.uzi.view.SketchView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.HashSet;
import java.util.List;

import pocket.wallpaper.theme.R;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrawTest {
    @After
    public void tearDown() {
        Glide.tearDown();
    }

    @Test
    public void drawTabOpensABlankBoardOrATemplate() {
        LauncherActivity launcher = Robo.launcher();
        Robo.tap(launcher.findViewById(R.id.tab_bar), "绘画工具");
        launcher.findViewById(R.id.draw_btn).performClick();
        assertFalse(Robo.started(launcher, WhiteBoardActivity.class).hasExtra("imgResId"));
        RecyclerView rv = launcher.getSupportFragmentManager().findFragmentByTag("绘画工具").getView().findViewById(R.id.rv);
        rv.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(R.mipmap.fs11, Robo.started(launcher, WhiteBoardActivity.class).getIntExtra("imgResId", 0));
    }

    @Test
    public void strokesUndoRedoEraseEmptyAndSave() throws Exception {
        WhiteBoardActivity board = board();
        SketchView sketch = board.findViewById(R.id.sketch_view);
        List<SketchElement> strokes = sketch.getSketchPage().strokes;
        board.findViewById(R.id.btn_undo).performClick(); // nothing to undo
        drag(sketch, 20, 40, 200, 40);
        drag(sketch, 20, 120, 200, 120);
        board.findViewById(R.id.btn_undo).performClick();
        assertEquals(1, strokes.size());
        board.findViewById(R.id.btn_redo).performClick();
        assertEquals(2, strokes.size());
        board.findViewById(R.id.btn_undo).performClick();
        drag(sketch, 20, 200, 200, 200); // a new stroke ends the redo list
        board.findViewById(R.id.btn_redo).performClick();
        assertEquals(2, strokes.size());

        board.findViewById(R.id.btn_save).performClick();
        File[] saved = board.getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles();
        assertTrue(ShadowToast.getTextOfLatestToast().contains(saved[0].getAbsolutePath()));
        Bitmap png = BitmapFactory.decodeStream(new FileInputStream(saved[0]));
        assertEquals(Color.BLACK, png.getPixel(100, 40));
        assertEquals(Color.WHITE, png.getPixel(100, 80));

        board.findViewById(R.id.btn_eraser).performClick();
        drag(sketch, 100, 20, 100, 60);
        assertEquals(SketchView.MODE_ERASER, strokes.get(2).type);
        assertEquals(Color.WHITE, sketch.getBitmap().getPixel(100, 40));
        board.findViewById(R.id.btn_empty).performClick();
        assertTrue(strokes.isEmpty());
    }

    @Test
    public void aPickedPhotoIsALayerThatDragMoves() throws Exception {
        WhiteBoardActivity board = board();
        SketchView sketch = board.findViewById(R.id.sketch_view);
        File photo = new File(board.getCacheDir(), "photo.png");
        Bitmap red = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            red.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        board.findViewById(R.id.btn_photo).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(board).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        shadowOf(board).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Robo.idle();
        assertEquals(1, sketch.getSketchPage().layers.size());
        float x = sketch.getSketchPage().layers.get(0).bounds.centerX();
        float y = sketch.getSketchPage().layers.get(0).bounds.centerY();
        assertEquals(Color.RED, sketch.getBitmap().getPixel((int) x, (int) y));

        board.findViewById(R.id.btn_drag).performClick();
        drag(sketch, x, y, x + 30, y + 10);
        assertEquals(x + 30, sketch.getSketchPage().layers.get(0).bounds.centerX(), 0.01);
        assertEquals(Color.RED, sketch.getBitmap().getPixel((int) x + 30, (int) y + 10));
        assertTrue(sketch.getSketchPage().strokes.isEmpty());
    }

    @Test
    public void pagesAddSwitchAndDelete() {
        WhiteBoardActivity board = board();
        SketchView sketch = board.findViewById(R.id.sketch_view);
        GridView pages = board.findViewById(R.id.sketch_data_gv);
        SketchPage first = sketch.getSketchPage();
        drag(sketch, 20, 40, 200, 40);
        cell(pages, 1, R.id.grid_add).performClick();
        assertEquals(3, pages.getAdapter().getCount());
        assertTrue(sketch.getSketchPage().strokes.isEmpty());
        drag(sketch, 20, 90, 200, 90);
        cell(pages, 0, R.id.grid_sketch_lay).performClick();
        assertSame(first, sketch.getSketchPage());
        assertEquals(1, first.strokes.size());
        assertTrue(first.preview != null);
        for (int n = 3; n <= 10; n++) {
            cell(pages, n - 1, R.id.grid_add).performClick();
        }
        cell(pages, 10, R.id.grid_add).performClick();
        assertEquals(11, pages.getAdapter().getCount());
        assertEquals("画板已达最大数量", ShadowToast.getTextOfLatestToast());
        for (int n = 10; n > 1; n--) {
            cell(pages, 0, R.id.grid_delete).performClick();
        }
        assertEquals(2, pages.getAdapter().getCount());
        assertEquals(View.GONE, cell(pages, 0, R.id.grid_delete).getVisibility());
    }

    @Test
    public void aChosenBackgroundComesBackToTheBoard() {
        WhiteBoardActivity board = board();
        board.findViewById(R.id.btn_background).performClick();
        ShadowActivity.IntentForResult request = shadowOf(board).getNextStartedActivityForResult();
        assertEquals(103, request.requestCode);
        SelectBgActivity select = Robolectric.buildActivity(SelectBgActivity.class, request.intent).setup().get();
        RecyclerView list = select.findViewById(R.id.list);
        HashSet<Integer> ids = new HashSet<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            ids.add(((com.evbenix.eisb.uzi.adapter.SelectBgAdapter) list.getAdapter()).getItem(i));
        }
        assertEquals(20, ids.size());
        list.scrollToPosition(18);
        Robo.idle();
        list.findViewHolderForAdapterPosition(18).itemView.performClick();
        assertTrue(select.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(select).getResultCode());
        Intent result = shadowOf(select).getResultIntent();
        assertEquals(R.mipmap.fs18, result.getIntExtra("imgResId", 0));
        int before = sketchPixel(board);
        shadowOf(board).receiveResult(request.intent, Activity.RESULT_OK, result);
        assertNotEquals(before, sketchPixel(board));
    }

    private static int sketchPixel(WhiteBoardActivity board) {
        return ((SketchView) board.findViewById(R.id.sketch_view)).getBitmap().getPixel(5, 5);
    }

    private static WhiteBoardActivity board() {
        LauncherActivity launcher = Robo.launcher();
        Robo.tap(launcher.findViewById(R.id.tab_bar), "绘画工具");
        launcher.findViewById(R.id.draw_btn).performClick();
        return Robo.next(launcher, WhiteBoardActivity.class);
    }

    private static View cell(GridView pages, int position, int id) {
        // the cell as the page grid's adapter makes it for that position
        return pages.getAdapter().getView(position, null, pages).findViewById(id);
    }

    private static void drag(View view, float x0, float y0, float x1, float y1) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y0, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, (x0 + x1) / 2, (y0 + y1) / 2, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, x1, y1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, x1, y1, 0));
    }
}
