/*
 * Reads the venue name and coordinates from the starting intent and uses the name as both the
 * title and the label text. The position is written as longitude then latitude, joined by a comma.
 * There is no presenter, so initPresenter is empty.
 */
package com.renritro.tsdydemeiwork.ui.ui_stadium_map;

import android.widget.TextView;

import com.renritro.tsdydemeiwork.R;
import com.renritro.tsdydemeiwork.a_base.BaseActivity;
import com.renritro.tsdydemeiwork.a_base.params.AppIntentKey;
import com.renritro.tsdydemeiwork.a_base.widget.NormalTitleBar;

/**
 * The venue's place: its name and position (no map renderer).
 */
public class StadiumMapActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_stadium_map;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView() {
        NormalTitleBar ntb = (NormalTitleBar) findViewById(R.id.ntb);
        ntb.setBackVisibility(true);
        ntb.setBackFinish(this, true);
        // Each extra is read straight from the intent; a longitude of 116.39 and a latitude of
        // 39.9 show as 116.39,39.9.
        String name = getIntent().getStringExtra(AppIntentKey.STADIUM_NAME);
        ntb.setTitleText(name);
        ((TextView) findViewById(R.id.tv_stadium_map_name)).setText(name);
        ((TextView) findViewById(R.id.tv_stadium_map_location)).setText(getIntent().getStringExtra(AppIntentKey.STADIUM_LONGITUDE)
                + "," + getIntent().getStringExtra(AppIntentKey.STADIUM_LATITUDE));
    }
}
