/*
 * Shows a venue's plays as fixed-width cards in a horizontal list, and each card opens the detail
 * screen for its play. StadiumAdapter creates one of these per venue row and passes in that
 * venue's play list. onCreateViewHolder sizes each inflated card, and the ViewHolder looks up its
 * four views once. onBindViewHolder fills the image, title and price from the list entry at that
 * position and wires the click handler.
 */
package com.renritro.tsdydemeiwork.ui.ui_main_stadium.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import com.renritro.tsdydemeiwork.a_base.params.AppIntentKey;
import com.renritro.tsdydemeiwork.a_base.params.AppParams;
import com.renritro.tsdydemeiwork.api.api_venue.bean.response.YcResBean;
import com.renritro.tsdydemeiwork.ui.ui_showdetail.view.ShowDetail;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.List;

public class ItemAdapter  extends RecyclerView.Adapter<ItemAdapter.ViewHolder> {
    private Context context;
    private List<YcResBean> data;
    private int  LayPosition;

    public ItemAdapter(Context context, List<YcResBean> data, int LayPosition) {
        this.context = context;
        this.data = data;
        this.LayPosition = LayPosition;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false so that the RecyclerView adds the view itself; the
        // layout params set below replace the ones from inflation.
        View view = LayoutInflater.from(context).inflate(R.layout.item_recycle_sub_inflate, parent, false);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        int width = App.deviceWidthPixels;
        // The width is a third of the screen width by integer division, so 1080 px gives 360 px
        // per card and three cards fit on screen; the height stays wrap-content.
        params.width = width / 3;//设置每个spot图片平均占满整个屏幕
        view.setLayoutParams(params);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Passes the play's image value and the temp_banner drawable to AppParams.loadIcon for the
        // card image.
        AppParams.loadIcon(holder.Item_Next_image,data.get(position).getPlay_png(), R.drawable.temp_banner);
        holder.Item_Next_tv_title.setText(data.get(position).getPlay_name());
        holder.Item_Next_tv_price.setText(data.get(position).getLow_price());
        final  int finalP = position;
        // The listener sits on the lay_option container, not on the whole item view, so taps
        // outside that container start nothing.
        holder.jcName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                  Bundle bundle = new Bundle();
                  // The play id goes under the INTENT_ORDER_NO key, the same key that
                  // StadiumAdapter uses for venue ids.
                  bundle.putString(new AppIntentKey().INTENT_ORDER_NO,data.get(finalP).getPlay_id());
                  Intent intent = new Intent(context,ShowDetail.class);
                  intent.putExtras(bundle);
                  context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Counts straight from the list given to the constructor.
        return data.size();
    }

    public class ViewHolder  extends RecyclerView.ViewHolder{
        AutoLinearLayout jcName;
        ImageView Item_Next_image;
        TextView Item_Next_tv_title;
        TextView Item_Next_tv_price;
        public ViewHolder(View itemView) {
            super(itemView);
            jcName = (AutoLinearLayout) itemView.findViewById(R.id.lay_option);
            Item_Next_image = (ImageView) itemView.findViewById(R.id.Item_Next_image);
            Item_Next_tv_title = (TextView) itemView.findViewById(R.id.Item_Next_tv_title);
            Item_Next_tv_price = (TextView) itemView.findViewById(R.id.Item_Next_tv_price);

        }
    }

}
