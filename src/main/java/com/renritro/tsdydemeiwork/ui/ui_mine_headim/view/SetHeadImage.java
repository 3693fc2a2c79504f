/*
 * Opens the gallery picker, passes the picked image through PhotoUtil.scalePhoto with 200 and 200,
 * and keeps the resulting PNG bytes as a Base64 data URL in headPic. Save refuses to upload while
 * headPic is null; otherwise it shows the loading dialog and asks MinePresenter to upload. When
 * the presenter calls upheadimageResult, the same string is stored, an EventBusType event is
 * posted and the screen closes. hideRefreshLoading removes the dialog, and the other MineView
 * callbacks do nothing here.
 */
package com.renritro.tsdydemeiwork.ui.ui_mine_headim.view;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;

import com.renritro.tsdydemeiwork.R;
import com.renritro.tsdydemeiwork.a_base.BaseActivity;
import com.renritro.tsdydemeiwork.a_base.params.AppParams;
import com.renritro.tsdydemeiwork.a_base.params.EventBusType;
import com.renritro.tsdydemeiwork.a_base.utils.DialogUtil;
import com.renritro.tsdydemeiwork.a_base.utils.EventBusUtil;
import com.renritro.tsdydemeiwork.a_base.utils.PhotoUtil;
import com.renritro.tsdydemeiwork.a_base.widget.NormalTitleBar;
import com.renritro.tsdydemeiwork.api.api_main_mine.bean.response.UserInfoResBean;
import com.renritro.tsdydemeiwork.api.api_main_mine.contract.MineContract;
import com.renritro.tsdydemeiwork.api.api_main_mine.presenter.MinePresenter;

/**
 * 设置头像：从相册选图，缩小后以 data URL（PNG，Base64）上传，成功后保存并通知“我的”与设置页刷新
 */
public class SetHeadImage extends BaseActivity implements MineContract.MineView {

    /**
     * Request code checked in onActivityResult, so results from other requests are ignored.
     */
    private static final int REQUEST_PICK = 1;
    private ImageView imgHead;
    private MinePresenter minePresenter;
    /**
     * Null until a pick succeeds; it is also the value saved on success, so it must not change
     * between the upload and its result.
     */
    private String headPic;

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_head_image;
    }

    @Override
    public void initPresenter() {
        minePresenter = new MinePresenter(this);
    }

    @Override
    public void initView() {
        NormalTitleBar ntb = (NormalTitleBar) findViewById(R.id.ntb);
        ntb.setBackVisibility(true);
        ntb.setTitleText("设置头像");
        ntb.setBackFinish(this, true);
        imgHead = (ImageView) findViewById(R.id.img_SetHead_Image);
        // Shows the currently stored head picture, falling back to the default icon.
        AppParams.loadIcon(imgHead, AppParams.userHeadUrl, R.drawable.icon_mine_default_head);
        findViewById(R.id.btn_SetHead_Album).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent pick = new Intent(Intent.ACTION_PICK);
                pick.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                startActivityForResult(pick, REQUEST_PICK);
            }
        });
        findViewById(R.id.btn_SetHead_Save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (headPic == null) {
                    showToast("请先选择图片");
                } else {
                    // The dialog shown here is closed only by hideProgress, which the presenter
                    // reaches through hideRefreshLoading.
                    showProgress();
                    minePresenter.upheadimage(headPic);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or missing data leaves headPic and the preview as they were.
        if (requestCode == REQUEST_PICK && resultCode == RESULT_OK && data != null) {
            byte[] photo = new PhotoUtil().scalePhoto(data.getData(), 200, 200);
            if (photo != null) {
                // NO_WRAP keeps the Base64 on one line, so the data URL contains no line breaks.
                headPic = "data:image/png;base64," + Base64.encodeToString(photo, Base64.NO_WRAP);
                imgHead.setImageBitmap(BitmapFactory.decodeByteArray(photo, 0, photo.length));
            }
        }
    }

    @Override
    public void upheadimageResult() {
        // Saving headPic only after the upload succeeds keeps the stored head matching what was
        // sent.
        AppParams.saveUserHead(headPic);
        EventBusUtil.postEvent(new EventBusType());
        showToast("头像已修改");
        finish();
    }

    @Override
    public void hideRefreshLoading() {
        hideProgress();
    }

    @Override
    public void setheadResult(Boolean success) {
    }

    @Override
    public void upNick_NameResult() {
    }

    @Override
    public void GetUserInfoResult(UserInfoResBean resBean) {
    }

    @Override
    public void GetUserInfoFail(String errorCode, String errorMsg) {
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
}
