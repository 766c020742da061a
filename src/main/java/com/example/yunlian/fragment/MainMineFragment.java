/*
 * Drives a "mine" profile screen with two states. It reads a stored login flag on every resume.
 * When the user is logged in, it posts the stored token to a profile endpoint and fills balances,
 * points, name, referral code, avatar and order-count badges from the reply. When the user is
 * logged out, it shows the login and register panel and hides the badges. Nearly every row click
 * checks isLogin at click time and either opens a screen through IntentClassChangeUtils or shows a
 * toast and opens login. Logout posts the token, then clears the flag and the stored user and
 * redraws. A background thread sends a message to handler every second, and each message updates a
 * clock label with the current time on the UI thread.
 */
package com.example.yunlian.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.activity.MainActivity;
import com.example.yunlian.bean.GetUserInfo;
import com.example.yunlian.bean.MessageBean;
import com.example.yunlian.bean.UserInfo;
import com.example.yunlian.dialog.DialogCancelLogin;
import com.example.yunlian.utils.ContextUtil;
import com.example.yunlian.utils.IntentClassChangeUtils;
import com.example.yunlian.utils.JsonParse;
import com.example.yunlian.utils.NetUtil;
import com.example.yunlian.utils.PreUtils;
import com.example.yunlian.utils.UiUtils;
import com.example.yunlian.view.CircleImageView;
import com.example.yunlian.view.GradationScrollView;
import com.example.yunlian.view.MyProgressBar;
import com.example.yunlian.view.TitleView;
import com.squareup.picasso.Picasso;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import okhttp3.Call;

/**
 * 我的页面
 */
public class MainMineFragment extends BaseFragment {

    /**
     * Set in initTitle from getActivity(). The cast means this fragment only works when hosted by
     * MainActivity; any other host throws ClassCastException there.
     */
    private MainActivity mActivity = null;

    @Bind(R.id.mine_setting_tv)
    TextView mineSettingTv;
    @Bind(R.id.mine_my_heard)
    CircleImageView mineMyHeard;
    @Bind(R.id.mine_my_user_name)
    TextView mineMyUserName;
    @Bind(R.id.mine_my_leave_image)
    ImageView mineMyLeaveImage;
    @Bind(R.id.mine_my_leave_title)
    TextView mineMyLeaveTitle;
    @Bind(R.id.mine_my_order_linear)
    LinearLayout mineMyOrderLinear;
    @Bind(R.id.mine_pay_number_tv)
    TextView minePayNumberTv;
    @Bind(R.id.mine_my_pay_linear)
    LinearLayout mineMyPayLinear;
    @Bind(R.id.mine_send_number_tv)
    TextView mineSendNumberTv;
    @Bind(R.id.mine_my_send_linear)
    LinearLayout mineMySendLinear;
    @Bind(R.id.mine_daishouhuo_number_tv)
    TextView mineDaishouhuoNumberTv;
    @Bind(R.id.mine_my_daishouhuo_linear)
    LinearLayout mineMyDaishouhuoLinear;
    @Bind(R.id.mine_receive_number_tv)
    TextView mineReceiveNumberTv;
    @Bind(R.id.mine_my_receive_linear)
    LinearLayout mineMyReceiveLinear;
    @Bind(R.id.mine_my_red_tv)
    TextView mineMyRedTv;
    @Bind(R.id.mine_my_recharge_tv)
    TextView mineMyRechargeTv;
    @Bind(R.id.mine_my_purse_tv)
    TextView mineMyPurseTv;
    @Bind(R.id.mine_my_oil_tv)
    TextView mineMyOilTv;
    @Bind(R.id.mine_my_appraise_linear)
    LinearLayout mineMyAppraiseLinear;
    @Bind(R.id.mine_my_collect_linear)
    LinearLayout mineMyCollectLinear;
    @Bind(R.id.mine_my_address_linear)
    LinearLayout mineMyAddressLinear;
    @Bind(R.id.mine_my_recommend_linear)
    LinearLayout mineMyRecommendLinear;
    @Bind(R.id.mine_my_message_linear)
    LinearLayout mineMyMessageLinear;
    @Bind(R.id.mine_my_logout_linear)
    LinearLayout mineMyLogoutLinear;
    @Bind(R.id.home_nsvb)
    GradationScrollView pullToRefreshScrollView;
    @Bind(R.id.mine_my_leave_message)
    LinearLayout messageLinear;
    @Bind(R.id.mine_my_assets_linear)
    LinearLayout mineMyAssetsLinear;//我的资产
    /**
     * Root view inflated in onCreateCachedView. It is kept on the fragment and returned to the
     * base class.
     */
    View view;

