/*
 * A LinearLayout that inflates a panel with a ViewPager of emoticon grids, a dot indicator and a
 * send button. During init it takes the emoticon list from EmoticonManager, cuts it into pages of
 * 31, and builds one 8-column RecyclerView per page with an extra delete cell at the end. The page
 * views go to an EmoticonPagerAdapter. Taps on emoticons, the delete cell and send reach the
 * EmotionPanelCallback; when none is set, they are dropped. Page changes move the selected dot.
 */
package com.lantarix.news.view.emoticons;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.app.lanjing.R;
import com.lantarix.news.util.DensityUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * <ul>
 * <li>{@link EmotionPanelCallback}</li>
 * </ul>
 * @see EmotionPanelCallback
 */
public class EmotionPanel extends LinearLayout implements ViewPager.OnPageChangeListener {

    /**
     * Sent in place of a resource id, with empty text, when the delete cell is tapped.
     */
    private static final int DELETE_CODE = Integer.MIN_VALUE;

    /**
     * With the trailing delete cell, a full page has 32 cells, which is four rows in the 8-column
     * grid.
     */
    private static final int ITEMS_PER_PAGE = 31;
    private IndicatorView indicator;
    private ViewPager viewPager;
    private EmotionPanelCallback callback;
    /**
     * Index of the page last reported as selected. It starts at 0, matching createDots, which
     * marks dot 0 as selected.
     */
    private int lastPage;

    public EmotionPanel(Context context) {
        super(context);
        init(context);
    }

    public EmotionPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public void init(Context context) {
        View parent = LayoutInflater.from(context).inflate(R.layout.fragment_complate_emotion, this, true);
        viewPager = parent.findViewById(R.id.vp_complate_emotion_layout);
        indicator = parent.findViewById(R.id.ll_point_group);
        parent.findViewById(R.id.send).setOnClickListener(this::onSendClicked);
        viewPager.addOnPageChangeListener(this);
        loadEmotions();

    }

    private void onSendClicked(View view) {
        if (callback == null) {
            return;
        }
        callback.onSend();
    }

    //表情布局的V数
    private void loadEmotions() {
        // For example, 70 emoticons give pages of 31, 31 and 8. A null list gives zero pages and
        // no dots.
        List<View> views = new ArrayList<>();

        List<Emotion> items = new ArrayList<>();
        List<Emotion> emotions = EmoticonManager.getInstance(getContext()).getEmoticons();
        if (emotions != null) {
            for (Emotion emotion : emotions) {
                items.add(emotion);
                if (items.size() == ITEMS_PER_PAGE) {
                    views.add(createPage(items));
                    // A fresh list is needed because the page just built keeps the flushed list
                    // for its adapter and click lambda. Clearing it would empty that page.
                    items = new ArrayList<>();
                }
            }
            if (items.size() > 0) {
                views.add(createPage(items));
            }
        }

        setPageCount(views.size());

        EmoticonPagerAdapter emoticonsPagerAdapter = new EmoticonPagerAdapter(views);

        viewPager.setAdapter(emoticonsPagerAdapter);
    }

    /**
     * The click lambda captures this page's own list, so a position from the grid indexes into
     * that page, not into the full emoticon list.
     */
    private RecyclerView createPage(List<Emotion> items) {
        RecyclerView mView = new RecyclerView(getContext());
        mView.setBackgroundColor(Color.parseColor("#fffefefe"));
        mView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mView.setLayoutManager(new GridLayoutManager(getContext(), 8));
        mView.addItemDecoration(new GridSpacingItemDecoration(18));
        EmotionGridAdapter emotionAdapter = new EmotionGridAdapter(items, (isDel, position) -> onEmotionClicked(items, isDel, position));
        mView.setAdapter(emotionAdapter);
        return mView;
    }

    /**
     * position is the index within the page's list. For a delete tap it is the extra last slot and
     * is not used.
     */
    private void onEmotionClicked(List itemList, boolean isDel, int position) {
        if (callback == null) {
            return;
        }
        if (isDel) {
            callback.onEmotionSelected(DELETE_CODE, "");
        } else {
            callback.onEmotionSelected(((Emotion)itemList.get(position)).getResourceId(), ((Emotion)itemList.get(position)).getTextCode());
        }
    }

    /**
     * Shows the page's emoticons followed by one delete cell. That cell is the last position and
     * is marked by a view tag.
     */
    private static class EmotionGridAdapter extends RecyclerView.Adapter {

        public EmotionGridAdapter(List<Emotion> items, OnEmotionClickListener listener) {
            this.emotions = items;
            this.listener = listener;
        }

        private List<Emotion> emotions;
        private OnEmotionClickListener listener;

        /**
         * Each cell is 28 dp high with a maximum width of 28 dp. The int received is the view type
         * and is not used.
         */
        public EmotionViewHolder newHolder(ViewGroup parent, int position) {
            int mTentMargin = DensityUtils.dip2px(parent.getContext(), 28.0F);
            ImageView view = new ImageView(parent.getContext());
            RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, mTentMargin);
            view.setMaxWidth(mTentMargin);
            view.setLayoutParams(params);
            return new EmotionViewHolder(view);
        }

        @SuppressWarnings("unchecked")
        public void bindHolder(EmotionViewHolder holder, final int position) {
            // The "delete" tag is how handleItemClick tells the delete cell apart from the others.
            if (position == getItemCount() - 1) {
                holder.itemView.setTag("delete");
                ((ImageView)holder.itemView).setImageResource(R.drawable.icon_delete_emotion);
            } else {
                ((ImageView)holder.itemView).setImageResource(emotions.get(position).getResourceId());
            }
            holder.itemView.setOnClickListener(v -> handleItemClick(holder, position, v));
        }

        private void handleItemClick(EmotionViewHolder holder, int position, View v) {
            // Any non-null tag counts as delete, not only the string "delete".
            boolean isDel = (holder.itemView.getTag() != null);
            listener.onItemClick(isDel, position);
        }

        @Override
        public int getItemCount() {
            // one extra slot for the delete icon
            return emotions == null ? 0 : emotions.size() + 1;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            return newHolder(viewGroup, i);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
            bindHolder((EmotionViewHolder) viewHolder, position);
        }

        interface OnEmotionClickListener {
            void onItemClick(boolean isDel, int position);
        }

        static class EmotionViewHolder extends RecyclerView.ViewHolder {
            EmotionViewHolder(View v) {
                super(v);
            }
        }
    }

    public interface EmotionPanelCallback {
        void onEmotionSelected(int resourceId, String text);

        void onSend();
    }

    public void setEmotionPanelCallback(EmotionPanelCallback callback) {
        this.callback = callback;
    }


    private void setPageCount(int size) {
        indicator.createDots(size);
    }


    @Override
    public void onPageSelected(int position) {
        indicator.updateSelection(lastPage, position);
        lastPage = position;
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {

    }

    @Override
    public void onPageScrollStateChanged(int arg0) {

    }
}
