// Stand-in for BaseRecyclerViewAdapterHelper 2.x's BaseViewHolder: finds and fills the views of one row.
package com.chad.library.adapter.base;

import android.support.annotation.IdRes;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

public class BaseViewHolder extends RecyclerView.ViewHolder {
    private final SparseArray<View> views = new SparseArray<>();
    BaseQuickAdapter adapter;

    public BaseViewHolder(View view) {
        super(view);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(@IdRes int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }

    public BaseViewHolder setText(@IdRes int viewId, CharSequence value) {
        TextView view = getView(viewId);
        view.setText(value);
        return this;
    }

    /** Clicks on this child go to the adapter's OnItemChildClickListener. */
    public BaseViewHolder addOnClickListener(@IdRes int viewId) {
        getView(viewId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position passed on is getAdapterPosition() as it stands;
                // BaseRecyclerViewAdapterHelper 2.x first subtracts the adapter's header count.
                int position = getAdapterPosition();
                if (position != RecyclerView.NO_POSITION && adapter.childClickListener != null) {
                    adapter.childClickListener.onItemChildClick(adapter, v, position);
                }
            }
        });
        return this;
    }
}
