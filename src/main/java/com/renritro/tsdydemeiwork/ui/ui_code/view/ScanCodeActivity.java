/*
 * Shows a QR code built from the string passed in the launching intent under "img", under a title
 * bar whose back button closes the activity. The code is sized to two thirds of the screen width,
 * and the screen is kept on while the activity is shown. The generated bitmap is kept in a field
 * so it can be freed on destroy.
 */
package com.renritro.tsdydemeiwork.ui.ui_code.view;

import android.graphics.Bitmap;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.Bind;

import com.renritro.tsdydemeiwork.R;
import com.renritro.tsdydemeiwork.a_base.BaseActivity;
import com.renritro.tsdydemeiwork.a_base.widget.NormalTitleBar;
import com.renritro.tsdydemeiwork.a_base.widget.qrcode.QRCodeCreate;

/**
 * @Description:展示取票码/验票码二维码
 */

public class ScanCodeActivity extends BaseActivity{


    @Bind(R.id.Scan_Code_image)
    ImageView Scan_Code_image;
    @Bind(R.id.ntb)
    NormalTitleBar ntb;

    @Override
    public int getLayoutId() {
        //保持屏幕常亮
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        return R.layout.activity_a_scan_code;

    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {


        ntb.setBackVisibility(true);

        ntb.setTitleText("取票码/验票码");

        ntb.setBackFinish(this, true);

        DisplayMetrics dm= this.getResources().getDisplayMetrics();
        int screenWidth = dm.widthPixels;
        try {
            // The edge length is screenWidth*2/3 pixels: 1080 gives 720, and integer division
            // truncates, so 1000 gives 666.
            mBitmap = QRCodeCreate.createQRCode(getIntent().getStringExtra("img"),screenWidth*2/3, getResources().getColor(R.color.colorBlack_333333));
            Scan_Code_image.setImageBitmap(mBitmap);
        } catch (Exception e) {

        }
    }
    private Bitmap mBitmap;
    @Override
    protected void onDestroy() {
        super.onDestroy();

        //释放图片，避免oom问题
        if (mBitmap != null) {
            // Recycling frees the pixel memory at once, and clearing the field stops anything from
            // reusing the recycled bitmap.
            mBitmap.recycle();
            mBitmap = null;
        }
    }
}
