/*
 * Shows one tab of the message screen as a paged list of either announcements or system notices,
 * both in a single RecyclerView with pull-to-refresh and load-more. Paging starts in refresh,
 * which sets pageNo and the replace-or-append mode and then asks the host MsgActivity to load;
 * that request ends in getDataCall, which picks the announcement or notice call from MsgActivity's
 * static isFirst and index flags. Results come back as events, and the matching success method
 * fills its adapter, then sets the empty view and the footer state. Tapping a notice whose status
 * is 1 first sends a mark-read request and navigates only once the server reports success.
 */
package com.zenvilix.drill.module_mine.ui.activity.msg;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garyliang.retrofitnet.lib.api.BaseResultEntity;
import com.garyliang.retrofitnet.util.CollectionsUtils;
import com.syrator.garylianglib.base.BaseLazyFragment;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.data.ResUtil;
import com.syrator.res.MySp;
import com.zenvilix.drill.module_mine.R;
import com.zenvilix.drill.module_mine.actions.MineAction;
import com.zenvilix.drill.module_mine.adapter.MsgAdapter;
import com.zenvilix.drill.module_mine.adapter.SystemInfoAdapter;
import com.zenvilix.drill.module_mine.databinding.FragmentMsgBinding;
import com.zenvilix.drill.module_mine.entity.AnnounceDto;
import com.zenvilix.drill.module_mine.entity.SetMsgReadPost;
import com.zenvilix.drill.module_mine.entity.SystemMsgDto;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

public class MsgFragment extends BaseLazyFragment<MineAction, FragmentMsgBinding> {
    /**
     * Both adapters share the one RecyclerView; msgAdapter is attached in initRv, and afterwards
     * whichever list last returned a non-empty first page is the one shown.
     */
    private MsgAdapter msgAdapter;
    private SystemInfoAdapter systemInfoAdapter;
    /**
     * Page to request next; refresh resets it to 1 and each load-more adds 1, so a refresh
     * followed by two load-mores asks for pages 1, 2 and 3.
     */
    private int pageNo = 1;
    /**
     * Set by refresh just before each request and read by the success callbacks: true replaces the
     * adapter data, false appends to it.
     */
    private boolean isRefresh=true;
    /**
     * Tab position from the "position" argument, passed to MsgActivity.getDataCall together with
     * pageNo.
     */
    private int pos;
    private int id;
    private int item;
    /**
     * Holds a copy of the last tapped system notice; the mark-read result arrives later with no
     * item attached, so jump reads the type and skipId from here.
     */
    private SystemMsgDto.PageBean.ResultBean resultBean = new SystemMsgDto.PageBean.ResultBean();

    @Override
    public void init(View rootView) {
    }

    /**
     * Puts the tab position into the arguments bundle so onCreate can read it back into pos, also
     * when the fragment is recreated.
     */
    public static MsgFragment newInstance(int position) {
        MsgFragment tabFragment = new MsgFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        tabFragment.setArguments(bundle);
        return tabFragment;
    }

    @Override
    public void onAttach(Activity mActivity) {
        super.onAttach(mActivity);
        // The cast requires the host to be an RxAppCompatActivity; createPresenter builds its
        // MineAction from this mActivity.
        this.mActivity = (RxAppCompatActivity) mActivity;
        mContext = getContext();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
       //获取传递过来的参数
        Bundle args = getArguments();
        // Without arguments pos keeps its default of 0.
        if (args != null) {
            pos = args.getInt("position");
        }
    }

    @Override
    public void onFragmentVisble() {
        super.onFragmentVisble();
        // Reloads page 1 each time the tab becomes visible, so pages added by load-more are
        // replaced by a fresh first page.
        refresh(true);
    }

    @Override
    public void onFragmentFirst() {
        super.onFragmentFirst();
        refresh(true);
    }

