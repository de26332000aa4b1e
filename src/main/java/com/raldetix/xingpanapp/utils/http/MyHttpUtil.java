/*
 * Builds and sends the app's HTTP calls through OkGo, with one static wrapper per server endpoint.
 * Every wrapper starts from one of three POST builders. The first prefixes CommonAppConfig.HOST
 * and sets a default cache policy. The second does the same and also attaches the logged-in user
 * id. The third attaches the current stargazer id instead. The wrapper then adds its own form
 * parameters, either one by one or from a caller's map, and calls execute with the caller's
 * callback. OkGo sends the request and reports the result through that callback. No state is held
 * here: the ids are read from the CommonAppConfig singleton each time a request is built, so a
 * request carries whichever session is current at the moment the wrapper is called.
 */
package com.raldetix.xingpanapp.utils.http;

import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.raldetix.xingpanapp.base.CommonAppConfig;
import com.raldetix.xingpanapp.utils.StringUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import java.io.File;
import java.util.Map;

/**
 * Holds only static helpers. A new endpoint normally means picking a builder by which id the
 * server expects, adding parameters, then executing. Parameters must be added before execute,
 * because execute hands the request to OkGo for sending.
 */
public class MyHttpUtil {

    /**
     * Unlike the POST builders, this one does not prepend CommonAppConfig.HOST, so the caller must
     * pass a complete URL.
     */
    public static GetRequest<String> get(String serverUrl) {
        GetRequest<String> request = OkGo.get(serverUrl);
        // The same literal cache key is set on every request built in this class.
        // CacheMode.DEFAULT tells OkGo to follow ordinary HTTP cache headers rather than one of
        // its own cache-first or fallback-to-cache strategies.
        request.cacheKey("cacheKey").
                cacheMode(CacheMode.DEFAULT);
        return request;
    }
    /**
     * The path is concatenated directly after HOST with no separator inserted. For example,
     * "auth/reg" produces exactly HOST + "auth/reg". Wrappers that use this builder send only the
     * parameters they add themselves.
     */
    public static PostRequest<String> post(String serverUrl) {
        PostRequest<String> request = OkGo.post(CommonAppConfig.HOST + serverUrl);
        request.cacheKey("cacheKey").
                cacheMode(CacheMode.DEFAULT);
        return request;
    }

    /**
     * Same as post, plus a user_id form parameter taken from the config singleton at build time.
     * Most user-side endpoints below go through this builder, so they never pass the id
     * explicitly.
     */
    public static PostRequest<String> postWithId(String serverUrl) {
        PostRequest<String> request = OkGo.post(CommonAppConfig.HOST + serverUrl);
        request.cacheKey("cacheKey").
                cacheMode(CacheMode.DEFAULT);
        // The uid is read on every call rather than cached. After a login or logout, the next
        // request picks up the new id without any reset here.
        request.params("user_id", CommonAppConfig.getInstance().getUid());
        // Writes the current uid to the log at error level on every call of this builder, so it
        // appears once per request made through postWithId.
        LogUtils.e(StringUtil.contact("当前登录userId:",CommonAppConfig.getInstance().getUid()));
        return request;
    }
    /**
     * Counterpart of postWithId for the stargazer side: it attaches stargazer_id from the config
     * singleton instead of user_id. Wrappers that call this builder act on behalf of the current
     * stargazer account.
     */
    public static PostRequest<String> postWithIdZXS(String serverUrl) {
        PostRequest<String> request = OkGo.post(CommonAppConfig.HOST + serverUrl);
        request.cacheKey("cacheKey").
                cacheMode(CacheMode.DEFAULT);
        request.params("stargazer_id", CommonAppConfig.getInstance().getStargazer_id());
        LogUtils.e(StringUtil.contact("stargazerId:",CommonAppConfig.getInstance().getStargazer_id()));
        return request;
    }



    /**
     * Goes through plain post, so no user id is sent; the check needs only the fixed type and the
     * installed build number.
     */
    public static void updateVersion(HttpCallback2 callback) {
        PostRequest<String> request = post("index/force_index");
        request.params("type", 1);
        // AppUtils.getAppVersionCode returns the installed app's version code. The server receives
        // it as ban_number to compare against its own latest build.
        request.params("ban_number", AppUtils.getAppVersionCode());
        request.execute(callback);

    }

    /**
     * Adding a File as a parameter makes OkGo send the request as a multipart upload under the
     * field name "file". No user id is attached because this goes through plain post.
     */
    public static void upLoad(File file, HttpCallback httpCallback) {
        PostRequest request = post("image/upload");
        request.params("file", file);
        request.execute(httpCallback);
    }

    /**
     * Every entry of the caller's map is added after user_id. The server gets the session user
     * plus whatever keys the caller supplied.
     */
    public static void checkVoice(Map<String, String> params, HttpCallback httpCallback) {
        PostRequest<String> request = postWithId("Rongcloud/audiomessage_v4");
        request.params(params);
        request.execute(httpCallback);
    }

    /**
     * Same shape as checkVoice; only the endpoint path differs. The caller's map supplies all
     * parameters besides user_id.
     */
    public static void checkVoice60(Map<String, String> params, HttpCallback httpCallback) {
        PostRequest<String> request = postWithId("Rongcloud/audio_v4_more");
        request.params(params);
        request.execute(httpCallback);
    }

    /**
     * Same pattern again, used for the query step of the multi-message audio flow; the map carries
     * the query parameters.
     */
    public static void checkVoiceUpdate60(Map<String, String> params, HttpCallback httpCallback) {
        PostRequest<String> request = postWithId("Rongcloud/audio_v4_more_query");
        request.params(params);
        request.execute(httpCallback);
    }

    /**
     * Multipart upload like upLoad, differing only in the endpoint path. No session id is
     * attached.
     */
    public static void upLoadVocie(File file, HttpCallback httpCallback) {
        PostRequest request = post("image/voice_upload");
        request.params("file", file);
        request.execute(httpCallback);
    }

