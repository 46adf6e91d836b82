/*
 * Draws grouped-list decoration for a vertical RecyclerView. An item whose group name differs from
 * the previous item's gets a header band showing the name. Other items get a thin gap, optionally
 * drawn as an inset divider, and the current group's header stays pinned at the top. Group names
 * come from a GroupNameProvider, which Builder requires. getItemOffsets reserves the space that
 * onDraw paints into, and onDrawOver paints the pinned header last so it covers the items. build
 * sets the fields and then calls initPaints again, so a chosen color actually reaches the paints.
 */
package com.lantarix.news.view.recyclerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.lanjing.R;
import com.lantarix.news.util.DensityUtils;
import com.midenia.framework.util.ResUtils;

public class GroupDividerDecoration extends RecyclerView.ItemDecoration {
    private static final String TAG = "DividerItemDecoration";
    /**
     * Builder.build() always overwrites this with its own value, which is R.color.divider unless
     * setDividerColor was called.
     */
    private int dividerColorRes = R.color.divider;
    private int headerHeight;
    private int dividerHeight;
    private int dividerLeftMargin;
    private int dividerRightMargin;
    private int headerTextLeftMargin;
    private int textSize;
    private GroupNameProvider groupNameProvider;
    private Paint dividerPaint;
    private Paint headerPaint;
    private Paint textPaint;
    private Paint floatingTextPaint;
    private boolean showInnerDivider;

    /**
     * Sets the sizes from dp and sp values and builds paints with the default color, but leaves
     * groupNameProvider null, so it must be followed by Builder.build.
     */
    @Deprecated
    public GroupDividerDecoration(Context context) {
        headerHeight = DensityUtils.dip2px(context, 48);
        dividerHeight = DensityUtils.dip2px(context, 1);
        dividerLeftMargin = DensityUtils.dip2px(context, 12);
        dividerRightMargin = DensityUtils.dip2px(context, 12);
        headerTextLeftMargin = DensityUtils.dip2px(context, 20);
        textSize = DensityUtils.sp2px(context, 17);

        initPaints();
    }

    private void initPaints() {
        //header paint
        headerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // dividerColorRes colors the header band. The inner divider below uses its own fixed
        // color.
        headerPaint.setColor(ResUtils.getColor(dividerColorRes));
        headerPaint.setStyle(Paint.Style.FILL);

        //divider paint
        dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dividerPaint.setColor(Color.parseColor("#F7F7F7"));
        dividerPaint.setStyle(Paint.Style.FILL);

        // fake divider paint
        Paint fakePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fakePaint.setColor(Color.TRANSPARENT);
        fakePaint.setStyle(Paint.Style.FILL);

        //text paint
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.parseColor("#222222"));
        textPaint.setTextSize(textSize);

