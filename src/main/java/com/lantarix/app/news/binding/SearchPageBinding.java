/*
 * Turns a search view model into the visibility of groups of lists, texts and dividers on the
 * search page. Each of seven Boolean LiveData fields becomes View.VISIBLE or View.GONE. Changes
 * arrive three ways: setSearchModel marks the model bit, onFieldChange marks one LiveData bit when
 * an observed value changes, and invalidateAll marks the full-rebind bit. Each sets a bit in
 * mDirtyFlags under the object's lock and asks for a rebind. executeBindings later takes and
 * clears those bits, re-reads only the fields whose bits are set, re-registers their observers and
 * applies the results. mDirtyFlags is the only state shared between these callers and the binding
 * pass.
 */
package com.lantarix.app.news.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lantarix.app.news.R;

/**
 * Binding for the search page whose view fields (historyList, tagList, dividerOne and the rest)
 * are inherited from SearchHeaderBinding and filled through its constructor from the mapped
 * bindings array.
 */
public class SearchPageBinding extends SearchHeaderBinding {

    /**
     * Null means the layout has no included sub-layouts, so mapBindings fills no include slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Map from view ID to slot in the bindings array, used by mapBindings for the views listed
     * here; it gives them slots 19 to 24.
     */
    @Nullable
    private static final SparseIntArray sViewIdToIndex;
    static {
        // Filled once when the class loads, before any constructor reads it through mapBindings.
        sViewIdToIndex = new SparseIntArray();
        sViewIdToIndex.put(R.id.left_line_1, 19);
        sViewIdToIndex.put(R.id.right_line_1, 20);
        sViewIdToIndex.put(R.id.tv_search_flag, 21);
        sViewIdToIndex.put(R.id.layout_center, 22);
        sViewIdToIndex.put(R.id.left_line, 23);
        sViewIdToIndex.put(R.id.right_line, 24);
    }
    /**
     * The layout's root view, taken from slot 0 of the mapped array and held only by this class.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // bits 0-6: live data fields, bit 7: searchModel, bit 8: invalidate all
    private long mDirtyFlags = -1L;
    /**
     * Walks the inflated view tree into a 25-slot array (slots 0 to 24), then hands that array to
     * the private constructor.
     */
    public SearchPageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25 , sIncludes, sViewIdToIndex));
    }
    /**
     * Picks each view out of the mapped array by slot and passes it to the parent constructor,
     * then prepares the views for binding.
     */
    private SearchPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of local observable slots, matching cases 0 to 6 in onFieldChange
        // and the registration ids in executeBindings.
        super(bindingComponent, root, 7
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[24]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (com.lantarix.news.view.TextSwitchView) bindings[21]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[11]
            );
        // Clearing the tags that mapBindings used to find views frees each view's tag for other
        // use; the root view is cleared the same way below.
        this.historyList.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.hotList.setTag(null);
        this.resultList.setTag(null);
        this.tagList.setTag(null);
        this.suggestList.setTag(null);
        this.newsList.setTag(null);
        this.cancelText.setTag(null);
        this.clearText.setTag(null);
        this.titleText.setTag(null);
        this.hintText.setTag(null);
        this.moreText.setTag(null);
        this.searchButton.setTag(null);
        this.dividerOne.setTag(null);
        this.dividerTwo.setTag(null);
        this.dividerThree.setTag(null);
        this.dividerFour.setTag(null);
        this.dividerFive.setTag(null);
        this.dividerSix.setTag(null);
        // Associates this binding with the root view so the binding can later be looked up from
        // that view.
        setRootTag(root);
        // Schedules the first full pass so every visibility is set even before a model is
        // supplied.
        invalidateAll();
    }

    /**
     * Requests a full refresh by setting bit 8, then schedules a rebind outside the lock.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 8 is inside every section mask in executeBindings (for example 0x181 & 0x100
                // is nonzero), so the next pass recomputes all seven visibilities.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit is set. Because mDirtyFlags starts at -1L, this is
     * true until the first executeBindings clears it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 37, routing it to setSearchModel, and returns false for any other
     * id so the caller knows the variable was not applied.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (37 == variableId) {
            setSearchModel((com.lantarix.news.search.viewmodel.SearchHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new model, marks it dirty, notifies observers of property 37 and schedules a
     * rebind. A null model is allowed and leads every section to GONE.
     */
    @Override
    public void setSearchModel(@Nullable com.lantarix.news.search.viewmodel.SearchHomeViewModel SearchModel) {
        this.mSearchModel = SearchModel;
        synchronized(this) {
            // Bit 7 (0x80) is in all seven section masks, so replacing the model re-reads every
            // LiveData field from it and moves each observer registration to the new model's
            // fields.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData in local slot 0 to 6 changes. A true result tells the base
     * class to schedule a rebind; any unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onFlag0Changed((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onFlag1Changed((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onFlag2Changed((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onFlag3Changed((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onFlag4Changed((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onFlag5Changed((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onFlag6Changed((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, meaning the LiveData value itself changed, marks bit 0 (hasSearchWords) and
     * returns true. Any other field id is ignored. The next six methods follow the same rule for
     * bits 1 to 6.
     */
    private boolean onFlag0Changed(androidx.lifecycle.MutableLiveData<java.lang.Boolean> SearchModelHasSearchWords, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onFlag1Changed(androidx.lifecycle.MutableLiveData<java.lang.Boolean> SearchModelHasFindNews, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onFlag2Changed(androidx.lifecycle.MutableLiveData<java.lang.Boolean> SearchModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onFlag3Changed(androidx.lifecycle.MutableLiveData<java.lang.Boolean> SearchModelHasAlbums, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onFlag4Changed(androidx.lifecycle.MutableLiveData<java.lang.Boolean> SearchModelHasColumnNews, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onFlag5Changed(androidx.lifecycle.MutableLiveData<java.lang.Boolean> SearchModelHasWaterNews, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 (0x40) drives the section masked by 0x1c0, which sets historyList, titleText and
     * dividerFive.
     */
    private boolean onFlag6Changed(androidx.lifecycle.MutableLiveData<java.lang.Boolean> SearchModelHasHotMen, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Computes and applies visibilities for the sections whose bits are set. Each section is
     * guarded by a mask of its own LiveData bit plus bit 7 (model) and bit 8 (all). For example,
     * if hasFindNews changes to true, onFlag1Changed sets 0x2; here 0x2 & 0x182 is nonzero, so
     * resultList, cancelText and dividerThree become VISIBLE, while 0x2 & 0x181 is zero and the
     * hasSearchWords section is skipped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the dirty bits and clears them in one locked step, so a change arriving during
        // this pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null, 0 or false. A section that is skipped never reaches its
        // setVisibility block, because both use the same mask.
        java.lang.Boolean searchModelHasSearchWordsGetValue = null;
        int searchModelHasSearchWordsGetValueViewVISIBLEViewGONE = 0;
        com.lantarix.news.search.viewmodel.SearchHomeViewModel searchModel = this.mSearchModel;
        int searchModelHasWaterNewsGetValueViewVISIBLEViewGONE = 0;
        java.lang.Boolean searchModelHasWaterNewsGetValue = null;
        int searchModelHasHotMenGetValueViewVISIBLEViewGONE = 0;
        int searchModelHasFindNewsGetValueViewVISIBLEViewGONE = 0;
        java.lang.Boolean searchModelHasAlbumsGetValue = null;
        java.lang.Boolean searchModelHasColumnNewsGetValue = null;
        int searchModelHasColumnNewsGetValueViewVISIBLEViewGONE = 0;
        int searchModelIsLoadingGetValueViewVISIBLEViewGONE = 0;
        java.lang.Boolean searchModelIsLoadingGetValue = null;
        int searchModelHasAlbumsGetValueViewVISIBLEViewGONE = 0;
        java.lang.Boolean searchModelHasFindNewsGetValue = null;
        java.lang.Boolean searchModelHasHotMenGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> searchModelIsLoading = null;
        boolean searchModelHasColumnNewsGetValue1 = false;
        boolean searchModelHasHotMenGetValue1 = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> searchModelHasAlbums = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> searchModelHasColumnNews = null;
        boolean searchModelIsLoadingGetValue1 = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> searchModelHasHotMen = null;
        boolean searchModelHasFindNewsGetValue1 = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> searchModelHasFindNews = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> searchModelHasWaterNews = null;
        boolean searchModelHasAlbumsGetValue1 = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> searchModelHasSearchWords = null;
        boolean searchModelHasSearchWordsGetValue1 = false;
        boolean searchModelHasWaterNewsGetValue1 = false;

        // 0x1ff covers bits 0 to 8, so a pass with no known bit set does no reads.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 is bit 0 (hasSearchWords), bit 7 (model) and bit 8 (all).
            if ((dirtyFlags & 0x181L) != 0) {
                    // With no model the LiveData stays null, which clears the registration below
                    // and yields GONE.
                    if (searchModel != null) {
                        // read searchModel.hasSearchWords
                        searchModelHasSearchWords = searchModel.hasSearchWords;
                    }
                // Points local slot 0 at the current LiveData, so its later changes reach
                // onFieldChange with localFieldId 0.
                updateLiveDataRegistration(0, searchModelHasSearchWords);


                // A null LiveData or a null value both unbox to false through safeUnbox, giving
                // View.GONE.
                if (searchModelHasSearchWords != null) {
                    // read searchModel.hasSearchWords.getValue()
                    searchModelHasSearchWordsGetValue = searchModelHasSearchWords.getValue();
                }


                    // read ViewModel.hasSearchWords.getValue()
                    searchModelHasSearchWordsGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(searchModelHasSearchWordsGetValue);
                // Records which branch was taken in the local dirtyFlags copy only; mDirtyFlags is
                // not touched.
                if((dirtyFlags & 0x181L) != 0) {
                    if(searchModelHasSearchWordsGetValue1) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                    // read ViewModel.hasSearchWords.getValue() ? View.VISIBLE : View.GONE
                    searchModelHasSearchWordsGetValueViewVISIBLEViewGONE = ((searchModelHasSearchWordsGetValue1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // 0x182 is bit 1 (hasFindNews) plus bits 7 and 8; the same read, register, unbox steps
            // follow with slot 1.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (searchModel != null) {
                        // read searchModel.hasFindNews
                        searchModelHasFindNews = searchModel.hasFindNews;
                    }
                updateLiveDataRegistration(1, searchModelHasFindNews);


                if (searchModelHasFindNews != null) {
                    // read searchModel.hasFindNews.getValue()
                    searchModelHasFindNewsGetValue = searchModelHasFindNews.getValue();
                }


                    // read ViewModel.hasFindNews.getValue()
                    searchModelHasFindNewsGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(searchModelHasFindNewsGetValue);
                if((dirtyFlags & 0x182L) != 0) {
                    if(searchModelHasFindNewsGetValue1) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                    // read ViewModel.hasFindNews.getValue() ? View.VISIBLE : View.GONE
                    searchModelHasFindNewsGetValueViewVISIBLEViewGONE = ((searchModelHasFindNewsGetValue1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // 0x184 is bit 2 (isLoading) plus bits 7 and 8, using slot 2.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (searchModel != null) {
                        // read searchModel.isLoading
                        searchModelIsLoading = searchModel.isLoading;
                    }
                updateLiveDataRegistration(2, searchModelIsLoading);


                if (searchModelIsLoading != null) {
                    // read searchModel.isLoading.getValue()
                    searchModelIsLoadingGetValue = searchModelIsLoading.getValue();
                }


                    // read ViewModel.isLoading.getValue()
                    searchModelIsLoadingGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(searchModelIsLoadingGetValue);
                if((dirtyFlags & 0x184L) != 0) {
                    if(searchModelIsLoadingGetValue1) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                    // read ViewModel.isLoading.getValue() ? View.VISIBLE : View.GONE
                    searchModelIsLoadingGetValueViewVISIBLEViewGONE = ((searchModelIsLoadingGetValue1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // 0x188 is bit 3 (hasAlbums) plus bits 7 and 8, using slot 3.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (searchModel != null) {
                        // read searchModel.hasAlbums
                        searchModelHasAlbums = searchModel.hasAlbums;
                    }
                updateLiveDataRegistration(3, searchModelHasAlbums);


                if (searchModelHasAlbums != null) {
                    // read searchModel.hasAlbums.getValue()
                    searchModelHasAlbumsGetValue = searchModelHasAlbums.getValue();
                }


                    // read ViewModel.hasAlbums.getValue()
                    searchModelHasAlbumsGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(searchModelHasAlbumsGetValue);
                if((dirtyFlags & 0x188L) != 0) {
                    if(searchModelHasAlbumsGetValue1) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read ViewModel.hasAlbums.getValue() ? View.VISIBLE : View.GONE
                    searchModelHasAlbumsGetValueViewVISIBLEViewGONE = ((searchModelHasAlbumsGetValue1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // 0x190 is bit 4 (hasColumnNews) plus bits 7 and 8, using slot 4.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (searchModel != null) {
                        // read searchModel.hasColumnNews
                        searchModelHasColumnNews = searchModel.hasColumnNews;
                    }
                updateLiveDataRegistration(4, searchModelHasColumnNews);


                if (searchModelHasColumnNews != null) {
                    // read searchModel.hasColumnNews.getValue()
                    searchModelHasColumnNewsGetValue = searchModelHasColumnNews.getValue();
                }


                    // read ViewModel.hasColumnNews.getValue()
                    searchModelHasColumnNewsGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(searchModelHasColumnNewsGetValue);
                if((dirtyFlags & 0x190L) != 0) {
                    if(searchModelHasColumnNewsGetValue1) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                    // read ViewModel.hasColumnNews.getValue() ? View.VISIBLE : View.GONE
                    searchModelHasColumnNewsGetValueViewVISIBLEViewGONE = ((searchModelHasColumnNewsGetValue1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // 0x1a0 is bit 5 (hasWaterNews) plus bits 7 and 8, using slot 5.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (searchModel != null) {
                        // read searchModel.hasWaterNews
                        searchModelHasWaterNews = searchModel.hasWaterNews;
                    }
                updateLiveDataRegistration(5, searchModelHasWaterNews);


                if (searchModelHasWaterNews != null) {
                    // read searchModel.hasWaterNews.getValue()
                    searchModelHasWaterNewsGetValue = searchModelHasWaterNews.getValue();
                }


                    // read ViewModel.hasWaterNews.getValue()
                    searchModelHasWaterNewsGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(searchModelHasWaterNewsGetValue);
                if((dirtyFlags & 0x1a0L) != 0) {
                    if(searchModelHasWaterNewsGetValue1) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                    // read ViewModel.hasWaterNews.getValue() ? View.VISIBLE : View.GONE
                    searchModelHasWaterNewsGetValueViewVISIBLEViewGONE = ((searchModelHasWaterNewsGetValue1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // 0x1c0 is bit 6 (hasHotMen) plus bits 7 and 8, using slot 6.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (searchModel != null) {
                        // read searchModel.hasHotMen
                        searchModelHasHotMen = searchModel.hasHotMen;
                    }
                updateLiveDataRegistration(6, searchModelHasHotMen);


                if (searchModelHasHotMen != null) {
                    // read searchModel.hasHotMen.getValue()
                    searchModelHasHotMenGetValue = searchModelHasHotMen.getValue();
                }


                    // read ViewModel.hasHotMen.getValue()
                    searchModelHasHotMenGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(searchModelHasHotMenGetValue);
                if((dirtyFlags & 0x1c0L) != 0) {
                    if(searchModelHasHotMenGetValue1) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                    // read ViewModel.hasHotMen.getValue() ? View.VISIBLE : View.GONE
                    searchModelHasHotMenGetValueViewVISIBLEViewGONE = ((searchModelHasHotMenGetValue1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Views are written only when their section was recomputed, reusing each section's mask; a
        // view in an untouched section keeps its current visibility.
        if ((dirtyFlags & 0x1c0L) != 0) {

            this.historyList.setVisibility(searchModelHasHotMenGetValueViewVISIBLEViewGONE);
            this.titleText.setVisibility(searchModelHasHotMenGetValueViewVISIBLEViewGONE);
            this.dividerFive.setVisibility(searchModelHasHotMenGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.hotList.setVisibility(searchModelHasWaterNewsGetValueViewVISIBLEViewGONE);
            this.clearText.setVisibility(searchModelHasWaterNewsGetValueViewVISIBLEViewGONE);
            this.dividerFour.setVisibility(searchModelHasWaterNewsGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            this.resultList.setVisibility(searchModelHasFindNewsGetValueViewVISIBLEViewGONE);
            this.cancelText.setVisibility(searchModelHasFindNewsGetValueViewVISIBLEViewGONE);
            this.dividerThree.setVisibility(searchModelHasFindNewsGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            this.tagList.setVisibility(searchModelHasSearchWordsGetValueViewVISIBLEViewGONE);
            this.searchButton.setVisibility(searchModelHasSearchWordsGetValueViewVISIBLEViewGONE);
            this.dividerTwo.setVisibility(searchModelHasSearchWordsGetValueViewVISIBLEViewGONE);
        }
        // isLoading drives just two views here, suggestList and dividerOne.
        if ((dirtyFlags & 0x184L) != 0) {

            this.suggestList.setVisibility(searchModelIsLoadingGetValueViewVISIBLEViewGONE);
            this.dividerOne.setVisibility(searchModelIsLoadingGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            this.newsList.setVisibility(searchModelHasAlbumsGetValueViewVISIBLEViewGONE);
            this.moreText.setVisibility(searchModelHasAlbumsGetValueViewVISIBLEViewGONE);
            this.dividerSix.setVisibility(searchModelHasAlbumsGetValueViewVISIBLEViewGONE);
        }
        // hasColumnNews drives a single view, hintText.
        if ((dirtyFlags & 0x190L) != 0) {

            this.hintText.setVisibility(searchModelHasColumnNewsGetValueViewVISIBLEViewGONE);
        }
    }
}
