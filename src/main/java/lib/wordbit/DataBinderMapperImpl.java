/*
 * Resolves Android data binding objects for this module's layouts: given a layout resource id and
 * an inflated root view, it returns an instance of the matching binding class. A resource id is
 * first turned into a dense internal number from 1 to 105 through INTERNAL_LAYOUT_ID_LOOKUP. That
 * number picks one of three switch helpers in blocks of 50, and inside the helper the root view's
 * tag string selects the concrete binding class or raises an IllegalArgumentException. The reverse
 * direction, from tag string to resource id, runs through InnerLayoutIdLookup, and InnerBrLookup
 * turns binding variable ids into their names. All tables are static and are filled once by static
 * initializers, so no setup call is needed. collectDependencies hands back two further mapper
 * instances, while null or 0 results mark a layout or tag that this mapper does not cover.
 */
package lib.wordbit;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import lib.wordbit.databinding.ActivityChooseGameBindingImpl;
import lib.wordbit.databinding.ActivityCommonMistakesBindingImpl;
import lib.wordbit.databinding.ActivityCommonMistakesGetHintBindingImpl;
import lib.wordbit.databinding.ActivityDeliveryOthersBindingImpl;
import lib.wordbit.databinding.ActivityEditBackgroundBindingImpl;
import lib.wordbit.databinding.ActivityExampleGameBindingImpl;
import lib.wordbit.databinding.ActivityExampleGameBindingLdrtlImpl;
import lib.wordbit.databinding.ActivityGameIntroBindingImpl;
import lib.wordbit.databinding.ActivityGameSettingsBindingImpl;
import lib.wordbit.databinding.ActivityHintRewardBindingImpl;
import lib.wordbit.databinding.ActivityLeaderBoardBindingImpl;
import lib.wordbit.databinding.ActivityLearnStatisticsBindingImpl;
import lib.wordbit.databinding.ActivityMatchingGameBindingImpl;
import lib.wordbit.databinding.ActivityMemoDeliveryBindingImpl;
import lib.wordbit.databinding.ActivityMistakesResultBindingImpl;
import lib.wordbit.databinding.ActivityMyMemoDeliverySettingBindingImpl;
import lib.wordbit.databinding.ActivityOverlayLoadingBindingImpl;
import lib.wordbit.databinding.ActivityOverlaySelectBindingImpl;
import lib.wordbit.databinding.ActivityPreviewMatchingGameBindingImpl;
import lib.wordbit.databinding.ActivityReviewBindingImpl;
import lib.wordbit.databinding.ActivityReviewNotifySettingBindingImpl;
import lib.wordbit.databinding.ActivityUserEditBindingImpl;
import lib.wordbit.databinding.ActivityUserListBindingImpl;
import lib.wordbit.databinding.ActivityWaddleGetHintBindingImpl;
import lib.wordbit.databinding.BubbleTodayCountBindingImpl;
import lib.wordbit.databinding.ContinuousUsePopupBindingImpl;
import lib.wordbit.databinding.DialogDeliverySettingBindingImpl;
import lib.wordbit.databinding.DialogExamGuideBindingImpl;
import lib.wordbit.databinding.DialogHanjaSetting2BindingImpl;
import lib.wordbit.databinding.DialogHanjaSettingBindingImpl;
import lib.wordbit.databinding.DialogHanjaWriterBindingImpl;
import lib.wordbit.databinding.DialogInfoPopupReward1BindingImpl;
import lib.wordbit.databinding.DialogLockscreenPermissionBindingImpl;
import lib.wordbit.databinding.DialogMatchGamePickerBindingImpl;
import lib.wordbit.databinding.DialogMatchGuideBindingImpl;
import lib.wordbit.databinding.DialogReviewGuideBindingImpl;
import lib.wordbit.databinding.DialogSelectDeliveryBindingImpl;
import lib.wordbit.databinding.DialogSelectListBindingImpl;
import lib.wordbit.databinding.DialogSelectReviewItemBindingImpl;
import lib.wordbit.databinding.DialogUsingTimeSettingBindingImpl;
import lib.wordbit.databinding.FragmentCommonMistakesPauseDialogBindingImpl;
import lib.wordbit.databinding.FragmentCommonMistakesResetConfirmDialogBindingImpl;
import lib.wordbit.databinding.FragmentCommonMistakesTutorialDialogBindingImpl;
import lib.wordbit.databinding.FragmentCrosswordGameContinueDialogBindingImpl;
import lib.wordbit.databinding.FragmentCrosswordGamePauseDialogBindingImpl;
import lib.wordbit.databinding.FragmentCrosswordGameResultDialogBindingImpl;
import lib.wordbit.databinding.FragmentDeliveryFourWordBindingImpl;
import lib.wordbit.databinding.FragmentDeliveryFunBindingImpl;
import lib.wordbit.databinding.FragmentDeliveryIdiomBindingImpl;
import lib.wordbit.databinding.FragmentDeliveryPatternBindingImpl;
import lib.wordbit.databinding.FragmentDeliverySoundBindingImpl;
import lib.wordbit.databinding.FragmentDeliveryTalkBindingImpl;
import lib.wordbit.databinding.FragmentGameNoInternetDialogBindingImpl;
import lib.wordbit.databinding.FragmentGameSettingsResetConfirmDialogBindingImpl;
import lib.wordbit.databinding.FragmentGameShareSuccessDialogBindingImpl;
import lib.wordbit.databinding.FragmentHintWordsDialogBindingImpl;
import lib.wordbit.databinding.FragmentInfinityGamePauseDialogBindingImpl;
import lib.wordbit.databinding.FragmentInfinityGameResetDialogBindingImpl;
import lib.wordbit.databinding.FragmentInfinityGameSelectWordLevelDialogBindingImpl;
import lib.wordbit.databinding.FragmentInfinityGameTutorialBindingImpl;
import lib.wordbit.databinding.FragmentNewsGameDialogBindingImpl;
import lib.wordbit.databinding.FragmentPhotoViewerDialogBindingImpl;
import lib.wordbit.databinding.FragmentReviewStageConfirmDialogBindingImpl;
import lib.wordbit.databinding.FragmentTimeAttackNewSeasonDialogBindingImpl;
import lib.wordbit.databinding.FragmentTutorialDialogBindingImpl;
import lib.wordbit.databinding.FragmentWaddlePauseBindingImpl;
import lib.wordbit.databinding.FragmentWaddleResetDialogBindingImpl;
import lib.wordbit.databinding.FragmentWaddleSelectWordLevelDialogBindingImpl;
import lib.wordbit.databinding.FragmentWaddleTutorialDialogBindingImpl;
import lib.wordbit.databinding.GameCrossItemMeanBindingImpl;
import lib.wordbit.databinding.GameCrossItemMeanInfinityBindingImpl;
import lib.wordbit.databinding.ItemDialogAnimalBindingImpl;
import lib.wordbit.databinding.ItemDialogAnimalBindingLdrtlImpl;
import lib.wordbit.databinding.ItemGalleryImageBindingImpl;
import lib.wordbit.databinding.ItemGalleryImageCameraBindingImpl;
import lib.wordbit.databinding.ItemGamePauseGameCategoryBindingImpl;
import lib.wordbit.databinding.ItemGameSettingGameCategoryBindingImpl;
import lib.wordbit.databinding.ItemGameTutorialGameCategoryBindingImpl;
import lib.wordbit.databinding.ItemHintWordBindingImpl;
import lib.wordbit.databinding.ItemInfinityWordLevelBindingImpl;
import lib.wordbit.databinding.ItemMatchingGameBindingImpl;
import lib.wordbit.databinding.ItemMatchingHintBindingImpl;
import lib.wordbit.databinding.ItemReviewSettingBindingImpl;
import lib.wordbit.databinding.ItemScoreDataBindingImpl;
import lib.wordbit.databinding.ItemSelectedImageBindingImpl;
import lib.wordbit.databinding.ItemSpinnerBindingImpl;
import lib.wordbit.databinding.ItemStatisticsProgressBindingImpl;
import lib.wordbit.databinding.LayoutCommonMistakesClearResultBindingImpl;
import lib.wordbit.databinding.LayoutCustomIndicatorBindingImpl;
import lib.wordbit.databinding.LayoutDeliveryBottomActionBindingImpl;
import lib.wordbit.databinding.LayoutDialogListItemBindingImpl;
import lib.wordbit.databinding.LayoutGameBannerItemBindingImpl;
import lib.wordbit.databinding.LayoutInfinityGameLevelClearBindingImpl;
import lib.wordbit.databinding.LayoutInfinityGameStageClearBindingImpl;
import lib.wordbit.databinding.LayoutLearnlevelButtonsBindingImpl;
import lib.wordbit.databinding.LayoutReviewItemBindingImpl;
import lib.wordbit.databinding.LayoutReviewStageClearBindingImpl;
import lib.wordbit.databinding.LayoutReviewStageTutorialBindingImpl;
import lib.wordbit.databinding.LayoutToastCongratulationBindingImpl;
import lib.wordbit.databinding.LayoutUnitDialogListItemBindingImpl;
import lib.wordbit.databinding.LayoutUserDeliveryBindingImpl;
import lib.wordbit.databinding.LayoutUserItemWordbitBindingImpl;
import lib.wordbit.databinding.LayoutWaddleHintGroupBindingImpl;
import lib.wordbit.databinding.LayoutWaddleLevelResultBindingImpl;
import lib.wordbit.databinding.LayoutWaddleResultBindingImpl;
import lib.wordbit.databinding.PopupReviewItemBindingImpl;
import lib.wordbit.databinding.PopupSlideMainBindingImpl;

