/*
 * A Toolbar with a white background, no elevation and a centered title TextView inflated from its
 * own layout into itself. Each constructor ends in the three-argument one, which runs init, so
 * titleText is looked up once there and the setCenterTitle overloads then write to it.
 */
package com.midenia.framework.view;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.appcompat.R;
import androidx.appcompat.widget.Toolbar;

import com.lantarix.news.util.DensityUtils;
import com.midenia.framework.util.ResUtils;

/**
 * 实现自定义Title样式
 */
public class TitleBar extends Toolbar {
    private TextView titleText;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.toolbarStyle);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setBackgroundResource(android.R.color.white);
        setTitleBarElevation(0);

        initTitleView(context);
    }

    private void initTitleView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        //直接填充到自身即可
        View rootView = inflater.inflate(com.midenia.framework.R.layout.layout_titlebar_title, this);
        titleText = rootView.findViewById(com.midenia.framework.R.id.tv_titlebar_title);
    }

    public final void setTitleBarElevation(int height) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The height is passed through DensityUtils.dip2px before use. Below API 21 the call
            // is skipped and nothing changes.
            setElevation(DensityUtils.dip2px(getContext(), height));
        }
    }

    public final void setCenterTitle(@StringRes int centerTitle) {
        setCenterTitle(ResUtils.getString(centerTitle));
    }

    public final void setCenterTitle(CharSequence centerTitle) {
        // titleText is null if the inflated layout lacks that id, and then the title is ignored.
        if (titleText != null) {
            titleText.setText(centerTitle);
        }
    }
}
