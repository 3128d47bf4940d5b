/*
 * Collects up to nine report images for one person and submits them as a single report. Each
 * picture is taken with the camera or picked from the album one at a time through ImagePicker; it
 * returns in onActivityResult and is uploaded at once. The upload reply arrives through the
 * EVENT_KEY_MINE_COMMON_UPLOADIMG observer, which puts the image at the front of imgList and
 * raises num. imgList ends with a CANNOT_ADD entry that serves as the add tile while fewer than
 * nine images are held. The delete handler and the upload reply keep that tile and num in step.
 * Tapping the submit text joins the uploaded names and sends them with the person's id and the
 * count, and the report reply closes the screen.
 */
package com.zenvilix.drill.module_mine.ui.activity.report;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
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
import com.syrator.garylianglib.widget.cusview.decoration.GridSpacingItemDecoration;
import com.syrator.garylianglib.widget.dialog.PicChoseDialog;
import com.zenvilix.drill.module_mine.R;
import com.zenvilix.drill.module_mine.actions.MineAction;
import com.zenvilix.drill.module_mine.adapter.ReportUploadAdapter;
import com.zenvilix.drill.module_mine.databinding.ActivityReportUploadBinding;
import com.zenvilix.drill.module_mine.entity.ReportListDto;
import com.zenvilix.drill.module_mine.entity.ReportUploadBean;
import com.zenvilix.drill.module_mine.entity.ReportUploadPost;
import com.zenvilix.drill.module_user.util.GlideImageLoader;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

@Route(path = "/module_mine/ui/activity/ReportUploadActivity")
public class ReportUploadActivity extends DatabingBaseActivity<MineAction, ActivityReportUploadBinding> {

    private PicChoseDialog dialog;
    private List<ReportUploadBean> imgList;
    /**
     * Request code shared by the camera and album launches. REQUEST_SELECT_TYPE tells the two
     * apart when the result arrives.
     */
    public static final int REQUEST_CODE_SELECT = 100;
    public static final int REQUEST_CODE_TAKE = 102;
    public static final int REQUEST_CODE_ALBUM = 103;
    /**
     * Static, so it outlives this instance. It holds -1 until a picker is opened, and a new
     * process starts it at -1 again, which is why it also goes through the saved instance state.
     */
    public static int REQUEST_SELECT_TYPE = -1;
    private ArrayList<ImageItem> selImageList = new ArrayList<>();//当前选择的所有图片
    private ArrayList<ImageItem> images = null;
    private ReportUploadAdapter uploadAdapter;
    private int width;
    private int height;
    /**
     * Number of uploaded images in imgList, from 0 to 9. It decides whether the add tile is
     * present (the tile is absent only at 9), and it is sent with the report.
     */
    private int num = 0;
    private List<String> imgSrtList;
    private ReportListDto.ResultBean user;

