/*
 * Recycler adapter for the home category strip. Each cell shows a category picture and name, is
 * sized to a fifth of the screen width, and reports taps through onItemClickClass with the
 * position and the full list.
 */
package com.renritro.tsdydemeiwork.ui.ui_main_home.adapter;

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
import com.renritro.tsdydemeiwork.api.api_main_home.bean.response.HomeServiceResBean;
import com.renritro.tsdydemeiwork.ui.ui_main_home.Listener.OnRecyclerItemClickListener;

import java.util.List;

public class HomeTypeAdapter extends RecyclerView.Adapter<HomeTypeAdapter.ViewHolder>{

    private OnRecyclerItemClickListener monItemClickListener;

    public void setRecyclerItemClickListener(OnRecyclerItemClickListener clickListener){
        this.monItemClickListener=clickListener;
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        ImageView bookImage;
        TextView bookName;
        public ViewHolder(final View view){
            super(view);
            bookImage=(ImageView)view.findViewById(R.id.id_book_image);
            bookName=(TextView)view.findViewById(R.id.id_book_name);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (monItemClickListener!=null){
                        // The position is read at tap time and can be NO_POSITION (-1) while the
                        // data is changing.
                        monItemClickListener.onItemClickClass(getAdapterPosition(),mBookList);
                    }
                }
            });
        }
    }
    private List<HomeServiceResBean> mBookList;
    public HomeTypeAdapter(List<HomeServiceResBean> bookList){
        // Kept by reference; the adapter never copies or changes the list.
        mBookList=bookList;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent,int viewType){
        View view= LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_recycler_type,parent,false);
        // New LinearLayout params replace whatever the inflated view had, keeping a wrap_content
        // height and overriding only the width.
        LinearLayout.LayoutParams params =new LinearLayout.LayoutParams( LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
        // Integer division by 5 fits five cells across: on a 1080-pixel screen each cell is 216
        // pixels wide, and any remainder pixels are dropped.
        int width = App.deviceWidthPixels/ 5;
        params.width=width;
        view.setLayoutParams(params);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int postion) {
        HomeServiceResBean book = mBookList.get(postion);
        AppParams.loadIcon(holder.bookImage,book.getPlaycat_pic(), R.drawable.icon_mine_default_head);
        holder.bookName.setText(book.getPlaycat_name());
    }

    @Override
    public int getItemCount(){
        return mBookList.size();
    }
}
