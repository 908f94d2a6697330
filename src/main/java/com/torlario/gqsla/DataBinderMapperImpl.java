/*
 * Maps layout resources to their view-binding classes so a view inflated from one of this module's
 * layouts can be wrapped in its binding. A layout's R.layout id is first turned into a small
 * internal number (1 to 115) through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then picks one of
 * three group methods from that number, and the group method builds the binding only if the view's
 * tag is the exact string expected for that layout. getLayoutId does the reverse lookup from a tag
 * string to an R.layout id, and convertBrIdToString turns a bindable-property number into its
 * name. Every table is static and filled once when the class loads.
 */
package com.torlario.gqsla;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlario.gqsla.databinding.ActivityAboutBindingImpl;
import com.torlario.gqsla.databinding.ActivityArticleDetailBindingImpl;
import com.torlario.gqsla.databinding.ActivityBackDoorBindingImpl;
import com.torlario.gqsla.databinding.ActivityCharacterRankBindingImpl;
import com.torlario.gqsla.databinding.ActivityCharacterSearchBindingImpl;
import com.torlario.gqsla.databinding.ActivityCloseAccountBindingImpl;
import com.torlario.gqsla.databinding.ActivityCustomCharacterEditBindingImpl;
import com.torlario.gqsla.databinding.ActivityCustomCharacterInfoConfirmBindingImpl;
import com.torlario.gqsla.databinding.ActivityCustomCharacterLauncherBindingImpl;
import com.torlario.gqsla.databinding.ActivityCustomGenerateInfoBindingImpl;
import com.torlario.gqsla.databinding.ActivityCustomHistoryBindingImpl;
import com.torlario.gqsla.databinding.ActivityEmoticonBindingImpl;
import com.torlario.gqsla.databinding.ActivityFeedbackBindingImpl;
import com.torlario.gqsla.databinding.ActivityGuidePermissionBindingImpl;
import com.torlario.gqsla.databinding.ActivityGuideSetInfoBindingImpl;
import com.torlario.gqsla.databinding.ActivityGuideToUserOrderKbBindingImpl;
import com.torlario.gqsla.databinding.ActivityInputMethodChoiceBindingImpl;
import com.torlario.gqsla.databinding.ActivityIntimacyBindingImpl;
import com.torlario.gqsla.databinding.ActivityKbCtManagerBindingImpl;
import com.torlario.gqsla.databinding.ActivityKbPersonInfoBindingImpl;
import com.torlario.gqsla.databinding.ActivityLoginBindingImpl;
import com.torlario.gqsla.databinding.ActivityMainBindingImpl;
import com.torlario.gqsla.databinding.ActivityMineLikeCollectBindingImpl;
import com.torlario.gqsla.databinding.ActivityOpenKeyboardBindingImpl;
import com.torlario.gqsla.databinding.ActivityPersonalSettingBindingImpl;
import com.torlario.gqsla.databinding.ActivityScreenShotDemoBindingImpl;
import com.torlario.gqsla.databinding.ActivitySearchBindingImpl;
import com.torlario.gqsla.databinding.ActivitySettingsBindingImpl;
import com.torlario.gqsla.databinding.ActivitySplashBindingImpl;
import com.torlario.gqsla.databinding.ActivitySubscribeBindingImpl;
import com.torlario.gqsla.databinding.ActivitySubscribeColdBootBindingImpl;
import com.torlario.gqsla.databinding.ActivityTutorialsBindingImpl;
import com.torlario.gqsla.databinding.ActivityTutorialsDetailBindingImpl;
import com.torlario.gqsla.databinding.ActivityTyroTutorialsBindingImpl;
import com.torlario.gqsla.databinding.ActivityVideoBindingImpl;
import com.torlario.gqsla.databinding.ActivityWebViewBindingImpl;
import com.torlario.gqsla.databinding.AdapterFeecbackImageBindingImpl;
import com.torlario.gqsla.databinding.AdapterFeecbackQuestionTypeBindingImpl;
import com.torlario.gqsla.databinding.CommonLoadingLayoutBindingImpl;
import com.torlario.gqsla.databinding.DialogAddToKeyboardBindingImpl;
import com.torlario.gqsla.databinding.DialogCommonHintBindingImpl;
import com.torlario.gqsla.databinding.DialogCustomCharacterCreateTagBindingImpl;
import com.torlario.gqsla.databinding.DialogCustomCharacterEditBindingImpl;
import com.torlario.gqsla.databinding.DialogGuideGenerateToOrderKbBindingImpl;
import com.torlario.gqsla.databinding.DialogLoadingBindingImpl;
import com.torlario.gqsla.databinding.DialogLoginAgreementBindingImpl;
import com.torlario.gqsla.databinding.DialogLoginBindingImpl;
import com.torlario.gqsla.databinding.DialogPayDetainmentBindingImpl;
import com.torlario.gqsla.databinding.DialogPaySuccessBindingImpl;
import com.torlario.gqsla.databinding.DialogPaySuccessMentorBindingImpl;
import com.torlario.gqsla.databinding.DialogPromotionBindingImpl;
import com.torlario.gqsla.databinding.DialogScreenShotTipsBindingImpl;
import com.torlario.gqsla.databinding.DialogSpecialPromotionBindingImpl;
import com.torlario.gqsla.databinding.DialogSubscribeAgreeBindingImpl;
import com.torlario.gqsla.databinding.DialogSubscribeDetainmentBindingImpl;
import com.torlario.gqsla.databinding.DialogTutorialsChannelBindingImpl;
import com.torlario.gqsla.databinding.DialogUnpaidBindingImpl;
import com.torlario.gqsla.databinding.DialogUserAgreementBindingImpl;
import com.torlario.gqsla.databinding.DialogVersionUpdateBindingImpl;
import com.torlario.gqsla.databinding.FragmentCharacterSearchResultBindingImpl;
import com.torlario.gqsla.databinding.FragmentCourseBindingImpl;
import com.torlario.gqsla.databinding.FragmentCoursePageBindingImpl;
import com.torlario.gqsla.databinding.FragmentCustomCharacterHistoryBindingImpl;
import com.torlario.gqsla.databinding.FragmentGuideSetBirthdayBindingImpl;
import com.torlario.gqsla.databinding.FragmentGuideSetTraitBindingImpl;
import com.torlario.gqsla.databinding.FragmentHomeBindingImpl;
import com.torlario.gqsla.databinding.FragmentMineBindingImpl;
import com.torlario.gqsla.databinding.FragmentPersonalSettingBindingImpl;
import com.torlario.gqsla.databinding.FragmentPersonalSettingPageBindingImpl;
import com.torlario.gqsla.databinding.FragmentSearchRecommendBindingImpl;
import com.torlario.gqsla.databinding.FragmentTutorialsBindingImpl;
import com.torlario.gqsla.databinding.IncludeArticleBottomVipShadowBindingImpl;
import com.torlario.gqsla.databinding.IncludePermissionExplainBindingImpl;
import com.torlario.gqsla.databinding.ItemArticleDetailBindingImpl;
import com.torlario.gqsla.databinding.ItemCharacterRankBindingImpl;
import com.torlario.gqsla.databinding.ItemCharacterRankTopBindingImpl;
import com.torlario.gqsla.databinding.ItemCourseHotRankBindingImpl;
import com.torlario.gqsla.databinding.ItemCustomCharacterOptionsBindingImpl;
import com.torlario.gqsla.databinding.ItemCustomCharacterTraitBindingImpl;
import com.torlario.gqsla.databinding.ItemCustomHistoryBindingImpl;
import com.torlario.gqsla.databinding.ItemDialogChannelRecyclerBindingImpl;
import com.torlario.gqsla.databinding.ItemExperienceKbFirstMessageBindingImpl;
import com.torlario.gqsla.databinding.ItemExperienceKbLeftMessageBindingImpl;
import com.torlario.gqsla.databinding.ItemExperienceKbRightMessageBindingImpl;
import com.torlario.gqsla.databinding.ItemExperienceKbWxBindingImpl;
import com.torlario.gqsla.databinding.ItemHomeCtRankBindingImpl;
import com.torlario.gqsla.databinding.ItemHomeMineKeyboardBindingImpl;
import com.torlario.gqsla.databinding.ItemMyKeyboardBindingImpl;
import com.torlario.gqsla.databinding.ItemNewTutorialsBindingImpl;
import com.torlario.gqsla.databinding.ItemPersonalBindingImpl;
import com.torlario.gqsla.databinding.ItemPersonalCategoryBindingImpl;
import com.torlario.gqsla.databinding.ItemPersonalSettingTvBindingImpl;
import com.torlario.gqsla.databinding.ItemPromotionPermissionBindingImpl;
import com.torlario.gqsla.databinding.ItemSearchHotListBindingImpl;
import com.torlario.gqsla.databinding.ItemSubscribeActivitiesPayModelBindingImpl;
import com.torlario.gqsla.databinding.ItemSubscribeCommentBindingImpl;
import com.torlario.gqsla.databinding.ItemSubscribeFeatureTabBindingImpl;
import com.torlario.gqsla.databinding.ItemSubscribeKeyboardBuyOptionBindingImpl;
import com.torlario.gqsla.databinding.ItemSubscribeOptionColdBootBindingImpl;
import com.torlario.gqsla.databinding.ItemSubscribeOptionDailyCostBindingImpl;
import com.torlario.gqsla.databinding.ItemSubscribeOptionPriceBindingImpl;
import com.torlario.gqsla.databinding.ItemSubscribePayModelBindingImpl;
import com.torlario.gqsla.databinding.ItemSubscribePermissionBindingImpl;
import com.torlario.gqsla.databinding.ItemTutorialsBindingImpl;
import com.torlario.gqsla.databinding.ItemTutorialsImageBindingImpl;
import com.torlario.gqsla.databinding.ItemTutorialsMainItemBindingImpl;
import com.torlario.gqsla.databinding.ItemTutorialsMainItemChildBindingImpl;
import com.torlario.gqsla.databinding.ItemTutorialsVideoBindingImpl;
import com.torlario.gqsla.databinding.ItemVideoBindingImpl;
import com.torlario.gqsla.databinding.KeyboardViewIntimacyBindingImpl;
import com.torlario.gqsla.databinding.KeyboardViewScreenShotTabBindingImpl;
import com.torlario.gqsla.databinding.KeyboardViewSettingBindingImpl;
import com.torlario.gqsla.databinding.KeyboardViewSettingImChoiceBindingImpl;
import com.torlario.gqsla.databinding.KeyboardViewToVipBindingImpl;
import com.torlario.gqsla.databinding.TabCustomKeyboardPrologueBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the data-binding library's DataBinderMapper and implements each of its lookups. All
 * state lives in static final tables and constants, so every instance reads the same data and an
 * instance holds no fields of its own. Layouts not found here yield null or 0, not an exception.
 * The only exceptions come from a known layout whose view has a null tag or an unexpected tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Internal layout numbers run from 1 to 115 with no gaps, in alphabetical order of the layout
     * name. Zero is never used, because INTERNAL_LAYOUT_ID_LOOKUP answers 0 for an unknown
     * resource id and getDataBinder treats anything not above 0 as unknown. The numbers also
     * decide which group method handles a layout ((n - 1) / 50). Inserting a layout in the middle
     * therefore shifts every later number, and can move a case across a group boundary.
     */
    private static final int LAYOUT_ACTIVITYABOUT = 1;

    private static final int LAYOUT_ACTIVITYARTICLEDETAIL = 2;

    private static final int LAYOUT_ACTIVITYBACKDOOR = 3;

    private static final int LAYOUT_ACTIVITYCHARACTERRANK = 4;

    private static final int LAYOUT_ACTIVITYCHARACTERSEARCH = 5;

    private static final int LAYOUT_ACTIVITYCLOSEACCOUNT = 6;

    private static final int LAYOUT_ACTIVITYCUSTOMCHARACTEREDIT = 7;

    private static final int LAYOUT_ACTIVITYCUSTOMCHARACTERINFOCONFIRM = 8;

    private static final int LAYOUT_ACTIVITYCUSTOMCHARACTERLAUNCHER = 9;

    private static final int LAYOUT_ACTIVITYCUSTOMGENERATEINFO = 10;

    /**
     * Number 11. Numbers 1 through 50 fall in createBindingFirstGroup, because (11 - 1) / 50 = 0.
     */
    private static final int LAYOUT_ACTIVITYCUSTOMHISTORY = 11;

    private static final int LAYOUT_ACTIVITYEMOTICON = 12;

    private static final int LAYOUT_ACTIVITYFEEDBACK = 13;

    private static final int LAYOUT_ACTIVITYGUIDEPERMISSION = 14;

    private static final int LAYOUT_ACTIVITYGUIDESETINFO = 15;

    private static final int LAYOUT_ACTIVITYGUIDETOUSERORDERKB = 16;

    private static final int LAYOUT_ACTIVITYINPUTMETHODCHOICE = 17;

    private static final int LAYOUT_ACTIVITYINTIMACY = 18;

    private static final int LAYOUT_ACTIVITYKBCTMANAGER = 19;

    private static final int LAYOUT_ACTIVITYKBPERSONINFO = 20;

    private static final int LAYOUT_ACTIVITYLOGIN = 21;

    /**
     * Number 22, handled by createBindingFirstGroup like every activity layout, since all activity
     * numbers (1 to 36) are below 51.
     */
    private static final int LAYOUT_ACTIVITYMAIN = 22;

    private static final int LAYOUT_ACTIVITYMINELIKECOLLECT = 23;

    private static final int LAYOUT_ACTIVITYOPENKEYBOARD = 24;

    private static final int LAYOUT_ACTIVITYPERSONALSETTING = 25;

    private static final int LAYOUT_ACTIVITYSCREENSHOTDEMO = 26;

    private static final int LAYOUT_ACTIVITYSEARCH = 27;

    private static final int LAYOUT_ACTIVITYSETTINGS = 28;

    private static final int LAYOUT_ACTIVITYSPLASH = 29;

    private static final int LAYOUT_ACTIVITYSUBSCRIBE = 30;

    private static final int LAYOUT_ACTIVITYSUBSCRIBECOLDBOOT = 31;

    private static final int LAYOUT_ACTIVITYTUTORIALS = 32;

    private static final int LAYOUT_ACTIVITYTUTORIALSDETAIL = 33;

    private static final int LAYOUT_ACTIVITYTYROTUTORIALS = 34;

    private static final int LAYOUT_ACTIVITYVIDEO = 35;

    /**
     * Number 36 is the last activity layout, and the adapter layouts follow from 37.
     */
    private static final int LAYOUT_ACTIVITYWEBVIEW = 36;

    /**
     * Numbers 37 and 38 are the two adapter layouts, both still inside the first group's block of
     * 1 to 50.
     */
    private static final int LAYOUT_ADAPTERFEECBACKIMAGE = 37;

    private static final int LAYOUT_ADAPTERFEECBACKQUESTIONTYPE = 38;

    /**
     * Number 39 is the one common layout, placed alphabetically between the adapter and dialog
     * entries.
     */
    private static final int LAYOUT_COMMONLOADINGLAYOUT = 39;

    /**
     * Dialog layouts take numbers 40 to 59. They straddle the first group boundary: 40 to 50 are
     * built in createBindingFirstGroup and 51 to 59 in createBindingSecondGroup.
     */
    private static final int LAYOUT_DIALOGADDTOKEYBOARD = 40;

    private static final int LAYOUT_DIALOGCOMMONHINT = 41;

    private static final int LAYOUT_DIALOGCUSTOMCHARACTERCREATETAG = 42;

    private static final int LAYOUT_DIALOGCUSTOMCHARACTEREDIT = 43;

    private static final int LAYOUT_DIALOGGUIDEGENERATETOORDERKB = 44;

    private static final int LAYOUT_DIALOGLOADING = 45;

    private static final int LAYOUT_DIALOGLOGIN = 46;

    private static final int LAYOUT_DIALOGLOGINAGREEMENT = 47;

    private static final int LAYOUT_DIALOGPAYDETAINMENT = 48;

    private static final int LAYOUT_DIALOGPAYSUCCESS = 49;

    /**
     * Number 50 is the highest number in the first group, because (50 - 1) / 50 = 0. Its case must
     * stay in createBindingFirstGroup. If a layout were inserted before it, this constant would
     * become 51 and its case would have to move to createBindingSecondGroup.
     */
    private static final int LAYOUT_DIALOGPAYSUCCESSMENTOR = 50;

    /**
     * Number 51 is the first number routed to createBindingSecondGroup, because (51 - 1) / 50 = 1.
     */
    private static final int LAYOUT_DIALOGPROMOTION = 51;

    private static final int LAYOUT_DIALOGSCREENSHOTTIPS = 52;

    private static final int LAYOUT_DIALOGSPECIALPROMOTION = 53;

    private static final int LAYOUT_DIALOGSUBSCRIBEAGREE = 54;

    private static final int LAYOUT_DIALOGSUBSCRIBEDETAINMENT = 55;

    private static final int LAYOUT_DIALOGTUTORIALSCHANNEL = 56;

    private static final int LAYOUT_DIALOGUNPAID = 57;

    private static final int LAYOUT_DIALOGUSERAGREEMENT = 58;

    /**
     * Number 59 closes the dialog range. Fragment layouts start at 60.
     */
    private static final int LAYOUT_DIALOGVERSIONUPDATE = 59;

    /**
     * Fragment layouts take numbers 60 to 71, all inside the second group's block of 51 to 100.
     */
    private static final int LAYOUT_FRAGMENTCHARACTERSEARCHRESULT = 60;

    private static final int LAYOUT_FRAGMENTCOURSE = 61;

    private static final int LAYOUT_FRAGMENTCOURSEPAGE = 62;

    private static final int LAYOUT_FRAGMENTCUSTOMCHARACTERHISTORY = 63;

    private static final int LAYOUT_FRAGMENTGUIDESETBIRTHDAY = 64;

    private static final int LAYOUT_FRAGMENTGUIDESETTRAIT = 65;

    private static final int LAYOUT_FRAGMENTHOME = 66;

    private static final int LAYOUT_FRAGMENTMINE = 67;

    private static final int LAYOUT_FRAGMENTPERSONALSETTING = 68;

    private static final int LAYOUT_FRAGMENTPERSONALSETTINGPAGE = 69;

    private static final int LAYOUT_FRAGMENTSEARCHRECOMMEND = 70;

    private static final int LAYOUT_FRAGMENTTUTORIALS = 71;

    /**
     * Numbers 72 and 73 are the two include layouts, between the fragment and item ranges.
     */
    private static final int LAYOUT_INCLUDEARTICLEBOTTOMVIPSHADOW = 72;

    private static final int LAYOUT_INCLUDEPERMISSIONEXPLAIN = 73;

    /**
     * Item layouts take numbers 74 to 109. They cross the second group boundary: 74 to 100 are
     * handled by createBindingSecondGroup and 101 to 109 by createBindingThirdGroup.
     */
    private static final int LAYOUT_ITEMARTICLEDETAIL = 74;

    private static final int LAYOUT_ITEMCHARACTERRANK = 75;

    private static final int LAYOUT_ITEMCHARACTERRANKTOP = 76;

    private static final int LAYOUT_ITEMCOURSEHOTRANK = 77;

    private static final int LAYOUT_ITEMCUSTOMCHARACTEROPTIONS = 78;

    private static final int LAYOUT_ITEMCUSTOMCHARACTERTRAIT = 79;

    private static final int LAYOUT_ITEMCUSTOMHISTORY = 80;

    private static final int LAYOUT_ITEMDIALOGCHANNELRECYCLER = 81;

    private static final int LAYOUT_ITEMEXPERIENCEKBFIRSTMESSAGE = 82;

    private static final int LAYOUT_ITEMEXPERIENCEKBLEFTMESSAGE = 83;

    private static final int LAYOUT_ITEMEXPERIENCEKBRIGHTMESSAGE = 84;

    private static final int LAYOUT_ITEMEXPERIENCEKBWX = 85;

    private static final int LAYOUT_ITEMHOMECTRANK = 86;

    private static final int LAYOUT_ITEMHOMEMINEKEYBOARD = 87;

    private static final int LAYOUT_ITEMMYKEYBOARD = 88;

    private static final int LAYOUT_ITEMNEWTUTORIALS = 89;

    private static final int LAYOUT_ITEMPERSONAL = 90;

    private static final int LAYOUT_ITEMPERSONALCATEGORY = 91;

    private static final int LAYOUT_ITEMPERSONALSETTINGTV = 92;

    private static final int LAYOUT_ITEMPROMOTIONPERMISSION = 93;

    private static final int LAYOUT_ITEMSEARCHHOTLIST = 94;

    private static final int LAYOUT_ITEMSUBSCRIBEACTIVITIESPAYMODEL = 95;

    private static final int LAYOUT_ITEMSUBSCRIBECOMMENT = 96;

    private static final int LAYOUT_ITEMSUBSCRIBEFEATURETAB = 97;

    private static final int LAYOUT_ITEMSUBSCRIBEKEYBOARDBUYOPTION = 98;

    private static final int LAYOUT_ITEMSUBSCRIBEOPTIONCOLDBOOT = 99;

    /**
     * Number 100 is the highest number in the second group, because (100 - 1) / 50 = 1. Its case
     * belongs in createBindingSecondGroup.
     */
    private static final int LAYOUT_ITEMSUBSCRIBEOPTIONDAILYCOST = 100;

    /**
     * Number 101 is the first number routed to createBindingThirdGroup, because (101 - 1) / 50 =
     * 2.
     */
    private static final int LAYOUT_ITEMSUBSCRIBEOPTIONPRICE = 101;

    private static final int LAYOUT_ITEMSUBSCRIBEPAYMODEL = 102;

    private static final int LAYOUT_ITEMSUBSCRIBEPERMISSION = 103;

    private static final int LAYOUT_ITEMTUTORIALS = 104;

    private static final int LAYOUT_ITEMTUTORIALSIMAGE = 105;

    private static final int LAYOUT_ITEMTUTORIALSMAINITEM = 106;

    private static final int LAYOUT_ITEMTUTORIALSMAINITEMCHILD = 107;

    private static final int LAYOUT_ITEMTUTORIALSVIDEO = 108;

    /**
     * Number 109 is the last item layout. Keyboard view layouts follow from 110.
     */
    private static final int LAYOUT_ITEMVIDEO = 109;

    /**
     * Keyboard view layouts take numbers 110 to 114, all inside the third group.
     */
    private static final int LAYOUT_KEYBOARDVIEWINTIMACY = 110;

    private static final int LAYOUT_KEYBOARDVIEWSCREENSHOTTAB = 111;

    private static final int LAYOUT_KEYBOARDVIEWSETTING = 112;

    private static final int LAYOUT_KEYBOARDVIEWSETTINGIMCHOICE = 113;

    private static final int LAYOUT_KEYBOARDVIEWTOVIP = 114;

    /**
     * Number 115 is the highest internal number. The lookup tables are sized for 115 entries, and
     * (115 - 1) / 50 = 2 keeps every number inside the three group methods. Adding a layout
     * numbered 151 or above would need a fourth group method and a matching branch in
     * getDataBinder.
     */
    private static final int LAYOUT_TABCUSTOMKEYBOARDPROLOGUE = 115;

    /**
     * Maps an R.layout resource id to the internal number declared above. Resource ids are large,
     * scattered integers, so a sparse array is used instead of an indexed array. A missing key
     * reads as 0, which is the not-found value getDataBinder checks for. The initial capacity of
     * 115 equals the number of entries put in the static block below.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(115);

    static {
        // Runs once when the class is first loaded, before any lookup, and pairs each layout
        // resource with its internal number, one entry per layout. A layout left out here is
        // treated as unknown by getDataBinder, which then returns null for it even if a binding
        // class and a group-method case exist.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_article_detail, LAYOUT_ACTIVITYARTICLEDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_back_door, LAYOUT_ACTIVITYBACKDOOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_character_rank, LAYOUT_ACTIVITYCHARACTERRANK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_character_search, LAYOUT_ACTIVITYCHARACTERSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_close_account, LAYOUT_ACTIVITYCLOSEACCOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_custom_character_edit, LAYOUT_ACTIVITYCUSTOMCHARACTEREDIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_custom_character_info_confirm, LAYOUT_ACTIVITYCUSTOMCHARACTERINFOCONFIRM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_custom_character_launcher, LAYOUT_ACTIVITYCUSTOMCHARACTERLAUNCHER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_custom_generate_info, LAYOUT_ACTIVITYCUSTOMGENERATEINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_custom_history, LAYOUT_ACTIVITYCUSTOMHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_emoticon, LAYOUT_ACTIVITYEMOTICON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide_permission, LAYOUT_ACTIVITYGUIDEPERMISSION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide_set_info, LAYOUT_ACTIVITYGUIDESETINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide_to_user_order_kb, LAYOUT_ACTIVITYGUIDETOUSERORDERKB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_input_method_choice, LAYOUT_ACTIVITYINPUTMETHODCHOICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_intimacy, LAYOUT_ACTIVITYINTIMACY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_kb_ct_manager, LAYOUT_ACTIVITYKBCTMANAGER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_kb_person_info, LAYOUT_ACTIVITYKBPERSONINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_like_collect, LAYOUT_ACTIVITYMINELIKECOLLECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_open_keyboard, LAYOUT_ACTIVITYOPENKEYBOARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_setting, LAYOUT_ACTIVITYPERSONALSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_screen_shot_demo, LAYOUT_ACTIVITYSCREENSHOTDEMO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subscribe, LAYOUT_ACTIVITYSUBSCRIBE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subscribe_cold_boot, LAYOUT_ACTIVITYSUBSCRIBECOLDBOOT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tutorials, LAYOUT_ACTIVITYTUTORIALS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tutorials_detail, LAYOUT_ACTIVITYTUTORIALSDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tyro_tutorials, LAYOUT_ACTIVITYTYROTUTORIALS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video, LAYOUT_ACTIVITYVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_feecback_image, LAYOUT_ADAPTERFEECBACKIMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_feecback_question_type, LAYOUT_ADAPTERFEECBACKQUESTIONTYPE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_loading_layout, LAYOUT_COMMONLOADINGLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_to_keyboard, LAYOUT_DIALOGADDTOKEYBOARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common_hint, LAYOUT_DIALOGCOMMONHINT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_custom_character_create_tag, LAYOUT_DIALOGCUSTOMCHARACTERCREATETAG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_custom_character_edit, LAYOUT_DIALOGCUSTOMCHARACTEREDIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_guide_generate_to_order_kb, LAYOUT_DIALOGGUIDEGENERATETOORDERKB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_loading, LAYOUT_DIALOGLOADING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_login, LAYOUT_DIALOGLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_login_agreement, LAYOUT_DIALOGLOGINAGREEMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pay_detainment, LAYOUT_DIALOGPAYDETAINMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pay_success, LAYOUT_DIALOGPAYSUCCESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pay_success_mentor, LAYOUT_DIALOGPAYSUCCESSMENTOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_promotion, LAYOUT_DIALOGPROMOTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_screen_shot_tips, LAYOUT_DIALOGSCREENSHOTTIPS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_special_promotion, LAYOUT_DIALOGSPECIALPROMOTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_subscribe_agree, LAYOUT_DIALOGSUBSCRIBEAGREE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_subscribe_detainment, LAYOUT_DIALOGSUBSCRIBEDETAINMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_tutorials_channel, LAYOUT_DIALOGTUTORIALSCHANNEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_unpaid, LAYOUT_DIALOGUNPAID);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_user_agreement, LAYOUT_DIALOGUSERAGREEMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_version_update, LAYOUT_DIALOGVERSIONUPDATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_character_search_result, LAYOUT_FRAGMENTCHARACTERSEARCHRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_course, LAYOUT_FRAGMENTCOURSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_course_page, LAYOUT_FRAGMENTCOURSEPAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_custom_character_history, LAYOUT_FRAGMENTCUSTOMCHARACTERHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guide_set_birthday, LAYOUT_FRAGMENTGUIDESETBIRTHDAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guide_set_trait, LAYOUT_FRAGMENTGUIDESETTRAIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personal_setting, LAYOUT_FRAGMENTPERSONALSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personal_setting_page, LAYOUT_FRAGMENTPERSONALSETTINGPAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_recommend, LAYOUT_FRAGMENTSEARCHRECOMMEND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tutorials, LAYOUT_FRAGMENTTUTORIALS);
        // Include layouts are registered like any other layout, so a view inflated from one gets
        // its own binding when asked for by resource id.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_article_bottom_vip_shadow, LAYOUT_INCLUDEARTICLEBOTTOMVIPSHADOW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_permission_explain, LAYOUT_INCLUDEPERMISSIONEXPLAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_article_detail, LAYOUT_ITEMARTICLEDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_character_rank, LAYOUT_ITEMCHARACTERRANK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_character_rank_top, LAYOUT_ITEMCHARACTERRANKTOP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_course_hot_rank, LAYOUT_ITEMCOURSEHOTRANK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_custom_character_options, LAYOUT_ITEMCUSTOMCHARACTEROPTIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_custom_character_trait, LAYOUT_ITEMCUSTOMCHARACTERTRAIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_custom_history, LAYOUT_ITEMCUSTOMHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dialog_channel_recycler, LAYOUT_ITEMDIALOGCHANNELRECYCLER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_experience_kb_first_message, LAYOUT_ITEMEXPERIENCEKBFIRSTMESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_experience_kb_left_message, LAYOUT_ITEMEXPERIENCEKBLEFTMESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_experience_kb_right_message, LAYOUT_ITEMEXPERIENCEKBRIGHTMESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_experience_kb_wx, LAYOUT_ITEMEXPERIENCEKBWX);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_ct_rank, LAYOUT_ITEMHOMECTRANK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_mine_keyboard, LAYOUT_ITEMHOMEMINEKEYBOARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_keyboard, LAYOUT_ITEMMYKEYBOARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_tutorials, LAYOUT_ITEMNEWTUTORIALS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_personal, LAYOUT_ITEMPERSONAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_personal_category, LAYOUT_ITEMPERSONALCATEGORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_personal_setting_tv, LAYOUT_ITEMPERSONALSETTINGTV);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_promotion_permission, LAYOUT_ITEMPROMOTIONPERMISSION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_hot_list, LAYOUT_ITEMSEARCHHOTLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subscribe_activities_pay_model, LAYOUT_ITEMSUBSCRIBEACTIVITIESPAYMODEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subscribe_comment, LAYOUT_ITEMSUBSCRIBECOMMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subscribe_feature_tab, LAYOUT_ITEMSUBSCRIBEFEATURETAB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subscribe_keyboard_buy_option, LAYOUT_ITEMSUBSCRIBEKEYBOARDBUYOPTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subscribe_option_cold_boot, LAYOUT_ITEMSUBSCRIBEOPTIONCOLDBOOT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subscribe_option_daily_cost, LAYOUT_ITEMSUBSCRIBEOPTIONDAILYCOST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subscribe_option_price, LAYOUT_ITEMSUBSCRIBEOPTIONPRICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subscribe_pay_model, LAYOUT_ITEMSUBSCRIBEPAYMODEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subscribe_permission, LAYOUT_ITEMSUBSCRIBEPERMISSION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tutorials, LAYOUT_ITEMTUTORIALS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tutorials_image, LAYOUT_ITEMTUTORIALSIMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tutorials_main_item, LAYOUT_ITEMTUTORIALSMAINITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tutorials_main_item_child, LAYOUT_ITEMTUTORIALSMAINITEMCHILD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tutorials_video, LAYOUT_ITEMTUTORIALSVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video, LAYOUT_ITEMVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.keyboard_view_intimacy, LAYOUT_KEYBOARDVIEWINTIMACY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.keyboard_view_screen_shot_tab, LAYOUT_KEYBOARDVIEWSCREENSHOTTAB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.keyboard_view_setting, LAYOUT_KEYBOARDVIEWSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.keyboard_view_setting_im_choice, LAYOUT_KEYBOARDVIEWSETTINGIMCHOICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.keyboard_view_to_vip, LAYOUT_KEYBOARDVIEWTOVIP);
        // Last of the 115 entries. It matches the highest internal number and the last case of
        // createBindingThirdGroup.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_custom_keyboard_prologue, LAYOUT_TABCUSTOMKEYBOARDPROLOGUE);
    }

    /**
     * Builds the binding for a single root view. The steps are: resource id to internal number,
     * check that the view carries a tag, then hand off to the group method whose block of 50
     * contains the number. For example, R.layout.item_video gives 109, and (109 - 1) / 50 = 2
     * selects createBindingThirdGroup. That method then checks for the tag "layout/item_video_0"
     * and creates the matching binding.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
            int layoutId) {
        // SparseIntArray.get returns 0 when the key is absent, so any resource id not registered
        // in the static block produces 0 here.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Only registered layouts go further. An unknown id falls through to the final return
        // null, which lets the caller look for the layout in another mapper.
        if(localizedLayoutId > 0) {
            // The tag is read before any group method runs. Those methods compare it against a
            // fixed string, so its presence is the precondition for building any binding.
            final Object tag = view.getTag();
            if(tag == null) {
                // A registered layout whose root view has no tag is a hard error, not a silent
                // null. This separates "not our layout" from "our layout but the view is not set
                // up for binding".
                throw new RuntimeException("view must have a tag");
            }
            // Each group method handles a block of 50 internal layout ids.
            int methodIndex = (localizedLayoutId - 1) / 50;
            // Numbers 1 to 50 give 0 here. For example, number 22 gives (22 - 1) / 50 = 0.
            if (methodIndex == 0) {
                return createBindingFirstGroup(component, view, localizedLayoutId, tag);
            }
            // Numbers 51 to 100 give 1. For example, 51 gives 50 / 50 = 1, and 100 gives 99 / 50 =
            // 1.
            if (methodIndex == 1) {
                return createBindingSecondGroup(component, view, localizedLayoutId, tag);
            }
            // Numbers 101 to 115 give 2. No registered layout yields 3 or more, so the three
            // branches cover every positive value the lookup can return.
            if (methodIndex == 2) {
                return createBindingThirdGroup(component, view, localizedLayoutId, tag);
            }
        }
        // Reached for an unregistered layout, or for a number not matched by any branch. A group
        // method that has no case for the number also returns null through the branch above.
        return null;
    }

    /**
     * Overload for a layout whose content is a list of root views rather than one view. It is
     * called with the same resource ids as the single-view version.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
            int layoutId) {
        // A null or empty array means there is no view to read a tag from, so null is returned
        // before any lookup.
        if(views == null || views.length == 0) {
            return null;
        }
        // Same resource-id translation as the single-view overload, with 0 meaning the layout is
        // not registered here.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is inspected. A registered layout whose first view has no
            // tag raises the same error as the single-view case.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Every path through this overload ends in null or the exception above. No binding is
        // built from an array of views for the layouts listed here.
        return null;
    }

    /**
     * Turns a root-view tag string back into its R.layout resource id through InnerLayoutIdLookup.
     * A caller that only has a view's tag can use it to find the resource id to pass to
     * getDataBinder. For example, "layout/item_video_0" gives R.layout.item_video, which then
     * resolves to internal number 109 and is accepted by createBindingThirdGroup because its tag
     * check uses the same string.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag can't be a key here, so it maps straight to 0, the value used for "unknown
        // layout".
        if (tag == null) {
            return 0;
        }
        // A HashMap lookup on the exact string. The tag must match one of the registered strings
        // character for character, including the trailing "_0".
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // Unknown tags give 0 instead of null so that the result can be returned as a primitive
        // int without unboxing a null.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Builds the bindings for internal numbers 1 to 50. It expects a number that getDataBinder has
     * already routed here and a tag already checked for null. Each case creates one binding class,
     * and only when the tag is that layout's exact string. A wrong tag raises
     * IllegalArgumentException naming both the layout and the tag received.
     */
    public final ViewDataBinding createBindingFirstGroup(DataBindingComponent component, View view,
            int internalId, Object tag) {
        // The cases use the compile-time constants declared at the top, so renumbering a constant
        // moves its case along with it. The case must still sit in the group method that matches
        // the new number.
        switch(internalId) {
                // Internal number 1, the lowest, which reaches this group because (1 - 1) / 50 =
                // 0.
                case  LAYOUT_ACTIVITYABOUT: {
                    // The string literal is the receiver of equals, so a null or non-String tag
                    // compares false instead of throwing NullPointerException. Such a tag reaches
                    // the IllegalArgumentException below.
                    if ("layout/activity_about_0".equals(tag)) {
                        return new ActivityAboutBindingImpl(component, view);
                    }
                    // String concatenation puts the tag's toString value into the message, which
                    // shows what the view actually carried when the tag doesn't match.
                    throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYARTICLEDETAIL: {
                    if ("layout/activity_article_detail_0".equals(tag)) {
                        return new ActivityArticleDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_article_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYBACKDOOR: {
                    if ("layout/activity_back_door_0".equals(tag)) {
                        return new ActivityBackDoorBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_back_door is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCHARACTERRANK: {
                    if ("layout/activity_character_rank_0".equals(tag)) {
                        return new ActivityCharacterRankBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_character_rank is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCHARACTERSEARCH: {
                    if ("layout/activity_character_search_0".equals(tag)) {
                        return new ActivityCharacterSearchBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_character_search is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCLOSEACCOUNT: {
                    if ("layout/activity_close_account_0".equals(tag)) {
                        return new ActivityCloseAccountBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_close_account is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCUSTOMCHARACTEREDIT: {
                    if ("layout/activity_custom_character_edit_0".equals(tag)) {
                        return new ActivityCustomCharacterEditBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_custom_character_edit is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCUSTOMCHARACTERINFOCONFIRM: {
                    if ("layout/activity_custom_character_info_confirm_0".equals(tag)) {
                        return new ActivityCustomCharacterInfoConfirmBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_custom_character_info_confirm is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCUSTOMCHARACTERLAUNCHER: {
                    if ("layout/activity_custom_character_launcher_0".equals(tag)) {
                        return new ActivityCustomCharacterLauncherBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_custom_character_launcher is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCUSTOMGENERATEINFO: {
                    if ("layout/activity_custom_generate_info_0".equals(tag)) {
                        return new ActivityCustomGenerateInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_custom_generate_info is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCUSTOMHISTORY: {
                    if ("layout/activity_custom_history_0".equals(tag)) {
                        return new ActivityCustomHistoryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_custom_history is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYEMOTICON: {
                    if ("layout/activity_emoticon_0".equals(tag)) {
                        return new ActivityEmoticonBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_emoticon is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYFEEDBACK: {
                    if ("layout/activity_feedback_0".equals(tag)) {
                        return new ActivityFeedbackBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYGUIDEPERMISSION: {
                    if ("layout/activity_guide_permission_0".equals(tag)) {
                        return new ActivityGuidePermissionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_guide_permission is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYGUIDESETINFO: {
                    if ("layout/activity_guide_set_info_0".equals(tag)) {
                        return new ActivityGuideSetInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_guide_set_info is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYGUIDETOUSERORDERKB: {
                    if ("layout/activity_guide_to_user_order_kb_0".equals(tag)) {
                        return new ActivityGuideToUserOrderKbBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_guide_to_user_order_kb is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYINPUTMETHODCHOICE: {
                    if ("layout/activity_input_method_choice_0".equals(tag)) {
                        return new ActivityInputMethodChoiceBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_input_method_choice is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYINTIMACY: {
                    if ("layout/activity_intimacy_0".equals(tag)) {
                        return new ActivityIntimacyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_intimacy is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYKBCTMANAGER: {
                    if ("layout/activity_kb_ct_manager_0".equals(tag)) {
                        return new ActivityKbCtManagerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_kb_ct_manager is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYKBPERSONINFO: {
                    if ("layout/activity_kb_person_info_0".equals(tag)) {
                        return new ActivityKbPersonInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_kb_person_info is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYLOGIN: {
                    if ("layout/activity_login_0".equals(tag)) {
                        return new ActivityLoginBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
                }
                // Internal number 22. The tag it accepts is also the key that InnerLayoutIdLookup
                // maps to R.layout.activity_main, so getLayoutId and this check agree on the same
                // string.
                case  LAYOUT_ACTIVITYMAIN: {
                    if ("layout/activity_main_0".equals(tag)) {
                        return new ActivityMainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMINELIKECOLLECT: {
                    if ("layout/activity_mine_like_collect_0".equals(tag)) {
                        return new ActivityMineLikeCollectBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_mine_like_collect is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYOPENKEYBOARD: {
                    if ("layout/activity_open_keyboard_0".equals(tag)) {
                        return new ActivityOpenKeyboardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_open_keyboard is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYPERSONALSETTING: {
                    if ("layout/activity_personal_setting_0".equals(tag)) {
                        return new ActivityPersonalSettingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_personal_setting is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSCREENSHOTDEMO: {
                    if ("layout/activity_screen_shot_demo_0".equals(tag)) {
                        return new ActivityScreenShotDemoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_screen_shot_demo is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSEARCH: {
                    if ("layout/activity_search_0".equals(tag)) {
                        return new ActivitySearchBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSETTINGS: {
                    if ("layout/activity_settings_0".equals(tag)) {
                        return new ActivitySettingsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSPLASH: {
                    if ("layout/activity_splash_0".equals(tag)) {
                        return new ActivitySplashBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSUBSCRIBE: {
                    if ("layout/activity_subscribe_0".equals(tag)) {
                        return new ActivitySubscribeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_subscribe is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSUBSCRIBECOLDBOOT: {
                    if ("layout/activity_subscribe_cold_boot_0".equals(tag)) {
                        return new ActivitySubscribeColdBootBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_subscribe_cold_boot is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYTUTORIALS: {
                    if ("layout/activity_tutorials_0".equals(tag)) {
                        return new ActivityTutorialsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_tutorials is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYTUTORIALSDETAIL: {
                    if ("layout/activity_tutorials_detail_0".equals(tag)) {
                        return new ActivityTutorialsDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_tutorials_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYTYROTUTORIALS: {
                    if ("layout/activity_tyro_tutorials_0".equals(tag)) {
                        return new ActivityTyroTutorialsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_tyro_tutorials is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYVIDEO: {
                    if ("layout/activity_video_0".equals(tag)) {
                        return new ActivityVideoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_video is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYWEBVIEW: {
                    if ("layout/activity_web_view_0".equals(tag)) {
                        return new ActivityWebViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
                }
                // Numbers 37 and 38 (the two adapter layouts) follow the same tag rule as the
                // activity layouts. Only the class name differs.
                case  LAYOUT_ADAPTERFEECBACKIMAGE: {
                    if ("layout/adapter_feecback_image_0".equals(tag)) {
                        return new AdapterFeecbackImageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for adapter_feecback_image is invalid. Received: " + tag);
                }
                case  LAYOUT_ADAPTERFEECBACKQUESTIONTYPE: {
                    if ("layout/adapter_feecback_question_type_0".equals(tag)) {
                        return new AdapterFeecbackQuestionTypeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for adapter_feecback_question_type is invalid. Received: " + tag);
                }
                case  LAYOUT_COMMONLOADINGLAYOUT: {
                    if ("layout/common_loading_layout_0".equals(tag)) {
                        return new CommonLoadingLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for common_loading_layout is invalid. Received: " + tag);
                }
                // Number 40 opens the dialog cases, and this group holds numbers 40 to 50.
                case  LAYOUT_DIALOGADDTOKEYBOARD: {
                    if ("layout/dialog_add_to_keyboard_0".equals(tag)) {
                        return new DialogAddToKeyboardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_add_to_keyboard is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGCOMMONHINT: {
                    if ("layout/dialog_common_hint_0".equals(tag)) {
                        return new DialogCommonHintBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_common_hint is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGCUSTOMCHARACTERCREATETAG: {
                    if ("layout/dialog_custom_character_create_tag_0".equals(tag)) {
                        return new DialogCustomCharacterCreateTagBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_custom_character_create_tag is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGCUSTOMCHARACTEREDIT: {
                    if ("layout/dialog_custom_character_edit_0".equals(tag)) {
                        return new DialogCustomCharacterEditBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_custom_character_edit is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGGUIDEGENERATETOORDERKB: {
                    if ("layout/dialog_guide_generate_to_order_kb_0".equals(tag)) {
                        return new DialogGuideGenerateToOrderKbBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_guide_generate_to_order_kb is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGLOADING: {
                    if ("layout/dialog_loading_0".equals(tag)) {
                        return new DialogLoadingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGLOGIN: {
                    if ("layout/dialog_login_0".equals(tag)) {
                        return new DialogLoginBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_login is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGLOGINAGREEMENT: {
                    if ("layout/dialog_login_agreement_0".equals(tag)) {
                        return new DialogLoginAgreementBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_login_agreement is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGPAYDETAINMENT: {
                    if ("layout/dialog_pay_detainment_0".equals(tag)) {
                        return new DialogPayDetainmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_pay_detainment is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGPAYSUCCESS: {
                    if ("layout/dialog_pay_success_0".equals(tag)) {
                        return new DialogPaySuccessBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_pay_success is invalid. Received: " + tag);
                }
                // Number 50, the last case this method handles. Numbers 51 and above are routed to
                // createBindingSecondGroup and never reach this switch.
                case  LAYOUT_DIALOGPAYSUCCESSMENTOR: {
                    if ("layout/dialog_pay_success_mentor_0".equals(tag)) {
                        return new DialogPaySuccessMentorBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_pay_success_mentor is invalid. Received: " + tag);
                }
        }
        // Reached when the number has no case here, for example 51 if called directly. The caller
        // then receives null rather than an exception.
        return null;
    }

    /**
     * Builds the bindings for internal numbers 51 to 100, with the same tag rule as
     * createBindingFirstGroup. It covers the remaining dialogs, all fragments, both include
     * layouts and the first part of the item layouts.
     */
    public final ViewDataBinding createBindingSecondGroup(DataBindingComponent component, View view,
            int internalId, Object tag) {
        // Only numbers 51 to 100 have a case. getDataBinder sends nothing else here, because it
        // divides by 50 before choosing a group.
        switch(internalId) {
                // Number 51, the first case of this group, because (51 - 1) / 50 = 1.
                case  LAYOUT_DIALOGPROMOTION: {
                    if ("layout/dialog_promotion_0".equals(tag)) {
                        return new DialogPromotionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_promotion is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGSCREENSHOTTIPS: {
                    if ("layout/dialog_screen_shot_tips_0".equals(tag)) {
                        return new DialogScreenShotTipsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_screen_shot_tips is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGSPECIALPROMOTION: {
                    if ("layout/dialog_special_promotion_0".equals(tag)) {
                        return new DialogSpecialPromotionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_special_promotion is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGSUBSCRIBEAGREE: {
                    if ("layout/dialog_subscribe_agree_0".equals(tag)) {
                        return new DialogSubscribeAgreeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_subscribe_agree is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGSUBSCRIBEDETAINMENT: {
                    if ("layout/dialog_subscribe_detainment_0".equals(tag)) {
                        return new DialogSubscribeDetainmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_subscribe_detainment is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGTUTORIALSCHANNEL: {
                    if ("layout/dialog_tutorials_channel_0".equals(tag)) {
                        return new DialogTutorialsChannelBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_tutorials_channel is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGUNPAID: {
                    if ("layout/dialog_unpaid_0".equals(tag)) {
                        return new DialogUnpaidBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_unpaid is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGUSERAGREEMENT: {
                    if ("layout/dialog_user_agreement_0".equals(tag)) {
                        return new DialogUserAgreementBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_user_agreement is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGVERSIONUPDATE: {
                    if ("layout/dialog_version_update_0".equals(tag)) {
                        return new DialogVersionUpdateBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_version_update is invalid. Received: " + tag);
                }
                // Number 60 opens the fragment cases, which run to 71.
                case  LAYOUT_FRAGMENTCHARACTERSEARCHRESULT: {
                    if ("layout/fragment_character_search_result_0".equals(tag)) {
                        return new FragmentCharacterSearchResultBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_character_search_result is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCOURSE: {
                    if ("layout/fragment_course_0".equals(tag)) {
                        return new FragmentCourseBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_course is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCOURSEPAGE: {
                    if ("layout/fragment_course_page_0".equals(tag)) {
                        return new FragmentCoursePageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_course_page is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCUSTOMCHARACTERHISTORY: {
                    if ("layout/fragment_custom_character_history_0".equals(tag)) {
                        return new FragmentCustomCharacterHistoryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_custom_character_history is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTGUIDESETBIRTHDAY: {
                    if ("layout/fragment_guide_set_birthday_0".equals(tag)) {
                        return new FragmentGuideSetBirthdayBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_guide_set_birthday is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTGUIDESETTRAIT: {
                    if ("layout/fragment_guide_set_trait_0".equals(tag)) {
                        return new FragmentGuideSetTraitBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_guide_set_trait is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTHOME: {
                    if ("layout/fragment_home_0".equals(tag)) {
                        return new FragmentHomeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMINE: {
                    if ("layout/fragment_mine_0".equals(tag)) {
                        return new FragmentMineBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTPERSONALSETTING: {
                    if ("layout/fragment_personal_setting_0".equals(tag)) {
                        return new FragmentPersonalSettingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_personal_setting is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTPERSONALSETTINGPAGE: {
                    if ("layout/fragment_personal_setting_page_0".equals(tag)) {
                        return new FragmentPersonalSettingPageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_personal_setting_page is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSEARCHRECOMMEND: {
                    if ("layout/fragment_search_recommend_0".equals(tag)) {
                        return new FragmentSearchRecommendBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_search_recommend is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTTUTORIALS: {
                    if ("layout/fragment_tutorials_0".equals(tag)) {
                        return new FragmentTutorialsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_tutorials is invalid. Received: " + tag);
                }
                // Numbers 72 and 73, the include layouts, are bound in the same way as full
                // screens: the included root's tag must equal the expected string.
                case  LAYOUT_INCLUDEARTICLEBOTTOMVIPSHADOW: {
                    if ("layout/include_article_bottom_vip_shadow_0".equals(tag)) {
                        return new IncludeArticleBottomVipShadowBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for include_article_bottom_vip_shadow is invalid. Received: " + tag);
                }
                case  LAYOUT_INCLUDEPERMISSIONEXPLAIN: {
                    if ("layout/include_permission_explain_0".equals(tag)) {
                        return new IncludePermissionExplainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for include_permission_explain is invalid. Received: " + tag);
                }
                // Number 74 opens the item cases. This group handles 74 to 100, and the rest are
                // in createBindingThirdGroup.
                case  LAYOUT_ITEMARTICLEDETAIL: {
                    if ("layout/item_article_detail_0".equals(tag)) {
                        return new ItemArticleDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_article_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCHARACTERRANK: {
                    if ("layout/item_character_rank_0".equals(tag)) {
                        return new ItemCharacterRankBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_character_rank is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCHARACTERRANKTOP: {
                    if ("layout/item_character_rank_top_0".equals(tag)) {
                        return new ItemCharacterRankTopBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_character_rank_top is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCOURSEHOTRANK: {
                    if ("layout/item_course_hot_rank_0".equals(tag)) {
                        return new ItemCourseHotRankBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_course_hot_rank is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCUSTOMCHARACTEROPTIONS: {
                    if ("layout/item_custom_character_options_0".equals(tag)) {
                        return new ItemCustomCharacterOptionsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_custom_character_options is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCUSTOMCHARACTERTRAIT: {
                    if ("layout/item_custom_character_trait_0".equals(tag)) {
                        return new ItemCustomCharacterTraitBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_custom_character_trait is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCUSTOMHISTORY: {
                    if ("layout/item_custom_history_0".equals(tag)) {
                        return new ItemCustomHistoryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_custom_history is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMDIALOGCHANNELRECYCLER: {
                    if ("layout/item_dialog_channel_recycler_0".equals(tag)) {
                        return new ItemDialogChannelRecyclerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_dialog_channel_recycler is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMEXPERIENCEKBFIRSTMESSAGE: {
                    if ("layout/item_experience_kb_first_message_0".equals(tag)) {
                        return new ItemExperienceKbFirstMessageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_experience_kb_first_message is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMEXPERIENCEKBLEFTMESSAGE: {
                    if ("layout/item_experience_kb_left_message_0".equals(tag)) {
                        return new ItemExperienceKbLeftMessageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_experience_kb_left_message is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMEXPERIENCEKBRIGHTMESSAGE: {
                    if ("layout/item_experience_kb_right_message_0".equals(tag)) {
                        return new ItemExperienceKbRightMessageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_experience_kb_right_message is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMEXPERIENCEKBWX: {
                    if ("layout/item_experience_kb_wx_0".equals(tag)) {
                        return new ItemExperienceKbWxBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_experience_kb_wx is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMHOMECTRANK: {
                    if ("layout/item_home_ct_rank_0".equals(tag)) {
                        return new ItemHomeCtRankBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_home_ct_rank is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMHOMEMINEKEYBOARD: {
                    if ("layout/item_home_mine_keyboard_0".equals(tag)) {
                        return new ItemHomeMineKeyboardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_home_mine_keyboard is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMMYKEYBOARD: {
                    if ("layout/item_my_keyboard_0".equals(tag)) {
                        return new ItemMyKeyboardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_my_keyboard is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMNEWTUTORIALS: {
                    if ("layout/item_new_tutorials_0".equals(tag)) {
                        return new ItemNewTutorialsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_new_tutorials is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMPERSONAL: {
                    if ("layout/item_personal_0".equals(tag)) {
                        return new ItemPersonalBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_personal is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMPERSONALCATEGORY: {
                    if ("layout/item_personal_category_0".equals(tag)) {
                        return new ItemPersonalCategoryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_personal_category is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMPERSONALSETTINGTV: {
                    if ("layout/item_personal_setting_tv_0".equals(tag)) {
                        return new ItemPersonalSettingTvBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_personal_setting_tv is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMPROMOTIONPERMISSION: {
                    if ("layout/item_promotion_permission_0".equals(tag)) {
                        return new ItemPromotionPermissionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_promotion_permission is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSEARCHHOTLIST: {
                    if ("layout/item_search_hot_list_0".equals(tag)) {
                        return new ItemSearchHotListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_search_hot_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSUBSCRIBEACTIVITIESPAYMODEL: {
                    if ("layout/item_subscribe_activities_pay_model_0".equals(tag)) {
                        return new ItemSubscribeActivitiesPayModelBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_subscribe_activities_pay_model is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSUBSCRIBECOMMENT: {
                    if ("layout/item_subscribe_comment_0".equals(tag)) {
                        return new ItemSubscribeCommentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_subscribe_comment is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSUBSCRIBEFEATURETAB: {
                    if ("layout/item_subscribe_feature_tab_0".equals(tag)) {
                        return new ItemSubscribeFeatureTabBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_subscribe_feature_tab is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSUBSCRIBEKEYBOARDBUYOPTION: {
                    if ("layout/item_subscribe_keyboard_buy_option_0".equals(tag)) {
                        return new ItemSubscribeKeyboardBuyOptionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_subscribe_keyboard_buy_option is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSUBSCRIBEOPTIONCOLDBOOT: {
                    if ("layout/item_subscribe_option_cold_boot_0".equals(tag)) {
                        return new ItemSubscribeOptionColdBootBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_subscribe_option_cold_boot is invalid. Received: " + tag);
                }
                // Number 100, the last case of this group, because (100 - 1) / 50 = 1. Number 101
                // belongs to the next group.
                case  LAYOUT_ITEMSUBSCRIBEOPTIONDAILYCOST: {
                    if ("layout/item_subscribe_option_daily_cost_0".equals(tag)) {
                        return new ItemSubscribeOptionDailyCostBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_subscribe_option_daily_cost is invalid. Received: " + tag);
                }
        }
        // Numbers without a case here, such as 50 or 101 if passed directly, produce null.
        return null;
    }

    /**
     * Builds the bindings for internal numbers 101 to 115: the last item layouts, the keyboard
     * view layouts and the custom keyboard tab. It uses the same exact-tag rule as the other group
     * methods.
     */
    public final ViewDataBinding createBindingThirdGroup(DataBindingComponent component, View view,
            int internalId, Object tag) {
        // The highest registered number is 115, so this switch covers the end of the range, and no
        // fourth group is reached from getDataBinder.
        switch(internalId) {
                // Number 101, the first case of this group, because (101 - 1) / 50 = 2.
                case  LAYOUT_ITEMSUBSCRIBEOPTIONPRICE: {
                    if ("layout/item_subscribe_option_price_0".equals(tag)) {
                        return new ItemSubscribeOptionPriceBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_subscribe_option_price is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSUBSCRIBEPAYMODEL: {
                    if ("layout/item_subscribe_pay_model_0".equals(tag)) {
                        return new ItemSubscribePayModelBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_subscribe_pay_model is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSUBSCRIBEPERMISSION: {
                    if ("layout/item_subscribe_permission_0".equals(tag)) {
                        return new ItemSubscribePermissionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_subscribe_permission is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMTUTORIALS: {
                    if ("layout/item_tutorials_0".equals(tag)) {
                        return new ItemTutorialsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_tutorials is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMTUTORIALSIMAGE: {
                    if ("layout/item_tutorials_image_0".equals(tag)) {
                        return new ItemTutorialsImageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_tutorials_image is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMTUTORIALSMAINITEM: {
                    if ("layout/item_tutorials_main_item_0".equals(tag)) {
                        return new ItemTutorialsMainItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_tutorials_main_item is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMTUTORIALSMAINITEMCHILD: {
                    if ("layout/item_tutorials_main_item_child_0".equals(tag)) {
                        return new ItemTutorialsMainItemChildBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_tutorials_main_item_child is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMTUTORIALSVIDEO: {
                    if ("layout/item_tutorials_video_0".equals(tag)) {
                        return new ItemTutorialsVideoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_tutorials_video is invalid. Received: " + tag);
                }
                // Number 109. For example, getDataBinder receives R.layout.item_video, the lookup
                // gives 109, (109 - 1) / 50 = 2 selects this method, and a view tagged
                // "layout/item_video_0" gets an ItemVideoBindingImpl.
                case  LAYOUT_ITEMVIDEO: {
                    if ("layout/item_video_0".equals(tag)) {
                        return new ItemVideoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_video is invalid. Received: " + tag);
                }
                // Number 110 opens the keyboard view cases, which run to 114.
                case  LAYOUT_KEYBOARDVIEWINTIMACY: {
                    if ("layout/keyboard_view_intimacy_0".equals(tag)) {
                        return new KeyboardViewIntimacyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for keyboard_view_intimacy is invalid. Received: " + tag);
                }
                case  LAYOUT_KEYBOARDVIEWSCREENSHOTTAB: {
                    if ("layout/keyboard_view_screen_shot_tab_0".equals(tag)) {
                        return new KeyboardViewScreenShotTabBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for keyboard_view_screen_shot_tab is invalid. Received: " + tag);
                }
                case  LAYOUT_KEYBOARDVIEWSETTING: {
                    if ("layout/keyboard_view_setting_0".equals(tag)) {
                        return new KeyboardViewSettingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for keyboard_view_setting is invalid. Received: " + tag);
                }
                case  LAYOUT_KEYBOARDVIEWSETTINGIMCHOICE: {
                    if ("layout/keyboard_view_setting_im_choice_0".equals(tag)) {
                        return new KeyboardViewSettingImChoiceBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for keyboard_view_setting_im_choice is invalid. Received: " + tag);
                }
                case  LAYOUT_KEYBOARDVIEWTOVIP: {
                    if ("layout/keyboard_view_to_vip_0".equals(tag)) {
                        return new KeyboardViewToVipBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for keyboard_view_to_vip is invalid. Received: " + tag);
                }
                // Number 115, the last internal number and the last case overall.
                case  LAYOUT_TABCUSTOMKEYBOARDPROLOGUE: {
                    if ("layout/tab_custom_keyboard_prologue_0".equals(tag)) {
                        return new TabCustomKeyboardPrologueBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for tab_custom_keyboard_prologue is invalid. Received: " + tag);
                }
        }
        // Numbers without a case here, for example anything below 101 if called directly, produce
        // null.
        return null;
    }

    /**
     * Turns a bindable-property number into its name through InnerBrLookup. For example, 15 gives
     * "name" and 0 gives "_all".
     */
    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for a number not in the table, so any value outside 0 to 35
        // gives null instead of an exception.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Lists the three mappers of other modules and libraries that this one depends on. A layout or
     * property this class does not know can then be looked up in them.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The initial capacity of 3 matches the number of mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        // The mapper for the data-binding library's base adapters.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        // A new instance is created for each call. Nothing in this method caches or shares the
        // returned list or its mappers.
        result.add(new com.airbnb.base.DataBinderMapperImpl());
        // The third dependency, from another module of this program. Its layouts are resolved
        // there, not in this class's tables.
        result.add(new com.valmetia.imemodule.DataBinderMapperImpl());
        // The caller receives an ArrayList that it may modify without affecting later calls,
        // because each call builds a new list.
        return result;
    }

    /**
     * Holds the table of bindable-property names used by convertBrIdToString. It is abstract and
     * has only static members, so it is used only for that table and never instantiated.
     */
    public abstract static class InnerBrLookup {
        /**
         * Keys 0 to 35, 36 in all, as set in the block below. The capacity of 36 matches that
         * count.
         */
        public static final SparseArray<String> sKeys = new SparseArray<String>(36);

        static {
            // Entry 0 is "_all", the property number that stands for every property at once in the
            // data-binding library.
            sKeys.put(0, "_all");
            sKeys.put(1, "agreeCheck");
            // The remaining names are in alphabetical order from 1 upward, the same ordering rule
            // used for the layout numbers. Inserting a name shifts every later number.
            sKeys.put(2, "bean");
            sKeys.put(3, "cancelBtnText");
            sKeys.put(4, "checked");
            sKeys.put(5, "description");
            sKeys.put(6, "hint");
            sKeys.put(7, "isCollect");
            sKeys.put(8, "isLike");
            sKeys.put(9, "isOneClickLogin");
            sKeys.put(10, "isRecommend");
            sKeys.put(11, "isShowEdit");
            sKeys.put(12, "isShowFloat");
            sKeys.put(13, "isShowUnpaid");
            sKeys.put(14, "isVideo");
            // Number 15. convertBrIdToString(15) returns this string.
            sKeys.put(15, "name");
            sKeys.put(16, "nineSelected");
            sKeys.put(17, "orderSelectHint");
            sKeys.put(18, "showBanner");
            sKeys.put(19, "showBannerShadow");
            sKeys.put(20, "showBgColor");
            sKeys.put(21, "showCharacter");
            sKeys.put(22, "showComment");
            sKeys.put(23, "showCountdown");
            sKeys.put(24, "showCourse");
            sKeys.put(25, "showDescription");
            sKeys.put(26, "showHonorLogin");
            sKeys.put(27, "showOrderLayout");
            sKeys.put(28, "showPayLoading");
            sKeys.put(29, "showPhoneLogin");
            sKeys.put(30, "showRecommend");
            sKeys.put(31, "showVipEntrance");
            sKeys.put(32, "showWXLogin");
            sKeys.put(33, "sureBtnText");
            sKeys.put(34, "title");
            // Number 35, the highest key. convertBrIdToString returns null for 36 and above.
            sKeys.put(35, "vipFrameShow");
        }
    }

    /**
     * Holds the tag-to-resource table used by getLayoutId. It is abstract and has only static
     * members, so the table is built once on first use of getLayoutId.
     */
    public abstract static class InnerLayoutIdLookup {
        /**
         * String keys need a hash map rather than a sparse array. There is one entry per
         * registered layout, 115 in all, matching the layout numbers at the top.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(115);

        static {
            // Each key is the same literal that the group methods compare the view tag against,
            // and each value is the R.layout id that INTERNAL_LAYOUT_ID_LOOKUP accepts. Together
            // they let a tag go to a resource id, then to an internal number, then to a binding.
            sKeys.put("layout/activity_about_0", R.layout.activity_about);
            sKeys.put("layout/activity_article_detail_0", R.layout.activity_article_detail);
            sKeys.put("layout/activity_back_door_0", R.layout.activity_back_door);
            sKeys.put("layout/activity_character_rank_0", R.layout.activity_character_rank);
            sKeys.put("layout/activity_character_search_0", R.layout.activity_character_search);
            sKeys.put("layout/activity_close_account_0", R.layout.activity_close_account);
            sKeys.put("layout/activity_custom_character_edit_0", R.layout.activity_custom_character_edit);
            sKeys.put("layout/activity_custom_character_info_confirm_0", R.layout.activity_custom_character_info_confirm);
            sKeys.put("layout/activity_custom_character_launcher_0", R.layout.activity_custom_character_launcher);
            sKeys.put("layout/activity_custom_generate_info_0", R.layout.activity_custom_generate_info);
            sKeys.put("layout/activity_custom_history_0", R.layout.activity_custom_history);
            sKeys.put("layout/activity_emoticon_0", R.layout.activity_emoticon);
            sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
            sKeys.put("layout/activity_guide_permission_0", R.layout.activity_guide_permission);
            sKeys.put("layout/activity_guide_set_info_0", R.layout.activity_guide_set_info);
            sKeys.put("layout/activity_guide_to_user_order_kb_0", R.layout.activity_guide_to_user_order_kb);
            sKeys.put("layout/activity_input_method_choice_0", R.layout.activity_input_method_choice);
            sKeys.put("layout/activity_intimacy_0", R.layout.activity_intimacy);
            sKeys.put("layout/activity_kb_ct_manager_0", R.layout.activity_kb_ct_manager);
            sKeys.put("layout/activity_kb_person_info_0", R.layout.activity_kb_person_info);
            sKeys.put("layout/activity_login_0", R.layout.activity_login);
            sKeys.put("layout/activity_main_0", R.layout.activity_main);
            sKeys.put("layout/activity_mine_like_collect_0", R.layout.activity_mine_like_collect);
            sKeys.put("layout/activity_open_keyboard_0", R.layout.activity_open_keyboard);
            sKeys.put("layout/activity_personal_setting_0", R.layout.activity_personal_setting);
            sKeys.put("layout/activity_screen_shot_demo_0", R.layout.activity_screen_shot_demo);
            sKeys.put("layout/activity_search_0", R.layout.activity_search);
            sKeys.put("layout/activity_settings_0", R.layout.activity_settings);
            sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
            sKeys.put("layout/activity_subscribe_0", R.layout.activity_subscribe);
            sKeys.put("layout/activity_subscribe_cold_boot_0", R.layout.activity_subscribe_cold_boot);
            sKeys.put("layout/activity_tutorials_0", R.layout.activity_tutorials);
            sKeys.put("layout/activity_tutorials_detail_0", R.layout.activity_tutorials_detail);
            sKeys.put("layout/activity_tyro_tutorials_0", R.layout.activity_tyro_tutorials);
            sKeys.put("layout/activity_video_0", R.layout.activity_video);
            sKeys.put("layout/activity_web_view_0", R.layout.activity_web_view);
            sKeys.put("layout/adapter_feecback_image_0", R.layout.adapter_feecback_image);
            sKeys.put("layout/adapter_feecback_question_type_0", R.layout.adapter_feecback_question_type);
            sKeys.put("layout/common_loading_layout_0", R.layout.common_loading_layout);
            sKeys.put("layout/dialog_add_to_keyboard_0", R.layout.dialog_add_to_keyboard);
            sKeys.put("layout/dialog_common_hint_0", R.layout.dialog_common_hint);
            sKeys.put("layout/dialog_custom_character_create_tag_0", R.layout.dialog_custom_character_create_tag);
            sKeys.put("layout/dialog_custom_character_edit_0", R.layout.dialog_custom_character_edit);
            sKeys.put("layout/dialog_guide_generate_to_order_kb_0", R.layout.dialog_guide_generate_to_order_kb);
            sKeys.put("layout/dialog_loading_0", R.layout.dialog_loading);
            sKeys.put("layout/dialog_login_0", R.layout.dialog_login);
            sKeys.put("layout/dialog_login_agreement_0", R.layout.dialog_login_agreement);
            sKeys.put("layout/dialog_pay_detainment_0", R.layout.dialog_pay_detainment);
            sKeys.put("layout/dialog_pay_success_0", R.layout.dialog_pay_success);
            sKeys.put("layout/dialog_pay_success_mentor_0", R.layout.dialog_pay_success_mentor);
            // "layout/dialog_promotion_0" maps to the resource whose internal number is 51, the
            // first layout handled by createBindingSecondGroup.
            sKeys.put("layout/dialog_promotion_0", R.layout.dialog_promotion);
            sKeys.put("layout/dialog_screen_shot_tips_0", R.layout.dialog_screen_shot_tips);
            sKeys.put("layout/dialog_special_promotion_0", R.layout.dialog_special_promotion);
            sKeys.put("layout/dialog_subscribe_agree_0", R.layout.dialog_subscribe_agree);
            sKeys.put("layout/dialog_subscribe_detainment_0", R.layout.dialog_subscribe_detainment);
            sKeys.put("layout/dialog_tutorials_channel_0", R.layout.dialog_tutorials_channel);
            sKeys.put("layout/dialog_unpaid_0", R.layout.dialog_unpaid);
            sKeys.put("layout/dialog_user_agreement_0", R.layout.dialog_user_agreement);
            sKeys.put("layout/dialog_version_update_0", R.layout.dialog_version_update);
            sKeys.put("layout/fragment_character_search_result_0", R.layout.fragment_character_search_result);
            sKeys.put("layout/fragment_course_0", R.layout.fragment_course);
            sKeys.put("layout/fragment_course_page_0", R.layout.fragment_course_page);
            sKeys.put("layout/fragment_custom_character_history_0", R.layout.fragment_custom_character_history);
            sKeys.put("layout/fragment_guide_set_birthday_0", R.layout.fragment_guide_set_birthday);
            sKeys.put("layout/fragment_guide_set_trait_0", R.layout.fragment_guide_set_trait);
            sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
            sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
            sKeys.put("layout/fragment_personal_setting_0", R.layout.fragment_personal_setting);
            sKeys.put("layout/fragment_personal_setting_page_0", R.layout.fragment_personal_setting_page);
            sKeys.put("layout/fragment_search_recommend_0", R.layout.fragment_search_recommend);
            sKeys.put("layout/fragment_tutorials_0", R.layout.fragment_tutorials);
            sKeys.put("layout/include_article_bottom_vip_shadow_0", R.layout.include_article_bottom_vip_shadow);
            sKeys.put("layout/include_permission_explain_0", R.layout.include_permission_explain);
            sKeys.put("layout/item_article_detail_0", R.layout.item_article_detail);
            sKeys.put("layout/item_character_rank_0", R.layout.item_character_rank);
            sKeys.put("layout/item_character_rank_top_0", R.layout.item_character_rank_top);
            sKeys.put("layout/item_course_hot_rank_0", R.layout.item_course_hot_rank);
            sKeys.put("layout/item_custom_character_options_0", R.layout.item_custom_character_options);
            sKeys.put("layout/item_custom_character_trait_0", R.layout.item_custom_character_trait);
            sKeys.put("layout/item_custom_history_0", R.layout.item_custom_history);
            sKeys.put("layout/item_dialog_channel_recycler_0", R.layout.item_dialog_channel_recycler);
            sKeys.put("layout/item_experience_kb_first_message_0", R.layout.item_experience_kb_first_message);
            sKeys.put("layout/item_experience_kb_left_message_0", R.layout.item_experience_kb_left_message);
            sKeys.put("layout/item_experience_kb_right_message_0", R.layout.item_experience_kb_right_message);
            sKeys.put("layout/item_experience_kb_wx_0", R.layout.item_experience_kb_wx);
            sKeys.put("layout/item_home_ct_rank_0", R.layout.item_home_ct_rank);
            sKeys.put("layout/item_home_mine_keyboard_0", R.layout.item_home_mine_keyboard);
            sKeys.put("layout/item_my_keyboard_0", R.layout.item_my_keyboard);
            sKeys.put("layout/item_new_tutorials_0", R.layout.item_new_tutorials);
            sKeys.put("layout/item_personal_0", R.layout.item_personal);
            sKeys.put("layout/item_personal_category_0", R.layout.item_personal_category);
            sKeys.put("layout/item_personal_setting_tv_0", R.layout.item_personal_setting_tv);
            sKeys.put("layout/item_promotion_permission_0", R.layout.item_promotion_permission);
            sKeys.put("layout/item_search_hot_list_0", R.layout.item_search_hot_list);
            sKeys.put("layout/item_subscribe_activities_pay_model_0", R.layout.item_subscribe_activities_pay_model);
            sKeys.put("layout/item_subscribe_comment_0", R.layout.item_subscribe_comment);
            sKeys.put("layout/item_subscribe_feature_tab_0", R.layout.item_subscribe_feature_tab);
            sKeys.put("layout/item_subscribe_keyboard_buy_option_0", R.layout.item_subscribe_keyboard_buy_option);
            sKeys.put("layout/item_subscribe_option_cold_boot_0", R.layout.item_subscribe_option_cold_boot);
            sKeys.put("layout/item_subscribe_option_daily_cost_0", R.layout.item_subscribe_option_daily_cost);
            // "layout/item_subscribe_option_price_0" maps to the resource whose internal number is
            // 101, the first layout handled by createBindingThirdGroup.
            sKeys.put("layout/item_subscribe_option_price_0", R.layout.item_subscribe_option_price);
            sKeys.put("layout/item_subscribe_pay_model_0", R.layout.item_subscribe_pay_model);
            sKeys.put("layout/item_subscribe_permission_0", R.layout.item_subscribe_permission);
            sKeys.put("layout/item_tutorials_0", R.layout.item_tutorials);
            sKeys.put("layout/item_tutorials_image_0", R.layout.item_tutorials_image);
            sKeys.put("layout/item_tutorials_main_item_0", R.layout.item_tutorials_main_item);
            sKeys.put("layout/item_tutorials_main_item_child_0", R.layout.item_tutorials_main_item_child);
            sKeys.put("layout/item_tutorials_video_0", R.layout.item_tutorials_video);
            sKeys.put("layout/item_video_0", R.layout.item_video);
            sKeys.put("layout/keyboard_view_intimacy_0", R.layout.keyboard_view_intimacy);
            sKeys.put("layout/keyboard_view_screen_shot_tab_0", R.layout.keyboard_view_screen_shot_tab);
            sKeys.put("layout/keyboard_view_setting_0", R.layout.keyboard_view_setting);
            sKeys.put("layout/keyboard_view_setting_im_choice_0", R.layout.keyboard_view_setting_im_choice);
            sKeys.put("layout/keyboard_view_to_vip_0", R.layout.keyboard_view_to_vip);
            // Last of the 115 entries. A layout added to INTERNAL_LAYOUT_ID_LOOKUP and a group
            // method also needs its tag here, or getLayoutId returns 0 for it.
            sKeys.put("layout/tab_custom_keyboard_prologue_0", R.layout.tab_custom_keyboard_prologue);
        }
    }
}
