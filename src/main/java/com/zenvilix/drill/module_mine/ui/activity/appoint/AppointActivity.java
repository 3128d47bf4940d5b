/*
 * Collects a reason, contact name, phone number, optional description and up to three uploaded
 * photos for the shop given by the "shopId" extra, then submits them as an AppointPost. A photo is
 * picked from the camera or album through the ImagePicker grid and uploaded at once through
 * MineAction. The upload result comes back on an event key observed in initEventRespone, which
 * adds the image to imgList and raises num. imgList backs the grid adapter and ends with a
 * CANNOT_ADD placeholder tile while fewer than three images are held. num drives that placeholder
 * and the "n/3" label, and a successful submit shows a toast and closes the screen.
 */
package com.zenvilix.drill.module_mine.ui.activity.appoint;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syrator.garylianglib.base.DatabingBaseActivity;
import com.syrator.garylianglib.entity.UploadAvatarDto;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.PicUtils;
import com.syrator.garylianglib.util.Public;
import com.syrator.garylianglib.util.StringUtil;
import com.syrator.garylianglib.util.data.ActivityStack;
import com.syrator.garylianglib.util.data.DensityUtil;
import com.syrator.garylianglib.util.data.ResUtil;
import com.syrator.garylianglib.widget.cusview.decoration.GridSpacingItemDecoration;
import com.syrator.garylianglib.widget.dialog.PicChoseDialog;
import com.zenvilix.drill.module_mine.R;
import com.zenvilix.drill.module_mine.actions.MineAction;
import com.zenvilix.drill.module_mine.adapter.ReportUploadAdapter;
import com.zenvilix.drill.module_mine.databinding.ActivityAppointBinding;
import com.zenvilix.drill.module_mine.entity.AppointDto;
import com.zenvilix.drill.module_mine.entity.AppointPost;
import com.zenvilix.drill.module_mine.entity.ReportUploadBean;
import com.zenvilix.drill.module_user.util.GlideImageLoader;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

@Route(path = "/module_mine/ui/activity/AppointActivity")
public class AppointActivity extends DatabingBaseActivity<MineAction, ActivityAppointBinding> {
    /**
     * Holds the same list object as imgList (given through setNewData in initRv), so every change
     * to imgList must be followed by notifyDataSetChanged to redraw the grid.
     */
    private ReportUploadAdapter uploadAdapter;
    /**
     * Uploaded images are CAN_ADD beans at the front, newest first, followed by a single
     * CANNOT_ADD tile that acts as the add button while num is below 3.
     */
    private List<ReportUploadBean> imgList;
    private int shopId;
    private PicChoseDialog dialog;
    /**
     * Request code used for both the camera and the album launch; REQUEST_SELECT_TYPE tells the
     * two results apart.
     */
    public static final int REQUEST_CODE_SELECT = 100;
    public static final int REQUEST_CODE_TAKE = 102;
    public static final int REQUEST_CODE_ALBUM = 103;
    /**
     * Static, so it outlives this instance; it is also written to the saved state so a recreated
     * activity still knows which source produced the result. It stays -1 until a source is chosen.
     */
    public static int REQUEST_SELECT_TYPE = -1;
    /**
     * Window width and screen height in pixels, set in initView before initImagePicker reads them
     * as crop focus and output size.
     */
    private int width, height;
    /**
     * Count of successfully uploaded images, kept between 0 and 3 by the upload and close
     * handlers.
     */
    private int num = 0;
    private ArrayList<ImageItem> selImageList = new ArrayList<>();//当前选择的所有图片
    private ArrayList<ImageItem> images = null;
    /**
     * Rebuilt on each preview tap from the uploaded tiles' URLs.
     */
    private List<String> imgSrtList;

    public class EventClick {

