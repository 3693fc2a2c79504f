/*
 * Shows one page of selectable interest labels as up to fourteen CheckBoxes and keeps a local
 * DBFlow table of the labels the user has picked. initView collects the buttons into btnList and
 * asks LabelPresenter for the page. The presenter answers through getLabelResult, which picks a
 * fixed set of buttons for the returned count. Each shown button gets its label's text, starts
 * checked when a DMLabel row with that name exists, and toggles that row through saveDB when
 * clicked. btnList must be filled before results arrive, because every layout addresses buttons by
 * their position in it.
 */
package com.renritro.tsdydemeiwork.ui.ui_label.view;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.renritro.tsdydemeiwork.R;
import com.renritro.tsdydemeiwork.a_base.BaseFragment;
import com.renritro.tsdydemeiwork.a_base.params.AppParams;
import com.renritro.tsdydemeiwork.a_base.utils.LogUtil;
import com.renritro.tsdydemeiwork.api.api_label.bean.response.LabelResBean;
import com.renritro.tsdydemeiwork.api.api_label.contract.LabelContract;
import com.renritro.tsdydemeiwork.api.api_label.presenter.LabelPresenter;
import com.renritro.tsdydemeiwork.db.AppDataBase;
import com.renritro.tsdydemeiwork.db.DMLabel;
import com.renritro.tsdydemeiwork.db.DMLabel_Table;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.transaction.ITransaction;
import com.raizlabs.android.dbflow.structure.database.transaction.Transaction;

import java.util.ArrayList;
import java.util.List;

public class AddFragment extends BaseFragment implements LabelContract.LabelView {


    @Bind(R.id.btn_label_1)
    CheckBox btnLabel1;
    @Bind(R.id.btn_label_2)
    CheckBox btnLabel2;
    @Bind(R.id.btn_label_3)
    CheckBox btnLabel3;
    @Bind(R.id.btn_label_4)
    CheckBox btnLabel4;
    @Bind(R.id.btn_label_5)
    CheckBox btnLabel5;
    @Bind(R.id.btn_label_6)
    CheckBox btnLabel6;
    @Bind(R.id.btn_label_7)
    CheckBox btnLabel7;
    @Bind(R.id.btn_label_8)
    CheckBox btnLabel8;
    @Bind(R.id.btn_label_9)
    CheckBox btnLabel9;
    @Bind(R.id.btn_label_10)
    CheckBox btnLabel10;
    @Bind(R.id.btn_label_11)
    CheckBox btnLabel11;
    @Bind(R.id.btn_label_12)
    CheckBox btnLabel12;
    @Bind(R.id.btn_label_13)
    CheckBox btnLabel13;
    @Bind(R.id.btn_label_14)
    CheckBox btnLabel14;

