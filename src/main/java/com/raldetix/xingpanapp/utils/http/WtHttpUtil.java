/*
 * Static wrappers for the question, star_my, ranking, reply, report, greeting, coupon and voice
 * endpoints. Each builds a POST with post, postWithId or postWithIdZXS, inherited from MyHttpUtil,
 * adds named parameters through chained params calls and executes it with an HttpCallback. No
 * state is kept between calls. Several paths are reached by two methods that differ only in
 * builder, key or parameters, as noted below.
 */
package com.raldetix.xingpanapp.utils.http;

import com.raldetix.xingpanapp.base.CommonAppConfig;
import com.lzy.okgo.request.PostRequest;

import java.util.Map;

public class WtHttpUtil extends MyHttpUtil {

    //user_question start**********************************************************

    public static void questionAll(int page, HttpCallback callback) {
        // The int page is sent unchanged as "page" with no range check, as in the other page-based
        // methods.
        PostRequest postRequest = postWithId("question_all/index").params("page", page);
        postRequest.execute(callback);
    }

    public static void questionAllDataList(HttpCallback callback) {
        postWithId("question_all/data_list").execute(callback);
    }

    public static void questionAllCreate(Map<String, String> datas,int user_id,HttpCallback callback) {
        PostRequest postRequest = postWithId("question_all/create").params(datas);
        // Example: user_id 0 sends only the map, while user_id 37 also sends user_id=37 in the
        // same request.
        if(user_id!=0) {//0为未指定
            postRequest.params("user_id",user_id);

        }
        postRequest.execute(callback);
    }

    //*user_question end**********************************************************

    public static void myAttention(int page, HttpCallback callback) {
        // The star_my paths here use postWithIdZXS, except myAllDetail and jubaoUser, which use
        // postWithId.
        PostRequest postRequest = postWithIdZXS("star_my/my_attention").params("page", page);
        postRequest.execute(callback);
    }

    public static void myFans(String keyword, int page, HttpCallback callback) {
        PostRequest postRequest = postWithIdZXS("star_my/fans").params("keyword", keyword).params("page", page);
        postRequest.execute(callback);
    }

    public static void myBlack(int page, HttpCallback callback) {
        PostRequest postRequest = postWithIdZXS("star_my/my_black").params("page", page);
        postRequest.execute(callback);
    }

    public static void myXinke(int page, HttpCallback callback) {
        PostRequest postRequest = postWithIdZXS("star_my/visit").params("page", page);
        postRequest.execute(callback);
    }

    public static void myAttentionUser(String userid, HttpCallback callback) {
        // Same path as LxsHttpUtil.requestAttentionUser, but built with postWithIdZXS and a single
        // user_id instead of a caller map.
        PostRequest postRequest = postWithIdZXS("star_my/attention_user").params("user_id", userid);
        postRequest.execute(callback);
    }

    public static void myBlackUser(String userid, HttpCallback callback) {
        PostRequest postRequest = postWithIdZXS("star_my/black_user").params("user_id", userid);
        postRequest.execute(callback);
    }

    public static void myBlackUserU(String stargazerid, HttpCallback callback) {
        // Differs from myBlackUser in path, builder and key: it posts to my/black_user via
        // postWithId with stargazer_id.
        PostRequest postRequest = postWithId("my/black_user").params("stargazer_id", stargazerid);
        postRequest.execute(callback);
    }

    public static void webList(Map<String, String> params, HttpCallback callback) {
        PostRequest postRequest;
        // A null map sends only type, taken from CommonAppConfig's getShenfen. A non-null map,
        // even an empty one, is sent as is with no type added.
        if(params == null){
            postRequest = post("web/web_list").params("type", CommonAppConfig.getInstance().getShenfen());
        }else {
            postRequest = post("web/web_list").params(params);
        }
        postRequest.execute(callback);
    }

    public static void myGift(int page, HttpCallback callback) {
        PostRequest postRequest = postWithIdZXS("star_my/my_gift").params("page", page);
        postRequest.execute(callback);
    }

    public static void myLian(int page, HttpCallback callback) {
        PostRequest postRequest = postWithIdZXS("star_my/my_lian").params("page", page);
        postRequest.execute(callback);
    }

