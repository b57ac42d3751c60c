/*
 * Stand-in for the Open Measurement SDK service script, written for this project.
 * It defines window.omidBridge, which the native side calls as
 * if(window.omidBridge!==undefined){omidBridge.setState("ready",1,null)}: setState records
 * each state and passes it on to the listeners that verification scripts add.
 */
(function () {
  if (window.omidBridge) return;
  var listeners = [];
  window.omidBridge = {
    state: {},
    addListener: function (fn) { listeners.push(fn); },
    setState: function (name, value) {
      this.state[name] = value;
      var args = Array.prototype.slice.call(arguments);
      listeners.forEach(function (fn) { fn('setState', args); });
    }
  };
})();
