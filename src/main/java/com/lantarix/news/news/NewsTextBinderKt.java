/*
 * Static binding helpers that fill news-list TextViews from a News model: the title with an
 * optional leading icon, the tag or ad label, the display time, and the view or play count. A
 * further helper attaches a click handler that opens a column's detail screen. The title, tag,
 * time and count binders return early on a null view. The title, time and count binders also clear
 * their text when News is null.
 */
package com.lantarix.news.news;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.app.lanjing.R;
import com.lantarix.news.constant.FlagType;
import com.lantarix.news.model.News;
import com.lantarix.news.my.ui.ColumnDetailActivity;
import com.lantarix.news.util.ActivityUtils;
import com.lantarix.news.util.DensityUtils;
import com.lantarix.news.util.DeviceUtils;
import com.lantarix.news.util.ResourceUtil;
import com.lantarix.news.util.TimeFormat;
import com.lantarix.news.view.emoticons.EmotionSpan;

public class NewsTextBinderKt {
    public static void bindTitle(TextView view, News news) {
        if (view == null) return;

        if (news == null) {
            view.setText(null);
            return;
        }

        String title = news.getTitle();
        int topMarkageResId = R.drawable.flag_top;

        // View type 13 wraps the title in corner brackets and switches to the red flag when
        // isTitleRed is set.
        if (news.getViewType() == 13) {
            title = "【" + news.getTitle() + "】";
            // 红色标杆
            topMarkageResId = DeviceUtils.isValueTrue(news.getIsTitleRed()) ? R.drawable.flag_top_red : topMarkageResId;
        }
        // This check runs after the type-13 case, so a recommended item shows the recommend icon
        // even where the red flag would apply.
        if (news.isRecommend()){
            topMarkageResId = R.drawable.icon_recommend;
        }
        // The tag string plus two spaces is prepended, and its first two characters are drawn as
        // an EmotionSpan showing the chosen icon. Items with tags hidden, or items that are
        // neither top nor recommended, show plain text.
        if (news.isShowTags() && (news.isTop() || news.isRecommend())) {
            SpannableStringBuilder spannString = SpannableStringBuilder.valueOf(title);
            spannString.insert(0, ResourceUtil.getString(R.string.news_tag_top) + "  ");
            spannString.setSpan(new EmotionSpan(view.getContext(), topMarkageResId, 1), 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            view.setText(spannString);

        } else {
            view.setText(title);
        }
    }

    public static void setBold(TextView textView, boolean isBold) {
        if(isBold) {
            // The style is derived from the current typeface, so the font family is kept and only
            // the bold style changes.
            textView.setTypeface(Typeface.create(textView.getTypeface(),Typeface.BOLD));
        } else {
            textView.setTypeface(Typeface.create(textView.getTypeface(),Typeface.NORMAL));
        }
    }

    public static void bindTag(TextView textView, News news) {
        if (textView == null) return;
        // A null News leaves the view's text and visibility as they were.
        if (news == null) return;

        if (news.isAd()) {
            // Ads without a flag hide the label. Ads with the AD flag use gray text, and any other
            // flag type uses blue.
            if (news.getAdFlagType() == FlagType.NOFLAG.getValue()) {
                textView.setText(null);
                textView.setVisibility(View.GONE);
            } else {
                textView.setText(news.getAdFlagTypeShow());
                if (news.getAdFlagType() == FlagType.AD.getValue()) {
                    textView.setTextColor(Color.parseColor("#B0B6C0"));
                } else {
                    textView.setTextColor(Color.parseColor("#1479D6"));
                }
                textView.setVisibility(View.VISIBLE);
            }
        } else {
            textView.setTextColor(textView.getResources().getColor(R.color.blue_little));
            // Recommended items never show a tag here. When tags are shown, bindTitle marks them
            // with the recommend icon instead.
            if (news.isShowTags() && !TextUtils.isEmpty(news.getTagShow()) && !news.isRecommend()) {
                textView.setText(news.getTagShow());
                textView.setVisibility(View.VISIBLE);
            } else {
                textView.setText(null);
                textView.setVisibility(View.GONE);
            }
        }

    }

    public static void bindDisplayTime(TextView textView, News news) {
        if (textView == null) return;
        textView.setText(null);

        if (news == null) {
            textView.setText(null);
            return;
        }

        String displayTime = news.getDisplayTime();
        textView.setText(displayTime);

        news.setDisplayTime(displayTime);
    }

    public static void bindPageViews(TextView textView, News news) {
        if (textView == null) return;
        if (news == null) {
            textView.setText(null);
            return;
        }
        // View types 10 and 12 show a play icon with the server-formatted read count. Every other
        // type shows pageviews formatted by TimeFormat.formatCount with the news_pv string.
        if (news.getViewType() == 12 || news.getViewType() == 10){
            Drawable drawable = textView.getContext().getResources().getDrawable(R.drawable.icon_play_count);
            // setCompoundDrawables draws using the drawable's bounds, so the bounds are set to its
            // minimum size first. The 6 dp gap is then converted to pixels.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            textView.setCompoundDrawables(drawable, null, null, null);
            textView.setCompoundDrawablePadding(DensityUtils.dip2px(textView.getContext(),6));
            textView.setText(news.getReadNumShow());
        }else {
            textView.setText(TimeFormat.formatCount(news.getPageviews(), R.string.news_pv));
        }

    }

    public static void bindColumnClick(View view,long column_id){
        view.setOnClickListener(view1 ->{
            openColumnDetail(view, column_id, view1);
        });

    }

    private static void openColumnDetail(View view, long column_id, View view1) {
        // The Activity is resolved from the view's context at click time. If none is found, the
        // click does nothing.
        Activity activity = ActivityUtils.getActivity(view.getContext());
        if (activity != null) {
            ColumnDetailActivity.startWithSource(activity,column_id,"专栏频道页");
        }
    }
}
