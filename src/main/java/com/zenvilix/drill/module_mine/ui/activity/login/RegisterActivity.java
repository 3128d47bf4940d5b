/*
 * Registers an account in three round trips, with results arriving through event observers keyed
 * by string. Tapping the code button checks the phone number and requests an SMS code, and the
 * reply starts a 60-second countdown. Tapping register checks the fields and the agreement and
 * then sends only the code check. When that event arrives, the observer builds a LoginPost and
 * calls registerCall, and the register event saves the session and leaves. The single
 * CountDownTimer is shared state; getTime replaces it and finish cancels it.
 */
package com.zenvilix.drill.module_mine.ui.activity.login;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.syrator.garylianglib.base.DatabingBaseActivity;
import com.syrator.garylianglib.event.LiveBus;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.data.ActivityStack;
import com.syrator.garylianglib.util.data.MD5Utils;
import com.syrator.garylianglib.util.data.ResUtil;
import com.syrator.res.Constants;
import com.syrator.res.MySp;
import com.zenvilix.drill.module_mine.R;
import com.zenvilix.drill.module_mine.actions.LoginAction;
import com.zenvilix.drill.module_mine.databinding.ActivityRegisterBinding;
import com.zenvilix.drill.module_mine.entity.CheckCodePost;
import com.zenvilix.drill.module_mine.entity.LoginDto;
import com.zenvilix.drill.module_mine.entity.LoginPost;

import java.lang.ref.WeakReference;

/**
 * 注册：手机号 + 短信验证码 + 密码
 */
@Route(path = "/module_mine/ui/activity/login/RegisterActivity")
public class RegisterActivity extends DatabingBaseActivity<LoginAction, ActivityRegisterBinding> {

    /**
     * Starts ticked, so the agreement counts as accepted until the user taps iv_agreement.
     */
    private boolean isCheck = true;
    /**
     * At most one countdown exists at a time, because getTime cancels the previous one before
     * creating another.
     */
    private CountDownTimer timer;

    @Override
    public int intiLayout() {
        return R.layout.activity_register;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Held through a WeakReference, so the stack itself does not keep this activity alive
        // after it is destroyed.
        ActivityStack.getInstance().addActivity(new WeakReference<>(this));
        binding(this);
        ARouter.getInstance().inject(this);
    }

    @Override
    protected void init() {
        super.init();
        // Binds the layout's click handler, so every button lands in EventClick.handerClick.
        binding.setHander(new EventClick());
        mActivity = this;
        mContext = this;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initTitlebar() {
        View view = binding.getRoot().findViewById(R.id.top_view);
        mImmersionBar.statusBarView(view)
                .keyboardEnable(true)
                .statusBarDarkFont(true, 0.2f)
                .addTag("RegisterActivity")
                .init();
        TextView tvTitle = binding.getRoot().findViewById(R.id.f_title_tv);
        tvTitle.setTextColor(ResUtil.getColor(R.color.black));
        tvTitle.setText(ResUtil.getString(R.string.mine_register_title));
        Toolbar toolbar = binding.getRoot().findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.icon_arrow_blue_left);
        toolbar.setNavigationOnClickListener(v -> finish());
    }

    @Override
    protected LoginAction initAction() {
        return new LoginAction(this);
    }

    @Override
    public void initEventRespone() {
        //获取验证码
        registerObserver("EVENT_KEY_REGISTER_CODE", Object.class).observe(this, o -> {
            // If showing the toast or starting the timer throws, the raw payload falls through to
            // loadJson.
            try {
                showTipToast(R.string.mine_register_6);
                getTime();
            } catch (Exception e) {
                e.printStackTrace();
                loadJson(o);
            }
        });
        //验证码通过后注册
        registerObserver("EVENT_KEY_STORE_ENTER_CHECK_CODE", Object.class).observe(this, o -> {
            try {
                // The phone and password are read from the fields when this event arrives, so the
                // values sent are whatever the fields hold then, and the password goes out as its
                // MD5 hash.
                LoginPost post = new LoginPost(binding.etPhone.getText().toString(), MD5Utils.getMd5Value(binding.etPwd.getText().toString()));
                baseAction.registerCall(post);
            } catch (Exception e) {
                e.printStackTrace();
                loadJson(o);
            }
        });
        registerObserver("EVENT_KEY_REGISTER", Object.class).observe(this, o -> {
            try {
                // A payload that is not a LoginDto throws ClassCastException here and is handed to
                // loadJson instead.
                registerSuccess((LoginDto) o);
            } catch (Exception e) {
                e.printStackTrace();
                loadJson(o);
            }
        });
    }

