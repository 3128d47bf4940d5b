/*
 * Edits either the nickname or the address, chosen by the "type" intent extra: 1, the default,
 * selects nickname and any other value selects address. Only that form is shown. On save the input
 * is validated and sent as a UserInfoUpdatePost through MineAction. Province, city and area picked
 * in AddressDialog are held in fields until save. An EVENT_KEY_MINE_UPDATE_USERINFO event shows a
 * success toast and closes the screen. title is looked up in initTitlebar and read in initView, so
 * initTitlebar must run first.
 */
package com.zenvilix.drill.module_mine.ui.activity.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.syrator.garylianglib.base.DatabingBaseActivity;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.StringUtil;
import com.syrator.garylianglib.util.data.ActivityStack;
import com.syrator.garylianglib.util.data.ResUtil;
import com.syrator.garylianglib.widget.AddressDialog;
import com.zenvilix.drill.module_mine.R;
import com.zenvilix.drill.module_mine.actions.MineAction;
import com.zenvilix.drill.module_mine.databinding.ActivityUserInfoUpdateBinding;
import com.zenvilix.drill.module_mine.entity.UserInfoUpdatePost;

import java.lang.ref.WeakReference;

/**
 * 修改个人信息
 */
@Route(path = "/module_mine/ui/activity/user/UserInfoUpdateActivity")
public class UserInfoUpdateActivity extends DatabingBaseActivity<MineAction, ActivityUserInfoUpdateBinding> {

    // type :1 修改昵称，2 修改地址
    private int type;
    /**
     * Set in initTitlebar; null until then.
     */
    private TextView title;
    //选择的省市区
    private String province, city, area;

    @Override
    public int intiLayout() {
        return R.layout.activity_user_info_update;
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
        // A missing extra falls back to 1, so the screen opens in nickname mode.
        type = getIntent().getIntExtra("type", 1);
    }

    @Override
    public void initView() {
        boolean isNickname = type == 1;
        // Any type other than 1 counts as address mode, so 2 and 3 both show the address form.
        title.setText(ResUtil.getString(isNickname ? R.string.mine_update_info_1 : R.string.mine_update_info_2));
        binding.llNickname.setVisibility(isNickname ? View.VISIBLE : View.GONE);
        binding.llAddress.setVisibility(isNickname ? View.GONE : View.VISIBLE);
        // view1 and the detail row belong to the address form and are hidden together with
        // llAddress in nickname mode.
        binding.view1.setVisibility(isNickname ? View.GONE : View.VISIBLE);
        binding.llAddressDetail.setVisibility(isNickname ? View.GONE : View.VISIBLE);
    }

    @Override
    public void initTitlebar() {
        View topView = binding.getRoot().findViewById(R.id.top_view);
        mImmersionBar.statusBarView(topView)
                .keyboardEnable(true)
                .statusBarDarkFont(true, 0.2f)
                .addTag("UserInfoUpdateActivity")
                .init();
        // Must be assigned here before initView calls setText on it.
        title = binding.getRoot().findViewById(R.id.f_title_tv);
        Toolbar toolbar = binding.getRoot().findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.icon_arrow_blue_left);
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
        // Any exception while handling the event, including one thrown inside updateSuccess, is
        // printed, and the raw payload is then handed to loadJson.
        registerObserver("EVENT_KEY_MINE_UPDATE_USERINFO", Object.class).observe(this, (object) -> {
            try {
                updateSuccess();
            } catch (Exception e) {
                e.printStackTrace();
                loadJson(object);
            }
        });
    }

    public class EventClick {
        public void handerClick(View view) {
            int id = view.getId();
            if (id == R.id.ll_address) {//选择省市区
                // The keyboard is closed before the region dialog opens.
                hideInput();
                showAddressDialog();
            } else if (id == R.id.ll_nickname) {
                // Tapping anywhere on the nickname row focuses the edit field through showInput.
                showInput(binding.etNickname);
            } else if (id == R.id.tv_confirm) {//保存
                updateUserInfo();
            }
        }
    }

    /**
     * 显示选择省市区框
     */
    private void showAddressDialog() {
        final AddressDialog addressDialog = new AddressDialog(mActivity);
        addressDialog.show();
        addressDialog.setOnClickListener(new AddressDialog.OnAddressSelectedListener() {
            @Override
            public void onAddressSelected(String provinceName, String provinceCode, String cityName, String cityCode, String districtName, String districtCode) {
                // A pick is kept only when all three names are non-empty. A partial pick leaves
                // the earlier values and the shown text unchanged.
                if (StringUtil.isNotEmpty(provinceName, cityName, districtName)) {
                    province = provinceName;
                    city = cityName;
                    area = districtName;
                    // Shown space-separated, e.g. "P C D", while the posted address is joined
                    // without spaces.
                    binding.tvAddress.setText(province + " " + city + " " + area);
                }
            }
        });
    }

    /**
     * 提交修改
     */
    private void updateUserInfo() {
        UserInfoUpdatePost postData = new UserInfoUpdatePost();
        if (type == 1) {
            // Trimmed first, so input made only of spaces counts as empty and gets the toast with
            // no request.
            String nickname = binding.etNickname.getText().toString().trim();
            if (TextUtils.isEmpty(nickname)) {
                showTipToast(ResUtil.getString(R.string.mine_update_info_3));
                return;
            }
            postData.setNickname(nickname);
        } else {
            // The region is checked before the detail text, so when both are missing only the
            // region toast appears.
            if (!StringUtil.isNotEmpty(province, city, area)) {
                showTipToast(ResUtil.getString(R.string.mine_update_info_5));
                return;
            }
            String detail = binding.etAddress.getText().toString().trim();
            if (TextUtils.isEmpty(detail)) {
                showTipToast(ResUtil.getString(R.string.mine_update_info_7));
                return;
            }
            postData.setProvince(province);
            postData.setCity(city);
            postData.setArea(area);
            //直辖市省市同名时只写一次
            String region = province.equals(city) ? city + area : province + city + area;
            postData.setDetailAddress(region + detail);
        }
        // The request is sent only when checkNetwork2 passes; otherwise nothing more happens here.
        if (CheckNetwork.checkNetwork2(mContext)) {
            baseAction.updateUserInfo(postData);
        }
    }

    /**
     * 修改成功，返回个人信息页（onResume 时重新获取）
     */
    private void updateSuccess() {
        // The toast is shown before finish so the message appears as the screen closes.
        showTipToast(ResUtil.getString(R.string.mine_update_info_9));
        finish();
    }
}
