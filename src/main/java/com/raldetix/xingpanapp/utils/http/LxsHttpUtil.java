/*
 * Static wrappers that each build a POST to one server path, attach any caller parameters and run
 * it with an HttpCallback. That callback's envelope dispatch delivers the result asynchronously.
 * Requests come from post or postWithId, inherited from MyHttpUtil, and the choice differs between
 * neighbours, e.g. notificationServer uses post while requestDelProblem uses postWithId. Methods
 * taking a map pass it to params as given, except requestStarIsUserBlack, which first rewrites two
 * entries.
 */
package com.raldetix.xingpanapp.utils.http;

import com.lzy.okgo.request.PostRequest;

import java.util.Map;

public class LxsHttpUtil extends MyHttpUtil {
    public static void requestDice(HttpCallback callback) {
        // Sends no explicit parameters, like the other methods here that take only a callback.
        postWithId("dice_record/dice_create_new").execute(callback);
    }
    public static void requestDiceSubmit(Map<String, String> datas,HttpCallback callback) {
        // Every entry of the caller's map becomes a request parameter; nothing is added or checked
        // here.
        PostRequest postRequest = postWithId("dice_record/dice_update").params(datas);
        postRequest.execute(callback);
    }
    public static void requestGoExchange(Map<String, String> datas,HttpCallback callback) {
        PostRequest postRequest = postWithId("exchange_card/create").params(datas);
        postRequest.execute(callback);
    }

    public static void requestListExchange(Map<String, String> datas,HttpCallback callback) {
        PostRequest postRequest = postWithId("exchange_card/index").params(datas);
        postRequest.execute(callback);
    }

    public static void requestXpTab(HttpCallback callback) {
        postWithId("index/xingpan_type").execute(callback);
    }
    public static void requestDelRecord(Map<String, String> datas,HttpCallback callback) {
        PostRequest postRequest = postWithId("wallet/xing_detail_del").params(datas);
        postRequest.execute(callback);
    }

    public static void requestDelProblem(Map<String, String> datas,HttpCallback callback) {
        PostRequest postRequest = postWithId("my/my_question_delete").params(datas);
        postRequest.execute(callback);
    }

    public static void notificationServer(Map<String, String> datas,HttpCallback callback) {
        // Uses post rather than postWithId, as do the voice_songmai, is_stargazer_black and
        // star_my requests below.
        PostRequest postRequest = post("user_voice/record_start").params(datas);
        postRequest.execute(callback);
    }

    public static void notificationStopServer(Map<String, String> datas,HttpCallback callback) {
        PostRequest postRequest = post("user_voice/record_stop").params(datas);
        postRequest.execute(callback);
    }

    public static void freeCouponGet(Map<String, String> datas,HttpCallback callback) {
        PostRequest postRequest = post("voice_songmai/get_songmai").params(datas);
        postRequest.execute(callback);
    }

    public static void freeCouponGetTime(Map<String, String> datas, HttpCallback callback) {
        PostRequest postRequest = post("voice_songmai/create").params(datas);
        postRequest.execute(callback);
    }

    public static void freeCouponTime(Map<String, String> datas,HttpCallback callback) {
        PostRequest postRequest = post("voice_songmai/index").params(datas);
        postRequest.execute(callback);
    }

    public static void requestStarIsUserBlack(Map<String, String> datas,HttpCallback callback) {
        //去掉id中 "_" 及之前的前缀
       String userId = datas.get("user_id");
        // Keeps only the text after the first underscore: "ab_123" becomes "123". An id with no
        // underscore is kept whole, since indexOf gives -1 and substring(0) returns the full
        // string. Both keys must be present, because substring on a null value throws.
        userId = userId.substring(userId.indexOf("_")+1);
        String starId = datas.get("stargazer_id");
        starId = starId.substring(starId.indexOf("_")+1);
        // The stripped ids are written back into the caller's map, so the caller sees the changed
        // values after this returns.
        datas.put("user_id",userId);
        datas.put("stargazer_id",starId);
        PostRequest postRequest = post("my/is_stargazer_black").params(datas);
        postRequest.execute(callback);
    }

    public static void requestUserIsStarBlack(Map<String, String> datas,HttpCallback callback) {
        // Unlike requestStarIsUserBlack, the ids in the map are sent unchanged.
        PostRequest postRequest = post("star_my/is_user_black").params(datas);
        postRequest.execute(callback);
    }

    public static void requestAttentionUser(Map<String, String> datas,HttpCallback callback) {
        PostRequest postRequest = post("star_my/attention_user").params(datas);
        postRequest.execute(callback);
    }

    public static void requestHideComment(Map<String, String> datas,HttpCallback callback) {
        // Uses postWithId even though the star_my methods above use post.
        PostRequest postRequest = postWithId("star_eva/set_privacy").params(datas);
        postRequest.execute(callback);
    }

    public static void requestVipGoods(HttpCallback callback) {
        postWithId("vip_goods/index").execute(callback);
    }

    public static void payOrderVip(Map<String, String> datas,HttpCallback callback) {
        // The order details come only from the caller's map.
        PostRequest postRequest = postWithId("vip_goods/create_vip_order").params(datas);
        postRequest.execute(callback);
    }

    public static void requestQuestionAll(HttpCallback callback) {
        postWithId("question_all/kuaiwen_index").execute(callback);
    }
    public static void questionAllCreate2(Map<String, String> datas,HttpCallback callback) {
        // Same path as WtHttpUtil.questionAllCreate, but without its optional user_id parameter.
        PostRequest postRequest = postWithId("question_all/create").params(datas);
        postRequest.execute(callback);
    }


    public static void homeStarGazerDialog(HttpCallback callback) {
        postWithId("index/get_stargazer").execute(callback);
    }


    public static void switchToStar(HttpCallback callback) {
        postWithId("my/switch_to_star").execute(callback);
    }

    public static void couponList(Map<String, String> datas,HttpCallback callback) {
        // Paging or filter values, if any, must already be in the map.
        PostRequest postRequest = postWithId("coupon/index").params(datas);
        postRequest.execute(callback);

    }

    public static void newReceiveCoupon(HttpCallback callback) {
        postWithId("coupon/newuser_coupon_get").execute(callback);
    }
    /**
     * Uses post, unlike couponList and newReceiveCoupon, which use postWithId.
     */
    public static void freeIsCoupon(Map<String, String> datas,HttpCallback callback) {
        //判断用户是否有优惠券
        PostRequest postRequest = post("voice_songmai/is_songmai").params(datas);
        postRequest.execute(callback);
    }

    public static void appstoreGetCoupon(HttpCallback callback) {
        // Sends no explicit parameters and is built with postWithId.
        postWithId("Coupon/appstore_coupon_get").execute(callback);
    }

}
