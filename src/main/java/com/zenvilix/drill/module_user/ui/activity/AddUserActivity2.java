/*
 * Collects left-eye and right-eye measurements plus height and weight, checks that the eye values
 * are filled in, and submits them through the shared UserAction. It works in one of two modes,
 * chosen from the launching Intent in init(). If a CreateUserPost was passed, the measurements are
 * added to that object and a user is created. If only a positive id was passed, a new post
 * carrying just that id is sent as an added detail. Tapping a field opens a picker popup for that
 * TextView, and the save handler later reads the text back after removing the same label prefix
 * given to the popup.
 */
package com.zenvilix.drill.module_user.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.syrator.garylianglib.base.DatabingBaseActivity;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.data.ActivityStack;
import com.syrator.garylianglib.util.data.ResUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.zenvilix.drill.module_user.R;
import com.zenvilix.drill.module_user.actions.UserAction;
import com.zenvilix.drill.module_user.databinding.ActivityAddUser2Binding;
import com.zenvilix.drill.module_user.entity.CreateUserPost;
import com.zenvilix.drill.module_user.widget.AddUserPopup;
import com.zenvilix.drill.module_user.widget.SinglePopup;

import java.lang.ref.WeakReference;

//添加视力
@Route(path = "/module_user/ui/home/activity/AddUserActivity2")
public class AddUserActivity2 extends DatabingBaseActivity<UserAction, ActivityAddUser2Binding> {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The stack gets a WeakReference, so being registered there does not by itself keep this
        // activity from being garbage-collected.
        ActivityStack.getInstance().addActivity(new WeakReference<>(this));  //加入栈
        binding(this);
        ARouter.getInstance().inject(AddUserActivity2.this);
    }

    @Override
    protected void init() {
        super.init();
        // The EventClick instance is handed to the layout binding, which calls handerClick for the
        // measurement fields; this must happen before any tap can open a picker.
        binding.setHander(new EventClick());
        mActivity = this;
        mContext = this;
        // If the Intent has no extras, getExtras() returns null and the NullPointerException is
        // caught here, leaving createUser null and employerId 0; the save button then only shows
        // the missing-id toast.
        try {
            createUser = (CreateUserPost) getIntent().getExtras().getSerializable("CreateUser");
            // getInt returns 0 when the key is absent, and the save handler only uses this id when
            // it is greater than zero.
            employerId = getIntent().getExtras().getInt("id");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int intiLayout() {
        return R.layout.activity_add_user2;
    }


    /**
     * Non-null only when the launcher passed a serialized post under "CreateUser"; it then wins
     * over employerId on save.
     */
    private CreateUserPost createUser;
    private int employerId;

    @Override
    public void initTitlebar() {
        View view = binding.getRoot().findViewById(R.id.top_view);
        mImmersionBar.statusBarView(view).keyboardEnable(true)
                .statusBarDarkFont(true, 0.2f).addTag("AddUserActivity2").init();
        TextView titleTv = binding.getRoot().findViewById(R.id.f_title_tv);
        Toolbar toolbar = binding.getRoot().findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(ResUtil.getDrawable(R.drawable.icon_arrow_blue_left));
        titleTv.setText("添加使用者");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        TextView rightTv = binding.getRoot().findViewById(R.id.f_title_right);
        rightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each value is the visible text minus its exact label prefix, full-width
                // parentheses and trailing space included; for example "（AL） 23.5" becomes "23.5",
                // and text of just "（AL） " becomes empty and fails the check below.
                String eyeAxis = binding.tvOpticAxis.getText().toString().replace("（AL） ", "");
                String tvHorizontalCornealCurvature = binding.tvHorizontalCornealCurvature.getText().toString().replace("（K1） ", "");
                String tvVerticalCornealCurvature = binding.tvVerticalCornealCurvature.getText().toString().replace("（K2） ", "");
                String tvMyopia = binding.tvMyopia.getText().toString().replace("（S） ", "");
                String tvEyeAstigmatism = binding.tvEyeAstigmatism.getText().toString().replace("（C） ", "");
                String tvOpticAxis_R = binding.tvOpticAxisRight.getText().toString().replace("（AL） ", "");
                String tvHorizontalCornealCurvature_R = binding.tvHorizontalCornealCurvatureRight.getText().toString().replace("（K1） ", "");
                String tvVerticalCornealCurvature_R = binding.tvVerticalCornealCurvatureRight.getText().toString().replace("（K2） ", "");
                String tvMyopia_R = binding.tvMyopiaRight.getText().toString().replace("（S） ", "");
                String tvEyeAstigmatism_R = binding.tvEyeAstigmatismRight.getText().toString().replace("（C） ", "");
                String tvStature = binding.tvStature.getText().toString().replace("（CM） ", "");
                String tvWeight = binding.tvWeight.getText().toString().replace("（Kg） ", "");
                Log.d("TAG", "看下左右：" + eyeAxis + "__" + tvOpticAxis_R);
                Log.d("TAG", "2看下左右：" + tvMyopia + "__" + tvMyopia_R);

                // The checks run in field order and stop at the first empty pair, so only one
                // toast appears per tap, and each requires both the left and the right value.
                if (TextUtils.isEmpty(eyeAxis) || TextUtils.isEmpty(tvOpticAxis_R)) {
                    showTipToast("请输入眼轴长度");
                } else if (TextUtils.isEmpty(tvHorizontalCornealCurvature) || TextUtils.isEmpty(tvHorizontalCornealCurvature_R)) {
                    showTipToast("请输入水平角膜曲率");
                } else if (TextUtils.isEmpty(tvVerticalCornealCurvature) || TextUtils.isEmpty(tvVerticalCornealCurvature_R)) {
                    showTipToast("请输入垂直角膜曲率");
                } else if (TextUtils.isEmpty(tvMyopia) || TextUtils.isEmpty(tvMyopia_R)) {
                    showTipToast("请输入屈光度数");
                } else if (TextUtils.isEmpty(tvEyeAstigmatism) || TextUtils.isEmpty(tvEyeAstigmatism_R)) {
                    showTipToast("请输入散光度数");
                } else {
                    // Height and weight are not in the emptiness checks above, so they may be sent
                    // as empty strings in both branches.
                    if (createUser != null) {
                        createUser.setLeftEyeAxis(eyeAxis);
                        createUser.setLeftCornealCurvatureLevel(tvHorizontalCornealCurvature);
                        createUser.setLeftCornealCurvatureVertical(tvVerticalCornealCurvature);
                        createUser.setLeftDiopter(tvMyopia);
                        createUser.setLeftAstigmatism(tvEyeAstigmatism);
                        createUser.setRightEyeAxis(tvOpticAxis_R);
                        createUser.setRightCornealCurvatureLevel(tvHorizontalCornealCurvature_R);
                        createUser.setRightCornealCurvatureVertical(tvVerticalCornealCurvature_R);
                        createUser.setRightDiopter(tvMyopia_R);
                        createUser.setRightAstigmatism(tvEyeAstigmatism_R);
                        createUser.setHeight(tvStature);
                        createUser.setWeight(tvWeight);
                        // When the network check returns false nothing is sent and the screen
                        // stays open with the entered values.
                        if (CheckNetwork.checkNetwork2(mContext)) {
                            baseAction.createUserCall(createUser);
                        }
                    } else if (employerId > 0) {
                        //只用于这次增加详情，不存入字段，再次保存仍走增加详情
                        CreateUserPost createUser = new CreateUserPost();
                        createUser.setEmployerId(String.valueOf(employerId));
                        createUser.setLeftEyeAxis(eyeAxis);
                        createUser.setLeftCornealCurvatureLevel(tvHorizontalCornealCurvature);
                        createUser.setLeftCornealCurvatureVertical(tvVerticalCornealCurvature);
                        createUser.setLeftDiopter(tvMyopia);
                        createUser.setLeftAstigmatism(tvEyeAstigmatism);
                        createUser.setRightEyeAxis(tvOpticAxis_R);
                        createUser.setRightCornealCurvatureLevel(tvHorizontalCornealCurvature_R);
                        createUser.setRightCornealCurvatureVertical(tvVerticalCornealCurvature_R);
                        createUser.setRightDiopter(tvMyopia_R);
                        createUser.setRightAstigmatism(tvEyeAstigmatism_R);
                        createUser.setHeight(tvStature);
                        createUser.setWeight(tvWeight);
                        if (CheckNetwork.checkNetwork2(mContext)) {
                            // Completion comes back through the "EVENT_KEY_HOME_ADD_DETAIL"
                            // observer rather than from this call.
                            baseAction.createAddDetail(createUser);
                        }
                    } else {
                        showTipToast("未获取使用者id");
                    }

                }

            }
        });

        // The listener is attached after this check() call, so the initial selection does not fire
        // it; the starting visibility of the two layouts comes from the layout file.
        binding.rgGroup.check(binding.rbRight.getId());
        binding.rgGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Only one eye's layout is visible at a time; fields in the hidden layout keep
                // their text and are still read and validated on save.
                if (i == binding.rbLeft.getId()) {
                    binding.llLayoutLeft.setVisibility(View.VISIBLE);
                    binding.llLayoutRight.setVisibility(View.GONE);
                } else if (i == binding.rbRight.getId()) {
                    binding.llLayoutLeft.setVisibility(View.GONE);
                    binding.llLayoutRight.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    @Override
    public void initView() {

    }


    @Override
    protected UserAction initAction() {
        return new UserAction(this);
    }


    @Override
    public void initEventRespone() {
        // Fires after the create-user call; the success path shows a toast and closes the screen.
        registerObserver("EVENT_KEY_HOME_CREATE_USER", Object.class).observe(this, o -> {
            try {
                // If createSuccess throws, the observed payload is passed to loadJson instead of
                // being dropped.
                createSuccess();
            } catch (Exception e) {
                //这里解析json
                loadJson(o);
            }
        });

        // Same pattern for the add-detail call, with its own toast text.
        registerObserver("EVENT_KEY_HOME_ADD_DETAIL", Object.class).observe(this, o -> {
            try {
                createSuccess2();
            } catch (Exception e) {
                //这里解析json
                loadJson(o);
            }
        });
    }


    /**
     * finish() follows the toast, so the message is shown as this screen closes.
     */
    private void createSuccess() {
        showTipToast(ResUtil.getString(R.string.main_create_success));
        finish();
    }

    private void createSuccess2() {
        showTipToast("增加成功");
        finish();
    }


    /**
     * Target of the data-binding click handler registered in init(); as an inner class it reaches
     * the activity's binding for each field.
     */
    public class EventClick {
        /**
         * Branches on the tapped view id and builds a popup bound to that same TextView, with a
         * type number and the label prefix that the save handler later strips. AddUserPopup is
         * used for eye axis, both corneal curvatures and weight; SinglePopup is used for diopter,
         * astigmatism and height. The left and right fields of one kind get the same type number
         * and prefix. A view id not listed here does nothing.
         */
        public void handerClick(View view) {

            if (view.getId() == R.id.tv_optic_axis) {
                // NoAnimation makes the popup appear at once, and the status-bar shadow darkens
                // the status bar while the popup is open.
                new XPopup.Builder(AddUserActivity2.this).popupAnimation(PopupAnimation.NoAnimation)
                        .hasStatusBarShadow(true).asCustom(new AddUserPopup(AddUserActivity2.this, binding.tvOpticAxis, 1, "（AL） ")).show();
            } else if (view.getId() == R.id.tv_horizontal_corneal_curvature) {
                new XPopup.Builder(AddUserActivity2.this).popupAnimation(PopupAnimation.NoAnimation)
                        .hasStatusBarShadow(true).asCustom(new AddUserPopup(AddUserActivity2.this, binding.tvHorizontalCornealCurvature, 2, "（K1） ")).show();
            } else if (view.getId() == R.id.tv_vertical_corneal_curvature) {
                new XPopup.Builder(AddUserActivity2.this).popupAnimation(PopupAnimation.NoAnimation)
                        .hasStatusBarShadow(true).asCustom(new AddUserPopup(AddUserActivity2.this, binding.tvVerticalCornealCurvature, 2, "（K2） ")).show();
            } else if (view.getId() == R.id.tv_weight) {
                // Weight shares the AddUserPopup type 3 and has the "（Kg） " prefix, which matches
                // the replace on the save path.
                new XPopup.Builder(AddUserActivity2.this).popupAnimation(PopupAnimation.NoAnimation)
                        .hasStatusBarShadow(true).asCustom(new AddUserPopup(AddUserActivity2.this, binding.tvWeight, 3, "（Kg） ")).show();
            } else if (view.getId() == R.id.tv_myopia) {//屈光度数
                new XPopup.Builder(AddUserActivity2.this).popupAnimation(PopupAnimation.NoAnimation)
                        .hasStatusBarShadow(true).asCustom(new SinglePopup(AddUserActivity2.this, binding.tvMyopia, 1, "（S） ")).show();
            } else if (view.getId() == R.id.tv_eye_astigmatism) {//散光度数
                new XPopup.Builder(AddUserActivity2.this).popupAnimation(PopupAnimation.NoAnimation)
                        .hasStatusBarShadow(true).asCustom(new SinglePopup(AddUserActivity2.this, binding.tvEyeAstigmatism, 2, "（C） ")).show();
            } else if (view.getId() == R.id.tv_stature) {
                // Height uses SinglePopup type 3 with the "（CM） " prefix, the prefix the save
                // handler removes before calling setHeight.
                new XPopup.Builder(AddUserActivity2.this).popupAnimation(PopupAnimation.NoAnimation)
                        .hasStatusBarShadow(true).asCustom(new SinglePopup(AddUserActivity2.this, binding.tvStature, 3, "（CM） ")).show();
            } else if (view.getId() == R.id.tv_optic_axis_right) {
                // The right-eye branches repeat the left-eye ones with the *Right TextViews, so
                // any change to a prefix must also be made in the matching replace call in
                // initTitlebar.
                new XPopup.Builder(AddUserActivity2.this).popupAnimation(PopupAnimation.NoAnimation)
                        .hasStatusBarShadow(true).asCustom(new AddUserPopup(AddUserActivity2.this, binding.tvOpticAxisRight, 1, "（AL） ")).show();
            } else if (view.getId() == R.id.tv_horizontal_corneal_curvature_right) {
                new XPopup.Builder(AddUserActivity2.this).popupAnimation(PopupAnimation.NoAnimation)
                        .hasStatusBarShadow(true).asCustom(new AddUserPopup(AddUserActivity2.this, binding.tvHorizontalCornealCurvatureRight, 2, "（K1） ")).show();
            } else if (view.getId() == R.id.tv_vertical_corneal_curvature_right) {
                new XPopup.Builder(AddUserActivity2.this).popupAnimation(PopupAnimation.NoAnimation)
                        .hasStatusBarShadow(true).asCustom(new AddUserPopup(AddUserActivity2.this, binding.tvVerticalCornealCurvatureRight, 2, "（K2） ")).show();
            } else if (view.getId() == R.id.tv_myopia_right) {//屈光度数
                new XPopup.Builder(AddUserActivity2.this).popupAnimation(PopupAnimation.NoAnimation)
                        .hasStatusBarShadow(true).asCustom(new SinglePopup(AddUserActivity2.this, binding.tvMyopiaRight, 1, "（S） ")).show();
            } else if (view.getId() == R.id.tv_eye_astigmatism_right) {//散光度数
                new XPopup.Builder(AddUserActivity2.this).popupAnimation(PopupAnimation.NoAnimation)
                        .hasStatusBarShadow(true).asCustom(new SinglePopup(AddUserActivity2.this, binding.tvEyeAstigmatismRight, 2, "（C） ")).show();
            }


        }
    }

}
