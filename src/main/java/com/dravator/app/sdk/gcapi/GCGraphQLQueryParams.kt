/*
 * Builds GraphQL request text for a game-skin service and a user service, one function per
 * request, each returning the finished document as a String. Arguments are spliced straight into
 * the text, strings inside double quotes and numbers bare, so callers send the result as it
 * stands. Only the name search escapes its argument before splicing.
 */
package com.dravator.app.sdk.gcapi

fun getPrestige(date: String) = """
    query {
      getGCGameSkinService {
        getPrestige(date:"${date}")
      }
    }
    """.trimIndent()
/**
 * The body lines here start at column zero, so trimIndent only drops the blank first and last
 * lines; first and offset go in unquoted, as GraphQL Int literals.
 */
fun getGCV5GSSkin(game: String, first: Int, offset: Int) = """
query {
  getGCGameSkinService {
    getGCGameSKinOfSkin(game: "${game}", first: ${first}, offset: ${offset}) {
      id
      name
      image
      exchangePrice
    }
  }
}
    """.trimIndent()

/**
 * Backslashes are doubled before quotes are escaped, so the backslash added for a quote is not
 * doubled again: a\b becomes a\\b and ab"c becomes ab\"c. In the other order ab"c would turn into
 * ab\\"c, and the quote would end the string early.
 */
fun searchGCGameSKinOfSkin(name: String, first: Int, offset: Int) = """
        query {
          getGCGameSkinService {
            searchGCGameSKinOfSkin(name: "${name.replace("\\", "\\\\").replace("\"", "\\\"")}", first: $first, offset: $offset) {
              id
              name
              image
              exchangePrice
            }
          }
        }
    """.trimIndent()

fun getGCGameSKinPostingOrders(first: Int, offset: Int) = """
        query {
          getGCGameSkinService {
            getGCGameSKinPostingOrders(first: $first,offset:$offset) {
              nickanem
              content
              images
              dateTime
            }
          }
        }
    """.trimIndent()

/**
 * Starts with a bare brace instead of the query keyword; GraphQL reads this shorthand as an
 * anonymous query, as in the app-config and redemption-code-of-game requests.
 */
fun getGCGameSkinRedemptionCodeInfo(game: String) = """
        {
          getGCGameSkinService {
            getGCGameSkinRedemptionCodeInfo(game: "$game") {
              descs
              datas {
                name
                code
                type
              }
            }
          }
        }
    """.trimIndent()

fun getGCGameSkinOfSkinV1(game: String, first: Int, offset: Int)= """
        query{getGCGameSkinService{getGCGameSkinOfSkinV1(game:"${game}",first:${first},offset:${offset}){id name image buyPrice coinAmount}}}
    """.trimIndent()

fun searchGCGameSkinOfSkinV1(game: String, first: Int, offset: Int) = """
        query{getGCGameSkinService{searchGCGameSkinOfSkinV1(game:"${game}",first:${first},offset:${offset}){id name image buyPrice coinAmount}}}
    """.trimIndent()

/**
 * The only mutation here; it takes no arguments and asks back rewardType and rewardValue.
 */
fun createGCGameSkinMarketPraiseReward() = "mutation{createGCGameSkinMarketPraiseReward{rewardType rewardValue}}"

fun getBanner() = "query{getGCGameSkinService{getBanner}}"

fun getGCGameSKinAppConfig() = "{getGCGameSkinService{getGCGameSKinAppConfig{enabledSign enabledBanner enabledCs enabledCommonProblem enabledPostingOrders enabledServerBanner qq qqGroup email enabledWeChatAuth enabledQQAuth enabledMarketPraise enabledQQGroupWelfare toDayMaxAddCoinTimes toDayMaxOpenFreeBoxTimes}}}"

fun getGCGameSKinOfGame() = "query{getGCGameSkinService{getGCGameSKinOfGame{name image}}}"

fun getGCGameSKinUserAddCoinInfo() = "query{getGCGameSkinService{getGCGameSKinUserAddCoinInfo{maxTimes useTimes}}}"

fun getGCGameSkinMarketPraiseReward() = "query{getGCGameSkinService{getGCGameSkinMarketPraiseReward{reward{rewardType rewardValue maxRewardValue minRewardValue}content enabled isReward}}}"

fun getGCGameSkinRedemptionCodeOfGame() =
    "{\n  getGCGameSkinService {\n    getGCGameSkinRedemptionCodeOfGame {\n      name\n      image\n    }\n  }\n}"

fun getGCUserAdInfo() = "query{getGCUserService{getGCViewer{getGCUserAdInfoV1{rewardedVideoTimes nativeTimes interstitialFullTimes interstitialTimes fullScreenVideoTimes adPlatform}}}}"

fun getGCV5GSUserInfo() = """
query {
  getGCGameSkinService {
    getCoin
    getPrestige
  }
}""".trimIndent()

/**
 * Asks for the profile, the linked WeChat and QQ accounts, the ban flag, the ad view counts and
 * their limits in a single request.
 */
fun getGCViewer() = "query{getGCUserService{getGCViewer{nickname userId avatar appStoreReview getGCWeChatInfo{openid nickname avatar}getGCQQInfo{nickname avatar openid}ban getGCUserAdInfo{rewardedVideoTimes nativeTimes interstitialFullTimes fullScreenVideoTimes interstitialTimes}getGCUserAdStrategy{maxNativeTimes maxRewardedVideoTimes maxInterstitialFullTimes maxFullScreenVideoTimes maxInterstitialTimes}}}}"

fun getMarquee() = "query{getGCGameSkinService{getMarquee}}"
