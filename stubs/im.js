// Plain stand-in for the IM REST API (sign-in, IMConfig.restUrl) on 127.0.0.1:19007, and replacement
// for the IM history data centre (IMConfig.historyUrl) on 127.0.0.1:19008: sessions by card number and
// message history by session id, from data/im-history.json.
const { serve } = require('./lib');
const { sessions, messages } = require('./data/im-history.json');

serve('im-rest', 19007, {
  'POST /v4/im_open_login_svc/account_import': (body, req, q) => {
    if (!q.usersig || !body.UserID) return { ActionStatus: 'FAIL', ErrorCode: 70402, ErrorInfo: 'UserID or usersig missing' };
    return { ActionStatus: 'OK', ErrorCode: 0, ErrorInfo: '' };
  },
});

serve('im-history', 19008, {
  'GET /api/im/getSessionList': (_, __, q) => ({ code: '200', msg: 'success', data: sessions.filter((s) => s.cardNo === q.cardNo) }),
  'GET /api/im/getMsgHistory': (_, __, q) => {
    const list = messages.filter((m) => String(m.sessionId) === q.id);
    if (!sessions.some((s) => String(s.id) === q.id)) return { code: '404', msg: '会话不存在' };
    return { code: '200', msg: JSON.stringify({ id: Number(q.id), messages: list }) };
  },
});
