/*
 * Shows a share poster and shares a link to WeChat or QQ. initView requests the poster when a
 * network is available, and the poster reply loads it into ivPoster through Glide. Tapping the
 * share button opens a ShareDialog. The platform picked there is stored in shareType, and a
 * SharePost with that type asks for share data. The reply, which carries the address and record
 * id, is sent to ShareUtil (WeChat) or QQUtil (QQ) according to shareType. Each reply comes
 * through registerObserver as Object, and any payload that fails the cast goes to loadJson.
 */
package com.zenvilix.drill.module_mine.ui.activity.share;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.syrator.garylianglib.base.DatabingBaseActivity;
import com.syrator.garylianglib.config.GlideUtil;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.data.ActivityStack;
import com.syrator.garylianglib.util.data.ResUtil;
import com.syrator.garylianglib.util.qq.QQUtil;
import com.syrator.garylianglib.util.qq.entity.QQSharedBean;
import com.syrator.garylianglib.util.wechatpay.share.ShareUtil;
import com.syrator.garylianglib.widget.dialog.ShareDialog;
import com.zenvilix.drill.module_mine.R;
import com.zenvilix.drill.module_mine.actions.MineAction;
import com.zenvilix.drill.module_mine.databinding.ActivityShareActivityBinding;
import com.zenvilix.drill.module_mine.entity.GetPosterDto;
import com.zenvilix.drill.module_mine.entity.ShareDataDto;
import com.zenvilix.drill.module_mine.entity.SharePost;

import java.lang.ref.WeakReference;

/**
 * 分享页面入口
 */
@Route(path = "/module_mine/ui/activity/ShareActivity")
public class ShareActivityActivity extends DatabingBaseActivity<MineAction, ActivityShareActivityBinding> {

    //判断分享到微信还是qq  1：微信  2：qq
    private int shareType=1;
    //分享图片地址
    private String posterUrl;
    //分享链接地址
    private String address;
    /**
     * Created and registered in initShared. Its listener closes the dialog and shows a result
     * toast for each WeChat share outcome.
     */
    private ShareUtil shareUtil;
    /**
     * Built once in initSharedDialog. It is shown by the share button and dismissed either by the
     * ShareUtil callbacks or directly after a QQ share.
     */
    private ShareDialog shareDialog;
    //海报图片
    Bitmap posterBitmap;
    /**
     * Record id from the latest share-data reply, overwritten by each reply.
     */
    private int sharingRecordsId;

    @Override
    public int intiLayout() {
        return R.layout.activity_share_activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The stack holds this activity only through a weak reference, so registering does not by
        // itself keep a finished activity in memory.
        ActivityStack.getInstance().addActivity(new WeakReference<>(this));
        binding(this);
        // The layout's click binding sends taps to EventClick.handerClick.
        binding.setHander(new EventClick());
        ARouter.getInstance().inject(this);

    }

    @Override
    protected void init() {
        super.init();
        mActivity=this;
        mContext=this;

    }

    @Override
    public void initView() {
        // The poster is requested only when a network is available, and nothing here retries it.
        // Without a network, posterUrl and posterBitmap stay null.
        if(CheckNetwork.checkNetwork2(mContext)){
            baseAction.getSharePoster();
        }
        // Runs whether or not a network is available, so the share button always has a dialog and
        // helper to use.
        initShared();
    }

