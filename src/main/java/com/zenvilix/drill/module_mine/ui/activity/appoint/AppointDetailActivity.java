/*
 * Shows one record read-only, identified by the "id" extra. initView requests its detail through
 * MineAction, and the response observed on EVENT_KEY_MINE_AFTER_SALE_APPOINT_DETAIL fills in the
 * reason and detail text, name and phone. When the record has images, they fill a three-column
 * grid, and tapping one opens the picture viewer at that position.
 */
package com.zenvilix.drill.module_mine.ui.activity.appoint;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garyliang.retrofitnet.util.CollectionsUtils;
import com.syrator.garylianglib.adapter.ImageAdapter;
import com.syrator.garylianglib.base.DatabingBaseActivity;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.Public;
import com.syrator.garylianglib.util.data.ActivityStack;
import com.syrator.garylianglib.util.data.DensityUtil;
import com.syrator.garylianglib.util.data.ResUtil;
import com.syrator.garylianglib.widget.cusview.decoration.GridSpacingItemDecoration;
import com.zenvilix.drill.module_mine.R;
import com.zenvilix.drill.module_mine.actions.MineAction;
import com.zenvilix.drill.module_mine.databinding.ActivityAppointDetailBinding;
import com.zenvilix.drill.module_mine.entity.AppointDetailDto;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

@Route(path = "/module_mine/ui/activity/AppointDetailActivity")
public class AppointDetailActivity extends DatabingBaseActivity<MineAction, ActivityAppointDetailBinding> {
    private ImageAdapter imageAdapter;
    private int id;
    private int width;

    /**
     * Bound in onCreate as the layout's click handler; handerClick does nothing.
     */
    public class EventClick {

        public void handerClick(View view) {

        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStack.getInstance().addActivity(new WeakReference<>(this));
        binding(this);
        binding.setHander(new EventClick());
        ARouter.getInstance().inject(this);
    }


    @Override
    public int intiLayout() {
        return R.layout.activity_appoint_detail;
    }

    @Override
    protected void init() {
        super.init();
        mActivity = this;
        mContext = this;
        // getInt returns 0 if the extras bundle lacks "id".
        id = getIntent().getExtras().getInt("id");
    }

    @Override
    public void initView() {
        // The width is stored before the request because initRv later passes it to ImageAdapter.
        width = DensityUtil.getWindowWidth(mActivity);
        // Without network no request is made, and the screen keeps its empty layout.
        if (CheckNetwork.checkNetwork2(mContext)) {
            baseAction.getAppointRecordDetailCall("EVENT_KEY_MINE_AFTER_SALE_APPOINT_DETAIL", id);
        }
    }

    @Override
    public void initTitlebar() {
        View view = binding.getRoot().findViewById(R.id.top_view);
        mImmersionBar.statusBarView(view).navigationBarWithKitkatEnable(false).statusBarDarkFont(true, 0.2f).addTag("AppointDetailActivity").init();
        TextView titileTv = (TextView) binding.getRoot().findViewById(R.id.f_title_tv);
        Toolbar toolbar = (Toolbar) binding.getRoot().findViewById(R.id.toolbar);
        titileTv.setText(ResUtil.getString(R.string.mine_appoint_title_7));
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
        // If the cast to AppointDetailDto or the fill-in throws, the stack trace is logged and
        // loadJson handles the raw payload.
        registerObserver("EVENT_KEY_MINE_AFTER_SALE_APPOINT_DETAIL", Object.class).observe(this, o -> {
            try {
                getDataSuccess((AppointDetailDto) o);
            } catch (Exception e) {
                e.printStackTrace();
                loadJson(o);
            }
        });
    }

    /**
     * Built only once data arrives, with a three-column grid of image URLs.
     */
    private void initRv(List<String> imgList) {
        binding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        // The count check keeps repeated calls from stacking spacing decorations.
        if (binding.recyclerView.getItemDecorationCount() == 0) {
            binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, Public.dp2px(mContext, 8), false));
        }
        imageAdapter = new ImageAdapter(width, null);
        binding.recyclerView.setAdapter(imageAdapter);
        imageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter's whole URL list goes to the viewer, with the tapped position as the
                // start index.
                List list = imageAdapter.getData();
                ARouter.getInstance().build("/ui/mine/activity/pic/PicActivity").//
                        withStringArrayList("piclis", (ArrayList) list).//
                        withInt("index", position).//
                        navigation();
            }
        });
        imageAdapter.setNewData(imgList);
    }

    private void getDataSuccess(AppointDetailDto data) {
        // Reason and detail share one TextView, e.g. reason "X" and detail "Y" show as "X", a line
        // break, then "Y".
        binding.tvReason.setText(data.getDetail().getReason());
        binding.tvReason.append("\n" + data.getDetail().getDetail());
        // The grid is set up only for a non-empty image list; otherwise the RecyclerView gets no
        // adapter.
        if (CollectionsUtils.isNotEmpty(data.getDetail().getImgList())) {
            initRv(data.getDetail().getImgList());
        }
        binding.tvName.setText(data.getDetail().getName());
        binding.tvPhone.setText(data.getDetail().getMobile());
    }

}
