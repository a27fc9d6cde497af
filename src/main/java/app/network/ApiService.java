/*
 * Declares the app's HTTP endpoints as a Retrofit service interface, which Retrofit turns into a
 * runtime implementation. Each method maps to one server path and returns an RxJava Observable of
 * a response wrapper: RespBean for a single value, ListRespBean for a list, PageRespBean for paged
 * results, and BaseBean or WxPay in a few cases. Most calls are form-encoded POSTs whose fields
 * come from a caller-built string map. A few are GETs with no parameters or a query map, multipart
 * uploads of one file part, or requests whose whole URL or trailing path segment is supplied by
 * the caller.
 */
package app.network;

import com.belrerel.tourist.bean.DoubleConfirmItem;
import com.belrerel.tourist.bean.HomePageBean;
import com.belrerel.tourist.bean.account.CheckAuth;
import com.belrerel.tourist.bean.account.DashBoard;
import com.belrerel.tourist.bean.account.RecFriendQrBean;
import com.belrerel.tourist.bean.account.RpBean;
import com.belrerel.tourist.bean.account.UserBean;
import com.belrerel.tourist.bean.ad.AdBanner;
import com.belrerel.tourist.bean.ad.AntsAd;
import com.belrerel.tourist.bean.base.BaseBean;
import com.belrerel.tourist.bean.base.ListRespBean;
import com.belrerel.tourist.bean.base.PageRespBean;
import com.belrerel.tourist.bean.base.RespBean;
import com.belrerel.tourist.bean.circle.AdItem;
import com.belrerel.tourist.bean.circle.ArticleBean;
import com.belrerel.tourist.bean.circle.ArticleItem;
import com.belrerel.tourist.bean.circle.JournalItem;
import com.belrerel.tourist.bean.circle.PricingInfo;
import com.belrerel.tourist.bean.circle.PricingInfoItem;
import com.belrerel.tourist.bean.circle.RewardRank;
import com.belrerel.tourist.bean.circle.SummaryInfo;
import com.belrerel.tourist.bean.circle.Tutorial;
import com.belrerel.tourist.bean.circle.ViewedItem;
import com.belrerel.tourist.bean.coin.CoinBill;
import com.belrerel.tourist.bean.coin.CoinInfo;
import com.belrerel.tourist.bean.coin.CoinRecord;
import com.belrerel.tourist.bean.coin.DelayTransferRecord;
import com.belrerel.tourist.bean.coin.LastTrans;
import com.belrerel.tourist.bean.coin.SearchUidTrans;
import com.belrerel.tourist.bean.coin.StockRecord;
import com.belrerel.tourist.bean.coin.TransInfo;
import com.belrerel.tourist.bean.common.UploadFile;
import com.belrerel.tourist.bean.common.UploadImageBean;
import com.belrerel.tourist.bean.find.CateBean;
import com.belrerel.tourist.bean.gas.GasDetailBean;
import com.belrerel.tourist.bean.gas.GasListBean;
import com.belrerel.tourist.bean.global.NoticeRecordItem;
import com.belrerel.tourist.bean.global.VersionBean;
import com.belrerel.tourist.bean.home.ChannelBean;
import com.belrerel.tourist.bean.home.IndexConfig;
import com.belrerel.tourist.bean.live.LiveHot;
import com.belrerel.tourist.bean.live.LiveItem;
import com.belrerel.tourist.bean.me.AddressItemBean;
import com.belrerel.tourist.bean.me.ChildrenResp;
import com.belrerel.tourist.bean.me.EnergyTask;
import com.belrerel.tourist.bean.me.MyRecSummary;
import com.belrerel.tourist.bean.me.SearchChildBean;
import com.belrerel.tourist.bean.me.UserIncome;
import com.belrerel.tourist.bean.me.sign.ActivityDetail;
import com.belrerel.tourist.bean.me.sign.ActivityList;
import com.belrerel.tourist.bean.me.sign.SignItem;
import com.belrerel.tourist.bean.me.sign.SignResult;
import com.belrerel.tourist.bean.order.BillHistoryBean;
import com.belrerel.tourist.bean.order.ScenicOrder;
import com.belrerel.tourist.bean.order.SubmitOrderResp;
import com.belrerel.tourist.bean.order.VisitorTicketBean;
import com.belrerel.tourist.bean.order.WxPay;
import com.belrerel.tourist.bean.scenic.AppointBean;
import com.belrerel.tourist.bean.scenic.CityItemBean;
import com.belrerel.tourist.bean.scenic.ConsumeDetail;
import com.belrerel.tourist.bean.scenic.ScenicDetailBean;
import com.belrerel.tourist.bean.scenic.ScenicItem;
import com.belrerel.tourist.bean.scenic.TicketCodeBean;
import com.belrerel.tourist.bean.scenic.TicketResultBean;
import com.belrerel.tourist.bean.scenic.WeatherBean2;
import com.belrerel.tourist.bean.task.TaskInfo;
import com.belrerel.tourist.bean.video.CommentResult;
import com.belrerel.tourist.bean.video.CommitL1;
import com.belrerel.tourist.bean.video.CommitL2;
import com.belrerel.tourist.bean.video.FocusBean;
import com.belrerel.tourist.bean.video.GiftInfoBean;
import com.belrerel.tourist.bean.video.GiftListBean;
import com.belrerel.tourist.bean.video.GiftLog;
import com.belrerel.tourist.bean.video.VideoListBean;

