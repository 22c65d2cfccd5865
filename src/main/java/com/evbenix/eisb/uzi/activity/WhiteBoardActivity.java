/*
 * Runs the drawing screen. initViews wires the toolbar to the SketchView and keeps a list of
 * pages, starting with the view's own page, shown in a grid through SketchAdapter, whose callbacks
 * come back here to switch, add or delete pages. Every board change runs refreshPreview, which
 * stores a quarter-size snapshot on the current page and refreshes the grid. Photos arrive through
 * a GetContent launcher and backgrounds through an activity result, and save writes the board as a
 * PNG to the app's external pictures folder.
 */
package com.evbenix.eisb.uzi.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import butterknife.BindView;

import com.evbenix.eisb.uzi.ad.AdActivity;
import com.evbenix.eisb.uzi.adapter.SketchAdapter;
import com.evbenix.eisb.uzi.sketch.SketchPage;
import com.evbenix.eisb.uzi.view.SketchView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import adnet.AdNetwork;
import pocket.wallpaper.theme.R;

/**
 * The drawing board: a SketchView over the current page, its tools, and the grid of pages. The
 * "imgResId" extra, when given, is the background.
 */
public class WhiteBoardActivity extends AdActivity implements SketchAdapter.SketchCallback {
    /**
     * ButterKnife fills these in BaseActivity.onCreate before initViews runs, so they are set by
     * the time the listeners are wired.
     */
    @BindView(R.id.sketch_view)
    SketchView mSketchView;
    @BindView(R.id.contentView)
    View drawContentView;
    @BindView(R.id.controlLayout)
    View controlLayout;
    @BindView(R.id.btn_stroke)
    ImageView btn_stroke;
    @BindView(R.id.btn_eraser)
    ImageView btn_eraser;
    @BindView(R.id.btn_undo)
    ImageView btn_undo;
    @BindView(R.id.btn_redo)
    ImageView btn_redo;
    @BindView(R.id.btn_photo)
    ImageView btn_photo;
    @BindView(R.id.btn_background)
    ImageView btn_background;
    @BindView(R.id.btn_save)
    ImageView btn_save;
    @BindView(R.id.btn_empty)
    ImageView btn_empty;
    @BindView(R.id.btn_drag)
    ImageView btn_drag;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;
    @BindView(R.id.back_icon)
    ImageView back_icon;
    @BindView(R.id.sketch_data_gv)
    GridView sketchGV;

    /**
     * Same order as the grid cells; the position passed to onDeleteClick indexes into this list.
     */
    private final List<SketchPage> pages = new ArrayList<>();
    private SketchAdapter sketchAdapter;
    private ActivityResultLauncher<String> pickPhoto;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_white_board;
    }

    @Override
    protected void initViews() {
        // registerForActivityResult must be called before the activity is started, which is why it
        // happens here in the onCreate path and not on the button tap.
        pickPhoto = registerForActivityResult(new ActivityResultContracts.GetContent(), this::onPhotoPicked);
        // 0 means the extra is absent, so the view keeps its default background.
        int background = getIntent().getIntExtra("imgResId", 0);
        if (background != 0) {
            mSketchView.setBackgroundResId(background);
        }
        // The grid's first entry is the same object as the board's page, which lets onDeleteClick
        // compare pages by identity.
        pages.add(mSketchView.getSketchPage());
        sketchAdapter = new SketchAdapter(this, pages, this);
        sketchGV.setAdapter(sketchAdapter);
        mSketchView.setOnChangeListener(this::refreshPreview);

        btn_stroke.setOnClickListener(v -> setMode(SketchView.MODE_STROKE));
        btn_eraser.setOnClickListener(v -> setMode(SketchView.MODE_ERASER));
        btn_drag.setOnClickListener(v -> setMode(SketchView.MODE_DRAG));
        btn_undo.setOnClickListener(v -> mSketchView.undo());
        btn_redo.setOnClickListener(v -> mSketchView.redo());
        btn_empty.setOnClickListener(v -> mSketchView.erase());
        btn_photo.setOnClickListener(v -> pickPhoto.launch("image/*"));
        btn_background.setOnClickListener(v -> SelectBgActivity.start(this));
        btn_save.setOnClickListener(v -> save());
        back_icon.setOnClickListener(v -> finish());
        // Starting in pen mode also highlights the pen button from the start.
        setMode(SketchView.MODE_STROKE);
        AdNetwork.loadBanner(bannerView);
    }

    private void setMode(int mode) {
        mSketchView.setMode(mode);
        // The array order matches MODE_STROKE 0, MODE_ERASER 1, MODE_DRAG 2, so the index is
        // compared with the mode directly. For example, mode 2 tints only btn_drag and clears the
        // other two.
        ImageView[] modes = {btn_stroke, btn_eraser, btn_drag};
        for (int i = 0; i < modes.length; i++) {
            modes[i].setBackgroundColor(i == mode ? 0x552D3A8C : 0);
        }
    }

    private void onPhotoPicked(Uri uri) {
        // GetContent delivers null when the user backs out of the picker.
        if (uri == null) {
            return;
        }
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            // decodeStream returns null for data that is not an image, which falls through to the
            // same toast as a read error.
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap != null) {
                mSketchView.addPhoto(bitmap);
                return;
            }
        } catch (IOException ignored) {
            // reported below
        }
        Toast.makeText(context, "无法读取图片", Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 103 that carries data changes the background,
        // taken from its imgResId extra.
        if (requestCode == 103 && resultCode == RESULT_OK && data != null) {
            mSketchView.setBackgroundResId(data.getIntExtra("imgResId", 0));
        }
    }

    private void save() {
        // The current time in milliseconds gives each save its own file name.
        File file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "sketch_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 does not affect the output.
            mSketchView.getBitmap().compress(Bitmap.CompressFormat.PNG, 100, out);
            Toast.makeText(context, "已保存到 " + file.getAbsolutePath(), Toast.LENGTH_LONG).show();
        } catch (IOException e) {
            Toast.makeText(context, "保存失败", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The current page's cell shows a small copy of the board.
     */
    private void refreshPreview() {
        // Before layout the width is 0 and no zero-sized bitmap can be made, so the snapshot is
        // skipped, but the grid is still refreshed.
        if (mSketchView.getWidth() > 0) {
            // A quarter of each side: a 1080 by 1920 board gives a 270 by 480 preview.
            mSketchView.getSketchPage().preview = Bitmap.createScaledBitmap(mSketchView.getBitmap(),
                    mSketchView.getWidth() / 4, mSketchView.getHeight() / 4, true);
        }
        sketchAdapter.notifyDataSetChanged();
    }

    private void showPage(SketchPage page) {
        // setSketchPage also clears the redo list, so redo never carries strokes from one page
        // onto another.
        mSketchView.setSketchPage(page);
        refreshPreview();
    }

    @Override
    public void onSketchClick(SketchPage sketch) {
        showPage(sketch);
    }

    @Override
    public void onDeleteClick(int position) {
        // If the removed page was on the board, the page that slid into its slot is shown, or the
        // new last page when the removed one was last. With A, B, C and B on the board, deleting
        // index 1 shows C; deleting C at index 2 shows B.
        SketchPage removed = pages.remove(position);
        if (removed == mSketchView.getSketchPage()) {
            showPage(pages.get(Math.min(position, pages.size() - 1)));
        } else {
            // Deleting another page leaves the board as it is; only the grid needs refreshing.
            sketchAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onAddClick() {
        SketchPage page = new SketchPage();
        // A new page joins the end of the list and goes straight onto the board.
        pages.add(page);
        showPage(page);
    }
}
