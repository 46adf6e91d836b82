/*
 * Shows the empty state for the comment list by inflating the empty_view_comment layout, and keeps
 * no state of its own.
 */
package com.lantarix.news.sns.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.lanjing.R;
import com.lantarix.news.ui.BaseFragment;

public class CommentNoDataFragment extends BaseFragment {

    public static CommentNoDataFragment newInstance() {
        return new CommentNoDataFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false leaves attaching the view to the fragment framework.
        return inflater.inflate(R.layout.empty_view_comment, container, false);
    }
}
