/*
 * Collects a store-entry application (license number, license photo, applicant name, agent photo,
 * region, street address and license expiry) and fills the StoreEnterPost that arrives with the
 * launching intent. Photos come from the ImagePicker grid in camera or album mode.
 * onActivityResult previews the chosen file and uploads it through LoginAction. The upload reply
 * arrives on an event key and stores the returned name as the agent or license image, chosen by
 * the shared type field. checkInput validates the form in a fixed order and submits it, and the
 * submit reply opens the success screen.
 */
package com.zenvilix.drill.module_mine.ui.activity.login;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.syrator.garylianglib.base.DatabingBaseActivity;
import com.syrator.garylianglib.config.GlideUtil;
import com.syrator.garylianglib.entity.UploadAvatarDto;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.PicUtils;
import com.syrator.garylianglib.util.Public;
import com.syrator.garylianglib.util.StringUtil;
import com.syrator.garylianglib.util.data.ActivityStack;
import com.syrator.garylianglib.util.data.DensityUtil;
import com.syrator.garylianglib.util.data.ResUtil;
import com.syrator.garylianglib.widget.AddressDialog;
import com.syrator.garylianglib.widget.dialog.PicChoseDialog;
import com.zenvilix.drill.module_mine.R;
import com.zenvilix.drill.module_mine.actions.LoginAction;
import com.zenvilix.drill.module_mine.databinding.ActivityEnterInfoBinding;
import com.zenvilix.drill.module_mine.entity.StoreEnterPost;
import com.zenvilix.drill.module_user.util.GlideImageLoader;
import com.zenvilix.drill.module_mine.widget.TimePickerBuilder;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

@SuppressLint("Registered")
@Route(path = "/module_mine/ui/activity/EnterInfoActivity")
public class EnterInfoActivity extends DatabingBaseActivity<LoginAction, ActivityEnterInfoBinding> {

    /**
     * Expiry mode. "1" means the license has an end date: the date row is shown and checkInput
     * requires a picked date. "2" hides the row and skips the date.
     */
    private String definite = "1";
    private String province, city, area;
    private ArrayList<ImageItem> selImageList = new ArrayList<>(); //当前选择的所有图片

    /**
     * Records whether the pending picker was opened in camera (REQUEST_CODE_TAKE) or album
     * (REQUEST_CODE_ALBUM) mode. Both launches share REQUEST_CODE_SELECT, so onActivityResult
     * reads this field to choose its branch. The initial -1 matches neither case and falls to the
     * default branch, which does nothing. Because it is static, every instance of this activity
     * shares it.
     */
    public static int REQUEST_SELECT_TYPE = -1; //请求选择图片类型：102表示拍照，103表示相册
    public static final int REQUEST_CODE_SELECT = 100; //单张图片请求
    public static final int REQUEST_CODE_TAKE = 102; //拍照请求
    public static final int REQUEST_CODE_ALBUM = 103;   //选择相册请求

    /**
     * Items returned by the last picker result; only the first element is previewed and uploaded.
     */
    private ArrayList<ImageItem> images = null;
    private PicChoseDialog dialog;
    private int width;
    private StoreEnterPost storeEnterPost;
    /**
     * Which slot the current photo belongs to: 1 for the store/agent image, any other value (2
     * from the certificate tap) for the license image. It is read both when the picker returns and
     * when the upload reply arrives.
     */
    private int type;
    private TimePickerBuilder timePickerBuilder;
    /**
     * Stays null until a date is picked; checkInput rejects an empty value only while definite is
     * "1".
     */
    private String licenseExpiryDate;

