/*
 * Shows one page per show category in a view pager with a sliding tab strip. initView reads the
 * category list and the starting index from the intent. It then builds a tab title and a
 * SuperAwesomeCardFragment for each category, passing that category's playcat id under INDEX. Next
 * it attaches the pager adapter, links the tabs and selects the requested page. The category list
 * sits in a public static field, so it outlives this screen and is shared with any code that reads
 * it.
 */
package com.renritro.tsdydemeiwork.ui.ui_classified.view;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.Bind;
import butterknife.OnClick;

import com.renritro.tsdydemeiwork.R;
import com.renritro.tsdydemeiwork.a_base.BaseActivity;
import com.renritro.tsdydemeiwork.a_base.BaseFragment;
import com.renritro.tsdydemeiwork.a_base.widget.tabclass.PagerSlidingTabStrip;
import com.renritro.tsdydemeiwork.api.api_main_home.bean.response.HomeServiceResBean;

import java.util.ArrayList;
import java.util.List;

/**
 * ================================================
 * 十个分类展示
 * 选择分类后调用
 * 当前演出的种类数量
 * 一个分类展示一个List栏
 * ================================================
 */

public class ClassifiedFragment extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_a_classified;
    }

    @Bind(R.id.psts_tabs)
    PagerSlidingTabStrip tabs;
    @Bind(R.id.nsvp_classified_a)
    ViewPager mViewPagerContent;

    public static List<HomeServiceResBean> bookList;
    /**
     * mFragments and tabsArry are parallel: entry i of each belongs to bookList entry i.
     */
    private List<BaseFragment> mFragments;

    private ArrayList<String> tabsArry;

    //finish A
    @OnClick(R.id.tv_back)
    void finishA() {
        finish();
    }

    @Override
    public void initPresenter() {

    }

    private void getIntentParams() {
        if (getIntent().getExtras() != null) {
            tabsArry = new ArrayList<>();
            bookList = (List<HomeServiceResBean>) getIntent().getSerializableExtra("INDEX_CLASSLIST");
            for (int j = 0; j < bookList.size(); j++) {
                tabsArry.add(bookList.get((j)).getPlaycat_name());
            }
            // The extra is cast to Integer and unboxed, so it must be present.
            int index = (Integer) getIntent().getSerializableExtra("INDEX_CLASSIFIED");
            mFragments = new ArrayList<>(tabsArry.size());
            for (int i = 0; i < tabsArry.size(); i++) {
                SuperAwesomeCardFragment fragment = new SuperAwesomeCardFragment();
                Bundle bundle = new Bundle();
                bundle.putString("INDEX", bookList.get(i).getPlaycat_id());
                fragment.setArguments(bundle);
                mFragments.add(fragment);
            }
            mViewPagerContent.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
                @Override
                public Fragment getItem(int position) {
                    return mFragments.get(position);
                }

                @Override
                public int getCount() {
                    // Uses tabsArry's size, which equals mFragments' size since both get one entry
                    // per category.
                    return tabsArry.size();
                }

                @Override
                public CharSequence getPageTitle(int position) {
                    return tabsArry.get(position);
                }
            });
            tabs.setViewPager(mViewPagerContent);
            // Called after the tab strip is linked so the strip reflects the chosen page;
            // ViewPager clamps an index outside the page range.
            mViewPagerContent.setCurrentItem(index);
        }
    }
    @Override
    public void initView() {
        getIntentParams();
    }
}
