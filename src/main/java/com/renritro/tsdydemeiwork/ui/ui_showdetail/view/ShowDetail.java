/*
 * Shows the detail page for one show: the id from the intent is sent to OrderPresenter, whose
 * GetPlayInfoByIdResult callback fills the views and stores detailsResBean, which every click
 * handler and later callback reads. A show with an activity_id works as a share-for-ticket
 * campaign: a finished share is reported, the report's answer refetches eligibility, and
 * GetCanFreeTicketResult sets the bottom button, whose "claim" state places a free order. Other
 * shows buy by picking a play plan, either in a popup or by taking the first plan. Buying then
 * passes login and phone checks and goes on to a package order or to section choice. A collapsing
 * app bar fades the header in and swaps its controls.
 */
package com.renritro.tsdydemeiwork.ui.ui_showdetail.view;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renritro.tsdydemeiwork.R;
import com.renritro.tsdydemeiwork.a_base.BaseActivity;
import com.renritro.tsdydemeiwork.a_base.params.AppParams;
import com.renritro.tsdydemeiwork.a_base.params.ShareConfigKey;
import com.renritro.tsdydemeiwork.a_base.utils.DialogUtil;
import com.renritro.tsdydemeiwork.a_base.utils.LogUtil;
import com.renritro.tsdydemeiwork.a_base.utils.ShareConfig;
import com.renritro.tsdydemeiwork.a_base.utils.ToastUitl;
import com.renritro.tsdydemeiwork.a_base.utils.qiniu.StringUtils;
import com.renritro.tsdydemeiwork.a_base.widget.showdetail.ViewUtils;
import com.renritro.tsdydemeiwork.a_base.widget.web.ProgressWebView;
import com.renritro.tsdydemeiwork.api.api_order_detail.bean.response.AddFreeOrderResp;
import com.renritro.tsdydemeiwork.api.api_order_detail.bean.response.GetCanFreeTicketResp;
import com.renritro.tsdydemeiwork.api.api_order_detail.bean.response.OrderResBean;
import com.renritro.tsdydemeiwork.api.api_order_detail.bean.response.ShowInfoResBean;
import com.renritro.tsdydemeiwork.api.api_order_detail.bean.response.lableList;
import com.renritro.tsdydemeiwork.api.api_order_detail.bean.response.playplanlist;
import com.renritro.tsdydemeiwork.api.api_order_detail.contract.OrderContract;
import com.renritro.tsdydemeiwork.api.api_order_detail.presenter.OrderPresenter;
import com.renritro.tsdydemeiwork.api.api_seat.bean.response.SeatPriceResBean;
import com.renritro.tsdydemeiwork.ui.ui_area.view.SelectAreaFragment;
import com.renritro.tsdydemeiwork.ui.ui_login.view.LoginActivity;
import com.renritro.tsdydemeiwork.ui.ui_mine_bindphone.view.BindPhoneFragment;
import com.renritro.tsdydemeiwork.ui.ui_order_submit.view.SubmitPackageOrder;
import com.renritro.tsdydemeiwork.ui.ui_seattable.listener.OnRecyclerItemClickListener;
import com.renritro.tsdydemeiwork.ui.ui_showdetail.adapter.SelectTickerPopAdapter;
import com.renritro.tsdydemeiwork.ui.ui_stadium_map.StadiumMapActivity;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.List;

public class ShowDetail extends BaseActivity implements OrderContract.OrderView {
    @Bind(R.id.addLayout)
    AutoLinearLayout addLayout;
    @Bind(R.id.ticket_money_ll)
    LinearLayout ticketMoneyLl;
    @Bind(R.id.share_tv)
    TextView shareTv;
    @Bind(R.id.share_title_tv)
    TextView shareTitleTv;
    @Bind(R.id.buy_text_tv)
    TextView buyTextTv;
    @Bind(R.id.ll_ex_detail_buy)
    AutoLinearLayout llExDetailBuy;