/**
 * The five overridden DataBinderMapper methods are the entry points, and every private helper and
 * static table below exists to serve them. The class keeps no instance state, so any number of
 * instances behave identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing key.
   * getDataBinder treats 0 as "not a layout of this mapper", so no real layout may ever be given
   * the number 0.
   */
  private static final int LAYOUT_ACTIVITYCHOOSEGAME = 1;

  /**
   * The constants run consecutively with no gaps, and getDataBinder derives the helper from them
   * as (id - 1) / 50. For this value 2, that gives (2 - 1) / 50 = 0, so activity_common_mistakes
   * is handled by internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYCOMMONMISTAKES = 2;

  private static final int LAYOUT_ACTIVITYCOMMONMISTAKESGETHINT = 3;

  private static final int LAYOUT_ACTIVITYDELIVERYOTHERS = 4;

  private static final int LAYOUT_ACTIVITYEDITBACKGROUND = 5;

  /**
   * activity_example_game is one of the two layouts that also has a right-to-left variant. Both
   * variants share this single internal number, and the switch case tells them apart by the tag on
   * the root view.
   */
  private static final int LAYOUT_ACTIVITYEXAMPLEGAME = 6;

  private static final int LAYOUT_ACTIVITYGAMEINTRO = 7;

  private static final int LAYOUT_ACTIVITYGAMESETTINGS = 8;

  private static final int LAYOUT_ACTIVITYHINTREWARD = 9;

  private static final int LAYOUT_ACTIVITYLEADERBOARD = 10;

  private static final int LAYOUT_ACTIVITYLEARNSTATISTICS = 11;

  private static final int LAYOUT_ACTIVITYMATCHINGGAME = 12;

  private static final int LAYOUT_ACTIVITYMEMODELIVERY = 13;

  private static final int LAYOUT_ACTIVITYMISTAKESRESULT = 14;

  private static final int LAYOUT_ACTIVITYMYMEMODELIVERYSETTING = 15;

  private static final int LAYOUT_ACTIVITYOVERLAYLOADING = 16;

  private static final int LAYOUT_ACTIVITYOVERLAYSELECT = 17;

  private static final int LAYOUT_ACTIVITYPREVIEWMATCHINGGAME = 18;

  private static final int LAYOUT_ACTIVITYREVIEW = 19;

  private static final int LAYOUT_ACTIVITYREVIEWNOTIFYSETTING = 20;

  private static final int LAYOUT_ACTIVITYUSEREDIT = 21;

  private static final int LAYOUT_ACTIVITYUSERLIST = 22;

  private static final int LAYOUT_ACTIVITYWADDLEGETHINT = 23;

  private static final int LAYOUT_BUBBLETODAYCOUNT = 24;

  private static final int LAYOUT_CONTINUOUSUSEPOPUP = 25;

  private static final int LAYOUT_DIALOGDELIVERYSETTING = 26;

  private static final int LAYOUT_DIALOGEXAMGUIDE = 27;

  /**
   * dialog_hanja_setting and dialog_hanja_setting2 are separate layouts with separate numbers, 28
   * and 29. Their tags differ only by the 2, which is why each case compares the full string.
   */
  private static final int LAYOUT_DIALOGHANJASETTING = 28;

  private static final int LAYOUT_DIALOGHANJASETTING2 = 29;

  private static final int LAYOUT_DIALOGHANJAWRITER = 30;

  private static final int LAYOUT_DIALOGINFOPOPUPREWARD1 = 31;

  private static final int LAYOUT_DIALOGLOCKSCREENPERMISSION = 32;

  private static final int LAYOUT_DIALOGMATCHGAMEPICKER = 33;

  private static final int LAYOUT_DIALOGMATCHGUIDE = 34;

  private static final int LAYOUT_DIALOGREVIEWGUIDE = 35;

  private static final int LAYOUT_DIALOGSELECTDELIVERY = 36;

  private static final int LAYOUT_DIALOGSELECTLIST = 37;

  private static final int LAYOUT_DIALOGSELECTREVIEWITEM = 38;

  private static final int LAYOUT_DIALOGUSINGTIMESETTING = 39;

  private static final int LAYOUT_FRAGMENTCOMMONMISTAKESPAUSEDIALOG = 40;

  private static final int LAYOUT_FRAGMENTCOMMONMISTAKESRESETCONFIRMDIALOG = 41;

  private static final int LAYOUT_FRAGMENTCOMMONMISTAKESTUTORIALDIALOG = 42;

  private static final int LAYOUT_FRAGMENTCROSSWORDGAMECONTINUEDIALOG = 43;

  private static final int LAYOUT_FRAGMENTCROSSWORDGAMEPAUSEDIALOG = 44;

  private static final int LAYOUT_FRAGMENTCROSSWORDGAMERESULTDIALOG = 45;

  private static final int LAYOUT_FRAGMENTDELIVERYFOURWORD = 46;

  private static final int LAYOUT_FRAGMENTDELIVERYFUN = 47;

  private static final int LAYOUT_FRAGMENTDELIVERYIDIOM = 48;

  private static final int LAYOUT_FRAGMENTDELIVERYPATTERN = 49;

  /**
   * 50 is the last number of the first block: (50 - 1) / 50 = 0. fragment_delivery_sound is
   * therefore the final case in internalGetViewDataBinding0.
   */
  private static final int LAYOUT_FRAGMENTDELIVERYSOUND = 50;

  /**
   * 51 opens the second block: (51 - 1) / 50 = 1. That is why fragment_delivery_talk is the first
   * case of internalGetViewDataBinding1 even though it sits next to the other delivery layouts.
   */
  private static final int LAYOUT_FRAGMENTDELIVERYTALK = 51;

  private static final int LAYOUT_FRAGMENTGAMENOINTERNETDIALOG = 52;

  private static final int LAYOUT_FRAGMENTGAMESETTINGSRESETCONFIRMDIALOG = 53;

  private static final int LAYOUT_FRAGMENTGAMESHARESUCCESSDIALOG = 54;

  private static final int LAYOUT_FRAGMENTHINTWORDSDIALOG = 55;

  private static final int LAYOUT_FRAGMENTINFINITYGAMEPAUSEDIALOG = 56;

  private static final int LAYOUT_FRAGMENTINFINITYGAMERESETDIALOG = 57;

  private static final int LAYOUT_FRAGMENTINFINITYGAMESELECTWORDLEVELDIALOG = 58;

  private static final int LAYOUT_FRAGMENTINFINITYGAMETUTORIAL = 59;

  private static final int LAYOUT_FRAGMENTNEWSGAMEDIALOG = 60;

  private static final int LAYOUT_FRAGMENTPHOTOVIEWERDIALOG = 61;

  private static final int LAYOUT_FRAGMENTREVIEWSTAGECONFIRMDIALOG = 62;

  private static final int LAYOUT_FRAGMENTTIMEATTACKNEWSEASONDIALOG = 63;

  private static final int LAYOUT_FRAGMENTTUTORIALDIALOG = 64;

  private static final int LAYOUT_FRAGMENTWADDLEPAUSE = 65;

  private static final int LAYOUT_FRAGMENTWADDLERESETDIALOG = 66;

  private static final int LAYOUT_FRAGMENTWADDLESELECTWORDLEVELDIALOG = 67;

  private static final int LAYOUT_FRAGMENTWADDLETUTORIALDIALOG = 68;

  /**
   * game_cross_item_mean (69) and game_cross_item_mean_infinity (70) are distinct layouts. One
   * name is a prefix of the other, but every tag comparison uses equals on the whole string, so
   * they never match each other's tags.
   */
  private static final int LAYOUT_GAMECROSSITEMMEAN = 69;

  private static final int LAYOUT_GAMECROSSITEMMEANINFINITY = 70;

  /**
   * item_dialog_animal is the second layout with a right-to-left variant. Both of its tags resolve
   * to this one number, 71.
   */
  private static final int LAYOUT_ITEMDIALOGANIMAL = 71;

  private static final int LAYOUT_ITEMGALLERYIMAGE = 72;

  private static final int LAYOUT_ITEMGALLERYIMAGECAMERA = 73;

  private static final int LAYOUT_ITEMGAMEPAUSEGAMECATEGORY = 74;

  private static final int LAYOUT_ITEMGAMESETTINGGAMECATEGORY = 75;

  private static final int LAYOUT_ITEMGAMETUTORIALGAMECATEGORY = 76;

  private static final int LAYOUT_ITEMHINTWORD = 77;

  private static final int LAYOUT_ITEMINFINITYWORDLEVEL = 78;

  private static final int LAYOUT_ITEMMATCHINGGAME = 79;

  private static final int LAYOUT_ITEMMATCHINGHINT = 80;

  private static final int LAYOUT_ITEMREVIEWSETTING = 81;

  private static final int LAYOUT_ITEMSCOREDATA = 82;

  private static final int LAYOUT_ITEMSELECTEDIMAGE = 83;

  private static final int LAYOUT_ITEMSPINNER = 84;

  private static final int LAYOUT_ITEMSTATISTICSPROGRESS = 85;

  private static final int LAYOUT_LAYOUTCOMMONMISTAKESCLEARRESULT = 86;

  private static final int LAYOUT_LAYOUTCUSTOMINDICATOR = 87;

  private static final int LAYOUT_LAYOUTDELIVERYBOTTOMACTION = 88;

  private static final int LAYOUT_LAYOUTDIALOGLISTITEM = 89;

  private static final int LAYOUT_LAYOUTGAMEBANNERITEM = 90;

  private static final int LAYOUT_LAYOUTINFINITYGAMELEVELCLEAR = 91;

  private static final int LAYOUT_LAYOUTINFINITYGAMESTAGECLEAR = 92;

  private static final int LAYOUT_LAYOUTLEARNLEVELBUTTONS = 93;

  private static final int LAYOUT_LAYOUTREVIEWITEM = 94;

  private static final int LAYOUT_LAYOUTREVIEWSTAGECLEAR = 95;

  private static final int LAYOUT_LAYOUTREVIEWSTAGETUTORIAL = 96;

  private static final int LAYOUT_LAYOUTTOASTCONGRATULATION = 97;

  private static final int LAYOUT_LAYOUTUNITDIALOGLISTITEM = 98;

  private static final int LAYOUT_LAYOUTUSERDELIVERY = 99;

  /**
   * 100 is the last number of the second block: (100 - 1) / 50 = 1.
   */
  private static final int LAYOUT_LAYOUTUSERITEMWORDBIT = 100;

  /**
   * 101 starts the third block: (101 - 1) / 50 = 2. That routes layout_waddle_hint_group to
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_LAYOUTWADDLEHINTGROUP = 101;

  private static final int LAYOUT_LAYOUTWADDLELEVELRESULT = 102;

  private static final int LAYOUT_LAYOUTWADDLERESULT = 103;

  private static final int LAYOUT_POPUPREVIEWITEM = 104;

  /**
   * 105 is the highest internal number and equals the initial capacity given to
   * INTERNAL_LAYOUT_ID_LOOKUP. A layout added after it would get 106, and since (106 - 1) / 50 = 2
   * its case belongs in internalGetViewDataBinding2. Numbers from 151 on would give index 3, which
   * needs a fourth helper and a new case in getDataBinder's switch.
   */
  private static final int LAYOUT_POPUPSLIDEMAIN = 105;

  /**
   * Maps each R.layout resource id to its internal number. The capacity 105 is only a starting
   * size, and SparseIntArray grows if more keys are put. The helper switches run on the small
   * internal numbers and never on the resource ids themselves.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(105);

  static {
    // Each put pairs one layout resource with its internal constant. If a layout is left out here,
    // getDataBinder returns null for it even when a helper has a case for it, because the lookup
    // yields 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.wordbit.R.layout.activity_choose_game, LAYOUT_ACTIVITYCHOOSEGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.wordbit.R.layout.activity_common_mistakes, LAYOUT_ACTIVITYCOMMONMISTAKES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.wordbit.R.layout.activity_common_mistakes_get_hint, LAYOUT_ACTIVITYCOMMONMISTAKESGETHINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.wordbit.R.layout.activity_delivery_others, LAYOUT_ACTIVITYDELIVERYOTHERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.wordbit.R.layout.activity_edit_background, LAYOUT_ACTIVITYEDITBACKGROUND);
    // Only one entry is made for activity_example_game although two tags exist for it. Both
    // folders share the same resource id, so the variant is decided later from the tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.wordbit.R.layout.activity_example_game, LAYOUT_ACTIVITYEXAMPLEGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.wordbit.R.layout.activity_game_intro, LAYOUT_ACTIVITYGAMEINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.wordbit.R.layout.activity_game_settings, LAYOUT_ACTIVITYGAMESETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.wordbit.R.layout.activity_hint_reward, LAYOUT_ACTIVITYHINTREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.wordbit.R.layout.activity_leader_board, LAYOUT_ACTIVITYLEADERBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.wordbit.R.layout.activity_learn_statistics, LAYOUT_ACTIVITYLEARNSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.wordbit.R.layout.activity_matching_game, LAYOUT_ACTIVITYMATCHINGGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.wordbit.R.layout.activity_memo_delivery, LAYOUT_ACTIVITYMEMODELIVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.wordbit.R.layout.activity_mistakes_result, LAYOUT_ACTIVITYMISTAKESRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.wordbit.R.layout.activity_my_memo_delivery_setting, LAYOUT_ACTIVITYMYMEMODELIVERYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.wordbit.R.layout.activity_overlay_loading, LAYOUT_ACTIVITYOVERLAYLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.wordbit.R.layout.activity_overlay_select, LAYOUT_ACTIVITYOVERLAYSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.wordbit.R.layout.activity_preview_matching_game, LAYOUT_ACTIVITYPREVIEWMATCHINGGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.wordbit.R.layout.activity_review, LAYOUT_ACTIVITYREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.wordbit.R.layout.activity_review_notify_setting, LAYOUT_ACTIVITYREVIEWNOTIFYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.wordbit.R.layout.activity_user_edit, LAYOUT_ACTIVITYUSEREDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.wordbit.R.layout.activity_user_list, LAYOUT_ACTIVITYUSERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.wordbit.R.layout.activity_waddle_get_hint, LAYOUT_ACTIVITYWADDLEGETHINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.wordbit.R.layout.bubble_today_count, LAYOUT_BUBBLETODAYCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.wordbit.R.layout.continuous_use_popup, LAYOUT_CONTINUOUSUSEPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.wordbit.R.layout.dialog_delivery_setting, LAYOUT_DIALOGDELIVERYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.wordbit.R.layout.dialog_exam_guide, LAYOUT_DIALOGEXAMGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.wordbit.R.layout.dialog_hanja_setting, LAYOUT_DIALOGHANJASETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.wordbit.R.layout.dialog_hanja_setting2, LAYOUT_DIALOGHANJASETTING2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.wordbit.R.layout.dialog_hanja_writer, LAYOUT_DIALOGHANJAWRITER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.wordbit.R.layout.dialog_info_popup_reward1, LAYOUT_DIALOGINFOPOPUPREWARD1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.wordbit.R.layout.dialog_lockscreen_permission, LAYOUT_DIALOGLOCKSCREENPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.wordbit.R.layout.dialog_match_game_picker, LAYOUT_DIALOGMATCHGAMEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.wordbit.R.layout.dialog_match_guide, LAYOUT_DIALOGMATCHGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.wordbit.R.layout.dialog_review_guide, LAYOUT_DIALOGREVIEWGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.wordbit.R.layout.dialog_select_delivery, LAYOUT_DIALOGSELECTDELIVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.wordbit.R.layout.dialog_select_list, LAYOUT_DIALOGSELECTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.wordbit.R.layout.dialog_select_review_item, LAYOUT_DIALOGSELECTREVIEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.wordbit.R.layout.dialog_using_time_setting, LAYOUT_DIALOGUSINGTIMESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.wordbit.R.layout.fragment_common_mistakes_pause_dialog, LAYOUT_FRAGMENTCOMMONMISTAKESPAUSEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.wordbit.R.layout.fragment_common_mistakes_reset_confirm_dialog, LAYOUT_FRAGMENTCOMMONMISTAKESRESETCONFIRMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.wordbit.R.layout.fragment_common_mistakes_tutorial_dialog, LAYOUT_FRAGMENTCOMMONMISTAKESTUTORIALDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.wordbit.R.layout.fragment_crossword_game_continue_dialog, LAYOUT_FRAGMENTCROSSWORDGAMECONTINUEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.wordbit.R.layout.fragment_crossword_game_pause_dialog, LAYOUT_FRAGMENTCROSSWORDGAMEPAUSEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.wordbit.R.layout.fragment_crossword_game_result_dialog, LAYOUT_FRAGMENTCROSSWORDGAMERESULTDIALOG);
    // The delivery layouts straddle the block boundary. fragment_delivery_four_word through
    // fragment_delivery_sound get 46 to 50, while fragment_delivery_talk gets 51 and so lands in
    // the second helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.wordbit.R.layout.fragment_delivery_four_word, LAYOUT_FRAGMENTDELIVERYFOURWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.wordbit.R.layout.fragment_delivery_fun, LAYOUT_FRAGMENTDELIVERYFUN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.wordbit.R.layout.fragment_delivery_idiom, LAYOUT_FRAGMENTDELIVERYIDIOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.wordbit.R.layout.fragment_delivery_pattern, LAYOUT_FRAGMENTDELIVERYPATTERN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.wordbit.R.layout.fragment_delivery_sound, LAYOUT_FRAGMENTDELIVERYSOUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.wordbit.R.layout.fragment_delivery_talk, LAYOUT_FRAGMENTDELIVERYTALK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.wordbit.R.layout.fragment_game_no_internet_dialog, LAYOUT_FRAGMENTGAMENOINTERNETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.wordbit.R.layout.fragment_game_settings_reset_confirm_dialog, LAYOUT_FRAGMENTGAMESETTINGSRESETCONFIRMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.wordbit.R.layout.fragment_game_share_success_dialog, LAYOUT_FRAGMENTGAMESHARESUCCESSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.wordbit.R.layout.fragment_hint_words_dialog, LAYOUT_FRAGMENTHINTWORDSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.wordbit.R.layout.fragment_infinity_game_pause_dialog, LAYOUT_FRAGMENTINFINITYGAMEPAUSEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.wordbit.R.layout.fragment_infinity_game_reset_dialog, LAYOUT_FRAGMENTINFINITYGAMERESETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.wordbit.R.layout.fragment_infinity_game_select_word_level_dialog, LAYOUT_FRAGMENTINFINITYGAMESELECTWORDLEVELDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.wordbit.R.layout.fragment_infinity_game_tutorial, LAYOUT_FRAGMENTINFINITYGAMETUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.wordbit.R.layout.fragment_news_game_dialog, LAYOUT_FRAGMENTNEWSGAMEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.wordbit.R.layout.fragment_photo_viewer_dialog, LAYOUT_FRAGMENTPHOTOVIEWERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.wordbit.R.layout.fragment_review_stage_confirm_dialog, LAYOUT_FRAGMENTREVIEWSTAGECONFIRMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.wordbit.R.layout.fragment_time_attack_new_season_dialog, LAYOUT_FRAGMENTTIMEATTACKNEWSEASONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.wordbit.R.layout.fragment_tutorial_dialog, LAYOUT_FRAGMENTTUTORIALDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.wordbit.R.layout.fragment_waddle_pause, LAYOUT_FRAGMENTWADDLEPAUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.wordbit.R.layout.fragment_waddle_reset_dialog, LAYOUT_FRAGMENTWADDLERESETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.wordbit.R.layout.fragment_waddle_select_word_level_dialog, LAYOUT_FRAGMENTWADDLESELECTWORDLEVELDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.wordbit.R.layout.fragment_waddle_tutorial_dialog, LAYOUT_FRAGMENTWADDLETUTORIALDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.wordbit.R.layout.game_cross_item_mean, LAYOUT_GAMECROSSITEMMEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.wordbit.R.layout.game_cross_item_mean_infinity, LAYOUT_GAMECROSSITEMMEANINFINITY);
    // item_dialog_animal also needs just one entry. The default and right-to-left inflations
    // report the same resource id, and the tag separates them.
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.wordbit.R.layout.item_dialog_animal, LAYOUT_ITEMDIALOGANIMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.wordbit.R.layout.item_gallery_image, LAYOUT_ITEMGALLERYIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.wordbit.R.layout.item_gallery_image_camera, LAYOUT_ITEMGALLERYIMAGECAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.wordbit.R.layout.item_game_pause_game_category, LAYOUT_ITEMGAMEPAUSEGAMECATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.wordbit.R.layout.item_game_setting_game_category, LAYOUT_ITEMGAMESETTINGGAMECATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.wordbit.R.layout.item_game_tutorial_game_category, LAYOUT_ITEMGAMETUTORIALGAMECATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.wordbit.R.layout.item_hint_word, LAYOUT_ITEMHINTWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.wordbit.R.layout.item_infinity_word_level, LAYOUT_ITEMINFINITYWORDLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.wordbit.R.layout.item_matching_game, LAYOUT_ITEMMATCHINGGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.wordbit.R.layout.item_matching_hint, LAYOUT_ITEMMATCHINGHINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.wordbit.R.layout.item_review_setting, LAYOUT_ITEMREVIEWSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.wordbit.R.layout.item_score_data, LAYOUT_ITEMSCOREDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.wordbit.R.layout.item_selected_image, LAYOUT_ITEMSELECTEDIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.wordbit.R.layout.item_spinner, LAYOUT_ITEMSPINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.wordbit.R.layout.item_statistics_progress, LAYOUT_ITEMSTATISTICSPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.wordbit.R.layout.layout_common_mistakes_clear_result, LAYOUT_LAYOUTCOMMONMISTAKESCLEARRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.wordbit.R.layout.layout_custom_indicator, LAYOUT_LAYOUTCUSTOMINDICATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.wordbit.R.layout.layout_delivery_bottom_action, LAYOUT_LAYOUTDELIVERYBOTTOMACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.wordbit.R.layout.layout_dialog_list_item, LAYOUT_LAYOUTDIALOGLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.wordbit.R.layout.layout_game_banner_item, LAYOUT_LAYOUTGAMEBANNERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.wordbit.R.layout.layout_infinity_game_level_clear, LAYOUT_LAYOUTINFINITYGAMELEVELCLEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.wordbit.R.layout.layout_infinity_game_stage_clear, LAYOUT_LAYOUTINFINITYGAMESTAGECLEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.wordbit.R.layout.layout_learnlevel_buttons, LAYOUT_LAYOUTLEARNLEVELBUTTONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.wordbit.R.layout.layout_review_item, LAYOUT_LAYOUTREVIEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.wordbit.R.layout.layout_review_stage_clear, LAYOUT_LAYOUTREVIEWSTAGECLEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.wordbit.R.layout.layout_review_stage_tutorial, LAYOUT_LAYOUTREVIEWSTAGETUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.wordbit.R.layout.layout_toast_congratulation, LAYOUT_LAYOUTTOASTCONGRATULATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.wordbit.R.layout.layout_unit_dialog_list_item, LAYOUT_LAYOUTUNITDIALOGLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.wordbit.R.layout.layout_user_delivery, LAYOUT_LAYOUTUSERDELIVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.wordbit.R.layout.layout_user_item_wordbit, LAYOUT_LAYOUTUSERITEMWORDBIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.wordbit.R.layout.layout_waddle_hint_group, LAYOUT_LAYOUTWADDLEHINTGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.wordbit.R.layout.layout_waddle_level_result, LAYOUT_LAYOUTWADDLELEVELRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.wordbit.R.layout.layout_waddle_result, LAYOUT_LAYOUTWADDLERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.wordbit.R.layout.popup_review_item, LAYOUT_POPUPREVIEWITEM);
    // This is the last entry. If two puts ever used the same resource id, the later one would
    // replace the earlier, since SparseIntArray.put overwrites, leaving one internal number with
    // no way in.
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.wordbit.R.layout.popup_slide_main, LAYOUT_POPUPSLIDEMAIN);
  }

  /**
   * Builds the binding for a layout with a single root view. The steps are resource id to internal
   * number, internal number to helper block, then tag to binding class. It returns null when
   * layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP. It throws RuntimeException when the view has no
   * tag, and a helper throws IllegalArgumentException when the tag matches no variant of the
   * identified layout. For a known layout, view must be non-null, because getTag is called on it
   * before any check.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, for example a layout from another module or
    // one without data binding, so 0 here means the layout is unknown to this mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Every hit passes this test, because all internal numbers are between 1 and 105. A miss skips
    // straight to the final return null without touching the view, so an unknown layout never
    // raises the missing-tag error.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so each helper compares the same object against its
      // expected strings.
      final Object tag = view.getTag();
      // A missing tag is an error only for known layouts. In that case the view cannot be matched
      // to any variant, so the method stops here instead of handing null to the helpers.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // each helper handles a block of 50 internal ids, starting at 1
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Example: the layoutId for item_hint_word maps to 77, and (77 - 1) / 50 = 1, so case 1
      // calls internalGetViewDataBinding1. The highest number, 105, gives index 2, so cases 0 to 2
      // cover every value the lookup can return.
      switch(methodIndex) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the layout is unknown to this mapper. It would also be reached for an index
    // with no case, which the current numbering from 1 to 105 does not produce.
    return null;
  }

  /**
   * Handles internal numbers 1 through 50. Each case accepts only the exact tag strings of its
   * layout and passes the component and view straight to that binding class's constructor. A wrong
   * tag throws IllegalArgumentException naming the layout and the received tag, so a view inflated
   * from a different layout fails at once instead of being bound to the wrong class. Returns null
   * only for a number without a case.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // getDataBinder only sends numbers between 1 and 50 here, matching the block this helper owns.
    switch(internalId) {
      // A new binding object is built on every call, since nothing is cached here. Calling
      // getDataBinder twice for the same view therefore creates two separate bindings.
      case  LAYOUT_ACTIVITYCHOOSEGAME: {
        // The string literal is the receiver of equals, so a tag that is not a String, such as an
        // Integer, simply compares false and leads to the exception below rather than to a
        // ClassCastException.
        if ("layout/activity_choose_game_0".equals(tag)) {
          return new ActivityChooseGameBindingImpl(component, view);
        }
        // The message concatenates tag, so it shows the received value through its toString. tag
        // cannot be null at this point, because getDataBinder has already rejected a null tag.
        throw new IllegalArgumentException("The tag for activity_choose_game is invalid. Received: " + tag);
      }
      // The cases appear in numeric order only for readability. A switch matches by value, so
      // reordering them would not change behavior.
      case  LAYOUT_ACTIVITYCOMMONMISTAKES: {
        if ("layout/activity_common_mistakes_0".equals(tag)) {
          return new ActivityCommonMistakesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_common_mistakes is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMONMISTAKESGETHINT: {
        if ("layout/activity_common_mistakes_get_hint_0".equals(tag)) {
          return new ActivityCommonMistakesGetHintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_common_mistakes_get_hint is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDELIVERYOTHERS: {
        if ("layout/activity_delivery_others_0".equals(tag)) {
          return new ActivityDeliveryOthersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_delivery_others is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITBACKGROUND: {
        if ("layout/activity_edit_background_0".equals(tag)) {
          return new ActivityEditBackgroundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_background is invalid. Received: " + tag);
      }
      // Two tags are valid here. The layout-ldrtl folder tag builds
      // ActivityExampleGameBindingLdrtlImpl, and the plain layout folder tag builds
      // ActivityExampleGameBindingImpl. Both are returned as ViewDataBinding, so the caller
      // receives whichever class matches the folder the view was inflated from.
      case  LAYOUT_ACTIVITYEXAMPLEGAME: {
        // Checking the right-to-left tag first does not affect the result, because no tag can
        // equal both strings. item_dialog_animal checks its two tags in the opposite order with
        // the same effect.
        if ("layout-ldrtl/activity_example_game_0".equals(tag)) {
          return new ActivityExampleGameBindingLdrtlImpl(component, view);
        }
        if ("layout/activity_example_game_0".equals(tag)) {
          return new ActivityExampleGameBindingImpl(component, view);
        }
        // Any other tag ends here, including a tag that belongs to a different layout.
        throw new IllegalArgumentException("The tag for activity_example_game is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGAMEINTRO: {
        if ("layout/activity_game_intro_0".equals(tag)) {
          return new ActivityGameIntroBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_game_intro is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGAMESETTINGS: {
        if ("layout/activity_game_settings_0".equals(tag)) {
          return new ActivityGameSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_game_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHINTREWARD: {
        if ("layout/activity_hint_reward_0".equals(tag)) {
          return new ActivityHintRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hint_reward is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLEADERBOARD: {
        if ("layout/activity_leader_board_0".equals(tag)) {
          return new ActivityLeaderBoardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_leader_board is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLEARNSTATISTICS: {
        if ("layout/activity_learn_statistics_0".equals(tag)) {
          return new ActivityLearnStatisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_learn_statistics is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMATCHINGGAME: {
        if ("layout/activity_matching_game_0".equals(tag)) {
          return new ActivityMatchingGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_matching_game is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMEMODELIVERY: {
        if ("layout/activity_memo_delivery_0".equals(tag)) {
          return new ActivityMemoDeliveryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_memo_delivery is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMISTAKESRESULT: {
        if ("layout/activity_mistakes_result_0".equals(tag)) {
          return new ActivityMistakesResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mistakes_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYMEMODELIVERYSETTING: {
        if ("layout/activity_my_memo_delivery_setting_0".equals(tag)) {
          return new ActivityMyMemoDeliverySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_memo_delivery_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOVERLAYLOADING: {
        if ("layout/activity_overlay_loading_0".equals(tag)) {
          return new ActivityOverlayLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_overlay_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOVERLAYSELECT: {
        if ("layout/activity_overlay_select_0".equals(tag)) {
          return new ActivityOverlaySelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_overlay_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPREVIEWMATCHINGGAME: {
        if ("layout/activity_preview_matching_game_0".equals(tag)) {
          return new ActivityPreviewMatchingGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_preview_matching_game is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREVIEW: {
        if ("layout/activity_review_0".equals(tag)) {
          return new ActivityReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_review is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREVIEWNOTIFYSETTING: {
        if ("layout/activity_review_notify_setting_0".equals(tag)) {
          return new ActivityReviewNotifySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_review_notify_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSEREDIT: {
        if ("layout/activity_user_edit_0".equals(tag)) {
          return new ActivityUserEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERLIST: {
        if ("layout/activity_user_list_0".equals(tag)) {
          return new ActivityUserListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWADDLEGETHINT: {
        if ("layout/activity_waddle_get_hint_0".equals(tag)) {
          return new ActivityWaddleGetHintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_waddle_get_hint is invalid. Received: " + tag);
      }
      case  LAYOUT_BUBBLETODAYCOUNT: {
        if ("layout/bubble_today_count_0".equals(tag)) {
          return new BubbleTodayCountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bubble_today_count is invalid. Received: " + tag);
      }
      // IllegalArgumentException here is a different type from the RuntimeException thrown for a
      // missing tag. A caller can therefore tell a wrong tag from an absent one by the exception
      // type alone.
      case  LAYOUT_CONTINUOUSUSEPOPUP: {
        if ("layout/continuous_use_popup_0".equals(tag)) {
          return new ContinuousUsePopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for continuous_use_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDELIVERYSETTING: {
        if ("layout/dialog_delivery_setting_0".equals(tag)) {
          return new DialogDeliverySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_delivery_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGEXAMGUIDE: {
        if ("layout/dialog_exam_guide_0".equals(tag)) {
          return new DialogExamGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_exam_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGHANJASETTING: {
        if ("layout/dialog_hanja_setting_0".equals(tag)) {
          return new DialogHanjaSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_hanja_setting is invalid. Received: " + tag);
      }
      // The 2 is part of the layout name, and the tag places it before the same _0 ending. The tag
      // therefore never collides with the dialog_hanja_setting case above.
      case  LAYOUT_DIALOGHANJASETTING2: {
        if ("layout/dialog_hanja_setting2_0".equals(tag)) {
          return new DialogHanjaSetting2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_hanja_setting2 is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGHANJAWRITER: {
        if ("layout/dialog_hanja_writer_0".equals(tag)) {
          return new DialogHanjaWriterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_hanja_writer is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGINFOPOPUPREWARD1: {
        if ("layout/dialog_info_popup_reward1_0".equals(tag)) {
          return new DialogInfoPopupReward1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_info_popup_reward1 is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLOCKSCREENPERMISSION: {
        if ("layout/dialog_lockscreen_permission_0".equals(tag)) {
          return new DialogLockscreenPermissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_lockscreen_permission is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMATCHGAMEPICKER: {
        if ("layout/dialog_match_game_picker_0".equals(tag)) {
          return new DialogMatchGamePickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_match_game_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMATCHGUIDE: {
        if ("layout/dialog_match_guide_0".equals(tag)) {
          return new DialogMatchGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_match_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREVIEWGUIDE: {
        if ("layout/dialog_review_guide_0".equals(tag)) {
          return new DialogReviewGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_review_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSELECTDELIVERY: {
        if ("layout/dialog_select_delivery_0".equals(tag)) {
          return new DialogSelectDeliveryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_delivery is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSELECTLIST: {
        if ("layout/dialog_select_list_0".equals(tag)) {
          return new DialogSelectListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_list is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSELECTREVIEWITEM: {
        if ("layout/dialog_select_review_item_0".equals(tag)) {
          return new DialogSelectReviewItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_review_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGUSINGTIMESETTING: {
        if ("layout/dialog_using_time_setting_0".equals(tag)) {
          return new DialogUsingTimeSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_using_time_setting is invalid. Received: " + tag);
      }
      // Tags are compared by their full text, including the layout/ folder prefix. A tag with any
      // other folder prefix fails here, because this layout lists only the plain folder.
      case  LAYOUT_FRAGMENTCOMMONMISTAKESPAUSEDIALOG: {
        if ("layout/fragment_common_mistakes_pause_dialog_0".equals(tag)) {
          return new FragmentCommonMistakesPauseDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_common_mistakes_pause_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMMONMISTAKESRESETCONFIRMDIALOG: {
        if ("layout/fragment_common_mistakes_reset_confirm_dialog_0".equals(tag)) {
          return new FragmentCommonMistakesResetConfirmDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_common_mistakes_reset_confirm_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMMONMISTAKESTUTORIALDIALOG: {
        if ("layout/fragment_common_mistakes_tutorial_dialog_0".equals(tag)) {
          return new FragmentCommonMistakesTutorialDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_common_mistakes_tutorial_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCROSSWORDGAMECONTINUEDIALOG: {
        if ("layout/fragment_crossword_game_continue_dialog_0".equals(tag)) {
          return new FragmentCrosswordGameContinueDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_crossword_game_continue_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCROSSWORDGAMEPAUSEDIALOG: {
        if ("layout/fragment_crossword_game_pause_dialog_0".equals(tag)) {
          return new FragmentCrosswordGamePauseDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_crossword_game_pause_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCROSSWORDGAMERESULTDIALOG: {
        if ("layout/fragment_crossword_game_result_dialog_0".equals(tag)) {
          return new FragmentCrosswordGameResultDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_crossword_game_result_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDELIVERYFOURWORD: {
        if ("layout/fragment_delivery_four_word_0".equals(tag)) {
          return new FragmentDeliveryFourWordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_delivery_four_word is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDELIVERYFUN: {
        if ("layout/fragment_delivery_fun_0".equals(tag)) {
          return new FragmentDeliveryFunBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_delivery_fun is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDELIVERYIDIOM: {
        if ("layout/fragment_delivery_idiom_0".equals(tag)) {
          return new FragmentDeliveryIdiomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_delivery_idiom is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDELIVERYPATTERN: {
        if ("layout/fragment_delivery_pattern_0".equals(tag)) {
          return new FragmentDeliveryPatternBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_delivery_pattern is invalid. Received: " + tag);
      }
      // This is the last case of the first block. The next delivery layout,
      // fragment_delivery_talk, has number 51 and is handled in internalGetViewDataBinding1.
      case  LAYOUT_FRAGMENTDELIVERYSOUND: {
        if ("layout/fragment_delivery_sound_0".equals(tag)) {
          return new FragmentDeliverySoundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_delivery_sound is invalid. Received: " + tag);
      }
    }
    // Returns null for a number without a case. getDataBinder routes only 1 to 50 here, and each
    // of those numbers has a case above.
    return null;
  }

  /**
   * Applies the same tag-to-class scheme to internal numbers 51 through 100, from
   * fragment_delivery_talk to layout_user_item_wordbit. The split keeps each helper's switch to at
   * most 50 cases. A new layout's case must go into the helper whose block contains its number;
   * otherwise getDataBinder routes the layout to a helper that has no case for it and returns
   * null.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // First case of the second block, internal number 51.
      case  LAYOUT_FRAGMENTDELIVERYTALK: {
        if ("layout/fragment_delivery_talk_0".equals(tag)) {
          return new FragmentDeliveryTalkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_delivery_talk is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGAMENOINTERNETDIALOG: {
        if ("layout/fragment_game_no_internet_dialog_0".equals(tag)) {
          return new FragmentGameNoInternetDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_game_no_internet_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGAMESETTINGSRESETCONFIRMDIALOG: {
        if ("layout/fragment_game_settings_reset_confirm_dialog_0".equals(tag)) {
          return new FragmentGameSettingsResetConfirmDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_game_settings_reset_confirm_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGAMESHARESUCCESSDIALOG: {
        if ("layout/fragment_game_share_success_dialog_0".equals(tag)) {
          return new FragmentGameShareSuccessDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_game_share_success_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHINTWORDSDIALOG: {
        if ("layout/fragment_hint_words_dialog_0".equals(tag)) {
          return new FragmentHintWordsDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hint_words_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINFINITYGAMEPAUSEDIALOG: {
        if ("layout/fragment_infinity_game_pause_dialog_0".equals(tag)) {
          return new FragmentInfinityGamePauseDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_infinity_game_pause_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINFINITYGAMERESETDIALOG: {
        if ("layout/fragment_infinity_game_reset_dialog_0".equals(tag)) {
          return new FragmentInfinityGameResetDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_infinity_game_reset_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINFINITYGAMESELECTWORDLEVELDIALOG: {
        if ("layout/fragment_infinity_game_select_word_level_dialog_0".equals(tag)) {
          return new FragmentInfinityGameSelectWordLevelDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_infinity_game_select_word_level_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINFINITYGAMETUTORIAL: {
        if ("layout/fragment_infinity_game_tutorial_0".equals(tag)) {
          return new FragmentInfinityGameTutorialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_infinity_game_tutorial is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWSGAMEDIALOG: {
        if ("layout/fragment_news_game_dialog_0".equals(tag)) {
          return new FragmentNewsGameDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_news_game_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPHOTOVIEWERDIALOG: {
        if ("layout/fragment_photo_viewer_dialog_0".equals(tag)) {
          return new FragmentPhotoViewerDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_photo_viewer_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREVIEWSTAGECONFIRMDIALOG: {
        if ("layout/fragment_review_stage_confirm_dialog_0".equals(tag)) {
          return new FragmentReviewStageConfirmDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_review_stage_confirm_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTIMEATTACKNEWSEASONDIALOG: {
        if ("layout/fragment_time_attack_new_season_dialog_0".equals(tag)) {
          return new FragmentTimeAttackNewSeasonDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_time_attack_new_season_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTUTORIALDIALOG: {
        if ("layout/fragment_tutorial_dialog_0".equals(tag)) {
          return new FragmentTutorialDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tutorial_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWADDLEPAUSE: {
        if ("layout/fragment_waddle_pause_0".equals(tag)) {
          return new FragmentWaddlePauseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_waddle_pause is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWADDLERESETDIALOG: {
        if ("layout/fragment_waddle_reset_dialog_0".equals(tag)) {
          return new FragmentWaddleResetDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_waddle_reset_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWADDLESELECTWORDLEVELDIALOG: {
        if ("layout/fragment_waddle_select_word_level_dialog_0".equals(tag)) {
          return new FragmentWaddleSelectWordLevelDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_waddle_select_word_level_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWADDLETUTORIALDIALOG: {
        if ("layout/fragment_waddle_tutorial_dialog_0".equals(tag)) {
          return new FragmentWaddleTutorialDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_waddle_tutorial_dialog is invalid. Received: " + tag);
      }
      // This case and the next build different classes, GameCrossItemMeanBindingImpl and
      // GameCrossItemMeanInfinityBindingImpl. Mixing up their tags would throw rather than
      // silently bind the wrong class.
      case  LAYOUT_GAMECROSSITEMMEAN: {
        if ("layout/game_cross_item_mean_0".equals(tag)) {
          return new GameCrossItemMeanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_cross_item_mean is invalid. Received: " + tag);
      }
      case  LAYOUT_GAMECROSSITEMMEANINFINITY: {
        if ("layout/game_cross_item_mean_infinity_0".equals(tag)) {
          return new GameCrossItemMeanInfinityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_cross_item_mean_infinity is invalid. Received: " + tag);
      }
      // Checks the default tag before the layout-ldrtl one. Both tags lead from internal number 71
      // to different classes: ItemDialogAnimalBindingImpl for the default folder and
      // ItemDialogAnimalBindingLdrtlImpl for the right-to-left folder.
      case  LAYOUT_ITEMDIALOGANIMAL: {
        if ("layout/item_dialog_animal_0".equals(tag)) {
          return new ItemDialogAnimalBindingImpl(component, view);
        }
        if ("layout-ldrtl/item_dialog_animal_0".equals(tag)) {
          return new ItemDialogAnimalBindingLdrtlImpl(component, view);
        }
        // Reached for any tag other than the two listed variants. The message shows what was
        // received, which helps tell a folder mismatch from a completely wrong layout.
        throw new IllegalArgumentException("The tag for item_dialog_animal is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGALLERYIMAGE: {
        if ("layout/item_gallery_image_0".equals(tag)) {
          return new ItemGalleryImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gallery_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGALLERYIMAGECAMERA: {
        if ("layout/item_gallery_image_camera_0".equals(tag)) {
          return new ItemGalleryImageCameraBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gallery_image_camera is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGAMEPAUSEGAMECATEGORY: {
        if ("layout/item_game_pause_game_category_0".equals(tag)) {
          return new ItemGamePauseGameCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_game_pause_game_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGAMESETTINGGAMECATEGORY: {
        if ("layout/item_game_setting_game_category_0".equals(tag)) {
          return new ItemGameSettingGameCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_game_setting_game_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGAMETUTORIALGAMECATEGORY: {
        if ("layout/item_game_tutorial_game_category_0".equals(tag)) {
          return new ItemGameTutorialGameCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_game_tutorial_game_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHINTWORD: {
        if ("layout/item_hint_word_0".equals(tag)) {
          return new ItemHintWordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hint_word is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINFINITYWORDLEVEL: {
        if ("layout/item_infinity_word_level_0".equals(tag)) {
          return new ItemInfinityWordLevelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_infinity_word_level is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMATCHINGGAME: {
        if ("layout/item_matching_game_0".equals(tag)) {
          return new ItemMatchingGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_matching_game is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMATCHINGHINT: {
        if ("layout/item_matching_hint_0".equals(tag)) {
          return new ItemMatchingHintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_matching_hint is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREVIEWSETTING: {
        if ("layout/item_review_setting_0".equals(tag)) {
          return new ItemReviewSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_review_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSCOREDATA: {
        if ("layout/item_score_data_0".equals(tag)) {
          return new ItemScoreDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_score_data is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSELECTEDIMAGE: {
        if ("layout/item_selected_image_0".equals(tag)) {
          return new ItemSelectedImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_selected_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSPINNER: {
        if ("layout/item_spinner_0".equals(tag)) {
          return new ItemSpinnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_spinner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTATISTICSPROGRESS: {
        if ("layout/item_statistics_progress_0".equals(tag)) {
          return new ItemStatisticsProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_statistics_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCOMMONMISTAKESCLEARRESULT: {
        if ("layout/layout_common_mistakes_clear_result_0".equals(tag)) {
          return new LayoutCommonMistakesClearResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_common_mistakes_clear_result is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCUSTOMINDICATOR: {
        if ("layout/layout_custom_indicator_0".equals(tag)) {
          return new LayoutCustomIndicatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_custom_indicator is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDELIVERYBOTTOMACTION: {
        if ("layout/layout_delivery_bottom_action_0".equals(tag)) {
          return new LayoutDeliveryBottomActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_delivery_bottom_action is invalid. Received: " + tag);
      }
      // layout_dialog_list_item and layout_unit_dialog_list_item further down are distinct layouts
      // with numbers 89 and 98, each with its own tag and binding class.
      case  LAYOUT_LAYOUTDIALOGLISTITEM: {
        if ("layout/layout_dialog_list_item_0".equals(tag)) {
          return new LayoutDialogListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dialog_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTGAMEBANNERITEM: {
        if ("layout/layout_game_banner_item_0".equals(tag)) {
          return new LayoutGameBannerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_game_banner_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTINFINITYGAMELEVELCLEAR: {
        if ("layout/layout_infinity_game_level_clear_0".equals(tag)) {
          return new LayoutInfinityGameLevelClearBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_infinity_game_level_clear is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTINFINITYGAMESTAGECLEAR: {
        if ("layout/layout_infinity_game_stage_clear_0".equals(tag)) {
          return new LayoutInfinityGameStageClearBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_infinity_game_stage_clear is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLEARNLEVELBUTTONS: {
        if ("layout/layout_learnlevel_buttons_0".equals(tag)) {
          return new LayoutLearnlevelButtonsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_learnlevel_buttons is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTREVIEWITEM: {
        if ("layout/layout_review_item_0".equals(tag)) {
          return new LayoutReviewItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_review_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTREVIEWSTAGECLEAR: {
        if ("layout/layout_review_stage_clear_0".equals(tag)) {
          return new LayoutReviewStageClearBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_review_stage_clear is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTREVIEWSTAGETUTORIAL: {
        if ("layout/layout_review_stage_tutorial_0".equals(tag)) {
          return new LayoutReviewStageTutorialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_review_stage_tutorial is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTOASTCONGRATULATION: {
        if ("layout/layout_toast_congratulation_0".equals(tag)) {
          return new LayoutToastCongratulationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_toast_congratulation is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTUNITDIALOGLISTITEM: {
        if ("layout/layout_unit_dialog_list_item_0".equals(tag)) {
          return new LayoutUnitDialogListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_unit_dialog_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTUSERDELIVERY: {
        if ("layout/layout_user_delivery_0".equals(tag)) {
          return new LayoutUserDeliveryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_user_delivery is invalid. Received: " + tag);
      }
      // Last case of the second block, number 100. (100 - 1) / 50 is still 1, while 101 moves to
      // the third helper.
      case  LAYOUT_LAYOUTUSERITEMWORDBIT: {
        if ("layout/layout_user_item_wordbit_0".equals(tag)) {
          return new LayoutUserItemWordbitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_user_item_wordbit is invalid. Received: " + tag);
      }
    }
    // Returns null for a number without a case. Only 51 to 100 arrive here, and each of them has a
    // case.
    return null;
  }

  /**
   * Covers internal numbers 101 through 105, the partly filled final block. Layouts numbered up to
   * 150 would also belong in this helper.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // First case of the third block: (101 - 1) / 50 = 2.
      case  LAYOUT_LAYOUTWADDLEHINTGROUP: {
        if ("layout/layout_waddle_hint_group_0".equals(tag)) {
          return new LayoutWaddleHintGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_waddle_hint_group is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTWADDLELEVELRESULT: {
        if ("layout/layout_waddle_level_result_0".equals(tag)) {
          return new LayoutWaddleLevelResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_waddle_level_result is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTWADDLERESULT: {
        if ("layout/layout_waddle_result_0".equals(tag)) {
          return new LayoutWaddleResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_waddle_result is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPREVIEWITEM: {
        if ("layout/popup_review_item_0".equals(tag)) {
          return new PopupReviewItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_review_item is invalid. Received: " + tag);
      }
      // Highest internal number, 105. Its tag check works the same way as in the other blocks.
      case  LAYOUT_POPUPSLIDEMAIN: {
        if ("layout/popup_slide_main_0".equals(tag)) {
          return new PopupSlideMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_slide_main is invalid. Received: " + tag);
      }
    }
    // Returns null for a number outside 101 to 105. getDataBinder sends only numbers inside that
    // range here.
    return null;
  }

  /**
   * Variant for a layout whose binding spans several root views. It returns null for a null or
   * empty array and for a layout missing from INTERNAL_LAYOUT_ID_LOOKUP. For a known layout it
   * reads only the first view's tag and throws RuntimeException if that tag is null; otherwise it
   * also returns null. No binding object is built through this path for any of the 105 layouts.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The length check comes first so that views[0] below cannot throw
    // ArrayIndexOutOfBoundsException. A null array is treated the same as an empty one.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same lookup as the single-view method, with 0 meaning the layout is unknown.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only element 0 is inspected. A null element in that slot would throw NullPointerException
      // from getTag.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned on every path that does not throw, whether the layout is known or not.
    return null;
  }

  /**
   * Reverse of the tag check: given a root view's tag string, returns the R.layout id it belongs
   * to by looking it up in InnerLayoutIdLookup. A null tag or a string not in the map yields 0,
   * the same not-found value that INTERNAL_LAYOUT_ID_LOOKUP returns.
   */
  @Override
  public int getLayoutId(String tag) {
    // The explicit null check returns 0 without touching the map.
    if (tag == null) {
      return 0;
    }
    // Example: "layout-ldrtl/item_dialog_animal_0" and "layout/item_dialog_animal_0" both return
    // R.layout.item_dialog_animal, because the map holds one entry per tag, not one per layout.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null test, so an unknown tag gives 0 instead of a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name through InnerBrLookup. Ids 0 to 23 have names; any
   * other id returns null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call holding two mapper instances: the androidx base adapters
   * mapper and the mapper of the lib.page.core package. Nothing here caches them, so every call
   * constructs fresh objects. The capacity 2 matches the two adds below.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Added first, so it comes before the lib.page.core mapper in the returned list.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new lib.page.core.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table read by convertBrIdToString. The class is abstract and has only
   * static members, so it is never instantiated. Its static block runs the first time sKeys is
   * accessed, so the table is full before any read.
   */
  public abstract static class InnerBrLookup {
    /**
     * Keys are dense ids 0 to 23, and the capacity 24 matches their count. After "_all" at 0, the
     * names follow alphabetical order.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(24);

    static {
      // Id 0 is set aside for "_all", ahead of the variable names that start at 1.
      sKeys.put(0, "_all");
      sKeys.put(1, "count");
      sKeys.put(2, "currLevelButtonText");
      sKeys.put(3, "data");
      sKeys.put(4, "gameCategory");
      sKeys.put(5, "hintBulbCount");
      sKeys.put(6, "hintEraserCount");
      sKeys.put(7, "hintWord");
      sKeys.put(8, "holderItem");
      // model, viewModel and vm are three distinct names with ids 9, 22 and 23. Layouts that name
      // their variable differently therefore get different ids even if they hold similar data.
      sKeys.put(9, "model");
      sKeys.put(10, "nextLevelButtonText");
      sKeys.put(11, "nextStageName");
      sKeys.put(12, "onClickDelete");
      sKeys.put(13, "onClickExpand");
      sKeys.put(14, "onClickGameCategory");
      sKeys.put(15, "onFavoriteClick");
      sKeys.put(16, "onItemClick");
      sKeys.put(17, "onLearnLevelClick");
      sKeys.put(18, "rankInt");
      sKeys.put(19, "scoreData");
      // The name is stored exactly as written, all lowercase. convertBrIdToString returns it
      // unchanged.
      sKeys.put(20, "staticdata");
      sKeys.put(21, "url");
      sKeys.put(22, "viewModel");
      sKeys.put(23, "vm");
    }
  }

  /**
   * Tag-string-to-R.layout-id table used by getLayoutId. It has 107 entries, one per layout plus a
   * second tag for each of the two layouts that also exist in a layout-ldrtl folder, and that
   * count matches the initial capacity 107. Like InnerBrLookup, it is filled on first access to
   * sKeys.
   */
  public abstract static class InnerLayoutIdLookup {
    /**
     * The keys are strings, so a HashMap is used here instead of a SparseArray.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(107);

    static {
      // Each key has the form folder/name_0 and must match the tag strings checked in the
      // internalGetViewDataBinding helpers character for character. Otherwise getLayoutId would
      // accept a tag that getDataBinder rejects, or the reverse.
      sKeys.put("layout/activity_choose_game_0", lib.wordbit.R.layout.activity_choose_game);
      sKeys.put("layout/activity_common_mistakes_0", lib.wordbit.R.layout.activity_common_mistakes);
      sKeys.put("layout/activity_common_mistakes_get_hint_0", lib.wordbit.R.layout.activity_common_mistakes_get_hint);
      sKeys.put("layout/activity_delivery_others_0", lib.wordbit.R.layout.activity_delivery_others);
      sKeys.put("layout/activity_edit_background_0", lib.wordbit.R.layout.activity_edit_background);
      // The right-to-left and default tags of activity_example_game map to the same resource id.
      // getLayoutId therefore cannot tell which variant a view came from, but getDataBinder can.
      sKeys.put("layout-ldrtl/activity_example_game_0", lib.wordbit.R.layout.activity_example_game);
      sKeys.put("layout/activity_example_game_0", lib.wordbit.R.layout.activity_example_game);
      sKeys.put("layout/activity_game_intro_0", lib.wordbit.R.layout.activity_game_intro);
      sKeys.put("layout/activity_game_settings_0", lib.wordbit.R.layout.activity_game_settings);
      sKeys.put("layout/activity_hint_reward_0", lib.wordbit.R.layout.activity_hint_reward);
      sKeys.put("layout/activity_leader_board_0", lib.wordbit.R.layout.activity_leader_board);
      sKeys.put("layout/activity_learn_statistics_0", lib.wordbit.R.layout.activity_learn_statistics);
      sKeys.put("layout/activity_matching_game_0", lib.wordbit.R.layout.activity_matching_game);
      sKeys.put("layout/activity_memo_delivery_0", lib.wordbit.R.layout.activity_memo_delivery);
      sKeys.put("layout/activity_mistakes_result_0", lib.wordbit.R.layout.activity_mistakes_result);
      sKeys.put("layout/activity_my_memo_delivery_setting_0", lib.wordbit.R.layout.activity_my_memo_delivery_setting);
      sKeys.put("layout/activity_overlay_loading_0", lib.wordbit.R.layout.activity_overlay_loading);
      sKeys.put("layout/activity_overlay_select_0", lib.wordbit.R.layout.activity_overlay_select);
      sKeys.put("layout/activity_preview_matching_game_0", lib.wordbit.R.layout.activity_preview_matching_game);
      sKeys.put("layout/activity_review_0", lib.wordbit.R.layout.activity_review);
      sKeys.put("layout/activity_review_notify_setting_0", lib.wordbit.R.layout.activity_review_notify_setting);
      sKeys.put("layout/activity_user_edit_0", lib.wordbit.R.layout.activity_user_edit);
      sKeys.put("layout/activity_user_list_0", lib.wordbit.R.layout.activity_user_list);
      sKeys.put("layout/activity_waddle_get_hint_0", lib.wordbit.R.layout.activity_waddle_get_hint);
      sKeys.put("layout/bubble_today_count_0", lib.wordbit.R.layout.bubble_today_count);
      sKeys.put("layout/continuous_use_popup_0", lib.wordbit.R.layout.continuous_use_popup);
      sKeys.put("layout/dialog_delivery_setting_0", lib.wordbit.R.layout.dialog_delivery_setting);
      sKeys.put("layout/dialog_exam_guide_0", lib.wordbit.R.layout.dialog_exam_guide);
      sKeys.put("layout/dialog_hanja_setting_0", lib.wordbit.R.layout.dialog_hanja_setting);
      sKeys.put("layout/dialog_hanja_setting2_0", lib.wordbit.R.layout.dialog_hanja_setting2);
      sKeys.put("layout/dialog_hanja_writer_0", lib.wordbit.R.layout.dialog_hanja_writer);
      sKeys.put("layout/dialog_info_popup_reward1_0", lib.wordbit.R.layout.dialog_info_popup_reward1);
      sKeys.put("layout/dialog_lockscreen_permission_0", lib.wordbit.R.layout.dialog_lockscreen_permission);
      sKeys.put("layout/dialog_match_game_picker_0", lib.wordbit.R.layout.dialog_match_game_picker);
      sKeys.put("layout/dialog_match_guide_0", lib.wordbit.R.layout.dialog_match_guide);
      sKeys.put("layout/dialog_review_guide_0", lib.wordbit.R.layout.dialog_review_guide);
      sKeys.put("layout/dialog_select_delivery_0", lib.wordbit.R.layout.dialog_select_delivery);
      sKeys.put("layout/dialog_select_list_0", lib.wordbit.R.layout.dialog_select_list);
      sKeys.put("layout/dialog_select_review_item_0", lib.wordbit.R.layout.dialog_select_review_item);
      sKeys.put("layout/dialog_using_time_setting_0", lib.wordbit.R.layout.dialog_using_time_setting);
      sKeys.put("layout/fragment_common_mistakes_pause_dialog_0", lib.wordbit.R.layout.fragment_common_mistakes_pause_dialog);
      sKeys.put("layout/fragment_common_mistakes_reset_confirm_dialog_0", lib.wordbit.R.layout.fragment_common_mistakes_reset_confirm_dialog);
      sKeys.put("layout/fragment_common_mistakes_tutorial_dialog_0", lib.wordbit.R.layout.fragment_common_mistakes_tutorial_dialog);
      sKeys.put("layout/fragment_crossword_game_continue_dialog_0", lib.wordbit.R.layout.fragment_crossword_game_continue_dialog);
      sKeys.put("layout/fragment_crossword_game_pause_dialog_0", lib.wordbit.R.layout.fragment_crossword_game_pause_dialog);
      sKeys.put("layout/fragment_crossword_game_result_dialog_0", lib.wordbit.R.layout.fragment_crossword_game_result_dialog);
      sKeys.put("layout/fragment_delivery_four_word_0", lib.wordbit.R.layout.fragment_delivery_four_word);
      sKeys.put("layout/fragment_delivery_fun_0", lib.wordbit.R.layout.fragment_delivery_fun);
      sKeys.put("layout/fragment_delivery_idiom_0", lib.wordbit.R.layout.fragment_delivery_idiom);
      sKeys.put("layout/fragment_delivery_pattern_0", lib.wordbit.R.layout.fragment_delivery_pattern);
      sKeys.put("layout/fragment_delivery_sound_0", lib.wordbit.R.layout.fragment_delivery_sound);
      sKeys.put("layout/fragment_delivery_talk_0", lib.wordbit.R.layout.fragment_delivery_talk);
      sKeys.put("layout/fragment_game_no_internet_dialog_0", lib.wordbit.R.layout.fragment_game_no_internet_dialog);
      sKeys.put("layout/fragment_game_settings_reset_confirm_dialog_0", lib.wordbit.R.layout.fragment_game_settings_reset_confirm_dialog);
      sKeys.put("layout/fragment_game_share_success_dialog_0", lib.wordbit.R.layout.fragment_game_share_success_dialog);
      sKeys.put("layout/fragment_hint_words_dialog_0", lib.wordbit.R.layout.fragment_hint_words_dialog);
      sKeys.put("layout/fragment_infinity_game_pause_dialog_0", lib.wordbit.R.layout.fragment_infinity_game_pause_dialog);
      sKeys.put("layout/fragment_infinity_game_reset_dialog_0", lib.wordbit.R.layout.fragment_infinity_game_reset_dialog);
      sKeys.put("layout/fragment_infinity_game_select_word_level_dialog_0", lib.wordbit.R.layout.fragment_infinity_game_select_word_level_dialog);
      sKeys.put("layout/fragment_infinity_game_tutorial_0", lib.wordbit.R.layout.fragment_infinity_game_tutorial);
      sKeys.put("layout/fragment_news_game_dialog_0", lib.wordbit.R.layout.fragment_news_game_dialog);
      sKeys.put("layout/fragment_photo_viewer_dialog_0", lib.wordbit.R.layout.fragment_photo_viewer_dialog);
      sKeys.put("layout/fragment_review_stage_confirm_dialog_0", lib.wordbit.R.layout.fragment_review_stage_confirm_dialog);
      sKeys.put("layout/fragment_time_attack_new_season_dialog_0", lib.wordbit.R.layout.fragment_time_attack_new_season_dialog);
      sKeys.put("layout/fragment_tutorial_dialog_0", lib.wordbit.R.layout.fragment_tutorial_dialog);
      sKeys.put("layout/fragment_waddle_pause_0", lib.wordbit.R.layout.fragment_waddle_pause);
      sKeys.put("layout/fragment_waddle_reset_dialog_0", lib.wordbit.R.layout.fragment_waddle_reset_dialog);
      sKeys.put("layout/fragment_waddle_select_word_level_dialog_0", lib.wordbit.R.layout.fragment_waddle_select_word_level_dialog);
      sKeys.put("layout/fragment_waddle_tutorial_dialog_0", lib.wordbit.R.layout.fragment_waddle_tutorial_dialog);
      sKeys.put("layout/game_cross_item_mean_0", lib.wordbit.R.layout.game_cross_item_mean);
      sKeys.put("layout/game_cross_item_mean_infinity_0", lib.wordbit.R.layout.game_cross_item_mean_infinity);
      // Both item_dialog_animal entries point at one resource id. The later put does not replace
      // the earlier, because the two keys are different strings.
      sKeys.put("layout/item_dialog_animal_0", lib.wordbit.R.layout.item_dialog_animal);
      sKeys.put("layout-ldrtl/item_dialog_animal_0", lib.wordbit.R.layout.item_dialog_animal);
      sKeys.put("layout/item_gallery_image_0", lib.wordbit.R.layout.item_gallery_image);
      sKeys.put("layout/item_gallery_image_camera_0", lib.wordbit.R.layout.item_gallery_image_camera);
      sKeys.put("layout/item_game_pause_game_category_0", lib.wordbit.R.layout.item_game_pause_game_category);
      sKeys.put("layout/item_game_setting_game_category_0", lib.wordbit.R.layout.item_game_setting_game_category);
      sKeys.put("layout/item_game_tutorial_game_category_0", lib.wordbit.R.layout.item_game_tutorial_game_category);
      sKeys.put("layout/item_hint_word_0", lib.wordbit.R.layout.item_hint_word);
      sKeys.put("layout/item_infinity_word_level_0", lib.wordbit.R.layout.item_infinity_word_level);
      sKeys.put("layout/item_matching_game_0", lib.wordbit.R.layout.item_matching_game);
      sKeys.put("layout/item_matching_hint_0", lib.wordbit.R.layout.item_matching_hint);
      sKeys.put("layout/item_review_setting_0", lib.wordbit.R.layout.item_review_setting);
      sKeys.put("layout/item_score_data_0", lib.wordbit.R.layout.item_score_data);
      sKeys.put("layout/item_selected_image_0", lib.wordbit.R.layout.item_selected_image);
      sKeys.put("layout/item_spinner_0", lib.wordbit.R.layout.item_spinner);
      sKeys.put("layout/item_statistics_progress_0", lib.wordbit.R.layout.item_statistics_progress);
      sKeys.put("layout/layout_common_mistakes_clear_result_0", lib.wordbit.R.layout.layout_common_mistakes_clear_result);
      sKeys.put("layout/layout_custom_indicator_0", lib.wordbit.R.layout.layout_custom_indicator);
      sKeys.put("layout/layout_delivery_bottom_action_0", lib.wordbit.R.layout.layout_delivery_bottom_action);
      sKeys.put("layout/layout_dialog_list_item_0", lib.wordbit.R.layout.layout_dialog_list_item);
      sKeys.put("layout/layout_game_banner_item_0", lib.wordbit.R.layout.layout_game_banner_item);
      sKeys.put("layout/layout_infinity_game_level_clear_0", lib.wordbit.R.layout.layout_infinity_game_level_clear);
      sKeys.put("layout/layout_infinity_game_stage_clear_0", lib.wordbit.R.layout.layout_infinity_game_stage_clear);
      sKeys.put("layout/layout_learnlevel_buttons_0", lib.wordbit.R.layout.layout_learnlevel_buttons);
      sKeys.put("layout/layout_review_item_0", lib.wordbit.R.layout.layout_review_item);
      sKeys.put("layout/layout_review_stage_clear_0", lib.wordbit.R.layout.layout_review_stage_clear);
      sKeys.put("layout/layout_review_stage_tutorial_0", lib.wordbit.R.layout.layout_review_stage_tutorial);
      sKeys.put("layout/layout_toast_congratulation_0", lib.wordbit.R.layout.layout_toast_congratulation);
      sKeys.put("layout/layout_unit_dialog_list_item_0", lib.wordbit.R.layout.layout_unit_dialog_list_item);
      sKeys.put("layout/layout_user_delivery_0", lib.wordbit.R.layout.layout_user_delivery);
      sKeys.put("layout/layout_user_item_wordbit_0", lib.wordbit.R.layout.layout_user_item_wordbit);
      sKeys.put("layout/layout_waddle_hint_group_0", lib.wordbit.R.layout.layout_waddle_hint_group);
      sKeys.put("layout/layout_waddle_level_result_0", lib.wordbit.R.layout.layout_waddle_level_result);
      sKeys.put("layout/layout_waddle_result_0", lib.wordbit.R.layout.layout_waddle_result);
      sKeys.put("layout/popup_review_item_0", lib.wordbit.R.layout.popup_review_item);
      // Last entry. A put with a key that already exists would replace the earlier value, since
      // HashMap.put overwrites.
      sKeys.put("layout/popup_slide_main_0", lib.wordbit.R.layout.popup_slide_main);
    }
  }
}
