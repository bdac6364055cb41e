// Plain stand-in for the XXL-JOB admin (a host program), on 127.0.0.1:19009/xxl-job-admin.
// Accepts executor registry, registry removal and job callbacks.
const { serve } = require('./lib');

const answer = () => ({ code: 200, msg: null });

module.exports = serve('xxl-job-admin', 19009, {
  'POST /xxl-job-admin/api/registry': answer,
  'POST /xxl-job-admin/api/registryRemove': answer,
  'POST /xxl-job-admin/api/callback': answer,
});