    @Bind(R.id.Show_isSeat)
    TextView Show_isSeat;
    @Bind(R.id.Show_is_express)
    TextView Show_is_express;
    @Bind(R.id.Show_ticket_check_type)
    TextView ticket_check_type;
    @Bind(R.id.tv_ex_detail)
    ProgressWebView mWebView;
    @Bind(R.id.tv_ex_detail_notice)
    ProgressWebView tvexdetailnotice;
    @Bind(R.id.tv_ex_detail_hint)
    ProgressWebView tvexdetailhint;
    @Bind(R.id.ll_ex_detail_Image)
    RelativeLayout llexdetailImage;
    @Bind(R.id.iv_ex_detail_image)
    ImageView ivexdetailimage;
    @Bind(R.id.cw_ex_detail)
    CardView cwexdetail;

    @Bind(R.id.iv_ex_fanhui)
    ImageView iv_ex_fanhui;
    @Bind(R.id.iv_ex_fanhui_g)
    ImageView ivexfanhuig;
    @Bind(R.id.tv_ex_title_g)
    TextView tvextitleg;
    @Bind(R.id.Show_title)
    TextView Showtitle;
    @Bind(R.id.Show_price)
    TextView Showprice;
    @Bind(R.id.Show_address)
    TextView Show_address;
    @Bind(R.id.Show_date)
    TextView Show_date;
    @Bind(R.id.Show_sale_statename)
    Button Show_sale_statename;
    @Bind(R.id.Show_Label_name)
    TextView Show_Label_name;
    @Bind(R.id.Show_Label_name2)
    TextView Show_Label_name2;
    @Bind(R.id.Show_Label_name3)
    TextView Show_Label_name3;
    /**
     * Set only by GetPlayInfoByIdResult when the presenter returns a non-null bean; until then it
     * is null, which is why the click handlers test it first.
     */
    private ShowInfoResBean detailsResBean;
    private OrderPresenter orderPresenter;
    /**
     * Filled from the loaded show; until then a dial tap opens the dialer with an empty "tel:"
     * number.
     */
    private String service_phone = "";
    /**
     * Taken from the show's is_seat, false only for "0". It is read when the popup is first built,
     * to pick the button text and whether remaining stock is checked.
     */
    private boolean is_seat = false;
    /**
     * Index into the show's play plan list for the chosen session; -1 means none is chosen, and
     * buy() will not go on while it is -1. It is set by a popup item tap, by the popup when the
     * list has a single plan, or to 0 for shows that need no choice.
     */
    private int playplan_index = -1;
    /**
     * Receives the outcome of every share sheet opened by showShareInfo; each outcome shows a
     * toast, and only a completed share can lead to a report.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

            //分享开始的回调
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            ToastUitl.show("分享成功", Toast.LENGTH_SHORT);
            LogUtil.printD("-----platform.getName()" + platform.getName());
            // For activity shows, a finished share is reported with the platform label; once the
            // report is answered (UploadShareResult) eligibility is fetched again, so the bottom
            // button can move from the share state to a claim state.
            if (!StringUtils.isEmpty(detailsResBean.getActivity_id())) {
                // Platform names are matched as the exact strings wxtimeline, wxsession and
                // sinawb; a share through any other platform reports nothing.
                if (platform.getName().equals("wxtimeline")) {
                    orderPresenter.UploadShareInfo(detailsResBean.getActivity_id(), detailsResBean.getPlay_id(), "微信朋友圈");
                } else if (platform.getName().equals("wxsession")) {
                    orderPresenter.UploadShareInfo(detailsResBean.getActivity_id(), detailsResBean.getPlay_id(), "微信好友");
                } else if (platform.getName().equals("sinawb")) {
                    orderPresenter.UploadShareInfo(detailsResBean.getActivity_id(), detailsResBean.getPlay_id(), "新浪微博");
                }
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            ToastUitl.show("分享失败", Toast.LENGTH_SHORT);

        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ToastUitl.show("取消分享", Toast.LENGTH_SHORT);

        }
    };

    /**
     * Last eligibility answer for an activity show, null until GetCanFreeTicketResult first runs;
     * its iscanget code drives showBottomBtnStatus and the buy branch of onClickEx.
     */
    private GetCanFreeTicketResp mGetCanFreeTicketResp;

