/*
 * Shows a feedback form under a top bar with a back button. Submitting checks the text, and the
 * screen thanks the user and closes only when something other than whitespace was typed.
 */
package com.evbenix.eisb.uzi.activity;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

import com.evbenix.eisb.uzi.base.BaseActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import pocket.wallpaper.theme.R;

/**
 * Takes the user's feedback; an empty text is refused.
 */
public class FeedbackActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initViews() {
        QMUITopBarLayout topBar = findViewById(R.id.topbar);
        topBar.setTitle("意见反馈");
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        EditText content = findViewById(R.id.et_content);
        findViewById(R.id.btn_submit).setOnClickListener(v -> {
            // trim makes text of only spaces or newlines count as empty, so the screen stays open
            // and shows the prompt toast instead.
            if (TextUtils.isEmpty(content.getText().toString().trim())) {
                Toast.makeText(context, "请输入反馈内容", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(context, "感谢您的反馈", Toast.LENGTH_SHORT).show();
                finish();
            }
        });
    }
}
