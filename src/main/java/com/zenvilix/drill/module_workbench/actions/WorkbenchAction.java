/*
 * Sends requests for agent city and merchant lists, inventory and sale records with their details,
 * the city list, agent info and announcements. Each public method hands the inherited post method
 * an event key unique to that method, a Gson type of the form BaseResultEntity<T> for the reply,
 * the flag false, and a lambda. Given an HttpPostService, that lambda builds the call and passes
 * it to manager.runHttp. List requests forward the caller's map through GetMap, detail requests
 * send a single id through GetData, and the parameterless ones send only the path. Every call
 * carries the session id that MySp returns for rxAppCompatActivity.
 */
package com.zenvilix.drill.module_workbench.actions;

import com.garyliang.retrofitnet.lib.api.BaseResultEntity;
import com.garyliang.retrofitnet.lib.listener.callback.WaitCallback;
import com.garyliang.retrofitnet.util.CollectionsUtils;
import com.google.gson.reflect.TypeToken;
import com.syrator.garylianglib.api.HttpPostService;
import com.syrator.garylianglib.base.BaseAction;
import com.syrator.garylianglib.entity.MerchantBean;
import com.syrator.garylianglib.entity.MsgUnread;
import com.syrator.res.MySp;
import com.zenvilix.drill.module_workbench.entity.AllianceListDto;
import com.zenvilix.drill.module_workbench.entity.CityDto;
import com.zenvilix.drill.module_workbench.entity.InventoryBean;
import com.zenvilix.drill.module_workbench.entity.InventoryListDto;
import com.zenvilix.drill.module_workbench.entity.InventoryReocrdListDto;
import com.zenvilix.drill.module_workbench.entity.SaleRecordDetailDto;
import com.zenvilix.drill.module_workbench.entity.SaleRecordListDto;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import java.util.List;
import java.util.Map;

public class WorkbenchAction extends BaseAction {
    /**
     * Nothing is stored here; the methods below use rxAppCompatActivity, view and manager from the
     * superclass.
     */
    public WorkbenchAction(RxAppCompatActivity rxAppCompatActivity) {
        super(rxAppCompatActivity);
    }
    //联盟商家列表请求
    public void getAllianceListCall(Map<String, Object> map) {
        // Sends the caller's map unchanged to agent/city/list and parses an AllianceListDto.
        // MySp.getJSESSIONID runs inside the lambda, so here and in every method below the session
        // id is read when post invokes the lambda, not when the method is entered.
        post("EVENT_KEY_WORKBENCH_ALLIANCE_LIST",
                new TypeToken<BaseResultEntity<AllianceListDto>>() {
                }.getType(), false, (HttpPostService httpPostService) ->
                        manager.runHttp(new WaitCallback(view) {
                                        },
                                httpPostService.GetMap(MySp.getJSESSIONID(rxAppCompatActivity),
                                        "agent/city/list", map)
                        ));
    }

    //联盟商家详情请求
    public void getMerchantInfoCall(int id) {
        // CollectionsUtils.changeMapToNet turns the single id into the parameters for
        // agent/detail. The reply is read as a MerchantBean, the same type getMerchantInfoMineCall
        // uses under its own key.
        post("EVENT_KEY_WORKBENCH_ALLIANCE_DETAIL",
                new TypeToken<BaseResultEntity<MerchantBean>>() {
                }.getType(), false,
                httpPostService -> manager.runHttp(new WaitCallback(view) {
                        },
                        httpPostService.GetData(
                                MySp.getJSESSIONID(rxAppCompatActivity),
                                "agent/detail",
                                CollectionsUtils.changeMapToNet("id", id)
                        )
                ));
    }

    /*城市&销售额
     */
    public void getCityAndSaleListCall(Map<String, Object> map) {
        // Shares the AllianceListDto reply type with getAllianceListCall but goes to
        // agent/merchant/list, so only the event key separates the two.
        post("EVENT_KEY_WORKBENCH_CITY_AND_SALE",
                new TypeToken<BaseResultEntity<AllianceListDto>>() {
                }.getType(), false, (HttpPostService httpPostService) ->
                        manager.runHttp(new WaitCallback(view) {
                                        },
                                httpPostService.GetMap(MySp.getJSESSIONID(rxAppCompatActivity),
                                        "agent/merchant/list", map)
                        ));
    }

    /*出入库记录*/
    public void getInventoryRecordListCall(Map<String, Object> map) {
        // Forwards the map to agent/inventory/record and parses each reply as
        // BaseResultEntity<InventoryReocrdListDto>.
        post("EVENT_KEY_WORKBENCH_INVENTORY_RECORD_LIST",
                new TypeToken<BaseResultEntity<InventoryReocrdListDto>>() {
                }.getType(), false, (HttpPostService httpPostService) ->
                        manager.runHttp(new WaitCallback(view) {
                                        },
                                httpPostService.GetMap(MySp.getJSESSIONID(rxAppCompatActivity), "agent/inventory/record", map)
                        ));
    }

