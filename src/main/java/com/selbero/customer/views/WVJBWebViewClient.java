package com.selbero.customer.views;

import android.graphics.Bitmap;
import android.os.Looper;
import android.util.Log;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A WebViewClient that bridges the page's JavaScript and Java with the WebViewJavascriptBridge
 * protocol.
 * <p>
 * Page side (injected by {@link #onPageFinished}): {@code window.WebViewJavascriptBridge} with
 * {@code registerHandler(name, fn(data, responseCallback))}, {@code callHandler(name, data,
 * responseCallback)}, {@code send(data, responseCallback)} (goes to the default Java handler),
 * {@code init(defaultHandler)} and {@code hasHandler(name)}; a {@code WebViewJavascriptBridgeReady}
 * event is fired on {@code document} once it exists. The page queues its messages and signals
 * them by pointing a hidden iframe at {@code wvjbscheme://__WVJB_QUEUE_MESSAGE__}; this client then
 * fetches the queue with {@code WebViewJavascriptBridge._fetchQueue()} and answers through
 * {@code WebViewJavascriptBridge._handleMessageFromJava(json)}.
 * <p>
 * Messages are JSON objects: a call {@code {handlerName?, data?, callbackId?}} (no handlerName:
 * the default handler) and a reply {@code {responseId, responseData?}}. Messages for the page
 * that are sent while a page is loading wait until the bridge is injected.
 */
public class WVJBWebViewClient extends WebViewClient {

    private static final String TAG = "WVJB";
    private static final String CUSTOM_PROTOCOL_SCHEME = "wvjbscheme";
    private static final String QUEUE_HAS_MESSAGE = "__WVJB_QUEUE_MESSAGE__";

    /** Answers a call made from the page. */
    public interface WVJBResponseCallback {
        void callback(Object data);
    }

    /** Handles a call from the page. data is a JSONObject, JSONArray, String, Number, Boolean or null. */
    public interface WVJBHandler {
        void handle(Object data, WVJBResponseCallback callback);
    }

    /** The callback type the bridge hands to {@link BridgeHandler}s (it is a WVJBResponseCallback). */
    public interface BridgeResponseCallback extends WVJBResponseCallback {
    }

    /** Handles a call from the page; same contract as {@link WVJBHandler}. */
    public interface BridgeHandler {
        void handle(Object data, BridgeResponseCallback callback);
    }

    /** Receives the result of {@link #executeJavascript(String, JsCallback)} as a string. */
    public interface JsCallback {
        void onResult(String data);
    }

    protected final WebView webView;
    /** WVJBHandler or BridgeHandler for messages without a handler name. */
    private final Object messageHandler;
    private final Map<String, Object> messageHandlers = new HashMap<String, Object>();
    private final Map<String, WVJBResponseCallback> responseCallbacks = new HashMap<String, WVJBResponseCallback>();
    private final List<JSONObject> startupMessageQueue = new ArrayList<JSONObject>();
    private long uniqueId = 0;
    private boolean pageReady = false;
    private boolean logging = false;

    public WVJBWebViewClient(WebView webView) {
        this(webView, (Object) null);
    }

    public WVJBWebViewClient(WebView webView, WVJBHandler messageHandler) {
        this(webView, (Object) messageHandler);
    }

    public WVJBWebViewClient(WebView webView, BridgeHandler messageHandler) {
        this(webView, (Object) messageHandler);
    }

    private WVJBWebViewClient(WebView webView, Object messageHandler) {
        this.webView = webView;
        this.messageHandler = messageHandler;
        webView.getSettings().setJavaScriptEnabled(true);
    }

    public void enableLogging() {
        logging = true;
    }

    public void registerHandler(String handlerName, WVJBHandler handler) {
        if (handlerName != null && handler != null) {
            messageHandlers.put(handlerName, handler);
        }
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        if (handlerName != null && handler != null) {
            messageHandlers.put(handlerName, handler);
        }
    }

    public void callHandler(String handlerName) {
        callHandler(handlerName, null, null);
    }

    public void callHandler(String handlerName, Object data) {
        callHandler(handlerName, data, null);
    }

    /**
     * Calls the page's handler handlerName with data; callback (may be null) gets the page's reply.
     */
    public void callHandler(String handlerName, Object data, WVJBResponseCallback callback) {
        sendData(data, callback, handlerName);
    }

    /** True once the bridge is in the current page (from onPageFinished until the next onPageStarted). */
    public boolean isPageReady() {
        return pageReady;
    }

    /**
     * Runs script in the page. callback (may be null) gets its value as a string: a string result
     * as it is, anything else in its JSON form ("true", "12", "null", ...).
     */
    public void executeJavascript(final String script, final JsCallback callback) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                webView.evaluateJavascript(script, callback == null ? null : new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                        callback.onResult(decodeScriptValue(value));
                    }
                });
            }
        });
    }

    public void executeJavascript(String script) {
        executeJavascript(script, null);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        pageReady = false;
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        executeJavascript(bridgeScript());
        pageReady = true;
        List<JSONObject> queued = new ArrayList<JSONObject>(startupMessageQueue);
        startupMessageQueue.clear();
        for (JSONObject message : queued) {
            dispatchMessage(message);
        }
        super.onPageFinished(view, url);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        log("page error " + errorCode + " " + description + " at " + failingUrl);
        super.onReceivedError(view, errorCode, description, failingUrl);
    }

    /**
     * Takes the bridge's own wvjbscheme:// URLs (the page's "messages queued" signal); every other
     * URL is left to the WebView.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url != null && url.startsWith(CUSTOM_PROTOCOL_SCHEME + "://")) {
            if (url.indexOf(QUEUE_HAS_MESSAGE) > 0) {
                flushMessageQueue();
            }
            return true;
        }
        return super.shouldOverrideUrlLoading(view, url);
    }

    private void flushMessageQueue() {
        executeJavascript("WebViewJavascriptBridge._fetchQueue();", new JsCallback() {
            @Override
            public void onResult(String messageQueueString) {
                processQueue(messageQueueString);
            }
        });
    }

    private void processQueue(String messageQueueString) {
        if (messageQueueString == null || messageQueueString.length() == 0 || "null".equals(messageQueueString)) {
            return;
        }
        JSONArray messages;
        try {
            messages = new JSONArray(messageQueueString);
        } catch (Exception e) {
            log("bad message queue: " + messageQueueString);
            return;
        }
        for (int i = 0; i < messages.length(); i++) {
            JSONObject message = messages.optJSONObject(i);
            if (message != null) {
                handleMessage(message);
            }
        }
    }

    private void handleMessage(JSONObject message) {
        log("RCVD " + message);
        String responseId = message.optString("responseId", null);
        if (responseId != null) {
            WVJBResponseCallback responseCallback = responseCallbacks.remove(responseId);
            if (responseCallback != null) {
                responseCallback.callback(jsonValue(message.opt("responseData")));
            }
            return;
        }
        final String callbackId = message.optString("callbackId", null);
        BridgeResponseCallback responseCallback = new BridgeResponseCallback() {
            @Override
            public void callback(Object data) {
                if (callbackId == null) {
                    return;
                }
                JSONObject reply = new JSONObject();
                try {
                    reply.put("responseId", callbackId);
                    reply.put("responseData", toJsonValue(data));
                } catch (Exception e) {
                    log("cannot answer " + callbackId + ": " + e);
                    return;
                }
                queueMessage(reply);
            }
        };
        String handlerName = message.optString("handlerName", null);
        Object handler = handlerName == null ? messageHandler : messageHandlers.get(handlerName);
        if (handler == null) {
            log("no handler for message from JS: " + message);
            return;
        }
        Object data = jsonValue(message.opt("data"));
        // A handler that throws loses only its own message; the rest of the queue still runs.
        try {
            if (handler instanceof BridgeHandler) {
                ((BridgeHandler) handler).handle(data, responseCallback);
            } else {
                ((WVJBHandler) handler).handle(data, responseCallback);
            }
        } catch (RuntimeException e) {
            Log.w(TAG, "handler " + handlerName + " failed", e);
        }
    }

    private void sendData(Object data, WVJBResponseCallback responseCallback, String handlerName) {
        JSONObject message = new JSONObject();
        try {
            if (data != null) {
                message.put("data", toJsonValue(data));
            }
            if (responseCallback != null) {
                String callbackId = "java_cb_" + (++uniqueId);
                responseCallbacks.put(callbackId, responseCallback);
                message.put("callbackId", callbackId);
            }
            if (handlerName != null) {
                message.put("handlerName", handlerName);
            }
        } catch (Exception e) {
            log("cannot send to " + handlerName + ": " + e);
            return;
        }
        queueMessage(message);
    }

    private void queueMessage(JSONObject message) {
        if (!pageReady) {
            startupMessageQueue.add(message);
        } else {
            dispatchMessage(message);
        }
    }

    private void dispatchMessage(JSONObject message) {
        log("SEND " + message);
        executeJavascript("WebViewJavascriptBridge._handleMessageFromJava(" + JSONObject.quote(message.toString()) + ");");
    }

    private void runOnUiThread(Runnable action) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.run();
        } else {
            webView.post(action);
        }
    }

    private void log(String text) {
        if (logging) {
            Log.d(TAG, text);
        }
    }

    /** JSONObject.NULL (and a missing value) becomes null; everything else stays as parsed. */
    private static Object jsonValue(Object value) {
        return value == JSONObject.NULL ? null : value;
    }

    private static Object toJsonValue(Object data) {
        if (data == null) {
            return JSONObject.NULL;
        }
        Object wrapped = JSONObject.wrap(data);
        return wrapped == null ? data.toString() : wrapped;
    }

    /** evaluateJavascript hands back the value as JSON; a string comes back unquoted. */
    private static String decodeScriptValue(String value) {
        if (value == null) {
            return "null";
        }
        try {
            Object decoded = new JSONTokener(value).nextValue();
            if (decoded instanceof String) {
                return (String) decoded;
            }
        } catch (Exception e) {
            // not JSON: hand it over as it came
        }
        return value;
    }

    /** The page side of the bridge (an asset), injected once per page. */
    private static String bridgeScript;

    private String bridgeScript() {
        if (bridgeScript == null) {
            try {
                InputStream in = webView.getContext().getAssets().open("WebViewJavascriptBridge.js");
                try {
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    byte[] buffer = new byte[4096];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                    bridgeScript = out.toString("UTF-8");
                } finally {
                    in.close();
                }
            } catch (IOException e) {
                throw new IllegalStateException("the bridge script asset is missing", e);
            }
        }
        return bridgeScript;
    }
}
