/*
 * Shows one row per chosen seat. onBindViewHolder writes the seat text, and the price prefixed
 * with ¥, into a row inflated from item_seat_pop with the given context. Rows have no click
 * handling, and the list is kept by reference, so the popup must notify the adapter after changing
 * it.
 */
package com.renritro.tsdydemeiwork.ui.ui_seattable.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renritro.tsdydemeiwork.R;
import com.renritro.tsdydemeiwork.ui.ui_seattable.bean.ResBean.SelectTickInfo;

import java.util.List;

/**
 * The chosen seats in SelectSeatTable's popup: one row per seat with its text and price.
 */
public class SeatPopAdapter extends RecyclerView.Adapter<SeatPopAdapter.ViewHolder> {

    private List<SelectTickInfo> mList;
    private Context context;

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView info;
        TextView price;

        ViewHolder(View itemView) {
            super(itemView);
            info = (TextView) itemView.findViewById(R.id.tv_seat_pop_info);
            price = (TextView) itemView.findViewById(R.id.tv_seat_pop_price);
        }
    }

    public SeatPopAdapter(List<SelectTickInfo> list, Context context) {
        mList = list;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_seat_pop, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.info.setText(mList.get(position).getSeatinfo());
        // The price is shown as stored text, with no formatting of decimals: "120" becomes ¥120.
        holder.price.setText("¥" + mList.get(position).getPrice());
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
}
