/*
 * Shows one device's details with a paged list of its linked users, and lets the user link more
 * users, unlink one, or pick a work-time range. Requests go through DeviceAction (baseAction);
 * results come back as named events registered in initEventRespone, which cast the payload and
 * update the UI, and fall back to loadJson when handling throws. The device id comes from the
 * intent extra "id" read in init and is shared by every request. onResume reloads page 1, the
 * refresh layout requests further pages through refresh, and pageNo with isRefresh decide whether
 * a response replaces or extends the list.
 */
package com.zenvilix.drill.module_device.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garyliang.retrofitnet.util.CollectionsUtils;
import com.syrator.garylianglib.base.DatabingBaseActivity;
import com.syrator.garylianglib.entity.UserDto;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.data.ActivityStack;
import com.syrator.garylianglib.util.data.DensityUtil;
import com.syrator.garylianglib.util.data.ResUtil;
import com.syrator.garylianglib.widget.PickTimerDialog;
import com.syrator.garylianglib.widget.dialog.CustomBottomDialog;
import com.zenvilix.drill.module_device.R;
import com.zenvilix.drill.module_device.actions.DeviceAction;
import com.zenvilix.drill.module_device.adapter.DeviceDetailRvAdapter;
import com.zenvilix.drill.module_device.adapter.RelationUserAdapter;
import com.zenvilix.drill.module_device.databinding.ActivityDeviceDetailBinding;
import com.zenvilix.drill.module_device.entity.DeviceDetailListDto;
import com.zenvilix.drill.module_device.entity.RelationUserDto;
import com.zenvilix.drill.module_device.entity.RelativeUserPost;
import com.zenvilix.drill.module_device.entity.UnbindUserPost;
import com.zenvilix.drill.module_device.widget.UnbindUserDialog;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

@Route(path = "/module_device/ui/activity/DeviceDetailActivity")
public class DeviceDetailActivity extends DatabingBaseActivity<DeviceAction, ActivityDeviceDetailBinding> {
    /**
     * 1-based page sent with the detail request; refresh(true) resets it to 1 and refresh(false)
     * increments it.
     */
    private int pageNo = 1;
    /**
     * Remembers whether the pending request was a pull-to-refresh, so getDataSuccess knows whether
     * to replace or append rows.
     */
    private boolean isRefresh = true;
    /**
     * Screen width in pixels, set in initView and used to size the header and the link dialog's
     * list.
     */
    private int width;
    //关联使用人列表适配器
    private RelationUserAdapter relationUserAdapter;
    private DeviceDetailRvAdapter deviceDetailRvAdapter;
    private PickTimerDialog pickTimerDialog;
    private CustomBottomDialog customBottomDialog;

    //开始 结束时间
    private String startTime = "";
    private String endTime = "";
    /**
     * Device id from the intent; every detail, user-list, link and unlink request carries it.
     */
    private int equipmentId;
    /**
     * Recreated on each unbind tap, so its listener captures that row's user id.
     */
    private UnbindUserDialog unbindUserDialog;

