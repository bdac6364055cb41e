// Shared helper for the replacement servers in stubs/: a tiny JSON HTTP server on 127.0.0.1.
const http = require('http');

function ok(data) { return { code: '200', msg: 'success', data: data === undefined ? null : data }; }
function fail(msg, code) { return { code: code || '500', msg, data: null }; }

// routes: { 'POST /path': (body, req, query) => answer }; an answer that is a string is sent as it is.
function serve(name, port, routes) {
  const server = http.createServer((req, res) => {
    let raw = '';
    req.on('data', (c) => { raw += c; });
    req.on('end', () => {
      const url = new URL(req.url, 'http://127.0.0.1');
      const handler = routes[req.method + ' ' + url.pathname] || routes['* ' + url.pathname];
      let status = 200;
      let answer;
      try {
        if (!handler) { status = 404; answer = { error: 'no route ' + req.method + ' ' + url.pathname }; } else {
          const type = req.headers['content-type'] || '';
          const body = !raw ? {} : type.includes('application/x-www-form-urlencoded')
            ? Object.fromEntries(new URLSearchParams(raw)) : JSON.parse(raw);
          answer = handler(body, req, Object.fromEntries(url.searchParams));
        }
      } catch (e) { status = 500; answer = { error: String(e) }; }
      res.writeHead(status, { 'Content-Type': 'application/json;charset=UTF-8' });
      res.end(typeof answer === 'string' ? answer : JSON.stringify(answer));
    });
  });
  server.listen(port, '127.0.0.1', () => console.log(name + ' on 127.0.0.1:' + port));
  return server;
}

// Pages a list the way the HIS does: current from 1, size -1 means every row.
function page(rows, current, size) {
  current = Number(current) || 1;
  size = size === undefined || size === null ? 10 : Number(size);
  const records = size === -1 ? rows : rows.slice((current - 1) * size, current * size);
  return { records, total: rows.length, current, size };
}

module.exports = { serve, ok, fail, page };