    public AddFragment getInstance() {
        AddFragment addFragment = new AddFragment();

        return addFragment;
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {

        super.onFragmentVisibleChange(isVisible);

    }

    @Override
    public int getLayoutId() {

        return R.layout.activity_f_selectlabel;
    }

    LabelPresenter labelPresenter;

    @Override
    public void initPresenter() {
        labelPresenter = new LabelPresenter(this);

    }

    @Override
    public void initView() {
        initBtn();
        // Requests labels for the page number held by SelectLabelActivity and passes "14", the
        // number of buttons this fragment can show. initBtn runs first so btnList is ready when
        // the result comes back.
        labelPresenter.getLabel(String.valueOf(SelectLabelActivity.getCurrPage()), "14", AppParams.userID);
    }


    /**
     * Buttons are kept in layout order: position 0 is btnLabel1 and position 13 is btnLabel14.
     */
    List<CheckBox> btnList = new ArrayList<>(14);

    private void initBtn() {
        btnList.add(btnLabel1);
        btnList.add(btnLabel2);
        btnList.add(btnLabel3);
        btnList.add(btnLabel4);
        btnList.add(btnLabel5);
        btnList.add(btnLabel6);
        btnList.add(btnLabel7);
        btnList.add(btnLabel8);
        btnList.add(btnLabel9);
        btnList.add(btnLabel10);
        btnList.add(btnLabel11);
        btnList.add(btnLabel12);
        btnList.add(btnLabel13);
        btnList.add(btnLabel14);

    }

    /**
     * Chooses which button numbers carry the labels for a given count, so short pages fill chosen
     * middle slots rather than the first ones; for example, 3 labels go to buttons 5, 7 and 8.
     * Counts above 14 match no case and show nothing, and getLabelResult never passes 0.
     */
    private void setLabeVisibility(List<LabelResBean> resBeans) {
        switch (resBeans.size()) {
            case 0:

                break;
            case 1:
                setVisibilityLabel("5", resBeans);

                break;
            case 2:
                setVisibilityLabel("7，8", resBeans);

                break;
            case 3:
                setVisibilityLabel("5，7，8", resBeans);

                break;
            case 4:
                setVisibilityLabel("5，7，8，10", resBeans);

                break;
            case 5:
                setVisibilityLabel("4，5，6，7，8", resBeans);

                break;
            case 6:
                setVisibilityLabel("4，5，6，7，8，10", resBeans);

                break;

            case 7:
                setVisibilityLabel("4，5，6，7，8，9，11", resBeans);

                break;
            case 8:
                setVisibilityLabel("4，5，6，7，8，9，10，11", resBeans);

                break;
            case 9:
                setVisibilityLabel("2，3，4，5，6，7，8，9，11", resBeans);

                break;
            case 10:
                setVisibilityLabel("2，3，4，5，6，9，10，11，12，13", resBeans);

                break;
            case 11:
                setVisibilityLabel("1，2，3，4，5，6，7，8，10，12，13", resBeans);

                break;
            case 12:
                setVisibilityLabel("2，3，4，5，6，7，8，9，10，11，12，13", resBeans);

                break;
            case 13:
                setVisibilityLabel("1，2，3，4，5，6，7，8，9，10，11，12，13", resBeans);

                break;
            case 14:
                setVisibilityLabel("1，2，3，4，5，6，7，8，9，10，11，12，13，14", resBeans);

                break;

        }

    }

    // index：以中文逗号分隔的按钮序号（从1开始），按顺序对应 resBeans
    void setVisibilityLabel(String index, List<LabelResBean> resBeans) {
        // The split uses the full-width comma, so an ASCII comma would not separate the numbers
        // and parseInt would throw. For "7，8", button 7 (btnList index 6) shows resBeans[0] and
        // button 8 shows resBeans[1]. Every string has exactly as many numbers as its case's
        // count, which keeps resBeans.get(i) in range.
        String[] split = index.split("，");
        for (int i = 0; i < split.length; i++) {
            // This only makes listed buttons visible; buttons not in the string are left as they
            // were.
            btnList.get(Integer.parseInt(split[i]) - 1).setVisibility(View.VISIBLE);
            btnList.get(Integer.parseInt(split[i]) - 1).setText(resBeans.get(i).getLable_name());
            // The query runs on the calling thread, once for each shown label, and matches rows by
            // label name rather than by id.
            List<DMLabel> dmLabels = SQLite.select()
                    .from(DMLabel.class)
                    .where(DMLabel_Table.lable_name.is(resBeans.get(i).getLable_name()))
                    .queryList();
            // The checked state mirrors whether the name is already stored, so reopening the page
            // shows earlier picks.
            if (dmLabels != null && dmLabels.size() > 0) {
                btnList.get(Integer.parseInt(split[i]) - 1).setChecked(true);
            } else {
                btnList.get(Integer.parseInt(split[i]) - 1).setChecked(false);
            }

            // finalI copies the loop index so the listener, which runs later, still refers to this
            // button's label.
            final int finalI = i;
            btnList.get(Integer.parseInt(split[i]) - 1).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The CheckBox flips its own checked state on click, and saveDB flips the
                    // stored row to match, so the two stay in step as long as they started in
                    // step.
                    saveDB(resBeans.get(finalI));

                    LogUtil.printD("标签单击事件：" + resBeans.get(finalI).getLable_name());
                }
            });

        }

    }

    // 标签已保存则删除，未保存则插入
    void saveDB(LabelResBean labelResBean) {


        // The lookup and the delete or insert run together in one asynchronous transaction, so the
        // click handler returns before the table changes. Every row with the name is deleted, so
        // duplicates are cleared in a single click.
        FlowManager.getDatabase(AppDataBase.class)
                .beginTransactionAsync(new ITransaction() {
                    @Override
                    public void execute(DatabaseWrapper databaseWrapper) {

                        List<DMLabel> dmLabels = SQLite.select()
                                .from(DMLabel.class)
                                .where(DMLabel_Table.lable_name.is(labelResBean.getLable_name()))
                                .queryList();
                        if (dmLabels.size() > 0) {
                            for (int i = 0; i < dmLabels.size(); i++) {
                                LogUtil.printD("++++++-" + dmLabels.get(i).getLable_name());
                               dmLabels.get(i).delete();
                           }

                        } else {

                            DMLabel dmLabel = new DMLabel();
                            dmLabel.setLable_name(labelResBean.getLable_name());
                            dmLabel.setIs_tied(labelResBean.getIs_tied());
                            dmLabel.setLable_id(labelResBean.getLable_id());
                            dmLabel.save();
                        }

                    }
                }).success(new Transaction.Success() {
            @Override
            public void onSuccess(@NonNull Transaction transaction) {
                // Both outcomes are only logged, and the checkbox is not reverted when the
                // transaction fails.
                LogUtil.printD("标签插入成功");
            }
        })
                .error(new Transaction.Error() {
                    @Override
                    public void onError(@NonNull Transaction transaction, @NonNull Throwable error) {
                        LogUtil.printD("标签插入失败");
                    }
                })
                .build()
                .execute();

    }

    /**
     * Logs every stored label, or shows a short toast when the table is empty.
     */
    void query() {
        List<DMLabel> dmLabels = SQLite.select().from(DMLabel.class).queryList();
        if (dmLabels.size() != 0) {
            for (DMLabel dmLabel : dmLabels) {

                LogUtil.printD("id=" + dmLabel.getId() + ",name=" + dmLabel.getLable_name() + ",age=" + dmLabel.getLable_id());
            }
        } else {
            Toast.makeText(mActivity, "没有选择任何感兴趣的标签", Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void getLabelResult(List<LabelResBean> resBeans) {
        // A null or empty result leaves the buttons untouched.
        if (resBeans == null || resBeans.size() == 0) {
            return;
        }
        setLabeVisibility(resBeans);

    }

    @Override
    public void UpdateLablesResult() {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showToast(String mess) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the fourteen CheckBox fields to views in the root returned by the base class, so
        // they refer to this view hierarchy.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields through the generated binder once the view is gone.
        ButterKnife.unbind(this);
    }
}
