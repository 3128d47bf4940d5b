/*
 * Login screen: the user enters a phone number and a password and must accept the agreement, then
 * the phone and an MD5 hash of the password are sent with loginCall. A successful login event
 * stores the token, the account and the user type in MySp. After 500 ms it either returns to an
 * existing main screen through ActivityStack or routes to the main screen for that user type. It
 * also links to the forgot-password flow, registration, the enter screen and two web pages. A
 * LOGIN_TAG event closes it, and NewPwdActivity posts that event after logging in with a new
 * password.
 */
package com.zenvilix.drill.module_mine.ui.activity.login;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.syrator.garylianglib.base.DatabingBaseActivity;
import com.syrator.garylianglib.event.LiveBus;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.StringUtil;
import com.syrator.garylianglib.util.data.ActivityStack;
import com.syrator.garylianglib.util.data.MD5Utils;
import com.syrator.garylianglib.util.data.ResUtil;
import com.syrator.res.Constants;
import com.syrator.res.MySp;
import com.zenvilix.drill.module_mine.R;
import com.zenvilix.drill.module_mine.actions.LoginAction;
import com.zenvilix.drill.module_mine.databinding.ActivityLoginBinding;
import com.zenvilix.drill.module_mine.entity.LoginDto;
import com.zenvilix.drill.module_mine.entity.LoginPost;

import java.lang.ref.WeakReference;

@Route(path = "/module_mine/ui/activity/login/LoginActivity")
public class LoginActivity extends DatabingBaseActivity<LoginAction, ActivityLoginBinding> {

    @Override
    public int intiLayout() {
        return R.layout.activity_login;
    }

    /**
     * Agreement acceptance starts as checked; the iv_agreement tap toggles it, and login is
     * refused while it is false.
     */
    private boolean isCheck = true;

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
        // Publishes this instance through the static Constants.loginClass and sets MAIN_LOAD so
        // other code can see both.
        Constants.loginClass = this;
        Constants.MAIN_LOAD = true;
    }

    @Override
    public void initView() {
        // Posts "KEY_OUT_TagAlias" on the default bus with a null payload every time the view is
        // set up.
        LiveBus.getDefault().postEvent("KEY_OUT_TagAlias", null, 0);
        // Prefills the phone field with the last account that loginSuccess stored.
        if (StringUtil.isNotEmpty(MySp.getUserAccount(mContext))) {
            binding.etPhone.setText(MySp.getUserAccount(mContext));
        }

    }

    @Override
    public void initTitlebar() {
        View view = binding.getRoot().findViewById(R.id.top_view);
        mImmersionBar.statusBarView(view)
                .keyboardEnable(false)
                .statusBarDarkFont(true,0.2f)
                .addTag("LoginActivity")
                .init();
    }

    @Override
    protected LoginAction initAction() {
        return new LoginAction(this);
    }

    public class EventClick {
        public void handerClick(View view){
            int id = view.getId();
            // The icon and the flag change together, so the drawable always shows the current
            // acceptance state.
            if (id == R.id.iv_agreement) {
                if (isCheck) {
                    binding.ivAgreement.setImageDrawable(ResUtil.getDrawable(R.drawable.icon_choose_nor));
                    isCheck = false;
                } else {
                    binding.ivAgreement.setImageDrawable(ResUtil.getDrawable(R.drawable.icon_choose_pre));
                    isCheck = true;
                }
            } else if (id == R.id.tv_agreement) {
                // The agreement link and the privacy link open the same WebActivity, told apart
                // only by type 1 and type 2.
                ARouter.getInstance().build("/module_mine/ui/activity/WebActivity")
                        .withInt("type", 1).navigation();
            } else if (id == R.id.tv_login) {
                // Checks run in this order: empty phone, empty password, then agreement, and only
                // after that the network check; each failure shows its own tip and stops.
                if (TextUtils.isEmpty(binding.etPhone.getText().toString())) {
                    showTipToast(mContext.getString(R.string.mine_login_1));
                    return;
                }
                if (TextUtils.isEmpty(binding.etPwd.getText().toString())) {
                    showTipToast(mContext.getString(R.string.mine_login_2));
                    return;
                }
                if (isCheck) {
                    if (CheckNetwork.checkNetwork2(mContext)) {
                        // The phone is sent exactly as typed, and the password only as its MD5
                        // value.
                        LoginPost post = new LoginPost(binding.etPhone.getText().toString(), MD5Utils.getMd5Value(binding.etPwd.getText().toString()));
                        baseAction.loginCall(post);
                    }
                } else {
                    showTipToast(mContext.getString(R.string.mine_register_5));
                }
            } else if (id == R.id.tv_forget_pwd) {
                // Forgot password starts the recovery flow with type 1, which later steps use to
                // choose the forget calls over the modify calls.
                ARouter.getInstance().build("/module_mine/ui/activity/login/Findpwd1Activity")
                        .withInt("type", 1).navigation();
            } else if (id == R.id.tv_register) {
                ARouter.getInstance().build("/module_mine/ui/activity/login/RegisterActivity").navigation();
            } else if (id == R.id.tv_enter) {
                ARouter.getInstance().build("/module_mine/ui/activity/EnterActivity").navigation();
            } else if (id == R.id.tv_private) {
                ARouter.getInstance().build("/module_mine/ui/activity/WebActivity")
                        .withInt("type", 2).navigation();
            }
        }
    }

    @Override
    public void initEventRespone() {
        // Closes this screen when another screen, such as NewPwdActivity, posts "LOGIN_TAG" after
        // logging in.
        registerObserver("LOGIN_TAG", Integer.class).observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                finish();
            }
        });

        registerObserver("EVENT_KEY_LOGIN", Object.class).observe(this, new Observer<Object>() {
            @Override
            public void onChanged(@Nullable Object str) {

                try {
                    // A payload that is not a LoginDto fails the cast, and the raw payload then
                    // goes to loadJson.
                    loginSuccess((LoginDto) str);
                } catch (Exception e) {
                    e.printStackTrace();
                    loadJson(str);
                }
            }
        });
    }

    public void loginSuccess(LoginDto loginResult) {
        // The stored account comes from the phone field, which is what initView prefills next
        // time.
        MySp.setJSESSIONID(mContext, loginResult.getToken());
        MySp.setUserAccount(mContext, binding.etPhone.getText().toString());
        MySp.setUserType(mContext, loginResult.getUserType());
        showTipToast(ResUtil.getString(R.string.mine_login_0));
        // Navigation is delayed by 500 ms after the success tip is shown.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // If a main screen is already registered, the stack is unwound to it; otherwise
                // user type 1 routes to MainActivity and any other value, e.g. 2, routes to
                // DistributorMainActivity.
                if (Constants.mainClass != null) {
                    ActivityStack.getInstance().exitIsNotHaveMain(Constants.mainClass.getClass());
                } else {
                    Constants.MAIN_LOAD = true;
                    ARouter.getInstance().build(loginResult.getUserType() == 1 ? "/app/ui/MainActivity" : "/app/ui/DistributorMainActivity" ).navigation();
                }
                // The login screen finishes in both branches.
                finish();
            }
        }, 500);
    }
}
