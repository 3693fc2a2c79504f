/*
 * Shows a list of play plans as selectable labels in a RecyclerView, with a sold-out badge and a
 * discount badge on each row. Each row is styled from the plan's remaining stock, its check flag
 * and its discount flag, together with the adapter-wide isSeat string given at construction. Row
 * taps go to the registered OnRecyclerItemClickListener along with the whole backing list.
 * refresh() swaps the list's contents in place and redraws every row.
 */
package com.renritro.tsdydemeiwork.ui.ui_showdetail.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renritro.tsdydemeiwork.R;
import com.renritro.tsdydemeiwork.api.api_order_detail.bean.response.playplanlist;
import com.renritro.tsdydemeiwork.ui.ui_seattable.listener.OnRecyclerItemClickListener;

import java.util.List;

public class SelectTickerPopAdapter extends RecyclerView.Adapter<SelectTickerPopAdapter.ViewHolder> {

    /**
     * Only the string "0" turns on sold-out styling. Any other value, including null, styles every
     * plan as available whatever its stock.
     */
    private String isSeat  ;
    /**
     * This is the same list object the caller passed in, not a copy, so refresh() also changes the
     * caller's list.
     */
    private List<playplanlist> mList;
    private Context context;
    private OnRecyclerItemClickListener monItemClickListener;

    public void setRecyclerItemClickListener(OnRecyclerItemClickListener listener){
        monItemClickListener=listener;
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        TextView title ;
        ImageView SEAT_is_discount;
        ImageView SEAT_remaining_stock;
        View myView;

        public ViewHolder(View itemView) {
            super(itemView);
            myView=itemView;
            title = (TextView)itemView.findViewById(R.id.pop_item_adapter_exDetail);
            SEAT_is_discount = (ImageView) itemView.findViewById(R.id.SEAT_is_discount);
            SEAT_remaining_stock = (ImageView) itemView.findViewById(R.id.SEAT_remaining_stock);
            // One listener is attached per holder when it is created. It reads the position at tap
            // time, so it stays correct after the holder is rebound to another row.
            myView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(monItemClickListener!=null){
                        // getAdapterPosition() returns RecyclerView.NO_POSITION (-1) while an
                        // update is pending, so the listener must check the index before it uses
                        // it on the list it receives.
                        monItemClickListener.onItemClick(getAdapterPosition(),mList);
                    }
                }
            });

        }
    }

    public SelectTickerPopAdapter(List<playplanlist> list, String isSeat , Context context) {
        mList = list;
        this.context = context;
        this.isSeat = isSeat;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflating with a null parent drops the layout_width and layout_height set on the item
        // layout's root view.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pop_item_adapter_seat, null);
        ViewHolder holder = new ViewHolder(view) ;
        return holder;

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        playplanlist bean = mList.get(position);
        holder.title.setText(bean.getPlayplan_name());

        // Remaining stock must be an integer string, or parseInt throws. For example, stock "0"
        // with isSeat "0" shows the sold-out badge on an unselectable label, while stock "0" with
        // isSeat "1" takes the normal branch.
        if(Integer.parseInt(bean.getRemaining_stock())<=0 && "0".equals(isSeat) ) {
            holder.SEAT_remaining_stock.setVisibility(View.VISIBLE);
            holder.title.setTextColor(ContextCompat.getColor(context,R.color.colorWhite));
            holder.title.setBackgroundResource(R.drawable.btn_un_select_label_o_seat);

        }else {
            holder.SEAT_remaining_stock.setVisibility(View.GONE);

            // Every branch sets both the background and the text colour, so a recycled holder
            // carries no styling over from the row it showed before.
            if(bean.isIs_check()){
                holder.title.setBackgroundResource(R.drawable.btn_select_label_o_seat);
                holder.title.setTextColor(ContextCompat.getColor(context,R.color.colorWhite));
            }else{
                holder.title.setBackgroundResource(R.drawable.btn_select_label_seat);
                holder.title.setTextColor(ContextCompat.getColor(context,R.color.colorGraySelect));
            }
        }
        // Only "1" shows the discount badge. Null or any other value hides it.
        if("1".equals(bean.getIs_discount())){
            holder.SEAT_is_discount.setVisibility(View.VISIBLE);
        }else{
            holder.SEAT_is_discount.setVisibility(View.GONE);
        }
    }
    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * newList must be a different object from the adapter's own list, because mList is cleared
     * before the copy is made.
     */
    public void refresh(List<playplanlist>  newList){
        mList.clear();
        mList.addAll(newList);
        notifyDataSetChanged();
    }
}