        /**
         * Checks run in order: reason, name, at least one uploaded image, then phone. The first
         * failure shows its toast and returns without sending anything.
         */
        public void handerClick(View view) {
            if (view.getId() == R.id.tv_appoint) {
                if (StringUtil.isEmpty(binding.etReason.getText().toString())) {
                    showTipToast(ResUtil.getString(R.string.mine_appoint_title_8));
                    return;
                }
                if (StringUtil.isEmpty(binding.etName.getText().toString())) {
                    showTipToast(ResUtil.getString(R.string.mine_appoint_title_10));
                    return;
                }
                if (num < 1) {
                    showTipToast(ResUtil.getString(R.string.mine_appoint_title_24));
                    return;
                }
                if (StringUtil.isEmpty(binding.etName.getText().toString())) {
                    showTipToast(ResUtil.getString(R.string.mine_appoint_title_10));
                    return;
                }
                if (StringUtil.isEmpty(binding.etPhone.getText().toString())) {
                    showTipToast(ResUtil.getString(R.string.mine_appoint_title_11));
                    return;
                }
                // The activity type is fixed at 1, and the detail is set only when the description
                // field is not empty.
                AppointPost appointPost = new AppointPost();
                appointPost.setReason(binding.etReason.getText().toString());
                appointPost.setShopId(shopId);
                if (StringUtil.isNotEmpty(binding.etDesc.getText().toString())) {
                    appointPost.setDetail(binding.etDesc.getText().toString());
                }
                appointPost.setActivityType(1);
                appointPost.setName(binding.etName.getText().toString());
                appointPost.setMobile(binding.etPhone.getText().toString());
                // Beans without a name are skipped. Uploads named "b.jpg" then "a.jpg" build
                // "b.jpg,a.jpg,", and the substring drops the trailing comma, giving
                // "b.jpg,a.jpg".
                StringBuffer sb = new StringBuffer();
                for (ReportUploadBean bean : imgList) {
                    if (StringUtil.isNotEmpty(bean.getName())) {
                        sb.append(bean.getName() + ",");
                    }
                }
                String imgResult = sb.toString();
                imgResult = imgResult.substring(0, imgResult.length() - 1);
                appointPost.setImages(imgResult);
                // The post is sent only when the network check passes; its response arrives on the
                // EVENT_KEY_MINE_ACT_APPOINT observer.
                if (CheckNetwork.checkNetwork2(mContext)) {
                    baseAction.appointCall("EVENT_KEY_MINE_ACT_APPOINT", appointPost);
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            //进程被回收后重建：恢复打开相机/相册前记下的选择类型
            REQUEST_SELECT_TYPE = savedInstanceState.getInt("selectType", REQUEST_SELECT_TYPE);
        }
        ActivityStack.getInstance().addActivity(new WeakReference<>(this));
        binding(this);
        // The click handler is attached after binding(this) so that the binding object exists.
        binding.setHander(new EventClick());
        ARouter.getInstance().inject(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("selectType", REQUEST_SELECT_TYPE);
    }


    @Override
    public int intiLayout() {
        return R.layout.activity_appoint;
    }

    @Override
    protected void init() {
        super.init();
        mActivity = this;
        mContext = this;
        // getInt returns 0 if the extras bundle lacks "shopId".
        shopId = getIntent().getExtras().getInt("shopId");
    }

    @Override
    public void initView() {
        // Measured before initImagePicker, which uses these sizes. imgList is created before
        // initRv, which appends the placeholder to it.
        width = DensityUtil.getWindowWidth(mActivity);
        height = DensityUtil.getScreenHeight(mContext);
        initImagePicker();
        imgList = new ArrayList<>();
        binding.etDesc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current character count against 100, e.g. 42 characters gives
                // "42/100".
                binding.tvNum.setText(binding.etDesc.getText().toString().length() + "/100");
            }
        });
        // Starts at 0 because no image has been uploaded yet.
        binding.tvSelectedNum.setText(ResUtil.getString(R.string.mine_appoint_title_27) + "0/3");
        initRv();
    }

    @Override
    public void initTitlebar() {
        View view = binding.getRoot().findViewById(R.id.top_view);
        mImmersionBar.statusBarView(view).keyboardEnable(true).navigationBarWithKitkatEnable(false).statusBarDarkFont(true, 0.2f).addTag("AppointActivity").init();
        TextView titileTv = (TextView) binding.getRoot().findViewById(R.id.f_title_tv);
        titileTv.setTextColor(ResUtil.getColor(R.color.white));
        Toolbar toolbar = (Toolbar) binding.getRoot().findViewById(R.id.toolbar);
        titileTv.setText(ResUtil.getString(R.string.mine_appoint_title_14));
        titileTv.setTextColor(ResUtil.getColor(R.color.black));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
        // Each payload is cast to the expected DTO. If the cast or the handler throws, loadJson
        // handles the raw object instead.
        registerObserver("EVENT_KEY_MINE_AFTER_SALE_PICTURE_APPOINT", Object.class).observe(this, o -> {
            try {
                uploadImagSuccessData((UploadAvatarDto) o);
            } catch (Exception e) {
                loadJson(o);
            }
        });
        registerObserver("EVENT_KEY_MINE_ACT_APPOINT", Object.class).observe(this, o -> {
            try {
                appointSuccess((AppointDto) o);
            } catch (Exception e) {
                loadJson(o);
            }
        });
    }

