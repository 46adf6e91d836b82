/*
 * Describes one run of styled text, or an image in place of text, with an optional colour, bold
 * flag, font family and click callback. The constructors chain down to the three-argument form,
 * and every setter returns the same object, so a run can be built in one expression. The image
 * constructor switches the type to IMAGE and gives the run a single-space text, so getText returns
 * a one-character string for image runs rather than an empty one.
 */
package com.lantarix.news.model;

import com.lantarix.news.callback.ValueCallback2;
import com.lantarix.news.util.ResourceUtil;

public class RichText {
    /**
     * Read through getText, which turns a null here into an empty string and stores it, so later
     * reads see that same value.
     */
    private String text;
    private int color = -1;
    private boolean bold;
    private int fontFamily = -1;
    private ValueCallback2<RichText> onClickListener;
    private TYPE type = TYPE.TEXT;
    private int imageRes;

    public RichText(int imageRes) {
        this.type = TYPE.IMAGE;
        this.text = " ";
        this.imageRes = imageRes;
    }

    public RichText(String text, int color,
                    ValueCallback2<RichText> onClickListener) {
        this.text = text;
        this.color = color;
        this.onClickListener = onClickListener;
    }

    /**
     * Chains through RichText(String) and RichText(String, int), ending with null text, colour -1
     * and no listener.
     */
    public RichText() {
        this(null);
    }

    public RichText(String text) {
        this(text, -1);
    }

    public RichText(String text, int color) {
        this(text, color, null);
    }

    public String getText() {
        if (this.text == null)
            this.text = "";
        return this.text;
    }

    public RichText setText(String text) {
        this.text = text;
        return this;
    }

    public int getColor() {
        return this.color;
    }

    /**
     * Passes the stored value, including the default -1, to ResourceUtil.getColor and returns
     * whatever that helper maps it to.
     */
    public int getColorInt() {
        return ResourceUtil.getColor(this.color);
    }

    public RichText setColor(int color) {
        this.color = color;
        return this;
    }

    public boolean isBold() {
        return this.bold;
    }

    public RichText setBold(boolean bold) {
        this.bold = bold;
        return this;
    }

    public int getFontFamily() {
        return this.fontFamily;
    }

    public RichText setFontFamily(int fontFamily) {
        this.fontFamily = fontFamily;
        return this;
    }

    public ValueCallback2<RichText> getOnClickListener() {
        return this.onClickListener;
    }

    public RichText setOnClickListener(ValueCallback2<RichText> onClickListener) {
        this.onClickListener = onClickListener;
        return this;
    }

    public TYPE getType() {
        return this.type;
    }

    public RichText setType(TYPE type) {
        this.type = type;
        return this;
    }

    public int getImageRes() {
        return this.imageRes;
    }

    public RichText setImageRes(int imageRes) {
        this.imageRes = imageRes;
        return this;
    }

    public enum TYPE {
        TEXT, IMAGE
    }
}
