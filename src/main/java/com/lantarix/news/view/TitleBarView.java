/*
 * A Toolbar with a white background and 4dp elevation, holding an inflated layout with title,
 * cancel and publish views. The cancel and publish views are exposed through getters for callers
 * to configure, and the title is set with setCenterTitle.
 */
package com.lantarix.news.view;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.app.lanjing.R;
import com.lantarix.news.util.DensityUtils;

public class TitleBarView extends Toolbar {

    private TextView tvTitle;
    private TextView tvCancel;
    private TextView tvPublish;

    public TitleBarView(Context context) {
        this(context, null);
    }

    public TitleBarView(Context context, AttributeSet attrs) {
        // Uses the theme's toolbarStyle attribute as the default style.
        this(context, attrs, R.attr.toolbarStyle);
    }

    public TitleBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setBackgroundResource(R.color.white);
        setTitleBarElevation(4);
        initViews(context);
    }

    private void initViews(Context context) {
        // Inflating with this as the root attaches the layout's children to the toolbar, so the
        // lookups below search inside it.
        View inflate = LayoutInflater.from(context).inflate(R.layout.layout_title_bar_view, this);
        tvTitle = inflate.findViewById(R.id.tv_titlebar_title);
        tvCancel = inflate.findViewById(R.id.tv_titlebar_cancel);
        tvPublish = inflate.findViewById(R.id.btn_titlebar_publish);
    }

    public TextView getTvCancel() {
        return tvCancel;
    }

    public TextView getTvPublish() {
        return tvPublish;
    }

    public final void setTitleBarElevation(int dip) {
        // Elevation exists only from API 21; on older versions no shadow is set.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setElevation(DensityUtils.dip2px(getContext(), dip));
        }
    }


    /**
     * The parameter is the title text itself. tvTitle is null if the layout lacks that id.
     */
    public final void setCenterTitle(CharSequence titleResId) {
        if (tvTitle != null) {
            tvTitle.setText(titleResId);
        }
    }
}
