/*
 * Binds the search-history layout to SearchHomeViewModel2 and shows or hides four views depending
 * on whether the view model's searchKeywords list is empty. Setting the view model, or a change in
 * that LiveData, sets a dirty bit and requests a rebind. executeBindings then takes and clears the
 * bits under the lock, re-registers the LiveData observer at local slot 0 and applies one
 * visibility value to all four views. The dirty bits are 0x1 for a change in the keyword LiveData,
 * 0x2 for a newly set view model and 0x4 for invalidateAll.
 */
package com.lantarix.app.news.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.lantarix.app.news.R;
import com.lantarix.news.model.find.SearchKey;
import com.lantarix.news.search.viewmodel.SearchHomeViewModel2;
import com.lantarix.news.util.CollectionUtils;

import java.util.List;

public class SearchHistoryBinding extends FragmentSearchHistoryBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    /**
     * Maps view ids to slots 5 to 11 of the array built by mapBindings. Slots 0 to 4 are not
     * listed here; they are filled from view tags, which the constructor clears afterwards with
     * setTag(null).
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_history_layout, 5);
        sViewsWithIds.put(R.id.tv1, 6);
        sViewsWithIds.put(R.id.view1, 7);
        sViewsWithIds.put(R.id.rv_search, 8);
        sViewsWithIds.put(R.id.tv2, 9);
        sViewsWithIds.put(R.id.view2, 10);
        sViewsWithIds.put(R.id.container, 11);
    }
    private final NestedScrollView verticalScrollView;

    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces this with 0x4
     * before any binding runs.
     */
    private long dirtyFlags = -1;
    public SearchHistoryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludedLayouts, sViewsWithIds));
    }
    private SearchHistoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields and matches the single LiveData registered
        // at index 0 in executeBindings. Each cast relies on the slot numbers given in
        // sViewsWithIds.
        super(bindingComponent, root, 1
            , (FragmentContainerView) bindings[11]
            , (ImageView) bindings[2]
            , (RecyclerView) bindings[4]
            , (RecyclerView) bindings[8]
            , (ConstraintLayout) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[9]
            , (TextView) bindings[1]
            , (View) bindings[3]
            , (View) bindings[7]
            , (View) bindings[10]
            );
        this.imageClear.setTag(null);
        this.verticalScrollView = (NestedScrollView) bindings[0];
        this.verticalScrollView.setTag(null);
        this.recyclerHistory.setTag(null);
        this.textEmpty.setTag(null);
        this.view.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 37 is the binding id of the view model variable
        if (37 == variableId) {
            setViewModel((SearchHomeViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(SearchHomeViewModel2 ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the searchKeywords LiveData registered in executeBindings, so a
                // change to that LiveData arrives here.
                return onSearchKeysChanged((MutableLiveData<List<SearchKey>>) object, fieldId);
        }
        return false;
    }
    private boolean onSearchKeysChanged(MutableLiveData<List<SearchKey>> ViewModelSearchKeys, int fieldId) {
        // Only fieldId 0, a change of the whole value, sets bit 0x1. Other ids return false, which
        // tells the base class that nothing needs rebinding.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the bits in one synchronized block means a change that arrives
            // during this pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        List<SearchKey> viewModelSearchKeysValue = null;
        boolean visible = false;
        int visibleInt = 0;
        SearchHomeViewModel2 viewModel = this.viewModel;
        MutableLiveData<List<SearchKey>> viewModelSearchKeys = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    viewModelSearchKeys = viewModel.searchKeywords;
                }
                // Runs on every pass, with null when there is no view model. The observer
                // therefore follows the current view model's LiveData, and an earlier one stops
                // triggering rebinds.
                updateLiveDataRegistration(0, viewModelSearchKeys);

                if (viewModelSearchKeys != null) {
                    viewModelSearchKeysValue = viewModelSearchKeys.getValue();
                }
                visible = CollectionUtils.isEmpty(viewModelSearchKeysValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(visible) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // The same value goes to all four views. If the keyword list holds three entries,
                // isEmpty is false and the views get View.VISIBLE. If the list is empty, they all
                // get View.GONE.
                visibleInt = visible ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.imageClear.setVisibility(visibleInt);
            this.recyclerHistory.setVisibility(visibleInt);
            this.textEmpty.setVisibility(visibleInt);
            this.view.setVisibility(visibleInt);
        }
    }
}
