/*
 * MRAID bridge for this project (our own code, served by MraidJsWebViewClient in place of mraid.js).
 * Calls go to the Java interface window.MraidJsInterface; the native side sends events back with
 * mraid.fireEvent(name, [args]) (string mraid_send_event_js_function).
 */
(function () {
  var bridge = window.MraidJsInterface;
  var listeners = {};

  function property(name) {
    var value = bridge.getProperty(name);
    try { return JSON.parse(value); } catch (e) { return value; }
  }

  function setProperties(name, props) {
    var json = {};
    for (var key in props) json[key] = props[key];
    json.propertyName = name;
    bridge.setProperty(JSON.stringify(json));
  }

  var mraid = {
    getVersion: function () { return bridge.getVersion(); },
    addEventListener: function (event, listener) {
      (listeners[event] = listeners[event] || []).push(listener);
    },
    removeEventListener: function (event, listener) {
      var list = listeners[event] || [];
      listeners[event] = listener ? list.filter(function (l) { return l !== listener; }) : [];
    },
    fireEvent: function (event, args) {
      (listeners[event] || []).slice().forEach(function (l) { l.apply(null, args); });
    },
    getState: function () { return bridge.getProperty('state'); },
    getPlacementType: function () { return property('placementType'); },
    isViewable: function () { return bridge.isViewable(); },
    supports: function (feature) { return bridge.supports(feature); },
    open: function (url) { bridge.open(url); },
    close: function () { bridge.close(); },
    unload: function () { bridge.unload(); },
    expand: function (url) { bridge.expand(url || ''); },
    resize: function () { bridge.resize(); },
    playVideo: function (url) { bridge.playVideo(url); },
    getScreenSize: function () { return property('screenSize'); },
    getMaxSize: function () { return property('maxSize'); },
    getCurrentPosition: function () { return property('currentPosition'); },
    getDefaultPosition: function () { return property('defaultPosition'); },
    getCurrentAppOrientation: function () { return property('currentAppOrientation'); },
    getLocation: function () { return property('location'); },
    getExpandProperties: function () { return property('expandProperties'); },
    setExpandProperties: function (p) { setProperties('expandProperties', p); },
    getResizeProperties: function () { return property('resizeProperties'); },
    setResizeProperties: function (p) { setProperties('resizeProperties', p); },
    getOrientationProperties: function () { return property('orientationProperties'); },
    setOrientationProperties: function (p) { setProperties('orientationProperties', p); },
    useCustomClose: function (use) { setProperties('expandProperties', { useCustomClose: use }); }
  };

  window.mraid = mraid;
  bridge.onMraidReady();
})();