    //发送验证码
    public static void sendCode(String username, String type, HttpCallback httpCallback) {
        // Uses plain post because a code can be requested before anyone is logged in. The type
        // string is passed through unchanged to tell the server which flow the code is for.
        PostRequest request = post("auth/longcai_send");
        request.params("mobile", username);
        request.params("type", type);
        request.execute(httpCallback);
    }

    /**
     * All five fields are sent exactly as given, with no checks in this method. Validation of
     * username, code and password is left to the caller and the server.
     */
    public static void register(String username, String sms_code,
                                String password, String nickname, String openid, HttpCallback httpCallback) {
        PostRequest request = post("auth/reg");
        request.params("username", username);
        request.params("sms_code", sms_code);
        request.params("password", password);
        request.params("nickname", nickname);
        request.params("openid", openid);
        request.execute(httpCallback);
    }

    /**
     * Plain post: there is no session yet, so only the credentials are sent.
     */
    public static void loginAccount(String username, String password
            , HttpCallback httpCallback) {
        PostRequest request = post("auth/account_login");
        request.params("username", username);
        request.params("password", password);
        request.execute(httpCallback);
    }

    //短信验证登录
    public static void loginSmsCode(Map<String, String> params, HttpCallback httpCallback) {
        // The map must hold every field the SMS login endpoint needs, since nothing else is added
        // by plain post.
        PostRequest request = post("auth/sms_login");
        request.params(params);
        request.execute(httpCallback);
    }

    public static void forget(Map<String, String> params, HttpCallback httpCallback) {
        // Password reset runs without a session, so the map is the whole request body.
        PostRequest request = post("auth/forget_password");
        request.params(params);
        request.execute(httpCallback);
    }

    public static void changePassword(String password
            , String password_new, String repassword_new, HttpCallback httpCallback) {
        // Goes through postWithId, so the change applies to the user currently stored in
        // CommonAppConfig. The old password and the new one twice are passed through for the
        // server to check.
        PostRequest request = postWithId("auth/change_password");
        request.params("password", password);
        request.params("password_new", password_new);
        request.params("repassword_new", repassword_new);
        request.execute(httpCallback);
    }

    public static void changeMobile(String username
            , String username_new, String sms_code
            , String sms_code_odd, HttpCallback httpCallback) {
        // Carries both the old and the new number, each with its own SMS code. sms_code_odd is the
        // code for the old number, sms_code for the new one.
        PostRequest request = postWithId("auth/change_mobile");
        request.params("username", username);
        request.params("username_new", username_new);
        request.params("sms_code", sms_code);
        request.params("sms_code_odd", sms_code_odd);
        request.execute(httpCallback);
    }
    public static void wenTifankui(String content,String picarr,String type,HttpCallback httpCallback) {
        // picarr is a single string, not a file; images are expected to have been uploaded already
        // and referenced here.
        PostRequest request = postWithId("my/feedback");
        request.params("content", content);
        request.params("picarr", picarr);
        request.params("type", type);
        request.execute(httpCallback);
    }

    //档案
    public static void getDangan(int page,String title,String type,HttpCallback httpCallback) {
        // The title argument is sent under the key "name". The page number is sent as an int for
        // paging the list.
        PostRequest request = postWithId("Profile/index");
        request.params("page", page);
        request.params("name", title);
        request.params("type", type);
        request.execute(httpCallback);
    }

    //新增
    public static void addDangan(HttpParams params,HttpCallback httpCallback) {
        // Uses plain post, so no user_id is added here. Only what the caller's HttpParams holds is
        // sent, unlike deleteDangan and detailDangan, which go through postWithId.
        PostRequest request = post("Profile/create");
        request.params(params);
        request.execute(httpCallback);
    }

    //编辑
    public static void editDangan(HttpParams params,HttpCallback httpCallback) {
        // Same as addDangan: the request body is exactly the caller's HttpParams, with no session
        // id added by this method.
        PostRequest request = post("Profile/update");
        request.params(params);
        request.execute(httpCallback);
    }

    //档案关系标签
    public static void getDanganGuanxi(HttpCallback httpCallback) {
        // Built and executed in one expression because no parameters are needed. Plain post, so no
        // user id is sent.
        post("Profile/data_list").execute(httpCallback);
    }

    //删除档案
    public static void deleteDangan(String profile_id, HttpCallback httpCallback) {
        // The profile id is sent as given together with the session user_id, which lets the server
        // tie the delete to the current user.
        PostRequest req = postWithId("Profile/delete");
        req.params("profile_id", profile_id);
        req.execute(httpCallback);
    }

    //档案详情
    public static void detailDangan(String profile_id, HttpCallback httpCallback) {
        // Same pattern as deleteDangan, fetching one profile instead of removing it.
        PostRequest req = postWithId("Profile/detail");
        req.params("profile_id", profile_id);
        req.execute(httpCallback);
    }

    public static void getMyDangan(HttpCallback httpCallback) {
        // Needs no argument: the server resolves the user's own profile from the user_id that
        // postWithId attaches.
        postWithId("Profile/get_myself").execute(httpCallback);
    }

    //我的
    public static void getMine(HttpCallback httpCallback) {
        postWithId("my/index").execute(httpCallback);
    }

    //获取问卷价格
    public static void getQuizPrice(String stargazer_id, String ti_type, HttpCallback httpCallback) {
        // Both ids are strings. An empty or null stargazer_id is not sent at all.
        PostRequest request = postWithId("user_order/get_quiz_price");
        // TextUtils.isEmpty is true for both null and "", so in either case the key is omitted
        // rather than sent blank.
        if (!TextUtils.isEmpty(stargazer_id)) {
            request.params("stargazer_id", stargazer_id);
        }
        request.params("ti_type", ti_type);
        request.execute(httpCallback);
    }

    public static void getOrder(Map<String, String> params, HttpCallback httpCallback) {
        // The caller's map holds the order details; user_id comes from the builder.
        PostRequest request = postWithId("user_order/generating_order");
        request.params(params);
        request.execute(httpCallback);
    }
    public static void getCesuan(String shai_type, HttpCallback httpCallback) {
        // shai_type is forwarded unchanged as the list filter.
        PostRequest request = postWithId("user_order/cesuan_list");
        request.params("shai_type", shai_type);
        request.execute(httpCallback);
    }

