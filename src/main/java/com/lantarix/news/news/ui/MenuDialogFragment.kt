/*
 * A full-screen, undimmed dialog that lists news channels in a three-column grid and reports which
 * one the user picks. newInstance puts the channel list in the arguments under "data", and
 * onViewCreated reads it back into a NewsChannelAdapter, giving each bound row a click handler. A
 * click marks the channel selected in the adapter, writes its position to errorLiveData of the
 * ChannelListViewModel scoped to the host activity, so observers there learn of the choice, and
 * closes the dialog.
 */
package com.lantarix.news.news.ui

import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.lanjing.R
import com.lantarix.news.App
import com.lantarix.news.adapter.BindingAdapter
import com.lantarix.news.model.NewsChannel
import com.lantarix.news.news.adapter.NewsChannelAdapter
import com.lantarix.news.news.item.ChannelListViewModel
import com.lantarix.news.util.DensityUtils

class MenuDialogFragment : DialogFragment() {
    /**
     * Assigned in onActivityCreated and read only inside row click handlers, which cannot fire
     * before then.
     */
    private lateinit var viewModel: ChannelListViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.dialog_full)
    }

    override fun onStart() {
        super.onStart()
        // Runs once the dialog window exists; the transparent background, match-parent size and
        // zero dimAmount let the layout cover the whole screen with nothing darkened behind it.
        dialog?.window?.run {
            setBackgroundDrawableResource(R.color.transparent)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            val layoutParams = attributes
            layoutParams.dimAmount = 0.0f
            attributes = layoutParams
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.menu_dialog)
        // Keyed to the activity rather than this fragment, so the activity gets the same instance
        // and sees values written to its LiveData.
        viewModel = ViewModelProvider(activity!!).get(ChannelListViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_menu_layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setStatusBarColor exists only from API 21 and takes effect only with
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS added.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            dialog!!.window!!.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            dialog!!.window!!.setStatusBarColor(resources.getColor(R.color.white))
        }
        view.findViewById<View>(R.id.iv_close)!!.setOnClickListener { dismiss() }
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerview)!!
        val oAdapter = NewsChannelAdapter(context)
        // arguments must be present, so the dialog has to be built through newInstance; a missing
        // list leaves the adapter without channels.
        val data = arguments!!.getParcelableArrayList<NewsChannel>("data")
        if (data != null) {
            oAdapter.setChannels(data)
        }
        recyclerView.adapter = oAdapter
        oAdapter.setBindListener(object : BindingAdapter.ItemBindListener<NewsChannel> {
            override fun onItemBindData(o: NewsChannel, position: Int, binding: ViewDataBinding) {
                bindChannel(o as NewsChannel, position, binding)
            }

            private fun bindChannel(newsChannel: NewsChannel, position: Int, binding: ViewDataBinding) {
                binding.root.setOnClickListener {
                    oAdapter.selectChannel(position)
                    viewModel.errorLiveData.value = position
                    dismiss()
                }
            }
        })
        // The span count of 3 must match the modulo used in ItemSpacingDecoration.
        recyclerView.layoutManager = GridLayoutManager(context, 3)
        recyclerView.addItemDecoration(ItemSpacingDecoration())
    }


    /**
     * Gives first-column cells a wide left margin and last-column cells a wide right margin, with
     * a narrow margin on the other sides, so the grid gets outer padding and small gaps between
     * columns.
     */
    class ItemSpacingDecoration : RecyclerView.ItemDecoration() {
        val outerSpacing: Int
        val innerSpacing: Int
        val verticalSpacing: Int

        /**
         * Converted to pixels once, with the application context, when the decoration is built.
         */
        init {
            outerSpacing = DensityUtils.dip2px(App.getContext(), 20f)
            innerSpacing = DensityUtils.dip2px(App.getContext(), 5f)
            verticalSpacing = DensityUtils.dip2px(App.getContext(), 12f)
        }

        override fun getItemOffsets(rect: Rect, view: View, recyclerView: RecyclerView, state: RecyclerView.State) {
            super.getItemOffsets(rect, view, recyclerView, state)
            // Example: position 3 gives column 0 (left 20dp, right 5dp), position 4 gives column 1
            // (5dp on both sides) and position 5 gives column 2 (left 5dp, right 20dp). A view
            // with no adapter position (-1) yields -1 here and gets 5dp on both sides.
            val column = recyclerView.getChildAdapterPosition(view) % 3
            val last = column == 2
            // Top and bottom both get 12dp, so neighbouring rows end up 24dp apart.
            rect.set(if (column == 0) outerSpacing else innerSpacing, verticalSpacing, if (last) outerSpacing else innerSpacing, verticalSpacing)
        }
    }

    companion object {

        fun newInstance(data: ArrayList<NewsChannel>): MenuDialogFragment {
            val args = Bundle()
            args.putParcelableArrayList("data", data)
            val fragment = MenuDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
