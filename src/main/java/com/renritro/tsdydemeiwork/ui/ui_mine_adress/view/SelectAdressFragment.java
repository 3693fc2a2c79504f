/*
 * Lets the user pick a province, then a city, then a county, shown side by side in three lists
 * that all read rows from one region table in the app database. Each region row names its parent
 * through parent_id, and provinces have parent 0. A tap stores the picked row's indexid so the
 * next level's query can select that row's children. Each level is loaded by a Runnable that
 * starts an asynchronous DBFlow transaction, writes the result into that level's list field and,
 * on success, hands the list to the matching adapter. initView sets up the title bar and calls
 * initAdapter, which builds all three lists before it starts the province load.
 */
package com.renritro.tsdydemeiwork.ui.ui_mine_adress.view;

import android.support.annotation.NonNull;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renritro.tsdydemeiwork.R;
import com.renritro.tsdydemeiwork.a_base.BaseActivity;
import com.renritro.tsdydemeiwork.a_base.utils.LogUtil;
import com.renritro.tsdydemeiwork.a_base.widget.NormalTitleBar;
import com.renritro.tsdydemeiwork.db.AppDataBase;
import com.renritro.tsdydemeiwork.db.CityDB;
import com.renritro.tsdydemeiwork.db.CityDB_Table;
import com.renritro.tsdydemeiwork.ui.ui_mine_adress.adapter.SelectAddressAdapter;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.NameAlias;
import com.raizlabs.android.dbflow.sql.language.OrderBy;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.transaction.ITransaction;
import com.raizlabs.android.dbflow.structure.database.transaction.Transaction;

import java.util.ArrayList;
import java.util.List;

public class SelectAdressFragment extends BaseActivity {


    @Bind(R.id.ntb)
    NormalTitleBar ntb;
    @Bind(R.id.reView_select_address_p)
    RecyclerView mRecyclerView;
    @Bind(R.id.reView_select_address_city)
    RecyclerView mRecyclerViewCity;
    @Bind(R.id.reView_select_address_county)
    RecyclerView mRecyclerViewCounty;


    /**
     * Each query replaces a list wholesale rather than filling it in place, and the click handlers
     * read the current field, which is the list the adapter was last given.
     */
    private List<CityDB> mDatasP = new ArrayList<>();
    private List<CityDB> mDatasCity = new ArrayList<>();
    private List<CityDB> mDatasCounty = new ArrayList<>();
    /**
     * indexid of the picked province and city; each becomes the parent_id filter of the next
     * level's query.
     */
    private int indexP = 0;
    private int indexCity = 0;
    /**
     * Region names of the picked province and city; the adapters receive these values when they
     * are built, before any tap has set them.
     */
    private String nameP = "";
    private String nameCity = "";
    SelectAddressAdapter mAdapter, mAdapterCity, mAdapterCounty;

    @Override
    public int getLayoutId() {
        return R.layout.activity_a_select_address;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        ntb.setTitleText("选择地址");
        ntb.setBackVisibility(true);
        ntb.setBackFinish(this,true);
        initAdapter();
    }

