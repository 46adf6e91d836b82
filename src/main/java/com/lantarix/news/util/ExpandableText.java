/*
 * Wraps a TextView so that long text is cut to a set number of lines with an expand label, and a
 * tap switches between that form and the full text plus a collapse label. setText measures the
 * text with a StaticLayout at the view's width and builds both variants at once. applyState only
 * swaps which variant is shown. The first setText waits for the view's width through post and
 * caches it in lastWidth. Taps on the label span and on the whole view share the suppressClick
 * flag, so one tap is handled only once.
 */
package com.lantarix.news.util;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.app.lanjing.R;

public class ExpandableText {
  private final TextView textView;
  private final CharSequence ellipsis = "...";
  private View.OnClickListener onClickListener;
  private View.OnClickListener externalClickListener; // 外部提供的点击监听器
  /**
   * -1 means no width is cached yet. It is assigned only in setTextAfterLayout, which runs only
   * while it is -1, so later size changes do not re-measure the text.
   */
  private int lastWidth = -1;
  /**
   * Kept so that setText(CharSequence) preserves the current expanded or collapsed state when new
   * text is set.
   */
  private boolean expanded = false;
  private int maxLines;
  // 【全部】
  private CharSequence expandLabel = "【全部】";
  // 【收起】
  private CharSequence collapseLabel = "【收起】";
  private SpannableStringBuilder expandedText;
  private SpannableStringBuilder collapsedText;
  private int linkColor;
  private static final int DEFAULT_MAX_LINES = 3;
  // ClickableSpan 内部会先触发，然后外层 TextView 的点击监听器也会被触发，通过标志位区分来自 Span 的点击
  private boolean suppressClick = false;

  public ExpandableText(TextView textView, int maxLines) {
    this.textView = textView;
    this.maxLines = maxLines;
    // Without LinkMovementMethod the label's ClickableSpan would never receive taps.
    textView.setMovementMethod(LinkMovementMethod.getInstance());
    // 设置高亮颜色为透明
    textView.setHighlightColor(Color.TRANSPARENT);
    textView.setOnClickListener(this::onTextClicked);
    linkColor = ResourceUtil.getColor(R.color.blue);
  }

  public ExpandableText(TextView textView) {
    this(textView, DEFAULT_MAX_LINES);
  }

  /**
   * 根据标志位区分是否来自 Span 的点击事件，避免重复触发。
   */
  private void onTextClicked(View v) {
    // The span's onClick sets this flag just before the view's own click fires. Clearing it here
    // skips exactly that one click.
    if (suppressClick) {
      suppressClick = false;
      return;
    }
    // Once a custom listener is set, tapping the body of the text no longer toggles.
    if (this.onClickListener != null) {
      this.onClickListener.onClick(v);
    } else {
      toggle();
    }
  }

  public void setExpandLabel(String expandLabelStr) {
    this.expandLabel = expandLabelStr == null ? "" : expandLabelStr;
  }

  public void setCollapseLabel(String collapseLabelStr) {
    this.collapseLabel = collapseLabelStr == null ? "" : collapseLabelStr;
  }

  public void setLinkColor(int colorId) {
    // colorId is a resource id. The label's ForegroundColorSpan copies the color when it is built,
    // so call this before setText.
    this.linkColor = (textView.getResources().getColor(colorId));
  }

  public void setOnClickListener(View.OnClickListener onClickListener) {
    this.onClickListener = onClickListener;
    textView.setOnClickListener(this::onTextClicked);
  }

  public void setExternalListener(View.OnClickListener externalClickListener) {
    this.externalClickListener = externalClickListener;
  }

  public void setText(CharSequence s) {
    setText(s, expanded);
  }

  public void setText(CharSequence s, boolean expanded) {
    if (TextUtils.isEmpty(s)) {
      textView.setText(s);
      return;
    }
    if (lastWidth == -1) {
      // The posted runnable reads getWidth when it runs, then calls back into setText with
      // lastWidth set.
      textView.post(() -> setTextAfterLayout(s, expanded));
      return;
    }
    // The text area is the view width without horizontal padding.
    int width = lastWidth - textView.getPaddingLeft() - textView.getPaddingRight();
    StaticLayout layout = ViewUtils.createStaticLayout(textView, width, s);
    // When the text fits, both fields share one builder without labels, so toggle re-shows the
    // same text.
    if (layout.getLineCount() <= maxLines) {
      // 无需折叠
      textView.setText(s);
      collapsedText = expandedText = new SpannableStringBuilder(s);
      return;
    }
    // buildToggleSpan(true) produces the collapse label, which is appended after the full text.
    expandedText = new SpannableStringBuilder(s).append(buildToggleSpan(true));
    int lineEnd = layout.getLineStart(maxLines) - 1;
    int cutTo = lineEnd - expandLabel.length();
    // Clamp for cases where the label is longer than the visible text.
    if (cutTo < 0) {
      cutTo = 0;
    }
    collapsedText = new SpannableStringBuilder(s.subSequence(0, cutTo));
    collapsedText.append(ellipsis).append(buildToggleSpan(false));
    applyState(expanded);
  }

  private void setTextAfterLayout(CharSequence s, boolean expanded) {
    lastWidth = textView.getWidth();
    setText(s, expanded);
  }

  private SpannableString buildToggleSpan(boolean expand) {
    SpannableString spanString = new SpannableString(expand ? collapseLabel : expandLabel);
    spanString.setSpan(new ForegroundColorSpan(linkColor), 0, spanString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    spanString.setSpan(new ClickableSpan() {
      @Override
      public void updateDrawState(@NonNull TextPaint ds) {
        super.updateDrawState(ds);
        ds.setColor(linkColor);
        ds.setUnderlineText(false); // 去除下划线
      }

      // Span 的点击处理
      @Override
      public void onClick(@NonNull View widget) {
        // 在这里设置标志位，阻止后续可能的重复触发
        suppressClick = true;
        // The priority is the external listener, then the text click listener, then the built-in
        // toggle.
        if (externalClickListener != null) {
          externalClickListener.onClick(widget);
        } else if (onClickListener != null) {
          onClickListener.onClick(widget);
        } else {
          toggle();
        }
      }
    }, 0, spanString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    return spanString;
  }

  public void toggle() {
    applyState(!expanded);
  }

  private void applyState(boolean expand) {
    this.expanded = expand;
    if (expand) {
      textView.setText(expandedText);
    } else {
      textView.setText(collapsedText);
    }
  }
}
