/*
 * An activity (it extends BaseActivity) that hosts three order-list tabs in a ViewPager under a
 * title bar with a back button. initView sets up the title bar and defers the tab setup: it posts
 * to the decor view, which then posts runnable through a Handler, so the pages and indicator are
 * built on a later main-thread pass. runnable fills fragmentList and only then installs
 * PagerAdapter. getItem reads that list by position, while getCount and the page titles come from
 * TAB_TITLES.
 */
package com.renritro.tsdydemeiwork.ui.ui_mine_order.view;

import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.Bind;

import com.renritro.tsdydemeiwork.R;
import com.renritro.tsdydemeiwork.a_base.BaseActivity;
import com.renritro.tsdydemeiwork.a_base.BaseFragment;
import com.renritro.tsdydemeiwork.a_base.widget.NormalTitleBar;
import com.renritro.tsdydemeiwork.a_base.widget.viewpager.LineMoveIndicator;
import com.kekstudio.dachshundtablayout.DachshundTabLayout;

import java.util.ArrayList;
import java.util.List;

public class MyOrderFragment extends BaseActivity {
    @Bind(R.id.ntb)
    NormalTitleBar ntb;
    @Bind(R.id.tab_layout)
    DachshundTabLayout tabLayout;
    @Bind(R.id.view_pager)
    ViewPager viewPager;

    /**
     * Pages in tab order: index 0 is WaitTicket, 1 is DoneTicket and 2 is TicketAll, matching
     * TAB_TITLES by index.
     */
    List<BaseFragment> fragmentList = new ArrayList<>();
    private static final String[] TAB_TITLES = {"待取票", "已取票", "全部"};

    @Override
    public int getLayoutId() {
        return R.layout.activity_a_mine_order;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        ntb.setTitleText("我的订单");
        ntb.setBackVisibility(true);
        ntb.setBackFinish(this,true);
        getWindow().getDecorView().post(new Runnable() {
            @Override
            public void run() {
                // new Handler() binds to the looper of the thread running this callback, which is
                // the main thread for a view post.
                Handler handler = new Handler();
                handler.post(runnable);
            }
        });
    }

    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // The three adds must come before setAdapter, since getCount reports TAB_TITLES.length
            // (3) and getItem(0..2) indexes this list directly.
            fragmentList.add(new WaitTicket());
            fragmentList.add(new DoneTicket());
            fragmentList.add(new TicketAll());
            tabLayout.setAnimatedIndicator(new LineMoveIndicator(tabLayout));
            tabLayout.setSelectedTabIndicatorHeight(3);
            tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.colorCrimson));
            viewPager.setAdapter(new PagerAdapter(getSupportFragmentManager()));
            // Called after setAdapter so that the tabs are built from the adapter's pages and
            // getPageTitle values.
            tabLayout.setupWithViewPager(viewPager);
        }
    };

    public class PagerAdapter extends FragmentStatePagerAdapter {

        public PagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the existing instance from fragmentList instead of creating a new one, so
            // position n always yields the same fragment object.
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
