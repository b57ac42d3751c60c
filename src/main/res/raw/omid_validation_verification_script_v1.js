/*
 * Stand-in for the OMID validation verification script, written for this project.
 * It listens on window.omidBridge (raw/omsdk_v1.js) and logs each OM event it sees.
 */
(function () {
  if (!window.omidBridge) return;
  window.omidBridge.addListener(function (method, args) {
    console.log('OMID verification: ' + method + ' ' + JSON.stringify(args));
  });
})();
