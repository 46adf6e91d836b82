/*
 * Shows a vertical list of flash news from a FlashNewsViewModel scoped to the activity, and opens
 * a tapped item as a web page by its id. onViewCreated gets the view model and wires the recycler
 * view and adapter. onActivityCreated runs after that, observes flashNews into the adapter and
 * starts the load.
 */
package com.lantarix.news.search.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.app.lanjing.R
import com.lantarix.news.model.News
import com.lantarix.news.search.adapter.NewsAdapter
import com.lantarix.news.search.viewmodel.FlashNewsViewModel
import com.lantarix.news.util.Navigator
import com.lantarix.news.view.recyclerview.NoScrollLayoutManager
import com.lantarix.news.view.recyclerview.RecyclerDividerDecoration
import com.midenia.framework.ui.LJBaseFragment

class SearchHistoryRecommendFragment : LJBaseFragment() {
    private lateinit var viewModel: FlashNewsViewModel
    private lateinit var recAdapter: NewsAdapter
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.search_recommed_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Scoped to the activity, so other fragments of that activity that request
        // FlashNewsViewModel the same way share this instance and its data.
        viewModel = ViewModelProvider(requireActivity()).get(FlashNewsViewModel::class.java)
        // The !! throws if the inflated layout lacks a view with this id.
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerview)!!
        recyclerView.layoutManager = NoScrollLayoutManager(context, RecyclerView.VERTICAL, false)
        recyclerView.addItemDecoration(RecyclerDividerDecoration(context, 20, true))
        recAdapter = NewsAdapter(requireContext()) { _: Int, news: News -> Navigator.openWebPageWithParams(requireActivity(), news.id, null) }
        recyclerView.adapter = recAdapter
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Observing with viewLifecycleOwner drops the observer when the view is destroyed, so a
        // recreated view does not register a second one.
        viewModel.flashNews.observe(viewLifecycleOwner, Observer { list -> recAdapter.setDataList(list) })
        viewModel.loadFlashNews()
    }
}
