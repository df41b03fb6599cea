package com.dravator.stubs.backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dravator.app.AppConfig;
import com.dravator.app.graphql.gen.types.GCFeedbackType;
import com.dravator.app.graphql.gen.types.GCGameSKinOfGame;
import com.dravator.app.graphql.gen.types.GCGameSkinOfSkinV1;
import com.dravator.app.graphql.gen.types.GCGameSkinRedemptionCode;
import com.dravator.app.graphql.gen.types.GCGameSkinRedemptionCodeInfo;
import com.dravator.app.graphql.gen.types.GCGameSkinRedemptionCodeType;
import com.dravator.app.graphql.gen.types.GCMarketPraiseReward;
import com.dravator.app.graphql.gen.types.GCRewardResult;
import com.dravator.app.graphql.gen.types.GCViewer;
import com.dravator.app.sdk.gcapi.Api;
import com.dravator.common.data.CommonData;
import com.dravator.common.exception.ErrorInfo;
import com.dravator.common.resource.MyResource;
import com.dravator.common.types.UpdateAdActionResource;
import com.dravator.common.utils.JWTUtils;
import com.dravator.sdk.WXFGConfig;
import com.dravator.sdk.gc.api.GCCoreApi;
import com.dravator.sdk.gc.api.WEC;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's Api and GCCoreApi against the backend stand-in, started in-process with fresh state per test. */
@RunWith(RobolectricTestRunner.class)
public class BackendStandInTest {
    private BackendServer server;

    @Before
    public void start() throws Exception {
        server = new BackendServer(new File("stubs/backend"));
        WXFGConfig.get().addCoreHttp("http://127.0.0.1:" + server.start(0));
        CommonData.get().setCLIENT_PUBLIC_KEY(AppConfig.CLIENT_PUBLIC_KEY);
        CommonData.get().setCLIENT_PRIVATE_KEY(AppConfig.CLIENT_PRIVATE_KEY);
        CommonData.get().setSERVER_PUBLIC_KEY(AppConfig.SERVER_PUBLIC_KEY);
        CommonData.get().setSERVER_PRIVATE_KEY(AppConfig.SERVER_PRIVATE_KEY);
        CommonData.get().setClientId(AppConfig.CLIENT_ID);
        CommonData.get().setDid("did-of-this-device");
        signIn();
    }

    @After
    public void stop() {
        GCCoreApi.get().setEnabledE(false);
        server.stop();
    }

    private static void signIn() {
        MyResource<String> token = Api.get().clientAuth();
        assertNull(token.getException());
        CommonData.get().setUserToken(token.getData());
        GCCoreApi.get().refreshToken();
    }

    private static <T> T data(MyResource<T> resource) {
        assertNull(resource.getException());
        return resource.getData();
    }

    @Test
    public void encryptedSignInThenViewerLetsTheLaunchThrough() {
        GCCoreApi.get().setEnabledE(true);
        String first = CommonData.get().getUserId();
        signIn();
        String token = CommonData.get().getUserToken();
        assertTrue(new JWTUtils(token).valid());
        assertTrue(Api.get().checkToken(token));
        assertFalse(Api.get().checkToken(token.substring(0, token.length() - 2)));
        GCViewer viewer = data(Api.get().getGCViewer());
        assertEquals(first, viewer.getUserId());
        assertTrue(viewer.getUserId().length() >= 8);
        assertEquals(Boolean.FALSE, viewer.getAppStoreReview());
        assertEquals(Integer.valueOf(10), viewer.getGetGCUserAdStrategy().getMaxRewardedVideoTimes());
    }

    @Test
    public void skinsPageByGameAndSearchByName() {
        String game = data(Api.get().getGCGameSKinOfGame()).get(0).getName();
        List<GCGameSkinOfSkinV1> page1 = data(Api.get().getGCGameSkinOfSkinV1(game, 10, 0));
        List<GCGameSkinOfSkinV1> page2 = data(Api.get().getGCGameSkinOfSkinV1(game, 10, 10));
        assertEquals(10, page1.size());
        assertEquals(2, page2.size());
        assertFalse(page1.get(0).getId().equals(page2.get(0).getId()));
        assertTrue(data(Api.get().getGCGameSkinOfSkinV1(game, 10, 20)).isEmpty());
        List<String> found = new ArrayList<>();
        for (GCGameSkinOfSkinV1 skin : data(Api.get().searchGCGameSkinOfSkinV1("影", 10, 0))) {
            found.add(skin.getName());
            assertTrue(skin.getImage().startsWith("http://127.0.0.1:"));
        }
        assertEquals(List.of("暗影刺客", "月影舞者"), found);
    }

