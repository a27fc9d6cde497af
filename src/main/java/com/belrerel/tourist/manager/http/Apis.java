/*
 * Declares the app's HTTP endpoints as a Retrofit service interface, which Retrofit turns into a
 * runtime proxy so that each abstract method builds and sends one request. Most methods post a
 * caller-built Map as an x-www-form-urlencoded body and return an RxJava Observable of a response
 * wrapper whose type argument names the payload model the converter fills. A few use GET,
 * multipart uploads, a serialized @Body, a path placeholder or a caller-supplied URL instead.
 * Several paths and payload models are shared between methods. The interface holds no state and
 * imposes no call order, so all sequencing and the choice of form fields belong to callers.
 */
package com.belrerel.tourist.manager.http;

import com.belrerel.tourist.MyGiftListBean;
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

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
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

public interface Apis {

    //video
    @FormUrlEncoded
    @POST("/api/v2/video/videoIndex")
    Observable<ListRespBean<VideoListBean>> getVideoList(@FieldMap Map<String,String> map);

    @FormUrlEncoded
    @POST("/api/v2/video/focusList")
    Observable<ListRespBean<FocusBean>> getFocusList(@FieldMap Map<String,String> map);

    /**
     * Uses the same VideoListBean element type as getVideoList, so both lists parse into one model
     * and only the endpoint differs.
     */
    @FormUrlEncoded
    @POST("/api/v2/video/getMoreVideos")
    Observable<ListRespBean<VideoListBean>> getVideoHomeList(@FieldMap Map<String,String> map);

    /**
     * Wraps a single VideoListBean in RespBean rather than a list wrapper, so the detail reuses
     * the list item model.
     */
    @FormUrlEncoded
    @POST("/api/v2/video/videoDetail")
    Observable<RespBean<VideoListBean>> getVideoDetail(@FieldMap Map<String,String> map);

    /**
     * Raw RespBean without a type argument: the payload is left untyped, so callers read only what
     * the wrapper itself exposes. The same holds for every raw RespBean result below.
     */
    @FormUrlEncoded
    @POST("/api/v2/video/saveVideo")
    Observable<RespBean> pushVideo(@FieldMap Map<String,String> map);

    /**
     * The path names no specific action, so the map's fields alone distinguish one request to this
     * endpoint from another.
     */
    @FormUrlEncoded
    @POST("/api/v2/video/action")
    Observable<RespBean> videoLike(@FieldMap Map<String,String> map);

    @FormUrlEncoded
    @POST("/api/v2/video/videoHistory")
    Observable<RespBean> videoHistory(@FieldMap Map<String,String> map);

    /**
     * Top-level comments parse into CommitL1 here, while replies from commentReply parse into the
     * separate CommitL2 type, so the two lists are not interchangeable.
     */
    @FormUrlEncoded
    @POST("/api/v2/video/commentList")
    Observable<ListRespBean<CommitL1>> getVideoCommentList(@FieldMap Map<String,String> map);

    @FormUrlEncoded
    @POST("/api/v2/video/commentReply")
    Observable<ListRespBean<CommitL2>> getVideoCommentReply(@FieldMap Map<String,String> map);

    @FormUrlEncoded
    @POST("/api/v2/video/index")
    Observable<RespBean<HomePageBean>> videoHomePage(@Field("user_id") String map);

    /**
     * Same single-field rule as videoHomePage: a null id leaves comment_id out of the form
     * entirely.
     */
    @FormUrlEncoded
    @POST("/api/v2/video/commentLike")
    Observable<RespBean> videoCommentLike(@Field("comment_id") String string);

    /**
     * Unlike the other write calls in this group, it returns a typed CommentResult payload instead
     * of a raw RespBean.
     */
    @FormUrlEncoded
    @POST("/api/v2/video/comment")
    Observable<RespBean<CommentResult>> videoComment(@FieldMap Map<String,String> map);

    @FormUrlEncoded
    @POST("/api/v2/video/focus")
    Observable<RespBean> videoFocus(@FieldMap Map<String,String> map);