    /**
     * The endpoint path comes from the caller, so one wrapper serves several chart endpoints. The
     * argument named type is sent under xingpan_record_id, and svg under svg_type.
     */
    public static void getMinePan(String api,String profileId, String transitday
            , String type, String svg, HttpCallback httpCallback) {
        PostRequest request = postWithId(api);
        request.params("profile_id", profileId);
        request.params("transitday", transitday);
        request.params("xingpan_record_id", type);
        request.params("svg_type", svg);
        request.execute(httpCallback);
    }
    /**
     * Map overload of the same call: the caller picks both the path and every parameter except
     * user_id.
     */
    public static void getMinePan(String api, Map<String, String> params, HttpCallback httpCallback) {
        PostRequest req = postWithId(api);
        req.params(params);
        req.execute(httpCallback);
    }

    /**
     * Combined-chart variant with a second profile sent as fu_profile_id. The auto argument goes
     * out as classify, and type as xingpan_record_id.
     */
    public static void getPanZuhe(String api,String profileId, String FuprofileId
            , String type, String svg, String auto, String transitday, HttpCallback httpCallback) {
        PostRequest req = postWithId(api);
        req.params("profile_id", profileId);
        req.params("fu_profile_id", FuprofileId);
        req.params("xingpan_record_id", type);
        req.params("svg_type", svg);
        req.params("classify", auto);
        req.params("transitday", transitday);
        req.execute(httpCallback);
    }

    /**
     * Sends just the chart record id along with the session user.
     */
    public static void jiexiPanOne(String xp_id, HttpCallback httpCallback) {
        PostRequest req = postWithId("xingpan_record/analysis_one");
        req.params("xingpan_record_id", xp_id);
        req.execute(httpCallback);
    }

    /**
     * Same request shape as jiexiPanOne, differing only in the endpoint path.
     */
    public static void jiexiPan(String xp_id, HttpCallback httpCallback) {
        PostRequest req = postWithId("xingpan_record/analysis");
        req.params("xingpan_record_id", xp_id);
        req.execute(httpCallback);
    }

    public static void questionPan(String xp_id, String content
            , String type, String isPrivacy, HttpCallback httpCallback) {
        // The path is passed through StringUtil.contact from two pieces. The Map overload below
        // names xingpan_record/question_submit directly.
        PostRequest req = postWithId(StringUtil.contact("xingpan_record/quest", "ion_submit"));
        req.params("xingpan_record_id", xp_id);
        req.params("question", content);
        req.params("is_privacy", isPrivacy);
        req.params("type", type);
        req.execute(httpCallback);
    }

    /**
     * Map form of the question submit; the caller supplies all fields except user_id.
     */
    public static void questionPan(Map<String, String> params, HttpCallback httpCallback) {
        PostRequest req = postWithId("xingpan_record/question_submit");
        req.params(params);
        req.execute(httpCallback);
    }

    public static void getIndex(Map<String, String> params, HttpCallback httpCallback) {
        // Home-page data for the current user, with extra filters from the caller's map.
        PostRequest req = postWithId("index/index");
        req.params(params);
        req.execute(httpCallback);
    }

    public static void loginWx(String openid, HttpCallback httpCallback) {
        // Plain post since this is a login: only the openid is sent.
        PostRequest req = post("auth/wechat_login");
        req.params("openid", openid);
        req.execute(httpCallback);
    }
    public static void getWallet(HttpCallback httpCallback) {
       // No parameters beyond the session user_id.
       postWithId("wallet/index").execute(httpCallback);
    }

    public static void getMyWenda(HttpCallback httpCallback) {
        // Lists the current user's questions; the user comes from the builder.
        postWithId("my/my_question_list").execute(httpCallback);
    }

    public static void getTouziIndex(HttpCallback httpCallback) {
        // Fetches dice data for the session user; no other parameters.
        postWithId("dice_record/get_data").execute(httpCallback);
    }

    public static void getTouziQuestion(Map<String,String> params,HttpCallback httpCallback) {
        // The caller's map holds the dice question fields.
        PostRequest req = postWithId("dice_record/dice_create");
        req.params(params);
        req.execute(httpCallback);
    }
    public static void getTouziDetail(String dice_id,HttpCallback httpCallback) {
        // The dice record id is sent as dice_id.
        PostRequest req = postWithId("dice_record/dice_detail");
        req.params("dice_id",dice_id);
        req.execute(httpCallback);
    }

    /**
     * Both branches hit the same endpoint with user_id. The only difference is the extra
     * phone_type field, which is set to "oppo" when isOppo is true.
     */
    public static void getTarotCreate(boolean isOppo,HttpCallback httpCallback) {
        if(isOppo){
            PostRequest req = postWithId("tarot_record/tarot_create");
            req.params("phone_type","oppo");
            req.execute(httpCallback);
        }else{
            postWithId("tarot_record/tarot_create").execute(httpCallback);
        }
    }
    public static void getTarotCreate(Map<String,String> params,HttpCallback httpCallback) {
        // This overload uses plain post, so user_id is sent only if the caller's map contains it.
        PostRequest req = post("tarot_record/tarot_create");
        req.params(params);
        req.execute(httpCallback);
    }
    public static void getTarotDetail(String tarot_id,HttpCallback httpCallback) {
        // Fetches one tarot record by its id.
        PostRequest req = postWithId("tarot_record/tarot_detail");
        req.params("tarot_id",tarot_id);
        req.execute(httpCallback);
    }

    public static void getQuestionCategory(HttpCallback httpCallback) {
        // Category list needs no user, so plain post is used.
        post("tarot_record/question_category").execute(httpCallback);
    }

    public static void getQuestion(String category_id, HttpCallback httpCallback) {
        // Questions are fetched for one category id.
        PostRequest req = postWithId("tarot_record/question");
        req.params("category_id",category_id);
        req.execute(httpCallback);
    }