    @Override
    public int getLayoutId() {
        return R.layout.activity_a_show_detail;
    }

    @Override
    public void initPresenter() {
        orderPresenter = new OrderPresenter(this);
    }

    /**
     * The window's attributes, kept so popup can dim the window to alpha 0.3 and dismiss can
     * restore 1.0 through the same object.
     */
    private WindowManager.LayoutParams params;
    /**
     * The fl_layout header, looked up with findViewById rather than bound, whose background fades
     * with the app bar.
     */
    View mFLayout;

    /**
     * Installs the header fade on the app bar and then starts loading with getIntentParams, which
     * calls orderPresenter, so initPresenter must have run before this.
     */
    @Override
    public void initView() {
        params = getWindow().getAttributes();
        ViewUtils.setImmersionStateMode(this);

        AppBarLayout mAppBarLayout = (AppBarLayout) this.findViewById(R.id.appbar);
        mFLayout = findViewById(R.id.fl_layout);
        mAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                //verticalOffset==0 表示完全展开

                int toolbarHeight = appBarLayout.getTotalScrollRange();
                int dy = Math.abs(verticalOffset);
//而在这里, dy就代表了appBarLayout被往上折叠的程度
                if (dy <= toolbarHeight) {
                    // Alpha grows linearly with collapse: with a scroll range of 400 px, dy 200
                    // gives 127.5, cast to 127, a half-opaque white. A range of 0 gives 0f/0,
                    // which is NaN and casts to 0.
                    float alpha = ((float) dy / toolbarHeight) * 255;
                    mFLayout.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
                    llexdetailImage.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
                    // The header swaps only past 250 of 255, about 98% collapsed (dy 393 of 400).
                    // There the card hides and the small back icon, title and share text appear,
                    // and below that threshold the reverse holds, so the two sets are not shown
                    // together.
                    if (alpha > 250) {
                        if (cwexdetail.getVisibility() == View.VISIBLE) {
                            cwexdetail.setVisibility(View.GONE);
                        }
                        ivexfanhuig.setVisibility(View.VISIBLE);
                        tvextitleg.setVisibility(View.VISIBLE);
                        shareTitleTv.setVisibility(View.VISIBLE);

                    } else {
                        if (cwexdetail.getVisibility() == View.GONE) {
                            cwexdetail.setVisibility(View.VISIBLE);
                        }
                        ivexfanhuig.setVisibility(View.GONE);
                        tvextitleg.setVisibility(View.GONE);
                        shareTitleTv.setVisibility(View.GONE);
                    }
                }
            }
        });
        getIntentParams();
    }

    /**
     * Handles the seven click targets by id. Apart from back and dial, every branch depends on
     * detailsResBean, so those taps do nothing before the show has loaded.
     */
    @OnClick({R.id.ll_ex_detail_buy, R.id.iv_ex_fanhui, R.id.iv_ex_fanhui_g, R.id.Show_address, R.id.share_tv, R.id.share_title_tv, R.id.ShowDetail_phone})
    void onClickEx(View v) {
        switch (v.getId()) {
            case R.id.ShowDetail_phone://打电话

                Intent trans_to_dial = new Intent(Intent.ACTION_DIAL);
                // ACTION_DIAL only puts the number into the dialer; the user still places the
                // call, so no call permission is needed.
                Uri uri = Uri.parse("tel:" + service_phone);
                trans_to_dial.setData(uri);
                startActivity(trans_to_dial);
                break;
            case R.id.share_tv:
            case R.id.share_title_tv:
                // For an activity show a share counts toward a ticket, so a user without a userID
                // is sent to log in first; other shows share without login.
                if (detailsResBean != null && !StringUtils.isEmpty(detailsResBean.getActivity_id())) {
                    if (!StringUtils.isEmpty(AppParams.userID)) {
                        showShareInfo();
                    } else {
                        startActivity(LoginActivity.class);
                    }
                } else {
                    showShareInfo();
                }
                break;
            case R.id.Show_address://去导航
                if (detailsResBean != null && !StringUtils.isEmpty(detailsResBean.getVenue_lnglat())) {
                    // venue_lnglat is read as "longitude,latitude": for "a,b" the map gets
                    // longitude a and latitude b. A value without a comma splits into one element
                    // and opens nothing.
                    String[] venues = detailsResBean.getVenue_lnglat().split(",");
                    if (venues != null && venues.length >= 2) {
                        Bundle mBundle = new Bundle();
                        mBundle.putString("key_stadium_name", detailsResBean.getVenue_name());
                        mBundle.putString("key_stadium_latitude", venues[1]);
                        mBundle.putString("key_stadium_longitude", venues[0]);
                        startActivity(StadiumMapActivity.class, mBundle);
                    }
                }

                break;
            case R.id.iv_ex_fanhui:
            case R.id.iv_ex_fanhui_g:
                finish();
                break;
            case R.id.ll_ex_detail_buy:
                if (detailsResBean != null) {
                    // For activity shows with stock left, the eligibility code picks the action.
                    // While there is no eligibility answer yet (for example because no userID was
                    // set when the show loaded), the tap shares or asks for login. Codes other
                    // than "0" and "2" do nothing here, matching the disabled button
                    // showBottomBtnStatus sets for "1" and "3".
                    if (!StringUtils.isEmpty(detailsResBean.getActivity_id())) {
                        if (Integer.valueOf(detailsResBean.getActivity_stock()) > 0) {
                            if (mGetCanFreeTicketResp != null) {
                                if (mGetCanFreeTicketResp.getIscanget().equals("0")) {
                                    //分享领门票
                                    if (!StringUtils.isEmpty(AppParams.userID)) {
                                        showShareInfo();
                                    } else {
                                        startActivity(LoginActivity.class);
                                    }
                                } else if (mGetCanFreeTicketResp.getIscanget().equals("2")) {

                                    // Claiming needs a bound phone: without userPhone the user is
                                    // sent to bind one, otherwise the free order is placed and its
                                    // answer arrives in GetFreeTicketOrderResult.
                                    if (!StringUtils.isEmpty(AppParams.userPhone)) {
                                        orderPresenter.GetFreeTicketOrder(detailsResBean.getActivity_id(), detailsResBean.getPlay_id());
                                    } else {
                                        startActivity(BindPhoneFragment.class);
                                    }
                                }

                            } else {
                                if (!StringUtils.isEmpty(AppParams.userID)) {
                                    showShareInfo();
                                } else {
                                    startActivity(LoginActivity.class);
                                }
                            }


                        }
                    } else {
                        // For ordinary shows, ischooseplayplan "1" means a session is picked in
                        // the popup. Otherwise the first play plan is taken and the same login and
                        // phone checks as buy() run before startNext. A missing or empty plan list
                        // makes the tap do nothing.
                        if (detailsResBean.getIschooseplayplan().equals("1")) {
                            popup(v);
                        } else {
                            if (detailsResBean != null && detailsResBean.getPlayplanlist() != null && detailsResBean.getPlayplanlist().size() > 0) {
                                playplan_index = 0;
                                if (!ShareConfig.getBoolean(new ShareConfigKey().ShareKey_LoginStatus)) {
                                    startActivity(LoginActivity.class);
                                } else {
                                    if (StringUtils.isEmpty(AppParams.userPhone)) {
                                        startActivity(BindPhoneFragment.class);
                                    } else {
                                        Bundle mBundle = new Bundle();
                                        mBundle.putSerializable("INDEX_SHOWDETAILDATA", detailsResBean);
                                        mBundle.putInt("INDEX_SHOWDETAILDATANUM", playplan_index);
                                        startNext(mBundle);
                                    }
                                }

                            }
                        }
                    }
                }
                break;
        }
    }

    /**
     * Builds a web share from the show's share page URL, with the play name as title,
     * share_shorturl as the thumbnail image and share_info as description. It offers WEIXIN,
     * WEIXIN_CIRCLE and SINA, and opens nothing while the show is unloaded.
     */
    private void showShareInfo() {
        if (detailsResBean != null) {
            UMWeb web = new UMWeb(detailsResBean.getShare_pageurl());
            web.setTitle(detailsResBean.getPlay_name());//标题
            UMImage mUMImage = new UMImage(this, detailsResBean.getShare_shorturl());
            web.setThumb(mUMImage);  //缩略图
            web.setDescription(detailsResBean.getShare_info());//描述
            new ShareAction(this).withMedia(web)
                    .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.SINA)
                    .setCallback(shareListener)//回调监听器
                    .open();
        }
    }

    private String orderNo;

    /**
     * The INTENT_ORDER_NO extra is sent to GetPlayInfoById as the show's id with the loading
     * dialog up; a blank value shows a toast and loads nothing, and an intent with no extras does
     * nothing.
     */
    private void getIntentParams() {
        if (getIntent().getExtras() != null) {
            orderNo = getIntent().getStringExtra("INTENT_ORDER_NO");
            if (StringUtils.isBlank(orderNo)) {
                showToast("【演出id为空】");
            } else {
                DialogUtil.showLoading(this);
                orderPresenter.GetPlayInfoById(orderNo);
            }
        }
    }


    /**
     * 弹出PopupWindow
     *
     * @param v
     */
    public void popup(View v) {
        // The popup is built once and reused, so the seat flag, stock check and plan list it shows
        // reflect detailsResBean at the first tap.
        if (popupWindow == null) {
            initPopupSeat();
        }
        // mIsShowing stops a second tap from showing the popup again and dimming twice; dimming
        // and showing happen together so dismiss can undo both.
        if (!mIsShowing) {
            params.alpha = 0.3f;
            getWindow().setAttributes(params);
            popupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
            mIsShowing = true;
        }

    }

    SelectTickerPopAdapter popAdapter;

    private PopupWindow popupWindow;

    /**
     * Builds the session popup from the loaded show. The button label comes from is_seat, and for
     * non-seat shows the button is disabled and grey when no play plan has remaining_stock above
     * 0. Below it sits a two-column grid of plans with single selection. Nothing is built while
     * detailsResBean is null.
     */
    private void initPopupSeat() {
        if (detailsResBean != null) {
            View pop = View.inflate(this, R.layout.popupwindow_ex_detail_seat, null);

            Button btn_pop_showdetail_buy = (Button) pop.findViewById(R.id.btn_pop_showdetail_buy);
            if (is_seat) {
                btn_pop_showdetail_buy.setText("选座");
            } else {
                btn_pop_showdetail_buy.setText("下单");
            }
            if (!is_seat) {
                if (detailsResBean.getPlayplanlist() != null && detailsResBean.getPlayplanlist().size() > 0) {
                    //判断是否有剩余场次
                    boolean isEmptySeat = true;
                    for (int i = 0; i < detailsResBean.getPlayplanlist().size(); i++) {
                        // The scan ends at the first plan with stock above 0: stocks 0, 0, 5
                        // enable the button at the third plan.
                        if (Integer.parseInt(detailsResBean.getPlayplanlist().get(i).getRemaining_stock()) > 0) {
                            isEmptySeat = false;
                            break;
                        }
                    }
                    if (isEmptySeat) {
                        btn_pop_showdetail_buy.setEnabled(false);
                        btn_pop_showdetail_buy.setBackgroundColor(getResources().getColor(R.color.grgray));

                    } else {
                        btn_pop_showdetail_buy.setEnabled(true);
                        btn_pop_showdetail_buy.setBackgroundColor(getResources().getColor(R.color.colorCrimson_Main));
                    }
                }
            }


            btn_pop_showdetail_buy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    switch (view.getId()) {
                        case R.id.btn_pop_showdetail_buy:
                            buy();
                            break;
                    }

                }
            });
            RecyclerView pop_RecyclerView_list = (RecyclerView) pop.findViewById(R.id.pop_RecyclerView_list);


            GridLayoutManager mLayoutManager = new GridLayoutManager(this, 2);

            if (detailsResBean != null && detailsResBean.getPlayplanlist().size() > 0) {
                // A single plan is pre-checked and becomes the choice, so the buy button works
                // without tapping it.
                if (detailsResBean.getPlayplanlist().size() == 1) {
                    detailsResBean.getPlayplanlist().get(0).setIs_check(true);
                    playplan_index = 0;
                }
                popAdapter = new SelectTickerPopAdapter(detailsResBean.getPlayplanlist(), detailsResBean.getIs_seat(), this);//要显示的数据放进去
                pop_RecyclerView_list.setLayoutManager(mLayoutManager);
                pop_RecyclerView_list.setAdapter(popAdapter);
                popAdapter.setRecyclerItemClickListener(new OnRecyclerItemClickListener() {
                    @Override
                    public void onItemClick(int Position, List<playplanlist> dataBeanList) {

                        // Checks only the tapped item and clears the others, then redraws the list
                        // and records the position for buy().
                        for (int i = 0; i < dataBeanList.size(); i++) {
                            if (i == Position) {
                                dataBeanList.get(i).setIs_check(true);
                            } else {
                                dataBeanList.get(i).setIs_check(false);
                            }
                        }
                        popAdapter.notifyDataSetChanged();
                        playplan_index = Position;
                    }
                });
            }
            // 弹出popupWindow,设置缓动弹出
            popupWindow = new PopupWindow(pop, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(true);           // 设置点击窗口外边窗口消失
            // 设置PopWindow消失的监听
            popupWindow.setOnDismissListener(mDismissListener);

            popupWindow.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
            popupWindow.setAnimationStyle(R.style.anim_menu_bottombar);
            //初始化popwindow状态
            mIsShowing = false;

        }
    }


    /**
     * Runs from the popup button. It needs a chosen plan, then a saved login status, then a bound
     * phone, and sends the user to login or phone binding when one is missing.
     */
    private void buy() {
        if (playplan_index != -1) {
            if (!ShareConfig.getBoolean(new ShareConfigKey().ShareKey_LoginStatus)) {
                startActivity(LoginActivity.class);
            } else {
                if (StringUtils.isEmpty(AppParams.userPhone)) {
                    startActivity(BindPhoneFragment.class);
                } else {
                    Bundle mBundle = new Bundle();
                    mBundle.putSerializable("INDEX_SHOWDETAILDATA", detailsResBean);
                    mBundle.putInt("INDEX_SHOWDETAILDATANUM", playplan_index);
                    startNext(mBundle);
                }
            }
        } else {//选择场次
            baseToast("请选择场次");

        }
    }

    /**
     * A package show (is_package "1") goes straight to its order, one package at the show's price;
     * any other show goes on to choose a section.
     */
    private void startNext(Bundle mBundle) {
        // Comparing from the literal keeps a null is_package on the section-choice path.
        if ("1".equals(detailsResBean.getIs_package())) {
            mBundle.putString("price", detailsResBean.getLow_price());
            mBundle.putString("ticket_num", "1");
            startActivity(SubmitPackageOrder.class, mBundle);
        } else {
            startActivity(SelectAreaFragment.class, mBundle);
        }
    }

    //popupWindow的状态改变监听
    private PopupWindow.OnDismissListener mDismissListener = new PopupWindow.OnDismissListener() {

        // Runs whenever the popup closes, including a touch outside it, so dismiss() clears
        // mIsShowing and restores the window alpha; without it the window would stay dimmed and
        // popup() would not show again.
        @Override
        public void onDismiss() {
            dismiss();
        }
    };
    /**
     * True from the moment popup() shows the window until dismiss(); initPopupSeat also resets it
     * to false when building.
     */
    private boolean mIsShowing = false;

    //popupWindow消失
    public void dismiss() {
        // Does nothing unless the popup exists and is marked showing, so repeated calls restore
        // the alpha only once.
        if (popupWindow != null && mIsShowing) {
            popupWindow.dismiss();
            mIsShowing = false;

            params.alpha = 1.0f;
            getWindow().setAttributes(params);
        }
    }

    //来源于上层的接口
    @Override
    public void GetPlayInfoByIdResult(ShowInfoResBean resBean) {
        // The bean is stored first because every later click and callback reads detailsResBean.
        // After that the title, price, venue, dates, three web pages, banner and sale state are
        // filled from it.
        if (resBean != null) {
            detailsResBean = resBean;
            Showtitle.setText(resBean.getPlay_name());
            tvextitleg.setText(resBean.getPlay_name());
            Showprice.setText(resBean.getLow_price());
            Show_address.setText(resBean.getVenue_name());
            Show_date.setText(resBean.getPlay_starttime() + "-" + resBean.getPlay_endtime());
            setWebView(resBean.getPlay_detail(), resBean.getTicket_notice(), resBean.getFriendly_tips());
            AppParams.loadIcon(ivexdetailimage, resBean.getPlay_png_s(), R.drawable.temp_banner);
            Show_sale_statename.setText(resBean.getSale_statename());
            // Only the exact string "0" means no seat choice; any other value, null included, sets
            // is_seat true. The same "0" test below picks self pickup over home delivery and
            // electronic over paper tickets.
            if ("0".equals(resBean.getIs_seat())) {
                is_seat = false;
                AppParams.loadDrawLeft(Show_isSeat, R.drawable.icon_yc_gx_off, this);
            } else {
                is_seat = true;
                AppParams.loadDrawLeft(Show_isSeat, R.drawable.icon_yc_gx, this);

            }

            if ("0".equals(resBean.getIs_express())) {
                Show_is_express.setText("自取");
            } else {
                Show_is_express.setText("快递到家");
            }
            if ("0".equals(resBean.getTicket_check_type())) {
                ticket_check_type.setText("电子票");
            } else {
                ticket_check_type.setText("纸质票");
            }
            service_phone = resBean.getService_phone();
            // At most three labels are shown, one per TextView in list order; further entries are
            // skipped, and a label view with no matching entry keeps its layout visibility.
            for (int j = 0; j < resBean.getLableList().size(); j++) {

                switch (j) {
                    case 0:
                        Show_Label_name.setText(resBean.getLableList().get(j).getLable_name());
                        Show_Label_name.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        Show_Label_name2.setText(resBean.getLableList().get(j).getLable_name());
                        Show_Label_name2.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        Show_Label_name3.setText(resBean.getLableList().get(j).getLable_name());
                        Show_Label_name3.setVisibility(View.VISIBLE);
                        break;
                }

            }
            // For an activity show the bottom bar appears. An empty stock, or one of 0 or less,
            // shows sold out, disabled and grey. A positive stock shows the share-for-ticket
            // state, and for a user with a userID, eligibility is fetched so
            // GetCanFreeTicketResult can replace that state.
            if (!StringUtils.isEmpty(resBean.getActivity_id())) {
                addLayout.setVisibility(View.VISIBLE);
                if (StringUtils.isEmpty(resBean.getActivity_stock())) {
                    buyTextTv.setText("门票已抢光");
                    llExDetailBuy.setEnabled(false);
                    llExDetailBuy.setBackgroundColor(getResources().getColor(R.color.grgray));

                } else {
                    if (Integer.valueOf(resBean.getActivity_stock()) > 0) {
                        buyTextTv.setText("分享领门票");
                        llExDetailBuy.setEnabled(true);
                        llExDetailBuy.setBackgroundColor(getResources().getColor(R.color.colorCrimson_Main));
                        if (!StringUtils.isEmpty(AppParams.userID)) {
                            orderPresenter.GetCanFreeTicketInfo(resBean.getActivity_id(), resBean.getPlay_id());
                        }
                    } else {
                        buyTextTv.setText("门票已抢光");
                        llExDetailBuy.setEnabled(false);
                        llExDetailBuy.setBackgroundColor(getResources().getColor(R.color.grgray));
                    }
                }
            } else {
                // Ordinary shows get the bottom bar and price row only when there is at least one
                // play plan; a null or empty list hides both.
                if (resBean.getPlayplanlist() != null && resBean.getPlayplanlist().size() != 0) {
                    addLayout.setVisibility(View.VISIBLE);
                    ticketMoneyLl.setVisibility(View.VISIBLE);
                } else {
                    addLayout.setVisibility(View.GONE);
                    ticketMoneyLl.setVisibility(View.GONE);
                }

            }
        }

    }

    @Override
    public void UploadShareResult(boolean success) {
        // Uses the loaded show's ids; a report comes only from a share that showShareInfo opened
        // for a loaded show, so detailsResBean is set here.
        orderPresenter.GetCanFreeTicketInfo(detailsResBean.getActivity_id(), detailsResBean.getPlay_id());
    }

    @Override
    public void GetCanFreeTicketResult(GetCanFreeTicketResp resp) {
        // A null answer keeps the previous eligibility and button state.
        if (resp != null) {
            mGetCanFreeTicketResp = resp;
            showBottomBtnStatus();
        }
    }

    /**
     * 界面显示状态改变
     */
    private void showBottomBtnStatus() {
        // Maps iscanget to the button: "0" share, enabled; "1" sold out, disabled; "2" claim now,
        // enabled; "3" already claimed, disabled. Any other code leaves the button as it was, and
        // shows without an activity_id are not touched.
        if (!StringUtils.isEmpty(detailsResBean.getActivity_id())) {

            if (mGetCanFreeTicketResp.getIscanget().equals("0")) {
                buyTextTv.setText("分享领门票");
                llExDetailBuy.setEnabled(true);
                llExDetailBuy.setBackgroundColor(getResources().getColor(R.color.colorCrimson_Main));
            } else if (mGetCanFreeTicketResp.getIscanget().equals("1")) {
                buyTextTv.setText("已抢光");
                llExDetailBuy.setEnabled(false);
                llExDetailBuy.setBackgroundColor(getResources().getColor(R.color.grgray));
            } else if (mGetCanFreeTicketResp.getIscanget().equals("2")) {
                buyTextTv.setText("立即领取");
                llExDetailBuy.setEnabled(true);
                llExDetailBuy.setBackgroundColor(getResources().getColor(R.color.colorCrimson_Main));
            } else if (mGetCanFreeTicketResp.getIscanget().equals("3")) {
                buyTextTv.setText("已领取");
                llExDetailBuy.setEnabled(false);
                llExDetailBuy.setBackgroundColor(getResources().getColor(R.color.grgray));
            }
        }
    }

    @Override
    public void GetFreeTicketOrderResult(AddFreeOrderResp resp) {
        // After a successful claim the button is set to claimed and disabled locally, without
        // fetching eligibility again.
        if (resp != null) {
            showToast("恭喜您领取成功,订单号为" + resp.getOrder_no() + ",详情请到我的订单中查看");
            buyTextTv.setText("已领取");
            llExDetailBuy.setEnabled(false);
            llExDetailBuy.setBackgroundColor(getResources().getColor(R.color.grgray));
        }
    }

    @Override
    public void CaculateRealUnSeatPriceResult(SeatPriceResBean resBean) {

    }

    @Override
    public void GetOrderInfoResult(OrderResBean resBean) {

    }

    /**
     * Each of the three web views gets the same settings before its URL loads, so the detail,
     * notice and tips pages lay out alike.
     */
    private void setWebView(String detailUrl, String noticeUrl, String tipsUrl) {

        setSetWeb(mWebView);
        mWebView.loadUrl(detailUrl);
        setSetWeb(tvexdetailnotice);
        tvexdetailnotice.loadUrl(noticeUrl);
        setSetWeb(tvexdetailhint);
        tvexdetailhint.loadUrl(tipsUrl);
    }


    void setSetWeb(ProgressWebView mWebView) {
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setUseWideViewPort(true);//设定web页面的显示比例与手机的分辨率相适应
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//单列布局
        webSettings.setLoadWithOverviewMode(true);//增加这句代码就可以做到铺满屏幕了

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


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind runs after super.onCreate, and the @Bind fields stay null until it
        // returns, so any code reading them has to run later.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