    public static void myReply(Map<String, String> params, HttpCallback callback) {
        PostRequest postRequest = postWithIdZXS("star_my/my_reply").params(params);
        postRequest.execute(callback);
    }

    public static void myReplyDetail(String id, HttpCallback callback) {
        PostRequest postRequest = postWithIdZXS("star_my/reply_detail").params("question_reply_id", id);
        postRequest.execute(callback);
    }
    public static void myAllDetail(String id, HttpCallback callback) {
        // Same key as myReplyDetail, but a different path, built with postWithId instead of
        // postWithIdZXS.
        PostRequest postRequest = postWithId("star_my/all_detail").params("question_reply_id", id);
        postRequest.execute(callback);
    }

    public static void bangDati(HttpCallback callback) {
        //回答榜单
        postWithIdZXS("bang/dati_index").execute(callback);
    }

    public static void bangMai(HttpCallback callback) {
        //卖灵榜单
        postWithIdZXS("bang/mai_index").execute(callback);
    }

    public static void huipingList(int page, HttpCallback callback) {
        postWithIdZXS("star_eva/huiping_list").params("page", page).execute(callback);
    }

    public static void huiping(String evaluateId, String zhuiContent, String type, HttpCallback callback) {
        // All three values are sent exactly as passed, so an empty zhuiContent still goes out.
        postWithIdZXS("star_eva/huiping").params("evaluate_id", evaluateId).params("zhui_content", zhuiContent)
                .params("type",type).execute(callback);
    }

    public static void jubao(String userId, String content, HttpCallback callback) {
        // Sends type 2 with user_id via postWithIdZXS; jubaoUser posts to the same path with type
        // 1 and stargazer_id via postWithId.
        postWithIdZXS("star_my/jubao")
                .params("user_id",userId)
                .params("content", content)
                .params("type",2)
                .execute(callback);
    }
    public static void jubaoUser(String stargazer_id, String content, HttpCallback callback) {
        postWithId("star_my/jubao")
                .params("stargazer_id", stargazer_id)
                .params("content", content)
                .params("type",1)
                .execute(callback);
    }

    public static void dazhaohu(HttpCallback callback) {
        postWithIdZXS("star_hui/dazhaohu").execute(callback);
    }

    public static void dazhaohu_setting(String hui_state, String is_suiji, String stargazer_hui_id, HttpCallback callback) {
        postWithIdZXS("star_hui/dazhaohu_setting")
                .params("hui_state", hui_state)
                .params("is_suiji", is_suiji)
                .params("stargazer_hui_id", stargazer_hui_id)
                .execute(callback);
    }

    /**
     * 查询该 stargazer 是否在黑名单中
     */
    public static void dazhaohu_setting(String user_id, HttpCallback callback) {
        // Shares only its name with the settings overload: it posts to my/is_stargazer_black and
        // sends its user_id argument under the key stargazer_id.
        postWithId("my/is_stargazer_black")
                .params("stargazer_id", user_id)
                .execute(callback);
    }

    public static void coupon_app_check(HttpCallback callback) {
        postWithId("Evaluate/coupon_app_check")
                .execute(callback);
    }

    public static void coupon_total(HttpCallback callback) {
        postWithId("coupon/coupon_total")
                .execute(callback);
    }

    public static void coupon_total(String id,String xingpan_type,String transitday, HttpCallback callback) {
        // Shares its name with the no-argument coupon_total but posts to xingpan_record/xiangwei
        // with id, xingpan_type and transitday.
        postWithId("xingpan_record/xiangwei")
                .params("id", id)
                .params("xingpan_type", xingpan_type)
                .params("transitday", transitday)
                .execute(callback);
    }

    public static void songmai_cache(String user_id,String stargazer_id, HttpCallback callback) {
        // Built with post rather than postWithId, with both ids passed explicitly.
        post("voice_songmai/songmai_cache")
                .params("user_id",user_id)
                .params("stargazer_id",stargazer_id)
                .execute(callback);
    }
    public static void is_on_voice(String stargazer_id,String is_on_voice, HttpCallback callback) {
        // The is_on_voice value is sent as the string given, together with stargazer_id.
        postWithId("star_index/is_on_voice")
                .params("stargazer_id",stargazer_id)
                .params("is_on_voice",is_on_voice)
                .execute(callback);
    }

}
