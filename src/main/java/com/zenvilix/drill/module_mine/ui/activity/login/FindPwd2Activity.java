/*
 * Second step of password recovery or change: it shows the phone number with its middle digits
 * masked, asks the server for a verification code, and sends the entered code for checking. It
 * expects the extras "phone" and "type" in its launch intent. Replies arrive as bus events. A code
 * reply starts a 60-second countdown that locks the resend button. A verification reply forwards
 * the phone, the code and the type to NewPwdActivity. The `timer` field is shared by getTime,
 * stopTime and finish, so closing the screen always stops a running countdown.
 */
package com.zenvilix.drill.module_mine.ui.activity.login;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.syrator.garylianglib.base.DatabingBaseActivity;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.data.ActivityStack;
import com.syrator.garylianglib.util.data.ResUtil;
import com.zenvilix.drill.module_mine.R;
import com.zenvilix.drill.module_mine.actions.LoginAction;
import com.zenvilix.drill.module_mine.databinding.ActivityFindPwd2Binding;
import com.zenvilix.drill.module_mine.entity.ForgetPwdPost;

import java.lang.ref.WeakReference;

/**
 * 找回密码验证码
 */
@Route(path = "/module_mine/ui/activity/login/Findpwd2Activity")
public class FindPwd2Activity extends DatabingBaseActivity<LoginAction, ActivityFindPwd2Binding> {

    @Override
    public int intiLayout() {
        return R.layout.activity_find_pwd2;
    }

