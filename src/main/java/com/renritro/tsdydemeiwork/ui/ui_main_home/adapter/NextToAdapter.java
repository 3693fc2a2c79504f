/*
 * Recycler adapter for NextToResBean items on the home screen. Rows show a play image, name and
 * lowest price, are sized to a third of the screen width minus 50 pixels, and report taps through
 * onItemClick with the position and the list.
 */
package com.renritro.tsdydemeiwork.ui.ui_main_home.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renritro.tsdydemeiwork.R;
import com.renritro.tsdydemeiwork.a_base.app.App;
import com.renritro.tsdydemeiwork.a_base.params.AppParams;
import com.renritro.tsdydemeiwork.api.api_main_home.bean.response.NextToResBean;
import com.renritro.tsdydemeiwork.ui.ui_main_home.Listener.OnRecyclerItemClickListener;

import java.util.List;

public class NextToAdapter extends RecyclerView.Adapter<NextToAdapter.ViewHolder> {

    /**
     * Used to inflate rows instead of the parent's context.
     */
    private Context context;
    private List<NextToResBean> data;

    private OnRecyclerItemClickListener monItemClickListener;

    public void setRecyclerItemClickListener(OnRecyclerItemClickListener clickListener){
        this.monItemClickListener=clickListener;
    }


    public NextToAdapter(Context context,List<NextToResBean> data) {
        // Both are kept by reference; the list is not copied.
        this.context = context;
        this.data = data;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The stored context inflates the row, while the parent is still passed with false so the
        // layout params come from it without attaching the row.
        View view = LayoutInflater.from(context).inflate(R.layout.item_recycle_sub_inflate,parent, false);
        LinearLayout.LayoutParams params =new LinearLayout.LayoutParams( LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
        // Each card is a third of the screen minus 50 pixels. On a 1080-pixel screen, 1080 / 3 =
        // 360, so the width becomes 310 and three cards take 930 of the 1080 pixels.
        int width = App.deviceWidthPixels / 3;
        params.width=width-50;
        view.setLayoutParams(params);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AppParams.loadIcon(holder.Item_Next_image, data.get(position).getPlay_png(), R.drawable.temp_banner);
        holder.Item_Next_tv_title.setText(data.get(position).getPlay_name());
        holder.Item_Next_tv_price.setText(data.get(position).getLow_price());
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView Item_Next_image;
        TextView Item_Next_tv_title;
        TextView Item_Next_tv_price;

        public ViewHolder(View itemView) {
            super(itemView);
            Item_Next_image = (ImageView) itemView.findViewById(R.id.Item_Next_image);
            Item_Next_tv_title = (TextView) itemView.findViewById(R.id.Item_Next_tv_title);
            Item_Next_tv_price = (TextView) itemView.findViewById(R.id.Item_Next_tv_price);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (monItemClickListener!=null){
                        // With no listener set, taps do nothing. The position comes from
                        // getAdapterPosition at tap time and can be NO_POSITION (-1) while changes
                        // are pending.
                        monItemClickListener.onItemClick(getAdapterPosition(),data);
                    }
                }
            });

        }
    }
}
