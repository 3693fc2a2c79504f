/*
 * Recycler adapter for the home screen's best-play list. Each row shows an image, a name and the
 * sale number, and a tap goes to an optional OnHomeRxClickListener with the position and the list.
 * add appends a batch of items with a range-insert notification, and refresh replaces the whole
 * content.
 */
package com.renritro.tsdydemeiwork.ui.ui_main_home.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renritro.tsdydemeiwork.R;
import com.renritro.tsdydemeiwork.a_base.params.AppParams;
import com.renritro.tsdydemeiwork.api.api_main_home.bean.response.BestPlayResBean;
import com.renritro.tsdydemeiwork.ui.ui_main_home.Listener.OnHomeRxClickListener;

import java.util.List;

public class HomeRXAdapter extends RecyclerView.Adapter<HomeRXAdapter.ViewHolder>{
    private List<BestPlayResBean> mData;

    private OnHomeRxClickListener monItemClickListener;
    public void setRecyclerItemClickListener(OnHomeRxClickListener clickListener){
        this.monItemClickListener=clickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view= LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_home_rx,null);
        ViewHolder holder= new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        BestPlayResBean bestPlayResBean= mData.get(position);
        AppParams.loadIcon(viewHolder.imhomerx,bestPlayResBean.getPlay_png(),R.drawable.temp_banner);
        viewHolder.tvHomeRx_title.setText(bestPlayResBean.getPlay_name());
        viewHolder.tv_Home_Rx_price.setText(bestPlayResBean.getSale_num());
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class ViewHolder extends  RecyclerView.ViewHolder {
        ImageView imhomerx;
        TextView tvHomeRx_title;
        TextView tv_Home_Rx_price;
        public ViewHolder(View itemView){
            super(itemView);
            imhomerx = (ImageView)itemView.findViewById(R.id.im_home_rx);
            tvHomeRx_title=(TextView)itemView.findViewById(R.id.tv_Home_Rx);
            tv_Home_Rx_price=(TextView)itemView.findViewById(R.id.tv_Home_Rx_price);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no listener set, taps do nothing.
                    if (monItemClickListener!=null){
                        monItemClickListener.onItemClick(getAdapterPosition(),mData);
                    }
                }
            });
        }
    }
    public HomeRXAdapter(List<BestPlayResBean> data) {
        // The list is kept by reference, so add and refresh also change the caller's list.
        this.mData = data;
    }
    public void add(List<BestPlayResBean> addMessageList) {
        // New items go after the current end. With 10 rows and 5 new items, they land at positions
        // 10 to 14, and notifyItemRangeInserted(10, 5) animates only those rows.
        int position = mData.size();
        mData.addAll(position, addMessageList);
        notifyItemRangeInserted(position, addMessageList.size());
    }
    public void refresh(List<BestPlayResBean> newList) {
        // Replaces every row in place and redraws all of them, since the old positions no longer
        // match the new items.
        mData.clear();
        mData.addAll(newList);
        notifyDataSetChanged();
    }


}
