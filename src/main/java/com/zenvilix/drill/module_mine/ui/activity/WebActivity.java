/*
 * Shows one page of server-provided rich text in a WebView, chosen by the "type" intent extra.
 * Types 1 and 2 request the user protocol with that number, 3 requests the about-us text, and 4
 * requests the announcement whose id comes in the "id" extra. init reads both extras, initTitlebar
 * finds the title view, and initView then sets the title and starts the matching request. Replies
 * arrive through three registered observers, which cast the payload and render it; announcements
 * also fill and reveal headline, time and subtitle views above the page.
 */
package com.zenvilix.drill.module_mine.ui.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.syrator.garylianglib.base.DatabingBaseActivity;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.data.ActivityStack;
import com.syrator.garylianglib.util.data.DateUtils;
import com.syrator.garylianglib.util.data.HtmlUtil;
import com.syrator.garylianglib.util.data.ResUtil;
import com.zenvilix.drill.module_mine.R;
import com.zenvilix.drill.module_mine.actions.MineAction;
import com.zenvilix.drill.module_mine.databinding.ActivityWebBinding;
import com.zenvilix.drill.module_mine.entity.AnnounceDto;
import com.zenvilix.drill.module_mine.entity.WebDto;

import java.lang.ref.WeakReference;

@Route(path = "/module_mine/ui/activity/WebActivity")
public class WebActivity extends DatabingBaseActivity<MineAction, ActivityWebBinding> {

    // type :1 用户协议，2，隐私政策，3关于我们，4公告类型
    private int type;
    /**
     * Assigned in initTitlebar, so initView can only set the title once initTitlebar has run.
     */
    private TextView title;
    /**
     * Only read for type 4, where it selects the announcement to fetch; it is 0 when the extra is
     * absent.
     */
    private int id;

    @Override
    public int intiLayout() {
        return R.layout.activity_web;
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
        mActivity = this;
        mContext = this;
        // getExtras() is dereferenced directly, so callers must start this activity with extras; a
        // missing key reads as 0.
        type = getIntent().getExtras().getInt("type");
        id = getIntent().getExtras().getInt("id");
    }

    @Override
    public void initView() {
        // With no network, nothing is requested and the title stays unset. A type outside 1 to 4
        // falls through the switch with no title and no request. Example: type 2 sets the
        // privacy-policy title and calls userProtocolCall(2).
        if (CheckNetwork.checkNetwork2(mContext)) {

            switch (type) {
                case 1:
                    title.setText(ResUtil.getString(R.string.mine_user_protocol));
                    if (CheckNetwork.checkNetwork2(mContext)) {
                        baseAction.userProtocolCall(1);
                    }
                    break;
                case 2:
                    title.setText(ResUtil.getString(R.string.privacy_policy));
                    if (CheckNetwork.checkNetwork2(mContext)) {
                        baseAction.userProtocolCall(2);
                    }
                    break;
                case 3:
                    title.setText(ResUtil.getString(R.string.mine_about_us));
                    if (CheckNetwork.checkNetwork2(mContext)) {
                        baseAction.aboutUsCall();
                    }
                    break;
                case 4:
                    title.setText(ResUtil.getString(R.string.mine_msg_title_4));
                    if (CheckNetwork.checkNetwork2(mContext)) {
                        baseAction.getAnnounceDetailCall(id);
                    }
                    break;
            }
        }
    }

    @Override
    public void initTitlebar() {
        View top_view = binding.getRoot().findViewById(R.id.top_view);
        mImmersionBar.statusBarView(top_view).
                keyboardEnable(true).
                statusBarDarkFont(true, 0.2f).
                addTag("WebActivity").
                init();
        title = binding.getRoot().findViewById(R.id.f_title_tv);
        Toolbar toolbar = binding.getRoot().findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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

        // If the payload is not a WebDto the cast throws, and the catch passes the raw object to
        // loadJson instead of rendering it; any exception thrown while rendering takes the same
        // path.
        registerObserver("EVENT_KEY_MINE_USER_PROTOCOL", Object.class).observe(this, o -> {
            try {
                WebDto rxBean = (WebDto) o;
                Log.d("TTG", "看下是啥：" + rxBean.getContent());
                getDataSuccess(rxBean);

            } catch (Exception e) {
                e.printStackTrace();
                loadJson(o);
            }
        });

        registerObserver("EVENT_KEY_MINE_ABOUT_US", Object.class).observe(this, o -> {
            try {
                getDataSuccess((WebDto) o);
            } catch (Exception e) {
                e.printStackTrace();
                loadJson(o);
            }
        });

        // Announcement details arrive as AnnounceDto.ResultBean rather than WebDto, so they use
        // the separate renderer that also fills the header views.
        registerObserver("EVENT_KEY_MINE_MSG_ANNOUNCE_DETAIL", Object.class).observe(this, o -> {
            try {
                getAnnounceDetail((AnnounceDto.ResultBean) o);
            } catch (Exception e) {
                e.printStackTrace();
                loadJson(o);
            }
        });
    }

    private void getDataSuccess(WebDto rxBean) {
        // adjustRichText rewrites the HTML first. loadDataWithBaseURL with a null base URL then
        // renders it as an inline UTF-8 document rather than a fetched page.
        String content = HtmlUtil.adjustRichText(rxBean.getContent());
        binding.myWebview.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
    }

    private void getAnnounceDetail(AnnounceDto.ResultBean rxBean) {
        // The header views are only revealed here, so protocol and about-us pages never show them.
        binding.tvHeadline.setVisibility(View.VISIBLE);
        binding.tvTime.setVisibility(View.VISIBLE);
        binding.tvSubTitle.setVisibility(View.VISIBLE);

        binding.tvHeadline.setText(rxBean.getName());
        binding.tvTime.setText(DateUtils.longToDate(rxBean.getCreateTime(), "yyyy-MM-dd HH:mm:ss"));
        binding.tvSubTitle.setText(rxBean.getSubName());

        String content = HtmlUtil.adjustRichText(rxBean.getContent());
        binding.myWebview.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
    }
}
