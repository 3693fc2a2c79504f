/*
 * Lists venues vertically. Each row shows the venue's name, distance, address, a play count and a
 * nested horizontal strip of its plays. onBindViewHolder reads the VenueResBean at the position
 * and hands its play list to a new ItemAdapter for the inner RecyclerView. A tap on the name opens
 * VenueActivity with the venue id. The constructor stores the caller's list itself, so a fragment
 * that clears or appends to that list and then calls notifyDataSetChanged changes what is shown.
 */
package com.renritro.tsdydemeiwork.ui.ui_main_stadium.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renritro.tsdydemeiwork.R;
import com.renritro.tsdydemeiwork.a_base.params.AppIntentKey;
import com.renritro.tsdydemeiwork.api.api_venue.bean.response.VenueResBean;
import com.renritro.tsdydemeiwork.ui.ui_stadium.view.VenueActivity;

import java.util.List;

public class StadiumAdapter  extends RecyclerView.Adapter<StadiumAdapter.ViewHolder> {
    private Context context;
    /**
     * The same list object the owning fragment fills page by page.
     */
    private List<VenueResBean> data;

    public StadiumAdapter(Context context, List<VenueResBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_recycle_suborder_ex, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.name.setText(data.get(position).getVenue_name());
        holder.Item_SubOrder_jl.setText(data.get(position).getDistance());
        // A fresh layout manager and ItemAdapter are set on every bind, so a recycled row never
        // keeps the previous venue's plays. The row position is passed as ItemAdapter's third
        // argument.
        holder.listview.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        holder.listview.setAdapter(new ItemAdapter(context,data.get(position).getPlaylist(),position));
        final  int finalP = position;
        holder.name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The venue id goes under INTENT_ORDER_NO, the key that ItemAdapter also uses for
                // play ids.
                bundle.putString(new AppIntentKey().INTENT_ORDER_NO,data.get(finalP).getVenue_id());
                Intent intent = new Intent(context,VenueActivity.class);
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });
        // A null or empty play list counts as zero: the count text gets "0" and the inner strip is
        // hidden. Otherwise the count is the list size, so 4 plays give "4" and a visible strip.
        if ( data.get(position).getPlaylist()!=null &&  data.get(position).getPlaylist().size()>0){
            // The str_text2 resource is formatted with 1, "120" and the count, then parsed as HTML
            // so that markup in the resource shows as styled text.
            holder.tvRecyclesubonline.setText(Html.fromHtml(context.getResources().getString(R.string.str_text2, 1,"120",""+data.get(position).getPlaylist().size())));
            holder.listview.setVisibility(View.VISIBLE);
        }else{
            holder.tvRecyclesubonline.setText(Html.fromHtml(context.getResources().getString(R.string.str_text2, 1,"120","0")));
            holder.listview.setVisibility(View.GONE);
        }


        holder.icon_jy_dingwei.setText(data.get(position).getVenue_addr());

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

   public class ViewHolder  extends RecyclerView.ViewHolder{
        private TextView name;
        private TextView icon_jy_dingwei; //定位icon
        private TextView tvRecyclesubonline;
        private RecyclerView listview;
        private TextView Item_SubOrder_jl;


       public ViewHolder(View itemView) {
           super(itemView);
           name = (TextView) itemView.findViewById(R.id.tv_Recycle_Name_juyuan);

           icon_jy_dingwei = (TextView) itemView.findViewById(R.id.Item_SubOrder_icon_jy_dingwei);
           tvRecyclesubonline = (TextView) itemView.findViewById(R.id.tv_Recycle_sub_online);
           listview = (RecyclerView) itemView.findViewById(R.id.Item_Item_Sub_recyclerview);
           Item_SubOrder_jl = (TextView) itemView.findViewById(R.id.Item_SubOrder_jl);
       }
   }
}
