/*
 * Declares the typed view holder for the search header layout include_search_heard_layout. It
 * holds twenty-four view references, covering six lists, six text views, four guidelines, six
 * dividers, one container and one switcher, plus one bindable SearchHomeViewModel. The constructor
 * only stores the views it is given. A subclass implements setSearchModel, and the getter returns
 * whatever that subclass stored. The static inflate and bind factories pass the layout id to
 * ViewDataBinding helpers, so callers get the binding for this layout without naming the concrete
 * class.
 */
package com.lantarix.app.news.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantarix.app.news.R;
import com.lantarix.news.search.viewmodel.SearchHomeViewModel;

public abstract class SearchHeaderBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView historyList;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout searchContainer;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineStart;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineTop;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineBottom;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineMiddle;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView hotList;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView resultList;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView tagList;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView suggestList;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView newsList;
    @NonNull
    public final android.widget.TextView cancelText;
    @NonNull
    public final android.widget.TextView clearText;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView hintText;
    @NonNull
    public final android.widget.TextView moreText;
    @NonNull
    public final com.lantarix.news.view.TextSwitchView hintSwitcher;
    @NonNull
    public final android.widget.TextView searchButton;
    @NonNull
    public final View dividerOne;
    @NonNull
    public final View dividerTwo;
    @NonNull
    public final View dividerThree;
    @NonNull
    public final View dividerFour;
    @NonNull
    public final View dividerFive;
    @NonNull
    public final View dividerSix;
    /**
     * Set only through a subclass's setSearchModel. It is null until then, and getSearchModel
     * returns it exactly as stored.
     */
    @Bindable
    protected SearchHomeViewModel mSearchModel;

    protected SearchHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.recyclerview.widget.RecyclerView historyList
            , androidx.constraintlayout.widget.ConstraintLayout searchContainer
            , androidx.constraintlayout.widget.Guideline guidelineStart
            , androidx.constraintlayout.widget.Guideline guidelineTop
            , androidx.constraintlayout.widget.Guideline guidelineBottom
            , androidx.constraintlayout.widget.Guideline guidelineMiddle
            , androidx.recyclerview.widget.RecyclerView hotList
            , androidx.recyclerview.widget.RecyclerView resultList
            , androidx.recyclerview.widget.RecyclerView tagList
            , androidx.recyclerview.widget.RecyclerView suggestList
            , androidx.recyclerview.widget.RecyclerView newsList
            , android.widget.TextView cancelText
            , android.widget.TextView clearText
            , android.widget.TextView titleText
            , android.widget.TextView hintText
            , android.widget.TextView moreText
            , com.lantarix.news.view.TextSwitchView hintSwitcher
            , android.widget.TextView searchButton
            , View dividerOne
            , View dividerTwo
            , View dividerThree
            , View dividerFour
            , View dividerFive
            , View dividerSix
    ) {
        // _localFieldCount sizes the base class's slots for observed objects; the subclass that
        // calls this constructor chooses the value.
        super(_bindingComponent, _root, _localFieldCount);
        this.historyList = historyList;
        this.searchContainer = searchContainer;
        this.guidelineStart = guidelineStart;
        this.guidelineTop = guidelineTop;
        this.guidelineBottom = guidelineBottom;
        this.guidelineMiddle = guidelineMiddle;
        this.hotList = hotList;
        this.resultList = resultList;
        this.tagList = tagList;
        this.suggestList = suggestList;
        this.newsList = newsList;
        this.cancelText = cancelText;
        this.clearText = clearText;
        this.titleText = titleText;
        this.hintText = hintText;
        this.moreText = moreText;
        this.hintSwitcher = hintSwitcher;
        this.searchButton = searchButton;
        this.dividerOne = dividerOne;
        this.dividerTwo = dividerTwo;
        this.dividerThree = dividerThree;
        this.dividerFour = dividerFour;
        this.dividerFive = dividerFive;
        this.dividerSix = dividerSix;
    }

    /**
     * Implementations store the model in mSearchModel. The annotation allows null, and
     * getSearchModel returns whatever was stored.
     */
    public abstract void setSearchModel(@Nullable SearchHomeViewModel SearchModel);

    @Nullable
    public SearchHomeViewModel getSearchModel() {
        return mSearchModel;
    }

    @NonNull
    public static SearchHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Takes the default DataBindingComponent from DataBindingUtil and delegates to the
        // four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SearchHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates include_search_heard_layout into root, attaching it only when
        // attachToRoot is true, and returns the binding cast by generic inference to
        // SearchHeaderBinding.
        return ViewDataBinding.inflateInternal(inflater, R.layout.include_search_heard_layout, root, attachToRoot, component);
    }

    @NonNull
    public static SearchHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SearchHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With a null root and no attach, the inflated view has no LayoutParams from a parent, so
        // the caller must add it to a container itself.
        return ViewDataBinding.<SearchHeaderBinding>inflateInternal(inflater, R.layout.include_search_heard_layout, null, false, component);
    }

    @NonNull
    public static SearchHeaderBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SearchHeaderBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Resolves the binding for a view of this layout that is already inflated. The cast throws
        // ClassCastException if the view resolves to another binding type.
        return (SearchHeaderBinding) bind(component, view, R.layout.include_search_heard_layout);
    }
}
