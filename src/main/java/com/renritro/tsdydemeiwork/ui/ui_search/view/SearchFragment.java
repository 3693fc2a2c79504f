/*
 * Keyword search screen. Tapping the search button hands the typed text, the user's region and two
 * fixed arguments to ClassPresenter. The presenter answers through the ClassContract.ClassView
 * callbacks, and GetPlayListByKeyWordResult refills mData, the list that CardAdapter draws into
 * the ListView. Each row's buy button opens ShowDetail with that row's id. The progress and toast
 * callbacks forward to DialogUtil and the base toast.
 */
package com.renritro.tsdydemeiwork.ui.ui_search.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renritro.tsdydemeiwork.R;
import com.renritro.tsdydemeiwork.a_base.BaseActivity;
import com.renritro.tsdydemeiwork.a_base.params.AppParams;
import com.renritro.tsdydemeiwork.a_base.utils.DialogUtil;
import com.renritro.tsdydemeiwork.api.api_classified.bean.response.ClassifiedResBean;
import com.renritro.tsdydemeiwork.api.api_classified.contract.ClassContract;
import com.renritro.tsdydemeiwork.api.api_classified.presenter.ClassPresenter;
import com.renritro.tsdydemeiwork.ui.ui_showdetail.view.ShowDetail;
import com.gyf.barlibrary.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

public class SearchFragment extends BaseActivity implements ClassContract.ClassView {
    @Bind(R.id.tv_back)
    ImageView tv_back;
    @Bind(R.id.et_search)
    EditText etSearch;
    @Bind(R.id.searchReView)
    ListView mRecyclerView;

    /**
     * Set by initAdapter from initView; GetPlayListByKeyWordResult calls notifyDataSetChanged on
     * it, so it must exist before a result arrives.
     */
    private CardAdapter mAdapter;
    /**
     * Backing list shared by CardAdapter and the result callback; the callback clears and refills
     * it in place, so the adapter keeps reading this same instance.
     */
    private ArrayList<ClassifiedResBean> mData = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_a_search;
    }

    /**
     * Created in initPresenter with this screen as its view; onClickSearch sends requests through
     * it.
     */
    ClassPresenter classPresenter;
    @Override
    public void initPresenter() {
        classPresenter = new ClassPresenter(this);
    }

    @OnClick(R.id.tv_back)
    void onfinish(){finish();}
    @Override
    public void initView() {

        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
        initAdapter();
    }

    @OnClick(R.id.btn_search)
    void onClickSearch() {
        // Empty text shows a prompt and sends no request; text of only spaces is not empty to
        // TextUtils.isEmpty and is sent as typed.
        if (TextUtils.isEmpty(etSearch.getText().toString())) {
            baseToast("请输入要搜索的内容");
        } else {
            // Sends the AppParams region, the literal strings "1" and "10", and the text read
            // again from the box.
            classPresenter.GetPlayListByKeyWord(AppParams.userRegion_No, "1", "10",etSearch.getText().toString());
        }
    }

    private void initAdapter() {
        mAdapter = new CardAdapter();
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * A new result replaces the list; a null or empty one leaves it empty.
     */
    @Override
    public void GetPlayListByKeyWordResult(List<ClassifiedResBean> resBeans) {
        mData.clear();
        if(resBeans != null){
            mData.addAll(resBeans);
        }
        // notifyDataSetChanged makes the ListView requery getCount and getView; without it the
        // list would keep drawing old rows after mData changed.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void GetPlayListByPlayCatLnglatResult(List<ClassifiedResBean> resBeans) {

    }

    @Override
    public void showProgress() {
        DialogUtil.showLoading(this);
    }

    @Override
    public void hideProgress() {
        DialogUtil.stopLoading();
    }

    @Override
    public void showToast(String mess) {
        baseToast(mess);
    }

    /**
     * Draws mData rows into the ListView, reusing row views through a holder stored in each view's
     * tag.
     */
    class CardAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // Returns the size of mData, which is zero when the list is empty.
            return mData.size() > 0 ? mData.size() : 0;
        }

        @Override
        public Object getItem(int position) {
            return mData.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }


        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ClassifiedResBean resBean = mData.get(position);
            VoidHolder holder ;
            // Only a new row inflates the layout and looks up its six child views; a recycled row
            // gets them back from its tag, so findViewById runs once per row view.
            if (convertView == null) {
                holder = new VoidHolder();
                convertView = getLayoutInflater().inflate(R.layout.item_recycle_classified_search,null);
                holder.btnPay = (Button)convertView.findViewById(R.id.btn_class_buy);
                holder.time = (TextView)convertView.findViewById(R.id.tv_Item_class_time);
                holder.title = (TextView)convertView.findViewById(R.id.tv_Item_Class_title);
                holder.payname = (TextView)convertView.findViewById(R.id.tv_Item_Class_payname);
                holder.price = (TextView)convertView.findViewById(R.id.tv_Item_Class_price);
                holder.imageView =(ImageView)convertView.findViewById(R.id.image_Item_class_photo);
                convertView.setTag(holder);
            }else
                holder = (VoidHolder)convertView.getTag();
            // Bind on every call so recycled rows show the current item
            holder.time.setText(resBean.getPlay_regiontime());
            holder.title.setText(resBean.getVenue_name());
            holder.payname.setText(resBean.getPlay_name());
            holder.price.setText(resBean.getLow_price());
            AppParams.loadIcon( holder.imageView, resBean.getPlay_png(),R.drawable.temp_banner);
            // A fresh listener is set on each bind, so a recycled button opens the id of the item
            // its row now shows, captured from resBean.
            holder.btnPay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    // ShowDetail receives the row's getPlay_id value under the "INTENT_ORDER_NO"
                    // key.
                    bundle.putString("INTENT_ORDER_NO", resBean.getPlay_id());
                    Intent intent = new Intent(SearchFragment.this, ShowDetail.class);
                    intent.putExtras(bundle);
                    startActivity( intent);
                }
            });
            return convertView;
        }

        class VoidHolder  {
            ImageView imageView;
            TextView time,title,payname,price;
            Button btnPay;
        }
    }
    /**
     * Opens ShowDetail for the item at the clicked position, passing its getPlay_id under the same
     * key the row button uses.
     */
    private BaseQuickAdapter.OnItemClickListener listener = new BaseQuickAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            Bundle bundle = new Bundle();
            bundle.putString("INTENT_ORDER_NO", mData.get(position).getPlay_id());
            Intent intent = new Intent(SearchFragment.this, ShowDetail.class);
            intent.putExtras(bundle);
            startActivity( intent);
        }
    };
}
