/*
 * Profile screen. It reloads user info on every resume and shows the avatar, nickname, real name,
 * phone and address. The avatar is changed through ImagePicker's ImageGridActivity, opened on the
 * camera or the album. Before launching, the source is recorded in the static REQUEST_SELECT_TYPE,
 * which is also saved to the instance bundle so onActivityResult can branch after recreation. Both
 * branches upload the first picked path through MineAction.getUploadImg, and the upload reply
 * redraws the avatar. The other rows route to an update screen with type 1 or 2, or to
 * authentication while no real name is known.
 */
package com.zenvilix.drill.module_mine.ui.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.syrator.garylianglib.base.DatabingBaseActivity;
import com.syrator.garylianglib.config.GlideUtil;
import com.syrator.garylianglib.entity.UploadAvatarDto;
import com.syrator.garylianglib.entity.UserInfoDto;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.PicUtils;
import com.syrator.garylianglib.util.Public;
import com.syrator.garylianglib.util.StringUtil;
import com.syrator.garylianglib.util.data.ActivityStack;
import com.syrator.garylianglib.util.data.IsFastClick;
import com.syrator.garylianglib.util.data.ResUtil;
import com.syrator.garylianglib.widget.dialog.PicChoseDialog;
import com.zenvilix.drill.module_mine.R;
import com.zenvilix.drill.module_mine.actions.MineAction;
import com.zenvilix.drill.module_mine.databinding.ActivityUserInfoBinding;
import com.zenvilix.drill.module_user.util.GlideImageLoader;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * 个人详情
 */
@Route(path = "/module_mine/ui/activity/user/UserInfoActivity")
public class UserInfoActivity extends DatabingBaseActivity<MineAction, ActivityUserInfoBinding> {
    /**
     * One request code for both camera and album launches. onActivityResult tells them apart by
     * REQUEST_SELECT_TYPE, not by this code.
     */
    public  static final int REQUEST_CODE_SELECT = 100;//选择菜单回传code
    public  static final int REQUEST_CODE_TAKE = 102;//拍照菜单回传code

    public  static final int REQUEST_CODE_ALBUM = 103;//相册回传照片
    /**
     * Holds REQUEST_CODE_TAKE or REQUEST_CODE_ALBUM once a picker has been opened. Any other value
     * makes onActivityResult ignore the result.
     */
    public  static int REQUEST_SELECT_TYPE=-1;//当前用户的选择类型：-1默认 102拍照，103相册
    //截图后的图片
    private ArrayList<ImageItem> selImageList = new ArrayList<>();
    /**
     * Replaced by a new dialog on each avatar tap in showSelectDiaLog.
     */
    private PicChoseDialog dialog;
    //原始图片
    private ArrayList<ImageItem> images = null;
    //用户是否认证
    private boolean isAuthenticated;

    @Override
    public int intiLayout() {
        return R.layout.activity_user_info;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restored before binding, so a picker result that arrives just after recreation still
        // branches on the saved source.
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
        // Written under the same key that onCreate reads back.
        outState.putInt("selectType", REQUEST_SELECT_TYPE);
    }

    @Override
    protected void onResume() {
        super.onResume();
            // Runs on every resume, including the return from the picker or the update screens, so
            // edits made there show here.
            if(CheckNetwork.checkNetwork2(mContext)){
                baseAction.getUserInfo();
            }
    }

    @Override
    protected void init() {
        super.init();
        // Set in init, so taps on the bound rows reach EventClick.handerClick.
        binding.setHander(new EventClick());
        mActivity=this;
        mContext=this;
    }

    /**
     * initImagePicker configures the shared ImagePicker singleton. Its settings apply to every
     * picker launch from this screen.
     */
    @Override
    public void initView() {
        //点击头像的处理-----------------------------------start
        initImagePicker();
        //点击头像的处理-----------------------------------end
    }