    public static void getTarotUpdate(String question,String tarot_id, HttpCallback httpCallback) {
        // Attaches the question text to an existing tarot record.
        PostRequest req = postWithId("tarot_record/tarot_update");
        req.params("question",question);
        req.params("tarot_id",tarot_id);
        req.execute(httpCallback);
    }
    public static void getTarotUpdate(Map<String,String> params, HttpCallback httpCallback) {
        // Map form of tarot_update; the map replaces the two named arguments of the other
        // overload.
        PostRequest req = postWithId("tarot_record/tarot_update");
        req.params(params);
        req.execute(httpCallback);
    }
    public static void getStargazerTuijian(HttpCallback httpCallback) {
        // Recommended list keyed only by the session user.
        postWithId("zixun_list/top_index").execute(httpCallback);
    }
    public static void getStargazer(Map<String, String> params, HttpCallback httpCallback) {
        // Filters and paging come from the caller's map.
        PostRequest req = postWithId("zixun_list/stargazer");
        req.params(params);
        req.execute(httpCallback);
    }
    public static void getStargazerDetail(String stargazer_id,String type,HttpCallback httpCallback) {
        // type is forwarded unchanged next to the stargazer id.
        PostRequest req = postWithId("zixun_list/stargazer_detail");
        req.params("stargazer_id",stargazer_id);
        req.params("type",type);
        req.execute(httpCallback);
    }

    public static void getStargazerMai(String stargazer_id, HttpCallback httpCallback) {
        // Same single-id shape as getStargazerPing; only the path differs.
        PostRequest req = postWithId("zixun_list/stargazer_mai");
        req.params("stargazer_id", stargazer_id);
        req.execute(httpCallback);
    }

    public static void getStargazerPing(String stargazer_id, HttpCallback httpCallback) {
        // Fetches reviews for one stargazer.
        PostRequest req = postWithId("zixun_list/stargazer_ping");
        req.params("stargazer_id", stargazer_id);
        req.execute(httpCallback);
    }

    public static void getStargazerPingNew(Map<String, String> params, HttpCallback httpCallback) {
        // The newer review query takes its filters from a map instead of a single id.
        PostRequest req = postWithId("zixun_list/evaluate_common");
        req.params(params);
        req.execute(httpCallback);
    }


    public static void getYunDay(HttpCallback httpCallback) {
        // The three fortune calls differ only in path (day, week, month) and send nothing but
        // user_id.
        postWithId("xingpan_record/luck_day_create").execute(httpCallback);
    }
    public static void getYunWeek(HttpCallback httpCallback) {
        postWithId("xingpan_record/luck_weeks_create").execute(httpCallback);
    }
    public static void getYunMonth(HttpCallback httpCallback) {
        postWithId("xingpan_record/luck_moon_create").execute(httpCallback);
    }
    public static void getDashangList(HttpCallback httpCallback) {
        // Gift list for the current user, no arguments.
        postWithId("gift_record/gift_record_index").execute(httpCallback);
    }
    public static void dashang(String stargazer_id,String gift_id,HttpCallback httpCallback) {
        // Sends a gift: the target stargazer and the gift id, plus the sender from user_id.
        PostRequest req = postWithId("gift_record/gift_record_create");
        req.params("stargazer_id",stargazer_id);
        req.params("gift_id",gift_id);
        req.execute(httpCallback);
    }

    public static void getDashangJilu(HttpCallback httpCallback) {
        // Gift history of the current user.
        postWithId("gift_record/gift_record_list").execute(httpCallback);
    }

    public static void getSysMsg(int page,HttpCallback httpCallback) {
        // Paged message list; the page is an int.
        PostRequest req = postWithId("user_message/message_list");
        req.params("page",page);
        req.execute(httpCallback);
    }
    public static void setSysMsgYidu(String message_id,HttpCallback httpCallback) {
        // Marks one message as read by its id.
        PostRequest req = postWithId("user_message/message_read");
        req.params("message_id",message_id);
        req.execute(httpCallback);
    }
    public static void getXueli(HttpCallback httpCallback) {
        // Loads the form data for the certification form; no arguments.
        postWithId("star_auth/get_form").execute(httpCallback);
    }

    public static void starAuth(String picarr,String nickname,String sex,String voiceurl,int voicesec
            ,String intro,String truename,String mobile,String identity,String email
            ,String address,String wechat_number,String education,String school,String specialty
            ,String describe_passion,String idcard_true,String idcard_false,String idcard_hand,String xinurl,String xinBegin
            ,String xinEnd,String hunyinurl,String hunyinBegin,String hunyinEnd,HttpCallback httpCallback) {
        // Every argument is sent positionally under its own key, and some keys differ from the
        // argument names. identity goes as id_card, specialty as zhuanye, describe_passion as
        // discription, and voicesec as the int voice_seconds. Callers must keep the 25 strings in
        // declared order, since all of them are Strings and swaps compile silently.
        PostRequest req = postWithId("star_auth/reg");
        req.params("picarr",picarr);
        req.params("nickname",nickname);
        req.params("sex",sex);
        req.params("voice_url",voiceurl);
        req.params("voice_seconds",voicesec);
        req.params("intro",intro);
        req.params("truename",truename);
        req.params("mobile",mobile);
        req.params("id_card",identity);
        req.params("email",email);
        req.params("address",address);
        req.params("wechat_number",wechat_number);
        req.params("education",education);
        req.params("school",school);
        req.params("zhuanye",specialty);
        req.params("discription",describe_passion);
        req.params("idcard_true",idcard_true);
        req.params("idcard_false",idcard_false);
        req.params("idcard_hand",idcard_hand);
        req.params("xin_url",xinurl);
        req.params("xin_begin",xinBegin);
        req.params("xin_end",xinEnd);
        req.params("hunyin_url",hunyinurl);
        req.params("hunyin_begin",hunyinBegin);
        req.params("hunyin_end",hunyinEnd);
        req.execute(httpCallback);
    }
    public static void starAuth(String picarr, String nickname, String sex, String voiceurl, int voicesec
            , String intro, String truename, String mobile, String email
            , String address, String wechat_number, String education, String school, String specialty
            , String describe_passion, String idcard_true, String idcard_false, HttpCallback httpCallback) {
        // Shorter overload of the same endpoint. It omits id_card, idcard_hand and all xin_* and
        // hunyin_* fields, so the server receives only these seventeen values plus user_id.
        PostRequest req = postWithId("star_auth/reg");
        req.params("picarr", picarr);
        req.params("nickname", nickname);
        req.params("sex", sex);
        req.params("voice_url", voiceurl);
        req.params("voice_seconds", voicesec);
        req.params("intro", intro);
        req.params("truename", truename);
        req.params("mobile", mobile);
        req.params("email", email);
        req.params("address", address);
        req.params("wechat_number", wechat_number);
        req.params("education", education);
        req.params("school", school);
        req.params("zhuanye", specialty);
        req.params("discription", describe_passion);
        req.params("idcard_true", idcard_true);
        req.params("idcard_false", idcard_false);
        req.execute(httpCallback);
    }

