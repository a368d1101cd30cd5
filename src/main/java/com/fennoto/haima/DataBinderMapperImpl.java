/*
 * Maps 138 Android layout resource ids and root-view tags to data binding objects, and gives names
 * for the binding-variable ids 0 to 4. getDataBinder turns a resource id into a local number from
 * 1 to 138 through INTERNAL_LAYOUT_ID_LOOKUP and switches on that number. It then checks that the
 * root view's tag equals the one tag string accepted for that layout and builds the matching
 * BindingImpl class. getLayoutId goes the other way, from tag string to resource id, so its result
 * can be passed straight back into getDataBinder. Unknown layouts and unknown tags give null or 0,
 * but a known layout with a missing or wrong tag throws. All tables are static, filled once in
 * static initializers and only read after that.
 */
package com.fennoto.haima;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fennoto.haima.databinding.ActivityAdvertBindingImpl;
import com.fennoto.haima.databinding.ActivityMainBindingImpl;
import com.fennoto.haima.databinding.ActivityPreviewVideoBindingImpl;
import com.fennoto.haima.databinding.ActivitySplashBindingImpl;
import com.fennoto.haima.databinding.ActivityStoreSelectBindingImpl;
import com.fennoto.haima.databinding.ActivityWebBindingImpl;
import com.fennoto.haima.databinding.FragmentActivityApplyBindingImpl;
import com.fennoto.haima.databinding.FragmentActivityQrCodeBindingImpl;
import com.fennoto.haima.databinding.FragmentAddressAddBindingImpl;
import com.fennoto.haima.databinding.FragmentAddressListBindingImpl;
import com.fennoto.haima.databinding.FragmentAuthenticationBindingImpl;
import com.fennoto.haima.databinding.FragmentBindCarAdd1BindingImpl;
import com.fennoto.haima.databinding.FragmentBindCarAdd2BindingImpl;
import com.fennoto.haima.databinding.FragmentBindThreeBindingImpl;
import com.fennoto.haima.databinding.FragmentCarEvaluateBindingImpl;
import com.fennoto.haima.databinding.FragmentCarLoanBindingImpl;
import com.fennoto.haima.databinding.FragmentCarOrderListBindingImpl;
import com.fennoto.haima.databinding.FragmentCarParamBindingImpl;
import com.fennoto.haima.databinding.FragmentCarParamChildBindingImpl;
import com.fennoto.haima.databinding.FragmentCarPayBindingImpl;
import com.fennoto.haima.databinding.FragmentCarPayResultBindingImpl;
import com.fennoto.haima.databinding.FragmentCarProductsImageBindingImpl;
import com.fennoto.haima.databinding.FragmentCarProductsRootBindingImpl;
import com.fennoto.haima.databinding.FragmentCarProductsVideoBindingImpl;
import com.fennoto.haima.databinding.FragmentCarRefundDetailBindingImpl;
import com.fennoto.haima.databinding.FragmentCarSelectInfoBindingImpl;
import com.fennoto.haima.databinding.FragmentCarShopBindingImpl;
import com.fennoto.haima.databinding.FragmentCarSkuBindingImpl;
import com.fennoto.haima.databinding.FragmentCarTryBindingImpl;
import com.fennoto.haima.databinding.FragmentCarVideoBindingImpl;
import com.fennoto.haima.databinding.FragmentCardDetailBindingImpl;
import com.fennoto.haima.databinding.FragmentCardListBindingImpl;
import com.fennoto.haima.databinding.FragmentCardListItemBindingImpl;
import com.fennoto.haima.databinding.FragmentCardStoreListBindingImpl;
import com.fennoto.haima.databinding.FragmentCashAdvanceBindingImpl;
import com.fennoto.haima.databinding.FragmentCashListBindingImpl;
import com.fennoto.haima.databinding.FragmentCashMoneyBindingImpl;
import com.fennoto.haima.databinding.FragmentClubAreaBindingImpl;
import com.fennoto.haima.databinding.FragmentClubChildBindingImpl;
import com.fennoto.haima.databinding.FragmentClubOtherBindingImpl;
import com.fennoto.haima.databinding.FragmentClubRootBindingImpl;
import com.fennoto.haima.databinding.FragmentClubSearchBindingImpl;
import com.fennoto.haima.databinding.FragmentCommonWeb2BindingImpl;
import com.fennoto.haima.databinding.FragmentCommonWebBindingImpl;
import com.fennoto.haima.databinding.FragmentDynamicDetailBindingImpl;
import com.fennoto.haima.databinding.FragmentFriendAddBindingImpl;
import com.fennoto.haima.databinding.FragmentGoodsCarBindingImpl;
import com.fennoto.haima.databinding.FragmentGoodsConfrimBindingImpl;
import com.fennoto.haima.databinding.FragmentGoodsEvaluateBindingImpl;
import com.fennoto.haima.databinding.FragmentGoodsEvaluateListBindingImpl;
import com.fennoto.haima.databinding.FragmentGoodsListBindingImpl;
import com.fennoto.haima.databinding.FragmentGoodsOrderChildBindingImpl;
import com.fennoto.haima.databinding.FragmentGoodsOrderRootBindingImpl;
import com.fennoto.haima.databinding.FragmentGoodsRefundBindingImpl;
import com.fennoto.haima.databinding.FragmentGoodsRootBindingImpl;
import com.fennoto.haima.databinding.FragmentGrowthBindingImpl;
import com.fennoto.haima.databinding.FragmentGrowthListBindingImpl;
import com.fennoto.haima.databinding.FragmentGrowthListChildBindingImpl;
import com.fennoto.haima.databinding.FragmentHomeActivityBindingImpl;
import com.fennoto.haima.databinding.FragmentHomeActivityItemBindingImpl;
import com.fennoto.haima.databinding.FragmentHomeDynamicBindingImpl;
import com.fennoto.haima.databinding.FragmentHomeInfoBindingImpl;
import com.fennoto.haima.databinding.FragmentHomeProblemBindingImpl;
import com.fennoto.haima.databinding.FragmentHomeRecommendBindingImpl;
import com.fennoto.haima.databinding.FragmentInfoListBindingImpl;
import com.fennoto.haima.databinding.FragmentKeepChildBindingImpl;
import com.fennoto.haima.databinding.FragmentKeepInfoBindingImpl;
import com.fennoto.haima.databinding.FragmentLoginBindingImpl;
import com.fennoto.haima.databinding.FragmentLogoutBindingImpl;
import com.fennoto.haima.databinding.FragmentMainBindingImpl;
import com.fennoto.haima.databinding.FragmentMapBindingImpl;
import com.fennoto.haima.databinding.FragmentMineActivityBindingImpl;
import com.fennoto.haima.databinding.FragmentMineCarBindingImpl;
import com.fennoto.haima.databinding.FragmentMineCollectionChildBindingImpl;
import com.fennoto.haima.databinding.FragmentMineCollectionRootBindingImpl;
import com.fennoto.haima.databinding.FragmentMineCommentChildBindingImpl;
import com.fennoto.haima.databinding.FragmentMineCommentRootBindingImpl;
import com.fennoto.haima.databinding.FragmentMineDynamicBindingImpl;
import com.fennoto.haima.databinding.FragmentMineFChildBindingImpl;
import com.fennoto.haima.databinding.FragmentMineFollowBindingImpl;
import com.fennoto.haima.databinding.FragmentPartnerBindingImpl;
import com.fennoto.haima.databinding.FragmentPartnerBuyCarBindingImpl;
import com.fennoto.haima.databinding.FragmentPartnerCardBindingImpl;
import com.fennoto.haima.databinding.FragmentPartnerCustomerBindingImpl;
import com.fennoto.haima.databinding.FragmentPartnerCustomerDetailBindingImpl;
import com.fennoto.haima.databinding.FragmentPartnerDealBindingImpl;
import com.fennoto.haima.databinding.FragmentPartnerIncomeBindingImpl;
import com.fennoto.haima.databinding.FragmentPartnerInviteListBindingImpl;
import com.fennoto.haima.databinding.FragmentPartnerRecommendBindingImpl;
import com.fennoto.haima.databinding.FragmentPartnerRegisterBindingImpl;
import com.fennoto.haima.databinding.FragmentPartnerSendInviteBindingImpl;
import com.fennoto.haima.databinding.FragmentPartnerShareBindingImpl;
import com.fennoto.haima.databinding.FragmentPleaseFriendBindingImpl;
import com.fennoto.haima.databinding.FragmentProductBindingImpl;
import com.fennoto.haima.databinding.FragmentRankMonthBindingImpl;
import com.fennoto.haima.databinding.FragmentRankRootBindingImpl;
import com.fennoto.haima.databinding.FragmentRankTotalBindingImpl;
import com.fennoto.haima.databinding.FragmentSearchBindingImpl;
import com.fennoto.haima.databinding.FragmentSearchDynamicBindingImpl;
import com.fennoto.haima.databinding.FragmentSearchFriendBindingImpl;
import com.fennoto.haima.databinding.FragmentSearchQuestionBindingImpl;
import com.fennoto.haima.databinding.FragmentSearchTopicBindingImpl;
import com.fennoto.haima.databinding.FragmentSendDynamicBindingImpl;
import com.fennoto.haima.databinding.FragmentSendTopicBindingImpl;
import com.fennoto.haima.databinding.FragmentServerBindingImpl;
import com.fennoto.haima.databinding.FragmentServerDetailBindingImpl;
import com.fennoto.haima.databinding.FragmentServerEvaluateBindingImpl;
import com.fennoto.haima.databinding.FragmentServerKeepBindingImpl;
import com.fennoto.haima.databinding.FragmentServerMaintainBindingImpl;
import com.fennoto.haima.databinding.FragmentServerOrderChildBindingImpl;
import com.fennoto.haima.databinding.FragmentServerOrderRootBindingImpl;
import com.fennoto.haima.databinding.FragmentSettingBindingImpl;
import com.fennoto.haima.databinding.FragmentSkuDialogBindingImpl;
import com.fennoto.haima.databinding.FragmentStoreChildBindingImpl;
import com.fennoto.haima.databinding.FragmentStoreRootBindingImpl;
import com.fennoto.haima.databinding.FragmentStoreSelectBindingImpl;
import com.fennoto.haima.databinding.FragmentSupportAnswerBindingImpl;
import com.fennoto.haima.databinding.FragmentSupportBindingImpl;
import com.fennoto.haima.databinding.FragmentSupportMineBindingImpl;
import com.fennoto.haima.databinding.FragmentTopicDetailBindingImpl;
import com.fennoto.haima.databinding.FragmentTopicDetailChildBindingImpl;
import com.fennoto.haima.databinding.FragmentTopicListBindingImpl;
import com.fennoto.haima.databinding.FragmentTopicRootBindingImpl;
import com.fennoto.haima.databinding.FragmentTopicSeachBindingImpl;
import com.fennoto.haima.databinding.FragmentTryEvaluationBindingImpl;
import com.fennoto.haima.databinding.FragmentTryLookBindingImpl;
import com.fennoto.haima.databinding.FragmentTryOrderBindingImpl;
import com.fennoto.haima.databinding.FragmentUploadPhoneBindingImpl;
import com.fennoto.haima.databinding.FragmentUploadSignBindingImpl;
import com.fennoto.haima.databinding.FragmentUserBindingImpl;
import com.fennoto.haima.databinding.FragmentUserCenterBindingImpl;
import com.fennoto.haima.databinding.FragmentUserInfoBindingImpl;
import com.fennoto.haima.databinding.FragmentUserNewsChildBindingImpl;
import com.fennoto.haima.databinding.FragmentUserNewsTitleBindingImpl;
import com.fennoto.haima.databinding.FragmentVideoCutTimeBindingImpl;
import com.fennoto.haima.databinding.FragmentWeb2BindingImpl;
import com.fennoto.haima.databinding.IncludeDealMoneyLeftBindingImpl;
import com.fennoto.haima.databinding.IncludeDealMoneyRightBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the androidx DataBinderMapper and overrides its lookups: a binding by layout id (for one
 * root view or for several), a layout id by tag, a variable name by id, and the list of mappers
 * this one depends on. The class declares no instance fields, so every instance behaves the same.
 * Every answer comes from the static tables below, and no method here writes to those tables after
 * class initialization.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key that
   * was never stored. getDataBinder reads 0 as "not one of these layouts", so a layout numbered 0
   * could never be bound; it would fall through to the null return.
   */
  private static final int LAYOUT_ACTIVITYADVERT = 1;

  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_ACTIVITYPREVIEWVIDEO = 3;

  private static final int LAYOUT_ACTIVITYSPLASH = 4;

  private static final int LAYOUT_ACTIVITYSTORESELECT = 5;

  private static final int LAYOUT_ACTIVITYWEB = 6;

  /**
   * The numbering covers the six activity_ layouts first (1 to 6), then the fragment_ layouts (7
   * to 136), then the two include_ layouts (137 and 138). Inside each prefix it follows the
   * alphabetical order of the layout names.
   */
  private static final int LAYOUT_FRAGMENTACTIVITYAPPLY = 7;

  private static final int LAYOUT_FRAGMENTACTIVITYQRCODE = 8;

  private static final int LAYOUT_FRAGMENTADDRESSADD = 9;

  private static final int LAYOUT_FRAGMENTADDRESSLIST = 10;

  private static final int LAYOUT_FRAGMENTAUTHENTICATION = 11;

  private static final int LAYOUT_FRAGMENTBINDCARADD1 = 12;

  private static final int LAYOUT_FRAGMENTBINDCARADD2 = 13;

  private static final int LAYOUT_FRAGMENTBINDTHREE = 14;

  private static final int LAYOUT_FRAGMENTCAREVALUATE = 15;

  private static final int LAYOUT_FRAGMENTCARLOAN = 16;

  private static final int LAYOUT_FRAGMENTCARORDERLIST = 17;

  private static final int LAYOUT_FRAGMENTCARPARAM = 18;

  private static final int LAYOUT_FRAGMENTCARPARAMCHILD = 19;

  private static final int LAYOUT_FRAGMENTCARPAY = 20;

  private static final int LAYOUT_FRAGMENTCARPAYRESULT = 21;

  private static final int LAYOUT_FRAGMENTCARPRODUCTSIMAGE = 22;

  /**
   * fragment_car_products_root (23) falls between products_image (22) and products_video (24) only
   * because of name order. The numbers carry no meaning beyond being distinct and positive.
   */
  private static final int LAYOUT_FRAGMENTCARPRODUCTSROOT = 23;

  private static final int LAYOUT_FRAGMENTCARPRODUCTSVIDEO = 24;

  private static final int LAYOUT_FRAGMENTCARREFUNDDETAIL = 25;

  private static final int LAYOUT_FRAGMENTCARSELECTINFO = 26;

  private static final int LAYOUT_FRAGMENTCARSHOP = 27;

  private static final int LAYOUT_FRAGMENTCARSKU = 28;

  private static final int LAYOUT_FRAGMENTCARTRY = 29;

  /**
   * fragment_car_video (30) sorts before fragment_card_detail (31) because the underscore
   * character sorts before the letter d. The order itself has no effect on lookups.
   */
  private static final int LAYOUT_FRAGMENTCARVIDEO = 30;

  /**
   * Each constant is a case label in getDataBinder, and Java rejects a switch with two equal case
   * labels. A duplicate number therefore stops the build instead of quietly routing one layout to
   * another layout's binding.
   */
  private static final int LAYOUT_FRAGMENTCARDDETAIL = 31;

  private static final int LAYOUT_FRAGMENTCARDLIST = 32;

  private static final int LAYOUT_FRAGMENTCARDLISTITEM = 33;

  private static final int LAYOUT_FRAGMENTCARDSTORELIST = 34;

  private static final int LAYOUT_FRAGMENTCASHADVANCE = 35;

  private static final int LAYOUT_FRAGMENTCASHLIST = 36;

  private static final int LAYOUT_FRAGMENTCASHMONEY = 37;

  private static final int LAYOUT_FRAGMENTCLUBAREA = 38;

  private static final int LAYOUT_FRAGMENTCLUBCHILD = 39;

  private static final int LAYOUT_FRAGMENTCLUBOTHER = 40;

  private static final int LAYOUT_FRAGMENTCLUBROOT = 41;

  private static final int LAYOUT_FRAGMENTCLUBSEARCH = 42;

  private static final int LAYOUT_FRAGMENTCOMMONWEB = 43;

  /**
   * fragment_common_web_2 gets 44, one after fragment_common_web at 43, because a name sorts after
   * any name that is its prefix. The two are separate layouts, each with its own tag and its own
   * binding class.
   */
  private static final int LAYOUT_FRAGMENTCOMMONWEB2 = 44;

  private static final int LAYOUT_FRAGMENTDYNAMICDETAIL = 45;

  private static final int LAYOUT_FRAGMENTFRIENDADD = 46;

  private static final int LAYOUT_FRAGMENTGOODSCAR = 47;

  /**
   * The spelling confrim is used the same way in this constant, the layout name, the tag string
   * and the binding class. Renaming any one of them alone would break the tag match or the lookup.
   */
  private static final int LAYOUT_FRAGMENTGOODSCONFRIM = 48;

  private static final int LAYOUT_FRAGMENTGOODSEVALUATE = 49;

  private static final int LAYOUT_FRAGMENTGOODSEVALUATELIST = 50;

  private static final int LAYOUT_FRAGMENTGOODSLIST = 51;

  private static final int LAYOUT_FRAGMENTGOODSORDERCHILD = 52;

  private static final int LAYOUT_FRAGMENTGOODSORDERROOT = 53;

  private static final int LAYOUT_FRAGMENTGOODSREFUND = 54;

  private static final int LAYOUT_FRAGMENTGOODSROOT = 55;

  private static final int LAYOUT_FRAGMENTGROWTH = 56;

  private static final int LAYOUT_FRAGMENTGROWTHLIST = 57;

  private static final int LAYOUT_FRAGMENTGROWTHLISTCHILD = 58;

  private static final int LAYOUT_FRAGMENTHOMEACTIVITY = 59;

  private static final int LAYOUT_FRAGMENTHOMEACTIVITYITEM = 60;

  private static final int LAYOUT_FRAGMENTHOMEDYNAMIC = 61;

  private static final int LAYOUT_FRAGMENTHOMEINFO = 62;

  private static final int LAYOUT_FRAGMENTHOMEPROBLEM = 63;

  private static final int LAYOUT_FRAGMENTHOMERECOMMEND = 64;

  private static final int LAYOUT_FRAGMENTINFOLIST = 65;

  private static final int LAYOUT_FRAGMENTKEEPCHILD = 66;

  private static final int LAYOUT_FRAGMENTKEEPINFO = 67;

  private static final int LAYOUT_FRAGMENTLOGIN = 68;

  private static final int LAYOUT_FRAGMENTLOGOUT = 69;

  private static final int LAYOUT_FRAGMENTMAIN = 70;

  private static final int LAYOUT_FRAGMENTMAP = 71;

  private static final int LAYOUT_FRAGMENTMINEACTIVITY = 72;

  private static final int LAYOUT_FRAGMENTMINECAR = 73;

  private static final int LAYOUT_FRAGMENTMINECOLLECTIONCHILD = 74;

  private static final int LAYOUT_FRAGMENTMINECOLLECTIONROOT = 75;

  private static final int LAYOUT_FRAGMENTMINECOMMENTCHILD = 76;

  private static final int LAYOUT_FRAGMENTMINECOMMENTROOT = 77;

  private static final int LAYOUT_FRAGMENTMINEDYNAMIC = 78;

  /**
   * fragment_mine_f_child (79) comes before fragment_mine_follow (80) because the underscore sorts
   * before the letter o.
   */
  private static final int LAYOUT_FRAGMENTMINEFCHILD = 79;

  private static final int LAYOUT_FRAGMENTMINEFOLLOW = 80;

  private static final int LAYOUT_FRAGMENTPARTNER = 81;

  private static final int LAYOUT_FRAGMENTPARTNERBUYCAR = 82;

  private static final int LAYOUT_FRAGMENTPARTNERCARD = 83;

  private static final int LAYOUT_FRAGMENTPARTNERCUSTOMER = 84;

  private static final int LAYOUT_FRAGMENTPARTNERCUSTOMERDETAIL = 85;

  private static final int LAYOUT_FRAGMENTPARTNERDEAL = 86;

  private static final int LAYOUT_FRAGMENTPARTNERINCOME = 87;

  private static final int LAYOUT_FRAGMENTPARTNERINVITELIST = 88;

  private static final int LAYOUT_FRAGMENTPARTNERRECOMMEND = 89;

  private static final int LAYOUT_FRAGMENTPARTNERREGISTER = 90;

  private static final int LAYOUT_FRAGMENTPARTNERSENDINVITE = 91;

  private static final int LAYOUT_FRAGMENTPARTNERSHARE = 92;

  private static final int LAYOUT_FRAGMENTPLEASEFRIEND = 93;

  private static final int LAYOUT_FRAGMENTPRODUCT = 94;

  private static final int LAYOUT_FRAGMENTRANKMONTH = 95;

  private static final int LAYOUT_FRAGMENTRANKROOT = 96;

  private static final int LAYOUT_FRAGMENTRANKTOTAL = 97;

  /**
   * fragment_search at 98 is followed by the four fragment_search_ layouts at 99 to 102. Each of
   * them has its own tag, so a search_dynamic root passed with the plain search id fails the tag
   * check in case 98.
   */
  private static final int LAYOUT_FRAGMENTSEARCH = 98;

  private static final int LAYOUT_FRAGMENTSEARCHDYNAMIC = 99;

  private static final int LAYOUT_FRAGMENTSEARCHFRIEND = 100;

  private static final int LAYOUT_FRAGMENTSEARCHQUESTION = 101;

  private static final int LAYOUT_FRAGMENTSEARCHTOPIC = 102;

  private static final int LAYOUT_FRAGMENTSENDDYNAMIC = 103;

  private static final int LAYOUT_FRAGMENTSENDTOPIC = 104;

  /**
   * The seven fragment_server layouts take the consecutive numbers 105 to 111, with the bare name
   * first and its longer variants after it.
   */
  private static final int LAYOUT_FRAGMENTSERVER = 105;

  private static final int LAYOUT_FRAGMENTSERVERDETAIL = 106;

  private static final int LAYOUT_FRAGMENTSERVEREVALUATE = 107;

  private static final int LAYOUT_FRAGMENTSERVERKEEP = 108;

  private static final int LAYOUT_FRAGMENTSERVERMAINTAIN = 109;

  private static final int LAYOUT_FRAGMENTSERVERORDERCHILD = 110;

  private static final int LAYOUT_FRAGMENTSERVERORDERROOT = 111;

  private static final int LAYOUT_FRAGMENTSETTING = 112;

  private static final int LAYOUT_FRAGMENTSKUDIALOG = 113;

  private static final int LAYOUT_FRAGMENTSTORECHILD = 114;

  private static final int LAYOUT_FRAGMENTSTOREROOT = 115;

  private static final int LAYOUT_FRAGMENTSTORESELECT = 116;

  /**
   * fragment_support (117) precedes support_answer (118) and support_mine (119). The import list
   * orders FragmentSupportAnswerBindingImpl first because the class names compare differently from
   * the layout names.
   */
  private static final int LAYOUT_FRAGMENTSUPPORT = 117;

  private static final int LAYOUT_FRAGMENTSUPPORTANSWER = 118;

  private static final int LAYOUT_FRAGMENTSUPPORTMINE = 119;

  private static final int LAYOUT_FRAGMENTTOPICDETAIL = 120;

  private static final int LAYOUT_FRAGMENTTOPICDETAILCHILD = 121;

  private static final int LAYOUT_FRAGMENTTOPICLIST = 122;

  private static final int LAYOUT_FRAGMENTTOPICROOT = 123;

  /**
   * The spelling seach is kept across the constant, the layout name, the tag and the class. It is
   * a different layout from fragment_search_topic at 102.
   */
  private static final int LAYOUT_FRAGMENTTOPICSEACH = 124;

  private static final int LAYOUT_FRAGMENTTRYEVALUATION = 125;

  private static final int LAYOUT_FRAGMENTTRYLOOK = 126;

  private static final int LAYOUT_FRAGMENTTRYORDER = 127;

  private static final int LAYOUT_FRAGMENTUPLOADPHONE = 128;

  private static final int LAYOUT_FRAGMENTUPLOADSIGN = 129;

  private static final int LAYOUT_FRAGMENTUSER = 130;

  private static final int LAYOUT_FRAGMENTUSERCENTER = 131;

  private static final int LAYOUT_FRAGMENTUSERINFO = 132;

  private static final int LAYOUT_FRAGMENTUSERNEWSCHILD = 133;

  private static final int LAYOUT_FRAGMENTUSERNEWSTITLE = 134;

  private static final int LAYOUT_FRAGMENTVIDEOCUTTIME = 135;

  /**
   * fragment_web2 has no underscore before the 2, unlike fragment_common_web_2 at 44. Its tag is
   * therefore layout/fragment_web2_0, and mixing up the two spellings makes the tag check fail.
   */
  private static final int LAYOUT_FRAGMENTWEB2 = 136;

  private static final int LAYOUT_INCLUDEDEALMONEYLEFT = 137;

  /**
   * 138 is the highest local number. It equals the number of entries in INTERNAL_LAYOUT_ID_LOOKUP
   * and in InnerLayoutIdLookup, and both are created with that initial capacity. Adding a layout
   * needs a new constant 139, a put in each table and a new switch case.
   */
  private static final int LAYOUT_INCLUDEDEALMONEYRIGHT = 138;

  /**
   * Maps each R.layout resource id to its local number from 1 to 138. SparseIntArray keeps its
   * keys in a sorted array and finds them by binary search, so a lookup among 138 keys needs at
   * most 8 comparisons (2^8 = 256 > 138). The initial capacity of 138 lets every put below fit
   * without the arrays growing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(138);

  static {
    // The order of these puts does not matter, because SparseIntArray keeps keys sorted as it
    // inserts. A layout left out of this block would make getDataBinder return null for it, even
    // though its switch case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_advert, LAYOUT_ACTIVITYADVERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_preview_video, LAYOUT_ACTIVITYPREVIEWVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_store_select, LAYOUT_ACTIVITYSTORESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    // The first fragment_ entry takes 7, right after the six activity_ layouts. The word activity
    // inside this name is part of the layout name and does not route it to the activity cases.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_activity_apply, LAYOUT_FRAGMENTACTIVITYAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_activity_qr_code, LAYOUT_FRAGMENTACTIVITYQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_address_add, LAYOUT_FRAGMENTADDRESSADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_address_list, LAYOUT_FRAGMENTADDRESSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_authentication, LAYOUT_FRAGMENTAUTHENTICATION);
    // bind_car_add1 (12) and bind_car_add2 (13) differ only in the digit. Each resource id reaches
    // its own case, and that case accepts only its own tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bind_car_add1, LAYOUT_FRAGMENTBINDCARADD1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bind_car_add2, LAYOUT_FRAGMENTBINDCARADD2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bind_three, LAYOUT_FRAGMENTBINDTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_car_evaluate, LAYOUT_FRAGMENTCAREVALUATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_car_loan, LAYOUT_FRAGMENTCARLOAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_car_order_list, LAYOUT_FRAGMENTCARORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_car_param, LAYOUT_FRAGMENTCARPARAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_car_param_child, LAYOUT_FRAGMENTCARPARAMCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_car_pay, LAYOUT_FRAGMENTCARPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_car_pay_result, LAYOUT_FRAGMENTCARPAYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_car_products_image, LAYOUT_FRAGMENTCARPRODUCTSIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_car_products_root, LAYOUT_FRAGMENTCARPRODUCTSROOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_car_products_video, LAYOUT_FRAGMENTCARPRODUCTSVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_car_refund_detail, LAYOUT_FRAGMENTCARREFUNDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_car_select_info, LAYOUT_FRAGMENTCARSELECTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_car_shop, LAYOUT_FRAGMENTCARSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_car_sku, LAYOUT_FRAGMENTCARSKU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_car_try, LAYOUT_FRAGMENTCARTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_car_video, LAYOUT_FRAGMENTCARVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_card_detail, LAYOUT_FRAGMENTCARDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_card_list, LAYOUT_FRAGMENTCARDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_card_list_item, LAYOUT_FRAGMENTCARDLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_card_store_list, LAYOUT_FRAGMENTCARDSTORELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cash_advance, LAYOUT_FRAGMENTCASHADVANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cash_list, LAYOUT_FRAGMENTCASHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cash_money, LAYOUT_FRAGMENTCASHMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_club_area, LAYOUT_FRAGMENTCLUBAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_club_child, LAYOUT_FRAGMENTCLUBCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_club_other, LAYOUT_FRAGMENTCLUBOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_club_root, LAYOUT_FRAGMENTCLUBROOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_club_search, LAYOUT_FRAGMENTCLUBSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_common_web, LAYOUT_FRAGMENTCOMMONWEB);
    // The resource field is fragment_common_web_2, with an underscore before the 2. Its value 44
    // is what getDataBinder switches on.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_common_web_2, LAYOUT_FRAGMENTCOMMONWEB2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dynamic_detail, LAYOUT_FRAGMENTDYNAMICDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_friend_add, LAYOUT_FRAGMENTFRIENDADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_goods_car, LAYOUT_FRAGMENTGOODSCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_goods_confrim, LAYOUT_FRAGMENTGOODSCONFRIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_goods_evaluate, LAYOUT_FRAGMENTGOODSEVALUATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_goods_evaluate_list, LAYOUT_FRAGMENTGOODSEVALUATELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_goods_list, LAYOUT_FRAGMENTGOODSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_goods_order_child, LAYOUT_FRAGMENTGOODSORDERCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_goods_order_root, LAYOUT_FRAGMENTGOODSORDERROOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_goods_refund, LAYOUT_FRAGMENTGOODSREFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_goods_root, LAYOUT_FRAGMENTGOODSROOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_growth, LAYOUT_FRAGMENTGROWTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_growth_list, LAYOUT_FRAGMENTGROWTHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_growth_list_child, LAYOUT_FRAGMENTGROWTHLISTCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_activity, LAYOUT_FRAGMENTHOMEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_activity_item, LAYOUT_FRAGMENTHOMEACTIVITYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_dynamic, LAYOUT_FRAGMENTHOMEDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_info, LAYOUT_FRAGMENTHOMEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_problem, LAYOUT_FRAGMENTHOMEPROBLEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_recommend, LAYOUT_FRAGMENTHOMERECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_info_list, LAYOUT_FRAGMENTINFOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_keep_child, LAYOUT_FRAGMENTKEEPCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_keep_info, LAYOUT_FRAGMENTKEEPINFO);
    // Worked path: R.layout.fragment_login is stored with 68, so getDataBinder(component, view,
    // R.layout.fragment_login) reaches case 68. It succeeds only if the view's tag is
    // layout/fragment_login_0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_logout, LAYOUT_FRAGMENTLOGOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_map, LAYOUT_FRAGMENTMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_activity, LAYOUT_FRAGMENTMINEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_car, LAYOUT_FRAGMENTMINECAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_collection_child, LAYOUT_FRAGMENTMINECOLLECTIONCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_collection_root, LAYOUT_FRAGMENTMINECOLLECTIONROOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_comment_child, LAYOUT_FRAGMENTMINECOMMENTCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_comment_root, LAYOUT_FRAGMENTMINECOMMENTROOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_dynamic, LAYOUT_FRAGMENTMINEDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_f_child, LAYOUT_FRAGMENTMINEFCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_follow, LAYOUT_FRAGMENTMINEFOLLOW);
    // fragment_partner takes 81, and the eleven fragment_partner_ layouts follow at 82 to 92.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_partner, LAYOUT_FRAGMENTPARTNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_partner_buy_car, LAYOUT_FRAGMENTPARTNERBUYCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_partner_card, LAYOUT_FRAGMENTPARTNERCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_partner_customer, LAYOUT_FRAGMENTPARTNERCUSTOMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_partner_customer_detail, LAYOUT_FRAGMENTPARTNERCUSTOMERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_partner_deal, LAYOUT_FRAGMENTPARTNERDEAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_partner_income, LAYOUT_FRAGMENTPARTNERINCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_partner_invite_list, LAYOUT_FRAGMENTPARTNERINVITELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_partner_recommend, LAYOUT_FRAGMENTPARTNERRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_partner_register, LAYOUT_FRAGMENTPARTNERREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_partner_send_invite, LAYOUT_FRAGMENTPARTNERSENDINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_partner_share, LAYOUT_FRAGMENTPARTNERSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_please_friend, LAYOUT_FRAGMENTPLEASEFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product, LAYOUT_FRAGMENTPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rank_month, LAYOUT_FRAGMENTRANKMONTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rank_root, LAYOUT_FRAGMENTRANKROOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rank_total, LAYOUT_FRAGMENTRANKTOTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_dynamic, LAYOUT_FRAGMENTSEARCHDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_friend, LAYOUT_FRAGMENTSEARCHFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_question, LAYOUT_FRAGMENTSEARCHQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_topic, LAYOUT_FRAGMENTSEARCHTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_send_dynamic, LAYOUT_FRAGMENTSENDDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_send_topic, LAYOUT_FRAGMENTSENDTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_server, LAYOUT_FRAGMENTSERVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_server_detail, LAYOUT_FRAGMENTSERVERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_server_evaluate, LAYOUT_FRAGMENTSERVEREVALUATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_server_keep, LAYOUT_FRAGMENTSERVERKEEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_server_maintain, LAYOUT_FRAGMENTSERVERMAINTAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_server_order_child, LAYOUT_FRAGMENTSERVERORDERCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_server_order_root, LAYOUT_FRAGMENTSERVERORDERROOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sku_dialog, LAYOUT_FRAGMENTSKUDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_store_child, LAYOUT_FRAGMENTSTORECHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_store_root, LAYOUT_FRAGMENTSTOREROOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_store_select, LAYOUT_FRAGMENTSTORESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_support, LAYOUT_FRAGMENTSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_support_answer, LAYOUT_FRAGMENTSUPPORTANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_support_mine, LAYOUT_FRAGMENTSUPPORTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_topic_detail, LAYOUT_FRAGMENTTOPICDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_topic_detail_child, LAYOUT_FRAGMENTTOPICDETAILCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_topic_list, LAYOUT_FRAGMENTTOPICLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_topic_root, LAYOUT_FRAGMENTTOPICROOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_topic_seach, LAYOUT_FRAGMENTTOPICSEACH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_try_evaluation, LAYOUT_FRAGMENTTRYEVALUATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_try_look, LAYOUT_FRAGMENTTRYLOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_try_order, LAYOUT_FRAGMENTTRYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_upload_phone, LAYOUT_FRAGMENTUPLOADPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_upload_sign, LAYOUT_FRAGMENTUPLOADSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user, LAYOUT_FRAGMENTUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_center, LAYOUT_FRAGMENTUSERCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_info, LAYOUT_FRAGMENTUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_news_child, LAYOUT_FRAGMENTUSERNEWSCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_news_title, LAYOUT_FRAGMENTUSERNEWSTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_cut_time, LAYOUT_FRAGMENTVIDEOCUTTIME);
    // fragment_web2 gets 136, the last fragment_ number, since v (135, video_cut_time) and w sort
    // at the end of the fragment names.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web2, LAYOUT_FRAGMENTWEB2);
    // The two include_ layouts take the last two numbers, 137 and 138, because include sorts after
    // fragment.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_deal_money_left, LAYOUT_INCLUDEDEALMONEYLEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_deal_money_right, LAYOUT_INCLUDEDEALMONEYRIGHT);
  }

  /**
   * Builds the binding for a layout whose root is a single view. It returns null when layoutId is
   * not one of the 138 listed layouts. For a listed layout it either returns a new BindingImpl
   * built from component and view, or throws if the root tag is missing or not the expected one. A
   * new binding object is made on every call, and nothing is cached here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Turns the resource id into its local number. An id never stored gives 0 from
    // SparseIntArray.get, which skips the whole block below. For example, R.layout.fragment_login
    // gives 68.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive numbers are handled, since the stored values run from 1 to 138. A 0 means the
    // layout is not listed here, so the method reaches the null return instead of throwing.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be listed. Views from unlisted layouts
      // are therefore never asked for a tag in this method.
      final Object tag = view.getTag();
      // A root view with no tag cannot be matched against the expected string. It fails here with
      // a RuntimeException before the switch, not with the IllegalArgumentException used inside
      // it.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every value from 1 to 138 has a case below, and each case ends in a return or a throw, so
      // control never leaves this switch normally.
      switch(localizedLayoutId) {
        // Case 1. String.equals returns false for an argument that is not a String, so a tag of
        // any other type also ends in the IllegalArgumentException below.
        case  LAYOUT_ACTIVITYADVERT: {
          // Only the _0 suffix is accepted. A root tagged with the same layout name but any other
          // suffix is rejected.
          if ("layout/activity_advert_0".equals(tag)) {
            // component and view are passed to the binding unchanged; this class never inspects
            // component itself.
            return new ActivityAdvertBindingImpl(component, view);
          }
          // The message names the layout and appends the received tag with string concatenation,
          // so it shows the tag's toString value even when the tag is not a String.
          throw new IllegalArgumentException("The tag for activity_advert is invalid. Received: " + tag);
        }
        // Case 2. The same tag passed with the resource id of activity_advert would fail in case 1
        // instead, because each case compares against exactly one string.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPREVIEWVIDEO: {
          if ("layout/activity_preview_video_0".equals(tag)) {
            return new ActivityPreviewVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_preview_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        // activity_store_select (5) and fragment_store_select (116) are separate layouts. A root
        // from one, passed with the other's id, fails the tag check here or in case 116.
        case  LAYOUT_ACTIVITYSTORESELECT: {
          if ("layout/activity_store_select_0".equals(tag)) {
            return new ActivityStoreSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_store_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEB: {
          if ("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        // Case 7. Its tag starts with layout/fragment_activity_, which only this case accepts,
        // unlike the layout/activity_ tags of cases 1 to 6.
        case  LAYOUT_FRAGMENTACTIVITYAPPLY: {
          if ("layout/fragment_activity_apply_0".equals(tag)) {
            return new FragmentActivityApplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_activity_apply is invalid. Received: " + tag);
        }
        // Case 8. The qr_code part of the name carries an underscore that has no match in the
        // class name FragmentActivityQrCodeBindingImpl. The tag check uses the layout spelling.
        case  LAYOUT_FRAGMENTACTIVITYQRCODE: {
          if ("layout/fragment_activity_qr_code_0".equals(tag)) {
            return new FragmentActivityQrCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_activity_qr_code is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDRESSADD: {
          if ("layout/fragment_address_add_0".equals(tag)) {
            return new FragmentAddressAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_address_add is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDRESSLIST: {
          if ("layout/fragment_address_list_0".equals(tag)) {
            return new FragmentAddressListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_address_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUTHENTICATION: {
          if ("layout/fragment_authentication_0".equals(tag)) {
            return new FragmentAuthenticationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_authentication is invalid. Received: " + tag);
        }
        // Case 12. A view tagged layout/fragment_bind_car_add2_0 that arrives here throws, because
        // add2 has its own number 13 and its own case.
        case  LAYOUT_FRAGMENTBINDCARADD1: {
          if ("layout/fragment_bind_car_add1_0".equals(tag)) {
            return new FragmentBindCarAdd1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bind_car_add1 is invalid. Received: " + tag);
        }
        // Case 13. This is the add2 counterpart of case 12, with the same rules and its own tag.
        case  LAYOUT_FRAGMENTBINDCARADD2: {
          if ("layout/fragment_bind_car_add2_0".equals(tag)) {
            return new FragmentBindCarAdd2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bind_car_add2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBINDTHREE: {
          if ("layout/fragment_bind_three_0".equals(tag)) {
            return new FragmentBindThreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bind_three is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCAREVALUATE: {
          if ("layout/fragment_car_evaluate_0".equals(tag)) {
            return new FragmentCarEvaluateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_car_evaluate is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCARLOAN: {
          if ("layout/fragment_car_loan_0".equals(tag)) {
            return new FragmentCarLoanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_car_loan is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCARORDERLIST: {
          if ("layout/fragment_car_order_list_0".equals(tag)) {
            return new FragmentCarOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_car_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCARPARAM: {
          if ("layout/fragment_car_param_0".equals(tag)) {
            return new FragmentCarParamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_car_param is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCARPARAMCHILD: {
          if ("layout/fragment_car_param_child_0".equals(tag)) {
            return new FragmentCarParamChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_car_param_child is invalid. Received: " + tag);
        }
        // Case 20. equals needs the whole string, so a layout/fragment_car_pay_result_0 tag does
        // not pass here even though it starts with this layout's name.
        case  LAYOUT_FRAGMENTCARPAY: {
          if ("layout/fragment_car_pay_0".equals(tag)) {
            return new FragmentCarPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_car_pay is invalid. Received: " + tag);
        }
        // Case 21. The result variant of case 20, reached only with the resource id of
        // fragment_car_pay_result.
        case  LAYOUT_FRAGMENTCARPAYRESULT: {
          if ("layout/fragment_car_pay_result_0".equals(tag)) {
            return new FragmentCarPayResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_car_pay_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCARPRODUCTSIMAGE: {
          if ("layout/fragment_car_products_image_0".equals(tag)) {
            return new FragmentCarProductsImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_car_products_image is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCARPRODUCTSROOT: {
          if ("layout/fragment_car_products_root_0".equals(tag)) {
            return new FragmentCarProductsRootBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_car_products_root is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCARPRODUCTSVIDEO: {
          if ("layout/fragment_car_products_video_0".equals(tag)) {
            return new FragmentCarProductsVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_car_products_video is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCARREFUNDDETAIL: {
          if ("layout/fragment_car_refund_detail_0".equals(tag)) {
            return new FragmentCarRefundDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_car_refund_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCARSELECTINFO: {
          if ("layout/fragment_car_select_info_0".equals(tag)) {
            return new FragmentCarSelectInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_car_select_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCARSHOP: {
          if ("layout/fragment_car_shop_0".equals(tag)) {
            return new FragmentCarShopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_car_shop is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCARSKU: {
          if ("layout/fragment_car_sku_0".equals(tag)) {
            return new FragmentCarSkuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_car_sku is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCARTRY: {
          if ("layout/fragment_car_try_0".equals(tag)) {
            return new FragmentCarTryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_car_try is invalid. Received: " + tag);
        }
        // Case 30, the last car_ layout before the card_ group begins at 31.
        case  LAYOUT_FRAGMENTCARVIDEO: {
          if ("layout/fragment_car_video_0".equals(tag)) {
            return new FragmentCarVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_car_video is invalid. Received: " + tag);
        }
        // Case 31, the first card_ layout, placed after every car_ layout by the
        // underscore-before-letter ordering.
        case  LAYOUT_FRAGMENTCARDDETAIL: {
          if ("layout/fragment_card_detail_0".equals(tag)) {
            return new FragmentCardDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_card_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCARDLIST: {
          if ("layout/fragment_card_list_0".equals(tag)) {
            return new FragmentCardListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_card_list is invalid. Received: " + tag);
        }
        // Case 33. The tag ends in list_item_0. A root tagged with the plain card_list tag fails
        // here and belongs in case 32.
        case  LAYOUT_FRAGMENTCARDLISTITEM: {
          if ("layout/fragment_card_list_item_0".equals(tag)) {
            return new FragmentCardListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_card_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCARDSTORELIST: {
          if ("layout/fragment_card_store_list_0".equals(tag)) {
            return new FragmentCardStoreListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_card_store_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCASHADVANCE: {
          if ("layout/fragment_cash_advance_0".equals(tag)) {
            return new FragmentCashAdvanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cash_advance is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCASHLIST: {
          if ("layout/fragment_cash_list_0".equals(tag)) {
            return new FragmentCashListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cash_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCASHMONEY: {
          if ("layout/fragment_cash_money_0".equals(tag)) {
            return new FragmentCashMoneyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cash_money is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLUBAREA: {
          if ("layout/fragment_club_area_0".equals(tag)) {
            return new FragmentClubAreaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_club_area is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLUBCHILD: {
          if ("layout/fragment_club_child_0".equals(tag)) {
            return new FragmentClubChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_club_child is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLUBOTHER: {
          if ("layout/fragment_club_other_0".equals(tag)) {
            return new FragmentClubOtherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_club_other is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLUBROOT: {
          if ("layout/fragment_club_root_0".equals(tag)) {
            return new FragmentClubRootBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_club_root is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLUBSEARCH: {
          if ("layout/fragment_club_search_0".equals(tag)) {
            return new FragmentClubSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_club_search is invalid. Received: " + tag);
        }
        // Case 43. The plain common_web tag. A root carrying the _2 variant's tag fails here with
        // that tag in the message.
        case  LAYOUT_FRAGMENTCOMMONWEB: {
          if ("layout/fragment_common_web_0".equals(tag)) {
            return new FragmentCommonWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_common_web is invalid. Received: " + tag);
        }
        // Case 44. The tag layout/fragment_common_web_2_0 contains two digit groups, and both must
        // match exactly.
        case  LAYOUT_FRAGMENTCOMMONWEB2: {
          if ("layout/fragment_common_web_2_0".equals(tag)) {
            return new FragmentCommonWeb2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_common_web_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDYNAMICDETAIL: {
          if ("layout/fragment_dynamic_detail_0".equals(tag)) {
            return new FragmentDynamicDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dynamic_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFRIENDADD: {
          if ("layout/fragment_friend_add_0".equals(tag)) {
            return new FragmentFriendAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_friend_add is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGOODSCAR: {
          if ("layout/fragment_goods_car_0".equals(tag)) {
            return new FragmentGoodsCarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_goods_car is invalid. Received: " + tag);
        }
        // Case 48. The confrim spelling in the tag must match the layout file name, not the usual
        // spelling of the word.
        case  LAYOUT_FRAGMENTGOODSCONFRIM: {
          if ("layout/fragment_goods_confrim_0".equals(tag)) {
            return new FragmentGoodsConfrimBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_goods_confrim is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGOODSEVALUATE: {
          if ("layout/fragment_goods_evaluate_0".equals(tag)) {
            return new FragmentGoodsEvaluateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_goods_evaluate is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGOODSEVALUATELIST: {
          if ("layout/fragment_goods_evaluate_list_0".equals(tag)) {
            return new FragmentGoodsEvaluateListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_goods_evaluate_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGOODSLIST: {
          if ("layout/fragment_goods_list_0".equals(tag)) {
            return new FragmentGoodsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_goods_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGOODSORDERCHILD: {
          if ("layout/fragment_goods_order_child_0".equals(tag)) {
            return new FragmentGoodsOrderChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_goods_order_child is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGOODSORDERROOT: {
          if ("layout/fragment_goods_order_root_0".equals(tag)) {
            return new FragmentGoodsOrderRootBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_goods_order_root is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGOODSREFUND: {
          if ("layout/fragment_goods_refund_0".equals(tag)) {
            return new FragmentGoodsRefundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_goods_refund is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGOODSROOT: {
          if ("layout/fragment_goods_root_0".equals(tag)) {
            return new FragmentGoodsRootBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_goods_root is invalid. Received: " + tag);
        }
        // Case 56. fragment_growth, growth_list and growth_list_child take 56, 57 and 58, each
        // with its own tag.
        case  LAYOUT_FRAGMENTGROWTH: {
          if ("layout/fragment_growth_0".equals(tag)) {
            return new FragmentGrowthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_growth is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGROWTHLIST: {
          if ("layout/fragment_growth_list_0".equals(tag)) {
            return new FragmentGrowthListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_growth_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGROWTHLISTCHILD: {
          if ("layout/fragment_growth_list_child_0".equals(tag)) {
            return new FragmentGrowthListChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_growth_list_child is invalid. Received: " + tag);
        }
        // Case 59. fragment_home_activity. Its _item variant is case 60 and cannot be bound
        // through this case.
        case  LAYOUT_FRAGMENTHOMEACTIVITY: {
          if ("layout/fragment_home_activity_0".equals(tag)) {
            return new FragmentHomeActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_activity is invalid. Received: " + tag);
        }
        // Case 60. The item layout of the home_activity pair, tag ending home_activity_item_0.
        case  LAYOUT_FRAGMENTHOMEACTIVITYITEM: {
          if ("layout/fragment_home_activity_item_0".equals(tag)) {
            return new FragmentHomeActivityItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_activity_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEDYNAMIC: {
          if ("layout/fragment_home_dynamic_0".equals(tag)) {
            return new FragmentHomeDynamicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_dynamic is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEINFO: {
          if ("layout/fragment_home_info_0".equals(tag)) {
            return new FragmentHomeInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEPROBLEM: {
          if ("layout/fragment_home_problem_0".equals(tag)) {
            return new FragmentHomeProblemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_problem is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMERECOMMEND: {
          if ("layout/fragment_home_recommend_0".equals(tag)) {
            return new FragmentHomeRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINFOLIST: {
          if ("layout/fragment_info_list_0".equals(tag)) {
            return new FragmentInfoListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_info_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTKEEPCHILD: {
          if ("layout/fragment_keep_child_0".equals(tag)) {
            return new FragmentKeepChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_keep_child is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTKEEPINFO: {
          if ("layout/fragment_keep_info_0".equals(tag)) {
            return new FragmentKeepInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_keep_info is invalid. Received: " + tag);
        }
        // Case 68. A root inflated from fragment_login with the tag layout/fragment_login_0 gets a
        // new FragmentLoginBindingImpl. Any other tag throws, even one from another layout listed
        // here.
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        // Case 69. login and logout differ by two letters, so their tags differ and each root
        // passes only its own case.
        case  LAYOUT_FRAGMENTLOGOUT: {
          if ("layout/fragment_logout_0".equals(tag)) {
            return new FragmentLogoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_logout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAIN: {
          if ("layout/fragment_main_0".equals(tag)) {
            return new FragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAP: {
          if ("layout/fragment_map_0".equals(tag)) {
            return new FragmentMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_map is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINEACTIVITY: {
          if ("layout/fragment_mine_activity_0".equals(tag)) {
            return new FragmentMineActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINECAR: {
          if ("layout/fragment_mine_car_0".equals(tag)) {
            return new FragmentMineCarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_car is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINECOLLECTIONCHILD: {
          if ("layout/fragment_mine_collection_child_0".equals(tag)) {
            return new FragmentMineCollectionChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_collection_child is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINECOLLECTIONROOT: {
          if ("layout/fragment_mine_collection_root_0".equals(tag)) {
            return new FragmentMineCollectionRootBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_collection_root is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINECOMMENTCHILD: {
          if ("layout/fragment_mine_comment_child_0".equals(tag)) {
            return new FragmentMineCommentChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_comment_child is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINECOMMENTROOT: {
          if ("layout/fragment_mine_comment_root_0".equals(tag)) {
            return new FragmentMineCommentRootBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_comment_root is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINEDYNAMIC: {
          if ("layout/fragment_mine_dynamic_0".equals(tag)) {
            return new FragmentMineDynamicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_dynamic is invalid. Received: " + tag);
        }
        // Case 79. The f_child name keeps its single letter f in the tag
        // layout/fragment_mine_f_child_0.
        case  LAYOUT_FRAGMENTMINEFCHILD: {
          if ("layout/fragment_mine_f_child_0".equals(tag)) {
            return new FragmentMineFChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_f_child is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINEFOLLOW: {
          if ("layout/fragment_mine_follow_0".equals(tag)) {
            return new FragmentMineFollowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_follow is invalid. Received: " + tag);
        }
        // Case 81, the first of the twelve partner cases, 81 to 92.
        case  LAYOUT_FRAGMENTPARTNER: {
          if ("layout/fragment_partner_0".equals(tag)) {
            return new FragmentPartnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_partner is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPARTNERBUYCAR: {
          if ("layout/fragment_partner_buy_car_0".equals(tag)) {
            return new FragmentPartnerBuyCarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_partner_buy_car is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPARTNERCARD: {
          if ("layout/fragment_partner_card_0".equals(tag)) {
            return new FragmentPartnerCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_partner_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPARTNERCUSTOMER: {
          if ("layout/fragment_partner_customer_0".equals(tag)) {
            return new FragmentPartnerCustomerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_partner_customer is invalid. Received: " + tag);
        }
        // Case 85. customer_detail has its own tag, distinct from plain customer at 84.
        case  LAYOUT_FRAGMENTPARTNERCUSTOMERDETAIL: {
          if ("layout/fragment_partner_customer_detail_0".equals(tag)) {
            return new FragmentPartnerCustomerDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_partner_customer_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPARTNERDEAL: {
          if ("layout/fragment_partner_deal_0".equals(tag)) {
            return new FragmentPartnerDealBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_partner_deal is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPARTNERINCOME: {
          if ("layout/fragment_partner_income_0".equals(tag)) {
            return new FragmentPartnerIncomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_partner_income is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPARTNERINVITELIST: {
          if ("layout/fragment_partner_invite_list_0".equals(tag)) {
            return new FragmentPartnerInviteListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_partner_invite_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPARTNERRECOMMEND: {
          if ("layout/fragment_partner_recommend_0".equals(tag)) {
            return new FragmentPartnerRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_partner_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPARTNERREGISTER: {
          if ("layout/fragment_partner_register_0".equals(tag)) {
            return new FragmentPartnerRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_partner_register is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPARTNERSENDINVITE: {
          if ("layout/fragment_partner_send_invite_0".equals(tag)) {
            return new FragmentPartnerSendInviteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_partner_send_invite is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPARTNERSHARE: {
          if ("layout/fragment_partner_share_0".equals(tag)) {
            return new FragmentPartnerShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_partner_share is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLEASEFRIEND: {
          if ("layout/fragment_please_friend_0".equals(tag)) {
            return new FragmentPleaseFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_please_friend is invalid. Received: " + tag);
        }
        // Case 94. fragment_product is a layout separate from the car_products_ layouts at 22 to
        // 24.
        case  LAYOUT_FRAGMENTPRODUCT: {
          if ("layout/fragment_product_0".equals(tag)) {
            return new FragmentProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_product is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRANKMONTH: {
          if ("layout/fragment_rank_month_0".equals(tag)) {
            return new FragmentRankMonthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rank_month is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRANKROOT: {
          if ("layout/fragment_rank_root_0".equals(tag)) {
            return new FragmentRankRootBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rank_root is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRANKTOTAL: {
          if ("layout/fragment_rank_total_0".equals(tag)) {
            return new FragmentRankTotalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rank_total is invalid. Received: " + tag);
        }
        // Case 98. The plain search tag. The four search_ variants are handled at 99 to 102.
        case  LAYOUT_FRAGMENTSEARCH: {
          if ("layout/fragment_search_0".equals(tag)) {
            return new FragmentSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHDYNAMIC: {
          if ("layout/fragment_search_dynamic_0".equals(tag)) {
            return new FragmentSearchDynamicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_dynamic is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHFRIEND: {
          if ("layout/fragment_search_friend_0".equals(tag)) {
            return new FragmentSearchFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_friend is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHQUESTION: {
          if ("layout/fragment_search_question_0".equals(tag)) {
            return new FragmentSearchQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_question is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHTOPIC: {
          if ("layout/fragment_search_topic_0".equals(tag)) {
            return new FragmentSearchTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_topic is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSENDDYNAMIC: {
          if ("layout/fragment_send_dynamic_0".equals(tag)) {
            return new FragmentSendDynamicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_send_dynamic is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSENDTOPIC: {
          if ("layout/fragment_send_topic_0".equals(tag)) {
            return new FragmentSendTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_send_topic is invalid. Received: " + tag);
        }
        // Case 105, the first of the seven server cases.
        case  LAYOUT_FRAGMENTSERVER: {
          if ("layout/fragment_server_0".equals(tag)) {
            return new FragmentServerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_server is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSERVERDETAIL: {
          if ("layout/fragment_server_detail_0".equals(tag)) {
            return new FragmentServerDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_server_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSERVEREVALUATE: {
          if ("layout/fragment_server_evaluate_0".equals(tag)) {
            return new FragmentServerEvaluateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_server_evaluate is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSERVERKEEP: {
          if ("layout/fragment_server_keep_0".equals(tag)) {
            return new FragmentServerKeepBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_server_keep is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSERVERMAINTAIN: {
          if ("layout/fragment_server_maintain_0".equals(tag)) {
            return new FragmentServerMaintainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_server_maintain is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSERVERORDERCHILD: {
          if ("layout/fragment_server_order_child_0".equals(tag)) {
            return new FragmentServerOrderChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_server_order_child is invalid. Received: " + tag);
        }
        // Case 111, the last server case. order_root and order_child (110) are checked separately.
        case  LAYOUT_FRAGMENTSERVERORDERROOT: {
          if ("layout/fragment_server_order_root_0".equals(tag)) {
            return new FragmentServerOrderRootBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_server_order_root is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTING: {
          if ("layout/fragment_setting_0".equals(tag)) {
            return new FragmentSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
        }
        // Case 113. The sku_dialog layout is distinct from fragment_car_sku at 28.
        case  LAYOUT_FRAGMENTSKUDIALOG: {
          if ("layout/fragment_sku_dialog_0".equals(tag)) {
            return new FragmentSkuDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sku_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTORECHILD: {
          if ("layout/fragment_store_child_0".equals(tag)) {
            return new FragmentStoreChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_store_child is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTOREROOT: {
          if ("layout/fragment_store_root_0".equals(tag)) {
            return new FragmentStoreRootBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_store_root is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTORESELECT: {
          if ("layout/fragment_store_select_0".equals(tag)) {
            return new FragmentStoreSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_store_select is invalid. Received: " + tag);
        }
        // Case 117. fragment_support, followed by its answer and mine variants at 118 and 119.
        case  LAYOUT_FRAGMENTSUPPORT: {
          if ("layout/fragment_support_0".equals(tag)) {
            return new FragmentSupportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_support is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUPPORTANSWER: {
          if ("layout/fragment_support_answer_0".equals(tag)) {
            return new FragmentSupportAnswerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_support_answer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUPPORTMINE: {
          if ("layout/fragment_support_mine_0".equals(tag)) {
            return new FragmentSupportMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_support_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOPICDETAIL: {
          if ("layout/fragment_topic_detail_0".equals(tag)) {
            return new FragmentTopicDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_topic_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOPICDETAILCHILD: {
          if ("layout/fragment_topic_detail_child_0".equals(tag)) {
            return new FragmentTopicDetailChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_topic_detail_child is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOPICLIST: {
          if ("layout/fragment_topic_list_0".equals(tag)) {
            return new FragmentTopicListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_topic_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOPICROOT: {
          if ("layout/fragment_topic_root_0".equals(tag)) {
            return new FragmentTopicRootBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_topic_root is invalid. Received: " + tag);
        }
        // Case 124. The tag uses seach, matching the layout name. A tag spelled search would not
        // pass.
        case  LAYOUT_FRAGMENTTOPICSEACH: {
          if ("layout/fragment_topic_seach_0".equals(tag)) {
            return new FragmentTopicSeachBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_topic_seach is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRYEVALUATION: {
          if ("layout/fragment_try_evaluation_0".equals(tag)) {
            return new FragmentTryEvaluationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_try_evaluation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRYLOOK: {
          if ("layout/fragment_try_look_0".equals(tag)) {
            return new FragmentTryLookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_try_look is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRYORDER: {
          if ("layout/fragment_try_order_0".equals(tag)) {
            return new FragmentTryOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_try_order is invalid. Received: " + tag);
        }
        // Case 128. upload_phone and upload_sign (129) are separate layouts with separate tags.
        case  LAYOUT_FRAGMENTUPLOADPHONE: {
          if ("layout/fragment_upload_phone_0".equals(tag)) {
            return new FragmentUploadPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_upload_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUPLOADSIGN: {
          if ("layout/fragment_upload_sign_0".equals(tag)) {
            return new FragmentUploadSignBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_upload_sign is invalid. Received: " + tag);
        }
        // Case 130. fragment_user. The user_center, user_info and user_news layouts take 131 to
        // 134.
        case  LAYOUT_FRAGMENTUSER: {
          if ("layout/fragment_user_0".equals(tag)) {
            return new FragmentUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERCENTER: {
          if ("layout/fragment_user_center_0".equals(tag)) {
            return new FragmentUserCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_center is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERINFO: {
          if ("layout/fragment_user_info_0".equals(tag)) {
            return new FragmentUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERNEWSCHILD: {
          if ("layout/fragment_user_news_child_0".equals(tag)) {
            return new FragmentUserNewsChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_news_child is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERNEWSTITLE: {
          if ("layout/fragment_user_news_title_0".equals(tag)) {
            return new FragmentUserNewsTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_news_title is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOCUTTIME: {
          if ("layout/fragment_video_cut_time_0".equals(tag)) {
            return new FragmentVideoCutTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_cut_time is invalid. Received: " + tag);
        }
        // Case 136. The tag is layout/fragment_web2_0, with no underscore before the 2.
        case  LAYOUT_FRAGMENTWEB2: {
          if ("layout/fragment_web2_0".equals(tag)) {
            return new FragmentWeb2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_web2 is invalid. Received: " + tag);
        }
        // Case 137. left and right differ only in the last word. A right-hand root passed with the
        // left-hand id throws here and shows the right-hand tag in the message.
        case  LAYOUT_INCLUDEDEALMONEYLEFT: {
          if ("layout/include_deal_money_left_0".equals(tag)) {
            return new IncludeDealMoneyLeftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_deal_money_left is invalid. Received: " + tag);
        }
        // Case 138, the highest local number and the last case in the switch.
        case  LAYOUT_INCLUDEDEALMONEYRIGHT: {
          if ("layout/include_deal_money_right_0".equals(tag)) {
            return new IncludeDealMoneyRightBindingImpl(component, view);
          }
          // A new layout needs its own case with both the tag check and this throw. Without a
          // case, its positive number would leave the switch and reach the null return.
          throw new IllegalArgumentException("The tag for include_deal_money_right is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, because every positive local number has a case that
    // returns or throws. Returning null instead of throwing leaves the layout to whatever other
    // mapper the caller consults, such as those from collectDependencies.
    return null;
  }

  /**
   * Variant for a root made of several views. It uses the same lookup and the same tag check on
   * the first view, but its switch has no cases. For a known layout whose first view has a tag, it
   * therefore returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup, so views[0] below is read only when at
    // least one element exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-id-to-local-number step as the single-view method; R.layout.fragment_login
    // again gives 68 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. The other elements of the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // For a known layout, a missing tag on the first view throws here, before the empty
        // switch.
        throw new RuntimeException("view must have a tag");
      }
      // No layout has a case in the array form, so every known layout with a tagged first view
      // moves on to the null below.
      switch(localizedLayoutId) {
      }
    }
    // Returned both for unknown layouts and, since the switch above is empty, for known ones.
    return null;
  }

  /**
   * Reverse lookup from a root view's tag string to its R.layout resource id. The result is the
   * resource id, not the local number from 1 to 138, so it can be passed as layoutId to
   * getDataBinder. For example, layout/fragment_login_0 gives R.layout.fragment_login, which
   * getDataBinder then maps to 68.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0 without touching InnerLayoutIdLookup, so this call does not set off that
    // class's initialization. 0 is also the answer for tags that are not listed.
    if (tag == null) {
      return 0;
    }
    // The first use of sKeys initializes InnerLayoutIdLookup and fills its 138 entries. The match
    // is exact, so layout/fragment_login_1, or the same tag with different letter case, gives
    // null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a missing entry is turned into
    // 0 before the int is returned.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names a binding-variable id for the five ids 0 to 4 listed here. Any other id, negative or 5
   * and above, gives null, because SparseArray.get returns null for a key it does not hold.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call initializes InnerBrLookup. This method and getLayoutId each set off only
    // their own table, so using one never builds the other.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers this one depends on. Each call returns a new list holding new instances, so
   * a caller that changes the list does not affect later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three adds below, so the list never has to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The androidx base adapters mapper is added first, then the com.chad.library mapper, then the
    // lbj.mvvm mapper. The list keeps this order for whoever walks it.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new lbj.mvvm.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class, so that the id-to-name table is built on the first call to convertBrIdToString
   * and not when DataBinderMapperImpl itself is loaded. Java initializes a nested class on the
   * first access to its static field.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 5 matches the five ids 0 to 4 stored below, so the put calls do not enlarge
     * the array.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Id 0 maps to _all. Ids 1 to 4 follow the alphabetical order of the variable names coupons,
      // loginVM, viewModel and vm.
      sKeys.put(0, "_all");
      sKeys.put(1, "coupons");
      sKeys.put(2, "loginVM");
      // viewModel and vm are different names with different ids. Converting 3 gives viewModel and
      // never vm, and 4 gives vm.
      sKeys.put(3, "viewModel");
      sKeys.put(4, "vm");
    }
  }

  /**
   * Holder for the tag-to-resource-id table, built on the first call to getLayoutId with a
   * non-null tag. It is the inverse of the tag checks in getDataBinder: each key here is the only
   * tag that the matching case accepts.
   */
  private static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 138 is rounded up to 256 buckets. With the default load factor of
     * 0.75 the resize threshold is 192, so all 138 entries fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(138);

    static {
      // Keys follow the pattern layout/ plus the layout name plus _0, the same string each
      // getDataBinder case compares against. Only the _0 form is present, so any other suffix
      // gives 0 from getLayoutId.
      sKeys.put("layout/activity_advert_0", R.layout.activity_advert);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_preview_video_0", R.layout.activity_preview_video);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_store_select_0", R.layout.activity_store_select);
      sKeys.put("layout/activity_web_0", R.layout.activity_web);
      // The tag layout/fragment_activity_apply_0 maps to the resource id that
      // INTERNAL_LAYOUT_ID_LOOKUP turns into 7, which closes the loop from tag to case.
      sKeys.put("layout/fragment_activity_apply_0", R.layout.fragment_activity_apply);
      sKeys.put("layout/fragment_activity_qr_code_0", R.layout.fragment_activity_qr_code);
      sKeys.put("layout/fragment_address_add_0", R.layout.fragment_address_add);
      sKeys.put("layout/fragment_address_list_0", R.layout.fragment_address_list);
      sKeys.put("layout/fragment_authentication_0", R.layout.fragment_authentication);
      sKeys.put("layout/fragment_bind_car_add1_0", R.layout.fragment_bind_car_add1);
      sKeys.put("layout/fragment_bind_car_add2_0", R.layout.fragment_bind_car_add2);
      sKeys.put("layout/fragment_bind_three_0", R.layout.fragment_bind_three);
      sKeys.put("layout/fragment_car_evaluate_0", R.layout.fragment_car_evaluate);
      sKeys.put("layout/fragment_car_loan_0", R.layout.fragment_car_loan);
      sKeys.put("layout/fragment_car_order_list_0", R.layout.fragment_car_order_list);
      sKeys.put("layout/fragment_car_param_0", R.layout.fragment_car_param);
      sKeys.put("layout/fragment_car_param_child_0", R.layout.fragment_car_param_child);
      sKeys.put("layout/fragment_car_pay_0", R.layout.fragment_car_pay);
      sKeys.put("layout/fragment_car_pay_result_0", R.layout.fragment_car_pay_result);
      sKeys.put("layout/fragment_car_products_image_0", R.layout.fragment_car_products_image);
      sKeys.put("layout/fragment_car_products_root_0", R.layout.fragment_car_products_root);
      sKeys.put("layout/fragment_car_products_video_0", R.layout.fragment_car_products_video);
      sKeys.put("layout/fragment_car_refund_detail_0", R.layout.fragment_car_refund_detail);
      sKeys.put("layout/fragment_car_select_info_0", R.layout.fragment_car_select_info);
      sKeys.put("layout/fragment_car_shop_0", R.layout.fragment_car_shop);
      sKeys.put("layout/fragment_car_sku_0", R.layout.fragment_car_sku);
      sKeys.put("layout/fragment_car_try_0", R.layout.fragment_car_try);
      sKeys.put("layout/fragment_car_video_0", R.layout.fragment_car_video);
      sKeys.put("layout/fragment_card_detail_0", R.layout.fragment_card_detail);
      sKeys.put("layout/fragment_card_list_0", R.layout.fragment_card_list);
      sKeys.put("layout/fragment_card_list_item_0", R.layout.fragment_card_list_item);
      sKeys.put("layout/fragment_card_store_list_0", R.layout.fragment_card_store_list);
      sKeys.put("layout/fragment_cash_advance_0", R.layout.fragment_cash_advance);
      sKeys.put("layout/fragment_cash_list_0", R.layout.fragment_cash_list);
      sKeys.put("layout/fragment_cash_money_0", R.layout.fragment_cash_money);
      sKeys.put("layout/fragment_club_area_0", R.layout.fragment_club_area);
      sKeys.put("layout/fragment_club_child_0", R.layout.fragment_club_child);
      sKeys.put("layout/fragment_club_other_0", R.layout.fragment_club_other);
      sKeys.put("layout/fragment_club_root_0", R.layout.fragment_club_root);
      sKeys.put("layout/fragment_club_search_0", R.layout.fragment_club_search);
      sKeys.put("layout/fragment_common_web_0", R.layout.fragment_common_web);
      // The key contains the _2 of the layout name before the _0 suffix. Dropping either part
      // makes getLayoutId return 0.
      sKeys.put("layout/fragment_common_web_2_0", R.layout.fragment_common_web_2);
      sKeys.put("layout/fragment_dynamic_detail_0", R.layout.fragment_dynamic_detail);
      sKeys.put("layout/fragment_friend_add_0", R.layout.fragment_friend_add);
      sKeys.put("layout/fragment_goods_car_0", R.layout.fragment_goods_car);
      sKeys.put("layout/fragment_goods_confrim_0", R.layout.fragment_goods_confrim);
      sKeys.put("layout/fragment_goods_evaluate_0", R.layout.fragment_goods_evaluate);
      sKeys.put("layout/fragment_goods_evaluate_list_0", R.layout.fragment_goods_evaluate_list);
      sKeys.put("layout/fragment_goods_list_0", R.layout.fragment_goods_list);
      sKeys.put("layout/fragment_goods_order_child_0", R.layout.fragment_goods_order_child);
      sKeys.put("layout/fragment_goods_order_root_0", R.layout.fragment_goods_order_root);
      sKeys.put("layout/fragment_goods_refund_0", R.layout.fragment_goods_refund);
      sKeys.put("layout/fragment_goods_root_0", R.layout.fragment_goods_root);
      sKeys.put("layout/fragment_growth_0", R.layout.fragment_growth);
      sKeys.put("layout/fragment_growth_list_0", R.layout.fragment_growth_list);
      sKeys.put("layout/fragment_growth_list_child_0", R.layout.fragment_growth_list_child);
      sKeys.put("layout/fragment_home_activity_0", R.layout.fragment_home_activity);
      sKeys.put("layout/fragment_home_activity_item_0", R.layout.fragment_home_activity_item);
      sKeys.put("layout/fragment_home_dynamic_0", R.layout.fragment_home_dynamic);
      sKeys.put("layout/fragment_home_info_0", R.layout.fragment_home_info);
      sKeys.put("layout/fragment_home_problem_0", R.layout.fragment_home_problem);
      sKeys.put("layout/fragment_home_recommend_0", R.layout.fragment_home_recommend);
      sKeys.put("layout/fragment_info_list_0", R.layout.fragment_info_list);
      sKeys.put("layout/fragment_keep_child_0", R.layout.fragment_keep_child);
      sKeys.put("layout/fragment_keep_info_0", R.layout.fragment_keep_info);
      // Worked round trip: layout/fragment_login_0 gives R.layout.fragment_login here, which maps
      // to 68 in INTERNAL_LAYOUT_ID_LOOKUP, and case 68 accepts this same string.
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/fragment_logout_0", R.layout.fragment_logout);
      sKeys.put("layout/fragment_main_0", R.layout.fragment_main);
      sKeys.put("layout/fragment_map_0", R.layout.fragment_map);
      sKeys.put("layout/fragment_mine_activity_0", R.layout.fragment_mine_activity);
      sKeys.put("layout/fragment_mine_car_0", R.layout.fragment_mine_car);
      sKeys.put("layout/fragment_mine_collection_child_0", R.layout.fragment_mine_collection_child);
      sKeys.put("layout/fragment_mine_collection_root_0", R.layout.fragment_mine_collection_root);
      sKeys.put("layout/fragment_mine_comment_child_0", R.layout.fragment_mine_comment_child);
      sKeys.put("layout/fragment_mine_comment_root_0", R.layout.fragment_mine_comment_root);
      sKeys.put("layout/fragment_mine_dynamic_0", R.layout.fragment_mine_dynamic);
      sKeys.put("layout/fragment_mine_f_child_0", R.layout.fragment_mine_f_child);
      sKeys.put("layout/fragment_mine_follow_0", R.layout.fragment_mine_follow);
      sKeys.put("layout/fragment_partner_0", R.layout.fragment_partner);
      sKeys.put("layout/fragment_partner_buy_car_0", R.layout.fragment_partner_buy_car);
      sKeys.put("layout/fragment_partner_card_0", R.layout.fragment_partner_card);
      sKeys.put("layout/fragment_partner_customer_0", R.layout.fragment_partner_customer);
      sKeys.put("layout/fragment_partner_customer_detail_0", R.layout.fragment_partner_customer_detail);
      sKeys.put("layout/fragment_partner_deal_0", R.layout.fragment_partner_deal);
      sKeys.put("layout/fragment_partner_income_0", R.layout.fragment_partner_income);
      sKeys.put("layout/fragment_partner_invite_list_0", R.layout.fragment_partner_invite_list);
      sKeys.put("layout/fragment_partner_recommend_0", R.layout.fragment_partner_recommend);
      sKeys.put("layout/fragment_partner_register_0", R.layout.fragment_partner_register);
      sKeys.put("layout/fragment_partner_send_invite_0", R.layout.fragment_partner_send_invite);
      sKeys.put("layout/fragment_partner_share_0", R.layout.fragment_partner_share);
      sKeys.put("layout/fragment_please_friend_0", R.layout.fragment_please_friend);
      sKeys.put("layout/fragment_product_0", R.layout.fragment_product);
      sKeys.put("layout/fragment_rank_month_0", R.layout.fragment_rank_month);
      sKeys.put("layout/fragment_rank_root_0", R.layout.fragment_rank_root);
      sKeys.put("layout/fragment_rank_total_0", R.layout.fragment_rank_total);
      sKeys.put("layout/fragment_search_0", R.layout.fragment_search);
      sKeys.put("layout/fragment_search_dynamic_0", R.layout.fragment_search_dynamic);
      sKeys.put("layout/fragment_search_friend_0", R.layout.fragment_search_friend);
      sKeys.put("layout/fragment_search_question_0", R.layout.fragment_search_question);
      sKeys.put("layout/fragment_search_topic_0", R.layout.fragment_search_topic);
      sKeys.put("layout/fragment_send_dynamic_0", R.layout.fragment_send_dynamic);
      sKeys.put("layout/fragment_send_topic_0", R.layout.fragment_send_topic);
      sKeys.put("layout/fragment_server_0", R.layout.fragment_server);
      sKeys.put("layout/fragment_server_detail_0", R.layout.fragment_server_detail);
      sKeys.put("layout/fragment_server_evaluate_0", R.layout.fragment_server_evaluate);
      sKeys.put("layout/fragment_server_keep_0", R.layout.fragment_server_keep);
      sKeys.put("layout/fragment_server_maintain_0", R.layout.fragment_server_maintain);
      sKeys.put("layout/fragment_server_order_child_0", R.layout.fragment_server_order_child);
      sKeys.put("layout/fragment_server_order_root_0", R.layout.fragment_server_order_root);
      sKeys.put("layout/fragment_setting_0", R.layout.fragment_setting);
      sKeys.put("layout/fragment_sku_dialog_0", R.layout.fragment_sku_dialog);
      sKeys.put("layout/fragment_store_child_0", R.layout.fragment_store_child);
      sKeys.put("layout/fragment_store_root_0", R.layout.fragment_store_root);
      sKeys.put("layout/fragment_store_select_0", R.layout.fragment_store_select);
      sKeys.put("layout/fragment_support_0", R.layout.fragment_support);
      sKeys.put("layout/fragment_support_answer_0", R.layout.fragment_support_answer);
      sKeys.put("layout/fragment_support_mine_0", R.layout.fragment_support_mine);
      sKeys.put("layout/fragment_topic_detail_0", R.layout.fragment_topic_detail);
      sKeys.put("layout/fragment_topic_detail_child_0", R.layout.fragment_topic_detail_child);
      sKeys.put("layout/fragment_topic_list_0", R.layout.fragment_topic_list);
      sKeys.put("layout/fragment_topic_root_0", R.layout.fragment_topic_root);
      // The seach spelling matches case 124's literal, so the tag found here passes that case.
      sKeys.put("layout/fragment_topic_seach_0", R.layout.fragment_topic_seach);
      sKeys.put("layout/fragment_try_evaluation_0", R.layout.fragment_try_evaluation);
      sKeys.put("layout/fragment_try_look_0", R.layout.fragment_try_look);
      sKeys.put("layout/fragment_try_order_0", R.layout.fragment_try_order);
      sKeys.put("layout/fragment_upload_phone_0", R.layout.fragment_upload_phone);
      sKeys.put("layout/fragment_upload_sign_0", R.layout.fragment_upload_sign);
      sKeys.put("layout/fragment_user_0", R.layout.fragment_user);
      sKeys.put("layout/fragment_user_center_0", R.layout.fragment_user_center);
      sKeys.put("layout/fragment_user_info_0", R.layout.fragment_user_info);
      sKeys.put("layout/fragment_user_news_child_0", R.layout.fragment_user_news_child);
      sKeys.put("layout/fragment_user_news_title_0", R.layout.fragment_user_news_title);
      sKeys.put("layout/fragment_video_cut_time_0", R.layout.fragment_video_cut_time);
      // The web2 key has no underscore before the 2, matching case 136's literal.
      sKeys.put("layout/fragment_web2_0", R.layout.fragment_web2);
      sKeys.put("layout/include_deal_money_left_0", R.layout.include_deal_money_left);
      // Last of the 138 entries. A layout added to INTERNAL_LAYOUT_ID_LOOKUP and the switch also
      // needs its tag here, or getLayoutId returns 0 for views of that layout.
      sKeys.put("layout/include_deal_money_right_0", R.layout.include_deal_money_right);
    }
  }
}