    @Override
    public void initTitlebar() {
        View topView=binding.getRoot().findViewById(R.id.top_view);
        mImmersionBar.statusBarView(topView)
                .keyboardEnable(true)
                .statusBarDarkFont(true, 0.2f)
                .addTag("UserInfoActivity")
                .init();
        TextView title = binding.getRoot().findViewById(R.id.f_title_tv);
        Toolbar toolbar= binding.getRoot().findViewById(R.id.toolbar);
        title.setText(ResUtil.getString(R.string.mine_info_6));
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
        // A payload that is not a UserInfoDto prints its stack trace and falls back to loadJson.
        registerObserver("EVENT_KEY_MINE_USERINFO2", Object.class).observe(this,(object)->{
            try {
                setUserInfoData((UserInfoDto)object);
            }catch (Exception e){
                e.printStackTrace();
                loadJson(object);
            }
        });
        // An upload reply that fails the UploadAvatarDto cast goes to loadJson, and the avatar is
        // left unchanged.
        registerObserver("EVENT_KEY_MINE_UPLOADIMG",Object.class).observe(this,(object)->{
            try {
                uploadImagSuccessData((UploadAvatarDto) object);
            }catch (Exception e){
                loadJson(object);
            }
        });
    }

    /**
     * 图片选择返回结果
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // OK图片
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == REQUEST_CODE_SELECT) {

                // With a select limit of 1, only index 0 of this list is used by either branch.
                images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                switch (REQUEST_SELECT_TYPE){
                    case REQUEST_CODE_TAKE://拍照图片裁剪
                        File imgFile=new File(images.get(0).path);
                        try {
                            // The size is in whole KB. For example, a 600 KB photo passes 30 to
                            // showCutPhoto and a 300 KB one passes 3.
                            long fileSize=imgFile.length() / 1024;
                            PicUtils.showCutPhoto(data, fileSize > 512 ? 30 : 3, imgFile.getPath());
                        } catch (Exception e) {
                            loadError(mContext,ResUtil.getString(R.string.main_select_phone_error));
                        }
                        // The upload has its own try block, so an exception in showCutPhoto does
                        // not stop the picked file from being uploaded.
                        try {
                            Log.e("信息", images.get(0).path + "=修改头像==");
                            getUploadImgCall(images.get(0).path);
                        } catch (Exception e) {
                            loadError(mContext,ResUtil.getString(R.string.main_select_phone_error));
                        }
                        break;
                    case REQUEST_CODE_ALBUM://相册图片上传
                        if(images!=null){
                            // Appended on every album pick, so the list grows across picks while
                            // this activity lives.
                            selImageList.addAll(images);
                            //上传图片接口调取
                            if(CheckNetwork.checkNetwork2(mContext)){
                                try {
                                    File imgFileCall1=new File(images.get(0).path);
                                    long fileSize1=imgFileCall1.length() / 1024;
                                    int imgSize1=0;
                                    if(fileSize1<512){
                                        imgSize1=-1;
                                    }else if(fileSize1==512){
                                        imgSize1=0;
                                    }else{
                                        imgSize1=1;
                                    }
                                    Log.e("信息", images.get(0).path + "===");
                                    getUploadImgCall(images.get(0).path);
                                } catch (Exception e) {
                                    loadError(mContext,ResUtil.getString(R.string.main_select_phone_error));
                                }
                            }

                        }
                        break;
                }
                    }
                }
            }

    /**
     * 设置页面数据
     * @param userInfoDto
     */
    public void setUserInfoData(UserInfoDto userInfoDto){
        // A null DTO leaves every view as it was.
        if(userInfoDto!=null){
            GlideUtil.setImageCircle(mActivity,userInfoDto.getAvatar(),binding.ivHead,R.drawable.icon_robot1);
            binding.tvNickname.setText(userInfoDto.getNickname());
            // An empty real name shows a highlighted prompt. A present one is shown in grey and
            // sets isAuthenticated, which makes the real-name row in EventClick do nothing.
            if(StringUtil. isEmpty(userInfoDto.getRealName())){
                binding.tvTrueName.setTextColor(ResUtil.getColor(R.color.color_12b8ed));
                binding.tvTrueName.setText(ResUtil.getString(R.string.mine_authenticate_8));
            }else{
                binding.tvTrueName.setTextColor(ResUtil.getColor(R.color.color_8888));
                binding.tvTrueName.setText(userInfoDto.getRealName());
                isAuthenticated=true;
            }

            binding.tvPhone.setText(userInfoDto.getMobile());
            binding.tvAddress.setText(userInfoDto.getDetailAddress());
        }
    }

