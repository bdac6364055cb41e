// Plain stand-in for the XXL-JOB admin (a host program), on 127.0.0.1:19009/xxl-job-admin.
// Accepts executor registry, registry removal and job callbacks, and keeps them in memory.
const { serve } = require('./lib');

const registry = new Map();
const callbacks = [];
const answer = { code: 200, msg: null };

module.exports = serve('xxl-job-admin', 19009, {
  'POST /xxl-job-admin/api/registry': (r) => { registry.set(r.registryKey + ' ' + r.registryValue, r); return answer; },
  'POST /xxl-job-admin/api/registryRemove': (r) => { registry.delete(r.registryKey + ' ' + r.registryValue); return answer; },
  'POST /xxl-job-admin/api/callback': (list) => { callbacks.push(...list); return answer; },
  'GET /xxl-job-admin/callbacks': () => callbacks,
});
