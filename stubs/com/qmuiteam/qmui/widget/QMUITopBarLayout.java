// Stand-in for QMUI's QMUITopBarLayout: a coloured bar with a centred title, a back button on the
// left and buttons on the right. n: title, j: back button, k: image button, l: text button.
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
import com.qmuiteam.qmui.g.e_2;

public class QMUITopBarLayout extends RelativeLayout {
    private final TextView title;
    private final LinearLayout right;

    public QMUITopBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFF2D3A8C);
        setMinimumHeight(e_2.a(context, 48));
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

    public TextView n(String text) {
        title.setText(text);
        return title;
    }

    public ImageButton j() {
        ImageButton back = button(android.R.drawable.ic_menu_revert,
                getResources().getIdentifier("qmui_topbar_item_left_back", "id", getContext().getPackageName()));
        addView(back, rule(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT), ALIGN_PARENT_START));
        return back;
    }

    public ImageButton k(int drawableRes, int id) {
        ImageButton button = button(drawableRes, id);
        right.addView(button, e_2.a(getContext(), 40), e_2.a(getContext(), 40));
        return button;
    }

    public Button l(String text, int id) {
        Button button = new Button(getContext());
        button.setId(id);
        button.setText(text);
        button.setTextColor(Color.WHITE);
        button.setBackgroundColor(Color.TRANSPARENT);
        right.addView(button);
        return button;
    }

    private ImageButton button(int drawableRes, int id) {
        ImageButton button = new QMUIAlphaImageButton(getContext());
        button.setId(id);
        button.setImageResource(drawableRes);
        button.setScaleType(ImageButton.ScaleType.CENTER_INSIDE);
        button.setBackgroundColor(Color.TRANSPARENT);
        return button;
    }
}
