package com.renritro.tsdydemeiwork.a_base.widget.gallery;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.renritro.tsdydemeiwork.R;
import com.renritro.tsdydemeiwork.api.api_main_home.bean.response.NextToResBean;
import com.renritro.tsdydemeiwork.ui.ui_main_home.Listener.OnRecyclerItemClickListener;

import java.util.List;

/**
 * Cards of the home label-zone gallery: the show image and name. It keeps the caller's list, so
 * refilling that list and notifying is enough; a tap reports onItemClick(position, list).
 */
public class Adapter extends RecyclerView.Adapter<Adapter.Holder> {

    private final Context context;
    private final List<NextToResBean> data;
    private OnRecyclerItemClickListener listener;

    public Adapter(Context context, List<NextToResBean> data) {
        this.context = context;
        this.data = data;
    }

    public void setRecyclerItemClickListener(OnRecyclerItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.widget_gallery_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        NextToResBean bean = data.get(position);
        holder.name.setText(bean.getPlay_name());
        Glide.with(context).load(bean.getPlay_png()).apply(new RequestOptions().centerCrop()).into(holder.image);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(holder.getAdapterPosition(), data);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView name;

        Holder(View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.widget_gallery_img);
            name = (TextView) itemView.findViewById(R.id.widget_gallery_name);
        }
    }
}
