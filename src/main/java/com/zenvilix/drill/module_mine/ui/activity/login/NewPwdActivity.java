/*
 * Final step of password recovery or change: the user enters the new password twice and confirms.
 * The phone, the MD5 of the new password and the code from step two go to forgetPwdThreeCall for
 * type 1, or to modifyPwdThreeCall for any other type. When "EVENT_KEY_FORGETPWD_2" arrives, it
 * logs in with the new password and shows a SuccessDialog. The "EVENT_KEY_LOGIN2" reply is parsed
 * into ResLoginDto. On success it stores the credentials, posts "LOGIN_TAG" so LoginActivity
 * closes, and after 500 ms goes to the main screen. The `dialog` field links the login request to
 * its reply handler, which dismisses it.
 */
package com.zenvilix.drill.module_mine.ui.activity.login;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.syrator.garylianglib.base.DatabingBaseActivity;
import com.syrator.garylianglib.event.LiveBus;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.data.ActivityStack;
import com.syrator.garylianglib.util.data.MD5Utils;
import com.syrator.garylianglib.util.data.ResUtil;
import com.syrator.garylianglib.widget.SuccessDialog;
import com.syrator.res.Constants;
import com.syrator.res.MySp;
import com.zenvilix.drill.module_mine.R;
import com.zenvilix.drill.module_mine.actions.LoginAction;
import com.zenvilix.drill.module_mine.databinding.ActivityNewPwdBinding;
import com.zenvilix.drill.module_mine.entity.ForgetPwdPost;
import com.zenvilix.drill.module_mine.entity.LoginDto;
import com.zenvilix.drill.module_mine.entity.LoginPost;
import com.zenvilix.drill.module_mine.entity.ResLoginDto;

import java.lang.ref.WeakReference;

/**
 * 设置新密码
 */
@Route(path = "/module_mine/ui/activity/login/NewPwdActivity")
public class NewPwdActivity extends DatabingBaseActivity<LoginAction, ActivityNewPwdBinding> {

    @Override
    public int intiLayout() {
        return R.layout.activity_new_pwd;
    }

