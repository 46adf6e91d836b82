/*
 * Hosts one list fragment in fra_content, chosen by a Type extra: AllTopicFragment for TOPIC or
 * HotAlbumListFragment for ALBUM, and sets the matching title. start launches it through
 * Navigator, and TOPIC is the default. If the extra is missing or matches neither value, no
 * fragment is added.
 */
package com.lantarix.news.news.ui

import android.content.Context
import com.app.lanjing.R
import com.lantarix.app.news.binding.ActivityAllTopicBinding
import com.lantarix.news.news.item.TopicViewModel
import com.lantarix.news.ui.TwoWayDataBindingActivity
import com.lantarix.news.util.Navigator
import java.io.Serializable

class AllTopicActivity : TwoWayDataBindingActivity<TopicViewModel, ActivityAllTopicBinding>() {
    override fun getViewModelClass(): Class<TopicViewModel> {
        return TopicViewModel::class.java
    }

    /**
     * Passed as a Serializable extra and compared back against these constants in onBindingReady.
     */
    enum class Type {
        TOPIC, ALBUM
    }

    override fun onBindingReady(viewModel: TopicViewModel, binding: ActivityAllTopicBinding) {
        val type: Serializable? = intent.getSerializableExtra(EXTRA_TYPE)
        if (type == Type.TOPIC){
            title = "全部话题"
            // The findFragmentById check stops a second fragment being added when the activity is
            // recreated with its fragment restored. commitNow attaches it synchronously.
            if (supportFragmentManager.findFragmentById(R.id.fra_content) == null)
                supportFragmentManager.beginTransaction().add(R.id.fra_content,AllTopicFragment()).commitNow()
        }else if (type == Type.ALBUM){
            title = "热门专辑"
            if (supportFragmentManager.findFragmentById(R.id.fra_content) == null)
                supportFragmentManager.beginTransaction().add(R.id.fra_content,HotAlbumListFragment()).commitNow()
        }
    }

    override fun getLayoutId() = R.layout.activity_all_topic


    companion object {
        private const val EXTRA_TYPE = "type"

        /**
         * @param context 上下文
         */
        @JvmStatic
        fun start(context: Context, type: Type = Type.TOPIC) {
            Navigator.NavigationBuilder.create(context).setTarget(AllTopicActivity::class.java).putSerializable(EXTRA_TYPE, type).start()
        }
    }
}
