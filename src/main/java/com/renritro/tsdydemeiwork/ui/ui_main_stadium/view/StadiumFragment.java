/*
 * Shows the venue screen: a title bar whose back-text holds the chosen city, and a two-tab pager
 * of venue lists. initView styles the title bar and defers building the pager, so the runnable
 * fills fragmentList and attaches the adapter later on the main thread. Tapping the back-text
 * opens a city dialog built from HomeFragment's shared city lists. Picking a city saves the region
 * through AppParams, updates the title bar and posts an EventBusBeanCity event. Each visibility
 * change rereads the saved region name.
 */
package com.renritro.tsdydemeiwork.ui.ui_main_stadium.view;

import android.content.res.Resources;
import android.graphics.Color;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.renritro.tsdydemeiwork.R;
import com.renritro.tsdydemeiwork.a_base.BaseFragment;
import com.renritro.tsdydemeiwork.a_base.bean.EventBusBeanCity;
import com.renritro.tsdydemeiwork.a_base.params.AppParams;
import com.renritro.tsdydemeiwork.a_base.utils.EventBusUtil;
import com.renritro.tsdydemeiwork.a_base.utils.LogUtil;
import com.renritro.tsdydemeiwork.a_base.utils.ToastUitl;
import com.renritro.tsdydemeiwork.a_base.widget.NormalTitleBar;
import com.renritro.tsdydemeiwork.a_base.widget.cityDialog.BaseAdapter;
import com.renritro.tsdydemeiwork.a_base.widget.cityDialog.BaseViewHolder;
import com.renritro.tsdydemeiwork.a_base.widget.viewpager.LineMoveIndicator;
import com.renritro.tsdydemeiwork.ui.ui_main_home.view.HomeFragment;
import com.jiang.android.indicatordialog.IndicatorBuilder;
import com.jiang.android.indicatordialog.IndicatorDialog;
import com.kekstudio.dachshundtablayout.DachshundTabLayout;

import java.util.ArrayList;
import java.util.List;

public class StadiumFragment extends BaseFragment {
    //切换城市dialog
    IndicatorDialog dialog;

    /**
     * Filled once by the deferred runnable. The pager reads it by position, so its order must
     * match the titles in TAB_TITLES.
     */
    List<BaseFragment> fragmentList = new ArrayList<>();

    @Bind(R.id.ntb)
    NormalTitleBar ntb;
    @Bind(R.id.view_pager)
    ViewPager viewPager;
    @Bind(R.id.tab_layout)
    DachshundTabLayout tabLayout;

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        LogUtil.printI("订单Fragment首次可见");
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        // An empty name leaves the last text in place, so the back-text only changes once a region
        // has been saved.
        if (!TextUtils.isEmpty(AppParams.userRegion_Name)) {
            ntb.setBackText(AppParams.userRegion_Name);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_f_stadium;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        ntb.setTitleText("场馆");
        ntb.setTitleColor(R.color.colorCrimson);
        ntb.setBackGroundColor(getResources().getColor(R.color.colorWhite));
        // The back-text starts as the saved region name and carries onClickListener, which opens
        // the city dialog.
        ntb.setBackTextVisibility(AppParams.userRegion_Name, R.drawable.icon_show_switch, onClickListener, getResources().getColor(R.color.colorGraySelect));

        // View.post queues this until the decor view can run it, and the inner Handler.post pushes
        // the pager setup one more message later on the main thread, behind work already queued
        // there.
        getActivity().getWindow().getDecorView().post(new Runnable() {
            @Override
            public void run() {
                new Handler().post(runnable);
            }
        });

    }
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // 0.1f is passed on as the ArrowRectage of the dialog and 688 as its gravity.
            showTopDialog(view, 0.1f, 688);
        }
    };

    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Order here is tab order: index 0 is shown under the first title and index 1 under
            // the second.
            fragmentList.add(new NextToFragment());
            fragmentList.add(new HotFragment());
            tabLayout.setAnimatedIndicator(new LineMoveIndicator(tabLayout));
            tabLayout.setSelectedTabIndicatorHeight(3);
            tabLayout.setSelectedTabIndicatorColor( getResources().getColor(R.color.colorCrimson));
            viewPager.setAdapter(new PagerAdapter(getChildFragmentManager()));
            // Tab labels come from the adapter's getPageTitle, and the adapter is set on the line
            // before.
            tabLayout.setupWithViewPager(viewPager);
        }
    };

    private void showTopDialog(View v, float arrowRectage, int gravityCenter) {
        //显示城市
        if (HomeFragment.mLists.isEmpty()) {
            ToastUitl.showShort("无开通城市");
        }else {
            //dialog宽高
            Resources resources = getResources();
            DisplayMetrics dm = resources.getDisplayMetrics();
            // The dialog is 200 wide and half the screen height tall; for example, a screen 1920
            // pixels high gives 960.
            int height = dm.heightPixels;
            dialog = new IndicatorBuilder(mActivity).width(200)
                    .height((int) (height * 0.5))
                    .ArrowDirection(12)
                    .bgColor(Color.WHITE)
                    .gravity(gravityCenter)
                    .ArrowRectage(arrowRectage)
                    .layoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false))
                    .adapter(new BaseAdapter() {
                        @Override
                        public void onBindView(BaseViewHolder holder, final int position) {
                            TextView tv = (TextView) holder.getView(R.id.item_add);
                            // Row position indexes both HomeFragment.mLists, for the shown name,
                            // and HomeFragment.resBeansCitys, for the saved region, so the two
                            // lists must keep the same order and length.
                            tv.setText(HomeFragment.mLists.get(position));
                            tv.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Number and name are saved before the title bar reads
                                    // AppParams.userRegion_Name, so it shows the new city; the
                                    // event is posted last, after the dialog is dismissed.
                                    AppParams.saveUserRegion_No(HomeFragment.resBeansCitys.get(position).getRegion_no());
                                    AppParams.saveUserRegion_Name(HomeFragment.resBeansCitys.get(position).getRegion_name());
                                    ntb.setBackText(AppParams.userRegion_Name);
                                    dialog.dismiss();
                                    EventBusUtil.postEvent(new EventBusBeanCity());
                                }
                            });
                            // The divider is hidden only under the last row; with three cities,
                            // position 2 hides it and positions 0 and 1 show it.
                            if (position == HomeFragment.mLists.size() - 1) {
                                holder.setVisibility(R.id.item_line, View.GONE);
                            } else {
                                holder.setVisibility(R.id.item_line, View.VISIBLE);
                            }
                        }

                        @Override
                        public int getLayoutID(int position) {
                            return R.layout.item;
                        }

                        @Override
                        public boolean clickable() {
                            return true;
                        }

                        @Override
                        public int getItemCount() {
                            return HomeFragment.mLists.size();
                        }
                    }).create();
            dialog.setCanceledOnTouchOutside(true);
            dialog.show(v);
        }
    }

    /**
     * Sets both the page count and the tab labels, in the same order as fragmentList.
     */
    private static final String[] TAB_TITLES = {"离我最近", "热门场馆"};

    /**
     * The page count is fixed by TAB_TITLES, not by fragmentList, so the list must hold at least
     * that many fragments before the pager asks for them.
     */
    public class PagerAdapter extends FragmentStatePagerAdapter {

        public PagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }


        @Override
        public int getCount() {
            return TAB_TITLES.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return TAB_TITLES[position];
        }
    }

}
