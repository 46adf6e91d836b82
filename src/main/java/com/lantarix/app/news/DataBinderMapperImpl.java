/*
 * Resolves the data binding class for each of this package's layouts, and converts between layout
 * ids, root-view tag strings and binding variable names. getDataBinder turns a layout resource id
 * into a local number from 1 to 156 through INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the
 * root view carries the one tag string that number accepts, and builds the matching binding around
 * that view. getLayoutId goes the other way, from tag string to layout id, and convertBrIdToString
 * names a variable id from 0 to 38. The static tables are filled once at class initialisation and
 * afterwards only read.
 */
package com.lantarix.app.news;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lantarix.app.news.binding.ActivityMyAttentionBindingImpl;
import com.lantarix.app.news.binding.ActivityPublishSnsBindingImpl;
import com.lantarix.app.news.binding.ActivityPushSettingBindingImpl;
import com.lantarix.app.news.binding.ActivityWebShellBindingImpl;
import com.lantarix.app.news.binding.AdVideoBinding;
import com.lantarix.app.news.binding.ColumnHeaderBindingImpl;
import com.lantarix.app.news.binding.CommentInputBindingImpl;
import com.lantarix.app.news.binding.CommentListBindingImpl;
import com.lantarix.app.news.binding.ContactListBinding;
import com.lantarix.app.news.binding.DialogCheckVersionBindingImpl;
import com.lantarix.app.news.binding.EmptySnsReplyListBindingImpl;
import com.lantarix.app.news.binding.EmptyViewCommon2BindingImpl;
import com.lantarix.app.news.binding.EmptyWhaleVideoBindingImpl;
import com.lantarix.app.news.binding.FragmentChatBindingImpl;
import com.lantarix.app.news.binding.FragmentCommentMainBindingImpl;
import com.lantarix.app.news.binding.FragmentExpressionBindingImpl;
import com.lantarix.app.news.binding.FragmentHostBinding;
import com.lantarix.app.news.binding.FragmentIndicatorDiscussBindingImpl;
import com.lantarix.app.news.binding.FragmentIndicatorPublishBindingImpl;
import com.lantarix.app.news.binding.FragmentLoginBindingImpl;
import com.lantarix.app.news.binding.FragmentNewsShareFlashBindingImpl;
import com.lantarix.app.news.binding.FragmentNewsSharePosterBindingImpl;
import com.lantarix.app.news.binding.FragmentPersonCenterBindingImpl;
import com.lantarix.app.news.binding.FragmentSubNormalBindingImpl;
import com.lantarix.app.news.binding.FragmentSubionMainBindingImpl;
import com.lantarix.app.news.binding.FragmentVideoFullscreenBindingImpl;
import com.lantarix.app.news.binding.FragmentWebPageSettingsBindingImpl;
import com.lantarix.app.news.binding.FragmentWhaleVideoDetailBindingImpl;
import com.lantarix.app.news.binding.ItemMyCommentBinding;
import com.lantarix.app.news.binding.NewsSingleImageBinding;
import com.lantarix.app.news.binding.NewsItemBinding;
import com.lantarix.app.news.binding.NavigationLayoutBindingImpl;
import com.lantarix.app.news.binding.SearchPageBinding;
import com.lantarix.app.news.binding.SnsDetailsPostBinding;
import com.lantarix.app.news.binding.TopicDetailBinding;
import com.lantarix.app.news.binding.PlayerNotWifiBindingImpl;
import com.lantarix.app.news.binding.ItemAllTopicBindingImpl;
import com.lantarix.app.news.binding.ItemAttentionAuthorBindingImpl;
import com.lantarix.app.news.binding.AttentionTopicBindingImpl;
import com.lantarix.app.news.binding.ChatLeftBindingImpl;
import com.lantarix.app.news.binding.ChatRightBindingImpl;
import com.lantarix.app.news.binding.ColumnLayoutBindingImpl;
import com.lantarix.app.news.binding.ItemCommentNewsNoSubcommentBindingImpl;
import com.lantarix.app.news.binding.ItemCommentNewsSubcommentBindingImpl;
import com.lantarix.app.news.binding.ItemCommentSnsForwardBindingImpl;
import com.lantarix.app.news.binding.ItemCommentSnsForwardSubcommentBindingImpl;
import com.lantarix.app.news.binding.ItemCommentSnsNoForwardNoSubcommentBindingImpl;
import com.lantarix.app.news.binding.PostReplyItemBinding;
import com.lantarix.app.news.binding.RecommendTopicBindingImpl;
import com.lantarix.app.news.binding.FindPopupMenuBindingImpl;
import com.lantarix.app.news.binding.ItemFlashNewsBindingImpl;
import com.lantarix.app.news.binding.HistoryHotKeyBindingImpl;
import com.lantarix.app.news.binding.FindNewsItemBindingImpl;
import com.lantarix.app.news.binding.AlbumItemBindingImpl;
import com.lantarix.app.news.binding.HotMenItemBindingImpl;
import com.lantarix.app.news.binding.SearchKeyItemBindingImpl;
import com.lantarix.app.news.binding.ImageItemBindingImpl;
import com.lantarix.app.news.binding.ItemIndustryListBindingImpl;
import com.lantarix.app.news.binding.ItemLikeForwardBindingImpl;
import com.lantarix.app.news.binding.ItemLikeNoForwardBindingImpl;
import com.lantarix.app.news.binding.ItemMessageCenterBindingImpl;
import com.lantarix.app.news.binding.AdImageItemBindingImpl;
import com.lantarix.app.news.binding.AdImageScrollItemBindingImpl;
import com.lantarix.app.news.binding.AdVideoItemBindingImpl;
import com.lantarix.app.news.binding.NewsColumnWithAuthorBindingImpl;
import com.lantarix.app.news.binding.NewsColumnPicBindingImpl;
import com.lantarix.app.news.binding.NewsColumnNoPicBindingImpl;
import com.lantarix.app.news.binding.NewsCommentListBindingImpl;
import com.lantarix.app.news.binding.NewsLayoutExtraBindingImpl;
import com.lantarix.app.news.binding.NewsMultiTopicsBindingImpl;
import com.lantarix.app.news.binding.NewsMultiImagesBindingImpl;
import com.lantarix.app.news.binding.NewsSingleImageBindingImpl;
import com.lantarix.app.news.binding.SingleImageNewsBindingImpl;
import com.lantarix.app.news.binding.SingleTopicNewsBindingImpl;
import com.lantarix.app.news.binding.TextOnlyNewsBindingImpl;
import com.lantarix.app.news.binding.TopNavBindingImpl;
import com.lantarix.app.news.binding.ItemNewsVideoListBinding;
import com.lantarix.app.news.binding.ItemNewsVideoPreview2BindingImpl;
import com.lantarix.app.news.binding.ItemNewsVideoPreviewBindingImpl;
import com.lantarix.app.news.binding.WhaleVideoItemBinding;
import com.lantarix.app.news.binding.RecommendAuthorBindingImpl;
import com.lantarix.app.news.binding.TopicBindingImpl;
import com.lantarix.app.news.binding.SearchTopicBindingImpl;
import com.lantarix.app.news.binding.SearchUserBindingImpl;
import com.lantarix.app.news.binding.ShareLayoutBindingImpl;
import com.lantarix.app.news.binding.PostReplyItemBindingImpl;
import com.lantarix.app.news.binding.PostForwardedMultiImageBindingImpl;
import com.lantarix.app.news.binding.PostForwardedSingleImageBindingImpl;
import com.lantarix.app.news.binding.PostForwardedImageSingleHorizontalBindingImpl;
import com.lantarix.app.news.binding.PostForwardedImageSingleLongBindingImpl;
import com.lantarix.app.news.binding.PostForwardedTextOnlyBindingImpl;
import com.lantarix.app.news.binding.PostImageMultiBindingImpl;
import com.lantarix.app.news.binding.PostImageSingleBindingImpl;
import com.lantarix.app.news.binding.PostImageSingleHorizontalBindingImpl;
import com.lantarix.app.news.binding.ItemSnsPostImageSingleLongBindingImpl;
import com.lantarix.app.news.binding.ItemSnsPostTextOnlyBindingImpl;
import com.lantarix.app.news.binding.ItemSpanhotNewsBindingImpl;
import com.lantarix.app.news.binding.SubscriptionItemBindingImpl;
import com.lantarix.app.news.binding.FlashNewsBindingImpl;
import com.lantarix.app.news.binding.FeedImageMultiBindingImpl;
import com.lantarix.app.news.binding.ItemSubionMultiImageBindingImpl;
import com.lantarix.app.news.binding.ItemSubionMultiTopicsBindingImpl;
import com.lantarix.app.news.binding.ItemSubionTextOnlyBindingImpl;
import com.lantarix.app.news.binding.ItemSubionVideoPreviewBindingImpl;
import com.lantarix.app.news.binding.KeyTextBinding;
import com.lantarix.app.news.binding.ItemTopicRvBindingImpl;
import com.lantarix.app.news.binding.ItemTopicTopRvVideoBindingImpl;
import com.lantarix.app.news.binding.UserAttentionBindingImpl;
import com.lantarix.app.news.binding.SnsOnlyTextBindingImpl;
import com.lantarix.app.news.binding.SnsOnlyTextForwardBindingImpl;
import com.lantarix.app.news.binding.PostTextImageBindingImpl;
import com.lantarix.app.news.binding.PostTextImageForwardBindingImpl;
import com.lantarix.app.news.binding.FindNewsItemBindingImpl2;
import com.lantarix.app.news.binding.VideoRelativeSearchBindingImpl2;
import com.lantarix.app.news.binding.VideoRelativeSearchBindingImpl;
import com.lantarix.app.news.binding.AlbumDetailHeadBindingImpl;
import com.lantarix.app.news.binding.ExoPlayerViewBindingImpl;
import com.lantarix.app.news.binding.PostItemBinding;
import com.lantarix.app.news.binding.PostImageMultiOneBindingImpl;
import com.lantarix.app.news.binding.PostImageMultiBindingImpl2;
import com.lantarix.app.news.binding.ItemPostImageSingleBindingImpl;
import com.lantarix.app.news.binding.ItemPostImageSingleHorizontalBindingImpl;
import com.lantarix.app.news.binding.ItemPostImageSingleLongBindingImpl;
import com.lantarix.app.news.binding.ItemPostTopBindingImpl;
import com.lantarix.app.news.binding.MySubEntranceBindingImpl;
import com.lantarix.app.news.binding.NewsDetailCommentBindingImpl;
import com.lantarix.app.news.binding.PostDetailsImageDoubleBindingImpl;
import com.lantarix.app.news.binding.PostDetailsMultiImageBinding;
import com.lantarix.app.news.binding.PostDetailsSingleImageBinding;
import com.lantarix.app.news.binding.LayoutPostImagesBindingImpl;
import com.lantarix.app.news.binding.SkeletonVideoDetailBindingImpl;
import com.lantarix.app.news.binding.NewsTopicBinding;
import com.lantarix.app.news.binding.WhaleVideoNotWifiBinding;
import com.lantarix.app.news.binding.MyMessagesBindingImpl;
import com.lantarix.app.news.binding.PersonDetailBindingImpl;
import com.lantarix.app.news.binding.PersonEditBindingImpl;
import com.lantarix.app.news.binding.ProfileEditBinding;
import com.lantarix.app.news.binding.SearchBindingImpl;
import com.lantarix.app.news.binding.SearchHistoryBinding;
import com.lantarix.app.news.binding.SearchMainBindingImpl;
import com.lantarix.app.news.binding.SearchResultAllBindingImpl;
import com.lantarix.app.news.binding.SettingBindingImpl;
import com.lantarix.app.news.binding.ShareMenuBindingImpl;
import com.lantarix.app.news.binding.SnsDetailsBindingImpl;
import com.lantarix.app.news.binding.SplashActivityBindingImpl;
import com.lantarix.app.news.binding.TitleFragmentBinding;
import com.lantarix.app.news.binding.TopicActivityBindingImpl;
import com.lantarix.app.news.binding.UnRegisterActivityBindingImpl;
import com.lantarix.app.news.binding.UnRegisterConfirmActivityBindingImpl;
import com.lantarix.app.news.binding.UnregisterIdentityVerificationBindingImpl;
import com.lantarix.app.news.binding.UserCardBindingImpl;
import com.lantarix.app.news.binding.UserInfoBinding;
import com.lantarix.app.news.binding.UserLoginInfoEditBindingImpl;
import com.lantarix.app.news.binding.UserRegisterLoginBindingImpl;
import com.lantarix.app.news.binding.WealthDetailBindingImpl;
import com.lantarix.app.news.binding.WhaleVideoDetailBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The class has no instance fields, and every lookup reads the static tables, so separate
 * instances behave alike. Adding a layout takes five edits kept in step: a LAYOUT_ constant, its
 * put into INTERNAL_LAYOUT_ID_LOOKUP, a switch case with the tag literal, an InnerLayoutIdLookup
 * entry with the very same literal, and the 156 initial capacities, which only size the tables.
 * Without the put, the new case can never be reached. Without the InnerLayoutIdLookup entry,
 * getLayoutId returns 0 for that tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers run from 1 to 156 with no gaps, in the alphabetical order of the layout names.
   * None may be 0. SparseIntArray.get returns 0 for an absent key, and getDataBinder treats any
   * value not above 0 as a layout it does not own, so a layout numbered 0 could never reach its
   * case.
   */
  private static final int LAYOUT_ACTIVITYACQUISITIONPERSONDETAIL = 1;

  /**
   * Each constant serves only as a switch label. It must be unique, positive and identical to the
   * value stored for its layout in INTERNAL_LAYOUT_ID_LOOKUP. The fields are private, so
   * renumbering affects nothing outside this class as long as the constant and the put change
   * together.
   */
  private static final int LAYOUT_ACTIVITYADSPLASH = 2;

  private static final int LAYOUT_ACTIVITYADDADDRESSBOOK = 3;

  private static final int LAYOUT_ACTIVITYALLTOPIC = 4;

  private static final int LAYOUT_ACTIVITYCHAT = 5;

  private static final int LAYOUT_ACTIVITYCOLUMNDETAIL = 6;

  private static final int LAYOUT_ACTIVITYCOMMENTLIST = 7;

  private static final int LAYOUT_ACTIVITYEDITUSERINFO = 8;

  private static final int LAYOUT_ACTIVITYEDITUSERINFOBLUEWHALE = 9;

  private static final int LAYOUT_ACTIVITYINDUSTRY = 10;

  private static final int LAYOUT_ACTIVITYMESSAGECENTER = 11;

  private static final int LAYOUT_ACTIVITYMYATTENTION = 12;

  private static final int LAYOUT_ACTIVITYPUBLISHSNS = 13;

  private static final int LAYOUT_ACTIVITYPUSHSETTING = 14;

  private static final int LAYOUT_ACTIVITYSEARCH = 15;

  private static final int LAYOUT_ACTIVITYSETTING = 16;

  private static final int LAYOUT_ACTIVITYSNSDETAILS = 17;

  /**
   * activity_splash (18) and activity_ad_splash (2) are separate layouts with separate numbers
   * and, in the switch, separate binding classes. Alphabetical order puts ad_splash sixteen places
   * ahead, so the two are not neighbours in any of the tables.
   */
  private static final int LAYOUT_ACTIVITYSPLASH = 18;

  private static final int LAYOUT_ACTIVITYTOPIC = 19;

  private static final int LAYOUT_ACTIVITYUNREGISTER = 20;

  private static final int LAYOUT_ACTIVITYUNREGISTERCONFIRM = 21;

  private static final int LAYOUT_ACTIVITYUNREGISTERIDENTITYVERIFICATION = 22;

  private static final int LAYOUT_ACTIVITYUSERCARD = 23;

  private static final int LAYOUT_ACTIVITYUSERLIST = 24;

  private static final int LAYOUT_ACTIVITYUSERLOGININFOEDIT = 25;

  private static final int LAYOUT_ACTIVITYUSERREGISTERLOGIN = 26;

  private static final int LAYOUT_ACTIVITYWEALTHDETAIL = 27;

  private static final int LAYOUT_ACTIVITYWEBSHELL = 28;

  private static final int LAYOUT_ACTIVITYWHALEVIDEODETAIL = 29;

  /**
   * The number blocks follow the name prefixes: activity_ 1 to 29, empty_ 30 to 32, fragment_ 33
   * to 51, include_ 52 to 59, item_ 60 to 138 and layout_ 139 to 156. That gives 29 + 3 + 19 + 8 +
   * 79 + 18 = 156. Keeping the alphabetical order for a new layout means renumbering every later
   * constant. Appending 157 works just as well for the lookup, because only uniqueness and
   * positivity matter.
   */
  private static final int LAYOUT_EMPTYVIEWCOMMON2 = 30;

  private static final int LAYOUT_EMPTYVIEWSNSREPLYLIST = 31;

  private static final int LAYOUT_EMPTYWHALEVIDEO = 32;

  /**
   * fragment_ layouts take 33 to 51. fragment_user_register_login (48) and
   * activity_user_register_login (26) are different layouts with nearly the same name, and each
   * has its own number, case and binding class.
   */
  private static final int LAYOUT_FRAGMENTCHAT = 33;

  private static final int LAYOUT_FRAGMENTCOMMENTMAIN = 34;

  private static final int LAYOUT_FRAGMENTDIALOGCHECKVERSION = 35;

  private static final int LAYOUT_FRAGMENTEXPRESSION = 36;

  private static final int LAYOUT_FRAGMENTINDICATORDISCUSS = 37;

  private static final int LAYOUT_FRAGMENTINDICATORPUBLISH = 38;

  private static final int LAYOUT_FRAGMENTNEWSSHAREFLASH = 39;

  private static final int LAYOUT_FRAGMENTNEWSSHAREPOSTER = 40;

  private static final int LAYOUT_FRAGMENTPERSONCENTER = 41;

  private static final int LAYOUT_FRAGMENTSEARCHHISTORY = 42;

  private static final int LAYOUT_FRAGMENTSEARCHMAIN = 43;

  private static final int LAYOUT_FRAGMENTSEARCHRESULTALL = 44;

  private static final int LAYOUT_FRAGMENTSHAREMENU = 45;

  private static final int LAYOUT_FRAGMENTSUBNORMAL = 46;

  private static final int LAYOUT_FRAGMENTSUBIONMAIN = 47;

  private static final int LAYOUT_FRAGMENTUSERREGISTERLOGIN = 48;

  private static final int LAYOUT_FRAGMENTVIDEOFULLSCREEN = 49;

  private static final int LAYOUT_FRAGMENTWEBPAGESETTINGS = 50;

  private static final int LAYOUT_FRAGMENTWHALEVIDEODETAIL = 51;

  /**
   * The include_ layouts, 52 to 59, are looked up exactly like full screens. The mapper makes no
   * distinction between an included layout and a top-level one; each simply needs its own id,
   * number and tag literal.
   */
  private static final int LAYOUT_INCLUDEITEMLIKEHEADER = 52;

  /**
   * include_item_news_video_flag (53) and item_news_video_flag (100) are two layouts whose names
   * differ only by the include_ prefix. If their constants were swapped in the puts, an id would
   * reach the other layout's case, and the tag check there would throw IllegalArgumentException,
   * because the literals differ.
   */
  private static final int LAYOUT_INCLUDEITEMNEWSVIDEOFLAG = 53;

  private static final int LAYOUT_INCLUDEITEMRECOMMENDTOP = 54;

  private static final int LAYOUT_INCLUDENAVIGATIONLAYOUT = 55;

  private static final int LAYOUT_INCLUDESEARCHHEARDLAYOUT = 56;

  private static final int LAYOUT_INCLUDESNSDETAILHEADERLAYOUT = 57;

  private static final int LAYOUT_INCLUDETOPICDETAILLAYOUT = 58;

  private static final int LAYOUT_INCLUDEVIDEODETAILWHALEVIDEO = 59;

  /**
   * item_ is the largest block: 79 layouts numbered 60 to 138. Block sizes do not affect lookup
   * cost, since only the total of 156 keys in the sorted SparseIntArray does.
   */
  private static final int LAYOUT_ITEMALLTOPICLAYOUT = 60;

  private static final int LAYOUT_ITEMATTENTIONAUTHOR = 61;

  private static final int LAYOUT_ITEMATTENTIONTOPIC = 62;

  private static final int LAYOUT_ITEMCHATLEFT = 63;

  private static final int LAYOUT_ITEMCHATRIGHT = 64;

  private static final int LAYOUT_ITEMCOLUMNLAYOUT = 65;

  private static final int LAYOUT_ITEMCOMMENTNEWSNOSUBCOMMENT = 66;

  private static final int LAYOUT_ITEMCOMMENTNEWSSUBCOMMENT = 67;

  private static final int LAYOUT_ITEMCOMMENTSNSFORWARDNOSUBCOMMENT = 68;

  private static final int LAYOUT_ITEMCOMMENTSNSFORWARDSUBCOMMENT = 69;

  private static final int LAYOUT_ITEMCOMMENTSNSNOFORWARDNOSUBCOMMENT = 70;

  private static final int LAYOUT_ITEMCOMMENTSNSNOFORWARDSUBCOMMENT = 71;

  private static final int LAYOUT_ITEMCONTENTRECOMMENDTOPIC = 72;

  private static final int LAYOUT_ITEMFINDPOPUMENU = 73;

  private static final int LAYOUT_ITEMFLASHNEWS = 74;

  private static final int LAYOUT_ITEMHISTORYHOTKEY = 75;

  private static final int LAYOUT_ITEMHOTALBUM = 76;

  private static final int LAYOUT_ITEMHOTALBUMLAYOUT = 77;

  private static final int LAYOUT_ITEMHOTCOLUMNAUTHOR = 78;

  private static final int LAYOUT_ITEMHOTSEARCHKEY = 79;

  private static final int LAYOUT_ITEMIMAGE = 80;

  private static final int LAYOUT_ITEMINDUSTRYLIST = 81;

  private static final int LAYOUT_ITEMLIKEFORWARD = 82;

  private static final int LAYOUT_ITEMLIKENOFORWARD = 83;

  private static final int LAYOUT_ITEMMESSAGECENTER = 84;

  private static final int LAYOUT_ITEMNEWSADIMAGE = 85;

  private static final int LAYOUT_ITEMNEWSADIMAGESCROLL = 86;

  private static final int LAYOUT_ITEMNEWSADVIDEO = 87;

  private static final int LAYOUT_ITEMNEWSCOLUMN = 88;

  private static final int LAYOUT_ITEMNEWSCOLUMNNEWS = 89;

  private static final int LAYOUT_ITEMNEWSCOLUMNNOPIC = 90;

  private static final int LAYOUT_ITEMNEWSCOMMENTLIST = 91;

  private static final int LAYOUT_ITEMNEWSLAYOUTEXTRA = 92;

  /**
   * The constant keeps the layout's spelling mulit, and so does the tag literal
   * "layout/item_news_mulit_topics_0". The tag match is exact, so changing the spelling in one
   * place but not in the layout file would make the tag check throw.
   */
  private static final int LAYOUT_ITEMNEWSMULITTOPICS = 93;

  private static final int LAYOUT_ITEMNEWSMULTIIMAGES = 94;

  private static final int LAYOUT_ITEMNEWSSINGLEIMAGE = 95;

  private static final int LAYOUT_ITEMNEWSSINGLEIMAGELONGTITLE = 96;

  private static final int LAYOUT_ITEMNEWSSINGLETOPIC = 97;

  private static final int LAYOUT_ITEMNEWSTEXTONLY = 98;

  private static final int LAYOUT_ITEMNEWSTOPNAV = 99;

  private static final int LAYOUT_ITEMNEWSVIDEOFLAG = 100;

  private static final int LAYOUT_ITEMNEWSVIDEOPREVIEW = 101;

  /**
   * The trailing 2 comes from the layout name item_news_video_preview_2 and is not an index. Its
   * tag literal therefore ends in _2_0, and it is unrelated to number 101 as far as this mapper is
   * concerned.
   */
  private static final int LAYOUT_ITEMNEWSVIDEOPREVIEW2 = 102;

  private static final int LAYOUT_ITEMNEWSWHALEVIDEO = 103;

  private static final int LAYOUT_ITEMRECOMMENDAUTHOR = 104;

  private static final int LAYOUT_ITEMRECOMMENDTOPIC = 105;

  private static final int LAYOUT_ITEMSEARCHTOPIC = 106;

  private static final int LAYOUT_ITEMSEARCHUSER = 107;

  private static final int LAYOUT_ITEMSHARELAYOUT = 108;

  private static final int LAYOUT_ITEMSNSDETAILSDISCUSSLAYOUT = 109;

  private static final int LAYOUT_ITEMSNSPOSTFORWARDEDIMAGEMULTI = 110;

  private static final int LAYOUT_ITEMSNSPOSTFORWARDEDIMAGESINGLE = 111;

  /**
   * This name keeps the layout's spelling horitontal, while the non-forwarded sibling at 117 is
   * spelled horizontal. Each constant has to pair with its own layout id and tag literal, whatever
   * the spelling.
   */
  private static final int LAYOUT_ITEMSNSPOSTFORWARDEDIMAGESINGLEHORITONTAL = 112;

  private static final int LAYOUT_ITEMSNSPOSTFORWARDEDIMAGESINGLELONG = 113;

  private static final int LAYOUT_ITEMSNSPOSTFORWARDEDTEXTONLY = 114;

  private static final int LAYOUT_ITEMSNSPOSTIMAGEMULTI = 115;

  private static final int LAYOUT_ITEMSNSPOSTIMAGESINGLE = 116;

  private static final int LAYOUT_ITEMSNSPOSTIMAGESINGLEHORIZONTAL = 117;

  private static final int LAYOUT_ITEMSNSPOSTIMAGESINGLELONG = 118;

  private static final int LAYOUT_ITEMSNSPOSTTEXTONLY = 119;

  private static final int LAYOUT_ITEMSPANHOTNEWS = 120;

  private static final int LAYOUT_ITEMSUBAUTHORORTOPIC = 121;

  private static final int LAYOUT_ITEMSUBIONFLASHNEWS = 122;

  private static final int LAYOUT_ITEMSUBIONIMAGEMULTI = 123;

  private static final int LAYOUT_ITEMSUBIONIMAGESINGLE = 124;

  private static final int LAYOUT_ITEMSUBIONMULITTOPICS = 125;

  private static final int LAYOUT_ITEMSUBIONTEXTONLY = 126;

  private static final int LAYOUT_ITEMSUBIONVIDEOPREVIEW = 127;

  private static final int LAYOUT_ITEMTAG = 128;

  private static final int LAYOUT_ITEMTOPICRV = 129;

  private static final int LAYOUT_ITEMTOPICTOPRVVIDEO = 130;

  private static final int LAYOUT_ITEMUSERLIST = 131;

  private static final int LAYOUT_ITEMUSERSNSONLYTEXT = 132;

  private static final int LAYOUT_ITEMUSERSNSONLYTEXTFORWARD = 133;

  private static final int LAYOUT_ITEMUSERSNSTEXTIMAGE = 134;

  private static final int LAYOUT_ITEMUSERSNSTEXTIMAGEFORWARD = 135;

  private static final int LAYOUT_ITEMWATERNEWS = 136;

  private static final int LAYOUT_ITEMWHALEVIDEORELATIVE = 137;

  private static final int LAYOUT_ITEMWHALEVIDEORELATIVESEARCH = 138;

  private static final int LAYOUT_LAYOUTALBUMDETAILHEAD = 139;

  private static final int LAYOUT_LAYOUTEXOPLAYERVIEW = 140;

  private static final int LAYOUT_LAYOUTITEMPOSTBOTTOM = 141;

  private static final int LAYOUT_LAYOUTITEMPOSTIMAGEMULTI = 142;

  /**
   * The trailing 1 is part of the layout name layout_item_post_image_multi_1, so the tag literal
   * for 143 is "layout/layout_item_post_image_multi_1_0". Numbers 142 and 143 are two independent
   * layouts, each with its own binding class.
   */
  private static final int LAYOUT_LAYOUTITEMPOSTIMAGEMULTI1 = 143;

  private static final int LAYOUT_LAYOUTITEMPOSTIMAGESINGLE = 144;

  private static final int LAYOUT_LAYOUTITEMPOSTIMAGESINGLEHORIZONTAL = 145;

  private static final int LAYOUT_LAYOUTITEMPOSTIMAGESINGLELONG = 146;

  private static final int LAYOUT_LAYOUTITEMPOSTTOP = 147;

  private static final int LAYOUT_LAYOUTMYSUBENTRANCE = 148;

  private static final int LAYOUT_LAYOUTNEWSDETAILCOMMENT = 149;

  private static final int LAYOUT_LAYOUTPOSTDETAILSIMAGEDOUBLE = 150;

  private static final int LAYOUT_LAYOUTPOSTDETAILSIMAGEMULTI = 151;

  private static final int LAYOUT_LAYOUTPOSTDETAILSIMAGEWRAP = 152;

  private static final int LAYOUT_LAYOUTPOSTIMAGES = 153;

  private static final int LAYOUT_LAYOUTSKELETONVIDEODETAIL = 154;

  private static final int LAYOUT_LAYOUTTOPICDETAILTOP = 155;

  /**
   * 156 is both the highest number and the count of layouts, which is why both table capacities
   * are 156. A new layout appended as 157 leaves the lookups correct; the tables just grow past
   * their starting size.
   */
  private static final int LAYOUT_LAYOUTWHALEVIDEO = 156;

  /**
   * Maps R.layout ids to the local numbers above. It is sized 156, so the static block fills it
   * without growing. SparseIntArray keeps its keys sorted and binary-searches them, so a get needs
   * at most about 8 comparisons for 156 keys (2^8 = 256). The puts arrive in name order rather
   * than id order, so building the table may shift entries, but that cost is paid only once.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(156);

  static {
    // Runs once, when the class is initialised and before any method can read the table. A layout
    // that has a switch case but no put here is still unreachable, because the lookup for its id
    // yields 0 and getDataBinder returns null without checking the tag. Example:
    // R.layout.activity_acquisition_person_detail is stored with value 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.activity_acquisition_person_detail, LAYOUT_ACTIVITYACQUISITIONPERSONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.activity_ad_splash, LAYOUT_ACTIVITYADSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.activity_add_address_book, LAYOUT_ACTIVITYADDADDRESSBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.activity_all_topic, LAYOUT_ACTIVITYALLTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.activity_chat, LAYOUT_ACTIVITYCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.activity_column_detail, LAYOUT_ACTIVITYCOLUMNDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.activity_comment_list, LAYOUT_ACTIVITYCOMMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.activity_edit_user_info, LAYOUT_ACTIVITYEDITUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.activity_edit_user_info_blue_whale, LAYOUT_ACTIVITYEDITUSERINFOBLUEWHALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.activity_industry, LAYOUT_ACTIVITYINDUSTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.activity_message_center, LAYOUT_ACTIVITYMESSAGECENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.activity_my_attention, LAYOUT_ACTIVITYMYATTENTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.activity_publish_sns, LAYOUT_ACTIVITYPUBLISHSNS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.activity_push_setting, LAYOUT_ACTIVITYPUSHSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.activity_sns_details, LAYOUT_ACTIVITYSNSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.activity_topic, LAYOUT_ACTIVITYTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.activity_un_register, LAYOUT_ACTIVITYUNREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.activity_un_register_confirm, LAYOUT_ACTIVITYUNREGISTERCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.activity_un_register_identity_verification, LAYOUT_ACTIVITYUNREGISTERIDENTITYVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.activity_user_card, LAYOUT_ACTIVITYUSERCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.activity_user_list, LAYOUT_ACTIVITYUSERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.activity_user_login_info_edit, LAYOUT_ACTIVITYUSERLOGININFOEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.activity_user_register_login, LAYOUT_ACTIVITYUSERREGISTERLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.activity_wealth_detail, LAYOUT_ACTIVITYWEALTHDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.activity_webshell, LAYOUT_ACTIVITYWEBSHELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.activity_whale_video_detail, LAYOUT_ACTIVITYWHALEVIDEODETAIL);
    // Worked lookup: a view inflated from empty_view_common_2 arrives with that layout's id.
    // INTERNAL_LAYOUT_ID_LOOKUP returns 30, and the case for 30 accepts only the tag
    // "layout/empty_view_common_2_0" before building EmptyViewCommon2BindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.empty_view_common_2, LAYOUT_EMPTYVIEWCOMMON2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.empty_view_sns_reply_list, LAYOUT_EMPTYVIEWSNSREPLYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.empty_whale_video, LAYOUT_EMPTYWHALEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.fragment_chat, LAYOUT_FRAGMENTCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.fragment_comment_main, LAYOUT_FRAGMENTCOMMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.fragment_dialog_check_version, LAYOUT_FRAGMENTDIALOGCHECKVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.fragment_expression, LAYOUT_FRAGMENTEXPRESSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.fragment_indicator_discuss, LAYOUT_FRAGMENTINDICATORDISCUSS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.fragment_indicator_publish, LAYOUT_FRAGMENTINDICATORPUBLISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.fragment_news_share_flash, LAYOUT_FRAGMENTNEWSSHAREFLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.fragment_news_share_poster, LAYOUT_FRAGMENTNEWSSHAREPOSTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.fragment_person_center, LAYOUT_FRAGMENTPERSONCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.fragment_search_history, LAYOUT_FRAGMENTSEARCHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.fragment_search_main, LAYOUT_FRAGMENTSEARCHMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.fragment_search_result_all, LAYOUT_FRAGMENTSEARCHRESULTALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.fragment_share_menu, LAYOUT_FRAGMENTSHAREMENU);
    // fragment_sub_normal (46) and fragment_subion_main (47) sit next to each other in name order.
    // Their ids and binding classes are unrelated; each reaches only its own case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.fragment_sub_normal, LAYOUT_FRAGMENTSUBNORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.fragment_subion_main, LAYOUT_FRAGMENTSUBIONMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.fragment_user_register_login, LAYOUT_FRAGMENTUSERREGISTERLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.fragment_video_fullscreen, LAYOUT_FRAGMENTVIDEOFULLSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.fragment_web_page_settings, LAYOUT_FRAGMENTWEBPAGESETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.fragment_whale_video_detail, LAYOUT_FRAGMENTWHALEVIDEODETAIL);
    // The include_ layouts are registered like any other. If two puts ever used the same layout
    // id, SparseIntArray.put would replace the earlier value with the later one, and the first
    // layout would silently route to the second layout's case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.include_item_like_header, LAYOUT_INCLUDEITEMLIKEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.include_item_news_video_flag, LAYOUT_INCLUDEITEMNEWSVIDEOFLAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.include_item_recommend_top, LAYOUT_INCLUDEITEMRECOMMENDTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.include_navigation_layout, LAYOUT_INCLUDENAVIGATIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.include_search_heard_layout, LAYOUT_INCLUDESEARCHHEARDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.include_sns_detail_header_layout, LAYOUT_INCLUDESNSDETAILHEADERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.include_topic_detail_layout, LAYOUT_INCLUDETOPICDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.include_video_detail_whale_video, LAYOUT_INCLUDEVIDEODETAILWHALEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.item_all_topic_layout, LAYOUT_ITEMALLTOPICLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.item_attention_author, LAYOUT_ITEMATTENTIONAUTHOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.item_attention_topic, LAYOUT_ITEMATTENTIONTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.item_chat_left, LAYOUT_ITEMCHATLEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.item_chat_right, LAYOUT_ITEMCHATRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.item_column_layout, LAYOUT_ITEMCOLUMNLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.item_comment_news_no_subcomment, LAYOUT_ITEMCOMMENTNEWSNOSUBCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.item_comment_news_subcomment, LAYOUT_ITEMCOMMENTNEWSSUBCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.item_comment_sns_forward_no_subcomment, LAYOUT_ITEMCOMMENTSNSFORWARDNOSUBCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.item_comment_sns_forward_subcomment, LAYOUT_ITEMCOMMENTSNSFORWARDSUBCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.item_comment_sns_no_forward_no_subcomment, LAYOUT_ITEMCOMMENTSNSNOFORWARDNOSUBCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.item_comment_sns_no_forward_subcomment, LAYOUT_ITEMCOMMENTSNSNOFORWARDSUBCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.item_content_recommend_topic, LAYOUT_ITEMCONTENTRECOMMENDTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.item_find_popu_menu, LAYOUT_ITEMFINDPOPUMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.item_flash_news, LAYOUT_ITEMFLASHNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.item_history_hot_key, LAYOUT_ITEMHISTORYHOTKEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.item_hot_album, LAYOUT_ITEMHOTALBUM);
    // item_hot_album (76) and item_hot_album_layout (77) share a prefix but are two keys with two
    // numbers. Their switch cases build FindNewsItemBindingImpl and AlbumItemBindingImpl
    // respectively.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.item_hot_album_layout, LAYOUT_ITEMHOTALBUMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.item_hot_column_author, LAYOUT_ITEMHOTCOLUMNAUTHOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.item_hot_search_key, LAYOUT_ITEMHOTSEARCHKEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.item_image, LAYOUT_ITEMIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.item_industry_list, LAYOUT_ITEMINDUSTRYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.item_like_forward, LAYOUT_ITEMLIKEFORWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.item_like_no_forward, LAYOUT_ITEMLIKENOFORWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.item_message_center, LAYOUT_ITEMMESSAGECENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.item_news_ad_image, LAYOUT_ITEMNEWSADIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.item_news_ad_image_scroll, LAYOUT_ITEMNEWSADIMAGESCROLL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.item_news_ad_video, LAYOUT_ITEMNEWSADVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.item_news_column, LAYOUT_ITEMNEWSCOLUMN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.item_news_column_news, LAYOUT_ITEMNEWSCOLUMNNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.item_news_column_no_pic, LAYOUT_ITEMNEWSCOLUMNNOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.item_news_comment_list, LAYOUT_ITEMNEWSCOMMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.item_news_layout_extra, LAYOUT_ITEMNEWSLAYOUTEXTRA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.item_news_mulit_topics, LAYOUT_ITEMNEWSMULITTOPICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.item_news_multi_images, LAYOUT_ITEMNEWSMULTIIMAGES);
    // item_news_single_image maps to 95 and include_item_news_video_flag to 53. The binding
    // classes chosen for them differ only by the Impl suffix, so checking which number an id maps
    // to is the quickest way to tell which of the two classes a view will receive.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.item_news_single_image, LAYOUT_ITEMNEWSSINGLEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.item_news_single_image_long_title, LAYOUT_ITEMNEWSSINGLEIMAGELONGTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.item_news_single_topic, LAYOUT_ITEMNEWSSINGLETOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.item_news_text_only, LAYOUT_ITEMNEWSTEXTONLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.item_news_top_nav, LAYOUT_ITEMNEWSTOPNAV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.item_news_video_flag, LAYOUT_ITEMNEWSVIDEOFLAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.item_news_video_preview, LAYOUT_ITEMNEWSVIDEOPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.item_news_video_preview_2, LAYOUT_ITEMNEWSVIDEOPREVIEW2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.item_news_whale_video, LAYOUT_ITEMNEWSWHALEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.item_recommend_author, LAYOUT_ITEMRECOMMENDAUTHOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.item_recommend_topic, LAYOUT_ITEMRECOMMENDTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.item_search_topic, LAYOUT_ITEMSEARCHTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.item_search_user, LAYOUT_ITEMSEARCHUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.item_share_layout, LAYOUT_ITEMSHARELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.item_sns_details_discuss_layout, LAYOUT_ITEMSNSDETAILSDISCUSSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.item_sns_post_forwarded_image_multi, LAYOUT_ITEMSNSPOSTFORWARDEDIMAGEMULTI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.item_sns_post_forwarded_image_single, LAYOUT_ITEMSNSPOSTFORWARDEDIMAGESINGLE);
    // The key uses R.layout.item_sns_post_forwarded_image_single_horitontal with its spelling as
    // it stands. It has to name the same resource whose root tag case 112 compares against.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.item_sns_post_forwarded_image_single_horitontal, LAYOUT_ITEMSNSPOSTFORWARDEDIMAGESINGLEHORITONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.item_sns_post_forwarded_image_single_long, LAYOUT_ITEMSNSPOSTFORWARDEDIMAGESINGLELONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.item_sns_post_forwarded_text_only, LAYOUT_ITEMSNSPOSTFORWARDEDTEXTONLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.item_sns_post_image_multi, LAYOUT_ITEMSNSPOSTIMAGEMULTI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.item_sns_post_image_single, LAYOUT_ITEMSNSPOSTIMAGESINGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.item_sns_post_image_single_horizontal, LAYOUT_ITEMSNSPOSTIMAGESINGLEHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.item_sns_post_image_single_long, LAYOUT_ITEMSNSPOSTIMAGESINGLELONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.item_sns_post_text_only, LAYOUT_ITEMSNSPOSTTEXTONLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.item_spanhot_news, LAYOUT_ITEMSPANHOTNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.item_sub_author_or_topic, LAYOUT_ITEMSUBAUTHORORTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.item_subion_flash_news, LAYOUT_ITEMSUBIONFLASHNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.item_subion_image_multi, LAYOUT_ITEMSUBIONIMAGEMULTI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.item_subion_image_single, LAYOUT_ITEMSUBIONIMAGESINGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.item_subion_mulit_topics, LAYOUT_ITEMSUBIONMULITTOPICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.item_subion_text_only, LAYOUT_ITEMSUBIONTEXTONLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.item_subion_video_preview, LAYOUT_ITEMSUBIONVIDEOPREVIEW);
    // item_tag is stored with value 128. Together with case LAYOUT_ITEMTAG and the
    // InnerLayoutIdLookup entry, it forms the complete round trip traced at getLayoutId.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.item_tag, LAYOUT_ITEMTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.item_topic_rv, LAYOUT_ITEMTOPICRV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.item_topic_top_rv_video, LAYOUT_ITEMTOPICTOPRVVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.item_user_list, LAYOUT_ITEMUSERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.item_user_sns_only_text, LAYOUT_ITEMUSERSNSONLYTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.item_user_sns_only_text_forward, LAYOUT_ITEMUSERSNSONLYTEXTFORWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.item_user_sns_text_image, LAYOUT_ITEMUSERSNSTEXTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.item_user_sns_text_image_forward, LAYOUT_ITEMUSERSNSTEXTIMAGEFORWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.item_water_news, LAYOUT_ITEMWATERNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.item_whale_video_relative, LAYOUT_ITEMWHALEVIDEORELATIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.item_whale_video_relative_search, LAYOUT_ITEMWHALEVIDEORELATIVESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.layout_album_detail_head, LAYOUT_LAYOUTALBUMDETAILHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.layout_exo_player_view, LAYOUT_LAYOUTEXOPLAYERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.layout_item_post_bottom, LAYOUT_LAYOUTITEMPOSTBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.layout_item_post_image_multi, LAYOUT_LAYOUTITEMPOSTIMAGEMULTI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.layout_item_post_image_multi_1, LAYOUT_LAYOUTITEMPOSTIMAGEMULTI1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.layout_item_post_image_single, LAYOUT_LAYOUTITEMPOSTIMAGESINGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.layout_item_post_image_single_horizontal, LAYOUT_LAYOUTITEMPOSTIMAGESINGLEHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.layout_item_post_image_single_long, LAYOUT_LAYOUTITEMPOSTIMAGESINGLELONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.layout_item_post_top, LAYOUT_LAYOUTITEMPOSTTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.layout_my_sub_entrance, LAYOUT_LAYOUTMYSUBENTRANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.layout_news_detail_comment, LAYOUT_LAYOUTNEWSDETAILCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.layout_post_details_image_double, LAYOUT_LAYOUTPOSTDETAILSIMAGEDOUBLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.layout_post_details_image_multi, LAYOUT_LAYOUTPOSTDETAILSIMAGEMULTI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.layout_post_details_image_wrap, LAYOUT_LAYOUTPOSTDETAILSIMAGEWRAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.layout_post_images, LAYOUT_LAYOUTPOSTIMAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.layout_skeleton_video_detail, LAYOUT_LAYOUTSKELETONVIDEODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.layout_topic_detail_top, LAYOUT_LAYOUTTOPICDETAILTOP);
    // Last of the 156 puts, value 156. After it the table holds exactly as many keys as its
    // initial capacity, so the next layout added would make SparseIntArray enlarge its arrays once
    // during initialisation.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.layout_whale_video, LAYOUT_LAYOUTWHALEVIDEO);
  }

  /**
   * Builds the binding for a single inflated root view. It translates layoutId to a local number,
   * returns null when the id is not in the table, demands a non-null tag, then lets that number's
   * case compare the tag with its one accepted literal. Example: R.layout.item_chat_left gives 63,
   * the tag must be "layout/item_chat_left_0", and a new ChatLeftBindingImpl over component and
   * view comes back. Any other tag throws IllegalArgumentException. Every successful call
   * constructs a fresh binding; this class caches nothing.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key. That is how this method recognises ids of
    // layouts outside its table, or ids that are not layouts at all.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A zero number skips everything below, including the tag check, and ends at the final return
    // null. A view from a layout not in this table therefore never throws here, whatever tag it
    // carries.
    if(localizedLayoutId > 0) {
      // The tag is read only once the id is known to belong here. It is compared as an Object
      // against String literals, so a tag set to anything other than the expected string fails the
      // match below instead of being ignored.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag fails with a plain RuntimeException, not
      // IllegalArgumentException. A caller that catches only IllegalArgumentException will not
      // intercept this case.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each number from 1 to 156 has one case here. There is no default branch, so a positive
      // value without a case would drop out of the switch and reach return null instead of
      // throwing.
      switch(localizedLayoutId) {
        // activity_acquisition_person_detail is bound by PersonDetailBindingImpl.
        // activity_add_address_book, two cases below, gets PersonEditBindingImpl, so the two
        // Person classes serve two different layouts.
        case  LAYOUT_ACTIVITYACQUISITIONPERSONDETAIL: {
          // The literal sits on the left of equals, so the comparison never calls a method on the
          // tag itself. A tag that is not a String, or a String belonging to another layout,
          // simply fails to match.
          if ("layout/activity_acquisition_person_detail_0".equals(tag)) {
            return new PersonDetailBindingImpl(component, view);
          }
          // The message names the layout by a fixed literal and appends the received tag by string
          // concatenation, which calls toString on a non-String tag. It shows what the view
          // carried, not which layout id was passed in.
          throw new IllegalArgumentException("The tag for activity_acquisition_person_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADSPLASH: {
          if ("layout/activity_ad_splash_0".equals(tag)) {
            // Here and in many cases below, the class name does not follow the layout name, so
            // trace a layout to its binding through its case rather than guessing from names.
            // activity_ad_splash gets AdVideoBinding, while activity_splash gets
            // SplashActivityBindingImpl.
            return new AdVideoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ad_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDADDRESSBOOK: {
          if ("layout/activity_add_address_book_0".equals(tag)) {
            return new PersonEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_address_book is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYALLTOPIC: {
          if ("layout/activity_all_topic_0".equals(tag)) {
            // activity_all_topic is bound by TitleFragmentBinding, a class without the Impl
            // suffix. item_all_topic_layout has its own ItemAllTopicBindingImpl, and the two are
            // not interchangeable, because each case accepts only its own tag.
            return new TitleFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_all_topic is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHAT: {
          if ("layout/activity_chat_0".equals(tag)) {
            // activity_chat uses CommentInputBindingImpl, fragment_chat uses
            // FragmentChatBindingImpl, and the two chat rows use ChatLeftBindingImpl and
            // ChatRightBindingImpl. That makes four chat-named layouts and four distinct classes.
            return new CommentInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOLUMNDETAIL: {
          if ("layout/activity_column_detail_0".equals(tag)) {
            return new ColumnHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_column_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMENTLIST: {
          if ("layout/activity_comment_list_0".equals(tag)) {
            // activity_comment_list gets CommentListBindingImpl. item_news_comment_list, whose
            // name also ends in comment_list, gets NewsCommentListBindingImpl, and
            // fragment_comment_main gets FragmentCommentMainBindingImpl.
            return new CommentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_comment_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITUSERINFO: {
          if ("layout/activity_edit_user_info_0".equals(tag)) {
            // The two user-info layouts split: activity_edit_user_info gets ProfileEditBinding,
            // and activity_edit_user_info_blue_whale gets UserInfoBinding. Because each tag
            // literal differs, a view from one can never be bound by the other's class.
            return new ProfileEditBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_user_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITUSERINFOBLUEWHALE: {
          if ("layout/activity_edit_user_info_blue_whale_0".equals(tag)) {
            return new UserInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_user_info_blue_whale is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINDUSTRY: {
          if ("layout/activity_industry_0".equals(tag)) {
            // activity_industry is bound by FragmentHostBinding, not by a class named after
            // industry. item_industry_list is handled separately by ItemIndustryListBindingImpl at
            // number 81.
            return new FragmentHostBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_industry is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGECENTER: {
          if ("layout/activity_message_center_0".equals(tag)) {
            // activity_message_center is bound by MyMessagesBindingImpl. The row layout
            // item_message_center, number 84, gets ItemMessageCenterBindingImpl.
            return new MyMessagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYATTENTION: {
          if ("layout/activity_my_attention_0".equals(tag)) {
            return new ActivityMyAttentionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_attention is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPUBLISHSNS: {
          if ("layout/activity_publish_sns_0".equals(tag)) {
            return new ActivityPublishSnsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_publish_sns is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPUSHSETTING: {
          if ("layout/activity_push_setting_0".equals(tag)) {
            return new ActivityPushSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_push_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            // activity_search, fragment_search_main and include_search_heard_layout get
            // SearchBindingImpl, SearchMainBindingImpl and SearchPageBinding respectively.
            // fragment_search_history and fragment_search_result_all have classes of their own as
            // well.
            return new SearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new SettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSNSDETAILS: {
          if ("layout/activity_sns_details_0".equals(tag)) {
            // activity_sns_details is bound by SnsDetailsBindingImpl.
            return new SnsDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sns_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new SplashActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTOPIC: {
          if ("layout/activity_topic_0".equals(tag)) {
            // activity_topic is bound by TopicActivityBindingImpl. The topic detail pieces
            // include_topic_detail_layout and layout_topic_detail_top get TopicDetailBinding and
            // NewsTopicBinding.
            return new TopicActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_topic is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUNREGISTER: {
          if ("layout/activity_un_register_0".equals(tag)) {
            // Each of the three un_register layouts has its own class. The class names are spelled
            // UnRegister for the first two and Unregister for the identity verification one, so a
            // search by class name needs both forms.
            return new UnRegisterActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_un_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUNREGISTERCONFIRM: {
          if ("layout/activity_un_register_confirm_0".equals(tag)) {
            return new UnRegisterConfirmActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_un_register_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUNREGISTERIDENTITYVERIFICATION: {
          if ("layout/activity_un_register_identity_verification_0".equals(tag)) {
            return new UnregisterIdentityVerificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_un_register_identity_verification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERCARD: {
          if ("layout/activity_user_card_0".equals(tag)) {
            return new UserCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERLIST: {
          if ("layout/activity_user_list_0".equals(tag)) {
            // activity_user_list is bound by ContactListBinding, which has no Impl suffix.
            // item_user_list has its own UserAttentionBindingImpl.
            return new ContactListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERLOGININFOEDIT: {
          if ("layout/activity_user_login_info_edit_0".equals(tag)) {
            return new UserLoginInfoEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_login_info_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERREGISTERLOGIN: {
          if ("layout/activity_user_register_login_0".equals(tag)) {
            // activity_user_register_login gets UserRegisterLoginBindingImpl, whereas
            // fragment_user_register_login, with a nearly identical name, gets
            // FragmentLoginBindingImpl.
            return new UserRegisterLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_register_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEALTHDETAIL: {
          if ("layout/activity_wealth_detail_0".equals(tag)) {
            return new WealthDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wealth_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBSHELL: {
          if ("layout/activity_webshell_0".equals(tag)) {
            return new ActivityWebShellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_webshell is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWHALEVIDEODETAIL: {
          if ("layout/activity_whale_video_detail_0".equals(tag)) {
            // activity_whale_video_detail gets WhaleVideoDetailBindingImpl, and
            // fragment_whale_video_detail gets FragmentWhaleVideoDetailBindingImpl. The activity_
            // and fragment_ prefixes keep both the numbers (29 and 51) and the tag literals apart.
            return new WhaleVideoDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_whale_video_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPTYVIEWCOMMON2: {
          if ("layout/empty_view_common_2_0".equals(tag)) {
            // The three empty_ layouts, 30 to 32, each have a dedicated class.
            // empty_view_sns_reply_list is bound by EmptySnsReplyListBindingImpl, whose name drops
            // the word view.
            return new EmptyViewCommon2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_view_common_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPTYVIEWSNSREPLYLIST: {
          if ("layout/empty_view_sns_reply_list_0".equals(tag)) {
            return new EmptySnsReplyListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_view_sns_reply_list is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPTYWHALEVIDEO: {
          if ("layout/empty_whale_video_0".equals(tag)) {
            return new EmptyWhaleVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_whale_video is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHAT: {
          if ("layout/fragment_chat_0".equals(tag)) {
            return new FragmentChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMMENTMAIN: {
          if ("layout/fragment_comment_main_0".equals(tag)) {
            return new FragmentCommentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_comment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGCHECKVERSION: {
          if ("layout/fragment_dialog_check_version_0".equals(tag)) {
            // fragment_dialog_check_version is bound by DialogCheckVersionBindingImpl, whose name
            // leaves out the fragment prefix, so it does not sort next to the other Fragment
            // classes.
            return new DialogCheckVersionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_check_version is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXPRESSION: {
          if ("layout/fragment_expression_0".equals(tag)) {
            return new FragmentExpressionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_expression is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINDICATORDISCUSS: {
          if ("layout/fragment_indicator_discuss_0".equals(tag)) {
            return new FragmentIndicatorDiscussBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_indicator_discuss is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINDICATORPUBLISH: {
          if ("layout/fragment_indicator_publish_0".equals(tag)) {
            return new FragmentIndicatorPublishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_indicator_publish is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWSSHAREFLASH: {
          if ("layout/fragment_news_share_flash_0".equals(tag)) {
            return new FragmentNewsShareFlashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_news_share_flash is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWSSHAREPOSTER: {
          if ("layout/fragment_news_share_poster_0".equals(tag)) {
            return new FragmentNewsSharePosterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_news_share_poster is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPERSONCENTER: {
          if ("layout/fragment_person_center_0".equals(tag)) {
            return new FragmentPersonCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_person_center is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHHISTORY: {
          if ("layout/fragment_search_history_0".equals(tag)) {
            // fragment_search_history gets SearchHistoryBinding, which has no Impl suffix. Classes
            // with and without that suffix are mixed throughout this switch.
            return new SearchHistoryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHMAIN: {
          if ("layout/fragment_search_main_0".equals(tag)) {
            return new SearchMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHRESULTALL: {
          if ("layout/fragment_search_result_all_0".equals(tag)) {
            return new SearchResultAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_result_all is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHAREMENU: {
          if ("layout/fragment_share_menu_0".equals(tag)) {
            // fragment_share_menu is bound by ShareMenuBindingImpl, while item_share_layout has
            // its own ShareLayoutBindingImpl.
            return new ShareMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_share_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUBNORMAL: {
          if ("layout/fragment_sub_normal_0".equals(tag)) {
            return new FragmentSubNormalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sub_normal is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUBIONMAIN: {
          if ("layout/fragment_subion_main_0".equals(tag)) {
            return new FragmentSubionMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_subion_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERREGISTERLOGIN: {
          if ("layout/fragment_user_register_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_register_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOFULLSCREEN: {
          if ("layout/fragment_video_fullscreen_0".equals(tag)) {
            return new FragmentVideoFullscreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_fullscreen is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEBPAGESETTINGS: {
          if ("layout/fragment_web_page_settings_0".equals(tag)) {
            return new FragmentWebPageSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_web_page_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWHALEVIDEODETAIL: {
          if ("layout/fragment_whale_video_detail_0".equals(tag)) {
            return new FragmentWhaleVideoDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_whale_video_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEITEMLIKEHEADER: {
          if ("layout/include_item_like_header_0".equals(tag)) {
            // include_item_like_header is bound by ItemMyCommentBinding. The class name gives no
            // hint of this layout, so this case is the place to look when that class appears.
            return new ItemMyCommentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for include_item_like_header is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEITEMNEWSVIDEOFLAG: {
          if ("layout/include_item_news_video_flag_0".equals(tag)) {
            // include_item_news_video_flag gets NewsSingleImageBinding, item_news_single_image
            // gets NewsSingleImageBindingImpl, and item_news_video_flag gets
            // ItemNewsVideoListBinding. Only the Impl suffix separates the first two class names.
            return new NewsSingleImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for include_item_news_video_flag is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEITEMRECOMMENDTOP: {
          if ("layout/include_item_recommend_top_0".equals(tag)) {
            // include_item_recommend_top is bound by NewsItemBinding, a name that does not mention
            // recommend or top.
            return new NewsItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for include_item_recommend_top is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDENAVIGATIONLAYOUT: {
          if ("layout/include_navigation_layout_0".equals(tag)) {
            return new NavigationLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_navigation_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDESEARCHHEARDLAYOUT: {
          if ("layout/include_search_heard_layout_0".equals(tag)) {
            return new SearchPageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for include_search_heard_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDESNSDETAILHEADERLAYOUT: {
          if ("layout/include_sns_detail_header_layout_0".equals(tag)) {
            // include_sns_detail_header_layout gets SnsDetailsPostBinding, which is a different
            // class from the one built for activity_sns_details.
            return new SnsDetailsPostBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for include_sns_detail_header_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDETOPICDETAILLAYOUT: {
          if ("layout/include_topic_detail_layout_0".equals(tag)) {
            return new TopicDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for include_topic_detail_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEVIDEODETAILWHALEVIDEO: {
          if ("layout/include_video_detail_whale_video_0".equals(tag)) {
            // include_video_detail_whale_video is bound by PlayerNotWifiBindingImpl, and
            // layout_whale_video by WhaleVideoNotWifiBinding. These are two similar class names
            // for two different layouts.
            return new PlayerNotWifiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_video_detail_whale_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMALLTOPICLAYOUT: {
          if ("layout/item_all_topic_layout_0".equals(tag)) {
            return new ItemAllTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_all_topic_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMATTENTIONAUTHOR: {
          if ("layout/item_attention_author_0".equals(tag)) {
            return new ItemAttentionAuthorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_attention_author is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMATTENTIONTOPIC: {
          if ("layout/item_attention_topic_0".equals(tag)) {
            // item_attention_topic gets AttentionTopicBindingImpl, while its neighbour
            // item_attention_author keeps the Item prefix in ItemAttentionAuthorBindingImpl.
            return new AttentionTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_attention_topic is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATLEFT: {
          if ("layout/item_chat_left_0".equals(tag)) {
            return new ChatLeftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_left is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATRIGHT: {
          if ("layout/item_chat_right_0".equals(tag)) {
            return new ChatRightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_right is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOLUMNLAYOUT: {
          if ("layout/item_column_layout_0".equals(tag)) {
            return new ColumnLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_column_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMENTNEWSNOSUBCOMMENT: {
          if ("layout/item_comment_news_no_subcomment_0".equals(tag)) {
            return new ItemCommentNewsNoSubcommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_comment_news_no_subcomment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMENTNEWSSUBCOMMENT: {
          if ("layout/item_comment_news_subcomment_0".equals(tag)) {
            return new ItemCommentNewsSubcommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_comment_news_subcomment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMENTSNSFORWARDNOSUBCOMMENT: {
          if ("layout/item_comment_sns_forward_no_subcomment_0".equals(tag)) {
            // item_comment_sns_forward_no_subcomment is bound by ItemCommentSnsForwardBindingImpl,
            // whose name leaves out the no_subcomment part. The subcomment variant below gets
            // ItemCommentSnsForwardSubcommentBindingImpl.
            return new ItemCommentSnsForwardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_comment_sns_forward_no_subcomment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMENTSNSFORWARDSUBCOMMENT: {
          if ("layout/item_comment_sns_forward_subcomment_0".equals(tag)) {
            return new ItemCommentSnsForwardSubcommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_comment_sns_forward_subcomment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMENTSNSNOFORWARDNOSUBCOMMENT: {
          if ("layout/item_comment_sns_no_forward_no_subcomment_0".equals(tag)) {
            return new ItemCommentSnsNoForwardNoSubcommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_comment_sns_no_forward_no_subcomment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMENTSNSNOFORWARDSUBCOMMENT: {
          if ("layout/item_comment_sns_no_forward_subcomment_0".equals(tag)) {
            // item_comment_sns_no_forward_subcomment gets PostReplyItemBinding, while
            // item_sns_details_discuss_layout gets PostReplyItemBindingImpl. The two classes
            // differ only by their suffix and serve different layouts.
            return new PostReplyItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_comment_sns_no_forward_subcomment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONTENTRECOMMENDTOPIC: {
          if ("layout/item_content_recommend_topic_0".equals(tag)) {
            // item_content_recommend_topic gets RecommendTopicBindingImpl, and
            // item_recommend_topic gets TopicBindingImpl. The class whose name matches
            // item_recommend_topic therefore belongs to the other layout.
            return new RecommendTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_content_recommend_topic is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFINDPOPUMENU: {
          if ("layout/item_find_popu_menu_0".equals(tag)) {
            // The tag literal keeps the layout's spelling popu. The comparison is exact, so
            // renaming the layout file changes both R.layout.item_find_popu_menu and the tag the
            // view carries, and the literals here and in InnerLayoutIdLookup must follow.
            return new FindPopupMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_find_popu_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFLASHNEWS: {
          if ("layout/item_flash_news_0".equals(tag)) {
            return new ItemFlashNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_flash_news is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHISTORYHOTKEY: {
          if ("layout/item_history_hot_key_0".equals(tag)) {
            return new HistoryHotKeyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_history_hot_key is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOTALBUM: {
          if ("layout/item_hot_album_0".equals(tag)) {
            // item_hot_album is bound by FindNewsItemBindingImpl, and item_water_news by
            // FindNewsItemBindingImpl2. item_hot_album_layout, despite the shared prefix, gets
            // AlbumItemBindingImpl.
            return new FindNewsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hot_album is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOTALBUMLAYOUT: {
          if ("layout/item_hot_album_layout_0".equals(tag)) {
            return new AlbumItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hot_album_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOTCOLUMNAUTHOR: {
          if ("layout/item_hot_column_author_0".equals(tag)) {
            // item_hot_column_author gets HotMenItemBindingImpl. Nothing in the class name points
            // to column or author.
            return new HotMenItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hot_column_author is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOTSEARCHKEY: {
          if ("layout/item_hot_search_key_0".equals(tag)) {
            // item_hot_search_key gets SearchKeyItemBindingImpl, and item_history_hot_key gets
            // HistoryHotKeyBindingImpl. These two similar key layouts have separate numbers, 79
            // and 75.
            return new SearchKeyItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hot_search_key is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIMAGE: {
          if ("layout/item_image_0".equals(tag)) {
            return new ImageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINDUSTRYLIST: {
          if ("layout/item_industry_list_0".equals(tag)) {
            return new ItemIndustryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_industry_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIKEFORWARD: {
          if ("layout/item_like_forward_0".equals(tag)) {
            return new ItemLikeForwardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_like_forward is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIKENOFORWARD: {
          if ("layout/item_like_no_forward_0".equals(tag)) {
            return new ItemLikeNoForwardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_like_no_forward is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAGECENTER: {
          if ("layout/item_message_center_0".equals(tag)) {
            return new ItemMessageCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWSADIMAGE: {
          if ("layout/item_news_ad_image_0".equals(tag)) {
            // The three ad layouts, 85 to 87, map one to one onto AdImageItemBindingImpl,
            // AdImageScrollItemBindingImpl and AdVideoItemBindingImpl. AdVideoBinding, without
            // Item, belongs to activity_ad_splash instead.
            return new AdImageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_news_ad_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWSADIMAGESCROLL: {
          if ("layout/item_news_ad_image_scroll_0".equals(tag)) {
            return new AdImageScrollItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_news_ad_image_scroll is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWSADVIDEO: {
          if ("layout/item_news_ad_video_0".equals(tag)) {
            return new AdVideoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_news_ad_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWSCOLUMN: {
          if ("layout/item_news_column_0".equals(tag)) {
            // item_news_column gets NewsColumnWithAuthorBindingImpl, item_news_column_news gets
            // NewsColumnPicBindingImpl, and item_news_column_no_pic gets
            // NewsColumnNoPicBindingImpl. item_column_layout, number 65, has
            // ColumnLayoutBindingImpl.
            return new NewsColumnWithAuthorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_news_column is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWSCOLUMNNEWS: {
          if ("layout/item_news_column_news_0".equals(tag)) {
            return new NewsColumnPicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_news_column_news is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWSCOLUMNNOPIC: {
          if ("layout/item_news_column_no_pic_0".equals(tag)) {
            return new NewsColumnNoPicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_news_column_no_pic is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWSCOMMENTLIST: {
          if ("layout/item_news_comment_list_0".equals(tag)) {
            return new NewsCommentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_news_comment_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWSLAYOUTEXTRA: {
          if ("layout/item_news_layout_extra_0".equals(tag)) {
            return new NewsLayoutExtraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_news_layout_extra is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWSMULITTOPICS: {
          if ("layout/item_news_mulit_topics_0".equals(tag)) {
            // item_news_mulit_topics gets NewsMultiTopicsBindingImpl, whose name is spelled multi.
            // Search for the layout by its own spelling and for the class by the other one.
            return new NewsMultiTopicsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_news_mulit_topics is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWSMULTIIMAGES: {
          if ("layout/item_news_multi_images_0".equals(tag)) {
            return new NewsMultiImagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_news_multi_images is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWSSINGLEIMAGE: {
          if ("layout/item_news_single_image_0".equals(tag)) {
            return new NewsSingleImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_news_single_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWSSINGLEIMAGELONGTITLE: {
          if ("layout/item_news_single_image_long_title_0".equals(tag)) {
            // item_news_single_image_long_title is bound by SingleImageNewsBindingImpl, a
            // different class from the one for item_news_single_image at number 95.
            return new SingleImageNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_news_single_image_long_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWSSINGLETOPIC: {
          if ("layout/item_news_single_topic_0".equals(tag)) {
            return new SingleTopicNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_news_single_topic is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWSTEXTONLY: {
          if ("layout/item_news_text_only_0".equals(tag)) {
            return new TextOnlyNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_news_text_only is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWSTOPNAV: {
          if ("layout/item_news_top_nav_0".equals(tag)) {
            return new TopNavBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_news_top_nav is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWSVIDEOFLAG: {
          if ("layout/item_news_video_flag_0".equals(tag)) {
            return new ItemNewsVideoListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_news_video_flag is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWSVIDEOPREVIEW: {
          if ("layout/item_news_video_preview_0".equals(tag)) {
            return new ItemNewsVideoPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_news_video_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWSVIDEOPREVIEW2: {
          if ("layout/item_news_video_preview_2_0".equals(tag)) {
            return new ItemNewsVideoPreview2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_news_video_preview_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWSWHALEVIDEO: {
          if ("layout/item_news_whale_video_0".equals(tag)) {
            // item_news_whale_video gets WhaleVideoItemBinding, which has no Impl suffix, unlike
            // most item_news_ classes.
            return new WhaleVideoItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_news_whale_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECOMMENDAUTHOR: {
          if ("layout/item_recommend_author_0".equals(tag)) {
            return new RecommendAuthorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recommend_author is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECOMMENDTOPIC: {
          if ("layout/item_recommend_topic_0".equals(tag)) {
            return new TopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recommend_topic is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHTOPIC: {
          if ("layout/item_search_topic_0".equals(tag)) {
            return new SearchTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_topic is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHUSER: {
          if ("layout/item_search_user_0".equals(tag)) {
            return new SearchUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHARELAYOUT: {
          if ("layout/item_share_layout_0".equals(tag)) {
            return new ShareLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_share_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSNSDETAILSDISCUSSLAYOUT: {
          if ("layout/item_sns_details_discuss_layout_0".equals(tag)) {
            return new PostReplyItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sns_details_discuss_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSNSPOSTFORWARDEDIMAGEMULTI: {
          if ("layout/item_sns_post_forwarded_image_multi_0".equals(tag)) {
            return new PostForwardedMultiImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sns_post_forwarded_image_multi is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSNSPOSTFORWARDEDIMAGESINGLE: {
          if ("layout/item_sns_post_forwarded_image_single_0".equals(tag)) {
            return new PostForwardedSingleImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sns_post_forwarded_image_single is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSNSPOSTFORWARDEDIMAGESINGLEHORITONTAL: {
          if ("layout/item_sns_post_forwarded_image_single_horitontal_0".equals(tag)) {
            // The tag literal keeps horitontal, while the class name
            // PostForwardedImageSingleHorizontalBindingImpl is spelled horizontal. Only the
            // literal has to match the view's tag.
            return new PostForwardedImageSingleHorizontalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sns_post_forwarded_image_single_horitontal is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSNSPOSTFORWARDEDIMAGESINGLELONG: {
          if ("layout/item_sns_post_forwarded_image_single_long_0".equals(tag)) {
            return new PostForwardedImageSingleLongBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sns_post_forwarded_image_single_long is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSNSPOSTFORWARDEDTEXTONLY: {
          if ("layout/item_sns_post_forwarded_text_only_0".equals(tag)) {
            return new PostForwardedTextOnlyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sns_post_forwarded_text_only is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSNSPOSTIMAGEMULTI: {
          if ("layout/item_sns_post_image_multi_0".equals(tag)) {
            // item_sns_post_image_multi gets PostImageMultiBindingImpl.
            // layout_item_post_image_multi gets PostImageMultiBindingImpl2, and
            // layout_item_post_image_multi_1 gets PostImageMultiOneBindingImpl, so there are three
            // classes for three multi-image layouts.
            return new PostImageMultiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sns_post_image_multi is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSNSPOSTIMAGESINGLE: {
          if ("layout/item_sns_post_image_single_0".equals(tag)) {
            return new PostImageSingleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sns_post_image_single is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSNSPOSTIMAGESINGLEHORIZONTAL: {
          if ("layout/item_sns_post_image_single_horizontal_0".equals(tag)) {
            return new PostImageSingleHorizontalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sns_post_image_single_horizontal is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSNSPOSTIMAGESINGLELONG: {
          if ("layout/item_sns_post_image_single_long_0".equals(tag)) {
            // Three single-long layouts have three classes: ItemSnsPostImageSingleLongBindingImpl
            // here, PostForwardedImageSingleLongBindingImpl for the forwarded item, and
            // ItemPostImageSingleLongBindingImpl for layout_item_post_image_single_long.
            return new ItemSnsPostImageSingleLongBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sns_post_image_single_long is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSNSPOSTTEXTONLY: {
          if ("layout/item_sns_post_text_only_0".equals(tag)) {
            return new ItemSnsPostTextOnlyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sns_post_text_only is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSPANHOTNEWS: {
          if ("layout/item_spanhot_news_0".equals(tag)) {
            return new ItemSpanhotNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_spanhot_news is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUBAUTHORORTOPIC: {
          if ("layout/item_sub_author_or_topic_0".equals(tag)) {
            // item_sub_author_or_topic is bound by SubscriptionItemBindingImpl. Its neighbour
            // item_subion_flash_news gets FlashNewsBindingImpl, not the ItemFlashNewsBindingImpl
            // used for item_flash_news.
            return new SubscriptionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sub_author_or_topic is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUBIONFLASHNEWS: {
          if ("layout/item_subion_flash_news_0".equals(tag)) {
            return new FlashNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_subion_flash_news is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUBIONIMAGEMULTI: {
          if ("layout/item_subion_image_multi_0".equals(tag)) {
            return new FeedImageMultiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_subion_image_multi is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUBIONIMAGESINGLE: {
          if ("layout/item_subion_image_single_0".equals(tag)) {
            // item_subion_image_single is bound by ItemSubionMultiImageBindingImpl, the class with
            // Multi in its name. item_subion_image_multi, just above, gets
            // FeedImageMultiBindingImpl, so go by these cases rather than the names.
            return new ItemSubionMultiImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_subion_image_single is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUBIONMULITTOPICS: {
          if ("layout/item_subion_mulit_topics_0".equals(tag)) {
            return new ItemSubionMultiTopicsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_subion_mulit_topics is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUBIONTEXTONLY: {
          if ("layout/item_subion_text_only_0".equals(tag)) {
            return new ItemSubionTextOnlyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_subion_text_only is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUBIONVIDEOPREVIEW: {
          if ("layout/item_subion_video_preview_0".equals(tag)) {
            return new ItemSubionVideoPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_subion_video_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTAG: {
          if ("layout/item_tag_0".equals(tag)) {
            // item_tag, local number 128, is bound by KeyTextBinding. This is the case reached in
            // the round trip traced at getLayoutId.
            return new KeyTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTOPICRV: {
          if ("layout/item_topic_rv_0".equals(tag)) {
            return new ItemTopicRvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_topic_rv is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTOPICTOPRVVIDEO: {
          if ("layout/item_topic_top_rv_video_0".equals(tag)) {
            return new ItemTopicTopRvVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_topic_top_rv_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERLIST: {
          if ("layout/item_user_list_0".equals(tag)) {
            return new UserAttentionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERSNSONLYTEXT: {
          if ("layout/item_user_sns_only_text_0".equals(tag)) {
            return new SnsOnlyTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_sns_only_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERSNSONLYTEXTFORWARD: {
          if ("layout/item_user_sns_only_text_forward_0".equals(tag)) {
            // item_user_sns_only_text and its forward variant get SnsOnlyTextBindingImpl and
            // SnsOnlyTextForwardBindingImpl. The text_image pair below gets
            // PostTextImageBindingImpl and PostTextImageForwardBindingImpl.
            return new SnsOnlyTextForwardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_sns_only_text_forward is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERSNSTEXTIMAGE: {
          if ("layout/item_user_sns_text_image_0".equals(tag)) {
            return new PostTextImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_sns_text_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERSNSTEXTIMAGEFORWARD: {
          if ("layout/item_user_sns_text_image_forward_0".equals(tag)) {
            return new PostTextImageForwardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_sns_text_image_forward is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWATERNEWS: {
          if ("layout/item_water_news_0".equals(tag)) {
            return new FindNewsItemBindingImpl2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_water_news is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWHALEVIDEORELATIVE: {
          if ("layout/item_whale_video_relative_0".equals(tag)) {
            // item_whale_video_relative gets VideoRelativeSearchBindingImpl2, and
            // item_whale_video_relative_search gets VideoRelativeSearchBindingImpl. The unnumbered
            // class belongs to the layout whose name ends in _search.
            return new VideoRelativeSearchBindingImpl2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_whale_video_relative is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWHALEVIDEORELATIVESEARCH: {
          if ("layout/item_whale_video_relative_search_0".equals(tag)) {
            return new VideoRelativeSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_whale_video_relative_search is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTALBUMDETAILHEAD: {
          if ("layout/layout_album_detail_head_0".equals(tag)) {
            return new AlbumDetailHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_album_detail_head is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEXOPLAYERVIEW: {
          if ("layout/layout_exo_player_view_0".equals(tag)) {
            return new ExoPlayerViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_exo_player_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMPOSTBOTTOM: {
          if ("layout/layout_item_post_bottom_0".equals(tag)) {
            // layout_item_post_bottom is bound by PostItemBinding, while layout_item_post_top,
            // further down, gets ItemPostTopBindingImpl. The top and bottom pieces do not share a
            // naming pattern.
            return new PostItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_post_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMPOSTIMAGEMULTI: {
          if ("layout/layout_item_post_image_multi_0".equals(tag)) {
            return new PostImageMultiBindingImpl2(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_post_image_multi is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMPOSTIMAGEMULTI1: {
          if ("layout/layout_item_post_image_multi_1_0".equals(tag)) {
            return new PostImageMultiOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_post_image_multi_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMPOSTIMAGESINGLE: {
          if ("layout/layout_item_post_image_single_0".equals(tag)) {
            return new ItemPostImageSingleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_post_image_single is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMPOSTIMAGESINGLEHORIZONTAL: {
          if ("layout/layout_item_post_image_single_horizontal_0".equals(tag)) {
            return new ItemPostImageSingleHorizontalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_post_image_single_horizontal is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMPOSTIMAGESINGLELONG: {
          if ("layout/layout_item_post_image_single_long_0".equals(tag)) {
            return new ItemPostImageSingleLongBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_post_image_single_long is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMPOSTTOP: {
          if ("layout/layout_item_post_top_0".equals(tag)) {
            return new ItemPostTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_post_top is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMYSUBENTRANCE: {
          if ("layout/layout_my_sub_entrance_0".equals(tag)) {
            return new MySubEntranceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_my_sub_entrance is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNEWSDETAILCOMMENT: {
          if ("layout/layout_news_detail_comment_0".equals(tag)) {
            return new NewsDetailCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_news_detail_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPOSTDETAILSIMAGEDOUBLE: {
          if ("layout/layout_post_details_image_double_0".equals(tag)) {
            return new PostDetailsImageDoubleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_post_details_image_double is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPOSTDETAILSIMAGEMULTI: {
          if ("layout/layout_post_details_image_multi_0".equals(tag)) {
            // layout_post_details_image_multi gets PostDetailsMultiImageBinding, and
            // layout_post_details_image_wrap gets PostDetailsSingleImageBinding. The wrap layout
            // is the one behind the class named Single.
            return new PostDetailsMultiImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_post_details_image_multi is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPOSTDETAILSIMAGEWRAP: {
          if ("layout/layout_post_details_image_wrap_0".equals(tag)) {
            return new PostDetailsSingleImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_post_details_image_wrap is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPOSTIMAGES: {
          if ("layout/layout_post_images_0".equals(tag)) {
            return new LayoutPostImagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_post_images is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSKELETONVIDEODETAIL: {
          if ("layout/layout_skeleton_video_detail_0".equals(tag)) {
            return new SkeletonVideoDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_skeleton_video_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTOPICDETAILTOP: {
          if ("layout/layout_topic_detail_top_0".equals(tag)) {
            return new NewsTopicBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_topic_detail_top is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTWHALEVIDEO: {
          if ("layout/layout_whale_video_0".equals(tag)) {
            // This is the last case, number 156. Like every case above, its block either returns
            // or throws, so a matched number never falls past the end of the switch.
            return new WhaleVideoNotWifiBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_whale_video is invalid. Received: " + tag);
        }
      }
    }
    // Reached when the lookup gave 0, or, with the tables in step, never for a positive number.
    // Returning null instead of throwing tells the caller that this mapper has no binding for the
    // layout.
    return null;
  }

  /**
   * Overload for a layout inflated into several root views. It uses the same id lookup but
   * inspects the tag of the first view only. Every path through it ends in null, since no case
   * builds a binding from an array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before the lookup, which also keeps the views[0] read
    // below within range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is read; the tags of later views in the array are never examined.
      final Object tag = views[0].getTag();
      // This follows the same rule as the single-view method: a known layout whose first view has
      // no tag throws RuntimeException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root-view tag to the layout resource id, using InnerLayoutIdLookup.
   * Worked round trip: "layout/item_tag_0" yields R.layout.item_tag. Passing that id to
   * getDataBinder gives local number 128, whose case accepts the same literal and builds a
   * KeyTextBinding. The round trip holds only while the literal here and the one in the switch
   * stay identical.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map. Unknown tags also give 0, so the caller
    // cannot tell the two apart. The map itself has no null key, so it would have produced the
    // same 0.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys runs that nested class's static initialiser. Its
    // 156 entries are therefore built on the first call to this method rather than when the outer
    // class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // tmpVal is checked for null before it is unboxed. Returning it directly would throw
    // NullPointerException for any tag missing from the map.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name through InnerBrLookup. Ids 0 to 38 are filled; any
   * other id, including a negative one, gives null, because SparseArray.get returns null for an
   * absent key. Example: 20 gives "model" and 37 gives "viewModel".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with getLayoutId, the first call initialises InnerBrLookup and its 39 entries; later
    // calls only read them.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers this one depends on: the base-adapters mapper of the androidx data binding
   * library and two mappers from other packages. Each call builds a new list with new mapper
   * instances, so a caller that needs the same objects across calls has to keep the first result.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three adds below, so the list never resizes.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // Fully qualified names are required because each of these classes shares the simple name
    // DataBinderMapperImpl with this class. Importing them would clash with the class being
    // declared here.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The returned list keeps the order of these adds. That order matters only to a caller that
    // asks the mappers one after another and stops at the first non-null answer.
    result.add(new com.allenliu.badgeview.DataBinderMapperImpl());
    result.add(new com.midenia.framework.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder for the id-to-name table of binding variables. It is kept apart so its static
   * block runs only when convertBrIdToString first reads sKeys. The JVM runs a class initialiser
   * once and makes other threads wait for it, so concurrent first calls all see one fully built
   * table.
   */
  private static class InnerBrLookup {
    /**
     * A capacity of 39 covers ids 0 to 38, so the puts below never enlarge the arrays. Keys arrive
     * in ascending order, so each put lands at the end of SparseArray's sorted key array without
     * shifting earlier entries.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(39);

    static {
      // Id 0 is _all, the id the data binding library uses to signal that every property changed
      // at once. It resolves to a name like any other id.
      sKeys.put(0, "_all");
      // Ids 1 to 38 follow the alphabetical order of the names, from actionContent at 1 to width
      // at 38. The table has no gaps, so only ids outside 0 to 38 return null.
      sKeys.put(1, "actionContent");
      sKeys.put(2, "adNews");
      sKeys.put(3, "attentionNum");
      sKeys.put(4, "authorAvatar");
      sKeys.put(5, "canComment");
      sKeys.put(6, "commentId");
      sKeys.put(7, "commentNum");
      sKeys.put(8, "content");
      sKeys.put(9, "cover");
      sKeys.put(10, "describe");
      sKeys.put(11, "displayTime");
      sKeys.put(12, "emotionKeyboardShowing");
      sKeys.put(13, "emptyContent");
      sKeys.put(14, "height");
      sKeys.put(15, "isAttention");
      sKeys.put(16, "isInput");
      sKeys.put(17, "isShow");
      sKeys.put(18, "isSoldOut");
      sKeys.put(19, "key");
      sKeys.put(20, "model");
      sKeys.put(21, "news");
      sKeys.put(22, "newsId");
      sKeys.put(23, "originImageUrl");
      sKeys.put(24, "placeholder");
      sKeys.put(25, "playerModel");
      sKeys.put(26, "result");
      sKeys.put(27, "rootBackgroundColor");
      sKeys.put(28, "show");
      sKeys.put(29, "showAttendButton");
      sKeys.put(30, "showNotWifiTips");
      sKeys.put(31, "showOperationButton");
      sKeys.put(32, "time");
      sKeys.put(33, "title");
      sKeys.put(34, "topicName");
      sKeys.put(35, "url");
      sKeys.put(36, "urls");
      // viewModel at 37 and model at 20 are two separate entries. Looking up either returns its
      // own name, with no relation between the two ids.
      sKeys.put(37, "viewModel");
      sKeys.put(38, "width");
    }
  }

  /**
   * Holds the tag-to-layout-id direction as a HashMap keyed by the full tag literal, matching the
   * 156 keys of INTERNAL_LAYOUT_ID_LOOKUP. Each key equals the string one switch case accepts, and
   * each value is the R.layout id that maps to that case's number. A mismatch in either would
   * break the round trip between getLayoutId and getDataBinder.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds an initial capacity of 156 up to 256 buckets, with a resize threshold of 256
     * × 0.75 = 192, so the 156 puts never trigger a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(156);

    static {
      // Every key has the form layout/ followed by the layout name and _0. The entries come in the
      // same name order as INTERNAL_LAYOUT_ID_LOOKUP, which keeps a line-by-line check of the two
      // tables simple.
      sKeys.put("layout/activity_acquisition_person_detail_0", com.lantarix.app.news.R.layout.activity_acquisition_person_detail);
      sKeys.put("layout/activity_ad_splash_0", com.lantarix.app.news.R.layout.activity_ad_splash);
      sKeys.put("layout/activity_add_address_book_0", com.lantarix.app.news.R.layout.activity_add_address_book);
      sKeys.put("layout/activity_all_topic_0", com.lantarix.app.news.R.layout.activity_all_topic);
      sKeys.put("layout/activity_chat_0", com.lantarix.app.news.R.layout.activity_chat);
      sKeys.put("layout/activity_column_detail_0", com.lantarix.app.news.R.layout.activity_column_detail);
      sKeys.put("layout/activity_comment_list_0", com.lantarix.app.news.R.layout.activity_comment_list);
      sKeys.put("layout/activity_edit_user_info_0", com.lantarix.app.news.R.layout.activity_edit_user_info);
      sKeys.put("layout/activity_edit_user_info_blue_whale_0", com.lantarix.app.news.R.layout.activity_edit_user_info_blue_whale);
      sKeys.put("layout/activity_industry_0", com.lantarix.app.news.R.layout.activity_industry);
      sKeys.put("layout/activity_message_center_0", com.lantarix.app.news.R.layout.activity_message_center);
      sKeys.put("layout/activity_my_attention_0", com.lantarix.app.news.R.layout.activity_my_attention);
      sKeys.put("layout/activity_publish_sns_0", com.lantarix.app.news.R.layout.activity_publish_sns);
      sKeys.put("layout/activity_push_setting_0", com.lantarix.app.news.R.layout.activity_push_setting);
      sKeys.put("layout/activity_search_0", com.lantarix.app.news.R.layout.activity_search);
      sKeys.put("layout/activity_setting_0", com.lantarix.app.news.R.layout.activity_setting);
      sKeys.put("layout/activity_sns_details_0", com.lantarix.app.news.R.layout.activity_sns_details);
      sKeys.put("layout/activity_splash_0", com.lantarix.app.news.R.layout.activity_splash);
      sKeys.put("layout/activity_topic_0", com.lantarix.app.news.R.layout.activity_topic);
      sKeys.put("layout/activity_un_register_0", com.lantarix.app.news.R.layout.activity_un_register);
      sKeys.put("layout/activity_un_register_confirm_0", com.lantarix.app.news.R.layout.activity_un_register_confirm);
      sKeys.put("layout/activity_un_register_identity_verification_0", com.lantarix.app.news.R.layout.activity_un_register_identity_verification);
      sKeys.put("layout/activity_user_card_0", com.lantarix.app.news.R.layout.activity_user_card);
      sKeys.put("layout/activity_user_list_0", com.lantarix.app.news.R.layout.activity_user_list);
      sKeys.put("layout/activity_user_login_info_edit_0", com.lantarix.app.news.R.layout.activity_user_login_info_edit);
      sKeys.put("layout/activity_user_register_login_0", com.lantarix.app.news.R.layout.activity_user_register_login);
      sKeys.put("layout/activity_wealth_detail_0", com.lantarix.app.news.R.layout.activity_wealth_detail);
      sKeys.put("layout/activity_webshell_0", com.lantarix.app.news.R.layout.activity_webshell);
      sKeys.put("layout/activity_whale_video_detail_0", com.lantarix.app.news.R.layout.activity_whale_video_detail);
      sKeys.put("layout/empty_view_common_2_0", com.lantarix.app.news.R.layout.empty_view_common_2);
      sKeys.put("layout/empty_view_sns_reply_list_0", com.lantarix.app.news.R.layout.empty_view_sns_reply_list);
      sKeys.put("layout/empty_whale_video_0", com.lantarix.app.news.R.layout.empty_whale_video);
      sKeys.put("layout/fragment_chat_0", com.lantarix.app.news.R.layout.fragment_chat);
      sKeys.put("layout/fragment_comment_main_0", com.lantarix.app.news.R.layout.fragment_comment_main);
      sKeys.put("layout/fragment_dialog_check_version_0", com.lantarix.app.news.R.layout.fragment_dialog_check_version);
      sKeys.put("layout/fragment_expression_0", com.lantarix.app.news.R.layout.fragment_expression);
      sKeys.put("layout/fragment_indicator_discuss_0", com.lantarix.app.news.R.layout.fragment_indicator_discuss);
      sKeys.put("layout/fragment_indicator_publish_0", com.lantarix.app.news.R.layout.fragment_indicator_publish);
      sKeys.put("layout/fragment_news_share_flash_0", com.lantarix.app.news.R.layout.fragment_news_share_flash);
      sKeys.put("layout/fragment_news_share_poster_0", com.lantarix.app.news.R.layout.fragment_news_share_poster);
      sKeys.put("layout/fragment_person_center_0", com.lantarix.app.news.R.layout.fragment_person_center);
      sKeys.put("layout/fragment_search_history_0", com.lantarix.app.news.R.layout.fragment_search_history);
      sKeys.put("layout/fragment_search_main_0", com.lantarix.app.news.R.layout.fragment_search_main);
      sKeys.put("layout/fragment_search_result_all_0", com.lantarix.app.news.R.layout.fragment_search_result_all);
      sKeys.put("layout/fragment_share_menu_0", com.lantarix.app.news.R.layout.fragment_share_menu);
      sKeys.put("layout/fragment_sub_normal_0", com.lantarix.app.news.R.layout.fragment_sub_normal);
      sKeys.put("layout/fragment_subion_main_0", com.lantarix.app.news.R.layout.fragment_subion_main);
      sKeys.put("layout/fragment_user_register_login_0", com.lantarix.app.news.R.layout.fragment_user_register_login);
      sKeys.put("layout/fragment_video_fullscreen_0", com.lantarix.app.news.R.layout.fragment_video_fullscreen);
      sKeys.put("layout/fragment_web_page_settings_0", com.lantarix.app.news.R.layout.fragment_web_page_settings);
      sKeys.put("layout/fragment_whale_video_detail_0", com.lantarix.app.news.R.layout.fragment_whale_video_detail);
      sKeys.put("layout/include_item_like_header_0", com.lantarix.app.news.R.layout.include_item_like_header);
      // The include_ prefix is part of the key. "layout/include_item_news_video_flag_0" and
      // "layout/item_news_video_flag_0" therefore resolve to two different layout ids.
      sKeys.put("layout/include_item_news_video_flag_0", com.lantarix.app.news.R.layout.include_item_news_video_flag);
      sKeys.put("layout/include_item_recommend_top_0", com.lantarix.app.news.R.layout.include_item_recommend_top);
      sKeys.put("layout/include_navigation_layout_0", com.lantarix.app.news.R.layout.include_navigation_layout);
      sKeys.put("layout/include_search_heard_layout_0", com.lantarix.app.news.R.layout.include_search_heard_layout);
      sKeys.put("layout/include_sns_detail_header_layout_0", com.lantarix.app.news.R.layout.include_sns_detail_header_layout);
      sKeys.put("layout/include_topic_detail_layout_0", com.lantarix.app.news.R.layout.include_topic_detail_layout);
      sKeys.put("layout/include_video_detail_whale_video_0", com.lantarix.app.news.R.layout.include_video_detail_whale_video);
      sKeys.put("layout/item_all_topic_layout_0", com.lantarix.app.news.R.layout.item_all_topic_layout);
      sKeys.put("layout/item_attention_author_0", com.lantarix.app.news.R.layout.item_attention_author);
      sKeys.put("layout/item_attention_topic_0", com.lantarix.app.news.R.layout.item_attention_topic);
      sKeys.put("layout/item_chat_left_0", com.lantarix.app.news.R.layout.item_chat_left);
      sKeys.put("layout/item_chat_right_0", com.lantarix.app.news.R.layout.item_chat_right);
      sKeys.put("layout/item_column_layout_0", com.lantarix.app.news.R.layout.item_column_layout);
      sKeys.put("layout/item_comment_news_no_subcomment_0", com.lantarix.app.news.R.layout.item_comment_news_no_subcomment);
      sKeys.put("layout/item_comment_news_subcomment_0", com.lantarix.app.news.R.layout.item_comment_news_subcomment);
      sKeys.put("layout/item_comment_sns_forward_no_subcomment_0", com.lantarix.app.news.R.layout.item_comment_sns_forward_no_subcomment);
      sKeys.put("layout/item_comment_sns_forward_subcomment_0", com.lantarix.app.news.R.layout.item_comment_sns_forward_subcomment);
      sKeys.put("layout/item_comment_sns_no_forward_no_subcomment_0", com.lantarix.app.news.R.layout.item_comment_sns_no_forward_no_subcomment);
      sKeys.put("layout/item_comment_sns_no_forward_subcomment_0", com.lantarix.app.news.R.layout.item_comment_sns_no_forward_subcomment);
      sKeys.put("layout/item_content_recommend_topic_0", com.lantarix.app.news.R.layout.item_content_recommend_topic);
      sKeys.put("layout/item_find_popu_menu_0", com.lantarix.app.news.R.layout.item_find_popu_menu);
      sKeys.put("layout/item_flash_news_0", com.lantarix.app.news.R.layout.item_flash_news);
      sKeys.put("layout/item_history_hot_key_0", com.lantarix.app.news.R.layout.item_history_hot_key);
      sKeys.put("layout/item_hot_album_0", com.lantarix.app.news.R.layout.item_hot_album);
      sKeys.put("layout/item_hot_album_layout_0", com.lantarix.app.news.R.layout.item_hot_album_layout);
      sKeys.put("layout/item_hot_column_author_0", com.lantarix.app.news.R.layout.item_hot_column_author);
      sKeys.put("layout/item_hot_search_key_0", com.lantarix.app.news.R.layout.item_hot_search_key);
      sKeys.put("layout/item_image_0", com.lantarix.app.news.R.layout.item_image);
      sKeys.put("layout/item_industry_list_0", com.lantarix.app.news.R.layout.item_industry_list);
      sKeys.put("layout/item_like_forward_0", com.lantarix.app.news.R.layout.item_like_forward);
      sKeys.put("layout/item_like_no_forward_0", com.lantarix.app.news.R.layout.item_like_no_forward);
      sKeys.put("layout/item_message_center_0", com.lantarix.app.news.R.layout.item_message_center);
      sKeys.put("layout/item_news_ad_image_0", com.lantarix.app.news.R.layout.item_news_ad_image);
      sKeys.put("layout/item_news_ad_image_scroll_0", com.lantarix.app.news.R.layout.item_news_ad_image_scroll);
      sKeys.put("layout/item_news_ad_video_0", com.lantarix.app.news.R.layout.item_news_ad_video);
      sKeys.put("layout/item_news_column_0", com.lantarix.app.news.R.layout.item_news_column);
      sKeys.put("layout/item_news_column_news_0", com.lantarix.app.news.R.layout.item_news_column_news);
      sKeys.put("layout/item_news_column_no_pic_0", com.lantarix.app.news.R.layout.item_news_column_no_pic);
      sKeys.put("layout/item_news_comment_list_0", com.lantarix.app.news.R.layout.item_news_comment_list);
      sKeys.put("layout/item_news_layout_extra_0", com.lantarix.app.news.R.layout.item_news_layout_extra);
      sKeys.put("layout/item_news_mulit_topics_0", com.lantarix.app.news.R.layout.item_news_mulit_topics);
      sKeys.put("layout/item_news_multi_images_0", com.lantarix.app.news.R.layout.item_news_multi_images);
      sKeys.put("layout/item_news_single_image_0", com.lantarix.app.news.R.layout.item_news_single_image);
      sKeys.put("layout/item_news_single_image_long_title_0", com.lantarix.app.news.R.layout.item_news_single_image_long_title);
      sKeys.put("layout/item_news_single_topic_0", com.lantarix.app.news.R.layout.item_news_single_topic);
      sKeys.put("layout/item_news_text_only_0", com.lantarix.app.news.R.layout.item_news_text_only);
      sKeys.put("layout/item_news_top_nav_0", com.lantarix.app.news.R.layout.item_news_top_nav);
      sKeys.put("layout/item_news_video_flag_0", com.lantarix.app.news.R.layout.item_news_video_flag);
      sKeys.put("layout/item_news_video_preview_0", com.lantarix.app.news.R.layout.item_news_video_preview);
      sKeys.put("layout/item_news_video_preview_2_0", com.lantarix.app.news.R.layout.item_news_video_preview_2);
      sKeys.put("layout/item_news_whale_video_0", com.lantarix.app.news.R.layout.item_news_whale_video);
      sKeys.put("layout/item_recommend_author_0", com.lantarix.app.news.R.layout.item_recommend_author);
      sKeys.put("layout/item_recommend_topic_0", com.lantarix.app.news.R.layout.item_recommend_topic);
      sKeys.put("layout/item_search_topic_0", com.lantarix.app.news.R.layout.item_search_topic);
      sKeys.put("layout/item_search_user_0", com.lantarix.app.news.R.layout.item_search_user);
      sKeys.put("layout/item_share_layout_0", com.lantarix.app.news.R.layout.item_share_layout);
      sKeys.put("layout/item_sns_details_discuss_layout_0", com.lantarix.app.news.R.layout.item_sns_details_discuss_layout);
      sKeys.put("layout/item_sns_post_forwarded_image_multi_0", com.lantarix.app.news.R.layout.item_sns_post_forwarded_image_multi);
      sKeys.put("layout/item_sns_post_forwarded_image_single_0", com.lantarix.app.news.R.layout.item_sns_post_forwarded_image_single);
      // The key keeps horitontal exactly as the view's tag spells it. Correcting it here alone
      // would make getLayoutId return 0 for views of this layout.
      sKeys.put("layout/item_sns_post_forwarded_image_single_horitontal_0", com.lantarix.app.news.R.layout.item_sns_post_forwarded_image_single_horitontal);
      sKeys.put("layout/item_sns_post_forwarded_image_single_long_0", com.lantarix.app.news.R.layout.item_sns_post_forwarded_image_single_long);
      sKeys.put("layout/item_sns_post_forwarded_text_only_0", com.lantarix.app.news.R.layout.item_sns_post_forwarded_text_only);
      sKeys.put("layout/item_sns_post_image_multi_0", com.lantarix.app.news.R.layout.item_sns_post_image_multi);
      sKeys.put("layout/item_sns_post_image_single_0", com.lantarix.app.news.R.layout.item_sns_post_image_single);
      sKeys.put("layout/item_sns_post_image_single_horizontal_0", com.lantarix.app.news.R.layout.item_sns_post_image_single_horizontal);
      sKeys.put("layout/item_sns_post_image_single_long_0", com.lantarix.app.news.R.layout.item_sns_post_image_single_long);
      sKeys.put("layout/item_sns_post_text_only_0", com.lantarix.app.news.R.layout.item_sns_post_text_only);
      sKeys.put("layout/item_spanhot_news_0", com.lantarix.app.news.R.layout.item_spanhot_news);
      sKeys.put("layout/item_sub_author_or_topic_0", com.lantarix.app.news.R.layout.item_sub_author_or_topic);
      sKeys.put("layout/item_subion_flash_news_0", com.lantarix.app.news.R.layout.item_subion_flash_news);
      sKeys.put("layout/item_subion_image_multi_0", com.lantarix.app.news.R.layout.item_subion_image_multi);
      sKeys.put("layout/item_subion_image_single_0", com.lantarix.app.news.R.layout.item_subion_image_single);
      sKeys.put("layout/item_subion_mulit_topics_0", com.lantarix.app.news.R.layout.item_subion_mulit_topics);
      sKeys.put("layout/item_subion_text_only_0", com.lantarix.app.news.R.layout.item_subion_text_only);
      sKeys.put("layout/item_subion_video_preview_0", com.lantarix.app.news.R.layout.item_subion_video_preview);
      sKeys.put("layout/item_tag_0", com.lantarix.app.news.R.layout.item_tag);
      sKeys.put("layout/item_topic_rv_0", com.lantarix.app.news.R.layout.item_topic_rv);
      sKeys.put("layout/item_topic_top_rv_video_0", com.lantarix.app.news.R.layout.item_topic_top_rv_video);
      sKeys.put("layout/item_user_list_0", com.lantarix.app.news.R.layout.item_user_list);
      sKeys.put("layout/item_user_sns_only_text_0", com.lantarix.app.news.R.layout.item_user_sns_only_text);
      sKeys.put("layout/item_user_sns_only_text_forward_0", com.lantarix.app.news.R.layout.item_user_sns_only_text_forward);
      sKeys.put("layout/item_user_sns_text_image_0", com.lantarix.app.news.R.layout.item_user_sns_text_image);
      sKeys.put("layout/item_user_sns_text_image_forward_0", com.lantarix.app.news.R.layout.item_user_sns_text_image_forward);
      sKeys.put("layout/item_water_news_0", com.lantarix.app.news.R.layout.item_water_news);
      sKeys.put("layout/item_whale_video_relative_0", com.lantarix.app.news.R.layout.item_whale_video_relative);
      sKeys.put("layout/item_whale_video_relative_search_0", com.lantarix.app.news.R.layout.item_whale_video_relative_search);
      sKeys.put("layout/layout_album_detail_head_0", com.lantarix.app.news.R.layout.layout_album_detail_head);
      sKeys.put("layout/layout_exo_player_view_0", com.lantarix.app.news.R.layout.layout_exo_player_view);
      sKeys.put("layout/layout_item_post_bottom_0", com.lantarix.app.news.R.layout.layout_item_post_bottom);
      sKeys.put("layout/layout_item_post_image_multi_0", com.lantarix.app.news.R.layout.layout_item_post_image_multi);
      // This key ends in _1_0. The _1 belongs to the layout name, and the final _0 is the suffix
      // every key carries, so removing only the last _0 and the layout/ prefix recovers the layout
      // name.
      sKeys.put("layout/layout_item_post_image_multi_1_0", com.lantarix.app.news.R.layout.layout_item_post_image_multi_1);
      sKeys.put("layout/layout_item_post_image_single_0", com.lantarix.app.news.R.layout.layout_item_post_image_single);
      sKeys.put("layout/layout_item_post_image_single_horizontal_0", com.lantarix.app.news.R.layout.layout_item_post_image_single_horizontal);
      sKeys.put("layout/layout_item_post_image_single_long_0", com.lantarix.app.news.R.layout.layout_item_post_image_single_long);
      sKeys.put("layout/layout_item_post_top_0", com.lantarix.app.news.R.layout.layout_item_post_top);
      sKeys.put("layout/layout_my_sub_entrance_0", com.lantarix.app.news.R.layout.layout_my_sub_entrance);
      sKeys.put("layout/layout_news_detail_comment_0", com.lantarix.app.news.R.layout.layout_news_detail_comment);
      sKeys.put("layout/layout_post_details_image_double_0", com.lantarix.app.news.R.layout.layout_post_details_image_double);
      sKeys.put("layout/layout_post_details_image_multi_0", com.lantarix.app.news.R.layout.layout_post_details_image_multi);
      sKeys.put("layout/layout_post_details_image_wrap_0", com.lantarix.app.news.R.layout.layout_post_details_image_wrap);
      sKeys.put("layout/layout_post_images_0", com.lantarix.app.news.R.layout.layout_post_images);
      sKeys.put("layout/layout_skeleton_video_detail_0", com.lantarix.app.news.R.layout.layout_skeleton_video_detail);
      sKeys.put("layout/layout_topic_detail_top_0", com.lantarix.app.news.R.layout.layout_topic_detail_top);
      // This is the last of the 156 entries. HashMap.put overwrites a repeated key without
      // warning, so a duplicated tag literal would leave fewer than 156 entries and make one
      // layout unreachable through getLayoutId.
      sKeys.put("layout/layout_whale_video_0", com.lantarix.app.news.R.layout.layout_whale_video);
    }
  }
}
