/*
 * Turns a list of RichText segments into one spannable string for a TextView. Text segments get
 * optional color, click, bold and font spans; image segments get an EmotionSpan. Segments are
 * appended in addText order, and null segments are dropped. build() either sets the result on the
 * view directly or hands it to a new ExpandableText configured from the builder's fields.
 */
package com.lantarix.news.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.TypefaceSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lantarix.news.App;
import com.lantarix.news.model.RichText;
import com.lantarix.news.view.emoticons.EmotionSpan;

import java.util.ArrayList;
import java.util.List;

public class RichTextBuilder {
  private final List<RichText> richTexts;
  private View.OnClickListener textClickListener;
  private View.OnClickListener externalClickListener;
  private TextView textView;
  private boolean expandable;
  /**
   * A value of 0 or below makes build() use ExpandableText's default line count.
   */
  private int maxLines;
  private String expandLabel;
  private String collapseLabel;

  private RichTextBuilder(TextView tv) {
    textView = tv;
    richTexts = new ArrayList<>();
  }

  public static RichTextBuilder create(TextView tv) {
    return new RichTextBuilder(tv);
  }

  public RichTextBuilder addText(RichText richText) {
    if (richText != null) {
      this.richTexts.add(richText);
    }
    return this;
  }

  public RichTextBuilder setExpandable(boolean expandable) {
    this.expandable = expandable;
    return this;
  }

  public RichTextBuilder setMaxLines(int maxLines) {
    this.maxLines = maxLines;
    return this;
  }

  public RichTextBuilder setExpandLabel(String expandLabel) {
    this.expandLabel = expandLabel;
    return this;
  }

  public RichTextBuilder setCollapseLabel(String collapseLabel) {
    this.collapseLabel = collapseLabel;
    return this;
  }

  public RichTextBuilder setTextClickListener(View.OnClickListener clickListener) {
    this.textClickListener = clickListener;
    return this;
  }

  public RichTextBuilder setExternalClickListener(View.OnClickListener clickListener) {
    this.externalClickListener = clickListener;
    return this;
  }

  public void build() {
    if (textView == null) {
      return;
    }
    // Required for the segments' ClickableSpans to get taps when the text is not expandable.
    // ExpandableText sets the same method again.
    textView.setMovementMethod(LinkMovementMethod.getInstance());
    // 设置高亮颜色为透明
    textView.setHighlightColor(Color.TRANSPARENT);
    SpannableStringBuilder ssb = buildSpannable(richTexts);
    if (expandable) {
      // Each build makes a fresh ExpandableText. It replaces the TextView's click listener, and
      // because its cached width starts unset, its first setText is deferred through post.
      ExpandableText expandableText = maxLines > 0 ? new ExpandableText(textView, maxLines) : new ExpandableText(textView);
      // Null keeps ExpandableText's default labels, while an empty string removes the label text.
      if (expandLabel != null) {
        expandableText.setExpandLabel(expandLabel);
      }
      if (collapseLabel != null) {
        expandableText.setCollapseLabel(collapseLabel);
      }
      // With a text click listener set, tapping the view or the label calls it instead of
      // toggling, unless an external listener takes the label taps.
      if (textClickListener != null) {
        expandableText.setOnClickListener(textClickListener);
      }
      if (externalClickListener != null) {
        expandableText.setExternalListener(externalClickListener);
      }
      expandableText.setText(ssb);
    } else {
      textView.setText(ssb);
    }
  }

  private SpannableStringBuilder buildSpannable(List<RichText> richTexts) {
    SpannableStringBuilder ssb = new SpannableStringBuilder();

    if (richTexts == null) {
      return ssb;
    }
    for (RichText richText : richTexts) {
      // Segments of types other than TEXT and IMAGE yield null from buildSpan.
      ssb.append(buildSpan(richText));
    }
    return ssb;
  }

  private CharSequence buildSpan(RichText richText) {
    CharSequence charSequence = null;
    switch (richText.getType()) {
      case TEXT:
        charSequence = buildTextSpan(richText);
        break;
      case IMAGE:
        charSequence = buildImageSpan(richText);
        break;
      default:
        // others
        break;
    }
    return charSequence;
  }

  private CharSequence buildTextSpan(RichText richText) {
    int len = richText.getText().length();
    SpannableString spannableString = new SpannableString(richText.getText());
    // A getColor() of -1 means no foreground color is applied to the segment.
    if (richText.getColor() != -1) {
      spannableString.setSpan(new ForegroundColorSpan(richText.getColorInt()), 0, len, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
    if (richText.getOnClickListener() != null) {
      spannableString.setSpan(new ClickableSpan() {
        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
          super.updateDrawState(ds);
          // For clickable segments, the draw color comes from getColorInt even when the -1 check
          // above skipped the foreground span.
          ds.setColor(richText.getColorInt());
          ds.setUnderlineText(false); // 去除下划线
        }

        @Override
        public void onClick(@NonNull View widget) {
          // The segment's callback receives the RichText itself, not the tapped view.
          richText.getOnClickListener().callback(richText);
        }
      }, 0, len, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
    if (richText.isBold()) {
      spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, len, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
    int fontFamily = richText.getFontFamily();
    // fontFamily is a string resource id whose text names the family. Values of 0 or below are
    // skipped.
    if (fontFamily > 0 && textView != null) {
      Context context = textView.getContext();
      if (context != null) {
        spannableString.setSpan(new TypefaceSpan(context.getString(fontFamily)), 0, len, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      }
    }
    return spannableString;
  }


  private CharSequence buildImageSpan(RichText richText) {
    CharSequence charSequence;
    SpannableString spannableString = new SpannableString(richText.getText());
    // The segment's characters stay in the string under the span, so they count toward length and
    // line measurement.
    spannableString.setSpan(new EmotionSpan(App.getContext(), richText.getImageRes(), 1), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    charSequence = spannableString;
    return charSequence;
  }
}
