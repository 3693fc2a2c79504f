/*
 * Feeds the venue screen's ListView with one row per play, giving its time range, name, lowest
 * price and poster image. Rows reuse inflated views through a tag-stored holder. Each row's buy
 * button opens ShowDetail with that play's id. The data list is held by reference, so the owning
 * activity changes it and then calls notifyDataSetChanged.
 */
package com.renritro.tsdydemeiwork.ui.ui_stadium.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.renritro.tsdydemeiwork.R;
import com.renritro.tsdydemeiwork.a_base.params.AppParams;
import com.renritro.tsdydemeiwork.api.api_venue.bean.response.YcResBean;
import com.renritro.tsdydemeiwork.ui.ui_showdetail.view.ShowDetail;

import java.util.List;

public class VenueAdapter extends BaseAdapter {
    private List<YcResBean> mData;
    private LayoutInflater inflate;
    private Context context;

    public VenueAdapter(List<YcResBean> data, Context context) {
        this.mData = data;
        this.context = context;
        inflate = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // Both branches give the same result as mData.size(), so an empty list shows zero rows.
        return mData.size() > 0 ? mData.size() : 0;

    }

    @Override
    public Object getItem(final int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(final int position) {
        return position;
    }
    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        final VoidHolder holder;
        // The item is looked up before the holder is chosen so that the click listener below can
        // capture it.
        final YcResBean resBean = mData.get(position);


        // A null convertView means nothing can be recycled. The layout is inflated once and its
        // child views are cached in a holder stored as the view's tag, so later calls skip
        // findViewById.
        if (convertView == null) {
            holder = new VoidHolder();
            convertView = inflate.inflate(R.layout.item_recycle_classified, null);

            holder.btnPay = (Button) convertView.findViewById(R.id.btn_class_buy);
            holder.time = (TextView) convertView.findViewById(R.id.tv_Item_class_time);
            holder.title = (TextView) convertView.findViewById(R.id.tv_Item_Class_title);
            holder.payname = (TextView) convertView.findViewById(R.id.tv_Item_Class_payname);
            holder.price = (TextView) convertView.findViewById(R.id.tv_Item_Class_price);
            holder.imageView = (ImageView) convertView.findViewById(R.id.image_Item_class_photo);
            convertView.setTag(holder);
        } else {
            holder = (VoidHolder) convertView.getTag();
        }

        // bind on every call so recycled rows show the current item
        holder.time.setText(resBean.getRange_time());
        holder.payname.setText(resBean.getPlay_name());
        holder.price.setText(resBean.getLow_price());
        // The play's image URL goes to AppParams.loadIcon, with temp_banner passed as the drawable
        // that goes with it.
        AppParams.loadIcon(holder.imageView ,resBean.getPlay_png(),R.drawable.temp_banner);

        // A new listener is set on each call and replaces the old one. Without this, a recycled
        // row's button would open the play it showed earlier.
        holder.btnPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The play id travels under the "INTENT_ORDER_NO" key, the same key VenueActivity
                // uses when a whole row is tapped.
                bundle.putString("INTENT_ORDER_NO", resBean.getPlay_id());
                Intent intent = new Intent(context, ShowDetail.class);
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });

        return convertView;
    }

    class VoidHolder {
        TextView title;
        TextView time;
        TextView payname;
        TextView price;
        Button btnPay;
        ImageView imageView ;
    }

}