    public static void guanzhu(String stargazer_id,HttpCallback httpCallback) {
        // Follow toggle for one stargazer, sent with the session user.
        PostRequest req = postWithId("my/user_attention");
        req.params("stargazer_id",stargazer_id);
        req.execute(httpCallback);
    }

    public static void getPingjiaTag(HttpCallback httpCallback) {
        // Review tags list, user_id only.
        postWithId("evaluate/evaluate_star_tag").execute(httpCallback);
    }
    public static void getUserLianmianList(String page,HttpCallback httpCallback) {
        // Here the page is a String, unlike the int page of the other paged calls.
        PostRequest req = postWithId("my/my_lian");
        req.params("page",page);
        req.execute(httpCallback);
    }

    public static void getMyLianDelete(String voice_order_id,HttpCallback httpCallback) {
        // The path is appended to HOST exactly as written, leading slash included.
        PostRequest req = postWithId("/my/my_lian_delete");
        req.params("voice_order_id",voice_order_id);
        req.execute(httpCallback);
    }

    public static void getXingzuanMingxi(int page,HttpCallback httpCallback) {
        // Paged detail list of wallet entries.
        PostRequest req = postWithId("wallet/xing_detail");
        req.params("page",page);
        req.execute(httpCallback);
    }

    public static void getStargazerInfo(String stargazer_id,HttpCallback httpCallback) {
        // Plain post with an explicit stargazer id, so the caller chooses whose page is loaded.
        PostRequest req = post("star_my/index");
        req.params("stargazer_id",stargazer_id);
        req.execute(httpCallback);
    }

    public static void pingjiaWenti(String wenti_id,int start_num,String content,String tags,HttpCallback httpCallback) {
        // wenti_id is sent as question_reply_id and start_num as star_num. The tags string is
        // passed through as given.
        PostRequest req = postWithId("evaluate/evaluate_create");
        req.params("question_reply_id",wenti_id);
        req.params("star_num",start_num);
        req.params("content",content);
        req.params("tags",tags);
        req.execute(httpCallback);
    }
    public static void pingjia(String wenti_id,int start_num,String content,String tags,HttpCallback httpCallback) {
        // Same fields as pingjiaWenti but for a voice order: wenti_id here is sent as
        // voice_order_id.
        PostRequest req = postWithId("voice_evaluate/voice_evaluate_create");
        req.params("voice_order_id",wenti_id);
        req.params("star_num",start_num);
        req.params("content",content);
        req.params("tags",tags);
        req.execute(httpCallback);
    }

    public static void getZuhepan(HttpCallback httpCallback) {
        // Lists combined charts for the current user.
        postWithId("xingpan_record/chart_composite_list").execute(httpCallback);
    }
    public static void checkCanPingjia(String voice_order_id,HttpCallback httpCallback) {
        // Asks whether the given voice order can still be reviewed.
        PostRequest req = postWithId("voice_evaluate/voice_evaluate_find");
        req.params("voice_order_id",voice_order_id);
        req.execute(httpCallback);
    }

    public static void chognzhiOrder(String xingPriceId,HttpCallback httpCallback) {
        // Recharge order from a preset price id.
        PostRequest req = postWithId("wallet/create_xing_order");
        req.params("xing_price_id",xingPriceId);
        req.execute(httpCallback);
    }
    public static void chognzhiOrderNum(String xingNum,HttpCallback httpCallback) {
        // Recharge order from a free amount, sent as xing_num.
        PostRequest req = postWithId("wallet/create_xing_order_defind");
        req.params("xing_num",xingNum);
        req.execute(httpCallback);
    }
    public static void getAlipay(String orderNumber,String totalAmount,String body,HttpCallback httpCallback) {
        // Creates a payment order string for the given order number and amount.
        PostRequest req = postWithId("alipay/getOrderString");
        req.params("order_number",orderNumber);
        req.params("total_amount",totalAmount);
        // The current uid is appended to body after a comma. For example, body "VIP" with uid 1001
        // is sent as "VIP,1001".
        req.params("body",body+","+CommonAppConfig.getInstance().getUid());
        req.execute(httpCallback);
    }
    public static void getWxPay(String order_number,String total_amount,String attach,HttpCallback httpCallback) {
        PostRequest req = postWithId("wxpay/newpay");
        req.params("order_number",order_number);
        req.params("total_amount",total_amount);
        // Same suffixing as getAlipay, but in the attach field. For example, attach "recharge"
        // with uid 1001 becomes "recharge,1001".
        req.params("attach",attach+","+CommonAppConfig.getInstance().getUid());
        req.execute(httpCallback);
    }
    public static void user_order_pay(String order_number,String total_amount,String attach,StringCallback httpCallback) {
        // Takes an OkGo StringCallback rather than HttpCallback. The attach argument is sent under
        // body, with the uid appended after a comma as in getAlipay.
        PostRequest req = postWithId("user_order/pay");
        req.params("order_number",order_number);
        req.params("total_amount",total_amount);
        req.params("body",attach+","+CommonAppConfig.getInstance().getUid());
        req.execute(httpCallback);
    }