        //float text paint
        floatingTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        floatingTextPaint.setColor(Color.parseColor("#222222"));
        floatingTextPaint.setTextSize(textSize);
    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int pos = parent.getChildAdapterPosition(view);
        // Items without a group name get only the thin gap, and the first of them gets nothing.
        if (TextUtils.isEmpty(getGroupName(pos))) {
            if (pos != 0) {
                //间隔线
                outRect.top = dividerHeight;
            }
            return;
        }
        // The first item and every group start reserve a full header height. The remaining items
        // reserve the divider height.
        if (pos != 0 && !isGroupStart(pos)) {
            //不是组内的第一个成员的分隔线
            outRect.top = dividerHeight;
        } else {
            //分割线加上title的高度
            outRect.top = headerHeight;
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        //绘制列表项的分组栏
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = parent.getChildAt(i);
            int pos = parent.getChildAdapterPosition(view);
            int viewTopBound = view.getTop();
            int startX = parent.getPaddingLeft();
            // Holds the right padding, which is then subtracted from the view width to get the
            // right edge.
            int endX = parent.getPaddingRight();
            if (isGroupStart(pos) && !TextUtils.isEmpty(getGroupName(pos))) {
                // Fills exactly the header space that getItemOffsets reserved above this item.
                c.drawRect(startX, viewTopBound - headerHeight, view.getWidth() - endX, viewTopBound, headerPaint);
                // Centers the text baseline in the band. For example, a band from 100 to 148 has
                // its middle at 124, and with an ascent of -16 and a descent of 4 the baseline
                // becomes 124 + 6 = 130.
                float textY = (viewTopBound - headerHeight + viewTopBound) / 2f - (textPaint.descent() + textPaint.ascent()) / 2f;
                c.drawText(getGroupName(pos), startX + headerTextLeftMargin, textY, textPaint);
            } else {
                if (showInnerDivider) {
                    // The divider sits inside the item's reserved gap, inset by the left and right
                    // margins.
                    c.drawRect(startX + dividerLeftMargin, viewTopBound - dividerHeight, view.getWidth() - endX - dividerRightMargin, viewTopBound, dividerPaint);
                }
            }
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        // The first attached child is the one currently at the top of the list.
        View topView = parent.getChildAt(0);
        if (topView == null) {
            return;
        }
        int pos = parent.getChildAdapterPosition(topView);
        String groupName = getGroupName(pos);
        int startX = parent.getPaddingLeft();
        int endX = topView.getWidth() - parent.getPaddingRight();
        // True when the top item's bottom has scrolled within one header height of the top and the
        // next item starts a new group. The pinned band then shrinks to end at that item's bottom,
        // so the next header appears to push it up.
        boolean flag = !TextUtils.isEmpty(groupName) && topView.getBottom() <= headerHeight && isGroupStart(pos + 1);
        if (flag) {
            //拥有独立的组名栏、并且为组内自身容器对象:为header渐隐渐现做准备 即y方向位移计算
            c.drawRect(startX, 0, endX, topView.getBottom(), headerPaint);

            float textY = topView.getBottom() / 2f - (floatingTextPaint.descent() + floatingTextPaint.ascent()) / 2f;
            // The text fades as the band shrinks. For example, with a header height of 144 and a
            // top item bottom of 72, textY is about 42 and the alpha is about 42 / 144 × 255 ≈ 74.
            float alpha = textY / headerHeight * 255f;
            floatingTextPaint.setAlpha((int) alpha);
            c.drawText(groupName, startX + headerTextLeftMargin, textY, floatingTextPaint);
        } else {
            if (TextUtils.isEmpty(groupName)) {
                return;
            }
            c.drawRect(startX, 0, endX, headerHeight, headerPaint);
            float textY = headerHeight / 2f - (textPaint.descent() + textPaint.ascent()) / 2f;
            c.drawText(groupName, startX + headerTextLeftMargin, textY, textPaint);
        }

    }

    private String getGroupName(int pos) {
        // Positions at or past the provider's count are clamped to the last group index.
        if (pos >= groupNameProvider.getGroupCount()) {
            pos = groupNameProvider.getGroupCount() - 1;
        }
        return groupNameProvider.getGroupName(pos);
    }


    /**
     * Position 0 always starts a group, and positions at or past the count never do. Otherwise the
     * name is compared with the previous one, and TextUtils.equals treats two nulls as equal.
     */
    private boolean isGroupStart(int pos) {
        if (pos == 0) {
            return true;
        }
        if (pos >= groupNameProvider.getGroupCount()) {
            return false;
        }
        return !TextUtils.equals(getGroupName(pos - 1), getGroupName(pos));
    }

    public interface GroupNameProvider {
        String getGroupName(final int position);

        int getGroupCount();
    }

    public static class Builder {
        private Context c;
        private GroupNameProvider groupNameProvider;
        private boolean showInnerDivider = false;
        private int dividerColorRes = R.color.divider;

        private Builder(Context c) {
            this.c = c;
        }

        public static Builder create(Context c) {
            return new Builder(c);
        }

        public Builder enableInnerDivider() {
            this.showInnerDivider = true;
            return this;
        }

        public Builder setDividerColor(int colorRes) {
            this.dividerColorRes = colorRes;
            return this;
        }

        public Builder setGroupNameProvider(GroupNameProvider provider) {
            this.groupNameProvider = provider;
            return this;
        }

        /**
         * Fields are copied and initPaints runs before the provider check, so a missing provider
         * throws only after the object has been built.
         */
        public GroupDividerDecoration build() {
            GroupDividerDecoration groupItemDecoration = new GroupDividerDecoration(c);
            groupItemDecoration.showInnerDivider = showInnerDivider;
            groupItemDecoration.dividerColorRes = dividerColorRes;
            groupItemDecoration.groupNameProvider = groupNameProvider;
            groupItemDecoration.initPaints();

            if (groupNameProvider == null)
                throw new RuntimeException("GroupItemDecoration NOT set GetGroupNameListener");

            return groupItemDecoration;
        }
    }
}
