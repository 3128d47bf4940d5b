/*
 * Shows the result of authentication: the name and ID passed in the "name" and "id" extras. init
 * copies the extras into fields and initView writes them into the two TextViews, so init must run
 * before initView. The toolbar's back arrow only closes this screen. No events are observed.
 */
package com.zenvilix.drill.module_mine.ui.activity.authentication;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.syrator.garylianglib.base.DatabingBaseActivity;
import com.syrator.garylianglib.util.data.ActivityStack;
import com.syrator.garylianglib.util.data.ResUtil;
import com.zenvilix.drill.module_mine.R;
import com.zenvilix.drill.module_mine.actions.MineAction;
import com.zenvilix.drill.module_mine.databinding.ActivitySuccessBinding;

import java.lang.ref.WeakReference;

@Route(path = "/module_mine/ui/activity/authentication/SuccessActivity")
public class SuccessActivity extends DatabingBaseActivity<MineAction, ActivitySuccessBinding> {

    /**
     * These fields hold the extras between init and initView.
     */
    private String name,idValue;

    @Override
    public int intiLayout() {
        return R.layout.activity_success;
    }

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

        // Bundle.getString returns null for a missing key, and the view then shows no text for
        // that field.
        name= getIntent().getExtras().getString("name");
        idValue= getIntent().getExtras().getString("id");

    }

    @Override
    public void initView() {

        binding.tvName.setText(name);
        binding.tvId.setText(idValue);

    }

    @Override
    public void initTitlebar() {

        //状态栏
        View topView = binding.getRoot().findViewById(R.id.top_view);
        mImmersionBar
                .statusBarView(topView)
                .navigationBarWithKitkatEnable(false)
                .statusBarDarkFont(true, 0.2f)
                .addTag("SuccessActivity")
                .init();

        //头部
        TextView f_tvTitle = binding.getRoot().findViewById(R.id.f_title_tv);
        Toolbar f_toolbar = binding.getRoot().findViewById(R.id.toolbar);
        // Uses the same title string as the authentication form, so both screens read alike.
        f_tvTitle.setText(ResUtil.getString(R.string.mine_authenticate_4));

        f_toolbar.setNavigationIcon(R.drawable.icon_arrow_blue_left);
        f_toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // AuthenticateActivity has already finished itself, so back returns to whatever
                // screen preceded the form.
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
    }

    public class EventClick {

        public void handerClick(View view) {

            if (view.getId() == R.id.tv_authenticate){
            }
        }
    }
}
