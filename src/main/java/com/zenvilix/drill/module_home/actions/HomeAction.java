/*
 * Sends the home module's news requests: news list, news detail, comment list, posting a comment,
 * liking and collecting. Each method calls the inherited post with an event key and a false flag.
 * All but the comment post also pass a Gson response type. Each post gets a lambda that runs the
 * service call through manager.runHttp with a WaitCallback on view. Every request carries the
 * session id that MySp reads for the activity. Where the key gets a position or type suffix, calls
 * with different arguments use different keys.
 */
package com.zenvilix.drill.module_home.actions;

import com.garyliang.retrofitnet.lib.api.BaseResultEntity;
import com.garyliang.retrofitnet.lib.listener.callback.WaitCallback;
import com.garyliang.retrofitnet.util.CollectionsUtils;
import com.google.gson.reflect.TypeToken;
import com.syrator.garylianglib.base.BaseAction;
import com.syrator.garylianglib.entity.LikesDto;
import com.syrator.res.MySp;
import com.zenvilix.drill.module_home.entity.CommentListDto;
import com.zenvilix.drill.module_home.entity.CommentPost;
import com.zenvilix.drill.module_home.entity.NewsDetailDto;
import com.zenvilix.drill.module_home.entity.NewsListDto;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import java.util.Map;

public class HomeAction extends BaseAction {
    public HomeAction(RxAppCompatActivity rxAppCompatActivity)
    {
        super(rxAppCompatActivity);
    }
    //新闻列表
    public void getNewsListCall(int positon,final Map<String, Object> map) {
        // The key gets the position appended, e.g. positon 2 gives "EVENT_KEY_NEWS_LIST2"; the
        // caller's map goes to GetMap as is.
        post("EVENT_KEY_NEWS_LIST"+positon, new TypeToken<BaseResultEntity<NewsListDto>>() {
        }.getType(), false,httpPostService -> manager.runHttp(new WaitCallback(view) {
        },httpPostService.GetMap(MySp.getJSESSIONID(rxAppCompatActivity),"news/list",map)));
    }

    //新闻详情
    public void getNewsDetailCall(final int detailId) {
        // Only the id is sent, built into a network map by CollectionsUtils.changeMapToNet.
        post("EVENT_KEY_NEWS_DETAIL", new TypeToken<BaseResultEntity<NewsDetailDto>>() {
        }.getType(), false,httpPostService -> manager.runHttp(new WaitCallback(view) {
        },httpPostService.GetData(MySp.getJSESSIONID(rxAppCompatActivity),"news/detail",CollectionsUtils.changeMapToNet("id", detailId))));
    }

    //评论列表
    public void getCommentListCall(final int id,final int pageNo) {
        // Page size is fixed at 10, so pageNo counts pages of 10 comments.
        post("EVENT_KEY_COMMENT_LIST", new TypeToken<BaseResultEntity<CommentListDto>>() {
        }.getType(), false,httpPostService -> manager.runHttp(new WaitCallback(view) {
        },httpPostService.GetData(MySp.getJSESSIONID(rxAppCompatActivity),"news/comment/list",
                CollectionsUtils.changeMapToNet("id", id,"pageNo",pageNo,"pageSize",10))));
    }

    //发表评论
    public void getCommentCall(final int position,CommentPost commentPost) {
        // Unlike the other calls, no response type is given, and the comment goes as the body
        // through PostData rather than as a map.
        post("EVENT_KEY_COMMENT"+position,false,httpPostService -> manager.runHttp(new WaitCallback(view) {
        },httpPostService.PostData(MySp.getJSESSIONID(rxAppCompatActivity),"news/comment",commentPost)));
    }

    //点赞
    public void getLikeCall(final int id,int type) {
        // Only id reaches the server; type is used just to suffix the event key, e.g. type 1 gives
        // "EVENT_KEY_LIKE1".
        post("EVENT_KEY_LIKE"+type, new TypeToken<BaseResultEntity<LikesDto>>() {
        }.getType(), false,httpPostService -> manager.runHttp(new WaitCallback(view) {
        },httpPostService.GetData(MySp.getJSESSIONID(rxAppCompatActivity),"news/comment/likes",
                CollectionsUtils.changeMapToNet("id", id))));
    }

    //收藏
    public void getCollectCall(final int id,int type) {
        // Like the like call, type only suffixes the key and the reply is parsed as LikesDto.
        post("EVENT_KEY_COLLECT"+type, new TypeToken<BaseResultEntity<LikesDto>>() {
        }.getType(), false,httpPostService -> manager.runHttp(new WaitCallback(view) {
        },httpPostService.GetData(MySp.getJSESSIONID(rxAppCompatActivity),"news/collect",
                CollectionsUtils.changeMapToNet("id", id))));
    }
}
