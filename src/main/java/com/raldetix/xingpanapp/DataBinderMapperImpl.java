/*
 * Maps Android layout resources and their view tags to binding objects so the data binding
 * framework can build the right binding class for an inflated view. A static table turns each
 * R.layout id into a dense local number from 1 to 73, and getDataBinder switches on that number,
 * checks the root view's tag against the expected string and constructs the matching binding.
 * getLayoutId does the reverse, turning a tag string into its R.layout id through a second table.
 * The remaining methods report the single variable-name entry and hand three library mappers to
 * the caller.
 */
package com.raldetix.xingpanapp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raldetix.xingpanapp.databinding.ActSettingBindingImpl;
import com.raldetix.xingpanapp.databinding.AtcSqBindingImpl;
import com.raldetix.xingpanapp.databinding.ChatItemZidingyiBindingImpl;
import com.raldetix.xingpanapp.databinding.FreeTimeMsgProviderBindingImpl;
import com.raldetix.xingpanapp.databinding.ItemAllAskingBindingImpl;
import com.raldetix.xingpanapp.databinding.ItemCesuanBindingImpl;
import com.raldetix.xingpanapp.databinding.ItemDananListBindingImpl;
import com.raldetix.xingpanapp.databinding.ItemDashangBindingImpl;
import com.raldetix.xingpanapp.databinding.ItemDashangJiluBindingImpl;
import com.raldetix.xingpanapp.databinding.ItemFateTipBindingImpl;
import com.raldetix.xingpanapp.databinding.ItemGoodAtBindingImpl;
import com.raldetix.xingpanapp.databinding.ItemHuiFuBindingImpl;
import com.raldetix.xingpanapp.databinding.ItemInvitationListBindingImpl;
import com.raldetix.xingpanapp.databinding.ItemInvitationNewsBindingImpl;
import com.raldetix.xingpanapp.databinding.ItemJiugong2BindingImpl;
import com.raldetix.xingpanapp.databinding.ItemJiugongBindingImpl;
import com.raldetix.xingpanapp.databinding.ItemMedalBindingImpl;
import com.raldetix.xingpanapp.databinding.ItemMineFollowBindingImpl;
import com.raldetix.xingpanapp.databinding.ItemMineLianmaiBindingImpl;
import com.raldetix.xingpanapp.databinding.ItemMsgSysBindingImpl;
import com.raldetix.xingpanapp.databinding.ItemMyAnswerBindingImpl;
import com.raldetix.xingpanapp.databinding.ItemMyAnswerDetailsBindingImpl;
import com.raldetix.xingpanapp.databinding.ItemMyAnswerDetailsPlay2BindingImpl;
import com.raldetix.xingpanapp.databinding.ItemMyAnswerDetailsPlayBindingImpl;
import com.raldetix.xingpanapp.databinding.ItemMyChattingBindingImpl;
import com.raldetix.xingpanapp.databinding.ItemMyFansBindingImpl;
import com.raldetix.xingpanapp.databinding.ItemMyIncome2BindingImpl;
import com.raldetix.xingpanapp.databinding.ItemMyIncomeBindingImpl;
import com.raldetix.xingpanapp.databinding.ItemMySettlementBindingImpl;
import com.raldetix.xingpanapp.databinding.ItemPingjiaTagBindingImpl;
import com.raldetix.xingpanapp.databinding.ItemPresentRecordBindingImpl;
import com.raldetix.xingpanapp.databinding.ItemQiandaoImgBindingImpl;
import com.raldetix.xingpanapp.databinding.ItemQiandaoLogBindingImpl;
import com.raldetix.xingpanapp.databinding.ItemQiandaoReasonBindingImpl;
import com.raldetix.xingpanapp.databinding.ItemTheAgreementBindingImpl;
import com.raldetix.xingpanapp.databinding.ItemTopBindingImpl;
import com.raldetix.xingpanapp.databinding.ItemTouziZixunBindingImpl;
import com.raldetix.xingpanapp.databinding.ItemWalletChongzhiBindingImpl;
import com.raldetix.xingpanapp.databinding.ItemWalletMingxiBindingImpl;
import com.raldetix.xingpanapp.databinding.ItemWendaAddBindingImpl;
import com.raldetix.xingpanapp.databinding.ItemWendaBindingImpl;
import com.raldetix.xingpanapp.databinding.ItemWendaItemBindingImpl;
import com.raldetix.xingpanapp.databinding.ItemWendaItemPlayBindingImpl;
import com.raldetix.xingpanapp.databinding.ItemWendaPaySelectBindingImpl;
import com.raldetix.xingpanapp.databinding.ItemWendaTagAllBindingImpl;
import com.raldetix.xingpanapp.databinding.ItemWendaTagBindingImpl;
import com.raldetix.xingpanapp.databinding.ItemXingpanAygongweiBindingImpl;
import com.raldetix.xingpanapp.databinding.ItemXingpanBindingImpl;
import com.raldetix.xingpanapp.databinding.ItemXingpanDialog2BindingImpl;
import com.raldetix.xingpanapp.databinding.ItemXingpanDialogBindingImpl;
import com.raldetix.xingpanapp.databinding.ItemXingpanStarBindingImpl;
import com.raldetix.xingpanapp.databinding.ItemXingpanStarChildBindingImpl;
import com.raldetix.xingpanapp.databinding.ItemXingpanXiangweiBindingImpl;
import com.raldetix.xingpanapp.databinding.ItemXingpanXiangweiChildBindingImpl;
import com.raldetix.xingpanapp.databinding.ItemZhanxingshiLianmaiBindingImpl;
import com.raldetix.xingpanapp.databinding.ItemZhanxingshiPingjia2BindingImpl;
import com.raldetix.xingpanapp.databinding.ItemZhanxingshiPingjiaBindingImpl;
import com.raldetix.xingpanapp.databinding.ItemZiliaoHeadBindingImpl;
import com.raldetix.xingpanapp.databinding.ItemZixunStargazer2BindingImpl;
import com.raldetix.xingpanapp.databinding.ItemZixunStargazerBindingImpl;
import com.raldetix.xingpanapp.databinding.ItemZixunStargazerTagBindingImpl;
import com.raldetix.xingpanapp.databinding.ItemZixunTitleBindingImpl;
import com.raldetix.xingpanapp.databinding.ItemZixunTuijian2BindingImpl;
import com.raldetix.xingpanapp.databinding.ItemZixunTuijianBindingImpl;
import com.raldetix.xingpanapp.databinding.ItemZixunTuijianTagBindingImpl;
import com.raldetix.xingpanapp.databinding.ItemZxsMsgBindingImpl;
import com.raldetix.xingpanapp.databinding.ItmeReviewListBindingImpl;
import com.raldetix.xingpanapp.databinding.ZxsItemLianmaiCgBindingImpl;
import com.raldetix.xingpanapp.databinding.ZxsItemMsgRenBindingImpl;
import com.raldetix.xingpanapp.databinding.ZxsItemQiangti2BindingImpl;
import com.raldetix.xingpanapp.databinding.ZxsItemQiangtiBindingImpl;
import com.raldetix.xingpanapp.databinding.ZxsItemRenzhengJibenBindingImpl;
import com.raldetix.xingpanapp.databinding.ZxsItemXingweiBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclass of the androidx DataBinderMapper that owns the 73 layouts listed below. Four places
 * must agree for each layout: a LAYOUT_ constant, an entry in INTERNAL_LAYOUT_ID_LOOKUP, a case in
 * the single-view getDataBinder, and a tag key in InnerLayoutIdLookup. Adding a layout to only
 * some of them makes the lookup and the switch disagree, so the layout either returns null or
 * fails its tag check.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 73 with no gaps and no repeats, one per layout. They start
   * at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to stay free to mean
   * "not a layout of this mapper"; a constant of 0 would make its layout look unknown and
   * getDataBinder would return null for it.
   */
  private static final int LAYOUT_ACTSETTING = 1;

  private static final int LAYOUT_ATCSQ = 2;

  private static final int LAYOUT_CHATITEMZIDINGYI = 3;

  private static final int LAYOUT_FREETIMEMSGPROVIDER = 4;

  private static final int LAYOUT_ITEMALLASKING = 5;

  private static final int LAYOUT_ITEMCESUAN = 6;

  private static final int LAYOUT_ITEMDANANLIST = 7;

  private static final int LAYOUT_ITEMDASHANG = 8;

  private static final int LAYOUT_ITEMDASHANGJILU = 9;

  private static final int LAYOUT_ITEMFATETIP = 10;

  private static final int LAYOUT_ITEMGOODAT = 11;

  private static final int LAYOUT_ITEMHUIFU = 12;

  private static final int LAYOUT_ITEMINVITATIONLIST = 13;

  private static final int LAYOUT_ITEMINVITATIONNEWS = 14;

  /**
   * item_jiugong and item_jiugong2 are separate layouts with separate numbers (15 and 16) and
   * separate binding classes, even though one name only adds a digit. The same holds for every
   * pair below that differs only by a trailing 2, such as the income, dialog and stargazer
   * layouts.
   */
  private static final int LAYOUT_ITEMJIUGONG = 15;

  private static final int LAYOUT_ITEMJIUGONG2 = 16;

  private static final int LAYOUT_ITEMMEDAL = 17;

  private static final int LAYOUT_ITEMMINEFOLLOW = 18;

  private static final int LAYOUT_ITEMMINELIANMAI = 19;

  private static final int LAYOUT_ITEMMSGSYS = 20;

  private static final int LAYOUT_ITEMMYANSWER = 21;

  private static final int LAYOUT_ITEMMYANSWERDETAILS = 22;

  private static final int LAYOUT_ITEMMYANSWERDETAILSPLAY = 23;

  private static final int LAYOUT_ITEMMYANSWERDETAILSPLAY2 = 24;

  private static final int LAYOUT_ITEMMYCHATTING = 25;

  private static final int LAYOUT_ITEMMYFANS = 26;

  private static final int LAYOUT_ITEMMYINCOME = 27;

  private static final int LAYOUT_ITEMMYINCOME2 = 28;

  private static final int LAYOUT_ITEMMYSETTLEMENT = 29;

  private static final int LAYOUT_ITEMPINGJIATAG = 30;

  private static final int LAYOUT_ITEMPRESENTRECORD = 31;

  private static final int LAYOUT_ITEMQIANDAOIMG = 32;

  private static final int LAYOUT_ITEMQIANDAOLOG = 33;

  private static final int LAYOUT_ITEMQIANDAOREASON = 34;

  private static final int LAYOUT_ITEMTHEAGREEMENT = 35;

  private static final int LAYOUT_ITEMTOP = 36;

  private static final int LAYOUT_ITEMTOUZIZIXUN = 37;

  private static final int LAYOUT_ITEMWALLETCHONGZHI = 38;

  private static final int LAYOUT_ITEMWALLETMINGXI = 39;

  private static final int LAYOUT_ITEMWENDA = 40;

  private static final int LAYOUT_ITEMWENDAADD = 41;

  private static final int LAYOUT_ITEMWENDAITEM = 42;

  private static final int LAYOUT_ITEMWENDAITEMPLAY = 43;

  private static final int LAYOUT_ITEMWENDAPAYSELECT = 44;

  private static final int LAYOUT_ITEMWENDATAG = 45;

  private static final int LAYOUT_ITEMWENDATAGALL = 46;

  /**
   * The item_xingpan family takes the consecutive numbers 47 to 54. The child variants keep their
   * own numbers apart from their parents, so a child layout is never served by its parent's
   * binding class.
   */
  private static final int LAYOUT_ITEMXINGPAN = 47;

  private static final int LAYOUT_ITEMXINGPANAYGONGWEI = 48;

  private static final int LAYOUT_ITEMXINGPANDIALOG = 49;

  private static final int LAYOUT_ITEMXINGPANDIALOG2 = 50;

  private static final int LAYOUT_ITEMXINGPANSTAR = 51;

  private static final int LAYOUT_ITEMXINGPANSTARCHILD = 52;

  private static final int LAYOUT_ITEMXINGPANXIANGWEI = 53;

  private static final int LAYOUT_ITEMXINGPANXIANGWEICHILD = 54;

  private static final int LAYOUT_ITEMZHANXINGSHILIANMAI = 55;

  private static final int LAYOUT_ITEMZHANXINGSHIPINGJIA = 56;

  private static final int LAYOUT_ITEMZHANXINGSHIPINGJIA2 = 57;

  private static final int LAYOUT_ITEMZILIAOHEAD = 58;

  private static final int LAYOUT_ITEMZIXUNSTARGAZER = 59;

  private static final int LAYOUT_ITEMZIXUNSTARGAZER2 = 60;

  private static final int LAYOUT_ITEMZIXUNSTARGAZERTAG = 61;

  private static final int LAYOUT_ITEMZIXUNTITLE = 62;

  private static final int LAYOUT_ITEMZIXUNTUIJIAN = 63;

  private static final int LAYOUT_ITEMZIXUNTUIJIAN2 = 64;

  private static final int LAYOUT_ITEMZIXUNTUIJIANTAG = 65;

  private static final int LAYOUT_ITEMZXSMSG = 66;

  /**
   * The constant keeps the spelling of the layout resource itme_review_list as it stands. Its tag
   * string and binding class use that same spelling, so renaming only one of them would break the
   * match.
   */
  private static final int LAYOUT_ITMEREVIEWLIST = 67;

  private static final int LAYOUT_ZXSITEMLIANMAICG = 68;

  private static final int LAYOUT_ZXSITEMMSGREN = 69;

  private static final int LAYOUT_ZXSITEMQIANGTI = 70;

  private static final int LAYOUT_ZXSITEMQIANGTI2 = 71;

  private static final int LAYOUT_ZXSITEMRENZHENGJIBEN = 72;

  /**
   * The highest number equals the count of layouts, 73. A new layout would take 74 and would need
   * a matching case in the switch, because getDataBinder's switch has no default branch.
   */
  private static final int LAYOUT_ZXSITEMXINGWEI = 73;

  /**
   * Translates framework R.layout ids into the local numbers above. SparseIntArray keeps int keys
   * unboxed, and the 73 is only an initial capacity, so adding entries past it still works. It is
   * filled when the outer class initializes, before any method of this mapper can read it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(73);

  static {
    // Runs once when the outer class initializes. Each put pairs a resource id with its constant.
    // Order does not matter for lookup, but if two puts used the same R.layout key, the later one
    // would replace the earlier mapping.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_setting, LAYOUT_ACTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.atc_sq, LAYOUT_ATCSQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_item_zidingyi, LAYOUT_CHATITEMZIDINGYI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.free_time_msg_provider, LAYOUT_FREETIMEMSGPROVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_all_asking, LAYOUT_ITEMALLASKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cesuan, LAYOUT_ITEMCESUAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_danan_list, LAYOUT_ITEMDANANLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dashang, LAYOUT_ITEMDASHANG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dashang_jilu, LAYOUT_ITEMDASHANGJILU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fate_tip, LAYOUT_ITEMFATETIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_good_at, LAYOUT_ITEMGOODAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hui_fu, LAYOUT_ITEMHUIFU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_invitation_list, LAYOUT_ITEMINVITATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_invitation_news, LAYOUT_ITEMINVITATIONNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_jiugong, LAYOUT_ITEMJIUGONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_jiugong2, LAYOUT_ITEMJIUGONG2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_medal, LAYOUT_ITEMMEDAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine_follow, LAYOUT_ITEMMINEFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine_lianmai, LAYOUT_ITEMMINELIANMAI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_msg_sys, LAYOUT_ITEMMSGSYS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_answer, LAYOUT_ITEMMYANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_answer_details, LAYOUT_ITEMMYANSWERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_answer_details_play, LAYOUT_ITEMMYANSWERDETAILSPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_answer_details_play2, LAYOUT_ITEMMYANSWERDETAILSPLAY2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_chatting, LAYOUT_ITEMMYCHATTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_fans, LAYOUT_ITEMMYFANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_income, LAYOUT_ITEMMYINCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_income2, LAYOUT_ITEMMYINCOME2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_settlement, LAYOUT_ITEMMYSETTLEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pingjia_tag, LAYOUT_ITEMPINGJIATAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_present_record, LAYOUT_ITEMPRESENTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_qiandao_img, LAYOUT_ITEMQIANDAOIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_qiandao_log, LAYOUT_ITEMQIANDAOLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_qiandao_reason, LAYOUT_ITEMQIANDAOREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_the_agreement, LAYOUT_ITEMTHEAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_top, LAYOUT_ITEMTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_touzi_zixun, LAYOUT_ITEMTOUZIZIXUN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wallet_chongzhi, LAYOUT_ITEMWALLETCHONGZHI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wallet_mingxi, LAYOUT_ITEMWALLETMINGXI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wenda, LAYOUT_ITEMWENDA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wenda_add, LAYOUT_ITEMWENDAADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wenda_item, LAYOUT_ITEMWENDAITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wenda_item_play, LAYOUT_ITEMWENDAITEMPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wenda_pay_select, LAYOUT_ITEMWENDAPAYSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wenda_tag, LAYOUT_ITEMWENDATAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wenda_tag_all, LAYOUT_ITEMWENDATAGALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_xingpan, LAYOUT_ITEMXINGPAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_xingpan_aygongwei, LAYOUT_ITEMXINGPANAYGONGWEI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_xingpan_dialog, LAYOUT_ITEMXINGPANDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_xingpan_dialog2, LAYOUT_ITEMXINGPANDIALOG2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_xingpan_star, LAYOUT_ITEMXINGPANSTAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_xingpan_star_child, LAYOUT_ITEMXINGPANSTARCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_xingpan_xiangwei, LAYOUT_ITEMXINGPANXIANGWEI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_xingpan_xiangwei_child, LAYOUT_ITEMXINGPANXIANGWEICHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_zhanxingshi_lianmai, LAYOUT_ITEMZHANXINGSHILIANMAI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_zhanxingshi_pingjia, LAYOUT_ITEMZHANXINGSHIPINGJIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_zhanxingshi_pingjia2, LAYOUT_ITEMZHANXINGSHIPINGJIA2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ziliao_head, LAYOUT_ITEMZILIAOHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_zixun_stargazer, LAYOUT_ITEMZIXUNSTARGAZER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_zixun_stargazer2, LAYOUT_ITEMZIXUNSTARGAZER2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_zixun_stargazer_tag, LAYOUT_ITEMZIXUNSTARGAZERTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_zixun_title, LAYOUT_ITEMZIXUNTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_zixun_tuijian, LAYOUT_ITEMZIXUNTUIJIAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_zixun_tuijian2, LAYOUT_ITEMZIXUNTUIJIAN2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_zixun_tuijian_tag, LAYOUT_ITEMZIXUNTUIJIANTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_zxs_msg, LAYOUT_ITEMZXSMSG);
    // Keyed by the resource as it is spelled, itme_review_list, which is the same spelling the
    // switch case and InnerLayoutIdLookup use.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.itme_review_list, LAYOUT_ITMEREVIEWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zxs_item_lianmai_cg, LAYOUT_ZXSITEMLIANMAICG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zxs_item_msg_ren, LAYOUT_ZXSITEMMSGREN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zxs_item_qiangti, LAYOUT_ZXSITEMQIANGTI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zxs_item_qiangti2, LAYOUT_ZXSITEMQIANGTI2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zxs_item_renzheng_jiben, LAYOUT_ZXSITEMRENZHENGJIBEN);
    // Last of 73 puts, one per LAYOUT_ constant. The number of entries here, the number of switch
    // cases and the number of tag keys in InnerLayoutIdLookup are all 73 and have to stay equal.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zxs_item_xingwei, LAYOUT_ZXSITEMXINGWEI);
  }

  /**
   * Builds the binding for a single root view. The layout id picks the expected binding class, and
   * the view's tag must equal that layout's tag string before any binding is constructed. It
   * returns null for layouts this mapper does not own, throws if the tag is missing or wrong, and
   * otherwise returns a new binding each call, built from the given component and view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any id not registered in the static block, including 0 and ids from other modules, yields 0
    // here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive local numbers belong to this mapper, so unknown ids skip straight to the null
    // return without the view being touched.
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts. A null view therefore causes a
      // NullPointerException here only when the layout id is one of the 73; for an unknown id a
      // null view passes through and null comes back.
      final Object tag = view.getTag();
      // A missing tag is reported with a plain RuntimeException, distinct from the
      // IllegalArgumentException thrown below when a tag is present but does not match.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch uses the small local constants rather than R.layout values, so every case label
      // is a compile-time constant. Every case has the same shape: compare the tag with one string
      // literal, construct one binding class if they are equal, otherwise throw.
      switch(localizedLayoutId) {
        // Worked example: layoutId R.layout.act_setting looks up to 1, so control lands here. A
        // root tagged "layout/act_setting_0" gets a new ActSettingBindingImpl. Any other tag,
        // including a non-String object, fails the equals test, because the literal is the
        // receiver and String.equals returns false for non-String arguments.
        case  LAYOUT_ACTSETTING: {
          if ("layout/act_setting_0".equals(tag)) {
            return new ActSettingBindingImpl(component, view);
          }
          // The message names the expected layout and appends the received tag through string
          // concatenation, which calls the tag's toString, so a wrong tag shows up verbatim in the
          // exception.
          throw new IllegalArgumentException("The tag for act_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ATCSQ: {
          if ("layout/atc_sq_0".equals(tag)) {
            return new AtcSqBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for atc_sq is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATITEMZIDINGYI: {
          if ("layout/chat_item_zidingyi_0".equals(tag)) {
            return new ChatItemZidingyiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_item_zidingyi is invalid. Received: " + tag);
        }
        case  LAYOUT_FREETIMEMSGPROVIDER: {
          if ("layout/free_time_msg_provider_0".equals(tag)) {
            return new FreeTimeMsgProviderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for free_time_msg_provider is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMALLASKING: {
          if ("layout/item_all_asking_0".equals(tag)) {
            return new ItemAllAskingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_all_asking is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCESUAN: {
          if ("layout/item_cesuan_0".equals(tag)) {
            return new ItemCesuanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cesuan is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDANANLIST: {
          if ("layout/item_danan_list_0".equals(tag)) {
            return new ItemDananListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_danan_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDASHANG: {
          if ("layout/item_dashang_0".equals(tag)) {
            return new ItemDashangBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dashang is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDASHANGJILU: {
          if ("layout/item_dashang_jilu_0".equals(tag)) {
            return new ItemDashangJiluBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dashang_jilu is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFATETIP: {
          if ("layout/item_fate_tip_0".equals(tag)) {
            return new ItemFateTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fate_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGOODAT: {
          if ("layout/item_good_at_0".equals(tag)) {
            return new ItemGoodAtBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_good_at is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHUIFU: {
          if ("layout/item_hui_fu_0".equals(tag)) {
            return new ItemHuiFuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hui_fu is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINVITATIONLIST: {
          if ("layout/item_invitation_list_0".equals(tag)) {
            return new ItemInvitationListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_invitation_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINVITATIONNEWS: {
          if ("layout/item_invitation_news_0".equals(tag)) {
            return new ItemInvitationNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_invitation_news is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMJIUGONG: {
          if ("layout/item_jiugong_0".equals(tag)) {
            return new ItemJiugongBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_jiugong is invalid. Received: " + tag);
        }
        // The tag check compares the whole string, so "layout/item_jiugong_0" fails here even
        // though it shares a prefix with "layout/item_jiugong2_0".
        case  LAYOUT_ITEMJIUGONG2: {
          if ("layout/item_jiugong2_0".equals(tag)) {
            return new ItemJiugong2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_jiugong2 is invalid. Received: " + tag);
        }
        // Trace: R.layout.item_medal maps to 17. A view tagged "layout/item_medal_0" returns an
        // ItemMedalBindingImpl. A view tagged "layout/item_top_0" throws with "The tag for
        // item_medal is invalid. Received: layout/item_top_0", even though that tag belongs to
        // another known layout.
        case  LAYOUT_ITEMMEDAL: {
          if ("layout/item_medal_0".equals(tag)) {
            return new ItemMedalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_medal is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMINEFOLLOW: {
          if ("layout/item_mine_follow_0".equals(tag)) {
            return new ItemMineFollowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mine_follow is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMINELIANMAI: {
          if ("layout/item_mine_lianmai_0".equals(tag)) {
            return new ItemMineLianmaiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mine_lianmai is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMSGSYS: {
          if ("layout/item_msg_sys_0".equals(tag)) {
            return new ItemMsgSysBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_msg_sys is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYANSWER: {
          if ("layout/item_my_answer_0".equals(tag)) {
            return new ItemMyAnswerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_answer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYANSWERDETAILS: {
          if ("layout/item_my_answer_details_0".equals(tag)) {
            return new ItemMyAnswerDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_answer_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYANSWERDETAILSPLAY: {
          if ("layout/item_my_answer_details_play_0".equals(tag)) {
            return new ItemMyAnswerDetailsPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_answer_details_play is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYANSWERDETAILSPLAY2: {
          if ("layout/item_my_answer_details_play2_0".equals(tag)) {
            return new ItemMyAnswerDetailsPlay2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_answer_details_play2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYCHATTING: {
          if ("layout/item_my_chatting_0".equals(tag)) {
            return new ItemMyChattingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_chatting is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYFANS: {
          if ("layout/item_my_fans_0".equals(tag)) {
            return new ItemMyFansBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_fans is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYINCOME: {
          if ("layout/item_my_income_0".equals(tag)) {
            return new ItemMyIncomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_income is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYINCOME2: {
          if ("layout/item_my_income2_0".equals(tag)) {
            return new ItemMyIncome2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_income2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYSETTLEMENT: {
          if ("layout/item_my_settlement_0".equals(tag)) {
            return new ItemMySettlementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_settlement is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPINGJIATAG: {
          if ("layout/item_pingjia_tag_0".equals(tag)) {
            return new ItemPingjiaTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pingjia_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRESENTRECORD: {
          if ("layout/item_present_record_0".equals(tag)) {
            return new ItemPresentRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_present_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMQIANDAOIMG: {
          if ("layout/item_qiandao_img_0".equals(tag)) {
            return new ItemQiandaoImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_qiandao_img is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMQIANDAOLOG: {
          if ("layout/item_qiandao_log_0".equals(tag)) {
            return new ItemQiandaoLogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_qiandao_log is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMQIANDAOREASON: {
          if ("layout/item_qiandao_reason_0".equals(tag)) {
            return new ItemQiandaoReasonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_qiandao_reason is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTHEAGREEMENT: {
          if ("layout/item_the_agreement_0".equals(tag)) {
            return new ItemTheAgreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_the_agreement is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTOP: {
          if ("layout/item_top_0".equals(tag)) {
            return new ItemTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_top is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTOUZIZIXUN: {
          if ("layout/item_touzi_zixun_0".equals(tag)) {
            return new ItemTouziZixunBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_touzi_zixun is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWALLETCHONGZHI: {
          if ("layout/item_wallet_chongzhi_0".equals(tag)) {
            return new ItemWalletChongzhiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_wallet_chongzhi is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWALLETMINGXI: {
          if ("layout/item_wallet_mingxi_0".equals(tag)) {
            return new ItemWalletMingxiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_wallet_mingxi is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWENDA: {
          if ("layout/item_wenda_0".equals(tag)) {
            return new ItemWendaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_wenda is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWENDAADD: {
          if ("layout/item_wenda_add_0".equals(tag)) {
            return new ItemWendaAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_wenda_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWENDAITEM: {
          if ("layout/item_wenda_item_0".equals(tag)) {
            return new ItemWendaItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_wenda_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWENDAITEMPLAY: {
          if ("layout/item_wenda_item_play_0".equals(tag)) {
            return new ItemWendaItemPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_wenda_item_play is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWENDAPAYSELECT: {
          if ("layout/item_wenda_pay_select_0".equals(tag)) {
            return new ItemWendaPaySelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_wenda_pay_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWENDATAG: {
          if ("layout/item_wenda_tag_0".equals(tag)) {
            return new ItemWendaTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_wenda_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWENDATAGALL: {
          if ("layout/item_wenda_tag_all_0".equals(tag)) {
            return new ItemWendaTagAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_wenda_tag_all is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMXINGPAN: {
          if ("layout/item_xingpan_0".equals(tag)) {
            return new ItemXingpanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_xingpan is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMXINGPANAYGONGWEI: {
          if ("layout/item_xingpan_aygongwei_0".equals(tag)) {
            return new ItemXingpanAygongweiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_xingpan_aygongwei is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMXINGPANDIALOG: {
          if ("layout/item_xingpan_dialog_0".equals(tag)) {
            return new ItemXingpanDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_xingpan_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMXINGPANDIALOG2: {
          if ("layout/item_xingpan_dialog2_0".equals(tag)) {
            return new ItemXingpanDialog2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_xingpan_dialog2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMXINGPANSTAR: {
          if ("layout/item_xingpan_star_0".equals(tag)) {
            return new ItemXingpanStarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_xingpan_star is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMXINGPANSTARCHILD: {
          if ("layout/item_xingpan_star_child_0".equals(tag)) {
            return new ItemXingpanStarChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_xingpan_star_child is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMXINGPANXIANGWEI: {
          if ("layout/item_xingpan_xiangwei_0".equals(tag)) {
            return new ItemXingpanXiangweiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_xingpan_xiangwei is invalid. Received: " + tag);
        }
        // The child layout has its own tag literal and binding class, separate from the
        // item_xingpan_xiangwei case above, so the two are never interchangeable.
        case  LAYOUT_ITEMXINGPANXIANGWEICHILD: {
          if ("layout/item_xingpan_xiangwei_child_0".equals(tag)) {
            return new ItemXingpanXiangweiChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_xingpan_xiangwei_child is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMZHANXINGSHILIANMAI: {
          if ("layout/item_zhanxingshi_lianmai_0".equals(tag)) {
            return new ItemZhanxingshiLianmaiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_zhanxingshi_lianmai is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMZHANXINGSHIPINGJIA: {
          if ("layout/item_zhanxingshi_pingjia_0".equals(tag)) {
            return new ItemZhanxingshiPingjiaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_zhanxingshi_pingjia is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMZHANXINGSHIPINGJIA2: {
          if ("layout/item_zhanxingshi_pingjia2_0".equals(tag)) {
            return new ItemZhanxingshiPingjia2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_zhanxingshi_pingjia2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMZILIAOHEAD: {
          if ("layout/item_ziliao_head_0".equals(tag)) {
            return new ItemZiliaoHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ziliao_head is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMZIXUNSTARGAZER: {
          if ("layout/item_zixun_stargazer_0".equals(tag)) {
            return new ItemZixunStargazerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_zixun_stargazer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMZIXUNSTARGAZER2: {
          if ("layout/item_zixun_stargazer2_0".equals(tag)) {
            return new ItemZixunStargazer2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_zixun_stargazer2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMZIXUNSTARGAZERTAG: {
          if ("layout/item_zixun_stargazer_tag_0".equals(tag)) {
            return new ItemZixunStargazerTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_zixun_stargazer_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMZIXUNTITLE: {
          if ("layout/item_zixun_title_0".equals(tag)) {
            return new ItemZixunTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_zixun_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMZIXUNTUIJIAN: {
          if ("layout/item_zixun_tuijian_0".equals(tag)) {
            return new ItemZixunTuijianBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_zixun_tuijian is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMZIXUNTUIJIAN2: {
          if ("layout/item_zixun_tuijian2_0".equals(tag)) {
            return new ItemZixunTuijian2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_zixun_tuijian2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMZIXUNTUIJIANTAG: {
          if ("layout/item_zixun_tuijian_tag_0".equals(tag)) {
            return new ItemZixunTuijianTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_zixun_tuijian_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMZXSMSG: {
          if ("layout/item_zxs_msg_0".equals(tag)) {
            return new ItemZxsMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_zxs_msg is invalid. Received: " + tag);
        }
        // Tag literal and binding class both keep the itme spelling, matching the key stored in
        // InnerLayoutIdLookup.
        case  LAYOUT_ITMEREVIEWLIST: {
          if ("layout/itme_review_list_0".equals(tag)) {
            return new ItmeReviewListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for itme_review_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ZXSITEMLIANMAICG: {
          if ("layout/zxs_item_lianmai_cg_0".equals(tag)) {
            return new ZxsItemLianmaiCgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zxs_item_lianmai_cg is invalid. Received: " + tag);
        }
        case  LAYOUT_ZXSITEMMSGREN: {
          if ("layout/zxs_item_msg_ren_0".equals(tag)) {
            return new ZxsItemMsgRenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zxs_item_msg_ren is invalid. Received: " + tag);
        }
        case  LAYOUT_ZXSITEMQIANGTI: {
          if ("layout/zxs_item_qiangti_0".equals(tag)) {
            return new ZxsItemQiangtiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zxs_item_qiangti is invalid. Received: " + tag);
        }
        case  LAYOUT_ZXSITEMQIANGTI2: {
          if ("layout/zxs_item_qiangti2_0".equals(tag)) {
            return new ZxsItemQiangti2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zxs_item_qiangti2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ZXSITEMRENZHENGJIBEN: {
          if ("layout/zxs_item_renzheng_jiben_0".equals(tag)) {
            return new ZxsItemRenzhengJibenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zxs_item_renzheng_jiben is invalid. Received: " + tag);
        }
        // Last case, for local number 73. There is no default branch. Because every number from 1
        // to 73 has a case, control can leave the switch only through a return or a throw, as long
        // as the lookup holds no number without a case.
        case  LAYOUT_ZXSITEMXINGWEI: {
          if ("layout/zxs_item_xingwei_0".equals(tag)) {
            return new ZxsItemXingweiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zxs_item_xingwei is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id was not found. The null result tells the caller that this
    // mapper does not own the layout, so it can try another one.
    return null;
  }

  /**
   * Variant for a layout whose root is several views. It returns null for a null or empty array
   * and for unknown layouts. For a known layout it only requires the first view to carry a tag and
   * then still returns null, because none of the 73 layouts has a case here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards views[0] below against an empty or null array; either case is treated like an unowned
    // layout.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected. The remaining array elements are not read, so a
      // null in a later slot causes no failure.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned whether the layout is unknown or known with a tagged first view. The only other
    // outcome of this method is the missing-tag exception.
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder. It turns a root view's tag string into the R.layout
   * id it belongs to, and returns 0 when the tag is null or not one of the 73 registered strings.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap would accept a null key and simply find no entry, but the early return makes the
    // null case explicit and skips initializing the inner lookup class.
    if (tag == null) {
      return 0;
    }
    // First access here also triggers InnerLayoutIdLookup's static initializer. Example:
    // "layout/item_top_0" yields R.layout.item_top, while "layout/item_top_1" or "item_top" yields
    // null, because keys must match the full string exactly.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A null lookup result is turned into 0 before unboxing, since unboxing null directly would
    // throw a NullPointerException. 0 is the "unknown" value both here and in the local-number
    // table.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the variable name for a local id. Only id 0 is registered, mapping to "_all".
   * SparseArray.get returns null for any other id, and that null is returned unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the androidx base adapters, the com.chad.library package and the
   * com.drake.spannable package, so bindings from those libraries can be resolved too. A new list
   * with new mapper instances is created on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three mappers added below, so the list never grows while being
    // filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.drake.spannable.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table in a nested class, so the table is built the first time
   * convertBrIdToString reads sKeys rather than when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // The only entry. Id 0 is also the key that SparseIntArray reports for a missing layout in
      // the outer table, but the two tables are separate and do not interact.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Tag-to-resource table for getLayoutId. Like InnerBrLookup, the nested class delays building
   * its map until sKeys is first read. The initial capacity of 73 matches the number of entries.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(73);

    static {
      // Each key is exactly the string literal that the matching switch case compares against, and
      // each value is the R.layout id that INTERNAL_LAYOUT_ID_LOOKUP maps to the same layout, so
      // getLayoutId and getDataBinder stay consistent with each other.
      sKeys.put("layout/act_setting_0", R.layout.act_setting);
      sKeys.put("layout/atc_sq_0", R.layout.atc_sq);
      sKeys.put("layout/chat_item_zidingyi_0", R.layout.chat_item_zidingyi);
      sKeys.put("layout/free_time_msg_provider_0", R.layout.free_time_msg_provider);
      sKeys.put("layout/item_all_asking_0", R.layout.item_all_asking);
      sKeys.put("layout/item_cesuan_0", R.layout.item_cesuan);
      sKeys.put("layout/item_danan_list_0", R.layout.item_danan_list);
      sKeys.put("layout/item_dashang_0", R.layout.item_dashang);
      sKeys.put("layout/item_dashang_jilu_0", R.layout.item_dashang_jilu);
      sKeys.put("layout/item_fate_tip_0", R.layout.item_fate_tip);
      sKeys.put("layout/item_good_at_0", R.layout.item_good_at);
      sKeys.put("layout/item_hui_fu_0", R.layout.item_hui_fu);
      sKeys.put("layout/item_invitation_list_0", R.layout.item_invitation_list);
      sKeys.put("layout/item_invitation_news_0", R.layout.item_invitation_news);
      sKeys.put("layout/item_jiugong_0", R.layout.item_jiugong);
      sKeys.put("layout/item_jiugong2_0", R.layout.item_jiugong2);
      sKeys.put("layout/item_medal_0", R.layout.item_medal);
      sKeys.put("layout/item_mine_follow_0", R.layout.item_mine_follow);
      sKeys.put("layout/item_mine_lianmai_0", R.layout.item_mine_lianmai);
      sKeys.put("layout/item_msg_sys_0", R.layout.item_msg_sys);
      sKeys.put("layout/item_my_answer_0", R.layout.item_my_answer);
      sKeys.put("layout/item_my_answer_details_0", R.layout.item_my_answer_details);
      sKeys.put("layout/item_my_answer_details_play_0", R.layout.item_my_answer_details_play);
      sKeys.put("layout/item_my_answer_details_play2_0", R.layout.item_my_answer_details_play2);
      sKeys.put("layout/item_my_chatting_0", R.layout.item_my_chatting);
      sKeys.put("layout/item_my_fans_0", R.layout.item_my_fans);
      sKeys.put("layout/item_my_income_0", R.layout.item_my_income);
      sKeys.put("layout/item_my_income2_0", R.layout.item_my_income2);
      sKeys.put("layout/item_my_settlement_0", R.layout.item_my_settlement);
      sKeys.put("layout/item_pingjia_tag_0", R.layout.item_pingjia_tag);
      sKeys.put("layout/item_present_record_0", R.layout.item_present_record);
      sKeys.put("layout/item_qiandao_img_0", R.layout.item_qiandao_img);
      sKeys.put("layout/item_qiandao_log_0", R.layout.item_qiandao_log);
      sKeys.put("layout/item_qiandao_reason_0", R.layout.item_qiandao_reason);
      sKeys.put("layout/item_the_agreement_0", R.layout.item_the_agreement);
      sKeys.put("layout/item_top_0", R.layout.item_top);
      sKeys.put("layout/item_touzi_zixun_0", R.layout.item_touzi_zixun);
      sKeys.put("layout/item_wallet_chongzhi_0", R.layout.item_wallet_chongzhi);
      sKeys.put("layout/item_wallet_mingxi_0", R.layout.item_wallet_mingxi);
      sKeys.put("layout/item_wenda_0", R.layout.item_wenda);
      sKeys.put("layout/item_wenda_add_0", R.layout.item_wenda_add);
      sKeys.put("layout/item_wenda_item_0", R.layout.item_wenda_item);
      sKeys.put("layout/item_wenda_item_play_0", R.layout.item_wenda_item_play);
      sKeys.put("layout/item_wenda_pay_select_0", R.layout.item_wenda_pay_select);
      sKeys.put("layout/item_wenda_tag_0", R.layout.item_wenda_tag);
      sKeys.put("layout/item_wenda_tag_all_0", R.layout.item_wenda_tag_all);
      sKeys.put("layout/item_xingpan_0", R.layout.item_xingpan);
      sKeys.put("layout/item_xingpan_aygongwei_0", R.layout.item_xingpan_aygongwei);
      sKeys.put("layout/item_xingpan_dialog_0", R.layout.item_xingpan_dialog);
      sKeys.put("layout/item_xingpan_dialog2_0", R.layout.item_xingpan_dialog2);
      sKeys.put("layout/item_xingpan_star_0", R.layout.item_xingpan_star);
      sKeys.put("layout/item_xingpan_star_child_0", R.layout.item_xingpan_star_child);
      sKeys.put("layout/item_xingpan_xiangwei_0", R.layout.item_xingpan_xiangwei);
      sKeys.put("layout/item_xingpan_xiangwei_child_0", R.layout.item_xingpan_xiangwei_child);
      sKeys.put("layout/item_zhanxingshi_lianmai_0", R.layout.item_zhanxingshi_lianmai);
      sKeys.put("layout/item_zhanxingshi_pingjia_0", R.layout.item_zhanxingshi_pingjia);
      sKeys.put("layout/item_zhanxingshi_pingjia2_0", R.layout.item_zhanxingshi_pingjia2);
      sKeys.put("layout/item_ziliao_head_0", R.layout.item_ziliao_head);
      sKeys.put("layout/item_zixun_stargazer_0", R.layout.item_zixun_stargazer);
      sKeys.put("layout/item_zixun_stargazer2_0", R.layout.item_zixun_stargazer2);
      sKeys.put("layout/item_zixun_stargazer_tag_0", R.layout.item_zixun_stargazer_tag);
      sKeys.put("layout/item_zixun_title_0", R.layout.item_zixun_title);
      sKeys.put("layout/item_zixun_tuijian_0", R.layout.item_zixun_tuijian);
      sKeys.put("layout/item_zixun_tuijian2_0", R.layout.item_zixun_tuijian2);
      sKeys.put("layout/item_zixun_tuijian_tag_0", R.layout.item_zixun_tuijian_tag);
      sKeys.put("layout/item_zxs_msg_0", R.layout.item_zxs_msg);
      sKeys.put("layout/itme_review_list_0", R.layout.itme_review_list);
      sKeys.put("layout/zxs_item_lianmai_cg_0", R.layout.zxs_item_lianmai_cg);
      sKeys.put("layout/zxs_item_msg_ren_0", R.layout.zxs_item_msg_ren);
      sKeys.put("layout/zxs_item_qiangti_0", R.layout.zxs_item_qiangti);
      sKeys.put("layout/zxs_item_qiangti2_0", R.layout.zxs_item_qiangti2);
      sKeys.put("layout/zxs_item_renzheng_jiben_0", R.layout.zxs_item_renzheng_jiben);
      // Last of 73 keys. A tag added to the switch but left out here would still bind, but
      // getLayoutId would return 0 for it.
      sKeys.put("layout/zxs_item_xingwei_0", R.layout.zxs_item_xingwei);
    }
  }
}
