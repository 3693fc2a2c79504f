/*
 * Recycler adapter for playlist entries on the home screen. Each row shows the play image, name
 * and lowest price, and a tap reports the row's position and the full list through the optional
 * click listener.
 */
package com.renritro.tsdydemeiwork.ui.ui_main_home.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renritro.tsdydemeiwork.R;
import com.renritro.tsdydemeiwork.a_base.params.AppParams;
import com.renritro.tsdydemeiwork.api.api_main_home.bean.response.playlist;
import com.renritro.tsdydemeiwork.ui.ui_main_home.Listener.OnRecyclerItemClickListener;

import java.util.List;

public class HomeLongAdapter extends RecyclerView.Adapter<HomeLongAdapter.ViewHolder> {

    /**
     * May stay null, in which case clicks are ignored.
     */
    private OnRecyclerItemClickListener monItemClickListener;

    public void setRecyclerItemClickListener(OnRecyclerItemClickListener clickListener){
        this.monItemClickListener=clickListener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView bookImage;
        TextView bookName;
        TextView priceTv;
        public ViewHolder(View view) {
            super(view);
            bookImage = (ImageView) view.findViewById(R.id.id_book_image);
            bookName = (TextView) view.findViewById(R.id.id_book_name);
            priceTv=(TextView)view.findViewById(R.id.price_tv);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (monItemClickListener!=null){
                        // getAdapterPosition gives the row's current place in the data at tap
                        // time, which can differ from its bind-time position and is NO_POSITION
                        // (-1) while a change is pending; the listener indexes the list with it.
                        monItemClickListener.onItemClick3h4sClass(getAdapterPosition(),mBookList);
                    }
                }
            });
        }
    }
    private List<playlist> mBookList;
    public HomeLongAdapter(List<playlist> bookList) {
        // The caller's list is kept by reference, not copied, so any change to it needs a notify
        // call before it shows up.
        mBookList = bookList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_home_long, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        playlist book = mBookList.get(position);
        AppParams.loadIcon(holder.bookImage,book.getPlay_png(), R.drawable.icon_mine_default_head);
        holder.bookName.setText(book.getPlay_name());
        holder.priceTv.setText(book.getLow_price());
    }

    @Override
    public int getItemCount() {
        return mBookList.size();
    }


}
