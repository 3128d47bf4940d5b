/*
 * Collects a name and an ID value and submits them as a CreateUserPost through
 * MineAction.authenticateCall. It submits only when both fields are non-empty and the network
 * check passes. The reply arrives on the "EVENT_KEY_MINE_AUTHENTICATION" observer. That observer
 * opens SuccessActivity with the two field values and closes this screen. The click handler and
 * the success step both read the bound EditTexts, so binding must be set up in onCreate before any
 * of them run.
 */
package com.zenvilix.drill.module_mine.ui.activity.authentication;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.syrator.garylianglib.base.DatabingBaseActivity;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.SpaceFilter;
import com.syrator.garylianglib.util.data.ActivityStack;
import com.syrator.garylianglib.util.data.ResUtil;
import com.zenvilix.drill.module_mine.R;
import com.zenvilix.drill.module_mine.actions.MineAction;
import com.zenvilix.drill.module_mine.databinding.ActivityAuthenticateBinding;
import com.zenvilix.drill.module_mine.entity.CreateUserPost;

import java.lang.ref.WeakReference;

@Route(path = "/module_mine/ui/activity/authentication/AuthenticateActivity")
public class AuthenticateActivity extends DatabingBaseActivity<MineAction, ActivityAuthenticateBinding> {

    @Override
    public int intiLayout() {
        return R.layout.activity_authenticate;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The stack is given a weak reference, so holding it there does not by itself keep this
        // activity from being garbage collected.
        ActivityStack.getInstance().addActivity(new WeakReference<>(this));
        binding(this);
        ARouter.getInstance().inject(this);
    }

    @Override
    protected void init() {
        super.init();
        // Hands the layout the EventClick instance whose handerClick reacts to taps on the submit
        // view.
        binding.setHander(new EventClick());
        mActivity = this;
        mContext = this;
    }

    @Override
    public void initView() {

        //禁止输入空格
        binding.etName.setFilters(new InputFilter[]{new SpaceFilter()});
        binding.etId.setFilters(new InputFilter[]{new SpaceFilter()});
    }

    @Override
    public void initTitlebar() {

        //状态栏
        View topView = binding.getRoot().findViewById(R.id.top_view);
        // The tag names this screen's bar configuration, and the status bar text is set to dark.
        mImmersionBar
                .statusBarView(topView)
                .navigationBarWithKitkatEnable(false)
                .statusBarDarkFont(true, 0.2f)
                .addTag("AuthenticateActivity")
                .init();

        //头部
        TextView f_tvTitle = binding.getRoot().findViewById(R.id.f_title_tv);
        Toolbar f_toolbar = binding.getRoot().findViewById(R.id.toolbar);
        f_tvTitle.setText(ResUtil.getString(R.string.mine_authenticate_4));

        f_toolbar.setNavigationIcon(R.drawable.icon_arrow_blue_left);
        f_toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 关闭当前页
                finish();
            }
        });

    }

    @Override
    protected MineAction initAction() {
        return new MineAction(this);
    }


    @Override
    public void initEventRespone() {
        /*
        实名认证
         */
        registerObserver("EVENT_KEY_MINE_AUTHENTICATION", Object.class).observe(this, d -> {
            // The payload d is never inspected, so any event on this key is treated as success. If
            // navigation throws, the raw payload goes to loadJson instead.
            try {
                // 认证成功
                authenticateSuccess();
            } catch (Exception e1) {
                e1.printStackTrace();
                loadJson(d);
            }
        });
    }

    /**
     * 认证成功，跳转结果页
     */
    private void authenticateSuccess() {
        // Extras come from the current EditText contents when the reply arrives, not from the
        // values sent. The keys "name" and "id" must match the ones SuccessActivity reads.
        ARouter.getInstance().build("/module_mine/ui/activity/authentication/SuccessActivity")
                .withString("name",binding.etName.getText().toString())
                .withString("id",binding.etId.getText().toString())
                .navigation();
        // Finishing here means that pressing back on the result screen skips past this form.
        finish();
    }

    public class EventClick {

        public void handerClick(View view) {

            if (view.getId() == R.id.tv_authenticate){
                // Name is checked before ID, so when both are empty only the name prompt is shown.
                if (TextUtils.isEmpty(binding.etName.getText().toString()) ){
                    showTipToast(ResUtil.getString(R.string.mine_authenticate_1));
                    return;
                }

                if (TextUtils.isEmpty(binding.etId.getText().toString()) ){
                    showTipToast(ResUtil.getString(R.string.mine_authenticate_2));
                    return;
                }

                // When the check fails, nothing is sent and the form stays as typed.
                if(CheckNetwork.checkNetwork2(mContext)){

                    // Text is read again from the fields, so it matches what was validated just
                    // above.
                    CreateUserPost post = new CreateUserPost(binding.etName.getText().toString(),binding.etId.getText().toString());
                    baseAction.authenticateCall(post);
                }
            }
        }
    }
}