    @Bind(R.id.main_login_no_icon)
    CircleImageView mainLoginNoIcon;
    @Bind(R.id.main_login_no_login_btn)
    Button mainLoginNoLoginBtn;
    @Bind(R.id.main_login_no_register_btn)
    Button mainLoginNoRegisterBtn;
    private FragmentTransaction ftransaction;
    private FragmentManager fmanager;
    @Bind(R.id.main_red_packet)
    TextView mainRedPacket;
    @Bind(R.id.main_white_integral)
    TextView mainWhiteIntegral;//实体积分
    @Bind(R.id.main_red_integral)
    TextView mainRedIntegral;//网络积分
    @Bind(R.id.main_login_linear)
    LinearLayout mainLoginLinear;//登陆后
    @Bind(R.id.main_login_no_linear)
    LinearLayout mainLoginNoLinear;//没登陆
    @Bind(R.id.loading)
    MyProgressBar loading;
    /**
     * Copy of the "login" preference. It is refreshed in onResume and in isLogin(). Every click
     * listener reads it when clicked, so a change takes effect without re-registering anything.
     */
    private boolean isLogin;
    /**
     * Stored user loaded in onResume when logged in. Its token is what loadPersonMessage and
     * loadOutLogin post, so both need onResume to have run with the flag true.
     */
    private UserInfo userInfo;
    /**
     * Profile reply parsed in loadPersonMessage. The logged-in branch of isLogin() reads all its
     * display values from here.
     */
    private GetUserInfo getUserInfo;
    @Bind(R.id.mine_my_user_tuijian_ma)
    TextView mineMyUserTuijianMa;
    @Bind(R.id.mine_my_user_timer)
    TextView mineMyUserTimer;
    @Bind(R.id.mine_my_zaixianchognzhi_linear)
    LinearLayout mineMyZaixianchognzhiLinear;
    @Bind(R.id.mine_my_back_card_linear)
    LinearLayout mineMyBackCardLinear;
    @Bind(R.id.mine_my_shangjiashoukauan_linear)
    LinearLayout mineMyShangjiashoukauanLinear;
    @Bind(R.id.mine_shngpinchognzhi_linear)
    LinearLayout mineShngpinchognzhiLinear;
    @Bind(R.id.mine_baijifen_linear)
    LinearLayout mineBaijifenLinear;
    @Bind(R.id.mine_hongjifen_linear)
    LinearLayout mineHongjifenLinear;


