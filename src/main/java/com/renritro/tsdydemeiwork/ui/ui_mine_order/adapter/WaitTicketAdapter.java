/*
 * Binds order records to rows of item_wait_ticket. Each ViewHolder looks up its seven views once,
 * and onBindViewHolder fills them from the OrderResBean at that position, loading the poster
 * through AppParams.loadIcon with a fallback drawable. A click passes the holder's adapter
 * position and the whole list to the listener set by setRecyclerItemClickListener, so the receiver
 * indexes the list itself.
 */
package com.renritro.tsdydemeiwork.ui.ui_mine_order.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renritro.tsdydemeiwork.R;
import com.renritro.tsdydemeiwork.a_base.params.AppParams;
import com.renritro.tsdydemeiwork.api.api_mine_order.bean.response.OrderResBean;
import com.renritro.tsdydemeiwork.ui.ui_mine_order.listener.OnRecyclerItemClickListener;

import java.util.List;

/**
 * One order per row (poster, show, session, venue, ticket count, paid amount, state); a tap reports
 * the row's position in the list the adapter was built on.
 */
public class WaitTicketAdapter extends RecyclerView.Adapter<WaitTicketAdapter.ViewHolder> {

    private Context context;
    /**
     * Kept by reference; the caller must notify the adapter after changing it, or the rows and
     * positions will disagree.
     */
    private List<OrderResBean> data;
    /**
     * May stay null, in which case clicks are ignored.
     */
    private OnRecyclerItemClickListener listener;

    public WaitTicketAdapter(Context context, List<OrderResBean> data) {
        this.context = context;
        this.data = data;
    }

    public void setRecyclerItemClickListener(OnRecyclerItemClickListener clickListener) {
        this.listener = clickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the stored context rather than the parent's; RecyclerView attaches the row
        // itself, hence false.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_wait_ticket, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        OrderResBean bean = data.get(position);
        AppParams.loadIcon(holder.poster, bean.getPlay_png(), R.drawable.temp_banner);
        holder.name.setText(bean.getPlay_name());
        holder.plan.setText(bean.getPlayplan_name());
        holder.venue.setText(bean.getVenue_name());
        // Values are joined as text: a ticket_sum of 2 shows 共2张, and an actual_pay of 80.00 shows
        // ¥80.00.
        holder.sum.setText("共" + bean.getTicket_sum() + "张");
        holder.pay.setText("¥" + bean.getActual_pay());
        holder.state.setText(bean.getChange_statename());
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView poster;
        TextView name, plan, venue, sum, pay, state;

        public ViewHolder(View itemView) {
            super(itemView);
            poster = (ImageView) itemView.findViewById(R.id.img_item_ticket_poster);
            name = (TextView) itemView.findViewById(R.id.tv_item_ticket_name);
            plan = (TextView) itemView.findViewById(R.id.tv_item_ticket_plan);
            venue = (TextView) itemView.findViewById(R.id.tv_item_ticket_venue);
            sum = (TextView) itemView.findViewById(R.id.tv_item_ticket_sum);
            pay = (TextView) itemView.findViewById(R.id.tv_item_ticket_pay);
            state = (TextView) itemView.findViewById(R.id.tv_item_ticket_state);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // The position can be NO_POSITION (-1) while the row is being removed; it
                        // is passed on unchecked.
                        listener.onItemClick(getAdapterPosition(), data);
                    }
                }
            });
        }
    }
}
