/*
 * Tests that JWTUtils separates a live token from an expired one by the payload's exp claim, and
 * rejects text that is not a token.
 */
package com.dravator.common.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

@RunWith(RobolectricTestRunner.class)
public class JWTUtilsTest {

    /**
     * Header and payload are base64url without padding, and the signature is the literal "sig".
     * valid() is expected to accept the live token even so, judging it by exp alone.
     */
    private static String token(long expSeconds) {
        Base64.Encoder enc = Base64.getUrlEncoder().withoutPadding();
        String header = enc.encodeToString("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8));
        String payload = enc.encodeToString(("{\"sub\":\"u1\",\"exp\":" + expSeconds + "}").getBytes(StandardCharsets.UTF_8));
        return header + "." + payload + ".sig";
    }

    @Test
    public void tellsExpiredFromLive() {
        // exp is in seconds, so the current time is divided by 1000 to match.
        long now = System.currentTimeMillis() / 1000;
        assertTrue(new JWTUtils(token(now + 3600)).valid());
        assertFalse(new JWTUtils(token(now - 60)).valid());
    }

    @Test(expected = IllegalArgumentException.class)
    public void rejectsTextThatIsNoJwt() {
        // Text with no dot-separated parts is expected to throw IllegalArgumentException from the
        // constructor.
        new JWTUtils("not-a-token");
    }
}
