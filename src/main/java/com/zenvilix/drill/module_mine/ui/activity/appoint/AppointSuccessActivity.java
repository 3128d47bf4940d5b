/*
 * Shows the confirmation screen after an appointment, with the activity's poster and buttons for
 * sharing it to WeChat or QQ. init reads the "act" ActivityBean and the "address" and "type"
 * extras. title is assigned only in initTitlebar, so initView, which sets its text, relies on
 * initTitlebar having run first. initView registers the share helper and downloads the poster
 * asynchronously. EventClick, bound as the layout's handler, reads the poster bitmap and address
 * when a share button is tapped.
 */
package com.zenvilix.drill.module_mine.ui.activity.appoint;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.syrator.garylianglib.base.DatabingBaseActivity;
import com.syrator.garylianglib.config.GlideUtil;
import com.syrator.garylianglib.util.StringUtil;
import com.syrator.garylianglib.util.data.ActivityStack;
import com.syrator.garylianglib.util.data.ResUtil;
import com.syrator.garylianglib.util.qq.QQUtil;
import com.syrator.garylianglib.util.qq.entity.QQSharedBean;
import com.syrator.garylianglib.util.wechatpay.share.ShareUtil;
import com.zenvilix.drill.module_mine.R;
import com.zenvilix.drill.module_mine.actions.MineAction;
import com.zenvilix.drill.module_mine.databinding.ActivityAppointSuccessBinding;
import com.zenvilix.drill.module_mine.entity.ActivityBean;

import java.lang.ref.WeakReference;

@Route(path = "/module_mine/ui/activity/ActAppointSuccessActivity")
public class AppointSuccessActivity extends DatabingBaseActivity<MineAction, ActivityAppointSuccessBinding> {
    private ActivityBean activityBean;

    private ShareUtil shareUtil;

    /**
     * Stays null until the Glide download succeeds. The WeChat share passes whatever value is
     * present at the moment of the tap.
     */
    private Bitmap posterBitmap;

    /**
     * Link used as the share target for both WeChat and QQ.
     */
    private String address;

    /**
     * Chooses the title text: 1 gives mine_appoint_title_15 and any other value gives
     * mine_appoint_title_26.
     */
    private int type;

    TextView title;

    @Override
    public int intiLayout() {
        return R.layout.activity_appoint_success;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityStack.getInstance().addActivity(new WeakReference(AppointSuccessActivity.this));

        binding(this);

        // The layout's click bindings reach handerClick through this handler.
        binding.setHander(new EventClick());

        ARouter.getInstance().inject(this);
    }

    @Override
    protected void init() {
        super.init();

        mActivity = this;
        mContext = this;

        // getExtras() is dereferenced directly, so the launch intent must carry these extras, with
        // "act" holding a Serializable ActivityBean.
        activityBean = (ActivityBean) getIntent().getExtras().getSerializable("act");
        address = getIntent().getExtras().getString("address");
        type = getIntent().getExtras().getInt("type");
    }

    @Override
    public void initView() {
        title.setText(ResUtil.getString(type == 1 ?R.string.mine_appoint_title_15:R.string.mine_appoint_title_26));
        // The share helper is created and its listener registered before the poster download
        // starts.
        initShared();

        // On success, the bitmap is kept for sharing and shown in ivPoster. On failure, a toast is
        // shown and posterBitmap stays null.
        GlideUtil.getBitmap(mActivity, activityBean.getImage(), new GlideUtil.OnGlideClickListener() {
            @Override
            public void getBitmeSuccess(Bitmap bitmap) {
                posterBitmap = bitmap;
                binding.ivPoster.setImageBitmap(posterBitmap);
            }

            @Override
            public void getBitmeFail(String msg) {
                //海报下载失败，告知用户
                showNormalToast("海报加载失败");
            }

        });
    }

    @Override
    public void initTitlebar() {
        View view = binding.getRoot().findViewById(R.id.top_view);
        mImmersionBar.statusBarView(view).
                navigationBarWithKitkatEnable(false)
                .statusBarDarkFont(true, 0.2f)
                .addTag("ActAppointActivity").init();

        title = binding.getRoot().findViewById(R.id.f_title_tv);
        title.setTextColor(ResUtil.getColor(R.color.white));

        Toolbar toolbar = binding.getRoot().findViewById(R.id.toolbar);
        // The white back arrow goes with the white title colour set above.
        toolbar.setNavigationIcon(R.drawable.icon_arrow_white_left);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppointSuccessActivity.this.finish();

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
            int id = view.getId();

            if (id == R.id.tv_wechat) {
                // The activity name is passed as both title and description, along with the poster
                // bitmap, the address as the link, and the image URL.
                shareUtil.share(1, activityBean.getName(), activityBean.getName(), posterBitmap,address,activityBean.getImage(),true);

            } else if (id == R.id.tv_QQ) {
                QQSharedBean shared = new QQSharedBean();
                shared.setImageUrl(activityBean.getImage());
                // When the name is empty, both summary and title fall back to "示例应用".
                shared.setSummary(StringUtil.isNotEmpty(activityBean.getName()) ? activityBean.getName() : "示例应用");
                shared.setTitle(StringUtil.isNotEmpty(activityBean.getName()) ? activityBean.getName() : "示例应用");
                // The QQ share links to the same address as the WeChat share.
                shared.setTargetUrl(address);

                QQUtil qqUtil = new QQUtil(AppointSuccessActivity.this);
                qqUtil.doShapeToQQ(1, shared);

            } else if (id == R.id.tv_weibo) {

            }
        }
    }





    private void initShared() {
        shareUtil = new ShareUtil(mActivity);
        // register is called before the listener is attached. Success, cancel and failure are each
        // reported as a toast.
        shareUtil.register();
        shareUtil.setListener(new ShareUtil.OnResponseListener() {
            @Override
            public void onSuccess() {

                showNormalToast(ResUtil.getString(R.string.mine_share_title_1));

            }

            @Override
            public void onCancel() {

                showNormalToast(ResUtil.getString(R.string.mine_share_title_2));
            }

            @Override
            public void onFail(String message) {

                showNormalToast(ResUtil.getString(R.string.mine_share_title_3));
            }
        });
    }
}
