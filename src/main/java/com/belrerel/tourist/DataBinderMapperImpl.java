/*
 * Turns the root view of an inflated layout into the typed binding object for that layout. A
 * static table maps the layout resource id to a compact number from 1 to 175. That number picks
 * one of four dispatch methods in blocks of 50, and the chosen method checks the root view's tag
 * string before it constructs the matching binding class. Two more static tables turn a tag string
 * back into a layout id and a binding-variable number into its name, and the mapper names two
 * other mappers for layouts outside its tables.
 */
package com.belrerel.tourist;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belrerel.tourist.databinding.ActivityCancellationBindingImpl;
import com.belrerel.tourist.databinding.ActivityCancellationNextBindingImpl;
import com.belrerel.tourist.databinding.ActivityFocusListBindingImpl;
import com.belrerel.tourist.databinding.ActivityMyGiftListBindingImpl;
import com.belrerel.tourist.databinding.ActivityVideoBindingImpl;
import com.belrerel.tourist.databinding.ActivityVideoHomeBindingImpl;
import com.belrerel.tourist.databinding.ActivityVideoHomeDetailBindingImpl;
import com.belrerel.tourist.databinding.AdPublishDisplayPositonBindingImpl;
import com.belrerel.tourist.databinding.AdTimerBindingImpl;
import com.belrerel.tourist.databinding.AddedDetailActivityBindingImpl;
import com.belrerel.tourist.databinding.AddressEditActivityBindingImpl;
import com.belrerel.tourist.databinding.AddressListActivityBindingImpl;
import com.belrerel.tourist.databinding.AddressListItemBindingImpl;
import com.belrerel.tourist.databinding.AppointHistoryActivityBindingImpl;
import com.belrerel.tourist.databinding.AppointHistoryEmptyBindingImpl;
import com.belrerel.tourist.databinding.AppointItemBindingImpl;
import com.belrerel.tourist.databinding.AriticleWebActivityBindingImpl;
import com.belrerel.tourist.databinding.ArticleEditActivityBindingImpl;
import com.belrerel.tourist.databinding.ArticleTitleEditActivityBindingImpl;
import com.belrerel.tourist.databinding.BillDetailActivityBindingImpl;
import com.belrerel.tourist.databinding.BillHistoryItemBindingImpl;
import com.belrerel.tourist.databinding.CardFuncItemBindingImpl;
import com.belrerel.tourist.databinding.ChargeScenicListActivityBindingImpl;
import com.belrerel.tourist.databinding.ChildrenDirectItemBindingImpl;
import com.belrerel.tourist.databinding.ChildrenItemBindingImpl;
import com.belrerel.tourist.databinding.CircleAdAddressItemBindingImpl;
import com.belrerel.tourist.databinding.CircleAdItem0BindingImpl;
import com.belrerel.tourist.databinding.CircleAdItem1BindingImpl;
import com.belrerel.tourist.databinding.CircleAdListBindingImpl;
import com.belrerel.tourist.databinding.CircleAdManagerItemBindingImpl;
import com.belrerel.tourist.databinding.CircleAdViewedItemBindingImpl;
import com.belrerel.tourist.databinding.CircleHtmlEditActivityBindingImpl;
import com.belrerel.tourist.databinding.CircleTabFragmentBindingImpl;
import com.belrerel.tourist.databinding.CoinBillActivityBindingImpl;
import com.belrerel.tourist.databinding.CoinRecordItemBindingImpl;
import com.belrerel.tourist.databinding.CommonRecylerBindingImpl;
import com.belrerel.tourist.databinding.CommonSharePopupBindingImpl;
import com.belrerel.tourist.databinding.DevelpingFragmentBindingImpl;
import com.belrerel.tourist.databinding.DialogActivityBindingImpl;
import com.belrerel.tourist.databinding.DialogAdPreviewBindingImpl;
import com.belrerel.tourist.databinding.DialogAdReview0BindingImpl;
import com.belrerel.tourist.databinding.DialogAdReview1BindingImpl;
import com.belrerel.tourist.databinding.DialogAntLinkTipBindingImpl;
import com.belrerel.tourist.databinding.DialogApplyAppealBindingImpl;
import com.belrerel.tourist.databinding.DialogCircleAdInfoBindingImpl;
import com.belrerel.tourist.databinding.DialogCommentSheetBindingImpl;
import com.belrerel.tourist.databinding.DialogCommonConfirmBindingImpl;
import com.belrerel.tourist.databinding.DialogCommonSucBindingImpl;
import com.belrerel.tourist.databinding.DialogCommonWarningBindingImpl;
import com.belrerel.tourist.databinding.DialogConsumeDetailBindingImpl;
import com.belrerel.tourist.databinding.DialogDisclaimerBindingImpl;
import com.belrerel.tourist.databinding.DialogEnergyUpBindingImpl;
import com.belrerel.tourist.databinding.DialogGiveGiftBindingImpl;
import com.belrerel.tourist.databinding.DialogHtmlLinkBindingImpl;
import com.belrerel.tourist.databinding.DialogJoinAddedBindingImpl;
import com.belrerel.tourist.databinding.DialogJournalOptionBindingImpl;
import com.belrerel.tourist.databinding.DialogNavigationLayoutBindingImpl;
import com.belrerel.tourist.databinding.DialogNoticeBindingImpl;
import com.belrerel.tourist.databinding.DialogOrderQrBindingImpl;
import com.belrerel.tourist.databinding.DialogPrivacyTipBindingImpl;
import com.belrerel.tourist.databinding.DialogQrBindingImpl;
import com.belrerel.tourist.databinding.DialogRealCheckBindingImpl;
import com.belrerel.tourist.databinding.DialogRewardAuthorBindingImpl;
import com.belrerel.tourist.databinding.DialogRewardInfoBindingImpl;
import com.belrerel.tourist.databinding.DialogSaveImageBindingImpl;
import com.belrerel.tourist.databinding.DialogShareLayoutBindingImpl;
import com.belrerel.tourist.databinding.DialogShortVideoUploadBindingImpl;
import com.belrerel.tourist.databinding.DialogSignScanResultBindingImpl;
import com.belrerel.tourist.databinding.DialogStockTransBindingImpl;
import com.belrerel.tourist.databinding.DialogTaskCompleteBindingImpl;
import com.belrerel.tourist.databinding.DialogTransQrBindingImpl;
import com.belrerel.tourist.databinding.DialogUserIdInfoEditBindingImpl;
import com.belrerel.tourist.databinding.DialogVideoGiftListBindingImpl;
import com.belrerel.tourist.databinding.DialogVideoShareBindingImpl;
import com.belrerel.tourist.databinding.DialogVisitorAddEditBindingImpl;
import com.belrerel.tourist.databinding.DoubleConfirmBindingImpl;
import com.belrerel.tourist.databinding.FeedBackActivityBindingImpl;
import com.belrerel.tourist.databinding.FocusListItemBindingImpl;
import com.belrerel.tourist.databinding.FragMallBindingImpl;
import com.belrerel.tourist.databinding.FragmentVideoBindingImpl;
import com.belrerel.tourist.databinding.GeneralScenicActivityBindingImpl;
import com.belrerel.tourist.databinding.GeneralTitleBarBindingImpl;
import com.belrerel.tourist.databinding.HomePortalBindingImpl;
import com.belrerel.tourist.databinding.HomeScenicProjectItemBindingImpl;
import com.belrerel.tourist.databinding.HotelActivityBindingImpl;
import com.belrerel.tourist.databinding.HotelItemBindingImpl;
import com.belrerel.tourist.databinding.HotelListActivityBindingImpl;
import com.belrerel.tourist.databinding.ImageViewpageActivityBindingImpl;
import com.belrerel.tourist.databinding.IncomeEditActvityBindingImpl;
import com.belrerel.tourist.databinding.ItemCoinBillBindingImpl;
import com.belrerel.tourist.databinding.ItemDiscountScenicListBindingImpl;
import com.belrerel.tourist.databinding.ItemGiftBindingImpl;
import com.belrerel.tourist.databinding.ItemJournalLocationBindingImpl;
import com.belrerel.tourist.databinding.ItemMakeCoinPortalBindingImpl;
import com.belrerel.tourist.databinding.ItemMyGiftBindingImpl;
import com.belrerel.tourist.databinding.ItemScenicDetailAddedBindingImpl;
import com.belrerel.tourist.databinding.ItemShortVideoBindingImpl;
import com.belrerel.tourist.databinding.ItemSignInInfoBindingImpl;
import com.belrerel.tourist.databinding.ItemTiktok1BindingImpl;
import com.belrerel.tourist.databinding.ItemVideoHomeDetailBindingImpl;
import com.belrerel.tourist.databinding.JournalItemBindingImpl;
import com.belrerel.tourist.databinding.JournalListFragmentBindingImpl;
import com.belrerel.tourist.databinding.JournalLocationActivityBindingImpl;
import com.belrerel.tourist.databinding.JournalPublishActivityBindingImpl;
import com.belrerel.tourist.databinding.LiveFragmentBindingImpl;
import com.belrerel.tourist.databinding.LiveItemFragmentBindingImpl;
import com.belrerel.tourist.databinding.LoginActivityBindingImpl;
import com.belrerel.tourist.databinding.MakeCoinFragmentBindingImpl;
import com.belrerel.tourist.databinding.MeAntFragmentBindingImpl;
import com.belrerel.tourist.databinding.MeSsmyFragmentBindingImpl;
import com.belrerel.tourist.databinding.MyArticleItemType10BindingImpl;
import com.belrerel.tourist.databinding.MyArticleItemType1BindingImpl;
import com.belrerel.tourist.databinding.MyCircleFragmentBindingImpl;
import com.belrerel.tourist.databinding.MyJournalItemBindingImpl;
import com.belrerel.tourist.databinding.MyRecSummaryActivityBindingImpl;
import com.belrerel.tourist.databinding.MyTouristQrcodeBindingImpl;
import com.belrerel.tourist.databinding.NewsWebViewActivityBindingImpl;
import com.belrerel.tourist.databinding.NoticeRecordActivityBindingImpl;
import com.belrerel.tourist.databinding.NoticeRecordItemBindingImpl;
import com.belrerel.tourist.databinding.OfficeItemType10BindingImpl;
import com.belrerel.tourist.databinding.OfficeItemType1BindingImpl;
import com.belrerel.tourist.databinding.OrderDealVisitorItemBindingImpl;
import com.belrerel.tourist.databinding.OrderDetailActivityBindingImpl;
import com.belrerel.tourist.databinding.OrderHistoryTabActivityBindingImpl;
import com.belrerel.tourist.databinding.OrderPayAuthBindingImpl;
import com.belrerel.tourist.databinding.OrderScenicItemBindingImpl;
import com.belrerel.tourist.databinding.PayFieldBindingImpl;
import com.belrerel.tourist.databinding.PayOrder2ActivityBindingImpl;
import com.belrerel.tourist.databinding.PayProductActivityBindingImpl;
import com.belrerel.tourist.databinding.PayPwdSettingsActivityBindingImpl;
import com.belrerel.tourist.databinding.RecFriendActivityBindingImpl;
import com.belrerel.tourist.databinding.RecyclerBindingImpl;
import com.belrerel.tourist.databinding.RecyclerRefreshBindingImpl;
import com.belrerel.tourist.databinding.RecylerBindingImpl;
import com.belrerel.tourist.databinding.RewardRankItemBindingImpl;
import com.belrerel.tourist.databinding.RewardVideoActivityBindingImpl;
import com.belrerel.tourist.databinding.ScenicDetailConfigActivityBindingImpl;
import com.belrerel.tourist.databinding.ScenicItemBindingImpl;
import com.belrerel.tourist.databinding.ScenicItemCollectBindingImpl;
import com.belrerel.tourist.databinding.ScenicListActivityBindingImpl;
import com.belrerel.tourist.databinding.ScenicListFragmentBindingImpl;
import com.belrerel.tourist.databinding.ScenicTabActivityBindingImpl;
import com.belrerel.tourist.databinding.ScenicWeatherItemBindingImpl;
import com.belrerel.tourist.databinding.SettingsActivityBindingImpl;
import com.belrerel.tourist.databinding.ShareActivityBindingImpl;
import com.belrerel.tourist.databinding.SignActivityBindingImpl;
import com.belrerel.tourist.databinding.SignListItemBindingImpl;
import com.belrerel.tourist.databinding.StockRecordItemBindingImpl;
import com.belrerel.tourist.databinding.SubmitOrderActivityBindingImpl;
import com.belrerel.tourist.databinding.SubmitOrderVisitorItemBindingImpl;
import com.belrerel.tourist.databinding.TaskCenterActivityBindingImpl;
import com.belrerel.tourist.databinding.TaskListItemBindingImpl;
import com.belrerel.tourist.databinding.TaskPager1BindingImpl;
import com.belrerel.tourist.databinding.TaskPager2BindingImpl;
import com.belrerel.tourist.databinding.TaskPager2ItemBindingImpl;
import com.belrerel.tourist.databinding.TaskPager3BindingImpl;
import com.belrerel.tourist.databinding.TaskPager3ItemBindingImpl;
import com.belrerel.tourist.databinding.TaskPagerRuleBindingImpl;
import com.belrerel.tourist.databinding.TourismConfigFragmentBindingImpl;
import com.belrerel.tourist.databinding.TourismLiveItemBindingImpl;
import com.belrerel.tourist.databinding.TourismMallItemBindingImpl;
import com.belrerel.tourist.databinding.TourismRecItemBindingImpl;
import com.belrerel.tourist.databinding.TransActivityBindingImpl;
import com.belrerel.tourist.databinding.TutorialIndexFragmentBindingImpl;
import com.belrerel.tourist.databinding.UserCoinActivityBindingImpl;
import com.belrerel.tourist.databinding.UserInfoActivityBindingImpl;
import com.belrerel.tourist.databinding.UserLevelUpdateDialogBindingImpl;
import com.belrerel.tourist.databinding.VideoCommentLevel1BindingImpl;
import com.belrerel.tourist.databinding.VideoCommentLevel2BindingImpl;
import com.belrerel.tourist.databinding.VideoHomeItemBindingImpl;
import com.belrerel.tourist.databinding.VideoListActivityBindingImpl;
import com.belrerel.tourist.databinding.VideoMainFragmentBindingImpl;
import com.belrerel.tourist.databinding.VideoPublishActivityBindingImpl;
import com.belrerel.tourist.databinding.VideoShareActivityBindingImpl;
import com.belrerel.tourist.databinding.YcWebViewActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Mapper for the layouts of this package's R class. Its three public lookups are independent:
 * getDataBinder goes from a layout id to a binding, getLayoutId from a tag string to a layout id,
 * and convertBrIdToString from a variable number to a name. The class has no instance fields, and
 * every method reads only static tables that are filled once during class initialisation. Any
 * number of instances therefore behave alike, and every caller sees the same mappings.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Compact number for activity_cancellation. The constants run from 1 to 175 with no gaps, and 0
   * is never assigned, because the lookup table returns 0 for an unknown layout and getDataBinder
   * treats only values above 0 as hits. The numbers only select a dispatch method and a switch
   * case. A new layout therefore needs an unused number, a put in the static block below, and a
   * case in the group method that (number - 1) / 50 selects.
   */
  private static final int LAYOUT_ACTIVITYCANCELLATION = 1;

  private static final int LAYOUT_ACTIVITYCANCELLATIONNEXT = 2;

  private static final int LAYOUT_ACTIVITYFOCUSLIST = 3;

  private static final int LAYOUT_ACTIVITYMYGIFTLIST = 4;

  private static final int LAYOUT_ACTIVITYVIDEO = 5;

  private static final int LAYOUT_ACTIVITYVIDEOHOME = 6;

  private static final int LAYOUT_ACTIVITYVIDEOHOMEDETAIL = 7;

  private static final int LAYOUT_ADPUBLISHDISPLAYPOSITON = 8;

  private static final int LAYOUT_ADTIMER = 9;

  private static final int LAYOUT_ADDEDDETAILACTIVITY = 10;

  private static final int LAYOUT_ADDRESSEDITACTIVITY = 11;

  private static final int LAYOUT_ADDRESSLISTACTIVITY = 12;

  private static final int LAYOUT_ADDRESSLISTITEM = 13;

  private static final int LAYOUT_APPOINTHISTORYACTIVITY = 14;

  private static final int LAYOUT_APPOINTHISTORYEMPTY = 15;

  private static final int LAYOUT_APPOINTITEM = 16;

  private static final int LAYOUT_ARITICLEWEBACTIVITY = 17;

  private static final int LAYOUT_ARTICLEEDITACTIVITY = 18;

  private static final int LAYOUT_ARTICLETITLEEDITACTIVITY = 19;

  private static final int LAYOUT_BILLDETAILACTIVITY = 20;

  private static final int LAYOUT_BILLHISTORYITEM = 21;

  private static final int LAYOUT_CARDFUNCITEM = 22;

  private static final int LAYOUT_CHARGESCENICLISTACTIVITY = 23;

  private static final int LAYOUT_CHILDRENDIRECTITEM = 24;

  private static final int LAYOUT_CHILDRENITEM = 25;

  private static final int LAYOUT_CIRCLEADADDRESSITEM = 26;

  private static final int LAYOUT_CIRCLEADITEM0 = 27;

  private static final int LAYOUT_CIRCLEADITEM1 = 28;

  private static final int LAYOUT_CIRCLEADLIST = 29;

  private static final int LAYOUT_CIRCLEADMANAGERITEM = 30;

  private static final int LAYOUT_CIRCLEADVIEWEDITEM = 31;

  private static final int LAYOUT_CIRCLEHTMLEDITACTIVITY = 32;

  private static final int LAYOUT_CIRCLETABFRAGMENT = 33;

  private static final int LAYOUT_COINBILLACTIVITY = 34;

  private static final int LAYOUT_COINRECORDITEM = 35;

  private static final int LAYOUT_COMMONRECYLER = 36;

  private static final int LAYOUT_COMMONSHAREPOPUP = 37;

  private static final int LAYOUT_DEVELPINGFRAGMENT = 38;

  private static final int LAYOUT_DIALOGACTIVITY = 39;

  private static final int LAYOUT_DIALOGADPREVIEW = 40;

  private static final int LAYOUT_DIALOGADREVIEW0 = 41;

  private static final int LAYOUT_DIALOGADREVIEW1 = 42;

  private static final int LAYOUT_DIALOGANTLINKTIP = 43;

  private static final int LAYOUT_DIALOGAPPLYAPPEAL = 44;

  private static final int LAYOUT_DIALOGCIRCLEADINFO = 45;

  private static final int LAYOUT_DIALOGCOMMENTSHEET = 46;

  private static final int LAYOUT_DIALOGCOMMONCONFIRM = 47;

  private static final int LAYOUT_DIALOGCOMMONSUC = 48;

  private static final int LAYOUT_DIALOGCOMMONWARNING = 49;

  /**
   * 50 is the highest number that (n - 1) / 50 sends to group 0, because 49 / 50 truncates to 0.
   * Its case is the last one in internalGetViewDataBinding0. If a constant in this stretch is
   * renumbered across the boundary, its case has to move to the other method as well.
   */
  private static final int LAYOUT_DIALOGCONSUMEDETAIL = 50;

  /**
   * 51 opens group 1, since (51 - 1) / 50 is exactly 1. dialog_disclaimer is therefore handled by
   * internalGetViewDataBinding1, while the dialog layouts numbered up to 50 stay in the first
   * method.
   */
  private static final int LAYOUT_DIALOGDISCLAIMER = 51;

  private static final int LAYOUT_DIALOGENERGYUP = 52;

  private static final int LAYOUT_DIALOGGIVEGIFT = 53;

  private static final int LAYOUT_DIALOGHTMLLINK = 54;

  private static final int LAYOUT_DIALOGJOINADDED = 55;

  private static final int LAYOUT_DIALOGJOURNALOPTION = 56;

  private static final int LAYOUT_DIALOGNAVIGATIONLAYOUT = 57;

  private static final int LAYOUT_DIALOGNOTICE = 58;

  private static final int LAYOUT_DIALOGORDERQR = 59;

  private static final int LAYOUT_DIALOGPRIVACYTIP = 60;

  private static final int LAYOUT_DIALOGQR = 61;

  private static final int LAYOUT_DIALOGREALCHECK = 62;

  private static final int LAYOUT_DIALOGREWARDAUTHOR = 63;

  private static final int LAYOUT_DIALOGREWARDINFO = 64;

  private static final int LAYOUT_DIALOGSAVEIMAGE = 65;

  private static final int LAYOUT_DIALOGSHARELAYOUT = 66;

  private static final int LAYOUT_DIALOGSHORTVIDEOUPLOAD = 67;

  private static final int LAYOUT_DIALOGSIGNSCANRESULT = 68;

  private static final int LAYOUT_DIALOGSTOCKTRANS = 69;

  private static final int LAYOUT_DIALOGTASKCOMPLETE = 70;

  private static final int LAYOUT_DIALOGTRANSQR = 71;

  private static final int LAYOUT_DIALOGUSERIDINFOEDIT = 72;

  private static final int LAYOUT_DIALOGVIDEOGIFTLIST = 73;

  private static final int LAYOUT_DIALOGVIDEOSHARE = 74;

  private static final int LAYOUT_DIALOGVISITORADDEDIT = 75;

  private static final int LAYOUT_DOUBLECONFIRM = 76;

  private static final int LAYOUT_FEEDBACKACTIVITY = 77;

  private static final int LAYOUT_FOCUSLISTITEM = 78;

  private static final int LAYOUT_FRAGMALL = 79;

  private static final int LAYOUT_FRAGMENTVIDEO = 80;

  private static final int LAYOUT_GENERALSCENICACTIVITY = 81;

  private static final int LAYOUT_GENERALTITLEBAR = 82;

  private static final int LAYOUT_HOMEPORTAL = 83;

  private static final int LAYOUT_HOMESCENICPROJECTITEM = 84;

  private static final int LAYOUT_HOTELACTIVITY = 85;

  private static final int LAYOUT_HOTELITEM = 86;

  private static final int LAYOUT_HOTELLISTACTIVITY = 87;

  private static final int LAYOUT_IMAGEVIEWPAGEACTIVITY = 88;

  private static final int LAYOUT_INCOMEEDITACTVITY = 89;

  private static final int LAYOUT_ITEMCOINBILL = 90;

  private static final int LAYOUT_ITEMDISCOUNTSCENICLIST = 91;

  private static final int LAYOUT_ITEMGIFT = 92;

  private static final int LAYOUT_ITEMJOURNALLOCATION = 93;

  private static final int LAYOUT_ITEMMAKECOINPORTAL = 94;

  private static final int LAYOUT_ITEMMYGIFT = 95;

  private static final int LAYOUT_ITEMSCENICDETAILADDED = 96;

  private static final int LAYOUT_ITEMSHORTVIDEO = 97;

  private static final int LAYOUT_ITEMSIGNININFO = 98;

  private static final int LAYOUT_ITEMTIKTOK1 = 99;

  /**
   * 100 closes group 1: (100 - 1) / 50 is 1, because integer division drops the remainder 49.
   */
  private static final int LAYOUT_ITEMVIDEOHOMEDETAIL = 100;

  /**
   * 101 begins group 2, because (101 - 1) / 50 is exactly 2, so journal_item is the first case of
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_JOURNALITEM = 101;

  private static final int LAYOUT_JOURNALLISTFRAGMENT = 102;

  private static final int LAYOUT_JOURNALLOCATIONACTIVITY = 103;

  private static final int LAYOUT_JOURNALPUBLISHACTIVITY = 104;

  private static final int LAYOUT_LIVEFRAGMENT = 105;

  private static final int LAYOUT_LIVEITEMFRAGMENT = 106;

  private static final int LAYOUT_LOGINACTIVITY = 107;

  private static final int LAYOUT_MAKECOINFRAGMENT = 108;

  private static final int LAYOUT_MEANTFRAGMENT = 109;

  /**
   * From 1 to 174 the numbers follow the string order of the layout names, and a name that is a
   * prefix of another sorts first. That is why my_article_item_type1 gets 110 and
   * my_article_item_type10 gets 111. The order has no meaning at run time; only the group range
   * matters.
   */
  private static final int LAYOUT_MYARTICLEITEMTYPE1 = 110;

  private static final int LAYOUT_MYARTICLEITEMTYPE10 = 111;

  private static final int LAYOUT_MYCIRCLEFRAGMENT = 112;

  private static final int LAYOUT_MYJOURNALITEM = 113;

  private static final int LAYOUT_MYRECSUMMARYACTIVITY = 114;

  private static final int LAYOUT_MYTOURISTQRCODE = 115;

  private static final int LAYOUT_NEWSWEBVIEWACTIVITY = 116;

  private static final int LAYOUT_NOTICERECORDACTIVITY = 117;

  private static final int LAYOUT_NOTICERECORDITEM = 118;

  private static final int LAYOUT_OFFICEITEMTYPE1 = 119;

  private static final int LAYOUT_OFFICEITEMTYPE10 = 120;

  private static final int LAYOUT_ORDERDEALVISITORITEM = 121;

  private static final int LAYOUT_ORDERDETAILACTIVITY = 122;

  private static final int LAYOUT_ORDERHISTORYTABACTIVITY = 123;

  private static final int LAYOUT_ORDERPAYAUTH = 124;

  private static final int LAYOUT_ORDERSCENICITEM = 125;

  private static final int LAYOUT_PAYFIELD = 126;

  private static final int LAYOUT_PAYORDER2ACTIVITY = 127;

  private static final int LAYOUT_PAYPRODUCTACTIVITY = 128;

  private static final int LAYOUT_PAYPWDSETTINGSACTIVITY = 129;

  private static final int LAYOUT_RECFRIENDACTIVITY = 130;

  private static final int LAYOUT_RECYCLER = 131;

  private static final int LAYOUT_RECYCLERREFRESH = 132;

  /**
   * recyler is its own layout with its own number, separate from recycler at 131 and
   * recycler_refresh at 132. A view tagged for one of the three never passes the case of another.
   */
  private static final int LAYOUT_RECYLER = 133;

  private static final int LAYOUT_REWARDRANKITEM = 134;

  private static final int LAYOUT_REWARDVIDEOACTIVITY = 135;

  private static final int LAYOUT_SCENICDETAILCONFIGACTIVITY = 136;

  private static final int LAYOUT_SCENICITEM = 137;

  private static final int LAYOUT_SCENICITEMCOLLECT = 138;

  private static final int LAYOUT_SCENICLISTACTIVITY = 139;

  private static final int LAYOUT_SCENICLISTFRAGMENT = 140;

  private static final int LAYOUT_SCENICTABACTIVITY = 141;

  private static final int LAYOUT_SCENICWEATHERITEM = 142;

  private static final int LAYOUT_SETTINGSACTIVITY = 143;

  private static final int LAYOUT_SHAREACTIVITY = 144;

  private static final int LAYOUT_SIGNACTIVITY = 145;

  private static final int LAYOUT_SIGNLISTITEM = 146;

  private static final int LAYOUT_STOCKRECORDITEM = 147;

  private static final int LAYOUT_SUBMITORDERACTIVITY = 148;

  private static final int LAYOUT_SUBMITORDERVISITORITEM = 149;

  private static final int LAYOUT_TASKCENTERACTIVITY = 150;

  private static final int LAYOUT_TASKLISTITEM = 151;

  /**
   * task_pager2_item gets 152, ahead of task_pager_1 at 154, because in string order the character
   * '2' sorts below '_'. The item layouts take 152 and 153 and the pager layouts 154 to 157. All
   * of these lie in 151 to 175, so every one of them reaches internalGetViewDataBinding3.
   */
  private static final int LAYOUT_TASKPAGER2ITEM = 152;

  private static final int LAYOUT_TASKPAGER3ITEM = 153;

  private static final int LAYOUT_TASKPAGER1 = 154;

  private static final int LAYOUT_TASKPAGER2 = 155;

  private static final int LAYOUT_TASKPAGER3 = 156;

  private static final int LAYOUT_TASKPAGERRULE = 157;

  private static final int LAYOUT_TOURISMCONFIGFRAGMENT = 158;

  private static final int LAYOUT_TOURISMLIVEITEM = 159;

  private static final int LAYOUT_TOURISMMALLITEM = 160;

  private static final int LAYOUT_TOURISMRECITEM = 161;

  private static final int LAYOUT_TRANSACTIVITY = 162;

  private static final int LAYOUT_TUTORIALINDEXFRAGMENT = 163;

  private static final int LAYOUT_USERCOINACTIVITY = 164;

  private static final int LAYOUT_USERINFOACTIVITY = 165;

  private static final int LAYOUT_USERLEVELUPDATEDIALOG = 166;

  private static final int LAYOUT_VIDEOCOMMENTLEVEL1 = 167;

  private static final int LAYOUT_VIDEOCOMMENTLEVEL2 = 168;

  private static final int LAYOUT_VIDEOHOMEITEM = 169;

  private static final int LAYOUT_VIDEOLISTACTIVITY = 170;

  private static final int LAYOUT_VIDEOMAINFRAGMENT = 171;

  private static final int LAYOUT_VIDEOPUBLISHACTIVITY = 172;

  private static final int LAYOUT_VIDEOSHAREACTIVITY = 173;

  private static final int LAYOUT_YCWEBVIEWACTIVITY = 174;
  /**
   * 175 comes after 174 even though by name me_ssmy_fragment would sort between me_ant_fragment
   * and my_article_item_type1. Only its group matters: (175 - 1) / 50 is 3, so its case sits at
   * the end of internalGetViewDataBinding3.
   */
  private static final int LAYOUT_MESSMYFRAGMENT = 175;

  /**
   * Translates an R.layout resource id, a large int with no useful ordering, into the compact
   * numbers above. SparseIntArray keeps its keys sorted and finds them by binary search, so the
   * order of the puts below has no effect on lookups. The 174 passed in is only a starting
   * capacity, and the array grows when more keys are added. get returns 0 for a key that was never
   * put, and getDataBinder relies on that 0 as its not-found signal.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(174);

  static {
    // Worked trace: getDataBinder with R.layout.activity_cancellation reads 1 here and computes (1
    // - 1) / 50 = 0. It then calls internalGetViewDataBinding0. That method's first case builds
    // ActivityCancellationBindingImpl if the root's tag is exactly layout/activity_cancellation_0,
    // and throws otherwise.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cancellation, LAYOUT_ACTIVITYCANCELLATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cancellation_next, LAYOUT_ACTIVITYCANCELLATIONNEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_focus_list, LAYOUT_ACTIVITYFOCUSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_gift_list, LAYOUT_ACTIVITYMYGIFTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video, LAYOUT_ACTIVITYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_home, LAYOUT_ACTIVITYVIDEOHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_home_detail, LAYOUT_ACTIVITYVIDEOHOMEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad_publish_display_positon, LAYOUT_ADPUBLISHDISPLAYPOSITON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad_timer, LAYOUT_ADTIMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.added_detail_activity, LAYOUT_ADDEDDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.address_edit_activity, LAYOUT_ADDRESSEDITACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.address_list_activity, LAYOUT_ADDRESSLISTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.address_list_item, LAYOUT_ADDRESSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.appoint_history_activity, LAYOUT_APPOINTHISTORYACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.appoint_history_empty, LAYOUT_APPOINTHISTORYEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.appoint_item, LAYOUT_APPOINTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ariticle_web_activity, LAYOUT_ARITICLEWEBACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.article_edit_activity, LAYOUT_ARTICLEEDITACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.article_title_edit_activity, LAYOUT_ARTICLETITLEEDITACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bill_detail_activity, LAYOUT_BILLDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bill_history_item, LAYOUT_BILLHISTORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_func_item, LAYOUT_CARDFUNCITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.charge_scenic_list_activity, LAYOUT_CHARGESCENICLISTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.children_direct_item, LAYOUT_CHILDRENDIRECTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.children_item, LAYOUT_CHILDRENITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.circle_ad_address_item, LAYOUT_CIRCLEADADDRESSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.circle_ad_item_0, LAYOUT_CIRCLEADITEM0);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.circle_ad_item_1, LAYOUT_CIRCLEADITEM1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.circle_ad_list, LAYOUT_CIRCLEADLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.circle_ad_manager_item, LAYOUT_CIRCLEADMANAGERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.circle_ad_viewed_item, LAYOUT_CIRCLEADVIEWEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.circle_html_edit_activity, LAYOUT_CIRCLEHTMLEDITACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.circle_tab_fragment, LAYOUT_CIRCLETABFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.coin_bill_activity, LAYOUT_COINBILLACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.coin_record_item, LAYOUT_COINRECORDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_recyler, LAYOUT_COMMONRECYLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_share_popup, LAYOUT_COMMONSHAREPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.develping_fragment, LAYOUT_DEVELPINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_activity, LAYOUT_DIALOGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ad_preview, LAYOUT_DIALOGADPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ad_review_0, LAYOUT_DIALOGADREVIEW0);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ad_review_1, LAYOUT_DIALOGADREVIEW1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ant_link_tip, LAYOUT_DIALOGANTLINKTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_apply_appeal, LAYOUT_DIALOGAPPLYAPPEAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_circle_ad_info, LAYOUT_DIALOGCIRCLEADINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_comment_sheet, LAYOUT_DIALOGCOMMENTSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common_confirm, LAYOUT_DIALOGCOMMONCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common_suc, LAYOUT_DIALOGCOMMONSUC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common_warning, LAYOUT_DIALOGCOMMONWARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_consume_detail, LAYOUT_DIALOGCONSUMEDETAIL);
    // dialog_disclaimer maps to 51, so views of this layout go to internalGetViewDataBinding1,
    // while dialog_consume_detail on the line above still goes to method 0. Giving a layout a
    // different number can therefore change which method must hold its case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_disclaimer, LAYOUT_DIALOGDISCLAIMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_energy_up, LAYOUT_DIALOGENERGYUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_give_gift, LAYOUT_DIALOGGIVEGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_html_link, LAYOUT_DIALOGHTMLLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_join_added, LAYOUT_DIALOGJOINADDED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_journal_option, LAYOUT_DIALOGJOURNALOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_navigation_layout, LAYOUT_DIALOGNAVIGATIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_notice, LAYOUT_DIALOGNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_order_qr, LAYOUT_DIALOGORDERQR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_privacy_tip, LAYOUT_DIALOGPRIVACYTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_qr, LAYOUT_DIALOGQR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_real_check, LAYOUT_DIALOGREALCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_reward_author, LAYOUT_DIALOGREWARDAUTHOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_reward_info, LAYOUT_DIALOGREWARDINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_save_image, LAYOUT_DIALOGSAVEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share_layout, LAYOUT_DIALOGSHARELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_short_video_upload, LAYOUT_DIALOGSHORTVIDEOUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sign_scan_result, LAYOUT_DIALOGSIGNSCANRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_stock_trans, LAYOUT_DIALOGSTOCKTRANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_task_complete, LAYOUT_DIALOGTASKCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_trans_qr, LAYOUT_DIALOGTRANSQR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_user_id_info_edit, LAYOUT_DIALOGUSERIDINFOEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_video_gift_list, LAYOUT_DIALOGVIDEOGIFTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_video_share, LAYOUT_DIALOGVIDEOSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_visitor_add_edit, LAYOUT_DIALOGVISITORADDEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.double_confirm, LAYOUT_DOUBLECONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feed_back_activity, LAYOUT_FEEDBACKACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.focus_list_item, LAYOUT_FOCUSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_mall, LAYOUT_FRAGMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video, LAYOUT_FRAGMENTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.general_scenic_activity, LAYOUT_GENERALSCENICACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.general_title_bar, LAYOUT_GENERALTITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_portal, LAYOUT_HOMEPORTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_scenic_project_item, LAYOUT_HOMESCENICPROJECTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hotel_activity, LAYOUT_HOTELACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hotel_item, LAYOUT_HOTELITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hotel_list_activity, LAYOUT_HOTELLISTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_viewpage_activity, LAYOUT_IMAGEVIEWPAGEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.income_edit_actvity, LAYOUT_INCOMEEDITACTVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coin_bill, LAYOUT_ITEMCOINBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_discount_scenic_list, LAYOUT_ITEMDISCOUNTSCENICLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gift, LAYOUT_ITEMGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_journal_location, LAYOUT_ITEMJOURNALLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_make_coin_portal, LAYOUT_ITEMMAKECOINPORTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_gift, LAYOUT_ITEMMYGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_scenic_detail_added, LAYOUT_ITEMSCENICDETAILADDED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_short_video, LAYOUT_ITEMSHORTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sign_in_info, LAYOUT_ITEMSIGNININFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tiktok1, LAYOUT_ITEMTIKTOK1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_home_detail, LAYOUT_ITEMVIDEOHOMEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.journal_item, LAYOUT_JOURNALITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.journal_list_fragment, LAYOUT_JOURNALLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.journal_location_activity, LAYOUT_JOURNALLOCATIONACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.journal_publish_activity, LAYOUT_JOURNALPUBLISHACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_fragment, LAYOUT_LIVEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_item_fragment, LAYOUT_LIVEITEMFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_activity, LAYOUT_LOGINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.make_coin_fragment, LAYOUT_MAKECOINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_ant_fragment, LAYOUT_MEANTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_article_item_type1, LAYOUT_MYARTICLEITEMTYPE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_article_item_type10, LAYOUT_MYARTICLEITEMTYPE10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_circle_fragment, LAYOUT_MYCIRCLEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_journal_item, LAYOUT_MYJOURNALITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_rec_summary_activity, LAYOUT_MYRECSUMMARYACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_tourist_qrcode, LAYOUT_MYTOURISTQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_web_view_activity, LAYOUT_NEWSWEBVIEWACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notice_record_activity, LAYOUT_NOTICERECORDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notice_record_item, LAYOUT_NOTICERECORDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.office_item_type1, LAYOUT_OFFICEITEMTYPE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.office_item_type10, LAYOUT_OFFICEITEMTYPE10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_deal_visitor_item, LAYOUT_ORDERDEALVISITORITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_detail_activity, LAYOUT_ORDERDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_history_tab_activity, LAYOUT_ORDERHISTORYTABACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_pay_auth, LAYOUT_ORDERPAYAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_scenic_item, LAYOUT_ORDERSCENICITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pay_field, LAYOUT_PAYFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pay_order2_activity, LAYOUT_PAYORDER2ACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pay_product_activity, LAYOUT_PAYPRODUCTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pay_pwd_settings_activity, LAYOUT_PAYPWDSETTINGSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rec_friend_activity, LAYOUT_RECFRIENDACTIVITY);
    // The resource ids of recycler, recycler_refresh and recyler are distinct keys, so the three
    // spellings land on 131, 132 and 133. Each has its own tag check later.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler, LAYOUT_RECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_refresh, LAYOUT_RECYCLERREFRESH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recyler, LAYOUT_RECYLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reward_rank_item, LAYOUT_REWARDRANKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reward_video_activity, LAYOUT_REWARDVIDEOACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scenic_detail_config_activity, LAYOUT_SCENICDETAILCONFIGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scenic_item, LAYOUT_SCENICITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scenic_item_collect, LAYOUT_SCENICITEMCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scenic_list_activity, LAYOUT_SCENICLISTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scenic_list_fragment, LAYOUT_SCENICLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scenic_tab_activity, LAYOUT_SCENICTABACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scenic_weather_item, LAYOUT_SCENICWEATHERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_activity, LAYOUT_SETTINGSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.share_activity, LAYOUT_SHAREACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sign_activity, LAYOUT_SIGNACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sign_list_item, LAYOUT_SIGNLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stock_record_item, LAYOUT_STOCKRECORDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.submit_order_activity, LAYOUT_SUBMITORDERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.submit_order_visitor_item, LAYOUT_SUBMITORDERVISITORITEM);
    // task_center_activity, number 150, is the last layout of group 2 and the last case of
    // internalGetViewDataBinding2. The next put, task_list_item at 151, starts group 3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.task_center_activity, LAYOUT_TASKCENTERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.task_list_item, LAYOUT_TASKLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.task_pager2_item, LAYOUT_TASKPAGER2ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.task_pager3_item, LAYOUT_TASKPAGER3ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.task_pager_1, LAYOUT_TASKPAGER1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.task_pager_2, LAYOUT_TASKPAGER2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.task_pager_3, LAYOUT_TASKPAGER3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.task_pager_rule, LAYOUT_TASKPAGERRULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tourism_config_fragment, LAYOUT_TOURISMCONFIGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tourism_live_item, LAYOUT_TOURISMLIVEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tourism_mall_item, LAYOUT_TOURISMMALLITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tourism_rec_item, LAYOUT_TOURISMRECITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trans_activity, LAYOUT_TRANSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tutorial_index_fragment, LAYOUT_TUTORIALINDEXFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_coin_activity, LAYOUT_USERCOINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_info_activity, LAYOUT_USERINFOACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_level_update_dialog, LAYOUT_USERLEVELUPDATEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_comment_level_1, LAYOUT_VIDEOCOMMENTLEVEL1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_comment_level_2, LAYOUT_VIDEOCOMMENTLEVEL2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_home_item, LAYOUT_VIDEOHOMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_list_activity, LAYOUT_VIDEOLISTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_main_fragment, LAYOUT_VIDEOMAINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_publish_activity, LAYOUT_VIDEOPUBLISHACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_share_activity, LAYOUT_VIDEOSHAREACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.yc_web_view_activity, LAYOUT_YCWEBVIEWACTIVITY);
    // me_ssmy_fragment is put last and receives 175. Without this put, get would return 0 for its
    // resource id, getDataBinder would return null before any tag check, and the case for it in
    // internalGetViewDataBinding3 could never run.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_ssmy_fragment, LAYOUT_MESSMYFRAGMENT);
  }

  /**
   * Returns the binding for a layout with a single root view, or null when layoutId is not in this
   * mapper's table. The steps are: table lookup, null-tag check, choice of one of four group
   * methods by (n - 1) / 50, and an exact tag comparison inside that method. A known layout whose
   * tag is null or wrong throws rather than returning null. For the numbers in the table, a null
   * result therefore means only that the layout is not one of these.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id that is not in the table, such as a layout of another module, reads as 0 here because
    // SparseIntArray.get defaults to 0 for absent keys.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Keeps 0 away from the dispatch. Without this test, (0 - 1) / 50 truncates to 0 in Java. An
    // unknown layout would then go through the tag check, so a foreign view with a null tag would
    // throw instead of getting null.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so views of other layouts
      // are never inspected. Each case below expects a String of the form layout/<name>_0.
      final Object tag = view.getTag();
      // A null tag cannot match any case, so the method fails at once with a RuntimeException
      // instead of returning null. A caller therefore never confuses a known but unprepared view
      // with an unknown layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are handled in groups of 50 per method
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked examples: 1 gives 0 / 50 = 0, 50 gives 49 / 50 = 0, 51 gives 50 / 50 = 1, 150 gives
      // 149 / 50 = 2, and 175 gives 174 / 50 = 3. The table holds only 1 to 175, so methodIndex
      // here is always 0, 1, 2 or 3, and one of the four cases below runs whenever this switch is
      // reached.
      switch(methodIndex) {
        // Group 0 covers numbers 1 to 50, activity_cancellation through dialog_consume_detail.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Group 1 covers numbers 51 to 100, dialog_disclaimer through item_video_home_detail.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Group 2 covers numbers 101 to 150, journal_item through task_center_activity.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        // By the formula group 3 covers 151 to 200, but only 151 to 175 are defined, so its method
        // holds 25 cases rather than 50.
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached only when the lookup returned 0, that is, for a layout id this table does not know.
    // Every case of the switch above returns.
    return null;
  }

  /**
   * Variant for a layout whose binding spans several root views. It makes the same null and tag
   * checks as the single-view method but calls no group method and builds no binding. Every input
   * that does not throw gets null, so within this mapper the layouts listed here are bound only
   * through the single-view overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Protects the views[0] access below: a null array or an empty array returns null instead of
    // raising NullPointerException or ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as in the single-view method, and 0 again means the layout is not in this table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked; the other views in the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned both for unknown layouts and for known layouts whose first view has a non-null tag.
    return null;
  }

  /**
   * Builds bindings for numbers 1 to 50, with one case per layout. Each case calls equals on the
   * string literal with the tag as argument. A tag that is not a String, or a String for a
   * different layout, fails the test. A match constructs the binding from the caller's component
   * and root view. A mismatch throws IllegalArgumentException with the received tag in the
   * message.
   */
  private  ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // The case labels are compile-time int constants, so a duplicate value inside one switch is
    // rejected at compile time. A value repeated in two different group methods would compile, but
    // only the method chosen by (n - 1) / 50 would ever see that number.
    switch(localizedLayoutId) {
      case  LAYOUT_ACTIVITYCANCELLATION: {
        // The expected tag is layout/, then the layout name, then _0. For activity_cancellation
        // that gives layout/activity_cancellation_0, the same string InnerLayoutIdLookup uses as
        // this layout's key.
        if ("layout/activity_cancellation_0".equals(tag)) {
          // A new binding object is created on every call and nothing here keeps it, so two calls
          // for the same view return two distinct objects.
          return new ActivityCancellationBindingImpl(component, view);
        }
        // Thrown when the layout id says activity_cancellation but the view carries another tag,
        // for example layout/activity_cancellation_next_0. The message includes the value received
        // so the mismatch can be traced.
        throw new IllegalArgumentException("The tag for activity_cancellation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCANCELLATIONNEXT: {
        if ("layout/activity_cancellation_next_0".equals(tag)) {
          return new ActivityCancellationNextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cancellation_next is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFOCUSLIST: {
        if ("layout/activity_focus_list_0".equals(tag)) {
          return new ActivityFocusListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_focus_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYGIFTLIST: {
        if ("layout/activity_my_gift_list_0".equals(tag)) {
          return new ActivityMyGiftListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_gift_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEO: {
        if ("layout/activity_video_0".equals(tag)) {
          return new ActivityVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEOHOME: {
        if ("layout/activity_video_home_0".equals(tag)) {
          return new ActivityVideoHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEOHOMEDETAIL: {
        if ("layout/activity_video_home_detail_0".equals(tag)) {
          return new ActivityVideoHomeDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_home_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ADPUBLISHDISPLAYPOSITON: {
        if ("layout/ad_publish_display_positon_0".equals(tag)) {
          return new AdPublishDisplayPositonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ad_publish_display_positon is invalid. Received: " + tag);
      }
      case  LAYOUT_ADTIMER: {
        if ("layout/ad_timer_0".equals(tag)) {
          return new AdTimerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ad_timer is invalid. Received: " + tag);
      }
      case  LAYOUT_ADDEDDETAILACTIVITY: {
        if ("layout/added_detail_activity_0".equals(tag)) {
          return new AddedDetailActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for added_detail_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ADDRESSEDITACTIVITY: {
        if ("layout/address_edit_activity_0".equals(tag)) {
          return new AddressEditActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for address_edit_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ADDRESSLISTACTIVITY: {
        if ("layout/address_list_activity_0".equals(tag)) {
          return new AddressListActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for address_list_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ADDRESSLISTITEM: {
        if ("layout/address_list_item_0".equals(tag)) {
          return new AddressListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for address_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_APPOINTHISTORYACTIVITY: {
        if ("layout/appoint_history_activity_0".equals(tag)) {
          return new AppointHistoryActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for appoint_history_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_APPOINTHISTORYEMPTY: {
        if ("layout/appoint_history_empty_0".equals(tag)) {
          return new AppointHistoryEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for appoint_history_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_APPOINTITEM: {
        if ("layout/appoint_item_0".equals(tag)) {
          return new AppointItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for appoint_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ARITICLEWEBACTIVITY: {
        if ("layout/ariticle_web_activity_0".equals(tag)) {
          return new AriticleWebActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ariticle_web_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ARTICLEEDITACTIVITY: {
        if ("layout/article_edit_activity_0".equals(tag)) {
          return new ArticleEditActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for article_edit_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ARTICLETITLEEDITACTIVITY: {
        if ("layout/article_title_edit_activity_0".equals(tag)) {
          return new ArticleTitleEditActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for article_title_edit_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_BILLDETAILACTIVITY: {
        if ("layout/bill_detail_activity_0".equals(tag)) {
          return new BillDetailActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bill_detail_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_BILLHISTORYITEM: {
        if ("layout/bill_history_item_0".equals(tag)) {
          return new BillHistoryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bill_history_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDFUNCITEM: {
        if ("layout/card_func_item_0".equals(tag)) {
          return new CardFuncItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_func_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CHARGESCENICLISTACTIVITY: {
        if ("layout/charge_scenic_list_activity_0".equals(tag)) {
          return new ChargeScenicListActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for charge_scenic_list_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_CHILDRENDIRECTITEM: {
        if ("layout/children_direct_item_0".equals(tag)) {
          return new ChildrenDirectItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for children_direct_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CHILDRENITEM: {
        if ("layout/children_item_0".equals(tag)) {
          return new ChildrenItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for children_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CIRCLEADADDRESSITEM: {
        if ("layout/circle_ad_address_item_0".equals(tag)) {
          return new CircleAdAddressItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for circle_ad_address_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CIRCLEADITEM0: {
        // The name circle_ad_item_0 already ends in _0, and the usual suffix is appended after it,
        // so the full tag is layout/circle_ad_item_0_0. The next case, circle_ad_item_1, likewise
        // expects layout/circle_ad_item_1_0.
        if ("layout/circle_ad_item_0_0".equals(tag)) {
          return new CircleAdItem0BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for circle_ad_item_0 is invalid. Received: " + tag);
      }
      case  LAYOUT_CIRCLEADITEM1: {
        if ("layout/circle_ad_item_1_0".equals(tag)) {
          return new CircleAdItem1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for circle_ad_item_1 is invalid. Received: " + tag);
      }
      case  LAYOUT_CIRCLEADLIST: {
        if ("layout/circle_ad_list_0".equals(tag)) {
          return new CircleAdListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for circle_ad_list is invalid. Received: " + tag);
      }
      case  LAYOUT_CIRCLEADMANAGERITEM: {
        if ("layout/circle_ad_manager_item_0".equals(tag)) {
          return new CircleAdManagerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for circle_ad_manager_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CIRCLEADVIEWEDITEM: {
        if ("layout/circle_ad_viewed_item_0".equals(tag)) {
          return new CircleAdViewedItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for circle_ad_viewed_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CIRCLEHTMLEDITACTIVITY: {
        if ("layout/circle_html_edit_activity_0".equals(tag)) {
          return new CircleHtmlEditActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for circle_html_edit_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_CIRCLETABFRAGMENT: {
        if ("layout/circle_tab_fragment_0".equals(tag)) {
          return new CircleTabFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for circle_tab_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_COINBILLACTIVITY: {
        if ("layout/coin_bill_activity_0".equals(tag)) {
          return new CoinBillActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for coin_bill_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_COINRECORDITEM: {
        if ("layout/coin_record_item_0".equals(tag)) {
          return new CoinRecordItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for coin_record_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONRECYLER: {
        if ("layout/common_recyler_0".equals(tag)) {
          return new CommonRecylerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_recyler is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONSHAREPOPUP: {
        if ("layout/common_share_popup_0".equals(tag)) {
          return new CommonSharePopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_share_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_DEVELPINGFRAGMENT: {
        if ("layout/develping_fragment_0".equals(tag)) {
          return new DevelpingFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for develping_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGACTIVITY: {
        if ("layout/dialog_activity_0".equals(tag)) {
          return new DialogActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGADPREVIEW: {
        if ("layout/dialog_ad_preview_0".equals(tag)) {
          return new DialogAdPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ad_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGADREVIEW0: {
        if ("layout/dialog_ad_review_0_0".equals(tag)) {
          return new DialogAdReview0BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ad_review_0 is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGADREVIEW1: {
        if ("layout/dialog_ad_review_1_0".equals(tag)) {
          return new DialogAdReview1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ad_review_1 is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGANTLINKTIP: {
        if ("layout/dialog_ant_link_tip_0".equals(tag)) {
          return new DialogAntLinkTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ant_link_tip is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGAPPLYAPPEAL: {
        if ("layout/dialog_apply_appeal_0".equals(tag)) {
          return new DialogApplyAppealBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_apply_appeal is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCIRCLEADINFO: {
        if ("layout/dialog_circle_ad_info_0".equals(tag)) {
          return new DialogCircleAdInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_circle_ad_info is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOMMENTSHEET: {
        if ("layout/dialog_comment_sheet_0".equals(tag)) {
          return new DialogCommentSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_comment_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOMMONCONFIRM: {
        if ("layout/dialog_common_confirm_0".equals(tag)) {
          return new DialogCommonConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_common_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOMMONSUC: {
        if ("layout/dialog_common_suc_0".equals(tag)) {
          return new DialogCommonSucBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_common_suc is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOMMONWARNING: {
        if ("layout/dialog_common_warning_0".equals(tag)) {
          return new DialogCommonWarningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_common_warning is invalid. Received: " + tag);
      }
      // Case 50, the last in this method. Numbers from 51 up never arrive here, because
      // getDataBinder routes them to later groups.
      case  LAYOUT_DIALOGCONSUMEDETAIL: {
        if ("layout/dialog_consume_detail_0".equals(tag)) {
          return new DialogConsumeDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_consume_detail is invalid. Received: " + tag);
      }
    }
    // For 1 to 50 every case above returns or throws, so this line is reached only if the method
    // is called with a number that has no case here.
    return null;
  }

  /**
   * Group 1 handles numbers 51 to 100, with the same compare-then-construct pattern as group 0.
   * Only getDataBinder calls it, and only with numbers for which (n - 1) / 50 equals 1. Each of
   * its 50 cases is reachable, and no number from another group can arrive.
   */
  private  ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  LAYOUT_DIALOGDISCLAIMER: {
        // dialog_disclaimer, number 51, is the first case here. String.equals is case-sensitive,
        // so the tag must read layout/dialog_disclaimer_0 letter for letter.
        if ("layout/dialog_disclaimer_0".equals(tag)) {
          return new DialogDisclaimerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_disclaimer is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGENERGYUP: {
        if ("layout/dialog_energy_up_0".equals(tag)) {
          return new DialogEnergyUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_energy_up is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGIVEGIFT: {
        if ("layout/dialog_give_gift_0".equals(tag)) {
          return new DialogGiveGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_give_gift is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGHTMLLINK: {
        if ("layout/dialog_html_link_0".equals(tag)) {
          return new DialogHtmlLinkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_html_link is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGJOINADDED: {
        if ("layout/dialog_join_added_0".equals(tag)) {
          return new DialogJoinAddedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_join_added is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGJOURNALOPTION: {
        if ("layout/dialog_journal_option_0".equals(tag)) {
          return new DialogJournalOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_journal_option is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGNAVIGATIONLAYOUT: {
        if ("layout/dialog_navigation_layout_0".equals(tag)) {
          return new DialogNavigationLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_navigation_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGNOTICE: {
        if ("layout/dialog_notice_0".equals(tag)) {
          return new DialogNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_notice is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGORDERQR: {
        if ("layout/dialog_order_qr_0".equals(tag)) {
          return new DialogOrderQrBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_order_qr is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPRIVACYTIP: {
        if ("layout/dialog_privacy_tip_0".equals(tag)) {
          return new DialogPrivacyTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_privacy_tip is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGQR: {
        if ("layout/dialog_qr_0".equals(tag)) {
          return new DialogQrBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_qr is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREALCHECK: {
        if ("layout/dialog_real_check_0".equals(tag)) {
          return new DialogRealCheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_real_check is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREWARDAUTHOR: {
        if ("layout/dialog_reward_author_0".equals(tag)) {
          return new DialogRewardAuthorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_reward_author is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREWARDINFO: {
        if ("layout/dialog_reward_info_0".equals(tag)) {
          return new DialogRewardInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_reward_info is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSAVEIMAGE: {
        if ("layout/dialog_save_image_0".equals(tag)) {
          return new DialogSaveImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_save_image is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSHARELAYOUT: {
        if ("layout/dialog_share_layout_0".equals(tag)) {
          return new DialogShareLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSHORTVIDEOUPLOAD: {
        if ("layout/dialog_short_video_upload_0".equals(tag)) {
          return new DialogShortVideoUploadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_short_video_upload is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSIGNSCANRESULT: {
        if ("layout/dialog_sign_scan_result_0".equals(tag)) {
          return new DialogSignScanResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sign_scan_result is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSTOCKTRANS: {
        if ("layout/dialog_stock_trans_0".equals(tag)) {
          return new DialogStockTransBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_stock_trans is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTASKCOMPLETE: {
        if ("layout/dialog_task_complete_0".equals(tag)) {
          return new DialogTaskCompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_task_complete is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTRANSQR: {
        if ("layout/dialog_trans_qr_0".equals(tag)) {
          return new DialogTransQrBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_trans_qr is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGUSERIDINFOEDIT: {
        if ("layout/dialog_user_id_info_edit_0".equals(tag)) {
          return new DialogUserIdInfoEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_user_id_info_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGVIDEOGIFTLIST: {
        if ("layout/dialog_video_gift_list_0".equals(tag)) {
          return new DialogVideoGiftListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_video_gift_list is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGVIDEOSHARE: {
        if ("layout/dialog_video_share_0".equals(tag)) {
          return new DialogVideoShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_video_share is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGVISITORADDEDIT: {
        if ("layout/dialog_visitor_add_edit_0".equals(tag)) {
          return new DialogVisitorAddEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_visitor_add_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_DOUBLECONFIRM: {
        if ("layout/double_confirm_0".equals(tag)) {
          return new DoubleConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for double_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_FEEDBACKACTIVITY: {
        if ("layout/feed_back_activity_0".equals(tag)) {
          return new FeedBackActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for feed_back_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_FOCUSLISTITEM: {
        if ("layout/focus_list_item_0".equals(tag)) {
          return new FocusListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for focus_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMALL: {
        if ("layout/frag_mall_0".equals(tag)) {
          return new FragMallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_mall is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIDEO: {
        if ("layout/fragment_video_0".equals(tag)) {
          return new FragmentVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video is invalid. Received: " + tag);
      }
      case  LAYOUT_GENERALSCENICACTIVITY: {
        if ("layout/general_scenic_activity_0".equals(tag)) {
          return new GeneralScenicActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for general_scenic_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_GENERALTITLEBAR: {
        if ("layout/general_title_bar_0".equals(tag)) {
          return new GeneralTitleBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for general_title_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEPORTAL: {
        if ("layout/home_portal_0".equals(tag)) {
          return new HomePortalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_portal is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMESCENICPROJECTITEM: {
        if ("layout/home_scenic_project_item_0".equals(tag)) {
          return new HomeScenicProjectItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_scenic_project_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOTELACTIVITY: {
        if ("layout/hotel_activity_0".equals(tag)) {
          return new HotelActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hotel_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_HOTELITEM: {
        if ("layout/hotel_item_0".equals(tag)) {
          return new HotelItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hotel_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOTELLISTACTIVITY: {
        if ("layout/hotel_list_activity_0".equals(tag)) {
          return new HotelListActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hotel_list_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_IMAGEVIEWPAGEACTIVITY: {
        if ("layout/image_viewpage_activity_0".equals(tag)) {
          return new ImageViewpageActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for image_viewpage_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_INCOMEEDITACTVITY: {
        if ("layout/income_edit_actvity_0".equals(tag)) {
          return new IncomeEditActvityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for income_edit_actvity is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOINBILL: {
        if ("layout/item_coin_bill_0".equals(tag)) {
          return new ItemCoinBillBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_coin_bill is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDISCOUNTSCENICLIST: {
        if ("layout/item_discount_scenic_list_0".equals(tag)) {
          return new ItemDiscountScenicListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_discount_scenic_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGIFT: {
        if ("layout/item_gift_0".equals(tag)) {
          return new ItemGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gift is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMJOURNALLOCATION: {
        if ("layout/item_journal_location_0".equals(tag)) {
          return new ItemJournalLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_journal_location is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMAKECOINPORTAL: {
        if ("layout/item_make_coin_portal_0".equals(tag)) {
          return new ItemMakeCoinPortalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_make_coin_portal is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYGIFT: {
        if ("layout/item_my_gift_0".equals(tag)) {
          return new ItemMyGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_gift is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSCENICDETAILADDED: {
        if ("layout/item_scenic_detail_added_0".equals(tag)) {
          return new ItemScenicDetailAddedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_scenic_detail_added is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHORTVIDEO: {
        if ("layout/item_short_video_0".equals(tag)) {
          return new ItemShortVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_short_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSIGNININFO: {
        if ("layout/item_sign_in_info_0".equals(tag)) {
          return new ItemSignInInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sign_in_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTIKTOK1: {
        // The digit belongs to the layout name item_tiktok1, so the tag is layout/item_tiktok1_0
        // with no underscore before the 1. Compare task_pager_1 in group 3, whose name has the
        // underscore.
        if ("layout/item_tiktok1_0".equals(tag)) {
          return new ItemTiktok1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tiktok1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIDEOHOMEDETAIL: {
        // Case 100, the last of group 1; journal_item at 101 is handled by the next method.
        if ("layout/item_video_home_detail_0".equals(tag)) {
          return new ItemVideoHomeDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_home_detail is invalid. Received: " + tag);
      }
    }
    // Same fall-through as in group 0: reached only for a number outside 51 to 100.
    return null;
  }

  /**
   * Group 2 handles numbers 101 to 150. Its structure is the same as the other group methods, and
   * only the set of cases differs.
   */
  private  ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  LAYOUT_JOURNALITEM: {
        // journal_item, number 101, opens this group. A root from any other layout that arrives
        // with journal_item's id fails this equals test and throws.
        if ("layout/journal_item_0".equals(tag)) {
          return new JournalItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for journal_item is invalid. Received: " + tag);
      }
      case  LAYOUT_JOURNALLISTFRAGMENT: {
        if ("layout/journal_list_fragment_0".equals(tag)) {
          return new JournalListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for journal_list_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_JOURNALLOCATIONACTIVITY: {
        if ("layout/journal_location_activity_0".equals(tag)) {
          return new JournalLocationActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for journal_location_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_JOURNALPUBLISHACTIVITY: {
        if ("layout/journal_publish_activity_0".equals(tag)) {
          return new JournalPublishActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for journal_publish_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVEFRAGMENT: {
        if ("layout/live_fragment_0".equals(tag)) {
          return new LiveFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVEITEMFRAGMENT: {
        if ("layout/live_item_fragment_0".equals(tag)) {
          return new LiveItemFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_item_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_LOGINACTIVITY: {
        if ("layout/login_activity_0".equals(tag)) {
          return new LoginActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for login_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_MAKECOINFRAGMENT: {
        if ("layout/make_coin_fragment_0".equals(tag)) {
          return new MakeCoinFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for make_coin_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MEANTFRAGMENT: {
        if ("layout/me_ant_fragment_0".equals(tag)) {
          return new MeAntFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for me_ant_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MYARTICLEITEMTYPE1: {
        // The test compares whole strings, so layout/my_article_item_type1_0 and
        // layout/my_article_item_type10_0 never match each other, even though one name is a prefix
        // of the other. The same holds for office_item_type1 and office_item_type10 below.
        if ("layout/my_article_item_type1_0".equals(tag)) {
          return new MyArticleItemType1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_article_item_type1 is invalid. Received: " + tag);
      }
      case  LAYOUT_MYARTICLEITEMTYPE10: {
        if ("layout/my_article_item_type10_0".equals(tag)) {
          return new MyArticleItemType10BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_article_item_type10 is invalid. Received: " + tag);
      }
      case  LAYOUT_MYCIRCLEFRAGMENT: {
        if ("layout/my_circle_fragment_0".equals(tag)) {
          return new MyCircleFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_circle_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MYJOURNALITEM: {
        if ("layout/my_journal_item_0".equals(tag)) {
          return new MyJournalItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_journal_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MYRECSUMMARYACTIVITY: {
        if ("layout/my_rec_summary_activity_0".equals(tag)) {
          return new MyRecSummaryActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_rec_summary_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_MYTOURISTQRCODE: {
        if ("layout/my_tourist_qrcode_0".equals(tag)) {
          return new MyTouristQrcodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_tourist_qrcode is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWSWEBVIEWACTIVITY: {
        if ("layout/news_web_view_activity_0".equals(tag)) {
          return new NewsWebViewActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for news_web_view_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTICERECORDACTIVITY: {
        if ("layout/notice_record_activity_0".equals(tag)) {
          return new NoticeRecordActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notice_record_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTICERECORDITEM: {
        if ("layout/notice_record_item_0".equals(tag)) {
          return new NoticeRecordItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notice_record_item is invalid. Received: " + tag);
      }
      case  LAYOUT_OFFICEITEMTYPE1: {
        if ("layout/office_item_type1_0".equals(tag)) {
          return new OfficeItemType1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for office_item_type1 is invalid. Received: " + tag);
      }
      case  LAYOUT_OFFICEITEMTYPE10: {
        if ("layout/office_item_type10_0".equals(tag)) {
          return new OfficeItemType10BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for office_item_type10 is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERDEALVISITORITEM: {
        if ("layout/order_deal_visitor_item_0".equals(tag)) {
          return new OrderDealVisitorItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_deal_visitor_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERDETAILACTIVITY: {
        if ("layout/order_detail_activity_0".equals(tag)) {
          return new OrderDetailActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_detail_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERHISTORYTABACTIVITY: {
        if ("layout/order_history_tab_activity_0".equals(tag)) {
          return new OrderHistoryTabActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_history_tab_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERPAYAUTH: {
        if ("layout/order_pay_auth_0".equals(tag)) {
          return new OrderPayAuthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_pay_auth is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERSCENICITEM: {
        if ("layout/order_scenic_item_0".equals(tag)) {
          return new OrderScenicItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_scenic_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PAYFIELD: {
        if ("layout/pay_field_0".equals(tag)) {
          return new PayFieldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pay_field is invalid. Received: " + tag);
      }
      case  LAYOUT_PAYORDER2ACTIVITY: {
        if ("layout/pay_order2_activity_0".equals(tag)) {
          return new PayOrder2ActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pay_order2_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_PAYPRODUCTACTIVITY: {
        if ("layout/pay_product_activity_0".equals(tag)) {
          return new PayProductActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pay_product_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_PAYPWDSETTINGSACTIVITY: {
        if ("layout/pay_pwd_settings_activity_0".equals(tag)) {
          return new PayPwdSettingsActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pay_pwd_settings_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_RECFRIENDACTIVITY: {
        if ("layout/rec_friend_activity_0".equals(tag)) {
          return new RecFriendActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rec_friend_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLER: {
        // recycler, recycler_refresh and recyler each have their own case and tag. A recyler root
        // passed with the recycler layout id fails here and throws, instead of receiving
        // RecyclerBindingImpl.
        if ("layout/recycler_0".equals(tag)) {
          return new RecyclerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERREFRESH: {
        if ("layout/recycler_refresh_0".equals(tag)) {
          return new RecyclerRefreshBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_refresh is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYLER: {
        if ("layout/recyler_0".equals(tag)) {
          return new RecylerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recyler is invalid. Received: " + tag);
      }
      case  LAYOUT_REWARDRANKITEM: {
        if ("layout/reward_rank_item_0".equals(tag)) {
          return new RewardRankItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_rank_item is invalid. Received: " + tag);
      }
      case  LAYOUT_REWARDVIDEOACTIVITY: {
        if ("layout/reward_video_activity_0".equals(tag)) {
          return new RewardVideoActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_video_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_SCENICDETAILCONFIGACTIVITY: {
        if ("layout/scenic_detail_config_activity_0".equals(tag)) {
          return new ScenicDetailConfigActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for scenic_detail_config_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_SCENICITEM: {
        if ("layout/scenic_item_0".equals(tag)) {
          return new ScenicItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for scenic_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SCENICITEMCOLLECT: {
        if ("layout/scenic_item_collect_0".equals(tag)) {
          return new ScenicItemCollectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for scenic_item_collect is invalid. Received: " + tag);
      }
      case  LAYOUT_SCENICLISTACTIVITY: {
        if ("layout/scenic_list_activity_0".equals(tag)) {
          return new ScenicListActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for scenic_list_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_SCENICLISTFRAGMENT: {
        if ("layout/scenic_list_fragment_0".equals(tag)) {
          return new ScenicListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for scenic_list_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SCENICTABACTIVITY: {
        if ("layout/scenic_tab_activity_0".equals(tag)) {
          return new ScenicTabActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for scenic_tab_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_SCENICWEATHERITEM: {
        if ("layout/scenic_weather_item_0".equals(tag)) {
          return new ScenicWeatherItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for scenic_weather_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SETTINGSACTIVITY: {
        if ("layout/settings_activity_0".equals(tag)) {
          return new SettingsActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for settings_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_SHAREACTIVITY: {
        if ("layout/share_activity_0".equals(tag)) {
          return new ShareActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for share_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_SIGNACTIVITY: {
        if ("layout/sign_activity_0".equals(tag)) {
          return new SignActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sign_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_SIGNLISTITEM: {
        if ("layout/sign_list_item_0".equals(tag)) {
          return new SignListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sign_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_STOCKRECORDITEM: {
        if ("layout/stock_record_item_0".equals(tag)) {
          return new StockRecordItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for stock_record_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SUBMITORDERACTIVITY: {
        if ("layout/submit_order_activity_0".equals(tag)) {
          return new SubmitOrderActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for submit_order_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_SUBMITORDERVISITORITEM: {
        if ("layout/submit_order_visitor_item_0".equals(tag)) {
          return new SubmitOrderVisitorItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for submit_order_visitor_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TASKCENTERACTIVITY: {
        // Case 150, the last of group 2; task_list_item at 151 goes to
        // internalGetViewDataBinding3.
        if ("layout/task_center_activity_0".equals(tag)) {
          return new TaskCenterActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for task_center_activity is invalid. Received: " + tag);
      }
    }
    // Fall-through for numbers outside 101 to 150, which getDataBinder never sends here.
    return null;
  }

  /**
   * Group 3 handles numbers 151 to 175, only 25 cases, since no constant exceeds 175. A layout
   * numbered 176 to 200 would also belong here. At 201 and above, (n - 1) / 50 gives 4, which has
   * no case in getDataBinder's switch, so such a view would get null until a fifth method and a
   * case 4 exist.
   */
  private  ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  LAYOUT_TASKLISTITEM: {
        // task_list_item, number 151, is the first case of this group.
        if ("layout/task_list_item_0".equals(tag)) {
          return new TaskListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for task_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TASKPAGER2ITEM: {
        // task_pager2_item is a different layout from task_pager_2 further down. Their tags differ
        // by an underscore and a suffix: layout/task_pager2_item_0 against layout/task_pager_2_0.
        if ("layout/task_pager2_item_0".equals(tag)) {
          return new TaskPager2ItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for task_pager2_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TASKPAGER3ITEM: {
        if ("layout/task_pager3_item_0".equals(tag)) {
          return new TaskPager3ItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for task_pager3_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TASKPAGER1: {
        if ("layout/task_pager_1_0".equals(tag)) {
          return new TaskPager1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for task_pager_1 is invalid. Received: " + tag);
      }
      case  LAYOUT_TASKPAGER2: {
        if ("layout/task_pager_2_0".equals(tag)) {
          return new TaskPager2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for task_pager_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_TASKPAGER3: {
        if ("layout/task_pager_3_0".equals(tag)) {
          return new TaskPager3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for task_pager_3 is invalid. Received: " + tag);
      }
      case  LAYOUT_TASKPAGERRULE: {
        if ("layout/task_pager_rule_0".equals(tag)) {
          return new TaskPagerRuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for task_pager_rule is invalid. Received: " + tag);
      }
      case  LAYOUT_TOURISMCONFIGFRAGMENT: {
        if ("layout/tourism_config_fragment_0".equals(tag)) {
          return new TourismConfigFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tourism_config_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_TOURISMLIVEITEM: {
        if ("layout/tourism_live_item_0".equals(tag)) {
          return new TourismLiveItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tourism_live_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TOURISMMALLITEM: {
        if ("layout/tourism_mall_item_0".equals(tag)) {
          return new TourismMallItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tourism_mall_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TOURISMRECITEM: {
        if ("layout/tourism_rec_item_0".equals(tag)) {
          return new TourismRecItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tourism_rec_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TRANSACTIVITY: {
        if ("layout/trans_activity_0".equals(tag)) {
          return new TransActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trans_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_TUTORIALINDEXFRAGMENT: {
        if ("layout/tutorial_index_fragment_0".equals(tag)) {
          return new TutorialIndexFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tutorial_index_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_USERCOINACTIVITY: {
        if ("layout/user_coin_activity_0".equals(tag)) {
          return new UserCoinActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_coin_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_USERINFOACTIVITY: {
        if ("layout/user_info_activity_0".equals(tag)) {
          return new UserInfoActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_info_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_USERLEVELUPDATEDIALOG: {
        if ("layout/user_level_update_dialog_0".equals(tag)) {
          return new UserLevelUpdateDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_level_update_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_VIDEOCOMMENTLEVEL1: {
        if ("layout/video_comment_level_1_0".equals(tag)) {
          return new VideoCommentLevel1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for video_comment_level_1 is invalid. Received: " + tag);
      }
      case  LAYOUT_VIDEOCOMMENTLEVEL2: {
        if ("layout/video_comment_level_2_0".equals(tag)) {
          return new VideoCommentLevel2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for video_comment_level_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_VIDEOHOMEITEM: {
        if ("layout/video_home_item_0".equals(tag)) {
          return new VideoHomeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for video_home_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIDEOLISTACTIVITY: {
        if ("layout/video_list_activity_0".equals(tag)) {
          return new VideoListActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for video_list_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_VIDEOMAINFRAGMENT: {
        if ("layout/video_main_fragment_0".equals(tag)) {
          return new VideoMainFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for video_main_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_VIDEOPUBLISHACTIVITY: {
        if ("layout/video_publish_activity_0".equals(tag)) {
          return new VideoPublishActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for video_publish_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_VIDEOSHAREACTIVITY: {
        if ("layout/video_share_activity_0".equals(tag)) {
          return new VideoShareActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for video_share_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_YCWEBVIEWACTIVITY: {
        if ("layout/yc_web_view_activity_0".equals(tag)) {
          return new YcWebViewActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for yc_web_view_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_MESSMYFRAGMENT: {
        // Case 175, the highest number and the last case in the class. The tag
        // layout/me_ssmy_fragment_0 matches its entry at the end of InnerLayoutIdLookup.
        if ("layout/me_ssmy_fragment_0".equals(tag)) {
          return new MeSsmyFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for me_ssmy_fragment is invalid. Received: " + tag);
      }
    }
    // Reached only for numbers outside 151 to 175.
    return null;
  }

  /**
   * Maps a tag string back to its R.layout id, the reverse of the tag tests in the group methods.
   * The result is a resource id, not a compact number, so it can be passed straight to
   * getDataBinder as layoutId. For example, layout/activity_cancellation_0 gives
   * R.layout.activity_cancellation, which the first table then turns into 1.
   */
  @Override
  public int getLayoutId(String tag) {
    // 0 is the not-found value for both a null tag and an unknown one; this branch returns it
    // without touching the map.
    if (tag == null) {
      return 0;
    }
    // get returns null for any string that was never put, such as layout/activity_cancellation
    // without the _0 suffix. The value is kept as an Integer so that case can be detected before
    // unboxing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so the null test has to come
    // before the conversion to int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name for a binding-variable number from InnerBrLookup, for example 1 gives bean.
   * SparseArray.get returns null for a number with no entry, such as 19 or any negative number,
   * and that null is returned as is.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers for layouts outside this one's tables. Each call builds a fresh list holding
   * two newly created mapper objects, so the caller owns the list it receives.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two adds below; the ArrayList grows if more are added later.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Mapper of the androidx data binding base adapters library. It is written with its full
    // package because its simple name is the same as this class's name.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Mapper of another library module, also written with its full package because it too is named
    // DataBinderMapperImpl.
    result.add(new com.zendanor.simplelib.DataBinderMapperImpl());
    return result;
  }

  /**
   * Number-to-name table for binding variables, read by convertBrIdToString. The numbers run from
   * 0 to 18 with no gaps, and the names are in string order, which puts _all first since the
   * underscore sorts below lowercase letters.
   */
  public static class InnerBrLookup {
    /**
     * The initial capacity of 19 equals the number of entries put below, keys 0 to 18.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(19);

    static {
      // Number 0 is _all, the data binding name that stands for every variable at once rather than
      // one named variable.
      sKeys.put(0, "_all");
      sKeys.put(1, "bean");
      sKeys.put(2, "child");
      // click and click2 are separate variables numbered 3 and 4, so convertBrIdToString(4)
      // returns click2.
      sKeys.put(3, "click");
      sKeys.put(4, "click2");
      sKeys.put(5, "coinBill");
      sKeys.put(6, "coinBillItem");
      sKeys.put(7, "coinInfo");
      sKeys.put(8, "completion");
      sKeys.put(9, "config");
      sKeys.put(10, "item");
      sKeys.put(11, "live");
      sKeys.put(12, "mType");
      sKeys.put(13, "project");
      sKeys.put(14, "room");
      sKeys.put(15, "scenic");
      sKeys.put(16, "searchUidTrans");
      sKeys.put(17, "user");
      sKeys.put(18, "view");
    }

    /**
     * The private constructor means the class only carries the static table and is never
     * instantiated.
     */
    private InnerBrLookup() {}
  }

  /**
   * Tag-to-layout table read by getLayoutId. Its keys are the same strings the group methods
   * compare against, so a change to a tag has to be made both here and in the matching case.
   */
  public static class InnerLayoutIdLookup {
    /**
     * A HashMap created with capacity 174 sizes its bucket array to the next power of two, 256,
     * with a resize threshold of 256 × 0.75 = 192. The 175 entries put below stay under that
     * threshold, so filling the map causes no rehash.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(174);

    static {
      // Worked chain: getLayoutId on layout/activity_cancellation_0 returns
      // R.layout.activity_cancellation. getDataBinder with that id reads 1, goes to method 0, and
      // that method accepts the same tag string.
      sKeys.put("layout/activity_cancellation_0", R.layout.activity_cancellation);
      sKeys.put("layout/activity_cancellation_next_0", R.layout.activity_cancellation_next);
      sKeys.put("layout/activity_focus_list_0", R.layout.activity_focus_list);
      sKeys.put("layout/activity_my_gift_list_0", R.layout.activity_my_gift_list);
      sKeys.put("layout/activity_video_0", R.layout.activity_video);
      sKeys.put("layout/activity_video_home_0", R.layout.activity_video_home);
      sKeys.put("layout/activity_video_home_detail_0", R.layout.activity_video_home_detail);
      sKeys.put("layout/ad_publish_display_positon_0", R.layout.ad_publish_display_positon);
      sKeys.put("layout/ad_timer_0", R.layout.ad_timer);
      sKeys.put("layout/added_detail_activity_0", R.layout.added_detail_activity);
      sKeys.put("layout/address_edit_activity_0", R.layout.address_edit_activity);
      sKeys.put("layout/address_list_activity_0", R.layout.address_list_activity);
      sKeys.put("layout/address_list_item_0", R.layout.address_list_item);
      sKeys.put("layout/appoint_history_activity_0", R.layout.appoint_history_activity);
      sKeys.put("layout/appoint_history_empty_0", R.layout.appoint_history_empty);
      sKeys.put("layout/appoint_item_0", R.layout.appoint_item);
      sKeys.put("layout/ariticle_web_activity_0", R.layout.ariticle_web_activity);
      sKeys.put("layout/article_edit_activity_0", R.layout.article_edit_activity);
      sKeys.put("layout/article_title_edit_activity_0", R.layout.article_title_edit_activity);
      sKeys.put("layout/bill_detail_activity_0", R.layout.bill_detail_activity);
      sKeys.put("layout/bill_history_item_0", R.layout.bill_history_item);
      sKeys.put("layout/card_func_item_0", R.layout.card_func_item);
      sKeys.put("layout/charge_scenic_list_activity_0", R.layout.charge_scenic_list_activity);
      sKeys.put("layout/children_direct_item_0", R.layout.children_direct_item);
      sKeys.put("layout/children_item_0", R.layout.children_item);
      sKeys.put("layout/circle_ad_address_item_0", R.layout.circle_ad_address_item);
      // Key layout/circle_ad_item_0_0 maps to circle_ad_item_0. A lookup with
      // layout/circle_ad_item_0 alone finds no entry and returns 0.
      sKeys.put("layout/circle_ad_item_0_0", R.layout.circle_ad_item_0);
      sKeys.put("layout/circle_ad_item_1_0", R.layout.circle_ad_item_1);
      sKeys.put("layout/circle_ad_list_0", R.layout.circle_ad_list);
      sKeys.put("layout/circle_ad_manager_item_0", R.layout.circle_ad_manager_item);
      sKeys.put("layout/circle_ad_viewed_item_0", R.layout.circle_ad_viewed_item);
      sKeys.put("layout/circle_html_edit_activity_0", R.layout.circle_html_edit_activity);
      sKeys.put("layout/circle_tab_fragment_0", R.layout.circle_tab_fragment);
      sKeys.put("layout/coin_bill_activity_0", R.layout.coin_bill_activity);
      sKeys.put("layout/coin_record_item_0", R.layout.coin_record_item);
      sKeys.put("layout/common_recyler_0", R.layout.common_recyler);
      sKeys.put("layout/common_share_popup_0", R.layout.common_share_popup);
      sKeys.put("layout/develping_fragment_0", R.layout.develping_fragment);
      sKeys.put("layout/dialog_activity_0", R.layout.dialog_activity);
      sKeys.put("layout/dialog_ad_preview_0", R.layout.dialog_ad_preview);
      sKeys.put("layout/dialog_ad_review_0_0", R.layout.dialog_ad_review_0);
      sKeys.put("layout/dialog_ad_review_1_0", R.layout.dialog_ad_review_1);
      sKeys.put("layout/dialog_ant_link_tip_0", R.layout.dialog_ant_link_tip);
      sKeys.put("layout/dialog_apply_appeal_0", R.layout.dialog_apply_appeal);
      sKeys.put("layout/dialog_circle_ad_info_0", R.layout.dialog_circle_ad_info);
      sKeys.put("layout/dialog_comment_sheet_0", R.layout.dialog_comment_sheet);
      sKeys.put("layout/dialog_common_confirm_0", R.layout.dialog_common_confirm);
      sKeys.put("layout/dialog_common_suc_0", R.layout.dialog_common_suc);
      sKeys.put("layout/dialog_common_warning_0", R.layout.dialog_common_warning);
      sKeys.put("layout/dialog_consume_detail_0", R.layout.dialog_consume_detail);
      sKeys.put("layout/dialog_disclaimer_0", R.layout.dialog_disclaimer);
      sKeys.put("layout/dialog_energy_up_0", R.layout.dialog_energy_up);
      sKeys.put("layout/dialog_give_gift_0", R.layout.dialog_give_gift);
      sKeys.put("layout/dialog_html_link_0", R.layout.dialog_html_link);
      sKeys.put("layout/dialog_join_added_0", R.layout.dialog_join_added);
      sKeys.put("layout/dialog_journal_option_0", R.layout.dialog_journal_option);
      sKeys.put("layout/dialog_navigation_layout_0", R.layout.dialog_navigation_layout);
      sKeys.put("layout/dialog_notice_0", R.layout.dialog_notice);
      sKeys.put("layout/dialog_order_qr_0", R.layout.dialog_order_qr);
      sKeys.put("layout/dialog_privacy_tip_0", R.layout.dialog_privacy_tip);
      sKeys.put("layout/dialog_qr_0", R.layout.dialog_qr);
      sKeys.put("layout/dialog_real_check_0", R.layout.dialog_real_check);
      sKeys.put("layout/dialog_reward_author_0", R.layout.dialog_reward_author);
      sKeys.put("layout/dialog_reward_info_0", R.layout.dialog_reward_info);
      sKeys.put("layout/dialog_save_image_0", R.layout.dialog_save_image);
      sKeys.put("layout/dialog_share_layout_0", R.layout.dialog_share_layout);
      sKeys.put("layout/dialog_short_video_upload_0", R.layout.dialog_short_video_upload);
      sKeys.put("layout/dialog_sign_scan_result_0", R.layout.dialog_sign_scan_result);
      sKeys.put("layout/dialog_stock_trans_0", R.layout.dialog_stock_trans);
      sKeys.put("layout/dialog_task_complete_0", R.layout.dialog_task_complete);
      sKeys.put("layout/dialog_trans_qr_0", R.layout.dialog_trans_qr);
      sKeys.put("layout/dialog_user_id_info_edit_0", R.layout.dialog_user_id_info_edit);
      sKeys.put("layout/dialog_video_gift_list_0", R.layout.dialog_video_gift_list);
      sKeys.put("layout/dialog_video_share_0", R.layout.dialog_video_share);
      sKeys.put("layout/dialog_visitor_add_edit_0", R.layout.dialog_visitor_add_edit);
      sKeys.put("layout/double_confirm_0", R.layout.double_confirm);
      sKeys.put("layout/feed_back_activity_0", R.layout.feed_back_activity);
      sKeys.put("layout/focus_list_item_0", R.layout.focus_list_item);
      sKeys.put("layout/frag_mall_0", R.layout.frag_mall);
      sKeys.put("layout/fragment_video_0", R.layout.fragment_video);
      sKeys.put("layout/general_scenic_activity_0", R.layout.general_scenic_activity);
      sKeys.put("layout/general_title_bar_0", R.layout.general_title_bar);
      sKeys.put("layout/home_portal_0", R.layout.home_portal);
      sKeys.put("layout/home_scenic_project_item_0", R.layout.home_scenic_project_item);
      sKeys.put("layout/hotel_activity_0", R.layout.hotel_activity);
      sKeys.put("layout/hotel_item_0", R.layout.hotel_item);
      sKeys.put("layout/hotel_list_activity_0", R.layout.hotel_list_activity);
      sKeys.put("layout/image_viewpage_activity_0", R.layout.image_viewpage_activity);
      sKeys.put("layout/income_edit_actvity_0", R.layout.income_edit_actvity);
      sKeys.put("layout/item_coin_bill_0", R.layout.item_coin_bill);
      sKeys.put("layout/item_discount_scenic_list_0", R.layout.item_discount_scenic_list);
      sKeys.put("layout/item_gift_0", R.layout.item_gift);
      sKeys.put("layout/item_journal_location_0", R.layout.item_journal_location);
      sKeys.put("layout/item_make_coin_portal_0", R.layout.item_make_coin_portal);
      sKeys.put("layout/item_my_gift_0", R.layout.item_my_gift);
      sKeys.put("layout/item_scenic_detail_added_0", R.layout.item_scenic_detail_added);
      sKeys.put("layout/item_short_video_0", R.layout.item_short_video);
      sKeys.put("layout/item_sign_in_info_0", R.layout.item_sign_in_info);
      sKeys.put("layout/item_tiktok1_0", R.layout.item_tiktok1);
      sKeys.put("layout/item_video_home_detail_0", R.layout.item_video_home_detail);
      sKeys.put("layout/journal_item_0", R.layout.journal_item);
      sKeys.put("layout/journal_list_fragment_0", R.layout.journal_list_fragment);
      sKeys.put("layout/journal_location_activity_0", R.layout.journal_location_activity);
      sKeys.put("layout/journal_publish_activity_0", R.layout.journal_publish_activity);
      sKeys.put("layout/live_fragment_0", R.layout.live_fragment);
      sKeys.put("layout/live_item_fragment_0", R.layout.live_item_fragment);
      sKeys.put("layout/login_activity_0", R.layout.login_activity);
      sKeys.put("layout/make_coin_fragment_0", R.layout.make_coin_fragment);
      sKeys.put("layout/me_ant_fragment_0", R.layout.me_ant_fragment);
      sKeys.put("layout/my_article_item_type1_0", R.layout.my_article_item_type1);
      sKeys.put("layout/my_article_item_type10_0", R.layout.my_article_item_type10);
      sKeys.put("layout/my_circle_fragment_0", R.layout.my_circle_fragment);
      sKeys.put("layout/my_journal_item_0", R.layout.my_journal_item);
      sKeys.put("layout/my_rec_summary_activity_0", R.layout.my_rec_summary_activity);
      sKeys.put("layout/my_tourist_qrcode_0", R.layout.my_tourist_qrcode);
      sKeys.put("layout/news_web_view_activity_0", R.layout.news_web_view_activity);
      sKeys.put("layout/notice_record_activity_0", R.layout.notice_record_activity);
      sKeys.put("layout/notice_record_item_0", R.layout.notice_record_item);
      sKeys.put("layout/office_item_type1_0", R.layout.office_item_type1);
      sKeys.put("layout/office_item_type10_0", R.layout.office_item_type10);
      sKeys.put("layout/order_deal_visitor_item_0", R.layout.order_deal_visitor_item);
      sKeys.put("layout/order_detail_activity_0", R.layout.order_detail_activity);
      sKeys.put("layout/order_history_tab_activity_0", R.layout.order_history_tab_activity);
      sKeys.put("layout/order_pay_auth_0", R.layout.order_pay_auth);
      sKeys.put("layout/order_scenic_item_0", R.layout.order_scenic_item);
      sKeys.put("layout/pay_field_0", R.layout.pay_field);
      sKeys.put("layout/pay_order2_activity_0", R.layout.pay_order2_activity);
      sKeys.put("layout/pay_product_activity_0", R.layout.pay_product_activity);
      sKeys.put("layout/pay_pwd_settings_activity_0", R.layout.pay_pwd_settings_activity);
      sKeys.put("layout/rec_friend_activity_0", R.layout.rec_friend_activity);
      // recycler, recycler_refresh and recyler are three exact keys. A near-miss spelling returns
      // 0 instead of the closest entry, because HashMap matches only equal strings.
      sKeys.put("layout/recycler_0", R.layout.recycler);
      sKeys.put("layout/recycler_refresh_0", R.layout.recycler_refresh);
      sKeys.put("layout/recyler_0", R.layout.recyler);
      sKeys.put("layout/reward_rank_item_0", R.layout.reward_rank_item);
      sKeys.put("layout/reward_video_activity_0", R.layout.reward_video_activity);
      sKeys.put("layout/scenic_detail_config_activity_0", R.layout.scenic_detail_config_activity);
      sKeys.put("layout/scenic_item_0", R.layout.scenic_item);
      sKeys.put("layout/scenic_item_collect_0", R.layout.scenic_item_collect);
      sKeys.put("layout/scenic_list_activity_0", R.layout.scenic_list_activity);
      sKeys.put("layout/scenic_list_fragment_0", R.layout.scenic_list_fragment);
      sKeys.put("layout/scenic_tab_activity_0", R.layout.scenic_tab_activity);
      sKeys.put("layout/scenic_weather_item_0", R.layout.scenic_weather_item);
      sKeys.put("layout/settings_activity_0", R.layout.settings_activity);
      sKeys.put("layout/share_activity_0", R.layout.share_activity);
      sKeys.put("layout/sign_activity_0", R.layout.sign_activity);
      sKeys.put("layout/sign_list_item_0", R.layout.sign_list_item);
      sKeys.put("layout/stock_record_item_0", R.layout.stock_record_item);
      sKeys.put("layout/submit_order_activity_0", R.layout.submit_order_activity);
      sKeys.put("layout/submit_order_visitor_item_0", R.layout.submit_order_visitor_item);
      sKeys.put("layout/task_center_activity_0", R.layout.task_center_activity);
      sKeys.put("layout/task_list_item_0", R.layout.task_list_item);
      sKeys.put("layout/task_pager2_item_0", R.layout.task_pager2_item);
      sKeys.put("layout/task_pager3_item_0", R.layout.task_pager3_item);
      sKeys.put("layout/task_pager_1_0", R.layout.task_pager_1);
      sKeys.put("layout/task_pager_2_0", R.layout.task_pager_2);
      sKeys.put("layout/task_pager_3_0", R.layout.task_pager_3);
      sKeys.put("layout/task_pager_rule_0", R.layout.task_pager_rule);
      sKeys.put("layout/tourism_config_fragment_0", R.layout.tourism_config_fragment);
      sKeys.put("layout/tourism_live_item_0", R.layout.tourism_live_item);
      sKeys.put("layout/tourism_mall_item_0", R.layout.tourism_mall_item);
      sKeys.put("layout/tourism_rec_item_0", R.layout.tourism_rec_item);
      sKeys.put("layout/trans_activity_0", R.layout.trans_activity);
      sKeys.put("layout/tutorial_index_fragment_0", R.layout.tutorial_index_fragment);
      sKeys.put("layout/user_coin_activity_0", R.layout.user_coin_activity);
      sKeys.put("layout/user_info_activity_0", R.layout.user_info_activity);
      sKeys.put("layout/user_level_update_dialog_0", R.layout.user_level_update_dialog);
      sKeys.put("layout/video_comment_level_1_0", R.layout.video_comment_level_1);
      sKeys.put("layout/video_comment_level_2_0", R.layout.video_comment_level_2);
      sKeys.put("layout/video_home_item_0", R.layout.video_home_item);
      sKeys.put("layout/video_list_activity_0", R.layout.video_list_activity);
      sKeys.put("layout/video_main_fragment_0", R.layout.video_main_fragment);
      sKeys.put("layout/video_publish_activity_0", R.layout.video_publish_activity);
      sKeys.put("layout/video_share_activity_0", R.layout.video_share_activity);
      sKeys.put("layout/yc_web_view_activity_0", R.layout.yc_web_view_activity);
      // me_ssmy_fragment is last here too, as in the other two tables, and its key is the same tag
      // its case in internalGetViewDataBinding3 tests.
      sKeys.put("layout/me_ssmy_fragment_0", R.layout.me_ssmy_fragment);
    }

    /**
     * Private constructor, with the same role as the one in InnerBrLookup.
     */
    private InnerLayoutIdLookup() {}
  }
}
