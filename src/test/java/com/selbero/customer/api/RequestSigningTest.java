/*
 * Checks that the StubServer accepts a config request signed with the app's own key (status code
 * 1) and refuses the same request with code 4001 once the secure key is replaced. configReplyCode
 * runs the main looper until the listener has stored a reply.
 */
package com.selbero.customer.api;

import com.android.volley.Response;
import com.selbero.customer.AppTestCase;

import org.junit.Test;

import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertEquals;

public class RequestSigningTest extends AppTestCase {

    private int configReplyCode() {
        AtomicReference<ApiResponse> reply = new AtomicReference<ApiResponse>();
        app.channelStore.getConfig(new Response.Listener<ApiResponse>() {
            @Override
            public void onResponse(ApiResponse response) {
                reply.set(response);
            }
        }, null);
        waitFor(() -> reply.get() != null);
        return reply.get().status.code;
    }

    @Test
    public void requestsSignedWithTheSecureKeyAreAcceptedAndOthersRefused() {
        assertEquals(1, configReplyCode());
        app.channelStore.setSecureKey("a key the server never issued");
        assertEquals(4001, configReplyCode());
    }
}