    /**
     * Inflates the layout and binds the fields against it, so the listeners set in initContent
     * have non-null targets.
     */
    @Override
    public View onCreateCachedView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so no layout params from a container are applied at inflate
        // time.
        view = inflater.inflate(R.layout.fragment_main_my, null);
        ButterKnife.bind(this, view);
        // The clock thread is first started here. onPause stops it and onResume starts a new one
        // when none is running, so the time label ticks again after a pause.
        timeThread = new TimeThread();
        timeThread.start();
        return view;
    }

    /**
     * The view passed in is cast to TitleView, so the base class must hand over its title bar
     * here. Both the fragment's own title and the activity's title are hidden for this screen.
     */
    @Override
    public void initTitle(View view) {
        mActivity = (MainActivity) getActivity();
        TitleView titleView = (TitleView) view;
        titleView.setVisibility(View.GONE);
        mActivity.setTitleVisibility(View.GONE);
    }

    /**
     * All listeners are registered here, after binding, because onMyClick dereferences the bound
     * fields.
     */
    @Override
    public void initContent(View view) {
        onMyClick();
    }

    /**
     * Most of the guarded rows below follow one pattern. If logged in, the row opens its screen;
     * if not, a toast asks the user to log in and the login screen opens. The test runs on every
     * click, not when the listener is set.
     */
    public void onMyClick() {
        mainLoginNoIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //头像点击事件
            }
        });
        //登陆
        mainLoginNoLoginBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No login check here: this button belongs to the logged-out panel.
                IntentClassChangeUtils.startLoginActivity(getActivity());

            }
        });
        //注册
        mainLoginNoRegisterBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentClassChangeUtils.startRegistered(getActivity());

            }
        });

        //头像
        mineMyHeard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        messageLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //我的会员
                IntentClassChangeUtils.startMyMemberActivity(getActivity());
            }
        });
        //设置
        mineSettingTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isLogin) {
                    IntentClassChangeUtils.startSettingActivity(getActivity());
                } else {
                    UiUtils.toast("您还未登录，请先登录");
                    IntentClassChangeUtils.startLoginActivity(getActivity());
                }
            }
        });

        //商品充值
        mineShngpinchognzhiLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isLogin) {
                    //商品充值
                    IntentClassChangeUtils.startValueCardActivity(getActivity());

                } else {
                    UiUtils.toast("您还未登录，请先登录");
                    IntentClassChangeUtils.startLoginActivity(getActivity());
                }
            }
        });
        //白积分
        mineBaijifenLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (isLogin) {
                    IntentClassChangeUtils.startWhiteIntegralActivity(getActivity());
                } else {
                    UiUtils.toast("您还未登录，请先登录");
                    IntentClassChangeUtils.startLoginActivity(getActivity());
                }
            }
        });
        //红积分
        mineHongjifenLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isLogin) {
                    IntentClassChangeUtils.startRedIntegralActivity(getActivity());
                } else {
                    UiUtils.toast("您还未登录，请先登录");
                    IntentClassChangeUtils.startLoginActivity(getActivity());
                }
            }
        });
        mineMyOrderLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // startOrder takes a string code selecting the order list. The rows below pass
                // "0", "3", "6", "7" and "8". Changing a code changes which list that row opens.
                if (isLogin) {
                    //全部订单
                    IntentClassChangeUtils.startOrder(getActivity(), "0");
                } else {
                    UiUtils.toast("您还未登录，请先登录");
                    IntentClassChangeUtils.startLoginActivity(getActivity());
                }

            }
        });
        //待付款
        mineMyPayLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isLogin) {
                    IntentClassChangeUtils.startOrder(getActivity(), "3");
                } else {

                    UiUtils.toast("您还未登录，请先登录");
                    IntentClassChangeUtils.startLoginActivity(getActivity());
                }


            }
        });
        //待发货
        mineMySendLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isLogin) {
                    IntentClassChangeUtils.startOrder(getActivity(), "6");
                } else {


                    UiUtils.toast("您还未登录，请先登录");
                    IntentClassChangeUtils.startLoginActivity(getActivity());

                }
            }
        });
        //待收货
        mineMyDaishouhuoLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isLogin) {
                    IntentClassChangeUtils.startOrder(getActivity(), "7");
                } else {


                    UiUtils.toast("您还未登录，请先登录");
                    IntentClassChangeUtils.startLoginActivity(getActivity());
                }

            }
        });
        //待评价
        mineMyReceiveLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isLogin) {
                    IntentClassChangeUtils.startOrder(getActivity(), "8");
                } else {
                    UiUtils.toast("您还未登录，请先登录");
                    IntentClassChangeUtils.startLoginActivity(getActivity());
                }
            }
        });
        //我的资产
        mineMyAssetsLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isLogin) {
                    IntentClassChangeUtils.startMyAssetsActivity(getActivity());
                } else {
                    UiUtils.toast("您还未登录，请先登录");
                    IntentClassChangeUtils.startLoginActivity(getActivity());
                }
            }
        });
        //在线充值
        mineMyZaixianchognzhiLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (isLogin) {
                    // The same top-up screen is opened from this row and from mineMyRechargeTv
                    // further down.
                    IntentClassChangeUtils.startTopUpActivity(getActivity());
                } else {
                    UiUtils.toast("您还未登录，请先登录");
                    IntentClassChangeUtils.startLoginActivity(getActivity());
                }
            }
        });
        mineMyBackCardLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isLogin) {
                    // Passes the same "0" code to startOilCard as the oil-card text view below, so
                    // both rows open the same screen.
                    IntentClassChangeUtils.startOilCard(getActivity(), "0");
                } else {


                    UiUtils.toast("您还未登录，请先登录");
                    IntentClassChangeUtils.startLoginActivity(getActivity());
                }
            }
        });
        //商家收款
        mineMyShangjiashoukauanLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isLogin) {
                    IntentClassChangeUtils.startMerchantsGatheringActivity(getActivity());
                } else {
                    UiUtils.toast("您还未登录，请先登录");
                    IntentClassChangeUtils.startLoginActivity(getActivity());
                }
            }
        });
        //充值
        mineMyRechargeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isLogin) {
                    IntentClassChangeUtils.startTopUpActivity(getActivity());
                } else {
                    UiUtils.toast("您还未登录，请先登录");
                    IntentClassChangeUtils.startLoginActivity(getActivity());

                }
            }
        });
        //钱包
        mineMyPurseTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        //油卡
        mineMyOilTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isLogin) {
                    IntentClassChangeUtils.startOilCard(getActivity(), "0");
                } else {
                    UiUtils.toast("您还未登录，请先登录");
                    IntentClassChangeUtils.startLoginActivity(getActivity());
                }
            }
        });
        //我的评价
        mineMyAppraiseLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isLogin) {
                    IntentClassChangeUtils.startMyEvaluation(getActivity());
                } else {
                    UiUtils.toast("您还未登录，请先登录");
                    IntentClassChangeUtils.startLoginActivity(getActivity());
                }
            }
        });
        //我的收藏
        mineMyCollectLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (isLogin) {
                    IntentClassChangeUtils.startCollectionActivity(getActivity());
                } else {
                    UiUtils.toast("您还未登录，请先登录");
                    IntentClassChangeUtils.startLoginActivity(getActivity());
                }
            }
        });
        //地址管理
        mineMyAddressLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isLogin) {
                    IntentClassChangeUtils.startAddress(getActivity());
                } else {
                    UiUtils.toast("您还未登录，请先登录");
                    IntentClassChangeUtils.startLoginActivity(getActivity());
                }
            }
        });
        //我的推荐
        mineMyRecommendLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isLogin) {
                    IntentClassChangeUtils.startRecommendActivity(getActivity());
                } else {
                    UiUtils.toast("您还未登录，请先登录");
                    IntentClassChangeUtils.startLoginActivity(getActivity());
                }
            }
        });
        //我的团队
        mineMyMessageLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isLogin) {
                    IntentClassChangeUtils.startMyTeamActivity(getActivity());
                } else {
                    UiUtils.toast("您还未登录，请先登录");
                    IntentClassChangeUtils.startLoginActivity(getActivity());
                }
            }
        });
        //退出登陆
        mineMyLogoutLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // When logged in, the click opens a confirmation dialog instead of logging out at
                // once. The dialog's content view is inflated from layout_choose_photo.
                if (isLogin) {

                    View contenView = ContextUtil.inflate(getActivity(), R.layout.layout_choose_photo, null);
                    DialogCancelLogin dialogCancelLogin = new DialogCancelLogin(contenView, getActivity(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                    dialogCancelLogin.setPopAnim(R.style.MyPopupWindow_anim_style);
                    // The dialog is anchored to the clicked row and shown at the bottom, using the
                    // popup animation style set just before.
                    dialogCancelLogin.showPopAtLocation(v, Gravity.BOTTOM);
                    // Only confirming in the dialog calls loadOutLogin. Dismissing it leaves the
                    // login state unchanged.
                    dialogCancelLogin.setBtnClickListener(new DialogCancelLogin.OnBtnClickListener() {
                        @Override
                        public void btnMakeSUre() {
                            loadOutLogin();
                        }
                    });

                } else {

                    UiUtils.toast("您还未登录，请先登录");
                    IntentClassChangeUtils.startLoginActivity(getActivity());

                }
            }
        });

    }


    /**
     * Ticks until interrupted, posting a MSG_ONE message to handler every 1000 ms. An
     * InterruptedException is printed and ends the loop, so interrupt() stops it.
     */
    public class TimeThread extends Thread {
        /**
         * Runs until interrupted. On each pass it sleeps first, so the first tick arrives one
         * second after start(), not immediately.
         */
        @Override
        public void run() {
            // The Thread was built without a Runnable, so this base call does nothing.
            super.run();
            do {
                try {
                    Thread.sleep(1000);
                    // A fresh Message per tick carries only the MSG_ONE code; handler ignores any
                    // other value.
                    Message msg = new Message();
                    msg.what = MSG_ONE;  //消息(一个整型值)
                    // The message goes to handler, which was created with the no-argument
                    // constructor and so runs on the Looper of the thread that constructed this
                    // fragment.
                    handler.sendMessage(msg);// 每隔1秒发送一个msg给handler
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    return;
                }
            } while (true);
        }
    }

    // 消息处理队列
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_ONE://告知控件更新的部分
                    // One new thread is started per tick, so there is one per second while the
                    // clock runs.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            getNetTime();
                        }
                    }).start();//实现线程的启动

                    break;
                default:
                    break;
            }
        }
    };
    /**
     * Message code shared by TimeThread as sender and handler as receiver; the two must agree.
     */
    public static final int MSG_ONE = 1;

    //CreateFragment时调用
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binds the fields again against whatever root view the base class returns. onDestroyView
        // later undoes this binding.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {

        super.onDestroyView();
        // Nulls every bound field through the binder. Any callback that runs later must check for
        // null before touching a view.
        ButterKnife.unbind(this);
    }

    @Override
    public void onResume() {

        // The flag is re-read from preferences on every resume, so logging in or out on another
        // screen is picked up when this one returns.
        isLogin = PreUtils.getBoolean(getActivity(), "login", false);
        if (isLogin) {
            userInfo = (UserInfo) PreUtils.getUserFromShare(getActivity());
            // The call is asynchronous, so the logged-in panel is only drawn later, by isLogin()
            // in the response callback. Until then, the screen keeps whatever state it showed
            // before.
            loadPersonMessage();
        } else {
            // Logged-out layout: the login/register panel is shown and all four order badges are
            // hidden.
            mainLoginLinear.setVisibility(View.GONE);
            mainLoginNoLinear.setVisibility(View.VISIBLE);
            mineDaishouhuoNumberTv.setVisibility(View.GONE);
            minePayNumberTv.setVisibility(View.GONE);
            mineSendNumberTv.setVisibility(View.GONE);
            mineReceiveNumberTv.setVisibility(View.GONE);
        }
        // onPause nulls the thread, so on each resume after a pause a new clock thread is started.
        // The null check stops a second clock from starting on the first resume after
        // onCreateCachedView.
        if (timeThread == null) {
            timeThread = new TimeThread();
            timeThread.start();
        }
        super.onResume();
    }

    /**
     * Redraws the screen from the preference flag. When the flag is true, it reads everything from
     * getUserInfo, so callers set that field first. loadPersonMessage does so before calling this
     * method. loadOutLogin clears the flag first, so this method takes the logged-out branch.
     */
    public void isLogin() {
        isLogin = PreUtils.getBoolean(getActivity(), "login", false);
        if (isLogin) {
            mainLoginLinear.setVisibility(View.VISIBLE);
            mainLoginNoLinear.setVisibility(View.GONE);

            // Balances and points are shown as the server sends them, as strings, with no
            // formatting.
            mainRedPacket.setText(getUserInfo.getData().getUser_account().getUser_money());
            mainWhiteIntegral.setText(getUserInfo.getData().getUser_account().getUser_white_fen());
            mainRedIntegral.setText(getUserInfo.getData().getUser_account().getUser_red_fen());
            mineMyUserName.setText(getUserInfo.getData().getUsers_info().getUser_name());
            mineMyUserTuijianMa.setText("推荐码：" + getUserInfo.getData().getUsers_info().getInvit_code());
            // The avatar is loaded only when a photo URL is present. Otherwise, whatever image
            // mineMyHeard already shows stays in place.
            if (!UiUtils.isStringEmpty(getUserInfo.getData().getUsers_info().getPhoto()))
                Picasso.with(getActivity()).load(getUserInfo.getData().getUsers_info().getPhoto()).placeholder(R.mipmap.icon_defult).into(mineMyHeard);

            // Each badge is shown with the server's count unless that count is exactly the string
            // "0". For example, "2" shows a badge reading 2, while "0" hides it. A value such as
            // "00" does not equal "0" and would still show.
            if (!getUserInfo.getData().getOrder_num().getWait_receipt_num().equals("0")) {
                mineDaishouhuoNumberTv.setVisibility(View.VISIBLE);
                mineDaishouhuoNumberTv.setText(getUserInfo.getData().getOrder_num().getWait_receipt_num());
            } else {
                mineDaishouhuoNumberTv.setVisibility(View.GONE);
            }

            if (!getUserInfo.getData().getOrder_num().getWait_pay_num().equals("0")) {
                minePayNumberTv.setVisibility(View.VISIBLE);
                minePayNumberTv.setText(getUserInfo.getData().getOrder_num().getWait_pay_num());
            } else {
                minePayNumberTv.setVisibility(View.GONE);

            }
            if (!getUserInfo.getData().getOrder_num().getWait_send_num().equals("0")) {
                mineSendNumberTv.setVisibility(View.VISIBLE);
                mineSendNumberTv.setText(getUserInfo.getData().getOrder_num().getWait_send_num());
            } else {
                mineSendNumberTv.setVisibility(View.GONE);

            }

            // The badge on the receive/evaluate row is driven by finish_order_num, not by a
            // separate field.
            if (!getUserInfo.getData().getOrder_num().getFinish_order_num().equals("0")) {
                mineReceiveNumberTv.setVisibility(View.VISIBLE);
                mineReceiveNumberTv.setText(getUserInfo.getData().getOrder_num().getFinish_order_num());
            } else {
                mineReceiveNumberTv.setVisibility(View.GONE);

            }
            // The level title text comes from the user_type field of the profile.
            mineMyLeaveTitle.setText(getUserInfo.getData().getUsers_info().getUser_type());


        } else {

            mainLoginLinear.setVisibility(View.GONE);
            mainLoginNoLinear.setVisibility(View.VISIBLE);
            mineDaishouhuoNumberTv.setVisibility(View.GONE);
            minePayNumberTv.setVisibility(View.GONE);
            mineSendNumberTv.setVisibility(View.GONE);
            mineReceiveNumberTv.setVisibility(View.GONE);
            // On logout, the balance and point fields are reset to "0". The name, avatar and
            // referral code are left as they were, inside the now-hidden logged-in panel.
            mainRedPacket.setText("0");
            mainWhiteIntegral.setText("0");
            mainRedIntegral.setText("0");
        }


    }

    /**
     * Posts the current token to the logout endpoint. It depends on userInfo having been loaded in
     * onResume; the logout row only calls this when isLogin is true.
     */
    public void loadOutLogin() {
        loading.showLoading();
        OkHttpUtils.post().url(NetUtil.userOutLogin()).
                addParams("token", userInfo.getData().getToken()).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // The callback may arrive after onDestroyView has nulled the fields, hence the
                // null check.
                if (loading != null) {
                    loading.hide();
                }
                UiUtils.toast("网络请求失败");
            }

            @Override
            public void onResponse(String response, int id) {
                if (loading != null) {
                    loading.hide();
                }
                try {
                    // An empty reply or one that fails the JSON check changes nothing: the user
                    // stays logged in locally and no toast appears.
                    if (!UiUtils.isStringEmpty(response)) {
                        if (JsonParse.isGoodJson(response)) {

                            MessageBean outLoginBean = JsonParse.getFromMessageJson(response, MessageBean.class);

                            // The server's own message is shown, whatever its content. Local
                            // logout then proceeds for any well-formed reply.
                            UiUtils.toast(outLoginBean.getMsg());

                            // The order matters: the flag is cleared before isLogin() runs, so
                            // that method takes the logged-out branch and never reads getUserInfo.
                            PreUtils.putBoolean(getActivity(), "login", false);
                            UserInfo userInfo = new UserInfo();
                            // Overwrites the stored user with an empty UserInfo, so the old token
                            // is not reused by later requests.
                            PreUtils.setUserToShare(getActivity(), userInfo);
                            isLogin();
                        }

                    }
                } catch (Exception e) {
                    // fillInStackTrace only refreshes the trace stored in the exception. Nothing
                    // is printed, and the only sign of the failure is the toast.
                    e.fillInStackTrace();

                    UiUtils.toast("数据格式错误");
                }
            }
        });

    }

    /**
     * Fetches the profile with the stored token. A reply containing the success marker becomes
     * getUserInfo and is drawn. Any other well-formed reply logs the user out locally.
     */
    public void loadPersonMessage() {
        loading.showLoading();
        OkHttpUtils.post().url(NetUtil.getPersonMessage()).
                addParams("token", userInfo.getData().getToken()).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // On a network error, only the spinner is hidden. The login flag and the previous
                // display are kept.
                if (loading != null) {
                    loading.hide();
                }
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("yunlian", response + "==========================ggggggggggggg");
                try {
                    loading.hide();
                    if (!UiUtils.isStringEmpty(response)) {
                        if (JsonParse.isGoodJson(response)) {

                            if (response.contains("\\u83b7\\u53d6\\u6210\\u529f")) {
                                getUserInfo = JsonParse.getFromMessageJson(response, GetUserInfo.class);
                                isLogin();

                            } else {

                                // Same local logout sequence as in loadOutLogin: the flag is
                                // cleared first, then the empty user is stored, then the screen is
                                // redrawn as logged out, with a failure toast.
                                PreUtils.putBoolean(getActivity(), "login", false);
                                UserInfo userInfo = new UserInfo();
                                PreUtils.setUserToShare(getActivity(), userInfo);
                                isLogin();

                                UiUtils.toast("获取用户信息失败");
                            }

                        }

                    }
                } catch (Exception e) {
                    e.fillInStackTrace();
                }
            }
        });

    }

    /**
     * 获取当前系统时间并显示
     */
    private void getNetTime() {
        // Runs on the worker thread started by handler. Only the final setText is moved onto the
        // UI thread.
        try {
            Calendar cal = Calendar.getInstance();
            // The pattern gives a four-digit year and two-digit month, day, hour, minute and
            // second, with a 24-hour clock and one trailing space. A new formatter per call avoids
            // sharing one between tick threads.
            SimpleDateFormat formatter = new SimpleDateFormat(
                    "yyyy-MM-dd HH:mm:ss ");
            // Routing through Date and Calendar still yields the current system time in the
            // default time zone.
            Date curDate = new Date(System.currentTimeMillis());
            // 当前系统时间
            cal.setTimeInMillis(curDate.getTime());
            final String format = formatter.format(cal.getTime());
            // If the fragment is detached, getActivity() returns null. The resulting exception is
            // caught below and printed, so that tick is skipped.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Ticks can outlive the view; after unbind, this field is null and the update
                    // is dropped.
                    if (mineMyUserTimer != null) {
                        mineMyUserTimer.setText(format);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //创建一个Thread线程
    TimeThread timeThread;

    /**
     * Interrupting ends TimeThread: a sleeping thread gets InterruptedException at once, and a
     * thread between sleeps has its interrupt flag set, so its next sleep throws immediately. If
     * timeThread is already null, the NullPointerException is caught and the field stays null.
     */
    @Override
    public void onPause() {
        //onPause时终止线程
        try {
            timeThread.interrupt();
            timeThread = null;
        } catch (Exception e) {
            e.fillInStackTrace();
        }
        // The base class runs its pause handling only after the clock has been told to stop.
        super.onPause();
    }
}
