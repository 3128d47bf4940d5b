/*
 * Shows the "submitted, awaiting review" screen at the end of store onboarding. The toolbar back
 * arrow and the confirm button both call backToLogin, which unwinds the activity stack to
 * LoginActivity. There is no action object and no event is observed.
 */
package com.zenvilix.drill.module_mine.ui.activity.login;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.syrator.garylianglib.base.BaseAction;
import com.syrator.garylianglib.base.DatabingBaseActivity;
import com.syrator.garylianglib.util.data.ActivityStack;
import com.syrator.garylianglib.util.data.ResUtil;
import com.zenvilix.drill.module_mine.R;
import com.zenvilix.drill.module_mine.databinding.ActivitySubmitSuccessBinding;

import java.lang.ref.WeakReference;

/**
 * 商户入驻资料已提交，等待审核
 */
@Route(path = "/module_mine/ui/activity/SubmitSuccessActivity")
public class SubmitSuccessActivity extends DatabingBaseActivity<BaseAction, ActivitySubmitSuccessBinding> {

    @Override
    public int intiLayout() {
        return R.layout.activity_submit_success;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered through a WeakReference so that exitIsNotHaveMain can close this page along
        // with the rest of the onboarding flow.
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
    }

    @Override
    public void initView() {
    }

    @Override
    public void initTitlebar() {
        View view = binding.getRoot().findViewById(R.id.top_view);
        mImmersionBar.statusBarView(view)
                .statusBarDarkFont(true, 0.2f)
                .addTag("SubmitSuccessActivity")
                .init();
        TextView tvTitle = binding.getRoot().findViewById(R.id.f_title_tv);
        tvTitle.setTextColor(ResUtil.getColor(R.color.black));
        tvTitle.setText(ResUtil.getString(R.string.mine_submit_title));
        Toolbar toolbar = binding.getRoot().findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.icon_arrow_blue_left);
        // Back does not simply finish this page; it unwinds the whole flow, the same way confirm
        // does.
        toolbar.setNavigationOnClickListener(v -> backToLogin());
    }

    @Override
    protected BaseAction initAction() {
        // With a null action, baseAction must not be used anywhere in this class.
        return null;
    }

    @Override
    public void initEventRespone() {
    }

    public class EventClick {
        public void handerClick(View view) {
            if (view.getId() == R.id.tv_confirm) {
                backToLogin();
            }
        }
    }

    /**
     * 关闭入驻流程（入驻页、资料页、本页），回到登录页
     */
    private void backToLogin() {
        // The argument is the class to return to; RegisterActivity makes the same call with the
        // main activity's class.
        ActivityStack.getInstance().exitIsNotHaveMain(LoginActivity.class);
    }
}
