/*
 * First step of adding a user. It collects the avatar, real name, age and sex, then opens the
 * second step. Picking a photo via camera or album returns to onActivityResult, which starts an
 * upload through UserAction. The upload result arrives on an event observer, which stores the
 * avatar value and shows it. next checks the name and age and passes a CreateUserPost to the
 * second step; this page closes itself when the create-user event fires.
 */
package com.zenvilix.drill.module_user.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.garyliang.retrofitnet.lib.listener.callback.BaseView;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.syrator.garylianglib.base.BaseAction;
import com.syrator.garylianglib.base.BaseActivity;
import com.syrator.garylianglib.config.GlideUtil;
import com.syrator.garylianglib.entity.UploadAvatarDto;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.PicUtils;
import com.syrator.garylianglib.util.data.ActivityStack;
import com.syrator.garylianglib.util.data.IsFastClick;
import com.syrator.garylianglib.util.data.ResUtil;
import com.syrator.garylianglib.widget.dialog.PicChoseDialog;
import com.syrator.res.MySp;
import com.zenvilix.drill.module_user.R;
import com.zenvilix.drill.module_user.actions.UserAction;
import com.zenvilix.drill.module_user.entity.CreateUserPost;
import com.zenvilix.drill.module_user.util.GlideImageLoader;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * 添加使用者（第一步）：头像、真实姓名、性别、年龄；下一步到 AddUserActivity2 填写体检数据后一起提交
 */
@Route(path = "/module_user/ui/home/activity/AddUserActivity")
public class AddUserActivity extends BaseActivity implements BaseView, BaseAction.NoLoginListener {
    /**
     * The only request code passed to startActivityForResult; TAKE and ALBUM are only recorded in
     * requestSelectType to remember the source.
     */
    public static final int REQUEST_CODE_SELECT = 100;//选择菜单回传code
    public static final int REQUEST_CODE_TAKE = 102;//拍照菜单回传code
    public static final int REQUEST_CODE_ALBUM = 103;//相册回传照片
    /**
     * Set just before each picker launch and read in onActivityResult to decide whether to
     * compress.
     */
    private int requestSelectType = -1;//当前的选择类型：-1默认 102拍照，103相册

    private UserAction baseAction;
    private PicChoseDialog dialog;
    private ImageView ivHead;
    private EditText etRealName;
    private EditText etAge;
    private RadioGroup rgSex;
    //上传后的头像（提交给 employer/setup/v2）
    private String avatar = "";

    @Override
    public int intiLayout() {
        return R.layout.activity_add_user;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStack.getInstance().addActivity(new WeakReference<>(this));
        setContentView(intiLayout());
        ARouter.getInstance().inject(this);
        // The action is created and attached before the observers are registered, and init sets
        // mActivity and mContext before initView, so later calls that use mContext find it already
        // set.
        baseAction = new UserAction(this);
        baseAction.attachView(this);
        baseAction.setNoLoginListener(this);
        initEventRespone();
        initTitlebar();
        init();
        initView();
    }

    @Override
    protected void init() {
        super.init();
        mActivity = this;
        mContext = this;
    }