    @Override
    public void initEventRespone() {
        //消息列表
        registerObserver("EVENT_KEY_MINE_MSG_ANNOUNCE", Object.class)
                .observe(this, (object) -> {
                    // Each observer casts the event payload to its expected type; if the cast or
                    // the handler throws, the payload is handed to loadJson instead.
                    try {
                        getDataSuccess((AnnounceDto)object);
                    } catch (Exception e) {
                        e.printStackTrace();
                        loadJson(object);
                    }
                });

        //系统通知列表
        registerObserver("EVENT_KEY_MINE_SYSTEM_INFORM_LIST", Object.class)
                .observe(this, (object) -> {
                    try {
                        getSystemInfoDataSuccess((SystemMsgDto) object);
                    } catch (Exception e) {
                        e.printStackTrace();
                        loadJson(object);
                    }
                });

        //设置消息已读
        registerObserver("EVENT_KEY_MINE_SET_MSG_READ", Object.class)
                .observe(this, (object) -> {
                    try {
                        // Result of setMsgReadCall, which is only sent from a tap on a notice with
                        // status 1.
                        setInformSuccess((BaseResultEntity) object);
                    } catch (Exception e) {
                        e.printStackTrace();
                        loadJson(object);
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_msg;
    }

    @Override
    public MineAction createPresenter() {
        return new MineAction(mActivity);
    }

    @Override
    protected void initView() {
        super.initView();
        initRv();
    }

    private void initRv() {
        // Pull-down restarts from page 1; pull-up asks for the next page.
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
        binding.recyview.setLayoutManager(new LinearLayoutManager(mContext));

        // The announcement adapter starts empty and attached; the notice adapter created below is
        // only attached once notice data arrives.
        msgAdapter = new MsgAdapter(null);
        binding.recyview.setAdapter(msgAdapter);
        msgAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Announcements send no mark-read request; a tap goes straight to the web page
                // with the item's id.
                id=msgAdapter.getItem(position).getId();
                ARouter.getInstance().build("/module_mine/ui/activity/WebActivity")
                        .withInt("type", 4)
                        .withInt("id", msgAdapter.getItem(position).getId())
                        .navigation();
            }
        });


        systemInfoAdapter = new SystemInfoAdapter(null);
        systemInfoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Copies the tapped item's fields into resultBean because the mark-read callback,
                // which leads to jump, does not carry the item.
                resultBean.setId(systemInfoAdapter.getItem(position).getId());
                resultBean.setMessageStatus(systemInfoAdapter.getItem(position).getMessageStatus());
                resultBean.setMessageType(systemInfoAdapter.getItem(position).getMessageType());
                resultBean.setSkipId(systemInfoAdapter.getItem(position).getSkipId());
                // Status 1 first sends a mark-read request and leaves navigation to
                // setInformSuccess; any other status navigates at once. With no network, a tap on
                // a status-1 item does nothing.
                if (resultBean.getMessageStatus() == 1) {
                    if (CheckNetwork.checkNetwork2(mContext)) {
                        item = position;
                        getPresenter().setMsgReadCall(new SetMsgReadPost(resultBean.getId()));
                    }
                } else {
                    jump();
                }
            }
        });
    }

    /**
     * true shows the empty layout and hides the refresh layout with its list; false does the
     * opposite.
     */
    private void setNullView(boolean isShow) {
        binding.refreshLayout.setVisibility(isShow ? View.GONE : View.VISIBLE);
        binding.layoutNull.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    public void refresh(boolean refresh) {
        // With no network no request is made, pageNo and isRefresh keep their values, and only the
        // refresh and load-more spinners are stopped.
        if (CheckNetwork.checkNetwork2(mContext)) {
            // For example refresh(false) with pageNo 2 moves it to 3 before the host is asked for
            // data.
            isRefresh = refresh;
            if (isRefresh)
                pageNo = 1;
            else
                pageNo += 1;
            ((MsgActivity) mActivity).getDataCall(pos, pageNo);
        } else {
            binding.refreshLayout.finishLoadMore();
            binding.refreshLayout.finishRefresh();
        }
    }

    //消息列表数据
    public void getDataCall() {
        if (CheckNetwork.checkNetwork(mActivity)) {
            // The first call while MsgActivity.isFirst is set loads announcements whatever the
            // index and clears that shared static flag; later calls load announcements when
            // MsgActivity.index is 1 and system notices otherwise, all at the pageNo last set by
            // refresh.
            if (MsgActivity.isFirst) {
                getPresenter().getAnnounceListCall(pageNo);
                MsgActivity.isFirst = false;
            } else {
                if (MsgActivity.index == 1) {
                    getPresenter().getAnnounceListCall(pageNo);
                } else {
                    getPresenter().getSystemInformListCall(pageNo);
                }
            }
        }
    }

    //消息列表数据成功回调
    public void getDataSuccess(AnnounceDto dto) {
        // Stops both spinners first, and blocks further load-more when the server reports no next
        // page.
        setRefreshLayout(dto.isIsHasNext());
        // First page: replace the data and reattach msgAdapter, since the RecyclerView may be
        // showing the notice adapter; an empty first page shows the empty view instead.
        if (isRefresh) {
            if (CollectionsUtils.isNotEmpty(dto.getResult())) {
                setNullView(false);
                msgAdapter.setNewData(dto.getResult());
                binding.recyview.setAdapter(msgAdapter);
            } else {
                setNullView(true);
            }
        } else {
            // Later page: append, and show the empty view only if the list is still empty after
            // appending.
            msgAdapter.addData(dto.getResult());
            setNullView(msgAdapter.getData().size() == 0);
        }
    }

    //系统通知列表数据成功回调
    public void getSystemInfoDataSuccess(SystemMsgDto dto) {
        // Same flow as getDataSuccess, but the notice list and its has-next flag sit inside
        // dto.getPage(), and a non-empty first page attaches systemInfoAdapter to the shared
        // RecyclerView.
        setRefreshLayout(dto.getPage().isHasNext());
        //系统通知
        if (isRefresh) {
            if (CollectionsUtils.isNotEmpty(dto.getPage().getResult())) {
                setNullView(false);
                systemInfoAdapter.setNewData(dto.getPage().getResult());
                binding.recyview.setAdapter(systemInfoAdapter);
            } else {
                setNullView(true);
            }
        } else {
            systemInfoAdapter.addData(dto.getPage().getResult());
            setNullView(systemInfoAdapter.getData().size() == 0);
        }
    }

    private void setInformSuccess(BaseResultEntity entity) {
        // Result 1 lets navigation go on with the notice stored in resultBean; any other result
        // shows the server's message and opens nothing.
        if (entity.getResult() == 1) {
            jump();
        } else {
            showTipToast(entity.getMsg());
        }
    }

    private void jump() {
        // Routes by resultBean's messageType to the detail page for its skipId; types 1 and 5 open
        // different appointment-detail screens, type 1 only when MySp reports user type 1 and
        // otherwise the same tip as type 6. Other types do nothing.
        switch (resultBean.getMessageType()) {
            case 1://预约详情
                if (MySp.getUserType(mContext) == 1) {
                    ARouter.getInstance().build("/module_mine/ui/activity/ActAppointDetailActivity")
                            .withInt("id", resultBean.getSkipId())
                            .navigation();
                } else {
                    showTipToast(ResUtil.getString(R.string.mine_distributor_title_45));
                }
                break;
            case 2://新闻详情
                ARouter.getInstance().build("/module_home/ui/home/activity/NewsDetailActivity")
                        .withInt("id", resultBean.getSkipId())
                        .navigation();
                break;
            case 3://设备详情
                ARouter.getInstance().build("/module_device/ui/activity/DeviceDetailActivity")
                        .withInt("id", resultBean.getSkipId())
                        .navigation();
                break;
            case 4://销售记录
                ARouter.getInstance().build("/module_workbench/ui/mine/activity/SaleRecordActivity")
                        .withInt("id", resultBean.getSkipId())
                        .navigation();
                break;
            case 5://预约详情
                ARouter.getInstance().build("/module_mine/ui/activity/AppointDetailActivity")
                        .withInt("id", resultBean.getSkipId())
                        .navigation();
                break;
            case 6:
                showTipToast(ResUtil.getString(R.string.mine_distributor_title_45));
                break;
            default:
                break;
        }
    }

    /**
     * The no-more-data call comes after both finish calls so the footer ends in that state; with
     * isHasNext true the footer stays ready for another load-more.
     */
    private void setRefreshLayout(boolean isHasNext) {
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        if (!isHasNext) {
            binding.refreshLayout.finishLoadMoreWithNoMoreData();//当前无更多
        }
    }
}
