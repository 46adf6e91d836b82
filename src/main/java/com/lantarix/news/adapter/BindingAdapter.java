/*
 * A generic RecyclerView adapter that holds a list of items of type T and binds each one into a
 * data-binding layout. onCreateViewHolder hands off to the subclass's newViewHolder, and
 * onBindViewHolder goes through bindItem. bindItem sets the item as a layout variable, flushes
 * pending bindings, then calls the optional ItemBindListener and finally the onBindItem hook. The
 * list is shared mutable state: the add and remove methods change it in place and fire the
 * matching notify call, so they need a non-null list, set through the constructor or setDataList.
 */
package com.lantarix.news.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * 通用数据绑定适配器
 */
public abstract class BindingAdapter<T, VH extends BindingViewHolder> extends RecyclerView.Adapter {

    public Context mContext;
    public LayoutInflater mLayoutInflater;
    protected List<T> dataList;
    protected ItemBindListener<T> bindListener;

    public BindingAdapter(Context context) {
        this(context, null);
    }

    public BindingAdapter(Context context, List<T> datas) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
        // The list is stored by reference, so edits made through the adapter and edits made by the
        // caller act on the same list.
        dataList = datas;
    }


    public final void setDataList(List<T> list) {
        this.dataList = list;
        // The whole list is replaced, so nothing is known about which rows changed and every row
        // is redrawn.
        notifyDataSetChanged();
    }


    public void setBindListener(ItemBindListener<T> l) {
        this.bindListener = l;
    }

    protected final void addItem(T item) {
        // The size before adding is the new item's index; with 3 items the new one lands at
        // position 3.
        int size = dataList.size();
        dataList.add(item);
        notifyItemInserted(size);
    }


    protected final void addItems(List<T> items) {
        if (items == null || items.isEmpty()) {
            return;
        }

        // The range insert starts at the old size, so adding 2 items to a list of 5 notifies
        // positions 5 and 6.
        int size = dataList.size();
        dataList.addAll(items);
        notifyItemRangeInserted(size, items.size());
    }


    /**
     * 移除一个Item
     */
    public final void removeItem(T item) {
        // The index is read before removal because it is gone afterwards; remove drops the first
        // equal element, which is the one indexOf found.
        int position = dataList.indexOf(item);
        if (dataList.remove(item)) {
            notifyItemRemoved(position);
        }
    }

    public final void removeItemNotify(T item, int position) {
        dataList.remove(item);
        notifyItemChanged(position);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the list shows no rows instead of failing.
        return dataList != null ? dataList.size() : 0;
    }

    private T getItem(int position) {
        // Positions at or past the end yield null, so bindItem and getItemViewType pass null along
        // rather than throwing.
        if (position >= dataList.size()) {
            return null;
        }
        return dataList.get(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The unchecked cast assumes every holder came from newViewHolder and so is of type VH.
        bindItem((VH) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createBindingViewHolder(parent, viewType);
    }

    protected abstract VH newViewHolder(ViewGroup parent, int viewType);

    public VH createBindingViewHolder(ViewGroup parent, int viewType) {
        return newViewHolder(parent, viewType);
    }

    public void bindItem(VH holder, int position) {
        // 20：布局中条目数据变量的 BR id
        holder.getBinding().setVariable(20, getItem(position));
        // Forces the binding to apply the new variable now, so the views show this item before the
        // listener and the hook read or change them.
        holder.getBinding().executePendingBindings();

        if (null != bindListener) {
            bindListener.onItemBindData(getItem(position), position, holder.getBinding());
        }
        onBindItem(holder, getItem(position), position);
    }

    /**
     * Hook for subclasses, called last in bindItem after the listener; it does nothing by default.
     */
    protected void onBindItem(VH holder, T item, int position) {

    }

    public interface ItemBindListener<T> {
        public void onItemBindData(T item, int position, ViewDataBinding viewDataBinding);
    }


    @Override
    public final int getItemViewType(int position) {
        // This method is final, so subclasses choose view types through the two-argument overload,
        // which also receives the item (null when out of range).
        return getItemViewType(position, getItem(position));
    }

    protected int getItemViewType(int position, T item) {
        // The default defers to RecyclerView's own method, which returns 0, so all rows share one
        // type unless this is overridden.
        return super.getItemViewType(position);
    }

}