    @Override
    public int intiLayout() {
        return R.layout.activity_device_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStack.getInstance().addActivity(new WeakReference<>(this));
        binding(this);
        ARouter.getInstance().inject(DeviceDetailActivity.this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first show and on every return to the screen, so the list always restarts from
        // page 1 when the screen becomes visible.
        refresh(true);
    }

    @Override
    protected void init() {
        super.init();
        binding.setHander(new EventClick());
        mActivity = this;
        mContext = this;
        // Requires the launching intent to carry extras; when the "id" key is absent, getInt
        // yields 0.
        equipmentId = getIntent().getExtras().getInt("id");
    }

    @Override
    public void initTitlebar() {
        View viewGroup = binding.getRoot().findViewById(R.id.top_view);
        mImmersionBar.statusBarView(viewGroup)
                .keyboardEnable(true)
                .statusBarDarkFont(true, 0.2f)
                .addTag("DeviceDetailActivity")
                .init();
        TextView title = binding.getRoot().findViewById(R.id.f_title_tv);
        title.setTextColor(ResUtil.getColor(R.color.white));
        Toolbar toolbar = binding.getRoot().findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(ResUtil.getDrawable(R.drawable.icon_arrow_white_left));
        title.setText(ResUtil.getString(R.string.device_link_user_1));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected DeviceAction initAction() {
        return new DeviceAction(this);
    }

    @Override
    public void initEventRespone() {
        // Each observer casts the untyped payload to what its handler expects; a failed cast or
        // any other exception in the handler hands the raw payload to loadJson.
        registerObserver("EVENT_KEY_DEVICE_DETAIL", Object.class).observe(this, responseDto -> {
            try {
                getDataSuccess((DeviceDetailListDto) responseDto);
            } catch (Exception e) {
                e.printStackTrace();
                loadJson(responseDto);
            }
        });
        registerObserver("EVENT_KEY_DEVICE_USER_LIST", Object.class).observe(this, responseDto -> {
            try {
                getRelativeUserSuccess((List<RelationUserDto>) responseDto);
            } catch (Exception e) {
                e.printStackTrace();
                loadJson(responseDto);
            }
        });
        registerObserver("EVENT_KEY_DEVICE_RELATE_USER", Object.class).observe(this, responseDto -> {
            try {
                // The payload is not inspected; receiving this event is treated as success.
                bindUserSuccess();
            } catch (Exception e) {
                e.printStackTrace();
                loadJson(responseDto);
            }
        });
        registerObserver("EVENT_KEY_DEVICE_UNBIND_USER", Object.class).observe(this, responseDto -> {
            try {
                showTipToast(ResUtil.getString(R.string.device_link_user_7));
                // Reloads from page 1 so the unlinked user disappears from the list.
                refresh(true);
            } catch (Exception e) {
                e.printStackTrace();
                loadJson(responseDto);
            }
        });
    }

    @Override
    public void initView() {
        width = DensityUtil.getScreenWidth(mContext);
        RelativeLayout.LayoutParams bodyParams = (RelativeLayout.LayoutParams) binding.llTopPar.getLayoutParams();
        // Keeps the header at a 1.9:1 width-to-height ratio; for example, a 1080 px wide screen
        // gives a height of 568 px.
        bodyParams.height = (int) (width / 1.9);

        // Both dialogs are built after width is set, because initRelationDailog sizes its list
        // from width.
        initTimerDialog();
        initRelationDailog();

        binding.recyview.setLayoutManager(new LinearLayoutManager(mContext));
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refresh(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refresh(true);
            }
        });
        // Starts with no data; rows arrive through getDataSuccess.
        deviceDetailRvAdapter = new DeviceDetailRvAdapter(null);
        binding.recyview.setAdapter(deviceDetailRvAdapter);

        //条目点击监听
        deviceDetailRvAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        deviceDetailRvAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.tv_unbind) {
                    UserDto dto = deviceDetailRvAdapter.getItem(position);
                    // Passes the tapped row's user id, which becomes employerId in the unbind
                    // request.
                    showUnbindDialog(dto.getId());
                } else if (view.getId() == R.id.ll_root) {
                    deviceDetailRvAdapter.getData();
                }
            }
        });
    }

    private void showUnbindDialog(int eid) {
        // A fresh dialog per tap keeps the captured eid matched to the row that was tapped.
        unbindUserDialog = new UnbindUserDialog(mContext);
        unbindUserDialog.setConfirmListener(new UnbindUserDialog.OnClickConfirmListener() {
            @Override
            public void onClickConfirm() {
                if (CheckNetwork.checkNetwork2(mContext)) {
                    // equipmentId identifies the device and eid the user; without a network
                    // connection, nothing is sent and the dialog flow ends.
                    UnbindUserPost post = new UnbindUserPost(equipmentId, eid);
                    baseAction.unbindUserCall(post);
                }
            }
        });
        unbindUserDialog.show();
    }

    /**
     * 关联使用人dialog
     */
    private void initRelationDailog() {
        customBottomDialog = new CustomBottomDialog(mContext);
        View contentView = LayoutInflater.from(mActivity).inflate(R.layout.dialog_relation_content, null);
        RecyclerView recyclerView = contentView.findViewById(R.id.recyclerView);
        ViewGroup.LayoutParams layoutParams = recyclerView.getLayoutParams();
        // The list height is tied to screen width; for example, 1080 px gives 864 px.
        layoutParams.height = (int) (width / 1.25);
        TextView tv_title = contentView.findViewById(R.id.tv_title);
        TextView tv_cancel = contentView.findViewById(R.id.tv_cancel);
        TextView tv_sure = contentView.findViewById(R.id.tv_sure);
        tv_title.setText(ResUtil.getString(R.string.device_link_user_2));
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        // Created with no data; getRelativeUserSuccess fills it just before the dialog is shown.
        relationUserAdapter = new RelationUserAdapter(width, null);
        recyclerView.setAdapter(relationUserAdapter);
        relationUserAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                RelationUserDto dto = relationUserAdapter.getItem(position);
                // Toggles the row's checked flag in place and redraws only that row.
                dto.setChecked(!dto.isChecked());
                relationUserAdapter.notifyItemChanged(position);
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customBottomDialog.dismiss();
            }
        });
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no ids selected, a tip is shown and the dialog stays open.
                if (CollectionsUtils.isEmpty(relationUserAdapter.getIds())) {
                    showTipToast(ResUtil.getString(R.string.device_link_user_8));
                    return;
                }

                RelativeUserPost post = new RelativeUserPost();
                post.setEquipmentId(equipmentId);
                List<RelativeUserPost.EmployerDTOListBean> beans = new ArrayList<>();
                // One bean per selected id; for example, ids 4 and 9 produce a two-entry employer
                // list.
                for (Integer aId : relationUserAdapter.getIds()) {
                    beans.add(new RelativeUserPost.EmployerDTOListBean(aId));
                }
                post.setEmployerDTOList(beans);
                // The dialog is only dismissed by bindUserSuccess, so it stays open when there is
                // no network or the call fails.
                if (CheckNetwork.checkNetwork2(mContext)) {
                    baseAction.relateUserCall(post);
                }
            }
        });
        customBottomDialog.setView(contentView);

    }

    /**
     * Stops both spinners; when the server reports no next page, load-more is closed so further
     * pulls do not request more.
     */
    private void setRefreshLayout(boolean isNext) {
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        if (!isNext) {
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    private void setNullView(boolean isShow) {
        binding.recyview.setVisibility(isShow ? View.GONE : View.VISIBLE);
        binding.rlEmpty.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    /**
     * pageNo and isRefresh change only when the network check passes; for example, after pages 1
     * and 2 have loaded, refresh(false) requests page 3, while refresh(true) requests page 1
     * again.
     */
    private void refresh(boolean isRefresh) {
        if (CheckNetwork.checkNetwork2(mContext)) {
            this.isRefresh = isRefresh;
            if (this.isRefresh) {
                pageNo = 1;
            } else {
                pageNo++;
            }
            getDataCall();
        } else {
            // Without a network, the spinners are stopped so the refresh layout does not stay in
            // its loading state.
            binding.refreshLayout.finishLoadMore();
            binding.refreshLayout.finishRefresh();
        }
    }

    /**
     * --------------------------------
     * --------------------------------
     * -----------EVENT 详情-----------
     * --------------------------------
     * --------------------------------
     */
    private void getDataCall() {
        if (CheckNetwork.checkNetwork(mActivity)) {
            // The response returns as EVENT_KEY_DEVICE_DETAIL and is handled by getDataSuccess.
            baseAction.getDeviceDetailCall(equipmentId, pageNo);
        }
    }

    private void getDataSuccess(DeviceDetailListDto dto) {
        // Uses the page's hasNext flag to decide whether load-more stays enabled.
        setRefreshLayout(dto.getPage().isHasNext());
        // Shows the pair as "num/employerNum", for example "3/10".
        binding.tvDeviceNum.setText(dto.getEquipment().getNum() + "/" + dto.getEquipment().getEmployerNum());
        binding.tvDeviceTitle.setText(dto.getEquipment().getName());
        binding.tvDeviceNumber.setText(dto.getEquipment().getSno());
        binding.tvDeviceNum.setText(dto.getEquipment().getNum() + "/" + dto.getEquipment().getEmployerNum());
        if (isRefresh) {
            // On a refresh with an empty result, the empty view is shown and the method returns
            // before setNewData, so the old rows remain in the hidden list.
            if (!CollectionsUtils.isNotEmpty(dto.getPage().getResult())) {
                setNullView(true);
                return;
            } else {
                setNullView(false);
            }
            deviceDetailRvAdapter.setNewData(dto.getPage().getResult());
        } else {
            // Appends the page; the empty view appears only when the combined list is still empty.
            deviceDetailRvAdapter.addData(dto.getPage().getResult());
            setNullView(deviceDetailRvAdapter.getData().size() == 0);
        }
    }

    /**
     * --------------------------------
     * --------------------------------
     * -----------EVENT 关联使用人-----------
     * --------------------------------
     * --------------------------------
     */
    private void getRelativeUserSuccess(List<RelationUserDto> dto) {
        // With no candidates, a tip is shown and the dialog does not open.
        if (CollectionsUtils.isEmpty(dto)) {
            showTipToast("没有可关联使用者");
            return;
        }
        relationUserAdapter.setNewData(dto);
        relationUserAdapter.notifyDataSetChanged();
        // The dialog opens only after its list is filled, so each opening reflects the latest
        // candidate list.
        customBottomDialog.show();
    }

    /**
     * --------------------------------
     * --------------------------------
     * -----------EVENT 绑定用户-----------
     * --------------------------------
     * --------------------------------
     */
    private void bindUserSuccess() {
        // Acts only while the link dialog is showing; a success event arriving after it has closed
        // leaves the list as it is.
        if (customBottomDialog != null && customBottomDialog.isShowing()) {
            customBottomDialog.dismiss();
            refresh(true);
            showTipToast(ResUtil.getString(R.string.device_link_user_6));
        }
    }

    /**
     * 初始化时间picker
     */
    private void initTimerDialog() {
        pickTimerDialog = new PickTimerDialog(mActivity, 3);
        pickTimerDialog.setOnSelectedDateChangedListener(new PickTimerDialog.OnSelectedDateChangedListener() {
            @Override
            public void onSelectedDateChanged(String s, String e) {
                // Keeps the chosen range and shows it in tvWorkTime as the label followed by
                // "start~end".
                startTime = s;
                endTime = e;
                binding.tvWorkTime.setText(ResUtil.getString(R.string.device_link_user_9) + s + "~" + e);
            }
        });
    }

    /**
     * -------------------------------
     * -------------------------------
     * ---------EVENT CLICK-----------
     * -------------------------------
     * -------------------------------
     */
    public class EventClick {
        /**
         * Bound to the layout through setHander in init; dispatches by the clicked view's id.
         */
        public void handerClick(View view) {
            int id = view.getId();
            if (id == R.id.iv_add || id == R.id.tv_addUser) {
                //加载关联使用者名单
                if (CheckNetwork.checkNetwork2(mContext)) {
                    // The result arrives as EVENT_KEY_DEVICE_USER_LIST, and getRelativeUserSuccess
                    // fills and opens the link dialog.
                    baseAction.getDeviceUserListCall(equipmentId);
                }
            } else if (id == R.id.tv_workTime) {
                // The picked range is reported through the listener set in initTimerDialog.
                pickTimerDialog.show();
            }
        }

    }

}
