/*
 * A compound avatar view that inflates its own layout: a circular avatar image, a text label and a
 * MyShaderLayout overlay. Callers switch it between display states. Each state sets the label's
 * visibility and color, the overlay's visibility and this view's enabled flag, then loads the
 * given avatar. loadAvatar falls back to a default drawable for empty URLs and also uses it as the
 * loader's placeholder and error image. The stored border width is applied only in the reviewing
 * and normal states, so setBorderWidth must be called before one of those for it to take effect.
 */
package com.lantarix.news.my.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.lanjing.R;
import com.lantarix.news.util.ImageLoader;

import de.hdodenhof.circleimageview.CircleImageView;

public class HeaderView extends ConstraintLayout {

    private CircleImageView headerImage;
    private MyShaderLayout shaderLayout;
    private TextView mTextView;
    private Context mContext;
    private int borderWidth=1;

    public HeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        // attachToRoot is true, so the inflated views become children of this layout and the
        // findViewById calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.include_header_view_layout, this, true);
        headerImage = findViewById(R.id.avatar);
        shaderLayout = findViewById(R.id.layout_shader);
        mTextView = findViewById(R.id.tv);
    }

    public HeaderView(Context context) {
        this(context, null);
    }

    public CircleImageView getHeaderImage() {
        return headerImage;
    }

    public void loadAvatar(String image) {
        // A null or empty URL skips the loader and sets the default avatar immediately.
        if (TextUtils.isEmpty(image)) {
            headerImage.setImageResource(R.drawable.icon_default_avatar);
        } else {
            ImageLoader.from(mContext)
                    .setSource(image)
                    .setPlaceholder(R.drawable.icon_default_avatar)
                    .setError(R.drawable.icon_default_avatar)
                    .into(getHeaderImage());

        }
    }

    /**
     * Reviewing state: label visible in gray, overlay shown, clicks disabled.
     */
    public void setReviewingState(String image) {
        headerImage.setBorderWidth(getBorderWidth());
        mTextView.setVisibility(VISIBLE);
        setEnabled(false);
        mTextView.setTextColor(getResources().getColor(R.color.text_gray_c));
        shaderLayout.setVisibility(VISIBLE);
        loadAvatar(image);
    }

    private int getBorderWidth() {
        return borderWidth;
    }

    public void setBorderWidth(int borderWidth) {
        this.borderWidth = borderWidth;
    }

    public void setNormalState(String image) {
        headerImage.setBorderWidth(getBorderWidth());
        mTextView.setVisibility(VISIBLE);
        setEnabled(true);
        mTextView.setTextColor(getResources().getColor(R.color.globalTitle));
        shaderLayout.setVisibility(GONE);
        loadAvatar(image);
    }

    /**
     * Like the reviewing state but with the label hidden; the border width is left unchanged.
     */
    public void setLoadingState(String image) {
        mTextView.setVisibility(GONE);
        setEnabled(false);
        mTextView.setTextColor(getResources().getColor(R.color.text_gray_c));
        shaderLayout.setVisibility(VISIBLE);
        loadAvatar(image);
    }

    public void setEnabledState(String image) {
        mTextView.setVisibility(GONE);
        setEnabled(true);
        mTextView.setTextColor(getResources().getColor(R.color.globalTitle));
        shaderLayout.setVisibility(GONE);
        loadAvatar(image);
    }

    /**
     * Hides the label and the overlay but keeps the current enabled flag and label color.
     */
    public void hideStatus(String image) {
        mTextView.setVisibility(GONE);
        shaderLayout.setVisibility(GONE);
        loadAvatar(image);
    }
}