    @Override
    public int intiLayout() {
        return R.layout.activity_enter_info;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restored before binding(this) and injection run, so the onActivityResult that follows a
        // recreation still knows which picker mode and which image slot were pending.
        if (savedInstanceState != null) {
            //进程被回收后重建：恢复打开相机/相册前记下的选择类型
            REQUEST_SELECT_TYPE = savedInstanceState.getInt("selectType", REQUEST_SELECT_TYPE);
            type = savedInstanceState.getInt("type", type);
        }
        ActivityStack.getInstance().addActivity(new WeakReference<Activity>(this));
        binding(this);
        ARouter.getInstance().inject(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved because the camera or album screen may outlive this process; onCreate reads the
        // same keys back.
        outState.putInt("selectType", REQUEST_SELECT_TYPE);
        outState.putInt("type", type);
    }

    @Override
    protected void init() {
        super.init();
        binding.setHander(new EventClick());
        mActivity = this;
        mContext = this;
        // Requires the launching intent to carry a StoreEnterPost under "info". With no extras,
        // getExtras() returns null and this line throws. The post is then filled in place as the
        // form is used.
        storeEnterPost = (StoreEnterPost) getIntent().getExtras().getSerializable("info");
        // Seeds the post with the default expiry mode so the payload matches the initial selection
        // drawn by setDateType.
        storeEnterPost.setLicenseExpiryType(definite);
    }

    public class EventClick{
        public void handerClick(View view){
            int id = view.getId();
            if (id == R.id.tv_next) {
                checkInput();
            } else if (id == R.id.iv_store) {
                // type is set before the chooser opens so that both the picker result and the
                // later upload reply go to the agent image.
                type = 1;
                showSelectDiaLog();
            } else if (id == R.id.iv_certificate) {
                type = 2;
                showSelectDiaLog();
            } else if (id == R.id.tv_definite) {
                definite = "1";
                // Each expiry toggle redraws the selection and the date row first, then copies the
                // same code into the post so the screen and the payload agree.
                setDateType();
                storeEnterPost.setLicenseExpiryType(definite);
            } else if (id == R.id.tv_indefinite) {
                definite = "2";
                setDateType();
                storeEnterPost.setLicenseExpiryType(definite);
            } else if (id == R.id.tv_address) {
                showAddressDialog();
            } else if (id == R.id.tv_date) {
                showTime(ResUtil.getString(R.string.mine_distributor_title_24));
            } else if (id == R.id.iv_close) {
                // Clearing to an empty string makes checkInput fail its license-image check again
                // until a new upload succeeds. The placeholder icon and the hidden close button
                // restore the empty look.
                storeEnterPost.setLicenseImage("");
                binding.ivCertificate.setImageResource(R.drawable.icon_lyjk_upload_license);
                binding.ivClose.setVisibility(View.GONE);
            } else if (id == R.id.iv_close_store) {
                storeEnterPost.setAgentImage("");
                binding.ivStore.setImageResource(R.drawable.icon_lyjk_upload_license);
                binding.ivCloseStore.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void initView() {
        width = DensityUtil.getScreenWidth(mActivity);
        binding.tvName.setText(StringUtil.foregroundColorSpan(ResUtil.getString(R.string.mine_distributor_title_13),
                "*", 0, ResUtil.getColor(R.color.color_ff3f3f)));
        binding.tvCover.setText(StringUtil.foregroundColorSpan(ResUtil.getString(R.string.mine_distributor_title_46),
                "*", 0, ResUtil.getColor(R.color.color_ff3f3f)));
        binding.tvAddr.setText(StringUtil.foregroundColorSpan(ResUtil.getString(R.string.mine_distributor_title_16),
                "*", 0, ResUtil.getColor(R.color.color_ff3f3f)));
        binding.tvDetail.setText(StringUtil.foregroundColorSpan(ResUtil.getString(R.string.mine_distributor_title_18),
                "*", 0, ResUtil.getColor(R.color.color_ff3f3f)));

        ViewGroup.LayoutParams layoutParams = binding.rlImgStore.getLayoutParams();
        // Sizes the photo frames from the screen width. On a 1080 px screen the container becomes
        // 1080/2.23 = 484 by 1080/3.25 = 332, and the image inside becomes 1080/2.24 = 482 by
        // 1080/3.26 = 331, so the image sits a couple of pixels inside its frame. The paired
        // getLayoutParams calls return the view's single params object, so width and height land
        // on the same instance.
        layoutParams.width = (int) (width / 2.23);
        ViewGroup.LayoutParams layoutParams2 = binding.rlImgStore.getLayoutParams();
        layoutParams2.height = (int) (width / 3.25);
        ViewGroup.LayoutParams layoutParams_image = binding.ivStore.getLayoutParams();
        layoutParams_image.width = (int) (width / 2.24);
        ViewGroup.LayoutParams layoutParams_image1 = binding.ivStore.getLayoutParams();
        layoutParams_image1.height = (int) (width / 3.26);

        ViewGroup.LayoutParams layoutParam = binding.rlImg.getLayoutParams();
        layoutParam.width = (int) (width / 2.23);
        ViewGroup.LayoutParams layoutParam2 = binding.rlImg.getLayoutParams();
        layoutParam2.height = (int) (width / 3.25);
        ViewGroup.LayoutParams layoutParams_im = binding.ivCertificate.getLayoutParams();
        layoutParams_im.width = (int) (width / 2.24);
        ViewGroup.LayoutParams layoutParams_im1 = binding.ivCertificate.getLayoutParams();
        layoutParams_im1.height = (int) (width / 3.26);

        // The picker singleton is configured once here; takePhoto and takeUserGally only re-apply
        // the one-item limit before each launch.
        initImagePicker();

        timePickerBuilder = new TimePickerBuilder(mActivity);

        // Draws the initial expiry toggle state from definite, which starts at "1".
        setDateType();
    }

    @Override
    public void initTitlebar() {
        View decorView = binding.getRoot().findViewById(R.id.top_view);
        mImmersionBar.statusBarView(decorView).keyboardEnable(true).statusBarDarkFont(true, 0.2f).addTag("EnterInfoActivity").init();
        TextView tvTitle = binding.getRoot().findViewById(R.id.f_title_tv);
        tvTitle.setTextColor(ResUtil.getColor(R.color.black));
        Toolbar toolbar = binding.getRoot().findViewById(R.id.toolbar);
        tvTitle.setText(ResUtil.getString(R.string.mine_distributor_title_25));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
        // A reply that cannot be cast to UploadAvatarDto throws inside the try and goes to
        // loadJson instead, so no image name is stored for it.
        registerObserver("EVENT_KEY_STORE_ENTER_UPLOAD_IMG", Object.class).observe(this, o -> {
            try {
                uploadImagSuccessData((UploadAvatarDto) o);
            } catch (Exception e) {
                loadJson(o);
            }
        });

        // Any payload on the submit key counts as success and opens the confirmation screen;
        // loadJson runs only if that navigation throws.
        registerObserver("EVENT_KEY_STORE_ENTER", Object.class).observe(this, o -> {
            try {
                enterSuccess();
            } catch (Exception e) {
                e.printStackTrace();
                loadJson(o);
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a picker result that carries items under REQUEST_CODE_SELECT is handled; cancelled
        // or other results pass through untouched.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                //添加图片展示数据
                images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                // Branches on the mode recorded before launch rather than on the request code,
                // because camera and album share one code.
                switch (REQUEST_SELECT_TYPE) {
                    case REQUEST_CODE_TAKE:
                        File file2 = new File(images.get(0).path);
                        int NEW_IMG_SIZE = 3;
                        try {
                            // Chooses the crop-size argument from the file size in whole
                            // kilobytes. A 600 KB photo gives 600 > 512 and passes 30. A
                            // 524,800-byte file gives exactly 512 and passes 3.
                            if ((file2.length() / 1024) > 512) {
                                NEW_IMG_SIZE = 30;
                            } else {
                                NEW_IMG_SIZE = 3;
                            }
                            PicUtils.showCutPhoto(data, NEW_IMG_SIZE, file2.getPath());
                        } catch (Exception e) {
                            loadError(mContext, ResUtil.getString(R.string.main_select_phone_error));
                        }
                        // Kept in its own try so that a failed crop call above does not stop the
                        // preview and upload of the original path.
                        try {
                            Log.e("信息", images.get(0).path + "=修改头像==");
                            if (type == 1) {
                                GlideUtil.setImage(mContext, images.get(0).path, binding.ivStore);
                                binding.ivCloseStore.setVisibility(View.VISIBLE);
                            } else {
                                GlideUtil.setImage(mContext, images.get(0).path, binding.ivCertificate);
                                binding.ivClose.setVisibility(View.VISIBLE);
                            }
                            // getUploadImgCall does nothing without a network, but the preview
                            // above is already shown either way.
                            getUploadImgCall(images.get(0).path);
                        } catch (Exception e) {
                            loadError(mContext, ResUtil.getString(R.string.main_select_phone_error));
                        }
                        break;
                    case REQUEST_CODE_ALBUM:
                        if (images != null) {
                            // Album picks accumulate in selImageList across results, but only
                            // images.get(0) is previewed and uploaded.
                            selImageList.addAll(images);
                            // Unlike the camera branch, this branch skips the preview as well as
                            // the upload when there is no network.
                            if (CheckNetwork.checkNetwork2(mContext)) {
                                File file = new File(images.get(0).path);
                                try {
                                    long fileLength = file.length() / 1024;
                                    int oldState = fileLength < 512 ? -1 : fileLength == 512 ? 0 : 1;
                                    Log.e("信息", images.get(0).path + "===");

                                    if (type == 1) {
                                        GlideUtil.setImage(mContext, images.get(0).path, binding.ivStore);
                                        binding.ivCloseStore.setVisibility(View.VISIBLE);
                                    } else {
                                        GlideUtil.setImage(mContext, images.get(0).path, binding.ivCertificate);
                                        binding.ivClose.setVisibility(View.VISIBLE);
                                    }
                                    getUploadImgCall(images.get(0).path);
                                } catch (Exception e) {
                                    loadError(mContext, ResUtil.getString(R.string.main_select_phone_error));
                                }
                            }
                        }
                        break;
                    default:
                        break;
                }


            }
        }
    }

    private void uploadImagSuccessData(UploadAvatarDto uploadImgDto) {
        // The slot is chosen by type at the moment the reply arrives. The server-returned name,
        // not the local path, is what gets stored for submission.
        if (type == 1) {
            storeEnterPost.setAgentImage(uploadImgDto.getName());
        } else {
            storeEnterPost.setLicenseImage(uploadImgDto.getName());
        }
    }

    private void enterSuccess() {
        ARouter.getInstance().build("/module_mine/ui/activity/SubmitSuccessActivity").navigation();
    }

    /**
     * 上传图片call
     */
    private void getUploadImgCall(String imgPath) {
        // The network check is the only guard; when it fails, no request is made.
        if (CheckNetwork.checkNetwork2(this)) {
            baseAction.getUploadImg(imgPath);
        }
    }


    private void showSelectDiaLog() {
        // A new dialog is built on every tap and kept in the field so the listener can dismiss it
        // after starting the picker.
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

    /**
     * 设置图片加载器
     */
    private void initImagePicker() {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(false);                      //不显示拍照按钮
        imagePicker.setCrop(true);                           //允许裁剪（单选才有效）
        imagePicker.setMultiMode(false);
        imagePicker.setSaveRectangle(true);                   //是否按矩形区域保存
        imagePicker.setSelectLimit(1);              //选中数量限制
        imagePicker.setStyle(CropImageView.Style.CIRCLE);         //裁剪框的形状
        imagePicker.setFocusWidth(800);                       //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(800);                      //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setOutPutX(400);                         //保存文件的宽度。单位像素
        imagePicker.setOutPutY(400);

    }

    /**
     * 拍照
     */
    private void takePhoto() {
        Public.isCanLoadUserInfo = false;
        // Recorded before launch so onActivityResult takes the camera branch; onSaveInstanceState
        // also saves this field.
        REQUEST_SELECT_TYPE = REQUEST_CODE_TAKE;
        ImagePicker.getInstance().setSelectLimit(1);
        Intent intent = new Intent(this, ImageGridActivity.class);
        intent.putExtra(ImageGridActivity.EXTRAS_TAKE_PICKERS, true); // 是否是直接打开相机
        startActivityForResult(intent, REQUEST_CODE_SELECT);
    }

    /**
     * 相册选择
     */
    private void takeUserGally() {
        Public.isCanLoadUserInfo = false;
        // Recorded before launch so onActivityResult takes the album branch.
        REQUEST_SELECT_TYPE = REQUEST_CODE_ALBUM;
        ImagePicker.getInstance().setSelectLimit(1);
        startActivityForResult(new Intent(this, ImageGridActivity.class), REQUEST_CODE_SELECT); //打开图片选择
    }

    @SuppressLint("SetTextI18n")
    private void setDateType() {
        // Exactly one toggle is selected. "1" selects the definite toggle and shows the date row;
        // any other value selects the indefinite toggle and hides the row.
        binding.tvDefinite.setSelected(definite.equals("1"));
        binding.tvIndefinite.setSelected(!definite.equals("1"));

        binding.tvDate.setVisibility(definite.equals("1") ? View.VISIBLE : View.GONE);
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
                // A selection with any empty name is ignored, leaving the previous region and text
                // in place. checkInput later tests the displayed text.
                if (StringUtil.isNotEmpty(provinceName, cityName, districtName)) {
                    province = provinceName;
                    city = cityName;
                    area = districtName;
                    storeEnterPost.setProvince(province);
                    storeEnterPost.setCity(city);
                    storeEnterPost.setArea(area);
                    binding.tvAddress.setText(province + " " + city + " " + area);
                }
            }
        });
    }

    @SuppressLint("SimpleDateFormat")
    private void showTime(String mStartTime) {
        // The passed string goes to the picker as its start-time argument. The chosen string is
        // displayed and kept unchanged for submission.
        timePickerBuilder.initDatePicker(mStartTime, new TimePickerBuilder.onClickListener() {
            @Override
            public void onClick(String time, View view) {
                licenseExpiryDate = time;
                binding.tvDate.setText(time);
            }
        });

    }

    /**
     * 点击下一步
     */
    private void checkInput() {
        // Checks run in screen order and stop at the first failure, each with its own toast.
        // Fields that already passed have been written into storeEnterPost, so a later failure
        // leaves them set.
        if (StringUtil.isEmpty(binding.etNo.getText().toString())) {
            showTipToast(ResUtil.getString(R.string.mine_distributor_title_33));
            return;
        } else {
            storeEnterPost.setLicenseNo(binding.etNo.getText().toString());
        }

        if (StringUtil.isEmpty(storeEnterPost.getLicenseImage())) {
            showTipToast(ResUtil.getString(R.string.mine_distributor_title_34));
            return;
        }

        if (StringUtil.isEmpty(binding.etName.getText().toString())) {
            showTipToast(ResUtil.getString(R.string.mine_distributor_title_14));
            return;
        } else {
            storeEnterPost.setRealName(binding.etName.getText().toString());
        }

        if (StringUtil.isEmpty(storeEnterPost.getAgentImage())) {
            showTipToast(ResUtil.getString(R.string.mine_distributor_title_40));
            return;
        }

        // The region is validated through the shown text, which only the address dialog fills.
        if (StringUtil.isEmpty(binding.tvAddress.getText().toString())) {
            showTipToast(ResUtil.getString(R.string.mine_distributor_title_35));
            return;
        }

        if (StringUtil.isEmpty(binding.etAddress.getText().toString())) {
            showTipToast(ResUtil.getString(R.string.mine_distributor_title_36));
            return;
        } else {
            storeEnterPost.setAddress(binding.etAddress.getText().toString());
        }

        // Under mode "2" the date is neither required nor copied into the post here.
        if (definite.equals("1")) {
            if (StringUtil.isEmpty(licenseExpiryDate)) {
                showTipToast(ResUtil.getString(R.string.mine_distributor_title_41));
                return;
            }

            storeEnterPost.setLicenseExpiryDate(licenseExpiryDate);
        }

        // Submits only when a network is present; the reply arrives on EVENT_KEY_STORE_ENTER.
        if (CheckNetwork.checkNetwork2(mContext)) {
            baseAction.enterCall(storeEnterPost);
        }
    }
}
