package com.dravator.common.types;

/**
 * 高优先级请求返回指令,通过每次高优先级请求（广告类）,服务端动态的返回包含指令在返回结果中传递到客户端，使客户端及时的作出响应
 */
public interface UpdateAdActionStrategy {
    /**
     * Equals the int default of a strategy field that was never set.
     */
    int NO = 0;//无操作

    //   广告播放模块
    int RE_LOAD_CONFIG_COMMON = 20000;//重新拉取一次配置，普通用户
    int RE_LOAD_CONFIG_AUTH = 20001;//重新拉取一次配置，有权限的用户
    int DISABLED_AD = 20002;//禁用广告
    int DISABLED_AD_SPLASH = 20003;//禁用开屏广告
    int DISABLED_AD_NATIVE = 20004;//禁用原生广告

  int DISABLED_AD_BANNER = 20005;//禁用Banner广告
  int DISABLED_AD_REWARDED_VIDEO = 20006;//禁用激励视频
  int DISABLED_AD_FULL_SCREEN_VIDEO = 20007;//禁用全屏视频
  int DISABLED_AD_INTERSTITIAL = 20008;//禁用插屏广告
  int DISABLED_AD_INTERSTITIAL_FULL = 20009;//禁用插屏全屏广告
  //应用记录模块
  int RANGERS_APP_LOG_SDK_TRACK = 20010;//应用记录上报模块
  //安全模块
  int UNSAFE_DEVICE = 20011;//不安全环境
    //频控模块
  int DISABLED_TO_DAY_AD = 20012;//当天禁用广告

}
