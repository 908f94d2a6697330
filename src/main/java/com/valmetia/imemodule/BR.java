/*
 * Gives each bindable property name a distinct int id, numbered 0 through 35 in alphabetical
 * order. DataBinderMapperImpl turns only ids 0, 5 and 34 back into names.
 */
package com.valmetia.imemodule;

public class BR
{
  /**
   * _all takes 0, ahead of every named property.
   */
  public static final int _all = 0;
  
  public static final int agreeCheck = 1;
  
  public static final int bean = 2;
  
  public static final int cancelBtnText = 3;
  
  public static final int checked = 4;
  
  /**
   * Along with _all and title, this is one of only three ids whose name convertBrIdToString
   * returns; the others give null.
   */
  public static final int description = 5;
  
  public static final int hint = 6;
  
  public static final int isCollect = 7;
  
  public static final int isLike = 8;
  
  public static final int isOneClickLogin = 9;
  
  public static final int isRecommend = 10;
  
  public static final int isShowEdit = 11;
  
  public static final int isShowFloat = 12;
  
  public static final int isShowUnpaid = 13;
  
  public static final int isVideo = 14;
  
  public static final int name = 15;
  
  public static final int nineSelected = 16;
  
  public static final int orderSelectHint = 17;
  
  public static final int showBanner = 18;
  
  public static final int showBannerShadow = 19;
  
  public static final int showBgColor = 20;
  
  public static final int showCharacter = 21;
  
  public static final int showComment = 22;
  
  public static final int showCountdown = 23;
  
  public static final int showCourse = 24;
  
  public static final int showDescription = 25;
  
  public static final int showHonorLogin = 26;
  
  public static final int showOrderLayout = 27;
  
  public static final int showPayLoading = 28;
  
  public static final int showPhoneLogin = 29;
  
  public static final int showRecommend = 30;
  
  public static final int showVipEntrance = 31;
  
  public static final int showWXLogin = 32;
  
  public static final int sureBtnText = 33;
  
  public static final int title = 34;
  
  /**
   * Highest id in use, so the ids run from 0 through 35 with no gaps or repeats.
   */
  public static final int vipFrameShow = 35;
}
