/*
 * Shows a label-picking screen. On start it asks LabelPresenter for labels, and when any come back
 * it fills the ViewPager with AddFragment pages whose count is AppParams.pageCount. When the
 * screen is not opened from the mine screen, it also imports the city list from a bundled JSON
 * asset into the CityDB table on a background task. In that case it also asks for a fixed list of
 * permissions one after another. The select button needs at least one saved DMLabel row; select
 * and skip both clear the first-install flag and then go either to MainActivity or, from mine,
 * back with a label update and refresh events.
 */
package com.renritro.tsdydemeiwork.ui.ui_label.view;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.AsyncTask;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;

import butterknife.Bind;
import butterknife.OnClick;

import com.renritro.tsdydemeiwork.R;
import com.renritro.tsdydemeiwork.a_base.BaseActivity;
import com.renritro.tsdydemeiwork.a_base.BaseFragment;
import com.renritro.tsdydemeiwork.a_base.params.AppParams;
import com.renritro.tsdydemeiwork.a_base.params.EventRefreshLabel;
import com.renritro.tsdydemeiwork.a_base.params.ShareConfigKey;
import com.renritro.tsdydemeiwork.a_base.utils.DialogUtil;
import com.renritro.tsdydemeiwork.a_base.utils.LogUtil;
import com.renritro.tsdydemeiwork.a_base.utils.PermissionUtil;
import com.renritro.tsdydemeiwork.a_base.utils.ShareConfig;
import com.renritro.tsdydemeiwork.a_base.utils.ToastUitl;
import com.renritro.tsdydemeiwork.api.api_label.bean.response.LabelResBean;
import com.renritro.tsdydemeiwork.api.api_label.contract.LabelContract;
import com.renritro.tsdydemeiwork.api.api_label.presenter.LabelPresenter;
import com.renritro.tsdydemeiwork.db.AppDataBase;
import com.renritro.tsdydemeiwork.db.CityDB;
import com.renritro.tsdydemeiwork.db.DMLabel;
import com.renritro.tsdydemeiwork.ui.ui_label.adapter.LabelSelectAdapter;
import com.renritro.tsdydemeiwork.ui.ui_main.view.MainActivity;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.transaction.ITransaction;
import com.raizlabs.android.dbflow.structure.database.transaction.Transaction;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SelectLabelActivity extends BaseActivity implements LabelContract.LabelView {

    @Bind(R.id.mViewPagerContent)
    ViewPager mViewPagerContent;

    /**
     * These are the pages handed to the adapter, rebuilt from scratch on each label result.
     */
    private List<BaseFragment> mFragments;
    private List<DMLabel> mCopyDmLabels;
    private LabelSelectAdapter mTabAdapter;
    /**
     * Static counter shared by all instances, reset to 0 whenever the pages are rebuilt and
     * advanced by getCurrPage.
     */
    public static int currPage = 0;
    LabelPresenter labelPresenter;
    /**
     * Holds the asset text read on the AsyncTask thread until operation parses it.
     */
    String jsonCity;

    @Override
    public int getLayoutId() {
        return R.layout.activity_a_label_select;
    }

    @Override
    public void initPresenter() {
        labelPresenter = new LabelPresenter(this);
    }

    @Override
    public void initView() {
        // The answer arrives later through getLabelResult, which builds the pages.
        labelPresenter.getLabel("1", "14", AppParams.userID);
        String mine = getIntent().getStringExtra("mine");
        if (TextUtils.isEmpty(mine)) { //不是从mine界面点进来
            // Only outside the mine path are the city rows imported and the permissions asked;
            // from mine the screen only edits labels.
            new MyAsyncTask().execute();
            PermissionUtil.checkAndAsk(SelectLabelActivity.this, permissType, false, "");
        }
    }

    @Override
    public void getLabelResult(List<LabelResBean> result) {
        if (result != null && result.size() > 0) {
            // The page count comes from AppParams.pageCount, not from the result size. The result
            // only decides whether any pages are shown.
            setFragmentLabel(AppParams.pageCount);
        } else {
            ToastUitl.showShort("无可选标签");
        }

    }

    @Override
    public void UpdateLablesResult() {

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
    public void showToast(String message) {

    }


    /**
     * 展示标签数据
     */
    void setFragmentLabel(int mCount) {
        // The old fragment list is replaced, and currPage goes back to 0 so numbering from
        // getCurrPage starts over for the new pages.
        mFragments = new ArrayList<>();
        SelectLabelActivity.currPage = 0;
        for (int i = 0; i < mCount; i++) {
            mFragments.add(new AddFragment().getInstance());
        }
        mTabAdapter = new LabelSelectAdapter(mFragments, getSupportFragmentManager());
        mViewPagerContent.setAdapter(mTabAdapter);
    }

    /**
     * Increments before returning, so after a reset the first call gives 1, the second 2, and so
     * on.
     */
    public static int getCurrPage() {
        currPage = currPage + 1;
        return currPage;
    }

    @OnClick({R.id.tv_label_select, R.id.tv_label_jump})
    void onClickLabel(View view) {
        switch (view.getId()) {
            case R.id.tv_label_select: //选择爱好跳转
                // Any saved DMLabel row counts as a selection; the check does not look at which
                // labels were picked.
                List<DMLabel> dmLabels = SQLite.select().from(DMLabel.class).queryList();
                if (dmLabels.size() == 0) {
                    baseToast("至少选择一个喜欢的标签");
                } else {
                    //是否第一次安装
                    ShareConfig.saveBoolean("com.renritro.tsdydemeiwork1.0.0" + new ShareConfigKey().ShareKey_FirstInstall, false);
                    // Here the first-install flag is cleared only after at least one label is saved;
                    // skipping clears it too. Leaving with the back button keeps it set.
                    if (TextUtils.isEmpty(getIntent().getStringExtra("mine"))) startActivity(new Intent(SelectLabelActivity.this, MainActivity.class));
                    else {
                        // From mine, the label change goes through the presenter, and two events
                        // are posted, a typed EventRefreshLabel and the plain string "labels", so
                        // subscribers of either type hear of it.
                        labelPresenter.UpdateLables();
                        EventBus.getDefault().post(new EventRefreshLabel());
                        EventBus.getDefault().post("labels"); // the home tab reloads (zones of the new labels)
                    }
                    // Finishing here in both paths takes this screen off the back stack, so back
                    // from MainActivity does not return to label selection.
                    finish();
                }
                break;
            case R.id.tv_label_jump: //跳过
                // Skip needs no saved label and, unlike select, sends no update when opened from
                // mine; it just closes.
                ShareConfig.saveBoolean("com.renritro.tsdydemeiwork1.0.0" + new ShareConfigKey().ShareKey_FirstInstall, false);
                if (TextUtils.isEmpty(getIntent().getStringExtra("mine"))) startActivity(new Intent(SelectLabelActivity.this, MainActivity.class));
                finish();
                break;
        }
    }

    /**
     * 数据库操作
     */
    Runnable operation = new Runnable() {
        @Override
        public void run() {
            // Called from MyAsyncTask.doInBackground after jsonCity is set; the parsing and saves
            // run inside one DBFlow transaction whose outcome is only logged.
            FlowManager.getDatabase(AppDataBase.class).beginTransactionAsync(new ITransaction() {
                @Override
                public void execute(DatabaseWrapper databaseWrapper) {
                    try {
                        // Expects a top-level object with a RECORDS array; each element is read as
                        // a string and parsed again as its own object.
                        JSONObject jsonObject = new JSONObject(jsonCity);
                        JSONArray RECORDS = jsonObject.getJSONArray("RECORDS");
                        for (int i = 0; i < RECORDS.length(); i++) {
                            CityDB city = new CityDB();
                            JSONObject jo = new JSONObject(RECORDS.getString(i));
                            // Each record's id, indexid, parent_id, region_name and region_type
                            // are copied unchanged into a CityDB row and saved through the
                            // transaction's wrapper.
                            city.setId(jo.getInt("id"));
                            city.setIndexid(jo.getInt("indexid"));
                            city.setParent_id(jo.getInt("parent_id"));
                            city.setRegion_name(jo.getString("region_name"));
                            city.setRegion_type(jo.getInt("region_type"));
                            city.save(databaseWrapper);
                        }
                    } catch (JSONException e) {
                        // A malformed record stops the loop at that point; the exception is
                        // printed, not rethrown, so the transaction's execute still returns
                        // normally.
                        e.printStackTrace();
                    }
                }
            }).success(new Transaction.Success() {
                @Override
                public void onSuccess(@NonNull Transaction transaction) {
                    LogUtil.printD("地址插入数据库成功");
                }
            }).error(new Transaction.Error() {
                @Override
                public void onError(@NonNull Transaction transaction, @NonNull Throwable error) {
                    LogUtil.printD("地址插入数据库失败");
                }
            }).build().execute();
        }
    };

    /**
     * 异步处理json
     */
    class MyAsyncTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... params) {
            // Imported once: a first run left with back (the flag still absent) comes here again.
            if (SQLite.select().from(CityDB.class).queryList().size() > 0) return null;
            // The asset is read here, off the UI thread, before operation uses jsonCity.
            jsonCity = SelectLabelActivity.getJson(SelectLabelActivity.this);
            operation.run();
            return null;
        }

    }

    /**
     * 读取json文件
     */
    public static String getJson(Context context) {
        //将json数据变成字符串
        StringBuilder stringBuilder = new StringBuilder();
        //获取assets资源管理器
        AssetManager assetManager = context.getAssets();
        //通过管理器打开文件并读取
        try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                assetManager.open("Yd_Region_copy.json")))) {
            String line;
            // Lines are joined without newlines, which JSON parsing tolerates because line breaks
            // between tokens are only whitespace.
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            // On an IOException the text read so far is returned.
            e.printStackTrace();

        }
        return stringBuilder.toString();
    }

    /**
     * Six permissions are asked in this order; onRequestPermissionsResult uses their positions to
     * pick the ones still to ask.
     */
    String[] permissType = {Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA};

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            // For example, an answer for READ_PHONE_STATE, at index 2, gives
            // copyOfRange(permissType, 3, 6): the two storage permissions and CAMERA. An answer
            // for CAMERA gives an empty range, and a permission not in the list gives index -1 and
            // so the whole list.
            case PermissionUtil.REQUEST_PERMISSION_CODE:
                //再次请求权限
                for (String permission : permissions) {
                    // Then the permissions of the list after the one just answered, granted or not.
                    PermissionUtil.checkAndAsk(SelectLabelActivity.this, Arrays.copyOfRange(permissType, Arrays.asList(permissType).indexOf(permission) + 1, permissType.length), false, "");
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Back from mine sends the same update and events as the select button, but without the
        // check for at least one saved label.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("mine"))){
            labelPresenter.UpdateLables();
            EventBus.getDefault().post(new EventRefreshLabel());
            EventBus.getDefault().post("labels");
        }
    }

}
