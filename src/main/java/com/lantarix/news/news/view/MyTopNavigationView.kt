/*
 * Lays out news channels as clickable tags in two rows inside a white horizontal scroll view.
 * setDataList splits the list at splitIndex, putting the first half in the top row and the rest in
 * the bottom row. selectChannel flags one channel as selected, rebuilds both rows from the same
 * list, then scrolls that tag toward the screen centre. Tag clicks go to onClickCallback with the
 * channel and its index in the full list. findCachedView keeps findViewById results by id until
 * clearCachedViews.
 */
package com.lantarix.news.news.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import com.app.lanjing.R
import com.lantarix.news.model.NewsChannel
import com.lantarix.news.util.DensityUtils
import com.lantarix.news.view.textview.ConvertStateTextView

/**
 * 顶部Tab标签
 */
class MyTopNavigationView : HorizontalScrollView {
    /**
     * Left margin in pixels (20dp) given only to the first tag of each row; every other tag gets
     * space instead.
     */
    private val edgeMargin: Int;
    private val itemRightMargin: Int;
    private val space: Int

    /**
     * The single child of the scroll view, stacking both rows vertically so they scroll sideways
     * together.
     */
    private val rowContainer = LinearLayout(context);
    private val firstRow = LinearLayout(context);
    private val secondRow = LinearLayout(context);

    private var splitIndex = 0;//分割两行的中间index
    private var channels: List<NewsChannel> = ArrayList();

    constructor(context: Context) : this(context, null);
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0);
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : this(
        context,
        attrs,
        defStyleAttr,
        0
    );
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        edgeMargin = DensityUtils.dip2px(context, 20f);
        itemRightMargin = DensityUtils.dip2px(context, 3.5f);
        space = DensityUtils.dip2px(context, 3.5f);

        setBackgroundResource(R.color.white);
        setVerticalScrollBarEnabled(false);

        rowContainer.orientation = LinearLayout.VERTICAL;
        rowContainer.addView(firstRow);
        rowContainer.addView(secondRow);
        // The layout-param casts below work only after this addView, which gives rowContainer
        // FrameLayout.LayoutParams; secondRow likewise got LinearLayout.LayoutParams when it was
        // added above.
        addView(rowContainer);
        (rowContainer.layoutParams as FrameLayout.LayoutParams).topMargin =
            DensityUtils.dip2px(context, 15f);
        (rowContainer.layoutParams as FrameLayout.LayoutParams).bottomMargin =
            DensityUtils.dip2px(context, 0f);
        (secondRow.layoutParams as LinearLayout.LayoutParams).topMargin =
            DensityUtils.dip2px(context, 15f);  //第二行增加顶部margin

    }

    /**
     * Must be assigned before any tag is clicked, otherwise reading the lateinit property throws.
     */
    lateinit var onClickCallback: OnChannelClickListener;

    fun setDataList(newsChannels: List<NewsChannel>) {
        // Keeps a reference to the caller's list, which selectChannel later mutates in place.
        channels = newsChannels;
        if (channels.isNotEmpty()) {
            visibility = View.VISIBLE
            firstRow.removeAllViews();
            secondRow.removeAllViews();
            val size = channels.size;
            // Rounds up so the top row gets the extra item, e.g. 5 channels give 3, putting
            // indices 0–2 on top and 3–4 below.
            splitIndex = (size + 1) / 2;
            // With one channel, splitIndex is 1 and the empty second row is set GONE so it takes
            // no space.
            if (size == 1) {
                firstRow.addView(createChannelView(channels[0], 0))
                secondRow.visibility = View.GONE
            } else {
                secondRow.visibility = View.VISIBLE
                for (i in 0 until size) {
                    if (i < splitIndex) firstRow.addView(createChannelView(channels[i], i))
                    else secondRow.addView(createChannelView(channels[i], i))
                }
            }
        } else {
            visibility = View.GONE  //隐藏
        }
    }

    //每个标签
    fun createChannelView(newsChannel: NewsChannel, position: Int): ConvertStateTextView {
        val ctstv = ConvertStateTextView(context)
        ctstv.applyDefaultStyle().setContent(newsChannel.name).setSelectedState(newsChannel.isSelect());
        val lp = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        );
        lp.rightMargin = itemRightMargin;
        lp.leftMargin = if (position == 0 || position == splitIndex) edgeMargin else space
        ctstv.layoutParams = lp;
        // Reports the index within the whole channel list, not within its row.
        ctstv.setOnClickListener {
            onClickCallback.onClick(newsChannel, position);
        }
        return ctstv;
    }

    /**
     * Maps a list index to its row, e.g. with 5 channels index 4 becomes child 1 of secondRow; an
     * index past a row's end yields null and nothing scrolls.
     */
    private fun scrollToChannel(i: Int) {
        if (i > channels.size) return;
        var child: View? = null;
        if (i < splitIndex) {
            child = firstRow.getChildAt(i);

        } else {
            child = secondRow.getChildAt(i - splitIndex);
        }
        child?.let {
            // Posting defers the measurement until the freshly rebuilt tags have been laid out and
            // have real left/right values.
            it.post {
                it.run {//滚动标签到中间
                    // Tag centre minus half the screen width, e.g. left 600, width 100, screen
                    // 1080 gives 600 - 540 + 50 = 110.
                    val dx =
                        this.left - DensityUtils.getScreenWidth(context) / 2 + (this.right - this.left) / 2//控件此时滚动多少
                    this@MyTopNavigationView.smoothScrollTo(dx, this@MyTopNavigationView.y.toInt())
                }
            }
        }
    }

    /**
     * Rebuilding through setDataList is what makes each new tag pick up its isSelect() state.
     */
    fun selectChannel(position: Int) {
        val size = channels.size;
        for (i in 0 until size) {
            channels[i].setSelect(position == i);
        }
        setDataList(channels);
        scrollToChannel(position);
    }

    interface OnChannelClickListener {
        fun onClick(newsChannel: NewsChannel, position: Int)
    }

    //视图缓存
    private var viewCache: HashMap<Int, View?>? = null

    /**
     * Creates the map on first use; a null lookup result is stored but looked up again next time,
     * because the check is on the value.
     */
    fun findCachedView(id: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var view = viewCache!![id]
        if (view == null) {
            view = findViewById(id)
            viewCache!![id] = view
        }
        return view
    }

    /**
     * Empties the cache but keeps the map for later lookups.
     */
    fun clearCachedViews() {
        if (viewCache != null) {
            viewCache!!.clear()
        }
    }
}