    public static void getCharHead(String im_id,HttpCallback httpCallback) {
        PostRequest req = postWithId("star_message/get_im_detail");
        // The chat id goes out as ids, and body carries only the current uid.
        req.params("ids",im_id);
        req.params("body",CommonAppConfig.getInstance().getUid());
        req.execute(httpCallback);
    }

    public static void addRenZhongyao(boolean isAdd,String user_id,String stargazer_id,HttpCallback httpCallback) {
        // The path is chosen from isAdd: true gives "star_message/add_important", false gives
        // "star_message/delete_important". Both ids are also sent explicitly, on top of the
        // stargazer_id the builder adds.
        PostRequest req = postWithIdZXS("star_message/"+(isAdd?"add":"delete")+"_important");
        req.params("user_id",user_id);
        req.params("stargazer_id",stargazer_id);
        req.execute(httpCallback);
    }

    public static void getRenZhongyao(HttpCallback httpCallback) {
        // Stargazer-side list; the stargazer comes from the builder.
        postWithIdZXS("star_message/my_important").execute(httpCallback);
    }

    public static void getSRenzheng(HttpCallback httpCallback) {
        // Stargazer earnings for Q&A, no extra parameters.
        postWithIdZXS("star_my/shouyi_wenda").execute(httpCallback);
    }

    public static void getLianmai(HttpCallback httpCallback) {
        PostRequest req = postWithIdZXS("star_my/shouyi_lianmai");
        // Sends the same config stargazer id that postWithIdZXS already added a line earlier.
        req.params("stargazer_id",CommonAppConfig.getInstance().getStargazer_id());
        req.execute(httpCallback);
    }

    public static void getRenzhengChengjiu(HttpCallback httpCallback) {
        PostRequest req = postWithIdZXS("star_my/renzheng_chengjiu");
        // Same pattern as getLianmai: stargazer_id is set again from the same config value.
        req.params("stargazer_id",CommonAppConfig.getInstance().getStargazer_id());
        req.execute(httpCallback);
    }

    public static void getLevel(HttpCallback httpCallback) {
        // Level detail for the current stargazer.
        postWithIdZXS("star_level/level_detail").execute(httpCallback);
    }

    public static void getShenlian(HttpCallback httpCallback) {
        PostRequest req = postWithIdZXS("star_level/shen_lian");
        // Again re-sends the config stargazer id after the builder.
        req.params("stargazer_id",CommonAppConfig.getInstance().getStargazer_id());
        req.execute(httpCallback);
    }

    public static void getSIndex(HttpCallback httpCallback) {
        // Stargazer home page for the current stargazer only.
        postWithIdZXS("star_index/index").execute(httpCallback);
    }

    public static void getSIndex(String s_id,HttpCallback httpCallback) {
        // Unlike the no-argument overload, this one also sends the caller's s_id under
        // stargazer_id, after the builder has set it from config.
        PostRequest req = postWithIdZXS("star_index/index");
        req.params("stargazer_id",s_id);
        req.execute(httpCallback);
    }

    public static void qiangtizizhu(HttpCallback httpCallback) {
        // No parameters besides the stargazer id.
        postWithIdZXS("star_hui/zizhu").execute(httpCallback);
    }

    public static void qiangti(int not_fast,HttpCallback httpCallback) {
        // The int argument is sent as jie_type.
        PostRequest req = postWithIdZXS("star_index/qiang");
        req.params("jie_type",not_fast);
        req.execute(httpCallback);
    }

    public static void qida(String order_id,HttpCallback httpCallback) {
        // Acts on one order by id for the current stargazer.
        PostRequest req = postWithIdZXS("star_index/qi_da");
        req.params("order_id",order_id);
        req.execute(httpCallback);
    }

    public static void order_detail(String order_id,HttpCallback httpCallback) {
        // Order detail as seen from the stargazer side.
        PostRequest req = postWithIdZXS("star_index/order_detail");
        req.params("order_id",order_id);
        req.execute(httpCallback);
    }

    public static void lianmai(String stargazerId, HttpCallback3 httpCallback) {
        // Uses HttpCallback3 rather than HttpCallback; the request itself is the usual user_id
        // plus stargazer_id.
        PostRequest req = postWithId("user_voice/user_check_voice");
        req.params("stargazer_id",stargazerId);
        req.execute(httpCallback);
    }

    public static void user_take_voice(String stargazer_id, HttpCallback httpCallback) {
        // Same request shape as lianmai with the plain HttpCallback.
        PostRequest req = postWithId("user_voice/user_take_voice");
        req.params("stargazer_id",stargazer_id);
        req.execute(httpCallback);
    }

    public static void getInfoff(HttpCallback httpCallback) {
        // Registration detail of the current user's certification request.
        postWithId("star_auth/reg_detail").execute(httpCallback);
    }

    public static void getFist(String star_id, HttpCallback httpCallback) {
        // Sends the target stargazer id for the first-message check.
        PostRequest req = postWithId("zixun_list/first_im");
        req.params("stargazer_id",star_id);
        req.execute(httpCallback);
    }

    public static void dati(String order_id,String voiceurl,int voicesec, HttpCallback httpCallback) {
        // Reply voice URL and its length in seconds are sent for one order.
        PostRequest req = postWithIdZXS("star_index/reply_order");
        req.params("order_id",order_id);
        req.params("reply_voice_url",voiceurl);
        req.params("reply_voice_seconds",voicesec);
        req.execute(httpCallback);
    }

    public static void myQuestionDetail(String orderId, HttpCallback httpCallback) {
        // The order id is sent as goods_order_id.
        PostRequest req = postWithId("my/my_question_detail");
        req.params("goods_order_id",orderId);
        req.execute(httpCallback);
    }

    public static void getMiss(int p, HttpCallback httpCallback) {
        // Paged list on the stargazer side.
        PostRequest req = postWithIdZXS("star_my/miss");
        req.params("page",p);
        req.execute(httpCallback);
    }

    public static void removeUser(String code,HttpCallback httpCallback) {
        // Needs a fresh SMS code, sent as sms_code, together with the session user.
        PostRequest req = postWithId("my/remove_user");
        req.params("sms_code",code);
        req.execute(httpCallback);
    }