    @Override
    public void initTitlebar() {
        View topView = $(R.id.top_view);
        // Pads the status bar using top_view and lets the window adjust for the keyboard while the
        // inputs are edited.
        mImmersionBar.statusBarView(topView).keyboardEnable(true)
                .statusBarDarkFont(true, 0.2f).addTag("AddUserActivity").init();
        TextView titleTv = $(R.id.f_title_tv);
        Toolbar toolbar = $(R.id.toolbar);
        toolbar.setNavigationIcon(ResUtil.getDrawable(R.drawable.icon_arrow_blue_left));
        titleTv.setText(ResUtil.getString(R.string.user_main_add));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void initView() {
        ivHead = $(R.id.iv_head);
        etRealName = $(R.id.et_realName);
        etAge = $(R.id.et_age);
        rgSex = $(R.id.rg_sex);
        initImagePicker();

        EventClick eventClick = new EventClick();
        View headView = $(R.id.rl_head);
        // Both the head area and the next button route to one EventClick, which branches on the
        // view id.
        headView.setOnClickListener(eventClick::handerClick);
        View nextView = $(R.id.tv_next);
        nextView.setOnClickListener(eventClick::handerClick);
    }

    public void initEventRespone() {
        registerObserver("EVENT_KEY_HOME_UPLOADIMG", Object.class).observe(this, o -> {
            // The event payload is typed Object; if the cast to UploadAvatarDto or the handling
            // fails, the payload is passed to loadJson instead.
            try {
                uploadImgSuccess((UploadAvatarDto) o);
            } catch (Exception e) {
                loadJson(o);
            }
        });
        //第二步提交成功后，本页一并关闭
        registerObserver("EVENT_KEY_HOME_CREATE_USER", Object.class).observe(this, o -> finish());
    }

    /**
     * 图片选择返回结果
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores cancelled picks, missing data and any other request code.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS && data != null && requestCode == REQUEST_CODE_SELECT) {
            ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
            if (images == null || images.isEmpty()) {
                return;
            }
            // Only the first item is used, which matches the select limit of 1.
            String path = images.get(0).path;
            if (requestSelectType == REQUEST_CODE_TAKE) {//拍照图片压缩
                try {
                    File imgFile = new File(path);
                    // The size is in KB by integer division, so an 800 KB file passes 30 and a 300
                    // KB file passes 3.
                    long fileSize = imgFile.length() / 1024;
                    PicUtils.showCutPhoto(data, fileSize > 512 ? 30 : 3, imgFile.getPath());
                } catch (Exception e) {
                    // A compression failure only shows a toast; the upload below still runs with
                    // the same path.
                    loadError(mContext, ResUtil.getString(R.string.user_pic_error));
                }
            }
            // Runs for both camera and album picks; for album picks no compression step happens
            // first.
            getUploadImgCall(path);
        }
    }

    /**
     * 上传头像接口调取
     */
    private void getUploadImgCall(String path) {
        // Without a network the upload is skipped and avatar keeps its previous value.
        if (CheckNetwork.checkNetwork2(mContext)) {
            baseAction.getUploadImg(path);
        }
    }

    /**
     * 上传头像请求结果：提交保存名（没有时用地址），显示地址
     */
    private void uploadImgSuccess(UploadAvatarDto dto) {
        // Prefers the saved name and falls back to src when the name is empty; the image shown
        // always uses src.
        avatar = TextUtils.isEmpty(dto.getName()) ? dto.getSrc() : dto.getName();
        GlideUtil.setImageCircle(mActivity, dto.getSrc(), ivHead, R.drawable.icon_robot1);
    }

    /**
     * 下一步：检查姓名、年龄，带上基本信息去填写体检数据
     */
    private void next() {
        // Trimmed, so input made only of spaces counts as empty.
        String realName = etRealName.getText().toString().trim();
        String age = etAge.getText().toString().trim();
        // The name is checked before the age, so only one hint shows even when both are empty.
        if (TextUtils.isEmpty(realName)) {
            showTipToast(ResUtil.getString(R.string.user_add_name_hint));
        } else if (TextUtils.isEmpty(age)) {
            showTipToast(ResUtil.getString(R.string.user_add_age_hint));
        } else {
            //性别：0 男，1 女
            String sex = rgSex.getCheckedRadioButtonId() == R.id.rb_woman ? "1" : "0";
            // The twelve trailing arguments are left as empty strings at this step.
            CreateUserPost post = new CreateUserPost(age, avatar, realName, sex,
                    "", "", "", "", "", "", "", "", "", "", "", "");
            // The extra key "CreateUser" must match the key the receiving activity reads; the
            // navigation does not wait for a result.
            ARouter.getInstance().build("/module_user/ui/home/activity/AddUserActivity2")
                    .withSerializable("CreateUser", post).navigation();
        }
    }

    /**
     * 展示选择框
     */
    private void showSelectDiaLog() {
        // A new dialog is built on each call, and each option dismisses it after starting its
        // picker.
        dialog = new PicChoseDialog(this);
        dialog.setOnClickListener(new PicChoseDialog.OnClickListener() {
            @Override
            public void onCamera() {
                takePhoto();
                dialog.dismiss();
            }

            @Override
            public void onPhoto() {
                takeUserGally();
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private void initImagePicker() {
        // ImagePicker is a single shared instance, so these settings apply to every later launch
        // until something changes them.
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(false);  //不显示拍照按钮
        imagePicker.setCrop(true);        //允许裁剪（单选才有效）
        imagePicker.setMultiMode(false);
        imagePicker.setSaveRectangle(true); //是否按矩形区域保存
        imagePicker.setSelectLimit(1);    //选中数量限制
        imagePicker.setStyle(CropImageView.Style.CIRCLE);  //裁剪框的形状
        imagePicker.setFocusWidth(800);   //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(800);  //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setOutPutX(400);//保存文件的宽度。单位像素
        imagePicker.setOutPutY(400);//保存文件的高度。单位像素
    }

    /**
     * 拍照
     */
    private void takePhoto() {
        // The source type has to be recorded before launching, because onActivityResult only
        // receives REQUEST_CODE_SELECT.
        requestSelectType = REQUEST_CODE_TAKE;
        ImagePicker.getInstance().setSelectLimit(1);
        Intent intent = new Intent(this, ImageGridActivity.class);
        // The "TAKE" extra makes the picker open the camera directly instead of the image grid.
        intent.putExtra("TAKE", true);  //是否是直接打开相机
        startActivityForResult(intent, REQUEST_CODE_SELECT);
    }

    /**
     * 相册
     */
    private void takeUserGally() {
        requestSelectType = REQUEST_CODE_ALBUM;
        ImagePicker.getInstance().setSelectLimit(1);
        Intent intent = new Intent(this, ImageGridActivity.class);
        startActivityForResult(intent, REQUEST_CODE_SELECT);
    }

    @Override
    public void onShowLoadingView() {
        loadDialog(mActivity);
    }

    @Override
    public void onDismissLoadingView() {
        loadDiss();
    }

    @Override
    public void onShowTipToast(String errorMsg) {
        showTipToast(errorMsg);
    }

    @Override
    public void tologin() {
        // Clears all stored preferences before opening login, so session data is discarded on this
        // path.
        MySp.cleanAllSp(this);
        ARouter.getInstance()
                .build("/module_mine/ui/activity/login/LoginActivity")
                .navigation();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering and detaching the view stops callbacks from reaching this activity after
        // it is destroyed.
        baseAction.unregister();
        baseAction.dettachView();
    }

    public class EventClick {
        /**
         * Handles only rl_head and tv_next; the dialog opens only when IsFastClick.isFastClick()
         * returns true, while next runs on every click.
         */
        public void handerClick(View view) {
            int id = view.getId();
            if (id == R.id.rl_head) {
                if (IsFastClick.isFastClick()) {
                    showSelectDiaLog();
                }
            } else if (id == R.id.tv_next) {
                next();
            }
        }
    }
}
