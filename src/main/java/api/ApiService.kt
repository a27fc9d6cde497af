/*
 * Declares a Retrofit interface whose methods each describe one form-encoded POST to the
 * live-streaming backend and return an unexecuted Call, with the body parsed into the shared
 * Response wrapper. Endpoints under /api/live form the host group and endpoints under /api/open
 * form the viewer group. Several actions exist once per group with matching fields: likes, like
 * counts, gift lists, VIP seat lists, goods lists and blocking. No request is sent until the
 * caller executes or enqueues the returned Call, and a Kotlin parameter name can differ from the
 * form key actually posted.
 */
package api

import com.x.livelibrary.model.ExchangeDetail
import com.x.livelibrary.model.Gift
import com.x.livelibrary.model.GoodsList
import com.x.livelibrary.model.LikeQty
import com.x.livelibrary.model.Response
import com.x.livelibrary.model.Reward
import com.x.livelibrary.model.RewardLevelInfo
import com.x.livelibrary.model.Room
import com.x.livelibrary.model.SetUserLevelData
import com.x.livelibrary.model.VIPSeatsInfo

import java.util.ArrayList

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface ApiService {
    /*****************************************************************************
     * 主播端
     ***************************************************************************/
    @FormUrlEncoded
    @POST("/api/live/publishLiveRoom")
    fun publishLiveRoom(@Field("liveId") liveId: String, @Field("sessionId") sessionId: String):retrofit2.Call<Response<Any>>

    @FormUrlEncoded
    @POST("api/live/stopLiveRoom")
    fun stopLiveRoom(@Field("liveId") liveId: String, @Field("sessionId") sessionId: String):retrofit2.Call<Response<Any>>

    /**
     * All five values go out as strings, including live_mode.
     */
    @FormUrlEncoded
    @POST("/api/live/updateLiveRoom")
    fun updateLiveRoom(@Field("liveId") liveId: String, @Field("sessionId") sessionId: String, @Field("title") title: String, @Field("coverUrl") coverUrl: String, @Field("live_mode") live_mode: String):retrofit2.Call<Response<Any>>

    /**
     * The Kotlin names session_limit and session_page are posted as "limit" and "page".
     * audienceVipList sends the same three fields under /api/open.
     */
    @FormUrlEncoded
    @POST("/api/live/sessionVipList")
    fun anchorVipList(@Field("session_id") session_id: String, @Field("limit") session_limit: Int, @Field("page") session_page: Int):retrofit2.Call<Response<VIPSeatsInfo>>
    /**
     * likeLive posts the same two fields to the /api/open path.
     */
    @FormUrlEncoded
    @POST("/api/live/like")
    fun like(@Field("live_number") live_number: String, @Field("count") count: Int):Call<Response<Any>>

    /**
     * The Kotlin name session_id is posted as "sessionId". Here count is sent as a string, unlike
     * the integer count in like.
     */
    @FormUrlEncoded
    @POST("/api/open/sendCustomMessageToAll")
    fun sendCustomMessageToAll(@Field("roomId") roomId: String, @Field("giftId") giftId:String, @Field("sessionId") session_id: String, @Field("count") count: String):Call<Response<Any>>

    @FormUrlEncoded
    @POST("/api/live/getLikeQty")
    fun getAnchorLikeQty(@Field("live_number") live_number: String):Call<Response<LikeQty>>

    @FormUrlEncoded
    @POST("/api/live/giftList")
    fun anchorGiftList(@FieldMap params: Map<String, String> = emptyMap()): Call<Response<ArrayList<Gift>>>

    /**
     * When the caller omits black_hour, "24" is sent. blackUserByManager posts the same fields
     * plus live_number.
     */
    @FormUrlEncoded
    @POST("/api/live/blackUser")
    fun blackUser(@Field("app_source") app_source: String, @Field("from_uid") from_uid: String, @Field("from_nickname") from_nickname: String, @Field("black_content") black_content: String, @Field("black_hour") black_hour: String = "24"): Call<Response<Any>>

    @FormUrlEncoded
    @POST("/api/live/topItem")
    fun setTopItem(@Field("item_id") item_id: String, @Field("al_room_id") al_room_id: String, @Field("session_id") session_id: String, @Field("type") type: String):Call<Response<Any>>

    /**
     * page_size defaults to 48. Paging uses the key current_page here, while goodsListForAudience
     * uses page.
     */
    @FormUrlEncoded
    @POST("/api/live/goodsList")
    fun goodsListForAnchor(@Field("current_page") current_page: Int, @Field("session_id") session_id: String, @Field("page_size") page_size: Int = 48): Call<Response<GoodsList>>

    @FormUrlEncoded
    @POST("/api/open/warningUser")
    fun warnUser(@Field("app_source") app_source: String, @Field("content") content: String, @Field("user_id") user_id: String, @Field("live_number") live_number: String): Call<Response<Any>>

    /*****************************************************************************
     * 观众端
     ***************************************************************************/
    @FormUrlEncoded
    @POST("/api/open/detail")
    fun roomDetail(@Field("live_number") live_number: String):Call<Response<Room>>

    @FormUrlEncoded
    @POST("/api/open/like")
    fun likeLive(@Field("live_number") live_number: String, @Field("count") count: Int):Call<Response<Any>>

    /**
     * If type is omitted, the value "room" is posted.
     */
    @FormUrlEncoded
    @POST("/api/open/follow")
    fun follow(@Field("live_number") live_number: String, @Field("type") type: String = "room"):Call<Response<Any>>

    @FormUrlEncoded
    @POST("/api/open/getLikeQty")
    fun getAudienceLikeQty(@Field("live_number") live_number: String):Call<Response<LikeQty>>

    @FormUrlEncoded
    @POST("/api/open/giftList")
    fun audienceGiftList(@Field("a") a: String = "a"):Call<Response<ArrayList<Gift>>>

    /**
     * type has a default but comes first, so a caller who omits it must pass session_id by name.
     */
    @FormUrlEncoded
    @POST("/api/open/setUserLevel")
    fun setUserLevel(@Field("type") type: String = "room", @Field("session_id") session_id: String):Call<Response<SetUserLevelData>>

    /**
     * As with audienceGiftList, the single defaulted "a" field exists only to give the form body a
     * parameter.
     */
    @FormUrlEncoded
    @POST("/api/open/exchangeDetail")
    fun exchangeDetail(@Field("a")a: String = "a"):Call<Response<ExchangeDetail>>

    @FormUrlEncoded
    @POST("/api/open/unit/list")
    fun unitList(@Field("session_id") session_id: String):Call<Response<ArrayList<Reward>>>

    /**
     * password and unit_is_auto travel as plain fields in the form-encoded body.
     */
    @FormUrlEncoded
    @POST("/api/open/unit/updateAutoExchange")
    fun updateAutoExchange(@Field("password")password:String, @Field("unit_is_auto") unit_is_auto:String):Call<Response<Any>>

    @FormUrlEncoded
    @POST("/api/open/sessionVipList")
    fun audienceVipList(@Field("session_id") session_id: String, @Field("limit") session_limit: Int, @Field("page") session_page: Int):retrofit2.Call<Response<VIPSeatsInfo>>

    @FormUrlEncoded
    @POST("/api/open/blackUserByManager")
    fun blackUserByManager(@Field("app_source") app_source: String, @Field("from_uid") from_uid: String, @Field("from_nickname") from_nickname: String, @Field("black_content") black_content: String, @Field("live_number") live_number: String, @Field("black_hour") black_hour: String ="24"): Call<Response<Any>>

    /**
     * page_size defaults to 48, the same as goodsListForAnchor, so both groups page in equal
     * steps.
     */
    @FormUrlEncoded
    @POST("/api/open/itemList")
    fun goodsListForAudience(@Field("live_number") live_number: String, @Field("page") page: Int, @Field("session_id") session_id: String, @Field("page_size") page_size: Int = 48):Call<Response<GoodsList>>

    @FormUrlEncoded
    @POST("/api/open/reportUser")
    fun reportUser(@Field("content") content: String, @Field("send_uid")send_uid:String, @Field("send_nickname")send_nickname:String,@Field("live_nickname")live_nickname:String,@Field("live_number")live_number:String): Call<Response<Any>>

    /**
     * The defaulted "fake" field is the only form parameter, so callers can invoke this with no
     * arguments.
     */
    @FormUrlEncoded
    @POST("/api/open/rewardLevelInfo")
    fun rewardLevelInfo(@Field("fake") fake: String = "fake"): Call<Response<RewardLevelInfo>>
}
