/*
 * First step of a password flow: checks that a phone number was entered and is 11 characters long,
 * sends it through LoginAction, and on the reply event moves to step two with the same phone and
 * type. The type extra chooses the call and the back behaviour. Type 1 uses forgetPwdOneCall and
 * returns to login on back. Any other value uses modifyPwdOneCall, and 2 also hides the back
 * button.
 */
package com.zenvilix.drill.module_mine.ui.activity.login;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.syrator.garylianglib.base.DatabingBaseActivity;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.data.ActivityStack;
import com.zenvilix.drill.module_mine.R;
import com.zenvilix.drill.module_mine.actions.LoginAction;
import com.zenvilix.drill.module_mine.databinding.ActivityFindPwd1Binding;
import com.zenvilix.drill.module_mine.entity.ForgetPwdPost;

import java.lang.ref.WeakReference;

@Route(path = "/module_mine/ui/activity/login/Findpwd1Activity")
public class FindPwd1Activity extends DatabingBaseActivity<LoginAction, ActivityFindPwd1Binding> {

    private int type;

    @Override
    public int intiLayout() {
        return R.layout.activity_find_pwd1;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStack.getInstance().addActivity(new WeakReference<Activity>(this));
        binding(this);
        ARouter.getInstance().inject(this);
    }

    @Override
    protected void init() {
        super.init();
        binding.setHander(new EventClick());
        mActivity = this;
        mContext = this;
        // Requires extras to be present. A missing "type" key reads as 0, which takes the non-1
        // paths.
        type = getIntent().getExtras().getInt("type");
        binding.tvBack.setVisibility(type == 2 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void initView() {
    }

    @Override
    public void initTitlebar() {
        View decorView = binding.getRoot().findViewById(R.id.top_view);
        mImmersionBar.statusBarView(decorView).keyboardEnable(false).statusBarDarkFont(true, 0.2f).addTag("FindPwd1Activity").init();
    }

    @Override
    protected LoginAction initAction() {
        return new LoginAction(this);
    }

    @Override
    public void initEventRespone() {
        registerObserver("EVENT_KEY_FORGETPWD", Object.class).observe(this, o -> {
            try {
                Log.e("信息", "忘记密码第一步");
                // Any payload on this key is treated as success; loadJson runs only if the
                // navigation throws.
                getOneSuccess();


            } catch (Exception e) {
                e.printStackTrace();
                loadJson(o);
            }
        });
    }

    private void getOneSuccess() {
        ARouter.getInstance().build("/module_mine/ui/activity/login/Findpwd2Activity")
                .withString("phone", binding.etPhone.getText().toString())
                .withInt("type", type)
                .navigation();
        isNeedAnim = false;
        // This screen finishes after starting step two, so going back from step two does not
        // return here.
        finish();
    }

    public class EventClick {
        public void handerClick(View view) {
            int id = view.getId();
            if (id == R.id.tv_next) {
                //下一步
                if (TextUtils.isEmpty(binding.etPhone.getText().toString())) {
                    showTipToast(mContext.getString(R.string.mine_login_1));
                    return;
                } else if ((binding.etPhone.getText().toString().length()) != 11) {
                    showTipToast(mContext.getString(R.string.mine_login_8));
                    return;
                }
                if (CheckNetwork.checkNetwork2(mContext)) {
                    // Both branches build the same request; type only selects which LoginAction
                    // call sends it.
                    if (type == 1) {
                        ForgetPwdPost forgetPwdPost = new ForgetPwdPost(binding.etPhone.getText().toString(), 1);
                        baseAction.forgetPwdOneCall(forgetPwdPost);
                    } else {
                        ForgetPwdPost forgetPwdPost = new ForgetPwdPost(binding.etPhone.getText().toString(), 1);
                        baseAction.modifyPwdOneCall(forgetPwdPost);
                    }
                }
            } else if (id == R.id.tv_back) {
                // Only type 1 reopens the login screen before closing; other types just finish.
                if (type == 1) {
                    ARouter.getInstance().build("/module_mine/ui/activity/login/LoginActivity").navigation();
                }
                finish();
            }
        }
    }


}
