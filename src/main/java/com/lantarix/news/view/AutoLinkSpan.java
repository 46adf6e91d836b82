/*
 * A URLSpan that keeps the normal link click handling but draws its text in plain blue without the
 * default underline.
 */
package com.lantarix.news.view;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.URLSpan;

public class AutoLinkSpan extends URLSpan {

    public AutoLinkSpan(String url) {
        super(url);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setColor(Color.BLUE);
        ds.setUnderlineText(false);
    }
}