    public static void loginOneKey(String token,String phoneCode, HttpCallback httpCallback) {
        // Plain post: one-key login sends the token and phone code with no session id.
        PostRequest req = post("auth/get_mobile");
        req.params("token",token);
        req.params("phone_code",phoneCode);
        req.execute(httpCallback);
    }
    public static void xingpanParamConfig(String sys_type, HttpCallback httpCallback) {
        // sys_type is forwarded under type.
        PostRequest req = postWithId("xingpan_record/param_config");
        req.params("type",sys_type);
        req.execute(httpCallback);
    }
    public static void xingpanParamReset(String sys_type, HttpCallback httpCallback) {
        // Same request shape as xingpanParamConfig, hitting the reset path instead.
        PostRequest req = postWithId("xingpan_record/param_reset");
        req.params("type",sys_type);
        req.execute(httpCallback);
    }
    public static void xingpanParamSet(String id, String ayanmsan, String hanhousys
            , String starlist, String virtual, String phase, HttpCallback httpCallback) {
        // id goes as type, ayanmsan as ay, hanhousys as h_sys, and starlist as planets; virtual
        // and phase keep their names.
        PostRequest req = postWithId("xingpan_record/param_set");
        req.params("type",id);
        req.params("ay",ayanmsan);
        req.params("h_sys",hanhousys);
        req.params("planets",starlist);
        req.params("virtual",virtual);
        req.params("phase",phase);
        req.execute(httpCallback);
    }

    public static void getUserFollow(int page, HttpCallback httpCallback) {
        // Paged follow list for the session user.
        PostRequest req = postWithId("my/my_attention_list");
        req.params("page",page);
        req.execute(httpCallback);
    }

    public static void getUserFans(int page, HttpCallback httpCallback) {
        // Same shape as getUserFollow for the fans list.
        PostRequest req = postWithId("my/my_fans_list");
        req.params("page",page);
        req.execute(httpCallback);
    }

    public static void getUserBlack(int p, HttpCallback httpCallback) {
        // Paged block list.
        PostRequest req = postWithId("my/my_black");

        req.params("page",p);
        req.execute(httpCallback);
    }

    public static void setJibenxinxi(String nickname, String age, String mobile, String city, String email, String wechat_number, String content, String key, HttpCallback httpCallback) {
        // content is sent as intro and key as picarr; the rest keep their names.
        PostRequest req = postWithId("auth/to_be_stargazer");

        req.params("nickname",nickname);
        req.params("age",age);
        req.params("mobile",mobile);
        req.params("city",city);
        req.params("email",email);
        req.params("wechat_number",wechat_number);
        req.params("intro",content);
        req.params("picarr",key);
        req.execute(httpCallback);
    }

    public static void getJibenxinxi(HttpCallback httpCallback) {
        // Fetches what was saved by setJibenxinxi for the current user.
        PostRequest req = postWithId("auth/be_stargazer_detail");
        req.execute(httpCallback);
    }

    public static void getUserPage(Map<String,String> params,HttpCallback httpCallback) {
        // Plain post: the map decides whose page is fetched.
        PostRequest req = post("my/user_page");
        req.params(params);
        req.execute(httpCallback);
    }


    public static void getUserPage(String user,HttpCallback httpCallback) {
        // Strips everything up to and including the first underscore. For example, "abc_123_x"
        // becomes "123_x", and a string with no underscore is sent unchanged. A null user throws
        // before any request is built.
        if(user.contains("_")){
            user = user.substring(user.indexOf("_")+1);//去掉第一个"_"及其之前的前缀
        }
        PostRequest req = post("my/user_page");
        req.params("user_id",user);
        req.execute(httpCallback);
    }

    public static void getYuanfenPan(String users1ProfileId, String users2ProfileId, HttpCallback hcb) {

        // Creates a pairing from two profiles: the first as profile_id, the second as
        // fu_profile_id.
        PostRequest req = postWithId("xingpan_record/evaluationcombination_add");
        req.params("profile_id",users1ProfileId);
        req.params("fu_profile_id",users2ProfileId);
        req.execute(hcb);
    }

    public static void getYuanfenPanList(HttpCallback httpCallback) {
        // Lists the pairings of the current user.
        postWithId("xingpan_record/evaluationcombination_list").execute(httpCallback);
    }

    public static void senMsgFirst(String star_id, HttpCallback httpCallback) {
        // Target stargazer for the per-message check.
        PostRequest req = postWithId("zixun_list/every_im");
        req.params("stargazer_id",star_id);
        req.execute(httpCallback);
    }

    public static void getMsgNum(String star_id, HttpCallback httpCallback) {
        // User side of the chat count: user_id from the builder plus the stargazer.
        PostRequest req = postWithId("zixun_list/get_chat_number");
        req.params("stargazer_id",star_id);
        req.execute(httpCallback);
    }
    public static void getMsgNumZxs(String user_id, HttpCallback httpCallback) {
        // Same path as getMsgNum but from the stargazer side: stargazer_id comes from the builder
        // and the user is passed in.
        PostRequest req = postWithIdZXS("zixun_list/get_chat_number");
        req.params("user_id",user_id);
        req.execute(httpCallback);
    }

    public static void getShouyi(int page, HttpCallback httpCallback) {
        // Paged earnings list of the current stargazer.
        PostRequest req = postWithIdZXS("star_shouyi/earnings");
        req.params("page",page);
        req.execute(httpCallback);
    }

    public static void getJiesuan(int page, HttpCallback httpCallback) {
        // Paged settlement list; same shape as getShouyi.
        PostRequest req = postWithIdZXS("star_shouyi/jiesuan");
        req.params("page",page);
        req.execute(httpCallback);
    }

    public static void user_voive_miss(String stargazer_id, int type, HttpCallback httpCallback) {
        // type is an int passed through unchanged.
        PostRequest req = postWithId("user_voice/miss_mai");
        req.params("stargazer_id",stargazer_id);
        req.params("type",type);
        req.execute(httpCallback);
    }