    /**
     * At most one countdown exists at a time; getTime cancels the previous one before replacing
     * it.
     */
    private MyCountDownTimer timer;
    private String phoneNumber;
    private int type;//1忘记密码，2修改密码

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStack.getInstance().addActivity(new WeakReference<>(this));
        binding(this);
        ARouter.getInstance().inject(this);
    }

    @Override
    protected void init() {
        super.init();
        binding.setHander(new EventClick());
        mActivity = this;
        mContext = this;
        // getExtras() returns null when the intent carries no extras, so this screen must be
        // launched with "phone" and "type" set.
        phoneNumber = getIntent().getExtras().getString("phone");
        type = getIntent().getExtras().getInt("type");
    }

    @Override
    public void initView() {
        binding.editSecurityCode.getEditText().requestFocus();
        showInput(binding.editSecurityCode.getEditText());
        // Keeps the first three characters and everything from index 7, e.g. "12345678901" becomes
        // "123****8901"; a number shorter than 7 characters throws
        // StringIndexOutOfBoundsException.
        String str = phoneNumber.substring(0,3) + "****" + phoneNumber.substring(7, phoneNumber.length());
        binding.tvPhone.setText(ResUtil.getString(R.string.mine_register_6) + str);
        // The code is requested automatically only when the network check passes; otherwise the
        // user must tap the resend button.
        if (CheckNetwork.checkNetwork2(mContext)) {
            baseAction.forgetPwdCodeCall(phoneNumber);
        }
    }

    @Override
    public void initTitlebar() {
        View view = binding.getRoot().findViewById(R.id.top_view);
        mImmersionBar.statusBarView(view)
                .statusBarDarkFont(true,0.2f)
                .addTag("FindPwd2Activity")
                .init();
        Toolbar toolbar = (Toolbar) binding.getRoot().findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.icon_arrow_blue_left);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back goes to the first step with the same type instead of just popping this
                // screen, then finishes this one.
                ARouter.getInstance().build("/module_mine/ui/activity/login/Findpwd1Activity").withInt("type", type).navigation();
                finish();
            }
        });
    }

    @Override
    protected LoginAction initAction() {
        return new LoginAction(this);
    }

    @Override
    public void initEventRespone() {
        //获取验证码
        registerObserver("EVENT_KEY_FORGETPWD_CODE", Object.class).observe(this, new Observer<Object>() {
            @Override
            public void onChanged(@Nullable Object str) {
                // Any exception while showing the tip or starting the countdown hands the raw
                // payload to loadJson.
                try {
                    showTipToast(R.string.mine_register_6);
                    getTime();
                } catch (Exception e) {
                    e.printStackTrace();
                    loadJson(str);
                }
            }
        });
        //验证验证码
        registerObserver("EVENT_KEY_FORGETPWD_1", Object.class).observe(this, new Observer<Object>() {
            @Override
            public void onChanged(@Nullable Object str) {
                try {
                    // The server accepted the code, so move on to setting the new password.
                    forgetPwd1Success();
                } catch (Exception e) {
                    e.printStackTrace();
                    loadJson(str);
                }
            }
        });
    }

    private void forgetPwd1Success() {
        // The code is read from the edit box at the moment the reply arrives, and NewPwdActivity
        // reads these three extras back by the same keys.
        ARouter.getInstance().build("/module_mine/ui/activity/login/NewPwdActivity").withString("phone", phoneNumber)
                .withString("code", binding.editSecurityCode.getEditContent())
                .withInt("type", type)
                .navigation();
        // The overridden finish also hides the keyboard and stops the countdown.
        finish();
    }

    public class EventClick {
        /**
         * Bound through data binding; it dispatches on the clicked view's id.
         */
        public void handerClick(View view){
            int id = view.getId();
            if (id == R.id.tv_next) {
                // An empty code is rejected locally, before any network check or request.
                if (TextUtils.isEmpty(binding.editSecurityCode.getEditContent())){
                    showTipToast(ResUtil.getString(R.string.mine_new_pwd_7));
                    return;
                }
                if (CheckNetwork.checkNetwork2(mContext)) {
                    // Both branches build the same post; only the call differs, and any type other
                    // than 1 takes the modify branch.
                    if (type == 1){
                        //忘记密码
                        ForgetPwdPost post = new ForgetPwdPost(phoneNumber, binding.editSecurityCode.getEditContent(),
                                2);
                        baseAction.forgetPwdTwoCall(post);
                    }else{
                        //修改密码
                        ForgetPwdPost post = new ForgetPwdPost(phoneNumber, binding.editSecurityCode.getEditContent(),
                                2);
                        baseAction.modifyPwdTwoCall(post);
                    }
                }
            } else if (id == R.id.tv_again) {
                if (CheckNetwork.checkNetwork2(mContext)) {
                    // Resending does not restart the countdown here; that happens only when the
                    // code event arrives and calls getTime.
                    baseAction.forgetPwdCodeCall(phoneNumber);
                }
            }
        }
    }


    /**
     * 获取验证码后开始倒计时
     */
    public void getTime() {
        // Cancelling first prevents two timers from writing to the same label.
        if (timer != null) {
            timer.cancel();
        }
        // 60 000 ms in total with a tick every 1000 ms, so the label counts down about once per
        // second.
        timer = new MyCountDownTimer(60 * 1000, 1000);
        // The resend button stays disabled until onFinish or stopTime enables it again.
        binding.tvAgain.setEnabled(false);
        timer.start();
    }

    /**
     * Resets the resend button to its idle label and enabled state whether or not a countdown was
     * running.
     */
    public void stopTime() {
        if (timer != null) {
            timer.cancel();
        }
        binding.tvAgain.setText(getString(R.string.mine_new_pwd_8));
        binding.tvAgain.setEnabled(true);
    }

    class MyCountDownTimer extends CountDownTimer {

        /**
         * @param millisInFuture    总时间
         * @param countDownInterval 间隔时间
         */
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long l) {
            // Integer division floors the remaining milliseconds, e.g. 59 500 ms shows "(59s)".
            binding.tvAgain.setText(ResUtil.getString(R.string.mine_new_pwd_8) + "(" + l / 1000 + "s)");
        }

        @Override
        public void onFinish() {
            // When the countdown ends, the label drops its seconds suffix and the button can be
            // tapped again.
            binding.tvAgain.setText(getString(R.string.mine_new_pwd_8));
            binding.tvAgain.setEnabled(true);
        }
    }

    @Override
    public void finish() {
        // isNeedAnim is cleared before the base finish runs.
        isNeedAnim = false;
        super.finish();
        hideInput();
        // Stopping the timer here keeps a running countdown from updating the label after the
        // screen has closed.
        stopTime();
    }
}