    @FormUrlEncoded
    @POST("/api/v2/video/del")
    Observable<RespBean> delVideo(@FieldMap Map<String,String> map);

    @POST("/api/v2/video/giftList")
    Observable<ListRespBean<GiftListBean>> getGiftList();

    @Multipart
    @POST("/api/v2/video/upload")
    Observable<RespBean<UploadFile>> saveVideo(@Part MultipartBody.Part file);

    @FormUrlEncoded
    @POST("/api/v2/video/giftInfo")
    Observable<RespBean<GiftInfoBean>> giftInfo(@FieldMap Map<String,String> map);

    @FormUrlEncoded
    @POST("/api/v2/video/giftLog")
    Observable<ListRespBean<GiftLog>> giftLog(@FieldMap Map<String,String> map);

    @FormUrlEncoded
    @POST("/api/v2/video/gift")
    Observable<ListRespBean<MyGiftListBean>> getMyGiftList(@FieldMap Map<String,String> map);

    @FormUrlEncoded
    @POST("/api/v2/video/giftGiving")
    Observable<RespBean> giveGift(@FieldMap Map<String,String> map);

    //circle
    @FormUrlEncoded
    @POST("/api/v2/block/tutorialApp2")
    Observable<RespBean<Tutorial>> tutorial(@FieldMap Map<String, String> params);