import app.core.common.GiftItem;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface ApiService {

    /**
     * 任务接口v2
     */

    /**
     * 通用接口请求，path 拼接在 /api/v2/ 之后
     * @param path
     * @param payload
     * @return
     */
    @FormUrlEncoded
    @POST("/api/v2/{path}")
    Observable<RespBean> postApi(@Path("path") String path, @FieldMap Map<String, String> payload);

    /**
     * 获取用户任务列表v2
     * @return
     */
    @GET("/api/v2/task/taskInfo")
    Observable<RespBean<TaskInfo>> getTaskInfo();

    /**
     * 能量任务领取奖励
     * @param payload
     * @return
     */
    @FormUrlEncoded
    @POST("/api/v2/energy/energyTaskReward")
    Observable<RespBean> receiveEnergyTaskReward(@FieldMap Map<String, String> payload);

    /**
     * 领取任务
     * @param payload
     * @return
     */
    @FormUrlEncoded
    @POST("/api/v2/task/fetchTask")
    Observable<RespBean> fetchTask(@FieldMap Map<String, String> payload);

    /**
     * 任务码校验
     * @param payload
     * @return
     */
    @FormUrlEncoded
    @POST("/api/v2/task/codeCheck")
    Observable<RespBean> checkTaskCode(@FieldMap Map<String, String> payload);

    /**
     * 任务历史记录
     * @param payload
     * @return
     */
    @FormUrlEncoded
    @POST("/api/v2/task/taskHistoryRecord")
    Observable<PageRespBean<TaskInfo.RecordItem>> listTaskHistory(@FieldMap Map<String, String> payload);

    /**
     * 任务广告完成
     */
    @GET("/api/v2/task/onAdVideoComplete")
    Observable<RespBean> onAdVideoComplete(@QueryMap Map<String, Object> map);

    /**
     * 直播列表
     * @param url
     * @param payload
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<ListRespBean<LiveItem>> postLiveList(@Url String url, @FieldMap Map<String, String> payload);

    /**
     * 热门直播
     */
    @FormUrlEncoded
    @POST
    Observable<RespBean<LiveHot>> postLiveHot(@Url String url, @FieldMap Map<String, String> payload);

    /**
     * 广告内容
     */
    @FormUrlEncoded
    @POST("/api/v2/ad/htmlContent")
    Observable<RespBean<String>> getAdHtmlContent(@FieldMap Map<String, String> payload);

    /**
     * 查询广告排名
     */
    @FormUrlEncoded
    @POST("/api/v2/ad/queryRank")
    Observable<RespBean<Map<String, String>>> queryAdRank(@FieldMap Map<String, String> payload);

    /**
     * 获取广告版位价格信息列表
     */
    @FormUrlEncoded
    @POST("/api/v2/ad/pricingInfo2")
    Observable<RespBean<List<PricingInfoItem>>> getPricingInfoItems(@FieldMap Map<String, String> payload);

    /**
     * 获取广告版位价格信息
     */
    @FormUrlEncoded
    @POST("/api/v2/ad/pricingInfo")
    Observable<RespBean<PricingInfo>> getPricingInfo(@FieldMap Map<String, String> payload);

    /**
     * 任务商城
     */
    /**
     * 每日任务广告
     */
    @FormUrlEncoded
    @POST("/api/v2/ad/dailyTaskTarget")
    Observable<RespBean<AntsAd>> getAdDailyTaskTarget(@FieldMap Map<String, String> payload);

    /**
     * 每日任务广告2
     */
    @FormUrlEncoded
    @POST("/api/v2/ad/dailyTaskTarget2")
    Observable<RespBean<AntsAd>> getAdDailyTaskTarget2(@FieldMap Map<String, String> payload);

    /**
     * 任务商城随机商品
     */
    @FormUrlEncoded
    @POST("/api/v2/task/mallRandItem")
    Observable<RespBean<AntsAd>> getMallRandItem(@FieldMap Map<String, String> payload);

    /**
     * 能量任务广告
     * @param payload
     * @return
     */
    @FormUrlEncoded
    @POST("/api/v2/task/energyTaskTarget")
    Observable<RespBean<EnergyTask>> getEnergyTaskTarget(@FieldMap Map<String, String> payload);

    /**
     * 视频内容获取更多
     */
    @FormUrlEncoded
    @POST("/api/v2/video/getMoreVideos")
    Observable<ListRespBean<VideoListBean>> listMoreVideos(@FieldMap Map<String, String> payload);

    /********************************关注相关********************************************/
    /**
     * 视频关注
     * @param payload
     * @return
     */
    @FormUrlEncoded
    @POST("/api/v2/video/focus")
    Observable<RespBean> focusVideo(@FieldMap Map<String, String> payload);

    /**
     *视频关注列表
     * @param payload
     * @return
     */
    @FormUrlEncoded
    @POST("/api/v2/video/focusList")
    Observable<ListRespBean<FocusBean>> listVideoFocus(@FieldMap Map<String, String> payload);

    /********************************评论相关********************************************/
    /**
     * 评论
     * @param payload
     * @return
     */
    @FormUrlEncoded
    @POST("/api/v2/video/comment")
    Observable<RespBean<CommentResult>> postVideoComment(@FieldMap Map<String, String> payload);

    /**
     * 评论列表
     * @param payload
     * @return
     */
    @FormUrlEncoded
    @POST("/api/v2/video/commentList")
    Observable<ListRespBean<CommitL1>> listVideoComments(@FieldMap Map<String, String> payload);

    /**
     * 评论回复
     * @param payload
     * @return
     */
    @FormUrlEncoded
    @POST("/api/v2/video/commentReply")
    Observable<ListRespBean<CommitL2>> listCommentReplies(@FieldMap Map<String, String> payload);

    /**
     * 点赞评论
     * @param commentId
     * @return
     */
    @FormUrlEncoded
    @POST("/api/v2/video/commentLike")
    Observable<RespBean> likeVideoComment(@Field("comment_id") String commentId);

    /********************************视频相关********************************************/
    /**
     * 视频访问记录
     * @param payload
     * @return
     */
    @FormUrlEncoded
    @POST("/api/v2/video/videoHistory")
    Observable<RespBean> recordVideoHistory(@FieldMap Map<String, String> payload);


    /**
     * 视频上传
     * @param body
     * @return
     */
    @Multipart
    @POST("/api/v2/video/upload")
    Observable<RespBean<UploadFile>> uploadVideo(@Part MultipartBody.Part body);

    /**
     * 视频保存
     * @param payload
     * @return
     */
    @FormUrlEncoded
    @POST("/api/v2/video/saveVideo")
    Observable<RespBean> saveVideo(@FieldMap Map<String, String> payload);


    /**
     * 视频操作
     * @param payload
     * @return
     */
    @FormUrlEncoded
    @POST("/api/v2/video/action")
    Observable<RespBean> videoAction(@FieldMap Map<String, String> payload);
    /********************************礼物********************************************/
    /**
     *　礼物列表
     */
    @POST("/api/v2/video/giftList")
    Observable<ListRespBean<GiftListBean>> listGiftItems();


    /**
     *　请求视频广告
     */
    @GET("/api/v2/client/ad_video")
    Observable<RespBean<List<String>>> getAdVideo();

    /**
     *生成二维码
     */
    @FormUrlEncoded
    @POST("/api/v2/myqrcode/build")
    Observable<RespBean<String>> buildMyQrCode(@FieldMap Map<String, String> payload);



    /**
     * 视频列表
     * @param payload
     * @return
     */
    @FormUrlEncoded
    @POST("/api/v2/video/videoIndex")
    Observable<ListRespBean<VideoListBean>>listVideoIndex(@FieldMap Map<String, String> payload);

    /**
     * 视频详情
     * @param payload
     * @return
     */
    @FormUrlEncoded
    @POST("/api/v2/video/videoDetail")
    Observable<RespBean<VideoListBean>> getVideoDetail(@FieldMap Map<String, String> payload);


    /**
     * 视频首页
     * @param userId
     * @return
     */
    @FormUrlEncoded
    @POST("/api/v2/video/index")
    Observable<RespBean<HomePageBean>>getVideoIndex(@Field("user_id") String userId);


    /**
     * 礼物列表
     * @param payload
     * @return
     */
    @FormUrlEncoded
    @POST("/api/v2/video/gift")
    Observable<ListRespBean<GiftItem>>listGifts(@FieldMap Map<String, String> payload);

    /**
     * 礼物记录查询
     * @param payload
     * @return
     */
    @FormUrlEncoded
    @POST("/api/v2/video/giftLog")
    Observable<ListRespBean<GiftLog>>listGiftLogs(@FieldMap Map<String, String> payload);

    /**
     * 礼物赠送
     * @param payload
     * @return
     */
    @FormUrlEncoded
    @POST("/api/v2/video/giftGiving")
    Observable<RespBean> giveGift(@FieldMap Map<String, String> payload);

    /**
     * 获取礼物信息
     * @param payload
     * @return
     */
    @FormUrlEncoded
    @POST("/api/v2/video/giftInfo")
    Observable<RespBean<GiftInfoBean>> getGiftInfo(@FieldMap Map<String, String> payload);

    /**
     * 删除视频
     * @param payload
     * @return
     */
    @FormUrlEncoded
    @POST("/api/v2/video/del")
    Observable<RespBean> deleteVideo(@FieldMap Map<String, String> payload);


    /********************************资讯********************************************/

    /**
     * 广告banner获取
     * @param payload
     * @return
     */
    @FormUrlEncoded
    @POST("/api/v2/ad/banner")
    Observable<RespBean<AdBanner>> getAdBanner(@FieldMap Map<String, String> payload);

    /**
     * 商品分类获取
     * @return
     */
    @GET("/api/v2/goodsType/getsixcate")
    Observable<ListRespBean<CateBean>> listSixCates();

    /**
     * 资讯标签类别
     */
    @GET("/api/v2/article/cate")
    Observable<ListRespBean<ChannelBean>> listArticleCates();

    /**
     * 我的文章列表
     * @param payload
     * @return
     */
    @FormUrlEncoded
    @POST("/api/v2/block/myArticle")
    Observable<PageRespBean<ArticleItem>> listMyArticles(@FieldMap Map<String, String> payload);

    /**
     * 删除文章
     * @param payload
     * @return
     */
    @FormUrlEncoded
    @POST("/api/v2/block/articleDelete")
    Observable<RespBean> deleteArticle(@FieldMap Map<String, String> payload);

    /**
     * 获取概要信息
     * @param payload
     * @return
     */
    @FormUrlEncoded
    @POST("/api/v2/block/summary")
    Observable<RespBean<SummaryInfo>> getSummary(@FieldMap Map<String, String> payload);

    /**
     * 文章修改
     * @param payload
     * @return
     */
    @FormUrlEncoded
    @POST("/api/v2/block/articleEdit")
    Observable<RespBean> editArticle(@FieldMap Map<String, String> payload);

    /**
     * 文章发布
     * @param payload
     * @return
     */
    @FormUrlEncoded
    @POST("/api/v2/block/articlePublish")
    Observable<RespBean> publishArticle(@FieldMap Map<String, String> payload);

    /**
     * 获取教程
     * @param payload
     * @return
     */
    @FormUrlEncoded
    @POST("/api/v2/block/tutorialApp2")
    Observable<RespBean<Tutorial>> getTutorial(@FieldMap Map<String, String> payload);

    /********************************币系统********************************************/
    /**
     * 币系统类型数量查询接口
     * @return
     */
    @GET("/api/v2/coin/info")
    Observable<RespBean<CoinInfo>> getCoinInfo();

    /**
     * 币系统类型数量查询接口
     * @param payload
     * @return
     */
    @FormUrlEncoded
    @POST("/api/v2/coin/info2")
    Observable<RespBean<Map<String, Object>>> getCoinInfo2(@FieldMap Map<String, String> payload);


    /**
     * 获取币和rmb兑换比例
     * @return
     */
    @GET("/api/v2/client/coinAndUnit")
    Observable<RespBean<Map<String, String>>> getCoinAndUnit();

    /********************************授权********************************************/
    /**
     * 检查等级
     * @return
     */
    @GET("/api/v2/account/checkLevel")
    Observable<RespBean<String>> checkLevel();

    /**
     * dashBoard
     * @return
     */
    @GET("/api/v2/account/getDashBoard")
    Observable<RespBean<DashBoard>> getDashBoard();

    /**
     * 刷新认证码
     * @param payload
     * @return
     */
    @FormUrlEncoded
    @POST("/api/v2/account/refreshCertCode")
    Observable<RespBean<String>> refreshCertCode(@FieldMap Map<String, String> payload);

    /**
     * 账户信息获取
     * @param payload
     * @return
     */
    @FormUrlEncoded
    @POST("/api/v2/account/getInfo")
    Observable<RespBean<UserBean>> getAccountInfo(@FieldMap Map<String, String> payload);

    /**
     * 实名认证成功后提交
     * @param payload
     * @return
     */
    @FormUrlEncoded
    @POST("api/v2/account/onRPSuccess")
    Observable<RespBean<UserBean>> onRpSuccess(@FieldMap Map<String, String> payload);

    /**
     * 获取认证token
     * @param payload
     * @return
     */
    @FormUrlEncoded
    @POST("/api/v2/account/getRPToken")
    Observable<RespBean<RpBean>> getRpToken(@FieldMap Map<String, String> payload);

    /**
     * 编辑身份证信息
     * @param payload
     * @return
     */
    @FormUrlEncoded
    @POST("api/v2/account/editIdCardInfo")
    Observable<RespBean<UserBean>> editIdCardInfo(@FieldMap Map<String, String> payload);

    /**
     * 办公室文章点赞
     * @param payload
     * @return
     */
    @FormUrlEncoded
    @POST("/api/v2/block/officeLike")
    Observable<RespBean> likeOffice(@FieldMap Map<String, String> payload);

    /**
     * 办公室文章分享
     * @param payload
     * @return
     */
    @FormUrlEncoded
    @POST("/api/v2/block/officeShare")
    Observable<RespBean> shareOffice(@FieldMap Map<String, String> payload);

    /**
     * 修改昵称
     * @param payload
     * @return
     */
    @FormUrlEncoded
    @POST("/api/v2/User/updateNickName/")
    Observable<RespBean> updateNickName(@FieldMap Map<String, String> payload);
    /**
     * 提交卡订单
     * @param payload
     * @return
     */
    @FormUrlEncoded
    @POST("api/v2/order/submit_card")
    Observable<RespBean<SubmitOrderResp>> submitCard(@FieldMap Map<String, String> payload);


    /**
     * 修改微信号
     * @param payload
     * @return
     */
    @FormUrlEncoded
    @POST("/api/v2/User/updateWxAccount/")
    Observable<RespBean> updateWxAccount(@FieldMap Map<String, String> payload);

    /**
     * 修改性别
     * @param payload
     * @return
     */
    @FormUrlEncoded
    @POST("/api/v2/User/updateGender/")
    Observable<RespBean> updateGender(@FieldMap Map<String, String> payload);

    /**
     * 设置/修改地址
     * @param payload
     * @return
     */
    @FormUrlEncoded
    @POST("/api/v2/User/updateAddress")
    Observable<RespBean> updateAddress(@FieldMap Map<String, String> payload);

    /**
     * 获取地址列表
     * @return
     */
    @GET("/api/v2/User/getAddresses")
    Observable<ListRespBean<AddressItemBean>> listAddresses();

    /**
     * 删除地址
     * @param payload
     * @return
     */
    @FormUrlEncoded
    @POST("/api/v2/User/deleteAddress")
    Observable<RespBean> deleteAddress(@FieldMap Map<String, String> payload);

    /**
     * 上传图片
     * @param fileType
     * @param body
     * @return
     */
    @Multipart
    @POST("api/v2/account/uploadImage")
    Observable<RespBean<UploadImageBean>> uploadAccountImage(@Query("file_type") String fileType, @Part MultipartBody.Part body);

    /**
     * 更换头像
     * @param body
     * @return
     */
    @Multipart
    @POST("api/v2/User/updateAvatar")
    Observable<RespBean<String>> updateAvatar(@Part MultipartBody.Part body);

    /**
     * 城市信息
     * @param payload
     * @return
     */
    @FormUrlEncoded
    @POST("api/v2/scenic/getCity")
    Observable<ListRespBean<CityItemBean>> listCities(@FieldMap Map<String, String> payload);
    /**
     * 天气信息
     * @param payload
     * @return
     */
    @FormUrlEncoded
    @POST("/api/v2/address/getweather")
    Observable<ListRespBean<WeatherBean2>> getWeather(@FieldMap Map<String, String> payload);
    /**
     * 预约记录
     * @param payload
     * @return
     */
    @FormUrlEncoded
    @POST("/api/v2/appoint/records")
    Observable<PageRespBean<AppointBean>> listAppointRecords(@FieldMap Map<String, String> payload);

    /**
     * 预约
     * @param payload
     * @return
     */
    @FormUrlEncoded
    @POST("/api/v2/appoint/ticket")
    Observable<RespBean<TicketResultBean>> getAppointTicket(@FieldMap Map<String, String> payload);
    /**
     * 取消预约
     * @param payload
     * @return
     */
    @FormUrlEncoded
    @POST("/api/v2/appoint/cancel")
    Observable<BaseBean> cancelAppoint(@FieldMap Map<String, String> payload);

    /**
     * 景点列表
     * @param payload
     * @return
     */
    @FormUrlEncoded
    @POST("/api/v2/scenic/all")
    Observable<PageRespBean<ScenicItem>> listAllScenics(@FieldMap Map<String, String> payload);

    /**
     * 景点收藏列表
     * @param payload
     * @return
     */
    @FormUrlEncoded
    @POST("/api/v2/scenic/collectList")
    Observable<PageRespBean<ScenicItem>> listCollectedScenics(@FieldMap Map<String, String> payload);

    /**
     * 景点收藏/取消收藏
     * @param payload
     * @return
     */
    @FormUrlEncoded
    @POST("/api/v2/scenic/collect")
    Observable<RespBean> collectScenic(@FieldMap Map<String, String> payload);

    /**
     * 景点详情
     * @param payload
     * @return
     */
    @FormUrlEncoded
    @POST("/api/v2/scenic/detail")
    Observable<RespBean<ScenicDetailBean>> getScenicDetail(@FieldMap Map<String, String> payload);

    /**
     * 景点票码
     * @param payload
     * @return
     */
    @FormUrlEncoded
    @POST("/api/v2/scenic/ticketCode")
    Observable<RespBean<TicketCodeBean>> getTicketCode(@FieldMap Map<String, String> payload);
    /**
     * 创建订单
     * @param payload
     * @return
     */
    @FormUrlEncoded
    @POST("/api/v2/scenic_order/submit_order")
    Observable<RespBean> submitScenicOrder(@FieldMap Map<String, String> payload);

    /**
     * 发布项目
     * @param payload
     * @return
     */
    @FormUrlEncoded
    @POST("/api/v2/scenic_order/submit_project")
    Observable<RespBean> submitProject(@FieldMap Map<String, String> payload);

    /**
     * 景点订单列表
     * @param payload
     * @return
     */
    @FormUrlEncoded
    @POST("/api/v2/scenic_order/orderList")
    Observable<PageRespBean<ScenicOrder>> listScenicOrders(@FieldMap Map<String, String> payload);

    /**
     * 获取游客票码
     * @param payload
     * @return
     */
    @FormUrlEncoded
    @POST("/api/v2/order/get_ticket_code")
    Observable<ListRespBean<VisitorTicketBean>> getVisitorTicketCodes(@FieldMap Map<String, String> payload);

    /**
     * 景点下单
     * @param payload
     * @return
     */
    @FormUrlEncoded
    @POST("/api/v2/scenic_order/orderTicket")
    Observable<RespBean<TicketResultBean>> orderScenicTicket(@FieldMap Map<String, String> payload);

    /**
     * 景点加单列表
     * @param payload
     * @return
     */
    @FormUrlEncoded
    @POST("/api/v2/scenic_order/addedOrderList")
    Observable<PageRespBean<ScenicOrder>> listAddedScenicOrders(@FieldMap Map<String, String> payload);

    /**
     * 景点加单下单
     * @param payload
     * @return
     */
    @FormUrlEncoded
    @POST("/api/v2/scenic_order/addedOrderTicket")
    Observable<RespBean<TicketResultBean>> orderAddedTicket(@FieldMap Map<String, String> payload);

    /**
     * 景点订单账单记录
     * @param payload
     * @return
     */
    @FormUrlEncoded
    @POST("/api/v2/ticket/ticket_order")
    Observable<PageRespBean<BillHistoryBean>> listTicketOrders(@FieldMap Map<String, String> payload);

    /**
     * 获取票据
     * @param payload
     * @return
     */
    @FormUrlEncoded
    @POST("/api/v2/ticket")
    Observable<RespBean<Map<String,String>>> getTicket(@FieldMap Map<String, String> payload);
    /**
     * 订单申诉
     * @param payload
     * @return
     */
    @FormUrlEncoded
    @POST("/api/v2/order/appeal_ticket_order")
    Observable<RespBean> appealTicketOrder(@FieldMap Map<String, String> payload);

    /**
     * 文件上传
     * @param body
     * @return
     */
    @Multipart
    @POST("/core/service/uploadFile")
    Observable<RespBean<UploadFile>> uploadFile(@Part MultipartBody.Part body);

    /**
     * 图片上传
     * @param body
     * @return
     */
    @Multipart
    @POST("/core/service/uploadImage")
    Observable<RespBean<String>> uploadServiceImage(@Part MultipartBody.Part body);

    /********************************加油********************************************/
    /**
     * 获取列表
     * @param payload
     * @return
     */
    @FormUrlEncoded
    @POST("gas/api/gasList")
    Observable<RespBean<GasListBean>> getGasList(@FieldMap Map<String, String> payload);

    /**
     * 详情
     * @param payload
     * @return
     */
    @FormUrlEncoded
    @POST("gas/api/detail")
    Observable<RespBean<GasDetailBean>> getGasDetail(@FieldMap Map<String, String> payload);

    /********************************币系统********************************************/
    /**
     * 获取转账信息
     * @param payload
     * @return
     */
    @FormUrlEncoded
    @POST("/api/v2/coin/tranInfo")
    Observable<RespBean<TransInfo>> getTransInfo(@FieldMap Map<String, String> payload);

    /**
     * 获取用户通过uid的转账信息
     * @param payload
     * @return
     */
    @FormUrlEncoded
    @POST("/api/v2/account/searchByUid2")
    Observable<RespBean<SearchUidTrans>> searchByUid(@FieldMap Map<String, String> payload);

    /**
     * 确认转账
     * @param payload
     * @return
     */
    @FormUrlEncoded
    @POST("/api/v2/coin/transferConfirm")
    Observable<RespBean> confirmTransfer(@FieldMap Map<String, String> payload);

    /**
     * 发送转账短信验证码
     * @param payload
     * @return
     */
    @FormUrlEncoded
    @POST("/api/v2/coin/sendVerifyCode/")
    Observable<RespBean> sendCoinVerifyCode(@FieldMap Map<String, String> payload);

    /**
     * 验证码转账
     * @param payload
     * @return
     */
    @FormUrlEncoded
    @POST("/api/v2/coin/transferByCode")
    Observable<RespBean> transferByCode(@FieldMap Map<String, String> payload);

    /**
     * 支付密码转账
     * @param payload
     * @return
     */
    @FormUrlEncoded
    @POST("/api/v2/coin/transferByPwd")
    Observable<RespBean> transferByPwd(@FieldMap Map<String, String> payload);

    /**
     * 是否已设置支付密码
     * @param payload
     * @return
     */
    @FormUrlEncoded
    @POST("/api/v2/account/havePayPwd")
    Observable<RespBean<Map<String, Integer>>> havePayPwd(@FieldMap Map<String, String> payload);

    /**
     * 修改支付密码
     * @param payload
     * @return
     */
    @FormUrlEncoded
    @POST("/api/v2/account/updatePayPwd")
    Observable<RespBean> updatePayPwd(@FieldMap Map<String, String> payload);

    /**
     * 首页信息
     * @param payload
     * @return
     */
    @FormUrlEncoded
    @POST("/api/v2/client/indexInfo")
    Observable<RespBean<IndexConfig>> getIndexInfo(@FieldMap Map<String, String> payload);

    /**
     * 币收益记录
     * @param payload
     * @return
     */
    @FormUrlEncoded
    @POST("/api/v2/coin/record")
    Observable<PageRespBean<CoinRecord>> listCoinRecords(@FieldMap Map<String, String> payload);

    /**
     * 币商收益记录
     * @param payload
     * @return
     */
    @FormUrlEncoded
    @POST("/api/v2/coin/merchantRecord")
    Observable<PageRespBean<CoinRecord>> listMerchantRecords(@FieldMap Map<String, String> payload);

    /**
     * 币收益账单
     * @param payload
     * @return
     */
    @FormUrlEncoded
    @POST("/api/v2/coin/record")
    Observable<RespBean<CoinBill>> listCoinBills(@FieldMap Map<String, String> payload);

    /**
     * 贡献值收益记录
     * @param payload
     * @return
     */
    @FormUrlEncoded
    @POST("/api/v2/coin/contributionRecord")
    Observable<PageRespBean<CoinRecord>> listContributionRecords(@FieldMap Map<String, String> payload);

    /**
     * 库存收益记录
     * @param payload
     * @return
     */
    @FormUrlEncoded
    @POST("/api/v2/coin/stockRecord")
    Observable<PageRespBean<StockRecord>> listStockRecords(@FieldMap Map<String, String> payload);

    /**
     * 最近的转账记录
     * @param payload
     * @return
     */
    @FormUrlEncoded
    @POST("/api/v2/coin/lastTransfer")
    Observable<ListRespBean<LastTrans>> listLastTransfers(@FieldMap Map<String, String> payload);

    /**
     * 库存转账
     * @param payload
     * @return
     */
    @FormUrlEncoded
    @POST("/api/v2/coin/transferStock")
    Observable<RespBean> transferStock(@FieldMap Map<String, String> payload);

    /**
     * 获取延迟转账记录
     * @param payload
     * @return
     */
    @FormUrlEncoded
    @POST("/api/v2/coin/transferRecord")
    Observable<RespBean<List<DelayTransferRecord>>> listTransferRecords(@FieldMap Map<String, String> payload);


    /**
     * 延时转账记录操作
     * @param payload
     * @return
     */
    @FormUrlEncoded
    @POST("/api/v2/coin/transferRecordAction")
    Observable<RespBean> actTransferRecord(@FieldMap Map<String, String> payload);

    /**
     * 转账退回
     * @param payload
     * @return
     */
    @FormUrlEncoded
    @POST("/api/v2/coin/transferBack ")
    Observable<RespBean> transferBack(@FieldMap Map<String, String> payload);

    /**
     * 转账防欺诈确认
     * @param payload
     * @return
     */
    @FormUrlEncoded
    @POST("/api/v2/coin/toTransferConfirm")
    Observable<ListRespBean<DoubleConfirmItem>> openTransferConfirm(@FieldMap Map<String, String> payload);

    /**
     * 转账防欺诈确认
     * @param payload
     * @return
     */
    @FormUrlEncoded
    @POST("/api/v2/coin/getTransferConfirm")
    Observable<ListRespBean<DoubleConfirmItem>> getTransferConfirm(@FieldMap Map<String, String> payload);


    /**
     * 推荐海报
     * @param payload
     * @return
     */
    @FormUrlEncoded
    @POST("/api/v2/recommend/poster")
    Observable<RespBean<List<String>>> getRecommendPosters(@FieldMap Map<String, String> payload);

    /**
     * 推荐链接
     * @param payload
     * @return
     */
    @FormUrlEncoded
    @POST("/api/v2/recommend/recommendUrl")
    Observable<RespBean<String>> getRecommendUrl(@FieldMap Map<String, String> payload);

    /********************************版本更新********************************************/
    /**
     * 获取最新版本
     * @param payload
     * @return
     */
    @FormUrlEncoded
    @POST("/api/v2/client/version")
    Observable<RespBean<VersionBean>> getVersion(@FieldMap Map<String, String> payload);

    /**
     * 通告记录
     * @return
     */
    @GET("api/v2/client/notice_record")
    Observable<ListRespBean<NoticeRecordItem>> listNoticeRecords();

    /**
     * 启动页
     * @param payload
     * @return
     */
    @FormUrlEncoded
    @POST("/api/v2/client/splash")
    Observable<ListRespBean<String>> getSplashList(@FieldMap Map<String, String> payload);

    /********************************登录********************************************/
    /**
     * 一键登录
     * @param payload
     * @return
     */
    @FormUrlEncoded
    @POST("/api/v2/account/oneLogin/")
    Observable<RespBean<UserBean>> oneLogin(@FieldMap Map<String, String> payload);

    /**
     * 登录
     * @param payload
     * @return
     */
    @FormUrlEncoded
    @POST("/api/v2/account/signIn/")
    Observable<RespBean<UserBean>> signIn(@FieldMap Map<String, String> payload);

    /**
     * 注册
     * @param payload
     * @return
     */
    @FormUrlEncoded
    @POST("/api/v2/account/signUp/")
    Observable<RespBean<UserBean>> signUp(@FieldMap Map<String, String> payload);

    /**
     * 发送登录验证码
     * @param payload
     * @return
     */
    @FormUrlEncoded
    @POST("/api/v2/account/sendLoginVerifyCode/")
    Observable<RespBean> sendLoginVerifyCode(@FieldMap Map<String, String> payload);

    /**
     * 发送注册验证码
     * @param payload
     * @return
     */
    @FormUrlEncoded
    @POST("/api/v2/account/sendSignVerifyCode/")
    Observable<RespBean> sendSignVerifyCode(@FieldMap Map<String, String> payload);

    /**
     * 发送注销验证码
     * @param payload
     * @return
     */
    @FormUrlEncoded
    @POST("/api/v2/account/sendDestroyVerifyCode")
    Observable<RespBean> sendDestroyVerifyCode(@FieldMap Map<String, String> payload);

    /**
     * 注销账户
     * @param payload
     * @return
     */
    @FormUrlEncoded
    @POST("/api/v2/account/destroyAccount")
    Observable<RespBean> destroyAccount(@FieldMap Map<String, String> payload);

    /**
     * 验证码校验
     * @param payload
     * @return
     */
    @FormUrlEncoded
    @POST("/api/v2/captcha/check")
    Observable<RespBean> checkCaptcha(@FieldMap Map<String, String> payload);

    /**
     * 发送反馈
     * @param payload
     * @return
     */
    @FormUrlEncoded
    @POST("/api/v2/client/feedback")
    Observable<RespBean> sendFeedback(@FieldMap Map<String, String> payload);

    /********************************账本********************************************/
    /**
     *账本首页文章列表
     * @param payload
     * @return
     */
    @FormUrlEncoded
    @POST("/api/v2/block/journalList")
    Observable<PageRespBean<JournalItem>> listJournals(@FieldMap Map<String, String> payload);

    /**
     *个人首页文章列表
     * @param payload
     * @return
     */
    @FormUrlEncoded
    @POST("/api/v2/block/myListJournal")
    Observable<PageRespBean<JournalItem>> listMyJournals(@FieldMap Map<String, String> payload);

    /**
     * 账本发布文章
     * @param payload
     * @return
     */
    @FormUrlEncoded
    @POST("/api/v2/block/journalPublish")
    Observable<RespBean> publishJournal(@FieldMap Map<String, String> payload);

    /**
     * 账本删除文章
     * @param payload
     * @return
     */
    @FormUrlEncoded
    @POST("/api/v2/block/delJournal")
    Observable<RespBean> deleteJournal(@FieldMap Map<String, String> payload);

    /**
     * 账本点赞
     * @param payload
     * @return
     */
    @FormUrlEncoded
    @POST("/api/v2/block/likeJournal")
    Observable<RespBean> likeJournal(@FieldMap Map<String, String> payload);

    /**
     * 打赏文章
     * @param payload
     * @return
     */
    @FormUrlEncoded
    @POST("/api/v2/block/rewardAuthor")
    Observable<RespBean> rewardAuthor(@FieldMap Map<String, String> payload);

    /**
     * 获取打赏名单
     * @param payload
     * @return
     */
    @FormUrlEncoded
    @POST("/api/v2/block/rewardRank")
    Observable<RespBean<List<RewardRank>>> getRewardRank(@FieldMap Map<String, String> payload);

    /**
     * 提交实名认证
     * @param payload
     * @return
     */
    @FormUrlEncoded
    @POST("api/v2/order/submitRp")
    Observable<RespBean<String>> submitRp(@FieldMap Map<String, String> payload);

    /**
     * 检查实名
     * @param payload
     * @return
     */
    @FormUrlEncoded
    @POST("api/v2/order/check_rp2")
    Observable<RespBean<CheckAuth>> checkRp(@FieldMap Map<String, String> payload);

    /**
     * 提交订单
     * @param payload
     * @return
     */
    @FormUrlEncoded
    @POST("api/v2/order/submit_order")
    Observable<RespBean<SubmitOrderResp>> submitOrder(@FieldMap Map<String, String> payload);

    /**
     * 支付
     * @param payload
     * @return
     */
    @FormUrlEncoded
    @POST("api/v2/order/payment")
    Observable<RespBean<SubmitOrderResp>> payOrder(@FieldMap Map<String, String> payload);

    /**
     * 广告列表
     * @param payload
     * @return
     */
    @FormUrlEncoded
    @POST("/api/v2/ad/adList")
    Observable<PageRespBean<AdItem>> listAds(@FieldMap Map<String, String> payload);

    /**
     * 发布广告
     * @param payload
     * @return
     */
    @FormUrlEncoded
    @POST("/api/v2/ad/publish2")
    Observable<RespBean> publishAd(@FieldMap Map<String, String> payload);

    /**
     * 编辑广告信息
     * @param payload
     * @return
     */
    @FormUrlEncoded
    @POST("/api/v2/ad/editInfo")
    Observable<RespBean> editAdInfo(@FieldMap Map<String, String> payload);

    /**
     * 保存广告内容
     * @param payload
     * @return
     */
    @FormUrlEncoded
    @POST("/api/v2/ad/saveHtml")
    Observable<RespBean<String>> saveAdHtml(@FieldMap Map<String, String> payload);

    /**
     * 撤下广告
     * @param payload
     * @return
     */
    @FormUrlEncoded
    @POST("/api/v2/ad/offLine")
    Observable<RespBean> takeAdOffline(@FieldMap Map<String, String> payload);

    /**
     * 广告点击
     * @param payload
     * @return
     */
    @FormUrlEncoded
    @POST("/api/v2/ad/click")
    Observable<RespBean> clickAd(@FieldMap Map<String, String> payload);

    /**
     * 广告曝光调用
     * @param payload
     * @return
     */
    @FormUrlEncoded
    @POST("/api/v2/ad/expose")
    Observable<RespBean> reportAdExpose(@FieldMap Map<String, String> payload);

    /**
     * 广告点击调用
     * @param payload
     * @return
     */
    @FormUrlEncoded
    @POST("/api/v2/ad/clicked")
    Observable<RespBean> reportAdClicked(@FieldMap Map<String, String> payload);

    /**
     * 已浏览广告
     * @param payload
     * @return
     */
    @FormUrlEncoded
    @POST("/api/v2/ad/viewed")
    Observable<PageRespBean<ViewedItem>> listViewedAds(@FieldMap Map<String, String> payload);

    /**
     * 管理推广广告
     * @param payload
     * @return
     */
    @FormUrlEncoded
    @POST("/api/v2/ad/manager")
    Observable<PageRespBean<AdItem>> listManagedAds(@FieldMap Map<String, String> payload);

    /**
     * 办公室文章列表
     * @param payload
     * @return
     */
    @FormUrlEncoded
    @POST("/api/v2/block/officeIndex")
    Observable<PageRespBean<ArticleItem>> listOfficeArticles(@FieldMap Map<String, String> payload);

    /**
     * 办公室文章详情
     * @param payload
     * @return
     */
    @FormUrlEncoded
    @POST("/api/v2/block/officeDetailForApp")
    Observable<RespBean<ArticleBean>> getOfficeDetail(@FieldMap Map<String, String> payload);

    /**
     * 领取升级奖金
     */
    @GET("/api/v2/coin/receiveLevelRewards")
    Observable<RespBean> receiveLevelRewards();

    /********************************签到********************************************/

    /**
     * 查询签到活动
     * @param payload
     * @return
     */
    @FormUrlEncoded
    @POST("/api/activity/auth")
    Observable<ListRespBean<ActivityList>> authActivity(@FieldMap Map<String, String> payload);

    /**
     * 签到
     * @param payload
     * @return
     */
    @FormUrlEncoded
    @POST("/api/activity/sign2")
    Observable<RespBean<SignResult>> signActivity(@FieldMap Map<String, String> payload);

    /**
     * 所有的签到
     * @param payload
     * @return
     */
    @FormUrlEncoded
    @POST("/api/activity/allSigns")
    Observable<ListRespBean<SignItem>> listAllSigns(@FieldMap Map<String, String> payload);

    /**
     * 签到邀请二维码获取
     * @param payload
     * @return
     */
    @FormUrlEncoded
    @POST("/api/activity/qrcode2")
    Observable<RespBean<SignResult>> getSignQrCode(@FieldMap Map<String, String> payload);

    /**
     * 活动详情
     * @param payload
     * @return
     */
    @FormUrlEncoded
    @POST("/api/activity/detail")
    Observable<RespBean<ActivityDetail>> getActivityDetail(@FieldMap Map<String, String> payload);

    /**
     * 消费详情
     * @param payload
     * @return
     */
    @FormUrlEncoded
    @POST("/api/open/common/consume_detail")
    Observable<RespBean<ConsumeDetail>> getConsumeDetail(@FieldMap Map<String, String> payload);

    /**
     * 微信支付提交
     * @param payload
     * @return
     */
    @FormUrlEncoded
    @POST("api/v2/order/submitRp")
    Observable<WxPay> submitRpWxPay(@FieldMap Map<String, String> payload);

    /**
     *推广二维码
     * @param payload
     * @return
     */
    @FormUrlEncoded
    @POST("/api/v2/recommend/promotion")
    Observable<RespBean<RecFriendQrBean>> getPromotionQr(@FieldMap Map<String, String> payload);

    /**
     *下级列表
     * @param payload
     * @return
     */
    @FormUrlEncoded
    @POST("/api/v2/recommend/children")
    Observable<RespBean<ChildrenResp>> getChildren(@FieldMap Map<String, String> payload);

    /**
     *直属下级列表
     * @param payload
     * @return
     */
    @FormUrlEncoded
    @POST("/api/v2/recommend/directChildren")
    Observable<RespBean<ChildrenResp>> getDirectChildren(@FieldMap Map<String, String> payload);


    /**
     * 搜索下级
     * @param payload
     * @return
     */
    @FormUrlEncoded
    @POST("/api/v2/recommend/search_child")
    Observable<RespBean<SearchChildBean>> searchChild(@FieldMap Map<String, String> payload);


    /**
     * 用户收益信息
     * @return
     */
    @GET("/api/v2/User/incomeInfo")
    Observable<RespBean<UserIncome>> getIncomeInfo();

    /**
     * 更新收益信息
     * @param payload
     * @return
     */
    @FormUrlEncoded
    @POST("/api/v2/User/updateIncome")
    Observable<RespBean> updateIncome(@FieldMap Map<String, String> payload);

    /**
     * 推荐汇总
     * @return
     */
    @GET("/api/v2/recommend/summary")
    Observable<RespBean<MyRecSummary>> getRecommendSummary();

    /**
     * 能量任务
     * @param payload
     * @return
     */
    @FormUrlEncoded
    @POST("/api/v2/client/energyTask")
    Observable<RespBean<EnergyTask>> getEnergyTask(@FieldMap Map<String, String> payload);

}