    private void initRv() {
        uploadAdapter = new ReportUploadAdapter(2, width, null);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        // The count check keeps repeated calls from stacking extra spacing decorations.
        if (binding.recyclerView.getItemDecorationCount() == 0) {
            binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, Public.dp2px(mContext, 10), false));
        }
        binding.recyclerView.setAdapter(uploadAdapter);
        uploadAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping an uploaded tile opens the picture viewer with every uploaded URL at the
                // tapped position. Uploaded tiles occupy the leading indices, so the position
                // matches the filtered list. Tapping the placeholder opens the camera or album
                // chooser.
                if (view.getId() == R.id.iv_img) {
                    if (uploadAdapter.getItem(position).getItemType() == ReportUploadBean.CAN_ADD) {
                        imgSrtList = new ArrayList<>();
                        for (ReportUploadBean bean : uploadAdapter.getData()) {
                            if (bean.getItemType() == ReportUploadBean.CAN_ADD) {
                                imgSrtList.add(bean.getImgUrl());
                            }
                        }
                        ARouter.getInstance().build("/ui/mine/activity/pic/PicActivity").//
                                withStringArrayList("piclis", (ArrayList) imgSrtList).//
                                withInt("index", position).//
                                navigation();
                    } else {
                        showSelectDiaLog();
                    }
                }
                // At num 3 there is no placeholder, so one is appended after the removal to bring
                // back the add button. Example: [c,b,a] with b removed becomes [c,a,placeholder]
                // and num becomes 2.
                if (view.getId() == R.id.iv_close) {
                    if (num == 3) {
                        imgList.remove(position);
                        imgList.add(imgList.size(), new ReportUploadBean(ReportUploadBean.CANNOT_ADD));
                    } else {
                        imgList.remove(position);
                    }
                    num--;
                    binding.tvSelectedNum.setText(ResUtil.getString(R.string.mine_appoint_title_27) + num + "/3");
                    uploadAdapter.notifyDataSetChanged();
                }
            }
        });
        // The initial list holds only the add placeholder.
        imgList.add(new ReportUploadBean(ReportUploadBean.CANNOT_ADD));
        uploadAdapter.setNewData(imgList);
    }

    private void showSelectDiaLog() {
        // A new dialog is built on each tap; the field lets the callbacks dismiss it after
        // starting the picker.
        dialog = new PicChoseDialog(this);
        dialog.setOnClickListener(new PicChoseDialog.OnClickListener() {
            @Override
            public void onCamera() {
                //拍照
                takePhoto();
                dialog.dismiss();
            }

            @Override
            public void onPhoto() {
                //相册
                takeUserGally();
                dialog.dismiss();

            }
        });
        dialog.show();
    }

    /**
     * Single selection with rectangular cropping, where the crop focus and output size equal the
     * measured window width and screen height.
     */
    private void initImagePicker() {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(false);  //是否显示拍照按钮
        imagePicker.setCrop(true);        //允许裁剪（单选才有效）
        imagePicker.setMultiMode(false);
        imagePicker.setSaveRectangle(true); //是否按矩形区域保存
        imagePicker.setSelectLimit(1);    //选中数量限制
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        imagePicker.setFocusWidth(width);
        imagePicker.setFocusHeight(height);
        imagePicker.setOutPutX(width);
        imagePicker.setOutPutY(height);
    }

    private void takePhoto() {
        Public.isCanLoadUserInfo = false; //相关意图为 当从相册选择图片 或 当拍照时  不刷新用户信息 !!!
        // The source is recorded before launching so onActivityResult can pick the matching
        // branch.
        REQUEST_SELECT_TYPE = REQUEST_CODE_TAKE;
        ImagePicker.getInstance().setSelectLimit(1);
        Intent intentCamera = new Intent(this, ImageGridActivity.class);
        // The camera path starts the same grid activity with the TAKE flag, while the album path
        // starts it plainly.
        intentCamera.putExtra("TAKE", true);
        startActivityForResult(intentCamera, REQUEST_CODE_SELECT);
    }

    /**
     * 选择 相册
     */
    private void takeUserGally() {
        Public.isCanLoadUserInfo = false; //相关意图为 当从相册选择图片 或 当拍照时  不刷新用户信息 !!!
        REQUEST_SELECT_TYPE = REQUEST_CODE_ALBUM;
        ImagePicker.getInstance().setSelectLimit(1);
        Intent intent = new Intent(this, ImageGridActivity.class);
        startActivityForResult(intent, REQUEST_CODE_SELECT);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only picker results returned with RESULT_CODE_ITEMS for REQUEST_CODE_SELECT are handled;
        // other results are ignored.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                switch (REQUEST_SELECT_TYPE) {
                    case REQUEST_CODE_ALBUM: {
                        if (images != null) {
                            selImageList.addAll(images);
                            if (CheckNetwork.checkNetwork2(mContext)) {
                                // The select limit is 1, so only the first item is uploaded; any
                                // exception here shows the selection error toast.
                                String path = images.get(0).path;
                                File inputFile = new File(path);
                                try {
                                    long picSize = inputFile.length() / 1024;
                                    int picMess = -1;
                                    if (picSize < 512) {
                                        picMess = -1;
                                    } else if (picSize == 512) {
                                        picMess = 0;
                                    } else {
                                        picMess = 1;
                                    }
                                    Log.e("信息", images.get(0).path + "===");
                                    getUploadImgCall(images.get(0).path);
                                } catch (Exception e) {
                                    loadError(mContext, ResUtil.getString(R.string.main_select_phone_error));
                                }
                            }

                        }
                        break;
                    }
                    case REQUEST_CODE_TAKE: {
                        String path = images.get(0).path;
                        File inputFile = new File(path);
                        try {
                            long picSize = inputFile.length() / 1024;
                            // picMess is 3, or 30 when the file exceeds 512 KiB, e.g. 700000 bytes
                            // gives 683 KiB and so 30; it is passed to PicUtils.showCutPhoto.
                            int picMess = 3;
                            if (picSize > 512) {
                                picMess = 30;
                            }
                            PicUtils.showCutPhoto(data, picMess, inputFile.getPath());
                        } catch (Exception e) {
                            loadError(mContext, ResUtil.getString(R.string.main_select_phone_error));
                        }
                        // A separate try block lets the upload still run if showCutPhoto failed.
                        try {
                            Log.e("信息", images.get(0).path + "=修改头像==");
                            getUploadImgCall(images.get(0).path);
                        } catch (Exception e) {
                            loadError(mContext, ResUtil.getString(R.string.main_select_phone_error));
                        }
                        break;
                    }
                }
            }
        }
    }

    /**
     * Uploads only when the network is available; the result returns on
     * EVENT_KEY_MINE_AFTER_SALE_PICTURE_APPOINT to uploadImagSuccessData.
     */
    private void getUploadImgCall(String imgPath) {
        if (CheckNetwork.checkNetwork2(this)) {
            baseAction.getUploadCommonImg("EVENT_KEY_MINE_AFTER_SALE_PICTURE_APPOINT", imgPath);
        }
    }

    /**
     * 图片上传
     *
     * @param data
     */
    private void uploadImagSuccessData(UploadAvatarDto data) {
        // The new image goes to the front so the placeholder stays last. Example:
        // [b,a,placeholder] plus c gives [c,b,a,placeholder]; num reaches 3, so the last element,
        // the placeholder, is removed.
        imgList.add(0, new ReportUploadBean(ReportUploadBean.CAN_ADD, data.getSrc(), data.getName()));
        num = num + 1;
        if (num == 3) {
            imgList.remove(imgList.size() - 1);
        }
        binding.tvSelectedNum.setText(ResUtil.getString(R.string.mine_appoint_title_27) + num + "/3");
        uploadAdapter.notifyDataSetChanged();
    }

    /**
     * A toast is shown and the screen closed; the response body is not read.
     */
    private void appointSuccess(AppointDto data) {
        showTipToast(ResUtil.getString(R.string.mine_appoint_title_25));
        finish();
    }


}