    /**
     * Builds the three lists the same way, each with a vertical layout, a divider and an adapter
     * over its level's list field. The province and city listeners drive the next level. The
     * province load starts last, once every adapter that it or a later tap touches exists.
     */
    private void initAdapter() {

        //加载省
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // All three adapters use the same row layout; only the backing list and the listener
        // differ.
        mAdapter = new SelectAddressAdapter(R.layout.item_select_address_tv, mDatasP, nameP, nameCity);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Example: tapping a province row whose indexid is 11 makes the city query select
                // rows with parent_id 11.
                indexP = mDatasP.get(position).getIndexid();
                nameP = mDatasP.get(position).getRegion_name();
                // The old province's cities and counties go at once; the cities come back with
                // the query, so a city tap always indexes the list on screen.
                mAdapterCity.setNewData(null);
                mAdapterCounty.setNewData(null);
                operationCity.run();
            }
        });
        mRecyclerView.setAdapter(mAdapter);
        //加载城市

        mRecyclerViewCity.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mAdapterCity = new SelectAddressAdapter(R.layout.item_select_address_tv, mDatasCity,nameP,nameCity);
        mRecyclerViewCity.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));

        mRecyclerViewCity.setAdapter(mAdapterCity);

        mAdapterCity.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The county list is not cleared here, so it keeps the previous city's counties
                // until this query succeeds.
                indexCity = mDatasCity.get(position).getIndexid();
                nameCity = mDatasCity.get(position).getRegion_name();
                operationCounty.run();
            }
        });
        //加载区县

        mRecyclerViewCounty.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mAdapterCounty = new SelectAddressAdapter(R.layout.item_select_address_tv, mDatasCounty,nameP,nameCity);
        mRecyclerViewCounty.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        mRecyclerViewCounty.setAdapter(mAdapterCounty);

        mAdapterCounty.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });

        //加载数据库
        operationProvider.run();
    }


    //加载省数据库
    Runnable operationProvider = new Runnable() {

        // run only starts the transaction and returns at once; the query itself runs in DBFlow's
        // asynchronous transaction queue.
        @Override
        public void run() {
            //数据库操作

            FlowManager.getDatabase(AppDataBase.class)
                    .beginTransactionAsync(new ITransaction() {
                        @Override
                        public void execute(DatabaseWrapper databaseWrapper) {
                            // Selects the rows with parent_id 0, ordered by id; grouping on id
                            // keeps one row per id value.
                            mDatasP = SQLite.select()
                                    .from(CityDB.class)
                                    .where(CityDB_Table.parent_id.is(0))
                                    .orderBy(OrderBy.fromNameAlias(NameAlias.of("id")))//排序
                                    .groupBy(NameAlias.of("id"))//去除重复
                                    .queryList();

                        }
                    })
                    .success(new Transaction.Success() {

                        @Override
                        public void onSuccess(@NonNull Transaction transaction) {
                            //加载成功，刷新列表
                            LogUtil.printD("加载数据库地址onSuccess()");

                            // The adapter takes the newly queried list, so later taps index the
                            // same list that is drawn.
                            mAdapter.setNewData(mDatasP);
                        }
                    }).error(new Transaction.Error() {
                // On failure the list field and the adapter keep what they held before, and this
                // log line is the only trace of it.
                @Override
                public void onError(@NonNull Transaction transaction, @NonNull Throwable error) {
                    //加载失败，打印日志
                    LogUtil.printD("加载数据库地址onError()");
                }
            })
                    .build()
                    .execute();
        }
    };


    //加载城市数据库
    Runnable operationCity = new Runnable() {

        @Override
        public void run() {
            //数据库操作

            FlowManager.getDatabase(AppDataBase.class)
                    .beginTransactionAsync(new ITransaction() {
                        @Override
                        public void execute(DatabaseWrapper databaseWrapper) {
                            // indexP is read when the transaction executes, not when run was
                            // called, so it is the most recently tapped province at that moment.
                            mDatasCity = SQLite.select()
                                    .from(CityDB.class)
                                    .where(CityDB_Table.parent_id.is(indexP))
                                    .orderBy(OrderBy.fromNameAlias(NameAlias.of("id")))//排序
                                    .groupBy(NameAlias.of("id"))//去除重复
                                    .queryList();

                        }
                    })
                    .success(new Transaction.Success() {

                        @Override
                        public void onSuccess(@NonNull Transaction transaction) {
                            //加载成功，刷新列表
                            LogUtil.printD("加载数据库地址onSuccess()");

                            // Fills the list that the province tap emptied and shows the city
                            // column; nothing in this class hides it again.
                            mAdapterCity.setNewData(mDatasCity);

                            mRecyclerViewCity.setVisibility(View.VISIBLE);


                        }
                    }).error(new Transaction.Error() {
                @Override
                public void onError(@NonNull Transaction transaction, @NonNull Throwable error) {
                    //加载失败，打印日志
                    LogUtil.printD("加载数据库地址onError()");
                }
            })
                    .build()
                    .execute();
        }
    };

    //加载县数据库
    Runnable operationCounty = new Runnable() {

        @Override
        public void run() {
            //数据库操作

            FlowManager.getDatabase(AppDataBase.class)
                    .beginTransactionAsync(new ITransaction() {
                        @Override
                        public void execute(DatabaseWrapper databaseWrapper) {
                            // Same query shape with indexCity as the parent, which gives the
                            // counties of the last tapped city.
                            mDatasCounty = SQLite.select()
                                    .from(CityDB.class)
                                    .where(CityDB_Table.parent_id.is(indexCity))
                                    .orderBy(OrderBy.fromNameAlias(NameAlias.of("id")))//排序
                                    .groupBy(NameAlias.of("id"))//去除重复
                                    .queryList();

                        }
                    })
                    .success(new Transaction.Success() {

                        @Override
                        public void onSuccess(@NonNull Transaction transaction) {
                            //加载成功，刷新列表
                            LogUtil.printD("加载省市区onSuccess()");

                            mAdapterCounty.setNewData(mDatasCounty);

                            // The county column is shown after its first successful load; a later
                            // province tap empties it but leaves it visible.
                            mRecyclerViewCounty.setVisibility(View.VISIBLE);


                        }
                    }).error(new Transaction.Error() {
                @Override
                public void onError(@NonNull Transaction transaction, @NonNull Throwable error) {
                    //加载失败，打印日志
                    LogUtil.printD("加载数据库地址onError()");
                }
            })
                    .build()
                    .execute();
        }
    };
}