    public static void updateDetailS(int s_attention_set, int s_fans_set, int sex ,String avatar, String nickName, HttpCallback httpCallback) {
        // Three int settings and two strings go to the same endpoint that updateQiangdan uses.
        PostRequest req = postWithIdZXS("star_my/update_detail");
        req.params("s_attention_set",s_attention_set);
        req.params("s_fans_set",s_fans_set);
        req.params("sex",sex);
        req.params("avatar",avatar);
        req.params("nickname",nickName);
        req.execute(httpCallback);
    }

    public static void updateQiangdan(int isAutoQiang, HttpCallback httpCallback) {
        // Shares star_my/update_detail with updateDetailS but sends only qiang_type.
        PostRequest req = postWithIdZXS("star_my/update_detail");
        req.params("qiang_type",isAutoQiang);
        req.execute(httpCallback);
    }

    public static void updateDetailUser(Map<String,String> maps, HttpCallback httpCallback) {
        // The caller's map holds the fields to update for the session user.
        PostRequest req = postWithId("my/update_detail");
        req.params(maps);
        req.execute(httpCallback);
    }

    public static void getUserOtherFans(int p, String user_id, HttpCallback httpCallback) {
        // Plain post with an explicit user_id, so another user's fans list can be loaded.
        PostRequest req = post("my/my_fans_list");
        req.params("page",p);
        req.params("user_id",user_id);
        req.execute(httpCallback);
    }

    public static void getStargazerOhterFans(int p, String s_id, HttpCallback httpCallback) {
        // Plain post with an explicit stargazer id for another stargazer's fans.
        PostRequest req = post("star_my/fans");
        req.params("page",p);
        req.params("stargazer_id",s_id);
        req.execute(httpCallback);
    }

    public static void shensu(String evaluate_id, String content, HttpCallback httpCallback) {
        // Plain post; content is sent as shensu_content.
        PostRequest req = post("star_my/shensu_evaluate");
        req.params("evaluate_id",evaluate_id);
        req.params("shensu_content",content);
        req.execute(httpCallback);
    }

    public static void qiandao(int img_id, String content, HttpCallback httpCallback) {
        // img_id is an int and content is sent as reason.
        PostRequest req = postWithId("integral/sign");
        req.params("img_id",img_id);
        req.params("reason",content);
        req.execute(httpCallback);
    }

    public static void signLog(String date, HttpCallback httpCallback) {
        // The date string is forwarded unchanged.
        PostRequest req = postWithId("integral/sign_log");
        req.params("date",date);
        req.execute(httpCallback);
    }

    public static void signReason(HttpCallback httpCallback) {
        // Sign-in reasons list, user_id only.
        PostRequest req = postWithId("integral/sign_reason");
        req.execute(httpCallback);
    }

    public static void gonglitonongli(String gongli_time, HttpCallback httpCallback) {
        // The date string is sent as birthday for the server-side conversion.
        PostRequest req = postWithId("Profile/gonglitonongli");
        req.params("birthday",gongli_time);
        req.execute(httpCallback);
    }

    public static void nonglitogongli(String nongli_time, HttpCallback httpCallback) {
        // Reverse conversion; the input is sent as nong_birthday.
        PostRequest req = postWithId("Profile/nonglitogongli");
        req.params("nong_birthday",nongli_time);
        req.execute(httpCallback);
    }

    public static void shareIndex(HttpCallback httpCallback) {
        // Share data for the session user.
        PostRequest req = postWithId("share/index");
        req.execute(httpCallback);
    }

    public static void shareList(HttpCallback httpCallback) {
        // Share list, user_id only.
        PostRequest req = postWithId("share/share_list");
        req.execute(httpCallback);
    }

    public static void check_bank_index(String bank_nickname, String bank_phone, String bankNumber,String zhifubao,String bangka_name, HttpCallback httpCallback) {
        // The argument order differs from the keys. bankNumber goes as bank_idcard, zhifubao as
        // bank_account, and bangka_name as bank_name. Callers must match the declared order, since
        // all five are Strings.
        PostRequest req = postWithIdZXS("check_bank/index");
        req.params("bank_nickname",bank_nickname);
        req.params("bank_idcard",bankNumber);
        req.params("bank_account",zhifubao);
        req.params("bank_phone",bank_phone);
        req.params("bank_name",bangka_name);
        req.execute(httpCallback);
    }

    public static void check_bank_detail(HttpCallback httpCallback) {
        // Reads back the stored bank details for the current stargazer.
        PostRequest req = postWithIdZXS("check_bank/detail");
        req.execute(httpCallback);
    }

    public static void getJiugong(String profile_id, HttpCallback httpCallback) {
        // One profile id plus the session user.
        PostRequest req = postWithId("xingpan_record/nine_place");
        req.params("profile_id",profile_id);
        req.execute(httpCallback);
    }

    public static void setHepanYuan(Map<String,String> params, HttpCallback httpCallback) {
        // The caller's map holds the question fields for the pairing.
        PostRequest req = postWithId("xingpan_record/evaluationcombination_question");
        req.params(params);
        req.execute(httpCallback);
    }

    public static void beizhu(String user_id,String beizhu, HttpCallback httpCallback) {
        // The note text is sent as remark for the given user.
        PostRequest req = postWithIdZXS("star_hui/user_beizhu");
        req.params("user_id",user_id);
        req.params("remark",beizhu);
        req.execute(httpCallback);
    }
    public static void getMsgZxs(int p, HttpCallback httpCallback) {
        // Paged message list of the stargazer side.
        PostRequest req = postWithIdZXS("stargazer_message/message_list");
        req.params("page", p);
        req.execute(httpCallback);
    }
    public static void setZxsMsgYidu(String messageId, HttpCallback httpCallback) {
        // Sends one message id for the current stargazer.
        PostRequest req = postWithIdZXS("stargazer_message/message_destory");
        req.params("message_id",messageId);
        req.execute(httpCallback);
    }
    public static void getZxsData(String startData, String endTime, HttpCallback httpCallback) {
        // The start and end strings are sent as start_date and end_date.
        PostRequest req = postWithIdZXS("star_my/information");
        req.params("start_date",startData);
        req.params("end_date",endTime);
        req.execute(httpCallback);
    }

}
