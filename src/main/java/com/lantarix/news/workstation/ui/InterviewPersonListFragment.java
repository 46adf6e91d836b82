/*
 * Shows a paged list of Person entries of one kind (HOT, ALL or MY) and opens a detail screen when
 * an entry is tapped. The kind comes from the arguments built by newInstance, or from saved state
 * after recreation. observeViewModel, run from onActivityCreated, fetches an activity-scoped
 * InterviewPersonListViewModel, subscribes to the list for that kind and to its refresh and status
 * flags, and may start the first load. Pull-to-refresh and load-more both call loadPersons with
 * the same kind and differ only in the boolean.
 */
package com.lantarix.news.workstation.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.app.lanjing.R;
import com.lantarix.news.model.Person;
import com.lantarix.news.ui.ListBaseFragment;
import com.lantarix.news.util.Navigator.NavigationBuilder;
import com.lantarix.news.workstation.viewmodel.InterviewPersonListViewModel;
import com.midenia.framework.ui.LJListBaseFragment;

import java.util.Objects;

public class InterviewPersonListFragment extends ListBaseFragment {

    public static final String KEY_TYPE = "type";
    /**
     * Boolean argument read in observeViewModel; false lets a caller create the fragment without
     * requesting data straight away.
     */
    public static final String KEY_LOAD_ON_CREATED = "getataOnCreated";

    private InterviewPersonListViewModel viewModel;

    /**
     * Fallback kind, used when neither saved state nor arguments carry KEY_TYPE.
     */
    private TYPE listType = InterviewPersonListFragment.TYPE.ALL;

    /**
     * Each constant carries the int stored in bundles under KEY_TYPE, and the values are distinct
     * so setValue can map back to one constant.
     */
    public enum TYPE {
        HOT(1),
        ALL(0),
        MY(2);

        private TYPE(int value) {
            this.value = value;
        }

        private int value;

        /**
         * Reverse lookup by linear scan over values(): setValue(1) gives HOT, and an int with no
         * matching constant, such as 7, gives null.
         */
        public static TYPE setValue(int value) {
            TYPE[] values = TYPE.values();
            for (TYPE type : values) {
                if (type.getValue() == value) return type;
            }
            return null;
        }

        public int getValue() {
            return this.value;
        }
    }

    public InterviewPersonListFragment() {
    }

    @Override
    protected boolean areContentsTheSame(Object oldT, Object newT) {
        return isSameContent((Person) oldT, (Person) newT);
    }

    @Override
    protected boolean areItemsTheSame(Object oldT, Object newT) {
        return isSameItem((Person) oldT, (Person) newT);
    }

    @Override
    public void onItemClick(Object t, int position) {
        openDetail((Person) t, position);
    }

    /**
     * This overload always asks for data to load as soon as the view model is observed.
     */
    public static InterviewPersonListFragment newInstance(TYPE type) {
        return newInstance(type, true);
    }

    public static InterviewPersonListFragment newInstance(TYPE type, boolean getataOnCreated) {
        InterviewPersonListFragment fragment = new InterviewPersonListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_TYPE, type.getValue());
        bundle.putBoolean(KEY_LOAD_ON_CREATED, getataOnCreated);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        observeViewModel(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the kind is saved, not KEY_LOAD_ON_CREATED, so after a restore observeViewModel
        // reads its default of true and requests a fresh load.
        outState.putInt(KEY_TYPE, listType.getValue());
    }

    private void observeViewModel(Bundle savedInstanceState) {
        FragmentActivity activity = getActivity();
        // Without a host activity no view model can be obtained, so nothing is observed or loaded.
        if (activity == null) return;
        // The view model is scoped to the activity, so fragments of different kinds in one
        // activity share a single instance and each picks its own list through getListByType.
        viewModel = ViewModelProviders.of(activity).get(InterviewPersonListViewModel.class);
        // Saved state takes precedence over arguments, so the restored kind matches what was shown
        // before recreation.
        Bundle bundle = savedInstanceState != null ? savedInstanceState : getArguments();
        int listTypeValue = listType.getValue();
        listType = TYPE.setValue(bundle != null ? bundle.getInt(KEY_TYPE, listTypeValue) : listTypeValue);
        viewModel.requestSuccess.observe(getViewLifecycleOwner(), this::onRefreshRequested);
        // Observers are tied to the view lifecycle owner, so they stop when the view is destroyed
        // and do not pile up when the view is recreated.
        viewModel.getListByType(listType).observe(getViewLifecycleOwner(), this::setData);

        boolean getataOnCreated = bundle != null ? bundle.getBoolean(KEY_LOAD_ON_CREATED, true) : true;
        if (getataOnCreated) {
            viewModel.loadPersons(true, listType);
        }
        viewModel.initialFlag.observe(getViewLifecycleOwner(), this::onStatusChanged);
    }

    private void onRefreshRequested(Boolean value) {
        // Any emission, true or false, ends the refresh indicator.
        hideRefreshing();
    }

    private void onStatusChanged(Boolean notEmpty) {
        // The flag selects footer state 2 when true and 3 when false.
        setFooterState(notEmpty ? 2 : 3);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public LJListBaseFragment.BaseViewHolder<Person> createViewHolder(ViewGroup parent, int viewType) {
        return new LJListBaseFragment.BaseViewHolder<Person>(getContext(), parent, viewType, R.layout.item_acquisition_main) {

            private TextView nameView;
            private TextView companyView;

            @Override
            public void onViewInit(View view) {
                nameView = view.findViewById(R.id.tv_acquisition_name);
                companyView = view.findViewById(R.id.tv_acquisition_company);
            }

            @Override
            public void bind(Person data, int position, LJListBaseFragment.OnItemClickListener<Person> onItemClickListener) {
                super.bind(data, position, onItemClickListener);
                nameView.setText(data.getName());
                // Joins company and job with one space and skips empty parts: company "A" with job
                // "B" gives "A B", job alone gives "B", and both empty give an empty line.
                StringBuilder companyBuilder = new StringBuilder();
                if (!TextUtils.isEmpty(data.getCompany())) {
                    companyBuilder.append(data.getCompany());
                }
                if (!TextUtils.isEmpty(data.getJob())) {
                    if (!TextUtils.isEmpty(companyBuilder)) {
                        companyBuilder.append(" ");
                    }
                    companyBuilder.append(data.getJob());
                }
                companyView.setText(companyBuilder.toString());
            }
        };
    }

    public void openDetail(Person person, int position) {
        // The person's id is passed to the detail activity as the "uid" extra.
        NavigationBuilder.create(getActivity())
                .setTarget(AcquisitionPersonDetailActivity.class)
                .putString("uid", person.getId())
                .start();
    }

    @Override
    public void onRefresh() {
        // true asks loadPersons for a refresh of this kind, while onLoadMore passes false to fetch
        // more of the same kind.
        viewModel.loadPersons(true, listType);
    }

    @Override
    public void onLoadMore() {
        viewModel.loadPersons(false, listType);
    }

    protected boolean isSameItem(Person oldData, Person newData) {
        // Rows are matched by numeric id, so an edited entry with the same id counts as the same
        // item.
        return oldData.getIdLong() == newData.getIdLong();
    }

    protected boolean isSameContent(Person oldData, Person newData) {
        // Null-safe equality; which fields are compared is decided by Person.equals.
        return Objects.equals(oldData, newData);
    }

    @Override
    public boolean isRefreshEnabled() {
        return true;
    }


    @Override
    public int getDefaultEmptyLayoutRes() {
        return R.layout.empty_view_common;
    }
}
