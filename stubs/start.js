// Starts every replacement server in stubs/ (see README.md, "Stand-ins").
require('./outpatient-service');
require('./sys-service');
require('./hs-service');
require('./syt-gateway');
require('./delivery-platform');
require('./printer');
require('./im');
require('./xxl-job-admin');
setTimeout(() => console.log('stubs ready'), 300);
