/*
 * Compound view that shows a user's avatar, name and a role-dependent line of extra information.
 * init reads sizes and colours, inflates a horizontal or vertical layout into this view, and
 * styles the name and the avatar. setUserInfo then fills in the avatar, the name and the role.
 * Role views are built from ViewStubs the first time a role needs them and are kept in fields, so
 * resetRoleViews can hide them before each new role is shown.
 */
package com.lantarix.news.view.user;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.lanjing.R;
import com.lantarix.news.model.User;
import com.lantarix.news.util.ImageLoader;

public class UserInfoView extends ConstraintLayout {

    private TextView nameView;
    private TextView blueWhaleView;
    private ImageView avatarView;
    private TextView titleView;

    /**
     * Field initialisers run after the superclass constructor and before init, so these defaults
     * are in place when init reads the attributes with them as fallbacks.
     */
    private int titleColor = getResources().getColor(R.color.globalTitle);
    /**
     * Sizes are in sp, the unit that TextView.setTextSize(float) uses.
     */
    private int titleSize = 15;
    private int tipsColor = getResources().getColor(R.color.globalTextTips);
    private int tipsSize = 11;
    private User user = new User();
    private ImageView roleFlagView;
    private QianheUserInfoView qianheInfoView;
    // deprecated
    @Deprecated
    private int userRole;
    @Deprecated
    private String companyAndJob;

    public UserInfoView(Context context) {
        super(context);
        init(context, null);
    }