    public class EventClick {
        public void handerClick(View view) {
            int id = view.getId();
            // The phone is read once and shared by the code and register branches.
            String phone = binding.etPhone.getText().toString();
            if (id == R.id.tv_code) {
                if (TextUtils.isEmpty(phone)) {
                    showTipToast(R.string.mine_login_1);
                    return;
                }
                // Only the code request checks the length, so a 10-digit number is refused here,
                // while the register branch checks only that the field is not empty.
                if (phone.length() != 11) {
                    showTipToast(R.string.mine_login_8);
                    return;
                }
                // No request is made when checkNetwork2 returns false.
                if (CheckNetwork.checkNetwork2(mContext)) {
                    baseAction.registerCodeCall("EVENT_KEY_REGISTER_CODE", phone);
                }
            } else if (id == R.id.tv_register) {
                if (TextUtils.isEmpty(phone)) {
                    showTipToast(mContext.getString(R.string.mine_login_1));
                    return;
                }
                if (TextUtils.isEmpty(binding.etCode.getText().toString())) {
                    showTipToast(mContext.getString(R.string.input_code));
                    return;
                }
                if (TextUtils.isEmpty(binding.etPwd.getText().toString())) {
                    showTipToast(mContext.getString(R.string.mine_login_2));
                    return;
                }
                // The checks run in the order phone, code, password, agreement, so only the first
                // failing one shows its toast.
                if (!isCheck) {
                    showTipToast(mContext.getString(R.string.mine_register_5));
                    return;
                }
                if (CheckNetwork.checkNetwork2(mContext)) {
                    // This sends only the code check; the account is created later, in the
                    // observer for the check result.
                    baseAction.checkCodeCall(new CheckCodePost(phone, binding.etCode.getText().toString()));
                }
            } else if (id == R.id.iv_agreement) {
                isCheck = !isCheck;
                // The icon always follows isCheck, showing the chosen drawable when true and the
                // unchosen one when false.
                binding.ivAgreement.setImageDrawable(ResUtil.getDrawable(isCheck ? R.drawable.icon_choose_pre : R.drawable.icon_choose_nor));
            } else if (id == R.id.tv_agreement) {
                // WebActivity receives type 1 for the user agreement and type 2 for the privacy
                // policy.
                ARouter.getInstance().build("/module_mine/ui/activity/WebActivity")
                        .withInt("type", 1).navigation();
            } else if (id == R.id.tv_private) {
                ARouter.getInstance().build("/module_mine/ui/activity/WebActivity")
                        .withInt("type", 2).navigation();
            }
        }
    }

    /**
     * 注册成功：与登录相同，保存会话后进入首页
     */
    private void registerSuccess(LoginDto loginResult) {
        // The token is stored as the session id, and the account saved is the phone text currently
        // in the field.
        MySp.setJSESSIONID(mContext, loginResult.getToken());
        MySp.setUserAccount(mContext, binding.etPhone.getText().toString());
        MySp.setUserType(mContext, loginResult.getUserType());
        showTipToast(ResUtil.getString(R.string.mine_register_success));
        //关闭登录页
        LiveBus.getDefault().postEvent("LOGIN_TAG", null, 0);
        // After 500 ms, if a main activity already exists, the stack unwinds to its class.
        // Otherwise MAIN_LOAD is set and the route is chosen by user type: 1 opens MainActivity,
        // and any other value opens DistributorMainActivity.
        new Handler().postDelayed(() -> {
            if (Constants.mainClass != null) {
                ActivityStack.getInstance().exitIsNotHaveMain(Constants.mainClass.getClass());
            } else {
                Constants.MAIN_LOAD = true;
                ARouter.getInstance().build(loginResult.getUserType() == 1 ? "/app/ui/MainActivity" : "/app/ui/DistributorMainActivity").navigation();
            }
            finish();
        }, 500);
    }

    /**
     * 获取验证码后开始倒计时
     */
    private void getTime() {
        // Cancelling first stops an older timer from writing to tvCode at the same time as the new
        // one.
        if (timer != null) {
            timer.cancel();
        }
        // The button stays disabled until stopTime runs, which blocks repeat code requests during
        // the countdown.
        binding.tvCode.setEnabled(false);
        timer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long l) {
                // The remaining time uses integer division, so 45800 ms shows as "(45s)".
                binding.tvCode.setText(ResUtil.getString(R.string.mine_new_pwd_8) + "(" + l / 1000 + "s)");
            }

            @Override
            public void onFinish() {
                stopTime();
            }
        }.start();
    }

    /**
     * Also works when no timer was ever started, which is why finish can call it unconditionally.
     */
    private void stopTime() {
        if (timer != null) {
            timer.cancel();
        }
        binding.tvCode.setText(getString(R.string.mine_new_pwd_8));
        binding.tvCode.setEnabled(true);
    }

    @Override
    public void finish() {
        isNeedAnim = false;
        super.finish();
        hideInput();
        // Cancels the countdown so its ticks stop writing to this screen's views once it is
        // closing.
        stopTime();
    }
}