    /*出入库记录详情*/
    public void getInventoryRecordDetailCall(int id) {
        // Same id-only pattern as getMerchantInfoCall, sent to agent/inventory/record/detail with
        // a single InventoryBean expected back.
        post("EVENT_KEY_WORKBENCH_INVENTORY_RECORD_DETAIL",
                new TypeToken<BaseResultEntity<InventoryBean>>() {
                }.getType(), false,
                httpPostService -> manager.runHttp(new WaitCallback(view) {
                        },
                        httpPostService.GetData(
                                MySp.getJSESSIONID(rxAppCompatActivity),
                                "agent/inventory/record/detail",
                                CollectionsUtils.changeMapToNet("id", id)
                        )
                ));
    }

    //库存清单请求
    public void getInventoryListCall(Map<String, Object> map) {
        // Goes to agent/my/inventory/list, while getMyInventoryListCall goes to
        // agent/inventory/list; both parse InventoryListDto and differ only in path and event key.
        post("EVENT_KEY_WORKBENCH_INVENTORY_LIST",
                new TypeToken<BaseResultEntity<InventoryListDto>>() {
                }.getType(), false, (HttpPostService httpPostService) ->
                        manager.runHttp(new WaitCallback(view) {
                                        },
                                httpPostService.GetMap(MySp.getJSESSIONID(rxAppCompatActivity),
                                        "agent/my/inventory/list",
                                        map
                                )
                        ));
    }

    /**
     * Nothing in this class checks the map's contents, so its keys and values go to the server as
     * given.
     */
    public void getMyInventoryListCall(Map<String, Object> map) {
        post("EVENT_KEY_WORKBENCH_MY_INVENTORY_LIST",
                new TypeToken<BaseResultEntity<InventoryListDto>>() {
                }.getType(), false, (HttpPostService httpPostService) ->
                        manager.runHttp(new WaitCallback(view) {
                                        },
                                httpPostService.GetMap(MySp.getJSESSIONID(rxAppCompatActivity), "agent/inventory/list", map)
                        ));
    }

    //销售出单据请求
    public void getSaleRecordListCall(Map<String, Object> map) {
        // Lists sale records from agent/sale/list using the caller's map; the detail call below
        // takes a single int id instead.
        post("EVENT_KEY_WORKBENCH_SALE_RECORD_LIST",
                new TypeToken<BaseResultEntity<SaleRecordListDto>>() {
                }.getType(), false, (HttpPostService httpPostService) ->
                        manager.runHttp(new WaitCallback(view) {
                                        },
                                httpPostService.GetMap(MySp.getJSESSIONID(rxAppCompatActivity), "agent/sale/list", map)
                        ));
    }

    //销售出单据详情请求
    public void getSaleRecordDetailCall(int id) {
        // Parses agent/sale/detail into SaleRecordDetailDto; unlike the list calls, the caller can
        // send nothing beyond the id.
        post("EVENT_KEY_WORKBENCH_SALE_RECORD_DETAIL",
                new TypeToken<BaseResultEntity<SaleRecordDetailDto>>() {
                }.getType(), false,
                httpPostService -> manager.runHttp(new WaitCallback(view) {
                        },
                        httpPostService.GetData(
                                MySp.getJSESSIONID(rxAppCompatActivity),
                                "agent/sale/detail",
                                CollectionsUtils.changeMapToNet("id", id)
                        )
                ));
    }

    //城市列表
    public void getCityListCall() {
        // Sends only the session id and region/city, and the reply is a bare List of CityDto
        // rather than a paged DTO.
        post("EVENT_KEY_WORKBENCH_CITY",
                new TypeToken<BaseResultEntity<List<CityDto>>>() {
                }.getType(), false,
                httpPostService -> manager.runHttp(new WaitCallback(view) {
                        },
                        httpPostService.GetData(
                                MySp.getJSESSIONID(rxAppCompatActivity),
                                "region/city"
                        )
                ));
    }

    //办事处部署人信息
    public void getMerchantInfoMineCall() {
        // Takes no arguments; only the session id and security/get/agent/info go out, and the
        // reply is a MerchantBean.
        post("EVENT_KEY_WORKBENCH_MERCHANT_INFO",
                new TypeToken<BaseResultEntity<MerchantBean>>() {
                }.getType(), false,
                httpPostService -> manager.runHttp(new WaitCallback(view) {
                        },
                        httpPostService.GetData(
                                MySp.getJSESSIONID(rxAppCompatActivity),
                                "security/get/agent/info"
                        )
                ));
    }

    //获取公告，查看未读公告数量
    public void getMsgUnreadCall() {
        // This is the only method here whose runHttp call gets no WaitCallback, just the call
        // built from announcement/myAnnouncement; the reply is parsed as MsgUnread.
        post("EVENT_KEY_WORKBENCH_MSG_UNREAD",
                new TypeToken<BaseResultEntity<MsgUnread>>() {
                }.getType(), false,
                httpPostService -> manager.runHttp(
                        httpPostService.GetData(
                                MySp.getJSESSIONID(rxAppCompatActivity),
                                "announcement/myAnnouncement"
                        )
                ));
    }
}