    @Override
    public int intiLayout() {
        return R.layout.activity_report_upload;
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
        ARouter.getInstance().inject(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("selectType", REQUEST_SELECT_TYPE);
    }

    @Override
    protected void init() {
        super.init();
        binding.setHander(new EventClick());
        mActivity = this;
        mContext = this;
        user = (ReportListDto.ResultBean) getIntent().getExtras().getSerializable("user");
    }


    @Override
    public void initTitlebar() {
        View topView = binding.getRoot().findViewById(R.id.top_view);
        mImmersionBar.statusBarView(topView).keyboardEnable(true).statusBarDarkFont(true, 0.2f).addTag("ReportDetailActivity").init();
        TextView title = binding.getRoot().findViewById(R.id.f_title_tv);
        title.setTextColor(ResUtil.getColor(R.color.white));
        Toolbar toolbar = binding.getRoot().findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(ResUtil.getDrawable(R.drawable.icon_arrow_white_left));
        title.setText(ResUtil.getString(R.string.mine_report_2));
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
        // Reply for a single image upload. The key matches the one passed to getUploadCommonImg,
        // and a payload that is not an UploadAvatarDto goes to loadJson.
        registerObserver("EVENT_KEY_MINE_COMMON_UPLOADIMG", Object.class).observe(this, o -> {

            try {
                uploadImagSuccessData((UploadAvatarDto) o);
            } catch (Exception e) {
                loadJson(o);
            }
        });

        // Any reply to the report submission closes the screen. loadJson runs only if finishing
        // throws.
        registerObserver("EVENT_KEY_MINE_REPORT_UPLOAD", Object.class).observe(this, o -> {

            try {
                uploadSuccess();
            } catch (Exception e) {
                loadJson(o);
            }
        });

    }

    @Override
    public void initView() {

        // Width and height must be read before initImagePicker, which uses them in pixels as the
        // crop box and output size.
        width = DensityUtil.getScreenWidth(mContext);
        height = DensityUtil.getScreenHeight(mContext);
        initImagePicker();
        imgList = new ArrayList<>();

        GlideUtil.setImageCircle(mContext, user.getAvatar(), binding.ivHead, R.drawable.icon_robot2);
        binding.tvUserName.setText(user.getRealName());
        binding.tvSextOlder.setText((user.getSex() == 0 ? ResUtil.getString(R.string.main_gender_1) : ResUtil.getString(R.string.main_gender_2)) + "\t\t" + user.getAge() + ResUtil.getString(R.string.main_age));



        uploadAdapter = new ReportUploadAdapter(1, width, null);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        // This guard keeps the 10 dp spacing from being added a second time if initView runs again
        // on the same RecyclerView.
        if (binding.recyclerView.getItemDecorationCount() == 0) {
            binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, Public.dp2px(mContext,10), false));//设置间隔
        }
        binding.recyclerView.setAdapter(uploadAdapter);
        uploadAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                if (view.getId() == R.id.iv_img) {
                    // A CAN_ADD entry is an uploaded image, and tapping it opens a preview of all
                    // uploaded image URLs at the tapped position. Images are added at the front
                    // and the tile is always last, so an image's position equals its index in
                    // imgSrtList. Tapping the tile instead opens the camera/album choice.
                    if (uploadAdapter.getItem(position).getItemType() == ReportUploadBean.CAN_ADD) {
                        imgSrtList = new ArrayList<>();
                        for (ReportUploadBean reportUploadBean : uploadAdapter.getData()) {
                            if (reportUploadBean.getItemType() == ReportUploadBean.CAN_ADD) {
                                imgSrtList.add(reportUploadBean.getImgUrl());
                            }
                        }
                        ARouter.getInstance().build("/ui/mine/activity/pic/PicActivity").withStringArrayList("piclis", (ArrayList<String>) imgSrtList).withInt("index", position).navigation();
                    } else {
                        showSelectDiaLog();
                    }
                }
                if (view.getId() == R.id.iv_close) {
                    // At 9 images there is no tile, so one is appended after the removal: 9 images
                    // become 8 images plus the tile, which is 9 entries again. Below 9 the tile is
                    // already last, so only the image is removed.
                    if (num == 9) {
                        imgList.remove(position);
                        imgList.add(imgList.size(), new ReportUploadBean(ReportUploadBean.CANNOT_ADD));
                    } else {
                        imgList.remove(position);
                    }
                    num--;
                    binding.tvSelectedNum.setText(num + "/9");
                    uploadAdapter.notifyDataSetChanged();
                }
            }
        });
        // The list starts with only the add tile, so an empty selection has size 1. The submit
        // check relies on this.
        imgList.add(new ReportUploadBean(ReportUploadBean.CANNOT_ADD));
        uploadAdapter.setNewData(imgList);
    }


    /**
     * 上传图片
     */
    private void getUploadImgCall(String path) {
        if (CheckNetwork.checkNetwork2(this)) {
            baseAction.getUploadCommonImg("EVENT_KEY_MINE_COMMON_UPLOADIMG", path);
        }

    }

    /**
     * 上传图片成功返回
     */
    private void uploadImagSuccessData(UploadAvatarDto uploadAvatarBean) {
        // The newest image goes first so the tile stays last. Example: 8 images plus the tile make
        // 9 entries. This reply makes 10 entries and sets num to 9, so the last entry, the tile,
        // is removed, leaving 9 images and no way to add more.
        imgList.add(0, new ReportUploadBean(ReportUploadBean.CAN_ADD, uploadAvatarBean.getSrc(), uploadAvatarBean.getName()));
        num++;
        if (num == 9) {
            imgList.remove(imgList.size() - 1);
        }

        binding.tvSelectedNum.setText(num + "/9");
        uploadAdapter.notifyDataSetChanged();
    }

    /**
     * 上传
     */
    private void uploadSuccess() {
        finish();
    }


    /**
     * 弹出 拍照.从相册选择 Dialog
     */
    private void showSelectDiaLog() {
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
     * 初始化图片裁剪插件
     */
    private void initImagePicker() {
        // These settings go to the shared ImagePicker instance, so they apply to later picker
        // launches until something changes them.
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(false);                      //不显示拍照按钮
        imagePicker.setCrop(true);                             //允许裁剪（单选才有效）
        imagePicker.setMultiMode(false);                       //是否是多选
        imagePicker.setSaveRectangle(true);                   //是否按矩形区域保存
        imagePicker.setSelectLimit(1);                        //选中数量限制
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        imagePicker.setFocusWidth(width);                     //裁剪框的宽度。单位像素
        imagePicker.setFocusHeight(height);                  //裁剪框的高度。单位像素
        imagePicker.setOutPutX(width);                         //保存文件的宽度。单位像素
        imagePicker.setOutPutY(height);                          //保存文件的高度。单位像素
    }

    /**
     * 拍照
     */
    private void takePhoto() {
        Public.isCanLoadUserInfo = false;
        // Records the camera as the source before launching, because both launches come back with
        // REQUEST_CODE_SELECT.
        REQUEST_SELECT_TYPE = REQUEST_CODE_TAKE;
        ImagePicker.getInstance().setSelectLimit(1);
        Intent intent1 = new Intent(this, ImageGridActivity.class);
        intent1.putExtra(ImageGridActivity.EXTRAS_TAKE_PICKERS, true); // 是否是直接打开相机
        startActivityForResult(intent1, REQUEST_CODE_SELECT);
    }

    /**
     * 从相冊选择照片
     */
    private void takeUserGally() {
        Public.isCanLoadUserInfo = false;
        // Records the album as the source for the same reason as the camera launch.
        REQUEST_SELECT_TYPE = REQUEST_CODE_ALBUM;
        ImagePicker.getInstance().setSelectLimit(1);
        startActivityForResult(new Intent(this, ImageGridActivity.class), REQUEST_CODE_SELECT);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results delivered as picker items for REQUEST_CODE_SELECT are handled. Any other
        // result code, such as a cancelled picker, is ignored.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                // Here REQUEST_SELECT_TYPE, not the request code, tells the camera from the album,
                // including after the process was recreated.
                switch (REQUEST_SELECT_TYPE) {
                    case REQUEST_CODE_TAKE:
                        File file = new File(images.get(0).path);
                        try {
                            // ssize is passed to PicUtils.showCutPhoto. It is 3 by default and 30
                            // when the file exceeds 512 KB. For example, a 600 KB photo gives 600
                            // > 512 and ssize 30. A file of 512.5 KB divides to 512 and keeps 3.
                            int ssize = 3;
                            if (file.length() / 1024 > 512) {
                                ssize = 30;
                            }
                            PicUtils.showCutPhoto(data, ssize, file.getPath());
                        } catch (Exception e) {
                            loadError(mContext, ResUtil.getString(R.string.main_select_phone_error));
                        }
                        // This is a separate try, so the upload is still attempted when
                        // showCutPhoto fails. Either failure shows the same error message.
                        try {
                            Log.e("信息", images.get(0).path + "=修改头像==");
                            getUploadImgCall(images.get(0).path);
                        } catch (Exception e) {
                            loadError(mContext, ResUtil.getString(R.string.main_select_phone_error));
                        }

                        break;


                    case REQUEST_CODE_ALBUM:
                        if (images != null) {
                            // Album picks are also collected in selImageList, which keeps growing
                            // with each album choice made on this screen.
                            selImageList.addAll(images);
                            // The album upload starts only when there is network. Without it, no
                            // upload is made and imgList stays unchanged.
                            if (CheckNetwork.checkNetwork2(mContext)) {
                                File file1 = new File(images.get(0).path);
                                try {
                                    int ssize = 3;
                                    if (file1.length() / 1024 > 512) {
                                        ssize = 30;
                                    }

                                    Log.e("信息", images.get(0).path + "===");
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


    public class EventClick {
        public void handerClick(View v) {
            if (v.getId() == R.id.tv_upload) {
                if (CheckNetwork.checkNetwork2(mContext)) {

                    // Size 1 means only the add tile is present. There is nothing to submit, so a
                    // toast is shown instead.
                    if (imgList.size() == 1) {
                        showTipToast(ResUtil.getString(R.string.mine_report_6));
                        return;
                    }

                    // Only entries with a non-empty name are joined, each followed by ';'. The
                    // substring below cuts off the final ';', so names a and b give "a;b;" and
                    // then "a;b".
                    StringBuffer buffer = new StringBuffer();
                    for (ReportUploadBean reportUploadBean : imgList) {
                        if (StringUtil.isNotEmpty(reportUploadBean.getName())) {
                            buffer.append(reportUploadBean.getName() + ";");
                        }
                    }
                    String s = buffer.toString();

                    // The post is built from the joined names, the person's id and num as the
                    // image count.
                    ReportUploadPost reportUploadPost = new ReportUploadPost(s.substring(0, s.length() - 1), user.getId(), num);
                    baseAction.reportUploadCall(reportUploadPost);
                }
            }
        }
    }
}