    public UserInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public UserInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        boolean isVertical = false;
        int avatarSize = -1;
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, com.lantarix.app.news.R.styleable.UserInfoView);
            // Attributes are read by position in the UserInfoView styleable: 0 avatar size, 1
            // vertical, 2 tips colour, 3 title colour, 4 tips size, 5 title size.
            isVertical = typedArray.getBoolean(1, false);
            avatarSize = typedArray.getDimensionPixelSize(0, -1);
            titleColor = typedArray.getColor(3, titleColor);
            tipsColor = typedArray.getColor(2, tipsColor);
            titleSize = typedArray.getDimensionPixelSize(5, 0);
            tipsSize = typedArray.getDimensionPixelSize(4, 0);
            // Sizes arrive in px and are turned into sp, and a missing attribute reads as 0 and
            // falls back to 15 or 11. Example with scaledDensity 3: 45 px gives 45 / 3 + 0.5 =
            // 15.5, which truncates to 15 sp.
            titleSize = pxToSp(titleSize) > 0 ? pxToSp(titleSize) : 15;
            tipsSize = pxToSp(tipsSize) > 0 ? pxToSp(tipsSize) : 11;
            typedArray.recycle();
        }
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with this view as the root and attached to it, so the children are then found
        // by findViewById on this view.
        inflater.inflate(isVertical ? R.layout.view_user_info_veritical : R.layout.view_user_info, this, true);
        roleFlagView = findViewById(R.id.iv_user_role_lantarix_flag);
        nameView = findViewById(R.id.tv_user_name);
        nameView.setTextColor(titleColor);
        nameView.setTextSize(titleSize);
        avatarView = findViewById(R.id.iv_user_avatar);
        // -1 means no size attribute was given, so the layout's avatar size stays; otherwise the
        // width and height both become avatarSize px.
        if (avatarSize != -1) {
            ViewGroup.LayoutParams layoutParams = avatarView.getLayoutParams();
            if (layoutParams == null) {
                layoutParams = new ViewGroup.LayoutParams(avatarSize, avatarSize);
            } else {
                layoutParams.width = avatarSize;
                layoutParams.height = avatarSize;
            }
            avatarView.setLayoutParams(layoutParams);
        }
    }

    private int pxToSp(float pxValue) {
        final float fontScale = getResources().getDisplayMetrics().scaledDensity;
        // Adding 0.5 before the int cast rounds positive values to the nearest whole sp.
        return (int) (pxValue / fontScale + 0.5f);
    }

    public void setUserRole(int role) {
        setUserRole(role, null);
    }

    public void setUserRole(int role, String companyAndJob) {
        // Clears every role view first, so a role change never leaves the flag, the company line
        // or the label of the previous role visible.
        resetRoleViews();
        // roles 2-4 show the flag and company info, roles 5-7 the Qianhe label
        switch (role) {
            case 2:
            case 3:
            case 4:
                showRoleFlag(role, companyAndJob);
                break;
            case 5:
            case 6:
            case 7:
                showQianheRole(role);
                break;
            default:
                resetRoleViews();
                break;
        }
    }

    private void showQianheRole(int role) {
        if (qianheInfoView == null) {
            ViewStub roleInfoStub = findViewById(R.id.tv_user_info_qianhe);
            // A ViewStub leaves the hierarchy once it is inflated, so the inflated view is kept in
            // the field and the stub is looked up only the first time; the tips colour is set only
            // then.
            qianheInfoView = (QianheUserInfoView) roleInfoStub.inflate();
            qianheInfoView.setTextColor(tipsColor);
        }
        qianheInfoView.setUserRole(role);
        qianheInfoView.setVisibility(VISIBLE);
    }

    private void showRoleFlag(int role, String companyAndJob) {
        // Role 3 adds a yellow circle flag, role 4 a blue one and role 2 only the company line.
        // roleFlagView may be absent from the inflated layout, hence the null checks.
        switch (role) {
            case 3:
                if (roleFlagView != null) {
                    roleFlagView.setImageResource(R.drawable.user_flag_yellow_v_circle);
                    roleFlagView.setVisibility(VISIBLE);
                }
                showBlueWhaleInfo(companyAndJob);
                break;
            case 2:
                showBlueWhaleInfo(companyAndJob);
                break;
            case 4:
                if (roleFlagView != null) {
                    roleFlagView.setImageResource(R.drawable.user_flag_blue_v_circle);
                    roleFlagView.setVisibility(VISIBLE);
                }
                showBlueWhaleInfo(companyAndJob);
                break;
        }
    }

    private void showBlueWhaleInfo(String companyAndJob) {
        if (blueWhaleView == null) {
            ViewStub bluewhaleStub = findViewById(R.id.tv_user_info_bluewhale);
            blueWhaleView = (TextView) bluewhaleStub.inflate();
            blueWhaleView.setTextColor(tipsColor);
        }
        blueWhaleView.setText(companyAndJob);
        // The text size is applied again on every call, while the colour is set only once, on
        // inflation.
        blueWhaleView.setTextSize(tipsSize);
        blueWhaleView.setVisibility(VISIBLE);
    }

    private void resetRoleViews() {
        if (roleFlagView != null) {
            roleFlagView.setImageResource(0);
            roleFlagView.setVisibility(GONE);
        }

        if (blueWhaleView != null) {
            blueWhaleView.setText(null);
            blueWhaleView.setVisibility(GONE);
        }

        if (qianheInfoView != null) {
            // -1 makes the label clear its icons and text before it is hidden.
            qianheInfoView.setUserRole(-1);
            qianheInfoView.setVisibility(GONE);
        }
    }

    public void setUserInfo(User user) {
        // A null user is replaced by an empty User, so the name, avatar and role are reset rather
        // than left over from a previous user.
        if (user == null) {
            user = new User();
        }
        this.user = user;
        setAvatarImageUrl(user.getAvatar());
        nameView.setText(user.getDisplayName());
        setUserRole(user.getUserRole(), user.getCompanyAndJob());
    }

    public void setAvatarImageUrl(String url) {
        // A null or empty URL shows the default avatar at once; otherwise ImageLoader loads the
        // URL and shows the placeholder while loading and on error.
        if (TextUtils.isEmpty(url))
            avatarView.setImageResource(R.drawable.icon_default_avatar);
        else {
            ImageLoader.from(getContext()).setSource(url)
                    .setPlaceholder(R.drawable.placeholder_avatar)
                    .setError(R.drawable.placeholder_avatar)
                    .into(avatarView);
        }
    }

    /**
     * Static forwarders that take the view as their first argument.
     */
    public static class UserInfoBinder {

        public static void bindUserInfo(UserInfoView view, User user) {
            view.setUserInfo(user);
        }

        @Deprecated
        public static void bindUserRole(UserInfoView view, int role) {
            view.setUserRole(role);
        }

        @Deprecated
        public static void bindAvatarImageUrl(UserInfoView view, String url) {
            view.setAvatarImageUrl(url);
        }
    }
}