    @Test
    public void redemptionCodesOfBothKindsPerGame() {
        List<GCGameSKinOfGame> games = data(Api.get().getGCGameSkinRedemptionCodeOfGame());
        assertEquals(2, games.size());
        GCGameSkinRedemptionCodeInfo info = data(Api.get().getGCGameSkinRedemptionCodeInfo(games.get(1).getName()));
        assertFalse(info.getDescs().isEmpty());
        List<GCGameSkinRedemptionCodeType> types = new ArrayList<>();
        for (GCGameSkinRedemptionCode code : info.getDatas()) {
            types.add(code.getType());
            assertTrue(code.getCode().startsWith("G2"));
        }
        assertEquals(List.of(GCGameSkinRedemptionCodeType.ORDINARY, GCGameSkinRedemptionCodeType.ORDINARY,
                GCGameSkinRedemptionCodeType.ADVANCED), types);
    }

    private static MyResource<List<GCRewardResult>> adAction(String action) {
        Map<String, String> params = new TreeMap<>();
        params.put("ad_action", action);
        params.put("ad_type", "REWARDED_VIDEO");
        params.put("is_verify", "true");
        Map<String, String> encrypted = WEC.get().encryption(params);
        MyResource<UpdateAdActionResource<List<GCRewardResult>>> result = GCCoreApi.get().updateAdAction(encrypted.get("data"), encrypted.get("key"));
        return result.getException() != null ? new MyResource<>(result.getException()) : new MyResource<>(result.getData().getData());
    }

    @Test
    public void adActionsCountAgainstTheStrategyAndRewardOncePerShow() {
        assertEquals(ErrorInfo.AD_TIMES_UPPER_LIMIT.getCode(), adAction("close").getException().getCode());
        for (int i = 0; i < 10; i++) {
            assertTrue(data(adAction("show")).isEmpty());
        }
        assertEquals(ErrorInfo.AD_TIMES_UPPER_LIMIT.getCode(), adAction("show").getException().getCode());
        List<GCRewardResult> reward = data(adAction("close"));
        assertEquals("COIN", reward.get(0).getRewardType());
        assertEquals("100", reward.get(0).getRewardValue());
        assertEquals(Integer.valueOf(10), data(Api.get().getGCUserAdInfo()).getGetGCUserAdInfoV1().get(0).getRewardedVideoTimes());
        assertEquals(Integer.valueOf(1), data(Api.get().getGCGameSKinUserAddCoinInfo()).getUseTimes());
    }

    @Test
    public void marketPraiseRewardIsGivenOnce() throws Exception {
        GCMarketPraiseReward praise = data(Api.get().getGCGameSkinMarketPraiseReward());
        assertEquals(Boolean.TRUE, praise.getEnabled());
        assertEquals(Boolean.FALSE, praise.getIsReward());
        List<GCRewardResult> reward = data(Api.get().createGCGameSkinMarketPraiseReward());
        assertEquals("500", reward.get(0).getRewardValue());
        assertEquals(9001, Api.get().createGCGameSkinMarketPraiseReward().getException().getCode());
        assertEquals(Boolean.TRUE, data(Api.get().getGCGameSkinMarketPraiseReward()).getIsReward());
        assertEquals(500, data(Api.get().getGCGameSkinUserInfo()).getInt("getCoin"));
    }

    @Test
    public void feedbackIsStoredForTheUser() {
        assertEquals(Boolean.TRUE, data(Api.get().createGCFeedback("闪退", "打开兑换页闪退", "qq 123", "[\"http://127.0.0.1/a.png\"]", GCFeedbackType.BUG)));
        Map<String, Object> stored = server.getStore().feedbacks.get(0);
        assertEquals("打开兑换页闪退", stored.get("content"));
        assertEquals("BUG", stored.get("category"));
        assertEquals(List.of("http://127.0.0.1/a.png"), stored.get("images"));
        assertEquals(CommonData.get().getUserId(), stored.get("userId"));
    }

    @Test
    public void wechatAndQQBindsShowInTheViewer() {
        String openid = "0123456789ABCDEF0123456789ABCDEF";
        assertEquals(Boolean.TRUE, data(Api.get().wechatBind("wxcode." + openid + ".0011223344556677")));
        assertEquals(ErrorInfo.WECHAT_AUTH_FAILURE.getCode(), Api.get().wechatBind("wxcode." + openid + ".0011223344556677").getException().getCode());
        Map<String, String> qq = Map.of("open_id", "FEDCBA9876543210FEDCBA9876543210", "access_token",
                "qqtoken.FEDCBA9876543210FEDCBA9876543210.0123456789abcdef", "app_id", "1");
        assertEquals(Boolean.TRUE, data(GCCoreApi.get().qqBind(qq)));
        GCViewer viewer = data(Api.get().getGCViewer());
        assertEquals(openid, viewer.getGetGCWeChatInfo().getOpenid());
        assertEquals("微信用户CDEF", viewer.getGetGCWeChatInfo().getNickname());
        assertEquals("QQ用户3210", viewer.getGetGCQQInfo().getNickname());
    }
}