    //是否显示新密码
    private boolean isShowNew;
    //是否显示确认密码
    private boolean isShowConfirm;
    /**
     * Phone, code and type are filled in from the extras forwarded by FindPwd2Activity.
     */
    private String phoneNumber;
    /**
     * Created only when the login request is actually sent; the login reply dismisses it on
     * success, on failure and on exception.
     */
    private SuccessDialog dialog;
    private String code;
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
        // getExtras() returns null for an intent with no extras, so "phone", "code" and "type"
        // must be supplied.
        phoneNumber = getIntent().getExtras().getString("phone");
        code = getIntent().getExtras().getString("code");
        type = getIntent().getExtras().getInt("type");
    }

    @Override
    public void initView() {

    }

    @Override
    public void initTitlebar() {
        View view = binding.getRoot().findViewById(R.id.top_view);
        mImmersionBar.statusBarView(view)
                .statusBarDarkFont(true,0.2f)
                .addTag("NewPwdActivity")
                .init();
        Toolbar toolbar = (Toolbar) binding.getRoot().findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.icon_arrow_blue_left);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back only closes this screen, whereas step two routes explicitly to step one.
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
        //忘记密码
        registerObserver("EVENT_KEY_FORGETPWD_2", Object.class).observe(this, new Observer<Object>() {
            @Override
            public void onChanged(@Nullable Object str) {
                try {
                    // The server accepted the new password, so the user is logged in with it right
                    // away.
                    forgetPwd1Success();
                } catch (Exception e) {
                    e.printStackTrace();
                    loadJson(str);
                }
            }
        });
        //设置新密码后登录
        registerObserver("EVENT_KEY_LOGIN2", Object.class).observe(this, new Observer<Object>() {
            @Override
            public void onChanged(@Nullable Object str) {
                try {
                    // The payload is turned into text with toString and parsed as JSON; a null
                    // payload throws here and goes to the catch block.
                    ResLoginDto result = new Gson().fromJson(str.toString(), new TypeToken<ResLoginDto>() {
                    }.getType());
                    // A result of 1 means success; any other value shows the server's message
                    // instead.
                    if (result.getResult() == 1) {
                        loginSuccess(result.getData());
                    } else {
                        showTipToast(result.getMsg());
                    }
                    // The waiting dialog is dismissed after either outcome.
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                } catch (Exception e) {
                    // Also dismissed on exception, so a malformed reply does not leave the dialog
                    // on screen.
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    e.printStackTrace();
                    loadJson(str);
                }
            }
        });
    }

    private void forgetPwd1Success() {
        //用新密码登录
        if (CheckNetwork.checkNetwork2(mContext)) {
            // Logs in with the phone from the extras and the same MD5 value that was just sent as
            // the new password.
            LoginPost post = new LoginPost(phoneNumber, MD5Utils.getMd5Value(binding.etNewPwd.getText().toString()));
            baseAction.loginForgetPwdCall(post);
            // The dialog appears only when the network check passed and the request went out.
            dialog = new SuccessDialog(mContext);
            dialog.show();
        }
    }

    public class EventClick {
        public void handerClick(View view){
            int id = view.getId();
            if (id == R.id.tv_confirm) {
                // Checks run in this order: empty new password, empty confirmation, then mismatch,
                // each with its own tip.
                if (TextUtils.isEmpty(binding.etNewPwd.getText().toString())) {
                    showTipToast(ResUtil.getString(R.string.new_pwd_4));
                    return;
                }
                if (TextUtils.isEmpty(binding.etConfirmPwd.getText().toString())) {
                    showTipToast(ResUtil.getString(R.string.new_pwd_5));
                    return;
                }
                // The comparison is exact, with no trimming, so "abc " and "abc" count as
                // different.
                if (!binding.etNewPwd.getText().toString().equals(binding.etConfirmPwd.getText().toString())) {
                    showTipToast(ResUtil.getString(R.string.new_pwd_6));
                    return;
                }
                if (CheckNetwork.checkNetwork2(mContext)) {
                    // Both branches send the same post; any type other than 1 is treated as a
                    // password change.
                    if (type == 1){
                        //忘记密码
                        ForgetPwdPost post = new ForgetPwdPost(phoneNumber, MD5Utils.getMd5Value(binding.etNewPwd.getText().toString()),
                                code);
                        baseAction.forgetPwdThreeCall(post);
                    }else{
                        //修改密码
                        ForgetPwdPost post = new ForgetPwdPost(phoneNumber, MD5Utils.getMd5Value(binding.etNewPwd.getText().toString()),
                                code);
                        baseAction.modifyPwdThreeCall(post);
                    }
                }
            } else if (id == R.id.iv_new_visible) {
                // When the flag is false the field switches to plain text and the flag becomes
                // true; the next tap reverses both, and the icon's selected state mirrors the
                // flag.
                binding.etNewPwd.setTransformationMethod(!isShowNew ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
                isShowNew = !isShowNew;
                binding.ivNewVisible.setSelected(isShowNew);
            } else if (id == R.id.iv_confirm_visible) {
                // The confirmation field toggles with its own flag, separately from the
                // new-password field.
                binding.etConfirmPwd.setTransformationMethod(!isShowConfirm ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
                isShowConfirm = !isShowConfirm;
                binding.ivConfirmVisible.setSelected(isShowConfirm);
            }
        }
    }

    public void loginSuccess(LoginDto loginResult) {
        MySp.setJSESSIONID(mContext, loginResult.getToken());
        // The stored account is the phone from the extras, not text from a field.
        MySp.setUserAccount(mContext, phoneNumber);
        MySp.setUserType(mContext, loginResult.getUserType());

        //跳转首页
        LiveBus.getDefault().postEvent("LOGIN_TAG", null, 0);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Same choice as in LoginActivity: unwind to an existing main screen, or route by
                // user type, with 1 going to MainActivity and anything else to
                // DistributorMainActivity.
                if (Constants.mainClass != null) {
                    ActivityStack.getInstance().exitIsNotHaveMain(Constants.mainClass.getClass());
                } else {
                    ARouter.getInstance().build(loginResult.getUserType() == 1 ? "/app/ui/MainActivity" : "/app/ui/DistributorMainActivity").navigation();
                }
                // Finishes in both branches.
                finish();
            }
        }, 500);
    }
}
