// Stand-in for QMUI's QMUITopBarLayout: a coloured bar with a centred title, image buttons (the
// back button among them) on the left and text buttons on the right.
package com.qmuiteam.qmui.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

public class QMUITopBarLayout extends RelativeLayout {
    private final TextView title;
    private final LinearLayout right;

    public QMUITopBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A fixed colour and title size; QMUI reads these from theme attributes, which this stub
        // ignores.
        setBackgroundColor(0xFF2D3A8C);
        setMinimumHeight(QMUIDisplayHelper.dp2px(context, 48));
        title = new TextView(context);
        title.setTextColor(Color.WHITE);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        addView(title, rule(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT), CENTER_IN_PARENT));
        right = new LinearLayout(context);
        right.setGravity(Gravity.CENTER_VERTICAL);
        addView(right, rule(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT), ALIGN_PARENT_END));
    }

    private static LayoutParams rule(LayoutParams params, int verb) {
        params.addRule(verb);
        params.addRule(CENTER_VERTICAL);
        return params;
    }

    public TextView setTitle(String text) {
        title.setText(text);
        return title;
    }

    public QMUIAlphaImageButton addLeftBackImageButton() {
        // QMUI uses its own back icon and id; here the platform's revert icon is used and the id
        // is looked up by name, giving 0 if the app has none.
        return addLeftImageButton(android.R.drawable.ic_menu_revert,
                getResources().getIdentifier("qmui_topbar_item_left_back", "id", getContext().getPackageName()));
    }

    public QMUIAlphaImageButton addLeftImageButton(int drawableResId, int viewId) {
        QMUIAlphaImageButton button = button(drawableResId, viewId);
        int size = QMUIDisplayHelper.dp2px(getContext(), 40);
        addView(button, rule(new LayoutParams(size, size), ALIGN_PARENT_START));
        return button;
    }

    public Button addRightTextButton(String buttonText, int viewId) {
        Button button = new Button(getContext());
        button.setId(viewId);
        button.setText(buttonText);
        button.setTextColor(Color.WHITE);
        button.setBackgroundColor(Color.TRANSPARENT);
        right.addView(button);
        return button;
    }

    private QMUIAlphaImageButton button(int drawableRes, int id) {
        QMUIAlphaImageButton button = new QMUIAlphaImageButton(getContext());
        button.setId(id);
        button.setImageResource(drawableRes);
        button.setScaleType(ImageButton.ScaleType.CENTER_INSIDE);
        button.setBackgroundColor(Color.TRANSPARENT);
        return button;
    }
}
