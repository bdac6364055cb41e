// Plain stand-in for the cloud receipt printer (printer.url), a device, on 127.0.0.1:19006.
// Checks sig = SHA-1(user + key + stime) against its own account and key and keeps what it printed.
const crypto = require('crypto');
const { serve } = require('./lib');

const ACCOUNT = { user: 'clinic-printer', key: 'clinic-printer-key' };
const printed = [];

module.exports = serve('printer', 19006, {
  'POST /Api/Open/': (p) => {
    const sig = crypto.createHash('sha1').update(ACCOUNT.user + ACCOUNT.key + p.stime).digest('hex');
    if (p.user !== ACCOUNT.user || p.sig !== sig) return { ret: 1, msg: '签名错误', data: null };
    if (!p.sn || !p.content) return { ret: 2, msg: '打印机编号和内容不能为空', data: null };
    printed.push({ sn: p.sn, content: p.content, stime: p.stime });
    return { ret: 0, msg: 'ok', data: p.sn + '_' + printed.length };
  },
  'GET /Api/Open/printed': () => printed,
});
