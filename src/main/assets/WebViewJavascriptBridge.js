/* The page side of the JS bridge (views.WVJBWebViewClient), injected once per page. */
(function() {
  if (window.WebViewJavascriptBridge) { return; }
  var messagingIframe;
  var sendMessageQueue = [];
  var messageHandlers = {};
  var responseCallbacks = {};
  var uniqueId = 1;
  var defaultHandler;
  function init(messageHandler) {
    if (defaultHandler) { throw new Error('WebViewJavascriptBridge.init called twice'); }
    defaultHandler = messageHandler;
  }
  function registerHandler(handlerName, handler) { messageHandlers[handlerName] = handler; }
  function hasHandler(handlerName) { return typeof messageHandlers[handlerName] === 'function'; }
  function send(data, responseCallback) { doSend({ data: data }, responseCallback); }
  function callHandler(handlerName, data, responseCallback) {
    if (arguments.length == 2 && typeof data == 'function') { responseCallback = data; data = null; }
    doSend({ handlerName: handlerName, data: data }, responseCallback);
  }
  function doSend(message, responseCallback) {
    if (responseCallback) {
      var callbackId = 'cb_' + (uniqueId++) + '_' + new Date().getTime();
      responseCallbacks[callbackId] = responseCallback;
      message.callbackId = callbackId;
    }
    sendMessageQueue.push(message);
    messagingIframe.src = 'wvjbscheme://__WVJB_QUEUE_MESSAGE__';
  }
  function fetchQueue() {
    var messageQueueString = JSON.stringify(sendMessageQueue);
    sendMessageQueue = [];
    return messageQueueString;
  }
  function dispatchMessageFromJava(messageJSON) {
    setTimeout(function() {
      var message = JSON.parse(messageJSON);
      var responseCallback;
      if (message.responseId) {
        responseCallback = responseCallbacks[message.responseId];
        if (!responseCallback) { return; }
        delete responseCallbacks[message.responseId];
        responseCallback(message.responseData);
        return;
      }
      if (message.callbackId) {
        var callbackResponseId = message.callbackId;
        responseCallback = function(responseData) {
          doSend({ responseId: callbackResponseId, responseData: responseData });
        };
      }
      var handler = message.handlerName ? messageHandlers[message.handlerName] : defaultHandler;
      if (!handler) {
        if (window.console) { console.log('WebViewJavascriptBridge: no handler for message from Java', message); }
        return;
      }
      try {
        handler(message.data, responseCallback);
      } catch (e) {
        if (window.console) { console.log('WebViewJavascriptBridge: handler threw', e, message); }
      }
    });
  }
  messagingIframe = document.createElement('iframe');
  messagingIframe.style.display = 'none';
  document.documentElement.appendChild(messagingIframe);
  window.WebViewJavascriptBridge = {
    init: init,
    send: send,
    registerHandler: registerHandler,
    hasHandler: hasHandler,
    callHandler: callHandler,
    _fetchQueue: fetchQueue,
    _handleMessageFromJava: dispatchMessageFromJava
  };
  var readyEvent = document.createEvent('Events');
  readyEvent.initEvent('WebViewJavascriptBridgeReady');
  readyEvent.bridge = window.WebViewJavascriptBridge;
  document.dispatchEvent(readyEvent);
})();
