/*
 * Maps a news item view type code to the layout resource used to inflate it, and any code not
 * listed falls back to the text-only layout.
 */
package com.lantarix.news.news.layout

import com.app.lanjing.R

class LayoutResolver {

    companion object {

        fun getLayoutResId(viewType: Int): Int {
            return when (viewType) {
                // Codes 2 and 5 share the single-image layout.
                2, 5 -> R.layout.item_news_single_image
                3 -> R.layout.item_news_multi_images
                4 -> R.layout.item_news_ad_image
                6 -> R.layout.item_news_ad_video
                7 -> R.layout.item_news_column
                8 -> R.layout.item_news_ad_image_scroll
                9 -> R.layout.item_news_column_news
                10 -> R.layout.item_news_whale_video
                11 -> R.layout.item_news_mulit_topics
                12 -> R.layout.item_news_video_preview
                13 -> R.layout.item_flash_news
                -7 -> R.layout.item_news_column_no_pic
                14 -> R.layout.item_news_video_flag
                1100 -> R.layout.item_news_single_topic
                -2 -> R.layout.item_news_single_image_long_title
                1002 -> R.layout.layout_topic_detail_top
                1001 -> R.layout.empty_view_common_2
                -12 -> R.layout.item_news_video_preview_2
                else -> R.layout.item_news_text_only
            }
        }
    }
}
