/*
 * Keeps a page-by-page list in memory and publishes each loaded page to observers, using one
 * LiveData for refreshes and another for appended pages.
 */
package com.lantarix.news.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.lantarix.news.util.DeviceUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 包含一个可变数组，提供追加和设置功能
 */
public class ListViewModel<T> extends UserAwareViewModel {
    /** 已加载的全部数据 */
    public final List<T> items = new ArrayList<>();
    /** 更新的列表 */
    public final MutableLiveData<List<T>> itemsLiveData = new MutableLiveData<>();
    /** 新增的列表 */
    public final MutableLiveData<List<T>> moreItemsLiveData = new MutableLiveData<>();

    public ListViewModel(Application application) {
        super(application);
    }

    /**
     * A refresh replaces the contents and needs a non-null list, because ArrayList.addAll throws
     * on null. An append skips a null page but still publishes it, and sets initialFlag from
     * DeviceUtils.isCollectionEmpty on that page. Both LiveData fields receive the page passed in,
     * not the accumulated items list.
     */
    public void setItems(boolean isRefresh, List<T> items) {
        if (isRefresh) {
            this.items.clear();
            this.items.addAll(items);
            this.itemsLiveData.setValue(items);
        } else {
            if (items != null) {
                this.items.addAll(items);
            }
            this.moreItemsLiveData.setValue(items);
            initialFlag.setValue(DeviceUtils.isCollectionEmpty(items));
        }
    }
}