    @Override
    public void initTitlebar() {
        View topView=binding.getRoot().findViewById(R.id.top_view);
        mImmersionBar.statusBarView(topView)
                .navigationBarWithKitkatEnable(false)
                .statusBarDarkFont(true, 0.2f)
                .addTag("ShareActivityActivity")
                .init();
        TextView title = binding.getRoot().findViewById(R.id.f_title_tv);
        title.setTextColor(ResUtil.getColor(R.color.white));
        Toolbar toolbar= binding.getRoot().findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.icon_arrow_white_left);
        title.setText(ResUtil.getString(R.string.mine_appoint_title_23));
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
        // A reply that is not a GetPosterDto, such as an error payload, throws on the cast and is
        // handed to loadJson instead.
        registerObserver("EVENT_KEY_MINE_GET_SHARE_POSTER", Object.class).observe(this, object -> {
            try{
                getPosterSuccess((GetPosterDto)object);
            }catch (Exception e){
                loadJson(object);
            }
        });
        // The share-data reply triggers the actual share, because getDataSuccess reads shareType,
        // which was set when the user picked a platform.
        registerObserver("EVENT_KEY_MINE_GET_SHARE_DATA", Object.class).observe(this, object -> {
            try{
                getDataSuccess((ShareDataDto)object);
            }catch (Exception e){
                loadJson(object);
            }
        });
    }

    /**
     * 获取分享图片成功
     * @param posterDto
     */
    private void getPosterSuccess(GetPosterDto posterDto) {
        posterUrl=posterDto.getImage();
        // Glide fetches the image asynchronously. posterBitmap is set only on success, and it is
        // the image later passed to the WeChat share.
        GlideUtil.getBitmap(mActivity, posterUrl, new GlideUtil.OnGlideClickListener() {
            @Override
            public void getBitmeSuccess(Bitmap bitmap) {
                posterBitmap=bitmap;
                binding.ivPoster.setImageBitmap(posterBitmap);
            }

            @Override
            public void getBitmeFail(String failMsg) {
                //海报下载失败，告知用户
                showNormalToast("海报加载失败");
            }
        });
    }

    /**
     * 获取数据成功（获取分享链接地址）
     * @param dataDto
     */
    private void getDataSuccess(ShareDataDto dataDto) {
        //分享连接
        address=dataDto.getAddress();
        sharingRecordsId=dataDto.getSharingRecordsId();
        // Example: tapping QQ stored shareType 2, so this reply builds a QQSharedBean with
        // posterUrl as the image and the returned address as the target. Any other value shares
        // nothing.
        switch (shareType){
            case 1:
                //微信分享
                shareUtil.share(1,"测一测多久摘镜，免费获取评测数据", "测一测多久摘镜，免费获取评测数据", posterBitmap, dataDto.getAddress(), posterUrl, true);
                break;
            case 2:
                //qq分享
                QQSharedBean bean=new QQSharedBean();
                //图片链接地址
                bean.setImageUrl(posterUrl);
                bean.setSummary("测一测多久摘镜，免费获取评测数据");
                bean.setTitle("测一测多久摘镜，免费获取评测数据");
                //分享链接地址
                bean.setTargetUrl(dataDto.getAddress());
                // The QQ branch closes the dialog itself right after sharing. The WeChat branch
                // leaves that to the ShareUtil listener callbacks.
                QQUtil qqUtil=new QQUtil(this);
                qqUtil.doShapeToQQ(1,bean);
                shareDialog.dismiss();
                break;
        }
    }

    private void initShared() {
        // register is called before setListener, once per initShared. Each of the three callbacks
        // closes the dialog if it exists and shows its own toast.
        shareUtil=new ShareUtil(mActivity);
        shareUtil.register();
        shareUtil.setListener(new ShareUtil.OnResponseListener() {
            @Override
            public void onSuccess() {
                if(shareDialog!=null){
                    shareDialog.dismiss();
                }
                showNormalToast(ResUtil.getString(R.string.mine_share_title_1));
            }

            @Override
            public void onCancel() {
                if(shareDialog!=null){
                    shareDialog.dismiss();
                }
                showNormalToast(ResUtil.getString(R.string.mine_share_title_2));
            }

            @Override
            public void onFail(String msg) {
                if(shareDialog!=null){
                    shareDialog.dismiss();
                }
                showNormalToast(ResUtil.getString(R.string.mine_share_title_3));
            }
        });

        initSharedDialog();
    }

    /**
     * 分享dialog
     */
    private void initSharedDialog() {
        shareDialog=new ShareDialog(mContext);
        shareDialog.setOnClickListener(new ShareDialog.OnShareClickListener() {
            @Override
            public void onShared(int shareType) {
                // Writes the outer field, because the parameter shadows it. getDataSuccess runs
                // later, when the reply arrives, and reads this value.
                ShareActivityActivity.this.shareType=shareType;
                switch (shareType){
                    case 1:
                        // The SharePost type matches the tapped platform, 1 or 2. Any other value
                        // is stored but sends no request.
                        SharePost sharePost01=new SharePost(1);
                        if(CheckNetwork.checkNetwork2(mContext)){
                            baseAction.getShareData(sharePost01);
                        }
                        break;
                    case 2:
                        SharePost sharePost02=new SharePost(2);
                        if(CheckNetwork.checkNetwork2(mContext)){
                            baseAction.getShareData(sharePost02);
                        }
                        break;
                }
            }
        });
    }

    public class EventClick{
        public void handerClick(View view){
            int vId=view.getId();
            if(vId==R.id.tv_appoint){
                // shareDialog exists once initView has run initShared.
                shareDialog.show();
            }
        }
    }

}
