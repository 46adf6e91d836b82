/*
 * Text view that shows a role label with a coloured badge on the left and a V mark on the right,
 * both chosen from an integer role. Roles 5, 6 and 7 get a badge and text, and every other role
 * clears the icons and the text. The role can come from an XML attribute at construction or from
 * setUserRole later, and each call replaces what the previous one set.
 */
package com.lantarix.news.view.user;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.lantarix.app.news.R;
import com.lantarix.news.util.DensityUtils;

public class QianheUserInfoView extends AppCompatTextView {

    private int userRole;
    /**
     * Gap between the text and the icons, set to 5 dp only in init when attributes are given; a
     * view created from code alone keeps 0.
     */
    private int iconPadding;

    public QianheUserInfoView(Context context) {
        super(context);
        init(context, null);
    }

    public QianheUserInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public QianheUserInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Without attributes nothing is read and no role is applied, which leaves a plain text
        // view.
        if (attrs == null) {
            return;
        }

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.QianheUserInfoView);
        // A missing attribute gives -1, which falls to the default branch and clears the view.
        userRole = typedArray.getInt(0, -1);
        iconPadding = (int) DensityUtils.dp2px(getContext(), 5f);
        setUserRole(userRole);
        typedArray.recycle();
    }

    public void setUserRole(int role) {
        userRole = role;
        switch (role) {
            case 5:
                applyFlag(com.app.lanjing.R.drawable.user_flag_blue_certified, com.app.lanjing.R.drawable.user_flag_blue_v,
                        com.app.lanjing.R.string.user_type_reporter);
                break;
            case 6:
            case 7:
                applyFlag(com.app.lanjing.R.drawable.user_flag_yellow_certified, com.app.lanjing.R.drawable.user_flag_yellow_v,
                        com.app.lanjing.R.string.user_type_new_media);
                break;
            default:
                applyFlag(0, 0, 0);
                break;
        }
    }

    private void applyFlag(int iconRes, int vRes, int textRes) {
        Drawable icon = iconRes != 0 ? getResources().getDrawable(iconRes) : null;
        Drawable vFlag = vRes != 0 ? getResources().getDrawable(vRes) : null;
        // The intrinsic-bounds call gives each drawable its own size before it is placed; a
        // resource id of 0 leaves that side empty.
        setCompoundDrawablesWithIntrinsicBounds(icon, null, vFlag, null);
        setCompoundDrawables(icon, null, vFlag, null);
        // Padding drops to 0 when no icon is shown, so an empty view adds no gap.
        if (iconRes == 0 && vRes == 0) {
            setCompoundDrawablePadding(0);
        } else {
            setCompoundDrawablePadding(iconPadding);
        }

        if (textRes == 0) {
            setText(null);
        } else {
            setText(getResources().getText(textRes));
        }
    }

    /**
     * Static form that takes the view as its first argument and forwards to the instance method.
     */
    public static void setUserRole(QianheUserInfoView view, final int userRole) {
        view.setUserRole(userRole);
    }
}