    /**
     * 上传头像接口调取
     * @param path
     */
    private void getUploadImgCall(String path) {
        // Without a network the upload is skipped silently. The picked image is then neither sent
        // nor shown.
        if(CheckNetwork.checkNetwork2(this)){
           baseAction.getUploadImg(path);
        }
    }

    /**
     * 上传头像请求结果
     * @param object
     */
    private void uploadImagSuccessData(UploadAvatarDto object) {
        // Sets back to true the flag that takePhoto and takeUserGally cleared before opening the
        // picker.
        Public.isCanLoadUserInfo=true;
        Log.d("TAG", "看下图片："+object.getSrc());
        // Draws the server-returned URL rather than the local file, with a different placeholder
        // from setUserInfoData.
        GlideUtil.setImageCircle(mActivity,object.getSrc(),binding.ivHead,R.drawable.icon_defaul_placeholder);
    }

    private void updateUserInfo(String nickname) {
        CheckNetwork.checkNetwork2(this);
    }

    /**
     * 展示选择框
     */
    private void showSelectDiaLog() {
        // Each option launches the picker first and then dismisses this dialog.
        dialog = new PicChoseDialog(this);
        // 设置点击监听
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
        // Cleared before leaving for the camera. Only a successful upload sets it back to true.
        Public.isCanLoadUserInfo=false;
        REQUEST_SELECT_TYPE=REQUEST_CODE_TAKE;//选择类型为拍照
        //打开选择,本次允许选择的数量
        ImagePicker.getInstance().setSelectLimit(1);
        Intent intent = new Intent(this, ImageGridActivity.class);
        intent.putExtra("TAKE", true);  //是否是直接打开相机
        // startActivityForResult uses REQUEST_CODE_SELECT, which onActivityResult requires before
        // it reads REQUEST_SELECT_TYPE.
        startActivityForResult(intent, REQUEST_CODE_SELECT);
    }

    private void takeUserGally() {
        Public.isCanLoadUserInfo=false;
        REQUEST_SELECT_TYPE=REQUEST_CODE_ALBUM;//选择类为相册
        //打开选择,本次允许选择的数量
        ImagePicker.getInstance().setSelectLimit(1);
        Intent intent = new Intent(this, ImageGridActivity.class);
        // No TAKE extra is added, so the picker does not get the direct-camera request and opens
        // for album selection.
        startActivityForResult(intent, REQUEST_CODE_SELECT);
    }

   public class EventClick{
        public void handerClick(View view){
            int vId=view.getId();
            if(vId==R.id.rl_head){
                // The nickname, address and avatar rows act only when IsFastClick.isFastClick()
                // returns true.
                if(IsFastClick.isFastClick()){
                    showSelectDiaLog();
                }
            }else if(vId==R.id.rl_nickName){
                if(IsFastClick.isFastClick()){
                    // The nickname and address rows open the same update screen, told apart by the
                    // type extra: 1 for nickname, 2 for address.
                    ARouter.getInstance().build("/module_mine/ui/activity/user/UserInfoUpdateActivity")
                            .withInt("type",1).navigation();
                }
            }else if (vId==R.id.rl_address){
                if(IsFastClick.isFastClick()){
                    ARouter.getInstance().build("/module_mine/ui/activity/user/UserInfoUpdateActivity")
                            .withInt("type",2).navigation();
                }
            }else if (vId==R.id.rl_true_name){
                // The real-name row has no fast-click check. It opens authentication only while
                // setUserInfoData has not yet seen a real name.
                if(!isAuthenticated){
                    ARouter.getInstance().build("/module_mine/ui/activity/authentication/AuthenticateActivity").navigation();
                }
            }
       }
   }
}