    /**
     * Paged lists in this group use PageRespBean, while the video lists above use ListRespBean.
     * Declaring the wrong wrapper here would make the converter parse into the wrong shape.
     */
    @FormUrlEncoded
    @POST("/api/v2/block/officeIndex")
    Observable<PageRespBean<ArticleItem>> circleIndex(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/api/v2/block/officeDetailForApp")
    Observable<RespBean<ArticleBean>> articleDetail(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/api/v2/block/officeLike")
    Observable<RespBean> circleLike(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/api/v2/block/officeShare")
    Observable<RespBean> shareCount(@FieldMap Map<String, String> params);

    /**
     * Overloaded by summary() further down, which takes no arguments and hits
     * /api/v2/recommend/summary. Java picks the overload by argument list, so passing a map
     * reaches /block/summary and returns SummaryInfo instead.
     */
    @FormUrlEncoded
    @POST("/api/v2/block/summary")
    Observable<RespBean<SummaryInfo>> summary(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/api/v2/block/journalList")
    Observable<PageRespBean<JournalItem>> journalList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/api/v2/block/journalPublish")
    Observable<RespBean> publishJournal(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/api/v2/block/likeJournal")
    Observable<RespBean> likeJournal(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/api/v2/block/delJournal")
    Observable<RespBean> journalDel(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/api/v2/block/myListJournal")
    Observable<PageRespBean<JournalItem>> myListJournal(@FieldMap Map<String, String> params);

    /**
     * The ranking arrives as a plain List inside RespBean rather than through ListRespBean.
     * Callers must unwrap the payload, not a list wrapper.
     */
    @FormUrlEncoded
    @POST("/api/v2/block/rewardRank")
    Observable<RespBean<List<RewardRank>>> rewardRank(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/api/v2/block/rewardAuthor")
    Observable<RespBean> rewardAuthor(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/api/v2/block/myArticle")
    Observable<PageRespBean<ArticleItem>> myArticle(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/api/v2/block/articleEdit")
    Observable<RespBean> articleEdit(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/api/v2/block/articleDelete")
    Observable<RespBean> articleDelete(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/api/v2/block/articlePublish")
    Observable<RespBean> publishArticle(@FieldMap Map<String, String> params);

    //coin
    @FormUrlEncoded
    @POST("/api/v2/coin/stockRecord")
    Observable<PageRespBean<StockRecord>> stockRecord(@FieldMap Map<String, String> params);

    /**
     * getCoinRecords posts to this same /coin/record path but parses the reply as
     * RespBean<CoinBill>. The server's one response is read through whichever model the caller
     * chose, so a change to the response must suit both.
     */
    @FormUrlEncoded
    @POST("/api/v2/coin/record")
    Observable<PageRespBean<CoinRecord>> coinRecord(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/api/v2/coin/transferByPwd")
    Observable<RespBean> transferByPwd(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/api/v2/coin/transferByCode")
    Observable<RespBean> transferByCode(@FieldMap Map<String, String> params);

    /**
     * Returns a List inside RespBean, the same unwrapping pattern as rewardRank.
     */
    @FormUrlEncoded
    @POST("/api/v2/coin/transferRecord")
    Observable<RespBean<List<DelayTransferRecord>>> transferRecord(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/api/v2/coin/transferRecordAction")
    Observable<RespBean> transferRecordAction(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/api/v2/coin/transferStock")
    Observable<RespBean> transferStock(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/api/v2/coin/tranInfo")
    Observable<RespBean<TransInfo>> tranInfo(@FieldMap Map<String, String> params);

    /**
     * Plain GET with no parameters. getCoinInfo2 below reaches a neighbouring path by POST and
     * returns an untyped map instead of CoinInfo.
     */
    @GET("/api/v2/coin/info")
    Observable<RespBean<CoinInfo>> coinInfo();

    /**
     * The payload is Map<String, Object>, so callers must cast each value they read. A missing key
     * returns null from Map.get.
     */
    @FormUrlEncoded
    @POST("/api/v2/coin/info2")
    Observable<RespBean<Map<String, Object>>> getCoinInfo2(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/api/v2/coin/lastTransfer")
    Observable<ListRespBean<LastTrans>> lastTransfer(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/api/v2/coin/merchantRecord")
    Observable<PageRespBean<CoinRecord>> merchantRecord(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/api/v2/coin/contributionRecord")
    Observable<PageRespBean<CoinRecord>> contributionRecord(@FieldMap Map<String, String> params);

    @GET("/api/v2/coin/receiveLevelRewards")
    Observable<RespBean> receiveLevelRewards();

    @FormUrlEncoded
    @POST("/api/v2/coin/record")
    Observable<RespBean<CoinBill>> getCoinRecords(@FieldMap Map<String, String> params);

    /**
     * The trailing slash is part of the requested path, so /sendVerifyCode/ and /sendVerifyCode
     * are different URLs. The same applies to the slash-terminated account and User paths below.
     */
    @FormUrlEncoded
    @POST("/api/v2/coin/sendVerifyCode/")
    Observable<RespBean> sendVerifyCode(@FieldMap Map<String, String> params);


    //user
    @FormUrlEncoded
    @POST("/api/v2/account/signIn/")
    Observable<RespBean<UserBean>> signIn(@FieldMap Map<String, String> params);

    /**
     * The payload is a bare String inside RespBean rather than a bean.
     */
    @FormUrlEncoded
    @POST("/api/v2/account/refreshCertCode")
    Observable<RespBean<String>> refreshCertCode(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/api/v2/account/getInfo")
    Observable<RespBean<UserBean>> refreshUserInfo(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/api/v2/account/searchByUid2")
    Observable<RespBean<SearchUidTrans>> searchById(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/api/v2/account/updatePayPwd")
    Observable<RespBean> updatePayPwd(@FieldMap Map<String, String> params);

    /**
     * The result is a map of integers, so a key absent from the response makes Map.get return
     * null. Auto-unboxing that null into an int throws NullPointerException.
     */
    @FormUrlEncoded
    @POST("/api/v2/account/havePayPwd")
    Observable<RespBean<Map<String,Integer>>> havePayPwd(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/api/v2/account/sendSignVerifyCode/")
    Observable<RespBean> sendSignVerifyCode(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/api/v2/account/sendLoginVerifyCode/")
    Observable<RespBean> sendLoginVerifyCode(@FieldMap Map<String, String> params);

    /**
     * Returns the same UserBean as signIn and oneLogin, so every login path feeds one user model.
     */
    @FormUrlEncoded
    @POST("/api/v2/account/signUp/")
    Observable<RespBean<UserBean>> signUp(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/api/v2/account/oneLogin/")
    Observable<RespBean<UserBean>> oneLogin(@FieldMap Map<String, String> params);

    /**
     * The path has no leading slash, so it resolves relative to the base URL's path. A path
     * starting with "/" replaces that path instead. With a base path of /app/, "/api/v2/x"
     * resolves to /api/v2/x, while "api/v2/x" resolves to /app/api/v2/x. Every slash-less path in
     * this interface follows the relative rule.
     */
    @FormUrlEncoded
    @POST("api/v2/account/onRPSuccess")
    Observable<RespBean<UserBean>> rpCheckSuc(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/v2/account/editIdCardInfo")
    Observable<RespBean<UserBean>> editIdCardInfo(@FieldMap Map<String, String> params);

    /**
     * Lives under order/ but returns CheckAuth, and uses the relative form of the path.
     */
    @FormUrlEncoded
    @POST("api/v2/order/check_rp2")
    Observable<RespBean<CheckAuth>> checkRp2(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/api/v2/User/updateNickName/")
    Observable<RespBean> updateNickName(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/api/v2/User/updateGender/")
    Observable<RespBean> updateGender(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/api/v2/User/updateWxAccount/")
    Observable<RespBean> updateWxAccount(@FieldMap Map<String, String> map);

    /**
     * Overloaded by uploadImage(String, Part) further down, which posts to a different, relative
     * path and returns UploadImageBean. This overload returns a bare String.
     */
    @Multipart
    @POST("/core/service/uploadImage")
    Observable<RespBean<String>> uploadImage(@Part MultipartBody.Part part);

    /**
     * Paged through PageRespBean, the same list model as getCollectScenic.
     */
    @FormUrlEncoded
    @POST("/api/v2/scenic/all")
    Observable<PageRespBean<ScenicItem>> getScenicList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/api/v2/scenic/collect")
    Observable<RespBean> toggleCollect(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/api/v2/scenic/detail")
    Observable<RespBean<ScenicDetailBean>> getScenicDetail(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/api/v2/client/version")
    Observable<RespBean<VersionBean>> version(@FieldMap Map<String, String> params);

    /**
     * GET with no parameters that returns the address list through ListRespBean.
     */
    @GET("/api/v2/User/getAddresses")
    Observable<ListRespBean<AddressItemBean>> getAddresses();

    @FormUrlEncoded
    @POST("/api/v2/User/updateAddress")
    Observable<RespBean> updateAddress(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/api/v2/User/deleteAddress")
    Observable<RespBean> deleteAddress(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/api/v2/client/feedback")
    Observable<RespBean> feedBack(@FieldMap Map<String, String> params);

    @GET("/api/v2/User/incomeInfo")
    Observable<RespBean<UserIncome>> getIncomeInfo();

    @FormUrlEncoded
    @POST("/api/v2/User/updateIncome")
    Observable<RespBean> updateIncome(@FieldMap Map<String, String> params);

    /**
     * Multipart upload to a relative path. The response payload is a bare String.
     */
    @Multipart
    @POST("api/v2/User/updateAvatar")
    Observable<RespBean<String>> updateAvatar(@Part MultipartBody.Part part);

    @FormUrlEncoded
    @POST("/api/v2/scenic/ticketCode")
    Observable<RespBean<TicketCodeBean>> getTicketCode(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/api/v2/scenic_order/orderList")
    Observable<PageRespBean<ScenicOrder>> getScenicOrder(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/api/v2/scenic_order/orderTicket")
    Observable<RespBean<TicketResultBean>> getScenicTicket(@FieldMap Map<String, String> params);

    /**
     * Paged bill history, posted under /ticket/ rather than the scenic_order paths nearby.
     */
    @FormUrlEncoded
    @POST("/api/v2/ticket/ticket_order")
    Observable<PageRespBean<BillHistoryBean>> getBillHistory(@FieldMap Map<String, String> params);

    /**
     * Returns a string-to-string map. Callers get null from Map.get for any key the server leaves
     * out.
     */
    @FormUrlEncoded
    @POST("/api/v2/ticket")
    Observable<RespBean<Map<String, String>>> getThirdService(@FieldMap Map<String, String> params);

    /**
     * Relative path, like submitScenicOrder and submitCardOrder, all of which return
     * SubmitOrderResp.
     */
    @FormUrlEncoded
    @POST("api/v2/order/payment")
    Observable<RespBean<SubmitOrderResp>> payment(@FieldMap Map<String, String> params);


    @FormUrlEncoded
    @POST("api/v2/scenic/getCity")
    Observable<ListRespBean<CityItemBean>> city_list(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/api/v2/address/getweather")
    Observable<ListRespBean<WeatherBean2>> getWeather(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/api/v2/appoint/records")
    Observable<PageRespBean<AppointBean>> getAppointHistory(@FieldMap Map<String, String> params);

    /**
     * The only method here whose result is BaseBean instead of a RespBean-family wrapper, so no
     * payload field is parsed.
     */
    @FormUrlEncoded
    @POST("/api/v2/appoint/cancel")
    Observable<BaseBean> cancelAppoint(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/api/v2/appoint/ticket")
    Observable<RespBean<TicketResultBean>> getAppointTicket(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/api/v2/scenic/collectList")
    Observable<PageRespBean<ScenicItem>> getCollectScenic(@FieldMap Map<String, String> params);

    /**
     * Sits under /api/open/ rather than /api/v2/, unlike almost every other endpoint.
     */
    @FormUrlEncoded
    @POST("/api/open/common/consume_detail")
    Observable<RespBean<ConsumeDetail>> consume_detail(@FieldMap Map<String, String> params);

    /**
     * order/submit_order here differs from /scenic_order/submit_order used by orderScenic. The two
     * are distinct endpoints with distinct result types.
     */
    @FormUrlEncoded
    @POST("api/v2/order/submit_order")
    Observable<RespBean<SubmitOrderResp>> submitScenicOrder(@FieldMap Map<String, String> map);

    /**
     * submitAuthWx below posts to this same submitRp path but parses the reply as a bare WxPay
     * rather than RespBean<String>. The caller chooses the method whose model matches the response
     * it expects.
     */
    @FormUrlEncoded
    @POST("api/v2/order/submitRp")
    Observable<RespBean<String>> submitAuthAli(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/v2/order/submitRp")
    Observable<WxPay> submitAuthWx(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/api/v2/myqrcode/build")
    Observable<RespBean<String>> getUserQrCode(@FieldMap Map<String, String> map);

    /**
     * Returns a ListRespBean of VisitorTicketBean rather than a single ticket.
     */
    @FormUrlEncoded
    @POST("/api/v2/order/get_ticket_code")
    Observable<ListRespBean<VisitorTicketBean>> getTicketQr(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/api/v2/scenic_order/submit_project")
    Observable<RespBean> submitProject(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/api/v2/scenic_order/submit_order")
    Observable<RespBean> orderScenic(@FieldMap Map<String, String> map);

    /**
     * Paged through PageRespBean<ScenicOrder>, the same model as getScenicOrder.
     */
    @FormUrlEncoded
    @POST("/api/v2/scenic_order/addedOrderList")
    Observable<PageRespBean<ScenicOrder>> getAddedOrder(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/api/v2/scenic_order/addedOrderTicket")
    Observable<RespBean<TicketResultBean>> getAddedScenicTicket(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/v2/order/submit_card")
    Observable<RespBean<SubmitOrderResp>> submitCardOrder(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/api/v2/order/appeal_ticket_order")
    Observable<RespBean> appealTicketOrder(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/api/v2/{path}")
    Observable<RespBean> simpleApi(@Path("path") String path, @FieldMap Map<String, String> params);

    //find
    @GET("/api/v2/goodsType/getsixcate")
    Observable<ListRespBean<CateBean>> getCates();

    //home
    @GET("/api/v2/article/cate")
    Observable<ListRespBean<ChannelBean>> homechannel();

    /**
     * Payload is RecFriendQrBean, posted under /recommend/ like the calls that follow.
     */
    @FormUrlEncoded
    @POST("/api/v2/recommend/promotion")
    Observable<RespBean<RecFriendQrBean>> getRecFriendQr(@FieldMap Map<String, String> map);

    //me
    @FormUrlEncoded
    @POST("/api/v2/recommend/children")
    Observable<RespBean<ChildrenResp>> children(@FieldMap Map<String, String> map);

    /**
     * Returns the same ChildrenResp as children, so both endpoints parse into one model.
     */
    @FormUrlEncoded
    @POST("/api/v2/recommend/directChildren")
    Observable<RespBean<ChildrenResp>> directChildren(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/api/v2/recommend/search_child")
    Observable<RespBean<SearchChildBean>> searchChild(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/api/v2/recommend/recommendUrl")
    Observable<RespBean<String>> recommendUrl(@FieldMap Map<String, String> map);

    /**
     * The payload is a List<String> inside RespBean.
     */
    @FormUrlEncoded
    @POST("/api/v2/recommend/poster")
    Observable<RespBean<List<String>>> poster(@FieldMap Map<String, String> map);

    /**
     * Parameterless overload of summary: a GET to /recommend/summary that returns MyRecSummary.
     */
    @GET("/api/v2/recommend/summary")
    Observable<RespBean<MyRecSummary>> summary();

    @GET("/api/v2/account/getDashBoard")
    Observable<RespBean<DashBoard>> refreshDashboard();

    /**
     * Despite being a refresh call, the payload is only a String.
     */
    @GET("/api/v2/account/checkLevel")
    Observable<RespBean<String>> refreshStar();

    //upload_file
    @Multipart
    @POST("/core/service/uploadFile")
    Observable<RespBean<UploadFile>> uploadFile(@Part MultipartBody.Part part);

    @Multipart
    @POST("api/v2/account/uploadImage")
    Observable<RespBean<UploadImageBean>> uploadImage(@Query("file_type") String fileType, @Part MultipartBody.Part part);

    @POST("/api/v2/account/getRPToken")
    Observable<RespBean<RpBean>> getRPToken(@Body Map<String, Object> body);

    // ad
    @FormUrlEncoded
    @POST("/api/v2/ad/adList")
    Observable<PageRespBean<AdItem>> adIndex(@FieldMap Map<String, String> params);

    /**
     * Shares PageRespBean<AdItem> with adIndex, so both ad lists parse into one model.
     */
    @FormUrlEncoded
    @POST("/api/v2/ad/manager")
    Observable<PageRespBean<AdItem>> adManager(@FieldMap Map<String, String> params);

    /**
     * Returns the HTML as a String payload. saveHtml below also returns a String.
     */
    @FormUrlEncoded
    @POST("/api/v2/ad/htmlContent")
    Observable<RespBean<String>> htmlContent(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/api/v2/ad/saveHtml")
    Observable<RespBean<String>> saveHtml(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/api/v2/ad/publish2")
    Observable<RespBean> publishAd(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/api/v2/ad/offLine")
    Observable<RespBean> AdOffLine(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/api/v2/ad/editInfo")
    Observable<RespBean> editAd(@FieldMap Map<String, String> params);

    /**
     * adClicked posts to /ad/clicked, while adReward below posts to /ad/click. The names and paths
     * are easy to confuse.
     */
    @FormUrlEncoded
    @POST("/api/v2/ad/clicked")
    Observable<RespBean> adClicked(@FieldMap Map<String, String> params);

    /**
     * Paged list of ViewedItem through PageRespBean.
     */
    @FormUrlEncoded
    @POST("/api/v2/ad/viewed")
    Observable<PageRespBean<ViewedItem>> adViewed(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/api/v2/ad/click")
    Observable<RespBean> adReward(@FieldMap Map<String, String> params);

    /**
     * AntsAd is also the payload of energyTaskMall and getAdDailyTaskTarget2, so all three parse
     * into one model.
     */
    @FormUrlEncoded
    @POST("/api/v2/ad/dailyTaskTarget")
    Observable<RespBean<AntsAd>> dailyTaskTarget(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/api/v2/ad/pricingInfo")
    Observable<RespBean<PricingInfo>> pricingInfo(@FieldMap Map<String, String> params);

    /**
     * Returns a plain List of PricingInfoItem inside RespBean, whereas pricingInfo returns a
     * single PricingInfo.
     */
    @FormUrlEncoded
    @POST("/api/v2/ad/pricingInfo2")
    Observable<RespBean<List<PricingInfoItem>>> pricingInfo2(@FieldMap Map<String, String> params);


    /**
     * Payload is a string-to-string map, so absent keys read as null.
     */
    @FormUrlEncoded
    @POST("/api/v2/ad/queryRank")
    Observable<RespBean<Map<String, String>>> queryRank(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/api/v2/ad/banner")
    Observable<RespBean<AdBanner>> adBanner(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/api/v2/ad/expose")
    Observable<RespBean> adExpose(@FieldMap Map<String, String> params);

    //task
    @GET("/api/v2/task/taskInfo")
    Observable<RespBean<TaskInfo>> taskInfo();

    @FormUrlEncoded
    @POST("/api/v2/task/fetchTask")
    Observable<RespBean> fetchTask(@FieldMap Map<String, String> params);

    /**
     * The element type is the nested TaskInfo.RecordItem, so the record model changes with
     * TaskInfo.
     */
    @FormUrlEncoded
    @POST("/api/v2/task/taskHistoryRecord")
    Observable<PageRespBean<TaskInfo.RecordItem>> taskRecord(@FieldMap Map<String, String> params);

    /**
     * Retrofit writes each map value's toString() into the URL query string, for example a value 5
     * under key id gives ?id=5. A null key or value throws IllegalArgumentException.
     */
    @GET("/api/v2/task/onAdVideoComplete")
    Observable<RespBean> adVideoComplete(@QueryMap Map<String, Object> params);

    /**
     * Relative path with no leading slash, resolved against the base URL's path.
     */
    @GET("api/v2/client/notice_record")
    Observable<ListRespBean<NoticeRecordItem>> noticeRecord();

    /**
     * Sits under /energy/, while energyTaskTarget and energyTask use /task/ and /client/ paths.
     */
    @FormUrlEncoded
    @POST("/api/v2/energy/energyTaskReward")
    Observable<RespBean> energyTaskReward(@FieldMap Map<String, String> map);

    /**
     * energyTask below returns the same EnergyTask model from a /client/ path.
     */
    @FormUrlEncoded
    @POST("/api/v2/task/energyTaskTarget")
    Observable<RespBean<EnergyTask>> energyTaskTarget(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/api/v2/task/mallRandItem")
    Observable<RespBean<AntsAd>> energyTaskMall(@FieldMap Map<String, String> mallMAp);

    @GET("/api/v2/client/ad_video")
    Observable<RespBean<List<String>>> adVideo();

    @FormUrlEncoded
    @POST("/api/v2/client/indexInfo")
    Observable<RespBean<IndexConfig>> indexConfig(@FieldMap Map<String, String> map);

    /**
     * Splash entries arrive as a ListRespBean of plain Strings.
     */
    @FormUrlEncoded
    @POST("/api/v2/client/splash")
    Observable<ListRespBean<String>> loadSplash(@FieldMap Map<String, String> map);

    /**
     * GET with no parameters that returns a string-to-string map.
     */
    @GET("/api/v2/client/coinAndUnit")
    Observable<RespBean<Map<String, String>>> rateInfo();

    /**
     * Posts to /task/codeCheck and returns a bare String payload.
     */
    @FormUrlEncoded
    @POST("/api/v2/task/codeCheck")
    Observable<RespBean<String>> realCheck(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/api/v2/client/energyTask")
    Observable<RespBean<EnergyTask>> energyTask(@FieldMap Map<String, String> map);

    //sign
    @FormUrlEncoded
    @POST("/api/activity/sign2")
    Observable<RespBean<SignResult>> startSign(@FieldMap Map<String, String> map);

    /**
     * Returns the same SignResult as startSign, so both sign-in entry points share one result
     * model.
     */
    @FormUrlEncoded
    @POST("/api/activity/qrcode2")
    Observable<RespBean<SignResult>> scanSignQr(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/api/activity/allSigns")
    Observable<ListRespBean<SignItem>> signList(@FieldMap Map<String, String> params);

    /**
     * Returns ActivityList items through ListRespBean. activityDetail below returns a single
     * ActivityDetail.
     */
    @FormUrlEncoded
    @POST("/api/activity/auth")
    Observable<ListRespBean<ActivityList>> mySign(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/api/activity/detail")
    Observable<RespBean<ActivityDetail>> activityDetail(@FieldMap Map<String, String> params);

    //produce gas
    @FormUrlEncoded
    @POST("gas/api/detail")
    Observable<RespBean<GasDetailBean>> getDetail(@FieldMap Map<String, String> map);

    /**
     * Like getDetail above, it uses a relative path without the api/v2 prefix, so both resolve
     * under the base URL's own path.
     */
    @FormUrlEncoded
    @POST("gas/api/gasList")
    Observable<RespBean<GasListBean>> getGasList(@FieldMap Map<String, String> map);

    //ad, coin, account, live (declared in app.network.ApiService)
    @FormUrlEncoded
    @POST("/api/v2/ad/dailyTaskTarget2")
    Observable<RespBean<AntsAd>> getAdDailyTaskTarget2(@FieldMap Map<String, String> payload);

    @FormUrlEncoded
    @POST("/api/v2/coin/transferConfirm")
    Observable<RespBean> confirmTransfer(@FieldMap Map<String, String> payload);

    /**
     * Raw RespBean result, like confirmTransfer above.
     */
    @FormUrlEncoded
    @POST("/api/v2/coin/transferBack")
    Observable<RespBean> transferBack(@FieldMap Map<String, String> payload);

    /**
     * Returns the same DoubleConfirmItem list model as getTransferConfirm, only from a different
     * path.
     */
    @FormUrlEncoded
    @POST("/api/v2/coin/toTransferConfirm")
    Observable<ListRespBean<DoubleConfirmItem>> openTransferConfirm(@FieldMap Map<String, String> payload);

    @FormUrlEncoded
    @POST("/api/v2/coin/getTransferConfirm")
    Observable<ListRespBean<DoubleConfirmItem>> getTransferConfirm(@FieldMap Map<String, String> payload);

    @FormUrlEncoded
    @POST("/api/v2/account/sendDestroyVerifyCode")
    Observable<RespBean> sendDestroyVerifyCode(@FieldMap Map<String, String> payload);

    /**
     * Raw RespBean result, so callers see only the wrapper's fields.
     */
    @FormUrlEncoded
    @POST("/api/v2/account/destroyAccount")
    Observable<RespBean> destroyAccount(@FieldMap Map<String, String> payload);

    @FormUrlEncoded
    @POST("/api/v2/captcha/check")
    Observable<RespBean> checkCaptcha(@FieldMap Map<String, String> payload);

    @FormUrlEncoded
    @POST
    Observable<ListRespBean<LiveItem>> postLiveList(@Url String url, @FieldMap Map<String, String> payload);

    /**
     * Same caller-supplied URL mechanism as postLiveList, but the reply is a single LiveHot rather
     * than a list.
     */
    @FormUrlEncoded
    @POST
    Observable<RespBean<LiveHot>> postLiveHot(@Url String url, @FieldMap Map<String, String> payload);

}
