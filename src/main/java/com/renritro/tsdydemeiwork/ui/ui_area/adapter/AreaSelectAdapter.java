/*
 * Binds a list of sections to a RecyclerView, with one row per section showing its name. Each
 * holder installs its click listener once, when its view is created. A click hands the listener
 * the holder's current adapter position together with the whole backing list, so the receiver
 * looks the section up itself.
 */
package com.renritro.tsdydemeiwork.ui.ui_area.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renritro.tsdydemeiwork.R;
import com.renritro.tsdydemeiwork.api.api_order_detail.bean.response.sectionlist;
import com.renritro.tsdydemeiwork.ui.ui_area.listener.OnRecyclerItemClickListener;

import java.util.List;

/**
 * The sections of a session in SelectAreaFragment's grid; a tap reports the section's position.
 */
public class AreaSelectAdapter extends RecyclerView.Adapter<AreaSelectAdapter.ViewHolder> {

    /**
     * The list is kept by reference, not copied, so the caller's later changes appear only after
     * the adapter is notified.
     */
    private List<sectionlist> mList;
    private OnRecyclerItemClickListener monItemClickListener;

    public void setRecyclerItemClickListener(OnRecyclerItemClickListener listener) {
        monItemClickListener = listener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;

        ViewHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.tv_area_name);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (monItemClickListener != null) {
                        // getAdapterPosition returns NO_POSITION (-1) while the row has no bound
                        // position, for example during a removal; the value is passed on
                        // unchanged.
                        monItemClickListener.onItemClick(getAdapterPosition(), mList);
                    }
                }
            });
        }
    }

    public AreaSelectAdapter(List<sectionlist> list) {
        mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_area_select, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.name.setText(mList.get(position).getSection_name());
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
}
