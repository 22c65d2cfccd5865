/*
 * Tab whose top bar holds a "选择" button that opens a media picker limited to one video, then plays
 * the picked file in SimplePlayer. The launcher is registered in initView and is read only from
 * the button's listener.
 */
package com.evbenix.eisb.uzi.fragment;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evbenix.eisb.uzi.activity.SimplePlayer;
import com.evbenix.eisb.uzi.ad.AdFragment;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.quexin.pickmedialib.PickerMediaContract;
import com.quexin.pickmedialib.PickerMediaParameter;
import com.quexin.pickmedialib.PickerMediaResult;

import pocket.wallpaper.theme.R;

public class Tab4Fragment extends AdFragment {


    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.list)
    RecyclerView list;
    /**
     * Assigned in initView after the button listener is attached. The listener reads it only when
     * tapped, so it is set by then.
     */
    private ActivityResultLauncher<PickerMediaParameter> pickMediaLauncher;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab4;
    }

    @Override
    protected void initView() {
        topbar.setTitle("语录");
        topbar.addRightTextButton("选择", R.id.topbar_right_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // video() limits the picker to videos and max(1) to a single item.
                PickerMediaParameter parameter = new PickerMediaParameter();
                parameter.video();
                parameter.max(1);
                pickMediaLauncher.launch(parameter);
            }
        });
        pickMediaLauncher = registerForActivityResult(new PickerMediaContract(), new ActivityResultCallback<PickerMediaResult>() {
            @Override
            public void onActivityResult(PickerMediaResult result) {
                // A pick that returns nothing starts no activity. Otherwise the picked file's name
                // and path go to SimplePlayer as "title" and "rawId".
                if (result.isPicked()) {
                    Intent intent = new Intent(context, SimplePlayer.class);
                    intent.putExtra("title", result.getName());
                    intent.putExtra("rawId", result.getPath());
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * This tab keeps no pending action, so there is nothing to run when it becomes visible.
     */
    @Override
    protected void onVisible() {

    }
}
