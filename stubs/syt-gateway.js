// Replacement for the drug traceability gateway (syt.server-url), on 127.0.0.1:19004.
// Code information comes from data/syt-codes.json; bills and the codes scanned into them are kept in memory.
// Every answer has msg_code (0 = success) and msg_info.
const { serve } = require('./lib');
const codes = require('./data/syt-codes.json');

const bills = new Map();

const done = (result) => ({ msg_code: 0, msg_info: '请求成功', result: result === undefined ? {} : result });
const error = (info) => ({ msg_code: 1, msg_info: info });
const info = (code) => codes.find((c) => c.code === code);
const billOf = (code) => [...bills.values()].find((b) => b.codes.includes(code));

function withCode(dto, fn) {
  if (!dto.code) return error('追溯码不能为空');
  const found = info(dto.code);
  return found ? fn(found) : error('追溯码' + dto.code + '不存在');
}

function withBill(dto, fn) {
  const bill = bills.get(dto.bill_code);
  return bill ? fn(bill) : error('单据' + dto.bill_code + '不存在');
}

module.exports = serve('syt-gateway', 19004, {
  'POST /system/pushmsgreceipt': (dto) => {
    if (!dto.push_msgid) return error('消息id不能为空');
    return done({ push_msgid: dto.push_msgid });
  },
  'POST /system/logisticsbillstart': (dto) => {
    if (!dto.bill_code || !dto.ref_ent_id) return error('企业id和单据号不能为空');
    if (bills.has(dto.bill_code)) return error('单据' + dto.bill_code + '已存在');
    bills.set(dto.bill_code, { ...dto, codes: [], finished: false, time: Date.now() });
    return done(bills.get(dto.bill_code));
  },
  'POST /system/inscancodeinfo': (dto) => withCode(dto, (c) => done({ code_info: [c] })),
  'POST /system/scancodeinfoone': (dto) => withCode(dto, (c) => done(c)),
  'POST /system/inscancode': (dto) => withCode(dto, (c) => done({ code_info: [c], bill_code: (billOf(c.code) || {}).bill_code })),
  'POST /system/selectcoderelation': (dto) => withCode(dto, (c) => done({
    code: c.code, parent: c.parent || null, children: codes.filter((x) => x.parent === c.code).map((x) => x.code) })),
  'POST /system/insavecode': (dto) => withBill(dto, (b) => withCode(dto, (c) => {
    if (b.finished) return error('单据' + b.bill_code + '已完成');
    if (billOf(c.code)) return error('追溯码' + c.code + '已扫入单据' + billOf(c.code).bill_code);
    b.codes.push(c.code);
    return done({ bill_code: b.bill_code, codes: b.codes });
  })),
  'POST /system/indeletecode': (dto) => withBill(dto, (b) => {
    if (!b.codes.includes(dto.code)) return error('单据' + b.bill_code + '无追溯码' + dto.code);
    b.codes = b.codes.filter((x) => x !== dto.code);
    return done({ bill_code: b.bill_code, codes: b.codes });
  }),
  'POST /system/inquerybycode': (dto) => withCode(dto, (c) => {
    const bill = billOf(c.code);
    return bill ? done({ bill_code: bill.bill_code, ref_ent_id: bill.ref_ent_id, code_info: [c] }) : error('追溯码' + c.code + '未入库');
  }),
  'POST /system/insavefinish': (dto) => withBill(dto, (b) => {
    if (!b.codes.length) return error('单据' + b.bill_code + '未扫码');
    b.finished = true;
    return done({ bill_code: b.bill_code, count: b.codes.length });
  }),
  'POST /system/incheckcodefinish': (dto) => withBill(dto, (b) => done({ bill_code: b.bill_code, finished: b.finished, codes: b.codes })),
  'POST /system/querylastinfo': (dto) => {
    const mine = [...bills.values()].filter((b) => !dto.ref_ent_id || b.ref_ent_id === dto.ref_ent_id);
    return mine.length ? done(mine[mine.length - 1]) : error('无单据');
  },
  'POST /system/getcompanyorder': (dto) => done({ bills: [...bills.values()].filter((b) => b.ref_ent_id === dto.ref_ent_id) }),
  'POST /system/getupstreamorder': (dto) => done({ bills: [...bills.values()].filter((b) => b.finished
    && b.ref_ent_id === dto.ref_ent_id && (!dto.bill_code || b.bill_code === dto.bill_code)) }),
});
